/*
 * Runs a background login and fetch cycle against a game server and stores what it sends: a banner
 * for ConnectScreen2, a list of row strings kept in the shared ServerList instance, and per-entry
 * settings held in MainMidlet arrays. connectLoop repeats while the static running flag is true,
 * sleeping between attempts, sending a handshake until a login reply matches a decoded string,
 * then reading a fixed sequence of lines. Only a fully parsed reply clears running, so any failure
 * simply leads to another pass. The static flags and the single instance are process-wide state,
 * and clears resets all of them.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

/**
 * A Vector of trimmed server-row strings, shared through the static instance field and filled by
 * connectLoop after a successful login.
 */
public final class ServerList extends Vector {
    /**
     * Loop condition for connectLoop; inside this class it is set false only after the server
     * settings have been parsed and saved, or by clears.
     */
    public static boolean running = false;
    /**
     * Set from the last login reply; while true, later passes skip the handshake line.
     */
    public static boolean loggedIn = false;
    /**
     * Created by the static initializer and recreated by initInstance; null after clears until
     * initInstance runs again.
     */
    public static ServerList instance = null;
    /**
     * Once true, connectLoop stops calling showDefaultPopup before each attempt.
     */
    public static boolean greeted = false;

    static {
        // Registration runs before initInstance, so instance is already non-null when any other
        // static member is first used.
        Static.regClass(131);
        initInstance();
    }

    @Override
    public final synchronized void addElement(Object o) {
        super.addElement(o);
    }

    @Override
    public final synchronized Object elementAt(int i) {
        return super.elementAt(i);
    }

    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    @Override
    public final synchronized boolean removeElement(Object o) {
        return super.removeElement(o);
    }

    @Override
    public final synchronized void insertElementAt(Object o, int i) {
        super.insertElementAt(o, i);
    }

    @Override
    public final synchronized void removeElementAt(int i) {
        super.removeElementAt(i);
    }

    // Contacts the server repeatedly while running; stops once the server list has been parsed.
    public static void connectLoop() {
        while (running) {
            try {
                // Until a handshake has been sent, each pass first shows the default popup.
                if (!greeted) {
                    GameCanvas.showDefaultPopup();
                }
                // Waits 3120 ms before every attempt, including the first and every retry after a
                // failure, which spaces out reconnects.
                Thread.sleep(3120L);
                final String encryptedKey = StringDecoder.bytesToString(new byte[] {
                        0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54 });
                // The host name is the decryptBlowfish result for the two decoded strings; the
                // port is fixed.
                final String host = StringDecoder.decryptBlowfish(encryptedKey, StringDecoder.bytesToString(new byte[] {
                        0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54,
                        0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43,
                        0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61 }));
                final int port = 8080;
                try {
                    // Any exception from here on, including a failed connect, reaches the catch
                    // below, which shows a popup and lets the loop retry.
                    Socket socket = SocketFactory.create(host, port);
                    Throwable t = null;
                    try {
                        // The decoded string is passed as the charset name for both the writer and
                        // the reader, so both directions use one encoding; autoflush sends the
                        // handshake as soon as println returns.
                        final PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(),
                                StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                        0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102
                                }), StringDecoder.bytesToString(new byte[] {
                                        0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109,
                                        0, 79, 0, 53, 0, 107, 0, 61
                                }))), true);
                        InputStream in = socket.getInputStream();
                        final BufferedReader reader = new BufferedReader(new InputStreamReader(in,
                                StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                        0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102
                                }), StringDecoder.bytesToString(new byte[] {
                                        0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109,
                                        0, 79, 0, 53, 0, 107, 0, 61
                                }))));
                        // The handshake goes out only while not logged in; a pass that logged in
                        // but then failed to parse does not resend it.
                        if (!loggedIn) {
                            out.println(GameScreen2.handshake);
                            greeted = true;
                        }
                        // The first reply line is trimmed and must equal the decoded string
                        // exactly; any other value leaves loggedIn false and the next line is
                        // shown as an error popup.
                        final String reply = reader.readLine().trim();
                        loggedIn = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51
                        }), StringDecoder.bytesToString(new byte[] {
                                0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81,
                                0, 79, 0, 119, 0, 103, 0, 61
                        })));
                        if (loggedIn) {
                            final StringBuffer html = new StringBuffer();
                            int i = 0;
                            // After a successful login the reply must follow this order: title, a
                            // line count, that many content lines, a message, the settings line,
                            // and the row-list line.
                            final String title = reader.readLine();
                            final String lines = reader.readLine();
                            // The count line must parse as an int, or the exception ends this
                            // attempt; a count of zero or less reads no content lines.
                            final int count = Integer.parseInt(lines);
                            while (i < count) {
                                html.append(reader.readLine());
                                // The decoded separator is appended after every line, including
                                // the last: with a count of 2 the result is line1, separator,
                                // line2, separator.
                                html.append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                        0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57
                                }), StringDecoder.bytesToString(new byte[] {
                                        0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80,
                                        0, 78, 0, 50, 0, 85, 0, 61
                                })));
                                i++;
                            }
                            // The three banner parts are queued on ConnectScreen2.messages in the
                            // order title, joined content, message.
                            final String message = reader.readLine();
                            ConnectScreen2.messages.addElement(title);
                            ConnectScreen2.messages.addElement(html.toString());
                            ConnectScreen2.messages.addElement(message);
                            final String serverLine = reader.readLine();
                            final String serverList = reader.readLine();
                            String[] rows = TextUtils.splitString(serverList,
                                    StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                            0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52
                                    }), StringDecoder.bytesToString(new byte[] {
                                            0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                            0, 53, 0, 104, 0, 103, 0, 61
                                    })));
                            // Rows are appended without clearing the list first, so each pass that
                            // gets this far adds its rows again.
                            for (int j = 0; j < rows.length; j++) {
                                instance.addElement(rows[j].trim());
                            }
                            // Clearing activeDialog drops any popup left over from earlier
                            // attempts once the row list has been read.
                            GameCanvas.activeDialog = null;
                            try {
                                rows = TextUtils.splitString(serverLine,
                                        StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                                0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52
                                        }), StringDecoder.bytesToString(new byte[] {
                                                0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                                0, 53, 0, 104, 0, 103, 0, 61
                                        })));
                                // All five arrays are sized to the number of settings rows, and
                                // entry j of each array describes the same row.
                                MainMidlet.names = new String[rows.length];
                                MainMidlet.values = new String[rows.length];
                                MainMidlet.ports = new short[rows.length];
                                MainMidlet.types = new byte[rows.length];
                                MainMidlet.indexes = new int[rows.length];
                                for (int j = 0; j < rows.length; j++) {
                                    final String row = rows[j].trim();
                                    // Each row is split on its own decoded separator and needs at
                                    // least four fields: name, value, port and type.
                                    final String[] fields = TextUtils.splitString(row,
                                            StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                                    0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54
                                            }), StringDecoder.bytesToString(new byte[] {
                                                    0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65,
                                                    0, 120, 0, 79, 0, 48, 0, 61
                                            })));
                                    MainMidlet.names[j] = fields[0];
                                    MainMidlet.values[j] = fields[1];
                                    // Port must fit a short and type a byte; a value such as 70000
                                    // for the port throws NumberFormatException, which lands in
                                    // the catch below and keeps running true.
                                    MainMidlet.ports[j] = Short.parseShort(fields[2]);
                                    MainMidlet.types[j] = Byte.parseByte(fields[3]);
                                    // Each index starts out equal to the row's position in the
                                    // arrays.
                                    MainMidlet.indexes[j] = j;
                                }
                                // Saving, clearing the record stores and rebuilding both sets of
                                // views happen in this order, only after every row has parsed.
                                MainMidlet.saveConfig();
                                Storage.clearRecordStores();
                                GameCanvas.reinitViews();
                                GameCanvas.sceneManager.reinitViews();
                                // This is the only success exit; the while condition ends the loop
                                // after this pass.
                                running = false;
                            }
                            catch (Exception ex) {
                                // A parse failure shows this popup; running stays true, so the
                                // loop tries again after the next sleep.
                                GameCanvas.showPopup(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                        0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51
                                }), StringDecoder.bytesToString(new byte[] {
                                        0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82,
                                        0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118,
                                        0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121,
                                        0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113,
                                        0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56,
                                        0, 50, 0, 108, 0, 85, 0, 61
                                })));
                            }
                        } else {
                            // When login is refused, the server's next line is shown to the user
                            // as the reason.
                            GameCanvas.showPopup(reader.readLine());
                        }
                    }
                    catch (Throwable t0) {
                        // Recording the throwable lets the finally block know the body failed
                        // before it closes the socket; it is then rethrown unchanged.
                        t = t0;
                        throw t0;
                    }
                    finally {
                        // If the body failed, an error from close is attached to the original as
                        // suppressed so the first failure is the one that propagates; otherwise a
                        // close error propagates itself.
                        if (socket != null) {
                            if (t != null) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable t2) {
                                    t.addSuppressed(t2);
                                }
                            } else {
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception ex) {
                    // Connect, I/O and parse failures end here with a stack trace and a popup;
                    // because running is unchanged, the outer loop retries. Errors that are not
                    // Exceptions are not caught here or by the outer catch and end the loop.
                    ex.printStackTrace();
                    GameCanvas.showPopup(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                            0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57
                    }), StringDecoder.bytesToString(new byte[] {
                            0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119,
                            0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120,
                            0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79,
                            0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84,
                            0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74,
                            0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75,
                            0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61
                    })));
                }
            }
            catch (Exception ex) {
                // try again on the next pass
                continue;
            }
        }
    }

    /**
     * Replaces instance with a new empty list; rows added to the old list stay only in the old
     * object.
     */
    public static void initInstance() {
        instance = new ServerList();
    }

    /**
     * Returns a connected socket, or null when the constructor throws for any reason, such as an
     * unknown host or a refused connection.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Resets every shared flag and drops the list, so the next connectLoop run starts with the
     * popup and handshake again; instance must be recreated with initInstance before rows can be
     * stored.
     */
    public static void clears() {
        running = false;
        loggedIn = false;
        instance = null;
        greeted = false;
    }
}
