/*
 * Runs a polling loop that, on each pass, opens a socket to a host and port built at run time and
 * sends a handshake line until the server accepts it. Once accepted, it reads news text, a message
 * list and a catalog from the reply and hands them to NewsBox, messages, Catalog, DataStore and
 * Screen. The static flags running, authenticated and pending carry state from one pass to the
 * next, and clears resets them. Each literal string it needs, such as the host, charsets, expected
 * reply and delimiters, is rebuilt from the constants table through TextCodec just before use.
 * Instances separately hold an origin, a target and per-axis deltas, and moveTo recomputes the
 * deltas toward a new target.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Each instance holds movement state for one code and handler, while the network exchange lives
 * entirely in static members that all share the constants table.
 */
public final
class RemoteClient2 {

    /**
     * Point that moveTo measures deltas from; the constructors set it and moveTo never changes it.
     */
    public int originX;
    public int originY;
    /**
     * Current target, written by both constructors and by every moveTo call.
     */
    public int targetX;
    public int targetY;

    /**
     * Resolved once per constructor by passing the handlerCode argument to ChatClient4.find.
     */
    public RemoteClient3 handler;
    /**
     * Offset from origin to target on X, shifted right by constants[1] (2), so it is the floored
     * quarter of the distance: origin 20 and target 100 give 80 >> 2 = 20, and target 17 from
     * origin 20 gives -3 >> 2 = -1.
     */
    public int deltaX;
    /**
     * moveTo computes this like deltaX, but the six-argument constructor sets it to constants[2],
     * which is 5, whatever the coordinates are.
     */
    public int deltaY;
    /**
     * The four-argument constructor sets this to constants[3] (1) and moveTo sets it to
     * constants[1] (2); the six-argument constructor leaves it at 0.
     */
    public byte step;
    /**
     * Holds the screenCode argument, widened from short to int.
     */
    public int code;
    public SyncClient4 link;
    /**
     * Evaluated for each instance after the static initializer has filled constants; because
     * constants[0] is 0, every new instance starts with enabled false.
     */
    public boolean enabled = (constants[0] != 0);



    /**
     * Builds a stationary instance whose origin and target are the same point, so deltaX and
     * deltaY stay 0, and step starts at 1.
     */
    public
    RemoteClient2(short screenCode, short handlerCode, int targetX, int targetY) {
        this.code = screenCode;
        this.handler = ChatClient4.find(handlerCode);
        this.targetX = targetX;
        this.originX = targetX;
        this.targetY = targetY;
        this.originY = targetY;
        this.step = (byte) constants[3];
    }

    public RemoteClient2(short screenCode, short handlerCode, int startX, int startY, int targetX, int targetY) {
        this.code = screenCode;
        this.handler = ChatClient4.find(handlerCode);
        this.originX = targetX;
        this.originY = startY;
        this.targetX = targetX;
        this.targetY = targetY;
        // Subtraction binds tighter than the shift, so this is (targetX - startX) >> 2: a start of
        // 0 and a target of 40 give 10.
        this.deltaX = targetX - startX >> constants[1];
        this.deltaY = constants[2];
    }

    /**
     * Retargets without moving the origin, so every call measures from the origin the constructor
     * set. For example, origin (20, 20) and target (100, 4) give deltaX 80 >> 2 = 20 and deltaY
     * -16 >> 2 = -4, and step is reset to 2.
     */
    public final void moveTo(int targetX, int targetY) {
        this.targetX = targetX;
        this.targetY = targetY;
        this.deltaX = targetX - this.originX >> constants[1];
        this.deltaY = targetY - this.originY >> constants[1];
        this.step = (byte) constants[1];
    }

    /**
     * Per-instance value that starts at 0; nothing in this class updates it.
     */
    public long stamp = 0L;
    /**
     * Lookup table filled by initConstants. Every literal in the class is read from it by index,
     * from flags and shift counts to the port and the string bytes, so it must be non-null before
     * any constructor, moveTo or run executes.
     */
    private static int[] constants;
    /**
     * running keeps run looping, and run clears it after a catalog loads. authenticated records
     * whether the last status line matched the expected reply, and it decides whether the
     * handshake is sent.
     */
    public static boolean
    running,
    authenticated;
    /**
     * Receives each trimmed message part from the server; initStatics creates it and clears sets
     * it to null.
     */
    public static ServerClient3 messages;
    /**
     * Set true once a handshake has been written, and only clears resets it; while it is true, run
     * skips Screen.update on every pass.
     */
    public static boolean pending;
    static {
        // Registers the class with Static under id 73 before the tables are built.
        Static.regClass(73);
        // Builds constants and messages when the class loads, ahead of any instance field
        // initializer that reads constants.
        initStatics();
    }

    /**
     * Blocks the calling thread while running is true. Because running starts false and
     * initStatics does not set it, a call made before anything sets it returns at once.
     */
    public static void run() {
        while (running) {
            try {
                if (!pending) {
                    Screen.update();
                }

                // Waits about 3.1 seconds before every connection attempt, including the first.
                Thread.sleep(3120L);
                // Each string is stored as pairs whose first entry is constants[0].
                // TextCodec.packBytePairs turns the pairs into text, and decryptBlowfish decodes
                // that text with a key built the same way.
                byte[] hostText = new byte[]{(byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[23]};
                String encodedHost = TextCodec.packBytePairs(hostText);
                byte[] hostKey = new byte[]{(byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[39], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[65]};
                String host = TextCodec.decryptBlowfish(encodedHost, TextCodec.packBytePairs(hostKey));
                // The port comes from the table as 8080.
                int port = constants[68];

                try {
                    // try-with-resources closes the socket at the end of every pass, whether it
                    // succeeds or fails, so each pass opens a fresh connection. A null resource is
                    // not closed, and getOutputStream on it throws, which the connection handler
                    // below catches.
                    try (Socket socket = ChatClient3.initConnection(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        byte[] charsetText = new byte[]{(byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[71]};
                        String encodedCharset = TextCodec.packBytePairs(charsetText);
                        byte[] charsetKey = new byte[]{(byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[65]};
                        // Auto-flush is on, so each println reaches the socket immediately without
                        // a separate flush.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                TextCodec.decryptBlowfish(encodedCharset, TextCodec.packBytePairs(charsetKey))), true);

                        InputStream inputStream = socket.getInputStream();
                        // The reader rebuilds the same charset text and key as the writer, so both
                        // directions use one encoding.
                        byte[] readerCharsetText = new byte[]{(byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[71]};
                        String encodedReaderCharset = TextCodec.packBytePairs(readerCharsetText);
                        byte[] readerCharsetKey = new byte[]{(byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[65]};
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                TextCodec.decryptBlowfish(encodedReaderCharset, TextCodec.packBytePairs(readerCharsetKey))));

                        // The handshake line is only sent until the server has accepted it once
                        if (!authenticated) {
                            writer.println(ClientInfo.handshake);
                            // Marking the handshake as sent also stops the Screen.update calls at
                            // the top of later passes.
                            pending = true;
                        }

                        // readLine returns null if the server closes first, and the trim then
                        // throws NullPointerException, which ends up in the connection error
                        // handler.
                        String status = reader.readLine().trim();
                        byte[] replyText = new byte[]{(byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[18]};
                        String encodedReply = TextCodec.packBytePairs(replyText);
                        byte[] replyKey = new byte[]{(byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[65]};
                        // The comparison is exact and case-sensitive after trimming; any other
                        // status leaves authenticated false, so the next pass sends the handshake
                        // again.
                        authenticated = status.equals(TextCodec.decryptBlowfish(encodedReply, TextCodec.packBytePairs(replyKey)));

                        // An accepted status is followed by a title, a body line count, that many
                        // body lines, a footer, a catalog line and a message line, read in that
                        // order.
                        if (authenticated) {
                            String title = reader.readLine();
                            // A non-numeric count throws NumberFormatException, which the
                            // connection handler catches; a count of 0 or less leaves the body
                            // empty.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer buffer = new StringBuffer();
                            for (int line = 0; line < lineCount; line++) {
                                // append returns the same buffer, so current and buffer are one
                                // object; the decoded separator follows each body line, including
                                // the last.
                                StringBuffer current = buffer.append(reader.readLine());
                                byte[] separatorText = new byte[]{(byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[84]};
                                String encodedSeparator = TextCodec.packBytePairs(separatorText);
                                byte[] separatorKey = new byte[]{(byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[65]};
                                current.append(TextCodec.decryptBlowfish(encodedSeparator, TextCodec.packBytePairs(separatorKey)));
                            }

                            String footer = reader.readLine();
                            // Each accepted pass appends three elements, title, body and footer,
                            // in that order.
                            NewsBox.items.addElement(title);
                            NewsBox.items.addElement(buffer.toString());
                            NewsBox.items.addElement(footer);

                            String catalogData = reader.readLine();
                            String messageData = reader.readLine();
                            byte[] delimiterText = new byte[]{(byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[5]};
                            String encodedDelimiter = TextCodec.packBytePairs(delimiterText);
                            byte[] delimiterKey = new byte[]{(byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[65]};
                            // The message line is split with a decoded delimiter, and the catalog
                            // line below is split with the same delimiter text and key.
                            String[] messageParts = TextSplitter.split(messageData, TextCodec.decryptBlowfish(encodedDelimiter, TextCodec.packBytePairs(delimiterKey)));
                            for (int index = 0; index < messageParts.length; index++) {
                                // Parts are appended to the existing list without clearing it, so
                                // parts from earlier passes remain.
                                messages.addElement(messageParts[index].trim());
                            }

                            // Cleared before the catalog parse, so it is dropped even when the
                            // parse fails.
                            Screen.cache = null;
                            try {
                                byte[] entryDelimiterText = new byte[]{(byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[5]};
                                String encodedEntryDelimiter = TextCodec.packBytePairs(entryDelimiterText);
                                byte[] entryDelimiterKey = new byte[]{(byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[65]};
                                String[] entries = TextSplitter.split(catalogData, TextCodec.decryptBlowfish(encodedEntryDelimiter, TextCodec.packBytePairs(entryDelimiterKey)));
                                // The five catalog arrays are parallel and share one index. They
                                // are filled locally and replaced only after every entry parses,
                                // so a failure partway keeps the previous catalog.
                                String[] names = new String[entries.length];
                                String[] labels = new String[entries.length];
                                short[] codes = new short[entries.length];
                                byte[] kinds = new byte[entries.length];
                                int[] order = new int[entries.length];
                                // Each entry supplies one slot in every array: fields "x", "y",
                                // "12", "3" give name x, label y, code 12 and kind 3.
                                for (int index = 0; index < entries.length; index++) {
                                    String entry = entries[index].trim();
                                    byte[] fieldDelimiterText = new byte[]{(byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[23]};
                                    String encodedFieldDelimiter = TextCodec.packBytePairs(fieldDelimiterText);
                                    byte[] fieldDelimiterKey = new byte[]{(byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[65]};
                                    // Only the first four fields are read and any extras are
                                    // ignored; fewer than four throw
                                    // ArrayIndexOutOfBoundsException, which leads to the
                                    // parse-error message.
                                    String[] fields = TextSplitter.split(entry, TextCodec.decryptBlowfish(encodedFieldDelimiter, TextCodec.packBytePairs(fieldDelimiterKey)));
                                    names[index] = fields[0];
                                    labels[index] = fields[1];
                                    // Short.parseShort and Byte.parseByte reject text outside
                                    // their ranges, so a kind of "200" fails (a byte tops out at
                                    // 127) and aborts the whole catalog.
                                    codes[index] = Short.parseShort(fields[2]);
                                    kinds[index] = Byte.parseByte(fields[3]);
                                    // The order starts as the identity, 0 to n-1, matching the
                                    // order in which entries arrived.
                                    order[index] = index;
                                }

                                Catalog.names = names;
                                Catalog.labels = labels;
                                Catalog.codes = codes;
                                Catalog.kinds = kinds;
                                Catalog.order = order;
                                // Called only after all five arrays are assigned, so rebuild sees
                                // a consistent set; DataStore, the screen and the menu are
                                // refreshed after it.
                                Catalog.rebuild();
                                DataStore.refresh();
                                Screen.reload();
                                Screen.menu.refresh();
                                // constants[0] is 0, so this sets running false and the loop ends
                                // after this pass. If anything fails earlier in the pass, running
                                // stays true and the loop tries again.
                                running = constants[0] != 0;
                            } catch (Exception parseError) {
                                byte[] parseErrorText = new byte[]{(byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[18]};
                                String encodedParseError = TextCodec.packBytePairs(parseErrorText);
                                byte[] parseErrorKey = new byte[]{(byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[39], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[65]};
                                // Shows a fixed decoded message without logging the exception, and
                                // running stays true.
                                Screen.showInfo(TextCodec.decryptBlowfish(encodedParseError, TextCodec.packBytePairs(parseErrorKey)));
                            }
                        } else {
                            // For a rejected status, the server's next line is shown as it
                            // arrives; a null line is passed to showInfo unchanged.
                            Screen.showInfo(reader.readLine());
                        }
                    }
                } catch (Exception e) {
                    // Handles connection failures, null lines, bad counts and other I/O errors: it
                    // logs the trace, shows a fixed message and lets the loop try again.
                    e.printStackTrace();
                    byte[] connectErrorText = new byte[]{(byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[84]};
                    String encodedConnectError = TextCodec.packBytePairs(connectErrorText);
                    byte[] connectErrorKey = new byte[]{(byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[115], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[112], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[112], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[65]};
                    Screen.showInfo(TextCodec.decryptBlowfish(encodedConnectError, TextCodec.packBytePairs(connectErrorKey)));
                }
            } catch (Exception e) {
                // Ignored; the loop retries on the next pass
            }
        }
    }

    /**
     * Order matters: constants must exist before anything reads it, and then messages gets a new
     * ServerClient3.
     */
    public static void initStatics() {
        initConstants();
        messages = new ServerClient3();
    }

    /**
     * Opens a plain socket and returns null on any failure, such as an unknown host or a refused
     * connection, so callers must check for null.
     */
    public static Socket connect(String hostname, int port) {
        try {
            return new Socket(hostname, port);
        } catch (Exception ex) {
            return null;
        }
    }

    private static void initConstants() {
        // Holds 124 entries. Apart from the string bytes, the class relies on index 0 being 0 (the
        // pair prefix and the false flag), index 1 being 2 (the delta shift), index 2 being 5,
        // index 3 being 1 and index 68 being the port.
        constants = new int[124];
        // Changing this value changes the enabled default, the running reset and every encoded
        // string together.
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 5;
        constants[3] = 1;
        constants[4] = 16;
        constants[5] = 52;
        constants[6] = 3;
        constants[7] = 49;
        constants[8] = 4;
        constants[9] = 98;
        constants[10] = 6;
        constants[11] = 7;
        constants[12] = 48;
        constants[13] = 8;
        constants[14] = 9;
        constants[15] = 56;
        constants[16] = 10;
        constants[17] = 11;
        constants[18] = 51;
        constants[19] = 12;
        constants[20] = 13;
        constants[21] = 14;
        constants[22] = 15;
        constants[23] = 54;
        constants[24] = 69;
        constants[25] = 104;
        constants[26] = 77;
        constants[27] = 103;
        constants[28] = 80;
        constants[29] = 117;
        constants[30] = 83;
        constants[31] = 17;
        constants[32] = 18;
        constants[33] = 19;
        constants[34] = 20;
        constants[35] = 21;
        constants[36] = 118;
        constants[37] = 22;
        constants[38] = 23;
        constants[39] = 82;
        constants[40] = 24;
        constants[41] = 25;
        constants[42] = 72;
        constants[43] = 26;
        constants[44] = 27;
        constants[45] = 28;
        constants[46] = 29;
        constants[47] = 50;
        constants[48] = 30;
        constants[49] = 31;
        constants[50] = 43;
        constants[51] = 32;
        constants[52] = 33;
        constants[53] = 53;
        constants[54] = 34;
        constants[55] = 35;
        constants[56] = 36;
        constants[57] = 37;
        constants[58] = 38;
        constants[59] = 39;
        constants[60] = 40;
        constants[61] = 41;
        constants[62] = 42;
        constants[63] = 44;
        constants[64] = 45;
        constants[65] = 61;
        constants[66] = 46;
        constants[67] = 47;
        constants[68] = 8080;
        constants[69] = 97;
        constants[70] = 100;
        constants[71] = 102;
        constants[72] = 90;
        constants[73] = 73;
        constants[74] = 78;
        constants[75] = 114;
        constants[76] = 109;
        constants[77] = 79;
        constants[78] = 107;
        constants[79] = 55;
        constants[80] = 108;
        constants[81] = 115;
        constants[82] = 81;
        constants[83] = 119;
        constants[84] = 57;
        constants[85] = 86;
        constants[86] = 121;
        constants[87] = 111;
        constants[88] = 85;
        constants[89] = 99;
        constants[90] = 84;
        constants[91] = 106;
        constants[92] = 101;
        constants[93] = 67;
        constants[94] = 113;
        constants[95] = 65;
        constants[96] = 120;
        constants[97] = 88;
        constants[98] = 116;
        constants[99] = 105;
        constants[100] = 122;
        constants[101] = 112;
        constants[102] = 71;
        constants[103] = 58;
        constants[104] = 59;
        constants[105] = 60;
        constants[106] = 66;
        constants[107] = 62;
        constants[108] = 63;
        constants[109] = 64;
        constants[110] = 68;
        constants[111] = 70;
        constants[112] = 74;
        constants[113] = 75;
        constants[114] = 76;
        constants[115] = 87;
        constants[116] = 110;
        constants[117] = 89;
        constants[118] = 91;
        constants[119] = 92;
        constants[120] = 93;
        constants[121] = 94;
        constants[122] = 95;
        constants[123] = 96;
    }

    /**
     * Returns every static to its default and drops the table and the message list. After this,
     * constructors and moveTo throw NullPointerException until initStatics runs again.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        pending = false;
        // Dropped last; nothing in the reset reads constants.
        constants = null;
    }

}
