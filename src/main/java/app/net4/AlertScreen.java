/*
 * AlertScreen is a task whose execute either switches itself off when the player's current state
 * says to stop, or moves the player near a world object and sends one packet per inventory item
 * that matches its mode. It selects a UI tab first and pauses between sends. A static int table,
 * filled once by the static initializer through cinitclone, supplies the object id, distance
 * limit, tab number, start index and the -1 wildcard that execute reads, plus the bytes toString
 * passes to StringDecoder. clears drops that table, so cinitclone must run again before execute or
 * toString is used. openSocket is a separate helper that turns any connection failure into null.
 */
package app.net4;

import java.net.Socket;

public class AlertScreen extends BaseTask {
    /**
     * Rank filter for the item loop, set once by the constructor; the value in intTable[4] (-1)
     * turns the filter off.
     */
    private int mode;
    /**
     * Shared by every instance and read by execute and toString; it is null until the static
     * initializer runs and again after clears().
     */
    private static int[] intTable;
    
    static {
        Static.regClass(68);
        // Runs in the static initializer, so the table is filled before any constructor, execute
        // or toString call can index into it.
        cinitclone();
    }
    
    public AlertScreen(final int mode) {
        // init() runs before mode is stored, so anything init() sets up cannot depend on mode.
        this.init();
        this.mode = mode;
    }
    
    @Override
    protected void execute() {
        // The boolean from shouldStop is turned into 1 or 0 and tested, so when it is true the
        // task only deactivates and skips all walking and sending.
        if (isNonZero(this.shouldStop(Player.currentState()) ? 1 : 0)) {
            // intTable[0] is 0, so this always passes false to setActive.
            this.setActive(intTable[0] != 0);
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            // Walk back when the target is farther than intTable[2] on either axis
            if (isNotNull(World.getObject(intTable[1])) && (!isAtMost(Math.abs(World.getObject(intTable[1]).x - Player.currentState().x), intTable[2]) || isGreater(Math.abs(World.getObject(intTable[1]).y - Player.currentState().y), intTable[2]))) {
                // With the limit of 22, an object 30 tiles away on x triggers a walk, while one 10
                // away on x and exactly 22 on y does not.
                Player.walkTo(World.getObject(intTable[1]).x, World.getObject(intTable[1]).y);
                "".length();
            }
            // The tab is selected on every run, even when the loop below sends nothing.
            World.getUi().selectTab(intTable[3]);
            // Items are sent only while CommandRunner reports more than zero entities; otherwise
            // the run goes straight to the final pause.
            if (isPositive(CommandRunner.countEntities())) {
                // The start index is intTable[0], which is 0, so every slot of the items array is
                // visited.
                int i = intTable[0];
                while (isLess(i, Player.currentState().items.length)) {
                    final ChatItem crystal = Player.currentState().items[i];
                    // A mode of -1 sends every item, otherwise only items of the matching rank
                    if (intEquals(this.mode, intTable[4])) {
                        // Empty slots are skipped, so in wildcard mode only real items are sent.
                        if (isNotNull(crystal)) {
                            PacketSender.getInstance().sendByteC(crystal.extra);
                            // Each send is followed by a 10 ms pause, so a full inventory of n
                            // items takes at least n × 10 ms.
                            SocketFactory.pause(10L);
                            "".length();
                            if (" ".length() << " ".length() <= 0) {
                                return;
                            }
                        }
                    }
                    else if (isNotNull(crystal) && intEquals(crystal.info.rank, this.mode)) {
                        PacketSender.getInstance().sendByteC(crystal.extra);
                        SocketFactory.pause(10L);
                    }
                    ++i;
                    "".length();
                    if (-"  ".length() > 0) {
                        return;
                    }
                }
            }
            // After a one-second pause the shared CommandRunner.session is cleared. This happens
            // on every non-stopping run, whether or not any item was sent.
            SocketFactory.pause(1000L);
            CommandRunner.session = null;
        }
    }
    
    // The name is decoded at runtime from encoded byte tables
    @Override
    public String toString() {
        // Every byte is read from intTable, so calling this after clears() throws
        // NullPointerException. Both arrays alternate intTable[0] (0) with another entry before
        // StringDecoder.packBytePairs combines them.
        return StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { (byte)intTable[0], (byte)intTable[7], (byte)intTable[0], (byte)intTable[10], (byte)intTable[0], (byte)intTable[11], (byte)intTable[0], (byte)intTable[14], (byte)intTable[0], (byte)intTable[10], (byte)intTable[0], (byte)intTable[19], (byte)intTable[0], (byte)intTable[22], (byte)intTable[0], (byte)intTable[25] }), StringDecoder.packBytePairs(new byte[] { (byte)intTable[0], (byte)intTable[26], (byte)intTable[0], (byte)intTable[27], (byte)intTable[0], (byte)intTable[28], (byte)intTable[0], (byte)intTable[29], (byte)intTable[0], (byte)intTable[28], (byte)intTable[0], (byte)intTable[30], (byte)intTable[0], (byte)intTable[31], (byte)intTable[0], (byte)intTable[32], (byte)intTable[0], (byte)intTable[34], (byte)intTable[0], (byte)intTable[37], (byte)intTable[0], (byte)intTable[40], (byte)intTable[0], (byte)intTable[42], (byte)intTable[0], (byte)intTable[45], (byte)intTable[0], (byte)intTable[14], (byte)intTable[0], (byte)intTable[34], (byte)intTable[0], (byte)intTable[32], (byte)intTable[0], (byte)intTable[54], (byte)intTable[0], (byte)intTable[57], (byte)intTable[0], (byte)intTable[19], (byte)intTable[0], (byte)intTable[10], (byte)intTable[0], (byte)intTable[22], (byte)intTable[0], (byte)intTable[27], (byte)intTable[0], (byte)intTable[67], (byte)intTable[0], (byte)intTable[67] }));
    }
    
    public static Socket openSocket(final String s, final int n) {
        try {
            // Any exception during the connect, such as an unknown host or a refused connection,
            // is caught, so callers must check for a null result rather than catch an error.
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    public static void cinitclone() {
        // Public entry point that rebuilds the table, for example after clears() has set it to
        // null.
        fillConstants();
    }
    
    // Fills the table of obfuscated integer constants used throughout this class
    private static void fillConstants() {
        (AlertScreen.intTable = new int[70])[0] = ("   ".length() & ~"   ".length());
        // 0x50 ^ 0x55 = 5, the id execute passes to World.getObject.
        AlertScreen.intTable[1] = (0x50 ^ 0x55);
        // (1 ^ 0xA) << 1 = 11 << 1 = 22, the distance limit execute applies to each axis.
        AlertScreen.intTable[2] = ((1 ^ 0xA) << " ".length());
        // 1 << (1 << 1) = 1 << 2 = 4, the tab execute selects.
        AlertScreen.intTable[3] = " ".length() << (" ".length() << " ".length());
        // -1, the mode value that makes execute send every item regardless of rank.
        AlertScreen.intTable[4] = -" ".length();
        AlertScreen.intTable[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        AlertScreen.intTable[6] = " ".length();
        AlertScreen.intTable[7] = ("   ".length() << "   ".length() ^ (0x90 ^ 0xB1));
        AlertScreen.intTable[8] = " ".length() << " ".length();
        AlertScreen.intTable[9] = "   ".length();
        AlertScreen.intTable[10] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        AlertScreen.intTable[11] = (0x35 ^ 0x54);
        AlertScreen.intTable[12] = "   ".length() << " ".length();
        AlertScreen.intTable[13] = (0x95 ^ 0x92);
        AlertScreen.intTable[14] = ((0x15 ^ 0xC) << (" ".length() << " ".length()) ^ (0xFD ^ 0x94)) << (" ".length() << " ".length());
        AlertScreen.intTable[15] = " ".length() << "   ".length();
        AlertScreen.intTable[16] = ((0x6A ^ 0x6F) << "   ".length() ^ (0x18 ^ 0x39));
        AlertScreen.intTable[17] = ((0x24 ^ 0x21) << " ".length());
        AlertScreen.intTable[18] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x56 ^ 0x4D);
        AlertScreen.intTable[19] = ((0x59 ^ 0x62) << " ".length() ^ (0x4F ^ 0xA)) << " ".length();
        AlertScreen.intTable[20] = "   ".length() << (" ".length() << " ".length());
        AlertScreen.intTable[21] = (0x71 ^ 0x7C);
        AlertScreen.intTable[22] = ((0x10 ^ 0x1D) << " ".length() ^ (0xED ^ 0xC4));
        AlertScreen.intTable[23] = ((" ".length() << (0x25 ^ 0x20) ^ (0x1D ^ 0x3A)) << " ".length());
        AlertScreen.intTable[24] = ((0x41 ^ 0x28) ^ (0x1D ^ 0x2E) << " ".length());
        AlertScreen.intTable[25] = ((0x5 ^ 0x1C) << (" ".length() << " ".length()));
        AlertScreen.intTable[26] = ((92 + 208 - 138 + 63) ^ (0x84 ^ 0xAD) << (" ".length() << " ".length()));
        AlertScreen.intTable[27] = ((0x2A ^ 0x3F) ^ (0x2 ^ 0x13) << (" ".length() << " ".length()));
        AlertScreen.intTable[28] = ((0x4C ^ 0x49) << (" ".length() << (" ".length() << " ".length())));
        AlertScreen.intTable[29] = ((0xC0 ^ 0xC7) << (" ".length() << (" ".length() << " ".length())));
        AlertScreen.intTable[30] = (0x7E ^ 0x7);
        AlertScreen.intTable[31] = ((0xC9 ^ 0xAE) ^ (0x5F ^ 0x4C) << (" ".length() << " ".length()));
        AlertScreen.intTable[32] = (0xF1 ^ 0xB0);
        AlertScreen.intTable[33] = (0x6A ^ 0x7B);
        AlertScreen.intTable[34] = (0x15 ^ 0x40);
        AlertScreen.intTable[35] = ((0x2F ^ 0x0) << " ".length() ^ (0xE4 ^ 0xB3)) << " ".length();
        AlertScreen.intTable[36] = ((0x2E ^ 0x1) << " ".length() ^ (0xDD ^ 0x90));
        AlertScreen.intTable[37] = (0x18 ^ 0x13) << "   ".length();
        AlertScreen.intTable[38] = (0x3E ^ 0x3B) << (" ".length() << " ".length());
        AlertScreen.intTable[39] = ((0x15 ^ 0x60) ^ "   ".length() << (0x91 ^ 0x94));
        AlertScreen.intTable[40] = ((0x81 ^ 0x86) << " ".length() ^ (0x52 ^ 0x2F));
        AlertScreen.intTable[41] = (0x28 ^ 0x3F);
        AlertScreen.intTable[42] = (("   ".length() ^ (0x5 ^ 0x16) << " ".length()) << " ".length());
        AlertScreen.intTable[43] = "   ".length() << "   ".length();
        AlertScreen.intTable[44] = ((18 + 25 - -71 + 57) ^ (0xDE ^ 0x87) << " ".length());
        AlertScreen.intTable[45] = (0x62 ^ 0x55);
        AlertScreen.intTable[46] = ((0x25 ^ 0x50) ^ (0x84 ^ 0x8B) << "   ".length()) << " ".length();
        AlertScreen.intTable[47] = (0x72 ^ 0x69);
        AlertScreen.intTable[48] = (((0x5 ^ 0xE) << "   ".length() ^ (0xD8 ^ 0x87)) << (" ".length() << " ".length()));
        AlertScreen.intTable[49] = ((0xFA ^ 0xA5) ^ (0x65 ^ 0x44) << " ".length());
        AlertScreen.intTable[50] = (0x26 ^ 0x29) << " ".length();
        AlertScreen.intTable[51] = (0x9B ^ 0x84);
        AlertScreen.intTable[52] = " ".length() << ((0x2 ^ 0x21) << " ".length() ^ (0xA ^ 0x49));
        AlertScreen.intTable[53] = ((155 + 19 - 47 + 34) ^ (" ".length() << (0x2 ^ 0x5)));
        AlertScreen.intTable[54] = ((201 + 207 - 255 + 80) ^ (0xE4 ^ 0xC7) << (" ".length() << " ".length()));
        AlertScreen.intTable[55] = (0x52 ^ 0x43) << " ".length();
        AlertScreen.intTable[56] = ((0x94 ^ 0xA5) << " ".length() ^ (0x2C ^ 0x6D));
        AlertScreen.intTable[57] = (0xD7 ^ 0x84);
        AlertScreen.intTable[58] = (("   ".length() ^ (0xB1 ^ 0xB4) << " ".length()) << (" ".length() << " ".length()));
        AlertScreen.intTable[59] = (0x1A ^ 0x3F);
        AlertScreen.intTable[60] = (0xBD ^ 0xAE) << " ".length();
        AlertScreen.intTable[61] = ((0x34 ^ 0x29) << " ".length() ^ (0x62 ^ 0x7F));
        AlertScreen.intTable[62] = (0x4B ^ 0x4E) << "   ".length();
        AlertScreen.intTable[63] = ((0x38 ^ 0x35) << (" ".length() << " ".length()) ^ (0xB0 ^ 0xAD));
        AlertScreen.intTable[64] = (0xA1 ^ 0xB4) << " ".length();
        AlertScreen.intTable[65] = (0x3C ^ 0x37) << (" ".length() << " ".length());
        AlertScreen.intTable[66] = (0x62 ^ 0x4F);
        AlertScreen.intTable[67] = (0x28 ^ 0x15);
        AlertScreen.intTable[68] = (0xA ^ 0x1D) << " ".length();
        AlertScreen.intTable[69] = ((21 + 68 - 12 + 90) ^ (0x49 ^ 0x58) << "   ".length());
    }
    
    private static boolean intEquals(final int i, final int n) {
        return i == n;
    }
    
    private static boolean isLess(final int n, final int i) {
        return n < i;
    }
    
    /**
     * execute negates this, so !isAtMost(dx, 22) is true exactly when dx > 22, matching the
     * isGreater test on the y axis.
     */
    private static boolean isAtMost(final int left, final int right) {
        return left <= right;
    }
    
    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    public static void clears() {
        // After this, execute and toString throw NullPointerException until cinitclone() fills the
        // table again.
        AlertScreen.intTable = null;
    }
}
