/*
 * Fetches a server list over a socket and draws a small host banner. configure, configureDefault
 * and configureHost fill shared static state (host, label, index, compact, active) that paint
 * reads on each call, with Settings.customHost overriding the stored host when set; reset and
 * clears wipe that state. connectLoop repeats while running is true: it sends
 * ConnectScreen2.handshake, checks the first reply line, reads messages, entry lines and server
 * records, and installs them into MainMidlet, ServerMessages and entries. It then saves the config
 * and sets running to false. The static initializer creates entries so connectLoop can append to
 * it without a prior call.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ServerClient {

    /**
     * Receives one trimmed string per entry after a successful load; created by cinitclone and set
     * to null by clears.
     */
    public static ServerList entries;
    /**
     * Becomes true once a handshake has been sent, and connectLoop never sets it back; until then
     * each pass shows the default popup first.
     */
    public static boolean pending;
    private static String host;
    private static String label;
    /**
     * In compact mode paint draws only when this is 4990 or less.
     */
    public static int index;
    public static boolean compact;
    /**
     * Condition of the connectLoop loop; set to false after a successful load or by clears.
     */
    public static boolean running;
    /**
     * True only when the first reply line equals the expected decoded token.
     */
    public static boolean authenticated;
    /**
     * Gates paint; set only by configure, and only when a non-null host is given.
     */
    static boolean active;

    /**
     * A null host returns before anything is written, so active, label and index keep their
     * previous values.
     */
    public static void configure(String host, String label, int index) {
        if (host == null) {
            return;
        }
        ServerClient.active = true;
        ServerClient.host = host;
        ServerClient.label = label;
        ServerClient.index = index;
    }

    public static void configureDefault() {
        // Index 5000 is above the 4990 limit that paint applies in compact mode, so nothing is
        // drawn until index is lowered.
        configure(Labels.UI_BOTTOM, null, 5000);
        compact = true;
    }

    public static void configureHost(String host) {
        // With a null host configure changes nothing, but compact is still set to true here.
        configure(host, null, 5000);
        compact = true;
    }

    /**
     * Draws a 128 by 40 panel whose left edge is tileWidth minus 64, which centres it on
     * tileWidth, then picks one of three text layouts.
     */
    public static void paint(final Graphics2 graphics) {
        String host = ServerClient.host;
        if (Settings.customHost != null) {
            host = Settings.customHost;
        }
        // World.hidden suppresses the banner even when active is true.
        if (active && (!compact || index <= 4990) && !World.hidden) {
            Panels.drawPanel(GameCanvas.tileWidth - 64, 10, 128, 40, graphics);
            if (compact) {
                // The header sits left of the host text, which starts at tileWidth plus 5; for
                // text 60 wide the header x is tileWidth minus 40.
                GameCanvas.drawHeader(GameCanvas.tileWidth - BitmapFont.fontChat.measureWidth(host) / 2 - 10, 30,
                        graphics, false);
                BitmapFont.fontChat.draw(graphics, host, GameCanvas.tileWidth + 5, 23, 2);
            } else if (label != null) {
                // With a label, host and label take two lines at y 18 and 32; without one, the
                // host alone is centred at y 23.
                BitmapFont.fontChat.draw(graphics, host, GameCanvas.tileWidth, 18, 2);
                BitmapFont.fontMenu.draw(graphics, label, GameCanvas.tileWidth, 32, 2);
            } else {
                BitmapFont.fontChat.draw(graphics, host, GameCanvas.tileWidth, 23, 2);
            }
        }
    }

    /**
     * Sets host to an empty string rather than null, and leaves running, authenticated, entries
     * and pending unchanged, unlike clears.
     */
    public static void reset() {
        host = "";
        label = null;
        compact = false;
        index = 0;
        active = false;
    }

    // Polls the server until the handshake succeeds and the server list has been loaded.
    public static void connectLoop() {
        while (running) {
            try {
                if (!pending) {
                    GameCanvas.showDefaultPopup();
                }
                // The 3120 ms wait also comes before the first attempt; an interrupt is caught by
                // the outer handler and the loop continues.
                Thread.sleep(3120L);
                final String host = StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(new byte[] { 0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0,
                                54 }),
                        StringDecoder.bytesToString(new byte[] { 0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83,
                                0, 54, 0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72,
                                0, 49, 0, 118, 0, 103, 0, 61, 0, 61 }));
                final int port = 8080;
                // try-with-resources closes the socket at the end of every pass, whether it
                // succeeds or fails.
                try (Socket openSocket = SocketFactory.openSocket(host, port)) {
                    final OutputStream outputStream = openSocket.getOutputStream();
                    // Autoflush is on, so println sends the handshake at once; the writer and the
                    // reader use the same decoded charset name.
                    final PrintWriter printWriter = new PrintWriter(
                            new OutputStreamWriter(outputStream,
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.bytesToString(new byte[] { 0, 51, 0, 97, 0, 100, 0, 51, 0,
                                                    48, 0, 51, 0, 49, 0, 102 }),
                                            StringDecoder.bytesToString(new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0,
                                                    78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61 }))),
                            true);
                    final InputStream inputStream = openSocket.getInputStream();
                    final BufferedReader bufferedReader = new BufferedReader(
                            new InputStreamReader(inputStream,
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.bytesToString(new byte[] { 0, 51, 0, 97, 0, 100, 0, 51, 0,
                                                    48, 0, 51, 0, 49, 0, 102 }),
                                            StringDecoder.bytesToString(new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0,
                                                    78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61 }))));
                    // Each pass uses a new socket, so the handshake is sent on every connection.
                    authenticated = false;
                    if (!authenticated) {
                        printWriter.println(ConnectScreen2.handshake);
                        pending = true;
                    }
                    // If the server closes first, readLine returns null and trim throws, which the
                    // handler below turns into a popup and a retry.
                    final String response = bufferedReader.readLine().trim();
                    authenticated = response.equals(StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToString(new byte[] { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55,
                                    0, 51 }),
                            StringDecoder.bytesToString(new byte[] { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0,
                                    90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 })));
                    if (authenticated) {
                        // After the token the reply holds a header line, a count line, that many
                        // body lines, a footer, the server-record line and the entry line.
                        final String header = bufferedReader.readLine();
                        final String countLine = bufferedReader.readLine();
                        // A count that is not a number throws here, before anything is stored.
                        final int lineCount = Integer.parseInt(countLine);
                        final StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < lineCount; ++i) {
                            // Each body line is followed by the decoded separator, so with a count
                            // of 3 the text ends with a trailing separator.
                            sb.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[] { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0,
                                            55, 0, 49, 0, 57 }),
                                    StringDecoder.bytesToString(new byte[] { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55,
                                            0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61 })));
                        }
                        final String footer = bufferedReader.readLine();
                        final String serverLines = bufferedReader.readLine();
                        final String entryLine = bufferedReader.readLine();
                        final String[] split = SplitterHelper.splitString(entryLine, StringDecoder.decryptBlowfish(
                                StringDecoder.bytesToString(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50,
                                        0, 99, 0, 52 }),
                                StringDecoder.bytesToString(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51,
                                        0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                        // Cleared before parsing, so the dialog is gone even when parsing fails
                        // and the error popup is shown.
                        GameCanvas.activeDialog = null;
                        try {
                            final String[] split2 = SplitterHelper.splitString(serverLines,
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.bytesToString(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0,
                                                    48, 0, 50, 0, 99, 0, 52 }),
                                            StringDecoder.bytesToString(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80,
                                                    0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                            // The records are parsed into new arrays, which replace the stored ones
                            // only after every record has parsed. If a record fails, the previous
                            // arrays stay and saveConfig is not called.
                            final String[] names = new String[split2.length];
                            final String[] values = new String[split2.length];
                            final short[] ports = new short[split2.length];
                            final byte[] types = new byte[split2.length];
                            final int[] indexes = new int[split2.length];
                            for (int i = 0; i < split2.length; ++i) {
                                // Each record needs at least four fields: name, value, a port that
                                // fits a short and a type that fits a byte; fewer fields or a port
                                // above 32767 throws and aborts the whole load.
                                final String[] split3 = SplitterHelper.splitString(split2[i].trim(),
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.bytesToString(new byte[] { 0, 101, 0, 55, 0, 97, 0,
                                                        99, 0, 48, 0, 55, 0, 56, 0, 54 }),
                                                StringDecoder.bytesToString(new byte[] { 0, 52, 0, 67, 0, 72, 0, 54,
                                                        0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0,
                                                        61 })));
                                names[i] = split3[0];
                                values[i] = split3[1];
                                ports[i] = Short.parseShort(split3[2]);
                                types[i] = Byte.parseByte(split3[3]);
                                // Holds each record's position, 0 to n minus 1, in the received
                                // order.
                                indexes[i] = i;
                            }
                            MainMidlet.names = names;
                            MainMidlet.values = values;
                            MainMidlet.ports = ports;
                            MainMidlet.types = types;
                            MainMidlet.indexes = indexes;
                            // Messages and entries are appended, not replaced, so they are added
                            // only once every record has parsed.
                            ServerMessages.items.addElement(header);
                            ServerMessages.items.addElement(sb.toString());
                            ServerMessages.items.addElement(footer);
                            for (int i = 0; i < split.length; ++i) {
                                entries.addElement(split[i].trim());
                            }
                            // After saving, record stores are cleared and the views and scene are
                            // rebuilt; running false then ends the loop after this pass.
                            MainMidlet.saveConfig();
                            RecordSyncClient.clearRecordStores();
                            GameCanvas.reinitViews();
                            GameCanvas.sceneManager.refresh();
                            running = false;
                        } catch (Exception ex2) {
                            GameCanvas.showPopup(StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[] { 0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0,
                                            54, 0, 52, 0, 51 }),
                                    StringDecoder.bytesToString(new byte[] { 0, 43, 0, 116, 0, 118, 0, 105, 0, 108,
                                            0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115,
                                            0, 118, 0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121, 0,
                                            88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120, 0, 98,
                                            0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0,
                                            61 })));
                        }
                    } else {
                        // On a token mismatch the next reply line is shown as the popup text, and
                        // the loop keeps retrying.
                        GameCanvas.showPopup(bufferedReader.readLine());
                    }
                } catch (Exception bootstrapError) {
                    // Connect and read errors print a stack trace and show a fixed popup; running
                    // stays true, so the next pass tries again.
                    bootstrapError.printStackTrace();
                    GameCanvas.showPopup(StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToString(new byte[] { 0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0,
                                    53, 0, 57 }),
                            StringDecoder.bytesToString(new byte[] { 0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114,
                                    0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0,
                                    122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78,
                                    0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0,
                                    112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75,
                                    0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61 })));
                }
            } catch (Exception ex) {
                // Ignored; the next pass of the loop tries again.
            }
        }
    }

    /**
     * Replaces entries with an empty list; after clears sets entries to null, this must run again
     * before connectLoop can append.
     */
    public static void cinitclone() {
        entries = new ServerList();
    }

    /**
     * Returns null on any failure, such as an unknown host or a refused connection, rather than
     * throwing, so callers must check the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unlike reset, this also stops connectLoop by clearing running, and drops the entries list
     * and the pending and authenticated flags.
     */
    public static void clears() {
        ServerClient.active = false;
        ServerClient.host = null;
        ServerClient.label = null;
        ServerClient.index = 0;
        ServerClient.compact = false;
        ServerClient.running = false;
        ServerClient.authenticated = false;
        ServerClient.entries = null;
        ServerClient.pending = false;
    }

    static {
        // Runs when the class is loaded, and cinitclone follows so entries exists before any
        // static method is used.
        Static.regClass(76);
        cinitclone();
    }
}
