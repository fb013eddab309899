/*
 * Runs a repeating server poll that, once a reply matches an expected string, reads display
 * messages, list entries and a table of records from the socket and stores them in other classes'
 * static fields. pollServer loops while the polling flag holds. Each round it sleeps, opens a
 * socket, sends Session.requestLine unless a reply was already accepted, and then reads lines in a
 * fixed order. Every host name, charset, expected reply, delimiter and message text is built at
 * run time from the constants table and passed through StringDecoder.decrypt. The polling,
 * accepted and requestSent flags carry state between rounds, and initStatics calls initConstants
 * before creating the shared objects, so it has to run before pollServer.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.TextField;

/**
 * Its static fields are the shared state of the poll: pollServer reads and writes polling,
 * accepted and requestSent and fills display, and since these fields are public, other code can
 * stop the loop or check its progress through them.
 */
public final class CommandHandler implements CommandListener {
    private Command firstCommand;
    private Command secondCommand;
    private Command thirdCommand;
    private Command fourthCommand;
    private Command fifthCommand;
    private TextField inputField;
    /**
     * Created empty by initStatics; pollServer never touches it.
     */
    private static Vector items;
    /**
     * Created by initStatics; each call to initStatics replaces it with a new handler object.
     */
    public static CommandHandler instance;
    /**
     * Loop condition for pollServer, read once at the top of each round. pollServer assigns it
     * from constants[1] only after a reply was accepted and every record was parsed and saved. Any
     * failure therefore leaves it as it was, and the loop polls again after the next sleep.
     */
    public static boolean polling;
    /**
     * Recomputed each round by comparing the trimmed first reply line with the decoded expected
     * string. While it is true, pollServer skips sending Session.requestLine, so a round that
     * follows an accepted reply only reads.
     */
    public static boolean accepted;
    /**
     * Receives one trimmed entry per piece of the split list line on each accepted round. Entries
     * pile up across rounds because nothing here removes them, and initStatics swaps in a new
     * ServerClient3.
     */
    public static ServerClient3 display;
    /**
     * Assigned from constants[2] right after the request line is written. While it is false, every
     * round calls GameCanvas.showExit before sleeping.
     */
    public static boolean requestSent;
    /**
     * Lookup table for every array length, slot index and byte value, for the port, and for the
     * values that set the flags in pollServer. It has no initializer in this class, and
     * initStatics calls initConstants before anything else. If pollServer runs before the table is
     * set, the first read while building the host key throws NullPointerException, which the
     * loop's outermost catch swallows, so every round just sleeps and starts over.
     */
    private static int[] constants;

    /**
     * Blocks the calling thread for as long as polling stays true, so a caller that must stay
     * responsive has to run it on a separate thread. Each round waits 3120 ms and talks to the
     * server once. It then either assigns polling after the records are stored, or falls through
     * to the next round after showing a message or swallowing an exception.
     */
    public static void pollServer() {
        // polling is turned into 1 or 0 for isNonZero. The flag is checked only here, so clearing
        // it from elsewhere ends the loop only after the current round, including its sleep and
        // network exchange, has finished.
        while (isNonZero(polling ? 1 : 0)) {
            try {
                // requestSent stays false until a request line has been written, so until then
                // every round shows the exit option first. Nothing in this method sets it back to
                // false.
                if (isZero(requestSent ? 1 : 0)) {
                    GameCanvas.showExit();
                }
                // The pause comes before the connection, so even the very first request waits 3120
                // ms. An InterruptedException here reaches the loop's outermost catch, and the
                // loop moves on to its next round.
                Thread.sleep(3120L);

                // Builds the key for the host name. The array length, each slot index and each
                // byte value are all looked up in constants, and the cast keeps only the low eight
                // bits of each looked-up int. Changing any of those table entries changes the key.
                // All key arrays in this method take their length from constants[0].
                byte[] hostKeyBytes = new byte[constants[0]];
                hostKeyBytes[constants[1]] = (byte) constants[1];
                hostKeyBytes[constants[2]] = (byte) constants[12];
                hostKeyBytes[constants[4]] = (byte) constants[1];
                hostKeyBytes[constants[5]] = (byte) constants[42];
                hostKeyBytes[constants[7]] = (byte) constants[1];
                hostKeyBytes[constants[8]] = (byte) constants[53];
                hostKeyBytes[constants[10]] = (byte) constants[1];
                hostKeyBytes[constants[11]] = (byte) constants[45];
                hostKeyBytes[constants[13]] = (byte) constants[1];
                hostKeyBytes[constants[14]] = (byte) constants[44];
                hostKeyBytes[constants[16]] = (byte) constants[1];
                hostKeyBytes[constants[17]] = (byte) constants[20];
                hostKeyBytes[constants[18]] = (byte) constants[1];
                hostKeyBytes[constants[19]] = (byte) constants[20];
                hostKeyBytes[constants[21]] = (byte) constants[1];
                hostKeyBytes[constants[22]] = (byte) constants[6];
                // bytesToString turns the assembled array into the key string that decrypt pairs
                // with the encoded host text built next.
                String hostKey = StringDecoder.bytesToString(hostKeyBytes);
                // The encoded host text is assembled like its key, but takes its length from
                // constants[45]. Every slot index looked up below must fall inside that length, or
                // the store throws ArrayIndexOutOfBoundsException, which the loop's outermost
                // catch swallows.
                byte[] hostBytes = new byte[constants[45]];
                hostBytes[constants[1]] = (byte) constants[1];
                hostBytes[constants[2]] = (byte) constants[109];
                hostBytes[constants[4]] = (byte) constants[1];
                hostBytes[constants[5]] = (byte) constants[29];
                hostBytes[constants[7]] = (byte) constants[1];
                hostBytes[constants[8]] = (byte) constants[113];
                hostBytes[constants[10]] = (byte) constants[1];
                hostBytes[constants[11]] = (byte) constants[100];
                hostBytes[constants[13]] = (byte) constants[1];
                hostBytes[constants[14]] = (byte) constants[64];
                hostBytes[constants[16]] = (byte) constants[1];
                hostBytes[constants[17]] = (byte) constants[108];
                hostBytes[constants[18]] = (byte) constants[1];
                hostBytes[constants[19]] = (byte) constants[114];
                hostBytes[constants[21]] = (byte) constants[1];
                hostBytes[constants[22]] = (byte) constants[6];
                hostBytes[constants[0]] = (byte) constants[1];
                hostBytes[constants[30]] = (byte) constants[44];
                hostBytes[constants[32]] = (byte) constants[1];
                hostBytes[constants[33]] = (byte) constants[12];
                hostBytes[constants[35]] = (byte) constants[1];
                hostBytes[constants[36]] = (byte) constants[25];
                hostBytes[constants[38]] = (byte) constants[1];
                hostBytes[constants[39]] = (byte) constants[110];
                hostBytes[constants[23]] = (byte) constants[1];
                hostBytes[constants[76]] = (byte) constants[50];
                hostBytes[constants[78]] = (byte) constants[1];
                hostBytes[constants[79]] = (byte) constants[25];
                hostBytes[constants[80]] = (byte) constants[1];
                hostBytes[constants[81]] = (byte) constants[43];
                hostBytes[constants[82]] = (byte) constants[1];
                hostBytes[constants[83]] = (byte) constants[57];
                hostBytes[constants[84]] = (byte) constants[1];
                hostBytes[constants[85]] = (byte) constants[15];
                hostBytes[constants[86]] = (byte) constants[1];
                hostBytes[constants[87]] = (byte) constants[64];
                hostBytes[constants[88]] = (byte) constants[1];
                hostBytes[constants[89]] = (byte) constants[50];
                hostBytes[constants[91]] = (byte) constants[1];
                hostBytes[constants[92]] = (byte) constants[42];
                hostBytes[constants[93]] = (byte) constants[1];
                hostBytes[constants[94]] = (byte) constants[25];
                hostBytes[constants[95]] = (byte) constants[1];
                hostBytes[constants[57]] = (byte) constants[100];
                hostBytes[constants[96]] = (byte) constants[1];
                hostBytes[constants[97]] = (byte) constants[40];
                hostBytes[constants[99]] = (byte) constants[1];
                hostBytes[constants[77]] = (byte) constants[40];
                // The decoded host name is used only for this round's socket. It is rebuilt from
                // the table on every round and not kept in a field.
                String host = StringDecoder.decrypt(hostKey, StringDecoder.bytesToString(hostBytes));
                // The port is read directly from the table entry at index 219, with no decoding
                // step.
                int port = constants[219];

                // Everything from connecting to closing sits inside this try, so a failed connect,
                // a bad charset, a closed stream or an unparsable count all end up in the handler
                // below that prints the trace and shows the decoded failure text, and the loop
                // keeps going.
                try {
                    // The socket is opened through NetUtil.openSocket and not through this class's
                    // own openSocket.
                    Socket socket = NetUtil.openSocket(host, port);
                    // Holds the first exception thrown while the socket is in use, so the finally
                    // block can tell whether a close failure should be attached to it or thrown on
                    // its own.
                    Throwable primary = null;

                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        // The writer's charset name is decoded from a key and an encoded text
                        // built like the host name. The reader below rebuilds exactly the same key
                        // and encoded text, so both directions use one charset, and any change
                        // here has to be made there as well.
                        byte[] writerCharsetKeyBytes = new byte[constants[0]];
                        writerCharsetKeyBytes[constants[1]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[2]] = (byte) constants[20];
                        writerCharsetKeyBytes[constants[4]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[5]] = (byte) constants[3];
                        writerCharsetKeyBytes[constants[7]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[8]] = (byte) constants[47];
                        writerCharsetKeyBytes[constants[10]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[11]] = (byte) constants[20];
                        writerCharsetKeyBytes[constants[13]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[14]] = (byte) constants[45];
                        writerCharsetKeyBytes[constants[16]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[17]] = (byte) constants[20];
                        writerCharsetKeyBytes[constants[18]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[19]] = (byte) constants[42];
                        writerCharsetKeyBytes[constants[21]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[22]] = (byte) constants[9];
                        String writerCharsetKey = StringDecoder.bytesToString(writerCharsetKeyBytes);
                        byte[] writerCharsetBytes = new byte[constants[23]];
                        writerCharsetBytes[constants[1]] = (byte) constants[1];
                        writerCharsetBytes[constants[2]] = (byte) constants[57];
                        writerCharsetBytes[constants[4]] = (byte) constants[1];
                        writerCharsetBytes[constants[5]] = (byte) constants[26];
                        writerCharsetBytes[constants[7]] = (byte) constants[1];
                        writerCharsetBytes[constants[8]] = (byte) constants[111];
                        writerCharsetBytes[constants[10]] = (byte) constants[1];
                        writerCharsetBytes[constants[11]] = (byte) constants[47];
                        writerCharsetBytes[constants[13]] = (byte) constants[1];
                        writerCharsetBytes[constants[14]] = (byte) constants[27];
                        writerCharsetBytes[constants[16]] = (byte) constants[1];
                        writerCharsetBytes[constants[17]] = (byte) constants[101];
                        writerCharsetBytes[constants[18]] = (byte) constants[1];
                        writerCharsetBytes[constants[19]] = (byte) constants[44];
                        writerCharsetBytes[constants[21]] = (byte) constants[1];
                        writerCharsetBytes[constants[22]] = (byte) constants[49];
                        writerCharsetBytes[constants[0]] = (byte) constants[1];
                        writerCharsetBytes[constants[30]] = (byte) constants[58];
                        writerCharsetBytes[constants[32]] = (byte) constants[1];
                        writerCharsetBytes[constants[33]] = (byte) constants[15];
                        writerCharsetBytes[constants[35]] = (byte) constants[1];
                        writerCharsetBytes[constants[36]] = (byte) constants[98];
                        writerCharsetBytes[constants[38]] = (byte) constants[1];
                        writerCharsetBytes[constants[39]] = (byte) constants[40];
                        // The third argument is PrintWriter's autoflush flag, taken from
                        // constants[2]. When it is true, println pushes the request line onto the
                        // socket at once, which matters because the reply is read right afterwards
                        // on the same thread. An unknown charset name makes the OutputStreamWriter
                        // constructor throw UnsupportedEncodingException, which the failure
                        // handler reports.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                StringDecoder.decrypt(writerCharsetKey, StringDecoder.bytesToString(writerCharsetBytes))),
                                constants[2] != 0);
                        // The input stream is taken after the writer exists but before anything is
                        // sent, so the reader is ready as soon as the request goes out.
                        InputStream inputStream = socket.getInputStream();
                        // Same key and encoded text as the writer's charset, rebuilt separately
                        // for the reader.
                        byte[] readerCharsetKeyBytes = new byte[constants[0]];
                        readerCharsetKeyBytes[constants[1]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[2]] = (byte) constants[20];
                        readerCharsetKeyBytes[constants[4]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[5]] = (byte) constants[3];
                        readerCharsetKeyBytes[constants[7]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[8]] = (byte) constants[47];
                        readerCharsetKeyBytes[constants[10]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[11]] = (byte) constants[20];
                        readerCharsetKeyBytes[constants[13]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[14]] = (byte) constants[45];
                        readerCharsetKeyBytes[constants[16]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[17]] = (byte) constants[20];
                        readerCharsetKeyBytes[constants[18]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[19]] = (byte) constants[42];
                        readerCharsetKeyBytes[constants[21]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[22]] = (byte) constants[9];
                        String readerCharsetKey = StringDecoder.bytesToString(readerCharsetKeyBytes);
                        byte[] readerCharsetBytes = new byte[constants[23]];
                        readerCharsetBytes[constants[1]] = (byte) constants[1];
                        readerCharsetBytes[constants[2]] = (byte) constants[57];
                        readerCharsetBytes[constants[4]] = (byte) constants[1];
                        readerCharsetBytes[constants[5]] = (byte) constants[26];
                        readerCharsetBytes[constants[7]] = (byte) constants[1];
                        readerCharsetBytes[constants[8]] = (byte) constants[111];
                        readerCharsetBytes[constants[10]] = (byte) constants[1];
                        readerCharsetBytes[constants[11]] = (byte) constants[47];
                        readerCharsetBytes[constants[13]] = (byte) constants[1];
                        readerCharsetBytes[constants[14]] = (byte) constants[27];
                        readerCharsetBytes[constants[16]] = (byte) constants[1];
                        readerCharsetBytes[constants[17]] = (byte) constants[101];
                        readerCharsetBytes[constants[18]] = (byte) constants[1];
                        readerCharsetBytes[constants[19]] = (byte) constants[44];
                        readerCharsetBytes[constants[21]] = (byte) constants[1];
                        readerCharsetBytes[constants[22]] = (byte) constants[49];
                        readerCharsetBytes[constants[0]] = (byte) constants[1];
                        readerCharsetBytes[constants[30]] = (byte) constants[58];
                        readerCharsetBytes[constants[32]] = (byte) constants[1];
                        readerCharsetBytes[constants[33]] = (byte) constants[15];
                        readerCharsetBytes[constants[35]] = (byte) constants[1];
                        readerCharsetBytes[constants[36]] = (byte) constants[98];
                        readerCharsetBytes[constants[38]] = (byte) constants[1];
                        readerCharsetBytes[constants[39]] = (byte) constants[40];
                        // Reads the reply in the same charset the request was written in. readLine
                        // accepts LF, CR or CRLF as line ends and strips them.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StringDecoder.decrypt(readerCharsetKey, StringDecoder.bytesToString(readerCharsetBytes))));

                        // The request line goes out only while accepted is false. After a matching
                        // reply, accepted stays true until a later reply fails to match. So a
                        // round that follows a failed record parse sends nothing and waits for the
                        // server to send its reply first.
                        if (isZero(accepted ? 1 : 0)) {
                            writer.println(Session.requestLine);
                            // Set only after println returns, so showExit keeps appearing until
                            // the request has been written. PrintWriter does not throw on write
                            // errors, so the flag is set even if the bytes did not reach the
                            // server.
                            requestSent = constants[2] != 0;
                        }

                        // First reply line, trimmed of surrounding whitespace before the
                        // comparison. If the server closes the stream first, readLine returns null
                        // and trim throws NullPointerException, which goes to the failure handler
                        // that shows the decoded failure text.
                        String reply = reader.readLine().trim();

                        // Key and encoded text for the expected reply. Like every other string in
                        // this method, they are built from constants and decoded again on each
                        // round just before use.
                        byte[] expectedReplyKeyBytes = new byte[constants[0]];
                        expectedReplyKeyBytes[constants[1]] = (byte) constants[1];
                        expectedReplyKeyBytes[constants[2]] = (byte) constants[6];
                        expectedReplyKeyBytes[constants[4]] = (byte) constants[1];
                        expectedReplyKeyBytes[constants[5]] = (byte) constants[53];
                        expectedReplyKeyBytes[constants[7]] = (byte) constants[1];
                        expectedReplyKeyBytes[constants[8]] = (byte) constants[44];
                        expectedReplyKeyBytes[constants[10]] = (byte) constants[1];
                        expectedReplyKeyBytes[constants[11]] = (byte) constants[6];
                        expectedReplyKeyBytes[constants[13]] = (byte) constants[1];
                        expectedReplyKeyBytes[constants[14]] = (byte) constants[53];
                        expectedReplyKeyBytes[constants[16]] = (byte) constants[1];
                        expectedReplyKeyBytes[constants[17]] = (byte) constants[43];
                        expectedReplyKeyBytes[constants[18]] = (byte) constants[1];
                        expectedReplyKeyBytes[constants[19]] = (byte) constants[41];
                        expectedReplyKeyBytes[constants[21]] = (byte) constants[1];
                        expectedReplyKeyBytes[constants[22]] = (byte) constants[20];
                        String expectedReplyKey = StringDecoder.bytesToString(expectedReplyKeyBytes);
                        // The encoded expected reply has its length from constants[23], the same
                        // entry used for the charset, suffix and delimiter texts.
                        byte[] expectedReplyBytes = new byte[constants[23]];
                        expectedReplyBytes[constants[1]] = (byte) constants[1];
                        expectedReplyBytes[constants[2]] = (byte) constants[73];
                        expectedReplyBytes[constants[4]] = (byte) constants[1];
                        expectedReplyBytes[constants[5]] = (byte) constants[50];
                        expectedReplyBytes[constants[7]] = (byte) constants[1];
                        expectedReplyBytes[constants[8]] = (byte) constants[37];
                        expectedReplyBytes[constants[10]] = (byte) constants[1];
                        expectedReplyBytes[constants[11]] = (byte) constants[113];
                        expectedReplyBytes[constants[13]] = (byte) constants[1];
                        expectedReplyBytes[constants[14]] = (byte) constants[37];
                        expectedReplyBytes[constants[16]] = (byte) constants[1];
                        expectedReplyBytes[constants[17]] = (byte) constants[108];
                        expectedReplyBytes[constants[18]] = (byte) constants[1];
                        expectedReplyBytes[constants[19]] = (byte) constants[26];
                        expectedReplyBytes[constants[21]] = (byte) constants[1];
                        expectedReplyBytes[constants[22]] = (byte) constants[62];
                        expectedReplyBytes[constants[0]] = (byte) constants[1];
                        expectedReplyBytes[constants[30]] = (byte) constants[58];
                        expectedReplyBytes[constants[32]] = (byte) constants[1];
                        expectedReplyBytes[constants[33]] = (byte) constants[67];
                        expectedReplyBytes[constants[35]] = (byte) constants[1];
                        expectedReplyBytes[constants[36]] = (byte) constants[100];
                        expectedReplyBytes[constants[38]] = (byte) constants[1];
                        expectedReplyBytes[constants[39]] = (byte) constants[40];

                        // equals is exact and case-sensitive, so the trimmed reply must match the
                        // decoded string character for character. For example, a reply with one
                        // extra character inside it does not match, and the else branch shows the
                        // server's next line instead.
                        accepted = reply.equals(StringDecoder.decrypt(expectedReplyKey, StringDecoder.bytesToString(expectedReplyBytes)));
                        // An accepted reply is followed by a fixed sequence of lines: header, line
                        // count, that many body lines, footer, record line and list line. Reading
                        // more or fewer lines than the server sends puts every later read out of
                        // step.
                        if (isNonZero(accepted ? 1 : 0)) {
                            String header = reader.readLine();
                            // The count line must be a plain integer. Integer.parseInt rejects
                            // surrounding spaces or an empty line with NumberFormatException, and
                            // a missing line gives null, which it also rejects. Either way the
                            // code jumps to the failure handler before any message is added.
                            int lineCount = Integer.parseInt(reader.readLine());
                            // Collects the counted lines, each followed by the decoded suffix, the
                            // last one included. With a count of 3 and lines a, b and c, the
                            // result is a, suffix, b, suffix, c, suffix. A count of 0 or less
                            // reads no lines and leaves the body empty.
                            StringBuffer body = new StringBuffer();
                            // The counter starts from constants[1] and is compared with lineCount,
                            // so how many lines are read depends on that starting entry as well as
                            // on the count.
                            int line = constants[1];
                            while (isLess(line, lineCount)) {
                                // StringBuffer.append returns the same buffer, so appended and
                                // body are one object and the suffix added below lands in body. A
                                // null from readLine is appended as the four letters null and does
                                // not throw.
                                StringBuffer appended = body.append(reader.readLine());
                                // The suffix key and encoded text are rebuilt and decoded once per
                                // body line inside the loop, so this work grows with lineCount.
                                byte[] lineSuffixKeyBytes = new byte[constants[0]];
                                lineSuffixKeyBytes[constants[1]] = (byte) constants[1];
                                lineSuffixKeyBytes[constants[2]] = (byte) constants[45];
                                lineSuffixKeyBytes[constants[4]] = (byte) constants[1];
                                lineSuffixKeyBytes[constants[5]] = (byte) constants[42];
                                lineSuffixKeyBytes[constants[7]] = (byte) constants[1];
                                lineSuffixKeyBytes[constants[8]] = (byte) constants[53];
                                lineSuffixKeyBytes[constants[10]] = (byte) constants[1];
                                lineSuffixKeyBytes[constants[11]] = (byte) constants[3];
                                lineSuffixKeyBytes[constants[13]] = (byte) constants[1];
                                lineSuffixKeyBytes[constants[14]] = (byte) constants[12];
                                lineSuffixKeyBytes[constants[16]] = (byte) constants[1];
                                lineSuffixKeyBytes[constants[17]] = (byte) constants[41];
                                lineSuffixKeyBytes[constants[18]] = (byte) constants[1];
                                lineSuffixKeyBytes[constants[19]] = (byte) constants[42];
                                lineSuffixKeyBytes[constants[21]] = (byte) constants[1];
                                lineSuffixKeyBytes[constants[22]] = (byte) constants[63];
                                String lineSuffixKey = StringDecoder.bytesToString(lineSuffixKeyBytes);
                                byte[] lineSuffixBytes = new byte[constants[23]];
                                lineSuffixBytes[constants[1]] = (byte) constants[1];
                                lineSuffixBytes[constants[2]] = (byte) constants[29];
                                lineSuffixBytes[constants[4]] = (byte) constants[1];
                                lineSuffixBytes[constants[5]] = (byte) constants[115];
                                lineSuffixBytes[constants[7]] = (byte) constants[1];
                                lineSuffixBytes[constants[8]] = (byte) constants[47];
                                lineSuffixBytes[constants[10]] = (byte) constants[1];
                                lineSuffixBytes[constants[11]] = (byte) constants[28];
                                lineSuffixBytes[constants[13]] = (byte) constants[1];
                                lineSuffixBytes[constants[14]] = (byte) constants[41];
                                lineSuffixBytes[constants[16]] = (byte) constants[1];
                                lineSuffixBytes[constants[17]] = (byte) constants[71];
                                lineSuffixBytes[constants[18]] = (byte) constants[1];
                                lineSuffixBytes[constants[19]] = (byte) constants[49];
                                lineSuffixBytes[constants[21]] = (byte) constants[1];
                                lineSuffixBytes[constants[22]] = (byte) constants[64];
                                lineSuffixBytes[constants[0]] = (byte) constants[1];
                                lineSuffixBytes[constants[30]] = (byte) constants[27];
                                lineSuffixBytes[constants[32]] = (byte) constants[1];
                                lineSuffixBytes[constants[33]] = (byte) constants[43];
                                lineSuffixBytes[constants[35]] = (byte) constants[1];
                                lineSuffixBytes[constants[36]] = (byte) constants[52];
                                lineSuffixBytes[constants[38]] = (byte) constants[1];
                                lineSuffixBytes[constants[39]] = (byte) constants[40];
                                // The suffix goes after the line just read, never before the first
                                // one.
                                appended.append(StringDecoder.decrypt(lineSuffixKey, StringDecoder.bytesToString(lineSuffixBytes)));
                                line++;
                            }

                            // The footer is read right after the counted lines, so a wrong count
                            // makes it pick up a body line or the record line.
                            String footer = reader.readLine();
                            // Header, body and footer are added to ConnectScreen.messages as three
                            // consecutive elements. They stay there even if the record parsing
                            // further down fails.
                            ConnectScreen.messages.addElement(header);
                            ConnectScreen.messages.addElement(body.toString());
                            ConnectScreen.messages.addElement(footer);

                            // The record line is read before the list line but parsed after it.
                            // These two reads must follow the order in which the server sends the
                            // lines, not the order in which they are processed below.
                            String recordData = reader.readLine();
                            String listData = reader.readLine();

                            // Delimiter for the list line. Its key and encoded text are identical
                            // to the record delimiter's further down, so both lines are split on
                            // the same decoded string.
                            byte[] listDelimiterKeyBytes = new byte[constants[0]];
                            listDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                            listDelimiterKeyBytes[constants[2]] = (byte) constants[47];
                            listDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                            listDelimiterKeyBytes[constants[5]] = (byte) constants[45];
                            listDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                            listDelimiterKeyBytes[constants[8]] = (byte) constants[20];
                            listDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                            listDelimiterKeyBytes[constants[11]] = (byte) constants[15];
                            listDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                            listDelimiterKeyBytes[constants[14]] = (byte) constants[45];
                            listDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                            listDelimiterKeyBytes[constants[17]] = (byte) constants[43];
                            listDelimiterKeyBytes[constants[18]] = (byte) constants[1];
                            listDelimiterKeyBytes[constants[19]] = (byte) constants[55];
                            listDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                            listDelimiterKeyBytes[constants[22]] = (byte) constants[12];
                            String listDelimiterKey = StringDecoder.bytesToString(listDelimiterKeyBytes);
                            byte[] listDelimiterBytes = new byte[constants[23]];
                            listDelimiterBytes[constants[1]] = (byte) constants[1];
                            listDelimiterBytes[constants[2]] = (byte) constants[20];
                            listDelimiterBytes[constants[4]] = (byte) constants[1];
                            listDelimiterBytes[constants[5]] = (byte) constants[73];
                            listDelimiterBytes[constants[7]] = (byte) constants[1];
                            listDelimiterBytes[constants[8]] = (byte) constants[101];
                            listDelimiterBytes[constants[10]] = (byte) constants[1];
                            listDelimiterBytes[constants[11]] = (byte) constants[64];
                            listDelimiterBytes[constants[13]] = (byte) constants[1];
                            listDelimiterBytes[constants[14]] = (byte) constants[59];
                            listDelimiterBytes[constants[16]] = (byte) constants[1];
                            listDelimiterBytes[constants[17]] = (byte) constants[20];
                            listDelimiterBytes[constants[18]] = (byte) constants[1];
                            listDelimiterBytes[constants[19]] = (byte) constants[114];
                            listDelimiterBytes[constants[21]] = (byte) constants[1];
                            listDelimiterBytes[constants[22]] = (byte) constants[70];
                            listDelimiterBytes[constants[0]] = (byte) constants[1];
                            listDelimiterBytes[constants[30]] = (byte) constants[15];
                            listDelimiterBytes[constants[32]] = (byte) constants[1];
                            listDelimiterBytes[constants[33]] = (byte) constants[29];
                            listDelimiterBytes[constants[35]] = (byte) constants[1];
                            listDelimiterBytes[constants[36]] = (byte) constants[100];
                            listDelimiterBytes[constants[38]] = (byte) constants[1];
                            listDelimiterBytes[constants[39]] = (byte) constants[40];
                            // TextUtil.split cuts the list line on the decoded delimiter. The
                            // pieces are trimmed and added to display in their original order.
                            String[] listEntries = TextUtil.split(listData,
                                    StringDecoder.decrypt(listDelimiterKey, StringDecoder.bytesToString(listDelimiterBytes)));

                            // Entries are taken in array order, starting from index constants[1].
                            // A piece that is empty after trimming is still added as an empty
                            // string.
                            int entry = constants[1];
                            while (isLess(entry, listEntries.length)) {
                                display.addElement(listEntries[entry].trim());
                                entry++;
                            }

                            // pendingData is cleared before the record parsing is tried, so it is
                            // cleared even when that parsing fails.
                            GameCanvas.pendingData = null;

                            // This inner try covers only record parsing, saving and the refresh.
                            // Any exception here shows the decoded parse error and leaves polling
                            // unchanged, so the loop sleeps and polls again with accepted still
                            // true.
                            try {
                                byte[] recordDelimiterKeyBytes = new byte[constants[0]];
                                recordDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                recordDelimiterKeyBytes[constants[2]] = (byte) constants[47];
                                recordDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                                recordDelimiterKeyBytes[constants[5]] = (byte) constants[45];
                                recordDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                recordDelimiterKeyBytes[constants[8]] = (byte) constants[20];
                                recordDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                                recordDelimiterKeyBytes[constants[11]] = (byte) constants[15];
                                recordDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                                recordDelimiterKeyBytes[constants[14]] = (byte) constants[45];
                                recordDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                                recordDelimiterKeyBytes[constants[17]] = (byte) constants[43];
                                recordDelimiterKeyBytes[constants[18]] = (byte) constants[1];
                                recordDelimiterKeyBytes[constants[19]] = (byte) constants[55];
                                recordDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                recordDelimiterKeyBytes[constants[22]] = (byte) constants[12];
                                String recordDelimiterKey = StringDecoder.bytesToString(recordDelimiterKeyBytes);
                                byte[] recordDelimiterBytes = new byte[constants[23]];
                                recordDelimiterBytes[constants[1]] = (byte) constants[1];
                                recordDelimiterBytes[constants[2]] = (byte) constants[20];
                                recordDelimiterBytes[constants[4]] = (byte) constants[1];
                                recordDelimiterBytes[constants[5]] = (byte) constants[73];
                                recordDelimiterBytes[constants[7]] = (byte) constants[1];
                                recordDelimiterBytes[constants[8]] = (byte) constants[101];
                                recordDelimiterBytes[constants[10]] = (byte) constants[1];
                                recordDelimiterBytes[constants[11]] = (byte) constants[64];
                                recordDelimiterBytes[constants[13]] = (byte) constants[1];
                                recordDelimiterBytes[constants[14]] = (byte) constants[59];
                                recordDelimiterBytes[constants[16]] = (byte) constants[1];
                                recordDelimiterBytes[constants[17]] = (byte) constants[20];
                                recordDelimiterBytes[constants[18]] = (byte) constants[1];
                                recordDelimiterBytes[constants[19]] = (byte) constants[114];
                                recordDelimiterBytes[constants[21]] = (byte) constants[1];
                                recordDelimiterBytes[constants[22]] = (byte) constants[70];
                                recordDelimiterBytes[constants[0]] = (byte) constants[1];
                                recordDelimiterBytes[constants[30]] = (byte) constants[15];
                                recordDelimiterBytes[constants[32]] = (byte) constants[1];
                                recordDelimiterBytes[constants[33]] = (byte) constants[29];
                                recordDelimiterBytes[constants[35]] = (byte) constants[1];
                                recordDelimiterBytes[constants[36]] = (byte) constants[100];
                                recordDelimiterBytes[constants[38]] = (byte) constants[1];
                                recordDelimiterBytes[constants[39]] = (byte) constants[40];
                                // Records are split on the same delimiter as the list entries.
                                // Each piece becomes one row, at the same index, across
                                // GameMidlet's five parallel arrays.
                                String[] records = TextUtil.split(recordData,
                                        StringDecoder.decrypt(recordDelimiterKey, StringDecoder.bytesToString(recordDelimiterBytes)));

                                // All five GameMidlet arrays are replaced with new ones sized to
                                // the record count before any record is parsed. A failure part-way
                                // leaves them holding the rows parsed so far and default values,
                                // null or 0, in the rest, and the save and refresh steps are
                                // skipped.
                                GameMidlet.names = new String[records.length];
                                GameMidlet.values = new String[records.length];
                                GameMidlet.sizes = new short[records.length];
                                GameMidlet.types = new byte[records.length];
                                GameMidlet.indexes = new int[records.length];

                                // The row index starts from constants[1] and also serves as the
                                // write position in each array and as the value stored in indexes.
                                int index = constants[1];
                                while (isLess(index, records.length)) {
                                    // Each record is trimmed before its fields are split, so
                                    // spaces around a record do not reach its first or last field.
                                    String record = records[index].trim();
                                    // The field delimiter key and encoded text are rebuilt and
                                    // decoded for every record.
                                    byte[] fieldDelimiterKeyBytes = new byte[constants[0]];
                                    fieldDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                    fieldDelimiterKeyBytes[constants[2]] = (byte) constants[61];
                                    fieldDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                                    fieldDelimiterKeyBytes[constants[5]] = (byte) constants[41];
                                    fieldDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                    fieldDelimiterKeyBytes[constants[8]] = (byte) constants[3];
                                    fieldDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                                    fieldDelimiterKeyBytes[constants[11]] = (byte) constants[55];
                                    fieldDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                                    fieldDelimiterKeyBytes[constants[14]] = (byte) constants[45];
                                    fieldDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                                    fieldDelimiterKeyBytes[constants[17]] = (byte) constants[41];
                                    fieldDelimiterKeyBytes[constants[18]] = (byte) constants[1];
                                    fieldDelimiterKeyBytes[constants[19]] = (byte) constants[44];
                                    fieldDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                    fieldDelimiterKeyBytes[constants[22]] = (byte) constants[6];
                                    String fieldDelimiterKey = StringDecoder.bytesToString(fieldDelimiterKeyBytes);
                                    byte[] fieldDelimiterBytes = new byte[constants[23]];
                                    fieldDelimiterBytes[constants[1]] = (byte) constants[1];
                                    fieldDelimiterBytes[constants[2]] = (byte) constants[12];
                                    fieldDelimiterBytes[constants[4]] = (byte) constants[1];
                                    fieldDelimiterBytes[constants[5]] = (byte) constants[65];
                                    fieldDelimiterBytes[constants[7]] = (byte) constants[1];
                                    fieldDelimiterBytes[constants[8]] = (byte) constants[50];
                                    fieldDelimiterBytes[constants[10]] = (byte) constants[1];
                                    fieldDelimiterBytes[constants[11]] = (byte) constants[6];
                                    fieldDelimiterBytes[constants[13]] = (byte) constants[1];
                                    fieldDelimiterBytes[constants[14]] = (byte) constants[45];
                                    fieldDelimiterBytes[constants[16]] = (byte) constants[1];
                                    fieldDelimiterBytes[constants[17]] = (byte) constants[20];
                                    fieldDelimiterBytes[constants[18]] = (byte) constants[1];
                                    fieldDelimiterBytes[constants[19]] = (byte) constants[48];
                                    fieldDelimiterBytes[constants[21]] = (byte) constants[1];
                                    fieldDelimiterBytes[constants[22]] = (byte) constants[54];
                                    fieldDelimiterBytes[constants[0]] = (byte) constants[1];
                                    fieldDelimiterBytes[constants[30]] = (byte) constants[74];
                                    fieldDelimiterBytes[constants[32]] = (byte) constants[1];
                                    fieldDelimiterBytes[constants[33]] = (byte) constants[58];
                                    fieldDelimiterBytes[constants[35]] = (byte) constants[1];
                                    fieldDelimiterBytes[constants[36]] = (byte) constants[45];
                                    fieldDelimiterBytes[constants[38]] = (byte) constants[1];
                                    fieldDelimiterBytes[constants[39]] = (byte) constants[40];
                                    // A record with too few fields makes one of the reads below
                                    // throw ArrayIndexOutOfBoundsException, which the parse
                                    // handler catches.
                                    String[] fields = TextUtil.split(record,
                                            StringDecoder.decrypt(fieldDelimiterKey, StringDecoder.bytesToString(fieldDelimiterBytes)));
                                    // Name and value are stored as split, without trimming, from
                                    // the fields selected by constants[1] and constants[2].
                                    GameMidlet.names[index] = fields[constants[1]];
                                    GameMidlet.values[index] = fields[constants[2]];
                                    // The size must fit a short. A field of 300 parses, while
                                    // 40000 is above 32767 and throws NumberFormatException, which
                                    // aborts the whole parse and shows the decoded error.
                                    GameMidlet.sizes[index] = Short.parseShort(fields[constants[4]]);
                                    // The type must fit a signed byte, from -128 to 127. For
                                    // example, 5 parses, while 200 throws NumberFormatException
                                    // and aborts the parse.
                                    GameMidlet.types[index] = Byte.parseByte(fields[constants[5]]);
                                    // indexes holds each row's own position, so three records give
                                    // 0, 1 and 2.
                                    GameMidlet.indexes[index] = index;
                                    index++;
                                }

                                // These steps run only after every record has parsed, in this
                                // order: the new arrays are saved through GameMidlet, NetSync's
                                // records are deleted, and then the canvas rebuilds its objects
                                // and refreshes the stage.
                                GameMidlet.saveRecords();
                                NetSync.deleteAllRecords();
                                GameCanvas.initObjects();
                                GameCanvas.stage.refresh();
                                // The only place where the loop can be stopped from inside.
                                // polling is assigned from constants[1], and if that entry makes
                                // the flag true, the loop keeps polling even after a successful
                                // round.
                                polling = constants[1] != 0;
                            } catch (Exception parseError) {
                                // The error key is built like every other key, while the error
                                // text has its own length, taken from constants[116], and a longer
                                // run of slot indexes.
                                byte[] errorKeyBytes = new byte[constants[0]];
                                errorKeyBytes[constants[1]] = (byte) constants[1];
                                errorKeyBytes[constants[2]] = (byte) constants[20];
                                errorKeyBytes[constants[4]] = (byte) constants[1];
                                errorKeyBytes[constants[5]] = (byte) constants[43];
                                errorKeyBytes[constants[7]] = (byte) constants[1];
                                errorKeyBytes[constants[8]] = (byte) constants[3];
                                errorKeyBytes[constants[10]] = (byte) constants[1];
                                errorKeyBytes[constants[11]] = (byte) constants[43];
                                errorKeyBytes[constants[13]] = (byte) constants[1];
                                errorKeyBytes[constants[14]] = (byte) constants[9];
                                errorKeyBytes[constants[16]] = (byte) constants[1];
                                errorKeyBytes[constants[17]] = (byte) constants[6];
                                errorKeyBytes[constants[18]] = (byte) constants[1];
                                errorKeyBytes[constants[19]] = (byte) constants[12];
                                errorKeyBytes[constants[21]] = (byte) constants[1];
                                errorKeyBytes[constants[22]] = (byte) constants[20];
                                String errorKey = StringDecoder.bytesToString(errorKeyBytes);
                                byte[] errorBytes = new byte[constants[116]];
                                errorBytes[constants[1]] = (byte) constants[1];
                                errorBytes[constants[2]] = (byte) constants[57];
                                errorBytes[constants[4]] = (byte) constants[1];
                                errorBytes[constants[5]] = (byte) constants[56];
                                errorBytes[constants[7]] = (byte) constants[1];
                                errorBytes[constants[8]] = (byte) constants[25];
                                errorBytes[constants[10]] = (byte) constants[1];
                                errorBytes[constants[11]] = (byte) constants[51];
                                errorBytes[constants[13]] = (byte) constants[1];
                                errorBytes[constants[14]] = (byte) constants[73];
                                errorBytes[constants[16]] = (byte) constants[1];
                                errorBytes[constants[17]] = (byte) constants[111];
                                errorBytes[constants[18]] = (byte) constants[1];
                                errorBytes[constants[19]] = (byte) constants[53];
                                errorBytes[constants[21]] = (byte) constants[1];
                                errorBytes[constants[22]] = (byte) constants[110];
                                errorBytes[constants[0]] = (byte) constants[1];
                                errorBytes[constants[30]] = (byte) constants[123];
                                errorBytes[constants[32]] = (byte) constants[1];
                                errorBytes[constants[33]] = (byte) constants[42];
                                errorBytes[constants[35]] = (byte) constants[1];
                                errorBytes[constants[36]] = (byte) constants[113];
                                errorBytes[constants[38]] = (byte) constants[1];
                                errorBytes[constants[39]] = (byte) constants[101];
                                errorBytes[constants[23]] = (byte) constants[1];
                                errorBytes[constants[76]] = (byte) constants[54];
                                errorBytes[constants[78]] = (byte) constants[1];
                                errorBytes[constants[79]] = (byte) constants[60];
                                errorBytes[constants[80]] = (byte) constants[1];
                                errorBytes[constants[81]] = (byte) constants[37];
                                errorBytes[constants[82]] = (byte) constants[1];
                                errorBytes[constants[83]] = (byte) constants[25];
                                errorBytes[constants[84]] = (byte) constants[1];
                                errorBytes[constants[85]] = (byte) constants[26];
                                errorBytes[constants[86]] = (byte) constants[1];
                                errorBytes[constants[87]] = (byte) constants[57];
                                errorBytes[constants[88]] = (byte) constants[1];
                                errorBytes[constants[89]] = (byte) constants[41];
                                errorBytes[constants[91]] = (byte) constants[1];
                                errorBytes[constants[92]] = (byte) constants[61];
                                errorBytes[constants[93]] = (byte) constants[1];
                                errorBytes[constants[94]] = (byte) constants[49];
                                errorBytes[constants[95]] = (byte) constants[1];
                                errorBytes[constants[57]] = (byte) constants[98];
                                errorBytes[constants[96]] = (byte) constants[1];
                                errorBytes[constants[97]] = (byte) constants[29];
                                errorBytes[constants[99]] = (byte) constants[1];
                                errorBytes[constants[77]] = (byte) constants[28];
                                errorBytes[constants[45]] = (byte) constants[1];
                                errorBytes[constants[42]] = (byte) constants[116];
                                errorBytes[constants[43]] = (byte) constants[1];
                                errorBytes[constants[20]] = (byte) constants[34];
                                errorBytes[constants[12]] = (byte) constants[1];
                                errorBytes[constants[15]] = (byte) constants[12];
                                errorBytes[constants[6]] = (byte) constants[1];
                                errorBytes[constants[41]] = (byte) constants[70];
                                errorBytes[constants[44]] = (byte) constants[1];
                                errorBytes[constants[63]] = (byte) constants[29];
                                errorBytes[constants[102]] = (byte) constants[1];
                                errorBytes[constants[103]] = (byte) constants[25];
                                errorBytes[constants[104]] = (byte) constants[1];
                                errorBytes[constants[40]] = (byte) constants[90];
                                errorBytes[constants[105]] = (byte) constants[1];
                                errorBytes[constants[106]] = (byte) constants[48];
                                errorBytes[constants[72]] = (byte) constants[1];
                                errorBytes[constants[54]] = (byte) constants[74];
                                errorBytes[constants[90]] = (byte) constants[1];
                                errorBytes[constants[65]] = (byte) constants[53];
                                errorBytes[constants[66]] = (byte) constants[1];
                                errorBytes[constants[109]] = (byte) constants[48];
                                errorBytes[constants[75]] = (byte) constants[1];
                                errorBytes[constants[34]] = (byte) constants[71];
                                errorBytes[constants[50]] = (byte) constants[1];
                                errorBytes[constants[111]] = (byte) constants[77];
                                errorBytes[constants[112]] = (byte) constants[1];
                                errorBytes[constants[46]] = (byte) constants[111];
                                errorBytes[constants[24]] = (byte) constants[1];
                                errorBytes[constants[113]] = (byte) constants[54];
                                errorBytes[constants[27]] = (byte) constants[1];
                                errorBytes[constants[58]] = (byte) constants[44];
                                errorBytes[constants[64]] = (byte) constants[1];
                                errorBytes[constants[62]] = (byte) constants[43];
                                errorBytes[constants[110]] = (byte) constants[1];
                                errorBytes[constants[114]] = (byte) constants[73];
                                errorBytes[constants[59]] = (byte) constants[1];
                                errorBytes[constants[52]] = (byte) constants[52];
                                errorBytes[constants[115]] = (byte) constants[1];
                                errorBytes[constants[69]] = (byte) constants[40];
                                // After the message is shown, the loop moves on to the next round
                                // with polling unchanged.
                                GameCanvas.showMessage(StringDecoder.decrypt(errorKey, StringDecoder.bytesToString(errorBytes)));
                            }
                        } else {
                            // When the reply does not match, the server's next line is shown as it
                            // arrives. accepted is now false, so the next round sends the request
                            // again.
                            GameCanvas.showMessage(reader.readLine());
                        }
                    } catch (Throwable failure) {
                        // Keeping the exception lets the finally block attach a close failure to
                        // it. Rethrowing hands it to the connection handler below, or, for an
                        // Error, out of pollServer.
                        primary = failure;
                        throw failure;
                    } finally {
                        // Closes the socket on every path out of the exchange. When the exchange
                        // failed, a close failure is added with addSuppressed so that the first
                        // error is the one reported. When the exchange succeeded, a close failure
                        // is thrown and reaches the connection handler.
                        if (isNotNull(socket)) {
                            if (isNotNull(primary)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeFailure) {
                                    primary.addSuppressed(closeFailure);
                                }
                            } else {
                                socket.close();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Connection handler. It catches connect, stream, charset and count failures
                    // as well as rethrown exchange failures, Exception only, so an Error leaves
                    // pollServer. It prints the trace and shows the decoded failure text, and the
                    // loop then continues.
                    e.printStackTrace();
                    byte[] failureKeyBytes = new byte[constants[0]];
                    failureKeyBytes[constants[1]] = (byte) constants[1];
                    failureKeyBytes[constants[2]] = (byte) constants[63];
                    failureKeyBytes[constants[4]] = (byte) constants[1];
                    failureKeyBytes[constants[5]] = (byte) constants[43];
                    failureKeyBytes[constants[7]] = (byte) constants[1];
                    failureKeyBytes[constants[8]] = (byte) constants[12];
                    failureKeyBytes[constants[10]] = (byte) constants[1];
                    failureKeyBytes[constants[11]] = (byte) constants[9];
                    failureKeyBytes[constants[13]] = (byte) constants[1];
                    failureKeyBytes[constants[14]] = (byte) constants[55];
                    failureKeyBytes[constants[16]] = (byte) constants[1];
                    failureKeyBytes[constants[17]] = (byte) constants[3];
                    failureKeyBytes[constants[18]] = (byte) constants[1];
                    failureKeyBytes[constants[19]] = (byte) constants[15];
                    failureKeyBytes[constants[21]] = (byte) constants[1];
                    failureKeyBytes[constants[22]] = (byte) constants[63];
                    String failureKey = StringDecoder.bytesToString(failureKeyBytes);
                    // The failure text has its own length, taken from constants[60], and is
                    // rebuilt on every failed round.
                    byte[] failureBytes = new byte[constants[60]];
                    failureBytes[constants[1]] = (byte) constants[1];
                    failureBytes[constants[2]] = (byte) constants[29];
                    failureBytes[constants[4]] = (byte) constants[1];
                    failureBytes[constants[5]] = (byte) constants[56];
                    failureBytes[constants[7]] = (byte) constants[1];
                    failureBytes[constants[8]] = (byte) constants[60];
                    failureBytes[constants[10]] = (byte) constants[1];
                    failureBytes[constants[11]] = (byte) constants[75];
                    failureBytes[constants[13]] = (byte) constants[1];
                    failureBytes[constants[14]] = (byte) constants[25];
                    failureBytes[constants[16]] = (byte) constants[1];
                    failureBytes[constants[17]] = (byte) constants[101];
                    failureBytes[constants[18]] = (byte) constants[1];
                    failureBytes[constants[19]] = (byte) constants[75];
                    failureBytes[constants[21]] = (byte) constants[1];
                    failureBytes[constants[22]] = (byte) constants[67];
                    failureBytes[constants[0]] = (byte) constants[1];
                    failureBytes[constants[30]] = (byte) constants[25];
                    failureBytes[constants[32]] = (byte) constants[1];
                    failureBytes[constants[33]] = (byte) constants[34];
                    failureBytes[constants[35]] = (byte) constants[1];
                    failureBytes[constants[36]] = (byte) constants[49];
                    failureBytes[constants[38]] = (byte) constants[1];
                    failureBytes[constants[39]] = (byte) constants[34];
                    failureBytes[constants[23]] = (byte) constants[1];
                    failureBytes[constants[76]] = (byte) constants[64];
                    failureBytes[constants[78]] = (byte) constants[1];
                    failureBytes[constants[79]] = (byte) constants[48];
                    failureBytes[constants[80]] = (byte) constants[1];
                    failureBytes[constants[81]] = (byte) constants[67];
                    failureBytes[constants[82]] = (byte) constants[1];
                    failureBytes[constants[83]] = (byte) constants[74];
                    failureBytes[constants[84]] = (byte) constants[1];
                    failureBytes[constants[85]] = (byte) constants[123];
                    failureBytes[constants[86]] = (byte) constants[1];
                    failureBytes[constants[87]] = (byte) constants[15];
                    failureBytes[constants[88]] = (byte) constants[1];
                    failureBytes[constants[89]] = (byte) constants[73];
                    failureBytes[constants[91]] = (byte) constants[1];
                    failureBytes[constants[92]] = (byte) constants[77];
                    failureBytes[constants[93]] = (byte) constants[1];
                    failureBytes[constants[94]] = (byte) constants[123];
                    failureBytes[constants[95]] = (byte) constants[1];
                    failureBytes[constants[57]] = (byte) constants[48];
                    failureBytes[constants[96]] = (byte) constants[1];
                    failureBytes[constants[97]] = (byte) constants[48];
                    failureBytes[constants[99]] = (byte) constants[1];
                    failureBytes[constants[77]] = (byte) constants[58];
                    failureBytes[constants[45]] = (byte) constants[1];
                    failureBytes[constants[42]] = (byte) constants[45];
                    failureBytes[constants[43]] = (byte) constants[1];
                    failureBytes[constants[20]] = (byte) constants[53];
                    failureBytes[constants[12]] = (byte) constants[1];
                    failureBytes[constants[15]] = (byte) constants[27];
                    failureBytes[constants[6]] = (byte) constants[1];
                    failureBytes[constants[41]] = (byte) constants[116];
                    failureBytes[constants[44]] = (byte) constants[1];
                    failureBytes[constants[63]] = (byte) constants[28];
                    failureBytes[constants[102]] = (byte) constants[1];
                    failureBytes[constants[103]] = (byte) constants[68];
                    failureBytes[constants[104]] = (byte) constants[1];
                    failureBytes[constants[40]] = (byte) constants[29];
                    failureBytes[constants[105]] = (byte) constants[1];
                    failureBytes[constants[106]] = (byte) constants[59];
                    failureBytes[constants[72]] = (byte) constants[1];
                    failureBytes[constants[54]] = (byte) constants[41];
                    failureBytes[constants[90]] = (byte) constants[1];
                    failureBytes[constants[65]] = (byte) constants[69];
                    failureBytes[constants[66]] = (byte) constants[1];
                    failureBytes[constants[109]] = (byte) constants[67];
                    failureBytes[constants[75]] = (byte) constants[1];
                    failureBytes[constants[34]] = (byte) constants[112];
                    failureBytes[constants[50]] = (byte) constants[1];
                    failureBytes[constants[111]] = (byte) constants[73];
                    failureBytes[constants[112]] = (byte) constants[1];
                    failureBytes[constants[46]] = (byte) constants[60];
                    failureBytes[constants[24]] = (byte) constants[1];
                    failureBytes[constants[113]] = (byte) constants[34];
                    failureBytes[constants[27]] = (byte) constants[1];
                    failureBytes[constants[58]] = (byte) constants[112];
                    failureBytes[constants[64]] = (byte) constants[1];
                    failureBytes[constants[62]] = (byte) constants[53];
                    failureBytes[constants[110]] = (byte) constants[1];
                    failureBytes[constants[114]] = (byte) constants[44];
                    failureBytes[constants[59]] = (byte) constants[1];
                    failureBytes[constants[52]] = (byte) constants[54];
                    failureBytes[constants[115]] = (byte) constants[1];
                    failureBytes[constants[69]] = (byte) constants[71];
                    failureBytes[constants[116]] = (byte) constants[1];
                    failureBytes[constants[31]] = (byte) constants[51];
                    failureBytes[constants[26]] = (byte) constants[1];
                    failureBytes[constants[117]] = (byte) constants[116];
                    failureBytes[constants[118]] = (byte) constants[1];
                    failureBytes[constants[119]] = (byte) constants[48];
                    failureBytes[constants[120]] = (byte) constants[1];
                    failureBytes[constants[121]] = (byte) constants[46];
                    failureBytes[constants[122]] = (byte) constants[1];
                    failureBytes[constants[3]] = (byte) constants[52];
                    failureBytes[constants[53]] = (byte) constants[1];
                    failureBytes[constants[55]] = (byte) constants[34];
                    failureBytes[constants[47]] = (byte) constants[1];
                    failureBytes[constants[61]] = (byte) constants[56];
                    failureBytes[constants[9]] = (byte) constants[1];
                    failureBytes[constants[100]] = (byte) constants[62];
                    failureBytes[constants[29]] = (byte) constants[1];
                    failureBytes[constants[51]] = (byte) constants[29];
                    failureBytes[constants[70]] = (byte) constants[1];
                    failureBytes[constants[98]] = (byte) constants[62];
                    failureBytes[constants[73]] = (byte) constants[1];
                    failureBytes[constants[49]] = (byte) constants[40];
                    failureBytes[constants[68]] = (byte) constants[1];
                    failureBytes[constants[71]] = (byte) constants[40];
                    GameCanvas.showMessage(StringDecoder.decrypt(failureKey, StringDecoder.bytesToString(failureBytes)));
                }
            } catch (Exception e) {
                // Any other failure is ignored and the server is polled again
                continue;
            }
        }
    }

    /**
     * Must run before pollServer. It calls initConstants before anything else, then creates items,
     * the handler instance and the display list. Calling it again replaces all of these, so
     * entries pollServer already added to the old display can no longer be reached through
     * display.
     */
    public static void initStatics() {
        initConstants();
        items = new Vector<>();
        instance = new CommandHandler();
        display = new ServerClient3();
    }

    /**
     * Returns null instead of throwing when the connection cannot be made, so a caller has to
     * check the result before using it.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }
}
