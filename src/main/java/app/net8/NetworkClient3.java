/*
 * Runs a level-gated task step. While a game level read through Game is below a threshold, it
 * walks to a set position, submits one entry through ServerConnection4, and re-arms after each
 * level gain. Once the level reaches the threshold, it decrypts a message with Decoder, prints it
 * and clears the CommandProcessor session. Nearly every number it uses (positions, array indices
 * and the byte values of its encrypted strings) is read from a static int table that the static
 * initializer fills before any method can run. loadConfig must run before step so that mode,
 * cachedLevel and ready hold starting values; clears empties the static state, and cinitclone
 * rebuilds the table.
 */
package app.net8;

import java.net.Socket;

public class NetworkClient3 extends BaseTask {
    /**
     * Shared by all instances and filled once per class initialization. Every method that indexes
     * it throws NullPointerException after clears until cinitclone runs again.
     */
    private static int[] constantTable;
    /**
     * Level reading taken at the last arming; step compares the live level against it to decide
     * when to re-arm.
     */
    private static int cachedLevel;
    /**
     * Gates the single submit per level: step clears it after submitting, and it is set again only
     * when the level rises above cachedLevel.
     */
    private static boolean ready;

    public void loadConfig() {
        // The parent reset comes first so that the inherited mode and stage set next are not
        // overwritten by it.
        super.reset();
        mode = constantTable[0];
        stage = constantTable[1];
        // Snapshots the current level so that only a later rise, not the starting value, re-arms
        // ready.
        cachedLevel = Game.getLevel(constantTable[2]);
        ready = constantTable[3] != 0;
    }

    @Override
    protected void step() {
        // isNonZero(b ? 1 : 0) is true exactly when b is true, so this branch runs when BaseTask
        // reports stopped and ends the task before any other check.
        if (isNonZero(BaseTask.isStopped() ? 1 : 0)) {
            finish(constantTable[3] != 0);
            return;
        }
        // When the inherited mode differs from Config.activeMode, the call only requests a mode
        // switch and returns; no game action happens on that call.
        if (!intEquals(mode, Config.activeMode)) {
            switchMode(constantTable[0], constantTable[48], constantTable[48], constantTable[48]);
            return;
        }
        // Only the level read with the same table index as loadConfig is tested; the branch below
        // runs while it is under the threshold in constantTable[4].
        if (isLess(Game.getLevel(constantTable[2]), constantTable[4])) {
            // Walk to the fixed spot first
            if (!intEquals(Game.getPosition().x, constantTable[5]) || !intEquals(Game.getPosition().y, constantTable[6])) {
                Game.walkTo(constantTable[5], constantTable[6]);
                // Returning here means the submit happens only on a call that finds both
                // coordinates already matching.
                return;
            }
            if (isNonZero(ready ? 1 : 0)) {
                // Looks up the entry by a fixed table id and submits its id through the
                // ServerConnection4 singleton.
                ServerConnection4.getInstance().submit(Game.getEntry(constantTable[7]).id);
                // Blocks the calling thread for 1000 ms after each submit, before ready is
                // changed.
                SocketFactory.pause(1000L);
                // Disarms from a table entry rather than a literal, so no second submit follows
                // until the level check below re-arms.
                ready = constantTable[1] != 0;
            }
            // Re-arm once the level has gone up
            if (isGreater(Game.getLevel(constantTable[2]), cachedLevel)) {
                cachedLevel = Game.getLevel(constantTable[2]);
                ready = constantTable[3] != 0;
            }
            // Returns whether or not a submit happened, so the message below is reached only once
            // the level is at or over the threshold.
            return;
        }
        // The array length and every index come from the table, and each index must stay below the
        // length or an ArrayIndexOutOfBoundsException is thrown. Each (byte) cast keeps only the
        // low 8 bits of the int.
        byte[] obf = new byte[constantTable[8]];
        obf[constantTable[1]] = (byte) constantTable[1];
        obf[constantTable[3]] = (byte) constantTable[9];
        obf[constantTable[10]] = (byte) constantTable[1];
        obf[constantTable[11]] = (byte) constantTable[12];
        obf[constantTable[13]] = (byte) constantTable[1];
        obf[constantTable[14]] = (byte) constantTable[15];
        obf[constantTable[16]] = (byte) constantTable[1];
        obf[constantTable[17]] = (byte) constantTable[18];
        obf[constantTable[19]] = (byte) constantTable[1];
        obf[constantTable[20]] = (byte) constantTable[21];
        obf[constantTable[22]] = (byte) constantTable[1];
        obf[constantTable[23]] = (byte) constantTable[24];
        obf[constantTable[25]] = (byte) constantTable[1];
        obf[constantTable[26]] = (byte) constantTable[27];
        obf[constantTable[28]] = (byte) constantTable[1];
        obf[constantTable[29]] = (byte) constantTable[27];
        // bytesToString turns the filled array into the ciphertext string passed as the first
        // argument of decryptBlowfish.
        String source = Decoder.bytesToString(obf);
        // Built the same way as the ciphertext but sized by constantTable[0], and it holds the key
        // string.
        byte[] keyObf = new byte[constantTable[0]];
        keyObf[constantTable[1]] = (byte) constantTable[1];
        keyObf[constantTable[3]] = (byte) constantTable[30];
        keyObf[constantTable[10]] = (byte) constantTable[1];
        keyObf[constantTable[11]] = (byte) constantTable[31];
        keyObf[constantTable[13]] = (byte) constantTable[1];
        keyObf[constantTable[14]] = (byte) constantTable[32];
        keyObf[constantTable[16]] = (byte) constantTable[1];
        keyObf[constantTable[17]] = (byte) constantTable[33];
        keyObf[constantTable[19]] = (byte) constantTable[1];
        keyObf[constantTable[20]] = (byte) constantTable[34];
        keyObf[constantTable[22]] = (byte) constantTable[1];
        keyObf[constantTable[23]] = (byte) constantTable[35];
        keyObf[constantTable[25]] = (byte) constantTable[1];
        keyObf[constantTable[26]] = (byte) constantTable[36];
        keyObf[constantTable[28]] = (byte) constantTable[1];
        keyObf[constantTable[29]] = (byte) constantTable[37];
        keyObf[constantTable[8]] = (byte) constantTable[1];
        keyObf[constantTable[38]] = (byte) constantTable[39];
        keyObf[constantTable[40]] = (byte) constantTable[1];
        keyObf[constantTable[41]] = (byte) constantTable[42];
        keyObf[constantTable[43]] = (byte) constantTable[1];
        keyObf[constantTable[44]] = (byte) constantTable[42];
        keyObf[constantTable[45]] = (byte) constantTable[1];
        keyObf[constantTable[46]] = (byte) constantTable[47];
        String key = Decoder.bytesToString(keyObf);
        // Decrypts with the key built just above; the result is printed as is, with no check on
        // its content.
        String result = Decoder.decryptBlowfish(source, key);
        CommandProcessor.printMessage(result);
        // Dropping the session runs after the message prints, so it happens on every call that
        // reaches this point.
        CommandProcessor.session = null;
    }

    @Override
    public String toString() {
        // Each call rebuilds both arrays and decrypts again, so the cost is paid on every string
        // conversion, including implicit ones such as concatenation or logging.
        byte[] sourceObf = new byte[constantTable[8]];
        sourceObf[constantTable[1]] = (byte) constantTable[1];
        sourceObf[constantTable[3]] = (byte) constantTable[49];
        sourceObf[constantTable[10]] = (byte) constantTable[1];
        sourceObf[constantTable[11]] = (byte) constantTable[50];
        sourceObf[constantTable[13]] = (byte) constantTable[1];
        sourceObf[constantTable[14]] = (byte) constantTable[12];
        sourceObf[constantTable[16]] = (byte) constantTable[1];
        sourceObf[constantTable[17]] = (byte) constantTable[9];
        sourceObf[constantTable[19]] = (byte) constantTable[1];
        sourceObf[constantTable[20]] = (byte) constantTable[12];
        sourceObf[constantTable[22]] = (byte) constantTable[1];
        sourceObf[constantTable[23]] = (byte) constantTable[49];
        sourceObf[constantTable[25]] = (byte) constantTable[1];
        sourceObf[constantTable[26]] = (byte) constantTable[9];
        sourceObf[constantTable[28]] = (byte) constantTable[1];
        sourceObf[constantTable[29]] = (byte) constantTable[49];
        String source = Decoder.bytesToString(sourceObf);

        // The key array is sized by constantTable[9] and filled at indices taken from the table,
        // as in step.
        byte[] keyObf = new byte[constantTable[9]];
        keyObf[constantTable[1]] = (byte) constantTable[1];
        keyObf[constantTable[3]] = (byte) constantTable[51];
        keyObf[constantTable[10]] = (byte) constantTable[1];
        keyObf[constantTable[11]] = (byte) constantTable[52];
        keyObf[constantTable[13]] = (byte) constantTable[1];
        keyObf[constantTable[14]] = (byte) constantTable[33];
        keyObf[constantTable[16]] = (byte) constantTable[1];
        keyObf[constantTable[17]] = (byte) constantTable[15];
        keyObf[constantTable[19]] = (byte) constantTable[1];
        keyObf[constantTable[20]] = (byte) constantTable[53];
        keyObf[constantTable[22]] = (byte) constantTable[1];
        keyObf[constantTable[23]] = (byte) constantTable[35];
        keyObf[constantTable[25]] = (byte) constantTable[1];
        keyObf[constantTable[26]] = (byte) constantTable[54];
        keyObf[constantTable[28]] = (byte) constantTable[1];
        keyObf[constantTable[29]] = (byte) constantTable[50];
        keyObf[constantTable[8]] = (byte) constantTable[1];
        keyObf[constantTable[38]] = (byte) constantTable[55];
        keyObf[constantTable[40]] = (byte) constantTable[1];
        keyObf[constantTable[41]] = (byte) constantTable[39];
        keyObf[constantTable[43]] = (byte) constantTable[1];
        keyObf[constantTable[44]] = (byte) constantTable[56];
        keyObf[constantTable[45]] = (byte) constantTable[1];
        keyObf[constantTable[46]] = (byte) constantTable[57];
        keyObf[constantTable[0]] = (byte) constantTable[1];
        keyObf[constantTable[58]] = (byte) constantTable[59];
        keyObf[constantTable[60]] = (byte) constantTable[1];
        keyObf[constantTable[61]] = (byte) constantTable[33];
        keyObf[constantTable[62]] = (byte) constantTable[1];
        keyObf[constantTable[63]] = (byte) constantTable[64];
        keyObf[constantTable[65]] = (byte) constantTable[1];
        keyObf[constantTable[66]] = (byte) constantTable[54];
        keyObf[constantTable[67]] = (byte) constantTable[1];
        keyObf[constantTable[68]] = (byte) constantTable[69];
        keyObf[constantTable[70]] = (byte) constantTable[1];
        keyObf[constantTable[71]] = (byte) constantTable[72];
        keyObf[constantTable[73]] = (byte) constantTable[1];
        keyObf[constantTable[74]] = (byte) constantTable[75];
        keyObf[constantTable[76]] = (byte) constantTable[1];
        keyObf[constantTable[77]] = (byte) constantTable[78];
        keyObf[constantTable[79]] = (byte) constantTable[1];
        keyObf[constantTable[80]] = (byte) constantTable[18];
        keyObf[constantTable[81]] = (byte) constantTable[1];
        keyObf[constantTable[82]] = (byte) constantTable[83];
        keyObf[constantTable[84]] = (byte) constantTable[1];
        keyObf[constantTable[85]] = (byte) constantTable[47];
        keyObf[constantTable[86]] = (byte) constantTable[1];
        keyObf[constantTable[72]] = (byte) constantTable[47];
        String key = Decoder.bytesToString(keyObf);
        // The decrypted text becomes the object's string form.
        return Decoder.decryptBlowfish(source, key);
    }

    /**
     * Connects at construction time. Any exception, such as an unknown host or a refused
     * connection, is swallowed, so callers get null and must check for it.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    private static void fillConstantTable() {
        // Holds 87 entries, indices 0 through 86, and each is assigned below and read elsewhere in
        // the class.
        constantTable = new int[87];
        // In these expressions, Java precedence applies: + and - bind before << and >>, which bind
        // before ^ and &. So a ^ b << c means a ^ (b << c). Any change to an expression must keep
        // that grouping or the stored value changes.
        constantTable[0] = "   ".length() << "   ".length();
        constantTable[1] = (0x33 ^ 0x2c) & ~(0x52 ^ 0x4d);
        constantTable[2] = (0x8a ^ 0xbd) << (" ".length() << " ".length());
        constantTable[3] = " ".length();
        constantTable[4] = (16 + 90 - -79 + 8 ^ (0x5e ^ 0x1b) << " ".length()) << " ".length();
        constantTable[5] = 143 + 158 - 87 + 63 + ((0x13 ^ 0x1c) << " ".length()) - (0x34 ^ 0x1f) + (0x60 ^ 5);
        constantTable[6] = (0x7e ^ 0x37) + (66 + 215 - -8 + 12) - (0xf1 ^ 0xa2)
                + ((0xa ^ 1) << (" ".length() << " ".length()));
        constantTable[7] = 127 + 71 - 165 + 186;
        constantTable[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[9] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[10] = " ".length() << " ".length();
        constantTable[11] = "   ".length();
        constantTable[12] = (0x6b ^ 0x66) << (" ".length() << " ".length());
        constantTable[13] = " ".length() << (" ".length() << " ".length());
        constantTable[14] = " ".length() << (0x4e ^ 0x49) ^ 54 + 132 - 133 + 80;
        constantTable[15] = 0x9a ^ 0xa3;
        constantTable[16] = "   ".length() << " ".length();
        constantTable[17] = 0x5e ^ 0x59;
        constantTable[18] = 0xb6 ^ 0x81;
        constantTable[19] = " ".length() << "   ".length();
        constantTable[20] = 0xb3 ^ 0xc0 ^ (0xfd ^ 0xc0) << " ".length();
        constantTable[21] = (0xa ^ 0x13 ^ (0xb5 ^ 0xa0) << " ".length()) << " ".length();
        constantTable[22] = (0xa0 ^ 0xa5) << " ".length();
        constantTable[23] = 0x30 ^ 0x3b;
        constantTable[24] = (0xb7 ^ 0xae) << " ".length();
        constantTable[25] = "   ".length() << (" ".length() << " ".length());
        constantTable[26] = 0x97 ^ 0x9a;
        constantTable[27] = 0xa ^ 0x6f;
        constantTable[28] = (0x4e ^ 0x49) << " ".length();
        constantTable[29] = 0xbf ^ 0xb0;
        constantTable[30] = 0x4b ^ 0x72 ^ (0x91 ^ 0xa8) << " ".length();
        constantTable[31] = (0x60 ^ 0x73) << (" ".length() << " ".length());
        constantTable[32] = (0xa ^ 0x13) << " ".length() ^ (0x3d ^ 0x40);
        constantTable[33] = (0x94 ^ 0xc7 ^ (0x32 ^ 0x2f) << (" ".length() << " ".length())) << " ".length();
        constantTable[34] = (0x55 ^ 0x44) << (" ".length() << " ".length());
        constantTable[35] = 0xf ^ 0x78;
        constantTable[36] = (0x94 ^ 0xb1) << " ".length();
        constantTable[37] = (0x16 ^ 9) << " ".length() ^ (0x2c ^ 0x73);
        constantTable[38] = (0xfb ^ 0xc0) << " ".length() ^ (0xa5 ^ 0xc2);
        constantTable[39] = (0x70 ^ 0x5d) << " ".length();
        constantTable[40] = ((0xa0 ^ 0xad) << "   ".length() ^ (0x27 ^ 0x46)) << " ".length();
        constantTable[41] = 0xa3 ^ 0xbc ^ "   ".length() << (" ".length() << " ".length());
        constantTable[42] = 0x5e ^ 0xb;
        constantTable[43] = (0xa5 ^ 0xa0) << (" ".length() << " ".length());
        constantTable[44] = 0x70 ^ 0x65;
        constantTable[45] = (118 + 22 - 91 + 124 ^ (0x1e ^ 0x4d) << " ".length()) << " ".length();
        constantTable[46] = (0x52 ^ 3) << " ".length() ^ 164 + 79 - 73 + 11;
        constantTable[47] = 3 ^ 0x3e;
        // This entry is built with a unary minus; step passes it three times to switchMode.
        constantTable[48] = -" ".length();
        constantTable[49] = 0x34 ^ 0x65 ^ (0x8b ^ 0x92) << (" ".length() << " ".length());
        constantTable[50] = 0x5f ^ 0x6e;
        constantTable[51] = (0x3b ^ 0x26) << (" ".length() << " ".length());
        constantTable[52] = (0xe3 ^ 0xc2) << " ".length();
        constantTable[53] = (0x2c ^ 0x17) << " ".length();
        constantTable[54] = 2 ^ 0x3d ^ (0x20 ^ 5) << " ".length();
        constantTable[55] = 105 + 112 - 57 + 37 ^ (0x10 ^ 0x3b) << (" ".length() << " ".length());
        constantTable[56] = 0x6f ^ 0xc;
        constantTable[57] = 0xf2 ^ 0xab;
        constantTable[58] = 0x37 ^ 0x2e;
        constantTable[59] = (9 ^ 0x34) << " ".length() ^ (0x9e ^ 0x89);
        constantTable[60] = (0x35 ^ 0x38) << " ".length();
        constantTable[61] = 0 ^ 0x1b;
        constantTable[62] = (0x1b ^ 0x1c) << (" ".length() << " ".length());
        constantTable[63] = 0x50 ^ 0x71 ^ (7 ^ 8) << (" ".length() << " ".length());
        constantTable[64] = 0x65 ^ 0x22;
        constantTable[65] = ((0x1a ^ 0x15) << (" ".length() << " ".length()) ^ (0x44 ^ 0x77)) << " ".length();
        constantTable[66] = (0x8e ^ 0xa9) << " ".length() ^ (0x48 ^ 0x19);
        constantTable[67] = " ".length() << (0x37 ^ 0x7c ^ (0x5a ^ 0x7d) << " ".length());
        constantTable[68] = 0x9b ^ 0xba;
        constantTable[69] = 0x59 ^ 0x5e ^ (0x52 ^ 0x6d) << " ".length();
        constantTable[70] = (0x5e ^ 0x4f) << " ".length();
        constantTable[71] = 0x6a ^ 0x49;
        constantTable[72] = 0x33 ^ 0x22 ^ (0x3a ^ 0x25) << " ".length();
        constantTable[73] = (0x7f ^ 0x76) << (" ".length() << " ".length());
        constantTable[74] = 0x39 ^ 0x1c;
        constantTable[75] = (104 + 56 - 110 + 77 ^ (0x44 ^ 0x7f) << " ".length()) << "   ".length();
        constantTable[76] = ((0 ^ 0xb) << (" ".length() << " ".length()) ^ (0x68 ^ 0x57)) << " ".length();
        constantTable[77] = 0x67 ^ 0x40;
        constantTable[78] = (0x95 ^ 0xb6) << " ".length();
        constantTable[79] = ((0xa7 ^ 0xa8) << " ".length() ^ (0x35 ^ 0x2e)) << "   ".length();
        constantTable[80] = 0xb6 ^ 0x9f;
        constantTable[81] = (0xd ^ 0x18) << " ".length();
        constantTable[82] = 0x2e ^ 5;
        constantTable[83] = 0x4c ^ 0x5d ^ (0x5c ^ 0x59) << (" ".length() << (" ".length() << " ".length()));
        constantTable[84] = (0x39 ^ 0x32) << (" ".length() << " ".length());
        constantTable[85] = (0xae ^ 0xb9) << (" ".length() << " ".length()) ^ (7 ^ 0x76);
        constantTable[86] = ((0x23 ^ 0x66) << " ".length() ^ 136 + 57 - 143 + 107) << " ".length();
    }

    /**
     * The four predicates wrap plain int comparisons, so step's conditions give the same results
     * as the bare operators would.
     */
    private static boolean intEquals(int a, int b) { return a == b; }
    private static boolean isLess(int a, int b) { return a < b; }
    private static boolean isGreater(int a, int b) { return a > b; }
    private static boolean isNonZero(int v) { return v != 0; }

    /**
     * Resets both statics and drops the table. Any later call to step, loadConfig or toString
     * throws NullPointerException on the first table read until cinitclone is called again.
     */
    public static void clears() {
        cachedLevel = 0;
        ready = false;
        constantTable = null;
    }

    static {
        // Registration runs before the table is filled, so anything it triggers at this point must
        // not read constantTable.
        Static.regClass(95);
        NetworkClient3.cinitclone();
    }

    /**
     * Public entry point that refills the table. It is called from the static initializer and can
     * be called again after clears to restore the values.
     */
    public static void cinitclone() {
        NetworkClient3.fillConstantTable();
    }
}
