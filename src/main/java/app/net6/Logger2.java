/*
 * Shows a rounded text box above a game screen's cursor and, as a separate job, polls a server for
 * item and message data. open splits text into pages, and create wraps one page to the box width,
 * makes it the parent's activeBox and adds it to SyncClient4.sendQueue. From that queue, execute
 * follows the cursor, slides the box into place and counts its lifetime down, while
 * handle(ScaledGraphics) draws it. Text with several pages is chained through the static current
 * box and a MenuItem whose command reaches handle(int, Object), which builds the next page's box.
 * pollServer loops while running is set until one full reply parses, then publishes the items,
 * stores responses and messages, and clears running.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

// Text bubble drawn above the parent's cursor position; long texts are shown page by page.
public final class Logger2 extends SyncClient4 implements MessageHandler
{
    /**
     * Box width; starts at constants[0], which is 25 << 2 = 100. create may set it to 64 or 128
     * before the text is wrapped to it, and drawing derives the box's left edge and width from it.
     */
    private int x1 = constants[0];
    /**
     * Remaining lifetime in execute ticks. It is counted down by one while positive, and the box
     * takes itself off the queues when it reaches zero.
     */
    private int y1;
    /**
     * Vertical slide offset added to every drawn y. create starts it at 7 and execute lowers it by
     * one per tick until it is 1, so the box rises by 6 over its first 6 ticks and then holds
     * still.
     */
    private int scrollY;
    /**
     * Page text after wrapping to x1 - 10. Its length sets the box height and how far the box is
     * lifted above the cursor.
     */
    private String[] lines;
    /**
     * Cursor position the box is anchored to (this field and y2). create copies it from the parent
     * and execute refreshes it every tick, so the box moves with the cursor.
     */
    private int x2;
    private int y2;
    /**
     * Gap between the cursor and the box's base line: the parent's lineHeight plus 10. Only
     * execute sets it, so it is zero until the first tick has run.
     */
    private int offsetY;
    /**
     * Screen the box follows. The box stays queued only while it is this screen's activeBox.
     */
    private GameState parent;
    private boolean active = constants[1] != 0;
    /**
     * Zero-based page number within entries. handle(int, Object) adds one to it to pick the next
     * page.
     */
    private int index;
    /**
     * Every page of the text. It is the same array for every box of one chain.
     */
    private String[] entries;
    /**
     * Menu command built by open. Each following page's box is handed the same object.
     */
    public MenuItem timer;
    /**
     * Box now showing a text with several pages. open sets it, and handle(int, Object) advances or
     * clears it. A one-page open leaves it unchanged.
     */
    public static Logger2 current;
    /**
     * Keeps pollServer looping. It is cleared only after a reply has been fully parsed and
     * applied, or by clears.
     */
    public static boolean running;
    /**
     * Set when the server's status line matches the expected text. While it is false, each pass
     * sends the nickname again.
     */
    public static boolean verified;
    /**
     * Trimmed entries from the reply's message line. Each successful pass appends to it without
     * removing older entries.
     */
    public static ClientList messages;
    /**
     * Set once the nickname has been sent. While it is set, pollServer skips GameCanvas.refresh at
     * the start of a pass.
     */
    public static boolean sendPending;
    /**
     * Lookup table filled by initConstants. Entry 1 is 0 and entry 3 is 1. The others supply
     * sizes, offsets, ids, and the bytes passed to StringCodec.
     */
    private static int[] constants;
    
    static
    {
        // initStatics has to run here because the instance field initializers and all the box and
        // polling code read constants.
        Static.regClass(149);
        initStatics();
    }
    
    /**
     * Splits text into pages and shows the first. A one-page text gets a box with lifetime
     * constants[43] (1000 ticks) and leaves current alone. Longer texts start a chain at page 0,
     * and handle(int, Object) produces the later pages.
     */
    public static void open(final String text, final int duration, final GameState parent) {
        // Key for decoding the page separator. pollServer uses the same key and encoded bytes when
        // it joins body lines, so a body built there splits here on the same separator.
        final String key = StringCodec.bytesToString(new byte[] { (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[24] });
        String[] parts;
        // Exactly one part means the separator did not split the text, so the plain branch runs.
        // constants[1], passed as the last split argument, is 0.
        if (isEqual((parts = CountdownFormatter.split(text, StringCodec.decrypt(key, StringCodec.bytesToString(new byte[] { (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[0], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42] })), constants[1])).length, constants[3])) {
            // A lone page is not recorded in current, so the menu command never advances it.
            create(parts[constants[1]], constants[43], parent);
            "".length();
            "".length();
            if ("   ".length() != "   ".length()) {
                return;
            }
        }
        else {
            (Logger2.current = create(parts[constants[1]], constants[43], parent)).index = constants[1];
            // Pages and the MenuItem are attached after create so that handle(int, Object) can
            // read them from current. The MenuItem gets this box and constants[44], the same value
            // handle(int, Object) compares n against.
            Logger2.current.entries = parts;
            Logger2.current.timer = new MenuItem(Assets.title, Logger2.current, constants[44], null);
        }
    }
    
    /**
     * Builds one live box for a single page. Making it parent.activeBox causes any earlier box of
     * the same parent to leave the queues on its next tick. Adding it to SyncClient4.sendQueue
     * makes execute run for it.
     */
    public static Logger2 create(final String line, final int lifetime, final GameState parent) {
        final Logger2 logger2 = new Logger2();
        // Lines shorter than 10 characters get a 64-wide box instead of 100. A screen width of
        // exactly 128 then overrides either choice with 128.
        if (isLess(line.length(), constants[17])) {
            logger2.x1 = constants[45];
        }
        if (isEqual(GameCanvas.screenWidth, constants[46])) {
            logger2.x1 = constants[46];
        }
        // Wraps to the width less 10, so a 100-wide box wraps at 90 and a 64-wide box at 54,
        // keeping a margin inside the box.
        logger2.lines = BitmapFont.duodecimary.wrapLines(line, logger2.x1 - constants[17]);
        // The lifetime becomes y1. A lifetime of 0 is removed on the first tick. A negative one is
        // never counted down, so that box ends only when the parent's activeBox changes.
        logger2.y1 = lifetime;
        logger2.parent = parent;
        logger2.x2 = parent.cursorX;
        logger2.y2 = parent.cursorY;
        parent.activeBox = logger2;
        // The slide starts 6 below its resting offset of 1.
        logger2.scrollY = constants[12];
        SyncClient4.sendQueue.addElement(logger2);
        return logger2;
    }
    
    /**
     * Per-tick update run from the send queue. It tracks the cursor, counts the lifetime and slide
     * down, then removes the box once it has been replaced, cleared or has run out.
     */
    @Override
    public final void execute() {
        if (isNotNull(this.parent)) {
            this.x2 = this.parent.cursorX;
            this.y2 = this.parent.cursorY;
            // With a lineHeight of 12 the gap is 12 + 10 = 22, and drawing subtracts it from the
            // cursor y.
            this.offsetY = this.parent.lineHeight + constants[17];
        }
        // Counting stops at zero, which the removal test below looks for. A lifetime of 1000 lasts
        // 1000 ticks.
        if (isPositive(this.y1)) {
            this.y1 -= constants[3];
        }
        // Stops at 1, so scrollY runs 7, 6, 5, 4, 3, 2, 1 and then stays at 1.
        if (isGreater(this.scrollY, constants[3])) {
            this.scrollY -= constants[3];
        }
        // The box is removed when its parent shows another box, when the parent shows none, or
        // when y1 is zero. It is removed from both the error and send queues, so whichever one
        // holds it lets it go.
        if ((isNotNull(this.parent) && isNotNull(this.parent.activeBox) && !isSame(this.parent.activeBox, this)) || (isNotNull(this.parent) && !isNotNull(this.parent.activeBox)) || isZero(this.y1)) {
            SyncClient4.errorQueue.removeElement(this);
            "".length();
            SyncClient4.sendQueue.removeElement(this);
            "".length();
        }
    }
    
    /**
     * Draws the box in this order: a filled rounded rectangle, an outline in color 0, a sprite
     * frame at the base near the cursor, then the wrapped lines. Every y is shifted by scrollY,
     * which produces the slide.
     */
    @Override
    public final void handle(final ScaledGraphics scaledGraphics) {
        final int x2 = this.x2;
        final int y2 = this.y2;
        scaledGraphics.setColor(constants[47]);
        // Left edge is x2 - x1/2 - 1 and top is y2 - offsetY - 15 + scrollY - lines*12 - 10. With
        // x1 100, two lines, cursor (60, 200), offsetY 22 and scrollY 1, the fill starts at (9,
        // 130) and is 102 wide and (2+1)*12+1 = 37 high, with corner size 12.
        scaledGraphics.fillRoundRect(x2 - this.x1 / constants[5] - constants[3], y2 - this.offsetY - constants[23] + this.scrollY - this.lines.length * constants[20] - constants[17], this.x1 + constants[5], (this.lines.length + constants[3]) * constants[20] + constants[3], constants[20], constants[20]);
        scaledGraphics.setColor(constants[1]);
        // The outline shares the fill's corner but is one narrower and one shorter: 101 by 36 in
        // the example above.
        scaledGraphics.drawRoundRect(x2 - this.x1 / constants[5] - constants[3], y2 - this.offsetY - constants[23] + this.scrollY - this.lines.length * constants[20] - constants[17], this.x1 + constants[3], (this.lines.length + constants[3]) * constants[20], constants[20], constants[20]);
        // Sprite frame constants[48] sits 3 left of the cursor and 2 below the base line y2 -
        // offsetY - 15 + scrollY. In the example that is 164 + 2 = 166, one above the fill's
        // bottom at 167.
        SpriteManager.drawFrame(scaledGraphics, constants[48], x2 - constants[6], y2 - this.offsetY - constants[23] + this.scrollY + constants[5], constants[1], constants[32]);
        int i = constants[1];
        while (isLess(i, this.lines.length)) {
            // Line i is drawn at base - lines*12 + i*12 - 4, so two lines at base 164 land at 136
            // and 148, inside the box. x is the cursor x, and constants[5] (2) is passed as the
            // last argument.
            BitmapFont.fontHud.drawString(scaledGraphics, this.lines[i], x2, y2 - this.offsetY - constants[23] + this.scrollY + i * constants[20] - this.lines.length * constants[20] - constants[8], constants[5]);
            ++i;
            "".length();
            if (" ".length() << " ".length() > "   ".length()) {
                return;
            }
        }
    }
    
    /**
     * Command callback for the MenuItem built in open. It advances the chain held in current
     * rather than this box, so it expects current to be set.
     */
    @Override
    public final void handle(final int n, final Object o) {
        if (isEqual(n, constants[44])) {
            int next = Logger2.current.index;
            ++next;
            // Past the last page. Clearing activeBox makes the last box remove itself on its next
            // tick, and setting current to null ends the chain.
            if (isAtLeast(next, Logger2.current.entries.length)) {
                Logger2.current.parent.activeBox = null;
                Logger2.current = null;
                return;
            }
            // The next page keeps whatever lifetime the current box has left rather than a fresh
            // constants[43]. create makes it the activeBox, which retires the previous page's box
            // on its next tick.
            final Logger2 create;
            (create = create(Logger2.current.entries[next], Logger2.current.y1, Logger2.current.parent)).index = next;
            // Pages and the menu command are passed on rather than rebuilt, so every box of a
            // chain refers to the same MenuItem.
            create.entries = Logger2.current.entries;
            create.timer = Logger2.current.timer;
            Logger2.current = create;
        }
    }
    
    // Polls the server every few seconds until the data has been received and applied.
    public static void pollServer() {
        // Each pass sleeps, reconnects and runs one request. Only a pass that parses and applies
        // every item clears running. Connection, status and parse failures show a message, after
        // which the loop tries again.
        while (isNonZero(Logger2.running ? 1 : 0)) {
            poll: {
                try {
                    // The canvas is refreshed only until the nickname has gone out, since nothing
                    // in this loop clears sendPending again.
                    if (isZero(Logger2.sendPending ? 1 : 0)) {
                        GameCanvas.refresh();
                    }
                    // An interrupt during the sleep throws to the outermost catch, which simply
                    // goes on with the next pass.
                    Thread.sleep(3120L);
                    final String key = StringCodec.bytesToString(new byte[] { (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[51] });
                    // The host name is decoded again on every pass, and the port comes from
                    // constants[84].
                    final String host = StringCodec.decrypt(key, StringCodec.bytesToString(new byte[] { (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42] }));
                    final int port = constants[84];
                    connect: {
                        try {
                            // The nested try blocks below close this socket on both the normal and
                            // the error path. A failure while closing is attached to the first
                            // error as suppressed instead of replacing it.
                            final Socket socket = tcpClient.openSocket(host, port);
                            Throwable primary = null;
                            try {
                                try {
                                    final OutputStream outputStream = socket.getOutputStream();
                                    final String outCharsetKey = StringCodec.bytesToString(new byte[] { (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[0], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[85] });
                                    // The writer is created with autoflush because constants[3] is
                                    // 1, so println sends the nickname at once. Reader and writer
                                    // use the same decoded charset name.
                                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringCodec.decrypt(outCharsetKey, StringCodec.bytesToString(new byte[] { (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[0], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[42] }))), constants[3] != 0);
                                    final InputStream inputStream = socket.getInputStream();
                                    final String inCharsetKey = StringCodec.bytesToString(new byte[] { (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[0], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[85] });
                                    final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringCodec.decrypt(inCharsetKey, StringCodec.bytesToString(new byte[] { (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[0], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[42] }))));
                                    // The nickname goes out on every pass until a status is
                                    // accepted, so a rejected pass repeats the login.
                                    if (isZero(Logger2.verified ? 1 : 0)) {
                                        writer.println(MenuScreen.nickname);
                                        Logger2.sendPending = (constants[3] != 0);
                                    }
                                    // If the server closes first, readLine returns null and trim
                                    // throws, which ends in the connection failure message.
                                    final String status = reader.readLine().trim();
                                    final String statusKey = StringCodec.bytesToString(new byte[] { (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[50] });
                                    // Only an exact match with the decoded expected text, after
                                    // trimming, counts. verified then stays set for later passes,
                                    // so a pass that fails during parsing does not resend the
                                    // nickname.
                                    Logger2.verified = status.equals(StringCodec.decrypt(statusKey, StringCodec.bytesToString(new byte[] { (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[42] })));
                                    if (isNonZero(Logger2.verified ? 1 : 0)) {
                                        // The rest of the reply is read in this order: header
                                        // line, body line count, that many body lines, footer,
                                        // items line, messages line.
                                        final String header = reader.readLine();
                                        // A count that is not a number throws outside the parse
                                        // block. It therefore shows the connection failure message
                                        // rather than the parse one.
                                        final int lineCount = Integer.parseInt(reader.readLine());
                                        final StringBuffer buffer = new StringBuffer();
                                        int lineIndex = constants[1];
                                        while (isLess(lineIndex, lineCount)) {
                                            // Each body line, the last one included, is followed
                                            // by the separator that open splits on, so a body of
                                            // lines A and B becomes A, separator, B, separator.
                                            final StringBuffer appended = buffer.append(reader.readLine());
                                            final String separatorKey = StringCodec.bytesToString(new byte[] { (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[24] });
                                            appended.append(StringCodec.decrypt(separatorKey, StringCodec.bytesToString(new byte[] { (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[0], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42] })));
                                            "".length();
                                            ++lineIndex;
                                            "".length();
                                            if (" ".length() << " ".length() < 0) {
                                                return;
                                            }
                                        }
                                        final String footer = reader.readLine();
                                        final String itemsLine = reader.readLine();
                                        final String messagesLine = reader.readLine();
                                        final String listKey = StringCodec.bytesToString(new byte[] { (byte) constants[1], (byte) constants[0], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[16] });
                                        // Messages and items are split on the same decoded list
                                        // separator.
                                        final String[] messageParts = Tokenizer.split(messagesLine, StringCodec.decrypt(listKey, StringCodec.bytesToString(new byte[] { (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[42] })));
                                        // The pending dialog is cleared before parsing starts, so
                                        // it stays cleared even if parsing then fails.
                                        GameCanvas.pendingDialog = null;
                                        parse: {
                                            try {
                                                final String itemKey = StringCodec.bytesToString(new byte[] { (byte) constants[1], (byte) constants[0], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[16] });
                                                final String[] items = Tokenizer.split(itemsLine, StringCodec.decrypt(itemKey, StringCodec.bytesToString(new byte[] { (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[42] })));
                                                // All five arrays are built locally and replace the
                                                // stored ones only after every item has parsed.
                                                final String[] names = new String[items.length];
                                                final String[] values = new String[items.length];
                                                final short[] weights = new short[items.length];
                                                final byte[] levels = new byte[items.length];
                                                final int[] indexes = new int[items.length];
                                                int itemIndex = constants[1];
                                                while (isLess(itemIndex, items.length)) {
                                                    // Each item is trimmed before the field split, so
                                                    // spaces around list separators do not reach the
                                                    // name or level fields.
                                                    final String item = items[itemIndex].trim();
                                                    final String fieldKey = StringCodec.bytesToString(new byte[] { (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[51] });
                                                    // Each item needs at least four fields: name, value,
                                                    // a short weight and a byte level. Fewer fields, or
                                                    // a number out of range such as a level of 200
                                                    // against Byte.parseByte's -128 to 127, throws, and
                                                    // the whole pass is discarded.
                                                    final String[] fields = Tokenizer.split(item, StringCodec.decrypt(fieldKey, StringCodec.bytesToString(new byte[] { (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[42] })));
                                                    names[itemIndex] = fields[constants[1]];
                                                    values[itemIndex] = fields[constants[3]];
                                                    weights[itemIndex] = Short.parseShort(fields[constants[5]]);
                                                    levels[itemIndex] = Byte.parseByte(fields[constants[6]]);
                                                    // Records each item's position, so for three items
                                                    // indexes holds 0, 1, 2.
                                                    indexes[itemIndex] = itemIndex;
                                                    ++itemIndex;
                                                    "".length();
                                                    if (((0x50 ^ 0x27 ^ (0x86 ^ 0xbf) << " ".length()) << (" ".length() << " ".length()) & (((0x7f ^ 0x72) << "   ".length() ^ (0xf5 ^ 0x98)) << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
                                                        return;
                                                    }
                                                }
                                                // All five arrays are published together, replacing
                                                // any arrays from an earlier pass.
                                                MainMidlet.names = names;
                                                MainMidlet.values = values;
                                                MainMidlet.weights = weights;
                                                MainMidlet.levels = levels;
                                                MainMidlet.indexes = indexes;
                                                // Header, joined body and footer go into responses
                                                // in that order as three separate elements.
                                                ConnectScreen2.responses.addElement(header);
                                                ConnectScreen2.responses.addElement(buffer.toString());
                                                ConnectScreen2.responses.addElement(footer);
                                                // Messages and responses are appended only after every
                                                // item has parsed, so a failed pass appends nothing.
                                                int messageIndex = constants[1];
                                                while (isLess(messageIndex, messageParts.length)) {
                                                    // Each message is trimmed and appended, so entries
                                                    // from earlier passes remain in the list.
                                                    Logger2.messages.addElement(messageParts[messageIndex].trim());
                                                    ++messageIndex;
                                                    "".length();
                                                    if (" ".length() <= 0) {
                                                        return;
                                                    }
                                                }
                                                // Saving, clearing SyncClient6's records, resetting
                                                // canvas state and flushing the store happen in this
                                                // order. running is cleared only after all four
                                                // return without throwing, so the loop ends only on
                                                // a complete pass.
                                                MainMidlet.saveRecords();
                                                SyncClient6.clearAllRecords();
                                                GameCanvas.resetState();
                                                GameCanvas.store.flush();
                                                Logger2.running = (constants[1] != 0);
                                            }
                                            catch (Exception ex) {
                                                final String errorKey = StringCodec.bytesToString(new byte[] { (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[50] });
                                                // Any exception while parsing or applying lands
                                                // here. running stays set, so the next pass retries
                                                // with the nickname no longer sent.
                                                GameCanvas.showMessage(StringCodec.decrypt(errorKey, StringCodec.bytesToString(new byte[] { (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42] })));
                                                break parse;
                                            }
                                            "".length();
                                            if (((0x6e ^ 0x67) << (" ".length() << " ".length()) & ~((0xa5 ^ 0xac) << (" ".length() << " ".length()))) > 0) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if ((((0x32 ^ 0x29) << (" ".length() << " ".length()) ^ (0x7c ^ 0x55)) & (66 + 88 - 32 + 119 ^ (0x2f ^ 2) << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
                                            return;
                                        }
                                    }
                                    else {
                                        // For a rejected status, the next reply line is shown to
                                        // the user as it is.
                                        GameCanvas.showMessage(reader.readLine());
                                    }
                                }
                                catch (Throwable error) {
                                    // The first error is remembered so that a failure while
                                    // closing can be attached to it.
                                    primary = error;
                                    throw error;
                                }
                            }
                            catch (Throwable failure) {
                                // Closes the socket on the error path, then rethrows the original
                                // failure to the connection catch below.
                                if (isNotNull(socket)) {
                                    if (isNotNull(primary)) {
                                        try {
                                            socket.close();
                                        }
                                        catch (Throwable closeError) {
                                            primary.addSuppressed(closeError);
                                            "".length();
                                            if (((166 + 29 - 161 + 155 ^ (0x6f ^ 0x48) << (" ".length() << " ".length())) & (0x80 ^ 0xb7 ^ (0xa0 ^ 0xab) << " ".length() ^ -" ".length())) < 0) {
                                                return;
                                            }
                                            throw failure;
                                        }
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) == 0) {
                                            return;
                                        }
                                    }
                                    else {
                                        socket.close();
                                    }
                                }
                                throw failure;
                            }
                            // On the normal path nothing was caught, so primary is still null and
                            // the socket is closed directly.
                            if (isNotNull(socket)) {
                                if (isNotNull(primary)) {
                                    try {
                                        socket.close();
                                    }
                                    catch (Throwable closeError) {
                                        primary.addSuppressed(closeError);
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        break connect;
                                    }
                                    "".length();
                                    if (" ".length() << " ".length() < -" ".length()) {
                                        return;
                                    }
                                }
                                else {
                                    socket.close();
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                }
                            }
                        }
                        catch (Exception ex) {
                            // Failures while connecting, reading or closing end here, including a
                            // null reply line. The trace is printed, a message is shown, and the
                            // loop goes on with the next pass.
                            ex.printStackTrace();
                            final String failKey = StringCodec.bytesToString(new byte[] { (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[24] });
                            GameCanvas.showMessage(StringCodec.decrypt(failKey, StringCodec.bytesToString(new byte[] { (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[121], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[120], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[117], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[117], (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[118], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42] })));
                            break poll;
                        }
                    }
                    "".length();
                    if ("   ".length() < 0) {
                        return;
                    }
                }
                catch (Exception ex) {
                    "".length();
                    if (" ".length() <= 0) {
                        return;
                    }
                    continue;
                }
            }
            "".length();
            if (" ".length() < -" ".length()) {
                return;
            }
        }
    }
    
    /**
     * Builds the constants table before the message list. It must run before any box or polling
     * code, and again after clears.
     */
    public static void initStatics() {
        initConstants();
        Logger2.messages = new ClientList();
    }
    
    /**
     * Opens a plain TCP socket. Any failure, such as an unknown host or a refused connection,
     * returns null instead of throwing, so callers must check for null.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Fills all 129 entries from constant expressions. For example, entry 1 is 4 & (4 ^ -1) = 4 &
     * ~4 = 0, and entry 3 is 1. Changing an entry changes every use of it, including the bytes
     * handed to StringCodec.
     */
    private static void initConstants() {
        constants = new int[129];
        constants[0] = (0xbb ^ 0xa2) << (" ".length() << " ".length());
        constants[1] = " ".length() << (" ".length() << " ".length()) & (" ".length() << (" ".length() << " ".length()) ^ -" ".length());
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[3] = " ".length();
        constants[4] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[5] = " ".length() << " ".length();
        constants[6] = "   ".length();
        constants[7] = (0xb2 ^ 0x89) << " ".length() ^ (0x70 ^ 0x37);
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = 119 + 169 - 132 + 41 ^ "   ".length() << ("   ".length() << " ".length());
        constants[10] = (0x75 ^ 0x44) << " ".length();
        constants[11] = "   ".length() << " ".length();
        // Entry 12 is 0x31 ^ 0x36 = 7, the starting slide offset set by create.
        constants[12] = 0x31 ^ 0x36;
        constants[13] = 0x41 ^ 0x20;
        constants[14] = " ".length() << "   ".length();
        constants[15] = 0x7d ^ 0x74;
        constants[16] = (0x88 ^ 0x85) << (" ".length() << " ".length());
        // Entry 17 is 5 << 1 = 10. It serves as the short-line limit, the wrap margin, the gap
        // added to lineHeight and the top adjustment in drawing.
        constants[17] = (0x74 ^ 0x71) << " ".length();
        constants[18] = 0xac ^ 0xa5 ^ " ".length() << " ".length();
        constants[19] = (0x52 ^ 0x1d) << " ".length() ^ 72 + 157 - 111 + 51;
        // Entry 20 is 3 << 2 = 12, the line spacing and corner size used when drawing the box.
        constants[20] = "   ".length() << (" ".length() << " ".length());
        constants[21] = 1 + 55 - 25 + 124 ^ (0xdf ^ 0x94) << " ".length();
        constants[22] = (0x77 ^ 0x70) << " ".length();
        // Entry 23 is 0xd ^ 2 = 15, subtracted from every drawn y to lift the box off the cursor.
        constants[23] = 0xd ^ 2;
        constants[24] = 0x3f ^ 0x54 ^ (0x7f ^ 0x56) << " ".length();
        constants[25] = "   ".length() << "   ".length();
        constants[26] = (6 + 88 - 70 + 125 ^ (0x6c ^ 0x7f) << "   ".length()) << "   ".length();
        constants[27] = (0xc4 ^ 0xc1 ^ (0x5a ^ 0x4d) << " ".length()) << " ".length();
        constants[28] = (0x14 ^ 1) << (" ".length() << " ".length()) ^ (0x6f ^ 0x42);
        constants[29] = 0x55 ^ 0x3a;
        constants[30] = (0xd4 ^ 0xbf) << " ".length() ^ 139 + 18 - 48 + 78;
        constants[31] = (98 + 39 - 5 + 9 ^ (0x2a ^ 0x3b) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[32] = (0x6f ^ 0x64) << "   ".length() ^ (0x8d ^ 0xc4);
        constants[33] = (0x7e ^ 0x59) << " ".length();
        constants[34] = ((0xac ^ 0xb3) << " ".length() ^ (1 ^ 0x36)) << " ".length();
        constants[35] = (0x93 ^ 0x98) << " ".length() ^ (0x49 ^ 0x4c);
        constants[36] = (0x94 ^ 0xb1 ^ (0x28 ^ 0x27) << (" ".length() << " ".length())) << " ".length();
        constants[37] = ((0x1f ^ 0x28) << " ".length() ^ (0x43 ^ 0x28)) << (" ".length() << " ".length());
        constants[38] = 0x75 ^ 0x60;
        constants[39] = 162 + 186 - 167 + 24 ^ (0x7c ^ 0x6f) << "   ".length();
        constants[40] = (0x70 ^ 0x7b) << " ".length();
        constants[41] = 0x46 ^ 0x51;
        constants[42] = 0x44 ^ 0x53 ^ (0x12 ^ 7) << " ".length();
        // Entry 43 is 125 << 3 = 1000, the lifetime in ticks of a first page opened by open.
        constants[43] = (0xb8 ^ 0xc5) << "   ".length();
        // Entry 44 is (216 ^ 165) << 6 = 125 << 6 = 8000, the command value given to the MenuItem
        // and checked by handle(int, Object).
        constants[44] = ((0xf ^ 0x14) << "   ".length() ^ 86 + 32 - 20 + 67) << ("   ".length() << " ".length());
        constants[45] = " ".length() << ("   ".length() << " ".length());
        // Entry 46 is 1 << (148 ^ 147) = 1 << 7 = 128, the screen width that forces a 128-wide
        // box.
        constants[46] = " ".length() << ((0xad ^ 0x88) << (" ".length() << " ".length()) ^ 136 + 53 - 70 + 28);
        constants[47] = (4494315 + 1584905 - 3999055 + 2784572 << " ".length()) + (7004107 + 6437298 - 11463713 + 13426881) - (381807 + 169826 - -517235 + 1131781 << (" ".length() << " ".length())) + (35388 + 42445 - 15949 + 49557 << (" ".length() << " ".length()));
        constants[48] = 803 + 499 - 386 + 25;
        constants[49] = (104 + 76 - 161 + 120 ^ (0x1e ^ 0x3d) << (" ".length() << " ".length())) << "   ".length();
        constants[50] = (0xcb ^ 0x92) << " ".length() ^ 90 + 84 - 100 + 55;
        constants[51] = (0xa9 ^ 0xb2) << " ".length();
        constants[52] = 0x40 ^ 5;
        constants[53] = 0x3a ^ 0x35 ^ (0xa6 ^ 0x87) << " ".length();
        constants[54] = 0xc2 ^ 0xa5;
        constants[55] = (0xe ^ 0x33) << (" ".length() << " ".length()) ^ 40 + 7 - -14 + 68;
        constants[56] = 0x60 ^ 0x33;
        constants[57] = (0x5b ^ 0x14 ^ (0x18 ^ 5) << (" ".length() << " ".length())) << " ".length();
        constants[58] = (0x5e ^ 0x77) << " ".length();
        constants[59] = 0x52 ^ 0x4b;
        constants[60] = (0x3e ^ 0x37) << "   ".length();
        constants[61] = (0x3e ^ 0x33) << " ".length();
        constants[62] = (0x56 ^ 0xb) << " ".length() ^ 137 + 10 - 15 + 29;
        constants[63] = ((0x1e ^ 9) << " ".length() ^ (0x7e ^ 0x57)) << (" ".length() << " ".length());
        constants[64] = 0x81 ^ 0x9c;
        constants[65] = (0x3a ^ 0x35) << " ".length();
        constants[66] = 0x8b ^ 0x8e ^ (0x3b ^ 0x36) << " ".length();
        constants[67] = 0x56 ^ 0x7d;
        constants[68] = " ".length() << (75 + 12 - 34 + 92 ^ (0x7a ^ 0x5f) << (" ".length() << " ".length()));
        constants[69] = (0x65 ^ 0x5c) << (" ".length() << " ".length()) ^ 73 + 0 - -100 + 24;
        constants[70] = 0x27 ^ 0x1e ^ "   ".length() << (" ".length() << " ".length());
        constants[71] = (0x6e ^ 0x75 ^ (0x95 ^ 0x90) << " ".length()) << " ".length();
        constants[72] = 0x88 ^ 0xab;
        constants[73] = (0xae ^ 0x8b ^ (0x78 ^ 0x73) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[74] = 0x8f ^ 0xaa;
        constants[75] = ((0x5a ^ 0x7b) << " ".length() ^ (6 ^ 0x57)) << " ".length();
        constants[76] = (0x7f ^ 0x5c) << " ".length() ^ (0x1d ^ 0x7c);
        constants[77] = (0x17 ^ 0x74 ^ (0x85 ^ 0xb6) << " ".length()) << "   ".length();
        constants[78] = 0xaf ^ 0x86;
        constants[79] = (" ".length() << (" ".length() << " ".length()) ^ (0x16 ^ 7)) << " ".length();
        constants[80] = (0x87 ^ 0x8c) << (" ".length() << " ".length());
        constants[81] = 0xe ^ 0x23;
        constants[82] = (0x90 ^ 0x87) << " ".length();
        constants[83] = 0x6f ^ 0x40;
        constants[84] = 181 + 373 - 210 + 155 + ((0x20 ^ 0x11) << (" ".length() << " ".length())) - (145 + 83 - 135 + 102) + (0x4b ^ 0x4e) << (" ".length() << (" ".length() << " ".length()));
        constants[85] = (0x44 ^ 0x77) << " ".length();
        constants[86] = (22 + 126 - 61 + 60 ^ (0x3b ^ 0x64) << " ".length()) << " ".length();
        constants[87] = 0x39 ^ 0x70;
        constants[88] = (177 + 97 - 199 + 110 ^ " ".length() << (0x39 ^ 0x3e)) << " ".length();
        constants[89] = 0x1a ^ 0x55;
        constants[90] = 162 + 63 - 151 + 145 ^ (0xb3 ^ 0xb8) << (" ".length() << (" ".length() << " ".length()));
        constants[91] = (0x3f ^ 0x24) << (" ".length() << " ".length());
        constants[92] = 0x41 ^ 0x32;
        constants[93] = 0xc6 ^ 0x97;
        constants[94] = 0x43 ^ 0x32 ^ "   ".length() << " ".length();
        constants[95] = 0x44 ^ 0x6b ^ (2 ^ 0x11) << (" ".length() << " ".length());
        constants[96] = (0xa3 ^ 0xb6) << (" ".length() << " ".length());
        constants[97] = ((0x59 ^ 0x52) << "   ".length() ^ (8 ^ 0x65)) << " ".length();
        constants[98] = 0x6f ^ 0xa;
        constants[99] = 157 + 74 - 88 + 70 ^ (0x66 ^ 0x2d) << " ".length();
        constants[100] = 82 + 119 - 106 + 82 ^ "   ".length() << ("   ".length() << " ".length());
        constants[101] = 0x45 ^ 4;
        constants[102] = (0x5f ^ 0x50) << "   ".length();
        constants[103] = (0x5b ^ 0x76 ^ (0x39 ^ 0x2a) << " ".length()) << "   ".length();
        constants[104] = ((0x86 ^ 0x9d) << (" ".length() << " ".length()) ^ (0x4f ^ 0x3e)) << (" ".length() << " ".length());
        constants[105] = 0xfa ^ 0x93;
        constants[106] = (0x6d ^ 0x50) << " ".length();
        constants[107] = ((1 ^ 0x52) << " ".length() ^ 150 + 72 - 211 + 150) << (" ".length() << (" ".length() << " ".length()));
        constants[108] = 0xe8 ^ 0xaf;
        constants[109] = (0x28 ^ 0x35) << " ".length();
        constants[110] = 100 + 138 - 217 + 120 ^ (0x48 ^ 0x13) << " ".length();
        constants[111] = (0x55 ^ 0x5a) << (" ".length() << " ".length());
        constants[112] = (0x58 ^ 0xf ^ (0x8b ^ 0xb0) << " ".length()) << " ".length();
        constants[113] = (0x80 ^ 0x9f) << " ".length();
        constants[114] = 0x72 ^ 0x2d ^ "   ".length() << (0x64 ^ 0x61);
        constants[115] = (0x58 ^ 0x49) << (" ".length() << " ".length());
        constants[116] = (0xe1 ^ 0x90 ^ (0x29 ^ 0) << " ".length()) << " ".length();
        constants[117] = (0x7d ^ 0x58) << " ".length();
        constants[118] = 0xd1 ^ 0x9a;
        constants[119] = (0x15 ^ 0x20 ^ (0x76 ^ 0x65) << " ".length()) << (" ".length() << " ".length());
        constants[120] = 0x44 ^ 0x13;
        constants[121] = (128 + 101 - 42 + 60 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[122] = 0x67 ^ 0x3e;
        constants[123] = 0x4c ^ 0x17;
        constants[124] = (0x81 ^ 0x96) << (" ".length() << " ".length());
        constants[125] = 0xa8 ^ 0x8b ^ (0x65 ^ 0x5a) << " ".length();
        constants[126] = (0x15 ^ 0x66 ^ (0x91 ^ 0x86) << (" ".length() << " ".length())) << " ".length();
        constants[127] = 0xef ^ 0xb0;
        constants[128] = "   ".length() << (0x8c ^ 0x89);
    }
    
    /**
     * Comparison helpers used throughout. Each one returns the result of the single Java operator
     * it wraps.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    /**
     * Resets every static, including the constants table and the message list. Afterwards open,
     * create, execute, drawing and pollServer fail with NullPointerException until initStatics
     * rebuilds them, and a running poll loop stops at its next condition check.
     */
    public static void clears() {
        Logger2.current = null;
        Logger2.running = false;
        Logger2.verified = false;
        Logger2.messages = null;
        Logger2.sendPending = false;
        Logger2.constants = null;
    }
}
