/*
 * Runs a background loop that, while active is true, waits, connects to a host and port built from
 * the constant table, sends GameScreen2.handshake and reads the reply. If the first reply line
 * matches an expected string, it reads, in order, a log header, a counted block of lines, a log
 * footer, an entry list and a message list. It then parses the entries into five parallel arrays
 * on MainApp, appends to MessageLog and messages, calls the save and reset methods, and clears
 * active. Most fixed texts, such as the host, the charset name, the expected reply, the separators
 * and the dialog texts, are produced at run time by StringCipher from byte arrays filled from
 * table. A failure shows a dialog and leaves the loop running, so the next pass tries again after
 * the delay.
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
 * table holds every int constant run needs: array sizes, array indexes, byte values and the port.
 * initConstants fills it from the static initializer through cinitclone, and clears() sets it to
 * null. Any code that reads table after clears() must first call cinitclone again.
 */
public final class PollClient { private static int[] table;
    /**
     * run keeps looping only while this is true. In the shown code it is set false in two places:
     * at the end of a fully successful load in run, and in clears().
     */
    public static boolean active;
    public RelayClient2[] entries;
    public int counter;
    public RelayClient2[] pending;
    /**
     * True once the server's first reply line matched the expected value. It is cleared at the
     * start of each connection attempt and by clears().
     */
    public static boolean authenticated;
    /**
     * Created empty by cinitclone. After each successful load, run appends the trimmed message
     * strings to it without removing earlier ones, so a second successful load adds to the old
     * contents. clears() sets it to null.
     */
    public static ServerList messages;
    /**
     * While this is false, each pass of run calls GameCanvas.beforeConnect before its delay. It is
     * set from table[2], whose value is the length of a one-character string, right after the
     * handshake is written. After that the call is skipped on every later pass, until clears()
     * resets it.
     */
    public static boolean greeted;

    static {
        Static.regClass(52);
        // Has to run inside the static initializer so that table and messages exist before any
        // code in run indexes table or appends to messages.
        cinitclone();
    }
    
    // Polls the server every few seconds until a server list has been loaded.
    public static void run() {
        // The test runs once per pass, so clearing active while a pass is in progress ends the
        // loop only after that pass has finished, including its delay and its connection.
        while (isNonZero(PollClient.active ? 1 : 0)) {
            try {
                // beforeConnect is called on every pass until greeted becomes true. A pass that
                // fails before the handshake is sent, for example because the connection could not
                // be opened, calls it again on the next pass.
                if (isZero(PollClient.greeted ? 1 : 0)) {
                    GameCanvas.beforeConnect();
                }
                // The delay in milliseconds before each connection attempt. It also spaces out
                // retries after a failure, because a failed pass falls through to the next pass of
                // the loop. An InterruptedException thrown by sleep goes to the outermost catch,
                // which ignores it, so interrupting the thread does not end the loop. Only active
                // ends it.
                final int t = 3120;
                Thread.sleep(t);
                // Every text built in this method follows the same pattern. A byte array of size
                // table[0] gets table[1] in the first slot of each pair and a text-specific table
                // value in the second slot. pairsToString turns the array into a string, and
                // blowfishDecrypt combines that string with a second one built the same way.
                final byte[] address = new byte[PollClient.table[0]];
                address[PollClient.table[1]] = (byte) PollClient.table[1];
                address[PollClient.table[2]] = (byte) PollClient.table[3];
                address[PollClient.table[4]] = (byte) PollClient.table[1];
                address[PollClient.table[5]] = (byte) PollClient.table[6];
                address[PollClient.table[7]] = (byte) PollClient.table[1];
                address[PollClient.table[8]] = (byte) PollClient.table[9];
                address[PollClient.table[10]] = (byte) PollClient.table[1];
                address[PollClient.table[11]] = (byte) PollClient.table[12];
                address[PollClient.table[13]] = (byte) PollClient.table[1];
                address[PollClient.table[14]] = (byte) PollClient.table[15];
                address[PollClient.table[16]] = (byte) PollClient.table[1];
                address[PollClient.table[17]] = (byte) PollClient.table[18];
                address[PollClient.table[19]] = (byte) PollClient.table[1];
                address[PollClient.table[20]] = (byte) PollClient.table[18];
                address[PollClient.table[21]] = (byte) PollClient.table[1];
                address[PollClient.table[22]] = (byte) PollClient.table[23];
                // First argument for the host text. It is rebuilt on every pass, together with
                // array2 below.
                final String address2 = StringCipher.pairsToString(address);
                // Unlike the other arrays here, this one is sized by table[12]. It fills more
                // pairs, up to the slots indexed by table[66] and table[67].
                final byte[] array2 = new byte[PollClient.table[12]];
                array2[PollClient.table[1]] = (byte) PollClient.table[1];
                array2[PollClient.table[2]] = (byte) PollClient.table[24];
                array2[PollClient.table[4]] = (byte) PollClient.table[1];
                array2[PollClient.table[5]] = (byte) PollClient.table[25];
                array2[PollClient.table[7]] = (byte) PollClient.table[1];
                array2[PollClient.table[8]] = (byte) PollClient.table[26];
                array2[PollClient.table[10]] = (byte) PollClient.table[1];
                array2[PollClient.table[11]] = (byte) PollClient.table[27];
                array2[PollClient.table[13]] = (byte) PollClient.table[1];
                array2[PollClient.table[14]] = (byte) PollClient.table[28];
                array2[PollClient.table[16]] = (byte) PollClient.table[1];
                array2[PollClient.table[17]] = (byte) PollClient.table[29];
                array2[PollClient.table[19]] = (byte) PollClient.table[1];
                array2[PollClient.table[20]] = (byte) PollClient.table[30];
                array2[PollClient.table[21]] = (byte) PollClient.table[1];
                array2[PollClient.table[22]] = (byte) PollClient.table[23];
                array2[PollClient.table[0]] = (byte) PollClient.table[1];
                array2[PollClient.table[31]] = (byte) PollClient.table[15];
                array2[PollClient.table[32]] = (byte) PollClient.table[1];
                array2[PollClient.table[33]] = (byte) PollClient.table[3];
                array2[PollClient.table[34]] = (byte) PollClient.table[1];
                array2[PollClient.table[35]] = (byte) PollClient.table[36];
                array2[PollClient.table[37]] = (byte) PollClient.table[1];
                array2[PollClient.table[38]] = (byte) PollClient.table[39];
                array2[PollClient.table[40]] = (byte) PollClient.table[1];
                array2[PollClient.table[41]] = (byte) PollClient.table[42];
                array2[PollClient.table[43]] = (byte) PollClient.table[1];
                array2[PollClient.table[44]] = (byte) PollClient.table[36];
                array2[PollClient.table[45]] = (byte) PollClient.table[1];
                array2[PollClient.table[46]] = (byte) PollClient.table[47];
                array2[PollClient.table[48]] = (byte) PollClient.table[1];
                array2[PollClient.table[49]] = (byte) PollClient.table[50];
                array2[PollClient.table[51]] = (byte) PollClient.table[1];
                array2[PollClient.table[52]] = (byte) PollClient.table[53];
                array2[PollClient.table[54]] = (byte) PollClient.table[1];
                array2[PollClient.table[55]] = (byte) PollClient.table[28];
                array2[PollClient.table[56]] = (byte) PollClient.table[1];
                array2[PollClient.table[57]] = (byte) PollClient.table[42];
                array2[PollClient.table[58]] = (byte) PollClient.table[1];
                array2[PollClient.table[59]] = (byte) PollClient.table[6];
                array2[PollClient.table[60]] = (byte) PollClient.table[1];
                array2[PollClient.table[61]] = (byte) PollClient.table[36];
                array2[PollClient.table[62]] = (byte) PollClient.table[1];
                array2[PollClient.table[50]] = (byte) PollClient.table[27];
                array2[PollClient.table[63]] = (byte) PollClient.table[1];
                array2[PollClient.table[64]] = (byte) PollClient.table[65];
                array2[PollClient.table[66]] = (byte) PollClient.table[1];
                array2[PollClient.table[67]] = (byte) PollClient.table[65];
                // The host name is recomputed from the same constants on every pass, so it is the
                // same on each attempt unless table is replaced.
                final String host = StringCipher.blowfishDecrypt(address2, StringCipher.pairsToString(array2));
                // The port also comes from table, as an expression evaluated in initConstants.
                final int port = PollClient.table[68];
                // try-with-resources closes the socket at the end of every pass, whether the pass
                // succeeds or throws. Each pass therefore opens a new connection, and nothing is
                // kept between passes except the static fields. Any exception from opening or
                // using the socket goes to the catch at the end of this block, which prints the
                // stack trace and shows an error dialog.
                try (final Socket socket = Connections.open(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // The writer's charset name is built here. The OutputStreamWriter constructor
                    // used takes a charset name and throws UnsupportedEncodingException if the
                    // name is unknown. That exception is caught by the block's catch like any I/O
                    // failure.
                    final byte[] address3 = new byte[PollClient.table[0]];
                    address3[PollClient.table[1]] = (byte) PollClient.table[1];
                    address3[PollClient.table[2]] = (byte) PollClient.table[18];
                    address3[PollClient.table[4]] = (byte) PollClient.table[1];
                    address3[PollClient.table[5]] = (byte) PollClient.table[69];
                    address3[PollClient.table[7]] = (byte) PollClient.table[1];
                    address3[PollClient.table[8]] = (byte) PollClient.table[70];
                    address3[PollClient.table[10]] = (byte) PollClient.table[1];
                    address3[PollClient.table[11]] = (byte) PollClient.table[18];
                    address3[PollClient.table[13]] = (byte) PollClient.table[1];
                    address3[PollClient.table[14]] = (byte) PollClient.table[12];
                    address3[PollClient.table[16]] = (byte) PollClient.table[1];
                    address3[PollClient.table[17]] = (byte) PollClient.table[18];
                    address3[PollClient.table[19]] = (byte) PollClient.table[1];
                    address3[PollClient.table[20]] = (byte) PollClient.table[6];
                    address3[PollClient.table[21]] = (byte) PollClient.table[1];
                    address3[PollClient.table[22]] = (byte) PollClient.table[71];
                    final String text5 = StringCipher.pairsToString(address3);
                    final byte[] array3 = new byte[PollClient.table[40]];
                    array3[PollClient.table[1]] = (byte) PollClient.table[1];
                    array3[PollClient.table[2]] = (byte) PollClient.table[50];
                    array3[PollClient.table[4]] = (byte) PollClient.table[1];
                    array3[PollClient.table[5]] = (byte) PollClient.table[72];
                    array3[PollClient.table[7]] = (byte) PollClient.table[1];
                    array3[PollClient.table[8]] = (byte) PollClient.table[73];
                    array3[PollClient.table[10]] = (byte) PollClient.table[1];
                    array3[PollClient.table[11]] = (byte) PollClient.table[70];
                    array3[PollClient.table[13]] = (byte) PollClient.table[1];
                    array3[PollClient.table[14]] = (byte) PollClient.table[74];
                    array3[PollClient.table[16]] = (byte) PollClient.table[1];
                    array3[PollClient.table[17]] = (byte) PollClient.table[75];
                    array3[PollClient.table[19]] = (byte) PollClient.table[1];
                    array3[PollClient.table[20]] = (byte) PollClient.table[15];
                    array3[PollClient.table[21]] = (byte) PollClient.table[1];
                    array3[PollClient.table[22]] = (byte) PollClient.table[76];
                    array3[PollClient.table[0]] = (byte) PollClient.table[1];
                    array3[PollClient.table[31]] = (byte) PollClient.table[77];
                    array3[PollClient.table[32]] = (byte) PollClient.table[1];
                    array3[PollClient.table[33]] = (byte) PollClient.table[53];
                    array3[PollClient.table[34]] = (byte) PollClient.table[1];
                    array3[PollClient.table[35]] = (byte) PollClient.table[78];
                    array3[PollClient.table[37]] = (byte) PollClient.table[1];
                    array3[PollClient.table[38]] = (byte) PollClient.table[65];
                    // The second PrintWriter argument is table[2] != 0, which turns on autoflush.
                    // println then pushes the handshake to the socket at once. Without the flush,
                    // the handshake could stay in the buffer while readLine blocks waiting for the
                    // server, and neither side would move.
                    final PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StringCipher.blowfishDecrypt(text5, StringCipher.pairsToString(array3))), PollClient.table[2] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // The reader's charset uses the same two source arrays as the writer's.
                    // address4 holds the same values as address3 slot by slot, and array4 the same
                    // as array3, so both directions use one charset.
                    final byte[] address4 = new byte[PollClient.table[0]];
                    address4[PollClient.table[1]] = (byte) PollClient.table[1];
                    address4[PollClient.table[2]] = (byte) PollClient.table[18];
                    address4[PollClient.table[4]] = (byte) PollClient.table[1];
                    address4[PollClient.table[5]] = (byte) PollClient.table[69];
                    address4[PollClient.table[7]] = (byte) PollClient.table[1];
                    address4[PollClient.table[8]] = (byte) PollClient.table[70];
                    address4[PollClient.table[10]] = (byte) PollClient.table[1];
                    address4[PollClient.table[11]] = (byte) PollClient.table[18];
                    address4[PollClient.table[13]] = (byte) PollClient.table[1];
                    address4[PollClient.table[14]] = (byte) PollClient.table[12];
                    address4[PollClient.table[16]] = (byte) PollClient.table[1];
                    address4[PollClient.table[17]] = (byte) PollClient.table[18];
                    address4[PollClient.table[19]] = (byte) PollClient.table[1];
                    address4[PollClient.table[20]] = (byte) PollClient.table[6];
                    address4[PollClient.table[21]] = (byte) PollClient.table[1];
                    address4[PollClient.table[22]] = (byte) PollClient.table[71];
                    final String text6 = StringCipher.pairsToString(address4);
                    final byte[] array4 = new byte[PollClient.table[40]];
                    array4[PollClient.table[1]] = (byte) PollClient.table[1];
                    array4[PollClient.table[2]] = (byte) PollClient.table[50];
                    array4[PollClient.table[4]] = (byte) PollClient.table[1];
                    array4[PollClient.table[5]] = (byte) PollClient.table[72];
                    array4[PollClient.table[7]] = (byte) PollClient.table[1];
                    array4[PollClient.table[8]] = (byte) PollClient.table[73];
                    array4[PollClient.table[10]] = (byte) PollClient.table[1];
                    array4[PollClient.table[11]] = (byte) PollClient.table[70];
                    array4[PollClient.table[13]] = (byte) PollClient.table[1];
                    array4[PollClient.table[14]] = (byte) PollClient.table[74];
                    array4[PollClient.table[16]] = (byte) PollClient.table[1];
                    array4[PollClient.table[17]] = (byte) PollClient.table[75];
                    array4[PollClient.table[19]] = (byte) PollClient.table[1];
                    array4[PollClient.table[20]] = (byte) PollClient.table[15];
                    array4[PollClient.table[21]] = (byte) PollClient.table[1];
                    array4[PollClient.table[22]] = (byte) PollClient.table[76];
                    array4[PollClient.table[0]] = (byte) PollClient.table[1];
                    array4[PollClient.table[31]] = (byte) PollClient.table[77];
                    array4[PollClient.table[32]] = (byte) PollClient.table[1];
                    array4[PollClient.table[33]] = (byte) PollClient.table[53];
                    array4[PollClient.table[34]] = (byte) PollClient.table[1];
                    array4[PollClient.table[35]] = (byte) PollClient.table[78];
                    array4[PollClient.table[37]] = (byte) PollClient.table[1];
                    array4[PollClient.table[38]] = (byte) PollClient.table[65];
                    // Everything read below comes through this reader, one line at a time, in the
                    // fixed order the server is expected to send.
                    final BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StringCipher.blowfishDecrypt(text6, StringCipher.pairsToString(array4))));
                    // Each pass opens a new connection, so authenticated is cleared first and the
                    // handshake is sent on every pass.
                    PollClient.authenticated = PollClient.table[1] != 0;
                    // The handshake must be written before the first readLine. Otherwise that call
                    // would wait for a reply to a request that was never sent.
                    if (isZero(PollClient.authenticated ? 1 : 0)) {
                        out.println(GameScreen2.handshake);
                        // Recorded after println returns, so greeted becomes true only once the
                        // handshake has been handed to the autoflushing writer.
                        PollClient.greeted = PollClient.table[2] != 0;
                    }
                    // readLine returns null if the server closes the stream without sending a
                    // line. trim then throws a NullPointerException, which reaches the block's
                    // catch and shows the error dialog.
                    final String line = in.readLine();
                    final String trim = line.trim();
                    // The text the first reply line must equal is built here, in the same way as
                    // the host.
                    final byte[] address5 = new byte[PollClient.table[0]];
                    address5[PollClient.table[1]] = (byte) PollClient.table[1];
                    address5[PollClient.table[2]] = (byte) PollClient.table[23];
                    address5[PollClient.table[4]] = (byte) PollClient.table[1];
                    address5[PollClient.table[5]] = (byte) PollClient.table[9];
                    address5[PollClient.table[7]] = (byte) PollClient.table[1];
                    address5[PollClient.table[8]] = (byte) PollClient.table[15];
                    address5[PollClient.table[10]] = (byte) PollClient.table[1];
                    address5[PollClient.table[11]] = (byte) PollClient.table[23];
                    address5[PollClient.table[13]] = (byte) PollClient.table[1];
                    address5[PollClient.table[14]] = (byte) PollClient.table[9];
                    address5[PollClient.table[16]] = (byte) PollClient.table[1];
                    address5[PollClient.table[17]] = (byte) PollClient.table[47];
                    address5[PollClient.table[19]] = (byte) PollClient.table[1];
                    address5[PollClient.table[20]] = (byte) PollClient.table[79];
                    address5[PollClient.table[21]] = (byte) PollClient.table[1];
                    address5[PollClient.table[22]] = (byte) PollClient.table[18];
                    final String text7 = StringCipher.pairsToString(address5);
                    final byte[] array5 = new byte[PollClient.table[40]];
                    array5[PollClient.table[1]] = (byte) PollClient.table[1];
                    array5[PollClient.table[2]] = (byte) PollClient.table[80];
                    array5[PollClient.table[4]] = (byte) PollClient.table[1];
                    array5[PollClient.table[5]] = (byte) PollClient.table[42];
                    array5[PollClient.table[7]] = (byte) PollClient.table[1];
                    array5[PollClient.table[8]] = (byte) PollClient.table[81];
                    array5[PollClient.table[10]] = (byte) PollClient.table[1];
                    array5[PollClient.table[11]] = (byte) PollClient.table[26];
                    array5[PollClient.table[13]] = (byte) PollClient.table[1];
                    array5[PollClient.table[14]] = (byte) PollClient.table[81];
                    array5[PollClient.table[16]] = (byte) PollClient.table[1];
                    array5[PollClient.table[17]] = (byte) PollClient.table[29];
                    array5[PollClient.table[19]] = (byte) PollClient.table[1];
                    array5[PollClient.table[20]] = (byte) PollClient.table[72];
                    array5[PollClient.table[21]] = (byte) PollClient.table[1];
                    array5[PollClient.table[22]] = (byte) PollClient.table[82];
                    array5[PollClient.table[0]] = (byte) PollClient.table[1];
                    array5[PollClient.table[31]] = (byte) PollClient.table[77];
                    array5[PollClient.table[32]] = (byte) PollClient.table[1];
                    array5[PollClient.table[33]] = (byte) PollClient.table[83];
                    array5[PollClient.table[34]] = (byte) PollClient.table[1];
                    array5[PollClient.table[35]] = (byte) PollClient.table[27];
                    array5[PollClient.table[37]] = (byte) PollClient.table[1];
                    array5[PollClient.table[38]] = (byte) PollClient.table[65];
                    // The comparison uses equals, so it is exact and case-sensitive. It is made
                    // only after trim has removed leading and trailing whitespace from the
                    // received line. If the line does not match, authenticated stays false and the
                    // else branch shows the server's next line instead.
                    PollClient.authenticated = trim.equals(StringCipher.blowfishDecrypt(text7, StringCipher.pairsToString(array5)));
                    if (isNonZero(PollClient.authenticated ? 1 : 0)) {
                        // The first log line. It is read before the count line, and the server
                        // must send it in this position even if it is not needed.
                        final String line2 = in.readLine();
                        // A count line that is missing or not a decimal integer makes parseInt
                        // throw NumberFormatException, which Integer.parseInt also throws for
                        // null. That sends the pass to the outer catch and its error dialog. A
                        // zero or negative count makes the loop below run zero times.
                        final int lineCount = Integer.parseInt(in.readLine());
                        // Collects the counted block into one string, which becomes the second of
                        // the three MessageLog entries.
                        final StringBuffer buf = new StringBuffer();
                        // Each pass of this loop consumes exactly one line from the server, so the
                        // count must match the lines sent. If the count is too high, later reads
                        // take lines meant for the footer, entry and message lines. If it is too
                        // low, leftover block lines are read as those later lines.
                        for (int n2 = PollClient.table[1]; isLess(n2, lineCount); ++n2) {
                            // If the stream ends early, readLine returns null and
                            // StringBuffer.append adds the four characters null instead of
                            // failing.
                            buf.append(in.readLine());
                            final byte[] address6 = new byte[PollClient.table[0]];
                            address6[PollClient.table[1]] = (byte) PollClient.table[1];
                            address6[PollClient.table[2]] = (byte) PollClient.table[12];
                            address6[PollClient.table[4]] = (byte) PollClient.table[1];
                            address6[PollClient.table[5]] = (byte) PollClient.table[6];
                            address6[PollClient.table[7]] = (byte) PollClient.table[1];
                            address6[PollClient.table[8]] = (byte) PollClient.table[9];
                            address6[PollClient.table[10]] = (byte) PollClient.table[1];
                            address6[PollClient.table[11]] = (byte) PollClient.table[69];
                            address6[PollClient.table[13]] = (byte) PollClient.table[1];
                            address6[PollClient.table[14]] = (byte) PollClient.table[3];
                            address6[PollClient.table[16]] = (byte) PollClient.table[1];
                            address6[PollClient.table[17]] = (byte) PollClient.table[79];
                            address6[PollClient.table[19]] = (byte) PollClient.table[1];
                            address6[PollClient.table[20]] = (byte) PollClient.table[6];
                            address6[PollClient.table[21]] = (byte) PollClient.table[1];
                            address6[PollClient.table[22]] = (byte) PollClient.table[84];
                            // A fixed string is built here and appended after every block line.
                            // For a count of 2 with lines A and B, the buffer becomes A, then that
                            // string, then B, then that string again. The arrays are rebuilt on
                            // every pass but always give the same result.
                            final String text8 = StringCipher.pairsToString(address6);
                            final byte[] array6 = new byte[PollClient.table[40]];
                            array6[PollClient.table[1]] = (byte) PollClient.table[1];
                            array6[PollClient.table[2]] = (byte) PollClient.table[25];
                            array6[PollClient.table[4]] = (byte) PollClient.table[1];
                            array6[PollClient.table[5]] = (byte) PollClient.table[85];
                            array6[PollClient.table[7]] = (byte) PollClient.table[1];
                            array6[PollClient.table[8]] = (byte) PollClient.table[70];
                            array6[PollClient.table[10]] = (byte) PollClient.table[1];
                            array6[PollClient.table[11]] = (byte) PollClient.table[86];
                            array6[PollClient.table[13]] = (byte) PollClient.table[1];
                            array6[PollClient.table[14]] = (byte) PollClient.table[79];
                            array6[PollClient.table[16]] = (byte) PollClient.table[1];
                            array6[PollClient.table[17]] = (byte) PollClient.table[87];
                            array6[PollClient.table[19]] = (byte) PollClient.table[1];
                            array6[PollClient.table[20]] = (byte) PollClient.table[76];
                            array6[PollClient.table[21]] = (byte) PollClient.table[1];
                            array6[PollClient.table[22]] = (byte) PollClient.table[28];
                            array6[PollClient.table[0]] = (byte) PollClient.table[1];
                            array6[PollClient.table[31]] = (byte) PollClient.table[74];
                            array6[PollClient.table[32]] = (byte) PollClient.table[1];
                            array6[PollClient.table[33]] = (byte) PollClient.table[47];
                            array6[PollClient.table[34]] = (byte) PollClient.table[1];
                            array6[PollClient.table[35]] = (byte) PollClient.table[88];
                            array6[PollClient.table[37]] = (byte) PollClient.table[1];
                            array6[PollClient.table[38]] = (byte) PollClient.table[65];
                            final String text9 = StringCipher.blowfishDecrypt(text8, StringCipher.pairsToString(array6));
                            buf.append(text9);
                        }
                        // The footer log line, stored as the third MessageLog entry.
                        final String line3 = in.readLine();
                        // The entry list, split further below inside the inner try.
                        final String line4 = in.readLine();
                        // The message list, split right after this with the separator built next.
                        final String line5 = in.readLine();
                        final byte[] address7 = new byte[PollClient.table[0]];
                        address7[PollClient.table[1]] = (byte) PollClient.table[1];
                        address7[PollClient.table[2]] = (byte) PollClient.table[70];
                        address7[PollClient.table[4]] = (byte) PollClient.table[1];
                        address7[PollClient.table[5]] = (byte) PollClient.table[12];
                        address7[PollClient.table[7]] = (byte) PollClient.table[1];
                        address7[PollClient.table[8]] = (byte) PollClient.table[18];
                        address7[PollClient.table[10]] = (byte) PollClient.table[1];
                        address7[PollClient.table[11]] = (byte) PollClient.table[53];
                        address7[PollClient.table[13]] = (byte) PollClient.table[1];
                        address7[PollClient.table[14]] = (byte) PollClient.table[12];
                        address7[PollClient.table[16]] = (byte) PollClient.table[1];
                        address7[PollClient.table[17]] = (byte) PollClient.table[47];
                        address7[PollClient.table[19]] = (byte) PollClient.table[1];
                        address7[PollClient.table[20]] = (byte) PollClient.table[89];
                        address7[PollClient.table[21]] = (byte) PollClient.table[1];
                        address7[PollClient.table[22]] = (byte) PollClient.table[3];
                        // The separator for splitting the two lists. address7 and array7 match
                        // address8 and array8 below slot by slot, so line5 and line4 are split on
                        // the same separator.
                        final String text10 = StringCipher.pairsToString(address7);
                        final byte[] array7 = new byte[PollClient.table[40]];
                        array7[PollClient.table[1]] = (byte) PollClient.table[1];
                        array7[PollClient.table[2]] = (byte) PollClient.table[18];
                        array7[PollClient.table[4]] = (byte) PollClient.table[1];
                        array7[PollClient.table[5]] = (byte) PollClient.table[80];
                        array7[PollClient.table[7]] = (byte) PollClient.table[1];
                        array7[PollClient.table[8]] = (byte) PollClient.table[75];
                        array7[PollClient.table[10]] = (byte) PollClient.table[1];
                        array7[PollClient.table[11]] = (byte) PollClient.table[28];
                        array7[PollClient.table[13]] = (byte) PollClient.table[1];
                        array7[PollClient.table[14]] = (byte) PollClient.table[90];
                        array7[PollClient.table[16]] = (byte) PollClient.table[1];
                        array7[PollClient.table[17]] = (byte) PollClient.table[18];
                        array7[PollClient.table[19]] = (byte) PollClient.table[1];
                        array7[PollClient.table[20]] = (byte) PollClient.table[30];
                        array7[PollClient.table[21]] = (byte) PollClient.table[1];
                        array7[PollClient.table[22]] = (byte) PollClient.table[91];
                        array7[PollClient.table[0]] = (byte) PollClient.table[1];
                        array7[PollClient.table[31]] = (byte) PollClient.table[53];
                        array7[PollClient.table[32]] = (byte) PollClient.table[1];
                        array7[PollClient.table[33]] = (byte) PollClient.table[25];
                        array7[PollClient.table[34]] = (byte) PollClient.table[1];
                        array7[PollClient.table[35]] = (byte) PollClient.table[27];
                        array7[PollClient.table[37]] = (byte) PollClient.table[1];
                        array7[PollClient.table[38]] = (byte) PollClient.table[65];
                        // This split sits outside the inner try, so an exception here goes to the
                        // outer catch and its dialog, not to the entry-parse dialog.
                        final String[] strings = CommandHandler.splitString(line5, StringCipher.blowfishDecrypt(text10, StringCipher.pairsToString(array7)));
                        // Cleared before the entry list is parsed, so it stays cleared even if
                        // parsing then fails and the previous list is kept.
                        GameCanvas.activeWidget = null;
                        try {
                            final byte[] address8 = new byte[PollClient.table[0]];
                            address8[PollClient.table[1]] = (byte) PollClient.table[1];
                            address8[PollClient.table[2]] = (byte) PollClient.table[70];
                            address8[PollClient.table[4]] = (byte) PollClient.table[1];
                            address8[PollClient.table[5]] = (byte) PollClient.table[12];
                            address8[PollClient.table[7]] = (byte) PollClient.table[1];
                            address8[PollClient.table[8]] = (byte) PollClient.table[18];
                            address8[PollClient.table[10]] = (byte) PollClient.table[1];
                            address8[PollClient.table[11]] = (byte) PollClient.table[53];
                            address8[PollClient.table[13]] = (byte) PollClient.table[1];
                            address8[PollClient.table[14]] = (byte) PollClient.table[12];
                            address8[PollClient.table[16]] = (byte) PollClient.table[1];
                            address8[PollClient.table[17]] = (byte) PollClient.table[47];
                            address8[PollClient.table[19]] = (byte) PollClient.table[1];
                            address8[PollClient.table[20]] = (byte) PollClient.table[89];
                            address8[PollClient.table[21]] = (byte) PollClient.table[1];
                            address8[PollClient.table[22]] = (byte) PollClient.table[3];
                            final String text11 = StringCipher.pairsToString(address8);
                            final byte[] array8 = new byte[PollClient.table[40]];
                            array8[PollClient.table[1]] = (byte) PollClient.table[1];
                            array8[PollClient.table[2]] = (byte) PollClient.table[18];
                            array8[PollClient.table[4]] = (byte) PollClient.table[1];
                            array8[PollClient.table[5]] = (byte) PollClient.table[80];
                            array8[PollClient.table[7]] = (byte) PollClient.table[1];
                            array8[PollClient.table[8]] = (byte) PollClient.table[75];
                            array8[PollClient.table[10]] = (byte) PollClient.table[1];
                            array8[PollClient.table[11]] = (byte) PollClient.table[28];
                            array8[PollClient.table[13]] = (byte) PollClient.table[1];
                            array8[PollClient.table[14]] = (byte) PollClient.table[90];
                            array8[PollClient.table[16]] = (byte) PollClient.table[1];
                            array8[PollClient.table[17]] = (byte) PollClient.table[18];
                            array8[PollClient.table[19]] = (byte) PollClient.table[1];
                            array8[PollClient.table[20]] = (byte) PollClient.table[30];
                            array8[PollClient.table[21]] = (byte) PollClient.table[1];
                            array8[PollClient.table[22]] = (byte) PollClient.table[91];
                            array8[PollClient.table[0]] = (byte) PollClient.table[1];
                            array8[PollClient.table[31]] = (byte) PollClient.table[53];
                            array8[PollClient.table[32]] = (byte) PollClient.table[1];
                            array8[PollClient.table[33]] = (byte) PollClient.table[25];
                            array8[PollClient.table[34]] = (byte) PollClient.table[1];
                            array8[PollClient.table[35]] = (byte) PollClient.table[27];
                            array8[PollClient.table[37]] = (byte) PollClient.table[1];
                            array8[PollClient.table[38]] = (byte) PollClient.table[65];
                            // Each piece of the entry list is one entry, to be split again into
                            // fields with a different separator.
                            final String[] entryList = CommandHandler.splitString(line4, StringCipher.blowfishDecrypt(text11, StringCipher.pairsToString(array8)));
                            // All five arrays are filled here and stored into MainApp only after
                            // every entry has parsed. If an entry fails, the previous list stays
                            // in place and saveEntries is not reached.
                            final String[] names = new String[entryList.length];
                            final String[] urls = new String[entryList.length];
                            final short[] ports = new short[entryList.length];
                            final byte[] types = new byte[entryList.length];
                            final int[] indexes = new int[entryList.length];
                            // The loop fills index i of all five arrays on each pass. If any entry
                            // throws, none of the arrays are stored, as the comment above them
                            // explains.
                            int i = PollClient.table[1];
                            while (isLess(i, entryList.length)) {
                                // Only the whole entry is trimmed. Surrounding spaces inside a
                                // single field stay, and in a port or type field they make the
                                // number parse fail.
                                final String trim2 = entryList[i].trim();
                                // The field separator is built inside the loop, so it is
                                // recomputed for every entry but is the same for each one. Its
                                // arrays differ from the list separator's, so fields and entries
                                // are split on different separators.
                                final byte[] fieldAddress = new byte[PollClient.table[0]];
                                fieldAddress[PollClient.table[1]] = (byte) PollClient.table[1];
                                fieldAddress[PollClient.table[2]] = (byte) PollClient.table[92];
                                fieldAddress[PollClient.table[4]] = (byte) PollClient.table[1];
                                fieldAddress[PollClient.table[5]] = (byte) PollClient.table[79];
                                fieldAddress[PollClient.table[7]] = (byte) PollClient.table[1];
                                fieldAddress[PollClient.table[8]] = (byte) PollClient.table[69];
                                fieldAddress[PollClient.table[10]] = (byte) PollClient.table[1];
                                fieldAddress[PollClient.table[11]] = (byte) PollClient.table[89];
                                fieldAddress[PollClient.table[13]] = (byte) PollClient.table[1];
                                fieldAddress[PollClient.table[14]] = (byte) PollClient.table[12];
                                fieldAddress[PollClient.table[16]] = (byte) PollClient.table[1];
                                fieldAddress[PollClient.table[17]] = (byte) PollClient.table[79];
                                fieldAddress[PollClient.table[19]] = (byte) PollClient.table[1];
                                fieldAddress[PollClient.table[20]] = (byte) PollClient.table[15];
                                fieldAddress[PollClient.table[21]] = (byte) PollClient.table[1];
                                fieldAddress[PollClient.table[22]] = (byte) PollClient.table[23];
                                final String a2 = StringCipher.pairsToString(fieldAddress);
                                final byte[] fieldArray = new byte[PollClient.table[40]];
                                fieldArray[PollClient.table[1]] = (byte) PollClient.table[1];
                                fieldArray[PollClient.table[2]] = (byte) PollClient.table[3];
                                fieldArray[PollClient.table[4]] = (byte) PollClient.table[1];
                                fieldArray[PollClient.table[5]] = (byte) PollClient.table[93];
                                fieldArray[PollClient.table[7]] = (byte) PollClient.table[1];
                                fieldArray[PollClient.table[8]] = (byte) PollClient.table[42];
                                fieldArray[PollClient.table[10]] = (byte) PollClient.table[1];
                                fieldArray[PollClient.table[11]] = (byte) PollClient.table[23];
                                fieldArray[PollClient.table[13]] = (byte) PollClient.table[1];
                                fieldArray[PollClient.table[14]] = (byte) PollClient.table[12];
                                fieldArray[PollClient.table[16]] = (byte) PollClient.table[1];
                                fieldArray[PollClient.table[17]] = (byte) PollClient.table[18];
                                fieldArray[PollClient.table[19]] = (byte) PollClient.table[1];
                                fieldArray[PollClient.table[20]] = (byte) PollClient.table[94];
                                fieldArray[PollClient.table[21]] = (byte) PollClient.table[1];
                                fieldArray[PollClient.table[22]] = (byte) PollClient.table[95];
                                fieldArray[PollClient.table[0]] = (byte) PollClient.table[1];
                                fieldArray[PollClient.table[31]] = (byte) PollClient.table[96];
                                fieldArray[PollClient.table[32]] = (byte) PollClient.table[1];
                                fieldArray[PollClient.table[33]] = (byte) PollClient.table[77];
                                fieldArray[PollClient.table[34]] = (byte) PollClient.table[1];
                                fieldArray[PollClient.table[35]] = (byte) PollClient.table[12];
                                fieldArray[PollClient.table[37]] = (byte) PollClient.table[1];
                                fieldArray[PollClient.table[38]] = (byte) PollClient.table[65];
                                final String a3 = StringCipher.blowfishDecrypt(a2, StringCipher.pairsToString(fieldArray));
                                // Only the first four fields are read, and any extra ones are
                                // ignored. An entry with fewer than four fields makes
                                // elements[...] throw ArrayIndexOutOfBoundsException, which sends
                                // the pass to the inner catch.
                                final String[] elements = CommandHandler.splitString(trim2, a3);
                                // Field order is fixed: name, url, port, type. The indexes come
                                // from table[1], table[2], table[4] and table[5].
                                names[i] = elements[PollClient.table[1]];
                                urls[i] = elements[PollClient.table[2]];
                                // parseShort accepts only -32768 to 32767. A port field of 40000
                                // throws NumberFormatException, and that one entry causes the
                                // whole list to be rejected.
                                ports[i] = Short.parseShort(elements[PollClient.table[4]]);
                                // parseByte accepts only -128 to 127, so a type field of 200 also
                                // rejects the whole list.
                                types[i] = Byte.parseByte(elements[PollClient.table[5]]);
                                // indexes starts as the identity mapping, 0 to n-1, in the order
                                // the entries arrived.
                                indexes[i] = i;
                                ++i;
                            }
                            // Reached only after every entry parsed. The list, the three log
                            // entries and the messages are stored only here.
                            MainApp.names = names;
                            MainApp.urls = urls;
                            MainApp.ports = ports;
                            MainApp.types = types;
                            MainApp.indexes = indexes;
                            // The three entries are appended in the order the lines were read: the
                            // header, the joined counted block, then the footer.
                            MessageLog.lines.addElement(line2);
                            MessageLog.lines.addElement(buf.toString());
                            MessageLog.lines.addElement(line3);
                            // Each message is trimmed before it is stored. An empty piece produced
                            // by the split is still appended, as an empty string.
                            for (int n3 = PollClient.table[1]; isLess(n3, strings.length); ++n3) {
                                final String s = strings[n3].trim();
                                PollClient.messages.addElement(s);
                            }
                            // An exception in these four calls also goes to the catch below and
                            // leaves active true.
                            MainApp.saveEntries();
                            // RecordClient.resetStores, GameCanvas.resetGame and the refresh run
                            // only after saveEntries returns. An exception in any of them skips
                            // the rest and the clearing of active.
                            RecordClient.resetStores();
                            GameCanvas.resetGame();
                            GameCanvas.gameState.refresh();
                            // This assignment is reached only when every step above has completed.
                            // It is what ends the while loop in run after this pass. Every failure
                            // path leaves active unchanged, so the loop connects again after the
                            // next delay.
                            PollClient.active = PollClient.table[1] != 0;
                        }
                        catch (Exception ex2) {
                            final byte[] errAddress = new byte[PollClient.table[0]];
                            errAddress[PollClient.table[1]] = (byte) PollClient.table[1];
                            errAddress[PollClient.table[2]] = (byte) PollClient.table[18];
                            errAddress[PollClient.table[4]] = (byte) PollClient.table[1];
                            errAddress[PollClient.table[5]] = (byte) PollClient.table[47];
                            errAddress[PollClient.table[7]] = (byte) PollClient.table[1];
                            errAddress[PollClient.table[8]] = (byte) PollClient.table[69];
                            errAddress[PollClient.table[10]] = (byte) PollClient.table[1];
                            errAddress[PollClient.table[11]] = (byte) PollClient.table[47];
                            errAddress[PollClient.table[13]] = (byte) PollClient.table[1];
                            errAddress[PollClient.table[14]] = (byte) PollClient.table[71];
                            errAddress[PollClient.table[16]] = (byte) PollClient.table[1];
                            errAddress[PollClient.table[17]] = (byte) PollClient.table[23];
                            errAddress[PollClient.table[19]] = (byte) PollClient.table[1];
                            errAddress[PollClient.table[20]] = (byte) PollClient.table[3];
                            errAddress[PollClient.table[21]] = (byte) PollClient.table[1];
                            errAddress[PollClient.table[22]] = (byte) PollClient.table[18];
                            final String text12 = StringCipher.pairsToString(errAddress);
                            // Sized by table[97] and filled with more pairs than the other arrays,
                            // up to the slot indexed by table[115].
                            final byte[] array11 = new byte[PollClient.table[97]];
                            array11[PollClient.table[1]] = (byte) PollClient.table[1];
                            array11[PollClient.table[2]] = (byte) PollClient.table[50];
                            array11[PollClient.table[4]] = (byte) PollClient.table[1];
                            array11[PollClient.table[5]] = (byte) PollClient.table[98];
                            array11[PollClient.table[7]] = (byte) PollClient.table[1];
                            array11[PollClient.table[8]] = (byte) PollClient.table[36];
                            array11[PollClient.table[10]] = (byte) PollClient.table[1];
                            array11[PollClient.table[11]] = (byte) PollClient.table[99];
                            array11[PollClient.table[13]] = (byte) PollClient.table[1];
                            array11[PollClient.table[14]] = (byte) PollClient.table[80];
                            array11[PollClient.table[16]] = (byte) PollClient.table[1];
                            array11[PollClient.table[17]] = (byte) PollClient.table[73];
                            array11[PollClient.table[19]] = (byte) PollClient.table[1];
                            array11[PollClient.table[20]] = (byte) PollClient.table[9];
                            array11[PollClient.table[21]] = (byte) PollClient.table[1];
                            array11[PollClient.table[22]] = (byte) PollClient.table[39];
                            array11[PollClient.table[0]] = (byte) PollClient.table[1];
                            array11[PollClient.table[31]] = (byte) PollClient.table[100];
                            array11[PollClient.table[32]] = (byte) PollClient.table[1];
                            array11[PollClient.table[33]] = (byte) PollClient.table[6];
                            array11[PollClient.table[34]] = (byte) PollClient.table[1];
                            array11[PollClient.table[35]] = (byte) PollClient.table[26];
                            array11[PollClient.table[37]] = (byte) PollClient.table[1];
                            array11[PollClient.table[38]] = (byte) PollClient.table[75];
                            array11[PollClient.table[40]] = (byte) PollClient.table[1];
                            array11[PollClient.table[41]] = (byte) PollClient.table[95];
                            array11[PollClient.table[43]] = (byte) PollClient.table[1];
                            array11[PollClient.table[44]] = (byte) PollClient.table[101];
                            array11[PollClient.table[45]] = (byte) PollClient.table[1];
                            array11[PollClient.table[46]] = (byte) PollClient.table[81];
                            array11[PollClient.table[48]] = (byte) PollClient.table[1];
                            array11[PollClient.table[49]] = (byte) PollClient.table[36];
                            array11[PollClient.table[51]] = (byte) PollClient.table[1];
                            array11[PollClient.table[52]] = (byte) PollClient.table[72];
                            array11[PollClient.table[54]] = (byte) PollClient.table[1];
                            array11[PollClient.table[55]] = (byte) PollClient.table[50];
                            array11[PollClient.table[56]] = (byte) PollClient.table[1];
                            array11[PollClient.table[57]] = (byte) PollClient.table[79];
                            array11[PollClient.table[58]] = (byte) PollClient.table[1];
                            array11[PollClient.table[59]] = (byte) PollClient.table[92];
                            array11[PollClient.table[60]] = (byte) PollClient.table[1];
                            array11[PollClient.table[61]] = (byte) PollClient.table[76];
                            array11[PollClient.table[62]] = (byte) PollClient.table[1];
                            array11[PollClient.table[50]] = (byte) PollClient.table[78];
                            array11[PollClient.table[63]] = (byte) PollClient.table[1];
                            array11[PollClient.table[64]] = (byte) PollClient.table[25];
                            array11[PollClient.table[66]] = (byte) PollClient.table[1];
                            array11[PollClient.table[67]] = (byte) PollClient.table[86];
                            array11[PollClient.table[12]] = (byte) PollClient.table[1];
                            array11[PollClient.table[6]] = (byte) PollClient.table[97];
                            array11[PollClient.table[47]] = (byte) PollClient.table[1];
                            array11[PollClient.table[18]] = (byte) PollClient.table[102];
                            array11[PollClient.table[3]] = (byte) PollClient.table[1];
                            array11[PollClient.table[53]] = (byte) PollClient.table[3];
                            array11[PollClient.table[23]] = (byte) PollClient.table[1];
                            array11[PollClient.table[79]] = (byte) PollClient.table[91];
                            array11[PollClient.table[15]] = (byte) PollClient.table[1];
                            array11[PollClient.table[84]] = (byte) PollClient.table[25];
                            array11[PollClient.table[103]] = (byte) PollClient.table[1];
                            array11[PollClient.table[104]] = (byte) PollClient.table[36];
                            array11[PollClient.table[105]] = (byte) PollClient.table[1];
                            array11[PollClient.table[65]] = (byte) PollClient.table[106];
                            array11[PollClient.table[107]] = (byte) PollClient.table[1];
                            array11[PollClient.table[108]] = (byte) PollClient.table[94];
                            array11[PollClient.table[109]] = (byte) PollClient.table[1];
                            array11[PollClient.table[95]] = (byte) PollClient.table[96];
                            array11[PollClient.table[106]] = (byte) PollClient.table[1];
                            array11[PollClient.table[93]] = (byte) PollClient.table[9];
                            array11[PollClient.table[110]] = (byte) PollClient.table[1];
                            array11[PollClient.table[24]] = (byte) PollClient.table[94];
                            array11[PollClient.table[111]] = (byte) PollClient.table[1];
                            array11[PollClient.table[102]] = (byte) PollClient.table[87];
                            array11[PollClient.table[42]] = (byte) PollClient.table[1];
                            array11[PollClient.table[73]] = (byte) PollClient.table[67];
                            array11[PollClient.table[112]] = (byte) PollClient.table[1];
                            array11[PollClient.table[113]] = (byte) PollClient.table[73];
                            array11[PollClient.table[114]] = (byte) PollClient.table[1];
                            array11[PollClient.table[26]] = (byte) PollClient.table[95];
                            array11[PollClient.table[74]] = (byte) PollClient.table[1];
                            array11[PollClient.table[77]] = (byte) PollClient.table[15];
                            array11[PollClient.table[28]] = (byte) PollClient.table[1];
                            array11[PollClient.table[82]] = (byte) PollClient.table[47];
                            array11[PollClient.table[39]] = (byte) PollClient.table[1];
                            array11[PollClient.table[30]] = (byte) PollClient.table[80];
                            array11[PollClient.table[90]] = (byte) PollClient.table[1];
                            array11[PollClient.table[88]] = (byte) PollClient.table[88];
                            array11[PollClient.table[85]] = (byte) PollClient.table[1];
                            array11[PollClient.table[115]] = (byte) PollClient.table[65];
                            GameCanvas.showDialog(StringCipher.blowfishDecrypt(text12, StringCipher.pairsToString(array11)));
                        }
                    }
                    else {
                        // On a mismatched reply, the server's next line is shown as the dialog
                        // text. Nothing else is read or stored, and active stays true, so the
                        // handshake is sent again on the next pass.
                        GameCanvas.showDialog(in.readLine());
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    final byte[] address9 = new byte[PollClient.table[0]];
                    address9[PollClient.table[1]] = (byte) PollClient.table[1];
                    address9[PollClient.table[2]] = (byte) PollClient.table[84];
                    address9[PollClient.table[4]] = (byte) PollClient.table[1];
                    address9[PollClient.table[5]] = (byte) PollClient.table[47];
                    address9[PollClient.table[7]] = (byte) PollClient.table[1];
                    address9[PollClient.table[8]] = (byte) PollClient.table[3];
                    address9[PollClient.table[10]] = (byte) PollClient.table[1];
                    address9[PollClient.table[11]] = (byte) PollClient.table[71];
                    address9[PollClient.table[13]] = (byte) PollClient.table[1];
                    address9[PollClient.table[14]] = (byte) PollClient.table[89];
                    address9[PollClient.table[16]] = (byte) PollClient.table[1];
                    address9[PollClient.table[17]] = (byte) PollClient.table[69];
                    address9[PollClient.table[19]] = (byte) PollClient.table[1];
                    address9[PollClient.table[20]] = (byte) PollClient.table[53];
                    address9[PollClient.table[21]] = (byte) PollClient.table[1];
                    address9[PollClient.table[22]] = (byte) PollClient.table[84];
                    final String text13 = StringCipher.pairsToString(address9);
                    // Sized by table[101], the largest of these arrays, with pairs up to the slots
                    // indexed by table[116] and table[87].
                    final byte[] array12 = new byte[PollClient.table[101]];
                    array12[PollClient.table[1]] = (byte) PollClient.table[1];
                    array12[PollClient.table[2]] = (byte) PollClient.table[25];
                    array12[PollClient.table[4]] = (byte) PollClient.table[1];
                    array12[PollClient.table[5]] = (byte) PollClient.table[98];
                    array12[PollClient.table[7]] = (byte) PollClient.table[1];
                    array12[PollClient.table[8]] = (byte) PollClient.table[101];
                    array12[PollClient.table[10]] = (byte) PollClient.table[1];
                    array12[PollClient.table[11]] = (byte) PollClient.table[111];
                    array12[PollClient.table[13]] = (byte) PollClient.table[1];
                    array12[PollClient.table[14]] = (byte) PollClient.table[36];
                    array12[PollClient.table[16]] = (byte) PollClient.table[1];
                    array12[PollClient.table[17]] = (byte) PollClient.table[75];
                    array12[PollClient.table[19]] = (byte) PollClient.table[1];
                    array12[PollClient.table[20]] = (byte) PollClient.table[111];
                    array12[PollClient.table[21]] = (byte) PollClient.table[1];
                    array12[PollClient.table[22]] = (byte) PollClient.table[83];
                    array12[PollClient.table[0]] = (byte) PollClient.table[1];
                    array12[PollClient.table[31]] = (byte) PollClient.table[36];
                    array12[PollClient.table[32]] = (byte) PollClient.table[1];
                    array12[PollClient.table[33]] = (byte) PollClient.table[102];
                    array12[PollClient.table[34]] = (byte) PollClient.table[1];
                    array12[PollClient.table[35]] = (byte) PollClient.table[76];
                    array12[PollClient.table[37]] = (byte) PollClient.table[1];
                    array12[PollClient.table[38]] = (byte) PollClient.table[102];
                    array12[PollClient.table[40]] = (byte) PollClient.table[1];
                    array12[PollClient.table[41]] = (byte) PollClient.table[28];
                    array12[PollClient.table[43]] = (byte) PollClient.table[1];
                    array12[PollClient.table[44]] = (byte) PollClient.table[94];
                    array12[PollClient.table[45]] = (byte) PollClient.table[1];
                    array12[PollClient.table[46]] = (byte) PollClient.table[83];
                    array12[PollClient.table[48]] = (byte) PollClient.table[1];
                    array12[PollClient.table[49]] = (byte) PollClient.table[96];
                    array12[PollClient.table[51]] = (byte) PollClient.table[1];
                    array12[PollClient.table[52]] = (byte) PollClient.table[100];
                    array12[PollClient.table[54]] = (byte) PollClient.table[1];
                    array12[PollClient.table[55]] = (byte) PollClient.table[53];
                    array12[PollClient.table[56]] = (byte) PollClient.table[1];
                    array12[PollClient.table[57]] = (byte) PollClient.table[80];
                    array12[PollClient.table[58]] = (byte) PollClient.table[1];
                    array12[PollClient.table[59]] = (byte) PollClient.table[67];
                    array12[PollClient.table[60]] = (byte) PollClient.table[1];
                    array12[PollClient.table[61]] = (byte) PollClient.table[100];
                    array12[PollClient.table[62]] = (byte) PollClient.table[1];
                    array12[PollClient.table[50]] = (byte) PollClient.table[94];
                    array12[PollClient.table[63]] = (byte) PollClient.table[1];
                    array12[PollClient.table[64]] = (byte) PollClient.table[94];
                    array12[PollClient.table[66]] = (byte) PollClient.table[1];
                    array12[PollClient.table[67]] = (byte) PollClient.table[77];
                    array12[PollClient.table[12]] = (byte) PollClient.table[1];
                    array12[PollClient.table[6]] = (byte) PollClient.table[12];
                    array12[PollClient.table[47]] = (byte) PollClient.table[1];
                    array12[PollClient.table[18]] = (byte) PollClient.table[9];
                    array12[PollClient.table[3]] = (byte) PollClient.table[1];
                    array12[PollClient.table[53]] = (byte) PollClient.table[74];
                    array12[PollClient.table[23]] = (byte) PollClient.table[1];
                    array12[PollClient.table[79]] = (byte) PollClient.table[97];
                    array12[PollClient.table[15]] = (byte) PollClient.table[1];
                    array12[PollClient.table[84]] = (byte) PollClient.table[86];
                    array12[PollClient.table[103]] = (byte) PollClient.table[1];
                    array12[PollClient.table[104]] = (byte) PollClient.table[116];
                    array12[PollClient.table[105]] = (byte) PollClient.table[1];
                    array12[PollClient.table[65]] = (byte) PollClient.table[25];
                    array12[PollClient.table[107]] = (byte) PollClient.table[1];
                    array12[PollClient.table[108]] = (byte) PollClient.table[90];
                    array12[PollClient.table[109]] = (byte) PollClient.table[1];
                    array12[PollClient.table[95]] = (byte) PollClient.table[79];
                    array12[PollClient.table[106]] = (byte) PollClient.table[1];
                    array12[PollClient.table[93]] = (byte) PollClient.table[115];
                    array12[PollClient.table[110]] = (byte) PollClient.table[1];
                    array12[PollClient.table[24]] = (byte) PollClient.table[83];
                    array12[PollClient.table[111]] = (byte) PollClient.table[1];
                    array12[PollClient.table[102]] = (byte) PollClient.table[112];
                    array12[PollClient.table[42]] = (byte) PollClient.table[1];
                    array12[PollClient.table[73]] = (byte) PollClient.table[80];
                    array12[PollClient.table[112]] = (byte) PollClient.table[1];
                    array12[PollClient.table[113]] = (byte) PollClient.table[101];
                    array12[PollClient.table[114]] = (byte) PollClient.table[1];
                    array12[PollClient.table[26]] = (byte) PollClient.table[102];
                    array12[PollClient.table[74]] = (byte) PollClient.table[1];
                    array12[PollClient.table[77]] = (byte) PollClient.table[112];
                    array12[PollClient.table[28]] = (byte) PollClient.table[1];
                    array12[PollClient.table[82]] = (byte) PollClient.table[9];
                    array12[PollClient.table[39]] = (byte) PollClient.table[1];
                    array12[PollClient.table[30]] = (byte) PollClient.table[15];
                    array12[PollClient.table[90]] = (byte) PollClient.table[1];
                    array12[PollClient.table[88]] = (byte) PollClient.table[95];
                    array12[PollClient.table[85]] = (byte) PollClient.table[1];
                    array12[PollClient.table[115]] = (byte) PollClient.table[87];
                    array12[PollClient.table[97]] = (byte) PollClient.table[1];
                    array12[PollClient.table[117]] = (byte) PollClient.table[99];
                    array12[PollClient.table[72]] = (byte) PollClient.table[1];
                    array12[PollClient.table[118]] = (byte) PollClient.table[97];
                    array12[PollClient.table[119]] = (byte) PollClient.table[1];
                    array12[PollClient.table[120]] = (byte) PollClient.table[94];
                    array12[PollClient.table[121]] = (byte) PollClient.table[1];
                    array12[PollClient.table[122]] = (byte) PollClient.table[113];
                    array12[PollClient.table[123]] = (byte) PollClient.table[1];
                    array12[PollClient.table[69]] = (byte) PollClient.table[88];
                    array12[PollClient.table[9]] = (byte) PollClient.table[1];
                    array12[PollClient.table[89]] = (byte) PollClient.table[102];
                    array12[PollClient.table[70]] = (byte) PollClient.table[1];
                    array12[PollClient.table[92]] = (byte) PollClient.table[98];
                    array12[PollClient.table[71]] = (byte) PollClient.table[1];
                    array12[PollClient.table[27]] = (byte) PollClient.table[82];
                    array12[PollClient.table[25]] = (byte) PollClient.table[1];
                    array12[PollClient.table[99]] = (byte) PollClient.table[25];
                    array12[PollClient.table[91]] = (byte) PollClient.table[1];
                    array12[PollClient.table[78]] = (byte) PollClient.table[82];
                    array12[PollClient.table[80]] = (byte) PollClient.table[1];
                    array12[PollClient.table[76]] = (byte) PollClient.table[65];
                    array12[PollClient.table[116]] = (byte) PollClient.table[1];
                    array12[PollClient.table[87]] = (byte) PollClient.table[65];
                    GameCanvas.showDialog(StringCipher.blowfishDecrypt(text13, StringCipher.pairsToString(array12)));
                }
            }
            catch (Exception ex3) {}
        }
    }
    
    /**
     * Rebuilds table and replaces messages with a new empty ServerList. This is the call that
     * restores the state clears() removes. Calling it again when messages already has contents
     * discards those contents.
     */
    public static void cinitclone() {
        initConstants();
        PollClient.messages = new ServerList();
    }
    
    /**
     * Opens a plain socket to host and port and returns null on any failure, such as an unknown
     * host or a refused connection. Callers must check for null before using the result.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
        /**
         * Assigns each of the 124 slots exactly once. Several values are written as expressions on
         * string lengths and bit operations rather than as literals, but they use no input, so
         * every call produces the same table. Changing any value alters the sizes, indexes and
         * bytes used throughout run, and a wrong index can throw ArrayIndexOutOfBoundsException.
         */
        private static void initConstants() {
            // A new array is allocated on every call, so code that kept a reference to the old one
            // does not see the refilled values.
            PollClient.table = new int[124];
            PollClient.table[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
            PollClient.table[1] = ((0xef ^ 0xba) << " ".length() ^ 70 + 42 - 80 + 157) << (" ".length() << " ".length()) & ((0xb3 ^ 0xb8 ^ (0x10 ^ 0x17) << (" ".length() << " ".length())) << (" ".length() << " ".length()) ^ -" ".length());
            PollClient.table[2] = " ".length();
            PollClient.table[3] = 52;
            PollClient.table[4] = " ".length() << " ".length();
            PollClient.table[5] = "   ".length();
            PollClient.table[6] = 49;
            PollClient.table[7] = 4;
            PollClient.table[8] = (0x71 ^ 0x74);
            PollClient.table[9] = 98;
            PollClient.table[10] = 6;
            PollClient.table[11] = 7;
            PollClient.table[12] = 48;
            PollClient.table[13] = 8;
            PollClient.table[14] = 9;
            PollClient.table[15] = 56;
            PollClient.table[16] = 10;
            PollClient.table[17] = 11;
            PollClient.table[18] = 51;
            PollClient.table[19] = 12;
            PollClient.table[20] = 13;
            PollClient.table[21] = 14;
            PollClient.table[22] = 15;
            PollClient.table[23] = 54;
            PollClient.table[24] = 69;
            PollClient.table[25] = 104;
            PollClient.table[26] = 77;
            PollClient.table[27] = 103;
            PollClient.table[28] = 80;
            PollClient.table[29] = 117;
            PollClient.table[30] = 83;
            PollClient.table[31] = 17;
            PollClient.table[32] = 18;
            PollClient.table[33] = 19;
            PollClient.table[34] = 20;
            PollClient.table[35] = 21;
            PollClient.table[36] = 118;
            PollClient.table[37] = 22;
            PollClient.table[38] = 23;
            PollClient.table[39] = 82;
            PollClient.table[40] = 24;
            PollClient.table[41] = 25;
            PollClient.table[42] = 72;
            PollClient.table[43] = 26;
            PollClient.table[44] = 27;
            PollClient.table[45] = 28;
            PollClient.table[46] = 29;
            PollClient.table[47] = 50;
            PollClient.table[48] = 30;
            PollClient.table[49] = 31;
            PollClient.table[50] = 43;
            PollClient.table[51] = 32;
            PollClient.table[52] = 33;
            PollClient.table[53] = 53;
            PollClient.table[54] = 34;
            PollClient.table[55] = 35;
            PollClient.table[56] = 36;
            PollClient.table[57] = 37;
            PollClient.table[58] = 38;
            PollClient.table[59] = (0x71 ^ 0x56);
            PollClient.table[60] = 40;
            PollClient.table[61] = 41;
            PollClient.table[62] = 42;
            PollClient.table[63] = 44;
            PollClient.table[64] = 45;
            PollClient.table[65] = 61;
            PollClient.table[66] = 46;
            PollClient.table[67] = (0x66 ^ 0x49);
            // The port used by run. It is computed here instead of being written as a literal.
            PollClient.table[68] = ((0x49 ^ 0x50) << (" ".length() << " ".length())) + ((0x77 ^ 0x16) << (" ".length() << " ".length())) - (398 + 368 - 610 + 323) + ((0x44 ^ 0x5b) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << (" ".length() << " ".length()));
            PollClient.table[69] = (0x6b ^ 0xa);
            PollClient.table[70] = 100;
            PollClient.table[71] = 102;
            PollClient.table[72] = 90;
            PollClient.table[73] = 73;
            PollClient.table[74] = 78;
            PollClient.table[75] = 114;
            PollClient.table[76] = 109;
            PollClient.table[77] = 79;
            PollClient.table[78] = (0x63 ^ 0x8);
            PollClient.table[79] = 55;
            PollClient.table[80] = 108;
            PollClient.table[81] = 115;
            PollClient.table[82] = (0xea ^ 0xbb);
            PollClient.table[83] = (0xc7 ^ 0xb0);
            PollClient.table[84] = 57;
            PollClient.table[85] = 86;
            PollClient.table[86] = (0xc7 ^ 0xbe);
            PollClient.table[87] = 111;
            PollClient.table[88] = 85;
            PollClient.table[89] = (0x7f ^ 0x1c);
            PollClient.table[90] = 84;
            PollClient.table[91] = 106;
            PollClient.table[92] = " ".length() << "   ".length() ^ (0xfe ^ 0x93);
            PollClient.table[93] = 67;
            PollClient.table[94] = 113;
            PollClient.table[95] = 65;
            PollClient.table[96] = 120;
            PollClient.table[97] = 88;
            PollClient.table[98] = 116;
            PollClient.table[99] = (0x55 ^ 0x6 ^ (0x6b ^ 0x76) << " ".length());
            PollClient.table[100] = 122;
            PollClient.table[101] = 112;
            PollClient.table[102] = 71;
            PollClient.table[103] = 58;
            PollClient.table[104] = 59;
            PollClient.table[105] = 60;
            PollClient.table[106] = 66;
            PollClient.table[107] = 62;
            PollClient.table[108] = 63;
            PollClient.table[109] = 64;
            PollClient.table[110] = 68;
            PollClient.table[111] = 70;
            PollClient.table[112] = 74;
            PollClient.table[113] = (0x4b ^ 0x0);
            PollClient.table[114] = 76;
            PollClient.table[115] = (0xff ^ 0xa8);
            PollClient.table[116] = 110;
            PollClient.table[117] = (0x5e ^ 0x7);
            PollClient.table[118] = 91;
            PollClient.table[119] = 92;
            PollClient.table[120] = 93;
            PollClient.table[121] = 94;
            PollClient.table[122] = 95;
            PollClient.table[123] = 96;
        }
    
    /**
     * Strict comparison. The loops in run stop at the bound: n < count, never n <= count.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * run passes booleans in as 1 or 0, so this is true exactly when the flag was true.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * The opposite of isNonZero, used to test greeted and authenticated as 1 or 0.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
     /**
      * Resets every static field this class owns. Because table and messages become null,
      * cinitclone must be called before run is used again. Setting active to false also makes a
      * waiting run loop stop at its next check.
      */
     public static void clears() {
        PollClient.active = false;
        PollClient.authenticated = false;
        PollClient.messages = null;
        PollClient.greeted = false;
        PollClient.table = null;
    }
}
