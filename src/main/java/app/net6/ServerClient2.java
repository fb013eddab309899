/*
 * Runs a background polling loop that connects to a server, sends the player's nickname, and
 * checks the server's first reply against a decoded expected string. On a match it downloads text
 * blocks, message entries and a table of records into shared static state. Every string the loop
 * needs is rebuilt from a static int table each time it is used, by filling byte arrays and
 * passing them through StringDecoder. These strings are the host, the character encoding, the
 * expected reply, the separators and the error messages. The static fields running, sent,
 * authenticated and messages carry loop and handshake state across passes. The static initializer
 * must run before the constructor or runLoop, and clears() resets all of that state, including the
 * table.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds per-instance counters that only the constructor sets, plus static fields shared by the
 * polling loop. All protocol behaviour is static, so runLoop works without any instance being
 * created.
 */
public final class ServerClient2 {
    /**
     * Guard tested at the top of every runLoop pass. It is volatile so that a false written by
     * another thread, such as the one clears() writes, is seen at the next test. runLoop itself
     * reassigns it only after a fully successful download.
     */
    public static volatile boolean running;
    /**
     * Collects each trimmed entry split out of the entry line of a successful download. It is
     * created in cinitclone during class initialization and set to null by clears(). runLoop needs
     * it non-null when it reaches its append step, or addElement throws NullPointerException.
     */
    public static ClientList messages;
    /**
     * Holds the result of the most recent handshake comparison. It is true only when the trimmed
     * first reply line equalled the decoded expected reply. While it is true, the next pass reads
     * without writing the nickname. Every pass that gets as far as reading a reply recomputes it.
     */
    public static boolean authenticated;
    /**
     * Shared table of 124 ints that supplies array lengths, slot indexes, byte values, the port
     * and truth flags to runLoop and the constructor. initConstants must fill it before any of
     * them run, and clears() sets it back to null.
     */
    private static int[] constants;

    /**
     * In the shown code these instance fields are written only by the constructor. attempts keeps
     * the constructor's first argument unchanged.
     */
    public int attempts;
    /**
     * Starts equal to seed; the two are separate ints, so later changes to one do not affect the
     * other.
     */
    public int remaining;
    public int seed;
    /**
     * Comes from whether constants[1] is nonzero, not from any constructor argument, so every
     * instance starts with the same value.
     */
    public boolean enabled;
    /**
     * Becomes true right after the nickname line is written. While it is false, each pass of
     * runLoop calls GameCanvas.showMenu before sleeping. clears() sets it back to false.
     */
    public static boolean sent;
    /**
     * Read from constants[0], so all instances start with the same index whatever arguments are
     * passed.
     */
    public int index;

    static {
        // Registration runs first. cinitclone then fills the table and creates messages, so both
        // exist before any static method or the constructor can be reached.
        Static.regClass(22);
        cinitclone();
    }

    /**
     * Reads constants, so it depends on the table being populated. After clears() the first table
     * read throws NullPointerException until cinitclone runs again. Example: new ServerClient2(5,
     * 9) leaves attempts 5, seed 9 and remaining 9, with index and enabled taken from the table.
     */
    public ServerClient2(int i, int j) {
        index = constants[0];
        attempts = i;
        seed = j;
        remaining = j;
        enabled = constants[1] != 0;
    }

    /**
     * Blocks the calling thread until running is false, so a caller that must keep working has to
     * invoke it from a separate thread. Each pass waits, decodes the host, opens one socket,
     * exchanges lines in a fixed order, and closes the socket before the next pass. Exceptions are
     * absorbed at two levels, so a failed pass only delays the next one. An Error is not an
     * Exception, so it passes both handlers and ends the method.
     */
    public static void runLoop() {
        // running is read only here. A false written during a pass takes effect after that pass
        // finishes, including its sleep and its whole network exchange.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Until a nickname has been written, the menu is shown on every pass, ahead of the
                // sleep. Once sent is true the call is skipped, and it comes back only if clears()
                // resets sent.
                if (isZero(sent ? 1 : 0)) {
                    GameCanvas.showMenu();
                }

                // Fixed wait of 3120 ms per pass that also spaces out retries. If a pass fails at
                // time 0, the next connection attempt comes about 3.12 s later. An interrupt here
                // raises InterruptedException, which the outermost handler ignores, so the loop
                // just moves on to its next pass.
                Thread.sleep(3120L);
                // The host name is rebuilt from two byte arrays on every pass rather than kept
                // between passes. Stores alternate between (byte) constants[1] and a varying table
                // entry. The cast keeps only the low 8 bits of each int. This array has length
                // constants[2] and the next one constants[12]. Any index at or past those lengths
                // would throw ArrayIndexOutOfBoundsException, which the outermost handler absorbs
                // with no message.
                byte[] hostEnc1 = new byte[constants[2]];
                hostEnc1[constants[1]] = (byte) constants[1];
                hostEnc1[constants[3]] = (byte) constants[4];
                hostEnc1[constants[5]] = (byte) constants[1];
                hostEnc1[constants[0]] = (byte) constants[6];
                hostEnc1[constants[7]] = (byte) constants[1];
                hostEnc1[constants[8]] = (byte) constants[9];
                hostEnc1[constants[10]] = (byte) constants[1];
                hostEnc1[constants[11]] = (byte) constants[12];
                hostEnc1[constants[13]] = (byte) constants[1];
                hostEnc1[constants[14]] = (byte) constants[15];
                hostEnc1[constants[16]] = (byte) constants[1];
                hostEnc1[constants[17]] = (byte) constants[18];
                hostEnc1[constants[19]] = (byte) constants[1];
                hostEnc1[constants[20]] = (byte) constants[18];
                hostEnc1[constants[21]] = (byte) constants[1];
                hostEnc1[constants[22]] = (byte) constants[23];
                byte[] hostEnc2 = new byte[constants[12]];
                hostEnc2[constants[1]] = (byte) constants[1];
                hostEnc2[constants[3]] = (byte) constants[24];
                hostEnc2[constants[5]] = (byte) constants[1];
                hostEnc2[constants[0]] = (byte) constants[25];
                hostEnc2[constants[7]] = (byte) constants[1];
                hostEnc2[constants[8]] = (byte) constants[26];
                hostEnc2[constants[10]] = (byte) constants[1];
                hostEnc2[constants[11]] = (byte) constants[27];
                hostEnc2[constants[13]] = (byte) constants[1];
                hostEnc2[constants[14]] = (byte) constants[28];
                hostEnc2[constants[16]] = (byte) constants[1];
                hostEnc2[constants[17]] = (byte) constants[29];
                hostEnc2[constants[19]] = (byte) constants[1];
                hostEnc2[constants[20]] = (byte) constants[30];
                hostEnc2[constants[21]] = (byte) constants[1];
                hostEnc2[constants[22]] = (byte) constants[23];
                hostEnc2[constants[2]] = (byte) constants[1];
                hostEnc2[constants[31]] = (byte) constants[15];
                hostEnc2[constants[32]] = (byte) constants[1];
                hostEnc2[constants[33]] = (byte) constants[4];
                hostEnc2[constants[34]] = (byte) constants[1];
                hostEnc2[constants[35]] = (byte) constants[36];
                hostEnc2[constants[37]] = (byte) constants[1];
                hostEnc2[constants[38]] = (byte) constants[39];
                hostEnc2[constants[40]] = (byte) constants[1];
                hostEnc2[constants[41]] = (byte) constants[42];
                hostEnc2[constants[43]] = (byte) constants[1];
                hostEnc2[constants[44]] = (byte) constants[36];
                hostEnc2[constants[45]] = (byte) constants[1];
                hostEnc2[constants[46]] = (byte) constants[47];
                hostEnc2[constants[48]] = (byte) constants[1];
                hostEnc2[constants[49]] = (byte) constants[50];
                hostEnc2[constants[51]] = (byte) constants[1];
                hostEnc2[constants[52]] = (byte) constants[53];
                hostEnc2[constants[54]] = (byte) constants[1];
                hostEnc2[constants[55]] = (byte) constants[28];
                hostEnc2[constants[56]] = (byte) constants[1];
                hostEnc2[constants[57]] = (byte) constants[42];
                hostEnc2[constants[58]] = (byte) constants[1];
                hostEnc2[constants[59]] = (byte) constants[6];
                hostEnc2[constants[60]] = (byte) constants[1];
                hostEnc2[constants[61]] = (byte) constants[36];
                hostEnc2[constants[62]] = (byte) constants[1];
                hostEnc2[constants[50]] = (byte) constants[27];
                hostEnc2[constants[63]] = (byte) constants[1];
                hostEnc2[constants[64]] = (byte) constants[65];
                hostEnc2[constants[66]] = (byte) constants[1];
                hostEnc2[constants[67]] = (byte) constants[65];
                // The first array supplies the first argument and the second array the second, the
                // same pairing used for every decoded string in this method. This decoding sits
                // outside the socket try, so a failure here is absorbed silently and shows no
                // message.
                String host = StringDecoder.decryptBlowfish(
                    StringDecoder.bytesToString(hostEnc1),
                    StringDecoder.bytesToString(hostEnc2)
                );
                // The port is read straight from table entry 68, so it is the same on every pass.
                int j = constants[68];

                try {
                    // Connection setup is delegated to SocketFactory.openSocket. Anything it
                    // throws goes to the handler that prints the stack trace and shows the decoded
                    // error message. If it returns null instead, the finally block skips close and
                    // the first use of socket throws NullPointerException, which is handled the
                    // same way.
                    Socket socket = SocketFactory.openSocket(host, j);
                    // Keeps the exception raised by the exchange, so that a later exception from
                    // close is attached to it rather than replacing it.
                    Throwable primaryError = null;

                    try {
                        OutputStream outputstream = socket.getOutputStream();
                        // This pair decodes to the name handed to OutputStreamWriter as its
                        // character encoding, and the reader below gets the same name. If the name
                        // is not a supported encoding, the writer constructor throws
                        // UnsupportedEncodingException, and the handler at the end of the socket
                        // try shows the general error message. The second array of the pair has
                        // length constants[40].
                        byte[] enc1 = new byte[constants[2]];
                        enc1[constants[1]] = (byte) constants[1];
                        enc1[constants[3]] = (byte) constants[18];
                        enc1[constants[5]] = (byte) constants[1];
                        enc1[constants[0]] = (byte) constants[69];
                        enc1[constants[7]] = (byte) constants[1];
                        enc1[constants[8]] = (byte) constants[70];
                        enc1[constants[10]] = (byte) constants[1];
                        enc1[constants[11]] = (byte) constants[18];
                        enc1[constants[13]] = (byte) constants[1];
                        enc1[constants[14]] = (byte) constants[12];
                        enc1[constants[16]] = (byte) constants[1];
                        enc1[constants[17]] = (byte) constants[18];
                        enc1[constants[19]] = (byte) constants[1];
                        enc1[constants[20]] = (byte) constants[6];
                        enc1[constants[21]] = (byte) constants[1];
                        enc1[constants[22]] = (byte) constants[71];
                        byte[] enc2 = new byte[constants[40]];
                        enc2[constants[1]] = (byte) constants[1];
                        enc2[constants[3]] = (byte) constants[50];
                        enc2[constants[5]] = (byte) constants[1];
                        enc2[constants[0]] = (byte) constants[72];
                        enc2[constants[7]] = (byte) constants[1];
                        enc2[constants[8]] = (byte) constants[73];
                        enc2[constants[10]] = (byte) constants[1];
                        enc2[constants[11]] = (byte) constants[70];
                        enc2[constants[13]] = (byte) constants[1];
                        enc2[constants[14]] = (byte) constants[74];
                        enc2[constants[16]] = (byte) constants[1];
                        enc2[constants[17]] = (byte) constants[75];
                        enc2[constants[19]] = (byte) constants[1];
                        enc2[constants[20]] = (byte) constants[15];
                        enc2[constants[21]] = (byte) constants[1];
                        enc2[constants[22]] = (byte) constants[76];
                        enc2[constants[2]] = (byte) constants[1];
                        enc2[constants[31]] = (byte) constants[77];
                        enc2[constants[32]] = (byte) constants[1];
                        enc2[constants[33]] = (byte) constants[53];
                        enc2[constants[34]] = (byte) constants[1];
                        enc2[constants[35]] = (byte) constants[78];
                        enc2[constants[37]] = (byte) constants[1];
                        enc2[constants[38]] = (byte) constants[65];
                        // The last argument is PrintWriter's auto-flush flag, taken from whether
                        // constants[3] is nonzero. When it is on, println pushes the nickname line
                        // onto the socket straight away instead of leaving it in the buffer while
                        // readLine waits for the server.
                        PrintWriter printwriter = new PrintWriter(new OutputStreamWriter(outputstream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(enc1), StringDecoder.bytesToString(enc2))), constants[3] != 0);
                        InputStream inputstream = socket.getInputStream();
                        // Every slot and value here matches enc1 and enc2, so reading and writing
                        // use the same encoding. Editing one pair without the other would make the
                        // two directions disagree.
                        byte[] readerEnc1 = new byte[constants[2]];
                        readerEnc1[constants[1]] = (byte) constants[1];
                        readerEnc1[constants[3]] = (byte) constants[18];
                        readerEnc1[constants[5]] = (byte) constants[1];
                        readerEnc1[constants[0]] = (byte) constants[69];
                        readerEnc1[constants[7]] = (byte) constants[1];
                        readerEnc1[constants[8]] = (byte) constants[70];
                        readerEnc1[constants[10]] = (byte) constants[1];
                        readerEnc1[constants[11]] = (byte) constants[18];
                        readerEnc1[constants[13]] = (byte) constants[1];
                        readerEnc1[constants[14]] = (byte) constants[12];
                        readerEnc1[constants[16]] = (byte) constants[1];
                        readerEnc1[constants[17]] = (byte) constants[18];
                        readerEnc1[constants[19]] = (byte) constants[1];
                        readerEnc1[constants[20]] = (byte) constants[6];
                        readerEnc1[constants[21]] = (byte) constants[1];
                        readerEnc1[constants[22]] = (byte) constants[71];
                        byte[] readerEnc2 = new byte[constants[40]];
                        readerEnc2[constants[1]] = (byte) constants[1];
                        readerEnc2[constants[3]] = (byte) constants[50];
                        readerEnc2[constants[5]] = (byte) constants[1];
                        readerEnc2[constants[0]] = (byte) constants[72];
                        readerEnc2[constants[7]] = (byte) constants[1];
                        readerEnc2[constants[8]] = (byte) constants[73];
                        readerEnc2[constants[10]] = (byte) constants[1];
                        readerEnc2[constants[11]] = (byte) constants[70];
                        readerEnc2[constants[13]] = (byte) constants[1];
                        readerEnc2[constants[14]] = (byte) constants[74];
                        readerEnc2[constants[16]] = (byte) constants[1];
                        readerEnc2[constants[17]] = (byte) constants[75];
                        readerEnc2[constants[19]] = (byte) constants[1];
                        readerEnc2[constants[20]] = (byte) constants[15];
                        readerEnc2[constants[21]] = (byte) constants[1];
                        readerEnc2[constants[22]] = (byte) constants[76];
                        readerEnc2[constants[2]] = (byte) constants[1];
                        readerEnc2[constants[31]] = (byte) constants[77];
                        readerEnc2[constants[32]] = (byte) constants[1];
                        readerEnc2[constants[33]] = (byte) constants[53];
                        readerEnc2[constants[34]] = (byte) constants[1];
                        readerEnc2[constants[35]] = (byte) constants[78];
                        readerEnc2[constants[37]] = (byte) constants[1];
                        readerEnc2[constants[38]] = (byte) constants[65];
                        BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(inputstream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(readerEnc1), StringDecoder.bytesToString(readerEnc2))));

                        // The nickname is written only while no handshake has matched. After a
                        // match, the next pass writes nothing and starts by reading. sent is set
                        // right after the write, so the menu stops appearing from the next pass
                        // on.
                        if (isZero(authenticated ? 1 : 0)) {
                            printwriter.println(MenuScreen.nickname);
                            sent = constants[3] != 0;
                        }

                        // Blocks until the server sends a line. If the stream ends first, readLine
                        // returns null and trim throws NullPointerException. That reaches the
                        // handler showing the decoded error message, and the next pass retries.
                        String s = bufferedreader.readLine().trim();
                        // Expected handshake reply, decoded afresh on each pass from this pair.
                        // Its second array has length constants[40].
                        byte[] replyEnc1 = new byte[constants[2]];
                        replyEnc1[constants[1]] = (byte) constants[1];
                        replyEnc1[constants[3]] = (byte) constants[23];
                        replyEnc1[constants[5]] = (byte) constants[1];
                        replyEnc1[constants[0]] = (byte) constants[9];
                        replyEnc1[constants[7]] = (byte) constants[1];
                        replyEnc1[constants[8]] = (byte) constants[15];
                        replyEnc1[constants[10]] = (byte) constants[1];
                        replyEnc1[constants[11]] = (byte) constants[23];
                        replyEnc1[constants[13]] = (byte) constants[1];
                        replyEnc1[constants[14]] = (byte) constants[9];
                        replyEnc1[constants[16]] = (byte) constants[1];
                        replyEnc1[constants[17]] = (byte) constants[47];
                        replyEnc1[constants[19]] = (byte) constants[1];
                        replyEnc1[constants[20]] = (byte) constants[79];
                        replyEnc1[constants[21]] = (byte) constants[1];
                        replyEnc1[constants[22]] = (byte) constants[18];
                        byte[] replyEnc2 = new byte[constants[40]];
                        replyEnc2[constants[1]] = (byte) constants[1];
                        replyEnc2[constants[3]] = (byte) constants[80];
                        replyEnc2[constants[5]] = (byte) constants[1];
                        replyEnc2[constants[0]] = (byte) constants[42];
                        replyEnc2[constants[7]] = (byte) constants[1];
                        replyEnc2[constants[8]] = (byte) constants[81];
                        replyEnc2[constants[10]] = (byte) constants[1];
                        replyEnc2[constants[11]] = (byte) constants[26];
                        replyEnc2[constants[13]] = (byte) constants[1];
                        replyEnc2[constants[14]] = (byte) constants[81];
                        replyEnc2[constants[16]] = (byte) constants[1];
                        replyEnc2[constants[17]] = (byte) constants[29];
                        replyEnc2[constants[19]] = (byte) constants[1];
                        replyEnc2[constants[20]] = (byte) constants[72];
                        replyEnc2[constants[21]] = (byte) constants[1];
                        replyEnc2[constants[22]] = (byte) constants[82];
                        replyEnc2[constants[2]] = (byte) constants[1];
                        replyEnc2[constants[31]] = (byte) constants[77];
                        replyEnc2[constants[32]] = (byte) constants[1];
                        replyEnc2[constants[33]] = (byte) constants[83];
                        replyEnc2[constants[34]] = (byte) constants[1];
                        replyEnc2[constants[35]] = (byte) constants[27];
                        replyEnc2[constants[37]] = (byte) constants[1];
                        replyEnc2[constants[38]] = (byte) constants[65];
                        // Only the received side is trimmed, and String.equals is exact and
                        // case-sensitive. The decoded expected string must therefore equal the
                        // trimmed line character for character. The result also decides whether
                        // the nickname is written on the next pass.
                        authenticated = s.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(replyEnc1), StringDecoder.bytesToString(replyEnc2)));

                        // On a match, the code reads these lines in strict order: a first text
                        // line, a count, that many text lines, a closing text line, a record line
                        // and an entry line. Each read takes the next line, so one missing or
                        // extra line shifts every field that follows.
                        if (isNonZero(authenticated ? 1 : 0)) {
                            String s2 = bufferedreader.readLine();
                            // Integer.parseInt accepts only an optional sign and decimal digits. A
                            // blank line, stray spaces or end of stream (null) throws
                            // NumberFormatException. This read is outside the record try, so that
                            // case shows the general error message. A count of 0 or less skips the
                            // loop below and leaves the joined block empty.
                            int lineCount = Integer.parseInt(bufferedreader.readLine());
                            StringBuffer stringbuffer = new StringBuffer();

                            // Each received line is followed by a decoded separator.
                            for (int j2 = constants[1]; isLessThan(j2, lineCount); j2++) {
                                // The separator follows every line, including the last. With a
                                // count of 2 and lines a and b, the block is a, separator, b,
                                // separator. If the stream ends early, readLine gives null and
                                // StringBuffer appends the four characters null, and the loop goes
                                // on.
                                stringbuffer.append(bufferedreader.readLine());
                                // The separator arrays are rebuilt and decoded on every iteration,
                                // so the cost grows with the count. The decoded value is the same
                                // each time. The second array here has length constants[40].
                                byte[] enc3 = new byte[constants[2]];
                                enc3[constants[1]] = (byte) constants[1];
                                enc3[constants[3]] = (byte) constants[12];
                                enc3[constants[5]] = (byte) constants[1];
                                enc3[constants[0]] = (byte) constants[6];
                                enc3[constants[7]] = (byte) constants[1];
                                enc3[constants[8]] = (byte) constants[9];
                                enc3[constants[10]] = (byte) constants[1];
                                enc3[constants[11]] = (byte) constants[69];
                                enc3[constants[13]] = (byte) constants[1];
                                enc3[constants[14]] = (byte) constants[4];
                                enc3[constants[16]] = (byte) constants[1];
                                enc3[constants[17]] = (byte) constants[79];
                                enc3[constants[19]] = (byte) constants[1];
                                enc3[constants[20]] = (byte) constants[6];
                                enc3[constants[21]] = (byte) constants[1];
                                enc3[constants[22]] = (byte) constants[84];
                                byte[] enc4 = new byte[constants[40]];
                                enc4[constants[1]] = (byte) constants[1];
                                enc4[constants[3]] = (byte) constants[25];
                                enc4[constants[5]] = (byte) constants[1];
                                enc4[constants[0]] = (byte) constants[85];
                                enc4[constants[7]] = (byte) constants[1];
                                enc4[constants[8]] = (byte) constants[70];
                                enc4[constants[10]] = (byte) constants[1];
                                enc4[constants[11]] = (byte) constants[86];
                                enc4[constants[13]] = (byte) constants[1];
                                enc4[constants[14]] = (byte) constants[79];
                                enc4[constants[16]] = (byte) constants[1];
                                enc4[constants[17]] = (byte) constants[87];
                                enc4[constants[19]] = (byte) constants[1];
                                enc4[constants[20]] = (byte) constants[76];
                                enc4[constants[21]] = (byte) constants[1];
                                enc4[constants[22]] = (byte) constants[28];
                                enc4[constants[2]] = (byte) constants[1];
                                enc4[constants[31]] = (byte) constants[74];
                                enc4[constants[32]] = (byte) constants[1];
                                enc4[constants[33]] = (byte) constants[47];
                                enc4[constants[34]] = (byte) constants[1];
                                enc4[constants[35]] = (byte) constants[88];
                                enc4[constants[37]] = (byte) constants[1];
                                enc4[constants[38]] = (byte) constants[65];
                                stringbuffer.append(StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(enc3),
                                    StringDecoder.bytesToString(enc4)
                                ));
                            }

                            // The closing line is read before any of the three appends, so
                            // responses gets all three items together, in order: first line,
                            // joined block, closing line. s2 and s4 are appended as read and may
                            // be null if the stream ended.
                            String s4 = bufferedreader.readLine();
                            // These appends come before the record parsing further down, so they
                            // stay in place even if that parsing fails later in the same pass.
                            ConnectScreen2.responses.addElement(s2);
                            ConnectScreen2.responses.addElement(stringbuffer.toString());
                            ConnectScreen2.responses.addElement(s4);
                            // s5 is the record line and s6 the entry line. listSepEnc1/2 and
                            // enc5/enc6 hold identical entries, so both lines are split on the
                            // same decoded separator.
                            String s5 = bufferedreader.readLine();
                            String s6 = bufferedreader.readLine();
                            // Separator shared by the entry list and the record list. The second
                            // array has length constants[40] and follows the same alternating
                            // pattern as the others.
                            byte[] listSepEnc1 = new byte[constants[2]];
                            listSepEnc1[constants[1]] = (byte) constants[1];
                            listSepEnc1[constants[3]] = (byte) constants[70];
                            listSepEnc1[constants[5]] = (byte) constants[1];
                            listSepEnc1[constants[0]] = (byte) constants[12];
                            listSepEnc1[constants[7]] = (byte) constants[1];
                            listSepEnc1[constants[8]] = (byte) constants[18];
                            listSepEnc1[constants[10]] = (byte) constants[1];
                            listSepEnc1[constants[11]] = (byte) constants[53];
                            listSepEnc1[constants[13]] = (byte) constants[1];
                            listSepEnc1[constants[14]] = (byte) constants[12];
                            listSepEnc1[constants[16]] = (byte) constants[1];
                            listSepEnc1[constants[17]] = (byte) constants[47];
                            listSepEnc1[constants[19]] = (byte) constants[1];
                            listSepEnc1[constants[20]] = (byte) constants[89];
                            listSepEnc1[constants[21]] = (byte) constants[1];
                            listSepEnc1[constants[22]] = (byte) constants[4];
                            byte[] listSepEnc2 = new byte[constants[40]];
                            listSepEnc2[constants[1]] = (byte) constants[1];
                            listSepEnc2[constants[3]] = (byte) constants[18];
                            listSepEnc2[constants[5]] = (byte) constants[1];
                            listSepEnc2[constants[0]] = (byte) constants[80];
                            listSepEnc2[constants[7]] = (byte) constants[1];
                            listSepEnc2[constants[8]] = (byte) constants[75];
                            listSepEnc2[constants[10]] = (byte) constants[1];
                            listSepEnc2[constants[11]] = (byte) constants[28];
                            listSepEnc2[constants[13]] = (byte) constants[1];
                            listSepEnc2[constants[14]] = (byte) constants[90];
                            listSepEnc2[constants[16]] = (byte) constants[1];
                            listSepEnc2[constants[17]] = (byte) constants[18];
                            listSepEnc2[constants[19]] = (byte) constants[1];
                            listSepEnc2[constants[20]] = (byte) constants[30];
                            listSepEnc2[constants[21]] = (byte) constants[1];
                            listSepEnc2[constants[22]] = (byte) constants[91];
                            listSepEnc2[constants[2]] = (byte) constants[1];
                            listSepEnc2[constants[31]] = (byte) constants[53];
                            listSepEnc2[constants[32]] = (byte) constants[1];
                            listSepEnc2[constants[33]] = (byte) constants[25];
                            listSepEnc2[constants[34]] = (byte) constants[1];
                            listSepEnc2[constants[35]] = (byte) constants[27];
                            listSepEnc2[constants[37]] = (byte) constants[1];
                            listSepEnc2[constants[38]] = (byte) constants[65];
                            // CommandProcessor.split breaks the entry line on the decoded
                            // separator. The loop below trims each piece on its own, so spaces
                            // around the separator do not reach messages.
                            String[] entries = CommandProcessor.split(
                                s6,
                                StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(listSepEnc1),
                                    StringDecoder.bytesToString(listSepEnc2)
                                )
                            );

                            // Nothing clears messages before these appends, so each successful
                            // pass adds to whatever earlier passes or other code already stored
                            // there.
                            for (int k = constants[1]; isLessThan(k, entries.length); k++) {
                                messages.addElement(entries[k].trim());
                            }

                            // Cleared before the records are parsed, so it stays null even if the
                            // parse below fails.
                            GameCanvas.pendingDialog = null;

                            // A failure in this block is caught here and shown as its own decoded
                            // message. That covers splitting, field access, number parsing, saving
                            // and refreshing. running keeps its value on that path, so another
                            // pass follows after the usual sleep.
                            try {
                                byte[] enc5 = new byte[constants[2]];
                                enc5[constants[1]] = (byte) constants[1];
                                enc5[constants[3]] = (byte) constants[70];
                                enc5[constants[5]] = (byte) constants[1];
                                enc5[constants[0]] = (byte) constants[12];
                                enc5[constants[7]] = (byte) constants[1];
                                enc5[constants[8]] = (byte) constants[18];
                                enc5[constants[10]] = (byte) constants[1];
                                enc5[constants[11]] = (byte) constants[53];
                                enc5[constants[13]] = (byte) constants[1];
                                enc5[constants[14]] = (byte) constants[12];
                                enc5[constants[16]] = (byte) constants[1];
                                enc5[constants[17]] = (byte) constants[47];
                                enc5[constants[19]] = (byte) constants[1];
                                enc5[constants[20]] = (byte) constants[89];
                                enc5[constants[21]] = (byte) constants[1];
                                enc5[constants[22]] = (byte) constants[4];
                                byte[] enc6 = new byte[constants[40]];
                                enc6[constants[1]] = (byte) constants[1];
                                enc6[constants[3]] = (byte) constants[18];
                                enc6[constants[5]] = (byte) constants[1];
                                enc6[constants[0]] = (byte) constants[80];
                                enc6[constants[7]] = (byte) constants[1];
                                enc6[constants[8]] = (byte) constants[75];
                                enc6[constants[10]] = (byte) constants[1];
                                enc6[constants[11]] = (byte) constants[28];
                                enc6[constants[13]] = (byte) constants[1];
                                enc6[constants[14]] = (byte) constants[90];
                                enc6[constants[16]] = (byte) constants[1];
                                enc6[constants[17]] = (byte) constants[18];
                                enc6[constants[19]] = (byte) constants[1];
                                enc6[constants[20]] = (byte) constants[30];
                                enc6[constants[21]] = (byte) constants[1];
                                enc6[constants[22]] = (byte) constants[91];
                                enc6[constants[2]] = (byte) constants[1];
                                enc6[constants[31]] = (byte) constants[53];
                                enc6[constants[32]] = (byte) constants[1];
                                enc6[constants[33]] = (byte) constants[25];
                                enc6[constants[34]] = (byte) constants[1];
                                enc6[constants[35]] = (byte) constants[27];
                                enc6[constants[37]] = (byte) constants[1];
                                enc6[constants[38]] = (byte) constants[65];
                                String[] records = CommandProcessor.split(s5, StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(enc5),
                                    StringDecoder.bytesToString(enc6)
                                ));
                                // The five arrays are parallel: position idx in each describes the
                                // same record. All five are replaced before any record is parsed.
                                // If record k fails, MainMidlet keeps the new arrays with only
                                // entries 0 to k-1 filled and the rest null or zero, and
                                // saveRecords is never reached.
                                MainMidlet.names = new String[records.length];
                                MainMidlet.values = new String[records.length];
                                MainMidlet.weights = new short[records.length];
                                MainMidlet.levels = new byte[records.length];
                                MainMidlet.indexes = new int[records.length];

                                for (int idx = constants[1]; isLessThan(idx, records.length); idx++) {
                                    // Each record is trimmed, then split on the separator decoded
                                    // from fieldSepEnc1/2, a different pair from the one used for
                                    // the record list.
                                    String s7 = records[idx].trim();
                                    byte[] fieldSepEnc1 = new byte[constants[2]];
                                    fieldSepEnc1[constants[1]] = (byte) constants[1];
                                    fieldSepEnc1[constants[3]] = (byte) constants[92];
                                    fieldSepEnc1[constants[5]] = (byte) constants[1];
                                    fieldSepEnc1[constants[0]] = (byte) constants[79];
                                    fieldSepEnc1[constants[7]] = (byte) constants[1];
                                    fieldSepEnc1[constants[8]] = (byte) constants[69];
                                    fieldSepEnc1[constants[10]] = (byte) constants[1];
                                    fieldSepEnc1[constants[11]] = (byte) constants[89];
                                    fieldSepEnc1[constants[13]] = (byte) constants[1];
                                    fieldSepEnc1[constants[14]] = (byte) constants[12];
                                    fieldSepEnc1[constants[16]] = (byte) constants[1];
                                    fieldSepEnc1[constants[17]] = (byte) constants[79];
                                    fieldSepEnc1[constants[19]] = (byte) constants[1];
                                    fieldSepEnc1[constants[20]] = (byte) constants[15];
                                    fieldSepEnc1[constants[21]] = (byte) constants[1];
                                    fieldSepEnc1[constants[22]] = (byte) constants[23];
                                    byte[] fieldSepEnc2 = new byte[constants[40]];
                                    fieldSepEnc2[constants[1]] = (byte) constants[1];
                                    fieldSepEnc2[constants[3]] = (byte) constants[4];
                                    fieldSepEnc2[constants[5]] = (byte) constants[1];
                                    fieldSepEnc2[constants[0]] = (byte) constants[93];
                                    fieldSepEnc2[constants[7]] = (byte) constants[1];
                                    fieldSepEnc2[constants[8]] = (byte) constants[42];
                                    fieldSepEnc2[constants[10]] = (byte) constants[1];
                                    fieldSepEnc2[constants[11]] = (byte) constants[23];
                                    fieldSepEnc2[constants[13]] = (byte) constants[1];
                                    fieldSepEnc2[constants[14]] = (byte) constants[12];
                                    fieldSepEnc2[constants[16]] = (byte) constants[1];
                                    fieldSepEnc2[constants[17]] = (byte) constants[18];
                                    fieldSepEnc2[constants[19]] = (byte) constants[1];
                                    fieldSepEnc2[constants[20]] = (byte) constants[94];
                                    fieldSepEnc2[constants[21]] = (byte) constants[1];
                                    fieldSepEnc2[constants[22]] = (byte) constants[95];
                                    fieldSepEnc2[constants[2]] = (byte) constants[1];
                                    fieldSepEnc2[constants[31]] = (byte) constants[96];
                                    fieldSepEnc2[constants[32]] = (byte) constants[1];
                                    fieldSepEnc2[constants[33]] = (byte) constants[77];
                                    fieldSepEnc2[constants[34]] = (byte) constants[1];
                                    fieldSepEnc2[constants[35]] = (byte) constants[12];
                                    fieldSepEnc2[constants[37]] = (byte) constants[1];
                                    fieldSepEnc2[constants[38]] = (byte) constants[65];
                                    String[] fields = CommandProcessor.split(s7, StringDecoder.decryptBlowfish(
                                        StringDecoder.bytesToString(fieldSepEnc1),
                                        StringDecoder.bytesToString(fieldSepEnc2)
                                    ));
                                    // Four fields are read from each record, at positions given by
                                    // table entries. Too few fields throws
                                    // ArrayIndexOutOfBoundsException. A weight outside
                                    // -32768..32767 throws NumberFormatException, as does a level
                                    // outside -128..127; a level of 200, for example, is rejected
                                    // by Byte.parseByte. Both exceptions land in the record
                                    // handler below.
                                    MainMidlet.names[idx] = fields[constants[1]];
                                    MainMidlet.values[idx] = fields[constants[3]];
                                    MainMidlet.weights[idx] = Short.parseShort(fields[constants[5]]);
                                    MainMidlet.levels[idx] = Byte.parseByte(fields[constants[0]]);
                                    // indexes starts as the identity mapping, so record 3 gets
                                    // index 3.
                                    MainMidlet.indexes[idx] = idx;
                                }

                                // Runs only after every record has parsed. The order is fixed:
                                // save the new arrays, clear SyncClient6's records, reload the
                                // canvas, then refresh the active screen. Reload and refresh
                                // therefore run only after both storage steps have returned.
                                MainMidlet.saveRecords();
                                SyncClient6.clearAllRecords();
                                GameCanvas.reload();
                                GameCanvas.activeScreen.refresh();
                                // Reached only when the whole download and every follow-up step
                                // succeeded. running takes the truth of constants[1] != 0; when
                                // that is false, the while test ends the loop after this pass.
                                running = constants[1] != 0;
                            } catch (Exception ex) {
                                // Message shown when the records cannot be parsed, saved or
                                // applied. It is decoded only on this path. Its second array has
                                // length constants[97] and uses more table slots than the
                                // separator and reply arrays.
                                byte[] enc7 = new byte[constants[2]];
                                enc7[constants[1]] = (byte) constants[1];
                                enc7[constants[3]] = (byte) constants[18];
                                enc7[constants[5]] = (byte) constants[1];
                                enc7[constants[0]] = (byte) constants[47];
                                enc7[constants[7]] = (byte) constants[1];
                                enc7[constants[8]] = (byte) constants[69];
                                enc7[constants[10]] = (byte) constants[1];
                                enc7[constants[11]] = (byte) constants[47];
                                enc7[constants[13]] = (byte) constants[1];
                                enc7[constants[14]] = (byte) constants[71];
                                enc7[constants[16]] = (byte) constants[1];
                                enc7[constants[17]] = (byte) constants[23];
                                enc7[constants[19]] = (byte) constants[1];
                                enc7[constants[20]] = (byte) constants[4];
                                enc7[constants[21]] = (byte) constants[1];
                                enc7[constants[22]] = (byte) constants[18];
                                byte[] enc8 = new byte[constants[97]];
                                enc8[constants[1]] = (byte) constants[1];
                                enc8[constants[3]] = (byte) constants[50];
                                enc8[constants[5]] = (byte) constants[1];
                                enc8[constants[0]] = (byte) constants[98];
                                enc8[constants[7]] = (byte) constants[1];
                                enc8[constants[8]] = (byte) constants[36];
                                enc8[constants[10]] = (byte) constants[1];
                                enc8[constants[11]] = (byte) constants[99];
                                enc8[constants[13]] = (byte) constants[1];
                                enc8[constants[14]] = (byte) constants[80];
                                enc8[constants[16]] = (byte) constants[1];
                                enc8[constants[17]] = (byte) constants[73];
                                enc8[constants[19]] = (byte) constants[1];
                                enc8[constants[20]] = (byte) constants[9];
                                enc8[constants[21]] = (byte) constants[1];
                                enc8[constants[22]] = (byte) constants[39];
                                enc8[constants[2]] = (byte) constants[1];
                                enc8[constants[31]] = (byte) constants[100];
                                enc8[constants[32]] = (byte) constants[1];
                                enc8[constants[33]] = (byte) constants[6];
                                enc8[constants[34]] = (byte) constants[1];
                                enc8[constants[35]] = (byte) constants[26];
                                enc8[constants[37]] = (byte) constants[1];
                                enc8[constants[38]] = (byte) constants[75];
                                enc8[constants[40]] = (byte) constants[1];
                                enc8[constants[41]] = (byte) constants[95];
                                enc8[constants[43]] = (byte) constants[1];
                                enc8[constants[44]] = (byte) constants[101];
                                enc8[constants[45]] = (byte) constants[1];
                                enc8[constants[46]] = (byte) constants[81];
                                enc8[constants[48]] = (byte) constants[1];
                                enc8[constants[49]] = (byte) constants[36];
                                enc8[constants[51]] = (byte) constants[1];
                                enc8[constants[52]] = (byte) constants[72];
                                enc8[constants[54]] = (byte) constants[1];
                                enc8[constants[55]] = (byte) constants[50];
                                enc8[constants[56]] = (byte) constants[1];
                                enc8[constants[57]] = (byte) constants[79];
                                enc8[constants[58]] = (byte) constants[1];
                                enc8[constants[59]] = (byte) constants[92];
                                enc8[constants[60]] = (byte) constants[1];
                                enc8[constants[61]] = (byte) constants[76];
                                enc8[constants[62]] = (byte) constants[1];
                                enc8[constants[50]] = (byte) constants[78];
                                enc8[constants[63]] = (byte) constants[1];
                                enc8[constants[64]] = (byte) constants[25];
                                enc8[constants[66]] = (byte) constants[1];
                                enc8[constants[67]] = (byte) constants[86];
                                enc8[constants[12]] = (byte) constants[1];
                                enc8[constants[6]] = (byte) constants[97];
                                enc8[constants[47]] = (byte) constants[1];
                                enc8[constants[18]] = (byte) constants[102];
                                enc8[constants[4]] = (byte) constants[1];
                                enc8[constants[53]] = (byte) constants[4];
                                enc8[constants[23]] = (byte) constants[1];
                                enc8[constants[79]] = (byte) constants[91];
                                enc8[constants[15]] = (byte) constants[1];
                                enc8[constants[84]] = (byte) constants[25];
                                enc8[constants[103]] = (byte) constants[1];
                                enc8[constants[104]] = (byte) constants[36];
                                enc8[constants[105]] = (byte) constants[1];
                                enc8[constants[65]] = (byte) constants[106];
                                enc8[constants[107]] = (byte) constants[1];
                                enc8[constants[108]] = (byte) constants[94];
                                enc8[constants[109]] = (byte) constants[1];
                                enc8[constants[95]] = (byte) constants[96];
                                enc8[constants[106]] = (byte) constants[1];
                                enc8[constants[93]] = (byte) constants[9];
                                enc8[constants[110]] = (byte) constants[1];
                                enc8[constants[24]] = (byte) constants[94];
                                enc8[constants[111]] = (byte) constants[1];
                                enc8[constants[102]] = (byte) constants[87];
                                enc8[constants[42]] = (byte) constants[1];
                                enc8[constants[73]] = (byte) constants[67];
                                enc8[constants[112]] = (byte) constants[1];
                                enc8[constants[113]] = (byte) constants[73];
                                enc8[constants[114]] = (byte) constants[1];
                                enc8[constants[26]] = (byte) constants[95];
                                enc8[constants[74]] = (byte) constants[1];
                                enc8[constants[77]] = (byte) constants[15];
                                enc8[constants[28]] = (byte) constants[1];
                                enc8[constants[82]] = (byte) constants[47];
                                enc8[constants[39]] = (byte) constants[1];
                                enc8[constants[30]] = (byte) constants[80];
                                enc8[constants[90]] = (byte) constants[1];
                                enc8[constants[88]] = (byte) constants[88];
                                enc8[constants[85]] = (byte) constants[1];
                                enc8[constants[115]] = (byte) constants[65];
                                GameCanvas.showMessage(StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(enc7),
                                    StringDecoder.bytesToString(enc8)
                                ));
                            }
                        } else {
                            // On a mismatched handshake, the next line is shown as a message
                            // exactly as read, and it is null if the stream has ended.
                            // authenticated stays false, so the next pass writes the nickname
                            // again.
                            GameCanvas.showMessage(bufferedreader.readLine());
                        }
                    } catch (Throwable t) {
                        // The exception is kept for the finally block and rethrown unchanged, so
                        // the handler below still receives it.
                        primaryError = t;
                        throw t;
                    } finally {
                        // close runs on every path once a socket exists. If the exchange failed,
                        // an exception from close is added as suppressed to the original, and the
                        // original propagates. If the exchange succeeded, an exception from close
                        // propagates on its own to the handler below.
                        if (isNotNull(socket)) {
                            if (isNotNull(primaryError)) {
                                try {
                                    socket.close();
                                } catch (Throwable suppressed) {
                                    primaryError.addSuppressed(suppressed);
                                }
                            } else {
                                socket.close();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any Exception from connecting, the exchange or closing ends up here. The
                    // stack trace goes to standard error and a decoded error message is shown.
                    // running is untouched, so the loop retries after the usual sleep.
                    e.printStackTrace();
                    byte[] enc9 = new byte[constants[2]];
                    enc9[constants[1]] = (byte) constants[1];
                    enc9[constants[3]] = (byte) constants[84];
                    enc9[constants[5]] = (byte) constants[1];
                    enc9[constants[0]] = (byte) constants[47];
                    enc9[constants[7]] = (byte) constants[1];
                    enc9[constants[8]] = (byte) constants[4];
                    enc9[constants[10]] = (byte) constants[1];
                    enc9[constants[11]] = (byte) constants[71];
                    enc9[constants[13]] = (byte) constants[1];
                    enc9[constants[14]] = (byte) constants[89];
                    enc9[constants[16]] = (byte) constants[1];
                    enc9[constants[17]] = (byte) constants[69];
                    enc9[constants[19]] = (byte) constants[1];
                    enc9[constants[20]] = (byte) constants[53];
                    enc9[constants[21]] = (byte) constants[1];
                    enc9[constants[22]] = (byte) constants[84];
                    // The error message's second array has length constants[101]. It is built only
                    // when this handler runs, and it fills more slots than any other array in the
                    // method.
                    byte[] errorEnc = new byte[constants[101]];
                    errorEnc[constants[1]] = (byte) constants[1];
                    errorEnc[constants[3]] = (byte) constants[25];
                    errorEnc[constants[5]] = (byte) constants[1];
                    errorEnc[constants[0]] = (byte) constants[98];
                    errorEnc[constants[7]] = (byte) constants[1];
                    errorEnc[constants[8]] = (byte) constants[101];
                    errorEnc[constants[10]] = (byte) constants[1];
                    errorEnc[constants[11]] = (byte) constants[111];
                    errorEnc[constants[13]] = (byte) constants[1];
                    errorEnc[constants[14]] = (byte) constants[36];
                    errorEnc[constants[16]] = (byte) constants[1];
                    errorEnc[constants[17]] = (byte) constants[75];
                    errorEnc[constants[19]] = (byte) constants[1];
                    errorEnc[constants[20]] = (byte) constants[111];
                    errorEnc[constants[21]] = (byte) constants[1];
                    errorEnc[constants[22]] = (byte) constants[83];
                    errorEnc[constants[2]] = (byte) constants[1];
                    errorEnc[constants[31]] = (byte) constants[36];
                    errorEnc[constants[32]] = (byte) constants[1];
                    errorEnc[constants[33]] = (byte) constants[102];
                    errorEnc[constants[34]] = (byte) constants[1];
                    errorEnc[constants[35]] = (byte) constants[76];
                    errorEnc[constants[37]] = (byte) constants[1];
                    errorEnc[constants[38]] = (byte) constants[102];
                    errorEnc[constants[40]] = (byte) constants[1];
                    errorEnc[constants[41]] = (byte) constants[28];
                    errorEnc[constants[43]] = (byte) constants[1];
                    errorEnc[constants[44]] = (byte) constants[94];
                    errorEnc[constants[45]] = (byte) constants[1];
                    errorEnc[constants[46]] = (byte) constants[83];
                    errorEnc[constants[48]] = (byte) constants[1];
                    errorEnc[constants[49]] = (byte) constants[96];
                    errorEnc[constants[51]] = (byte) constants[1];
                    errorEnc[constants[52]] = (byte) constants[100];
                    errorEnc[constants[54]] = (byte) constants[1];
                    errorEnc[constants[55]] = (byte) constants[53];
                    errorEnc[constants[56]] = (byte) constants[1];
                    errorEnc[constants[57]] = (byte) constants[80];
                    errorEnc[constants[58]] = (byte) constants[1];
                    errorEnc[constants[59]] = (byte) constants[67];
                    errorEnc[constants[60]] = (byte) constants[1];
                    errorEnc[constants[61]] = (byte) constants[100];
                    errorEnc[constants[62]] = (byte) constants[1];
                    errorEnc[constants[50]] = (byte) constants[94];
                    errorEnc[constants[63]] = (byte) constants[1];
                    errorEnc[constants[64]] = (byte) constants[94];
                    errorEnc[constants[66]] = (byte) constants[1];
                    errorEnc[constants[67]] = (byte) constants[77];
                    errorEnc[constants[12]] = (byte) constants[1];
                    errorEnc[constants[6]] = (byte) constants[12];
                    errorEnc[constants[47]] = (byte) constants[1];
                    errorEnc[constants[18]] = (byte) constants[9];
                    errorEnc[constants[4]] = (byte) constants[1];
                    errorEnc[constants[53]] = (byte) constants[74];
                    errorEnc[constants[23]] = (byte) constants[1];
                    errorEnc[constants[79]] = (byte) constants[97];
                    errorEnc[constants[15]] = (byte) constants[1];
                    errorEnc[constants[84]] = (byte) constants[86];
                    errorEnc[constants[103]] = (byte) constants[1];
                    errorEnc[constants[104]] = (byte) constants[116];
                    errorEnc[constants[105]] = (byte) constants[1];
                    errorEnc[constants[65]] = (byte) constants[25];
                    errorEnc[constants[107]] = (byte) constants[1];
                    errorEnc[constants[108]] = (byte) constants[90];
                    errorEnc[constants[109]] = (byte) constants[1];
                    errorEnc[constants[95]] = (byte) constants[79];
                    errorEnc[constants[106]] = (byte) constants[1];
                    errorEnc[constants[93]] = (byte) constants[115];
                    errorEnc[constants[110]] = (byte) constants[1];
                    errorEnc[constants[24]] = (byte) constants[83];
                    errorEnc[constants[111]] = (byte) constants[1];
                    errorEnc[constants[102]] = (byte) constants[112];
                    errorEnc[constants[42]] = (byte) constants[1];
                    errorEnc[constants[73]] = (byte) constants[80];
                    errorEnc[constants[112]] = (byte) constants[1];
                    errorEnc[constants[113]] = (byte) constants[101];
                    errorEnc[constants[114]] = (byte) constants[1];
                    errorEnc[constants[26]] = (byte) constants[102];
                    errorEnc[constants[74]] = (byte) constants[1];
                    errorEnc[constants[77]] = (byte) constants[112];
                    errorEnc[constants[28]] = (byte) constants[1];
                    errorEnc[constants[82]] = (byte) constants[9];
                    errorEnc[constants[39]] = (byte) constants[1];
                    errorEnc[constants[30]] = (byte) constants[15];
                    errorEnc[constants[90]] = (byte) constants[1];
                    errorEnc[constants[88]] = (byte) constants[95];
                    errorEnc[constants[85]] = (byte) constants[1];
                    errorEnc[constants[115]] = (byte) constants[87];
                    errorEnc[constants[97]] = (byte) constants[1];
                    errorEnc[constants[117]] = (byte) constants[99];
                    errorEnc[constants[72]] = (byte) constants[1];
                    errorEnc[constants[118]] = (byte) constants[97];
                    errorEnc[constants[119]] = (byte) constants[1];
                    errorEnc[constants[120]] = (byte) constants[94];
                    errorEnc[constants[121]] = (byte) constants[1];
                    errorEnc[constants[122]] = (byte) constants[113];
                    errorEnc[constants[123]] = (byte) constants[1];
                    errorEnc[constants[69]] = (byte) constants[88];
                    errorEnc[constants[9]] = (byte) constants[1];
                    errorEnc[constants[89]] = (byte) constants[102];
                    errorEnc[constants[70]] = (byte) constants[1];
                    errorEnc[constants[92]] = (byte) constants[98];
                    errorEnc[constants[71]] = (byte) constants[1];
                    errorEnc[constants[27]] = (byte) constants[82];
                    errorEnc[constants[25]] = (byte) constants[1];
                    errorEnc[constants[99]] = (byte) constants[25];
                    errorEnc[constants[91]] = (byte) constants[1];
                    errorEnc[constants[78]] = (byte) constants[82];
                    errorEnc[constants[80]] = (byte) constants[1];
                    errorEnc[constants[76]] = (byte) constants[65];
                    errorEnc[constants[116]] = (byte) constants[1];
                    errorEnc[constants[87]] = (byte) constants[65];
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(enc9),
                        StringDecoder.bytesToString(errorEnc)
                    ));
                }
            } catch (Exception ignored) {
                ;
            }
        }
    }

    /**
     * Fills the table before creating messages. The static initializer calls it once. Calling it
     * again rebuilds constants and replaces messages with a new ClientList, dropping the earlier
     * list object.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ClientList();
    }

    /**
     * Opens a plain socket and turns every failure into a null return: an unknown host, a refused
     * connection, or a port outside 0..65535, which the Socket constructor rejects with
     * IllegalArgumentException. Callers must check for null. A returned socket is already
     * connected, and the caller is responsible for closing it.
     */
    public static Socket connect(String host, int port) {
        Socket socket = null;
        try {
            socket = new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
        return socket;
    }

    // Index and value table used to assemble the encoded byte arrays.
    private static void initConstants() {
        // Each entry is an integer expression evaluated once, at class initialization, from string
        // lengths, xor, shifts and sums. Read any edit with Java precedence: unary minus first,
        // then + and -, then <<, then &, then ^. So a ^ b << c shifts b before the xor. By use,
        // entries serve as array lengths (2, 12, 40, 97, 101), slot indexes, byte values, the port
        // (68) and truth flags (1 and 3).
        constants = new int[124];
        constants[0] = "   ".length();
        // & combines the shifted left group with the whole parenthesised right group. Inside that
        // group, the negated length is applied before the xor.
        constants[1] = ((0x33 ^ 0x26) << " ".length() ^ (0xA9 ^ 0x88)) << (" ".length() << " ".length()) & ((" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xDC ^ 0xC7)) << (" ".length() << " ".length()) ^ -" ".length());
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[3] = " ".length();
        constants[4] = ((0x6F ^ 0x52) << " ".length() ^ (0xEC ^ 0x9B)) << (" ".length() << " ".length());
        constants[5] = " ".length() << " ".length();
        constants[6] = (0xAB ^ 0xAC) << "   ".length() ^ (0x34 ^ 0x3D);
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x54 ^ 0x6D ^ (0x82 ^ 0x8D) << (" ".length() << " ".length());
        constants[9] = (157 + 110 - 242 + 152 ^ " ".length() << (0xAF ^ 0xA8)) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x55 ^ 0x52;
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = (0x7D ^ 0x36) << " ".length() ^ 93 + 0 - 81 + 147;
        constants[15] = (0x31 ^ 0x36) << "   ".length();
        constants[16] = (0xBD ^ 0xB8) << " ".length();
        constants[17] = 0x86 ^ 0x8D;
        constants[18] = (0x33 ^ 0x6A) << " ".length() ^ 17 + 92 - 18 + 38;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0xCA ^ 0xC7;
        constants[21] = ((0xA3 ^ 0xB6) << " ".length() ^ (0x45 ^ 0x68)) << " ".length();
        constants[22] = 0x98 ^ 0x97;
        constants[23] = ((0xAC ^ 0x89) << " ".length() ^ (0x68 ^ 0x39)) << " ".length();
        constants[24] = 113 + 86 - 180 + 190 ^ (0xB4 ^ 0x91) << (" ".length() << " ".length());
        constants[25] = ((0xD4 ^ 0xC5) << "   ".length() ^ 55 + 11 - -60 + 7) << "   ".length();
        constants[26] = 73 + 200 - 203 + 159 ^ (0x2F ^ 0x3A) << "   ".length();
        constants[27] = 0x77 ^ 0x10;
        constants[28] = ((0xA8 ^ 0xA3) << (" ".length() << " ".length()) ^ (0x32 ^ 0x1B)) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0x38 ^ 1) << " ".length() ^ (0x74 ^ 0x73);
        constants[30] = 0x59 ^ 0x12 ^ "   ".length() << "   ".length();
        constants[31] = 0x5E ^ 0x4F;
        constants[32] = ((0x17 ^ 0x26) << " ".length() ^ (0x40 ^ 0x2B)) << " ".length();
        constants[33] = 0x27 ^ 0x34;
        constants[34] = (0x71 ^ 0x30 ^ (0x3D ^ 0x2C) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[35] = 0x1F ^ 0x7C ^ (0x35 ^ 0xE) << " ".length();
        constants[36] = (0x3B ^ 0) << " ".length();
        constants[37] = (0xAB ^ 0xA0) << " ".length();
        constants[38] = 0x26 ^ 0x31;
        constants[39] = ((0x10 ^ 0x3B) << (" ".length() << " ".length()) ^ 113 + 132 - 169 + 57) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x2A ^ 0x33;
        constants[42] = (0x74 ^ 0x7D) << "   ".length();
        constants[43] = (0xFC ^ 0x87 ^ (0xFD ^ 0xC6) << " ".length()) << " ".length();
        constants[44] = 0x38 ^ 0x23;
        constants[45] = (0xB3 ^ 0xB4) << (" ".length() << " ".length());
        constants[46] = (0x20 ^ 0x2D) << "   ".length() ^ (0x79 ^ 0xC);
        constants[47] = (0x7D ^ 0x14 ^ (0xA1 ^ 0xA6) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[48] = (" ".length() << " ".length() ^ (0x2B ^ 0x26)) << " ".length();
        constants[49] = 0xDC ^ 0xC3;
        constants[50] = 98 + 165 - 216 + 144 ^ (0x44 ^ 0x61) << (" ".length() << " ".length());
        // The shift count is itself an expression. For an int shift, Java uses only the low five
        // bits of the count, so a count of 32 or more wraps around instead of clearing the value.
        constants[51] = " ".length() << ((0xEA ^ 0xC5) << (" ".length() << " ".length()) ^ 54 + 140 - 71 + 62);
        constants[52] = 0x78 ^ 0x59;
        constants[53] = 0xAF ^ 0x80 ^ (0x72 ^ 0x7F) << " ".length();
        constants[54] = (85 + 13 - -52 + 37 ^ (0x34 ^ 0x61) << " ".length()) << " ".length();
        constants[55] = (0x63 ^ 0x76) << (" ".length() << " ".length()) ^ (0xF6 ^ 0x81);
        constants[56] = (0x68 ^ 0x61) << (" ".length() << " ".length());
        constants[57] = 53 + 142 - 30 + 24 ^ (0x69 ^ 0x7A) << "   ".length();
        constants[58] = (0x32 ^ 0x3D ^ (0x96 ^ 0x91) << (" ".length() << " ".length())) << " ".length();
        constants[59] = (0x81 ^ 0xA8) << " ".length() ^ (0x43 ^ 0x36);
        constants[60] = (0x17 ^ 0x12) << "   ".length();
        constants[61] = 0x6C ^ 0x7B ^ (0x3A ^ 0x25) << " ".length();
        constants[62] = (28 + 160 - 37 + 30 ^ (0x8A ^ 0x8F) << (0x4C ^ 0x49)) << " ".length();
        constants[63] = (0x5C ^ 0x57) << (" ".length() << " ".length());
        constants[64] = (0xCD ^ 0xC6) << " ".length() ^ (0x29 ^ 0x12);
        constants[65] = 0 ^ 0x3D;
        constants[66] = (0x8D ^ 0x9A) << " ".length();
        constants[67] = 4 ^ 0x2B;
        // This is the port runLoop connects to. The whole additive chain is summed first,
        // including the subtraction of a negated group, and only that sum is shifted, because +
        // and - bind tighter than <<.
        constants[68] = (0x7B ^ 0x56) + (0x19 ^ 0x3A) - -(43 + 154 - -6 + 133) + (0x98 ^ 0xC1) << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x64 ^ 5;
        constants[70] = (0x42 ^ 0x5B) << (" ".length() << " ".length());
        constants[71] = (104 + 83 - 18 + 10 ^ " ".length() << (0xB6 ^ 0xB1)) << " ".length();
        constants[72] = (0x79 ^ 0x54) << " ".length();
        constants[73] = 0x6D ^ 0x24;
        constants[74] = ((0xAB ^ 0xA0) << (" ".length() << " ".length()) ^ (0x23 ^ 0x28)) << " ".length();
        constants[75] = (0x10 ^ 0x29) << " ".length();
        constants[76] = (0xAD ^ 0xA0) << "   ".length() ^ (0x9B ^ 0x9E);
        constants[77] = 58 + 29 - 58 + 172 ^ (0x61 ^ 0x22) << " ".length();
        constants[78] = (0x84 ^ 0x93) << (" ".length() << " ".length()) ^ (0xB4 ^ 0x83);
        constants[79] = 125 + 94 - 106 + 74 ^ (0x6C ^ 0x4F) << (" ".length() << " ".length());
        constants[80] = (0x92 ^ 0x89) << (" ".length() << " ".length());
        constants[81] = 0xC5 ^ 0xB6;
        constants[82] = 0x46 ^ 0x17;
        constants[83] = (0x36 ^ 0x4B) << " ".length() ^ 92 + 18 - 32 + 63;
        // ~ applies to its group first, then & joins it with the parenthesised value. The ^ chain
        // runs last, because & binds tighter than ^.
        constants[84] = 0x5E ^ 0x67 ^ (0x39 ^ 0x76) & ~(0x4C ^ 3);
        constants[85] = (0xE9 ^ 0xA4 ^ (0x32 ^ 1) << " ".length()) << " ".length();
        constants[86] = 0x4A ^ 0x33;
        constants[87] = 0xDD ^ 0xB2;
        constants[88] = 0xE5 ^ 0xB0;
        constants[89] = 0x52 ^ 0x31;
        constants[90] = (0x33 ^ 0x26) << (" ".length() << " ".length());
        constants[91] = ((0x2E ^ 0x2B) << (" ".length() << " ".length()) ^ (0x9C ^ 0xBD)) << " ".length();
        constants[92] = 0x18 ^ 0x7D;
        constants[93] = 163 + 73 - 230 + 199 ^ (0xE6 ^ 0xA1) << " ".length();
        constants[94] = 0x1D ^ 0x6C;
        constants[95] = 2 ^ 0x61 ^ (0x40 ^ 0x51) << " ".length();
        constants[96] = (0x4F ^ 0x40) << "   ".length();
        constants[97] = (0x5B ^ 0x50) << "   ".length();
        constants[98] = (107 + 5 - -7 + 62 ^ (0 ^ 0x15) << "   ".length()) << (" ".length() << " ".length());
        constants[99] = 0x68 ^ 0x7B ^ (0x87 ^ 0xBA) << " ".length();
        constants[100] = (0x33 ^ 0x5C ^ (0xEA ^ 0xC3) << " ".length()) << " ".length();
        constants[101] = (0x28 ^ 0x2F) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0xD7 ^ 0x90;
        constants[103] = (0xBE ^ 0xA3) << " ".length();
        constants[104] = (4 ^ 0x1B) << " ".length() ^ (0x22 ^ 0x27);
        constants[105] = ((0x68 ^ 0x79) << (" ".length() << " ".length()) ^ (0x31 ^ 0x7A)) << (" ".length() << " ".length());
        constants[106] = (0x59 ^ 0x78) << " ".length();
        constants[107] = (0x45 ^ 0x5A) << " ".length();
        constants[108] = (0x94 ^ 0x93) << (" ".length() << (" ".length() << " ".length())) ^ (0x40 ^ 0xF);
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0x7D ^ 0x6C) << (" ".length() << " ".length());
        constants[111] = (0x1F ^ 0xE ^ (0x17 ^ 0xE) << " ".length()) << " ".length();
        constants[112] = (0x1C ^ 0x45 ^ (0x11 ^ 0xE) << (" ".length() << " ".length())) << " ".length();
        constants[113] = 0x41 ^ 0xA;
        constants[114] = ((0x64 ^ 0x63) << (" ".length() << " ".length()) ^ (0x7B ^ 0x74)) << (" ".length() << " ".length());
        constants[115] = 0x2E ^ 0x79;
        constants[116] = (0xEE ^ 0x81 ^ (0x13 ^ 0x18) << "   ".length()) << " ".length();
        constants[117] = 0x30 ^ 0x37 ^ (0x40 ^ 0x6F) << " ".length();
        constants[118] = 0x16 ^ 0x4D;
        constants[119] = (" ".length() << (" ".length() << " ".length()) ^ (4 ^ 0x17)) << (" ".length() << " ".length());
        constants[120] = 0x4D ^ 0x10;
        constants[121] = ((0x7C ^ 0x2F) << " ".length() ^ 133 + 108 - 173 + 69) << " ".length();
        constants[122] = 0x4C ^ 0x13;
        // Like entries 51 and 109, the shift count comes from an expression. Changing any operand
        // can alter the count and therefore the resulting entry.
        constants[123] = "   ".length() << ((0x74 ^ 0x55) << " ".length() ^ (0x4E ^ 9));
    }

    /**
     * Plain comparison wrapper used by the counting loops in runLoop, so each loop bound reads as
     * a method call.
     */
    private static boolean isLessThan(int i, int j) {
        return i < j;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * runLoop turns a boolean into 1 or 0 before calling this and isZero, so nonzero means the
     * flag was true.
     */
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Resets every static field. runLoop stops at its next loop test, a later pass would write the
     * nickname again, and messages and the table are dropped. Afterwards, constructing an instance
     * or running a pass throws NullPointerException until cinitclone runs again. A pass already in
     * progress fails on its next table read; runLoop absorbs that as an Exception and then sees
     * running false.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        sent = false;
        constants = null;
    }
}
