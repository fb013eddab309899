/*
 * PathRunner drives a repeating item-collection route for one instance of BaseTask. Each tick()
 * call checks for a stop request, travels to the task's map when the player is elsewhere, and
 * walks to the current step's target point. At that point it picks up matching items lying on the
 * step's cell. The route advances to the next step only after the counted item total rises above
 * the last recorded total. After the final step it wraps to the first step and switches zone, and
 * it ends the session once the item count reaches its threshold.
 */
package app.net11;

import java.net.Socket;

public class PathRunner extends BaseTask {
    /**
     * Current route step. It is static, so every PathRunner shares it. cinitclone and clears reset
     * it, but setup does not.
     */
    private static int stepIndex;
    /**
     * Per-step coordinates the player walks to. Each index lines up with targetYs, cellXs and
     * cellYs.
     */
    private int[] targetXs;
    private int[] targetYs;
    /**
     * Per-step cell where the items to collect are expected. This is matched against
     * entity.targetX/targetY, not against the player's position, so it can differ from the walk
     * target.
     */
    private int[] cellXs;
    private int[] cellYs;
    /**
     * Item count seen at the last advance. It is static and shared; tick compares the live count
     * against it to tell whether a pickup succeeded.
     */
    private static int lastTick;

    static {
        // Registration happens before cinitclone, so the constants table is not yet filled at that
        // call.
        Static.regClass(170);
        cinitclone();
    }

    /**
     * The four arrays are created with equal length and filled at the same two indices, which
     * keeps one step index valid across all of them. Every value comes from constants, so the
     * static initializer must already have run.
     */
    public PathRunner() {
        targetXs = new int[constants[0]];
        targetXs[constants[1]] = constants[2];
        targetXs[constants[3]] = constants[4];

        targetYs = new int[constants[0]];
        targetYs[constants[1]] = constants[5];
        targetYs[constants[3]] = constants[6];

        cellXs = new int[constants[0]];
        cellXs[constants[1]] = constants[7];
        cellXs[constants[3]] = constants[8];

        cellYs = new int[constants[0]];
        cellYs[constants[1]] = constants[5];
        cellYs[constants[3]] = constants[9];
    }

    /**
     * setup must run before tick, because it sets the map, the zone and the count baseline that
     * tick relies on.
     */
    public void setup() {
        super.reset();
        mapId = constants[10];
        zone = constants[1];
        // Records the current count as the baseline, so only items picked up after setup count as
        // progress.
        lastTick = Player.countItem(constants[11]);
    }

    @Override
    protected void tick() {
        // The stop check comes first, so a requested stop ends the task before any movement or
        // pickup on that tick.
        if (isNonZero(BaseTask.isStopRequested() ? 1 : 0)) {
            stop(constants[3] != 0);
            return;
        }

        // mapId is the same value that travelTo targets below. Each tick either acts on the route
        // or heads back toward that map.
        if (equalInts(mapId, Settings.currentMapId)) {
            // When the item count is below the threshold the route runs. Otherwise the task logs a
            // message and drops the session.
            if (lessThan(Player.countItem(constants[11]), constants[12])) {
                // If the player stands exactly on this step's target, it collects; if not, it
                // moves there. Reaching the point and collecting therefore take separate ticks.
                if (equalInts(Player.me().posX, targetXs[stepIndex]) && equalInts(Player.me().posY, targetYs[stepIndex])) {
                    collectMatches();
                    // The step advances only when the count actually grew. If no item was picked
                    // up, the same step is tried again on later ticks.
                    if (greaterThan(Player.countItem(constants[11]), lastTick)) {
                        lastTick = Player.countItem(constants[11]);
                        // Example: at the last index with the count going from n to n+1, lastTick
                        // becomes n+1. stepIndex then equals targetXs.length, so the wrap below
                        // runs.
                        stepIndex += constants[3];
                        if (atLeast(stepIndex, targetXs.length)) {
                            stepIndex = constants[1];
                            // Zone cycles upward and returns to its start value once it passes the
                            // upper bound in constants[13]. changeZone is called only on a full
                            // route wrap.
                            zone += constants[3];
                            if (greaterThan(zone, constants[13])) {
                                zone = constants[1];
                            }
                            changeZone(zone);
                        }
                    }
                } else {
                    // This uses the current stepIndex unchanged, so the player keeps heading to
                    // the same step until it is reached.
                    Player.moveTo(targetXs[stepIndex], targetYs[stepIndex]);
                }
            } else {
                // Builds the log text by running two byte arrays through StringDecoder.decode and
                // joining them with combine.
                GameLoop.log(StringDecoder.combine(StringDecoder.decode(new byte[] {(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[32]}), StringDecoder.decode(new byte[] {(byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[38], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[53]})));
                // Clearing the shared session and returning ends this tick with no move or pickup.
                GameLoop.session = null;
                return;
            }
        } else {
            // Uses the same map value as setup's mapId; the three remaining arguments share one
            // constant.
            travelTo(constants[10], constants[54], constants[54], constants[54]);
        }
    }

    // Focuses and picks up every matching item lying on the current step's cell.
    void collectMatches() {
        // Walks the whole entity list each call. Every match sends its own pickup request, so
        // several items on the cell can be requested in one tick.
        for (int i = constants[1]; i < World.entities.size(); i++) {
            Connector4 entity = (Connector4) World.entities.elementAt(i);
            // An entity matches only if its enabled flag is false, its shape id equals the item id
            // that Player.countItem counts, and it lies on the current step's cell.
            if (isNotNull(entity) && isZero(entity.enabled ? 1 : 0) && equalInts(entity.shape.id, constants[11]) && equalInts(entity.targetX, cellXs[stepIndex]) && equalInts(entity.targetY, cellYs[stepIndex])) {
                // Focus is set before the pickup packet, and the packet carries the entity's type
                // value.
                Player.me().focusedItem = entity;
                PacketSender.getInstance().pickUpItem(entity.type);
            }
        }
    }

    /**
     * The text is produced the same way as the log message in tick, from two byte arrays joined by
     * combine.
     */
    @Override
    public String toString() {
        return StringDecoder.combine(StringDecoder.decode(new byte[] {(byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[26]}), StringDecoder.decode(new byte[] {(byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[38], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[59]}));
    }

    /**
     * The field has no initializer, so the table filled by the static block above stays in place
     * despite being declared later in the class.
     */
    private static int[] constants;

    /**
     * Fills the table and then resets the shared step index. The constructor, setup and tick all
     * depend on it, so it must run again after clears.
     */
    public static void cinitclone() {
        initConstants();
        stepIndex = constants[1];
    }

    /**
     * Any failure, whether an unknown host, a refused connection or a bad port, yields null
     * instead of an exception, so callers must check for null.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills the 92-entry table by evaluating each arithmetic expression once. The route
     * coordinates, ids and bounds come from here, and so do the byte values fed to StringDecoder
     * in tick and toString.
     */
    private static void initConstants() {
        constants = new int[92];
        constants[0] = " ".length() << " ".length();
        constants[1] = (0xA0 ^ 0xA5) & ~(0x59 ^ 0x5C);
        constants[2] = 509 + 459 - 717 + 284;
        constants[3] = " ".length();
        constants[4] = (0x32 ^ 0x6D) << "   ".length();
        constants[5] = (4 ^ 0x7D ^ (0x55 ^ 0x5E) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[6] = (0x78 ^ 0x47) << "   ".length();
        constants[7] = 187 + 121 - 89 + 284;
        constants[8] = 246 + 87 - -292 + 120;
        constants[9] = (11 + 53 - -2 + 77 ^ " ".length() << (0x78 ^ 0x7F)) << ((0x41 ^ 0x54) << (" ".length() << " ".length()) ^ (0xB ^ 0x5A));
        constants[10] = ((0x1F ^ 0x2A) << " ".length() ^ 53 + 33 - 16 + 57) << " ".length();
        constants[11] = 223 + 51 - -21 + 36 + ((0xB4 ^ 0xA9) << "   ".length()) - (168 + 140 - 109 + 96) + (0xCD ^ 0x82);
        constants[12] = (0x95 ^ 0x9C) << "   ".length() ^ (0x62 ^ 0x49);
        constants[13] = 110 + 21 - 71 + 83 ^ (0x42 ^ 0xB) << " ".length();
        constants[14] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[15] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[16] = "   ".length();
        constants[17] = (0xA6 ^ 0xAB) << (" ".length() << " ".length());
        constants[18] = " ".length() << (" ".length() << " ".length());
        constants[19] = (0x51 ^ 0) << " ".length() ^ 128 + 64 - 44 + 19;
        constants[20] = "   ".length() << " ".length() ^ (0x82 ^ 0xBD);
        constants[21] = "   ".length() << " ".length();
        constants[22] = (0xE1 ^ 0xAA) << " ".length() ^ 46 + 110 - 26 + 15;
        constants[23] = 0x67 ^ 0x50;
        constants[24] = " ".length() << "   ".length();
        constants[25] = 0x58 ^ 0x51;
        constants[26] = (118 + 180 - 136 + 25 ^ (0x7A ^ 0x6B) << "   ".length()) << " ".length();
        constants[27] = ((0x21 ^ 0x36) << " ".length() ^ (3 ^ 0x28)) << " ".length();
        constants[28] = 0x9C ^ 0x97;
        constants[29] = ((0x5F ^ 0x6E) << " ".length() ^ (0x3A ^ 0x41)) << " ".length();
        constants[30] = "   ".length() << (" ".length() << " ".length());
        constants[31] = 136 + 127 - 246 + 188 ^ "   ".length() << ("   ".length() << " ".length());
        constants[32] = (0x9D ^ 0x80) << " ".length() ^ (0x62 ^ 0x3D);
        constants[33] = (0xC2 ^ 0xC5) << " ".length();
        constants[34] = 106 + 48 - -13 + 40 ^ "   ".length() << ("   ".length() << " ".length());
        constants[35] = "   ".length() << "   ".length();
        constants[36] = "   ".length() << (0x74 ^ 0x71) ^ (0x33 ^ 0x18);
        constants[37] = ((0x37 ^ 0x24) << " ".length() ^ (0xC ^ 0x39)) << (" ".length() << " ".length());
        constants[38] = 0xFF ^ 0x8E ^ (0xB9 ^ 0xA6) << " ".length();
        constants[39] = ((0xA8 ^ 0x8F) << " ".length() ^ (0x17 ^ 0x7E)) << " ".length();
        constants[40] = (0x71 ^ 0x60) << (" ".length() << " ".length());
        constants[41] = 0x69 ^ 0x1E;
        constants[42] = (0x7D ^ 0x58) << " ".length();
        constants[43] = 0x23 ^ 0x42;
        constants[44] = 0x8A ^ 0x9B;
        constants[45] = (0x64 ^ 0x49) << " ".length();
        constants[46] = ((0x43 ^ 0x56) << "   ".length() ^ 85 + 37 - 7 + 46) << " ".length();
        constants[47] = 0x2C ^ 0x3F;
        constants[48] = 0xE0 ^ 0xB9 ^ "   ".length() << (" ".length() << " ".length());
        constants[49] = (30 + 34 - -32 + 73 ^ (0x7E ^ 0x55) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[50] = 0xD2 ^ 0xC7;
        constants[51] = (0x14 ^ 0x1F) << " ".length();
        constants[52] = (0x15 ^ 0xE) << " ".length() ^ (0x12 ^ 0x33);
        constants[53] = 2 + 68 - -59 + 2 ^ (0x55 ^ 0xA) << " ".length();
        constants[54] = -" ".length();
        constants[55] = (0x38 ^ 0x2D) << (" ".length() << " ".length()) ^ (0x2F ^ 0x4E);
        constants[56] = 0xB4 ^ 0x87;
        constants[57] = (0x37 ^ 0x72 ^ (0xAB ^ 0x84) << " ".length()) << " ".length();
        constants[58] = (0x7C ^ 0x69) << (" ".length() << " ".length()) ^ (0x77 ^ 0x6A);
        constants[59] = (0x2B ^ 0x2) << (" ".length() << " ".length()) ^ 96 + 98 - 181 + 126;
        constants[60] = 181 + 121 - 214 + 165 ^ (0x25 ^ 0xE) << (" ".length() << " ".length());
        constants[61] = (0x9D ^ 0x86) << "   ".length() ^ 28 + 79 - 37 + 69;
        constants[62] = 0x58 ^ 0x1F;
        constants[63] = 0xE3 ^ 0x96;
        constants[64] = (0xFF ^ 0xC4) << " ".length();
        constants[65] = 8 ^ 0x45 ^ (0x38 ^ 0x35) << (" ".length() << " ".length());
        constants[66] = 0xBC ^ 0xA5;
        constants[67] = 0xC1 ^ 0xB2;
        constants[68] = ((0xF4 ^ 0x93) << " ".length() ^ 48 + 163 - 130 + 114) << " ".length();
        constants[69] = (0xB7 ^ 0xB2) << (" ".length() << " ".length()) ^ (0x2F ^ 0x20);
        constants[70] = (0x12 ^ 0x7D ^ (0x56 ^ 0x5B) << "   ".length()) << (" ".length() << " ".length());
        constants[71] = 0xC1 ^ 0xB0;
        constants[72] = ((0x5A ^ 0x79) << (" ".length() << " ".length()) ^ 22 + 42 - 52 + 119) << " ".length();
        constants[73] = 0x94 ^ 0x8B;
        constants[74] = 0x14 ^ 0x59;
        constants[75] = " ".length() << (0xE ^ 0x77 ^ (0x95 ^ 0x8A) << (" ".length() << " ".length()));
        constants[76] = 0x68 ^ 0x3 ^ (0x92 ^ 0xB7) << " ".length();
        constants[77] = 0xFD ^ 0x92;
        constants[78] = (0x5D ^ 0x56 ^ (0x62 ^ 0x6F) << " ".length()) << " ".length();
        constants[79] = 0x4F ^ 0x6C;
        constants[80] = (111 + 127 - 115 + 6 ^ (0x99 ^ 0x88) << "   ".length()) << (" ".length() << " ".length());
        constants[81] = (0xB3 ^ 0x9A) << (" ".length() << " ".length()) ^ 55 + 86 - 120 + 108;
        constants[82] = (0x52 ^ 0x41) << " ".length();
        constants[83] = 6 ^ 0x21;
        constants[84] = ((0x95 ^ 0xAA) << " ".length() ^ (0xFB ^ 0x80)) << "   ".length();
        constants[85] = 0x66 ^ 0x61 ^ (0x6C ^ 0x7B) << " ".length();
        constants[86] = (0x19 ^ 0x32) << " ".length();
        constants[87] = 0x1B ^ 0x30;
        constants[88] = 0x29 ^ 0x68;
        constants[89] = (0xCE ^ 0xC5) << (" ".length() << " ".length());
        constants[90] = 48 + 184 - 53 + 54 ^ (0xC ^ 0x3D) << (" ".length() << " ".length());
        constants[91] = (170 + 172 - 194 + 35 ^ (0x4B ^ 0x4E) << (0x28 ^ 0x2D)) << " ".length();
    }

    /**
     * Plain comparison wrappers. isNonZero and isZero take ints, so callers turn booleans into 1
     * or 0 first.
     */
    private static boolean equalInts(int a, int b) { return a == b; }
    private static boolean atLeast(int a, int b) { return a >= b; }
    private static boolean lessThan(int a, int b) { return a < b; }
    private static boolean greaterThan(int a, int b) { return a > b; }
    private static boolean isNotNull(Object o) { return o != null; }
    private static boolean isNonZero(int a) { return a != 0; }
    private static boolean isZero(int a) { return a == 0; }

    /**
     * This nulls the constants table along with the shared state, so any constructor, tick or
     * toString call before cinitclone runs again would fail on constants.
     */
    public static void clears() {
        stepIndex = 0;
        lastTick = 0;
        constants = null;
    }
}
