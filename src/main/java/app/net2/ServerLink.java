/*
 * Runs a blocking retry loop that connects to a server over a socket, sends the client name, and
 * checks the first reply line against an expected token. On a match it reads a fixed sequence of
 * lines, fills the parallel arrays in ServerList and the static entries buffer, and appends three
 * lines to ConnectScreen2.responses. It then calls the save, reset and refresh methods and stops
 * the loop. The static flags and buffer are shared with callers: running must be set true before
 * connectLoop, initState must have created entries, and clears resets everything.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class ServerLink {
    /**
     * Loop condition for connectLoop. Only the successful-load path and clears set it false, so a
     * failed attempt keeps retrying.
     */
    public static boolean running;
    /**
     * Result of the last reply check; once true, later attempts skip sending the client name.
     */
    public static boolean authenticated;
    /**
     * Trimmed entry strings appended after each successful load; created by initState and set to
     * null by clears.
     */
    public static LineBuffer entries;
    /**
     * Set once the client name has been sent; while it is false, each attempt first shows the
     * retry dialog.
     */
    public static boolean greeted;

    static {
        Static.regClass(147);
        // Runs when the class is first used, so entries exists before connectLoop first stores
        // into it.
        initState();
    }

    // Retries until the server data has been loaded, then clears running.
    public static void connectLoop() {
        // Returns at once if running is false on entry, so callers set it true first.
        while (running) {
            try {
                if (!greeted) {
                    GameCanvas.showRetryDialog();
                }

                // Each attempt, including the first, waits 3120 ms before connecting. An interrupt
                // here falls to the outermost catch, which ignores it and re-checks running.
                Thread.sleep(3120L);
                String hostKey = GeneralMethods.bytesToString(new byte[]{0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54});
                String host = GeneralMethods.decryptBlowfish(hostKey, GeneralMethods.bytesToString(new byte[]{0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61}));
                int port = 8080;

                try (Socket socket = NetUtil.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    String writerKey = GeneralMethods.bytesToString(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102});
                    // Autoflush is on, so println sends the name at once, before the blocking
                    // readLine below waits for the reply.
                    PrintWriter printWriter = new PrintWriter(
                            new OutputStreamWriter(outputStream, GeneralMethods.decryptBlowfish(writerKey, GeneralMethods.bytesToString(new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}))),
                            true);
                    InputStream inputStream = socket.getInputStream();
                    String readerKey = GeneralMethods.bytesToString(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102});
                    BufferedReader bufferedReader = new BufferedReader(
                            new InputStreamReader(inputStream, GeneralMethods.decryptBlowfish(readerKey, GeneralMethods.bytesToString(new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}))));
                    // Only unauthenticated attempts send the name. After a list-parse failure, the
                    // next attempt goes straight to reading the reply.
                    if (!authenticated) {
                        printWriter.println(MainMenu.clientName);
                        greeted = true;
                    }

                    // A closed stream makes readLine return null and trim throw, which lands in
                    // the connect-error catch and leads to a retry.
                    String reply = bufferedReader.readLine().trim();
                    String replyKey = GeneralMethods.bytesToString(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51});
                    authenticated = reply.equals(GeneralMethods.decryptBlowfish(replyKey,
                            GeneralMethods.bytesToString(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                    if (authenticated) {
                        String header = bufferedReader.readLine();
                        // A non-numeric count line throws NumberFormatException, which is handled
                        // like a connection error.
                        int n = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer sb = new StringBuffer();

                        // Each of the n lines is followed by the same decrypted suffix. With n = 2
                        // and lines a and b, the buffer holds a, suffix, b, suffix; with n = 0 it
                        // stays empty.
                        for (int i = 0; i < n; i++) {
                            sb.append(bufferedReader.readLine());
                            String lineEndKey = GeneralMethods.bytesToString(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57});
                            String q = GeneralMethods.decryptBlowfish(lineEndKey, GeneralMethods.bytesToString(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61}));
                            sb.append(q);
                        }

                        String footer = bufferedReader.readLine();
                        // The server list and the entry list each arrive as a single line and are
                        // split on the same decrypted separator.
                        String serverData = bufferedReader.readLine();
                        String entryData = bufferedReader.readLine();
                        String separatorKey = GeneralMethods.bytesToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                        String[] split = TextUtil.split(entryData,
                                GeneralMethods.decryptBlowfish(separatorKey, GeneralMethods.bytesToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));

                        // Drops the active dialog once authenticated data has arrived, even if the
                        // parse below then fails.
                        GameCanvas.activeDialog = null;

                        try {
                            String listSeparatorKey = GeneralMethods.bytesToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                            String[] servers = TextUtil.split(serverData,
                                    GeneralMethods.decryptBlowfish(listSeparatorKey, GeneralMethods.bytesToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                            // All five arrays are reallocated to the record count before any
                            // record is read, so a failure partway leaves later slots null or zero
                            // until the next attempt.
                            ServerList.names = new String[servers.length];
                            ServerList.values = new String[servers.length];
                            ServerList.ports = new short[servers.length];
                            ServerList.types = new byte[servers.length];
                            ServerList.ids = new int[servers.length];

                            for (int i3 = 0; i3 < servers.length; i3++) {
                                String trim = servers[i3].trim();
                                String fieldSeparatorKey = GeneralMethods.bytesToString(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54});
                                String[] fields = TextUtil.split(trim,
                                        GeneralMethods.decryptBlowfish(fieldSeparatorKey, GeneralMethods.bytesToString(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                                // Each record needs at least four fields; fewer throw an index
                                // exception and end in the list error below. The port must fit a
                                // short (up to 32767) and the type must fit a byte (up to 127), or
                                // parsing throws.
                                ServerList.names[i3] = fields[0];
                                ServerList.values[i3] = fields[1];
                                ServerList.ports[i3] = Short.parseShort(fields[2]);
                                ServerList.types[i3] = Byte.parseByte(fields[3]);
                                // ids holds each record's position in the list.
                                ServerList.ids[i3] = i3;
                            }

                            // Entries and responses are appended only once the list has parsed, so
                            // a retry after a failed list parse does not add them again.
                            for (int i2 = 0; i2 < split.length; i2++) {
                                entries.addElement(split[i2].trim());
                            }

                            ConnectScreen2.responses.addElement(header);
                            ConnectScreen2.responses.addElement(sb.toString());
                            ConnectScreen2.responses.addElement(footer);

                            // The save, reset and refresh calls run only after both lists and the
                            // responses are in place. Clearing running then ends the loop after
                            // this pass.
                            ServerList.saveState();
                            ServerSync.resetRecords();
                            GameCanvas.initGameObjects();
                            GameCanvas.worldState.refresh();
                            running = false;
                        } catch (Exception e3) {
                            String errorKey = GeneralMethods.bytesToString(new byte[]{0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51});
                            // Any failure from the list parse through the refresh calls lands
                            // here. Running stays true, so the loop retries without resending the
                            // name.
                            GameCanvas.showError(GeneralMethods.decryptBlowfish(errorKey,
                                    GeneralMethods.bytesToString(new byte[]{0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61})));
                        }
                    } else {
                        // On a non-matching reply, the server's next line is shown as the error
                        // text and the loop retries.
                        GameCanvas.showError(bufferedReader.readLine());
                    }
                } catch (Exception e2) {
                    // Socket, stream, read and count-parse failures end here, and the next pass
                    // reconnects after the sleep.
                    e2.printStackTrace();
                    String connectErrorKey = GeneralMethods.bytesToString(new byte[]{0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57});
                    GameCanvas.showError(GeneralMethods.decryptBlowfish(connectErrorKey,
                            GeneralMethods.bytesToString(new byte[]{0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61})));
                }
            } catch (Exception e4) {
            }
        }
    }

    public static void initState() {
        entries = new LineBuffer();
    }

    /**
     * Wraps socket creation so that any failure, such as an unresolvable host or a refused
     * connection, returns null instead of throwing; callers must check for null.
     */
    public static Socket openSocket(String host, int port) {
        Socket socket = null;

        try {
            Socket created = new Socket(host, port);
            socket = created;
        } catch (Exception e) {
            return null;
        }

        return socket;
    }

    /**
     * Resets all shared state. Entries becomes null, so initState must run before another
     * connectLoop can store entries.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        entries = null;
        greeted = false;
    }
}
