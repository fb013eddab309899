/*
 * Runs a polling loop that, while active is true, waits, opens a socket to a host and port taken
 * from the constants table, and trades lines of text with the server. Every string the loop needs
 * is built the same way: constants entries fill a byte array, StringDecoder turns it into text,
 * and decryptBlowfish combines a head string with a tail string. These strings include the host,
 * the stream charset, the expected greeting, the delimiters and the messages for the user. A
 * matching greeting leads to reading messages into ConnectScreen.messages, items into queue and
 * name records into the GameMidlet arrays, after which active is reassigned from the table. The
 * static initializer fills constants before runLoop can index it, and clears resets every static
 * field.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds only static fields and static methods, and shared state lives in those fields, so every
 * caller in the program sees the same connection state, the same queue and the same constants
 * table.
 */
public final class ServerConnector4 {

    public static int attempts;

    public static long timestamp;

    public static boolean running;

    /**
     * Loop condition of runLoop, tested only at the top of each pass. It is reassigned from
     * constants[1] once a full set of records has been applied, and clears sets it to false. In
     * both cases the pass already running still finishes its exchange before the loop ends.
     */
    public static boolean active;

    /**
     * Result of the most recent greeting comparison. While it is false, each connection first
     * sends MainCanvas.serverHost. Every pass that reads a greeting overwrites it, so a later
     * mismatch turns it false again and makes the next pass resend the host line.
     */
    public static boolean authenticated;

    /**
     * Receives each trimmed entry of the items line through addElement, in the order the entries
     * appear on that line. initStatics creates it only after the constants table exists. clears
     * sets it to null, so initStatics must run again before another pass reaches the item step.
     */
    public static ServerClient3 queue;

    /**
     * Stays false until some pass has sent the host line. While it is false, each pass calls
     * GameCanvas.showExit before sleeping. Only clears sets it back to false, so once a host line
     * has been sent, showExit is no longer called on later passes.
     */
    public static boolean pending;

    /**
     * Single lookup table for every array length, array position, byte value, loop start and port
     * used by runLoop. Because one entry often serves several roles, changing an entry can alter
     * many strings at once. initConstants fills it, and clears sets it to null.
     */
    private static int[] constants;

    static {
        // Runs once, when the class is first initialized. The Static.regClass call happens first,
        // and then initStatics builds the constants table and the queue. As a result, runLoop can
        // read constants and queue from its very first pass without a separate setup call.
        Static.regClass(17);
        initStatics();
    }

    /**
     * Blocks its caller until active is false at the top of a pass. Each pass runs one full
     * exchange inside two catch levels. Exceptions from the socket block reach the connection
     * handler, which prints the trace and shows an error message. Anything outside that block,
     * such as InterruptedException from sleep, a failure while building the host, or a failure
     * inside that handler, falls to the outer catch and is dropped without notice.
     */
    public static void runLoop() {
        // The boolean is mapped to 1 or 0 and tested through isNonZero. Because the test happens
        // only here, clearing active in the middle of a pass lets that pass finish its exchange
        // first.
        while (isNonZero(active ? 1 : 0)) {
            try {
                // On every pass that starts before the host line has been sent once, showExit runs
                // first. This happens before the sleep, so the call comes right away, even on the
                // very first pass.
                if (isZero(pending ? 1 : 0)) {
                    GameCanvas.showExit();
                }
                // The wait comes before the connection, so even the first attempt starts 3120 ms
                // after runLoop is entered. Any pass that fails is retried no sooner than 3120 ms
                // later, which paces reconnects to about one attempt every three seconds at most.
                Thread.sleep(3120L);

                // The host string is made in two parts. This head array and every later head array
                // use length constants[0]. Each position and each byte value is read from
                // constants, and the assignments alternate between storing constants[1] and
                // storing a varying entry, so changing constants[1] would alter every string in
                // this method.
                byte[] hostHeadBytes = new byte[constants[0]];
                hostHeadBytes[constants[1]] = (byte) constants[1];
                hostHeadBytes[constants[2]] = (byte) constants[3];
                hostHeadBytes[constants[4]] = (byte) constants[1];
                hostHeadBytes[constants[5]] = (byte) constants[6];
                hostHeadBytes[constants[7]] = (byte) constants[1];
                hostHeadBytes[constants[8]] = (byte) constants[9];
                hostHeadBytes[constants[10]] = (byte) constants[1];
                hostHeadBytes[constants[11]] = (byte) constants[12];
                hostHeadBytes[constants[13]] = (byte) constants[1];
                hostHeadBytes[constants[14]] = (byte) constants[15];
                hostHeadBytes[constants[16]] = (byte) constants[1];
                hostHeadBytes[constants[17]] = (byte) constants[18];
                hostHeadBytes[constants[19]] = (byte) constants[1];
                hostHeadBytes[constants[20]] = (byte) constants[18];
                hostHeadBytes[constants[21]] = (byte) constants[1];
                hostHeadBytes[constants[22]] = (byte) constants[23];
                // The converted head becomes the first argument to decryptBlowfish below. Building
                // it fresh on every pass means a change to the constants table takes effect on the
                // next connection without any other step.
                String hostHead = StringDecoder.bytesToString(hostHeadBytes);

                // The tail array has its own length entry, constants[12]. It repeats the head's
                // first positions and then goes on to positions taken from higher table entries,
                // following the same alternating pattern.
                byte[] hostTailBytes = new byte[constants[12]];
                hostTailBytes[constants[1]] = (byte) constants[1];
                hostTailBytes[constants[2]] = (byte) constants[24];
                hostTailBytes[constants[4]] = (byte) constants[1];
                hostTailBytes[constants[5]] = (byte) constants[25];
                hostTailBytes[constants[7]] = (byte) constants[1];
                hostTailBytes[constants[8]] = (byte) constants[26];
                hostTailBytes[constants[10]] = (byte) constants[1];
                hostTailBytes[constants[11]] = (byte) constants[27];
                hostTailBytes[constants[13]] = (byte) constants[1];
                hostTailBytes[constants[14]] = (byte) constants[28];
                hostTailBytes[constants[16]] = (byte) constants[1];
                hostTailBytes[constants[17]] = (byte) constants[29];
                hostTailBytes[constants[19]] = (byte) constants[1];
                hostTailBytes[constants[20]] = (byte) constants[30];
                hostTailBytes[constants[21]] = (byte) constants[1];
                hostTailBytes[constants[22]] = (byte) constants[23];
                // constants[0], the length of every head array, is reused here as a position. That
                // index is out of range for any head array, so only a tail array of greater length
                // can hold it.
                hostTailBytes[constants[0]] = (byte) constants[1];
                hostTailBytes[constants[31]] = (byte) constants[15];
                hostTailBytes[constants[32]] = (byte) constants[1];
                hostTailBytes[constants[33]] = (byte) constants[3];
                hostTailBytes[constants[34]] = (byte) constants[1];
                hostTailBytes[constants[35]] = (byte) constants[36];
                hostTailBytes[constants[37]] = (byte) constants[1];
                hostTailBytes[constants[38]] = (byte) constants[39];
                hostTailBytes[constants[40]] = (byte) constants[1];
                hostTailBytes[constants[41]] = (byte) constants[42];
                hostTailBytes[constants[43]] = (byte) constants[1];
                hostTailBytes[constants[44]] = (byte) constants[36];
                hostTailBytes[constants[45]] = (byte) constants[1];
                hostTailBytes[constants[46]] = (byte) constants[47];
                hostTailBytes[constants[48]] = (byte) constants[1];
                hostTailBytes[constants[49]] = (byte) constants[50];
                hostTailBytes[constants[51]] = (byte) constants[1];
                hostTailBytes[constants[52]] = (byte) constants[53];
                hostTailBytes[constants[54]] = (byte) constants[1];
                hostTailBytes[constants[55]] = (byte) constants[28];
                hostTailBytes[constants[56]] = (byte) constants[1];
                hostTailBytes[constants[57]] = (byte) constants[42];
                hostTailBytes[constants[58]] = (byte) constants[1];
                hostTailBytes[constants[59]] = (byte) constants[6];
                hostTailBytes[constants[60]] = (byte) constants[1];
                hostTailBytes[constants[61]] = (byte) constants[36];
                hostTailBytes[constants[62]] = (byte) constants[1];
                // constants[50] serves as a byte value a few lines above and as a position here.
                // Its entry therefore cannot be changed for one use without also changing the
                // other.
                hostTailBytes[constants[50]] = (byte) constants[27];
                hostTailBytes[constants[63]] = (byte) constants[1];
                hostTailBytes[constants[64]] = (byte) constants[65];
                hostTailBytes[constants[66]] = (byte) constants[1];
                hostTailBytes[constants[67]] = (byte) constants[65];
                // The head goes in first and the tail second, and the result is the host name
                // given to SocketFactory. Any exception up to this point escapes to the outer
                // catch, so the pass is dropped with no message shown.
                String host = StringDecoder.decryptBlowfish(hostHead, StringDecoder.bytesToString(hostTailBytes));

                // The port is a single table entry. In initConstants its additions are evaluated
                // before the final shift, because additive operators bind tighter than << in Java.
                int port = constants[68];
                // try-with-resources closes the socket when the block ends, on success or on an
                // exception, so no connection survives from one pass to the next. Closing a
                // java.net.Socket also closes the streams taken from it, so the reader and writer
                // below need no separate close.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Head of the charset name for the writer. Its byte values match those of the
                    // reader's head below, entry for entry, so both directions of the connection
                    // use the same text encoding.
                    byte[] writerHeadBytes = new byte[constants[0]];
                    writerHeadBytes[constants[1]] = (byte) constants[1];
                    writerHeadBytes[constants[2]] = (byte) constants[18];
                    writerHeadBytes[constants[4]] = (byte) constants[1];
                    writerHeadBytes[constants[5]] = (byte) constants[69];
                    writerHeadBytes[constants[7]] = (byte) constants[1];
                    writerHeadBytes[constants[8]] = (byte) constants[70];
                    writerHeadBytes[constants[10]] = (byte) constants[1];
                    writerHeadBytes[constants[11]] = (byte) constants[18];
                    writerHeadBytes[constants[13]] = (byte) constants[1];
                    writerHeadBytes[constants[14]] = (byte) constants[12];
                    writerHeadBytes[constants[16]] = (byte) constants[1];
                    writerHeadBytes[constants[17]] = (byte) constants[18];
                    writerHeadBytes[constants[19]] = (byte) constants[1];
                    writerHeadBytes[constants[20]] = (byte) constants[6];
                    writerHeadBytes[constants[21]] = (byte) constants[1];
                    writerHeadBytes[constants[22]] = (byte) constants[71];
                    String writerHead = StringDecoder.bytesToString(writerHeadBytes);

                    // The writer's tail has length constants[40]. The expected-greeting, body,
                    // items, names and record tails use that same length entry.
                    byte[] writerTailBytes = new byte[constants[40]];
                    writerTailBytes[constants[1]] = (byte) constants[1];
                    writerTailBytes[constants[2]] = (byte) constants[50];
                    writerTailBytes[constants[4]] = (byte) constants[1];
                    writerTailBytes[constants[5]] = (byte) constants[72];
                    writerTailBytes[constants[7]] = (byte) constants[1];
                    writerTailBytes[constants[8]] = (byte) constants[73];
                    writerTailBytes[constants[10]] = (byte) constants[1];
                    writerTailBytes[constants[11]] = (byte) constants[70];
                    writerTailBytes[constants[13]] = (byte) constants[1];
                    writerTailBytes[constants[14]] = (byte) constants[74];
                    writerTailBytes[constants[16]] = (byte) constants[1];
                    writerTailBytes[constants[17]] = (byte) constants[75];
                    writerTailBytes[constants[19]] = (byte) constants[1];
                    writerTailBytes[constants[20]] = (byte) constants[15];
                    writerTailBytes[constants[21]] = (byte) constants[1];
                    writerTailBytes[constants[22]] = (byte) constants[76];
                    writerTailBytes[constants[0]] = (byte) constants[1];
                    writerTailBytes[constants[31]] = (byte) constants[77];
                    writerTailBytes[constants[32]] = (byte) constants[1];
                    writerTailBytes[constants[33]] = (byte) constants[53];
                    writerTailBytes[constants[34]] = (byte) constants[1];
                    writerTailBytes[constants[35]] = (byte) constants[78];
                    writerTailBytes[constants[37]] = (byte) constants[1];
                    writerTailBytes[constants[38]] = (byte) constants[65];
                    // OutputStreamWriter takes the charset name produced by decryptBlowfish, and
                    // an unknown name throws UnsupportedEncodingException into the connection
                    // handler. The autoFlush flag is constants[2] != 0, and constants[2] is 1, so
                    // each println is flushed at once. Without the flush, the host line could sit
                    // in the buffer while the code blocks on readLine below.
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerHead, StringDecoder.bytesToString(writerTailBytes))),
                            constants[2] != 0
                    );

                    // The reader setup mirrors the writer's: the same head bytes and tail bytes
                    // give the same charset name.
                    InputStream inputStream = socket.getInputStream();
                    byte[] readerHeadBytes = new byte[constants[0]];
                    readerHeadBytes[constants[1]] = (byte) constants[1];
                    readerHeadBytes[constants[2]] = (byte) constants[18];
                    readerHeadBytes[constants[4]] = (byte) constants[1];
                    readerHeadBytes[constants[5]] = (byte) constants[69];
                    readerHeadBytes[constants[7]] = (byte) constants[1];
                    readerHeadBytes[constants[8]] = (byte) constants[70];
                    readerHeadBytes[constants[10]] = (byte) constants[1];
                    readerHeadBytes[constants[11]] = (byte) constants[18];
                    readerHeadBytes[constants[13]] = (byte) constants[1];
                    readerHeadBytes[constants[14]] = (byte) constants[12];
                    readerHeadBytes[constants[16]] = (byte) constants[1];
                    readerHeadBytes[constants[17]] = (byte) constants[18];
                    readerHeadBytes[constants[19]] = (byte) constants[1];
                    readerHeadBytes[constants[20]] = (byte) constants[6];
                    readerHeadBytes[constants[21]] = (byte) constants[1];
                    readerHeadBytes[constants[22]] = (byte) constants[71];
                    String readerHead = StringDecoder.bytesToString(readerHeadBytes);

                    byte[] readerTailBytes = new byte[constants[40]];
                    readerTailBytes[constants[1]] = (byte) constants[1];
                    readerTailBytes[constants[2]] = (byte) constants[50];
                    readerTailBytes[constants[4]] = (byte) constants[1];
                    readerTailBytes[constants[5]] = (byte) constants[72];
                    readerTailBytes[constants[7]] = (byte) constants[1];
                    readerTailBytes[constants[8]] = (byte) constants[73];
                    readerTailBytes[constants[10]] = (byte) constants[1];
                    readerTailBytes[constants[11]] = (byte) constants[70];
                    readerTailBytes[constants[13]] = (byte) constants[1];
                    readerTailBytes[constants[14]] = (byte) constants[74];
                    readerTailBytes[constants[16]] = (byte) constants[1];
                    readerTailBytes[constants[17]] = (byte) constants[75];
                    readerTailBytes[constants[19]] = (byte) constants[1];
                    readerTailBytes[constants[20]] = (byte) constants[15];
                    readerTailBytes[constants[21]] = (byte) constants[1];
                    readerTailBytes[constants[22]] = (byte) constants[76];
                    readerTailBytes[constants[0]] = (byte) constants[1];
                    readerTailBytes[constants[31]] = (byte) constants[77];
                    readerTailBytes[constants[32]] = (byte) constants[1];
                    readerTailBytes[constants[33]] = (byte) constants[53];
                    readerTailBytes[constants[34]] = (byte) constants[1];
                    readerTailBytes[constants[35]] = (byte) constants[78];
                    readerTailBytes[constants[37]] = (byte) constants[1];
                    readerTailBytes[constants[38]] = (byte) constants[65];
                    // BufferedReader supplies readLine. Every server reply below is consumed one
                    // line at a time, in a fixed order, so a missing or extra line shifts every
                    // later read.
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerHead, StringDecoder.bytesToString(readerTailBytes)))
                    );

                    // The host line is sent only while no greeting has matched yet. A session
                    // whose last greeting matched goes straight to reading the next greeting.
                    if (isZero(ServerConnector4.authenticated ? 1 : 0)) {
                        // println writes the value followed by the line separator and, with
                        // autoFlush on, sends it immediately. A null serverHost would be written
                        // as the four characters null.
                        writer.println(MainCanvas.serverHost);
                        // Records that the host line has gone out at least once. Because
                        // constants[2] is 1, this always sets pending to true, which stops the
                        // showExit call on later passes.
                        pending = constants[2] != 0;
                    }

                    // Blocks until the server sends a line. If the stream ends first, readLine
                    // returns null and trim on the next line throws NullPointerException, which
                    // the connection handler turns into the error message.
                    String greeting = reader.readLine();
                    // Trimming removes leading and trailing whitespace, so a greeting padded with
                    // spaces still compares equal to the expected text.
                    String trimmedGreeting = greeting.trim();

                    // The expected greeting is built like every other string here. equals then
                    // compares it with the trimmed reply, so the match is exact and
                    // case-sensitive.
                    byte[] expectedHeadBytes = new byte[constants[0]];
                    expectedHeadBytes[constants[1]] = (byte) constants[1];
                    expectedHeadBytes[constants[2]] = (byte) constants[23];
                    expectedHeadBytes[constants[4]] = (byte) constants[1];
                    expectedHeadBytes[constants[5]] = (byte) constants[9];
                    expectedHeadBytes[constants[7]] = (byte) constants[1];
                    expectedHeadBytes[constants[8]] = (byte) constants[15];
                    expectedHeadBytes[constants[10]] = (byte) constants[1];
                    expectedHeadBytes[constants[11]] = (byte) constants[23];
                    expectedHeadBytes[constants[13]] = (byte) constants[1];
                    expectedHeadBytes[constants[14]] = (byte) constants[9];
                    expectedHeadBytes[constants[16]] = (byte) constants[1];
                    expectedHeadBytes[constants[17]] = (byte) constants[47];
                    expectedHeadBytes[constants[19]] = (byte) constants[1];
                    expectedHeadBytes[constants[20]] = (byte) constants[79];
                    expectedHeadBytes[constants[21]] = (byte) constants[1];
                    expectedHeadBytes[constants[22]] = (byte) constants[18];
                    String expectedHead = StringDecoder.bytesToString(expectedHeadBytes);

                    byte[] expectedTailBytes = new byte[constants[40]];
                    expectedTailBytes[constants[1]] = (byte) constants[1];
                    expectedTailBytes[constants[2]] = (byte) constants[80];
                    expectedTailBytes[constants[4]] = (byte) constants[1];
                    expectedTailBytes[constants[5]] = (byte) constants[42];
                    expectedTailBytes[constants[7]] = (byte) constants[1];
                    expectedTailBytes[constants[8]] = (byte) constants[81];
                    expectedTailBytes[constants[10]] = (byte) constants[1];
                    expectedTailBytes[constants[11]] = (byte) constants[26];
                    expectedTailBytes[constants[13]] = (byte) constants[1];
                    expectedTailBytes[constants[14]] = (byte) constants[81];
                    expectedTailBytes[constants[16]] = (byte) constants[1];
                    expectedTailBytes[constants[17]] = (byte) constants[29];
                    expectedTailBytes[constants[19]] = (byte) constants[1];
                    expectedTailBytes[constants[20]] = (byte) constants[72];
                    expectedTailBytes[constants[21]] = (byte) constants[1];
                    expectedTailBytes[constants[22]] = (byte) constants[82];
                    expectedTailBytes[constants[0]] = (byte) constants[1];
                    expectedTailBytes[constants[31]] = (byte) constants[77];
                    expectedTailBytes[constants[32]] = (byte) constants[1];
                    expectedTailBytes[constants[33]] = (byte) constants[83];
                    expectedTailBytes[constants[34]] = (byte) constants[1];
                    expectedTailBytes[constants[35]] = (byte) constants[27];
                    expectedTailBytes[constants[37]] = (byte) constants[1];
                    expectedTailBytes[constants[38]] = (byte) constants[65];
                    // This runs on every pass that gets a greeting, so the flag always reflects
                    // the latest reply rather than any earlier success.
                    authenticated = trimmedGreeting.equals(StringDecoder.decryptBlowfish(expectedHead, StringDecoder.bytesToString(expectedTailBytes)));

                    // On a match the server must send, in order: a title line, a count line, that
                    // many body lines, a footer, a names line and an items line. Any read or parse
                    // failure stops the exchange at that step.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String title = reader.readLine();
                        // The count line must be a decimal integer, and a malformed line throws
                        // NumberFormatException into the connection handler. A count no greater
                        // than the start index constants[1] skips the body loop, which leaves body
                        // empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // StringBuffer.append returns the same buffer, so appended and body below
                        // refer to one object, and appending to either grows body.
                        StringBuffer body = new StringBuffer();
                        // Runs from constants[1] up to, but not including, lineCount, and reads
                        // exactly one body line on each step.
                        for (int lineIndex = constants[1]; isLess(lineIndex, lineCount); lineIndex++) {
                            // If the stream ends early, readLine returns null, and
                            // StringBuffer.append writes the text null for a null String. The loop
                            // does not stop in that case, so the remaining steps each add null as
                            // well.
                            StringBuffer appended = body.append(reader.readLine());
                            // The separator's key and tail arrays are rebuilt on every iteration
                            // from the same entries, so the same separator text follows each body
                            // line, including the last one.
                            byte[] bodyKeyBytes = new byte[constants[0]];
                            bodyKeyBytes[constants[1]] = (byte) constants[1];
                            bodyKeyBytes[constants[2]] = (byte) constants[12];
                            bodyKeyBytes[constants[4]] = (byte) constants[1];
                            bodyKeyBytes[constants[5]] = (byte) constants[6];
                            bodyKeyBytes[constants[7]] = (byte) constants[1];
                            bodyKeyBytes[constants[8]] = (byte) constants[9];
                            bodyKeyBytes[constants[10]] = (byte) constants[1];
                            bodyKeyBytes[constants[11]] = (byte) constants[69];
                            bodyKeyBytes[constants[13]] = (byte) constants[1];
                            bodyKeyBytes[constants[14]] = (byte) constants[3];
                            bodyKeyBytes[constants[16]] = (byte) constants[1];
                            bodyKeyBytes[constants[17]] = (byte) constants[79];
                            bodyKeyBytes[constants[19]] = (byte) constants[1];
                            bodyKeyBytes[constants[20]] = (byte) constants[6];
                            bodyKeyBytes[constants[21]] = (byte) constants[1];
                            bodyKeyBytes[constants[22]] = (byte) constants[84];
                            String bodyKey = StringDecoder.bytesToString(bodyKeyBytes);
                            byte[] bodyTailBytes = new byte[constants[40]];
                            bodyTailBytes[constants[1]] = (byte) constants[1];
                            bodyTailBytes[constants[2]] = (byte) constants[25];
                            bodyTailBytes[constants[4]] = (byte) constants[1];
                            bodyTailBytes[constants[5]] = (byte) constants[85];
                            bodyTailBytes[constants[7]] = (byte) constants[1];
                            bodyTailBytes[constants[8]] = (byte) constants[70];
                            bodyTailBytes[constants[10]] = (byte) constants[1];
                            bodyTailBytes[constants[11]] = (byte) constants[86];
                            bodyTailBytes[constants[13]] = (byte) constants[1];
                            bodyTailBytes[constants[14]] = (byte) constants[79];
                            bodyTailBytes[constants[16]] = (byte) constants[1];
                            bodyTailBytes[constants[17]] = (byte) constants[87];
                            bodyTailBytes[constants[19]] = (byte) constants[1];
                            bodyTailBytes[constants[20]] = (byte) constants[76];
                            bodyTailBytes[constants[21]] = (byte) constants[1];
                            bodyTailBytes[constants[22]] = (byte) constants[28];
                            bodyTailBytes[constants[0]] = (byte) constants[1];
                            bodyTailBytes[constants[31]] = (byte) constants[74];
                            bodyTailBytes[constants[32]] = (byte) constants[1];
                            bodyTailBytes[constants[33]] = (byte) constants[47];
                            bodyTailBytes[constants[34]] = (byte) constants[1];
                            bodyTailBytes[constants[35]] = (byte) constants[88];
                            bodyTailBytes[constants[37]] = (byte) constants[1];
                            bodyTailBytes[constants[38]] = (byte) constants[65];
                            // Appends the separator right after the line just read. body therefore
                            // ends with a separator whenever at least one line was read.
                            appended.append(StringDecoder.decryptBlowfish(bodyKey, StringDecoder.bytesToString(bodyTailBytes)));
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                        // The footer is the line right after the body lines. Its position depends
                        // on the count line matching the number of body lines actually sent.
                        String footer = reader.readLine();
                        // Title, body and footer are added in that order before any item or record
                        // parsing. They therefore stay in ConnectScreen.messages even if a later
                        // step of this pass fails.
                        ConnectScreen.messages.addElement(title);
                        ConnectScreen.messages.addElement(body.toString());
                        ConnectScreen.messages.addElement(footer);

                        // The names line comes before the items line on the wire, but the items
                        // are split and queued first.
                        String namesLine = reader.readLine();
                        String itemsLine = reader.readLine();
                        // Key for the items delimiter. Its bytes, and those of the tail below,
                        // match the names delimiter's arrays exactly, so both lines are split on
                        // the same separator.
                        byte[] itemsKeyBytes = new byte[constants[0]];
                        itemsKeyBytes[constants[1]] = (byte) constants[1];
                        itemsKeyBytes[constants[2]] = (byte) constants[70];
                        itemsKeyBytes[constants[4]] = (byte) constants[1];
                        itemsKeyBytes[constants[5]] = (byte) constants[12];
                        itemsKeyBytes[constants[7]] = (byte) constants[1];
                        itemsKeyBytes[constants[8]] = (byte) constants[18];
                        itemsKeyBytes[constants[10]] = (byte) constants[1];
                        itemsKeyBytes[constants[11]] = (byte) constants[53];
                        itemsKeyBytes[constants[13]] = (byte) constants[1];
                        itemsKeyBytes[constants[14]] = (byte) constants[12];
                        itemsKeyBytes[constants[16]] = (byte) constants[1];
                        itemsKeyBytes[constants[17]] = (byte) constants[47];
                        itemsKeyBytes[constants[19]] = (byte) constants[1];
                        itemsKeyBytes[constants[20]] = (byte) constants[89];
                        itemsKeyBytes[constants[21]] = (byte) constants[1];
                        itemsKeyBytes[constants[22]] = (byte) constants[3];
                        String itemsKey = StringDecoder.bytesToString(itemsKeyBytes);
                        byte[] itemsTailBytes = new byte[constants[40]];
                        itemsTailBytes[constants[1]] = (byte) constants[1];
                        itemsTailBytes[constants[2]] = (byte) constants[18];
                        itemsTailBytes[constants[4]] = (byte) constants[1];
                        itemsTailBytes[constants[5]] = (byte) constants[80];
                        itemsTailBytes[constants[7]] = (byte) constants[1];
                        itemsTailBytes[constants[8]] = (byte) constants[75];
                        itemsTailBytes[constants[10]] = (byte) constants[1];
                        itemsTailBytes[constants[11]] = (byte) constants[28];
                        itemsTailBytes[constants[13]] = (byte) constants[1];
                        itemsTailBytes[constants[14]] = (byte) constants[90];
                        itemsTailBytes[constants[16]] = (byte) constants[1];
                        itemsTailBytes[constants[17]] = (byte) constants[18];
                        itemsTailBytes[constants[19]] = (byte) constants[1];
                        itemsTailBytes[constants[20]] = (byte) constants[30];
                        itemsTailBytes[constants[21]] = (byte) constants[1];
                        itemsTailBytes[constants[22]] = (byte) constants[91];
                        itemsTailBytes[constants[0]] = (byte) constants[1];
                        itemsTailBytes[constants[31]] = (byte) constants[53];
                        itemsTailBytes[constants[32]] = (byte) constants[1];
                        itemsTailBytes[constants[33]] = (byte) constants[25];
                        itemsTailBytes[constants[34]] = (byte) constants[1];
                        itemsTailBytes[constants[35]] = (byte) constants[27];
                        itemsTailBytes[constants[37]] = (byte) constants[1];
                        itemsTailBytes[constants[38]] = (byte) constants[65];
                        // splitByDelimiter receives the line and the delimiter text. The pieces
                        // are trimmed in the loop below, so spaces around a delimiter never reach
                        // the queue.
                        String[] itemsList = AutoWalker.splitByDelimiter(itemsLine, StringDecoder.decryptBlowfish(itemsKey, StringDecoder.bytesToString(itemsTailBytes)));

                        // Adds every piece to queue in its original order. Nothing is filtered, so
                        // a piece that trims to nothing is still added as an empty string.
                        for (int itemIndex = constants[1]; isLess(itemIndex, itemsList.length); itemIndex++) {
                            queue.addElement(itemsList[itemIndex].trim());
                        }
                        // Clears the overlay after the items are queued and before record parsing,
                        // so the overlay is gone even if the records below fail.
                        GameCanvas.overlay = null;
                        // Record failures are caught here, separately from connection failures.
                        // They show their own message, while the messages and queued items from
                        // this pass stay in place.
                        try {
                            // Rebuilds the same delimiter as the items split, from identical key
                            // and tail entries.
                            byte[] namesKeyBytes = new byte[constants[0]];
                            namesKeyBytes[constants[1]] = (byte) constants[1];
                            namesKeyBytes[constants[2]] = (byte) constants[70];
                            namesKeyBytes[constants[4]] = (byte) constants[1];
                            namesKeyBytes[constants[5]] = (byte) constants[12];
                            namesKeyBytes[constants[7]] = (byte) constants[1];
                            namesKeyBytes[constants[8]] = (byte) constants[18];
                            namesKeyBytes[constants[10]] = (byte) constants[1];
                            namesKeyBytes[constants[11]] = (byte) constants[53];
                            namesKeyBytes[constants[13]] = (byte) constants[1];
                            namesKeyBytes[constants[14]] = (byte) constants[12];
                            namesKeyBytes[constants[16]] = (byte) constants[1];
                            namesKeyBytes[constants[17]] = (byte) constants[47];
                            namesKeyBytes[constants[19]] = (byte) constants[1];
                            namesKeyBytes[constants[20]] = (byte) constants[89];
                            namesKeyBytes[constants[21]] = (byte) constants[1];
                            namesKeyBytes[constants[22]] = (byte) constants[3];
                            String namesKey = StringDecoder.bytesToString(namesKeyBytes);
                            byte[] namesTailBytes = new byte[constants[40]];
                            namesTailBytes[constants[1]] = (byte) constants[1];
                            namesTailBytes[constants[2]] = (byte) constants[18];
                            namesTailBytes[constants[4]] = (byte) constants[1];
                            namesTailBytes[constants[5]] = (byte) constants[80];
                            namesTailBytes[constants[7]] = (byte) constants[1];
                            namesTailBytes[constants[8]] = (byte) constants[75];
                            namesTailBytes[constants[10]] = (byte) constants[1];
                            namesTailBytes[constants[11]] = (byte) constants[28];
                            namesTailBytes[constants[13]] = (byte) constants[1];
                            namesTailBytes[constants[14]] = (byte) constants[90];
                            namesTailBytes[constants[16]] = (byte) constants[1];
                            namesTailBytes[constants[17]] = (byte) constants[18];
                            namesTailBytes[constants[19]] = (byte) constants[1];
                            namesTailBytes[constants[20]] = (byte) constants[30];
                            namesTailBytes[constants[21]] = (byte) constants[1];
                            namesTailBytes[constants[22]] = (byte) constants[91];
                            namesTailBytes[constants[0]] = (byte) constants[1];
                            namesTailBytes[constants[31]] = (byte) constants[53];
                            namesTailBytes[constants[32]] = (byte) constants[1];
                            namesTailBytes[constants[33]] = (byte) constants[25];
                            namesTailBytes[constants[34]] = (byte) constants[1];
                            namesTailBytes[constants[35]] = (byte) constants[27];
                            namesTailBytes[constants[37]] = (byte) constants[1];
                            namesTailBytes[constants[38]] = (byte) constants[65];
                            // Splits namesLine into one record per piece. The number of pieces
                            // sets the length of all five GameMidlet arrays.
                            String[] nameRecords = AutoWalker.splitByDelimiter(namesLine, StringDecoder.decryptBlowfish(namesKey, StringDecoder.bytesToString(namesTailBytes)));

                            // All five arrays are replaced before any record is parsed and are
                            // indexed in parallel by record position. If a record fails partway
                            // through, the entries after it stay at their defaults: null for the
                            // strings, zero for the numbers.
                            GameMidlet.names = new String[nameRecords.length];
                            GameMidlet.values = new String[nameRecords.length];
                            GameMidlet.sizes = new short[nameRecords.length];
                            GameMidlet.types = new byte[nameRecords.length];
                            GameMidlet.indexes = new int[nameRecords.length];

                            for (int recordIndex = constants[1]; isLess(recordIndex, nameRecords.length); recordIndex++) {
                                // The record is trimmed before splitting, so surrounding spaces do
                                // not reach its first or last field.
                                final String recordLine = nameRecords[recordIndex].trim();
                                // The field delimiter inside a record is built from its own key
                                // and tail entries, not from those of the list delimiter.
                                byte[] recordKeyBytes = new byte[constants[0]];
                                recordKeyBytes[constants[1]] = (byte) constants[1];
                                recordKeyBytes[constants[2]] = (byte) constants[92];
                                recordKeyBytes[constants[4]] = (byte) constants[1];
                                recordKeyBytes[constants[5]] = (byte) constants[79];
                                recordKeyBytes[constants[7]] = (byte) constants[1];
                                recordKeyBytes[constants[8]] = (byte) constants[69];
                                recordKeyBytes[constants[10]] = (byte) constants[1];
                                recordKeyBytes[constants[11]] = (byte) constants[89];
                                recordKeyBytes[constants[13]] = (byte) constants[1];
                                recordKeyBytes[constants[14]] = (byte) constants[12];
                                recordKeyBytes[constants[16]] = (byte) constants[1];
                                recordKeyBytes[constants[17]] = (byte) constants[79];
                                recordKeyBytes[constants[19]] = (byte) constants[1];
                                recordKeyBytes[constants[20]] = (byte) constants[15];
                                recordKeyBytes[constants[21]] = (byte) constants[1];
                                recordKeyBytes[constants[22]] = (byte) constants[23];
                                String recordKey = StringDecoder.bytesToString(recordKeyBytes);
                                byte[] recordTailBytes = new byte[constants[40]];
                                recordTailBytes[constants[1]] = (byte) constants[1];
                                recordTailBytes[constants[2]] = (byte) constants[3];
                                recordTailBytes[constants[4]] = (byte) constants[1];
                                recordTailBytes[constants[5]] = (byte) constants[93];
                                recordTailBytes[constants[7]] = (byte) constants[1];
                                recordTailBytes[constants[8]] = (byte) constants[42];
                                recordTailBytes[constants[10]] = (byte) constants[1];
                                recordTailBytes[constants[11]] = (byte) constants[23];
                                recordTailBytes[constants[13]] = (byte) constants[1];
                                recordTailBytes[constants[14]] = (byte) constants[12];
                                recordTailBytes[constants[16]] = (byte) constants[1];
                                recordTailBytes[constants[17]] = (byte) constants[18];
                                recordTailBytes[constants[19]] = (byte) constants[1];
                                recordTailBytes[constants[20]] = (byte) constants[94];
                                recordTailBytes[constants[21]] = (byte) constants[1];
                                recordTailBytes[constants[22]] = (byte) constants[95];
                                recordTailBytes[constants[0]] = (byte) constants[1];
                                recordTailBytes[constants[31]] = (byte) constants[96];
                                recordTailBytes[constants[32]] = (byte) constants[1];
                                recordTailBytes[constants[33]] = (byte) constants[77];
                                recordTailBytes[constants[34]] = (byte) constants[1];
                                recordTailBytes[constants[35]] = (byte) constants[12];
                                recordTailBytes[constants[37]] = (byte) constants[1];
                                recordTailBytes[constants[38]] = (byte) constants[65];
                                // The split must return enough fields for positions constants[1],
                                // constants[2], constants[4] and constants[5]. A shorter record
                                // throws ArrayIndexOutOfBoundsException, which the record handler
                                // turns into the failure message.
                                String[] recordFields = AutoWalker.splitByDelimiter(recordLine, StringDecoder.decryptBlowfish(recordKey, StringDecoder.bytesToString(recordTailBytes)));
                                GameMidlet.names[recordIndex] = recordFields[constants[1]];
                                GameMidlet.values[recordIndex] = recordFields[constants[2]];
                                // Fields are not trimmed one by one, so a space beside a delimiter
                                // makes this parse fail. The value must fit a short, from -32768
                                // to 32767; for example 40000 throws NumberFormatException.
                                GameMidlet.sizes[recordIndex] = Short.parseShort(recordFields[constants[4]]);
                                // Byte.parseByte accepts only -128 to 127, so a type of 200
                                // throws, and the whole record step ends in the failure message.
                                GameMidlet.types[recordIndex] = Byte.parseByte(recordFields[constants[5]]);
                                // Stores each entry's own loop position, so immediately after
                                // parsing every entry points to its own slot.
                                GameMidlet.indexes[recordIndex] = recordIndex;
                            }
                            // Order matters here: the new records are saved, NetSync's records are
                            // deleted, game objects are rebuilt and then the stage is reset. The
                            // rebuild runs only after the new arrays have been saved.
                            GameMidlet.saveRecords();
                            NetSync.deleteAllRecords();
                            GameCanvas.initObjects();
                            GameCanvas.stage.reset();
                            // Reached only after every record step has succeeded. After a failure,
                            // active keeps its old value, so the loop can run another full pass.
                            active = constants[1] != 0;
                        } catch (Exception readError) {
                            // Failure text, built with the usual head length. Its tail has its own
                            // length entry, constants[97], and reaches further table entries as
                            // positions.
                            byte[] failKeyBytes = new byte[constants[0]];
                            failKeyBytes[constants[1]] = (byte) constants[1];
                            failKeyBytes[constants[2]] = (byte) constants[18];
                            failKeyBytes[constants[4]] = (byte) constants[1];
                            failKeyBytes[constants[5]] = (byte) constants[47];
                            failKeyBytes[constants[7]] = (byte) constants[1];
                            failKeyBytes[constants[8]] = (byte) constants[69];
                            failKeyBytes[constants[10]] = (byte) constants[1];
                            failKeyBytes[constants[11]] = (byte) constants[47];
                            failKeyBytes[constants[13]] = (byte) constants[1];
                            failKeyBytes[constants[14]] = (byte) constants[71];
                            failKeyBytes[constants[16]] = (byte) constants[1];
                            failKeyBytes[constants[17]] = (byte) constants[23];
                            failKeyBytes[constants[19]] = (byte) constants[1];
                            failKeyBytes[constants[20]] = (byte) constants[3];
                            failKeyBytes[constants[21]] = (byte) constants[1];
                            failKeyBytes[constants[22]] = (byte) constants[18];
                            String failKey = StringDecoder.bytesToString(failKeyBytes);
                            byte[] failTailBytes = new byte[constants[97]];
                            failTailBytes[constants[1]] = (byte) constants[1];
                            failTailBytes[constants[2]] = (byte) constants[50];
                            failTailBytes[constants[4]] = (byte) constants[1];
                            failTailBytes[constants[5]] = (byte) constants[98];
                            failTailBytes[constants[7]] = (byte) constants[1];
                            failTailBytes[constants[8]] = (byte) constants[36];
                            failTailBytes[constants[10]] = (byte) constants[1];
                            failTailBytes[constants[11]] = (byte) constants[99];
                            failTailBytes[constants[13]] = (byte) constants[1];
                            failTailBytes[constants[14]] = (byte) constants[80];
                            failTailBytes[constants[16]] = (byte) constants[1];
                            failTailBytes[constants[17]] = (byte) constants[73];
                            failTailBytes[constants[19]] = (byte) constants[1];
                            failTailBytes[constants[20]] = (byte) constants[9];
                            failTailBytes[constants[21]] = (byte) constants[1];
                            failTailBytes[constants[22]] = (byte) constants[39];
                            failTailBytes[constants[0]] = (byte) constants[1];
                            failTailBytes[constants[31]] = (byte) constants[100];
                            failTailBytes[constants[32]] = (byte) constants[1];
                            failTailBytes[constants[33]] = (byte) constants[6];
                            failTailBytes[constants[34]] = (byte) constants[1];
                            failTailBytes[constants[35]] = (byte) constants[26];
                            failTailBytes[constants[37]] = (byte) constants[1];
                            failTailBytes[constants[38]] = (byte) constants[75];
                            failTailBytes[constants[40]] = (byte) constants[1];
                            failTailBytes[constants[41]] = (byte) constants[95];
                            failTailBytes[constants[43]] = (byte) constants[1];
                            failTailBytes[constants[44]] = (byte) constants[101];
                            failTailBytes[constants[45]] = (byte) constants[1];
                            failTailBytes[constants[46]] = (byte) constants[81];
                            failTailBytes[constants[48]] = (byte) constants[1];
                            failTailBytes[constants[49]] = (byte) constants[36];
                            failTailBytes[constants[51]] = (byte) constants[1];
                            failTailBytes[constants[52]] = (byte) constants[72];
                            failTailBytes[constants[54]] = (byte) constants[1];
                            failTailBytes[constants[55]] = (byte) constants[50];
                            failTailBytes[constants[56]] = (byte) constants[1];
                            failTailBytes[constants[57]] = (byte) constants[79];
                            failTailBytes[constants[58]] = (byte) constants[1];
                            failTailBytes[constants[59]] = (byte) constants[92];
                            failTailBytes[constants[60]] = (byte) constants[1];
                            failTailBytes[constants[61]] = (byte) constants[76];
                            failTailBytes[constants[62]] = (byte) constants[1];
                            failTailBytes[constants[50]] = (byte) constants[78];
                            failTailBytes[constants[63]] = (byte) constants[1];
                            failTailBytes[constants[64]] = (byte) constants[25];
                            failTailBytes[constants[66]] = (byte) constants[1];
                            failTailBytes[constants[67]] = (byte) constants[86];
                            // From here on, entries used elsewhere as lengths or byte values, such
                            // as constants[12], act as positions. The roles within the table
                            // overlap, so editing any one entry affects several strings.
                            failTailBytes[constants[12]] = (byte) constants[1];
                            failTailBytes[constants[6]] = (byte) constants[97];
                            failTailBytes[constants[47]] = (byte) constants[1];
                            failTailBytes[constants[18]] = (byte) constants[102];
                            failTailBytes[constants[3]] = (byte) constants[1];
                            failTailBytes[constants[53]] = (byte) constants[3];
                            failTailBytes[constants[23]] = (byte) constants[1];
                            failTailBytes[constants[79]] = (byte) constants[91];
                            failTailBytes[constants[15]] = (byte) constants[1];
                            failTailBytes[constants[84]] = (byte) constants[25];
                            failTailBytes[constants[103]] = (byte) constants[1];
                            failTailBytes[constants[104]] = (byte) constants[36];
                            failTailBytes[constants[105]] = (byte) constants[1];
                            failTailBytes[constants[65]] = (byte) constants[106];
                            failTailBytes[constants[107]] = (byte) constants[1];
                            failTailBytes[constants[108]] = (byte) constants[94];
                            failTailBytes[constants[109]] = (byte) constants[1];
                            failTailBytes[constants[95]] = (byte) constants[96];
                            failTailBytes[constants[106]] = (byte) constants[1];
                            failTailBytes[constants[93]] = (byte) constants[9];
                            failTailBytes[constants[110]] = (byte) constants[1];
                            failTailBytes[constants[24]] = (byte) constants[94];
                            failTailBytes[constants[111]] = (byte) constants[1];
                            failTailBytes[constants[102]] = (byte) constants[87];
                            failTailBytes[constants[42]] = (byte) constants[1];
                            failTailBytes[constants[73]] = (byte) constants[67];
                            failTailBytes[constants[112]] = (byte) constants[1];
                            failTailBytes[constants[113]] = (byte) constants[73];
                            failTailBytes[constants[114]] = (byte) constants[1];
                            failTailBytes[constants[26]] = (byte) constants[95];
                            failTailBytes[constants[74]] = (byte) constants[1];
                            failTailBytes[constants[77]] = (byte) constants[15];
                            failTailBytes[constants[28]] = (byte) constants[1];
                            failTailBytes[constants[82]] = (byte) constants[47];
                            failTailBytes[constants[39]] = (byte) constants[1];
                            failTailBytes[constants[30]] = (byte) constants[80];
                            failTailBytes[constants[90]] = (byte) constants[1];
                            failTailBytes[constants[88]] = (byte) constants[88];
                            failTailBytes[constants[85]] = (byte) constants[1];
                            failTailBytes[constants[115]] = (byte) constants[65];
                            // Shows the failure text. The messages, queued items and partly
                            // refilled GameMidlet arrays from this pass are left as they are.
                            GameCanvas.showMessage(StringDecoder.decryptBlowfish(failKey, StringDecoder.bytesToString(failTailBytes)));
                        }
                    } else {
                        // On a mismatch, the server's next line is shown as it arrives. If the
                        // stream has ended, null is passed on unchanged.
                        GameCanvas.showMessage(reader.readLine());
                    }
                } catch (Exception connectError) {
                    connectError.printStackTrace();
                    // Error text for connection failures. Its head has the usual length, and its
                    // tail below uses constants[101] as its length.
                    byte[] errorHeadBytes = new byte[constants[0]];
                    errorHeadBytes[constants[1]] = (byte) constants[1];
                    errorHeadBytes[constants[2]] = (byte) constants[84];
                    errorHeadBytes[constants[4]] = (byte) constants[1];
                    errorHeadBytes[constants[5]] = (byte) constants[47];
                    errorHeadBytes[constants[7]] = (byte) constants[1];
                    errorHeadBytes[constants[8]] = (byte) constants[3];
                    errorHeadBytes[constants[10]] = (byte) constants[1];
                    errorHeadBytes[constants[11]] = (byte) constants[71];
                    errorHeadBytes[constants[13]] = (byte) constants[1];
                    errorHeadBytes[constants[14]] = (byte) constants[89];
                    errorHeadBytes[constants[16]] = (byte) constants[1];
                    errorHeadBytes[constants[17]] = (byte) constants[69];
                    errorHeadBytes[constants[19]] = (byte) constants[1];
                    errorHeadBytes[constants[20]] = (byte) constants[53];
                    errorHeadBytes[constants[21]] = (byte) constants[1];
                    errorHeadBytes[constants[22]] = (byte) constants[84];
                    String errorHead = StringDecoder.bytesToString(errorHeadBytes);
                    // constants[101] also appears as a byte value in the failure tail, so this
                    // length and that text depend on the same entry.
                    byte[] errorTailBytes = new byte[constants[101]];
                    errorTailBytes[constants[1]] = (byte) constants[1];
                    errorTailBytes[constants[2]] = (byte) constants[25];
                    errorTailBytes[constants[4]] = (byte) constants[1];
                    errorTailBytes[constants[5]] = (byte) constants[98];
                    errorTailBytes[constants[7]] = (byte) constants[1];
                    errorTailBytes[constants[8]] = (byte) constants[101];
                    errorTailBytes[constants[10]] = (byte) constants[1];
                    errorTailBytes[constants[11]] = (byte) constants[111];
                    errorTailBytes[constants[13]] = (byte) constants[1];
                    errorTailBytes[constants[14]] = (byte) constants[36];
                    errorTailBytes[constants[16]] = (byte) constants[1];
                    errorTailBytes[constants[17]] = (byte) constants[75];
                    errorTailBytes[constants[19]] = (byte) constants[1];
                    errorTailBytes[constants[20]] = (byte) constants[111];
                    errorTailBytes[constants[21]] = (byte) constants[1];
                    errorTailBytes[constants[22]] = (byte) constants[83];
                    errorTailBytes[constants[0]] = (byte) constants[1];
                    errorTailBytes[constants[31]] = (byte) constants[36];
                    errorTailBytes[constants[32]] = (byte) constants[1];
                    errorTailBytes[constants[33]] = (byte) constants[102];
                    errorTailBytes[constants[34]] = (byte) constants[1];
                    errorTailBytes[constants[35]] = (byte) constants[76];
                    errorTailBytes[constants[37]] = (byte) constants[1];
                    errorTailBytes[constants[38]] = (byte) constants[102];
                    errorTailBytes[constants[40]] = (byte) constants[1];
                    errorTailBytes[constants[41]] = (byte) constants[28];
                    errorTailBytes[constants[43]] = (byte) constants[1];
                    errorTailBytes[constants[44]] = (byte) constants[94];
                    errorTailBytes[constants[45]] = (byte) constants[1];
                    errorTailBytes[constants[46]] = (byte) constants[83];
                    errorTailBytes[constants[48]] = (byte) constants[1];
                    errorTailBytes[constants[49]] = (byte) constants[96];
                    errorTailBytes[constants[51]] = (byte) constants[1];
                    errorTailBytes[constants[52]] = (byte) constants[100];
                    errorTailBytes[constants[54]] = (byte) constants[1];
                    errorTailBytes[constants[55]] = (byte) constants[53];
                    errorTailBytes[constants[56]] = (byte) constants[1];
                    errorTailBytes[constants[57]] = (byte) constants[80];
                    errorTailBytes[constants[58]] = (byte) constants[1];
                    errorTailBytes[constants[59]] = (byte) constants[67];
                    errorTailBytes[constants[60]] = (byte) constants[1];
                    errorTailBytes[constants[61]] = (byte) constants[100];
                    errorTailBytes[constants[62]] = (byte) constants[1];
                    errorTailBytes[constants[50]] = (byte) constants[94];
                    errorTailBytes[constants[63]] = (byte) constants[1];
                    errorTailBytes[constants[64]] = (byte) constants[94];
                    errorTailBytes[constants[66]] = (byte) constants[1];
                    errorTailBytes[constants[67]] = (byte) constants[77];
                    errorTailBytes[constants[12]] = (byte) constants[1];
                    errorTailBytes[constants[6]] = (byte) constants[12];
                    errorTailBytes[constants[47]] = (byte) constants[1];
                    errorTailBytes[constants[18]] = (byte) constants[9];
                    errorTailBytes[constants[3]] = (byte) constants[1];
                    errorTailBytes[constants[53]] = (byte) constants[74];
                    errorTailBytes[constants[23]] = (byte) constants[1];
                    errorTailBytes[constants[79]] = (byte) constants[97];
                    errorTailBytes[constants[15]] = (byte) constants[1];
                    errorTailBytes[constants[84]] = (byte) constants[86];
                    errorTailBytes[constants[103]] = (byte) constants[1];
                    errorTailBytes[constants[104]] = (byte) constants[116];
                    errorTailBytes[constants[105]] = (byte) constants[1];
                    errorTailBytes[constants[65]] = (byte) constants[25];
                    errorTailBytes[constants[107]] = (byte) constants[1];
                    errorTailBytes[constants[108]] = (byte) constants[90];
                    errorTailBytes[constants[109]] = (byte) constants[1];
                    errorTailBytes[constants[95]] = (byte) constants[79];
                    errorTailBytes[constants[106]] = (byte) constants[1];
                    errorTailBytes[constants[93]] = (byte) constants[115];
                    errorTailBytes[constants[110]] = (byte) constants[1];
                    errorTailBytes[constants[24]] = (byte) constants[83];
                    errorTailBytes[constants[111]] = (byte) constants[1];
                    errorTailBytes[constants[102]] = (byte) constants[112];
                    errorTailBytes[constants[42]] = (byte) constants[1];
                    errorTailBytes[constants[73]] = (byte) constants[80];
                    errorTailBytes[constants[112]] = (byte) constants[1];
                    errorTailBytes[constants[113]] = (byte) constants[101];
                    errorTailBytes[constants[114]] = (byte) constants[1];
                    errorTailBytes[constants[26]] = (byte) constants[102];
                    errorTailBytes[constants[74]] = (byte) constants[1];
                    errorTailBytes[constants[77]] = (byte) constants[112];
                    errorTailBytes[constants[28]] = (byte) constants[1];
                    errorTailBytes[constants[82]] = (byte) constants[9];
                    errorTailBytes[constants[39]] = (byte) constants[1];
                    errorTailBytes[constants[30]] = (byte) constants[15];
                    errorTailBytes[constants[90]] = (byte) constants[1];
                    errorTailBytes[constants[88]] = (byte) constants[95];
                    errorTailBytes[constants[85]] = (byte) constants[1];
                    errorTailBytes[constants[115]] = (byte) constants[87];
                    errorTailBytes[constants[97]] = (byte) constants[1];
                    errorTailBytes[constants[117]] = (byte) constants[99];
                    errorTailBytes[constants[72]] = (byte) constants[1];
                    errorTailBytes[constants[118]] = (byte) constants[97];
                    errorTailBytes[constants[119]] = (byte) constants[1];
                    errorTailBytes[constants[120]] = (byte) constants[94];
                    errorTailBytes[constants[121]] = (byte) constants[1];
                    errorTailBytes[constants[122]] = (byte) constants[113];
                    // constants[123], the last slot initConstants fills, is read here as a
                    // position. Shrinking the table would make the read throw at this line.
                    errorTailBytes[constants[123]] = (byte) constants[1];
                    errorTailBytes[constants[69]] = (byte) constants[88];
                    errorTailBytes[constants[9]] = (byte) constants[1];
                    errorTailBytes[constants[89]] = (byte) constants[102];
                    errorTailBytes[constants[70]] = (byte) constants[1];
                    errorTailBytes[constants[92]] = (byte) constants[98];
                    errorTailBytes[constants[71]] = (byte) constants[1];
                    errorTailBytes[constants[27]] = (byte) constants[82];
                    errorTailBytes[constants[25]] = (byte) constants[1];
                    errorTailBytes[constants[99]] = (byte) constants[25];
                    errorTailBytes[constants[91]] = (byte) constants[1];
                    errorTailBytes[constants[78]] = (byte) constants[82];
                    errorTailBytes[constants[80]] = (byte) constants[1];
                    errorTailBytes[constants[76]] = (byte) constants[65];
                    errorTailBytes[constants[116]] = (byte) constants[1];
                    errorTailBytes[constants[87]] = (byte) constants[65];
                    // If showMessage throws, the exception passes to the outer catch and is
                    // ignored, and the loop goes on to its next pass.
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(errorHead, StringDecoder.bytesToString(errorTailBytes)));
                }
            } catch (Exception loopError) {
                // ignored; the loop simply tries again on its next pass
            }
        }
    }

    /**
     * Order matters: constants is filled before queue is created. Calling this again rebuilds the
     * table and replaces queue with a new ServerClient3, so items already queued are no longer
     * reachable through this field.
     */
    public static void initStatics() {
        initConstants();
        queue = new ServerClient3();
    }

    /**
     * java.net.Socket resolves the host and connects before the constructor returns. Any failure,
     * such as an unknown host or a refused connection, is swallowed and null is returned, so
     * callers must check the result for null.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        } catch (Exception error) {
            return null;
        }
    }

    /**
     * Fills all 124 entries from literals, " ".length(), which is 1, and "   ".length(), which is
     * 3. In Java, + and - bind tighter than <<, and << binds tighter than ^ and &, so each
     * unparenthesized line groups in that order. For example, constants[4] is 1 << 1 = 2, and
     * constants[7] is 1 << (1 << 1) = 4.
     */
    private static void initConstants() {
        // 124 slots. runLoop reads entries up to index 123, so the array must not shrink.
        constants = new int[124];
        // The innermost shift runs first: 1 << 1 = 2, then 1 << 2 = 4, then 1 << 4 = 16, which is
        // the length of every head array.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // constants[1] goes into alternate bytes of every string array and also sets the loop
        // starts and the first record field, so a different value here would change all of them
        // together.
        constants[1] = ((0x76 ^ 0x71) << " ".length() ^ (0x7d ^ 0x2a)) & (0x39 ^ 0x40 ^ " ".length() << (0x7a ^ 0x7f) ^ -" ".length())
                & (((0x69 ^ 4) << " ".length() ^ 104 + 166 - 261 + 176) & ((0xe8 ^ 0x85) << " ".length() ^ 17 + 61 - -63 + 44 ^ -" ".length()) ^ -" ".length());
        // constants[2] is 1. It serves as the writer's autoFlush flag, as the value assigned to
        // pending, and as a position in every array.
        constants[2] = " ".length();
        constants[3] = (0x96 ^ 0x9b) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        // constants[5] is 3, the value of "   ".length(), and serves as the fourth-used position
        // in each array and as the type field's position in a record.
        constants[5] = "   ".length();
        constants[6] = 0x64 ^ 0x55;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x2b ^ 0x2e;
        constants[9] = (0x34 ^ 5) << " ".length();
        // Shifting "   ".length() gives 3 << 1 = 6, one of the positions in the alternating
        // pattern.
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x76 ^ 0x71;
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0x73 ^ 0x7a;
        constants[15] = (0x74 ^ 0x73) << "   ".length();
        constants[16] = ((0x6d ^ 0x4c) << (" ".length() << " ".length()) ^ 6 + 128 - 90 + 85) << " ".length();
        constants[17] = 0x5f ^ 0x54;
        constants[18] = 0x83 ^ 0xae ^ (8 ^ 7) << " ".length();
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0xb1 ^ 0xbc;
        // The sum 118 + 124 - 230 + 139 is computed before the shift beside it, because additive
        // operators bind tighter than <<. The ^ then applies last, inside the parentheses.
        constants[21] = (118 + 124 - 230 + 139 ^ (0x3b ^ 0x32) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constants[22] = (0x3a ^ 0x19) << " ".length() ^ (0x46 ^ 0xf);
        constants[23] = (0xdb ^ 0xc0) << " ".length();
        constants[24] = (0xe8 ^ 0xa9) << " ".length() ^ 180 + 158 - 335 + 196;
        constants[25] = (0x3a ^ 0x37) << "   ".length();
        constants[26] = (0x8a ^ 0x9b) << (" ".length() << " ".length()) ^ (3 ^ 0xa);
        constants[27] = (0xd6 ^ 0x85) << " ".length() ^ 176 + 14 - 137 + 140;
        constants[28] = (0x33 ^ 0x36) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 55 + 152 - 91 + 63 ^ (0xa1 ^ 0xc2) << " ".length();
        constants[30] = 0x1c ^ 0x2f ^ "   ".length() << (0xb ^ 0xe);
        constants[31] = 0xb9 ^ 0xa8;
        constants[32] = ((0x8b ^ 0x82) << " ".length() ^ (0x9c ^ 0x87)) << " ".length();
        constants[33] = 0x76 ^ 0x65;
        constants[34] = (0x29 ^ 0x2c) << (" ".length() << " ".length());
        constants[35] = 0x4b ^ 0x5e;
        constants[36] = (0x3c ^ 7) << " ".length();
        constants[37] = ((0x69 ^ 0x62) << (" ".length() << " ".length()) ^ (0x1a ^ 0x3d)) << " ".length();
        constants[38] = 64 + 14 - -34 + 21 ^ (0x1f ^ 0x56) << " ".length();
        constants[39] = (110 + 108 - 119 + 30 ^ (9 ^ 0x1c) << "   ".length()) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x8b ^ 0x92;
        constants[42] = (10 + 57 - -57 + 21 ^ (0xb7 ^ 0xa4) << "   ".length()) << "   ".length();
        constants[43] = (0x71 ^ 0x7c) << " ".length();
        constants[44] = 0x90 ^ 0x8b;
        constants[45] = ((0x3b ^ 0x6a) << " ".length() ^ 23 + 39 - -8 + 95) << (" ".length() << " ".length());
        constants[46] = 0x41 ^ 0x5c;
        constants[47] = (0x17 ^ 0x2c ^ (0x6c ^ 0x7d) << " ".length()) << " ".length();
        constants[48] = (21 + 17 - -1 + 150 ^ (0x40 ^ 0x19) << " ".length()) << " ".length();
        constants[49] = 0x2a ^ 0x35;
        constants[50] = (0x69 ^ 0x36) << " ".length() ^ 137 + 22 - 111 + 101;
        constants[51] = " ".length() << (6 ^ 3);
        constants[52] = 0x74 ^ 0x55;
        constants[53] = 0xc1 ^ 0x88 ^ (0x6b ^ 0x74) << (" ".length() << " ".length());
        constants[54] = (0x15 ^ 4) << " ".length();
        constants[55] = 0x97 ^ 0xb4;
        constants[56] = (0x8f ^ 0xc0 ^ (0x11 ^ 0x32) << " ".length()) << (" ".length() << " ".length());
        constants[57] = 15 + 116 - -5 + 35 ^ (0x62 ^ 0x25) << " ".length();
        constants[58] = (172 + 69 - 75 + 47 ^ (0x17 ^ 0x74) << " ".length()) << " ".length();
        constants[59] = 0x8e ^ 0xa9;
        constants[60] = (0x72 ^ 0x23 ^ (0x77 ^ 0x62) << (" ".length() << " ".length())) << "   ".length();
        constants[61] = 0x17 ^ 0x3e;
        constants[62] = ("   ".length() << (" ".length() << " ".length()) ^ (0x5e ^ 0x47)) << " ".length();
        constants[63] = (0x9e ^ 0x95) << (" ".length() << " ".length());
        constants[64] = 63 + 126 - 86 + 24 ^ (0x2a ^ 3) << " ".length();
        constants[65] = 203 + 82 - 79 + 45 ^ (8 ^ 0x6b) << " ".length();
        constants[66] = ((0x80 ^ 0xad) << (" ".length() << " ".length()) ^ 81 + 49 - -28 + 5) << " ".length();
        constants[67] = 0x23 ^ 0xc;
        // Every addition and subtraction, including the parenthesized shift term, finishes first,
        // and then the whole sum is shifted left by 1 << (1 << 1), that is, by 4. java.net.Socket
        // rejects ports outside 0 to 65535.
        constants[68] = 214 + 249 - 188 + 50 + ((0xe6 ^ 0xc7) << " ".length()) - (221 + 40 - 252 + 272)
                + (312 + 7 - -48 + 28) << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x13 ^ 0x72;
        constants[70] = ((0xc ^ 0x11) << (" ".length() << " ".length()) ^ (0xe8 ^ 0x85)) << (" ".length() << " ".length());
        constants[71] = (3 ^ 0x30) << " ".length();
        constants[72] = (0x11 ^ 0x3c) << " ".length();
        constants[73] = (0xab ^ 0xb4) << "   ".length() ^ 61 + 53 - -62 + 1;
        constants[74] = (13 + 141 - 132 + 125 ^ (0x1c ^ 0x31) << (" ".length() << " ".length())) << " ".length();
        constants[75] = (131 + 143 - 52 + 31 ^ (0x92 ^ 0xa3) << (" ".length() << " ".length())) << " ".length();
        constants[76] = 0x7b ^ 0x16;
        constants[77] = (0x59 ^ 0x5e) << (" ".length() << (" ".length() << " ".length())) ^ (0x5a ^ 0x65);
        constants[78] = 0x76 ^ 0x5b ^ (0x73 ^ 0x50) << " ".length();
        constants[79] = 0x74 ^ 0x7f ^ (0xac ^ 0xa3) << (" ".length() << " ".length());
        constants[80] = (0xa9 ^ 0xb6 ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[81] = 0x39 ^ 0x4a;
        constants[82] = 0x23 ^ 0x72;
        constants[83] = 0x5e ^ 0x13 ^ (0x4a ^ 0x57) << " ".length();
        constants[84] = 0xb3 ^ 0x8a;
        constants[85] = ((0x42 ^ 0x47) << (0x96 ^ 0x93) ^ 4 + 60 - -72 + 3) << " ".length();
        constants[86] = 0x64 ^ 0x1d;
        constants[87] = 152 + 42 - 165 + 182 ^ (0x28 ^ 7) << (" ".length() << " ".length());
        constants[88] = (0x7c ^ 0x47) << " ".length() ^ (0x31 ^ 0x12);
        constants[89] = 0xed ^ 0x8e;
        constants[90] = (75 + 114 - 45 + 69 ^ "   ".length() << ("   ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[91] = (0xbf ^ 0xae ^ (0x26 ^ 0x2f) << (" ".length() << " ".length())) << " ".length();
        constants[92] = "   ".length() << (" ".length() << " ".length()) ^ (0x27 ^ 0x4e);
        constants[93] = (0x7b ^ 0x56) << " ".length() ^ (0x72 ^ 0x6b);
        constants[94] = 0x57 ^ 0x26;
        constants[95] = 0xfc ^ 0xbd;
        constants[96] = (7 ^ 8) << "   ".length();
        constants[97] = ((0xba ^ 0xb3) << (" ".length() << (" ".length() << " ".length())) ^ 123 + 91 - 139 + 80)
                << "   ".length();
        constants[98] = ((0xd7 ^ 0xc6) << "   ".length() ^ 81 + 113 - 132 + 87) << (" ".length() << " ".length());
        constants[99] = 0xe6 ^ 0x8f;
        constants[100] = ((0x5c ^ 0xb) << " ".length() ^ 23 + 69 - 13 + 68) << " ".length();
        constants[101] = (0xaa ^ 0xad) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0x51 ^ 0x16;
        constants[103] = ((0x35 ^ 2) << (" ".length() << " ".length()) ^ 158 + 6 - -8 + 21) << " ".length();
        constants[104] = (0x97 ^ 0x84) << (" ".length() << " ".length()) ^ (0x2b ^ 0x5c);
        constants[105] = (0x48 ^ 0x17 ^ (0xb3 ^ 0xb6) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[106] = (0x19 ^ 0x38) << " ".length();
        constants[107] = ((0xba ^ 0x9f) << " ".length() ^ (0xe ^ 0x5b)) << " ".length();
        constants[108] = 0xb4 ^ 0x8b;
        // 3 << 1 is evaluated first, so this is 1 shifted left by 6.
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0xa8 ^ 0xb9) << (" ".length() << " ".length());
        constants[111] = (0x71 ^ 0x3a ^ (0x56 ^ 0x5b) << "   ".length()) << " ".length();
        constants[112] = (0xbd ^ 0x98) << " ".length();
        constants[113] = (2 ^ 0x69) << " ".length() ^ 95 + 3 - 34 + 93;
        constants[114] = (34 + 84 - 21 + 48 ^ (0xef ^ 0xae) << " ".length()) << (" ".length() << " ".length());
        constants[115] = 0xb5 ^ 0xa6 ^ (0xd3 ^ 0xc2) << (" ".length() << " ".length());
        constants[116] = (0x25 ^ 0x12) << " ".length();
        constants[117] = (0x17 ^ 8) << "   ".length() ^ 39 + 158 - 61 + 25;
        constants[118] = (0x49 ^ 0x4e) << (0x7b ^ 0x7e) ^ 147 + 58 - 25 + 7;
        constants[119] = (0xee ^ 0xa1 ^ (0x47 ^ 0x4c) << "   ".length()) << (" ".length() << " ".length());
        constants[120] = 0xf2 ^ 0xaf;
        constants[121] = ((0x18 ^ 0x33) << " ".length() ^ (0x33 ^ 0x4a)) << " ".length();
        constants[122] = 46 + 115 - 159 + 245 ^ (0x51 ^ 0x44) << "   ".length();
        // The last entry: 3 shifted by a small xor result. runLoop uses it only as a position in
        // the error text array.
        constants[123] = "   ".length() << (0x22 ^ 0x27);
    }

    /**
     * Strict comparison, so the loops that use it stop before reaching the limit, and a limit at
     * or below the start runs zero times.
     */
    private static boolean isLess(final int value, final int limit) {
        return value < limit;
    }

    /**
     * Tests an int flag. runLoop converts booleans to 1 or 0 before calling this method and
     * isZero.
     */
    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    /**
     * True only for 0. With pending and authenticated passed as 1 or 0, it picks the false case.
     */
    private static boolean isZero(final int value) {
        return value == 0;
    }

    /**
     * Resets every static to its default, including constants and queue. Setting active to false
     * ends runLoop after its current pass. A pass still running may then find constants null and
     * throw, and its catch blocks absorb that exception. initStatics must run again before the
     * class is used.
     */
    public static void clears() {
        attempts = 0;
        timestamp = 0L;
        running = false;
        active = false;
        authenticated = false;
        queue = null;
        pending = false;
        constants = null;
    }

}
