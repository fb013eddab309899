/*
 * Runs a blocking client loop that connects to a server, sends one line, compares the reply with
 * an expected string and, on a match, reads a text block, a list line and an item line, then
 * installs the items into AppMidlet's arrays and rebuilds the screens. Every string the loop
 * needs, such as the host, the charset name, separators, the expected reply and alert texts, is
 * rebuilt at run time from constantTable through StringDecoder.packBytePairs and
 * StringDecoder.decryptBlowfish. For that reason initConstants must have filled the table before
 * connectLoop runs. The static fields running, authenticated and retryFlag carry state from one
 * pass of the loop to the next, and pendingList gathers list entries across passes. clears resets
 * all of that state, and initStatics must run again before the loop can be used.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Final and used through its static members: every value connectLoop reads or writes is either a
 * local or a static field, so all callers share one connection state, while the five array fields
 * exist per instance.
 */
public final class SocketClient3 {
    public short[] shortBufferOne;
    public short[] shortBufferTwo;
    public byte[] byteBufferOne;
    public byte[] byteBufferTwo;
    public byte[] byteBufferThree;
    /**
     * Guard for connectLoop's while test. Inside the loop it is set to false only after every item
     * record has parsed and the save and view steps have finished, so any failed pass keeps the
     * loop going.
     */
    public static boolean running;
    /**
     * Set on each pass from whether the server's trimmed first line equals the decoded expected
     * string. While it is false, a pass writes GameScreen3.outgoingLine before reading. Once a
     * pass has matched, a later pass (for example a retry after an item parse failure) reads the
     * reply without writing again, unless that reply then fails to match.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed entry of the list line in arrival order. initStatics creates it and
     * clears sets it to null, so it must be recreated before connectLoop reaches the list step.
     */
    public static ServerConnection3 pendingList;
    /**
     * Stays false until the first outgoing line has been written. Each pass that starts while it
     * is false calls GameScreen2.showExit() first. Entry 2 of the table is 1, so the assignment in
     * connectLoop sets it to true.
     */
    public static boolean retryFlag;
    /**
     * 124 small integers filled by initConstants. connectLoop uses them as array lengths, slot
     * indices, byte payloads, the port, and, through != 0, as boolean values. Any read before
     * initConstants, or after clears, throws NullPointerException.
     */
    private static int[] constantTable;

    static {
        // Runs once when the class loads: the registration call comes first, then initStatics
        // fills constantTable and creates pendingList, so connectLoop has both without further
        // setup.
        Static.regClass(136);
        initStatics();
    }

    // Polls the server until the item data has been received and applied.
    public static void connectLoop() {
        // Each pass is one connect, exchange and close cycle. A pass that fails with an Exception
        // is abandoned and the next pass starts after the sleep. No pass count or timeout bounds
        // the loop, so a server that never gives a matching reply and a parseable item line keeps
        // it running until running is changed elsewhere.
        while (isNonZero(running ? 1 : 0)) {
            // Label l2 lets the connection-failure handler leave the rest of this pass with break
            // l2 and go straight back to the while test.
            l2: {
                try {
                    // Before the first outgoing line has been written, retryFlag is false, so
                    // showExit runs at the start of every such pass, including repeats after
                    // connection failures.
                    if (isZero(retryFlag ? 1 : 0)) {
                        GameScreen2.showExit();
                    }
                    // Waits 3120 ms before every attempt, the first one included. An
                    // InterruptedException here is an Exception, so the outer handler moves on to
                    // the next pass instead of leaving the loop.
                    Thread.sleep(3120L);
                    // First of two byte arrays for the host. Its length is entry 0 (16), and the
                    // index entries used here evaluate to 0 through 15 in order, so every slot is
                    // written exactly once. For example, entry 14 is (0x55 << 1) ^ 163 = 170 ^ 163
                    // = 9. Even slots all take the same entry 1, and odd slots carry the varying
                    // values.
                    byte[] hostBytesA = new byte[constantTable[0]];
                    hostBytesA[constantTable[1]] = (byte) constantTable[1];
                    hostBytesA[constantTable[2]] = (byte) constantTable[3];
                    hostBytesA[constantTable[4]] = (byte) constantTable[1];
                    hostBytesA[constantTable[5]] = (byte) constantTable[6];
                    hostBytesA[constantTable[7]] = (byte) constantTable[1];
                    hostBytesA[constantTable[8]] = (byte) constantTable[9];
                    hostBytesA[constantTable[10]] = (byte) constantTable[1];
                    hostBytesA[constantTable[11]] = (byte) constantTable[12];
                    hostBytesA[constantTable[13]] = (byte) constantTable[1];
                    hostBytesA[constantTable[14]] = (byte) constantTable[15];
                    hostBytesA[constantTable[16]] = (byte) constantTable[1];
                    hostBytesA[constantTable[17]] = (byte) constantTable[18];
                    hostBytesA[constantTable[19]] = (byte) constantTable[1];
                    hostBytesA[constantTable[20]] = (byte) constantTable[18];
                    hostBytesA[constantTable[21]] = (byte) constantTable[1];
                    hostBytesA[constantTable[22]] = (byte) constantTable[23];
                    // The packed form of the 16-byte array becomes the first argument to
                    // decryptBlowfish. Any change to a table entry used in either host array
                    // changes the resulting host string.
                    String hostPartA = StringDecoder.packBytePairs(hostBytesA);
                    // Second host array, of length entry 12 (3 << 4 = 48). Past slot 15 the
                    // indices continue through entries 0, 31, 32, 33 and on, which evaluate to 16,
                    // 17, 18, 19; entry 33, for instance, is 185 ^ 170 = 19. The layout of even
                    // and odd slots matches the first array.
                    byte[] hostBytesB = new byte[constantTable[12]];
                    hostBytesB[constantTable[1]] = (byte) constantTable[1];
                    hostBytesB[constantTable[2]] = (byte) constantTable[24];
                    hostBytesB[constantTable[4]] = (byte) constantTable[1];
                    hostBytesB[constantTable[5]] = (byte) constantTable[25];
                    hostBytesB[constantTable[7]] = (byte) constantTable[1];
                    hostBytesB[constantTable[8]] = (byte) constantTable[26];
                    hostBytesB[constantTable[10]] = (byte) constantTable[1];
                    hostBytesB[constantTable[11]] = (byte) constantTable[27];
                    hostBytesB[constantTable[13]] = (byte) constantTable[1];
                    hostBytesB[constantTable[14]] = (byte) constantTable[28];
                    hostBytesB[constantTable[16]] = (byte) constantTable[1];
                    hostBytesB[constantTable[17]] = (byte) constantTable[29];
                    hostBytesB[constantTable[19]] = (byte) constantTable[1];
                    hostBytesB[constantTable[20]] = (byte) constantTable[30];
                    hostBytesB[constantTable[21]] = (byte) constantTable[1];
                    hostBytesB[constantTable[22]] = (byte) constantTable[23];
                    hostBytesB[constantTable[0]] = (byte) constantTable[1];
                    hostBytesB[constantTable[31]] = (byte) constantTable[15];
                    hostBytesB[constantTable[32]] = (byte) constantTable[1];
                    hostBytesB[constantTable[33]] = (byte) constantTable[3];
                    hostBytesB[constantTable[34]] = (byte) constantTable[1];
                    hostBytesB[constantTable[35]] = (byte) constantTable[36];
                    hostBytesB[constantTable[37]] = (byte) constantTable[1];
                    hostBytesB[constantTable[38]] = (byte) constantTable[39];
                    hostBytesB[constantTable[40]] = (byte) constantTable[1];
                    hostBytesB[constantTable[41]] = (byte) constantTable[42];
                    hostBytesB[constantTable[43]] = (byte) constantTable[1];
                    hostBytesB[constantTable[44]] = (byte) constantTable[36];
                    hostBytesB[constantTable[45]] = (byte) constantTable[1];
                    hostBytesB[constantTable[46]] = (byte) constantTable[47];
                    hostBytesB[constantTable[48]] = (byte) constantTable[1];
                    hostBytesB[constantTable[49]] = (byte) constantTable[50];
                    hostBytesB[constantTable[51]] = (byte) constantTable[1];
                    hostBytesB[constantTable[52]] = (byte) constantTable[53];
                    hostBytesB[constantTable[54]] = (byte) constantTable[1];
                    hostBytesB[constantTable[55]] = (byte) constantTable[28];
                    hostBytesB[constantTable[56]] = (byte) constantTable[1];
                    hostBytesB[constantTable[57]] = (byte) constantTable[42];
                    hostBytesB[constantTable[58]] = (byte) constantTable[1];
                    hostBytesB[constantTable[59]] = (byte) constantTable[6];
                    hostBytesB[constantTable[60]] = (byte) constantTable[1];
                    hostBytesB[constantTable[61]] = (byte) constantTable[36];
                    hostBytesB[constantTable[62]] = (byte) constantTable[1];
                    hostBytesB[constantTable[50]] = (byte) constantTable[27];
                    hostBytesB[constantTable[63]] = (byte) constantTable[1];
                    hostBytesB[constantTable[64]] = (byte) constantTable[65];
                    hostBytesB[constantTable[66]] = (byte) constantTable[1];
                    hostBytesB[constantTable[67]] = (byte) constantTable[65];
                    // The host is decrypted afresh on every pass and never cached, so each attempt
                    // repeats both packBytePairs calls and the decryptBlowfish call.
                    String host = StringDecoder.decryptBlowfish(hostPartA, StringDecoder.packBytePairs(hostBytesB));
                    // The port comes from entry 68, which initConstants computes as a sum shifted
                    // left by four bits. It is fixed for the life of the table.
                    int port = constantTable[68];
                    // Label l3 marks the socket block. Only the close handling after a successful
                    // session can leave it with break l3, and when it does, the close error does
                    // not reach the connection-failure handler.
                    l3: {
                        try {
                            // The socket comes from SocketHelper.openSocket, not from this class's
                            // openSocket. An Exception thrown here, or anywhere in the session and
                            // close code below, ends at the connection-failure handler, which logs
                            // it and shows an alert.
                            Socket socket = SocketHelper.openSocket(host, port);
                            // primary holds the first Throwable thrown by the session body. The
                            // close code uses it to choose between attaching a close failure with
                            // addSuppressed and letting the close failure propagate, in the same
                            // way as try-with-resources.
                            Throwable primary = null;
                            try {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // Same two-array scheme as the host, yielding the charset name
                                    // for the writer. The first array again uses entries 0 through
                                    // 15 as indices. The second array, started below, has length
                                    // entry 40 (3 << 3 = 24).
                                    byte[] outCharsetBytesA = new byte[constantTable[0]];
                                    outCharsetBytesA[constantTable[1]] = (byte) constantTable[1];
                                    outCharsetBytesA[constantTable[2]] = (byte) constantTable[18];
                                    outCharsetBytesA[constantTable[4]] = (byte) constantTable[1];
                                    outCharsetBytesA[constantTable[5]] = (byte) constantTable[69];
                                    outCharsetBytesA[constantTable[7]] = (byte) constantTable[1];
                                    outCharsetBytesA[constantTable[8]] = (byte) constantTable[70];
                                    outCharsetBytesA[constantTable[10]] = (byte) constantTable[1];
                                    outCharsetBytesA[constantTable[11]] = (byte) constantTable[18];
                                    outCharsetBytesA[constantTable[13]] = (byte) constantTable[1];
                                    outCharsetBytesA[constantTable[14]] = (byte) constantTable[12];
                                    outCharsetBytesA[constantTable[16]] = (byte) constantTable[1];
                                    outCharsetBytesA[constantTable[17]] = (byte) constantTable[18];
                                    outCharsetBytesA[constantTable[19]] = (byte) constantTable[1];
                                    outCharsetBytesA[constantTable[20]] = (byte) constantTable[6];
                                    outCharsetBytesA[constantTable[21]] = (byte) constantTable[1];
                                    outCharsetBytesA[constantTable[22]] = (byte) constantTable[71];
                                    // The packed 16-byte array and the packed 24-byte array are
                                    // combined by decryptBlowfish into the name handed to
                                    // OutputStreamWriter. A name the platform does not support
                                    // throws an Exception, which ends the pass through the failure
                                    // handler.
                                    String outCharsetPartA = StringDecoder.packBytePairs(outCharsetBytesA);
                                    byte[] outCharsetBytesB = new byte[constantTable[40]];
                                    outCharsetBytesB[constantTable[1]] = (byte) constantTable[1];
                                    outCharsetBytesB[constantTable[2]] = (byte) constantTable[50];
                                    outCharsetBytesB[constantTable[4]] = (byte) constantTable[1];
                                    outCharsetBytesB[constantTable[5]] = (byte) constantTable[72];
                                    outCharsetBytesB[constantTable[7]] = (byte) constantTable[1];
                                    outCharsetBytesB[constantTable[8]] = (byte) constantTable[73];
                                    outCharsetBytesB[constantTable[10]] = (byte) constantTable[1];
                                    outCharsetBytesB[constantTable[11]] = (byte) constantTable[70];
                                    outCharsetBytesB[constantTable[13]] = (byte) constantTable[1];
                                    outCharsetBytesB[constantTable[14]] = (byte) constantTable[74];
                                    outCharsetBytesB[constantTable[16]] = (byte) constantTable[1];
                                    outCharsetBytesB[constantTable[17]] = (byte) constantTable[75];
                                    outCharsetBytesB[constantTable[19]] = (byte) constantTable[1];
                                    outCharsetBytesB[constantTable[20]] = (byte) constantTable[15];
                                    outCharsetBytesB[constantTable[21]] = (byte) constantTable[1];
                                    outCharsetBytesB[constantTable[22]] = (byte) constantTable[76];
                                    outCharsetBytesB[constantTable[0]] = (byte) constantTable[1];
                                    outCharsetBytesB[constantTable[31]] = (byte) constantTable[77];
                                    outCharsetBytesB[constantTable[32]] = (byte) constantTable[1];
                                    outCharsetBytesB[constantTable[33]] = (byte) constantTable[53];
                                    outCharsetBytesB[constantTable[34]] = (byte) constantTable[1];
                                    outCharsetBytesB[constantTable[35]] = (byte) constantTable[78];
                                    outCharsetBytesB[constantTable[37]] = (byte) constantTable[1];
                                    outCharsetBytesB[constantTable[38]] = (byte) constantTable[65];
                                    // Autoflush is entry 2 (1) != 0, that is true, so println
                                    // writes the outgoing line to the socket at once. Without the
                                    // flush, the line could stay in the writer's buffer while
                                    // readLine below blocks waiting for a reply.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringDecoder.decryptBlowfish(outCharsetPartA,
                                                    StringDecoder.packBytePairs(outCharsetBytesB))),
                                            constantTable[2] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    // The reader's charset arrays repeat the writer's entries slot
                                    // for slot in both halves, so both directions use the same
                                    // decoded charset. Editing one pair of arrays without the
                                    // other would make them differ.
                                    byte[] inCharsetBytesA = new byte[constantTable[0]];
                                    inCharsetBytesA[constantTable[1]] = (byte) constantTable[1];
                                    inCharsetBytesA[constantTable[2]] = (byte) constantTable[18];
                                    inCharsetBytesA[constantTable[4]] = (byte) constantTable[1];
                                    inCharsetBytesA[constantTable[5]] = (byte) constantTable[69];
                                    inCharsetBytesA[constantTable[7]] = (byte) constantTable[1];
                                    inCharsetBytesA[constantTable[8]] = (byte) constantTable[70];
                                    inCharsetBytesA[constantTable[10]] = (byte) constantTable[1];
                                    inCharsetBytesA[constantTable[11]] = (byte) constantTable[18];
                                    inCharsetBytesA[constantTable[13]] = (byte) constantTable[1];
                                    inCharsetBytesA[constantTable[14]] = (byte) constantTable[12];
                                    inCharsetBytesA[constantTable[16]] = (byte) constantTable[1];
                                    inCharsetBytesA[constantTable[17]] = (byte) constantTable[18];
                                    inCharsetBytesA[constantTable[19]] = (byte) constantTable[1];
                                    inCharsetBytesA[constantTable[20]] = (byte) constantTable[6];
                                    inCharsetBytesA[constantTable[21]] = (byte) constantTable[1];
                                    inCharsetBytesA[constantTable[22]] = (byte) constantTable[71];
                                    String inCharsetPartA = StringDecoder.packBytePairs(inCharsetBytesA);
                                    byte[] inCharsetBytesB = new byte[constantTable[40]];
                                    inCharsetBytesB[constantTable[1]] = (byte) constantTable[1];
                                    inCharsetBytesB[constantTable[2]] = (byte) constantTable[50];
                                    inCharsetBytesB[constantTable[4]] = (byte) constantTable[1];
                                    inCharsetBytesB[constantTable[5]] = (byte) constantTable[72];
                                    inCharsetBytesB[constantTable[7]] = (byte) constantTable[1];
                                    inCharsetBytesB[constantTable[8]] = (byte) constantTable[73];
                                    inCharsetBytesB[constantTable[10]] = (byte) constantTable[1];
                                    inCharsetBytesB[constantTable[11]] = (byte) constantTable[70];
                                    inCharsetBytesB[constantTable[13]] = (byte) constantTable[1];
                                    inCharsetBytesB[constantTable[14]] = (byte) constantTable[74];
                                    inCharsetBytesB[constantTable[16]] = (byte) constantTable[1];
                                    inCharsetBytesB[constantTable[17]] = (byte) constantTable[75];
                                    inCharsetBytesB[constantTable[19]] = (byte) constantTable[1];
                                    inCharsetBytesB[constantTable[20]] = (byte) constantTable[15];
                                    inCharsetBytesB[constantTable[21]] = (byte) constantTable[1];
                                    inCharsetBytesB[constantTable[22]] = (byte) constantTable[76];
                                    inCharsetBytesB[constantTable[0]] = (byte) constantTable[1];
                                    inCharsetBytesB[constantTable[31]] = (byte) constantTable[77];
                                    inCharsetBytesB[constantTable[32]] = (byte) constantTable[1];
                                    inCharsetBytesB[constantTable[33]] = (byte) constantTable[53];
                                    inCharsetBytesB[constantTable[34]] = (byte) constantTable[1];
                                    inCharsetBytesB[constantTable[35]] = (byte) constantTable[78];
                                    inCharsetBytesB[constantTable[37]] = (byte) constantTable[1];
                                    inCharsetBytesB[constantTable[38]] = (byte) constantTable[65];
                                    // Buffered reading is needed because the rest of the exchange
                                    // is read line by line with readLine.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringDecoder.decryptBlowfish(inCharsetPartA,
                                                    StringDecoder.packBytePairs(inCharsetBytesB))));
                                    // Writes only while not yet authenticated. retryFlag is set
                                    // only here, so showExit stops being called once the first
                                    // line has been written.
                                    if (isZero(authenticated ? 1 : 0)) {
                                        // The outgoing text is whatever GameScreen3.outgoingLine
                                        // holds when the pass reaches this point. println adds the
                                        // line separator that the server's line-based reading
                                        // presumably needs, and autoflush sends it.
                                        writer.println(GameScreen3.outgoingLine);
                                        retryFlag = constantTable[2] != 0;
                                    }
                                    // Blocks until the server sends a line. If the stream ends
                                    // first, readLine returns null and trim() throws
                                    // NullPointerException. That exception goes through the close
                                    // handling and reaches the connection-failure handler. trim()
                                    // lets a reply with stray spaces or a trailing carriage return
                                    // still match.
                                    String reply = reader.readLine().trim();
                                    // The expected reply is rebuilt from a 16-byte array and a
                                    // 24-byte array with the same scheme. It is decoded only for
                                    // the comparison below.
                                    byte[] expectedBytesA = new byte[constantTable[0]];
                                    expectedBytesA[constantTable[1]] = (byte) constantTable[1];
                                    expectedBytesA[constantTable[2]] = (byte) constantTable[23];
                                    expectedBytesA[constantTable[4]] = (byte) constantTable[1];
                                    expectedBytesA[constantTable[5]] = (byte) constantTable[9];
                                    expectedBytesA[constantTable[7]] = (byte) constantTable[1];
                                    expectedBytesA[constantTable[8]] = (byte) constantTable[15];
                                    expectedBytesA[constantTable[10]] = (byte) constantTable[1];
                                    expectedBytesA[constantTable[11]] = (byte) constantTable[23];
                                    expectedBytesA[constantTable[13]] = (byte) constantTable[1];
                                    expectedBytesA[constantTable[14]] = (byte) constantTable[9];
                                    expectedBytesA[constantTable[16]] = (byte) constantTable[1];
                                    expectedBytesA[constantTable[17]] = (byte) constantTable[47];
                                    expectedBytesA[constantTable[19]] = (byte) constantTable[1];
                                    expectedBytesA[constantTable[20]] = (byte) constantTable[79];
                                    expectedBytesA[constantTable[21]] = (byte) constantTable[1];
                                    expectedBytesA[constantTable[22]] = (byte) constantTable[18];
                                    String expectedPartA = StringDecoder.packBytePairs(expectedBytesA);
                                    byte[] expectedBytesB = new byte[constantTable[40]];
                                    expectedBytesB[constantTable[1]] = (byte) constantTable[1];
                                    expectedBytesB[constantTable[2]] = (byte) constantTable[80];
                                    expectedBytesB[constantTable[4]] = (byte) constantTable[1];
                                    expectedBytesB[constantTable[5]] = (byte) constantTable[42];
                                    expectedBytesB[constantTable[7]] = (byte) constantTable[1];
                                    expectedBytesB[constantTable[8]] = (byte) constantTable[81];
                                    expectedBytesB[constantTable[10]] = (byte) constantTable[1];
                                    expectedBytesB[constantTable[11]] = (byte) constantTable[26];
                                    expectedBytesB[constantTable[13]] = (byte) constantTable[1];
                                    expectedBytesB[constantTable[14]] = (byte) constantTable[81];
                                    expectedBytesB[constantTable[16]] = (byte) constantTable[1];
                                    expectedBytesB[constantTable[17]] = (byte) constantTable[29];
                                    expectedBytesB[constantTable[19]] = (byte) constantTable[1];
                                    expectedBytesB[constantTable[20]] = (byte) constantTable[72];
                                    expectedBytesB[constantTable[21]] = (byte) constantTable[1];
                                    expectedBytesB[constantTable[22]] = (byte) constantTable[82];
                                    expectedBytesB[constantTable[0]] = (byte) constantTable[1];
                                    expectedBytesB[constantTable[31]] = (byte) constantTable[77];
                                    expectedBytesB[constantTable[32]] = (byte) constantTable[1];
                                    expectedBytesB[constantTable[33]] = (byte) constantTable[83];
                                    expectedBytesB[constantTable[34]] = (byte) constantTable[1];
                                    expectedBytesB[constantTable[35]] = (byte) constantTable[27];
                                    expectedBytesB[constantTable[37]] = (byte) constantTable[1];
                                    expectedBytesB[constantTable[38]] = (byte) constantTable[65];
                                    // equals is case-sensitive and compares the whole trimmed
                                    // line. Any mismatch makes authenticated false, which sends
                                    // the pass to the else branch and makes the next pass write
                                    // the outgoing line again.
                                    authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedPartA,
                                            StringDecoder.packBytePairs(expectedBytesB)));
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        // After a match the reply is read in a fixed order: header
                                        // line, count line, that many body lines, footer line,
                                        // item line, list line. Reading any of them out of turn
                                        // would shift every later field.
                                        String header = reader.readLine();
                                        // parseInt throws NumberFormatException on a non-numeric
                                        // or null count line. That is an Exception, so the pass
                                        // ends through the connection-failure handler. A count of
                                        // 0 or less reads no body lines and leaves body empty.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        // Accumulates the body lines, each one followed by a
                                        // decoded separator. For a count of 3 the result is line1,
                                        // sep, line2, sep, line3, sep, with a trailing separator.
                                        StringBuffer body = new StringBuffer();
                                        int lineIndex = constantTable[1];
                                        while (isLessThan(lineIndex, lineCount)) {
                                            // StringBuffer.append with a null line, which happens
                                            // when the stream has ended, appends the four
                                            // characters null instead of failing, so a short
                                            // stream still gives a body of the expected line
                                            // count.
                                            StringBuffer appended = body.append(reader.readLine());
                                            // The separator arrays are rebuilt and decrypted
                                            // inside the loop, so a count of n costs n
                                            // decryptBlowfish calls for the same string.
                                            byte[] lineSepBytesA = new byte[constantTable[0]];
                                            lineSepBytesA[constantTable[1]] = (byte) constantTable[1];
                                            lineSepBytesA[constantTable[2]] = (byte) constantTable[12];
                                            lineSepBytesA[constantTable[4]] = (byte) constantTable[1];
                                            lineSepBytesA[constantTable[5]] = (byte) constantTable[6];
                                            lineSepBytesA[constantTable[7]] = (byte) constantTable[1];
                                            lineSepBytesA[constantTable[8]] = (byte) constantTable[9];
                                            lineSepBytesA[constantTable[10]] = (byte) constantTable[1];
                                            lineSepBytesA[constantTable[11]] = (byte) constantTable[69];
                                            lineSepBytesA[constantTable[13]] = (byte) constantTable[1];
                                            lineSepBytesA[constantTable[14]] = (byte) constantTable[3];
                                            lineSepBytesA[constantTable[16]] = (byte) constantTable[1];
                                            lineSepBytesA[constantTable[17]] = (byte) constantTable[79];
                                            lineSepBytesA[constantTable[19]] = (byte) constantTable[1];
                                            lineSepBytesA[constantTable[20]] = (byte) constantTable[6];
                                            lineSepBytesA[constantTable[21]] = (byte) constantTable[1];
                                            lineSepBytesA[constantTable[22]] = (byte) constantTable[84];
                                            // Packed first half of the body separator. The second
                                            // half follows with the usual 24-byte length, entry
                                            // 40.
                                            String lineSepPartA = StringDecoder.packBytePairs(lineSepBytesA);
                                            byte[] lineSepBytesB = new byte[constantTable[40]];
                                            lineSepBytesB[constantTable[1]] = (byte) constantTable[1];
                                            lineSepBytesB[constantTable[2]] = (byte) constantTable[25];
                                            lineSepBytesB[constantTable[4]] = (byte) constantTable[1];
                                            lineSepBytesB[constantTable[5]] = (byte) constantTable[85];
                                            lineSepBytesB[constantTable[7]] = (byte) constantTable[1];
                                            lineSepBytesB[constantTable[8]] = (byte) constantTable[70];
                                            lineSepBytesB[constantTable[10]] = (byte) constantTable[1];
                                            lineSepBytesB[constantTable[11]] = (byte) constantTable[86];
                                            lineSepBytesB[constantTable[13]] = (byte) constantTable[1];
                                            lineSepBytesB[constantTable[14]] = (byte) constantTable[79];
                                            lineSepBytesB[constantTable[16]] = (byte) constantTable[1];
                                            lineSepBytesB[constantTable[17]] = (byte) constantTable[87];
                                            lineSepBytesB[constantTable[19]] = (byte) constantTable[1];
                                            lineSepBytesB[constantTable[20]] = (byte) constantTable[76];
                                            lineSepBytesB[constantTable[21]] = (byte) constantTable[1];
                                            lineSepBytesB[constantTable[22]] = (byte) constantTable[28];
                                            lineSepBytesB[constantTable[0]] = (byte) constantTable[1];
                                            lineSepBytesB[constantTable[31]] = (byte) constantTable[74];
                                            lineSepBytesB[constantTable[32]] = (byte) constantTable[1];
                                            lineSepBytesB[constantTable[33]] = (byte) constantTable[47];
                                            lineSepBytesB[constantTable[34]] = (byte) constantTable[1];
                                            lineSepBytesB[constantTable[35]] = (byte) constantTable[88];
                                            lineSepBytesB[constantTable[37]] = (byte) constantTable[1];
                                            lineSepBytesB[constantTable[38]] = (byte) constantTable[65];
                                            // The decoded separator is appended through the
                                            // StringBuffer returned by the previous append, which
                                            // is the same body buffer, so line and separator stay
                                            // adjacent.
                                            appended.append(StringDecoder.decryptBlowfish(lineSepPartA,
                                                    StringDecoder.packBytePairs(lineSepBytesB)));
                                            "".length();
                                            // lineIndex starts at entry 1 (0) and the strict
                                            // isLessThan test stops at lineCount, giving exactly
                                            // lineCount reads.
                                            lineIndex++;
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length())
                                                    == ((0x9f ^ 0xbe) & ~(9 ^ 0x28))) {
                                                return;
                                            }
                                        }
                                        // The footer is read only after all counted lines. A wrong
                                        // count therefore makes a body line or a later line be
                                        // taken as the footer.
                                        String footer = reader.readLine();
                                        // Header, joined body and footer are added to
                                        // ClientScreen.results as three consecutive elements in
                                        // that order. They are added before the list and items are
                                        // parsed, so they remain there even if the item parse
                                        // fails.
                                        ClientScreen.results.addElement(header);
                                        ClientScreen.results.addElement(body.toString());
                                        ClientScreen.results.addElement(footer);
                                        // The item line is read before the list line but parsed
                                        // after it. Both lines are taken from the stream before
                                        // any parsing starts.
                                        String itemData = reader.readLine();
                                        String listData = reader.readLine();
                                        // The list separator is decoded from arrays whose entries
                                        // match those of the item separator slot for slot, so the
                                        // list line and the item line are split on the same
                                        // string.
                                        byte[] listSepBytesA = new byte[constantTable[0]];
                                        listSepBytesA[constantTable[1]] = (byte) constantTable[1];
                                        listSepBytesA[constantTable[2]] = (byte) constantTable[70];
                                        listSepBytesA[constantTable[4]] = (byte) constantTable[1];
                                        listSepBytesA[constantTable[5]] = (byte) constantTable[12];
                                        listSepBytesA[constantTable[7]] = (byte) constantTable[1];
                                        listSepBytesA[constantTable[8]] = (byte) constantTable[18];
                                        listSepBytesA[constantTable[10]] = (byte) constantTable[1];
                                        listSepBytesA[constantTable[11]] = (byte) constantTable[53];
                                        listSepBytesA[constantTable[13]] = (byte) constantTable[1];
                                        listSepBytesA[constantTable[14]] = (byte) constantTable[12];
                                        listSepBytesA[constantTable[16]] = (byte) constantTable[1];
                                        listSepBytesA[constantTable[17]] = (byte) constantTable[47];
                                        listSepBytesA[constantTable[19]] = (byte) constantTable[1];
                                        listSepBytesA[constantTable[20]] = (byte) constantTable[89];
                                        listSepBytesA[constantTable[21]] = (byte) constantTable[1];
                                        listSepBytesA[constantTable[22]] = (byte) constantTable[3];
                                        String listSepPartA = StringDecoder.packBytePairs(listSepBytesA);
                                        byte[] listSepBytesB = new byte[constantTable[40]];
                                        listSepBytesB[constantTable[1]] = (byte) constantTable[1];
                                        listSepBytesB[constantTable[2]] = (byte) constantTable[18];
                                        listSepBytesB[constantTable[4]] = (byte) constantTable[1];
                                        listSepBytesB[constantTable[5]] = (byte) constantTable[80];
                                        listSepBytesB[constantTable[7]] = (byte) constantTable[1];
                                        listSepBytesB[constantTable[8]] = (byte) constantTable[75];
                                        listSepBytesB[constantTable[10]] = (byte) constantTable[1];
                                        listSepBytesB[constantTable[11]] = (byte) constantTable[28];
                                        listSepBytesB[constantTable[13]] = (byte) constantTable[1];
                                        listSepBytesB[constantTable[14]] = (byte) constantTable[90];
                                        listSepBytesB[constantTable[16]] = (byte) constantTable[1];
                                        listSepBytesB[constantTable[17]] = (byte) constantTable[18];
                                        listSepBytesB[constantTable[19]] = (byte) constantTable[1];
                                        listSepBytesB[constantTable[20]] = (byte) constantTable[30];
                                        listSepBytesB[constantTable[21]] = (byte) constantTable[1];
                                        listSepBytesB[constantTable[22]] = (byte) constantTable[91];
                                        listSepBytesB[constantTable[0]] = (byte) constantTable[1];
                                        listSepBytesB[constantTable[31]] = (byte) constantTable[53];
                                        listSepBytesB[constantTable[32]] = (byte) constantTable[1];
                                        listSepBytesB[constantTable[33]] = (byte) constantTable[25];
                                        listSepBytesB[constantTable[34]] = (byte) constantTable[1];
                                        listSepBytesB[constantTable[35]] = (byte) constantTable[27];
                                        listSepBytesB[constantTable[37]] = (byte) constantTable[1];
                                        listSepBytesB[constantTable[38]] = (byte) constantTable[65];
                                        // splitString receives the raw list line and the decoded
                                        // separator. The resulting pieces are trimmed one by one
                                        // below instead of the line being trimmed as a whole.
                                        String[] listEntries = CommandRunner.splitString(listData,
                                                StringDecoder.decryptBlowfish(listSepPartA,
                                                        StringDecoder.packBytePairs(listSepBytesB)));
                                        // Index from entry 1 (0) up to the number of pieces. An
                                        // empty result adds nothing.
                                        int entryIndex = constantTable[1];
                                        while (isLessThan(entryIndex, listEntries.length)) {
                                            // Entries are appended in order and nothing is removed
                                            // first, so entries from an earlier pass that reached
                                            // this step stay ahead of the new ones and repeated
                                            // passes add duplicates.
                                            pendingList.addElement(listEntries[entryIndex].trim());
                                            entryIndex++;
                                            "".length();
                                            if (((172 + 76 - 219 + 152 ^ (0x99 ^ 0xc6) << " ".length())
                                                    & ((0x8a ^ 0xb5) << " ".length() ^ (0xf6 ^ 0x83) ^ -" ".length()))
                                                    > 0) {
                                                return;
                                            }
                                        }
                                        // commandVectors is cleared before the item parse, so it
                                        // stays null even when the parse below fails.
                                        GameScreen2.commandVectors = null;
                                        // Label l4 scopes the item parse. Its handler shows an
                                        // alert and breaks out of the block with running still
                                        // true, so the loop retries on the next pass.
                                        l4: {
                                            try {
                                                byte[] itemSepBytesA = new byte[constantTable[0]];
                                                itemSepBytesA[constantTable[1]] = (byte) constantTable[1];
                                                itemSepBytesA[constantTable[2]] = (byte) constantTable[70];
                                                itemSepBytesA[constantTable[4]] = (byte) constantTable[1];
                                                itemSepBytesA[constantTable[5]] = (byte) constantTable[12];
                                                itemSepBytesA[constantTable[7]] = (byte) constantTable[1];
                                                itemSepBytesA[constantTable[8]] = (byte) constantTable[18];
                                                itemSepBytesA[constantTable[10]] = (byte) constantTable[1];
                                                itemSepBytesA[constantTable[11]] = (byte) constantTable[53];
                                                itemSepBytesA[constantTable[13]] = (byte) constantTable[1];
                                                itemSepBytesA[constantTable[14]] = (byte) constantTable[12];
                                                itemSepBytesA[constantTable[16]] = (byte) constantTable[1];
                                                itemSepBytesA[constantTable[17]] = (byte) constantTable[47];
                                                itemSepBytesA[constantTable[19]] = (byte) constantTable[1];
                                                itemSepBytesA[constantTable[20]] = (byte) constantTable[89];
                                                itemSepBytesA[constantTable[21]] = (byte) constantTable[1];
                                                itemSepBytesA[constantTable[22]] = (byte) constantTable[3];
                                                String itemSepPartA = StringDecoder.packBytePairs(itemSepBytesA);
                                                byte[] itemSepBytesB = new byte[constantTable[40]];
                                                itemSepBytesB[constantTable[1]] = (byte) constantTable[1];
                                                itemSepBytesB[constantTable[2]] = (byte) constantTable[18];
                                                itemSepBytesB[constantTable[4]] = (byte) constantTable[1];
                                                itemSepBytesB[constantTable[5]] = (byte) constantTable[80];
                                                itemSepBytesB[constantTable[7]] = (byte) constantTable[1];
                                                itemSepBytesB[constantTable[8]] = (byte) constantTable[75];
                                                itemSepBytesB[constantTable[10]] = (byte) constantTable[1];
                                                itemSepBytesB[constantTable[11]] = (byte) constantTable[28];
                                                itemSepBytesB[constantTable[13]] = (byte) constantTable[1];
                                                itemSepBytesB[constantTable[14]] = (byte) constantTable[90];
                                                itemSepBytesB[constantTable[16]] = (byte) constantTable[1];
                                                itemSepBytesB[constantTable[17]] = (byte) constantTable[18];
                                                itemSepBytesB[constantTable[19]] = (byte) constantTable[1];
                                                itemSepBytesB[constantTable[20]] = (byte) constantTable[30];
                                                itemSepBytesB[constantTable[21]] = (byte) constantTable[1];
                                                itemSepBytesB[constantTable[22]] = (byte) constantTable[91];
                                                itemSepBytesB[constantTable[0]] = (byte) constantTable[1];
                                                itemSepBytesB[constantTable[31]] = (byte) constantTable[53];
                                                itemSepBytesB[constantTable[32]] = (byte) constantTable[1];
                                                itemSepBytesB[constantTable[33]] = (byte) constantTable[25];
                                                itemSepBytesB[constantTable[34]] = (byte) constantTable[1];
                                                itemSepBytesB[constantTable[35]] = (byte) constantTable[27];
                                                itemSepBytesB[constantTable[37]] = (byte) constantTable[1];
                                                itemSepBytesB[constantTable[38]] = (byte) constantTable[65];
                                                // The item line is split into records. The five
                                                // AppMidlet arrays below are all sized to the record
                                                // count and replace the previous arrays before any
                                                // record is parsed.
                                                String[] itemEntries = CommandRunner.splitString(itemData,
                                                        StringDecoder.decryptBlowfish(itemSepPartA,
                                                                StringDecoder.packBytePairs(itemSepBytesB)));
                                                // The arrays are parallel: slot i of each one
                                                // describes record i. Because they are assigned
                                                // before parsing, a failure partway through leaves
                                                // them partly filled with null, 0 and default
                                                // values.
                                                AppMidlet.itemNames = new String[itemEntries.length];
                                                AppMidlet.itemAttribs = new String[itemEntries.length];
                                                AppMidlet.itemReqs = new short[itemEntries.length];
                                                AppMidlet.itemTypes = new byte[itemEntries.length];
                                                AppMidlet.itemCodes = new int[itemEntries.length];
                                                int itemIndex = constantTable[1];
                                                // One iteration per record, from 0 up to the record
                                                // count. The field separator arrays are rebuilt and
                                                // decrypted for every record.
                                                while (isLessThan(itemIndex, itemEntries.length)) {
                                                    // Each record is trimmed before it is split, so
                                                    // surrounding spaces do not end up in the first or
                                                    // last field.
                                                    String entry = itemEntries[itemIndex].trim();
                                                    byte[] fieldSepBytesA = new byte[constantTable[0]];
                                                    fieldSepBytesA[constantTable[1]] = (byte) constantTable[1];
                                                    fieldSepBytesA[constantTable[2]] = (byte) constantTable[92];
                                                    fieldSepBytesA[constantTable[4]] = (byte) constantTable[1];
                                                    fieldSepBytesA[constantTable[5]] = (byte) constantTable[79];
                                                    fieldSepBytesA[constantTable[7]] = (byte) constantTable[1];
                                                    fieldSepBytesA[constantTable[8]] = (byte) constantTable[69];
                                                    fieldSepBytesA[constantTable[10]] = (byte) constantTable[1];
                                                    fieldSepBytesA[constantTable[11]] = (byte) constantTable[89];
                                                    fieldSepBytesA[constantTable[13]] = (byte) constantTable[1];
                                                    fieldSepBytesA[constantTable[14]] = (byte) constantTable[12];
                                                    fieldSepBytesA[constantTable[16]] = (byte) constantTable[1];
                                                    fieldSepBytesA[constantTable[17]] = (byte) constantTable[79];
                                                    fieldSepBytesA[constantTable[19]] = (byte) constantTable[1];
                                                    fieldSepBytesA[constantTable[20]] = (byte) constantTable[15];
                                                    fieldSepBytesA[constantTable[21]] = (byte) constantTable[1];
                                                    fieldSepBytesA[constantTable[22]] = (byte) constantTable[23];
                                                    // First half of the field separator. Its entries
                                                    // differ from those of the record separator, so
                                                    // fields and records are split on different strings.
                                                    String fieldSepPartA = StringDecoder.packBytePairs(fieldSepBytesA);
                                                    byte[] fieldSepBytesB = new byte[constantTable[40]];
                                                    fieldSepBytesB[constantTable[1]] = (byte) constantTable[1];
                                                    fieldSepBytesB[constantTable[2]] = (byte) constantTable[3];
                                                    fieldSepBytesB[constantTable[4]] = (byte) constantTable[1];
                                                    fieldSepBytesB[constantTable[5]] = (byte) constantTable[93];
                                                    fieldSepBytesB[constantTable[7]] = (byte) constantTable[1];
                                                    fieldSepBytesB[constantTable[8]] = (byte) constantTable[42];
                                                    fieldSepBytesB[constantTable[10]] = (byte) constantTable[1];
                                                    fieldSepBytesB[constantTable[11]] = (byte) constantTable[23];
                                                    fieldSepBytesB[constantTable[13]] = (byte) constantTable[1];
                                                    fieldSepBytesB[constantTable[14]] = (byte) constantTable[12];
                                                    fieldSepBytesB[constantTable[16]] = (byte) constantTable[1];
                                                    fieldSepBytesB[constantTable[17]] = (byte) constantTable[18];
                                                    fieldSepBytesB[constantTable[19]] = (byte) constantTable[1];
                                                    fieldSepBytesB[constantTable[20]] = (byte) constantTable[94];
                                                    fieldSepBytesB[constantTable[21]] = (byte) constantTable[1];
                                                    fieldSepBytesB[constantTable[22]] = (byte) constantTable[95];
                                                    fieldSepBytesB[constantTable[0]] = (byte) constantTable[1];
                                                    fieldSepBytesB[constantTable[31]] = (byte) constantTable[96];
                                                    fieldSepBytesB[constantTable[32]] = (byte) constantTable[1];
                                                    fieldSepBytesB[constantTable[33]] = (byte) constantTable[77];
                                                    fieldSepBytesB[constantTable[34]] = (byte) constantTable[1];
                                                    fieldSepBytesB[constantTable[35]] = (byte) constantTable[12];
                                                    fieldSepBytesB[constantTable[37]] = (byte) constantTable[1];
                                                    fieldSepBytesB[constantTable[38]] = (byte) constantTable[65];
                                                    // Fields 0 to 3 are read through entries 1, 2, 4 and
                                                    // 5, which evaluate to 0, 1, 2 and 3. Extra fields
                                                    // are ignored.
                                                    String[] fields = CommandRunner.splitString(entry,
                                                            StringDecoder.decryptBlowfish(fieldSepPartA,
                                                                    StringDecoder.packBytePairs(fieldSepBytesB)));
                                                    // A record with fewer than four fields throws
                                                    // ArrayIndexOutOfBoundsException. The l4 handler
                                                    // catches it, and the records before it stay stored.
                                                    AppMidlet.itemNames[itemIndex] = fields[constantTable[1]];
                                                    AppMidlet.itemAttribs[itemIndex] = fields[constantTable[2]];
                                                    // Short.parseShort accepts -32768 to 32767 and
                                                    // Byte.parseByte accepts -128 to 127, with no
                                                    // surrounding spaces. Any other text throws
                                                    // NumberFormatException, which is caught by the l4
                                                    // handler.
                                                    AppMidlet.itemReqs[itemIndex] = Short.parseShort(fields[constantTable[4]]);
                                                    AppMidlet.itemTypes[itemIndex] = Byte.parseByte(fields[constantTable[5]]);
                                                    // The code stored for each record is its position,
                                                    // so codes run 0, 1, 2, … in the order the server
                                                    // sent the records.
                                                    AppMidlet.itemCodes[itemIndex] = itemIndex;
                                                    itemIndex++;
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                }
                                                // Saving and view rebuilding run only after every
                                                // record has parsed, in this order: save items, wipe
                                                // records, init views, refresh. An Exception in any
                                                // of these steps is caught by the l4 handler and
                                                // leaves running true.
                                                AppMidlet.saveItems();
                                                RecordSync.wipeRecords();
                                                GameScreen2.initViews();
                                                GameScreen2.aView.refresh();
                                                // Entry 1 is 0, so this sets running to false. It is
                                                // the only assignment to running inside connectLoop,
                                                // and the loop ends after this pass once the socket
                                                // has been closed.
                                                running = constantTable[1] != 0;
                                            } catch (Exception ex) {
                                                // Alert text for a failed item parse. It is built
                                                // from a 16-byte array and a second array of length
                                                // entry 97, which is 11 << 3 = 88. Even slots take
                                                // entry 1 as in the other arrays.
                                                byte[] alertBytesA = new byte[constantTable[0]];
                                                alertBytesA[constantTable[1]] = (byte) constantTable[1];
                                                alertBytesA[constantTable[2]] = (byte) constantTable[18];
                                                alertBytesA[constantTable[4]] = (byte) constantTable[1];
                                                alertBytesA[constantTable[5]] = (byte) constantTable[47];
                                                alertBytesA[constantTable[7]] = (byte) constantTable[1];
                                                alertBytesA[constantTable[8]] = (byte) constantTable[69];
                                                alertBytesA[constantTable[10]] = (byte) constantTable[1];
                                                alertBytesA[constantTable[11]] = (byte) constantTable[47];
                                                alertBytesA[constantTable[13]] = (byte) constantTable[1];
                                                alertBytesA[constantTable[14]] = (byte) constantTable[71];
                                                alertBytesA[constantTable[16]] = (byte) constantTable[1];
                                                alertBytesA[constantTable[17]] = (byte) constantTable[23];
                                                alertBytesA[constantTable[19]] = (byte) constantTable[1];
                                                alertBytesA[constantTable[20]] = (byte) constantTable[3];
                                                alertBytesA[constantTable[21]] = (byte) constantTable[1];
                                                alertBytesA[constantTable[22]] = (byte) constantTable[18];
                                                String alertPartA = StringDecoder.packBytePairs(alertBytesA);
                                                byte[] alertBytesB = new byte[constantTable[97]];
                                                alertBytesB[constantTable[1]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[2]] = (byte) constantTable[50];
                                                alertBytesB[constantTable[4]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[5]] = (byte) constantTable[98];
                                                alertBytesB[constantTable[7]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[8]] = (byte) constantTable[36];
                                                alertBytesB[constantTable[10]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[11]] = (byte) constantTable[99];
                                                alertBytesB[constantTable[13]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[14]] = (byte) constantTable[80];
                                                alertBytesB[constantTable[16]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[17]] = (byte) constantTable[73];
                                                alertBytesB[constantTable[19]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[20]] = (byte) constantTable[9];
                                                alertBytesB[constantTable[21]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[22]] = (byte) constantTable[39];
                                                alertBytesB[constantTable[0]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[31]] = (byte) constantTable[100];
                                                alertBytesB[constantTable[32]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[33]] = (byte) constantTable[6];
                                                alertBytesB[constantTable[34]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[35]] = (byte) constantTable[26];
                                                alertBytesB[constantTable[37]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[38]] = (byte) constantTable[75];
                                                alertBytesB[constantTable[40]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[41]] = (byte) constantTable[95];
                                                alertBytesB[constantTable[43]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[44]] = (byte) constantTable[101];
                                                alertBytesB[constantTable[45]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[46]] = (byte) constantTable[81];
                                                alertBytesB[constantTable[48]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[49]] = (byte) constantTable[36];
                                                alertBytesB[constantTable[51]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[52]] = (byte) constantTable[72];
                                                alertBytesB[constantTable[54]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[55]] = (byte) constantTable[50];
                                                alertBytesB[constantTable[56]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[57]] = (byte) constantTable[79];
                                                alertBytesB[constantTable[58]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[59]] = (byte) constantTable[92];
                                                alertBytesB[constantTable[60]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[61]] = (byte) constantTable[76];
                                                alertBytesB[constantTable[62]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[50]] = (byte) constantTable[78];
                                                alertBytesB[constantTable[63]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[64]] = (byte) constantTable[25];
                                                alertBytesB[constantTable[66]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[67]] = (byte) constantTable[86];
                                                alertBytesB[constantTable[12]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[6]] = (byte) constantTable[97];
                                                alertBytesB[constantTable[47]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[18]] = (byte) constantTable[102];
                                                alertBytesB[constantTable[3]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[53]] = (byte) constantTable[3];
                                                alertBytesB[constantTable[23]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[79]] = (byte) constantTable[91];
                                                alertBytesB[constantTable[15]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[84]] = (byte) constantTable[25];
                                                alertBytesB[constantTable[103]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[104]] = (byte) constantTable[36];
                                                alertBytesB[constantTable[105]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[65]] = (byte) constantTable[106];
                                                alertBytesB[constantTable[107]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[108]] = (byte) constantTable[94];
                                                alertBytesB[constantTable[109]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[95]] = (byte) constantTable[96];
                                                alertBytesB[constantTable[106]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[93]] = (byte) constantTable[9];
                                                alertBytesB[constantTable[110]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[24]] = (byte) constantTable[94];
                                                alertBytesB[constantTable[111]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[102]] = (byte) constantTable[87];
                                                alertBytesB[constantTable[42]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[73]] = (byte) constantTable[67];
                                                alertBytesB[constantTable[112]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[113]] = (byte) constantTable[73];
                                                alertBytesB[constantTable[114]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[26]] = (byte) constantTable[95];
                                                alertBytesB[constantTable[74]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[77]] = (byte) constantTable[15];
                                                alertBytesB[constantTable[28]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[82]] = (byte) constantTable[47];
                                                alertBytesB[constantTable[39]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[30]] = (byte) constantTable[80];
                                                alertBytesB[constantTable[90]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[88]] = (byte) constantTable[88];
                                                alertBytesB[constantTable[85]] = (byte) constantTable[1];
                                                alertBytesB[constantTable[115]] = (byte) constantTable[65];
                                                // After the alert, break l4 skips to the end of the
                                                // matched-reply branch. The socket is still closed
                                                // on the normal path, and the next pass reads the
                                                // reply without resending, because authenticated is
                                                // still true.
                                                GameScreen2.showAlert(StringDecoder.decryptBlowfish(alertPartA,
                                                        StringDecoder.packBytePairs(alertBytesB)));
                                                break l4;
                                            }
                                            "".length();
                                            if (((0x9c ^ 0x9b) << " ".length() & ~((0x14 ^ 0x13) << " ".length()))
                                                    >= "   ".length()) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (" ".length() << " ".length() == 0) {
                                            return;
                                        }
                                    } else {
                                        // On a mismatch, the line after the reply is shown as the
                                        // alert text, unchanged, even when it is null because the
                                        // stream ended.
                                        GameScreen2.showAlert(reader.readLine());
                                    }
                                } catch (Throwable t) {
                                    // Saves whatever the session body threw and rethrows it, so
                                    // the outer handler can close the socket and attach any close
                                    // failure to it.
                                    primary = t;
                                    throw t;
                                }
                            } catch (Throwable t) {
                                // On failure, the socket is closed only if it was obtained. If
                                // close also throws, the close error is added to primary as
                                // suppressed and the original throwable is rethrown, so the
                                // handler sees the session failure rather than the close failure.
                                if (isNotNull(socket)) {
                                    if (isNotNull(primary)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            primary.addSuppressed(closeError);
                                            "".length();
                                            if (((0xd7 ^ 0x92) << " ".length() ^ 3 + 54 - -26 + 60) == 0) {
                                                return;
                                            }
                                            throw t;
                                        }
                                        "".length();
                                        if ("   ".length() < "   ".length()) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                // The session's throwable propagates from here. An Exception
                                // reaches the connection-failure handler, while an Error is caught
                                // by neither handler and leaves connectLoop.
                                throw t;
                            }
                            // Normal-path close. primary is still null here, so the plain close
                            // call below is the one that runs, and an IOException from it reaches
                            // the connection-failure handler and shows the connection alert.
                            if (isNotNull(socket)) {
                                if (isNotNull(primary)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        primary.addSuppressed(closeError);
                                        "".length();
                                        if ("   ".length() <= 0) {
                                            return;
                                        }
                                        break l3;
                                    }
                                    "".length();
                                    if (((0xbb ^ 0xc2 ^ (0xd3 ^ 0xc6) << (" ".length() << " ".length())) << " ".length()
                                            & ((81 + 124 - 155 + 79 ^ (0x5c ^ 0x77) << (" ".length() << " ".length()))
                                            << " ".length() ^ -" ".length())) == "   ".length()) {
                                        return;
                                    }
                                } else {
                                    // After this close the pass continues to the while test, where
                                    // running decides whether another attempt follows.
                                    socket.close();
                                    "".length();
                                    if (-(0x73 ^ 0xe ^ (4 ^ 0x7d)) >= 0) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Every Exception from opening the socket, from the session or from
                            // closing ends here. The stack trace is printed, then an alert is
                            // shown, and break l2 ends the pass so the loop sleeps and tries
                            // again.
                            e.printStackTrace();
                            byte[] connectAlertBytesA = new byte[constantTable[0]];
                            connectAlertBytesA[constantTable[1]] = (byte) constantTable[1];
                            connectAlertBytesA[constantTable[2]] = (byte) constantTable[84];
                            connectAlertBytesA[constantTable[4]] = (byte) constantTable[1];
                            connectAlertBytesA[constantTable[5]] = (byte) constantTable[47];
                            connectAlertBytesA[constantTable[7]] = (byte) constantTable[1];
                            connectAlertBytesA[constantTable[8]] = (byte) constantTable[3];
                            connectAlertBytesA[constantTable[10]] = (byte) constantTable[1];
                            connectAlertBytesA[constantTable[11]] = (byte) constantTable[71];
                            connectAlertBytesA[constantTable[13]] = (byte) constantTable[1];
                            connectAlertBytesA[constantTable[14]] = (byte) constantTable[89];
                            connectAlertBytesA[constantTable[16]] = (byte) constantTable[1];
                            connectAlertBytesA[constantTable[17]] = (byte) constantTable[69];
                            connectAlertBytesA[constantTable[19]] = (byte) constantTable[1];
                            connectAlertBytesA[constantTable[20]] = (byte) constantTable[53];
                            connectAlertBytesA[constantTable[21]] = (byte) constantTable[1];
                            connectAlertBytesA[constantTable[22]] = (byte) constantTable[84];
                            String connectAlertPartA = StringDecoder.packBytePairs(connectAlertBytesA);
                            // Second half of the connection alert, of length entry 101, which is 7
                            // << 4 = 112. Past slot 47 it uses the same index entries as the parse
                            // alert, continuing further through entries such as 117 to 123.
                            byte[] connectAlertBytesB = new byte[constantTable[101]];
                            connectAlertBytesB[constantTable[1]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[2]] = (byte) constantTable[25];
                            connectAlertBytesB[constantTable[4]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[5]] = (byte) constantTable[98];
                            connectAlertBytesB[constantTable[7]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[8]] = (byte) constantTable[101];
                            connectAlertBytesB[constantTable[10]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[11]] = (byte) constantTable[111];
                            connectAlertBytesB[constantTable[13]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[14]] = (byte) constantTable[36];
                            connectAlertBytesB[constantTable[16]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[17]] = (byte) constantTable[75];
                            connectAlertBytesB[constantTable[19]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[20]] = (byte) constantTable[111];
                            connectAlertBytesB[constantTable[21]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[22]] = (byte) constantTable[83];
                            connectAlertBytesB[constantTable[0]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[31]] = (byte) constantTable[36];
                            connectAlertBytesB[constantTable[32]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[33]] = (byte) constantTable[102];
                            connectAlertBytesB[constantTable[34]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[35]] = (byte) constantTable[76];
                            connectAlertBytesB[constantTable[37]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[38]] = (byte) constantTable[102];
                            connectAlertBytesB[constantTable[40]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[41]] = (byte) constantTable[28];
                            connectAlertBytesB[constantTable[43]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[44]] = (byte) constantTable[94];
                            connectAlertBytesB[constantTable[45]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[46]] = (byte) constantTable[83];
                            connectAlertBytesB[constantTable[48]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[49]] = (byte) constantTable[96];
                            connectAlertBytesB[constantTable[51]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[52]] = (byte) constantTable[100];
                            connectAlertBytesB[constantTable[54]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[55]] = (byte) constantTable[53];
                            connectAlertBytesB[constantTable[56]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[57]] = (byte) constantTable[80];
                            connectAlertBytesB[constantTable[58]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[59]] = (byte) constantTable[67];
                            connectAlertBytesB[constantTable[60]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[61]] = (byte) constantTable[100];
                            connectAlertBytesB[constantTable[62]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[50]] = (byte) constantTable[94];
                            connectAlertBytesB[constantTable[63]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[64]] = (byte) constantTable[94];
                            connectAlertBytesB[constantTable[66]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[67]] = (byte) constantTable[77];
                            connectAlertBytesB[constantTable[12]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[6]] = (byte) constantTable[12];
                            connectAlertBytesB[constantTable[47]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[18]] = (byte) constantTable[9];
                            connectAlertBytesB[constantTable[3]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[53]] = (byte) constantTable[74];
                            connectAlertBytesB[constantTable[23]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[79]] = (byte) constantTable[97];
                            connectAlertBytesB[constantTable[15]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[84]] = (byte) constantTable[86];
                            connectAlertBytesB[constantTable[103]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[104]] = (byte) constantTable[116];
                            connectAlertBytesB[constantTable[105]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[65]] = (byte) constantTable[25];
                            connectAlertBytesB[constantTable[107]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[108]] = (byte) constantTable[90];
                            connectAlertBytesB[constantTable[109]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[95]] = (byte) constantTable[79];
                            connectAlertBytesB[constantTable[106]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[93]] = (byte) constantTable[115];
                            connectAlertBytesB[constantTable[110]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[24]] = (byte) constantTable[83];
                            connectAlertBytesB[constantTable[111]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[102]] = (byte) constantTable[112];
                            connectAlertBytesB[constantTable[42]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[73]] = (byte) constantTable[80];
                            connectAlertBytesB[constantTable[112]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[113]] = (byte) constantTable[101];
                            connectAlertBytesB[constantTable[114]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[26]] = (byte) constantTable[102];
                            connectAlertBytesB[constantTable[74]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[77]] = (byte) constantTable[112];
                            connectAlertBytesB[constantTable[28]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[82]] = (byte) constantTable[9];
                            connectAlertBytesB[constantTable[39]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[30]] = (byte) constantTable[15];
                            connectAlertBytesB[constantTable[90]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[88]] = (byte) constantTable[95];
                            connectAlertBytesB[constantTable[85]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[115]] = (byte) constantTable[87];
                            connectAlertBytesB[constantTable[97]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[117]] = (byte) constantTable[99];
                            connectAlertBytesB[constantTable[72]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[118]] = (byte) constantTable[97];
                            connectAlertBytesB[constantTable[119]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[120]] = (byte) constantTable[94];
                            connectAlertBytesB[constantTable[121]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[122]] = (byte) constantTable[113];
                            connectAlertBytesB[constantTable[123]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[69]] = (byte) constantTable[88];
                            connectAlertBytesB[constantTable[9]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[89]] = (byte) constantTable[102];
                            connectAlertBytesB[constantTable[70]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[92]] = (byte) constantTable[98];
                            connectAlertBytesB[constantTable[71]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[27]] = (byte) constantTable[82];
                            connectAlertBytesB[constantTable[25]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[99]] = (byte) constantTable[25];
                            connectAlertBytesB[constantTable[91]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[78]] = (byte) constantTable[82];
                            connectAlertBytesB[constantTable[80]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[76]] = (byte) constantTable[65];
                            connectAlertBytesB[constantTable[116]] = (byte) constantTable[1];
                            connectAlertBytesB[constantTable[87]] = (byte) constantTable[65];
                            GameScreen2.showAlert(StringDecoder.decryptBlowfish(connectAlertPartA,
                                    StringDecoder.packBytePairs(connectAlertBytesB)));
                            break l2;
                        }
                    }
                    "".length();
                    if (" ".length() << " ".length() < " ".length()) {
                        return;
                    }
                } catch (Exception e) {
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                    // Exceptions raised outside the socket block, such as an interrupted sleep or
                    // a failure while building the host, skip straight to the next pass without an
                    // alert.
                    continue;
                }
            }
            "".length();
            if (((0x49 ^ 0x5e ^ (0x31 ^ 0x2a) << " ".length()) << " ".length()
                    & (((0x8f ^ 0x90) << " ".length() ^ (0x46 ^ 0x59)) << " ".length() ^ -" ".length())) == " ".length()) {
                return;
            }
        }
    }

    /**
     * Fills constantTable before creating pendingList. connectLoop needs both, and clears sets
     * both to null, so this must run again after clears before the loop restarts.
     */
    public static void initStatics() {
        initConstants();
        pendingList = new ServerConnection3();
    }

    /**
     * Opens a plain TCP socket to host and port. Any failure turns into a null return instead of
     * an exception, so callers must test for null: an unknown host, a refused connection, a port
     * outside 0 to 65535, or a security check.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    // Fills the lookup table of small integers used for indices and byte values.
    private static void initConstants() {
        // All 124 entries, indices 0 to 123, are assigned below. Each one is a constant expression
        // of string lengths, XORs, shifts and sums, so the table is identical on every run. For
        // example, entry 0 is 1 << (1 << (1 << 1)) = 1 << 4 = 16, and entry 1 is (0x17 << 2) &
        // ~(0x17 << 2) = 92 & ~92 = 0.
        constantTable = new int[124];
        constantTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[1] = (0x29 ^ 0x3e) << (" ".length() << " ".length())
                & ~((0x90 ^ 0x87) << (" ".length() << " ".length()));
        // Entry 2 is 1. connectLoop uses it as the second slot index and, through != 0, as true
        // for autoflush and retryFlag.
        constantTable[2] = " ".length();
        constantTable[3] = (0x5c ^ 0x51) << (" ".length() << " ".length());
        constantTable[4] = " ".length() << " ".length();
        constantTable[5] = "   ".length();
        constantTable[6] = 0x29 ^ 0x18;
        constantTable[7] = " ".length() << (" ".length() << " ".length());
        // 0xc1 ^ 0x80 = 0x41 and (3 ^ 0x12) << 2 = 0x11 << 2 = 0x44. Shift binds tighter than XOR,
        // so the result is 0x41 ^ 0x44 = 5, the sixth slot index.
        constantTable[8] = 0xc1 ^ 0x80 ^ (3 ^ 0x12) << (" ".length() << " ".length());
        constantTable[9] = (0x59 ^ 0x68) << " ".length();
        constantTable[10] = "   ".length() << " ".length();
        constantTable[11] = 0x6b ^ 0x6c;
        // 3 << (1 << 2) = 3 << 4 = 48: the length of the second host array and slot index 48 in
        // the longer alert arrays.
        constantTable[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[13] = " ".length() << "   ".length();
        // Addition binds tighter than shift and shift tighter than XOR, so this is (0x55 << 1) ^
        // (141 + 50 - 171 + 143) = 170 ^ 163 = 9.
        constantTable[14] = (0x56 ^ 3) << " ".length() ^ 141 + 50 - 171 + 143;
        constantTable[15] = (0x80 ^ 0xbf ^ (6 ^ 1) << "   ".length()) << "   ".length();
        constantTable[16] = (0x26 ^ 0x23) << " ".length();
        // (0x0f << 2) ^ 0x37 = 60 ^ 55 = 11, the twelfth slot index.
        constantTable[17] = (0x99 ^ 0x96) << (" ".length() << " ".length()) ^ (0x5b ^ 0x6c);
        constantTable[18] = (0xbd ^ 0xa4) << " ".length() ^ " ".length();
        constantTable[19] = "   ".length() << (" ".length() << " ".length());
        constantTable[20] = 0x3b ^ 0x36;
        constantTable[21] = (0x34 ^ 0x33) << " ".length();
        constantTable[22] = 0x20 ^ 0x2f;
        constantTable[23] = ((0x84 ^ 0x9f) << " ".length() ^ (0xb3 ^ 0x9e)) << " ".length();
        constantTable[24] = 0x32 ^ 0x11 ^ (0xbc ^ 0x8f) << " ".length();
        constantTable[25] = ((0xc ^ 0x11) << " ".length() ^ (0x19 ^ 0x2e)) << "   ".length();
        constantTable[26] = 0xe2 ^ 0xaf;
        constantTable[27] = 0xc4 ^ 0xa3;
        constantTable[28] = (0xbc ^ 0xb9) << (" ".length() << (" ".length() << " ".length()));
        constantTable[29] = 0x26 ^ 0x55 ^ "   ".length() << " ".length();
        constantTable[30] = 0x8b ^ 0xa4 ^ (0x63 ^ 0x7c) << (" ".length() << " ".length());
        constantTable[31] = 0x34 ^ 0x25;
        constantTable[32] = (0x4d ^ 0x44) << " ".length();
        constantTable[33] = 70 + 115 - 136 + 136 ^ (0x41 ^ 0x14) << " ".length();
        constantTable[34] = (117 + 110 - 86 + 2 ^ (0x3f ^ 0x7a) << " ".length()) << (" ".length() << " ".length());
        constantTable[35] = (0x2d ^ 0xe) << " ".length() ^ (0x55 ^ 6);
        constantTable[36] = (0x38 ^ 3) << " ".length();
        constantTable[37] = (0x27 ^ 0x2c) << " ".length();
        constantTable[38] = 0xa5 ^ 0xa0 ^ (0x34 ^ 0x3d) << " ".length();
        constantTable[39] = (0x1e ^ 0x37) << " ".length();
        // 3 << 3 = 24, the length of most second arrays and slot index 24 in the longer ones.
        constantTable[40] = "   ".length() << "   ".length();
        constantTable[41] = 0xd ^ 0x14;
        constantTable[42] = (0xb7 ^ 0xbe) << "   ".length();
        constantTable[43] = ((0x99 ^ 0x8e) << (" ".length() << " ".length()) ^ (0xe3 ^ 0xb2)) << " ".length();
        constantTable[44] = (0x10 ^ 0xb) << "   ".length() ^ 162 + 8 - 46 + 71;
        constantTable[45] = ((4 ^ 9) << " ".length() ^ (0xdd ^ 0xc0)) << (" ".length() << " ".length());
        constantTable[46] = 0x57 ^ 0x4a;
        constantTable[47] = (6 ^ 0x1f) << " ".length();
        constantTable[48] = (0x73 ^ 0x7c) << " ".length();
        constantTable[49] = 0xcc ^ 0xa9 ^ (0x90 ^ 0xad) << " ".length();
        constantTable[50] = 0x27 ^ 0x62 ^ (0x8b ^ 0xbc) << " ".length();
        constantTable[51] = " ".length() << (0x1f ^ 0x1a);
        constantTable[52] = 0xe6 ^ 0xc7;
        constantTable[53] = 0x97 ^ 0xa2;
        constantTable[54] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x6f ^ 0x4e))
                << " ".length();
        constantTable[55] = 0x5e ^ 0x7d;
        constantTable[56] = (40 + 89 - 109 + 137 ^ (9 ^ 0x2c) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constantTable[57] = 126 + 41 - 43 + 61 ^ (8 ^ 0x2f) << (" ".length() << " ".length());
        constantTable[58] = (0x2c ^ 0x3f) << " ".length();
        constantTable[59] = 0x19 ^ 0x3c ^ " ".length() << " ".length();
        constantTable[60] = (0x27 ^ 0x22) << "   ".length();
        constantTable[61] = 0xea ^ 0xc3;
        constantTable[62] = ((0xa4 ^ 0x8f) << (" ".length() << " ".length()) ^ 79 + 105 - 137 + 138) << " ".length();
        constantTable[63] = ((0x91 ^ 0xaa) << " ".length() ^ (0x6f ^ 0x12)) << (" ".length() << " ".length());
        constantTable[64] = 0xb ^ 0x4c ^ (0x39 ^ 0xc) << " ".length();
        constantTable[65] = 0x96 ^ 0xab;
        constantTable[66] = ((0x5d ^ 0x56) << " ".length() ^ " ".length()) << " ".length();
        constantTable[67] = 0x54 ^ 0x79 ^ " ".length() << " ".length();
        constantTable[68] = 325 + 65 - 304 + 419 << (" ".length() << (" ".length() << " ".length()));
        constantTable[69] = (0x93 ^ 0x9a) << (" ".length() << " ".length()) ^ (0xc4 ^ 0x81);
        constantTable[70] = ((0x68 ^ 0x65) << " ".length() ^ "   ".length()) << (" ".length() << " ".length());
        constantTable[71] = (0xd4 ^ 0x87 ^ "   ".length() << (0x13 ^ 0x16)) << " ".length();
        constantTable[72] = (0x3f ^ 0x12) << " ".length();
        constantTable[73] = 0xf1 ^ 0xb8;
        constantTable[74] = (52 + 49 - 68 + 102 ^ (0x4f ^ 0x4a) << (0xab ^ 0xae)) << " ".length();
        constantTable[75] = (0x99 ^ 0xa0) << " ".length();
        constantTable[76] = 143 + 185 - 324 + 195 ^ (0xd7 ^ 0x82) << " ".length();
        constantTable[77] = 0x61 ^ 0x5e ^ (0x1a ^ 0x1d) << (" ".length() << (" ".length() << " ".length()));
        constantTable[78] = 0xfe ^ 0x95;
        constantTable[79] = 0x45 ^ 0x72;
        constantTable[80] = (0xb9 ^ 0xa2) << (" ".length() << " ".length());
        constantTable[81] = 0x54 ^ 0x27;
        constantTable[82] = 0xf4 ^ 0xa5;
        constantTable[83] = 0x5a ^ 0x3d ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[84] = 0x9c ^ 0xa3 ^ "   ".length() << " ".length();
        constantTable[85] = (0x3d ^ 0x16) << " ".length();
        constantTable[86] = 0x37 ^ 0x4e;
        constantTable[87] = (0x59 ^ 0x72) << (" ".length() << " ".length()) ^ 68 + 85 - 114 + 156;
        constantTable[88] = 0x5c ^ 9;
        constantTable[89] = 0xc7 ^ 0xa4;
        constantTable[90] = ((0xb7 ^ 0xa0) << "   ".length() ^ 135 + 152 - 202 + 88) << (" ".length() << " ".length());
        constantTable[91] = (0x24 ^ 0x11) << " ".length();
        constantTable[92] = 0x45 ^ 0x20;
        constantTable[93] = 0xd0 ^ 0xa9 ^ (0xbd ^ 0xa0) << " ".length();
        constantTable[94] = 0x41 ^ 0x30;
        constantTable[95] = 0x42 ^ 0x5f ^ (0x53 ^ 0x44) << (" ".length() << " ".length());
        constantTable[96] = ((0x3a ^ 0x33) << (" ".length() << " ".length()) ^ (0xab ^ 0x80)) << "   ".length();
        // 0x0b << 3 = 11 << 3 = 88, the length of the parse alert's second array.
        constantTable[97] = (0x64 ^ 0x6f) << "   ".length();
        constantTable[98] = (0x96 ^ 0x8b) << (" ".length() << " ".length());
        constantTable[99] = 0x63 ^ 0xa;
        constantTable[100] = (0x33 ^ 0xe) << " ".length();
        // 7 << (1 << (1 << 1)) = 7 << 4 = 112, the length of the connection alert's second array.
        constantTable[101] = (0x18 ^ 0x1f) << (" ".length() << (" ".length() << " ".length()));
        constantTable[102] = 0xe2 ^ 0xa5;
        constantTable[103] = (0x70 ^ 0x6d) << " ".length();
        constantTable[104] = 0x3e ^ 0x6b ^ (0x1a ^ 0x2d) << " ".length();
        constantTable[105] = (38 + 105 - -29 + 5 ^ (0x50 ^ 0xf) << " ".length()) << (" ".length() << " ".length());
        constantTable[106] = (0x58 ^ 0x79) << " ".length();
        constantTable[107] = (0x5f ^ 0x40) << " ".length();
        constantTable[108] = "   ".length() << "   ".length() ^ (7 ^ 0x20);
        constantTable[109] = " ".length() << ("   ".length() << " ".length());
        constantTable[110] = ((0x85 ^ 0x98) << (" ".length() << " ".length()) ^ (0xe5 ^ 0x80))
                << (" ".length() << " ".length());
        constantTable[111] = (0x47 ^ 0x64) << " ".length();
        constantTable[112] = (0xf0 ^ 0xa7 ^ (0x4e ^ 0x77) << " ".length()) << " ".length();
        constantTable[113] = 0x73 ^ 0x38;
        constantTable[114] = (0x83 ^ 0xac ^ (0x48 ^ 0x47) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constantTable[115] = 0x66 ^ 0x31;
        constantTable[116] = (0x81 ^ 0xb6) << " ".length();
        constantTable[117] = 0xc4 ^ 0x9d;
        constantTable[118] = 0xb ^ 0x50;
        constantTable[119] = ((0x5f ^ 0x48) << "   ".length() ^ 151 + 10 - 46 + 60) << (" ".length() << " ".length());
        constantTable[120] = 0xcc ^ 0x8d ^ (0x69 ^ 0x6e) << (" ".length() << " ".length());
        constantTable[121] = (0xa2 ^ 0x95 ^ "   ".length() << "   ".length()) << " ".length();
        constantTable[122] = 0x4f ^ 0x28 ^ (0x1a ^ 0x1d) << "   ".length();
        // The sum 104 + 75 - 133 + 103 = 149 is XORed with 9 << 4 = 144, giving 5, so this entry
        // is 3 << 5 = 96.
        constantTable[123] = "   ".length()
                << (104 + 75 - 133 + 103 ^ (0x49 ^ 0x40) << (" ".length() << (" ".length() << " ".length())));
    }

    /**
     * Strict less-than used by every counting loop in connectLoop, so a loop from 0 to n runs n
     * times and does nothing when n is 0 or less.
     */
    private static boolean isLessThan(int paramInt1, int paramInt2) {
        return paramInt1 < paramInt2;
    }

    /**
     * Used by the close handling to skip closing when no socket was obtained and to choose the
     * path that suppresses close errors.
     */
    private static boolean isNotNull(Object paramObject) {
        return paramObject != null;
    }

    /**
     * Takes an int so that boolean fields, converted to 1 or 0 at the call, can be tested. Any
     * value other than 0 counts as true.
     */
    private static boolean isNonZero(int paramInt) {
        return paramInt != 0;
    }

    /**
     * Counterpart of isNonZero: true only for 0. connectLoop uses it on authenticated and
     * retryFlag converted to 1 or 0.
     */
    private static boolean isZero(int paramInt) {
        return paramInt == 0;
    }

    /**
     * Resets every static field to its default. Afterwards constantTable and pendingList are null,
     * so connectLoop throws NullPointerException at its first table access unless initStatics runs
     * first. A loop that reaches its while test after this call stops.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        pendingList = null;
        retryFlag = false;
        constantTable = null;
    }
}
