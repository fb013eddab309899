/*
 * Runs a retrying connect-and-load loop. While running is set, it pauses, opens a socket to a host
 * and port derived from opcodeTable, and sends ConnectScreen2.serverAddress until the server's
 * first reply matches an expected string. It then reads a fixed sequence of lines into
 * NetworkCanvas.messages, a fresh serverLines list and the parallel record arrays on AppMidlet,
 * saves the records, builds the screens and enters the lobby. Each host, charset name, separator,
 * expected reply and fixed alert text is produced at run time from opcodeTable through
 * StringDecoder, so the static initializer must fill the table before connectLoop runs. The flags
 * running, authenticated and sentHello carry state from one pass to the next, and clears() resets
 * them and drops the table.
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
 * Apart from the two abstract instance methods, everything here is static. connectLoop is the
 * working entry point and reads most of the other static fields. Java runs the static initializer
 * before any static member is first used, so the table is filled by the time connectLoop starts.
 */
public abstract class ProtocolClient {

    /**
     * inbox, outbox, events and pending each get a new ChatClient3 in cinitclone and are set to
     * null in clears. Nothing else in this class reads or writes them.
     */
    public static ChatClient3 inbox;
    public static ChatClient3 outbox;
    public static ChatClient3 events;
    public static ChatClient3 pending;
    /**
     * This is the loop flag for connectLoop. Because it is volatile, a false written from another
     * thread is seen at the next check. The check happens only at the top of each pass, so a pass
     * that is already sleeping or reading from the socket finishes first. connectLoop assigns it
     * itself once the records have loaded.
     */
    public static volatile boolean running;
    /**
     * It is set from comparing the server's first reply with the expected string, and it keeps its
     * value from one pass to the next. A pass that reads a mismatching reply sets it back to
     * false. If the reply matched but the record load then failed, it stays true, and the next
     * pass skips sending the address and goes straight to reading the reply.
     */
    public static boolean authenticated;
    /**
     * Each authenticated pass replaces this list with an empty one before filling it, so a retry
     * does not add a second copy of the server lines.
     */
    public static ChatClient3 serverLines;
    /**
     * It is written on a pass that sends the address and read at the top of every pass to decide
     * whether the waiting screen is shown. cinitclone leaves it untouched; clears() resets it to
     * false.
     */
    public static boolean sentHello;
    /**
     * connectLoop takes array lengths, slot indices, slot values, the port and two booleans from
     * this table. The highest index read anywhere is 123, which matches the 124 slots allocated. A
     * single entry such as opcodeTable[1] is used in nearly every array, so editing one entry
     * changes many decoded strings at once. It is null after clears() until cinitclone runs again.
     */
    private static int[] opcodeTable;

    static {
        // This runs once, when the class is initialised. The registration call comes first, then
        // cinitclone fills the table and creates the lists, so every static method called later
        // finds opcodeTable ready.
        Static.regClass(79);
        cinitclone();
    }

    /**
     * It is declared with no body, and connectLoop never calls it, so each subclass decides what a
     * run does.
     */
    public abstract void run();

    /**
     * This is a per-instance hook that receives a ScaledGraphics. Nothing in this class calls it.
     */
    public abstract void handle(ScaledGraphics g);

    /**
     * It blocks the calling thread while running is true and makes one connection attempt per
     * pass, with a fixed pause before each. A pass ends in one of five ways: the records load and
     * running is assigned; the reply mismatches and the server's next line is shown as an alert;
     * the record step throws and a fixed alert is shown; another failure inside the socket block
     * shows a different fixed alert; or a failure before the socket opens is dropped without any
     * alert. In every case except the first, the loop tries again after the next pause.
     */
    public static void connectLoop() {
        // running is turned into 1 or 0 and tested through isNonZero, which gives the same result
        // as testing the flag directly. Because the field is volatile, it is re-read on every
        // pass.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Only shown until the first address has been sent, because sentHello stays
                // true after that.
                if (isZero(sentHello ? 1 : 0)) {
                    // The waiting screen is raised before the pause, so it is visible during the
                    // whole delay before the first attempt. Once sentHello is set, later retries
                    // pause without raising it.
                    GameCanvas.showWaiting();
                }
                // A fixed pause of 3120 milliseconds comes before every attempt, including the
                // very first. Retries against an unreachable host therefore start no more often
                // than once every 3.12 seconds. An InterruptedException here skips the pass
                // through the outer catch without showing any alert.
                Thread.sleep(3120L);
                // This builds the key for the host string. A fresh array is sized by one table
                // entry and filled slot by slot, with every index and value taken from
                // opcodeTable. A failure anywhere before the socket is opened, such as an index
                // past the array's end, is caught only by the outer catch, which moves to the next
                // pass without an alert.
                byte[] hostKeyBytes = new byte[opcodeTable[0]];
                hostKeyBytes[opcodeTable[1]] = (byte) opcodeTable[1];
                hostKeyBytes[opcodeTable[2]] = (byte) opcodeTable[3];
                hostKeyBytes[opcodeTable[4]] = (byte) opcodeTable[1];
                hostKeyBytes[opcodeTable[5]] = (byte) opcodeTable[6];
                hostKeyBytes[opcodeTable[7]] = (byte) opcodeTable[1];
                hostKeyBytes[opcodeTable[8]] = (byte) opcodeTable[9];
                hostKeyBytes[opcodeTable[10]] = (byte) opcodeTable[1];
                hostKeyBytes[opcodeTable[11]] = (byte) opcodeTable[12];
                hostKeyBytes[opcodeTable[13]] = (byte) opcodeTable[1];
                hostKeyBytes[opcodeTable[14]] = (byte) opcodeTable[15];
                hostKeyBytes[opcodeTable[16]] = (byte) opcodeTable[1];
                hostKeyBytes[opcodeTable[17]] = (byte) opcodeTable[18];
                hostKeyBytes[opcodeTable[19]] = (byte) opcodeTable[1];
                hostKeyBytes[opcodeTable[20]] = (byte) opcodeTable[18];
                hostKeyBytes[opcodeTable[21]] = (byte) opcodeTable[1];
                hostKeyBytes[opcodeTable[22]] = (byte) opcodeTable[23];
                // decodeBytePairs turns the filled array into the key string. Every later string
                // in this method follows the same pattern: a key array and a value array are
                // decoded, and the two results are combined by decryptBlowfish.
                String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
                // This is the encoded form of the host name. It uses a longer array sized by a
                // different table entry, and many of the index and value pairs used for the key
                // reappear here.
                byte[] hostBytes = new byte[opcodeTable[12]];
                hostBytes[opcodeTable[1]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[2]] = (byte) opcodeTable[24];
                hostBytes[opcodeTable[4]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[5]] = (byte) opcodeTable[25];
                hostBytes[opcodeTable[7]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[8]] = (byte) opcodeTable[26];
                hostBytes[opcodeTable[10]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[11]] = (byte) opcodeTable[27];
                hostBytes[opcodeTable[13]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[14]] = (byte) opcodeTable[28];
                hostBytes[opcodeTable[16]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[17]] = (byte) opcodeTable[29];
                hostBytes[opcodeTable[19]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[20]] = (byte) opcodeTable[30];
                hostBytes[opcodeTable[21]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[22]] = (byte) opcodeTable[23];
                hostBytes[opcodeTable[0]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[31]] = (byte) opcodeTable[15];
                hostBytes[opcodeTable[32]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[33]] = (byte) opcodeTable[3];
                hostBytes[opcodeTable[34]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[35]] = (byte) opcodeTable[36];
                hostBytes[opcodeTable[37]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[38]] = (byte) opcodeTable[39];
                hostBytes[opcodeTable[40]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[41]] = (byte) opcodeTable[42];
                hostBytes[opcodeTable[43]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[44]] = (byte) opcodeTable[36];
                hostBytes[opcodeTable[45]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[46]] = (byte) opcodeTable[47];
                hostBytes[opcodeTable[48]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[49]] = (byte) opcodeTable[50];
                hostBytes[opcodeTable[51]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[52]] = (byte) opcodeTable[53];
                hostBytes[opcodeTable[54]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[55]] = (byte) opcodeTable[28];
                hostBytes[opcodeTable[56]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[57]] = (byte) opcodeTable[42];
                hostBytes[opcodeTable[58]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[59]] = (byte) opcodeTable[6];
                hostBytes[opcodeTable[60]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[61]] = (byte) opcodeTable[36];
                hostBytes[opcodeTable[62]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[50]] = (byte) opcodeTable[27];
                hostBytes[opcodeTable[63]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[64]] = (byte) opcodeTable[65];
                hostBytes[opcodeTable[66]] = (byte) opcodeTable[1];
                hostBytes[opcodeTable[67]] = (byte) opcodeTable[65];
                // The host name comes from decoding hostBytes and passing the result, with
                // hostKey, to decryptBlowfish. It is recomputed on every pass rather than kept in
                // a field.
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostBytes));
                // The port also comes from the table, at index 68; nothing else in the class reads
                // that entry. Changing it changes only the port this loop connects to.
                int port = opcodeTable[68];
                // try-with-resources closes the socket when the block finishes, both after a
                // complete load and before the catch below runs on a failure. If openSocket
                // returns null, Java skips the close. The first call on socket then throws
                // NullPointerException, which also lands in the catch below and shows the generic
                // failure alert.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    // This is the output side of the connection. It is wrapped in a PrintWriter
                    // once the charset name has been decoded.
                    OutputStream outputStream = socket.getOutputStream();
                    // This is the key for the writer's charset name. Its index and value pairs
                    // match those of readerKeyBytes exactly, so both directions use one key. A
                    // change to one block has to be copied to the other to keep them in step.
                    byte[] writerKeyBytes = new byte[opcodeTable[0]];
                    writerKeyBytes[opcodeTable[1]] = (byte) opcodeTable[1];
                    writerKeyBytes[opcodeTable[2]] = (byte) opcodeTable[18];
                    writerKeyBytes[opcodeTable[4]] = (byte) opcodeTable[1];
                    writerKeyBytes[opcodeTable[5]] = (byte) opcodeTable[69];
                    writerKeyBytes[opcodeTable[7]] = (byte) opcodeTable[1];
                    writerKeyBytes[opcodeTable[8]] = (byte) opcodeTable[70];
                    writerKeyBytes[opcodeTable[10]] = (byte) opcodeTable[1];
                    writerKeyBytes[opcodeTable[11]] = (byte) opcodeTable[18];
                    writerKeyBytes[opcodeTable[13]] = (byte) opcodeTable[1];
                    writerKeyBytes[opcodeTable[14]] = (byte) opcodeTable[12];
                    writerKeyBytes[opcodeTable[16]] = (byte) opcodeTable[1];
                    writerKeyBytes[opcodeTable[17]] = (byte) opcodeTable[18];
                    writerKeyBytes[opcodeTable[19]] = (byte) opcodeTable[1];
                    writerKeyBytes[opcodeTable[20]] = (byte) opcodeTable[6];
                    writerKeyBytes[opcodeTable[21]] = (byte) opcodeTable[1];
                    writerKeyBytes[opcodeTable[22]] = (byte) opcodeTable[71];
                    String writerKey = StringDecoder.decodeBytePairs(writerKeyBytes);
                    // This is the encoded charset name, and its pairs are identical to
                    // readerCharsetBytes, so both directions of the stream use the same encoding.
                    // An unknown name makes the OutputStreamWriter constructor throw
                    // UnsupportedEncodingException, which goes to the catch below.
                    byte[] writerCharsetBytes = new byte[opcodeTable[40]];
                    writerCharsetBytes[opcodeTable[1]] = (byte) opcodeTable[1];
                    writerCharsetBytes[opcodeTable[2]] = (byte) opcodeTable[50];
                    writerCharsetBytes[opcodeTable[4]] = (byte) opcodeTable[1];
                    writerCharsetBytes[opcodeTable[5]] = (byte) opcodeTable[72];
                    writerCharsetBytes[opcodeTable[7]] = (byte) opcodeTable[1];
                    writerCharsetBytes[opcodeTable[8]] = (byte) opcodeTable[73];
                    writerCharsetBytes[opcodeTable[10]] = (byte) opcodeTable[1];
                    writerCharsetBytes[opcodeTable[11]] = (byte) opcodeTable[70];
                    writerCharsetBytes[opcodeTable[13]] = (byte) opcodeTable[1];
                    writerCharsetBytes[opcodeTable[14]] = (byte) opcodeTable[74];
                    writerCharsetBytes[opcodeTable[16]] = (byte) opcodeTable[1];
                    writerCharsetBytes[opcodeTable[17]] = (byte) opcodeTable[75];
                    writerCharsetBytes[opcodeTable[19]] = (byte) opcodeTable[1];
                    writerCharsetBytes[opcodeTable[20]] = (byte) opcodeTable[15];
                    writerCharsetBytes[opcodeTable[21]] = (byte) opcodeTable[1];
                    writerCharsetBytes[opcodeTable[22]] = (byte) opcodeTable[76];
                    writerCharsetBytes[opcodeTable[0]] = (byte) opcodeTable[1];
                    writerCharsetBytes[opcodeTable[31]] = (byte) opcodeTable[77];
                    writerCharsetBytes[opcodeTable[32]] = (byte) opcodeTable[1];
                    writerCharsetBytes[opcodeTable[33]] = (byte) opcodeTable[53];
                    writerCharsetBytes[opcodeTable[34]] = (byte) opcodeTable[1];
                    writerCharsetBytes[opcodeTable[35]] = (byte) opcodeTable[78];
                    writerCharsetBytes[opcodeTable[37]] = (byte) opcodeTable[1];
                    writerCharsetBytes[opcodeTable[38]] = (byte) opcodeTable[65];
                    // The third argument is the autoFlush flag, taken from opcodeTable[2]. When it
                    // is true, each println flushes, which pushes the address to the server before
                    // the blocking readLine that follows. opcodeTable[2] is also assigned to
                    // sentHello, read as a field index, and used as a slot index in every array
                    // here, so changing it affects all of these.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(writerKey, StringDecoder.decodeBytePairs(writerCharsetBytes))),
                            opcodeTable[2] != 0);
                    // This is the input side, read line by line through the BufferedReader below.
                    // Every read after this point blocks until the server sends a line or closes
                    // the connection.
                    InputStream inputStream = socket.getInputStream();
                    // This is the same key as writerKeyBytes, built again rather than reused. Both
                    // blocks must stay identical for the reader and the writer to agree.
                    byte[] readerKeyBytes = new byte[opcodeTable[0]];
                    readerKeyBytes[opcodeTable[1]] = (byte) opcodeTable[1];
                    readerKeyBytes[opcodeTable[2]] = (byte) opcodeTable[18];
                    readerKeyBytes[opcodeTable[4]] = (byte) opcodeTable[1];
                    readerKeyBytes[opcodeTable[5]] = (byte) opcodeTable[69];
                    readerKeyBytes[opcodeTable[7]] = (byte) opcodeTable[1];
                    readerKeyBytes[opcodeTable[8]] = (byte) opcodeTable[70];
                    readerKeyBytes[opcodeTable[10]] = (byte) opcodeTable[1];
                    readerKeyBytes[opcodeTable[11]] = (byte) opcodeTable[18];
                    readerKeyBytes[opcodeTable[13]] = (byte) opcodeTable[1];
                    readerKeyBytes[opcodeTable[14]] = (byte) opcodeTable[12];
                    readerKeyBytes[opcodeTable[16]] = (byte) opcodeTable[1];
                    readerKeyBytes[opcodeTable[17]] = (byte) opcodeTable[18];
                    readerKeyBytes[opcodeTable[19]] = (byte) opcodeTable[1];
                    readerKeyBytes[opcodeTable[20]] = (byte) opcodeTable[6];
                    readerKeyBytes[opcodeTable[21]] = (byte) opcodeTable[1];
                    readerKeyBytes[opcodeTable[22]] = (byte) opcodeTable[71];
                    String readerKey = StringDecoder.decodeBytePairs(readerKeyBytes);
                    // This is the same encoded charset as writerCharsetBytes, decoded a second
                    // time for the reader.
                    byte[] readerCharsetBytes = new byte[opcodeTable[40]];
                    readerCharsetBytes[opcodeTable[1]] = (byte) opcodeTable[1];
                    readerCharsetBytes[opcodeTable[2]] = (byte) opcodeTable[50];
                    readerCharsetBytes[opcodeTable[4]] = (byte) opcodeTable[1];
                    readerCharsetBytes[opcodeTable[5]] = (byte) opcodeTable[72];
                    readerCharsetBytes[opcodeTable[7]] = (byte) opcodeTable[1];
                    readerCharsetBytes[opcodeTable[8]] = (byte) opcodeTable[73];
                    readerCharsetBytes[opcodeTable[10]] = (byte) opcodeTable[1];
                    readerCharsetBytes[opcodeTable[11]] = (byte) opcodeTable[70];
                    readerCharsetBytes[opcodeTable[13]] = (byte) opcodeTable[1];
                    readerCharsetBytes[opcodeTable[14]] = (byte) opcodeTable[74];
                    readerCharsetBytes[opcodeTable[16]] = (byte) opcodeTable[1];
                    readerCharsetBytes[opcodeTable[17]] = (byte) opcodeTable[75];
                    readerCharsetBytes[opcodeTable[19]] = (byte) opcodeTable[1];
                    readerCharsetBytes[opcodeTable[20]] = (byte) opcodeTable[15];
                    readerCharsetBytes[opcodeTable[21]] = (byte) opcodeTable[1];
                    readerCharsetBytes[opcodeTable[22]] = (byte) opcodeTable[76];
                    readerCharsetBytes[opcodeTable[0]] = (byte) opcodeTable[1];
                    readerCharsetBytes[opcodeTable[31]] = (byte) opcodeTable[77];
                    readerCharsetBytes[opcodeTable[32]] = (byte) opcodeTable[1];
                    readerCharsetBytes[opcodeTable[33]] = (byte) opcodeTable[53];
                    readerCharsetBytes[opcodeTable[34]] = (byte) opcodeTable[1];
                    readerCharsetBytes[opcodeTable[35]] = (byte) opcodeTable[78];
                    readerCharsetBytes[opcodeTable[37]] = (byte) opcodeTable[1];
                    readerCharsetBytes[opcodeTable[38]] = (byte) opcodeTable[65];
                    // The reader decodes incoming bytes with the charset name decoded just above,
                    // which matches the one given to the writer.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(readerKey, StringDecoder.decodeBytePairs(readerCharsetBytes))));

                    // The server address is sent until the server has accepted it.
                    if (isZero(authenticated ? 1 : 0)) {
                        // This sends ConnectScreen2.serverAddress as one line, followed by the
                        // line separator that println writes. It reads that static field on each
                        // pass, so a change made between retries is picked up.
                        printWriter.println(ConnectScreen2.serverAddress);
                        // sentHello is assigned only after println returns. A pass that fails
                        // before this point still shows the waiting screen on the next attempt.
                        sentHello = opcodeTable[2] != 0;
                    }
                    // This is the first reply line. readLine returns null if the server closes the
                    // stream early; the trim below then throws NullPointerException, which the
                    // catch turns into the generic failure alert.
                    String firstLine = bufferedReader.readLine();
                    // Surrounding whitespace is removed, so a reply padded with spaces still
                    // matches the expected string.
                    String reply = firstLine.trim();
                    // This is the key for the expected reply, built and decoded the same way as
                    // the host key.
                    byte[] expectedKeyBytes = new byte[opcodeTable[0]];
                    expectedKeyBytes[opcodeTable[1]] = (byte) opcodeTable[1];
                    expectedKeyBytes[opcodeTable[2]] = (byte) opcodeTable[23];
                    expectedKeyBytes[opcodeTable[4]] = (byte) opcodeTable[1];
                    expectedKeyBytes[opcodeTable[5]] = (byte) opcodeTable[9];
                    expectedKeyBytes[opcodeTable[7]] = (byte) opcodeTable[1];
                    expectedKeyBytes[opcodeTable[8]] = (byte) opcodeTable[15];
                    expectedKeyBytes[opcodeTable[10]] = (byte) opcodeTable[1];
                    expectedKeyBytes[opcodeTable[11]] = (byte) opcodeTable[23];
                    expectedKeyBytes[opcodeTable[13]] = (byte) opcodeTable[1];
                    expectedKeyBytes[opcodeTable[14]] = (byte) opcodeTable[9];
                    expectedKeyBytes[opcodeTable[16]] = (byte) opcodeTable[1];
                    expectedKeyBytes[opcodeTable[17]] = (byte) opcodeTable[47];
                    expectedKeyBytes[opcodeTable[19]] = (byte) opcodeTable[1];
                    expectedKeyBytes[opcodeTable[20]] = (byte) opcodeTable[79];
                    expectedKeyBytes[opcodeTable[21]] = (byte) opcodeTable[1];
                    expectedKeyBytes[opcodeTable[22]] = (byte) opcodeTable[18];
                    String expectedKey = StringDecoder.decodeBytePairs(expectedKeyBytes);
                    // This is the encoded form of the expected reply. It is decoded on every pass
                    // and compared straight away, so the expected text is never kept in a field.
                    byte[] expectedBytes = new byte[opcodeTable[40]];
                    expectedBytes[opcodeTable[1]] = (byte) opcodeTable[1];
                    expectedBytes[opcodeTable[2]] = (byte) opcodeTable[80];
                    expectedBytes[opcodeTable[4]] = (byte) opcodeTable[1];
                    expectedBytes[opcodeTable[5]] = (byte) opcodeTable[42];
                    expectedBytes[opcodeTable[7]] = (byte) opcodeTable[1];
                    expectedBytes[opcodeTable[8]] = (byte) opcodeTable[81];
                    expectedBytes[opcodeTable[10]] = (byte) opcodeTable[1];
                    expectedBytes[opcodeTable[11]] = (byte) opcodeTable[26];
                    expectedBytes[opcodeTable[13]] = (byte) opcodeTable[1];
                    expectedBytes[opcodeTable[14]] = (byte) opcodeTable[81];
                    expectedBytes[opcodeTable[16]] = (byte) opcodeTable[1];
                    expectedBytes[opcodeTable[17]] = (byte) opcodeTable[29];
                    expectedBytes[opcodeTable[19]] = (byte) opcodeTable[1];
                    expectedBytes[opcodeTable[20]] = (byte) opcodeTable[72];
                    expectedBytes[opcodeTable[21]] = (byte) opcodeTable[1];
                    expectedBytes[opcodeTable[22]] = (byte) opcodeTable[82];
                    expectedBytes[opcodeTable[0]] = (byte) opcodeTable[1];
                    expectedBytes[opcodeTable[31]] = (byte) opcodeTable[77];
                    expectedBytes[opcodeTable[32]] = (byte) opcodeTable[1];
                    expectedBytes[opcodeTable[33]] = (byte) opcodeTable[83];
                    expectedBytes[opcodeTable[34]] = (byte) opcodeTable[1];
                    expectedBytes[opcodeTable[35]] = (byte) opcodeTable[27];
                    expectedBytes[opcodeTable[37]] = (byte) opcodeTable[1];
                    expectedBytes[opcodeTable[38]] = (byte) opcodeTable[65];
                    // equals is exact and case-sensitive after the trim above. A match sets
                    // authenticated and takes the load branch. A mismatch clears it, so the next
                    // pass sends the address again.
                    authenticated = reply.equals(
                            StringDecoder.decryptBlowfish(expectedKey, StringDecoder.decodeBytePairs(expectedBytes)));

                    // In the load branch, lines are read in a fixed order: title, count, that many
                    // body lines, footer, record list, server list. Nothing in the lines marks
                    // which is which, so a server that sends them in another order fills the wrong
                    // slots.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // If the stream ends here, the next readLine also returns null and
                        // parseInt throws. In that case nothing from this pass reaches the message
                        // list.
                        String title = bufferedReader.readLine();
                        // This is the count of body lines that follow. A non-numeric line makes
                        // parseInt throw NumberFormatException outside the inner try, so the pass
                        // ends with the generic failure alert rather than the record alert. A
                        // count of zero or less reads no body lines.
                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                        // The body buffer is local to this pass, so a retry always starts with an
                        // empty body.
                        StringBuffer body = new StringBuffer();
                        // The index starts at opcodeTable[1], the same entry used as the first
                        // slot index in every array, and runs up to lineCount. For a count of 3,
                        // three lines are read and each is followed by the decoded separator, so
                        // the body ends with a separator as well.
                        int lineIndex = opcodeTable[1];
                        while (isLess(lineIndex, lineCount)) {
                            // The line is appended as read. If the stream has ended and readLine
                            // returns null, StringBuffer.append adds the text null instead.
                            StringBuffer appended = body.append(bufferedReader.readLine());
                            // The separator's key and encoded value are rebuilt and decoded on
                            // every iteration. Nothing in their inputs changes between iterations,
                            // so each line gets the same separator.
                            byte[] lineSepKeyBytes = new byte[opcodeTable[0]];
                            lineSepKeyBytes[opcodeTable[1]] = (byte) opcodeTable[1];
                            lineSepKeyBytes[opcodeTable[2]] = (byte) opcodeTable[12];
                            lineSepKeyBytes[opcodeTable[4]] = (byte) opcodeTable[1];
                            lineSepKeyBytes[opcodeTable[5]] = (byte) opcodeTable[6];
                            lineSepKeyBytes[opcodeTable[7]] = (byte) opcodeTable[1];
                            lineSepKeyBytes[opcodeTable[8]] = (byte) opcodeTable[9];
                            lineSepKeyBytes[opcodeTable[10]] = (byte) opcodeTable[1];
                            lineSepKeyBytes[opcodeTable[11]] = (byte) opcodeTable[69];
                            lineSepKeyBytes[opcodeTable[13]] = (byte) opcodeTable[1];
                            lineSepKeyBytes[opcodeTable[14]] = (byte) opcodeTable[3];
                            lineSepKeyBytes[opcodeTable[16]] = (byte) opcodeTable[1];
                            lineSepKeyBytes[opcodeTable[17]] = (byte) opcodeTable[79];
                            lineSepKeyBytes[opcodeTable[19]] = (byte) opcodeTable[1];
                            lineSepKeyBytes[opcodeTable[20]] = (byte) opcodeTable[6];
                            lineSepKeyBytes[opcodeTable[21]] = (byte) opcodeTable[1];
                            lineSepKeyBytes[opcodeTable[22]] = (byte) opcodeTable[84];
                            String lineSepKey = StringDecoder.decodeBytePairs(lineSepKeyBytes);
                            byte[] lineSepBytes = new byte[opcodeTable[40]];
                            lineSepBytes[opcodeTable[1]] = (byte) opcodeTable[1];
                            lineSepBytes[opcodeTable[2]] = (byte) opcodeTable[25];
                            lineSepBytes[opcodeTable[4]] = (byte) opcodeTable[1];
                            lineSepBytes[opcodeTable[5]] = (byte) opcodeTable[85];
                            lineSepBytes[opcodeTable[7]] = (byte) opcodeTable[1];
                            lineSepBytes[opcodeTable[8]] = (byte) opcodeTable[70];
                            lineSepBytes[opcodeTable[10]] = (byte) opcodeTable[1];
                            lineSepBytes[opcodeTable[11]] = (byte) opcodeTable[86];
                            lineSepBytes[opcodeTable[13]] = (byte) opcodeTable[1];
                            lineSepBytes[opcodeTable[14]] = (byte) opcodeTable[79];
                            lineSepBytes[opcodeTable[16]] = (byte) opcodeTable[1];
                            lineSepBytes[opcodeTable[17]] = (byte) opcodeTable[87];
                            lineSepBytes[opcodeTable[19]] = (byte) opcodeTable[1];
                            lineSepBytes[opcodeTable[20]] = (byte) opcodeTable[76];
                            lineSepBytes[opcodeTable[21]] = (byte) opcodeTable[1];
                            lineSepBytes[opcodeTable[22]] = (byte) opcodeTable[28];
                            lineSepBytes[opcodeTable[0]] = (byte) opcodeTable[1];
                            lineSepBytes[opcodeTable[31]] = (byte) opcodeTable[74];
                            lineSepBytes[opcodeTable[32]] = (byte) opcodeTable[1];
                            lineSepBytes[opcodeTable[33]] = (byte) opcodeTable[47];
                            lineSepBytes[opcodeTable[34]] = (byte) opcodeTable[1];
                            lineSepBytes[opcodeTable[35]] = (byte) opcodeTable[88];
                            lineSepBytes[opcodeTable[37]] = (byte) opcodeTable[1];
                            lineSepBytes[opcodeTable[38]] = (byte) opcodeTable[65];
                            // appended is the same buffer as body, because StringBuffer.append
                            // returns the buffer it was called on, so the separator lands in body.
                            appended.append(StringDecoder.decryptBlowfish(lineSepKey,
                                    StringDecoder.decodeBytePairs(lineSepBytes)));
                            lineIndex++;
                        }
                        // The footer is whatever line follows the last body line read. If
                        // lineCount does not match the lines actually sent, every later read,
                        // including this one, shifts to a different line.
                        String footer = bufferedReader.readLine();
                        // Title, body and footer are added as three separate entries, in that
                        // order, before any list parsing. A failure further down leaves these
                        // entries in place, and a retry that reaches here adds another three.
                        NetworkCanvas.messages.addElement(title);
                        NetworkCanvas.messages.addElement(body.toString());
                        NetworkCanvas.messages.addElement(footer);
                        // recordList is read before serverList but parsed after it, so the server
                        // has to send the record list first.
                        String recordList = bufferedReader.readLine();
                        // Entries in this line are separated by the string decoded below.
                        String serverList = bufferedReader.readLine();
                        // This is the key for the list separator. Its pairs match
                        // recordSepKeyBytes, and listSepBytes matches recordSepBytes, so the
                        // server list and the record list are split on the same separator.
                        byte[] listSepKeyBytes = new byte[opcodeTable[0]];
                        listSepKeyBytes[opcodeTable[1]] = (byte) opcodeTable[1];
                        listSepKeyBytes[opcodeTable[2]] = (byte) opcodeTable[70];
                        listSepKeyBytes[opcodeTable[4]] = (byte) opcodeTable[1];
                        listSepKeyBytes[opcodeTable[5]] = (byte) opcodeTable[12];
                        listSepKeyBytes[opcodeTable[7]] = (byte) opcodeTable[1];
                        listSepKeyBytes[opcodeTable[8]] = (byte) opcodeTable[18];
                        listSepKeyBytes[opcodeTable[10]] = (byte) opcodeTable[1];
                        listSepKeyBytes[opcodeTable[11]] = (byte) opcodeTable[53];
                        listSepKeyBytes[opcodeTable[13]] = (byte) opcodeTable[1];
                        listSepKeyBytes[opcodeTable[14]] = (byte) opcodeTable[12];
                        listSepKeyBytes[opcodeTable[16]] = (byte) opcodeTable[1];
                        listSepKeyBytes[opcodeTable[17]] = (byte) opcodeTable[47];
                        listSepKeyBytes[opcodeTable[19]] = (byte) opcodeTable[1];
                        listSepKeyBytes[opcodeTable[20]] = (byte) opcodeTable[89];
                        listSepKeyBytes[opcodeTable[21]] = (byte) opcodeTable[1];
                        listSepKeyBytes[opcodeTable[22]] = (byte) opcodeTable[3];
                        String listSepKey = StringDecoder.decodeBytePairs(listSepKeyBytes);
                        byte[] listSepBytes = new byte[opcodeTable[40]];
                        listSepBytes[opcodeTable[1]] = (byte) opcodeTable[1];
                        listSepBytes[opcodeTable[2]] = (byte) opcodeTable[18];
                        listSepBytes[opcodeTable[4]] = (byte) opcodeTable[1];
                        listSepBytes[opcodeTable[5]] = (byte) opcodeTable[80];
                        listSepBytes[opcodeTable[7]] = (byte) opcodeTable[1];
                        listSepBytes[opcodeTable[8]] = (byte) opcodeTable[75];
                        listSepBytes[opcodeTable[10]] = (byte) opcodeTable[1];
                        listSepBytes[opcodeTable[11]] = (byte) opcodeTable[28];
                        listSepBytes[opcodeTable[13]] = (byte) opcodeTable[1];
                        listSepBytes[opcodeTable[14]] = (byte) opcodeTable[90];
                        listSepBytes[opcodeTable[16]] = (byte) opcodeTable[1];
                        listSepBytes[opcodeTable[17]] = (byte) opcodeTable[18];
                        listSepBytes[opcodeTable[19]] = (byte) opcodeTable[1];
                        listSepBytes[opcodeTable[20]] = (byte) opcodeTable[30];
                        listSepBytes[opcodeTable[21]] = (byte) opcodeTable[1];
                        listSepBytes[opcodeTable[22]] = (byte) opcodeTable[91];
                        listSepBytes[opcodeTable[0]] = (byte) opcodeTable[1];
                        listSepBytes[opcodeTable[31]] = (byte) opcodeTable[53];
                        listSepBytes[opcodeTable[32]] = (byte) opcodeTable[1];
                        listSepBytes[opcodeTable[33]] = (byte) opcodeTable[25];
                        listSepBytes[opcodeTable[34]] = (byte) opcodeTable[1];
                        listSepBytes[opcodeTable[35]] = (byte) opcodeTable[27];
                        listSepBytes[opcodeTable[37]] = (byte) opcodeTable[1];
                        listSepBytes[opcodeTable[38]] = (byte) opcodeTable[65];
                        // NetworkClient5.split receives the raw line and the decoded separator,
                        // and its result is walked by index below.
                        String[] serverEntries = NetworkClient5.split(serverList,
                                StringDecoder.decryptBlowfish(listSepKey, StringDecoder.decodeBytePairs(listSepBytes)));
                        serverLines = new ChatClient3();
                        // The walk starts at the shared first index and stops below
                        // serverEntries.length, so each entry is added once, in the order split
                        // returned them. An empty result leaves serverLines empty.
                        int entryIndex = opcodeTable[1];
                        while (isLess(entryIndex, serverEntries.length)) {
                            // Entries are trimmed one by one and appended to the list,
                            // which was emptied just above.
                            serverLines.addElement(serverEntries[entryIndex].trim());
                            entryIndex++;
                        }
                        // The active menu is cleared before the record parse, so it stays cleared
                        // even when the parse fails and the record alert is shown.
                        GameCanvas.activeMenu = null;
                        // This try guards only the record parsing, the saving and the screen
                        // setup. A failure in any of them shows the record alert and leaves
                        // running as it was, so the loop retries after the next pause.
                        try {
                            // This key and the value below are the same as the server list's
                            // separator, built again here instead of reused.
                            byte[] recordSepKeyBytes = new byte[opcodeTable[0]];
                            recordSepKeyBytes[opcodeTable[1]] = (byte) opcodeTable[1];
                            recordSepKeyBytes[opcodeTable[2]] = (byte) opcodeTable[70];
                            recordSepKeyBytes[opcodeTable[4]] = (byte) opcodeTable[1];
                            recordSepKeyBytes[opcodeTable[5]] = (byte) opcodeTable[12];
                            recordSepKeyBytes[opcodeTable[7]] = (byte) opcodeTable[1];
                            recordSepKeyBytes[opcodeTable[8]] = (byte) opcodeTable[18];
                            recordSepKeyBytes[opcodeTable[10]] = (byte) opcodeTable[1];
                            recordSepKeyBytes[opcodeTable[11]] = (byte) opcodeTable[53];
                            recordSepKeyBytes[opcodeTable[13]] = (byte) opcodeTable[1];
                            recordSepKeyBytes[opcodeTable[14]] = (byte) opcodeTable[12];
                            recordSepKeyBytes[opcodeTable[16]] = (byte) opcodeTable[1];
                            recordSepKeyBytes[opcodeTable[17]] = (byte) opcodeTable[47];
                            recordSepKeyBytes[opcodeTable[19]] = (byte) opcodeTable[1];
                            recordSepKeyBytes[opcodeTable[20]] = (byte) opcodeTable[89];
                            recordSepKeyBytes[opcodeTable[21]] = (byte) opcodeTable[1];
                            recordSepKeyBytes[opcodeTable[22]] = (byte) opcodeTable[3];
                            String recordSepKey = StringDecoder.decodeBytePairs(recordSepKeyBytes);
                            byte[] recordSepBytes = new byte[opcodeTable[40]];
                            recordSepBytes[opcodeTable[1]] = (byte) opcodeTable[1];
                            recordSepBytes[opcodeTable[2]] = (byte) opcodeTable[18];
                            recordSepBytes[opcodeTable[4]] = (byte) opcodeTable[1];
                            recordSepBytes[opcodeTable[5]] = (byte) opcodeTable[80];
                            recordSepBytes[opcodeTable[7]] = (byte) opcodeTable[1];
                            recordSepBytes[opcodeTable[8]] = (byte) opcodeTable[75];
                            recordSepBytes[opcodeTable[10]] = (byte) opcodeTable[1];
                            recordSepBytes[opcodeTable[11]] = (byte) opcodeTable[28];
                            recordSepBytes[opcodeTable[13]] = (byte) opcodeTable[1];
                            recordSepBytes[opcodeTable[14]] = (byte) opcodeTable[90];
                            recordSepBytes[opcodeTable[16]] = (byte) opcodeTable[1];
                            recordSepBytes[opcodeTable[17]] = (byte) opcodeTable[18];
                            recordSepBytes[opcodeTable[19]] = (byte) opcodeTable[1];
                            recordSepBytes[opcodeTable[20]] = (byte) opcodeTable[30];
                            recordSepBytes[opcodeTable[21]] = (byte) opcodeTable[1];
                            recordSepBytes[opcodeTable[22]] = (byte) opcodeTable[91];
                            recordSepBytes[opcodeTable[0]] = (byte) opcodeTable[1];
                            recordSepBytes[opcodeTable[31]] = (byte) opcodeTable[53];
                            recordSepBytes[opcodeTable[32]] = (byte) opcodeTable[1];
                            recordSepBytes[opcodeTable[33]] = (byte) opcodeTable[25];
                            recordSepBytes[opcodeTable[34]] = (byte) opcodeTable[1];
                            recordSepBytes[opcodeTable[35]] = (byte) opcodeTable[27];
                            recordSepBytes[opcodeTable[37]] = (byte) opcodeTable[1];
                            recordSepBytes[opcodeTable[38]] = (byte) opcodeTable[65];
                            // Each element of records is one record, whose fields are split again
                            // below with a different separator.
                            String[] records = NetworkClient5.split(recordList,
                                    StringDecoder.decryptBlowfish(recordSepKey,
                                            StringDecoder.decodeBytePairs(recordSepBytes)));
                            // The five parallel arrays are replaced with new ones of the record
                            // count before any record is parsed. If parsing stops part way, the
                            // arrays keep the new length, and the unfilled slots hold null or
                            // zero.
                            AppMidlet.recordNames = new String[records.length];
                            AppMidlet.recordValues = new String[records.length];
                            AppMidlet.recordShorts = new short[records.length];
                            AppMidlet.recordBytes = new byte[records.length];
                            AppMidlet.recordInts = new int[records.length];
                            // Records are walked in order, and record i fills slot i of every
                            // array, which keeps the five arrays aligned.
                            int recordIndex = opcodeTable[1];
                            while (isLess(recordIndex, records.length)) {
                                // Each record is trimmed before it is split into fields, so spaces
                                // left next to the record separator do not end up in its first or
                                // last field.
                                String record = records[recordIndex].trim();
                                // The field separator's key and value are rebuilt for every
                                // record, just as the body separator is for every line.
                                byte[] fieldSepKeyBytes = new byte[opcodeTable[0]];
                                fieldSepKeyBytes[opcodeTable[1]] = (byte) opcodeTable[1];
                                fieldSepKeyBytes[opcodeTable[2]] = (byte) opcodeTable[92];
                                fieldSepKeyBytes[opcodeTable[4]] = (byte) opcodeTable[1];
                                fieldSepKeyBytes[opcodeTable[5]] = (byte) opcodeTable[79];
                                fieldSepKeyBytes[opcodeTable[7]] = (byte) opcodeTable[1];
                                fieldSepKeyBytes[opcodeTable[8]] = (byte) opcodeTable[69];
                                fieldSepKeyBytes[opcodeTable[10]] = (byte) opcodeTable[1];
                                fieldSepKeyBytes[opcodeTable[11]] = (byte) opcodeTable[89];
                                fieldSepKeyBytes[opcodeTable[13]] = (byte) opcodeTable[1];
                                fieldSepKeyBytes[opcodeTable[14]] = (byte) opcodeTable[12];
                                fieldSepKeyBytes[opcodeTable[16]] = (byte) opcodeTable[1];
                                fieldSepKeyBytes[opcodeTable[17]] = (byte) opcodeTable[79];
                                fieldSepKeyBytes[opcodeTable[19]] = (byte) opcodeTable[1];
                                fieldSepKeyBytes[opcodeTable[20]] = (byte) opcodeTable[15];
                                fieldSepKeyBytes[opcodeTable[21]] = (byte) opcodeTable[1];
                                fieldSepKeyBytes[opcodeTable[22]] = (byte) opcodeTable[23];
                                String fieldSepKey = StringDecoder.decodeBytePairs(fieldSepKeyBytes);
                                byte[] fieldSepBytes = new byte[opcodeTable[40]];
                                fieldSepBytes[opcodeTable[1]] = (byte) opcodeTable[1];
                                fieldSepBytes[opcodeTable[2]] = (byte) opcodeTable[3];
                                fieldSepBytes[opcodeTable[4]] = (byte) opcodeTable[1];
                                fieldSepBytes[opcodeTable[5]] = (byte) opcodeTable[93];
                                fieldSepBytes[opcodeTable[7]] = (byte) opcodeTable[1];
                                fieldSepBytes[opcodeTable[8]] = (byte) opcodeTable[42];
                                fieldSepBytes[opcodeTable[10]] = (byte) opcodeTable[1];
                                fieldSepBytes[opcodeTable[11]] = (byte) opcodeTable[23];
                                fieldSepBytes[opcodeTable[13]] = (byte) opcodeTable[1];
                                fieldSepBytes[opcodeTable[14]] = (byte) opcodeTable[12];
                                fieldSepBytes[opcodeTable[16]] = (byte) opcodeTable[1];
                                fieldSepBytes[opcodeTable[17]] = (byte) opcodeTable[18];
                                fieldSepBytes[opcodeTable[19]] = (byte) opcodeTable[1];
                                fieldSepBytes[opcodeTable[20]] = (byte) opcodeTable[94];
                                fieldSepBytes[opcodeTable[21]] = (byte) opcodeTable[1];
                                fieldSepBytes[opcodeTable[22]] = (byte) opcodeTable[95];
                                fieldSepBytes[opcodeTable[0]] = (byte) opcodeTable[1];
                                fieldSepBytes[opcodeTable[31]] = (byte) opcodeTable[96];
                                fieldSepBytes[opcodeTable[32]] = (byte) opcodeTable[1];
                                fieldSepBytes[opcodeTable[33]] = (byte) opcodeTable[77];
                                fieldSepBytes[opcodeTable[34]] = (byte) opcodeTable[1];
                                fieldSepBytes[opcodeTable[35]] = (byte) opcodeTable[12];
                                fieldSepBytes[opcodeTable[37]] = (byte) opcodeTable[1];
                                fieldSepBytes[opcodeTable[38]] = (byte) opcodeTable[65];
                                // fields is then read at four indices given by the table. A record
                                // with too few fields throws ArrayIndexOutOfBoundsException at the
                                // first index past its end, which ends the whole load in the catch
                                // below.
                                String[] fields = NetworkClient5.split(record,
                                        StringDecoder.decryptBlowfish(fieldSepKey,
                                                StringDecoder.decodeBytePairs(fieldSepBytes)));
                                // The first two fields read are stored as text, with no further
                                // checks.
                                AppMidlet.recordNames[recordIndex] = fields[opcodeTable[1]];
                                AppMidlet.recordValues[recordIndex] = fields[opcodeTable[2]];
                                // The field at the opcodeTable[4] index must parse as a short, and
                                // the one at the opcodeTable[5] index as a byte. Text outside
                                // those ranges throws NumberFormatException and aborts the load
                                // for every record; 200, for example, is too large for a byte.
                                AppMidlet.recordShorts[recordIndex] = Short.parseShort(fields[opcodeTable[4]]);
                                AppMidlet.recordBytes[recordIndex] = Byte.parseByte(fields[opcodeTable[5]]);
                                // Each entry stores the record's own position. After the loop,
                                // recordInts[i] equals i, so the third record holds 2.
                                AppMidlet.recordInts[recordIndex] = recordIndex;
                                recordIndex++;
                            }
                            // Saving runs only after every record has parsed, so a failure in any
                            // record keeps saveRecords from running with half-filled arrays.
                            // purgeStores, initScreens and the lobby entry follow in that order.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // Records are loaded, so the loop ends.
                            running = opcodeTable[1] != 0;
                        } catch (Exception exception) {
                            // This is the key for the alert shown when record handling fails; that
                            // alert takes the place of the lobby entry for this pass.
                            byte[] alertKeyBytes = new byte[opcodeTable[0]];
                            alertKeyBytes[opcodeTable[1]] = (byte) opcodeTable[1];
                            alertKeyBytes[opcodeTable[2]] = (byte) opcodeTable[18];
                            alertKeyBytes[opcodeTable[4]] = (byte) opcodeTable[1];
                            alertKeyBytes[opcodeTable[5]] = (byte) opcodeTable[47];
                            alertKeyBytes[opcodeTable[7]] = (byte) opcodeTable[1];
                            alertKeyBytes[opcodeTable[8]] = (byte) opcodeTable[69];
                            alertKeyBytes[opcodeTable[10]] = (byte) opcodeTable[1];
                            alertKeyBytes[opcodeTable[11]] = (byte) opcodeTable[47];
                            alertKeyBytes[opcodeTable[13]] = (byte) opcodeTable[1];
                            alertKeyBytes[opcodeTable[14]] = (byte) opcodeTable[71];
                            alertKeyBytes[opcodeTable[16]] = (byte) opcodeTable[1];
                            alertKeyBytes[opcodeTable[17]] = (byte) opcodeTable[23];
                            alertKeyBytes[opcodeTable[19]] = (byte) opcodeTable[1];
                            alertKeyBytes[opcodeTable[20]] = (byte) opcodeTable[3];
                            alertKeyBytes[opcodeTable[21]] = (byte) opcodeTable[1];
                            alertKeyBytes[opcodeTable[22]] = (byte) opcodeTable[18];
                            String alertKey = StringDecoder.decodeBytePairs(alertKeyBytes);
                            // The alert text is longer than the separators and key strings, so its
                            // array is sized by a separate entry, opcodeTable[97].
                            byte[] alertBytes = new byte[opcodeTable[97]];
                            alertBytes[opcodeTable[1]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[2]] = (byte) opcodeTable[50];
                            alertBytes[opcodeTable[4]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[5]] = (byte) opcodeTable[98];
                            alertBytes[opcodeTable[7]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[8]] = (byte) opcodeTable[36];
                            alertBytes[opcodeTable[10]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[11]] = (byte) opcodeTable[99];
                            alertBytes[opcodeTable[13]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[14]] = (byte) opcodeTable[80];
                            alertBytes[opcodeTable[16]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[17]] = (byte) opcodeTable[73];
                            alertBytes[opcodeTable[19]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[20]] = (byte) opcodeTable[9];
                            alertBytes[opcodeTable[21]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[22]] = (byte) opcodeTable[39];
                            alertBytes[opcodeTable[0]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[31]] = (byte) opcodeTable[100];
                            alertBytes[opcodeTable[32]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[33]] = (byte) opcodeTable[6];
                            alertBytes[opcodeTable[34]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[35]] = (byte) opcodeTable[26];
                            alertBytes[opcodeTable[37]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[38]] = (byte) opcodeTable[75];
                            alertBytes[opcodeTable[40]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[41]] = (byte) opcodeTable[95];
                            alertBytes[opcodeTable[43]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[44]] = (byte) opcodeTable[101];
                            alertBytes[opcodeTable[45]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[46]] = (byte) opcodeTable[81];
                            alertBytes[opcodeTable[48]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[49]] = (byte) opcodeTable[36];
                            alertBytes[opcodeTable[51]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[52]] = (byte) opcodeTable[72];
                            alertBytes[opcodeTable[54]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[55]] = (byte) opcodeTable[50];
                            alertBytes[opcodeTable[56]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[57]] = (byte) opcodeTable[79];
                            alertBytes[opcodeTable[58]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[59]] = (byte) opcodeTable[92];
                            alertBytes[opcodeTable[60]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[61]] = (byte) opcodeTable[76];
                            alertBytes[opcodeTable[62]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[50]] = (byte) opcodeTable[78];
                            alertBytes[opcodeTable[63]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[64]] = (byte) opcodeTable[25];
                            alertBytes[opcodeTable[66]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[67]] = (byte) opcodeTable[86];
                            alertBytes[opcodeTable[12]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[6]] = (byte) opcodeTable[97];
                            alertBytes[opcodeTable[47]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[18]] = (byte) opcodeTable[102];
                            alertBytes[opcodeTable[3]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[53]] = (byte) opcodeTable[3];
                            alertBytes[opcodeTable[23]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[79]] = (byte) opcodeTable[91];
                            alertBytes[opcodeTable[15]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[84]] = (byte) opcodeTable[25];
                            alertBytes[opcodeTable[103]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[104]] = (byte) opcodeTable[36];
                            alertBytes[opcodeTable[105]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[65]] = (byte) opcodeTable[106];
                            alertBytes[opcodeTable[107]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[108]] = (byte) opcodeTable[94];
                            alertBytes[opcodeTable[109]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[95]] = (byte) opcodeTable[96];
                            alertBytes[opcodeTable[106]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[93]] = (byte) opcodeTable[9];
                            alertBytes[opcodeTable[110]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[24]] = (byte) opcodeTable[94];
                            alertBytes[opcodeTable[111]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[102]] = (byte) opcodeTable[87];
                            alertBytes[opcodeTable[42]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[73]] = (byte) opcodeTable[67];
                            alertBytes[opcodeTable[112]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[113]] = (byte) opcodeTable[73];
                            alertBytes[opcodeTable[114]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[26]] = (byte) opcodeTable[95];
                            alertBytes[opcodeTable[74]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[77]] = (byte) opcodeTable[15];
                            alertBytes[opcodeTable[28]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[82]] = (byte) opcodeTable[47];
                            alertBytes[opcodeTable[39]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[30]] = (byte) opcodeTable[80];
                            alertBytes[opcodeTable[90]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[88]] = (byte) opcodeTable[88];
                            alertBytes[opcodeTable[85]] = (byte) opcodeTable[1];
                            alertBytes[opcodeTable[115]] = (byte) opcodeTable[65];
                            // This shows the decoded text through GameCanvas.showAlert. Unlike the
                            // socket-level catch below, this path does not print the exception.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(alertKey,
                                    StringDecoder.decodeBytePairs(alertBytes)));
                        }
                    } else {
                        // When the first reply does not match, the server's next line is shown
                        // directly as the alert text, without decoding. If the stream has ended,
                        // showAlert receives null.
                        GameCanvas.showAlert(bufferedReader.readLine());
                    }
                } catch (Exception exception) {
                    // The stack trace goes to standard error before the alert, so charset, parse
                    // and socket failures outside the record block can be told apart from the log.
                    exception.printStackTrace();
                    // This is the key for the generic failure alert, shown for any exception in
                    // the socket block that the record try does not catch.
                    byte[] failKeyBytes = new byte[opcodeTable[0]];
                    failKeyBytes[opcodeTable[1]] = (byte) opcodeTable[1];
                    failKeyBytes[opcodeTable[2]] = (byte) opcodeTable[84];
                    failKeyBytes[opcodeTable[4]] = (byte) opcodeTable[1];
                    failKeyBytes[opcodeTable[5]] = (byte) opcodeTable[47];
                    failKeyBytes[opcodeTable[7]] = (byte) opcodeTable[1];
                    failKeyBytes[opcodeTable[8]] = (byte) opcodeTable[3];
                    failKeyBytes[opcodeTable[10]] = (byte) opcodeTable[1];
                    failKeyBytes[opcodeTable[11]] = (byte) opcodeTable[71];
                    failKeyBytes[opcodeTable[13]] = (byte) opcodeTable[1];
                    failKeyBytes[opcodeTable[14]] = (byte) opcodeTable[89];
                    failKeyBytes[opcodeTable[16]] = (byte) opcodeTable[1];
                    failKeyBytes[opcodeTable[17]] = (byte) opcodeTable[69];
                    failKeyBytes[opcodeTable[19]] = (byte) opcodeTable[1];
                    failKeyBytes[opcodeTable[20]] = (byte) opcodeTable[53];
                    failKeyBytes[opcodeTable[21]] = (byte) opcodeTable[1];
                    failKeyBytes[opcodeTable[22]] = (byte) opcodeTable[84];
                    String failKey = StringDecoder.decodeBytePairs(failKeyBytes);
                    // The failure text's array is sized by opcodeTable[101] and has more slot
                    // assignments than any other array in this method.
                    byte[] failBytes = new byte[opcodeTable[101]];
                    failBytes[opcodeTable[1]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[2]] = (byte) opcodeTable[25];
                    failBytes[opcodeTable[4]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[5]] = (byte) opcodeTable[98];
                    failBytes[opcodeTable[7]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[8]] = (byte) opcodeTable[101];
                    failBytes[opcodeTable[10]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[11]] = (byte) opcodeTable[111];
                    failBytes[opcodeTable[13]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[14]] = (byte) opcodeTable[36];
                    failBytes[opcodeTable[16]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[17]] = (byte) opcodeTable[75];
                    failBytes[opcodeTable[19]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[20]] = (byte) opcodeTable[111];
                    failBytes[opcodeTable[21]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[22]] = (byte) opcodeTable[83];
                    failBytes[opcodeTable[0]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[31]] = (byte) opcodeTable[36];
                    failBytes[opcodeTable[32]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[33]] = (byte) opcodeTable[102];
                    failBytes[opcodeTable[34]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[35]] = (byte) opcodeTable[76];
                    failBytes[opcodeTable[37]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[38]] = (byte) opcodeTable[102];
                    failBytes[opcodeTable[40]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[41]] = (byte) opcodeTable[28];
                    failBytes[opcodeTable[43]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[44]] = (byte) opcodeTable[94];
                    failBytes[opcodeTable[45]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[46]] = (byte) opcodeTable[83];
                    failBytes[opcodeTable[48]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[49]] = (byte) opcodeTable[96];
                    failBytes[opcodeTable[51]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[52]] = (byte) opcodeTable[100];
                    failBytes[opcodeTable[54]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[55]] = (byte) opcodeTable[53];
                    failBytes[opcodeTable[56]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[57]] = (byte) opcodeTable[80];
                    failBytes[opcodeTable[58]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[59]] = (byte) opcodeTable[67];
                    failBytes[opcodeTable[60]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[61]] = (byte) opcodeTable[100];
                    failBytes[opcodeTable[62]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[50]] = (byte) opcodeTable[94];
                    failBytes[opcodeTable[63]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[64]] = (byte) opcodeTable[94];
                    failBytes[opcodeTable[66]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[67]] = (byte) opcodeTable[77];
                    failBytes[opcodeTable[12]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[6]] = (byte) opcodeTable[12];
                    failBytes[opcodeTable[47]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[18]] = (byte) opcodeTable[9];
                    failBytes[opcodeTable[3]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[53]] = (byte) opcodeTable[74];
                    failBytes[opcodeTable[23]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[79]] = (byte) opcodeTable[97];
                    failBytes[opcodeTable[15]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[84]] = (byte) opcodeTable[86];
                    failBytes[opcodeTable[103]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[104]] = (byte) opcodeTable[116];
                    failBytes[opcodeTable[105]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[65]] = (byte) opcodeTable[25];
                    failBytes[opcodeTable[107]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[108]] = (byte) opcodeTable[90];
                    failBytes[opcodeTable[109]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[95]] = (byte) opcodeTable[79];
                    failBytes[opcodeTable[106]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[93]] = (byte) opcodeTable[115];
                    failBytes[opcodeTable[110]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[24]] = (byte) opcodeTable[83];
                    failBytes[opcodeTable[111]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[102]] = (byte) opcodeTable[112];
                    failBytes[opcodeTable[42]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[73]] = (byte) opcodeTable[80];
                    failBytes[opcodeTable[112]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[113]] = (byte) opcodeTable[101];
                    failBytes[opcodeTable[114]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[26]] = (byte) opcodeTable[102];
                    failBytes[opcodeTable[74]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[77]] = (byte) opcodeTable[112];
                    failBytes[opcodeTable[28]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[82]] = (byte) opcodeTable[9];
                    failBytes[opcodeTable[39]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[30]] = (byte) opcodeTable[15];
                    failBytes[opcodeTable[90]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[88]] = (byte) opcodeTable[95];
                    failBytes[opcodeTable[85]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[115]] = (byte) opcodeTable[87];
                    failBytes[opcodeTable[97]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[117]] = (byte) opcodeTable[99];
                    failBytes[opcodeTable[72]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[118]] = (byte) opcodeTable[97];
                    failBytes[opcodeTable[119]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[120]] = (byte) opcodeTable[94];
                    failBytes[opcodeTable[121]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[122]] = (byte) opcodeTable[113];
                    failBytes[opcodeTable[123]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[69]] = (byte) opcodeTable[88];
                    failBytes[opcodeTable[9]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[89]] = (byte) opcodeTable[102];
                    failBytes[opcodeTable[70]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[92]] = (byte) opcodeTable[98];
                    failBytes[opcodeTable[71]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[27]] = (byte) opcodeTable[82];
                    failBytes[opcodeTable[25]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[99]] = (byte) opcodeTable[25];
                    failBytes[opcodeTable[91]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[78]] = (byte) opcodeTable[82];
                    failBytes[opcodeTable[80]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[76]] = (byte) opcodeTable[65];
                    failBytes[opcodeTable[116]] = (byte) opcodeTable[1];
                    failBytes[opcodeTable[87]] = (byte) opcodeTable[65];
                    // By the time this alert shows, try-with-resources has already closed the
                    // socket. running is unchanged, so the loop pauses and tries again.
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(failKey,
                            StringDecoder.decodeBytePairs(failBytes)));
                }
            } catch (Exception exception) {
                // Any other failure is retried on the next pass.
                continue;
            }
        }
    }

    /**
     * Fills the table first, because every other step in connectLoop() reads it. Recreates all
     * five queues as empty, so calling it again drops whatever they held. It does not touch
     * running, authenticated or sentHello.
     */
    public static void cinitclone() {
        initOpcodeTable();
        inbox = new ChatClient3();
        outbox = new ChatClient3();
        events = new ChatClient3();
        pending = new ChatClient3();
        // serverLines is also created here, so it holds an empty list rather than null before the
        // first authenticated pass.
        serverLines = new ChatClient3();
    }

    /**
     * Opens a plain Socket to host and port and hands it to the caller, who then owns it and must
     * close it. Every exception, whether from resolving the host or from connecting, becomes a
     * null return, so callers must check for null before use. connectLoop does not call this; it
     * uses SocketFactory.openSocket.
     */
    public static Socket connect(String host, int port) {
        try {
            // The Socket constructor both resolves the host and connects, so a failure in either
            // step reaches the catch.
            return new Socket(host, port);
        } catch (Exception exception) {
            // null is the only failure signal here; the exception and its cause are discarded.
            return null;
        }
    }

    /**
     * Fills all 124 entries from constant expressions made of string lengths, XOR, shifts, sums
     * and one AND. Java precedence decides the grouping: + and - bind tighter than <<, << tighter
     * than &, and & tighter than ^. So an expression of the form a + b ^ c << d means (a + b) ^ (c
     * << d). Each entry depends on the exact length of its space-filled literals, so changing the
     * whitespace inside those quotes changes every entry that uses them.
     */
    private static void initOpcodeTable() {
        // A new array replaces any earlier one, so calling this again recomputes every entry from
        // scratch and does not depend on earlier contents.
        opcodeTable = new int[124];
        opcodeTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // This expression spans two lines. The & joins the shifted left part with the whole
        // parenthesised right part, and the unary minus applies to the string length alone.
        opcodeTable[1] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x8f ^ 0x9a)) << " ".length()
                & (((0xd6 ^ 0xc3) << "   ".length() ^ 104 + 154 - 176 + 91) << " ".length() ^ -" ".length());
        opcodeTable[2] = " ".length();
        opcodeTable[3] = (5 ^ 8) << (" ".length() << " ".length());
        opcodeTable[4] = " ".length() << " ".length();
        opcodeTable[5] = "   ".length();
        opcodeTable[6] = 0xcc ^ 0x83 ^ (0x40 ^ 0x7f) << " ".length();
        opcodeTable[7] = " ".length() << (" ".length() << " ".length());
        opcodeTable[8] = 0x30 ^ 0x35;
        opcodeTable[9] = ((0x69 ^ 0x48) << " ".length() ^ (0x72 ^ 1)) << " ".length();
        opcodeTable[10] = "   ".length() << " ".length();
        opcodeTable[11] = 0xb3 ^ 0xb4;
        opcodeTable[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        opcodeTable[13] = " ".length() << "   ".length();
        opcodeTable[14] = 68 + 24 - 10 + 47 ^ (0x9a ^ 0x8b) << "   ".length();
        opcodeTable[15] = (0x7d ^ 0x7a) << "   ".length();
        opcodeTable[16] = (0xfe ^ 0xb5 ^ (0xa3 ^ 0x84) << " ".length()) << " ".length();
        opcodeTable[17] = 0xb9 ^ 0xb2;
        opcodeTable[18] = 0xa1 ^ 0xa6 ^ (0x4b ^ 0x46) << (" ".length() << " ".length());
        opcodeTable[19] = "   ".length() << (" ".length() << " ".length());
        opcodeTable[20] = 0x7f ^ 0x50 ^ (0x87 ^ 0x96) << " ".length();
        opcodeTable[21] = (0x83 ^ 0x84) << " ".length();
        opcodeTable[22] = 0x4c ^ 0x49 ^ (0x2f ^ 0x2a) << " ".length();
        opcodeTable[23] = (0x34 ^ 5 ^ (0x27 ^ 0x32) << " ".length()) << " ".length();
        opcodeTable[24] = 67 + 200 - 121 + 59 ^ (0x82 ^ 0x93) << "   ".length();
        opcodeTable[25] = (0x85 ^ 0x88) << "   ".length();
        // a - -b subtracts a negative number, so this sum adds 12 rather than subtracting it.
        opcodeTable[26] = 72 + 56 - -12 + 97 ^ (0x5d ^ 0x58) << (0xb1 ^ 0xb4);
        opcodeTable[27] = 0x2b ^ 0x4c;
        opcodeTable[28] = (0x15 ^ 0x10) << (" ".length() << (" ".length() << " ".length()));
        opcodeTable[29] = 0xda ^ 0xaf;
        opcodeTable[30] = (0x43 ^ 0x44) << (" ".length() << (" ".length() << " ".length())) ^ (0x7e ^ 0x5d);
        opcodeTable[31] = (0xe3 ^ 0xb8) << " ".length() ^ 153 + 66 - 189 + 137;
        opcodeTable[32] = (0x80 ^ 0x89) << " ".length();
        opcodeTable[33] = 0x11 ^ 2;
        opcodeTable[34] = (0x1d ^ 0x2e ^ (0x91 ^ 0x8a) << " ".length()) << (" ".length() << " ".length());
        opcodeTable[35] = 0x6f ^ 0x7a;
        opcodeTable[36] = (0x36 ^ 0xd) << " ".length();
        opcodeTable[37] = ((0xdc ^ 0xc7) << (" ".length() << " ".length()) ^ (0x73 ^ 0x14)) << " ".length();
        opcodeTable[38] = 0xbd ^ 0xaa;
        opcodeTable[39] = (0x53 ^ 0x62 ^ "   ".length() << "   ".length()) << " ".length();
        opcodeTable[40] = "   ".length() << "   ".length();
        opcodeTable[41] = 0x99 ^ 0x80;
        opcodeTable[42] = (0xe6 ^ 0x91 ^ (0x53 ^ 0x6c) << " ".length()) << "   ".length();
        opcodeTable[43] = (0xa5 ^ 0xa8) << " ".length();
        opcodeTable[44] = 6 ^ 0x1d;
        opcodeTable[45] = (0xc7 ^ 0xc0) << (" ".length() << " ".length());
        opcodeTable[46] = 0x20 ^ 0xd ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        opcodeTable[47] = (143 + 32 - 159 + 167 ^ (0xff ^ 0xa8) << " ".length()) << " ".length();
        opcodeTable[48] = (0x84 ^ 0x8b) << " ".length();
        opcodeTable[49] = (0x3f ^ 0x3a) << (" ".length() << " ".length()) ^ (0xb2 ^ 0xb9);
        opcodeTable[50] = 33 + 14 - -20 + 124 ^ (0x22 ^ 7) << (" ".length() << " ".length());
        opcodeTable[51] = " ".length() << (60 + 12 - -11 + 64 ^ (9 ^ 0x42) << " ".length());
        opcodeTable[52] = 30 + 123 - 22 + 14 ^ (0xac ^ 0xa7) << (" ".length() << (" ".length() << " ".length()));
        opcodeTable[53] = 0x7b ^ 0x4e;
        opcodeTable[54] = ((8 ^ 0x17) << (" ".length() << " ".length()) ^ (0xf6 ^ 0x9b)) << " ".length();
        opcodeTable[55] = (0xf6 ^ 0xa5) << " ".length() ^ 19 + 88 - -16 + 10;
        opcodeTable[56] = (0xe ^ 7) << (" ".length() << " ".length());
        opcodeTable[57] = 0x8a ^ 0xaf;
        opcodeTable[58] = (0x42 ^ 0x51) << " ".length();
        opcodeTable[59] = (2 ^ 0x53) << " ".length() ^ 109 + 22 - 123 + 125;
        opcodeTable[60] = (0 ^ 0x71 ^ (0x7d ^ 0x60) << (" ".length() << " ".length())) << "   ".length();
        opcodeTable[61] = 0xb8 ^ 0x91;
        opcodeTable[62] = (2 ^ 0x17) << " ".length();
        opcodeTable[63] = (0x25 ^ 0x2e) << (" ".length() << " ".length());
        opcodeTable[64] = (0xcc ^ 0xc5) & ~(0xa9 ^ 0xa0) ^ (0x84 ^ 0xa9);
        opcodeTable[65] = (0xa5 ^ 0x96) << " ".length() ^ (0xe ^ 0x55);
        opcodeTable[66] = ((0x9d ^ 0x96) << " ".length() ^ " ".length()) << " ".length();
        opcodeTable[67] = 23 + 25 - -73 + 14 ^ (0x27 ^ 0x32) << "   ".length();
        // This is the port entry. The four-term sum is computed first and then shifted left by the
        // parenthesised amount, because + binds tighter than <<.
        opcodeTable[68] = 14 + 315 - -88 + 88 << (" ".length() << (" ".length() << " ".length()));
        opcodeTable[69] = 0x10 ^ 0x71;
        opcodeTable[70] = (0x3c ^ 0x15 ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        opcodeTable[71] = (0x25 ^ 0x16) << " ".length();
        opcodeTable[72] = (64 + 26 - -61 + 22 ^ " ".length() << (0x16 ^ 0x11)) << " ".length();
        opcodeTable[73] = (0xc9 ^ 0xba) << " ".length() ^ 52 + 114 - 100 + 109;
        opcodeTable[74] = (105 + 81 - 53 + 4 ^ (0x5d ^ 0xa) << " ".length()) << " ".length();
        opcodeTable[75] = (0xb1 ^ 0x88) << " ".length();
        opcodeTable[76] = (8 ^ 0x3f) << (" ".length() << " ".length()) ^ 57 + 148 - 90 + 62;
        opcodeTable[77] = 0x5b ^ 0x74 ^ "   ".length() << (0xa9 ^ 0xac);
        opcodeTable[78] = 0x7d ^ 0x16;
        opcodeTable[79] = 0x1a ^ 0x5f ^ (0x96 ^ 0xaf) << " ".length();
        opcodeTable[80] = (7 ^ 0x56 ^ (0x72 ^ 0x57) << " ".length()) << (" ".length() << " ".length());
        opcodeTable[81] = (0x6d ^ 0x60) << (" ".length() << (" ".length() << " ".length())) ^ 41 + 126 - 84 + 80;
        opcodeTable[82] = 0x37 ^ 0x66;
        opcodeTable[83] = (0x9b ^ 0x92) << (" ".length() << " ".length()) ^ (0xd6 ^ 0x85);
        opcodeTable[84] = 0xa0 ^ 0x99;
        opcodeTable[85] = (0xd8 ^ 0xc3 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        opcodeTable[86] = (0xb5 ^ 0xa2) << " ".length() ^ (0xc7 ^ 0x90);
        opcodeTable[87] = 0xd0 ^ 0xbf;
        opcodeTable[88] = 33 + 23 - 48 + 203 ^ (0xd9 ^ 0x9a) << " ".length();
        opcodeTable[89] = 0x6f ^ 0xc;
        opcodeTable[90] = (0x84 ^ 0x83 ^ (0x9a ^ 0x93) << " ".length()) << (" ".length() << " ".length());
        opcodeTable[91] = (0x66 ^ 0x53) << " ".length();
        opcodeTable[92] = 0xc0 ^ 0xa5;
        opcodeTable[93] = 0x34 ^ 0x77;
        opcodeTable[94] = 2 ^ 0x73;
        opcodeTable[95] = 0x2e ^ 0x53 ^ (0x45 ^ 0x4a) << (" ".length() << " ".length());
        opcodeTable[96] = ((0x44 ^ 0x41) << (" ".length() << (" ".length() << " ".length())) ^ (0x28 ^ 0x77))
                << "   ".length();
        opcodeTable[97] = (0x93 ^ 0x98) << "   ".length();
        opcodeTable[98] = (0xb8 ^ 0xc1 ^ (0x65 ^ 0x7c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        opcodeTable[99] = 123 + 117 - 166 + 155 ^ (0xb ^ 0x28) << (" ".length() << " ".length());
        opcodeTable[100] = (0x1f ^ 0x10 ^ (0xdc ^ 0xc5) << " ".length()) << " ".length();
        opcodeTable[101] = (0x74 ^ 0x73) << (" ".length() << (" ".length() << " ".length()));
        opcodeTable[102] = 0x1a ^ 0x5d;
        opcodeTable[103] = ((6 ^ 3) << "   ".length() ^ (0x56 ^ 0x63)) << " ".length();
        opcodeTable[104] = 0xbc ^ 0xb9 ^ (0xbf ^ 0xa0) << " ".length();
        opcodeTable[105] = (0xcc ^ 0xc3) << (" ".length() << " ".length());
        opcodeTable[106] = ((6 ^ 3) << " ".length() ^ (0x7b ^ 0x50)) << " ".length();
        opcodeTable[107] = (85 + 13 - 36 + 85 ^ (0xad ^ 0x8e) << (" ".length() << " ".length())) << " ".length();
        opcodeTable[108] = 0x12 ^ 0x2d;
        opcodeTable[109] = " ".length() << ("   ".length() << " ".length());
        opcodeTable[110] = (2 ^ 0x13) << (" ".length() << " ".length());
        opcodeTable[111] = (0xb ^ 0x28) << " ".length();
        opcodeTable[112] = (0x60 ^ 0x45) << " ".length();
        opcodeTable[113] = (0x8b ^ 0x96) << (" ".length() << " ".length()) ^ (4 ^ 0x3b);
        opcodeTable[114] = (0x6c ^ 0x7f) << (" ".length() << " ".length());
        opcodeTable[115] = 0xed ^ 0x8c ^ (0x17 ^ 0xc) << " ".length();
        opcodeTable[116] = (97 + 65 - 55 + 32 ^ (0xb6 ^ 0x99) << (" ".length() << " ".length())) << " ".length();
        opcodeTable[117] = 0x69 ^ 0x30;
        opcodeTable[118] = (0x33 ^ 0x46) << " ".length() ^ 135 + 44 - 135 + 133;
        opcodeTable[119] = ((0x98 ^ 0xbb) << (" ".length() << " ".length()) ^ 102 + 104 - 165 + 114)
                << (" ".length() << " ".length());
        opcodeTable[120] = " ".length() ^ (0x22 ^ 0x35) << (" ".length() << " ".length());
        opcodeTable[121] = (0x1d ^ 0x32) << " ".length();
        opcodeTable[122] = (0x28 ^ 0x43) << " ".length() ^ 69 + 1 - 34 + 101;
        opcodeTable[123] = "   ".length() << (0x6b ^ 0x6e);
    }

    /**
     * This is a plain less-than test used for every loop bound in connectLoop. Equal values return
     * false, so each loop runs while its index is strictly below its bound.
     */
    private static boolean isLess(int a, int b) {
        if (a < b) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true for any non-null reference; connectLoop does not call it.
     */
    private static boolean isNotNull(Object value) {
        if (value != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true for any value other than 0, including negatives. connectLoop passes it booleans
     * turned into 1 or 0.
     */
    private static boolean isNonZero(int value) {
        if (value != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The mirror of isNonZero: it returns true only for exactly 0.
     */
    private static boolean isZero(int value) {
        if (value == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Drops every static reference and resets all three flags, so a running loop stops at its next
     * check. If this runs while a pass is in progress on another thread, that pass's next table
     * read throws and is caught. Afterwards opcodeTable is null, so cinitclone must run before the
     * loop is started again; otherwise every pass throws at its first table read and the outer
     * catch retries without an alert.
     */
    public static void clears() {
        inbox = null;
        outbox = null;
        events = null;
        pending = null;
        running = false;
        authenticated = false;
        serverLines = null;
        sentHello = false;
        opcodeTable = null;
    }
}
