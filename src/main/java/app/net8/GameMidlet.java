/*
 * Runs the MIDlet's startup, its URL and resource helpers, and the loop that fetches and stores
 * the server list. The static initializer fills a table of integer constants that many methods
 * here index, and the constructor then wires up the canvas, the socket client's handler and the
 * first screen. pollServer repeatedly connects over a socket and sends client info until the
 * server's first reply line matches an accepted marker. It then reads message-board text and a
 * server list, parses the list into five parallel arrays, and persists them through saveServers
 * before it stops looping. The static fields are state shared with other screens. clears() nulls
 * them all, and cinitclone() must run again before any method that reads the table.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet entry point. All of its state lives in static fields so other classes can reach it
 * without a reference; the instance itself is used only through the instance field, by exit and by
 * openUrl.
 */
public class GameMidlet extends MIDlet {
    /**
     * Set to 1 (constants[2]) during class init and reset to 0 by clears().
     */
    public static byte mode;
    /**
     * Set to constants[126] during class init, which works out to 14444; clears() sets it back to
     * 0.
     */
    public static int code;
    /**
     * An empty string after class init but null after clears(), so any reader has to handle both
     * values.
     */
    public static String message;
    /**
     * Assigned in the constructor. openUrl dereferences it, so openUrl works only after the MIDlet
     * object exists and before clears() runs.
     */
    public static GameMidlet instance;
    /**
     * Starts at 0 (constants[0]) after class init and after clears().
     */
    public static byte state;
    /**
     * First of five parallel arrays in which index i of each array describes the same server.
     * pollServer allocates all five with one length, and saveServers walks them using
     * serverNames.length, so all five must stay the same length.
     */
    public static String[] serverNames;
    /**
     * Address of each server, taken from the second field of a parsed server segment.
     */
    public static String[] serverAddresses;
    /**
     * Port of each server, parsed with Short.parseShort. A value outside -32768 to 32767 makes the
     * whole list parse fail.
     */
    public static short[] serverPorts;
    /**
     * Type of each server, parsed with Byte.parseByte from the fourth field, so it must lie
     * between -128 and 127.
     */
    public static byte[] serverTypes;
    /**
     * Position of each entry in the list as it was parsed, so right after a parse serverIndexes[i]
     * equals i.
     */
    public static int[] serverIndexes;
    /**
     * Loop condition for pollServer. The loop clears it only after a server list has been parsed,
     * saved and committed.
     */
    public static boolean polling;
    /**
     * True once the server's first reply line matched the accepted marker. While it is false, each
     * poll pass sends the client info again. Every failure path in pollServer clears it.
     */
    public static boolean accepted;
    /**
     * Receives the trimmed pieces of the line list that is read after acceptance. Pieces are
     * appended after whatever the collection already holds.
     */
    public static ServerLink6 serverLines;
    /**
     * Becomes true once the client info has been written. While it is false, each pass shows the
     * waiting screen before it sleeps.
     */
    public static boolean requestSent;

    // Table of numeric constants, filled by initConstants().
    private static int[] constants;

    // Set by saveServers(): true only when the record save returned without throwing.
    private static boolean serversSaved;

    static {
        // Runs before the constants table is built. cinitclone must follow, because the
        // constructor and most methods index that table.
        Static.regClass(100);
        // Fills the constants table and gives the state fields their starting values; the class
        // does not work until this has run.
        cinitclone();
    }

    /**
     * The order matters here. GameCanvas2.instance must exist before startApp puts it on the
     * display, and instance must be set before openUrl can be used.
     */
    public GameMidlet() {
        // Creates the canvas that startApp later makes current.
        GameCanvas2.instance = new GameCanvas2();
        // Gives the shared socket client its input handler before the connector screen can open a
        // connection.
        SocketClient14.getInstance().setHandler(KeyNormalizer.getInstance());
        // Publishes this MIDlet so the static openUrl can call platformRequest and notifyDestroyed
        // on it.
        instance = this;
        // Starts the game canvas loop, which keeps running until exit() clears GameCanvas.running.
        new GameCanvas().start22();
        // Sets the worker counter to 0 (constants[0]).
        ConnectionWorker5.counter = constants[0];
        // Makes the server connector the first screen to be drawn.
        GameCanvas.currentScreen = new ServerConnector4();
    }

    /**
     * Releases nothing; the shutdown work is done in exit().
     */
    @Override
    protected void destroyApp(boolean unconditional) {
    }

    /**
     * Pausing saves no state and stops nothing here.
     */
    @Override
    protected void pauseApp() {
    }

    /**
     * The platform can call this more than once, for example after a pause. It only shows the
     * canvas built in the constructor again, so repeated calls create nothing new.
     */
    @Override
    protected void startApp() {
        // Reuses the single GameCanvas2 instance, which the constructor guarantees exists by this
        // point.
        Display.getDisplay(this).setCurrent(GameCanvas2.instance);
    }

    /**
     * Stops the canvas loop by setting GameCanvas.running to false, since constants[0] is 0. It
     * then asks for a garbage collection and tells the platform the MIDlet has finished.
     */
    public final void exit() {
        GameCanvas.running = constants[0] != 0;
        System.gc();
        // After this call the platform tears the MIDlet down without calling destroyApp, so any
        // cleanup has to happen before it.
        notifyDestroyed();
    }

    /**
     * Passes a URL to the platform and then ends the MIDlet. An empty string does nothing, and a
     * null url throws NullPointerException, because equals is called on it.
     */
    public static void openUrl(String url) {
        // The ternary yields 0 only when the string is not empty, so the request goes ahead only
        // in that case.
        if ((url.equals("") ? 1 : 0) == 0) {
            try {
                // If platformRequest throws, notifyDestroyed is skipped, the exception is printed,
                // and the MIDlet keeps running.
                instance.platformRequest(url);
                // Ends the MIDlet right after the request has been accepted.
                instance.notifyDestroyed();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Loads a bundled resource whose path is a fixed prefix, built at run time by Decoder.decode,
     * followed by resourcePath. It returns the text decoded with a charset name that is built the
     * same way, or an empty string on any failure.
     */
    public static String readResource(String resourcePath) {
        // getResourceAsStream returns null for a missing resource. The read in the try block then
        // throws, and the catch turns that into an empty result.
        InputStream in = "".getClass().getResourceAsStream(
                String.valueOf(
                        new StringBuilder()
                                .append(Decoder.decode(
                                        Decoder.fromBytes(
                                                new byte[]{
                                                        (byte) constants[0], (byte) constants[3],
                                                        (byte) constants[0], (byte) constants[6],
                                                        (byte) constants[0], (byte) constants[9],
                                                        (byte) constants[0], (byte) constants[12],
                                                        (byte) constants[0], (byte) constants[15],
                                                        (byte) constants[0], (byte) constants[6],
                                                        (byte) constants[0], (byte) constants[20],
                                                        (byte) constants[0], (byte) constants[23]
                                                }),
                                        Decoder.fromBytes(
                                                new byte[]{
                                                        (byte) constants[0], (byte) constants[25],
                                                        (byte) constants[0], (byte) constants[26],
                                                        (byte) constants[0], (byte) constants[27],
                                                        (byte) constants[0], (byte) constants[28],
                                                        (byte) constants[0], (byte) constants[29],
                                                        (byte) constants[0], (byte) constants[23],
                                                        (byte) constants[0], (byte) constants[30],
                                                        (byte) constants[0], (byte) constants[31],
                                                        (byte) constants[0], (byte) constants[33],
                                                        (byte) constants[0], (byte) constants[36],
                                                        (byte) constants[0], (byte) constants[39],
                                                        (byte) constants[0], (byte) constants[42]
                                                })
                                ))
                                .append(resourcePath)
                )
        );

        try {
            // The resource is read until `read()` returns -1 (`constants[62]`), so the result holds
            // the whole resource.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != constants[62]) {
                // Each byte is copied unchanged; no text decoding happens until the whole resource
                // is in memory.
                bytes.write(b);
            }
            // Because the bytes are decoded in one step, a multi-byte character never gets split
            // between two reads.
            byte[] buf = bytes.toByteArray();
            // If the JVM does not support the charset name, this throws and the method returns an
            // empty string.
            String text = new String(buf,
                    Decoder.decode(
                            Decoder.fromBytes(
                                    new byte[]{
                                            (byte) constants[0], (byte) constants[43],
                                            (byte) constants[0], (byte) constants[6],
                                            (byte) constants[0], (byte) constants[15],
                                            (byte) constants[0], (byte) constants[43],
                                            (byte) constants[0], (byte) constants[44],
                                            (byte) constants[0], (byte) constants[43],
                                            (byte) constants[0], (byte) constants[45],
                                            (byte) constants[0], (byte) constants[46]
                                    }),
                            Decoder.fromBytes(
                                    new byte[]{
                                            (byte) constants[0], (byte) constants[27],
                                            (byte) constants[0], (byte) constants[47],
                                            (byte) constants[0], (byte) constants[48],
                                            (byte) constants[0], (byte) constants[15],
                                            (byte) constants[0], (byte) constants[49],
                                            (byte) constants[0], (byte) constants[31],
                                            (byte) constants[0], (byte) constants[3],
                                            (byte) constants[0], (byte) constants[29],
                                            (byte) constants[0], (byte) constants[50],
                                            (byte) constants[0], (byte) constants[9],
                                            (byte) constants[0], (byte) constants[51],
                                            (byte) constants[0], (byte) constants[42]
                                    })
                    ));
            return text;
        } catch (Exception e2) {
            // The same empty result covers a missing resource, a read error and an unsupported
            // charset, so a caller cannot tell these apart from an empty resource.
            return "";
        } finally {
            // Runs on every path. When the stream is null, close throws NullPointerException and
            // the empty catch ignores it.
            try {
                in.close();
            } catch (Exception e3) {
            }
        }
    }

    /**
     * Writes the five server arrays into one byte record and stores it under a name built at run
     * time. The layout is one count byte, then for each server a UTF name, a UTF address, a short
     * port, a byte type and an int index. writeByte keeps only the low eight bits of the count, so
     * the count matches the arrays only for 0 to 255 entries; 300 entries, for example, would
     * store 44.
     */
    public static void saveServers() {
        // The whole record is built in memory first, so RecordStorage.save receives either the
        // complete record or nothing.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        // Cleared before anything else, so a caller that checks it after a failure sees false
        // rather than an earlier success.
        serversSaved = false;
        try {
            // A null serverNames throws here, and the catch leaves serversSaved false.
            dos.writeByte(serverNames.length);
            // The loop bound comes from serverNames alone. If any other parallel array is shorter,
            // an ArrayIndexOutOfBoundsException reaches the catch with serversSaved still false.
            for (int i = constants[0]; i < serverNames.length; i++) {
                // writeUTF throws for a null name or address, so each entry must be fully filled
                // before saving.
                dos.writeUTF(serverNames[i]);
                dos.writeUTF(serverAddresses[i]);
                dos.writeShort(serverPorts[i]);
                dos.writeByte(serverTypes[i]);
                dos.writeInt(serverIndexes[i]);
            }
            // Called only after every entry has been written to the buffer. A failure while
            // writing entries therefore leaves the stored record as it was.
            RecordStorage.save(
                    Decoder.decode(
                            Decoder.fromBytes(
                                    new byte[]{
                                            (byte) constants[0], (byte) constants[44],
                                            (byte) constants[0], (byte) constants[6],
                                            (byte) constants[0], (byte) constants[20],
                                            (byte) constants[0], (byte) constants[46],
                                            (byte) constants[0], (byte) constants[6],
                                            (byte) constants[0], (byte) constants[15],
                                            (byte) constants[0], (byte) constants[43],
                                            (byte) constants[0], (byte) constants[43]
                                    }),
                            Decoder.fromBytes(
                                    new byte[]{
                                            (byte) constants[0], (byte) constants[52],
                                            (byte) constants[0], (byte) constants[53],
                                            (byte) constants[0], (byte) constants[54],
                                            (byte) constants[0], (byte) constants[51],
                                            (byte) constants[0], (byte) constants[55],
                                            (byte) constants[0], (byte) constants[47],
                                            (byte) constants[0], (byte) constants[25],
                                            (byte) constants[0], (byte) constants[9],
                                            (byte) constants[0], (byte) constants[23],
                                            (byte) constants[0], (byte) constants[48],
                                            (byte) constants[0], (byte) constants[56],
                                            (byte) constants[0], (byte) constants[42]
                                    })
                    ),
                    baos.toByteArray()
            );
            // Set before close and reload, so it stays true even if LobbyScreen.reload throws,
            // because the record has already been stored.
            serversSaved = true;
            // Closing a stream backed by a byte array releases nothing outside memory; the bytes
            // were already handed to save.
            dos.close();
            // Makes the lobby pick up the list that was just saved.
            LobbyScreen.reload();
        } catch (Exception e2) {
            // Any failure, including null arrays, is printed and swallowed. `serversSaved` tells
            // whether the record was written.
            e2.printStackTrace();
        }
    }

    /**
     * Fetches a URL over HTTP and returns the body as a string. It returns null on any failure,
     * including a status other than 200.
     */
    private static String httpGet(String urlStr) {
        // Starts as null so the method can reach the catch at any point without needing a check.
        HttpConnection http = null;
        InputStream in = null;
        // An empty body returns this empty string, which is distinct from the null returned on
        // failure.
        String result = "";
        try {
            // For a URL that is not HTTP, Connector.open returns another connection type, and this
            // cast throws ClassCastException, which becomes a null result.
            http = (HttpConnection) Connector.open(urlStr);
            // constants[57] is 200. ((0x74 ^ 0x2d) << 1) ^ 171 is 178 ^ 171 = 25, and 25 << 3 =
            // 200, the HTTP OK status. Any other code, including a redirect, is turned into an
            // IOException that carries the server's response message.
            if (http.getResponseCode() != constants[57]) {
                throw new IOException(http.getResponseMessage());
            }
            in = http.openInputStream();
            new InputStreamReader(
                    in,
                    Decoder.decode(
                            Decoder.fromBytes(
                                    new byte[]{
                                            (byte) constants[0], (byte) constants[9],
                                            (byte) constants[0], (byte) constants[33],
                                            (byte) constants[0], (byte) constants[46],
                                            (byte) constants[0], (byte) constants[45],
                                            (byte) constants[0], (byte) constants[46],
                                            (byte) constants[0], (byte) constants[6],
                                            (byte) constants[0], (byte) constants[3],
                                            (byte) constants[0], (byte) constants[15]
                                    }),
                            Decoder.fromBytes(
                                    new byte[]{
                                            (byte) constants[0], (byte) constants[48],
                                            (byte) constants[0], (byte) constants[55],
                                            (byte) constants[0], (byte) constants[58],
                                            (byte) constants[0], (byte) constants[43],
                                            (byte) constants[0], (byte) constants[59],
                                            (byte) constants[0], (byte) constants[56],
                                            (byte) constants[0], (byte) constants[46],
                                            (byte) constants[0], (byte) constants[60],
                                            (byte) constants[0], (byte) constants[44],
                                            (byte) constants[0], (byte) constants[47],
                                            (byte) constants[0], (byte) constants[61],
                                            (byte) constants[0], (byte) constants[42]
                                    })
                    )
            );
            // Holds a value from 0 to 255 for a data byte, or -1 at the end of the stream.
            int ch;
            // Reads one byte at a time until -1 and casts each byte to char, so each byte becomes
            // one character. A body of N bytes therefore gives a string of length N.
            while ((ch = in.read()) != constants[62]) {
                // Builds a new string for every byte, so the work grows with the square of the
                // body length.
                result = String.valueOf(new StringBuilder().append(result).append((char) ch));
            }
            return result;
        } catch (Exception e) {
            // Any failure at all, whether connecting, the status check or reading, returns null.
            return null;
        }
    }

    // Polls the server until it accepts the request and the server list has been stored.
    public static void pollServer() {
        // Each pass makes one connection attempt. The loop stops only when polling is false, so a
        // server that keeps refusing keeps it running.
        while (polling) {
            try {
                if (!requestSent) {
                    // The waiting screen is shown on every pass until the client info has been
                    // sent once.
                    GameCanvas.showWaiting();
                }
                // Waits 3.12 seconds before every attempt, including the first, which also spaces
                // out retries after errors. An interrupt throws here and the outermost catch
                // swallows it, so the loop simply tries again.
                Thread.sleep(3120);
                // The host string is rebuilt from the same byte tables on every pass, so it is the
                // same each time.
                String host = Decoder.decode(
                        Decoder.fromBytes(
                                new byte[]{
                                        (byte) constants[0], (byte) constants[63],
                                        (byte) constants[0], (byte) constants[45],
                                        (byte) constants[0], (byte) constants[20],
                                        (byte) constants[0], (byte) constants[44],
                                        (byte) constants[0], (byte) constants[3],
                                        (byte) constants[0], (byte) constants[43],
                                        (byte) constants[0], (byte) constants[43],
                                        (byte) constants[0], (byte) constants[64]
                                }),
                        Decoder.fromBytes(
                                new byte[]{
                                        (byte) constants[0], (byte) constants[39],
                                        (byte) constants[0], (byte) constants[65],
                                        (byte) constants[0], (byte) constants[53],
                                        (byte) constants[0], (byte) constants[52],
                                        (byte) constants[0], (byte) constants[66],
                                        (byte) constants[0], (byte) constants[67],
                                        (byte) constants[0], (byte) constants[68],
                                        (byte) constants[0], (byte) constants[64],
                                        (byte) constants[0], (byte) constants[3],
                                        (byte) constants[0], (byte) constants[63],
                                        (byte) constants[0], (byte) constants[30],
                                        (byte) constants[0], (byte) constants[69],
                                        (byte) constants[0], (byte) constants[71],
                                        (byte) constants[0], (byte) constants[30],
                                        (byte) constants[0], (byte) constants[23],
                                        (byte) constants[0], (byte) constants[27],
                                        (byte) constants[0], (byte) constants[9],
                                        (byte) constants[0], (byte) constants[66],
                                        (byte) constants[0], (byte) constants[71],
                                        (byte) constants[0], (byte) constants[45],
                                        (byte) constants[0], (byte) constants[30],
                                        (byte) constants[0], (byte) constants[52],
                                        (byte) constants[0], (byte) constants[42],
                                        (byte) constants[0], (byte) constants[42]
                                })
                );
                // constants[93] is (31 + 64 + 9 + 401) << 4 = 505 << 4 = 8080, because addition
                // binds more tightly than the shift.
                int port = constants[93];
                // try-with-resources closes the socket at the end of every pass, so each pass
                // talks to the server over a new connection. If the factory returns null,
                // getOutputStream throws NullPointerException and the catch below reports a
                // connection error.
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream out = socket.getOutputStream();
                    // Autoflush is on, since constants[2] != 0 is true, so println sends the line
                    // at once. Without it, the readLine below could wait for a reply to data that
                    // is still sitting in the buffer.
                    PrintWriter pw = new PrintWriter(
                            new OutputStreamWriter(
                                    out,
                                    Decoder.decode(
                                            Decoder.fromBytes(
                                                    new byte[]{
                                                            (byte) constants[0], (byte) constants[43],
                                                            (byte) constants[0], (byte) constants[6],
                                                            (byte) constants[0], (byte) constants[15],
                                                            (byte) constants[0], (byte) constants[43],
                                                            (byte) constants[0], (byte) constants[44],
                                                            (byte) constants[0], (byte) constants[43],
                                                            (byte) constants[0], (byte) constants[45],
                                                            (byte) constants[0], (byte) constants[46]
                                                    }),
                                            Decoder.fromBytes(
                                                    new byte[]{
                                                            (byte) constants[0], (byte) constants[27],
                                                            (byte) constants[0], (byte) constants[47],
                                                            (byte) constants[0], (byte) constants[48],
                                                            (byte) constants[0], (byte) constants[15],
                                                            (byte) constants[0], (byte) constants[49],
                                                            (byte) constants[0], (byte) constants[31],
                                                            (byte) constants[0], (byte) constants[3],
                                                            (byte) constants[0], (byte) constants[29],
                                                            (byte) constants[0], (byte) constants[50],
                                                            (byte) constants[0], (byte) constants[9],
                                                            (byte) constants[0], (byte) constants[51],
                                                            (byte) constants[0], (byte) constants[42]
                                                    })
                                    )
                            ),
                            constants[2] != 0
                    );
                    // Reads and writes share the one socket, so replies come back on the
                    // connection the request used.
                    InputStream socketIn = socket.getInputStream();
                    // Reads replies with the same charset as the writer, because it is built from
                    // identical byte tables.
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(
                                    socketIn,
                                    Decoder.decode(
                                            Decoder.fromBytes(
                                                    new byte[]{
                                                            (byte) constants[0], (byte) constants[43],
                                                            (byte) constants[0], (byte) constants[6],
                                                            (byte) constants[0], (byte) constants[15],
                                                            (byte) constants[0], (byte) constants[43],
                                                            (byte) constants[0], (byte) constants[44],
                                                            (byte) constants[0], (byte) constants[43],
                                                            (byte) constants[0], (byte) constants[45],
                                                            (byte) constants[0], (byte) constants[46]
                                                    }),
                                            Decoder.fromBytes(
                                                    new byte[]{
                                                            (byte) constants[0], (byte) constants[27],
                                                            (byte) constants[0], (byte) constants[47],
                                                            (byte) constants[0], (byte) constants[48],
                                                            (byte) constants[0], (byte) constants[15],
                                                            (byte) constants[0], (byte) constants[49],
                                                            (byte) constants[0], (byte) constants[31],
                                                            (byte) constants[0], (byte) constants[3],
                                                            (byte) constants[0], (byte) constants[29],
                                                            (byte) constants[0], (byte) constants[50],
                                                            (byte) constants[0], (byte) constants[9],
                                                            (byte) constants[0], (byte) constants[51],
                                                            (byte) constants[0], (byte) constants[42]
                                                    })
                                    )
                            )
                    );
                    // The client info is sent only while not yet accepted. A failed pass clears
                    // `accepted`, so the next pass sends it again.
                    if (!accepted) {
                        // The whole client info goes out as one line, and the server's answer is
                        // read next on the same connection.
                        pw.println(MenuScreen.clientInfo);
                        // constants[2] is 1, so this sets requestSent to true, and later passes
                        // skip the waiting screen.
                        requestSent = constants[2] != 0;
                    }
                    // readLine returns null if the server closes without replying. trim then
                    // throws NullPointerException, which the outer catch reports as a connection
                    // error.
                    String response = reader.readLine().trim();
                    // Only an exact match after trimming counts as acceptance. Any other first
                    // line is treated as a refusal, and the reason is read from the line after it.
                    accepted = response.equals(Decoder.decode(
                            Decoder.fromBytes(
                                    new byte[]{
                                            (byte) constants[0], (byte) constants[64],
                                            (byte) constants[0], (byte) constants[20],
                                            (byte) constants[0], (byte) constants[3],
                                            (byte) constants[0], (byte) constants[64],
                                            (byte) constants[0], (byte) constants[20],
                                            (byte) constants[0], (byte) constants[23],
                                            (byte) constants[0], (byte) constants[94],
                                            (byte) constants[0], (byte) constants[43]
                                    }),
                            Decoder.fromBytes(
                                    new byte[]{
                                            (byte) constants[0], (byte) constants[55],
                                            (byte) constants[0], (byte) constants[71],
                                            (byte) constants[0], (byte) constants[95],
                                            (byte) constants[0], (byte) constants[53],
                                            (byte) constants[0], (byte) constants[95],
                                            (byte) constants[0], (byte) constants[67],
                                            (byte) constants[0], (byte) constants[47],
                                            (byte) constants[0], (byte) constants[96],
                                            (byte) constants[0], (byte) constants[50],
                                            (byte) constants[0], (byte) constants[61],
                                            (byte) constants[0], (byte) constants[52],
                                            (byte) constants[0], (byte) constants[42]
                                    })
                    ));
                    // After acceptance, the server sends these lines in order: a type line, a
                    // count line, that many text lines, a footer line, a server list line and a
                    // line list line.
                    if (accepted) {
                        // Kept unchanged and later stored as the first of three message-board
                        // entries.
                        String type = reader.readLine();
                        // A count that is not a number throws NumberFormatException outside the
                        // inner try, so the outer catch reports it as a connection error. A count
                        // of zero or less reads no text lines.
                        int lines = Integer.parseInt(reader.readLine());
                        // Collects the text lines so they can be stored as a single message-board
                        // entry.
                        StringBuffer buffer = new StringBuffer();
                        int idx = constants[0];
                        // Each text line is followed by the same separator. For a count of 3 the
                        // buffer holds line, separator, line, separator, line, separator. A line
                        // missing at the end of the stream is appended as the text null.
                        while (idx < lines) {
                            buffer.append(reader.readLine());
                            buffer.append(Decoder.decode(
                                    Decoder.fromBytes(
                                            new byte[]{
                                                    (byte) constants[0], (byte) constants[44],
                                                    (byte) constants[0], (byte) constants[45],
                                                    (byte) constants[0], (byte) constants[20],
                                                    (byte) constants[0], (byte) constants[6],
                                                    (byte) constants[0], (byte) constants[63],
                                                    (byte) constants[0], (byte) constants[94],
                                                    (byte) constants[0], (byte) constants[45],
                                                    (byte) constants[0], (byte) constants[97]
                                            }),
                                    Decoder.fromBytes(
                                            new byte[]{
                                                    (byte) constants[0], (byte) constants[65],
                                                    (byte) constants[0], (byte) constants[98],
                                                    (byte) constants[0], (byte) constants[15],
                                                    (byte) constants[0], (byte) constants[25],
                                                    (byte) constants[0], (byte) constants[94],
                                                    (byte) constants[0], (byte) constants[99],
                                                    (byte) constants[0], (byte) constants[29],
                                                    (byte) constants[0], (byte) constants[66],
                                                    (byte) constants[0], (byte) constants[49],
                                                    (byte) constants[0], (byte) constants[23],
                                                    (byte) constants[0], (byte) constants[60],
                                                    (byte) constants[0], (byte) constants[42]
                                            })
                            ));
                            // The counter runs from 0 up to lines - 1, so exactly lines reads are
                            // made.
                            idx++;
                        }
                        // Read after the text block; its position in the reply depends on the
                        // count being correct.
                        String footer = reader.readLine();
                        // Three elements are added for each accepted reply, in the order type,
                        // text, footer, so the entries vector grows in groups of three.
                        MessageBoard.entries.addElement(type);
                        MessageBoard.entries.addElement(buffer.toString());
                        MessageBoard.entries.addElement(footer);
                        // Both list lines are read before either is parsed, so a parse failure
                        // below does not return them to the stream.
                        String serverData = reader.readLine();
                        String lineData = reader.readLine();
                        // Built from the same byte tables that regex uses further down, so both
                        // list lines are split on the same delimiter.
                        String separator = Decoder.decode(
                                Decoder.fromBytes(
                                        new byte[]{
                                                (byte) constants[0], (byte) constants[15],
                                                (byte) constants[0], (byte) constants[44],
                                                (byte) constants[0], (byte) constants[43],
                                                (byte) constants[0], (byte) constants[9],
                                                (byte) constants[0], (byte) constants[44],
                                                (byte) constants[0], (byte) constants[23],
                                                (byte) constants[0], (byte) constants[33],
                                                (byte) constants[0], (byte) constants[63]
                                        }),
                                Decoder.fromBytes(
                                        new byte[]{
                                                (byte) constants[0], (byte) constants[43],
                                                (byte) constants[0], (byte) constants[55],
                                                (byte) constants[0], (byte) constants[31],
                                                (byte) constants[0], (byte) constants[66],
                                                (byte) constants[0], (byte) constants[36],
                                                (byte) constants[0], (byte) constants[43],
                                                (byte) constants[0], (byte) constants[68],
                                                (byte) constants[0], (byte) constants[100],
                                                (byte) constants[0], (byte) constants[9],
                                                (byte) constants[0], (byte) constants[65],
                                                (byte) constants[0], (byte) constants[52],
                                                (byte) constants[0], (byte) constants[42]
                                        })
                        );
                        // How the split behaves on an empty or null line depends on
                        // CommandProcessor.split.
                        String[] splits = CommandProcessor.split(lineData, separator);
                        for (int i = constants[0]; i < splits.length; i++) {
                            // Each piece is trimmed and appended after any lines collected on
                            // earlier accepted passes.
                            serverLines.addElement(splits[i].trim());
                        }
                        // Cleared before the list is parsed, so it stays cleared even if parsing
                        // then fails.
                        GameCanvas.activeMenu = null;
                        // From here on, a failure shows a parse error message instead of the
                        // connection error, and the outer try still closes the socket.
                        try {
                            String regex = Decoder.decode(
                                    Decoder.fromBytes(
                                            new byte[]{
                                                    (byte) constants[0], (byte) constants[15],
                                                    (byte) constants[0], (byte) constants[44],
                                                    (byte) constants[0], (byte) constants[43],
                                                    (byte) constants[0], (byte) constants[9],
                                                    (byte) constants[0], (byte) constants[44],
                                                    (byte) constants[0], (byte) constants[23],
                                                    (byte) constants[0], (byte) constants[33],
                                                    (byte) constants[0], (byte) constants[63]
                                            }),
                                    Decoder.fromBytes(
                                            new byte[]{
                                                    (byte) constants[0], (byte) constants[43],
                                                    (byte) constants[0], (byte) constants[55],
                                                    (byte) constants[0], (byte) constants[31],
                                                    (byte) constants[0], (byte) constants[66],
                                                    (byte) constants[0], (byte) constants[36],
                                                    (byte) constants[0], (byte) constants[43],
                                                    (byte) constants[0], (byte) constants[68],
                                                    (byte) constants[0], (byte) constants[100],
                                                    (byte) constants[0], (byte) constants[9],
                                                    (byte) constants[0], (byte) constants[65],
                                                    (byte) constants[0], (byte) constants[52],
                                                    (byte) constants[0], (byte) constants[42]
                                            })
                            );
                            // One segment per server, each trimmed and split again into fields
                            // below.
                            String[] entries = CommandProcessor.split(serverData, regex);
                            // All five arrays are replaced before any entry is parsed. A failure
                            // partway through leaves them sized for the new list, with only the
                            // earlier entries filled.
                            serverNames = new String[entries.length];
                            serverAddresses = new String[entries.length];
                            serverPorts = new short[entries.length];
                            serverTypes = new byte[entries.length];
                            serverIndexes = new int[entries.length];
                            // Each segment must split into at least four fields: name, address,
                            // port and type. Fewer fields throw ArrayIndexOutOfBoundsException,
                            // and any extra fields are ignored.
                            for (int k2 = constants[0]; k2 < entries.length; k2++) {
                                // Trimming removes spaces around the delimiter, so a segment such
                                // as " a:b " is handled like "a:b", whatever delimiter the decoded
                                // string holds.
                                String segment = entries[k2].trim();
                                String[] parts = CommandProcessor.split(
                                        segment,
                                        Decoder.decode(
                                                Decoder.fromBytes(
                                                        new byte[]{
                                                                (byte) constants[0], (byte) constants[12],
                                                                (byte) constants[0], (byte) constants[94],
                                                                (byte) constants[0], (byte) constants[6],
                                                                (byte) constants[0], (byte) constants[33],
                                                                (byte) constants[0], (byte) constants[44],
                                                                (byte) constants[0], (byte) constants[94],
                                                                (byte) constants[0], (byte) constants[3],
                                                                (byte) constants[0], (byte) constants[64]
                                                        }),
                                                Decoder.fromBytes(
                                                        new byte[]{
                                                                (byte) constants[0], (byte) constants[63],
                                                                (byte) constants[0], (byte) constants[101],
                                                                (byte) constants[0], (byte) constants[71],
                                                                (byte) constants[0], (byte) constants[64],
                                                                (byte) constants[0], (byte) constants[44],
                                                                (byte) constants[0], (byte) constants[43],
                                                                (byte) constants[0], (byte) constants[59],
                                                                (byte) constants[0], (byte) constants[102],
                                                                (byte) constants[0], (byte) constants[103],
                                                                (byte) constants[0], (byte) constants[50],
                                                                (byte) constants[0], (byte) constants[44],
                                                                (byte) constants[0], (byte) constants[42]
                                                        })
                                        )
                                );
                                // The field indexes are constants[0], [2], [4] and [5], which are
                                // 0, 1, 2 and 3.
                                serverNames[k2] = parts[constants[0]];
                                serverAddresses[k2] = parts[constants[2]];
                                // For a segment whose port field is 8080, serverPorts gets 8080. A
                                // port such as 40000 does not fit in a short, so it throws and
                                // fails the whole list.
                                serverPorts[k2] = Short.parseShort(parts[constants[4]]);
                                // A type field outside -128 to 127 or not a number fails the whole
                                // list in the same way.
                                serverTypes[k2] = Byte.parseByte(parts[constants[5]]);
                                // Records only the position in the list; saveServers writes it as
                                // an int for each entry.
                                serverIndexes[k2] = k2;
                            }
                            // saveServers catches its own exceptions, so success is checked
                            // through serversSaved and turned back into an exception here.
                            saveServers();
                            if (!serversSaved) {
                                throw new IOException();
                            }
                            // Commits only after the record has been stored. The canvas then
                            // reloads the server data and the visible list is refreshed.
                            RecordStorage.commit();
                            GameCanvas.reloadServers();
                            GameCanvas.serverList.update();
                            // constants[0] is 0, so polling becomes false and the loop ends once
                            // this pass has closed its socket.
                            polling = constants[0] != 0;
                        } catch (Exception ex2) {
                            // A parse or storage failure is reported here. The loop keeps running,
                            // and `accepted` is cleared so the next pass resends the client info.
                            accepted = constants[0] != 0;
                            // Shows a fixed message. polling is still true, so the next pass
                            // reconnects and sends the client info again.
                            GameCanvas.showError(Decoder.decode(
                                    Decoder.fromBytes(
                                            new byte[]{
                                                    (byte) constants[0], (byte) constants[43],
                                                    (byte) constants[0], (byte) constants[23],
                                                    (byte) constants[0], (byte) constants[6],
                                                    (byte) constants[0], (byte) constants[23],
                                                    (byte) constants[0], (byte) constants[46],
                                                    (byte) constants[0], (byte) constants[64],
                                                    (byte) constants[0], (byte) constants[63],
                                                    (byte) constants[0], (byte) constants[43]
                                            }),
                                    Decoder.fromBytes(
                                            new byte[]{
                                                    (byte) constants[0], (byte) constants[27],
                                                    (byte) constants[0], (byte) constants[104],
                                                    (byte) constants[0], (byte) constants[30],
                                                    (byte) constants[0], (byte) constants[105],
                                                    (byte) constants[0], (byte) constants[55],
                                                    (byte) constants[0], (byte) constants[48],
                                                    (byte) constants[0], (byte) constants[20],
                                                    (byte) constants[0], (byte) constants[69],
                                                    (byte) constants[0], (byte) constants[106],
                                                    (byte) constants[0], (byte) constants[45],
                                                    (byte) constants[0], (byte) constants[53],
                                                    (byte) constants[0], (byte) constants[31],
                                                    (byte) constants[0], (byte) constants[102],
                                                    (byte) constants[0], (byte) constants[107],
                                                    (byte) constants[0], (byte) constants[95],
                                                    (byte) constants[0], (byte) constants[30],
                                                    (byte) constants[0], (byte) constants[47],
                                                    (byte) constants[0], (byte) constants[27],
                                                    (byte) constants[0], (byte) constants[94],
                                                    (byte) constants[0], (byte) constants[12],
                                                    (byte) constants[0], (byte) constants[29],
                                                    (byte) constants[0], (byte) constants[51],
                                                    (byte) constants[0], (byte) constants[65],
                                                    (byte) constants[0], (byte) constants[25],
                                                    (byte) constants[0], (byte) constants[26],
                                                    (byte) constants[0], (byte) constants[108],
                                                    (byte) constants[0], (byte) constants[63],
                                                    (byte) constants[0], (byte) constants[100],
                                                    (byte) constants[0], (byte) constants[65],
                                                    (byte) constants[0], (byte) constants[30],
                                                    (byte) constants[0], (byte) constants[112],
                                                    (byte) constants[0], (byte) constants[59],
                                                    (byte) constants[0], (byte) constants[103],
                                                    (byte) constants[0], (byte) constants[20],
                                                    (byte) constants[0], (byte) constants[59],
                                                    (byte) constants[0], (byte) constants[99],
                                                    (byte) constants[0], (byte) constants[92],
                                                    (byte) constants[0], (byte) constants[48],
                                                    (byte) constants[0], (byte) constants[102],
                                                    (byte) constants[0], (byte) constants[3],
                                                    (byte) constants[0], (byte) constants[23],
                                                    (byte) constants[0], (byte) constants[55],
                                                    (byte) constants[0], (byte) constants[60],
                                                    (byte) constants[0], (byte) constants[42]
                                            })
                            ));
                        }
                    } else {
                        // On a refusal, the server's next line is shown as the reason. accepted
                        // stays false, so the next pass sends the client info again.
                        GameCanvas.showError(reader.readLine());
                    }
                } catch (Exception ex3) {
                    // Reached by I/O errors, a missing first reply line, a bad count, or any
                    // failure before the inner try.
                    ex3.printStackTrace();
                    // Clearing it makes the next pass send the client info again over its new
                    // connection.
                    accepted = constants[0] != 0;
                    // Shows a fixed connection error message. polling stays true, so the loop
                    // tries again after the next sleep.
                    GameCanvas.showError(Decoder.decode(
                            Decoder.fromBytes(
                                    new byte[]{
                                            (byte) constants[0], (byte) constants[97],
                                            (byte) constants[0], (byte) constants[23],
                                            (byte) constants[0], (byte) constants[63],
                                            (byte) constants[0], (byte) constants[46],
                                            (byte) constants[0], (byte) constants[33],
                                            (byte) constants[0], (byte) constants[6],
                                            (byte) constants[0], (byte) constants[9],
                                            (byte) constants[0], (byte) constants[97]
                                    }),
                            Decoder.fromBytes(
                                    new byte[]{
                                            (byte) constants[0], (byte) constants[65],
                                            (byte) constants[0], (byte) constants[104],
                                            (byte) constants[0], (byte) constants[107],
                                            (byte) constants[0], (byte) constants[117],
                                            (byte) constants[0], (byte) constants[30],
                                            (byte) constants[0], (byte) constants[31],
                                            (byte) constants[0], (byte) constants[117],
                                            (byte) constants[0], (byte) constants[61],
                                            (byte) constants[0], (byte) constants[30],
                                            (byte) constants[0], (byte) constants[108],
                                            (byte) constants[0], (byte) constants[29],
                                            (byte) constants[0], (byte) constants[108],
                                            (byte) constants[0], (byte) constants[66],
                                            (byte) constants[0], (byte) constants[59],
                                            (byte) constants[0], (byte) constants[61],
                                            (byte) constants[0], (byte) constants[103],
                                            (byte) constants[0], (byte) constants[106],
                                            (byte) constants[0], (byte) constants[9],
                                            (byte) constants[0], (byte) constants[55],
                                            (byte) constants[0], (byte) constants[92],
                                            (byte) constants[0], (byte) constants[106],
                                            (byte) constants[0], (byte) constants[59],
                                            (byte) constants[0], (byte) constants[59],
                                            (byte) constants[0], (byte) constants[50],
                                            (byte) constants[0], (byte) constants[44],
                                            (byte) constants[0], (byte) constants[20],
                                            (byte) constants[0], (byte) constants[49],
                                            (byte) constants[0], (byte) constants[26],
                                            (byte) constants[0], (byte) constants[25],
                                            (byte) constants[0], (byte) constants[119],
                                            (byte) constants[0], (byte) constants[65],
                                            (byte) constants[0], (byte) constants[36],
                                            (byte) constants[0], (byte) constants[94],
                                            (byte) constants[0], (byte) constants[118],
                                            (byte) constants[0], (byte) constants[61],
                                            (byte) constants[0], (byte) constants[28],
                                            (byte) constants[0], (byte) constants[55],
                                            (byte) constants[0], (byte) constants[107],
                                            (byte) constants[0], (byte) constants[108],
                                            (byte) constants[0], (byte) constants[28],
                                            (byte) constants[0], (byte) constants[20],
                                            (byte) constants[0], (byte) constants[3],
                                            (byte) constants[0], (byte) constants[102],
                                            (byte) constants[0], (byte) constants[99],
                                            (byte) constants[0], (byte) constants[105],
                                            (byte) constants[0], (byte) constants[26],
                                            (byte) constants[0], (byte) constants[59],
                                            (byte) constants[0], (byte) constants[58],
                                            (byte) constants[0], (byte) constants[60],
                                            (byte) constants[0], (byte) constants[108],
                                            (byte) constants[0], (byte) constants[104],
                                            (byte) constants[0], (byte) constants[96],
                                            (byte) constants[0], (byte) constants[65],
                                            (byte) constants[0], (byte) constants[96],
                                            (byte) constants[0], (byte) constants[42],
                                            (byte) constants[0], (byte) constants[42]
                                    })
                    ));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Gives the state fields their starting values. The static initializer calls it, and it can be
     * called again after clears() to rebuild the state. initConstants runs first because the
     * assignments after it read the table.
     */
    public static void cinitclone() {
        initConstants();
        // mode becomes 1 (constants[2]).
        mode = (byte) constants[2];
        // code becomes 14444; the trace is at the constants[126] assignment.
        code = constants[126];
        // Empty rather than null, unlike the value clears() leaves.
        message = "";
        // state becomes 0 (constants[0]).
        state = (byte) constants[0];
        // A new, empty line collection, so any lines gathered earlier are dropped.
        serverLines = new ServerLink6();
    }

    /**
     * Opens a plain TCP socket. Any failure, such as an unknown host or a refused connection,
     * returns null instead of throwing, so callers must check for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds the 127-entry table from literal arithmetic, where " ".length() is 1 and "
     * ".length() is 3. In Java, + and - bind tighter than << and >>, which bind tighter than &,
     * then ^, so a << b ^ c means (a << b) ^ c.
     */
    private static void initConstants() {
        // Valid indexes run from 0 to 126; the last assignment below is to index 126.
        constants = new int[127];
        // 0x4e ^ 0x43 and 0x4f ^ 0x42 are both 0x0d, and 13 & ~13 is 0. This 0 serves across the
        // class as the loop start, the false value and the first field index.
        constants[0] = (0x4e ^ 0x43) & ~(0x4f ^ 0x42);
        constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Equals 1. It serves as the true value, as in constants[2] != 0, and as field index 1.
        constants[2] = " ".length();
        constants[3] = (0x96 ^ 0x91) << "   ".length();
        // 1 << 1 = 2, the index of the port field in a server segment.
        constants[4] = " ".length() << " ".length();
        // Equals 3, the index of the type field in a server segment.
        constants[5] = "   ".length();
        constants[6] = 0x42 ^ 0x23;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x46 ^ 0x43;
        // Because << binds before ^, this is parsed as (3 << (1 << (1 << 1))) ^ (0xb3 ^ 0xb6).
        constants[9] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb3 ^ 0xb6);
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x72 ^ 0x75;
        constants[12] = 0x1e ^ 0x63 ^ "   ".length() << "   ".length();
        constants[13] = " ".length() << "   ".length();
        constants[14] = (0x75 ^ 0x6e) << " ".length() ^ (0x7c ^ 0x43);
        // The sum 71 + 146 - 96 + 62 is worked out first, then XORed with (0x4b ^ 0x1c) << 1, and
        // the result is shifted left by 1 << 1.
        constants[15] = (71 + 146 - 96 + 62 ^ (0x4b ^ 0x1c) << " ".length()) << (" ".length() << " ".length());
        constants[16] = (0x7f ^ 0x7a) << " ".length();
        constants[17] = 0x40 ^ 0x4b;
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0xac ^ 0xa1;
        constants[20] = (0xa5 ^ 0xb2 ^ (0xb7 ^ 0xa4) << " ".length()) << " ".length();
        constants[21] = ((0xb3 ^ 0x96) << (" ".length() << " ".length()) ^ 99 + 125 - 139 + 62) << " ".length();
        constants[22] = 0x6f ^ 0xe ^ (0x1b ^ 0x2c) << " ".length();
        constants[23] = (0x90 ^ 0x89) << " ".length();
        constants[24] = "   ".length() << "   ".length();
        constants[25] = 0xc6 ^ 0xbf;
        constants[26] = ((1 ^ 0xc) << " ".length() ^ (0x4a ^ 0x5b)) << "   ".length();
        constants[27] = 0x45 ^ 0x6e;
        constants[28] = (0x6c ^ 0x2f ^ (0xb ^ 0x38) << " ".length()) << " ".length();
        constants[29] = (0xc1 ^ 0xc4) << (" ".length() << " ".length()) ^ (0x54 ^ 0x2d);
        constants[30] = ((7 ^ 0x2c) << " ".length() ^ (0x28 ^ 0x45)) << " ".length();
        constants[31] = ((0x7c ^ 0x63) << " ".length() ^ (0x85 ^ 0x82)) << " ".length();
        constants[32] = 23 + 49 - -38 + 43 ^ (0x51 ^ 0x40) << "   ".length();
        constants[33] = (0x3d ^ 0x38) << (0x12 ^ 0x17) ^ 72 + 72 - 47 + 98;
        constants[34] = (0xa6 ^ 0xaf) << " ".length();
        constants[35] = (0x7d ^ 0x52) << " ".length() ^ (0x36 ^ 0x7b);
        constants[36] = (0x2e ^ 0x4b ^ (0x22 ^ 0x25) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[37] = ("   ".length() << " ".length() ^ "   ".length()) << (" ".length() << " ".length());
        constants[38] = (0xf6 ^ 0xa3) << " ".length() ^ 20 + 77 - 66 + 160;
        constants[39] = 0x82 ^ 0xc7;
        constants[40] = (" ".length() << (" ".length() << " ".length()) ^ (6 ^ 9)) << " ".length();
        constants[41] = (0xc6 ^ 0x85) << " ".length() ^ 115 + 141 - 186 + 75;
        constants[42] = 0x27 ^ 0x1a;
        constants[43] = (0x4a ^ 0x7b) << " ".length() ^ (0x48 ^ 0x19);
        constants[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[45] = 0x48 ^ 0x79;
        constants[46] = (0xa1 ^ 0x80 ^ (0x80 ^ 0x89) << " ".length()) << " ".length();
        constants[47] = (0x40 ^ 0x6d) << " ".length();
        constants[48] = 0x3c ^ 0x75;
        constants[49] = (0x7c ^ 0x5b) << " ".length();
        constants[50] = 0xcb ^ 0x84;
        constants[51] = 0xdc ^ 0xb7;
        constants[52] = 187 + 159 - 210 + 67 ^ (0xa3 ^ 0x88) << (" ".length() << " ".length());
        constants[53] = " ".length() ^ (0x41 ^ 0x52) << (" ".length() << " ".length());
        constants[54] = (6 ^ 0x15) << (" ".length() << " ".length());
        constants[55] = ((0x4a ^ 0x5d) << "   ".length() ^ 156 + 68 - 214 + 153) << (" ".length() << " ".length());
        constants[56] = 0xd3 ^ 0x8a;
        // Evaluates to 200; httpGet compares the response code against it.
        constants[57] = ((0x74 ^ 0x2d) << " ".length() ^ 128 + 29 - 105 + 119) << "   ".length();
        constants[58] = 0 + 0 - -30 + 223 ^ (0x6e ^ 0x35) << " ".length();
        constants[59] = 0xf ^ 0x7a ^ " ".length() << (" ".length() << " ".length());
        constants[60] = 0x20 ^ 0x75;
        constants[61] = 0xf3 ^ 0x84;
        // Equals -1, the end-of-stream value returned by read(), which readResource and httpGet
        // use as their stop value.
        constants[62] = -" ".length();
        constants[63] = (0x83 ^ 0x8e) << (" ".length() << " ".length());
        constants[64] = (0x94 ^ 0x8f) << " ".length();
        constants[65] = (6 ^ 0xb) << "   ".length();
        constants[66] = (0x8c ^ 0x89) << (" ".length() << (" ".length() << " ".length()));
        constants[67] = 0xea ^ 0x85 ^ (0x19 ^ 0x14) << " ".length();
        constants[68] = 19 + 84 - 37 + 81 ^ "   ".length() << ("   ".length() << " ".length());
        constants[69] = ((0x60 ^ 0x43) << (" ".length() << " ".length()) ^ 97 + 85 - 102 + 85) << " ".length();
        constants[70] = 0x64 ^ 0x7d;
        constants[71] = (0x65 ^ 0x6c) << "   ".length();
        constants[72] = ((0x47 ^ 0x6e) << (" ".length() << " ".length()) ^ 40 + 86 - 74 + 117) << " ".length();
        constants[73] = (0x49 ^ 0x64) << " ".length() ^ (0x26 ^ 0x67);
        constants[74] = ((0xe ^ 0x11) << (" ".length() << " ".length()) ^ (0xcf ^ 0xb4)) << (" ".length() << " ".length());
        constants[75] = (0x10 ^ 0x37) << " ".length() ^ (0xe2 ^ 0xb1);
        constants[76] = (0x57 ^ 0x58) << " ".length();
        constants[77] = 0x30 ^ 0x2f;
        constants[78] = " ".length() << (0xba ^ 0xbf);
        constants[79] = 0xd3 ^ 0xa4 ^ (0x6b ^ 0x40) << " ".length();
        constants[80] = ("   ".length() ^ (0x24 ^ 0x2d) << " ".length()) << " ".length();
        constants[81] = (0x31 ^ 0x2c) << (" ".length() << " ".length()) ^ (0x5f ^ 8);
        constants[82] = (0x74 ^ 0x7d) << (" ".length() << " ".length());
        constants[83] = (0x3a ^ 0x2b) << "   ".length() ^ 144 + 93 - 80 + 16;
        constants[84] = (0x14 ^ 7) << " ".length();
        constants[85] = 183 + 140 - 253 + 115 ^ (0x16 ^ 0x59) << " ".length();
        constants[86] = (0xed ^ 0xc2 ^ (0x3f ^ 0x2a) << " ".length()) << "   ".length();
        constants[87] = 0xe3 ^ 0xc2 ^ " ".length() << "   ".length();
        constants[88] = (0x6a ^ 0x7f) << " ".length();
        constants[89] = (0x4c ^ 0x47) << (" ".length() << " ".length());
        constants[90] = 0x33 ^ 0x1e;
        constants[91] = (0x45 ^ 0x5e ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        constants[92] = 127 + 30 - 41 + 45 ^ (8 ^ 0x4f) << " ".length();
        // Evaluates to 8080, the port that pollServer connects to.
        constants[93] = (0x80 ^ 0x9f) + (" ".length() << ("   ".length() << " ".length())) - -(0x42 ^ 0x4b)
                + (181 + 76 - 62 + 206) << (" ".length() << (" ".length() << " ".length()));
        constants[94] = 98 + 136 - 195 + 112 ^ (0x95 ^ 0x90) << (0x2a ^ 0x2f);
        constants[95] = 0xf4 ^ 0x87;
        constants[96] = (0x13 ^ 0x18) << (" ".length() << " ".length()) ^ (0x18 ^ 0x65);
        constants[97] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2a ^ 3);
        constants[98] = (75 + 100 - 115 + 127 ^ (0xb4 ^ 0xbd) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constants[99] = (0x70 ^ 0x65) << (" ".length() << " ".length()) ^ (0x35 ^ 0xe);
        constants[100] = (0x4f ^ 0x7a) << " ".length();
        constants[101] = (0x74 ^ 0x57) << " ".length() ^ (0x8c ^ 0x89);
        constants[102] = (0x6c ^ 0x49) << " ".length() ^ (0x20 ^ 0x2b);
        constants[103] = (0xa7 ^ 0xa8) << "   ".length();
        constants[104] = (0xaf ^ 0xb2) << (" ".length() << " ".length());
        // & binds more tightly than ^, so this is (0x29 ^ 0x40) ^ ((0xe ^ 0x3d) & ~(0x20 ^ 0x13)).
        constants[105] = 0x29 ^ 0x40 ^ (0xe ^ 0x3d) & ~(0x20 ^ 0x13);
        constants[106] = (0xa0 ^ 0x9d) << " ".length();
        constants[107] = ((0xf9 ^ 0xc4) << " ".length() ^ (0xed ^ 0x90))
                << (" ".length() << (" ".length() << " ".length()));
        constants[108] = 0x9e ^ 0xa5 ^ (0x7c ^ 0x63) << (" ".length() << " ".length());
        constants[109] = ((0xb7 ^ 0xa0) << (" ".length() << " ".length()) ^ (0xde ^ 0x9f)) << " ".length();
        constants[110] = 0x46 ^ 0x7d;
        constants[111] = (0xb0 ^ 0xbf) << (" ".length() << " ".length());
        constants[112] = (0x1d ^ 0x3c) << " ".length();
        constants[113] = (0x47 ^ 0x58) << " ".length();
        constants[114] = 0 ^ 0x3f;
        constants[115] = " ".length() << ("   ".length() << " ".length());
        constants[116] = (6 ^ 0x17) << (" ".length() << " ".length());
        constants[117] = (0x2f ^ 0x4a ^ (0xb8 ^ 0x9b) << " ".length()) << " ".length();
        constants[118] = 0x6c ^ 0x3b;
        constants[119] = (0x7b ^ 0x54 ^ "   ".length() << "   ".length()) << " ".length();
        constants[120] = 0xc7 ^ 0x9c;
        constants[121] = (0x72 ^ 0x65) << (" ".length() << " ".length());
        constants[122] = 1 ^ 0x5c;
        constants[123] = (0x42 ^ 0x6d) << " ".length();
        constants[124] = (0x15 ^ 0x2a) << " ".length() ^ (0x3e ^ 0x1f);
        constants[125] = "   ".length() << ((1 ^ 0x3c) << " ".length() ^ 61 + 82 - 49 + 33);
        // The terms are 1485, then 731 << 2 = 2924, 107 << 5 = 3424 and 1313 << 1 = 2626. 1485 +
        // 2924 - 3424 + 2626 = 3611, and 3611 << 2 = 14444, which cinitclone stores in code.
        constants[126] = 35 + 16 - -1029 + 405 + (68 + 546 - 572 + 689 << (" ".length() << " ".length()))
                - ((0x69 ^ 2) << (0xc3 ^ 0xc6)) + (1231 + 875 - 1067 + 274 << " ".length())
                << (" ".length() << " ".length());
    }

    /**
     * Drops every static reference, the constants table included. Afterwards, any method that
     * reads the table throws NullPointerException until cinitclone runs again, and openUrl fails
     * because instance is null.
     */
    public static void clears() {
        mode = 0;
        code = 0;
        // Set to null here, whereas cinitclone sets it to an empty string.
        message = null;
        // Makes openUrl throw NullPointerException when it reaches the platformRequest call.
        instance = null;
        state = 0;
        // After this, saveServers fails in its catch and serversSaved stays false.
        serverNames = null;
        serverAddresses = null;
        serverPorts = null;
        serverTypes = null;
        serverIndexes = null;
        // With polling false, a running pollServer exits when it next checks the loop condition.
        polling = false;
        accepted = false;
        // Any later call to addElement from pollServer throws until cinitclone creates a new
        // collection.
        serverLines = null;
        requestSent = false;
        // Cleared last. None of the assignments above read it, so their order does not matter.
        constants = null;
    }
}
