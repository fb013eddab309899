/*
 * Polls a server in a loop, fetches setup data from it, and then hands control to the game
 * screens. Each pass of pollServer waits, rebuilds its host and text values from the constants
 * table through StringDecoder, and connects on port 8080. While no reply has matched, it writes
 * ConnectScreen2.serverAddress. After a matched first line it reads a message block, a settings
 * list and a record list. The results go to NetworkCanvas.messages, settings and the AppMidlet
 * record arrays. The static initializer fills constants before pollServer can run, and clears()
 * stops the loop and resets every static field.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * All work happens in static methods over static fields, so every caller shares one loop state.
 * Creating an instance only sets up the three instance fields below.
 */
public final class ConnectionManager2
{
    public Image img = null;
    public long elapsed = 0L;
    /**
     * Set from System.currentTimeMillis when each instance is constructed, so it holds that
     * instance's creation time in milliseconds, not the time the class was loaded.
     */
    public long lastCheck = System.currentTimeMillis();
    /**
     * Loop guard for pollServer, tested before each pass. pollServer sets it false itself only
     * after a complete successful load, and clears() also sets it false. This class never sets it
     * true, so a caller must set it before calling pollServer, or pollServer returns at once
     * without doing anything.
     */
    public static boolean running;
    /**
     * Holds the result of the most recent handshake comparison in pollServer. While it is false,
     * each pass writes the handshake line. Once it is true, later passes skip the write but still
     * read and compare a first line, so a pass that failed during record parsing retries without
     * resending. clears() resets it to false.
     */
    public static boolean authenticated;
    /**
     * List of trimmed items from the most recent settings line. cinitclone starts it as an empty
     * ChatClient3, each matched reply replaces it, and clears() sets it to null, so code that
     * reads it after a reset must allow for null.
     */
    public static ChatClient3 settings;
    /**
     * Controls only the waiting indicator. Whether the handshake is written depends on
     * authenticated, not on this flag.
     */
    public static boolean requestSent;
    /**
     * Table of 124 ints filled by initConstants. pollServer uses its entries as array lengths, as
     * array indices and as the byte values stored, so every decoded text depends on it. It is null
     * after clears() until cinitclone runs again.
     */
    private static int[] constants;

    static {
        // Runs once during class initialization, before any static method body, so constants and
        // settings are ready by the time pollServer first runs. Static.regClass is called before
        // cinitclone, so whatever it does happens before the table is built.
        Static.regClass(13);
        cinitclone();
    }

    /**
     * Blocks the calling thread for as long as running stays true, so it needs its own thread.
     * Each pass waits 3120 ms, then makes one connect, exchange and parse cycle. A failure inside
     * the socket block shows an alert and lets the loop try again. A failure outside it, such as
     * an interrupted sleep or a bad host value, is absorbed silently. The loop ends only after a
     * complete successful load here or when running is cleared from elsewhere, as clears() does.
     */
    public static void pollServer() {
        // running is tested only here, before each pass. A pass already under way runs on until it
        // returns or throws, and the loop ends at the next test.
        while (running) {
            try {
                // GameCanvas.showWaiting runs on every pass until a handshake has been written once.
                // requestSent is set only after println and is cleared only by clears().
                if (!requestSent) {
                    GameCanvas.showWaiting();
                }
                // The pause comes before the connection, so even the first attempt starts about
                // 3.1 seconds after the call. Failed attempts repeat no faster than once every
                // 3120 ms plus the connect time. An InterruptedException here skips to the outer
                // catch, and the next pass sleeps again.
                Thread.sleep(3120L);
                // Every text value below is built the same way. A data array and a key array are
                // filled with entries taken from constants. The data array goes through
                // StringDecoder.decodeBytePairs, and the result is passed with the decoded key to
                // StringDecoder.decryptBlowfish. The (byte) cast keeps only the low eight bits of
                // each table entry. Both arrays are rebuilt on every pass, so the table must still
                // be present.
                byte[] hostDataBytes = new byte[constants[0]];
                hostDataBytes[constants[1]] = (byte) constants[1];
                hostDataBytes[constants[2]] = (byte) constants[3];
                hostDataBytes[constants[4]] = (byte) constants[1];
                hostDataBytes[constants[5]] = (byte) constants[6];
                hostDataBytes[constants[7]] = (byte) constants[1];
                hostDataBytes[constants[8]] = (byte) constants[9];
                hostDataBytes[constants[10]] = (byte) constants[1];
                hostDataBytes[constants[11]] = (byte) constants[12];
                hostDataBytes[constants[13]] = (byte) constants[1];
                hostDataBytes[constants[14]] = (byte) constants[15];
                hostDataBytes[constants[16]] = (byte) constants[1];
                hostDataBytes[constants[17]] = (byte) constants[18];
                hostDataBytes[constants[19]] = (byte) constants[1];
                hostDataBytes[constants[20]] = (byte) constants[18];
                hostDataBytes[constants[21]] = (byte) constants[1];
                hostDataBytes[constants[22]] = (byte) constants[23];
                // hostData is the output of the first decoding step, not the host itself. It is
                // still the input to the second step below.
                String hostData = StringDecoder.decodeBytePairs(hostDataBytes);
                // The key array is sized from a different table entry than the data array, so data
                // and key lengths are independent. Every index written must stay below the length
                // taken from constants. Otherwise an ArrayIndexOutOfBoundsException ends the pass
                // in the outer catch without any alert.
                byte[] hostKeyBytes = new byte[constants[12]];
                hostKeyBytes[constants[1]] = (byte) constants[1];
                hostKeyBytes[constants[2]] = (byte) constants[24];
                hostKeyBytes[constants[4]] = (byte) constants[1];
                hostKeyBytes[constants[5]] = (byte) constants[25];
                hostKeyBytes[constants[7]] = (byte) constants[1];
                hostKeyBytes[constants[8]] = (byte) constants[26];
                hostKeyBytes[constants[10]] = (byte) constants[1];
                hostKeyBytes[constants[11]] = (byte) constants[27];
                hostKeyBytes[constants[13]] = (byte) constants[1];
                hostKeyBytes[constants[14]] = (byte) constants[28];
                hostKeyBytes[constants[16]] = (byte) constants[1];
                hostKeyBytes[constants[17]] = (byte) constants[29];
                hostKeyBytes[constants[19]] = (byte) constants[1];
                hostKeyBytes[constants[20]] = (byte) constants[30];
                hostKeyBytes[constants[21]] = (byte) constants[1];
                hostKeyBytes[constants[22]] = (byte) constants[23];
                hostKeyBytes[constants[0]] = (byte) constants[1];
                hostKeyBytes[constants[31]] = (byte) constants[15];
                hostKeyBytes[constants[32]] = (byte) constants[1];
                hostKeyBytes[constants[33]] = (byte) constants[3];
                hostKeyBytes[constants[34]] = (byte) constants[1];
                hostKeyBytes[constants[35]] = (byte) constants[36];
                hostKeyBytes[constants[37]] = (byte) constants[1];
                hostKeyBytes[constants[38]] = (byte) constants[39];
                hostKeyBytes[constants[40]] = (byte) constants[1];
                hostKeyBytes[constants[41]] = (byte) constants[42];
                hostKeyBytes[constants[43]] = (byte) constants[1];
                hostKeyBytes[constants[44]] = (byte) constants[36];
                hostKeyBytes[constants[45]] = (byte) constants[1];
                hostKeyBytes[constants[46]] = (byte) constants[47];
                hostKeyBytes[constants[48]] = (byte) constants[1];
                hostKeyBytes[constants[49]] = (byte) constants[50];
                hostKeyBytes[constants[51]] = (byte) constants[1];
                hostKeyBytes[constants[52]] = (byte) constants[53];
                hostKeyBytes[constants[54]] = (byte) constants[1];
                hostKeyBytes[constants[55]] = (byte) constants[28];
                hostKeyBytes[constants[56]] = (byte) constants[1];
                hostKeyBytes[constants[57]] = (byte) constants[42];
                hostKeyBytes[constants[58]] = (byte) constants[1];
                hostKeyBytes[constants[59]] = (byte) constants[6];
                hostKeyBytes[constants[60]] = (byte) constants[1];
                hostKeyBytes[constants[61]] = (byte) constants[36];
                hostKeyBytes[constants[62]] = (byte) constants[1];
                hostKeyBytes[constants[50]] = (byte) constants[27];
                hostKeyBytes[constants[63]] = (byte) constants[1];
                hostKeyBytes[constants[64]] = (byte) constants[65];
                hostKeyBytes[constants[66]] = (byte) constants[1];
                hostKeyBytes[constants[67]] = (byte) constants[65];
                // The host name is recomputed on every pass instead of being kept in a field. This
                // decode happens before the socket block, so any exception from it reaches the
                // outer catch: a bad host value makes the loop retry silently every 3120 ms, with
                // no alert shown.
                String host = StringDecoder.decryptBlowfish(hostData, StringDecoder.decodeBytePairs(hostKeyBytes));
                // The port is fixed; only the host is built from the table.
                int port = 8080;
                // The socket is opened in try-with-resources, so it is closed at the end of every
                // pass, whether the pass succeeds or fails, and each pass uses a new connection.
                // Any exception from here on is handled by the catch that logs it and shows the
                // connection alert. This includes an exception thrown by SocketFactory.openSocket
                // while the resource is being created.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // These arrays are built after the socket is open, so a failure while building
                    // them still closes the socket and leads to the connection alert.
                    byte[] writerCharsetBytes = new byte[constants[0]];
                    writerCharsetBytes[constants[1]] = (byte) constants[1];
                    writerCharsetBytes[constants[2]] = (byte) constants[18];
                    writerCharsetBytes[constants[4]] = (byte) constants[1];
                    writerCharsetBytes[constants[5]] = (byte) constants[69];
                    writerCharsetBytes[constants[7]] = (byte) constants[1];
                    writerCharsetBytes[constants[8]] = (byte) constants[70];
                    writerCharsetBytes[constants[10]] = (byte) constants[1];
                    writerCharsetBytes[constants[11]] = (byte) constants[18];
                    writerCharsetBytes[constants[13]] = (byte) constants[1];
                    writerCharsetBytes[constants[14]] = (byte) constants[12];
                    writerCharsetBytes[constants[16]] = (byte) constants[1];
                    writerCharsetBytes[constants[17]] = (byte) constants[18];
                    writerCharsetBytes[constants[19]] = (byte) constants[1];
                    writerCharsetBytes[constants[20]] = (byte) constants[6];
                    writerCharsetBytes[constants[21]] = (byte) constants[1];
                    writerCharsetBytes[constants[22]] = (byte) constants[71];
                    String writerCharsetData = StringDecoder.decodeBytePairs(writerCharsetBytes);
                    byte[] writerCharsetKeyBytes = new byte[constants[40]];
                    writerCharsetKeyBytes[constants[1]] = (byte) constants[1];
                    writerCharsetKeyBytes[constants[2]] = (byte) constants[50];
                    writerCharsetKeyBytes[constants[4]] = (byte) constants[1];
                    writerCharsetKeyBytes[constants[5]] = (byte) constants[72];
                    writerCharsetKeyBytes[constants[7]] = (byte) constants[1];
                    writerCharsetKeyBytes[constants[8]] = (byte) constants[73];
                    writerCharsetKeyBytes[constants[10]] = (byte) constants[1];
                    writerCharsetKeyBytes[constants[11]] = (byte) constants[70];
                    writerCharsetKeyBytes[constants[13]] = (byte) constants[1];
                    writerCharsetKeyBytes[constants[14]] = (byte) constants[74];
                    writerCharsetKeyBytes[constants[16]] = (byte) constants[1];
                    writerCharsetKeyBytes[constants[17]] = (byte) constants[75];
                    writerCharsetKeyBytes[constants[19]] = (byte) constants[1];
                    writerCharsetKeyBytes[constants[20]] = (byte) constants[15];
                    writerCharsetKeyBytes[constants[21]] = (byte) constants[1];
                    writerCharsetKeyBytes[constants[22]] = (byte) constants[76];
                    writerCharsetKeyBytes[constants[0]] = (byte) constants[1];
                    writerCharsetKeyBytes[constants[31]] = (byte) constants[77];
                    writerCharsetKeyBytes[constants[32]] = (byte) constants[1];
                    writerCharsetKeyBytes[constants[33]] = (byte) constants[53];
                    writerCharsetKeyBytes[constants[34]] = (byte) constants[1];
                    writerCharsetKeyBytes[constants[35]] = (byte) constants[78];
                    writerCharsetKeyBytes[constants[37]] = (byte) constants[1];
                    writerCharsetKeyBytes[constants[38]] = (byte) constants[65];
                    // The charset name comes from the same two decoding steps. If it names an
                    // unsupported encoding, the OutputStreamWriter constructor throws, which leads
                    // to the connection alert. Autoflush is on, so println pushes the handshake
                    // line out at once instead of leaving it buffered while readLine below waits
                    // for a reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(writerCharsetData, StringDecoder.decodeBytePairs(writerCharsetKeyBytes))), true);
                    InputStream inputStream = socket.getInputStream();
                    // The reader's charset arrays hold exactly the same table entries as the
                    // writer's, so both directions use the same encoding. Changing one set without
                    // the other would make the outgoing and incoming text disagree.
                    byte[] readerCharsetBytes = new byte[constants[0]];
                    readerCharsetBytes[constants[1]] = (byte) constants[1];
                    readerCharsetBytes[constants[2]] = (byte) constants[18];
                    readerCharsetBytes[constants[4]] = (byte) constants[1];
                    readerCharsetBytes[constants[5]] = (byte) constants[69];
                    readerCharsetBytes[constants[7]] = (byte) constants[1];
                    readerCharsetBytes[constants[8]] = (byte) constants[70];
                    readerCharsetBytes[constants[10]] = (byte) constants[1];
                    readerCharsetBytes[constants[11]] = (byte) constants[18];
                    readerCharsetBytes[constants[13]] = (byte) constants[1];
                    readerCharsetBytes[constants[14]] = (byte) constants[12];
                    readerCharsetBytes[constants[16]] = (byte) constants[1];
                    readerCharsetBytes[constants[17]] = (byte) constants[18];
                    readerCharsetBytes[constants[19]] = (byte) constants[1];
                    readerCharsetBytes[constants[20]] = (byte) constants[6];
                    readerCharsetBytes[constants[21]] = (byte) constants[1];
                    readerCharsetBytes[constants[22]] = (byte) constants[71];
                    String readerCharsetData = StringDecoder.decodeBytePairs(readerCharsetBytes);
                    byte[] readerCharsetKeyBytes = new byte[constants[40]];
                    readerCharsetKeyBytes[constants[1]] = (byte) constants[1];
                    readerCharsetKeyBytes[constants[2]] = (byte) constants[50];
                    readerCharsetKeyBytes[constants[4]] = (byte) constants[1];
                    readerCharsetKeyBytes[constants[5]] = (byte) constants[72];
                    readerCharsetKeyBytes[constants[7]] = (byte) constants[1];
                    readerCharsetKeyBytes[constants[8]] = (byte) constants[73];
                    readerCharsetKeyBytes[constants[10]] = (byte) constants[1];
                    readerCharsetKeyBytes[constants[11]] = (byte) constants[70];
                    readerCharsetKeyBytes[constants[13]] = (byte) constants[1];
                    readerCharsetKeyBytes[constants[14]] = (byte) constants[74];
                    readerCharsetKeyBytes[constants[16]] = (byte) constants[1];
                    readerCharsetKeyBytes[constants[17]] = (byte) constants[75];
                    readerCharsetKeyBytes[constants[19]] = (byte) constants[1];
                    readerCharsetKeyBytes[constants[20]] = (byte) constants[15];
                    readerCharsetKeyBytes[constants[21]] = (byte) constants[1];
                    readerCharsetKeyBytes[constants[22]] = (byte) constants[76];
                    readerCharsetKeyBytes[constants[0]] = (byte) constants[1];
                    readerCharsetKeyBytes[constants[31]] = (byte) constants[77];
                    readerCharsetKeyBytes[constants[32]] = (byte) constants[1];
                    readerCharsetKeyBytes[constants[33]] = (byte) constants[53];
                    readerCharsetKeyBytes[constants[34]] = (byte) constants[1];
                    readerCharsetKeyBytes[constants[35]] = (byte) constants[78];
                    readerCharsetKeyBytes[constants[37]] = (byte) constants[1];
                    readerCharsetKeyBytes[constants[38]] = (byte) constants[65];
                    // Buffering lets readLine split the incoming stream into lines. Every read in
                    // this pass goes through this one reader, so the lines are consumed strictly
                    // in order.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(readerCharsetData, StringDecoder.decodeBytePairs(readerCharsetKeyBytes))));
                    // The handshake is written only while authenticated is false. After a matched
                    // reply, later passes only read.
                    if (!authenticated) {
                        // serverAddress is read from ConnectScreen2 at the moment of writing, so a
                        // change there is picked up by the next pass that writes the handshake.
                        writer.println(ConnectScreen2.serverAddress);
                        requestSent = true;
                    }
                    // readLine blocks until the server sends a line or closes the stream. If the
                    // stream closes first, readLine returns null and trim throws a
                    // NullPointerException, which ends the pass with the connection alert.
                    // Trimming lets a reply with leading or trailing whitespace still match.
                    String response = reader.readLine().trim();
                    byte[] replyBytes = new byte[constants[0]];
                    replyBytes[constants[1]] = (byte) constants[1];
                    replyBytes[constants[2]] = (byte) constants[23];
                    replyBytes[constants[4]] = (byte) constants[1];
                    replyBytes[constants[5]] = (byte) constants[9];
                    replyBytes[constants[7]] = (byte) constants[1];
                    replyBytes[constants[8]] = (byte) constants[15];
                    replyBytes[constants[10]] = (byte) constants[1];
                    replyBytes[constants[11]] = (byte) constants[23];
                    replyBytes[constants[13]] = (byte) constants[1];
                    replyBytes[constants[14]] = (byte) constants[9];
                    replyBytes[constants[16]] = (byte) constants[1];
                    replyBytes[constants[17]] = (byte) constants[47];
                    replyBytes[constants[19]] = (byte) constants[1];
                    replyBytes[constants[20]] = (byte) constants[79];
                    replyBytes[constants[21]] = (byte) constants[1];
                    replyBytes[constants[22]] = (byte) constants[18];
                    // The expected reply is rebuilt on every pass, after the response has been
                    // read. Its key array is sized from the same table entry as the charset keys.
                    String replyData = StringDecoder.decodeBytePairs(replyBytes);
                    byte[] replyKeyBytes = new byte[constants[40]];
                    replyKeyBytes[constants[1]] = (byte) constants[1];
                    replyKeyBytes[constants[2]] = (byte) constants[80];
                    replyKeyBytes[constants[4]] = (byte) constants[1];
                    replyKeyBytes[constants[5]] = (byte) constants[42];
                    replyKeyBytes[constants[7]] = (byte) constants[1];
                    replyKeyBytes[constants[8]] = (byte) constants[81];
                    replyKeyBytes[constants[10]] = (byte) constants[1];
                    replyKeyBytes[constants[11]] = (byte) constants[26];
                    replyKeyBytes[constants[13]] = (byte) constants[1];
                    replyKeyBytes[constants[14]] = (byte) constants[81];
                    replyKeyBytes[constants[16]] = (byte) constants[1];
                    replyKeyBytes[constants[17]] = (byte) constants[29];
                    replyKeyBytes[constants[19]] = (byte) constants[1];
                    replyKeyBytes[constants[20]] = (byte) constants[72];
                    replyKeyBytes[constants[21]] = (byte) constants[1];
                    replyKeyBytes[constants[22]] = (byte) constants[82];
                    replyKeyBytes[constants[0]] = (byte) constants[1];
                    replyKeyBytes[constants[31]] = (byte) constants[77];
                    replyKeyBytes[constants[32]] = (byte) constants[1];
                    replyKeyBytes[constants[33]] = (byte) constants[83];
                    replyKeyBytes[constants[34]] = (byte) constants[1];
                    replyKeyBytes[constants[35]] = (byte) constants[27];
                    replyKeyBytes[constants[37]] = (byte) constants[1];
                    replyKeyBytes[constants[38]] = (byte) constants[65];
                    // The comparison is exact and case-sensitive after trimming. Its result
                    // overwrites authenticated on every pass, so one mismatched reply makes the
                    // next pass send the handshake again.
                    authenticated = response.equals(StringDecoder.decryptBlowfish(replyData, StringDecoder.decodeBytePairs(replyKeyBytes)));
                    // Only a matched reply moves on to the data block. A mismatch goes to the else
                    // branch, which reads one more line and returns to the loop.
                    if (authenticated) {
                        // After a match the reads run strictly in this order: a header line, a
                        // count line, that many body lines, a footer line, a records line and a
                        // settings line. The server must send them in exactly this order, or every
                        // later line is taken for the wrong thing.
                        String header = reader.readLine();
                        String lineCountText = reader.readLine();
                        // Integer.parseInt throws NumberFormatException on a non-numeric or null
                        // count. That happens outside the record try, so it produces the
                        // connection alert and leaves authenticated true. A count of zero or less
                        // skips the body loop and leaves the body empty.
                        int lineCount = Integer.parseInt(lineCountText);
                        StringBuffer buffer = new StringBuffer();
                        int lineIndex = 0;
                        // Join the announced number of lines, each followed by a separator.
                        while (lineIndex < lineCount) {
                            // For a count of 2 with lines A and B, the buffer becomes A,
                            // separator, B, separator, so the separator also follows the last
                            // line. If the stream has ended, readLine returns null, and
                            // StringBuffer.append then adds the four characters null as text.
                            buffer.append(reader.readLine());
                            // The separator is rebuilt inside the loop, but it uses only table
                            // entries, so its value is the same for every line.
                            byte[] separatorBytes = new byte[constants[0]];
                            separatorBytes[constants[1]] = (byte) constants[1];
                            separatorBytes[constants[2]] = (byte) constants[12];
                            separatorBytes[constants[4]] = (byte) constants[1];
                            separatorBytes[constants[5]] = (byte) constants[6];
                            separatorBytes[constants[7]] = (byte) constants[1];
                            separatorBytes[constants[8]] = (byte) constants[9];
                            separatorBytes[constants[10]] = (byte) constants[1];
                            separatorBytes[constants[11]] = (byte) constants[69];
                            separatorBytes[constants[13]] = (byte) constants[1];
                            separatorBytes[constants[14]] = (byte) constants[3];
                            separatorBytes[constants[16]] = (byte) constants[1];
                            separatorBytes[constants[17]] = (byte) constants[79];
                            separatorBytes[constants[19]] = (byte) constants[1];
                            separatorBytes[constants[20]] = (byte) constants[6];
                            separatorBytes[constants[21]] = (byte) constants[1];
                            separatorBytes[constants[22]] = (byte) constants[84];
                            String separatorData = StringDecoder.decodeBytePairs(separatorBytes);
                            byte[] separatorKeyBytes = new byte[constants[40]];
                            separatorKeyBytes[constants[1]] = (byte) constants[1];
                            separatorKeyBytes[constants[2]] = (byte) constants[25];
                            separatorKeyBytes[constants[4]] = (byte) constants[1];
                            separatorKeyBytes[constants[5]] = (byte) constants[85];
                            separatorKeyBytes[constants[7]] = (byte) constants[1];
                            separatorKeyBytes[constants[8]] = (byte) constants[70];
                            separatorKeyBytes[constants[10]] = (byte) constants[1];
                            separatorKeyBytes[constants[11]] = (byte) constants[86];
                            separatorKeyBytes[constants[13]] = (byte) constants[1];
                            separatorKeyBytes[constants[14]] = (byte) constants[79];
                            separatorKeyBytes[constants[16]] = (byte) constants[1];
                            separatorKeyBytes[constants[17]] = (byte) constants[87];
                            separatorKeyBytes[constants[19]] = (byte) constants[1];
                            separatorKeyBytes[constants[20]] = (byte) constants[76];
                            separatorKeyBytes[constants[21]] = (byte) constants[1];
                            separatorKeyBytes[constants[22]] = (byte) constants[28];
                            separatorKeyBytes[constants[0]] = (byte) constants[1];
                            separatorKeyBytes[constants[31]] = (byte) constants[74];
                            separatorKeyBytes[constants[32]] = (byte) constants[1];
                            separatorKeyBytes[constants[33]] = (byte) constants[47];
                            separatorKeyBytes[constants[34]] = (byte) constants[1];
                            separatorKeyBytes[constants[35]] = (byte) constants[88];
                            separatorKeyBytes[constants[37]] = (byte) constants[1];
                            separatorKeyBytes[constants[38]] = (byte) constants[65];
                            buffer.append(StringDecoder.decryptBlowfish(separatorData, StringDecoder.decodeBytePairs(separatorKeyBytes)));
                            lineIndex++;
                        }
                        // The footer is read right after exactly the announced number of body
                        // lines. If the count does not match what the server sent, the footer and
                        // every later line are read from the wrong positions.
                        String footer = reader.readLine();
                        // Each successful pass appends three entries in this fixed order: header,
                        // joined body, footer. Readers of NetworkCanvas.messages see them as
                        // consecutive elements. They are appended before settings and records are
                        // parsed, so they remain even if the record parse then fails. A retried
                        // pass that matches again appends three more.
                        NetworkCanvas.messages.addElement(header);
                        NetworkCanvas.messages.addElement(buffer.toString());
                        NetworkCanvas.messages.addElement(footer);
                        // The records line arrives before the settings line but is parsed after
                        // it, so the read order follows the server while the parse order differs.
                        String recordsLine = reader.readLine();
                        String settingsLine = reader.readLine();
                        byte[] listDelimiterBytes = new byte[constants[0]];
                        listDelimiterBytes[constants[1]] = (byte) constants[1];
                        listDelimiterBytes[constants[2]] = (byte) constants[70];
                        listDelimiterBytes[constants[4]] = (byte) constants[1];
                        listDelimiterBytes[constants[5]] = (byte) constants[12];
                        listDelimiterBytes[constants[7]] = (byte) constants[1];
                        listDelimiterBytes[constants[8]] = (byte) constants[18];
                        listDelimiterBytes[constants[10]] = (byte) constants[1];
                        listDelimiterBytes[constants[11]] = (byte) constants[53];
                        listDelimiterBytes[constants[13]] = (byte) constants[1];
                        listDelimiterBytes[constants[14]] = (byte) constants[12];
                        listDelimiterBytes[constants[16]] = (byte) constants[1];
                        listDelimiterBytes[constants[17]] = (byte) constants[47];
                        listDelimiterBytes[constants[19]] = (byte) constants[1];
                        listDelimiterBytes[constants[20]] = (byte) constants[89];
                        listDelimiterBytes[constants[21]] = (byte) constants[1];
                        listDelimiterBytes[constants[22]] = (byte) constants[3];
                        String listDelimiterData = StringDecoder.decodeBytePairs(listDelimiterBytes);
                        byte[] listDelimiterKeyBytes = new byte[constants[40]];
                        listDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                        listDelimiterKeyBytes[constants[2]] = (byte) constants[18];
                        listDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                        listDelimiterKeyBytes[constants[5]] = (byte) constants[80];
                        listDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                        listDelimiterKeyBytes[constants[8]] = (byte) constants[75];
                        listDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                        listDelimiterKeyBytes[constants[11]] = (byte) constants[28];
                        listDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                        listDelimiterKeyBytes[constants[14]] = (byte) constants[90];
                        listDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                        listDelimiterKeyBytes[constants[17]] = (byte) constants[18];
                        listDelimiterKeyBytes[constants[19]] = (byte) constants[1];
                        listDelimiterKeyBytes[constants[20]] = (byte) constants[30];
                        listDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                        listDelimiterKeyBytes[constants[22]] = (byte) constants[91];
                        listDelimiterKeyBytes[constants[0]] = (byte) constants[1];
                        listDelimiterKeyBytes[constants[31]] = (byte) constants[53];
                        listDelimiterKeyBytes[constants[32]] = (byte) constants[1];
                        listDelimiterKeyBytes[constants[33]] = (byte) constants[25];
                        listDelimiterKeyBytes[constants[34]] = (byte) constants[1];
                        listDelimiterKeyBytes[constants[35]] = (byte) constants[27];
                        listDelimiterKeyBytes[constants[37]] = (byte) constants[1];
                        listDelimiterKeyBytes[constants[38]] = (byte) constants[65];
                        // Settings and records are split on the same delimiter: the arrays for
                        // both hold identical table entries. NetworkClient5.split does the
                        // splitting, so it decides how empty items and a trailing delimiter are
                        // counted.
                        String[] settingItems = NetworkClient5.split(settingsLine,
                                StringDecoder.decryptBlowfish(listDelimiterData, StringDecoder.decodeBytePairs(listDelimiterKeyBytes)));
                        // The new list is assigned before it is filled. If a trim below throws,
                        // settings is left pointing at a partly filled list, not at the previous
                        // one, and the exception ends the pass with the connection alert.
                        settings = new ChatClient3();
                        for (int i = 0; i < settingItems.length; i++) {
                            // Each item is trimmed before it is stored. settings is replaced by a
                            // fresh list on every pass that reaches this point, so it holds only
                            // the items of the latest settings line.
                            settings.addElement(settingItems[i].trim());
                        }
                        // The active menu is cleared before the record parse, so it stays cleared
                        // even when the parse then fails and an alert is shown.
                        GameCanvas.activeMenu = null;
                        // This inner catch covers only the record parse and the steps after it. A
                        // failure here shows its own alert, and running and authenticated both
                        // stay true. The next pass therefore reconnects, skips the handshake, and
                        // reads and parses the whole reply again.
                        try {
                            byte[] recordDelimiterBytes = new byte[constants[0]];
                            recordDelimiterBytes[constants[1]] = (byte) constants[1];
                            recordDelimiterBytes[constants[2]] = (byte) constants[70];
                            recordDelimiterBytes[constants[4]] = (byte) constants[1];
                            recordDelimiterBytes[constants[5]] = (byte) constants[12];
                            recordDelimiterBytes[constants[7]] = (byte) constants[1];
                            recordDelimiterBytes[constants[8]] = (byte) constants[18];
                            recordDelimiterBytes[constants[10]] = (byte) constants[1];
                            recordDelimiterBytes[constants[11]] = (byte) constants[53];
                            recordDelimiterBytes[constants[13]] = (byte) constants[1];
                            recordDelimiterBytes[constants[14]] = (byte) constants[12];
                            recordDelimiterBytes[constants[16]] = (byte) constants[1];
                            recordDelimiterBytes[constants[17]] = (byte) constants[47];
                            recordDelimiterBytes[constants[19]] = (byte) constants[1];
                            recordDelimiterBytes[constants[20]] = (byte) constants[89];
                            recordDelimiterBytes[constants[21]] = (byte) constants[1];
                            recordDelimiterBytes[constants[22]] = (byte) constants[3];
                            String recordDelimiterData = StringDecoder.decodeBytePairs(recordDelimiterBytes);
                            byte[] recordDelimiterKeyBytes = new byte[constants[40]];
                            recordDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                            recordDelimiterKeyBytes[constants[2]] = (byte) constants[18];
                            recordDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                            recordDelimiterKeyBytes[constants[5]] = (byte) constants[80];
                            recordDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                            recordDelimiterKeyBytes[constants[8]] = (byte) constants[75];
                            recordDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                            recordDelimiterKeyBytes[constants[11]] = (byte) constants[28];
                            recordDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                            recordDelimiterKeyBytes[constants[14]] = (byte) constants[90];
                            recordDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                            recordDelimiterKeyBytes[constants[17]] = (byte) constants[18];
                            recordDelimiterKeyBytes[constants[19]] = (byte) constants[1];
                            recordDelimiterKeyBytes[constants[20]] = (byte) constants[30];
                            recordDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                            recordDelimiterKeyBytes[constants[22]] = (byte) constants[91];
                            recordDelimiterKeyBytes[constants[0]] = (byte) constants[1];
                            recordDelimiterKeyBytes[constants[31]] = (byte) constants[53];
                            recordDelimiterKeyBytes[constants[32]] = (byte) constants[1];
                            recordDelimiterKeyBytes[constants[33]] = (byte) constants[25];
                            recordDelimiterKeyBytes[constants[34]] = (byte) constants[1];
                            recordDelimiterKeyBytes[constants[35]] = (byte) constants[27];
                            recordDelimiterKeyBytes[constants[37]] = (byte) constants[1];
                            recordDelimiterKeyBytes[constants[38]] = (byte) constants[65];
                            // The records line read earlier is passed to split as it stands, even
                            // when it is null. Anything that call throws lands in the parse catch.
                            String[] records = NetworkClient5.split(recordsLine,
                                    StringDecoder.decryptBlowfish(recordDelimiterData, StringDecoder.decodeBytePairs(recordDelimiterKeyBytes)));
                            // The five AppMidlet record arrays are parallel: position n in each
                            // describes records[n]. They are replaced only after every record
                            // has parsed, so a failure leaves the previous arrays in place.
                            String[] parsedNames = new String[records.length];
                            String[] parsedValues = new String[records.length];
                            short[] parsedShorts = new short[records.length];
                            byte[] parsedBytes = new byte[records.length];
                            int[] parsedInts = new int[records.length];
                            int recordIndex = 0;
                            // Records are handled in order, and the loop stops at the first
                            // failure. A bad record at any position therefore discards all of
                            // them, including the good ones before it, because the local arrays
                            // are never published.
                            while (recordIndex < records.length) {
                                // Each record is trimmed before its fields are split, so spaces
                                // next to the record delimiter do not reach the first or last
                                // field.
                                String record = records[recordIndex].trim();
                                byte[] fieldDelimiterBytes = new byte[constants[0]];
                                fieldDelimiterBytes[constants[1]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[2]] = (byte) constants[92];
                                fieldDelimiterBytes[constants[4]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[5]] = (byte) constants[79];
                                fieldDelimiterBytes[constants[7]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[8]] = (byte) constants[69];
                                fieldDelimiterBytes[constants[10]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[11]] = (byte) constants[89];
                                fieldDelimiterBytes[constants[13]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[14]] = (byte) constants[12];
                                fieldDelimiterBytes[constants[16]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[17]] = (byte) constants[79];
                                fieldDelimiterBytes[constants[19]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[20]] = (byte) constants[15];
                                fieldDelimiterBytes[constants[21]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[22]] = (byte) constants[23];
                                String fieldDelimiterData = StringDecoder.decodeBytePairs(fieldDelimiterBytes);
                                byte[] fieldDelimiterKeyBytes = new byte[constants[40]];
                                fieldDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                fieldDelimiterKeyBytes[constants[2]] = (byte) constants[3];
                                fieldDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                                fieldDelimiterKeyBytes[constants[5]] = (byte) constants[93];
                                fieldDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                fieldDelimiterKeyBytes[constants[8]] = (byte) constants[42];
                                fieldDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                                fieldDelimiterKeyBytes[constants[11]] = (byte) constants[23];
                                fieldDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                                fieldDelimiterKeyBytes[constants[14]] = (byte) constants[12];
                                fieldDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                                fieldDelimiterKeyBytes[constants[17]] = (byte) constants[18];
                                fieldDelimiterKeyBytes[constants[19]] = (byte) constants[1];
                                fieldDelimiterKeyBytes[constants[20]] = (byte) constants[94];
                                fieldDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                fieldDelimiterKeyBytes[constants[22]] = (byte) constants[95];
                                fieldDelimiterKeyBytes[constants[0]] = (byte) constants[1];
                                fieldDelimiterKeyBytes[constants[31]] = (byte) constants[96];
                                fieldDelimiterKeyBytes[constants[32]] = (byte) constants[1];
                                fieldDelimiterKeyBytes[constants[33]] = (byte) constants[77];
                                fieldDelimiterKeyBytes[constants[34]] = (byte) constants[1];
                                fieldDelimiterKeyBytes[constants[35]] = (byte) constants[12];
                                fieldDelimiterKeyBytes[constants[37]] = (byte) constants[1];
                                fieldDelimiterKeyBytes[constants[38]] = (byte) constants[65];
                                // A record needs at least four fields. Extra fields are ignored,
                                // and fewer cause an ArrayIndexOutOfBoundsException that the parse
                                // catch turns into the parse alert.
                                String[] fields = NetworkClient5.split(record,
                                        StringDecoder.decryptBlowfish(fieldDelimiterData, StringDecoder.decodeBytePairs(fieldDelimiterKeyBytes)));
                                // The name and value fields are stored without trimming, so any
                                // spaces around the field delimiter stay part of the stored text.
                                parsedNames[recordIndex] = fields[0];
                                parsedValues[recordIndex] = fields[1];
                                // Short.parseShort accepts only -32768 to 32767, Byte.parseByte
                                // accepts only -128 to 127, and neither accepts surrounding
                                // spaces. For example, a byte field of 200 or a short field of "
                                // 3" throws NumberFormatException and discards the whole list.
                                parsedShorts[recordIndex] = Short.parseShort(fields[2]);
                                parsedBytes[recordIndex] = Byte.parseByte(fields[3]);
                                // This array holds each record's own position, not anything from
                                // the record text, so for three records it is 0, 1, 2.
                                parsedInts[recordIndex] = recordIndex;
                                recordIndex++;
                            }
                            AppMidlet.recordNames = parsedNames;
                            AppMidlet.recordValues = parsedValues;
                            AppMidlet.recordShorts = parsedShorts;
                            AppMidlet.recordBytes = parsedBytes;
                            AppMidlet.recordInts = parsedInts;
                            // saveRecords runs only after all five arrays have been replaced, so
                            // it sees the new set. If saveRecords or any later step throws, the
                            // arrays stay replaced, the parse alert is shown and running stays
                            // true, so the next pass downloads and parses again.
                            AppMidlet.saveRecords();
                            // The stores are purged only after saveRecords has returned.
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            // lobbyScreen is read only after initScreens returns, so anything that
                            // call sets up is in place before the screen is entered.
                            GameCanvas.lobbyScreen.enter();
                            // Set last, after every step above has succeeded. This is the only
                            // place where pollServer ends its own loop; the while test sees the
                            // new value after try-with-resources has closed the socket.
                            running = false;
                        } catch (Exception parseFailure) {
                            byte[] parseErrorBytes = new byte[constants[0]];
                            parseErrorBytes[constants[1]] = (byte) constants[1];
                            parseErrorBytes[constants[2]] = (byte) constants[18];
                            parseErrorBytes[constants[4]] = (byte) constants[1];
                            parseErrorBytes[constants[5]] = (byte) constants[47];
                            parseErrorBytes[constants[7]] = (byte) constants[1];
                            parseErrorBytes[constants[8]] = (byte) constants[69];
                            parseErrorBytes[constants[10]] = (byte) constants[1];
                            parseErrorBytes[constants[11]] = (byte) constants[47];
                            parseErrorBytes[constants[13]] = (byte) constants[1];
                            parseErrorBytes[constants[14]] = (byte) constants[71];
                            parseErrorBytes[constants[16]] = (byte) constants[1];
                            parseErrorBytes[constants[17]] = (byte) constants[23];
                            parseErrorBytes[constants[19]] = (byte) constants[1];
                            parseErrorBytes[constants[20]] = (byte) constants[3];
                            parseErrorBytes[constants[21]] = (byte) constants[1];
                            parseErrorBytes[constants[22]] = (byte) constants[18];
                            String parseErrorData = StringDecoder.decodeBytePairs(parseErrorBytes);
                            byte[] parseErrorKeyBytes = new byte[constants[97]];
                            parseErrorKeyBytes[constants[1]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[2]] = (byte) constants[50];
                            parseErrorKeyBytes[constants[4]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[5]] = (byte) constants[98];
                            parseErrorKeyBytes[constants[7]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[8]] = (byte) constants[36];
                            parseErrorKeyBytes[constants[10]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[11]] = (byte) constants[99];
                            parseErrorKeyBytes[constants[13]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[14]] = (byte) constants[80];
                            parseErrorKeyBytes[constants[16]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[17]] = (byte) constants[73];
                            parseErrorKeyBytes[constants[19]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[20]] = (byte) constants[9];
                            parseErrorKeyBytes[constants[21]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[22]] = (byte) constants[39];
                            parseErrorKeyBytes[constants[0]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[31]] = (byte) constants[100];
                            parseErrorKeyBytes[constants[32]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[33]] = (byte) constants[6];
                            parseErrorKeyBytes[constants[34]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[35]] = (byte) constants[26];
                            parseErrorKeyBytes[constants[37]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[38]] = (byte) constants[75];
                            parseErrorKeyBytes[constants[40]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[41]] = (byte) constants[95];
                            parseErrorKeyBytes[constants[43]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[44]] = (byte) constants[101];
                            parseErrorKeyBytes[constants[45]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[46]] = (byte) constants[81];
                            parseErrorKeyBytes[constants[48]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[49]] = (byte) constants[36];
                            parseErrorKeyBytes[constants[51]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[52]] = (byte) constants[72];
                            parseErrorKeyBytes[constants[54]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[55]] = (byte) constants[50];
                            parseErrorKeyBytes[constants[56]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[57]] = (byte) constants[79];
                            parseErrorKeyBytes[constants[58]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[59]] = (byte) constants[92];
                            parseErrorKeyBytes[constants[60]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[61]] = (byte) constants[76];
                            parseErrorKeyBytes[constants[62]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[50]] = (byte) constants[78];
                            parseErrorKeyBytes[constants[63]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[64]] = (byte) constants[25];
                            parseErrorKeyBytes[constants[66]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[67]] = (byte) constants[86];
                            parseErrorKeyBytes[constants[12]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[6]] = (byte) constants[97];
                            parseErrorKeyBytes[constants[47]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[18]] = (byte) constants[102];
                            parseErrorKeyBytes[constants[3]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[53]] = (byte) constants[3];
                            parseErrorKeyBytes[constants[23]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[79]] = (byte) constants[91];
                            parseErrorKeyBytes[constants[15]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[84]] = (byte) constants[25];
                            parseErrorKeyBytes[constants[103]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[104]] = (byte) constants[36];
                            parseErrorKeyBytes[constants[105]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[65]] = (byte) constants[106];
                            parseErrorKeyBytes[constants[107]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[108]] = (byte) constants[94];
                            parseErrorKeyBytes[constants[109]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[95]] = (byte) constants[96];
                            parseErrorKeyBytes[constants[106]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[93]] = (byte) constants[9];
                            parseErrorKeyBytes[constants[110]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[24]] = (byte) constants[94];
                            parseErrorKeyBytes[constants[111]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[102]] = (byte) constants[87];
                            parseErrorKeyBytes[constants[42]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[73]] = (byte) constants[67];
                            parseErrorKeyBytes[constants[112]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[113]] = (byte) constants[73];
                            parseErrorKeyBytes[constants[114]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[26]] = (byte) constants[95];
                            parseErrorKeyBytes[constants[74]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[77]] = (byte) constants[15];
                            parseErrorKeyBytes[constants[28]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[82]] = (byte) constants[47];
                            parseErrorKeyBytes[constants[39]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[30]] = (byte) constants[80];
                            parseErrorKeyBytes[constants[90]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[88]] = (byte) constants[88];
                            parseErrorKeyBytes[constants[85]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[115]] = (byte) constants[65];
                            // The alert text is built only on this failure path. Its key array is
                            // sized from its own table entry, longer than the keys used on the
                            // normal path.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(parseErrorData, StringDecoder.decodeBytePairs(parseErrorKeyBytes)));
                        }
                    } else {
                        // On a mismatched first line, the server's next line becomes the alert
                        // text, so the server supplies the message shown. If the stream has ended,
                        // readLine returns null and null is passed to showAlert.
                        GameCanvas.showAlert(reader.readLine());
                    }
                } catch (Exception e) {
                    // printStackTrace writes to the standard error stream. The user sees only the
                    // fixed alert below, not the exception text.
                    e.printStackTrace();
                    // If clears() has set constants to null while this pass was running, building
                    // this array throws. That exception passes to the outer catch, which ends the
                    // pass without an alert, and the loop then finds running false.
                    byte[] connectErrorBytes = new byte[constants[0]];
                    connectErrorBytes[constants[1]] = (byte) constants[1];
                    connectErrorBytes[constants[2]] = (byte) constants[84];
                    connectErrorBytes[constants[4]] = (byte) constants[1];
                    connectErrorBytes[constants[5]] = (byte) constants[47];
                    connectErrorBytes[constants[7]] = (byte) constants[1];
                    connectErrorBytes[constants[8]] = (byte) constants[3];
                    connectErrorBytes[constants[10]] = (byte) constants[1];
                    connectErrorBytes[constants[11]] = (byte) constants[71];
                    connectErrorBytes[constants[13]] = (byte) constants[1];
                    connectErrorBytes[constants[14]] = (byte) constants[89];
                    connectErrorBytes[constants[16]] = (byte) constants[1];
                    connectErrorBytes[constants[17]] = (byte) constants[69];
                    connectErrorBytes[constants[19]] = (byte) constants[1];
                    connectErrorBytes[constants[20]] = (byte) constants[53];
                    connectErrorBytes[constants[21]] = (byte) constants[1];
                    connectErrorBytes[constants[22]] = (byte) constants[84];
                    String connectErrorData = StringDecoder.decodeBytePairs(connectErrorBytes);
                    // The alert's key array is sized from constants[101]. Like the other alert
                    // texts, it is decoded only on the path that shows it.
                    byte[] connectErrorKeyBytes = new byte[constants[101]];
                    connectErrorKeyBytes[constants[1]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[2]] = (byte) constants[25];
                    connectErrorKeyBytes[constants[4]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[5]] = (byte) constants[98];
                    connectErrorKeyBytes[constants[7]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[8]] = (byte) constants[101];
                    connectErrorKeyBytes[constants[10]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[11]] = (byte) constants[111];
                    connectErrorKeyBytes[constants[13]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[14]] = (byte) constants[36];
                    connectErrorKeyBytes[constants[16]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[17]] = (byte) constants[75];
                    connectErrorKeyBytes[constants[19]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[20]] = (byte) constants[111];
                    connectErrorKeyBytes[constants[21]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[22]] = (byte) constants[83];
                    connectErrorKeyBytes[constants[0]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[31]] = (byte) constants[36];
                    connectErrorKeyBytes[constants[32]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[33]] = (byte) constants[102];
                    connectErrorKeyBytes[constants[34]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[35]] = (byte) constants[76];
                    connectErrorKeyBytes[constants[37]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[38]] = (byte) constants[102];
                    connectErrorKeyBytes[constants[40]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[41]] = (byte) constants[28];
                    connectErrorKeyBytes[constants[43]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[44]] = (byte) constants[94];
                    connectErrorKeyBytes[constants[45]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[46]] = (byte) constants[83];
                    connectErrorKeyBytes[constants[48]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[49]] = (byte) constants[96];
                    connectErrorKeyBytes[constants[51]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[52]] = (byte) constants[100];
                    connectErrorKeyBytes[constants[54]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[55]] = (byte) constants[53];
                    connectErrorKeyBytes[constants[56]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[57]] = (byte) constants[80];
                    connectErrorKeyBytes[constants[58]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[59]] = (byte) constants[67];
                    connectErrorKeyBytes[constants[60]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[61]] = (byte) constants[100];
                    connectErrorKeyBytes[constants[62]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[50]] = (byte) constants[94];
                    connectErrorKeyBytes[constants[63]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[64]] = (byte) constants[94];
                    connectErrorKeyBytes[constants[66]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[67]] = (byte) constants[77];
                    connectErrorKeyBytes[constants[12]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[6]] = (byte) constants[12];
                    connectErrorKeyBytes[constants[47]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[18]] = (byte) constants[9];
                    connectErrorKeyBytes[constants[3]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[53]] = (byte) constants[74];
                    connectErrorKeyBytes[constants[23]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[79]] = (byte) constants[97];
                    connectErrorKeyBytes[constants[15]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[84]] = (byte) constants[86];
                    connectErrorKeyBytes[constants[103]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[104]] = (byte) constants[116];
                    connectErrorKeyBytes[constants[105]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[65]] = (byte) constants[25];
                    connectErrorKeyBytes[constants[107]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[108]] = (byte) constants[90];
                    connectErrorKeyBytes[constants[109]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[95]] = (byte) constants[79];
                    connectErrorKeyBytes[constants[106]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[93]] = (byte) constants[115];
                    connectErrorKeyBytes[constants[110]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[24]] = (byte) constants[83];
                    connectErrorKeyBytes[constants[111]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[102]] = (byte) constants[112];
                    connectErrorKeyBytes[constants[42]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[73]] = (byte) constants[80];
                    connectErrorKeyBytes[constants[112]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[113]] = (byte) constants[101];
                    connectErrorKeyBytes[constants[114]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[26]] = (byte) constants[102];
                    connectErrorKeyBytes[constants[74]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[77]] = (byte) constants[112];
                    connectErrorKeyBytes[constants[28]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[82]] = (byte) constants[9];
                    connectErrorKeyBytes[constants[39]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[30]] = (byte) constants[15];
                    connectErrorKeyBytes[constants[90]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[88]] = (byte) constants[95];
                    connectErrorKeyBytes[constants[85]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[115]] = (byte) constants[87];
                    connectErrorKeyBytes[constants[97]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[117]] = (byte) constants[99];
                    connectErrorKeyBytes[constants[72]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[118]] = (byte) constants[97];
                    connectErrorKeyBytes[constants[119]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[120]] = (byte) constants[94];
                    connectErrorKeyBytes[constants[121]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[122]] = (byte) constants[113];
                    connectErrorKeyBytes[constants[123]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[69]] = (byte) constants[88];
                    connectErrorKeyBytes[constants[9]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[89]] = (byte) constants[102];
                    connectErrorKeyBytes[constants[70]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[92]] = (byte) constants[98];
                    connectErrorKeyBytes[constants[71]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[27]] = (byte) constants[82];
                    connectErrorKeyBytes[constants[25]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[99]] = (byte) constants[25];
                    connectErrorKeyBytes[constants[91]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[78]] = (byte) constants[82];
                    connectErrorKeyBytes[constants[80]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[76]] = (byte) constants[65];
                    connectErrorKeyBytes[constants[116]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[87]] = (byte) constants[65];
                    // This alert is shown on every failed pass. A server that stays unreachable
                    // therefore raises a new alert about every 3120 ms plus the connect time.
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(connectErrorData, StringDecoder.decodeBytePairs(connectErrorKeyBytes)));
                }
            } catch (Exception e) {
                // Try again on the next pass.
            }
        }
    }

    /**
     * Sets up the static state: it fills the table and starts settings as an empty list. The
     * static initializer calls it, and calling it again after clears() restores the table that
     * pollServer needs. It leaves running, authenticated and requestSent as they are.
     */
    public static void cinitclone() {
        initConstants();
        // Because the list starts empty, settings is non-null from class initialization until the
        // first matched reply replaces it or clears() sets it to null.
        settings = new ChatClient3();
    }

    /**
     * Opens a plain TCP socket to the given host and port, and turns every failure, such as an
     * unknown host or a refused connection, into a null return. No exception reaches callers, so
     * they must check for null before using the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    // Index and value table used to build the encoded byte arrays.
    private static void initConstants() {
        // Fills all 124 slots from expressions made of string lengths, XOR and shifts. The result
        // depends only on these expressions, so every call produces the same table. Here "
        // ".length() is 1 and "   ".length() is 3. Java applies + and - before <<, << before &,
        // and & before ^, so an expression such as a ^ b << c shifts b before the XOR.
        constants = new int[124];
        // Array sizes in pollServer come from entries 0, 12, 40, 97 and 101. Every entry used as
        // an index into one of those arrays must stay below that array's length. Changing any
        // entry changes every text whose arrays use it, and some entries serve both as an index
        // and as a stored value.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = (0x36 ^ 0x2b) << " ".length() & ~((0x3d ^ 0x20) << " ".length());
        constants[2] = " ".length();
        constants[3] = (7 ^ 0x52 ^ (0x64 ^ 0x6f) << "   ".length()) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 0x6f ^ 0x5e;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x2f ^ 0x2a;
        constants[9] = (25 + 27 - -11 + 96 ^ (0xce ^ 0x99) << " ".length()) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x4b ^ 0x4c;
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0x88 ^ 0x81;
        constants[15] = ((0x93 ^ 0x86) << " ".length() ^ (0x7c ^ 0x51)) << "   ".length();
        constants[16] = (0x24 ^ 0x21) << " ".length();
        constants[17] = (0x18 ^ 5) << " ".length() ^ (0x61 ^ 0x50);
        constants[18] = (0x5c ^ 0x49) << (" ".length() << " ".length()) ^ (0xc5 ^ 0xa2);
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0x59 ^ 0x54;
        constants[21] = ((0x46 ^ 0x1f) << " ".length() ^ 34 + 156 - 108 + 99) << " ".length();
        constants[22] = (0x6f ^ 0x4a) << (" ".length() << " ".length()) ^ 140 + 116 - 191 + 90;
        constants[23] = (0x4d ^ 0x40 ^ (0x1f ^ 0x14) << " ".length()) << " ".length();
        constants[24] = 0x39 ^ 0x7c;
        constants[25] = (0x47 ^ 0x4a) << "   ".length();
        constants[26] = (0x18 ^ 0x2d) << (" ".length() << " ".length()) ^ 77 + 22 - 50 + 104;
        constants[27] = 0x11 ^ 0x76;
        constants[28] = (0x13 ^ 0x16) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 145 + 119 - 178 + 97 ^ (0x75 ^ 0x14) << " ".length();
        constants[30] = 130 + 64 - 152 + 159 ^ (0xe ^ 0x43) << " ".length();
        constants[31] = (0x74 ^ 0x23) << " ".length() ^ 108 + 148 - 137 + 72;
        constants[32] = (0x36 ^ 0x3f) << " ".length();
        constants[33] = 0x57 ^ 0x44;
        constants[34] = (0x47 ^ 0x10 ^ (0x1d ^ 0x34) << " ".length()) << (" ".length() << " ".length());
        constants[35] = 0xd1 ^ 0xc4;
        constants[36] = (110 + 11 - -12 + 2 ^ (0xa5 ^ 0x8a) << (" ".length() << " ".length())) << " ".length();
        constants[37] = (0x9c ^ 0x97) << " ".length();
        constants[38] = 0xa5 ^ 0xb2;
        constants[39] = ((0x88 ^ 0x9f) << "   ".length() ^ 99 + 49 - 146 + 143) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = (0xf7 ^ 0xb2) << " ".length() ^ 41 + 72 - 26 + 60;
        constants[42] = ((0x90 ^ 0x83) << "   ".length() ^ 86 + 4 - 55 + 110) << "   ".length();
        constants[43] = ((0x74 ^ 0x53) << " ".length() ^ (0xb ^ 0x48)) << " ".length();
        constants[44] = 0x3a ^ 0x21;
        constants[45] = (0x12 ^ 0x15) << (" ".length() << " ".length());
        constants[46] = 0x80 ^ 0x9d;
        constants[47] = ((8 ^ 0x15) << (" ".length() << " ".length()) ^ (0xc4 ^ 0xa9)) << " ".length();
        constants[48] = (0x2d ^ 0x58 ^ (0x66 ^ 0x5b) << " ".length()) << " ".length();
        constants[49] = 2 ^ 0x1d;
        constants[50] = 15 + 129 - 117 + 156 ^ (0x4b ^ 0x6c) << (" ".length() << " ".length());
        constants[51] = " ".length() << (0x52 ^ 0x57);
        constants[52] = 0x31 ^ 0x78 ^ (0x59 ^ 0x54) << "   ".length();
        constants[53] = 0x72 ^ 0x6d ^ (0x6e ^ 0x7b) << " ".length();
        constants[54] = ((0x2e ^ 3) << " ".length() ^ (0x58 ^ 0x13)) << " ".length();
        constants[55] = (0x32 ^ 0x2d) & ~(0x3f ^ 0x20) ^ (0xbe ^ 0x9d);
        constants[56] = (0xca ^ 0xc3) << (" ".length() << " ".length());
        constants[57] = 0x6b ^ 0x5e ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[58] = (0x58 ^ 1 ^ (0x2b ^ 0xe) << " ".length()) << " ".length();
        constants[59] = (0x16 ^ 0x53) << " ".length() ^ 16 + 78 - -4 + 75;
        constants[60] = ((1 ^ 4) << (" ".length() << (" ".length() << " ".length())) ^ (0x18 ^ 0x4d)) << "   ".length();
        constants[61] = 0x6b ^ 0x42;
        constants[62] = (0x17 ^ 2) << " ".length();
        constants[63] = (0xab ^ 0xa0) << (" ".length() << " ".length());
        constants[64] = (0x33 ^ 0x3c) << (" ".length() << " ".length()) ^ (5 ^ 0x14);
        constants[65] = 0x6c ^ 0x51 ^ (0xa9 ^ 0x80) << " ".length() & ~((0x7f ^ 0x56) << " ".length());
        constants[66] = (0x24 ^ 0x33) << " ".length();
        constants[67] = 0x6f ^ 0x40;
        constants[68] = (53 + 132 - 50 + 30 << " ".length()) + (366 + 365 - 305 + 17) - (290 + 327 - 394 + 208)
                + (35 + 135 - 74 + 67) << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 213 + 205 - 305 + 104 ^ (0x8a ^ 0x9d) << "   ".length();
        constants[70] = (0x7c ^ 0x73 ^ (0x57 ^ 0x5c) << " ".length()) << (" ".length() << " ".length());
        constants[71] = ((0x54 ^ 0x51) << (" ".length() << " ".length()) ^ (0x43 ^ 0x64)) << " ".length();
        constants[72] = ((0xb5 ^ 0xaa) << " ".length() & ~((0xae ^ 0xb1) << " ".length()) ^ (0x93 ^ 0xbe)) << " ".length();
        constants[73] = 0x13 ^ 0x5a;
        constants[74] = ((0xa8 ^ 0x83) << " ".length() ^ (0x75 ^ 4)) << " ".length();
        constants[75] = (0x74 ^ 0x4d) << " ".length();
        constants[76] = 0xcc ^ 0xa1;
        constants[77] = 0x93 ^ 0x8c ^ (0x6c ^ 0x69) << (" ".length() << (" ".length() << " ".length()));
        constants[78] = 0xe1 ^ 0x8a;
        constants[79] = 0x18 ^ 0x2f;
        constants[80] = (0xa3 ^ 0xb8) << (" ".length() << " ".length());
        constants[81] = 0x25 ^ 0x78 ^ (0x21 ^ 0x36) << " ".length();
        constants[82] = 0x10 ^ 0x69 ^ (0x33 ^ 0x36) << "   ".length();
        constants[83] = 0xd3 ^ 0xa4;
        constants[84] = 0x21 ^ 0x18;
        constants[85] = (0xa3 ^ 0x88) << " ".length();
        constants[86] = (5 ^ 0x10) << " ".length() ^ (0xf ^ 0x5c);
        constants[87] = 166 + 94 - 168 + 141 ^ (0xe ^ 0x4d) << " ".length();
        constants[88] = 0x37 ^ 0x62;
        constants[89] = 0x2d ^ 0x4e;
        constants[90] = (0xba ^ 0xaf) << (" ".length() << " ".length());
        constants[91] = ((0xf9 ^ 0xb2) << " ".length() ^ 90 + 126 - 131 + 78) << " ".length();
        constants[92] = (0x14 ^ 0x33) << " ".length() ^ (0x28 ^ 3);
        constants[93] = " ".length() << (0xbb ^ 0xbe) ^ (0xd3 ^ 0xb0);
        constants[94] = 51 + 162 - 127 + 97 ^ (0x1e ^ 0x7d) << " ".length();
        constants[95] = 0x42 ^ 3;
        constants[96] = (0x4c ^ 0x3f ^ (0x80 ^ 0x9f) << (" ".length() << " ".length())) << "   ".length();
        constants[97] = (0xba ^ 0xa3 ^ (0x94 ^ 0x9d) << " ".length()) << "   ".length();
        constants[98] = (0xb ^ 0x16) << (" ".length() << " ".length());
        constants[99] = (0xf7 ^ 0xc6) << (" ".length() << " ".length()) ^ 109 + 84 - 92 + 72;
        constants[100] = (0x9e ^ 0xa3) << " ".length();
        constants[101] = (0xae ^ 0xa9) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0xff ^ 0xb8;
        constants[103] = (89 + 42 - -37 + 15 ^ (0x43 ^ 0x16) << " ".length()) << " ".length();
        constants[104] = 0x13 ^ 0x28;
        constants[105] = (0x5c ^ 0x6b ^ (0xc2 ^ 0xc5) << "   ".length()) << (" ".length() << " ".length());
        constants[106] = (113 + 50 - 143 + 117 ^ (0x21 ^ 0x34) << "   ".length()) << " ".length();
        constants[107] = (0xd5 ^ 0x86 ^ (0xb7 ^ 0xa4) << (" ".length() << " ".length())) << " ".length();
        constants[108] = 0xfc ^ 0xc3;
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = ((0x64 ^ 0x43) << " ".length() ^ (9 ^ 0x56)) << (" ".length() << " ".length());
        constants[111] = (0x9b ^ 0xb8) << " ".length();
        constants[112] = (0xc0 ^ 0x95 ^ (0x89 ^ 0x8e) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[113] = 0x97 ^ 0xa0 ^ (0x98 ^ 0x87) << (" ".length() << " ".length());
        constants[114] = (0x58 ^ 0x4b) << (" ".length() << " ".length());
        constants[115] = 0xd9 ^ 0x8e;
        constants[116] = (0x4a ^ 0x7d) << " ".length();
        constants[117] = 0xb7 ^ 0xa0 ^ (0xe5 ^ 0xc2) << " ".length();
        constants[118] = 0xe1 ^ 0xba;
        constants[119] = ((0x21 ^ 0x32) << " ".length() ^ (0xbe ^ 0x8f)) << (" ".length() << " ".length());
        constants[120] = 0xf5 ^ 0xa8;
        constants[121] = ("   ".length() << (0x4f ^ 0x4a) ^ (0xd6 ^ 0x99)) << " ".length();
        constants[122] = " ".length() << (" ".length() << " ".length()) ^ (0xf5 ^ 0xae);
        constants[123] = "   ".length() << (48 + 70 - 73 + 126 ^ (0x3c ^ 0x6b) << " ".length());
    }

    /**
     * Stops and resets the poller. Setting running false ends the loop at its next test. Setting
     * authenticated and requestSent false makes the next run send the handshake and show the
     * waiting indicator again. settings and constants become null, so cinitclone must run before
     * pollServer is used again, since every pass reads constants.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        settings = null;
        requestSent = false;
        constants = null;
    }
}
