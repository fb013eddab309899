/*
 * Runs a step-by-step task that keeps a character on map 42, alternating between two standing
 * points and collecting matching ground objects until a count reaches 99. The task framework calls
 * update() repeatedly; each call either finishes the task, travels to the map, walks to the
 * current standing point, or scans with findTarget() and advances the step once
 * Session.getCount(347) rises. After both points are done, the zone number goes up by one,
 * wrapping from past 29 back to 0. The step index and the last seen count are static, so every
 * instance shares them. Every numeric literal comes from the constants table, which the static
 * initializer fills before any instance exists.
 */
package app.net10;

import java.net.Socket;

/**
 * Extends BaseTask, which supplies reset(), finish(), goToMap(), changeZone() and the mapId and
 * zoneId fields used below.
 */
public class GameClient2
extends BaseTask {
    /**
     * Current step, either 0 or 1, used to index all four coordinate arrays at once. It is static,
     * so it carries over between instances and across init(); only cinitclone() and clears() set
     * it back to 0.
     */
    private static int index;
    /**
     * Standing points as parallel arrays: step 0 is (535, 528) and step 1 is (760, 504). update()
     * walks here before it scans.
     */
    private int[] originX;
    private int[] originY;
    /**
     * Exact coordinates a ground object must have to be picked up at each step: step 0 is (503,
     * 528) and step 1 is (745, 480).
     */
    private int[] filterX;
    private int[] filterY;
    /**
     * Value of Session.getCount(347) when the step last advanced. A step only advances once the
     * count rises above it, so a scan that collects nothing leaves the character at the same
     * point.
     */
    private static int lastTick;
    /**
     * Table of all numeric literals in this class. It must be filled before the constructor,
     * update() or toString() run, because each of them reads it.
     */
    private static int[] constants;

    static {
        // Registers this class under id 170 before the table is built.
        Static.regClass(170);
        // Fills the constants table and sets index to 0. Both must happen before any instance is
        // built, since the constructor reads the table.
        GameClient2.cinitclone();
    }

    /**
     * Builds four two-element arrays from the table (constants[0] is 2). Slot constants[1] is slot
     * 0 and slot constants[3] is slot 1, so for example originX becomes {535, 760}.
     */
    public GameClient2() {
        int[] nArray = new int[GameClient2.constants[0]];
        nArray[GameClient2.constants[1]] = GameClient2.constants[2];
        nArray[GameClient2.constants[3]] = GameClient2.constants[4];
        this.originX = nArray;
        int[] nArray2 = new int[GameClient2.constants[0]];
        nArray2[GameClient2.constants[1]] = GameClient2.constants[5];
        nArray2[GameClient2.constants[3]] = GameClient2.constants[6];
        this.originY = nArray2;
        int[] nArray3 = new int[GameClient2.constants[0]];
        nArray3[GameClient2.constants[1]] = GameClient2.constants[7];
        nArray3[GameClient2.constants[3]] = GameClient2.constants[8];
        this.filterX = nArray3;
        int[] nArray4 = new int[GameClient2.constants[0]];
        nArray4[GameClient2.constants[1]] = GameClient2.constants[5];
        nArray4[GameClient2.constants[3]] = GameClient2.constants[9];
        this.filterY = nArray4;
    }

    /**
     * Clears the base state, sets the target map to 42 and the zone to 0, and records the current
     * count as lastTick. Recording it here means objects already held when the task starts do not
     * advance the step. index is not touched, so a restarted task resumes at the shared step.
     */
    public void init() {
        super.reset();
        this.mapId = GameClient2.constants[10];
        this.zoneId = GameClient2.constants[1];
        lastTick = Session.getCount(GameClient2.constants[11]);
    }

    /**
     * Runs one tick. The branches are checked in order: stop request, wrong map, count at its
     * limit, not at the standing point, and finally scan and maybe advance.
     */
    @Override
    protected void update() {
        // True exactly when a stop was requested; the boolean is turned into 1 or 0 and then
        // tested against zero.
        if (GameClient2.isNonZero(BaseTask.isStopRequested() ? 1 : 0)) {
            // constants[3] is 1, so this passes true to finish().
            this.finish(GameClient2.constants[3] != 0);
            return;
        }
        // The map check comes before everything else, so the walking and scanning below only run
        // on map 42.
        if (GameClient2.isEqual(this.mapId, Settings.mapId)) {
            // The task keeps going only while fewer than 99 of item 347 are counted; at 99 or
            // more, control falls through to the logging branch below.
            if (GameClient2.isLessThan(Session.getCount(GameClient2.constants[11]), GameClient2.constants[12])) {
                // Both coordinates must match the current standing point exactly. Otherwise the
                // else branch issues a move, and a later tick tests the position again.
                if (GameClient2.isEqual(Session.current().posX, this.originX[index]) && GameClient2.isEqual(Session.current().posY, this.originY[index])) {
                    this.findTarget();
                    // Advances only when the count has grown since the last step. For example,
                    // with lastTick 10 and a count of 11 after the scan, lastTick becomes 11 and
                    // index goes from 0 to 1.
                    if (GameClient2.isGreaterThan(Session.getCount(GameClient2.constants[11]), lastTick)) {
                        lastTick = Session.getCount(GameClient2.constants[11]);
                        index += GameClient2.constants[3];
                        // Past the last standing point (index reaches 2), the cycle restarts at
                        // step 0 on the next zone.
                        if (GameClient2.isAtLeast(index, this.originX.length)) {
                            index = GameClient2.constants[1];
                            this.zoneId += GameClient2.constants[3];
                            // Zones run 0 to 29: stepping from 29 gives 30, which wraps to 0.
                            if (GameClient2.isGreaterThan(this.zoneId, GameClient2.constants[13])) {
                                this.zoneId = GameClient2.constants[1];
                            }
                            // Switching zones is requested only on wrap-around, so both standing
                            // points are visited in each zone.
                            this.changeZone(this.zoneId);
                        }
                    }
                } else {
                    // Issued on every tick the character is off the standing point; arrival is
                    // detected by the exact position test on a later tick.
                    Session.moveTo(this.originX[index], this.originY[index]);
                }
            } else {
                // encoded message text and its key, decoded at runtime
                byte[] byArray = new byte[GameClient2.constants[14]];
                // The key bytes are written in pairs of index and value, using the table for both.
                // The finished 16-byte array is turned into a string by decodeBytePairs and used
                // as the Blowfish key for the 24-byte array below.
                byArray[GameClient2.constants[1]] = (byte) GameClient2.constants[1];
                byArray[GameClient2.constants[3]] = (byte) GameClient2.constants[15];
                byArray[GameClient2.constants[0]] = (byte) GameClient2.constants[1];
                byArray[GameClient2.constants[16]] = (byte) GameClient2.constants[17];
                byArray[GameClient2.constants[18]] = (byte) GameClient2.constants[1];
                byArray[GameClient2.constants[19]] = (byte) GameClient2.constants[20];
                byArray[GameClient2.constants[21]] = (byte) GameClient2.constants[1];
                byArray[GameClient2.constants[22]] = (byte) GameClient2.constants[23];
                byArray[GameClient2.constants[24]] = (byte) GameClient2.constants[1];
                byArray[GameClient2.constants[25]] = (byte) GameClient2.constants[26];
                byArray[GameClient2.constants[27]] = (byte) GameClient2.constants[1];
                byArray[GameClient2.constants[28]] = (byte) GameClient2.constants[29];
                byArray[GameClient2.constants[30]] = (byte) GameClient2.constants[1];
                byArray[GameClient2.constants[31]] = (byte) GameClient2.constants[32];
                byArray[GameClient2.constants[33]] = (byte) GameClient2.constants[1];
                byArray[GameClient2.constants[34]] = (byte) GameClient2.constants[32];
                String key = StringDecoder.decodeBytePairs(byArray);
                byte[] byArray2 = new byte[GameClient2.constants[35]];
                byArray2[GameClient2.constants[1]] = (byte) GameClient2.constants[1];
                byArray2[GameClient2.constants[3]] = (byte) GameClient2.constants[36];
                byArray2[GameClient2.constants[0]] = (byte) GameClient2.constants[1];
                byArray2[GameClient2.constants[16]] = (byte) GameClient2.constants[37];
                byArray2[GameClient2.constants[18]] = (byte) GameClient2.constants[1];
                byArray2[GameClient2.constants[19]] = (byte) GameClient2.constants[38];
                byArray2[GameClient2.constants[21]] = (byte) GameClient2.constants[1];
                byArray2[GameClient2.constants[22]] = (byte) GameClient2.constants[39];
                byArray2[GameClient2.constants[24]] = (byte) GameClient2.constants[1];
                byArray2[GameClient2.constants[25]] = (byte) GameClient2.constants[40];
                byArray2[GameClient2.constants[27]] = (byte) GameClient2.constants[1];
                byArray2[GameClient2.constants[28]] = (byte) GameClient2.constants[41];
                byArray2[GameClient2.constants[30]] = (byte) GameClient2.constants[1];
                byArray2[GameClient2.constants[31]] = (byte) GameClient2.constants[42];
                byArray2[GameClient2.constants[33]] = (byte) GameClient2.constants[1];
                byArray2[GameClient2.constants[34]] = (byte) GameClient2.constants[43];
                byArray2[GameClient2.constants[14]] = (byte) GameClient2.constants[1];
                byArray2[GameClient2.constants[44]] = (byte) GameClient2.constants[45];
                byArray2[GameClient2.constants[46]] = (byte) GameClient2.constants[1];
                byArray2[GameClient2.constants[47]] = (byte) GameClient2.constants[48];
                byArray2[GameClient2.constants[49]] = (byte) GameClient2.constants[1];
                byArray2[GameClient2.constants[50]] = (byte) GameClient2.constants[48];
                byArray2[GameClient2.constants[51]] = (byte) GameClient2.constants[1];
                byArray2[GameClient2.constants[52]] = (byte) GameClient2.constants[53];
                // The decrypted text goes to NetworkClient3.log, and NetworkClient3.currentState
                // is then cleared. This branch runs on each tick while the count stays at or above
                // 99.
                String message = StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(byArray2));
                NetworkClient3.log(message);
                NetworkClient3.currentState = null;
            }
        } else {
            // Not on the target map, so travel to map 42, passing -1 for the other three
            // arguments.
            this.goToMap(GameClient2.constants[10], GameClient2.constants[54], GameClient2.constants[54], GameClient2.constants[54]);
        }
    }

    /**
     * Scans all of World.entities and picks those with template id 347, enabled set to false, and
     * a position exactly equal to the filter point for the current step. The loop does not break,
     * so when several entities match, each one gets a sendShortQ and the last match stays as the
     * player's target. If nothing matches, both the target and the server stay unchanged.
     */
    void findTarget() {
        // Uses the size of Viewport.entities on each pass and reads elements with elementAt, so
        // the list is indexed directly rather than iterated.
        for (int i = GameClient2.constants[1]; GameClient2.isLessThan(i, Viewport.entities.size()); ++i) {
            PollingClient groundItem;
            // Every element is cast to PollingClient before the checks run. Null elements are
            // skipped, and so are items whose name the item list (Achievements) holds.
            if (!GameClient2.isNotNull(groundItem = (PollingClient) Viewport.entities.elementAt(i)) || !GameClient2.isZero(groundItem.enabled ? 1 : 0) || !GameClient2.isEqual(groundItem.target.id, GameClient2.constants[11]) || !GameClient2.isEqual(groundItem.posX, this.filterX[index]) || !GameClient2.isEqual(groundItem.posY, this.filterY[index]) || Achievements.containsKey(groundItem.target.currentString)) continue;
            // Each match overwrites the session target, so when several entities match, the last
            // one in list order ends up as the target.
            Session.current().target = groundItem;
            // Sends the matched entity's kind value to the server through the shared ServerLink5
            // instance, once for every match.
            ServerLink5.getInstance().sendShortQ(groundItem.kind);
        }
    }

    /**
     * Returns a display name built the same way as the log message in update(): a 16-byte key
     * array and a 48-byte data array are each passed through decodeBytePairs, then decryptBlowfish
     * produces the text. It reads the constants table, so it cannot run before that table is
     * filled.
     */
    @Override
    public String toString() {
        byte[] byArray = new byte[GameClient2.constants[14]];
        byArray[GameClient2.constants[1]] = (byte) GameClient2.constants[1];
        byArray[GameClient2.constants[3]] = (byte) GameClient2.constants[20];
        byArray[GameClient2.constants[0]] = (byte) GameClient2.constants[1];
        byArray[GameClient2.constants[16]] = (byte) GameClient2.constants[29];
        byArray[GameClient2.constants[18]] = (byte) GameClient2.constants[1];
        byArray[GameClient2.constants[19]] = (byte) GameClient2.constants[23];
        byArray[GameClient2.constants[21]] = (byte) GameClient2.constants[1];
        byArray[GameClient2.constants[22]] = (byte) GameClient2.constants[55];
        byArray[GameClient2.constants[24]] = (byte) GameClient2.constants[1];
        byArray[GameClient2.constants[25]] = (byte) GameClient2.constants[23];
        byArray[GameClient2.constants[27]] = (byte) GameClient2.constants[1];
        byArray[GameClient2.constants[28]] = (byte) GameClient2.constants[56];
        byArray[GameClient2.constants[30]] = (byte) GameClient2.constants[1];
        byArray[GameClient2.constants[31]] = (byte) GameClient2.constants[57];
        byArray[GameClient2.constants[33]] = (byte) GameClient2.constants[1];
        byArray[GameClient2.constants[34]] = (byte) GameClient2.constants[26];
        String key = StringDecoder.decodeBytePairs(byArray);
        byte[] byArray2 = new byte[GameClient2.constants[15]];
        byArray2[GameClient2.constants[1]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[3]] = (byte) GameClient2.constants[39];
        byArray2[GameClient2.constants[0]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[16]] = (byte) GameClient2.constants[58];
        byArray2[GameClient2.constants[18]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[19]] = (byte) GameClient2.constants[59];
        byArray2[GameClient2.constants[21]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[22]] = (byte) GameClient2.constants[60];
        byArray2[GameClient2.constants[24]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[25]] = (byte) GameClient2.constants[61];
        byArray2[GameClient2.constants[27]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[28]] = (byte) GameClient2.constants[62];
        byArray2[GameClient2.constants[30]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[31]] = (byte) GameClient2.constants[63];
        byArray2[GameClient2.constants[33]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[34]] = (byte) GameClient2.constants[64];
        byArray2[GameClient2.constants[14]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[44]] = (byte) GameClient2.constants[39];
        byArray2[GameClient2.constants[46]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[47]] = (byte) GameClient2.constants[65];
        byArray2[GameClient2.constants[49]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[50]] = (byte) GameClient2.constants[32];
        byArray2[GameClient2.constants[51]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[52]] = (byte) GameClient2.constants[38];
        byArray2[GameClient2.constants[35]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[66]] = (byte) GameClient2.constants[67];
        byArray2[GameClient2.constants[68]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[69]] = (byte) GameClient2.constants[59];
        byArray2[GameClient2.constants[70]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[13]] = (byte) GameClient2.constants[71];
        byArray2[GameClient2.constants[72]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[73]] = (byte) GameClient2.constants[74];
        byArray2[GameClient2.constants[75]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[76]] = (byte) GameClient2.constants[77];
        byArray2[GameClient2.constants[78]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[79]] = (byte) GameClient2.constants[42];
        byArray2[GameClient2.constants[80]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[81]] = (byte) GameClient2.constants[45];
        byArray2[GameClient2.constants[82]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[83]] = (byte) GameClient2.constants[41];
        byArray2[GameClient2.constants[84]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[85]] = (byte) GameClient2.constants[86];
        byArray2[GameClient2.constants[10]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[87]] = (byte) GameClient2.constants[88];
        byArray2[GameClient2.constants[89]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[90]] = (byte) GameClient2.constants[53];
        byArray2[GameClient2.constants[91]] = (byte) GameClient2.constants[1];
        byArray2[GameClient2.constants[59]] = (byte) GameClient2.constants[53];
        String data = StringDecoder.decodeBytePairs(byArray2);
        return StringDecoder.decryptBlowfish(key, data);
    }

    /**
     * Shared setup for the static state: builds the table first, then resets index using it, so
     * the order of these two calls matters.
     */
    public static void cinitclone() {
        GameClient2.initConstants();
        index = GameClient2.constants[1];
    }

    /**
     * Opens a plain TCP socket to host and port. Any exception, such as an unknown host or a
     * refused connection, is swallowed and turns into null, so callers must check for null.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception exception) {
            return null;
        }
    }

    // lookup table for every numeric literal used by this class
    private static void initConstants() {
        // Sized for slots 0 through 91. Every index the rest of the class reads falls within this
        // range.
        constants = new int[92];
        GameClient2.constants[0] = 2;
        GameClient2.constants[1] = 0;
        GameClient2.constants[2] = 535;
        GameClient2.constants[3] = 1;
        GameClient2.constants[4] = 760;
        GameClient2.constants[5] = 528;
        GameClient2.constants[6] = 504;
        GameClient2.constants[7] = 503;
        GameClient2.constants[8] = 745;
        GameClient2.constants[9] = 480;
        GameClient2.constants[10] = 42;
        GameClient2.constants[11] = 347;
        GameClient2.constants[12] = 99;
        GameClient2.constants[13] = 29;
        GameClient2.constants[14] = 16;
        GameClient2.constants[15] = 48;
        GameClient2.constants[16] = 3;
        GameClient2.constants[17] = 52;
        GameClient2.constants[18] = 4;
        GameClient2.constants[19] = 5;
        GameClient2.constants[20] = 57;
        GameClient2.constants[21] = 6;
        GameClient2.constants[22] = 7;
        GameClient2.constants[23] = 55;
        GameClient2.constants[24] = 8;
        GameClient2.constants[25] = 9;
        GameClient2.constants[26] = 102;
        GameClient2.constants[27] = 10;
        GameClient2.constants[28] = 11;
        GameClient2.constants[29] = 50;
        GameClient2.constants[30] = 12;
        GameClient2.constants[31] = 13;
        GameClient2.constants[32] = 101;
        GameClient2.constants[33] = 14;
        GameClient2.constants[34] = 15;
        GameClient2.constants[35] = 24;
        GameClient2.constants[36] = 75;
        GameClient2.constants[37] = 76;
        GameClient2.constants[38] = 79;
        GameClient2.constants[39] = 78;
        GameClient2.constants[40] = 68;
        GameClient2.constants[41] = 119;
        GameClient2.constants[42] = 74;
        GameClient2.constants[43] = 97;
        GameClient2.constants[44] = 17;
        GameClient2.constants[45] = 90;
        GameClient2.constants[46] = 18;
        GameClient2.constants[47] = 19;
        GameClient2.constants[48] = 85;
        GameClient2.constants[49] = 20;
        GameClient2.constants[50] = 21;
        GameClient2.constants[51] = 22;
        GameClient2.constants[52] = 23;
        GameClient2.constants[53] = 61;
        GameClient2.constants[54] = -1;
        GameClient2.constants[55] = 53;
        GameClient2.constants[56] = 51;
        GameClient2.constants[57] = 54;
        GameClient2.constants[58] = 73;
        GameClient2.constants[59] = 47;
        GameClient2.constants[60] = 81;
        GameClient2.constants[61] = 83;
        GameClient2.constants[62] = 71;
        GameClient2.constants[63] = 117;
        GameClient2.constants[64] = 118;
        GameClient2.constants[65] = 121;
        GameClient2.constants[66] = 25;
        GameClient2.constants[67] = 115;
        GameClient2.constants[68] = 26;
        GameClient2.constants[69] = 27;
        GameClient2.constants[70] = 28;
        GameClient2.constants[71] = 113;
        GameClient2.constants[72] = 30;
        GameClient2.constants[73] = 31;
        GameClient2.constants[74] = 77;
        GameClient2.constants[75] = 32;
        GameClient2.constants[76] = 33;
        GameClient2.constants[77] = 111;
        GameClient2.constants[78] = 34;
        GameClient2.constants[79] = 35;
        GameClient2.constants[80] = 36;
        GameClient2.constants[81] = 37;
        GameClient2.constants[82] = 38;
        GameClient2.constants[83] = 39;
        GameClient2.constants[84] = 40;
        GameClient2.constants[85] = 41;
        GameClient2.constants[86] = 86;
        GameClient2.constants[87] = 43;
        GameClient2.constants[88] = 65;
        GameClient2.constants[89] = 44;
        GameClient2.constants[90] = 45;
        GameClient2.constants[91] = 46;
    }

    /**
     * The comparison helpers below each wrap a single operator so that every condition in the
     * class goes through a method call; they have no side effects.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isGreaterThan(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Puts all static state back to zero or null: the step index, the last seen count and the
     * constants table.
     */
    public static void clears() {
        index = 0;
        lastTick = 0;
        constants = null;
    }
}
