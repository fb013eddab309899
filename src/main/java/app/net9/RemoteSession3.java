/*
 * Runs a per-tick task that walks the player to a fixed tile and interacts with a world object
 * while a world variable stays below a limit. Once the variable reaches the limit, it builds two
 * byte arrays, turns them into a key and a ciphertext, decrypts the result and passes it to
 * Splitter.send. If the state does not match Settings.mode it switches state instead. The static
 * block fills the constants table when the class loads. restore() and clears() reset the static
 * fields shared by every instance, and clears() also drops the table, so initClass() must run
 * again before restore(), process() or toString() can index into it.
 */
package app.net9;

import java.net.Socket;

/**
 * Every branch in this class reads the static constants table by index, so the class cannot work
 * without it. The lastSeen and ready fields are static, so all instances share one progress
 * tracker.
 */
public class RemoteSession3 extends BaseTask {

    /**
     * Holds the last value read from world variable constants[2]. The interaction loop compares
     * against it to detect when that variable has increased since the previous interaction.
     */
    private static int lastSeen;
    /**
     * Controls whether the next tick on the tile should interact. An interaction clears it, and it
     * is set again only when the tracked variable rises.
     */
    private static boolean ready;
    // Lookup table of obfuscated integer constants, filled by initConstants().
    private static int[] constants;

    static {
        // The static block registers the class and then fills the table, so the table is populated
        // before any instance method can read it.
        Static.regClass(95);
        initClass();
    }

    /**
     * Resets the base task, then seeds state and progress from the table. It takes a snapshot of
     * the variable so that only later increases count, and it sets the ready flag so the first
     * tick spent on the tile interacts at once.
     */
    public void restore() {
        super.reset();
        state = constants[0];
        progress = constants[1];
        lastSeen = World2.getVar(constants[2]);
        ready = constants[3] != 0;
    }

    @Override
    protected void process() {
        // A stop request outranks every other branch. Wrapping the boolean as an int and testing
        // it for non-zero gives the same result as testing the boolean directly.
        if (isNonZero(BaseTask.isStopRequested() ? 1 : 0)) {
            finish(constants[3] != 0);
        } else if (isEqual(state, Settings.mode)) {
            // While the variable is below the limit, this block handles walking and interacting
            // and then returns. The decrypt-and-send path therefore runs only on ticks where the
            // variable has reached the limit.
            if (isLess(World2.getVar(constants[2]), constants[4])) {
                // The player's position must match both coordinates exactly. Any offset counts as
                // not there, so the code walks instead of interacting.
                if (isEqual(World2.getPlayer().x, constants[5]) && isEqual(World2.getPlayer().y, constants[6])) {
                    if (isNonZero(ready ? 1 : 0)) {
                        // Interacts with the object looked up by id constants[7], through the
                        // shared Dispatcher3 instance.
                        Dispatcher3.getInstance().interact(World2.getObject(constants[7]).entity);
                        // Blocks the calling thread for one second after the interaction, before
                        // the flag is cleared.
                        Timing.sleep(1000L);
                        // Disarms the flag so that later ticks on the tile do not interact again
                        // until the variable moves.
                        ready = constants[1] != 0;
                    }

                    // Sets the flag again only on a strict increase. For example, if lastSeen is 4
                    // and the variable now reads 5, lastSeen becomes 5 and ready is set. If the
                    // variable stays at 5, nothing changes and the task waits.
                    if (isGreater(World2.getVar(constants[2]), lastSeen)) {
                        lastSeen = World2.getVar(constants[2]);
                        ready = constants[3] != 0;
                    }
                } else {
                    // Moves the player toward the tile. No interaction happens on this tick.
                    World2.moveTo(constants[5], constants[6]);
                }

                // Skipping the return would let the send path run on every tick below the limit.
                return;
            }

            // Builds the key bytes. Each pair of writes sets one slot to the constants[1] entry
            // and the next slot to a distinct entry. The array length and every index come from
            // the table, so all slots depend on initConstants.
            byte[] key1 = new byte[constants[8]];
            key1[constants[1]] = (byte) constants[1];
            key1[constants[3]] = (byte) constants[9];
            key1[constants[10]] = (byte) constants[1];
            key1[constants[11]] = (byte) constants[12];
            key1[constants[13]] = (byte) constants[1];
            key1[constants[14]] = (byte) constants[15];
            key1[constants[16]] = (byte) constants[1];
            key1[constants[17]] = (byte) constants[18];
            key1[constants[19]] = (byte) constants[1];
            key1[constants[20]] = (byte) constants[21];
            key1[constants[22]] = (byte) constants[1];
            key1[constants[23]] = (byte) constants[24];
            key1[constants[25]] = (byte) constants[1];
            key1[constants[26]] = (byte) constants[27];
            key1[constants[28]] = (byte) constants[1];
            key1[constants[29]] = (byte) constants[27];
            // The decoded key is used only to decrypt the value built below.
            String key = StringDecoder.decode(key1);
            // The value array follows the same pairwise layout as the key but is longer. Its slots
            // are indexed by further table entries.
            byte[] value1 = new byte[constants[0]];
            value1[constants[1]] = (byte) constants[1];
            value1[constants[3]] = (byte) constants[30];
            value1[constants[10]] = (byte) constants[1];
            value1[constants[11]] = (byte) constants[31];
            value1[constants[13]] = (byte) constants[1];
            value1[constants[14]] = (byte) constants[32];
            value1[constants[16]] = (byte) constants[1];
            value1[constants[17]] = (byte) constants[33];
            value1[constants[19]] = (byte) constants[1];
            value1[constants[20]] = (byte) constants[34];
            value1[constants[22]] = (byte) constants[1];
            value1[constants[23]] = (byte) constants[35];
            value1[constants[25]] = (byte) constants[1];
            value1[constants[26]] = (byte) constants[36];
            value1[constants[28]] = (byte) constants[1];
            value1[constants[29]] = (byte) constants[37];
            value1[constants[8]] = (byte) constants[1];
            value1[constants[38]] = (byte) constants[39];
            value1[constants[40]] = (byte) constants[1];
            value1[constants[41]] = (byte) constants[42];
            value1[constants[43]] = (byte) constants[1];
            value1[constants[44]] = (byte) constants[42];
            value1[constants[45]] = (byte) constants[1];
            value1[constants[46]] = (byte) constants[47];
            // Decrypts in two steps: it first decodes the raw bytes, then decrypts that string
            // with the key.
            String value = StringDecoder.decrypt(key, StringDecoder.decode(value1));
            Splitter.send(value);
            // Splitter.pending is cleared right after the send. Because this path can repeat on
            // each tick at or above the limit, the send can happen more than once.
            Splitter.pending = null;
        } else {
            // Requests a state change, passing the same table entry for all three trailing
            // arguments.
            changeState(constants[0], constants[48], constants[48], constants[48]);
        }
    }

    /**
     * Builds the display name with the same decode-then-decrypt steps as process(). Nothing is
     * cached, so every call rebuilds both arrays and decrypts again.
     */
    @Override
    public String toString() {
        byte[] key1 = new byte[constants[8]];
        key1[constants[1]] = (byte) constants[1];
        key1[constants[3]] = (byte) constants[49];
        key1[constants[10]] = (byte) constants[1];
        key1[constants[11]] = (byte) constants[50];
        key1[constants[13]] = (byte) constants[1];
        key1[constants[14]] = (byte) constants[12];
        key1[constants[16]] = (byte) constants[1];
        key1[constants[17]] = (byte) constants[9];
        key1[constants[19]] = (byte) constants[1];
        key1[constants[20]] = (byte) constants[12];
        key1[constants[22]] = (byte) constants[1];
        key1[constants[23]] = (byte) constants[49];
        key1[constants[25]] = (byte) constants[1];
        key1[constants[26]] = (byte) constants[9];
        key1[constants[28]] = (byte) constants[1];
        key1[constants[29]] = (byte) constants[49];
        String key = StringDecoder.decode(key1);
        // The value array's length comes from a different table entry than the key's. Its indices
        // reach up to entries 86 and 72.
        byte[] value1 = new byte[constants[9]];
        value1[constants[1]] = (byte) constants[1];
        value1[constants[3]] = (byte) constants[51];
        value1[constants[10]] = (byte) constants[1];
        value1[constants[11]] = (byte) constants[52];
        value1[constants[13]] = (byte) constants[1];
        value1[constants[14]] = (byte) constants[33];
        value1[constants[16]] = (byte) constants[1];
        value1[constants[17]] = (byte) constants[15];
        value1[constants[19]] = (byte) constants[1];
        value1[constants[20]] = (byte) constants[53];
        value1[constants[22]] = (byte) constants[1];
        value1[constants[23]] = (byte) constants[35];
        value1[constants[25]] = (byte) constants[1];
        value1[constants[26]] = (byte) constants[54];
        value1[constants[28]] = (byte) constants[1];
        value1[constants[29]] = (byte) constants[50];
        value1[constants[8]] = (byte) constants[1];
        value1[constants[38]] = (byte) constants[55];
        value1[constants[40]] = (byte) constants[1];
        value1[constants[41]] = (byte) constants[39];
        value1[constants[43]] = (byte) constants[1];
        value1[constants[44]] = (byte) constants[56];
        value1[constants[45]] = (byte) constants[1];
        value1[constants[46]] = (byte) constants[57];
        value1[constants[0]] = (byte) constants[1];
        value1[constants[58]] = (byte) constants[59];
        value1[constants[60]] = (byte) constants[1];
        value1[constants[61]] = (byte) constants[33];
        value1[constants[62]] = (byte) constants[1];
        value1[constants[63]] = (byte) constants[64];
        value1[constants[65]] = (byte) constants[1];
        value1[constants[66]] = (byte) constants[54];
        value1[constants[67]] = (byte) constants[1];
        value1[constants[68]] = (byte) constants[69];
        value1[constants[70]] = (byte) constants[1];
        value1[constants[71]] = (byte) constants[72];
        value1[constants[73]] = (byte) constants[1];
        value1[constants[74]] = (byte) constants[75];
        value1[constants[76]] = (byte) constants[1];
        value1[constants[77]] = (byte) constants[78];
        value1[constants[79]] = (byte) constants[1];
        value1[constants[80]] = (byte) constants[18];
        value1[constants[81]] = (byte) constants[1];
        value1[constants[82]] = (byte) constants[83];
        value1[constants[84]] = (byte) constants[1];
        value1[constants[85]] = (byte) constants[47];
        value1[constants[86]] = (byte) constants[1];
        value1[constants[72]] = (byte) constants[47];
        // Returns the decrypted string directly. Callers receive whatever StringDecoder.decrypt
        // produces.
        String value = StringDecoder.decrypt(key, StringDecoder.decode(value1));
        return value;
    }

    /**
     * Tries to connect when called and returns null if the connection fails for any reason.
     * Catching Exception covers both checked and runtime failures, so callers must check for null
     * before using the result.
     */
    public static Socket openSocket(String host, int port) {
        Socket socket;
        try {
            socket = new Socket(host, port);
        } catch (Exception e) {
            socket = null;
        }

        return socket;
    }

    /**
     * This method is public so the table can be filled again after clears() has set it to null.
     */
    public static void initClass() {
        initConstants();
    }

    /**
     * Allocates exactly 87 slots and fills each one from a constant expression. Code elsewhere
     * reads these slots by position, so changing any slot's value or order changes the index
     * arithmetic used in process() and toString().
     */
    private static void initConstants() {
        constants = new int[87];
        constants[0] = "   ".length() << "   ".length();
        constants[1] = (0x33 ^ 0x2c) & ~(0x52 ^ 0x4d);
        constants[2] = (0x8a ^ 0xbd) << (" ".length() << " ".length());
        constants[3] = " ".length();
        constants[4] = (16 + 90 - -79 + 8 ^ (0x5e ^ 0x1b) << " ".length()) << " ".length();
        constants[5] = 143 + 158 - 87 + 63 + ((0x13 ^ 0x1c) << " ".length()) - (0x34 ^ 0x1f) + (0x60 ^ 5);
        constants[6] = (0x7e ^ 0x37) + (66 + 215 - -8 + 12) - (0xf1 ^ 0xa2)
                + ((0xa ^ 1) << (" ".length() << " ".length()));
        constants[7] = 127 + 71 - 165 + 186;
        constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[9] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[10] = " ".length() << " ".length();
        constants[11] = "   ".length();
        constants[12] = (0x6b ^ 0x66) << (" ".length() << " ".length());
        constants[13] = " ".length() << (" ".length() << " ".length());
        constants[14] = " ".length() << (0x4e ^ 0x49) ^ 54 + 132 - 133 + 80;
        constants[15] = 0x9a ^ 0xa3;
        constants[16] = "   ".length() << " ".length();
        constants[17] = 0x5e ^ 0x59;
        constants[18] = 0xb6 ^ 0x81;
        constants[19] = " ".length() << "   ".length();
        constants[20] = 0xb3 ^ 0xc0 ^ (0xfd ^ 0xc0) << " ".length();
        constants[21] = (0xa ^ 0x13 ^ (0xb5 ^ 0xa0) << " ".length()) << " ".length();
        constants[22] = (0xa0 ^ 0xa5) << " ".length();
        constants[23] = 0x30 ^ 0x3b;
        constants[24] = (0xb7 ^ 0xae) << " ".length();
        constants[25] = "   ".length() << (" ".length() << " ".length());
        constants[26] = 0x97 ^ 0x9a;
        constants[27] = 0xa ^ 0x6f;
        constants[28] = (0x4e ^ 0x49) << " ".length();
        constants[29] = 0xbf ^ 0xb0;
        constants[30] = 0x4b ^ 0x72 ^ (0x91 ^ 0xa8) << " ".length();
        constants[31] = (0x60 ^ 0x73) << (" ".length() << " ".length());
        constants[32] = (0xa ^ 0x13) << " ".length() ^ (0x3d ^ 0x40);
        constants[33] = (0x94 ^ 0xc7 ^ (0x32 ^ 0x2f) << (" ".length() << " ".length())) << " ".length();
        constants[34] = (0x55 ^ 0x44) << (" ".length() << " ".length());
        constants[35] = 0xf ^ 0x78;
        constants[36] = (0x94 ^ 0xb1) << " ".length();
        constants[37] = (0x16 ^ 9) << " ".length() ^ (0x2c ^ 0x73);
        constants[38] = (0xfb ^ 0xc0) << " ".length() ^ (0xa5 ^ 0xc2);
        constants[39] = (0x70 ^ 0x5d) << " ".length();
        constants[40] = ((0xa0 ^ 0xad) << "   ".length() ^ (0x27 ^ 0x46)) << " ".length();
        constants[41] = 0xa3 ^ 0xbc ^ "   ".length() << (" ".length() << " ".length());
        constants[42] = 0x5e ^ 0xb;
        constants[43] = (0xa5 ^ 0xa0) << (" ".length() << " ".length());
        constants[44] = 0x70 ^ 0x65;
        constants[45] = (118 + 22 - 91 + 124 ^ (0x1e ^ 0x4d) << " ".length()) << " ".length();
        constants[46] = (0x52 ^ 3) << " ".length() ^ 164 + 79 - 73 + 11;
        constants[47] = 3 ^ 0x3e;
        constants[48] = -" ".length();
        constants[49] = 0x34 ^ 0x65 ^ (0x8b ^ 0x92) << (" ".length() << " ".length());
        constants[50] = 0x5f ^ 0x6e;
        constants[51] = (0x3b ^ 0x26) << (" ".length() << " ".length());
        constants[52] = (0xe3 ^ 0xc2) << " ".length();
        constants[53] = (0x2c ^ 0x17) << " ".length();
        constants[54] = 2 ^ 0x3d ^ (0x20 ^ 5) << " ".length();
        constants[55] = 105 + 112 - 57 + 37 ^ (0x10 ^ 0x3b) << (" ".length() << " ".length());
        constants[56] = 0x6f ^ 0xc;
        constants[57] = 0xf2 ^ 0xab;
        constants[58] = 0x37 ^ 0x2e;
        constants[59] = (9 ^ 0x34) << " ".length() ^ (0x9e ^ 0x89);
        constants[60] = (0x35 ^ 0x38) << " ".length();
        constants[61] = 0 ^ 0x1b;
        constants[62] = (0x1b ^ 0x1c) << (" ".length() << " ".length());
        constants[63] = 0x50 ^ 0x71 ^ (7 ^ 8) << (" ".length() << " ".length());
        constants[64] = 0x65 ^ 0x22;
        constants[65] = ((0x1a ^ 0x15) << (" ".length() << " ".length()) ^ (0x44 ^ 0x77)) << " ".length();
        constants[66] = (0x8e ^ 0xa9) << " ".length() ^ (0x48 ^ 0x19);
        constants[67] = " ".length() << (0x37 ^ 0x7c ^ (0x5a ^ 0x7d) << " ".length());
        constants[68] = 0x9b ^ 0xba;
        constants[69] = 0x59 ^ 0x5e ^ (0x52 ^ 0x6d) << " ".length();
        constants[70] = (0x5e ^ 0x4f) << " ".length();
        constants[71] = 0x6a ^ 0x49;
        constants[72] = 0x33 ^ 0x22 ^ (0x3a ^ 0x25) << " ".length();
        constants[73] = (0x7f ^ 0x76) << (" ".length() << " ".length());
        constants[74] = 0x39 ^ 0x1c;
        constants[75] = (104 + 56 - 110 + 77 ^ (0x44 ^ 0x7f) << " ".length()) << "   ".length();
        constants[76] = ((0 ^ 0xb) << (" ".length() << " ".length()) ^ (0x68 ^ 0x57)) << " ".length();
        constants[77] = 0x67 ^ 0x40;
        constants[78] = (0x95 ^ 0xb6) << " ".length();
        constants[79] = ((0xa7 ^ 0xa8) << " ".length() ^ (0x35 ^ 0x2e)) << "   ".length();
        constants[80] = 0xb6 ^ 0x9f;
        constants[81] = (0xd ^ 0x18) << " ".length();
        constants[82] = 0x2e ^ 5;
        constants[83] = 0x4c ^ 0x5d ^ (0x5c ^ 0x59) << (" ".length() << (" ".length() << " ".length()));
        constants[84] = (0x39 ^ 0x32) << (" ".length() << " ".length());
        constants[85] = (0xae ^ 0xb9) << (" ".length() << " ".length()) ^ (7 ^ 0x76);
        constants[86] = ((0x23 ^ 0x66) << " ".length() ^ 136 + 57 - 143 + 107) << " ".length();
    }

    /**
     * This helper and the three below wrap plain comparisons and behave exactly like the operators
     * they contain.
     */
    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean isLess(int value, int other) {
        return value < other;
    }

    private static boolean isGreater(int value, int other) {
        return value > other;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Resets the shared progress fields and drops the table. Any later call to restore(),
     * process() or toString() that indexes into the table will throw a NullPointerException unless
     * initClass() runs first.
     */
    public static void clears() {
        lastSeen = 0;
        ready = false;
        constants = null;
    }
}
