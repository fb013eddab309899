/*
 * Runs a background loop that, every 3.12 seconds, opens a socket to a host produced by decrypting
 * built-in byte arrays and writes ConnectScreen2.serverAddress on passes where loggedIn is false.
 * It then compares the first reply line with an expected decrypted string. On a match it reads a
 * header, a counted block of body lines, a footer, a record list and a queue list. Records are
 * parsed into parallel static arrays on AppMidlet, and the text lines go to NetworkCanvas.messages
 * and the queue. After that the records are saved, stores purged, screens built and the lobby
 * entered, and running is reassigned so the loop can stop. The static flags running, loggedIn and
 * connected carry state between passes and the rest of the program. Every embedded string is
 * rebuilt from the constants table, which initConstants fills when the class initializes and
 * clears() drops.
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
 * Instances hold only the int fields and the enabled flag set by the constructor. All connection
 * and loading work is static and runs through runLoop, so the static fields below are shared by
 * every caller and every instance.
 */
public final class SocketSession
{
    public int index;
    /**
     * Starts equal to offset, because the constructor copies the same argument into both fields.
     */
    public int count;
    /**
     * Set from constants[0] before the constructor body runs, so the table must already be filled.
     * The static block guarantees this at class initialization, but constructing an instance after
     * clears() would dereference a null table.
     */
    public int limit = SocketSession.constants[0];
    public int offset;
    /**
     * Set from whether constants[1] is non-zero, the same entry runLoop writes between the payload
     * bytes of its arrays.
     */
    public boolean enabled;
    /**
     * Read at the top of every pass of runLoop, so runLoop returns at once if it is false on
     * entry. Inside runLoop it is assigned only after a complete load.
     */
    public static boolean running;
    /**
     * Set on each pass from whether the first reply matched. While it is true, the next pass skips
     * writing ConnectScreen2.serverAddress. A failed record parse resets it, but a failure before
     * the record parse does not.
     */
    public static boolean loggedIn;
    /**
     * Receives the trimmed queue entries on a successful load. initStatics creates it and clears()
     * sets it to null, so adding to it after clears() fails until initStatics runs again.
     */
    public static ChatClient3 queue;
    /**
     * Stays false until the server address has been written once, and while it is false every pass
     * shows the waiting screen before sleeping. It is assigned from constants[3], the same entry
     * that sets the writer's auto-flush flag.
     */
    public static boolean connected;
    /**
     * Lookup table that supplies every array size, index, byte value, the port and several flags
     * used in this class. initConstants fills it and clears() drops it.
     */
    private static int[] constants;
    
    /**
     * Copies offset into both offset and count, so the two start equal. By this point limit
     * already holds constants[0] from its initializer.
     */
    public SocketSession(final int index, final int offset) {
        this.index = index;
        this.offset = offset;
        this.count = offset;
        // Derived from the table rather than from an argument, so every instance gets the same
        // enabled value.
        this.enabled = (SocketSession.constants[1] != 0);
    }
    
    // Contacts the server every few seconds until the session data has been loaded and running is cleared.
    public static void runLoop() {
        // The boolean is turned into 0 or 1 for isNonZero, which makes this the same as testing
        // running directly. A pass that has started runs its sleep and connection attempt before
        // the flag is read again.
        while (isNonZero(SocketSession.running ? 1 : 0)) {
            try {
                // The waiting screen is shown only until the server address has been written once.
                // After connected is set, this loop no longer shows it.
                if (isZero(SocketSession.connected ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // Waits 3120 ms, about 3.1 seconds, before every attempt including the first. An
                // interruption throws InterruptedException, which the outermost catch swallows,
                // and the loop simply starts its next pass.
                Thread.sleep(3120L);
                // Each embedded string comes from a pair of arrays. The first array is filled at
                // positions taken from the table, with every other assignment writing
                // constants[1], and unassigned slots keep Java's default zero.
                // StringDecoder.decodeBytePairs turns it into the first argument of
                // decryptBlowfish.
                final byte[] array = new byte[SocketSession.constants[2]];
                array[SocketSession.constants[1]] = (byte) SocketSession.constants[1];
                array[SocketSession.constants[3]] = (byte) SocketSession.constants[4];
                array[SocketSession.constants[5]] = (byte) SocketSession.constants[1];
                array[SocketSession.constants[0]] = (byte) SocketSession.constants[6];
                array[SocketSession.constants[7]] = (byte) SocketSession.constants[1];
                array[SocketSession.constants[8]] = (byte) SocketSession.constants[9];
                array[SocketSession.constants[10]] = (byte) SocketSession.constants[1];
                array[SocketSession.constants[11]] = (byte) SocketSession.constants[12];
                array[SocketSession.constants[13]] = (byte) SocketSession.constants[1];
                array[SocketSession.constants[14]] = (byte) SocketSession.constants[15];
                array[SocketSession.constants[16]] = (byte) SocketSession.constants[1];
                array[SocketSession.constants[17]] = (byte) SocketSession.constants[18];
                array[SocketSession.constants[19]] = (byte) SocketSession.constants[1];
                array[SocketSession.constants[20]] = (byte) SocketSession.constants[18];
                array[SocketSession.constants[21]] = (byte) SocketSession.constants[1];
                array[SocketSession.constants[22]] = (byte) SocketSession.constants[23];
                // The arrays are local to the loop body, so this string and the host below are
                // rebuilt on every pass; nothing is cached between attempts.
                final String decodeBytePairs = StringDecoder.decodeBytePairs(array);
                // Second array of the host pair, sized by constants[12]. Its decoded form is the
                // second argument to decryptBlowfish.
                final byte[] array2 = new byte[SocketSession.constants[12]];
                array2[SocketSession.constants[1]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[3]] = (byte) SocketSession.constants[24];
                array2[SocketSession.constants[5]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[0]] = (byte) SocketSession.constants[25];
                array2[SocketSession.constants[7]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[8]] = (byte) SocketSession.constants[26];
                array2[SocketSession.constants[10]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[11]] = (byte) SocketSession.constants[27];
                array2[SocketSession.constants[13]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[14]] = (byte) SocketSession.constants[28];
                array2[SocketSession.constants[16]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[17]] = (byte) SocketSession.constants[29];
                array2[SocketSession.constants[19]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[20]] = (byte) SocketSession.constants[30];
                array2[SocketSession.constants[21]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[22]] = (byte) SocketSession.constants[23];
                array2[SocketSession.constants[2]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[31]] = (byte) SocketSession.constants[15];
                array2[SocketSession.constants[32]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[33]] = (byte) SocketSession.constants[4];
                array2[SocketSession.constants[34]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[35]] = (byte) SocketSession.constants[36];
                array2[SocketSession.constants[37]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[38]] = (byte) SocketSession.constants[39];
                array2[SocketSession.constants[40]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[41]] = (byte) SocketSession.constants[42];
                array2[SocketSession.constants[43]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[44]] = (byte) SocketSession.constants[36];
                array2[SocketSession.constants[45]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[46]] = (byte) SocketSession.constants[47];
                array2[SocketSession.constants[48]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[49]] = (byte) SocketSession.constants[50];
                array2[SocketSession.constants[51]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[52]] = (byte) SocketSession.constants[53];
                array2[SocketSession.constants[54]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[55]] = (byte) SocketSession.constants[28];
                array2[SocketSession.constants[56]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[57]] = (byte) SocketSession.constants[42];
                array2[SocketSession.constants[58]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[59]] = (byte) SocketSession.constants[6];
                array2[SocketSession.constants[60]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[61]] = (byte) SocketSession.constants[36];
                array2[SocketSession.constants[62]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[50]] = (byte) SocketSession.constants[27];
                array2[SocketSession.constants[63]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[64]] = (byte) SocketSession.constants[65];
                array2[SocketSession.constants[66]] = (byte) SocketSession.constants[1];
                array2[SocketSession.constants[67]] = (byte) SocketSession.constants[65];
                // The decrypted result is used only as the host handed to
                // SocketFactory.openSocket.
                final String host = StringDecoder.decryptBlowfish(decodeBytePairs, StringDecoder.decodeBytePairs(array2));
                // The port also comes from the table, so changing constants[68] changes the port
                // of every attempt.
                final int port = SocketSession.constants[68];
                try {
                    // This calls SocketFactory.openSocket, not the openSocket method of this
                    // class. The finally block checks the socket for null before closing it. Any
                    // exception raised from here until the socket is closed is caught by the
                    // handler that prints the stack trace and shows an alert.
                    final Socket socket = SocketFactory.openSocket(host, port);
                    // Remembers the exception thrown by the body, if any, so a failure in close()
                    // can be attached to it as suppressed instead of replacing it. These are the
                    // same steps a try-with-resources statement performs.
                    Throwable primaryError = null;
                    try {
                        // Both streams belong to the socket, so closing the socket in the finally
                        // block also ends them; the writer and reader are never closed on their
                        // own.
                        final OutputStream outputStream = socket.getOutputStream();
                        // Pair for the writer's charset name. array5 and array6 below are filled
                        // from the same entries, so reader and writer get the same decrypted name.
                        final byte[] array3 = new byte[SocketSession.constants[2]];
                        array3[SocketSession.constants[1]] = (byte) SocketSession.constants[1];
                        array3[SocketSession.constants[3]] = (byte) SocketSession.constants[18];
                        array3[SocketSession.constants[5]] = (byte) SocketSession.constants[1];
                        array3[SocketSession.constants[0]] = (byte) SocketSession.constants[69];
                        array3[SocketSession.constants[7]] = (byte) SocketSession.constants[1];
                        array3[SocketSession.constants[8]] = (byte) SocketSession.constants[70];
                        array3[SocketSession.constants[10]] = (byte) SocketSession.constants[1];
                        array3[SocketSession.constants[11]] = (byte) SocketSession.constants[18];
                        array3[SocketSession.constants[13]] = (byte) SocketSession.constants[1];
                        array3[SocketSession.constants[14]] = (byte) SocketSession.constants[12];
                        array3[SocketSession.constants[16]] = (byte) SocketSession.constants[1];
                        array3[SocketSession.constants[17]] = (byte) SocketSession.constants[18];
                        array3[SocketSession.constants[19]] = (byte) SocketSession.constants[1];
                        array3[SocketSession.constants[20]] = (byte) SocketSession.constants[6];
                        array3[SocketSession.constants[21]] = (byte) SocketSession.constants[1];
                        array3[SocketSession.constants[22]] = (byte) SocketSession.constants[71];
                        // Decoded once per pass and used straight away as the first argument of
                        // the charset decryption.
                        final String decodeBytePairs2 = StringDecoder.decodeBytePairs(array3);
                        // Sized by constants[40], like the second array of every later pair except
                        // the two alert messages.
                        final byte[] array4 = new byte[SocketSession.constants[40]];
                        array4[SocketSession.constants[1]] = (byte) SocketSession.constants[1];
                        array4[SocketSession.constants[3]] = (byte) SocketSession.constants[50];
                        array4[SocketSession.constants[5]] = (byte) SocketSession.constants[1];
                        array4[SocketSession.constants[0]] = (byte) SocketSession.constants[72];
                        array4[SocketSession.constants[7]] = (byte) SocketSession.constants[1];
                        array4[SocketSession.constants[8]] = (byte) SocketSession.constants[73];
                        array4[SocketSession.constants[10]] = (byte) SocketSession.constants[1];
                        array4[SocketSession.constants[11]] = (byte) SocketSession.constants[70];
                        array4[SocketSession.constants[13]] = (byte) SocketSession.constants[1];
                        array4[SocketSession.constants[14]] = (byte) SocketSession.constants[74];
                        array4[SocketSession.constants[16]] = (byte) SocketSession.constants[1];
                        array4[SocketSession.constants[17]] = (byte) SocketSession.constants[75];
                        array4[SocketSession.constants[19]] = (byte) SocketSession.constants[1];
                        array4[SocketSession.constants[20]] = (byte) SocketSession.constants[15];
                        array4[SocketSession.constants[21]] = (byte) SocketSession.constants[1];
                        array4[SocketSession.constants[22]] = (byte) SocketSession.constants[76];
                        array4[SocketSession.constants[2]] = (byte) SocketSession.constants[1];
                        array4[SocketSession.constants[31]] = (byte) SocketSession.constants[77];
                        array4[SocketSession.constants[32]] = (byte) SocketSession.constants[1];
                        array4[SocketSession.constants[33]] = (byte) SocketSession.constants[53];
                        array4[SocketSession.constants[34]] = (byte) SocketSession.constants[1];
                        array4[SocketSession.constants[35]] = (byte) SocketSession.constants[78];
                        array4[SocketSession.constants[37]] = (byte) SocketSession.constants[1];
                        array4[SocketSession.constants[38]] = (byte) SocketSession.constants[65];
                        // OutputStreamWriter treats the decrypted string as a charset name and
                        // throws UnsupportedEncodingException, an IOException, if the platform
                        // does not know it; that goes to the alert handler. When the auto-flush
                        // flag from constants[3] is non-zero, each println is sent at once. When
                        // it is zero, nothing in this method flushes before the readLine below
                        // waits for a reply.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(decodeBytePairs2, StringDecoder.decodeBytePairs(array4))), SocketSession.constants[3] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        // Repeats the writer's charset pair entry for entry, so a change to one
                        // pair must be made to the other or the two directions of the connection
                        // would use different encodings.
                        final byte[] array5 = new byte[SocketSession.constants[2]];
                        array5[SocketSession.constants[1]] = (byte) SocketSession.constants[1];
                        array5[SocketSession.constants[3]] = (byte) SocketSession.constants[18];
                        array5[SocketSession.constants[5]] = (byte) SocketSession.constants[1];
                        array5[SocketSession.constants[0]] = (byte) SocketSession.constants[69];
                        array5[SocketSession.constants[7]] = (byte) SocketSession.constants[1];
                        array5[SocketSession.constants[8]] = (byte) SocketSession.constants[70];
                        array5[SocketSession.constants[10]] = (byte) SocketSession.constants[1];
                        array5[SocketSession.constants[11]] = (byte) SocketSession.constants[18];
                        array5[SocketSession.constants[13]] = (byte) SocketSession.constants[1];
                        array5[SocketSession.constants[14]] = (byte) SocketSession.constants[12];
                        array5[SocketSession.constants[16]] = (byte) SocketSession.constants[1];
                        array5[SocketSession.constants[17]] = (byte) SocketSession.constants[18];
                        array5[SocketSession.constants[19]] = (byte) SocketSession.constants[1];
                        array5[SocketSession.constants[20]] = (byte) SocketSession.constants[6];
                        array5[SocketSession.constants[21]] = (byte) SocketSession.constants[1];
                        array5[SocketSession.constants[22]] = (byte) SocketSession.constants[71];
                        final String decodeBytePairs3 = StringDecoder.decodeBytePairs(array5);
                        // Second array of the reader's charset pair, identical to array4.
                        final byte[] array6 = new byte[SocketSession.constants[40]];
                        array6[SocketSession.constants[1]] = (byte) SocketSession.constants[1];
                        array6[SocketSession.constants[3]] = (byte) SocketSession.constants[50];
                        array6[SocketSession.constants[5]] = (byte) SocketSession.constants[1];
                        array6[SocketSession.constants[0]] = (byte) SocketSession.constants[72];
                        array6[SocketSession.constants[7]] = (byte) SocketSession.constants[1];
                        array6[SocketSession.constants[8]] = (byte) SocketSession.constants[73];
                        array6[SocketSession.constants[10]] = (byte) SocketSession.constants[1];
                        array6[SocketSession.constants[11]] = (byte) SocketSession.constants[70];
                        array6[SocketSession.constants[13]] = (byte) SocketSession.constants[1];
                        array6[SocketSession.constants[14]] = (byte) SocketSession.constants[74];
                        array6[SocketSession.constants[16]] = (byte) SocketSession.constants[1];
                        array6[SocketSession.constants[17]] = (byte) SocketSession.constants[75];
                        array6[SocketSession.constants[19]] = (byte) SocketSession.constants[1];
                        array6[SocketSession.constants[20]] = (byte) SocketSession.constants[15];
                        array6[SocketSession.constants[21]] = (byte) SocketSession.constants[1];
                        array6[SocketSession.constants[22]] = (byte) SocketSession.constants[76];
                        array6[SocketSession.constants[2]] = (byte) SocketSession.constants[1];
                        array6[SocketSession.constants[31]] = (byte) SocketSession.constants[77];
                        array6[SocketSession.constants[32]] = (byte) SocketSession.constants[1];
                        array6[SocketSession.constants[33]] = (byte) SocketSession.constants[53];
                        array6[SocketSession.constants[34]] = (byte) SocketSession.constants[1];
                        array6[SocketSession.constants[35]] = (byte) SocketSession.constants[78];
                        array6[SocketSession.constants[37]] = (byte) SocketSession.constants[1];
                        array6[SocketSession.constants[38]] = (byte) SocketSession.constants[65];
                        // Lines are decoded in the charset decrypted just above. A readLine that
                        // reaches end of stream returns null instead of throwing.
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(decodeBytePairs3, StringDecoder.decodeBytePairs(array6))));
                        // The address is written only while loggedIn is false. That is the first
                        // pass, any pass after a reply that did not match, and any pass after a
                        // failed record parse.
                        if (isZero(SocketSession.loggedIn ? 1 : 0)) {
                            // println appends the platform line separator. With auto-flush on, the
                            // line is sent before the reply is read.
                            printWriter.println(ConnectScreen2.serverAddress);
                            // Assigned only on passes that write the address. Within this class,
                            // only clears() resets it.
                            SocketSession.connected = (SocketSession.constants[3] != 0);
                        }
                        // The first reply line is trimmed before the comparison, so leading and
                        // trailing spaces do not matter. If the server closes the stream first,
                        // readLine returns null and trim() throws NullPointerException, which
                        // reaches the alert handler.
                        final String response = bufferedReader.readLine().trim();
                        // Pair for the string the trimmed reply must equal.
                        final byte[] array7 = new byte[SocketSession.constants[2]];
                        array7[SocketSession.constants[1]] = (byte) SocketSession.constants[1];
                        array7[SocketSession.constants[3]] = (byte) SocketSession.constants[23];
                        array7[SocketSession.constants[5]] = (byte) SocketSession.constants[1];
                        array7[SocketSession.constants[0]] = (byte) SocketSession.constants[9];
                        array7[SocketSession.constants[7]] = (byte) SocketSession.constants[1];
                        array7[SocketSession.constants[8]] = (byte) SocketSession.constants[15];
                        array7[SocketSession.constants[10]] = (byte) SocketSession.constants[1];
                        array7[SocketSession.constants[11]] = (byte) SocketSession.constants[23];
                        array7[SocketSession.constants[13]] = (byte) SocketSession.constants[1];
                        array7[SocketSession.constants[14]] = (byte) SocketSession.constants[9];
                        array7[SocketSession.constants[16]] = (byte) SocketSession.constants[1];
                        array7[SocketSession.constants[17]] = (byte) SocketSession.constants[47];
                        array7[SocketSession.constants[19]] = (byte) SocketSession.constants[1];
                        array7[SocketSession.constants[20]] = (byte) SocketSession.constants[79];
                        array7[SocketSession.constants[21]] = (byte) SocketSession.constants[1];
                        array7[SocketSession.constants[22]] = (byte) SocketSession.constants[18];
                        // Decoded first half of the expected-reply pair. It is rebuilt on every
                        // pass like the others.
                        final String decodeBytePairs4 = StringDecoder.decodeBytePairs(array7);
                        // Second array of the expected-reply pair, sized by constants[40].
                        final byte[] array8 = new byte[SocketSession.constants[40]];
                        array8[SocketSession.constants[1]] = (byte) SocketSession.constants[1];
                        array8[SocketSession.constants[3]] = (byte) SocketSession.constants[80];
                        array8[SocketSession.constants[5]] = (byte) SocketSession.constants[1];
                        array8[SocketSession.constants[0]] = (byte) SocketSession.constants[42];
                        array8[SocketSession.constants[7]] = (byte) SocketSession.constants[1];
                        array8[SocketSession.constants[8]] = (byte) SocketSession.constants[81];
                        array8[SocketSession.constants[10]] = (byte) SocketSession.constants[1];
                        array8[SocketSession.constants[11]] = (byte) SocketSession.constants[26];
                        array8[SocketSession.constants[13]] = (byte) SocketSession.constants[1];
                        array8[SocketSession.constants[14]] = (byte) SocketSession.constants[81];
                        array8[SocketSession.constants[16]] = (byte) SocketSession.constants[1];
                        array8[SocketSession.constants[17]] = (byte) SocketSession.constants[29];
                        array8[SocketSession.constants[19]] = (byte) SocketSession.constants[1];
                        array8[SocketSession.constants[20]] = (byte) SocketSession.constants[72];
                        array8[SocketSession.constants[21]] = (byte) SocketSession.constants[1];
                        array8[SocketSession.constants[22]] = (byte) SocketSession.constants[82];
                        array8[SocketSession.constants[2]] = (byte) SocketSession.constants[1];
                        array8[SocketSession.constants[31]] = (byte) SocketSession.constants[77];
                        array8[SocketSession.constants[32]] = (byte) SocketSession.constants[1];
                        array8[SocketSession.constants[33]] = (byte) SocketSession.constants[83];
                        array8[SocketSession.constants[34]] = (byte) SocketSession.constants[1];
                        array8[SocketSession.constants[35]] = (byte) SocketSession.constants[27];
                        array8[SocketSession.constants[37]] = (byte) SocketSession.constants[1];
                        array8[SocketSession.constants[38]] = (byte) SocketSession.constants[65];
                        // equals is exact and case-sensitive after the trim. A reply that differs
                        // in any character leaves loggedIn false and takes the else branch.
                        SocketSession.loggedIn = response.equals(StringDecoder.decryptBlowfish(decodeBytePairs4, StringDecoder.decodeBytePairs(array8)));
                        if (isNonZero(SocketSession.loggedIn ? 1 : 0)) {
                            // After a match, lines are read in a fixed order: header, a count,
                            // that many body lines, footer, record list, queue list. None of them
                            // is checked for null here.
                            final String header = bufferedReader.readLine();
                            // Integer.parseInt throws NumberFormatException for null or for text
                            // such as "3 " with a trailing space. This read sits outside the inner
                            // try, so the failure goes to the alert handler with loggedIn still
                            // true, and the next pass does not resend the server address.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            // Runs lineCount times, and a count of zero or less reads no body
                            // lines and leaves the body empty. With a count of 2 and lines a and
                            // b, the body becomes a, S, b, S, where S is the decrypted string
                            // appended after each line.
                            for (int i = SocketSession.constants[1]; isLessThan(i, lineCount); ++i) {
                                sb.append(bufferedReader.readLine());
                                // This pair sits inside the loop, so the same string is rebuilt
                                // and decrypted once per body line; a count of 50 means 50
                                // identical decryptions.
                                final byte[] array9 = new byte[SocketSession.constants[2]];
                                array9[SocketSession.constants[1]] = (byte) SocketSession.constants[1];
                                array9[SocketSession.constants[3]] = (byte) SocketSession.constants[12];
                                array9[SocketSession.constants[5]] = (byte) SocketSession.constants[1];
                                array9[SocketSession.constants[0]] = (byte) SocketSession.constants[6];
                                array9[SocketSession.constants[7]] = (byte) SocketSession.constants[1];
                                array9[SocketSession.constants[8]] = (byte) SocketSession.constants[9];
                                array9[SocketSession.constants[10]] = (byte) SocketSession.constants[1];
                                array9[SocketSession.constants[11]] = (byte) SocketSession.constants[69];
                                array9[SocketSession.constants[13]] = (byte) SocketSession.constants[1];
                                array9[SocketSession.constants[14]] = (byte) SocketSession.constants[4];
                                array9[SocketSession.constants[16]] = (byte) SocketSession.constants[1];
                                array9[SocketSession.constants[17]] = (byte) SocketSession.constants[79];
                                array9[SocketSession.constants[19]] = (byte) SocketSession.constants[1];
                                array9[SocketSession.constants[20]] = (byte) SocketSession.constants[6];
                                array9[SocketSession.constants[21]] = (byte) SocketSession.constants[1];
                                array9[SocketSession.constants[22]] = (byte) SocketSession.constants[84];
                                // Decoded on each iteration, like the second array below.
                                final String decodeBytePairs5 = StringDecoder.decodeBytePairs(array9);
                                // Second array of the appended-string pair, sized by
                                // constants[40].
                                final byte[] array10 = new byte[SocketSession.constants[40]];
                                array10[SocketSession.constants[1]] = (byte) SocketSession.constants[1];
                                array10[SocketSession.constants[3]] = (byte) SocketSession.constants[25];
                                array10[SocketSession.constants[5]] = (byte) SocketSession.constants[1];
                                array10[SocketSession.constants[0]] = (byte) SocketSession.constants[85];
                                array10[SocketSession.constants[7]] = (byte) SocketSession.constants[1];
                                array10[SocketSession.constants[8]] = (byte) SocketSession.constants[70];
                                array10[SocketSession.constants[10]] = (byte) SocketSession.constants[1];
                                array10[SocketSession.constants[11]] = (byte) SocketSession.constants[86];
                                array10[SocketSession.constants[13]] = (byte) SocketSession.constants[1];
                                array10[SocketSession.constants[14]] = (byte) SocketSession.constants[79];
                                array10[SocketSession.constants[16]] = (byte) SocketSession.constants[1];
                                array10[SocketSession.constants[17]] = (byte) SocketSession.constants[87];
                                array10[SocketSession.constants[19]] = (byte) SocketSession.constants[1];
                                array10[SocketSession.constants[20]] = (byte) SocketSession.constants[76];
                                array10[SocketSession.constants[21]] = (byte) SocketSession.constants[1];
                                array10[SocketSession.constants[22]] = (byte) SocketSession.constants[28];
                                array10[SocketSession.constants[2]] = (byte) SocketSession.constants[1];
                                array10[SocketSession.constants[31]] = (byte) SocketSession.constants[74];
                                array10[SocketSession.constants[32]] = (byte) SocketSession.constants[1];
                                array10[SocketSession.constants[33]] = (byte) SocketSession.constants[47];
                                array10[SocketSession.constants[34]] = (byte) SocketSession.constants[1];
                                array10[SocketSession.constants[35]] = (byte) SocketSession.constants[88];
                                array10[SocketSession.constants[37]] = (byte) SocketSession.constants[1];
                                array10[SocketSession.constants[38]] = (byte) SocketSession.constants[65];
                                // The decrypted string goes after every body line, including the
                                // last, so the body always ends with it when lineCount is
                                // positive.
                                sb.append(StringDecoder.decryptBlowfish(decodeBytePairs5, StringDecoder.decodeBytePairs(array10)));
                            }
                            // Read after exactly lineCount body lines. If the server sends a
                            // different number of body lines, the footer and both lists are taken
                            // from the wrong lines.
                            final String footer = bufferedReader.readLine();
                            // Split into records inside the try below. Its pieces are parsed in
                            // place and not trimmed as a whole string first.
                            final String recordList = bufferedReader.readLine();
                            // Split before the try, so if splitting it throws, the failure goes to
                            // the alert handler with loggedIn still true rather than to the
                            // handler that resets it.
                            final String queueList = bufferedReader.readLine();
                            // Pair for the list separator, used for queueList right away and
                            // again, rebuilt, for recordList.
                            final byte[] array11 = new byte[SocketSession.constants[2]];
                            array11[SocketSession.constants[1]] = (byte) SocketSession.constants[1];
                            array11[SocketSession.constants[3]] = (byte) SocketSession.constants[70];
                            array11[SocketSession.constants[5]] = (byte) SocketSession.constants[1];
                            array11[SocketSession.constants[0]] = (byte) SocketSession.constants[12];
                            array11[SocketSession.constants[7]] = (byte) SocketSession.constants[1];
                            array11[SocketSession.constants[8]] = (byte) SocketSession.constants[18];
                            array11[SocketSession.constants[10]] = (byte) SocketSession.constants[1];
                            array11[SocketSession.constants[11]] = (byte) SocketSession.constants[53];
                            array11[SocketSession.constants[13]] = (byte) SocketSession.constants[1];
                            array11[SocketSession.constants[14]] = (byte) SocketSession.constants[12];
                            array11[SocketSession.constants[16]] = (byte) SocketSession.constants[1];
                            array11[SocketSession.constants[17]] = (byte) SocketSession.constants[47];
                            array11[SocketSession.constants[19]] = (byte) SocketSession.constants[1];
                            array11[SocketSession.constants[20]] = (byte) SocketSession.constants[89];
                            array11[SocketSession.constants[21]] = (byte) SocketSession.constants[1];
                            array11[SocketSession.constants[22]] = (byte) SocketSession.constants[4];
                            // First half of the list-separator pair.
                            final String decodeBytePairs6 = StringDecoder.decodeBytePairs(array11);
                            // Second array of the list-separator pair, sized by constants[40].
                            final byte[] array12 = new byte[SocketSession.constants[40]];
                            array12[SocketSession.constants[1]] = (byte) SocketSession.constants[1];
                            array12[SocketSession.constants[3]] = (byte) SocketSession.constants[18];
                            array12[SocketSession.constants[5]] = (byte) SocketSession.constants[1];
                            array12[SocketSession.constants[0]] = (byte) SocketSession.constants[80];
                            array12[SocketSession.constants[7]] = (byte) SocketSession.constants[1];
                            array12[SocketSession.constants[8]] = (byte) SocketSession.constants[75];
                            array12[SocketSession.constants[10]] = (byte) SocketSession.constants[1];
                            array12[SocketSession.constants[11]] = (byte) SocketSession.constants[28];
                            array12[SocketSession.constants[13]] = (byte) SocketSession.constants[1];
                            array12[SocketSession.constants[14]] = (byte) SocketSession.constants[90];
                            array12[SocketSession.constants[16]] = (byte) SocketSession.constants[1];
                            array12[SocketSession.constants[17]] = (byte) SocketSession.constants[18];
                            array12[SocketSession.constants[19]] = (byte) SocketSession.constants[1];
                            array12[SocketSession.constants[20]] = (byte) SocketSession.constants[30];
                            array12[SocketSession.constants[21]] = (byte) SocketSession.constants[1];
                            array12[SocketSession.constants[22]] = (byte) SocketSession.constants[91];
                            array12[SocketSession.constants[2]] = (byte) SocketSession.constants[1];
                            array12[SocketSession.constants[31]] = (byte) SocketSession.constants[53];
                            array12[SocketSession.constants[32]] = (byte) SocketSession.constants[1];
                            array12[SocketSession.constants[33]] = (byte) SocketSession.constants[25];
                            array12[SocketSession.constants[34]] = (byte) SocketSession.constants[1];
                            array12[SocketSession.constants[35]] = (byte) SocketSession.constants[27];
                            array12[SocketSession.constants[37]] = (byte) SocketSession.constants[1];
                            array12[SocketSession.constants[38]] = (byte) SocketSession.constants[65];
                            // queueList is split with the same decrypted separator used later for
                            // recordList; the two pairs of byte arrays hold identical values. Each
                            // piece is trimmed before it is queued.
                            final String[] queueItems = NetworkClient5.split(queueList, StringDecoder.decryptBlowfish(decodeBytePairs6, StringDecoder.decodeBytePairs(array12)));
                            // Cleared before the records are parsed, so it is null even if the
                            // parse then fails.
                            GameCanvas.activeMenu = null;
                            // Failures from here on, such as a missing field or a number out of
                            // range, reset loggedIn and show an alert. Failures before this point
                            // go to the connection alert handler instead.
                            try {
                                final byte[] array13 = new byte[SocketSession.constants[2]];
                                array13[SocketSession.constants[1]] = (byte) SocketSession.constants[1];
                                array13[SocketSession.constants[3]] = (byte) SocketSession.constants[70];
                                array13[SocketSession.constants[5]] = (byte) SocketSession.constants[1];
                                array13[SocketSession.constants[0]] = (byte) SocketSession.constants[12];
                                array13[SocketSession.constants[7]] = (byte) SocketSession.constants[1];
                                array13[SocketSession.constants[8]] = (byte) SocketSession.constants[18];
                                array13[SocketSession.constants[10]] = (byte) SocketSession.constants[1];
                                array13[SocketSession.constants[11]] = (byte) SocketSession.constants[53];
                                array13[SocketSession.constants[13]] = (byte) SocketSession.constants[1];
                                array13[SocketSession.constants[14]] = (byte) SocketSession.constants[12];
                                array13[SocketSession.constants[16]] = (byte) SocketSession.constants[1];
                                array13[SocketSession.constants[17]] = (byte) SocketSession.constants[47];
                                array13[SocketSession.constants[19]] = (byte) SocketSession.constants[1];
                                array13[SocketSession.constants[20]] = (byte) SocketSession.constants[89];
                                array13[SocketSession.constants[21]] = (byte) SocketSession.constants[1];
                                array13[SocketSession.constants[22]] = (byte) SocketSession.constants[4];
                                final String decodeBytePairs7 = StringDecoder.decodeBytePairs(array13);
                                final byte[] array14 = new byte[SocketSession.constants[40]];
                                array14[SocketSession.constants[1]] = (byte) SocketSession.constants[1];
                                array14[SocketSession.constants[3]] = (byte) SocketSession.constants[18];
                                array14[SocketSession.constants[5]] = (byte) SocketSession.constants[1];
                                array14[SocketSession.constants[0]] = (byte) SocketSession.constants[80];
                                array14[SocketSession.constants[7]] = (byte) SocketSession.constants[1];
                                array14[SocketSession.constants[8]] = (byte) SocketSession.constants[75];
                                array14[SocketSession.constants[10]] = (byte) SocketSession.constants[1];
                                array14[SocketSession.constants[11]] = (byte) SocketSession.constants[28];
                                array14[SocketSession.constants[13]] = (byte) SocketSession.constants[1];
                                array14[SocketSession.constants[14]] = (byte) SocketSession.constants[90];
                                array14[SocketSession.constants[16]] = (byte) SocketSession.constants[1];
                                array14[SocketSession.constants[17]] = (byte) SocketSession.constants[18];
                                array14[SocketSession.constants[19]] = (byte) SocketSession.constants[1];
                                array14[SocketSession.constants[20]] = (byte) SocketSession.constants[30];
                                array14[SocketSession.constants[21]] = (byte) SocketSession.constants[1];
                                array14[SocketSession.constants[22]] = (byte) SocketSession.constants[91];
                                array14[SocketSession.constants[2]] = (byte) SocketSession.constants[1];
                                array14[SocketSession.constants[31]] = (byte) SocketSession.constants[53];
                                array14[SocketSession.constants[32]] = (byte) SocketSession.constants[1];
                                array14[SocketSession.constants[33]] = (byte) SocketSession.constants[25];
                                array14[SocketSession.constants[34]] = (byte) SocketSession.constants[1];
                                array14[SocketSession.constants[35]] = (byte) SocketSession.constants[27];
                                array14[SocketSession.constants[37]] = (byte) SocketSession.constants[1];
                                array14[SocketSession.constants[38]] = (byte) SocketSession.constants[65];
                                // A recordList that splits into three entries gives records.length
                                // 3, so each parallel array below gets length 3.
                                final String[] records = NetworkClient5.split(recordList, StringDecoder.decryptBlowfish(decodeBytePairs7, StringDecoder.decodeBytePairs(array14)));
                                // These five arrays are parallel: index j in each describes the
                                // same entry, and all are sized to the number of entries in recordList.
                                // They are assigned before the loop fills them.
                                AppMidlet.recordNames = new String[records.length];
                                AppMidlet.recordValues = new String[records.length];
                                AppMidlet.recordShorts = new short[records.length];
                                AppMidlet.recordBytes = new byte[records.length];
                                AppMidlet.recordInts = new int[records.length];
                                // Fills index j of every parallel array in one step. If entry j
                                // fails, the entries before it are already written, and the new
                                // arrays stay on AppMidlet in that partly filled state.
                                for (int j = SocketSession.constants[1]; isLessThan(j, records.length); ++j) {
                                    // Trimming the whole entry removes spaces around it before it
                                    // is split into fields. Spaces inside the entry stay.
                                    final String entry = records[j].trim();
                                    // Pair for the field separator within one record, built from
                                    // different entries than the list-separator pair.
                                    final byte[] array15 = new byte[SocketSession.constants[2]];
                                    array15[SocketSession.constants[1]] = (byte) SocketSession.constants[1];
                                    array15[SocketSession.constants[3]] = (byte) SocketSession.constants[92];
                                    array15[SocketSession.constants[5]] = (byte) SocketSession.constants[1];
                                    array15[SocketSession.constants[0]] = (byte) SocketSession.constants[79];
                                    array15[SocketSession.constants[7]] = (byte) SocketSession.constants[1];
                                    array15[SocketSession.constants[8]] = (byte) SocketSession.constants[69];
                                    array15[SocketSession.constants[10]] = (byte) SocketSession.constants[1];
                                    array15[SocketSession.constants[11]] = (byte) SocketSession.constants[89];
                                    array15[SocketSession.constants[13]] = (byte) SocketSession.constants[1];
                                    array15[SocketSession.constants[14]] = (byte) SocketSession.constants[12];
                                    array15[SocketSession.constants[16]] = (byte) SocketSession.constants[1];
                                    array15[SocketSession.constants[17]] = (byte) SocketSession.constants[79];
                                    array15[SocketSession.constants[19]] = (byte) SocketSession.constants[1];
                                    array15[SocketSession.constants[20]] = (byte) SocketSession.constants[15];
                                    array15[SocketSession.constants[21]] = (byte) SocketSession.constants[1];
                                    array15[SocketSession.constants[22]] = (byte) SocketSession.constants[23];
                                    // Decoded once per record, since the pair sits inside the
                                    // loop.
                                    final String decodeBytePairs8 = StringDecoder.decodeBytePairs(array15);
                                    // Second array of the field-separator pair, sized by
                                    // constants[40].
                                    final byte[] array16 = new byte[SocketSession.constants[40]];
                                    array16[SocketSession.constants[1]] = (byte) SocketSession.constants[1];
                                    array16[SocketSession.constants[3]] = (byte) SocketSession.constants[4];
                                    array16[SocketSession.constants[5]] = (byte) SocketSession.constants[1];
                                    array16[SocketSession.constants[0]] = (byte) SocketSession.constants[93];
                                    array16[SocketSession.constants[7]] = (byte) SocketSession.constants[1];
                                    array16[SocketSession.constants[8]] = (byte) SocketSession.constants[42];
                                    array16[SocketSession.constants[10]] = (byte) SocketSession.constants[1];
                                    array16[SocketSession.constants[11]] = (byte) SocketSession.constants[23];
                                    array16[SocketSession.constants[13]] = (byte) SocketSession.constants[1];
                                    array16[SocketSession.constants[14]] = (byte) SocketSession.constants[12];
                                    array16[SocketSession.constants[16]] = (byte) SocketSession.constants[1];
                                    array16[SocketSession.constants[17]] = (byte) SocketSession.constants[18];
                                    array16[SocketSession.constants[19]] = (byte) SocketSession.constants[1];
                                    array16[SocketSession.constants[20]] = (byte) SocketSession.constants[94];
                                    array16[SocketSession.constants[21]] = (byte) SocketSession.constants[1];
                                    array16[SocketSession.constants[22]] = (byte) SocketSession.constants[95];
                                    array16[SocketSession.constants[2]] = (byte) SocketSession.constants[1];
                                    array16[SocketSession.constants[31]] = (byte) SocketSession.constants[96];
                                    array16[SocketSession.constants[32]] = (byte) SocketSession.constants[1];
                                    array16[SocketSession.constants[33]] = (byte) SocketSession.constants[77];
                                    array16[SocketSession.constants[34]] = (byte) SocketSession.constants[1];
                                    array16[SocketSession.constants[35]] = (byte) SocketSession.constants[12];
                                    array16[SocketSession.constants[37]] = (byte) SocketSession.constants[1];
                                    array16[SocketSession.constants[38]] = (byte) SocketSession.constants[65];
                                    final String separator = StringDecoder.decryptBlowfish(decodeBytePairs8, StringDecoder.decodeBytePairs(array16));
                                    // An entry needs more fields than the largest of the four
                                    // table indices read below. With fewer, the array access
                                    // throws ArrayIndexOutOfBoundsException and the catch resets
                                    // loggedIn. Extra fields are ignored.
                                    final String[] fields = NetworkClient5.split(entry, separator);
                                    // The fields at constants[1] and constants[3] are stored as
                                    // text, untrimmed beyond the trim of the whole entry.
                                    AppMidlet.recordNames[j] = fields[SocketSession.constants[1]];
                                    AppMidlet.recordValues[j] = fields[SocketSession.constants[3]];
                                    // Short.parseShort accepts -32768 to 32767, so a field of
                                    // 40000 throws NumberFormatException. A space inside the field
                                    // also makes it fail, because only the whole entry was
                                    // trimmed.
                                    AppMidlet.recordShorts[j] = Short.parseShort(fields[SocketSession.constants[5]]);
                                    // Byte.parseByte accepts -128 to 127, so a field of 200 throws
                                    // and fails the whole load.
                                    AppMidlet.recordBytes[j] = Byte.parseByte(fields[SocketSession.constants[0]]);
                                    // Stores each entry's position in the list, so for three
                                    // records recordInts becomes 0, 1, 2.
                                    AppMidlet.recordInts[j] = j;
                                }
                                // The three MessageBoard entries and the queue entries are added
                                // only once every record has parsed, so a retry does not repeat them.
                                NetworkCanvas.messages.addElement(header);
                                // The collected body is stored as one string between the header
                                // and the footer, keeping that order.
                                NetworkCanvas.messages.addElement(sb.toString());
                                // The footer goes in last of the three, so the messages list grows
                                // by exactly three per successful load.
                                NetworkCanvas.messages.addElement(footer);
                                // Queue entries are added in list order, and each one is trimmed
                                // on its way in.
                                for (int k = SocketSession.constants[1]; isLessThan(k, queueItems.length); ++k) {
                                    SocketSession.queue.addElement(queueItems[k].trim());
                                }
                                // Records are saved only after every entry has parsed. A failure
                                // above skips these entries, saving, purging and screen setup.
                                AppMidlet.saveRecords();
                                // The steps below run in a fixed order: records saved, stores
                                // purged, screens built, lobby entered. lobbyScreen is read only
                                // after initScreens has run.
                                RecordStoreClient.purgeStores();
                                GameCanvas.initScreens();
                                // Entering the lobby happens while the socket is still open; the
                                // finally block closes it afterwards.
                                GameCanvas.lobbyScreen.enter();
                                // The only assignment to running inside runLoop. The while test
                                // reads it next, so this pass is the last when the value is zero,
                                // and the socket is still closed by the finally block first.
                                SocketSession.running = (SocketSession.constants[1] != 0);
                            }
                            catch (Exception ex) {
                                // Cleared so the next pass sends the server address again.
                                SocketSession.loggedIn = (SocketSession.constants[1] != 0);
                                // Pair for the message shown when record parsing fails. This first
                                // array is filled like the others.
                                final byte[] array17 = new byte[SocketSession.constants[2]];
                                array17[SocketSession.constants[1]] = (byte) SocketSession.constants[1];
                                array17[SocketSession.constants[3]] = (byte) SocketSession.constants[18];
                                array17[SocketSession.constants[5]] = (byte) SocketSession.constants[1];
                                array17[SocketSession.constants[0]] = (byte) SocketSession.constants[47];
                                array17[SocketSession.constants[7]] = (byte) SocketSession.constants[1];
                                array17[SocketSession.constants[8]] = (byte) SocketSession.constants[69];
                                array17[SocketSession.constants[10]] = (byte) SocketSession.constants[1];
                                array17[SocketSession.constants[11]] = (byte) SocketSession.constants[47];
                                array17[SocketSession.constants[13]] = (byte) SocketSession.constants[1];
                                array17[SocketSession.constants[14]] = (byte) SocketSession.constants[71];
                                array17[SocketSession.constants[16]] = (byte) SocketSession.constants[1];
                                array17[SocketSession.constants[17]] = (byte) SocketSession.constants[23];
                                array17[SocketSession.constants[19]] = (byte) SocketSession.constants[1];
                                array17[SocketSession.constants[20]] = (byte) SocketSession.constants[4];
                                array17[SocketSession.constants[21]] = (byte) SocketSession.constants[1];
                                array17[SocketSession.constants[22]] = (byte) SocketSession.constants[18];
                                // First half of the parse-failure message pair.
                                final String decodeBytePairs9 = StringDecoder.decodeBytePairs(array17);
                                // Second array of the parse-failure pair, sized by constants[97]
                                // and filled up to higher table indices than the shorter pairs.
                                final byte[] array18 = new byte[SocketSession.constants[97]];
                                array18[SocketSession.constants[1]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[3]] = (byte) SocketSession.constants[50];
                                array18[SocketSession.constants[5]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[0]] = (byte) SocketSession.constants[98];
                                array18[SocketSession.constants[7]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[8]] = (byte) SocketSession.constants[36];
                                array18[SocketSession.constants[10]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[11]] = (byte) SocketSession.constants[99];
                                array18[SocketSession.constants[13]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[14]] = (byte) SocketSession.constants[80];
                                array18[SocketSession.constants[16]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[17]] = (byte) SocketSession.constants[73];
                                array18[SocketSession.constants[19]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[20]] = (byte) SocketSession.constants[9];
                                array18[SocketSession.constants[21]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[22]] = (byte) SocketSession.constants[39];
                                array18[SocketSession.constants[2]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[31]] = (byte) SocketSession.constants[100];
                                array18[SocketSession.constants[32]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[33]] = (byte) SocketSession.constants[6];
                                array18[SocketSession.constants[34]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[35]] = (byte) SocketSession.constants[26];
                                array18[SocketSession.constants[37]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[38]] = (byte) SocketSession.constants[75];
                                array18[SocketSession.constants[40]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[41]] = (byte) SocketSession.constants[95];
                                array18[SocketSession.constants[43]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[44]] = (byte) SocketSession.constants[101];
                                array18[SocketSession.constants[45]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[46]] = (byte) SocketSession.constants[81];
                                array18[SocketSession.constants[48]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[49]] = (byte) SocketSession.constants[36];
                                array18[SocketSession.constants[51]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[52]] = (byte) SocketSession.constants[72];
                                array18[SocketSession.constants[54]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[55]] = (byte) SocketSession.constants[50];
                                array18[SocketSession.constants[56]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[57]] = (byte) SocketSession.constants[79];
                                array18[SocketSession.constants[58]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[59]] = (byte) SocketSession.constants[92];
                                array18[SocketSession.constants[60]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[61]] = (byte) SocketSession.constants[76];
                                array18[SocketSession.constants[62]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[50]] = (byte) SocketSession.constants[78];
                                array18[SocketSession.constants[63]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[64]] = (byte) SocketSession.constants[25];
                                array18[SocketSession.constants[66]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[67]] = (byte) SocketSession.constants[86];
                                array18[SocketSession.constants[12]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[6]] = (byte) SocketSession.constants[97];
                                array18[SocketSession.constants[47]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[18]] = (byte) SocketSession.constants[102];
                                array18[SocketSession.constants[4]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[53]] = (byte) SocketSession.constants[4];
                                array18[SocketSession.constants[23]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[79]] = (byte) SocketSession.constants[91];
                                array18[SocketSession.constants[15]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[84]] = (byte) SocketSession.constants[25];
                                array18[SocketSession.constants[103]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[104]] = (byte) SocketSession.constants[36];
                                array18[SocketSession.constants[105]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[65]] = (byte) SocketSession.constants[106];
                                array18[SocketSession.constants[107]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[108]] = (byte) SocketSession.constants[94];
                                array18[SocketSession.constants[109]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[95]] = (byte) SocketSession.constants[96];
                                array18[SocketSession.constants[106]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[93]] = (byte) SocketSession.constants[9];
                                array18[SocketSession.constants[110]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[24]] = (byte) SocketSession.constants[94];
                                array18[SocketSession.constants[111]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[102]] = (byte) SocketSession.constants[87];
                                array18[SocketSession.constants[42]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[73]] = (byte) SocketSession.constants[67];
                                array18[SocketSession.constants[112]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[113]] = (byte) SocketSession.constants[73];
                                array18[SocketSession.constants[114]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[26]] = (byte) SocketSession.constants[95];
                                array18[SocketSession.constants[74]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[77]] = (byte) SocketSession.constants[15];
                                array18[SocketSession.constants[28]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[82]] = (byte) SocketSession.constants[47];
                                array18[SocketSession.constants[39]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[30]] = (byte) SocketSession.constants[80];
                                array18[SocketSession.constants[90]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[88]] = (byte) SocketSession.constants[88];
                                array18[SocketSession.constants[85]] = (byte) SocketSession.constants[1];
                                array18[SocketSession.constants[115]] = (byte) SocketSession.constants[65];
                                // Shown while the socket is still open, after loggedIn was reset.
                                // The loop then retries after its next sleep.
                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(decodeBytePairs9, StringDecoder.decodeBytePairs(array18)));
                            }
                        }
                        else {
                            // Taken when the first reply did not match: the server's next line is
                            // used as the alert text, and if that readLine returns null, showAlert
                            // receives null.
                            GameCanvas.showAlert(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable t2) {
                        // Records the failure for the finally block, then rethrows it unchanged.
                        // Exceptions reach the connection alert handler, while Errors leave
                        // runLoop, since neither outer catch handles them.
                        primaryError = t2;
                        throw t2;
                    }
                    finally {
                        // The socket is closed on every path out of the body, success or failure,
                        // unless it is null.
                        if (isNotNull(socket)) {
                            // With a pending failure, a failure in close() is attached as
                            // suppressed, so the original reaches the handler below. Without one,
                            // a failure in close() reaches that handler itself and shows the
                            // connection alert even after a successful load.
                            if (isNotNull(primaryError)) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable t3) {
                                    primaryError.addSuppressed(t3);
                                }
                            }
                            else {
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception ex2) {
                    // Any exception from opening the socket through closing it ends up here. The
                    // stack trace is printed, a fixed alert is shown, loggedIn keeps its value,
                    // and the loop retries after the next sleep.
                    ex2.printStackTrace();
                    // Pair for the connection-failure message, filled the same way as the other
                    // pairs.
                    final byte[] array19 = new byte[SocketSession.constants[2]];
                    array19[SocketSession.constants[1]] = (byte) SocketSession.constants[1];
                    array19[SocketSession.constants[3]] = (byte) SocketSession.constants[84];
                    array19[SocketSession.constants[5]] = (byte) SocketSession.constants[1];
                    array19[SocketSession.constants[0]] = (byte) SocketSession.constants[47];
                    array19[SocketSession.constants[7]] = (byte) SocketSession.constants[1];
                    array19[SocketSession.constants[8]] = (byte) SocketSession.constants[4];
                    array19[SocketSession.constants[10]] = (byte) SocketSession.constants[1];
                    array19[SocketSession.constants[11]] = (byte) SocketSession.constants[71];
                    array19[SocketSession.constants[13]] = (byte) SocketSession.constants[1];
                    array19[SocketSession.constants[14]] = (byte) SocketSession.constants[89];
                    array19[SocketSession.constants[16]] = (byte) SocketSession.constants[1];
                    array19[SocketSession.constants[17]] = (byte) SocketSession.constants[69];
                    array19[SocketSession.constants[19]] = (byte) SocketSession.constants[1];
                    array19[SocketSession.constants[20]] = (byte) SocketSession.constants[53];
                    array19[SocketSession.constants[21]] = (byte) SocketSession.constants[1];
                    array19[SocketSession.constants[22]] = (byte) SocketSession.constants[84];
                    // First half of the connection-failure message pair.
                    final String decodeBytePairs10 = StringDecoder.decodeBytePairs(array19);
                    // Second array of the connection-failure pair, sized by constants[101], the
                    // longest of the arrays in this method.
                    final byte[] array20 = new byte[SocketSession.constants[101]];
                    array20[SocketSession.constants[1]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[3]] = (byte) SocketSession.constants[25];
                    array20[SocketSession.constants[5]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[0]] = (byte) SocketSession.constants[98];
                    array20[SocketSession.constants[7]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[8]] = (byte) SocketSession.constants[101];
                    array20[SocketSession.constants[10]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[11]] = (byte) SocketSession.constants[111];
                    array20[SocketSession.constants[13]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[14]] = (byte) SocketSession.constants[36];
                    array20[SocketSession.constants[16]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[17]] = (byte) SocketSession.constants[75];
                    array20[SocketSession.constants[19]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[20]] = (byte) SocketSession.constants[111];
                    array20[SocketSession.constants[21]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[22]] = (byte) SocketSession.constants[83];
                    array20[SocketSession.constants[2]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[31]] = (byte) SocketSession.constants[36];
                    array20[SocketSession.constants[32]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[33]] = (byte) SocketSession.constants[102];
                    array20[SocketSession.constants[34]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[35]] = (byte) SocketSession.constants[76];
                    array20[SocketSession.constants[37]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[38]] = (byte) SocketSession.constants[102];
                    array20[SocketSession.constants[40]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[41]] = (byte) SocketSession.constants[28];
                    array20[SocketSession.constants[43]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[44]] = (byte) SocketSession.constants[94];
                    array20[SocketSession.constants[45]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[46]] = (byte) SocketSession.constants[83];
                    array20[SocketSession.constants[48]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[49]] = (byte) SocketSession.constants[96];
                    array20[SocketSession.constants[51]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[52]] = (byte) SocketSession.constants[100];
                    array20[SocketSession.constants[54]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[55]] = (byte) SocketSession.constants[53];
                    array20[SocketSession.constants[56]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[57]] = (byte) SocketSession.constants[80];
                    array20[SocketSession.constants[58]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[59]] = (byte) SocketSession.constants[67];
                    array20[SocketSession.constants[60]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[61]] = (byte) SocketSession.constants[100];
                    array20[SocketSession.constants[62]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[50]] = (byte) SocketSession.constants[94];
                    array20[SocketSession.constants[63]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[64]] = (byte) SocketSession.constants[94];
                    array20[SocketSession.constants[66]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[67]] = (byte) SocketSession.constants[77];
                    array20[SocketSession.constants[12]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[6]] = (byte) SocketSession.constants[12];
                    array20[SocketSession.constants[47]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[18]] = (byte) SocketSession.constants[9];
                    array20[SocketSession.constants[4]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[53]] = (byte) SocketSession.constants[74];
                    array20[SocketSession.constants[23]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[79]] = (byte) SocketSession.constants[97];
                    array20[SocketSession.constants[15]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[84]] = (byte) SocketSession.constants[86];
                    array20[SocketSession.constants[103]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[104]] = (byte) SocketSession.constants[116];
                    array20[SocketSession.constants[105]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[65]] = (byte) SocketSession.constants[25];
                    array20[SocketSession.constants[107]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[108]] = (byte) SocketSession.constants[90];
                    array20[SocketSession.constants[109]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[95]] = (byte) SocketSession.constants[79];
                    array20[SocketSession.constants[106]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[93]] = (byte) SocketSession.constants[115];
                    array20[SocketSession.constants[110]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[24]] = (byte) SocketSession.constants[83];
                    array20[SocketSession.constants[111]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[102]] = (byte) SocketSession.constants[112];
                    array20[SocketSession.constants[42]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[73]] = (byte) SocketSession.constants[80];
                    array20[SocketSession.constants[112]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[113]] = (byte) SocketSession.constants[101];
                    array20[SocketSession.constants[114]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[26]] = (byte) SocketSession.constants[102];
                    array20[SocketSession.constants[74]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[77]] = (byte) SocketSession.constants[112];
                    array20[SocketSession.constants[28]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[82]] = (byte) SocketSession.constants[9];
                    array20[SocketSession.constants[39]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[30]] = (byte) SocketSession.constants[15];
                    array20[SocketSession.constants[90]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[88]] = (byte) SocketSession.constants[95];
                    array20[SocketSession.constants[85]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[115]] = (byte) SocketSession.constants[87];
                    array20[SocketSession.constants[97]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[117]] = (byte) SocketSession.constants[99];
                    array20[SocketSession.constants[72]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[118]] = (byte) SocketSession.constants[97];
                    array20[SocketSession.constants[119]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[120]] = (byte) SocketSession.constants[94];
                    array20[SocketSession.constants[121]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[122]] = (byte) SocketSession.constants[113];
                    array20[SocketSession.constants[123]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[69]] = (byte) SocketSession.constants[88];
                    array20[SocketSession.constants[9]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[89]] = (byte) SocketSession.constants[102];
                    array20[SocketSession.constants[70]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[92]] = (byte) SocketSession.constants[98];
                    array20[SocketSession.constants[71]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[27]] = (byte) SocketSession.constants[82];
                    array20[SocketSession.constants[25]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[99]] = (byte) SocketSession.constants[25];
                    array20[SocketSession.constants[91]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[78]] = (byte) SocketSession.constants[82];
                    array20[SocketSession.constants[80]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[76]] = (byte) SocketSession.constants[65];
                    array20[SocketSession.constants[116]] = (byte) SocketSession.constants[1];
                    array20[SocketSession.constants[87]] = (byte) SocketSession.constants[65];
                    // Shown on every failed attempt, so a server that stays unreachable produces
                    // one alert per pass while running stays true.
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(decodeBytePairs10, StringDecoder.decodeBytePairs(array20)));
                }
            }
            catch (Exception ex3) {
                // ignored; the loop tries again on its next pass
            }
        }
    }
    
    /**
     * Order matters: the table must exist before anything else in the class reads it. The queue is
     * then replaced with a new ChatClient3, so entries added to the previous one do not carry
     * over.
     */
    public static void initStatics() {
        initConstants();
        SocketSession.queue = new ChatClient3();
    }
    
    /**
     * Wraps Socket creation and returns null on any exception, such as an unknown host or a
     * refused connection, so callers check for null instead of catching.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    // Fills the table of small integers used as indices and byte values above.
    private static void initConstants() {
        (SocketSession.constants = new int[124])[0] = "   ".length();
        // Entry 1 is the value written between payload bytes and the starting value of each loop
        // counter in runLoop. It is also the source of the running, loggedIn and enabled flags.
        SocketSession.constants[1] = ((0x33 ^ 0x26) << " ".length() ^ (0xa9 ^ 0x88)) << (" ".length() << " ".length()) & ((" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xdc ^ 0xc7)) << (" ".length() << " ".length()) ^ -" ".length());
        // Entry 2 sizes the first array of every pair in runLoop.
        SocketSession.constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Entry 3 sets the writer's auto-flush flag and the connected flag.
        SocketSession.constants[3] = " ".length();
        SocketSession.constants[4] = ((0x6f ^ 0x52) << " ".length() ^ (0xec ^ 0x9b)) << (" ".length() << " ".length());
        SocketSession.constants[5] = " ".length() << " ".length();
        SocketSession.constants[6] = (0xab ^ 0xac) << "   ".length() ^ (0x34 ^ 0x3d);
        SocketSession.constants[7] = " ".length() << (" ".length() << " ".length());
        SocketSession.constants[8] = 0x54 ^ 0x6d ^ (0x82 ^ 0x8d) << (" ".length() << " ".length());
        SocketSession.constants[9] = (157 + 110 - 242 + 152 ^ " ".length() << (0xaf ^ 0xa8)) << " ".length();
        SocketSession.constants[10] = "   ".length() << " ".length();
        SocketSession.constants[11] = 0x55 ^ 0x52;
        SocketSession.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        SocketSession.constants[13] = " ".length() << "   ".length();
        SocketSession.constants[14] = (0x7d ^ 0x36) << " ".length() ^ 93 + 0 - 81 + 147;
        SocketSession.constants[15] = (0x31 ^ 0x36) << "   ".length();
        SocketSession.constants[16] = (0xbd ^ 0xb8) << " ".length();
        SocketSession.constants[17] = 0x86 ^ 0x8d;
        SocketSession.constants[18] = (0x33 ^ 0x6a) << " ".length() ^ 17 + 92 - 18 + 38;
        SocketSession.constants[19] = "   ".length() << (" ".length() << " ".length());
        SocketSession.constants[20] = 0xca ^ 0xc7;
        SocketSession.constants[21] = ((0xa3 ^ 0xb6) << " ".length() ^ (0x45 ^ 0x68)) << " ".length();
        SocketSession.constants[22] = 0x98 ^ 0x97;
        SocketSession.constants[23] = ((0xac ^ 0x89) << " ".length() ^ (0x68 ^ 0x39)) << " ".length();
        SocketSession.constants[24] = 113 + 86 - 180 + 190 ^ (0xb4 ^ 0x91) << (" ".length() << " ".length());
        SocketSession.constants[25] = ((0xd4 ^ 0xc5) << "   ".length() ^ 55 + 11 - -60 + 7) << "   ".length();
        SocketSession.constants[26] = 73 + 200 - 203 + 159 ^ (0x2f ^ 0x3a) << "   ".length();
        SocketSession.constants[27] = 0x77 ^ 0x10;
        SocketSession.constants[28] = ((0xa8 ^ 0xa3) << (" ".length() << " ".length()) ^ (0x32 ^ 0x1b)) << (" ".length() << (" ".length() << " ".length()));
        SocketSession.constants[29] = (0x38 ^ 1) << " ".length() ^ (0x74 ^ 0x73);
        SocketSession.constants[30] = 0x59 ^ 0x12 ^ "   ".length() << "   ".length();
        SocketSession.constants[31] = 0x5e ^ 0x4f;
        SocketSession.constants[32] = ((0x17 ^ 0x26) << " ".length() ^ (0x40 ^ 0x2b)) << " ".length();
        SocketSession.constants[33] = 0x27 ^ 0x34;
        SocketSession.constants[34] = (0x71 ^ 0x30 ^ (0x3d ^ 0x2c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        SocketSession.constants[35] = 0x1f ^ 0x7c ^ (0x35 ^ 0xe) << " ".length();
        SocketSession.constants[36] = (0x3b ^ 0) << " ".length();
        SocketSession.constants[37] = (0xab ^ 0xa0) << " ".length();
        SocketSession.constants[38] = 0x26 ^ 0x31;
        SocketSession.constants[39] = ((0x10 ^ 0x3b) << (" ".length() << " ".length()) ^ 113 + 132 - 169 + 57) << " ".length();
        // Entry 40 sizes the second array of most pairs.
        SocketSession.constants[40] = "   ".length() << "   ".length();
        SocketSession.constants[41] = 0x2a ^ 0x33;
        SocketSession.constants[42] = (0x74 ^ 0x7d) << "   ".length();
        SocketSession.constants[43] = (0xfc ^ 0x87 ^ (0xfd ^ 0xc6) << " ".length()) << " ".length();
        SocketSession.constants[44] = 0x38 ^ 0x23;
        SocketSession.constants[45] = (0xb3 ^ 0xb4) << (" ".length() << " ".length());
        SocketSession.constants[46] = (0x20 ^ 0x2d) << "   ".length() ^ (0x79 ^ 0xc);
        SocketSession.constants[47] = (0x7d ^ 0x14 ^ (0xa1 ^ 0xa6) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        SocketSession.constants[48] = (" ".length() << " ".length() ^ (0x2b ^ 0x26)) << " ".length();
        SocketSession.constants[49] = 0xdc ^ 0xc3;
        SocketSession.constants[50] = 98 + 165 - 216 + 144 ^ (0x44 ^ 0x61) << (" ".length() << " ".length());
        SocketSession.constants[51] = " ".length() << ((0xea ^ 0xc5) << (" ".length() << " ".length()) ^ 54 + 140 - 71 + 62);
        SocketSession.constants[52] = 0x78 ^ 0x59;
        SocketSession.constants[53] = 0xaf ^ 0x80 ^ (0x72 ^ 0x7f) << " ".length();
        SocketSession.constants[54] = (85 + 13 - -52 + 37 ^ (0x34 ^ 0x61) << " ".length()) << " ".length();
        SocketSession.constants[55] = (0x63 ^ 0x76) << (" ".length() << " ".length()) ^ (0xf6 ^ 0x81);
        SocketSession.constants[56] = (0x68 ^ 0x61) << (" ".length() << " ".length());
        SocketSession.constants[57] = 53 + 142 - 30 + 24 ^ (0x69 ^ 0x7a) << "   ".length();
        SocketSession.constants[58] = (0x32 ^ 0x3d ^ (0x96 ^ 0x91) << (" ".length() << " ".length())) << " ".length();
        SocketSession.constants[59] = (0x81 ^ 0xa8) << " ".length() ^ (0x43 ^ 0x36);
        SocketSession.constants[60] = (0x17 ^ 0x12) << "   ".length();
        SocketSession.constants[61] = 0x6c ^ 0x7b ^ (0x3a ^ 0x25) << " ".length();
        SocketSession.constants[62] = (28 + 160 - 37 + 30 ^ (0x8a ^ 0x8f) << (0x4c ^ 0x49)) << " ".length();
        SocketSession.constants[63] = (0x5c ^ 0x57) << (" ".length() << " ".length());
        SocketSession.constants[64] = (0xcd ^ 0xc6) << " ".length() ^ (0x29 ^ 0x12);
        SocketSession.constants[65] = 0 ^ 0x3d;
        SocketSession.constants[66] = (0x8d ^ 0x9a) << " ".length();
        SocketSession.constants[67] = 4 ^ 0x2b;
        // Entry 68 is the port used by every connection attempt.
        SocketSession.constants[68] = (0x7b ^ 0x56) + (0x19 ^ 0x3a) - -(43 + 154 - -6 + 133) + (0x98 ^ 0xc1) << (" ".length() << (" ".length() << " ".length()));
        SocketSession.constants[69] = 0x64 ^ 5;
        SocketSession.constants[70] = (0x42 ^ 0x5b) << (" ".length() << " ".length());
        SocketSession.constants[71] = (104 + 83 - 18 + 10 ^ " ".length() << (0xb6 ^ 0xb1)) << " ".length();
        SocketSession.constants[72] = (0x79 ^ 0x54) << " ".length();
        SocketSession.constants[73] = 0x6d ^ 0x24;
        SocketSession.constants[74] = ((0xab ^ 0xa0) << (" ".length() << " ".length()) ^ (0x23 ^ 0x28)) << " ".length();
        SocketSession.constants[75] = (0x10 ^ 0x29) << " ".length();
        SocketSession.constants[76] = (0xad ^ 0xa0) << "   ".length() ^ (0x9b ^ 0x9e);
        SocketSession.constants[77] = 58 + 29 - 58 + 172 ^ (0x61 ^ 0x22) << " ".length();
        SocketSession.constants[78] = (0x84 ^ 0x93) << (" ".length() << " ".length()) ^ (0xb4 ^ 0x83);
        SocketSession.constants[79] = 125 + 94 - 106 + 74 ^ (0x6c ^ 0x4f) << (" ".length() << " ".length());
        SocketSession.constants[80] = (0x92 ^ 0x89) << (" ".length() << " ".length());
        SocketSession.constants[81] = 0xc5 ^ 0xb6;
        SocketSession.constants[82] = 0x46 ^ 0x17;
        SocketSession.constants[83] = (0x36 ^ 0x4b) << " ".length() ^ 92 + 18 - 32 + 63;
        SocketSession.constants[84] = 0x5e ^ 0x67 ^ (0x39 ^ 0x76) & ~(0x4c ^ 3);
        SocketSession.constants[85] = (0xe9 ^ 0xa4 ^ (0x32 ^ 1) << " ".length()) << " ".length();
        SocketSession.constants[86] = 0x4a ^ 0x33;
        SocketSession.constants[87] = 0xdd ^ 0xb2;
        SocketSession.constants[88] = 0xe5 ^ 0xb0;
        SocketSession.constants[89] = 0x52 ^ 0x31;
        SocketSession.constants[90] = (0x33 ^ 0x26) << (" ".length() << " ".length());
        SocketSession.constants[91] = ((0x2e ^ 0x2b) << (" ".length() << " ".length()) ^ (0x9c ^ 0xbd)) << " ".length();
        SocketSession.constants[92] = 0x18 ^ 0x7d;
        SocketSession.constants[93] = 163 + 73 - 230 + 199 ^ (0xe6 ^ 0xa1) << " ".length();
        SocketSession.constants[94] = 0x1d ^ 0x6c;
        SocketSession.constants[95] = 2 ^ 0x61 ^ (0x40 ^ 0x51) << " ".length();
        SocketSession.constants[96] = (0x4f ^ 0x40) << "   ".length();
        // Entry 97 sizes the second array of the parse-failure message.
        SocketSession.constants[97] = (0x5b ^ 0x50) << "   ".length();
        SocketSession.constants[98] = (107 + 5 - -7 + 62 ^ (0 ^ 0x15) << "   ".length()) << (" ".length() << " ".length());
        SocketSession.constants[99] = 0x68 ^ 0x7b ^ (0x87 ^ 0xba) << " ".length();
        SocketSession.constants[100] = (0x33 ^ 0x5c ^ (0xea ^ 0xc3) << " ".length()) << " ".length();
        // Entry 101 sizes the second array of the connection-failure message.
        SocketSession.constants[101] = (0x28 ^ 0x2f) << (" ".length() << (" ".length() << " ".length()));
        SocketSession.constants[102] = 0xd7 ^ 0x90;
        SocketSession.constants[103] = (0xbe ^ 0xa3) << " ".length();
        SocketSession.constants[104] = (4 ^ 0x1b) << " ".length() ^ (0x22 ^ 0x27);
        SocketSession.constants[105] = ((0x68 ^ 0x79) << (" ".length() << " ".length()) ^ (0x31 ^ 0x7a)) << (" ".length() << " ".length());
        SocketSession.constants[106] = (0x59 ^ 0x78) << " ".length();
        SocketSession.constants[107] = (0x45 ^ 0x5a) << " ".length();
        SocketSession.constants[108] = (0x94 ^ 0x93) << (" ".length() << (" ".length() << " ".length())) ^ (0x40 ^ 0xf);
        SocketSession.constants[109] = " ".length() << ("   ".length() << " ".length());
        SocketSession.constants[110] = (0x7d ^ 0x6c) << (" ".length() << " ".length());
        SocketSession.constants[111] = (0x1f ^ 0xe ^ (0x17 ^ 0xe) << " ".length()) << " ".length();
        SocketSession.constants[112] = (0x1c ^ 0x45 ^ (0x11 ^ 0xe) << (" ".length() << " ".length())) << " ".length();
        SocketSession.constants[113] = 0x41 ^ 0xa;
        SocketSession.constants[114] = ((0x64 ^ 0x63) << (" ".length() << " ".length()) ^ (0x7b ^ 0x74)) << (" ".length() << " ".length());
        SocketSession.constants[115] = 0x2e ^ 0x79;
        SocketSession.constants[116] = (0xee ^ 0x81 ^ (0x13 ^ 0x18) << "   ".length()) << " ".length();
        SocketSession.constants[117] = 0x30 ^ 0x37 ^ (0x40 ^ 0x6f) << " ".length();
        SocketSession.constants[118] = 0x16 ^ 0x4d;
        SocketSession.constants[119] = (" ".length() << (" ".length() << " ".length()) ^ (4 ^ 0x17)) << (" ".length() << " ".length());
        SocketSession.constants[120] = 0x4d ^ 0x10;
        SocketSession.constants[121] = ((0x7c ^ 0x2f) << " ".length() ^ 133 + 108 - 173 + 69) << " ".length();
        SocketSession.constants[122] = 0x4c ^ 0x13;
        SocketSession.constants[123] = "   ".length() << ((0x74 ^ 0x55) << " ".length() ^ (0x4e ^ 9));
    }
    
    /**
     * Plain comparison used for the loop bounds in runLoop.
     */
    private static boolean isLessThan(final int a, final int b) {
        return a < b;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * runLoop passes booleans here as 0 or 1, so isNonZero means true and isZero means false.
     */
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    /**
     * Returns the statics to their defaults and drops the table and the queue. Afterwards runLoop
     * returns at once because running is false. Constructing an instance or adding to the queue
     * would hit null until initStatics runs again, because the static block does not run a second
     * time.
     */
    public static void clears() {
        SocketSession.running = false;
        SocketSession.loggedIn = false;
        SocketSession.queue = null;
        SocketSession.connected = false;
        SocketSession.constants = null;
    }

    static {
        Static.regClass(22);
        // Runs once when the class is first initialized, before any constructor or static method
        // body, so the table and the queue exist for every later use.
        initStatics();
    }
}
