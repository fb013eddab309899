/*
 * Keeps a list of sprite animations that it draws, overlays and advances, and runs a blocking
 * polling loop that logs in to a server over a socket and loads a record table from the reply. The
 * instance methods share the per-object components list. drawAll and drawOverlay paint each
 * non-null element at a height chosen by its visible flag, while update and updateAndPrune step
 * every animation and drop finished ones. The static side is driven by connect, which reads and
 * writes the static flags stopped, authenticated and ready, and fills the static messages list and
 * the AppMidlet record arrays. Every method reads the constants table, so the static initializer
 * must fill it first, and clears empties it again.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class ChatClient2 {

    /**
     * Per-instance list of animations; every method casts its elements to SpriteAnimation, so
     * storing any other type makes drawing or updating throw ClassCastException.
     */
    public ChatClient3 components = new ChatClient3();
    /**
     * Loop condition for connect: the polling loop runs only while this is true. The only
     * assignment in this class that makes it false is at the successful end of record loading.
     */
    public static boolean stopped;
    /**
     * Set from the server's first reply line on each connect attempt; while it is true, later
     * attempts skip sending the server address.
     */
    public static boolean authenticated;
    /**
     * Created in cinitclone and filled by connect with the trimmed pieces of the fifth reply line;
     * clears sets it back to null.
     */
    public static ChatClient3 messages;
    /**
     * Becomes true once the server address has been sent; while it is false, connect shows the
     * waiting screen before each sleep.
     */
    public static boolean ready;
    /**
     * Table of small ints filled by initConstants; loop starts, the draw offset, stage values,
     * field indices, the port and the byte-table entries are all read from it.
     */
    private static int[] constants;

    static {
        Static.regClass(110);
        // Runs on class load so that constants is filled before any method indexes into it.
        cinitclone();
    }

    /**
     * Paints each non-null animation at x and at either y or, when its visible flag is set, y plus
     * rowHeight plus 4 (constants[1]). For example, y 10 and rowHeight 20 put a visible element at
     * 34 and a hidden one at 10.
     */
    public final void drawAll(final ScaledGraphics scaledGraphics, final int x, final int y, final int rowHeight) {
        // Starts at constants[0], which is 0, and rereads size() on every pass.
        for (int i = constants[0]; isLess(i, this.components.size()); ++i) {
            final SpriteAnimation element;
            // The element is read and cast in the same expression; a null slot is skipped without
            // painting.
            if (isNotNull(element = (SpriteAnimation)this.components.elementAt(i))) {
                int drawY = y;
                // The boolean is mapped to 1 or 0 only to feed isNonZero; a visible element gets
                // the lowered position.
                if (isNonZero(element.visible ? 1 : 0)) {
                    drawY = y + rowHeight + constants[1];
                }
                element.paintFrame(scaledGraphics, x, drawY);
            }
        }
    }

    /**
     * Uses the same placement rule as drawAll but calls paintFrameOverlay, so for the same
     * arguments the overlay lands at the same positions as the frames.
     */
    public final void drawOverlay(final ScaledGraphics scaledGraphics, final int x, final int y, final int rowHeight) {
        for (int i = constants[0]; isLess(i, this.components.size()); ++i) {
            final SpriteAnimation element;
            if (isNotNull(element = (SpriteAnimation)this.components.elementAt(i))) {
                int drawY = y;
                if (isNonZero(element.visible ? 1 : 0)) {
                    drawY = y + rowHeight + constants[1];
                }
                element.paintFrameOverlay(scaledGraphics, x, drawY);
            }
        }
    }

    /**
     * Advances every non-null animation by one frame and removes any whose cycleDone flag is set
     * afterwards. It may then empty the whole list, depending on kind and stage.
     */
    public final void update(final byte kind, final int stage) {
        for (int i = constants[0]; isLess(i, this.components.size()); ++i) {
            final SpriteAnimation element;
            if (isNotNull(element = (SpriteAnimation)this.components.elementAt(i))) {
                // nextFrame runs before the cycleDone check, so an animation that finishes on this
                // step is removed in the same call.
                element.nextFrame();
                if (isNonZero(element.cycleDone ? 1 : 0)) {
                    this.components.removeElement(element);
                }
            }
        }
        // kind 0 with stage 14 (constants[2]) clears every remaining animation; for example,
        // update(0, 14) leaves the list empty even if some animations had not finished.
        if (isZero(kind) && isEqual(stage, constants[2])) {
            this.components.removeAllElements();
        }
        // kind 1 (constants[3]) with stage 0 also clears the list; any other pair, such as (1,
        // 14), keeps the unfinished animations.
        if (isEqual(kind, constants[3]) && isZero(stage)) {
            this.components.removeAllElements();
        }
    }

    /**
     * Runs exactly the same steps as update: one frame advance per element, removal of finished
     * ones, and the same two clear-all cases for (0, 14) and (1, 0).
     */
    public final void updateAndPrune(final byte kind, final int stage) {
        for (int i = constants[0]; isLess(i, this.components.size()); ++i) {
            final SpriteAnimation element;
            if (isNotNull(element = (SpriteAnimation)this.components.elementAt(i))) {
                element.nextFrame();
                if (isNonZero(element.cycleDone ? 1 : 0)) {
                    this.components.removeElement(element);
                }
            }
        }
        if (isZero(kind) && isEqual(stage, constants[2])) {
            this.components.removeAllElements();
        }
        if (isEqual(kind, constants[3]) && isZero(stage)) {
            this.components.removeAllElements();
        }
    }

    /**
     * Polls the server until the record list has been received and applied.
     */
    public static void connect() {
        // A failed attempt of any kind leaves stopped unchanged, so the loop sleeps and repeats
        // the whole handshake.
        while (isNonZero(ChatClient2.stopped ? 1 : 0)) {
            try {
                // The waiting screen is shown only until the address has been sent once.
                if (isZero(ChatClient2.ready ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // Every attempt, including the first, waits 3120 ms before connecting. An
                // InterruptedException here falls to the outermost catch, which ignores it and
                // loops again.
                Thread.sleep(3120L);
                // The host name is produced at run time by StringDecoder from two byte tables
                // built from constants entries; every string passed to StringDecoder in this
                // method is built the same way.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[10], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[16], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[23] }), StringDecoder.decodeBytePairs(new byte[] { (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[16], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[39], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[65] }));
                // constants[68] is 8080.
                final int port = constants[68];
                // try-with-resources closes the socket after each attempt, whether the exchange
                // succeeds or throws.
                try (final Socket socket = SocketFactory.openSocket(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // The writer has autoflush on (constants[3] is 1), so println sends the line
                    // at once without an explicit flush. The charset name comes from
                    // StringDecoder.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[71] }), StringDecoder.decodeBytePairs(new byte[] { (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[16], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[65] }))), constants[3] != 0);
                    // The reader uses the same charset name as the writer, built from identical
                    // byte tables.
                    final BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[71] }), StringDecoder.decodeBytePairs(new byte[] { (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[16], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[65] }))));
                    // The address is sent only while the client is not yet authenticated. Setting
                    // ready to true stops later loop passes from showing the waiting screen.
                    if (isZero(ChatClient2.authenticated ? 1 : 0)) {
                        out.println(ConnectScreen2.serverAddress);
                        ChatClient2.ready = (constants[3] != 0);
                    }
                    // The first reply line, trimmed, must equal a fixed string from StringDecoder.
                    // If the server closes the stream, readLine returns null and trim throws,
                    // which the outer catch reports.
                    ChatClient2.authenticated = in.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[10], (byte)constants[0], (byte)constants[16], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[10], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[19] }), StringDecoder.decodeBytePairs(new byte[] { (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[65] })));
                    if (isNonZero(ChatClient2.authenticated ? 1 : 0)) {
                        // After the accept line the reply holds a text line, a line count, that
                        // many lines, another text line, then the record line and the message
                        // line.
                        final String line = in.readLine();
                        // A non-numeric count throws NumberFormatException outside the inner try,
                        // so the outer catch reports it.
                        final int count = Integer.parseInt(in.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // Each of the count lines is followed by the same separator string, so
                        // count 2 yields line, separator, line, separator; count 0 gives an empty
                        // string.
                        for (int i = constants[0]; isLess(i, count); ++i) {
                            sb.append(in.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[10], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[84] }), StringDecoder.decodeBytePairs(new byte[] { (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[65] })));
                        }
                        final String line2 = in.readLine();
                        // The three pieces are added to NetworkCanvas.messages in reply order: the
                        // first text line, the joined block, then the last text line.
                        NetworkCanvas.messages.addElement(line);
                        NetworkCanvas.messages.addElement(sb.toString());
                        NetworkCanvas.messages.addElement(line2);
                        // The record line is read before the message line, but the messages are
                        // applied first.
                        final String line3 = in.readLine();
                        final String line4 = in.readLine();
                        // The message line is split on a delimiter from StringDecoder, and each
                        // piece is trimmed before it is added to ChatClient2.messages. This
                        // happens before the record parse, so the messages stay even if that parse
                        // fails.
                        final String[] split = NetworkClient5.split(line4, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[5] }), StringDecoder.decodeBytePairs(new byte[] { (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[65] })));
                        for (int j = constants[0]; isLess(j, split.length); ++j) {
                            ChatClient2.messages.addElement(split[j].trim());
                        }
                        GameCanvas.activeMenu = null;
                        try {
                            // The record line is split on the same delimiter as the message line,
                            // and its piece count sizes all five AppMidlet arrays.
                            final String[] split2 = NetworkClient5.split(line3, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[5] }), StringDecoder.decodeBytePairs(new byte[] { (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[65] })));
                            // The arrays are replaced before any record is parsed, so an entry
                            // that fails leaves them at full size but only partly filled.
                            AppMidlet.recordNames = new String[split2.length];
                            AppMidlet.recordValues = new String[split2.length];
                            AppMidlet.recordShorts = new short[split2.length];
                            AppMidlet.recordBytes = new byte[split2.length];
                            AppMidlet.recordInts = new int[split2.length];
                            for (int k = constants[0]; isLess(k, split2.length); ++k) {
                                // Each record is split on a second delimiter into at least four
                                // fields. For example, fields a, b, 12, 3 store name a, value b,
                                // short 12 and byte 3. Fewer fields, or a number that does not
                                // parse, throws into the inner catch.
                                final String[] split3 = NetworkClient5.split(split2[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[16], (byte)constants[0], (byte)constants[23] }), StringDecoder.decodeBytePairs(new byte[] { (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[65] })));
                                AppMidlet.recordNames[k] = split3[constants[0]];
                                AppMidlet.recordValues[k] = split3[constants[3]];
                                AppMidlet.recordShorts[k] = Short.parseShort(split3[constants[6]]);
                                AppMidlet.recordBytes[k] = Byte.parseByte(split3[constants[7]]);
                                // recordInts holds each record's own position, so entry k gets k.
                                AppMidlet.recordInts[k] = k;
                            }
                            // Saving comes first, then the store purge and the screen setup.
                            // stopped is cleared only after all of these return without throwing.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // constants[0] is 0, so stopped becomes false and connect returns
                            // after this pass.
                            ChatClient2.stopped = (constants[0] != 0);
                        }
                        catch (Exception ex) {
                            // Any failure while parsing or applying the records shows a fixed
                            // alert and leaves stopped set, so the handshake is repeated after the
                            // next sleep. authenticated stays true, so the address is not sent
                            // again.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[71], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[19] }), StringDecoder.decodeBytePairs(new byte[] { (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[10], (byte)constants[0], (byte)constants[39], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[106], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[10], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[16], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[65] })));
                        }
                    }
                    else {
                        // When the login is rejected, the server's next line is shown as the alert
                        // text.
                        GameCanvas.showAlert(in.readLine());
                    }
                }
                catch (Exception ex5) {
                    // Connection, I/O and parse failures outside the record block are printed,
                    // then reported with a fixed alert before the next retry.
                    ex5.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[71], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[84] }), StringDecoder.decodeBytePairs(new byte[] { (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[111], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[111], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[10], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[115], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[112], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[112], (byte)constants[0], (byte)constants[10], (byte)constants[0], (byte)constants[16], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[65] })));
                }
            }
            catch (Exception ex6) {}
        }
    }

    /**
     * Fills the constants table and only then creates the static messages list; it must run again
     * after clears before the class is used.
     */
    public static void cinitclone() {
        initConstants();
        ChatClient2.messages = new ChatClient3();
    }

    /**
     * Opens a plain TCP socket and returns null instead of throwing on any failure, so callers
     * have to check for null.
     */
    public static Socket openSocket(final String endpoint, final int port) {
        try {
            return new Socket(endpoint, port);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Builds a fresh 124-entry table. Entries 0, 1, 2, 3, 6, 7 and 68 serve as the loop start,
     * draw offset, stage value, true flag and first index, the other two field indices, and the
     * port. The remaining entries feed the byte tables passed to StringDecoder.
     */
    private static void initConstants() {
        ChatClient2.constants = new int[124];
        ChatClient2.constants[0] = 0;
        ChatClient2.constants[1] = 4;
        ChatClient2.constants[2] = 14;
        ChatClient2.constants[3] = 1;
        ChatClient2.constants[4] = 16;
        ChatClient2.constants[5] = 52;
        ChatClient2.constants[6] = 2;
        ChatClient2.constants[7] = 3;
        ChatClient2.constants[8] = 49;
        ChatClient2.constants[9] = 5;
        ChatClient2.constants[10] = 98;
        ChatClient2.constants[11] = 6;
        ChatClient2.constants[12] = 7;
        ChatClient2.constants[13] = 48;
        ChatClient2.constants[14] = 8;
        ChatClient2.constants[15] = 9;
        ChatClient2.constants[16] = 56;
        ChatClient2.constants[17] = 10;
        ChatClient2.constants[18] = 11;
        ChatClient2.constants[19] = 51;
        ChatClient2.constants[20] = 12;
        ChatClient2.constants[21] = 13;
        ChatClient2.constants[22] = 15;
        ChatClient2.constants[23] = 54;
        ChatClient2.constants[24] = 69;
        ChatClient2.constants[25] = 104;
        ChatClient2.constants[26] = 77;
        ChatClient2.constants[27] = 103;
        ChatClient2.constants[28] = 80;
        ChatClient2.constants[29] = 117;
        ChatClient2.constants[30] = 83;
        ChatClient2.constants[31] = 17;
        ChatClient2.constants[32] = 18;
        ChatClient2.constants[33] = 19;
        ChatClient2.constants[34] = 20;
        ChatClient2.constants[35] = 21;
        ChatClient2.constants[36] = 118;
        ChatClient2.constants[37] = 22;
        ChatClient2.constants[38] = 23;
        ChatClient2.constants[39] = 82;
        ChatClient2.constants[40] = 24;
        ChatClient2.constants[41] = 25;
        ChatClient2.constants[42] = 72;
        ChatClient2.constants[43] = 26;
        ChatClient2.constants[44] = 27;
        ChatClient2.constants[45] = 28;
        ChatClient2.constants[46] = 29;
        ChatClient2.constants[47] = 50;
        ChatClient2.constants[48] = 30;
        ChatClient2.constants[49] = 31;
        ChatClient2.constants[50] = 43;
        ChatClient2.constants[51] = 32;
        ChatClient2.constants[52] = 33;
        ChatClient2.constants[53] = 53;
        ChatClient2.constants[54] = 34;
        ChatClient2.constants[55] = 35;
        ChatClient2.constants[56] = 36;
        ChatClient2.constants[57] = 37;
        ChatClient2.constants[58] = 38;
        ChatClient2.constants[59] = 39;
        ChatClient2.constants[60] = 40;
        ChatClient2.constants[61] = 41;
        ChatClient2.constants[62] = 42;
        ChatClient2.constants[63] = 44;
        ChatClient2.constants[64] = 45;
        ChatClient2.constants[65] = 61;
        ChatClient2.constants[66] = 46;
        ChatClient2.constants[67] = 47;
        // Read by connect as the server port.
        ChatClient2.constants[68] = 8080;
        ChatClient2.constants[69] = 97;
        ChatClient2.constants[70] = 100;
        ChatClient2.constants[71] = 102;
        ChatClient2.constants[72] = 90;
        ChatClient2.constants[73] = 73;
        ChatClient2.constants[74] = 78;
        ChatClient2.constants[75] = 114;
        ChatClient2.constants[76] = 109;
        ChatClient2.constants[77] = 79;
        ChatClient2.constants[78] = 107;
        ChatClient2.constants[79] = 55;
        ChatClient2.constants[80] = 108;
        ChatClient2.constants[81] = 115;
        ChatClient2.constants[82] = 81;
        ChatClient2.constants[83] = 119;
        ChatClient2.constants[84] = 57;
        ChatClient2.constants[85] = 86;
        ChatClient2.constants[86] = 121;
        ChatClient2.constants[87] = 111;
        ChatClient2.constants[88] = 85;
        ChatClient2.constants[89] = 99;
        ChatClient2.constants[90] = 84;
        ChatClient2.constants[91] = 106;
        ChatClient2.constants[92] = 101;
        ChatClient2.constants[93] = 67;
        ChatClient2.constants[94] = 113;
        ChatClient2.constants[95] = 65;
        ChatClient2.constants[96] = 120;
        ChatClient2.constants[97] = 88;
        ChatClient2.constants[98] = 116;
        ChatClient2.constants[99] = 105;
        ChatClient2.constants[100] = 122;
        ChatClient2.constants[101] = 112;
        ChatClient2.constants[102] = 71;
        ChatClient2.constants[103] = 58;
        ChatClient2.constants[104] = 59;
        ChatClient2.constants[105] = 60;
        ChatClient2.constants[106] = 66;
        ChatClient2.constants[107] = 62;
        ChatClient2.constants[108] = 63;
        ChatClient2.constants[109] = 64;
        ChatClient2.constants[110] = 68;
        ChatClient2.constants[111] = 70;
        ChatClient2.constants[112] = 74;
        ChatClient2.constants[113] = 75;
        ChatClient2.constants[114] = 76;
        ChatClient2.constants[115] = 87;
        ChatClient2.constants[116] = 110;
        ChatClient2.constants[117] = 89;
        ChatClient2.constants[118] = 91;
        ChatClient2.constants[119] = 92;
        ChatClient2.constants[120] = 93;
        ChatClient2.constants[121] = 94;
        ChatClient2.constants[122] = 95;
        ChatClient2.constants[123] = 96;
    }

    /**
     * Comparison helpers used in place of direct operators; they take ints or an object, so
     * callers map booleans to 1 or 0 first.
     */
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    private static boolean isLess(final int a, final int b) {
        return a < b;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Resets every static flag and drops both messages and the constants table. Afterwards
     * cinitclone must run before any method that reads constants, or that method throws
     * NullPointerException on its first index.
     */
    public static void clears() {
        ChatClient2.stopped = false;
        ChatClient2.authenticated = false;
        ChatClient2.messages = null;
        ChatClient2.ready = false;
        ChatClient2.constants = null;
    }
}
