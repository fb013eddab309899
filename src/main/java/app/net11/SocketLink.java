/*
 * A task that drives a character to a fixed spot and keeps sending a short text while a world
 * reading stays below a threshold. Each process call checks, in order, whether the task should
 * finish, whether Settings.mode matches its own limit, whether the reading is under the cap, and
 * whether the character stands at the target coordinates. The static lastValue and retry are
 * shared by every instance: loadSettings seeds them, and process re-arms retry each time the
 * reading rises. Every index, coordinate and threshold comes from the constants table, which the
 * static initializer fills before any method runs.
 */
package app.net11;

import java.net.Socket;

public class SocketLink extends BaseTask {
    /**
     * Last reading taken from World2 at index constants[2], which is (138 ^ 189) << 2 = 55 << 2 =
     * 220; it is compared against fresh readings to detect a rise.
     */
    private static int lastValue;
    /**
     * When true, the next process call made at the target position sends the text once and then
     * clears this flag.
     */
    private static boolean retry;
    private static int[] constants;

    static {
        Static.regClass(95);
        initConstants();
    }

    /**
     * Resets base state, then sets limit to 24 and index to 0, snapshots the current reading at
     * 220, and arms retry so that the first arrival at the target sends text.
     */
    public void loadSettings() {
        super.reset();
        this.limit = SocketLink.constants[0];
        this.index = SocketLink.constants[1];
        SocketLink.lastValue = World2.getValueAt(SocketLink.constants[2]);
        SocketLink.retry = (SocketLink.constants[3] != 0);
    }

    @Override
    protected void process() {
        // If BaseTask.isActive() is true, the task finishes with setFinished(true), since
        // constants[3] is 1, and does nothing else this call; the boolean-to-int round trip tests
        // the plain boolean.
        if (isNonZero(BaseTask.isActive() ? 1 : 0)) {
            this.setFinished(SocketLink.constants[3] != 0);
            return;
        }
        // Work proceeds only while Settings.mode equals limit (24 after loadSettings); otherwise
        // the else branch requests that mode and the check repeats on a later call.
        if (intsEqual(this.limit, Settings.mode)) {
            // The loop keeps running while the reading at 220 is below 150; once it reaches 150 or
            // more, the else branch logs and clears the session.
            if (isLess(World2.getValueAt(SocketLink.constants[2]), SocketLink.constants[4])) {
                // Both coordinates must match (x 365, y 335); if either differs, the task walks
                // there instead of sending.
                if (intsEqual(World2.currentState().x, SocketLink.constants[5]) && intsEqual(World2.currentState().y, SocketLink.constants[6])) {
                    if (isNonZero(SocketLink.retry ? 1 : 0)) {
                        // Sends the name of entry 219 and pauses 1000 ms, then sets retry to false
                        // because constants[1] is 0, so one send happens per arming.
                        PacketSender.getInstance().sendText(World2.getEntry(SocketLink.constants[7]).name);
                        Delay.pause(1000L);
                        SocketLink.retry = (SocketLink.constants[1] != 0);
                    }
                    // A rise re-arms the send: with lastValue 10 and a reading of 12, lastValue
                    // becomes 12 and retry becomes true; a steady 12 on later calls re-arms
                    // nothing.
                    if (isGreater(World2.getValueAt(SocketLink.constants[2]), SocketLink.lastValue)) {
                        SocketLink.lastValue = World2.getValueAt(SocketLink.constants[2]);
                        SocketLink.retry = (SocketLink.constants[3] != 0);
                    }
                } else {
                    // moveTo is called on every process call until the position matches; nothing
                    // here waits for the move to complete.
                    World2.moveTo(SocketLink.constants[5], SocketLink.constants[6]);
                }
            } else {
                // The logged text comes from StringDecoder applied to two byte arrays, each
                // alternating a zero byte (constants[1]) with a table entry. The text is rebuilt
                // on each pass through this branch.
                GameLoop.log(StringDecoder.decryptBlowfish(StringDecoder.fromBytes(new byte[]{(byte) SocketLink.constants[1], (byte) SocketLink.constants[9], (byte) SocketLink.constants[1], (byte) SocketLink.constants[12], (byte) SocketLink.constants[1], (byte) SocketLink.constants[15], (byte) SocketLink.constants[1], (byte) SocketLink.constants[18], (byte) SocketLink.constants[1], (byte) SocketLink.constants[21], (byte) SocketLink.constants[1], (byte) SocketLink.constants[24], (byte) SocketLink.constants[1], (byte) SocketLink.constants[27], (byte) SocketLink.constants[1], (byte) SocketLink.constants[27]}), StringDecoder.fromBytes(new byte[]{(byte) SocketLink.constants[1], (byte) SocketLink.constants[30], (byte) SocketLink.constants[1], (byte) SocketLink.constants[31], (byte) SocketLink.constants[1], (byte) SocketLink.constants[32], (byte) SocketLink.constants[1], (byte) SocketLink.constants[33], (byte) SocketLink.constants[1], (byte) SocketLink.constants[34], (byte) SocketLink.constants[1], (byte) SocketLink.constants[35], (byte) SocketLink.constants[1], (byte) SocketLink.constants[36], (byte) SocketLink.constants[1], (byte) SocketLink.constants[37], (byte) SocketLink.constants[1], (byte) SocketLink.constants[39], (byte) SocketLink.constants[1], (byte) SocketLink.constants[42], (byte) SocketLink.constants[1], (byte) SocketLink.constants[42], (byte) SocketLink.constants[1], (byte) SocketLink.constants[47]})));
                // Clearing the session is the only action taken at the threshold; the task does
                // not call setFinished here.
                GameLoop.session = null;
            }
        } else {
            // Requests mode 24 with the three remaining arguments set to -1 (constants[48]).
            this.requestMode(SocketLink.constants[0], SocketLink.constants[48], SocketLink.constants[48], SocketLink.constants[48]);
        }
    }

    @Override
    public String toString() {
        // Builds the label the same way as the log text, from two alternating zero-and-entry byte
        // arrays passed to StringDecoder; a new String is produced on every call, so the table
        // must still be filled.
        return StringDecoder.decryptBlowfish(StringDecoder.fromBytes(new byte[]{(byte) SocketLink.constants[1], (byte) SocketLink.constants[49], (byte) SocketLink.constants[1], (byte) SocketLink.constants[50], (byte) SocketLink.constants[1], (byte) SocketLink.constants[12], (byte) SocketLink.constants[1], (byte) SocketLink.constants[9], (byte) SocketLink.constants[1], (byte) SocketLink.constants[12], (byte) SocketLink.constants[1], (byte) SocketLink.constants[49], (byte) SocketLink.constants[1], (byte) SocketLink.constants[9], (byte) SocketLink.constants[1], (byte) SocketLink.constants[49]}), StringDecoder.fromBytes(new byte[]{(byte) SocketLink.constants[1], (byte) SocketLink.constants[51], (byte) SocketLink.constants[1], (byte) SocketLink.constants[52], (byte) SocketLink.constants[1], (byte) SocketLink.constants[33], (byte) SocketLink.constants[1], (byte) SocketLink.constants[15], (byte) SocketLink.constants[1], (byte) SocketLink.constants[53], (byte) SocketLink.constants[1], (byte) SocketLink.constants[35], (byte) SocketLink.constants[1], (byte) SocketLink.constants[54], (byte) SocketLink.constants[1], (byte) SocketLink.constants[50], (byte) SocketLink.constants[1], (byte) SocketLink.constants[55], (byte) SocketLink.constants[1], (byte) SocketLink.constants[39], (byte) SocketLink.constants[1], (byte) SocketLink.constants[56], (byte) SocketLink.constants[1], (byte) SocketLink.constants[57], (byte) SocketLink.constants[1], (byte) SocketLink.constants[59], (byte) SocketLink.constants[1], (byte) SocketLink.constants[33], (byte) SocketLink.constants[1], (byte) SocketLink.constants[64], (byte) SocketLink.constants[1], (byte) SocketLink.constants[54], (byte) SocketLink.constants[1], (byte) SocketLink.constants[69], (byte) SocketLink.constants[1], (byte) SocketLink.constants[72], (byte) SocketLink.constants[1], (byte) SocketLink.constants[75], (byte) SocketLink.constants[1], (byte) SocketLink.constants[78], (byte) SocketLink.constants[1], (byte) SocketLink.constants[18], (byte) SocketLink.constants[1], (byte) SocketLink.constants[83], (byte) SocketLink.constants[1], (byte) SocketLink.constants[47], (byte) SocketLink.constants[1], (byte) SocketLink.constants[47]}));
    }

    /**
     * Returns a connected Socket, or null if construction throws for any reason, such as an
     * unknown host, a refused connection or a security check. Callers must test for null and close
     * the socket themselves.
     */
    public static Socket openSocket(final String host, final int port) {
        Socket socket = null;
        try {
            // The Socket constructor blocks until the connection succeeds or fails, with no
            // timeout set here.
            socket = new Socket(host, port);
        } catch (final Exception e) {
            socket = null;
        }
        return socket;
    }

    /**
     * Public entry point that rebuilds the table; calling it after clears restores the state that
     * process, loadSettings and toString depend on.
     */
    public static void initConstants() {
        fillConstants();
    }

    // Lookup table of indices and values used by the methods above
    private static void fillConstants() {
        // The table has 87 entries. Most are literals; a few are computed, for example [0] = 3 <<
        // 3 = 24, [8] = 1 << (1 << 2) = 16 and [13] = 1 << 2 = 4.
        SocketLink.constants = new int[87];
        SocketLink.constants[0] = 3 << 3;
        SocketLink.constants[1] = 0;
        SocketLink.constants[2] = (138 ^ 189) << (2 & ~1);
        SocketLink.constants[3] = 1;
        SocketLink.constants[4] = 150;
        SocketLink.constants[5] = 365;
        SocketLink.constants[6] = 335;
        SocketLink.constants[7] = 219;
        SocketLink.constants[8] = 1 << (1 << (1 << 1));
        SocketLink.constants[9] = 48;
        SocketLink.constants[10] = 1 << 1;
        SocketLink.constants[11] = 3;
        SocketLink.constants[12] = 52;
        SocketLink.constants[13] = 1 << (1 << 1);
        SocketLink.constants[14] = 5;
        SocketLink.constants[15] = 57;
        SocketLink.constants[16] = 6;
        SocketLink.constants[17] = 7;
        SocketLink.constants[18] = 55;
        SocketLink.constants[19] = 8;
        SocketLink.constants[20] = 9;
        SocketLink.constants[21] = 102;
        SocketLink.constants[22] = 10;
        SocketLink.constants[23] = 11;
        SocketLink.constants[24] = 50;
        SocketLink.constants[25] = 12;
        SocketLink.constants[26] = 13;
        SocketLink.constants[27] = 101;
        SocketLink.constants[28] = 14;
        SocketLink.constants[29] = 15;
        SocketLink.constants[30] = 75;
        SocketLink.constants[31] = 76;
        SocketLink.constants[32] = 79;
        SocketLink.constants[33] = 78;
        SocketLink.constants[34] = 68;
        SocketLink.constants[35] = 119;
        SocketLink.constants[36] = 74;
        SocketLink.constants[37] = 97;
        SocketLink.constants[38] = 17;
        SocketLink.constants[39] = 90;
        SocketLink.constants[40] = 18;
        SocketLink.constants[41] = 19;
        SocketLink.constants[42] = 85;
        SocketLink.constants[43] = 20;
        SocketLink.constants[44] = 21;
        SocketLink.constants[45] = 22;
        SocketLink.constants[46] = 23;
        SocketLink.constants[47] = 61;
        SocketLink.constants[48] = -1;
        SocketLink.constants[49] = 53;
        SocketLink.constants[50] = 49;
        SocketLink.constants[51] = 116;
        SocketLink.constants[52] = 66;
        SocketLink.constants[53] = 118;
        SocketLink.constants[54] = 117;
        SocketLink.constants[55] = 105;
        SocketLink.constants[56] = 99;
        SocketLink.constants[57] = 89;
        SocketLink.constants[58] = 25;
        SocketLink.constants[59] = 109;
        SocketLink.constants[60] = 26;
        SocketLink.constants[61] = 27;
        SocketLink.constants[62] = 28;
        SocketLink.constants[63] = 29;
        SocketLink.constants[64] = 71;
        SocketLink.constants[65] = 30;
        SocketLink.constants[66] = 31;
        SocketLink.constants[67] = 32;
        SocketLink.constants[68] = 33;
        SocketLink.constants[69] = 121;
        SocketLink.constants[70] = 34;
        SocketLink.constants[71] = 35;
        SocketLink.constants[72] = 47;
        SocketLink.constants[73] = 36;
        SocketLink.constants[74] = 37;
        SocketLink.constants[75] = 72;
        SocketLink.constants[76] = 38;
        SocketLink.constants[77] = 39;
        SocketLink.constants[78] = 70;
        SocketLink.constants[79] = 40;
        SocketLink.constants[80] = 41;
        SocketLink.constants[81] = 42;
        SocketLink.constants[82] = 43;
        SocketLink.constants[83] = 65;
        SocketLink.constants[84] = 44;
        SocketLink.constants[85] = 45;
        SocketLink.constants[86] = 46;
    }

    /**
     * This and the three comparison helpers below return the bare primitive result, with no side
     * effects.
     */
    private static boolean intsEqual(final int a, final int b) {
        return a == b;
    }

    private static boolean isLess(final int a, final int b) {
        return a < b;
    }

    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }

    private static boolean isNonZero(final int result) {
        return result != 0;
    }

    /**
     * Zeroes the shared state and drops the table. Until initConstants runs again, any call that
     * indexes constants, including process, loadSettings and toString, throws a
     * NullPointerException.
     */
    public static void clears() {
        SocketLink.lastValue = 0;
        SocketLink.retry = false;
        SocketLink.constants = null;
    }
}
