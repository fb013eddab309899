/*
 * Polls a remote server on a background loop until it delivers an item list, then installs that
 * list in the application. Each pass of run waits, opens a socket to a host and port taken from
 * the constant table, and sends Messages.outgoingLine if the last reply was not accepted. It then
 * reads a line-based reply. An accepted reply fills ClientScreen.results, entries and the
 * AppMidlet item arrays, saves them and refreshes GameScreen2. A rejected or failed reply shows an
 * alert instead. The static flags running, accepted and requestSent carry state between passes and
 * are shared with other classes. Every string the loop needs, including host, encodings, markers,
 * delimiters and alert texts, is rebuilt on each pass from byte tables through StringDecoder.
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
 * Holds the polling loop and its shared state as static members. run, cinitclone, clears and the
 * flags are static, while each instance carries only the three per-object fields declared below.
 */
public final class ConnectionWorker6 {
    /**
     * Loop condition of run, read once at the top of every pass, so changing it takes effect only
     * after the current pass finishes. The successful item load inside run reassigns it, and
     * clears resets it.
     */
    public static boolean running;
    /**
     * Reassigned on every pass from the comparison of the reply's first line, and reset when the
     * item load fails. While it is false, each pass sends the outgoing line again.
     */
    public static boolean accepted;
    /**
     * Receives the trimmed pieces of the fifth line of each accepted reply. cinitclone creates it
     * and clears sets it to null. run only appends and never removes, so every accepted pass that
     * gets that far adds its pieces again, even when an earlier pass already added the same ones.
     */
    public static ServerConnection3 entries;
    /**
     * Gates the GameScreen2.flush call at the start of each pass. run assigns it right after it
     * sends the outgoing line, and clears resets it.
     */
    public static boolean requestSent;
    public boolean enabled;
    /**
     * Instance initializers read the static table, so they depend on the static block below having
     * filled constants before any instance is constructed. That order holds on the first class use
     * because the static initializer runs first.
     */
    public int index = ConnectionWorker6.constants[0];
    public boolean selected = ConnectionWorker6.constants[1] != 0;
    // Obfuscated constant table used throughout this class.
    private static int[] constants;
    
    static {
        // Runs before cinitclone. The constant table is still unset at this point, so nothing here
        // may read constants.
        Static.regClass(19);
        // Fills the constant table and creates entries. It must finish before run, the instance
        // field initializers or any other reader of constants executes.
        cinitclone();
    }
    
    // Polls the server until the item list has been loaded.
    public static void run() {
        while (isTrue(ConnectionWorker6.running ? 1 : 0)) {
            try {
                if (isFalse(ConnectionWorker6.requestSent ? 1 : 0)) {
                    GameScreen2.flush();
                }
                // Fixed delay of 3120 ms before every connection attempt, including the first. An
                // InterruptedException from the sleep is caught by the outer handler at the end of
                // the loop, and the pass is skipped rather than the loop ended.
                Thread.sleep(3120L);
                // Two byte tables are built and passed through StringDecoder. Alternate
                // assignments write the entry constants[1], and the other slots carry the varying
                // entries. packBytePairs turns each table into a string, and decryptBlowfish
                // combines the two strings into the host name used below. The same pattern
                // produces every text in this method.
                final byte[] array = new byte[ConnectionWorker6.constants[2]];
                array[ConnectionWorker6.constants[1]] = (byte)ConnectionWorker6.constants[1];
                array[ConnectionWorker6.constants[3]] = (byte)ConnectionWorker6.constants[4];
                array[ConnectionWorker6.constants[5]] = (byte)ConnectionWorker6.constants[1];
                array[ConnectionWorker6.constants[6]] = (byte)ConnectionWorker6.constants[7];
                array[ConnectionWorker6.constants[8]] = (byte)ConnectionWorker6.constants[1];
                array[ConnectionWorker6.constants[9]] = (byte)ConnectionWorker6.constants[10];
                array[ConnectionWorker6.constants[11]] = (byte)ConnectionWorker6.constants[1];
                array[ConnectionWorker6.constants[12]] = (byte)ConnectionWorker6.constants[13];
                array[ConnectionWorker6.constants[14]] = (byte)ConnectionWorker6.constants[1];
                array[ConnectionWorker6.constants[15]] = (byte)ConnectionWorker6.constants[16];
                array[ConnectionWorker6.constants[17]] = (byte)ConnectionWorker6.constants[1];
                array[ConnectionWorker6.constants[18]] = (byte)ConnectionWorker6.constants[19];
                array[ConnectionWorker6.constants[20]] = (byte)ConnectionWorker6.constants[1];
                array[ConnectionWorker6.constants[21]] = (byte)ConnectionWorker6.constants[19];
                array[ConnectionWorker6.constants[22]] = (byte)ConnectionWorker6.constants[1];
                array[ConnectionWorker6.constants[23]] = (byte)ConnectionWorker6.constants[24];
                // Turns the first table into the string that is passed first to decryptBlowfish.
                // The second table, built next, supplies the other argument.
                final String code = StringDecoder.packBytePairs(array);
                final byte[] array2 = new byte[ConnectionWorker6.constants[13]];
                array2[ConnectionWorker6.constants[1]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[3]] = (byte)ConnectionWorker6.constants[25];
                array2[ConnectionWorker6.constants[5]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[6]] = (byte)ConnectionWorker6.constants[26];
                array2[ConnectionWorker6.constants[8]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[9]] = (byte)ConnectionWorker6.constants[27];
                array2[ConnectionWorker6.constants[11]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[12]] = (byte)ConnectionWorker6.constants[28];
                array2[ConnectionWorker6.constants[14]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[15]] = (byte)ConnectionWorker6.constants[29];
                array2[ConnectionWorker6.constants[17]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[18]] = (byte)ConnectionWorker6.constants[30];
                array2[ConnectionWorker6.constants[20]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[21]] = (byte)ConnectionWorker6.constants[31];
                array2[ConnectionWorker6.constants[22]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[23]] = (byte)ConnectionWorker6.constants[24];
                array2[ConnectionWorker6.constants[2]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[32]] = (byte)ConnectionWorker6.constants[16];
                array2[ConnectionWorker6.constants[33]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[34]] = (byte)ConnectionWorker6.constants[4];
                array2[ConnectionWorker6.constants[35]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[36]] = (byte)ConnectionWorker6.constants[37];
                array2[ConnectionWorker6.constants[38]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[39]] = (byte)ConnectionWorker6.constants[40];
                array2[ConnectionWorker6.constants[41]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[42]] = (byte)ConnectionWorker6.constants[43];
                array2[ConnectionWorker6.constants[44]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[45]] = (byte)ConnectionWorker6.constants[37];
                array2[ConnectionWorker6.constants[46]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[47]] = (byte)ConnectionWorker6.constants[48];
                array2[ConnectionWorker6.constants[49]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[50]] = (byte)ConnectionWorker6.constants[51];
                array2[ConnectionWorker6.constants[52]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[53]] = (byte)ConnectionWorker6.constants[54];
                array2[ConnectionWorker6.constants[55]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[56]] = (byte)ConnectionWorker6.constants[29];
                array2[ConnectionWorker6.constants[57]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[58]] = (byte)ConnectionWorker6.constants[43];
                array2[ConnectionWorker6.constants[59]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[60]] = (byte)ConnectionWorker6.constants[7];
                array2[ConnectionWorker6.constants[61]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[62]] = (byte)ConnectionWorker6.constants[37];
                array2[ConnectionWorker6.constants[63]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[51]] = (byte)ConnectionWorker6.constants[28];
                array2[ConnectionWorker6.constants[64]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[65]] = (byte)ConnectionWorker6.constants[66];
                array2[ConnectionWorker6.constants[67]] = (byte)ConnectionWorker6.constants[1];
                array2[ConnectionWorker6.constants[68]] = (byte)ConnectionWorker6.constants[66];
                // A failure here, before the socket is opened, is outside the inner try. The outer
                // catch at the end of the loop takes it, so no alert is shown for it.
                final String decryptBlowfish = StringDecoder.decryptBlowfish(code, StringDecoder.packBytePairs(array2));
                // Port number comes from the constant table, so it is fixed for the lifetime of
                // the table and is the same on every pass.
                final int code2 = ConnectionWorker6.constants[69];
                try {
                    // Socket comes from SocketFactory.openSocket, not from this class's
                    // openSocket. If it is null, the first call on it below throws, the finally
                    // block skips the close because of the null check, and the outer catch shows
                    // the connection alert.
                    final Socket openSocket = SocketFactory.openSocket(decryptBlowfish, code2);
                    // Records any throwable raised while the socket is in use. The finally block
                    // then knows whether a failing close must be attached to it as a suppressed
                    // exception, or may be allowed to propagate on its own.
                    Throwable t = null;
                    try {
                        // The writer and the reader below are both built over this one socket, so
                        // closing the socket in the finally block releases both streams.
                        final OutputStream outputStream = openSocket.getOutputStream();
                        // Encoding name for the writer. The tables here hold the same entries as
                        // the reader's tables further down, so both directions of the connection
                        // use one character encoding.
                        final byte[] array3 = new byte[ConnectionWorker6.constants[2]];
                        array3[ConnectionWorker6.constants[1]] = (byte)ConnectionWorker6.constants[1];
                        array3[ConnectionWorker6.constants[3]] = (byte)ConnectionWorker6.constants[19];
                        array3[ConnectionWorker6.constants[5]] = (byte)ConnectionWorker6.constants[1];
                        array3[ConnectionWorker6.constants[6]] = (byte)ConnectionWorker6.constants[70];
                        array3[ConnectionWorker6.constants[8]] = (byte)ConnectionWorker6.constants[1];
                        array3[ConnectionWorker6.constants[9]] = (byte)ConnectionWorker6.constants[71];
                        array3[ConnectionWorker6.constants[11]] = (byte)ConnectionWorker6.constants[1];
                        array3[ConnectionWorker6.constants[12]] = (byte)ConnectionWorker6.constants[19];
                        array3[ConnectionWorker6.constants[14]] = (byte)ConnectionWorker6.constants[1];
                        array3[ConnectionWorker6.constants[15]] = (byte)ConnectionWorker6.constants[13];
                        array3[ConnectionWorker6.constants[17]] = (byte)ConnectionWorker6.constants[1];
                        array3[ConnectionWorker6.constants[18]] = (byte)ConnectionWorker6.constants[19];
                        array3[ConnectionWorker6.constants[20]] = (byte)ConnectionWorker6.constants[1];
                        array3[ConnectionWorker6.constants[21]] = (byte)ConnectionWorker6.constants[7];
                        array3[ConnectionWorker6.constants[22]] = (byte)ConnectionWorker6.constants[1];
                        array3[ConnectionWorker6.constants[23]] = (byte)ConnectionWorker6.constants[72];
                        final String code3 = StringDecoder.packBytePairs(array3);
                        final byte[] array4 = new byte[ConnectionWorker6.constants[41]];
                        array4[ConnectionWorker6.constants[1]] = (byte)ConnectionWorker6.constants[1];
                        array4[ConnectionWorker6.constants[3]] = (byte)ConnectionWorker6.constants[51];
                        array4[ConnectionWorker6.constants[5]] = (byte)ConnectionWorker6.constants[1];
                        array4[ConnectionWorker6.constants[6]] = (byte)ConnectionWorker6.constants[73];
                        array4[ConnectionWorker6.constants[8]] = (byte)ConnectionWorker6.constants[1];
                        array4[ConnectionWorker6.constants[9]] = (byte)ConnectionWorker6.constants[74];
                        array4[ConnectionWorker6.constants[11]] = (byte)ConnectionWorker6.constants[1];
                        array4[ConnectionWorker6.constants[12]] = (byte)ConnectionWorker6.constants[71];
                        array4[ConnectionWorker6.constants[14]] = (byte)ConnectionWorker6.constants[1];
                        array4[ConnectionWorker6.constants[15]] = (byte)ConnectionWorker6.constants[75];
                        array4[ConnectionWorker6.constants[17]] = (byte)ConnectionWorker6.constants[1];
                        array4[ConnectionWorker6.constants[18]] = (byte)ConnectionWorker6.constants[76];
                        array4[ConnectionWorker6.constants[20]] = (byte)ConnectionWorker6.constants[1];
                        array4[ConnectionWorker6.constants[21]] = (byte)ConnectionWorker6.constants[16];
                        array4[ConnectionWorker6.constants[22]] = (byte)ConnectionWorker6.constants[1];
                        array4[ConnectionWorker6.constants[23]] = (byte)ConnectionWorker6.constants[77];
                        array4[ConnectionWorker6.constants[2]] = (byte)ConnectionWorker6.constants[1];
                        array4[ConnectionWorker6.constants[32]] = (byte)ConnectionWorker6.constants[78];
                        array4[ConnectionWorker6.constants[33]] = (byte)ConnectionWorker6.constants[1];
                        array4[ConnectionWorker6.constants[34]] = (byte)ConnectionWorker6.constants[54];
                        array4[ConnectionWorker6.constants[35]] = (byte)ConnectionWorker6.constants[1];
                        array4[ConnectionWorker6.constants[36]] = (byte)ConnectionWorker6.constants[79];
                        array4[ConnectionWorker6.constants[38]] = (byte)ConnectionWorker6.constants[1];
                        array4[ConnectionWorker6.constants[39]] = (byte)ConnectionWorker6.constants[66];
                        final byte[] array5 = array4;
                        // The second argument is PrintWriter's autoflush switch, read from
                        // constants[3]. Nothing else flushes this writer, so the println below
                        // reaches the server before readLine blocks only when that switch is on.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(code3, StringDecoder.packBytePairs(array5))), ConnectionWorker6.constants[3] != 0);
                        // Reply stream. It is read strictly line by line below, so the server's
                        // reply must follow the fixed line order this method expects.
                        final InputStream inputStream = openSocket.getInputStream();
                        final byte[] array6 = new byte[ConnectionWorker6.constants[2]];
                        array6[ConnectionWorker6.constants[1]] = (byte)ConnectionWorker6.constants[1];
                        array6[ConnectionWorker6.constants[3]] = (byte)ConnectionWorker6.constants[19];
                        array6[ConnectionWorker6.constants[5]] = (byte)ConnectionWorker6.constants[1];
                        array6[ConnectionWorker6.constants[6]] = (byte)ConnectionWorker6.constants[70];
                        array6[ConnectionWorker6.constants[8]] = (byte)ConnectionWorker6.constants[1];
                        array6[ConnectionWorker6.constants[9]] = (byte)ConnectionWorker6.constants[71];
                        array6[ConnectionWorker6.constants[11]] = (byte)ConnectionWorker6.constants[1];
                        array6[ConnectionWorker6.constants[12]] = (byte)ConnectionWorker6.constants[19];
                        array6[ConnectionWorker6.constants[14]] = (byte)ConnectionWorker6.constants[1];
                        array6[ConnectionWorker6.constants[15]] = (byte)ConnectionWorker6.constants[13];
                        array6[ConnectionWorker6.constants[17]] = (byte)ConnectionWorker6.constants[1];
                        array6[ConnectionWorker6.constants[18]] = (byte)ConnectionWorker6.constants[19];
                        array6[ConnectionWorker6.constants[20]] = (byte)ConnectionWorker6.constants[1];
                        array6[ConnectionWorker6.constants[21]] = (byte)ConnectionWorker6.constants[7];
                        array6[ConnectionWorker6.constants[22]] = (byte)ConnectionWorker6.constants[1];
                        array6[ConnectionWorker6.constants[23]] = (byte)ConnectionWorker6.constants[72];
                        final String code4 = StringDecoder.packBytePairs(array6);
                        final byte[] array7 = new byte[ConnectionWorker6.constants[41]];
                        array7[ConnectionWorker6.constants[1]] = (byte)ConnectionWorker6.constants[1];
                        array7[ConnectionWorker6.constants[3]] = (byte)ConnectionWorker6.constants[51];
                        array7[ConnectionWorker6.constants[5]] = (byte)ConnectionWorker6.constants[1];
                        array7[ConnectionWorker6.constants[6]] = (byte)ConnectionWorker6.constants[73];
                        array7[ConnectionWorker6.constants[8]] = (byte)ConnectionWorker6.constants[1];
                        array7[ConnectionWorker6.constants[9]] = (byte)ConnectionWorker6.constants[74];
                        array7[ConnectionWorker6.constants[11]] = (byte)ConnectionWorker6.constants[1];
                        array7[ConnectionWorker6.constants[12]] = (byte)ConnectionWorker6.constants[71];
                        array7[ConnectionWorker6.constants[14]] = (byte)ConnectionWorker6.constants[1];
                        array7[ConnectionWorker6.constants[15]] = (byte)ConnectionWorker6.constants[75];
                        array7[ConnectionWorker6.constants[17]] = (byte)ConnectionWorker6.constants[1];
                        array7[ConnectionWorker6.constants[18]] = (byte)ConnectionWorker6.constants[76];
                        array7[ConnectionWorker6.constants[20]] = (byte)ConnectionWorker6.constants[1];
                        array7[ConnectionWorker6.constants[21]] = (byte)ConnectionWorker6.constants[16];
                        array7[ConnectionWorker6.constants[22]] = (byte)ConnectionWorker6.constants[1];
                        array7[ConnectionWorker6.constants[23]] = (byte)ConnectionWorker6.constants[77];
                        array7[ConnectionWorker6.constants[2]] = (byte)ConnectionWorker6.constants[1];
                        array7[ConnectionWorker6.constants[32]] = (byte)ConnectionWorker6.constants[78];
                        array7[ConnectionWorker6.constants[33]] = (byte)ConnectionWorker6.constants[1];
                        array7[ConnectionWorker6.constants[34]] = (byte)ConnectionWorker6.constants[54];
                        array7[ConnectionWorker6.constants[35]] = (byte)ConnectionWorker6.constants[1];
                        array7[ConnectionWorker6.constants[36]] = (byte)ConnectionWorker6.constants[79];
                        array7[ConnectionWorker6.constants[38]] = (byte)ConnectionWorker6.constants[1];
                        array7[ConnectionWorker6.constants[39]] = (byte)ConnectionWorker6.constants[66];
                        // An unknown encoding name makes the InputStreamReader constructor throw.
                        // That happens inside the inner try, so the socket is closed and the outer
                        // catch shows the connection alert.
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(code4, StringDecoder.packBytePairs(array7))));
                        // The request line is sent only while the previous pass did not end with
                        // accepted set. After an accepted reply, later passes just read a reply
                        // without sending anything.
                        if (isFalse(ConnectionWorker6.accepted ? 1 : 0)) {
                            // Messages.outgoingLine is sent as one line. println appends the
                            // platform line separator after it.
                            printWriter.println(Messages.outgoingLine);
                            // Assigned only after the line is written. A write that throws leaves
                            // requestSent as it was, so the flush at the top of the next pass
                            // still happens.
                            ConnectionWorker6.requestSent = (ConnectionWorker6.constants[3] != 0);
                        }
                        // First reply line, with leading and trailing whitespace removed before
                        // the comparison. If the stream ends first, readLine returns null and trim
                        // throws, which reaches the outer catch through the rethrow in the inner
                        // catch.
                        final String trim = bufferedReader.readLine().trim();
                        // The two tables that follow decode to the text the first reply line must
                        // equal for the reply to count as accepted.
                        final byte[] array8 = new byte[ConnectionWorker6.constants[2]];
                        array8[ConnectionWorker6.constants[1]] = (byte)ConnectionWorker6.constants[1];
                        array8[ConnectionWorker6.constants[3]] = (byte)ConnectionWorker6.constants[24];
                        array8[ConnectionWorker6.constants[5]] = (byte)ConnectionWorker6.constants[1];
                        array8[ConnectionWorker6.constants[6]] = (byte)ConnectionWorker6.constants[10];
                        array8[ConnectionWorker6.constants[8]] = (byte)ConnectionWorker6.constants[1];
                        array8[ConnectionWorker6.constants[9]] = (byte)ConnectionWorker6.constants[16];
                        array8[ConnectionWorker6.constants[11]] = (byte)ConnectionWorker6.constants[1];
                        array8[ConnectionWorker6.constants[12]] = (byte)ConnectionWorker6.constants[24];
                        array8[ConnectionWorker6.constants[14]] = (byte)ConnectionWorker6.constants[1];
                        array8[ConnectionWorker6.constants[15]] = (byte)ConnectionWorker6.constants[10];
                        array8[ConnectionWorker6.constants[17]] = (byte)ConnectionWorker6.constants[1];
                        array8[ConnectionWorker6.constants[18]] = (byte)ConnectionWorker6.constants[48];
                        array8[ConnectionWorker6.constants[20]] = (byte)ConnectionWorker6.constants[1];
                        array8[ConnectionWorker6.constants[21]] = (byte)ConnectionWorker6.constants[80];
                        array8[ConnectionWorker6.constants[22]] = (byte)ConnectionWorker6.constants[1];
                        array8[ConnectionWorker6.constants[23]] = (byte)ConnectionWorker6.constants[19];
                        final String code5 = StringDecoder.packBytePairs(array8);
                        final byte[] array9 = new byte[ConnectionWorker6.constants[41]];
                        array9[ConnectionWorker6.constants[1]] = (byte)ConnectionWorker6.constants[1];
                        array9[ConnectionWorker6.constants[3]] = (byte)ConnectionWorker6.constants[81];
                        array9[ConnectionWorker6.constants[5]] = (byte)ConnectionWorker6.constants[1];
                        array9[ConnectionWorker6.constants[6]] = (byte)ConnectionWorker6.constants[43];
                        array9[ConnectionWorker6.constants[8]] = (byte)ConnectionWorker6.constants[1];
                        array9[ConnectionWorker6.constants[9]] = (byte)ConnectionWorker6.constants[82];
                        array9[ConnectionWorker6.constants[11]] = (byte)ConnectionWorker6.constants[1];
                        array9[ConnectionWorker6.constants[12]] = (byte)ConnectionWorker6.constants[27];
                        array9[ConnectionWorker6.constants[14]] = (byte)ConnectionWorker6.constants[1];
                        array9[ConnectionWorker6.constants[15]] = (byte)ConnectionWorker6.constants[82];
                        array9[ConnectionWorker6.constants[17]] = (byte)ConnectionWorker6.constants[1];
                        array9[ConnectionWorker6.constants[18]] = (byte)ConnectionWorker6.constants[30];
                        array9[ConnectionWorker6.constants[20]] = (byte)ConnectionWorker6.constants[1];
                        array9[ConnectionWorker6.constants[21]] = (byte)ConnectionWorker6.constants[73];
                        array9[ConnectionWorker6.constants[22]] = (byte)ConnectionWorker6.constants[1];
                        array9[ConnectionWorker6.constants[23]] = (byte)ConnectionWorker6.constants[83];
                        array9[ConnectionWorker6.constants[2]] = (byte)ConnectionWorker6.constants[1];
                        array9[ConnectionWorker6.constants[32]] = (byte)ConnectionWorker6.constants[78];
                        array9[ConnectionWorker6.constants[33]] = (byte)ConnectionWorker6.constants[1];
                        array9[ConnectionWorker6.constants[34]] = (byte)ConnectionWorker6.constants[84];
                        array9[ConnectionWorker6.constants[35]] = (byte)ConnectionWorker6.constants[1];
                        array9[ConnectionWorker6.constants[36]] = (byte)ConnectionWorker6.constants[28];
                        array9[ConnectionWorker6.constants[38]] = (byte)ConnectionWorker6.constants[1];
                        array9[ConnectionWorker6.constants[39]] = (byte)ConnectionWorker6.constants[66];
                        final byte[] array10 = array9;
                        // String.equals is case-sensitive. The received line was trimmed but the
                        // decoded marker was not, so a marker with surrounding spaces could never
                        // match. A match with different letter case counts as a rejection.
                        ConnectionWorker6.accepted = trim.equals(StringDecoder.decryptBlowfish(code5, StringDecoder.packBytePairs(array10)));
                        // Accepted reply layout, read in this order: a line kept as-is, a line
                        // count N, N text lines, one more kept line, the item list line, and the
                        // entry list line.
                        if (isTrue(ConnectionWorker6.accepted ? 1 : 0)) {
                            // Stored unchanged as the first of the three values added to
                            // ClientScreen.results below.
                            final String line = bufferedReader.readLine();
                            final String line2 = bufferedReader.readLine();
                            final int int1 = Integer.parseInt(line2);
                            final StringBuffer appendString = new StringBuffer();
                            // Reads exactly int1 further lines. A zero or negative count skips the
                            // loop, leaving appendString empty. For int1 = 3 and lines a, b, c,
                            // the result is a, separator, b, separator, c, separator: the
                            // separator follows every line, including the last.
                            for (int i = ConnectionWorker6.constants[1]; lessThan(i, int1); ++i) {
                                // StringBuffer.append of a null String appends the four characters
                                // null. A stream that ends inside the block therefore yields that
                                // text instead of an exception, and the following reads also
                                // return null.
                                final StringBuffer sb = appendString.append(bufferedReader.readLine());
                                final byte[] array11 = new byte[ConnectionWorker6.constants[2]];
                                array11[ConnectionWorker6.constants[1]] = (byte)ConnectionWorker6.constants[1];
                                array11[ConnectionWorker6.constants[3]] = (byte)ConnectionWorker6.constants[13];
                                array11[ConnectionWorker6.constants[5]] = (byte)ConnectionWorker6.constants[1];
                                array11[ConnectionWorker6.constants[6]] = (byte)ConnectionWorker6.constants[7];
                                array11[ConnectionWorker6.constants[8]] = (byte)ConnectionWorker6.constants[1];
                                array11[ConnectionWorker6.constants[9]] = (byte)ConnectionWorker6.constants[10];
                                array11[ConnectionWorker6.constants[11]] = (byte)ConnectionWorker6.constants[1];
                                array11[ConnectionWorker6.constants[12]] = (byte)ConnectionWorker6.constants[70];
                                array11[ConnectionWorker6.constants[14]] = (byte)ConnectionWorker6.constants[1];
                                array11[ConnectionWorker6.constants[15]] = (byte)ConnectionWorker6.constants[4];
                                array11[ConnectionWorker6.constants[17]] = (byte)ConnectionWorker6.constants[1];
                                array11[ConnectionWorker6.constants[18]] = (byte)ConnectionWorker6.constants[80];
                                array11[ConnectionWorker6.constants[20]] = (byte)ConnectionWorker6.constants[1];
                                array11[ConnectionWorker6.constants[21]] = (byte)ConnectionWorker6.constants[7];
                                array11[ConnectionWorker6.constants[22]] = (byte)ConnectionWorker6.constants[1];
                                array11[ConnectionWorker6.constants[23]] = (byte)ConnectionWorker6.constants[85];
                                // Separator text appended after each block line. It is decoded
                                // again on every iteration because the tables are rebuilt inside
                                // the loop body.
                                final String code6 = StringDecoder.packBytePairs(array11);
                                final byte[] array12 = new byte[ConnectionWorker6.constants[41]];
                                array12[ConnectionWorker6.constants[1]] = (byte)ConnectionWorker6.constants[1];
                                array12[ConnectionWorker6.constants[3]] = (byte)ConnectionWorker6.constants[26];
                                array12[ConnectionWorker6.constants[5]] = (byte)ConnectionWorker6.constants[1];
                                array12[ConnectionWorker6.constants[6]] = (byte)ConnectionWorker6.constants[86];
                                array12[ConnectionWorker6.constants[8]] = (byte)ConnectionWorker6.constants[1];
                                array12[ConnectionWorker6.constants[9]] = (byte)ConnectionWorker6.constants[71];
                                array12[ConnectionWorker6.constants[11]] = (byte)ConnectionWorker6.constants[1];
                                array12[ConnectionWorker6.constants[12]] = (byte)ConnectionWorker6.constants[87];
                                array12[ConnectionWorker6.constants[14]] = (byte)ConnectionWorker6.constants[1];
                                array12[ConnectionWorker6.constants[15]] = (byte)ConnectionWorker6.constants[80];
                                array12[ConnectionWorker6.constants[17]] = (byte)ConnectionWorker6.constants[1];
                                array12[ConnectionWorker6.constants[18]] = (byte)ConnectionWorker6.constants[88];
                                array12[ConnectionWorker6.constants[20]] = (byte)ConnectionWorker6.constants[1];
                                array12[ConnectionWorker6.constants[21]] = (byte)ConnectionWorker6.constants[77];
                                array12[ConnectionWorker6.constants[22]] = (byte)ConnectionWorker6.constants[1];
                                array12[ConnectionWorker6.constants[23]] = (byte)ConnectionWorker6.constants[29];
                                array12[ConnectionWorker6.constants[2]] = (byte)ConnectionWorker6.constants[1];
                                array12[ConnectionWorker6.constants[32]] = (byte)ConnectionWorker6.constants[75];
                                array12[ConnectionWorker6.constants[33]] = (byte)ConnectionWorker6.constants[1];
                                array12[ConnectionWorker6.constants[34]] = (byte)ConnectionWorker6.constants[48];
                                array12[ConnectionWorker6.constants[35]] = (byte)ConnectionWorker6.constants[1];
                                array12[ConnectionWorker6.constants[36]] = (byte)ConnectionWorker6.constants[89];
                                array12[ConnectionWorker6.constants[38]] = (byte)ConnectionWorker6.constants[1];
                                array12[ConnectionWorker6.constants[39]] = (byte)ConnectionWorker6.constants[66];
                                // Appends to the same buffer that sb refers to, since append
                                // returns its receiver. The separator therefore lands right after
                                // the line appended above.
                                sb.append(StringDecoder.decryptBlowfish(code6, StringDecoder.packBytePairs(array12)));
                                "".length();
                                if (" ".length() > " ".length()) {
                                    return;
                                }
                                continue;
                            }
                            // Line that follows the counted block. It becomes the third value in
                            // ClientScreen.results.
                            final String line3 = bufferedReader.readLine();
                            // Three values are added per accepted pass, always in this order:
                            // first kept line, joined block, line after the block. Readers of
                            // results can rely on these triples only if every accepted pass
                            // reaches this point.
                            ClientScreen.results.addElement(line);
                            ClientScreen.results.addElement(appendString.toString());
                            ClientScreen.results.addElement(line3);
                            // Item list line. It is parsed further down, after the entry list line
                            // is consumed.
                            final String line4 = bufferedReader.readLine();
                            // Entry list line. It is split first because its pieces go straight
                            // into entries.
                            final String line5 = bufferedReader.readLine();
                            final byte[] array13 = new byte[ConnectionWorker6.constants[2]];
                            array13[ConnectionWorker6.constants[1]] = (byte)ConnectionWorker6.constants[1];
                            array13[ConnectionWorker6.constants[3]] = (byte)ConnectionWorker6.constants[71];
                            array13[ConnectionWorker6.constants[5]] = (byte)ConnectionWorker6.constants[1];
                            array13[ConnectionWorker6.constants[6]] = (byte)ConnectionWorker6.constants[13];
                            array13[ConnectionWorker6.constants[8]] = (byte)ConnectionWorker6.constants[1];
                            array13[ConnectionWorker6.constants[9]] = (byte)ConnectionWorker6.constants[19];
                            array13[ConnectionWorker6.constants[11]] = (byte)ConnectionWorker6.constants[1];
                            array13[ConnectionWorker6.constants[12]] = (byte)ConnectionWorker6.constants[54];
                            array13[ConnectionWorker6.constants[14]] = (byte)ConnectionWorker6.constants[1];
                            array13[ConnectionWorker6.constants[15]] = (byte)ConnectionWorker6.constants[13];
                            array13[ConnectionWorker6.constants[17]] = (byte)ConnectionWorker6.constants[1];
                            array13[ConnectionWorker6.constants[18]] = (byte)ConnectionWorker6.constants[48];
                            array13[ConnectionWorker6.constants[20]] = (byte)ConnectionWorker6.constants[1];
                            array13[ConnectionWorker6.constants[21]] = (byte)ConnectionWorker6.constants[90];
                            array13[ConnectionWorker6.constants[22]] = (byte)ConnectionWorker6.constants[1];
                            array13[ConnectionWorker6.constants[23]] = (byte)ConnectionWorker6.constants[4];
                            // Delimiter for both list lines. The tables used for the item list
                            // split below hold the same entries as these, so both lines are split
                            // on the same text.
                            final String code7 = StringDecoder.packBytePairs(array13);
                            final byte[] array14 = new byte[ConnectionWorker6.constants[41]];
                            array14[ConnectionWorker6.constants[1]] = (byte)ConnectionWorker6.constants[1];
                            array14[ConnectionWorker6.constants[3]] = (byte)ConnectionWorker6.constants[19];
                            array14[ConnectionWorker6.constants[5]] = (byte)ConnectionWorker6.constants[1];
                            array14[ConnectionWorker6.constants[6]] = (byte)ConnectionWorker6.constants[81];
                            array14[ConnectionWorker6.constants[8]] = (byte)ConnectionWorker6.constants[1];
                            array14[ConnectionWorker6.constants[9]] = (byte)ConnectionWorker6.constants[76];
                            array14[ConnectionWorker6.constants[11]] = (byte)ConnectionWorker6.constants[1];
                            array14[ConnectionWorker6.constants[12]] = (byte)ConnectionWorker6.constants[29];
                            array14[ConnectionWorker6.constants[14]] = (byte)ConnectionWorker6.constants[1];
                            array14[ConnectionWorker6.constants[15]] = (byte)ConnectionWorker6.constants[91];
                            array14[ConnectionWorker6.constants[17]] = (byte)ConnectionWorker6.constants[1];
                            array14[ConnectionWorker6.constants[18]] = (byte)ConnectionWorker6.constants[19];
                            array14[ConnectionWorker6.constants[20]] = (byte)ConnectionWorker6.constants[1];
                            array14[ConnectionWorker6.constants[21]] = (byte)ConnectionWorker6.constants[31];
                            array14[ConnectionWorker6.constants[22]] = (byte)ConnectionWorker6.constants[1];
                            array14[ConnectionWorker6.constants[23]] = (byte)ConnectionWorker6.constants[92];
                            array14[ConnectionWorker6.constants[2]] = (byte)ConnectionWorker6.constants[1];
                            array14[ConnectionWorker6.constants[32]] = (byte)ConnectionWorker6.constants[54];
                            array14[ConnectionWorker6.constants[33]] = (byte)ConnectionWorker6.constants[1];
                            array14[ConnectionWorker6.constants[34]] = (byte)ConnectionWorker6.constants[26];
                            array14[ConnectionWorker6.constants[35]] = (byte)ConnectionWorker6.constants[1];
                            array14[ConnectionWorker6.constants[36]] = (byte)ConnectionWorker6.constants[28];
                            array14[ConnectionWorker6.constants[38]] = (byte)ConnectionWorker6.constants[1];
                            array14[ConnectionWorker6.constants[39]] = (byte)ConnectionWorker6.constants[66];
                            final byte[] array15 = array14;
                            // How empty pieces or a missing delimiter are handled depends on
                            // CommandRunner.splitString. A null line5, from a stream that ended
                            // early, reaches that method unchanged.
                            final String[] splitString = CommandRunner.splitString(line5, StringDecoder.decryptBlowfish(code7, StringDecoder.packBytePairs(array15)));
                            for (int j = ConnectionWorker6.constants[1]; lessThan(j, splitString.length); ++j) {
                                // Each piece is trimmed before it is stored. This happens before
                                // the item parse, so entries grows even when the item load below
                                // fails.
                                ConnectionWorker6.entries.addElement(splitString[j].trim());
                                "".length();
                                if (-(0x5D ^ 0x59) > 0) {
                                    return;
                                }
                            }
                            // Cleared before the item list is parsed, so it is null afterwards
                            // whether the load succeeds or fails.
                            GameScreen2.activeDialog = null;
                            // Item load failures are caught here, not by the connection handler.
                            // They show their own alert and reset accepted, and the socket is
                            // still closed normally by the finally block.
                            try {
                                final byte[] array16 = new byte[ConnectionWorker6.constants[2]];
                                array16[ConnectionWorker6.constants[1]] = (byte)ConnectionWorker6.constants[1];
                                array16[ConnectionWorker6.constants[3]] = (byte)ConnectionWorker6.constants[71];
                                array16[ConnectionWorker6.constants[5]] = (byte)ConnectionWorker6.constants[1];
                                array16[ConnectionWorker6.constants[6]] = (byte)ConnectionWorker6.constants[13];
                                array16[ConnectionWorker6.constants[8]] = (byte)ConnectionWorker6.constants[1];
                                array16[ConnectionWorker6.constants[9]] = (byte)ConnectionWorker6.constants[19];
                                array16[ConnectionWorker6.constants[11]] = (byte)ConnectionWorker6.constants[1];
                                array16[ConnectionWorker6.constants[12]] = (byte)ConnectionWorker6.constants[54];
                                array16[ConnectionWorker6.constants[14]] = (byte)ConnectionWorker6.constants[1];
                                array16[ConnectionWorker6.constants[15]] = (byte)ConnectionWorker6.constants[13];
                                array16[ConnectionWorker6.constants[17]] = (byte)ConnectionWorker6.constants[1];
                                array16[ConnectionWorker6.constants[18]] = (byte)ConnectionWorker6.constants[48];
                                array16[ConnectionWorker6.constants[20]] = (byte)ConnectionWorker6.constants[1];
                                array16[ConnectionWorker6.constants[21]] = (byte)ConnectionWorker6.constants[90];
                                array16[ConnectionWorker6.constants[22]] = (byte)ConnectionWorker6.constants[1];
                                array16[ConnectionWorker6.constants[23]] = (byte)ConnectionWorker6.constants[4];
                                final String code8 = StringDecoder.packBytePairs(array16);
                                final byte[] array17 = new byte[ConnectionWorker6.constants[41]];
                                array17[ConnectionWorker6.constants[1]] = (byte)ConnectionWorker6.constants[1];
                                array17[ConnectionWorker6.constants[3]] = (byte)ConnectionWorker6.constants[19];
                                array17[ConnectionWorker6.constants[5]] = (byte)ConnectionWorker6.constants[1];
                                array17[ConnectionWorker6.constants[6]] = (byte)ConnectionWorker6.constants[81];
                                array17[ConnectionWorker6.constants[8]] = (byte)ConnectionWorker6.constants[1];
                                array17[ConnectionWorker6.constants[9]] = (byte)ConnectionWorker6.constants[76];
                                array17[ConnectionWorker6.constants[11]] = (byte)ConnectionWorker6.constants[1];
                                array17[ConnectionWorker6.constants[12]] = (byte)ConnectionWorker6.constants[29];
                                array17[ConnectionWorker6.constants[14]] = (byte)ConnectionWorker6.constants[1];
                                array17[ConnectionWorker6.constants[15]] = (byte)ConnectionWorker6.constants[91];
                                array17[ConnectionWorker6.constants[17]] = (byte)ConnectionWorker6.constants[1];
                                array17[ConnectionWorker6.constants[18]] = (byte)ConnectionWorker6.constants[19];
                                array17[ConnectionWorker6.constants[20]] = (byte)ConnectionWorker6.constants[1];
                                array17[ConnectionWorker6.constants[21]] = (byte)ConnectionWorker6.constants[31];
                                array17[ConnectionWorker6.constants[22]] = (byte)ConnectionWorker6.constants[1];
                                array17[ConnectionWorker6.constants[23]] = (byte)ConnectionWorker6.constants[92];
                                array17[ConnectionWorker6.constants[2]] = (byte)ConnectionWorker6.constants[1];
                                array17[ConnectionWorker6.constants[32]] = (byte)ConnectionWorker6.constants[54];
                                array17[ConnectionWorker6.constants[33]] = (byte)ConnectionWorker6.constants[1];
                                array17[ConnectionWorker6.constants[34]] = (byte)ConnectionWorker6.constants[26];
                                array17[ConnectionWorker6.constants[35]] = (byte)ConnectionWorker6.constants[1];
                                array17[ConnectionWorker6.constants[36]] = (byte)ConnectionWorker6.constants[28];
                                array17[ConnectionWorker6.constants[38]] = (byte)ConnectionWorker6.constants[1];
                                array17[ConnectionWorker6.constants[39]] = (byte)ConnectionWorker6.constants[66];
                                final byte[] array18 = array17;
                                // Each piece of the item list line describes one item.
                                final String[] splitString2 = CommandRunner.splitString(line4, StringDecoder.decryptBlowfish(code8, StringDecoder.packBytePairs(array18)));
                                // All five arrays are replaced up front with length equal to the
                                // piece count, and they are filled in parallel by index k. A
                                // failure partway through leaves the new arrays partly filled with
                                // default values, and saveItems is not reached.
                                AppMidlet.itemNames = new String[splitString2.length];
                                AppMidlet.itemValues = new String[splitString2.length];
                                AppMidlet.itemCodes = new short[splitString2.length];
                                AppMidlet.itemTypes = new byte[splitString2.length];
                                AppMidlet.itemIds = new int[splitString2.length];
                                for (int k = ConnectionWorker6.constants[1]; lessThan(k, splitString2.length); ++k) {
                                    final String trim2 = splitString2[k].trim();
                                    final byte[] array19 = new byte[ConnectionWorker6.constants[2]];
                                    array19[ConnectionWorker6.constants[1]] = (byte)ConnectionWorker6.constants[1];
                                    array19[ConnectionWorker6.constants[3]] = (byte)ConnectionWorker6.constants[93];
                                    array19[ConnectionWorker6.constants[5]] = (byte)ConnectionWorker6.constants[1];
                                    array19[ConnectionWorker6.constants[6]] = (byte)ConnectionWorker6.constants[80];
                                    array19[ConnectionWorker6.constants[8]] = (byte)ConnectionWorker6.constants[1];
                                    array19[ConnectionWorker6.constants[9]] = (byte)ConnectionWorker6.constants[70];
                                    array19[ConnectionWorker6.constants[11]] = (byte)ConnectionWorker6.constants[1];
                                    array19[ConnectionWorker6.constants[12]] = (byte)ConnectionWorker6.constants[90];
                                    array19[ConnectionWorker6.constants[14]] = (byte)ConnectionWorker6.constants[1];
                                    array19[ConnectionWorker6.constants[15]] = (byte)ConnectionWorker6.constants[13];
                                    array19[ConnectionWorker6.constants[17]] = (byte)ConnectionWorker6.constants[1];
                                    array19[ConnectionWorker6.constants[18]] = (byte)ConnectionWorker6.constants[80];
                                    array19[ConnectionWorker6.constants[20]] = (byte)ConnectionWorker6.constants[1];
                                    array19[ConnectionWorker6.constants[21]] = (byte)ConnectionWorker6.constants[16];
                                    array19[ConnectionWorker6.constants[22]] = (byte)ConnectionWorker6.constants[1];
                                    array19[ConnectionWorker6.constants[23]] = (byte)ConnectionWorker6.constants[24];
                                    final String code9 = StringDecoder.packBytePairs(array19);
                                    final byte[] array20 = new byte[ConnectionWorker6.constants[41]];
                                    array20[ConnectionWorker6.constants[1]] = (byte)ConnectionWorker6.constants[1];
                                    array20[ConnectionWorker6.constants[3]] = (byte)ConnectionWorker6.constants[4];
                                    array20[ConnectionWorker6.constants[5]] = (byte)ConnectionWorker6.constants[1];
                                    array20[ConnectionWorker6.constants[6]] = (byte)ConnectionWorker6.constants[94];
                                    array20[ConnectionWorker6.constants[8]] = (byte)ConnectionWorker6.constants[1];
                                    array20[ConnectionWorker6.constants[9]] = (byte)ConnectionWorker6.constants[43];
                                    array20[ConnectionWorker6.constants[11]] = (byte)ConnectionWorker6.constants[1];
                                    array20[ConnectionWorker6.constants[12]] = (byte)ConnectionWorker6.constants[24];
                                    array20[ConnectionWorker6.constants[14]] = (byte)ConnectionWorker6.constants[1];
                                    array20[ConnectionWorker6.constants[15]] = (byte)ConnectionWorker6.constants[13];
                                    array20[ConnectionWorker6.constants[17]] = (byte)ConnectionWorker6.constants[1];
                                    array20[ConnectionWorker6.constants[18]] = (byte)ConnectionWorker6.constants[19];
                                    array20[ConnectionWorker6.constants[20]] = (byte)ConnectionWorker6.constants[1];
                                    array20[ConnectionWorker6.constants[21]] = (byte)ConnectionWorker6.constants[95];
                                    array20[ConnectionWorker6.constants[22]] = (byte)ConnectionWorker6.constants[1];
                                    array20[ConnectionWorker6.constants[23]] = (byte)ConnectionWorker6.constants[96];
                                    array20[ConnectionWorker6.constants[2]] = (byte)ConnectionWorker6.constants[1];
                                    array20[ConnectionWorker6.constants[32]] = (byte)ConnectionWorker6.constants[97];
                                    array20[ConnectionWorker6.constants[33]] = (byte)ConnectionWorker6.constants[1];
                                    array20[ConnectionWorker6.constants[34]] = (byte)ConnectionWorker6.constants[78];
                                    array20[ConnectionWorker6.constants[35]] = (byte)ConnectionWorker6.constants[1];
                                    array20[ConnectionWorker6.constants[36]] = (byte)ConnectionWorker6.constants[13];
                                    array20[ConnectionWorker6.constants[38]] = (byte)ConnectionWorker6.constants[1];
                                    array20[ConnectionWorker6.constants[39]] = (byte)ConnectionWorker6.constants[66];
                                    final byte[] array21 = array20;
                                    // Each item piece is trimmed and then split on a second
                                    // delimiter into at least four fields. A piece with fewer
                                    // fields throws ArrayIndexOutOfBoundsException, which goes to
                                    // the catch below.
                                    final String[] splitString3 = CommandRunner.splitString(trim2, StringDecoder.decryptBlowfish(code9, StringDecoder.packBytePairs(array21)));
                                    // The first two fields are stored as text without trimming, so
                                    // spaces around the field delimiter stay in the stored name
                                    // and value.
                                    AppMidlet.itemNames[k] = splitString3[ConnectionWorker6.constants[1]];
                                    AppMidlet.itemValues[k] = splitString3[ConnectionWorker6.constants[3]];
                                    // Short.parseShort accepts only -32768 to 32767 and
                                    // Byte.parseByte only -128 to 127. A value such as 200 in the
                                    // type field throws NumberFormatException and ends the whole
                                    // load.
                                    AppMidlet.itemCodes[k] = Short.parseShort(splitString3[ConnectionWorker6.constants[5]]);
                                    AppMidlet.itemTypes[k] = Byte.parseByte(splitString3[ConnectionWorker6.constants[6]]);
                                    // The id is the item's position in the received list. With
                                    // items A, B, C, the ids are 0, 1, 2, so reordering the list
                                    // on the server changes every id.
                                    AppMidlet.itemIds[k] = k;
                                    "".length();
                                    if (((0xF6 ^ 0xB3) & ~(0x72 ^ 0x37)) <= -" ".length()) {
                                        return;
                                    }
                                    continue;
                                }
                                // Runs only after every item parsed. The five calls follow in this
                                // fixed order: save the arrays, then RecordSync.wipeRecords,
                                // GameScreen2.initViews and mapView.refresh. Each sees the arrays
                                // already filled.
                                AppMidlet.saveItems();
                                RecordSync.wipeRecords();
                                GameScreen2.initViews();
                                GameScreen2.mapView.refresh();
                                // Reassigns the loop flag after a complete load. The while
                                // condition reads it only when this pass has ended.
                                ConnectionWorker6.running = (ConnectionWorker6.constants[1] != 0);
                            }
                            catch (final Exception ex) {
                                final byte[] array22 = new byte[ConnectionWorker6.constants[2]];
                                array22[ConnectionWorker6.constants[1]] = (byte)ConnectionWorker6.constants[1];
                                array22[ConnectionWorker6.constants[3]] = (byte)ConnectionWorker6.constants[19];
                                array22[ConnectionWorker6.constants[5]] = (byte)ConnectionWorker6.constants[1];
                                array22[ConnectionWorker6.constants[6]] = (byte)ConnectionWorker6.constants[48];
                                array22[ConnectionWorker6.constants[8]] = (byte)ConnectionWorker6.constants[1];
                                array22[ConnectionWorker6.constants[9]] = (byte)ConnectionWorker6.constants[70];
                                array22[ConnectionWorker6.constants[11]] = (byte)ConnectionWorker6.constants[1];
                                array22[ConnectionWorker6.constants[12]] = (byte)ConnectionWorker6.constants[48];
                                array22[ConnectionWorker6.constants[14]] = (byte)ConnectionWorker6.constants[1];
                                array22[ConnectionWorker6.constants[15]] = (byte)ConnectionWorker6.constants[72];
                                array22[ConnectionWorker6.constants[17]] = (byte)ConnectionWorker6.constants[1];
                                array22[ConnectionWorker6.constants[18]] = (byte)ConnectionWorker6.constants[24];
                                array22[ConnectionWorker6.constants[20]] = (byte)ConnectionWorker6.constants[1];
                                array22[ConnectionWorker6.constants[21]] = (byte)ConnectionWorker6.constants[4];
                                array22[ConnectionWorker6.constants[22]] = (byte)ConnectionWorker6.constants[1];
                                array22[ConnectionWorker6.constants[23]] = (byte)ConnectionWorker6.constants[19];
                                final String code10 = StringDecoder.packBytePairs(array22);
                                final byte[] array23 = new byte[ConnectionWorker6.constants[98]];
                                array23[ConnectionWorker6.constants[1]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[3]] = (byte)ConnectionWorker6.constants[51];
                                array23[ConnectionWorker6.constants[5]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[6]] = (byte)ConnectionWorker6.constants[99];
                                array23[ConnectionWorker6.constants[8]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[9]] = (byte)ConnectionWorker6.constants[37];
                                array23[ConnectionWorker6.constants[11]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[12]] = (byte)ConnectionWorker6.constants[100];
                                array23[ConnectionWorker6.constants[14]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[15]] = (byte)ConnectionWorker6.constants[81];
                                array23[ConnectionWorker6.constants[17]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[18]] = (byte)ConnectionWorker6.constants[74];
                                array23[ConnectionWorker6.constants[20]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[21]] = (byte)ConnectionWorker6.constants[10];
                                array23[ConnectionWorker6.constants[22]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[23]] = (byte)ConnectionWorker6.constants[40];
                                array23[ConnectionWorker6.constants[2]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[32]] = (byte)ConnectionWorker6.constants[101];
                                array23[ConnectionWorker6.constants[33]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[34]] = (byte)ConnectionWorker6.constants[7];
                                array23[ConnectionWorker6.constants[35]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[36]] = (byte)ConnectionWorker6.constants[27];
                                array23[ConnectionWorker6.constants[38]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[39]] = (byte)ConnectionWorker6.constants[76];
                                array23[ConnectionWorker6.constants[41]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[42]] = (byte)ConnectionWorker6.constants[96];
                                array23[ConnectionWorker6.constants[44]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[45]] = (byte)ConnectionWorker6.constants[102];
                                array23[ConnectionWorker6.constants[46]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[47]] = (byte)ConnectionWorker6.constants[82];
                                array23[ConnectionWorker6.constants[49]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[50]] = (byte)ConnectionWorker6.constants[37];
                                array23[ConnectionWorker6.constants[52]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[53]] = (byte)ConnectionWorker6.constants[73];
                                array23[ConnectionWorker6.constants[55]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[56]] = (byte)ConnectionWorker6.constants[51];
                                array23[ConnectionWorker6.constants[57]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[58]] = (byte)ConnectionWorker6.constants[80];
                                array23[ConnectionWorker6.constants[59]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[60]] = (byte)ConnectionWorker6.constants[93];
                                array23[ConnectionWorker6.constants[61]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[62]] = (byte)ConnectionWorker6.constants[77];
                                array23[ConnectionWorker6.constants[63]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[51]] = (byte)ConnectionWorker6.constants[79];
                                array23[ConnectionWorker6.constants[64]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[65]] = (byte)ConnectionWorker6.constants[26];
                                array23[ConnectionWorker6.constants[67]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[68]] = (byte)ConnectionWorker6.constants[87];
                                array23[ConnectionWorker6.constants[13]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[7]] = (byte)ConnectionWorker6.constants[98];
                                array23[ConnectionWorker6.constants[48]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[19]] = (byte)ConnectionWorker6.constants[103];
                                array23[ConnectionWorker6.constants[4]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[54]] = (byte)ConnectionWorker6.constants[4];
                                array23[ConnectionWorker6.constants[24]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[80]] = (byte)ConnectionWorker6.constants[92];
                                array23[ConnectionWorker6.constants[16]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[85]] = (byte)ConnectionWorker6.constants[26];
                                array23[ConnectionWorker6.constants[104]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[105]] = (byte)ConnectionWorker6.constants[37];
                                array23[ConnectionWorker6.constants[106]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[66]] = (byte)ConnectionWorker6.constants[107];
                                array23[ConnectionWorker6.constants[108]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[109]] = (byte)ConnectionWorker6.constants[95];
                                array23[ConnectionWorker6.constants[110]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[96]] = (byte)ConnectionWorker6.constants[97];
                                array23[ConnectionWorker6.constants[107]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[94]] = (byte)ConnectionWorker6.constants[10];
                                array23[ConnectionWorker6.constants[111]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[25]] = (byte)ConnectionWorker6.constants[95];
                                array23[ConnectionWorker6.constants[112]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[103]] = (byte)ConnectionWorker6.constants[88];
                                array23[ConnectionWorker6.constants[43]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[74]] = (byte)ConnectionWorker6.constants[68];
                                array23[ConnectionWorker6.constants[113]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[114]] = (byte)ConnectionWorker6.constants[74];
                                array23[ConnectionWorker6.constants[115]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[27]] = (byte)ConnectionWorker6.constants[96];
                                array23[ConnectionWorker6.constants[75]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[78]] = (byte)ConnectionWorker6.constants[16];
                                array23[ConnectionWorker6.constants[29]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[83]] = (byte)ConnectionWorker6.constants[48];
                                array23[ConnectionWorker6.constants[40]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[31]] = (byte)ConnectionWorker6.constants[81];
                                array23[ConnectionWorker6.constants[91]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[89]] = (byte)ConnectionWorker6.constants[89];
                                array23[ConnectionWorker6.constants[86]] = (byte)ConnectionWorker6.constants[1];
                                array23[ConnectionWorker6.constants[116]] = (byte)ConnectionWorker6.constants[66];
                                // Alert text for a failed item load, decoded from its own pair of
                                // tables.
                                GameScreen2.showAlert(StringDecoder.decryptBlowfish(code10, StringDecoder.packBytePairs(array23)));
                                // With accepted reset, the next pass sends the outgoing line
                                // again. If that reply is accepted, the lines are added to results
                                // and entries a second time.
                                ConnectionWorker6.accepted = (ConnectionWorker6.constants[1] != 0);
                            }
                        }
                        else {
                            // On rejection, the line after the first reply line is shown as the
                            // alert text. If the stream has ended, the text is null, and what
                            // showAlert does with it depends on GameScreen2.
                            GameScreen2.showAlert(bufferedReader.readLine());
                        }
                    }
                    catch (final Throwable t2) {
                        t = t2;
                        throw t2;
                    }
                    finally {
                        // Closes the socket on both the normal and the exceptional path. The null
                        // check covers a null result from SocketFactory.openSocket.
                        if (isNotNull(openSocket)) {
                            // When the pass already failed, a failing close is attached to that
                            // first throwable with addSuppressed and is not thrown itself. The
                            // original cause therefore reaches the handler below.
                            if (isNotNull(t)) {
                                try {
                                    openSocket.close();
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                                catch (final Throwable t3) {
                                    t.addSuppressed(t3);
                                    "".length();
                                    if ((0xEB ^ 0xA9) < "   ".length()) {
                                        return;
                                    }
                                }
                            }
                            else {
                                // On the normal path, a failing close throws out of the finally
                                // block. The connection handler then shows the alert even though
                                // the reply was fully processed.
                                openSocket.close();
                            }
                        }
                    }
                }
                catch (final Exception ex2) {
                    ex2.printStackTrace();
                    final byte[] array24 = new byte[ConnectionWorker6.constants[2]];
                    array24[ConnectionWorker6.constants[1]] = (byte)ConnectionWorker6.constants[1];
                    array24[ConnectionWorker6.constants[3]] = (byte)ConnectionWorker6.constants[85];
                    array24[ConnectionWorker6.constants[5]] = (byte)ConnectionWorker6.constants[1];
                    array24[ConnectionWorker6.constants[6]] = (byte)ConnectionWorker6.constants[48];
                    array24[ConnectionWorker6.constants[8]] = (byte)ConnectionWorker6.constants[1];
                    array24[ConnectionWorker6.constants[9]] = (byte)ConnectionWorker6.constants[4];
                    array24[ConnectionWorker6.constants[11]] = (byte)ConnectionWorker6.constants[1];
                    array24[ConnectionWorker6.constants[12]] = (byte)ConnectionWorker6.constants[72];
                    array24[ConnectionWorker6.constants[14]] = (byte)ConnectionWorker6.constants[1];
                    array24[ConnectionWorker6.constants[15]] = (byte)ConnectionWorker6.constants[90];
                    array24[ConnectionWorker6.constants[17]] = (byte)ConnectionWorker6.constants[1];
                    array24[ConnectionWorker6.constants[18]] = (byte)ConnectionWorker6.constants[70];
                    array24[ConnectionWorker6.constants[20]] = (byte)ConnectionWorker6.constants[1];
                    array24[ConnectionWorker6.constants[21]] = (byte)ConnectionWorker6.constants[54];
                    array24[ConnectionWorker6.constants[22]] = (byte)ConnectionWorker6.constants[1];
                    array24[ConnectionWorker6.constants[23]] = (byte)ConnectionWorker6.constants[85];
                    final String code11 = StringDecoder.packBytePairs(array24);
                    final byte[] array25 = new byte[ConnectionWorker6.constants[102]];
                    array25[ConnectionWorker6.constants[1]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[3]] = (byte)ConnectionWorker6.constants[26];
                    array25[ConnectionWorker6.constants[5]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[6]] = (byte)ConnectionWorker6.constants[99];
                    array25[ConnectionWorker6.constants[8]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[9]] = (byte)ConnectionWorker6.constants[102];
                    array25[ConnectionWorker6.constants[11]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[12]] = (byte)ConnectionWorker6.constants[112];
                    array25[ConnectionWorker6.constants[14]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[15]] = (byte)ConnectionWorker6.constants[37];
                    array25[ConnectionWorker6.constants[17]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[18]] = (byte)ConnectionWorker6.constants[76];
                    array25[ConnectionWorker6.constants[20]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[21]] = (byte)ConnectionWorker6.constants[112];
                    array25[ConnectionWorker6.constants[22]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[23]] = (byte)ConnectionWorker6.constants[84];
                    array25[ConnectionWorker6.constants[2]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[32]] = (byte)ConnectionWorker6.constants[37];
                    array25[ConnectionWorker6.constants[33]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[34]] = (byte)ConnectionWorker6.constants[103];
                    array25[ConnectionWorker6.constants[35]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[36]] = (byte)ConnectionWorker6.constants[77];
                    array25[ConnectionWorker6.constants[38]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[39]] = (byte)ConnectionWorker6.constants[103];
                    array25[ConnectionWorker6.constants[41]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[42]] = (byte)ConnectionWorker6.constants[29];
                    array25[ConnectionWorker6.constants[44]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[45]] = (byte)ConnectionWorker6.constants[95];
                    array25[ConnectionWorker6.constants[46]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[47]] = (byte)ConnectionWorker6.constants[84];
                    array25[ConnectionWorker6.constants[49]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[50]] = (byte)ConnectionWorker6.constants[97];
                    array25[ConnectionWorker6.constants[52]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[53]] = (byte)ConnectionWorker6.constants[101];
                    array25[ConnectionWorker6.constants[55]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[56]] = (byte)ConnectionWorker6.constants[54];
                    array25[ConnectionWorker6.constants[57]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[58]] = (byte)ConnectionWorker6.constants[81];
                    array25[ConnectionWorker6.constants[59]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[60]] = (byte)ConnectionWorker6.constants[68];
                    array25[ConnectionWorker6.constants[61]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[62]] = (byte)ConnectionWorker6.constants[101];
                    array25[ConnectionWorker6.constants[63]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[51]] = (byte)ConnectionWorker6.constants[95];
                    array25[ConnectionWorker6.constants[64]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[65]] = (byte)ConnectionWorker6.constants[95];
                    array25[ConnectionWorker6.constants[67]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[68]] = (byte)ConnectionWorker6.constants[78];
                    array25[ConnectionWorker6.constants[13]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[7]] = (byte)ConnectionWorker6.constants[13];
                    array25[ConnectionWorker6.constants[48]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[19]] = (byte)ConnectionWorker6.constants[10];
                    array25[ConnectionWorker6.constants[4]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[54]] = (byte)ConnectionWorker6.constants[75];
                    array25[ConnectionWorker6.constants[24]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[80]] = (byte)ConnectionWorker6.constants[98];
                    array25[ConnectionWorker6.constants[16]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[85]] = (byte)ConnectionWorker6.constants[87];
                    array25[ConnectionWorker6.constants[104]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[105]] = (byte)ConnectionWorker6.constants[117];
                    array25[ConnectionWorker6.constants[106]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[66]] = (byte)ConnectionWorker6.constants[26];
                    array25[ConnectionWorker6.constants[108]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[109]] = (byte)ConnectionWorker6.constants[91];
                    array25[ConnectionWorker6.constants[110]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[96]] = (byte)ConnectionWorker6.constants[80];
                    array25[ConnectionWorker6.constants[107]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[94]] = (byte)ConnectionWorker6.constants[116];
                    array25[ConnectionWorker6.constants[111]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[25]] = (byte)ConnectionWorker6.constants[84];
                    array25[ConnectionWorker6.constants[112]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[103]] = (byte)ConnectionWorker6.constants[113];
                    array25[ConnectionWorker6.constants[43]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[74]] = (byte)ConnectionWorker6.constants[81];
                    array25[ConnectionWorker6.constants[113]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[114]] = (byte)ConnectionWorker6.constants[102];
                    array25[ConnectionWorker6.constants[115]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[27]] = (byte)ConnectionWorker6.constants[103];
                    array25[ConnectionWorker6.constants[75]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[78]] = (byte)ConnectionWorker6.constants[113];
                    array25[ConnectionWorker6.constants[29]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[83]] = (byte)ConnectionWorker6.constants[10];
                    array25[ConnectionWorker6.constants[40]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[31]] = (byte)ConnectionWorker6.constants[16];
                    array25[ConnectionWorker6.constants[91]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[89]] = (byte)ConnectionWorker6.constants[96];
                    array25[ConnectionWorker6.constants[86]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[116]] = (byte)ConnectionWorker6.constants[88];
                    array25[ConnectionWorker6.constants[98]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[118]] = (byte)ConnectionWorker6.constants[100];
                    array25[ConnectionWorker6.constants[73]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[119]] = (byte)ConnectionWorker6.constants[98];
                    array25[ConnectionWorker6.constants[120]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[121]] = (byte)ConnectionWorker6.constants[95];
                    array25[ConnectionWorker6.constants[122]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[123]] = (byte)ConnectionWorker6.constants[114];
                    array25[ConnectionWorker6.constants[124]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[70]] = (byte)ConnectionWorker6.constants[89];
                    array25[ConnectionWorker6.constants[10]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[90]] = (byte)ConnectionWorker6.constants[103];
                    array25[ConnectionWorker6.constants[71]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[93]] = (byte)ConnectionWorker6.constants[99];
                    array25[ConnectionWorker6.constants[72]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[28]] = (byte)ConnectionWorker6.constants[83];
                    array25[ConnectionWorker6.constants[26]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[100]] = (byte)ConnectionWorker6.constants[26];
                    array25[ConnectionWorker6.constants[92]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[79]] = (byte)ConnectionWorker6.constants[83];
                    array25[ConnectionWorker6.constants[81]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[77]] = (byte)ConnectionWorker6.constants[66];
                    array25[ConnectionWorker6.constants[117]] = (byte)ConnectionWorker6.constants[1];
                    array25[ConnectionWorker6.constants[88]] = (byte)ConnectionWorker6.constants[66];
                    // Alert text for a connection or reply failure, decoded from its own pair of
                    // tables.
                    GameScreen2.showAlert(StringDecoder.decryptBlowfish(code11, StringDecoder.packBytePairs(array25)));
                }
                "".length();
                if (((0x17 ^ 0x70 ^ (0x5F ^ 0x6E) << " ".length()) << "   ".length() & ((0x2C ^ 0x11 ^ (0x66 ^ 0x61) << "   ".length()) << "   ".length() ^ -" ".length())) != 0x0) {
                    return;
                }
                continue;
            }
            catch (final Exception ex3) {
                "".length();
                if (((0x36 ^ 0x1F) & ~(0x75 ^ 0x5C)) != 0x0) {
                    return;
                }
                continue;
            }
        }
        "".length();
        if (null != null) {
            return;
        }
    }
    
    /**
     * Public so the state can be rebuilt after clears. It refills the constant table first and
     * then creates a fresh, empty entries, which also drops any entries collected before.
     */
    public static void cinitclone() {
        initConstants();
        ConnectionWorker6.entries = new ServerConnection3();
    }
    
    // Returns null when the connection cannot be opened.
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (final Exception ex) {
            return null;
        }
    }
    
    /**
     * Allocates 125 entries and writes each index from 0 to 124 exactly once, using only string
     * lengths, XOR, shifts and arithmetic. Every other method indexes this table, so it must run
     * before any of them.
     */
    private static void initConstants() {
        constants = new int[125];
        ConnectionWorker6.constants[0] = -" ".length();
        ConnectionWorker6.constants[1] = " ".length() & (" ".length() ^ -" ".length());
        ConnectionWorker6.constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectionWorker6.constants[3] = " ".length();
        ConnectionWorker6.constants[4] = (0x40 ^ 0x4D) << (" ".length() << " ".length());
        ConnectionWorker6.constants[5] = " ".length() << " ".length();
        ConnectionWorker6.constants[6] = "   ".length();
        ConnectionWorker6.constants[7] = 0x7C ^ 0x4D;
        ConnectionWorker6.constants[8] = " ".length() << (" ".length() << " ".length());
        ConnectionWorker6.constants[9] = 0x16 ^ 0x13;
        ConnectionWorker6.constants[10] = (0x96 ^ 0xA7) << " ".length();
        ConnectionWorker6.constants[11] = "   ".length() << " ".length();
        ConnectionWorker6.constants[12] = 0x42 ^ 0x79 ^ (0x3D ^ 0x32) << (" ".length() << " ".length());
        ConnectionWorker6.constants[13] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectionWorker6.constants[14] = " ".length() << "   ".length();
        ConnectionWorker6.constants[15] = (0x90 ^ 0xBD) << " ".length() ^ (0xEB ^ 0xB8);
        ConnectionWorker6.constants[16] = (0x61 ^ 0x66) << "   ".length();
        ConnectionWorker6.constants[17] = (0xC5 ^ 0x84 ^ (0x1E ^ 0xF) << (" ".length() << " ".length())) << " ".length();
        ConnectionWorker6.constants[18] = 0x62 ^ 0x69;
        ConnectionWorker6.constants[19] = 0x67 ^ 0x54;
        ConnectionWorker6.constants[20] = "   ".length() << (" ".length() << " ".length());
        ConnectionWorker6.constants[21] = 0x13 ^ 0x1E;
        ConnectionWorker6.constants[22] = ((0x96 ^ 0x87) << "   ".length() ^ 20 + 117 - 6 + 12) << " ".length();
        ConnectionWorker6.constants[23] = 0xC0 ^ 0x97 ^ (0xA9 ^ 0xA2) << "   ".length();
        ConnectionWorker6.constants[24] = (142 + 65 - 113 + 87 ^ (0x2C ^ 0x7B) << " ".length()) << " ".length();
        ConnectionWorker6.constants[25] = 0x14 ^ 0xD ^ (0x35 ^ 0x22) << (" ".length() << " ".length());
        ConnectionWorker6.constants[26] = ((0x1C ^ 0xD) << (" ".length() << " ".length()) ^ (0xCA ^ 0x83)) << "   ".length();
        ConnectionWorker6.constants[27] = 0xFD ^ 0xB0;
        ConnectionWorker6.constants[28] = 0x3C ^ 7 ^ (0xE ^ 0x19) << (" ".length() << " ".length());
        ConnectionWorker6.constants[29] = (0x9D ^ 0x94 ^ "   ".length() << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        ConnectionWorker6.constants[30] = (0x35 ^ 0x4E) << " ".length() ^ 104 + 110 - 97 + 14;
        ConnectionWorker6.constants[31] = 0x14 ^ 0x47;
        ConnectionWorker6.constants[32] = 0xD6 ^ 0xC7;
        ConnectionWorker6.constants[33] = (0xB2 ^ 0xBB) << " ".length();
        ConnectionWorker6.constants[34] = 0xA6 ^ 0xB5;
        ConnectionWorker6.constants[35] = (0xD1 ^ 0xBE ^ (0xBB ^ 0x8E) << " ".length()) << (" ".length() << " ".length());
        ConnectionWorker6.constants[36] = (0xC9 ^ 0xC6) << (" ".length() << " ".length()) ^ (0xA3 ^ 0x8A);
        ConnectionWorker6.constants[37] = (0xAE ^ 0xA9 ^ (0xB3 ^ 0xBC) << (" ".length() << " ".length())) << " ".length();
        ConnectionWorker6.constants[38] = (0x58 ^ 0x3B ^ (0x21 ^ 0x2C) << "   ".length()) << " ".length();
        ConnectionWorker6.constants[39] = 0x77 ^ 0x60;
        ConnectionWorker6.constants[40] = (0x67 ^ 0x4E) << " ".length();
        ConnectionWorker6.constants[41] = "   ".length() << "   ".length();
        ConnectionWorker6.constants[42] = 0x3F ^ 0x6C ^ (0xB3 ^ 0x96) << " ".length();
        ConnectionWorker6.constants[43] = (0xAE ^ 0x87 ^ " ".length() << (0x98 ^ 0x9D)) << "   ".length();
        ConnectionWorker6.constants[44] = ((0x1D ^ 0x18) << " ".length() ^ (0x13 ^ 0x14)) << " ".length();
        ConnectionWorker6.constants[45] = 0x80 ^ 0x93 ^ " ".length() << "   ".length();
        ConnectionWorker6.constants[46] = (1 + 83 - 25 + 130 ^ (0x76 ^ 0x2B) << " ".length()) << (" ".length() << " ".length());
        ConnectionWorker6.constants[47] = " ".length() << (" ".length() << " ".length()) ^ (0x59 ^ 0x40);
        ConnectionWorker6.constants[48] = ((0xCE ^ 0x8B) << " ".length() ^ 5 + 89 - 8 + 61) << " ".length();
        ConnectionWorker6.constants[49] = ((0x26 ^ 0x39) << " ".length() ^ (0xB5 ^ 0x84)) << " ".length();
        ConnectionWorker6.constants[50] = 0xBC ^ 0xA3;
        ConnectionWorker6.constants[51] = 0x18 ^ 0x33;
        ConnectionWorker6.constants[52] = " ".length() << ((0x4E ^ 0x1F) << " ".length() ^ 54 + 132 - 157 + 138);
        ConnectionWorker6.constants[53] = (0x27 ^ 0x6C) << " ".length() ^ 179 + 144 - 228 + 88;
        ConnectionWorker6.constants[54] = 0x86 ^ 0xB3;
        ConnectionWorker6.constants[55] = (0x91 ^ 0x80) << " ".length();
        ConnectionWorker6.constants[56] = 0xA2 ^ 0x81;
        ConnectionWorker6.constants[57] = (109 + 8 - 84 + 148 ^ (0xB1 ^ 0x9E) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        ConnectionWorker6.constants[58] = 0x72 ^ 0x57;
        ConnectionWorker6.constants[59] = (0x36 ^ 0x3B ^ (0x2E ^ 0x21) << " ".length()) << " ".length();
        ConnectionWorker6.constants[60] = "   ".length() << " ".length() ^ (0xA1 ^ 0x80);
        ConnectionWorker6.constants[61] = (6 + 144 - 5 + 22 ^ (0x95 ^ 0xC4) << " ".length()) << "   ".length();
        ConnectionWorker6.constants[62] = 0x8E ^ 0xA7;
        ConnectionWorker6.constants[63] = ((0x55 ^ 0x44) << (" ".length() << " ".length())
                & ~((0x5B ^ 0x4A) << (" ".length() << " ".length())) ^ (0xB ^ 0x1E)) << " ".length();
        ConnectionWorker6.constants[64] = (0x54 ^ 0x5F) << (" ".length() << " ".length());
        ConnectionWorker6.constants[65] = 0x3B ^ 0x16;
        ConnectionWorker6.constants[66] = 0x52 ^ 0x6F;
        ConnectionWorker6.constants[67] = ((0x2B ^ 0x34) << (" ".length() << " ".length()) ^ (0xF ^ 0x64)) << " ".length();
        ConnectionWorker6.constants[68] = 0x30 ^ 0x55 ^ (0x42 ^ 0x67) << " ".length();
        ConnectionWorker6.constants[69] = 410 + 46 - 170 + 219 << (" ".length() << (" ".length() << " ".length()));
        ConnectionWorker6.constants[70] = 0x13 ^ 0x72;
        ConnectionWorker6.constants[71] = (0x8E ^ 0x97) << (" ".length() << " ".length());
        ConnectionWorker6.constants[72] = ((0x74 ^ 0x51) << " ".length() ^ (0x56 ^ 0x2F)) << " ".length();
        ConnectionWorker6.constants[73] = (86 + 28 - 45 + 82 ^ (0x5C ^ 1) << " ".length()) << " ".length();
        ConnectionWorker6.constants[74] = " ".length() << " ".length() ^ (0xCE ^ 0x85);
        ConnectionWorker6.constants[75] = (0x7C ^ 0x5B) << " ".length();
        ConnectionWorker6.constants[76] = (0x5D ^ 0x64) << " ".length();
        ConnectionWorker6.constants[77] = 97 + 207 - 97 + 24 ^ (0xF6 ^ 0xB3) << " ".length();
        ConnectionWorker6.constants[78] = 0xC2 ^ 0x8D;
        ConnectionWorker6.constants[79] = 0xDD ^ 0xB6;
        ConnectionWorker6.constants[80] = 0x2A ^ 0x1D;
        ConnectionWorker6.constants[81] = ((0x5F ^ 0x58) << (" ".length() << " ".length()) ^ (0x59 ^ 0x5E)) << (" ".length() << " ".length());
        ConnectionWorker6.constants[82] = " ".length() ^ (0x18 ^ 0x21) << " ".length();
        ConnectionWorker6.constants[83] = (0x24 ^ 0x17) << (" ".length() << " ".length()) ^ 6 + 115 - 6 + 42;
        ConnectionWorker6.constants[84] = (0x1B ^ 6) << " ".length() ^ (0xCF ^ 0x82);
        ConnectionWorker6.constants[85] = 0x7B ^ 0x42;
        ConnectionWorker6.constants[86] = (0x33 ^ 0x18) << " ".length();
        ConnectionWorker6.constants[87] = 0xE6 ^ 0x9F;
        ConnectionWorker6.constants[88] = 0xD9 ^ 0xB6;
        ConnectionWorker6.constants[89] = 0x2C ^ 0x79;
        ConnectionWorker6.constants[90] = 0xD1 ^ 0xB2;
        ConnectionWorker6.constants[91] = (0xB4 ^ 0xA1) << (" ".length() << " ".length());
        ConnectionWorker6.constants[92] = (" ".length() << "   ".length() ^ (3 ^ 0x3E)) << " ".length();
        ConnectionWorker6.constants[93] = (0x47 ^ 0x42) << (0x42 ^ 0x47) ^ 1 + 71 - 3 + 128;
        ConnectionWorker6.constants[94] = (0x56 ^ 0x53) << (" ".length() << " ".length()) ^ (0xCE ^ 0x99);
        ConnectionWorker6.constants[95] = 0x62 ^ 0x13;
        ConnectionWorker6.constants[96] = (0x3F ^ 0x1A) << " ".length() ^ (0x85 ^ 0x8E);
        ConnectionWorker6.constants[97] = (1 + 71 - 13 + 100 ^ (0x5B ^ 0x52) << (" ".length() << (" ".length() << " ".length())))
                << "   ".length();
        ConnectionWorker6.constants[98] = (0x5F ^ 0x10 ^ (0x23 ^ 0x32) << (" ".length() << " ".length())) << "   ".length();
        ConnectionWorker6.constants[99] = ((0xB7 ^ 0xA0) << " ".length() ^ (0x6E ^ 0x5D)) << (" ".length() << " ".length());
        ConnectionWorker6.constants[100] = 0x37 ^ 0x10 ^ (0x59 ^ 0x7E) << " ".length();
        ConnectionWorker6.constants[101] = (0x53 ^ 0x6E) << " ".length();
        ConnectionWorker6.constants[102] = (0xBE ^ 0xB9) << (" ".length() << (" ".length() << " ".length()));
        ConnectionWorker6.constants[103] = 6 ^ 0x41;
        ConnectionWorker6.constants[104] = ((0x38 ^ 0x33) << "   ".length() & ~((0x3E ^ 0x35) << "   ".length())
                & ~((0x21 ^ 2) & ~(0x8F ^ 0xAC)) ^ (0xC ^ 0x11)) << " ".length();
        ConnectionWorker6.constants[105] = " ".length() << (0x85 ^ 0x80) ^ (0x9B ^ 0x80);
        ConnectionWorker6.constants[106] = (0x48 ^ 0x61 ^ (0x9B ^ 0x88) << " ".length()) << (" ".length() << " ".length());
        ConnectionWorker6.constants[107] = (0x96 ^ 0xB7) << " ".length();
        ConnectionWorker6.constants[108] = (0x9C ^ 0x83) << " ".length();
        ConnectionWorker6.constants[109] = 0x86 ^ 0xB9;
        ConnectionWorker6.constants[110] = " ".length() << ("   ".length() << " ".length());
        ConnectionWorker6.constants[111] = (0xAC ^ 0xBD) << (" ".length() << " ".length());
        ConnectionWorker6.constants[112] = (0x12 ^ 0x31) << " ".length();
        ConnectionWorker6.constants[113] = ((9 ^ 0x26) << " ".length() ^ (0x6E ^ 0x15)) << " ".length();
        ConnectionWorker6.constants[114] = (0x3A ^ 0x3D) << (0x6D ^ 0x68) ^ 0 + 164 - 127 + 134;
        ConnectionWorker6.constants[115] = (0xD0 ^ 0xC3) << (" ".length() << " ".length());
        ConnectionWorker6.constants[116] = 5 ^ 0x52;
        ConnectionWorker6.constants[117] = (0x2D ^ 0x3C ^ (0xB6 ^ 0xA5) << " ".length()) << " ".length();
        ConnectionWorker6.constants[118] = 0xE0 ^ 0xB9;
        ConnectionWorker6.constants[119] = (0x63 ^ 0x68) << (" ".length() << " ".length()) ^ (0x20 ^ 0x57);
        ConnectionWorker6.constants[120] = (0x4D ^ 0x5A) << (" ".length() << " ".length());
        ConnectionWorker6.constants[121] = (0x1C ^ 0x17) << " ".length() ^ (0xCF ^ 0x84);
        ConnectionWorker6.constants[122] = ((0x53 ^ 0x54) << (" ".length() << (" ".length() << " ".length())) ^ (0x47 ^ 0x18)) << " ".length();
        ConnectionWorker6.constants[123] = (0x13 ^ 0x14) << (0x8F ^ 0x8A) ^ 9 + 29 - -63 + 90;
        ConnectionWorker6.constants[124] = "   ".length() << (0x7F ^ 0x7A);
    }
    
    /**
     * Used as the condition of every counting loop in run. i below n2 with i starting at
     * constants[1].
     */
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Used by the finally block of run to skip the close when no socket was obtained.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Used with a boolean converted to 1 or 0: 1 yields true and 0 yields false.
     */
    private static boolean isTrue(final int n) {
        return n != 0;
    }
    
    /**
     * Inverse of isTrue: 0 yields true. run uses it to test requestSent and accepted.
     */
    private static boolean isFalse(final int n) {
        return n == 0;
    }
    
    /**
     * Resets all shared static state, including the constant table and entries. Afterwards run,
     * the instance field initializers and everything else that reads constants or entries need
     * cinitclone to run again first.
     */
    public static void clears() {
        ConnectionWorker6.running = false;
        ConnectionWorker6.accepted = false;
        ConnectionWorker6.entries = null;
        ConnectionWorker6.requestSent = false;
        ConnectionWorker6.constants = null;
    }
}
