package app.net7;

import java.net.Socket;

/**
 * Bot task that walks back to a fixed location when the player is too far
 * from it, selects a menu entry and hands over the carried items, either all
 * of them or only those whose definition id matches the target id.
 */
public class AutoCollector extends BaseClient {

    /**
     * Item id to hand over. The value held in constants[4] makes every carried item match.
     */
    private int targetId;

    /**
     * initialize() runs before the target id is stored.
     */
    public AutoCollector(int entityId) {
        initialize();
        this.targetId = entityId;
    }

    @Override
    protected void onTick() {
        // The stop check is turned into 1 or 0 and tested for non-zero, which is the same as
        // testing the boolean.
        if (isNonZero(shouldStop(World2.getPlayer()) ? 1 : 0)) {
            // constants[0] is 0, so this always passes false to setRunning and the rest of the
            // tick is skipped.
            setRunning(constants[0] != 0);
        } else {
            // Walk back when the location is too far away on either axis
            if (isNotNull(Game.getLocation(constants[1])) && (!isAtMost(Math.abs(Game.getLocation(constants[1]).x - World2.getPlayer().x), constants[2]) ||
                    isGreater(Math.abs(Game.getLocation(constants[1]).y - World2.getPlayer().y), constants[2]))) {
                // Both axis tests are strict. The player walks only when the distance on some axis
                // exceeds constants[2], not when it equals it. If the location lookup gives null,
                // no walking happens and the tick carries on.
                World2.walkTo(Game.getLocation(constants[1]).x, Game.getLocation(constants[1]).y);
            }

            // The menu entry is selected on every tick, whether or not the player walked.
            Game.getMenu().select(constants[3]);
            // Items are handed over only when this count is above zero. A count of zero or below
            // skips the whole loop.
            int inventoryCount = Splitter.getCount();

            if (isPositive(inventoryCount)) {
                // Starts at index 0 and visits the whole inventory array. Empty slots are null and
                // are skipped.
                for (int i = constants[0]; isLess(i, World2.getPlayer().inventory.length); i++) {
                    FeedItem feedItem = World2.getPlayer().inventory[i];

                    // A target id of -1 accepts every item
                    if (isEqual(targetId, constants[4])) {
                        if (isNotNull(feedItem)) {
                            // Passes the item's own slot field, not the loop index.
                            Dispatcher3.getInstance().handleItem(feedItem.slot);
                            // Waits 10 ms after each item handed over.
                            Delay.sleep(10L);
                        }
                    } else {
                        if (isNotNull(feedItem) && isEqual(feedItem.definition.id, targetId)) {
                            Dispatcher3.getInstance().handleItem(feedItem.slot);
                            Delay.sleep(10L);
                        }
                    }

                }
            }

            // Waits one second on every tick that was not stopped, even if nothing was handed
            // over.
            Delay.sleep(1000L);

            // Clears Splitter.current at the end of each tick that was not stopped, so the next
            // tick starts without a current value.
            Splitter.current = null;
        }
    }

    static {
        // The class is registered before the table is built. The table must be filled before
        // onTick or toString runs, because both index into it.
        Static.regClass(68);
        initConstants();
    }

    @Override
    public String toString() {
        // Builds two byte arrays from the table and returns the decrypt result of the two decoded
        // strings. Index and value both come from the table, so editing any entry changes this
        // output.
        byte[] firstBytes = new byte[constants[5]];
        firstBytes[constants[0]] = (byte) constants[0];
        firstBytes[constants[6]] = (byte) constants[7];
        firstBytes[constants[8]] = (byte) constants[0];
        firstBytes[constants[9]] = (byte) constants[10];
        firstBytes[constants[3]] = (byte) constants[0];
        firstBytes[constants[1]] = (byte) constants[11];
        firstBytes[constants[12]] = (byte) constants[0];
        firstBytes[constants[13]] = (byte) constants[14];
        firstBytes[constants[15]] = (byte) constants[0];
        firstBytes[constants[16]] = (byte) constants[10];
        firstBytes[constants[17]] = (byte) constants[0];
        firstBytes[constants[18]] = (byte) constants[19];
        firstBytes[constants[20]] = (byte) constants[0];
        firstBytes[constants[21]] = (byte) constants[22];
        firstBytes[constants[23]] = (byte) constants[0];
        firstBytes[constants[24]] = (byte) constants[25];
        String first = StringDecoder.decodeBytes(firstBytes);
        byte[] secondBytes = new byte[constants[10]];
        secondBytes[constants[0]] = (byte) constants[0];
        secondBytes[constants[6]] = (byte) constants[26];
        secondBytes[constants[8]] = (byte) constants[0];
        secondBytes[constants[9]] = (byte) constants[27];
        secondBytes[constants[3]] = (byte) constants[0];
        secondBytes[constants[1]] = (byte) constants[28];
        secondBytes[constants[12]] = (byte) constants[0];
        secondBytes[constants[13]] = (byte) constants[29];
        secondBytes[constants[15]] = (byte) constants[0];
        secondBytes[constants[16]] = (byte) constants[28];
        secondBytes[constants[17]] = (byte) constants[0];
        secondBytes[constants[18]] = (byte) constants[30];
        secondBytes[constants[20]] = (byte) constants[0];
        secondBytes[constants[21]] = (byte) constants[31];
        secondBytes[constants[23]] = (byte) constants[0];
        secondBytes[constants[24]] = (byte) constants[32];
        secondBytes[constants[5]] = (byte) constants[0];
        secondBytes[constants[33]] = (byte) constants[34];
        secondBytes[constants[35]] = (byte) constants[0];
        secondBytes[constants[36]] = (byte) constants[37];
        secondBytes[constants[38]] = (byte) constants[0];
        secondBytes[constants[39]] = (byte) constants[40];
        secondBytes[constants[2]] = (byte) constants[0];
        secondBytes[constants[41]] = (byte) constants[42];
        secondBytes[constants[43]] = (byte) constants[0];
        secondBytes[constants[44]] = (byte) constants[45];
        secondBytes[constants[46]] = (byte) constants[0];
        secondBytes[constants[47]] = (byte) constants[14];
        secondBytes[constants[48]] = (byte) constants[0];
        secondBytes[constants[49]] = (byte) constants[34];
        secondBytes[constants[50]] = (byte) constants[0];
        secondBytes[constants[51]] = (byte) constants[32];
        secondBytes[constants[52]] = (byte) constants[0];
        secondBytes[constants[53]] = (byte) constants[54];
        secondBytes[constants[55]] = (byte) constants[0];
        secondBytes[constants[56]] = (byte) constants[57];
        secondBytes[constants[58]] = (byte) constants[0];
        secondBytes[constants[59]] = (byte) constants[19];
        secondBytes[constants[60]] = (byte) constants[0];
        secondBytes[constants[61]] = (byte) constants[10];
        secondBytes[constants[62]] = (byte) constants[0];
        secondBytes[constants[63]] = (byte) constants[22];
        secondBytes[constants[64]] = (byte) constants[0];
        secondBytes[constants[31]] = (byte) constants[27];
        secondBytes[constants[65]] = (byte) constants[0];
        secondBytes[constants[66]] = (byte) constants[67];
        secondBytes[constants[68]] = (byte) constants[0];
        secondBytes[constants[69]] = (byte) constants[67];
        return StringDecoder.decrypt(first, StringDecoder.decodeBytes(secondBytes));
    }

    /**
     * Any failure, such as an unknown host, a refused connection or an out-of-range port, gives
     * null instead of an exception. Callers must check for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Each call replaces the table with a fresh array. This is also the only way to restore it
     * after clears().
     */
    public static void initConstants() {
        fillConstants();
    }

    // Table of integer constants used throughout this class
    private static void fillConstants() {
        // Seventy entries cover indexes 0 to 69, the highest index used in this class.
        constants = new int[70];
        constants[0] = "   ".length() & ~"   ".length();
        constants[1] = 0x50 ^ 0x55;
        constants[2] = (1 ^ 0xa) << " ".length();
        constants[3] = " ".length() << (" ".length() << " ".length());
        // Evaluates to -1, the target id that matches every item.
        constants[4] = -" ".length();
        constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[6] = " ".length();
        constants[7] = "   ".length() << "   ".length() ^ (0x90 ^ 0xb1);
        constants[8] = " ".length() << " ".length();
        constants[9] = "   ".length();
        constants[10] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[11] = 0x35 ^ 0x54;
        constants[12] = "   ".length() << " ".length();
        constants[13] = 0x95 ^ 0x92;
        constants[14] = ((0x15 ^ 0xc) << (" ".length() << " ".length()) ^ (0xfd ^ 0x94)) << (" ".length() << " ".length());
        constants[15] = " ".length() << "   ".length();
        constants[16] = (0x6a ^ 0x6f) << "   ".length() ^ (0x18 ^ 0x39);
        constants[17] = (0x24 ^ 0x21) << " ".length();
        constants[18] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x56 ^ 0x4d);
        constants[19] = ((0x59 ^ 0x62) << " ".length() ^ (0x4f ^ 0xa)) << " ".length();
        constants[20] = "   ".length() << (" ".length() << " ".length());
        constants[21] = 0x71 ^ 0x7c;
        constants[22] = (0x10 ^ 0x1d) << " ".length() ^ (0xed ^ 0xc4);
        constants[23] = (" ".length() << (0x25 ^ 0x20) ^ (0x1d ^ 0x3a)) << " ".length();
        constants[24] = 0x41 ^ 0x28 ^ (0x1d ^ 0x2e) << " ".length();
        constants[25] = (5 ^ 0x1c) << (" ".length() << " ".length());
        constants[26] = 92 + 208 - 138 + 63 ^ (0x84 ^ 0xad) << (" ".length() << " ".length());
        constants[27] = 0x2a ^ 0x3f ^ (2 ^ 0x13) << (" ".length() << " ".length());
        constants[28] = (0x4c ^ 0x49) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0xc0 ^ 0xc7) << (" ".length() << (" ".length() << " ".length()));
        constants[30] = 0x7e ^ 7;
        constants[31] = 0xc9 ^ 0xae ^ (0x5f ^ 0x4c) << (" ".length() << " ".length());
        constants[32] = 0xf1 ^ 0xb0;
        constants[33] = 0x6a ^ 0x7b;
        constants[34] = 0x15 ^ 0x40;
        constants[35] = ((0x2f ^ 0) << " ".length() ^ (0xe4 ^ 0xb3)) << " ".length();
        constants[36] = (0x2e ^ 1) << " ".length() ^ (0xdd ^ 0x90);
        constants[37] = (0x18 ^ 0x13) << "   ".length();
        constants[38] = (0x3e ^ 0x3b) << (" ".length() << " ".length());
        constants[39] = 0x15 ^ 0x60 ^ "   ".length() << (0x91 ^ 0x94);
        constants[40] = (0x81 ^ 0x86) << " ".length() ^ (0x52 ^ 0x2f);
        constants[41] = 0x28 ^ 0x3f;
        constants[42] = ("   ".length() ^ (5 ^ 0x16) << " ".length()) << " ".length();
        constants[43] = "   ".length() << "   ".length();
        constants[44] = 18 + 25 - -71 + 57 ^ (0xde ^ 0x87) << " ".length();
        constants[45] = 0x62 ^ 0x55;
        constants[46] = (0x25 ^ 0x50 ^ (0x84 ^ 0x8b) << "   ".length()) << " ".length();
        constants[47] = 0x72 ^ 0x69;
        constants[48] = ((5 ^ 0xe) << "   ".length() ^ (0xd8 ^ 0x87)) << (" ".length() << " ".length());
        constants[49] = 0xfa ^ 0xa5 ^ (0x65 ^ 0x44) << " ".length();
        constants[50] = (0x26 ^ 0x29) << " ".length();
        constants[51] = 0x9b ^ 0x84;
        constants[52] = " ".length() << ((2 ^ 0x21) << " ".length() ^ (0xa ^ 0x49));
        constants[53] = 155 + 19 - 47 + 34 ^ " ".length() << (2 ^ 5);
        constants[54] = 201 + 207 - 255 + 80 ^ (0xe4 ^ 0xc7) << (" ".length() << " ".length());
        constants[55] = (0x52 ^ 0x43) << " ".length();
        constants[56] = (0x94 ^ 0xa5) << " ".length() ^ (0x2c ^ 0x6d);
        constants[57] = 0xd7 ^ 0x84;
        constants[58] = ("   ".length() ^ (0xb1 ^ 0xb4) << " ".length()) << (" ".length() << " ".length());
        constants[59] = 0x1a ^ 0x3f;
        constants[60] = (0xbd ^ 0xae) << " ".length();
        constants[61] = (0x34 ^ 0x29) << " ".length() ^ (0x62 ^ 0x7f);
        constants[62] = (0x4b ^ 0x4e) << "   ".length();
        constants[63] = (0x38 ^ 0x35) << (" ".length() << " ".length()) ^ (0xb0 ^ 0xad);
        constants[64] = (0xa1 ^ 0xb4) << " ".length();
        constants[65] = (0x3c ^ 0x37) << (" ".length() << " ".length());
        constants[66] = 0x62 ^ 0x4f;
        constants[67] = 0x28 ^ 0x15;
        constants[68] = (0xa ^ 0x1d) << " ".length();
        constants[69] = 21 + 68 - 12 + 90 ^ (0x49 ^ 0x58) << "   ".length();
    }

    /**
     * Shared by every instance. It is null after clears() until initConstants runs again.
     */
    private static int[] constants;

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * After this, onTick and toString throw NullPointerException until initConstants is called.
     */
    public static void clears() {
        constants = null;
    }
}
