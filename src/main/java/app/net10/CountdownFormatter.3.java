package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class CountdownFormatter
{
    /**
     * Every array length, array index, byte value and the port below are read from this table by
     * position. Changing or reordering an entry changes every string and number built from it.
     */
    private static int[] constants;
    private static short[] shortBuffer;
    /**
     * Receives one trimmed entry per item of the list line when the server accepts this client. It
     * must be set before run reaches 344.
     */
    public static ChatClient3 callback;
    /**
     * Loop flag for run. Only line 454 in this method changes it.
     */
    public static boolean active;
    /**
     * Set once the address has been sent. From then on the waiting screen is not shown again.
     */
    public static boolean flagC;
    /**
     * Holds whether the last reply matched the accept token. While it is false, each pass sends
     * ConnectScreen2.serverAddress again.
     */
    public static boolean authorized;
    
    // Polls the server until it accepts this client and the received records have been loaded.
    public static void run() {
        // Each pass sleeps, builds the host, opens a new socket, exchanges one request and reply,
        // and closes the socket. The loop only exits when 454 clears active. Any other outcome,
        // including rejection and every caught failure, leads to another pass.
        while (CountdownFormatter.isNonZero(CountdownFormatter.active ? 1 : 0)) {
            try {
                // The waiting screen is shown only until the address has been sent once. After 194
                // sets flagC, later retries, including ones after a rejection, do not show it
                // again.
                if (CountdownFormatter.isZero(CountdownFormatter.flagC ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // The 3120 ms pause comes before every attempt, including the first, so the
                // earliest connection is about 3.1 s after run starts. An InterruptedException
                // from this sleep is swallowed at 727, and the loop continues.
                Thread.sleep(3120L);
                // The host name is rebuilt and decrypted on every pass rather than cached. Each
                // string in this method is made the same way: a byte array goes through
                // decodeBytePairs, and the result is decrypted with a key built from a second
                // array. Every index, length and byte value comes from constants.
                final byte[] hostBytes = new byte[CountdownFormatter.constants[10]];
                hostBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                hostBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[53];
                hostBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                hostBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[11];
                hostBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                hostBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[58];
                hostBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                hostBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[45];
                hostBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                hostBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[13];
                hostBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                hostBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[22];
                hostBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                hostBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[22];
                hostBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                hostBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[59];
                final String hostData = StringDecoder.decodeBytePairs(hostBytes);
                final byte[] hostKeyBytes = new byte[CountdownFormatter.constants[45]];
                hostKeyBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[81];
                hostKeyBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[34];
                hostKeyBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[57];
                hostKeyBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[70];
                hostKeyBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[60];
                hostKeyBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[62];
                hostKeyBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[69];
                hostKeyBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[59];
                hostKeyBytes[CountdownFormatter.constants[10]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[38]] = (byte) CountdownFormatter.constants[13];
                hostKeyBytes[CountdownFormatter.constants[40]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[41]] = (byte) CountdownFormatter.constants[53];
                hostKeyBytes[CountdownFormatter.constants[43]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[44]] = (byte) CountdownFormatter.constants[82];
                hostKeyBytes[CountdownFormatter.constants[46]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[47]] = (byte) CountdownFormatter.constants[39];
                hostKeyBytes[CountdownFormatter.constants[30]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[83]] = (byte) CountdownFormatter.constants[56];
                hostKeyBytes[CountdownFormatter.constants[84]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[85]] = (byte) CountdownFormatter.constants[82];
                hostKeyBytes[CountdownFormatter.constants[86]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[87]] = (byte) CountdownFormatter.constants[51];
                hostKeyBytes[CountdownFormatter.constants[88]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[89]] = (byte) CountdownFormatter.constants[90];
                hostKeyBytes[CountdownFormatter.constants[91]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[92]] = (byte) CountdownFormatter.constants[50];
                hostKeyBytes[CountdownFormatter.constants[93]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[94]] = (byte) CountdownFormatter.constants[60];
                hostKeyBytes[CountdownFormatter.constants[95]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[96]] = (byte) CountdownFormatter.constants[56];
                hostKeyBytes[CountdownFormatter.constants[97]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[98]] = (byte) CountdownFormatter.constants[11];
                hostKeyBytes[CountdownFormatter.constants[99]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[100]] = (byte) CountdownFormatter.constants[82];
                hostKeyBytes[CountdownFormatter.constants[101]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[90]] = (byte) CountdownFormatter.constants[70];
                hostKeyBytes[CountdownFormatter.constants[102]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[103]] = (byte) CountdownFormatter.constants[48];
                hostKeyBytes[CountdownFormatter.constants[104]] = (byte) CountdownFormatter.constants[1];
                hostKeyBytes[CountdownFormatter.constants[75]] = (byte) CountdownFormatter.constants[48];
                final String host = StringDecoder.decryptBlowfish(hostData, StringDecoder.decodeBytePairs(hostKeyBytes));
                // The port comes from the same table as every other value, not from user input.
                final int port = CountdownFormatter.constants[105];
                try {
                    // A failure to open the socket is handled at 591. That alert is shown and the
                    // loop retries after the next sleep.
                    final Socket socket = SocketFactory.open(host, port);
                    // This holds the primary failure from the try body so that a failure while
                    // closing is attached to it as suppressed, rather than replacing it.
                    Throwable t = null;
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        final byte[] writerCharsetBytes = new byte[CountdownFormatter.constants[10]];
                        writerCharsetBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[22];
                        writerCharsetBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[16];
                        writerCharsetBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[49];
                        writerCharsetBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[22];
                        writerCharsetBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[45];
                        writerCharsetBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[22];
                        writerCharsetBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[11];
                        writerCharsetBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[79];
                        final String writerCharsetData = StringDecoder.decodeBytePairs(writerCharsetBytes);
                        final byte[] writerCharsetKeyBytes = new byte[CountdownFormatter.constants[30]];
                        writerCharsetKeyBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[90];
                        writerCharsetKeyBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[2];
                        writerCharsetKeyBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[67];
                        writerCharsetKeyBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[49];
                        writerCharsetKeyBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[106];
                        writerCharsetKeyBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[66];
                        writerCharsetKeyBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[13];
                        writerCharsetKeyBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[42];
                        writerCharsetKeyBytes[CountdownFormatter.constants[10]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[38]] = (byte) CountdownFormatter.constants[107];
                        writerCharsetKeyBytes[CountdownFormatter.constants[40]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[41]] = (byte) CountdownFormatter.constants[50];
                        writerCharsetKeyBytes[CountdownFormatter.constants[43]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[44]] = (byte) CountdownFormatter.constants[63];
                        writerCharsetKeyBytes[CountdownFormatter.constants[46]] = (byte) CountdownFormatter.constants[1];
                        writerCharsetKeyBytes[CountdownFormatter.constants[47]] = (byte) CountdownFormatter.constants[48];
                        // The writer's charset name and the reader's charset name at 191 are built
                        // from identical data and key bytes, so requests and replies always use
                        // the same encoding. An unsupported name throws before anything is sent,
                        // and the handler at 591 catches it. The second argument turns on
                        // autoflush exactly when constants[8] is non-zero. Without autoflush the
                        // println at 193 stays in the buffer, and readLine at 196 can wait for a
                        // reply to a request the server never received.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerCharsetData, StringDecoder.decodeBytePairs(writerCharsetKeyBytes))), CountdownFormatter.constants[8] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        final byte[] readerCharsetBytes = new byte[CountdownFormatter.constants[10]];
                        readerCharsetBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[22];
                        readerCharsetBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[16];
                        readerCharsetBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[49];
                        readerCharsetBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[22];
                        readerCharsetBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[45];
                        readerCharsetBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[22];
                        readerCharsetBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[11];
                        readerCharsetBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[79];
                        final String readerCharsetData = StringDecoder.decodeBytePairs(readerCharsetBytes);
                        final byte[] readerCharsetKeyBytes = new byte[CountdownFormatter.constants[30]];
                        readerCharsetKeyBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[90];
                        readerCharsetKeyBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[2];
                        readerCharsetKeyBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[67];
                        readerCharsetKeyBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[49];
                        readerCharsetKeyBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[106];
                        readerCharsetKeyBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[66];
                        readerCharsetKeyBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[13];
                        readerCharsetKeyBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[42];
                        readerCharsetKeyBytes[CountdownFormatter.constants[10]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[38]] = (byte) CountdownFormatter.constants[107];
                        readerCharsetKeyBytes[CountdownFormatter.constants[40]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[41]] = (byte) CountdownFormatter.constants[50];
                        readerCharsetKeyBytes[CountdownFormatter.constants[43]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[44]] = (byte) CountdownFormatter.constants[63];
                        readerCharsetKeyBytes[CountdownFormatter.constants[46]] = (byte) CountdownFormatter.constants[1];
                        readerCharsetKeyBytes[CountdownFormatter.constants[47]] = (byte) CountdownFormatter.constants[48];
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerCharsetData, StringDecoder.decodeBytePairs(readerCharsetKeyBytes))));
                        // The address is sent only while not yet accepted. After acceptance, a
                        // retry caused by a record failure reads the reply without sending a new
                        // request.
                        if (CountdownFormatter.isZero(CountdownFormatter.authorized ? 1 : 0)) {
                            printWriter.println(ConnectScreen2.serverAddress);
                            // flagC is set to whether constants[8] is non-zero, the same value
                            // that selects autoflush at 146.
                            CountdownFormatter.flagC = (CountdownFormatter.constants[8] != 0);
                        }
                        // readLine returns null if the server closes the connection without a
                        // line. trim then throws NullPointerException, which is handled at 591 as
                        // a connect failure.
                        final String response = bufferedReader.readLine();
                        final String trim = response.trim();
                        final byte[] acceptBytes = new byte[CountdownFormatter.constants[10]];
                        acceptBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                        acceptBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[59];
                        acceptBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                        acceptBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[58];
                        acceptBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                        acceptBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[13];
                        acceptBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                        acceptBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[59];
                        acceptBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                        acceptBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[58];
                        acceptBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                        acceptBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[51];
                        acceptBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                        acceptBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[27];
                        acceptBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                        acceptBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[22];
                        final String acceptData = StringDecoder.decodeBytePairs(acceptBytes);
                        final byte[] acceptKeyBytes = new byte[CountdownFormatter.constants[30]];
                        acceptKeyBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[108];
                        acceptKeyBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[56];
                        acceptKeyBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[64];
                        acceptKeyBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[57];
                        acceptKeyBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[64];
                        acceptKeyBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[62];
                        acceptKeyBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[2];
                        acceptKeyBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[109];
                        acceptKeyBytes[CountdownFormatter.constants[10]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[38]] = (byte) CountdownFormatter.constants[107];
                        acceptKeyBytes[CountdownFormatter.constants[40]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[41]] = (byte) CountdownFormatter.constants[73];
                        acceptKeyBytes[CountdownFormatter.constants[43]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[44]] = (byte) CountdownFormatter.constants[70];
                        acceptKeyBytes[CountdownFormatter.constants[46]] = (byte) CountdownFormatter.constants[1];
                        acceptKeyBytes[CountdownFormatter.constants[47]] = (byte) CountdownFormatter.constants[48];
                        // The trimmed first reply is compared for an exact match with the
                        // decrypted accept token, so leading or trailing whitespace from the
                        // server does not matter but any other difference counts as a rejection.
                        // This reassigns authorized on every pass, which decides whether the next
                        // pass resends the address at 193.
                        CountdownFormatter.authorized = trim.equals(StringDecoder.decryptBlowfish(acceptData, StringDecoder.decodeBytePairs(acceptKeyBytes)));
                        if (CountdownFormatter.isNonZero(CountdownFormatter.authorized ? 1 : 0)) {
                            // The reply format is fixed by read order. The lines are: a header
                            // line, a line count, that many body lines, a trailer line, the record
                            // line (line3) and then the list line (line4). Reading one line more
                            // or fewer shifts every later field, so this order must match the
                            // server exactly.
                            final String line = bufferedReader.readLine();
                            // A count that is not a decimal integer throws NumberFormatException
                            // here. This is outside the inner try at 347, so it reaches the
                            // handler at 591 and shows the connect error rather than the load
                            // error. A count of zero or less skips the loop and leaves the body
                            // empty.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            // The loop runs while i is below lineCount, starting from
                            // constants[1].
                            for (int i = CountdownFormatter.constants[1]; CountdownFormatter.isLess(i, lineCount); ++i) {
                                // The separator is appended after every body line, including the
                                // last. For example, lines "a" and "b" with separator S give
                                // "aSbS", not "aSb". The separator is rebuilt and decrypted on
                                // each iteration, so a long count costs one decryption per line.
                                final StringBuffer appended = sb.append(bufferedReader.readLine());
                                final byte[] separatorBytes = new byte[CountdownFormatter.constants[10]];
                                separatorBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                                separatorBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[45];
                                separatorBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                                separatorBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[11];
                                separatorBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                                separatorBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[58];
                                separatorBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                                separatorBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[16];
                                separatorBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                                separatorBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[53];
                                separatorBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                                separatorBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[27];
                                separatorBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                                separatorBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[11];
                                separatorBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                                separatorBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[37];
                                final String separatorData = StringDecoder.decodeBytePairs(separatorBytes);
                                final byte[] separatorKeyBytes = new byte[CountdownFormatter.constants[30]];
                                separatorKeyBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[34];
                                separatorKeyBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[80];
                                separatorKeyBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[49];
                                separatorKeyBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[110];
                                separatorKeyBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[27];
                                separatorKeyBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[68];
                                separatorKeyBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[42];
                                separatorKeyBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[60];
                                separatorKeyBytes[CountdownFormatter.constants[10]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[38]] = (byte) CountdownFormatter.constants[106];
                                separatorKeyBytes[CountdownFormatter.constants[40]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[41]] = (byte) CountdownFormatter.constants[51];
                                separatorKeyBytes[CountdownFormatter.constants[43]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[44]] = (byte) CountdownFormatter.constants[78];
                                separatorKeyBytes[CountdownFormatter.constants[46]] = (byte) CountdownFormatter.constants[1];
                                separatorKeyBytes[CountdownFormatter.constants[47]] = (byte) CountdownFormatter.constants[48];
                                appended.append(StringDecoder.decryptBlowfish(separatorData, StringDecoder.decodeBytePairs(separatorKeyBytes)));
                            }
                            // The trailer line is read only after all counted body lines. A server
                            // that sends a different count shifts every field after it.
                            final String line2 = bufferedReader.readLine();
                            // The three entries go into Results.items in this fixed order (header,
                            // joined body, trailer) before the records are parsed. A later failure
                            // therefore does not undo them. Nothing here clears Results.items or
                            // callback, so each accepted pass adds another set.
                            Results.items.addElement(line);
                            Results.items.addElement(sb.toString());
                            Results.items.addElement(line2);
                            // line3 holds the records and line4 holds the list. They are read in
                            // this order but used in the opposite order below.
                            final String line3 = bufferedReader.readLine();
                            final String line4 = bufferedReader.readLine();
                            final byte[] listDelimiterBytes = new byte[CountdownFormatter.constants[10]];
                            listDelimiterBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[49];
                            listDelimiterBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[45];
                            listDelimiterBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[22];
                            listDelimiterBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[50];
                            listDelimiterBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[45];
                            listDelimiterBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[51];
                            listDelimiterBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[19];
                            listDelimiterBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[53];
                            final String listDelimiterData = StringDecoder.decodeBytePairs(listDelimiterBytes);
                            final byte[] listDelimiterKeyBytes = new byte[CountdownFormatter.constants[30]];
                            listDelimiterKeyBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[22];
                            listDelimiterKeyBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[108];
                            listDelimiterKeyBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[66];
                            listDelimiterKeyBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[60];
                            listDelimiterKeyBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[111];
                            listDelimiterKeyBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[22];
                            listDelimiterKeyBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[69];
                            listDelimiterKeyBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[112];
                            listDelimiterKeyBytes[CountdownFormatter.constants[10]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[38]] = (byte) CountdownFormatter.constants[50];
                            listDelimiterKeyBytes[CountdownFormatter.constants[40]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[41]] = (byte) CountdownFormatter.constants[34];
                            listDelimiterKeyBytes[CountdownFormatter.constants[43]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[44]] = (byte) CountdownFormatter.constants[70];
                            listDelimiterKeyBytes[CountdownFormatter.constants[46]] = (byte) CountdownFormatter.constants[1];
                            listDelimiterKeyBytes[CountdownFormatter.constants[47]] = (byte) CountdownFormatter.constants[48];
                            // The list delimiter uses the same data and key bytes as the record
                            // delimiter at 391, so line4 and line3 are split on the same
                            // separator. If one is changed, the other must be changed too, or the
                            // server's format must change with it.
                            final String[] split = NetworkClient3.split(line4, StringDecoder.decryptBlowfish(listDelimiterData, StringDecoder.decodeBytePairs(listDelimiterKeyBytes)));
                            for (int j = CountdownFormatter.constants[1]; CountdownFormatter.isLess(j, split.length); ++j) {
                                // Every list entry is trimmed before it is stored. If callback is
                                // null when an accepted reply arrives, the NullPointerException
                                // escapes to the handler at 591 after the header, body and trailer
                                // have already been added to Results.items.
                                CountdownFormatter.callback.addElement(split[j].trim());
                            }
                            // The active menu is cleared before the records are parsed, so it
                            // stays cleared even if parsing then fails.
                            GameCanvas.activeMenu = null;
                            // Only failures from here on show the load-error alert. active is left
                            // unchanged, so the loop sleeps and tries again. Because authorized is
                            // already true, the retry does not resend the address.
                            try {
                                final byte[] recordDelimiterBytes = new byte[CountdownFormatter.constants[10]];
                                recordDelimiterBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[49];
                                recordDelimiterBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[45];
                                recordDelimiterBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[22];
                                recordDelimiterBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[50];
                                recordDelimiterBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[45];
                                recordDelimiterBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[51];
                                recordDelimiterBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[19];
                                recordDelimiterBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[53];
                                final String recordDelimiterData = StringDecoder.decodeBytePairs(recordDelimiterBytes);
                                final byte[] recordDelimiterKeyBytes = new byte[CountdownFormatter.constants[30]];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[22];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[108];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[66];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[60];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[111];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[22];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[69];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[112];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[10]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[38]] = (byte) CountdownFormatter.constants[50];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[40]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[41]] = (byte) CountdownFormatter.constants[34];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[43]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[44]] = (byte) CountdownFormatter.constants[70];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[46]] = (byte) CountdownFormatter.constants[1];
                                recordDelimiterKeyBytes[CountdownFormatter.constants[47]] = (byte) CountdownFormatter.constants[48];
                                // An empty record line still yields the split result's length, and
                                // all five arrays take that length.
                                final String[] split2 = NetworkClient3.split(line3, StringDecoder.decryptBlowfish(recordDelimiterData, StringDecoder.decodeBytePairs(recordDelimiterKeyBytes)));
                                // All five parallel arrays are replaced, each sized to the record
                                // count, before any record is parsed. If a parse fails partway,
                                // AppMidlet keeps arrays whose earlier slots are filled and whose
                                // later slots hold null or zero.
                                AppMidlet.recordNames = new String[split2.length];
                                AppMidlet.recordValues = new String[split2.length];
                                AppMidlet.recordShorts = new short[split2.length];
                                AppMidlet.recordBytes = new byte[split2.length];
                                AppMidlet.recordInts = new int[split2.length];
                                for (int k = CountdownFormatter.constants[1]; CountdownFormatter.isLess(k, split2.length); ++k) {
                                    // Each record is trimmed before it is split into fields, so
                                    // whitespace around the record delimiter does not reach the
                                    // first or last field.
                                    final String record = split2[k].trim();
                                    final byte[] fieldDelimiterBytes = new byte[CountdownFormatter.constants[10]];
                                    fieldDelimiterBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[24];
                                    fieldDelimiterBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[27];
                                    fieldDelimiterBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[16];
                                    fieldDelimiterBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[19];
                                    fieldDelimiterBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[45];
                                    fieldDelimiterBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[27];
                                    fieldDelimiterBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[13];
                                    fieldDelimiterBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[59];
                                    final String fieldDelimiterData = StringDecoder.decodeBytePairs(fieldDelimiterBytes);
                                    final byte[] fieldDelimiterKeyBytes = new byte[CountdownFormatter.constants[30]];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[53];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[35];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[56];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[59];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[45];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[22];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[33];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[113];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[10]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[38]] = (byte) CountdownFormatter.constants[52];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[40]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[41]] = (byte) CountdownFormatter.constants[107];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[43]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[44]] = (byte) CountdownFormatter.constants[45];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[46]] = (byte) CountdownFormatter.constants[1];
                                    fieldDelimiterKeyBytes[CountdownFormatter.constants[47]] = (byte) CountdownFormatter.constants[48];
                                    // Each record holds a name, a value, a short and a byte.
                                    final String[] split3 = NetworkClient3.split(record, StringDecoder.decryptBlowfish(fieldDelimiterData, StringDecoder.decodeBytePairs(fieldDelimiterKeyBytes)));
                                    AppMidlet.recordNames[k] = split3[CountdownFormatter.constants[1]];
                                    AppMidlet.recordValues[k] = split3[CountdownFormatter.constants[8]];
                                    // Short.parseShort accepts only -32768 to 32767, and
                                    // Byte.parseByte only -128 to 127. For example, a byte field
                                    // of "200" throws NumberFormatException. A record with fewer
                                    // fields than the indices used here throws
                                    // ArrayIndexOutOfBoundsException. Both are caught at 456.
                                    AppMidlet.recordShorts[k] = Short.parseShort(split3[CountdownFormatter.constants[9]]);
                                    AppMidlet.recordBytes[k] = Byte.parseByte(split3[CountdownFormatter.constants[12]]);
                                    // Each record keeps its position in the received order, so
                                    // recordInts[k] == k for every slot after a full pass.
                                    AppMidlet.recordInts[k] = k;
                                }
                                // saveRecords runs only after every record has parsed, so a
                                // malformed record never reaches it. The purge, screen
                                // initialisation and map refresh follow in that order, after the
                                // new arrays are in place.
                                AppMidlet.saveRecords();
                                RecordStoreClient.purgeStores();
                                GameCanvas.initScreens();
                                GameCanvas.mapScreen.refresh();
                                // active is set to whether constants[1] is non-zero. The loop at
                                // 23 ends only if that entry is zero. This is the only place in
                                // this method that changes active.
                                CountdownFormatter.active = (CountdownFormatter.constants[1] != 0);
                            }
                            catch (Exception ex) {
                                final byte[] loadErrorBytes = new byte[CountdownFormatter.constants[10]];
                                loadErrorBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                                loadErrorBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[22];
                                loadErrorBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                                loadErrorBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[51];
                                loadErrorBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                                loadErrorBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[16];
                                loadErrorBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                                loadErrorBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[51];
                                loadErrorBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                                loadErrorBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[79];
                                loadErrorBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                                loadErrorBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[59];
                                loadErrorBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                                loadErrorBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[53];
                                loadErrorBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                                loadErrorBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[22];
                                final String loadErrorData = StringDecoder.decodeBytePairs(loadErrorBytes);
                                final byte[] loadErrorKeyBytes = new byte[CountdownFormatter.constants[71]];
                                loadErrorKeyBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[90];
                                loadErrorKeyBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[32];
                                loadErrorKeyBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[82];
                                loadErrorKeyBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[61];
                                loadErrorKeyBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[108];
                                loadErrorKeyBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[67];
                                loadErrorKeyBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[58];
                                loadErrorKeyBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[39];
                                loadErrorKeyBytes[CountdownFormatter.constants[10]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[38]] = (byte) CountdownFormatter.constants[114];
                                loadErrorKeyBytes[CountdownFormatter.constants[40]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[41]] = (byte) CountdownFormatter.constants[11];
                                loadErrorKeyBytes[CountdownFormatter.constants[43]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[44]] = (byte) CountdownFormatter.constants[57];
                                loadErrorKeyBytes[CountdownFormatter.constants[46]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[47]] = (byte) CountdownFormatter.constants[66];
                                loadErrorKeyBytes[CountdownFormatter.constants[30]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[83]] = (byte) CountdownFormatter.constants[113];
                                loadErrorKeyBytes[CountdownFormatter.constants[84]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[85]] = (byte) CountdownFormatter.constants[77];
                                loadErrorKeyBytes[CountdownFormatter.constants[86]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[87]] = (byte) CountdownFormatter.constants[64];
                                loadErrorKeyBytes[CountdownFormatter.constants[88]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[89]] = (byte) CountdownFormatter.constants[82];
                                loadErrorKeyBytes[CountdownFormatter.constants[91]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[92]] = (byte) CountdownFormatter.constants[2];
                                loadErrorKeyBytes[CountdownFormatter.constants[93]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[94]] = (byte) CountdownFormatter.constants[90];
                                loadErrorKeyBytes[CountdownFormatter.constants[95]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[96]] = (byte) CountdownFormatter.constants[27];
                                loadErrorKeyBytes[CountdownFormatter.constants[97]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[98]] = (byte) CountdownFormatter.constants[24];
                                loadErrorKeyBytes[CountdownFormatter.constants[99]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[100]] = (byte) CountdownFormatter.constants[42];
                                loadErrorKeyBytes[CountdownFormatter.constants[101]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[90]] = (byte) CountdownFormatter.constants[63];
                                loadErrorKeyBytes[CountdownFormatter.constants[102]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[103]] = (byte) CountdownFormatter.constants[34];
                                loadErrorKeyBytes[CountdownFormatter.constants[104]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[75]] = (byte) CountdownFormatter.constants[110];
                                loadErrorKeyBytes[CountdownFormatter.constants[45]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[11]] = (byte) CountdownFormatter.constants[71];
                                loadErrorKeyBytes[CountdownFormatter.constants[51]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[22]] = (byte) CountdownFormatter.constants[115];
                                loadErrorKeyBytes[CountdownFormatter.constants[53]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[50]] = (byte) CountdownFormatter.constants[53];
                                loadErrorKeyBytes[CountdownFormatter.constants[59]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[27]] = (byte) CountdownFormatter.constants[112];
                                loadErrorKeyBytes[CountdownFormatter.constants[13]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[37]] = (byte) CountdownFormatter.constants[34];
                                loadErrorKeyBytes[CountdownFormatter.constants[116]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[117]] = (byte) CountdownFormatter.constants[82];
                                loadErrorKeyBytes[CountdownFormatter.constants[118]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[48]] = (byte) CountdownFormatter.constants[74];
                                loadErrorKeyBytes[CountdownFormatter.constants[119]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[120]] = (byte) CountdownFormatter.constants[33];
                                loadErrorKeyBytes[CountdownFormatter.constants[121]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[113]] = (byte) CountdownFormatter.constants[52];
                                loadErrorKeyBytes[CountdownFormatter.constants[74]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[35]] = (byte) CountdownFormatter.constants[58];
                                loadErrorKeyBytes[CountdownFormatter.constants[36]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[81]] = (byte) CountdownFormatter.constants[33];
                                loadErrorKeyBytes[CountdownFormatter.constants[65]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[115]] = (byte) CountdownFormatter.constants[68];
                                loadErrorKeyBytes[CountdownFormatter.constants[56]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[67]] = (byte) CountdownFormatter.constants[75];
                                loadErrorKeyBytes[CountdownFormatter.constants[76]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[55]] = (byte) CountdownFormatter.constants[67];
                                loadErrorKeyBytes[CountdownFormatter.constants[122]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[57]] = (byte) CountdownFormatter.constants[113];
                                loadErrorKeyBytes[CountdownFormatter.constants[106]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[107]] = (byte) CountdownFormatter.constants[13];
                                loadErrorKeyBytes[CountdownFormatter.constants[60]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[109]] = (byte) CountdownFormatter.constants[51];
                                loadErrorKeyBytes[CountdownFormatter.constants[39]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[69]] = (byte) CountdownFormatter.constants[108];
                                loadErrorKeyBytes[CountdownFormatter.constants[111]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[78]] = (byte) CountdownFormatter.constants[78];
                                loadErrorKeyBytes[CountdownFormatter.constants[80]] = (byte) CountdownFormatter.constants[1];
                                loadErrorKeyBytes[CountdownFormatter.constants[31]] = (byte) CountdownFormatter.constants[48];
                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(loadErrorData, StringDecoder.decodeBytePairs(loadErrorKeyBytes)));
                            }
                        }
                        else {
                            // For a rejection, the line after the reply is shown as the alert
                            // text. If the stream has already ended this is null. authorized is
                            // false, so the next pass sends the address again.
                            GameCanvas.showAlert(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable t2) {
                        // The failure is recorded for the finally block and rethrown. An Exception
                        // goes on to the handler at 591. An Error is caught by neither handler and
                        // ends run.
                        t = t2;
                        throw t2;
                    }
                    finally {
                        // The socket is closed on every path. When the body has already failed, a
                        // close failure is added to that failure rather than thrown in its place.
                        if (CountdownFormatter.isNotNull(socket)) {
                            if (CountdownFormatter.isNotNull(t)) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable t3) {
                                    t.addSuppressed(t3);
                                }
                            }
                            else {
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception ex2) {
                    // This handler covers failures in opening the socket, choosing the charset,
                    // reading the reply and parsing the line count, as well as a null callback.
                    // The stack trace is printed, an alert is shown, and active is left unchanged,
                    // so the loop retries.
                    ex2.printStackTrace();
                    final byte[] connectErrorBytes = new byte[CountdownFormatter.constants[10]];
                    connectErrorBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                    connectErrorBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[37];
                    connectErrorBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                    connectErrorBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[51];
                    connectErrorBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                    connectErrorBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[53];
                    connectErrorBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                    connectErrorBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[79];
                    connectErrorBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                    connectErrorBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[19];
                    connectErrorBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                    connectErrorBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[16];
                    connectErrorBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                    connectErrorBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[50];
                    connectErrorBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                    connectErrorBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[37];
                    final String connectErrorData = StringDecoder.decodeBytePairs(connectErrorBytes);
                    final byte[] connectErrorKeyBytes = new byte[CountdownFormatter.constants[77]];
                    connectErrorKeyBytes[CountdownFormatter.constants[1]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[8]] = (byte) CountdownFormatter.constants[34];
                    connectErrorKeyBytes[CountdownFormatter.constants[9]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[12]] = (byte) CountdownFormatter.constants[32];
                    connectErrorKeyBytes[CountdownFormatter.constants[14]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[15]] = (byte) CountdownFormatter.constants[77];
                    connectErrorKeyBytes[CountdownFormatter.constants[17]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[18]] = (byte) CountdownFormatter.constants[65];
                    connectErrorKeyBytes[CountdownFormatter.constants[20]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[21]] = (byte) CountdownFormatter.constants[82];
                    connectErrorKeyBytes[CountdownFormatter.constants[4]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[23]] = (byte) CountdownFormatter.constants[66];
                    connectErrorKeyBytes[CountdownFormatter.constants[25]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[26]] = (byte) CountdownFormatter.constants[65];
                    connectErrorKeyBytes[CountdownFormatter.constants[28]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[29]] = (byte) CountdownFormatter.constants[73];
                    connectErrorKeyBytes[CountdownFormatter.constants[10]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[38]] = (byte) CountdownFormatter.constants[82];
                    connectErrorKeyBytes[CountdownFormatter.constants[40]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[41]] = (byte) CountdownFormatter.constants[115];
                    connectErrorKeyBytes[CountdownFormatter.constants[43]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[44]] = (byte) CountdownFormatter.constants[42];
                    connectErrorKeyBytes[CountdownFormatter.constants[46]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[47]] = (byte) CountdownFormatter.constants[115];
                    connectErrorKeyBytes[CountdownFormatter.constants[30]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[83]] = (byte) CountdownFormatter.constants[60];
                    connectErrorKeyBytes[CountdownFormatter.constants[84]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[85]] = (byte) CountdownFormatter.constants[33];
                    connectErrorKeyBytes[CountdownFormatter.constants[86]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[87]] = (byte) CountdownFormatter.constants[73];
                    connectErrorKeyBytes[CountdownFormatter.constants[88]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[89]] = (byte) CountdownFormatter.constants[52];
                    connectErrorKeyBytes[CountdownFormatter.constants[91]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[92]] = (byte) CountdownFormatter.constants[114];
                    connectErrorKeyBytes[CountdownFormatter.constants[93]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[94]] = (byte) CountdownFormatter.constants[50];
                    connectErrorKeyBytes[CountdownFormatter.constants[95]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[96]] = (byte) CountdownFormatter.constants[108];
                    connectErrorKeyBytes[CountdownFormatter.constants[97]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[98]] = (byte) CountdownFormatter.constants[75];
                    connectErrorKeyBytes[CountdownFormatter.constants[99]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[100]] = (byte) CountdownFormatter.constants[114];
                    connectErrorKeyBytes[CountdownFormatter.constants[101]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[90]] = (byte) CountdownFormatter.constants[33];
                    connectErrorKeyBytes[CountdownFormatter.constants[102]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[103]] = (byte) CountdownFormatter.constants[33];
                    connectErrorKeyBytes[CountdownFormatter.constants[104]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[75]] = (byte) CountdownFormatter.constants[107];
                    connectErrorKeyBytes[CountdownFormatter.constants[45]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[11]] = (byte) CountdownFormatter.constants[45];
                    connectErrorKeyBytes[CountdownFormatter.constants[51]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[22]] = (byte) CountdownFormatter.constants[58];
                    connectErrorKeyBytes[CountdownFormatter.constants[53]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[50]] = (byte) CountdownFormatter.constants[106];
                    connectErrorKeyBytes[CountdownFormatter.constants[59]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[27]] = (byte) CountdownFormatter.constants[71];
                    connectErrorKeyBytes[CountdownFormatter.constants[13]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[37]] = (byte) CountdownFormatter.constants[110];
                    connectErrorKeyBytes[CountdownFormatter.constants[116]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[117]] = (byte) CountdownFormatter.constants[54];
                    connectErrorKeyBytes[CountdownFormatter.constants[118]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[48]] = (byte) CountdownFormatter.constants[34];
                    connectErrorKeyBytes[CountdownFormatter.constants[119]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[120]] = (byte) CountdownFormatter.constants[111];
                    connectErrorKeyBytes[CountdownFormatter.constants[121]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[113]] = (byte) CountdownFormatter.constants[27];
                    connectErrorKeyBytes[CountdownFormatter.constants[74]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[35]] = (byte) CountdownFormatter.constants[31];
                    connectErrorKeyBytes[CountdownFormatter.constants[36]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[81]] = (byte) CountdownFormatter.constants[73];
                    connectErrorKeyBytes[CountdownFormatter.constants[65]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[115]] = (byte) CountdownFormatter.constants[76];
                    connectErrorKeyBytes[CountdownFormatter.constants[56]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[67]] = (byte) CountdownFormatter.constants[108];
                    connectErrorKeyBytes[CountdownFormatter.constants[76]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[55]] = (byte) CountdownFormatter.constants[77];
                    connectErrorKeyBytes[CountdownFormatter.constants[122]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[57]] = (byte) CountdownFormatter.constants[115];
                    connectErrorKeyBytes[CountdownFormatter.constants[106]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[107]] = (byte) CountdownFormatter.constants[76];
                    connectErrorKeyBytes[CountdownFormatter.constants[60]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[109]] = (byte) CountdownFormatter.constants[58];
                    connectErrorKeyBytes[CountdownFormatter.constants[39]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[69]] = (byte) CountdownFormatter.constants[13];
                    connectErrorKeyBytes[CountdownFormatter.constants[111]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[78]] = (byte) CountdownFormatter.constants[113];
                    connectErrorKeyBytes[CountdownFormatter.constants[80]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[31]] = (byte) CountdownFormatter.constants[68];
                    connectErrorKeyBytes[CountdownFormatter.constants[71]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[72]] = (byte) CountdownFormatter.constants[61];
                    connectErrorKeyBytes[CountdownFormatter.constants[2]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[0]] = (byte) CountdownFormatter.constants[71];
                    connectErrorKeyBytes[CountdownFormatter.constants[123]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[124]] = (byte) CountdownFormatter.constants[33];
                    connectErrorKeyBytes[CountdownFormatter.constants[125]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[126]] = (byte) CountdownFormatter.constants[55];
                    connectErrorKeyBytes[CountdownFormatter.constants[127]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[16]] = (byte) CountdownFormatter.constants[78];
                    connectErrorKeyBytes[CountdownFormatter.constants[58]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[19]] = (byte) CountdownFormatter.constants[115];
                    connectErrorKeyBytes[CountdownFormatter.constants[49]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[24]] = (byte) CountdownFormatter.constants[32];
                    connectErrorKeyBytes[CountdownFormatter.constants[79]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[70]] = (byte) CountdownFormatter.constants[109];
                    connectErrorKeyBytes[CountdownFormatter.constants[34]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[61]] = (byte) CountdownFormatter.constants[34];
                    connectErrorKeyBytes[CountdownFormatter.constants[112]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[63]] = (byte) CountdownFormatter.constants[109];
                    connectErrorKeyBytes[CountdownFormatter.constants[108]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[42]] = (byte) CountdownFormatter.constants[48];
                    connectErrorKeyBytes[CountdownFormatter.constants[54]] = (byte) CountdownFormatter.constants[1];
                    connectErrorKeyBytes[CountdownFormatter.constants[68]] = (byte) CountdownFormatter.constants[48];
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(connectErrorData, StringDecoder.decodeBytePairs(connectErrorKeyBytes)));
                }
            }
            catch (Exception ex3) {}
        }
    }
}
