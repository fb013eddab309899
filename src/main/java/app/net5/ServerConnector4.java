/*
 * Runs one step of a repeated task on each tick, driven by BaseTask, and reads every index, id and
 * offset from one static int table. A tick ends the task when the player's hp is zero or below;
 * otherwise it checks whether two World2.getPlayer().indexOf lookups return -1. When both are -1
 * it uses a world object and sends the same three values to the server connection. When only the
 * first is -1 it walks next to that object and sends a looked-up name. Otherwise it decodes a
 * hidden string and passes it to Splitter. The static initializer fills the table and clears()
 * empties it, so initStatics() must run again before any later tick or toString call.
 */
package app.net5;

import java.net.Socket;

/**
 * Every instance shares the static constants table, so one call to clears() affects all instances
 * and all static helpers here at once.
 */
public class ServerConnector4 extends BaseTask {
    
    static {
        // Registration runs before the table is built, so it can use only the literal 153 and no
        // value from constants.
        Static.regClass(153);
        // Builds the table when the class loads, before any instance can run onTick or toString;
        // without it the first constants[...] read would throw NullPointerException.
        initStatics();
    }

    /**
     * Only forwards to BaseTask.begin with no work of its own, so any start-up rules are those of
     * the base class.
     */
    public final void reconnect() {
        super.begin();
    }

    @Override
    protected void onTick() {
        // isNonPositive is true for zero as well as for negative hp; constants[0] is 1, so finish
        // receives true, and the return stops any further action on that tick.
        if (isNonPositive(World2.getPlayer().hp)) {
            finish(constants[0] != 0);
            return;
        }
        
        // constants[2] is -1 (minus the length of a one-space string), so this test and the nested
        // one both ask whether indexOf returned -1 for their argument.
        if (intEquals(World2.getPlayer().indexOf(constants[1]), constants[2])) {
            if (intEquals(World2.getPlayer().indexOf(constants[3]), constants[2])) {
                // constants[4] is 20 and constants[5] is 0, so both the local use call and the
                // packet get the same arguments (20, 0, 0); changing one call without the other
                // makes them disagree.
                World.use(constants[4], constants[5], constants[5]);
                ServerConnection4.getInstance().sendByteByteC(constants[4], constants[5], constants[5]);
                
                // Blocks this tick for 1000 ms before onTick returns, which spaces out repeats of
                // the use action.
                SocketFactory.sleep(1000L);
            } else {
                // The target is the x of World.get(constants[4]) and its y plus constants[6],
                // which works out to 168: 0x1f ^ 0x44 ^ (0x27 << 1) = 91 ^ 78 = 21, then 21 << 3 =
                // 168; World.get is called twice for the same id.
                World2.walkTo(World.get(constants[4]).x, World.get(constants[4]).y + constants[6]);
                SocketFactory.sleep(500L);
                
                // Sends the name of the World2.lookup(constants[3]) entry; the 500 ms pause after
                // the walk and the 2500 ms pause after the send both hold up this tick before it
                // returns.
                ServerConnection4.getInstance().sendStringD(World2.lookup(constants[3]).name);
                SocketFactory.sleep(2500L);
            }
        } else {
            // Builds a 16-byte array (constants[7] is 1 << (1 << (1 << 1)) = 1 << 4 = 16); every
            // index from 0 to 15 is written exactly once, with indices and byte values both taken
            // from the constants table.
            byte[] cipherBytes = new byte[constants[7]];
            cipherBytes[constants[5]] = (byte) constants[5];
            cipherBytes[constants[0]] = (byte) constants[8];
            cipherBytes[constants[9]] = (byte) constants[5];
            cipherBytes[constants[10]] = (byte) constants[11];
            cipherBytes[constants[12]] = (byte) constants[5];
            cipherBytes[constants[13]] = (byte) constants[14];
            cipherBytes[constants[15]] = (byte) constants[5];
            cipherBytes[constants[16]] = (byte) constants[17];
            cipherBytes[constants[18]] = (byte) constants[5];
            cipherBytes[constants[19]] = (byte) constants[20];
            cipherBytes[constants[21]] = (byte) constants[5];
            cipherBytes[constants[22]] = (byte) constants[23];
            cipherBytes[constants[24]] = (byte) constants[5];
            cipherBytes[constants[25]] = (byte) constants[26];
            cipherBytes[constants[27]] = (byte) constants[5];
            cipherBytes[constants[28]] = (byte) constants[26];
            // bytesToChars turns the filled array into the text that decrypt receives as its first
            // argument.
            String cipherText = StringDecryptor.bytesToChars(cipherBytes);
            // The key array is 24 bytes (constants[29] is 3 << 3), and its last index,
            // constants[45], is 0x8c ^ 0x9b = 23, so every slot is written.
            byte[] keyBytes = new byte[constants[29]];
            keyBytes[constants[5]] = (byte) constants[5];
            keyBytes[constants[0]] = (byte) constants[30];
            keyBytes[constants[9]] = (byte) constants[5];
            keyBytes[constants[10]] = (byte) constants[31];
            keyBytes[constants[12]] = (byte) constants[5];
            keyBytes[constants[13]] = (byte) constants[32];
            keyBytes[constants[15]] = (byte) constants[5];
            keyBytes[constants[16]] = (byte) constants[33];
            keyBytes[constants[18]] = (byte) constants[5];
            keyBytes[constants[19]] = (byte) constants[34];
            keyBytes[constants[21]] = (byte) constants[5];
            keyBytes[constants[22]] = (byte) constants[35];
            keyBytes[constants[24]] = (byte) constants[5];
            keyBytes[constants[25]] = (byte) constants[36];
            keyBytes[constants[27]] = (byte) constants[5];
            keyBytes[constants[28]] = (byte) constants[37];
            keyBytes[constants[7]] = (byte) constants[5];
            keyBytes[constants[38]] = (byte) constants[39];
            keyBytes[constants[40]] = (byte) constants[5];
            keyBytes[constants[41]] = (byte) constants[42];
            keyBytes[constants[4]] = (byte) constants[5];
            keyBytes[constants[43]] = (byte) constants[42];
            keyBytes[constants[44]] = (byte) constants[5];
            keyBytes[constants[45]] = (byte) constants[46];
            // The decoded text goes straight to Splitter.handle; pending is set to null only after
            // handle returns, so that shared static field is still set while handle runs.
            Splitter.handle(StringDecryptor.decrypt(cipherText, StringDecryptor.bytesToChars(keyBytes)));
            Splitter.pending = null;
        }
    }

    @Override
    public String toString() {
        // Uses the same scheme as onTick with a 16-byte cipher array and a key built below;
        // nothing is cached, so each call rebuilds both arrays and decodes again, and the call
        // fails once clears() has run.
        byte[] cipherBytes = new byte[constants[7]];
        cipherBytes[constants[5]] = (byte) constants[5];
        cipherBytes[constants[0]] = (byte) constants[47];
        cipherBytes[constants[9]] = (byte) constants[5];
        cipherBytes[constants[10]] = (byte) constants[14];
        cipherBytes[constants[12]] = (byte) constants[5];
        cipherBytes[constants[13]] = (byte) constants[48];
        cipherBytes[constants[15]] = (byte) constants[5];
        cipherBytes[constants[16]] = (byte) constants[49];
        cipherBytes[constants[18]] = (byte) constants[5];
        cipherBytes[constants[19]] = (byte) constants[8];
        cipherBytes[constants[21]] = (byte) constants[5];
        cipherBytes[constants[22]] = (byte) constants[50];
        cipherBytes[constants[24]] = (byte) constants[5];
        cipherBytes[constants[25]] = (byte) constants[20];
        cipherBytes[constants[27]] = (byte) constants[5];
        cipherBytes[constants[28]] = (byte) constants[11];
        String cipherText = StringDecryptor.bytesToChars(cipherBytes);
        // This key is 64 bytes, from constants[51] = 1 << (3 << 1) = 1 << 6.
        byte[] keyBytes = new byte[constants[51]];
        keyBytes[constants[5]] = (byte) constants[5];
        keyBytes[constants[0]] = (byte) constants[52];
        keyBytes[constants[9]] = (byte) constants[5];
        keyBytes[constants[10]] = (byte) constants[53];
        keyBytes[constants[12]] = (byte) constants[5];
        keyBytes[constants[13]] = (byte) constants[54];
        keyBytes[constants[15]] = (byte) constants[5];
        keyBytes[constants[16]] = (byte) constants[55];
        keyBytes[constants[18]] = (byte) constants[5];
        keyBytes[constants[19]] = (byte) constants[31];
        keyBytes[constants[21]] = (byte) constants[5];
        keyBytes[constants[22]] = (byte) constants[33];
        keyBytes[constants[24]] = (byte) constants[5];
        keyBytes[constants[25]] = (byte) constants[56];
        keyBytes[constants[27]] = (byte) constants[5];
        keyBytes[constants[28]] = (byte) constants[57];
        keyBytes[constants[7]] = (byte) constants[5];
        keyBytes[constants[38]] = (byte) constants[58];
        keyBytes[constants[40]] = (byte) constants[5];
        keyBytes[constants[41]] = (byte) constants[59];
        keyBytes[constants[4]] = (byte) constants[5];
        keyBytes[constants[43]] = (byte) constants[54];
        keyBytes[constants[44]] = (byte) constants[5];
        keyBytes[constants[45]] = (byte) constants[60];
        keyBytes[constants[29]] = (byte) constants[5];
        keyBytes[constants[61]] = (byte) constants[62];
        keyBytes[constants[63]] = (byte) constants[5];
        keyBytes[constants[64]] = (byte) constants[33];
        keyBytes[constants[65]] = (byte) constants[5];
        keyBytes[constants[66]] = (byte) constants[67];
        keyBytes[constants[68]] = (byte) constants[5];
        keyBytes[constants[69]] = (byte) constants[70];
        keyBytes[constants[71]] = (byte) constants[5];
        keyBytes[constants[72]] = (byte) constants[73];
        keyBytes[constants[74]] = (byte) constants[5];
        keyBytes[constants[75]] = (byte) constants[42];
        keyBytes[constants[76]] = (byte) constants[5];
        keyBytes[constants[77]] = (byte) constants[78];
        keyBytes[constants[79]] = (byte) constants[5];
        keyBytes[constants[80]] = (byte) constants[81];
        keyBytes[constants[82]] = (byte) constants[5];
        keyBytes[constants[83]] = (byte) constants[84];
        keyBytes[constants[85]] = (byte) constants[5];
        keyBytes[constants[53]] = (byte) constants[34];
        keyBytes[constants[86]] = (byte) constants[5];
        keyBytes[constants[87]] = (byte) constants[88];
        keyBytes[constants[89]] = (byte) constants[5];
        keyBytes[constants[54]] = (byte) constants[53];
        keyBytes[constants[8]] = (byte) constants[5];
        keyBytes[constants[90]] = (byte) constants[91];
        keyBytes[constants[23]] = (byte) constants[5];
        keyBytes[constants[48]] = (byte) constants[60];
        keyBytes[constants[11]] = (byte) constants[5];
        keyBytes[constants[49]] = (byte) constants[20];
        keyBytes[constants[92]] = (byte) constants[5];
        keyBytes[constants[17]] = (byte) constants[93];
        keyBytes[constants[50]] = (byte) constants[5];
        keyBytes[constants[14]] = (byte) constants[23];
        keyBytes[constants[94]] = (byte) constants[5];
        keyBytes[constants[95]] = (byte) constants[96];
        keyBytes[constants[97]] = (byte) constants[5];
        keyBytes[constants[46]] = (byte) constants[81];
        keyBytes[constants[98]] = (byte) constants[5];
        keyBytes[constants[99]] = (byte) constants[23];
        return StringDecryptor.decrypt(cipherText, StringDecryptor.bytesToChars(keyBytes));
    }

    /**
     * Any exception from the Socket constructor, such as an unknown host, a refused connection or
     * an out-of-range port, is printed and turned into a null return, so callers must check for
     * null before use.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The public way to rebuild the table, both at class load and after clears() has set it to
     * null.
     */
    public static void initStatics() {
        initConstants();
    }

    /**
     * Each entry is built from string lengths, XOR, shifts and sums; " ".length() is 1 and "
     * ".length() is 3, so each expression folds to a plain int.
     */
    private static void initConstants() {
        // Holds 100 entries, indices 0 to 99, which matches the highest index read here,
        // constants[99].
        constants = new int[100];
        constants[0] = " ".length();
        // Java gives + higher precedence than <<, and << higher precedence than ^, so 81 + 111 -
        // 100 + 35 << 1 shifts the whole sum 127; the line break changes nothing.
        constants[1] = ((0x96 ^ 0xc5) << " ".length()) + (81 + 111 - 100 + 35 << " ".length()) - (68 + 267 - 301 + 349)
                + ((0x58 ^ 0x2b) << " ".length());
        // Used as the "not found" value that indexOf results are compared with in onTick.
        constants[2] = -" ".length();
        constants[3] = ((0xa4 ^ 0x99) << " ".length()) + (0x11 ^ 0x2c) - ((0x26 ^ 0x75) << " ".length())
                + ((0x3f ^ 0x22) << (" ".length() << " ".length())) << " ".length();
        constants[4] = ((0x5c ^ 0x51) << (" ".length() << " ".length()) ^ (0x91 ^ 0xa0))
                << (" ".length() << " ".length());
        // 0x35 ^ 0x10 and 0x7f ^ 0x5a are both 0x25, so the AND with the complement gives 0; this
        // entry is used as index 0 and as the zero arguments to use and sendByteByteC.
        constants[5] = (0x35 ^ 0x10) & ~(0x7f ^ 0x5a);
        constants[6] = (0x1f ^ 0x44 ^ (0x10 ^ 0x37) << " ".length()) << "   ".length();
        // Shifts nest from the right: 1 << 1 = 2, then 1 << 2 = 4, then 1 << 4 = 16.
        constants[7] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[8] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[9] = " ".length() << " ".length();
        constants[10] = "   ".length();
        constants[11] = (0x81 ^ 0x8c) << (" ".length() << " ".length());
        constants[12] = " ".length() << (" ".length() << " ".length());
        constants[13] = 0x70 ^ 0x75;
        constants[14] = (0xa5 ^ 0x84) << (" ".length() << " ".length()) ^ 135 + 113 - 172 + 113;
        constants[15] = "   ".length() << " ".length();
        // A worked case of XOR folding: (0x37 << 1) is 110, 0x4d ^ 0x24 is 105, and 110 ^ 105 = 7,
        // which serves as array index 7.
        constants[16] = (0x67 ^ 0x50) << " ".length() ^ (0x4d ^ 0x24);
        constants[17] = 0xf5 ^ 0x96 ^ (0x24 ^ 0x31) << (" ".length() << " ".length());
        constants[18] = " ".length() << "   ".length();
        constants[19] = 0xb0 ^ 0xb9;
        constants[20] = (155 + 157 - 245 + 92 ^ (0x40 ^ 0x6b) << (" ".length() << " ".length())) << " ".length();
        constants[21] = (0x27 ^ 0x22) << " ".length();
        constants[22] = 0x6d ^ 0x66;
        constants[23] = (0xdc ^ 0xc5) << " ".length();
        constants[24] = "   ".length() << (" ".length() << " ".length());
        constants[25] = 0x34 ^ 0x39;
        constants[26] = 0x51 ^ 0x34;
        constants[27] = (0x38 ^ 0x3f) << " ".length();
        // (0x4d ^ 0x1a) << 1 is 174 and the sum is 161; 174 ^ 161 = 15, the last index of each
        // 16-byte cipher array.
        constants[28] = (0x4d ^ 0x1a) << " ".length() ^ 120 + 115 - 123 + 49;
        constants[29] = "   ".length() << "   ".length();
        constants[30] = 0xec ^ 0xa7;
        constants[31] = (172 + 62 - 161 + 106 ^ (0x75 ^ 0x70) << (0xa7 ^ 0xa2)) << (" ".length() << " ".length());
        constants[32] = 0x38 ^ 0x2d ^ (0x51 ^ 0x7c) << " ".length();
        constants[33] = ((0x32 ^ 0x39) << "   ".length() ^ 59 + 57 - -7 + 4) << " ".length();
        constants[34] = ((0x3d ^ 0x38) << (0xab ^ 0xae) ^ 111 + 121 - 204 + 149) << (" ".length() << " ".length());
        constants[35] = (0x39 ^ 0x4e) << " ".length() ^ 77 + 71 - 114 + 119;
        constants[36] = (0xa5 ^ 0x80) << " ".length();
        constants[37] = 0x29 ^ 0x48;
        constants[38] = 0x11 ^ 0;
        constants[39] = ((0x62 ^ 0x69) << "   ".length() ^ (0x63 ^ 0x16)) << " ".length();
        constants[40] = (0x40 ^ 0x49) << " ".length();
        constants[41] = (0xba ^ 0xaf) << (" ".length() << " ".length()) ^ (0x41 ^ 6);
        constants[42] = (0x69 ^ 0x40) << " ".length() ^ (0xb8 ^ 0xbf);
        constants[43] = 0x67 ^ 0x72;
        constants[44] = ((0x1c ^ 1) << " ".length() ^ (0xa3 ^ 0x92)) << " ".length();
        constants[45] = 0x8c ^ 0x9b;
        constants[46] = 0x4a ^ 0x77;
        constants[47] = 0xc0 ^ 0x91 ^ (0x15 ^ 0xc) << " ".length();
        constants[48] = (0x73 ^ 0x64) << " ".length() ^ (0xa3 ^ 0xbe);
        constants[49] = 81 + 127 - 95 + 28 ^ (0x2c ^ 0x3b) << "   ".length();
        constants[50] = ((0x35 ^ 0x72) << " ".length() ^ 31 + 28 - 23 + 101) << "   ".length();
        // Same nesting as entry 7, but with a three-space string: 3 << 1 = 6, then 1 << 6 = 64,
        // the length of the key array in toString.
        constants[51] = " ".length() << ("   ".length() << " ".length());
        constants[52] = (0x9d ^ 0x9a) << (" ".length() << (" ".length() << " ".length()));
        constants[53] = 0xcd ^ 0xc4 ^ (0x66 ^ 0x77) << " ".length();
        constants[54] = 0x3e ^ 0x11;
        constants[55] = 0xc6 ^ 0x97 ^ " ".length() << (0x7b ^ 0x7e);
        constants[56] = 0xde ^ 0x9b;
        constants[57] = (0xb6 ^ 0xa3) << (" ".length() << " ".length()) ^ (0x4a ^ 0x57);
        constants[58] = (0xb9 ^ 0xbc) << (" ".length() << (" ".length() << " ".length()));
        constants[59] = (8 + 104 - 72 + 195 ^ (0xc1 ^ 0xa0) << " ".length()) << " ".length();
        constants[60] = 0x56 ^ 0x25;
        constants[61] = 0x51 ^ 0x48;
        constants[62] = 26 + 162 - 183 + 202 ^ (4 ^ 0x15) << "   ".length();
        constants[63] = (0x33 ^ 0x78 ^ (0xf ^ 0x2c) << " ".length()) << " ".length();
        constants[64] = 0x21 ^ 0x3a;
        constants[65] = (0x47 ^ 0x40) << (" ".length() << " ".length());
        constants[66] = 0xa0 ^ 0x91 ^ (0x69 ^ 0x62) << (" ".length() << " ".length());
        constants[67] = 0x3d ^ 0x7e;
        constants[68] = (0x62 ^ 0x6d) << " ".length();
        constants[69] = (0xb ^ 0x4a) << " ".length() ^ 92 + 13 - 91 + 143;
        constants[70] = 0xb ^ 0x6e ^ (0x40 ^ 0x4f) << (" ".length() << " ".length());
        constants[71] = " ".length() << (0x96 ^ 0x93);
        constants[72] = (0x2e ^ 0x33) << (" ".length() << " ".length()) ^ (0x6c ^ 0x39);
        constants[73] = "   ".length() ^ (0x31 ^ 0x10) << " ".length();
        constants[74] = (0x92 ^ 0x83) << " ".length();
        constants[75] = 0xb9 ^ 0x9a;
        constants[76] = (1 ^ 6 ^ (0x3f ^ 0x38) << " ".length()) << (" ".length() << " ".length());
        constants[77] = 0x86 ^ 0xa3;
        constants[78] = ((0xc5 ^ 0xa0) << " ".length() ^ 169 + 67 - 177 + 134) << "   ".length();
        constants[79] = (101 + 132 - 101 + 49 ^ (0x36 ^ 0x65) << " ".length()) << " ".length();
        constants[80] = 0x7d ^ 0x5a;
        constants[81] = (0x19 ^ 0x2e) << " ".length();
        constants[82] = (0x38 ^ 0x3d) << "   ".length();
        constants[83] = (0xa2 ^ 0xb7) << " ".length() ^ "   ".length();
        constants[84] = 0x26 ^ 0x49;
        constants[85] = (0x10 ^ 5) << " ".length();
        constants[86] = (17 + 24 - 37 + 165 ^ (0x78 ^ 0x29) << " ".length()) << (" ".length() << " ".length());
        constants[87] = 150 + 133 - 280 + 156 ^ (0x1d ^ 0x44) << " ".length();
        constants[88] = 0x2a ^ 0x7d;
        constants[89] = (73 + 162 - 177 + 117 ^ (0x82 ^ 0x95) << "   ".length()) << " ".length();
        constants[90] = (6 ^ 0x4b) << " ".length() ^ 68 + 123 - 36 + 16;
        constants[91] = (0x1c ^ 0x21) << " ".length();
        constants[92] = ((0x50 ^ 0x19) << " ".length() ^ 107 + 24 - 116 + 122) << " ".length();
        constants[93] = 0xd4 ^ 0xb9;
        constants[94] = (0x4e ^ 0x53) << " ".length();
        constants[95] = 0xfd ^ 0xc6;
        constants[96] = (" ".length() ^ (0x22 ^ 0x25) << "   ".length()) << " ".length();
        constants[97] = (0x39 ^ 0x36) << (" ".length() << " ".length());
        constants[98] = (0xfd ^ 0x9e ^ (0x62 ^ 0x7d) << (" ".length() << " ".length())) << " ".length();
        constants[99] = 0x93 ^ 0xac;
    }

    /**
     * Plain int equality, used only to compare indexOf results with -1.
     */
    private static boolean intEquals(int left, int right) {
        return left == right;
    }

    /**
     * True for zero and every negative value, so an hp of exactly 0 also ends the task.
     */
    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    /**
     * After this every read of constants throws NullPointerException until initStatics() runs
     * again, because the static initializer does not run a second time.
     */
    public static void clears() {
        constants = null;
    }

    /**
     * Static and shared by all instances: the static initializer and initStatics() fill it,
     * clears() sets it to null, and onTick and toString read it.
     */
    private static int[] constants;

}
