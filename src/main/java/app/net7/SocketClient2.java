/*
 * Runs a static polling loop in which each pass waits, opens a socket to a host and port built
 * from a shared integer table, sends the chat handshake and reads a line-based reply. If the first
 * reply line matches an expected string, the next lines are read in a fixed order: a header, a
 * line count, that many body lines, a footer, an entry line and a name line. These lines fill
 * ServerList.lines4, the pending list and the parallel arrays on MidletApp, and then
 * configuration, records, layout and shop are refreshed. If the first line does not match, one
 * more line is read and shown as a notice. All state is in static fields, and the integer table
 * must be filled by the static initializer before the loop runs.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * The constructor body is empty and ignores its arguments, so instances hold no state of their
 * own. Everything below works through static fields that every caller shares.
 */
public final class SocketClient2 extends SocketClient3 {
    /**
     * Loop flag for connectLoop. The while condition rereads it before every pass, so setting it
     * to false, as clears does, stops polling once the current pass has finished. A successful
     * entry parse reassigns it from constants[1].
     */
    public static boolean ready;
    /**
     * Set from the status comparison on each connection. It is cleared just before the handshake
     * is written, so after a pass it reflects only the reply received on that pass's socket.
     */
    public static boolean loggedIn;
    /**
     * Collects trimmed names from the name line of each successful reply. cinitclone creates it
     * and nothing here empties it, so names from repeated passes accumulate. After clears sets it
     * to null, adding a name throws inside the connection try and is reported as a connection
     * failure.
     */
    public static ItemList pending;
    /**
     * Starts false and becomes true once a handshake has been written; only clears sets it back to
     * false. While it is false, each pass calls GameScreen.showInfo before sleeping.
     */
    public static boolean sendPending;
    /**
     * Integer table that supplies every array length, array index and byte value in connectLoop,
     * as well as the port and the flag values. initConstants fills it once during class
     * initialization and it is only read afterwards, until clears sets it to null.
     */
    private static int[] constants;

    static {
        // Runs when the class is first initialized, before any static method here can run.
        // regClass is called first and cinitclone second, so the table and the pending list exist
        // by the time connectLoop is entered.
        Static.regClass(10);
        // Fills constants and creates pending. Without this step, the first table read in
        // connectLoop would throw a NullPointerException, which the outer catch would take on
        // every pass.
        cinitclone();
    }

    SocketClient2(Context context, Context2 context2, int first, int second) {
    }

    // Polls the server every few seconds until a login reply has been processed.
    public static void connectLoop() {
        // Each pass is one connection attempt. The flag is converted to 1 or 0 and tested through
        // isNonZero, and polling stops once ready is false at this check. A pass that is already
        // in progress always runs to its end first.
        while (isNonZero(ready ? 1 : 0)) {
            // Labelled block. The connection catch uses break attempt to skip the rest of the
            // block and go straight to the next loop check, so a failed connection and a completed
            // one rejoin the loop at the same point.
            attempt: {
                // Catches anything thrown before the socket block is entered, such as an
                // interrupted sleep or a failure while decoding the host string. It also catches
                // anything thrown from inside the connection catch itself. Those passes end with
                // no message and the loop retries.
                try {
                    if (isZero(sendPending ? 1 : 0)) {
                        // Called on each pass until the first handshake has gone out, because
                        // sendPending becomes true right after the handshake is written. It runs
                        // before the sleep, so it shows immediately on the first pass.
                        GameScreen.showInfo();
                    }
                    // Fixed wait of 3120 ms before every attempt, including the first. A failed
                    // attempt is therefore retried about three seconds later instead of in a tight
                    // loop, and an interrupt here lands in the outer catch.
                    Thread.sleep(3120L);
                    // Each string used below is built from two byte arrays: a key array and a
                    // cipher array, whose slots are filled from the constants table with every
                    // other slot set to constants[1]. decodeBytes turns each array into a String,
                    // and decryptBlowfish combines the pair into the text that is used.
                    byte[] hostKeyBytes = new byte[constants[0]];
                    hostKeyBytes[constants[1]] = (byte) constants[1];
                    hostKeyBytes[constants[2]] = (byte) constants[3];
                    hostKeyBytes[constants[4]] = (byte) constants[1];
                    hostKeyBytes[constants[5]] = (byte) constants[6];
                    hostKeyBytes[constants[7]] = (byte) constants[1];
                    hostKeyBytes[constants[8]] = (byte) constants[9];
                    hostKeyBytes[constants[10]] = (byte) constants[1];
                    hostKeyBytes[constants[11]] = (byte) constants[12];
                    hostKeyBytes[constants[13]] = (byte) constants[1];
                    hostKeyBytes[constants[14]] = (byte) constants[15];
                    hostKeyBytes[constants[16]] = (byte) constants[1];
                    hostKeyBytes[constants[17]] = (byte) constants[18];
                    hostKeyBytes[constants[19]] = (byte) constants[1];
                    hostKeyBytes[constants[20]] = (byte) constants[18];
                    hostKeyBytes[constants[21]] = (byte) constants[1];
                    hostKeyBytes[constants[22]] = (byte) constants[23];
                    // Key for the host string. It is rebuilt and decoded on every pass and never
                    // cached between passes.
                    String hostKey = StringCodec.decodeBytes(hostKeyBytes);
                    // Cipher bytes for the host, sized by constants[12]. Any slot that is not
                    // assigned below keeps the default zero byte of a new Java array.
                    byte[] hostBytes = new byte[constants[12]];
                    hostBytes[constants[1]] = (byte) constants[1];
                    hostBytes[constants[2]] = (byte) constants[24];
                    hostBytes[constants[4]] = (byte) constants[1];
                    hostBytes[constants[5]] = (byte) constants[25];
                    hostBytes[constants[7]] = (byte) constants[1];
                    hostBytes[constants[8]] = (byte) constants[26];
                    hostBytes[constants[10]] = (byte) constants[1];
                    hostBytes[constants[11]] = (byte) constants[27];
                    hostBytes[constants[13]] = (byte) constants[1];
                    hostBytes[constants[14]] = (byte) constants[28];
                    hostBytes[constants[16]] = (byte) constants[1];
                    hostBytes[constants[17]] = (byte) constants[29];
                    hostBytes[constants[19]] = (byte) constants[1];
                    hostBytes[constants[20]] = (byte) constants[30];
                    hostBytes[constants[21]] = (byte) constants[1];
                    hostBytes[constants[22]] = (byte) constants[23];
                    hostBytes[constants[0]] = (byte) constants[1];
                    hostBytes[constants[31]] = (byte) constants[15];
                    hostBytes[constants[32]] = (byte) constants[1];
                    hostBytes[constants[33]] = (byte) constants[3];
                    hostBytes[constants[34]] = (byte) constants[1];
                    hostBytes[constants[35]] = (byte) constants[36];
                    hostBytes[constants[37]] = (byte) constants[1];
                    hostBytes[constants[38]] = (byte) constants[39];
                    hostBytes[constants[40]] = (byte) constants[1];
                    hostBytes[constants[41]] = (byte) constants[42];
                    hostBytes[constants[43]] = (byte) constants[1];
                    hostBytes[constants[44]] = (byte) constants[36];
                    hostBytes[constants[45]] = (byte) constants[1];
                    hostBytes[constants[46]] = (byte) constants[47];
                    hostBytes[constants[48]] = (byte) constants[1];
                    hostBytes[constants[49]] = (byte) constants[50];
                    hostBytes[constants[51]] = (byte) constants[1];
                    hostBytes[constants[52]] = (byte) constants[53];
                    hostBytes[constants[54]] = (byte) constants[1];
                    hostBytes[constants[55]] = (byte) constants[28];
                    hostBytes[constants[56]] = (byte) constants[1];
                    hostBytes[constants[57]] = (byte) constants[42];
                    hostBytes[constants[58]] = (byte) constants[1];
                    hostBytes[constants[59]] = (byte) constants[6];
                    hostBytes[constants[60]] = (byte) constants[1];
                    hostBytes[constants[61]] = (byte) constants[36];
                    hostBytes[constants[62]] = (byte) constants[1];
                    hostBytes[constants[50]] = (byte) constants[27];
                    hostBytes[constants[63]] = (byte) constants[1];
                    hostBytes[constants[64]] = (byte) constants[65];
                    hostBytes[constants[66]] = (byte) constants[1];
                    hostBytes[constants[67]] = (byte) constants[65];
                    // Host name handed to the socket opener. If decodeBytes or decryptBlowfish
                    // throws here, the outer catch takes the pass and the loop retries after the
                    // next sleep.
                    String host = StringCodec.decryptBlowfish(hostKey, StringCodec.decodeBytes(hostBytes));
                    // The port comes straight from the table. It is the same on every pass because
                    // constants is not written after initialization.
                    int port = constants[68];
                    // try-with-resources closes the socket when the block ends, whether the login
                    // succeeds, is refused or throws, so every pass opens a fresh connection.
                    // Exceptions from opening, from the streams and from closing all reach the
                    // catch of this statement.
                    try (Socket socket = SocketOpener.openSocket(host, port)) {
                        // Raw output stream of the socket. Below it is wrapped in a PrintWriter
                        // whose charset name is itself decoded at run time.
                        OutputStream outputStream = socket.getOutputStream();
                        // Key for the charset name passed to OutputStreamWriter. The reader below
                        // builds its key from the same indices and values.
                        byte[] writerCharsetKeyBytes = new byte[constants[0]];
                        writerCharsetKeyBytes[constants[1]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[2]] = (byte) constants[18];
                        writerCharsetKeyBytes[constants[4]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[5]] = (byte) constants[69];
                        writerCharsetKeyBytes[constants[7]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[8]] = (byte) constants[70];
                        writerCharsetKeyBytes[constants[10]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[11]] = (byte) constants[18];
                        writerCharsetKeyBytes[constants[13]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[14]] = (byte) constants[12];
                        writerCharsetKeyBytes[constants[16]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[17]] = (byte) constants[18];
                        writerCharsetKeyBytes[constants[19]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[20]] = (byte) constants[6];
                        writerCharsetKeyBytes[constants[21]] = (byte) constants[1];
                        writerCharsetKeyBytes[constants[22]] = (byte) constants[71];
                        String writerCharsetKey = StringCodec.decodeBytes(writerCharsetKeyBytes);
                        byte[] writerCharsetBytes = new byte[constants[40]];
                        writerCharsetBytes[constants[1]] = (byte) constants[1];
                        writerCharsetBytes[constants[2]] = (byte) constants[50];
                        writerCharsetBytes[constants[4]] = (byte) constants[1];
                        writerCharsetBytes[constants[5]] = (byte) constants[72];
                        writerCharsetBytes[constants[7]] = (byte) constants[1];
                        writerCharsetBytes[constants[8]] = (byte) constants[73];
                        writerCharsetBytes[constants[10]] = (byte) constants[1];
                        writerCharsetBytes[constants[11]] = (byte) constants[70];
                        writerCharsetBytes[constants[13]] = (byte) constants[1];
                        writerCharsetBytes[constants[14]] = (byte) constants[74];
                        writerCharsetBytes[constants[16]] = (byte) constants[1];
                        writerCharsetBytes[constants[17]] = (byte) constants[75];
                        writerCharsetBytes[constants[19]] = (byte) constants[1];
                        writerCharsetBytes[constants[20]] = (byte) constants[15];
                        writerCharsetBytes[constants[21]] = (byte) constants[1];
                        writerCharsetBytes[constants[22]] = (byte) constants[76];
                        writerCharsetBytes[constants[0]] = (byte) constants[1];
                        writerCharsetBytes[constants[31]] = (byte) constants[77];
                        writerCharsetBytes[constants[32]] = (byte) constants[1];
                        writerCharsetBytes[constants[33]] = (byte) constants[53];
                        writerCharsetBytes[constants[34]] = (byte) constants[1];
                        writerCharsetBytes[constants[35]] = (byte) constants[78];
                        writerCharsetBytes[constants[37]] = (byte) constants[1];
                        writerCharsetBytes[constants[38]] = (byte) constants[65];
                        // autoFlush is constants[2] != 0. constants[2] is the length of a
                        // one-space string, so 1, and the flag is true. Each println therefore
                        // flushes at once; without this, the handshake could sit in the buffer
                        // while readLine below waits for a reply that never comes.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                StringCodec.decryptBlowfish(writerCharsetKey, StringCodec.decodeBytes(writerCharsetBytes))),
                                constants[2] != 0);
                        // Input side of the same socket. Every part of the reply is read line by
                        // line from here.
                        InputStream inputStream = socket.getInputStream();
                        // The reader's key and cipher arrays use exactly the same indices and
                        // values as the writer's, so both directions use one charset name. If only
                        // one of the two blocks is edited, reading and writing no longer share a
                        // charset.
                        byte[] readerCharsetKeyBytes = new byte[constants[0]];
                        readerCharsetKeyBytes[constants[1]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[2]] = (byte) constants[18];
                        readerCharsetKeyBytes[constants[4]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[5]] = (byte) constants[69];
                        readerCharsetKeyBytes[constants[7]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[8]] = (byte) constants[70];
                        readerCharsetKeyBytes[constants[10]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[11]] = (byte) constants[18];
                        readerCharsetKeyBytes[constants[13]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[14]] = (byte) constants[12];
                        readerCharsetKeyBytes[constants[16]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[17]] = (byte) constants[18];
                        readerCharsetKeyBytes[constants[19]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[20]] = (byte) constants[6];
                        readerCharsetKeyBytes[constants[21]] = (byte) constants[1];
                        readerCharsetKeyBytes[constants[22]] = (byte) constants[71];
                        String readerCharsetKey = StringCodec.decodeBytes(readerCharsetKeyBytes);
                        byte[] readerCharsetBytes = new byte[constants[40]];
                        readerCharsetBytes[constants[1]] = (byte) constants[1];
                        readerCharsetBytes[constants[2]] = (byte) constants[50];
                        readerCharsetBytes[constants[4]] = (byte) constants[1];
                        readerCharsetBytes[constants[5]] = (byte) constants[72];
                        readerCharsetBytes[constants[7]] = (byte) constants[1];
                        readerCharsetBytes[constants[8]] = (byte) constants[73];
                        readerCharsetBytes[constants[10]] = (byte) constants[1];
                        readerCharsetBytes[constants[11]] = (byte) constants[70];
                        readerCharsetBytes[constants[13]] = (byte) constants[1];
                        readerCharsetBytes[constants[14]] = (byte) constants[74];
                        readerCharsetBytes[constants[16]] = (byte) constants[1];
                        readerCharsetBytes[constants[17]] = (byte) constants[75];
                        readerCharsetBytes[constants[19]] = (byte) constants[1];
                        readerCharsetBytes[constants[20]] = (byte) constants[15];
                        readerCharsetBytes[constants[21]] = (byte) constants[1];
                        readerCharsetBytes[constants[22]] = (byte) constants[76];
                        readerCharsetBytes[constants[0]] = (byte) constants[1];
                        readerCharsetBytes[constants[31]] = (byte) constants[77];
                        readerCharsetBytes[constants[32]] = (byte) constants[1];
                        readerCharsetBytes[constants[33]] = (byte) constants[53];
                        readerCharsetBytes[constants[34]] = (byte) constants[1];
                        readerCharsetBytes[constants[35]] = (byte) constants[78];
                        readerCharsetBytes[constants[37]] = (byte) constants[1];
                        readerCharsetBytes[constants[38]] = (byte) constants[65];
                        // BufferedReader supplies the readLine calls that everything below depends
                        // on. An unsupported charset name throws when the reader is constructed,
                        // and the pass ends in the connection catch.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StringCodec.decryptBlowfish(readerCharsetKey, StringCodec.decodeBytes(readerCharsetBytes))));
                        // The handshake is sent only while not logged in. Each attempt uses a new
                        // connection, so loggedIn is reset here and every pass, including one after
                        // a failed parse or a refusal, sends the handshake again.
                        loggedIn = false;
                        if (isZero(loggedIn ? 1 : 0)) {
                            writer.println(ChatScreen.handshake);
                            // Records that a handshake has gone out, which stops the showInfo call
                            // at the top of later passes. constants[2] is 1, so this always stores
                            // true.
                            sendPending = constants[2] != 0;
                        }
                        // First reply line, trimmed before the comparison. At end of stream
                        // readLine returns null, so trim throws a NullPointerException and the
                        // pass is reported through the connection catch.
                        String status = reader.readLine().trim();
                        // Key for the expected status text that the first reply line is compared
                        // with.
                        byte[] expectedKeyBytes = new byte[constants[0]];
                        expectedKeyBytes[constants[1]] = (byte) constants[1];
                        expectedKeyBytes[constants[2]] = (byte) constants[23];
                        expectedKeyBytes[constants[4]] = (byte) constants[1];
                        expectedKeyBytes[constants[5]] = (byte) constants[9];
                        expectedKeyBytes[constants[7]] = (byte) constants[1];
                        expectedKeyBytes[constants[8]] = (byte) constants[15];
                        expectedKeyBytes[constants[10]] = (byte) constants[1];
                        expectedKeyBytes[constants[11]] = (byte) constants[23];
                        expectedKeyBytes[constants[13]] = (byte) constants[1];
                        expectedKeyBytes[constants[14]] = (byte) constants[9];
                        expectedKeyBytes[constants[16]] = (byte) constants[1];
                        expectedKeyBytes[constants[17]] = (byte) constants[47];
                        expectedKeyBytes[constants[19]] = (byte) constants[1];
                        expectedKeyBytes[constants[20]] = (byte) constants[79];
                        expectedKeyBytes[constants[21]] = (byte) constants[1];
                        expectedKeyBytes[constants[22]] = (byte) constants[18];
                        String expectedKey = StringCodec.decodeBytes(expectedKeyBytes);
                        // Cipher bytes for the expected status, sized by constants[40], the same
                        // length constant used for the charset cipher arrays.
                        byte[] expectedBytes = new byte[constants[40]];
                        expectedBytes[constants[1]] = (byte) constants[1];
                        expectedBytes[constants[2]] = (byte) constants[80];
                        expectedBytes[constants[4]] = (byte) constants[1];
                        expectedBytes[constants[5]] = (byte) constants[42];
                        expectedBytes[constants[7]] = (byte) constants[1];
                        expectedBytes[constants[8]] = (byte) constants[81];
                        expectedBytes[constants[10]] = (byte) constants[1];
                        expectedBytes[constants[11]] = (byte) constants[26];
                        expectedBytes[constants[13]] = (byte) constants[1];
                        expectedBytes[constants[14]] = (byte) constants[81];
                        expectedBytes[constants[16]] = (byte) constants[1];
                        expectedBytes[constants[17]] = (byte) constants[29];
                        expectedBytes[constants[19]] = (byte) constants[1];
                        expectedBytes[constants[20]] = (byte) constants[72];
                        expectedBytes[constants[21]] = (byte) constants[1];
                        expectedBytes[constants[22]] = (byte) constants[82];
                        expectedBytes[constants[0]] = (byte) constants[1];
                        expectedBytes[constants[31]] = (byte) constants[77];
                        expectedBytes[constants[32]] = (byte) constants[1];
                        expectedBytes[constants[33]] = (byte) constants[83];
                        expectedBytes[constants[34]] = (byte) constants[1];
                        expectedBytes[constants[35]] = (byte) constants[27];
                        expectedBytes[constants[37]] = (byte) constants[1];
                        expectedBytes[constants[38]] = (byte) constants[65];
                        // equals is exact and case-sensitive, and only the received line is
                        // trimmed. A reply that differs by case or by inner spaces therefore
                        // counts as a refusal and goes to the else branch.
                        loggedIn = status.equals(StringCodec.decryptBlowfish(expectedKey, StringCodec.decodeBytes(expectedBytes)));
                        if (isNonZero(loggedIn ? 1 : 0)) {
                            // Header line, passed to lines4 unchanged further down. It is read
                            // before the count, so the count line is always the second line after
                            // the status.
                            String header = reader.readLine();
                            // Number of body lines that follow. A non-numeric line, or null at end
                            // of stream, makes parseInt throw NumberFormatException. The pass then
                            // ends in the connection catch before lines4 or pending are touched.
                            int lineCount = Integer.parseInt(reader.readLine());
                            // Accumulates the body lines. StringBuffer.append returns the buffer
                            // itself, so appended below refers to this same object.
                            StringBuffer buffer = new StringBuffer();
                            // The counter starts at constants[1] and counts up to lineCount,
                            // exclusive. A lineCount at or below the start value reads no body
                            // lines and leaves the buffer empty.
                            int lineIndex = constants[1];
                            while (isLess(lineIndex, lineCount)) {
                                // A null line at end of stream is appended as the text null,
                                // because StringBuffer.append(String) writes null that way. The
                                // loop does not stop early in that case.
                                StringBuffer appended = buffer.append(reader.readLine());
                                // Separator key and cipher are rebuilt for every body line, so the
                                // decoding work grows with lineCount.
                                byte[] separatorKeyBytes = new byte[constants[0]];
                                separatorKeyBytes[constants[1]] = (byte) constants[1];
                                separatorKeyBytes[constants[2]] = (byte) constants[12];
                                separatorKeyBytes[constants[4]] = (byte) constants[1];
                                separatorKeyBytes[constants[5]] = (byte) constants[6];
                                separatorKeyBytes[constants[7]] = (byte) constants[1];
                                separatorKeyBytes[constants[8]] = (byte) constants[9];
                                separatorKeyBytes[constants[10]] = (byte) constants[1];
                                separatorKeyBytes[constants[11]] = (byte) constants[69];
                                separatorKeyBytes[constants[13]] = (byte) constants[1];
                                separatorKeyBytes[constants[14]] = (byte) constants[3];
                                separatorKeyBytes[constants[16]] = (byte) constants[1];
                                separatorKeyBytes[constants[17]] = (byte) constants[79];
                                separatorKeyBytes[constants[19]] = (byte) constants[1];
                                separatorKeyBytes[constants[20]] = (byte) constants[6];
                                separatorKeyBytes[constants[21]] = (byte) constants[1];
                                separatorKeyBytes[constants[22]] = (byte) constants[84];
                                String separatorKey = StringCodec.decodeBytes(separatorKeyBytes);
                                byte[] separatorBytes = new byte[constants[40]];
                                separatorBytes[constants[1]] = (byte) constants[1];
                                separatorBytes[constants[2]] = (byte) constants[25];
                                separatorBytes[constants[4]] = (byte) constants[1];
                                separatorBytes[constants[5]] = (byte) constants[85];
                                separatorBytes[constants[7]] = (byte) constants[1];
                                separatorBytes[constants[8]] = (byte) constants[70];
                                separatorBytes[constants[10]] = (byte) constants[1];
                                separatorBytes[constants[11]] = (byte) constants[86];
                                separatorBytes[constants[13]] = (byte) constants[1];
                                separatorBytes[constants[14]] = (byte) constants[79];
                                separatorBytes[constants[16]] = (byte) constants[1];
                                separatorBytes[constants[17]] = (byte) constants[87];
                                separatorBytes[constants[19]] = (byte) constants[1];
                                separatorBytes[constants[20]] = (byte) constants[76];
                                separatorBytes[constants[21]] = (byte) constants[1];
                                separatorBytes[constants[22]] = (byte) constants[28];
                                separatorBytes[constants[0]] = (byte) constants[1];
                                separatorBytes[constants[31]] = (byte) constants[74];
                                separatorBytes[constants[32]] = (byte) constants[1];
                                separatorBytes[constants[33]] = (byte) constants[47];
                                separatorBytes[constants[34]] = (byte) constants[1];
                                separatorBytes[constants[35]] = (byte) constants[88];
                                separatorBytes[constants[37]] = (byte) constants[1];
                                separatorBytes[constants[38]] = (byte) constants[65];
                                // The separator follows each line, including the last. For
                                // example, a lineCount of 2 with lines a and b gives a, separator,
                                // b, separator.
                                appended.append(StringCodec.decryptBlowfish(separatorKey, StringCodec.decodeBytes(separatorBytes)));
                                "".length();
                                lineIndex++;
                                "".length();
                                if (((0x82 ^ 0xbd) & ~(0xe ^ 0x31)) != ((0x4b ^ 0x40) & ~(0xa ^ 1))) {
                                    return;
                                }
                            }
                            // Footer line read straight after the counted body. The count must
                            // match the lines sent, or the footer and every later line shift by
                            // the difference.
                            String footer = reader.readLine();
                            // Header, joined body and footer are added in that order, three
                            // elements per successful status. Nothing here removes earlier
                            // elements, so each successful pass appends another three, even if the
                            // entry parse below later fails.
                            ServerList.lines4.addElement(header);
                            ServerList.lines4.addElement(buffer.toString());
                            ServerList.lines4.addElement(footer);
                            // On the wire the entry line comes before the name line, but the names
                            // are handled first below.
                            String entryData = reader.readLine();
                            String nameData = reader.readLine();
                            // Key for the delimiter that splits the name line.
                            byte[] nameDelimiterKeyBytes = new byte[constants[0]];
                            nameDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                            nameDelimiterKeyBytes[constants[2]] = (byte) constants[70];
                            nameDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                            nameDelimiterKeyBytes[constants[5]] = (byte) constants[12];
                            nameDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                            nameDelimiterKeyBytes[constants[8]] = (byte) constants[18];
                            nameDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                            nameDelimiterKeyBytes[constants[11]] = (byte) constants[53];
                            nameDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                            nameDelimiterKeyBytes[constants[14]] = (byte) constants[12];
                            nameDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                            nameDelimiterKeyBytes[constants[17]] = (byte) constants[47];
                            nameDelimiterKeyBytes[constants[19]] = (byte) constants[1];
                            nameDelimiterKeyBytes[constants[20]] = (byte) constants[89];
                            nameDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                            nameDelimiterKeyBytes[constants[22]] = (byte) constants[3];
                            String nameDelimiterKey = StringCodec.decodeBytes(nameDelimiterKeyBytes);
                            // Delimiter cipher bytes. The entry delimiter below is built from
                            // identical key and cipher values, so names and entries share one
                            // delimiter.
                            byte[] nameDelimiterBytes = new byte[constants[40]];
                            nameDelimiterBytes[constants[1]] = (byte) constants[1];
                            nameDelimiterBytes[constants[2]] = (byte) constants[18];
                            nameDelimiterBytes[constants[4]] = (byte) constants[1];
                            nameDelimiterBytes[constants[5]] = (byte) constants[80];
                            nameDelimiterBytes[constants[7]] = (byte) constants[1];
                            nameDelimiterBytes[constants[8]] = (byte) constants[75];
                            nameDelimiterBytes[constants[10]] = (byte) constants[1];
                            nameDelimiterBytes[constants[11]] = (byte) constants[28];
                            nameDelimiterBytes[constants[13]] = (byte) constants[1];
                            nameDelimiterBytes[constants[14]] = (byte) constants[90];
                            nameDelimiterBytes[constants[16]] = (byte) constants[1];
                            nameDelimiterBytes[constants[17]] = (byte) constants[18];
                            nameDelimiterBytes[constants[19]] = (byte) constants[1];
                            nameDelimiterBytes[constants[20]] = (byte) constants[30];
                            nameDelimiterBytes[constants[21]] = (byte) constants[1];
                            nameDelimiterBytes[constants[22]] = (byte) constants[91];
                            nameDelimiterBytes[constants[0]] = (byte) constants[1];
                            nameDelimiterBytes[constants[31]] = (byte) constants[53];
                            nameDelimiterBytes[constants[32]] = (byte) constants[1];
                            nameDelimiterBytes[constants[33]] = (byte) constants[25];
                            nameDelimiterBytes[constants[34]] = (byte) constants[1];
                            nameDelimiterBytes[constants[35]] = (byte) constants[27];
                            nameDelimiterBytes[constants[37]] = (byte) constants[1];
                            nameDelimiterBytes[constants[38]] = (byte) constants[65];
                            // The split result drives the name loop. Its delimiter string is
                            // produced by decryptBlowfish again on every pass.
                            String[] names = ClientState.split(nameData,
                                    StringCodec.decryptBlowfish(nameDelimiterKey, StringCodec.decodeBytes(nameDelimiterBytes)));
                            // Starts at constants[1], the same start value used by every index
                            // loop in this method.
                            int nameIndex = constants[1];
                            while (isLess(nameIndex, names.length)) {
                                // Each name is trimmed and appended to pending. A name already in
                                // the list is added again, since nothing checks for duplicates.
                                pending.addElement(names[nameIndex].trim());
                                nameIndex++;
                                "".length();
                                if (" ".length() << (" ".length() << " ".length())
                                        <= " ".length() << " ".length()) {
                                    return;
                                }
                            }
                            // Cleared after the names are queued and before the entries are
                            // parsed, so it is null even when parsing fails below.
                            GameScreen.overlay = null;
                            // Labelled block for the entry parse. A parse failure shows its notice
                            // and breaks out here while the socket is still open, and lines4 and
                            // pending keep what was already added.
                            parse: {
                                try {
                                    // Same key values as the name delimiter key above.
                                    byte[] entryDelimiterKeyBytes = new byte[constants[0]];
                                    entryDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                    entryDelimiterKeyBytes[constants[2]] = (byte) constants[70];
                                    entryDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                                    entryDelimiterKeyBytes[constants[5]] = (byte) constants[12];
                                    entryDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                    entryDelimiterKeyBytes[constants[8]] = (byte) constants[18];
                                    entryDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                                    entryDelimiterKeyBytes[constants[11]] = (byte) constants[53];
                                    entryDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                                    entryDelimiterKeyBytes[constants[14]] = (byte) constants[12];
                                    entryDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                                    entryDelimiterKeyBytes[constants[17]] = (byte) constants[47];
                                    entryDelimiterKeyBytes[constants[19]] = (byte) constants[1];
                                    entryDelimiterKeyBytes[constants[20]] = (byte) constants[89];
                                    entryDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                    entryDelimiterKeyBytes[constants[22]] = (byte) constants[3];
                                    String entryDelimiterKey = StringCodec.decodeBytes(entryDelimiterKeyBytes);
                                    byte[] entryDelimiterBytes = new byte[constants[40]];
                                    entryDelimiterBytes[constants[1]] = (byte) constants[1];
                                    entryDelimiterBytes[constants[2]] = (byte) constants[18];
                                    entryDelimiterBytes[constants[4]] = (byte) constants[1];
                                    entryDelimiterBytes[constants[5]] = (byte) constants[80];
                                    entryDelimiterBytes[constants[7]] = (byte) constants[1];
                                    entryDelimiterBytes[constants[8]] = (byte) constants[75];
                                    entryDelimiterBytes[constants[10]] = (byte) constants[1];
                                    entryDelimiterBytes[constants[11]] = (byte) constants[28];
                                    entryDelimiterBytes[constants[13]] = (byte) constants[1];
                                    entryDelimiterBytes[constants[14]] = (byte) constants[90];
                                    entryDelimiterBytes[constants[16]] = (byte) constants[1];
                                    entryDelimiterBytes[constants[17]] = (byte) constants[18];
                                    entryDelimiterBytes[constants[19]] = (byte) constants[1];
                                    entryDelimiterBytes[constants[20]] = (byte) constants[30];
                                    entryDelimiterBytes[constants[21]] = (byte) constants[1];
                                    entryDelimiterBytes[constants[22]] = (byte) constants[91];
                                    entryDelimiterBytes[constants[0]] = (byte) constants[1];
                                    entryDelimiterBytes[constants[31]] = (byte) constants[53];
                                    entryDelimiterBytes[constants[32]] = (byte) constants[1];
                                    entryDelimiterBytes[constants[33]] = (byte) constants[25];
                                    entryDelimiterBytes[constants[34]] = (byte) constants[1];
                                    entryDelimiterBytes[constants[35]] = (byte) constants[27];
                                    entryDelimiterBytes[constants[37]] = (byte) constants[1];
                                    entryDelimiterBytes[constants[38]] = (byte) constants[65];
                                    // Each element is one entry, whose fields are split again with
                                    // a second delimiter.
                                    String[] entries = ClientState.split(entryData,
                                            StringCodec.decryptBlowfish(entryDelimiterKey, StringCodec.decodeBytes(entryDelimiterBytes)));
                                    // All five arrays are replaced before any entry is parsed, and
                                    // all have the entry count as length. If an entry fails part
                                    // way through, the new arrays stay in place, with default null
                                    // or zero values in every slot not yet filled.
                                    MidletApp.names = new String[entries.length];
                                    MidletApp.values = new String[entries.length];
                                    MidletApp.ports = new short[entries.length];
                                    MidletApp.kinds = new byte[entries.length];
                                    MidletApp.ids = new int[entries.length];
                                    // Entries are filled in order, so a given index in every array
                                    // refers to the same entry.
                                    int entryIndex = constants[1];
                                    while (isLess(entryIndex, entries.length)) {
                                        // Trimmed so that spaces around the entry do not end up in
                                        // its first or last field.
                                        String entry = entries[entryIndex].trim();
                                        // Key for the field delimiter, which is built from
                                        // different values than the entry delimiter.
                                        byte[] fieldDelimiterKeyBytes = new byte[constants[0]];
                                        fieldDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[2]] = (byte) constants[92];
                                        fieldDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[5]] = (byte) constants[79];
                                        fieldDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[8]] = (byte) constants[69];
                                        fieldDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[11]] = (byte) constants[89];
                                        fieldDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[14]] = (byte) constants[12];
                                        fieldDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[17]] = (byte) constants[79];
                                        fieldDelimiterKeyBytes[constants[19]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[20]] = (byte) constants[15];
                                        fieldDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                        fieldDelimiterKeyBytes[constants[22]] = (byte) constants[23];
                                        String fieldDelimiterKey = StringCodec.decodeBytes(fieldDelimiterKeyBytes);
                                        byte[] fieldDelimiterBytes = new byte[constants[40]];
                                        fieldDelimiterBytes[constants[1]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[2]] = (byte) constants[3];
                                        fieldDelimiterBytes[constants[4]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[5]] = (byte) constants[93];
                                        fieldDelimiterBytes[constants[7]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[8]] = (byte) constants[42];
                                        fieldDelimiterBytes[constants[10]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[11]] = (byte) constants[23];
                                        fieldDelimiterBytes[constants[13]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[14]] = (byte) constants[12];
                                        fieldDelimiterBytes[constants[16]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[17]] = (byte) constants[18];
                                        fieldDelimiterBytes[constants[19]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[20]] = (byte) constants[94];
                                        fieldDelimiterBytes[constants[21]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[22]] = (byte) constants[95];
                                        fieldDelimiterBytes[constants[0]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[31]] = (byte) constants[96];
                                        fieldDelimiterBytes[constants[32]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[33]] = (byte) constants[77];
                                        fieldDelimiterBytes[constants[34]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[35]] = (byte) constants[12];
                                        fieldDelimiterBytes[constants[37]] = (byte) constants[1];
                                        fieldDelimiterBytes[constants[38]] = (byte) constants[65];
                                        // Fields of one entry, read at four table indices below.
                                        // An entry too short for the highest of those indices
                                        // throws ArrayIndexOutOfBoundsException, and the parse
                                        // catch takes over.
                                        String[] fields = ClientState.split(entry,
                                                StringCodec.decryptBlowfish(fieldDelimiterKey, StringCodec.decodeBytes(fieldDelimiterBytes)));
                                        // Name and value are stored as split, with no trimming of
                                        // individual fields.
                                        MidletApp.names[entryIndex] = fields[constants[1]];
                                        MidletApp.values[entryIndex] = fields[constants[2]];
                                        // Port is parsed as a short, so a value outside -32768 to
                                        // 32767, or one with spaces, throws NumberFormatException.
                                        // For example, 8080 parses but 70000 fails here.
                                        MidletApp.ports[entryIndex] = Short.parseShort(fields[constants[4]]);
                                        // Kind is parsed as a byte, range -128 to 127. A field of
                                        // 200 would throw and end the parse.
                                        MidletApp.kinds[entryIndex] = Byte.parseByte(fields[constants[5]]);
                                        // The id is the entry's position in the line, not a value
                                        // sent by the server. Three entries get ids 0, 1 and 2.
                                        MidletApp.ids[entryIndex] = entryIndex;
                                        entryIndex++;
                                        "".length();
                                        if (((" ".length()
                                                << (" ".length() << (" ".length() << " ".length()))
                                                ^ (9 ^ 0x1c)) << " ".length() & ((0x3c ^ 0x3b
                                                ^ " ".length() << " ".length()) << " ".length()
                                                ^ -" ".length())) > " ".length() << " ".length()) {
                                            return;
                                        }
                                    }
                                    // Saving and the refresh calls run only after every entry has
                                    // parsed. Their order is save, records, layout, shop.
                                    MidletApp.saveConfig();
                                    RecordSync.initRecords();
                                    GameScreen.reloadLayout();
                                    GameScreen.shop.refresh();
                                    // ready is set last, after every refresh call returns. If any
                                    // of those calls throws, ready keeps its old value, so the
                                    // loop condition is unchanged.
                                    ready = constants[1] != 0;
                                } catch (Exception parseError) {
                                    // Key for the notice shown when the entry parse fails.
                                    byte[] errorKeyBytes = new byte[constants[0]];
                                    errorKeyBytes[constants[1]] = (byte) constants[1];
                                    errorKeyBytes[constants[2]] = (byte) constants[18];
                                    errorKeyBytes[constants[4]] = (byte) constants[1];
                                    errorKeyBytes[constants[5]] = (byte) constants[47];
                                    errorKeyBytes[constants[7]] = (byte) constants[1];
                                    errorKeyBytes[constants[8]] = (byte) constants[69];
                                    errorKeyBytes[constants[10]] = (byte) constants[1];
                                    errorKeyBytes[constants[11]] = (byte) constants[47];
                                    errorKeyBytes[constants[13]] = (byte) constants[1];
                                    errorKeyBytes[constants[14]] = (byte) constants[71];
                                    errorKeyBytes[constants[16]] = (byte) constants[1];
                                    errorKeyBytes[constants[17]] = (byte) constants[23];
                                    errorKeyBytes[constants[19]] = (byte) constants[1];
                                    errorKeyBytes[constants[20]] = (byte) constants[3];
                                    errorKeyBytes[constants[21]] = (byte) constants[1];
                                    errorKeyBytes[constants[22]] = (byte) constants[18];
                                    String errorKey = StringCodec.decodeBytes(errorKeyBytes);
                                    // Notice cipher sized by constants[97]. Its later slots are
                                    // addressed through table entries that also serve as byte
                                    // values elsewhere, so editing one table entry can move
                                    // several strings at once.
                                    byte[] errorBytes = new byte[constants[97]];
                                    errorBytes[constants[1]] = (byte) constants[1];
                                    errorBytes[constants[2]] = (byte) constants[50];
                                    errorBytes[constants[4]] = (byte) constants[1];
                                    errorBytes[constants[5]] = (byte) constants[98];
                                    errorBytes[constants[7]] = (byte) constants[1];
                                    errorBytes[constants[8]] = (byte) constants[36];
                                    errorBytes[constants[10]] = (byte) constants[1];
                                    errorBytes[constants[11]] = (byte) constants[99];
                                    errorBytes[constants[13]] = (byte) constants[1];
                                    errorBytes[constants[14]] = (byte) constants[80];
                                    errorBytes[constants[16]] = (byte) constants[1];
                                    errorBytes[constants[17]] = (byte) constants[73];
                                    errorBytes[constants[19]] = (byte) constants[1];
                                    errorBytes[constants[20]] = (byte) constants[9];
                                    errorBytes[constants[21]] = (byte) constants[1];
                                    errorBytes[constants[22]] = (byte) constants[39];
                                    errorBytes[constants[0]] = (byte) constants[1];
                                    errorBytes[constants[31]] = (byte) constants[100];
                                    errorBytes[constants[32]] = (byte) constants[1];
                                    errorBytes[constants[33]] = (byte) constants[6];
                                    errorBytes[constants[34]] = (byte) constants[1];
                                    errorBytes[constants[35]] = (byte) constants[26];
                                    errorBytes[constants[37]] = (byte) constants[1];
                                    errorBytes[constants[38]] = (byte) constants[75];
                                    errorBytes[constants[40]] = (byte) constants[1];
                                    errorBytes[constants[41]] = (byte) constants[95];
                                    errorBytes[constants[43]] = (byte) constants[1];
                                    errorBytes[constants[44]] = (byte) constants[101];
                                    errorBytes[constants[45]] = (byte) constants[1];
                                    errorBytes[constants[46]] = (byte) constants[81];
                                    errorBytes[constants[48]] = (byte) constants[1];
                                    errorBytes[constants[49]] = (byte) constants[36];
                                    errorBytes[constants[51]] = (byte) constants[1];
                                    errorBytes[constants[52]] = (byte) constants[72];
                                    errorBytes[constants[54]] = (byte) constants[1];
                                    errorBytes[constants[55]] = (byte) constants[50];
                                    errorBytes[constants[56]] = (byte) constants[1];
                                    errorBytes[constants[57]] = (byte) constants[79];
                                    errorBytes[constants[58]] = (byte) constants[1];
                                    errorBytes[constants[59]] = (byte) constants[92];
                                    errorBytes[constants[60]] = (byte) constants[1];
                                    errorBytes[constants[61]] = (byte) constants[76];
                                    errorBytes[constants[62]] = (byte) constants[1];
                                    errorBytes[constants[50]] = (byte) constants[78];
                                    errorBytes[constants[63]] = (byte) constants[1];
                                    errorBytes[constants[64]] = (byte) constants[25];
                                    errorBytes[constants[66]] = (byte) constants[1];
                                    errorBytes[constants[67]] = (byte) constants[86];
                                    errorBytes[constants[12]] = (byte) constants[1];
                                    errorBytes[constants[6]] = (byte) constants[97];
                                    errorBytes[constants[47]] = (byte) constants[1];
                                    errorBytes[constants[18]] = (byte) constants[102];
                                    errorBytes[constants[3]] = (byte) constants[1];
                                    errorBytes[constants[53]] = (byte) constants[3];
                                    errorBytes[constants[23]] = (byte) constants[1];
                                    errorBytes[constants[79]] = (byte) constants[91];
                                    errorBytes[constants[15]] = (byte) constants[1];
                                    errorBytes[constants[84]] = (byte) constants[25];
                                    errorBytes[constants[103]] = (byte) constants[1];
                                    errorBytes[constants[104]] = (byte) constants[36];
                                    errorBytes[constants[105]] = (byte) constants[1];
                                    errorBytes[constants[65]] = (byte) constants[106];
                                    errorBytes[constants[107]] = (byte) constants[1];
                                    errorBytes[constants[108]] = (byte) constants[94];
                                    errorBytes[constants[109]] = (byte) constants[1];
                                    errorBytes[constants[95]] = (byte) constants[96];
                                    errorBytes[constants[106]] = (byte) constants[1];
                                    errorBytes[constants[93]] = (byte) constants[9];
                                    errorBytes[constants[110]] = (byte) constants[1];
                                    errorBytes[constants[24]] = (byte) constants[94];
                                    errorBytes[constants[111]] = (byte) constants[1];
                                    errorBytes[constants[102]] = (byte) constants[87];
                                    errorBytes[constants[42]] = (byte) constants[1];
                                    errorBytes[constants[73]] = (byte) constants[67];
                                    errorBytes[constants[112]] = (byte) constants[1];
                                    errorBytes[constants[113]] = (byte) constants[73];
                                    errorBytes[constants[114]] = (byte) constants[1];
                                    errorBytes[constants[26]] = (byte) constants[95];
                                    errorBytes[constants[74]] = (byte) constants[1];
                                    errorBytes[constants[77]] = (byte) constants[15];
                                    errorBytes[constants[28]] = (byte) constants[1];
                                    errorBytes[constants[82]] = (byte) constants[47];
                                    errorBytes[constants[39]] = (byte) constants[1];
                                    errorBytes[constants[30]] = (byte) constants[80];
                                    errorBytes[constants[90]] = (byte) constants[1];
                                    errorBytes[constants[88]] = (byte) constants[88];
                                    errorBytes[constants[85]] = (byte) constants[1];
                                    errorBytes[constants[115]] = (byte) constants[65];
                                    // showNotice receives only the decoded message. The caught
                                    // exception is neither printed nor rethrown.
                                    GameScreen.showNotice(StringCodec.decryptBlowfish(errorKey, StringCodec.decodeBytes(errorBytes)));
                                    // Leaves the parse block, and the loop check then decides
                                    // whether to poll again.
                                    break parse;
                                }
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            "".length();
                            if (-" ".length() > (((0x85 ^ 0xb4) << " ".length() ^ (0x3d ^ 0x7a))
                                    << " ".length() & (((0x33 ^ 0x18) << (" ".length() << " ".length())
                                    ^ 103 + 10 - 90 + 114) << " ".length() ^ -" ".length()))) {
                                return;
                            }
                        } else {
                            // On a status mismatch the next line is shown as the notice, so the
                            // server's refusal text reaches the user. No further lines are read,
                            // and the socket closes when the block ends.
                            GameScreen.showNotice(reader.readLine());
                        }
                    } catch (Exception e) {
                        // The stack trace goes to standard error before the notice is built.
                        e.printStackTrace();
                        // Key for the connection failure notice.
                        byte[] failKeyBytes = new byte[constants[0]];
                        failKeyBytes[constants[1]] = (byte) constants[1];
                        failKeyBytes[constants[2]] = (byte) constants[84];
                        failKeyBytes[constants[4]] = (byte) constants[1];
                        failKeyBytes[constants[5]] = (byte) constants[47];
                        failKeyBytes[constants[7]] = (byte) constants[1];
                        failKeyBytes[constants[8]] = (byte) constants[3];
                        failKeyBytes[constants[10]] = (byte) constants[1];
                        failKeyBytes[constants[11]] = (byte) constants[71];
                        failKeyBytes[constants[13]] = (byte) constants[1];
                        failKeyBytes[constants[14]] = (byte) constants[89];
                        failKeyBytes[constants[16]] = (byte) constants[1];
                        failKeyBytes[constants[17]] = (byte) constants[69];
                        failKeyBytes[constants[19]] = (byte) constants[1];
                        failKeyBytes[constants[20]] = (byte) constants[53];
                        failKeyBytes[constants[21]] = (byte) constants[1];
                        failKeyBytes[constants[22]] = (byte) constants[84];
                        String failKey = StringCodec.decodeBytes(failKeyBytes);
                        // Notice cipher sized by constants[101]. As with the other arrays, each
                        // slot index comes from the table, not from a literal.
                        byte[] failBytes = new byte[constants[101]];
                        failBytes[constants[1]] = (byte) constants[1];
                        failBytes[constants[2]] = (byte) constants[25];
                        failBytes[constants[4]] = (byte) constants[1];
                        failBytes[constants[5]] = (byte) constants[98];
                        failBytes[constants[7]] = (byte) constants[1];
                        failBytes[constants[8]] = (byte) constants[101];
                        failBytes[constants[10]] = (byte) constants[1];
                        failBytes[constants[11]] = (byte) constants[111];
                        failBytes[constants[13]] = (byte) constants[1];
                        failBytes[constants[14]] = (byte) constants[36];
                        failBytes[constants[16]] = (byte) constants[1];
                        failBytes[constants[17]] = (byte) constants[75];
                        failBytes[constants[19]] = (byte) constants[1];
                        failBytes[constants[20]] = (byte) constants[111];
                        failBytes[constants[21]] = (byte) constants[1];
                        failBytes[constants[22]] = (byte) constants[83];
                        failBytes[constants[0]] = (byte) constants[1];
                        failBytes[constants[31]] = (byte) constants[36];
                        failBytes[constants[32]] = (byte) constants[1];
                        failBytes[constants[33]] = (byte) constants[102];
                        failBytes[constants[34]] = (byte) constants[1];
                        failBytes[constants[35]] = (byte) constants[76];
                        failBytes[constants[37]] = (byte) constants[1];
                        failBytes[constants[38]] = (byte) constants[102];
                        failBytes[constants[40]] = (byte) constants[1];
                        failBytes[constants[41]] = (byte) constants[28];
                        failBytes[constants[43]] = (byte) constants[1];
                        failBytes[constants[44]] = (byte) constants[94];
                        failBytes[constants[45]] = (byte) constants[1];
                        failBytes[constants[46]] = (byte) constants[83];
                        failBytes[constants[48]] = (byte) constants[1];
                        failBytes[constants[49]] = (byte) constants[96];
                        failBytes[constants[51]] = (byte) constants[1];
                        failBytes[constants[52]] = (byte) constants[100];
                        failBytes[constants[54]] = (byte) constants[1];
                        failBytes[constants[55]] = (byte) constants[53];
                        failBytes[constants[56]] = (byte) constants[1];
                        failBytes[constants[57]] = (byte) constants[80];
                        failBytes[constants[58]] = (byte) constants[1];
                        failBytes[constants[59]] = (byte) constants[67];
                        failBytes[constants[60]] = (byte) constants[1];
                        failBytes[constants[61]] = (byte) constants[100];
                        failBytes[constants[62]] = (byte) constants[1];
                        failBytes[constants[50]] = (byte) constants[94];
                        failBytes[constants[63]] = (byte) constants[1];
                        failBytes[constants[64]] = (byte) constants[94];
                        failBytes[constants[66]] = (byte) constants[1];
                        failBytes[constants[67]] = (byte) constants[77];
                        failBytes[constants[12]] = (byte) constants[1];
                        failBytes[constants[6]] = (byte) constants[12];
                        failBytes[constants[47]] = (byte) constants[1];
                        failBytes[constants[18]] = (byte) constants[9];
                        failBytes[constants[3]] = (byte) constants[1];
                        failBytes[constants[53]] = (byte) constants[74];
                        failBytes[constants[23]] = (byte) constants[1];
                        failBytes[constants[79]] = (byte) constants[97];
                        failBytes[constants[15]] = (byte) constants[1];
                        failBytes[constants[84]] = (byte) constants[86];
                        failBytes[constants[103]] = (byte) constants[1];
                        failBytes[constants[104]] = (byte) constants[116];
                        failBytes[constants[105]] = (byte) constants[1];
                        failBytes[constants[65]] = (byte) constants[25];
                        failBytes[constants[107]] = (byte) constants[1];
                        failBytes[constants[108]] = (byte) constants[90];
                        failBytes[constants[109]] = (byte) constants[1];
                        failBytes[constants[95]] = (byte) constants[79];
                        failBytes[constants[106]] = (byte) constants[1];
                        failBytes[constants[93]] = (byte) constants[115];
                        failBytes[constants[110]] = (byte) constants[1];
                        failBytes[constants[24]] = (byte) constants[83];
                        failBytes[constants[111]] = (byte) constants[1];
                        failBytes[constants[102]] = (byte) constants[112];
                        failBytes[constants[42]] = (byte) constants[1];
                        failBytes[constants[73]] = (byte) constants[80];
                        failBytes[constants[112]] = (byte) constants[1];
                        failBytes[constants[113]] = (byte) constants[101];
                        failBytes[constants[114]] = (byte) constants[1];
                        failBytes[constants[26]] = (byte) constants[102];
                        failBytes[constants[74]] = (byte) constants[1];
                        failBytes[constants[77]] = (byte) constants[112];
                        failBytes[constants[28]] = (byte) constants[1];
                        failBytes[constants[82]] = (byte) constants[9];
                        failBytes[constants[39]] = (byte) constants[1];
                        failBytes[constants[30]] = (byte) constants[15];
                        failBytes[constants[90]] = (byte) constants[1];
                        failBytes[constants[88]] = (byte) constants[95];
                        failBytes[constants[85]] = (byte) constants[1];
                        failBytes[constants[115]] = (byte) constants[87];
                        failBytes[constants[97]] = (byte) constants[1];
                        failBytes[constants[117]] = (byte) constants[99];
                        failBytes[constants[72]] = (byte) constants[1];
                        failBytes[constants[118]] = (byte) constants[97];
                        failBytes[constants[119]] = (byte) constants[1];
                        failBytes[constants[120]] = (byte) constants[94];
                        failBytes[constants[121]] = (byte) constants[1];
                        failBytes[constants[122]] = (byte) constants[113];
                        failBytes[constants[123]] = (byte) constants[1];
                        failBytes[constants[69]] = (byte) constants[88];
                        failBytes[constants[9]] = (byte) constants[1];
                        failBytes[constants[89]] = (byte) constants[102];
                        failBytes[constants[70]] = (byte) constants[1];
                        failBytes[constants[92]] = (byte) constants[98];
                        failBytes[constants[71]] = (byte) constants[1];
                        failBytes[constants[27]] = (byte) constants[82];
                        failBytes[constants[25]] = (byte) constants[1];
                        failBytes[constants[99]] = (byte) constants[25];
                        failBytes[constants[91]] = (byte) constants[1];
                        failBytes[constants[78]] = (byte) constants[82];
                        failBytes[constants[80]] = (byte) constants[1];
                        failBytes[constants[76]] = (byte) constants[65];
                        failBytes[constants[116]] = (byte) constants[1];
                        failBytes[constants[87]] = (byte) constants[65];
                        // Same decode pattern as every other string here. If this call throws, the
                        // exception escapes this catch and the outer catch takes it.
                        GameScreen.showNotice(StringCodec.decryptBlowfish(failKey, StringCodec.decodeBytes(failBytes)));
                        // Ends the pass. The loop continues while ready stays true, and the next
                        // attempt comes after the usual sleep.
                        break attempt;
                    }
                    "".length();
                    if (" ".length() <= 0) {
                        return;
                    }
                } catch (Exception e) {
                    "".length();
                    if (null != null) {
                        return;
                    }
                    continue;
                }
            }
            "".length();
            if (-"  ".length() > 0) {
                return;
            }
        }
    }

    /**
     * Static setup that fills the table first and then creates pending. Calling it again after
     * clears restores both, though ready stays false until something sets it.
     */
    public static void cinitclone() {
        initConstants();
        // A new list each time, so names queued earlier are dropped whenever this runs.
        pending = new ItemList();
    }

    /**
     * Opens a socket directly and turns any failure, such as an unknown host or a refused
     * connection, into a null result. Callers must check for null before use. connectLoop goes
     * through SocketOpener.openSocket instead of this method.
     */
    public static Socket openSocket(String s, int i) {
        try {
            return new Socket(s, i);
        } catch (Exception e) {
            return null;
        }
    }

    // Fills the constant table used for array sizes, indices and string bytes in this class.
    private static void initConstants() {
        // 124 slots. The highest index read in connectLoop is 123, so a smaller table makes that
        // method throw ArrayIndexOutOfBoundsException, which one of its catches then takes.
        constants = new int[124];
        // Entries are built from xor, shifts, small sums and the lengths of one- and three-space
        // strings, which are 1 and 3. Each entry is fixed when the class loads.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = (0x4c ^ 0x7d ^ (0xa9 ^ 0x94) << " ".length())
                & ((0x4a ^ 0x73) << " ".length() ^ (0xa1 ^ 0x98) ^ -" ".length());
        // Equal to 1. It serves as the autoFlush flag, the value stored in sendPending and one
        // field index.
        constants[2] = " ".length();
        constants[3] = (0x44 ^ 0x49) << (" ".length() << " ".length());
        // 1 shifted left by 1, giving 2. It is the field index for the port.
        constants[4] = " ".length() << " ".length();
        // Length of a three-space string, so 3. It is the field index for the kind.
        constants[5] = "   ".length();
        constants[6] = 0x43 ^ 0x72;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = "   ".length() ^ "   ".length() << " ".length();
        constants[9] = (0x5f ^ 0x6e) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x22 ^ 0x25;
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0xa8 ^ 0xa1;
        constants[15] = ((0x87 ^ 0xb8) << " ".length() ^ (3 ^ 0x7a)) << "   ".length();
        constants[16] = (34 + 14 - -96 + 1 ^ (0x5c ^ 0x79) << (" ".length() << " ".length())) << " ".length();
        constants[17] = 0x92 ^ 0x99;
        constants[18] = 0xbe ^ 0x8d;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = (0xee ^ 0xb9) << " ".length() ^ 81 + 160 - 138 + 60;
        constants[21] = (0xd ^ 0x1c ^ (0x4b ^ 0x40) << " ".length()) << " ".length();
        constants[22] = 7 + 186 - 21 + 15 ^ (0xb5 ^ 0x98) << (" ".length() << " ".length());
        constants[23] = (" ".length() & ~" ".length() ^ (0x98 ^ 0x83)) << " ".length();
        constants[24] = (0xd8 ^ 0xc5) << (" ".length() << " ".length()) ^ (0xa4 ^ 0x95);
        constants[25] = ((7 ^ 0x50) << " ".length() ^ 136 + 122 - 249 + 154) << "   ".length();
        constants[26] = 0xa ^ 1 ^ (0x9d ^ 0xbe) << " ".length();
        constants[27] = 0xa4 ^ 0xc5 ^ "   ".length() << " ".length();
        constants[28] = (0x38 ^ 0x3d) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0x6d ^ 0x18;
        constants[30] = 0x39 ^ 0x6a;
        constants[31] = 0x22 ^ 0x33;
        constants[32] = (0x64 ^ 0x6d) << " ".length();
        constants[33] = 0x2f ^ 0x32 ^ (0x4e ^ 0x49) << " ".length();
        constants[34] = (0x20 ^ 0x25) << (" ".length() << " ".length());
        constants[35] = 0x20 ^ 0x35;
        constants[36] = (0x50 ^ 0x6b) << " ".length();
        constants[37] = (0x91 ^ 0x9a) << " ".length();
        constants[38] = 0x4f ^ 0x58;
        constants[39] = (0x61 ^ 0x48) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 161 + 110 - 241 + 135 ^ (0x6e ^ 0x41) << (" ".length() << " ".length());
        constants[42] = ((0x16 ^ 0x33) << " ".length() ^ (0xd4 ^ 0x97)) << "   ".length();
        constants[43] = (0x85 ^ 0x88) << " ".length();
        constants[44] = 0x25 ^ 0x60 ^ (0x70 ^ 0x5f) << " ".length();
        constants[45] = (0x9d ^ 0x9a) << (" ".length() << " ".length());
        constants[46] = 0xde ^ 0xc3;
        constants[47] = ((0xfe ^ 0xb3) << " ".length() ^ 118 + 88 - 187 + 112) << " ".length();
        constants[48] = (0xc8 ^ 0xc7) << " ".length();
        constants[49] = (0xbc ^ 0x9d) << (" ".length() << " ".length()) ^ 125 + 63 - 74 + 41;
        constants[50] = 0xeb ^ 0xc0;
        constants[51] = " ".length() << ((1 ^ 4) << (8 ^ 0xd) ^ 106 + 107 - 139 + 91);
        constants[52] = 0x50 ^ 0x1f ^ (0xf1 ^ 0xc6) << " ".length();
        constants[53] = (0xd9 ^ 0x84) << " ".length() ^ 7 + 96 - 4 + 44;
        constants[54] = ((0x10 ^ 0x51) << " ".length() ^ 40 + 144 - 135 + 98) << " ".length();
        constants[55] = 105 + 15 - 1 + 18 ^ (0x7f ^ 0x2a) << " ".length();
        constants[56] = (0xac ^ 0xa5) << (" ".length() << " ".length());
        constants[57] = 0x7e ^ 0x5b;
        constants[58] = (0x6a ^ 0x79) << " ".length();
        constants[59] = 5 ^ 0x22;
        constants[60] = (0x3a ^ 0x3f) << "   ".length();
        constants[61] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x16 ^ 0xf);
        constants[62] = (0xe9 ^ 0x8c ^ (0xc5 ^ 0xc2) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[63] = ((0x55 ^ 0x52) << (" ".length() << " ".length()) ^ (0x4b ^ 0x5c)) << (" ".length() << " ".length());
        constants[64] = (0x56 ^ 0x41) << "   ".length() ^ 69 + 55 - 7 + 32;
        constants[65] = 0xb8 ^ 0x85;
        constants[66] = (108 + 94 - 114 + 61 ^ (0xd2 ^ 0x93) << " ".length()) << " ".length();
        constants[67] = 0x49 ^ 0x66;
        // Port used for every connection. The sum on the left is evaluated before the shift,
        // because + binds tighter than << in Java.
        constants[68] = 17 + 159 - -91 + 238 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = (0x25 ^ 0x54) << " ".length() ^ 117 + 27 - 35 + 22;
        constants[70] = (0x17 ^ 0xe) << (" ".length() << " ".length());
        constants[71] = ((0x40 ^ 0x4d) << (" ".length() << " ".length()) ^ (0x23 ^ 0x24)) << " ".length();
        constants[72] = (0x1d ^ 0x30) << " ".length();
        constants[73] = 4 ^ 0x4d;
        constants[74] = (0x33 ^ 0x40 ^ (0x3a ^ 0x2f) << (" ".length() << " ".length())) << " ".length();
        constants[75] = (0x4c ^ 0x75) << " ".length();
        constants[76] = 0xdc ^ 0xb1;
        constants[77] = 99 + 5 - 93 + 196 ^ " ".length() << (0x35 ^ 0x32);
        constants[78] = 0x71 ^ 0x1a;
        constants[79] = 0x30 ^ 0xb ^ "   ".length() << (" ".length() << " ".length());
        constants[80] = (0x33 ^ 0x28) << (" ".length() << " ".length());
        constants[81] = "   ".length() ^ (0x11 ^ 0x16) << (" ".length() << (" ".length() << " ".length()));
        constants[82] = 0xec ^ 0xbd;
        constants[83] = (0xa8 ^ 0x87) << " ".length() ^ (0x6e ^ 0x47);
        constants[84] = 0x40 ^ 0x79;
        constants[85] = (0x7f ^ 0x54) << " ".length();
        constants[86] = 166 + 10 - 146 + 181 ^ (0x2e ^ 0x7b) << " ".length();
        constants[87] = 0x2b ^ 0x44;
        constants[88] = 0xcb ^ 0x9e;
        constants[89] = (0x16 ^ 9) << (" ".length() << " ".length()) ^ (0xac ^ 0xb3);
        constants[90] = (0x95 ^ 0x80) << (" ".length() << " ".length());
        constants[91] = (0x89 ^ 0xbc) << " ".length();
        constants[92] = (0xe3 ^ 0x92) << " ".length() ^ 28 + 99 - 117 + 125;
        constants[93] = 0xd4 ^ 0x97;
        constants[94] = 3 ^ 0x72;
        constants[95] = 0xcf ^ 0x8e;
        constants[96] = ((0x24 ^ 0x3d) << "   ".length() ^ 55 + 91 - 98 + 151) << "   ".length();
        constants[97] = ((0xc3 ^ 0xc6) << (" ".length() << (" ".length() << " ".length())) ^ (0xd0 ^ 0x8b)) << "   ".length();
        constants[98] = (0xb4 ^ 0xa9) << (" ".length() << " ".length());
        constants[99] = 0x14 ^ 0x7d;
        constants[100] = (59 + 121 - 131 + 90 ^ (0xce ^ 0x95) << " ".length()) << " ".length();
        constants[101] = (0x86 ^ 0x8b ^ (0xbc ^ 0xb9) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0xca ^ 0x8d;
        constants[103] = (0x98 ^ 0x85) << " ".length();
        constants[104] = 40 + 23 - -62 + 58 ^ (0x85 ^ 0xa6) << (" ".length() << " ".length());
        constants[105] = (0x1c ^ 0x69 ^ (0x68 ^ 0x55) << " ".length()) << (" ".length() << " ".length());
        constants[106] = (0x2d ^ 0xc) << " ".length();
        constants[107] = (0x96 ^ 0x89) << " ".length();
        constants[108] = 0xd ^ 0x32;
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0x68 ^ 0x79) << (" ".length() << " ".length());
        constants[111] = (0x22 ^ 1) << " ".length();
        constants[112] = ((0x81 ^ 0x94) << " ".length() ^ (0x99 ^ 0x96)) << " ".length();
        constants[113] = 0x88 ^ 0xc3;
        constants[114] = (2 ^ 0x11) << (" ".length() << " ".length());
        constants[115] = 0xdc ^ 0x8b;
        constants[116] = ((0x11 ^ 0x1e) << " ".length() ^ (0xbe ^ 0x97)) << " ".length();
        constants[117] = (0x80 ^ 0xa9) << " ".length() ^ (0x84 ^ 0x8f);
        constants[118] = 0x46 ^ 0x1d;
        constants[119] = ((0x67 ^ 0x74) << "   ".length() ^ 139 + 77 - 168 + 95) << (" ".length() << " ".length());
        constants[120] = 0xd9 ^ 0x84;
        constants[121] = ((0x57 ^ 0x7c) << (" ".length() << " ".length()) ^ 105 + 126 - 135 + 35) << " ".length();
        constants[122] = 0xc8 ^ 0x97;
        // Last slot. It is used only as an index into the failure notice array.
        constants[123] = "   ".length() << (0x86 ^ 0x83);
    }

    /**
     * Strict less-than, used by all three index loops; equal values stop a loop.
     */
    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Used for the outer loop condition and the login check, with the boolean passed as 1 or 0.
     */
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Zero test used for the showInfo condition and the handshake condition.
     */
    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Resets all static state. connectLoop then exits at its next condition check, and cinitclone
     * must run again before code here reads the table or pending.
     */
    public static void clears() {
        ready = false;
        loggedIn = false;
        // After this, any pass that reaches the name loop throws, and the pass is reported through
        // the connection catch.
        pending = null;
        sendPending = false;
        // Any later table read throws NullPointerException until cinitclone refills the table.
        constants = null;
    }
}
