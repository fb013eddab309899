/*
 * Runs one pass of an automated routine against the current session, driven by the fixed integers
 * in constantPool. Each update first gives up with finish(false) while the session is busy.
 * Otherwise it moves toward a tracked unit when that unit is far enough away and sets the screen
 * background. Then it walks the inventory and sends the buyGold value of each chosen item through
 * ServerLink5, with a short pause after each send. The static initializer must fill constantPool
 * before update or toString run. After clears(), both methods fail until cinitclone() is called
 * again.
 */
package app.net10;

import java.net.Socket;

public class AutoAttackTask extends BaseTask {

    /**
     * Holds the 74 fixed integers that update and toString read in place of literals: indexes, a
     * distance, a sentinel and byte values. It is null before cinitclone() and after clears().
     */
    private static int[] constantPool;
    /**
     * Either a template id that an item must match, or -1 (constantPool[4]), which switches update
     * to its every-item-but-kept mode.
     */
    private int targetId;

    static {
        // Registers the class first, then fills constantPool, so the pool is ready before any
        // instance exists.
        Static.regClass(12);
        cinitclone();
    }

    public AutoAttackTask(int itemId) {
        // reset() runs before targetId is stored, so the base class state is cleared without
        // touching this field.
        reset();
        this.targetId = itemId;
    }

    @Override
    protected void update() {
        // constantPool[0] is 0, so a busy session ends the task with finish(false) and skips the
        // move, the background change and all sends.
        if (isNonZero(isBusy(Session.current()) ? 1 : 0)) {
            finish(constantPool[0] != 0);
            return;
        }
        // Uses the unit at index 5 and a threshold of 22 on each axis. A gap of 30 on x moves
        // toward the unit. Gaps of 10 on x and 22 on y do not, because the test is strictly
        // greater than 22. No move happens when the unit is null.
        if (isNotNull(Viewport.getUnit(constantPool[1])) && (!isAtMost(Math.abs(Viewport.getUnit(constantPool[1]).posX - Session.current().posX), constantPool[2]) || isGreaterThan(Math.abs(Viewport.getUnit(constantPool[1]).posY - Session.current().posY), constantPool[2]))) {
            Session.moveTo(Viewport.getUnit(constantPool[1]).posX, Viewport.getUnit(constantPool[1]).posY);
        }
        // Sets the background to 4 on every update that gets past the busy check, whether or not
        // any item is sent.
        Viewport.getScreen().setBackground(constantPool[3]);
        // The inventory is scanned only when countItems() reports a positive count. The scan
        // starts at slot 0 and skips null slots in both modes.
        if (isPositive(NetworkClient3.countItems())) {
            for (int slot = constantPool[0]; isLessThan(slot, Session.current().inventory.length); slot++) {
                Message item = Session.current().inventory[slot];
                // a target id of -1 selects every item but those the kept list (AppState) names
                if (isEqual(this.targetId, constantPool[4])) {
                    if (isNotNull(item) && !AppState.isRegistered(item.template.currentString)) {
                        // Each send is followed by a 10 ms pause, so a pass that sends n items
                        // waits at least 10·n ms before the final sleep.
                        ServerLink5.getInstance().sendByteValueE(item.buyGold);
                        SocketFactory.sleep(10L);
                    }
                } else if (isNotNull(item) && isEqual(item.template.id, this.targetId)) {
                    ServerLink5.getInstance().sendByteValueE(item.buyGold);
                    SocketFactory.sleep(10L);
                }
            }
        }
        // Waits one second after the scan, then clears NetworkClient3.currentState. This happens
        // even when no item was sent.
        SocketFactory.sleep(1000L);
        NetworkClient3.currentState = null;
    }

    // Builds the description from two packed byte arrays
    @Override
    public String toString() {
        // The key array is 16 bytes long, and each index from 0 to 15 is written exactly once.
        // Every even index gets 0, and the odd indexes get the packed values.
        byte[] keyBytes = new byte[constantPool[5]];
        keyBytes[constantPool[0]] = (byte) constantPool[0];
        keyBytes[constantPool[6]] = (byte) constantPool[7];
        keyBytes[constantPool[8]] = (byte) constantPool[0];
        keyBytes[constantPool[9]] = (byte) constantPool[10];
        keyBytes[constantPool[3]] = (byte) constantPool[0];
        keyBytes[constantPool[1]] = (byte) constantPool[11];
        keyBytes[constantPool[12]] = (byte) constantPool[0];
        keyBytes[constantPool[13]] = (byte) constantPool[14];
        keyBytes[constantPool[15]] = (byte) constantPool[0];
        keyBytes[constantPool[16]] = (byte) constantPool[17];
        keyBytes[constantPool[18]] = (byte) constantPool[0];
        keyBytes[constantPool[19]] = (byte) constantPool[17];
        keyBytes[constantPool[20]] = (byte) constantPool[0];
        keyBytes[constantPool[21]] = (byte) constantPool[22];
        keyBytes[constantPool[23]] = (byte) constantPool[0];
        keyBytes[constantPool[24]] = (byte) constantPool[25];
        // decodeBytePairs turns the packed array into the key string that decryptBlowfish needs as
        // its first argument.
        String key = StringDecoder.decodeBytePairs(keyBytes);
        // The text array is 48 bytes long, and each index from 0 to 47 is written exactly once,
        // again with zeros at the even indexes.
        byte[] textBytes = new byte[constantPool[17]];
        textBytes[constantPool[0]] = (byte) constantPool[0];
        textBytes[constantPool[6]] = (byte) constantPool[26];
        textBytes[constantPool[8]] = (byte) constantPool[0];
        textBytes[constantPool[9]] = (byte) constantPool[27];
        textBytes[constantPool[3]] = (byte) constantPool[0];
        textBytes[constantPool[1]] = (byte) constantPool[10];
        textBytes[constantPool[12]] = (byte) constantPool[0];
        textBytes[constantPool[13]] = (byte) constantPool[28];
        textBytes[constantPool[15]] = (byte) constantPool[0];
        textBytes[constantPool[16]] = (byte) constantPool[29];
        textBytes[constantPool[18]] = (byte) constantPool[0];
        textBytes[constantPool[19]] = (byte) constantPool[17];
        textBytes[constantPool[20]] = (byte) constantPool[0];
        textBytes[constantPool[21]] = (byte) constantPool[30];
        textBytes[constantPool[23]] = (byte) constantPool[0];
        textBytes[constantPool[24]] = (byte) constantPool[11];
        textBytes[constantPool[5]] = (byte) constantPool[0];
        textBytes[constantPool[31]] = (byte) constantPool[32];
        textBytes[constantPool[33]] = (byte) constantPool[0];
        textBytes[constantPool[34]] = (byte) constantPool[35];
        textBytes[constantPool[36]] = (byte) constantPool[0];
        textBytes[constantPool[37]] = (byte) constantPool[38];
        textBytes[constantPool[2]] = (byte) constantPool[0];
        textBytes[constantPool[39]] = (byte) constantPool[10];
        textBytes[constantPool[40]] = (byte) constantPool[0];
        textBytes[constantPool[41]] = (byte) constantPool[42];
        textBytes[constantPool[43]] = (byte) constantPool[0];
        textBytes[constantPool[44]] = (byte) constantPool[17];
        textBytes[constantPool[45]] = (byte) constantPool[0];
        textBytes[constantPool[46]] = (byte) constantPool[47];
        textBytes[constantPool[48]] = (byte) constantPool[0];
        textBytes[constantPool[49]] = (byte) constantPool[50];
        textBytes[constantPool[51]] = (byte) constantPool[0];
        textBytes[constantPool[52]] = (byte) constantPool[53];
        textBytes[constantPool[54]] = (byte) constantPool[0];
        textBytes[constantPool[55]] = (byte) constantPool[56];
        textBytes[constantPool[57]] = (byte) constantPool[0];
        textBytes[constantPool[58]] = (byte) constantPool[59];
        textBytes[constantPool[60]] = (byte) constantPool[0];
        textBytes[constantPool[61]] = (byte) constantPool[62];
        textBytes[constantPool[63]] = (byte) constantPool[0];
        textBytes[constantPool[64]] = (byte) constantPool[65];
        textBytes[constantPool[66]] = (byte) constantPool[0];
        textBytes[constantPool[67]] = (byte) constantPool[68];
        textBytes[constantPool[69]] = (byte) constantPool[0];
        textBytes[constantPool[70]] = (byte) constantPool[71];
        textBytes[constantPool[72]] = (byte) constantPool[0];
        textBytes[constantPool[73]] = (byte) constantPool[71];
        // The returned description exists only after both arrays are decoded and the text is
        // decrypted with the key. Nothing is cached, so each call rebuilds it.
        return StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(textBytes));
    }

    /**
     * Opens a blocking connection. Any failure, such as an unresolved host or a refused
     * connection, yields null instead of an exception, so callers must check for null.
     */
    public static Socket connectSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Public so that the pool can be rebuilt after clears().
     */
    public static void cinitclone() {
        initConstantPool();
    }

    /**
     * Several entries serve more than one role. constantPool[0] = 0 is the loop start, the false
     * passed to finish and the zero byte. constantPool[5] = 16 is the key length and an index into
     * the text array. constantPool[2] = 22 is the distance threshold and an index into the text
     * array.
     */
    private static void initConstantPool() {
        constantPool = new int[74];
        constantPool[0] = 0;
        constantPool[1] = 5;
        constantPool[2] = 22;
        constantPool[3] = 4;
        constantPool[4] = -1;
        constantPool[5] = 16;
        constantPool[6] = 1;
        constantPool[7] = 49;
        constantPool[8] = 2;
        constantPool[9] = 3;
        constantPool[10] = 52;
        constantPool[11] = 98;
        constantPool[12] = 6;
        constantPool[13] = 7;
        constantPool[14] = 55;
        constantPool[15] = 8;
        constantPool[16] = 9;
        constantPool[17] = 48;
        constantPool[18] = 10;
        constantPool[19] = 11;
        constantPool[20] = 12;
        constantPool[21] = 13;
        constantPool[22] = 53;
        constantPool[23] = 14;
        constantPool[24] = 15;
        constantPool[25] = 100;
        constantPool[26] = 87;
        constantPool[27] = 70;
        constantPool[28] = 111;
        constantPool[29] = 116;
        constantPool[30] = 78;
        constantPool[31] = 17;
        constantPool[32] = 74;
        constantPool[33] = 18;
        constantPool[34] = 19;
        constantPool[35] = 69;
        constantPool[36] = 20;
        constantPool[37] = 21;
        constantPool[38] = 84;
        constantPool[39] = 23;
        constantPool[40] = 24;
        constantPool[41] = 25;
        constantPool[42] = 79;
        constantPool[43] = 26;
        constantPool[44] = 27;
        constantPool[45] = 28;
        constantPool[46] = 29;
        constantPool[47] = 107;
        constantPool[48] = 30;
        constantPool[49] = 31;
        constantPool[50] = 101;
        constantPool[51] = 32;
        constantPool[52] = 33;
        constantPool[53] = 104;
        constantPool[54] = 34;
        constantPool[55] = 35;
        constantPool[56] = 86;
        constantPool[57] = 36;
        constantPool[58] = 37;
        constantPool[59] = 113;
        constantPool[60] = 38;
        constantPool[61] = 39;
        constantPool[62] = 121;
        constantPool[63] = 40;
        constantPool[64] = 41;
        constantPool[65] = 54;
        constantPool[66] = 42;
        constantPool[67] = 43;
        constantPool[68] = 81;
        constantPool[69] = 44;
        constantPool[70] = 45;
        constantPool[71] = 61;
        constantPool[72] = 46;
        constantPool[73] = 47;
    }

    /**
     * These helpers are plain primitive comparisons with no side effects.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isGreaterThan(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    /**
     * Drops the pool. Any later update or toString then throws NullPointerException until
     * cinitclone() runs again.
     */
    public static void clears() {
        constantPool = null;
    }

}
