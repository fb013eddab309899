/*
 * Runs a repeating task that walks the player to one map and one tile, then uses a single skill
 * once after each level gain until a level threshold is met, and then posts a decrypted message
 * and clears the shared game session. loadSettings seeds the task and the static level baseline,
 * and process is then called repeatedly, each call taking one step chosen from cancellation,
 * current map, level and position. Every number comes from the static constants table, which class
 * initialisation fills before any method reads it and clears() empties again. The static fields
 * are shared by all instances, so two tasks of this class would overwrite each other's baseline
 * and flag.
 */
package app.net5;

import java.net.Socket;

public class GameConnection extends BaseTask {
    /**
     * Level recorded at the last skill use or start; a reading above it re-arms the skill.
     */
    private static int lastLevel;
    /**
     * True while a skill use is owed at the current level; process clears it after using the skill
     * and sets it again when the level rises past lastLevel.
     */
    private static boolean pending;
    /**
     * Lookup table of indices, lengths and byte values; null before class init finishes and after
     * clears().
     */
    private static int[] constants;

    static {
        // Runs before the table is built, so the table is guaranteed to exist once any instance
        // method can run.
        Static.regClass(95);
        GameConnection.cinitclone();
    }

    /**
     * Must run before process starts, because process compares against the baseline and flag set
     * here. targetMap becomes constants[0], which is 3 << 3 = 24, and stage becomes constants[1],
     * which works out to 0: 0x33 ^ 0x2c and 0x52 ^ 0x4d are both 0x1f, and 0x1f & ~0x1f is 0.
     */
    public void loadSettings() {
        super.reset();
        this.targetMap = constants[0];
        this.stage = constants[1];
        lastLevel = Client6.getLevel(constants[2]);
        // constants[3] is " ".length() = 1, so the flag starts true and the skill fires on the
        // first tick spent at the spot.
        pending = constants[3] != 0;
    }

    @Override
    protected void process() {
        // Cancellation is checked before anything else on every tick, so a cancelled task finishes
        // without moving or casting; the argument passed is true, because constants[3] is 1.
        if (isNonZero(BaseTask.isCancelled() ? 1 : 0)) {
            this.finish(constants[3] != 0);
        } else if (isEqual(this.targetMap, Config.currentMap)) {
            // While the level read through Client6.getLevel stays below constants[4], the task
            // works the spot; once it reaches the threshold, the else branch below runs instead.
            if (isLess(Client6.getLevel(constants[2]), constants[4])) {
                // stay on the fixed spot and keep using the skill until the level target is reached
                if (isEqual(Client6.getPlayer().x, constants[5]) && isEqual(Client6.getPlayer().y, constants[6])) {
                    // Skill use is gated by the flag, so standing on the spot casts once and then
                    // waits for a level gain.
                    if (isNonZero(pending ? 1 : 0)) {
                        ServerConnection4.getInstance().useSkill(Client6.getSkill(constants[7]).id);
                        SocketFactory.sleep(1000L);
                        // constants[1] is 0, so this clears the flag; the one-second sleep above
                        // blocks the calling thread before that happens.
                        pending = constants[1] != 0;
                    }
                    // A level above the baseline moves the baseline up and re-arms the flag. With
                    // a baseline of 5 and a reading of 6, lastLevel becomes 6, pending becomes
                    // true, and the next tick at the spot casts again.
                    if (isGreater(Client6.getLevel(constants[2]), lastLevel)) {
                        lastLevel = Client6.getLevel(constants[2]);
                        pending = constants[3] != 0;
                    }
                } else {
                    // Both coordinates must match exactly; any mismatch issues another move
                    // instead of a cast.
                    Client6.moveTo(constants[5], constants[6]);
                }
            } else {
                // The ciphertext array is sized by constants[8], which is 1 << (1 << (1 << 1)) =
                // 16; the highest index written, constants[29] = 0xbf ^ 0xb0 = 15, stays within
                // it.
                final byte[] encryptedBytes = new byte[constants[8]];
                encryptedBytes[constants[1]] = (byte) constants[1];
                encryptedBytes[constants[3]] = (byte) constants[9];
                encryptedBytes[constants[10]] = (byte) constants[1];
                encryptedBytes[constants[11]] = (byte) constants[12];
                encryptedBytes[constants[13]] = (byte) constants[1];
                encryptedBytes[constants[14]] = (byte) constants[15];
                encryptedBytes[constants[16]] = (byte) constants[1];
                encryptedBytes[constants[17]] = (byte) constants[18];
                encryptedBytes[constants[19]] = (byte) constants[1];
                encryptedBytes[constants[20]] = (byte) constants[21];
                encryptedBytes[constants[22]] = (byte) constants[1];
                encryptedBytes[constants[23]] = (byte) constants[24];
                encryptedBytes[constants[25]] = (byte) constants[1];
                encryptedBytes[constants[26]] = (byte) constants[27];
                encryptedBytes[constants[28]] = (byte) constants[1];
                encryptedBytes[constants[29]] = (byte) constants[27];
                // Byte values are turned into a string by StringDecryptor before decryption.
                final String encrypted = StringDecryptor.bytesToChars(encryptedBytes);

                // Key array length is constants[0] = 24; its highest index, constants[46],
                // evaluates to 162 ^ 181 = 23.
                final byte[] keyBytes = new byte[constants[0]];
                keyBytes[constants[1]] = (byte) constants[1];
                keyBytes[constants[3]] = (byte) constants[30];
                keyBytes[constants[10]] = (byte) constants[1];
                keyBytes[constants[11]] = (byte) constants[31];
                keyBytes[constants[13]] = (byte) constants[1];
                keyBytes[constants[14]] = (byte) constants[32];
                keyBytes[constants[16]] = (byte) constants[1];
                keyBytes[constants[17]] = (byte) constants[33];
                keyBytes[constants[19]] = (byte) constants[1];
                keyBytes[constants[20]] = (byte) constants[34];
                keyBytes[constants[22]] = (byte) constants[1];
                keyBytes[constants[23]] = (byte) constants[35];
                keyBytes[constants[25]] = (byte) constants[1];
                keyBytes[constants[26]] = (byte) constants[36];
                keyBytes[constants[28]] = (byte) constants[1];
                keyBytes[constants[29]] = (byte) constants[37];
                keyBytes[constants[8]] = (byte) constants[1];
                keyBytes[constants[38]] = (byte) constants[39];
                keyBytes[constants[40]] = (byte) constants[1];
                keyBytes[constants[41]] = (byte) constants[42];
                keyBytes[constants[43]] = (byte) constants[1];
                keyBytes[constants[44]] = (byte) constants[42];
                keyBytes[constants[45]] = (byte) constants[1];
                keyBytes[constants[46]] = (byte) constants[47];
                final String key = StringDecryptor.bytesToChars(keyBytes);
                // Decrypts the ciphertext with the matching key and hands the text to GameLoop.
                GameLoop.postMessage(StringDecryptor.decryptBlowfish(encrypted, key));
                // Clears the static session held by GameLoop right after posting; this branch
                // repeats on every call made while the level is at or above the threshold.
                GameLoop.session = null;
            }
        } else {
            // The first argument is constants[0], the same value loadSettings stores in targetMap;
            // the other three are constants[48] = -1.
            this.travelTo(constants[0], constants[48], constants[48], constants[48]);
        }
    }

    @Override
    public String toString() {
        // Rebuilds its own ciphertext and key and decrypts them on every call, with no caching, so
        // each string conversion repeats the whole decryption.
        final byte[] strBytes = new byte[constants[8]];
        strBytes[constants[1]] = (byte) constants[1];
        strBytes[constants[3]] = (byte) constants[49];
        strBytes[constants[10]] = (byte) constants[1];
        strBytes[constants[11]] = (byte) constants[50];
        strBytes[constants[13]] = (byte) constants[1];
        strBytes[constants[14]] = (byte) constants[12];
        strBytes[constants[16]] = (byte) constants[1];
        strBytes[constants[17]] = (byte) constants[9];
        strBytes[constants[19]] = (byte) constants[1];
        strBytes[constants[20]] = (byte) constants[12];
        strBytes[constants[22]] = (byte) constants[1];
        strBytes[constants[23]] = (byte) constants[49];
        strBytes[constants[25]] = (byte) constants[1];
        strBytes[constants[26]] = (byte) constants[9];
        strBytes[constants[28]] = (byte) constants[1];
        strBytes[constants[29]] = (byte) constants[49];
        final String str = StringDecryptor.bytesToChars(strBytes);

        // Key length is constants[9] = 3 << 4 = 48, larger than the keys built in process.
        final byte[] keyBytes = new byte[constants[9]];
        keyBytes[constants[1]] = (byte) constants[1];
        keyBytes[constants[3]] = (byte) constants[51];
        keyBytes[constants[10]] = (byte) constants[1];
        keyBytes[constants[11]] = (byte) constants[52];
        keyBytes[constants[13]] = (byte) constants[1];
        keyBytes[constants[14]] = (byte) constants[33];
        keyBytes[constants[16]] = (byte) constants[1];
        keyBytes[constants[17]] = (byte) constants[15];
        keyBytes[constants[19]] = (byte) constants[1];
        keyBytes[constants[20]] = (byte) constants[53];
        keyBytes[constants[22]] = (byte) constants[1];
        keyBytes[constants[23]] = (byte) constants[35];
        keyBytes[constants[25]] = (byte) constants[1];
        keyBytes[constants[26]] = (byte) constants[54];
        keyBytes[constants[28]] = (byte) constants[1];
        keyBytes[constants[29]] = (byte) constants[50];
        keyBytes[constants[8]] = (byte) constants[1];
        keyBytes[constants[38]] = (byte) constants[55];
        keyBytes[constants[40]] = (byte) constants[1];
        keyBytes[constants[41]] = (byte) constants[39];
        keyBytes[constants[43]] = (byte) constants[1];
        keyBytes[constants[44]] = (byte) constants[56];
        keyBytes[constants[45]] = (byte) constants[1];
        keyBytes[constants[46]] = (byte) constants[57];
        keyBytes[constants[0]] = (byte) constants[1];
        keyBytes[constants[58]] = (byte) constants[59];
        keyBytes[constants[60]] = (byte) constants[1];
        keyBytes[constants[61]] = (byte) constants[33];
        keyBytes[constants[62]] = (byte) constants[1];
        keyBytes[constants[63]] = (byte) constants[64];
        keyBytes[constants[65]] = (byte) constants[1];
        keyBytes[constants[66]] = (byte) constants[54];
        keyBytes[constants[67]] = (byte) constants[1];
        keyBytes[constants[68]] = (byte) constants[69];
        keyBytes[constants[70]] = (byte) constants[1];
        keyBytes[constants[71]] = (byte) constants[72];
        keyBytes[constants[73]] = (byte) constants[1];
        keyBytes[constants[74]] = (byte) constants[75];
        keyBytes[constants[76]] = (byte) constants[1];
        keyBytes[constants[77]] = (byte) constants[78];
        keyBytes[constants[79]] = (byte) constants[1];
        keyBytes[constants[80]] = (byte) constants[18];
        keyBytes[constants[81]] = (byte) constants[1];
        keyBytes[constants[82]] = (byte) constants[83];
        keyBytes[constants[84]] = (byte) constants[1];
        keyBytes[constants[85]] = (byte) constants[47];
        keyBytes[constants[86]] = (byte) constants[1];
        keyBytes[constants[72]] = (byte) constants[47];
        final String key = StringDecryptor.bytesToChars(keyBytes);

        return StringDecryptor.decryptBlowfish(str, key);
    }

    /**
     * Any failure while connecting, not only an I/O error, yields null instead of a thrown
     * exception, so callers must check for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Public entry that fills the table; calling it after clears() restores the values the other
     * methods need.
     */
    public static void cinitclone() {
        buildConstants();
    }

    // table of indices and character values used above
    private static void buildConstants() {
        // Each of the 87 slots is assigned exactly once; the expressions are evaluated when the
        // class loads, from string lengths, XORs, shifts and sums.
        constants = new int[87];
        constants[0] = "   ".length() << "   ".length();
        constants[1] = (0x33 ^ 0x2c) & ~(0x52 ^ 0x4d);
        constants[2] = (0x8a ^ 0xbd) << (" ".length() << " ".length());
        constants[3] = " ".length();
        // Java precedence applies here: + and - bind tighter than <<, which binds tighter than ^.
        // Changing the grouping changes the value, as with constants[14] below, which is (1 << 7)
        // ^ (54 + 132 - 133 + 80) = 128 ^ 133 = 5.
        constants[4] = (16 + 90 - -79 + 8 ^ (0x5e ^ 0x1b) << " ".length()) << " ".length();
        constants[5] = 143 + 158 - 87 + 63 + ((0x13 ^ 0x1c) << " ".length()) - (0x34 ^ 0x1f) + (0x60 ^ 5);
        constants[6] = (0x7e ^ 0x37) + (66 + 215 - -8 + 12) - (0xf1 ^ 0xa2) + ((0xa ^ 1) << (" ".length() << " ".length()));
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
        // The only negative entry; it is the value passed three times to travelTo.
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
     * The comparison helpers just apply the primitive operator; process routes every branch test
     * through them.
     */
    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    /**
     * process passes booleans here as 1 or 0, so this is true exactly when the boolean was true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Resets the shared state and drops the table; until cinitclone runs again, loadSettings,
     * process and toString throw NullPointerException the first time they index constants.
     */
    public static void clears() {
        lastLevel = 0;
        pending = false;
        constants = null;
    }
}
