/*
 * Opens a game session over two paths that share the static flags below. Each instance, run as a
 * Runnable, starts the link's poller, opens a SocketConnection to its address, attaches the link's
 * data streams, starts queue and reader threads and sends an opening packet; if any step throws,
 * it disconnects the link and tells its handler. The static serverLoop polls a second server on a
 * fixed delay: it sends a login once, and on a matching reply reads a block of text lines, a
 * message list and an item list into Results, messages and ItemTable, then clears running so the
 * loop ends. Every index and string byte comes from the constants table, which the static
 * initializer fills before run or serverLoop can execute, and clears wipes all of that shared
 * state.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

/**
 * Instances are one-shot connection starters bound to a single link; the static members form a
 * separate login-and-download loop that runs on whichever thread calls serverLoop.
 */
public final class ConnectTask implements Runnable {
    /**
     * Loop flag for serverLoop. Within this class it is only ever set false, after a complete item
     * load and in clears, so the loop runs only if other code has set it true first.
     */
    public static boolean running = false;
    /**
     * Set on each pass from whether the trimmed server reply equals the expected token; while
     * true, serverLoop writes no login request but still reads a reply line first.
     */
    public static boolean authenticated = false;

    /**
     * Receives each trimmed entry of the server's message list. Created in cinitclone and set to
     * null by clears, so it must be recreated before serverLoop runs again, or the append fails
     * inside the loop's catch.
     */
    public static ServerLink6 messages;
    /**
     * Set true once the login request has been written and cleared only by clears; while true,
     * serverLoop skips GameCanvas.update on every pass.
     */
    public static boolean sendPending = false;

    /**
     * Shared client whose streams, threads, flags and timestamp run fills in; the poller, queue
     * and reader threads started here all work against this same object.
     */
    private SocketClient14 link;
    /**
     * Connection string handed unchanged to Connector.open; it is final, so one instance always
     * dials the same target.
     */
    private final String address;

    static {
        // Registration happens before cinitclone fills the constants table. run and serverLoop
        // both read that table, and Java finishes this static initializer before any static method
        // or constructor of the class can run, so the table is always ready for them.
        Static.regClass(133);
        cinitclone();
    }

    /**
     * Only stores its two arguments; no thread or connection work happens until run is called.
     */
    ConnectTask(SocketClient14 link, String address) {
        this.link = link;
        this.address = address;

    }

    /**
     * Does all of its work on the calling thread up to sending the opening packet; all later
     * traffic happens on the threads it starts.
     */
    @Override
    public final void run() {
        // The poller thread starts before the connection is attempted, so it is already running
        // when Connector.open fails and the catch below calls disconnect.
        this.link.pollerThread = new Thread(new SocketPoller());
        this.link.pollerThread.start();
        // constants[0] is the length of a one-character string, which is 1, so connecting and
        // active both become true before the connection is opened.
        this.link.connecting = constants[0] != 0;
        this.link.active = constants[0] != 0;

        // Every step from opening the connection to printing the final line shares this one catch,
        // so a failure at any step gets the same teardown.
        try {
            String url = this.address;
            // Connector.open throws on a bad address or unreachable host, and the cast throws if
            // the returned connection is not a SocketConnection; both land in the catch below.
            this.link.connection = (SocketConnection) Connector.open(url);
            // The output side is attached first and the input side second, so both streams exist
            // before the queue and reader threads are started.
            SocketClient14.setOutput(this.link, this.link.connection.openDataOutputStream());
            this.link.input = this.link.connection.openDataInputStream();
            // The queue runnable is taken from the link and run on its own thread, started only
            // after both streams are open.
            this.link.queueThread = new Thread(SocketClient14.getQueue(this.link));
            this.link.queueThread.start();
            // The reader starts last of the three threads, once the input stream it reads from is
            // in place.
            this.link.readerThread = new Thread(new PacketReader(this.link));
            this.link.readerThread.start();
            // connectTime is stamped after the worker threads are running and just before the
            // first packet is sent.
            this.link.connectTime = System.currentTimeMillis();
            // The opening packet carries a byte from the constants table and goes out through the
            // link only after its output stream and threads are set up.
            SocketClient14.sendPacket(this.link, new SocketSession2((byte) constants[1]));
            // constants[2] evaluates to zero, so this clears connecting once the opening packet
            // has been handed to sendPacket, while active stays true.
            this.link.connecting = constants[2] != 0;
            KeyNormalizer handler = this.link.handler;
            PrintStream out = System.out;
            // Writes a decoded line to standard output as the last step of a successful connect;
            // an exception thrown while decoding also falls into the catch below and tears down
            // the link.
            out.println(Decoder.decryptBlowfish(Decoder.fromBytes(new byte[] {
                            (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[7],
                            (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[13],
                            (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[18],
                            (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[24]
                    }
            ), Decoder.fromBytes(new byte[] {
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
                    }
            )));
        } catch (Exception e) {
            // The half-second pause comes before disconnect, so every failed attempt takes at
            // least 500 milliseconds before the handler hears of it.
            try {
                Thread.sleep(500L);
            } catch (InterruptedException ignored) {
                // an interrupted wait still closes the link below
            }

            // Runs on every failure, including one thrown after the worker threads were started,
            // so the link is disconnected whichever step failed.
            this.link.disconnect();
            // The handler is optional; without one, a failure ends silently after disconnect.
            if (isNotNull(this.link.handler)) {
                this.link.handler.onConnectFailed();
            }

        }

    }

    /**
     * Blocks the calling thread while running is true. Each pass waits 3.12 seconds, opens a fresh
     * socket and reads one reply; a failure on one pass only shows an error so the next pass tries
     * again, while a complete item load clears running and ends the loop after that pass.
     */
    public static void serverLoop() {
        // running is checked only at the top of each pass, so clearing it from another thread
        // takes effect after the current pass, including its 3120 ms sleep, has finished.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Once the login request has been sent, sendPending stays true, so
                // GameCanvas.update is no longer called on later passes.
                if (isZero(sendPending ? 1 : 0)) {
                    GameCanvas.update();
                }

                // The delay comes before connecting, so even the first pass waits 3120 ms before
                // dialling.
                Thread.sleep(3120L);
                // Host and port are rebuilt on every pass rather than kept between passes.
                final String host = Decoder.decryptBlowfish(Decoder.fromBytes(new byte[] {
                                (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[7],
                                (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[25],
                                (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[18],
                                (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[60]
                        }
                ), Decoder.fromBytes(new byte[] {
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
                        }
                ));
                // The port comes from the constants table, not from any instance address, so
                // serverLoop's target is set independently of the one run dials.
                int port = constants[83];
                // try-with-resources closes the socket at the end of each pass, whether the pass
                // succeeds or throws, so each pass uses a new connection.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    final OutputStream output = socket.getOutputStream();
                    // The last argument is true, so the writer flushes on println and the login
                    // line reaches the server before readLine below blocks for the reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(output,
                            Decoder.decryptBlowfish(Decoder.fromBytes(new byte[] {
                                    (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[84],
                                    (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[18],
                                    (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[18],
                                    (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[13]
                            }
                    ), Decoder.fromBytes(new byte[] {
                                    (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[86],
                                    (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[85],
                                    (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[34],
                                    (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[49],
                                    (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[82],
                                    (byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[73]
                            }
                    ))), constants[0] != 0);
                    InputStream inputStream = socket.getInputStream();
                    // The reader is built with the same encoded charset argument as the writer, so
                    // both directions use one encoding.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            Decoder.decryptBlowfish(Decoder.fromBytes(new byte[] {
                                    (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[84],
                                    (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[18],
                                    (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[18],
                                    (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[13]
                            }
                    ), Decoder.fromBytes(new byte[] {
                                    (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[86],
                                    (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[85],
                                    (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[34],
                                    (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[49],
                                    (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[82],
                                    (byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[73]
                            }
                    ))));
                    // Only the first pass, or a pass after a rejected login, writes the login
                    // request; a pass after an accepted login whose item load failed skips
                    // straight to reading.
                    if (isZero(authenticated ? 1 : 0)) {
                        writer.println(Messages.loginRequest);
                        // Marks that a login has been sent; nothing here clears it again, even if
                        // the reply rejects the login.
                        sendPending = constants[0] != 0;
                    }

                    // readLine returns null if the server closes the stream first; trim then
                    // throws and the outer catch shows its error, leaving authenticated unchanged
                    // for the next pass.
                    String reply = reader.readLine();
                    reply = reply.trim();
                    // The comparison runs on the trimmed reply, so surrounding spaces or a
                    // carriage return do not cause a mismatch, but any other difference counts as
                    // a rejected login.
                    authenticated = reply.equals(Decoder.decryptBlowfish(Decoder.fromBytes(new byte[] {
                                    (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[24],
                                    (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[60],
                                    (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[81],
                                    (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[18]
                            }
                    ), Decoder.fromBytes(new byte[] {
                                    (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[31],
                                    (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[77],
                                    (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[79],
                                    (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[94],
                                    (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[63],
                                    (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[73]
                            }
                    )));
                    // On a match the reply is followed by a fixed sequence of lines read strictly
                    // in order: header, line count, that many text lines, footer, item list, then
                    // message list.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // The header line is kept exactly as read, without trimming or checks.
                        String header = reader.readLine();
                        String countLine = reader.readLine();
                        // A non-numeric count throws NumberFormatException, which reaches the
                        // outer catch and shows its error; a zero or negative count reads no text
                        // lines at all.
                        int lineCount = Integer.parseInt(countLine);
                        StringBuffer text = new StringBuffer();
                        // constants[2] is zero, so counting starts at the first text line.
                        int lineIndex = constants[2];

                        // Example: a count of 3 reads three lines and builds text as line1,
                        // separator, line2, separator, line3, separator, so the separator also
                        // follows the last line.
                        while (isLessThan(lineIndex, lineCount)) {
                            String line = reader.readLine();
                            text.append(line);
                            // The separator is decoded afresh on each iteration from the same
                            // table entries, so the same string follows every line.
                            String lineBreak = Decoder.decryptBlowfish(Decoder.fromBytes(new byte[] {
                                            (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[7],
                                            (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[84],
                                            (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[91],
                                            (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[95]
                                    }
                            ), Decoder.fromBytes(new byte[] {
                                            (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[96],
                                            (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[30],
                                            (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[68],
                                            (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[78],
                                            (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[81],
                                            (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[73]
                                    }
                            ));
                            text.append(lineBreak);
                            ++lineIndex;
                        }

                        // Read immediately after the counted lines, so a count that does not match
                        // the lines sent shifts this and every later read onto the wrong line.
                        String footer = reader.readLine();
                        // Each authenticated pass appends three elements to Results in header,
                        // text, footer order; a later failure in the item block does not remove
                        // them, so a retried pass appends another three.
                        Results.Results.addElement(header);
                        Results.Results.addElement(text.toString());
                        Results.Results.addElement(footer);
                        // The item list arrives before the message list, but messages are handled
                        // first; items get their own try so a bad item entry does not undo the
                        // messages already added.
                        String itemList = reader.readLine();
                        String messageList = reader.readLine();
                        // This separator and itemSeparator below are built from identical table
                        // entries, so messages and items are split on the same string.
                        String[]
                                messageParts =
                                SplitterHelper.splitOn(messageList, Decoder.decryptBlowfish(Decoder.fromBytes(new byte[] {
                                                        (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[25],
                                                        (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[82],
                                                        (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[81],
                                                        (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[21]
                                                }
                                        ), Decoder.fromBytes(new byte[] {
                                                        (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[92],
                                                        (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[78],
                                                        (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[18],
                                                        (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[98],
                                                        (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[76],
                                                        (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[73]
                                                }
                                        )));
                        // Starts from zero like the other loops.
                        int messageIndex = constants[2];

                        // Every part returned by splitOn is trimmed and appended, so messages
                        // grows by messageParts.length on each authenticated pass and is never
                        // emptied here.
                        while (isLessThan(messageIndex, messageParts.length)) {
                            messages.addElement(messageParts[messageIndex].trim());
                            ++messageIndex;
                        }

                        // The active menu is cleared before the item tables are replaced, even if
                        // the item parse below then fails.
                        GameCanvas.activeMenu = null;

                        // Covers only the item tables and the calls after them; a failure here
                        // shows a different fixed message from the outer catch and leaves the
                        // messages already added.
                        try {
                            String itemSeparator = Decoder.decryptBlowfish(Decoder.fromBytes(new byte[] {
                                            (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[25],
                                            (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[82],
                                            (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[81],
                                            (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[21]
                                    }
                            ), Decoder.fromBytes(new byte[] {
                                            (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[92],
                                            (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[78],
                                            (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[18],
                                            (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[98],
                                            (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[76],
                                            (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[73]
                                    }
                            ));
                            // All five ItemTable arrays are allocated to the item count before any
                            // entry is parsed, so they stay parallel: index i in each refers to
                            // the same entry.
                            String[] items = SplitterHelper.splitOn(itemList, itemSeparator);
                            // The previous arrays are replaced here, before parsing; if an entry
                            // then fails, ItemTable keeps the new arrays only partly filled and
                            // rebuild is not called.
                            ItemTable.itemNames = new String[items.length];
                            ItemTable.itemValues = new String[items.length];
                            ItemTable.itemIds = new short[items.length];
                            ItemTable.itemTypes = new byte[items.length];
                            ItemTable.itemIndexes = new int[items.length];
                            int itemIndex = constants[2];

                            while (isLessThan(itemIndex, items.length)) {
                                String entry = items[itemIndex];
                                // Trimming before the split keeps leading and trailing spaces out
                                // of the first and last fields.
                                entry = entry.trim();
                                // Each entry is split on a second separator and must yield at
                                // least four fields; fewer make the indexing below throw, which
                                // goes to this block's catch.
                                String[] fields = SplitterHelper.splitOn(entry, Decoder.decryptBlowfish(Decoder.fromBytes(new byte[] {
                                                        (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[91],
                                                        (byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[26],
                                                        (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[91],
                                                        (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[60]
                                                }
                                        ), Decoder.fromBytes(new byte[] {
                                                        (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[99],
                                                        (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[60],
                                                        (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[18],
                                                        (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[101],
                                                        (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[89],
                                                        (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[73]
                                                }
                                        )));
                                // constants[2], constants[0], constants[5] and constants[6]
                                // evaluate to 0, 1, 2 and 3, so the fields are read as name,
                                // value, id and type in that order.
                                ItemTable.itemNames[itemIndex] = fields[constants[2]];
                                ItemTable.itemValues[itemIndex] = fields[constants[0]];
                                // Short.parseShort accepts only -32768 to 32767 and Byte.parseByte
                                // only -128 to 127; a value out of range or not numeric throws,
                                // and the whole item load is abandoned.
                                ItemTable.itemIds[itemIndex] = Short.parseShort(fields[constants[5]]);
                                ItemTable.itemTypes[itemIndex] = Byte.parseByte(fields[constants[6]]);
                                // The index array starts as the identity, 0, 1, 2 and so on, and
                                // is fully filled before rebuild runs.
                                ItemTable.itemIndexes[itemIndex] = itemIndex;
                                ++itemIndex;
                            }

                            // These four calls run only after every entry has parsed, in this
                            // order: rebuild, SyncClient2.reset, onItemsLoaded, then the screen
                            // refresh.
                            ItemTable.rebuild();
                            SyncClient2.reset();
                            GameCanvas.onItemsLoaded();
                            GameCanvas.screen.refresh();
                            // Zero from constants[2] makes this false, so the loop ends after this
                            // pass; within the loop this is the only assignment that stops it.
                            running = constants[2] != 0;
                        } catch (Exception e) {
                            // An item failure shows one fixed message and leaves running true, so
                            // the next pass repeats the whole exchange; since authenticated is now
                            // true, that pass sends no login request.
                            GameCanvas.showError(Decoder.decryptBlowfish(Decoder.fromBytes(new byte[] {
                                            (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[81],
                                            (byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[81],
                                            (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[60],
                                            (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[18]
                                    }
                            ), Decoder.fromBytes(new byte[] {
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
                                    }
                            )));
                        }
                    } else {
                        // On a rejected login the server's next line is shown as the error text
                        // exactly as received; authenticated stays false, so the next pass sends
                        // the login request again.
                        String error = reader.readLine();
                        GameCanvas.showError(error);
                    }
                } catch (Exception e) {
                    // Connection failures, a null reply and a bad count all end here; the stack
                    // trace goes to standard error, a fixed message is shown and the loop carries
                    // on.
                    e.printStackTrace();
                    GameCanvas.showError(Decoder.decryptBlowfish(Decoder.fromBytes(new byte[] {
                                    (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[81],
                                    (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[13],
                                    (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[84],
                                    (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[95]
                            }
                    ), Decoder.fromBytes(new byte[] {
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
                            }
                    )));
                }
            } catch (Exception ignored) {
                // any other failure is retried on the next pass
            }
        }

    }

    /**
     * Fills the constants table and then creates a new messages object, dropping any entries in
     * the old one; it is public, so calling it after clears restores both.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerLink6();
    }

    /**
     * Returns a connected socket, or null when construction throws for any reason, so callers must
     * check for null; serverLoop opens its socket through SocketFactory.connect rather than this
     * method.
     */
    public static Socket openSocket(String address, int port) {
        try {
            return new Socket(address, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Read by run, serverLoop and every decoding call; null until initConstants runs and again
     * after clears, when any read of it throws.
     */
    private static int[] constants;

    // Table of small numbers used as array indices and as bytes of the encoded strings.
    private static void initConstants() {
        // 125 entries, indexed 0 to 124; every index used in this class falls inside that range.
        constants = new int[125];
        // A one-character string has length 1, so this entry is 1; the later entries are built
        // from this and from the three-character length with shifts, sums and XORs.
        constants[0] = " ".length();
        // The byte given to SocketSession2 in run comes from this entry after a cast.
        constants[1] = -(0x75 ^ 0x72 ^ (0xb3 ^ 0xb4) << (" ".length() << " ".length()));
        // 1 << 1 is 2 and 2 ^ -1 is its bitwise complement, so the AND clears the only set bit and
        // yields zero; this zero is the first index and the start of every loop.
        constants[2] = " ".length() << " ".length() & (" ".length() << " ".length() ^ -" ".length());
        constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[4] = (0x2e ^ 0x29) << "   ".length();
        // 1 << 1 gives 2, the index of the id field in each item entry.
        constants[5] = " ".length() << " ".length();
        // A three-character string gives 3, the index of the type field in each item entry.
        constants[6] = "   ".length();
        constants[7] = (0xbd ^ 0xb8) << (" ".length() << " ".length()) ^ (0x24 ^ 1);
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = 131 + 143 - 182 + 71 ^ (0x64 ^ 0x37) << " ".length();
        constants[10] = 0x48 ^ 3 ^ (0xd6 ^ 0xc1) << " ".length();
        constants[11] = "   ".length() << " ".length();
        constants[12] = 0x56 ^ 0x51;
        constants[13] = ((0x38 ^ 0x29) << " ".length() ^ (8 ^ 0x19)) << " ".length();
        constants[14] = " ".length() << "   ".length();
        constants[15] = 0xfb ^ 0xa6 ^ (0x34 ^ 0x21) << (" ".length() << " ".length());
        constants[16] = (0x40 ^ 0x47 ^ " ".length() << " ".length()) << " ".length();
        constants[17] = 0x64 ^ 0x6f;
        constants[18] = (4 ^ 0x27) << (" ".length() << " ".length()) ^ 76 + 161 - 48 + 2;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 26 + 19 - -14 + 70 ^ (7 ^ 0x24) << (" ".length() << " ".length());
        constants[21] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb3 ^ 0xae))
                << (" ".length() << " ".length());
        constants[22] = ((7 ^ 0) << (" ".length() << (" ".length() << " ".length())) ^ (0xee ^ 0x99)) << " ".length();
        constants[23] = 0x22 ^ 0x2d;
        constants[24] = (0x88 ^ 0xb9) << " ".length();
        constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[26] = 0x1b ^ 0x28 ^ (0x7f ^ 0x7a) << (" ".length() << (" ".length() << " ".length()));
        constants[27] = (0x53 ^ 0x68) << " ".length();
        constants[28] = (0x3d ^ 0x2c) << (" ".length() << " ".length());
        constants[29] = ((0x23 ^ 0x2a) << "   ".length() ^ (0x66 ^ 0x29))
                << (" ".length() << (" ".length() << " ".length()));
        constants[30] = 0x58 ^ 0x39 ^ "   ".length() << "   ".length();
        constants[31] = (0x63 ^ 0x6a) << "   ".length();
        constants[32] = ((0xb5 ^ 0xa8) << " ".length() ^ (0x51 ^ 0x78)) << (" ".length() << " ".length());
        constants[33] = (0xa8 ^ 0x83) << " ".length() ^ (0x6f ^ 0x28);
        constants[34] = ((0xa5 ^ 0xa8) << "   ".length() ^ (0x47 ^ 0x16)) << " ".length();
        constants[35] = (19 + 2 - -53 + 77 ^ (0x6d ^ 0x22) << " ".length()) << " ".length();
        constants[36] = 0x82 ^ 0x91;
        constants[37] = 0xf ^ 0x20;
        constants[38] = (137 + 59 - 64 + 23 ^ (0x4f ^ 0) << " ".length()) << (" ".length() << " ".length());
        constants[39] = 0x58 ^ 0x4d;
        constants[40] = (0x29 ^ 0xa) << " ".length();
        constants[41] = (0xa8 ^ 0xa3) << " ".length();
        constants[42] = 0x73 ^ 0x64;
        constants[43] = 0x4b ^ 0x7c ^ (0xb8 ^ 0x89) << " ".length();
        constants[44] = "   ".length() << "   ".length();
        constants[45] = 0x1d ^ 4;
        constants[46] = 0x58 ^ 7 ^ "   ".length() << " ".length();
        constants[47] = (0x45 ^ 0x48) << " ".length();
        constants[48] = 0xa6 ^ 0xbd;
        constants[49] = 0xcd ^ 0xa0;
        constants[50] = (116 + 69 - 43 + 55 ^ (0xf3 ^ 0x92) << " ".length()) << (" ".length() << " ".length());
        constants[51] = 0x40 ^ 0x5d;
        constants[52] = 0xc0 ^ 0x93;
        constants[53] = (0xb1 ^ 0xbe) << " ".length();
        constants[54] = 0x30 ^ 0x2f;
        constants[55] = 0xe2 ^ 0x85;
        constants[56] = " ".length() << (0x19 ^ 0x1c);
        constants[57] = 76 + 21 - 77 + 125 ^ (0x41 ^ 0x4a) << (" ".length() << (" ".length() << " ".length()));
        constants[58] = (0x82 ^ 0xb3 ^ " ".length() << (3 ^ 6)) << " ".length();
        constants[59] = 51 + 4 - 24 + 126 ^ (0x6a ^ 0x35) << " ".length();
        constants[60] = (0xda ^ 0xc1) << " ".length();
        constants[61] = ((0x4a ^ 0x19) << " ".length() ^ 74 + 9 - -63 + 29) << (" ".length() << " ".length());
        constants[62] = 0xe6 ^ 0xc7 ^ " ".length() << (" ".length() << " ".length());
        constants[63] = (0x46 ^ 0x71) << " ".length() ^ (0x41 ^ 0x58);
        constants[64] = (0x40 ^ 0x53) << " ".length();
        constants[65] = 0xbc ^ 0x9b;
        constants[66] = (0x1d ^ 0x18) << "   ".length();
        constants[67] = 0x9d ^ 0xb4;
        constants[68] = 8 ^ 0x67;
        constants[69] = (0x47 ^ 0x52) << " ".length();
        constants[70] = 0x54 ^ 0x7f;
        constants[71] = (0x43 ^ 0x48) << (" ".length() << " ".length());
        constants[72] = 0x94 ^ 0xb9;
        constants[73] = 171 + 21 - 92 + 75 ^ (0x6c ^ 0x25) << " ".length();
        constants[74] = (0x38 ^ 0x2f) << " ".length();
        constants[75] = 0x38 ^ 0x69 ^ (0x8f ^ 0x8a) << (" ".length() << " ".length());
        constants[76] = (4 ^ 9) << "   ".length();
        constants[77] = 0x16 ^ 0x5b;
        constants[78] = (0xae ^ 0xab) << (" ".length() << (" ".length() << " ".length()));
        constants[79] = 0x55 ^ 0x1c ^ (0xa ^ 5) << (" ".length() << " ".length());
        constants[80] = ((0xf ^ 0x48) << " ".length() ^ 30 + 64 - -13 + 60) << " ".length();
        constants[81] = ((0x61 ^ 0x3e) << " ".length() ^ 32 + 74 - -57 + 4) << " ".length();
        constants[82] = 0x72 ^ 0x47;
        // The port serverLoop connects to, fixed once the static initializer has run.
        constants[83] = ((0x21 ^ 0x2a) << (0x2a ^ 0x2f)) + ((0xe7 ^ 0xbc) << " ".length()) - (262 + 289 - 471 + 229)
                + ((0x3a ^ 0x19) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[84] = 0x56 ^ 0x2b ^ (0xac ^ 0xab) << (" ".length() << " ".length());
        constants[85] = (0xbe ^ 0xa7) << (" ".length() << " ".length());
        constants[86] = (0x16 ^ 0x3b) << " ".length();
        constants[87] = 0xd5 ^ 0x9c;
        constants[88] = (0x1d ^ 0x3a) << " ".length();
        constants[89] = 0x21 ^ 0x6e;
        constants[90] = 0x4f ^ 0x24;
        constants[91] = 0x26 ^ 0x11;
        constants[92] = (33 + 92 - -24 + 28 ^ (0x68 ^ 0x3d) << " ".length()) << (" ".length() << " ".length());
        constants[93] = (0x60 ^ 0x15) << " ".length() ^ 85 + 89 - 159 + 138;
        constants[94] = 0x33 ^ 0x62;
        constants[95] = 0xb3 ^ 0x8a;
        constants[96] = (0x7a ^ 0x51) << " ".length();
        constants[97] = (0x35 ^ 0x70 ^ (0x95 ^ 0x90) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[98] = ((0x2d ^ 0x3a) << (" ".length() << " ".length()) ^ (0x24 ^ 0x4d)) << " ".length();
        constants[99] = 0x24 ^ 0x23 ^ (0x1d ^ 0xc) << (" ".length() << " ".length());
        constants[100] = (0xa3 ^ 0x92) << (" ".length() << " ".length()) ^ 159 + 34 - 145 + 133;
        constants[101] = 0xd3 ^ 0x92;
        constants[102] = ((0x45 ^ 0x42) << (" ".length() << " ".length()) ^ (0x53 ^ 0x40)) << "   ".length();
        constants[103] = (0x89 ^ 0x82) << "   ".length();
        constants[104] = ((0x77 ^ 0x72) << (" ".length() << " ".length()) ^ (0x9c ^ 0x95))
                << (" ".length() << " ".length());
        constants[105] = 31 + 49 - 2 + 49 << " ".length() ^ 20 + 0 - -89 + 42;
        constants[106] = (2 ^ 0x3f) << " ".length();
        constants[107] = 0x50 ^ 0x17;
        constants[108] = (0x72 ^ 0x6f) << " ".length();
        constants[109] = 0x53 ^ 0x68;
        constants[110] = (0xba ^ 0xb5) << (" ".length() << " ".length());
        constants[111] = (0x6b ^ 0x4a) << " ".length();
        constants[112] = ((0x43 ^ 0x4a) << (" ".length() << (" ".length() << " ".length())) ^ 123 + 88 - 102 + 34)
                << " ".length();
        constants[113] = (9 ^ 0x20) << (" ".length() << " ".length()) ^ 4 + 30 - -23 + 98;
        constants[114] = " ".length() << ("   ".length() << " ".length());
        constants[115] = (0x40 ^ 0x65) << " ".length();
        constants[116] = 0x5f ^ 0x52 ^ (0x49 ^ 0x6a) << " ".length();
        constants[117] = 0x75 ^ 0x4c ^ (0x7a ^ 0x4d) << " ".length();
        constants[118] = (0x35 ^ 2) << " ".length();
        constants[119] = 0x25 ^ 0x7e;
        constants[120] = (0x52 ^ 0x45) << (" ".length() << " ".length());
        constants[121] = (0x8b ^ 0x9c) << " ".length() ^ (0xb5 ^ 0xc6);
        constants[122] = (0 ^ 0x2f) << " ".length();
        constants[123] = 0x56 ^ 9;
        constants[124] = "   ".length() << ((0x4a ^ 0x67) << " ".length() ^ (0x22 ^ 0x7d));
    }

    /**
     * Comparison wrappers for the loops and flag checks; booleans are turned into 1 or 0 before
     * the zero checks below.
     */
    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    /**
     * Guards the optional handler in run's failure path.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * True for any value other than zero; used with running converted to 1 or 0.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * True only for zero; used with sendPending and authenticated converted to 1 or 0.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets every shared static, including the constants table, so run and serverLoop cannot work
     * until cinitclone runs again; a loop already in progress stops only through the cleared
     * running flag, after its current pass.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        sendPending = false;
        // Dropped last; any code that reads constants after this throws NullPointerException.
        constants = null;
    }
}
