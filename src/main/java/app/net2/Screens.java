/*
 * Provides a full-screen canvas that hands painting, keys and scaled pointer input to the current
 * ClientCanvas, and runs a loop that fetches a server list from a remote host. runSession repeats
 * until a pass stores the list. Each pass waits, connects, sends the client name if not yet
 * authenticated, and checks a status line. On a match it reads response lines, message lines and
 * server entries into ConnectScreen2, messages and MainMidlet's arrays, then clears running. The
 * static fields are shared by every caller. cinitclone, run by the static initializer, sets them
 * up; clears resets them.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

/**
 * Full-screen canvas that forwards painting and input to the current
 * {@link ClientCanvas} and runs the server session loop.
 */
public final class Screens extends Canvas {

    // -------------------------------------------------------------------------
    // Static state
    // -------------------------------------------------------------------------

    public static Screens instance;
    /**
     * Set to true by cinitclone and back to false by clears.
     */
    private static boolean ready;
    /**
     * Loop condition for runSession; it is cleared only after a server list is stored or by
     * clears, so the loop keeps retrying until then.
     */
    public static boolean running;
    /**
     * True after the last status line matched the expected value; every failure path in runSession
     * sets it false again.
     */
    public static boolean authenticated;
    /**
     * Created by cinitclone and set to null by clears, so cinitclone must run again before a
     * session can add message lines.
     */
    public static LineBuffer messages;
    /**
     * Set once the client name has been sent; while false, each pass opens the retry dialog first.
     */
    public static boolean pending;

    // -------------------------------------------------------------------------
    // Instance state
    // -------------------------------------------------------------------------

    public ClientCanvas screen;
    /**
     * Divisor that turns device pointer coordinates into logical ones; the constructor sets it to
     * 1.
     */
    private int scale;
    /**
     * Read by the size getters only when scale is not 1; otherwise the real canvas size is used.
     */
    private int canvasWidth;
    private int canvasHeight;

    // -------------------------------------------------------------------------
    // Constructor / setup
    // -------------------------------------------------------------------------

    public Screens() {
        scale = 1;
        this.setFullScreenMode(true);
        // Copies the same factor into Graphics2 so drawing and pointer mapping use one scale.
        Graphics2.scale = scale;
    }

    /**
     * paint and every input handler call straight into screen, so this must be called before the
     * canvas gets events.
     */
    public final void setScreen(ClientCanvas c) {
        screen = c;
    }

    @Override
    protected final void paint(Graphics g) {
        screen.paint(g);
    }

    @Override
    protected final void keyPressed(int k) {
        screen.handleKeyPressed(k);
    }

    @Override
    protected final void keyReleased(int k) {
        screen.handleKeyReleased(k);
    }

    protected final void pointerDragged(int x, int y) {
        // Integer division truncates. With scale 2, a press at (101, 50) reaches the screen as
        // (50, 25); with scale 1 the point is unchanged.
        x /= scale;
        y /= scale;
        screen.handlePointerDragged(x, y);
    }

    protected final void pointerPressed(int x, int y) {
        x /= scale;
        y /= scale;
        screen.handlePointerPressed(x, y);
    }

    protected final void pointerReleased(int x, int y) {
        x /= scale;
        y /= scale;
        screen.handlePointerReleased(x, y);
    }

    public final int getCanvasHeight() {
        // With the default scale of 1 this is simply the canvas height reported by Canvas.
        return (scale == 1 ? this.getHeight() : canvasHeight);
    }

    public final int getCanvasWidth() {
        return (scale == 1 ? this.getWidth() : canvasWidth);
    }

    // Polls the server until the server list has been loaded.
    public static void runSession() {
        // Exits only when a pass stores the server list or clears resets running. A failed pass
        // leaves running true, so the loop tries again.
        while (running) {
            try {
                if (!pending) {
                    GameCanvas.showRetryDialog();
                }

                // Waits 3120 ms on every pass, including the first, so retries are spaced out.
                Thread.sleep(3120L);
                String key = StringDecoder.decode(new byte[] {
                        0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54 });
                String host = StringDecoder.decryptBlowfish(key, StringDecoder.decode(new byte[] {
                        0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54,
                        0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43,
                        0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61 }));

                // The socket is closed when the block ends, so each pass uses a fresh connection
                // on port 8080. Connect or I/O errors fall to the catch below.
                try (Socket socket = SocketUtil.connect(host, 8080)) {
                    // Passing true enables auto-flush, so the println that sends the client name
                    // goes out at once without an explicit flush.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(),
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decode(new byte[] {
                                            0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102 }),
                                    StringDecoder.decode(new byte[] {
                                            0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114,
                                            0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61 }))), true);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(),
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decode(new byte[] {
                                            0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102 }),
                                    StringDecoder.decode(new byte[] {
                                            0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114,
                                            0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61 }))));
                    // The client name is sent while authenticated is false. A pass that fails after
                    // a match clears it, so every new connection sends the name again.
                    if (!authenticated) {
                        writer.println(MainMenu.clientName);
                        pending = true;
                    }

                    // A closed stream makes readLine return null, and trim then throws. That lands
                    // in the outer handler, which clears authenticated and shows an error.
                    String status = reader.readLine().trim();
                    authenticated = status.equals(StringDecoder.decryptBlowfish(
                            StringDecoder.decode(new byte[] {
                                    0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }),
                            StringDecoder.decode(new byte[] {
                                    0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117,
                                    0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 })));

                    // The reply is read in a fixed order: a first line, a count, that many body
                    // lines, a last line, a server line, and a message line.
                    if (authenticated) {
                        String firstLine = reader.readLine();
                        // A count that is not a number throws here, and the whole pass counts as a
                        // connection failure.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();

                        for (int i = 0; i < lineCount; i++) {
                            body.append(reader.readLine());
                            // Each body line is followed by the same separator string, so three
                            // lines give line, separator, line, separator, line, separator.
                            body.append(StringDecoder.decryptBlowfish(
                                    StringDecoder.decode(new byte[] {
                                            0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }),
                                    StringDecoder.decode(new byte[] {
                                            0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111,
                                            0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61 })));
                        }

                        String lastLine = reader.readLine();
                        // Adds the three response entries in order. They are not removed if server
                        // parsing fails later, so a later successful pass adds them again.
                        ConnectScreen2.responses.addElement(firstLine);
                        ConnectScreen2.responses.addElement(body.toString());
                        ConnectScreen2.responses.addElement(lastLine);
                        String serverData = reader.readLine();
                        String messageData = reader.readLine();
                        String[] messageLines = GameClient.split(messageData, StringDecoder.decryptBlowfish(
                                StringDecoder.decode(new byte[] {
                                        0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }),
                                StringDecoder.decode(new byte[] {
                                        0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51,
                                        0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));

                        for (int i = 0; i < messageLines.length; i++) {
                            // Each message entry is trimmed before it is stored.
                            Screens.messages.addElement(messageLines[i].trim());
                        }

                        // Drops any open dialog once a valid reply has arrived.
                        GameCanvas.activeDialog = null;

                        try {
                            String[] servers = GameClient.split(serverData, StringDecoder.decryptBlowfish(
                                    StringDecoder.decode(new byte[] {
                                            0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }),
                                    StringDecoder.decode(new byte[] {
                                            0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51,
                                            0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                            // All five arrays get the entry count, so index i refers to the same
                            // server in each array.
                            MainMidlet.names = new String[servers.length];
                            MainMidlet.values = new String[servers.length];
                            MainMidlet.ports = new short[servers.length];
                            MainMidlet.types = new byte[servers.length];
                            MainMidlet.ids = new int[servers.length];

                            for (int i = 0; i < servers.length; i++) {
                                String server = servers[i].trim();
                                String[] fields = GameClient.split(server, StringDecoder.decryptBlowfish(
                                        StringDecoder.decode(new byte[] {
                                                0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }),
                                        StringDecoder.decode(new byte[] {
                                                0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51,
                                                0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 })));
                                // Each entry needs at least four fields. With fewer, the index
                                // throws and the catch below reports a parse error.
                                MainMidlet.names[i] = fields[0];
                                MainMidlet.values[i] = fields[1];
                                // The port must fit a short, so "8080" parses but "40000" throws.
                                // The type must fit a byte (−128 to 127).
                                MainMidlet.ports[i] = Short.parseShort(fields[2]);
                                MainMidlet.types[i] = Byte.parseByte(fields[3]);
                                // The id is just the entry's position. With three entries the ids
                                // are 0, 1 and 2.
                                MainMidlet.ids[i] = i;
                            }

                            // Runs only after every entry has parsed: the state is saved, records
                            // are reset and game objects are rebuilt, in that order, before the
                            // loop ends.
                            MainMidlet.saveState();
                            ServerSync.resetRecords();
                            GameCanvas.initGameObjects();
                            GameCanvas.worldState.refresh();
                            // This is the only place inside the loop that ends it.
                            running = false;
                        } catch (Exception e) {
                            // A bad server list clears authenticated, so the next pass sends the
                            // client name again over its new connection.
                            authenticated = false;
                            GameCanvas.showError(StringDecoder.decryptBlowfish(
                                    StringDecoder.decode(new byte[] {
                                            0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51 }),
                                    StringDecoder.decode(new byte[] {
                                            0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73,
                                            0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114,
                                            0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43,
                                            0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121,
                                            0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118,
                                            0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111,
                                            0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108,
                                            0, 85, 0, 61 })));
                        }
                    } else {
                        // On a status mismatch the following line is shown as the error text.
                        // running stays true, so the loop retries.
                        GameCanvas.showError(reader.readLine());
                    }
                } catch (Exception e) {
                    // Any failure in connecting, reading or parsing the counts ends up here. It
                    // clears authenticated, logs the trace and shows a fixed error message.
                    authenticated = false;
                    e.printStackTrace();
                    GameCanvas.showError(StringDecoder.decryptBlowfish(
                            StringDecoder.decode(new byte[] {
                                    0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57 }),
                            StringDecoder.decode(new byte[] {
                                    0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114,
                                    0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71,
                                    0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53,
                                    0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79,
                                    0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110,
                                    0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74,
                                    0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56,
                                    0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75,
                                    0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81,
                                    0, 61, 0, 61 })));
                }
            } catch (Exception e) {
                // ignored; the loop tries again on its next pass
            }
        }

    }

    /**
     * Also called by the static initializer. Calling it again replaces messages with a new, empty
     * buffer.
     */
    public static void cinitclone() {
        ready = true;
        messages = new LineBuffer();
    }

    // -------------------------------------------------------------------------
    // Network
    // -------------------------------------------------------------------------

    public static Socket openSocket(String host, int port) {
        // Returns null instead of throwing when the connection fails, so callers must check for
        // null.
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Resets every static field to its default, which also stops a running session loop after its
     * current pass.
     */
    public static void clears() {
        instance = null;
        ready = false;
        running = false;
        authenticated = false;
        messages = null;
        pending = false;
    }

    // -------------------------------------------------------------------------
    // Static init
    // -------------------------------------------------------------------------

    static {
        // Registration runs before cinitclone, so the static fields are set up before the class is
        // first used.
        Static.regClass(86);
        cinitclone();
    }

}
