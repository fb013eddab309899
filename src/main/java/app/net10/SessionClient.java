/*
 * Runs a client session against a server whose host and port come from an HTTP handshake: start
 * fetches that text, stores host and port, and starts run on a new thread, which opens a
 * SocketChannel when none exists and then resends an identity message about every ten seconds. The
 * identity is a user-name and device-key pair, read from a stored record by sendLogin or derived
 * from system properties, the environment and files, and saved back by readResponse only on the
 * accepted status. sendReport and handleCommands exchange a second message whose payload can
 * replace the application's record tables and rebuild the screens, as loadConfig does from a fixed
 * text. All state is static and shared between calling threads and the run thread, and the
 * constants table must be filled before any other method reads it, which the static initializer
 * does through cinitclone.
 */
package app.net10;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.UUID;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;

public class SessionClient implements Runnable {

    /**
     * Open connection to the server, or null when not connected; run reconnects whenever it sees
     * null, and disconnect sets it back to null.
     */
    private static SocketChannel channel;
    /**
     * Both this field and deviceKey are sent in every login and identity message, and readResponse
     * writes them back to storage in this order.
     */
    private static String userName;
    private static String deviceKey;
    private static boolean enabled;
    /**
     * Loop flag for run; cinitclone sets it to false and start sets it to true, so only the first
     * start launches a thread.
     */
    private static boolean running;
    public static SessionClient instance;
    private static boolean debugMode;
    /**
     * Host and port as split from the handshake text; port stays a string and is parsed again on
     * each connect.
     */
    private static String host;
    private static String port;
    /**
     * Time in milliseconds of the last identity send, used by run to space the sends at least ten
     * seconds apart.
     */
    private static long lastSendTime;
    /**
     * Integer table filled by initConstants; worked out, index 1 is 0 and index 2 is 1, so they
     * act as index 0, index 1 and the false and true flags throughout the class.
     */
    private static int[] constants;

    static {
        Static.regClass(37);
        // initConstants runs inside cinitclone before anything else, because every method,
        // including cinitclone itself, reads the constants table.
        cinitclone();
    }

    public void start() {
        String response;
        // fetchText returns null on any exception and an empty string on a non-200 code or unknown
        // length, so both cases take the error dialog.
        if ((response = fetchText(ScaledGraphics.handshake)) == null || response.equals("")) {
            GameCanvas.showDialogWith(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                    new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                            GameCanvas.instance, constants[0], null));
        } else {
            // The handshake text must split into at least two parts; parts[0] becomes the host and
            // parts[1] the port, and fewer parts throw out of start.
            String[] parts = response.split(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            host = parts[constants[1]];
            port = parts[constants[2]];
        }

        if (!running) {
            // Starts the run thread at most once; a second start call only refreshes host and
            // port, which the running thread picks up on its next connect.
            running = constants[2] != 0;
            debugMode = constants[1] != 0;
            Thread thread = new Thread(this);
            thread.start();
        }

    }

    /**
     * Opens the URL through the MIDP Connector, sets a request method and two headers, and returns
     * the body decoded with a named charset.
     */
    private static String fetchText(String url) {
        try {
            HttpConnection connection;
            (connection = (HttpConnection) Connector.open(url))
                    .setRequestMethod(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            connection.setRequestProperty(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                    StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            connection.setRequestProperty(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                    StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            String text = "";
            // constants[3] works out to (0x62 ^ 0x7b) << 3 = 25 << 3 = 200, so the body is read
            // only on an HTTP OK reply.
            if (connection.getResponseCode() == constants[3]) {
                InputStream stream = connection.openInputStream();
                int length;
                // getLength returns -1 when the server sends no content length, and in that case
                // the body is never read and the result stays empty.
                if ((length = (int) connection.getLength()) != constants[4]) {
                    // The buffer is sized from the declared length, so a body longer than that
                    // declared length is truncated.
                    byte[] data = new byte[length];
                    int offset = constants[1];
                    int count;
                    // a single read may return only part of the body
                    while (offset < length && (count = stream.read(data, offset, length - offset)) > 0) {
                        // If the stream ends early, the loop stops and the unread tail of data
                        // stays zero bytes, which still go into the decoded string.
                        offset += count;
                    }
                    text = new String(data, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                }

                stream.close();
            }

            connection.close();
            return text;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Derives a stable id: the same three system properties and one environment variable always
     * give the same name-based UUID, computed by UUID.nameUUIDFromBytes as an MD5 hash.
     */
    public static String buildDeviceId() {
        String first = System.getProperty(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        String second = System.getProperty(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        String third = System.getProperty(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        String environment = System.getenv(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        // String concatenation turns a missing property or variable into the text "null", so the
        // seed is still built; for example, with no environment value the seed simply ends in
        // "null".
        String seed = "" + first + second + third + environment;
        // getBytes uses the platform default charset, so the same values can hash differently
        // under different default encodings.
        return UUID.nameUUIDFromBytes(seed.getBytes()).toString();
    }

    public static String readFileText(String path) {
        try {
            // Passing an empty array as the varargs means the path is used as given, with no extra
            // segments appended.
            byte[] data = Files.readAllBytes(Paths.get(path, new String[constants[1]]));
            // The text is returned unchanged, so any trailing line break in the file becomes part
            // of the returned id.
            return new String(data);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Chooses a user id by operating system name: one branch reads a stored string or falls back
     * to buildDeviceId, the other two read a text file under a system-property directory or make a
     * random UUID.
     */
    public static String resolveDeviceId() {
        // This lookup sits outside the try, so a missing property throws from here to the caller
        // instead of returning null.
        String osName = System.getProperty(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).toLowerCase();

        try {
            if (osName.contains(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))) {
                // The stored string is read twice, once to test for null and once to return it.
                if (RecordStoreClient.readString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) != null) {
                    return RecordStoreClient.readString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                }

                return buildDeviceId();
            }

            String path;
            if (osName.contains(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))) {
                File directory = new File("" + System.getProperty(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                        + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                // The directory is created before the file check, so the file path that follows
                // always has an existing parent even when the file itself is absent.
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                path = "" + System.getProperty(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                        + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
                if (new File(path).exists()) {
                    return readFileText(path);
                }

                // The random UUID is not written to the file, so every call that reaches this line
                // returns a different id.
                return UUID.randomUUID().toString();
            }

            // indexOf compared with constants[4] (-1) is the same substring test as contains in
            // the branch above.
            if (osName.indexOf(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) != constants[4]) {
                File directory = new File("" + System.getProperty(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                        + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                path = "" + System.getProperty(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                        + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
                if (new File(path).exists()) {
                    return readFileText(path);
                }

                return UUID.randomUUID().toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // Reached only when the lowercased OS name matches none of the three tests.
        return null;
    }

    private static void connect(String host, int port) throws IOException {
        // SocketChannel.open with an address connects in blocking mode, so this call waits until
        // the connection succeeds or throws.
        channel = SocketChannel.open(new InetSocketAddress(host, port));
        // constants[2] is 1, so TCP keep-alive is switched on.
        channel.socket().setKeepAlive(constants[2] != 0);
        System.out.println("" + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + host
                + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + port);
    }

    /**
     * Loads the stored pair when it parses; otherwise it derives a fresh pair, sends it, and then
     * waits for the reply in readResponse.
     */
    private static void sendLogin() throws IOException {
        byte[] stored = RecordStoreClient.readRecord(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        if (stored != null) {
            ByteArrayInputStream stream = new ByteArrayInputStream(stored);
            DataInputStream input = new DataInputStream(stream);

            try {
                // The record must hold two writeUTF strings in this order, as readResponse stores
                // them; any read failure falls through to the derived ids.
                userName = input.readUTF();
                deviceKey = input.readUTF();
                input.close();
                stream.close();
            } catch (Exception e) {
                deviceKey = buildDeviceId();
                userName = resolveDeviceId();
            }
        } else {
            deviceKey = buildDeviceId();
            userName = resolveDeviceId();
        }

        String message = "" + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + userName
                + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + deviceKey;
        ByteBuffer buffer = ByteBuffer.wrap(message.getBytes(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
        // A single write on a blocking channel; the message is short, and the code does not loop
        // for a partial write.
        channel.write(buffer);
        System.out.println("" + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + message);
        readResponse();
    }

    /**
     * Resets the menu, navigator and chat connection, sets the connector counters, waits two
     * seconds and then asks the midlet to exit, so it ends the session rather than restarting it.
     */
    private static void initServices() {
        GameCanvas.showDefaultMenu();
        Navigator.getInstance();
        Navigator.resetInstance();
        ChatClient4.getInstance().disconnect();
        long delay = 1000L;
        // constants[5] works out to 9075 + 5978 - 14004 + 8950 = 9999.
        ClientConnector.retries = constants[5];
        // The activity time is set one second ahead of now.
        ClientConnector.lastActivity = System.currentTimeMillis() + delay;
        ClientConnector.ready = constants[2] != 0;
        SocketFactory.sleep(2000L);
        AppMidlet.instance.exitApp();
    }

    /**
     * Reads one reply of at most constants[6] = 1 << 8 = 256 bytes in a single read; a longer
     * reply is cut at 256 bytes.
     */
    private static void readResponse() throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(constants[6]);
        int read = channel.read(buffer);
        System.out.println("" + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + read);
        // A read of -1 means the server closed the stream, so the session is torn down through
        // disconnect and initServices before the dialog is shown.
        if (read == constants[4]) {
            disconnect();
            initServices();
            GameCanvas.showDialogWith(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                    new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                            GameCanvas.instance, constants[0], null));
            return;
        }

        if (read > 0) {
            String response = new String(buffer.array(), constants[1], read,
                    StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            System.out.println("" + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + response);
            // The trimmed reply must split into at least a status and a message; with fewer parts
            // the array access throws an IOException-free runtime exception to the caller.
            String[] parts = response.trim().split(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            String status = parts[constants[1]];
            String message = parts[constants[2]];
            // Only on the accepted status is the current pair persisted, so a rejected login is
            // tried again with ids derived afresh unless a record already exists.
            if (status.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                DataOutputStream output = new DataOutputStream(stream);
                // Written in the same order sendLogin reads them back: user name first, device key
                // second.
                output.writeUTF(userName);
                output.writeUTF(deviceKey);
                output.flush();
                stream.flush();
                RecordStoreClient.saveRecord(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), stream.toByteArray());
                // The accepted case attaches menu id constants[7], the other cases constants[0],
                // so the dialog's follow-up action depends on the status.
                GameCanvas.showDialogWith(message, new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                        GameCanvas.instance, constants[7], null));
            } else {
                GameCanvas.showDialogWith(message, new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                        GameCanvas.instance, constants[0], null));
            }
        } else {
            // A read of 0 bytes is only logged; no dialog is shown and the channel stays open.
            System.out.println(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        }
    }

    private static void onIdle() {
    }

    /**
     * Same message layout as the login message but without reloading the pair, so it resends
     * whatever userName and deviceKey currently hold.
     */
    private static void sendIdentity() throws IOException {
        String message = "" + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + userName
                + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + deviceKey;
        ByteBuffer buffer = ByteBuffer.wrap(message.getBytes(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
        channel.write(buffer);
        System.out.println("" + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + message);
        // Each identity send waits for one reply, so a server that never answers blocks the run
        // thread here.
        readResponse();
    }

    /**
     * Sends the connect screen's server address and the user name, then reads one command reply;
     * every exception, including a null channel, is swallowed silently.
     */
    public void sendReport() {
        try {
            String message = "" + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + ConnectScreen2.serverAddress
                    + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + userName
                    + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
            ByteBuffer buffer = ByteBuffer.wrap(message.getBytes(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
            channel.write(buffer);
            System.out.println("" + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + message);
            handleCommands();
        } catch (Exception e) {
        }

    }

    /**
     * Applies a fixed built-in configuration text the same way handleCommands applies a received
     * one, after queuing three fixed lines for NetworkCanvas.
     */
    public static void loadConfig() {
        String config = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        NetworkCanvas.messages.addElement(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        NetworkCanvas.messages.addElement(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        NetworkCanvas.messages.addElement(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        NetworkCanvas.pendingMessage = "";
        GameCanvas.activeMenu = null;

        try {
            // Entries are split by one separator and each entry's fields by another; each entry
            // needs at least four fields: name, value, short and byte.
            String[] entries = NetworkClient5.split(config, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            // The five arrays replace the records only after every entry has been parsed.
            String[] recordNames = new String[entries.length];
            String[] recordValues = new String[entries.length];
            short[] recordShorts = new short[entries.length];
            byte[] recordBytes = new byte[entries.length];
            int[] recordInts = new int[entries.length];

            int index = constants[1];

            while (index < entries.length) {
                String[] fields = NetworkClient5.split(entries[index].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                recordNames[index] = fields[constants[1]];
                recordValues[index] = fields[constants[2]];
                // Short.parseShort accepts -32768 to 32767 and Byte.parseByte -128 to 127; a value
                // such as "200" in the byte field throws and sends control to the alert below.
                recordShorts[index] = Short.parseShort(fields[constants[8]]);
                recordBytes[index] = Byte.parseByte(fields[constants[9]]);
                // The array slot uses the old index and index++ yields that same old value, so
                // recordInts[i] ends up equal to i and the loop then moves on.
                recordInts[index] = index++;
            }

            AppMidlet.recordNames = recordNames;
            AppMidlet.recordValues = recordValues;
            AppMidlet.recordShorts = recordShorts;
            AppMidlet.recordBytes = recordBytes;
            AppMidlet.recordInts = recordInts;
            // The new tables are saved before stores are purged and the screens rebuilt, so the
            // rebuilt screens see the replaced records.
            AppMidlet.saveRecords();
            RecordStoreClient.purgeStores();
            GameCanvas.initScreens();
            GameCanvas.lobbyScreen.enter();
        } catch (Exception e) {
            // Any parse or index failure ends here with its message in an alert, leaving the
            // records as they were.
            GameCanvas.showAlert("" + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + e.getMessage());
        }

    }

    /**
     * Reads one reply of at most constants[10] = 1 << 11 = 2048 bytes, splits it into a numeric
     * code and a payload, and either shows the payload or applies it.
     */
    private static void handleCommands() throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(constants[10]);
        int read = channel.read(buffer);
        if (read > 0) {
            String response = new String(buffer.array(), constants[1], read,
                    StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            String[] parts = response.split(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            // A non-numeric code throws NumberFormatException, which sendReport swallows.
            int code = Integer.parseInt(parts[constants[1]]);
            String payload = parts[constants[2]];
            if (code == 0) {
                GameCanvas.showDialogWith(payload, new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                        GameCanvas.instance, constants[0], null));
            } else {
                String[] fields = payload.split(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                System.out.println("" + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + fields.length);
                // FilterList.matched is set on every non-zero code, so a non-matching reply also
                // clears it.
                FilterList.matched = fields[constants[1]].trim()
                        .equals(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                if (FilterList.matched) {
                    String config = fields[constants[2]];
                    // Fields are fixed at config (1), title (2) and line count (3); the count
                    // lines follow from index 4.
                    String title = fields[constants[8]];
                    String countText = fields[constants[9]];
                    System.out.println("" + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + config);
                    System.out.println("" + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + title);
                    System.out.println("" + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + countText);
                    int count = Integer.parseInt(countText);
                    StringBuffer lines = new StringBuffer();

                    int index;
                    for (index = constants[1]; index < count; ++index) {
                        // With count 2, lines come from fields[4] and fields[5], each followed by
                        // the same separator text.
                        lines.append(fields[constants[11] + index])
                                .append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                    }

                    // The footer and status sit right after the lines: with count 2 they are
                    // fields[6] and fields[7], so the payload needs at least count + 6 fields.
                    String footer = fields[count + constants[11]];
                    String status = fields[count + constants[12]];
                    System.out.println("" + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + footer);
                    System.out.println("" + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + status);
                    NetworkCanvas.messages.addElement(title);
                    NetworkCanvas.messages.addElement(lines.toString());
                    NetworkCanvas.messages.addElement(footer);
                    // The status becomes the pending message, and the title, joined lines and
                    // footer are queued in that order for NetworkCanvas.
                    NetworkCanvas.pendingMessage = status;
                    GameCanvas.activeMenu = null;

                    try {
                        String[] entries = NetworkClient5.split(config, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        // The five arrays replace the records only after every entry has been parsed.
                        String[] recordNames = new String[entries.length];
                        String[] recordValues = new String[entries.length];
                        short[] recordShorts = new short[entries.length];
                        byte[] recordBytes = new byte[entries.length];
                        int[] recordInts = new int[entries.length];

                        for (index = constants[1]; index < entries.length; ++index) {
                            String[] entryFields = NetworkClient5.split(entries[index].trim(),
                                    StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            recordNames[index] = entryFields[constants[1]];
                            recordValues[index] = entryFields[constants[2]];
                            recordShorts[index] = Short.parseShort(entryFields[constants[8]]);
                            recordBytes[index] = Byte.parseByte(entryFields[constants[9]]);
                            // Here the index is incremented by the for loop, giving the same
                            // recordInts[i] = i as loadConfig.
                            recordInts[index] = index;
                        }

                        AppMidlet.recordNames = recordNames;
                        AppMidlet.recordValues = recordValues;
                        AppMidlet.recordShorts = recordShorts;
                        AppMidlet.recordBytes = recordBytes;
                        AppMidlet.recordInts = recordInts;
                        AppMidlet.saveRecords();
                        RecordStoreClient.purgeStores();
                        GameCanvas.initScreens();
                        GameCanvas.lobbyScreen.enter();
                    } catch (Exception e) {
                        GameCanvas.showAlert("" + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + e.getMessage());
                    }
                } else {
                    // A reply whose first field does not match only raises an alert; records and
                    // screens stay untouched.
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                }

            }
        }
    }

    /**
     * Closes only an open channel and then clears the field, so run opens a new connection on its
     * next pass.
     */
    private static void disconnect() throws IOException {
        if (channel != null && channel.isOpen()) {
            channel.close();
            channel = null;
            System.out.println(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        }

    }

    /**
     * Shows a dialog when run has not connected yet; otherwise shows the bottom label and performs
     * the login exchange, swallowing any failure.
     */
    public void tryConnect() {
        try {
            if (channel == null) {
                GameCanvas.showDialogWith(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                        new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                                GameCanvas.instance, constants[0], null));
                return;
            }

            GameCanvas.showText(Labels.UI_BOTTOM);
            sendLogin();
        } catch (Exception e) {
            return;
        }

    }

    @Override
    public void run() {
        while (running) {
            try {
                if (channel == null) {
                    // Connects with the handshake host and port; a failed parse or connect throws
                    // to the outer catch, and the loop tries again.
                    connect(host, Integer.parseInt(port));
                    onIdle();
                } else {
                    long now = System.currentTimeMillis();
                    // resend the identity at most every ten seconds
                    if (now - lastSendTime > 10000L) {
                        // The time is recorded before sending, so a failed send still waits the
                        // full interval before the next try.
                        lastSendTime = now;

                        try {
                            sendIdentity();
                        } catch (IOException e) {
                            System.out.println(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            // On a send failure the session is torn down in the same order as a
                            // closed stream in readResponse: disconnect, initServices, then the
                            // dialog.
                            disconnect();
                            initServices();
                            GameCanvas.showDialogWith(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                                    new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                                            GameCanvas.instance, constants[0], null));
                            e.printStackTrace();
                        }
                    }

                    try {
                        // Connected passes sleep one second here plus the 100 ms below, so the
                        // clock is checked about every 1.1 seconds.
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                Thread.sleep(100L);
            } catch (Exception e) {
                // Any exception skips the 100 ms sleep and starts the next pass at once, as long
                // as running is still true.
                continue;
            }
        }

    }

    /**
     * Sets the class to its start state: fills the constants table first, leaves running false so
     * start can launch the thread, and creates the shared instance.
     */
    public static void cinitclone() {
        initConstants();
        channel = null;
        running = constants[1] != 0;
        instance = new SessionClient();
    }

    /**
     * Opens a plain blocking socket and returns null on any failure instead of throwing.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    private static void initConstants() {
        // The table has 13 slots, indexed 0 to 12, and each is set exactly once below.
        constants = new int[13];
        constants[0] = 106975 + 404465 - -145419 + 364142 << 1;
        constants[1] = (7 + 115 - 101 + 138 ^ (0xeb ^ 0xc0) << (1 << 1)) & (0x19 ^ 0x40 ^ (0x9b ^ 0xae) << 1 ^ -1);
        constants[2] = 1;
        constants[3] = (0x62 ^ 0x7b) << 3;
        // -1 matches the end-of-stream return of channel.read and the not-found return of indexOf
        // and getLength.
        constants[4] = -1;
        constants[5] = 9075 + 5978 - 14004 + 8950;
        constants[6] = 1 << (1 << 3);
        constants[7] = ((0x62 ^ 0x57) << 1) + (77 + 75 - 19 + 4) - ((0x6e ^ 0x63) << 1) + ((0x19 ^ 0x10) << (1 << 1)) << 3;
        constants[8] = 1 << 1;
        constants[9] = 3;
        constants[10] = 1 << (0xca ^ 0xc1);
        constants[11] = 1 << (1 << 1);
        constants[12] = 46 ^ 97 ^ (249 ^ 220) << 1;
    }

    /**
     * Resets every static field, including the constants table, so any method that reads constants
     * afterwards throws until cinitclone runs again.
     */
    public static void clears() {
        channel = null;
        userName = null;
        deviceKey = null;
        enabled = false;
        running = false;
        instance = null;
        debugMode = false;
        host = null;
        port = null;
        lastSendTime = 0L;
        constants = null;
    }
}
