/*
 * Connects a game session and polls a server for the list of servers the app offers. run() opens a
 * SocketConnection for one session, starts its receive, send and worker threads, and sends a first
 * packet. If anything fails, it shuts the session down and notifies the session's listener.
 * pollServer() loops on the static running flag: it sends a handshake once, checks the server's
 * reply, then reads text lines and a server list into MainApp, SplashScreen and messages before
 * resetting game state. Every string is rebuilt at run time from the constants table through
 * StringCipher, so the table must be filled before either method runs.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

/**
 * Runnable for one session's connection setup, with static helpers and static state for polling
 * the server list. The run() path uses the instance fields. pollServer() and the other static
 * members touch only the static fields, so every caller of the static members shares one copy of
 * running, loggedIn, reconnectPending and messages.
 */
public final class ConnectionTask implements Runnable
{
    /**
     * Session whose streams, threads and flags run() fills in. It is set once in the constructor
     * and read, never replaced, by run().
     */
    private SocketClient9 session;
    /**
     * Connection string passed unchanged to Connector.open in run().
     */
    private final String address;
    /**
     * Loop condition for pollServer(). The loop rereads it on each pass, and pollServer()
     * reassigns it only after a server list has been parsed and applied. clears() sets it to
     * false.
     */
    public static boolean running;
    /**
     * True once the poll server's reply matched the expected string. While it is false,
     * pollServer() sends the handshake on each pass. Each failure path sets it back to false, so
     * the next pass sends the handshake again.
     */
    public static boolean loggedIn;
    /**
     * Receives one trimmed element per message part after a successful poll. It is created in
     * cinitclone() and set to null by clears(), so adding to it after clears() needs cinitclone()
     * first.
     */
    public static ServerList messages;
    /**
     * Set to true when the handshake is sent. While it stays false, each pass of pollServer()
     * calls GameCanvas.showExit() before sleeping.
     */
    public static boolean reconnectPending;
    /**
     * Numeric table that every index, array size, filler byte and data byte in this class is read
     * from. Any method used after clears() and before cinitclone() reads a null table and throws.
     */
    private static int[] constants;

    // Lookup table for the numeric literals used by the encoded strings below.
    private static void initConstants()
    {
        // The size 125 covers indexes 0 to 124, the highest index written below and read elsewhere
        // in the class. Adding an entry means growing this size. Entries are computed from
        // constant expressions, so the table is the same on every call.
        constants = new int[125];
        // Entry 0 is 1. isNonZero(constants[0]) therefore yields true wherever a flag or the
        // PrintWriter autoflush argument needs true. Entry 0 also serves as an array index in the
        // byte tables.
        constants[0] = 1;
        constants[1] = -(0x75 ^ 0x72 ^ (0xb3 ^ 0xb4) << (1 << 1));
        constants[2] = 1 << 1 & (1 << 1 ^ -1);
        constants[3] = 1 << (1 << (1 << 1));
        constants[4] = (0x2e ^ 0x29) << 3;
        constants[5] = 1 << 1;
        constants[6] = 3;
        constants[7] = (0xbd ^ 0xb8) << (1 << 1) ^ (0x24 ^ 1);
        constants[8] = 1 << (1 << 1);
        constants[9] = 131 + 143 - 182 + 71 ^ (0x64 ^ 0x37) << 1;
        constants[10] = 0x48 ^ 3 ^ (0xd6 ^ 0xc1) << 1;
        constants[11] = 3 << 1;
        constants[12] = 0x56 ^ 0x51;
        constants[13] = ((0x38 ^ 0x29) << 1 ^ (8 ^ 0x19)) << 1;
        constants[14] = 1 << 3;
        constants[15] = 0xfb ^ 0xa6 ^ (0x34 ^ 0x21) << (1 << 1);
        constants[16] = (0x40 ^ 0x47 ^ 1 << 1) << 1;
        constants[17] = 0x64 ^ 0x6f;
        constants[18] = (4 ^ 0x27) << (1 << 1) ^ 76 + 161 - 48 + 2;
        constants[19] = 3 << (1 << 1);
        constants[20] = 26 + 19 - -14 + 70 ^ (7 ^ 0x24) << (1 << 1);
        constants[21] = (1 << (1 << (1 << 1)) ^ (0xb3 ^ 0xae)) << (1 << 1);
        constants[22] = ((7 ^ 0) << (1 << (1 << 1)) ^ (0xee ^ 0x99)) << 1;
        constants[23] = 0x22 ^ 0x2d;
        constants[24] = (0x88 ^ 0xb9) << 1;
        constants[25] = 3 << (1 << (1 << 1));
        constants[26] = 0x1b ^ 0x28 ^ (0x7f ^ 0x7a) << (1 << (1 << 1));
        constants[27] = (0x53 ^ 0x68) << 1;
        constants[28] = (0x3d ^ 0x2c) << (1 << 1);
        constants[29] = ((0x23 ^ 0x2a) << 3 ^ (0x66 ^ 0x29)) << (1 << (1 << 1));
        constants[30] = 0x58 ^ 0x39 ^ 3 << 3;
        constants[31] = (0x63 ^ 0x6a) << 3;
        constants[32] = ((0xb5 ^ 0xa8) << 1 ^ (0x51 ^ 0x78)) << (1 << 1);
        constants[33] = (0xa8 ^ 0x83) << 1 ^ (0x6f ^ 0x28);
        constants[34] = ((0xa5 ^ 0xa8) << 3 ^ (0x47 ^ 0x16)) << 1;
        constants[35] = (19 + 2 - -53 + 77 ^ (0x6d ^ 0x22) << 1) << 1;
        constants[36] = 0x82 ^ 0x91;
        constants[37] = 0xf ^ 0x20;
        constants[38] = (137 + 59 - 64 + 23 ^ (0x4f ^ 0) << 1) << (1 << 1);
        constants[39] = 0x58 ^ 0x4d;
        constants[40] = (0x29 ^ 0xa) << 1;
        constants[41] = (0xa8 ^ 0xa3) << 1;
        constants[42] = 0x73 ^ 0x64;
        constants[43] = 0x4b ^ 0x7c ^ (0xb8 ^ 0x89) << 1;
        constants[44] = 3 << 3;
        constants[45] = 0x1d ^ 4;
        constants[46] = 0x58 ^ 7 ^ 3 << 1;
        constants[47] = (0x45 ^ 0x48) << 1;
        constants[48] = 0xa6 ^ 0xbd;
        constants[49] = 0xcd ^ 0xa0;
        constants[50] = (116 + 69 - 43 + 55 ^ (0xf3 ^ 0x92) << 1) << (1 << 1);
        constants[51] = 0x40 ^ 0x5d;
        constants[52] = 0xc0 ^ 0x93;
        constants[53] = (0xb1 ^ 0xbe) << 1;
        constants[54] = 0x30 ^ 0x2f;
        constants[55] = 0xe2 ^ 0x85;
        constants[56] = 1 << (0x19 ^ 0x1c);
        constants[57] = 76 + 21 - 77 + 125 ^ (0x41 ^ 0x4a) << (1 << (1 << 1));
        constants[58] = (0x82 ^ 0xb3 ^ 1 << (3 ^ 6)) << 1;
        constants[59] = 51 + 4 - 24 + 126 ^ (0x6a ^ 0x35) << 1;
        constants[60] = (0xda ^ 0xc1) << 1;
        constants[61] = ((0x4a ^ 0x19) << 1 ^ 74 + 9 - -63 + 29) << (1 << 1);
        constants[62] = 0xe6 ^ 0xc7 ^ 1 << (1 << 1);
        constants[63] = (0x46 ^ 0x71) << 1 ^ (0x41 ^ 0x58);
        constants[64] = (0x40 ^ 0x53) << 1;
        constants[65] = 0xbc ^ 0x9b;
        constants[66] = (0x1d ^ 0x18) << 3;
        constants[67] = 0x9d ^ 0xb4;
        constants[68] = 8 ^ 0x67;
        constants[69] = (0x47 ^ 0x52) << 1;
        constants[70] = 0x54 ^ 0x7f;
        constants[71] = (0x43 ^ 0x48) << (1 << 1);
        constants[72] = 0x94 ^ 0xb9;
        constants[73] = 171 + 21 - 92 + 75 ^ (0x6c ^ 0x25) << 1;
        constants[74] = (0x38 ^ 0x2f) << 1;
        constants[75] = 0x38 ^ 0x69 ^ (0x8f ^ 0x8a) << (1 << 1);
        constants[76] = (4 ^ 9) << 3;
        constants[77] = 0x16 ^ 0x5b;
        constants[78] = (0xae ^ 0xab) << (1 << (1 << 1));
        constants[79] = 0x55 ^ 0x1c ^ (0xa ^ 5) << (1 << 1);
        constants[80] = ((0xf ^ 0x48) << 1 ^ 30 + 64 - -13 + 60) << 1;
        constants[81] = ((0x61 ^ 0x3e) << 1 ^ 32 + 74 - -57 + 4) << 1;
        constants[82] = 0x72 ^ 0x47;
        constants[83] = ((0x21 ^ 0x2a) << (0x2a ^ 0x2f)) + ((0xe7 ^ 0xbc) << 1) - (262 + 289 - 471 + 229)
                + ((0x3a ^ 0x19) << 3) << (1 << (1 << 1));
        constants[84] = 0x56 ^ 0x2b ^ (0xac ^ 0xab) << (1 << 1);
        constants[85] = (0xbe ^ 0xa7) << (1 << 1);
        constants[86] = (0x16 ^ 0x3b) << 1;
        constants[87] = 0xd5 ^ 0x9c;
        constants[88] = (0x1d ^ 0x3a) << 1;
        constants[89] = 0x21 ^ 0x6e;
        constants[90] = 0x4f ^ 0x24;
        constants[91] = 0x26 ^ 0x11;
        constants[92] = (33 + 92 - -24 + 28 ^ (0x68 ^ 0x3d) << 1) << (1 << 1);
        constants[93] = (0x60 ^ 0x15) << 1 ^ 85 + 89 - 159 + 138;
        constants[94] = 0x33 ^ 0x62;
        constants[95] = 0xb3 ^ 0x8a;
        constants[96] = (0x7a ^ 0x51) << 1;
        constants[97] = (0x35 ^ 0x70 ^ (0x95 ^ 0x90) << (1 << (1 << 1))) << (1 << 1);
        constants[98] = ((0x2d ^ 0x3a) << (1 << 1) ^ (0x24 ^ 0x4d)) << 1;
        constants[99] = 0x24 ^ 0x23 ^ (0x1d ^ 0xc) << (1 << 1);
        constants[100] = (0xa3 ^ 0x92) << (1 << 1) ^ 159 + 34 - 145 + 133;
        constants[101] = 0xd3 ^ 0x92;
        constants[102] = ((0x45 ^ 0x42) << (1 << 1) ^ (0x53 ^ 0x40)) << 3;
        constants[103] = (0x89 ^ 0x82) << 3;
        constants[104] = ((0x77 ^ 0x72) << (1 << 1) ^ (0x9c ^ 0x95)) << (1 << 1);
        constants[105] = 31 + 49 - 2 + 49 << 1 ^ 20 + 0 - -89 + 42;
        constants[106] = (2 ^ 0x3f) << 1;
        constants[107] = 0x50 ^ 0x17;
        constants[108] = (0x72 ^ 0x6f) << 1;
        constants[109] = 0x53 ^ 0x68;
        constants[110] = (0xba ^ 0xb5) << (1 << 1);
        constants[111] = (0x6b ^ 0x4a) << 1;
        constants[112] = ((0x43 ^ 0x4a) << (1 << (1 << 1)) ^ 123 + 88 - 102 + 34) << 1;
        constants[113] = (9 ^ 0x20) << (1 << 1) ^ 4 + 30 - -23 + 98;
        constants[114] = 1 << (3 << 1);
        constants[115] = (0x40 ^ 0x65) << 1;
        constants[116] = 0x5f ^ 0x52 ^ (0x49 ^ 0x6a) << 1;
        constants[117] = 0x75 ^ 0x4c ^ (0x7a ^ 0x4d) << 1;
        constants[118] = (0x35 ^ 2) << 1;
        constants[119] = 0x25 ^ 0x7e;
        constants[120] = (0x52 ^ 0x45) << (1 << 1);
        constants[121] = (0x8b ^ 0x9c) << 1 ^ (0xb5 ^ 0xc6);
        constants[122] = (0 ^ 0x2f) << 1;
        constants[123] = 0x56 ^ 9;
        constants[124] = 3 << ((0x4a ^ 0x67) << 1 ^ (0x22 ^ 0x7d));
    }

    /**
     * Plain less-than comparison. The two counted loops in pollServer() use it as their bound
     * test.
     */
    private static boolean isLessThan(final int lhs, final int rhs)
    {
        return lhs < rhs;
    }

    /**
     * Runs once when the class loads. Static.regClass(133) comes first, then cinitclone() fills
     * the constants table and creates messages, so both exist before any static or instance method
     * of this class can run.
     */
    static
    {
        Static.regClass(133);
        cinitclone();
    }

    /**
     * Null test used before the session listener and the polled socket are touched.
     */
    private static boolean isNotNull(final Object obj)
    {
        return obj != null;
    }

    /**
     * Turns an int into a boolean. With constants[0] it yields true, and the static flags are
     * passed through it as 1 or 0 by the ternaries in pollServer().
     */
    private static boolean isNonZero(final int value)
    {
        return value != 0;
    }

    /**
     * Package-private. The new task only records the session and the connection string, and opens
     * nothing until run() executes on whatever thread it is given to.
     */
    ConnectionTask(final SocketClient9 owner, final String addr)
    {
        this.session = owner;
        this.address = addr;
    }

    /**
     * Used with a flag turned into 1 or 0 to test for false.
     */
    private static boolean isZero(final int value)
    {
        return value == 0;
    }

    /**
     * Starts the session's receive thread, then opens the connection and its streams. Next it
     * starts the send and worker threads and sends the opening packet. The receive thread starts
     * before the connection exists, so a ServerConnector must cope with a session whose connection
     * and streams are still unset.
     */
    @Override
    public final void run()
    {
        this.session.receiveThread = new Thread(new ServerConnector());
        this.session.receiveThread.start();
        // ready and open are both true from this point. The catch below relies on
        // session.shutdown() to undo them if opening fails.
        this.session.ready = (isNonZero(constants[0]));
        this.session.open = (isNonZero(constants[0]));
        // Any exception from opening, stream setup, thread start, the first packet or the string
        // decryption lands in the single catch below.
        try
        {
            final String caught = this.address;
            // Connector.open returns a generic Connection. The cast throws ClassCastException if
            // the address scheme yields some other kind, and that exception reaches the failure
            // path.
            this.session.connection = (SocketConnection)Connector.open(caught);
            // The output stream is set before the sender thread is created, so
            // SocketClient9.getSender sees a session that already has somewhere to write. The
            // input stream likewise precedes the SocketListener that reads it.
            SocketClient9.setOutputStream(this.session, this.session.connection.openDataOutputStream());
            this.session.input = this.session.connection.openDataInputStream();
            // Sender and listener each run on their own thread, and the session keeps references
            // to both so that shutdown() can find them.
            this.session.sendThread = new Thread(SocketClient9.getSender(this.session));
            this.session.sendThread.start();
            this.session.workerThread = new Thread(new SocketListener(this.session));
            this.session.workerThread.start();
            // Records the moment the connection came up, just before the first packet is queued,
            // in session.timestamp.
            this.session.timestamp = System.currentTimeMillis();
            // The first packet carries a single byte command taken from constants[1], cast to
            // byte. This happens after both worker threads have started, so a reply can be read as
            // soon as it arrives.
            SocketClient9.sendPacket(this.session, new Connection2((byte)constants[1]));
            // ready is reassigned from constants[2], the same table entry that the byte arrays
            // below use as their filler byte.
            this.session.ready = (isNonZero(constants[2]));
            final Blocklist listener = this.session.listener;
            PrintStream out = System.out;
            // Builds a key and a data string from byte arrays. The writes alternate between the
            // filler entry constants[2] and a data entry. Each array becomes a string through
            // StringCipher.pairsToString, and the data string is then decrypted with the key.
            // Every string in this class is produced the same way.
            final byte[] keyBytes = new byte[constants[3]];
            keyBytes[constants[2]] = (byte)constants[2];
            keyBytes[constants[0]] = (byte)constants[4];
            keyBytes[constants[5]] = (byte)constants[2];
            keyBytes[constants[6]] = (byte)constants[7];
            keyBytes[constants[8]] = (byte)constants[2];
            keyBytes[constants[9]] = (byte)constants[10];
            keyBytes[constants[11]] = (byte)constants[2];
            keyBytes[constants[12]] = (byte)constants[13];
            keyBytes[constants[14]] = (byte)constants[2];
            keyBytes[constants[15]] = (byte)constants[10];
            keyBytes[constants[16]] = (byte)constants[2];
            keyBytes[constants[17]] = (byte)constants[18];
            keyBytes[constants[19]] = (byte)constants[2];
            keyBytes[constants[20]] = (byte)constants[21];
            keyBytes[constants[22]] = (byte)constants[2];
            keyBytes[constants[23]] = (byte)constants[24];
            // The key array has eight filler and data write pairs. Every key in this class has the
            // same array size, constants[3], and the same index sequence, differing only in data
            // entries.
            final String key = StringCipher.pairsToString(keyBytes);
            // The data array is larger than the key array, sized by constants[25], and its writes
            // follow the same alternating index sequence for more pairs.
            final byte[] messageBytes = new byte[constants[25]];
            messageBytes[constants[2]] = (byte)constants[2];
            messageBytes[constants[0]] = (byte)constants[26];
            messageBytes[constants[5]] = (byte)constants[2];
            messageBytes[constants[6]] = (byte)constants[27];
            messageBytes[constants[8]] = (byte)constants[2];
            messageBytes[constants[9]] = (byte)constants[28];
            messageBytes[constants[11]] = (byte)constants[2];
            messageBytes[constants[12]] = (byte)constants[29];
            messageBytes[constants[14]] = (byte)constants[2];
            messageBytes[constants[15]] = (byte)constants[27];
            messageBytes[constants[16]] = (byte)constants[2];
            messageBytes[constants[17]] = (byte)constants[30];
            messageBytes[constants[19]] = (byte)constants[2];
            messageBytes[constants[20]] = (byte)constants[31];
            messageBytes[constants[22]] = (byte)constants[2];
            messageBytes[constants[23]] = (byte)constants[32];
            messageBytes[constants[3]] = (byte)constants[2];
            messageBytes[constants[33]] = (byte)constants[34];
            messageBytes[constants[35]] = (byte)constants[2];
            messageBytes[constants[36]] = (byte)constants[37];
            messageBytes[constants[38]] = (byte)constants[2];
            messageBytes[constants[39]] = (byte)constants[40];
            messageBytes[constants[41]] = (byte)constants[2];
            messageBytes[constants[42]] = (byte)constants[43];
            messageBytes[constants[44]] = (byte)constants[2];
            messageBytes[constants[45]] = (byte)constants[46];
            messageBytes[constants[47]] = (byte)constants[2];
            messageBytes[constants[48]] = (byte)constants[49];
            messageBytes[constants[50]] = (byte)constants[2];
            messageBytes[constants[51]] = (byte)constants[52];
            messageBytes[constants[53]] = (byte)constants[2];
            messageBytes[constants[54]] = (byte)constants[55];
            messageBytes[constants[56]] = (byte)constants[2];
            messageBytes[constants[57]] = (byte)constants[29];
            messageBytes[constants[58]] = (byte)constants[2];
            messageBytes[constants[59]] = (byte)constants[60];
            messageBytes[constants[61]] = (byte)constants[2];
            messageBytes[constants[62]] = (byte)constants[63];
            messageBytes[constants[64]] = (byte)constants[2];
            messageBytes[constants[65]] = (byte)constants[21];
            messageBytes[constants[66]] = (byte)constants[2];
            messageBytes[constants[67]] = (byte)constants[68];
            messageBytes[constants[69]] = (byte)constants[2];
            messageBytes[constants[70]] = (byte)constants[63];
            messageBytes[constants[71]] = (byte)constants[2];
            messageBytes[constants[72]] = (byte)constants[73];
            messageBytes[constants[74]] = (byte)constants[2];
            messageBytes[constants[37]] = (byte)constants[73];
            // The decrypted text goes to standard output only. Nothing in this method reads it
            // back.
            out.println(StringCipher.blowfishDecrypt(key, StringCipher.pairsToString(messageBytes)));
        }
        catch (Exception ex)
        {
            try
            {
                // Waits half a second before tearing down. An interrupt during the wait is
                // ignored, and the teardown still runs.
                Thread.sleep(500L);
            }
            catch (InterruptedException ex2) {}
            // shutdown() runs before the listener is told, so connectionFailed() sees the session
            // already shut down.
            this.session.shutdown();
            // A session without a listener is still shut down, just with no callback.
            if (isNotNull(this.session.listener))
            {
                this.session.listener.connectionFailed();
            }
        }
    }

    /**
     * Called from the static initializer and public, so it can refill the constants table and
     * replace messages with an empty ServerList after clears(). Each call discards any messages
     * gathered so far.
     */
    public static void cinitclone()
    {
        initConstants();
        messages = new ServerList();
    }

    // Keeps querying the server until the server list has been received and applied.
    public static void pollServer()
    {
        // The condition turns running into 1 or 0 and tests for nonzero. The loop only ends when
        // running has been set so that this test fails. Exceptions never end it, because every
        // exception inside is caught.
        while (isNonZero(ConnectionTask.running ? 1 : 0))
        {
            try
            {
                // Before the handshake has gone out, showExit() is called on every pass. Once
                // reconnectPending is true it is skipped, and nothing in this class sets
                // reconnectPending back to false except clears().
                if (isZero(ConnectionTask.reconnectPending ? 1 : 0))
                {
                    GameCanvas.showExit();
                }
                // Each pass waits 3120 ms before contacting the server, so repeated failures are
                // retried roughly every 3.1 seconds plus connect time. An interrupt here is
                // swallowed by the outermost catch, and the loop goes on.
                Thread.sleep(3120L);
                // The host name is rebuilt and decrypted on every pass rather than cached, so each
                // attempt costs one decryption for the key and one for the host.
                final byte[] hostKeyBytes = new byte[constants[3]];
                hostKeyBytes[constants[2]] = (byte)constants[2];
                hostKeyBytes[constants[0]] = (byte)constants[21];
                hostKeyBytes[constants[5]] = (byte)constants[2];
                hostKeyBytes[constants[6]] = (byte)constants[7];
                hostKeyBytes[constants[8]] = (byte)constants[2];
                hostKeyBytes[constants[9]] = (byte)constants[24];
                hostKeyBytes[constants[11]] = (byte)constants[2];
                hostKeyBytes[constants[12]] = (byte)constants[25];
                hostKeyBytes[constants[14]] = (byte)constants[2];
                hostKeyBytes[constants[15]] = (byte)constants[4];
                hostKeyBytes[constants[16]] = (byte)constants[2];
                hostKeyBytes[constants[17]] = (byte)constants[18];
                hostKeyBytes[constants[19]] = (byte)constants[2];
                hostKeyBytes[constants[20]] = (byte)constants[18];
                hostKeyBytes[constants[22]] = (byte)constants[2];
                hostKeyBytes[constants[23]] = (byte)constants[60];
                final String hostKey = StringCipher.pairsToString(hostKeyBytes);
                final byte[] hostBytes = new byte[constants[25]];
                hostBytes[constants[2]] = (byte)constants[2];
                hostBytes[constants[0]] = (byte)constants[75];
                hostBytes[constants[5]] = (byte)constants[2];
                hostBytes[constants[6]] = (byte)constants[76];
                hostBytes[constants[8]] = (byte)constants[2];
                hostBytes[constants[9]] = (byte)constants[77];
                hostBytes[constants[11]] = (byte)constants[2];
                hostBytes[constants[12]] = (byte)constants[55];
                hostBytes[constants[14]] = (byte)constants[2];
                hostBytes[constants[15]] = (byte)constants[78];
                hostBytes[constants[16]] = (byte)constants[2];
                hostBytes[constants[17]] = (byte)constants[79];
                hostBytes[constants[19]] = (byte)constants[2];
                hostBytes[constants[20]] = (byte)constants[52];
                hostBytes[constants[22]] = (byte)constants[2];
                hostBytes[constants[23]] = (byte)constants[60];
                hostBytes[constants[3]] = (byte)constants[2];
                hostBytes[constants[33]] = (byte)constants[4];
                hostBytes[constants[35]] = (byte)constants[2];
                hostBytes[constants[36]] = (byte)constants[21];
                hostBytes[constants[38]] = (byte)constants[2];
                hostBytes[constants[39]] = (byte)constants[27];
                hostBytes[constants[41]] = (byte)constants[2];
                hostBytes[constants[42]] = (byte)constants[80];
                hostBytes[constants[44]] = (byte)constants[2];
                hostBytes[constants[45]] = (byte)constants[31];
                hostBytes[constants[47]] = (byte)constants[2];
                hostBytes[constants[48]] = (byte)constants[27];
                hostBytes[constants[50]] = (byte)constants[2];
                hostBytes[constants[51]] = (byte)constants[81];
                hostBytes[constants[53]] = (byte)constants[2];
                hostBytes[constants[54]] = (byte)constants[70];
                hostBytes[constants[56]] = (byte)constants[2];
                hostBytes[constants[57]] = (byte)constants[82];
                hostBytes[constants[58]] = (byte)constants[2];
                hostBytes[constants[59]] = (byte)constants[78];
                hostBytes[constants[61]] = (byte)constants[2];
                hostBytes[constants[62]] = (byte)constants[31];
                hostBytes[constants[64]] = (byte)constants[2];
                hostBytes[constants[65]] = (byte)constants[7];
                hostBytes[constants[66]] = (byte)constants[2];
                hostBytes[constants[67]] = (byte)constants[27];
                hostBytes[constants[69]] = (byte)constants[2];
                hostBytes[constants[70]] = (byte)constants[55];
                hostBytes[constants[71]] = (byte)constants[2];
                hostBytes[constants[72]] = (byte)constants[73];
                hostBytes[constants[74]] = (byte)constants[2];
                hostBytes[constants[37]] = (byte)constants[73];
                final String host = StringCipher.blowfishDecrypt(hostKey, StringCipher.pairsToString(hostBytes));
                // The port comes straight from the table and is the same on every pass.
                final int port = constants[83];
                try
                {
                    // The socket comes from SocketFactory, not the openSocket method below. If it
                    // is null, the first stream call throws, and the outer catch shows the failure
                    // message.
                    final Socket socket = SocketFactory.openSocket(host, port);
                    // Records the failure thrown in the body so that the finally block can attach
                    // any close error to it rather than replace it.
                    Throwable t = null;
                    try
                    {
                        // The writer uses autoflush, because constants[0] makes the flag true, so
                        // each println reaches the socket at once. The handshake therefore leaves
                        // before the blocking readLine below.
                        final OutputStream outputStream = socket.getOutputStream();
                        // The writer and reader charset names are decrypted from identical key and
                        // data arrays, so both directions use the same encoding. An unsupported
                        // name makes the constructor throw, which reaches the outer failure
                        // handler.
                        final byte[] writerCharsetKeyBytes = new byte[constants[3]];
                        writerCharsetKeyBytes[constants[2]] = (byte)constants[2];
                        writerCharsetKeyBytes[constants[0]] = (byte)constants[18];
                        writerCharsetKeyBytes[constants[5]] = (byte)constants[2];
                        writerCharsetKeyBytes[constants[6]] = (byte)constants[84];
                        writerCharsetKeyBytes[constants[8]] = (byte)constants[2];
                        writerCharsetKeyBytes[constants[9]] = (byte)constants[85];
                        writerCharsetKeyBytes[constants[11]] = (byte)constants[2];
                        writerCharsetKeyBytes[constants[12]] = (byte)constants[18];
                        writerCharsetKeyBytes[constants[14]] = (byte)constants[2];
                        writerCharsetKeyBytes[constants[15]] = (byte)constants[25];
                        writerCharsetKeyBytes[constants[16]] = (byte)constants[2];
                        writerCharsetKeyBytes[constants[17]] = (byte)constants[18];
                        writerCharsetKeyBytes[constants[19]] = (byte)constants[2];
                        writerCharsetKeyBytes[constants[20]] = (byte)constants[7];
                        writerCharsetKeyBytes[constants[22]] = (byte)constants[2];
                        writerCharsetKeyBytes[constants[23]] = (byte)constants[13];
                        final String writerCharsetKey = StringCipher.pairsToString(writerCharsetKeyBytes);
                        final byte[] writerCharsetBytes = new byte[constants[44]];
                        writerCharsetBytes[constants[2]] = (byte)constants[2];
                        writerCharsetBytes[constants[0]] = (byte)constants[70];
                        writerCharsetBytes[constants[5]] = (byte)constants[2];
                        writerCharsetBytes[constants[6]] = (byte)constants[86];
                        writerCharsetBytes[constants[8]] = (byte)constants[2];
                        writerCharsetBytes[constants[9]] = (byte)constants[87];
                        writerCharsetBytes[constants[11]] = (byte)constants[2];
                        writerCharsetBytes[constants[12]] = (byte)constants[85];
                        writerCharsetBytes[constants[14]] = (byte)constants[2];
                        writerCharsetBytes[constants[15]] = (byte)constants[88];
                        writerCharsetBytes[constants[16]] = (byte)constants[2];
                        writerCharsetBytes[constants[17]] = (byte)constants[34];
                        writerCharsetBytes[constants[19]] = (byte)constants[2];
                        writerCharsetBytes[constants[20]] = (byte)constants[4];
                        writerCharsetBytes[constants[22]] = (byte)constants[2];
                        writerCharsetBytes[constants[23]] = (byte)constants[49];
                        writerCharsetBytes[constants[3]] = (byte)constants[2];
                        writerCharsetBytes[constants[33]] = (byte)constants[89];
                        writerCharsetBytes[constants[35]] = (byte)constants[2];
                        writerCharsetBytes[constants[36]] = (byte)constants[82];
                        writerCharsetBytes[constants[38]] = (byte)constants[2];
                        writerCharsetBytes[constants[39]] = (byte)constants[90];
                        writerCharsetBytes[constants[41]] = (byte)constants[2];
                        writerCharsetBytes[constants[42]] = (byte)constants[73];
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringCipher.blowfishDecrypt(writerCharsetKey, StringCipher.pairsToString(writerCharsetBytes))), isNonZero(constants[0]));
                        // Reads the reply text with the same charset the handshake was written in.
                        final InputStream inputStream = socket.getInputStream();
                        // Same key and data as the writer's charset arrays, so this decrypts to
                        // the same charset name.
                        final byte[] readerCharsetKeyBytes = new byte[constants[3]];
                        readerCharsetKeyBytes[constants[2]] = (byte)constants[2];
                        readerCharsetKeyBytes[constants[0]] = (byte)constants[18];
                        readerCharsetKeyBytes[constants[5]] = (byte)constants[2];
                        readerCharsetKeyBytes[constants[6]] = (byte)constants[84];
                        readerCharsetKeyBytes[constants[8]] = (byte)constants[2];
                        readerCharsetKeyBytes[constants[9]] = (byte)constants[85];
                        readerCharsetKeyBytes[constants[11]] = (byte)constants[2];
                        readerCharsetKeyBytes[constants[12]] = (byte)constants[18];
                        readerCharsetKeyBytes[constants[14]] = (byte)constants[2];
                        readerCharsetKeyBytes[constants[15]] = (byte)constants[25];
                        readerCharsetKeyBytes[constants[16]] = (byte)constants[2];
                        readerCharsetKeyBytes[constants[17]] = (byte)constants[18];
                        readerCharsetKeyBytes[constants[19]] = (byte)constants[2];
                        readerCharsetKeyBytes[constants[20]] = (byte)constants[7];
                        readerCharsetKeyBytes[constants[22]] = (byte)constants[2];
                        readerCharsetKeyBytes[constants[23]] = (byte)constants[13];
                        final String readerCharsetKey = StringCipher.pairsToString(readerCharsetKeyBytes);
                        final byte[] readerCharsetBytes = new byte[constants[44]];
                        readerCharsetBytes[constants[2]] = (byte)constants[2];
                        readerCharsetBytes[constants[0]] = (byte)constants[70];
                        readerCharsetBytes[constants[5]] = (byte)constants[2];
                        readerCharsetBytes[constants[6]] = (byte)constants[86];
                        readerCharsetBytes[constants[8]] = (byte)constants[2];
                        readerCharsetBytes[constants[9]] = (byte)constants[87];
                        readerCharsetBytes[constants[11]] = (byte)constants[2];
                        readerCharsetBytes[constants[12]] = (byte)constants[85];
                        readerCharsetBytes[constants[14]] = (byte)constants[2];
                        readerCharsetBytes[constants[15]] = (byte)constants[88];
                        readerCharsetBytes[constants[16]] = (byte)constants[2];
                        readerCharsetBytes[constants[17]] = (byte)constants[34];
                        readerCharsetBytes[constants[19]] = (byte)constants[2];
                        readerCharsetBytes[constants[20]] = (byte)constants[4];
                        readerCharsetBytes[constants[22]] = (byte)constants[2];
                        readerCharsetBytes[constants[23]] = (byte)constants[49];
                        readerCharsetBytes[constants[3]] = (byte)constants[2];
                        readerCharsetBytes[constants[33]] = (byte)constants[89];
                        readerCharsetBytes[constants[35]] = (byte)constants[2];
                        readerCharsetBytes[constants[36]] = (byte)constants[82];
                        readerCharsetBytes[constants[38]] = (byte)constants[2];
                        readerCharsetBytes[constants[39]] = (byte)constants[90];
                        readerCharsetBytes[constants[41]] = (byte)constants[2];
                        readerCharsetBytes[constants[42]] = (byte)constants[73];
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringCipher.blowfishDecrypt(readerCharsetKey, StringCipher.pairsToString(readerCharsetBytes))));
                        // The handshake is sent only while not logged in. After a failure path
                        // clears loggedIn, the next pass sends it again.
                        if (isZero(ConnectionTask.loggedIn ? 1 : 0))
                        {
                            // GameScreen2.handshake is written as one line and flushed by
                            // autoflush.
                            printWriter.println(GameScreen2.handshake);
                            // reconnectPending is set as soon as the handshake is written,
                            // whatever the server answers. From then on, showExit() is no longer
                            // called at the top of the loop.
                            ConnectionTask.reconnectPending = (isNonZero(constants[0]));
                        }
                        // Blocks until the server sends a line. If the stream ends first, readLine
                        // returns null and trim throws NullPointerException, which the outer catch
                        // turns into the failure message.
                        final String reply = bufferedReader.readLine().trim();
                        // Decrypts the string the trimmed reply must equal exactly, case included,
                        // for the session to count as logged in.
                        final byte[] expectedKeyBytes = new byte[constants[3]];
                        expectedKeyBytes[constants[2]] = (byte)constants[2];
                        expectedKeyBytes[constants[0]] = (byte)constants[60];
                        expectedKeyBytes[constants[5]] = (byte)constants[2];
                        expectedKeyBytes[constants[6]] = (byte)constants[24];
                        expectedKeyBytes[constants[8]] = (byte)constants[2];
                        expectedKeyBytes[constants[9]] = (byte)constants[4];
                        expectedKeyBytes[constants[11]] = (byte)constants[2];
                        expectedKeyBytes[constants[12]] = (byte)constants[60];
                        expectedKeyBytes[constants[14]] = (byte)constants[2];
                        expectedKeyBytes[constants[15]] = (byte)constants[24];
                        expectedKeyBytes[constants[16]] = (byte)constants[2];
                        expectedKeyBytes[constants[17]] = (byte)constants[81];
                        expectedKeyBytes[constants[19]] = (byte)constants[2];
                        expectedKeyBytes[constants[20]] = (byte)constants[91];
                        expectedKeyBytes[constants[22]] = (byte)constants[2];
                        expectedKeyBytes[constants[23]] = (byte)constants[18];
                        final String expectedKey = StringCipher.pairsToString(expectedKeyBytes);
                        final byte[] expectedBytes = new byte[constants[44]];
                        expectedBytes[constants[2]] = (byte)constants[2];
                        expectedBytes[constants[0]] = (byte)constants[92];
                        expectedBytes[constants[5]] = (byte)constants[2];
                        expectedBytes[constants[6]] = (byte)constants[31];
                        expectedBytes[constants[8]] = (byte)constants[2];
                        expectedBytes[constants[9]] = (byte)constants[93];
                        expectedBytes[constants[11]] = (byte)constants[2];
                        expectedBytes[constants[12]] = (byte)constants[77];
                        expectedBytes[constants[14]] = (byte)constants[2];
                        expectedBytes[constants[15]] = (byte)constants[93];
                        expectedBytes[constants[16]] = (byte)constants[2];
                        expectedBytes[constants[17]] = (byte)constants[79];
                        expectedBytes[constants[19]] = (byte)constants[2];
                        expectedBytes[constants[20]] = (byte)constants[86];
                        expectedBytes[constants[22]] = (byte)constants[2];
                        expectedBytes[constants[23]] = (byte)constants[94];
                        expectedBytes[constants[3]] = (byte)constants[2];
                        expectedBytes[constants[33]] = (byte)constants[89];
                        expectedBytes[constants[35]] = (byte)constants[2];
                        expectedBytes[constants[36]] = (byte)constants[63];
                        expectedBytes[constants[38]] = (byte)constants[2];
                        expectedBytes[constants[39]] = (byte)constants[55];
                        expectedBytes[constants[41]] = (byte)constants[2];
                        expectedBytes[constants[42]] = (byte)constants[73];
                        // loggedIn is assigned on every pass from this comparison, so a
                        // non-matching reply on a later pass clears an earlier login.
                        ConnectionTask.loggedIn = reply.equals(StringCipher.blowfishDecrypt(expectedKey, StringCipher.pairsToString(expectedBytes)));
                        if (isNonZero(ConnectionTask.loggedIn ? 1 : 0))
                        {
                            // After a match the server sends, in this order: a line, a count, that
                            // many lines, a last line, a server list line and a message line. The
                            // reads below must follow this order, and each read blocks until its
                            // line arrives.
                            final String line = bufferedReader.readLine();
                            final String countLine = bufferedReader.readLine();
                            // A count that is not a decimal int throws NumberFormatException,
                            // which reaches the outer failure handler. A count of zero or below
                            // skips the loop and leaves the builder empty.
                            final int lineCount = Integer.parseInt(countLine);
                            final StringBuffer sb = new StringBuffer();
                            // Appends each read line followed by the same decrypted suffix. For
                            // example, a count of 2 with lines "a" and "b" gives "a" + suffix +
                            // "b" + suffix. A line missing because the stream ended is appended as
                            // the text "null".
                            for (int i = constants[2]; isLessThan(i, lineCount); ++i)
                            {
                                sb.append(bufferedReader.readLine());
                                // The suffix is decrypted again on each pass of the loop, so a
                                // count of n costs n decryptions of the same value.
                                final byte[] suffixKeyBytes = new byte[constants[3]];
                                suffixKeyBytes[constants[2]] = (byte)constants[2];
                                suffixKeyBytes[constants[0]] = (byte)constants[25];
                                suffixKeyBytes[constants[5]] = (byte)constants[2];
                                suffixKeyBytes[constants[6]] = (byte)constants[7];
                                suffixKeyBytes[constants[8]] = (byte)constants[2];
                                suffixKeyBytes[constants[9]] = (byte)constants[24];
                                suffixKeyBytes[constants[11]] = (byte)constants[2];
                                suffixKeyBytes[constants[12]] = (byte)constants[84];
                                suffixKeyBytes[constants[14]] = (byte)constants[2];
                                suffixKeyBytes[constants[15]] = (byte)constants[21];
                                suffixKeyBytes[constants[16]] = (byte)constants[2];
                                suffixKeyBytes[constants[17]] = (byte)constants[91];
                                suffixKeyBytes[constants[19]] = (byte)constants[2];
                                suffixKeyBytes[constants[20]] = (byte)constants[7];
                                suffixKeyBytes[constants[22]] = (byte)constants[2];
                                suffixKeyBytes[constants[23]] = (byte)constants[95];
                                final String suffixKey = StringCipher.pairsToString(suffixKeyBytes);
                                final byte[] suffixBytes = new byte[constants[44]];
                                suffixBytes[constants[2]] = (byte)constants[2];
                                suffixBytes[constants[0]] = (byte)constants[76];
                                suffixBytes[constants[5]] = (byte)constants[2];
                                suffixBytes[constants[6]] = (byte)constants[96];
                                suffixBytes[constants[8]] = (byte)constants[2];
                                suffixBytes[constants[9]] = (byte)constants[85];
                                suffixBytes[constants[11]] = (byte)constants[2];
                                suffixBytes[constants[12]] = (byte)constants[30];
                                suffixBytes[constants[14]] = (byte)constants[2];
                                suffixBytes[constants[15]] = (byte)constants[91];
                                suffixBytes[constants[16]] = (byte)constants[2];
                                suffixBytes[constants[17]] = (byte)constants[68];
                                suffixBytes[constants[19]] = (byte)constants[2];
                                suffixBytes[constants[20]] = (byte)constants[49];
                                suffixBytes[constants[22]] = (byte)constants[2];
                                suffixBytes[constants[23]] = (byte)constants[78];
                                suffixBytes[constants[3]] = (byte)constants[2];
                                suffixBytes[constants[33]] = (byte)constants[88];
                                suffixBytes[constants[35]] = (byte)constants[2];
                                suffixBytes[constants[36]] = (byte)constants[81];
                                suffixBytes[constants[38]] = (byte)constants[2];
                                suffixBytes[constants[39]] = (byte)constants[43];
                                suffixBytes[constants[41]] = (byte)constants[2];
                                suffixBytes[constants[42]] = (byte)constants[73];
                                sb.append(StringCipher.blowfishDecrypt(suffixKey, StringCipher.pairsToString(suffixBytes)));
                            }
                            // These three reads must come after the counted lines, since the
                            // server sends them next. A short stream leaves them null, and the
                            // null serverLine or messageLine then fails in the parsing below.
                            final String lastLine = bufferedReader.readLine();
                            final String serverLine = bufferedReader.readLine();
                            final String messageLine = bufferedReader.readLine();
                            // The message separator and the entry separator below are decrypted
                            // from identical key and data arrays, so server entries and messages
                            // are split on the same string.
                            final byte[] messageSeparatorKeyBytes = new byte[constants[3]];
                            messageSeparatorKeyBytes[constants[2]] = (byte)constants[2];
                            messageSeparatorKeyBytes[constants[0]] = (byte)constants[85];
                            messageSeparatorKeyBytes[constants[5]] = (byte)constants[2];
                            messageSeparatorKeyBytes[constants[6]] = (byte)constants[25];
                            messageSeparatorKeyBytes[constants[8]] = (byte)constants[2];
                            messageSeparatorKeyBytes[constants[9]] = (byte)constants[18];
                            messageSeparatorKeyBytes[constants[11]] = (byte)constants[2];
                            messageSeparatorKeyBytes[constants[12]] = (byte)constants[82];
                            messageSeparatorKeyBytes[constants[14]] = (byte)constants[2];
                            messageSeparatorKeyBytes[constants[15]] = (byte)constants[25];
                            messageSeparatorKeyBytes[constants[16]] = (byte)constants[2];
                            messageSeparatorKeyBytes[constants[17]] = (byte)constants[81];
                            messageSeparatorKeyBytes[constants[19]] = (byte)constants[2];
                            messageSeparatorKeyBytes[constants[20]] = (byte)constants[26];
                            messageSeparatorKeyBytes[constants[22]] = (byte)constants[2];
                            messageSeparatorKeyBytes[constants[23]] = (byte)constants[21];
                            final String messageSeparatorKey = StringCipher.pairsToString(messageSeparatorKeyBytes);
                            final byte[] messageSeparatorBytes = new byte[constants[44]];
                            messageSeparatorBytes[constants[2]] = (byte)constants[2];
                            messageSeparatorBytes[constants[0]] = (byte)constants[18];
                            messageSeparatorBytes[constants[5]] = (byte)constants[2];
                            messageSeparatorBytes[constants[6]] = (byte)constants[92];
                            messageSeparatorBytes[constants[8]] = (byte)constants[2];
                            messageSeparatorBytes[constants[9]] = (byte)constants[34];
                            messageSeparatorBytes[constants[11]] = (byte)constants[2];
                            messageSeparatorBytes[constants[12]] = (byte)constants[78];
                            messageSeparatorBytes[constants[14]] = (byte)constants[2];
                            messageSeparatorBytes[constants[15]] = (byte)constants[97];
                            messageSeparatorBytes[constants[16]] = (byte)constants[2];
                            messageSeparatorBytes[constants[17]] = (byte)constants[18];
                            messageSeparatorBytes[constants[19]] = (byte)constants[2];
                            messageSeparatorBytes[constants[20]] = (byte)constants[52];
                            messageSeparatorBytes[constants[22]] = (byte)constants[2];
                            messageSeparatorBytes[constants[23]] = (byte)constants[98];
                            messageSeparatorBytes[constants[3]] = (byte)constants[2];
                            messageSeparatorBytes[constants[33]] = (byte)constants[82];
                            messageSeparatorBytes[constants[35]] = (byte)constants[2];
                            messageSeparatorBytes[constants[36]] = (byte)constants[76];
                            messageSeparatorBytes[constants[38]] = (byte)constants[2];
                            messageSeparatorBytes[constants[39]] = (byte)constants[55];
                            messageSeparatorBytes[constants[41]] = (byte)constants[2];
                            messageSeparatorBytes[constants[42]] = (byte)constants[73];
                            // The message line is split before the inner try, so a failure here
                            // skips the entry-level error message and reaches the outer failure
                            // message instead.
                            final String[] messageParts = CommandHandler.splitString(messageLine, StringCipher.blowfishDecrypt(messageSeparatorKey, StringCipher.pairsToString(messageSeparatorBytes)));
                            // The active widget is cleared before parsing starts. It stays cleared
                            // even if parsing then fails.
                            GameCanvas.activeWidget = null;
                            try
                            {
                                final byte[] entrySeparatorKeyBytes = new byte[constants[3]];
                                entrySeparatorKeyBytes[constants[2]] = (byte)constants[2];
                                entrySeparatorKeyBytes[constants[0]] = (byte)constants[85];
                                entrySeparatorKeyBytes[constants[5]] = (byte)constants[2];
                                entrySeparatorKeyBytes[constants[6]] = (byte)constants[25];
                                entrySeparatorKeyBytes[constants[8]] = (byte)constants[2];
                                entrySeparatorKeyBytes[constants[9]] = (byte)constants[18];
                                entrySeparatorKeyBytes[constants[11]] = (byte)constants[2];
                                entrySeparatorKeyBytes[constants[12]] = (byte)constants[82];
                                entrySeparatorKeyBytes[constants[14]] = (byte)constants[2];
                                entrySeparatorKeyBytes[constants[15]] = (byte)constants[25];
                                entrySeparatorKeyBytes[constants[16]] = (byte)constants[2];
                                entrySeparatorKeyBytes[constants[17]] = (byte)constants[81];
                                entrySeparatorKeyBytes[constants[19]] = (byte)constants[2];
                                entrySeparatorKeyBytes[constants[20]] = (byte)constants[26];
                                entrySeparatorKeyBytes[constants[22]] = (byte)constants[2];
                                entrySeparatorKeyBytes[constants[23]] = (byte)constants[21];
                                final String entrySeparatorKey = StringCipher.pairsToString(entrySeparatorKeyBytes);
                                final byte[] entrySeparatorBytes = new byte[constants[44]];
                                entrySeparatorBytes[constants[2]] = (byte)constants[2];
                                entrySeparatorBytes[constants[0]] = (byte)constants[18];
                                entrySeparatorBytes[constants[5]] = (byte)constants[2];
                                entrySeparatorBytes[constants[6]] = (byte)constants[92];
                                entrySeparatorBytes[constants[8]] = (byte)constants[2];
                                entrySeparatorBytes[constants[9]] = (byte)constants[34];
                                entrySeparatorBytes[constants[11]] = (byte)constants[2];
                                entrySeparatorBytes[constants[12]] = (byte)constants[78];
                                entrySeparatorBytes[constants[14]] = (byte)constants[2];
                                entrySeparatorBytes[constants[15]] = (byte)constants[97];
                                entrySeparatorBytes[constants[16]] = (byte)constants[2];
                                entrySeparatorBytes[constants[17]] = (byte)constants[18];
                                entrySeparatorBytes[constants[19]] = (byte)constants[2];
                                entrySeparatorBytes[constants[20]] = (byte)constants[52];
                                entrySeparatorBytes[constants[22]] = (byte)constants[2];
                                entrySeparatorBytes[constants[23]] = (byte)constants[98];
                                entrySeparatorBytes[constants[3]] = (byte)constants[2];
                                entrySeparatorBytes[constants[33]] = (byte)constants[82];
                                entrySeparatorBytes[constants[35]] = (byte)constants[2];
                                entrySeparatorBytes[constants[36]] = (byte)constants[76];
                                entrySeparatorBytes[constants[38]] = (byte)constants[2];
                                entrySeparatorBytes[constants[39]] = (byte)constants[55];
                                entrySeparatorBytes[constants[41]] = (byte)constants[2];
                                entrySeparatorBytes[constants[42]] = (byte)constants[73];
                                // Splits the server list into one string per server. The five
                                // MainApp arrays below are all sized to this count, and the same
                                // index k is used in each.
                                final String[] entries = CommandHandler.splitString(serverLine, StringCipher.blowfishDecrypt(entrySeparatorKey, StringCipher.pairsToString(entrySeparatorBytes)));
                                // The MainApp arrays are replaced before any entry is parsed. If
                                // an entry fails, they keep the entries parsed before it, with
                                // default values in the rest.
                                MainApp.names = new String[entries.length];
                                MainApp.urls = new String[entries.length];
                                MainApp.ports = new short[entries.length];
                                MainApp.types = new byte[entries.length];
                                MainApp.indexes = new int[entries.length];
                                for (int k = constants[2]; isLessThan(k, entries.length); ++k)
                                {
                                    // Each entry is trimmed before its fields are split, so
                                    // whitespace around the separator in the server list does not
                                    // reach the first or last field.
                                    final String entry = entries[k].trim();
                                    // The field separator is decrypted inside the loop, once for
                                    // each entry.
                                    final byte[] fieldSeparatorKeyBytes = new byte[constants[3]];
                                    fieldSeparatorKeyBytes[constants[2]] = (byte)constants[2];
                                    fieldSeparatorKeyBytes[constants[0]] = (byte)constants[10];
                                    fieldSeparatorKeyBytes[constants[5]] = (byte)constants[2];
                                    fieldSeparatorKeyBytes[constants[6]] = (byte)constants[91];
                                    fieldSeparatorKeyBytes[constants[8]] = (byte)constants[2];
                                    fieldSeparatorKeyBytes[constants[9]] = (byte)constants[84];
                                    fieldSeparatorKeyBytes[constants[11]] = (byte)constants[2];
                                    fieldSeparatorKeyBytes[constants[12]] = (byte)constants[26];
                                    fieldSeparatorKeyBytes[constants[14]] = (byte)constants[2];
                                    fieldSeparatorKeyBytes[constants[15]] = (byte)constants[25];
                                    fieldSeparatorKeyBytes[constants[16]] = (byte)constants[2];
                                    fieldSeparatorKeyBytes[constants[17]] = (byte)constants[91];
                                    fieldSeparatorKeyBytes[constants[19]] = (byte)constants[2];
                                    fieldSeparatorKeyBytes[constants[20]] = (byte)constants[4];
                                    fieldSeparatorKeyBytes[constants[22]] = (byte)constants[2];
                                    fieldSeparatorKeyBytes[constants[23]] = (byte)constants[60];
                                    final String fieldSeparatorKey = StringCipher.pairsToString(fieldSeparatorKeyBytes);
                                    final byte[] fieldSeparatorBytes = new byte[constants[44]];
                                    fieldSeparatorBytes[constants[2]] = (byte)constants[2];
                                    fieldSeparatorBytes[constants[0]] = (byte)constants[21];
                                    fieldSeparatorBytes[constants[5]] = (byte)constants[2];
                                    fieldSeparatorBytes[constants[6]] = (byte)constants[99];
                                    fieldSeparatorBytes[constants[8]] = (byte)constants[2];
                                    fieldSeparatorBytes[constants[9]] = (byte)constants[31];
                                    fieldSeparatorBytes[constants[11]] = (byte)constants[2];
                                    fieldSeparatorBytes[constants[12]] = (byte)constants[60];
                                    fieldSeparatorBytes[constants[14]] = (byte)constants[2];
                                    fieldSeparatorBytes[constants[15]] = (byte)constants[25];
                                    fieldSeparatorBytes[constants[16]] = (byte)constants[2];
                                    fieldSeparatorBytes[constants[17]] = (byte)constants[18];
                                    fieldSeparatorBytes[constants[19]] = (byte)constants[2];
                                    fieldSeparatorBytes[constants[20]] = (byte)constants[100];
                                    fieldSeparatorBytes[constants[22]] = (byte)constants[2];
                                    fieldSeparatorBytes[constants[23]] = (byte)constants[101];
                                    fieldSeparatorBytes[constants[3]] = (byte)constants[2];
                                    fieldSeparatorBytes[constants[33]] = (byte)constants[102];
                                    fieldSeparatorBytes[constants[35]] = (byte)constants[2];
                                    fieldSeparatorBytes[constants[36]] = (byte)constants[89];
                                    fieldSeparatorBytes[constants[38]] = (byte)constants[2];
                                    fieldSeparatorBytes[constants[39]] = (byte)constants[25];
                                    fieldSeparatorBytes[constants[41]] = (byte)constants[2];
                                    fieldSeparatorBytes[constants[42]] = (byte)constants[73];
                                    // An entry needs at least four fields, at indexes
                                    // constants[2], 1, 2 and 3. Fewer fields throw
                                    // ArrayIndexOutOfBoundsException, which the catch below turns
                                    // into the error message.
                                    final String[] fields = CommandHandler.splitString(entry, StringCipher.blowfishDecrypt(fieldSeparatorKey, StringCipher.pairsToString(fieldSeparatorBytes)));
                                    MainApp.names[k] = fields[constants[2]];
                                    MainApp.urls[k] = fields[constants[0]];
                                    // Short.parseShort throws NumberFormatException for text that
                                    // is not a number or lies outside -32768 to 32767. Port text
                                    // such as "40000" therefore fails the whole list.
                                    MainApp.ports[k] = Short.parseShort(fields[constants[5]]);
                                    // The type must fit a byte, -128 to 127, or parsing fails the
                                    // same way.
                                    MainApp.types[k] = Byte.parseByte(fields[constants[6]]);
                                    // Each server's index is its position in the list as received.
                                    MainApp.indexes[k] = k;
                                }
                                // The lines and messages are added only once every entry has
                                // parsed, so a retry after a failed parse adds them once.
                                SplashScreen.responseLines.addElement(line);
                                SplashScreen.responseLines.addElement(sb.toString());
                                SplashScreen.responseLines.addElement(lastLine);
                                // Messages go into the static list after the response lines. Every
                                // part is trimmed, including empty parts produced by adjacent
                                // separators.
                                for (int j = constants[2]; isLessThan(j, messageParts.length); ++j)
                                {
                                    ConnectionTask.messages.addElement(messageParts[j].trim());
                                }
                                // Saving and the resets run only after every entry and message has
                                // been applied. A failure in any of them reaches the catch below,
                                // which clears loggedIn even though the lists were already added.
                                MainApp.saveEntries();
                                RecordClient.resetStores();
                                GameCanvas.resetGame();
                                GameCanvas.gameState.refresh();
                                // running is reassigned from constants[2] once all of the above
                                // succeeded. The while condition is checked next, so this decides
                                // whether polling stops after a successful apply.
                                ConnectionTask.running = (isNonZero(constants[2]));
                            }
                            catch (Exception ex3)
                            {
                                // Clearing the login makes the next pass send the handshake again
                                // and read the whole response afresh. running is untouched, so the
                                // loop retries.
                                ConnectionTask.loggedIn = false;
                                // Builds and decrypts the text shown to the user when the server
                                // list could not be parsed or applied. The data array here is
                                // longer, sized by constants[103].
                                final byte[] errorKeyBytes = new byte[constants[3]];
                                errorKeyBytes[constants[2]] = (byte)constants[2];
                                errorKeyBytes[constants[0]] = (byte)constants[18];
                                errorKeyBytes[constants[5]] = (byte)constants[2];
                                errorKeyBytes[constants[6]] = (byte)constants[81];
                                errorKeyBytes[constants[8]] = (byte)constants[2];
                                errorKeyBytes[constants[9]] = (byte)constants[84];
                                errorKeyBytes[constants[11]] = (byte)constants[2];
                                errorKeyBytes[constants[12]] = (byte)constants[81];
                                errorKeyBytes[constants[14]] = (byte)constants[2];
                                errorKeyBytes[constants[15]] = (byte)constants[13];
                                errorKeyBytes[constants[16]] = (byte)constants[2];
                                errorKeyBytes[constants[17]] = (byte)constants[60];
                                errorKeyBytes[constants[19]] = (byte)constants[2];
                                errorKeyBytes[constants[20]] = (byte)constants[21];
                                errorKeyBytes[constants[22]] = (byte)constants[2];
                                errorKeyBytes[constants[23]] = (byte)constants[18];
                                final String errorKey = StringCipher.pairsToString(errorKeyBytes);
                                final byte[] errorBytes = new byte[constants[103]];
                                errorBytes[constants[2]] = (byte)constants[2];
                                errorBytes[constants[0]] = (byte)constants[70];
                                errorBytes[constants[5]] = (byte)constants[2];
                                errorBytes[constants[6]] = (byte)constants[104];
                                errorBytes[constants[8]] = (byte)constants[2];
                                errorBytes[constants[9]] = (byte)constants[27];
                                errorBytes[constants[11]] = (byte)constants[2];
                                errorBytes[constants[12]] = (byte)constants[105];
                                errorBytes[constants[14]] = (byte)constants[2];
                                errorBytes[constants[15]] = (byte)constants[92];
                                errorBytes[constants[16]] = (byte)constants[2];
                                errorBytes[constants[17]] = (byte)constants[87];
                                errorBytes[constants[19]] = (byte)constants[2];
                                errorBytes[constants[20]] = (byte)constants[24];
                                errorBytes[constants[22]] = (byte)constants[2];
                                errorBytes[constants[23]] = (byte)constants[80];
                                errorBytes[constants[3]] = (byte)constants[2];
                                errorBytes[constants[33]] = (byte)constants[106];
                                errorBytes[constants[35]] = (byte)constants[2];
                                errorBytes[constants[36]] = (byte)constants[7];
                                errorBytes[constants[38]] = (byte)constants[2];
                                errorBytes[constants[39]] = (byte)constants[77];
                                errorBytes[constants[41]] = (byte)constants[2];
                                errorBytes[constants[42]] = (byte)constants[34];
                                errorBytes[constants[44]] = (byte)constants[2];
                                errorBytes[constants[45]] = (byte)constants[101];
                                errorBytes[constants[47]] = (byte)constants[2];
                                errorBytes[constants[48]] = (byte)constants[29];
                                errorBytes[constants[50]] = (byte)constants[2];
                                errorBytes[constants[51]] = (byte)constants[93];
                                errorBytes[constants[53]] = (byte)constants[2];
                                errorBytes[constants[54]] = (byte)constants[27];
                                errorBytes[constants[56]] = (byte)constants[2];
                                errorBytes[constants[57]] = (byte)constants[86];
                                errorBytes[constants[58]] = (byte)constants[2];
                                errorBytes[constants[59]] = (byte)constants[70];
                                errorBytes[constants[61]] = (byte)constants[2];
                                errorBytes[constants[62]] = (byte)constants[91];
                                errorBytes[constants[64]] = (byte)constants[2];
                                errorBytes[constants[65]] = (byte)constants[10];
                                errorBytes[constants[66]] = (byte)constants[2];
                                errorBytes[constants[67]] = (byte)constants[49];
                                errorBytes[constants[69]] = (byte)constants[2];
                                errorBytes[constants[70]] = (byte)constants[90];
                                errorBytes[constants[71]] = (byte)constants[2];
                                errorBytes[constants[72]] = (byte)constants[76];
                                errorBytes[constants[74]] = (byte)constants[2];
                                errorBytes[constants[37]] = (byte)constants[30];
                                errorBytes[constants[25]] = (byte)constants[2];
                                errorBytes[constants[7]] = (byte)constants[103];
                                errorBytes[constants[81]] = (byte)constants[2];
                                errorBytes[constants[18]] = (byte)constants[107];
                                errorBytes[constants[21]] = (byte)constants[2];
                                errorBytes[constants[82]] = (byte)constants[21];
                                errorBytes[constants[60]] = (byte)constants[2];
                                errorBytes[constants[91]] = (byte)constants[98];
                                errorBytes[constants[4]] = (byte)constants[2];
                                errorBytes[constants[95]] = (byte)constants[76];
                                errorBytes[constants[108]] = (byte)constants[2];
                                errorBytes[constants[109]] = (byte)constants[27];
                                errorBytes[constants[110]] = (byte)constants[2];
                                errorBytes[constants[73]] = (byte)constants[111];
                                errorBytes[constants[112]] = (byte)constants[2];
                                errorBytes[constants[113]] = (byte)constants[100];
                                errorBytes[constants[114]] = (byte)constants[2];
                                errorBytes[constants[101]] = (byte)constants[102];
                                errorBytes[constants[111]] = (byte)constants[2];
                                errorBytes[constants[99]] = (byte)constants[24];
                                errorBytes[constants[28]] = (byte)constants[2];
                                errorBytes[constants[75]] = (byte)constants[100];
                                errorBytes[constants[40]] = (byte)constants[2];
                                errorBytes[constants[107]] = (byte)constants[68];
                                errorBytes[constants[31]] = (byte)constants[2];
                                errorBytes[constants[87]] = (byte)constants[37];
                                errorBytes[constants[115]] = (byte)constants[2];
                                errorBytes[constants[116]] = (byte)constants[87];
                                errorBytes[constants[32]] = (byte)constants[2];
                                errorBytes[constants[77]] = (byte)constants[101];
                                errorBytes[constants[88]] = (byte)constants[2];
                                errorBytes[constants[89]] = (byte)constants[4];
                                errorBytes[constants[78]] = (byte)constants[2];
                                errorBytes[constants[94]] = (byte)constants[81];
                                errorBytes[constants[80]] = (byte)constants[2];
                                errorBytes[constants[52]] = (byte)constants[92];
                                errorBytes[constants[97]] = (byte)constants[2];
                                errorBytes[constants[43]] = (byte)constants[43];
                                errorBytes[constants[96]] = (byte)constants[2];
                                errorBytes[constants[117]] = (byte)constants[73];
                                // Only the message is shown. The exception itself is dropped
                                // without being logged.
                                GameCanvas.showMessage(StringCipher.blowfishDecrypt(errorKey, StringCipher.pairsToString(errorBytes)));
                            }
                        }
                        else
                        {
                            // When the reply does not match, the next line from the server is
                            // shown as is. loggedIn is already false, so the following pass sends
                            // the handshake again.
                            GameCanvas.showMessage(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable t2)
                    {
                        // Records the failure before rethrowing it, so the finally block knows the
                        // body failed and can attach a close error to it.
                        t = t2;
                        throw t2;
                    }
                    finally
                    {
                        // A null socket skips closing. In that case the failure comes from the
                        // first stream call in the body.
                        if (isNotNull(socket))
                        {
                            // After a failure, a close error is added to the original failure as
                            // suppressed, so the original is the one that reaches the outer catch.
                            if (isNotNull(t))
                            {
                                try
                                {
                                    socket.close();
                                }
                                catch (Throwable t3)
                                {
                                    t.addSuppressed(t3);
                                }
                            }
                            else
                            {
                                // On success a close error is thrown directly and reaches the
                                // outer catch, which shows the failure message even though the
                                // list was applied.
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception ex2)
                {
                    // Network, stream, count parsing and close errors all land here. The stack
                    // trace goes to standard error before the user sees a message.
                    ex2.printStackTrace();
                    // Clearing the login makes the next pass resend the handshake.
                    ConnectionTask.loggedIn = false;
                    // Builds and decrypts the text shown for a failed connection or exchange. Its
                    // data array is sized by constants[29], the longest string built in this
                    // class.
                    final byte[] failureKeyBytes = new byte[constants[3]];
                    failureKeyBytes[constants[2]] = (byte)constants[2];
                    failureKeyBytes[constants[0]] = (byte)constants[95];
                    failureKeyBytes[constants[5]] = (byte)constants[2];
                    failureKeyBytes[constants[6]] = (byte)constants[81];
                    failureKeyBytes[constants[8]] = (byte)constants[2];
                    failureKeyBytes[constants[9]] = (byte)constants[21];
                    failureKeyBytes[constants[11]] = (byte)constants[2];
                    failureKeyBytes[constants[12]] = (byte)constants[13];
                    failureKeyBytes[constants[14]] = (byte)constants[2];
                    failureKeyBytes[constants[15]] = (byte)constants[26];
                    failureKeyBytes[constants[16]] = (byte)constants[2];
                    failureKeyBytes[constants[17]] = (byte)constants[84];
                    failureKeyBytes[constants[19]] = (byte)constants[2];
                    failureKeyBytes[constants[20]] = (byte)constants[82];
                    failureKeyBytes[constants[22]] = (byte)constants[2];
                    failureKeyBytes[constants[23]] = (byte)constants[95];
                    final String failureKey = StringCipher.pairsToString(failureKeyBytes);
                    final byte[] failureBytes = new byte[constants[29]];
                    failureBytes[constants[2]] = (byte)constants[2];
                    failureBytes[constants[0]] = (byte)constants[76];
                    failureBytes[constants[5]] = (byte)constants[2];
                    failureBytes[constants[6]] = (byte)constants[104];
                    failureBytes[constants[8]] = (byte)constants[2];
                    failureBytes[constants[9]] = (byte)constants[29];
                    failureBytes[constants[11]] = (byte)constants[2];
                    failureBytes[constants[12]] = (byte)constants[40];
                    failureBytes[constants[14]] = (byte)constants[2];
                    failureBytes[constants[15]] = (byte)constants[27];
                    failureBytes[constants[16]] = (byte)constants[2];
                    failureBytes[constants[17]] = (byte)constants[34];
                    failureBytes[constants[19]] = (byte)constants[2];
                    failureBytes[constants[20]] = (byte)constants[40];
                    failureBytes[constants[22]] = (byte)constants[2];
                    failureBytes[constants[23]] = (byte)constants[63];
                    failureBytes[constants[3]] = (byte)constants[2];
                    failureBytes[constants[33]] = (byte)constants[27];
                    failureBytes[constants[35]] = (byte)constants[2];
                    failureBytes[constants[36]] = (byte)constants[107];
                    failureBytes[constants[38]] = (byte)constants[2];
                    failureBytes[constants[39]] = (byte)constants[49];
                    failureBytes[constants[41]] = (byte)constants[2];
                    failureBytes[constants[42]] = (byte)constants[107];
                    failureBytes[constants[44]] = (byte)constants[2];
                    failureBytes[constants[45]] = (byte)constants[78];
                    failureBytes[constants[47]] = (byte)constants[2];
                    failureBytes[constants[48]] = (byte)constants[100];
                    failureBytes[constants[50]] = (byte)constants[2];
                    failureBytes[constants[51]] = (byte)constants[63];
                    failureBytes[constants[53]] = (byte)constants[2];
                    failureBytes[constants[54]] = (byte)constants[102];
                    failureBytes[constants[56]] = (byte)constants[2];
                    failureBytes[constants[57]] = (byte)constants[106];
                    failureBytes[constants[58]] = (byte)constants[2];
                    failureBytes[constants[59]] = (byte)constants[82];
                    failureBytes[constants[61]] = (byte)constants[2];
                    failureBytes[constants[62]] = (byte)constants[92];
                    failureBytes[constants[64]] = (byte)constants[2];
                    failureBytes[constants[65]] = (byte)constants[37];
                    failureBytes[constants[66]] = (byte)constants[2];
                    failureBytes[constants[67]] = (byte)constants[106];
                    failureBytes[constants[69]] = (byte)constants[2];
                    failureBytes[constants[70]] = (byte)constants[100];
                    failureBytes[constants[71]] = (byte)constants[2];
                    failureBytes[constants[72]] = (byte)constants[100];
                    failureBytes[constants[74]] = (byte)constants[2];
                    failureBytes[constants[37]] = (byte)constants[89];
                    failureBytes[constants[25]] = (byte)constants[2];
                    failureBytes[constants[7]] = (byte)constants[25];
                    failureBytes[constants[81]] = (byte)constants[2];
                    failureBytes[constants[18]] = (byte)constants[24];
                    failureBytes[constants[21]] = (byte)constants[2];
                    failureBytes[constants[82]] = (byte)constants[88];
                    failureBytes[constants[60]] = (byte)constants[2];
                    failureBytes[constants[91]] = (byte)constants[103];
                    failureBytes[constants[4]] = (byte)constants[2];
                    failureBytes[constants[95]] = (byte)constants[30];
                    failureBytes[constants[108]] = (byte)constants[2];
                    failureBytes[constants[109]] = (byte)constants[118];
                    failureBytes[constants[110]] = (byte)constants[2];
                    failureBytes[constants[73]] = (byte)constants[76];
                    failureBytes[constants[112]] = (byte)constants[2];
                    failureBytes[constants[113]] = (byte)constants[97];
                    failureBytes[constants[114]] = (byte)constants[2];
                    failureBytes[constants[101]] = (byte)constants[91];
                    failureBytes[constants[111]] = (byte)constants[2];
                    failureBytes[constants[99]] = (byte)constants[117];
                    failureBytes[constants[28]] = (byte)constants[2];
                    failureBytes[constants[75]] = (byte)constants[63];
                    failureBytes[constants[40]] = (byte)constants[2];
                    failureBytes[constants[107]] = (byte)constants[115];
                    failureBytes[constants[31]] = (byte)constants[2];
                    failureBytes[constants[87]] = (byte)constants[92];
                    failureBytes[constants[115]] = (byte)constants[2];
                    failureBytes[constants[116]] = (byte)constants[29];
                    failureBytes[constants[32]] = (byte)constants[2];
                    failureBytes[constants[77]] = (byte)constants[107];
                    failureBytes[constants[88]] = (byte)constants[2];
                    failureBytes[constants[89]] = (byte)constants[115];
                    failureBytes[constants[78]] = (byte)constants[2];
                    failureBytes[constants[94]] = (byte)constants[24];
                    failureBytes[constants[80]] = (byte)constants[2];
                    failureBytes[constants[52]] = (byte)constants[4];
                    failureBytes[constants[97]] = (byte)constants[2];
                    failureBytes[constants[43]] = (byte)constants[101];
                    failureBytes[constants[96]] = (byte)constants[2];
                    failureBytes[constants[117]] = (byte)constants[68];
                    failureBytes[constants[103]] = (byte)constants[2];
                    failureBytes[constants[46]] = (byte)constants[105];
                    failureBytes[constants[86]] = (byte)constants[2];
                    failureBytes[constants[119]] = (byte)constants[103];
                    failureBytes[constants[120]] = (byte)constants[2];
                    failureBytes[constants[121]] = (byte)constants[100];
                    failureBytes[constants[122]] = (byte)constants[2];
                    failureBytes[constants[123]] = (byte)constants[116];
                    failureBytes[constants[124]] = (byte)constants[2];
                    failureBytes[constants[84]] = (byte)constants[43];
                    failureBytes[constants[24]] = (byte)constants[2];
                    failureBytes[constants[26]] = (byte)constants[107];
                    failureBytes[constants[85]] = (byte)constants[2];
                    failureBytes[constants[10]] = (byte)constants[104];
                    failureBytes[constants[13]] = (byte)constants[2];
                    failureBytes[constants[55]] = (byte)constants[94];
                    failureBytes[constants[76]] = (byte)constants[2];
                    failureBytes[constants[105]] = (byte)constants[76];
                    failureBytes[constants[98]] = (byte)constants[2];
                    failureBytes[constants[90]] = (byte)constants[94];
                    failureBytes[constants[92]] = (byte)constants[2];
                    failureBytes[constants[49]] = (byte)constants[73];
                    failureBytes[constants[118]] = (byte)constants[2];
                    failureBytes[constants[68]] = (byte)constants[73];
                    // The message is shown, and the loop continues after the next 3120 ms wait,
                    // since running is unchanged.
                    GameCanvas.showMessage(StringCipher.blowfishDecrypt(failureKey, StringCipher.pairsToString(failureBytes)));
                }
            }
            catch (Exception ex4) {}
        }
    }

    /**
     * Opens a plain TCP socket to the given host and port. It returns null on any exception, such
     * as an unknown host, a refused connection or a port outside 0 to 65535, so callers must check
     * for null before using the socket.
     */
    public static Socket openSocket(final String address, final int port)
    {
        try
        {
            // The constructor connects before returning, so this call blocks until the connection
            // succeeds or fails.
            return new Socket(address, port);
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    /**
     * Resets every static field to its default. After this call, run() and pollServer() throw on
     * their first table read until cinitclone() runs again, and any message added in the meantime
     * hits a null list.
     */
    public static void clears()
    {
        running = false;
        loggedIn = false;
        // The message list is dropped rather than emptied. A reference held elsewhere still keeps
        // the old elements.
        messages = null;
        reconnectPending = false;
        // Dropping the table means even index and filler reads fail, not only the string
        // decryption.
        constants = null;
    }

}
