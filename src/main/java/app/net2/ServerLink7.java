/*
 * Runs a background loop that keeps connecting to one fixed host and port until a pass succeeds or
 * the running flag is cleared. On each pass, connect sends LoginInfo.request and checks the first
 * reply line against an expected text. If it matches, connect reads a news block into
 * NewsBoard.entries, a delimited line of entries into this class's entries list, and a delimited
 * catalog into Catalog's five parallel arrays, then refreshes the catalog view, game data and main
 * menu. Every host name, charset name, delimiter and message is built at run time from two byte
 * arrays filled from the constants table and joined by StringCodec.decode. The static initializer
 * fills that table and creates the entries list before connect can run, and clears resets all of
 * this shared state.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All working state is static and shared by every caller of connect. An instance carries only the
 * data field, which nothing here writes.
 */
public final class ServerLink7 {

    public byte[] data;
    /**
     * Loop flag read at the top of every connect pass. It is volatile, so a write from another
     * thread, such as clears, reaches the looping thread. connect reassigns it itself only after a
     * catalog has been fully parsed and the views refreshed.
     */
    public static volatile boolean running;
    /**
     * Set on every pass from the server's first reply line. Each pass opens a new connection and
     * clears it first, so every pass sends LoginInfo.request before reading a first reply line.
     */
    public static boolean loggedIn;
    /**
     * Receives the trimmed parts of the entries line on every accepted pass. connect appends to it
     * and never empties it, so passes that fail in the catalog step and are retried add the same
     * parts again. cinitclone creates it and clears sets it to null, so cinitclone must run again
     * before connect is used after clears.
     */
    public static ElementList entries;
    /**
     * Starts false, and while it stays false every pass shows the retry dialog before sleeping.
     * connect sets it right after writing the login request, and only clears resets it. After one
     * request has gone out, later failed passes skip the dialog.
     */
    public static boolean requestSent;
    /**
     * Every array length, array index and byte value used in connect is read from this table. It
     * must be filled before connect runs, which the static initializer and cinitclone ensure.
     * clears sets it to null.
     */
    private static int[] constants;

    static {
        // Runs once when the class is loaded. It passes 176 to Static.regClass and only then fills
        // the table and the entries list, so both exist before any code outside the class can call
        // connect.
        Static.regClass(176);
        // The same call that clears expects to be made again, so a fresh load and a reset leave
        // identical state.
        cinitclone();
    }

    /**
     * connect turns each boolean into 1 or 0 before testing it, so isZero(flag ? 1 : 0) gives the
     * same result as !flag.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Gives the same result as the plain flag once that flag is mapped to 1 or 0. It drives the
     * loop condition and the login check.
     */
    private static boolean isTrue(int value) {
        return value != 0;
    }

    /**
     * A strict less-than comparison. A loop guarded by isLess(index, count) with a count of 0 or
     * less never runs its body, so a negative line count from the server yields an empty body
     * text.
     */
    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    // Fills the lookup table of integer constants used for indices and encoded string bytes.
    private static void initConstants() {
        // A size of 124 covers indices 0 through 123, and constants[123] is the highest entry
        // connect reads. Each entry feeds several strings and indices in connect, so changing one
        // value changes every string or array position built from it.
        final int length = 124;
        constants = new int[length];
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = (0x40 ^ 0x1b) & ~(0x67 ^ 0x3c);
        constants[2] = " ".length();
        constants[3] = (101 + 83 - 34 + 5 ^ (0xee ^ 0xa5) << " ".length()) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (0xa4 ^ 0xb9) << (" ".length() << " ".length()) ^ (7 ^ 0x42);
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0xfa ^ 0xb3 ^ (0x5e ^ 0x4d) << (" ".length() << " ".length());
        constants[9] = (" ".length() << (0x38 ^ 0x3d) ^ (9 ^ 0x18)) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x9e ^ 0x99;
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 3 ^ 0xa;
        constants[15] = (0x78 ^ 0x7f) << "   ".length();
        constants[16] = (0x31 ^ 0x34) << " ".length();
        constants[17] = 161 + 158 - 220 + 102 ^ (0x4e ^ 0x2f) << " ".length();
        constants[18] = 0x5e ^ 0x6d;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0x5e ^ 0x53;
        constants[21] = ((0x7c ^ 0x79) << (" ".length() << (" ".length() << " ".length())) ^ (0x2f ^ 0x78))
                << " ".length();
        constants[22] = 0x83 ^ 0x84 ^ " ".length() << "   ".length();
        constants[23] = (0x7c ^ 0x67) << " ".length();
        constants[24] = 0xf6 ^ 0xb3;
        constants[25] = (9 ^ 4) << "   ".length();
        constants[26] = " ".length() ^ (0x4e ^ 0x5d) << (" ".length() << " ".length());
        constants[27] = 8 ^ 0x6f;
        constants[28] = (46 + 63 - -54 + 8 ^ (0x50 ^ 7) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 6 ^ 0x73;
        constants[30] = 0x19 ^ 0x4a;
        constants[31] = (0x3f ^ 0x38) << (" ".length() << " ".length()) ^ (0xc8 ^ 0xc5);
        constants[32] = (0x2f ^ 0x34 ^ (0x80 ^ 0x89) << " ".length()) << " ".length();
        constants[33] = (0x1e ^ 0x1b) << (" ".length() << (" ".length() << " ".length())) ^ (0xd3 ^ 0x90);
        constants[34] = (8 ^ 0x13 ^ (0x8b ^ 0x84) << " ".length()) << (" ".length() << " ".length());
        constants[35] = (0x40 ^ 0x61) << " ".length() ^ (0x77 ^ 0x20);
        constants[36] = ((0x4b ^ 0x52) << " ".length() ^ (0x1f ^ 0x16)) << " ".length();
        constants[37] = (70 + 50 - 69 + 88 ^ " ".length() << (0x71 ^ 0x76)) << " ".length();
        constants[38] = (0x59 ^ 0x78) << (" ".length() << " ".length()) ^ 84 + 111 - 181 + 133;
        constants[39] = (157 + 197 - 261 + 146 ^ (0x57 ^ 0x34) << " ".length()) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x46 ^ 0x27 ^ (0x1f ^ 0x10) << "   ".length();
        constants[42] = (1 ^ 8) << "   ".length();
        constants[43] = (39 + 64 - 88 + 150 ^ (0x2c ^ 0x39) << "   ".length()) << " ".length();
        constants[44] = 3 ^ 0x18;
        constants[45] = ("   ".length() << ("   ".length() << " ".length()) ^ 176 + 149 - 203 + 77)
                << (" ".length() << " ".length());
        constants[46] = (0x53 ^ 0xa) << " ".length() ^ 174 + 31 - 150 + 120;
        constants[47] = (0x2f ^ 0x36) << " ".length();
        constants[48] = (24 + 108 - 128 + 173 ^ (9 ^ 0x56) << " ".length()) << " ".length();
        constants[49] = 0x26 ^ 0x39;
        constants[50] = 0x9b ^ 0xb0;
        constants[51] = " ".length() << ((0xc4 ^ 0x8d) << " ".length() ^ 119 + 79 - 125 + 78);
        constants[52] = 0x3e ^ 0x1f;
        constants[53] = (0x1d ^ 0xc) << "   ".length() ^ 38 + 107 - 86 + 130;
        constants[54] = (0x11 ^ 0) << " ".length();
        constants[55] = 0x3e ^ 0x7b ^ (0x2f ^ 0x1c) << " ".length();
        constants[56] = (0x4f ^ 0x46) << (" ".length() << " ".length());
        constants[57] = 0x6e ^ 0x4b;
        constants[58] = (0x48 ^ 0x5b) << " ".length();
        constants[59] = 0x18 ^ 0x3f;
        constants[60] = (0x4c ^ 0x49) << "   ".length();
        constants[61] = (0x50 ^ 0x57) << " ".length() ^ (0xa5 ^ 0x82);
        constants[62] = (0x7d ^ 0x68) << " ".length();
        constants[63] = (0xb1 ^ 0xba) << (" ".length() << " ".length());
        constants[64] = 0x55 ^ 0x78;
        constants[65] = (0xd0 ^ 0x93) << " ".length() ^ 18 + 69 - 50 + 150;
        constants[66] = (0x2c ^ 0x3b) << " ".length();
        constants[67] = 0x58 ^ 0x77;
        constants[68] = 103 + 20 - -280 + 102 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x37 ^ 0x56;
        constants[70] = (0x28 ^ 0x31) << (" ".length() << " ".length());
        constants[71] = ((0x76 ^ 0x57) << " ".length() ^ (0xd3 ^ 0xa2)) << " ".length();
        constants[72] = (0xf5 ^ 0xc2 ^ (0x23 ^ 0x2e) << " ".length()) << " ".length();
        constants[73] = 70 + 171 - 140 + 104 ^ (0x83 ^ 0xa2) << (" ".length() << " ".length());
        constants[74] = (121 + 94 - 166 + 88 ^ (0x28 ^ 0x7f) << " ".length()) << " ".length();
        constants[75] = ((0x29 ^ 0x3c) << " ".length() ^ (0x79 ^ 0x6a)) << " ".length();
        constants[76] = 0xf4 ^ 0x99;
        constants[77] = (0x5d ^ 0x1a) << " ".length() ^ 147 + 8 - 21 + 59;
        constants[78] = 0x1b ^ 0x10 ^ "   ".length() << (0x5c ^ 0x59);
        constants[79] = 0xb2 ^ 0x85;
        constants[80] = (5 ^ 0x1e) << (" ".length() << " ".length());
        constants[81] = "   ".length() << "   ".length() ^ (0x22 ^ 0x49);
        constants[82] = 0x7a ^ 0x41 ^ (0xbf ^ 0x8a) << " ".length();
        constants[83] = 0xe5 ^ 0x92;
        constants[84] = 0x8f ^ 0xb6;
        constants[85] = ((0xbc ^ 0xb5) << " ".length() ^ (0x89 ^ 0xb0)) << " ".length();
        constants[86] = (0x3f ^ 0x2a) << " ".length() & ~((0x36 ^ 0x23) << " ".length())
                & ~((0x44 ^ 0x51) & ~(0x2b ^ 0x3e)) ^ (0x4b ^ 0x32);
        constants[87] = 0xc7 ^ 0xa8;
        constants[88] = (0x68 ^ 0x5b) << " ".length() ^ (0x48 ^ 0x7b);
        constants[89] = 87 + 159 - 200 + 181 ^ " ".length() << (0xb3 ^ 0xb4);
        constants[90] = ((0xa4 ^ 0xbb) << " ".length() ^ (9 ^ 0x22)) << (" ".length() << " ".length());
        constants[91] = (0x97 ^ 0xa2) << " ".length();
        constants[92] = 0x43 ^ 0x26;
        constants[93] = (0x34 ^ 0x17) << " ".length() ^ (0xa9 ^ 0xac);
        constants[94] = (0x78 ^ 0x5d) << " ".length() ^ (0x9c ^ 0xa7);
        constants[95] = 0xe ^ 0x4f;
        constants[96] = (5 ^ 0xa) << "   ".length();
        constants[97] = (0xa ^ 1) << "   ".length();
        constants[98] = (0x86 ^ 0x9b) << (" ".length() << " ".length());
        constants[99] = 0xf2 ^ 0x89 ^ (0x27 ^ 0x2e) << " ".length();
        constants[100] = (0x90 ^ 0xad) << " ".length();
        constants[101] = ((0xa8 ^ 0xa5) << " ".length() ^ (0x65 ^ 0x78))
                << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0xfb ^ 0xbc;
        constants[103] = (0x67 ^ 0x7a) << " ".length();
        constants[104] = 0x29 ^ 0x12;
        constants[105] = (0x69 ^ 0x66) << (" ".length() << " ".length());
        constants[106] = (78 + 129 - 200 + 158 ^ (0xa5 ^ 0x84) << (" ".length() << " ".length())) << " ".length();
        constants[107] = (0xdb ^ 0x90 ^ (0xb0 ^ 0xa5) << (" ".length() << " ".length())) << " ".length();
        constants[108] = (0xa4 ^ 0xb7) << (" ".length() << " ".length()) ^ (0xef ^ 0x9c);
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = ((0x42 ^ 7) << " ".length() ^ 79 + 24 - -18 + 34) << (" ".length() << " ".length());
        constants[111] = ((0x2b ^ 8) << " ".length() ^ (0x7f ^ 0x1a)) << " ".length();
        constants[112] = (0x63 ^ 0x4c ^ (4 ^ 1) << " ".length()) << " ".length();
        constants[113] = 0xf3 ^ 0x9e ^ (0x89 ^ 0x9a) << " ".length();
        constants[114] = (0x77 ^ 0x64) << (" ".length() << " ".length());
        constants[115] = 5 + 194 - 189 + 203 ^ (0x3b ^ 0x7a) << " ".length();
        constants[116] = (0x2a ^ 0x1d) << " ".length();
        constants[117] = (0x1b ^ 0x16) << "   ".length() ^ (0x3e ^ 0xf);
        constants[118] = (0x10 ^ 0xd) << (" ".length() << " ".length()) ^ (0x8d ^ 0xa2);
        constants[119] = (0x80 ^ 0x97) << (" ".length() << " ".length());
        constants[120] = 0x68 ^ 0x71 ^ (0x38 ^ 0x29) << (" ".length() << " ".length());
        constants[121] = (0xe ^ 0x21) << " ".length();
        constants[122] = 0xb ^ 0x54;
        constants[123] = "   ".length() << (" ".length() << "   ".length() ^ (0x8e ^ 0x83));
    }

    public ServerLink7() {
        new ElementList();
        "".length();
        new ElementList();
        "".length();
    }

    /**
     * Opens a plain TCP connection and turns every failure into null, including an unknown host, a
     * refused connection or a security check. A caller must test for null before using the result.
     */
    public static Socket getSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Blocks the calling thread for as long as passes keep running, so it belongs on a worker
     * thread. Each pass waits, rebuilds its strings, opens a new socket, logs in and parses the
     * reply. A pass that fails at any point shows a message or stays silent, then the loop tries
     * again. The only way out shown here is the running flag turning false.
     */
    public static void connect() {
        // Checked only between passes. A change to running made during a pass takes effect after
        // that pass, including its socket work and the delay, has finished.
        while (isTrue(running ? 1 : 0)) {
            // Target of break attempt in the connection failure handler. That handler leaves the
            // rest of the pass after showing its message and returns to the loop check.
            attempt: {
                // Covers the delay and all string building. An exception escaping the inner
                // handlers, such as an interrupted sleep, lands in the outer catch, which moves
                // straight on to the next pass with no message.
                try {
                    // The retry dialog appears before the delay on every pass, until a login
                    // request has been written once.
                    if (isZero(requestSent ? 1 : 0)) {
                        GameCanvas.showRetryDialog();
                    }
                    // Waits 3120 milliseconds before every attempt, the first one included. Passes
                    // therefore start at most about once every 3.12 seconds plus connect and read
                    // time. An interrupt here throws InterruptedException into the outer catch,
                    // which continues the loop, so interrupting the thread does not stop it.
                    Thread.sleep(3120L);
                    // Every string in this method is made the same way. First a key array of
                    // length constants[0] is filled, with alternating slots set to constants[1]
                    // and to a varying table entry. Then a payload array is filled the same way,
                    // with its own length per string. Both become strings through
                    // StringCodec.fromBytes, and StringCodec.decode(key, payload) yields the text
                    // actually used.
                    byte[] hostKeyBytes = new byte[constants[0]];
                    hostKeyBytes[constants[1]] = (byte) constants[1];
                    hostKeyBytes[constants[2]] = (byte) constants[3];
                    hostKeyBytes[constants[4]] = (byte) constants[1];
                    hostKeyBytes[constants[5]] = (byte) constants[6];
                    hostKeyBytes[constants[7]] = (byte) constants[1];
                    hostKeyBytes[constants[8]] = (byte) constants[9];
                    hostKeyBytes[constants[10]] = (byte) constants[1];
                    hostKeyBytes[constants[11]] = (byte) constants[12];
                    hostKeyBytes[constants[13]] = (byte) constants[1];
                    hostKeyBytes[constants[14]] = (byte) constants[15];
                    hostKeyBytes[constants[16]] = (byte) constants[1];
                    hostKeyBytes[constants[17]] = (byte) constants[18];
                    hostKeyBytes[constants[19]] = (byte) constants[1];
                    hostKeyBytes[constants[20]] = (byte) constants[18];
                    hostKeyBytes[constants[21]] = (byte) constants[1];
                    hostKeyBytes[constants[22]] = (byte) constants[23];
                    // The host name key. It is rebuilt on every pass, not cached, so the table
                    // must still be filled at this point.
                    String hostKey = StringCodec.fromBytes(hostKeyBytes);
                    // The host name payload is sized by constants[12], a different entry from the
                    // key length, so the payload length is set separately from the key length.
                    byte[] hostBytes = new byte[constants[12]];
                    hostBytes[constants[1]] = (byte) constants[1];
                    hostBytes[constants[2]] = (byte) constants[24];
                    hostBytes[constants[4]] = (byte) constants[1];
                    hostBytes[constants[5]] = (byte) constants[25];
                    hostBytes[constants[7]] = (byte) constants[1];
                    hostBytes[constants[8]] = (byte) constants[26];
                    hostBytes[constants[10]] = (byte) constants[1];
                    hostBytes[constants[11]] = (byte) constants[27];
                    hostBytes[constants[13]] = (byte) constants[1];
                    hostBytes[constants[14]] = (byte) constants[28];
                    hostBytes[constants[16]] = (byte) constants[1];
                    hostBytes[constants[17]] = (byte) constants[29];
                    hostBytes[constants[19]] = (byte) constants[1];
                    hostBytes[constants[20]] = (byte) constants[30];
                    hostBytes[constants[21]] = (byte) constants[1];
                    hostBytes[constants[22]] = (byte) constants[23];
                    hostBytes[constants[0]] = (byte) constants[1];
                    hostBytes[constants[31]] = (byte) constants[15];
                    hostBytes[constants[32]] = (byte) constants[1];
                    hostBytes[constants[33]] = (byte) constants[3];
                    hostBytes[constants[34]] = (byte) constants[1];
                    hostBytes[constants[35]] = (byte) constants[36];
                    hostBytes[constants[37]] = (byte) constants[1];
                    hostBytes[constants[38]] = (byte) constants[39];
                    hostBytes[constants[40]] = (byte) constants[1];
                    hostBytes[constants[41]] = (byte) constants[42];
                    hostBytes[constants[43]] = (byte) constants[1];
                    hostBytes[constants[44]] = (byte) constants[36];
                    hostBytes[constants[45]] = (byte) constants[1];
                    hostBytes[constants[46]] = (byte) constants[47];
                    hostBytes[constants[48]] = (byte) constants[1];
                    hostBytes[constants[49]] = (byte) constants[50];
                    hostBytes[constants[51]] = (byte) constants[1];
                    hostBytes[constants[52]] = (byte) constants[53];
                    hostBytes[constants[54]] = (byte) constants[1];
                    hostBytes[constants[55]] = (byte) constants[28];
                    hostBytes[constants[56]] = (byte) constants[1];
                    hostBytes[constants[57]] = (byte) constants[42];
                    hostBytes[constants[58]] = (byte) constants[1];
                    hostBytes[constants[59]] = (byte) constants[6];
                    hostBytes[constants[60]] = (byte) constants[1];
                    hostBytes[constants[61]] = (byte) constants[36];
                    hostBytes[constants[62]] = (byte) constants[1];
                    hostBytes[constants[50]] = (byte) constants[27];
                    hostBytes[constants[63]] = (byte) constants[1];
                    hostBytes[constants[64]] = (byte) constants[65];
                    hostBytes[constants[66]] = (byte) constants[1];
                    hostBytes[constants[67]] = (byte) constants[65];
                    // The host name is decoded from the key and the payload built above, and is
                    // used only to open this pass's socket.
                    String host = StringCodec.decode(hostKey, StringCodec.fromBytes(hostBytes));
                    // The port comes straight from the table with no decoding step, so it stays
                    // the same on every pass.
                    int port = constants[68];
                    // try-with-resources closes the socket at the end of each pass, on both
                    // success and failure, which is why each pass needs a new connection. If
                    // NetUtil.openSocket returned null, Java would skip the close, and the first
                    // stream call below would throw into the failure handler.
                    try (Socket socket = NetUtil.openSocket(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // The output charset name is built here and the input charset name below,
                        // from byte-for-byte identical key and payload arrays, so both directions
                        // of the stream use the same charset.
                        byte[] outCharsetKeyBytes = new byte[constants[0]];
                        outCharsetKeyBytes[constants[1]] = (byte) constants[1];
                        outCharsetKeyBytes[constants[2]] = (byte) constants[18];
                        outCharsetKeyBytes[constants[4]] = (byte) constants[1];
                        outCharsetKeyBytes[constants[5]] = (byte) constants[69];
                        outCharsetKeyBytes[constants[7]] = (byte) constants[1];
                        outCharsetKeyBytes[constants[8]] = (byte) constants[70];
                        outCharsetKeyBytes[constants[10]] = (byte) constants[1];
                        outCharsetKeyBytes[constants[11]] = (byte) constants[18];
                        outCharsetKeyBytes[constants[13]] = (byte) constants[1];
                        outCharsetKeyBytes[constants[14]] = (byte) constants[12];
                        outCharsetKeyBytes[constants[16]] = (byte) constants[1];
                        outCharsetKeyBytes[constants[17]] = (byte) constants[18];
                        outCharsetKeyBytes[constants[19]] = (byte) constants[1];
                        outCharsetKeyBytes[constants[20]] = (byte) constants[6];
                        outCharsetKeyBytes[constants[21]] = (byte) constants[1];
                        outCharsetKeyBytes[constants[22]] = (byte) constants[71];
                        String outCharsetKey = StringCodec.fromBytes(outCharsetKeyBytes);
                        byte[] outCharsetBytes = new byte[constants[40]];
                        outCharsetBytes[constants[1]] = (byte) constants[1];
                        outCharsetBytes[constants[2]] = (byte) constants[50];
                        outCharsetBytes[constants[4]] = (byte) constants[1];
                        outCharsetBytes[constants[5]] = (byte) constants[72];
                        outCharsetBytes[constants[7]] = (byte) constants[1];
                        outCharsetBytes[constants[8]] = (byte) constants[73];
                        outCharsetBytes[constants[10]] = (byte) constants[1];
                        outCharsetBytes[constants[11]] = (byte) constants[70];
                        outCharsetBytes[constants[13]] = (byte) constants[1];
                        outCharsetBytes[constants[14]] = (byte) constants[74];
                        outCharsetBytes[constants[16]] = (byte) constants[1];
                        outCharsetBytes[constants[17]] = (byte) constants[75];
                        outCharsetBytes[constants[19]] = (byte) constants[1];
                        outCharsetBytes[constants[20]] = (byte) constants[15];
                        outCharsetBytes[constants[21]] = (byte) constants[1];
                        outCharsetBytes[constants[22]] = (byte) constants[76];
                        outCharsetBytes[constants[0]] = (byte) constants[1];
                        outCharsetBytes[constants[31]] = (byte) constants[77];
                        outCharsetBytes[constants[32]] = (byte) constants[1];
                        outCharsetBytes[constants[33]] = (byte) constants[53];
                        outCharsetBytes[constants[34]] = (byte) constants[1];
                        outCharsetBytes[constants[35]] = (byte) constants[78];
                        outCharsetBytes[constants[37]] = (byte) constants[1];
                        outCharsetBytes[constants[38]] = (byte) constants[65];
                        // If the decoded charset name is not supported, OutputStreamWriter throws
                        // UnsupportedEncodingException, which goes to the failure handler. The
                        // autoflush flag comes from constants[2]. The login line written by
                        // println reaches the socket without an explicit flush only when that flag
                        // is set, and the blocking readLine below relies on the line having been
                        // sent.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                StringCodec.decode(outCharsetKey, StringCodec.fromBytes(outCharsetBytes))), constants[2] != 0);
                        InputStream inputStream = socket.getInputStream();
                        byte[] inCharsetKeyBytes = new byte[constants[0]];
                        inCharsetKeyBytes[constants[1]] = (byte) constants[1];
                        inCharsetKeyBytes[constants[2]] = (byte) constants[18];
                        inCharsetKeyBytes[constants[4]] = (byte) constants[1];
                        inCharsetKeyBytes[constants[5]] = (byte) constants[69];
                        inCharsetKeyBytes[constants[7]] = (byte) constants[1];
                        inCharsetKeyBytes[constants[8]] = (byte) constants[70];
                        inCharsetKeyBytes[constants[10]] = (byte) constants[1];
                        inCharsetKeyBytes[constants[11]] = (byte) constants[18];
                        inCharsetKeyBytes[constants[13]] = (byte) constants[1];
                        inCharsetKeyBytes[constants[14]] = (byte) constants[12];
                        inCharsetKeyBytes[constants[16]] = (byte) constants[1];
                        inCharsetKeyBytes[constants[17]] = (byte) constants[18];
                        inCharsetKeyBytes[constants[19]] = (byte) constants[1];
                        inCharsetKeyBytes[constants[20]] = (byte) constants[6];
                        inCharsetKeyBytes[constants[21]] = (byte) constants[1];
                        inCharsetKeyBytes[constants[22]] = (byte) constants[71];
                        String inCharsetKey = StringCodec.fromBytes(inCharsetKeyBytes);
                        byte[] inCharsetBytes = new byte[constants[40]];
                        inCharsetBytes[constants[1]] = (byte) constants[1];
                        inCharsetBytes[constants[2]] = (byte) constants[50];
                        inCharsetBytes[constants[4]] = (byte) constants[1];
                        inCharsetBytes[constants[5]] = (byte) constants[72];
                        inCharsetBytes[constants[7]] = (byte) constants[1];
                        inCharsetBytes[constants[8]] = (byte) constants[73];
                        inCharsetBytes[constants[10]] = (byte) constants[1];
                        inCharsetBytes[constants[11]] = (byte) constants[70];
                        inCharsetBytes[constants[13]] = (byte) constants[1];
                        inCharsetBytes[constants[14]] = (byte) constants[74];
                        inCharsetBytes[constants[16]] = (byte) constants[1];
                        inCharsetBytes[constants[17]] = (byte) constants[75];
                        inCharsetBytes[constants[19]] = (byte) constants[1];
                        inCharsetBytes[constants[20]] = (byte) constants[15];
                        inCharsetBytes[constants[21]] = (byte) constants[1];
                        inCharsetBytes[constants[22]] = (byte) constants[76];
                        inCharsetBytes[constants[0]] = (byte) constants[1];
                        inCharsetBytes[constants[31]] = (byte) constants[77];
                        inCharsetBytes[constants[32]] = (byte) constants[1];
                        inCharsetBytes[constants[33]] = (byte) constants[53];
                        inCharsetBytes[constants[34]] = (byte) constants[1];
                        inCharsetBytes[constants[35]] = (byte) constants[78];
                        inCharsetBytes[constants[37]] = (byte) constants[1];
                        inCharsetBytes[constants[38]] = (byte) constants[65];
                        // BufferedReader reads whole lines. From here on, the reply is consumed
                        // strictly in order: status, header, line count, body lines, footer,
                        // catalog line, entries line.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StringCodec.decode(inCharsetKey, StringCodec.fromBytes(inCharsetBytes))));
                        // The login request is sent only while not logged in. Each pass uses a new
                        // connection, so the login state is cleared and the request is sent again.
                        loggedIn = false;
                        if (isZero(loggedIn ? 1 : 0)) {
                            writer.println(LoginInfo.request);
                            // Uses the same table entry as the autoflush flag above. Once written,
                            // the value persists across passes because nothing in connect resets
                            // it.
                            requestSent = constants[2] != 0;
                        }
                        // If the server closes the stream before sending a line, readLine returns
                        // null, the trim call throws NullPointerException, and the failure handler
                        // runs. Trimming removes leading and trailing whitespace, including a
                        // stray carriage return, before the comparison.
                        String response = reader.readLine().trim();
                        // Key for the expected status text. Its bytes differ from the host and
                        // charset keys, so each decoded string has its own key.
                        byte[] expectedKeyBytes = new byte[constants[0]];
                        expectedKeyBytes[constants[1]] = (byte) constants[1];
                        expectedKeyBytes[constants[2]] = (byte) constants[23];
                        expectedKeyBytes[constants[4]] = (byte) constants[1];
                        expectedKeyBytes[constants[5]] = (byte) constants[9];
                        expectedKeyBytes[constants[7]] = (byte) constants[1];
                        expectedKeyBytes[constants[8]] = (byte) constants[15];
                        expectedKeyBytes[constants[10]] = (byte) constants[1];
                        expectedKeyBytes[constants[11]] = (byte) constants[23];
                        expectedKeyBytes[constants[13]] = (byte) constants[1];
                        expectedKeyBytes[constants[14]] = (byte) constants[9];
                        expectedKeyBytes[constants[16]] = (byte) constants[1];
                        expectedKeyBytes[constants[17]] = (byte) constants[47];
                        expectedKeyBytes[constants[19]] = (byte) constants[1];
                        expectedKeyBytes[constants[20]] = (byte) constants[79];
                        expectedKeyBytes[constants[21]] = (byte) constants[1];
                        expectedKeyBytes[constants[22]] = (byte) constants[18];
                        String expectedKey = StringCodec.fromBytes(expectedKeyBytes);
                        byte[] expectedBytes = new byte[constants[40]];
                        expectedBytes[constants[1]] = (byte) constants[1];
                        expectedBytes[constants[2]] = (byte) constants[80];
                        expectedBytes[constants[4]] = (byte) constants[1];
                        expectedBytes[constants[5]] = (byte) constants[42];
                        expectedBytes[constants[7]] = (byte) constants[1];
                        expectedBytes[constants[8]] = (byte) constants[81];
                        expectedBytes[constants[10]] = (byte) constants[1];
                        expectedBytes[constants[11]] = (byte) constants[26];
                        expectedBytes[constants[13]] = (byte) constants[1];
                        expectedBytes[constants[14]] = (byte) constants[81];
                        expectedBytes[constants[16]] = (byte) constants[1];
                        expectedBytes[constants[17]] = (byte) constants[29];
                        expectedBytes[constants[19]] = (byte) constants[1];
                        expectedBytes[constants[20]] = (byte) constants[72];
                        expectedBytes[constants[21]] = (byte) constants[1];
                        expectedBytes[constants[22]] = (byte) constants[82];
                        expectedBytes[constants[0]] = (byte) constants[1];
                        expectedBytes[constants[31]] = (byte) constants[77];
                        expectedBytes[constants[32]] = (byte) constants[1];
                        expectedBytes[constants[33]] = (byte) constants[83];
                        expectedBytes[constants[34]] = (byte) constants[1];
                        expectedBytes[constants[35]] = (byte) constants[27];
                        expectedBytes[constants[37]] = (byte) constants[1];
                        expectedBytes[constants[38]] = (byte) constants[65];
                        // The check is exact and case sensitive, on the trimmed line only. Any
                        // other reply, even one with extra text inside, sets loggedIn to false and
                        // takes the else branch, which shows the next reply line.
                        loggedIn = response.equals(StringCodec.decode(expectedKey, StringCodec.fromBytes(expectedBytes)));
                        if (isTrue(loggedIn ? 1 : 0)) {
                            // The header is stored exactly as read, without trimming, and may be
                            // null if the stream ends here.
                            String header = reader.readLine();
                            // The count line is parsed without trimming, so a value with
                            // surrounding spaces such as " 3" throws NumberFormatException. A
                            // missing line also throws, and both cases go to the failure handler
                            // before anything is added to NewsBoard.
                            int lineCount = Integer.parseInt(reader.readLine());
                            // All body lines are collected into one buffer, so NewsBoard receives
                            // the whole body as a single element.
                            StringBuffer body = new StringBuffer();
                            int lineIndex = constants[1];
                            while (isLess(lineIndex, lineCount)) {
                                // StringBuffer.append returns the same buffer, so bodyLine and
                                // body are one object and the separator lands right after each
                                // line. If the stream ends early, readLine gives null and append
                                // adds the four characters "null" rather than failing. For
                                // example, a count of 2 and lines "a" and "b" give "a", separator,
                                // "b", separator.
                                StringBuffer bodyLine = body.append(reader.readLine());
                                byte[] separatorKeyBytes = new byte[constants[0]];
                                separatorKeyBytes[constants[1]] = (byte) constants[1];
                                separatorKeyBytes[constants[2]] = (byte) constants[12];
                                separatorKeyBytes[constants[4]] = (byte) constants[1];
                                separatorKeyBytes[constants[5]] = (byte) constants[6];
                                separatorKeyBytes[constants[7]] = (byte) constants[1];
                                separatorKeyBytes[constants[8]] = (byte) constants[9];
                                separatorKeyBytes[constants[10]] = (byte) constants[1];
                                separatorKeyBytes[constants[11]] = (byte) constants[69];
                                separatorKeyBytes[constants[13]] = (byte) constants[1];
                                separatorKeyBytes[constants[14]] = (byte) constants[3];
                                separatorKeyBytes[constants[16]] = (byte) constants[1];
                                separatorKeyBytes[constants[17]] = (byte) constants[79];
                                separatorKeyBytes[constants[19]] = (byte) constants[1];
                                separatorKeyBytes[constants[20]] = (byte) constants[6];
                                separatorKeyBytes[constants[21]] = (byte) constants[1];
                                separatorKeyBytes[constants[22]] = (byte) constants[84];
                                // The separator key and payload are rebuilt and decoded on each
                                // iteration, so a body with many lines does this work once per
                                // line.
                                String separatorKey = StringCodec.fromBytes(separatorKeyBytes);
                                byte[] separatorBytes = new byte[constants[40]];
                                separatorBytes[constants[1]] = (byte) constants[1];
                                separatorBytes[constants[2]] = (byte) constants[25];
                                separatorBytes[constants[4]] = (byte) constants[1];
                                separatorBytes[constants[5]] = (byte) constants[85];
                                separatorBytes[constants[7]] = (byte) constants[1];
                                separatorBytes[constants[8]] = (byte) constants[70];
                                separatorBytes[constants[10]] = (byte) constants[1];
                                separatorBytes[constants[11]] = (byte) constants[86];
                                separatorBytes[constants[13]] = (byte) constants[1];
                                separatorBytes[constants[14]] = (byte) constants[79];
                                separatorBytes[constants[16]] = (byte) constants[1];
                                separatorBytes[constants[17]] = (byte) constants[87];
                                separatorBytes[constants[19]] = (byte) constants[1];
                                separatorBytes[constants[20]] = (byte) constants[76];
                                separatorBytes[constants[21]] = (byte) constants[1];
                                separatorBytes[constants[22]] = (byte) constants[28];
                                separatorBytes[constants[0]] = (byte) constants[1];
                                separatorBytes[constants[31]] = (byte) constants[74];
                                separatorBytes[constants[32]] = (byte) constants[1];
                                separatorBytes[constants[33]] = (byte) constants[47];
                                separatorBytes[constants[34]] = (byte) constants[1];
                                separatorBytes[constants[35]] = (byte) constants[88];
                                separatorBytes[constants[37]] = (byte) constants[1];
                                separatorBytes[constants[38]] = (byte) constants[65];
                                // The separator is appended after every line, including the last,
                                // so a non-empty body always ends with one.
                                bodyLine.append(StringCodec.decode(separatorKey, StringCodec.fromBytes(separatorBytes)));
                                "".length();
                                // Counts lines read, not lines that held text. A count of 0 reads
                                // nothing and leaves the body empty.
                                lineIndex++;
                                "".length();
                                if (-" ".length() > "   ".length()) {
                                    return;
                                }
                            }
                            // The footer line follows the body lines directly, so a count smaller
                            // than the number of lines actually sent would make a body line be
                            // read as the footer.
                            String footer = reader.readLine();
                            // Three elements are added in a fixed order: header, body and footer.
                            // Code reading NewsBoard.entries by position depends on that order.
                            // Nothing here clears the list, so each accepted pass adds three more.
                            NewsBoard.entries.addElement(header);
                            NewsBoard.entries.addElement(body.toString());
                            NewsBoard.entries.addElement(footer);
                            // The catalog line comes before the entries line on the wire, but it
                            // is parsed after the entries. Both lines are read now, so an entries
                            // failure never leaves the catalog line unread on a stream that is
                            // still in use.
                            String catalogLine = reader.readLine();
                            String entriesLine = reader.readLine();
                            // The delimiter key and payload here match, byte for byte, the item
                            // delimiter arrays built later, so the entries line and the catalog
                            // line are split on the same text.
                            byte[] delimiterKeyBytes = new byte[constants[0]];
                            delimiterKeyBytes[constants[1]] = (byte) constants[1];
                            delimiterKeyBytes[constants[2]] = (byte) constants[70];
                            delimiterKeyBytes[constants[4]] = (byte) constants[1];
                            delimiterKeyBytes[constants[5]] = (byte) constants[12];
                            delimiterKeyBytes[constants[7]] = (byte) constants[1];
                            delimiterKeyBytes[constants[8]] = (byte) constants[18];
                            delimiterKeyBytes[constants[10]] = (byte) constants[1];
                            delimiterKeyBytes[constants[11]] = (byte) constants[53];
                            delimiterKeyBytes[constants[13]] = (byte) constants[1];
                            delimiterKeyBytes[constants[14]] = (byte) constants[12];
                            delimiterKeyBytes[constants[16]] = (byte) constants[1];
                            delimiterKeyBytes[constants[17]] = (byte) constants[47];
                            delimiterKeyBytes[constants[19]] = (byte) constants[1];
                            delimiterKeyBytes[constants[20]] = (byte) constants[89];
                            delimiterKeyBytes[constants[21]] = (byte) constants[1];
                            delimiterKeyBytes[constants[22]] = (byte) constants[3];
                            String delimiterKey = StringCodec.fromBytes(delimiterKeyBytes);
                            byte[] delimiterBytes = new byte[constants[40]];
                            delimiterBytes[constants[1]] = (byte) constants[1];
                            delimiterBytes[constants[2]] = (byte) constants[18];
                            delimiterBytes[constants[4]] = (byte) constants[1];
                            delimiterBytes[constants[5]] = (byte) constants[80];
                            delimiterBytes[constants[7]] = (byte) constants[1];
                            delimiterBytes[constants[8]] = (byte) constants[75];
                            delimiterBytes[constants[10]] = (byte) constants[1];
                            delimiterBytes[constants[11]] = (byte) constants[28];
                            delimiterBytes[constants[13]] = (byte) constants[1];
                            delimiterBytes[constants[14]] = (byte) constants[90];
                            delimiterBytes[constants[16]] = (byte) constants[1];
                            delimiterBytes[constants[17]] = (byte) constants[18];
                            delimiterBytes[constants[19]] = (byte) constants[1];
                            delimiterBytes[constants[20]] = (byte) constants[30];
                            delimiterBytes[constants[21]] = (byte) constants[1];
                            delimiterBytes[constants[22]] = (byte) constants[91];
                            delimiterBytes[constants[0]] = (byte) constants[1];
                            delimiterBytes[constants[31]] = (byte) constants[53];
                            delimiterBytes[constants[32]] = (byte) constants[1];
                            delimiterBytes[constants[33]] = (byte) constants[25];
                            delimiterBytes[constants[34]] = (byte) constants[1];
                            delimiterBytes[constants[35]] = (byte) constants[27];
                            delimiterBytes[constants[37]] = (byte) constants[1];
                            delimiterBytes[constants[38]] = (byte) constants[65];
                            // Each part is trimmed before it is stored, so padding around the
                            // delimiter does not reach the list.
                            String[] entryParts = TextUtil.split(entriesLine, StringCodec.decode(delimiterKey, StringCodec.fromBytes(delimiterBytes)));
                            int entryIndex = constants[1];
                            while (isLess(entryIndex, entryParts.length)) {
                                // Appends to this class's entries list, not to NewsBoard. If
                                // clears has set the list to null, this call throws and the
                                // failure handler runs.
                                entries.addElement(entryParts[entryIndex].trim());
                                entryIndex++;
                                "".length();
                                if (" ".length() <= 0) {
                                    return;
                                }
                            }
                            // Cleared before the catalog is parsed, so it stays null even when the
                            // catalog step fails and the pass is retried.
                            GameCanvas.pendingScreen = null;
                            // Target of break catalog. A catalog failure shows its message and
                            // skips the refresh calls and the running update. running then keeps
                            // its value, so the loop makes another full attempt that adds the news
                            // and entries again.
                            catalog: {
                                // Catches any exception from splitting, parsing or the refresh
                                // calls. Those failures show their own message instead of the
                                // connection failure text and do not end the pass early in the
                                // outer sense.
                                try {
                                    byte[] itemDelimiterKeyBytes = new byte[constants[0]];
                                    itemDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                    itemDelimiterKeyBytes[constants[2]] = (byte) constants[70];
                                    itemDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                                    itemDelimiterKeyBytes[constants[5]] = (byte) constants[12];
                                    itemDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                    itemDelimiterKeyBytes[constants[8]] = (byte) constants[18];
                                    itemDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                                    itemDelimiterKeyBytes[constants[11]] = (byte) constants[53];
                                    itemDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                                    itemDelimiterKeyBytes[constants[14]] = (byte) constants[12];
                                    itemDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                                    itemDelimiterKeyBytes[constants[17]] = (byte) constants[47];
                                    itemDelimiterKeyBytes[constants[19]] = (byte) constants[1];
                                    itemDelimiterKeyBytes[constants[20]] = (byte) constants[89];
                                    itemDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                    itemDelimiterKeyBytes[constants[22]] = (byte) constants[3];
                                    String itemDelimiterKey = StringCodec.fromBytes(itemDelimiterKeyBytes);
                                    byte[] itemDelimiterBytes = new byte[constants[40]];
                                    itemDelimiterBytes[constants[1]] = (byte) constants[1];
                                    itemDelimiterBytes[constants[2]] = (byte) constants[18];
                                    itemDelimiterBytes[constants[4]] = (byte) constants[1];
                                    itemDelimiterBytes[constants[5]] = (byte) constants[80];
                                    itemDelimiterBytes[constants[7]] = (byte) constants[1];
                                    itemDelimiterBytes[constants[8]] = (byte) constants[75];
                                    itemDelimiterBytes[constants[10]] = (byte) constants[1];
                                    itemDelimiterBytes[constants[11]] = (byte) constants[28];
                                    itemDelimiterBytes[constants[13]] = (byte) constants[1];
                                    itemDelimiterBytes[constants[14]] = (byte) constants[90];
                                    itemDelimiterBytes[constants[16]] = (byte) constants[1];
                                    itemDelimiterBytes[constants[17]] = (byte) constants[18];
                                    itemDelimiterBytes[constants[19]] = (byte) constants[1];
                                    itemDelimiterBytes[constants[20]] = (byte) constants[30];
                                    itemDelimiterBytes[constants[21]] = (byte) constants[1];
                                    itemDelimiterBytes[constants[22]] = (byte) constants[91];
                                    itemDelimiterBytes[constants[0]] = (byte) constants[1];
                                    itemDelimiterBytes[constants[31]] = (byte) constants[53];
                                    itemDelimiterBytes[constants[32]] = (byte) constants[1];
                                    itemDelimiterBytes[constants[33]] = (byte) constants[25];
                                    itemDelimiterBytes[constants[34]] = (byte) constants[1];
                                    itemDelimiterBytes[constants[35]] = (byte) constants[27];
                                    itemDelimiterBytes[constants[37]] = (byte) constants[1];
                                    itemDelimiterBytes[constants[38]] = (byte) constants[65];
                                    // Each item of the catalog line becomes one index across the
                                    // parallel arrays below, in the order the server sent them.
                                    String[] items = TextUtil.split(catalogLine, StringCodec.decode(itemDelimiterKey, StringCodec.fromBytes(itemDelimiterBytes)));
                                    // All five arrays are replaced with new ones of the item count
                                    // before any item is parsed. If an item fails midway, the
                                    // arrays stay partly filled, with null names and zero numbers
                                    // after the failing index, and Catalog.update is not called
                                    // for them.
                                    Catalog.names = new String[items.length];
                                    Catalog.descriptions = new String[items.length];
                                    Catalog.prices = new short[items.length];
                                    Catalog.types = new byte[items.length];
                                    Catalog.order = new int[items.length];
                                    int itemIndex = constants[1];
                                    // Parses items one at a time in order, so the first bad item
                                    // stops the loop and no later item is read.
                                    while (isLess(itemIndex, items.length)) {
                                        // The item is trimmed before its fields are split, so a
                                        // space after the item delimiter does not become part of
                                        // the first field.
                                        String item = items[itemIndex].trim();
                                        byte[] fieldDelimiterKeyBytes = new byte[constants[0]];
                                        fieldDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[2]] = (byte) constants[92];
                                        fieldDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[5]] = (byte) constants[79];
                                        fieldDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[8]] = (byte) constants[69];
                                        fieldDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[11]] = (byte) constants[89];
                                        fieldDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[14]] = (byte) constants[12];
                                        fieldDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[17]] = (byte) constants[79];
                                        fieldDelimiterKeyBytes[constants[19]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[20]] = (byte) constants[15];
                                        fieldDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[22]] = (byte) constants[23];
                                        String fieldDelimiterKey = StringCodec.fromBytes(fieldDelimiterKeyBytes);
                                        byte[] fieldDelimiterBytes = new byte[constants[40]];
                                        fieldDelimiterBytes[constants[1]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[2]] = (byte) constants[3];
                                        fieldDelimiterBytes[constants[4]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[5]] = (byte) constants[93];
                                        fieldDelimiterBytes[constants[7]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[8]] = (byte) constants[42];
                                        fieldDelimiterBytes[constants[10]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[11]] = (byte) constants[23];
                                        fieldDelimiterBytes[constants[13]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[14]] = (byte) constants[12];
                                        fieldDelimiterBytes[constants[16]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[17]] = (byte) constants[18];
                                        fieldDelimiterBytes[constants[19]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[20]] = (byte) constants[94];
                                        fieldDelimiterBytes[constants[21]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[22]] = (byte) constants[95];
                                        fieldDelimiterBytes[constants[0]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[31]] = (byte) constants[96];
                                        fieldDelimiterBytes[constants[32]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[33]] = (byte) constants[77];
                                        fieldDelimiterBytes[constants[34]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[35]] = (byte) constants[12];
                                        fieldDelimiterBytes[constants[37]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[38]] = (byte) constants[65];
                                        // The field delimiter is rebuilt and decoded for every
                                        // item. Four fields are read from it at the positions held
                                        // in constants[1], constants[2], constants[4] and
                                        // constants[5]. An item with too few fields throws
                                        // ArrayIndexOutOfBoundsException into the catalog handler,
                                        // and extra fields are ignored.
                                        String[] fields = TextUtil.split(item, StringCodec.decode(fieldDelimiterKey, StringCodec.fromBytes(fieldDelimiterBytes)));
                                        Catalog.names[itemIndex] = fields[constants[1]];
                                        Catalog.descriptions[itemIndex] = fields[constants[2]];
                                        // Short.parseShort accepts only -32768 through 32767 with
                                        // no surrounding spaces. For example, "40000" or "12 "
                                        // throws NumberFormatException and the catalog step fails.
                                        Catalog.prices[itemIndex] = Short.parseShort(fields[constants[4]]);
                                        // Byte.parseByte accepts only -128 through 127. For
                                        // example, "200" fails, so type values above 127 cannot be
                                        // sent in this field.
                                        Catalog.types[itemIndex] = Byte.parseByte(fields[constants[5]]);
                                        // The order array starts as the identity mapping. With
                                        // three items it holds 0, 1 and 2 before Catalog.update
                                        // runs.
                                        Catalog.order[itemIndex] = itemIndex;
                                        itemIndex++;
                                        "".length();
                                        if (" ".length() << " ".length() >= "   ".length()) {
                                            return;
                                        }
                                    }
                                    // Runs only after every item has parsed. The calls go in this
                                    // order: catalog data first, then its view, then game data,
                                    // then the main menu, each after the data it may read has been
                                    // filled. An exception from any of them also goes to the
                                    // catalog handler.
                                    Catalog.update();
                                    CatalogView.refresh();
                                    GameCanvas.reloadData();
                                    GameCanvas.mainMenu.rebuild();
                                    // Reached only when the whole catalog and all four refresh
                                    // calls have succeeded. The new value is read at the next loop
                                    // check.
                                    running = constants[1] != 0;
                                } catch (Exception catalogError) {
                                    // Key for the catalog error message. It is built only when
                                    // this handler runs, never on a successful pass.
                                    byte[] errorKeyBytes = new byte[constants[0]];
                                    errorKeyBytes[constants[1]] = (byte) constants[1];
                                    errorKeyBytes[constants[2]] = (byte) constants[18];
                                    errorKeyBytes[constants[4]] = (byte) constants[1];
                                    errorKeyBytes[constants[5]] = (byte) constants[47];
                                    errorKeyBytes[constants[7]] = (byte) constants[1];
                                    errorKeyBytes[constants[8]] = (byte) constants[69];
                                    errorKeyBytes[constants[10]] = (byte) constants[1];
                                    errorKeyBytes[constants[11]] = (byte) constants[47];
                                    errorKeyBytes[constants[13]] = (byte) constants[1];
                                    errorKeyBytes[constants[14]] = (byte) constants[71];
                                    errorKeyBytes[constants[16]] = (byte) constants[1];
                                    errorKeyBytes[constants[17]] = (byte) constants[23];
                                    errorKeyBytes[constants[19]] = (byte) constants[1];
                                    errorKeyBytes[constants[20]] = (byte) constants[3];
                                    errorKeyBytes[constants[21]] = (byte) constants[1];
                                    errorKeyBytes[constants[22]] = (byte) constants[18];
                                    String errorKey = StringCodec.fromBytes(errorKeyBytes);
                                    byte[] errorBytes = new byte[constants[97]];
                                    errorBytes[constants[1]] = (byte) constants[1];
                                    errorBytes[constants[2]] = (byte) constants[50];
                                    errorBytes[constants[4]] = (byte) constants[1];
                                    errorBytes[constants[5]] = (byte) constants[98];
                                    errorBytes[constants[7]] = (byte) constants[1];
                                    errorBytes[constants[8]] = (byte) constants[36];
                                    errorBytes[constants[10]] = (byte) constants[1];
                                    errorBytes[constants[11]] = (byte) constants[99];
                                    errorBytes[constants[13]] = (byte) constants[1];
                                    errorBytes[constants[14]] = (byte) constants[80];
                                    errorBytes[constants[16]] = (byte) constants[1];
                                    errorBytes[constants[17]] = (byte) constants[73];
                                    errorBytes[constants[19]] = (byte) constants[1];
                                    errorBytes[constants[20]] = (byte) constants[9];
                                    errorBytes[constants[21]] = (byte) constants[1];
                                    errorBytes[constants[22]] = (byte) constants[39];
                                    errorBytes[constants[0]] = (byte) constants[1];
                                    errorBytes[constants[31]] = (byte) constants[100];
                                    errorBytes[constants[32]] = (byte) constants[1];
                                    errorBytes[constants[33]] = (byte) constants[6];
                                    errorBytes[constants[34]] = (byte) constants[1];
                                    errorBytes[constants[35]] = (byte) constants[26];
                                    errorBytes[constants[37]] = (byte) constants[1];
                                    errorBytes[constants[38]] = (byte) constants[75];
                                    errorBytes[constants[40]] = (byte) constants[1];
                                    errorBytes[constants[41]] = (byte) constants[95];
                                    errorBytes[constants[43]] = (byte) constants[1];
                                    errorBytes[constants[44]] = (byte) constants[101];
                                    errorBytes[constants[45]] = (byte) constants[1];
                                    errorBytes[constants[46]] = (byte) constants[81];
                                    errorBytes[constants[48]] = (byte) constants[1];
                                    errorBytes[constants[49]] = (byte) constants[36];
                                    errorBytes[constants[51]] = (byte) constants[1];
                                    errorBytes[constants[52]] = (byte) constants[72];
                                    errorBytes[constants[54]] = (byte) constants[1];
                                    errorBytes[constants[55]] = (byte) constants[50];
                                    errorBytes[constants[56]] = (byte) constants[1];
                                    errorBytes[constants[57]] = (byte) constants[79];
                                    errorBytes[constants[58]] = (byte) constants[1];
                                    errorBytes[constants[59]] = (byte) constants[92];
                                    errorBytes[constants[60]] = (byte) constants[1];
                                    errorBytes[constants[61]] = (byte) constants[76];
                                    errorBytes[constants[62]] = (byte) constants[1];
                                    errorBytes[constants[50]] = (byte) constants[78];
                                    errorBytes[constants[63]] = (byte) constants[1];
                                    errorBytes[constants[64]] = (byte) constants[25];
                                    errorBytes[constants[66]] = (byte) constants[1];
                                    errorBytes[constants[67]] = (byte) constants[86];
                                    errorBytes[constants[12]] = (byte) constants[1];
                                    errorBytes[constants[6]] = (byte) constants[97];
                                    errorBytes[constants[47]] = (byte) constants[1];
                                    errorBytes[constants[18]] = (byte) constants[102];
                                    errorBytes[constants[3]] = (byte) constants[1];
                                    errorBytes[constants[53]] = (byte) constants[3];
                                    errorBytes[constants[23]] = (byte) constants[1];
                                    errorBytes[constants[79]] = (byte) constants[91];
                                    errorBytes[constants[15]] = (byte) constants[1];
                                    errorBytes[constants[84]] = (byte) constants[25];
                                    errorBytes[constants[103]] = (byte) constants[1];
                                    errorBytes[constants[104]] = (byte) constants[36];
                                    errorBytes[constants[105]] = (byte) constants[1];
                                    errorBytes[constants[65]] = (byte) constants[106];
                                    errorBytes[constants[107]] = (byte) constants[1];
                                    errorBytes[constants[108]] = (byte) constants[94];
                                    errorBytes[constants[109]] = (byte) constants[1];
                                    errorBytes[constants[95]] = (byte) constants[96];
                                    errorBytes[constants[106]] = (byte) constants[1];
                                    errorBytes[constants[93]] = (byte) constants[9];
                                    errorBytes[constants[110]] = (byte) constants[1];
                                    errorBytes[constants[24]] = (byte) constants[94];
                                    errorBytes[constants[111]] = (byte) constants[1];
                                    errorBytes[constants[102]] = (byte) constants[87];
                                    errorBytes[constants[42]] = (byte) constants[1];
                                    errorBytes[constants[73]] = (byte) constants[67];
                                    errorBytes[constants[112]] = (byte) constants[1];
                                    errorBytes[constants[113]] = (byte) constants[73];
                                    errorBytes[constants[114]] = (byte) constants[1];
                                    errorBytes[constants[26]] = (byte) constants[95];
                                    errorBytes[constants[74]] = (byte) constants[1];
                                    errorBytes[constants[77]] = (byte) constants[15];
                                    errorBytes[constants[28]] = (byte) constants[1];
                                    errorBytes[constants[82]] = (byte) constants[47];
                                    errorBytes[constants[39]] = (byte) constants[1];
                                    errorBytes[constants[30]] = (byte) constants[80];
                                    errorBytes[constants[90]] = (byte) constants[1];
                                    errorBytes[constants[88]] = (byte) constants[88];
                                    errorBytes[constants[85]] = (byte) constants[1];
                                    errorBytes[constants[115]] = (byte) constants[65];
                                    // The decoded catalog error text. It is shown once per failing
                                    // pass, so a server that keeps sending a bad catalog brings
                                    // this message back after every delay.
                                    GameCanvas.showMessage(StringCodec.decode(errorKey, StringCodec.fromBytes(errorBytes)));
                                    // Leaves only the catalog block. Control continues to the end
                                    // of the socket block, which closes the connection, and the
                                    // loop continues.
                                    break catalog;
                                }
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            "".length();
                            if ((((0x98 ^ 0xb7) << " ".length() ^ (0x21 ^ 0x6c)) & (19 + 117 - 33 + 88
                                    ^ (0x82 ^ 0xa9) << (" ".length() << " ".length()) ^ -" ".length()))
                                    == " ".length() << " ".length()) {
                                return;
                            }
                        } else {
                            // On a rejected status the next reply line is shown as the message and
                            // the pass ends normally. running is unchanged, so the loop retries
                            // after the usual delay.
                            GameCanvas.showMessage(reader.readLine());
                        }
                    } catch (Exception connectionError) {
                        connectionError.printStackTrace();
                        byte[] failKeyBytes = new byte[constants[0]];
                        failKeyBytes[constants[1]] = (byte) constants[1];
                        failKeyBytes[constants[2]] = (byte) constants[84];
                        failKeyBytes[constants[4]] = (byte) constants[1];
                        failKeyBytes[constants[5]] = (byte) constants[47];
                        failKeyBytes[constants[7]] = (byte) constants[1];
                        failKeyBytes[constants[8]] = (byte) constants[3];
                        failKeyBytes[constants[10]] = (byte) constants[1];
                        failKeyBytes[constants[11]] = (byte) constants[71];
                        failKeyBytes[constants[13]] = (byte) constants[1];
                        failKeyBytes[constants[14]] = (byte) constants[89];
                        failKeyBytes[constants[16]] = (byte) constants[1];
                        failKeyBytes[constants[17]] = (byte) constants[69];
                        failKeyBytes[constants[19]] = (byte) constants[1];
                        failKeyBytes[constants[20]] = (byte) constants[53];
                        failKeyBytes[constants[21]] = (byte) constants[1];
                        failKeyBytes[constants[22]] = (byte) constants[84];
                        String failKey = StringCodec.fromBytes(failKeyBytes);
                        // The failure message payload is sized by constants[101], the longest of
                        // the arrays built here, and is filled index by index from the table like
                        // the others.
                        byte[] failBytes = new byte[constants[101]];
                        failBytes[constants[1]] = (byte) constants[1];
                        failBytes[constants[2]] = (byte) constants[25];
                        failBytes[constants[4]] = (byte) constants[1];
                        failBytes[constants[5]] = (byte) constants[98];
                        failBytes[constants[7]] = (byte) constants[1];
                        failBytes[constants[8]] = (byte) constants[101];
                        failBytes[constants[10]] = (byte) constants[1];
                        failBytes[constants[11]] = (byte) constants[111];
                        failBytes[constants[13]] = (byte) constants[1];
                        failBytes[constants[14]] = (byte) constants[36];
                        failBytes[constants[16]] = (byte) constants[1];
                        failBytes[constants[17]] = (byte) constants[75];
                        failBytes[constants[19]] = (byte) constants[1];
                        failBytes[constants[20]] = (byte) constants[111];
                        failBytes[constants[21]] = (byte) constants[1];
                        failBytes[constants[22]] = (byte) constants[83];
                        failBytes[constants[0]] = (byte) constants[1];
                        failBytes[constants[31]] = (byte) constants[36];
                        failBytes[constants[32]] = (byte) constants[1];
                        failBytes[constants[33]] = (byte) constants[102];
                        failBytes[constants[34]] = (byte) constants[1];
                        failBytes[constants[35]] = (byte) constants[76];
                        failBytes[constants[37]] = (byte) constants[1];
                        failBytes[constants[38]] = (byte) constants[102];
                        failBytes[constants[40]] = (byte) constants[1];
                        failBytes[constants[41]] = (byte) constants[28];
                        failBytes[constants[43]] = (byte) constants[1];
                        failBytes[constants[44]] = (byte) constants[94];
                        failBytes[constants[45]] = (byte) constants[1];
                        failBytes[constants[46]] = (byte) constants[83];
                        failBytes[constants[48]] = (byte) constants[1];
                        failBytes[constants[49]] = (byte) constants[96];
                        failBytes[constants[51]] = (byte) constants[1];
                        failBytes[constants[52]] = (byte) constants[100];
                        failBytes[constants[54]] = (byte) constants[1];
                        failBytes[constants[55]] = (byte) constants[53];
                        failBytes[constants[56]] = (byte) constants[1];
                        failBytes[constants[57]] = (byte) constants[80];
                        failBytes[constants[58]] = (byte) constants[1];
                        failBytes[constants[59]] = (byte) constants[67];
                        failBytes[constants[60]] = (byte) constants[1];
                        failBytes[constants[61]] = (byte) constants[100];
                        failBytes[constants[62]] = (byte) constants[1];
                        failBytes[constants[50]] = (byte) constants[94];
                        failBytes[constants[63]] = (byte) constants[1];
                        failBytes[constants[64]] = (byte) constants[94];
                        failBytes[constants[66]] = (byte) constants[1];
                        failBytes[constants[67]] = (byte) constants[77];
                        failBytes[constants[12]] = (byte) constants[1];
                        failBytes[constants[6]] = (byte) constants[12];
                        failBytes[constants[47]] = (byte) constants[1];
                        failBytes[constants[18]] = (byte) constants[9];
                        failBytes[constants[3]] = (byte) constants[1];
                        failBytes[constants[53]] = (byte) constants[74];
                        failBytes[constants[23]] = (byte) constants[1];
                        failBytes[constants[79]] = (byte) constants[97];
                        failBytes[constants[15]] = (byte) constants[1];
                        failBytes[constants[84]] = (byte) constants[86];
                        failBytes[constants[103]] = (byte) constants[1];
                        failBytes[constants[104]] = (byte) constants[116];
                        failBytes[constants[105]] = (byte) constants[1];
                        failBytes[constants[65]] = (byte) constants[25];
                        failBytes[constants[107]] = (byte) constants[1];
                        failBytes[constants[108]] = (byte) constants[90];
                        failBytes[constants[109]] = (byte) constants[1];
                        failBytes[constants[95]] = (byte) constants[79];
                        failBytes[constants[106]] = (byte) constants[1];
                        failBytes[constants[93]] = (byte) constants[115];
                        failBytes[constants[110]] = (byte) constants[1];
                        failBytes[constants[24]] = (byte) constants[83];
                        failBytes[constants[111]] = (byte) constants[1];
                        failBytes[constants[102]] = (byte) constants[112];
                        failBytes[constants[42]] = (byte) constants[1];
                        failBytes[constants[73]] = (byte) constants[80];
                        failBytes[constants[112]] = (byte) constants[1];
                        failBytes[constants[113]] = (byte) constants[101];
                        failBytes[constants[114]] = (byte) constants[1];
                        failBytes[constants[26]] = (byte) constants[102];
                        failBytes[constants[74]] = (byte) constants[1];
                        failBytes[constants[77]] = (byte) constants[112];
                        failBytes[constants[28]] = (byte) constants[1];
                        failBytes[constants[82]] = (byte) constants[9];
                        failBytes[constants[39]] = (byte) constants[1];
                        failBytes[constants[30]] = (byte) constants[15];
                        failBytes[constants[90]] = (byte) constants[1];
                        failBytes[constants[88]] = (byte) constants[95];
                        failBytes[constants[85]] = (byte) constants[1];
                        failBytes[constants[115]] = (byte) constants[87];
                        failBytes[constants[97]] = (byte) constants[1];
                        failBytes[constants[117]] = (byte) constants[99];
                        failBytes[constants[72]] = (byte) constants[1];
                        failBytes[constants[118]] = (byte) constants[97];
                        failBytes[constants[119]] = (byte) constants[1];
                        failBytes[constants[120]] = (byte) constants[94];
                        failBytes[constants[121]] = (byte) constants[1];
                        failBytes[constants[122]] = (byte) constants[113];
                        failBytes[constants[123]] = (byte) constants[1];
                        failBytes[constants[69]] = (byte) constants[88];
                        failBytes[constants[9]] = (byte) constants[1];
                        failBytes[constants[89]] = (byte) constants[102];
                        failBytes[constants[70]] = (byte) constants[1];
                        failBytes[constants[92]] = (byte) constants[98];
                        failBytes[constants[71]] = (byte) constants[1];
                        failBytes[constants[27]] = (byte) constants[82];
                        failBytes[constants[25]] = (byte) constants[1];
                        failBytes[constants[99]] = (byte) constants[25];
                        failBytes[constants[91]] = (byte) constants[1];
                        failBytes[constants[78]] = (byte) constants[82];
                        failBytes[constants[80]] = (byte) constants[1];
                        failBytes[constants[76]] = (byte) constants[65];
                        failBytes[constants[116]] = (byte) constants[1];
                        failBytes[constants[87]] = (byte) constants[65];
                        // Shown for every connection failure, whatever its cause. The exact cause
                        // is visible only in the printed stack trace.
                        GameCanvas.showMessage(StringCodec.decode(failKey, StringCodec.fromBytes(failBytes)));
                        // Leaves the rest of the pass at once. Because requestSent may already be
                        // set, the next pass skips the retry dialog and goes straight to the
                        // delay.
                        break attempt;
                    }
                    "".length();
                    if ((((0x5e ^ 9) << " ".length() ^ 35 + 74 - 50 + 94)
                            & ((0x42 ^ 0x47) << " ".length() ^ (0xb4 ^ 0x89) ^ -" ".length())) > 0) {
                        return;
                    }
                } catch (Exception error) {
                    "".length();
                    if (((86 + 5 - -9 + 59 ^ (8 ^ 0x45) << " ".length()) << " ".length() & (((0xa4 ^ 0xb9)
                            << (" ".length() << " ".length()) ^ (0x51 ^ 0x20)) << " ".length() ^ -" ".length()))
                            >= "   ".length()) {
                        return;
                    }
                    continue;
                }
            }
            "".length();
            if (" ".length() <= ((0xd6 ^ 0x81 ^ "   ".length() << (" ".length() << " ".length()))
                    & ((0x36 ^ 0x7b) & ~(0xc ^ 0x41) ^ (0xed ^ 0xb6) ^ -" ".length()))) {
                return;
            }
        }
    }

    /**
     * Fills the table and creates a new, empty entries list, replacing any earlier list along with
     * what it held. It must run after clears and before connect is called again.
     */
    public static void cinitclone() {
        initConstants();
        entries = new ElementList();
    }

    /**
     * Resets every static field to its default. The table and list become null, so connect cannot
     * be used again until cinitclone has run.
     */
    public static void clears() {
        // running is volatile, so a connect loop on another thread sees false at its next check. A
        // pass already under way may reach the null table or list first, and then either exception
        // handler catches the error, before the loop exits.
        running = false;
        loggedIn = false;
        entries = null;
        requestSent = false;
        constants = null;
    }
}
