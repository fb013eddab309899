/*
 * Runs a polling network client: while running is set, connectLoop waits, opens a socket to a host
 * whose name is decrypted at run time, and exchanges a line-based text protocol with it. Every
 * text it needs, from host and charset names to separators and messages, is rebuilt each round
 * from the shared constants table, turned into a string by StringDecoder.bytesToString and passed
 * through StringDecoder.decryptBlowfish. A reply equal to the expected text unlocks a data phase
 * that fills Results.lines, queue and the parallel arrays of RecordTable, then resets and
 * refreshes the session. The static initializer builds constants and queue before any use, and
 * clears drops all static state.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class SocketClient2 {
    public short[] primaryShorts;
    public short[] secondaryShorts;
    public byte[] primaryBytes;
    public byte[] secondaryBytes;
    public byte[] extraBytes;
    /**
     * Guards connectLoop. It is read once at the top of every round, so setting it false stops the
     * loop only after the current round has finished, including its sleep and any network exchange
     * in progress.
     */
    public static boolean running;
    /**
     * Holds the outcome of the latest reply comparison and is reassigned on every round that gets
     * that far. While it is true, later rounds skip sending Messages.loginRequest but still read
     * one reply line and compare it, so a reply that no longer matches flips it back to false.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed items of the list line after a matching reply. It is created by
     * cinitclone and set to null by clears, so a round that reaches the list step after clears
     * throws inside the socket block and shows the failure message.
     */
    public static ClientList queue;
    /**
     * Becomes true once the login request has been written, and while it stays true each round
     * skips Session.update. In this class only clears sets it back to false.
     */
    public static boolean reconnectRequested;
    /**
     * Table of 124 ints built by initConstants. Every array length, slot index, fill value and the
     * port in connectLoop are read from it, so it must exist before connectLoop runs. clears sets
     * it to null.
     */
    private static int[] constants;

    static {
        // Runs before cinitclone, so Static.regClass(136) is called before constants and queue
        // have been created.
        Static.regClass(136);
        // Builds the constants table and a fresh queue when the class is initialized, so
        // connectLoop never finds either one null unless clears has run since.
        cinitclone();
    }

    /**
     * Blocking loop that does not return until running is false at the top of a round, so it suits
     * a dedicated thread. Each round ends in one of three ways: a full exchange completes, a
     * message is shown, or an exception is swallowed. In every case the loop moves on to the next
     * round.
     */
    public static void connectLoop()
    {
        // running is converted to an int only so it can be passed to isNonZero. The test has the
        // same effect as reading the boolean directly.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Session.update runs in every round until a login request has been sent, because
                // sending one sets reconnectRequested to true.
                if (isZero(reconnectRequested ? 1 : 0))
                    Session.update();

                // Every round waits 3120 ms before any network work, including the first round. An
                // InterruptedException here skips the rest of the round through the outer catch,
                // and the loop continues if running is still set.
                Thread.sleep(3120L);

                // every text is built from two byte arrays: both are decoded, then the first is decrypted with the second
                byte[] hostBytes = new byte[constants[0]];
                // The assignments come in pairs. The first of each pair stores constants[1], and
                // the second stores a value that varies from text to text, so only the second
                // values set one encoded text apart from another. Lengths and slot indices also
                // come from the table, so an index at or past the array length would throw
                // ArrayIndexOutOfBoundsException and end the round in the outer catch without a
                // message.
                hostBytes[constants[1]] = (byte)constants[1];
                hostBytes[constants[2]] = (byte)constants[3];
                hostBytes[constants[4]] = (byte)constants[1];
                hostBytes[constants[5]] = (byte)constants[6];
                hostBytes[constants[7]] = (byte)constants[1];
                hostBytes[constants[8]] = (byte)constants[9];
                hostBytes[constants[10]] = (byte)constants[1];
                hostBytes[constants[11]] = (byte)constants[12];
                hostBytes[constants[13]] = (byte)constants[1];
                hostBytes[constants[14]] = (byte)constants[15];
                hostBytes[constants[16]] = (byte)constants[1];
                hostBytes[constants[17]] = (byte)constants[18];
                hostBytes[constants[19]] = (byte)constants[1];
                hostBytes[constants[20]] = (byte)constants[18];
                hostBytes[constants[21]] = (byte)constants[1];
                hostBytes[constants[22]] = (byte)constants[23];
                // The host text is rebuilt on every round rather than cached. Any failure while
                // decoding it happens before the socket try, so the outer catch swallows it and
                // shows no message.
                String hostText = StringDecoder.bytesToString(hostBytes);

                // Sized by constants[12] rather than constants[0], and filled with the same paired
                // pattern over a further run of table indices.
                byte[] hostKeyBytes = new byte[constants[12]];
                hostKeyBytes[constants[1]] = (byte)constants[1];
                hostKeyBytes[constants[2]] = (byte)constants[24];
                hostKeyBytes[constants[4]] = (byte)constants[1];
                hostKeyBytes[constants[5]] = (byte)constants[25];
                hostKeyBytes[constants[7]] = (byte)constants[1];
                hostKeyBytes[constants[8]] = (byte)constants[26];
                hostKeyBytes[constants[10]] = (byte)constants[1];
                hostKeyBytes[constants[11]] = (byte)constants[27];
                hostKeyBytes[constants[13]] = (byte)constants[1];
                hostKeyBytes[constants[14]] = (byte)constants[28];
                hostKeyBytes[constants[16]] = (byte)constants[1];
                hostKeyBytes[constants[17]] = (byte)constants[29];
                hostKeyBytes[constants[19]] = (byte)constants[1];
                hostKeyBytes[constants[20]] = (byte)constants[30];
                hostKeyBytes[constants[21]] = (byte)constants[1];
                hostKeyBytes[constants[22]] = (byte)constants[23];
                hostKeyBytes[constants[0]] = (byte)constants[1];
                hostKeyBytes[constants[31]] = (byte)constants[15];
                hostKeyBytes[constants[32]] = (byte)constants[1];
                hostKeyBytes[constants[33]] = (byte)constants[3];
                hostKeyBytes[constants[34]] = (byte)constants[1];
                hostKeyBytes[constants[35]] = (byte)constants[36];
                hostKeyBytes[constants[37]] = (byte)constants[1];
                hostKeyBytes[constants[38]] = (byte)constants[39];
                hostKeyBytes[constants[40]] = (byte)constants[1];
                hostKeyBytes[constants[41]] = (byte)constants[42];
                hostKeyBytes[constants[43]] = (byte)constants[1];
                hostKeyBytes[constants[44]] = (byte)constants[36];
                hostKeyBytes[constants[45]] = (byte)constants[1];
                hostKeyBytes[constants[46]] = (byte)constants[47];
                hostKeyBytes[constants[48]] = (byte)constants[1];
                hostKeyBytes[constants[49]] = (byte)constants[50];
                hostKeyBytes[constants[51]] = (byte)constants[1];
                hostKeyBytes[constants[52]] = (byte)constants[53];
                hostKeyBytes[constants[54]] = (byte)constants[1];
                hostKeyBytes[constants[55]] = (byte)constants[28];
                hostKeyBytes[constants[56]] = (byte)constants[1];
                hostKeyBytes[constants[57]] = (byte)constants[42];
                hostKeyBytes[constants[58]] = (byte)constants[1];
                hostKeyBytes[constants[59]] = (byte)constants[6];
                hostKeyBytes[constants[60]] = (byte)constants[1];
                hostKeyBytes[constants[61]] = (byte)constants[36];
                hostKeyBytes[constants[62]] = (byte)constants[1];
                hostKeyBytes[constants[50]] = (byte)constants[27];
                hostKeyBytes[constants[63]] = (byte)constants[1];
                hostKeyBytes[constants[64]] = (byte)constants[65];
                hostKeyBytes[constants[66]] = (byte)constants[1];
                hostKeyBytes[constants[67]] = (byte)constants[65];
                // This key string is the second argument to decryptBlowfish below. Changing any
                // single paired value above changes the decrypted host.
                String hostKey = StringDecoder.bytesToString(hostKeyBytes);

                // The decrypted host goes straight to SocketFactory.open, so any edit to the table
                // entries used by the two arrays above changes which host the client dials.
                String host = StringDecoder.decryptBlowfish(hostText, hostKey);

                // The port is also a table entry. To change it, change the expression for
                // constants[68] in initConstants.
                int port = constants[68];

                // The try-with-resources closes the socket at the end of the round, whether the
                // exchange succeeds or throws. Its catch also covers exceptions thrown by
                // SocketFactory.open, so a refused or unreachable connection shows the failure
                // message too.
                try (Socket socket = SocketFactory.open(host, port)) {
                    // Both streams come from this socket and are closed with it at the end of the
                    // try block, so nothing read or written here outlives the round.
                    OutputStream out = socket.getOutputStream();

                    // This pair of arrays is filled exactly like the reader pair below, so the
                    // writer and the reader use the same charset name. Edit both pairs together if
                    // the encoding must change.
                    byte[] writerCharsetBytes = new byte[constants[0]];
                    writerCharsetBytes[constants[1]] = (byte)constants[1];
                    writerCharsetBytes[constants[2]] = (byte)constants[18];
                    writerCharsetBytes[constants[4]] = (byte)constants[1];
                    writerCharsetBytes[constants[5]] = (byte)constants[69];
                    writerCharsetBytes[constants[7]] = (byte)constants[1];
                    writerCharsetBytes[constants[8]] = (byte)constants[70];
                    writerCharsetBytes[constants[10]] = (byte)constants[1];
                    writerCharsetBytes[constants[11]] = (byte)constants[18];
                    writerCharsetBytes[constants[13]] = (byte)constants[1];
                    writerCharsetBytes[constants[14]] = (byte)constants[12];
                    writerCharsetBytes[constants[16]] = (byte)constants[1];
                    writerCharsetBytes[constants[17]] = (byte)constants[18];
                    writerCharsetBytes[constants[19]] = (byte)constants[1];
                    writerCharsetBytes[constants[20]] = (byte)constants[6];
                    writerCharsetBytes[constants[21]] = (byte)constants[1];
                    writerCharsetBytes[constants[22]] = (byte)constants[71];
                    String writerCharsetText = StringDecoder.bytesToString(writerCharsetBytes);

                    // Sized by constants[40], which also sizes most other key arrays in the file.
                    // It follows the same paired fill.
                    byte[] writerCharsetKeyBytes = new byte[constants[40]];
                    writerCharsetKeyBytes[constants[1]] = (byte)constants[1];
                    writerCharsetKeyBytes[constants[2]] = (byte)constants[50];
                    writerCharsetKeyBytes[constants[4]] = (byte)constants[1];
                    writerCharsetKeyBytes[constants[5]] = (byte)constants[72];
                    writerCharsetKeyBytes[constants[7]] = (byte)constants[1];
                    writerCharsetKeyBytes[constants[8]] = (byte)constants[73];
                    writerCharsetKeyBytes[constants[10]] = (byte)constants[1];
                    writerCharsetKeyBytes[constants[11]] = (byte)constants[70];
                    writerCharsetKeyBytes[constants[13]] = (byte)constants[1];
                    writerCharsetKeyBytes[constants[14]] = (byte)constants[74];
                    writerCharsetKeyBytes[constants[16]] = (byte)constants[1];
                    writerCharsetKeyBytes[constants[17]] = (byte)constants[75];
                    writerCharsetKeyBytes[constants[19]] = (byte)constants[1];
                    writerCharsetKeyBytes[constants[20]] = (byte)constants[15];
                    writerCharsetKeyBytes[constants[21]] = (byte)constants[1];
                    writerCharsetKeyBytes[constants[22]] = (byte)constants[76];
                    writerCharsetKeyBytes[constants[0]] = (byte)constants[1];
                    writerCharsetKeyBytes[constants[31]] = (byte)constants[77];
                    writerCharsetKeyBytes[constants[32]] = (byte)constants[1];
                    writerCharsetKeyBytes[constants[33]] = (byte)constants[53];
                    writerCharsetKeyBytes[constants[34]] = (byte)constants[1];
                    writerCharsetKeyBytes[constants[35]] = (byte)constants[78];
                    writerCharsetKeyBytes[constants[37]] = (byte)constants[1];
                    writerCharsetKeyBytes[constants[38]] = (byte)constants[65];
                    // The key string for the writer charset. It is identical to readerCharsetKey
                    // because both arrays receive the same values at the same indices.
                    String writerCharsetKey = StringDecoder.bytesToString(writerCharsetKeyBytes);

                    // OutputStreamWriter throws UnsupportedEncodingException when the decrypted
                    // name is not a charset the runtime knows. That exception lands in the catch
                    // below and shows the failure message.
                    OutputStreamWriter outWriter = new OutputStreamWriter(out, StringDecoder.decryptBlowfish(writerCharsetText, writerCharsetKey));
                    // Autoflush is on because constants[2] is the length of a one-space string and
                    // therefore nonzero. println must flush here, or the login request would stay
                    // buffered while the reader blocks waiting for the reply.
                    PrintWriter writer = new PrintWriter(outWriter, isNonZero(constants[2]));
                    InputStream in = socket.getInputStream();

                    // Uses the same indices and values as the writer charset arrays, so both
                    // directions decode with one charset.
                    byte[] readerCharsetBytes = new byte[constants[0]];
                    readerCharsetBytes[constants[1]] = (byte)constants[1];
                    readerCharsetBytes[constants[2]] = (byte)constants[18];
                    readerCharsetBytes[constants[4]] = (byte)constants[1];
                    readerCharsetBytes[constants[5]] = (byte)constants[69];
                    readerCharsetBytes[constants[7]] = (byte)constants[1];
                    readerCharsetBytes[constants[8]] = (byte)constants[70];
                    readerCharsetBytes[constants[10]] = (byte)constants[1];
                    readerCharsetBytes[constants[11]] = (byte)constants[18];
                    readerCharsetBytes[constants[13]] = (byte)constants[1];
                    readerCharsetBytes[constants[14]] = (byte)constants[12];
                    readerCharsetBytes[constants[16]] = (byte)constants[1];
                    readerCharsetBytes[constants[17]] = (byte)constants[18];
                    readerCharsetBytes[constants[19]] = (byte)constants[1];
                    readerCharsetBytes[constants[20]] = (byte)constants[6];
                    readerCharsetBytes[constants[21]] = (byte)constants[1];
                    readerCharsetBytes[constants[22]] = (byte)constants[71];
                    String readerCharsetText = StringDecoder.bytesToString(readerCharsetBytes);

                    // Mirrors writerCharsetKeyBytes slot for slot. A change made to only one of
                    // the two key arrays would make the two directions decrypt different charset
                    // names.
                    byte[] readerCharsetKeyBytes = new byte[constants[40]];
                    readerCharsetKeyBytes[constants[1]] = (byte)constants[1];
                    readerCharsetKeyBytes[constants[2]] = (byte)constants[50];
                    readerCharsetKeyBytes[constants[4]] = (byte)constants[1];
                    readerCharsetKeyBytes[constants[5]] = (byte)constants[72];
                    readerCharsetKeyBytes[constants[7]] = (byte)constants[1];
                    readerCharsetKeyBytes[constants[8]] = (byte)constants[73];
                    readerCharsetKeyBytes[constants[10]] = (byte)constants[1];
                    readerCharsetKeyBytes[constants[11]] = (byte)constants[70];
                    readerCharsetKeyBytes[constants[13]] = (byte)constants[1];
                    readerCharsetKeyBytes[constants[14]] = (byte)constants[74];
                    readerCharsetKeyBytes[constants[16]] = (byte)constants[1];
                    readerCharsetKeyBytes[constants[17]] = (byte)constants[75];
                    readerCharsetKeyBytes[constants[19]] = (byte)constants[1];
                    readerCharsetKeyBytes[constants[20]] = (byte)constants[15];
                    readerCharsetKeyBytes[constants[21]] = (byte)constants[1];
                    readerCharsetKeyBytes[constants[22]] = (byte)constants[76];
                    readerCharsetKeyBytes[constants[0]] = (byte)constants[1];
                    readerCharsetKeyBytes[constants[31]] = (byte)constants[77];
                    readerCharsetKeyBytes[constants[32]] = (byte)constants[1];
                    readerCharsetKeyBytes[constants[33]] = (byte)constants[53];
                    readerCharsetKeyBytes[constants[34]] = (byte)constants[1];
                    readerCharsetKeyBytes[constants[35]] = (byte)constants[78];
                    readerCharsetKeyBytes[constants[37]] = (byte)constants[1];
                    readerCharsetKeyBytes[constants[38]] = (byte)constants[65];
                    String readerCharsetKey = StringDecoder.bytesToString(readerCharsetKeyBytes);

                    // The BufferedReader splits the decoded input into lines. Every later step
                    // reads whole lines from it in a fixed order, so the server must send exactly
                    // that sequence.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decryptBlowfish(readerCharsetText, readerCharsetKey)));
                    // Only a client that is not yet authenticated announces itself. An
                    // authenticated one goes straight to reading a reply line.
                    if (isZero(authenticated ? 1 : 0)) {
                        writer.println(Messages.loginRequest);
                        // Marks the request as sent, so from the next round on Session.update is
                        // skipped. constants[2] is nonzero, so this stores true.
                        reconnectRequested = isNonZero(constants[2]);
                    }
                    // Blocks until the server sends a line. If the stream ends first, readLine
                    // returns null and trim throws NullPointerException, which the catch below
                    // turns into the failure message. Trimming removes surrounding whitespace
                    // before the exact comparison further down.
                    String reply = reader.readLine().trim();

                    // The expected reply is rebuilt from its own text and key arrays on every
                    // round and is never stored between rounds.
                    byte[] replyBytes = new byte[constants[0]];
                    replyBytes[constants[1]] = (byte)constants[1];
                    replyBytes[constants[2]] = (byte)constants[23];
                    replyBytes[constants[4]] = (byte)constants[1];
                    replyBytes[constants[5]] = (byte)constants[9];
                    replyBytes[constants[7]] = (byte)constants[1];
                    replyBytes[constants[8]] = (byte)constants[15];
                    replyBytes[constants[10]] = (byte)constants[1];
                    replyBytes[constants[11]] = (byte)constants[23];
                    replyBytes[constants[13]] = (byte)constants[1];
                    replyBytes[constants[14]] = (byte)constants[9];
                    replyBytes[constants[16]] = (byte)constants[1];
                    replyBytes[constants[17]] = (byte)constants[47];
                    replyBytes[constants[19]] = (byte)constants[1];
                    replyBytes[constants[20]] = (byte)constants[79];
                    replyBytes[constants[21]] = (byte)constants[1];
                    replyBytes[constants[22]] = (byte)constants[18];
                    String replyText = StringDecoder.bytesToString(replyBytes);

                    // This key array holds the same pattern of index pairs as the charset keys,
                    // but its second values differ, so it decrypts a different text.
                    byte[] replyKeyBytes = new byte[constants[40]];
                    replyKeyBytes[constants[1]] = (byte)constants[1];
                    replyKeyBytes[constants[2]] = (byte)constants[80];
                    replyKeyBytes[constants[4]] = (byte)constants[1];
                    replyKeyBytes[constants[5]] = (byte)constants[42];
                    replyKeyBytes[constants[7]] = (byte)constants[1];
                    replyKeyBytes[constants[8]] = (byte)constants[81];
                    replyKeyBytes[constants[10]] = (byte)constants[1];
                    replyKeyBytes[constants[11]] = (byte)constants[26];
                    replyKeyBytes[constants[13]] = (byte)constants[1];
                    replyKeyBytes[constants[14]] = (byte)constants[81];
                    replyKeyBytes[constants[16]] = (byte)constants[1];
                    replyKeyBytes[constants[17]] = (byte)constants[29];
                    replyKeyBytes[constants[19]] = (byte)constants[1];
                    replyKeyBytes[constants[20]] = (byte)constants[72];
                    replyKeyBytes[constants[21]] = (byte)constants[1];
                    replyKeyBytes[constants[22]] = (byte)constants[82];
                    replyKeyBytes[constants[0]] = (byte)constants[1];
                    replyKeyBytes[constants[31]] = (byte)constants[77];
                    replyKeyBytes[constants[32]] = (byte)constants[1];
                    replyKeyBytes[constants[33]] = (byte)constants[83];
                    replyKeyBytes[constants[34]] = (byte)constants[1];
                    replyKeyBytes[constants[35]] = (byte)constants[27];
                    replyKeyBytes[constants[37]] = (byte)constants[1];
                    replyKeyBytes[constants[38]] = (byte)constants[65];
                    String replyKey = StringDecoder.bytesToString(replyKeyBytes);

                    // Decrypted fresh on each round. The comparison with this value is the only
                    // test that chooses between the data phase and the message branch.
                    String expectedReply = StringDecoder.decryptBlowfish(replyText, replyKey);
                    // String.equals is exact and case-sensitive, so a trimmed reply that differs
                    // by even one character leaves authenticated false and takes the else branch.
                    authenticated = reply.equals(expectedReply);

                    // The data phase reads, in order: a first line, a count line, that many body
                    // lines, a last line, the record line and the list line. Reading them in any
                    // other order would shift every later field by one line.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // Kept as received, without trimming or a null check, and stored later as
                        // the first of three Results.lines entries.
                        String firstLine = reader.readLine();
                        // Integer.parseInt throws NumberFormatException for a null, empty or
                        // non-numeric line. That ends the round through the socket catch before
                        // anything is stored.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // Collects the body lines. StringBuffer.append returns the same buffer, so
                        // appending to appended below also writes into body.
                        StringBuffer body = new StringBuffer();
                        // With a start value s taken from constants[1] and a count n, the loop
                        // reads n minus s lines. It reads none when n is not greater than s, for
                        // example when the count is negative.
                        int line = constants[1];
                        // each received line is followed by a decoded line ending
                        while (isLessThan(line, lineCount)) {
                            String received = reader.readLine();
                            // A null line means the stream ended before the promised number of
                            // lines arrived. Throwing EOFException sends the round to the failure
                            // message with nothing yet stored in Results.lines, queue or
                            // RecordTable.
                            if (!isNotNull(received))
                                throw new EOFException();
                            StringBuffer appended = body.append(received);

                            // The suffix text and key are rebuilt on every pass of the loop, so n
                            // body lines cause n decryptions of the same pair.
                            byte[] suffixBytes = new byte[constants[0]];
                            suffixBytes[constants[1]] = (byte)constants[1];
                            suffixBytes[constants[2]] = (byte)constants[12];
                            suffixBytes[constants[4]] = (byte)constants[1];
                            suffixBytes[constants[5]] = (byte)constants[6];
                            suffixBytes[constants[7]] = (byte)constants[1];
                            suffixBytes[constants[8]] = (byte)constants[9];
                            suffixBytes[constants[10]] = (byte)constants[1];
                            suffixBytes[constants[11]] = (byte)constants[69];
                            suffixBytes[constants[13]] = (byte)constants[1];
                            suffixBytes[constants[14]] = (byte)constants[3];
                            suffixBytes[constants[16]] = (byte)constants[1];
                            suffixBytes[constants[17]] = (byte)constants[79];
                            suffixBytes[constants[19]] = (byte)constants[1];
                            suffixBytes[constants[20]] = (byte)constants[6];
                            suffixBytes[constants[21]] = (byte)constants[1];
                            suffixBytes[constants[22]] = (byte)constants[84];
                            String suffixText = StringDecoder.bytesToString(suffixBytes);

                            // This key array is filled with the same index pairs as the other
                            // constants[40]-sized keys. Only its second values set it apart.
                            byte[] suffixKeyBytes = new byte[constants[40]];
                            suffixKeyBytes[constants[1]] = (byte)constants[1];
                            suffixKeyBytes[constants[2]] = (byte)constants[25];
                            suffixKeyBytes[constants[4]] = (byte)constants[1];
                            suffixKeyBytes[constants[5]] = (byte)constants[85];
                            suffixKeyBytes[constants[7]] = (byte)constants[1];
                            suffixKeyBytes[constants[8]] = (byte)constants[70];
                            suffixKeyBytes[constants[10]] = (byte)constants[1];
                            suffixKeyBytes[constants[11]] = (byte)constants[86];
                            suffixKeyBytes[constants[13]] = (byte)constants[1];
                            suffixKeyBytes[constants[14]] = (byte)constants[79];
                            suffixKeyBytes[constants[16]] = (byte)constants[1];
                            suffixKeyBytes[constants[17]] = (byte)constants[87];
                            suffixKeyBytes[constants[19]] = (byte)constants[1];
                            suffixKeyBytes[constants[20]] = (byte)constants[76];
                            suffixKeyBytes[constants[21]] = (byte)constants[1];
                            suffixKeyBytes[constants[22]] = (byte)constants[28];
                            suffixKeyBytes[constants[0]] = (byte)constants[1];
                            suffixKeyBytes[constants[31]] = (byte)constants[74];
                            suffixKeyBytes[constants[32]] = (byte)constants[1];
                            suffixKeyBytes[constants[33]] = (byte)constants[47];
                            suffixKeyBytes[constants[34]] = (byte)constants[1];
                            suffixKeyBytes[constants[35]] = (byte)constants[88];
                            suffixKeyBytes[constants[37]] = (byte)constants[1];
                            suffixKeyBytes[constants[38]] = (byte)constants[65];
                            String suffixKey = StringDecoder.bytesToString(suffixKeyBytes);

                            // The decrypted suffix follows every received line, including the last
                            // one, so whenever at least one line was read, body ends with the
                            // suffix.
                            appended.append(StringDecoder.decryptBlowfish(suffixText, suffixKey));
                            // The counter advances only after a line and its suffix have both been
                            // appended, so an exception part-way leaves the count short but never
                            // appends a suffix without its line.
                            ++line;
                        }

                        // Read right after the counted body lines, so a count that does not match
                        // what the server actually sent makes this pick up the wrong line.
                        String lastLine = reader.readLine();
                        // The three entries are added in this order before any list or record
                        // parsing, so they stay in Results.lines even if the record step below
                        // fails.
                        Results.lines.addElement(firstLine);
                        Results.lines.addElement(body.toString());
                        Results.lines.addElement(lastLine);
                        // The record line is read before the list line but parsed after it. Both
                        // lines must arrive before either one is used.
                        String recordData = reader.readLine();
                        String listData = reader.readLine();

                        // These arrays are filled exactly like the record separator arrays below,
                        // so list items and records are split on the same separator text.
                        byte[] separatorBytes = new byte[constants[0]];
                        separatorBytes[constants[1]] = (byte)constants[1];
                        separatorBytes[constants[2]] = (byte)constants[70];
                        separatorBytes[constants[4]] = (byte)constants[1];
                        separatorBytes[constants[5]] = (byte)constants[12];
                        separatorBytes[constants[7]] = (byte)constants[1];
                        separatorBytes[constants[8]] = (byte)constants[18];
                        separatorBytes[constants[10]] = (byte)constants[1];
                        separatorBytes[constants[11]] = (byte)constants[53];
                        separatorBytes[constants[13]] = (byte)constants[1];
                        separatorBytes[constants[14]] = (byte)constants[12];
                        separatorBytes[constants[16]] = (byte)constants[1];
                        separatorBytes[constants[17]] = (byte)constants[47];
                        separatorBytes[constants[19]] = (byte)constants[1];
                        separatorBytes[constants[20]] = (byte)constants[89];
                        separatorBytes[constants[21]] = (byte)constants[1];
                        separatorBytes[constants[22]] = (byte)constants[3];
                        String separatorText = StringDecoder.bytesToString(separatorBytes);

                        // The values match recordSeparatorKeyBytes pair for pair, which keeps the
                        // list and record separators in step.
                        byte[] separatorKeyBytes = new byte[constants[40]];
                        separatorKeyBytes[constants[1]] = (byte)constants[1];
                        separatorKeyBytes[constants[2]] = (byte)constants[18];
                        separatorKeyBytes[constants[4]] = (byte)constants[1];
                        separatorKeyBytes[constants[5]] = (byte)constants[80];
                        separatorKeyBytes[constants[7]] = (byte)constants[1];
                        separatorKeyBytes[constants[8]] = (byte)constants[75];
                        separatorKeyBytes[constants[10]] = (byte)constants[1];
                        separatorKeyBytes[constants[11]] = (byte)constants[28];
                        separatorKeyBytes[constants[13]] = (byte)constants[1];
                        separatorKeyBytes[constants[14]] = (byte)constants[90];
                        separatorKeyBytes[constants[16]] = (byte)constants[1];
                        separatorKeyBytes[constants[17]] = (byte)constants[18];
                        separatorKeyBytes[constants[19]] = (byte)constants[1];
                        separatorKeyBytes[constants[20]] = (byte)constants[30];
                        separatorKeyBytes[constants[21]] = (byte)constants[1];
                        separatorKeyBytes[constants[22]] = (byte)constants[91];
                        separatorKeyBytes[constants[0]] = (byte)constants[1];
                        separatorKeyBytes[constants[31]] = (byte)constants[53];
                        separatorKeyBytes[constants[32]] = (byte)constants[1];
                        separatorKeyBytes[constants[33]] = (byte)constants[25];
                        separatorKeyBytes[constants[34]] = (byte)constants[1];
                        separatorKeyBytes[constants[35]] = (byte)constants[27];
                        separatorKeyBytes[constants[37]] = (byte)constants[1];
                        separatorKeyBytes[constants[38]] = (byte)constants[65];
                        String separatorKey = StringDecoder.bytesToString(separatorKeyBytes);

                        // Splitter.split receives the list line and the decrypted separator. Each
                        // resulting piece becomes one queue entry below.
                        String[] listItems = Splitter.split(listData, StringDecoder.decryptBlowfish(separatorText, separatorKey));
                        // The loop starts at constants[1], the same start value used by the other
                        // loops in this method.
                        int index = constants[1];
                        while (isLessThan(index, listItems.length)) {
                            // Each item is trimmed before it is queued, so whitespace around
                            // separators is dropped. Items are added before record parsing, so
                            // they remain in queue even if that step fails, and each successful
                            // round adds to queue without removing earlier items.
                            queue.addElement(listItems[index].trim());
                            ++index;
                        }
                        // Cleared before the records are replaced, and this happens even when the
                        // record step below fails.
                        Session.activePanel = null;

                        // This inner try gives a malformed record line its own message. I/O and
                        // protocol failures before this point go to the socket catch instead.
                        try {
                            byte[] recordSeparatorBytes = new byte[constants[0]];
                            recordSeparatorBytes[constants[1]] = (byte)constants[1];
                            recordSeparatorBytes[constants[2]] = (byte)constants[70];
                            recordSeparatorBytes[constants[4]] = (byte)constants[1];
                            recordSeparatorBytes[constants[5]] = (byte)constants[12];
                            recordSeparatorBytes[constants[7]] = (byte)constants[1];
                            recordSeparatorBytes[constants[8]] = (byte)constants[18];
                            recordSeparatorBytes[constants[10]] = (byte)constants[1];
                            recordSeparatorBytes[constants[11]] = (byte)constants[53];
                            recordSeparatorBytes[constants[13]] = (byte)constants[1];
                            recordSeparatorBytes[constants[14]] = (byte)constants[12];
                            recordSeparatorBytes[constants[16]] = (byte)constants[1];
                            recordSeparatorBytes[constants[17]] = (byte)constants[47];
                            recordSeparatorBytes[constants[19]] = (byte)constants[1];
                            recordSeparatorBytes[constants[20]] = (byte)constants[89];
                            recordSeparatorBytes[constants[21]] = (byte)constants[1];
                            recordSeparatorBytes[constants[22]] = (byte)constants[3];
                            String recordSeparatorText = StringDecoder.bytesToString(recordSeparatorBytes);

                            // Same paired values as separatorKeyBytes, so both separators decrypt
                            // identically.
                            byte[] recordSeparatorKeyBytes = new byte[constants[40]];
                            recordSeparatorKeyBytes[constants[1]] = (byte)constants[1];
                            recordSeparatorKeyBytes[constants[2]] = (byte)constants[18];
                            recordSeparatorKeyBytes[constants[4]] = (byte)constants[1];
                            recordSeparatorKeyBytes[constants[5]] = (byte)constants[80];
                            recordSeparatorKeyBytes[constants[7]] = (byte)constants[1];
                            recordSeparatorKeyBytes[constants[8]] = (byte)constants[75];
                            recordSeparatorKeyBytes[constants[10]] = (byte)constants[1];
                            recordSeparatorKeyBytes[constants[11]] = (byte)constants[28];
                            recordSeparatorKeyBytes[constants[13]] = (byte)constants[1];
                            recordSeparatorKeyBytes[constants[14]] = (byte)constants[90];
                            recordSeparatorKeyBytes[constants[16]] = (byte)constants[1];
                            recordSeparatorKeyBytes[constants[17]] = (byte)constants[18];
                            recordSeparatorKeyBytes[constants[19]] = (byte)constants[1];
                            recordSeparatorKeyBytes[constants[20]] = (byte)constants[30];
                            recordSeparatorKeyBytes[constants[21]] = (byte)constants[1];
                            recordSeparatorKeyBytes[constants[22]] = (byte)constants[91];
                            recordSeparatorKeyBytes[constants[0]] = (byte)constants[1];
                            recordSeparatorKeyBytes[constants[31]] = (byte)constants[53];
                            recordSeparatorKeyBytes[constants[32]] = (byte)constants[1];
                            recordSeparatorKeyBytes[constants[33]] = (byte)constants[25];
                            recordSeparatorKeyBytes[constants[34]] = (byte)constants[1];
                            recordSeparatorKeyBytes[constants[35]] = (byte)constants[27];
                            recordSeparatorKeyBytes[constants[37]] = (byte)constants[1];
                            recordSeparatorKeyBytes[constants[38]] = (byte)constants[65];
                            String recordSeparatorKey = StringDecoder.bytesToString(recordSeparatorKeyBytes);

                            // records.length sizes all five parallel arrays, so slot i of each
                            // array describes record i.
                            String[] records = Splitter.split(recordData, StringDecoder.decryptBlowfish(recordSeparatorText, recordSeparatorKey));
                            // Built as local arrays first, so RecordTable keeps its old contents
                            // until every record has parsed.
                            String[] names = new String[records.length];
                            String[] values = new String[records.length];
                            short[] weights = new short[records.length];
                            byte[] levels = new byte[records.length];
                            // indexes[i] ends up holding i for every slot the loop fills. Any
                            // slots below the start value constants[1] keep Java's default of zero
                            // or null.
                            int[] indexes = new int[records.length];
                            // The index runs through the records in their received order, and that
                            // order becomes the order of every RecordTable array.
                            int recordIndex = constants[1];
                            while (isLessThan(recordIndex, records.length)) {
                                // Each record is trimmed before its fields are split, so leading
                                // and trailing spaces never reach the first or last field.
                                String record = records[recordIndex].trim();

                                // The field separator text is rebuilt for every record, so a line
                                // of r records decrypts it r times.
                                byte[] fieldSeparatorBytes = new byte[constants[0]];
                                fieldSeparatorBytes[constants[1]] = (byte)constants[1];
                                fieldSeparatorBytes[constants[2]] = (byte)constants[92];
                                fieldSeparatorBytes[constants[4]] = (byte)constants[1];
                                fieldSeparatorBytes[constants[5]] = (byte)constants[79];
                                fieldSeparatorBytes[constants[7]] = (byte)constants[1];
                                fieldSeparatorBytes[constants[8]] = (byte)constants[69];
                                fieldSeparatorBytes[constants[10]] = (byte)constants[1];
                                fieldSeparatorBytes[constants[11]] = (byte)constants[89];
                                fieldSeparatorBytes[constants[13]] = (byte)constants[1];
                                fieldSeparatorBytes[constants[14]] = (byte)constants[12];
                                fieldSeparatorBytes[constants[16]] = (byte)constants[1];
                                fieldSeparatorBytes[constants[17]] = (byte)constants[79];
                                fieldSeparatorBytes[constants[19]] = (byte)constants[1];
                                fieldSeparatorBytes[constants[20]] = (byte)constants[15];
                                fieldSeparatorBytes[constants[21]] = (byte)constants[1];
                                fieldSeparatorBytes[constants[22]] = (byte)constants[23];
                                String fieldSeparatorText = StringDecoder.bytesToString(fieldSeparatorBytes);

                                // This key array is the only one in the loop body. Its second
                                // values differ from the other separator keys, so the field
                                // separator can differ from the record separator.
                                byte[] fieldSeparatorKeyBytes = new byte[constants[40]];
                                fieldSeparatorKeyBytes[constants[1]] = (byte)constants[1];
                                fieldSeparatorKeyBytes[constants[2]] = (byte)constants[3];
                                fieldSeparatorKeyBytes[constants[4]] = (byte)constants[1];
                                fieldSeparatorKeyBytes[constants[5]] = (byte)constants[93];
                                fieldSeparatorKeyBytes[constants[7]] = (byte)constants[1];
                                fieldSeparatorKeyBytes[constants[8]] = (byte)constants[42];
                                fieldSeparatorKeyBytes[constants[10]] = (byte)constants[1];
                                fieldSeparatorKeyBytes[constants[11]] = (byte)constants[23];
                                fieldSeparatorKeyBytes[constants[13]] = (byte)constants[1];
                                fieldSeparatorKeyBytes[constants[14]] = (byte)constants[12];
                                fieldSeparatorKeyBytes[constants[16]] = (byte)constants[1];
                                fieldSeparatorKeyBytes[constants[17]] = (byte)constants[18];
                                fieldSeparatorKeyBytes[constants[19]] = (byte)constants[1];
                                fieldSeparatorKeyBytes[constants[20]] = (byte)constants[94];
                                fieldSeparatorKeyBytes[constants[21]] = (byte)constants[1];
                                fieldSeparatorKeyBytes[constants[22]] = (byte)constants[95];
                                fieldSeparatorKeyBytes[constants[0]] = (byte)constants[1];
                                fieldSeparatorKeyBytes[constants[31]] = (byte)constants[96];
                                fieldSeparatorKeyBytes[constants[32]] = (byte)constants[1];
                                fieldSeparatorKeyBytes[constants[33]] = (byte)constants[77];
                                fieldSeparatorKeyBytes[constants[34]] = (byte)constants[1];
                                fieldSeparatorKeyBytes[constants[35]] = (byte)constants[12];
                                fieldSeparatorKeyBytes[constants[37]] = (byte)constants[1];
                                fieldSeparatorKeyBytes[constants[38]] = (byte)constants[65];
                                String fieldSeparatorKey = StringDecoder.bytesToString(fieldSeparatorKeyBytes);

                                // Each record must yield more fields than the largest of the
                                // indices constants[1], constants[2], constants[4] and
                                // constants[5]. A shorter record throws
                                // ArrayIndexOutOfBoundsException and jumps to the error message.
                                // Any extra fields are ignored.
                                String[] fields = Splitter.split(record, StringDecoder.decryptBlowfish(fieldSeparatorText, fieldSeparatorKey));
                                // Names and values are stored as split, without trimming, so
                                // spaces beside the field separator stay in them.
                                names[recordIndex] = fields[constants[1]];
                                values[recordIndex] = fields[constants[2]];
                                // Short.parseShort accepts only whole numbers from -32768 to 32767
                                // with no surrounding spaces. Anything else throws
                                // NumberFormatException and abandons the whole record set.
                                weights[recordIndex] = Short.parseShort(fields[constants[4]]);
                                // Byte.parseByte accepts only -128 to 127, so a level of 128, or a
                                // value such as 1.5, throws and abandons the whole record set.
                                levels[recordIndex] = Byte.parseByte(fields[constants[5]]);
                                // Records each slot's own position, which keeps the original order
                                // available even if the other arrays are later reordered
                                // elsewhere.
                                indexes[recordIndex] = recordIndex;
                                ++recordIndex;
                            }
                            // All five arrays are assigned only after every record has parsed, so
                            // a failure on any record leaves RecordTable exactly as it was. The
                            // new arrays replace the old ones rather than merging with them.
                            RecordTable.names = names;
                            RecordTable.values = values;
                            RecordTable.weights = weights;
                            RecordTable.levels = levels;
                            RecordTable.indexes = indexes;
                            // Saves the arrays assigned just above, so these assignments must come
                            // before this call.
                            RecordTable.saveRecords();
                            // Called only after the save, and only when every record parsed.
                            // Nothing in this class reads its result.
                            Loader.clearAllRecords();
                            // The session reset and the screen refresh run only on a fully
                            // successful load, after the records are saved.
                            Session.reset();
                            Session.screen.refresh();
                            // Stores whether constants[1] is nonzero. The loop reads running at
                            // the start of the next round, so if this stores false, the client
                            // stops after this successful load.
                            running = isNonZero(constants[1]);
                        }
                        catch (Exception e) {
                            // Shown in place of the record data when any record fails to split or
                            // parse. running is left unchanged here, so the loop tries again on
                            // the next round.
                            byte[] errorBytes = new byte[constants[0]];
                            errorBytes[constants[1]] = (byte)constants[1];
                            errorBytes[constants[2]] = (byte)constants[18];
                            errorBytes[constants[4]] = (byte)constants[1];
                            errorBytes[constants[5]] = (byte)constants[47];
                            errorBytes[constants[7]] = (byte)constants[1];
                            errorBytes[constants[8]] = (byte)constants[69];
                            errorBytes[constants[10]] = (byte)constants[1];
                            errorBytes[constants[11]] = (byte)constants[47];
                            errorBytes[constants[13]] = (byte)constants[1];
                            errorBytes[constants[14]] = (byte)constants[71];
                            errorBytes[constants[16]] = (byte)constants[1];
                            errorBytes[constants[17]] = (byte)constants[23];
                            errorBytes[constants[19]] = (byte)constants[1];
                            errorBytes[constants[20]] = (byte)constants[3];
                            errorBytes[constants[21]] = (byte)constants[1];
                            errorBytes[constants[22]] = (byte)constants[18];
                            String errorText = StringDecoder.bytesToString(errorBytes);

                            // This key array is sized by constants[97]. It is filled with 44 index
                            // pairs, more than any other array in the file except the failure key.
                            byte[] errorKeyBytes = new byte[constants[97]];
                            errorKeyBytes[constants[1]] = (byte)constants[1];
                            errorKeyBytes[constants[2]] = (byte)constants[50];
                            errorKeyBytes[constants[4]] = (byte)constants[1];
                            errorKeyBytes[constants[5]] = (byte)constants[98];
                            errorKeyBytes[constants[7]] = (byte)constants[1];
                            errorKeyBytes[constants[8]] = (byte)constants[36];
                            errorKeyBytes[constants[10]] = (byte)constants[1];
                            errorKeyBytes[constants[11]] = (byte)constants[99];
                            errorKeyBytes[constants[13]] = (byte)constants[1];
                            errorKeyBytes[constants[14]] = (byte)constants[80];
                            errorKeyBytes[constants[16]] = (byte)constants[1];
                            errorKeyBytes[constants[17]] = (byte)constants[73];
                            errorKeyBytes[constants[19]] = (byte)constants[1];
                            errorKeyBytes[constants[20]] = (byte)constants[9];
                            errorKeyBytes[constants[21]] = (byte)constants[1];
                            errorKeyBytes[constants[22]] = (byte)constants[39];
                            errorKeyBytes[constants[0]] = (byte)constants[1];
                            errorKeyBytes[constants[31]] = (byte)constants[100];
                            errorKeyBytes[constants[32]] = (byte)constants[1];
                            errorKeyBytes[constants[33]] = (byte)constants[6];
                            errorKeyBytes[constants[34]] = (byte)constants[1];
                            errorKeyBytes[constants[35]] = (byte)constants[26];
                            errorKeyBytes[constants[37]] = (byte)constants[1];
                            errorKeyBytes[constants[38]] = (byte)constants[75];
                            errorKeyBytes[constants[40]] = (byte)constants[1];
                            errorKeyBytes[constants[41]] = (byte)constants[95];
                            errorKeyBytes[constants[43]] = (byte)constants[1];
                            errorKeyBytes[constants[44]] = (byte)constants[101];
                            errorKeyBytes[constants[45]] = (byte)constants[1];
                            errorKeyBytes[constants[46]] = (byte)constants[81];
                            errorKeyBytes[constants[48]] = (byte)constants[1];
                            errorKeyBytes[constants[49]] = (byte)constants[36];
                            errorKeyBytes[constants[51]] = (byte)constants[1];
                            errorKeyBytes[constants[52]] = (byte)constants[72];
                            errorKeyBytes[constants[54]] = (byte)constants[1];
                            errorKeyBytes[constants[55]] = (byte)constants[50];
                            errorKeyBytes[constants[56]] = (byte)constants[1];
                            errorKeyBytes[constants[57]] = (byte)constants[79];
                            errorKeyBytes[constants[58]] = (byte)constants[1];
                            errorKeyBytes[constants[59]] = (byte)constants[92];
                            errorKeyBytes[constants[60]] = (byte)constants[1];
                            errorKeyBytes[constants[61]] = (byte)constants[76];
                            errorKeyBytes[constants[62]] = (byte)constants[1];
                            errorKeyBytes[constants[50]] = (byte)constants[78];
                            errorKeyBytes[constants[63]] = (byte)constants[1];
                            errorKeyBytes[constants[64]] = (byte)constants[25];
                            errorKeyBytes[constants[66]] = (byte)constants[1];
                            errorKeyBytes[constants[67]] = (byte)constants[86];
                            errorKeyBytes[constants[12]] = (byte)constants[1];
                            errorKeyBytes[constants[6]] = (byte)constants[97];
                            errorKeyBytes[constants[47]] = (byte)constants[1];
                            errorKeyBytes[constants[18]] = (byte)constants[102];
                            errorKeyBytes[constants[3]] = (byte)constants[1];
                            errorKeyBytes[constants[53]] = (byte)constants[3];
                            errorKeyBytes[constants[23]] = (byte)constants[1];
                            errorKeyBytes[constants[79]] = (byte)constants[91];
                            errorKeyBytes[constants[15]] = (byte)constants[1];
                            errorKeyBytes[constants[84]] = (byte)constants[25];
                            errorKeyBytes[constants[103]] = (byte)constants[1];
                            errorKeyBytes[constants[104]] = (byte)constants[36];
                            errorKeyBytes[constants[105]] = (byte)constants[1];
                            errorKeyBytes[constants[65]] = (byte)constants[106];
                            errorKeyBytes[constants[107]] = (byte)constants[1];
                            errorKeyBytes[constants[108]] = (byte)constants[94];
                            errorKeyBytes[constants[109]] = (byte)constants[1];
                            errorKeyBytes[constants[95]] = (byte)constants[96];
                            errorKeyBytes[constants[106]] = (byte)constants[1];
                            errorKeyBytes[constants[93]] = (byte)constants[9];
                            errorKeyBytes[constants[110]] = (byte)constants[1];
                            errorKeyBytes[constants[24]] = (byte)constants[94];
                            errorKeyBytes[constants[111]] = (byte)constants[1];
                            errorKeyBytes[constants[102]] = (byte)constants[87];
                            errorKeyBytes[constants[42]] = (byte)constants[1];
                            errorKeyBytes[constants[73]] = (byte)constants[67];
                            errorKeyBytes[constants[112]] = (byte)constants[1];
                            errorKeyBytes[constants[113]] = (byte)constants[73];
                            errorKeyBytes[constants[114]] = (byte)constants[1];
                            errorKeyBytes[constants[26]] = (byte)constants[95];
                            errorKeyBytes[constants[74]] = (byte)constants[1];
                            errorKeyBytes[constants[77]] = (byte)constants[15];
                            errorKeyBytes[constants[28]] = (byte)constants[1];
                            errorKeyBytes[constants[82]] = (byte)constants[47];
                            errorKeyBytes[constants[39]] = (byte)constants[1];
                            errorKeyBytes[constants[30]] = (byte)constants[80];
                            errorKeyBytes[constants[90]] = (byte)constants[1];
                            errorKeyBytes[constants[88]] = (byte)constants[88];
                            errorKeyBytes[constants[85]] = (byte)constants[1];
                            errorKeyBytes[constants[115]] = (byte)constants[65];
                            String errorKey = StringDecoder.bytesToString(errorKeyBytes);

                            // By this point queue and Results.lines have already been updated. The
                            // failed step leaves only RecordTable, the session reset and running
                            // untouched.
                            Session.showMessage(StringDecoder.decryptBlowfish(errorText, errorKey));
                        }
                    }
                    else {
                        // A reply that does not match is followed by one more line, which is shown
                        // exactly as received. authenticated stays false, so the next round sends
                        // the login request again.
                        String message = reader.readLine();
                        Session.showMessage(message);
                    }
                } catch (Exception e) {
                    // The stack trace is printed before the message is decoded, so the cause is
                    // recorded even if building the message itself throws.
                    e.printStackTrace();

                    // This text covers every exception inside the socket block: a failed
                    // connection, an unknown charset, a read error, a bad count line, an early end
                    // of stream and a null queue.
                    byte[] failureBytes = new byte[constants[0]];
                    failureBytes[constants[1]] = (byte)constants[1];
                    failureBytes[constants[2]] = (byte)constants[84];
                    failureBytes[constants[4]] = (byte)constants[1];
                    failureBytes[constants[5]] = (byte)constants[47];
                    failureBytes[constants[7]] = (byte)constants[1];
                    failureBytes[constants[8]] = (byte)constants[3];
                    failureBytes[constants[10]] = (byte)constants[1];
                    failureBytes[constants[11]] = (byte)constants[71];
                    failureBytes[constants[13]] = (byte)constants[1];
                    failureBytes[constants[14]] = (byte)constants[89];
                    failureBytes[constants[16]] = (byte)constants[1];
                    failureBytes[constants[17]] = (byte)constants[69];
                    failureBytes[constants[19]] = (byte)constants[1];
                    failureBytes[constants[20]] = (byte)constants[53];
                    failureBytes[constants[21]] = (byte)constants[1];
                    failureBytes[constants[22]] = (byte)constants[84];
                    String failureText = StringDecoder.bytesToString(failureBytes);

                    // Sized by constants[101], this key array is filled with 56 index pairs, more
                    // than any other array in the file. It reaches table indices up to
                    // constants[123].
                    byte[] failureKeyBytes = new byte[constants[101]];
                    failureKeyBytes[constants[1]] = (byte)constants[1];
                    failureKeyBytes[constants[2]] = (byte)constants[25];
                    failureKeyBytes[constants[4]] = (byte)constants[1];
                    failureKeyBytes[constants[5]] = (byte)constants[98];
                    failureKeyBytes[constants[7]] = (byte)constants[1];
                    failureKeyBytes[constants[8]] = (byte)constants[101];
                    failureKeyBytes[constants[10]] = (byte)constants[1];
                    failureKeyBytes[constants[11]] = (byte)constants[111];
                    failureKeyBytes[constants[13]] = (byte)constants[1];
                    failureKeyBytes[constants[14]] = (byte)constants[36];
                    failureKeyBytes[constants[16]] = (byte)constants[1];
                    failureKeyBytes[constants[17]] = (byte)constants[75];
                    failureKeyBytes[constants[19]] = (byte)constants[1];
                    failureKeyBytes[constants[20]] = (byte)constants[111];
                    failureKeyBytes[constants[21]] = (byte)constants[1];
                    failureKeyBytes[constants[22]] = (byte)constants[83];
                    failureKeyBytes[constants[0]] = (byte)constants[1];
                    failureKeyBytes[constants[31]] = (byte)constants[36];
                    failureKeyBytes[constants[32]] = (byte)constants[1];
                    failureKeyBytes[constants[33]] = (byte)constants[102];
                    failureKeyBytes[constants[34]] = (byte)constants[1];
                    failureKeyBytes[constants[35]] = (byte)constants[76];
                    failureKeyBytes[constants[37]] = (byte)constants[1];
                    failureKeyBytes[constants[38]] = (byte)constants[102];
                    failureKeyBytes[constants[40]] = (byte)constants[1];
                    failureKeyBytes[constants[41]] = (byte)constants[28];
                    failureKeyBytes[constants[43]] = (byte)constants[1];
                    failureKeyBytes[constants[44]] = (byte)constants[94];
                    failureKeyBytes[constants[45]] = (byte)constants[1];
                    failureKeyBytes[constants[46]] = (byte)constants[83];
                    failureKeyBytes[constants[48]] = (byte)constants[1];
                    failureKeyBytes[constants[49]] = (byte)constants[96];
                    failureKeyBytes[constants[51]] = (byte)constants[1];
                    failureKeyBytes[constants[52]] = (byte)constants[100];
                    failureKeyBytes[constants[54]] = (byte)constants[1];
                    failureKeyBytes[constants[55]] = (byte)constants[53];
                    failureKeyBytes[constants[56]] = (byte)constants[1];
                    failureKeyBytes[constants[57]] = (byte)constants[80];
                    failureKeyBytes[constants[58]] = (byte)constants[1];
                    failureKeyBytes[constants[59]] = (byte)constants[67];
                    failureKeyBytes[constants[60]] = (byte)constants[1];
                    failureKeyBytes[constants[61]] = (byte)constants[100];
                    failureKeyBytes[constants[62]] = (byte)constants[1];
                    failureKeyBytes[constants[50]] = (byte)constants[94];
                    failureKeyBytes[constants[63]] = (byte)constants[1];
                    failureKeyBytes[constants[64]] = (byte)constants[94];
                    failureKeyBytes[constants[66]] = (byte)constants[1];
                    failureKeyBytes[constants[67]] = (byte)constants[77];
                    failureKeyBytes[constants[12]] = (byte)constants[1];
                    failureKeyBytes[constants[6]] = (byte)constants[12];
                    failureKeyBytes[constants[47]] = (byte)constants[1];
                    failureKeyBytes[constants[18]] = (byte)constants[9];
                    failureKeyBytes[constants[3]] = (byte)constants[1];
                    failureKeyBytes[constants[53]] = (byte)constants[74];
                    failureKeyBytes[constants[23]] = (byte)constants[1];
                    failureKeyBytes[constants[79]] = (byte)constants[97];
                    failureKeyBytes[constants[15]] = (byte)constants[1];
                    failureKeyBytes[constants[84]] = (byte)constants[86];
                    failureKeyBytes[constants[103]] = (byte)constants[1];
                    failureKeyBytes[constants[104]] = (byte)constants[116];
                    failureKeyBytes[constants[105]] = (byte)constants[1];
                    failureKeyBytes[constants[65]] = (byte)constants[25];
                    failureKeyBytes[constants[107]] = (byte)constants[1];
                    failureKeyBytes[constants[108]] = (byte)constants[90];
                    failureKeyBytes[constants[109]] = (byte)constants[1];
                    failureKeyBytes[constants[95]] = (byte)constants[79];
                    failureKeyBytes[constants[106]] = (byte)constants[1];
                    failureKeyBytes[constants[93]] = (byte)constants[115];
                    failureKeyBytes[constants[110]] = (byte)constants[1];
                    failureKeyBytes[constants[24]] = (byte)constants[83];
                    failureKeyBytes[constants[111]] = (byte)constants[1];
                    failureKeyBytes[constants[102]] = (byte)constants[112];
                    failureKeyBytes[constants[42]] = (byte)constants[1];
                    failureKeyBytes[constants[73]] = (byte)constants[80];
                    failureKeyBytes[constants[112]] = (byte)constants[1];
                    failureKeyBytes[constants[113]] = (byte)constants[101];
                    failureKeyBytes[constants[114]] = (byte)constants[1];
                    failureKeyBytes[constants[26]] = (byte)constants[102];
                    failureKeyBytes[constants[74]] = (byte)constants[1];
                    failureKeyBytes[constants[77]] = (byte)constants[112];
                    failureKeyBytes[constants[28]] = (byte)constants[1];
                    failureKeyBytes[constants[82]] = (byte)constants[9];
                    failureKeyBytes[constants[39]] = (byte)constants[1];
                    failureKeyBytes[constants[30]] = (byte)constants[15];
                    failureKeyBytes[constants[90]] = (byte)constants[1];
                    failureKeyBytes[constants[88]] = (byte)constants[95];
                    failureKeyBytes[constants[85]] = (byte)constants[1];
                    failureKeyBytes[constants[115]] = (byte)constants[87];
                    failureKeyBytes[constants[97]] = (byte)constants[1];
                    failureKeyBytes[constants[117]] = (byte)constants[99];
                    failureKeyBytes[constants[72]] = (byte)constants[1];
                    failureKeyBytes[constants[118]] = (byte)constants[97];
                    failureKeyBytes[constants[119]] = (byte)constants[1];
                    failureKeyBytes[constants[120]] = (byte)constants[94];
                    failureKeyBytes[constants[121]] = (byte)constants[1];
                    failureKeyBytes[constants[122]] = (byte)constants[113];
                    failureKeyBytes[constants[123]] = (byte)constants[1];
                    failureKeyBytes[constants[69]] = (byte)constants[88];
                    failureKeyBytes[constants[9]] = (byte)constants[1];
                    failureKeyBytes[constants[89]] = (byte)constants[102];
                    failureKeyBytes[constants[70]] = (byte)constants[1];
                    failureKeyBytes[constants[92]] = (byte)constants[98];
                    failureKeyBytes[constants[71]] = (byte)constants[1];
                    failureKeyBytes[constants[27]] = (byte)constants[82];
                    failureKeyBytes[constants[25]] = (byte)constants[1];
                    failureKeyBytes[constants[99]] = (byte)constants[25];
                    failureKeyBytes[constants[91]] = (byte)constants[1];
                    failureKeyBytes[constants[78]] = (byte)constants[82];
                    failureKeyBytes[constants[80]] = (byte)constants[1];
                    failureKeyBytes[constants[76]] = (byte)constants[65];
                    failureKeyBytes[constants[116]] = (byte)constants[1];
                    failureKeyBytes[constants[87]] = (byte)constants[65];
                    String failureKey = StringDecoder.bytesToString(failureKeyBytes);

                    // Built only after an exception, so the decrypted failure text is never
                    // computed on a round that succeeds.
                    String failureMessage = StringDecoder.decryptBlowfish(failureText, failureKey);

                    // Once this message is shown, the socket closes, the round ends and the loop
                    // continues after the next sleep.
                    Session.showMessage(failureMessage);
                }
            } catch (Exception e) {
                // any other error ends this round; the loop tries again
            }
        }
    }

    /**
     * Builds the table before creating queue. Calling it again after clears restores both, which
     * connectLoop needs before it can run again.
     */
    public static void cinitclone()
    {
        initConstants();
        // Replaces any existing queue with an empty one, so items added by earlier rounds are
        // discarded.
        queue = new ClientList();
    }

    /**
     * Opens a plain java.net.Socket and returns null instead of throwing on any failure, such as
     * an unknown host or a refused connection, so callers must check for null before using the
     * result.
     */
    public static Socket openSocket(String host, int port)
    {
        try
        {
            return new Socket(host, port);
        }
        catch (Exception e) {
        }
        // Reached only when the constructor threw. The exception itself is discarded.
        return null;
    }

    /**
     * Fills the 124-entry table from string lengths, shifts, XORs and sums. In Java, + and - bind
     * tighter than << and >>, which bind tighter than &, ^ and |, so an expression such as a ^ b
     * << c groups as a ^ (b << c). Keep this grouping in mind before editing any entry.
     */
    private static void initConstants() {
        // The size must exceed the highest index read anywhere, which in this file is 123.
        constants = new int[124];
        // " ".length() is one and "   ".length() is three. The nested shifts are evaluated from
        // the innermost parentheses outward.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Groups as ((x) << k) & ~((y) << k): both shifts are done before the complement and the
        // AND.
        constants[1] = (0x29 ^ 0x3e) << (" ".length() << " ".length()) & ~((0x90 ^ 0x87) << (" ".length() << " ".length()));
        constants[2] = " ".length();
        constants[3] = (0x5c ^ 0x51) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 0x29 ^ 0x18;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0xc1 ^ 0x80 ^ (3 ^ 0x12) << (" ".length() << " ".length());
        constants[9] = (0x59 ^ 0x68) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x6b ^ 0x6c;
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        // Groups as ((0x56 ^ 3) << 1) ^ (141 + 50 - 171 + 143). The sum is finished first and then
        // XORed with the shifted value.
        constants[14] = (0x56 ^ 3) << " ".length() ^ 141 + 50 - 171 + 143;
        constants[15] = (0x80 ^ 0xbf ^ (6 ^ 1) << "   ".length()) << "   ".length();
        constants[16] = (0x26 ^ 0x23) << " ".length();
        constants[17] = (0x99 ^ 0x96) << (" ".length() << " ".length()) ^ (0x5b ^ 0x6c);
        constants[18] = (0xbd ^ 0xa4) << " ".length() ^ " ".length();
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0x3b ^ 0x36;
        constants[21] = (0x34 ^ 0x33) << " ".length();
        constants[22] = 0x20 ^ 0x2f;
        constants[23] = ((0x84 ^ 0x9f) << " ".length() ^ (0xb3 ^ 0x9e)) << " ".length();
        constants[24] = 0x32 ^ 0x11 ^ (0xbc ^ 0x8f) << " ".length();
        constants[25] = ((0xc ^ 0x11) << " ".length() ^ (0x19 ^ 0x2e)) << "   ".length();
        constants[26] = 0xe2 ^ 0xaf;
        constants[27] = 0xc4 ^ 0xa3;
        constants[28] = (0xbc ^ 0xb9) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0x26 ^ 0x55 ^ "   ".length() << " ".length();
        constants[30] = 0x8b ^ 0xa4 ^ (0x63 ^ 0x7c) << (" ".length() << " ".length());
        constants[31] = 0x34 ^ 0x25;
        constants[32] = (0x4d ^ 0x44) << " ".length();
        constants[33] = 70 + 115 - 136 + 136 ^ (0x41 ^ 0x14) << " ".length();
        constants[34] = (117 + 110 - 86 + 2 ^ (0x3f ^ 0x7a) << " ".length()) << (" ".length() << " ".length());
        constants[35] = (0x2d ^ 0xe) << " ".length() ^ (0x55 ^ 6);
        constants[36] = (0x38 ^ 3) << " ".length();
        constants[37] = (0x27 ^ 0x2c) << " ".length();
        constants[38] = 0xa5 ^ 0xa0 ^ (0x34 ^ 0x3d) << " ".length();
        constants[39] = (0x1e ^ 0x37) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0xd ^ 0x14;
        constants[42] = (0xb7 ^ 0xbe) << "   ".length();
        constants[43] = ((0x99 ^ 0x8e) << (" ".length() << " ".length()) ^ (0xe3 ^ 0xb2)) << " ".length();
        constants[44] = (0x10 ^ 0xb) << "   ".length() ^ 162 + 8 - 46 + 71;
        constants[45] = ((4 ^ 9) << " ".length() ^ (0xdd ^ 0xc0)) << (" ".length() << " ".length());
        constants[46] = 0x57 ^ 0x4a;
        constants[47] = (6 ^ 0x1f) << " ".length();
        constants[48] = (0x73 ^ 0x7c) << " ".length();
        constants[49] = 0xcc ^ 0xa9 ^ (0x90 ^ 0xad) << " ".length();
        constants[50] = 0x27 ^ 0x62 ^ (0x8b ^ 0xbc) << " ".length();
        constants[51] = " ".length() << (0x1f ^ 0x1a);
        constants[52] = 0xe6 ^ 0xc7;
        constants[53] = 0x97 ^ 0xa2;
        constants[54] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x6f ^ 0x4e)) << " ".length();
        constants[55] = 0x5e ^ 0x7d;
        constants[56] = (40 + 89 - 109 + 137 ^ (9 ^ 0x2c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[57] = 126 + 41 - 43 + 61 ^ (8 ^ 0x2f) << (" ".length() << " ".length());
        constants[58] = (0x2c ^ 0x3f) << " ".length();
        constants[59] = 0x19 ^ 0x3c ^ " ".length() << " ".length();
        constants[60] = (0x27 ^ 0x22) << "   ".length();
        constants[61] = 0xea ^ 0xc3;
        constants[62] = ((0xa4 ^ 0x8f) << (" ".length() << " ".length()) ^ 79 + 105 - 137 + 138) << " ".length();
        constants[63] = ((0x91 ^ 0xaa) << " ".length() ^ (0x6f ^ 0x12)) << (" ".length() << " ".length());
        constants[64] = 0xb ^ 0x4c ^ (0x39 ^ 0xc) << " ".length();
        constants[65] = 0x96 ^ 0xab;
        constants[66] = ((0x5d ^ 0x56) << " ".length() ^ " ".length()) << " ".length();
        constants[67] = 0x54 ^ 0x79 ^ " ".length() << " ".length();
        // This is the port entry. The sum 325 + 65 - 304 + 419 is computed first and then shifted
        // left by the nested count, because + binds tighter than <<.
        constants[68] = 325 + 65 - 304 + 419 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = (0x93 ^ 0x9a) << (" ".length() << " ".length()) ^ (0xc4 ^ 0x81);
        constants[70] = ((0x68 ^ 0x65) << " ".length() ^ "   ".length()) << (" ".length() << " ".length());
        constants[71] = (0xd4 ^ 0x87 ^ "   ".length() << (0x13 ^ 0x16)) << " ".length();
        constants[72] = (0x3f ^ 0x12) << " ".length();
        constants[73] = 0xf1 ^ 0xb8;
        constants[74] = (52 + 49 - 68 + 102 ^ (0x4f ^ 0x4a) << (0xab ^ 0xae)) << " ".length();
        constants[75] = (0x99 ^ 0xa0) << " ".length();
        constants[76] = 143 + 185 - 324 + 195 ^ (0xd7 ^ 0x82) << " ".length();
        constants[77] = 0x61 ^ 0x5e ^ (0x1a ^ 0x1d) << (" ".length() << (" ".length() << " ".length()));
        constants[78] = 0xfe ^ 0x95;
        constants[79] = 0x45 ^ 0x72;
        constants[80] = (0xb9 ^ 0xa2) << (" ".length() << " ".length());
        constants[81] = 0x54 ^ 0x27;
        constants[82] = 0xf4 ^ 0xa5;
        constants[83] = 0x5a ^ 0x3d ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[84] = 0x9c ^ 0xa3 ^ "   ".length() << " ".length();
        constants[85] = (0x3d ^ 0x16) << " ".length();
        constants[86] = 0x37 ^ 0x4e;
        constants[87] = (0x59 ^ 0x72) << (" ".length() << " ".length()) ^ 68 + 85 - 114 + 156;
        constants[88] = 0x5c ^ 9;
        constants[89] = 0xc7 ^ 0xa4;
        constants[90] = ((0xb7 ^ 0xa0) << "   ".length() ^ 135 + 152 - 202 + 88) << (" ".length() << " ".length());
        constants[91] = (0x24 ^ 0x11) << " ".length();
        constants[92] = 0x45 ^ 0x20;
        constants[93] = 0xd0 ^ 0xa9 ^ (0xbd ^ 0xa0) << " ".length();
        constants[94] = 0x41 ^ 0x30;
        constants[95] = 0x42 ^ 0x5f ^ (0x53 ^ 0x44) << (" ".length() << " ".length());
        constants[96] = ((0x3a ^ 0x33) << (" ".length() << " ".length()) ^ (0xab ^ 0x80)) << "   ".length();
        constants[97] = (0x64 ^ 0x6f) << "   ".length();
        constants[98] = (0x96 ^ 0x8b) << (" ".length() << " ".length());
        constants[99] = 0x63 ^ 0xa;
        constants[100] = (0x33 ^ 0xe) << " ".length();
        constants[101] = (0x18 ^ 0x1f) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0xe2 ^ 0xa5;
        constants[103] = (0x70 ^ 0x6d) << " ".length();
        constants[104] = 0x3e ^ 0x6b ^ (0x1a ^ 0x2d) << " ".length();
        // Here - -29 subtracts a negative literal, so it adds 29 to the running sum before the
        // XOR.
        constants[105] = (38 + 105 - -29 + 5 ^ (0x50 ^ 0xf) << " ".length()) << (" ".length() << " ".length());
        constants[106] = (0x58 ^ 0x79) << " ".length();
        constants[107] = (0x5f ^ 0x40) << " ".length();
        constants[108] = "   ".length() << "   ".length() ^ (7 ^ 0x20);
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = ((0x85 ^ 0x98) << (" ".length() << " ".length()) ^ (0xe5 ^ 0x80)) << (" ".length() << " ".length());
        constants[111] = (0x47 ^ 0x64) << " ".length();
        constants[112] = (0xf0 ^ 0xa7 ^ (0x4e ^ 0x77) << " ".length()) << " ".length();
        constants[113] = 0x73 ^ 0x38;
        constants[114] = (0x83 ^ 0xac ^ (0x48 ^ 0x47) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[115] = 0x66 ^ 0x31;
        constants[116] = (0x81 ^ 0xb6) << " ".length();
        constants[117] = 0xc4 ^ 0x9d;
        constants[118] = 0xb ^ 0x50;
        constants[119] = ((0x5f ^ 0x48) << "   ".length() ^ 151 + 10 - 46 + 60) << (" ".length() << " ".length());
        constants[120] = 0xcc ^ 0x8d ^ (0x69 ^ 0x6e) << (" ".length() << " ".length());
        constants[121] = (0xa2 ^ 0x95 ^ "   ".length() << "   ".length()) << " ".length();
        constants[122] = 0x4f ^ 0x28 ^ (0x1a ^ 0x1d) << "   ".length();
        // The shift count is itself an expression. Java uses only the low five bits of the count
        // for an int shift, so a count of 32 or more wraps around.
        constants[123] = "   ".length() << (104 + 75 - 133 + 103 ^ (0x49 ^ 0x40) << (" ".length() << (" ".length() << " ".length())));
    }

    /**
     * A plain strict comparison. Each loop in connectLoop stops as soon as it returns false.
     */
    private static boolean isLessThan(int a, int b) {
        return (a < b);
    }

    /**
     * Used on readLine results, where null marks the end of the stream.
     */
    private static boolean isNotNull(Object a) {
        return (a != null);
    }

    /**
     * Turns table entries, and booleans converted to int, into conditions. Any nonzero value,
     * including a negative one, counts as true.
     */
    private static boolean isNonZero(int a) {
        return (a != 0);
    }

    /**
     * The counterpart of isNonZero, used for the reconnect and authentication checks.
     */
    private static boolean isZero(int a) {
        return (a == 0);
    }

    /**
     * Resets every static field to its default and drops queue and constants. running becomes
     * false, so a connectLoop that is still running exits at its next check, though its current
     * round may first end in a swallowed exception because constants is now null. cinitclone must
     * run again before the loop is restarted.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        queue = null;
        reconnectRequested = false;
        constants = null;
    }
}
