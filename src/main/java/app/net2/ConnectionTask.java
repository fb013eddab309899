/*
 * Runs a repeating walk-and-target routine as a BaseTask for as long as a player stat stays below
 * a cap. step() first makes sure the game screen is open, then moves the player to the current
 * waypoint from the paired coordinate arrays. Once the player is there, dispatchMatches() selects
 * entities that sit on the matching target cell. Each rise in the stat moves the static stepIndex
 * to the next waypoint, and each full lap advances phase. All numbers come from constantTable, so
 * initStatics() must have run before construction or stepping.
 */
package app.net2;

import java.net.Socket;

public class ConnectionTask extends BaseTask {
    /**
     * Waypoints are stored by index across four parallel arrays: xCoords and yCoords give where to
     * stand, and zCoords and tileIds give the cell an entity must occupy to be selected at that
     * waypoint.
     */
    private int[] xCoords;

    private int[] yCoords;

    private int[] zCoords;

    private int[] tileIds;

    /**
     * Last seen value of stat 347; the route advances only when the stat climbs above it.
     */
    private static int lastTick;

    /**
     * Static, so every instance shares the position in the route.
     */
    private static int stepIndex;

    private static int[] constantTable;

    static {
        Static.regClass(170);
        initStatics();
    }

    /**
     * Builds four arrays of length 1 << 1 = 2; e.g. xCoords becomes {535, 760}, so there are two
     * waypoints.
     */
    public ConnectionTask() {
        int[] x = new int[constantTable[0]];
        x[constantTable[1]] = constantTable[2];
        x[constantTable[3]] = constantTable[4];
        xCoords = x;
        int[] y = new int[constantTable[0]];
        y[constantTable[1]] = constantTable[5];
        y[constantTable[3]] = constantTable[6];
        yCoords = y;
        int[] z = new int[constantTable[0]];
        z[constantTable[1]] = constantTable[7];
        z[constantTable[3]] = constantTable[8];
        zCoords = z;
        int[] t = new int[constantTable[0]];
        t[constantTable[1]] = constantTable[5];
        t[constantTable[3]] = constantTable[9];
        tileIds = t;
    }

    /**
     * Resets the base task, selects screen 42 and restarts phase at 0, and records the stat as the
     * baseline; stepIndex is not reset here.
     */
    public void setup() {
        super.reset();
        screenType = constantTable[10];
        phase = constantTable[1];
        lastTick = Player.getStat(constantTable[11]);
    }

    @Override
    // Walks the waypoints in turn until the watched stat reaches its limit
    protected void step() {
        // Abort check comes first, ending the task with finish(true) before any movement.
        if (isNonZero(BaseTask.shouldAbort() ? 1 : 0)) {
            finish(constantTable[3] != 0);
            return;
        }
        // Off the game screen, the else branch only calls openScreen and returns, so the route
        // waits a tick.
        if (intEquals(screenType, Flags.gameScreen)) {
            // At 99 or above the route stops; below it the player walks or targets.
            if (isLessThan(Player.getStat(constantTable[11]), constantTable[12])) {
                // Targeting happens only once the player stands exactly on the waypoint; otherwise
                // the player is sent there and the tick ends.
                if (intEquals(Player.current().x, xCoords[stepIndex])
                        && intEquals(Player.current().y, yCoords[stepIndex])) {
                    // Runs on every tick spent at the waypoint, not only on arrival.
                    dispatchMatches();
                    if (isGreaterThan(Player.getStat(constantTable[11]), lastTick)) {
                        lastTick = Player.getStat(constantTable[11]);
                        stepIndex += constantTable[3];
                        // With two waypoints, stepIndex goes 0, 1, then 2 wraps to 0 and completes
                        // a lap.
                        if (isAtLeast(stepIndex, xCoords.length)) {
                            stepIndex = constantTable[1];
                            phase += constantTable[3];
                            // phase counts 0 to 29; the lap that makes it 30 resets it to 0, and
                            // onPhaseChanged receives 0.
                            if (isGreaterThan(phase, constantTable[13])) {
                                phase = constantTable[1];
                            }
                            onPhaseChanged(phase);
                            return;
                        }
                    }
                } else {
                    Player.moveTo(xCoords[stepIndex], yCoords[stepIndex]);
                    return;
                }
            } else {
                // Logs the text StringDecoder produces from the two byte arrays.
                GameClient.log(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 48, 0, 52, 0, 57, 0, 55, 0, 102, 0, 50, 0, 101, 0, 101}),
                        StringDecoder.bytesToString(new byte[]{0, 75, 0, 76, 0, 79, 0, 78, 0, 68, 0, 119, 0, 74, 0, 97, 0, 90, 0, 85, 0, 85, 0, 61}))
                        );
                // Clearing activeTask stops the client from stepping this task again.
                GameClient.activeTask = null;
                return;
            }
        } else {
            // Arguments: screen id 42, then -1 three times.
            openScreen(constantTable[10], constantTable[54], constantTable[54], constantTable[54]);
            return;
        }
    }

    /**
     * Scans World.entities in order, casting each element to RelaySession; each match is focused
     * and sent to selectTarget in turn, so the last match stays as focusEntity.
     */
    void dispatchMatches() {
        int idx = constantTable[1];
        while (isLessThan(idx, World.entities.size())) {
            RelaySession sq;
            // A match needs debugEnabled off, target kind 347, and a position equal to the current
            // waypoint's zCoords and tileIds entries.
            if (isNotNull(sq = (RelaySession) World.entities.elementAt(idx)) && isZero(sq.debugEnabled ? 1 : 0)
                    && intEquals(sq.target.kind, constantTable[11])
                    && intEquals(sq.currentX, zCoords[stepIndex])
                    && intEquals(sq.currentY, tileIds[stepIndex])) {
                Player.current().focusEntity = sq;
                PacketSender.getInstance().selectTarget(sq.id);
            }
            idx++;
        }
    }

    @Override
    public String toString() {
        // Text is the StringDecoder result of these two byte arrays.
        String encA = StringDecoder.bytesToString(new byte[]{0, 57, 0, 50, 0, 55, 0, 53, 0, 55, 0, 51, 0, 54, 0, 102});
        String encB = StringDecoder.bytesToString(new byte[]{0, 78, 0, 73, 0, 47, 0, 81, 0, 83, 0, 71, 0, 117, 0, 118, 0, 78, 0, 121, 0, 101, 0, 79, 0, 115, 0, 47, 0, 113, 0, 77, 0, 111, 0, 74, 0, 90, 0, 119, 0, 86, 0, 65, 0, 61, 0, 61});
        return StringDecoder.decryptBlowfish(encA, encB);
    }

    /**
     * Fills the table before stepIndex is set, because the reset value comes from the table.
     */
    public static void initStatics() {
        initConstants();
        stepIndex = constantTable[1];
    }

    /**
     * Any failure while connecting, such as an unresolvable host or a refused connection, yields
     * null, so callers must check the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    // Numeric constants looked up by index throughout this class
    private static void initConstants() {
        constantTable = new int[92];
        // 1 << 1 = 2, the waypoint count.
        constantTable[0] = " ".length() << " ".length();
        constantTable[1] = 0;
        constantTable[2] = 535;
        constantTable[3] = " ".length();
        constantTable[4] = 760;
        constantTable[5] = 528;
        constantTable[6] = 504;
        constantTable[7] = 503;
        constantTable[8] = 745;
        constantTable[9] = 480;
        constantTable[10] = 42;
        constantTable[11] = 347;
        constantTable[12] = 99;
        constantTable[13] = 29;
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16; entry 15 is 3 << 4 = 48.
        constantTable[14] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[15] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[16] = 3;
        constantTable[17] = 52;
        constantTable[18] = 4;
        constantTable[19] = 5;
        constantTable[20] = 57;
        constantTable[21] = "   ".length() << " ".length();
        constantTable[22] = 7;
        constantTable[23] = 55;
        constantTable[24] = 8;
        constantTable[25] = 9;
        constantTable[26] = 102;
        constantTable[27] = 10;
        constantTable[28] = 11;
        constantTable[29] = 50;
        constantTable[30] = 12;
        constantTable[31] = 13;
        constantTable[32] = 101;
        constantTable[33] = 14;
        constantTable[34] = 15;
        constantTable[35] = 24;
        constantTable[36] = 75;
        constantTable[37] = 76;
        constantTable[38] = 79;
        constantTable[39] = 78;
        constantTable[40] = 68;
        constantTable[41] = 119;
        constantTable[42] = 74;
        constantTable[43] = 97;
        constantTable[44] = 17;
        constantTable[45] = 90;
        constantTable[46] = 18;
        constantTable[47] = 19;
        constantTable[48] = 85;
        constantTable[49] = 20;
        constantTable[50] = 21;
        constantTable[51] = 22;
        constantTable[52] = 23;
        constantTable[53] = 61;
        // -1 fills the last three openScreen arguments.
        constantTable[54] = -1;
        constantTable[55] = 53;
        constantTable[56] = 51;
        constantTable[57] = 54;
        constantTable[58] = 73;
        constantTable[59] = 47;
        constantTable[60] = 81;
        constantTable[61] = 83;
        constantTable[62] = 71;
        constantTable[63] = 117;
        constantTable[64] = 118;
        constantTable[65] = 121;
        constantTable[66] = 25;
        constantTable[67] = 115;
        constantTable[68] = 26;
        constantTable[69] = 27;
        constantTable[70] = 28;
        constantTable[71] = 113;
        constantTable[72] = 30;
        constantTable[73] = 31;
        constantTable[74] = 77;
        constantTable[75] = 32;
        constantTable[76] = 33;
        constantTable[77] = 111;
        constantTable[78] = 34;
        constantTable[79] = 35;
        constantTable[80] = 36;
        constantTable[81] = 37;
        constantTable[82] = 38;
        constantTable[83] = 39;
        constantTable[84] = 40;
        constantTable[85] = 41;
        constantTable[86] = 86;
        constantTable[87] = 43;
        constantTable[88] = 65;
        constantTable[89] = 44;
        constantTable[90] = 45;
        constantTable[91] = 46;
    }

    /**
     * Thin wrappers around single comparisons that step() and dispatchMatches() use instead of
     * operators.
     */
    private static boolean intEquals(int left, int right) {
        return left == right;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static boolean isGreaterThan(int left, int right) {
        return left > right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Zeroes the shared route state and drops the table; initStatics() must run again before any
     * instance is built or stepped, since every lookup indexes constantTable.
     */
    public static void clears() {
        stepIndex = 0;
        lastTick = 0;
        constantTable = null;
    }

}
