/*
 * Opens a session connection on a worker thread and, separately, polls a remote service in a loop
 * until it delivers a configuration listing. run() starts helper threads around a
 * SocketConnection, wires its streams into the shared SocketClient3 session, sends a first
 * Connection packet and, if anything throws, waits, disconnects and tells the listener.
 * connectLoop() repeats while active is true: it sleeps, opens a plain socket, sends a handshake
 * until a matching reply arrives, then reads a fixed sequence of lines into
 * ConnectScreen2.messages, messageQueue and the parallel MainMidlet arrays before saving and
 * ending the loop. The static flags active, authenticated and pending carry state between passes.
 * Every method reads the constants table, so it must be filled by the static initializer or
 * initStatics() before use, and clears() empties it again.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

/**
 * Each instance carries one session and one target url for a single run() call, while the static
 * members hold the state that connectLoop() keeps across passes and across instances.
 */
public final class ConnectionWorker implements Runnable {
    /**
     * connectLoop() keeps polling only while this is true. It becomes false once a listing has
     * been parsed and applied, or when clears() runs, and the loop notices the change at its next
     * test.
     */
    public static boolean active;
    /**
     * Holds the result of comparing the service's first reply line with the expected string. While
     * it is false, each pass sends the handshake line again before reading, so a rejected reply
     * leads to a fresh handshake on the next pass.
     */
    public static boolean authenticated;
    /**
     * Receives every trimmed item of the keys line. It is created by initStatics() and set to null
     * by clears(), so initStatics() must run again before connectLoop() can add to it after a
     * reset.
     */
    public static ServerList messageQueue;
    /**
     * Becomes true once a handshake line has been written. While it stays false, every pass of
     * connectLoop() first shows the default popup.
     */
    public static boolean pending;

    /**
     * Integer lookup table read by nearly every expression in this class for flags, array indices,
     * the port and the bytes handed to StringDecoder. It must be non-null whenever run() or
     * connectLoop() executes.
     */
    private static int[] constants;

    private final String url;
    /**
     * The shared session whose thread, stream and flag fields run() fills in. It is not a copy, so
     * other holders of the same session see each assignment.
     */
    private SocketClient3 session;

    static {
        Static.regClass(133);
        // Runs once at class load, so the constants table and an empty messageQueue exist before
        // any method of the class can be called.
        initStatics();
    }

    /**
     * Only stores its arguments. Nothing is opened until run() is executed, normally on a thread
     * created by the caller.
     */
    ConnectionWorker(SocketClient3 session, String url) {
        this.session = session;
        this.url = url;
    }

    @Override
    public final void run() {
        // The ConnectionWorker3 thread starts before the connection is attempted, so it is running
        // even if Connector.open fails and the catch branch disconnects the session.
        session.readThread = new Thread(new ConnectionWorker3());
        session.readThread.start();
        // constants[0] is " ".length(), which is 1, so this comparison and the next one set
        // closing and open to true while the connection is being set up.
        session.closing = constants[0] != 0;
        session.open = constants[0] != 0;

        try {
			String url=this.url;
			// Connector.open and the stream openers below can throw. Any exception skips the rest
			// of the block and goes to the catch branch, which ends in disconnect().
			this.session.connection = (SocketConnection)Connector.open(url);
            // The output stream goes through SocketClient3.setOutput while the input is assigned
            // directly. Both must be set before the threads below start, because those threads are
            // given the session that holds them.
            SocketClient3.setOutput(session, session.connection.openDataOutputStream());
            session.input = session.connection.openDataInputStream();

            // The dispatcher thread is started only after the output stream exists, and the
            // PacketReader thread only after the input stream is set. Reordering these steps would
            // let a thread start on a session whose stream is not yet assigned.
            session.writeThread = new Thread(SocketClient3.getDispatcher(session));
            session.writeThread.start();

            session.monitorThread = new Thread(new PacketReader(session));
            session.monitorThread.start();

            // The time is stamped just before the first outgoing packet, which gives a baseline
            // for the session's timing.
            session.lastTime = System.currentTimeMillis();
            // The first packet carries a single byte taken from constants[1]. It is queued through
            // SocketClient3.sendTo on the same session whose dispatcher has just started.
            SocketClient3.sendTo(session, new Connection((byte) constants[1]));

            // constants[2] evaluates to 0, so closing is cleared only after the first packet has
            // been handed over. A failure at any earlier step leaves closing true.
            session.closing = constants[2] != 0;

            RecordKeys listener = session.listener;
            // Writes to standard output the string that StringDecoder.decryptBlowfish returns for
            // two byte arrays built from the constants table. The first argument is 16 bytes long
            // and the second is longer, the same shape as every other decryptBlowfish call in this
            // class.
            System.out.println(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                    (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[7],
                    (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[13],
                    (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[18],
                    (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[24]
            }), StringDecoder.bytesToString(new byte[] {
                    (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[27],
                    (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[29],
                    (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[30],
                    (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[32],
                    (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[37],
                    (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[43],
                    (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[49],
                    (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[55],
                    (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[60],
                    (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[21],
                    (byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[63],
                    (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[73]
            })));
        } catch (Exception e) {
            // A half-second pause comes before the teardown. InterruptedException is caught on its
            // own here, so an interrupt cannot skip the disconnect.
            try {
                Thread.sleep(500L);
            } catch (InterruptedException interrupted) {
                // an interrupted wait still ends in a disconnect
            }

            // The session is disconnected before the listener is told. The listener field may be
            // null, and in that case only the disconnect happens.
            session.disconnect();
            if (isNotNull(session.listener)) session.listener.onConnectFailed();
        }
    }

    // Polls the server until the configuration has been received.
    public static void connectLoop() {
        // active is read again on every pass, so another thread that clears it stops the loop
        // after the current pass ends.
        while (isNonZero(active ? 1 : 0)) {
            try {
                // Until a handshake has been sent, each pass opens the default popup before
                // waiting.
                if (isZero(pending ? 1 : 0)) {
                    GameCanvas.showDefaultPopup();
                }

                // Every pass, including the first, waits about 3.1 seconds before contacting the
                // service. An interrupt during this wait lands in the outer catch, which simply
                // continues the loop.
                Thread.sleep(3120L);
                // The host string is decoded again on every pass from the constants table rather
                // than being stored.
                String url = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                        (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[7],
                        (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[25],
                        (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[18],
                        (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[60]
                }), StringDecoder.bytesToString(new byte[] {
                        (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[76],
                        (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[55],
                        (byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[79],
                        (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[60],
                        (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[21],
                        (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[80],
                        (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[27],
                        (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[70],
                        (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[78],
                        (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[7],
                        (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[55],
                        (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[73]
                }));

                // Try-with-resources closes the socket at the end of each pass, whether it
                // succeeds or fails, so no connection carries over between passes. The port comes
                // from constants[83].
                try (Socket socket = NetUtil.openSocket(url, constants[83])) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The autoflush argument is constants[0] != 0, which is true, so each println
                    // is sent immediately. Without it the handshake could stay buffered while the
                    // code blocks in readLine. The charset name passed here is decoded from the
                    // table and matches the one the reader uses.
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(
                                    outputStream,
                                    StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[84],
                                            (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[18],
                                            (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[18],
                                            (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[13]
                                    }), StringDecoder.bytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[86],
                                            (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[85],
                                            (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[34],
                                            (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[49],
                                            (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[82],
                                            (byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[73]
                                    }))
                            ),
                            constants[0] != 0
                    );

                    InputStream inputStream = socket.getInputStream();
                    // Reads the reply with the same decoded charset name as the writer, so both
                    // directions use one text encoding.
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(
                                    inputStream,
                                    StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[84],
                                            (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[18],
                                            (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[18],
                                            (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[13]
                                    }), StringDecoder.bytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[86],
                                            (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[85],
                                            (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[34],
                                            (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[49],
                                            (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[82],
                                            (byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[73]
                                    }))
                            )
                    );

                    // The handshake is sent only while not yet authenticated. Marking pending true
                    // at that point stops the default popup on later passes, even if the reply
                    // turns out not to match.
                    if (isZero(authenticated ? 1 : 0)) {
                        writer.println(GameScreen2.handshake);
                        pending = constants[0] != 0;
                    }

                    // A null from readLine, which happens at end of stream, makes trim() throw.
                    // The inner catch below then handles it and shows its error popup.
                    String reply = reader.readLine().trim();
                    // An exact, case-sensitive match against the decoded expected reply is
                    // required. Any other text keeps authenticated false, so the next pass sends
                    // the handshake again.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                            (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[24],
                            (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[60],
                            (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[81],
                            (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[18]
                    }), StringDecoder.bytesToString(new byte[] {
                            (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[31],
                            (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[77],
                            (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[79],
                            (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[94],
                            (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[63],
                            (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[73]
                    })));

                    // After a matching reply, the stream must contain, in this order: a header
                    // line, a decimal count, that many body lines, a footer line, a list line and
                    // a keys line. Each readLine consumes exactly one of them.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String header = reader.readLine();
                        String countText = reader.readLine();

                        // A count line that is not a decimal integer throws NumberFormatException,
                        // which falls to the inner catch. A count of 0 or less skips the loop and
                        // leaves joined empty.
                        int count = Integer.parseInt(countText);
                        StringBuffer joined = new StringBuffer();
                        // constants[2] is 0, so the loop reads exactly count lines.
                        int i = constants[2];
                        while (isLessThan(i, count)) {
                            // Every body line is followed by the decoded separator, including the
                            // last one. For example, with a count of 2 and lines "a" and "b",
                            // joined becomes "a", separator, "b", separator.
                            joined.append(reader.readLine()).append(
                                    StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[7],
                                            (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[84],
                                            (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[91],
                                            (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[95]
                                    }), StringDecoder.bytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[96],
                                            (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[30],
                                            (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[68],
                                            (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[78],
                                            (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[81],
                                            (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[73]
                                    }))
                            );

                            i++;
                        }

                        // The footer is read before anything is stored, so a stream that ends
                        // early fails before ConnectScreen2.messages is changed.
                        String footer = reader.readLine();
                        // Three entries are appended in a fixed order: header, joined body,
                        // footer. Earlier entries are kept, not replaced.
                        ConnectScreen2.messages.addElement(header);
                        ConnectScreen2.messages.addElement(joined.toString());
                        ConnectScreen2.messages.addElement(footer);

                        // The list line arrives before the keys line in the stream, but the keys
                        // line is processed first.
                        String listLine = reader.readLine();
                        String keysLine = reader.readLine();

                        // Splits the keys line on a decoded delimiter, which is the same one later
                        // used for the list line.
                        String[] items = GameLoop.splitString(
                                keysLine,
                                StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                        (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[25],
                                        (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[82],
                                        (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[81],
                                        (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[21]
                                }), StringDecoder.bytesToString(new byte[] {
                                        (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[92],
                                        (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[78],
                                        (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[18],
                                        (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[98],
                                        (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[76],
                                        (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[73]
                                }))
                        );

                        // Each trimmed item is appended to messageQueue. Items from an earlier
                        // pass stay in the queue, so a pass that reaches this point and then fails
                        // in the list parsing below leaves its items there when the loop tries
                        // again.
                        int index = constants[2];
                        while (isLessThan(index, items.length)) {
                            messageQueue.addElement(items[index].trim());
                            index++;
                        }

                        // The active dialog is cleared before the list is parsed, so whether
                        // parsing succeeds or fails, the popup shown afterwards is the newest
                        // dialog.
                        GameCanvas.activeDialog = null;

                        // A separate try keeps list-parsing failures apart from connection
                        // failures. Such a failure shows its own popup and leaves active true, so
                        // the whole exchange is repeated on the next pass.
                        try {
                            String[] fields = GameLoop.splitString(
                                    listLine,
                                    StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[25],
                                            (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[82],
                                            (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[81],
                                            (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[21]
                                    }), StringDecoder.bytesToString(new byte[] {
                                            (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[92],
                                            (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[78],
                                            (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[18],
                                            (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[98],
                                            (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[76],
                                            (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[73]
                                    }))
                            );

                            // Five parallel arrays are replaced, each sized to the number of
                            // fields, and index i describes one entry in all of them. Because they
                            // are replaced before parsing, a failure partway through leaves later
                            // slots null or zero.
                            MainMidlet.names = new String[fields.length];
                            MainMidlet.values = new String[fields.length];
                            MainMidlet.ports = new short[fields.length];
                            MainMidlet.types = new byte[fields.length];
                            MainMidlet.indexes = new int[fields.length];

                            int index2 = constants[2];
                            while (isLessThan(index2, fields.length)) {
                                // Each field is trimmed, then split on a second decoded delimiter
                                // that differs from the list delimiter.
                                String field = fields[index2].trim();

                                String[] parts = GameLoop.splitString(
                                        field,
                                        StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                                (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[91],
                                                (byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[26],
                                                (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[91],
                                                (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[60]
                                        }), StringDecoder.bytesToString(new byte[] {
                                                (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[99],
                                                (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[60],
                                                (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[18],
                                                (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[101],
                                                (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[89],
                                                (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[73]
                                        }))
                                );

                                // The indices are constants[2] = 0, constants[0] = 1, constants[5]
                                // = 2 and constants[6] = 3, so parts 0 to 3 go to names, values,
                                // ports and types. A field such as x, y, 80, 1 yields names "x",
                                // values "y", ports 80 and types 1. A field with fewer than four
                                // parts, or a number outside the short or byte range, throws into
                                // the inner catch.
                                MainMidlet.names[index2] = parts[constants[2]];
                                MainMidlet.values[index2] = parts[constants[0]];
                                MainMidlet.ports[index2] = Short.parseShort(parts[constants[5]]);
                                MainMidlet.types[index2] = Byte.parseByte(parts[constants[6]]);
                                // indexes records each entry's own position, so it starts as the
                                // identity sequence 0, 1, 2 and so on.
                                MainMidlet.indexes[index2] = index2;
                                index2++;
                            }

                            // The order matters: the new arrays are saved first, then the record
                            // stores are cleared, the views are rebuilt and the scene is
                            // refreshed. active is cleared last, so an exception in any earlier
                            // step keeps the loop running and repeats the whole exchange.
                            MainMidlet.saveConfig();
                            RecordSyncClient.clearRecordStores();
                            GameCanvas.reinitViews();
                            GameCanvas.sceneManager.refresh();
                            // constants[2] is 0, so this sets active to false and the while test
                            // ends the loop.
                            active = constants[2] != 0;
                        } catch (Exception error) {
                            // Builds a fixed error message from the constants table for a list
                            // line or field that could not be parsed.
                            String decrypted = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                    (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[81],
                                    (byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[81],
                                    (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[60],
                                    (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[18]
                            }), StringDecoder.bytesToString(new byte[] {
                                    (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[104],
                                    (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[105],
                                    (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[87],
                                    (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[80],
                                    (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[7],
                                    (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[34],
                                    (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[29],
                                    (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[27],
                                    (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[70],
                                    (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[10],
                                    (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[90],
                                    (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[30],
                                    (byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[107],
                                    (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[98],
                                    (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[27],
                                    (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[100],
                                    (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[24],
                                    (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[68],
                                    (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[87],
                                    (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[4],
                                    (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[92],
                                    (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[73]
                            }));

                            GameCanvas.showPopup(decrypted);
                        }
                    } else {
                        // For a reply that does not match, the next line of the stream is shown
                        // as-is in a popup. authenticated stays false, so the next pass starts
                        // with the handshake again.
                        GameCanvas.showPopup(reader.readLine());
                    }
                } catch (Exception e) {
                    // Covers socket, I/O and protocol failures outside the list-parsing try. The
                    // stack trace goes to standard error, a fixed decoded message is shown, and
                    // active is left unchanged, so the loop retries.
                    e.printStackTrace();
                    GameCanvas.showPopup(StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToString(new byte[] {
                                    (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[81],
                                    (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[13],
                                    (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[84],
                                    (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[95]
                            }),
                            StringDecoder.bytesToString(new byte[] {
                                    (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[104],
                                    (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[40],
                                    (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[34],
                                    (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[63],
                                    (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[107],
                                    (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[107],
                                    (byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[100],
                                    (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[102],
                                    (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[82],
                                    (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[37],
                                    (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[100],
                                    (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[89],
                                    (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[24],
                                    (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[103],
                                    (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[118],
                                    (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[97],
                                    (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[117],
                                    (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[115],
                                    (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[29],
                                    (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[115],
                                    (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[4],
                                    (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[68],
                                    (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[103],
                                    (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[116],
                                    (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[107],
                                    (byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[94],
                                    (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[94],
                                    (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[73]
                            })
                    ));
                }
            } catch (Exception error) {
                // Catches what the inner handlers let through, such as an interrupted sleep or an
                // exception thrown inside a catch branch. Continuing re-tests active, so nothing
                // short of active becoming false ends the loop.
                continue;
            }
        }
    }

    /**
     * The table has to be filled first, because every other method reads it. Calling this after
     * clears() restores both the table and a fresh, empty messageQueue.
     */
    public static void initStatics() {
        initConstants();
        messageQueue = new ServerList();
    }

    /**
     * Returns null instead of throwing for any failure while connecting, such as an unknown host,
     * a refused connection or a port out of range, so every caller has to check the result for
     * null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills a 125-entry table, indices 0 to 124, using integer expressions evaluated once per
     * call. For example, entry 0 is " ".length() = 1, entry 5 is 1 << 1 = 2 and entry 6 is "
     * ".length() = 3. Entry 2 is (1 << 1) & ((1 << 1) ^ -1) = 2 & -3 = 0, because shifts bind
     * tighter than ^ and &.
     */
    private static void initConstants() {
        constants = new int[125];
        constants[0] = " ".length();
        // The whole expression is negated. The result is the byte value placed in the first
        // Connection packet that run() sends.
        constants[1] = -(0x75 ^ 0x72 ^ (0xB3 ^ 0xB4) << (" ".length() << " ".length()));
        constants[2] = " ".length() << " ".length() & (" ".length() << " ".length() ^ -" ".length());
        constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[4] = (0x2E ^ 0x29) << "   ".length();
        constants[5] = " ".length() << " ".length();
        constants[6] = "   ".length();
        constants[7] = (0xBD ^ 0xB8) << (" ".length() << " ".length()) ^ (0x24 ^ 1);
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = 131 + 143 - 182 + 71 ^ (0x64 ^ 0x37) << " ".length();
        constants[10] = 0x48 ^ 3 ^ (0xD6 ^ 0xC1) << " ".length();
        constants[11] = "   ".length() << " ".length();
        constants[12] = 0x56 ^ 0x51;
        constants[13] = ((0x38 ^ 0x29) << " ".length() ^ (8 ^ 0x19)) << " ".length();
        constants[14] = " ".length() << "   ".length();
        constants[15] = 0xFB ^ 0xA6 ^ (0x34 ^ 0x21) << (" ".length() << " ".length());
        constants[16] = (0x40 ^ 0x47 ^ " ".length() << " ".length()) << " ".length();
        constants[17] = 0x64 ^ 0x6F;
        constants[18] = (4 ^ 0x27) << (" ".length() << " ".length()) ^ 76 + 161 - 48 + 2;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 26 + 19 - -14 + 70 ^ (7 ^ 0x24) << (" ".length() << " ".length());
        constants[21] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xB3 ^ 0xAE)) << (" ".length() << " ".length());
        constants[22] = ((7 ^ 0) << (" ".length() << (" ".length() << " ".length())) ^ (0xEE ^ 0x99)) << " ".length();
        constants[23] = 0x22 ^ 0x2D;
        constants[24] = (0x88 ^ 0xB9) << " ".length();
        constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[26] = 0x1B ^ 0x28 ^ (0x7F ^ 0x7A) << (" ".length() << (" ".length() << " ".length()));
        constants[27] = (0x53 ^ 0x68) << " ".length();
        constants[28] = (0x3D ^ 0x2C) << (" ".length() << " ".length());
        constants[29] = ((0x23 ^ 0x2A) << "   ".length() ^ (0x66 ^ 0x29)) << (" ".length() << (" ".length() << " ".length()));
        constants[30] = 0x58 ^ 0x39 ^ "   ".length() << "   ".length();
        constants[31] = (0x63 ^ 0x6A) << "   ".length();
        constants[32] = ((0xB5 ^ 0xA8) << " ".length() ^ (0x51 ^ 0x78)) << (" ".length() << " ".length());
        constants[33] = (0xA8 ^ 0x83) << " ".length() ^ (0x6F ^ 0x28);
        constants[34] = ((0xA5 ^ 0xA8) << "   ".length() ^ (0x47 ^ 0x16)) << " ".length();
        constants[35] = (19 + 2 - -53 + 77 ^ (0x6D ^ 0x22) << " ".length()) << " ".length();
        constants[36] = 0x82 ^ 0x91;
        constants[37] = 0xF ^ 0x20;
        constants[38] = (137 + 59 - 64 + 23 ^ (0x4F ^ 0) << " ".length()) << (" ".length() << " ".length());
        constants[39] = 0x58 ^ 0x4D;
        constants[40] = (0x29 ^ 0xA) << " ".length();
        constants[41] = (0xA8 ^ 0xA3) << " ".length();
        constants[42] = 0x73 ^ 0x64;
        constants[43] = 0x4B ^ 0x7C ^ (0xB8 ^ 0x89) << " ".length();
        constants[44] = "   ".length() << "   ".length();
        constants[45] = 0x1D ^ 4;
        constants[46] = 0x58 ^ 7 ^ "   ".length() << " ".length();
        constants[47] = (0x45 ^ 0x48) << " ".length();
        constants[48] = 0xA6 ^ 0xBD;
        constants[49] = 0xCD ^ 0xA0;
        constants[50] = (116 + 69 - 43 + 55 ^ (0xF3 ^ 0x92) << " ".length()) << (" ".length() << " ".length());
        constants[51] = 0x40 ^ 0x5D;
        constants[52] = 0xC0 ^ 0x93;
        constants[53] = (0xB1 ^ 0xBE) << " ".length();
        constants[54] = 0x30 ^ 0x2F;
        constants[55] = 0xE2 ^ 0x85;
        constants[56] = " ".length() << (0x19 ^ 0x1C);
        constants[57] = 76 + 21 - 77 + 125 ^ (0x41 ^ 0x4A) << (" ".length() << (" ".length() << " ".length()));
        constants[58] = ((0x82 ^ 0xB3) ^ " ".length() << (3 ^ 6)) << " ".length();
        constants[59] = 51 + 4 - 24 + 126 ^ (0x6A ^ 0x35) << " ".length();
        constants[60] = (0xDA ^ 0xC1) << " ".length();
        constants[61] = ((0x4A ^ 0x19) << " ".length() ^ 74 + 9 - -63 + 29) << (" ".length() << " ".length());
        constants[62] = 0xE6 ^ 0xC7 ^ " ".length() << (" ".length() << " ".length());
        constants[63] = (0x46 ^ 0x71) << " ".length() ^ (0x41 ^ 0x58);
        constants[64] = (0x40 ^ 0x53) << " ".length();
        constants[65] = 0xBC ^ 0x9B;
        constants[66] = (0x1D ^ 0x18) << "   ".length();
        constants[67] = 0x9D ^ 0xB4;
        constants[68] = 8 ^ 0x67;
        constants[69] = (0x47 ^ 0x52) << " ".length();
        constants[70] = 0x54 ^ 0x7F;
        constants[71] = (0x43 ^ 0x48) << (" ".length() << " ".length());
        constants[72] = 0x94 ^ 0xB9;
        constants[73] = 171 + 21 - 92 + 75 ^ (0x6C ^ 0x25) << " ".length();
        constants[74] = (0x38 ^ 0x2F) << " ".length();
        constants[75] = 0x38 ^ 0x69 ^ (0x8F ^ 0x8A) << (" ".length() << " ".length());
        constants[76] = (4 ^ 9) << "   ".length();
        constants[77] = 0x16 ^ 0x5B;
        constants[78] = (0xAE ^ 0xAB) << (" ".length() << (" ".length() << " ".length()));
        constants[79] = 0x55 ^ 0x1C ^ (0xA ^ 5) << (" ".length() << " ".length());
        constants[80] = ((0xF ^ 0x48) << " ".length() ^ 30 + 64 - -13 + 60) << " ".length();
        constants[81] = ((0x61 ^ 0x3E) << " ".length() ^ 32 + 74 - -57 + 4) << " ".length();
        constants[82] = 0x72 ^ 0x47;
        // This entry supplies the port number used by connectLoop() when it opens its socket.
        constants[83] = ((0x21 ^ 0x2A) << (0x2A ^ 0x2F)) + ((0xE7 ^ 0xBC) << " ".length()) - (262 + 289 - 471 + 229) + ((0x3A ^ 0x19) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[84] = 0x56 ^ 0x2B ^ (0xAC ^ 0xAB) << (" ".length() << " ".length());
        constants[85] = (0xBE ^ 0xA7) << (" ".length() << " ".length());
        constants[86] = (0x16 ^ 0x3B) << " ".length();
        constants[87] = 0xD5 ^ 0x9C;
        constants[88] = (0x1D ^ 0x3A) << " ".length();
        constants[89] = 0x21 ^ 0x6E;
        constants[90] = 0x4F ^ 0x24;
        constants[91] = 0x26 ^ 0x11;
        constants[92] = (33 + 92 - -24 + 28 ^ (0x68 ^ 0x3D) << " ".length()) << (" ".length() << " ".length());
        constants[93] = (0x60 ^ 0x15) << " ".length() ^ 85 + 89 - 159 + 138;
        constants[94] = 0x33 ^ 0x62;
        constants[95] = 0xB3 ^ 0x8A;
        constants[96] = (0x7A ^ 0x51) << " ".length();
        constants[97] = (0x35 ^ 0x70 ^ (0x95 ^ 0x90) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        constants[98] = ((0x2D ^ 0x3A) << (" ".length() << " ".length()) ^ (0x24 ^ 0x4D)) << " ".length();
        constants[99] = 0x24 ^ 0x23 ^ (0x1D ^ 0xC) << (" ".length() << " ".length());
        constants[100] = (0xA3 ^ 0x92) << (" ".length() << " ".length()) ^ 159 + 34 - 145 + 133;
        constants[101] = 0xD3 ^ 0x92;
        constants[102] = ((0x45 ^ 0x42) << (" ".length() << " ".length()) ^ (0x53 ^ 0x40)) << "   ".length();
        constants[103] = (0x89 ^ 0x82) << "   ".length();
        constants[104] = ((0x77 ^ 0x72) << (" ".length() << " ".length()) ^ (0x9C ^ 0x95)) << (" ".length() << " ".length());
        constants[105] = 31 + 49 - 2 + 49 << " ".length() ^ 20 + 0 - -89 + 42;
        constants[106] = (2 ^ 0x3F) << " ".length();
        constants[107] = 0x50 ^ 0x17;
        constants[108] = (0x72 ^ 0x6F) << " ".length();
        constants[109] = 0x53 ^ 0x68;
        constants[110] = (0xBA ^ 0xB5) << (" ".length() << " ".length());
        constants[111] = (0x6B ^ 0x4A) << " ".length();
        constants[112] = ((0x43 ^ 0x4A) << (" ".length() << (" ".length() << " ".length())) ^ 123 + 88 - 102 + 34) << " ".length();
        constants[113] = (9 ^ 32) << (" ".length() << " ".length()) ^ 4 + 30 - -23 + 98;
        constants[114] = " ".length() << ("   ".length() << " ".length());
        constants[115] = (0x40 ^ 0x65) << " ".length();
        constants[116] = 0x5F ^ 0x52 ^ (0x49 ^ 0x6A) << " ".length();
        constants[117] = 0x75 ^ 0x4C ^ (0x7A ^ 0x4D) << " ".length();
        constants[118] = (0x35 ^ 2) << " ".length();
        constants[119] = 0x25 ^ 0x7E;
        constants[120] = (0x52 ^ 0x45) << (" ".length() << " ".length());
        constants[121] = (0x8B ^ 0x9C) << " ".length() ^ (0xB5 ^ 0xC6);
        constants[122] = (0 ^ 0x2F) << " ".length();
        constants[123] = 0x56 ^ 9;
        constants[124] = "   ".length() << ((0x4A ^ 0x67) << " ".length() ^ (0x22 ^ 0x7D));
    }

    /**
     * These helpers are thin wrappers around plain comparisons. The loops and flag tests above
     * call them instead of writing the operators inline.
     */
    private static boolean isLessThan(int i, int limit) {
        return i < limit;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Resets every static member to its default. After this call, constants is null, so run() or
     * connectLoop() would throw NullPointerException until initStatics() runs again. If a loop
     * pass is running at that moment, the exception reaches the outer catch, the loop continues,
     * and it then stops because active is now false.
     */
    public static void clears() {
        active = false;
        authenticated = false;
        messageQueue = null;
        pending = false;
        constants = null;
    }
}
