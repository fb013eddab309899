/*
 * Runs a polling loop that repeatedly connects to one fixed server, sends a login token while not
 * logged in, and reads a line-based reply. When the reply's first line matches an expected decoded
 * string, the code reads a title, a counted block of text lines, an answer-type line, an entries
 * line and a variants line. The first three go into GameScreen5.messageList, the variants go into
 * response_requests, and the entries are parsed into five parallel arrays that replace those in
 * MainApp. Every literal is built at run time from constantTable, so initStatics must run before
 * instances are built or runSession is called. Static flags carry state between passes, and clears
 * resets them.
 */
package app;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Per-request connection data lives in instance fields, and the polling loop and its shared flags
 * are static. The class is final and has one constructor, which takes all nine values, so every
 * instance is built with all of them.
 */
public final class Session {
    // === Fields ===
    public String host_text = "";
    /**
     * A signed short holds -32768 to 32767. The constructor copies the argument in unchanged, with
     * no range check.
     */
    public short port;
    public short retry_number;
    /**
     * This initializer reads constantTable[0]. Building a Session while constantTable is null
     * (after clears and before initStatics) therefore throws NullPointerException before the
     * constructor body runs. The constructor then overwrites this default.
     */
    public int error_code_value = Session.constantTable[0];
    public String error_text = "";
    /**
     * This initializer builds a new ServerClient3 on every construction. The constructor then
     * replaces it with its argument, so the initial object is discarded.
     */
    public ServerClient3 current_server_client = new ServerClient3();
    /**
     * session_id and photo_id take the same table default as error_code_value, and the constructor
     * overwrites both.
     */
    public int session_id = Session.constantTable[0];
    public int photo_id = Session.constantTable[0];
    /**
     * Stays zero until the constructor stamps it with System.currentTimeMillis(), which counts
     * milliseconds since the Unix epoch.
     */
    public long created_at_value;

    /**
     * runSession keeps looping while this is true and stops once it is false. Because it is
     * volatile, a write from another thread (for example by clears) is seen by the looping thread
     * at its next check.
     */
    public static volatile boolean stopped_value;
    /**
     * Reassigned from the server's first reply line on each pass that gets that far. When it is
     * false at the start of a pass, the login token is written on the new connection.
     */
    public static boolean logged_in;
    /**
     * Shared list that runSession appends split variant strings to. initStatics creates it, each
     * accepted reply adds to it, nothing in this class empties it, and clears sets it to null.
     */
    public static ServerClient3 response_requests;
    /**
     * Checked at the top of each pass: while it is false, GameScreen2.showSystemMessage runs
     * before the sleep. It is assigned only right after the login token is written.
     */
    public static boolean ready_value;

    /**
     * A signed byte (-128 to 127) that is set only by the constructor.
     */
    public byte request_type_id;

    // === Constants ===
    private static int[] constantTable;

    // === Classes and Constant Table Config ===
    static {
        // 0. Определение используемых классов
        Static.regClass(66);
        // Runs once during class initialization, after Static.regClass(66). Because initStatics
        // runs here, constantTable and response_requests are populated before any Session
        // constructor or static method can read them.
        initStatics();
    }
    /**
     * Public so that the table and the shared list can be rebuilt after clears has set them to
     * null. initConstants runs first. Calling this again also assigns a new ServerClient3 to
     * response_requests, which drops the strings collected so far.
     */
    public static void initStatics() {
        // 2. Определение констант
        initConstants();

        response_requests = new ServerClient3();
    }


    /**
     * Allocates a new 125-slot table and fills each slot from integer XOR, shift, addition and
     * string-length expressions. Only indices 0 to 124 exist, so any index used elsewhere must
     * stay below 125 or an ArrayIndexOutOfBoundsException follows. runSession casts slots to byte,
     * so only each slot's low eight bits reach the decoder.
     */
    private static void initConstants() {
        constantTable = new int[125];
        // Slot 0 is the default for the int instance fields. Slots 2, 3, 5 and 6 serve in
        // runSession as loop starts, boolean flags and split-part indices, so editing them changes
        // control flow, not just decoded text.
        constantTable[0] = -" ".length();
        constantTable[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Java applies << before &, and & before ^. The left operand therefore shifts first and
        // then XORs, and inside the right parentheses the & pair combines before the two XORs.
        // Regrouping these terms changes the slot.
        constantTable[2] = (0x6a ^ 0xb ^ (0x94 ^ 0x85) << " ".length())
                & ((0x47 ^ 0x16) & ~(0xf9 ^ 0xa8) ^ (0x29 ^ 0x6a) ^ -" ".length());
        constantTable[3] = " ".length();
        constantTable[4] = (0x19 ^ 0x14 ^ (0xea ^ 0xa7)
                & ~(0x20 ^ 0x6d)) << (" ".length() << " ".length());
        constantTable[5] = " ".length() << " ".length();
        constantTable[6] = "   ".length();
        constantTable[7] = 0x82 ^ 0xb3;
        constantTable[8] = " ".length() << (" ".length() << " ".length());
        constantTable[9] = 0x46 ^ 0x43;
        constantTable[10] = (0x5a ^ 0x6b) << " ".length();
        constantTable[11] = "   ".length() << " ".length();
        constantTable[12] = 0x8f ^ 0x88;
        constantTable[13] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[14] = " ".length() << "   ".length();
        constantTable[15] = 0x9e ^ 0x97;
        constantTable[16] = (0x85 ^ 0x82) << "   ".length();
        constantTable[17] = (0xe ^ 0xb) << " ".length();
        constantTable[18] = 0x70 ^ 0x7b;
        constantTable[19] = (0x23 ^ 0xa) << " ".length() ^ (0x5c ^ 0x3d);
        constantTable[20] = "   ".length() << (" ".length() << " ".length());
        constantTable[21] = 0x80 ^ 0x8d;
        constantTable[22] = (0xbe ^ 0xb9) << " ".length();
        constantTable[23] = 0x90 ^ 0x9f;
        constantTable[24] = (0x67 ^ 0x7c) << " ".length();
        // Additive operators bind tighter than <<, which binds tighter than ^. The sum on the
        // right is therefore computed whole, then XORed with the shifted term. The "- -5"
        // subtracts a negative literal, which adds five.
        constantTable[25] = (0x28 ^ 0x47) << " ".length() ^ 98 + 26 - -5 + 26;
        constantTable[26] = (0x83 ^ 0x8e) << "   ".length();
        constantTable[27] = 0xf ^ 0x42;
        constantTable[28] = 0xc7 ^ 0xa0;
        constantTable[29] = (0x26 ^ 0x23) << (" ".length() << (" ".length() << " ".length()));
        constantTable[30] = 0xd1 ^ 0xa4;
        constantTable[31] = 3 ^ 4 ^ (0xba ^ 0xaf) << (" ".length() << " ".length());
        constantTable[32] = 0xe ^ 0x1f;
        constantTable[33] = (0x32 ^ 0x3b) << " ".length();
        constantTable[34] = 161 + 153 - 225 + 92 ^ (0x6b ^ 0x38) << " ".length();
        constantTable[35] = ((0xaa ^ 0xbf) << "   ".length() ^ 147 + 100 - 175 + 101)
                << (" ".length() << " ".length());
        constantTable[36] = 0x73 ^ 0x42 ^ (0x31 ^ 0x38) << (" ".length() << " ".length());
        constantTable[37] = (0x7a ^ 0x41) << " ".length();
        constantTable[38] = (26 + 25 - 50 + 188 ^ (0x46 ^ 0x1d) << " ".length()) << " ".length();
        constantTable[39] = (0xb ^ 0x1a) << "   ".length() ^ 37 + 24 - -11 + 87;
        constantTable[40] = (17 + 201 - 189 + 208 ^ (0x6f ^ 0x5e)
                << (" ".length() << " ".length())) << " ".length();
        constantTable[41] = "   ".length() << "   ".length();
        constantTable[42] = (0x2e ^ 3) << (" ".length() << " ".length()) ^ 26 + 114 - -15 + 18;
        constantTable[43] = ((0x43 ^ 0x7a) << " ".length() ^ (0xfc ^ 0x87)) << "   ".length();
        constantTable[44] = (0x29 ^ 0x24) << " ".length();
        constantTable[45] = 145 + 79 - 69 + 4 ^ (0x2c ^ 0xd) << (" ".length() << " ".length());
        constantTable[46] = (0x2b ^ 0x2c) << (" ".length() << " ".length());
        constantTable[47] = 0xa9 ^ 0xb4;
        constantTable[48] = ((0xa ^ 0x49) << " ".length() ^ 139 + 20 - 105 + 105)
                << " ".length();
        constantTable[49] = ((0x85 ^ 0x80) << "   ".length() ^ (0x80 ^ 0xa7)) << " ".length();
        constantTable[50] = 0x99 ^ 0x86;
        constantTable[51] = "   ".length() << (" ".length() << (" ".length() << " ".length()))
                ^ (0x34 ^ 0x2f);
        constantTable[52] = " ".length() << (0x50 ^ 0x67 ^ (0x5f ^ 0x46) << " ".length());
        constantTable[53] = 0x90 ^ 0xb1;
        constantTable[54] = 0x20 ^ 0x15;
        constantTable[55] = ((8 ^ 0x1b) << " ".length() ^ (0x70 ^ 0x47)) << " ".length();
        constantTable[56] = 0x6e ^ 0x4d;
        constantTable[57] = (0x90 ^ 0x99) << (" ".length() << " ".length());
        constantTable[58] = 0x6d ^ 0x48;
        constantTable[59] = (0x9f ^ 0xae ^ (0xd7 ^ 0xc6)
                << " ".length()) << " ".length();
        constantTable[60] = 0x24 ^ 3;
        constantTable[61] = (0x3a ^ 0x3f) << "   ".length();
        constantTable[62] = 0xa5 ^ 0x8c;
        constantTable[63] = ((0xae ^ 0x87) << (" ".length() << " ".length()) ^ 116 + 74 - 97 + 84)
                << " ".length();
        constantTable[64] = (158 + 60 - 60 + 21 ^ (0x9c ^ 0x8b) << "   ".length())
                << (" ".length() << " ".length());
        constantTable[65] = 0xa2 ^ 0x8f;
        constantTable[66] = 0x72 ^ 0x4f;
        constantTable[67] = (0xa8 ^ 0xbf) << " ".length();
        constantTable[68] = 0x32 ^ 0x39 ^ (0x95 ^ 0x9c) << (" ".length() << " ".length());
        // The four-term sum is computed before the shift. runSession reads this slot as the port
        // number.
        constantTable[69] = 333 + 112 - 405 + 465 << (" ".length() << (" ".length() << " ".length()));
        constantTable[70] = 124 + 151 - 274 + 210 ^ (0xff ^ 0xa6) << " ".length();
        constantTable[71] = (0xd ^ 0x14) << (" ".length() << " ".length());
        constantTable[72] = (0xa6 ^ 0x95) << " ".length();
        constantTable[73] = (0x14 ^ 0x5d ^ (0x51 ^ 0x48)
                << (" ".length() << " ".length())) << " ".length();
        constantTable[74] = 164 + 31 - 50 + 110 ^ (0x53 ^ 8) << " ".length();
        constantTable[75] = ((0x70 ^ 0x75) << (" ".length() << (" ".length() << " ".length()))
                ^ (0xfa ^ 0x8d)) << " ".length();
        constantTable[76] = ((0x44 ^ 0x7d) << " ".length() ^ (0x15 ^ 0x5e)) << " ".length();
        constantTable[77] = (0x75 ^ 0x70) << " ".length() ^ (0x70 ^ 0x17);
        constantTable[78] = (0x8c ^ 0x9b) << " ".length() ^ (0xd0 ^ 0xb1);
        constantTable[79] = 0x1e ^ 0x75;
        constantTable[80] = (0xdf ^ 0x92) << " ".length() ^ 84 + 136 - 172 + 125;
        constantTable[81] = (0x78 ^ 0x63) << (" ".length() << " ".length());
        constantTable[82] = (0x21 ^ 0x2e) << (" ".length() << (" ".length() << " ".length()))
                ^ 85 + 56 - 46 + 36;
        // The shift of the string length happens first, and both XORs follow.
        constantTable[83] = 0xb4 ^ 0xc5 ^ " ".length() << (0x8c ^ 0x89);
        constantTable[84] = (0xf8 ^ 0x89) << " ".length() ^ 68 + 22 - 9 + 68;
        constantTable[85] = 0x5d ^ 0x26 ^ (0x55 ^ 0x74) << " ".length();
        constantTable[86] = (0x55 ^ 0x7e) << " ".length();
        constantTable[87] = 169 + 62 - 212 + 202 ^ (0x30 ^ 0x19) << (" ".length() << " ".length());
        constantTable[88] = 1 ^ 0x6e;
        constantTable[89] = 0x74 ^ 0x21;
        constantTable[90] = 0xc4 ^ 0xa7;
        constantTable[91] = ((0x6d ^ 0x60) << (" ".length() << (" ".length() << " ".length()))
                ^ 182 + 52 - 41 + 4) << (" ".length() << " ".length());
        constantTable[92] = (0x6f ^ 0x2c ^ (0x9f ^ 0xa4) << " ".length()) << " ".length();
        constantTable[93] = 92 + 171 - 226 + 204 ^ (0x9f ^ 0xba) << (" ".length() << " ".length());
        constantTable[94] = (0x22 ^ 0x57) << " ".length() ^ 154 + 126 - 241 + 130;
        constantTable[95] = 0x22 ^ 0x7d ^ (0xad ^ 0xba) << " ".length();
        constantTable[96] = 0x55 ^ 0x14;
        constantTable[97] = (100 + 115 - 130 + 50 ^ (0x13 ^ 2)
                << "   ".length()) << "   ".length();
        constantTable[98] = ((0x3b ^ 0x60) << " ".length() ^ 96 + 79 - 142 + 156)
                << "   ".length();
        constantTable[99] = (0x5a ^ 0x47) << (" ".length() << " ".length());
        constantTable[100] = 0x1f ^ 0x76;
        constantTable[101] = (40 + 81 - 69 + 113 ^ (0x2c ^ 0x3f)
                << "   ".length()) << " ".length();
        constantTable[102] = ((0x16 ^ 0x33) << " ".length() ^ (0x19 ^ 0x54))
                << (" ".length() << (" ".length() << " ".length()));
        constantTable[103] = 0xfd ^ 0xba;
        constantTable[104] = (0xdc ^ 0xc1) << " ".length();
        constantTable[105] = 0xb2 ^ 0x89;
        constantTable[106] = (0x72 ^ 0x7d) << (" ".length() << " ".length());
        constantTable[107] = (4 + 44 - -9 + 76 ^ (0x81 ^ 0xa8) << (" ".length() << " ".length()))
                << " ".length();
        constantTable[108] = (0x8a ^ 0x95) << " ".length();
        constantTable[109] = 2 ^ 0x3d;
        constantTable[110] = " ".length() << ("   ".length() << " ".length());
        constantTable[111] = (0x9b ^ 0x8a) << (" ".length() << " ".length());
        constantTable[112] = (0xc0 ^ 0x8f ^ (0x28 ^ 0x33) << (" ".length() << " ".length()))
                << " ".length();
        constantTable[113] = (0x19 ^ 0x3c) << " ".length();
        constantTable[114] = 0x77 ^ 0x3c;
        constantTable[115] = (0xb9 ^ 0xaa) << (" ".length() << " ".length());
        constantTable[116] = 174 + 65 - 83 + 67 ^ (0x47 ^ 0x56) << "   ".length();
        constantTable[117] = (0x4a ^ 0x7d) << " ".length();
        constantTable[118] = 2 ^ 0x13 ^ (0x87 ^ 0x8e) << "   ".length();
        constantTable[119] = 0xf2 ^ 0xa9;
        constantTable[120] = (0xa6 ^ 0xb1) << (" ".length() << " ".length());
        constantTable[121] = 0x2e ^ 0x73;
        constantTable[122] = (1 ^ 0x2e) << " ".length();
        constantTable[123] = (0x58 ^ 0x69) << " ".length() ^ (0x60 ^ 0x5d);
        constantTable[124] = "   ".length() << (0x71 ^ 0x74);
    }

    /**
     * Plain a < b, used as the condition of each counting loop in runSession.
     */
    private static boolean isLess(final int a, final int b){ return a < b; }

    /**
     * True only for exactly zero. runSession turns a flag into 1 or 0 first, so isZero(flag ? 1 :
     * 0) equals !flag.
     */
    private static boolean isZero(final int a){ return a == 0; }

    /**
     * Only compares the reference with null; no method is invoked on the object.
     */
    private static boolean isNotNull(final Object a){ return a != null; }

    /**
     * Any nonzero value counts as true, the inverse of isZero. Combined with the flag-to-int
     * conversion in runSession, isBoolean(flag ? 1 : 0) equals flag.
     */
    private static boolean isBoolean(final int a){ return a != 0; }


    /**
     * Field initializers run before this body, so each assignment here overwrites a table-based
     * default. Arguments are stored as given, nulls included, without checks.
     */
    public Session(
            final String host_text,
            final byte request_type_id,
            final short port,
            final short retry_number,
            final int error_code_value,
            final String error_text,
            final ServerClient3 current_server_client,
            final int session_id,
            final int photo_id
    ) {
        // Assignments follow parameter names one to one. request_type_id is the second parameter
        // but is stored last, after the timestamp.
        this.host_text = host_text;
        this.port = port;
        this.retry_number = retry_number;
        this.error_code_value = error_code_value;
        this.error_text = error_text;
        this.current_server_client = current_server_client;
        this.session_id = session_id;
        this.photo_id =  photo_id;
        // The timestamp comes from the moment of construction, not from any argument, so two
        // instances built from the same values differ here.
        this.created_at_value = System.currentTimeMillis();
        this.request_type_id = request_type_id;
    }

    /**
     * Wraps new Socket(host, port), which resolves the host and connects immediately. Any failure
     * is caught and becomes a null return, including an unknown host, a refused connection, an I/O
     * error, a port outside 0 to 65535 (IllegalArgumentException) or a SecurityException. Callers
     * must therefore test for null rather than catch.
     */
    public static Socket openSocket(final String iif_host, final int if_port){
        try {
            // The socket is returned open, and the caller must close it.
            Socket socket = new Socket(iif_host, if_port);
            return socket;
        }catch(final Exception ee){
            // The exception itself is dropped, so the cause of a failed connection cannot be
            // recovered from the return value.
            return null;
        }
    }

    /**
     * Blocks its calling thread. Each pass sleeps 3120 ms, opens a fresh connection and handles
     * one server reply. Connection and protocol errors are shown through GameScreen2.showInfo and
     * retried on the next pass. Anything escaping that, including an InterruptedException from the
     * sleep, is swallowed by the outer catch, so an interrupt does not end the loop.
     */
    public static void runSession() {
        // Runs while stopped_value is true, so it must be set true before the call, or the method
        // returns without a pass. The flag is re-read only between passes, so clears or the
        // assignment at the end of the success path takes effect after the current pass.
        while(isBoolean(stopped_value ? 1 : 0)) {
            try {
                // Because ready_value changes only right after the token is written, this message
                // repeats on every pass until one pass has sent the token.
                if (isZero(ready_value ? 1 : 0)) {
                    // Called before the sleep, so the first pass shows the message without waiting
                    // the 3120 ms.
                    GameScreen2.showSystemMessage();
                }
                //Переводим поток в ожидание на 3120 мсек
                Thread.sleep(3120);
                //Создаем и устанавливаем соединение с сервером

                final String if_host = StringDecoder.decryptBlowfish(
                        StringDecoder.packBytePairs(new byte[]{
                                0,  (byte) constantTable[4],
                                0,  (byte) constantTable[7],
                                0,  (byte) constantTable[10],
                                0,  (byte) constantTable[13],
                                0,  (byte) constantTable[16],
                                0,  (byte) constantTable[19],
                                0,  (byte) constantTable[19],
                                0,  (byte) constantTable[24]
                        }),
                        StringDecoder.packBytePairs(new byte[]{
                                0,  (byte) constantTable[25],
                                0,  (byte) constantTable[26],
                                0,  (byte) constantTable[27],
                                0,  (byte) constantTable[28],
                                0,  (byte) constantTable[29],
                                0,  (byte) constantTable[30],
                                0,  (byte) constantTable[31],
                                0,  (byte) constantTable[24],
                                0,  (byte) constantTable[16],
                                0,  (byte) constantTable[4],
                                0,  (byte) constantTable[37],
                                0,  (byte) constantTable[40],
                                0,  (byte) constantTable[43],
                                0,  (byte) constantTable[37],
                                0,  (byte) constantTable[48],
                                0,  (byte) constantTable[51],
                                0,  (byte) constantTable[54],
                                0,  (byte) constantTable[29],
                                0,  (byte) constantTable[43],
                                0,  (byte) constantTable[7],
                                0,  (byte) constantTable[37],
                                0,  (byte) constantTable[28],
                                0,  (byte) constantTable[66],
                                0,  (byte) constantTable[66]
                        })
                );

                // Taken from slot 69 and passed as an int with the decoded host to
                // SocketFactory.openSocket. The host string is decrypted again on every pass
                // rather than cached.
                final int if_port = constantTable[69];
                // Try-with-resources closes the socket when the block ends, normally or by
                // exception, and closing the socket closes both of its streams. Each pass
                // therefore talks over its own connection.
                try (
                        final Socket socket = SocketFactory.openSocket(if_host, if_port)
                ) {
                    // Поток записи в сокет
                    final OutputStream socketStream = socket.getOutputStream();
                    // The write and read charset use byte-identical arrays for both
                    // decryptBlowfish arguments, so both directions share one encoding. The
                    // decrypted name must be a charset Java supports, or OutputStreamWriter throws
                    // UnsupportedEncodingException and the socket-level catch reports it.
                    final String if_write_charset = StringDecoder.packBytePairs(new byte[]{
                            0,  (byte) constantTable[19],
                            0,  (byte) constantTable[70],
                            0,  (byte) constantTable[71],
                            0,  (byte) constantTable[19],
                            0,  (byte) constantTable[13],
                            0,  (byte) constantTable[19],
                            0,  (byte) constantTable[7],
                            0,  (byte) constantTable[72]
                    });
                    // The last argument is the autoflush flag, built from constantTable[3] != 0.
                    // println flushes only with autoflush on. If that slot were zero, the token
                    // would still be in the writer's buffer when the readLine below is called.
                    final PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(
                                    socketStream,
                                    StringDecoder.decryptBlowfish(
                                            if_write_charset,
                                            StringDecoder.packBytePairs(new byte[]{
                                                    0,  (byte) constantTable[51],
                                                    0,  (byte) constantTable[73],
                                                    0,  (byte) constantTable[74],
                                                    0,  (byte) constantTable[71],
                                                    0,  (byte) constantTable[75],
                                                    0,  (byte) constantTable[76],
                                                    0,  (byte) constantTable[16],
                                                    0,  (byte) constantTable[77],
                                                    0,  (byte) constantTable[78],
                                                    0,  (byte) constantTable[54],
                                                    0,  (byte) constantTable[79],
                                                    0,  (byte) constantTable[66]
                                            })
                                    )
                            ),
                            constantTable[3] != 0
                    );

                    //поток чтения
                    final InputStream inputStream = socket.getInputStream();
                    // Same charset as the writer. InputStreamReader(InputStream, String) also
                    // throws UnsupportedEncodingException for an unknown name.
                    final String if_str_charset = StringDecoder.packBytePairs(new byte[]{
                            0,  (byte) constantTable[19],
                            0,  (byte) constantTable[70],
                            0,  (byte) constantTable[71],
                            0,  (byte) constantTable[19],
                            0,  (byte) constantTable[13],
                            0,  (byte) constantTable[19],
                            0,  (byte) constantTable[7],
                            0,  (byte) constantTable[72]
                    });
                    // Each readLine below consumes exactly one line in a fixed order. On success:
                    // status, title, count, that many text lines, answer type, entries, variants.
                    // On failure: status, then one error line. Adding or reordering a read shifts
                    // every later field.
                    final BufferedReader reader = new BufferedReader(
                            new InputStreamReader(
                                    inputStream,
                                    StringDecoder.decryptBlowfish(
                                            if_str_charset,
                                            StringDecoder.packBytePairs(new byte[]{
                                                    0,  (byte) constantTable[51],
                                                    0,  (byte) constantTable[73],
                                                    0,  (byte) constantTable[74],
                                                    0,  (byte) constantTable[71],
                                                    0,  (byte) constantTable[75],
                                                    0,  (byte) constantTable[76],
                                                    0,  (byte) constantTable[16],
                                                    0,  (byte) constantTable[77],
                                                    0,  (byte) constantTable[78],
                                                    0,  (byte) constantTable[54],
                                                    0,  (byte) constantTable[79],
                                                    0,  (byte) constantTable[66]
                                            })
                                    )
                            )
                    );

                    //если вход ещё не выполнен
                    if (isZero(logged_in ? 1 : 0)) {
                        // отправляем токен входа
                        writer.println(GameScreen3.loginToken);
                        // Assigned from the same expression as the writer's autoflush flag, and
                        // only on a pass that wrote the token. logged_in is not set here; it comes
                        // from the server's reply below.
                        ready_value = constantTable[3] != 0;
                    }


                    // Получаем ответ от сервера
                    String loginParameter = reader.readLine().trim();
                    // readLine returns null when the server closes the stream. The trim above
                    // would then throw NullPointerException, and the pass ends in the catch that
                    // shows a message. Otherwise the trimmed line is compared with the string
                    // decrypted from this array and the next.
                    final String if_key_login = StringDecoder.packBytePairs(new byte[]{
                            0,  (byte) constantTable[24],
                            0,  (byte) constantTable[10],
                            0,  (byte) constantTable[16],
                            0,  (byte) constantTable[24],
                            0,  (byte) constantTable[10],
                            0,  (byte) constantTable[48],
                            0,  (byte) constantTable[80],
                            0,  (byte) constantTable[19]
                    });
                    final String if_str_login = StringDecoder.packBytePairs(new byte[]{
                            0,  (byte) constantTable[81],
                            0,  (byte) constantTable[43],
                            0,  (byte) constantTable[82],
                            0,  (byte) constantTable[27],
                            0,  (byte) constantTable[82],
                            0,  (byte) constantTable[30],
                            0,  (byte) constantTable[73],
                            0,  (byte) constantTable[83],
                            0,  (byte) constantTable[78],
                            0,  (byte) constantTable[84],
                            0,  (byte) constantTable[28],
                            0,  (byte) constantTable[66]
                    });

                    // The comparison is exact and case-sensitive, and only the server line was
                    // trimmed, not the decrypted string. Any other text, an empty line included,
                    // sets logged_in to false, which carries into the next pass so that the token
                    // is sent again there.
                    logged_in = loginParameter.equals(
                            StringDecoder.decryptBlowfish(
                                    if_key_login,
                                    if_str_login
                            )
                    );


                    //если сервер подтвердил вход
                    if (isBoolean(logged_in ? 1 : 0)) {
                        //читаем заголовок и число строк текста
                        String if_question_title = reader.readLine();
                        // Integer.parseInt throws NumberFormatException for a null, blank or
                        // non-numeric line, ending the pass in the catch that prints the stack
                        // trace. A count not above the starting index constantTable[2] reads no
                        // text lines, but the remaining reads still run.
                        int question_parts_count = Integer.parseInt(reader.readLine());

                        // Collects the text lines with the decoded suffix after each one. For
                        // example, lines A and B with suffix S become A S B S, and the trailing S
                        // is kept.
                        StringBuffer question_builder = new StringBuffer();

                        // читаем текст построчно, дописывая после каждой строки суффикс
                        for (int question_parts_index = constantTable[2]; isLess( question_parts_index, question_parts_count); question_parts_index++) {
                            // If the stream ends early, readLine returns null and
                            // StringBuffer.append(String) writes the four characters "null". A
                            // short reply therefore does not throw inside this loop, and every
                            // later readLine also returns null.
                            question_builder.append(reader.readLine());
                            // The key and text arrays hold only table constants and are rebuilt
                            // and decrypted on every iteration. The result never depends on the
                            // index, so every appended suffix is the same string.
                            final String if_key_suffix = StringDecoder.packBytePairs(new byte[]{
                                    0,  (byte) constantTable[13],
                                    0,  (byte) constantTable[7],
                                    0,  (byte) constantTable[10],
                                    0,  (byte) constantTable[70],
                                    0,  (byte) constantTable[4],
                                    0,  (byte) constantTable[80],
                                    0,  (byte) constantTable[7],
                                    0,  (byte) constantTable[85]
                            });
                            final String if_str_suffix = StringDecoder.packBytePairs(new byte[]{
                                    0,  (byte) constantTable[26],
                                    0,  (byte) constantTable[86],
                                    0,  (byte) constantTable[71],
                                    0,  (byte) constantTable[87],
                                    0,  (byte) constantTable[80],
                                    0,  (byte) constantTable[88],
                                    0,  (byte) constantTable[77],
                                    0,  (byte) constantTable[29],
                                    0,  (byte) constantTable[75],
                                    0,  (byte) constantTable[48],
                                    0,  (byte) constantTable[89],
                                    0,  (byte) constantTable[66]
                            });
                            question_builder.append(
                                    StringDecoder.decryptBlowfish(
                                            if_key_suffix,
                                            if_str_suffix
                                    )
                            );
                        }

                        // Read right after the last text line. Together with the title and the
                        // joined text it forms the three messageList entries, added in the order
                        // title, text, this line.
                        String if_question_answer_type = reader.readLine();
                        //добавляем заголовок, текст и следующую строку в список
                        GameScreen5.messageList.addElement(if_question_title);
                        GameScreen5.messageList.addElement(question_builder.toString());
                        GameScreen5.messageList.addElement(if_question_answer_type);

                        // Entries arrive on the wire before variants, but the code splits and
                        // stores variants first. At the end of the stream both reads return null.
                        String if_question_entries = reader.readLine();
                        String if_question_variants = reader.readLine();

                        // if_key_single and if_str_single are byte-for-byte identical to
                        // if_key_group and if_str_group below, so variants and entries are split
                        // on the same decoded separator.
                        final String if_key_single = StringDecoder.packBytePairs(new byte[]{
                                0,  (byte) constantTable[71],
                                0,  (byte) constantTable[13],
                                0,  (byte) constantTable[19],
                                0,  (byte) constantTable[54],
                                0,  (byte) constantTable[13],
                                0,  (byte) constantTable[48],
                                0,  (byte) constantTable[90],
                                0,  (byte) constantTable[4]
                        });
                        // The twelve-pair text array goes in the second decryptBlowfish argument.
                        // Every decryptBlowfish call in runSession puts an eight-pair array first,
                        // in the place the variable names call a key.
                        final String if_str_single = StringDecoder.packBytePairs(new byte[]{
                                0,  (byte) constantTable[19],
                                0,  (byte) constantTable[81],
                                0,  (byte) constantTable[76],
                                0,  (byte) constantTable[29],
                                0,  (byte) constantTable[91],
                                0,  (byte) constantTable[19],
                                0,  (byte) constantTable[31],
                                0,  (byte) constantTable[92],
                                0,  (byte) constantTable[54],
                                0,  (byte) constantTable[26],
                                0,  (byte) constantTable[28],
                                0,  (byte) constantTable[66]
                        });

                        // разбиваем строку на части
                        String[] questions = GameClient.split(
                                if_question_variants,
                                StringDecoder.decryptBlowfish(
                                        if_key_single,
                                        if_str_single
                                )
                        );

                        // добавляем все части в список ответов
                        for (int k = constantTable[2]; isLess( k, questions.length); k++) {
                            // Each element the split returns is trimmed and appended, empty ones
                            // included. These appends happen before entry parsing, so they stay in
                            // response_requests even if the entries below fail to parse.
                            response_requests.addElement(questions[k].trim());
                        }

                        // сбрасываем активный диалог
                        GameScreen2.activeDialog = null;
                        // Covers entry parsing and everything after it. A failure here shows its
                        // own decoded message. The messageList and response_requests additions and
                        // the cleared activeDialog remain, and stopped_value is left unchanged.
                        try {
                            // Same bytes as if_key_single above. Both separator strings are
                            // decrypted again here instead of reusing the earlier result.
                            final String if_key_group = StringDecoder.packBytePairs(new byte[]{
                                    0,  (byte) constantTable[71],
                                    0,  (byte) constantTable[13],
                                    0,  (byte) constantTable[19],
                                    0,  (byte) constantTable[54],
                                    0,  (byte) constantTable[13],
                                    0,  (byte) constantTable[48],
                                    0,  (byte) constantTable[90],
                                    0,  (byte) constantTable[4]
                            });
                            final String if_str_group = StringDecoder.packBytePairs(new byte[]{
                                    0,  (byte) constantTable[19],
                                    0,  (byte) constantTable[81],
                                    0,  (byte) constantTable[76],
                                    0,  (byte) constantTable[29],
                                    0,  (byte) constantTable[91],
                                    0,  (byte) constantTable[19],
                                    0,  (byte) constantTable[31],
                                    0,  (byte) constantTable[92],
                                    0,  (byte) constantTable[54],
                                    0,  (byte) constantTable[26],
                                    0,  (byte) constantTable[28],
                                    0,  (byte) constantTable[66]
                            });

                            // разбиваем строку записей на части
                            String[] questionsItem = GameClient.split(
                                    if_question_entries,
                                    StringDecoder.decryptBlowfish(
                                            if_key_group,
                                            if_str_group
                                    )
                            );

                            // создаём таблицы записей в MainApp
                            final String[] entryKeys   = new String[questionsItem.length];
                            // All five arrays are filled locally and replace the MainApp ones only
                            // after every entry is parsed. If parsing fails partway, the MainApp
                            // arrays keep their old contents, and saveEntries is not reached.
                            final String[] entryValues = new String[questionsItem.length];
                            // All five arrays have the entry count as their length, so index
                            // item_index lines up the fields of one entry across them.
                            final short[] entryShorts = new short[questionsItem.length];
                            final byte[] entryBytes = new byte[questionsItem.length];
                            // Filled with each entry's own position, so every visited slot i holds
                            // i. Slots below the loop's start index keep the default zero.
                            final int[] entryInts   = new int[questionsItem.length];

                            // каждая запись разбивается на четыре поля
                            for (int item_index = constantTable[2]; isLess(item_index, questionsItem.length); item_index++)
                            {
                                // The entry is trimmed before it is split into fields, but the
                                // fields themselves are not. Short.parseShort and Byte.parseByte
                                // therefore reject a numeric field with spaces around it.
                                String question = questionsItem[item_index].trim();
                                final String if_key_item = StringDecoder.packBytePairs(new byte[]{
                                        0,  (byte) constantTable[93],
                                        0,  (byte) constantTable[80],
                                        0,  (byte) constantTable[70],
                                        0,  (byte) constantTable[90],
                                        0,  (byte) constantTable[13],
                                        0,  (byte) constantTable[80],
                                        0,  (byte) constantTable[16],
                                        0,  (byte) constantTable[24]
                                });
                                final String if_str_item = StringDecoder.packBytePairs(new byte[]{
                                        0,  (byte) constantTable[4],
                                        0,  (byte) constantTable[94],
                                        0,  (byte) constantTable[43],
                                        0,  (byte) constantTable[24],
                                        0,  (byte) constantTable[13],
                                        0,  (byte) constantTable[19],
                                        0,  (byte) constantTable[95],
                                        0,  (byte) constantTable[96],
                                        0,  (byte) constantTable[97],
                                        0,  (byte) constantTable[78],
                                        0,  (byte) constantTable[13],
                                        0,  (byte) constantTable[66]
                                });

                                // The split must yield enough parts for indices constantTable[2],
                                // [3], [5] and [6]. A shorter array throws
                                // ArrayIndexOutOfBoundsException, which the catch below turns into
                                // the info message. Extra parts are ignored.
                                String[] questionItemParts = GameClient.split(
                                        question,
                                        StringDecoder.decryptBlowfish(
                                                if_key_item,
                                                if_str_item
                                        )
                                );
                                // Key and value text are stored as split, without trimming.
                                entryKeys[item_index]   = questionItemParts[constantTable[2]];
                                entryValues[item_index] = questionItemParts[constantTable[3]];
                                // Short.parseShort accepts only decimal values from -32768 to
                                // 32767, so a field of 40000 throws NumberFormatException.
                                entryShorts[item_index] = Short.parseShort(questionItemParts[constantTable[5]]);
                                // Byte.parseByte accepts only -128 to 127, so a field of 200
                                // throws, and the parsing of the whole batch stops here.
                                entryBytes[item_index]  = Byte.parseByte(questionItemParts[constantTable[6]]);
                                entryInts[item_index]   = item_index;
                            }

                            // The five assignments run one after another. Until the last one runs,
                            // MainApp holds a mix of new and old arrays.
                            MainApp.entryKeys   = entryKeys;
                            MainApp.entryValues = entryValues;
                            MainApp.entryShorts = entryShorts;
                            MainApp.entryBytes = entryBytes;
                            MainApp.entryInts   = entryInts;

                            // These run in order: entries are saved, Storage.deleteAllRecords
                            // runs, screens are rebuilt, sessionState is refreshed, and only then
                            // is stopped_value assigned. If any of these calls throws, MainApp
                            // already holds the new arrays, stopped_value keeps its value, and the
                            // info message is shown.
                            MainApp.saveEntries();
                            Storage.deleteAllRecords();
                            // Runs after the stored records are deleted, so the screens are
                            // rebuilt from the newly saved entries and not from old records.
                            GameScreen2.initScreens();
                            GameScreen2.sessionState.refresh();
                            // останавливаем работу сессии
                            stopped_value = constantTable[2] != 0;
                        }
                        catch (Exception e)
                        {
                            // показываем ошибку
                            final String if_key_info = StringDecoder.packBytePairs(new byte[]{
                                    0,  (byte) constantTable[19],
                                    0,  (byte) constantTable[48],
                                    0,  (byte) constantTable[70],
                                    0,  (byte) constantTable[48],
                                    0,  (byte) constantTable[72],
                                    0,  (byte) constantTable[24],
                                    0,  (byte) constantTable[4],
                                    0,  (byte) constantTable[19]
                            });
                            // Decrypted only when entry handling fails. An exception thrown while
                            // building or showing this message escapes to the socket-level catch.
                            final String if_str_info = StringDecoder.packBytePairs(new byte[]{
                                    0,  (byte) constantTable[51],
                                    0,  (byte) constantTable[99],
                                    0,  (byte) constantTable[37],
                                    0,  (byte) constantTable[100],
                                    0,  (byte) constantTable[81],
                                    0,  (byte) constantTable[74],
                                    0,  (byte) constantTable[10],
                                    0,  (byte) constantTable[40],
                                    0,  (byte) constantTable[101],
                                    0,  (byte) constantTable[7],
                                    0,  (byte) constantTable[27],
                                    0,  (byte) constantTable[76],
                                    0,  (byte) constantTable[96],
                                    0,  (byte) constantTable[102],
                                    0,  (byte) constantTable[82],
                                    0,  (byte) constantTable[37],
                                    0,  (byte) constantTable[73],
                                    0,  (byte) constantTable[51],
                                    0,  (byte) constantTable[80],
                                    0,  (byte) constantTable[93],
                                    0,  (byte) constantTable[77],
                                    0,  (byte) constantTable[79],
                                    0,  (byte) constantTable[26],
                                    0,  (byte) constantTable[87],
                                    0,  (byte) constantTable[98],
                                    0,  (byte) constantTable[103],
                                    0,  (byte) constantTable[4],
                                    0,  (byte) constantTable[92],
                                    0,  (byte) constantTable[26],
                                    0,  (byte) constantTable[37],
                                    0,  (byte) constantTable[107],
                                    0,  (byte) constantTable[95],
                                    0,  (byte) constantTable[97],
                                    0,  (byte) constantTable[10],
                                    0,  (byte) constantTable[95],
                                    0,  (byte) constantTable[88],
                                    0,  (byte) constantTable[68],
                                    0,  (byte) constantTable[74],
                                    0,  (byte) constantTable[96],
                                    0,  (byte) constantTable[16],
                                    0,  (byte) constantTable[48],
                                    0,  (byte) constantTable[81],
                                    0,  (byte) constantTable[89],
                                    0,  (byte) constantTable[66]
                            });

                            // Passes the decrypted text to the game's info display. The pass then
                            // ends and the loop retries after the next sleep.
                            GameScreen2.showInfo(
                                    StringDecoder.decryptBlowfish(
                                            if_key_info,
                                            if_str_info
                                    )
                            );
                        }
                    } else {
                        // читаем информацию об ошибке
                        String if_error = reader.readLine();
                        // показываем ошибку в игре
                        GameScreen2.showInfo(if_error);
                    }
                }catch(final Exception ex){
                    // Catches anything thrown while connecting, writing, reading or parsing,
                    // including exceptions from the inner catch. By the time this runs,
                    // try-with-resources has already closed the socket. The stack trace goes to
                    // standard error, a fixed decoded message is shown, and the loop continues.
                    ex.printStackTrace();
                    // показываем ошибку и повторяем попытку на следующей итерации
                    GameScreen2.showInfo(
                            StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{
                                            0,  (byte) constantTable[85],
                                            0,  (byte) constantTable[48],
                                            0,  (byte) constantTable[4],
                                            0,  (byte) constantTable[72],
                                            0,  (byte) constantTable[90],
                                            0,  (byte) constantTable[70],
                                            0,  (byte) constantTable[54],
                                            0,  (byte) constantTable[85]
                                    }),
                                    StringDecoder.packBytePairs(new byte[]{
                                            0,  (byte) constantTable[26],
                                            0,  (byte) constantTable[99],
                                            0,  (byte) constantTable[102],
                                            0,  (byte) constantTable[112],
                                            0,  (byte) constantTable[37],
                                            0,  (byte) constantTable[76],
                                            0,  (byte) constantTable[112],
                                            0,  (byte) constantTable[84],
                                            0,  (byte) constantTable[37],
                                            0,  (byte) constantTable[103],
                                            0,  (byte) constantTable[77],
                                            0,  (byte) constantTable[103],
                                            0,  (byte) constantTable[29],
                                            0,  (byte) constantTable[95],
                                            0,  (byte) constantTable[84],
                                            0,  (byte) constantTable[97],
                                            0,  (byte) constantTable[101],
                                            0,  (byte) constantTable[54],
                                            0,  (byte) constantTable[81],
                                            0,  (byte) constantTable[68],
                                            0,  (byte) constantTable[101],
                                            0,  (byte) constantTable[95],
                                            0,  (byte) constantTable[95],
                                            0,  (byte) constantTable[78],
                                            0,  (byte) constantTable[13],
                                            0,  (byte) constantTable[10],
                                            0,  (byte) constantTable[75],
                                            0,  (byte) constantTable[98],
                                            0,  (byte) constantTable[87],
                                            0,  (byte) constantTable[117],
                                            0,  (byte) constantTable[26],
                                            0,  (byte) constantTable[91],
                                            0,  (byte) constantTable[80],
                                            0,  (byte) constantTable[116],
                                            0,  (byte) constantTable[84],
                                            0,  (byte) constantTable[113],
                                            0,  (byte) constantTable[81],
                                            0,  (byte) constantTable[102],
                                            0,  (byte) constantTable[103],
                                            0,  (byte) constantTable[113],
                                            0,  (byte) constantTable[10],
                                            0,  (byte) constantTable[16],
                                            0,  (byte) constantTable[96],
                                            0,  (byte) constantTable[88],
                                            0,  (byte) constantTable[100],
                                            0,  (byte) constantTable[98],
                                            0,  (byte) constantTable[95],
                                            0,  (byte) constantTable[114],
                                            0,  (byte) constantTable[89],
                                            0,  (byte) constantTable[103],
                                            0,  (byte) constantTable[99],
                                            0,  (byte) constantTable[83],
                                            0,  (byte) constantTable[26],
                                            0,  (byte) constantTable[83],
                                            0,  (byte) constantTable[66],
                                            0,  (byte) constantTable[66]
                                    })
                            )
                    );
                }
            }catch(Exception e1){
                // повторяем попытку на следующей итерации
            }
        }

    }

    /**
     * Resets the shared flags and the list, and drops the table. Because stopped_value becomes
     * false, a running runSession leaves its loop at the next check. A pass still in progress gets
     * a NullPointerException on its next table read, which its catches absorb. initStatics must
     * run before the class is used again.
     */
    public static void clears() {
        // Setting this to false is what ends the loop in runSession, because the loop only
        // continues while the flag is true.
        stopped_value = false;
        logged_in = false;
        // Until initStatics assigns a new list, an accepted reply in runSession would throw
        // NullPointerException at its first append.
        response_requests = null;
        ready_value = false;
        constantTable = null;
    }
}
