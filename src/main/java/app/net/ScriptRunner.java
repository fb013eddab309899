/*
 * Runs a repeating item-collection routine as a BaseTask. setup fixes the map and zone, and each
 * call to step does one thing: travels to that map, walks to the current standing spot, picks up
 * matching ground items, or ends the run once enough are held. The static index picks one of two
 * standing spots. A pickup, seen as a rise in the item count, moves index on, and finishing both
 * spots rolls to the next zone. Every number comes from the static constants table, filled in the
 * static initializer before any instance exists; the stop branch and toString build their text
 * from byte tables passed to StringDecoder.
 */
package app.net;

import java.net.Socket;

public class ScriptRunner extends BaseTask {

    /**
     * xs and ys hold the two tiles the player stands on, (535,528) and (760,504); cs and ds at the
     * same index hold the tile where the item is looked for, (503,528) and (745,480).
     */
    private int[] xs;
    private int[] ys;
    private int[] cs;
    private int[] ds;
    /**
     * Static, so every instance shares it and it carries over between runs; it is reset to 0 only
     * by cinitclone, clears and the wraparound in step.
     */
    private static int index;

    static {
        Static.regClass(170);
        // Fills the table here, so the constructor, step and toString can index it as soon as the
        // class is loaded.
        cinitclone();
    }

    /**
     * Rebuilds the table and puts index back to 0; this is the way to restore the class after
     * clears.
     */
    public static void cinitclone() {
        initConstants();
        index = constants[1];
    }

    /**
     * Item count recorded at the last confirmed pickup; step moves to the next spot only when the
     * live count exceeds it.
     */
    private static int lastTick;

    /**
     * Other code reads this table by position, so changing a slot changes every use: slot 0 (2) is
     * the array length, slot 1 (0) and slot 3 (1) serve as start index and increment, slot 11
     * (347) is the item id and slot 12 (99) the stop count.
     */
    private static void initConstants() {
        constants = new int[92];
        constants[0] = 2;
        constants[1] = 0;
        constants[2] = 535;
        constants[3] = 1;
        constants[4] = 760;
        constants[5] = 528;
        constants[6] = 504;
        constants[7] = 503;
        constants[8] = 745;
        constants[9] = 480;
        constants[10] = 42;
        constants[11] = 347;
        constants[12] = 99;
        constants[13] = 29;
        constants[14] = 16;
        constants[15] = 48;
        constants[16] = 3;
        constants[17] = 52;
        constants[18] = 4;
        constants[19] = 5;
        constants[20] = 57;
        constants[21] = 6;
        constants[22] = 7;
        constants[23] = 55;
        constants[24] = 8;
        constants[25] = 9;
        constants[26] = 102;
        constants[27] = 10;
        constants[28] = 11;
        constants[29] = 50;
        constants[30] = 12;
        constants[31] = 13;
        constants[32] = 101;
        constants[33] = 14;
        constants[34] = 15;
        constants[35] = 24;
        constants[36] = 75;
        constants[37] = 76;
        constants[38] = 79;
        constants[39] = 78;
        constants[40] = 68;
        constants[41] = 119;
        constants[42] = 74;
        constants[43] = 97;
        constants[44] = 17;
        constants[45] = 90;
        constants[46] = 18;
        constants[47] = 19;
        constants[48] = 85;
        constants[49] = 20;
        constants[50] = 21;
        constants[51] = 22;
        constants[52] = 23;
        constants[53] = 61;
        constants[54] = -1;
        constants[55] = 53;
        constants[56] = 51;
        constants[57] = 54;
        constants[58] = 73;
        constants[59] = 47;
        constants[60] = 81;
        constants[61] = 83;
        constants[62] = 71;
        constants[63] = 117;
        constants[64] = 118;
        constants[65] = 121;
        constants[66] = 25;
        constants[67] = 115;
        constants[68] = 26;
        constants[69] = 27;
        constants[70] = 28;
        constants[71] = 113;
        constants[72] = 30;
        constants[73] = 31;
        constants[74] = 77;
        constants[75] = 32;
        constants[76] = 33;
        constants[77] = 111;
        constants[78] = 34;
        constants[79] = 35;
        constants[80] = 36;
        constants[81] = 37;
        constants[82] = 38;
        constants[83] = 39;
        constants[84] = 40;
        constants[85] = 41;
        constants[86] = 86;
        constants[87] = 43;
        constants[88] = 65;
        constants[89] = 44;
        constants[90] = 45;
        constants[91] = 46;
    }

    /**
     * Any exception, such as an unknown host or a refused connection, is swallowed and null is
     * returned, so callers must check for null.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * All four arrays get length constants[0], which is 2, so index only takes the values 0 and 1.
     */
    public ScriptRunner() {
        this.xs = new int[constants[0]];
        xs[constants[1]] = constants[2];
        xs[constants[3]] = constants[4];
        this.ys = new int[constants[0]];
        ys[constants[1]] = constants[5];
        ys[constants[3]] = constants[6];
        this.cs = new int[constants[0]];
        cs[constants[1]] = constants[7];
        cs[constants[3]] = constants[8];
        this.ds = new int[constants[0]];
        ds[constants[1]] = constants[5];
        ds[constants[3]] = constants[9];
    }

    /**
     * Resets the base task first, then sets map 42 and zone 0; lastTick is seeded from the current
     * count of item 347 so that items already held do not count as a pickup.
     */
    public void setup() {
        super.reset();
        this.targetMap = constants[10];
        this.zone = constants[1];
        lastTick = Player.countItem(constants[11]);
    }

    @Override
    protected void step() {
        // The stop request is checked before anything else, so it wins even mid-route; finish
        // receives true because constants[3] is 1.
        if (isNonZero(BaseTask.shouldStop() ? 1 : 0)) {
            this.finish(constants[3] != 0);
            return;
        }
        // When not on the target map, control falls to the goToMap branch at the end.
        if (isEqual(this.targetMap, Settings.currentMap)) {
            // Below 99 items of id 347 the routine keeps collecting; at 99 or more it takes the
            // message branch instead.
            if (isLess(Player.countItem(constants[11]), constants[12])) {
                // The position must match the tile exactly; until it does, step issues moveTo and
                // returns, once per call.
                if (isEqual(Player.current().x, xs[index]) && isEqual(Player.current().y, ys[index])) {
                    matchEntries();
                    // A pickup counts only when the count has risen; if it has not yet, index
                    // stays and the next step scans the same spot again.
                    if (isGreater(Player.countItem(constants[11]), lastTick)) {
                        lastTick = Player.countItem(constants[11]);
                        index += constants[3];
                        // Example: with index at 1, a pickup makes it 2, which reaches the length
                        // 2, so index wraps to 0 and zone advances; zone 29 becomes 30, exceeds 29
                        // and wraps to 0, so zones cycle through 0 to 29.
                        if (isAtLeast(index, xs.length)) {
                            index = constants[1];
                            this.zone += constants[3];
                            if (isGreater(this.zone, constants[13])) {
                                this.zone = constants[1];
                            }
                            this.changeZone(this.zone);
                            return;
                        }
                    }
                } else {
                    Player.moveTo(xs[index], ys[index]);
                    return;
                }
            } else {
                // A 16-byte table filled in pairs, with each even slot set to 0 and the odd slot
                // after it taken from constants; decodePairs turns it into the key string.
                byte[] bytes = new byte[constants[14]];
                bytes[constants[1]] = (byte) constants[1];
                bytes[constants[3]] = (byte) constants[15];
                bytes[constants[0]] = (byte) constants[1];
                bytes[constants[16]] = (byte) constants[17];
                bytes[constants[18]] = (byte) constants[1];
                bytes[constants[19]] = (byte) constants[20];
                bytes[constants[21]] = (byte) constants[1];
                bytes[constants[22]] = (byte) constants[23];
                bytes[constants[24]] = (byte) constants[1];
                bytes[constants[25]] = (byte) constants[26];
                bytes[constants[27]] = (byte) constants[1];
                bytes[constants[28]] = (byte) constants[29];
                bytes[constants[30]] = (byte) constants[1];
                bytes[constants[31]] = (byte) constants[32];
                bytes[constants[33]] = (byte) constants[1];
                bytes[constants[34]] = (byte) constants[32];
                String key = StringDecoder.decodePairs(bytes);
                // The same pairwise pattern over 24 bytes produces the data string.
                byte[] bytes2 = new byte[constants[35]];
                bytes2[constants[1]] = (byte) constants[1];
                bytes2[constants[3]] = (byte) constants[36];
                bytes2[constants[0]] = (byte) constants[1];
                bytes2[constants[16]] = (byte) constants[37];
                bytes2[constants[18]] = (byte) constants[1];
                bytes2[constants[19]] = (byte) constants[38];
                bytes2[constants[21]] = (byte) constants[1];
                bytes2[constants[22]] = (byte) constants[39];
                bytes2[constants[24]] = (byte) constants[1];
                bytes2[constants[25]] = (byte) constants[40];
                bytes2[constants[27]] = (byte) constants[1];
                bytes2[constants[28]] = (byte) constants[41];
                bytes2[constants[30]] = (byte) constants[1];
                bytes2[constants[31]] = (byte) constants[42];
                bytes2[constants[33]] = (byte) constants[1];
                bytes2[constants[34]] = (byte) constants[43];
                bytes2[constants[14]] = (byte) constants[1];
                bytes2[constants[44]] = (byte) constants[45];
                bytes2[constants[46]] = (byte) constants[1];
                bytes2[constants[47]] = (byte) constants[48];
                bytes2[constants[49]] = (byte) constants[1];
                bytes2[constants[50]] = (byte) constants[48];
                bytes2[constants[51]] = (byte) constants[1];
                bytes2[constants[52]] = (byte) constants[53];
                String data = StringDecoder.decodePairs(bytes2);
                // The result of StringDecoder.decryptBlowfish is printed, then GameLoop.session is
                // set to null; this happens on every step while the count stays at 99 or more.
                String message = StringDecoder.decryptBlowfish(key, data);
                GameLoop.printMessage(message);
                GameLoop.session = null;
                return;
            }
        } else {
            // The last three arguments are all constants[54], which is -1.
            this.goToMap(this.targetMap, constants[54], constants[54], constants[54]);
        }
    }

    /**
     * Scans World.entities by position and casts each element to Entity2, so an element of another
     * type would throw ClassCastException. An entity matches when it is not null, not enabled, has
     * shape id 347 and lies on the cs/ds tile for the current index. Each match sets the player's
     * target and calls pickItem, so two items on one tile lead to two calls, with the last one
     * left as target.
     */
    void matchEntries() {
        for (int i = constants[1]; isLess(i, World.entities.size()); ++i) {
            Entity2 entity = (Entity2) World.entities.elementAt(i);
            if (isNotNull(entity) && isZero(entity.enabled ? 1 : 0) && isEqual(entity.shape.id, constants[11]) && isEqual(entity.x, cs[index]) && isEqual(entity.y, ds[index])) {
                Player.current().target = entity;
                NetworkClient4.getInstance().pickItem(entity.kind);
            }
        }
    }

    /**
     * Once constants is null, the constructor, step and toString all throw NullPointerException
     * until cinitclone runs again.
     */
    public static void clears() {
        index = 0;
        lastTick = 0;
        constants = null;
    }

    /**
     * Has no initializer, so the static block above, which runs in textual order, keeps the array
     * it built; adding "= null" here would wipe the table right after it is filled.
     */
    private static int[] constants;

    /**
     * Conditions in step hand booleans to isNonZero and isZero as 1 or 0.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Builds a 16-byte key and a 48-byte data table with the same pairwise pattern as step, and
     * returns what StringDecoder.decryptBlowfish gives for them; it needs the constants table to
     * be present.
     */
    @Override
    public String toString() {
        byte[] bytes = new byte[constants[14]];
        bytes[constants[1]] = (byte) constants[1];
        bytes[constants[3]] = (byte) constants[20];
        bytes[constants[0]] = (byte) constants[1];
        bytes[constants[16]] = (byte) constants[29];
        bytes[constants[18]] = (byte) constants[1];
        bytes[constants[19]] = (byte) constants[23];
        bytes[constants[21]] = (byte) constants[1];
        bytes[constants[22]] = (byte) constants[55];
        bytes[constants[24]] = (byte) constants[1];
        bytes[constants[25]] = (byte) constants[23];
        bytes[constants[27]] = (byte) constants[1];
        bytes[constants[28]] = (byte) constants[56];
        bytes[constants[30]] = (byte) constants[1];
        bytes[constants[31]] = (byte) constants[57];
        bytes[constants[33]] = (byte) constants[1];
        bytes[constants[34]] = (byte) constants[26];
        String key = StringDecoder.decodePairs(bytes);
        // Its length is constants[15], which is 48, and the highest slot written is constants[59],
        // which is 47.
        byte[] bytes2 = new byte[constants[15]];
        bytes2[constants[1]] = (byte) constants[1];
        bytes2[constants[3]] = (byte) constants[39];
        bytes2[constants[0]] = (byte) constants[1];
        bytes2[constants[16]] = (byte) constants[58];
        bytes2[constants[18]] = (byte) constants[1];
        bytes2[constants[19]] = (byte) constants[59];
        bytes2[constants[21]] = (byte) constants[1];
        bytes2[constants[22]] = (byte) constants[60];
        bytes2[constants[24]] = (byte) constants[1];
        bytes2[constants[25]] = (byte) constants[61];
        bytes2[constants[27]] = (byte) constants[1];
        bytes2[constants[28]] = (byte) constants[62];
        bytes2[constants[30]] = (byte) constants[1];
        bytes2[constants[31]] = (byte) constants[63];
        bytes2[constants[33]] = (byte) constants[1];
        bytes2[constants[34]] = (byte) constants[64];
        bytes2[constants[14]] = (byte) constants[1];
        bytes2[constants[44]] = (byte) constants[39];
        bytes2[constants[46]] = (byte) constants[1];
        bytes2[constants[47]] = (byte) constants[65];
        bytes2[constants[49]] = (byte) constants[1];
        bytes2[constants[50]] = (byte) constants[32];
        bytes2[constants[51]] = (byte) constants[1];
        bytes2[constants[52]] = (byte) constants[38];
        bytes2[constants[35]] = (byte) constants[1];
        bytes2[constants[66]] = (byte) constants[67];
        bytes2[constants[68]] = (byte) constants[1];
        bytes2[constants[69]] = (byte) constants[59];
        bytes2[constants[70]] = (byte) constants[1];
        bytes2[constants[13]] = (byte) constants[71];
        bytes2[constants[72]] = (byte) constants[1];
        bytes2[constants[73]] = (byte) constants[74];
        bytes2[constants[75]] = (byte) constants[1];
        bytes2[constants[76]] = (byte) constants[77];
        bytes2[constants[78]] = (byte) constants[1];
        bytes2[constants[79]] = (byte) constants[42];
        bytes2[constants[80]] = (byte) constants[1];
        bytes2[constants[81]] = (byte) constants[45];
        bytes2[constants[82]] = (byte) constants[1];
        bytes2[constants[83]] = (byte) constants[41];
        bytes2[constants[84]] = (byte) constants[1];
        bytes2[constants[85]] = (byte) constants[86];
        bytes2[constants[10]] = (byte) constants[1];
        bytes2[constants[87]] = (byte) constants[88];
        bytes2[constants[89]] = (byte) constants[1];
        bytes2[constants[90]] = (byte) constants[53];
        bytes2[constants[91]] = (byte) constants[1];
        bytes2[constants[59]] = (byte) constants[53];
        String data = StringDecoder.decodePairs(bytes2);
        return StringDecoder.decryptBlowfish(key, data);
    }
}
