/*
 * Drives a player along a fixed list of waypoints in one area, collecting one kind of item until a
 * count limit is reached. Each tick first checks for a stop request, then checks that the current
 * area matches Config2.routeArea, travelling there if it does not. At the active waypoint it calls
 * scanEntities to target matching entities, and it advances routeIndex only after Game.itemCount
 * rises above the lastStamp snapshot. The waypoint index and the item snapshot are static, so
 * every instance shares them and they carry over between runs. All numbers and indices come from
 * the constants table, which initStatics must fill before construction and which clears empties.
 */
package unnamed;

import java.net.Socket;

/**
 * A BaseTask whose work happens in tick, which is called repeatedly; init must run first so that
 * area, stage and lastStamp hold their starting values.
 */
public class RouteWalker extends BaseTask {
    /**
     * Index of the current waypoint into all four coordinate arrays. It is static, so every
     * instance shares it, and tick wraps it back to constants[1] once it reaches targetX.length.
     */
    private static int routeIndex;
    /**
     * targetX and targetY give, for each waypoint, the tile the player must stand on; tick
     * compares Game.player() x and y against them before scanning.
     */
    private int[] targetX;
    private int[] targetY;
    /**
     * entityX and entityY give, for each waypoint, the target coordinates an entity must report
     * for scanEntities to pick it. They use the same routeIndex as targetX and targetY, so all
     * four arrays must keep the same length.
     */
    private int[] entityX;
    private int[] entityY;
    /**
     * Item count recorded by init and after each counted pickup; tick advances the route only when
     * Game.itemCount for the route item exceeds it.
     */
    private static int lastStamp;
    /**
     * Table of numeric values read by every method here; it is null until initConstants runs and
     * again after clears.
     */
    private static int[] constants;

    static {
        // Registration runs before initStatics, and the table must be filled before any
        // constructor runs, because the constructor reads constants.
        Static.regClass(170);
        initStatics();
    }

    /**
     * Builds the four parallel coordinate arrays, each a new int array of length constants[0] with
     * entries at slots constants[1] and constants[3]. targetY and entityY share constants[5] in
     * their first slot.
     */
    public RouteWalker() {
        int[] route = new int[constants[0]];
        route[constants[1]] = constants[2];
        route[constants[3]] = constants[4];
        this.targetX = route;
        route = new int[constants[0]];
        route[constants[1]] = constants[5];
        route[constants[3]] = constants[6];
        this.targetY = route;
        route = new int[constants[0]];
        route[constants[1]] = constants[7];
        route[constants[3]] = constants[8];
        this.entityX = route;
        route = new int[constants[0]];
        route[constants[1]] = constants[5];
        route[constants[3]] = constants[9];
        this.entityY = route;
    }

    /**
     * Prepares a run. The area stored here is the same constants[10] that tick passes to travelTo,
     * and the stage starts at constants[1]. lastStamp snapshots the current count, so only items
     * gained after this call advance the route. routeIndex is not reset, so a run continues from
     * the static index left by earlier runs unless clears or initStatics has run since.
     */
    public void init() {
        super.reset();
        this.area = constants[10];
        this.stage = constants[1];
        lastStamp = Game.itemCount(constants[11]);
    }

    @Override
    protected void tick() {
        String firstPart;
        // A stop request ends the task before any movement or packet happens in this tick.
        if (isNonZero(BaseTask.stopRequested() ? 1 : 0)) {
            this.finish(constants[3] != 0);
        } else {
            // Outside the route area the task only travels, passing constants[54] as the last
            // three arguments; no route step happens until the area matches.
            if (isEqual(this.area, Config2.routeArea)) {
                // While the count of the route item is below constants[12] the route continues;
                // reaching or passing that limit leads to the final branch.
                if (isLess(Game.itemCount(constants[11]), constants[12])) {
                    // Only an exact tile match counts. Off the waypoint, the else branch calls
                    // walkTo again on each tick until the player arrives.
                    if (isEqual(Game.player().x, this.targetX[routeIndex]) && isEqual(Game.player().y, this.targetY[routeIndex])) {
                        this.scanEntities();
                        // Arrival alone does not advance the route: the count must rise above
                        // lastStamp, so the player stays on this waypoint and scans each tick
                        // until a pickup registers. For example, with lastStamp 4 and a count of
                        // 5, lastStamp becomes 5 and routeIndex moves forward by constants[3].
                        if (isGreater(Game.itemCount(constants[11]), lastStamp)) {
                            lastStamp = Game.itemCount(constants[11]);
                            routeIndex += constants[3];
                            // Passing the end of the route wraps routeIndex to the start and bumps
                            // the stage, which itself wraps to constants[1] once it exceeds
                            // constants[13]. setStage is called only on this wrap, not at every
                            // waypoint.
                            if (isGreaterOrEqual(routeIndex, this.targetX.length)) {
                                routeIndex = constants[1];
                                this.stage += constants[3];
                                if (isGreater(this.stage, constants[13])) {
                                    this.stage = constants[1];
                                }

                                this.setStage(this.stage);
                            }
                        }
                    } else {
                        // The walk call repeats every tick rather than once, so the position check
                        // above decides when walking stops.
                        Game.walkTo(this.targetX[routeIndex], this.targetY[routeIndex]);
                    }
                } else {
                    // Item limit reached: report and drop the applet reference.
                    byte[] firstBytes = new byte[constants[14]];
                    firstBytes[constants[1]] = (byte) constants[1];
                    firstBytes[constants[3]] = (byte) constants[15];
                    firstBytes[constants[0]] = (byte) constants[1];
                    firstBytes[constants[16]] = (byte) constants[17];
                    firstBytes[constants[18]] = (byte) constants[1];
                    firstBytes[constants[19]] = (byte) constants[20];
                    firstBytes[constants[21]] = (byte) constants[1];
                    firstBytes[constants[22]] = (byte) constants[23];
                    firstBytes[constants[24]] = (byte) constants[1];
                    firstBytes[constants[25]] = (byte) constants[26];
                    firstBytes[constants[27]] = (byte) constants[1];
                    firstBytes[constants[28]] = (byte) constants[29];
                    firstBytes[constants[30]] = (byte) constants[1];
                    firstBytes[constants[31]] = (byte) constants[32];
                    firstBytes[constants[33]] = (byte) constants[1];
                    firstBytes[constants[34]] = (byte) constants[32];
                    // The two strings, built from table-driven bytes, are passed together to
                    // StringDecoder.decryptBlowfish, and its result is the text that gets logged.
                    firstPart = StringDecoder.bytesToString(firstBytes);
                    byte[] secondBytes = new byte[constants[35]];
                    secondBytes[constants[1]] = (byte) constants[1];
                    secondBytes[constants[3]] = (byte) constants[36];
                    secondBytes[constants[0]] = (byte) constants[1];
                    secondBytes[constants[16]] = (byte) constants[37];
                    secondBytes[constants[18]] = (byte) constants[1];
                    secondBytes[constants[19]] = (byte) constants[38];
                    secondBytes[constants[21]] = (byte) constants[1];
                    secondBytes[constants[22]] = (byte) constants[39];
                    secondBytes[constants[24]] = (byte) constants[1];
                    secondBytes[constants[25]] = (byte) constants[40];
                    secondBytes[constants[27]] = (byte) constants[1];
                    secondBytes[constants[28]] = (byte) constants[41];
                    secondBytes[constants[30]] = (byte) constants[1];
                    secondBytes[constants[31]] = (byte) constants[42];
                    secondBytes[constants[33]] = (byte) constants[1];
                    secondBytes[constants[34]] = (byte) constants[43];
                    secondBytes[constants[14]] = (byte) constants[1];
                    secondBytes[constants[44]] = (byte) constants[45];
                    secondBytes[constants[46]] = (byte) constants[1];
                    secondBytes[constants[47]] = (byte) constants[48];
                    secondBytes[constants[49]] = (byte) constants[1];
                    secondBytes[constants[50]] = (byte) constants[48];
                    secondBytes[constants[51]] = (byte) constants[1];
                    secondBytes[constants[52]] = (byte) constants[53];
                    AutoWalker.logMessage(
                            StringDecoder.decryptBlowfish(firstPart, StringDecoder.bytesToString(secondBytes)));
                    // Nothing here finishes the task or resets routeIndex, so later ticks reach
                    // this branch again and log again while the count stays at or above the limit.
                    AutoWalker.applet = null;
                }
            } else {
                this.travelTo(constants[10], constants[54], constants[54], constants[54]);
            }
        }

    }

    /**
     * Targets every entity in World.entities that is not ready, has the route item's sprite id
     * constants[11], and whose targetX and targetY equal entityX and entityY at routeIndex. The
     * loop does not stop at the first match, so each match gets its own sendShortQ with its type
     * and the last match is left as the player's target. With no match, nothing is sent and the
     * target is unchanged.
     */
    void scanEntities() {
        for (int i = constants[1]; isLess(i, World.entities.size()); ++i) {
            ServerConnection entity;
            if (isNotNull(entity = (ServerConnection) World.entities.elementAt(i)) && isZero(entity.ready ? 1 : 0) && isEqual(entity.sprite.id, constants[11]) && isEqual(entity.targetX, this.entityX[routeIndex])
                    && isEqual(entity.targetY, this.entityY[routeIndex])) {
                Game.player().target = entity;
                PacketSender.getInstance().sendShortQ(entity.type);
            }
        }

    }

    /**
     * Builds a label the same way as the limit message: two byte arrays are filled from the table,
     * turned into strings by StringDecoder.bytesToString and passed to
     * StringDecoder.decryptBlowfish. The text is recomputed on every call rather than cached.
     */
    @Override
    public String toString() {
        byte[] firstBytes = new byte[constants[14]];
        firstBytes[constants[1]] = (byte) constants[1];
        firstBytes[constants[3]] = (byte) constants[20];
        firstBytes[constants[0]] = (byte) constants[1];
        firstBytes[constants[16]] = (byte) constants[29];
        firstBytes[constants[18]] = (byte) constants[1];
        firstBytes[constants[19]] = (byte) constants[23];
        firstBytes[constants[21]] = (byte) constants[1];
        firstBytes[constants[22]] = (byte) constants[55];
        firstBytes[constants[24]] = (byte) constants[1];
        firstBytes[constants[25]] = (byte) constants[23];
        firstBytes[constants[27]] = (byte) constants[1];
        firstBytes[constants[28]] = (byte) constants[56];
        firstBytes[constants[30]] = (byte) constants[1];
        firstBytes[constants[31]] = (byte) constants[57];
        firstBytes[constants[33]] = (byte) constants[1];
        firstBytes[constants[34]] = (byte) constants[26];
        String firstPart = StringDecoder.bytesToString(firstBytes);
        byte[] secondBytes = new byte[constants[15]];
        secondBytes[constants[1]] = (byte) constants[1];
        secondBytes[constants[3]] = (byte) constants[39];
        secondBytes[constants[0]] = (byte) constants[1];
        secondBytes[constants[16]] = (byte) constants[58];
        secondBytes[constants[18]] = (byte) constants[1];
        secondBytes[constants[19]] = (byte) constants[59];
        secondBytes[constants[21]] = (byte) constants[1];
        secondBytes[constants[22]] = (byte) constants[60];
        secondBytes[constants[24]] = (byte) constants[1];
        secondBytes[constants[25]] = (byte) constants[61];
        secondBytes[constants[27]] = (byte) constants[1];
        secondBytes[constants[28]] = (byte) constants[62];
        secondBytes[constants[30]] = (byte) constants[1];
        secondBytes[constants[31]] = (byte) constants[63];
        secondBytes[constants[33]] = (byte) constants[1];
        secondBytes[constants[34]] = (byte) constants[64];
        secondBytes[constants[14]] = (byte) constants[1];
        secondBytes[constants[44]] = (byte) constants[39];
        secondBytes[constants[46]] = (byte) constants[1];
        secondBytes[constants[47]] = (byte) constants[65];
        secondBytes[constants[49]] = (byte) constants[1];
        secondBytes[constants[50]] = (byte) constants[32];
        secondBytes[constants[51]] = (byte) constants[1];
        secondBytes[constants[52]] = (byte) constants[38];
        secondBytes[constants[35]] = (byte) constants[1];
        secondBytes[constants[66]] = (byte) constants[67];
        secondBytes[constants[68]] = (byte) constants[1];
        secondBytes[constants[69]] = (byte) constants[59];
        secondBytes[constants[70]] = (byte) constants[1];
        secondBytes[constants[13]] = (byte) constants[71];
        secondBytes[constants[72]] = (byte) constants[1];
        secondBytes[constants[73]] = (byte) constants[74];
        secondBytes[constants[75]] = (byte) constants[1];
        secondBytes[constants[76]] = (byte) constants[77];
        secondBytes[constants[78]] = (byte) constants[1];
        secondBytes[constants[79]] = (byte) constants[42];
        secondBytes[constants[80]] = (byte) constants[1];
        secondBytes[constants[81]] = (byte) constants[45];
        secondBytes[constants[82]] = (byte) constants[1];
        secondBytes[constants[83]] = (byte) constants[41];
        secondBytes[constants[84]] = (byte) constants[1];
        secondBytes[constants[85]] = (byte) constants[86];
        secondBytes[constants[10]] = (byte) constants[1];
        secondBytes[constants[87]] = (byte) constants[88];
        secondBytes[constants[89]] = (byte) constants[1];
        secondBytes[constants[90]] = (byte) constants[53];
        secondBytes[constants[91]] = (byte) constants[1];
        secondBytes[constants[59]] = (byte) constants[53];
        return StringDecoder.decryptBlowfish(firstPart, StringDecoder.bytesToString(secondBytes));
    }

    /**
     * initConstants must run first because routeIndex is set from the table. Calling this again
     * after clears rebuilds the table and restores the waypoint index.
     */
    public static void initStatics() {
        initConstants();
        routeIndex = constants[1];
    }

    /**
     * Opens a plain TCP socket to the given host and port. Any failure, such as an unknown host or
     * a refused connection, returns null, so callers must check for null.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    // Fills the table of integer constants used throughout the class.
    private static void initConstants() {
        // Each entry is derived at class load from integer arithmetic, XOR and shifts on literals
        // and string lengths. The table holds 92 slots, and the highest index read elsewhere in
        // the class is 91.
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
        constants[9] = (11 + 53 - -2 + 77 ^ " ".length() << (0x78 ^ 0x7f))
                << ((0x41 ^ 0x54) << (" ".length() << " ".length()) ^ (0xb ^ 0x5a));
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
        constants[49] = (30 + 34 - -32 + 73 ^ (0x7e ^ 0x55) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[50] = 0xd2 ^ 0xc7;
        constants[51] = (0x14 ^ 0x1f) << " ".length();
        constants[52] = (0x15 ^ 0xe) << " ".length() ^ (0x12 ^ 0x33);
        constants[53] = 2 + 68 - -59 + 2 ^ (0x55 ^ 0xa) << " ".length();
        // The only entry formed by negation; tick passes it three times to travelTo.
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

    /**
     * This and the comparison helpers below forward to the plain operators. tick and scanEntities
     * turn booleans into 1 or 0 before passing them to isNonZero and isZero.
     */
    private static boolean isEqual(int i1, int i2) {
        return i1 == i2;
    }

    private static boolean isGreaterOrEqual(int i1, int i2) {
        return i1 >= i2;
    }

    private static boolean isLess(int i1, int i2) {
        return i1 < i2;
    }

    private static boolean isGreater(int i1, int i2) {
        return i1 > i2;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonZero(int z) {
        return z != 0;
    }

    private static boolean isZero(int z) {
        return z == 0;
    }

    /**
     * Resets both static counters to zero and drops the table. After this the constructor, tick,
     * scanEntities and toString all read constants, so initStatics must run again before any of
     * them is used.
     */
    public static void clears() {
        routeIndex = 0;
        lastStamp = 0;
        constants = (int[]) null;
    }
}
