/*
 * Runs a login-and-load loop against a remote server and keeps the shared state it needs in static
 * fields. load() repeats while isRunning is set. Each pass waits, opens a socket through
 * SocketFactory, sends MenuScreen.credentials unless isAuth is already set, and compares the first
 * reply line with a decoded status string. On a match it reads a text block into Profile.lines, a
 * list into entries and a packed item list into the SplashScreen arrays, then starts SyncClient2,
 * refreshes GameCanvas and clears isRunning. Every string comes from the numbers table, so
 * cinitclone must fill that table before load runs; clears empties it again.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Hashtable;

/**
 * Holds two separate roles: an instance is a thin wrapper over its own Hashtable, while all
 * network behaviour is static and shares one set of flags across every caller in the process.
 */
public final class NetworkLoader {
    /**
     * Raw public Hashtable behind get, put and equals. Because it is public, other code can change
     * it without going through those methods. Each Hashtable call is synchronized on its own, but
     * a get followed by a put is not one atomic step.
     */
    public Hashtable table = new Hashtable<>();
    /**
     * Loop condition for load(): the loop runs only while this is true, and load() sets it false
     * once the item list has been parsed and the follow-up calls have run. Nothing in this class
     * sets it true, so a caller must do that before calling load().
     */
    public static boolean isRunning;
    /**
     * True once the server's first reply line matched the decoded status string. While it stays
     * true, later passes skip sending credentials. A failed match sets it false again, so the next
     * pass sends them again.
     */
    public static boolean isAuth;
    /**
     * Receives each trimmed piece of the server's entry line. cinitclone creates it and clears
     * sets it to null, so cinitclone must have run since the last clears before load() reaches the
     * entry loop. Otherwise addElement throws a NullPointerException, which the connection catch
     * turns into the failure message.
     */
    public static ServerLink6 entries;
    /**
     * Set true after credentials are written; while it is false, each pass first calls
     * GameCanvas.showConnecting(). load() only ever sets it true; clears is the only place it
     * returns to false.
     */
    public static boolean requestSent;
    // Decoded constant table used for indices, sizes and encoded string bytes.
    private static int[] numbers;

    static {
        // Static.regClass(130) runs first, then cinitclone builds numbers and entries. load()
        // indexes numbers on every pass, so this block must finish before any pass starts.
        Static.regClass(130);
        cinitclone();
    }

    /**
     * Returns the value stored under key, or null when the key is absent. Hashtable rejects a null
     * key with a NullPointerException.
     */
    public final Object get(Object key) {
        return table.get(key);
    }

    @Override
    public final boolean equals(Object obj) {
        // Delegates to the wrapped Hashtable, so the result is true only when obj is a Map holding
        // the same mappings as table; the argument is compared with the table, not with this
        // loader.
        return table.equals(obj);
    }

    /**
     * Stores value under key, replacing any earlier value for an equal key. Hashtable rejects null
     * for either argument with a NullPointerException, so callers must pass non-null objects.
     */
    public final void put(Object key, Object value) {
        table.put(key, value);
        "".length();
    }

    // Polls the server every few seconds until the session data has been loaded.
    public static void load() {
        // Each iteration is one connection attempt. Exceptions thrown before the socket opens,
        // such as an interrupted sleep or a null constant table, reach the last catch and simply
        // start the next iteration. Failures after connecting show a message first. Throwables
        // that are not Exceptions, such as Errors, are not caught at all and leave load().
        while (isNonZero(isRunning ? 1 : 0)) {
            // The connection failure handler leaves this block with break attempt, so control goes
            // to the end-of-iteration code and then back to the isRunning test without reaching
            // the outer catch.
            attempt: {
                try {
                    // showConnecting runs on every pass until credentials have been sent once,
                    // including passes whose connection attempt fails, because requestSent is set
                    // only after a socket is open.
                    if (isZero(NetworkLoader.requestSent ? 1 : 0)) {
                        GameCanvas.showConnecting();
                    }
                    // Waits 3120 ms, about three seconds, before every attempt including the
                    // first, so even a successful load starts after this delay. An interrupt makes
                    // sleep throw InterruptedException and clears the thread's interrupt status;
                    // the outer catch then just loops, so an interrupt does not stop load().
                    Thread.sleep(3120L);
                    // Builds a 16-byte table. numbers[0] is 1<<(1<<(1<<1)) = 16, and the index
                    // entries numbers[1], [2], [4], [5], [7], [8], [10], [11], [13], [14], [16],
                    // [17], [19], [20], [21], [22] evaluate to 0 through 15 in that order, so each
                    // slot is written exactly once. Every 16-byte table in this method uses the
                    // same index sequence.
                    byte[] hostKeyBytes = new byte[numbers[0]];
                    hostKeyBytes[numbers[1]] = (byte) numbers[1];
                    hostKeyBytes[numbers[2]] = (byte) numbers[3];
                    hostKeyBytes[numbers[4]] = (byte) numbers[1];
                    hostKeyBytes[numbers[5]] = (byte) numbers[6];
                    hostKeyBytes[numbers[7]] = (byte) numbers[1];
                    hostKeyBytes[numbers[8]] = (byte) numbers[9];
                    hostKeyBytes[numbers[10]] = (byte) numbers[1];
                    hostKeyBytes[numbers[11]] = (byte) numbers[12];
                    hostKeyBytes[numbers[13]] = (byte) numbers[1];
                    hostKeyBytes[numbers[14]] = (byte) numbers[15];
                    hostKeyBytes[numbers[16]] = (byte) numbers[1];
                    hostKeyBytes[numbers[17]] = (byte) numbers[18];
                    hostKeyBytes[numbers[19]] = (byte) numbers[1];
                    hostKeyBytes[numbers[20]] = (byte) numbers[18];
                    hostKeyBytes[numbers[21]] = (byte) numbers[1];
                    hostKeyBytes[numbers[22]] = (byte) numbers[23];
                    // Decoder.decodeBytes turns the table into a String whose only use is as the
                    // key argument for decodeWithKey below.
                    String hostKey = Decoder.decodeBytes(hostKeyBytes);
                    // Sized by numbers[12]. Its writes go on past slot 15 with numbers[0], [31],
                    // [32] and so on, so this data table is longer than its key.
                    byte[] hostBytes = new byte[numbers[12]];
                    hostBytes[numbers[1]] = (byte) numbers[1];
                    hostBytes[numbers[2]] = (byte) numbers[24];
                    hostBytes[numbers[4]] = (byte) numbers[1];
                    hostBytes[numbers[5]] = (byte) numbers[25];
                    hostBytes[numbers[7]] = (byte) numbers[1];
                    hostBytes[numbers[8]] = (byte) numbers[26];
                    hostBytes[numbers[10]] = (byte) numbers[1];
                    hostBytes[numbers[11]] = (byte) numbers[27];
                    hostBytes[numbers[13]] = (byte) numbers[1];
                    hostBytes[numbers[14]] = (byte) numbers[28];
                    hostBytes[numbers[16]] = (byte) numbers[1];
                    hostBytes[numbers[17]] = (byte) numbers[29];
                    hostBytes[numbers[19]] = (byte) numbers[1];
                    hostBytes[numbers[20]] = (byte) numbers[30];
                    hostBytes[numbers[21]] = (byte) numbers[1];
                    hostBytes[numbers[22]] = (byte) numbers[23];
                    hostBytes[numbers[0]] = (byte) numbers[1];
                    hostBytes[numbers[31]] = (byte) numbers[15];
                    hostBytes[numbers[32]] = (byte) numbers[1];
                    hostBytes[numbers[33]] = (byte) numbers[3];
                    hostBytes[numbers[34]] = (byte) numbers[1];
                    hostBytes[numbers[35]] = (byte) numbers[36];
                    hostBytes[numbers[37]] = (byte) numbers[1];
                    hostBytes[numbers[38]] = (byte) numbers[39];
                    hostBytes[numbers[40]] = (byte) numbers[1];
                    hostBytes[numbers[41]] = (byte) numbers[42];
                    hostBytes[numbers[43]] = (byte) numbers[1];
                    hostBytes[numbers[44]] = (byte) numbers[36];
                    hostBytes[numbers[45]] = (byte) numbers[1];
                    hostBytes[numbers[46]] = (byte) numbers[47];
                    hostBytes[numbers[48]] = (byte) numbers[1];
                    hostBytes[numbers[49]] = (byte) numbers[50];
                    hostBytes[numbers[51]] = (byte) numbers[1];
                    hostBytes[numbers[52]] = (byte) numbers[53];
                    hostBytes[numbers[54]] = (byte) numbers[1];
                    hostBytes[numbers[55]] = (byte) numbers[28];
                    hostBytes[numbers[56]] = (byte) numbers[1];
                    hostBytes[numbers[57]] = (byte) numbers[42];
                    hostBytes[numbers[58]] = (byte) numbers[1];
                    hostBytes[numbers[59]] = (byte) numbers[6];
                    hostBytes[numbers[60]] = (byte) numbers[1];
                    hostBytes[numbers[61]] = (byte) numbers[36];
                    hostBytes[numbers[62]] = (byte) numbers[1];
                    hostBytes[numbers[50]] = (byte) numbers[27];
                    hostBytes[numbers[63]] = (byte) numbers[1];
                    hostBytes[numbers[64]] = (byte) numbers[65];
                    hostBytes[numbers[66]] = (byte) numbers[1];
                    hostBytes[numbers[67]] = (byte) numbers[65];
                    // Two-stage decoding: the data bytes go through decodeBytes, then
                    // decodeWithKey combines that result with hostKey, and the output is the host
                    // name given to SocketFactory.connect. Both tables are rebuilt and decoded on
                    // every pass; nothing is cached between attempts.
                    String host = Decoder.decodeWithKey(hostKey, Decoder.decodeBytes(hostBytes));
                    // The port is a fixed entry of the constant table, computed once in
                    // initNumbers like every other entry.
                    int port = numbers[68];
                    // Covers connecting, the whole exchange and the socket cleanup. Any Exception
                    // from these that is not handled by the item-parsing catch ends up in the
                    // catch at the end of this block.
                    connection: {
                        try {
                            // SocketFactory.connect opens the connection. The code after this try
                            // closes the socket whether the exchange finished normally or threw.
                            Socket socket = SocketFactory.connect(host, port);
                            // Holds the Throwable raised while the socket was in use, so that a
                            // second failure while closing can be attached to it with
                            // addSuppressed instead of replacing it.
                            Throwable primary = null;
                            try {
                                try {
                                    // Output and input are wrapped separately, each with a charset
                                    // name decoded from its own pair of tables.
                                    OutputStream outputStream = socket.getOutputStream();
                                    // Key table for the writer's charset name, filled at the same
                                    // 16 index positions as hostKeyBytes.
                                    byte[] outCharsetKeyBytes = new byte[numbers[0]];
                                    outCharsetKeyBytes[numbers[1]] = (byte) numbers[1];
                                    outCharsetKeyBytes[numbers[2]] = (byte) numbers[18];
                                    outCharsetKeyBytes[numbers[4]] = (byte) numbers[1];
                                    outCharsetKeyBytes[numbers[5]] = (byte) numbers[69];
                                    outCharsetKeyBytes[numbers[7]] = (byte) numbers[1];
                                    outCharsetKeyBytes[numbers[8]] = (byte) numbers[70];
                                    outCharsetKeyBytes[numbers[10]] = (byte) numbers[1];
                                    outCharsetKeyBytes[numbers[11]] = (byte) numbers[18];
                                    outCharsetKeyBytes[numbers[13]] = (byte) numbers[1];
                                    outCharsetKeyBytes[numbers[14]] = (byte) numbers[12];
                                    outCharsetKeyBytes[numbers[16]] = (byte) numbers[1];
                                    outCharsetKeyBytes[numbers[17]] = (byte) numbers[18];
                                    outCharsetKeyBytes[numbers[19]] = (byte) numbers[1];
                                    outCharsetKeyBytes[numbers[20]] = (byte) numbers[6];
                                    outCharsetKeyBytes[numbers[21]] = (byte) numbers[1];
                                    outCharsetKeyBytes[numbers[22]] = (byte) numbers[71];
                                    // Same decode chain as the host: the key table is decoded on
                                    // its own, then used with decodeWithKey on the decoded data
                                    // table.
                                    String outCharsetKey = Decoder.decodeBytes(outCharsetKeyBytes);
                                    // 24-byte data table: numbers[40] is 3<<3 = 24, and the last
                                    // write index, numbers[38], is 0x3d^0x2a = 23.
                                    byte[] outCharsetBytes = new byte[numbers[40]];
                                    outCharsetBytes[numbers[1]] = (byte) numbers[1];
                                    outCharsetBytes[numbers[2]] = (byte) numbers[50];
                                    outCharsetBytes[numbers[4]] = (byte) numbers[1];
                                    outCharsetBytes[numbers[5]] = (byte) numbers[72];
                                    outCharsetBytes[numbers[7]] = (byte) numbers[1];
                                    outCharsetBytes[numbers[8]] = (byte) numbers[73];
                                    outCharsetBytes[numbers[10]] = (byte) numbers[1];
                                    outCharsetBytes[numbers[11]] = (byte) numbers[70];
                                    outCharsetBytes[numbers[13]] = (byte) numbers[1];
                                    outCharsetBytes[numbers[14]] = (byte) numbers[74];
                                    outCharsetBytes[numbers[16]] = (byte) numbers[1];
                                    outCharsetBytes[numbers[17]] = (byte) numbers[75];
                                    outCharsetBytes[numbers[19]] = (byte) numbers[1];
                                    outCharsetBytes[numbers[20]] = (byte) numbers[15];
                                    outCharsetBytes[numbers[21]] = (byte) numbers[1];
                                    outCharsetBytes[numbers[22]] = (byte) numbers[76];
                                    outCharsetBytes[numbers[0]] = (byte) numbers[1];
                                    outCharsetBytes[numbers[31]] = (byte) numbers[77];
                                    outCharsetBytes[numbers[32]] = (byte) numbers[1];
                                    outCharsetBytes[numbers[33]] = (byte) numbers[53];
                                    outCharsetBytes[numbers[34]] = (byte) numbers[1];
                                    outCharsetBytes[numbers[35]] = (byte) numbers[78];
                                    outCharsetBytes[numbers[37]] = (byte) numbers[1];
                                    outCharsetBytes[numbers[38]] = (byte) numbers[65];
                                    // The decoded string is the charset name for
                                    // OutputStreamWriter, so an unsupported name throws
                                    // UnsupportedEncodingException and the connection catch
                                    // reports it as a failure. numbers[2] is 1, so the PrintWriter
                                    // has auto-flush on and println sends the credentials at once
                                    // with no separate flush.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            Decoder.decodeWithKey(outCharsetKey, Decoder.decodeBytes(outCharsetBytes))), numbers[2] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    // The reader's key and data tables hold exactly the same
                                    // values as the writer's, so the reader's charset name is
                                    // built from identical input.
                                    byte[] inCharsetKeyBytes = new byte[numbers[0]];
                                    inCharsetKeyBytes[numbers[1]] = (byte) numbers[1];
                                    inCharsetKeyBytes[numbers[2]] = (byte) numbers[18];
                                    inCharsetKeyBytes[numbers[4]] = (byte) numbers[1];
                                    inCharsetKeyBytes[numbers[5]] = (byte) numbers[69];
                                    inCharsetKeyBytes[numbers[7]] = (byte) numbers[1];
                                    inCharsetKeyBytes[numbers[8]] = (byte) numbers[70];
                                    inCharsetKeyBytes[numbers[10]] = (byte) numbers[1];
                                    inCharsetKeyBytes[numbers[11]] = (byte) numbers[18];
                                    inCharsetKeyBytes[numbers[13]] = (byte) numbers[1];
                                    inCharsetKeyBytes[numbers[14]] = (byte) numbers[12];
                                    inCharsetKeyBytes[numbers[16]] = (byte) numbers[1];
                                    inCharsetKeyBytes[numbers[17]] = (byte) numbers[18];
                                    inCharsetKeyBytes[numbers[19]] = (byte) numbers[1];
                                    inCharsetKeyBytes[numbers[20]] = (byte) numbers[6];
                                    inCharsetKeyBytes[numbers[21]] = (byte) numbers[1];
                                    inCharsetKeyBytes[numbers[22]] = (byte) numbers[71];
                                    String inCharsetKey = Decoder.decodeBytes(inCharsetKeyBytes);
                                    byte[] inCharsetBytes = new byte[numbers[40]];
                                    inCharsetBytes[numbers[1]] = (byte) numbers[1];
                                    inCharsetBytes[numbers[2]] = (byte) numbers[50];
                                    inCharsetBytes[numbers[4]] = (byte) numbers[1];
                                    inCharsetBytes[numbers[5]] = (byte) numbers[72];
                                    inCharsetBytes[numbers[7]] = (byte) numbers[1];
                                    inCharsetBytes[numbers[8]] = (byte) numbers[73];
                                    inCharsetBytes[numbers[10]] = (byte) numbers[1];
                                    inCharsetBytes[numbers[11]] = (byte) numbers[70];
                                    inCharsetBytes[numbers[13]] = (byte) numbers[1];
                                    inCharsetBytes[numbers[14]] = (byte) numbers[74];
                                    inCharsetBytes[numbers[16]] = (byte) numbers[1];
                                    inCharsetBytes[numbers[17]] = (byte) numbers[75];
                                    inCharsetBytes[numbers[19]] = (byte) numbers[1];
                                    inCharsetBytes[numbers[20]] = (byte) numbers[15];
                                    inCharsetBytes[numbers[21]] = (byte) numbers[1];
                                    inCharsetBytes[numbers[22]] = (byte) numbers[76];
                                    inCharsetBytes[numbers[0]] = (byte) numbers[1];
                                    inCharsetBytes[numbers[31]] = (byte) numbers[77];
                                    inCharsetBytes[numbers[32]] = (byte) numbers[1];
                                    inCharsetBytes[numbers[33]] = (byte) numbers[53];
                                    inCharsetBytes[numbers[34]] = (byte) numbers[1];
                                    inCharsetBytes[numbers[35]] = (byte) numbers[78];
                                    inCharsetBytes[numbers[37]] = (byte) numbers[1];
                                    inCharsetBytes[numbers[38]] = (byte) numbers[65];
                                    // BufferedReader over the socket input. Each readLine below
                                    // blocks until the server sends a line or closes the stream,
                                    // and returns null at end of stream.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            Decoder.decodeWithKey(inCharsetKey, Decoder.decodeBytes(inCharsetBytes))));
                                    // Credentials are sent only while isAuth is false. Once a pass
                                    // has matched the status string, later passes reconnect
                                    // without sending them and read the reply straight away.
                                    if (isZero(isAuth ? 1 : 0)) {
                                        // println writes the string form of MenuScreen.credentials
                                        // followed by the platform line separator. With auto-flush
                                        // on, it leaves the writer immediately.
                                        writer.println(MenuScreen.credentials);
                                        // Records that credentials went out at least once, which
                                        // stops showConnecting on later passes.
                                        NetworkLoader.requestSent = numbers[2] != 0;
                                    }
                                    // First reply line, trimmed so surrounding whitespace or a
                                    // trailing carriage return does not spoil the comparison. If
                                    // the server closes before sending it, readLine returns null
                                    // and trim throws a NullPointerException, which the connection
                                    // catch reports as a failure.
                                    String status = reader.readLine().trim();
                                    // Key for the expected status string, in the same 16-slot
                                    // layout as the other keys.
                                    byte[] okKeyBytes = new byte[numbers[0]];
                                    okKeyBytes[numbers[1]] = (byte) numbers[1];
                                    okKeyBytes[numbers[2]] = (byte) numbers[23];
                                    okKeyBytes[numbers[4]] = (byte) numbers[1];
                                    okKeyBytes[numbers[5]] = (byte) numbers[9];
                                    okKeyBytes[numbers[7]] = (byte) numbers[1];
                                    okKeyBytes[numbers[8]] = (byte) numbers[15];
                                    okKeyBytes[numbers[10]] = (byte) numbers[1];
                                    okKeyBytes[numbers[11]] = (byte) numbers[23];
                                    okKeyBytes[numbers[13]] = (byte) numbers[1];
                                    okKeyBytes[numbers[14]] = (byte) numbers[9];
                                    okKeyBytes[numbers[16]] = (byte) numbers[1];
                                    okKeyBytes[numbers[17]] = (byte) numbers[47];
                                    okKeyBytes[numbers[19]] = (byte) numbers[1];
                                    okKeyBytes[numbers[20]] = (byte) numbers[79];
                                    okKeyBytes[numbers[21]] = (byte) numbers[1];
                                    okKeyBytes[numbers[22]] = (byte) numbers[18];
                                    String okKey = Decoder.decodeBytes(okKeyBytes);
                                    // 24-byte data table for the expected status, with the same
                                    // size and last index as the charset tables.
                                    byte[] okBytes = new byte[numbers[40]];
                                    okBytes[numbers[1]] = (byte) numbers[1];
                                    okBytes[numbers[2]] = (byte) numbers[80];
                                    okBytes[numbers[4]] = (byte) numbers[1];
                                    okBytes[numbers[5]] = (byte) numbers[42];
                                    okBytes[numbers[7]] = (byte) numbers[1];
                                    okBytes[numbers[8]] = (byte) numbers[81];
                                    okBytes[numbers[10]] = (byte) numbers[1];
                                    okBytes[numbers[11]] = (byte) numbers[26];
                                    okBytes[numbers[13]] = (byte) numbers[1];
                                    okBytes[numbers[14]] = (byte) numbers[81];
                                    okBytes[numbers[16]] = (byte) numbers[1];
                                    okBytes[numbers[17]] = (byte) numbers[29];
                                    okBytes[numbers[19]] = (byte) numbers[1];
                                    okBytes[numbers[20]] = (byte) numbers[72];
                                    okBytes[numbers[21]] = (byte) numbers[1];
                                    okBytes[numbers[22]] = (byte) numbers[82];
                                    okBytes[numbers[0]] = (byte) numbers[1];
                                    okBytes[numbers[31]] = (byte) numbers[77];
                                    okBytes[numbers[32]] = (byte) numbers[1];
                                    okBytes[numbers[33]] = (byte) numbers[83];
                                    okBytes[numbers[34]] = (byte) numbers[1];
                                    okBytes[numbers[35]] = (byte) numbers[27];
                                    okBytes[numbers[37]] = (byte) numbers[1];
                                    okBytes[numbers[38]] = (byte) numbers[65];
                                    // isAuth takes the result of an exact, case-sensitive
                                    // comparison, so a differing reply also clears it, and the
                                    // next pass then sends credentials again.
                                    isAuth = status.equals(Decoder.decodeWithKey(okKey, Decoder.decodeBytes(okBytes)));
                                    if (isNonZero(isAuth ? 1 : 0)) {
                                        // After a match the reply is read line by line in a fixed
                                        // order: a header, a decimal line count, that many text
                                        // lines, a footer, an item line and an entry line.
                                        String header = reader.readLine();
                                        // Integer.parseInt throws NumberFormatException for a
                                        // non-numeric count, which reaches the connection catch. A
                                        // count of 0 or less skips the loop and leaves text empty.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        // Collects the counted lines. append returns the same
                                        // buffer, so the separator added through appended follows
                                        // each line. For example, with a count of 2 and lines A
                                        // and B, text ends as A, separator, B, separator.
                                        StringBuffer text = new StringBuffer();
                                        // numbers[1] is 0, so counting starts at zero and runs
                                        // lineCount times.
                                        int line = numbers[1];
                                        while (isLess(line, lineCount)) {
                                            // If the stream ends early, readLine returns null and
                                            // StringBuffer.append(String) adds the four characters
                                            // null instead of throwing.
                                            StringBuffer appended = text.append(reader.readLine());
                                            // Key for the separator added after each text line. It
                                            // is built inside the loop, so it is rebuilt and
                                            // decoded once per line.
                                            byte[] lineSepKeyBytes = new byte[numbers[0]];
                                            lineSepKeyBytes[numbers[1]] = (byte) numbers[1];
                                            lineSepKeyBytes[numbers[2]] = (byte) numbers[12];
                                            lineSepKeyBytes[numbers[4]] = (byte) numbers[1];
                                            lineSepKeyBytes[numbers[5]] = (byte) numbers[6];
                                            lineSepKeyBytes[numbers[7]] = (byte) numbers[1];
                                            lineSepKeyBytes[numbers[8]] = (byte) numbers[9];
                                            lineSepKeyBytes[numbers[10]] = (byte) numbers[1];
                                            lineSepKeyBytes[numbers[11]] = (byte) numbers[69];
                                            lineSepKeyBytes[numbers[13]] = (byte) numbers[1];
                                            lineSepKeyBytes[numbers[14]] = (byte) numbers[3];
                                            lineSepKeyBytes[numbers[16]] = (byte) numbers[1];
                                            lineSepKeyBytes[numbers[17]] = (byte) numbers[79];
                                            lineSepKeyBytes[numbers[19]] = (byte) numbers[1];
                                            lineSepKeyBytes[numbers[20]] = (byte) numbers[6];
                                            lineSepKeyBytes[numbers[21]] = (byte) numbers[1];
                                            lineSepKeyBytes[numbers[22]] = (byte) numbers[84];
                                            String lineSepKey = Decoder.decodeBytes(lineSepKeyBytes);
                                            // 24-byte data table for that line separator.
                                            byte[] lineSepBytes = new byte[numbers[40]];
                                            lineSepBytes[numbers[1]] = (byte) numbers[1];
                                            lineSepBytes[numbers[2]] = (byte) numbers[25];
                                            lineSepBytes[numbers[4]] = (byte) numbers[1];
                                            lineSepBytes[numbers[5]] = (byte) numbers[85];
                                            lineSepBytes[numbers[7]] = (byte) numbers[1];
                                            lineSepBytes[numbers[8]] = (byte) numbers[70];
                                            lineSepBytes[numbers[10]] = (byte) numbers[1];
                                            lineSepBytes[numbers[11]] = (byte) numbers[86];
                                            lineSepBytes[numbers[13]] = (byte) numbers[1];
                                            lineSepBytes[numbers[14]] = (byte) numbers[79];
                                            lineSepBytes[numbers[16]] = (byte) numbers[1];
                                            lineSepBytes[numbers[17]] = (byte) numbers[87];
                                            lineSepBytes[numbers[19]] = (byte) numbers[1];
                                            lineSepBytes[numbers[20]] = (byte) numbers[76];
                                            lineSepBytes[numbers[21]] = (byte) numbers[1];
                                            lineSepBytes[numbers[22]] = (byte) numbers[28];
                                            lineSepBytes[numbers[0]] = (byte) numbers[1];
                                            lineSepBytes[numbers[31]] = (byte) numbers[74];
                                            lineSepBytes[numbers[32]] = (byte) numbers[1];
                                            lineSepBytes[numbers[33]] = (byte) numbers[47];
                                            lineSepBytes[numbers[34]] = (byte) numbers[1];
                                            lineSepBytes[numbers[35]] = (byte) numbers[88];
                                            lineSepBytes[numbers[37]] = (byte) numbers[1];
                                            lineSepBytes[numbers[38]] = (byte) numbers[65];
                                            // The separator follows every line, including the
                                            // last, so text always ends with it when lineCount is
                                            // positive.
                                            appended.append(Decoder.decodeWithKey(lineSepKey, Decoder.decodeBytes(lineSepBytes)));
                                            "".length();
                                            line++;
                                            "".length();
                                            if (-" ".length() == " ".length()) {
                                                return;
                                            }
                                        }
                                        // The footer comes straight after the counted lines.
                                        // Header, joined text and footer are then added to
                                        // Profile.lines as three consecutive elements, in that
                                        // order.
                                        String footer = reader.readLine();
                                        // addElement appends, so anything already in Profile.lines
                                        // stays in front of these three elements.
                                        Profile.lines.addElement(header);
                                        // toString copies the buffer's current contents into the
                                        // list as one string.
                                        Profile.lines.addElement(text.toString());
                                        Profile.lines.addElement(footer);
                                        // The item line is read before the entry line but parsed
                                        // after it, once the entries have been stored.
                                        String itemList = reader.readLine();
                                        String entryList = reader.readLine();
                                        // Key for the list separator. These list-separator tables
                                        // hold the same values as itemSepKeyBytes and itemSepBytes
                                        // below, so entries and items are split on strings built
                                        // from identical input.
                                        byte[] listSepKeyBytes = new byte[numbers[0]];
                                        listSepKeyBytes[numbers[1]] = (byte) numbers[1];
                                        listSepKeyBytes[numbers[2]] = (byte) numbers[70];
                                        listSepKeyBytes[numbers[4]] = (byte) numbers[1];
                                        listSepKeyBytes[numbers[5]] = (byte) numbers[12];
                                        listSepKeyBytes[numbers[7]] = (byte) numbers[1];
                                        listSepKeyBytes[numbers[8]] = (byte) numbers[18];
                                        listSepKeyBytes[numbers[10]] = (byte) numbers[1];
                                        listSepKeyBytes[numbers[11]] = (byte) numbers[53];
                                        listSepKeyBytes[numbers[13]] = (byte) numbers[1];
                                        listSepKeyBytes[numbers[14]] = (byte) numbers[12];
                                        listSepKeyBytes[numbers[16]] = (byte) numbers[1];
                                        listSepKeyBytes[numbers[17]] = (byte) numbers[47];
                                        listSepKeyBytes[numbers[19]] = (byte) numbers[1];
                                        listSepKeyBytes[numbers[20]] = (byte) numbers[89];
                                        listSepKeyBytes[numbers[21]] = (byte) numbers[1];
                                        listSepKeyBytes[numbers[22]] = (byte) numbers[3];
                                        String listSepKey = Decoder.decodeBytes(listSepKeyBytes);
                                        // 24-byte data table for the list separator.
                                        byte[] listSepBytes = new byte[numbers[40]];
                                        listSepBytes[numbers[1]] = (byte) numbers[1];
                                        listSepBytes[numbers[2]] = (byte) numbers[18];
                                        listSepBytes[numbers[4]] = (byte) numbers[1];
                                        listSepBytes[numbers[5]] = (byte) numbers[80];
                                        listSepBytes[numbers[7]] = (byte) numbers[1];
                                        listSepBytes[numbers[8]] = (byte) numbers[75];
                                        listSepBytes[numbers[10]] = (byte) numbers[1];
                                        listSepBytes[numbers[11]] = (byte) numbers[28];
                                        listSepBytes[numbers[13]] = (byte) numbers[1];
                                        listSepBytes[numbers[14]] = (byte) numbers[90];
                                        listSepBytes[numbers[16]] = (byte) numbers[1];
                                        listSepBytes[numbers[17]] = (byte) numbers[18];
                                        listSepBytes[numbers[19]] = (byte) numbers[1];
                                        listSepBytes[numbers[20]] = (byte) numbers[30];
                                        listSepBytes[numbers[21]] = (byte) numbers[1];
                                        listSepBytes[numbers[22]] = (byte) numbers[91];
                                        listSepBytes[numbers[0]] = (byte) numbers[1];
                                        listSepBytes[numbers[31]] = (byte) numbers[53];
                                        listSepBytes[numbers[32]] = (byte) numbers[1];
                                        listSepBytes[numbers[33]] = (byte) numbers[25];
                                        listSepBytes[numbers[34]] = (byte) numbers[1];
                                        listSepBytes[numbers[35]] = (byte) numbers[27];
                                        listSepBytes[numbers[37]] = (byte) numbers[1];
                                        listSepBytes[numbers[38]] = (byte) numbers[65];
                                        // Splits the entry line on the decoded separator; each
                                        // piece is trimmed before it is stored.
                                        String[] entryParts = CommandProcessor.split(entryList, Decoder.decodeWithKey(listSepKey, Decoder.decodeBytes(listSepBytes)));
                                        // Starts at numbers[1], which is 0. An entryParts of
                                        // length 0 adds nothing.
                                        int index = numbers[1];
                                        while (isLess(index, entryParts.length)) {
                                            // Entries are appended in server order, and earlier
                                            // contents of entries are kept.
                                            entries.addElement(entryParts[index].trim());
                                            index++;
                                            "".length();
                                            if (" ".length() << " ".length() == 0) {
                                                return;
                                            }
                                        }
                                        // Clears GameCanvas.pendingDialog before item parsing
                                        // begins, so it is null whether parsing then succeeds or
                                        // fails.
                                        GameCanvas.pendingDialog = null;
                                        // Item parsing has its own catch, so a malformed item
                                        // shows its own message instead of the connection failure
                                        // message. isRunning stays true, so the loop tries again,
                                        // and because isAuth is already true the retry does not
                                        // send credentials.
                                        parsing: {
                                            try {
                                                // Key for the item separator, filled with the same
                                                // values as listSepKeyBytes.
                                                byte[] itemSepKeyBytes = new byte[numbers[0]];
                                                itemSepKeyBytes[numbers[1]] = (byte) numbers[1];
                                                itemSepKeyBytes[numbers[2]] = (byte) numbers[70];
                                                itemSepKeyBytes[numbers[4]] = (byte) numbers[1];
                                                itemSepKeyBytes[numbers[5]] = (byte) numbers[12];
                                                itemSepKeyBytes[numbers[7]] = (byte) numbers[1];
                                                itemSepKeyBytes[numbers[8]] = (byte) numbers[18];
                                                itemSepKeyBytes[numbers[10]] = (byte) numbers[1];
                                                itemSepKeyBytes[numbers[11]] = (byte) numbers[53];
                                                itemSepKeyBytes[numbers[13]] = (byte) numbers[1];
                                                itemSepKeyBytes[numbers[14]] = (byte) numbers[12];
                                                itemSepKeyBytes[numbers[16]] = (byte) numbers[1];
                                                itemSepKeyBytes[numbers[17]] = (byte) numbers[47];
                                                itemSepKeyBytes[numbers[19]] = (byte) numbers[1];
                                                itemSepKeyBytes[numbers[20]] = (byte) numbers[89];
                                                itemSepKeyBytes[numbers[21]] = (byte) numbers[1];
                                                itemSepKeyBytes[numbers[22]] = (byte) numbers[3];
                                                String itemSepKey = Decoder.decodeBytes(itemSepKeyBytes);
                                                // 24-byte item separator data, identical in content
                                                // to listSepBytes.
                                                byte[] itemSepBytes = new byte[numbers[40]];
                                                itemSepBytes[numbers[1]] = (byte) numbers[1];
                                                itemSepBytes[numbers[2]] = (byte) numbers[18];
                                                itemSepBytes[numbers[4]] = (byte) numbers[1];
                                                itemSepBytes[numbers[5]] = (byte) numbers[80];
                                                itemSepBytes[numbers[7]] = (byte) numbers[1];
                                                itemSepBytes[numbers[8]] = (byte) numbers[75];
                                                itemSepBytes[numbers[10]] = (byte) numbers[1];
                                                itemSepBytes[numbers[11]] = (byte) numbers[28];
                                                itemSepBytes[numbers[13]] = (byte) numbers[1];
                                                itemSepBytes[numbers[14]] = (byte) numbers[90];
                                                itemSepBytes[numbers[16]] = (byte) numbers[1];
                                                itemSepBytes[numbers[17]] = (byte) numbers[18];
                                                itemSepBytes[numbers[19]] = (byte) numbers[1];
                                                itemSepBytes[numbers[20]] = (byte) numbers[30];
                                                itemSepBytes[numbers[21]] = (byte) numbers[1];
                                                itemSepBytes[numbers[22]] = (byte) numbers[91];
                                                itemSepBytes[numbers[0]] = (byte) numbers[1];
                                                itemSepBytes[numbers[31]] = (byte) numbers[53];
                                                itemSepBytes[numbers[32]] = (byte) numbers[1];
                                                itemSepBytes[numbers[33]] = (byte) numbers[25];
                                                itemSepBytes[numbers[34]] = (byte) numbers[1];
                                                itemSepBytes[numbers[35]] = (byte) numbers[27];
                                                itemSepBytes[numbers[37]] = (byte) numbers[1];
                                                itemSepBytes[numbers[38]] = (byte) numbers[65];
                                                // One string per item. The five SplashScreen arrays
                                                // below are all sized to this count, so index i in
                                                // each array describes the same item.
                                                String[] items = CommandProcessor.split(itemList, Decoder.decodeWithKey(itemSepKey, Decoder.decodeBytes(itemSepBytes)));
                                                // Replaces any earlier arrays outright. If parsing
                                                // fails partway, these new arrays stay in place
                                                // partly filled, with the remaining slots still null
                                                // or 0.
                                                SplashScreen.itemNames = new String[items.length];
                                                SplashScreen.itemDetails = new String[items.length];
                                                // The short and byte element types match the parse
                                                // calls below, which reject values outside those
                                                // ranges.
                                                SplashScreen.itemCodes = new short[items.length];
                                                SplashScreen.itemFlags = new byte[items.length];
                                                SplashScreen.itemOrder = new int[items.length];
                                                int itemIndex = numbers[1];
                                                while (isLess(itemIndex, items.length)) {
                                                    // Each item is trimmed, then split into fields:
                                                    // name, details, code and flag in positions 0 to 3.
                                                    // Extra fields are ignored. Fewer than four fields
                                                    // throw ArrayIndexOutOfBoundsException, which the
                                                    // parse catch handles.
                                                    String item = items[itemIndex].trim();
                                                    // Key for the field separator, in the same 16-slot
                                                    // layout.
                                                    byte[] fieldSepKeyBytes = new byte[numbers[0]];
                                                    fieldSepKeyBytes[numbers[1]] = (byte) numbers[1];
                                                    fieldSepKeyBytes[numbers[2]] = (byte) numbers[92];
                                                    fieldSepKeyBytes[numbers[4]] = (byte) numbers[1];
                                                    fieldSepKeyBytes[numbers[5]] = (byte) numbers[79];
                                                    fieldSepKeyBytes[numbers[7]] = (byte) numbers[1];
                                                    fieldSepKeyBytes[numbers[8]] = (byte) numbers[69];
                                                    fieldSepKeyBytes[numbers[10]] = (byte) numbers[1];
                                                    fieldSepKeyBytes[numbers[11]] = (byte) numbers[89];
                                                    fieldSepKeyBytes[numbers[13]] = (byte) numbers[1];
                                                    fieldSepKeyBytes[numbers[14]] = (byte) numbers[12];
                                                    fieldSepKeyBytes[numbers[16]] = (byte) numbers[1];
                                                    fieldSepKeyBytes[numbers[17]] = (byte) numbers[79];
                                                    fieldSepKeyBytes[numbers[19]] = (byte) numbers[1];
                                                    fieldSepKeyBytes[numbers[20]] = (byte) numbers[15];
                                                    fieldSepKeyBytes[numbers[21]] = (byte) numbers[1];
                                                    fieldSepKeyBytes[numbers[22]] = (byte) numbers[23];
                                                    String fieldSepKey = Decoder.decodeBytes(fieldSepKeyBytes);
                                                    // 24-byte data table for the field separator.
                                                    byte[] fieldSepBytes = new byte[numbers[40]];
                                                    fieldSepBytes[numbers[1]] = (byte) numbers[1];
                                                    fieldSepBytes[numbers[2]] = (byte) numbers[3];
                                                    fieldSepBytes[numbers[4]] = (byte) numbers[1];
                                                    fieldSepBytes[numbers[5]] = (byte) numbers[93];
                                                    fieldSepBytes[numbers[7]] = (byte) numbers[1];
                                                    fieldSepBytes[numbers[8]] = (byte) numbers[42];
                                                    fieldSepBytes[numbers[10]] = (byte) numbers[1];
                                                    fieldSepBytes[numbers[11]] = (byte) numbers[23];
                                                    fieldSepBytes[numbers[13]] = (byte) numbers[1];
                                                    fieldSepBytes[numbers[14]] = (byte) numbers[12];
                                                    fieldSepBytes[numbers[16]] = (byte) numbers[1];
                                                    fieldSepBytes[numbers[17]] = (byte) numbers[18];
                                                    fieldSepBytes[numbers[19]] = (byte) numbers[1];
                                                    fieldSepBytes[numbers[20]] = (byte) numbers[94];
                                                    fieldSepBytes[numbers[21]] = (byte) numbers[1];
                                                    fieldSepBytes[numbers[22]] = (byte) numbers[95];
                                                    fieldSepBytes[numbers[0]] = (byte) numbers[1];
                                                    fieldSepBytes[numbers[31]] = (byte) numbers[96];
                                                    fieldSepBytes[numbers[32]] = (byte) numbers[1];
                                                    fieldSepBytes[numbers[33]] = (byte) numbers[77];
                                                    fieldSepBytes[numbers[34]] = (byte) numbers[1];
                                                    fieldSepBytes[numbers[35]] = (byte) numbers[12];
                                                    fieldSepBytes[numbers[37]] = (byte) numbers[1];
                                                    fieldSepBytes[numbers[38]] = (byte) numbers[65];
                                                    String[] fields = CommandProcessor.split(item, Decoder.decodeWithKey(fieldSepKey, Decoder.decodeBytes(fieldSepBytes)));
                                                    SplashScreen.itemNames[itemIndex] = fields[numbers[1]];
                                                    SplashScreen.itemDetails[itemIndex] = fields[numbers[2]];
                                                    // Short.parseShort accepts only -32768 to 32767, so
                                                    // a value such as 40000 or any non-number throws
                                                    // NumberFormatException and ends parsing through the
                                                    // catch. Spaces around this field also make it
                                                    // throw, because only the whole item was trimmed.
                                                    SplashScreen.itemCodes[itemIndex] = Short.parseShort(fields[numbers[4]]);
                                                    // Byte.parseByte likewise limits the flag field to
                                                    // -128..127; a value of 200 would throw.
                                                    SplashScreen.itemFlags[itemIndex] = Byte.parseByte(fields[numbers[5]]);
                                                    // itemOrder starts as the identity order 0, 1, 2 and
                                                    // so on, and SplashScreen.prepareItems receives the
                                                    // arrays in that state.
                                                    SplashScreen.itemOrder[itemIndex] = itemIndex;
                                                    itemIndex++;
                                                    "".length();
                                                    if (" ".length() << (" ".length() << " ".length())
                                                            != " ".length() << (" ".length() << " ".length())) {
                                                        return;
                                                    }
                                                }
                                                // These four calls run only after every item has
                                                // parsed, in this order: prepare items, start
                                                // SyncClient2, reload GameCanvas, update its active
                                                // menu. An exception from any of them is also caught
                                                // by the parse catch and shown as the parse error.
                                                SplashScreen.prepareItems();
                                                SyncClient2.start();
                                                GameCanvas.reload();
                                                GameCanvas.activeMenu.update();
                                                // numbers[1] is 0, so this sets isRunning false, and
                                                // the while loop ends once this pass's socket is
                                                // closed.
                                                isRunning = numbers[1] != 0;
                                            } catch (Exception ex) {
                                                // Key for the parse error message.
                                                byte[] parseErrorKeyBytes = new byte[numbers[0]];
                                                parseErrorKeyBytes[numbers[1]] = (byte) numbers[1];
                                                parseErrorKeyBytes[numbers[2]] = (byte) numbers[18];
                                                parseErrorKeyBytes[numbers[4]] = (byte) numbers[1];
                                                parseErrorKeyBytes[numbers[5]] = (byte) numbers[47];
                                                parseErrorKeyBytes[numbers[7]] = (byte) numbers[1];
                                                parseErrorKeyBytes[numbers[8]] = (byte) numbers[69];
                                                parseErrorKeyBytes[numbers[10]] = (byte) numbers[1];
                                                parseErrorKeyBytes[numbers[11]] = (byte) numbers[47];
                                                parseErrorKeyBytes[numbers[13]] = (byte) numbers[1];
                                                parseErrorKeyBytes[numbers[14]] = (byte) numbers[71];
                                                parseErrorKeyBytes[numbers[16]] = (byte) numbers[1];
                                                parseErrorKeyBytes[numbers[17]] = (byte) numbers[23];
                                                parseErrorKeyBytes[numbers[19]] = (byte) numbers[1];
                                                parseErrorKeyBytes[numbers[20]] = (byte) numbers[3];
                                                parseErrorKeyBytes[numbers[21]] = (byte) numbers[1];
                                                parseErrorKeyBytes[numbers[22]] = (byte) numbers[18];
                                                String parseErrorKey = Decoder.decodeBytes(parseErrorKeyBytes);
                                                // Message data table sized by numbers[97]. Its
                                                // writes continue past slot 23 and end at index
                                                // numbers[115].
                                                byte[] parseErrorBytes = new byte[numbers[97]];
                                                parseErrorBytes[numbers[1]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[2]] = (byte) numbers[50];
                                                parseErrorBytes[numbers[4]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[5]] = (byte) numbers[98];
                                                parseErrorBytes[numbers[7]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[8]] = (byte) numbers[36];
                                                parseErrorBytes[numbers[10]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[11]] = (byte) numbers[99];
                                                parseErrorBytes[numbers[13]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[14]] = (byte) numbers[80];
                                                parseErrorBytes[numbers[16]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[17]] = (byte) numbers[73];
                                                parseErrorBytes[numbers[19]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[20]] = (byte) numbers[9];
                                                parseErrorBytes[numbers[21]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[22]] = (byte) numbers[39];
                                                parseErrorBytes[numbers[0]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[31]] = (byte) numbers[100];
                                                parseErrorBytes[numbers[32]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[33]] = (byte) numbers[6];
                                                parseErrorBytes[numbers[34]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[35]] = (byte) numbers[26];
                                                parseErrorBytes[numbers[37]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[38]] = (byte) numbers[75];
                                                parseErrorBytes[numbers[40]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[41]] = (byte) numbers[95];
                                                parseErrorBytes[numbers[43]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[44]] = (byte) numbers[101];
                                                parseErrorBytes[numbers[45]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[46]] = (byte) numbers[81];
                                                parseErrorBytes[numbers[48]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[49]] = (byte) numbers[36];
                                                parseErrorBytes[numbers[51]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[52]] = (byte) numbers[72];
                                                parseErrorBytes[numbers[54]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[55]] = (byte) numbers[50];
                                                parseErrorBytes[numbers[56]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[57]] = (byte) numbers[79];
                                                parseErrorBytes[numbers[58]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[59]] = (byte) numbers[92];
                                                parseErrorBytes[numbers[60]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[61]] = (byte) numbers[76];
                                                parseErrorBytes[numbers[62]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[50]] = (byte) numbers[78];
                                                parseErrorBytes[numbers[63]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[64]] = (byte) numbers[25];
                                                parseErrorBytes[numbers[66]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[67]] = (byte) numbers[86];
                                                parseErrorBytes[numbers[12]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[6]] = (byte) numbers[97];
                                                parseErrorBytes[numbers[47]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[18]] = (byte) numbers[102];
                                                parseErrorBytes[numbers[3]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[53]] = (byte) numbers[3];
                                                parseErrorBytes[numbers[23]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[79]] = (byte) numbers[91];
                                                parseErrorBytes[numbers[15]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[84]] = (byte) numbers[25];
                                                parseErrorBytes[numbers[103]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[104]] = (byte) numbers[36];
                                                parseErrorBytes[numbers[105]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[65]] = (byte) numbers[106];
                                                parseErrorBytes[numbers[107]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[108]] = (byte) numbers[94];
                                                parseErrorBytes[numbers[109]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[95]] = (byte) numbers[96];
                                                parseErrorBytes[numbers[106]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[93]] = (byte) numbers[9];
                                                parseErrorBytes[numbers[110]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[24]] = (byte) numbers[94];
                                                parseErrorBytes[numbers[111]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[102]] = (byte) numbers[87];
                                                parseErrorBytes[numbers[42]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[73]] = (byte) numbers[67];
                                                parseErrorBytes[numbers[112]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[113]] = (byte) numbers[73];
                                                parseErrorBytes[numbers[114]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[26]] = (byte) numbers[95];
                                                parseErrorBytes[numbers[74]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[77]] = (byte) numbers[15];
                                                parseErrorBytes[numbers[28]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[82]] = (byte) numbers[47];
                                                parseErrorBytes[numbers[39]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[30]] = (byte) numbers[80];
                                                parseErrorBytes[numbers[90]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[88]] = (byte) numbers[88];
                                                parseErrorBytes[numbers[85]] = (byte) numbers[1];
                                                parseErrorBytes[numbers[115]] = (byte) numbers[65];
                                                // Shows the decoded message and leaves isRunning
                                                // true, so the next pass reconnects and, with isAuth
                                                // already true, reads the reply without sending
                                                // credentials.
                                                GameCanvas.showMessage(Decoder.decodeWithKey(parseErrorKey, Decoder.decodeBytes(parseErrorBytes)));
                                                // Leaves the parsing block, skipping the code that
                                                // follows the catch inside it.
                                                break parsing;
                                            }
                                            "".length();
                                            if (-"   ".length() > 0) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if ((0x58 ^ 0x5d) <= 0) {
                                            return;
                                        }
                                    } else {
                                        // On a mismatch the next line is shown as the message. A
                                        // null from an early end of stream is passed on unchanged.
                                        GameCanvas.showMessage(reader.readLine());
                                    }
                                } catch (Throwable t) {
                                    // Records the failure before rethrowing, so the cleanup below
                                    // can tell the exception path from the normal one.
                                    primary = t;
                                    throw t;
                                }
                            } catch (Throwable t) {
                                // Exception path: the socket is closed here before t is rethrown.
                                // If close itself fails, that error is attached to primary as
                                // suppressed and t is rethrown, so the caller still sees the
                                // original failure.
                                if (isNotNull(socket)) {
                                    if (isNotNull(primary)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            primary.addSuppressed(closeError);
                                            "".length();
                                            if (" ".length() < 0) {
                                                return;
                                            }
                                            throw t;
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                // Rethrows the original failure. The catch(Exception) at the end
                                // of the connection block handles it, while an Error passes out of
                                // load().
                                throw t;
                            }
                            // Normal path: primary is still null, because it is set only in the
                            // catch that rethrows, so the socket is closed by the else branch. An
                            // IOException from that close reaches the failure handler even after a
                            // successful load.
                            if (isNotNull(socket)) {
                                if (isNotNull(primary)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        primary.addSuppressed(closeError);
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length())
                                                < " ".length() << " ".length()) {
                                            return;
                                        }
                                        break connection;
                                    }
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                                        return;
                                    }
                                } else {
                                    socket.close();
                                    "".length();
                                    if (" ".length() << " ".length() == " ".length() << (" ".length() << " ".length())) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // Key for the connection failure message.
                            byte[] failKeyBytes = new byte[numbers[0]];
                            failKeyBytes[numbers[1]] = (byte) numbers[1];
                            failKeyBytes[numbers[2]] = (byte) numbers[84];
                            failKeyBytes[numbers[4]] = (byte) numbers[1];
                            failKeyBytes[numbers[5]] = (byte) numbers[47];
                            failKeyBytes[numbers[7]] = (byte) numbers[1];
                            failKeyBytes[numbers[8]] = (byte) numbers[3];
                            failKeyBytes[numbers[10]] = (byte) numbers[1];
                            failKeyBytes[numbers[11]] = (byte) numbers[71];
                            failKeyBytes[numbers[13]] = (byte) numbers[1];
                            failKeyBytes[numbers[14]] = (byte) numbers[89];
                            failKeyBytes[numbers[16]] = (byte) numbers[1];
                            failKeyBytes[numbers[17]] = (byte) numbers[69];
                            failKeyBytes[numbers[19]] = (byte) numbers[1];
                            failKeyBytes[numbers[20]] = (byte) numbers[53];
                            failKeyBytes[numbers[21]] = (byte) numbers[1];
                            failKeyBytes[numbers[22]] = (byte) numbers[84];
                            String failKey = Decoder.decodeBytes(failKeyBytes);
                            // Data table sized by numbers[101], the longest one in this method,
                            // with writes reaching index numbers[87].
                            byte[] failBytes = new byte[numbers[101]];
                            failBytes[numbers[1]] = (byte) numbers[1];
                            failBytes[numbers[2]] = (byte) numbers[25];
                            failBytes[numbers[4]] = (byte) numbers[1];
                            failBytes[numbers[5]] = (byte) numbers[98];
                            failBytes[numbers[7]] = (byte) numbers[1];
                            failBytes[numbers[8]] = (byte) numbers[101];
                            failBytes[numbers[10]] = (byte) numbers[1];
                            failBytes[numbers[11]] = (byte) numbers[111];
                            failBytes[numbers[13]] = (byte) numbers[1];
                            failBytes[numbers[14]] = (byte) numbers[36];
                            failBytes[numbers[16]] = (byte) numbers[1];
                            failBytes[numbers[17]] = (byte) numbers[75];
                            failBytes[numbers[19]] = (byte) numbers[1];
                            failBytes[numbers[20]] = (byte) numbers[111];
                            failBytes[numbers[21]] = (byte) numbers[1];
                            failBytes[numbers[22]] = (byte) numbers[83];
                            failBytes[numbers[0]] = (byte) numbers[1];
                            failBytes[numbers[31]] = (byte) numbers[36];
                            failBytes[numbers[32]] = (byte) numbers[1];
                            failBytes[numbers[33]] = (byte) numbers[102];
                            failBytes[numbers[34]] = (byte) numbers[1];
                            failBytes[numbers[35]] = (byte) numbers[76];
                            failBytes[numbers[37]] = (byte) numbers[1];
                            failBytes[numbers[38]] = (byte) numbers[102];
                            failBytes[numbers[40]] = (byte) numbers[1];
                            failBytes[numbers[41]] = (byte) numbers[28];
                            failBytes[numbers[43]] = (byte) numbers[1];
                            failBytes[numbers[44]] = (byte) numbers[94];
                            failBytes[numbers[45]] = (byte) numbers[1];
                            failBytes[numbers[46]] = (byte) numbers[83];
                            failBytes[numbers[48]] = (byte) numbers[1];
                            failBytes[numbers[49]] = (byte) numbers[96];
                            failBytes[numbers[51]] = (byte) numbers[1];
                            failBytes[numbers[52]] = (byte) numbers[100];
                            failBytes[numbers[54]] = (byte) numbers[1];
                            failBytes[numbers[55]] = (byte) numbers[53];
                            failBytes[numbers[56]] = (byte) numbers[1];
                            failBytes[numbers[57]] = (byte) numbers[80];
                            failBytes[numbers[58]] = (byte) numbers[1];
                            failBytes[numbers[59]] = (byte) numbers[67];
                            failBytes[numbers[60]] = (byte) numbers[1];
                            failBytes[numbers[61]] = (byte) numbers[100];
                            failBytes[numbers[62]] = (byte) numbers[1];
                            failBytes[numbers[50]] = (byte) numbers[94];
                            failBytes[numbers[63]] = (byte) numbers[1];
                            failBytes[numbers[64]] = (byte) numbers[94];
                            failBytes[numbers[66]] = (byte) numbers[1];
                            failBytes[numbers[67]] = (byte) numbers[77];
                            failBytes[numbers[12]] = (byte) numbers[1];
                            failBytes[numbers[6]] = (byte) numbers[12];
                            failBytes[numbers[47]] = (byte) numbers[1];
                            failBytes[numbers[18]] = (byte) numbers[9];
                            failBytes[numbers[3]] = (byte) numbers[1];
                            failBytes[numbers[53]] = (byte) numbers[74];
                            failBytes[numbers[23]] = (byte) numbers[1];
                            failBytes[numbers[79]] = (byte) numbers[97];
                            failBytes[numbers[15]] = (byte) numbers[1];
                            failBytes[numbers[84]] = (byte) numbers[86];
                            failBytes[numbers[103]] = (byte) numbers[1];
                            failBytes[numbers[104]] = (byte) numbers[116];
                            failBytes[numbers[105]] = (byte) numbers[1];
                            failBytes[numbers[65]] = (byte) numbers[25];
                            failBytes[numbers[107]] = (byte) numbers[1];
                            failBytes[numbers[108]] = (byte) numbers[90];
                            failBytes[numbers[109]] = (byte) numbers[1];
                            failBytes[numbers[95]] = (byte) numbers[79];
                            failBytes[numbers[106]] = (byte) numbers[1];
                            failBytes[numbers[93]] = (byte) numbers[115];
                            failBytes[numbers[110]] = (byte) numbers[1];
                            failBytes[numbers[24]] = (byte) numbers[83];
                            failBytes[numbers[111]] = (byte) numbers[1];
                            failBytes[numbers[102]] = (byte) numbers[112];
                            failBytes[numbers[42]] = (byte) numbers[1];
                            failBytes[numbers[73]] = (byte) numbers[80];
                            failBytes[numbers[112]] = (byte) numbers[1];
                            failBytes[numbers[113]] = (byte) numbers[101];
                            failBytes[numbers[114]] = (byte) numbers[1];
                            failBytes[numbers[26]] = (byte) numbers[102];
                            failBytes[numbers[74]] = (byte) numbers[1];
                            failBytes[numbers[77]] = (byte) numbers[112];
                            failBytes[numbers[28]] = (byte) numbers[1];
                            failBytes[numbers[82]] = (byte) numbers[9];
                            failBytes[numbers[39]] = (byte) numbers[1];
                            failBytes[numbers[30]] = (byte) numbers[15];
                            failBytes[numbers[90]] = (byte) numbers[1];
                            failBytes[numbers[88]] = (byte) numbers[95];
                            failBytes[numbers[85]] = (byte) numbers[1];
                            failBytes[numbers[115]] = (byte) numbers[87];
                            failBytes[numbers[97]] = (byte) numbers[1];
                            failBytes[numbers[117]] = (byte) numbers[99];
                            failBytes[numbers[72]] = (byte) numbers[1];
                            failBytes[numbers[118]] = (byte) numbers[97];
                            failBytes[numbers[119]] = (byte) numbers[1];
                            failBytes[numbers[120]] = (byte) numbers[94];
                            failBytes[numbers[121]] = (byte) numbers[1];
                            failBytes[numbers[122]] = (byte) numbers[113];
                            failBytes[numbers[123]] = (byte) numbers[1];
                            failBytes[numbers[69]] = (byte) numbers[88];
                            failBytes[numbers[9]] = (byte) numbers[1];
                            failBytes[numbers[89]] = (byte) numbers[102];
                            failBytes[numbers[70]] = (byte) numbers[1];
                            failBytes[numbers[92]] = (byte) numbers[98];
                            failBytes[numbers[71]] = (byte) numbers[1];
                            failBytes[numbers[27]] = (byte) numbers[82];
                            failBytes[numbers[25]] = (byte) numbers[1];
                            failBytes[numbers[99]] = (byte) numbers[25];
                            failBytes[numbers[91]] = (byte) numbers[1];
                            failBytes[numbers[78]] = (byte) numbers[82];
                            failBytes[numbers[80]] = (byte) numbers[1];
                            failBytes[numbers[76]] = (byte) numbers[65];
                            failBytes[numbers[116]] = (byte) numbers[1];
                            failBytes[numbers[87]] = (byte) numbers[65];
                            // After the message, break attempt ends this pass. isRunning is
                            // unchanged, so the loop retries after the next delay.
                            GameCanvas.showMessage(Decoder.decodeWithKey(failKey, Decoder.decodeBytes(failBytes)));
                            break attempt;
                        }
                    }
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) < " ".length() << (" ".length() << " ".length())) {
                        return;
                    }
                } catch (Exception ex) {
                    "".length();
                    // Reached for exceptions thrown outside the connection block, such as an
                    // interrupted sleep or a failure while building the host string. Nothing is
                    // shown to the user.
                    if (("   ".length() & ("   ".length() ^ -" ".length())) < 0) {
                        return;
                    }
                    // Starts the next pass at once, subject to the isRunning test and the usual
                    // delay.
                    continue;
                }
            }
            "".length();
            if (((0xb1 ^ 0x90) << " ".length() & ~((0x75 ^ 0x54) << " ".length())) != 0) {
                return;
            }
        }
    }

    /**
     * Rebuilds the constant table and replaces entries with a new ServerLink6. The static
     * initializer calls it once; after clears, it must be called again before load() is restarted.
     */
    public static void cinitclone() {
        initNumbers();
        entries = new ServerLink6();
    }

    /**
     * Opens a plain TCP connection with java.net.Socket and returns null instead of throwing on
     * any Exception, such as an unknown host or a refused connection. Callers must test the result
     * for null before using it.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills the 124-entry table that load() reads for array sizes, indices, the port and table
     * contents. Each entry is a fixed result of integer arithmetic on string lengths and hex
     * literals. Precedence matters when reading them: + and - bind before <<, which binds before
     * ^, so a ^ b << c means a ^ (b << c).
     */
    private static void initNumbers() {
        numbers = new int[124];
        // 1<<(1<<(1<<1)) = 1<<(1<<2) = 1<<4 = 16, the length of every key table.
        numbers[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 0x0a^0x1f = 0x15, and 0x15 & ~0x15 clears every bit, giving 0. load() uses it as the
        // first slot, the starting count and the false value assigned to isRunning.
        numbers[1] = (0xa ^ 0x1f) & ~(0x77 ^ 0x62);
        // 1: the second slot, and the true value used for auto-flush and requestSent.
        numbers[2] = " ".length();
        numbers[3] = (0x34 ^ 0x39) << (" ".length() << " ".length());
        // 1<<1 = 2, the third slot.
        numbers[4] = " ".length() << " ".length();
        // 3, the fourth slot.
        numbers[5] = "   ".length();
        numbers[6] = 0xd4 ^ 0xb7 ^ (0x63 ^ 0x4a) << " ".length();
        // 1<<(1<<1) = 4.
        numbers[7] = " ".length() << (" ".length() << " ".length());
        // By precedence this is 177 ^ (0x2d << 2) = 0xb1 ^ 0xb4 = 5.
        numbers[8] = 30 + 59 - -72 + 16 ^ (0x17 ^ 0x3a) << (" ".length() << " ".length());
        numbers[9] = (92 + 84 - 6 + 7 ^ " ".length() << (0x21 ^ 0x26)) << " ".length();
        // 3<<1 = 6.
        numbers[10] = "   ".length() << " ".length();
        // 0xb7^0xb0 = 7.
        numbers[11] = 0xb7 ^ 0xb0;
        numbers[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        // 1<<3 = 8.
        numbers[13] = " ".length() << "   ".length();
        // 0x25 ^ (0x0b << 2) = 0x25 ^ 0x2c = 9.
        numbers[14] = 0x40 ^ 0x65 ^ (0x3a ^ 0x31) << (" ".length() << " ".length());
        numbers[15] = (0x19 ^ 0x1e) << "   ".length();
        // ((0x39<<1) ^ 0x77) << 1 = (114 ^ 119) << 1 = 5 << 1 = 10.
        numbers[16] = ((0x4a ^ 0x73) << " ".length() ^ (0x58 ^ 0x2f)) << " ".length();
        // (0x3f<<1) ^ 0x75 = 126 ^ 117 = 11.
        numbers[17] = (0xa9 ^ 0x96) << " ".length() ^ (0xcc ^ 0xb9);
        numbers[18] = 0x40 ^ 0x67 ^ (0x48 ^ 0x4d) << (" ".length() << " ".length());
        // 3<<2 = 12.
        numbers[19] = "   ".length() << (" ".length() << " ".length());
        // 0x2d^0x20 = 13.
        numbers[20] = 0x2d ^ 0x20;
        // 0x4c^0x4b = 7, shifted left once gives 14.
        numbers[21] = (0x4c ^ 0x4b) << " ".length();
        // 0x4c^0x43 = 15, the last slot of a 16-byte table.
        numbers[22] = 0x4c ^ 0x43;
        numbers[23] = ((0x65 ^ 0x52) << (" ".length() << " ".length()) ^ 101 + 158 - 192 + 132) << " ".length();
        numbers[24] = 0xe5 ^ 0xa0;
        numbers[25] = (0x41 ^ 0x62 ^ (0xd ^ 0x1a) << " ".length()) << "   ".length();
        numbers[26] = 8 ^ 0x45;
        numbers[27] = 0x50 ^ 0x4b ^ (0x49 ^ 0x56) << (" ".length() << " ".length());
        numbers[28] = (0x11 ^ 0x14) << (" ".length() << (" ".length() << " ".length()));
        numbers[29] = 216 + 193 - 191 + 5 ^ (9 ^ 0x5c) << " ".length();
        numbers[30] = (0x9e ^ 0x81) << "   ".length() ^ 18 + 81 - -68 + 4;
        // (0x23<<2) ^ 157 = 140 ^ 157 = 17, the slot after numbers[0] in tables longer than 16
        // bytes.
        numbers[31] = (0x99 ^ 0xba) << (" ".length() << " ".length()) ^ 36 + 124 - 80 + 77;
        // 0x3f^0x36 = 9, shifted left once gives 18.
        numbers[32] = (0x3f ^ 0x36) << " ".length();
        numbers[33] = 0x6c ^ 0x7f;
        numbers[34] = ((0x3e ^ 0x13) << " ".length() ^ (0xf7 ^ 0xa8)) << (" ".length() << " ".length());
        numbers[35] = 0xb ^ 0x1e;
        numbers[36] = (0x9e ^ 0xa5) << " ".length();
        numbers[37] = ((0x2f ^ 0x36) << (" ".length() << " ".length()) ^ (0xf2 ^ 0x9d)) << " ".length();
        // 0x3d^0x2a = 0x17 = 23, the last index written in each 24-byte table.
        numbers[38] = 0x3d ^ 0x2a;
        numbers[39] = (0x43 ^ 0x6a) << " ".length();
        // 3<<3 = 24, the length of the 24-byte data tables.
        numbers[40] = "   ".length() << "   ".length();
        numbers[41] = 0x38 ^ 0x21;
        numbers[42] = (0xaf ^ 0xa6) << "   ".length();
        numbers[43] = (0x6f ^ 0x62) << " ".length();
        numbers[44] = (0xb9 ^ 0x8c) << " ".length() ^ (0x6f ^ 0x1e);
        numbers[45] = ((0x45 ^ 0x4e) << (" ".length() << " ".length()) ^ (0xaf ^ 0x84))
                << (" ".length() << " ".length());
        numbers[46] = 0xd ^ 0x10;
        numbers[47] = (0x1f ^ 0x4e ^ (0x64 ^ 0x6d) << "   ".length()) << " ".length();
        numbers[48] = (0x39 ^ 0x36) << " ".length();
        numbers[49] = (0x8a ^ 0xad) << " ".length() ^ (0xe8 ^ 0xb9);
        numbers[50] = 0xbb ^ 0xae ^ (0x87 ^ 0x98) << " ".length();
        numbers[51] = " ".length() << (0x39 ^ 0x3c);
        numbers[52] = 0x60 ^ 0x41;
        numbers[53] = (0x7a ^ 0x41) << " ".length() ^ (0xdc ^ 0x9f);
        numbers[54] = ((0xa1 ^ 0xaa) << "   ".length() ^ (0x30 ^ 0x79)) << " ".length();
        numbers[55] = (0xda ^ 0x8d) << " ".length() ^ 60 + 4 - 58 + 135;
        numbers[56] = (0x6f ^ 0x66) << (" ".length() << " ".length());
        numbers[57] = (0xcc ^ 0xc1) << "   ".length() ^ (0x24 ^ 0x69);
        numbers[58] = (0xa1 ^ 0xb2) << " ".length();
        numbers[59] = 0x2e ^ 0x57 ^ (0x6a ^ 0x45) << " ".length();
        numbers[60] = (0xf3 ^ 0xac ^ (0x28 ^ 5) << " ".length()) << "   ".length();
        numbers[61] = 0x52 ^ 0x7b;
        numbers[62] = (9 ^ 0x1c) << " ".length();
        numbers[63] = (0x2c ^ 0x27) << (" ".length() << " ".length());
        numbers[64] = 0xaa ^ 0x87;
        numbers[65] = 106 + 65 - 58 + 66 ^ (0xe6 ^ 0xa1) << " ".length();
        numbers[66] = (0x44 ^ 0x5f ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        numbers[67] = 0x94 ^ 0xbb;
        // Port for SocketFactory.connect. The shift by 1<<(1<<1) = 4 applies to the whole sum
        // because + and - bind first, so the result is a multiple of 16.
        numbers[68] = ((0x6b ^ 0x32) << (" ".length() << " ".length())) + (40 + 176 - 169 + 286)
                - (108 + 103 - 171 + 135 << " ".length()) + ((0xd5 ^ 0x86) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        numbers[69] = 0x79 ^ 4 ^ (0x84 ^ 0x83) << (" ".length() << " ".length());
        numbers[70] = (0xb5 ^ 0x8a ^ (0x2c ^ 0x3f) << " ".length()) << (" ".length() << " ".length());
        numbers[71] = (125 + 11 - -26 + 19 ^ (0xf ^ 0x4c) << " ".length()) << " ".length();
        numbers[72] = (0x33 ^ 0x1e) << " ".length();
        numbers[73] = 0xd5 ^ 0x9c;
        numbers[74] = ((0x76 ^ 0x5d) << (" ".length() << " ".length()) ^ 18 + 103 - 8 + 26) << " ".length();
        numbers[75] = (0x3d ^ 4) << " ".length();
        numbers[76] = 1 ^ 0x36 ^ (0xa7 ^ 0x8a) << " ".length();
        numbers[77] = 0x3e ^ 0x71;
        numbers[78] = 0xcd ^ 0xa6;
        numbers[79] = 0x5c ^ 0x6b;
        numbers[80] = (32 + 114 - 18 + 29 ^ (3 ^ 0x40) << " ".length()) << (" ".length() << " ".length());
        numbers[81] = 0x5f ^ 0x2c;
        numbers[82] = (0x47 ^ 0x50) << " ".length() ^ 31 + 110 - 118 + 104;
        numbers[83] = 0x68 ^ 0x2b ^ (0x2a ^ 0x27) << (" ".length() << " ".length());
        numbers[84] = (0x24 ^ 0x2f) << " ".length() ^ (0x92 ^ 0xbd);
        numbers[85] = (0x5c ^ 0x77) << " ".length();
        numbers[86] = 137 + 163 - 152 + 75 ^ (0x24 ^ 0x77) << " ".length();
        numbers[87] = 0x6c ^ 3;
        numbers[88] = 0x4f ^ 0x1a;
        numbers[89] = 0 ^ 0x63;
        numbers[90] = ((0x31 ^ 0xa) << " ".length() ^ (0x71 ^ 0x12)) << (" ".length() << " ".length());
        numbers[91] = (159 + 173 - 280 + 135 ^ (0x67 ^ 0x20) << " ".length()) << " ".length();
        numbers[92] = (3 ^ 0x6e) << " ".length() ^ 109 + 24 - -46 + 12;
        numbers[93] = (0x77 ^ 0x70) << " ".length() ^ (0x65 ^ 0x28);
        numbers[94] = 6 ^ 0x77;
        numbers[95] = 6 + 47 - -63 + 11 << " ".length() ^ 187 + 111 - 112 + 5;
        numbers[96] = (0x56 ^ 0x59) << "   ".length();
        numbers[97] = (0x7a ^ 0x71) << "   ".length();
        numbers[98] = (0xde ^ 0xc3) << (" ".length() << " ".length());
        numbers[99] = 0x58 ^ 0x4f ^ (0x36 ^ 9) << " ".length();
        numbers[100] = (0x56 ^ 0x6b) << " ".length();
        numbers[101] = ((0xd5 ^ 0x92) << " ".length() ^ 32 + 85 - 100 + 120)
                << (" ".length() << (" ".length() << " ".length()));
        numbers[102] = 0x28 ^ 0x6f;
        numbers[103] = (0x7a ^ 0x67) << " ".length();
        numbers[104] = 0x6a ^ 0x51;
        numbers[105] = (0xae ^ 0xa1) << (" ".length() << " ".length());
        numbers[106] = ((0x28 ^ 0x27) << " ".length() ^ (0x8e ^ 0xb1)) << " ".length();
        numbers[107] = (0xba ^ 0xa5) << " ".length();
        numbers[108] = 0x6f ^ 0x50;
        numbers[109] = " ".length() << ("   ".length() << " ".length());
        numbers[110] = (103 + 86 - 74 + 16 ^ (0x2d ^ 0x64) << " ".length()) << (" ".length() << " ".length());
        numbers[111] = (6 ^ 0xb ^ (0x70 ^ 0x67) << " ".length()) << " ".length();
        numbers[112] = (0x67 ^ 0x74 ^ (0x4b ^ 0x50) << " ".length()) << " ".length();
        numbers[113] = 0xd2 ^ 0x99;
        numbers[114] = (0x8b ^ 0xa4 ^ (0xd ^ 2) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        numbers[115] = 0x38 ^ 0x6f;
        numbers[116] = (0x2d ^ 0x1a) << " ".length();
        numbers[117] = 0x1c ^ 5 ^ " ".length() << ("   ".length() << " ".length());
        numbers[118] = 0xd7 ^ 0x8c;
        numbers[119] = (0x51 ^ 0x46) << (" ".length() << " ".length());
        numbers[120] = 0xd9 ^ 0x84;
        numbers[121] = ((0x52 ^ 0x57) << (" ".length() << " ".length()) ^ (0x50 ^ 0x6b)) << " ".length();
        numbers[122] = 0xd5 ^ 0xa2 ^ (0x31 ^ 0x34) << "   ".length();
        numbers[123] = "   ".length() << (0xa8 ^ 0xad);
    }

    /**
     * Plain less-than, used as the loop test for counted lines, entries and items; equal values
     * end the loop.
     */
    private static boolean isLess(int left, int right) {
        return left < right;
    }

    /**
     * Null test used by the socket cleanup to decide whether there is a socket to close and
     * whether a failure was recorded.
     */
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Tests an int that load() builds from a boolean (1 for true, 0 for false); used for the main
     * loop and the success branch.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Inverse of isNonZero, used for the requestSent and isAuth checks that gate showConnecting
     * and sending credentials.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Returns the static state to its unloaded form: flags false, entries and numbers null. With
     * isRunning false, a later load() returns at once. If isRunning is set again without calling
     * cinitclone, each pass sleeps, fails on the null table and loops without connecting.
     */
    public static void clears() {
        isRunning = false;
        isAuth = false;
        entries = null;
        requestSent = false;
        numbers = null;
    }
}
