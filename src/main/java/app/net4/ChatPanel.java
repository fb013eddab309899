/*
 * ChatPanel shows wrapped text in a rounded bubble above a Player and also runs a polling loop
 * that loads messages and item tables from a server. show() splits a text into parts, create()
 * builds one panel, links it to the player and puts it on ServerConnector.queueA, execute() keeps
 * it on the player and takes it off the queues, and handle(ScaledGraphics) draws it. handle(int,
 * Object) steps a multi-part text forward through the shared static current, one part per action
 * 8000. pollServer() repeats a pause, connect, exchange cycle until an accepted reply has filled
 * ClientScreen.results, messages and the AppMidlet item arrays, then clears running. Nearly every
 * step reads the constants table, which the static initializer fills and clears() drops again.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Each instance is one bubble of wrapped text tied to a Player, created by create() and queued on
 * ServerConnector.queueA; execute() later removes it from both queueA and queueC once it has
 * expired or been replaced. The static members are shared by every instance and by the polling
 * loop: current tracks a multi-part text being stepped through, while running, authenticated,
 * dirty and messages carry the state of pollServer() between rounds.
 */
public final class ChatPanel extends ServerConnector implements MessageSink {
    /**
     * Bubble width in pixels, starting at constants[0], which is 100. create() lowers it to 64 for
     * texts under 10 characters and then sets it to 128 when GameScreen2.screenWidth is exactly
     * 128, so the screen test wins over the length test. Text is wrapped to size minus 10 and the
     * filled box is size plus 2 wide.
     */
    private int size = ChatPanel.constants[0];
    /**
     * Remaining lifetime, counted in execute() calls. It drops by one per call while positive and
     * the panel leaves the queues when it reads zero; show() starts it at constants[43], which is
     * 1000, and each later part of a multi-part text inherits whatever is left on the panel it
     * replaces rather than a fresh value.
     */
    private int ttl;
    /**
     * Vertical slide offset added to every drawn y coordinate. create() sets it to constants[12],
     * which is 7, and each execute() call subtracts 1 while it is above 1, so the bubble rises by
     * 6 pixels over six calls and then rests at offset 1.
     */
    private int offsetY;
    /**
     * Rows produced by Font.fontL.splitLines. Its length sets both the box height and how far the
     * box top is pushed up, so extra rows grow the bubble upward while its bottom edge stays at
     * the same place relative to the player.
     */
    private String[] lines;
    /**
     * Anchor point copied from the parent's x and y; create() sets it once and execute() refreshes
     * it on every call while parent is non-null, so the bubble follows the player. Drawing centres
     * the box horizontally on originX and measures every y coordinate from originY.
     */
    private int originX;
    private int originY;
    /**
     * Parent height plus 10, set only by execute(). It stays 0 until the first execute() call, so
     * a panel drawn before that sits lower by the parent's height plus 10; every y coordinate in
     * handle(ScaledGraphics) subtracts it to lift the bubble above the player.
     */
    private int rowHeight;
    /**
     * Player this bubble belongs to. The panel stays live only while parent.chatPanel points back
     * at it: create() sets that link, and execute() removes the panel as soon as the link names
     * another panel or becomes null.
     */
    private Player parent;
    /**
     * Initialised from constants[1] != 0; constants[1] is 0, so every new panel starts with this
     * false.
     */
    private boolean enabled = ChatPanel.constants[1] != 0;
    /**
     * Position of this panel's text within entries. Only panels made by show() for a multi-part
     * text, or by handle(int, Object) when stepping, set it; it runs from 0 up to entries.length -
     * 1.
     */
    private int index;
    /**
     * All parts of a multi-part text; the same array reference is handed from each panel to the
     * next so handle(int, Object) can pick the following part by index.
     */
    private String[] entries;
    /**
     * MenuItem created once per multi-part text by show(), with the first panel as its MessageSink
     * and action code constants[44], which is 8000. handle(int, Object) copies the same reference
     * onto every following panel rather than creating a new MenuItem per part.
     */
    public MenuItem timer;
    /**
     * Panel currently showing a multi-part text, or null. Only show() sets it when the text splits
     * into more than one part; handle(int, Object) replaces it on each step and nulls it after the
     * last part, and clears() nulls it as well.
     */
    public static ChatPanel current;
    /**
     * Loop flag for pollServer(): the loop body runs only while this is true, so pollServer()
     * returns at once if it is false on entry. In this class it is set false only after a complete
     * item load and in clears().
     */
    public static boolean running;
    /**
     * Result of the last status comparison in pollServer(). While false, each round first sends
     * GameScreen3.outgoingLine; once true, later rounds skip that send and go straight to reading
     * the reply.
     */
    public static boolean authenticated;
    /**
     * Collects every trimmed entry of the message list line read by pollServer(). initStatics()
     * creates it and clears() sets it to null.
     */
    public static ServerConnection3 messages;
    /**
     * Becomes true once GameScreen3.outgoingLine has been sent. While it is false, every
     * pollServer() round starts by calling GameScreen2.showExit().
     */
    public static boolean dirty;
    /**
     * Table of 129 ints built by initConstants() and read by index everywhere: small entries act
     * as array positions and lengths, others as widths, offsets, timings, the fill colour and the
     * sprite id. After clears() nulls it, creating a panel or calling any static method that reads
     * it throws until initStatics() runs again.
     */
    private static int[] constants;

    static {
        // Static.regClass(149) runs first, then initStatics() fills constants and creates
        // messages. This has to happen before any instance exists, because the field initialisers
        // of size and enabled read constants.
        Static.regClass(149);
        initStatics();
    }

    // Splits the text into parts and shows them one after another above the player.
    public static void show(final String text, final int ttl, final Player player) {
        // The key array is 16 bytes long (constants[2]), and its index constants resolve to 0
        // through 15 in turn, so each slot is written exactly once before
        // StringDecoder.bytesToString turns the array into the key string.
        final byte[] keyBytes = new byte[ChatPanel.constants[2]];
        keyBytes[ChatPanel.constants[1]] = (byte) ChatPanel.constants[1];
        keyBytes[ChatPanel.constants[3]] = (byte) ChatPanel.constants[4];
        keyBytes[ChatPanel.constants[5]] = (byte) ChatPanel.constants[1];
        keyBytes[ChatPanel.constants[6]] = (byte) ChatPanel.constants[7];
        keyBytes[ChatPanel.constants[8]] = (byte) ChatPanel.constants[1];
        keyBytes[ChatPanel.constants[9]] = (byte) ChatPanel.constants[10];
        keyBytes[ChatPanel.constants[11]] = (byte) ChatPanel.constants[1];
        keyBytes[ChatPanel.constants[12]] = (byte) ChatPanel.constants[13];
        keyBytes[ChatPanel.constants[14]] = (byte) ChatPanel.constants[1];
        keyBytes[ChatPanel.constants[15]] = (byte) ChatPanel.constants[16];
        keyBytes[ChatPanel.constants[17]] = (byte) ChatPanel.constants[1];
        keyBytes[ChatPanel.constants[18]] = (byte) ChatPanel.constants[19];
        keyBytes[ChatPanel.constants[20]] = (byte) ChatPanel.constants[1];
        keyBytes[ChatPanel.constants[21]] = (byte) ChatPanel.constants[7];
        keyBytes[ChatPanel.constants[22]] = (byte) ChatPanel.constants[1];
        keyBytes[ChatPanel.constants[23]] = (byte) ChatPanel.constants[24];
        final String key = StringDecoder.bytesToString(keyBytes);
        // The second array is 24 bytes long (constants[25]) and its index constants resolve to 0
        // through 23, again one write per slot. StringDecoder.encryptBlowfish combines it with the
        // key, and the result is the separator the text is split on.
        final byte[] separatorBytes = new byte[ChatPanel.constants[25]];
        separatorBytes[ChatPanel.constants[1]] = (byte) ChatPanel.constants[1];
        separatorBytes[ChatPanel.constants[3]] = (byte) ChatPanel.constants[26];
        separatorBytes[ChatPanel.constants[5]] = (byte) ChatPanel.constants[1];
        separatorBytes[ChatPanel.constants[6]] = (byte) ChatPanel.constants[27];
        separatorBytes[ChatPanel.constants[8]] = (byte) ChatPanel.constants[1];
        separatorBytes[ChatPanel.constants[9]] = (byte) ChatPanel.constants[0];
        separatorBytes[ChatPanel.constants[11]] = (byte) ChatPanel.constants[1];
        separatorBytes[ChatPanel.constants[12]] = (byte) ChatPanel.constants[28];
        separatorBytes[ChatPanel.constants[14]] = (byte) ChatPanel.constants[1];
        separatorBytes[ChatPanel.constants[15]] = (byte) ChatPanel.constants[19];
        separatorBytes[ChatPanel.constants[17]] = (byte) ChatPanel.constants[1];
        separatorBytes[ChatPanel.constants[18]] = (byte) ChatPanel.constants[29];
        separatorBytes[ChatPanel.constants[20]] = (byte) ChatPanel.constants[1];
        separatorBytes[ChatPanel.constants[21]] = (byte) ChatPanel.constants[30];
        separatorBytes[ChatPanel.constants[22]] = (byte) ChatPanel.constants[1];
        separatorBytes[ChatPanel.constants[23]] = (byte) ChatPanel.constants[31];
        separatorBytes[ChatPanel.constants[2]] = (byte) ChatPanel.constants[1];
        separatorBytes[ChatPanel.constants[32]] = (byte) ChatPanel.constants[33];
        separatorBytes[ChatPanel.constants[34]] = (byte) ChatPanel.constants[1];
        separatorBytes[ChatPanel.constants[35]] = (byte) ChatPanel.constants[36];
        separatorBytes[ChatPanel.constants[37]] = (byte) ChatPanel.constants[1];
        separatorBytes[ChatPanel.constants[38]] = (byte) ChatPanel.constants[39];
        separatorBytes[ChatPanel.constants[40]] = (byte) ChatPanel.constants[1];
        separatorBytes[ChatPanel.constants[41]] = (byte) ChatPanel.constants[42];
        // CountdownFormatter.split cuts the text at that separator, with 0 as its last argument.
        // The number of parts decides between a single bubble and a stepped sequence; an empty
        // result goes to the else branch, where reading parts[0] throws.
        final String[] parts = CountdownFormatter.split(text, StringDecoder.encryptBlowfish(key, StringDecoder.bytesToString(separatorBytes)), ChatPanel.constants[1]);
        // One part gives a plain panel lasting 1000 execute() calls. current, entries and timer
        // are left as they were, although create() still takes over the player's chatPanel link.
        if (isEqual(parts.length, ChatPanel.constants[3])) {
            create(parts[ChatPanel.constants[1]], ChatPanel.constants[43], player);
            "".length();
            if ("   ".length() != "   ".length()) {
                return;
            }
        }
        else {
            (ChatPanel.current = create(parts[ChatPanel.constants[1]], ChatPanel.constants[43], player)).index = ChatPanel.constants[1];
            ChatPanel.current.entries = parts;
            // The MenuItem receives ChatStatus.nextLabel, the first panel and action code 8000,
            // the same code handle(int, Object) checks before stepping. With 3 parts, three such
            // actions move index to 1, then 2, then 3, and the third ends the sequence because 3
            // is not below the length of 3.
            ChatPanel.current.timer = new MenuItem(ChatStatus.nextLabel, ChatPanel.current, ChatPanel.constants[44], null);
        }
    }

    /**
     * Builds a panel for one text, wraps it and attaches it to the player. Setting
     * player.chatPanel is also what retires that player's previous panel: on its next execute()
     * call it sees the link pointing elsewhere and takes itself off the queues. player must be
     * non-null because its x and y are read directly.
     */
    public static ChatPanel create(final String text, final int ttl, final Player player) {
        final ChatPanel panel = new ChatPanel();
        // Texts shorter than 10 characters get the narrow 64-pixel width; a 4-character text is
        // therefore wrapped at 54 pixels instead of the default 90.
        if (isLess(text.length(), ChatPanel.constants[17])) {
            panel.size = ChatPanel.constants[45];
        }
        // This test runs second, so on a screen exactly 128 wide the width becomes 128 whatever
        // the text length, replacing both the default and the narrow width.
        if (isEqual(GameScreen2.screenWidth, ChatPanel.constants[46])) {
            panel.size = ChatPanel.constants[46];
        }
        // Wrapping width is size minus 10, leaving 10 pixels of the bubble width free of text; at
        // the default size of 100 the text is wrapped at 90.
        panel.lines = Font.fontL.splitLines(text, panel.size - ChatPanel.constants[17]);
        panel.ttl = ttl;
        panel.parent = player;
        // The origin is seeded from the player here, so a panel drawn before its first execute()
        // call already starts at the player's position.
        panel.originX = player.x;
        panel.originY = player.y;
        player.chatPanel = panel;
        // Start of the slide-in at offset 7; execute() then lowers it one step per call down to 1.
        panel.offsetY = ChatPanel.constants[12];
        // Only queueA receives the panel here; execute() removes it from both queueA and queueC,
        // so removal works whichever of the two queues holds it by then.
        ServerConnector.queueA.addElement(panel);
        return panel;
    }

    /**
     * Per-call update: follow the parent, age the panel, advance the slide-in and then decide
     * whether to leave the queues. ttl is decremented before the expiry test, so a panel created
     * with ttl 1 is removed on its very first call.
     */
    @Override
    public final void execute() {
        if (isSet(this.parent)) {
            this.originX = this.parent.x;
            this.originY = this.parent.y;
            // The 10 pixels added to the parent's height keep a gap between the player and the
            // bubble; rowHeight is recomputed on every call, so a change in the parent's height
            // moves the bubble at once.
            this.rowHeight = this.parent.height + ChatPanel.constants[17];
        }
        // Only a positive ttl counts down. A ttl of 0 therefore expires at the test below on the
        // next call, while a negative ttl never changes and never ends the panel by time.
        if (isPositive(this.ttl)) {
            --this.ttl;
        }
        // Slide-in step of one pixel per call, stopping at 1: from 7 the offsets run 6, 5, 4, 3,
        // 2, 1 and then stay.
        if (isGreater(this.offsetY, ChatPanel.constants[3])) {
            this.offsetY -= ChatPanel.constants[3];
        }
        // Three ways out: the parent's link names a different panel (a newer create() for the same
        // player), the link is null (handle(int, Object) cleared it after the last part), or ttl
        // has reached 0. A panel whose parent is null can only leave through the ttl test.
        if ((isSet(this.parent) && isSet(this.parent.chatPanel) && !isSame(this.parent.chatPanel, this)) || (isSet(this.parent) && !isSet(this.parent.chatPanel)) || isFalse(this.ttl)) {
            ServerConnector.queueC.removeElement(this);
            "".length();
            ServerConnector.queueA.removeElement(this);
            "".length();
        }
    }

    /**
     * Draws the bubble in four steps: filled rounded box, rounded outline, one sprite, then the
     * wrapped rows, all placed from originX, originY, rowHeight and offsetY.
     */
    @Override
    public final void handle(final ScaledGraphics scaledGraphics) {
        // The origin is copied into locals so all four drawing steps work from one position.
        final int originX = this.originX;
        final int originY = this.originY;
        scaledGraphics.setColor(ChatPanel.constants[47]);
        // Fill in colour constants[47]. Taking base = originY - rowHeight - 15 + offsetY, the box
        // starts at x = originX - size/2 - 1 and y = base - lines*12 - 10, is size + 2 wide and
        // (lines+1)*12 + 1 tall, with corner arcs of 12. With size 100, 2 lines and originX 50 it
        // starts at x = -1, is 102 wide and 37 tall, and its bottom lies at base + 3 whatever the
        // line count.
        scaledGraphics.fillRoundRect(originX - this.size / ChatPanel.constants[5] - ChatPanel.constants[3], originY - this.rowHeight - ChatPanel.constants[23] + this.offsetY - this.lines.length * ChatPanel.constants[20] - ChatPanel.constants[17], this.size + ChatPanel.constants[5], (this.lines.length + ChatPanel.constants[3]) * ChatPanel.constants[20] + ChatPanel.constants[3], ChatPanel.constants[20], ChatPanel.constants[20]);
        scaledGraphics.setColor(ChatPanel.constants[1]);
        // Outline in colour 0 from the same top-left corner as the fill, one pixel narrower (size
        // + 1) and one pixel shorter ((lines+1)*12), with the same 12-pixel arcs.
        scaledGraphics.drawRoundRect(originX - this.size / ChatPanel.constants[5] - ChatPanel.constants[3], originY - this.rowHeight - ChatPanel.constants[23] + this.offsetY - this.lines.length * ChatPanel.constants[20] - ChatPanel.constants[17], this.size + ChatPanel.constants[3], (this.lines.length + ChatPanel.constants[3]) * ChatPanel.constants[20], ChatPanel.constants[20], ChatPanel.constants[20]);
        // Sprite constants[48] placed at originX - 3 and base + 2, with the last two arguments 0
        // and constants[32], which is 17. Its y is measured from base rather than from the box
        // top, so it does not move when the line count changes.
        SpriteCache.drawSprite(scaledGraphics, ChatPanel.constants[48], originX - ChatPanel.constants[6], originY - this.rowHeight - ChatPanel.constants[23] + this.offsetY + ChatPanel.constants[5], ChatPanel.constants[1], ChatPanel.constants[32]);
        int i = ChatPanel.constants[1];
        while (isLess(i, this.lines.length)) {
            // Row i is drawn at base + i*12 - lines*12 - 4 with anchor constants[5], which is 2,
            // so rows are 12 pixels apart and the last row always sits at base - 16; with 2 lines
            // the rows land at base - 28 and base - 16.
            Font.fontG.drawString(scaledGraphics, this.lines[i], originX, originY - this.rowHeight - ChatPanel.constants[23] + this.offsetY + i * ChatPanel.constants[20] - this.lines.length * ChatPanel.constants[20] - ChatPanel.constants[8], ChatPanel.constants[5]);
            ++i;
            "".length();
            if (" ".length() << " ".length() > "   ".length()) {
                return;
            }
        }
    }

    /**
     * Steps a multi-part text to its next part. Actions other than 8000 are ignored, and the work
     * is done on the static current rather than on this, so the result is the same whichever panel
     * the MenuItem reports to; current must be non-null when an 8000 arrives.
     */
    @Override
    public final void handle(final int action, final Object data) {
        if (isEqual(action, ChatPanel.constants[44])) {
            // The next index is worked out before anything changes, so current still describes the
            // part on screen when the end test runs.
            int index = ChatPanel.current.index;
            ++index;
            // Past the last part the player's link is cleared, which makes the last panel remove
            // itself on its next execute() call, and current is dropped so a later show() starts
            // afresh.
            if (isAtLeast(index, ChatPanel.current.entries.length)) {
                ChatPanel.current.parent.chatPanel = null;
                ChatPanel.current = null;
                return;
            }
            // The next part inherits the remaining ttl of the panel it replaces, not a fresh 1000:
            // if 600 calls have passed, the new part gets 400. Because create() relinks the
            // player, the previous panel removes itself on its next execute() call.
            final ChatPanel current = create(ChatPanel.current.entries[index], ChatPanel.current.ttl, ChatPanel.current.parent);
            // index, entries and timer are copied onto the new panel before current moves to it,
            // so the following step finds the same array, the same MenuItem and the correct
            // position.
            current.index = index;
            current.entries = ChatPanel.current.entries;
            current.timer = ChatPanel.current.timer;
            ChatPanel.current = current;
        }
    }

    // Polls the server until the message and item lists have been loaded.
    public static void pollServer() {
        // Each round sleeps, connects afresh, and either completes the whole load or leaves
        // running true so the round is repeated. The loop only ends through running being false,
        // which happens after a full successful item load or after clears().
        while (isTrue(ChatPanel.running ? 1 : 0)) {
            try {
                // Until the request line has been sent once, every round begins with
                // GameScreen2.showExit().
                if (isFalse(ChatPanel.dirty ? 1 : 0)) {
                    GameScreen2.showExit();
                }
                // The pause comes before connecting, so even the first attempt is made 3120 ms
                // after the call; an interrupted sleep skips the rest of the round through the
                // outermost catch.
                Thread.sleep(3120L);
                // The host name is produced the same way as the separator in show(): a 16-byte key
                // array and here a 48-byte table (constants[4]), each filled one slot at a time.
                final byte[] hostKeyBytes = new byte[ChatPanel.constants[2]];
                hostKeyBytes[ChatPanel.constants[1]] = (byte) ChatPanel.constants[1];
                hostKeyBytes[ChatPanel.constants[3]] = (byte) ChatPanel.constants[16];
                hostKeyBytes[ChatPanel.constants[5]] = (byte) ChatPanel.constants[1];
                hostKeyBytes[ChatPanel.constants[6]] = (byte) ChatPanel.constants[7];
                hostKeyBytes[ChatPanel.constants[8]] = (byte) ChatPanel.constants[1];
                hostKeyBytes[ChatPanel.constants[9]] = (byte) ChatPanel.constants[10];
                hostKeyBytes[ChatPanel.constants[11]] = (byte) ChatPanel.constants[1];
                hostKeyBytes[ChatPanel.constants[12]] = (byte) ChatPanel.constants[4];
                hostKeyBytes[ChatPanel.constants[14]] = (byte) ChatPanel.constants[1];
                hostKeyBytes[ChatPanel.constants[15]] = (byte) ChatPanel.constants[49];
                hostKeyBytes[ChatPanel.constants[17]] = (byte) ChatPanel.constants[1];
                hostKeyBytes[ChatPanel.constants[18]] = (byte) ChatPanel.constants[50];
                hostKeyBytes[ChatPanel.constants[20]] = (byte) ChatPanel.constants[1];
                hostKeyBytes[ChatPanel.constants[21]] = (byte) ChatPanel.constants[50];
                hostKeyBytes[ChatPanel.constants[22]] = (byte) ChatPanel.constants[1];
                hostKeyBytes[ChatPanel.constants[23]] = (byte) ChatPanel.constants[51];
                final String hostKey = StringDecoder.bytesToString(hostKeyBytes);
                final byte[] hostBytes = new byte[ChatPanel.constants[4]];
                hostBytes[ChatPanel.constants[1]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[3]] = (byte) ChatPanel.constants[52];
                hostBytes[ChatPanel.constants[5]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[6]] = (byte) ChatPanel.constants[26];
                hostBytes[ChatPanel.constants[8]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[9]] = (byte) ChatPanel.constants[53];
                hostBytes[ChatPanel.constants[11]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[12]] = (byte) ChatPanel.constants[54];
                hostBytes[ChatPanel.constants[14]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[15]] = (byte) ChatPanel.constants[31];
                hostBytes[ChatPanel.constants[17]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[18]] = (byte) ChatPanel.constants[55];
                hostBytes[ChatPanel.constants[20]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[21]] = (byte) ChatPanel.constants[56];
                hostBytes[ChatPanel.constants[22]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[23]] = (byte) ChatPanel.constants[51];
                hostBytes[ChatPanel.constants[2]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[32]] = (byte) ChatPanel.constants[49];
                hostBytes[ChatPanel.constants[34]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[35]] = (byte) ChatPanel.constants[16];
                hostBytes[ChatPanel.constants[37]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[38]] = (byte) ChatPanel.constants[57];
                hostBytes[ChatPanel.constants[40]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[41]] = (byte) ChatPanel.constants[58];
                hostBytes[ChatPanel.constants[25]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[59]] = (byte) ChatPanel.constants[60];
                hostBytes[ChatPanel.constants[61]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[62]] = (byte) ChatPanel.constants[57];
                hostBytes[ChatPanel.constants[63]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[64]] = (byte) ChatPanel.constants[36];
                hostBytes[ChatPanel.constants[65]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[66]] = (byte) ChatPanel.constants[67];
                hostBytes[ChatPanel.constants[68]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[69]] = (byte) ChatPanel.constants[70];
                hostBytes[ChatPanel.constants[71]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[72]] = (byte) ChatPanel.constants[31];
                hostBytes[ChatPanel.constants[73]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[74]] = (byte) ChatPanel.constants[60];
                hostBytes[ChatPanel.constants[75]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[76]] = (byte) ChatPanel.constants[7];
                hostBytes[ChatPanel.constants[77]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[78]] = (byte) ChatPanel.constants[57];
                hostBytes[ChatPanel.constants[79]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[67]] = (byte) ChatPanel.constants[54];
                hostBytes[ChatPanel.constants[80]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[81]] = (byte) ChatPanel.constants[42];
                hostBytes[ChatPanel.constants[82]] = (byte) ChatPanel.constants[1];
                hostBytes[ChatPanel.constants[83]] = (byte) ChatPanel.constants[42];
                // StringDecoder.encryptBlowfish combines the key and table into the host name, and
                // constants[84] supplies the port.
                final String host = StringDecoder.encryptBlowfish(hostKey, StringDecoder.bytesToString(hostBytes));
                final int port = ChatPanel.constants[84];
                // try-with-resources closes the socket when the round ends, whether it succeeds or
                // throws. The statement also accepts a null resource and then skips closing; a
                // null here fails at getOutputStream and goes to the catch below.
                try (final Socket socket = SocketFactory.openSocket(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    final byte[] outKeyBytes = new byte[ChatPanel.constants[2]];
                    outKeyBytes[ChatPanel.constants[1]] = (byte) ChatPanel.constants[1];
                    outKeyBytes[ChatPanel.constants[3]] = (byte) ChatPanel.constants[50];
                    outKeyBytes[ChatPanel.constants[5]] = (byte) ChatPanel.constants[1];
                    outKeyBytes[ChatPanel.constants[6]] = (byte) ChatPanel.constants[13];
                    outKeyBytes[ChatPanel.constants[8]] = (byte) ChatPanel.constants[1];
                    outKeyBytes[ChatPanel.constants[9]] = (byte) ChatPanel.constants[0];
                    outKeyBytes[ChatPanel.constants[11]] = (byte) ChatPanel.constants[1];
                    outKeyBytes[ChatPanel.constants[12]] = (byte) ChatPanel.constants[50];
                    outKeyBytes[ChatPanel.constants[14]] = (byte) ChatPanel.constants[1];
                    outKeyBytes[ChatPanel.constants[15]] = (byte) ChatPanel.constants[4];
                    outKeyBytes[ChatPanel.constants[17]] = (byte) ChatPanel.constants[1];
                    outKeyBytes[ChatPanel.constants[18]] = (byte) ChatPanel.constants[50];
                    outKeyBytes[ChatPanel.constants[20]] = (byte) ChatPanel.constants[1];
                    outKeyBytes[ChatPanel.constants[21]] = (byte) ChatPanel.constants[7];
                    outKeyBytes[ChatPanel.constants[22]] = (byte) ChatPanel.constants[1];
                    outKeyBytes[ChatPanel.constants[23]] = (byte) ChatPanel.constants[85];
                    final String outKey = StringDecoder.bytesToString(outKeyBytes);
                    final byte[] outCharsetBytes = new byte[ChatPanel.constants[25]];
                    outCharsetBytes[ChatPanel.constants[1]] = (byte) ChatPanel.constants[1];
                    outCharsetBytes[ChatPanel.constants[3]] = (byte) ChatPanel.constants[67];
                    outCharsetBytes[ChatPanel.constants[5]] = (byte) ChatPanel.constants[1];
                    outCharsetBytes[ChatPanel.constants[6]] = (byte) ChatPanel.constants[86];
                    outCharsetBytes[ChatPanel.constants[8]] = (byte) ChatPanel.constants[1];
                    outCharsetBytes[ChatPanel.constants[9]] = (byte) ChatPanel.constants[87];
                    outCharsetBytes[ChatPanel.constants[11]] = (byte) ChatPanel.constants[1];
                    outCharsetBytes[ChatPanel.constants[12]] = (byte) ChatPanel.constants[0];
                    outCharsetBytes[ChatPanel.constants[14]] = (byte) ChatPanel.constants[1];
                    outCharsetBytes[ChatPanel.constants[15]] = (byte) ChatPanel.constants[33];
                    outCharsetBytes[ChatPanel.constants[17]] = (byte) ChatPanel.constants[1];
                    outCharsetBytes[ChatPanel.constants[18]] = (byte) ChatPanel.constants[88];
                    outCharsetBytes[ChatPanel.constants[20]] = (byte) ChatPanel.constants[1];
                    outCharsetBytes[ChatPanel.constants[21]] = (byte) ChatPanel.constants[49];
                    outCharsetBytes[ChatPanel.constants[22]] = (byte) ChatPanel.constants[1];
                    outCharsetBytes[ChatPanel.constants[23]] = (byte) ChatPanel.constants[30];
                    outCharsetBytes[ChatPanel.constants[2]] = (byte) ChatPanel.constants[1];
                    outCharsetBytes[ChatPanel.constants[32]] = (byte) ChatPanel.constants[89];
                    outCharsetBytes[ChatPanel.constants[34]] = (byte) ChatPanel.constants[1];
                    outCharsetBytes[ChatPanel.constants[35]] = (byte) ChatPanel.constants[70];
                    outCharsetBytes[ChatPanel.constants[37]] = (byte) ChatPanel.constants[1];
                    outCharsetBytes[ChatPanel.constants[38]] = (byte) ChatPanel.constants[90];
                    outCharsetBytes[ChatPanel.constants[40]] = (byte) ChatPanel.constants[1];
                    outCharsetBytes[ChatPanel.constants[41]] = (byte) ChatPanel.constants[42];
                    // The writer has auto-flush on, since constants[3] is 1, so println sends the
                    // request line at once. Its charset name comes from a key and table that the
                    // reader below builds identically, so both directions use one charset.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.encryptBlowfish(outKey, StringDecoder.bytesToString(outCharsetBytes))), ChatPanel.constants[3] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final byte[] inKeyBytes = new byte[ChatPanel.constants[2]];
                    inKeyBytes[ChatPanel.constants[1]] = (byte) ChatPanel.constants[1];
                    inKeyBytes[ChatPanel.constants[3]] = (byte) ChatPanel.constants[50];
                    inKeyBytes[ChatPanel.constants[5]] = (byte) ChatPanel.constants[1];
                    inKeyBytes[ChatPanel.constants[6]] = (byte) ChatPanel.constants[13];
                    inKeyBytes[ChatPanel.constants[8]] = (byte) ChatPanel.constants[1];
                    inKeyBytes[ChatPanel.constants[9]] = (byte) ChatPanel.constants[0];
                    inKeyBytes[ChatPanel.constants[11]] = (byte) ChatPanel.constants[1];
                    inKeyBytes[ChatPanel.constants[12]] = (byte) ChatPanel.constants[50];
                    inKeyBytes[ChatPanel.constants[14]] = (byte) ChatPanel.constants[1];
                    inKeyBytes[ChatPanel.constants[15]] = (byte) ChatPanel.constants[4];
                    inKeyBytes[ChatPanel.constants[17]] = (byte) ChatPanel.constants[1];
                    inKeyBytes[ChatPanel.constants[18]] = (byte) ChatPanel.constants[50];
                    inKeyBytes[ChatPanel.constants[20]] = (byte) ChatPanel.constants[1];
                    inKeyBytes[ChatPanel.constants[21]] = (byte) ChatPanel.constants[7];
                    inKeyBytes[ChatPanel.constants[22]] = (byte) ChatPanel.constants[1];
                    inKeyBytes[ChatPanel.constants[23]] = (byte) ChatPanel.constants[85];
                    final String inKey = StringDecoder.bytesToString(inKeyBytes);
                    final byte[] inCharsetBytes = new byte[ChatPanel.constants[25]];
                    inCharsetBytes[ChatPanel.constants[1]] = (byte) ChatPanel.constants[1];
                    inCharsetBytes[ChatPanel.constants[3]] = (byte) ChatPanel.constants[67];
                    inCharsetBytes[ChatPanel.constants[5]] = (byte) ChatPanel.constants[1];
                    inCharsetBytes[ChatPanel.constants[6]] = (byte) ChatPanel.constants[86];
                    inCharsetBytes[ChatPanel.constants[8]] = (byte) ChatPanel.constants[1];
                    inCharsetBytes[ChatPanel.constants[9]] = (byte) ChatPanel.constants[87];
                    inCharsetBytes[ChatPanel.constants[11]] = (byte) ChatPanel.constants[1];
                    inCharsetBytes[ChatPanel.constants[12]] = (byte) ChatPanel.constants[0];
                    inCharsetBytes[ChatPanel.constants[14]] = (byte) ChatPanel.constants[1];
                    inCharsetBytes[ChatPanel.constants[15]] = (byte) ChatPanel.constants[33];
                    inCharsetBytes[ChatPanel.constants[17]] = (byte) ChatPanel.constants[1];
                    inCharsetBytes[ChatPanel.constants[18]] = (byte) ChatPanel.constants[88];
                    inCharsetBytes[ChatPanel.constants[20]] = (byte) ChatPanel.constants[1];
                    inCharsetBytes[ChatPanel.constants[21]] = (byte) ChatPanel.constants[49];
                    inCharsetBytes[ChatPanel.constants[22]] = (byte) ChatPanel.constants[1];
                    inCharsetBytes[ChatPanel.constants[23]] = (byte) ChatPanel.constants[30];
                    inCharsetBytes[ChatPanel.constants[2]] = (byte) ChatPanel.constants[1];
                    inCharsetBytes[ChatPanel.constants[32]] = (byte) ChatPanel.constants[89];
                    inCharsetBytes[ChatPanel.constants[34]] = (byte) ChatPanel.constants[1];
                    inCharsetBytes[ChatPanel.constants[35]] = (byte) ChatPanel.constants[70];
                    inCharsetBytes[ChatPanel.constants[37]] = (byte) ChatPanel.constants[1];
                    inCharsetBytes[ChatPanel.constants[38]] = (byte) ChatPanel.constants[90];
                    inCharsetBytes[ChatPanel.constants[40]] = (byte) ChatPanel.constants[1];
                    inCharsetBytes[ChatPanel.constants[41]] = (byte) ChatPanel.constants[42];
                    // The reader's charset is built from the same key and table as the writer's,
                    // so text is decoded with the charset the request was encoded in.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.encryptBlowfish(inKey, StringDecoder.bytesToString(inCharsetBytes))));
                    // The request line goes out only while not yet authenticated; dirty then stays
                    // true for the rest of the run, which stops the showExit() calls at the start
                    // of later rounds.
                    if (isFalse(ChatPanel.authenticated ? 1 : 0)) {
                        printWriter.println(GameScreen3.outgoingLine);
                        ChatPanel.dirty = (ChatPanel.constants[3] != 0);
                    }
                    // The first reply line, trimmed, is the status. If the stream ends before any
                    // line, readLine returns null and trim throws, which the catch below turns
                    // into the failure alert.
                    final String status = bufferedReader.readLine().trim();
                    final byte[] expectedKeyBytes = new byte[ChatPanel.constants[2]];
                    expectedKeyBytes[ChatPanel.constants[1]] = (byte) ChatPanel.constants[1];
                    expectedKeyBytes[ChatPanel.constants[3]] = (byte) ChatPanel.constants[51];
                    expectedKeyBytes[ChatPanel.constants[5]] = (byte) ChatPanel.constants[1];
                    expectedKeyBytes[ChatPanel.constants[6]] = (byte) ChatPanel.constants[10];
                    expectedKeyBytes[ChatPanel.constants[8]] = (byte) ChatPanel.constants[1];
                    expectedKeyBytes[ChatPanel.constants[9]] = (byte) ChatPanel.constants[49];
                    expectedKeyBytes[ChatPanel.constants[11]] = (byte) ChatPanel.constants[1];
                    expectedKeyBytes[ChatPanel.constants[12]] = (byte) ChatPanel.constants[51];
                    expectedKeyBytes[ChatPanel.constants[14]] = (byte) ChatPanel.constants[1];
                    expectedKeyBytes[ChatPanel.constants[15]] = (byte) ChatPanel.constants[10];
                    expectedKeyBytes[ChatPanel.constants[17]] = (byte) ChatPanel.constants[1];
                    expectedKeyBytes[ChatPanel.constants[18]] = (byte) ChatPanel.constants[36];
                    expectedKeyBytes[ChatPanel.constants[20]] = (byte) ChatPanel.constants[1];
                    expectedKeyBytes[ChatPanel.constants[21]] = (byte) ChatPanel.constants[19];
                    expectedKeyBytes[ChatPanel.constants[22]] = (byte) ChatPanel.constants[1];
                    expectedKeyBytes[ChatPanel.constants[23]] = (byte) ChatPanel.constants[50];
                    final String expectedKey = StringDecoder.bytesToString(expectedKeyBytes);
                    final byte[] expectedBytes = new byte[ChatPanel.constants[25]];
                    expectedBytes[ChatPanel.constants[1]] = (byte) ChatPanel.constants[1];
                    expectedBytes[ChatPanel.constants[3]] = (byte) ChatPanel.constants[91];
                    expectedBytes[ChatPanel.constants[5]] = (byte) ChatPanel.constants[1];
                    expectedBytes[ChatPanel.constants[6]] = (byte) ChatPanel.constants[60];
                    expectedBytes[ChatPanel.constants[8]] = (byte) ChatPanel.constants[1];
                    expectedBytes[ChatPanel.constants[9]] = (byte) ChatPanel.constants[92];
                    expectedBytes[ChatPanel.constants[11]] = (byte) ChatPanel.constants[1];
                    expectedBytes[ChatPanel.constants[12]] = (byte) ChatPanel.constants[53];
                    expectedBytes[ChatPanel.constants[14]] = (byte) ChatPanel.constants[1];
                    expectedBytes[ChatPanel.constants[15]] = (byte) ChatPanel.constants[92];
                    expectedBytes[ChatPanel.constants[17]] = (byte) ChatPanel.constants[1];
                    expectedBytes[ChatPanel.constants[18]] = (byte) ChatPanel.constants[55];
                    expectedBytes[ChatPanel.constants[20]] = (byte) ChatPanel.constants[1];
                    expectedBytes[ChatPanel.constants[21]] = (byte) ChatPanel.constants[86];
                    expectedBytes[ChatPanel.constants[22]] = (byte) ChatPanel.constants[1];
                    expectedBytes[ChatPanel.constants[23]] = (byte) ChatPanel.constants[93];
                    expectedBytes[ChatPanel.constants[2]] = (byte) ChatPanel.constants[1];
                    expectedBytes[ChatPanel.constants[32]] = (byte) ChatPanel.constants[89];
                    expectedBytes[ChatPanel.constants[34]] = (byte) ChatPanel.constants[1];
                    expectedBytes[ChatPanel.constants[35]] = (byte) ChatPanel.constants[94];
                    expectedBytes[ChatPanel.constants[37]] = (byte) ChatPanel.constants[1];
                    expectedBytes[ChatPanel.constants[38]] = (byte) ChatPanel.constants[54];
                    expectedBytes[ChatPanel.constants[40]] = (byte) ChatPanel.constants[1];
                    expectedBytes[ChatPanel.constants[41]] = (byte) ChatPanel.constants[42];
                    // The status has to equal a string derived from a fixed key and table. The
                    // comparison result is stored, so a mismatch sets authenticated back to false
                    // and the next round sends the request line again.
                    ChatPanel.authenticated = status.equals(StringDecoder.encryptBlowfish(expectedKey, StringDecoder.bytesToString(expectedBytes)));
                    if (isTrue(ChatPanel.authenticated ? 1 : 0)) {
                        // Layout of an accepted reply, in order: header line, a decimal line
                        // count, that many body lines, a footer line, the item list line, then the
                        // message list line. Reading is strictly sequential, so this order has to
                        // match what the server sends.
                        final String header = bufferedReader.readLine();
                        // Integer.parseInt throws on a count that is not a decimal number, which
                        // lands in the catch below and shows the failure alert; a count of 0 or
                        // less produces an empty body.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer body = new StringBuffer();
                        int i = ChatPanel.constants[1];
                        while (isLess(i, lineCount)) {
                            final String bodyLine = bufferedReader.readLine();
                            // Reading stops early at the end of the stream: a count of 5 with only
                            // 3 lines left yields 3 body lines, and the footer read that follows
                            // returns null.
                            if (!isSet(bodyLine)) {
                                break;
                            }
                            final StringBuffer appended = body.append(bodyLine);
                            final byte[] suffixKeyBytes = new byte[ChatPanel.constants[2]];
                            suffixKeyBytes[ChatPanel.constants[1]] = (byte) ChatPanel.constants[1];
                            suffixKeyBytes[ChatPanel.constants[3]] = (byte) ChatPanel.constants[4];
                            suffixKeyBytes[ChatPanel.constants[5]] = (byte) ChatPanel.constants[1];
                            suffixKeyBytes[ChatPanel.constants[6]] = (byte) ChatPanel.constants[7];
                            suffixKeyBytes[ChatPanel.constants[8]] = (byte) ChatPanel.constants[1];
                            suffixKeyBytes[ChatPanel.constants[9]] = (byte) ChatPanel.constants[10];
                            suffixKeyBytes[ChatPanel.constants[11]] = (byte) ChatPanel.constants[1];
                            suffixKeyBytes[ChatPanel.constants[12]] = (byte) ChatPanel.constants[13];
                            suffixKeyBytes[ChatPanel.constants[14]] = (byte) ChatPanel.constants[1];
                            suffixKeyBytes[ChatPanel.constants[15]] = (byte) ChatPanel.constants[16];
                            suffixKeyBytes[ChatPanel.constants[17]] = (byte) ChatPanel.constants[1];
                            suffixKeyBytes[ChatPanel.constants[18]] = (byte) ChatPanel.constants[19];
                            suffixKeyBytes[ChatPanel.constants[20]] = (byte) ChatPanel.constants[1];
                            suffixKeyBytes[ChatPanel.constants[21]] = (byte) ChatPanel.constants[7];
                            suffixKeyBytes[ChatPanel.constants[22]] = (byte) ChatPanel.constants[1];
                            suffixKeyBytes[ChatPanel.constants[23]] = (byte) ChatPanel.constants[24];
                            final String suffixKey = StringDecoder.bytesToString(suffixKeyBytes);
                            final byte[] suffixBytes = new byte[ChatPanel.constants[25]];
                            suffixBytes[ChatPanel.constants[1]] = (byte) ChatPanel.constants[1];
                            suffixBytes[ChatPanel.constants[3]] = (byte) ChatPanel.constants[26];
                            suffixBytes[ChatPanel.constants[5]] = (byte) ChatPanel.constants[1];
                            suffixBytes[ChatPanel.constants[6]] = (byte) ChatPanel.constants[27];
                            suffixBytes[ChatPanel.constants[8]] = (byte) ChatPanel.constants[1];
                            suffixBytes[ChatPanel.constants[9]] = (byte) ChatPanel.constants[0];
                            suffixBytes[ChatPanel.constants[11]] = (byte) ChatPanel.constants[1];
                            suffixBytes[ChatPanel.constants[12]] = (byte) ChatPanel.constants[28];
                            suffixBytes[ChatPanel.constants[14]] = (byte) ChatPanel.constants[1];
                            suffixBytes[ChatPanel.constants[15]] = (byte) ChatPanel.constants[19];
                            suffixBytes[ChatPanel.constants[17]] = (byte) ChatPanel.constants[1];
                            suffixBytes[ChatPanel.constants[18]] = (byte) ChatPanel.constants[29];
                            suffixBytes[ChatPanel.constants[20]] = (byte) ChatPanel.constants[1];
                            suffixBytes[ChatPanel.constants[21]] = (byte) ChatPanel.constants[30];
                            suffixBytes[ChatPanel.constants[22]] = (byte) ChatPanel.constants[1];
                            suffixBytes[ChatPanel.constants[23]] = (byte) ChatPanel.constants[31];
                            suffixBytes[ChatPanel.constants[2]] = (byte) ChatPanel.constants[1];
                            suffixBytes[ChatPanel.constants[32]] = (byte) ChatPanel.constants[33];
                            suffixBytes[ChatPanel.constants[34]] = (byte) ChatPanel.constants[1];
                            suffixBytes[ChatPanel.constants[35]] = (byte) ChatPanel.constants[36];
                            suffixBytes[ChatPanel.constants[37]] = (byte) ChatPanel.constants[1];
                            suffixBytes[ChatPanel.constants[38]] = (byte) ChatPanel.constants[39];
                            suffixBytes[ChatPanel.constants[40]] = (byte) ChatPanel.constants[1];
                            suffixBytes[ChatPanel.constants[41]] = (byte) ChatPanel.constants[42];
                            // Each body line is followed by a separator built from exactly the
                            // same key and table as the separator show() splits on, so show() cuts
                            // on the same string that joins the lines here.
                            appended.append(StringDecoder.encryptBlowfish(suffixKey, StringDecoder.bytesToString(suffixBytes)));
                            "".length();
                            ++i;
                            "".length();
                            if (" ".length() << " ".length() < 0) {
                                return;
                            }
                        }
                        // The footer is read only after the body loop, so with a short body it may
                        // be null.
                        final String footer = bufferedReader.readLine();
                        // Three entries go into ClientScreen.results in fixed order: header,
                        // joined body, footer; any of the header or footer may be null if the
                        // stream ended early.
                        ClientScreen.results.addElement(header);
                        ClientScreen.results.addElement(body.toString());
                        ClientScreen.results.addElement(footer);
                        // The item list arrives before the message list but is parsed after it,
                        // inside its own try block.
                        final String itemData = bufferedReader.readLine();
                        final String messageData = bufferedReader.readLine();
                        final byte[] listSeparatorKeyBytes = new byte[ChatPanel.constants[2]];
                        listSeparatorKeyBytes[ChatPanel.constants[1]] = (byte) ChatPanel.constants[1];
                        listSeparatorKeyBytes[ChatPanel.constants[3]] = (byte) ChatPanel.constants[0];
                        listSeparatorKeyBytes[ChatPanel.constants[5]] = (byte) ChatPanel.constants[1];
                        listSeparatorKeyBytes[ChatPanel.constants[6]] = (byte) ChatPanel.constants[4];
                        listSeparatorKeyBytes[ChatPanel.constants[8]] = (byte) ChatPanel.constants[1];
                        listSeparatorKeyBytes[ChatPanel.constants[9]] = (byte) ChatPanel.constants[50];
                        listSeparatorKeyBytes[ChatPanel.constants[11]] = (byte) ChatPanel.constants[1];
                        listSeparatorKeyBytes[ChatPanel.constants[12]] = (byte) ChatPanel.constants[70];
                        listSeparatorKeyBytes[ChatPanel.constants[14]] = (byte) ChatPanel.constants[1];
                        listSeparatorKeyBytes[ChatPanel.constants[15]] = (byte) ChatPanel.constants[4];
                        listSeparatorKeyBytes[ChatPanel.constants[17]] = (byte) ChatPanel.constants[1];
                        listSeparatorKeyBytes[ChatPanel.constants[18]] = (byte) ChatPanel.constants[36];
                        listSeparatorKeyBytes[ChatPanel.constants[20]] = (byte) ChatPanel.constants[1];
                        listSeparatorKeyBytes[ChatPanel.constants[21]] = (byte) ChatPanel.constants[95];
                        listSeparatorKeyBytes[ChatPanel.constants[22]] = (byte) ChatPanel.constants[1];
                        listSeparatorKeyBytes[ChatPanel.constants[23]] = (byte) ChatPanel.constants[16];
                        final String listSeparatorKey = StringDecoder.bytesToString(listSeparatorKeyBytes);
                        final byte[] listSeparatorBytes = new byte[ChatPanel.constants[25]];
                        listSeparatorBytes[ChatPanel.constants[1]] = (byte) ChatPanel.constants[1];
                        listSeparatorBytes[ChatPanel.constants[3]] = (byte) ChatPanel.constants[50];
                        listSeparatorBytes[ChatPanel.constants[5]] = (byte) ChatPanel.constants[1];
                        listSeparatorBytes[ChatPanel.constants[6]] = (byte) ChatPanel.constants[91];
                        listSeparatorBytes[ChatPanel.constants[8]] = (byte) ChatPanel.constants[1];
                        listSeparatorBytes[ChatPanel.constants[9]] = (byte) ChatPanel.constants[88];
                        listSeparatorBytes[ChatPanel.constants[11]] = (byte) ChatPanel.constants[1];
                        listSeparatorBytes[ChatPanel.constants[12]] = (byte) ChatPanel.constants[31];
                        listSeparatorBytes[ChatPanel.constants[14]] = (byte) ChatPanel.constants[1];
                        listSeparatorBytes[ChatPanel.constants[15]] = (byte) ChatPanel.constants[96];
                        listSeparatorBytes[ChatPanel.constants[17]] = (byte) ChatPanel.constants[1];
                        listSeparatorBytes[ChatPanel.constants[18]] = (byte) ChatPanel.constants[50];
                        listSeparatorBytes[ChatPanel.constants[20]] = (byte) ChatPanel.constants[1];
                        listSeparatorBytes[ChatPanel.constants[21]] = (byte) ChatPanel.constants[56];
                        listSeparatorBytes[ChatPanel.constants[22]] = (byte) ChatPanel.constants[1];
                        listSeparatorBytes[ChatPanel.constants[23]] = (byte) ChatPanel.constants[97];
                        listSeparatorBytes[ChatPanel.constants[2]] = (byte) ChatPanel.constants[1];
                        listSeparatorBytes[ChatPanel.constants[32]] = (byte) ChatPanel.constants[70];
                        listSeparatorBytes[ChatPanel.constants[34]] = (byte) ChatPanel.constants[1];
                        listSeparatorBytes[ChatPanel.constants[35]] = (byte) ChatPanel.constants[26];
                        listSeparatorBytes[ChatPanel.constants[37]] = (byte) ChatPanel.constants[1];
                        listSeparatorBytes[ChatPanel.constants[38]] = (byte) ChatPanel.constants[54];
                        listSeparatorBytes[ChatPanel.constants[40]] = (byte) ChatPanel.constants[1];
                        listSeparatorBytes[ChatPanel.constants[41]] = (byte) ChatPanel.constants[42];
                        // Messages are split on a separator whose key and table are the same as
                        // those of the item separator below, so both lists share one delimiter.
                        final String[] messageLines = CommandRunner.split(messageData, StringDecoder.encryptBlowfish(listSeparatorKey, StringDecoder.bytesToString(listSeparatorBytes)));
                        int j = ChatPanel.constants[1];
                        // Each entry is trimmed before it is added, and entries are appended to
                        // what messages already holds; a round that is repeated after a failed
                        // item load therefore adds the same entries again.
                        while (isLess(j, messageLines.length)) {
                            ChatPanel.messages.addElement(messageLines[j].trim());
                            ++j;
                            "".length();
                            if (" ".length() <= 0) {
                                return;
                            }
                        }
                        // activeDialog is cleared after the messages are stored and before the
                        // items are parsed, so it is cleared even when the item parse then fails.
                        GameScreen2.activeDialog = null;
                        // Item parsing has its own catch: a failure here shows an error alert,
                        // skips the save and refresh steps and leaves running true, so the whole
                        // exchange is repeated next round.
                        try {
                            final byte[] itemSeparatorKeyBytes = new byte[ChatPanel.constants[2]];
                            itemSeparatorKeyBytes[ChatPanel.constants[1]] = (byte) ChatPanel.constants[1];
                            itemSeparatorKeyBytes[ChatPanel.constants[3]] = (byte) ChatPanel.constants[0];
                            itemSeparatorKeyBytes[ChatPanel.constants[5]] = (byte) ChatPanel.constants[1];
                            itemSeparatorKeyBytes[ChatPanel.constants[6]] = (byte) ChatPanel.constants[4];
                            itemSeparatorKeyBytes[ChatPanel.constants[8]] = (byte) ChatPanel.constants[1];
                            itemSeparatorKeyBytes[ChatPanel.constants[9]] = (byte) ChatPanel.constants[50];
                            itemSeparatorKeyBytes[ChatPanel.constants[11]] = (byte) ChatPanel.constants[1];
                            itemSeparatorKeyBytes[ChatPanel.constants[12]] = (byte) ChatPanel.constants[70];
                            itemSeparatorKeyBytes[ChatPanel.constants[14]] = (byte) ChatPanel.constants[1];
                            itemSeparatorKeyBytes[ChatPanel.constants[15]] = (byte) ChatPanel.constants[4];
                            itemSeparatorKeyBytes[ChatPanel.constants[17]] = (byte) ChatPanel.constants[1];
                            itemSeparatorKeyBytes[ChatPanel.constants[18]] = (byte) ChatPanel.constants[36];
                            itemSeparatorKeyBytes[ChatPanel.constants[20]] = (byte) ChatPanel.constants[1];
                            itemSeparatorKeyBytes[ChatPanel.constants[21]] = (byte) ChatPanel.constants[95];
                            itemSeparatorKeyBytes[ChatPanel.constants[22]] = (byte) ChatPanel.constants[1];
                            itemSeparatorKeyBytes[ChatPanel.constants[23]] = (byte) ChatPanel.constants[16];
                            final String itemSeparatorKey = StringDecoder.bytesToString(itemSeparatorKeyBytes);
                            final byte[] itemSeparatorBytes = new byte[ChatPanel.constants[25]];
                            itemSeparatorBytes[ChatPanel.constants[1]] = (byte) ChatPanel.constants[1];
                            itemSeparatorBytes[ChatPanel.constants[3]] = (byte) ChatPanel.constants[50];
                            itemSeparatorBytes[ChatPanel.constants[5]] = (byte) ChatPanel.constants[1];
                            itemSeparatorBytes[ChatPanel.constants[6]] = (byte) ChatPanel.constants[91];
                            itemSeparatorBytes[ChatPanel.constants[8]] = (byte) ChatPanel.constants[1];
                            itemSeparatorBytes[ChatPanel.constants[9]] = (byte) ChatPanel.constants[88];
                            itemSeparatorBytes[ChatPanel.constants[11]] = (byte) ChatPanel.constants[1];
                            itemSeparatorBytes[ChatPanel.constants[12]] = (byte) ChatPanel.constants[31];
                            itemSeparatorBytes[ChatPanel.constants[14]] = (byte) ChatPanel.constants[1];
                            itemSeparatorBytes[ChatPanel.constants[15]] = (byte) ChatPanel.constants[96];
                            itemSeparatorBytes[ChatPanel.constants[17]] = (byte) ChatPanel.constants[1];
                            itemSeparatorBytes[ChatPanel.constants[18]] = (byte) ChatPanel.constants[50];
                            itemSeparatorBytes[ChatPanel.constants[20]] = (byte) ChatPanel.constants[1];
                            itemSeparatorBytes[ChatPanel.constants[21]] = (byte) ChatPanel.constants[56];
                            itemSeparatorBytes[ChatPanel.constants[22]] = (byte) ChatPanel.constants[1];
                            itemSeparatorBytes[ChatPanel.constants[23]] = (byte) ChatPanel.constants[97];
                            itemSeparatorBytes[ChatPanel.constants[2]] = (byte) ChatPanel.constants[1];
                            itemSeparatorBytes[ChatPanel.constants[32]] = (byte) ChatPanel.constants[70];
                            itemSeparatorBytes[ChatPanel.constants[34]] = (byte) ChatPanel.constants[1];
                            itemSeparatorBytes[ChatPanel.constants[35]] = (byte) ChatPanel.constants[26];
                            itemSeparatorBytes[ChatPanel.constants[37]] = (byte) ChatPanel.constants[1];
                            itemSeparatorBytes[ChatPanel.constants[38]] = (byte) ChatPanel.constants[54];
                            itemSeparatorBytes[ChatPanel.constants[40]] = (byte) ChatPanel.constants[1];
                            itemSeparatorBytes[ChatPanel.constants[41]] = (byte) ChatPanel.constants[42];
                            final String[] itemLines = CommandRunner.split(itemData, StringDecoder.encryptBlowfish(itemSeparatorKey, StringDecoder.bytesToString(itemSeparatorBytes)));
                            // All five parallel arrays are replaced with new ones sized to the
                            // item count before any line is parsed, so a failure part-way leaves
                            // them partly filled with nulls and zeros until a later round
                            // completes.
                            AppMidlet.itemNames = new String[itemLines.length];
                            AppMidlet.itemDescriptions = new String[itemLines.length];
                            AppMidlet.itemCodes = new short[itemLines.length];
                            AppMidlet.itemTypes = new byte[itemLines.length];
                            AppMidlet.itemIds = new int[itemLines.length];
                            int index = ChatPanel.constants[1];
                            while (isLess(index, itemLines.length)) {
                                // Each item line is trimmed, then split on a field separator built
                                // from its own key and table.
                                final String itemLine = itemLines[index].trim();
                                final byte[] fieldSeparatorKeyBytes = new byte[ChatPanel.constants[2]];
                                fieldSeparatorKeyBytes[ChatPanel.constants[1]] = (byte) ChatPanel.constants[1];
                                fieldSeparatorKeyBytes[ChatPanel.constants[3]] = (byte) ChatPanel.constants[98];
                                fieldSeparatorKeyBytes[ChatPanel.constants[5]] = (byte) ChatPanel.constants[1];
                                fieldSeparatorKeyBytes[ChatPanel.constants[6]] = (byte) ChatPanel.constants[19];
                                fieldSeparatorKeyBytes[ChatPanel.constants[8]] = (byte) ChatPanel.constants[1];
                                fieldSeparatorKeyBytes[ChatPanel.constants[9]] = (byte) ChatPanel.constants[13];
                                fieldSeparatorKeyBytes[ChatPanel.constants[11]] = (byte) ChatPanel.constants[1];
                                fieldSeparatorKeyBytes[ChatPanel.constants[12]] = (byte) ChatPanel.constants[95];
                                fieldSeparatorKeyBytes[ChatPanel.constants[14]] = (byte) ChatPanel.constants[1];
                                fieldSeparatorKeyBytes[ChatPanel.constants[15]] = (byte) ChatPanel.constants[4];
                                fieldSeparatorKeyBytes[ChatPanel.constants[17]] = (byte) ChatPanel.constants[1];
                                fieldSeparatorKeyBytes[ChatPanel.constants[18]] = (byte) ChatPanel.constants[19];
                                fieldSeparatorKeyBytes[ChatPanel.constants[20]] = (byte) ChatPanel.constants[1];
                                fieldSeparatorKeyBytes[ChatPanel.constants[21]] = (byte) ChatPanel.constants[49];
                                fieldSeparatorKeyBytes[ChatPanel.constants[22]] = (byte) ChatPanel.constants[1];
                                fieldSeparatorKeyBytes[ChatPanel.constants[23]] = (byte) ChatPanel.constants[51];
                                final String fieldSeparatorKey = StringDecoder.bytesToString(fieldSeparatorKeyBytes);
                                final byte[] fieldSeparatorBytes = new byte[ChatPanel.constants[25]];
                                fieldSeparatorBytes[ChatPanel.constants[1]] = (byte) ChatPanel.constants[1];
                                fieldSeparatorBytes[ChatPanel.constants[3]] = (byte) ChatPanel.constants[16];
                                fieldSeparatorBytes[ChatPanel.constants[5]] = (byte) ChatPanel.constants[1];
                                fieldSeparatorBytes[ChatPanel.constants[6]] = (byte) ChatPanel.constants[99];
                                fieldSeparatorBytes[ChatPanel.constants[8]] = (byte) ChatPanel.constants[1];
                                fieldSeparatorBytes[ChatPanel.constants[9]] = (byte) ChatPanel.constants[60];
                                fieldSeparatorBytes[ChatPanel.constants[11]] = (byte) ChatPanel.constants[1];
                                fieldSeparatorBytes[ChatPanel.constants[12]] = (byte) ChatPanel.constants[51];
                                fieldSeparatorBytes[ChatPanel.constants[14]] = (byte) ChatPanel.constants[1];
                                fieldSeparatorBytes[ChatPanel.constants[15]] = (byte) ChatPanel.constants[4];
                                fieldSeparatorBytes[ChatPanel.constants[17]] = (byte) ChatPanel.constants[1];
                                fieldSeparatorBytes[ChatPanel.constants[18]] = (byte) ChatPanel.constants[50];
                                fieldSeparatorBytes[ChatPanel.constants[20]] = (byte) ChatPanel.constants[1];
                                fieldSeparatorBytes[ChatPanel.constants[21]] = (byte) ChatPanel.constants[100];
                                fieldSeparatorBytes[ChatPanel.constants[22]] = (byte) ChatPanel.constants[1];
                                fieldSeparatorBytes[ChatPanel.constants[23]] = (byte) ChatPanel.constants[101];
                                fieldSeparatorBytes[ChatPanel.constants[2]] = (byte) ChatPanel.constants[1];
                                fieldSeparatorBytes[ChatPanel.constants[32]] = (byte) ChatPanel.constants[102];
                                fieldSeparatorBytes[ChatPanel.constants[34]] = (byte) ChatPanel.constants[1];
                                fieldSeparatorBytes[ChatPanel.constants[35]] = (byte) ChatPanel.constants[89];
                                fieldSeparatorBytes[ChatPanel.constants[37]] = (byte) ChatPanel.constants[1];
                                fieldSeparatorBytes[ChatPanel.constants[38]] = (byte) ChatPanel.constants[4];
                                fieldSeparatorBytes[ChatPanel.constants[40]] = (byte) ChatPanel.constants[1];
                                fieldSeparatorBytes[ChatPanel.constants[41]] = (byte) ChatPanel.constants[42];
                                final String[] fields = CommandRunner.split(itemLine, StringDecoder.encryptBlowfish(fieldSeparatorKey, StringDecoder.bytesToString(fieldSeparatorBytes)));
                                // Fields 0 to 3 give name, description, a short code and a byte
                                // type. A line with fewer than 4 fields, or a value outside the
                                // short or byte range such as a type of 200, throws and aborts the
                                // entire item load.
                                AppMidlet.itemNames[index] = fields[ChatPanel.constants[1]];
                                AppMidlet.itemDescriptions[index] = fields[ChatPanel.constants[3]];
                                AppMidlet.itemCodes[index] = Short.parseShort(fields[ChatPanel.constants[5]]);
                                AppMidlet.itemTypes[index] = Byte.parseByte(fields[ChatPanel.constants[6]]);
                                // Item ids are simply the line positions, starting at 0 for the
                                // first item, not values sent by the server.
                                AppMidlet.itemIds[index] = index;
                                ++index;
                                "".length();
                                if (((0x50 ^ 0x27 ^ (0x86 ^ 0xbf) << " ".length()) << (" ".length() << " ".length()) & (((0x7f ^ 0x72) << "   ".length() ^ (0xf5 ^ 0x98)) << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
                                    return;
                                }
                            }
                            // After every item has parsed, the items are saved, records wiped,
                            // views rebuilt and the map refreshed in that order; running is then
                            // set false, so the loop ends once this round finishes.
                            AppMidlet.saveItems();
                            RecordSync.wipeRecords();
                            GameScreen2.initViews();
                            GameScreen2.mapView.refresh();
                            ChatPanel.running = (ChatPanel.constants[1] != 0);
                        }
                        catch (Exception ex) {
                            // Alert text for a failed item load, built from its own key and table
                            // and shown through GameScreen2.showAlert.
                            final byte[] errorKeyBytes = new byte[ChatPanel.constants[2]];
                            errorKeyBytes[ChatPanel.constants[1]] = (byte) ChatPanel.constants[1];
                            errorKeyBytes[ChatPanel.constants[3]] = (byte) ChatPanel.constants[50];
                            errorKeyBytes[ChatPanel.constants[5]] = (byte) ChatPanel.constants[1];
                            errorKeyBytes[ChatPanel.constants[6]] = (byte) ChatPanel.constants[36];
                            errorKeyBytes[ChatPanel.constants[8]] = (byte) ChatPanel.constants[1];
                            errorKeyBytes[ChatPanel.constants[9]] = (byte) ChatPanel.constants[13];
                            errorKeyBytes[ChatPanel.constants[11]] = (byte) ChatPanel.constants[1];
                            errorKeyBytes[ChatPanel.constants[12]] = (byte) ChatPanel.constants[36];
                            errorKeyBytes[ChatPanel.constants[14]] = (byte) ChatPanel.constants[1];
                            errorKeyBytes[ChatPanel.constants[15]] = (byte) ChatPanel.constants[85];
                            errorKeyBytes[ChatPanel.constants[17]] = (byte) ChatPanel.constants[1];
                            errorKeyBytes[ChatPanel.constants[18]] = (byte) ChatPanel.constants[51];
                            errorKeyBytes[ChatPanel.constants[20]] = (byte) ChatPanel.constants[1];
                            errorKeyBytes[ChatPanel.constants[21]] = (byte) ChatPanel.constants[16];
                            errorKeyBytes[ChatPanel.constants[22]] = (byte) ChatPanel.constants[1];
                            errorKeyBytes[ChatPanel.constants[23]] = (byte) ChatPanel.constants[50];
                            final String errorKey = StringDecoder.bytesToString(errorKeyBytes);
                            final byte[] errorBytes = new byte[ChatPanel.constants[103]];
                            errorBytes[ChatPanel.constants[1]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[3]] = (byte) ChatPanel.constants[67];
                            errorBytes[ChatPanel.constants[5]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[6]] = (byte) ChatPanel.constants[104];
                            errorBytes[ChatPanel.constants[8]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[9]] = (byte) ChatPanel.constants[57];
                            errorBytes[ChatPanel.constants[11]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[12]] = (byte) ChatPanel.constants[105];
                            errorBytes[ChatPanel.constants[14]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[15]] = (byte) ChatPanel.constants[91];
                            errorBytes[ChatPanel.constants[17]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[18]] = (byte) ChatPanel.constants[87];
                            errorBytes[ChatPanel.constants[20]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[21]] = (byte) ChatPanel.constants[10];
                            errorBytes[ChatPanel.constants[22]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[23]] = (byte) ChatPanel.constants[58];
                            errorBytes[ChatPanel.constants[2]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[32]] = (byte) ChatPanel.constants[106];
                            errorBytes[ChatPanel.constants[34]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[35]] = (byte) ChatPanel.constants[7];
                            errorBytes[ChatPanel.constants[37]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[38]] = (byte) ChatPanel.constants[53];
                            errorBytes[ChatPanel.constants[40]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[41]] = (byte) ChatPanel.constants[88];
                            errorBytes[ChatPanel.constants[25]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[59]] = (byte) ChatPanel.constants[101];
                            errorBytes[ChatPanel.constants[61]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[62]] = (byte) ChatPanel.constants[107];
                            errorBytes[ChatPanel.constants[63]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[64]] = (byte) ChatPanel.constants[92];
                            errorBytes[ChatPanel.constants[65]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[66]] = (byte) ChatPanel.constants[57];
                            errorBytes[ChatPanel.constants[68]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[69]] = (byte) ChatPanel.constants[86];
                            errorBytes[ChatPanel.constants[71]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[72]] = (byte) ChatPanel.constants[67];
                            errorBytes[ChatPanel.constants[73]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[74]] = (byte) ChatPanel.constants[19];
                            errorBytes[ChatPanel.constants[75]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[76]] = (byte) ChatPanel.constants[98];
                            errorBytes[ChatPanel.constants[77]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[78]] = (byte) ChatPanel.constants[30];
                            errorBytes[ChatPanel.constants[79]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[67]] = (byte) ChatPanel.constants[90];
                            errorBytes[ChatPanel.constants[80]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[81]] = (byte) ChatPanel.constants[26];
                            errorBytes[ChatPanel.constants[82]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[83]] = (byte) ChatPanel.constants[28];
                            errorBytes[ChatPanel.constants[4]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[7]] = (byte) ChatPanel.constants[103];
                            errorBytes[ChatPanel.constants[36]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[50]] = (byte) ChatPanel.constants[108];
                            errorBytes[ChatPanel.constants[16]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[70]] = (byte) ChatPanel.constants[16];
                            errorBytes[ChatPanel.constants[51]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[19]] = (byte) ChatPanel.constants[97];
                            errorBytes[ChatPanel.constants[49]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[24]] = (byte) ChatPanel.constants[26];
                            errorBytes[ChatPanel.constants[109]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[110]] = (byte) ChatPanel.constants[57];
                            errorBytes[ChatPanel.constants[111]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[42]] = (byte) ChatPanel.constants[112];
                            errorBytes[ChatPanel.constants[113]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[114]] = (byte) ChatPanel.constants[100];
                            errorBytes[ChatPanel.constants[45]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[101]] = (byte) ChatPanel.constants[102];
                            errorBytes[ChatPanel.constants[112]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[99]] = (byte) ChatPanel.constants[10];
                            errorBytes[ChatPanel.constants[115]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[52]] = (byte) ChatPanel.constants[100];
                            errorBytes[ChatPanel.constants[116]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[108]] = (byte) ChatPanel.constants[29];
                            errorBytes[ChatPanel.constants[60]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[87]] = (byte) ChatPanel.constants[83];
                            errorBytes[ChatPanel.constants[117]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[118]] = (byte) ChatPanel.constants[87];
                            errorBytes[ChatPanel.constants[119]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[53]] = (byte) ChatPanel.constants[101];
                            errorBytes[ChatPanel.constants[33]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[89]] = (byte) ChatPanel.constants[49];
                            errorBytes[ChatPanel.constants[31]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[93]] = (byte) ChatPanel.constants[36];
                            errorBytes[ChatPanel.constants[58]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[56]] = (byte) ChatPanel.constants[91];
                            errorBytes[ChatPanel.constants[96]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[39]] = (byte) ChatPanel.constants[39];
                            errorBytes[ChatPanel.constants[27]] = (byte) ChatPanel.constants[1];
                            errorBytes[ChatPanel.constants[120]] = (byte) ChatPanel.constants[42];
                            GameScreen2.showAlert(StringDecoder.encryptBlowfish(errorKey, StringDecoder.bytesToString(errorBytes)));
                        }
                        "".length();
                        if (((0x6e ^ 0x67) << (" ".length() << " ".length()) & ~((0xa5 ^ 0xac) << (" ".length() << " ".length()))) > 0) {
                            return;
                        }
                        "".length();
                        if ((((0x32 ^ 0x29) << (" ".length() << " ".length()) ^ (0x7c ^ 0x55)) & (66 + 88 - 32 + 119 ^ (0x2f ^ 2) << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
                            return;
                        }
                    }
                    else {
                        // On a rejected status the next reply line is shown as the alert text as
                        // received; running stays true, so the next round retries and, with
                        // authenticated false, sends the request line again.
                        GameScreen2.showAlert(bufferedReader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Any failure while connecting or reading prints the stack trace and shows a
                    // fixed failure alert built from its own key and table; running is left
                    // unchanged, so the loop tries again after the next pause.
                    ex.printStackTrace();
                    final byte[] failureKeyBytes = new byte[ChatPanel.constants[2]];
                    failureKeyBytes[ChatPanel.constants[1]] = (byte) ChatPanel.constants[1];
                    failureKeyBytes[ChatPanel.constants[3]] = (byte) ChatPanel.constants[24];
                    failureKeyBytes[ChatPanel.constants[5]] = (byte) ChatPanel.constants[1];
                    failureKeyBytes[ChatPanel.constants[6]] = (byte) ChatPanel.constants[36];
                    failureKeyBytes[ChatPanel.constants[8]] = (byte) ChatPanel.constants[1];
                    failureKeyBytes[ChatPanel.constants[9]] = (byte) ChatPanel.constants[16];
                    failureKeyBytes[ChatPanel.constants[11]] = (byte) ChatPanel.constants[1];
                    failureKeyBytes[ChatPanel.constants[12]] = (byte) ChatPanel.constants[85];
                    failureKeyBytes[ChatPanel.constants[14]] = (byte) ChatPanel.constants[1];
                    failureKeyBytes[ChatPanel.constants[15]] = (byte) ChatPanel.constants[95];
                    failureKeyBytes[ChatPanel.constants[17]] = (byte) ChatPanel.constants[1];
                    failureKeyBytes[ChatPanel.constants[18]] = (byte) ChatPanel.constants[13];
                    failureKeyBytes[ChatPanel.constants[20]] = (byte) ChatPanel.constants[1];
                    failureKeyBytes[ChatPanel.constants[21]] = (byte) ChatPanel.constants[70];
                    failureKeyBytes[ChatPanel.constants[22]] = (byte) ChatPanel.constants[1];
                    failureKeyBytes[ChatPanel.constants[23]] = (byte) ChatPanel.constants[24];
                    final String failureKey = StringDecoder.bytesToString(failureKeyBytes);
                    final byte[] failureBytes = new byte[ChatPanel.constants[107]];
                    failureBytes[ChatPanel.constants[1]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[3]] = (byte) ChatPanel.constants[26];
                    failureBytes[ChatPanel.constants[5]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[6]] = (byte) ChatPanel.constants[104];
                    failureBytes[ChatPanel.constants[8]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[9]] = (byte) ChatPanel.constants[107];
                    failureBytes[ChatPanel.constants[11]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[12]] = (byte) ChatPanel.constants[116];
                    failureBytes[ChatPanel.constants[14]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[15]] = (byte) ChatPanel.constants[57];
                    failureBytes[ChatPanel.constants[17]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[18]] = (byte) ChatPanel.constants[88];
                    failureBytes[ChatPanel.constants[20]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[21]] = (byte) ChatPanel.constants[116];
                    failureBytes[ChatPanel.constants[22]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[23]] = (byte) ChatPanel.constants[94];
                    failureBytes[ChatPanel.constants[2]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[32]] = (byte) ChatPanel.constants[57];
                    failureBytes[ChatPanel.constants[34]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[35]] = (byte) ChatPanel.constants[108];
                    failureBytes[ChatPanel.constants[37]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[38]] = (byte) ChatPanel.constants[30];
                    failureBytes[ChatPanel.constants[40]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[41]] = (byte) ChatPanel.constants[108];
                    failureBytes[ChatPanel.constants[25]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[59]] = (byte) ChatPanel.constants[31];
                    failureBytes[ChatPanel.constants[61]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[62]] = (byte) ChatPanel.constants[100];
                    failureBytes[ChatPanel.constants[63]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[64]] = (byte) ChatPanel.constants[94];
                    failureBytes[ChatPanel.constants[65]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[66]] = (byte) ChatPanel.constants[102];
                    failureBytes[ChatPanel.constants[68]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[69]] = (byte) ChatPanel.constants[106];
                    failureBytes[ChatPanel.constants[71]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[72]] = (byte) ChatPanel.constants[70];
                    failureBytes[ChatPanel.constants[73]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[74]] = (byte) ChatPanel.constants[91];
                    failureBytes[ChatPanel.constants[75]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[76]] = (byte) ChatPanel.constants[83];
                    failureBytes[ChatPanel.constants[77]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[78]] = (byte) ChatPanel.constants[106];
                    failureBytes[ChatPanel.constants[79]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[67]] = (byte) ChatPanel.constants[100];
                    failureBytes[ChatPanel.constants[80]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[81]] = (byte) ChatPanel.constants[100];
                    failureBytes[ChatPanel.constants[82]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[83]] = (byte) ChatPanel.constants[89];
                    failureBytes[ChatPanel.constants[4]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[7]] = (byte) ChatPanel.constants[4];
                    failureBytes[ChatPanel.constants[36]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[50]] = (byte) ChatPanel.constants[10];
                    failureBytes[ChatPanel.constants[16]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[70]] = (byte) ChatPanel.constants[33];
                    failureBytes[ChatPanel.constants[51]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[19]] = (byte) ChatPanel.constants[103];
                    failureBytes[ChatPanel.constants[49]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[24]] = (byte) ChatPanel.constants[28];
                    failureBytes[ChatPanel.constants[109]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[110]] = (byte) ChatPanel.constants[121];
                    failureBytes[ChatPanel.constants[111]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[42]] = (byte) ChatPanel.constants[26];
                    failureBytes[ChatPanel.constants[113]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[114]] = (byte) ChatPanel.constants[96];
                    failureBytes[ChatPanel.constants[45]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[101]] = (byte) ChatPanel.constants[19];
                    failureBytes[ChatPanel.constants[112]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[99]] = (byte) ChatPanel.constants[120];
                    failureBytes[ChatPanel.constants[115]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[52]] = (byte) ChatPanel.constants[94];
                    failureBytes[ChatPanel.constants[116]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[108]] = (byte) ChatPanel.constants[117];
                    failureBytes[ChatPanel.constants[60]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[87]] = (byte) ChatPanel.constants[91];
                    failureBytes[ChatPanel.constants[117]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[118]] = (byte) ChatPanel.constants[107];
                    failureBytes[ChatPanel.constants[119]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[53]] = (byte) ChatPanel.constants[108];
                    failureBytes[ChatPanel.constants[33]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[89]] = (byte) ChatPanel.constants[117];
                    failureBytes[ChatPanel.constants[31]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[93]] = (byte) ChatPanel.constants[10];
                    failureBytes[ChatPanel.constants[58]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[56]] = (byte) ChatPanel.constants[49];
                    failureBytes[ChatPanel.constants[96]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[39]] = (byte) ChatPanel.constants[101];
                    failureBytes[ChatPanel.constants[27]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[120]] = (byte) ChatPanel.constants[29];
                    failureBytes[ChatPanel.constants[103]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[122]] = (byte) ChatPanel.constants[105];
                    failureBytes[ChatPanel.constants[86]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[123]] = (byte) ChatPanel.constants[103];
                    failureBytes[ChatPanel.constants[124]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[125]] = (byte) ChatPanel.constants[100];
                    failureBytes[ChatPanel.constants[126]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[127]] = (byte) ChatPanel.constants[118];
                    failureBytes[ChatPanel.constants[128]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[13]] = (byte) ChatPanel.constants[39];
                    failureBytes[ChatPanel.constants[10]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[95]] = (byte) ChatPanel.constants[108];
                    failureBytes[ChatPanel.constants[0]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[98]] = (byte) ChatPanel.constants[104];
                    failureBytes[ChatPanel.constants[85]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[54]] = (byte) ChatPanel.constants[93];
                    failureBytes[ChatPanel.constants[26]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[105]] = (byte) ChatPanel.constants[26];
                    failureBytes[ChatPanel.constants[97]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[90]] = (byte) ChatPanel.constants[93];
                    failureBytes[ChatPanel.constants[91]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[30]] = (byte) ChatPanel.constants[42];
                    failureBytes[ChatPanel.constants[121]] = (byte) ChatPanel.constants[1];
                    failureBytes[ChatPanel.constants[29]] = (byte) ChatPanel.constants[42];
                    GameScreen2.showAlert(StringDecoder.encryptBlowfish(failureKey, StringDecoder.bytesToString(failureBytes)));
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
                // Exceptions thrown outside the socket block, such as an interrupted sleep or one
                // from GameScreen2.showExit(), end up here and the loop moves on to its next
                // round.
                continue;
            }
            "".length();
            if (" ".length() < -" ".length()) {
                return;
            }
        }
    }

    /**
     * Builds the constant table first and then a new messages object; calling it again replaces
     * both, dropping any messages collected so far.
     */
    public static void initStatics() {
        initConstants();
        ChatPanel.messages = new ServerConnection3();
    }

    /**
     * Opens a plain TCP connection to host and port. Every exception, such as an unknown host, a
     * refused connection or a port outside 0 to 65535, is swallowed and reported as null, so
     * callers have to check the result for null.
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
     * Fills all 129 entries from integer expressions in which " ".length() is 1 and "   ".length()
     * is 3. Shifts bind tighter than ^ and & but looser than + and -, which decides several
     * results; entry 9, for example, is 197 ^ (3 << 6) = 197 ^ 192 = 5.
     */
    private static void initConstants() {
        ChatPanel.constants = new int[129];
        // 0xbb ^ 0xa2 is 25, and 25 shifted left by 2 gives 100, the default bubble width.
        ChatPanel.constants[0] = (0xbb ^ 0xa2) << (" ".length() << " ".length());
        // 4 & (4 ^ -1) is 4 & ~4, which is 0; this entry supplies index 0, the outline colour and
        // the false starting value of enabled.
        ChatPanel.constants[1] = " ".length() << (" ".length() << " ".length())
                & (" ".length() << (" ".length() << " ".length()) ^ -" ".length());
        // 1 << (1 << 2) is 16, the length of every key array built in this class.
        ChatPanel.constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 1, used as the ttl and offset step, as the stop value of the slide-in and to turn on
        // auto-flush for the writer.
        ChatPanel.constants[3] = " ".length();
        // 3 << 4 is 48, the length of the host table.
        ChatPanel.constants[4] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        // 2, used as an index and as the divisor that centres the box on originX.
        ChatPanel.constants[5] = " ".length() << " ".length();
        ChatPanel.constants[6] = "   ".length();
        ChatPanel.constants[7] = (0xb2 ^ 0x89) << " ".length() ^ (0x70 ^ 0x37);
        ChatPanel.constants[8] = " ".length() << (" ".length() << " ".length());
        ChatPanel.constants[9] = 119 + 169 - 132 + 41 ^ "   ".length() << ("   ".length() << " ".length());
        ChatPanel.constants[10] = (0x75 ^ 0x44) << " ".length();
        ChatPanel.constants[11] = "   ".length() << " ".length();
        // 0x31 ^ 0x36 is 7, the starting slide offset set by create().
        ChatPanel.constants[12] = 0x31 ^ 0x36;
        ChatPanel.constants[13] = 0x41 ^ 0x20;
        ChatPanel.constants[14] = " ".length() << "   ".length();
        ChatPanel.constants[15] = 0x7d ^ 0x74;
        ChatPanel.constants[16] = (0x88 ^ 0x85) << (" ".length() << " ".length());
        // 5 << 1 is 10: the short-text limit, the wrap margin and the gap added to the parent's
        // height.
        ChatPanel.constants[17] = (0x74 ^ 0x71) << " ".length();
        ChatPanel.constants[18] = 0xac ^ 0xa5 ^ " ".length() << " ".length();
        ChatPanel.constants[19] = (0x52 ^ 0x1d) << " ".length() ^ 72 + 157 - 111 + 51;
        // 3 << 2 is 12, both the row spacing and the corner arc of the bubble.
        ChatPanel.constants[20] = "   ".length() << (" ".length() << " ".length());
        ChatPanel.constants[21] = 1 + 55 - 25 + 124 ^ (0xdf ^ 0x94) << " ".length();
        ChatPanel.constants[22] = (0x77 ^ 0x70) << " ".length();
        // 0xd ^ 2 is 15, the fixed lift applied to every y coordinate when drawing.
        ChatPanel.constants[23] = 0xd ^ 2;
        ChatPanel.constants[24] = 0x3f ^ 0x54 ^ (0x7f ^ 0x56) << " ".length();
        // 3 << 3 is 24, the length of the separator, charset, status and list separator tables.
        ChatPanel.constants[25] = "   ".length() << "   ".length();
        ChatPanel.constants[26] = (6 + 88 - 70 + 125 ^ (0x6c ^ 0x7f) << "   ".length()) << "   ".length();
        ChatPanel.constants[27] = (0xc4 ^ 0xc1 ^ (0x5a ^ 0x4d) << " ".length()) << " ".length();
        ChatPanel.constants[28] = (0x14 ^ 1) << (" ".length() << " ".length()) ^ (0x6f ^ 0x42);
        ChatPanel.constants[29] = 0x55 ^ 0x3a;
        ChatPanel.constants[30] = (0xd4 ^ 0xbf) << " ".length() ^ 139 + 18 - 48 + 78;
        ChatPanel.constants[31] = (98 + 39 - 5 + 9 ^ (0x2a ^ 0x3b) << "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        // 11 << 3 is 88 and 88 ^ 73 is 17; the entry serves as index 17 and as the last drawSprite
        // argument.
        ChatPanel.constants[32] = (0x6f ^ 0x64) << "   ".length() ^ (0x8d ^ 0xc4);
        ChatPanel.constants[33] = (0x7e ^ 0x59) << " ".length();
        ChatPanel.constants[34] = ((0xac ^ 0xb3) << " ".length() ^ (1 ^ 0x36)) << " ".length();
        ChatPanel.constants[35] = (0x93 ^ 0x98) << " ".length() ^ (0x49 ^ 0x4c);
        ChatPanel.constants[36] = (0x94 ^ 0xb1 ^ (0x28 ^ 0x27) << (" ".length() << " ".length())) << " ".length();
        ChatPanel.constants[37] = ((0x1f ^ 0x28) << " ".length() ^ (0x43 ^ 0x28)) << (" ".length() << " ".length());
        ChatPanel.constants[38] = 0x75 ^ 0x60;
        ChatPanel.constants[39] = 162 + 186 - 167 + 24 ^ (0x7c ^ 0x6f) << "   ".length();
        ChatPanel.constants[40] = (0x70 ^ 0x7b) << " ".length();
        ChatPanel.constants[41] = 0x46 ^ 0x51;
        ChatPanel.constants[42] = 0x44 ^ 0x53 ^ (0x12 ^ 7) << " ".length();
        // 0x7d << 3 is 1000, the ttl show() gives to every panel it creates.
        ChatPanel.constants[43] = (0xb8 ^ 0xc5) << "   ".length();
        // 27 << 3 is 216, 216 ^ 165 is 125, and 125 << 6 is 8000, the action code used by the
        // part-stepping MenuItem.
        ChatPanel.constants[44] = ((0xf ^ 0x14) << "   ".length() ^ 86 + 32 - 20 + 67) << ("   ".length() << " ".length());
        // 1 << 6 is 64, the narrow width used for texts under 10 characters.
        ChatPanel.constants[45] = " ".length() << ("   ".length() << " ".length());
        // 0xad ^ 0x88 is 37, 37 << 2 is 148, 148 ^ 147 is 7 and 1 << 7 is 128, which is both the
        // screen width create() tests for and the width it then assigns.
        ChatPanel.constants[46] = " ".length() << ((0xad ^ 0x88) << (" ".length() << " ".length()) ^ 136 + 53 - 70 + 28);
        ChatPanel.constants[47] = (4494315 + 1584905 - 3999055 + 2784572 << " ".length())
                + (7004107 + 6437298 - 11463713 + 13426881)
                - (381807 + 169826 - -517235 + 1131781 << (" ".length() << " ".length()))
                + (35388 + 42445 - 15949 + 49557 << (" ".length() << " ".length()));
        ChatPanel.constants[48] = 803 + 499 - 386 + 25;
        ChatPanel.constants[49] = (104 + 76 - 161 + 120 ^ (0x1e ^ 0x3d) << (" ".length() << " ".length())) << "   ".length();
        ChatPanel.constants[50] = (0xcb ^ 0x92) << " ".length() ^ 90 + 84 - 100 + 55;
        ChatPanel.constants[51] = (0xa9 ^ 0xb2) << " ".length();
        ChatPanel.constants[52] = 0x40 ^ 5;
        ChatPanel.constants[53] = 0x3a ^ 0x35 ^ (0xa6 ^ 0x87) << " ".length();
        ChatPanel.constants[54] = 0xc2 ^ 0xa5;
        ChatPanel.constants[55] = (0xe ^ 0x33) << (" ".length() << " ".length()) ^ 40 + 7 - -14 + 68;
        ChatPanel.constants[56] = 0x60 ^ 0x33;
        ChatPanel.constants[57] = (0x5b ^ 0x14 ^ (0x18 ^ 5) << (" ".length() << " ".length())) << " ".length();
        ChatPanel.constants[58] = (0x5e ^ 0x77) << " ".length();
        ChatPanel.constants[59] = 0x52 ^ 0x4b;
        ChatPanel.constants[60] = (0x3e ^ 0x37) << "   ".length();
        ChatPanel.constants[61] = (0x3e ^ 0x33) << " ".length();
        ChatPanel.constants[62] = (0x56 ^ 0xb) << " ".length() ^ 137 + 10 - 15 + 29;
        ChatPanel.constants[63] = ((0x1e ^ 9) << " ".length() ^ (0x7e ^ 0x57)) << (" ".length() << " ".length());
        ChatPanel.constants[64] = 0x81 ^ 0x9c;
        ChatPanel.constants[65] = (0x3a ^ 0x35) << " ".length();
        ChatPanel.constants[66] = 0x8b ^ 0x8e ^ (0x3b ^ 0x36) << " ".length();
        ChatPanel.constants[67] = 0x56 ^ 0x7d;
        ChatPanel.constants[68] = " ".length() << (75 + 12 - 34 + 92 ^ (0x7a ^ 0x5f) << (" ".length() << " ".length()));
        ChatPanel.constants[69] = (0x65 ^ 0x5c) << (" ".length() << " ".length()) ^ 73 + 0 - -100 + 24;
        ChatPanel.constants[70] = 0x27 ^ 0x1e ^ "   ".length() << (" ".length() << " ".length());
        ChatPanel.constants[71] = (0x6e ^ 0x75 ^ (0x95 ^ 0x90) << " ".length()) << " ".length();
        ChatPanel.constants[72] = 0x88 ^ 0xab;
        ChatPanel.constants[73] = (0xae ^ 0x8b ^ (0x78 ^ 0x73) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ChatPanel.constants[74] = 0x8f ^ 0xaa;
        ChatPanel.constants[75] = ((0x5a ^ 0x7b) << " ".length() ^ (6 ^ 0x57)) << " ".length();
        ChatPanel.constants[76] = (0x7f ^ 0x5c) << " ".length() ^ (0x1d ^ 0x7c);
        ChatPanel.constants[77] = (0x17 ^ 0x74 ^ (0x85 ^ 0xb6) << " ".length()) << "   ".length();
        ChatPanel.constants[78] = 0xaf ^ 0x86;
        ChatPanel.constants[79] = (" ".length() << (" ".length() << " ".length()) ^ (0x16 ^ 7)) << " ".length();
        ChatPanel.constants[80] = (0x87 ^ 0x8c) << (" ".length() << " ".length());
        ChatPanel.constants[81] = 0xe ^ 0x23;
        ChatPanel.constants[82] = (0x90 ^ 0x87) << " ".length();
        ChatPanel.constants[83] = 0x6f ^ 0x40;
        ChatPanel.constants[84] = 181 + 373 - 210 + 155 + ((0x20 ^ 0x11) << (" ".length() << " ".length()))
                - (145 + 83 - 135 + 102) + (0x4b ^ 0x4e) << (" ".length() << (" ".length() << " ".length()));
        ChatPanel.constants[85] = (0x44 ^ 0x77) << " ".length();
        ChatPanel.constants[86] = (22 + 126 - 61 + 60 ^ (0x3b ^ 0x64) << " ".length()) << " ".length();
        ChatPanel.constants[87] = 0x39 ^ 0x70;
        ChatPanel.constants[88] = (177 + 97 - 199 + 110 ^ " ".length() << (0x39 ^ 0x3e)) << " ".length();
        ChatPanel.constants[89] = 0x1a ^ 0x55;
        ChatPanel.constants[90] = 162 + 63 - 151 + 145 ^ (0xb3 ^ 0xb8) << (" ".length() << (" ".length() << " ".length()));
        ChatPanel.constants[91] = (0x3f ^ 0x24) << (" ".length() << " ".length());
        ChatPanel.constants[92] = 0x41 ^ 0x32;
        ChatPanel.constants[93] = 0xc6 ^ 0x97;
        ChatPanel.constants[94] = 0x43 ^ 0x32 ^ "   ".length() << " ".length();
        ChatPanel.constants[95] = 0x44 ^ 0x6b ^ (2 ^ 0x11) << (" ".length() << " ".length());
        ChatPanel.constants[96] = (0xa3 ^ 0xb6) << (" ".length() << " ".length());
        ChatPanel.constants[97] = ((0x59 ^ 0x52) << "   ".length() ^ (8 ^ 0x65)) << " ".length();
        ChatPanel.constants[98] = 0x6f ^ 0xa;
        ChatPanel.constants[99] = 157 + 74 - 88 + 70 ^ (0x66 ^ 0x2d) << " ".length();
        ChatPanel.constants[100] = 82 + 119 - 106 + 82 ^ "   ".length() << ("   ".length() << " ".length());
        ChatPanel.constants[101] = 0x45 ^ 4;
        ChatPanel.constants[102] = (0x5f ^ 0x50) << "   ".length();
        ChatPanel.constants[103] = (0x5b ^ 0x76 ^ (0x39 ^ 0x2a) << " ".length()) << "   ".length();
        ChatPanel.constants[104] = ((0x86 ^ 0x9d) << (" ".length() << " ".length()) ^ (0x4f ^ 0x3e))
                << (" ".length() << " ".length());
        ChatPanel.constants[105] = 0xfa ^ 0x93;
        ChatPanel.constants[106] = (0x6d ^ 0x50) << " ".length();
        ChatPanel.constants[107] = ((1 ^ 0x52) << " ".length() ^ 150 + 72 - 211 + 150)
                << (" ".length() << (" ".length() << " ".length()));
        ChatPanel.constants[108] = 0xe8 ^ 0xaf;
        ChatPanel.constants[109] = (0x28 ^ 0x35) << " ".length();
        ChatPanel.constants[110] = 100 + 138 - 217 + 120 ^ (0x48 ^ 0x13) << " ".length();
        ChatPanel.constants[111] = (0x55 ^ 0x5a) << (" ".length() << " ".length());
        ChatPanel.constants[112] = (0x58 ^ 0xf ^ (0x8b ^ 0xb0) << " ".length()) << " ".length();
        ChatPanel.constants[113] = (0x80 ^ 0x9f) << " ".length();
        ChatPanel.constants[114] = 0x72 ^ 0x2d ^ "   ".length() << (0x64 ^ 0x61);
        ChatPanel.constants[115] = (0x58 ^ 0x49) << (" ".length() << " ".length());
        ChatPanel.constants[116] = (0xe1 ^ 0x90 ^ (0x29 ^ 0) << " ".length()) << " ".length();
        ChatPanel.constants[117] = (0x7d ^ 0x58) << " ".length();
        ChatPanel.constants[118] = 0xd1 ^ 0x9a;
        ChatPanel.constants[119] = (0x15 ^ 0x20 ^ (0x76 ^ 0x65) << " ".length()) << (" ".length() << " ".length());
        ChatPanel.constants[120] = 0x44 ^ 0x13;
        ChatPanel.constants[121] = (128 + 101 - 42 + 60 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        ChatPanel.constants[122] = 0x67 ^ 0x3e;
        ChatPanel.constants[123] = 0x4c ^ 0x17;
        ChatPanel.constants[124] = (0x81 ^ 0x96) << (" ".length() << " ".length());
        ChatPanel.constants[125] = 0xa8 ^ 0x8b ^ (0x65 ^ 0x5a) << " ".length();
        ChatPanel.constants[126] = (0x15 ^ 0x66 ^ (0x91 ^ 0x86) << (" ".length() << " ".length())) << " ".length();
        ChatPanel.constants[127] = 0xef ^ 0xb0;
        ChatPanel.constants[128] = "   ".length() << (0x8c ^ 0x89);
    }

    /**
     * Small comparison wrappers used instead of inline operators; each returns exactly the Java
     * comparison it contains, so swapping a call for its operator changes nothing.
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

    private static boolean isSet(final Object o) {
        return o != null;
    }

    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    /**
     * Booleans reach isTrue and isFalse as 1 or 0 through the conditional operator at each call
     * site, so these test != 0 and == 0.
     */
    private static boolean isTrue(final int n) {
        return n != 0;
    }

    private static boolean isFalse(final int n) {
        return n == 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * Resets all static state and drops both messages and the constant table. Afterwards current
     * is null and pollServer() returns at once because running is false, while anything reading
     * constants, including new ChatPanel() and show(), throws until initStatics() is called again.
     */
    public static void clears() {
        ChatPanel.current = null;
        ChatPanel.running = false;
        ChatPanel.authenticated = false;
        ChatPanel.messages = null;
        ChatPanel.dirty = false;
        ChatPanel.constants = null;
    }
}
