/*
 * Runs a background handshake-and-sync loop. Each pass waits, builds a host name and several text
 * constants from an integer table through StringDecoder, opens a socket, optionally sends a
 * greeting line, and compares the server's first reply with an expected string. When the reply
 * matches, it reads a title, a counted block of lines and a trailer into NetworkCanvas.messages,
 * and splits a list line into the outgoing collection. It then parses a record line into the
 * parallel arrays held by AppMidlet, saves them, resets stores and screens, enters the lobby
 * screen and ends the loop. Any failure shows an alert or is swallowed, and the loop tries again
 * after the next pause. All state is static, and codeTable must be filled by initStatics before
 * runLoop starts, because every string the loop uses is built from it.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All behaviour here is static. runLoop blocks in Thread.sleep and in socket reads until running
 * turns false, so a caller that must stay responsive has to run it on its own thread.
 */
public final class Connection {
    
    public int port;
    public String host;
    public String motd;
    /**
     * The loop condition in runLoop reads this once at the top of every pass. Being volatile, a
     * write from another thread, such as clears, is seen at the next check. A pass already under
     * way still runs to its end, though. The loop sets it false itself only after the records have
     * been installed.
     */
    public static volatile boolean running;
    /**
     * Overwritten on every pass that gets a first reply, set to the result of comparing that reply
     * with the expected string. While it is false, each new connection sends the greeting first.
     * It stays true when record parsing fails after a good reply, so the retry connection skips
     * the greeting and goes straight to reading.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed parts of the list line. initStatics creates it and clears sets it to
     * null. If the list step runs after clears without another initStatics, addElement throws a
     * NullPointerException, which ends up in the catch that shows the generic alert.
     */
    public static ChatClient3 outgoing;
    /**
     * runLoop calls GameCanvas.showWaiting() only while this is false. Sending the greeting sets it
     * from codeTable[2].
     */
    public static boolean pendingFlush;
    // Integer constants from which the encoded strings below are assembled
    private static int[] codeTable;
    
    static {
        // Class initialization first registers with Static and then fills codeTable and outgoing.
        // As a result, runLoop called right after the class loads finds both ready. The argument
        // is passed through as it stands.
        Static.regClass(163);
        initStatics();
    }
    
    /**
     * Each pass shows the waiting screen unless a greeting has already gone out, and sleeps. It
     * then connects, handshakes and, on a match, consumes the server's data. The method returns
     * only when running is false at the top of the loop, and only the success path in the records
     * block sets it false from inside. No exception leaves this method: inner catches turn
     * failures into alerts, and the outermost catch swallows the rest. The same alert can
     * therefore repeat every few seconds while the server stays unreachable.
     */
    public static void runLoop() {
        // The ternary turns the flag into 0 or 1 so isNonZero can test it, which amounts to
        // testing running directly.
        while (isNonZero(running ? 1 : 0)) {
            // The catch for this try ignores everything it gets. That covers an interrupted sleep,
            // a failure inside showWaiting, an error while building the host name, and any
            // exception thrown from inside the connection catch block itself. Only Exception is
            // caught here, so an Error still ends the loop and the thread.
            try {
                // pendingFlush starts false, so the waiting screen appears on the first pass. Once
                // a greeting has been sent it stays true, so later retries no longer call
                // showWaiting. Only clears puts it back to false.
                if (isZero(pendingFlush ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // The pause comes before every attempt, including the first, so the first
                // connection opens about 3.1 seconds after the loop starts. Interrupting the
                // thread throws InterruptedException here. That skips the rest of this pass into
                // the ignored catch, and the loop then re-checks running.
                Thread.sleep(3120L);
                // Each byte array below is filled slot by slot, with both the position and the
                // value taken from codeTable, and then handed to StringDecoder.decodeBytePairs.
                // The (byte) cast keeps only the low eight bits, so a table entry above 127
                // becomes a negative byte. Editing one table entry changes every array that reads
                // it, and codeTable[1] is read by all of them.
                byte[] bytes1 = new byte[codeTable[0]];
                bytes1[codeTable[1]] = (byte) codeTable[1];
                bytes1[codeTable[2]] = (byte) codeTable[3];
                bytes1[codeTable[4]] = (byte) codeTable[1];
                bytes1[codeTable[5]] = (byte) codeTable[6];
                bytes1[codeTable[7]] = (byte) codeTable[1];
                bytes1[codeTable[8]] = (byte) codeTable[9];
                bytes1[codeTable[10]] = (byte) codeTable[1];
                bytes1[codeTable[11]] = (byte) codeTable[12];
                bytes1[codeTable[13]] = (byte) codeTable[1];
                bytes1[codeTable[14]] = (byte) codeTable[15];
                bytes1[codeTable[16]] = (byte) codeTable[1];
                bytes1[codeTable[17]] = (byte) codeTable[18];
                bytes1[codeTable[19]] = (byte) codeTable[1];
                bytes1[codeTable[20]] = (byte) codeTable[18];
                bytes1[codeTable[21]] = (byte) codeTable[1];
                bytes1[codeTable[22]] = (byte) codeTable[23];
                // The decoded text becomes the first argument of decryptBlowfish at the host-name
                // step. It is rebuilt from the table on every pass; nothing caches it.
                String hostPart = StringDecoder.decodeBytePairs(bytes1);
                // This array's size comes from codeTable[12], not codeTable[0] like the previous
                // one, so the two strings have different lengths. Every index written below must
                // stay under that size, or the assignment throws ArrayIndexOutOfBoundsException
                // into the ignored outer catch.
                byte[] bytes2 = new byte[codeTable[12]];
                bytes2[codeTable[1]] = (byte) codeTable[1];
                bytes2[codeTable[2]] = (byte) codeTable[24];
                bytes2[codeTable[4]] = (byte) codeTable[1];
                bytes2[codeTable[5]] = (byte) codeTable[25];
                bytes2[codeTable[7]] = (byte) codeTable[1];
                bytes2[codeTable[8]] = (byte) codeTable[26];
                bytes2[codeTable[10]] = (byte) codeTable[1];
                bytes2[codeTable[11]] = (byte) codeTable[27];
                bytes2[codeTable[13]] = (byte) codeTable[1];
                bytes2[codeTable[14]] = (byte) codeTable[28];
                bytes2[codeTable[16]] = (byte) codeTable[1];
                bytes2[codeTable[17]] = (byte) codeTable[29];
                bytes2[codeTable[19]] = (byte) codeTable[1];
                bytes2[codeTable[20]] = (byte) codeTable[30];
                bytes2[codeTable[21]] = (byte) codeTable[1];
                bytes2[codeTable[22]] = (byte) codeTable[23];
                bytes2[codeTable[0]] = (byte) codeTable[1];
                bytes2[codeTable[31]] = (byte) codeTable[15];
                bytes2[codeTable[32]] = (byte) codeTable[1];
                bytes2[codeTable[33]] = (byte) codeTable[3];
                bytes2[codeTable[34]] = (byte) codeTable[1];
                bytes2[codeTable[35]] = (byte) codeTable[36];
                bytes2[codeTable[37]] = (byte) codeTable[1];
                bytes2[codeTable[38]] = (byte) codeTable[39];
                bytes2[codeTable[40]] = (byte) codeTable[1];
                bytes2[codeTable[41]] = (byte) codeTable[42];
                bytes2[codeTable[43]] = (byte) codeTable[1];
                bytes2[codeTable[44]] = (byte) codeTable[36];
                bytes2[codeTable[45]] = (byte) codeTable[1];
                bytes2[codeTable[46]] = (byte) codeTable[47];
                bytes2[codeTable[48]] = (byte) codeTable[1];
                bytes2[codeTable[49]] = (byte) codeTable[50];
                bytes2[codeTable[51]] = (byte) codeTable[1];
                bytes2[codeTable[52]] = (byte) codeTable[53];
                bytes2[codeTable[54]] = (byte) codeTable[1];
                bytes2[codeTable[55]] = (byte) codeTable[28];
                bytes2[codeTable[56]] = (byte) codeTable[1];
                bytes2[codeTable[57]] = (byte) codeTable[42];
                bytes2[codeTable[58]] = (byte) codeTable[1];
                bytes2[codeTable[59]] = (byte) codeTable[6];
                bytes2[codeTable[60]] = (byte) codeTable[1];
                bytes2[codeTable[61]] = (byte) codeTable[36];
                bytes2[codeTable[62]] = (byte) codeTable[1];
                bytes2[codeTable[50]] = (byte) codeTable[27];
                bytes2[codeTable[63]] = (byte) codeTable[1];
                bytes2[codeTable[64]] = (byte) codeTable[65];
                bytes2[codeTable[66]] = (byte) codeTable[1];
                bytes2[codeTable[67]] = (byte) codeTable[65];
                // The host name is the result of decryptBlowfish over the two decoded strings. It
                // is recomputed on every pass, so a change to the table takes effect on the next
                // connection only after a restart refills codeTable.
                String hostName = StringDecoder.decryptBlowfish(hostPart, StringDecoder.decodeBytePairs(bytes2));
                // The port comes from codeTable[68], computed once in initCodeTable. Socket
                // requires it to lie between 0 and 65535, or the connection attempt fails.
                int portNumber = codeTable[68];
                // try-with-resources closes the socket on every way out of this block: the
                // successful records path, a mismatch, or any exception. Closing a java.net.Socket
                // also closes its streams, so the reader and writer need no close of their own.
                // The catch below also receives any exception thrown while opening or closing the
                // socket.
                try (Socket socket = SocketFactory.openSocket(hostName, portNumber)) {
                    // The raw output stream is wrapped in a PrintWriter below, after the charset
                    // name has been built.
                    OutputStream outputStream = socket.getOutputStream();
                    // bytes3 with bytes4, and bytes5 with bytes6 further down, are filled from
                    // identical table entries. The writer and the reader therefore get the same
                    // charset name, which keeps the greeting and the replies in one encoding.
                    byte[] bytes3 = new byte[codeTable[0]];
                    bytes3[codeTable[1]] = (byte) codeTable[1];
                    bytes3[codeTable[2]] = (byte) codeTable[18];
                    bytes3[codeTable[4]] = (byte) codeTable[1];
                    bytes3[codeTable[5]] = (byte) codeTable[69];
                    bytes3[codeTable[7]] = (byte) codeTable[1];
                    bytes3[codeTable[8]] = (byte) codeTable[70];
                    bytes3[codeTable[10]] = (byte) codeTable[1];
                    bytes3[codeTable[11]] = (byte) codeTable[18];
                    bytes3[codeTable[13]] = (byte) codeTable[1];
                    bytes3[codeTable[14]] = (byte) codeTable[12];
                    bytes3[codeTable[16]] = (byte) codeTable[1];
                    bytes3[codeTable[17]] = (byte) codeTable[18];
                    bytes3[codeTable[19]] = (byte) codeTable[1];
                    bytes3[codeTable[20]] = (byte) codeTable[6];
                    bytes3[codeTable[21]] = (byte) codeTable[1];
                    bytes3[codeTable[22]] = (byte) codeTable[71];
                    // The first argument of the decryptBlowfish call that yields the writer's
                    // charset name.
                    String writerKey = StringDecoder.decodeBytePairs(bytes3);
                    // The array size here is codeTable[40]. The same size is used for the second
                    // argument of most decryptBlowfish calls in this method.
                    byte[] bytes4 = new byte[codeTable[40]];
                    bytes4[codeTable[1]] = (byte) codeTable[1];
                    bytes4[codeTable[2]] = (byte) codeTable[50];
                    bytes4[codeTable[4]] = (byte) codeTable[1];
                    bytes4[codeTable[5]] = (byte) codeTable[72];
                    bytes4[codeTable[7]] = (byte) codeTable[1];
                    bytes4[codeTable[8]] = (byte) codeTable[73];
                    bytes4[codeTable[10]] = (byte) codeTable[1];
                    bytes4[codeTable[11]] = (byte) codeTable[70];
                    bytes4[codeTable[13]] = (byte) codeTable[1];
                    bytes4[codeTable[14]] = (byte) codeTable[74];
                    bytes4[codeTable[16]] = (byte) codeTable[1];
                    bytes4[codeTable[17]] = (byte) codeTable[75];
                    bytes4[codeTable[19]] = (byte) codeTable[1];
                    bytes4[codeTable[20]] = (byte) codeTable[15];
                    bytes4[codeTable[21]] = (byte) codeTable[1];
                    bytes4[codeTable[22]] = (byte) codeTable[76];
                    bytes4[codeTable[0]] = (byte) codeTable[1];
                    bytes4[codeTable[31]] = (byte) codeTable[77];
                    bytes4[codeTable[32]] = (byte) codeTable[1];
                    bytes4[codeTable[33]] = (byte) codeTable[53];
                    bytes4[codeTable[34]] = (byte) codeTable[1];
                    bytes4[codeTable[35]] = (byte) codeTable[78];
                    bytes4[codeTable[37]] = (byte) codeTable[1];
                    bytes4[codeTable[38]] = (byte) codeTable[65];
                    // The second PrintWriter argument is isNonZero(codeTable[2]), and codeTable[2]
                    // is " ".length(), which is 1, so autoflush is on. That makes println at the
                    // greeting push the line out at once. Without it, the greeting would sit in
                    // the buffer while readLine waits for a reply that never comes. An unknown
                    // charset name makes OutputStreamWriter throw UnsupportedEncodingException
                    // into the connection catch.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerKey, StringDecoder.decodeBytePairs(bytes4))), isNonZero(codeTable[2]));
                    // The input side is opened after the writer. No data is read until the
                    // optional greeting has been sent.
                    InputStream inputStream = socket.getInputStream();
                    byte[] bytes5 = new byte[codeTable[0]];
                    bytes5[codeTable[1]] = (byte) codeTable[1];
                    bytes5[codeTable[2]] = (byte) codeTable[18];
                    bytes5[codeTable[4]] = (byte) codeTable[1];
                    bytes5[codeTable[5]] = (byte) codeTable[69];
                    bytes5[codeTable[7]] = (byte) codeTable[1];
                    bytes5[codeTable[8]] = (byte) codeTable[70];
                    bytes5[codeTable[10]] = (byte) codeTable[1];
                    bytes5[codeTable[11]] = (byte) codeTable[18];
                    bytes5[codeTable[13]] = (byte) codeTable[1];
                    bytes5[codeTable[14]] = (byte) codeTable[12];
                    bytes5[codeTable[16]] = (byte) codeTable[1];
                    bytes5[codeTable[17]] = (byte) codeTable[18];
                    bytes5[codeTable[19]] = (byte) codeTable[1];
                    bytes5[codeTable[20]] = (byte) codeTable[6];
                    bytes5[codeTable[21]] = (byte) codeTable[1];
                    bytes5[codeTable[22]] = (byte) codeTable[71];
                    // Built from the same table entries as writerKey, so readerKey always equals
                    // it.
                    String readerKey = StringDecoder.decodeBytePairs(bytes5);
                    byte[] bytes6 = new byte[codeTable[40]];
                    bytes6[codeTable[1]] = (byte) codeTable[1];
                    bytes6[codeTable[2]] = (byte) codeTable[50];
                    bytes6[codeTable[4]] = (byte) codeTable[1];
                    bytes6[codeTable[5]] = (byte) codeTable[72];
                    bytes6[codeTable[7]] = (byte) codeTable[1];
                    bytes6[codeTable[8]] = (byte) codeTable[73];
                    bytes6[codeTable[10]] = (byte) codeTable[1];
                    bytes6[codeTable[11]] = (byte) codeTable[70];
                    bytes6[codeTable[13]] = (byte) codeTable[1];
                    bytes6[codeTable[14]] = (byte) codeTable[74];
                    bytes6[codeTable[16]] = (byte) codeTable[1];
                    bytes6[codeTable[17]] = (byte) codeTable[75];
                    bytes6[codeTable[19]] = (byte) codeTable[1];
                    bytes6[codeTable[20]] = (byte) codeTable[15];
                    bytes6[codeTable[21]] = (byte) codeTable[1];
                    bytes6[codeTable[22]] = (byte) codeTable[76];
                    bytes6[codeTable[0]] = (byte) codeTable[1];
                    bytes6[codeTable[31]] = (byte) codeTable[77];
                    bytes6[codeTable[32]] = (byte) codeTable[1];
                    bytes6[codeTable[33]] = (byte) codeTable[53];
                    bytes6[codeTable[34]] = (byte) codeTable[1];
                    bytes6[codeTable[35]] = (byte) codeTable[78];
                    bytes6[codeTable[37]] = (byte) codeTable[1];
                    bytes6[codeTable[38]] = (byte) codeTable[65];
                    // BufferedReader gives readLine, which the protocol below relies on, since
                    // every field arrives as one text line.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerKey, StringDecoder.decodeBytePairs(bytes6))));
                    // The greeting goes out only while authenticated is false. That is the first
                    // pass, and any pass after a mismatched reply. After a good reply followed by
                    // a record failure, the next connection skips it and reads straight away.
                    if (isZero(authenticated ? 1 : 0)) {
                        // The server address is sent as one line ended by println's line
                        // separator. Autoflush sends it before the blocking read below.
                        writer.println(ConnectScreen2.serverAddress);
                        // Set to true after the first greeting. From then on the waiting screen is
                        // no longer shown at the start of a pass, even across later reconnects.
                        pendingFlush = isNonZero(codeTable[2]);
                    }
                    // readLine blocks until a line arrives or the stream ends, and this method
                    // sets no read timeout. At end of stream readLine returns null, and trim then
                    // throws a NullPointerException that lands in the connection catch and shows
                    // the generic alert. Only the reply is trimmed, not the expected string it is
                    // compared with.
                    String response = reader.readLine().trim();
                    // bytes7 with bytes8 build the expected first reply. They are rebuilt on every
                    // pass, like the other constants.
                    byte[] bytes7 = new byte[codeTable[0]];
                    bytes7[codeTable[1]] = (byte) codeTable[1];
                    bytes7[codeTable[2]] = (byte) codeTable[23];
                    bytes7[codeTable[4]] = (byte) codeTable[1];
                    bytes7[codeTable[5]] = (byte) codeTable[9];
                    bytes7[codeTable[7]] = (byte) codeTable[1];
                    bytes7[codeTable[8]] = (byte) codeTable[15];
                    bytes7[codeTable[10]] = (byte) codeTable[1];
                    bytes7[codeTable[11]] = (byte) codeTable[23];
                    bytes7[codeTable[13]] = (byte) codeTable[1];
                    bytes7[codeTable[14]] = (byte) codeTable[9];
                    bytes7[codeTable[16]] = (byte) codeTable[1];
                    bytes7[codeTable[17]] = (byte) codeTable[47];
                    bytes7[codeTable[19]] = (byte) codeTable[1];
                    bytes7[codeTable[20]] = (byte) codeTable[79];
                    bytes7[codeTable[21]] = (byte) codeTable[1];
                    bytes7[codeTable[22]] = (byte) codeTable[18];
                    // The first argument of the decryptBlowfish call that produces the string the
                    // trimmed reply must equal.
                    String expectedKey = StringDecoder.decodeBytePairs(bytes7);
                    byte[] bytes8 = new byte[codeTable[40]];
                    bytes8[codeTable[1]] = (byte) codeTable[1];
                    bytes8[codeTable[2]] = (byte) codeTable[80];
                    bytes8[codeTable[4]] = (byte) codeTable[1];
                    bytes8[codeTable[5]] = (byte) codeTable[42];
                    bytes8[codeTable[7]] = (byte) codeTable[1];
                    bytes8[codeTable[8]] = (byte) codeTable[81];
                    bytes8[codeTable[10]] = (byte) codeTable[1];
                    bytes8[codeTable[11]] = (byte) codeTable[26];
                    bytes8[codeTable[13]] = (byte) codeTable[1];
                    bytes8[codeTable[14]] = (byte) codeTable[81];
                    bytes8[codeTable[16]] = (byte) codeTable[1];
                    bytes8[codeTable[17]] = (byte) codeTable[29];
                    bytes8[codeTable[19]] = (byte) codeTable[1];
                    bytes8[codeTable[20]] = (byte) codeTable[72];
                    bytes8[codeTable[21]] = (byte) codeTable[1];
                    bytes8[codeTable[22]] = (byte) codeTable[82];
                    bytes8[codeTable[0]] = (byte) codeTable[1];
                    bytes8[codeTable[31]] = (byte) codeTable[77];
                    bytes8[codeTable[32]] = (byte) codeTable[1];
                    bytes8[codeTable[33]] = (byte) codeTable[83];
                    bytes8[codeTable[34]] = (byte) codeTable[1];
                    bytes8[codeTable[35]] = (byte) codeTable[27];
                    bytes8[codeTable[37]] = (byte) codeTable[1];
                    bytes8[codeTable[38]] = (byte) codeTable[65];
                    // The comparison is exact and case-sensitive. A reply that differs only in
                    // inner whitespace or letter case counts as a mismatch. The result replaces
                    // any earlier value, so a later mismatch sets the flag back to false and
                    // brings the greeting back.
                    authenticated = response.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.decodeBytePairs(bytes8)));
                    // The true branch reads the rest of the server data. The false branch only
                    // reads one more line and shows it as an alert.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // Read without trimming. If the stream has ended it is null and is still
                        // passed to addElement as it stands.
                        String title = reader.readLine();
                        // Integer.parseInt throws NumberFormatException for a null, empty or
                        // non-numeric line. That throw sits outside the records try, so it shows
                        // the generic connection alert rather than the records alert.
                        // authenticated is already true by then, so the retry skips the greeting.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // Collects the counted lines into one body string, which becomes the
                        // second of the three message entries.
                        StringBuffer buffer = new StringBuffer();
                        // The loop starts at codeTable[1], which is 0, and runs lineCount times. A
                        // count of 0 or below skips it and leaves the body as the empty string.
                        // For example, with a count of 3 and lines a, b and c, the body is a, S,
                        // b, S, c, S, where S is the suffix decrypted inside the loop. The suffix
                        // follows every line, including the last.
                        for (int i = codeTable[1]; isLess(i, lineCount); i++) {
                            // Each line is appended without trimming, so leading and trailing
                            // spaces sent by the server survive into the body.
                            String textLine = reader.readLine();
                            // A null here means the server closed the stream before sending
                            // lineCount lines. The loop keeps what it has so far, and the readLine
                            // calls that follow return null as well.
                            if (!isNotNull(textLine)) {
                                break;
                            }
                            // StringBuffer.append returns the same buffer, so appended and buffer
                            // are one object. The suffix append below therefore extends the body
                            // directly.
                            StringBuffer appended = buffer.append(textLine);
                            // The suffix constant is rebuilt from the table on every iteration,
                            // yielding the same text each time.
                            byte[] bytes9 = new byte[codeTable[0]];
                            bytes9[codeTable[1]] = (byte) codeTable[1];
                            bytes9[codeTable[2]] = (byte) codeTable[12];
                            bytes9[codeTable[4]] = (byte) codeTable[1];
                            bytes9[codeTable[5]] = (byte) codeTable[6];
                            bytes9[codeTable[7]] = (byte) codeTable[1];
                            bytes9[codeTable[8]] = (byte) codeTable[9];
                            bytes9[codeTable[10]] = (byte) codeTable[1];
                            bytes9[codeTable[11]] = (byte) codeTable[69];
                            bytes9[codeTable[13]] = (byte) codeTable[1];
                            bytes9[codeTable[14]] = (byte) codeTable[3];
                            bytes9[codeTable[16]] = (byte) codeTable[1];
                            bytes9[codeTable[17]] = (byte) codeTable[79];
                            bytes9[codeTable[19]] = (byte) codeTable[1];
                            bytes9[codeTable[20]] = (byte) codeTable[6];
                            bytes9[codeTable[21]] = (byte) codeTable[1];
                            bytes9[codeTable[22]] = (byte) codeTable[84];
                            // The first argument of the decryptBlowfish call that yields the
                            // suffix placed after each body line.
                            String entryKey = StringDecoder.decodeBytePairs(bytes9);
                            byte[] bytes10 = new byte[codeTable[40]];
                            bytes10[codeTable[1]] = (byte) codeTable[1];
                            bytes10[codeTable[2]] = (byte) codeTable[25];
                            bytes10[codeTable[4]] = (byte) codeTable[1];
                            bytes10[codeTable[5]] = (byte) codeTable[85];
                            bytes10[codeTable[7]] = (byte) codeTable[1];
                            bytes10[codeTable[8]] = (byte) codeTable[70];
                            bytes10[codeTable[10]] = (byte) codeTable[1];
                            bytes10[codeTable[11]] = (byte) codeTable[86];
                            bytes10[codeTable[13]] = (byte) codeTable[1];
                            bytes10[codeTable[14]] = (byte) codeTable[79];
                            bytes10[codeTable[16]] = (byte) codeTable[1];
                            bytes10[codeTable[17]] = (byte) codeTable[87];
                            bytes10[codeTable[19]] = (byte) codeTable[1];
                            bytes10[codeTable[20]] = (byte) codeTable[76];
                            bytes10[codeTable[21]] = (byte) codeTable[1];
                            bytes10[codeTable[22]] = (byte) codeTable[28];
                            bytes10[codeTable[0]] = (byte) codeTable[1];
                            bytes10[codeTable[31]] = (byte) codeTable[74];
                            bytes10[codeTable[32]] = (byte) codeTable[1];
                            bytes10[codeTable[33]] = (byte) codeTable[47];
                            bytes10[codeTable[34]] = (byte) codeTable[1];
                            bytes10[codeTable[35]] = (byte) codeTable[88];
                            bytes10[codeTable[37]] = (byte) codeTable[1];
                            bytes10[codeTable[38]] = (byte) codeTable[65];
                            // The decrypted suffix follows each received line. A consumer that
                            // splits the body must account for the suffix after the final line
                            // too.
                            appended.append(StringDecoder.decryptBlowfish(entryKey, StringDecoder.decodeBytePairs(bytes10)));
                        }
                        // The trailer line comes directly after the counted lines. If the loop
                        // broke early on a null, this is null too.
                        String trailer = reader.readLine();
                        // The three entries go in a fixed order: title, body, trailer. Code
                        // reading NetworkCanvas.messages has to expect that order. They are added
                        // before the list and records are parsed, so a record failure leaves them
                        // in place. A retry that gets another good reply then adds three more.
                        NetworkCanvas.messages.addElement(title);
                        NetworkCanvas.messages.addElement(buffer.toString());
                        NetworkCanvas.messages.addElement(trailer);
                        // On the wire the record line comes before the list line, but the list is
                        // processed first, below.
                        String recordLine = reader.readLine();
                        // Read next. It may be null if the stream has ended, in which case the
                        // split call below receives null.
                        String listLine = reader.readLine();
                        // bytes9 with bytes10 build the delimiter used to split the list line.
                        byte[] bytes9 = new byte[codeTable[0]];
                        bytes9[codeTable[1]] = (byte) codeTable[1];
                        bytes9[codeTable[2]] = (byte) codeTable[70];
                        bytes9[codeTable[4]] = (byte) codeTable[1];
                        bytes9[codeTable[5]] = (byte) codeTable[12];
                        bytes9[codeTable[7]] = (byte) codeTable[1];
                        bytes9[codeTable[8]] = (byte) codeTable[18];
                        bytes9[codeTable[10]] = (byte) codeTable[1];
                        bytes9[codeTable[11]] = (byte) codeTable[53];
                        bytes9[codeTable[13]] = (byte) codeTable[1];
                        bytes9[codeTable[14]] = (byte) codeTable[12];
                        bytes9[codeTable[16]] = (byte) codeTable[1];
                        bytes9[codeTable[17]] = (byte) codeTable[47];
                        bytes9[codeTable[19]] = (byte) codeTable[1];
                        bytes9[codeTable[20]] = (byte) codeTable[89];
                        bytes9[codeTable[21]] = (byte) codeTable[1];
                        bytes9[codeTable[22]] = (byte) codeTable[3];
                        String listKey = StringDecoder.decodeBytePairs(bytes9);
                        byte[] bytes10 = new byte[codeTable[40]];
                        bytes10[codeTable[1]] = (byte) codeTable[1];
                        bytes10[codeTable[2]] = (byte) codeTable[18];
                        bytes10[codeTable[4]] = (byte) codeTable[1];
                        bytes10[codeTable[5]] = (byte) codeTable[80];
                        bytes10[codeTable[7]] = (byte) codeTable[1];
                        bytes10[codeTable[8]] = (byte) codeTable[75];
                        bytes10[codeTable[10]] = (byte) codeTable[1];
                        bytes10[codeTable[11]] = (byte) codeTable[28];
                        bytes10[codeTable[13]] = (byte) codeTable[1];
                        bytes10[codeTable[14]] = (byte) codeTable[90];
                        bytes10[codeTable[16]] = (byte) codeTable[1];
                        bytes10[codeTable[17]] = (byte) codeTable[18];
                        bytes10[codeTable[19]] = (byte) codeTable[1];
                        bytes10[codeTable[20]] = (byte) codeTable[30];
                        bytes10[codeTable[21]] = (byte) codeTable[1];
                        bytes10[codeTable[22]] = (byte) codeTable[91];
                        bytes10[codeTable[0]] = (byte) codeTable[1];
                        bytes10[codeTable[31]] = (byte) codeTable[53];
                        bytes10[codeTable[32]] = (byte) codeTable[1];
                        bytes10[codeTable[33]] = (byte) codeTable[25];
                        bytes10[codeTable[34]] = (byte) codeTable[1];
                        bytes10[codeTable[35]] = (byte) codeTable[27];
                        bytes10[codeTable[37]] = (byte) codeTable[1];
                        bytes10[codeTable[38]] = (byte) codeTable[65];
                        // NetworkClient5.split cuts the list line at the decrypted delimiter. Each
                        // resulting part is handled in the loop below.
                        String[] listParts = NetworkClient5.split(listLine, StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeBytePairs(bytes10)));
                        // Every part is trimmed and added to outgoing in the order received.
                        // outgoing is not cleared here, so a retry after a record failure adds the
                        // same parts again.
                        for (int partIndex = codeTable[1]; isLess(partIndex, listParts.length); partIndex++) {
                            outgoing.addElement(listParts[partIndex].trim());
                        }
                        // The active menu is cleared before the records are parsed, whether or not
                        // parsing then succeeds.
                        GameCanvas.activeMenu = null;
                        // This try covers only building and installing the records. Failures here
                        // get the records alert in the catch below rather than the generic
                        // connection alert. running stays true on failure, so the loop reconnects
                        // after the next pause, this time without a greeting.
                        try {
                            // Built from the same entries as the list delimiter, as the comment
                            // above the split notes.
                            byte[] bytes11 = new byte[codeTable[0]];
                            bytes11[codeTable[1]] = (byte) codeTable[1];
                            bytes11[codeTable[2]] = (byte) codeTable[70];
                            bytes11[codeTable[4]] = (byte) codeTable[1];
                            bytes11[codeTable[5]] = (byte) codeTable[12];
                            bytes11[codeTable[7]] = (byte) codeTable[1];
                            bytes11[codeTable[8]] = (byte) codeTable[18];
                            bytes11[codeTable[10]] = (byte) codeTable[1];
                            bytes11[codeTable[11]] = (byte) codeTable[53];
                            bytes11[codeTable[13]] = (byte) codeTable[1];
                            bytes11[codeTable[14]] = (byte) codeTable[12];
                            bytes11[codeTable[16]] = (byte) codeTable[1];
                            bytes11[codeTable[17]] = (byte) codeTable[47];
                            bytes11[codeTable[19]] = (byte) codeTable[1];
                            bytes11[codeTable[20]] = (byte) codeTable[89];
                            bytes11[codeTable[21]] = (byte) codeTable[1];
                            bytes11[codeTable[22]] = (byte) codeTable[3];
                            String recordKey = StringDecoder.decodeBytePairs(bytes11);
                            byte[] bytes12 = new byte[codeTable[40]];
                            bytes12[codeTable[1]] = (byte) codeTable[1];
                            bytes12[codeTable[2]] = (byte) codeTable[18];
                            bytes12[codeTable[4]] = (byte) codeTable[1];
                            bytes12[codeTable[5]] = (byte) codeTable[80];
                            bytes12[codeTable[7]] = (byte) codeTable[1];
                            bytes12[codeTable[8]] = (byte) codeTable[75];
                            bytes12[codeTable[10]] = (byte) codeTable[1];
                            bytes12[codeTable[11]] = (byte) codeTable[28];
                            bytes12[codeTable[13]] = (byte) codeTable[1];
                            bytes12[codeTable[14]] = (byte) codeTable[90];
                            bytes12[codeTable[16]] = (byte) codeTable[1];
                            bytes12[codeTable[17]] = (byte) codeTable[18];
                            bytes12[codeTable[19]] = (byte) codeTable[1];
                            bytes12[codeTable[20]] = (byte) codeTable[30];
                            bytes12[codeTable[21]] = (byte) codeTable[1];
                            bytes12[codeTable[22]] = (byte) codeTable[91];
                            bytes12[codeTable[0]] = (byte) codeTable[1];
                            bytes12[codeTable[31]] = (byte) codeTable[53];
                            bytes12[codeTable[32]] = (byte) codeTable[1];
                            bytes12[codeTable[33]] = (byte) codeTable[25];
                            bytes12[codeTable[34]] = (byte) codeTable[1];
                            bytes12[codeTable[35]] = (byte) codeTable[27];
                            bytes12[codeTable[37]] = (byte) codeTable[1];
                            bytes12[codeTable[38]] = (byte) codeTable[65];
                            // recordKey and bytes12 use the same table entries as listKey and the list
                            // separator, so records are split on the same delimiter as the list.
                            String[] entries = NetworkClient5.split(recordLine, StringDecoder.decryptBlowfish(recordKey, StringDecoder.decodeBytePairs(bytes12)));
                            // Five parallel arrays with one slot per entry, filled locally. They
                            // replace the shared AppMidlet arrays only after every row has parsed.
                            String[] newNames = new String[entries.length];
                            String[] newValues = new String[entries.length];
                            short[] newShorts = new short[entries.length];
                            byte[] newBytes = new byte[entries.length];
                            int[] newInts = new int[entries.length];
                            // Rows are numbered from 0, since codeTable[1] is 0. Each row fills
                            // the same index in all five arrays.
                            for (int rowIndex = codeTable[1]; isLess(rowIndex, entries.length); rowIndex++) {
                                // Only the whole entry is trimmed. The fields split from it keep
                                // any spaces around the delimiter, which matters for the numeric
                                // parses below.
                                String entry = entries[rowIndex].trim();
                                // bytes13 with bytes14 build the field delimiter used inside one
                                // entry. It is rebuilt on every row.
                                byte[] bytes13 = new byte[codeTable[0]];
                                bytes13[codeTable[1]] = (byte) codeTable[1];
                                bytes13[codeTable[2]] = (byte) codeTable[92];
                                bytes13[codeTable[4]] = (byte) codeTable[1];
                                bytes13[codeTable[5]] = (byte) codeTable[79];
                                bytes13[codeTable[7]] = (byte) codeTable[1];
                                bytes13[codeTable[8]] = (byte) codeTable[69];
                                bytes13[codeTable[10]] = (byte) codeTable[1];
                                bytes13[codeTable[11]] = (byte) codeTable[89];
                                bytes13[codeTable[13]] = (byte) codeTable[1];
                                bytes13[codeTable[14]] = (byte) codeTable[12];
                                bytes13[codeTable[16]] = (byte) codeTable[1];
                                bytes13[codeTable[17]] = (byte) codeTable[79];
                                bytes13[codeTable[19]] = (byte) codeTable[1];
                                bytes13[codeTable[20]] = (byte) codeTable[15];
                                bytes13[codeTable[21]] = (byte) codeTable[1];
                                bytes13[codeTable[22]] = (byte) codeTable[23];
                                String entryDelim = StringDecoder.decodeBytePairs(bytes13);
                                byte[] bytes14 = new byte[codeTable[40]];
                                bytes14[codeTable[1]] = (byte) codeTable[1];
                                bytes14[codeTable[2]] = (byte) codeTable[3];
                                bytes14[codeTable[4]] = (byte) codeTable[1];
                                bytes14[codeTable[5]] = (byte) codeTable[93];
                                bytes14[codeTable[7]] = (byte) codeTable[1];
                                bytes14[codeTable[8]] = (byte) codeTable[42];
                                bytes14[codeTable[10]] = (byte) codeTable[1];
                                bytes14[codeTable[11]] = (byte) codeTable[23];
                                bytes14[codeTable[13]] = (byte) codeTable[1];
                                bytes14[codeTable[14]] = (byte) codeTable[12];
                                bytes14[codeTable[16]] = (byte) codeTable[1];
                                bytes14[codeTable[17]] = (byte) codeTable[18];
                                bytes14[codeTable[19]] = (byte) codeTable[1];
                                bytes14[codeTable[20]] = (byte) codeTable[94];
                                bytes14[codeTable[21]] = (byte) codeTable[1];
                                bytes14[codeTable[22]] = (byte) codeTable[95];
                                bytes14[codeTable[0]] = (byte) codeTable[1];
                                bytes14[codeTable[31]] = (byte) codeTable[96];
                                bytes14[codeTable[32]] = (byte) codeTable[1];
                                bytes14[codeTable[33]] = (byte) codeTable[77];
                                bytes14[codeTable[34]] = (byte) codeTable[1];
                                bytes14[codeTable[35]] = (byte) codeTable[12];
                                bytes14[codeTable[37]] = (byte) codeTable[1];
                                bytes14[codeTable[38]] = (byte) codeTable[65];
                                // Splits one entry into its fields. At least four are required,
                                // and any beyond the fourth are ignored.
                                String[] fields = NetworkClient5.split(entry, StringDecoder.decryptBlowfish(entryDelim, StringDecoder.decodeBytePairs(bytes14)));
                                // The field indexes come from the table: codeTable[1] is 0,
                                // codeTable[2] is 1, codeTable[4] is 1 << 1 or 2, and codeTable[5]
                                // is "   ".length() or 3. An entry with fewer than four fields
                                // throws ArrayIndexOutOfBoundsException, which the records catch
                                // turns into an alert.
                                newNames[rowIndex] = fields[codeTable[1]];
                                newValues[rowIndex] = fields[codeTable[2]];
                                // Short.parseShort accepts only -32768 to 32767 and rejects
                                // surrounding spaces. For example, fields n, v, 12 and 3 give name
                                // n, value v, short 12 and byte 3. A field of " 12" throws
                                // NumberFormatException instead.
                                newShorts[rowIndex] = Short.parseShort(fields[codeTable[4]]);
                                // Byte.parseByte accepts only -128 to 127, so a field of 200
                                // throws NumberFormatException. As with any failed row, the new
                                // arrays are then dropped.
                                newBytes[rowIndex] = Byte.parseByte(fields[codeTable[5]]);
                                // The int array simply holds each row's own index, 0 through
                                // entries.length minus 1, in received order.
                                newInts[rowIndex] = rowIndex;
                            }
                            // The five arrays are assigned one after another, not as a single
                            // step. Another thread reading AppMidlet in between can see new names
                            // next to old values.
                            AppMidlet.recordNames = newNames;
                            AppMidlet.recordValues = newValues;
                            AppMidlet.recordShorts = newShorts;
                            AppMidlet.recordBytes = newBytes;
                            AppMidlet.recordInts = newInts;
                            // rebuild() runs only after every row is filled. If a row fails, the
                            // shared arrays keep their earlier contents, and rebuild() is skipped.
                            AppMidlet.saveRecords();
                            // Store purging, screen setup and entering the lobby run in this
                            // order. The screens are rebuilt before the lobby screen is entered.
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            // lobbyScreen is used right after initScreens, which must have created
                            // it, or enter throws into the records catch.
                            GameCanvas.lobbyScreen.enter();
                            // codeTable[1] is 0, because both XOR operands in its expression equal
                            // 0x25 and x & ~x is 0. That makes running false, so the loop ends at
                            // its next check. The socket is still closed by try-with-resources
                            // before that happens.
                            running = isNonZero(codeTable[1]);
                        } catch (Exception parseError) {
                            // bytes11 with bytes12 build the text of the records alert. bytes12
                            // gets its own size, codeTable[97].
                            byte[] bytes11 = new byte[codeTable[0]];
                            bytes11[codeTable[1]] = (byte) codeTable[1];
                            bytes11[codeTable[2]] = (byte) codeTable[18];
                            bytes11[codeTable[4]] = (byte) codeTable[1];
                            bytes11[codeTable[5]] = (byte) codeTable[47];
                            bytes11[codeTable[7]] = (byte) codeTable[1];
                            bytes11[codeTable[8]] = (byte) codeTable[69];
                            bytes11[codeTable[10]] = (byte) codeTable[1];
                            bytes11[codeTable[11]] = (byte) codeTable[47];
                            bytes11[codeTable[13]] = (byte) codeTable[1];
                            bytes11[codeTable[14]] = (byte) codeTable[71];
                            bytes11[codeTable[16]] = (byte) codeTable[1];
                            bytes11[codeTable[17]] = (byte) codeTable[23];
                            bytes11[codeTable[19]] = (byte) codeTable[1];
                            bytes11[codeTable[20]] = (byte) codeTable[3];
                            bytes11[codeTable[21]] = (byte) codeTable[1];
                            bytes11[codeTable[22]] = (byte) codeTable[18];
                            String errorKey = StringDecoder.decodeBytePairs(bytes11);
                            // Every position written into this array must stay under
                            // codeTable[97], or the alert itself throws. That exception would pass
                            // to the connection catch, which shows the generic alert instead.
                            byte[] bytes12 = new byte[codeTable[97]];
                            bytes12[codeTable[1]] = (byte) codeTable[1];
                            bytes12[codeTable[2]] = (byte) codeTable[50];
                            bytes12[codeTable[4]] = (byte) codeTable[1];
                            bytes12[codeTable[5]] = (byte) codeTable[98];
                            bytes12[codeTable[7]] = (byte) codeTable[1];
                            bytes12[codeTable[8]] = (byte) codeTable[36];
                            bytes12[codeTable[10]] = (byte) codeTable[1];
                            bytes12[codeTable[11]] = (byte) codeTable[99];
                            bytes12[codeTable[13]] = (byte) codeTable[1];
                            bytes12[codeTable[14]] = (byte) codeTable[80];
                            bytes12[codeTable[16]] = (byte) codeTable[1];
                            bytes12[codeTable[17]] = (byte) codeTable[73];
                            bytes12[codeTable[19]] = (byte) codeTable[1];
                            bytes12[codeTable[20]] = (byte) codeTable[9];
                            bytes12[codeTable[21]] = (byte) codeTable[1];
                            bytes12[codeTable[22]] = (byte) codeTable[39];
                            bytes12[codeTable[0]] = (byte) codeTable[1];
                            bytes12[codeTable[31]] = (byte) codeTable[100];
                            bytes12[codeTable[32]] = (byte) codeTable[1];
                            bytes12[codeTable[33]] = (byte) codeTable[6];
                            bytes12[codeTable[34]] = (byte) codeTable[1];
                            bytes12[codeTable[35]] = (byte) codeTable[26];
                            bytes12[codeTable[37]] = (byte) codeTable[1];
                            bytes12[codeTable[38]] = (byte) codeTable[75];
                            bytes12[codeTable[40]] = (byte) codeTable[1];
                            bytes12[codeTable[41]] = (byte) codeTable[95];
                            bytes12[codeTable[43]] = (byte) codeTable[1];
                            bytes12[codeTable[44]] = (byte) codeTable[101];
                            bytes12[codeTable[45]] = (byte) codeTable[1];
                            bytes12[codeTable[46]] = (byte) codeTable[81];
                            bytes12[codeTable[48]] = (byte) codeTable[1];
                            bytes12[codeTable[49]] = (byte) codeTable[36];
                            bytes12[codeTable[51]] = (byte) codeTable[1];
                            bytes12[codeTable[52]] = (byte) codeTable[72];
                            bytes12[codeTable[54]] = (byte) codeTable[1];
                            bytes12[codeTable[55]] = (byte) codeTable[50];
                            bytes12[codeTable[56]] = (byte) codeTable[1];
                            bytes12[codeTable[57]] = (byte) codeTable[79];
                            bytes12[codeTable[58]] = (byte) codeTable[1];
                            bytes12[codeTable[59]] = (byte) codeTable[92];
                            bytes12[codeTable[60]] = (byte) codeTable[1];
                            bytes12[codeTable[61]] = (byte) codeTable[76];
                            bytes12[codeTable[62]] = (byte) codeTable[1];
                            bytes12[codeTable[50]] = (byte) codeTable[78];
                            bytes12[codeTable[63]] = (byte) codeTable[1];
                            bytes12[codeTable[64]] = (byte) codeTable[25];
                            bytes12[codeTable[66]] = (byte) codeTable[1];
                            bytes12[codeTable[67]] = (byte) codeTable[86];
                            bytes12[codeTable[12]] = (byte) codeTable[1];
                            bytes12[codeTable[6]] = (byte) codeTable[97];
                            bytes12[codeTable[47]] = (byte) codeTable[1];
                            bytes12[codeTable[18]] = (byte) codeTable[102];
                            bytes12[codeTable[3]] = (byte) codeTable[1];
                            bytes12[codeTable[53]] = (byte) codeTable[3];
                            bytes12[codeTable[23]] = (byte) codeTable[1];
                            bytes12[codeTable[79]] = (byte) codeTable[91];
                            bytes12[codeTable[15]] = (byte) codeTable[1];
                            bytes12[codeTable[84]] = (byte) codeTable[25];
                            bytes12[codeTable[103]] = (byte) codeTable[1];
                            bytes12[codeTable[104]] = (byte) codeTable[36];
                            bytes12[codeTable[105]] = (byte) codeTable[1];
                            bytes12[codeTable[65]] = (byte) codeTable[106];
                            bytes12[codeTable[107]] = (byte) codeTable[1];
                            bytes12[codeTable[108]] = (byte) codeTable[94];
                            bytes12[codeTable[109]] = (byte) codeTable[1];
                            bytes12[codeTable[95]] = (byte) codeTable[96];
                            bytes12[codeTable[106]] = (byte) codeTable[1];
                            bytes12[codeTable[93]] = (byte) codeTable[9];
                            bytes12[codeTable[110]] = (byte) codeTable[1];
                            bytes12[codeTable[24]] = (byte) codeTable[94];
                            bytes12[codeTable[111]] = (byte) codeTable[1];
                            bytes12[codeTable[102]] = (byte) codeTable[87];
                            bytes12[codeTable[42]] = (byte) codeTable[1];
                            bytes12[codeTable[73]] = (byte) codeTable[67];
                            bytes12[codeTable[112]] = (byte) codeTable[1];
                            bytes12[codeTable[113]] = (byte) codeTable[73];
                            bytes12[codeTable[114]] = (byte) codeTable[1];
                            bytes12[codeTable[26]] = (byte) codeTable[95];
                            bytes12[codeTable[74]] = (byte) codeTable[1];
                            bytes12[codeTable[77]] = (byte) codeTable[15];
                            bytes12[codeTable[28]] = (byte) codeTable[1];
                            bytes12[codeTable[82]] = (byte) codeTable[47];
                            bytes12[codeTable[39]] = (byte) codeTable[1];
                            bytes12[codeTable[30]] = (byte) codeTable[80];
                            bytes12[codeTable[90]] = (byte) codeTable[1];
                            bytes12[codeTable[88]] = (byte) codeTable[88];
                            bytes12[codeTable[85]] = (byte) codeTable[1];
                            bytes12[codeTable[115]] = (byte) codeTable[65];
                            // Shows the records alert and leaves the loop running. authenticated
                            // is still true, so the next connection reads without sending a
                            // greeting.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(bytes12)));
                        }
                    } else {
                        // On a mismatch the server's next line is shown as the alert, unchanged.
                        // At end of stream that line is null. authenticated is now false, so the
                        // next pass sends the greeting again.
                        GameCanvas.showAlert(reader.readLine());
                    }
                } catch (Exception ex) {
                    // The stack trace goes to standard error before the alert is built, so the
                    // cause is kept even if building the alert fails.
                    ex.printStackTrace();
                    // hostPart2 with bytes4 build the generic connection alert. bytes4 here is a
                    // new local sized by codeTable[101], unrelated to the charset array of the
                    // same name in the try block.
                    byte[] bytes3 = new byte[codeTable[0]];
                    bytes3[codeTable[1]] = (byte) codeTable[1];
                    bytes3[codeTable[2]] = (byte) codeTable[84];
                    bytes3[codeTable[4]] = (byte) codeTable[1];
                    bytes3[codeTable[5]] = (byte) codeTable[47];
                    bytes3[codeTable[7]] = (byte) codeTable[1];
                    bytes3[codeTable[8]] = (byte) codeTable[3];
                    bytes3[codeTable[10]] = (byte) codeTable[1];
                    bytes3[codeTable[11]] = (byte) codeTable[71];
                    bytes3[codeTable[13]] = (byte) codeTable[1];
                    bytes3[codeTable[14]] = (byte) codeTable[89];
                    bytes3[codeTable[16]] = (byte) codeTable[1];
                    bytes3[codeTable[17]] = (byte) codeTable[69];
                    bytes3[codeTable[19]] = (byte) codeTable[1];
                    bytes3[codeTable[20]] = (byte) codeTable[53];
                    bytes3[codeTable[21]] = (byte) codeTable[1];
                    bytes3[codeTable[22]] = (byte) codeTable[84];
                    String hostPart2 = StringDecoder.decodeBytePairs(bytes3);
                    // Every position written into this array must stay under codeTable[101]. An
                    // out-of-range index would throw into the ignored outer catch, and no alert
                    // would appear.
                    byte[] bytes4 = new byte[codeTable[101]];
                    bytes4[codeTable[1]] = (byte) codeTable[1];
                    bytes4[codeTable[2]] = (byte) codeTable[25];
                    bytes4[codeTable[4]] = (byte) codeTable[1];
                    bytes4[codeTable[5]] = (byte) codeTable[98];
                    bytes4[codeTable[7]] = (byte) codeTable[1];
                    bytes4[codeTable[8]] = (byte) codeTable[101];
                    bytes4[codeTable[10]] = (byte) codeTable[1];
                    bytes4[codeTable[11]] = (byte) codeTable[111];
                    bytes4[codeTable[13]] = (byte) codeTable[1];
                    bytes4[codeTable[14]] = (byte) codeTable[36];
                    bytes4[codeTable[16]] = (byte) codeTable[1];
                    bytes4[codeTable[17]] = (byte) codeTable[75];
                    bytes4[codeTable[19]] = (byte) codeTable[1];
                    bytes4[codeTable[20]] = (byte) codeTable[111];
                    bytes4[codeTable[21]] = (byte) codeTable[1];
                    bytes4[codeTable[22]] = (byte) codeTable[83];
                    bytes4[codeTable[0]] = (byte) codeTable[1];
                    bytes4[codeTable[31]] = (byte) codeTable[36];
                    bytes4[codeTable[32]] = (byte) codeTable[1];
                    bytes4[codeTable[33]] = (byte) codeTable[102];
                    bytes4[codeTable[34]] = (byte) codeTable[1];
                    bytes4[codeTable[35]] = (byte) codeTable[76];
                    bytes4[codeTable[37]] = (byte) codeTable[1];
                    bytes4[codeTable[38]] = (byte) codeTable[102];
                    bytes4[codeTable[40]] = (byte) codeTable[1];
                    bytes4[codeTable[41]] = (byte) codeTable[28];
                    bytes4[codeTable[43]] = (byte) codeTable[1];
                    bytes4[codeTable[44]] = (byte) codeTable[94];
                    bytes4[codeTable[45]] = (byte) codeTable[1];
                    bytes4[codeTable[46]] = (byte) codeTable[83];
                    bytes4[codeTable[48]] = (byte) codeTable[1];
                    bytes4[codeTable[49]] = (byte) codeTable[96];
                    bytes4[codeTable[51]] = (byte) codeTable[1];
                    bytes4[codeTable[52]] = (byte) codeTable[100];
                    bytes4[codeTable[54]] = (byte) codeTable[1];
                    bytes4[codeTable[55]] = (byte) codeTable[53];
                    bytes4[codeTable[56]] = (byte) codeTable[1];
                    bytes4[codeTable[57]] = (byte) codeTable[80];
                    bytes4[codeTable[58]] = (byte) codeTable[1];
                    bytes4[codeTable[59]] = (byte) codeTable[67];
                    bytes4[codeTable[60]] = (byte) codeTable[1];
                    bytes4[codeTable[61]] = (byte) codeTable[100];
                    bytes4[codeTable[62]] = (byte) codeTable[1];
                    bytes4[codeTable[50]] = (byte) codeTable[94];
                    bytes4[codeTable[63]] = (byte) codeTable[1];
                    bytes4[codeTable[64]] = (byte) codeTable[94];
                    bytes4[codeTable[66]] = (byte) codeTable[1];
                    bytes4[codeTable[67]] = (byte) codeTable[77];
                    bytes4[codeTable[12]] = (byte) codeTable[1];
                    bytes4[codeTable[6]] = (byte) codeTable[12];
                    bytes4[codeTable[47]] = (byte) codeTable[1];
                    bytes4[codeTable[18]] = (byte) codeTable[9];
                    bytes4[codeTable[3]] = (byte) codeTable[1];
                    bytes4[codeTable[53]] = (byte) codeTable[74];
                    bytes4[codeTable[23]] = (byte) codeTable[1];
                    bytes4[codeTable[79]] = (byte) codeTable[97];
                    bytes4[codeTable[15]] = (byte) codeTable[1];
                    bytes4[codeTable[84]] = (byte) codeTable[86];
                    bytes4[codeTable[103]] = (byte) codeTable[1];
                    bytes4[codeTable[104]] = (byte) codeTable[116];
                    bytes4[codeTable[105]] = (byte) codeTable[1];
                    bytes4[codeTable[65]] = (byte) codeTable[25];
                    bytes4[codeTable[107]] = (byte) codeTable[1];
                    bytes4[codeTable[108]] = (byte) codeTable[90];
                    bytes4[codeTable[109]] = (byte) codeTable[1];
                    bytes4[codeTable[95]] = (byte) codeTable[79];
                    bytes4[codeTable[106]] = (byte) codeTable[1];
                    bytes4[codeTable[93]] = (byte) codeTable[115];
                    bytes4[codeTable[110]] = (byte) codeTable[1];
                    bytes4[codeTable[24]] = (byte) codeTable[83];
                    bytes4[codeTable[111]] = (byte) codeTable[1];
                    bytes4[codeTable[102]] = (byte) codeTable[112];
                    bytes4[codeTable[42]] = (byte) codeTable[1];
                    bytes4[codeTable[73]] = (byte) codeTable[80];
                    bytes4[codeTable[112]] = (byte) codeTable[1];
                    bytes4[codeTable[113]] = (byte) codeTable[101];
                    bytes4[codeTable[114]] = (byte) codeTable[1];
                    bytes4[codeTable[26]] = (byte) codeTable[102];
                    bytes4[codeTable[74]] = (byte) codeTable[1];
                    bytes4[codeTable[77]] = (byte) codeTable[112];
                    bytes4[codeTable[28]] = (byte) codeTable[1];
                    bytes4[codeTable[82]] = (byte) codeTable[9];
                    bytes4[codeTable[39]] = (byte) codeTable[1];
                    bytes4[codeTable[30]] = (byte) codeTable[15];
                    bytes4[codeTable[90]] = (byte) codeTable[1];
                    bytes4[codeTable[88]] = (byte) codeTable[95];
                    bytes4[codeTable[85]] = (byte) codeTable[1];
                    bytes4[codeTable[115]] = (byte) codeTable[87];
                    bytes4[codeTable[97]] = (byte) codeTable[1];
                    bytes4[codeTable[117]] = (byte) codeTable[99];
                    bytes4[codeTable[72]] = (byte) codeTable[1];
                    bytes4[codeTable[118]] = (byte) codeTable[97];
                    bytes4[codeTable[119]] = (byte) codeTable[1];
                    bytes4[codeTable[120]] = (byte) codeTable[94];
                    bytes4[codeTable[121]] = (byte) codeTable[1];
                    bytes4[codeTable[122]] = (byte) codeTable[113];
                    bytes4[codeTable[123]] = (byte) codeTable[1];
                    bytes4[codeTable[69]] = (byte) codeTable[88];
                    bytes4[codeTable[9]] = (byte) codeTable[1];
                    bytes4[codeTable[89]] = (byte) codeTable[102];
                    bytes4[codeTable[70]] = (byte) codeTable[1];
                    bytes4[codeTable[92]] = (byte) codeTable[98];
                    bytes4[codeTable[71]] = (byte) codeTable[1];
                    bytes4[codeTable[27]] = (byte) codeTable[82];
                    bytes4[codeTable[25]] = (byte) codeTable[1];
                    bytes4[codeTable[99]] = (byte) codeTable[25];
                    bytes4[codeTable[91]] = (byte) codeTable[1];
                    bytes4[codeTable[78]] = (byte) codeTable[82];
                    bytes4[codeTable[80]] = (byte) codeTable[1];
                    bytes4[codeTable[76]] = (byte) codeTable[65];
                    bytes4[codeTable[116]] = (byte) codeTable[1];
                    bytes4[codeTable[87]] = (byte) codeTable[65];
                    // Shows the generic alert and returns to the top of the loop, which pauses
                    // again before the next attempt.
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(hostPart2, StringDecoder.decodeBytePairs(bytes4)));
                }
            } catch (Exception ignored) {
                // the next pass of the loop tries again
            }
        }
    }
    
    /**
     * Must run before runLoop, and again after clears, because runLoop reads codeTable and
     * outgoing on every pass. Without it, each pass would throw a NullPointerException after the
     * sleep and fail silently in the ignored catch.
     */
    public static void initStatics() {
        // The table is filled first, since every string runLoop builds depends on it.
        initCodeTable();
        // A new, empty collection replaces any earlier one, so calling this again drops the parts
        // collected from previous list lines.
        outgoing = new ChatClient3();
    }
    
    /**
     * Returns a connected socket, or null when the constructor throws for any reason, such as an
     * unresolved host, a refused connection or a port out of range. Callers must check for null
     * before using the result. runLoop opens its sockets through SocketFactory.openSocket, not
     * this method.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Fills the 124 constants that runLoop uses as array sizes, slot positions and byte values. "
     * ".length() is 1 and "   ".length() is 3. In Java, + and - bind tighter than << and >>, which
     * bind tighter than &, which binds tighter than ^. A line such as a << 1 ^ b + c therefore
     * means (a << 1) ^ (b + c). Each entry is fixed once this method runs.
     */
    private static void initCodeTable() {
        // The table must hold at least 124 entries, because runLoop reads up to index 123.
        codeTable = new int[124];
        // The nested shifts are evaluated inside out. For example, 1 << (1 << 1) is 1 << 2, which
        // is 4, and this line adds one more level of nesting.
        codeTable[0] = (" ".length() << (" ".length() << (" ".length() << " ".length())));
        // 0x68 ^ 0x4d and 0x15 ^ 0x30 both give 0x25, and 0x25 & ~0x25 is 0. This zero starts
        // every loop in runLoop, indexes the first field of a record, and is what ends the loop
        // when it is assigned to running.
        codeTable[1] = ((0x68 ^ 0x4d) & ~(0x15 ^ 0x30));
        // Evaluates to 1. This value turns on PrintWriter autoflush, sets pendingFlush to true,
        // and indexes the second record field.
        codeTable[2] = " ".length();
        // Because of precedence, the shifted XOR on the left is combined with the whole sum on the
        // right. The minus before -53 adds 53.
        codeTable[3] = (((0xd9 ^ 0x86) << " ".length() ^ 45 + 80 - -53 + 1) << (" ".length() << " ".length()));
        // 1 << 1 is 2, the index of the field parsed as a short.
        codeTable[4] = (" ".length() << " ".length());
        // 3, the index of the field parsed as a byte. The record loop relies on entries 1, 2, 4
        // and 5 being 0, 1, 2 and 3.
        codeTable[5] = ("   ".length());
        codeTable[6] = (0x83 ^ 0xb4 ^ "   ".length() << " ".length());
        codeTable[7] = (" ".length() << (" ".length() << " ".length()));
        codeTable[8] = (0 ^ 5);
        codeTable[9] = (((0x19 ^ 0x58) << " ".length() ^ 52 + 2 - -44 + 81) << " ".length());
        codeTable[10] = ("   ".length() << " ".length());
        codeTable[11] = ((0x6f ^ 0x5c) << " ".length() ^ (0x4a ^ 0x2b));
        codeTable[12] = ("   ".length() << (" ".length() << (" ".length()
                << " ".length())));
        codeTable[13] = (" ".length() << "   ".length());
        codeTable[14] = (0xcd ^ 0xc4);
        codeTable[15] = ((0x96 ^ 0x91) << "   ".length());
        codeTable[16] = (((64 + 113 - 84 + 36 ^ ((0x16 ^ 0x37)
                << (" ".length() << " ".length()))) << " ".length()));
        codeTable[17] = (" ".length() << " ".length() ^ (7 ^ 0xe));
        codeTable[18] = (0x65 ^ 0x56);
        codeTable[19] = ("   ".length() << (" ".length() << " ".length()));
        codeTable[20] = (103 + 45 - 86 + 97 ^ ((0x5d ^ 0x14) << " ".length()));
        codeTable[21] = (((0x40 ^ 0x75) << " ".length() ^ (0x17 ^ 0x7a)) << " ".length());
        codeTable[22] = (76 + 61 - 44 + 56 ^ (0x29 ^ 0x64) << " ".length());
        // The sum 127 + 41 - 24 + 53 is taken first, then XORed with the shifted value, and the
        // result is shifted once more by the outer << 1.
        codeTable[23] = (((0xe ^ 0x61) << " ".length() ^ 127 + 41 - 24 + 53) << " ".length());
        codeTable[24] = (0x20 ^ 0x75 ^ " ".length() << (" ".length() << (" ".length() << " ".length())));
        codeTable[25] = (((0x5d ^ 0x24) ^ ((0xda ^ 0xc7) << (" ".length() << " ".length()))) << "   ".length());
        codeTable[26] = (((0x72 ^ 0x65) << (" ".length() << " ".length())) ^ (0x2c ^ 0x3d));
        codeTable[27] = (0x4a ^ 0x2d);
        codeTable[28] = ((0x4a ^ 0x4f) << (" ".length() << (" ".length() << " ".length())));
        codeTable[29] = (0x12 ^ 0x67);
        codeTable[30] = (0x79 ^ 0x2a);
        codeTable[31] = (0x42 ^ 0x4f ^ (0x2d ^ 0x2a) << (" ".length() << " ".length()));
        codeTable[32] = ((0x2b ^ 0x22) << " ".length());
        codeTable[33] = (0x8f ^ 0x9c);
        codeTable[34] = ((94 + 5 - -8 + 56 ^ (0x51 ^ 2) << " ".length()) << (" ".length() << " ".length()));
        codeTable[35] = (0x60 ^ 0x47 ^ (0xbf ^ 0xa6) << " ".length());
        codeTable[36] = ((0x25 ^ 0x1e) << " ".length());
        codeTable[37] = ((0x39 ^ 0x32) << " ".length());
        codeTable[38] = (0x86 ^ 0x91);
        codeTable[39] = ((0x3f ^ 0x16) << " ".length());
        codeTable[40] = ("   ".length() << "   ".length());
        codeTable[41] = (0x7c ^ 0x65);
        codeTable[42] = ((0x90 ^ 0x99) << "   ".length());
        codeTable[43] = ((0x37 ^ 0x3a) << " ".length());
        codeTable[44] = (0x77 ^ 0x6c);
        codeTable[45] = ((0x53 ^ 0x54) << (" ".length() << " ".length()));
        codeTable[46] = ((0xd7 ^ 0xc4) << (" ".length() << " ".length()) ^ (0xfa ^ 0xab));
        codeTable[47] = (((0x5c ^ 0x57) << "   ".length() ^ (0xd6 ^ 0x97)) << " ".length());
        codeTable[48] = ((7 ^ 8) << " ".length());
        codeTable[49] = (0x32 ^ 0x2d);
        codeTable[50] = ((0x7b ^ 0x66) << (" ".length() << " ".length()) ^ (0xf0 ^ 0xaf));
        codeTable[51] = (" ".length() << (59 + 12 - 41 + 143 ^ (0x8e ^ 0x9b) << "   ".length()));
        codeTable[52] = ((0x75 ^ 0x7e) << "   ".length() ^ (0x2e ^ 0x57));
        codeTable[53] = (0x42 ^ 0x77);
        codeTable[54] = ((0x34 ^ 0x25) << " ".length());
        codeTable[55] = ((0xbb ^ 0x96) << " ".length() ^ (0x47 ^ 0x3e));
        codeTable[56] = ((0x50 ^ 0x59) << (" ".length() << " ".length()));
        codeTable[57] = ((0x26 ^ 0x29) << "   ".length() ^ (0x7a ^ 0x27));
        codeTable[58] = (((0x2c ^ 0x39) << (" ".length() << " ".length()) ^ (0x5d ^ 0x1a)) << " ".length());
        codeTable[59] = (" ".length() << "   ".length() ^ (0xa1 ^ 0x8e));
        codeTable[60] = ((0xc5 ^ 0xc0) << "   ".length());
        codeTable[61] = ((" ".length() << (" ".length() << " ".length())) ^ (0x51 ^ 0x7c));
        codeTable[62] = (((0xb8 ^ 0x95) << " ".length() ^ (0xea ^ 0xa5))
                << " ".length());
        codeTable[63] = (((0x45 ^ 0xc) << " ".length() ^ 17 + 70 - -55 + 11) << (" ".length() << " ".length()));
        codeTable[64] = ((0x43 ^ 0x56) << " ".length() ^ (0x7f ^ 0x78));
        codeTable[65] = (103 + 2 - 74 + 110 ^ ((0xa ^ 0x1) << (" ".length()
                << (" ".length() << " ".length()))));
        codeTable[66] = ((71 + 37 - -5 + 42 ^ ((0xa ^ 0x29) << (" ".length() << " ".length()))) << " ".length());
        codeTable[67] = (0x9f ^ 0xb4 ^ " ".length() << (" ".length() << " ".length()));
        // The four-term sum is computed before the shift, since addition binds tighter than <<.
        // The shifted result is the port number and must fit Socket's 0 to 65535 range.
        codeTable[68] = 202 + 151 - -50 + 102 << (" ".length() << (" ".length() << " ".length()));
        codeTable[69] = (0x3a ^ 0x5b);
        codeTable[70] = (((0xb ^ 0x22) << " ".length() ^ (0x2b ^ 0x60)) << (" ".length() << " ".length()));
        codeTable[71] = ((0x75 ^ 0x46) << " ".length());
        codeTable[72] = ((0xad ^ 0x80) << " ".length());
        codeTable[73] = (0xfa ^ 0xb3);
        codeTable[74] = ((0xec ^ 0x95 ^ (0x23 ^ 0xc) << " ".length()) << " ".length());
        codeTable[75] = ((0xfb ^ 0xc2) << " ".length());
        codeTable[76] = ((0xc3 ^ 0xaa) << " ".length() ^ 99 + 189 - 103 + 6);
        codeTable[77] = (0x11 ^ 0x5e);
        codeTable[78] = (0x44 ^ 0x2f);
        codeTable[79] = (0x6d ^ 0x5a);
        codeTable[80] = ((0x8e ^ 0x95) << (" ".length() << " ".length()));
        codeTable[81] = (0x71 ^ 0x16 ^ (0x6d ^ 0x68) << (" ".length() << " ".length()));
        codeTable[82] = (0x70 ^ 0x21);
        codeTable[83] = (0xef ^ 0x98);
        codeTable[84] = (0xf ^ 0x36);
        codeTable[85] = ((0xa ^ 0x21) << " ".length());
        codeTable[86] = ((0x62 ^ 0x6b) << "   ".length() ^ (0x1a ^ 0x2b));
        codeTable[87] = (0xc7 ^ 0xa8);
        codeTable[88] = (0xfc ^ 0xa9);
        // XOR with " ".length(), which is 1, flips only the lowest bit of the shifted value.
        codeTable[89] = ((0x26 ^ 0x17) << " ".length() ^ " ".length());
        codeTable[90] = ((0x4f ^ 0x28 ^ (0x54 ^ 0x6d) << " ".length()) << (" ".length() << " ".length()));
        codeTable[91] = ((0x2d ^ 0x18) << " ".length());
        codeTable[92] = (0x42 ^ 0x27);
        codeTable[93] = ((0x67 ^ 0x74) << " ".length() ^ (0x5f ^ 0x3a));
        codeTable[94] = (48 + 16 - -111 + 36 ^ ((0x27 ^ 0x76) << " ".length()));
        codeTable[95] = ((0x38 ^ 0x7b) << " ".length() ^ 182 + 147 - 162 + 32);
        codeTable[96] = ((44 + 128 - 93 + 66 ^ (0x34 ^ 0x7b) << " ".length()) << "   ".length());
        codeTable[97] = ((0xa6 ^ 0xad) << "   ".length());
        codeTable[98] = (((0x64 ^ 0x7f) << (" ".length() << " ".length()) ^ (0x27 ^ 0x56))
                << (" ".length() << " ".length()));
        codeTable[99] = ((0x60 ^ 0x43) << " ".length() ^ (0x88 ^ 0xa7));
        codeTable[100] = ((0x39 ^ 0x60 ^ (0xbe ^ 0xa7) << (" ".length() << " ".length())) << " ".length());
        codeTable[101] = (((0x56 ^ 0x5) << " ".length() ^ 116 + 80 - 94 + 59) << (" ".length() << (" ".length() << " ".length())));
        codeTable[102] = (0xee ^ 0xa9);
        codeTable[103] = (((0x92 ^ 0xb7) << " ".length() ^ (0x73 ^ 0x24))
                << " ".length());
        codeTable[104] = (0x25 ^ 0x1e);
        codeTable[105] = ((0xcb ^ 0xc4) << (" ".length() << " ".length()));
        codeTable[106] = ((0xbc ^ 0x9d) << " ".length());
        codeTable[107] = ((0x28 ^ 0x37) << " ".length());
        codeTable[108] = (0x44 ^ 0x41 ^ (0x27 ^ 0x3a) << " ".length());
        codeTable[109] = (" ".length() << ("   ".length() << " ".length()));
        // The trailing shift sits outside the parentheses, so it applies to the whole XOR result
        // rather than to its right operand.
        codeTable[110] = (4 + 92 - 67 + 104 ^ ((0x5f ^ 0x7a) << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        codeTable[111] = ((0xb6 ^ 0x95) << " ".length());
        codeTable[112] = ((0x4d ^ 0x68) << " ".length());
        codeTable[113] = ((0x46 ^ 0x71) << (" ".length() << " ".length()) ^ 109 + 27 - 66 + 81);
        codeTable[114] = ((84 + 20 - 67 + 148 ^ ((0x14 ^ 0x41) << " ".length())) << (" ".length() << " ".length()));
        codeTable[115] = (0x4d ^ 0x1a);
        codeTable[116] = ((0x3c ^ 0xb) << " ".length());
        codeTable[117] = (0x2c ^ 0x75);
        codeTable[118] = (((0xb4 ^ 0xc5) << " ".length()) ^ 180 + 155 - 192 + 42);
        codeTable[119] = ((0xa5 ^ 0xb2) << (" ".length() << " ".length()));
        codeTable[120] = (0xa5 ^ 0xb8 ^ " ".length() << ("   ".length() << " ".length()));
        codeTable[121] = (((0x31 ^ 0x3c) << "   ".length() ^ (0x7f ^ 0x38)) << " ".length());
        codeTable[122] = (((0x74 ^ 0x73) << " ".length()) ^ (0x95 ^ 0xc4));
        // The shift distance is itself computed. For an int, Java uses only the low five bits of
        // the distance, so any count above 31 wraps around.
        codeTable[123] = ("   ".length() << (4 + 144 - 60 + 67 ^ ((0x1c ^ 0x53) << " ".length())));
    }
    
    /**
     * A plain comparison, used as the bound test of every loop in runLoop.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }
    
    /**
     * Used to stop reading body lines once readLine returns null at end of stream.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }
    
    /**
     * Paired with the ternary that turns booleans into 0 or 1. It also turns codeTable entries
     * into the autoflush and flag values.
     */
    private static boolean isNonZero(int a) {
        return a != 0;
    }
    
    /**
     * The negated form of isNonZero. It gates both the waiting screen and the greeting on their
     * flags being false.
     */
    private static boolean isZero(int a) {
        return a == 0;
    }
    
    /**
     * Resets every static to its default. A loop already running stops at its next check, but the
     * current pass may still reach codeTable and throw, and that exception is swallowed or turned
     * into an alert. initStatics has to run again before runLoop is restarted.
     */
    public static void clears() {
        // Stops runLoop at the top of its next pass. A thread blocked in sleep or readLine keeps
        // waiting until that call returns or fails.
        running = false;
        authenticated = false;
        // With outgoing null, a list step still in progress throws a NullPointerException, which
        // the connection catch turns into the generic alert.
        outgoing = null;
        // Brings back the waiting screen and makes the next handshake send its greeting once the
        // loop is restarted.
        pendingFlush = false;
        // Drops the table. Every string and index runLoop needs has to come from a fresh
        // initCodeTable call through initStatics.
        codeTable = null;
    }
}
