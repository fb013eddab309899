/*
 * Shows wrapped text bubbles above a Player and runs a polling loop that fetches a greeting and a
 * server table from a remote host. For bubbles, open splits text into pieces, create wraps one
 * piece, ties it to its owner and adds it to SocketClient.outgoing, update follows the owner and
 * counts down until the bubble is replaced or expires, and handle draws it. dispatch moves a
 * multi-piece chain, tracked through the static current, on to its next piece. connectLoop polls
 * every 3120 ms while running is true and sends a handshake until authOk is set. On a matching
 * reply it fills ConnectScreen2.messages, pending and the MainMidlet server arrays, saves them and
 * stops. Instance field initializers and most methods read the constants table, so initStatics
 * must run before any of them, and after clears they fail until it runs again.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Extends SocketClient and implements SocketConnector; update, handle and dispatch are the
 * overridden entry points, instances are kept in SocketClient.outgoing, and the static fields hold
 * the active bubble chain and the flags of the connection loop.
 */
public final class ScriptConnection extends SocketClient implements SocketConnector {
    /**
     * Bubble width, 100 by default from constants[0]; create may change it to 64 or 128, and
     * handle uses it for both box width and horizontal centring offset.
     */
    private int lineWidth = ScriptConnection.constants[0];
    /**
     * Text of this bubble after wrapping; its length sets how tall the box is and where each row
     * is drawn.
     */
    private String[] wrappedLines;
    /**
     * Number of update calls left before the bubble removes itself; counted down only while
     * positive.
     */
    private int lifetime;
    /**
     * Horizontal position copied from the owner's posX on each update.
     */
    private int screenX;
    /**
     * Vertical position copied from the owner's posY on each update.
     */
    private int screenY;
    /**
     * Height above screenY that the bubble is lifted by, set in update to the owner's bodyHeight
     * plus 10; it stays 0 until the first update.
     */
    private int baseline;
    /**
     * The Player this bubble floats over; the owner's script field points back at the bubble that
     * is currently shown.
     */
    private Player owner;
    /**
     * Starts false because constants[1] evaluates to 0.
     */
    private boolean enabled = ScriptConnection.constants[1] != 0;
    /**
     * Vertical slide amount added to every drawn y; it starts at 7 and update lowers it to 1.
     */
    private int offset;
    /**
     * Position of this bubble's piece inside scriptLines; dispatch reads it to pick the next
     * piece.
     */
    private int lineIndex;
    /**
     * All pieces of a multi-piece text, shared by reference between every bubble of one chain;
     * null for single bubbles.
     */
    private String[] scriptLines;
    /**
     * MenuItem created once per chain in open and handed on by dispatch, so each bubble of the
     * chain holds the same object.
     */
    public MenuItem timer;
    /**
     * Bubble of the chain being shown, or null when no chain is active; dispatch reads and
     * replaces it.
     */
    public static ScriptConnection current;
    /**
     * Loop condition of connectLoop; it is cleared after a fully parsed server table or by clears.
     */
    public static boolean running;
    /**
     * Result of comparing the server's first line with the expected reply; while false, every pass
     * sends the handshake.
     */
    public static boolean authOk;
    /**
     * List that receives the trimmed entries of the pending line after a successful reply;
     * initStatics replaces it with an empty list.
     */
    public static ServerList pending;
    /**
     * Set after the first handshake is written; until then connectLoop opens the default popup on
     * every pass.
     */
    public static boolean greetingSent;
    /**
     * Table of fixed integers built by initConstantTable and used for sizes, indexes, byte values,
     * layout numbers and codes.
     */
    private static int[] constants;

    /**
     * Splits text on a separator and shows the pieces one at a time above owner. With one piece it
     * makes a single bubble of lifetime constants[43] (1000 updates) and leaves current untouched.
     * With several, the first piece becomes current with lineIndex 0, keeps the whole array in
     * scriptLines and gets a MenuItem carrying command code constants[44], which dispatch answers
     * by showing the next piece.
     */
    public static void open(final String text, final int width, final Player owner) {
        // The separator comes from two byte arrays whose elements are set pairwise from constants;
        // StringDecoder.bytesToString turns this first array into the first argument of the
        // decryptBlowfish call below.
        final byte[] bytes = new byte[ScriptConnection.constants[2]];
        bytes[ScriptConnection.constants[1]] = (byte) ScriptConnection.constants[1];
        bytes[ScriptConnection.constants[3]] = (byte) ScriptConnection.constants[4];
        bytes[ScriptConnection.constants[5]] = (byte) ScriptConnection.constants[1];
        bytes[ScriptConnection.constants[6]] = (byte) ScriptConnection.constants[7];
        bytes[ScriptConnection.constants[8]] = (byte) ScriptConnection.constants[1];
        bytes[ScriptConnection.constants[9]] = (byte) ScriptConnection.constants[10];
        bytes[ScriptConnection.constants[11]] = (byte) ScriptConnection.constants[1];
        bytes[ScriptConnection.constants[12]] = (byte) ScriptConnection.constants[13];
        bytes[ScriptConnection.constants[14]] = (byte) ScriptConnection.constants[1];
        bytes[ScriptConnection.constants[15]] = (byte) ScriptConnection.constants[16];
        bytes[ScriptConnection.constants[17]] = (byte) ScriptConnection.constants[1];
        bytes[ScriptConnection.constants[18]] = (byte) ScriptConnection.constants[19];
        bytes[ScriptConnection.constants[20]] = (byte) ScriptConnection.constants[1];
        bytes[ScriptConnection.constants[21]] = (byte) ScriptConnection.constants[7];
        bytes[ScriptConnection.constants[22]] = (byte) ScriptConnection.constants[1];
        bytes[ScriptConnection.constants[23]] = (byte) ScriptConnection.constants[24];
        final String bytesToString = StringDecoder.bytesToString(bytes);
        // Second, longer array, which becomes the second decryptBlowfish argument; connectLoop
        // builds identical pairs for the string it appends after each body line, so both places
        // produce the same separator.
        final byte[] bytes2 = new byte[ScriptConnection.constants[25]];
        bytes2[ScriptConnection.constants[1]] = (byte) ScriptConnection.constants[1];
        bytes2[ScriptConnection.constants[3]] = (byte) ScriptConnection.constants[26];
        bytes2[ScriptConnection.constants[5]] = (byte) ScriptConnection.constants[1];
        bytes2[ScriptConnection.constants[6]] = (byte) ScriptConnection.constants[27];
        bytes2[ScriptConnection.constants[8]] = (byte) ScriptConnection.constants[1];
        bytes2[ScriptConnection.constants[9]] = (byte) ScriptConnection.constants[0];
        bytes2[ScriptConnection.constants[11]] = (byte) ScriptConnection.constants[1];
        bytes2[ScriptConnection.constants[12]] = (byte) ScriptConnection.constants[28];
        bytes2[ScriptConnection.constants[14]] = (byte) ScriptConnection.constants[1];
        bytes2[ScriptConnection.constants[15]] = (byte) ScriptConnection.constants[19];
        bytes2[ScriptConnection.constants[17]] = (byte) ScriptConnection.constants[1];
        bytes2[ScriptConnection.constants[18]] = (byte) ScriptConnection.constants[29];
        bytes2[ScriptConnection.constants[20]] = (byte) ScriptConnection.constants[1];
        bytes2[ScriptConnection.constants[21]] = (byte) ScriptConnection.constants[30];
        bytes2[ScriptConnection.constants[22]] = (byte) ScriptConnection.constants[1];
        bytes2[ScriptConnection.constants[23]] = (byte) ScriptConnection.constants[31];
        bytes2[ScriptConnection.constants[2]] = (byte) ScriptConnection.constants[1];
        bytes2[ScriptConnection.constants[32]] = (byte) ScriptConnection.constants[33];
        bytes2[ScriptConnection.constants[34]] = (byte) ScriptConnection.constants[1];
        bytes2[ScriptConnection.constants[35]] = (byte) ScriptConnection.constants[36];
        bytes2[ScriptConnection.constants[37]] = (byte) ScriptConnection.constants[1];
        bytes2[ScriptConnection.constants[38]] = (byte) ScriptConnection.constants[39];
        bytes2[ScriptConnection.constants[40]] = (byte) ScriptConnection.constants[1];
        bytes2[ScriptConnection.constants[41]] = (byte) ScriptConnection.constants[42];
        // ConstantTable2.splitString receives the text, the separator and constants[1], which
        // evaluates to 0.
        final String[] splitString = ConstantTable2.splitString(text, StringDecoder.decryptBlowfish(bytesToString, StringDecoder.bytesToString(bytes2)), ScriptConnection.constants[1]);
        // constants[3] is 1, so this branch handles text with no separator in it; text containing
        // one separator yields two pieces and goes to the chain branch instead.
        if (equal(splitString.length, ScriptConnection.constants[3])) {
            // The bubble returned here is not kept in current, so dispatch never advances it; it
            // lives until its 1000-update lifetime runs out or another bubble takes the owner's
            // script slot.
            create(splitString[ScriptConnection.constants[1]], ScriptConnection.constants[43], owner);
            "".length();
            "".length();
            if ("   ".length() != "   ".length()) {
                return;
            }
        } else {
            (ScriptConnection.current = create(splitString[ScriptConnection.constants[1]], ScriptConnection.constants[43], owner)).lineIndex = ScriptConnection.constants[1];
            // The whole split array is stored, so later pieces can be fetched by index without
            // splitting again.
            ScriptConnection.current.scriptLines = splitString;
            // The command code given to the MenuItem is constants[44], which evaluates to 8000,
            // the same value dispatch tests for.
            ScriptConnection.current.timer = new MenuItem(Labels.title, ScriptConnection.current, ScriptConnection.constants[44], null);
        }
    }

    /**
     * Builds one bubble for text, tied to owner for n updates. Width starts at 100, drops to 64
     * for text under 10 characters, and becomes 128 when GameCanvas.screenWidth equals 128.
     * Assigning owner.script displaces any bubble the owner already had; that bubble sees the
     * change on its next update and removes itself from the lists.
     */
    public static ScriptConnection create(final String text, final int n, final Player owner) {
        final ScriptConnection created = new ScriptConnection();
        // Short-text case: fewer than constants[17] (10) characters, so a 4-character text gets
        // the narrower 64-unit width.
        if (lt(text.length(), ScriptConnection.constants[17])) {
            created.lineWidth = ScriptConnection.constants[45];
        }
        // Tested after the short-text case, so on a 128-wide screen the width is 128 whatever the
        // text length.
        if (equal(GameCanvas.screenWidth, ScriptConnection.constants[46])) {
            created.lineWidth = ScriptConnection.constants[46];
        }
        // Rows are wrapped by BitmapFont.fontTitle at the width minus 10: a 100-wide bubble wraps
        // at 90, a 64-wide one at 54, a 128-wide one at 118.
        created.wrappedLines = BitmapFont.fontTitle.wrapLines(text, created.lineWidth - ScriptConnection.constants[17]);
        // The lifetime is stored as given; open passes 1000, and dispatch passes whatever the
        // previous bubble had left.
        created.lifetime = n;
        created.owner = owner;
        // Initial position is copied from the owner; update refreshes it from the owner on each
        // call.
        created.screenX = owner.posX;
        created.screenY = owner.posY;
        // This back-reference is what update checks: once another bubble is stored here, this one
        // removes itself.
        owner.script = created;
        // offset starts at constants[12] (7); update lowers it by one per call down to 1, so the
        // bubble moves 6 units up over its first six updates.
        created.offset = ScriptConnection.constants[12];
        // Only outgoing receives the bubble here; update removes it from both events and outgoing
        // when it expires.
        SocketClient.outgoing.addElement(created);
        return created;
    }

    /**
     * Per-call bookkeeping: follow the owner, count down lifetime and offset, then drop the bubble
     * from SocketClient.events and outgoing once it has been replaced, cleared or has expired.
     */
    @Override
    public final void update() {
        // With a null owner the bubble keeps its last position and baseline.
        if (notNull(this.owner)) {
            this.screenX = this.owner.posX;
            this.screenY = this.owner.posY;
            // baseline is bodyHeight plus constants[17] (10); a body height of 20 gives 30,
            // lifting the bubble's reference point 30 units above the owner's y.
            this.baseline = this.owner.bodyHeight + ScriptConnection.constants[17];
        }
        // The countdown stops at zero: a lifetime of 1000 reaches 0 after 1000 calls, a bubble
        // created with 0 is removed on its first update, and a negative lifetime never reaches
        // zero.
        if (positive(this.lifetime)) {
            --this.lifetime;
        }
        // offset never goes below constants[3] (1), so it runs 7, 6, 5, 4, 3, 2, 1 and then stays
        // at 1.
        if (gt(this.offset, ScriptConnection.constants[3])) {
            --this.offset;
        }
        // Removal fires when the owner now points at a different bubble (create made a new one or
        // dispatch advanced the chain), when the owner's script was set to null (dispatch at the
        // end of a chain), or when lifetime is zero. With a null owner only the lifetime test can
        // fire.
        if (notNull(this.owner) && notNull(this.owner.script) && !same(this.owner.script, this) || notNull(this.owner) && !notNull(this.owner.script) || isZero(this.lifetime)) {
            // The bubble is taken out of both lists, though create adds it only to outgoing.
            SocketClient.events.removeElement(this);
            "".length();
            SocketClient.outgoing.removeElement(this);
            "".length();
        }
    }

    /**
     * Draws a filled rounded box, its outline, a sprite frame just under the box, then every
     * wrapped row from top to bottom. All y values are measured from screenY minus baseline minus
     * 15 plus offset, so the whole bubble slides with offset and rises with the owner's body
     * height.
     */
    @Override
    public final void handle(final ScaledGraphics graphics) {
        // Locals hold the position for the whole draw so every element uses the same x and y.
        final int screenX = this.screenX;
        final int screenY = this.screenY;
        // Fill color is the fixed value in constants[47].
        graphics.setColor(ScriptConnection.constants[47]);
        // Box left is screenX - lineWidth/2 - 1 and top is screenY - baseline - 15 + offset -
        // rows*12 - 10, with height (rows+1)*12 + 1 and corner size 12. With screenX 50, screenY
        // 200, baseline 30, offset 1, width 100 and 2 rows: left -1, top 122, width 102, height
        // 37.
        graphics.fillScaledRoundRect(screenX - this.lineWidth / ScriptConnection.constants[5] - ScriptConnection.constants[3], screenY - this.baseline - ScriptConnection.constants[23] + this.offset - this.wrappedLines.length * ScriptConnection.constants[20] - ScriptConnection.constants[17], this.lineWidth + ScriptConnection.constants[5], (this.wrappedLines.length + ScriptConnection.constants[3]) * ScriptConnection.constants[20] + ScriptConnection.constants[3], ScriptConnection.constants[20], ScriptConnection.constants[20]);
        // Outline color is constants[1], which is 0.
        graphics.setColor(ScriptConnection.constants[1]);
        // The outline shares the fill's left, top and corners but is one unit narrower (lineWidth
        // + 1) and one unit shorter ((rows+1)*12); in the example it spans 101 by 36.
        graphics.drawScaledRoundRect(screenX - this.lineWidth / ScriptConnection.constants[5] - ScriptConnection.constants[3], screenY - this.baseline - ScriptConnection.constants[23] + this.offset - this.wrappedLines.length * ScriptConnection.constants[20] - ScriptConnection.constants[17], this.lineWidth + ScriptConnection.constants[3], (this.wrappedLines.length + ScriptConnection.constants[3]) * ScriptConnection.constants[20], ScriptConnection.constants[20], ScriptConnection.constants[20]);
        // Sprite frame constants[48] is drawn 3 units left of screenX and 2 units below the
        // reference line, at y 158 in the example, just above the box bottom at 159; the last two
        // arguments are constants[1] (0) and constants[32] (17).
        SpriteCache.drawFrame(graphics, ScriptConnection.constants[48], screenX - ScriptConnection.constants[6], screenY - this.baseline - ScriptConnection.constants[23] + this.offset + ScriptConnection.constants[5], ScriptConnection.constants[1], ScriptConnection.constants[32]);
        // Rows are 12 units apart, starting at screenY - baseline - 15 + offset - rows*12 - 4; in
        // the example they land at 128 and 140, inside the box from 122 to 159.
        int i = ScriptConnection.constants[1];
        while (lt(i, this.wrappedLines.length)) {
            // Every row uses screenX as its x and passes constants[5] (2) as the final drawText
            // argument.
            BitmapFont.fontHeading.drawText(graphics, this.wrappedLines[i], screenX, screenY - this.baseline - ScriptConnection.constants[23] + this.offset + i * ScriptConnection.constants[20] - this.wrappedLines.length * ScriptConnection.constants[20] - ScriptConnection.constants[8], ScriptConnection.constants[5]);
            ++i;
            "".length();
            if (" ".length() << " ".length() > "   ".length()) {
                return;
            }
        }
    }

    /**
     * Handles command code constants[44] (8000) from the chain's MenuItem by replacing the current
     * bubble with one for the next piece; any other code does nothing. It works on the static
     * current, not on this, so the code must arrive only while current is non-null.
     */
    @Override
    public final void dispatch(final int n, final Object o) {
        if (equal(n, ScriptConnection.constants[44])) {
            final int n2 = ScriptConnection.current.lineIndex + 1;
            // Past the last piece the chain ends: with 3 pieces and lineIndex 2, n2 is 3 and this
            // branch runs. Clearing owner.script makes the last bubble remove itself on its next
            // update, and current returns to null.
            if (gte(n2, ScriptConnection.current.scriptLines.length)) {
                ScriptConnection.current.owner.script = null;
                ScriptConnection.current = null;
                return;
            } else {
                // The new bubble gets the lifetime the current one has left, so a bubble that has
                // counted down 400 of 1000 updates hands 600 to the next piece. create also stores
                // the new bubble in owner.script, which makes the previous one remove itself on
                // its next update.
                final ScriptConnection current = create(ScriptConnection.current.scriptLines[n2], ScriptConnection.current.lifetime, ScriptConnection.current.owner);
                current.lineIndex = n2;
                // scriptLines and timer are copied as references, so every bubble in the chain
                // shares one array and one MenuItem.
                current.scriptLines = ScriptConnection.current.scriptLines;
                current.timer = ScriptConnection.current.timer;
                ScriptConnection.current = current;
            }
        }
    }

    /**
     * Blocking poll loop that runs on the calling thread until running becomes false. Each pass
     * waits 3120 ms, opens a socket to a host built from constants on a fixed port, and exchanges
     * text lines with the server. A matching reply loads messages, the pending list and the server
     * table, saves them and clears running. Any failure shows a popup and the next pass tries
     * again, so running must be set to true before the call.
     */
    public static void connectLoop() {
        while (ScriptConnection.running) {
            try {
                // Until the first handshake is written, every pass opens the default popup before
                // waiting.
                if (!ScriptConnection.greetingSent) {
                    GameCanvas.showDefaultPopup();
                }
                // The literal sum is 3120 ms. The wait also comes before the first attempt; an
                // InterruptedException goes to the outermost catch, which continues the loop.
                Thread.sleep(3104 + 16 - 48 + 48);
                // Host name: this pair of byte arrays goes through bytesToString and
                // decryptBlowfish, and the result is passed to NetUtil.openSocket.
                final byte[] bytes = new byte[ScriptConnection.constants[2]];
                bytes[ScriptConnection.constants[1]] = (byte) ScriptConnection.constants[1];
                bytes[ScriptConnection.constants[3]] = (byte) ScriptConnection.constants[16];
                bytes[ScriptConnection.constants[5]] = (byte) ScriptConnection.constants[1];
                bytes[ScriptConnection.constants[6]] = (byte) ScriptConnection.constants[7];
                bytes[ScriptConnection.constants[8]] = (byte) ScriptConnection.constants[1];
                bytes[ScriptConnection.constants[9]] = (byte) ScriptConnection.constants[10];
                bytes[ScriptConnection.constants[11]] = (byte) ScriptConnection.constants[1];
                bytes[ScriptConnection.constants[12]] = (byte) ScriptConnection.constants[4];
                bytes[ScriptConnection.constants[14]] = (byte) ScriptConnection.constants[1];
                bytes[ScriptConnection.constants[15]] = (byte) ScriptConnection.constants[49];
                bytes[ScriptConnection.constants[17]] = (byte) ScriptConnection.constants[1];
                bytes[ScriptConnection.constants[18]] = (byte) ScriptConnection.constants[50];
                bytes[ScriptConnection.constants[20]] = (byte) ScriptConnection.constants[1];
                bytes[ScriptConnection.constants[21]] = (byte) ScriptConnection.constants[50];
                bytes[ScriptConnection.constants[22]] = (byte) ScriptConnection.constants[1];
                bytes[ScriptConnection.constants[23]] = (byte) ScriptConnection.constants[51];
                final String bytesToString = StringDecoder.bytesToString(bytes);
                final byte[] bytes2 = new byte[ScriptConnection.constants[4]];
                bytes2[ScriptConnection.constants[1]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[3]] = (byte) ScriptConnection.constants[52];
                bytes2[ScriptConnection.constants[5]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[6]] = (byte) ScriptConnection.constants[26];
                bytes2[ScriptConnection.constants[8]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[9]] = (byte) ScriptConnection.constants[53];
                bytes2[ScriptConnection.constants[11]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[12]] = (byte) ScriptConnection.constants[54];
                bytes2[ScriptConnection.constants[14]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[15]] = (byte) ScriptConnection.constants[31];
                bytes2[ScriptConnection.constants[17]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[18]] = (byte) ScriptConnection.constants[55];
                bytes2[ScriptConnection.constants[20]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[21]] = (byte) ScriptConnection.constants[56];
                bytes2[ScriptConnection.constants[22]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[23]] = (byte) ScriptConnection.constants[51];
                bytes2[ScriptConnection.constants[2]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[32]] = (byte) ScriptConnection.constants[49];
                bytes2[ScriptConnection.constants[34]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[35]] = (byte) ScriptConnection.constants[16];
                bytes2[ScriptConnection.constants[37]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[38]] = (byte) ScriptConnection.constants[57];
                bytes2[ScriptConnection.constants[40]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[41]] = (byte) ScriptConnection.constants[58];
                bytes2[ScriptConnection.constants[25]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[59]] = (byte) ScriptConnection.constants[60];
                bytes2[ScriptConnection.constants[61]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[62]] = (byte) ScriptConnection.constants[57];
                bytes2[ScriptConnection.constants[63]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[64]] = (byte) ScriptConnection.constants[36];
                bytes2[ScriptConnection.constants[65]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[66]] = (byte) ScriptConnection.constants[67];
                bytes2[ScriptConnection.constants[68]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[69]] = (byte) ScriptConnection.constants[70];
                bytes2[ScriptConnection.constants[71]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[72]] = (byte) ScriptConnection.constants[31];
                bytes2[ScriptConnection.constants[73]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[74]] = (byte) ScriptConnection.constants[60];
                bytes2[ScriptConnection.constants[75]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[76]] = (byte) ScriptConnection.constants[7];
                bytes2[ScriptConnection.constants[77]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[78]] = (byte) ScriptConnection.constants[57];
                bytes2[ScriptConnection.constants[79]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[67]] = (byte) ScriptConnection.constants[54];
                bytes2[ScriptConnection.constants[80]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[81]] = (byte) ScriptConnection.constants[42];
                bytes2[ScriptConnection.constants[82]] = (byte) ScriptConnection.constants[1];
                bytes2[ScriptConnection.constants[83]] = (byte) ScriptConnection.constants[42];
                // The host is rebuilt from the same tables on every pass, so it is the same for
                // every attempt.
                final String host = StringDecoder.decryptBlowfish(bytesToString, StringDecoder.bytesToString(bytes2));
                // Fixed port taken from constants[84].
                final int port = ScriptConnection.constants[84];
                // try-with-resources closes the socket at the end of every pass, failed ones
                // included. A failure inside openSocket is caught by the catch of this same try
                // and shows the fixed popup there.
                try (Socket socket = NetUtil.openSocket(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Encoding name for the writer comes from this pair; the reader below is built
                    // from identical pairs, so both directions use the same encoding.
                    final byte[] bytes3 = new byte[ScriptConnection.constants[2]];
                    bytes3[ScriptConnection.constants[1]] = (byte) ScriptConnection.constants[1];
                    bytes3[ScriptConnection.constants[3]] = (byte) ScriptConnection.constants[50];
                    bytes3[ScriptConnection.constants[5]] = (byte) ScriptConnection.constants[1];
                    bytes3[ScriptConnection.constants[6]] = (byte) ScriptConnection.constants[13];
                    bytes3[ScriptConnection.constants[8]] = (byte) ScriptConnection.constants[1];
                    bytes3[ScriptConnection.constants[9]] = (byte) ScriptConnection.constants[0];
                    bytes3[ScriptConnection.constants[11]] = (byte) ScriptConnection.constants[1];
                    bytes3[ScriptConnection.constants[12]] = (byte) ScriptConnection.constants[50];
                    bytes3[ScriptConnection.constants[14]] = (byte) ScriptConnection.constants[1];
                    bytes3[ScriptConnection.constants[15]] = (byte) ScriptConnection.constants[4];
                    bytes3[ScriptConnection.constants[17]] = (byte) ScriptConnection.constants[1];
                    bytes3[ScriptConnection.constants[18]] = (byte) ScriptConnection.constants[50];
                    bytes3[ScriptConnection.constants[20]] = (byte) ScriptConnection.constants[1];
                    bytes3[ScriptConnection.constants[21]] = (byte) ScriptConnection.constants[7];
                    bytes3[ScriptConnection.constants[22]] = (byte) ScriptConnection.constants[1];
                    bytes3[ScriptConnection.constants[23]] = (byte) ScriptConnection.constants[85];
                    final String bytesToString2 = StringDecoder.bytesToString(bytes3);
                    final byte[] bytes4 = new byte[ScriptConnection.constants[25]];
                    bytes4[ScriptConnection.constants[1]] = (byte) ScriptConnection.constants[1];
                    bytes4[ScriptConnection.constants[3]] = (byte) ScriptConnection.constants[67];
                    bytes4[ScriptConnection.constants[5]] = (byte) ScriptConnection.constants[1];
                    bytes4[ScriptConnection.constants[6]] = (byte) ScriptConnection.constants[86];
                    bytes4[ScriptConnection.constants[8]] = (byte) ScriptConnection.constants[1];
                    bytes4[ScriptConnection.constants[9]] = (byte) ScriptConnection.constants[87];
                    bytes4[ScriptConnection.constants[11]] = (byte) ScriptConnection.constants[1];
                    bytes4[ScriptConnection.constants[12]] = (byte) ScriptConnection.constants[0];
                    bytes4[ScriptConnection.constants[14]] = (byte) ScriptConnection.constants[1];
                    bytes4[ScriptConnection.constants[15]] = (byte) ScriptConnection.constants[33];
                    bytes4[ScriptConnection.constants[17]] = (byte) ScriptConnection.constants[1];
                    bytes4[ScriptConnection.constants[18]] = (byte) ScriptConnection.constants[88];
                    bytes4[ScriptConnection.constants[20]] = (byte) ScriptConnection.constants[1];
                    bytes4[ScriptConnection.constants[21]] = (byte) ScriptConnection.constants[49];
                    bytes4[ScriptConnection.constants[22]] = (byte) ScriptConnection.constants[1];
                    bytes4[ScriptConnection.constants[23]] = (byte) ScriptConnection.constants[30];
                    bytes4[ScriptConnection.constants[2]] = (byte) ScriptConnection.constants[1];
                    bytes4[ScriptConnection.constants[32]] = (byte) ScriptConnection.constants[89];
                    bytes4[ScriptConnection.constants[34]] = (byte) ScriptConnection.constants[1];
                    bytes4[ScriptConnection.constants[35]] = (byte) ScriptConnection.constants[70];
                    bytes4[ScriptConnection.constants[37]] = (byte) ScriptConnection.constants[1];
                    bytes4[ScriptConnection.constants[38]] = (byte) ScriptConnection.constants[90];
                    bytes4[ScriptConnection.constants[40]] = (byte) ScriptConnection.constants[1];
                    bytes4[ScriptConnection.constants[41]] = (byte) ScriptConnection.constants[42];
                    // Autoflush is on because constants[3] is 1, so println sends the handshake
                    // before the blocking readLine below; without it the line could sit in the
                    // buffer while both sides wait.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(bytesToString2, StringDecoder.bytesToString(bytes4))), ScriptConnection.constants[3] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // Same index and value pairs as the writer's encoding tables.
                    final byte[] bytes5 = new byte[ScriptConnection.constants[2]];
                    bytes5[ScriptConnection.constants[1]] = (byte) ScriptConnection.constants[1];
                    bytes5[ScriptConnection.constants[3]] = (byte) ScriptConnection.constants[50];
                    bytes5[ScriptConnection.constants[5]] = (byte) ScriptConnection.constants[1];
                    bytes5[ScriptConnection.constants[6]] = (byte) ScriptConnection.constants[13];
                    bytes5[ScriptConnection.constants[8]] = (byte) ScriptConnection.constants[1];
                    bytes5[ScriptConnection.constants[9]] = (byte) ScriptConnection.constants[0];
                    bytes5[ScriptConnection.constants[11]] = (byte) ScriptConnection.constants[1];
                    bytes5[ScriptConnection.constants[12]] = (byte) ScriptConnection.constants[50];
                    bytes5[ScriptConnection.constants[14]] = (byte) ScriptConnection.constants[1];
                    bytes5[ScriptConnection.constants[15]] = (byte) ScriptConnection.constants[4];
                    bytes5[ScriptConnection.constants[17]] = (byte) ScriptConnection.constants[1];
                    bytes5[ScriptConnection.constants[18]] = (byte) ScriptConnection.constants[50];
                    bytes5[ScriptConnection.constants[20]] = (byte) ScriptConnection.constants[1];
                    bytes5[ScriptConnection.constants[21]] = (byte) ScriptConnection.constants[7];
                    bytes5[ScriptConnection.constants[22]] = (byte) ScriptConnection.constants[1];
                    bytes5[ScriptConnection.constants[23]] = (byte) ScriptConnection.constants[85];
                    final String bytesToString3 = StringDecoder.bytesToString(bytes5);
                    final byte[] bytes6 = new byte[ScriptConnection.constants[25]];
                    bytes6[ScriptConnection.constants[1]] = (byte) ScriptConnection.constants[1];
                    bytes6[ScriptConnection.constants[3]] = (byte) ScriptConnection.constants[67];
                    bytes6[ScriptConnection.constants[5]] = (byte) ScriptConnection.constants[1];
                    bytes6[ScriptConnection.constants[6]] = (byte) ScriptConnection.constants[86];
                    bytes6[ScriptConnection.constants[8]] = (byte) ScriptConnection.constants[1];
                    bytes6[ScriptConnection.constants[9]] = (byte) ScriptConnection.constants[87];
                    bytes6[ScriptConnection.constants[11]] = (byte) ScriptConnection.constants[1];
                    bytes6[ScriptConnection.constants[12]] = (byte) ScriptConnection.constants[0];
                    bytes6[ScriptConnection.constants[14]] = (byte) ScriptConnection.constants[1];
                    bytes6[ScriptConnection.constants[15]] = (byte) ScriptConnection.constants[33];
                    bytes6[ScriptConnection.constants[17]] = (byte) ScriptConnection.constants[1];
                    bytes6[ScriptConnection.constants[18]] = (byte) ScriptConnection.constants[88];
                    bytes6[ScriptConnection.constants[20]] = (byte) ScriptConnection.constants[1];
                    bytes6[ScriptConnection.constants[21]] = (byte) ScriptConnection.constants[49];
                    bytes6[ScriptConnection.constants[22]] = (byte) ScriptConnection.constants[1];
                    bytes6[ScriptConnection.constants[23]] = (byte) ScriptConnection.constants[30];
                    bytes6[ScriptConnection.constants[2]] = (byte) ScriptConnection.constants[1];
                    bytes6[ScriptConnection.constants[32]] = (byte) ScriptConnection.constants[89];
                    bytes6[ScriptConnection.constants[34]] = (byte) ScriptConnection.constants[1];
                    bytes6[ScriptConnection.constants[35]] = (byte) ScriptConnection.constants[70];
                    bytes6[ScriptConnection.constants[37]] = (byte) ScriptConnection.constants[1];
                    bytes6[ScriptConnection.constants[38]] = (byte) ScriptConnection.constants[90];
                    bytes6[ScriptConnection.constants[40]] = (byte) ScriptConnection.constants[1];
                    bytes6[ScriptConnection.constants[41]] = (byte) ScriptConnection.constants[42];
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(bytesToString3, StringDecoder.bytesToString(bytes6))));
                    // The handshake is written only while authOk is false. If a pass is
                    // authenticated but the server table then fails to parse, authOk stays true,
                    // so the next pass writes nothing and waits for the server to send first.
                    if (!ScriptConnection.authOk) {
                        // GameScreen2.handshake goes out as one line.
                        printWriter.println(GameScreen2.handshake);
                        // From now on the default popup is skipped, even if this handshake turns
                        // out to be rejected.
                        ScriptConnection.greetingSent = (ScriptConnection.constants[3] != 0);
                    }
                    // Blocks until the server sends a line. A closed stream gives null, the trim
                    // then throws, and the catch below shows the fixed popup.
                    final String trim = bufferedReader.readLine().trim();
                    // Expected reply: this pair of tables yields the string that the trimmed first
                    // line must equal exactly.
                    final byte[] bytes7 = new byte[ScriptConnection.constants[2]];
                    bytes7[ScriptConnection.constants[1]] = (byte) ScriptConnection.constants[1];
                    bytes7[ScriptConnection.constants[3]] = (byte) ScriptConnection.constants[51];
                    bytes7[ScriptConnection.constants[5]] = (byte) ScriptConnection.constants[1];
                    bytes7[ScriptConnection.constants[6]] = (byte) ScriptConnection.constants[10];
                    bytes7[ScriptConnection.constants[8]] = (byte) ScriptConnection.constants[1];
                    bytes7[ScriptConnection.constants[9]] = (byte) ScriptConnection.constants[49];
                    bytes7[ScriptConnection.constants[11]] = (byte) ScriptConnection.constants[1];
                    bytes7[ScriptConnection.constants[12]] = (byte) ScriptConnection.constants[51];
                    bytes7[ScriptConnection.constants[14]] = (byte) ScriptConnection.constants[1];
                    bytes7[ScriptConnection.constants[15]] = (byte) ScriptConnection.constants[10];
                    bytes7[ScriptConnection.constants[17]] = (byte) ScriptConnection.constants[1];
                    bytes7[ScriptConnection.constants[18]] = (byte) ScriptConnection.constants[36];
                    bytes7[ScriptConnection.constants[20]] = (byte) ScriptConnection.constants[1];
                    bytes7[ScriptConnection.constants[21]] = (byte) ScriptConnection.constants[19];
                    bytes7[ScriptConnection.constants[22]] = (byte) ScriptConnection.constants[1];
                    bytes7[ScriptConnection.constants[23]] = (byte) ScriptConnection.constants[50];
                    final String bytesToString4 = StringDecoder.bytesToString(bytes7);
                    final byte[] bytes8 = new byte[ScriptConnection.constants[25]];
                    bytes8[ScriptConnection.constants[1]] = (byte) ScriptConnection.constants[1];
                    bytes8[ScriptConnection.constants[3]] = (byte) ScriptConnection.constants[91];
                    bytes8[ScriptConnection.constants[5]] = (byte) ScriptConnection.constants[1];
                    bytes8[ScriptConnection.constants[6]] = (byte) ScriptConnection.constants[60];
                    bytes8[ScriptConnection.constants[8]] = (byte) ScriptConnection.constants[1];
                    bytes8[ScriptConnection.constants[9]] = (byte) ScriptConnection.constants[92];
                    bytes8[ScriptConnection.constants[11]] = (byte) ScriptConnection.constants[1];
                    bytes8[ScriptConnection.constants[12]] = (byte) ScriptConnection.constants[53];
                    bytes8[ScriptConnection.constants[14]] = (byte) ScriptConnection.constants[1];
                    bytes8[ScriptConnection.constants[15]] = (byte) ScriptConnection.constants[92];
                    bytes8[ScriptConnection.constants[17]] = (byte) ScriptConnection.constants[1];
                    bytes8[ScriptConnection.constants[18]] = (byte) ScriptConnection.constants[55];
                    bytes8[ScriptConnection.constants[20]] = (byte) ScriptConnection.constants[1];
                    bytes8[ScriptConnection.constants[21]] = (byte) ScriptConnection.constants[86];
                    bytes8[ScriptConnection.constants[22]] = (byte) ScriptConnection.constants[1];
                    bytes8[ScriptConnection.constants[23]] = (byte) ScriptConnection.constants[93];
                    bytes8[ScriptConnection.constants[2]] = (byte) ScriptConnection.constants[1];
                    bytes8[ScriptConnection.constants[32]] = (byte) ScriptConnection.constants[89];
                    bytes8[ScriptConnection.constants[34]] = (byte) ScriptConnection.constants[1];
                    bytes8[ScriptConnection.constants[35]] = (byte) ScriptConnection.constants[94];
                    bytes8[ScriptConnection.constants[37]] = (byte) ScriptConnection.constants[1];
                    bytes8[ScriptConnection.constants[38]] = (byte) ScriptConnection.constants[54];
                    bytes8[ScriptConnection.constants[40]] = (byte) ScriptConnection.constants[1];
                    bytes8[ScriptConnection.constants[41]] = (byte) ScriptConnection.constants[42];
                    // authOk is overwritten on every pass, so one mismatch turns a previously
                    // matched session back to sending the handshake.
                    ScriptConnection.authOk = trim.equals(StringDecoder.decryptBlowfish(bytesToString4, StringDecoder.bytesToString(bytes8)));
                    // Reply read after a match, in this order: a heading line, a count, that many
                    // body lines, a closing line, a server-table line and a pending-list line.
                    if (ScriptConnection.authOk) {
                        final String line = bufferedReader.readLine();
                        // A non-numeric count throws NumberFormatException into the outer catch; a
                        // count of 0 or less leaves the body empty.
                        final int int1 = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        int i = ScriptConnection.constants[1];
                        // Each body line is followed by the separator that open splits on, since
                        // its tables use the same pairs. A count of 2 with lines X and Y yields X,
                        // separator, Y, separator.
                        while (lt(i, int1)) {
                            sb.append(bufferedReader.readLine());
                            final byte[] bytes9 = new byte[ScriptConnection.constants[2]];
                            bytes9[ScriptConnection.constants[1]] = (byte) ScriptConnection.constants[1];
                            bytes9[ScriptConnection.constants[3]] = (byte) ScriptConnection.constants[4];
                            bytes9[ScriptConnection.constants[5]] = (byte) ScriptConnection.constants[1];
                            bytes9[ScriptConnection.constants[6]] = (byte) ScriptConnection.constants[7];
                            bytes9[ScriptConnection.constants[8]] = (byte) ScriptConnection.constants[1];
                            bytes9[ScriptConnection.constants[9]] = (byte) ScriptConnection.constants[10];
                            bytes9[ScriptConnection.constants[11]] = (byte) ScriptConnection.constants[1];
                            bytes9[ScriptConnection.constants[12]] = (byte) ScriptConnection.constants[13];
                            bytes9[ScriptConnection.constants[14]] = (byte) ScriptConnection.constants[1];
                            bytes9[ScriptConnection.constants[15]] = (byte) ScriptConnection.constants[16];
                            bytes9[ScriptConnection.constants[17]] = (byte) ScriptConnection.constants[1];
                            bytes9[ScriptConnection.constants[18]] = (byte) ScriptConnection.constants[19];
                            bytes9[ScriptConnection.constants[20]] = (byte) ScriptConnection.constants[1];
                            bytes9[ScriptConnection.constants[21]] = (byte) ScriptConnection.constants[7];
                            bytes9[ScriptConnection.constants[22]] = (byte) ScriptConnection.constants[1];
                            bytes9[ScriptConnection.constants[23]] = (byte) ScriptConnection.constants[24];
                            final String bytesToString5 = StringDecoder.bytesToString(bytes9);
                            final byte[] bytes10 = new byte[ScriptConnection.constants[25]];
                            bytes10[ScriptConnection.constants[1]] = (byte) ScriptConnection.constants[1];
                            bytes10[ScriptConnection.constants[3]] = (byte) ScriptConnection.constants[26];
                            bytes10[ScriptConnection.constants[5]] = (byte) ScriptConnection.constants[1];
                            bytes10[ScriptConnection.constants[6]] = (byte) ScriptConnection.constants[27];
                            bytes10[ScriptConnection.constants[8]] = (byte) ScriptConnection.constants[1];
                            bytes10[ScriptConnection.constants[9]] = (byte) ScriptConnection.constants[0];
                            bytes10[ScriptConnection.constants[11]] = (byte) ScriptConnection.constants[1];
                            bytes10[ScriptConnection.constants[12]] = (byte) ScriptConnection.constants[28];
                            bytes10[ScriptConnection.constants[14]] = (byte) ScriptConnection.constants[1];
                            bytes10[ScriptConnection.constants[15]] = (byte) ScriptConnection.constants[19];
                            bytes10[ScriptConnection.constants[17]] = (byte) ScriptConnection.constants[1];
                            bytes10[ScriptConnection.constants[18]] = (byte) ScriptConnection.constants[29];
                            bytes10[ScriptConnection.constants[20]] = (byte) ScriptConnection.constants[1];
                            bytes10[ScriptConnection.constants[21]] = (byte) ScriptConnection.constants[30];
                            bytes10[ScriptConnection.constants[22]] = (byte) ScriptConnection.constants[1];
                            bytes10[ScriptConnection.constants[23]] = (byte) ScriptConnection.constants[31];
                            bytes10[ScriptConnection.constants[2]] = (byte) ScriptConnection.constants[1];
                            bytes10[ScriptConnection.constants[32]] = (byte) ScriptConnection.constants[33];
                            bytes10[ScriptConnection.constants[34]] = (byte) ScriptConnection.constants[1];
                            bytes10[ScriptConnection.constants[35]] = (byte) ScriptConnection.constants[36];
                            bytes10[ScriptConnection.constants[37]] = (byte) ScriptConnection.constants[1];
                            bytes10[ScriptConnection.constants[38]] = (byte) ScriptConnection.constants[39];
                            bytes10[ScriptConnection.constants[40]] = (byte) ScriptConnection.constants[1];
                            bytes10[ScriptConnection.constants[41]] = (byte) ScriptConnection.constants[42];
                            sb.append(StringDecoder.decryptBlowfish(bytesToString5, StringDecoder.bytesToString(bytes10)));
                            "".length();
                            ++i;
                            "".length();
                            if (" ".length() << " ".length() < 0) {
                                return;
                            }
                        }
                        // Closing line read straight after the body.
                        final String line2 = bufferedReader.readLine();
                        // messages receives exactly three entries, in order: heading, joined body,
                        // closing line.
                        ConnectScreen2.messages.addElement(line);
                        ConnectScreen2.messages.addElement(sb.toString());
                        ConnectScreen2.messages.addElement(line2);
                        // line3 is the server table and line4 the pending list; both are read
                        // before either is parsed.
                        final String line3 = bufferedReader.readLine();
                        final String line4 = bufferedReader.readLine();
                        // List delimiter: the server-table split further down rebuilds the same
                        // pairs, so both lines are split on one delimiter.
                        final byte[] bytes11 = new byte[ScriptConnection.constants[2]];
                        bytes11[ScriptConnection.constants[1]] = (byte) ScriptConnection.constants[1];
                        bytes11[ScriptConnection.constants[3]] = (byte) ScriptConnection.constants[0];
                        bytes11[ScriptConnection.constants[5]] = (byte) ScriptConnection.constants[1];
                        bytes11[ScriptConnection.constants[6]] = (byte) ScriptConnection.constants[4];
                        bytes11[ScriptConnection.constants[8]] = (byte) ScriptConnection.constants[1];
                        bytes11[ScriptConnection.constants[9]] = (byte) ScriptConnection.constants[50];
                        bytes11[ScriptConnection.constants[11]] = (byte) ScriptConnection.constants[1];
                        bytes11[ScriptConnection.constants[12]] = (byte) ScriptConnection.constants[70];
                        bytes11[ScriptConnection.constants[14]] = (byte) ScriptConnection.constants[1];
                        bytes11[ScriptConnection.constants[15]] = (byte) ScriptConnection.constants[4];
                        bytes11[ScriptConnection.constants[17]] = (byte) ScriptConnection.constants[1];
                        bytes11[ScriptConnection.constants[18]] = (byte) ScriptConnection.constants[36];
                        bytes11[ScriptConnection.constants[20]] = (byte) ScriptConnection.constants[1];
                        bytes11[ScriptConnection.constants[21]] = (byte) ScriptConnection.constants[95];
                        bytes11[ScriptConnection.constants[22]] = (byte) ScriptConnection.constants[1];
                        bytes11[ScriptConnection.constants[23]] = (byte) ScriptConnection.constants[16];
                        final String bytesToString6 = StringDecoder.bytesToString(bytes11);
                        final byte[] bytes12 = new byte[ScriptConnection.constants[25]];
                        bytes12[ScriptConnection.constants[1]] = (byte) ScriptConnection.constants[1];
                        bytes12[ScriptConnection.constants[3]] = (byte) ScriptConnection.constants[50];
                        bytes12[ScriptConnection.constants[5]] = (byte) ScriptConnection.constants[1];
                        bytes12[ScriptConnection.constants[6]] = (byte) ScriptConnection.constants[91];
                        bytes12[ScriptConnection.constants[8]] = (byte) ScriptConnection.constants[1];
                        bytes12[ScriptConnection.constants[9]] = (byte) ScriptConnection.constants[88];
                        bytes12[ScriptConnection.constants[11]] = (byte) ScriptConnection.constants[1];
                        bytes12[ScriptConnection.constants[12]] = (byte) ScriptConnection.constants[31];
                        bytes12[ScriptConnection.constants[14]] = (byte) ScriptConnection.constants[1];
                        bytes12[ScriptConnection.constants[15]] = (byte) ScriptConnection.constants[96];
                        bytes12[ScriptConnection.constants[17]] = (byte) ScriptConnection.constants[1];
                        bytes12[ScriptConnection.constants[18]] = (byte) ScriptConnection.constants[50];
                        bytes12[ScriptConnection.constants[20]] = (byte) ScriptConnection.constants[1];
                        bytes12[ScriptConnection.constants[21]] = (byte) ScriptConnection.constants[56];
                        bytes12[ScriptConnection.constants[22]] = (byte) ScriptConnection.constants[1];
                        bytes12[ScriptConnection.constants[23]] = (byte) ScriptConnection.constants[97];
                        bytes12[ScriptConnection.constants[2]] = (byte) ScriptConnection.constants[1];
                        bytes12[ScriptConnection.constants[32]] = (byte) ScriptConnection.constants[70];
                        bytes12[ScriptConnection.constants[34]] = (byte) ScriptConnection.constants[1];
                        bytes12[ScriptConnection.constants[35]] = (byte) ScriptConnection.constants[26];
                        bytes12[ScriptConnection.constants[37]] = (byte) ScriptConnection.constants[1];
                        bytes12[ScriptConnection.constants[38]] = (byte) ScriptConnection.constants[54];
                        bytes12[ScriptConnection.constants[40]] = (byte) ScriptConnection.constants[1];
                        bytes12[ScriptConnection.constants[41]] = (byte) ScriptConnection.constants[42];
                        final String[] splitString = GameLoop.splitString(line4, StringDecoder.decryptBlowfish(bytesToString6, StringDecoder.bytesToString(bytes12)));
                        int j = ScriptConnection.constants[1];
                        // Entries are trimmed and appended; pending is not emptied first, so
                        // repeated successful passes add to what is already there. After clears
                        // pending is null, and the call throws into the outer catch.
                        while (lt(j, splitString.length)) {
                            ScriptConnection.pending.addElement(splitString[j].trim());
                            ++j;
                            "".length();
                            if (" ".length() <= 0) {
                                return;
                            }
                        }
                        // The active dialog is closed before the server table is applied. This,
                        // the messages and the pending entries stay in place even if the table
                        // below fails to parse.
                        GameCanvas.activeDialog = null;
                        try {
                            // Same delimiter pairs as used for the pending list.
                            final byte[] bytes13 = new byte[ScriptConnection.constants[2]];
                            bytes13[ScriptConnection.constants[1]] = (byte) ScriptConnection.constants[1];
                            bytes13[ScriptConnection.constants[3]] = (byte) ScriptConnection.constants[0];
                            bytes13[ScriptConnection.constants[5]] = (byte) ScriptConnection.constants[1];
                            bytes13[ScriptConnection.constants[6]] = (byte) ScriptConnection.constants[4];
                            bytes13[ScriptConnection.constants[8]] = (byte) ScriptConnection.constants[1];
                            bytes13[ScriptConnection.constants[9]] = (byte) ScriptConnection.constants[50];
                            bytes13[ScriptConnection.constants[11]] = (byte) ScriptConnection.constants[1];
                            bytes13[ScriptConnection.constants[12]] = (byte) ScriptConnection.constants[70];
                            bytes13[ScriptConnection.constants[14]] = (byte) ScriptConnection.constants[1];
                            bytes13[ScriptConnection.constants[15]] = (byte) ScriptConnection.constants[4];
                            bytes13[ScriptConnection.constants[17]] = (byte) ScriptConnection.constants[1];
                            bytes13[ScriptConnection.constants[18]] = (byte) ScriptConnection.constants[36];
                            bytes13[ScriptConnection.constants[20]] = (byte) ScriptConnection.constants[1];
                            bytes13[ScriptConnection.constants[21]] = (byte) ScriptConnection.constants[95];
                            bytes13[ScriptConnection.constants[22]] = (byte) ScriptConnection.constants[1];
                            bytes13[ScriptConnection.constants[23]] = (byte) ScriptConnection.constants[16];
                            final String bytesToString7 = StringDecoder.bytesToString(bytes13);
                            final byte[] bytes14 = new byte[ScriptConnection.constants[25]];
                            bytes14[ScriptConnection.constants[1]] = (byte) ScriptConnection.constants[1];
                            bytes14[ScriptConnection.constants[3]] = (byte) ScriptConnection.constants[50];
                            bytes14[ScriptConnection.constants[5]] = (byte) ScriptConnection.constants[1];
                            bytes14[ScriptConnection.constants[6]] = (byte) ScriptConnection.constants[91];
                            bytes14[ScriptConnection.constants[8]] = (byte) ScriptConnection.constants[1];
                            bytes14[ScriptConnection.constants[9]] = (byte) ScriptConnection.constants[88];
                            bytes14[ScriptConnection.constants[11]] = (byte) ScriptConnection.constants[1];
                            bytes14[ScriptConnection.constants[12]] = (byte) ScriptConnection.constants[31];
                            bytes14[ScriptConnection.constants[14]] = (byte) ScriptConnection.constants[1];
                            bytes14[ScriptConnection.constants[15]] = (byte) ScriptConnection.constants[96];
                            bytes14[ScriptConnection.constants[17]] = (byte) ScriptConnection.constants[1];
                            bytes14[ScriptConnection.constants[18]] = (byte) ScriptConnection.constants[50];
                            bytes14[ScriptConnection.constants[20]] = (byte) ScriptConnection.constants[1];
                            bytes14[ScriptConnection.constants[21]] = (byte) ScriptConnection.constants[56];
                            bytes14[ScriptConnection.constants[22]] = (byte) ScriptConnection.constants[1];
                            bytes14[ScriptConnection.constants[23]] = (byte) ScriptConnection.constants[97];
                            bytes14[ScriptConnection.constants[2]] = (byte) ScriptConnection.constants[1];
                            bytes14[ScriptConnection.constants[32]] = (byte) ScriptConnection.constants[70];
                            bytes14[ScriptConnection.constants[34]] = (byte) ScriptConnection.constants[1];
                            bytes14[ScriptConnection.constants[35]] = (byte) ScriptConnection.constants[26];
                            bytes14[ScriptConnection.constants[37]] = (byte) ScriptConnection.constants[1];
                            bytes14[ScriptConnection.constants[38]] = (byte) ScriptConnection.constants[54];
                            bytes14[ScriptConnection.constants[40]] = (byte) ScriptConnection.constants[1];
                            bytes14[ScriptConnection.constants[41]] = (byte) ScriptConnection.constants[42];
                            final String[] splitString2 = GameLoop.splitString(line3, StringDecoder.decryptBlowfish(bytesToString7, StringDecoder.bytesToString(bytes14)));
                            // All five arrays are replaced before any entry is parsed, so a
                            // failure part-way leaves them at full size with the later slots still
                            // null or zero.
                            MainMidlet.names = new String[splitString2.length];
                            MainMidlet.values = new String[splitString2.length];
                            MainMidlet.ports = new short[splitString2.length];
                            MainMidlet.types = new byte[splitString2.length];
                            MainMidlet.indexes = new int[splitString2.length];
                            int k = ScriptConnection.constants[1];
                            // Each entry is trimmed and split by a field delimiter into at least
                            // four fields: name, value, a short for ports and a byte for types. An
                            // entry with fields A, B, 443 and 1 fills slot k with A, B, 443 and 1.
                            while (lt(k, splitString2.length)) {
                                final String trim2 = splitString2[k].trim();
                                // Field delimiter tables, used only for splitting a single server
                                // entry.
                                final byte[] bytes15 = new byte[ScriptConnection.constants[2]];
                                bytes15[ScriptConnection.constants[1]] = (byte) ScriptConnection.constants[1];
                                bytes15[ScriptConnection.constants[3]] = (byte) ScriptConnection.constants[98];
                                bytes15[ScriptConnection.constants[5]] = (byte) ScriptConnection.constants[1];
                                bytes15[ScriptConnection.constants[6]] = (byte) ScriptConnection.constants[19];
                                bytes15[ScriptConnection.constants[8]] = (byte) ScriptConnection.constants[1];
                                bytes15[ScriptConnection.constants[9]] = (byte) ScriptConnection.constants[13];
                                bytes15[ScriptConnection.constants[11]] = (byte) ScriptConnection.constants[1];
                                bytes15[ScriptConnection.constants[12]] = (byte) ScriptConnection.constants[95];
                                bytes15[ScriptConnection.constants[14]] = (byte) ScriptConnection.constants[1];
                                bytes15[ScriptConnection.constants[15]] = (byte) ScriptConnection.constants[4];
                                bytes15[ScriptConnection.constants[17]] = (byte) ScriptConnection.constants[1];
                                bytes15[ScriptConnection.constants[18]] = (byte) ScriptConnection.constants[19];
                                bytes15[ScriptConnection.constants[20]] = (byte) ScriptConnection.constants[1];
                                bytes15[ScriptConnection.constants[21]] = (byte) ScriptConnection.constants[49];
                                bytes15[ScriptConnection.constants[22]] = (byte) ScriptConnection.constants[1];
                                bytes15[ScriptConnection.constants[23]] = (byte) ScriptConnection.constants[51];
                                final String bytesToString8 = StringDecoder.bytesToString(bytes15);
                                final byte[] bytes16 = new byte[ScriptConnection.constants[25]];
                                bytes16[ScriptConnection.constants[1]] = (byte) ScriptConnection.constants[1];
                                bytes16[ScriptConnection.constants[3]] = (byte) ScriptConnection.constants[16];
                                bytes16[ScriptConnection.constants[5]] = (byte) ScriptConnection.constants[1];
                                bytes16[ScriptConnection.constants[6]] = (byte) ScriptConnection.constants[99];
                                bytes16[ScriptConnection.constants[8]] = (byte) ScriptConnection.constants[1];
                                bytes16[ScriptConnection.constants[9]] = (byte) ScriptConnection.constants[60];
                                bytes16[ScriptConnection.constants[11]] = (byte) ScriptConnection.constants[1];
                                bytes16[ScriptConnection.constants[12]] = (byte) ScriptConnection.constants[51];
                                bytes16[ScriptConnection.constants[14]] = (byte) ScriptConnection.constants[1];
                                bytes16[ScriptConnection.constants[15]] = (byte) ScriptConnection.constants[4];
                                bytes16[ScriptConnection.constants[17]] = (byte) ScriptConnection.constants[1];
                                bytes16[ScriptConnection.constants[18]] = (byte) ScriptConnection.constants[50];
                                bytes16[ScriptConnection.constants[20]] = (byte) ScriptConnection.constants[1];
                                bytes16[ScriptConnection.constants[21]] = (byte) ScriptConnection.constants[100];
                                bytes16[ScriptConnection.constants[22]] = (byte) ScriptConnection.constants[1];
                                bytes16[ScriptConnection.constants[23]] = (byte) ScriptConnection.constants[101];
                                bytes16[ScriptConnection.constants[2]] = (byte) ScriptConnection.constants[1];
                                bytes16[ScriptConnection.constants[32]] = (byte) ScriptConnection.constants[102];
                                bytes16[ScriptConnection.constants[34]] = (byte) ScriptConnection.constants[1];
                                bytes16[ScriptConnection.constants[35]] = (byte) ScriptConnection.constants[89];
                                bytes16[ScriptConnection.constants[37]] = (byte) ScriptConnection.constants[1];
                                bytes16[ScriptConnection.constants[38]] = (byte) ScriptConnection.constants[4];
                                bytes16[ScriptConnection.constants[40]] = (byte) ScriptConnection.constants[1];
                                bytes16[ScriptConnection.constants[41]] = (byte) ScriptConnection.constants[42];
                                final String[] splitString3 = GameLoop.splitString(trim2, StringDecoder.decryptBlowfish(bytesToString8, StringDecoder.bytesToString(bytes16)));
                                MainMidlet.names[k] = splitString3[ScriptConnection.constants[1]];
                                MainMidlet.values[k] = splitString3[ScriptConnection.constants[3]];
                                // Short.parseShort and Byte.parseByte throw NumberFormatException
                                // for text outside -32768 to 32767 and -128 to 127; that, or fewer
                                // than four fields, goes to the catch below.
                                MainMidlet.ports[k] = Short.parseShort(splitString3[ScriptConnection.constants[5]]);
                                MainMidlet.types[k] = Byte.parseByte(splitString3[ScriptConnection.constants[6]]);
                                // indexes starts as 0, 1, 2 and so on, recording each entry's
                                // position in the received table.
                                MainMidlet.indexes[k] = k;
                                ++k;
                                "".length();
                                if (((0x50 ^ 0x27 ^ (0x86 ^ 0xBF) << " ".length()) << (" ".length() << " ".length()) & (((0x7F ^ 0x72) << "   ".length() ^ (0xF5 ^ 0x98)) << (" ".length() << " ".length()) ^ -" ".length())) != 0x0) {
                                    return;
                                }
                            }
                            // Reached only after every entry has parsed: the config is saved,
                            // record stores cleared, views rebuilt and the scene refreshed, in
                            // that order, before the loop is told to stop.
                            MainMidlet.saveConfig();
                            RecordSyncClient.clearRecordStores();
                            GameCanvas.reinitViews();
                            GameCanvas.sceneManager.refresh();
                            // constants[1] is 0, so running becomes false and the while test ends
                            // the loop after this pass.
                            ScriptConnection.running = (ScriptConnection.constants[1] != 0);
                        }
                        catch (Exception ex) {
                            // A bad server table shows a fixed popup built from these tables;
                            // running stays true, so the loop tries again after the next wait.
                            final byte[] bytes17 = new byte[ScriptConnection.constants[2]];
                            bytes17[ScriptConnection.constants[1]] = (byte) ScriptConnection.constants[1];
                            bytes17[ScriptConnection.constants[3]] = (byte) ScriptConnection.constants[50];
                            bytes17[ScriptConnection.constants[5]] = (byte) ScriptConnection.constants[1];
                            bytes17[ScriptConnection.constants[6]] = (byte) ScriptConnection.constants[36];
                            bytes17[ScriptConnection.constants[8]] = (byte) ScriptConnection.constants[1];
                            bytes17[ScriptConnection.constants[9]] = (byte) ScriptConnection.constants[13];
                            bytes17[ScriptConnection.constants[11]] = (byte) ScriptConnection.constants[1];
                            bytes17[ScriptConnection.constants[12]] = (byte) ScriptConnection.constants[36];
                            bytes17[ScriptConnection.constants[14]] = (byte) ScriptConnection.constants[1];
                            bytes17[ScriptConnection.constants[15]] = (byte) ScriptConnection.constants[85];
                            bytes17[ScriptConnection.constants[17]] = (byte) ScriptConnection.constants[1];
                            bytes17[ScriptConnection.constants[18]] = (byte) ScriptConnection.constants[51];
                            bytes17[ScriptConnection.constants[20]] = (byte) ScriptConnection.constants[1];
                            bytes17[ScriptConnection.constants[21]] = (byte) ScriptConnection.constants[16];
                            bytes17[ScriptConnection.constants[22]] = (byte) ScriptConnection.constants[1];
                            bytes17[ScriptConnection.constants[23]] = (byte) ScriptConnection.constants[50];
                            final String bytesToString9 = StringDecoder.bytesToString(bytes17);
                            final byte[] bytes18 = new byte[ScriptConnection.constants[103]];
                            bytes18[ScriptConnection.constants[1]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[3]] = (byte) ScriptConnection.constants[67];
                            bytes18[ScriptConnection.constants[5]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[6]] = (byte) ScriptConnection.constants[104];
                            bytes18[ScriptConnection.constants[8]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[9]] = (byte) ScriptConnection.constants[57];
                            bytes18[ScriptConnection.constants[11]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[12]] = (byte) ScriptConnection.constants[105];
                            bytes18[ScriptConnection.constants[14]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[15]] = (byte) ScriptConnection.constants[91];
                            bytes18[ScriptConnection.constants[17]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[18]] = (byte) ScriptConnection.constants[87];
                            bytes18[ScriptConnection.constants[20]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[21]] = (byte) ScriptConnection.constants[10];
                            bytes18[ScriptConnection.constants[22]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[23]] = (byte) ScriptConnection.constants[58];
                            bytes18[ScriptConnection.constants[2]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[32]] = (byte) ScriptConnection.constants[106];
                            bytes18[ScriptConnection.constants[34]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[35]] = (byte) ScriptConnection.constants[7];
                            bytes18[ScriptConnection.constants[37]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[38]] = (byte) ScriptConnection.constants[53];
                            bytes18[ScriptConnection.constants[40]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[41]] = (byte) ScriptConnection.constants[88];
                            bytes18[ScriptConnection.constants[25]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[59]] = (byte) ScriptConnection.constants[101];
                            bytes18[ScriptConnection.constants[61]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[62]] = (byte) ScriptConnection.constants[107];
                            bytes18[ScriptConnection.constants[63]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[64]] = (byte) ScriptConnection.constants[92];
                            bytes18[ScriptConnection.constants[65]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[66]] = (byte) ScriptConnection.constants[57];
                            bytes18[ScriptConnection.constants[68]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[69]] = (byte) ScriptConnection.constants[86];
                            bytes18[ScriptConnection.constants[71]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[72]] = (byte) ScriptConnection.constants[67];
                            bytes18[ScriptConnection.constants[73]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[74]] = (byte) ScriptConnection.constants[19];
                            bytes18[ScriptConnection.constants[75]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[76]] = (byte) ScriptConnection.constants[98];
                            bytes18[ScriptConnection.constants[77]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[78]] = (byte) ScriptConnection.constants[30];
                            bytes18[ScriptConnection.constants[79]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[67]] = (byte) ScriptConnection.constants[90];
                            bytes18[ScriptConnection.constants[80]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[81]] = (byte) ScriptConnection.constants[26];
                            bytes18[ScriptConnection.constants[82]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[83]] = (byte) ScriptConnection.constants[28];
                            bytes18[ScriptConnection.constants[4]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[7]] = (byte) ScriptConnection.constants[103];
                            bytes18[ScriptConnection.constants[36]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[50]] = (byte) ScriptConnection.constants[108];
                            bytes18[ScriptConnection.constants[16]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[70]] = (byte) ScriptConnection.constants[16];
                            bytes18[ScriptConnection.constants[51]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[19]] = (byte) ScriptConnection.constants[97];
                            bytes18[ScriptConnection.constants[49]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[24]] = (byte) ScriptConnection.constants[26];
                            bytes18[ScriptConnection.constants[109]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[110]] = (byte) ScriptConnection.constants[57];
                            bytes18[ScriptConnection.constants[111]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[42]] = (byte) ScriptConnection.constants[112];
                            bytes18[ScriptConnection.constants[113]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[114]] = (byte) ScriptConnection.constants[100];
                            bytes18[ScriptConnection.constants[45]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[101]] = (byte) ScriptConnection.constants[102];
                            bytes18[ScriptConnection.constants[112]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[99]] = (byte) ScriptConnection.constants[10];
                            bytes18[ScriptConnection.constants[115]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[52]] = (byte) ScriptConnection.constants[100];
                            bytes18[ScriptConnection.constants[116]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[108]] = (byte) ScriptConnection.constants[29];
                            bytes18[ScriptConnection.constants[60]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[87]] = (byte) ScriptConnection.constants[83];
                            bytes18[ScriptConnection.constants[117]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[118]] = (byte) ScriptConnection.constants[87];
                            bytes18[ScriptConnection.constants[119]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[53]] = (byte) ScriptConnection.constants[101];
                            bytes18[ScriptConnection.constants[33]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[89]] = (byte) ScriptConnection.constants[49];
                            bytes18[ScriptConnection.constants[31]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[93]] = (byte) ScriptConnection.constants[36];
                            bytes18[ScriptConnection.constants[58]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[56]] = (byte) ScriptConnection.constants[91];
                            bytes18[ScriptConnection.constants[96]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[39]] = (byte) ScriptConnection.constants[39];
                            bytes18[ScriptConnection.constants[27]] = (byte) ScriptConnection.constants[1];
                            bytes18[ScriptConnection.constants[120]] = (byte) ScriptConnection.constants[42];
                            GameCanvas.showPopup(StringDecoder.decryptBlowfish(bytesToString9, StringDecoder.bytesToString(bytes18)));
                        }
                        "".length();
                        if (((0x6E ^ 0x67) << (" ".length() << " ".length()) & ~((0xA5 ^ 0xAC) << (" ".length() << " ".length()))) > 0) {
                            return;
                        }
                        "".length();
                        if ((((0x32 ^ 0x29) << (" ".length() << " ".length()) ^ (0x7c ^ 0x55)) & (66 + 88 - 32 + 119 ^ (0x2f ^ 2) << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
                            return;
                        }
                    }
                    else {
                        // On a mismatch the server's next line is shown as a popup; authOk is now
                        // false, so the next pass sends the handshake again.
                        GameCanvas.showPopup(bufferedReader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Any failure in the connection, the handshake or the reply parsing prints the
                    // stack trace and shows a fixed popup; the loop carries on to the next pass.
                    ex.printStackTrace();
                    // Popup text for this general failure, built and passed through
                    // decryptBlowfish like the other fixed strings.
                    final byte[] bytes19 = new byte[ScriptConnection.constants[2]];
                    bytes19[ScriptConnection.constants[1]] = (byte) ScriptConnection.constants[1];
                    bytes19[ScriptConnection.constants[3]] = (byte) ScriptConnection.constants[24];
                    bytes19[ScriptConnection.constants[5]] = (byte) ScriptConnection.constants[1];
                    bytes19[ScriptConnection.constants[6]] = (byte) ScriptConnection.constants[36];
                    bytes19[ScriptConnection.constants[8]] = (byte) ScriptConnection.constants[1];
                    bytes19[ScriptConnection.constants[9]] = (byte) ScriptConnection.constants[16];
                    bytes19[ScriptConnection.constants[11]] = (byte) ScriptConnection.constants[1];
                    bytes19[ScriptConnection.constants[12]] = (byte) ScriptConnection.constants[85];
                    bytes19[ScriptConnection.constants[14]] = (byte) ScriptConnection.constants[1];
                    bytes19[ScriptConnection.constants[15]] = (byte) ScriptConnection.constants[95];
                    bytes19[ScriptConnection.constants[17]] = (byte) ScriptConnection.constants[1];
                    bytes19[ScriptConnection.constants[18]] = (byte) ScriptConnection.constants[13];
                    bytes19[ScriptConnection.constants[20]] = (byte) ScriptConnection.constants[1];
                    bytes19[ScriptConnection.constants[21]] = (byte) ScriptConnection.constants[70];
                    bytes19[ScriptConnection.constants[22]] = (byte) ScriptConnection.constants[1];
                    bytes19[ScriptConnection.constants[23]] = (byte) ScriptConnection.constants[24];
                    final String bytesToString10 = StringDecoder.bytesToString(bytes19);
                    final byte[] bytes20 = new byte[ScriptConnection.constants[107]];
                    bytes20[ScriptConnection.constants[1]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[3]] = (byte) ScriptConnection.constants[26];
                    bytes20[ScriptConnection.constants[5]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[6]] = (byte) ScriptConnection.constants[104];
                    bytes20[ScriptConnection.constants[8]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[9]] = (byte) ScriptConnection.constants[107];
                    bytes20[ScriptConnection.constants[11]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[12]] = (byte) ScriptConnection.constants[116];
                    bytes20[ScriptConnection.constants[14]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[15]] = (byte) ScriptConnection.constants[57];
                    bytes20[ScriptConnection.constants[17]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[18]] = (byte) ScriptConnection.constants[88];
                    bytes20[ScriptConnection.constants[20]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[21]] = (byte) ScriptConnection.constants[116];
                    bytes20[ScriptConnection.constants[22]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[23]] = (byte) ScriptConnection.constants[94];
                    bytes20[ScriptConnection.constants[2]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[32]] = (byte) ScriptConnection.constants[57];
                    bytes20[ScriptConnection.constants[34]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[35]] = (byte) ScriptConnection.constants[108];
                    bytes20[ScriptConnection.constants[37]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[38]] = (byte) ScriptConnection.constants[30];
                    bytes20[ScriptConnection.constants[40]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[41]] = (byte) ScriptConnection.constants[108];
                    bytes20[ScriptConnection.constants[25]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[59]] = (byte) ScriptConnection.constants[31];
                    bytes20[ScriptConnection.constants[61]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[62]] = (byte) ScriptConnection.constants[100];
                    bytes20[ScriptConnection.constants[63]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[64]] = (byte) ScriptConnection.constants[94];
                    bytes20[ScriptConnection.constants[65]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[66]] = (byte) ScriptConnection.constants[102];
                    bytes20[ScriptConnection.constants[68]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[69]] = (byte) ScriptConnection.constants[106];
                    bytes20[ScriptConnection.constants[71]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[72]] = (byte) ScriptConnection.constants[70];
                    bytes20[ScriptConnection.constants[73]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[74]] = (byte) ScriptConnection.constants[91];
                    bytes20[ScriptConnection.constants[75]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[76]] = (byte) ScriptConnection.constants[83];
                    bytes20[ScriptConnection.constants[77]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[78]] = (byte) ScriptConnection.constants[106];
                    bytes20[ScriptConnection.constants[79]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[67]] = (byte) ScriptConnection.constants[100];
                    bytes20[ScriptConnection.constants[80]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[81]] = (byte) ScriptConnection.constants[100];
                    bytes20[ScriptConnection.constants[82]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[83]] = (byte) ScriptConnection.constants[89];
                    bytes20[ScriptConnection.constants[4]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[7]] = (byte) ScriptConnection.constants[4];
                    bytes20[ScriptConnection.constants[36]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[50]] = (byte) ScriptConnection.constants[10];
                    bytes20[ScriptConnection.constants[16]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[70]] = (byte) ScriptConnection.constants[33];
                    bytes20[ScriptConnection.constants[51]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[19]] = (byte) ScriptConnection.constants[103];
                    bytes20[ScriptConnection.constants[49]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[24]] = (byte) ScriptConnection.constants[28];
                    bytes20[ScriptConnection.constants[109]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[110]] = (byte) ScriptConnection.constants[121];
                    bytes20[ScriptConnection.constants[111]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[42]] = (byte) ScriptConnection.constants[26];
                    bytes20[ScriptConnection.constants[113]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[114]] = (byte) ScriptConnection.constants[96];
                    bytes20[ScriptConnection.constants[45]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[101]] = (byte) ScriptConnection.constants[19];
                    bytes20[ScriptConnection.constants[112]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[99]] = (byte) ScriptConnection.constants[120];
                    bytes20[ScriptConnection.constants[115]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[52]] = (byte) ScriptConnection.constants[94];
                    bytes20[ScriptConnection.constants[116]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[108]] = (byte) ScriptConnection.constants[117];
                    bytes20[ScriptConnection.constants[60]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[87]] = (byte) ScriptConnection.constants[91];
                    bytes20[ScriptConnection.constants[117]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[118]] = (byte) ScriptConnection.constants[107];
                    bytes20[ScriptConnection.constants[119]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[53]] = (byte) ScriptConnection.constants[108];
                    bytes20[ScriptConnection.constants[33]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[89]] = (byte) ScriptConnection.constants[117];
                    bytes20[ScriptConnection.constants[31]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[93]] = (byte) ScriptConnection.constants[10];
                    bytes20[ScriptConnection.constants[58]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[56]] = (byte) ScriptConnection.constants[49];
                    bytes20[ScriptConnection.constants[96]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[39]] = (byte) ScriptConnection.constants[101];
                    bytes20[ScriptConnection.constants[27]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[120]] = (byte) ScriptConnection.constants[29];
                    bytes20[ScriptConnection.constants[103]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[122]] = (byte) ScriptConnection.constants[105];
                    bytes20[ScriptConnection.constants[86]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[123]] = (byte) ScriptConnection.constants[103];
                    bytes20[ScriptConnection.constants[124]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[125]] = (byte) ScriptConnection.constants[100];
                    bytes20[ScriptConnection.constants[126]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[127]] = (byte) ScriptConnection.constants[118];
                    bytes20[ScriptConnection.constants[128]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[13]] = (byte) ScriptConnection.constants[39];
                    bytes20[ScriptConnection.constants[10]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[95]] = (byte) ScriptConnection.constants[108];
                    bytes20[ScriptConnection.constants[0]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[98]] = (byte) ScriptConnection.constants[104];
                    bytes20[ScriptConnection.constants[85]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[54]] = (byte) ScriptConnection.constants[93];
                    bytes20[ScriptConnection.constants[26]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[105]] = (byte) ScriptConnection.constants[26];
                    bytes20[ScriptConnection.constants[97]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[90]] = (byte) ScriptConnection.constants[93];
                    bytes20[ScriptConnection.constants[91]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[30]] = (byte) ScriptConnection.constants[42];
                    bytes20[ScriptConnection.constants[121]] = (byte) ScriptConnection.constants[1];
                    bytes20[ScriptConnection.constants[29]] = (byte) ScriptConnection.constants[42];
                    GameCanvas.showPopup(StringDecoder.decryptBlowfish(bytesToString10, StringDecoder.bytesToString(bytes20)));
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
                // Reached when the sleep is interrupted or the catch above itself throws; the loop
                // moves to its next test of running.
                continue;
            }
            "".length();
            if (" ".length() < -" ".length()) {
                return;
            }
        }
    }

    /**
     * Rebuilds the constants table and gives pending a fresh, empty ServerList. The table must
     * exist before any instance is created, because field initializers read it, and before any
     * other method that uses it; calling this again discards the pending entries.
     */
    public static void initStatics() {
        initConstantTable();
        ScriptConnection.pending = new ServerList();
    }

    /**
     * Opens a plain Socket to host s on port n and returns null instead of throwing when the
     * connection cannot be made, so callers must check for null.
     */
    public static Socket connect(final String s, final int n) {
        Socket socket;
        try {
            socket = new Socket(s, n);
        }
        catch (Exception ex) {
            socket = null;
        }
        return socket;
    }

    /**
     * Fills all 129 slots with fixed integers computed from literal arithmetic. No slot depends on
     * runtime state, so every call gives the same table; the slots serve as sizes, indexes, byte
     * values, layout numbers and codes throughout the class.
     */
    private static void initConstantTable() {
        (ScriptConnection.constants = new int[129])[0] = (0xbb ^ 0xa2) << (" ".length() << " ".length());
        // Evaluates to 0: 1 << 2 is 4, 4 ^ -1 is -5, and 4 & -5 has no bits set.
        ScriptConnection.constants[1] = " ".length() << (" ".length() << " ".length())
                & (" ".length() << (" ".length() << " ".length()) ^ -" ".length());
        ScriptConnection.constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Evaluates to 1; it is the floor for offset, the single-piece count in open and the
        // autoflush flag.
        ScriptConnection.constants[3] = " ".length();
        ScriptConnection.constants[4] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        // Evaluates to 2; it halves the width in handle and is the final drawText argument.
        ScriptConnection.constants[5] = " ".length() << " ".length();
        ScriptConnection.constants[6] = "   ".length();
        ScriptConnection.constants[7] = (0xb2 ^ 0x89) << " ".length() ^ (0x70 ^ 0x37);
        ScriptConnection.constants[8] = " ".length() << (" ".length() << " ".length());
        ScriptConnection.constants[9] = 119 + 169 - 132 + 41 ^ "   ".length() << ("   ".length() << " ".length());
        ScriptConnection.constants[10] = (0x75 ^ 0x44) << " ".length();
        ScriptConnection.constants[11] = "   ".length() << " ".length();
        // Evaluates to 7, the starting offset of a new bubble.
        ScriptConnection.constants[12] = 0x31 ^ 0x36;
        ScriptConnection.constants[13] = 0x41 ^ 0x20;
        ScriptConnection.constants[14] = " ".length() << "   ".length();
        ScriptConnection.constants[15] = 0x7d ^ 0x74;
        ScriptConnection.constants[16] = (0x88 ^ 0x85) << (" ".length() << " ".length());
        // Evaluates to 10: 0x74 ^ 0x71 is 5, shifted left by 1. It is the short-text threshold,
        // the wrap margin and the baseline lift.
        ScriptConnection.constants[17] = (0x74 ^ 0x71) << " ".length();
        ScriptConnection.constants[18] = 0xac ^ 0xa5 ^ " ".length() << " ".length();
        ScriptConnection.constants[19] = (0x52 ^ 0x1d) << " ".length() ^ 72 + 157 - 111 + 51;
        // Evaluates to 12: 3 << 2. It is the row height and the corner size in handle.
        ScriptConnection.constants[20] = "   ".length() << (" ".length() << " ".length());
        ScriptConnection.constants[21] = 1 + 55 - 25 + 124 ^ (0xdf ^ 0x94) << " ".length();
        ScriptConnection.constants[22] = (0x77 ^ 0x70) << " ".length();
        // Evaluates to 15, the gap between baseline and the bubble's reference line in handle.
        ScriptConnection.constants[23] = 0xd ^ 2;
        ScriptConnection.constants[24] = 0x3f ^ 0x54 ^ (0x7f ^ 0x56) << " ".length();
        ScriptConnection.constants[25] = "   ".length() << "   ".length();
        ScriptConnection.constants[26] = (6 + 88 - 70 + 125 ^ (0x6c ^ 0x7f) << "   ".length()) << "   ".length();
        ScriptConnection.constants[27] = (0xc4 ^ 0xc1 ^ (0x5a ^ 0x4d) << " ".length()) << " ".length();
        ScriptConnection.constants[28] = (0x14 ^ 1) << (" ".length() << " ".length()) ^ (0x6f ^ 0x42);
        ScriptConnection.constants[29] = 0x55 ^ 0x3a;
        ScriptConnection.constants[30] = (0xd4 ^ 0xbf) << " ".length() ^ 139 + 18 - 48 + 78;
        ScriptConnection.constants[31] = (98 + 39 - 5 + 9 ^ (0x2a ^ 0x3b) << "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        // Evaluates to 17: 11 << 3 is 88, and 88 ^ 73 is 17. It is the last drawFrame argument in
        // handle.
        ScriptConnection.constants[32] = (0x6f ^ 0x64) << "   ".length() ^ (0x8d ^ 0xc4);
        ScriptConnection.constants[33] = (0x7e ^ 0x59) << " ".length();
        ScriptConnection.constants[34] = ((0xac ^ 0xb3) << " ".length() ^ (1 ^ 0x36)) << " ".length();
        ScriptConnection.constants[35] = (0x93 ^ 0x98) << " ".length() ^ (0x49 ^ 0x4c);
        ScriptConnection.constants[36] = (0x94 ^ 0xb1 ^ (0x28 ^ 0x27) << (" ".length() << " ".length())) << " ".length();
        ScriptConnection.constants[37] = ((0x1f ^ 0x28) << " ".length() ^ (0x43 ^ 0x28)) << (" ".length() << " ".length());
        ScriptConnection.constants[38] = 0x75 ^ 0x60;
        ScriptConnection.constants[39] = 162 + 186 - 167 + 24 ^ (0x7c ^ 0x6f) << "   ".length();
        ScriptConnection.constants[40] = (0x70 ^ 0x7b) << " ".length();
        ScriptConnection.constants[41] = 0x46 ^ 0x51;
        ScriptConnection.constants[42] = 0x44 ^ 0x53 ^ (0x12 ^ 7) << " ".length();
        // Evaluates to 1000: 0xb8 ^ 0xc5 is 125, shifted left by 3. It is the lifetime open gives
        // the first bubble.
        ScriptConnection.constants[43] = (0xb8 ^ 0xc5) << "   ".length();
        // Evaluates to 8000: 27 << 3 is 216, 216 ^ 165 is 125, and 125 << 6 is 8000. It is the
        // command code shared by open's MenuItem and dispatch.
        ScriptConnection.constants[44] = ((0xf ^ 0x14) << "   ".length() ^ 86 + 32 - 20 + 67) << ("   ".length() << " ".length());
        // Evaluates to 64: 1 << 6. It is the width for texts under 10 characters.
        ScriptConnection.constants[45] = " ".length() << ("   ".length() << " ".length());
        // Evaluates to 128: 37 << 2 is 148, 148 ^ 147 is 7, and 1 << 7 is 128. It is both the
        // screen width tested in create and the width then used.
        ScriptConnection.constants[46] = " ".length() << ((0xad ^ 0x88) << (" ".length() << " ".length()) ^ 136 + 53 - 70 + 28);
        // Fill color passed to setColor in handle.
        ScriptConnection.constants[47] = (4494315 + 1584905 - 3999055 + 2784572 << " ".length())
                + (7004107 + 6437298 - 11463713 + 13426881)
                - (381807 + 169826 - -517235 + 1131781 << (" ".length() << " ".length()))
                + (35388 + 42445 - 15949 + 49557 << (" ".length() << " ".length()));
        // Sprite frame index passed to drawFrame in handle.
        ScriptConnection.constants[48] = 803 + 499 - 386 + 25;
        ScriptConnection.constants[49] = (104 + 76 - 161 + 120 ^ (0x1e ^ 0x3d) << (" ".length() << " ".length())) << "   ".length();
        ScriptConnection.constants[50] = (0xcb ^ 0x92) << " ".length() ^ 90 + 84 - 100 + 55;
        ScriptConnection.constants[51] = (0xa9 ^ 0xb2) << " ".length();
        ScriptConnection.constants[52] = 0x40 ^ 5;
        ScriptConnection.constants[53] = 0x3a ^ 0x35 ^ (0xa6 ^ 0x87) << " ".length();
        ScriptConnection.constants[54] = 0xc2 ^ 0xa5;
        ScriptConnection.constants[55] = (0xe ^ 0x33) << (" ".length() << " ".length()) ^ 40 + 7 - -14 + 68;
        ScriptConnection.constants[56] = 0x60 ^ 0x33;
        ScriptConnection.constants[57] = (0x5b ^ 0x14 ^ (0x18 ^ 5) << (" ".length() << " ".length())) << " ".length();
        ScriptConnection.constants[58] = (0x5e ^ 0x77) << " ".length();
        ScriptConnection.constants[59] = 0x52 ^ 0x4b;
        ScriptConnection.constants[60] = (0x3e ^ 0x37) << "   ".length();
        ScriptConnection.constants[61] = (0x3e ^ 0x33) << " ".length();
        ScriptConnection.constants[62] = (0x56 ^ 0xb) << " ".length() ^ 137 + 10 - 15 + 29;
        ScriptConnection.constants[63] = ((0x1e ^ 9) << " ".length() ^ (0x7e ^ 0x57)) << (" ".length() << " ".length());
        ScriptConnection.constants[64] = 0x81 ^ 0x9c;
        ScriptConnection.constants[65] = (0x3a ^ 0x35) << " ".length();
        ScriptConnection.constants[66] = 0x8b ^ 0x8e ^ (0x3b ^ 0x36) << " ".length();
        ScriptConnection.constants[67] = 0x56 ^ 0x7d;
        ScriptConnection.constants[68] = " ".length() << (75 + 12 - 34 + 92 ^ (0x7a ^ 0x5f) << (" ".length() << " ".length()));
        ScriptConnection.constants[69] = (0x65 ^ 0x5c) << (" ".length() << " ".length()) ^ 73 + 0 - -100 + 24;
        ScriptConnection.constants[70] = 0x27 ^ 0x1e ^ "   ".length() << (" ".length() << " ".length());
        ScriptConnection.constants[71] = (0x6e ^ 0x75 ^ (0x95 ^ 0x90) << " ".length()) << " ".length();
        ScriptConnection.constants[72] = 0x88 ^ 0xab;
        ScriptConnection.constants[73] = (0xae ^ 0x8b ^ (0x78 ^ 0x73) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ScriptConnection.constants[74] = 0x8f ^ 0xaa;
        ScriptConnection.constants[75] = ((0x5a ^ 0x7b) << " ".length() ^ (6 ^ 0x57)) << " ".length();
        ScriptConnection.constants[76] = (0x7f ^ 0x5c) << " ".length() ^ (0x1d ^ 0x7c);
        ScriptConnection.constants[77] = (0x17 ^ 0x74 ^ (0x85 ^ 0xb6) << " ".length()) << "   ".length();
        ScriptConnection.constants[78] = 0xaf ^ 0x86;
        ScriptConnection.constants[79] = (" ".length() << (" ".length() << " ".length()) ^ (0x16 ^ 7)) << " ".length();
        ScriptConnection.constants[80] = (0x87 ^ 0x8c) << (" ".length() << " ".length());
        ScriptConnection.constants[81] = 0xe ^ 0x23;
        ScriptConnection.constants[82] = (0x90 ^ 0x87) << " ".length();
        ScriptConnection.constants[83] = 0x6f ^ 0x40;
        // Port number used by connectLoop; + and - bind tighter than <<, so the whole sum is
        // shifted left by 4.
        ScriptConnection.constants[84] = 181 + 373 - 210 + 155 + ((0x20 ^ 0x11) << (" ".length() << " ".length()))
                - (145 + 83 - 135 + 102) + (0x4b ^ 0x4e) << (" ".length() << (" ".length() << " ".length()));
        ScriptConnection.constants[85] = (0x44 ^ 0x77) << " ".length();
        ScriptConnection.constants[86] = (22 + 126 - 61 + 60 ^ (0x3b ^ 0x64) << " ".length()) << " ".length();
        ScriptConnection.constants[87] = 0x39 ^ 0x70;
        ScriptConnection.constants[88] = (177 + 97 - 199 + 110 ^ " ".length() << (0x39 ^ 0x3e)) << " ".length();
        ScriptConnection.constants[89] = 0x1a ^ 0x55;
        ScriptConnection.constants[90] = 162 + 63 - 151 + 145 ^ (0xb3 ^ 0xb8) << (" ".length() << (" ".length() << " ".length()));
        ScriptConnection.constants[91] = (0x3f ^ 0x24) << (" ".length() << " ".length());
        ScriptConnection.constants[92] = 0x41 ^ 0x32;
        ScriptConnection.constants[93] = 0xc6 ^ 0x97;
        ScriptConnection.constants[94] = 0x43 ^ 0x32 ^ "   ".length() << " ".length();
        ScriptConnection.constants[95] = 0x44 ^ 0x6b ^ (2 ^ 0x11) << (" ".length() << " ".length());
        ScriptConnection.constants[96] = (0xa3 ^ 0xb6) << (" ".length() << " ".length());
        ScriptConnection.constants[97] = ((0x59 ^ 0x52) << "   ".length() ^ (8 ^ 0x65)) << " ".length();
        ScriptConnection.constants[98] = 0x6f ^ 0xa;
        ScriptConnection.constants[99] = 157 + 74 - 88 + 70 ^ (0x66 ^ 0x2d) << " ".length();
        ScriptConnection.constants[100] = 82 + 119 - 106 + 82 ^ "   ".length() << ("   ".length() << " ".length());
        ScriptConnection.constants[101] = 0x45 ^ 4;
        ScriptConnection.constants[102] = (0x5f ^ 0x50) << "   ".length();
        ScriptConnection.constants[103] = (0x5b ^ 0x76 ^ (0x39 ^ 0x2a) << " ".length()) << "   ".length();
        ScriptConnection.constants[104] = ((0x86 ^ 0x9d) << (" ".length() << " ".length()) ^ (0x4f ^ 0x3e))
                << (" ".length() << " ".length());
        ScriptConnection.constants[105] = 0xfa ^ 0x93;
        ScriptConnection.constants[106] = (0x6d ^ 0x50) << " ".length();
        ScriptConnection.constants[107] = ((1 ^ 0x52) << " ".length() ^ 150 + 72 - 211 + 150)
                << (" ".length() << (" ".length() << " ".length()));
        ScriptConnection.constants[108] = 0xe8 ^ 0xaf;
        ScriptConnection.constants[109] = (0x28 ^ 0x35) << " ".length();
        ScriptConnection.constants[110] = 100 + 138 - 217 + 120 ^ (0x48 ^ 0x13) << " ".length();
        ScriptConnection.constants[111] = (0x55 ^ 0x5a) << (" ".length() << " ".length());
        ScriptConnection.constants[112] = (0x58 ^ 0xf ^ (0x8b ^ 0xb0) << " ".length()) << " ".length();
        ScriptConnection.constants[113] = (0x80 ^ 0x9f) << " ".length();
        ScriptConnection.constants[114] = 0x72 ^ 0x2d ^ "   ".length() << (0x64 ^ 0x61);
        ScriptConnection.constants[115] = (0x58 ^ 0x49) << (" ".length() << " ".length());
        ScriptConnection.constants[116] = (0xe1 ^ 0x90 ^ (0x29 ^ 0) << " ".length()) << " ".length();
        ScriptConnection.constants[117] = (0x7d ^ 0x58) << " ".length();
        ScriptConnection.constants[118] = 0xd1 ^ 0x9a;
        ScriptConnection.constants[119] = (0x15 ^ 0x20 ^ (0x76 ^ 0x65) << " ".length()) << (" ".length() << " ".length());
        ScriptConnection.constants[120] = 0x44 ^ 0x13;
        ScriptConnection.constants[121] = (128 + 101 - 42 + 60 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        ScriptConnection.constants[122] = 0x67 ^ 0x3e;
        ScriptConnection.constants[123] = 0x4c ^ 0x17;
        ScriptConnection.constants[124] = (0x81 ^ 0x96) << (" ".length() << " ".length());
        ScriptConnection.constants[125] = 0xa8 ^ 0x8b ^ (0x65 ^ 0x5a) << " ".length();
        ScriptConnection.constants[126] = (0x15 ^ 0x66 ^ (0x91 ^ 0x86) << (" ".length() << " ".length())) << " ".length();
        ScriptConnection.constants[127] = 0xef ^ 0xb0;
        ScriptConnection.constants[128] = "   ".length() << (0x8c ^ 0x89);
    }

    /**
     * Plain comparison helpers; each returns the result of the matching Java operator on its
     * arguments.
     */
    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }

    private static boolean gte(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean lt(final int n, final int n2) {
        return n < n2;
    }

    private static boolean gt(final int n, final int n2) {
        return n > n2;
    }

    private static boolean notNull(final Object o) {
        return o != null;
    }

    /**
     * Compares references, which update uses to tell whether the owner's script is still this
     * bubble.
     */
    private static boolean same(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean nonZero(final int n) {
        return n != 0;
    }

    /**
     * Expiry test used by update.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Guards the lifetime countdown so it stops at zero.
     */
    private static boolean positive(final int n) {
        return n > 0;
    }

    /**
     * Resets every static to its default. Since constants becomes null, creating an instance or
     * calling open, create, update, handle, dispatch or connectLoop throws NullPointerException
     * until initStatics runs again; a connectLoop running on another thread sees running as false
     * at its next loop test.
     */
    public static void clears() {
        ScriptConnection.current = null;
        ScriptConnection.running = false;
        ScriptConnection.authOk = false;
        ScriptConnection.pending = null;
        ScriptConnection.greetingSent = false;
        ScriptConnection.constants = null;
    }

    static {
        // Class setup runs in this order: registration with Static.regClass, then initStatics, so
        // the table and pending list exist before the first instance or static call can use them.
        Static.regClass(149);
        initStatics();
    }
}
