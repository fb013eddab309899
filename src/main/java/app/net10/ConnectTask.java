/*
 * Runs one step of a session task each time update is called. The step ends the task once the
 * current session's hp is zero or below; otherwise it checks whether two ids can be found in the
 * session and either acts on the game or logs a message. Every id, offset and byte it uses comes
 * from the static constants array. The class initializer fills that array through initConstants
 * before any instance method runs, and clearConstants empties it again. Byte arrays built from
 * those entries are turned into text by StringDecoder.decodeBytePairs and passed to
 * decryptBlowfish, both for the message update logs and for the toString result. openSocket is a
 * standalone helper that reports any connection failure as a null return.
 */
package app.net10;

import java.net.Socket;

public class ConnectTask
extends BaseTask {
    /**
     * One table shared by every instance. Its entries serve both as array positions and as
     * arguments to game calls, so changing one entry can shift several call sites at once. It is
     * null until initTable runs and again after clearConstants.
     */
    private static int[] constants;

    static {
        // Runs once, when the class is loaded. initConstants has to complete here because update
        // and toString index constants without any null check.
        Static.regClass(153);
        ConnectTask.initConstants();
    }

    /**
     * Public final wrapper over BaseTask.stop, so subclasses cannot change what stopping the
     * session does.
     */
    public final void stopSession() {
        super.stop();
    }

    /**
     * Each call does a single step and then returns. The sleeps inside block the calling thread,
     * for 1000 ms on the interact path and 3000 ms on the move path. Only one of four outcomes
     * happens per call: finish, interact, move and send, or log and clear.
     */
    @Override
    protected void update() {
        // constants[0] is " ".length(), which is 1, so finish always receives true here. An hp of
        // exactly 0 also ends the task, because isNonPositive accepts zero.
        if (ConnectTask.isNonPositive(Session.current().hp)) {
            this.finish(constants[0] != 0);
            return;
        }
        // constants[1] works out to 166 + 254 - 383 + 230 = 267, and constants[2] is -1. So this
        // branch runs when find(267) returns -1. The inner test applies the same check to
        // constants[3], which is 266.
        if (ConnectTask.intsEqual(Session.current().find(constants[1]), constants[2])) {
            if (ConnectTask.intsEqual(Session.current().find(constants[3]), constants[2])) {
                // The same arguments go first to World.interact and then to ServerLink5.sendByteTwo.
                // Changing one call without the other makes the two receive different targets.
                Viewport.interact(constants[4], constants[5], constants[5]);
                // constants[4] is (52 ^ 49) << 2 = 20 and constants[5] is 0. Both calls therefore
                // receive (20, 0, 0).
                ServerLink5.getInstance().sendByteTwo(constants[4], constants[5], constants[5]);
                // Blocks the thread that called update for one second before this step ends.
                SocketFactory.sleep(1000L);
                "".length();
                if (" ".length() << (" ".length() << " ".length()) == ((0x16 ^ 0x1B) << (" ".length() << " ".length()) & ~((0x30 ^ 0x3D) << (" ".length() << " ".length())))) {
                    return;
                }
            } else {
                // Targets the position of unit 20 with constants[6] = 168 added to y. getUnit(20)
                // is looked up twice, once for each coordinate.
                Session.moveTo(Viewport.getUnit(constants[4]).posX, Viewport.getUnit(constants[4]).posY + constants[6]);
                "".length();
                // Half-second wait between the move request and the send that follows.
                SocketFactory.sleep(500L);
                // Uses the id of Session.get(constants[3]). This is only reached when
                // find(constants[3]) was not -1.
                ServerLink5.getInstance().sendDByte(Session.get(constants[3]).buyGold);
                // Wait after the send, which brings this path to 3000 ms of blocking in total.
                SocketFactory.sleep(2500L);
                "".length();
                if (" ".length() > "   ".length()) return;
            }
        } else {
            // constants[7] is 1 << (1 << (1 << 1)) = 1 << 4 = 16. The index entries used below (5,
            // 0, 9, 10, 12, 13, 15, 16, 18, 19, 21, 22, 24, 25, 27, 28) evaluate to 0 through 15
            // in order, so each slot is written exactly once. Each pair of slots gets a
            // constants[5] entry followed by a value entry.
            byte[] firstBytes = new byte[constants[7]];
            firstBytes[constants[5]] = (byte)constants[5];
            firstBytes[constants[0]] = (byte)constants[8];
            firstBytes[constants[9]] = (byte)constants[5];
            firstBytes[constants[10]] = (byte)constants[11];
            firstBytes[constants[12]] = (byte)constants[5];
            firstBytes[constants[13]] = (byte)constants[14];
            firstBytes[constants[15]] = (byte)constants[5];
            firstBytes[constants[16]] = (byte)constants[17];
            firstBytes[constants[18]] = (byte)constants[5];
            firstBytes[constants[19]] = (byte)constants[20];
            firstBytes[constants[21]] = (byte)constants[5];
            firstBytes[constants[22]] = (byte)constants[23];
            firstBytes[constants[24]] = (byte)constants[5];
            firstBytes[constants[25]] = (byte)constants[26];
            firstBytes[constants[27]] = (byte)constants[5];
            firstBytes[constants[28]] = (byte)constants[26];
            String messagePart = StringDecoder.decodeBytePairs(firstBytes);
            // constants[29] is 3 << 3 = 24. The indices continue past the first array with entries
            // 7, 38, 40, 41, 4, 43, 44 and 45, which evaluate to 16 through 23. So all 24 slots
            // are written once, in the same pair layout.
            byte[] secondBytes = new byte[constants[29]];
            secondBytes[constants[5]] = (byte)constants[5];
            secondBytes[constants[0]] = (byte)constants[30];
            secondBytes[constants[9]] = (byte)constants[5];
            secondBytes[constants[10]] = (byte)constants[31];
            secondBytes[constants[12]] = (byte)constants[5];
            secondBytes[constants[13]] = (byte)constants[32];
            secondBytes[constants[15]] = (byte)constants[5];
            secondBytes[constants[16]] = (byte)constants[33];
            secondBytes[constants[18]] = (byte)constants[5];
            secondBytes[constants[19]] = (byte)constants[34];
            secondBytes[constants[21]] = (byte)constants[5];
            secondBytes[constants[22]] = (byte)constants[35];
            secondBytes[constants[24]] = (byte)constants[5];
            secondBytes[constants[25]] = (byte)constants[36];
            secondBytes[constants[27]] = (byte)constants[5];
            secondBytes[constants[28]] = (byte)constants[37];
            secondBytes[constants[7]] = (byte)constants[5];
            secondBytes[constants[38]] = (byte)constants[39];
            secondBytes[constants[40]] = (byte)constants[5];
            secondBytes[constants[41]] = (byte)constants[42];
            secondBytes[constants[4]] = (byte)constants[5];
            secondBytes[constants[43]] = (byte)constants[42];
            secondBytes[constants[44]] = (byte)constants[5];
            secondBytes[constants[45]] = (byte)constants[46];
            // The 16-entry text is the first argument to decryptBlowfish and the 24-entry text is
            // the second. Swapping them changes the result.
            NetworkClient3.log(StringDecoder.decryptBlowfish(messagePart, StringDecoder.decodeBytePairs(secondBytes)));
            // Runs after the log call, so the message is written before this shared static field
            // is cleared. Any other code reading NetworkClient3.currentState sees null from then
            // on.
            NetworkClient3.currentState = null;
        }
    }

    /**
     * Rebuilds the text from scratch on every call, and nothing is cached. Each call repeats both
     * decodeBytePairs calls and the decryptBlowfish call. It depends on constants being filled, so
     * after clearConstants it throws NullPointerException like update does.
     */
    @Override
    public String toString() {
        // Uses the same 16-entry layout as the first array in update, with indices 0 through 15
        // written in order. Only the value entries differ.
        byte[] firstBytes = new byte[constants[7]];
        firstBytes[constants[5]] = (byte)constants[5];
        firstBytes[constants[0]] = (byte)constants[47];
        firstBytes[constants[9]] = (byte)constants[5];
        firstBytes[constants[10]] = (byte)constants[14];
        firstBytes[constants[12]] = (byte)constants[5];
        firstBytes[constants[13]] = (byte)constants[48];
        firstBytes[constants[15]] = (byte)constants[5];
        firstBytes[constants[16]] = (byte)constants[49];
        firstBytes[constants[18]] = (byte)constants[5];
        firstBytes[constants[19]] = (byte)constants[8];
        firstBytes[constants[21]] = (byte)constants[5];
        firstBytes[constants[22]] = (byte)constants[50];
        firstBytes[constants[24]] = (byte)constants[5];
        firstBytes[constants[25]] = (byte)constants[20];
        firstBytes[constants[27]] = (byte)constants[5];
        firstBytes[constants[28]] = (byte)constants[11];
        String namePart = StringDecoder.decodeBytePairs(firstBytes);
        // constants[51] is 1 << (3 << 1) = 64, so this second array is much longer than the one
        // built in update.
        byte[] secondBytes = new byte[constants[51]];
        secondBytes[constants[5]] = (byte)constants[5];
        secondBytes[constants[0]] = (byte)constants[52];
        secondBytes[constants[9]] = (byte)constants[5];
        secondBytes[constants[10]] = (byte)constants[53];
        secondBytes[constants[12]] = (byte)constants[5];
        secondBytes[constants[13]] = (byte)constants[54];
        secondBytes[constants[15]] = (byte)constants[5];
        secondBytes[constants[16]] = (byte)constants[55];
        secondBytes[constants[18]] = (byte)constants[5];
        secondBytes[constants[19]] = (byte)constants[31];
        secondBytes[constants[21]] = (byte)constants[5];
        secondBytes[constants[22]] = (byte)constants[33];
        secondBytes[constants[24]] = (byte)constants[5];
        secondBytes[constants[25]] = (byte)constants[56];
        secondBytes[constants[27]] = (byte)constants[5];
        secondBytes[constants[28]] = (byte)constants[57];
        secondBytes[constants[7]] = (byte)constants[5];
        secondBytes[constants[38]] = (byte)constants[58];
        secondBytes[constants[40]] = (byte)constants[5];
        secondBytes[constants[41]] = (byte)constants[59];
        secondBytes[constants[4]] = (byte)constants[5];
        secondBytes[constants[43]] = (byte)constants[54];
        secondBytes[constants[44]] = (byte)constants[5];
        secondBytes[constants[45]] = (byte)constants[60];
        secondBytes[constants[29]] = (byte)constants[5];
        secondBytes[constants[61]] = (byte)constants[62];
        secondBytes[constants[63]] = (byte)constants[5];
        secondBytes[constants[64]] = (byte)constants[33];
        secondBytes[constants[65]] = (byte)constants[5];
        secondBytes[constants[66]] = (byte)constants[67];
        secondBytes[constants[68]] = (byte)constants[5];
        secondBytes[constants[69]] = (byte)constants[70];
        secondBytes[constants[71]] = (byte)constants[5];
        secondBytes[constants[72]] = (byte)constants[73];
        secondBytes[constants[74]] = (byte)constants[5];
        secondBytes[constants[75]] = (byte)constants[42];
        secondBytes[constants[76]] = (byte)constants[5];
        secondBytes[constants[77]] = (byte)constants[78];
        secondBytes[constants[79]] = (byte)constants[5];
        secondBytes[constants[80]] = (byte)constants[81];
        secondBytes[constants[82]] = (byte)constants[5];
        secondBytes[constants[83]] = (byte)constants[84];
        secondBytes[constants[85]] = (byte)constants[5];
        secondBytes[constants[53]] = (byte)constants[34];
        secondBytes[constants[86]] = (byte)constants[5];
        secondBytes[constants[87]] = (byte)constants[88];
        secondBytes[constants[89]] = (byte)constants[5];
        secondBytes[constants[54]] = (byte)constants[53];
        secondBytes[constants[8]] = (byte)constants[5];
        secondBytes[constants[90]] = (byte)constants[91];
        secondBytes[constants[23]] = (byte)constants[5];
        secondBytes[constants[48]] = (byte)constants[60];
        secondBytes[constants[11]] = (byte)constants[5];
        secondBytes[constants[49]] = (byte)constants[20];
        secondBytes[constants[92]] = (byte)constants[5];
        secondBytes[constants[17]] = (byte)constants[93];
        secondBytes[constants[50]] = (byte)constants[5];
        secondBytes[constants[14]] = (byte)constants[23];
        secondBytes[constants[94]] = (byte)constants[5];
        secondBytes[constants[95]] = (byte)constants[96];
        secondBytes[constants[97]] = (byte)constants[5];
        secondBytes[constants[46]] = (byte)constants[81];
        secondBytes[constants[98]] = (byte)constants[5];
        secondBytes[constants[99]] = (byte)constants[23];
        // Same argument order as in update: the 16-entry text first, the 64-entry text second.
        return StringDecoder.decryptBlowfish(namePart, StringDecoder.decodeBytePairs(secondBytes));
    }

    /**
     * Any Exception from the Socket constructor becomes null instead of propagating. That covers
     * an unknown host, a refused connection, or a port outside 0 to 65535, which the constructor
     * rejects with IllegalArgumentException. Callers must check for null and get no cause for the
     * failure.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception exception) {
            return null;
        }
    }

    /**
     * Public way to refill the table. Calling it after clearConstants allocates a new array and
     * restores every entry, since the static initializer will not run a second time.
     */
    public static void initConstants() {
        ConnectTask.initTable();
    }

    // fills the obfuscated constant table used for indices and byte values
    private static void initTable() {
        // Writes 100 entries, one per line, for indices 0 to 99 in order. Each is computed only
        // from integer literals and string lengths, so the values are the same on every run.
        constants = new int[100];
        ConnectTask.constants[0] = " ".length();
        ConnectTask.constants[1] = ((0x96 ^ 0xC5) << " ".length()) + (81 + 111 - 100 + 35 << " ".length()) - (68 + 267 - 301 + 349) + ((0x58 ^ 0x2B) << " ".length());
        ConnectTask.constants[2] = -" ".length();
        // The << operator binds more loosely than + and -, so the whole sum is shifted: 122 + 61 -
        // 166 + 116 = 133, and 133 << 1 = 266. Adding parentheses around only the last term would
        // change the value.
        ConnectTask.constants[3] = ((0xA4 ^ 0x99) << " ".length()) + (0x11 ^ 0x2C) - ((0x26 ^ 0x75) << " ".length()) + ((0x3F ^ 0x22) << (" ".length() << " ".length())) << " ".length();
        // Here ^ binds more loosely than <<: (13 << 2) ^ 49 = 52 ^ 49 = 5, and 5 << 2 gives 20.
        ConnectTask.constants[4] = ((0x5C ^ 0x51) << (" ".length() << " ".length()) ^ (0x91 ^ 0xA0)) << (" ".length() << " ".length());
        // 0x25 & ~0x25 is 0. This zero fills the alternating slots of every byte array and is the
        // second and third argument in the interact and send calls.
        ConnectTask.constants[5] = (0x35 ^ 0x10) & ~(0x7F ^ 0x5A);
        // 0x5B ^ (39 << 1) = 91 ^ 78 = 21, and 21 << 3 gives 168, the y offset used on the move
        // path.
        ConnectTask.constants[6] = (0x1F ^ 0x44 ^ (0x10 ^ 0x37) << " ".length()) << "   ".length();
        // With nested shifts, 1 << 1 = 2, then 1 << 2 = 4, then 1 << 4 = 16.
        ConnectTask.constants[7] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectTask.constants[8] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectTask.constants[9] = " ".length() << " ".length();
        ConnectTask.constants[10] = "   ".length();
        ConnectTask.constants[11] = (0x81 ^ 0x8C) << " ".length() << " ".length();
        ConnectTask.constants[12] = " ".length() << " ".length() << " ".length();
        ConnectTask.constants[13] = 0x70 ^ 0x75;
        ConnectTask.constants[14] = (0xA5 ^ 0x84) << " ".length() << " ".length() ^ 135 + 113 - 172 + 113;
        ConnectTask.constants[15] = "   ".length() << " ".length();
        // Evaluates to (55 << 1) ^ 0x4D ^ 0x24 = 110 ^ 77 ^ 36 = 7, the next slot after 6 in the
        // byte-array index sequence.
        ConnectTask.constants[16] = (0x67 ^ 0x50) << " ".length() ^ 0x4D ^ 0x24;
        ConnectTask.constants[17] = 0xF5 ^ 0x96 ^ (0x24 ^ 0x31) << " ".length() << " ".length();
        ConnectTask.constants[18] = " ".length() << "   ".length();
        ConnectTask.constants[19] = 0xB0 ^ 0xB9;
        ConnectTask.constants[20] = (155 + 157 - 245 + 92 ^ (0x40 ^ 0x6B) << (" ".length() << " ".length())) << " ".length();
        ConnectTask.constants[21] = (0x27 ^ 0x22) << " ".length();
        ConnectTask.constants[22] = 0x6D ^ 0x66;
        ConnectTask.constants[23] = (0xDC ^ 0xC5) << " ".length();
        ConnectTask.constants[24] = "   ".length() << " ".length() << " ".length();
        ConnectTask.constants[25] = 0x34 ^ 0x39;
        ConnectTask.constants[26] = 0x51 ^ 0x34;
        ConnectTask.constants[27] = (0x38 ^ 0x3F) << " ".length();
        // Evaluates to (0x57 << 1) ^ 161 = 174 ^ 161 = 15, the last slot of the 16-entry arrays.
        ConnectTask.constants[28] = (0x4D ^ 0x1A) << " ".length() ^ 120 + 115 - 123 + 49;
        ConnectTask.constants[29] = "   ".length() << "   ".length();
        ConnectTask.constants[30] = 0xEC ^ 0xA7;
        ConnectTask.constants[31] = (172 + 62 - 161 + 106 ^ (0x75 ^ 0x70) << (0xA7 ^ 0xA2)) << " ".length() << " ".length();
        ConnectTask.constants[32] = 0x38 ^ 0x2D ^ (0x51 ^ 0x7C) << " ".length();
        ConnectTask.constants[33] = ((0x32 ^ 0x39) << "   ".length() ^ 59 + 57 - -7 + 4) << " ".length();
        ConnectTask.constants[34] = ((0x3D ^ 0x38) << (0xAB ^ 0xAE) ^ 111 + 121 - 204 + 149) << (" ".length() << " ".length());
        ConnectTask.constants[35] = (0x39 ^ 0x4E) << " ".length() ^ 77 + 71 - 114 + 119;
        ConnectTask.constants[36] = (0xA5 ^ 0x80) << " ".length();
        ConnectTask.constants[37] = 0x29 ^ 0x48;
        ConnectTask.constants[38] = 0x11 ^ 0;
        ConnectTask.constants[39] = ((0x62 ^ 0x69) << "   ".length() ^ (0x63 ^ 0x16)) << " ".length();
        ConnectTask.constants[40] = (0x40 ^ 0x49) << " ".length();
        // Evaluates to (21 << 2) ^ 0x41 ^ 6 = 84 ^ 65 ^ 6 = 19, an index in the 24-entry array of
        // update.
        ConnectTask.constants[41] = (0xBA ^ 0xAF) << " ".length() << " ".length() ^ 0x41 ^ 6;
        ConnectTask.constants[42] = (0x69 ^ 0x40) << " ".length() ^ 0xB8 ^ 0xBF;
        ConnectTask.constants[43] = 0x67 ^ 0x72;
        // Evaluates to ((29 << 1) ^ 0x31) << 1 = (58 ^ 49) << 1 = 11 << 1 = 22.
        ConnectTask.constants[44] = ((0x1C ^ 1) << " ".length() ^ 0xA3 ^ 0x92) << " ".length();
        ConnectTask.constants[45] = 0x8C ^ 0x9B;
        ConnectTask.constants[46] = 0x4A ^ 0x77;
        ConnectTask.constants[47] = 0xC0 ^ 0x91 ^ (0x15 ^ 0xC) << " ".length();
        ConnectTask.constants[48] = (0x73 ^ 0x64) << " ".length() ^ 0xA3 ^ 0xBE;
        ConnectTask.constants[49] = 81 + 127 - 95 + 28 ^ (0x2C ^ 0x3B) << "   ".length();
        ConnectTask.constants[50] = ((0x35 ^ 0x72) << " ".length() ^ 31 + 28 - 23 + 101) << "   ".length();
        ConnectTask.constants[51] = " ".length() << ("   ".length() << " ".length());
        ConnectTask.constants[52] = (0x9D ^ 0x9A) << (" ".length() << (" ".length() << " ".length()));
        ConnectTask.constants[53] = 0xCD ^ 0xC4 ^ (0x66 ^ 0x77) << " ".length();
        ConnectTask.constants[54] = 0x3E ^ 0x11;
        ConnectTask.constants[55] = 0xC6 ^ 0x97 ^ " ".length() << (0x7B ^ 0x7E);
        ConnectTask.constants[56] = 0xDE ^ 0x9B;
        ConnectTask.constants[57] = (0xB6 ^ 0xA3) << (" ".length() << " ".length()) ^ (0x4A ^ 0x57);
        ConnectTask.constants[58] = (0xB9 ^ 0xBC) << (" ".length() << (" ".length() << " ".length()));
        ConnectTask.constants[59] = (8 + 104 - 72 + 195 ^ (0xC1 ^ 0xA0) << " ".length()) << " ".length();
        ConnectTask.constants[60] = 0x56 ^ 0x25;
        ConnectTask.constants[61] = 0x51 ^ 0x48;
        ConnectTask.constants[62] = 26 + 162 - 183 + 202 ^ (4 ^ 0x15) << "   ".length();
        ConnectTask.constants[63] = (0x33 ^ 0x78 ^ (0xF ^ 0x2C) << " ".length()) << " ".length();
        ConnectTask.constants[64] = 0x21 ^ 0x3A;
        ConnectTask.constants[65] = (0x47 ^ 0x40) << " ".length() << " ".length();
        ConnectTask.constants[66] = 0xA0 ^ 0x91 ^ (0x69 ^ 0x62) << " ".length() << " ".length();
        ConnectTask.constants[67] = 0x3D ^ 0x7E;
        ConnectTask.constants[68] = (0x62 ^ 0x6D) << " ".length();
        ConnectTask.constants[69] = (0xB ^ 0x4A) << " ".length() ^ 92 + 13 - 91 + 143;
        ConnectTask.constants[70] = 0xB ^ 0x6E ^ (0x40 ^ 0x4F) << " ".length() << " ".length();
        ConnectTask.constants[71] = " ".length() << (0x96 ^ 0x93);
        ConnectTask.constants[72] = (0x2E ^ 0x33) << " ".length() << " ".length() ^ 0x6C ^ 0x39;
        ConnectTask.constants[73] = "   ".length() ^ (0x31 ^ 0x10) << " ".length();
        ConnectTask.constants[74] = (0x92 ^ 0x83) << " ".length();
        ConnectTask.constants[75] = 0xB9 ^ 0x9A;
        ConnectTask.constants[76] = (1 ^ 6 ^ (0x3F ^ 0x38) << " ".length()) << " ".length() << " ".length();
        ConnectTask.constants[77] = 0x86 ^ 0xA3;
        ConnectTask.constants[78] = ((0xC5 ^ 0xA0) << " ".length() ^ 169 + 67 - 177 + 134) << "   ".length();
        ConnectTask.constants[79] = (101 + 132 - 101 + 49 ^ (0x36 ^ 0x65) << " ".length()) << " ".length();
        ConnectTask.constants[80] = 0x7D ^ 0x5A;
        ConnectTask.constants[81] = (0x19 ^ 0x2E) << " ".length();
        ConnectTask.constants[82] = (0x38 ^ 0x3D) << "   ".length();
        ConnectTask.constants[83] = (0xA2 ^ 0xB7) << " ".length() ^ "   ".length();
        ConnectTask.constants[84] = 0x26 ^ 0x49;
        ConnectTask.constants[85] = (0x10 ^ 5) << " ".length();
        ConnectTask.constants[86] = (17 + 24 - 37 + 165 ^ (0x78 ^ 0x29) << " ".length()) << (" ".length() << " ".length());
        ConnectTask.constants[87] = 150 + 133 - 280 + 156 ^ (0x1D ^ 0x44) << " ".length();
        ConnectTask.constants[88] = 0x2A ^ 0x7D;
        ConnectTask.constants[89] = (73 + 162 - 177 + 117 ^ (0x82 ^ 0x95) << "   ".length()) << " ".length();
        ConnectTask.constants[90] = (6 ^ 0x4B) << " ".length() ^ 68 + 123 - 36 + 16;
        ConnectTask.constants[91] = (0x1C ^ 0x21) << " ".length();
        ConnectTask.constants[92] = ((0x50 ^ 0x19) << " ".length() ^ 107 + 24 - 116 + 122) << " ".length();
        ConnectTask.constants[93] = 0xD4 ^ 0xB9;
        ConnectTask.constants[94] = (0x4E ^ 0x53) << " ".length();
        ConnectTask.constants[95] = 0xFD ^ 0xC6;
        ConnectTask.constants[96] = (" ".length() ^ (0x22 ^ 0x25) << "   ".length()) << " ".length();
        ConnectTask.constants[97] = (0x39 ^ 0x36) << " ".length() << " ".length();
        ConnectTask.constants[98] = (0xFD ^ 0x9E ^ (0x62 ^ 0x7D) << (" ".length() << " ".length())) << " ".length();
        ConnectTask.constants[99] = 0x93 ^ 0xAC;
    }

    /**
     * Plain equality returned as a boolean. It is used to compare find results with -1.
     */
    private static boolean intsEqual(int left, int right) {
        if (left != right) return false;
        return true;
    }

    /**
     * Returns true for zero and for every negative value, so only a strictly positive hp lets
     * update go past the first check.
     */
    private static boolean isNonPositive(int value) {
        if (value > 0) return false;
        return true;
    }

    /**
     * After this, update and toString throw NullPointerException on their first index into
     * constants, until initConstants is called again.
     */
    public static void clearConstants() {
        constants = null;
    }

}
