/*
 * Runs a background polling loop against a remote server. It sends MenuScreen.nickname and reads a
 * line-based reply, then copies what it gets into shared game state: NoticeBoard entries, the
 * static messages list and five parallel record arrays on MainMidlet. All coordination happens
 * through static fields: the running, accepted and needsFlush flags, the messages list, and an
 * integer table that getToken and run read for array sizes, slot indexes and byte values. The
 * static initializer calls cinitclone to fill that table, and clears() empties it again. getToken
 * separately builds and caches a per-instance string from the configuration's serverHost and the
 * delay.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Final class with no explicit constructor. Its instance part holds only the token inputs and
 * cache; everything the polling loop touches is static and shared by every caller in the process.
 */
public final class NetClient5 {

    /**
     * Delay that getToken puts into the token text. It is formatted either as whole milliseconds
     * or as seconds, depending on config.state; the value is read on the first getToken call only,
     * because the result is cached.
     */
    public int delayMillis;
    /**
     * Source of state and serverHost for getToken. It must be assigned before the first getToken
     * call, otherwise reading config.state throws a NullPointerException.
     */
    public SyncClient7 config;
    /**
     * Lazily filled by getToken and never reset in the shown code. Once non-null, later changes to
     * delayMillis or config have no effect on what getToken returns.
     */
    private String cachedToken;
    /**
     * Receives one trimmed entry per delimited piece of the last reply line on each accepted poll.
     * Entries are only appended, never removed here, so repeated accepted polls accumulate.
     * clears() sets it to null, after which run's append would fail until cinitclone recreates it.
     */
    public static ClientList messages;
    /**
     * Table of 124 ints used as array lengths, slot indexes, byte values, the port and boolean
     * sources throughout getToken and run. It is null until initConstants runs and again after
     * clears().
     */
    private static int[] constants;
    /**
     * Loop guard for run. The success path at the end of an accepted poll assigns it, and clears()
     * sets it false; run keeps polling for as long as it stays true.
     */
    public static boolean running;
    /**
     * Result of the last reply check in run. While it is true the nickname is not sent again. Each
     * completed reply check overwrites it, so a rejected reply makes the next poll resend the
     * nickname.
     */
    public static boolean accepted;
    /**
     * Starts false and is set after the nickname has been written. run calls GameCanvas.showMenu
     * before sleeping only while this is still false.
     */
    public static boolean needsFlush;

    static {
        // The class registration call comes first, then cinitclone. Everything that reads
        // constants or messages relies on this static block having completed, which the JVM
        // guarantees before any static method of the class runs.
        Static.regClass(108);
        cinitclone();
    }


    /**
     * Public so the static state can be rebuilt after clears(). It refills the constants table and
     * replaces messages with a fresh, empty ClientList, dropping any accumulated entries.
     */
    public static void cinitclone() {
        // Must come before any use of the table. getToken and run index into constants on their
        // first statements and would throw a NullPointerException if it were still null.
        initConstants();
        messages = new ClientList();
    }

    /**
     * Opens a plain TCP socket to host and port. Any failure, such as an unknown host, a refused
     * connection or an invalid port outside 0..65535, is swallowed and reported as null, so every
     * caller must null-check the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    // Fills the table of encoded integer constants used throughout this class.
    private static void initConstants() {
        // The table has exactly 124 slots, so every index used later, constants[0] through
        // constants[123], must stay within that range. Each entry is a constant int expression. In
        // Java, shifts bind tighter than ^ and &, and + and - bind tighter than shifts, so a form
        // such as 2 ^ 1 << 2 evaluates as 2 ^ 4 = 6. The " ".length() and "   ".length() terms are
        // plain string lengths of 1 and 3.
        constants = new int[124];
        constants[0] = (0xba ^ 0xa5) << " ".length();
        constants[1] = " ".length() << ("   ".length() << " ".length());
        constants[2] = (0x76 ^ 0x55) << " ".length();
        constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Mixes ^, & and a unary minus in one expression. Because & binds more loosely than ^,
        // each side of the & is fully XORed first, and -" ".length() contributes -1, whose bits
        // are all ones. This entry is used all over run and getToken, both as slot index and as
        // fill byte, so changing it shifts nearly every decoded string.
        constants[4] = (133 + 110 - 136 + 44 ^ (0xc6 ^ 0x89) << " ".length()) & (" ".length() << (0x97 ^ 0x92) ^ (0x8a ^ 0xa3) ^ -" ".length());
        constants[5] = " ".length();
        constants[6] = 0xf3 ^ 0xc0;
        constants[7] = " ".length() << " ".length();
        constants[8] = "   ".length();
        constants[9] = " ".length() << (" ".length() << " ".length());
        constants[10] = 0x7a ^ 3 ^ (0x76 ^ 0x69) << (" ".length() << " ".length());
        constants[11] = (0x79 ^ 0x74) << (" ".length() << " ".length());
        constants[12] = "   ".length() << " ".length();
        constants[13] = 0x34 ^ 0x33;
        constants[14] = " ".length() << "   ".length();
        constants[15] = 0xaf ^ 0xa6;
        constants[16] = (0x7b ^ 0x74) << " ".length() ^ (0x5d ^ 0x76);
        constants[17] = (0x79 ^ 0x4e ^ (0x8b ^ 0x92) << " ".length()) << " ".length();
        constants[18] = (0xc9 ^ 0x80) << " ".length() ^ 79 + 17 - 2 + 59;
        constants[19] = 0xa0 ^ 0x99;
        constants[20] = "   ".length() << (" ".length() << " ".length());
        constants[21] = (0x4d ^ 0x54) << " ".length() ^ (0x85 ^ 0xba);
        constants[22] = (0x7a ^ 0x4b) << " ".length();
        constants[23] = (0xa6 ^ 0xa1) << " ".length();
        constants[24] = 0xe ^ 1;
        constants[25] = "   ".length() << "   ".length();
        constants[26] = ((8 ^ 0xf) << (" ".length() << " ".length()) ^ (0x86 ^ 0x81)) << (" ".length() << " ".length());
        constants[27] = " ".length() << (0x66 ^ 0x63) ^ (0x53 ^ 0x30);
        constants[28] = (27 + 200 - 153 + 143 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[29] = 0x7f ^ 0xe;
        constants[30] = 0x2d ^ 0x3e ^ (0xb5 ^ 0xbe) << "   ".length();
        constants[31] = 0x84 ^ 0xc1;
        constants[32] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        // This entry becomes the TCP port in run. Here the additions and subtractions are summed
        // first and the whole sum is then shifted, because additive operators bind tighter than
        // <<. An edit that moves parentheses would change the port.
        constants[33] = (248 + 218 - 213 + 0 ^ (0x38 ^ 0x5b) << " ".length()) << " ".length();
        constants[34] = 0xfa ^ 0xad ^ (0x75 ^ 0x56) << " ".length();
        constants[35] = 0x3d ^ 0x4e;
        constants[36] = ((0x52 ^ 0x5d) << "   ".length() ^ (0xf5 ^ 0x84)) << " ".length();
        constants[37] = 0x7f ^ 0x6c;
        constants[38] = (0x6d ^ 0x68) << (" ".length() << " ".length());
        constants[39] = 11 + 104 - 52 + 98 ^ (0x96 ^ 0xbb) << (" ".length() << " ".length());
        constants[40] = (0x9c ^ 0xbd) << " ".length() ^ (0x88 ^ 0x83);
        constants[41] = (0x3f ^ 0x34) << " ".length();
        constants[42] = 0xc ^ 0x1b;
        constants[43] = 0x96 ^ 0xab;
        constants[44] = 0xae ^ 0xb3 ^ (0x72 ^ 0x79) << (" ".length() << " ".length());
        constants[45] = (0xb2 ^ 0xb5) << "   ".length();
        constants[46] = (" ".length() ^ (0x47 ^ 0x4a) << " ".length()) << " ".length();
        constants[47] = (0xac ^ 0xa1) << "   ".length();
        constants[48] = (0x8a ^ 0x8d) << (" ".length() << (" ".length() << " ".length())) ^ (0x72 ^ 0x4f);
        constants[49] = " ".length() << " ".length() ^ (0x76 ^ 0x13);
        constants[50] = (0x7d ^ 0x78) << (" ".length() << (" ".length() << " ".length()));
        constants[51] = 0xc7 ^ 0xba ^ " ".length() << "   ".length();
        constants[52] = (0x77 ^ 0x72) << " ".length() ^ (0xe0 ^ 0xb9);
        constants[53] = (0x69 ^ 0x40) << " ".length();
        constants[54] = 0x40 ^ 0x59;
        constants[55] = ((0x74 ^ 0x59) << (" ".length() << " ".length()) ^ 101 + 87 - 135 + 136) << "   ".length();
        constants[56] = (0x52 ^ 0x3d ^ (0x4e ^ 0x7f) << " ".length()) << " ".length();
        constants[57] = (0x3e ^ 0x37) << (" ".length() << " ".length()) ^ (0x65 ^ 0x5a);
        constants[58] = (0x97 ^ 0x90) << (" ".length() << " ".length());
        constants[59] = (0x1b ^ 0xe) << " ".length() ^ (0xf3 ^ 0xc4);
        constants[60] = (0x36 ^ 0x69 ^ (0x64 ^ 0x61) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[61] = 0x25 ^ 0x3a;
        constants[62] = 0x39 ^ 0x12;
        constants[63] = " ".length() << (0x7c ^ 0x79);
        constants[64] = (0xd8 ^ 0x8f) << " ".length() ^ 142 + 104 - 193 + 90;
        constants[65] = (0xa5 ^ 0xb4) << " ".length();
        constants[66] = 0x31 ^ 0x12;
        constants[67] = (0xb7 ^ 0xa6 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        constants[68] = 144 + 119 - 248 + 146 ^ (0x55 ^ 0x74) << (" ".length() << " ".length());
        constants[69] = (0x13 ^ 0) << " ".length();
        constants[70] = 0x1d ^ 0x3a;
        constants[71] = ((0xdd ^ 0x9c) << " ".length() ^ 28 + 90 - 104 + 121) << "   ".length();
        constants[72] = " ".length() << ("   ".length() << " ".length()) ^ (0x7d ^ 0x14);
        constants[73] = (0x45 ^ 0x50) << " ".length();
        constants[74] = ((0x5f ^ 0x40) << " ".length() & ~((0x9a ^ 0x85) << " ".length()) ^ (0x78 ^ 0x73)) << (" ".length() << " ".length());
        constants[75] = 0x1a ^ 0x37;
        constants[76] = (0x14 ^ 3) << " ".length();
        constants[77] = 25 + 10 - -18 + 128 ^ (0x59 ^ 0x14) << " ".length();
        // The nested shift on the right is evaluated first: the innermost " ".length() << "
        // ".length() gives the shift count used by the middle shift, whose result is in turn the
        // count for the outer shift.
        constants[78] = (0x81 ^ 0x90) + ((0xa4 ^ 0x9d) << " ".length()) - (0x1e ^ 0x7b) + (95 + 122 - -48 + 210) << (" ".length() << (" ".length() << " ".length()));
        constants[79] = 0x3f ^ 0x42 ^ (0x13 ^ 0x14) << (" ".length() << " ".length());
        constants[80] = (85 + 131 - 43 + 4 ^ (0x12 ^ 7) << "   ".length()) << (" ".length() << " ".length());
        constants[81] = (46 + 193 - 30 + 32 ^ (0x36 ^ 0x57) << " ".length()) << " ".length();
        constants[82] = (3 + 141 - 3 + 18 ^ (0xc2 ^ 0x9b) << " ".length()) << " ".length();
        constants[83] = ((0xe8 ^ 0xa9) << " ".length() ^ 39 + 95 - 21 + 52) << " ".length();
        constants[84] = (0x26 ^ 0x1f) << " ".length();
        constants[85] = 0x75 ^ 0x18;
        constants[86] = 0xd9 ^ 0x96;
        constants[87] = 0xfa ^ 0x91;
        constants[88] = 0x41 ^ 0x76;
        constants[89] = 0x31 ^ 0x60;
        constants[90] = 0x50 ^ 0x27;
        constants[91] = (0x49 ^ 0x62) << " ".length();
        constants[92] = 0x52 ^ 0x2b;
        constants[93] = (0x92 ^ 0x85) << " ".length() ^ (0x83 ^ 0xc2);
        constants[94] = 0x71 ^ 0x24;
        constants[95] = (0xa1 ^ 0xbe) << "   ".length() ^ 14 + 88 - 92 + 145;
        constants[96] = (88 + 59 - 60 + 56 ^ (0xe5 ^ 0xa8) << " ".length()) << (" ".length() << " ".length());
        constants[97] = (0x67 ^ 0x52) << " ".length();
        constants[98] = (0xa3 ^ 0x82) << " ".length() ^ (0xe3 ^ 0xc4);
        constants[99] = 0x42 ^ 0x75 ^ (0xb3 ^ 0x88) << " ".length();
        constants[100] = (0x87 ^ 0x88) << "   ".length();
        constants[101] = (0xb2 ^ 0xb9) << "   ".length();
        constants[102] = (151 + 85 - 51 + 32 ^ (0x27 ^ 0x16) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[103] = (0xf9 ^ 0xc6) << (" ".length() << " ".length()) ^ 51 + 45 - 27 + 80;
        constants[104] = (0x6e ^ 0x53) << " ".length();
        constants[105] = (0x9f ^ 0x98) << (" ".length() << (" ".length() << " ".length()));
        constants[106] = (0x84 ^ 0x89) << (" ".length() << " ".length()) ^ (0xb6 ^ 0xc5);
        constants[107] = (0x97 ^ 0x8a) << " ".length();
        constants[108] = 62 + 134 - 95 + 54 ^ (0xc1 ^ 0xc4) << (0xb ^ 0xe);
        constants[109] = (137 + 99 - 138 + 53 ^ (0x62 ^ 0x71) << "   ".length()) << (" ".length() << " ".length());
        constants[110] = (0x34 ^ 0x27 ^ (0x58 ^ 0x41) << " ".length()) << " ".length();
        constants[111] = 181 + 172 - 166 + 0 ^ (0xb9 ^ 0x98) << (" ".length() << " ".length());
        constants[112] = ((0x2c ^ 0x61) << " ".length() ^ 86 + 113 - 169 + 109) << (" ".length() << " ".length());
        constants[113] = (0x66 ^ 0x43) << " ".length();
        constants[114] = ((0x25 ^ 0xe) << " ".length() ^ (0x23 ^ 0x66)) << (" ".length() << " ".length());
        constants[115] = (0x73 ^ 0x68) << "   ".length() ^ 92 + 124 - 96 + 23;
        constants[116] = (0xe ^ 0x39) << " ".length();
        constants[117] = 0x38 ^ 0x61;
        constants[118] = 0xc8 ^ 0x93;
        constants[119] = (119 + 57 - 132 + 165 ^ (0xf1 ^ 0x92) << " ".length()) << (" ".length() << " ".length());
        constants[120] = 0x79 ^ 0x24;
        constants[121] = (0x4c ^ 0x13 ^ (0x2a ^ 0x2d) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[122] = 0xde ^ 0x81;
        constants[123] = "   ".length() << ((8 ^ 0xf) << (" ".length() << " ".length()) ^ (0xa2 ^ 0xbb));
    }

    /**
     * Plain comparison used as the loop condition for the line, message and record loops in run.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Null test used only in run's finally block to decide whether there is a socket to close.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Null test used by getToken to decide whether the cached value still needs building.
     */
    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Applied to the running and accepted flags after converting each to 1 or 0, so it is true
     * exactly when the flag is true.
     */
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Same conversion as isNonZero but inverted. run uses it for the needsFlush and accepted
     * checks, where it is true when the flag is false.
     */
    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Plain inequality, chained three times in getToken to test config.state against three table
     * entries.
     */
    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    /**
     * Returns the cached string, building it on the first call. It decodes a pattern and a second
     * argument from fixed byte arrays, then passes serverHost, the decrypted result and the delay
     * text to ServerConnector2.replaceAll. Not synchronized: two threads calling it concurrently
     * may both build the value, and the last assignment wins.
     */
    public final String getToken() {
        // Once cachedToken is non-null the whole build is skipped. Later changes to config or
        // delayMillis are not reflected unless the instance is replaced.
        if (isNull(this.cachedToken)) {
            // The state must differ from all three table entries to take this branch. If it
            // matches any one of them, the else branch is used instead, and the only difference is
            // how the delay is formatted.
            if (isNotEqual(this.config.state, constants[0]) && isNotEqual(this.config.state, constants[1]) && isNotEqual(this.config.state, constants[2])) {
                // Read fresh from config at build time. A null serverHost is handed to
                // ServerConnector2.replaceAll as is.
                String serverHost = this.config.serverHost;
                // The first array is sized from constants[3] and filled slot by slot from the
                // table. StringDecoder.bytesToString turns it into the first argument of
                // decryptBlowfish.
                byte[] bytes1 = new byte[constants[3]];
                bytes1[constants[4]] = (byte) constants[4];
                bytes1[constants[5]] = (byte) constants[6];
                bytes1[constants[7]] = (byte) constants[4];
                bytes1[constants[8]] = (byte) constants[6];
                bytes1[constants[9]] = (byte) constants[4];
                bytes1[constants[10]] = (byte) constants[11];
                bytes1[constants[12]] = (byte) constants[4];
                bytes1[constants[13]] = (byte) constants[6];
                bytes1[constants[14]] = (byte) constants[4];
                bytes1[constants[15]] = (byte) constants[16];
                bytes1[constants[17]] = (byte) constants[4];
                bytes1[constants[18]] = (byte) constants[19];
                bytes1[constants[20]] = (byte) constants[4];
                bytes1[constants[21]] = (byte) constants[22];
                bytes1[constants[23]] = (byte) constants[4];
                bytes1[constants[24]] = (byte) constants[19];
                String s = StringDecoder.bytesToString(bytes1);
                // The second array is sized from constants[25] and built the same way. Its string
                // becomes the second decryptBlowfish argument. This branch and the else branch use
                // identical slot values, so both decrypt to the same text.
                byte[] bytes2 = new byte[constants[25]];
                bytes2[constants[4]] = (byte) constants[4];
                bytes2[constants[5]] = (byte) constants[26];
                bytes2[constants[7]] = (byte) constants[4];
                bytes2[constants[8]] = (byte) constants[27];
                bytes2[constants[9]] = (byte) constants[4];
                bytes2[constants[10]] = (byte) constants[28];
                bytes2[constants[12]] = (byte) constants[4];
                bytes2[constants[13]] = (byte) constants[29];
                bytes2[constants[14]] = (byte) constants[4];
                bytes2[constants[15]] = (byte) constants[30];
                bytes2[constants[17]] = (byte) constants[4];
                bytes2[constants[18]] = (byte) constants[31];
                bytes2[constants[20]] = (byte) constants[4];
                bytes2[constants[21]] = (byte) constants[32];
                bytes2[constants[23]] = (byte) constants[4];
                bytes2[constants[24]] = (byte) constants[33];
                bytes2[constants[3]] = (byte) constants[4];
                bytes2[constants[34]] = (byte) constants[35];
                bytes2[constants[36]] = (byte) constants[4];
                bytes2[constants[37]] = (byte) constants[16];
                bytes2[constants[38]] = (byte) constants[4];
                bytes2[constants[39]] = (byte) constants[40];
                bytes2[constants[41]] = (byte) constants[4];
                bytes2[constants[42]] = (byte) constants[43];
                String s2 = StringDecoder.bytesToString(bytes2);
                // The delay goes in as whole milliseconds via String.valueOf(int). For example,
                // delayMillis 2500 yields the text "2500".
                this.cachedToken = ServerConnector2.replaceAll(serverHost, StringDecoder.decryptBlowfish(s, s2), String.valueOf(this.delayMillis));
                "".length();
                if (" ".length() << " ".length() == 0) {
                    return null;
                }
            } else {
                // Converts milliseconds to seconds with float division. For example, 2500 becomes
                // 2.5f and 1000 becomes 1.0f; String.valueOf(float) then renders them as "2.5" and
                // "1.0", always with at least one decimal digit.
                float n2 = this.delayMillis / 1000.0f;
                String serverHost2 = this.config.serverHost;
                // Rebuilds the same two decoded strings as the first branch, slot for slot, so the
                // only thing that differs between the branches is the delay text.
                byte[] bytes3 = new byte[constants[3]];
                bytes3[constants[4]] = (byte) constants[4];
                bytes3[constants[5]] = (byte) constants[6];
                bytes3[constants[7]] = (byte) constants[4];
                bytes3[constants[8]] = (byte) constants[6];
                bytes3[constants[9]] = (byte) constants[4];
                bytes3[constants[10]] = (byte) constants[11];
                bytes3[constants[12]] = (byte) constants[4];
                bytes3[constants[13]] = (byte) constants[6];
                bytes3[constants[14]] = (byte) constants[4];
                bytes3[constants[15]] = (byte) constants[16];
                bytes3[constants[17]] = (byte) constants[4];
                bytes3[constants[18]] = (byte) constants[19];
                bytes3[constants[20]] = (byte) constants[4];
                bytes3[constants[21]] = (byte) constants[22];
                bytes3[constants[23]] = (byte) constants[4];
                bytes3[constants[24]] = (byte) constants[19];
                String s3 = StringDecoder.bytesToString(bytes3);
                byte[] bytes4 = new byte[constants[25]];
                bytes4[constants[4]] = (byte) constants[4];
                bytes4[constants[5]] = (byte) constants[26];
                bytes4[constants[7]] = (byte) constants[4];
                bytes4[constants[8]] = (byte) constants[27];
                bytes4[constants[9]] = (byte) constants[4];
                bytes4[constants[10]] = (byte) constants[28];
                bytes4[constants[12]] = (byte) constants[4];
                bytes4[constants[13]] = (byte) constants[29];
                bytes4[constants[14]] = (byte) constants[4];
                bytes4[constants[15]] = (byte) constants[30];
                bytes4[constants[17]] = (byte) constants[4];
                bytes4[constants[18]] = (byte) constants[31];
                bytes4[constants[20]] = (byte) constants[4];
                bytes4[constants[21]] = (byte) constants[32];
                bytes4[constants[23]] = (byte) constants[4];
                bytes4[constants[24]] = (byte) constants[33];
                bytes4[constants[3]] = (byte) constants[4];
                bytes4[constants[34]] = (byte) constants[35];
                bytes4[constants[36]] = (byte) constants[4];
                bytes4[constants[37]] = (byte) constants[16];
                bytes4[constants[38]] = (byte) constants[4];
                bytes4[constants[39]] = (byte) constants[40];
                bytes4[constants[41]] = (byte) constants[4];
                bytes4[constants[42]] = (byte) constants[43];
                String s4 = StringDecoder.bytesToString(bytes4);
                // Caches the result for this instance using the seconds form of the delay.
                this.cachedToken = ServerConnector2.replaceAll(serverHost2, StringDecoder.decryptBlowfish(s3, s4), String.valueOf(n2));
            }
        }
        // After a successful build this is whatever ServerConnector2.replaceAll returned; the
        // method itself adds no fallback.
        return this.cachedToken;
    }

    // Polls the server every few seconds until the data has been received and stored.
    public static void run() {
        // Each pass is one connection attempt. The loop only stops when running becomes false,
        // either through the assignment at the end of a fully processed reply or through clears()
        // from another thread. Every failure path inside the pass leads back here.
        while (isNonZero(NetClient5.running ? 1 : 0)) {
            try {
                // Shows the menu before each wait until the nickname has been written once. After
                // needsFlush is set, this call is skipped on every later pass.
                if (isZero(NetClient5.needsFlush ? 1 : 0)) {
                    GameCanvas.showMenu();
                }
                // Each pass waits 3120 ms, about 3.1 seconds, before connecting, including the
                // very first pass. An InterruptedException here is caught by the outermost catch
                // and the loop simply continues.
                Thread.sleep(3120L);
                // The host name is decoded from two byte arrays on every pass, so it is computed
                // afresh each time rather than stored.
                final byte[] bytes = new byte[constants[3]];
                bytes[constants[4]] = (byte) constants[4];
                bytes[constants[5]] = (byte) constants[11];
                bytes[constants[7]] = (byte) constants[4];
                bytes[constants[8]] = (byte) constants[44];
                bytes[constants[9]] = (byte) constants[4];
                bytes[constants[10]] = (byte) constants[22];
                bytes[constants[12]] = (byte) constants[4];
                bytes[constants[13]] = (byte) constants[32];
                bytes[constants[14]] = (byte) constants[4];
                bytes[constants[15]] = (byte) constants[45];
                bytes[constants[17]] = (byte) constants[4];
                bytes[constants[18]] = (byte) constants[6];
                bytes[constants[20]] = (byte) constants[4];
                bytes[constants[21]] = (byte) constants[6];
                bytes[constants[23]] = (byte) constants[4];
                bytes[constants[24]] = (byte) constants[46];
                final String s = StringDecoder.bytesToString(bytes);
                final byte[] bytes2 = new byte[constants[32]];
                bytes2[constants[4]] = (byte) constants[4];
                bytes2[constants[5]] = (byte) constants[31];
                bytes2[constants[7]] = (byte) constants[4];
                bytes2[constants[8]] = (byte) constants[47];
                bytes2[constants[9]] = (byte) constants[4];
                bytes2[constants[10]] = (byte) constants[48];
                bytes2[constants[12]] = (byte) constants[4];
                bytes2[constants[13]] = (byte) constants[49];
                bytes2[constants[14]] = (byte) constants[4];
                bytes2[constants[15]] = (byte) constants[50];
                bytes2[constants[17]] = (byte) constants[4];
                bytes2[constants[18]] = (byte) constants[51];
                bytes2[constants[20]] = (byte) constants[4];
                bytes2[constants[21]] = (byte) constants[52];
                bytes2[constants[23]] = (byte) constants[4];
                bytes2[constants[24]] = (byte) constants[46];
                bytes2[constants[3]] = (byte) constants[4];
                bytes2[constants[34]] = (byte) constants[45];
                bytes2[constants[36]] = (byte) constants[4];
                bytes2[constants[37]] = (byte) constants[11];
                bytes2[constants[38]] = (byte) constants[4];
                bytes2[constants[39]] = (byte) constants[33];
                bytes2[constants[41]] = (byte) constants[4];
                bytes2[constants[42]] = (byte) constants[53];
                bytes2[constants[25]] = (byte) constants[4];
                bytes2[constants[54]] = (byte) constants[55];
                bytes2[constants[56]] = (byte) constants[4];
                bytes2[constants[57]] = (byte) constants[33];
                bytes2[constants[58]] = (byte) constants[4];
                bytes2[constants[59]] = (byte) constants[28];
                bytes2[constants[60]] = (byte) constants[4];
                bytes2[constants[61]] = (byte) constants[62];
                bytes2[constants[63]] = (byte) constants[4];
                bytes2[constants[64]] = (byte) constants[16];
                bytes2[constants[65]] = (byte) constants[4];
                bytes2[constants[66]] = (byte) constants[50];
                bytes2[constants[67]] = (byte) constants[4];
                bytes2[constants[68]] = (byte) constants[55];
                bytes2[constants[69]] = (byte) constants[4];
                bytes2[constants[70]] = (byte) constants[44];
                bytes2[constants[71]] = (byte) constants[4];
                bytes2[constants[72]] = (byte) constants[33];
                bytes2[constants[73]] = (byte) constants[4];
                bytes2[constants[62]] = (byte) constants[49];
                bytes2[constants[74]] = (byte) constants[4];
                bytes2[constants[75]] = (byte) constants[43];
                bytes2[constants[76]] = (byte) constants[4];
                bytes2[constants[77]] = (byte) constants[43];
                final String host = StringDecoder.decryptBlowfish(s, StringDecoder.bytesToString(bytes2));
                // The port comes from the table. See the note on constants[78] for how its
                // expression evaluates.
                final int port = constants[78];
                try {
                    // Connects through SocketFactory. If that returns null, the first socket call
                    // throws a NullPointerException. The finally block then skips closing because
                    // socket is null, and the outer catch shows the connection-error alert.
                    final Socket socket = SocketFactory.openSocket(host, port);
                    // Holds the throwable that escaped the body so that a failure during close can
                    // be attached to it as suppressed, instead of replacing it. This follows the
                    // same rules as try-with-resources.
                    Throwable t = null;
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        // Builds the character-encoding name for the writer from two more byte
                        // arrays decrypted together.
                        final byte[] bytes3 = new byte[constants[3]];
                        bytes3[constants[4]] = (byte) constants[4];
                        bytes3[constants[5]] = (byte) constants[6];
                        bytes3[constants[7]] = (byte) constants[4];
                        bytes3[constants[8]] = (byte) constants[79];
                        bytes3[constants[9]] = (byte) constants[4];
                        bytes3[constants[10]] = (byte) constants[80];
                        bytes3[constants[12]] = (byte) constants[4];
                        bytes3[constants[13]] = (byte) constants[6];
                        bytes3[constants[14]] = (byte) constants[4];
                        bytes3[constants[15]] = (byte) constants[32];
                        bytes3[constants[17]] = (byte) constants[4];
                        bytes3[constants[18]] = (byte) constants[6];
                        bytes3[constants[20]] = (byte) constants[4];
                        bytes3[constants[21]] = (byte) constants[44];
                        bytes3[constants[23]] = (byte) constants[4];
                        bytes3[constants[24]] = (byte) constants[81];
                        final String s2 = StringDecoder.bytesToString(bytes3);
                        final byte[] bytes4 = new byte[constants[25]];
                        bytes4[constants[4]] = (byte) constants[4];
                        bytes4[constants[5]] = (byte) constants[62];
                        bytes4[constants[7]] = (byte) constants[4];
                        bytes4[constants[8]] = (byte) constants[82];
                        bytes4[constants[9]] = (byte) constants[4];
                        bytes4[constants[10]] = (byte) constants[40];
                        bytes4[constants[12]] = (byte) constants[4];
                        bytes4[constants[13]] = (byte) constants[80];
                        bytes4[constants[14]] = (byte) constants[4];
                        bytes4[constants[15]] = (byte) constants[83];
                        bytes4[constants[17]] = (byte) constants[4];
                        bytes4[constants[18]] = (byte) constants[84];
                        bytes4[constants[20]] = (byte) constants[4];
                        bytes4[constants[21]] = (byte) constants[45];
                        bytes4[constants[23]] = (byte) constants[4];
                        bytes4[constants[24]] = (byte) constants[85];
                        bytes4[constants[3]] = (byte) constants[4];
                        bytes4[constants[34]] = (byte) constants[86];
                        bytes4[constants[36]] = (byte) constants[4];
                        bytes4[constants[37]] = (byte) constants[16];
                        bytes4[constants[38]] = (byte) constants[4];
                        bytes4[constants[39]] = (byte) constants[87];
                        bytes4[constants[41]] = (byte) constants[4];
                        bytes4[constants[42]] = (byte) constants[43];
                        final String s3 = StringDecoder.bytesToString(bytes4);
                        // An unsupported encoding name would throw here and end the pass through
                        // the error alert. The second argument is the autoflush flag, taken from
                        // constants[5] != 0. With autoflush on, each println is pushed to the
                        // socket immediately, which the reply read just after depends on.
                        final PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(s2, s3)), constants[5] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        // The reader's encoding name is built from the same slot values as the
                        // writer's, so both directions use the same charset.
                        final byte[] bytes5 = new byte[constants[3]];
                        bytes5[constants[4]] = (byte) constants[4];
                        bytes5[constants[5]] = (byte) constants[6];
                        bytes5[constants[7]] = (byte) constants[4];
                        bytes5[constants[8]] = (byte) constants[79];
                        bytes5[constants[9]] = (byte) constants[4];
                        bytes5[constants[10]] = (byte) constants[80];
                        bytes5[constants[12]] = (byte) constants[4];
                        bytes5[constants[13]] = (byte) constants[6];
                        bytes5[constants[14]] = (byte) constants[4];
                        bytes5[constants[15]] = (byte) constants[32];
                        bytes5[constants[17]] = (byte) constants[4];
                        bytes5[constants[18]] = (byte) constants[6];
                        bytes5[constants[20]] = (byte) constants[4];
                        bytes5[constants[21]] = (byte) constants[44];
                        bytes5[constants[23]] = (byte) constants[4];
                        bytes5[constants[24]] = (byte) constants[81];
                        final String s4 = StringDecoder.bytesToString(bytes5);
                        final byte[] bytes6 = new byte[constants[25]];
                        bytes6[constants[4]] = (byte) constants[4];
                        bytes6[constants[5]] = (byte) constants[62];
                        bytes6[constants[7]] = (byte) constants[4];
                        bytes6[constants[8]] = (byte) constants[82];
                        bytes6[constants[9]] = (byte) constants[4];
                        bytes6[constants[10]] = (byte) constants[40];
                        bytes6[constants[12]] = (byte) constants[4];
                        bytes6[constants[13]] = (byte) constants[80];
                        bytes6[constants[14]] = (byte) constants[4];
                        bytes6[constants[15]] = (byte) constants[83];
                        bytes6[constants[17]] = (byte) constants[4];
                        bytes6[constants[18]] = (byte) constants[84];
                        bytes6[constants[20]] = (byte) constants[4];
                        bytes6[constants[21]] = (byte) constants[45];
                        bytes6[constants[23]] = (byte) constants[4];
                        bytes6[constants[24]] = (byte) constants[85];
                        bytes6[constants[3]] = (byte) constants[4];
                        bytes6[constants[34]] = (byte) constants[86];
                        bytes6[constants[36]] = (byte) constants[4];
                        bytes6[constants[37]] = (byte) constants[16];
                        bytes6[constants[38]] = (byte) constants[4];
                        bytes6[constants[39]] = (byte) constants[87];
                        bytes6[constants[41]] = (byte) constants[4];
                        bytes6[constants[42]] = (byte) constants[43];
                        final String s5 = StringDecoder.bytesToString(bytes6);
                        final BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(s4, s5)));
                        // The nickname is sent only while the previous pass did not end in an
                        // accepted reply. Setting needsFlush right after writing stops the menu
                        // call at the top of later passes.
                        if (isZero(NetClient5.accepted ? 1 : 0)) {
                            out.println(MenuScreen.nickname);
                            NetClient5.needsFlush = (constants[5] != 0);
                        }
                        // Blocks until the server sends a line. If the stream ends first, readLine
                        // returns null and trim throws a NullPointerException, which takes the
                        // error path in the outer catch. Leading and trailing spaces are removed
                        // before comparing.
                        final String line = in.readLine().trim();
                        // Decodes the reply text that counts as acceptance, from two byte arrays.
                        final byte[] bytes7 = new byte[constants[3]];
                        bytes7[constants[4]] = (byte) constants[4];
                        bytes7[constants[5]] = (byte) constants[46];
                        bytes7[constants[7]] = (byte) constants[4];
                        bytes7[constants[8]] = (byte) constants[22];
                        bytes7[constants[9]] = (byte) constants[4];
                        bytes7[constants[10]] = (byte) constants[45];
                        bytes7[constants[12]] = (byte) constants[4];
                        bytes7[constants[13]] = (byte) constants[46];
                        bytes7[constants[14]] = (byte) constants[4];
                        bytes7[constants[15]] = (byte) constants[22];
                        bytes7[constants[17]] = (byte) constants[4];
                        bytes7[constants[18]] = (byte) constants[28];
                        bytes7[constants[20]] = (byte) constants[4];
                        bytes7[constants[21]] = (byte) constants[88];
                        bytes7[constants[23]] = (byte) constants[4];
                        bytes7[constants[24]] = (byte) constants[6];
                        final String s7 = StringDecoder.bytesToString(bytes7);
                        final byte[] bytes8 = new byte[constants[25]];
                        bytes8[constants[4]] = (byte) constants[4];
                        bytes8[constants[5]] = (byte) constants[26];
                        bytes8[constants[7]] = (byte) constants[4];
                        bytes8[constants[8]] = (byte) constants[55];
                        bytes8[constants[9]] = (byte) constants[4];
                        bytes8[constants[10]] = (byte) constants[35];
                        bytes8[constants[12]] = (byte) constants[4];
                        bytes8[constants[13]] = (byte) constants[48];
                        bytes8[constants[14]] = (byte) constants[4];
                        bytes8[constants[15]] = (byte) constants[35];
                        bytes8[constants[17]] = (byte) constants[4];
                        bytes8[constants[18]] = (byte) constants[51];
                        bytes8[constants[20]] = (byte) constants[4];
                        bytes8[constants[21]] = (byte) constants[82];
                        bytes8[constants[23]] = (byte) constants[4];
                        bytes8[constants[24]] = (byte) constants[89];
                        bytes8[constants[3]] = (byte) constants[4];
                        bytes8[constants[34]] = (byte) constants[86];
                        bytes8[constants[36]] = (byte) constants[4];
                        bytes8[constants[37]] = (byte) constants[90];
                        bytes8[constants[38]] = (byte) constants[4];
                        bytes8[constants[39]] = (byte) constants[49];
                        bytes8[constants[41]] = (byte) constants[4];
                        bytes8[constants[42]] = (byte) constants[43];
                        // Case-sensitive exact match against the trimmed first line. The outcome
                        // is stored before branching, so a rejected reply also clears the flag and
                        // makes the next pass resend the nickname.
                        NetClient5.accepted = line.equals(StringDecoder.decryptBlowfish(s7, StringDecoder.bytesToString(bytes8)));
                        // Accepted replies must then supply, in this order: a header line; a count
                        // N; N body lines; a trailer line; a records line; and a messages line.
                        // The number and order of the readLine calls below must match that
                        // exactly.
                        if (isNonZero(NetClient5.accepted ? 1 : 0)) {
                            final String line2 = in.readLine();
                            // Any text that is not a valid int, including a null at end of stream,
                            // throws and ends the pass through the error alert. A count of zero or
                            // a negative count skips the loop below and leaves the body empty.
                            final int lineCount = Integer.parseInt(in.readLine());
                            final StringBuffer sb = new StringBuffer();
                            // Reads exactly lineCount lines. If the server sends fewer lines, a
                            // later readLine returns null; append then adds the text "null" rather
                            // than failing.
                            for (int i = constants[4]; isLess(i, lineCount); ++i) {
                                final String line3 = in.readLine();
                                final StringBuffer append = sb.append(line3);
                                // Decodes the separator text that follows each body line. It is
                                // rebuilt on every iteration with the same slot values, so every
                                // line gets the same separator.
                                final byte[] bytes9 = new byte[constants[3]];
                                bytes9[constants[4]] = (byte) constants[4];
                                bytes9[constants[5]] = (byte) constants[32];
                                bytes9[constants[7]] = (byte) constants[4];
                                bytes9[constants[8]] = (byte) constants[44];
                                bytes9[constants[9]] = (byte) constants[4];
                                bytes9[constants[10]] = (byte) constants[22];
                                bytes9[constants[12]] = (byte) constants[4];
                                bytes9[constants[13]] = (byte) constants[79];
                                bytes9[constants[14]] = (byte) constants[4];
                                bytes9[constants[15]] = (byte) constants[11];
                                bytes9[constants[17]] = (byte) constants[4];
                                bytes9[constants[18]] = (byte) constants[88];
                                bytes9[constants[20]] = (byte) constants[4];
                                bytes9[constants[21]] = (byte) constants[44];
                                bytes9[constants[23]] = (byte) constants[4];
                                bytes9[constants[24]] = (byte) constants[19];
                                final String s8 = StringDecoder.bytesToString(bytes9);
                                final byte[] bytes10 = new byte[constants[25]];
                                bytes10[constants[4]] = (byte) constants[4];
                                bytes10[constants[5]] = (byte) constants[47];
                                bytes10[constants[7]] = (byte) constants[4];
                                bytes10[constants[8]] = (byte) constants[91];
                                bytes10[constants[9]] = (byte) constants[4];
                                bytes10[constants[10]] = (byte) constants[80];
                                bytes10[constants[12]] = (byte) constants[4];
                                bytes10[constants[13]] = (byte) constants[92];
                                bytes10[constants[14]] = (byte) constants[4];
                                bytes10[constants[15]] = (byte) constants[88];
                                bytes10[constants[17]] = (byte) constants[4];
                                bytes10[constants[18]] = (byte) constants[93];
                                bytes10[constants[20]] = (byte) constants[4];
                                bytes10[constants[21]] = (byte) constants[85];
                                bytes10[constants[23]] = (byte) constants[4];
                                bytes10[constants[24]] = (byte) constants[50];
                                bytes10[constants[3]] = (byte) constants[4];
                                bytes10[constants[34]] = (byte) constants[83];
                                bytes10[constants[36]] = (byte) constants[4];
                                bytes10[constants[37]] = (byte) constants[28];
                                bytes10[constants[38]] = (byte) constants[4];
                                bytes10[constants[39]] = (byte) constants[94];
                                bytes10[constants[41]] = (byte) constants[4];
                                bytes10[constants[42]] = (byte) constants[43];
                                final String message = StringDecoder.decryptBlowfish(s8, StringDecoder.bytesToString(bytes10));
                                // The separator is appended after every line, including the last.
                                // For example, with a count of 3 and lines A, B and C, the body
                                // becomes A, separator, B, separator, C, separator.
                                append.append(message);
                                "".length();
                                if (" ".length() << " ".length() != " ".length() << " ".length()) {
                                    return;
                                }
                            }
                            // The trailer must be read here, before the records and messages
                            // lines, to stay in step with the reply order.
                            final String line4 = in.readLine();
                            // Adds three notice-board entries per accepted pass, in this order:
                            // header, joined body, trailer. Nothing is removed, so repeated
                            // accepted passes keep adding.
                            NoticeBoard.entries.addElement(line2);
                            NoticeBoard.entries.addElement(sb.toString());
                            NoticeBoard.entries.addElement(line4);
                            // Both remaining lines are read first. The messages line, read second,
                            // is processed before the records line.
                            final String line5 = in.readLine();
                            final String line6 = in.readLine();
                            // Decodes the delimiter that splits the messages line. The records
                            // list below uses a delimiter rebuilt from the same slot values.
                            final byte[] bytes11 = new byte[constants[3]];
                            bytes11[constants[4]] = (byte) constants[4];
                            bytes11[constants[5]] = (byte) constants[80];
                            bytes11[constants[7]] = (byte) constants[4];
                            bytes11[constants[8]] = (byte) constants[32];
                            bytes11[constants[9]] = (byte) constants[4];
                            bytes11[constants[10]] = (byte) constants[6];
                            bytes11[constants[12]] = (byte) constants[4];
                            bytes11[constants[13]] = (byte) constants[16];
                            bytes11[constants[14]] = (byte) constants[4];
                            bytes11[constants[15]] = (byte) constants[32];
                            bytes11[constants[17]] = (byte) constants[4];
                            bytes11[constants[18]] = (byte) constants[28];
                            bytes11[constants[20]] = (byte) constants[4];
                            bytes11[constants[21]] = (byte) constants[95];
                            bytes11[constants[23]] = (byte) constants[4];
                            bytes11[constants[24]] = (byte) constants[11];
                            final String s10 = StringDecoder.bytesToString(bytes11);
                            final byte[] bytes12 = new byte[constants[25]];
                            bytes12[constants[4]] = (byte) constants[4];
                            bytes12[constants[5]] = (byte) constants[6];
                            bytes12[constants[7]] = (byte) constants[4];
                            bytes12[constants[8]] = (byte) constants[26];
                            bytes12[constants[9]] = (byte) constants[4];
                            bytes12[constants[10]] = (byte) constants[84];
                            bytes12[constants[12]] = (byte) constants[4];
                            bytes12[constants[13]] = (byte) constants[50];
                            bytes12[constants[14]] = (byte) constants[4];
                            bytes12[constants[15]] = (byte) constants[96];
                            bytes12[constants[17]] = (byte) constants[4];
                            bytes12[constants[18]] = (byte) constants[6];
                            bytes12[constants[20]] = (byte) constants[4];
                            bytes12[constants[21]] = (byte) constants[52];
                            bytes12[constants[23]] = (byte) constants[4];
                            bytes12[constants[24]] = (byte) constants[97];
                            bytes12[constants[3]] = (byte) constants[4];
                            bytes12[constants[34]] = (byte) constants[16];
                            bytes12[constants[36]] = (byte) constants[4];
                            bytes12[constants[37]] = (byte) constants[47];
                            bytes12[constants[38]] = (byte) constants[4];
                            bytes12[constants[39]] = (byte) constants[49];
                            bytes12[constants[41]] = (byte) constants[4];
                            bytes12[constants[42]] = (byte) constants[43];
                            // A null messages line here would go to CommandProcessor.split
                            // unchanged.
                            final String[] split = CommandProcessor.split(line6, StringDecoder.decryptBlowfish(s10, StringDecoder.bytesToString(bytes12)));
                            // Each piece is trimmed before being stored. messages must be non-null
                            // at this point, which does not hold after clears() has run.
                            for (int j = constants[4]; isLess(j, split.length); ++j) {
                                NetClient5.messages.addElement(split[j].trim());
                            }
                            // Dropped once the messages have been stored, before the records are
                            // parsed. This happens even if record parsing then fails.
                            GameCanvas.pendingDialog = null;
                            // Record parsing gets its own try. A malformed record shows the
                            // records-error alert, leaves running unchanged, and ends this pass
                            // normally, so the next pass retries. Because accepted is already
                            // true, that retry does not resend the nickname.
                            try {
                                final byte[] bytes13 = new byte[constants[3]];
                                bytes13[constants[4]] = (byte) constants[4];
                                bytes13[constants[5]] = (byte) constants[80];
                                bytes13[constants[7]] = (byte) constants[4];
                                bytes13[constants[8]] = (byte) constants[32];
                                bytes13[constants[9]] = (byte) constants[4];
                                bytes13[constants[10]] = (byte) constants[6];
                                bytes13[constants[12]] = (byte) constants[4];
                                bytes13[constants[13]] = (byte) constants[16];
                                bytes13[constants[14]] = (byte) constants[4];
                                bytes13[constants[15]] = (byte) constants[32];
                                bytes13[constants[17]] = (byte) constants[4];
                                bytes13[constants[18]] = (byte) constants[28];
                                bytes13[constants[20]] = (byte) constants[4];
                                bytes13[constants[21]] = (byte) constants[95];
                                bytes13[constants[23]] = (byte) constants[4];
                                bytes13[constants[24]] = (byte) constants[11];
                                final String s11 = StringDecoder.bytesToString(bytes13);
                                final byte[] bytes14 = new byte[constants[25]];
                                bytes14[constants[4]] = (byte) constants[4];
                                bytes14[constants[5]] = (byte) constants[6];
                                bytes14[constants[7]] = (byte) constants[4];
                                bytes14[constants[8]] = (byte) constants[26];
                                bytes14[constants[9]] = (byte) constants[4];
                                bytes14[constants[10]] = (byte) constants[84];
                                bytes14[constants[12]] = (byte) constants[4];
                                bytes14[constants[13]] = (byte) constants[50];
                                bytes14[constants[14]] = (byte) constants[4];
                                bytes14[constants[15]] = (byte) constants[96];
                                bytes14[constants[17]] = (byte) constants[4];
                                bytes14[constants[18]] = (byte) constants[6];
                                bytes14[constants[20]] = (byte) constants[4];
                                bytes14[constants[21]] = (byte) constants[52];
                                bytes14[constants[23]] = (byte) constants[4];
                                bytes14[constants[24]] = (byte) constants[97];
                                bytes14[constants[3]] = (byte) constants[4];
                                bytes14[constants[34]] = (byte) constants[16];
                                bytes14[constants[36]] = (byte) constants[4];
                                bytes14[constants[37]] = (byte) constants[47];
                                bytes14[constants[38]] = (byte) constants[4];
                                bytes14[constants[39]] = (byte) constants[49];
                                bytes14[constants[41]] = (byte) constants[4];
                                bytes14[constants[42]] = (byte) constants[43];
                                final String s12 = StringDecoder.bytesToString(bytes14);
                                // Splits the records line into one string per record, with the
                                // same delimiter as the messages line.
                                final String[] split2 = CommandProcessor.split(line5, StringDecoder.decryptBlowfish(s11, s12));
                                // Five parallel arrays replace the previous ones before any record
                                // is parsed. If a later record fails, the arrays stay partly
                                // filled: entries before the bad record are set, and the rest keep
                                // their defaults of null or 0.
                                MainMidlet.names = new String[split2.length];
                                MainMidlet.values = new String[split2.length];
                                MainMidlet.weights = new short[split2.length];
                                MainMidlet.levels = new byte[split2.length];
                                MainMidlet.indexes = new int[split2.length];
                                int k = constants[4];
                                while (isLess(k, split2.length)) {
                                    // Each record is trimmed and then split again on a field
                                    // delimiter decoded from its own pair of arrays.
                                    final String s13 = split2[k].trim();
                                    final byte[] bytes15 = new byte[constants[3]];
                                    bytes15[constants[4]] = (byte) constants[4];
                                    bytes15[constants[5]] = (byte) constants[98];
                                    bytes15[constants[7]] = (byte) constants[4];
                                    bytes15[constants[8]] = (byte) constants[88];
                                    bytes15[constants[9]] = (byte) constants[4];
                                    bytes15[constants[10]] = (byte) constants[79];
                                    bytes15[constants[12]] = (byte) constants[4];
                                    bytes15[constants[13]] = (byte) constants[95];
                                    bytes15[constants[14]] = (byte) constants[4];
                                    bytes15[constants[15]] = (byte) constants[32];
                                    bytes15[constants[17]] = (byte) constants[4];
                                    bytes15[constants[18]] = (byte) constants[88];
                                    bytes15[constants[20]] = (byte) constants[4];
                                    bytes15[constants[21]] = (byte) constants[45];
                                    bytes15[constants[23]] = (byte) constants[4];
                                    bytes15[constants[24]] = (byte) constants[46];
                                    final String s14 = StringDecoder.bytesToString(bytes15);
                                    final byte[] bytes16 = new byte[constants[25]];
                                    bytes16[constants[4]] = (byte) constants[4];
                                    bytes16[constants[5]] = (byte) constants[11];
                                    bytes16[constants[7]] = (byte) constants[4];
                                    bytes16[constants[8]] = (byte) constants[27];
                                    bytes16[constants[9]] = (byte) constants[4];
                                    bytes16[constants[10]] = (byte) constants[55];
                                    bytes16[constants[12]] = (byte) constants[4];
                                    bytes16[constants[13]] = (byte) constants[46];
                                    bytes16[constants[14]] = (byte) constants[4];
                                    bytes16[constants[15]] = (byte) constants[32];
                                    bytes16[constants[17]] = (byte) constants[4];
                                    bytes16[constants[18]] = (byte) constants[6];
                                    bytes16[constants[20]] = (byte) constants[4];
                                    bytes16[constants[21]] = (byte) constants[29];
                                    bytes16[constants[23]] = (byte) constants[4];
                                    bytes16[constants[24]] = (byte) constants[99];
                                    bytes16[constants[3]] = (byte) constants[4];
                                    bytes16[constants[34]] = (byte) constants[100];
                                    bytes16[constants[36]] = (byte) constants[4];
                                    bytes16[constants[37]] = (byte) constants[86];
                                    bytes16[constants[38]] = (byte) constants[4];
                                    bytes16[constants[39]] = (byte) constants[32];
                                    bytes16[constants[41]] = (byte) constants[4];
                                    bytes16[constants[42]] = (byte) constants[43];
                                    final String s15 = StringDecoder.bytesToString(bytes16);
                                    final String[] split3 = CommandProcessor.split(s13, StringDecoder.decryptBlowfish(s14, s15));
                                    // Fields are taken from split3 at the indexes stored in
                                    // constants[4], [5], [7] and [8]. A record with too few fields
                                    // throws ArrayIndexOutOfBoundsException, which goes to the
                                    // records-error alert.
                                    MainMidlet.names[k] = split3[constants[4]];
                                    MainMidlet.values[k] = split3[constants[5]];
                                    // Short.parseShort accepts only -32768 to 32767, so a weight
                                    // such as "40000" throws NumberFormatException. Surrounding
                                    // spaces inside the field are not trimmed and also make it
                                    // throw.
                                    MainMidlet.weights[k] = Short.parseShort(split3[constants[7]]);
                                    // Byte.parseByte accepts only -128 to 127. For example, "127"
                                    // parses but "200" throws, which aborts the whole batch
                                    // through the catch below.
                                    MainMidlet.levels[k] = Byte.parseByte(split3[constants[8]]);
                                    // Starts every record in its received order. The fields of
                                    // each record keep the same position k across all five arrays.
                                    MainMidlet.indexes[k] = k;
                                    ++k;
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length()) == -" ".length()) {
                                        return;
                                    }
                                }
                                // The order matters: the new arrays are saved first, then
                                // SyncClient6 records are cleared, then the canvas reloads and the
                                // active view refreshes. If any of these throws, the catch below
                                // shows the alert and running keeps its old value, so the loop
                                // repeats.
                                MainMidlet.saveRecords();
                                SyncClient6.clearAllRecords();
                                GameCanvas.reloadData();
                                GameCanvas.activeView.refresh();
                                // This is the only assignment to running inside the loop. The loop
                                // ends after a fully processed reply only if constants[4] != 0
                                // yields false.
                                NetClient5.running = (constants[4] != 0);
                            } catch (Exception ex) {
                                // Builds and decrypts the alert text for failures while parsing or
                                // storing records. The exception itself is not logged.
                                final byte[] bytes17;
                                final byte[] bytes18 = bytes17 = new byte[constants[3]];
                                bytes17[constants[4]] = (byte) constants[4];
                                bytes17[constants[5]] = (byte) constants[6];
                                bytes17[constants[7]] = (byte) constants[4];
                                bytes17[constants[8]] = (byte) constants[28];
                                bytes17[constants[9]] = (byte) constants[4];
                                bytes17[constants[10]] = (byte) constants[79];
                                bytes17[constants[12]] = (byte) constants[4];
                                bytes17[constants[13]] = (byte) constants[28];
                                bytes17[constants[14]] = (byte) constants[4];
                                bytes17[constants[15]] = (byte) constants[81];
                                bytes17[constants[17]] = (byte) constants[4];
                                bytes17[constants[18]] = (byte) constants[46];
                                bytes17[constants[20]] = (byte) constants[4];
                                bytes17[constants[21]] = (byte) constants[11];
                                bytes17[constants[23]] = (byte) constants[4];
                                bytes17[constants[24]] = (byte) constants[6];
                                final String s16 = StringDecoder.bytesToString(bytes18);
                                final byte[] bytes19 = new byte[constants[101]];
                                bytes19[constants[4]] = (byte) constants[4];
                                bytes19[constants[5]] = (byte) constants[62];
                                bytes19[constants[7]] = (byte) constants[4];
                                bytes19[constants[8]] = (byte) constants[102];
                                bytes19[constants[9]] = (byte) constants[4];
                                bytes19[constants[10]] = (byte) constants[33];
                                bytes19[constants[12]] = (byte) constants[4];
                                bytes19[constants[13]] = (byte) constants[103];
                                bytes19[constants[14]] = (byte) constants[4];
                                bytes19[constants[15]] = (byte) constants[26];
                                bytes19[constants[17]] = (byte) constants[4];
                                bytes19[constants[18]] = (byte) constants[40];
                                bytes19[constants[20]] = (byte) constants[4];
                                bytes19[constants[21]] = (byte) constants[22];
                                bytes19[constants[23]] = (byte) constants[4];
                                bytes19[constants[24]] = (byte) constants[53];
                                bytes19[constants[3]] = (byte) constants[4];
                                bytes19[constants[34]] = (byte) constants[104];
                                bytes19[constants[36]] = (byte) constants[4];
                                bytes19[constants[37]] = (byte) constants[44];
                                bytes19[constants[38]] = (byte) constants[4];
                                bytes19[constants[39]] = (byte) constants[48];
                                bytes19[constants[41]] = (byte) constants[4];
                                bytes19[constants[42]] = (byte) constants[84];
                                bytes19[constants[25]] = (byte) constants[4];
                                bytes19[constants[54]] = (byte) constants[99];
                                bytes19[constants[56]] = (byte) constants[4];
                                bytes19[constants[57]] = (byte) constants[105];
                                bytes19[constants[58]] = (byte) constants[4];
                                bytes19[constants[59]] = (byte) constants[35];
                                bytes19[constants[60]] = (byte) constants[4];
                                bytes19[constants[61]] = (byte) constants[33];
                                bytes19[constants[63]] = (byte) constants[4];
                                bytes19[constants[64]] = (byte) constants[82];
                                bytes19[constants[65]] = (byte) constants[4];
                                bytes19[constants[66]] = (byte) constants[62];
                                bytes19[constants[67]] = (byte) constants[4];
                                bytes19[constants[68]] = (byte) constants[88];
                                bytes19[constants[69]] = (byte) constants[4];
                                bytes19[constants[70]] = (byte) constants[98];
                                bytes19[constants[71]] = (byte) constants[4];
                                bytes19[constants[72]] = (byte) constants[85];
                                bytes19[constants[73]] = (byte) constants[4];
                                bytes19[constants[62]] = (byte) constants[87];
                                bytes19[constants[74]] = (byte) constants[4];
                                bytes19[constants[75]] = (byte) constants[47];
                                bytes19[constants[76]] = (byte) constants[4];
                                bytes19[constants[77]] = (byte) constants[92];
                                bytes19[constants[32]] = (byte) constants[4];
                                bytes19[constants[44]] = (byte) constants[101];
                                bytes19[constants[28]] = (byte) constants[4];
                                bytes19[constants[6]] = (byte) constants[106];
                                bytes19[constants[11]] = (byte) constants[4];
                                bytes19[constants[16]] = (byte) constants[11];
                                bytes19[constants[46]] = (byte) constants[4];
                                bytes19[constants[88]] = (byte) constants[97];
                                bytes19[constants[45]] = (byte) constants[4];
                                bytes19[constants[19]] = (byte) constants[47];
                                bytes19[constants[107]] = (byte) constants[4];
                                bytes19[constants[108]] = (byte) constants[33];
                                bytes19[constants[109]] = (byte) constants[4];
                                bytes19[constants[43]] = (byte) constants[110];
                                bytes19[constants[0]] = (byte) constants[4];
                                bytes19[constants[111]] = (byte) constants[29];
                                bytes19[constants[1]] = (byte) constants[4];
                                bytes19[constants[99]] = (byte) constants[100];
                                bytes19[constants[110]] = (byte) constants[4];
                                bytes19[constants[27]] = (byte) constants[22];
                                bytes19[constants[112]] = (byte) constants[4];
                                bytes19[constants[31]] = (byte) constants[29];
                                bytes19[constants[2]] = (byte) constants[4];
                                bytes19[constants[106]] = (byte) constants[93];
                                bytes19[constants[55]] = (byte) constants[4];
                                bytes19[constants[40]] = (byte) constants[77];
                                bytes19[constants[113]] = (byte) constants[4];
                                bytes19[constants[30]] = (byte) constants[40];
                                bytes19[constants[114]] = (byte) constants[4];
                                bytes19[constants[48]] = (byte) constants[99];
                                bytes19[constants[83]] = (byte) constants[4];
                                bytes19[constants[86]] = (byte) constants[45];
                                bytes19[constants[50]] = (byte) constants[4];
                                bytes19[constants[89]] = (byte) constants[28];
                                bytes19[constants[53]] = (byte) constants[4];
                                bytes19[constants[52]] = (byte) constants[26];
                                bytes19[constants[96]] = (byte) constants[4];
                                bytes19[constants[94]] = (byte) constants[94];
                                bytes19[constants[91]] = (byte) constants[4];
                                bytes19[constants[115]] = (byte) constants[43];
                                final String s17 = StringDecoder.bytesToString(bytes19);
                                // Shown to the user, after which the pass ends normally and the
                                // loop continues.
                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(s16, s17));
                            }
                        }
                        else {
                            // For a rejected reply, the server's next line is shown as the alert
                            // text. If the stream has already ended, this passes null to
                            // showAlert.
                            GameCanvas.showAlert(in.readLine());
                        }
                    }
                    catch (Throwable thrown) {
                        t = thrown;
                        throw thrown;
                    }
                    finally {
                        // The socket is closed on every exit from the body once it was opened.
                        // Closing it also closes the reader and writer wrapped around its streams.
                        if (isNotNull(socket)) {
                            if (isNotNull(t)) {
                                try {
                                    // On an abnormal exit, a failure from close is attached to the
                                    // original throwable as suppressed, so the first error is the
                                    // one that propagates.
                                    socket.close();
                                }
                                catch (Throwable t3) {
                                    t.addSuppressed(t3);
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length()) != (" ".length() << (" ".length() << " ".length()))) {
                                        return;
                                    }
                                }
                            }
                            else {
                                // On a normal exit, a failure from close is thrown directly and
                                // reaches the outer catch, which shows the connection-error alert.
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception ex2) {
                    // Any failure from connecting, reading, parsing the count or closing ends
                    // here: the stack trace is printed, a decrypted alert is shown, and the loop
                    // goes on to the next pass.
                    ex2.printStackTrace();
                    final String s18;
                    final byte[] bytes20;
                    final byte[] bytes21 = bytes20 = new byte[constants[3]];
                    bytes20[constants[4]] = (byte) constants[4];
                    bytes20[constants[5]] = (byte) constants[19];
                    bytes20[constants[7]] = (byte) constants[4];
                    bytes20[constants[8]] = (byte) constants[28];
                    bytes20[constants[9]] = (byte) constants[4];
                    bytes20[constants[10]] = (byte) constants[11];
                    bytes20[constants[12]] = (byte) constants[4];
                    bytes20[constants[13]] = (byte) constants[81];
                    bytes20[constants[14]] = (byte) constants[4];
                    bytes20[constants[15]] = (byte) constants[95];
                    bytes20[constants[17]] = (byte) constants[4];
                    bytes20[constants[18]] = (byte) constants[79];
                    bytes20[constants[20]] = (byte) constants[4];
                    bytes20[constants[21]] = (byte) constants[16];
                    bytes20[constants[23]] = (byte) constants[4];
                    bytes20[constants[24]] = (byte) constants[19];
                    final String s19 = StringDecoder.bytesToString(bytes21);
                    // This alert's byte array is sized from constants[105], larger than the one in
                    // the records-error path, and filled slot by slot like the others.
                    final byte[] bytes22 = new byte[constants[105]];
                    bytes22[constants[4]] = (byte) constants[4];
                    bytes22[constants[5]] = (byte) constants[47];
                    bytes22[constants[7]] = (byte) constants[4];
                    bytes22[constants[8]] = (byte) constants[102];
                    bytes22[constants[9]] = (byte) constants[4];
                    bytes22[constants[10]] = (byte) constants[105];
                    bytes22[constants[12]] = (byte) constants[4];
                    bytes22[constants[13]] = (byte) constants[2];
                    bytes22[constants[14]] = (byte) constants[4];
                    bytes22[constants[15]] = (byte) constants[33];
                    bytes22[constants[17]] = (byte) constants[4];
                    bytes22[constants[18]] = (byte) constants[84];
                    bytes22[constants[20]] = (byte) constants[4];
                    bytes22[constants[21]] = (byte) constants[2];
                    bytes22[constants[23]] = (byte) constants[4];
                    bytes22[constants[24]] = (byte) constants[90];
                    bytes22[constants[3]] = (byte) constants[4];
                    bytes22[constants[34]] = (byte) constants[33];
                    bytes22[constants[36]] = (byte) constants[4];
                    bytes22[constants[37]] = (byte) constants[106];
                    bytes22[constants[38]] = (byte) constants[4];
                    bytes22[constants[39]] = (byte) constants[85];
                    bytes22[constants[41]] = (byte) constants[4];
                    bytes22[constants[42]] = (byte) constants[106];
                    bytes22[constants[25]] = (byte) constants[4];
                    bytes22[constants[54]] = (byte) constants[50];
                    bytes22[constants[56]] = (byte) constants[4];
                    bytes22[constants[57]] = (byte) constants[29];
                    bytes22[constants[58]] = (byte) constants[4];
                    bytes22[constants[59]] = (byte) constants[90];
                    bytes22[constants[60]] = (byte) constants[4];
                    bytes22[constants[61]] = (byte) constants[100];
                    bytes22[constants[63]] = (byte) constants[4];
                    bytes22[constants[64]] = (byte) constants[104];
                    bytes22[constants[65]] = (byte) constants[4];
                    bytes22[constants[66]] = (byte) constants[16];
                    bytes22[constants[67]] = (byte) constants[4];
                    bytes22[constants[68]] = (byte) constants[26];
                    bytes22[constants[69]] = (byte) constants[4];
                    bytes22[constants[70]] = (byte) constants[77];
                    bytes22[constants[71]] = (byte) constants[4];
                    bytes22[constants[72]] = (byte) constants[104];
                    bytes22[constants[73]] = (byte) constants[4];
                    bytes22[constants[62]] = (byte) constants[29];
                    bytes22[constants[74]] = (byte) constants[4];
                    bytes22[constants[75]] = (byte) constants[29];
                    bytes22[constants[76]] = (byte) constants[4];
                    bytes22[constants[77]] = (byte) constants[86];
                    bytes22[constants[32]] = (byte) constants[4];
                    bytes22[constants[44]] = (byte) constants[32];
                    bytes22[constants[28]] = (byte) constants[4];
                    bytes22[constants[6]] = (byte) constants[22];
                    bytes22[constants[11]] = (byte) constants[4];
                    bytes22[constants[16]] = (byte) constants[83];
                    bytes22[constants[46]] = (byte) constants[4];
                    bytes22[constants[88]] = (byte) constants[101];
                    bytes22[constants[45]] = (byte) constants[4];
                    bytes22[constants[19]] = (byte) constants[92];
                    bytes22[constants[107]] = (byte) constants[4];
                    bytes22[constants[108]] = (byte) constants[116];
                    bytes22[constants[109]] = (byte) constants[4];
                    bytes22[constants[43]] = (byte) constants[47];
                    bytes22[constants[0]] = (byte) constants[4];
                    bytes22[constants[111]] = (byte) constants[96];
                    bytes22[constants[1]] = (byte) constants[4];
                    bytes22[constants[99]] = (byte) constants[88];
                    bytes22[constants[110]] = (byte) constants[4];
                    bytes22[constants[27]] = (byte) constants[115];
                    bytes22[constants[112]] = (byte) constants[4];
                    bytes22[constants[31]] = (byte) constants[90];
                    bytes22[constants[2]] = (byte) constants[4];
                    bytes22[constants[106]] = (byte) constants[113];
                    bytes22[constants[55]] = (byte) constants[4];
                    bytes22[constants[40]] = (byte) constants[26];
                    bytes22[constants[113]] = (byte) constants[4];
                    bytes22[constants[30]] = (byte) constants[105];
                    bytes22[constants[114]] = (byte) constants[4];
                    bytes22[constants[48]] = (byte) constants[106];
                    bytes22[constants[83]] = (byte) constants[4];
                    bytes22[constants[86]] = (byte) constants[113];
                    bytes22[constants[50]] = (byte) constants[4];
                    bytes22[constants[89]] = (byte) constants[22];
                    bytes22[constants[53]] = (byte) constants[4];
                    bytes22[constants[52]] = (byte) constants[45];
                    bytes22[constants[96]] = (byte) constants[4];
                    bytes22[constants[94]] = (byte) constants[99];
                    bytes22[constants[91]] = (byte) constants[4];
                    bytes22[constants[115]] = (byte) constants[93];
                    bytes22[constants[101]] = (byte) constants[4];
                    bytes22[constants[117]] = (byte) constants[103];
                    bytes22[constants[82]] = (byte) constants[4];
                    bytes22[constants[118]] = (byte) constants[101];
                    bytes22[constants[119]] = (byte) constants[4];
                    bytes22[constants[120]] = (byte) constants[29];
                    bytes22[constants[121]] = (byte) constants[4];
                    bytes22[constants[122]] = (byte) constants[30];
                    bytes22[constants[123]] = (byte) constants[4];
                    bytes22[constants[79]] = (byte) constants[94];
                    bytes22[constants[22]] = (byte) constants[4];
                    bytes22[constants[95]] = (byte) constants[106];
                    bytes22[constants[80]] = (byte) constants[4];
                    bytes22[constants[98]] = (byte) constants[102];
                    bytes22[constants[81]] = (byte) constants[4];
                    bytes22[constants[49]] = (byte) constants[89];
                    bytes22[constants[47]] = (byte) constants[4];
                    bytes22[constants[103]] = (byte) constants[47];
                    bytes22[constants[97]] = (byte) constants[4];
                    bytes22[constants[87]] = (byte) constants[89];
                    bytes22[constants[26]] = (byte) constants[4];
                    bytes22[constants[85]] = (byte) constants[43];
                    bytes22[constants[116]] = (byte) constants[4];
                    bytes22[constants[93]] = (byte) constants[43];
                    s18 = StringDecoder.bytesToString(bytes22);
                    // Only Exception subclasses reach this catch. An Error rethrown from the body
                    // passes through the outermost catch as well and ends run.
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(s19, s18));
                }
            }
            catch (Exception ignored) {
                // Catches exceptions from showMenu, the sleep and building the alerts, then
                // resumes with the next pass.
                continue;
            }
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    /**
     * Resets all static state. After this, running is false, so a live run loop stops at its next
     * condition check. Because constants and messages become null, getToken and run would throw
     * NullPointerExceptions until cinitclone is called again. Instance fields such as cachedToken
     * are not touched.
     */
    public static void clears() {
        NetClient5.running = false;
        NetClient5.accepted = false;
        // Any entries collected so far are released; cinitclone later creates a new, empty list.
        NetClient5.messages = null;
        NetClient5.needsFlush = false;
        // Nulling the table means any getToken build or run pass still in progress fails at its
        // next table read.
        NetClient5.constants = null;
    }

}
