/*
 * Walks an entity through a fixed list of waypoints, one step per tick. A tick runs only while
 * phase equals Settings.mode and the timer read with constants[11] is below constants[12]. Away
 * from the current waypoint the tick calls GameState.moveTo. On the waypoint it calls
 * collectTargets, and it moves to the next waypoint when the timer has gone past lastTick. After
 * the last waypoint, index wraps and routeIndex goes up, and setScene is called. The static index
 * and lastTick are shared by every instance, and every literal comes from the constants table, so
 * initStatics must run before any instance is built or ticked.
 */
package app.net6;

import java.net.Socket;

public class GameClient extends BaseTask {
    /**
     * The waypoint x coordinates, read at the shared static index; targetY holds the matching y
     * values at the same positions.
     */
    private int[] targetX;
    private int[] targetY;
    /**
     * The x coordinate that a cursor must have for collectTargets to pick it at the current
     * waypoint; filterY holds the matching y values, paired by index in the same way.
     */
    private int[] filterX;
    private int[] filterY;
    /**
     * Static, so every instance shares one position in the waypoint arrays; reset leaves it alone,
     * so a new run carries on from where the last run stopped.
     */
    private static int index;
    /**
     * The timer reading at the last reset or waypoint advance; a tick advances index only when the
     * timer is strictly greater than this.
     */
    private static int lastTick;
    /**
     * Filled by initConstants; every number in the class is read from here, so any read before
     * initStatics, or after clears, fails.
     */
    private static int[] constants;

    static {
        // Registration runs first, then initStatics fills the table, which must exist before index
        // can be set from constants[1].
        Static.regClass(170);
        initStatics();
    }

    /**
     * Builds four arrays of length constants[0] and fills the slots at constants[1] and
     * constants[3]; all four share that length, so the bound check on targetX.length in tick also
     * holds for targetY, filterX and filterY.
     */
    public GameClient() {
        int[] is = new int[constants[0]];
        is[constants[1]] = constants[2];
        is[constants[3]] = constants[4];
        targetX = is;
        int[] is1 = new int[constants[0]];
        is1[constants[1]] = constants[5];
        is1[constants[3]] = constants[6];
        targetY = is1;
        int[] is2 = new int[constants[0]];
        is2[constants[1]] = constants[7];
        is2[constants[3]] = constants[8];
        filterX = is2;
        int[] is3 = new int[constants[0]];
        is3[constants[1]] = constants[5];
        is3[constants[3]] = constants[9];
        filterY = is3;
    }

    /**
     * Calls super.init before setting its own fields, so these values are not overwritten by the
     * base setup.
     */
    public void reset() {
        super.init();
        phase = constants[10];
        routeIndex = constants[1];
        // Saves the current timer reading, so the first advance needs the timer to move past the
        // time of the reset.
        lastTick = GameState.getTimer(constants[11]);
    }
    @Override
    protected void tick() {
        // While BaseTask.isActive() is true, the tick only calls setEnabled and does no movement
        // or collecting.
        if (isNonZero(BaseTask.isActive() ? 1 : 0)) {
            setEnabled(constants[3] != 0);
            return;
        }
        // If the phase does not match Settings.mode, the else branch at the end of this method
        // calls setState instead of walking.
        if (equalInts(phase, Settings.mode)) {
            // Once the timer reaches the constants[12] limit, walking stops and the message branch
            // below runs instead.
            if (lessThan(GameState.getTimer(constants[11]), constants[12])) {
                // Arrival needs an exact match on both coordinates; until then each tick sends
                // another moveTo toward the same waypoint.
                if (equalInts(GameState.getCurrentState().posX, targetX[index]) && equalInts(GameState.getCurrentState().posY, targetY[index])) {
                    // Runs on every tick spent on the waypoint, not just on the tick that
                    // advances, so matching cursors can be selected and sent more than once.
                    collectTargets();
                    // Lets the route advance at most once per change of the timer: with lastTick
                    // 10, a reading of 10 keeps index where it is, and a reading of 11 sets
                    // lastTick to 11 and moves index on by constants[3].
                    if (greaterThan(GameState.getTimer(constants[11]), lastTick)) {
                        lastTick = GameState.getTimer(constants[11]);
                        index += constants[3];
                        // Past the last waypoint, index goes back to the start and routeIndex goes
                        // up, wrapping to constants[1] once it is greater than constants[13].
                        if (greaterOrEqual(index, targetX.length)) {
                            index = constants[1];
                            routeIndex += constants[3];
                            if (greaterThan(routeIndex, constants[13])) {
                                routeIndex = constants[1];
                            }
                            // setScene is called only when the waypoint list wraps, never on a
                            // single advance.
                            setScene(routeIndex);
                            return;
                        }
                        return;
                    }
                } else {
                    GameState.moveTo(targetX[index], targetY[index]);
                    return;
                }
            } else {
                // Two strings are built from table entries by StringDecoder.bytesToString and
                // passed together to decryptBlowfish; the result is sent with
                // CommandProcessor.sendMessage.
                String string = StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[32]});
                String string2 = StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[38], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[53]});
                CommandProcessor.sendMessage(StringDecoder.decryptBlowfish(string, string2));
                // Cleared only after the message has been sent, so the send runs while the session
                // is still set.
                CommandProcessor.session = null;
                return;
            }
        } else {
            // The first argument is constants[10], the value that reset gives to phase; the other
            // three are all constants[54].
            setState(constants[10], constants[54], constants[54], constants[54]);
            return;
        }
    }

    /**
     * Selects and reports each cursor in World.cursors that is non-null, not active, has
     * image.kind equal to constants[11], and sits at the filter coordinates of the current index.
     */
    void collectTargets() {
        int i = constants[1];
        // World.cursors.size() is read on each pass, so the bound follows the list as it is at
        // each check.
        while (lessThan(i, World.cursors.size())) {
            Cursor cursor;
            if (isNotNull(cursor = (Cursor) World.cursors.elementAt(i)) && isZero(cursor.active ? 1 : 0) && equalInts(cursor.image.kind, constants[11]) && equalInts(cursor.x, filterX[index]) && equalInts(cursor.y, filterY[index])) {
                // Each match overwrites selected, so after the loop it holds the last match in
                // list order; every match also sends one packet with its type.
                GameState.getCurrentState().selected = cursor;
                PacketSender.getInstance().sendShortCount(cursor.type);
            }
            ++i;
        }
    }

    /**
     * Decrypts the two strings built from the table again on every call; nothing is cached.
     */
    @Override
    public String toString() {
        String string = StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[26]});
        String string2 = StringDecoder.bytesToString(new byte[]{(byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[38], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[53]});
        return StringDecoder.decryptBlowfish(string, string2);
    }

    /**
     * The table must be built before index reads constants[1] from it; calling this again rebuilds
     * the table and moves index back to the start.
     */
    public static void initStatics() {
        initConstants();
        index = constants[1];
    }
    /**
     * Any exception while opening the socket, such as an unknown host or a refused connection,
     * gives null, so callers must check for null before use.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Fills all 92 entries, each from integer arithmetic on literals and string lengths; no entry
     * reads another, so their order does not matter.
     */
    private static void initConstants() {
        constants = new int[92];
        constants[0] = " ".length() << " ".length();
        constants[1] = (0xa0 ^ 0xa5) & ~(0x59 ^ 0x5c);
        constants[2] = 509 + 459 - 717 + 284;
        constants[3] = " ".length();
        constants[4] = (0x32 ^ 0x6d) << "   ".length();
        constants[5] = (4 ^ 0x7d ^ (0x55 ^ 0x5e) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[6] = (0x78 ^ 0x47) << "   ".length();
        constants[7] = 187 + 121 - 89 + 284;
        constants[8] = 246 + 87 - -292 + 120;
        constants[9] = (11 + 53 - -2 + 77 ^ " ".length() << (0x78 ^ 0x7f)) << ((0x41 ^ 0x54) << (" ".length() << " ".length()) ^ (0xb ^ 0x5a));
        constants[10] = ((0x1f ^ 0x2a) << " ".length() ^ 53 + 33 - 16 + 57) << " ".length();
        constants[11] = 223 + 51 - -21 + 36 + ((0xb4 ^ 0xa9) << "   ".length()) - (168 + 140 - 109 + 96) + (0xcd ^ 0x82);
        constants[12] = (0x95 ^ 0x9c) << "   ".length() ^ (0x62 ^ 0x49);
        constants[13] = 110 + 21 - 71 + 83 ^ (0x42 ^ 0xb) << " ".length();
        constants[14] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[15] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[16] = "   ".length();
        constants[17] = (0xa6 ^ 0xab) << (" ".length() << " ".length());
        constants[18] = " ".length() << (" ".length() << " ".length());
        constants[19] = (0x51 ^ 0) << " ".length() ^ 128 + 64 - 44 + 19;
        constants[20] = "   ".length() << " ".length() ^ (0x82 ^ 0xbd);
        constants[21] = "   ".length() << " ".length();
        constants[22] = (0xe1 ^ 0xaa) << " ".length() ^ 46 + 110 - 26 + 15;
        constants[23] = 0x67 ^ 0x50;
        constants[24] = " ".length() << "   ".length();
        constants[25] = 0x58 ^ 0x51;
        constants[26] = (118 + 180 - 136 + 25 ^ (0x7a ^ 0x6b) << "   ".length()) << " ".length();
        constants[27] = ((0x21 ^ 0x36) << " ".length() ^ (3 ^ 0x28)) << " ".length();
        constants[28] = 0x9c ^ 0x97;
        constants[29] = ((0x5f ^ 0x6e) << " ".length() ^ (0x3a ^ 0x41)) << " ".length();
        constants[30] = "   ".length() << (" ".length() << " ".length());
        constants[31] = 136 + 127 - 246 + 188 ^ "   ".length() << ("   ".length() << " ".length());
        constants[32] = (0x9d ^ 0x80) << " ".length() ^ (0x62 ^ 0x3d);
        constants[33] = (0xc2 ^ 0xc5) << " ".length();
        constants[34] = 106 + 48 - -13 + 40 ^ "   ".length() << ("   ".length() << " ".length());
        constants[35] = "   ".length() << "   ".length();
        constants[36] = "   ".length() << (0x74 ^ 0x71) ^ (0x33 ^ 0x18);
        constants[37] = ((0x37 ^ 0x24) << " ".length() ^ (0xc ^ 0x39)) << (" ".length() << " ".length());
        constants[38] = 0xff ^ 0x8e ^ (0xb9 ^ 0xa6) << " ".length();
        constants[39] = ((0xa8 ^ 0x8f) << " ".length() ^ (0x17 ^ 0x7e)) << " ".length();
        constants[40] = (0x71 ^ 0x60) << (" ".length() << " ".length());
        constants[41] = 0x69 ^ 0x1e;
        constants[42] = (0x7d ^ 0x58) << " ".length();
        constants[43] = 0x23 ^ 0x42;
        constants[44] = 0x8a ^ 0x9b;
        constants[45] = (0x64 ^ 0x49) << " ".length();
        constants[46] = ((0x43 ^ 0x56) << "   ".length() ^ 85 + 37 - 7 + 46) << " ".length();
        constants[47] = 0x2c ^ 0x3f;
        constants[48] = 0xe0 ^ 0xb9 ^ "   ".length() << (" ".length() << " ".length());
        constants[49] = (30 + 34 - -32 + 73 ^ (0x7e ^ 0x55) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[50] = 0xd2 ^ 0xc7;
        constants[51] = (0x14 ^ 0x1f) << " ".length();
        constants[52] = (0x15 ^ 0xe) << " ".length() ^ (0x12 ^ 0x33);
        constants[53] = 2 + 68 - -59 + 2 ^ (0x55 ^ 0xa) << " ".length();
        constants[54] = -" ".length();
        constants[55] = (0x38 ^ 0x2d) << (" ".length() << " ".length()) ^ (0x2f ^ 0x4e);
        constants[56] = 0xb4 ^ 0x87;
        constants[57] = (0x37 ^ 0x72 ^ (0xab ^ 0x84) << " ".length()) << " ".length();
        constants[58] = (0x7c ^ 0x69) << (" ".length() << " ".length()) ^ (0x77 ^ 0x6a);
        constants[59] = (0x2b ^ 2) << (" ".length() << " ".length()) ^ 96 + 98 - 181 + 126;
        constants[60] = 181 + 121 - 214 + 165 ^ (0x25 ^ 0xe) << (" ".length() << " ".length());
        constants[61] = (0x9d ^ 0x86) << "   ".length() ^ 28 + 79 - 37 + 69;
        constants[62] = 0x58 ^ 0x1f;
        constants[63] = 0xe3 ^ 0x96;
        constants[64] = (0xff ^ 0xc4) << " ".length();
        constants[65] = 8 ^ 0x45 ^ (0x38 ^ 0x35) << (" ".length() << " ".length());
        constants[66] = 0xbc ^ 0xa5;
        constants[67] = 0xc1 ^ 0xb2;
        constants[68] = ((0xf4 ^ 0x93) << " ".length() ^ 48 + 163 - 130 + 114) << " ".length();
        constants[69] = (0xb7 ^ 0xb2) << (" ".length() << " ".length()) ^ (0x2f ^ 0x20);
        constants[70] = (0x12 ^ 0x7d ^ (0x56 ^ 0x5b) << "   ".length()) << (" ".length() << " ".length());
        constants[71] = 0xc1 ^ 0xb0;
        constants[72] = ((0x5a ^ 0x79) << (" ".length() << " ".length()) ^ 22 + 42 - 52 + 119) << " ".length();
        constants[73] = 0x94 ^ 0x8b;
        constants[74] = 0x14 ^ 0x59;
        constants[75] = " ".length() << (0xe ^ 0x77 ^ (0x95 ^ 0x8a) << (" ".length() << " ".length()));
        constants[76] = 0x68 ^ 3 ^ (0x92 ^ 0xb7) << " ".length();
        constants[77] = 0xfd ^ 0x92;
        constants[78] = (0x5d ^ 0x56 ^ (0x62 ^ 0x6f) << " ".length()) << " ".length();
        constants[79] = 0x4f ^ 0x6c;
        constants[80] = (111 + 127 - 115 + 6 ^ (0x99 ^ 0x88) << "   ".length()) << (" ".length() << " ".length());
        constants[81] = (0xb3 ^ 0x9a) << (" ".length() << " ".length()) ^ 55 + 86 - 120 + 108;
        constants[82] = (0x52 ^ 0x41) << " ".length();
        constants[83] = 6 ^ 0x21;
        constants[84] = ((0x95 ^ 0xaa) << " ".length() ^ (0xfb ^ 0x80)) << "   ".length();
        constants[85] = 0x66 ^ 0x61 ^ (0x6c ^ 0x7b) << " ".length();
        constants[86] = (0x19 ^ 0x32) << " ".length();
        constants[87] = 0x1b ^ 0x30;
        constants[88] = 0x29 ^ 0x68;
        constants[89] = (0xce ^ 0xc5) << (" ".length() << " ".length());
        constants[90] = 48 + 184 - 53 + 54 ^ (0xc ^ 0x3d) << (" ".length() << " ".length());
        constants[91] = (170 + 172 - 194 + 35 ^ (0x4b ^ 0x4e) << (0x28 ^ 0x2d)) << " ".length();
    }
    private static boolean equalInts(int a, int b) {
        return a == b;
    }
    private static boolean greaterOrEqual(int value, int threshold) {
        return value >= threshold;
    }
    private static boolean lessThan(int a, int b) {
        return a < b;
    }
    private static boolean greaterThan(int a, int b) {
        return a > b;
    }
    private static boolean isNotNull(Object object) {
        return object != null;
    }
    /**
     * Callers pass booleans as 1 or 0 with a conditional, so nonzero here means the original
     * condition was true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }
    private static boolean isZero(int value) {
        return value == 0;
    }
    /**
     * Zeroes both shared counters and drops the table; after this, initStatics must run again
     * before the constructor or tick, since both index into constants.
     */
    public static void clears() {
        index = 0;
        lastTick = 0;
        constants = null;
    }
}
