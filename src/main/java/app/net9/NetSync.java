/*
 * Polls a server in a loop: each pass sleeps, connects, sends GameScreen2.handshake and checks the
 * first reply line against a status string. Every literal the exchange needs (host, charset name,
 * status, separators and messages) is rebuilt on each use from byte arrays filled with entries of
 * the numbers table. Each one is turned into text by StringDecoder.fromBytes and then
 * StringDecoder.decode with a matching key array. A matching reply is parsed into the MainApp
 * tables, SplashScreen.responseLines and servers, and saving and reset calls follow. cinitclone(),
 * run by the static initializer, must have filled numbers and servers before run() is entered, and
 * clears() drops both again.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Polling client kept entirely in static state. Each pass of run() waits, connects, sends the
 * handshake, and compares the first reply line with an expected status.
 * On a match it reads a text block, a server list and an entry table into shared static fields.
 * The instance fields x, y and z are not used by run().
 */
public final class NetSync {
    /**
     * Loop flag for run(). It is read at the top of every pass and set only at the end of a fully
     * parsed pass and by clears(), so it has to be true when run() is called or run() returns at
     * once.
     */
    public static boolean running;
    /**
     * Cleared for each new connection, so every connection gets the handshake, then recomputed
     * from the first reply line on every pass that gets that far.
     */
    public static boolean authenticated;
    /**
     * Appended to on every pass whose entries all parse, and never emptied by run(), so repeated
     * such passes add the same names again. clears() sets it to null, and only cinitclone() creates
     * it again.
     */
    public static ServerList servers;
    /**
     * Starts false, so the first pass of run() calls GameCanvas.showExit() before sleeping. It is
     * set from numbers[2] right after the handshake is written, and reset to false by clears().
     */
    public static boolean sentHello;
    // Constant table used to build the encoded byte arrays
    private static int[] numbers;
    /**
     * x, y and z are set only by the constructors; the two-argument constructor leaves z at the
     * int default of zero.
     */
    public int x;
    public int y;
    public int z;

    static {
        // Runs once when the class loads: Static.regClass first, then cinitclone(), so numbers and
        // servers already exist before any static method here can run.
        Static.regClass(4);
        cinitclone();
    }

    /**
     * Stores the first three arguments in x, y and z in that order.
     */
    public NetSync(int sizeX, int sizeY, int sizeZ, int offsetX) {
        x = sizeX;
        y = sizeY;
        z = sizeZ;
    }

    /**
     * Sets only x and y from the arguments.
     */
    public NetSync(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Blocks the calling thread until running is false at the top of a pass. Exceptions never
     * leave the method: the inner catch reports connection and reply failures, and the outer one
     * swallows the rest before the loop checks running again.
     */
    public static void run() {
        // The boolean goes through isNonZero as 1 or 0, so this is the same as testing running
        // directly; a change made by clears() takes effect only at the next pass.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Same pattern through isZero: showExit() is called on each pass that starts with
                // sentHello false, including the first pass and any pass after clears().
                if (isZero(sentHello ? 1 : 0)) {
                    GameCanvas.showExit();
                }
                // Pauses 3120 ms before every connection attempt, which also spaces out retries
                // after failures. An interrupt throws InterruptedException, which the outer catch
                // swallows, so the loop carries on.
                Thread.sleep(3120L);
                // Key array for the host name. Every other write stores numbers[1], and the rest
                // store varying table entries; the indexes and the byte values both come from
                // numbers, so editing one table entry changes every array that uses it.
                byte[] hostKeyBytes = new byte[numbers[0]];
                // Each (byte) cast keeps only the low eight bits of the int, so table values above
                // 127 end up as negative bytes.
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
                // The key and the encoded value are both turned into Strings, and decode()
                // receives them as a pair; this same two-step pattern recurs for every literal
                // below.
                String hostKey = StringDecoder.fromBytes(hostKeyBytes);
                // The host value array is sized by numbers[12]. It is written at indexes up to and
                // past numbers[0], the key length, so numbers[12] must stay larger than any index
                // used here or the write throws.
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
                // From here the writes go past the key's length; index numbers[0] doubles as the
                // key array size above, which ties these two table entries together.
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
                // The host is decoded outside the inner try, so any failure while building it
                // reaches the outer catch silently, without the displayed failure text.
                String host = StringDecoder.decode(hostKey, StringDecoder.fromBytes(hostBytes));
                // Port for the connection, taken straight from the table entry numbers[68].
                int port = numbers[68];
                // Try-with-resources closes the socket at the end of every pass, and Java closes
                // it before the catch block at the end runs, so the failure handler never sees an
                // open connection.
                try (Socket localSocket = SocketFactory.connect(host, port)) {
                    // The writer and reader below wrap this socket's streams; closing the socket
                    // at the end of the try also ends these streams.
                    OutputStream outputStream = localSocket.getOutputStream();
                    // Key array for the writer's charset name. Its assignments match the reader's
                    // key array further down entry for entry.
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
                    String outCharsetKey = StringDecoder.fromBytes(outCharsetKeyBytes);
                    // Value array for the charset name, sized numbers[40]; the writes stop at
                    // index numbers[38], inside that length.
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
                    // OutputStreamWriter's String argument is a charset name; an unknown name
                    // throws UnsupportedEncodingException into the inner catch. The third argument
                    // sets autoflush, so with numbers[2] nonzero each println is flushed before
                    // the blocking readLine below.
                    PrintWriter localPrintWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decode(outCharsetKey, StringDecoder.fromBytes(outCharsetBytes))),
                            numbers[2] != 0);
                    // Read through a BufferedReader built right after, so lines are read in order
                    // and never mixed with raw byte reads.
                    InputStream inputStream = localSocket.getInputStream();
                    // Rebuilt with exactly the same table entries as the writer's key, so both
                    // directions decode to the same charset name.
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
                    String inCharsetKey = StringDecoder.fromBytes(inCharsetKeyBytes);
                    // Same assignments as outCharsetBytes, giving the reader the same charset as
                    // the writer.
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
                    // All later reply parsing goes through this single reader, so the order of its
                    // readLine calls defines the reply layout the server has to follow.
                    BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decode(inCharsetKey, StringDecoder.fromBytes(inCharsetBytes))));
                    // Each pass opens a new connection, so authenticated is cleared and the
                    // handshake goes out before reading, also after a pass whose status matched but
                    // whose entries failed to parse.
                    authenticated = false;
                    if (isZero(authenticated ? 1 : 0)) {
                        // The handshake goes out as one line ending in the platform line separator
                        // that println appends.
                        localPrintWriter.println(GameScreen2.handshake);
                        // Set from the same table entry that enables autoflush, right after the
                        // handshake is written, so a failed write leaves sentHello unchanged.
                        sentHello = numbers[2] != 0;
                    }
                    // A reply that ends before this first line gives null, and trim() then throws
                    // NullPointerException into the inner catch, showing the failure text.
                    String serverLine = localBufferedReader.readLine().trim();
                    // Key array for the expected status string; it is built after the first line
                    // has been read, so a failed read never reaches it.
                    byte[] statusKeyBytes = new byte[numbers[0]];
                    statusKeyBytes[numbers[1]] = (byte) numbers[1];
                    statusKeyBytes[numbers[2]] = (byte) numbers[23];
                    statusKeyBytes[numbers[4]] = (byte) numbers[1];
                    statusKeyBytes[numbers[5]] = (byte) numbers[9];
                    statusKeyBytes[numbers[7]] = (byte) numbers[1];
                    statusKeyBytes[numbers[8]] = (byte) numbers[15];
                    statusKeyBytes[numbers[10]] = (byte) numbers[1];
                    statusKeyBytes[numbers[11]] = (byte) numbers[23];
                    statusKeyBytes[numbers[13]] = (byte) numbers[1];
                    statusKeyBytes[numbers[14]] = (byte) numbers[9];
                    statusKeyBytes[numbers[16]] = (byte) numbers[1];
                    statusKeyBytes[numbers[17]] = (byte) numbers[47];
                    statusKeyBytes[numbers[19]] = (byte) numbers[1];
                    statusKeyBytes[numbers[20]] = (byte) numbers[79];
                    statusKeyBytes[numbers[21]] = (byte) numbers[1];
                    statusKeyBytes[numbers[22]] = (byte) numbers[18];
                    String statusKey = StringDecoder.fromBytes(statusKeyBytes);
                    // Value array for the status, sized numbers[40] like the charset value arrays,
                    // but written with other entries.
                    byte[] statusBytes = new byte[numbers[40]];
                    statusBytes[numbers[1]] = (byte) numbers[1];
                    statusBytes[numbers[2]] = (byte) numbers[80];
                    statusBytes[numbers[4]] = (byte) numbers[1];
                    statusBytes[numbers[5]] = (byte) numbers[42];
                    statusBytes[numbers[7]] = (byte) numbers[1];
                    statusBytes[numbers[8]] = (byte) numbers[81];
                    statusBytes[numbers[10]] = (byte) numbers[1];
                    statusBytes[numbers[11]] = (byte) numbers[26];
                    statusBytes[numbers[13]] = (byte) numbers[1];
                    statusBytes[numbers[14]] = (byte) numbers[81];
                    statusBytes[numbers[16]] = (byte) numbers[1];
                    statusBytes[numbers[17]] = (byte) numbers[29];
                    statusBytes[numbers[19]] = (byte) numbers[1];
                    statusBytes[numbers[20]] = (byte) numbers[72];
                    statusBytes[numbers[21]] = (byte) numbers[1];
                    statusBytes[numbers[22]] = (byte) numbers[82];
                    statusBytes[numbers[0]] = (byte) numbers[1];
                    statusBytes[numbers[31]] = (byte) numbers[77];
                    statusBytes[numbers[32]] = (byte) numbers[1];
                    statusBytes[numbers[33]] = (byte) numbers[83];
                    statusBytes[numbers[34]] = (byte) numbers[1];
                    statusBytes[numbers[35]] = (byte) numbers[27];
                    statusBytes[numbers[37]] = (byte) numbers[1];
                    statusBytes[numbers[38]] = (byte) numbers[65];
                    // An exact, case-sensitive comparison with the trimmed first line; only
                    // leading and trailing whitespace is ignored, and any other difference takes
                    // the else branch.
                    authenticated = serverLine.equals(StringDecoder.decode(statusKey, StringDecoder.fromBytes(statusBytes)));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // Reply layout on a match: one text line, a line count, that many body
                        // lines, a closing line, the entries line, then the servers line.
                        String firstLine = localBufferedReader.readLine();
                        // A missing or non-numeric count line makes Integer.parseInt throw
                        // NumberFormatException, which reaches the inner catch before any shared
                        // state changes.
                        int lineCount = Integer.parseInt(localBufferedReader.readLine());
                        // Collects the body lines, each followed by a decoded suffix; the result
                        // becomes the middle element added to responseLines.
                        StringBuffer buffer = new StringBuffer();
                        // The body loop starts at numbers[1] and stops at lineCount, so a count at
                        // or below that start reads no body lines.
                        int lineIndex = numbers[1];
                        // Consumes exactly one reply line per iteration; a count larger than the
                        // lines sent makes readLine return null, and the word null is appended for
                        // each missing line.
                        while (lessThan(lineIndex, lineCount)) {
                            // append returns the same StringBuffer, so appended and buffer name
                            // one object, and the suffix added below lands right after this line's
                            // text.
                            StringBuffer appended = buffer.append(localBufferedReader.readLine());
                            // Key for the suffix; it and the value below are rebuilt and decoded
                            // again on every iteration of the loop.
                            byte[] suffixKeyBytes = new byte[numbers[0]];
                            suffixKeyBytes[numbers[1]] = (byte) numbers[1];
                            suffixKeyBytes[numbers[2]] = (byte) numbers[12];
                            suffixKeyBytes[numbers[4]] = (byte) numbers[1];
                            suffixKeyBytes[numbers[5]] = (byte) numbers[6];
                            suffixKeyBytes[numbers[7]] = (byte) numbers[1];
                            suffixKeyBytes[numbers[8]] = (byte) numbers[9];
                            suffixKeyBytes[numbers[10]] = (byte) numbers[1];
                            suffixKeyBytes[numbers[11]] = (byte) numbers[69];
                            suffixKeyBytes[numbers[13]] = (byte) numbers[1];
                            suffixKeyBytes[numbers[14]] = (byte) numbers[3];
                            suffixKeyBytes[numbers[16]] = (byte) numbers[1];
                            suffixKeyBytes[numbers[17]] = (byte) numbers[79];
                            suffixKeyBytes[numbers[19]] = (byte) numbers[1];
                            suffixKeyBytes[numbers[20]] = (byte) numbers[6];
                            suffixKeyBytes[numbers[21]] = (byte) numbers[1];
                            suffixKeyBytes[numbers[22]] = (byte) numbers[84];
                            String suffixKey = StringDecoder.fromBytes(suffixKeyBytes);
                            // Suffix value array, sized numbers[40] like the other short literals.
                            byte[] suffixBytes = new byte[numbers[40]];
                            suffixBytes[numbers[1]] = (byte) numbers[1];
                            suffixBytes[numbers[2]] = (byte) numbers[25];
                            suffixBytes[numbers[4]] = (byte) numbers[1];
                            suffixBytes[numbers[5]] = (byte) numbers[85];
                            suffixBytes[numbers[7]] = (byte) numbers[1];
                            suffixBytes[numbers[8]] = (byte) numbers[70];
                            suffixBytes[numbers[10]] = (byte) numbers[1];
                            suffixBytes[numbers[11]] = (byte) numbers[86];
                            suffixBytes[numbers[13]] = (byte) numbers[1];
                            suffixBytes[numbers[14]] = (byte) numbers[79];
                            suffixBytes[numbers[16]] = (byte) numbers[1];
                            suffixBytes[numbers[17]] = (byte) numbers[87];
                            suffixBytes[numbers[19]] = (byte) numbers[1];
                            suffixBytes[numbers[20]] = (byte) numbers[76];
                            suffixBytes[numbers[21]] = (byte) numbers[1];
                            suffixBytes[numbers[22]] = (byte) numbers[28];
                            suffixBytes[numbers[0]] = (byte) numbers[1];
                            suffixBytes[numbers[31]] = (byte) numbers[74];
                            suffixBytes[numbers[32]] = (byte) numbers[1];
                            suffixBytes[numbers[33]] = (byte) numbers[47];
                            suffixBytes[numbers[34]] = (byte) numbers[1];
                            suffixBytes[numbers[35]] = (byte) numbers[88];
                            suffixBytes[numbers[37]] = (byte) numbers[1];
                            suffixBytes[numbers[38]] = (byte) numbers[65];
                            // Example: two body lines A and B produce A, suffix, B, suffix in the
                            // buffer, so the text ends with a suffix after the last line too.
                            appended.append(StringDecoder.decode(suffixKey, StringDecoder.fromBytes(suffixBytes)));
                            // Advances by one per body line read, so lineCount also sets how many
                            // reply lines this loop takes from the stream.
                            lineIndex++;
                        }
                        // Read right after the body, so a wrong lineCount shifts this line and
                        // every later one by the difference.
                        String lastLine = localBufferedReader.readLine();
                        // The entries line is read before the servers line but parsed after it. The
                        // server list is filled only once the entries have parsed.
                        String entriesLine = localBufferedReader.readLine();
                        // Read after the entries line; a reply that stops early leaves this null
                        // and hands null to splitString.
                        String serversLine = localBufferedReader.readLine();
                        // Key for the server separator. Its assignments match the entry
                        // separator's key inside the try below entry for entry.
                        byte[] serverDelimKeyBytes = new byte[numbers[0]];
                        serverDelimKeyBytes[numbers[1]] = (byte) numbers[1];
                        serverDelimKeyBytes[numbers[2]] = (byte) numbers[70];
                        serverDelimKeyBytes[numbers[4]] = (byte) numbers[1];
                        serverDelimKeyBytes[numbers[5]] = (byte) numbers[12];
                        serverDelimKeyBytes[numbers[7]] = (byte) numbers[1];
                        serverDelimKeyBytes[numbers[8]] = (byte) numbers[18];
                        serverDelimKeyBytes[numbers[10]] = (byte) numbers[1];
                        serverDelimKeyBytes[numbers[11]] = (byte) numbers[53];
                        serverDelimKeyBytes[numbers[13]] = (byte) numbers[1];
                        serverDelimKeyBytes[numbers[14]] = (byte) numbers[12];
                        serverDelimKeyBytes[numbers[16]] = (byte) numbers[1];
                        serverDelimKeyBytes[numbers[17]] = (byte) numbers[47];
                        serverDelimKeyBytes[numbers[19]] = (byte) numbers[1];
                        serverDelimKeyBytes[numbers[20]] = (byte) numbers[89];
                        serverDelimKeyBytes[numbers[21]] = (byte) numbers[1];
                        serverDelimKeyBytes[numbers[22]] = (byte) numbers[3];
                        String serverDelimKey = StringDecoder.fromBytes(serverDelimKeyBytes);
                        // The value assignments also match those of entryDelimBytes, so servers
                        // and entries are split on the same decoded separator.
                        byte[] serverDelimBytes = new byte[numbers[40]];
                        serverDelimBytes[numbers[1]] = (byte) numbers[1];
                        serverDelimBytes[numbers[2]] = (byte) numbers[18];
                        serverDelimBytes[numbers[4]] = (byte) numbers[1];
                        serverDelimBytes[numbers[5]] = (byte) numbers[80];
                        serverDelimBytes[numbers[7]] = (byte) numbers[1];
                        serverDelimBytes[numbers[8]] = (byte) numbers[75];
                        serverDelimBytes[numbers[10]] = (byte) numbers[1];
                        serverDelimBytes[numbers[11]] = (byte) numbers[28];
                        serverDelimBytes[numbers[13]] = (byte) numbers[1];
                        serverDelimBytes[numbers[14]] = (byte) numbers[90];
                        serverDelimBytes[numbers[16]] = (byte) numbers[1];
                        serverDelimBytes[numbers[17]] = (byte) numbers[18];
                        serverDelimBytes[numbers[19]] = (byte) numbers[1];
                        serverDelimBytes[numbers[20]] = (byte) numbers[30];
                        serverDelimBytes[numbers[21]] = (byte) numbers[1];
                        serverDelimBytes[numbers[22]] = (byte) numbers[91];
                        serverDelimBytes[numbers[0]] = (byte) numbers[1];
                        serverDelimBytes[numbers[31]] = (byte) numbers[53];
                        serverDelimBytes[numbers[32]] = (byte) numbers[1];
                        serverDelimBytes[numbers[33]] = (byte) numbers[25];
                        serverDelimBytes[numbers[34]] = (byte) numbers[1];
                        serverDelimBytes[numbers[35]] = (byte) numbers[27];
                        serverDelimBytes[numbers[37]] = (byte) numbers[1];
                        serverDelimBytes[numbers[38]] = (byte) numbers[65];
                        // Split outside the try below: a failure here goes to the failure text of
                        // the inner catch, not to the parse error text.
                        String[] serverNames = CommandHandler.splitString(serversLine,
                                StringDecoder.decode(serverDelimKey, StringDecoder.fromBytes(serverDelimBytes)));
                        // Cleared before the entries are parsed, so it stays null even when the
                        // parsing below fails.
                        GameCanvas.activeWidget = null;
                        // Covers entry parsing and every state update after it; any exception
                        // inside ends in the error text below instead of the failure text.
                        try {
                            // Same key assignments as serverDelimKeyBytes above, rebuilt here
                            // inside the try.
                            byte[] entryDelimKeyBytes = new byte[numbers[0]];
                            entryDelimKeyBytes[numbers[1]] = (byte) numbers[1];
                            entryDelimKeyBytes[numbers[2]] = (byte) numbers[70];
                            entryDelimKeyBytes[numbers[4]] = (byte) numbers[1];
                            entryDelimKeyBytes[numbers[5]] = (byte) numbers[12];
                            entryDelimKeyBytes[numbers[7]] = (byte) numbers[1];
                            entryDelimKeyBytes[numbers[8]] = (byte) numbers[18];
                            entryDelimKeyBytes[numbers[10]] = (byte) numbers[1];
                            entryDelimKeyBytes[numbers[11]] = (byte) numbers[53];
                            entryDelimKeyBytes[numbers[13]] = (byte) numbers[1];
                            entryDelimKeyBytes[numbers[14]] = (byte) numbers[12];
                            entryDelimKeyBytes[numbers[16]] = (byte) numbers[1];
                            entryDelimKeyBytes[numbers[17]] = (byte) numbers[47];
                            entryDelimKeyBytes[numbers[19]] = (byte) numbers[1];
                            entryDelimKeyBytes[numbers[20]] = (byte) numbers[89];
                            entryDelimKeyBytes[numbers[21]] = (byte) numbers[1];
                            entryDelimKeyBytes[numbers[22]] = (byte) numbers[3];
                            String entryDelimKey = StringDecoder.fromBytes(entryDelimKeyBytes);
                            // Same value assignments as serverDelimBytes, so this decodes to the
                            // same separator as the server list.
                            byte[] entryDelimBytes = new byte[numbers[40]];
                            entryDelimBytes[numbers[1]] = (byte) numbers[1];
                            entryDelimBytes[numbers[2]] = (byte) numbers[18];
                            entryDelimBytes[numbers[4]] = (byte) numbers[1];
                            entryDelimBytes[numbers[5]] = (byte) numbers[80];
                            entryDelimBytes[numbers[7]] = (byte) numbers[1];
                            entryDelimBytes[numbers[8]] = (byte) numbers[75];
                            entryDelimBytes[numbers[10]] = (byte) numbers[1];
                            entryDelimBytes[numbers[11]] = (byte) numbers[28];
                            entryDelimBytes[numbers[13]] = (byte) numbers[1];
                            entryDelimBytes[numbers[14]] = (byte) numbers[90];
                            entryDelimBytes[numbers[16]] = (byte) numbers[1];
                            entryDelimBytes[numbers[17]] = (byte) numbers[18];
                            entryDelimBytes[numbers[19]] = (byte) numbers[1];
                            entryDelimBytes[numbers[20]] = (byte) numbers[30];
                            entryDelimBytes[numbers[21]] = (byte) numbers[1];
                            entryDelimBytes[numbers[22]] = (byte) numbers[91];
                            entryDelimBytes[numbers[0]] = (byte) numbers[1];
                            entryDelimBytes[numbers[31]] = (byte) numbers[53];
                            entryDelimBytes[numbers[32]] = (byte) numbers[1];
                            entryDelimBytes[numbers[33]] = (byte) numbers[25];
                            entryDelimBytes[numbers[34]] = (byte) numbers[1];
                            entryDelimBytes[numbers[35]] = (byte) numbers[27];
                            entryDelimBytes[numbers[37]] = (byte) numbers[1];
                            entryDelimBytes[numbers[38]] = (byte) numbers[65];
                            // Each element of entries describes one entry and is split again into
                            // its fields in the loop below.
                            String[] entries = CommandHandler.splitString(entriesLine,
                                    StringDecoder.decode(entryDelimKey, StringDecoder.fromBytes(entryDelimBytes)));
                            // All five arrays are built locally and replace the stored ones only
                            // after every entry has parsed. If parsing fails partway, the previous
                            // tables stay, and saveEntries() is not reached.
                            String[] names = new String[entries.length];
                            String[] urls = new String[entries.length];
                            // Ports are stored as short, so only values from -32768 to 32767 are
                            // kept; parseShort throws on anything outside that range.
                            short[] ports = new short[entries.length];
                            byte[] types = new byte[entries.length];
                            int[] indexes = new int[entries.length];
                            // Starts at numbers[1], the same start value as the body loop, and
                            // also serves as the slot written in all five arrays.
                            int entryIndex = numbers[1];
                            // One pass per element of entries; an empty split result leaves all
                            // five arrays empty, and they are still published.
                            while (lessThan(entryIndex, entries.length)) {
                                // Trimming each element drops spaces around the separators, so the
                                // first and last fields carry no stray whitespace.
                                String entry = entries[entryIndex].trim();
                                // Key for the separator between fields of one entry, decoded anew
                                // for every entry.
                                byte[] fieldDelimKeyBytes = new byte[numbers[0]];
                                fieldDelimKeyBytes[numbers[1]] = (byte) numbers[1];
                                fieldDelimKeyBytes[numbers[2]] = (byte) numbers[92];
                                fieldDelimKeyBytes[numbers[4]] = (byte) numbers[1];
                                fieldDelimKeyBytes[numbers[5]] = (byte) numbers[79];
                                fieldDelimKeyBytes[numbers[7]] = (byte) numbers[1];
                                fieldDelimKeyBytes[numbers[8]] = (byte) numbers[69];
                                fieldDelimKeyBytes[numbers[10]] = (byte) numbers[1];
                                fieldDelimKeyBytes[numbers[11]] = (byte) numbers[89];
                                fieldDelimKeyBytes[numbers[13]] = (byte) numbers[1];
                                fieldDelimKeyBytes[numbers[14]] = (byte) numbers[12];
                                fieldDelimKeyBytes[numbers[16]] = (byte) numbers[1];
                                fieldDelimKeyBytes[numbers[17]] = (byte) numbers[79];
                                fieldDelimKeyBytes[numbers[19]] = (byte) numbers[1];
                                fieldDelimKeyBytes[numbers[20]] = (byte) numbers[15];
                                fieldDelimKeyBytes[numbers[21]] = (byte) numbers[1];
                                fieldDelimKeyBytes[numbers[22]] = (byte) numbers[23];
                                String fieldDelimKey = StringDecoder.fromBytes(fieldDelimKeyBytes);
                                // Field separator value array, sized numbers[40] like the other
                                // short literals.
                                byte[] fieldDelimBytes = new byte[numbers[40]];
                                fieldDelimBytes[numbers[1]] = (byte) numbers[1];
                                fieldDelimBytes[numbers[2]] = (byte) numbers[3];
                                fieldDelimBytes[numbers[4]] = (byte) numbers[1];
                                fieldDelimBytes[numbers[5]] = (byte) numbers[93];
                                fieldDelimBytes[numbers[7]] = (byte) numbers[1];
                                fieldDelimBytes[numbers[8]] = (byte) numbers[42];
                                fieldDelimBytes[numbers[10]] = (byte) numbers[1];
                                fieldDelimBytes[numbers[11]] = (byte) numbers[23];
                                fieldDelimBytes[numbers[13]] = (byte) numbers[1];
                                fieldDelimBytes[numbers[14]] = (byte) numbers[12];
                                fieldDelimBytes[numbers[16]] = (byte) numbers[1];
                                fieldDelimBytes[numbers[17]] = (byte) numbers[18];
                                fieldDelimBytes[numbers[19]] = (byte) numbers[1];
                                fieldDelimBytes[numbers[20]] = (byte) numbers[94];
                                fieldDelimBytes[numbers[21]] = (byte) numbers[1];
                                fieldDelimBytes[numbers[22]] = (byte) numbers[95];
                                fieldDelimBytes[numbers[0]] = (byte) numbers[1];
                                fieldDelimBytes[numbers[31]] = (byte) numbers[96];
                                fieldDelimBytes[numbers[32]] = (byte) numbers[1];
                                fieldDelimBytes[numbers[33]] = (byte) numbers[77];
                                fieldDelimBytes[numbers[34]] = (byte) numbers[1];
                                fieldDelimBytes[numbers[35]] = (byte) numbers[12];
                                fieldDelimBytes[numbers[37]] = (byte) numbers[1];
                                fieldDelimBytes[numbers[38]] = (byte) numbers[65];
                                // Fields are read at fixed positions numbers[1], numbers[2],
                                // numbers[4] and numbers[5]; an entry with too few fields throws
                                // ArrayIndexOutOfBoundsException into the catch below.
                                String[] arrayOfString = CommandHandler.splitString(entry,
                                        StringDecoder.decode(fieldDelimKey, StringDecoder.fromBytes(fieldDelimBytes)));
                                // Name and url are stored as split, without further trimming.
                                names[entryIndex] = arrayOfString[numbers[1]];
                                urls[entryIndex] = arrayOfString[numbers[2]];
                                // Example: a port field of 70000 is over 32767, so parseShort
                                // throws NumberFormatException and the pass keeps the previous
                                // tables.
                                ports[entryIndex] = Short.parseShort(arrayOfString[numbers[4]]);
                                // The type field has to fit a byte, -128 to 127; any other value
                                // throws like a bad port.
                                types[entryIndex] = Byte.parseByte(arrayOfString[numbers[5]]);
                                // Each slot holds its own position, so indexes starts out as the
                                // identity order of the entries in the reply.
                                indexes[entryIndex] = entryIndex;
                                entryIndex++;
                            }
                            // The five references are replaced one after another once the whole
                            // loop has finished, so readers of MainApp see these new arrays only
                            // after every entry has parsed.
                            MainApp.names = names;
                            MainApp.urls = urls;
                            MainApp.ports = ports;
                            MainApp.types = types;
                            MainApp.indexes = indexes;
                            // Three elements are added per pass whose entries all parse: first
                            // line, joined body, last line. The list is not cleared here.
                            SplashScreen.responseLines.addElement(firstLine);
                            SplashScreen.responseLines.addElement(buffer.toString());
                            SplashScreen.responseLines.addElement(lastLine);
                            int serverIndex = numbers[1];
                            // Names come from the split done before the try, so they are added
                            // only after the entry tables have been published.
                            while (lessThan(serverIndex, serverNames.length)) {
                                // Each name is trimmed before it is added. If servers is null, as
                                // after clears(), this throws after the MainApp tables were
                                // already replaced, and the error text is shown.
                                servers.addElement(serverNames[serverIndex].trim());
                                serverIndex++;
                            }
                            // Runs after the tables, responseLines and servers are all updated,
                            // then the three reset calls in this fixed order; a throw from any of
                            // them goes to the error text and skips the rest.
                            MainApp.saveEntries();
                            RecordClient.resetStores();
                            GameCanvas.resetGame();
                            GameCanvas.gameState.refresh();
                            // Reached only when every step above succeeded; whether the loop stops
                            // here follows from numbers[1], since running becomes numbers[1] != 0.
                            running = numbers[1] != 0;
                        } catch (Exception localException1) {
                            // Key for the parse error message, decoded only when this catch runs.
                            byte[] errorKeyBytes = new byte[numbers[0]];
                            errorKeyBytes[numbers[1]] = (byte) numbers[1];
                            errorKeyBytes[numbers[2]] = (byte) numbers[18];
                            errorKeyBytes[numbers[4]] = (byte) numbers[1];
                            errorKeyBytes[numbers[5]] = (byte) numbers[47];
                            errorKeyBytes[numbers[7]] = (byte) numbers[1];
                            errorKeyBytes[numbers[8]] = (byte) numbers[69];
                            errorKeyBytes[numbers[10]] = (byte) numbers[1];
                            errorKeyBytes[numbers[11]] = (byte) numbers[47];
                            errorKeyBytes[numbers[13]] = (byte) numbers[1];
                            errorKeyBytes[numbers[14]] = (byte) numbers[71];
                            errorKeyBytes[numbers[16]] = (byte) numbers[1];
                            errorKeyBytes[numbers[17]] = (byte) numbers[23];
                            errorKeyBytes[numbers[19]] = (byte) numbers[1];
                            errorKeyBytes[numbers[20]] = (byte) numbers[3];
                            errorKeyBytes[numbers[21]] = (byte) numbers[1];
                            errorKeyBytes[numbers[22]] = (byte) numbers[18];
                            String errorKey = StringDecoder.fromBytes(errorKeyBytes);
                            // Error message value array, sized numbers[97]; its indexes run
                            // through many table entries out of order, so they all must stay below
                            // that size.
                            byte[] errorBytes = new byte[numbers[97]];
                            errorBytes[numbers[1]] = (byte) numbers[1];
                            errorBytes[numbers[2]] = (byte) numbers[50];
                            errorBytes[numbers[4]] = (byte) numbers[1];
                            errorBytes[numbers[5]] = (byte) numbers[98];
                            errorBytes[numbers[7]] = (byte) numbers[1];
                            errorBytes[numbers[8]] = (byte) numbers[36];
                            errorBytes[numbers[10]] = (byte) numbers[1];
                            errorBytes[numbers[11]] = (byte) numbers[99];
                            errorBytes[numbers[13]] = (byte) numbers[1];
                            errorBytes[numbers[14]] = (byte) numbers[80];
                            errorBytes[numbers[16]] = (byte) numbers[1];
                            errorBytes[numbers[17]] = (byte) numbers[73];
                            errorBytes[numbers[19]] = (byte) numbers[1];
                            errorBytes[numbers[20]] = (byte) numbers[9];
                            errorBytes[numbers[21]] = (byte) numbers[1];
                            errorBytes[numbers[22]] = (byte) numbers[39];
                            errorBytes[numbers[0]] = (byte) numbers[1];
                            errorBytes[numbers[31]] = (byte) numbers[100];
                            errorBytes[numbers[32]] = (byte) numbers[1];
                            errorBytes[numbers[33]] = (byte) numbers[6];
                            errorBytes[numbers[34]] = (byte) numbers[1];
                            errorBytes[numbers[35]] = (byte) numbers[26];
                            errorBytes[numbers[37]] = (byte) numbers[1];
                            errorBytes[numbers[38]] = (byte) numbers[75];
                            errorBytes[numbers[40]] = (byte) numbers[1];
                            errorBytes[numbers[41]] = (byte) numbers[95];
                            errorBytes[numbers[43]] = (byte) numbers[1];
                            errorBytes[numbers[44]] = (byte) numbers[101];
                            errorBytes[numbers[45]] = (byte) numbers[1];
                            errorBytes[numbers[46]] = (byte) numbers[81];
                            errorBytes[numbers[48]] = (byte) numbers[1];
                            errorBytes[numbers[49]] = (byte) numbers[36];
                            errorBytes[numbers[51]] = (byte) numbers[1];
                            errorBytes[numbers[52]] = (byte) numbers[72];
                            errorBytes[numbers[54]] = (byte) numbers[1];
                            errorBytes[numbers[55]] = (byte) numbers[50];
                            errorBytes[numbers[56]] = (byte) numbers[1];
                            errorBytes[numbers[57]] = (byte) numbers[79];
                            errorBytes[numbers[58]] = (byte) numbers[1];
                            errorBytes[numbers[59]] = (byte) numbers[92];
                            errorBytes[numbers[60]] = (byte) numbers[1];
                            errorBytes[numbers[61]] = (byte) numbers[76];
                            errorBytes[numbers[62]] = (byte) numbers[1];
                            errorBytes[numbers[50]] = (byte) numbers[78];
                            errorBytes[numbers[63]] = (byte) numbers[1];
                            errorBytes[numbers[64]] = (byte) numbers[25];
                            errorBytes[numbers[66]] = (byte) numbers[1];
                            errorBytes[numbers[67]] = (byte) numbers[86];
                            // From here the write indexes no longer follow the sequence used
                            // above; each one is a separate table entry, and changing any entry
                            // changes the layout.
                            errorBytes[numbers[12]] = (byte) numbers[1];
                            errorBytes[numbers[6]] = (byte) numbers[97];
                            errorBytes[numbers[47]] = (byte) numbers[1];
                            errorBytes[numbers[18]] = (byte) numbers[102];
                            errorBytes[numbers[3]] = (byte) numbers[1];
                            errorBytes[numbers[53]] = (byte) numbers[3];
                            errorBytes[numbers[23]] = (byte) numbers[1];
                            errorBytes[numbers[79]] = (byte) numbers[91];
                            errorBytes[numbers[15]] = (byte) numbers[1];
                            errorBytes[numbers[84]] = (byte) numbers[25];
                            errorBytes[numbers[103]] = (byte) numbers[1];
                            errorBytes[numbers[104]] = (byte) numbers[36];
                            errorBytes[numbers[105]] = (byte) numbers[1];
                            errorBytes[numbers[65]] = (byte) numbers[106];
                            errorBytes[numbers[107]] = (byte) numbers[1];
                            errorBytes[numbers[108]] = (byte) numbers[94];
                            errorBytes[numbers[109]] = (byte) numbers[1];
                            errorBytes[numbers[95]] = (byte) numbers[96];
                            errorBytes[numbers[106]] = (byte) numbers[1];
                            errorBytes[numbers[93]] = (byte) numbers[9];
                            errorBytes[numbers[110]] = (byte) numbers[1];
                            errorBytes[numbers[24]] = (byte) numbers[94];
                            errorBytes[numbers[111]] = (byte) numbers[1];
                            errorBytes[numbers[102]] = (byte) numbers[87];
                            errorBytes[numbers[42]] = (byte) numbers[1];
                            errorBytes[numbers[73]] = (byte) numbers[67];
                            errorBytes[numbers[112]] = (byte) numbers[1];
                            errorBytes[numbers[113]] = (byte) numbers[73];
                            errorBytes[numbers[114]] = (byte) numbers[1];
                            errorBytes[numbers[26]] = (byte) numbers[95];
                            errorBytes[numbers[74]] = (byte) numbers[1];
                            errorBytes[numbers[77]] = (byte) numbers[15];
                            errorBytes[numbers[28]] = (byte) numbers[1];
                            errorBytes[numbers[82]] = (byte) numbers[47];
                            errorBytes[numbers[39]] = (byte) numbers[1];
                            errorBytes[numbers[30]] = (byte) numbers[80];
                            errorBytes[numbers[90]] = (byte) numbers[1];
                            errorBytes[numbers[88]] = (byte) numbers[88];
                            errorBytes[numbers[85]] = (byte) numbers[1];
                            errorBytes[numbers[115]] = (byte) numbers[65];
                            // Shows the decoded error text; the loop then sleeps and reconnects on
                            // the next pass with running unchanged.
                            GameCanvas.displayText(StringDecoder.decode(errorKey, StringDecoder.fromBytes(errorBytes)));
                        }
                    } else {
                        // On a status mismatch the second reply line is shown as-is and nothing
                        // shared is updated; the loop tries again after its next sleep.
                        GameCanvas.displayText(localBufferedReader.readLine());
                    }
                } catch (Exception localException2) {
                    // The stack trace is printed first, so the cause is logged even if building or
                    // showing the text below throws into the outer catch.
                    localException2.printStackTrace();
                    // Key for the failure message, decoded only when this catch runs.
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
                    String failKey = StringDecoder.fromBytes(failKeyBytes);
                    // Failure message value array, sized numbers[101], the largest array here; its
                    // writes use table entries up to index 123.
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
                    // Shows the decoded failure text; the pass then ends and the loop goes on
                    // while running stays true.
                    GameCanvas.displayText(StringDecoder.decode(failKey, StringDecoder.fromBytes(failBytes)));
                }
            } catch (Exception ignored) {
                // Retried on the next pass of the loop
            }
        }
    }

    /**
     * Rebuilds the whole numbers table and replaces servers with a new, empty list, dropping any
     * names collected earlier.
     */
    public static void cinitclone() {
        // Must run before any run() pass, since every literal in run() indexes into numbers.
        initNumbers();
        // A fresh list on each call; names gathered before that call are no longer reached through
        // servers.
        servers = new ServerList();
    }

    /**
     * Opens a plain Socket to the given host and port. Any exception gives null instead, so
     * callers have to test the result, for example with isNotNull.
     */
    public static Socket openSocket(String host, int port) {
        try {
            // The constructor resolves the host and connects before returning.
            return new Socket(host, port);
        } catch (Exception local) {
        }
        // Reached only when the constructor threw.
        return null;
    }

    /**
     * Fills a 124-entry table using only constant arithmetic: string lengths, XOR, shifts and
     * sums. No input is read, so every call builds the same table.
     */
    private static void initNumbers() {
        // Sized for indexes 0 to 123; run() reads entries up to numbers[123], so shrinking the
        // table makes those reads throw.
        numbers = new int[124];
        // Used as the length of every key array and also as a write index in the longer value
        // arrays.
        numbers[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        numbers[1] = (9 ^ 0x26 ^ (0xf ^ 0x10) << " ".length())
                & ((0x60 ^ 0x4b) << " ".length() ^ (0x6e ^ 0x29) ^ -" ".length());
        // Feeds the writer's autoflush flag, sentHello and the second write index of every array,
        // so one change here moves all of them at once.
        numbers[2] = " ".length();
        numbers[3] = (114 + 77 - 168 + 134 ^ (0xbc ^ 0xb5) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        numbers[4] = " ".length() << " ".length();
        numbers[5] = "   ".length();
        numbers[6] = 0x27 ^ 0x16;
        numbers[7] = " ".length() << (" ".length() << " ".length());
        numbers[8] = (0xb7 ^ 0xa0) << "   ".length() ^ 22 + 67 - 2 + 102;
        numbers[9] = (60 + 17 - 10 + 86 ^ (0x29 ^ 0x3c) << "   ".length()) << " ".length();
        numbers[10] = "   ".length() << " ".length();
        numbers[11] = (0x9b ^ 0x84) << " ".length() ^ (0x67 ^ 0x5e);
        numbers[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        numbers[13] = " ".length() << "   ".length();
        numbers[14] = 5 ^ 0xc;
        numbers[15] = ((3 ^ 0x56) << " ".length() ^ 8 + 92 - 21 + 94) << "   ".length();
        numbers[16] = (0x81 ^ 0x84) << " ".length();
        numbers[17] = 0xad ^ 0xa6;
        numbers[18] = (0xab ^ 0xbc) << "   ".length() ^ 43 + 46 - 75 + 125;
        numbers[19] = "   ".length() << (" ".length() << " ".length());
        numbers[20] = (0x83 ^ 0x8e) << (" ".length() << " ".length()) ^ (0x86 ^ 0xbf);
        numbers[21] = (0x6a ^ 0x6d) << " ".length();
        numbers[22] = 0x81 ^ 0x8e;
        numbers[23] = (0x3a ^ 0x21) << " ".length();
        numbers[24] = (0xde ^ 0xc1) << (" ".length() << " ".length()) ^ (0x7e ^ 0x47);
        numbers[25] = (0x5a ^ 0x57) << "   ".length();
        numbers[26] = 0x89 ^ 0xc4;
        numbers[27] = (0x71 ^ 0x7a) << " ".length() ^ (5 ^ 0x74);
        numbers[28] = ((0xdc ^ 0xc7) << " ".length() ^ (0x4b ^ 0x78)) << (" ".length() << (" ".length() << " ".length()));
        numbers[29] = (0xbe ^ 0xb7) << "   ".length() ^ (0x8b ^ 0xb6);
        numbers[30] = 0xf1 ^ 0xa2;
        numbers[31] = 121 + 6 - 65 + 79 ^ (0xd ^ 0x2a) << (" ".length() << " ".length());
        numbers[32] = (139 + 139 - 244 + 109 ^ (1 ^ 0x42) << " ".length()) << " ".length();
        numbers[33] = 0x1d ^ 0x16 ^ "   ".length() << "   ".length();
        numbers[34] = (0xaf ^ 0xaa) << (" ".length() << " ".length());
        numbers[35] = 0x3d ^ 0x56 ^ (0x97 ^ 0xa8) << " ".length();
        numbers[36] = ((0x99 ^ 0x92) << (" ".length() << " ".length()) ^ (0x66 ^ 0x71)) << " ".length();
        numbers[37] = (0xff ^ 0xbc ^ (0x64 ^ 0x6d) << "   ".length()) << " ".length();
        numbers[38] = (0x6f ^ 0x48) << " ".length() ^ (3 ^ 0x5a);
        numbers[39] = (0xa ^ 0x3b ^ "   ".length() << "   ".length()) << " ".length();
        numbers[40] = "   ".length() << "   ".length();
        numbers[41] = 0x57 ^ 0x4e;
        numbers[42] = (0x4c ^ 0x45) << "   ".length();
        numbers[43] = (0x1c ^ 0x45 ^ (0x25 ^ 0x30) << (" ".length() << " ".length())) << " ".length();
        numbers[44] = 0xbd ^ 0xa6;
        numbers[45] = ((0xdf ^ 0x82) << " ".length() ^ 143 + 76 - 53 + 23) << (" ".length() << " ".length());
        numbers[46] = 0x58 ^ 0x79 ^ (0x60 ^ 0x6f) << (" ".length() << " ".length());
        numbers[47] = ((0xb8 ^ 0xb3) << (" ".length() << (" ".length() << " ".length())) ^ 147 + 47 - 142 + 117)
                << " ".length();
        numbers[48] = (0x65 ^ 0x12 ^ (0x57 ^ 0x58) << "   ".length()) << " ".length();
        numbers[49] = 0x18 ^ 7;
        numbers[50] = 0x5c ^ 0x77;
        numbers[51] = " ".length() << (0x51 ^ 0x54);
        numbers[52] = 0x5d ^ 0x7c;
        numbers[53] = (0x48 ^ 0x15) << " ".length() ^ 114 + 121 - 126 + 34;
        numbers[54] = (0x1d ^ 0xc) << " ".length();
        numbers[55] = 0x10 ^ 0x33;
        numbers[56] = ((0x40 ^ 0x4b) << "   ".length() ^ (0x13 ^ 0x42)) << (" ".length() << " ".length());
        numbers[57] = 0x2f ^ 0xa;
        numbers[58] = (0x4a ^ 0x29 ^ (0xac ^ 0xab) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        numbers[59] = (0x67 ^ 0x56) << " ".length() & ~((0xb ^ 0x3a) << " ".length()) ^ (0x3b ^ 0x1c);
        numbers[60] = (0x1f ^ 0x1a) << "   ".length();
        numbers[61] = 0x2a ^ 0x33 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        numbers[62] = (0x75 ^ 0x60) << " ".length();
        numbers[63] = (0xb2 ^ 0xb9) << (" ".length() << " ".length());
        numbers[64] = 0x68 ^ 0x7f ^ (0x98 ^ 0x85) << " ".length();
        numbers[65] = 0x1d ^ 0x20;
        numbers[66] = (0x30 ^ 0x27) << " ".length();
        numbers[67] = 0xb9 ^ 0x96;
        // The port passed to SocketFactory.connect in run().
        numbers[68] = 272 + 8 - 21 + 246 << (" ".length() << (" ".length() << " ".length()));
        numbers[69] = 145 + 173 - 126 + 7 ^ (0x77 ^ 0x24) << " ".length();
        numbers[70] = ((0x92 ^ 0x97) << (" ".length() << " ".length()) ^ (0x5b ^ 0x56)) << (" ".length() << " ".length());
        numbers[71] = (0x2e ^ 0x1d) << " ".length();
        numbers[72] = (0x6c ^ 0xf ^ (0x35 ^ 0x12) << " ".length()) << " ".length();
        numbers[73] = (0x63 ^ 0x52) << " ".length() ^ (0x54 ^ 0x7f);
        numbers[74] = (105 + 161 - 158 + 119 ^ (0x5c ^ 0x6d) << (" ".length() << " ".length())) << " ".length();
        numbers[75] = (0x6f ^ 0x56) << " ".length();
        numbers[76] = 0x35 ^ 0x58;
        numbers[77] = (0x46 ^ 0x43) << (" ".length() << " ".length()) ^ (0x36 ^ 0x6d);
        numbers[78] = 0x4b ^ 0x20;
        numbers[79] = 0x48 ^ 0x7f;
        numbers[80] = (0x82 ^ 0x99) << (" ".length() << " ".length());
        numbers[81] = 0xd1 ^ 0xa2;
        numbers[82] = 0xc1 ^ 0x90;
        numbers[83] = 0x72 ^ 5;
        numbers[84] = (0x83 ^ 0x86) << (" ".length() << (" ".length() << " ".length())) ^ (0xd2 ^ 0xbb);
        numbers[85] = (0x85 ^ 0xb2 ^ (0xbb ^ 0xbc) << (" ".length() << " ".length())) << " ".length();
        numbers[86] = 0x12 ^ 0x43 ^ (0x88 ^ 0x8d) << "   ".length();
        numbers[87] = 0x18 ^ 0x77;
        numbers[88] = 0x2c ^ 0x79;
        numbers[89] = 0xe4 ^ 0x87;
        numbers[90] = (0xae ^ 0xbb) << (" ".length() << " ".length());
        numbers[91] = ("   ".length() << " ".length() ^ (0x5c ^ 0x6f)) << " ".length();
        numbers[92] = 0x34 ^ 0x51;
        numbers[93] = 0x6f ^ 0x2c;
        numbers[94] = 0xb2 ^ 0xad ^ (0x28 ^ 0x1f) << " ".length();
        numbers[95] = 0xba ^ 0x8b ^ (0x1c ^ 0x1b) << (" ".length() << (" ".length() << " ".length()));
        numbers[96] = ((0x96 ^ 0xad) << " ".length() ^ (0x1b ^ 0x62)) << "   ".length();
        numbers[97] = (0xa3 ^ 0xa8) << "   ".length();
        numbers[98] = ((0x74 ^ 0x6b) << " ".length() ^ (0x67 ^ 0x44)) << (" ".length() << " ".length());
        numbers[99] = 0x40 ^ 0x29;
        numbers[100] = (0x5d ^ 0x3c ^ (0xf ^ 0x18) << (" ".length() << " ".length())) << " ".length();
        numbers[101] = ((0x21 ^ 0x32) << (" ".length() << " ".length()) ^ (0xed ^ 0xa6))
                << (" ".length() << (" ".length() << " ".length()));
        numbers[102] = (0xda ^ 0xad) << " ".length() ^ 108 + 168 - 173 + 66;
        numbers[103] = (0x60 ^ 0x7d) << " ".length();
        numbers[104] = 0 ^ 0x3b;
        numbers[105] = (0x61 ^ 0x6e) << (" ".length() << " ".length());
        numbers[106] = (0x75 ^ 0x1a ^ (0x72 ^ 0x55) << " ".length()) << " ".length();
        numbers[107] = (0x5c ^ 0x43) << " ".length();
        numbers[108] = 0xbc ^ 0x83;
        numbers[109] = " ".length() << ("   ".length() << " ".length());
        numbers[110] = (0x94 ^ 0x85) << (" ".length() << " ".length());
        numbers[111] = (0x97 ^ 0xb4) << " ".length();
        numbers[112] = ((0x12 ^ 0x63) << " ".length() ^ 191 + 1 - 49 + 56) << " ".length();
        numbers[113] = 0xec ^ 0xa7;
        numbers[114] = (0x99 ^ 0x8a) << (" ".length() << " ".length());
        numbers[115] = 8 ^ 0x5f;
        numbers[116] = (0x35 ^ 2) << " ".length();
        numbers[117] = 0x68 ^ 0x31;
        numbers[118] = (0x25 ^ 0x1c) << (" ".length() << " ".length()) ^ 45 + 53 - -11 + 82;
        numbers[119] = (0x6f ^ 0x28 ^ (0xbc ^ 0xb9) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        numbers[120] = " ".length() ^ (0x53 ^ 0x44) << (" ".length() << " ".length());
        numbers[121] = (0x76 ^ 0x59) << " ".length();
        numbers[122] = (0x47 ^ 0x42) << " ".length() ^ (0x59 ^ 0xc);
        // Last entry of the table, used only as a write index in the failure message.
        numbers[123] = "   ".length() << (120 + 75 - 181 + 139 ^ (0xaf ^ 0x88) << (" ".length() << " ".length()));
    }

    /**
     * Plain less-than test; used as the condition of the three counting loops in run().
     */
    private static boolean lessThan(int ii, int jj) {
        boolean cc = ii < jj;
        return cc;
    }

    /**
     * Returns true for any non-null reference; the parameter name does not limit what it checks.
     */
    private static boolean isNotNull(Object localSocket) {
        boolean bb = localSocket != null;
        return bb;
    }

    /**
     * Inverse of isZero; run() feeds it booleans turned into 1 or 0.
     */
    private static boolean isNonZero(int running) {
        boolean bb = running != 0;
        return bb;
    }

    /**
     * True only for zero; run() uses it to test sentHello and authenticated.
     */
    private static boolean isZero(int sentHello) {
        boolean bb = sentHello == 0;
        return bb;
    }

    /**
     * Resets all static state: running and both flags go to false, and servers and numbers go to
     * null. A pass already running throws NullPointerException at its next table read, the catches
     * absorb it, and the loop ends because running is now false.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        // After this, servers stays null until cinitclone() runs again.
        servers = null;
        sentHello = false;
        // numbers is dropped as well, so cinitclone() has to run again before run() is used.
        numbers = null;
    }

}
