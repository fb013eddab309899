/*
 * Keeps a positioned object with an origin, a current point and offsets of one quarter of the
 * distance from the origin, plus a static loop that polls a server for data. Instances take their
 * image from ServerSession.fetch, and setPosition moves the point and derives deltaX and deltaY
 * again. connectLoop runs while running is true; each pass sleeps, connects, sends
 * MenuScreen.nickname until the server accepts it, then fills ConnectScreen2.responses, messages
 * and the MainMidlet arrays from the reply. Every constant, including shift amounts and the port,
 * comes from the codes table, so cinitclone must have run before a constructor or the loop, and
 * clears empties that table.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Cursor {
        /**
         * Gates connectLoop: it starts false, so the loop returns at once unless another part of
         * the program sets it to true, and a pass that stores the records sets it back to false.
         */
        public static boolean running;

        /**
         * Holds whether the last reply matched the expected token; it outlives each pass, so once
         * true the nickname is not sent again on later connections.
         */
        public static boolean authenticated;

        /**
         * Receives the trimmed message lines from each accepted reply. A pass that fails while
         * parsing records leaves running true, so the next accepted pass appends the same messages
         * again.
         */
        public static ClientList messages;

        /**
         * Becomes true after the nickname has been written and stays so until clears; while false,
         * every pass of connectLoop calls GameCanvas.showMenu before sleeping.
         */
        public static boolean pending;

        /**
         * Starting point kept by both constructors and used by setPosition as the base for deltaX;
         * moving the object does not change it.
         */
        public int originX;

        /**
         * Set from codes[0], which is 0, so every new instance starts with active false.
         */
        public boolean active;

        public int y;

        public int originY;

        public int type;

        /**
         * Left at 0 by the six-argument constructor, set to codes[3] (1) by the four-argument one
         * and to codes[1] (2) by setPosition.
         */
        public byte step;

        public int x;

        /**
         * Vertical offset; the six-argument constructor sets it to codes[2] (5), while setPosition
         * sets it to a quarter of the distance from originY.
         */
        public int deltaY;

        /**
         * Horizontal offset, a quarter of the distance from a reference x, computed with an
         * arithmetic right shift by codes[1] (2).
         */
        public int deltaX;

        /**
         * Looked up once from the image id passed to a constructor.
         */
        public SocketClient4 image;

        public ServerConnection3 handler;

        /**
         * Reset to 0 by both constructors; nothing in this class reads it.
         */
        public long timestamp;

        /**
         * Constant table shared by every method here; it is null until initCodeTable runs and
         * again after clears, and any use in that state throws NullPointerException.
         */
        private static int[] codes;

        static {
            // Registration runs before cinitclone, so codes and messages are filled by the time
            // the class is first used.
            Static.regClass(73);
            cinitclone();
        }

        /**
         * Subtraction binds tighter than the shift, so deltaX is (originX - fromX) >> 2: with
         * originX 100 and fromX 60 it is 10, and with originX 60 and fromX 100 it is -10. Note
         * that x starts at originX, y takes the last argument, and originY takes its own argument,
         * so y and originY may differ.
         */
        public Cursor(short type, short imageId, int fromX, int originY, int originX, int y) {
            this.active = (codes[0]) != 0;
            this.timestamp = 0L;
            this.type = type;
            this.image = ServerSession.fetch(imageId);
            this.originX = originX;
            this.originY = originY;
            this.x = originX;
            this.y = y;
            this.deltaX = originX - fromX >> codes[1];
            this.deltaY = codes[2];
        }

        /**
         * Places the object at (x, y) and makes that point its origin as well; the deltas stay 0
         * and step is 1.
         */
        public Cursor(short type, short imageId, int x, int y) {
            this.active = (codes[0]) != 0;
            this.timestamp = 0L;
            this.type = type;
            this.image = ServerSession.fetch(imageId);
            this.x = x;
            this.originX = x;
            this.y = y;
            this.originY = y;
            this.step = (byte) codes[3];
        }

        /**
         * Deltas are measured from the fixed origin, not from the previous point: with originX 20,
         * a move to x 29 gives (9) >> 2 = 2, and a move to x 11 gives (-9) >> 2 = -3, because the
         * shift rounds towards negative infinity.
         */
        public final void setPosition(int x, int y) {
            this.x = x;
            this.y = y;
            this.deltaX = x - this.originX >> codes[1];
            this.deltaY = y - this.originY >> codes[1];
            this.step = (byte) codes[1];
        }

        // Keeps asking the server until the record data has been loaded.
        public static void connectLoop() {
            // A pass ends either by setting running to false after the records are stored or by
            // reaching an exception; the outer catch swallows everything, including an interrupt
            // during the sleep, so the loop only stops through running.
            while (isNonZero((running) ? (1) : (0))) {
                try {
                    if (isZero((pending) ? (1) : (0))) {
                        GameCanvas.showMenu();
                    }

                    // The pause comes before each connection attempt, so even the first request
                    // waits about three seconds.
                    Thread.sleep(3120L);
                    // Both the host name and its key are built at run time from the code table and
                    // decrypted with StringCodec.decryptBlowfish.
                    String host = StringCodec.decryptBlowfish(
                            StringCodec.bytesToString(new byte[]{(byte) codes[0], (byte) codes[5], (byte) codes[0], (byte) codes[7], (byte) codes[0], (byte) codes[9], (byte) codes[0], (byte) codes[12], (byte) codes[0], (byte) codes[15], (byte) codes[0], (byte) codes[18], (byte) codes[0], (byte) codes[18], (byte) codes[0], (byte) codes[23]}),
                            StringCodec.bytesToString(new byte[]{(byte) codes[0], (byte) codes[24], (byte) codes[0], (byte) codes[25], (byte) codes[0], (byte) codes[26], (byte) codes[0], (byte) codes[27], (byte) codes[0], (byte) codes[28], (byte) codes[0], (byte) codes[29], (byte) codes[0], (byte) codes[30], (byte) codes[0], (byte) codes[23],
                                    (byte) codes[0], (byte) codes[15], (byte) codes[0], (byte) codes[5], (byte) codes[0], (byte) codes[36], (byte) codes[0], (byte) codes[39], (byte) codes[0], (byte) codes[42], (byte) codes[0], (byte) codes[36], (byte) codes[0], (byte) codes[47], (byte) codes[0], (byte) codes[50],
                                    (byte) codes[0], (byte) codes[53], (byte) codes[0], (byte) codes[28], (byte) codes[0], (byte) codes[42], (byte) codes[0], (byte) codes[7], (byte) codes[0], (byte) codes[36], (byte) codes[0], (byte) codes[27], (byte) codes[0], (byte) codes[65], (byte) codes[0], (byte) codes[65]}));
                    // codes[68] holds 8080, the only multi-digit value in the table.
                    int port = codes[68];
                    // try-with-resources closes the socket at the end of the pass, whether the
                    // exchange succeeded or threw.
                    try (Socket socket = NetUtil.openSocket(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // The second constructor argument is codes[3] (1), so the writer flushes
                        // on each println and the nickname is sent without an explicit flush.
                        PrintWriter score_writer = new PrintWriter(new OutputStreamWriter(outputStream, StringCodec.decryptBlowfish(
                                StringCodec.bytesToString(new byte[]{(byte) codes[0], (byte) codes[18], (byte) codes[0], (byte) codes[69], (byte) codes[0], (byte) codes[70], (byte) codes[0], (byte) codes[18], (byte) codes[0], (byte) codes[12], (byte) codes[0], (byte) codes[18], (byte) codes[0], (byte) codes[7], (byte) codes[0], (byte) codes[71]}),
                                StringCodec.bytesToString(new byte[]{(byte) codes[0], (byte) codes[50], (byte) codes[0], (byte) codes[72], (byte) codes[0], (byte) codes[73], (byte) codes[0], (byte) codes[70], (byte) codes[0], (byte) codes[74], (byte) codes[0], (byte) codes[75],
                                        (byte) codes[0], (byte) codes[15], (byte) codes[0], (byte) codes[76], (byte) codes[0], (byte) codes[77], (byte) codes[0], (byte) codes[53], (byte) codes[0], (byte) codes[78], (byte) codes[0], (byte) codes[65]}))), (codes[3]) != 0);
                        InputStream inputStream = socket.getInputStream();
                        // Uses the same decrypted charset name as the writer, so both directions
                        // encode text the same way.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringCodec.decryptBlowfish(
                                StringCodec.bytesToString(new byte[]{(byte) codes[0], (byte) codes[18], (byte) codes[0], (byte) codes[69], (byte) codes[0], (byte) codes[70], (byte) codes[0], (byte) codes[18], (byte) codes[0], (byte) codes[12], (byte) codes[0], (byte) codes[18], (byte) codes[0], (byte) codes[7], (byte) codes[0], (byte) codes[71]}),
                                StringCodec.bytesToString(new byte[]{(byte) codes[0], (byte) codes[50], (byte) codes[0], (byte) codes[72], (byte) codes[0], (byte) codes[73], (byte) codes[0], (byte) codes[70], (byte) codes[0], (byte) codes[74], (byte) codes[0], (byte) codes[75],
                                        (byte) codes[0], (byte) codes[15], (byte) codes[0], (byte) codes[76], (byte) codes[0], (byte) codes[77], (byte) codes[0], (byte) codes[53], (byte) codes[0], (byte) codes[78], (byte) codes[0], (byte) codes[65]}))));
                        // Sent only while not yet accepted; pending becomes true right away, which
                        // stops the menu from being shown on later passes even if the server
                        // rejects the name.
                        if (isZero((authenticated) ? (1) : (0))) {
                            score_writer.println(MenuScreen.nickname);
                            pending = (codes[3]) != 0;
                        }

                        // If the server closes the connection before replying, readLine returns
                        // null and trim throws; the inner catch then shows the connection error
                        // message.
                        String reply = reader.readLine().trim();
                        // Matching is exact after trimming, so any other reply, including an empty
                        // line, leaves authenticated false.
                        authenticated = reply.equals(StringCodec.decryptBlowfish(
                                StringCodec.bytesToString(new byte[]{(byte) codes[0], (byte) codes[23], (byte) codes[0], (byte) codes[9], (byte) codes[0], (byte) codes[15], (byte) codes[0], (byte) codes[23], (byte) codes[0], (byte) codes[9], (byte) codes[0], (byte) codes[47], (byte) codes[0], (byte) codes[79], (byte) codes[0], (byte) codes[18]}),
                                StringCodec.bytesToString(new byte[]{(byte) codes[0], (byte) codes[80], (byte) codes[0], (byte) codes[42], (byte) codes[0], (byte) codes[81], (byte) codes[0], (byte) codes[26], (byte) codes[0], (byte) codes[81], (byte) codes[0], (byte) codes[29],
                                        (byte) codes[0], (byte) codes[72], (byte) codes[0], (byte) codes[82], (byte) codes[0], (byte) codes[77], (byte) codes[0], (byte) codes[83], (byte) codes[0], (byte) codes[27], (byte) codes[0], (byte) codes[65]})));
                        // An accepted reply is read strictly in order: header line, line count,
                        // that many body lines, footer, record line, message line.
                        if (isNonZero((authenticated) ? (1) : (0))) {
                            String header = reader.readLine();
                            // A count that is not a number throws NumberFormatException and ends
                            // the pass in the inner catch; a count of zero or below gives an empty
                            // body.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();

                            for (int line = codes[0]; isLess(line, lineCount); ++line) {
                                // Each body line is followed by a decrypted separator string, so
                                // the body ends with one separator after its last line.
                                body.append(reader.readLine()).append(StringCodec.decryptBlowfish(
                                        StringCodec.bytesToString(new byte[]{(byte) codes[0], (byte) codes[12], (byte) codes[0], (byte) codes[7], (byte) codes[0], (byte) codes[9], (byte) codes[0], (byte) codes[69], (byte) codes[0], (byte) codes[5], (byte) codes[0], (byte) codes[79], (byte) codes[0], (byte) codes[7], (byte) codes[0], (byte) codes[84]}),
                                        StringCodec.bytesToString(new byte[]{(byte) codes[0], (byte) codes[25], (byte) codes[0], (byte) codes[85], (byte) codes[0], (byte) codes[70], (byte) codes[0], (byte) codes[86], (byte) codes[0], (byte) codes[79], (byte) codes[0], (byte) codes[87],
                                                (byte) codes[0], (byte) codes[76], (byte) codes[0], (byte) codes[28], (byte) codes[0], (byte) codes[74], (byte) codes[0], (byte) codes[47], (byte) codes[0], (byte) codes[88], (byte) codes[0], (byte) codes[65]})));
                            }

                            String footer = reader.readLine();
                            // The three parts are added before the records are parsed, so they
                            // stay in responses even when record parsing fails below.
                            ConnectScreen2.responses.addElement(header);
                            ConnectScreen2.responses.addElement(body.toString());
                            ConnectScreen2.responses.addElement(footer);
                            String recordData = reader.readLine();
                            String messageData = reader.readLine();
                            // Messages and records use the same decrypted delimiter; each message
                            // part is trimmed before it is stored.
                            String[] messageParts = CommandProcessor.split(messageData, StringCodec.decryptBlowfish(
                                    StringCodec.bytesToString(new byte[]{(byte) codes[0], (byte) codes[70], (byte) codes[0], (byte) codes[12], (byte) codes[0], (byte) codes[18], (byte) codes[0], (byte) codes[53], (byte) codes[0], (byte) codes[12], (byte) codes[0], (byte) codes[47], (byte) codes[0], (byte) codes[89], (byte) codes[0], (byte) codes[5]}),
                                    StringCodec.bytesToString(new byte[]{(byte) codes[0], (byte) codes[18], (byte) codes[0], (byte) codes[80], (byte) codes[0], (byte) codes[75], (byte) codes[0], (byte) codes[28], (byte) codes[0], (byte) codes[90], (byte) codes[0], (byte) codes[18],
                                            (byte) codes[0], (byte) codes[30], (byte) codes[0], (byte) codes[91], (byte) codes[0], (byte) codes[53], (byte) codes[0], (byte) codes[25], (byte) codes[0], (byte) codes[27], (byte) codes[0], (byte) codes[65]})));

                            for (int index = codes[0]; isLess(index, messageParts.length); ++index) {
                                messages.addElement(messageParts[index].trim());
                            }

                            // Cleared before parsing, so the cache stays empty even if the records
                            // turn out to be malformed.
                            GameCanvas.cache = null;
                            try {
                                // The five arrays are parallel, one slot per record, and are
                                // published to MainMidlet only after every record has parsed.
                                String[] records = CommandProcessor.split(recordData, StringCodec.decryptBlowfish(
                                        StringCodec.bytesToString(new byte[]{(byte) codes[0], (byte) codes[70], (byte) codes[0], (byte) codes[12], (byte) codes[0], (byte) codes[18], (byte) codes[0], (byte) codes[53], (byte) codes[0], (byte) codes[12], (byte) codes[0], (byte) codes[47], (byte) codes[0], (byte) codes[89], (byte) codes[0], (byte) codes[5]}),
                                        StringCodec.bytesToString(new byte[]{(byte) codes[0], (byte) codes[18], (byte) codes[0], (byte) codes[80], (byte) codes[0], (byte) codes[75], (byte) codes[0], (byte) codes[28], (byte) codes[0], (byte) codes[90], (byte) codes[0], (byte) codes[18],
                                                (byte) codes[0], (byte) codes[30], (byte) codes[0], (byte) codes[91], (byte) codes[0], (byte) codes[53], (byte) codes[0], (byte) codes[25], (byte) codes[0], (byte) codes[27], (byte) codes[0], (byte) codes[65]})));
                                String[] names = new String[records.length];
                                String[] values = new String[records.length];
                                short[] weights = new short[records.length];
                                byte[] levels = new byte[records.length];
                                int[] indexes = new int[records.length];

                                for (int index = codes[0]; isLess(index, records.length); ++index) {
                                    String record = records[index].trim();
                                    // Each record needs at least four fields: name at index 0,
                                    // value at 1, a short weight at 2 and a byte level at 3. Fewer
                                    // fields throw ArrayIndexOutOfBoundsException, and a weight
                                    // outside -32768..32767 or a level outside -128..127 throws
                                    // NumberFormatException.
                                    String[] fields = CommandProcessor.split(record, StringCodec.decryptBlowfish(
                                            StringCodec.bytesToString(new byte[]{(byte) codes[0], (byte) codes[92], (byte) codes[0], (byte) codes[79], (byte) codes[0], (byte) codes[69], (byte) codes[0], (byte) codes[89], (byte) codes[0], (byte) codes[12], (byte) codes[0], (byte) codes[79], (byte) codes[0], (byte) codes[15], (byte) codes[0], (byte) codes[23]}),
                                            StringCodec.bytesToString(new byte[]{(byte) codes[0], (byte) codes[5], (byte) codes[0], (byte) codes[93], (byte) codes[0], (byte) codes[42], (byte) codes[0], (byte) codes[23], (byte) codes[0], (byte) codes[12], (byte) codes[0], (byte) codes[18],
                                                    (byte) codes[0], (byte) codes[94], (byte) codes[0], (byte) codes[95], (byte) codes[0], (byte) codes[96], (byte) codes[0], (byte) codes[77], (byte) codes[0], (byte) codes[12], (byte) codes[0], (byte) codes[65]})));
                                    names[index] = fields[codes[0]];
                                    values[index] = fields[codes[3]];
                                    weights[index] = Short.parseShort(fields[codes[1]]);
                                    levels[index] = Byte.parseByte(fields[codes[6]]);
                                    // Starts as the identity order 0, 1, 2 and so on, matching the
                                    // array positions.
                                    indexes[index] = index;
                                }

                                MainMidlet.names = names;
                                MainMidlet.values = values;
                                MainMidlet.weights = weights;
                                MainMidlet.levels = levels;
                                MainMidlet.indexes = indexes;

                                // Saving, clearing SyncClient6 records, refreshing the canvas and
                                // updating the current screen run in this order after the new
                                // arrays are in place; an exception in any of them leaves running
                                // true.
                                MainMidlet.saveRecords();
                                SyncClient6.clearAllRecords();
                                GameCanvas.refresh();
                                GameCanvas.currentScreen.update();
                                // codes[0] is 0, so this stops the loop after the current pass.
                                running = (codes[0]) != 0;
                            } catch (Exception e) {
                                // Shown when any step of record parsing or storing throws; running
                                // stays true, so the whole exchange repeats on the next pass.
                                GameCanvas.showMessage(StringCodec.decryptBlowfish(
                                        StringCodec.bytesToString(new byte[]{(byte) codes[0], (byte) codes[18], (byte) codes[0], (byte) codes[47], (byte) codes[0], (byte) codes[69], (byte) codes[0], (byte) codes[47], (byte) codes[0], (byte) codes[71], (byte) codes[0], (byte) codes[23], (byte) codes[0], (byte) codes[5], (byte) codes[0], (byte) codes[18]}),
                                        StringCodec.bytesToString(new byte[]{(byte) codes[0], (byte) codes[50], (byte) codes[0], (byte) codes[98], (byte) codes[0], (byte) codes[36], (byte) codes[0], (byte) codes[99], (byte) codes[0], (byte) codes[80], (byte) codes[0], (byte) codes[73],
                                                (byte) codes[0], (byte) codes[9], (byte) codes[0], (byte) codes[39], (byte) codes[0], (byte) codes[100], (byte) codes[0], (byte) codes[7], (byte) codes[0], (byte) codes[26], (byte) codes[0], (byte) codes[75],
                                                (byte) codes[0], (byte) codes[95], (byte) codes[0], (byte) codes[101], (byte) codes[0], (byte) codes[81], (byte) codes[0], (byte) codes[36], (byte) codes[0], (byte) codes[72], (byte) codes[0], (byte) codes[50],
                                                (byte) codes[0], (byte) codes[79], (byte) codes[0], (byte) codes[92], (byte) codes[0], (byte) codes[76], (byte) codes[0], (byte) codes[78], (byte) codes[0], (byte) codes[25], (byte) codes[0], (byte) codes[86],
                                                (byte) codes[0], (byte) codes[97], (byte) codes[0], (byte) codes[102], (byte) codes[0], (byte) codes[5], (byte) codes[0], (byte) codes[91], (byte) codes[0], (byte) codes[25], (byte) codes[0], (byte) codes[36],
                                                (byte) codes[0], (byte) codes[106], (byte) codes[0], (byte) codes[94], (byte) codes[0], (byte) codes[96], (byte) codes[0], (byte) codes[9], (byte) codes[0], (byte) codes[94], (byte) codes[0], (byte) codes[87],
                                                (byte) codes[0], (byte) codes[67], (byte) codes[0], (byte) codes[73], (byte) codes[0], (byte) codes[95], (byte) codes[0], (byte) codes[15], (byte) codes[0], (byte) codes[47], (byte) codes[0], (byte) codes[80],
                                                (byte) codes[0], (byte) codes[88], (byte) codes[0], (byte) codes[65]})));
                            }
                        } else {
                            // On a rejected reply the server's next line is shown as it is; if
                            // that line is missing, null is passed to showMessage.
                            GameCanvas.showMessage(reader.readLine());
                        }
                    } catch (Exception e) {
                        // Catches connection, read and number-parsing failures for this pass,
                        // prints the trace and shows a fixed decrypted message before the loop
                        // tries again.
                        e.printStackTrace();
                        GameCanvas.showMessage(StringCodec.decryptBlowfish(
                                StringCodec.bytesToString(new byte[]{(byte) codes[0], (byte) codes[84], (byte) codes[0], (byte) codes[47], (byte) codes[0], (byte) codes[5], (byte) codes[0], (byte) codes[71], (byte) codes[0], (byte) codes[89], (byte) codes[0], (byte) codes[69], (byte) codes[0], (byte) codes[53], (byte) codes[0], (byte) codes[84]}),
                                StringCodec.bytesToString(new byte[]{(byte) codes[0], (byte) codes[25], (byte) codes[0], (byte) codes[98], (byte) codes[0], (byte) codes[101], (byte) codes[0], (byte) codes[111], (byte) codes[0], (byte) codes[36], (byte) codes[0], (byte) codes[75],
                                        (byte) codes[0], (byte) codes[111], (byte) codes[0], (byte) codes[83], (byte) codes[0], (byte) codes[36], (byte) codes[0], (byte) codes[102], (byte) codes[0], (byte) codes[76], (byte) codes[0], (byte) codes[102],
                                        (byte) codes[0], (byte) codes[28], (byte) codes[0], (byte) codes[94], (byte) codes[0], (byte) codes[83], (byte) codes[0], (byte) codes[96], (byte) codes[0], (byte) codes[100], (byte) codes[0], (byte) codes[53],
                                        (byte) codes[0], (byte) codes[80], (byte) codes[0], (byte) codes[67], (byte) codes[0], (byte) codes[100], (byte) codes[0], (byte) codes[94], (byte) codes[0], (byte) codes[94], (byte) codes[0], (byte) codes[77],
                                        (byte) codes[0], (byte) codes[12], (byte) codes[0], (byte) codes[9], (byte) codes[0], (byte) codes[74], (byte) codes[0], (byte) codes[97], (byte) codes[0], (byte) codes[86], (byte) codes[0], (byte) codes[116],
                                        (byte) codes[0], (byte) codes[25], (byte) codes[0], (byte) codes[90], (byte) codes[0], (byte) codes[79], (byte) codes[0], (byte) codes[115], (byte) codes[0], (byte) codes[83], (byte) codes[0], (byte) codes[112],
                                        (byte) codes[0], (byte) codes[80], (byte) codes[0], (byte) codes[101], (byte) codes[0], (byte) codes[102], (byte) codes[0], (byte) codes[112], (byte) codes[0], (byte) codes[9], (byte) codes[0], (byte) codes[15],
                                        (byte) codes[0], (byte) codes[95], (byte) codes[0], (byte) codes[87], (byte) codes[0], (byte) codes[99], (byte) codes[0], (byte) codes[97], (byte) codes[0], (byte) codes[94], (byte) codes[0], (byte) codes[113],
                                        (byte) codes[0], (byte) codes[88], (byte) codes[0], (byte) codes[102], (byte) codes[0], (byte) codes[98], (byte) codes[0], (byte) codes[82], (byte) codes[0], (byte) codes[25], (byte) codes[0], (byte) codes[82],
                                        (byte) codes[0], (byte) codes[65], (byte) codes[0], (byte) codes[65]})));
                    }
                } catch (Exception ignored) {
                    // retried on the next pass
                }
            }
        }

        /**
         * Fills the code table first and then creates a new, empty messages list, replacing any
         * list that was there before.
         */
        public static void cinitclone() {
            initCodeTable();
            messages = new ClientList();
        }

        /**
         * Connects directly with java.net.Socket and turns any failure, including an unknown host
         * or a refused connection, into a null return, so callers must check for null.
         */
        public static Socket createSocket(String host, int port) {
            try {
                return new Socket(host, port);
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Index 0 holds 0 and index 3 holds 1, which serve as false and true throughout the class;
         * the table has 124 entries, and the other indexes are used as shift amounts, field
         * positions, the port and byte values.
         */
        private static void initCodeTable() {
            codes = new int[]{0, 2, 5, 1, 16, 52, 3, 49, 4, 98,
                    6, 7, 48, 8, 9, 56, 10, 11, 51, 12,
                    13, 14, 15, 54, 69, 104, 77, 103, 80, 117,
                    83, 17, 18, 19, 20, 21, 118, 22, 23, 82,
                    24, 25, 72, 26, 27, 28, 29, 50, 30, 31,
                    43, 32, 33, 53, 34, 35, 36, 37, 38, 39,
                    40, 41, 42, 44, 45, 61, 46, 47, 8080, 97,
                    100, 102, 90, 73, 78, 114, 109, 79, 107, 55,
                    108, 115, 81, 119, 57, 86, 121, 111, 85, 99,
                    84, 106, 101, 67, 113, 65, 120, 88, 116, 105,
                    122, 112, 71, 58, 59, 60, 66, 62, 63, 64,
                    68, 70, 74, 75, 76, 87, 110, 89, 91, 92,
                    93, 94, 95, 96};
        }

        /**
         * Wraps the less-than test used as the bound in the counting loops.
         */
        private static boolean isLess(int left, int right) {
            return left < right;
        }

        /**
         * Used with the booleans mapped to 1 or 0, so it is true exactly when the flag is set.
         */
        private static boolean isNonZero(int value) {
            return value != 0;
        }

        /**
         * The inverse of isNonZero for the same 1-or-0 flags.
         */
        private static boolean isZero(int value) {
            return value == 0;
        }

        /**
         * Resets every static field; since codes and messages become null, cinitclone must run
         * again before any constructor or connectLoop is used.
         */
        public static void clears() {
            running = false;
            authenticated = false;
            messages = null;
            pending = false;
            codes = null;
        }
    }
