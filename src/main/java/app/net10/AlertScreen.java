/*
 * A task that, on each update pass where the current session is not busy, moves the player near a
 * unit from Viewport, selects a menu entry and sends the buyGold value of each qualifying
 * inventory item through ServerLink5, pausing between sends. The mode passed to the constructor
 * decides which items qualify: the table entry meaning "all", or one template id. A static int
 * table supplies every index and numeric value that update and toString use. The static
 * initializer and each constructor build that table, and clears() drops it.
 */
package app.net10;

import java.net.Socket;

public class AlertScreen extends BaseTask {
    /**
     * Either the value stored in constants[4] (minus one), which selects every item except those
     * AppState names, or a template id that an item must match exactly.
     */
    private int mode;
    /**
     * Shared by all instances, so building it in one constructor replaces the array that every
     * other instance reads.
     */
    private static int[] constants;

    static {
        // Registers the class with Static before the table exists, so that call cannot depend on
        // constants.
        Static.regClass(68);
        cinitclone();
    }

    public AlertScreen(int mode) {
        // Rebuilds the shared table before storing the mode, which also restores it if clears()
        // had set it to null.
        cinitclone();
        this.mode = mode;
    }

    @Override
    protected void update() {
        // A busy session ends the task at once through finish, passing false because constants[0]
        // is zero, and skips the walk, the menu, the deposits and the final wait.
        if(isNonZero(isBusy(Session.current()) ? 1 : 0)) {
            finish(constants[0] != 0);
            "".length();
            if(null != null) {
                return;
            }
        } else {
            // Walk to the target entity when it is more than 22 tiles away on either axis
            if(isNotNull(Viewport.getUnit(constants[1])) && (!isAtMost(Math.abs(Viewport.getUnit(constants[1]).posX - Session.current().posX), constants[2]) || isGreater(Math.abs(Viewport.getUnit(constants[1]).posY - Session.current().posY), constants[2]))) {
                // Moves to the unit's coordinates, read again through getUnit with the same table
                // entry that the distance test used.
                Session.moveTo(Viewport.getUnit(constants[1]).posX, Viewport.getUnit(constants[1]).posY);
                "".length();
            }

            // The menu entry is selected on every pass that is not finished, before the item count
            // is checked, so it happens even with an empty inventory.
            Viewport.getMenu().select(constants[3]);
            // Items are only deposited while the player holds at least one item. With none, the pass
            // only waits and then clears the running task.
            if(isPositive(NetworkClient3.countItems())) {
                // Starts the scan at slot zero, since constants[0] is zero.
                int index = constants[0];
                // The bound is read from the inventory array on each iteration, so every slot up
                // to its current length is visited once.
                while(isLess(index, Session.current().inventory.length)) {
                    Message item = Session.current().inventory[index];
                    // A mode of -1 handles every item, otherwise only items with a matching id
                    if(intsEqual(mode, constants[4])) {
                        // Empty slots are null and are skipped, so a sparse inventory causes no
                        // deposit call for the gaps; nor is an item the kept list (AppState) names.
                        if(isNotNull(item) && !AppState.isRegistered(item.template.currentString)) {
                            // Sends the item's buyGold value, then waits 10 milliseconds before
                            // the next slot, so a full inventory costs about 10 ms per matching
                            // item.
                            ServerLink5.getInstance().sendByteValueD(item.buyGold);
                            SocketFactory.sleep(10L);
                            "".length();
                            if(" ".length() << " ".length() <= 0) {
                                return;
                            }
                        }
                    } else if(isNotNull(item) && intsEqual(item.template.id, mode)) {
                        // This id-matching branch does not consult AppState, so an item whose id
                        // equals mode is sent even if its name is on the kept list.
                        ServerLink5.getInstance().sendByteValueD(item.buyGold);
                        SocketFactory.sleep(10L);
                    }

                    ++index;
                    "".length();
                    if(-"  ".length() > 0) {
                        return;
                    }
                }
            }

            // This wait and the reset of NetworkClient3.currentState run on every pass that is not done,
            // whether or not anything was deposited.
            SocketFactory.sleep(1000L);
            // Cleared only after the one-second wait, so code reading NetworkClient3.currentState
            // still sees its old value while the deposits run and during the pause.
            NetworkClient3.currentState = null;
        }

    }

    /**
     * Builds two byte arrays from table entries and turns them into the returned text. In both
     * arrays every second write stores constants[0], which is zero. The first array has
     * constants[5] entries and the second has constants[10].
     */
    @Override
    public String toString() {
        // The text is assembled from encoded byte arrays
        byte[] prefixBytes = new byte[constants[5]];
        prefixBytes[constants[0]] = (byte)constants[0];
        prefixBytes[constants[6]] = (byte)constants[7];
        prefixBytes[constants[8]] = (byte)constants[0];
        prefixBytes[constants[9]] = (byte)constants[10];
        prefixBytes[constants[3]] = (byte)constants[0];
        prefixBytes[constants[1]] = (byte)constants[11];
        prefixBytes[constants[12]] = (byte)constants[0];
        prefixBytes[constants[13]] = (byte)constants[14];
        prefixBytes[constants[15]] = (byte)constants[0];
        prefixBytes[constants[16]] = (byte)constants[10];
        prefixBytes[constants[17]] = (byte)constants[0];
        prefixBytes[constants[18]] = (byte)constants[19];
        prefixBytes[constants[20]] = (byte)constants[0];
        prefixBytes[constants[21]] = (byte)constants[22];
        prefixBytes[constants[23]] = (byte)constants[0];
        prefixBytes[constants[24]] = (byte)constants[25];
        // Each array goes through decodeBytePairs separately before the two results are combined.
        String prefix = StringDecoder.decodeBytePairs(prefixBytes);
        byte[] suffixBytes = new byte[constants[10]];
        suffixBytes[constants[0]] = (byte)constants[0];
        suffixBytes[constants[6]] = (byte)constants[26];
        suffixBytes[constants[8]] = (byte)constants[0];
        suffixBytes[constants[9]] = (byte)constants[27];
        suffixBytes[constants[3]] = (byte)constants[0];
        suffixBytes[constants[1]] = (byte)constants[28];
        suffixBytes[constants[12]] = (byte)constants[0];
        suffixBytes[constants[13]] = (byte)constants[29];
        suffixBytes[constants[15]] = (byte)constants[0];
        suffixBytes[constants[16]] = (byte)constants[28];
        suffixBytes[constants[17]] = (byte)constants[0];
        suffixBytes[constants[18]] = (byte)constants[30];
        suffixBytes[constants[20]] = (byte)constants[0];
        suffixBytes[constants[21]] = (byte)constants[31];
        suffixBytes[constants[23]] = (byte)constants[0];
        suffixBytes[constants[24]] = (byte)constants[32];
        suffixBytes[constants[5]] = (byte)constants[0];
        suffixBytes[constants[33]] = (byte)constants[34];
        suffixBytes[constants[35]] = (byte)constants[0];
        suffixBytes[constants[36]] = (byte)constants[37];
        suffixBytes[constants[38]] = (byte)constants[0];
        suffixBytes[constants[39]] = (byte)constants[40];
        suffixBytes[constants[2]] = (byte)constants[0];
        suffixBytes[constants[41]] = (byte)constants[42];
        suffixBytes[constants[43]] = (byte)constants[0];
        suffixBytes[constants[44]] = (byte)constants[45];
        suffixBytes[constants[46]] = (byte)constants[0];
        suffixBytes[constants[47]] = (byte)constants[14];
        suffixBytes[constants[48]] = (byte)constants[0];
        suffixBytes[constants[49]] = (byte)constants[34];
        suffixBytes[constants[50]] = (byte)constants[0];
        suffixBytes[constants[51]] = (byte)constants[32];
        suffixBytes[constants[52]] = (byte)constants[0];
        suffixBytes[constants[53]] = (byte)constants[54];
        suffixBytes[constants[55]] = (byte)constants[0];
        suffixBytes[constants[56]] = (byte)constants[57];
        suffixBytes[constants[58]] = (byte)constants[0];
        suffixBytes[constants[59]] = (byte)constants[19];
        suffixBytes[constants[60]] = (byte)constants[0];
        suffixBytes[constants[61]] = (byte)constants[10];
        suffixBytes[constants[62]] = (byte)constants[0];
        suffixBytes[constants[63]] = (byte)constants[22];
        suffixBytes[constants[64]] = (byte)constants[0];
        suffixBytes[constants[31]] = (byte)constants[27];
        suffixBytes[constants[65]] = (byte)constants[0];
        suffixBytes[constants[66]] = (byte)constants[67];
        suffixBytes[constants[68]] = (byte)constants[0];
        suffixBytes[constants[69]] = (byte)constants[67];
        String suffix = StringDecoder.decodeBytePairs(suffixBytes);
        // The first decoded string is passed as the first argument and the second as the second,
        // so swapping them changes the result.
        return StringDecoder.decryptBlowfish(prefix, suffix);
    }

    /**
     * Opens a plain TCP socket to the given host and port, blocking until connected or failed.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            // Any exception, such as an unknown host or a refused connection, turns into null, so
            // callers must check the result before use.
            return null;
        }
    }

    /**
     * Public entry point for building the table. The static initializer and the constructor both
     * call it.
     */
    public static void cinitclone() {
        initTable();
    }

    private static void initTable() {
        // Each call allocates a fresh array of 70 entries and replaces the reference instead of
        // refilling the old array.
        constants = new int[70];
        // A value ANDed with its own complement is zero for any input, so this entry serves as
        // index zero and as the zero byte throughout.
        constants[0] = "   ".length() & ~"   ".length();
        constants[1] = 0x50 ^ 0x55;
        constants[2] = (1 ^ 0xa) << " ".length();
        constants[3] = " ".length() << (" ".length() << " ".length());
        // Minus one, the mode value that update compares against to handle all items.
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
        constants[14] = ((0x15 ^ 0xc) << (" ".length() << " ".length()) ^ 0xfd ^ 0x94) << (" ".length() << " ".length());
        constants[15] = " ".length() << "   ".length();
        constants[16] = (0x6a ^ 0x6f) << "   ".length() ^ 0x18 ^ 0x39;
        constants[17] = (0x24 ^ 0x21) << " ".length();
        constants[18] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ 0x56 ^ 0x4d;
        constants[19] = ((0x59 ^ 0x62) << " ".length() ^ 0x4f ^ 0xa) << " ".length();
        constants[20] = "   ".length() << (" ".length() << " ".length());
        constants[21] = 0x71 ^ 0x7c;
        constants[22] = (0x10 ^ 0x1d) << " ".length() ^ 0xed ^ 0xc4;
        constants[23] = (" ".length() << (0x25 ^ 0x20) ^ 0x1d ^ 0x3a) << " ".length();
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
        constants[36] = (0x2e ^ 1) << " ".length() ^ 0xdd ^ 0x90;
        constants[37] = (0x18 ^ 0x13) << "   ".length();
        constants[38] = (0x3e ^ 0x3b) << (" ".length() << " ".length());
        constants[39] = 0x15 ^ 0x60 ^ "   ".length() << (0x91 ^ 0x94);
        constants[40] = (0x81 ^ 0x86) << " ".length() ^ 0x52 ^ 0x2f;
        constants[41] = 0x28 ^ 0x3f;
        constants[42] = ("   ".length() ^ (5 ^ 0x16) << " ".length()) << " ".length();
        constants[43] = "   ".length() << "   ".length();
        constants[44] = 18 + 25 - -71 + 57 ^ (0xde ^ 0x87) << " ".length();
        constants[45] = 0x62 ^ 0x55;
        constants[46] = (0x25 ^ 0x50 ^ (0x84 ^ 0x8b) << "   ".length()) << " ".length();
        constants[47] = 0x72 ^ 0x69;
        constants[48] = ((5 ^ 0xe) << "   ".length() ^ 0xd8 ^ 0x87) << (" ".length() << " ".length());
        constants[49] = 0xfa ^ 0xa5 ^ (0x65 ^ 0x44) << " ".length();
        constants[50] = (0x26 ^ 0x29) << " ".length();
        constants[51] = 0x9b ^ 0x84;
        constants[52] = " ".length() << ((2 ^ 0x21) << " ".length() ^ 0xa ^ 0x49);
        constants[53] = 155 + 19 - 47 + 34 ^ " ".length() << (2 ^ 5);
        constants[54] = 201 + 207 - 255 + 80 ^ (0xe4 ^ 0xc7) << (" ".length() << " ".length());
        constants[55] = (0x52 ^ 0x43) << " ".length();
        constants[56] = (0x94 ^ 0xa5) << " ".length() ^ 0x2c ^ 0x6d;
        constants[57] = 0xd7 ^ 0x84;
        constants[58] = ("   ".length() ^ (0xb1 ^ 0xb4) << " ".length()) << (" ".length() << " ".length());
        constants[59] = 0x1a ^ 0x3f;
        constants[60] = (0xbd ^ 0xae) << " ".length();
        constants[61] = (0x34 ^ 0x29) << " ".length() ^ 0x62 ^ 0x7f;
        constants[62] = (0x4b ^ 0x4e) << "   ".length();
        constants[63] = (0x38 ^ 0x35) << (" ".length() << " ".length()) ^ 0xb0 ^ 0xad;
        constants[64] = (0xa1 ^ 0xb4) << " ".length();
        constants[65] = (0x3c ^ 0x37) << (" ".length() << " ".length());
        constants[66] = 0x62 ^ 0x4f;
        constants[67] = 0x28 ^ 0x15;
        constants[68] = (0xa ^ 0x1d) << " ".length();
        constants[69] = 21 + 68 - 12 + 90 ^ (0x49 ^ 0x58) << "   ".length();
    }

    /**
     * These predicates each wrap one comparison or null test. update routes its conditions through
     * them, so a change here changes every branch that uses it.
     */
    private static boolean intsEqual(int first, int second) {
        return first == second;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static boolean isAtMost(int first, int second) {
        return first <= second;
    }

    private static boolean isGreater(int first, int second) {
        return first > second;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * After this call, any update or toString that reads the table throws NullPointerException
     * until cinitclone or a new constructor rebuilds it.
     */
    public static void clears() {
        constants = null;
    }
}
