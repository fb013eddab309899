/*
 * Runs a blocking polling loop that, on each pass, waits, connects to a server, exchanges text
 * lines and then either stores a full reply and stops, or shows a message and tries again. The
 * host, the charsets, the separators, the expected greeting, the body suffix and the error
 * messages are rebuilt at run time. Each comes from two byte buffers filled from the constants
 * table; decodePairs turns each buffer into a string, and decryptBlowfish combines the two
 * strings. A parsed reply replaces five MainMidlet arrays, appends text to Results.results and
 * items to this class's results, then saves records, deletes stores and clears running. The static
 * flags running, pending and authorized carry state from one pass to the next, and the static
 * initializer must have built the constants table before pollServer or the constructor runs.
 */
package app.net;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Each instance holds one element picked from the static entries array, plus a slot, a scaled
 * interval and a level. All of the polling state is static and shared by every caller of
 * pollServer, not kept per instance.
 */
public final class ServerLink {
    /**
     * Element taken from entries at construction; only the reference is stored, so it is the same
     * object the array holds at that moment.
     */
    public ConnectionWorker2 current;
    /**
     * Constructor argument after integer division by constants[0], so any remainder is dropped.
     */
    public int interval;
    public short level;
    public int slot;
    /**
     * True after the last greeting matched the expected value. While it is false, a pass sends
     * GameMenu.requestLine before reading the greeting. It is recomputed on every pass that
     * reaches the greeting, so a later mismatch sets it back to false.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed items of a fully parsed reply, appended after whatever it already
     * holds. initStatics replaces it with a new ServerList and clears sets it to null, so adding
     * to it after clears throws NullPointerException.
     */
    public static ServerList results;
    /**
     * Loop condition of pollServer, read at the start of every pass. If it is false when
     * pollServer is called, the method returns without doing anything. A fully parsed reply sets
     * it to false, so the pass that stores data is the last one; clears also sets it to false.
     */
    public static boolean running;
    /**
     * Array the constructor indexes with its byte argument. It must be assigned before any
     * instance is created, and clears sets it to null.
     */
    public static ConnectionWorker2[] entries;
    /**
     * Becomes true right after the request line is sent. While it is true, each pass skips
     * GameCanvas.refreshScreen before its wait. In this class only clears sets it back to false.
     */
    public static boolean pending;
    /**
     * Integer table filled by initConstants. It supplies the sizes, indices and byte values of
     * every string buffer, the loop start, the true and false values, the interval divisor and the
     * port. After clears sets it to null, any pass that reaches a buffer throws
     * NullPointerException.
     */
    private static int[] constants;

    static {
        // Runs before initStatics, so the constants table and the results list are still null
        // while regClass executes.
        Static.regClass(57);
        // Must follow registration and come before any other use of the class, because the
        // constructor and pollServer index constants directly.
        initStatics();
    }

    /**
     * Requires entries to be non-null and index to be inside its bounds. A null entries array
     * throws NullPointerException, and a negative byte index or one past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    public ServerLink(byte index, int slot, int interval, short level) {
        this.current = entries[index];
        this.slot = slot;
        // Integer division truncates toward zero. With a divisor d, every interval from 3d up to
        // 4d - 1 stores 3, and a negative interval is truncated toward zero instead of rounded
        // down.
        this.interval = interval / constants[0];
        this.level = level;
    }

    /**
     * Blocks the calling thread until a pass stores a full reply. Each pass either stores the data
     * and ends the loop, or shows a decoded message and retries, or fails silently and retries.
     * Exceptions thrown during a pass are absorbed so the loop goes on, while Errors are rethrown
     * through the cleanup and leave the method.
     */
    public static void pollServer() {
        // running is read again on every pass. Once a successful pass stores false, this test
        // fails and the method returns normally.
        while (isTrue(running ? 1 : 0)) {
            l2:
            {
                try {
                    // Until a request has been sent, the screen is refreshed before each wait.
                    // After pending becomes true, a pass goes straight to the sleep.
                    if (isZero(pending ? 1 : 0)) {
                        GameCanvas.refreshScreen();
                    }
                    // Every pass pauses 3120 milliseconds before connecting, including the first,
                    // so the earliest reply arrives a little over three seconds after the call. An
                    // InterruptedException here is caught by the pass-level handler, and the loop
                    // simply continues.
                    Thread.sleep(3120L);
                    // First buffer of the pair that yields the host. It is filled entry by entry
                    // from the constants table and decoded by decodePairs, and a second decoded
                    // buffer is then passed with it to decryptBlowfish. The same two-buffer
                    // construction produces each charset, separator, suffix, expected greeting and
                    // message further down.
                    byte[] bufA = new byte[constants[1]];
                    bufA[constants[2]] = (byte) constants[2];
                    bufA[constants[3]] = (byte) constants[4];
                    bufA[constants[5]] = (byte) constants[2];
                    bufA[constants[6]] = (byte) constants[7];
                    bufA[constants[8]] = (byte) constants[2];
                    bufA[constants[9]] = (byte) constants[10];
                    bufA[constants[11]] = (byte) constants[2];
                    bufA[constants[12]] = (byte) constants[13];
                    bufA[constants[14]] = (byte) constants[2];
                    bufA[constants[15]] = (byte) constants[16];
                    bufA[constants[17]] = (byte) constants[2];
                    bufA[constants[18]] = (byte) constants[19];
                    bufA[constants[20]] = (byte) constants[2];
                    bufA[constants[21]] = (byte) constants[19];
                    bufA[constants[22]] = (byte) constants[2];
                    bufA[constants[23]] = (byte) constants[24];
                    // Only an input to the decryption step below; this string is not used on its
                    // own.
                    String hostName = StringDecoder.decodePairs(bufA);
                    // The length of this buffer also comes from the table, so changing a size or
                    // index entry in initConstants changes the text passed on.
                    byte[] bufB = new byte[constants[13]];
                    bufB[constants[2]] = (byte) constants[2];
                    bufB[constants[3]] = (byte) constants[25];
                    bufB[constants[5]] = (byte) constants[2];
                    bufB[constants[6]] = (byte) constants[26];
                    bufB[constants[8]] = (byte) constants[2];
                    bufB[constants[9]] = (byte) constants[27];
                    bufB[constants[11]] = (byte) constants[2];
                    bufB[constants[12]] = (byte) constants[28];
                    bufB[constants[14]] = (byte) constants[2];
                    bufB[constants[15]] = (byte) constants[29];
                    bufB[constants[17]] = (byte) constants[2];
                    bufB[constants[18]] = (byte) constants[30];
                    bufB[constants[20]] = (byte) constants[2];
                    bufB[constants[21]] = (byte) constants[31];
                    bufB[constants[22]] = (byte) constants[2];
                    bufB[constants[23]] = (byte) constants[24];
                    bufB[constants[1]] = (byte) constants[2];
                    bufB[constants[32]] = (byte) constants[16];
                    bufB[constants[33]] = (byte) constants[2];
                    bufB[constants[34]] = (byte) constants[4];
                    bufB[constants[35]] = (byte) constants[2];
                    bufB[constants[36]] = (byte) constants[37];
                    bufB[constants[38]] = (byte) constants[2];
                    bufB[constants[39]] = (byte) constants[40];
                    bufB[constants[41]] = (byte) constants[2];
                    bufB[constants[42]] = (byte) constants[43];
                    bufB[constants[44]] = (byte) constants[2];
                    bufB[constants[45]] = (byte) constants[37];
                    bufB[constants[46]] = (byte) constants[2];
                    bufB[constants[47]] = (byte) constants[48];
                    bufB[constants[49]] = (byte) constants[2];
                    bufB[constants[50]] = (byte) constants[51];
                    bufB[constants[52]] = (byte) constants[2];
                    bufB[constants[53]] = (byte) constants[54];
                    bufB[constants[55]] = (byte) constants[2];
                    bufB[constants[56]] = (byte) constants[29];
                    bufB[constants[57]] = (byte) constants[2];
                    bufB[constants[58]] = (byte) constants[43];
                    bufB[constants[59]] = (byte) constants[2];
                    bufB[constants[60]] = (byte) constants[7];
                    bufB[constants[61]] = (byte) constants[2];
                    bufB[constants[62]] = (byte) constants[37];
                    bufB[constants[63]] = (byte) constants[2];
                    bufB[constants[51]] = (byte) constants[28];
                    bufB[constants[64]] = (byte) constants[2];
                    bufB[constants[65]] = (byte) constants[66];
                    bufB[constants[67]] = (byte) constants[2];
                    bufB[constants[68]] = (byte) constants[66];
                    // In this call and in every other decryptBlowfish call in this method, the
                    // string from the first buffer comes first and the second buffer's string
                    // comes second. An exception in this step, or in any step before the socket
                    // opens, skips the rest of the pass without a message.
                    String address = StringDecoder.decryptBlowfish(hostName, StringDecoder.decodePairs(bufB));
                    // Taken from a fixed table entry, so every pass connects to the same port.
                    int port = constants[69];
                    l3:
                    {
                        try {
                            // Any exception from opening or using the socket ends up in the
                            // connection-error handler, which prints it, shows a message and lets
                            // the loop try again. If the factory returns null, the first
                            // getOutputStream call throws NullPointerException and takes the same
                            // route.
                            Socket socket = SocketFactory.openSocket(address, port);
                            // Holds the body's exception so the cleanup can attach a failing close
                            // to it through addSuppressed. It stays null when the body completes,
                            // and the socket is then closed directly.
                            Throwable failure = null;
                            try {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    byte[] bufC = new byte[constants[1]];
                                    bufC[constants[2]] = (byte) constants[2];
                                    bufC[constants[3]] = (byte) constants[19];
                                    bufC[constants[5]] = (byte) constants[2];
                                    bufC[constants[6]] = (byte) constants[70];
                                    bufC[constants[8]] = (byte) constants[2];
                                    bufC[constants[9]] = (byte) constants[71];
                                    bufC[constants[11]] = (byte) constants[2];
                                    bufC[constants[12]] = (byte) constants[19];
                                    bufC[constants[14]] = (byte) constants[2];
                                    bufC[constants[15]] = (byte) constants[13];
                                    bufC[constants[17]] = (byte) constants[2];
                                    bufC[constants[18]] = (byte) constants[19];
                                    bufC[constants[20]] = (byte) constants[2];
                                    bufC[constants[21]] = (byte) constants[7];
                                    bufC[constants[22]] = (byte) constants[2];
                                    bufC[constants[23]] = (byte) constants[72];
                                    // Name of the writer's charset, produced by the same
                                    // two-buffer construction as the host.
                                    String outCharset = StringDecoder.decodePairs(bufC);
                                    byte[] bufD = new byte[constants[41]];
                                    bufD[constants[2]] = (byte) constants[2];
                                    bufD[constants[3]] = (byte) constants[51];
                                    bufD[constants[5]] = (byte) constants[2];
                                    bufD[constants[6]] = (byte) constants[73];
                                    bufD[constants[8]] = (byte) constants[2];
                                    bufD[constants[9]] = (byte) constants[74];
                                    bufD[constants[11]] = (byte) constants[2];
                                    bufD[constants[12]] = (byte) constants[71];
                                    bufD[constants[14]] = (byte) constants[2];
                                    bufD[constants[15]] = (byte) constants[75];
                                    bufD[constants[17]] = (byte) constants[2];
                                    bufD[constants[18]] = (byte) constants[76];
                                    bufD[constants[20]] = (byte) constants[2];
                                    bufD[constants[21]] = (byte) constants[16];
                                    bufD[constants[22]] = (byte) constants[2];
                                    bufD[constants[23]] = (byte) constants[77];
                                    bufD[constants[1]] = (byte) constants[2];
                                    bufD[constants[32]] = (byte) constants[78];
                                    bufD[constants[33]] = (byte) constants[2];
                                    bufD[constants[34]] = (byte) constants[54];
                                    bufD[constants[35]] = (byte) constants[2];
                                    bufD[constants[36]] = (byte) constants[79];
                                    bufD[constants[38]] = (byte) constants[2];
                                    bufD[constants[39]] = (byte) constants[66];
                                    // The last argument is true because constants[3] is the length
                                    // of a one-character string, which is 1. Autoflush is
                                    // therefore on, and println sends the request line without an
                                    // explicit flush. An unknown charset name makes
                                    // OutputStreamWriter throw UnsupportedEncodingException, which
                                    // is handled as a connection error.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(outCharset, StringDecoder.decodePairs(bufD))), constants[3] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    byte[] bufE = new byte[constants[1]];
                                    bufE[constants[2]] = (byte) constants[2];
                                    bufE[constants[3]] = (byte) constants[19];
                                    bufE[constants[5]] = (byte) constants[2];
                                    bufE[constants[6]] = (byte) constants[70];
                                    bufE[constants[8]] = (byte) constants[2];
                                    bufE[constants[9]] = (byte) constants[71];
                                    bufE[constants[11]] = (byte) constants[2];
                                    bufE[constants[12]] = (byte) constants[19];
                                    bufE[constants[14]] = (byte) constants[2];
                                    bufE[constants[15]] = (byte) constants[13];
                                    bufE[constants[17]] = (byte) constants[2];
                                    bufE[constants[18]] = (byte) constants[19];
                                    bufE[constants[20]] = (byte) constants[2];
                                    bufE[constants[21]] = (byte) constants[7];
                                    bufE[constants[22]] = (byte) constants[2];
                                    bufE[constants[23]] = (byte) constants[72];
                                    // The reader's charset buffers are filled from the same table
                                    // entries as the writer's.
                                    String inCharset = StringDecoder.decodePairs(bufE);
                                    byte[] bufF = new byte[constants[41]];
                                    bufF[constants[2]] = (byte) constants[2];
                                    bufF[constants[3]] = (byte) constants[51];
                                    bufF[constants[5]] = (byte) constants[2];
                                    bufF[constants[6]] = (byte) constants[73];
                                    bufF[constants[8]] = (byte) constants[2];
                                    bufF[constants[9]] = (byte) constants[74];
                                    bufF[constants[11]] = (byte) constants[2];
                                    bufF[constants[12]] = (byte) constants[71];
                                    bufF[constants[14]] = (byte) constants[2];
                                    bufF[constants[15]] = (byte) constants[75];
                                    bufF[constants[17]] = (byte) constants[2];
                                    bufF[constants[18]] = (byte) constants[76];
                                    bufF[constants[20]] = (byte) constants[2];
                                    bufF[constants[21]] = (byte) constants[16];
                                    bufF[constants[22]] = (byte) constants[2];
                                    bufF[constants[23]] = (byte) constants[77];
                                    bufF[constants[1]] = (byte) constants[2];
                                    bufF[constants[32]] = (byte) constants[78];
                                    bufF[constants[33]] = (byte) constants[2];
                                    bufF[constants[34]] = (byte) constants[54];
                                    bufF[constants[35]] = (byte) constants[2];
                                    bufF[constants[36]] = (byte) constants[79];
                                    bufF[constants[38]] = (byte) constants[2];
                                    bufF[constants[39]] = (byte) constants[66];
                                    // Wrapping the stream in a BufferedReader lets each part of
                                    // the reply be read with readLine. An unknown charset name
                                    // here also ends the pass through the connection-error
                                    // handler.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(inCharset, StringDecoder.decodePairs(bufF))));
                                    // The request goes out only on passes that begin with
                                    // authorized false. After a matching greeting, later passes
                                    // send nothing and read the greeting directly.
                                    if (isZero(authorized ? 1 : 0)) {
                                        writer.println(GameMenu.requestLine);
                                        // constants[3] is 1, so this stores true, and from now on
                                        // the top of each pass skips refreshScreen.
                                        pending = constants[3] != 0;
                                    }
                                    // The first reply line decides what happens next. If the
                                    // stream ends before any line, readLine returns null, trim
                                    // throws NullPointerException, and the pass is treated as a
                                    // connection failure. Surrounding whitespace is removed before
                                    // the comparison, so the expected text followed by spaces
                                    // still matches.
                                    String greeting = reader.readLine().trim();
                                    byte[] bufG = new byte[constants[1]];
                                    bufG[constants[2]] = (byte) constants[2];
                                    bufG[constants[3]] = (byte) constants[24];
                                    bufG[constants[5]] = (byte) constants[2];
                                    bufG[constants[6]] = (byte) constants[10];
                                    bufG[constants[8]] = (byte) constants[2];
                                    bufG[constants[9]] = (byte) constants[16];
                                    bufG[constants[11]] = (byte) constants[2];
                                    bufG[constants[12]] = (byte) constants[24];
                                    bufG[constants[14]] = (byte) constants[2];
                                    bufG[constants[15]] = (byte) constants[10];
                                    bufG[constants[17]] = (byte) constants[2];
                                    bufG[constants[18]] = (byte) constants[48];
                                    bufG[constants[20]] = (byte) constants[2];
                                    bufG[constants[21]] = (byte) constants[80];
                                    bufG[constants[22]] = (byte) constants[2];
                                    bufG[constants[23]] = (byte) constants[19];
                                    // The expected value is rebuilt on every pass that gets this
                                    // far, after the server's first line has already been
                                    // consumed.
                                    String expected = StringDecoder.decodePairs(bufG);
                                    byte[] bufH = new byte[constants[41]];
                                    bufH[constants[2]] = (byte) constants[2];
                                    bufH[constants[3]] = (byte) constants[81];
                                    bufH[constants[5]] = (byte) constants[2];
                                    bufH[constants[6]] = (byte) constants[43];
                                    bufH[constants[8]] = (byte) constants[2];
                                    bufH[constants[9]] = (byte) constants[82];
                                    bufH[constants[11]] = (byte) constants[2];
                                    bufH[constants[12]] = (byte) constants[27];
                                    bufH[constants[14]] = (byte) constants[2];
                                    bufH[constants[15]] = (byte) constants[82];
                                    bufH[constants[17]] = (byte) constants[2];
                                    bufH[constants[18]] = (byte) constants[30];
                                    bufH[constants[20]] = (byte) constants[2];
                                    bufH[constants[21]] = (byte) constants[73];
                                    bufH[constants[22]] = (byte) constants[2];
                                    bufH[constants[23]] = (byte) constants[83];
                                    bufH[constants[1]] = (byte) constants[2];
                                    bufH[constants[32]] = (byte) constants[78];
                                    bufH[constants[33]] = (byte) constants[2];
                                    bufH[constants[34]] = (byte) constants[84];
                                    bufH[constants[35]] = (byte) constants[2];
                                    bufH[constants[36]] = (byte) constants[28];
                                    bufH[constants[38]] = (byte) constants[2];
                                    bufH[constants[39]] = (byte) constants[66];
                                    // equals is exact and case-sensitive after the trim. Because
                                    // the result goes into the static flag, a mismatch also turns
                                    // a previous true back to false, so the next pass sends the
                                    // request again.
                                    authorized = greeting.equals(StringDecoder.decryptBlowfish(expected, StringDecoder.decodePairs(bufH)));
                                    if (isTrue(authorized ? 1 : 0)) {
                                        // After a match the server must send, in order: a title
                                        // line, a count line, that many body lines, a footer line,
                                        // a field-list line and an item line. The title and footer
                                        // are not checked for null before they are stored.
                                        String title = reader.readLine();
                                        String countLine = reader.readLine();
                                        // The count line is parsed without trimming, so a value
                                        // such as "3 " throws NumberFormatException. That
                                        // exception goes to the connection-error handler, not the
                                        // parse-error message. A count of zero or below reads no
                                        // body lines, and the body is then empty.
                                        int count = Integer.parseInt(countLine);
                                        // Body lines are joined into one string, each followed by
                                        // the same decoded suffix. Example: a count of 2 with
                                        // lines "a" and "b" gives "a", suffix, "b", suffix.
                                        StringBuffer buffer = new StringBuffer();
                                        // constants[2] is twelve ANDed with its own complement,
                                        // which is 0, so the first body line has index 0 and the
                                        // loop runs exactly count times.
                                        int index = constants[2];
                                        while (isLessThan(index, count)) {
                                            // If the stream ends early, readLine returns null, and
                                            // the pass fails as a connection error.
                                            String bodyLine = reader.readLine();
                                            if (bodyLine == null) {
                                                throw new EOFException();
                                            }
                                            // The body line is appended as read, without trimming,
                                            // so spaces the server sends are kept.
                                            buffer.append(bodyLine);
                                            byte[] bufI = new byte[constants[1]];
                                            bufI[constants[2]] = (byte) constants[2];
                                            bufI[constants[3]] = (byte) constants[13];
                                            bufI[constants[5]] = (byte) constants[2];
                                            bufI[constants[6]] = (byte) constants[7];
                                            bufI[constants[8]] = (byte) constants[2];
                                            bufI[constants[9]] = (byte) constants[10];
                                            bufI[constants[11]] = (byte) constants[2];
                                            bufI[constants[12]] = (byte) constants[70];
                                            bufI[constants[14]] = (byte) constants[2];
                                            bufI[constants[15]] = (byte) constants[4];
                                            bufI[constants[17]] = (byte) constants[2];
                                            bufI[constants[18]] = (byte) constants[80];
                                            bufI[constants[20]] = (byte) constants[2];
                                            bufI[constants[21]] = (byte) constants[7];
                                            bufI[constants[22]] = (byte) constants[2];
                                            bufI[constants[23]] = (byte) constants[85];
                                            // The suffix buffers are refilled inside the loop, so
                                            // each body line costs two decodePairs calls and one
                                            // decryptBlowfish call.
                                            String lineSuffix = StringDecoder.decodePairs(bufI);
                                            byte[] bufJ = new byte[constants[41]];
                                            bufJ[constants[2]] = (byte) constants[2];
                                            bufJ[constants[3]] = (byte) constants[26];
                                            bufJ[constants[5]] = (byte) constants[2];
                                            bufJ[constants[6]] = (byte) constants[86];
                                            bufJ[constants[8]] = (byte) constants[2];
                                            bufJ[constants[9]] = (byte) constants[71];
                                            bufJ[constants[11]] = (byte) constants[2];
                                            bufJ[constants[12]] = (byte) constants[87];
                                            bufJ[constants[14]] = (byte) constants[2];
                                            bufJ[constants[15]] = (byte) constants[80];
                                            bufJ[constants[17]] = (byte) constants[2];
                                            bufJ[constants[18]] = (byte) constants[88];
                                            bufJ[constants[20]] = (byte) constants[2];
                                            bufJ[constants[21]] = (byte) constants[77];
                                            bufJ[constants[22]] = (byte) constants[2];
                                            bufJ[constants[23]] = (byte) constants[29];
                                            bufJ[constants[1]] = (byte) constants[2];
                                            bufJ[constants[32]] = (byte) constants[75];
                                            bufJ[constants[33]] = (byte) constants[2];
                                            bufJ[constants[34]] = (byte) constants[48];
                                            bufJ[constants[35]] = (byte) constants[2];
                                            bufJ[constants[36]] = (byte) constants[89];
                                            bufJ[constants[38]] = (byte) constants[2];
                                            bufJ[constants[39]] = (byte) constants[66];
                                            buffer.append(StringDecoder.decryptBlowfish(lineSuffix, StringDecoder.decodePairs(bufJ)));
                                            // The counter only grows, so the loop ends after count
                                            // reads unless a null line ends it first.
                                            index++;
                                        }
                                        // The footer, the field list and the item line are read
                                        // one after another with no check for null.
                                        String footer = reader.readLine();
                                        String listLine = reader.readLine();
                                        // A null item line reaches GameLoop.split before the parse
                                        // guard begins, so any exception it causes there is
                                        // reported as a connection error, not as a parse error.
                                        String itemsLine = reader.readLine();
                                        byte[] bufK = new byte[constants[1]];
                                        bufK[constants[2]] = (byte) constants[2];
                                        bufK[constants[3]] = (byte) constants[71];
                                        bufK[constants[5]] = (byte) constants[2];
                                        bufK[constants[6]] = (byte) constants[13];
                                        bufK[constants[8]] = (byte) constants[2];
                                        bufK[constants[9]] = (byte) constants[19];
                                        bufK[constants[11]] = (byte) constants[2];
                                        bufK[constants[12]] = (byte) constants[54];
                                        bufK[constants[14]] = (byte) constants[2];
                                        bufK[constants[15]] = (byte) constants[13];
                                        bufK[constants[17]] = (byte) constants[2];
                                        bufK[constants[18]] = (byte) constants[48];
                                        bufK[constants[20]] = (byte) constants[2];
                                        bufK[constants[21]] = (byte) constants[90];
                                        bufK[constants[22]] = (byte) constants[2];
                                        bufK[constants[23]] = (byte) constants[4];
                                        // Separator for the item line. It is built from the same
                                        // table entries that later build the field-list separator.
                                        String itemsKey = StringDecoder.decodePairs(bufK);
                                        byte[] bufL = new byte[constants[41]];
                                        bufL[constants[2]] = (byte) constants[2];
                                        bufL[constants[3]] = (byte) constants[19];
                                        bufL[constants[5]] = (byte) constants[2];
                                        bufL[constants[6]] = (byte) constants[81];
                                        bufL[constants[8]] = (byte) constants[2];
                                        bufL[constants[9]] = (byte) constants[76];
                                        bufL[constants[11]] = (byte) constants[2];
                                        bufL[constants[12]] = (byte) constants[29];
                                        bufL[constants[14]] = (byte) constants[2];
                                        bufL[constants[15]] = (byte) constants[91];
                                        bufL[constants[17]] = (byte) constants[2];
                                        bufL[constants[18]] = (byte) constants[19];
                                        bufL[constants[20]] = (byte) constants[2];
                                        bufL[constants[21]] = (byte) constants[31];
                                        bufL[constants[22]] = (byte) constants[2];
                                        bufL[constants[23]] = (byte) constants[92];
                                        bufL[constants[1]] = (byte) constants[2];
                                        bufL[constants[32]] = (byte) constants[54];
                                        bufL[constants[33]] = (byte) constants[2];
                                        bufL[constants[34]] = (byte) constants[26];
                                        bufL[constants[35]] = (byte) constants[2];
                                        bufL[constants[36]] = (byte) constants[28];
                                        bufL[constants[38]] = (byte) constants[2];
                                        bufL[constants[39]] = (byte) constants[66];
                                        // The items are split before the field list and outside
                                        // the parse guard, but they are stored only after every
                                        // field has parsed.
                                        String[] parts = GameLoop.split(itemsLine, StringDecoder.decryptBlowfish(itemsKey, StringDecoder.decodePairs(bufL)));
                                        // The active panel is cleared before parsing starts, and
                                        // it is not restored if parsing then fails.
                                        GameCanvas.activePanel = null;
                                        l4:
                                        {
                                            // This block either completes and ends the loop, or
                                            // any Exception inside it lands in the handler below.
                                            // The handler shows a message and leaves running true,
                                            // so the next pass repeats the whole exchange, now
                                            // without sending the request line, because authorized
                                            // is still true.
                                            try {
                                                byte[] bufO = new byte[constants[1]];
                                                bufO[constants[2]] = (byte) constants[2];
                                                bufO[constants[3]] = (byte) constants[71];
                                                bufO[constants[5]] = (byte) constants[2];
                                                bufO[constants[6]] = (byte) constants[13];
                                                bufO[constants[8]] = (byte) constants[2];
                                                bufO[constants[9]] = (byte) constants[19];
                                                bufO[constants[11]] = (byte) constants[2];
                                                bufO[constants[12]] = (byte) constants[54];
                                                bufO[constants[14]] = (byte) constants[2];
                                                bufO[constants[15]] = (byte) constants[13];
                                                bufO[constants[17]] = (byte) constants[2];
                                                bufO[constants[18]] = (byte) constants[48];
                                                bufO[constants[20]] = (byte) constants[2];
                                                bufO[constants[21]] = (byte) constants[90];
                                                bufO[constants[22]] = (byte) constants[2];
                                                bufO[constants[23]] = (byte) constants[4];
                                                // Decoded from the same table entries as the item
                                                // separator.
                                                String namesKey = StringDecoder.decodePairs(bufO);
                                                byte[] bufP = new byte[constants[41]];
                                                bufP[constants[2]] = (byte) constants[2];
                                                bufP[constants[3]] = (byte) constants[19];
                                                bufP[constants[5]] = (byte) constants[2];
                                                bufP[constants[6]] = (byte) constants[81];
                                                bufP[constants[8]] = (byte) constants[2];
                                                bufP[constants[9]] = (byte) constants[76];
                                                bufP[constants[11]] = (byte) constants[2];
                                                bufP[constants[12]] = (byte) constants[29];
                                                bufP[constants[14]] = (byte) constants[2];
                                                bufP[constants[15]] = (byte) constants[91];
                                                bufP[constants[17]] = (byte) constants[2];
                                                bufP[constants[18]] = (byte) constants[19];
                                                bufP[constants[20]] = (byte) constants[2];
                                                bufP[constants[21]] = (byte) constants[31];
                                                bufP[constants[22]] = (byte) constants[2];
                                                bufP[constants[23]] = (byte) constants[92];
                                                bufP[constants[1]] = (byte) constants[2];
                                                bufP[constants[32]] = (byte) constants[54];
                                                bufP[constants[33]] = (byte) constants[2];
                                                bufP[constants[34]] = (byte) constants[26];
                                                bufP[constants[35]] = (byte) constants[2];
                                                bufP[constants[36]] = (byte) constants[28];
                                                bufP[constants[38]] = (byte) constants[2];
                                                bufP[constants[39]] = (byte) constants[66];
                                                // The field list is split with its own decoded
                                                // separator, and each resulting field is then split
                                                // again into its parts.
                                                String[] fields = GameLoop.split(listLine, StringDecoder.decryptBlowfish(namesKey, StringDecoder.decodePairs(bufP)));
                                                // All five arrays are filled before any is
                                                // replaced. If parsing fails part way, the previous
                                                // arrays stay and saveRecords is not reached.
                                                String[] names = new String[fields.length];
                                                String[] values = new String[fields.length];
                                                short[] sizes = new short[fields.length];
                                                byte[] types = new byte[fields.length];
                                                int[] ids = new int[fields.length];
                                                // Fields are parsed in list order starting from
                                                // index 0, and that index becomes the id stored for
                                                // each name.
                                                int k = constants[2];
                                                while (isLessThan(k, fields.length)) {
                                                    // Whitespace around a field is removed before it is
                                                    // split. An empty element from the outer split is
                                                    // still processed and then fails at the part checks.
                                                    String field = fields[k].trim();
                                                    byte[] bufM = new byte[constants[1]];
                                                    bufM[constants[2]] = (byte) constants[2];
                                                    bufM[constants[3]] = (byte) constants[93];
                                                    bufM[constants[5]] = (byte) constants[2];
                                                    bufM[constants[6]] = (byte) constants[80];
                                                    bufM[constants[8]] = (byte) constants[2];
                                                    bufM[constants[9]] = (byte) constants[70];
                                                    bufM[constants[11]] = (byte) constants[2];
                                                    bufM[constants[12]] = (byte) constants[90];
                                                    bufM[constants[14]] = (byte) constants[2];
                                                    bufM[constants[15]] = (byte) constants[13];
                                                    bufM[constants[17]] = (byte) constants[2];
                                                    bufM[constants[18]] = (byte) constants[80];
                                                    bufM[constants[20]] = (byte) constants[2];
                                                    bufM[constants[21]] = (byte) constants[16];
                                                    bufM[constants[22]] = (byte) constants[2];
                                                    bufM[constants[23]] = (byte) constants[24];
                                                    // Separator used inside a single field, rebuilt for
                                                    // every field on each iteration.
                                                    String pairKey = StringDecoder.decodePairs(bufM);
                                                    byte[] bufN = new byte[constants[41]];
                                                    bufN[constants[2]] = (byte) constants[2];
                                                    bufN[constants[3]] = (byte) constants[4];
                                                    bufN[constants[5]] = (byte) constants[2];
                                                    bufN[constants[6]] = (byte) constants[94];
                                                    bufN[constants[8]] = (byte) constants[2];
                                                    bufN[constants[9]] = (byte) constants[43];
                                                    bufN[constants[11]] = (byte) constants[2];
                                                    bufN[constants[12]] = (byte) constants[24];
                                                    bufN[constants[14]] = (byte) constants[2];
                                                    bufN[constants[15]] = (byte) constants[13];
                                                    bufN[constants[17]] = (byte) constants[2];
                                                    bufN[constants[18]] = (byte) constants[19];
                                                    bufN[constants[20]] = (byte) constants[2];
                                                    bufN[constants[21]] = (byte) constants[95];
                                                    bufN[constants[22]] = (byte) constants[2];
                                                    bufN[constants[23]] = (byte) constants[96];
                                                    bufN[constants[1]] = (byte) constants[2];
                                                    bufN[constants[32]] = (byte) constants[97];
                                                    bufN[constants[33]] = (byte) constants[2];
                                                    bufN[constants[34]] = (byte) constants[78];
                                                    bufN[constants[35]] = (byte) constants[2];
                                                    bufN[constants[36]] = (byte) constants[13];
                                                    bufN[constants[38]] = (byte) constants[2];
                                                    bufN[constants[39]] = (byte) constants[66];
                                                    // Each field must yield at least four parts, read
                                                    // from positions 0 to 3: name, value, size and type.
                                                    // Fewer parts throw ArrayIndexOutOfBoundsException
                                                    // and lead to the parse-error message. Any parts
                                                    // beyond the fourth are ignored.
                                                    String[] pair = GameLoop.split(field, StringDecoder.decryptBlowfish(pairKey, StringDecoder.decodePairs(bufN)));
                                                    // The name and value are stored as the split
                                                    // returned them, without trimming.
                                                    names[k] = pair[constants[2]];
                                                    values[k] = pair[constants[3]];
                                                    // The size must be a plain decimal in the short
                                                    // range, -32768 to 32767, with no surrounding
                                                    // spaces. Values such as "40000" or " 12" throw
                                                    // NumberFormatException and lead to the parse-error
                                                    // message.
                                                    sizes[k] = Short.parseShort(pair[constants[5]]);
                                                    // The type must fit in a byte, -128 to 127. For
                                                    // example "200" fails in the same way as an
                                                    // out-of-range size.
                                                    types[k] = Byte.parseByte(pair[constants[6]]);
                                                    // The ids are just the positions, so a list of three
                                                    // fields produces the ids 0, 1 and 2.
                                                    ids[k] = k;
                                                    k++;
                                                }
                                                // All five arrays have the length of the field list,
                                                // so one position refers to the same field in each
                                                // of them.
                                                MainMidlet.names = names;
                                                MainMidlet.values = values;
                                                MainMidlet.sizes = sizes;
                                                MainMidlet.types = types;
                                                MainMidlet.ids = ids;
                                                // The title, the joined body and the footer are
                                                // appended to Results.results in that order, three
                                                // elements per successful pass.
                                                Results.results.addElement(title);
                                                Results.results.addElement(buffer.toString());
                                                Results.results.addElement(footer);
                                                // The items go into this class's results list, not
                                                // into Results.results, in the order the split
                                                // returned them.
                                                int j = constants[2];
                                                while (isLessThan(j, parts.length)) {
                                                    // Each item is trimmed before it is stored. Items are
                                                    // appended only after the list has parsed.
                                                    ServerLink.results.addElement(parts[j].trim());
                                                    j++;
                                                }
                                                // Saving happens only after both lists are filled.
                                                // An exception from here to the end of the block
                                                // still reaches the parse-error handler, but by then
                                                // the arrays are replaced, the lists are appended
                                                // and running is still true.
                                                MainMidlet.saveRecords();
                                                // Stores are deleted only after saveRecords has
                                                // returned.
                                                Loader.deleteAllStores();
                                                // The screen size and the input state are reset
                                                // after the new data is in place and just before the
                                                // loop is told to stop.
                                                GameCanvas.initScreenSize();
                                                GameCanvas.input.reset();
                                                // constants[2] is 0, so this stores false. The while
                                                // test then fails once the socket is closed, and
                                                // pollServer returns.
                                                running = constants[2] != 0;
                                            } catch (Exception err) {
                                                // Parse failures show a decoded message. The socket
                                                // is still closed by the cleanup that follows, and
                                                // the next pass begins with the flags as they are.
                                                byte[] bufM = new byte[constants[1]];
                                                bufM[constants[2]] = (byte) constants[2];
                                                bufM[constants[3]] = (byte) constants[19];
                                                bufM[constants[5]] = (byte) constants[2];
                                                bufM[constants[6]] = (byte) constants[48];
                                                bufM[constants[8]] = (byte) constants[2];
                                                bufM[constants[9]] = (byte) constants[70];
                                                bufM[constants[11]] = (byte) constants[2];
                                                bufM[constants[12]] = (byte) constants[48];
                                                bufM[constants[14]] = (byte) constants[2];
                                                bufM[constants[15]] = (byte) constants[72];
                                                bufM[constants[17]] = (byte) constants[2];
                                                bufM[constants[18]] = (byte) constants[24];
                                                bufM[constants[20]] = (byte) constants[2];
                                                bufM[constants[21]] = (byte) constants[4];
                                                bufM[constants[22]] = (byte) constants[2];
                                                bufM[constants[23]] = (byte) constants[19];
                                                String errorText = StringDecoder.decodePairs(bufM);
                                                byte[] bufN = new byte[constants[98]];
                                                bufN[constants[2]] = (byte) constants[2];
                                                bufN[constants[3]] = (byte) constants[51];
                                                bufN[constants[5]] = (byte) constants[2];
                                                bufN[constants[6]] = (byte) constants[99];
                                                bufN[constants[8]] = (byte) constants[2];
                                                bufN[constants[9]] = (byte) constants[37];
                                                bufN[constants[11]] = (byte) constants[2];
                                                bufN[constants[12]] = (byte) constants[100];
                                                bufN[constants[14]] = (byte) constants[2];
                                                bufN[constants[15]] = (byte) constants[81];
                                                bufN[constants[17]] = (byte) constants[2];
                                                bufN[constants[18]] = (byte) constants[74];
                                                bufN[constants[20]] = (byte) constants[2];
                                                bufN[constants[21]] = (byte) constants[10];
                                                bufN[constants[22]] = (byte) constants[2];
                                                bufN[constants[23]] = (byte) constants[40];
                                                bufN[constants[1]] = (byte) constants[2];
                                                bufN[constants[32]] = (byte) constants[101];
                                                bufN[constants[33]] = (byte) constants[2];
                                                bufN[constants[34]] = (byte) constants[7];
                                                bufN[constants[35]] = (byte) constants[2];
                                                bufN[constants[36]] = (byte) constants[27];
                                                bufN[constants[38]] = (byte) constants[2];
                                                bufN[constants[39]] = (byte) constants[76];
                                                bufN[constants[41]] = (byte) constants[2];
                                                bufN[constants[42]] = (byte) constants[96];
                                                bufN[constants[44]] = (byte) constants[2];
                                                bufN[constants[45]] = (byte) constants[102];
                                                bufN[constants[46]] = (byte) constants[2];
                                                bufN[constants[47]] = (byte) constants[82];
                                                bufN[constants[49]] = (byte) constants[2];
                                                bufN[constants[50]] = (byte) constants[37];
                                                bufN[constants[52]] = (byte) constants[2];
                                                bufN[constants[53]] = (byte) constants[73];
                                                bufN[constants[55]] = (byte) constants[2];
                                                bufN[constants[56]] = (byte) constants[51];
                                                bufN[constants[57]] = (byte) constants[2];
                                                bufN[constants[58]] = (byte) constants[80];
                                                bufN[constants[59]] = (byte) constants[2];
                                                bufN[constants[60]] = (byte) constants[93];
                                                bufN[constants[61]] = (byte) constants[2];
                                                bufN[constants[62]] = (byte) constants[77];
                                                bufN[constants[63]] = (byte) constants[2];
                                                bufN[constants[51]] = (byte) constants[79];
                                                bufN[constants[64]] = (byte) constants[2];
                                                bufN[constants[65]] = (byte) constants[26];
                                                bufN[constants[67]] = (byte) constants[2];
                                                bufN[constants[68]] = (byte) constants[87];
                                                bufN[constants[13]] = (byte) constants[2];
                                                bufN[constants[7]] = (byte) constants[98];
                                                bufN[constants[48]] = (byte) constants[2];
                                                bufN[constants[19]] = (byte) constants[103];
                                                bufN[constants[4]] = (byte) constants[2];
                                                bufN[constants[54]] = (byte) constants[4];
                                                bufN[constants[24]] = (byte) constants[2];
                                                bufN[constants[80]] = (byte) constants[92];
                                                bufN[constants[16]] = (byte) constants[2];
                                                bufN[constants[85]] = (byte) constants[26];
                                                bufN[constants[104]] = (byte) constants[2];
                                                bufN[constants[105]] = (byte) constants[37];
                                                bufN[constants[106]] = (byte) constants[2];
                                                bufN[constants[66]] = (byte) constants[107];
                                                bufN[constants[108]] = (byte) constants[2];
                                                bufN[constants[109]] = (byte) constants[95];
                                                bufN[constants[110]] = (byte) constants[2];
                                                bufN[constants[96]] = (byte) constants[97];
                                                bufN[constants[107]] = (byte) constants[2];
                                                bufN[constants[94]] = (byte) constants[10];
                                                bufN[constants[111]] = (byte) constants[2];
                                                bufN[constants[25]] = (byte) constants[95];
                                                bufN[constants[112]] = (byte) constants[2];
                                                bufN[constants[103]] = (byte) constants[88];
                                                bufN[constants[43]] = (byte) constants[2];
                                                bufN[constants[74]] = (byte) constants[68];
                                                bufN[constants[113]] = (byte) constants[2];
                                                bufN[constants[114]] = (byte) constants[74];
                                                bufN[constants[115]] = (byte) constants[2];
                                                bufN[constants[27]] = (byte) constants[96];
                                                bufN[constants[75]] = (byte) constants[2];
                                                bufN[constants[78]] = (byte) constants[16];
                                                bufN[constants[29]] = (byte) constants[2];
                                                bufN[constants[83]] = (byte) constants[48];
                                                bufN[constants[40]] = (byte) constants[2];
                                                bufN[constants[31]] = (byte) constants[81];
                                                bufN[constants[91]] = (byte) constants[2];
                                                bufN[constants[89]] = (byte) constants[89];
                                                bufN[constants[86]] = (byte) constants[2];
                                                bufN[constants[116]] = (byte) constants[66];
                                                // The message text is built the same way as every
                                                // other decoded string. An exception from
                                                // showMessage itself propagates out of this handler
                                                // into the connection-error handler.
                                                GameCanvas.showMessage(StringDecoder.decryptBlowfish(errorText, StringDecoder.decodePairs(bufN)));
                                                // Leaves the guard and continues to the normal
                                                // socket cleanup.
                                                break l4;
                                            }
                                            "".length();
                                            if (-" ".length() > -" ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        // For a mismatched greeting, the next server line is shown
                                        // as the message. If the server sends no line, readLine
                                        // returns null and that null is passed to showMessage.
                                        GameCanvas.showMessage(reader.readLine());
                                    }
                                } catch (Throwable t) {
                                    // The first failure is kept so that a failing close can be
                                    // attached to it instead of replacing it. It is then rethrown
                                    // unchanged.
                                    failure = t;
                                    throw t;
                                }
                            } catch (Throwable t) {
                                // Cleanup when the body fails: the socket is closed and the body's
                                // exception is rethrown. The connection-error handler therefore
                                // sees the original cause, not an exception from close.
                                if (isNotNull(socket)) {
                                    if (isNotNull(failure)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable tt) {
                                            // A failing close is recorded as suppressed on the
                                            // body's exception, which is then rethrown.
                                            failure.addSuppressed(tt);
                                            "".length();
                                            if ((" ".length() & ~" ".length()) > " ".length()) {
                                                return;
                                            }
                                            throw t;
                                        }
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                throw t;
                            }
                            // Cleanup when the body completes: failure is still null here, so the
                            // socket is closed directly. An exception from that close goes to the
                            // connection-error handler.
                            if (isNotNull(socket)) {
                                if (isNotNull(failure)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable tt) {
                                        failure.addSuppressed(tt);
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        break l3;
                                    }
                                    "".length();
                                    if ((" ".length() << (" ".length() << (" ".length() << " ".length())) & (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length())) != (((0x85 ^ 0x94) << " ".length() ^ (4 ^ 0x39)) << " ".length() & ((0x5f ^ 0x54 ^ (0x42 ^ 0x47) << (" ".length() << " ".length())) << " ".length() ^ -" ".length()))) {
                                        return;
                                    }
                                } else {
                                    socket.close();
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception err) {
                            // This handler receives socket errors, a missing first line, an
                            // unparsable count line, unknown charsets, a failing close and
                            // exceptions from the item split. It prints the stack trace first,
                            // then shows a decoded message.
                            err.printStackTrace();
                            byte[] bufC = new byte[constants[1]];
                            bufC[constants[2]] = (byte) constants[2];
                            bufC[constants[3]] = (byte) constants[85];
                            bufC[constants[5]] = (byte) constants[2];
                            bufC[constants[6]] = (byte) constants[48];
                            bufC[constants[8]] = (byte) constants[2];
                            bufC[constants[9]] = (byte) constants[4];
                            bufC[constants[11]] = (byte) constants[2];
                            bufC[constants[12]] = (byte) constants[72];
                            bufC[constants[14]] = (byte) constants[2];
                            bufC[constants[15]] = (byte) constants[90];
                            bufC[constants[17]] = (byte) constants[2];
                            bufC[constants[18]] = (byte) constants[70];
                            bufC[constants[20]] = (byte) constants[2];
                            bufC[constants[21]] = (byte) constants[54];
                            bufC[constants[22]] = (byte) constants[2];
                            bufC[constants[23]] = (byte) constants[85];
                            // The text for this message and its second buffer are built only when
                            // a connection failure happens.
                            String errorText = StringDecoder.decodePairs(bufC);
                            byte[] bufD = new byte[constants[102]];
                            bufD[constants[2]] = (byte) constants[2];
                            bufD[constants[3]] = (byte) constants[26];
                            bufD[constants[5]] = (byte) constants[2];
                            bufD[constants[6]] = (byte) constants[99];
                            bufD[constants[8]] = (byte) constants[2];
                            bufD[constants[9]] = (byte) constants[102];
                            bufD[constants[11]] = (byte) constants[2];
                            bufD[constants[12]] = (byte) constants[112];
                            bufD[constants[14]] = (byte) constants[2];
                            bufD[constants[15]] = (byte) constants[37];
                            bufD[constants[17]] = (byte) constants[2];
                            bufD[constants[18]] = (byte) constants[76];
                            bufD[constants[20]] = (byte) constants[2];
                            bufD[constants[21]] = (byte) constants[112];
                            bufD[constants[22]] = (byte) constants[2];
                            bufD[constants[23]] = (byte) constants[84];
                            bufD[constants[1]] = (byte) constants[2];
                            bufD[constants[32]] = (byte) constants[37];
                            bufD[constants[33]] = (byte) constants[2];
                            bufD[constants[34]] = (byte) constants[103];
                            bufD[constants[35]] = (byte) constants[2];
                            bufD[constants[36]] = (byte) constants[77];
                            bufD[constants[38]] = (byte) constants[2];
                            bufD[constants[39]] = (byte) constants[103];
                            bufD[constants[41]] = (byte) constants[2];
                            bufD[constants[42]] = (byte) constants[29];
                            bufD[constants[44]] = (byte) constants[2];
                            bufD[constants[45]] = (byte) constants[95];
                            bufD[constants[46]] = (byte) constants[2];
                            bufD[constants[47]] = (byte) constants[84];
                            bufD[constants[49]] = (byte) constants[2];
                            bufD[constants[50]] = (byte) constants[97];
                            bufD[constants[52]] = (byte) constants[2];
                            bufD[constants[53]] = (byte) constants[101];
                            bufD[constants[55]] = (byte) constants[2];
                            bufD[constants[56]] = (byte) constants[54];
                            bufD[constants[57]] = (byte) constants[2];
                            bufD[constants[58]] = (byte) constants[81];
                            bufD[constants[59]] = (byte) constants[2];
                            bufD[constants[60]] = (byte) constants[68];
                            bufD[constants[61]] = (byte) constants[2];
                            bufD[constants[62]] = (byte) constants[101];
                            bufD[constants[63]] = (byte) constants[2];
                            bufD[constants[51]] = (byte) constants[95];
                            bufD[constants[64]] = (byte) constants[2];
                            bufD[constants[65]] = (byte) constants[95];
                            bufD[constants[67]] = (byte) constants[2];
                            bufD[constants[68]] = (byte) constants[78];
                            bufD[constants[13]] = (byte) constants[2];
                            bufD[constants[7]] = (byte) constants[13];
                            bufD[constants[48]] = (byte) constants[2];
                            bufD[constants[19]] = (byte) constants[10];
                            bufD[constants[4]] = (byte) constants[2];
                            bufD[constants[54]] = (byte) constants[75];
                            bufD[constants[24]] = (byte) constants[2];
                            bufD[constants[80]] = (byte) constants[98];
                            bufD[constants[16]] = (byte) constants[2];
                            bufD[constants[85]] = (byte) constants[87];
                            bufD[constants[104]] = (byte) constants[2];
                            bufD[constants[105]] = (byte) constants[117];
                            bufD[constants[106]] = (byte) constants[2];
                            bufD[constants[66]] = (byte) constants[26];
                            bufD[constants[108]] = (byte) constants[2];
                            bufD[constants[109]] = (byte) constants[91];
                            bufD[constants[110]] = (byte) constants[2];
                            bufD[constants[96]] = (byte) constants[80];
                            bufD[constants[107]] = (byte) constants[2];
                            bufD[constants[94]] = (byte) constants[116];
                            bufD[constants[111]] = (byte) constants[2];
                            bufD[constants[25]] = (byte) constants[84];
                            bufD[constants[112]] = (byte) constants[2];
                            bufD[constants[103]] = (byte) constants[113];
                            bufD[constants[43]] = (byte) constants[2];
                            bufD[constants[74]] = (byte) constants[81];
                            bufD[constants[113]] = (byte) constants[2];
                            bufD[constants[114]] = (byte) constants[102];
                            bufD[constants[115]] = (byte) constants[2];
                            bufD[constants[27]] = (byte) constants[103];
                            bufD[constants[75]] = (byte) constants[2];
                            bufD[constants[78]] = (byte) constants[113];
                            bufD[constants[29]] = (byte) constants[2];
                            bufD[constants[83]] = (byte) constants[10];
                            bufD[constants[40]] = (byte) constants[2];
                            bufD[constants[31]] = (byte) constants[16];
                            bufD[constants[91]] = (byte) constants[2];
                            bufD[constants[89]] = (byte) constants[96];
                            bufD[constants[86]] = (byte) constants[2];
                            bufD[constants[116]] = (byte) constants[88];
                            bufD[constants[98]] = (byte) constants[2];
                            bufD[constants[118]] = (byte) constants[100];
                            bufD[constants[73]] = (byte) constants[2];
                            bufD[constants[119]] = (byte) constants[98];
                            bufD[constants[120]] = (byte) constants[2];
                            bufD[constants[121]] = (byte) constants[95];
                            bufD[constants[122]] = (byte) constants[2];
                            bufD[constants[123]] = (byte) constants[114];
                            bufD[constants[124]] = (byte) constants[2];
                            bufD[constants[70]] = (byte) constants[89];
                            bufD[constants[10]] = (byte) constants[2];
                            bufD[constants[90]] = (byte) constants[103];
                            bufD[constants[71]] = (byte) constants[2];
                            bufD[constants[93]] = (byte) constants[99];
                            bufD[constants[72]] = (byte) constants[2];
                            bufD[constants[28]] = (byte) constants[83];
                            bufD[constants[26]] = (byte) constants[2];
                            bufD[constants[100]] = (byte) constants[26];
                            bufD[constants[92]] = (byte) constants[2];
                            bufD[constants[79]] = (byte) constants[83];
                            bufD[constants[81]] = (byte) constants[2];
                            bufD[constants[77]] = (byte) constants[66];
                            bufD[constants[117]] = (byte) constants[2];
                            bufD[constants[88]] = (byte) constants[66];
                            // The message is shown before the loop continues; running is
                            // untouched, so another attempt follows after the usual wait.
                            GameCanvas.showMessage(StringDecoder.decryptBlowfish(errorText, StringDecoder.decodePairs(bufD)));
                            // Leaving the outer labelled block returns straight to the while test.
                            // running and authorized keep their current values, and the next pass
                            // waits and reconnects.
                            break l2;
                        }
                    }
                    "".length();
                    if (((0x10 ^ 0x73) & ~(0x6b ^ 8)) > 0) {
                        return;
                    }
                } catch (Exception err) {
                    "".length();
                    if (-" ".length() < -" ".length()) {
                        return;
                    }
                    // Failures outside the socket handling, such as an interrupted sleep, an error
                    // in refreshScreen or in decoding the host, skip to the next pass without a
                    // message or a stack trace.
                    continue;
                }
            }
            "".length();
            if (-"   ".length() >= 0) {
                return;
            }
        }
    }

    /**
     * Order matters: the constants table is built first because the rest of the class indexes into
     * it. Each call then replaces results with a new ServerList, and the items collected before
     * are no longer reachable through this field.
     */
    public static void initStatics() {
        initConstants();
        results = new ServerList();
    }

    /**
     * Opens a plain socket to host and port. It returns null instead of throwing when the host
     * lookup, the connection or a permission check fails, and also when the port is out of range.
     * Callers must check for null before using the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills all 125 entries, from 0 to 124. Each value is computed from string lengths combined
     * with shifts, XORs, ANDs and sums; " ".length() is 1 and "   ".length() is 3. The entries are
     * only read by index, so the order of the assignments makes no difference, but any entry left
     * unassigned would keep the default 0.
     */
    private static void initConstants() {
        // Indices 0 to 124 are valid; reading a higher index throws
        // ArrayIndexOutOfBoundsException.
        constants = new int[125];
        // Divisor applied to the constructor's interval. It must be non-zero, or construction
        // throws ArithmeticException.
        constants[0] = (0x45 ^ 0x38) << "   ".length();
        constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Twelve ANDed with its own complement, which is 0. It serves as the starting index of the
        // loops, as the first array position and as the false value stored into running.
        constants[2] = "   ".length() << (" ".length() << " ".length()) & ~("   ".length() << (" ".length() << " ".length()));
        // One: the true value for autoflush and pending, and the second array position.
        constants[3] = " ".length();
        constants[4] = (0x11 ^ 0x1c) << (" ".length() << " ".length());
        constants[5] = " ".length() << " ".length();
        constants[6] = "   ".length();
        constants[7] = 0x58 ^ 0x69;
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = 0x61 ^ 0x64;
        constants[10] = ((0x9c ^ 0xb5) << (" ".length() << " ".length()) ^ 79 + 20 - 94 + 144) << " ".length();
        constants[11] = "   ".length() << " ".length();
        constants[12] = 48 + 129 - 162 + 138 ^ (0xc7 ^ 0x88) << " ".length();
        constants[13] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[14] = " ".length() << "   ".length();
        constants[15] = 0x5c ^ 0x55;
        constants[16] = (154 + 11 - 86 + 92 ^ (0x25 ^ 0xe) << (" ".length() << " ".length())) << "   ".length();
        constants[17] = ((0x39 ^ 0x12) << (" ".length() << " ".length()) ^ 133 + 30 - -1 + 5) << " ".length();
        constants[18] = (0x40 ^ 0x59) << (" ".length() << " ".length()) ^ (0x77 ^ 0x18);
        constants[19] = (0x57 ^ 0x76) << " ".length() ^ (0xda ^ 0xab);
        constants[20] = "   ".length() << (" ".length() << " ".length());
        constants[21] = "   ".length() << "   ".length() ^ (0xb9 ^ 0xac);
        constants[22] = (0x47 ^ 0x36 ^ (0x99 ^ 0xa2) << " ".length()) << " ".length();
        constants[23] = 0x44 ^ 1 ^ (0x4d ^ 0x68) << " ".length();
        constants[24] = (43 + 83 - 113 + 164 ^ (0x53 ^ 6) << " ".length()) << " ".length();
        constants[25] = 0xe5 ^ 0xa0;
        constants[26] = (0x1f ^ 0x12) << "   ".length();
        constants[27] = 0xdc ^ 0x87 ^ (0xb7 ^ 0xbc) << " ".length();
        constants[28] = 0x12 ^ 0x75;
        constants[29] = ((0x40 ^ 0x73) << " ".length() ^ (0xf2 ^ 0x91)) << (" ".length() << (" ".length() << " ".length()));
        constants[30] = 6 ^ 0x73;
        constants[31] = 0x8c ^ 0x91 ^ (0x1b ^ 0x3c) << " ".length();
        constants[32] = (0x3f ^ 0x24) << (" ".length() << " ".length()) ^ (0x37 ^ 0x4a);
        constants[33] = (0x21 ^ 0x28) << " ".length();
        constants[34] = 0x5d ^ 0x3e ^ (0xba ^ 0xbd) << (" ".length() << (" ".length() << " ".length()));
        constants[35] = (0x63 ^ 0x66) << (" ".length() << " ".length());
        constants[36] = (0x81 ^ 0xa4) << " ".length() ^ (0x76 ^ 0x29);
        constants[37] = (0x7c ^ 0x47) << " ".length();
        constants[38] = (0x82 ^ 0x89) << " ".length();
        constants[39] = 78 + 147 - 82 + 14 ^ (0x69 ^ 0x2c) << " ".length();
        constants[40] = (0xad ^ 0x84) << " ".length();
        constants[41] = "   ".length() << "   ".length();
        constants[42] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x14 ^ 0x3d);
        constants[43] = ((0x43 ^ 0x6e) << (" ".length() << " ".length()) ^ 146 + 180 - 282 + 145) << "   ".length();
        constants[44] = ((0x68 ^ 0x73) << (" ".length() << " ".length()) ^ (0xce ^ 0xaf)) << " ".length();
        constants[45] = (0xed ^ 0xb0) << " ".length() ^ 2 + 134 - 91 + 116;
        constants[46] = (0x60 ^ 0x67) << (" ".length() << " ".length());
        constants[47] = (0xf6 ^ 0xb5) << " ".length() ^ 77 + 36 - 45 + 87;
        constants[48] = (0x41 ^ 0x76 ^ (0x5d ^ 0x4a) << " ".length()) << " ".length();
        constants[49] = (0x5d ^ 0x52) << " ".length();
        constants[50] = 0xb ^ 0x14;
        constants[51] = 0x4d ^ 0x66;
        constants[52] = " ".length() << (0xba ^ 0xbf);
        constants[53] = 0x63 ^ 0x42;
        constants[54] = 0xc ^ 0x39;
        constants[55] = ((0xbc ^ 0xb1) << " ".length() ^ (0xa0 ^ 0xab)) << " ".length();
        constants[56] = 0xb3 ^ 0x90;
        constants[57] = (1 ^ 8) << (" ".length() << " ".length());
        constants[58] = 0x1e ^ 0x3b;
        constants[59] = (0x9e ^ 0x8d) << " ".length();
        constants[60] = 0x2c ^ 0xb;
        constants[61] = (66 + 32 - 17 + 58 ^ (0xe5 ^ 0xa2) << " ".length()) << "   ".length();
        constants[62] = 0x19 ^ 0x30;
        constants[63] = (0x60 ^ 0x75) << " ".length();
        constants[64] = ((0x55 ^ 0x44) << (" ".length() << " ".length()) ^ (0xd4 ^ 0x9b)) << (" ".length() << " ".length());
        constants[65] = 0x71 ^ 0x5c;
        constants[66] = 0x39 ^ 0x56 ^ (0x42 ^ 0x6b) << " ".length();
        constants[67] = ((0xf7 ^ 0xae) << " ".length() ^ 28 + 78 - -28 + 31) << " ".length();
        constants[68] = 0x89 ^ 0xb2 ^ (0x74 ^ 0x71) << (" ".length() << " ".length());
        // Port used by every connection in pollServer.
        constants[69] = 143 + 180 - 268 + 450 << (" ".length() << (" ".length() << " ".length()));
        constants[70] = "   ".length() << (" ".length() << " ".length()) ^ (0x18 ^ 0x75);
        constants[71] = (0x1a ^ 3) << (" ".length() << " ".length());
        constants[72] = (0x5e ^ 0x6d) << " ".length();
        constants[73] = (0x9d ^ 0xb0) << " ".length();
        constants[74] = 0x22 ^ 0x6b;
        constants[75] = ((0x78 ^ 0x51) << (" ".length() << " ".length()) ^ 11 + 3 - -34 + 83) << " ".length();
        constants[76] = (0xa ^ 0x33) << " ".length();
        constants[77] = 64 + 182 - 194 + 187 ^ (0x86 ^ 0xc7) << " ".length();
        constants[78] = (0xa2 ^ 0x99) << " ".length() ^ (0x93 ^ 0xaa);
        constants[79] = 0x98 ^ 0xbf ^ (0x21 ^ 0x32) << (" ".length() << " ".length());
        constants[80] = 5 ^ 0x46 ^ (0x81 ^ 0x9c) << (" ".length() << " ".length());
        constants[81] = (0x3c ^ 0x27) << (" ".length() << " ".length());
        constants[82] = 187 + 58 - 44 + 6 ^ (0xed ^ 0xc2) << (" ".length() << " ".length());
        constants[83] = 0x41 ^ 0x10;
        constants[84] = (0x29 ^ 0x18) << (" ".length() << " ".length()) ^ 132 + 100 - 147 + 94;
        constants[85] = 0x22 ^ 5 ^ (0xc ^ 3) << " ".length();
        constants[86] = (0x2a ^ 0x2d ^ (0x83 ^ 0x88) << (" ".length() << " ".length())) << " ".length();
        constants[87] = 0x15 ^ 0x32 ^ (0x4f ^ 0x60) << " ".length();
        constants[88] = 84 + 8 - 30 + 153 ^ (0x27 ^ 0x30) << "   ".length();
        constants[89] = 0x4a ^ 0x1f;
        constants[90] = (0x8a ^ 0x91) << (" ".length() << " ".length()) ^ (0xa2 ^ 0xad);
        constants[91] = ((0xb1 ^ 0xba) << (" ".length() << (" ".length() << " ".length())) ^ 127 + 68 - 99 + 69) << (" ".length() << " ".length());
        constants[92] = ((0x52 ^ 0x2b) << " ".length() ^ 137 + 100 - 194 + 156) << " ".length();
        constants[93] = 0xa6 ^ 0xa1 ^ (0xab ^ 0x9a) << " ".length();
        constants[94] = 0x27 ^ 0x64;
        constants[95] = 0xf4 ^ 0x85;
        constants[96] = 0xb5 ^ 0xa6 ^ (0x14 ^ 0x3d) << " ".length();
        constants[97] = (0x4c ^ 0x43) << "   ".length();
        constants[98] = (9 ^ 2) << "   ".length();
        constants[99] = (172 + 24 - 42 + 19 ^ (0x7d ^ 0x76) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        constants[100] = 0x42 ^ 0x2b;
        constants[101] = (0x60 ^ 5 ^ (0x34 ^ 0x3f) << "   ".length()) << " ".length();
        constants[102] = (168 + 142 - 170 + 31 ^ (0x2a ^ 1) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
        constants[103] = 190 + 221 - 177 + 9 ^ (0xbd ^ 0x90) << (" ".length() << " ".length());
        constants[104] = (0x3b ^ 0x6e ^ (0x3b ^ 0x32) << "   ".length()) << " ".length();
        constants[105] = 0x34 ^ 0xf;
        constants[106] = (1 ^ 0xe) << (" ".length() << " ".length());
        constants[107] = (0xe2 ^ 0xc3) << " ".length();
        constants[108] = (0xab ^ 0xb4) << " ".length();
        constants[109] = 0x37 ^ 8;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0x2e ^ 0x59 ^ (0x59 ^ 0x6a) << " ".length()) << (" ".length() << " ".length());
        constants[112] = (89 + 60 - 76 + 62 ^ (0x78 ^ 0x51) << (" ".length() << " ".length())) << " ".length();
        constants[113] = ((0x3a ^ 0x37) << " ".length() ^ (0x4e ^ 0x71)) << " ".length();
        constants[114] = 227 + 101 - 215 + 118 ^ (0x8e ^ 0xa5) << (" ".length() << " ".length());
        constants[115] = ((0xf ^ 0x2e) << " ".length() ^ (0x38 ^ 0x69)) << (" ".length() << " ".length());
        constants[116] = (0xce ^ 0xc1) << "   ".length() ^ (0x9e ^ 0xb1);
        constants[117] = ((0x1c ^ 0x13) << (" ".length() << (" ".length() << " ".length())) ^ 33 + 102 - -55 + 9) << " ".length();
        constants[118] = 199 + 135 - 296 + 165 ^ (0xd3 ^ 0x9a) << " ".length();
        constants[119] = 0xdd ^ 0x86;
        constants[120] = ((0x43 ^ 0x54) << " ".length() ^ (4 ^ 0x3d)) << (" ".length() << " ".length());
        constants[121] = (0x9f ^ 0x8e) << (" ".length() << " ".length()) ^ (0xba ^ 0xa3);
        constants[122] = (0x39 ^ 0x64 ^ (0x48 ^ 0x71) << " ".length()) << " ".length();
        constants[123] = 21 + 90 - -66 + 38 ^ (0xb5 ^ 0xa4) << "   ".length();
        constants[124] = "   ".length() << (0x9e ^ 0x9b);
    }

    /**
     * Plain comparison; the loops in pollServer use it with an exclusive upper bound.
     */
    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    /**
     * Null test used by the socket cleanup.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Non-zero counts as true; callers pass 1 or 0 converted from a boolean.
     */
    private static boolean isTrue(int value) {
        return value != 0;
    }

    /**
     * Zero counts as false, the opposite of isTrue for the same argument.
     */
    private static boolean isZero(int val) {
        return val == 0;
    }

    /**
     * Resets the shared state and drops the constants table. Afterwards pollServer returns at once
     * because running is false, and the constructor throws NullPointerException because entries is
     * null. initStatics rebuilds constants and results, but not entries.
     */
    public static void clears() {
        entries = null;
        running = false;
        authorized = false;
        results = null;
        pending = false;
        constants = null;
    }

}
