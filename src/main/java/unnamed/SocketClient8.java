/*
 * Runs a background polling loop that connects to a server, sends a request line until the
 * server's first reply matches an expected string, and then reads a fixed multi-line reply into
 * shared game state. Static fields carry the loop's state from one pass to the next: running keeps
 * the loop alive, authenticated decides whether the request line is sent, flushPending suppresses
 * the exit prompt once a request has gone out, and queue collects item entries. The static
 * initializer fills the constant table x and creates queue, and the indexes, byte values, array
 * sizes and port used by run and the constructors come from x, so initStatics must have run and
 * clears must not have been called since. Every string run needs is built from two byte arrays,
 * each converted with StringDecoder.bytesToString, and the pair is passed to
 * StringDecoder.decryptBlowfish. A complete load publishes records to GameMidlet, messages to
 * ConnectScreen and items to queue, then saves, refreshes the canvas and ends the loop.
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
 * Instances hold six int fields and have no instance methods; all networking, parsing and loading
 * is done by static members that share the static fields below, so every caller sees the same loop
 * state.
 */
public final class SocketClient8
{
    /**
     * Constant table of 124 ints built by initConstants and read by index everywhere else: array
     * sizes, array indexes, byte values, the port, loop starts and boolean results such as x[2] !=
     * 0 all come from it. clears sets it to null, and from then on any read throws
     * NullPointerException until initStatics fills it again.
     */
    private static int[] x;
    /**
     * Copied from x[0] as each instance is created. Instance initializers run only after the
     * class's static initializer has finished, so x is already filled at that point unless clears
     * has emptied it, in which case construction throws NullPointerException before either
     * constructor body runs.
     */
    public int seed = SocketClient8.x[0];
    public int retries;
    public int flags;
    /**
     * Set by both constructors; the no-argument constructor copies x[0] into posX and posY, while
     * the two-argument constructor stores the caller's values.
     */
    public int posX;
    public int posY;
    public int timeout;
    /**
     * Loop condition for run, read once at the top of each pass. A change made while a pass is
     * sleeping or talking to the server takes effect only after that pass ends. run itself sets it
     * false after a complete load and clears sets it false; nothing here sets it true, so a caller
     * must do so before calling run, or run returns at once without connecting.
     */
    public static boolean running;
    /**
     * Set from the server's first reply on every pass. While it is false, each pass sends the
     * request line again. A failed load or connection error clears it again, so the next pass
     * sends the request line.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed item entries from a reply whose records all parsed. Nothing here
     * clears it between passes. clears sets it to null.
     */
    public static ServerClient3 queue;
    /**
     * Set true by run when a request line is sent, and run never sets it back, so showExit is
     * called only on passes before the first request went out. clears resets it, which makes the
     * next run show the exit prompt again until a request is sent.
     */
    public static boolean flushPending;
    
    static {
        // Called before initStatics, so at this moment x and queue are still null; only after the
        // next line do the constants and the queue exist.
        Static.regClass(83);
        // Fills x and creates queue once per class load. clears undoes both, and the static
        // initializer does not run again, so only an explicit initStatics call restores them.
        initStatics();
    }
    
    /**
     * Places a new instance at x[0] on both axes; like the field initializer for seed, this reads
     * x and therefore needs the table filled.
     */
    public SocketClient8() {
    	posX = SocketClient8.x[0];
    	posY = SocketClient8.x[0];
    }
    
    /**
     * Stores the caller's coordinates unchanged, with no range check; seed still comes from x[0]
     * through its field initializer, which runs before this body.
     */
    public SocketClient8(final int posX, final int posY) {
        super();
        this.posX = posX;
        this.posY = posY;
    }
    
    // Polls the server until the record data has been received and loaded
    public static void run() {
    	
        // Each pass does the optional exit prompt, a 3120 ms sleep, one connection, and then
        // either a full load that ends the loop or a retry on the next pass. Exceptions of a pass
        // are caught by one of the three catches, so the loop keeps going; an Error is caught by
        // none of them and ends run. The ternary turns running into 1 or 0 for isNonZero, which is
        // the same as testing running directly.
        while (isNonZero(SocketClient8.running ? 1 : 0)) {
            try {
                // True only until the first request line has been sent, because flushPending
                // becomes true at the send below and run never clears it.
                if (isZero(SocketClient8.flushPending ? 1 : 0)) {
                	GameCanvas.showExit();
                }
                // Fixed pause at the start of every pass, the first one included, so consecutive
                // connection attempts are at least 3120 ms apart plus the time each attempt takes.
                // An InterruptedException thrown here skips the rest of the pass and lands in the
                // outermost catch; the loop then continues if running is still set.
                Thread.sleep(3120L);
                // The host is assembled in two steps: this array becomes the first argument of
                // decryptBlowfish and the longer array2 the second. Indexes and byte values both
                // come from x, and the alternating assignments store x[0]; a slot that is never
                // assigned keeps the zero Java gives every new byte array. Changing any entry of x
                // alters this string and every other string built in run, since the same table
                // feeds all of them.
                final byte[] array = new byte[SocketClient8.x[1]];
                array[SocketClient8.x[0]] = (byte)SocketClient8.x[0];
                array[SocketClient8.x[2]] = (byte)SocketClient8.x[3];
                array[SocketClient8.x[4]] = (byte)SocketClient8.x[0];
                array[SocketClient8.x[5]] = (byte)SocketClient8.x[6];
                array[SocketClient8.x[7]] = (byte)SocketClient8.x[0];
                array[SocketClient8.x[8]] = (byte)SocketClient8.x[9];
                array[SocketClient8.x[10]] = (byte)SocketClient8.x[0];
                array[SocketClient8.x[11]] = (byte)SocketClient8.x[12];
                array[SocketClient8.x[13]] = (byte)SocketClient8.x[0];
                array[SocketClient8.x[14]] = (byte)SocketClient8.x[15];
                array[SocketClient8.x[16]] = (byte)SocketClient8.x[0];
                array[SocketClient8.x[17]] = (byte)SocketClient8.x[18];
                array[SocketClient8.x[19]] = (byte)SocketClient8.x[0];
                array[SocketClient8.x[20]] = (byte)SocketClient8.x[18];
                array[SocketClient8.x[21]] = (byte)SocketClient8.x[0];
                array[SocketClient8.x[22]] = (byte)SocketClient8.x[23];
                // Turns the raw bytes into a String through StringDecoder.bytesToString; the
                // result is never used on its own, only as the first input to decryptBlowfish for
                // the host.
                final String encodedHost = StringDecoder.bytesToString(array);
                // Second input for the host, sized by x[12]. It follows the same index sequence as
                // array and then continues with further index constants.
                final byte[] array2 = new byte[SocketClient8.x[12]];
                array2[SocketClient8.x[0]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[2]] = (byte)SocketClient8.x[24];
                array2[SocketClient8.x[4]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[5]] = (byte)SocketClient8.x[25];
                array2[SocketClient8.x[7]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[8]] = (byte)SocketClient8.x[26];
                array2[SocketClient8.x[10]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[11]] = (byte)SocketClient8.x[27];
                array2[SocketClient8.x[13]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[14]] = (byte)SocketClient8.x[28];
                array2[SocketClient8.x[16]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[17]] = (byte)SocketClient8.x[29];
                array2[SocketClient8.x[19]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[20]] = (byte)SocketClient8.x[30];
                array2[SocketClient8.x[21]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[22]] = (byte)SocketClient8.x[23];
                // x[1] is the length of array, so it can serve as an index here only because
                // array2, sized by x[12], is longer; shortening array2 below that would throw
                // ArrayIndexOutOfBoundsException on every pass.
                array2[SocketClient8.x[1]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[31]] = (byte)SocketClient8.x[15];
                array2[SocketClient8.x[32]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[33]] = (byte)SocketClient8.x[3];
                array2[SocketClient8.x[34]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[35]] = (byte)SocketClient8.x[36];
                array2[SocketClient8.x[37]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[38]] = (byte)SocketClient8.x[39];
                array2[SocketClient8.x[40]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[41]] = (byte)SocketClient8.x[42];
                array2[SocketClient8.x[43]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[44]] = (byte)SocketClient8.x[36];
                array2[SocketClient8.x[45]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[46]] = (byte)SocketClient8.x[47];
                array2[SocketClient8.x[48]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[49]] = (byte)SocketClient8.x[50];
                array2[SocketClient8.x[51]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[52]] = (byte)SocketClient8.x[53];
                array2[SocketClient8.x[54]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[55]] = (byte)SocketClient8.x[28];
                array2[SocketClient8.x[56]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[57]] = (byte)SocketClient8.x[42];
                array2[SocketClient8.x[58]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[59]] = (byte)SocketClient8.x[6];
                array2[SocketClient8.x[60]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[61]] = (byte)SocketClient8.x[36];
                array2[SocketClient8.x[62]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[50]] = (byte)SocketClient8.x[27];
                array2[SocketClient8.x[63]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[64]] = (byte)SocketClient8.x[65];
                array2[SocketClient8.x[66]] = (byte)SocketClient8.x[0];
                array2[SocketClient8.x[67]] = (byte)SocketClient8.x[65];
                // Host name produced from the two byte strings. Nothing checks it before use, so
                // an unusable host shows up as an exception from SocketOpener and is handled by
                // the connection catch.
                final String host = StringDecoder.decryptBlowfish(encodedHost, StringDecoder.bytesToString(array2));
                // Taken straight from the constant table, so every pass connects to the same port.
                final int port = SocketClient8.x[68];

                // Scope of the connection catch: any Exception from opening, writing, reading or
                // closing clears authenticated, prints the trace and shows a fixed message, and
                // the loop tries again after the next sleep.
                try {
                    // A new socket is opened on every pass and closed at the end of it; no
                    // connection survives between passes, which is why the request line has to be
                    // sent again whenever authenticated is false.
                    final Socket socket = SocketOpener.openSocket(host, port);
                    // Holds the exception thrown by the body, if any, so the finally block can
                    // attach a failure of close to it as suppressed instead of letting the close
                    // failure replace it.
                    Throwable primaryError = null;
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        // Arrays 3 and 4 yield the charset name for the writer. The reader below
                        // builds arrays 5 and 6 from exactly the same values, so requests and
                        // replies use one encoding; if one pair is edited, the other must be
                        // edited to match.
                        final byte[] array3 = new byte[SocketClient8.x[1]];
                        array3[SocketClient8.x[0]] = (byte)SocketClient8.x[0];
                        array3[SocketClient8.x[2]] = (byte)SocketClient8.x[18];
                        array3[SocketClient8.x[4]] = (byte)SocketClient8.x[0];
                        array3[SocketClient8.x[5]] = (byte)SocketClient8.x[69];
                        array3[SocketClient8.x[7]] = (byte)SocketClient8.x[0];
                        array3[SocketClient8.x[8]] = (byte)SocketClient8.x[70];
                        array3[SocketClient8.x[10]] = (byte)SocketClient8.x[0];
                        array3[SocketClient8.x[11]] = (byte)SocketClient8.x[18];
                        array3[SocketClient8.x[13]] = (byte)SocketClient8.x[0];
                        array3[SocketClient8.x[14]] = (byte)SocketClient8.x[12];
                        array3[SocketClient8.x[16]] = (byte)SocketClient8.x[0];
                        array3[SocketClient8.x[17]] = (byte)SocketClient8.x[18];
                        array3[SocketClient8.x[19]] = (byte)SocketClient8.x[0];
                        array3[SocketClient8.x[20]] = (byte)SocketClient8.x[6];
                        array3[SocketClient8.x[21]] = (byte)SocketClient8.x[0];
                        array3[SocketClient8.x[22]] = (byte)SocketClient8.x[71];
                        // First input of the writer's charset name; the second comes from array4,
                        // sized by x[40].
                        final String bytesToString = StringDecoder.bytesToString(array3);
                        final byte[] array4 = new byte[SocketClient8.x[40]];
                        array4[SocketClient8.x[0]] = (byte)SocketClient8.x[0];
                        array4[SocketClient8.x[2]] = (byte)SocketClient8.x[50];
                        array4[SocketClient8.x[4]] = (byte)SocketClient8.x[0];
                        array4[SocketClient8.x[5]] = (byte)SocketClient8.x[72];
                        array4[SocketClient8.x[7]] = (byte)SocketClient8.x[0];
                        array4[SocketClient8.x[8]] = (byte)SocketClient8.x[73];
                        array4[SocketClient8.x[10]] = (byte)SocketClient8.x[0];
                        array4[SocketClient8.x[11]] = (byte)SocketClient8.x[70];
                        array4[SocketClient8.x[13]] = (byte)SocketClient8.x[0];
                        array4[SocketClient8.x[14]] = (byte)SocketClient8.x[74];
                        array4[SocketClient8.x[16]] = (byte)SocketClient8.x[0];
                        array4[SocketClient8.x[17]] = (byte)SocketClient8.x[75];
                        array4[SocketClient8.x[19]] = (byte)SocketClient8.x[0];
                        array4[SocketClient8.x[20]] = (byte)SocketClient8.x[15];
                        array4[SocketClient8.x[21]] = (byte)SocketClient8.x[0];
                        array4[SocketClient8.x[22]] = (byte)SocketClient8.x[76];
                        // As with array2, x[1] is used as an index only because array4 is sized by
                        // x[40] rather than x[1].
                        array4[SocketClient8.x[1]] = (byte)SocketClient8.x[0];
                        array4[SocketClient8.x[31]] = (byte)SocketClient8.x[77];
                        array4[SocketClient8.x[32]] = (byte)SocketClient8.x[0];
                        array4[SocketClient8.x[33]] = (byte)SocketClient8.x[53];
                        array4[SocketClient8.x[34]] = (byte)SocketClient8.x[0];
                        array4[SocketClient8.x[35]] = (byte)SocketClient8.x[78];
                        array4[SocketClient8.x[37]] = (byte)SocketClient8.x[0];
                        array4[SocketClient8.x[38]] = (byte)SocketClient8.x[65];
                        // Autoflush is on because x[2] is " ".length(), which is one, so println
                        // pushes the request line onto the socket at once without an explicit
                        // flush. A charset name that the platform does not support makes the
                        // OutputStreamWriter constructor throw UnsupportedEncodingException, which
                        // goes to the connection catch.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(bytesToString, StringDecoder.bytesToString(array4))), SocketClient8.x[2] != 0);
                        // The input stream is wrapped once per pass; whatever the BufferedReader
                        // has read ahead is dropped with it when the socket closes at the end of
                        // the pass.
                        final InputStream inputStream = socket.getInputStream();
                        final byte[] array5 = new byte[SocketClient8.x[1]];
                        array5[SocketClient8.x[0]] = (byte)SocketClient8.x[0];
                        array5[SocketClient8.x[2]] = (byte)SocketClient8.x[18];
                        array5[SocketClient8.x[4]] = (byte)SocketClient8.x[0];
                        array5[SocketClient8.x[5]] = (byte)SocketClient8.x[69];
                        array5[SocketClient8.x[7]] = (byte)SocketClient8.x[0];
                        array5[SocketClient8.x[8]] = (byte)SocketClient8.x[70];
                        array5[SocketClient8.x[10]] = (byte)SocketClient8.x[0];
                        array5[SocketClient8.x[11]] = (byte)SocketClient8.x[18];
                        array5[SocketClient8.x[13]] = (byte)SocketClient8.x[0];
                        array5[SocketClient8.x[14]] = (byte)SocketClient8.x[12];
                        array5[SocketClient8.x[16]] = (byte)SocketClient8.x[0];
                        array5[SocketClient8.x[17]] = (byte)SocketClient8.x[18];
                        array5[SocketClient8.x[19]] = (byte)SocketClient8.x[0];
                        array5[SocketClient8.x[20]] = (byte)SocketClient8.x[6];
                        array5[SocketClient8.x[21]] = (byte)SocketClient8.x[0];
                        array5[SocketClient8.x[22]] = (byte)SocketClient8.x[71];
                        // First input of the reader's charset name, with the same bytes as
                        // bytesToString above.
                        final String bytesToString2 = StringDecoder.bytesToString(array5);
                        final byte[] array6 = new byte[SocketClient8.x[40]];
                        array6[SocketClient8.x[0]] = (byte)SocketClient8.x[0];
                        array6[SocketClient8.x[2]] = (byte)SocketClient8.x[50];
                        array6[SocketClient8.x[4]] = (byte)SocketClient8.x[0];
                        array6[SocketClient8.x[5]] = (byte)SocketClient8.x[72];
                        array6[SocketClient8.x[7]] = (byte)SocketClient8.x[0];
                        array6[SocketClient8.x[8]] = (byte)SocketClient8.x[73];
                        array6[SocketClient8.x[10]] = (byte)SocketClient8.x[0];
                        array6[SocketClient8.x[11]] = (byte)SocketClient8.x[70];
                        array6[SocketClient8.x[13]] = (byte)SocketClient8.x[0];
                        array6[SocketClient8.x[14]] = (byte)SocketClient8.x[74];
                        array6[SocketClient8.x[16]] = (byte)SocketClient8.x[0];
                        array6[SocketClient8.x[17]] = (byte)SocketClient8.x[75];
                        array6[SocketClient8.x[19]] = (byte)SocketClient8.x[0];
                        array6[SocketClient8.x[20]] = (byte)SocketClient8.x[15];
                        array6[SocketClient8.x[21]] = (byte)SocketClient8.x[0];
                        array6[SocketClient8.x[22]] = (byte)SocketClient8.x[76];
                        array6[SocketClient8.x[1]] = (byte)SocketClient8.x[0];
                        array6[SocketClient8.x[31]] = (byte)SocketClient8.x[77];
                        array6[SocketClient8.x[32]] = (byte)SocketClient8.x[0];
                        array6[SocketClient8.x[33]] = (byte)SocketClient8.x[53];
                        array6[SocketClient8.x[34]] = (byte)SocketClient8.x[0];
                        array6[SocketClient8.x[35]] = (byte)SocketClient8.x[78];
                        array6[SocketClient8.x[37]] = (byte)SocketClient8.x[0];
                        array6[SocketClient8.x[38]] = (byte)SocketClient8.x[65];
                        // Line-oriented reader for the reply. Every field below is one readLine
                        // call, so the server must send the lines in exactly the order they are
                        // read here; an extra or missing line shifts every later field.
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(bytesToString2, StringDecoder.bytesToString(array6))));
                        // The request line is only sent until the server has accepted the client
                        if (isZero(SocketClient8.authenticated ? 1 : 0)) {
                            // Sends MainCanvas.serverHost as one line, ended by the line separator
                            // that PrintWriter.println writes.
                            printWriter.println(MainCanvas.serverHost);
                            // x[2] != 0 is true, so from this pass on showExit is skipped at the
                            // top of the loop.
                            SocketClient8.flushPending = SocketClient8.x[2] != 0;
                        }
                        // Blocks until the server sends a line. At end of stream readLine returns
                        // null and trim throws NullPointerException, which the connection catch
                        // treats like any network failure.
                        final String response = bufferedReader.readLine();
                        final String trim = response.trim();
                        // Arrays 7 and 8 yield the expected acceptance string that the trimmed
                        // first line is compared against.
                        final byte[] array7 = new byte[SocketClient8.x[1]];
                        array7[SocketClient8.x[0]] = (byte)SocketClient8.x[0];
                        array7[SocketClient8.x[2]] = (byte)SocketClient8.x[23];
                        array7[SocketClient8.x[4]] = (byte)SocketClient8.x[0];
                        array7[SocketClient8.x[5]] = (byte)SocketClient8.x[9];
                        array7[SocketClient8.x[7]] = (byte)SocketClient8.x[0];
                        array7[SocketClient8.x[8]] = (byte)SocketClient8.x[15];
                        array7[SocketClient8.x[10]] = (byte)SocketClient8.x[0];
                        array7[SocketClient8.x[11]] = (byte)SocketClient8.x[23];
                        array7[SocketClient8.x[13]] = (byte)SocketClient8.x[0];
                        array7[SocketClient8.x[14]] = (byte)SocketClient8.x[9];
                        array7[SocketClient8.x[16]] = (byte)SocketClient8.x[0];
                        array7[SocketClient8.x[17]] = (byte)SocketClient8.x[47];
                        array7[SocketClient8.x[19]] = (byte)SocketClient8.x[0];
                        array7[SocketClient8.x[20]] = (byte)SocketClient8.x[79];
                        array7[SocketClient8.x[21]] = (byte)SocketClient8.x[0];
                        array7[SocketClient8.x[22]] = (byte)SocketClient8.x[18];
                        // First input of the acceptance string; the second comes from array8.
                        final String bytesToString3 = StringDecoder.bytesToString(array7);
                        final byte[] array8 = new byte[SocketClient8.x[40]];
                        array8[SocketClient8.x[0]] = (byte)SocketClient8.x[0];
                        array8[SocketClient8.x[2]] = (byte)SocketClient8.x[80];
                        array8[SocketClient8.x[4]] = (byte)SocketClient8.x[0];
                        array8[SocketClient8.x[5]] = (byte)SocketClient8.x[42];
                        array8[SocketClient8.x[7]] = (byte)SocketClient8.x[0];
                        array8[SocketClient8.x[8]] = (byte)SocketClient8.x[81];
                        array8[SocketClient8.x[10]] = (byte)SocketClient8.x[0];
                        array8[SocketClient8.x[11]] = (byte)SocketClient8.x[26];
                        array8[SocketClient8.x[13]] = (byte)SocketClient8.x[0];
                        array8[SocketClient8.x[14]] = (byte)SocketClient8.x[81];
                        array8[SocketClient8.x[16]] = (byte)SocketClient8.x[0];
                        array8[SocketClient8.x[17]] = (byte)SocketClient8.x[29];
                        array8[SocketClient8.x[19]] = (byte)SocketClient8.x[0];
                        array8[SocketClient8.x[20]] = (byte)SocketClient8.x[72];
                        array8[SocketClient8.x[21]] = (byte)SocketClient8.x[0];
                        array8[SocketClient8.x[22]] = (byte)SocketClient8.x[82];
                        array8[SocketClient8.x[1]] = (byte)SocketClient8.x[0];
                        array8[SocketClient8.x[31]] = (byte)SocketClient8.x[77];
                        array8[SocketClient8.x[32]] = (byte)SocketClient8.x[0];
                        array8[SocketClient8.x[33]] = (byte)SocketClient8.x[83];
                        array8[SocketClient8.x[34]] = (byte)SocketClient8.x[0];
                        array8[SocketClient8.x[35]] = (byte)SocketClient8.x[27];
                        array8[SocketClient8.x[37]] = (byte)SocketClient8.x[0];
                        array8[SocketClient8.x[38]] = (byte)SocketClient8.x[65];
                        // The comparison is exact and case-sensitive but made after trim, so
                        // spaces or a carriage return around the server's line do not matter while
                        // any other difference does. On a mismatch the else branch reads one more
                        // line and shows it instead of loading.
                        SocketClient8.authenticated = trim.equals(StringDecoder.decryptBlowfish(bytesToString3, StringDecoder.bytesToString(array8)));
                        if (isNonZero(SocketClient8.authenticated ? 1 : 0)) {
                            // Reply layout after acceptance: header line, a decimal line count,
                            // that many body lines, footer line, record line, item line.
                            final String header = bufferedReader.readLine();
                            // A missing or non-numeric count throws NumberFormatException outside
                            // the parse try, so it is handled by the connection catch and shows
                            // the connection-failure message, not the parse-failure one.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            // Collects the body lines into one string, each followed by a
                            // separator produced from arrays 9 and 10.
                            final StringBuffer sb = new StringBuffer();
                            // Runs lineCount times. A count of zero or below leaves sb empty, and
                            // an empty string is still added as the body message. Example: a count
                            // of 3 with lines A, B and C gives A, separator, B, separator, C,
                            // separator, so a separator follows the last line too.
                            for (int i = SocketClient8.x[0]; isLess(i, lineCount); ++i) {
                                // If the stream ends before lineCount lines arrive, readLine
                                // returns null and StringBuffer.append adds the four characters
                                // null instead of failing.
                                sb.append(bufferedReader.readLine());
                                // The separator is rebuilt from its bytes and passed through
                                // decryptBlowfish on every iteration, so a body of n lines repeats
                                // this work n times although the result is the same each time.
                                final byte[] array9 = new byte[SocketClient8.x[1]];
                                array9[SocketClient8.x[0]] = (byte)SocketClient8.x[0];
                                array9[SocketClient8.x[2]] = (byte)SocketClient8.x[12];
                                array9[SocketClient8.x[4]] = (byte)SocketClient8.x[0];
                                array9[SocketClient8.x[5]] = (byte)SocketClient8.x[6];
                                array9[SocketClient8.x[7]] = (byte)SocketClient8.x[0];
                                array9[SocketClient8.x[8]] = (byte)SocketClient8.x[9];
                                array9[SocketClient8.x[10]] = (byte)SocketClient8.x[0];
                                array9[SocketClient8.x[11]] = (byte)SocketClient8.x[69];
                                array9[SocketClient8.x[13]] = (byte)SocketClient8.x[0];
                                array9[SocketClient8.x[14]] = (byte)SocketClient8.x[3];
                                array9[SocketClient8.x[16]] = (byte)SocketClient8.x[0];
                                array9[SocketClient8.x[17]] = (byte)SocketClient8.x[79];
                                array9[SocketClient8.x[19]] = (byte)SocketClient8.x[0];
                                array9[SocketClient8.x[20]] = (byte)SocketClient8.x[6];
                                array9[SocketClient8.x[21]] = (byte)SocketClient8.x[0];
                                array9[SocketClient8.x[22]] = (byte)SocketClient8.x[84];
                                // First input of the separator; the second comes from array10,
                                // whose bytes are the same on every iteration.
                                final String bytesToString4 = StringDecoder.bytesToString(array9);
                                final byte[] array10 = new byte[SocketClient8.x[40]];
                                array10[SocketClient8.x[0]] = (byte)SocketClient8.x[0];
                                array10[SocketClient8.x[2]] = (byte)SocketClient8.x[25];
                                array10[SocketClient8.x[4]] = (byte)SocketClient8.x[0];
                                array10[SocketClient8.x[5]] = (byte)SocketClient8.x[85];
                                array10[SocketClient8.x[7]] = (byte)SocketClient8.x[0];
                                array10[SocketClient8.x[8]] = (byte)SocketClient8.x[70];
                                array10[SocketClient8.x[10]] = (byte)SocketClient8.x[0];
                                array10[SocketClient8.x[11]] = (byte)SocketClient8.x[86];
                                array10[SocketClient8.x[13]] = (byte)SocketClient8.x[0];
                                array10[SocketClient8.x[14]] = (byte)SocketClient8.x[79];
                                array10[SocketClient8.x[16]] = (byte)SocketClient8.x[0];
                                array10[SocketClient8.x[17]] = (byte)SocketClient8.x[87];
                                array10[SocketClient8.x[19]] = (byte)SocketClient8.x[0];
                                array10[SocketClient8.x[20]] = (byte)SocketClient8.x[76];
                                array10[SocketClient8.x[21]] = (byte)SocketClient8.x[0];
                                array10[SocketClient8.x[22]] = (byte)SocketClient8.x[28];
                                array10[SocketClient8.x[1]] = (byte)SocketClient8.x[0];
                                array10[SocketClient8.x[31]] = (byte)SocketClient8.x[74];
                                array10[SocketClient8.x[32]] = (byte)SocketClient8.x[0];
                                array10[SocketClient8.x[33]] = (byte)SocketClient8.x[47];
                                array10[SocketClient8.x[34]] = (byte)SocketClient8.x[0];
                                array10[SocketClient8.x[35]] = (byte)SocketClient8.x[88];
                                array10[SocketClient8.x[37]] = (byte)SocketClient8.x[0];
                                array10[SocketClient8.x[38]] = (byte)SocketClient8.x[65];
                                // Appended after the line just read, which is why the separator
                                // trails each body line rather than sitting between lines.
                                sb.append(StringDecoder.decryptBlowfish(bytesToString4, StringDecoder.bytesToString(array10)));
                            }
                            // Footer, record and item lines are read in that order right after the
                            // body; if the stream has ended, each of them is null.
                            final String footer = bufferedReader.readLine();
                            final String recordData = bufferedReader.readLine();
                            final String itemData = bufferedReader.readLine();
                            // Arrays 11 and 12 yield the delimiter for the item line. Arrays 14
                            // and 15 below hold the same values, so items and records are split on
                            // the same delimiter; editing one pair without the other makes the two
                            // lines split differently.
                            final byte[] array11 = new byte[SocketClient8.x[1]];
                            array11[SocketClient8.x[0]] = (byte)SocketClient8.x[0];
                            array11[SocketClient8.x[2]] = (byte)SocketClient8.x[70];
                            array11[SocketClient8.x[4]] = (byte)SocketClient8.x[0];
                            array11[SocketClient8.x[5]] = (byte)SocketClient8.x[12];
                            array11[SocketClient8.x[7]] = (byte)SocketClient8.x[0];
                            array11[SocketClient8.x[8]] = (byte)SocketClient8.x[18];
                            array11[SocketClient8.x[10]] = (byte)SocketClient8.x[0];
                            array11[SocketClient8.x[11]] = (byte)SocketClient8.x[53];
                            array11[SocketClient8.x[13]] = (byte)SocketClient8.x[0];
                            array11[SocketClient8.x[14]] = (byte)SocketClient8.x[12];
                            array11[SocketClient8.x[16]] = (byte)SocketClient8.x[0];
                            array11[SocketClient8.x[17]] = (byte)SocketClient8.x[47];
                            array11[SocketClient8.x[19]] = (byte)SocketClient8.x[0];
                            array11[SocketClient8.x[20]] = (byte)SocketClient8.x[89];
                            array11[SocketClient8.x[21]] = (byte)SocketClient8.x[0];
                            array11[SocketClient8.x[22]] = (byte)SocketClient8.x[3];
                            // First input of the item delimiter; the second comes from array12.
                            final String bytesToString5 = StringDecoder.bytesToString(array11);
                            final byte[] array12 = new byte[SocketClient8.x[40]];
                            array12[SocketClient8.x[0]] = (byte)SocketClient8.x[0];
                            array12[SocketClient8.x[2]] = (byte)SocketClient8.x[18];
                            array12[SocketClient8.x[4]] = (byte)SocketClient8.x[0];
                            array12[SocketClient8.x[5]] = (byte)SocketClient8.x[80];
                            array12[SocketClient8.x[7]] = (byte)SocketClient8.x[0];
                            array12[SocketClient8.x[8]] = (byte)SocketClient8.x[75];
                            array12[SocketClient8.x[10]] = (byte)SocketClient8.x[0];
                            array12[SocketClient8.x[11]] = (byte)SocketClient8.x[28];
                            array12[SocketClient8.x[13]] = (byte)SocketClient8.x[0];
                            array12[SocketClient8.x[14]] = (byte)SocketClient8.x[90];
                            array12[SocketClient8.x[16]] = (byte)SocketClient8.x[0];
                            array12[SocketClient8.x[17]] = (byte)SocketClient8.x[18];
                            array12[SocketClient8.x[19]] = (byte)SocketClient8.x[0];
                            array12[SocketClient8.x[20]] = (byte)SocketClient8.x[30];
                            array12[SocketClient8.x[21]] = (byte)SocketClient8.x[0];
                            array12[SocketClient8.x[22]] = (byte)SocketClient8.x[91];
                            array12[SocketClient8.x[1]] = (byte)SocketClient8.x[0];
                            array12[SocketClient8.x[31]] = (byte)SocketClient8.x[53];
                            array12[SocketClient8.x[32]] = (byte)SocketClient8.x[0];
                            array12[SocketClient8.x[33]] = (byte)SocketClient8.x[25];
                            array12[SocketClient8.x[34]] = (byte)SocketClient8.x[0];
                            array12[SocketClient8.x[35]] = (byte)SocketClient8.x[27];
                            array12[SocketClient8.x[37]] = (byte)SocketClient8.x[0];
                            array12[SocketClient8.x[38]] = (byte)SocketClient8.x[65];
                            // This split runs before the parse try, so a failure here goes to the
                            // connection catch. The pieces are kept aside and only added to queue
                            // once every record has parsed.
                            final String[] splitByDelimiter = SplitHelper.splitByDelimiter(itemData, StringDecoder.decryptBlowfish(bytesToString5, StringDecoder.bytesToString(array12)));
                            // Cleared before parsing starts and not restored by either catch, so
                            // even a failed load leaves the overlay removed.
                            GameCanvas.overlay = null;
                            // Scope of the parse catch: record parsing, publishing to GameMidlet
                            // and ConnectScreen, queueing items, saving and the canvas refresh.
                            try {
                                final byte[] array14 = new byte[SocketClient8.x[1]];
                                array14[SocketClient8.x[0]] = (byte)SocketClient8.x[0];
                                array14[SocketClient8.x[2]] = (byte)SocketClient8.x[70];
                                array14[SocketClient8.x[4]] = (byte)SocketClient8.x[0];
                                array14[SocketClient8.x[5]] = (byte)SocketClient8.x[12];
                                array14[SocketClient8.x[7]] = (byte)SocketClient8.x[0];
                                array14[SocketClient8.x[8]] = (byte)SocketClient8.x[18];
                                array14[SocketClient8.x[10]] = (byte)SocketClient8.x[0];
                                array14[SocketClient8.x[11]] = (byte)SocketClient8.x[53];
                                array14[SocketClient8.x[13]] = (byte)SocketClient8.x[0];
                                array14[SocketClient8.x[14]] = (byte)SocketClient8.x[12];
                                array14[SocketClient8.x[16]] = (byte)SocketClient8.x[0];
                                array14[SocketClient8.x[17]] = (byte)SocketClient8.x[47];
                                array14[SocketClient8.x[19]] = (byte)SocketClient8.x[0];
                                array14[SocketClient8.x[20]] = (byte)SocketClient8.x[89];
                                array14[SocketClient8.x[21]] = (byte)SocketClient8.x[0];
                                array14[SocketClient8.x[22]] = (byte)SocketClient8.x[3];
                                // First input of the record delimiter, identical to
                                // bytesToString5.
                                final String bytesToString6 = StringDecoder.bytesToString(array14);
                                final byte[] array15 = new byte[SocketClient8.x[40]];
                                array15[SocketClient8.x[0]] = (byte)SocketClient8.x[0];
                                array15[SocketClient8.x[2]] = (byte)SocketClient8.x[18];
                                array15[SocketClient8.x[4]] = (byte)SocketClient8.x[0];
                                array15[SocketClient8.x[5]] = (byte)SocketClient8.x[80];
                                array15[SocketClient8.x[7]] = (byte)SocketClient8.x[0];
                                array15[SocketClient8.x[8]] = (byte)SocketClient8.x[75];
                                array15[SocketClient8.x[10]] = (byte)SocketClient8.x[0];
                                array15[SocketClient8.x[11]] = (byte)SocketClient8.x[28];
                                array15[SocketClient8.x[13]] = (byte)SocketClient8.x[0];
                                array15[SocketClient8.x[14]] = (byte)SocketClient8.x[90];
                                array15[SocketClient8.x[16]] = (byte)SocketClient8.x[0];
                                array15[SocketClient8.x[17]] = (byte)SocketClient8.x[18];
                                array15[SocketClient8.x[19]] = (byte)SocketClient8.x[0];
                                array15[SocketClient8.x[20]] = (byte)SocketClient8.x[30];
                                array15[SocketClient8.x[21]] = (byte)SocketClient8.x[0];
                                array15[SocketClient8.x[22]] = (byte)SocketClient8.x[91];
                                array15[SocketClient8.x[1]] = (byte)SocketClient8.x[0];
                                array15[SocketClient8.x[31]] = (byte)SocketClient8.x[53];
                                array15[SocketClient8.x[32]] = (byte)SocketClient8.x[0];
                                array15[SocketClient8.x[33]] = (byte)SocketClient8.x[25];
                                array15[SocketClient8.x[34]] = (byte)SocketClient8.x[0];
                                array15[SocketClient8.x[35]] = (byte)SocketClient8.x[27];
                                array15[SocketClient8.x[37]] = (byte)SocketClient8.x[0];
                                array15[SocketClient8.x[38]] = (byte)SocketClient8.x[65];
                                // Each record piece becomes one row in the five parallel arrays
                                // below, so their length equals the number of pieces returned here
                                // and row j always comes from piece j.
                                final String[] splitByDelimiter2 = SplitHelper.splitByDelimiter(recordData, StringDecoder.decryptBlowfish(bytesToString6, StringDecoder.bytesToString(array15)));
                                // All five arrays are filled locally and handed to GameMidlet
                                // only after every record has parsed, so a failure part way
                                // keeps the earlier arrays.
                                final String[] names = new String[splitByDelimiter2.length];
                                // Row j of values pairs with row j of names; the arrays stay
                                // aligned only because all five are sized from the same split and
                                // filled in the same loop.
                                final String[] values = new String[splitByDelimiter2.length];
                                // Filled with Short.parseShort, so each size must be a decimal
                                // integer in -32768..32767; for example 120 parses, while 40000
                                // throws NumberFormatException and aborts the whole load.
                                final short[] sizes = new short[splitByDelimiter2.length];
                                // Filled with Byte.parseByte, range -128..127; for example a type
                                // of 5 parses, while 200 throws and sends control to the parse
                                // catch.
                                final byte[] types = new byte[splitByDelimiter2.length];
                                // Holds each row's own position, recording the order in which the
                                // server sent the records.
                                final int[] indexes = new int[splitByDelimiter2.length];
                                for (int j = SocketClient8.x[0]; isLess(j, splitByDelimiter2.length); ++j) {
                                    // The record is trimmed before splitting, so spaces around the
                                    // whole record do not reach its first or last field; spaces
                                    // next to an inner delimiter are kept in the fields.
                                    final String entry = splitByDelimiter2[j].trim();
                                    // Arrays 16 and 17 yield the delimiter between fields inside
                                    // one record, separate from the record delimiter and rebuilt
                                    // on each iteration.
                                    final byte[] array16 = new byte[SocketClient8.x[1]];
                                    array16[SocketClient8.x[0]] = (byte)SocketClient8.x[0];
                                    array16[SocketClient8.x[2]] = (byte)SocketClient8.x[92];
                                    array16[SocketClient8.x[4]] = (byte)SocketClient8.x[0];
                                    array16[SocketClient8.x[5]] = (byte)SocketClient8.x[79];
                                    array16[SocketClient8.x[7]] = (byte)SocketClient8.x[0];
                                    array16[SocketClient8.x[8]] = (byte)SocketClient8.x[69];
                                    array16[SocketClient8.x[10]] = (byte)SocketClient8.x[0];
                                    array16[SocketClient8.x[11]] = (byte)SocketClient8.x[89];
                                    array16[SocketClient8.x[13]] = (byte)SocketClient8.x[0];
                                    array16[SocketClient8.x[14]] = (byte)SocketClient8.x[12];
                                    array16[SocketClient8.x[16]] = (byte)SocketClient8.x[0];
                                    array16[SocketClient8.x[17]] = (byte)SocketClient8.x[79];
                                    array16[SocketClient8.x[19]] = (byte)SocketClient8.x[0];
                                    array16[SocketClient8.x[20]] = (byte)SocketClient8.x[15];
                                    array16[SocketClient8.x[21]] = (byte)SocketClient8.x[0];
                                    array16[SocketClient8.x[22]] = (byte)SocketClient8.x[23];
                                    // First input of the field delimiter; the second comes from
                                    // array17.
                                    final String bytesToString7 = StringDecoder.bytesToString(array16);
                                    final byte[] array17 = new byte[SocketClient8.x[40]];
                                    array17[SocketClient8.x[0]] = (byte)SocketClient8.x[0];
                                    array17[SocketClient8.x[2]] = (byte)SocketClient8.x[3];
                                    array17[SocketClient8.x[4]] = (byte)SocketClient8.x[0];
                                    array17[SocketClient8.x[5]] = (byte)SocketClient8.x[93];
                                    array17[SocketClient8.x[7]] = (byte)SocketClient8.x[0];
                                    array17[SocketClient8.x[8]] = (byte)SocketClient8.x[42];
                                    array17[SocketClient8.x[10]] = (byte)SocketClient8.x[0];
                                    array17[SocketClient8.x[11]] = (byte)SocketClient8.x[23];
                                    array17[SocketClient8.x[13]] = (byte)SocketClient8.x[0];
                                    array17[SocketClient8.x[14]] = (byte)SocketClient8.x[12];
                                    array17[SocketClient8.x[16]] = (byte)SocketClient8.x[0];
                                    array17[SocketClient8.x[17]] = (byte)SocketClient8.x[18];
                                    array17[SocketClient8.x[19]] = (byte)SocketClient8.x[0];
                                    array17[SocketClient8.x[20]] = (byte)SocketClient8.x[94];
                                    array17[SocketClient8.x[21]] = (byte)SocketClient8.x[0];
                                    array17[SocketClient8.x[22]] = (byte)SocketClient8.x[95];
                                    array17[SocketClient8.x[1]] = (byte)SocketClient8.x[0];
                                    array17[SocketClient8.x[31]] = (byte)SocketClient8.x[96];
                                    array17[SocketClient8.x[32]] = (byte)SocketClient8.x[0];
                                    array17[SocketClient8.x[33]] = (byte)SocketClient8.x[77];
                                    array17[SocketClient8.x[34]] = (byte)SocketClient8.x[0];
                                    array17[SocketClient8.x[35]] = (byte)SocketClient8.x[12];
                                    array17[SocketClient8.x[37]] = (byte)SocketClient8.x[0];
                                    array17[SocketClient8.x[38]] = (byte)SocketClient8.x[65];
                                    final String[] splitByDelimiter3 = SplitHelper.splitByDelimiter(entry, StringDecoder.decryptBlowfish(bytesToString7, StringDecoder.bytesToString(array17)));
                                    // Only the first four fields are read. A record with fewer
                                    // than four fields throws ArrayIndexOutOfBoundsException at
                                    // the first missing index, which aborts the load; fields after
                                    // the fourth are ignored.
                                    names[j] = splitByDelimiter3[SocketClient8.x[0]];
                                    values[j] = splitByDelimiter3[SocketClient8.x[2]];
                                    // A conversion failure here reaches the parse catch after
                                    // earlier rows were filled; those partial rows are thrown away
                                    // with the local arrays.
                                    sizes[j] = Short.parseShort(splitByDelimiter3[SocketClient8.x[4]]);
                                    types[j] = Byte.parseByte(splitByDelimiter3[SocketClient8.x[5]]);
                                    // Stores the loop counter itself, so indexes[j] equals j for
                                    // every row.
                                    indexes[j] = j;
                                }
                                // Each GameMidlet field is replaced by reference with its new
                                // local array; earlier arrays are dropped rather than merged, so
                                // records from a previous load do not survive.
                                GameMidlet.names = names;
                                GameMidlet.values = values;
                                GameMidlet.sizes = sizes;
                                GameMidlet.types = types;
                                GameMidlet.indexes = indexes;
                                // Three entries are added once every record has parsed: header,
                                // joined body, footer.
                                ConnectScreen.messages.addElement(header);
                                ConnectScreen.messages.addElement(sb.toString());
                                ConnectScreen.messages.addElement(footer);
                                // Item pieces are added in the order they appear on the item line,
                                // each trimmed.
                                for (int k = SocketClient8.x[0]; isLess(k, splitByDelimiter.length); ++k) {
                                    SocketClient8.queue.addElement(splitByDelimiter[k].trim());
                                }
                                // Saving runs after the assignments above, so it works on the
                                // newly published arrays. A failure from here on still goes to the
                                // parse catch, but the arrays, messages and queued items have
                                // already been updated by then and are not rolled back, while
                                // running stays set and the loop polls again.
                                GameMidlet.saveRecords();
                                // Runs only after saveRecords has returned, so the new records are
                                // stored before the NetSync records are removed.
                                NetSync.deleteAllRecords();
                                // Objects are rebuilt from the new data first, then the stage is
                                // refreshed, so the refresh works on the rebuilt objects.
                                GameCanvas.initObjects();
                                GameCanvas.stage.refresh();
                                // Data loaded: stop polling
                                SocketClient8.running = (SocketClient8.x[0] != 0);
                            }
                            catch (Exception parseError) {
                                // Failure path of the load. It shows one fixed decoded message and
                                // ignores the details of parseError.
                                // Cleared so the next pass sends the request line again.
                                SocketClient8.authenticated = (SocketClient8.x[0] != 0);
                                // Arrays 18 and 19 yield the fixed parse-failure text; array19 is
                                // sized by x[97] and filled through many more index constants than
                                // the other second arrays.
                                final byte[] array18 = new byte[SocketClient8.x[1]];
                                array18[SocketClient8.x[0]] = (byte)SocketClient8.x[0];
                                array18[SocketClient8.x[2]] = (byte)SocketClient8.x[18];
                                array18[SocketClient8.x[4]] = (byte)SocketClient8.x[0];
                                array18[SocketClient8.x[5]] = (byte)SocketClient8.x[47];
                                array18[SocketClient8.x[7]] = (byte)SocketClient8.x[0];
                                array18[SocketClient8.x[8]] = (byte)SocketClient8.x[69];
                                array18[SocketClient8.x[10]] = (byte)SocketClient8.x[0];
                                array18[SocketClient8.x[11]] = (byte)SocketClient8.x[47];
                                array18[SocketClient8.x[13]] = (byte)SocketClient8.x[0];
                                array18[SocketClient8.x[14]] = (byte)SocketClient8.x[71];
                                array18[SocketClient8.x[16]] = (byte)SocketClient8.x[0];
                                array18[SocketClient8.x[17]] = (byte)SocketClient8.x[23];
                                array18[SocketClient8.x[19]] = (byte)SocketClient8.x[0];
                                array18[SocketClient8.x[20]] = (byte)SocketClient8.x[3];
                                array18[SocketClient8.x[21]] = (byte)SocketClient8.x[0];
                                array18[SocketClient8.x[22]] = (byte)SocketClient8.x[18];
                                // First input of the parse-failure text; the second comes from
                                // array19.
                                final String bytesToString8 = StringDecoder.bytesToString(array18);
                                final byte[] array19 = new byte[SocketClient8.x[97]];
                                array19[SocketClient8.x[0]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[2]] = (byte)SocketClient8.x[50];
                                array19[SocketClient8.x[4]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[5]] = (byte)SocketClient8.x[98];
                                array19[SocketClient8.x[7]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[8]] = (byte)SocketClient8.x[36];
                                array19[SocketClient8.x[10]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[11]] = (byte)SocketClient8.x[99];
                                array19[SocketClient8.x[13]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[14]] = (byte)SocketClient8.x[80];
                                array19[SocketClient8.x[16]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[17]] = (byte)SocketClient8.x[73];
                                array19[SocketClient8.x[19]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[20]] = (byte)SocketClient8.x[9];
                                array19[SocketClient8.x[21]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[22]] = (byte)SocketClient8.x[39];
                                array19[SocketClient8.x[1]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[31]] = (byte)SocketClient8.x[100];
                                array19[SocketClient8.x[32]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[33]] = (byte)SocketClient8.x[6];
                                array19[SocketClient8.x[34]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[35]] = (byte)SocketClient8.x[26];
                                array19[SocketClient8.x[37]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[38]] = (byte)SocketClient8.x[75];
                                array19[SocketClient8.x[40]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[41]] = (byte)SocketClient8.x[95];
                                array19[SocketClient8.x[43]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[44]] = (byte)SocketClient8.x[101];
                                array19[SocketClient8.x[45]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[46]] = (byte)SocketClient8.x[81];
                                array19[SocketClient8.x[48]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[49]] = (byte)SocketClient8.x[36];
                                array19[SocketClient8.x[51]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[52]] = (byte)SocketClient8.x[72];
                                array19[SocketClient8.x[54]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[55]] = (byte)SocketClient8.x[50];
                                array19[SocketClient8.x[56]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[57]] = (byte)SocketClient8.x[79];
                                array19[SocketClient8.x[58]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[59]] = (byte)SocketClient8.x[92];
                                array19[SocketClient8.x[60]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[61]] = (byte)SocketClient8.x[76];
                                array19[SocketClient8.x[62]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[50]] = (byte)SocketClient8.x[78];
                                array19[SocketClient8.x[63]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[64]] = (byte)SocketClient8.x[25];
                                array19[SocketClient8.x[66]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[67]] = (byte)SocketClient8.x[86];
                                array19[SocketClient8.x[12]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[6]] = (byte)SocketClient8.x[97];
                                array19[SocketClient8.x[47]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[18]] = (byte)SocketClient8.x[102];
                                array19[SocketClient8.x[3]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[53]] = (byte)SocketClient8.x[3];
                                array19[SocketClient8.x[23]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[79]] = (byte)SocketClient8.x[91];
                                array19[SocketClient8.x[15]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[84]] = (byte)SocketClient8.x[25];
                                array19[SocketClient8.x[103]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[104]] = (byte)SocketClient8.x[36];
                                array19[SocketClient8.x[105]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[65]] = (byte)SocketClient8.x[106];
                                array19[SocketClient8.x[107]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[108]] = (byte)SocketClient8.x[94];
                                array19[SocketClient8.x[109]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[95]] = (byte)SocketClient8.x[96];
                                array19[SocketClient8.x[106]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[93]] = (byte)SocketClient8.x[9];
                                array19[SocketClient8.x[110]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[24]] = (byte)SocketClient8.x[94];
                                array19[SocketClient8.x[111]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[102]] = (byte)SocketClient8.x[87];
                                array19[SocketClient8.x[42]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[73]] = (byte)SocketClient8.x[67];
                                array19[SocketClient8.x[112]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[113]] = (byte)SocketClient8.x[73];
                                array19[SocketClient8.x[114]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[26]] = (byte)SocketClient8.x[95];
                                array19[SocketClient8.x[74]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[77]] = (byte)SocketClient8.x[15];
                                array19[SocketClient8.x[28]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[82]] = (byte)SocketClient8.x[47];
                                array19[SocketClient8.x[39]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[30]] = (byte)SocketClient8.x[80];
                                array19[SocketClient8.x[90]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[88]] = (byte)SocketClient8.x[88];
                                array19[SocketClient8.x[85]] = (byte)SocketClient8.x[0];
                                array19[SocketClient8.x[115]] = (byte)SocketClient8.x[65];
                                // Shown on the polling thread; running stays set, so the loop
                                // sleeps, reconnects and sends the request line again.
                                GameCanvas.showMessage(StringDecoder.decryptBlowfish(bytesToString8, StringDecoder.bytesToString(array19)));
                            }
                        }
                        else {
                            // When the first line does not match, the reply's next line is shown
                            // as the message. authenticated stays false, so the next pass sends
                            // the request line again; if the stream has ended, null is handed to
                            // showMessage as it is.
                            GameCanvas.showMessage(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable exception) {
                        // Remembered for the finally block before the same exception is rethrown.
                        primaryError = exception;

                        // Rethrown unchanged so the connection catch sees the original exception;
                        // an Error passes through that catch and the outermost one and leaves run.
                        throw exception;
                    }
                    finally {
                        // socket is null only if openSocket returned null; getOutputStream has
                        // then already thrown NullPointerException, and there is nothing to close.
                        if (isNotNull(socket)) {
                            if (isNotNull(primaryError)) {
                                try {
                                    // A close failure is attached to primaryError with
                                    // addSuppressed, so the body's exception stays the one that is
                                    // reported.
                                    socket.close();
                                }
                                catch (Throwable closeError) {
                                    primaryError.addSuppressed(closeError);
                                }
                            }
                            else {
                                // On the normal path a close failure becomes the pass's exception
                                // and reaches the connection catch, which clears authenticated
                                // even after a complete load; running was already set false then,
                                // so the loop still ends.
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception connectionError) {
                    // Cleared so the next pass, on a new connection, sends the request line again.
                    SocketClient8.authenticated = (SocketClient8.x[0] != 0);
                    // Writes the stack trace to standard error; the user sees only the fixed
                    // message built from arrays 24 and 25.
                    connectionError.printStackTrace();
                    // Arrays 24 and 25 form the message for connection failures, separate from the
                    // parse-failure message; array25 is sized by x[101].
                    final byte[] array24 = new byte[SocketClient8.x[1]];
                    array24[SocketClient8.x[0]] = (byte)SocketClient8.x[0];
                    array24[SocketClient8.x[2]] = (byte)SocketClient8.x[84];
                    array24[SocketClient8.x[4]] = (byte)SocketClient8.x[0];
                    array24[SocketClient8.x[5]] = (byte)SocketClient8.x[47];
                    array24[SocketClient8.x[7]] = (byte)SocketClient8.x[0];
                    array24[SocketClient8.x[8]] = (byte)SocketClient8.x[3];
                    array24[SocketClient8.x[10]] = (byte)SocketClient8.x[0];
                    array24[SocketClient8.x[11]] = (byte)SocketClient8.x[71];
                    array24[SocketClient8.x[13]] = (byte)SocketClient8.x[0];
                    array24[SocketClient8.x[14]] = (byte)SocketClient8.x[89];
                    array24[SocketClient8.x[16]] = (byte)SocketClient8.x[0];
                    array24[SocketClient8.x[17]] = (byte)SocketClient8.x[69];
                    array24[SocketClient8.x[19]] = (byte)SocketClient8.x[0];
                    array24[SocketClient8.x[20]] = (byte)SocketClient8.x[53];
                    array24[SocketClient8.x[21]] = (byte)SocketClient8.x[0];
                    array24[SocketClient8.x[22]] = (byte)SocketClient8.x[84];
                    // First input of the connection-failure text; the second comes from array25.
                    final String bytesToString11 = StringDecoder.bytesToString(array24);
                    final byte[] array25 = new byte[SocketClient8.x[101]];
                    array25[SocketClient8.x[0]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[2]] = (byte)SocketClient8.x[25];
                    array25[SocketClient8.x[4]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[5]] = (byte)SocketClient8.x[98];
                    array25[SocketClient8.x[7]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[8]] = (byte)SocketClient8.x[101];
                    array25[SocketClient8.x[10]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[11]] = (byte)SocketClient8.x[111];
                    array25[SocketClient8.x[13]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[14]] = (byte)SocketClient8.x[36];
                    array25[SocketClient8.x[16]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[17]] = (byte)SocketClient8.x[75];
                    array25[SocketClient8.x[19]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[20]] = (byte)SocketClient8.x[111];
                    array25[SocketClient8.x[21]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[22]] = (byte)SocketClient8.x[83];
                    array25[SocketClient8.x[1]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[31]] = (byte)SocketClient8.x[36];
                    array25[SocketClient8.x[32]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[33]] = (byte)SocketClient8.x[102];
                    array25[SocketClient8.x[34]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[35]] = (byte)SocketClient8.x[76];
                    array25[SocketClient8.x[37]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[38]] = (byte)SocketClient8.x[102];
                    array25[SocketClient8.x[40]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[41]] = (byte)SocketClient8.x[28];
                    array25[SocketClient8.x[43]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[44]] = (byte)SocketClient8.x[94];
                    array25[SocketClient8.x[45]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[46]] = (byte)SocketClient8.x[83];
                    array25[SocketClient8.x[48]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[49]] = (byte)SocketClient8.x[96];
                    array25[SocketClient8.x[51]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[52]] = (byte)SocketClient8.x[100];
                    array25[SocketClient8.x[54]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[55]] = (byte)SocketClient8.x[53];
                    array25[SocketClient8.x[56]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[57]] = (byte)SocketClient8.x[80];
                    array25[SocketClient8.x[58]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[59]] = (byte)SocketClient8.x[67];
                    array25[SocketClient8.x[60]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[61]] = (byte)SocketClient8.x[100];
                    array25[SocketClient8.x[62]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[50]] = (byte)SocketClient8.x[94];
                    array25[SocketClient8.x[63]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[64]] = (byte)SocketClient8.x[94];
                    array25[SocketClient8.x[66]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[67]] = (byte)SocketClient8.x[77];
                    array25[SocketClient8.x[12]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[6]] = (byte)SocketClient8.x[12];
                    array25[SocketClient8.x[47]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[18]] = (byte)SocketClient8.x[9];
                    array25[SocketClient8.x[3]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[53]] = (byte)SocketClient8.x[74];
                    array25[SocketClient8.x[23]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[79]] = (byte)SocketClient8.x[97];
                    array25[SocketClient8.x[15]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[84]] = (byte)SocketClient8.x[86];
                    array25[SocketClient8.x[103]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[104]] = (byte)SocketClient8.x[116];
                    array25[SocketClient8.x[105]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[65]] = (byte)SocketClient8.x[25];
                    array25[SocketClient8.x[107]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[108]] = (byte)SocketClient8.x[90];
                    array25[SocketClient8.x[109]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[95]] = (byte)SocketClient8.x[79];
                    array25[SocketClient8.x[106]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[93]] = (byte)SocketClient8.x[115];
                    array25[SocketClient8.x[110]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[24]] = (byte)SocketClient8.x[83];
                    array25[SocketClient8.x[111]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[102]] = (byte)SocketClient8.x[112];
                    array25[SocketClient8.x[42]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[73]] = (byte)SocketClient8.x[80];
                    array25[SocketClient8.x[112]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[113]] = (byte)SocketClient8.x[101];
                    array25[SocketClient8.x[114]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[26]] = (byte)SocketClient8.x[102];
                    array25[SocketClient8.x[74]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[77]] = (byte)SocketClient8.x[112];
                    array25[SocketClient8.x[28]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[82]] = (byte)SocketClient8.x[9];
                    array25[SocketClient8.x[39]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[30]] = (byte)SocketClient8.x[15];
                    array25[SocketClient8.x[90]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[88]] = (byte)SocketClient8.x[95];
                    array25[SocketClient8.x[85]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[115]] = (byte)SocketClient8.x[87];
                    array25[SocketClient8.x[97]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[117]] = (byte)SocketClient8.x[99];
                    array25[SocketClient8.x[72]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[118]] = (byte)SocketClient8.x[97];
                    array25[SocketClient8.x[119]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[120]] = (byte)SocketClient8.x[94];
                    array25[SocketClient8.x[121]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[122]] = (byte)SocketClient8.x[113];
                    array25[SocketClient8.x[123]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[69]] = (byte)SocketClient8.x[88];
                    array25[SocketClient8.x[9]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[89]] = (byte)SocketClient8.x[102];
                    array25[SocketClient8.x[70]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[92]] = (byte)SocketClient8.x[98];
                    array25[SocketClient8.x[71]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[27]] = (byte)SocketClient8.x[82];
                    array25[SocketClient8.x[25]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[99]] = (byte)SocketClient8.x[25];
                    array25[SocketClient8.x[91]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[78]] = (byte)SocketClient8.x[82];
                    array25[SocketClient8.x[80]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[76]] = (byte)SocketClient8.x[65];
                    array25[SocketClient8.x[116]] = (byte)SocketClient8.x[0];
                    array25[SocketClient8.x[87]] = (byte)SocketClient8.x[65];
                    // If building or showing this message throws, the exception leaves this catch
                    // and is taken by the outermost catch, and the loop continues.
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(bytesToString11, StringDecoder.bytesToString(array25)));
                }
            }
            catch (Exception ignored) {
                // retried on the next pass of the loop
            }
        }
    }
    
    /**
     * Restores x and a new empty queue; needed after clears before run or any constructor can be
     * used again. Calling it while an earlier queue is in use replaces that queue, and items
     * already added to the old one are not carried over.
     */
    public static void initStatics() {
        // Fills x before queue is created, the same order the static initializer uses.
        initConstants();
        SocketClient8.queue = new ServerClient3();
    }
    
    /**
     * Opens a plain Socket to host s on port n. Any exception, such as an unknown host or a
     * refused connection, becomes a null return, so callers must test for null and cannot learn
     * why the attempt failed.
     */
    public static Socket connect(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Builds the table from integer XOR, shift, addition and subtraction, and from the lengths of
     * a one-space and a three-space string, which are 1 and 3. Java precedence applies: addition
     * and subtraction bind tighter than shifts, and shifts tighter than XOR and &, so a ^ b << c
     * means a ^ (b << c) and a + b ^ c means (a + b) ^ c. Each index from 0 to 123 is assigned
     * exactly once, in order, and no expression reads another entry.
     */
    private static void initConstants() {
        // A length of 124 covers the highest index assigned and read, 123; a new constant needs a
        // larger array here.
        SocketClient8.x = new int[124];
        // x[0] is stored in the alternating slots of every byte array, starts the loops in run and
        // feeds the flags cleared in the catches, so changing it shifts all of those at once.
        SocketClient8.x[0] = ((0x6a ^ 0x7f) << (" ".length() << " ".length()) ^ (0xea ^ 0x8b))
                & (55 + 108 - 34 + 28 ^ (0x43 ^ 0x56) << "   ".length() ^ -" ".length());
        // x[1] sizes the first array of every pair in run, such as array, array3, array7, array18
        // and array24.
        SocketClient8.x[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // x[2] is used both as an index and, through x[2] != 0, as true for autoflush and
        // flushPending.
        SocketClient8.x[2] = " ".length();
        SocketClient8.x[3] = (0x12 ^ 0x1f) << (" ".length() << " ".length());
        SocketClient8.x[4] = " ".length() << " ".length();
        SocketClient8.x[5] = "   ".length();
        SocketClient8.x[6] = (0x20 ^ 0x35) << (" ".length() << " ".length()) ^ (0xd6 ^ 0xb3);
        SocketClient8.x[7] = " ".length() << (" ".length() << " ".length());
        SocketClient8.x[8] = 0x9a ^ 0x81 ^ (0 ^ 0xf) << " ".length();
        SocketClient8.x[9] = (0x85 ^ 0xb4) << " ".length();
        SocketClient8.x[10] = "   ".length() << " ".length();
        SocketClient8.x[11] = 102 + 63 - 50 + 74 ^ (0x27 ^ 0x7a) << " ".length();
        // x[12] sizes array2, the second input of the host.
        SocketClient8.x[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        SocketClient8.x[13] = " ".length() << "   ".length();
        SocketClient8.x[14] = 68 + 141 - 101 + 69 ^ (0x16 ^ 1) << "   ".length();
        SocketClient8.x[15] = (0x93 ^ 0x94) << "   ".length();
        SocketClient8.x[16] = (0x38 ^ 0x3d) << " ".length();
        SocketClient8.x[17] = 0x63 ^ 8 ^ "   ".length() << (0x47 ^ 0x42);
        SocketClient8.x[18] = 0x2e ^ 0x1b ^ "   ".length() << " ".length();
        SocketClient8.x[19] = "   ".length() << (" ".length() << " ".length());
        SocketClient8.x[20] = 0x4c ^ 0x41;
        SocketClient8.x[21] = (99 + 101 - 175 + 120 ^ (0x55 ^ 0x1e) << " ".length()) << " ".length();
        SocketClient8.x[22] = 3 ^ 0x22 ^ (0x96 ^ 0x81) << " ".length();
        SocketClient8.x[23] = (37 + 43 - 39 + 86 ^ (0x76 ^ 0x6f) << (" ".length() << " ".length())) << " ".length();
        SocketClient8.x[24] = 0x2b ^ 0x6e;
        SocketClient8.x[25] = (0xb9 ^ 0xb4) << "   ".length();
        SocketClient8.x[26] = 0xfd ^ 0xb0;
        SocketClient8.x[27] = 0xb7 ^ 0x9a ^ (0x51 ^ 0x74) << " ".length();
        SocketClient8.x[28] = (0x3b ^ 0x3e) << (" ".length() << (" ".length() << " ".length()));
        SocketClient8.x[29] = 0xb6 ^ 0xc3;
        SocketClient8.x[30] = 0x38 ^ 0x11 ^ (0x5e ^ 0x63) << " ".length();
        SocketClient8.x[31] = 0x56 ^ 0x43 ^ " ".length() << (" ".length() << " ".length());
        SocketClient8.x[32] = (0xcd ^ 0xc4) << " ".length();
        SocketClient8.x[33] = 0xad ^ 0xbe;
        SocketClient8.x[34] = (0x68 ^ 0x6d) << (" ".length() << " ".length());
        SocketClient8.x[35] = 0x44 ^ 0x25 ^ (3 ^ 0x1e) << (" ".length() << " ".length());
        SocketClient8.x[36] = (0x96 ^ 0xad) << " ".length();
        SocketClient8.x[37] = ((0x71 ^ 0x14) << " ".length() ^ 90 + 61 - 55 + 97) << " ".length();
        SocketClient8.x[38] = 0xb2 ^ 0xa5;
        SocketClient8.x[39] = (0xd5 ^ 0x86 ^ (0x68 ^ 0x55) << " ".length()) << " ".length();
        // x[40] sizes the second input of the charset name, the acceptance string, the separator
        // and both delimiters.
        SocketClient8.x[40] = "   ".length() << "   ".length();
        SocketClient8.x[41] = 138 + 64 - 182 + 133 ^ " ".length() << (0x32 ^ 0x35);
        SocketClient8.x[42] = (0x8e ^ 0x87) << "   ".length();
        SocketClient8.x[43] = ((5 ^ 0x16) << "   ".length() ^ 4 + 48 - 24 + 121) << " ".length();
        SocketClient8.x[44] = 0x53 ^ 0x48;
        SocketClient8.x[45] = (0x94 ^ 0xc7 ^ (0x63 ^ 0x76) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        SocketClient8.x[46] = 0xa5 ^ 0xb8;
        SocketClient8.x[47] = (0x97 ^ 0xb0 ^ (0xb8 ^ 0xa7) << " ".length()) << " ".length();
        SocketClient8.x[48] = (121 + 23 - -15 + 24 ^ (0x65 ^ 0x72) << "   ".length()) << " ".length();
        SocketClient8.x[49] = 0x5f ^ 0x40;
        SocketClient8.x[50] = 0x12 ^ 0x39;
        SocketClient8.x[51] = " ".length() << (92 + 66 - 9 + 4 ^ (0x2e ^ 9) << (" ".length() << " ".length()));
        SocketClient8.x[52] = 0x17 ^ 0x4c ^ (0x2a ^ 0x17) << " ".length();
        SocketClient8.x[53] = 5 + 79 - 68 + 135 ^ (0x69 ^ 0x38) << " ".length();
        SocketClient8.x[54] = ((0xc1 ^ 0x94) << " ".length() ^ 139 + 175 - 252 + 125) << " ".length();
        SocketClient8.x[55] = (0x28 ^ 0x23) << (" ".length() << (" ".length() << " ".length())) ^ 119 + 31 - 35 + 32;
        SocketClient8.x[56] = (0xac ^ 0xa5) << (" ".length() << " ".length());
        SocketClient8.x[57] = (0x71 ^ 0x76) << (" ".length() << " ".length()) ^ (0xbc ^ 0x85);
        SocketClient8.x[58] = (0x96 ^ 0x85) << " ".length();
        SocketClient8.x[59] = 0xe ^ 0x5d ^ (0x8a ^ 0x97) << (" ".length() << " ".length());
        SocketClient8.x[60] = ((0x71 ^ 0x6a) << " ".length() ^ (0xba ^ 0x89)) << "   ".length();
        SocketClient8.x[61] = 0x3e ^ 0x17;
        SocketClient8.x[62] = (0xd9 ^ 0xac ^ "   ".length() << (0x6f ^ 0x6a)) << " ".length();
        SocketClient8.x[63] = (0x4e ^ 0x6d ^ (0xc3 ^ 0xc6) << "   ".length()) << (" ".length() << " ".length());
        SocketClient8.x[64] = (0xe6 ^ 0xa9) << " ".length() ^ 0 + 75 - 21 + 125;
        SocketClient8.x[65] = (0x56 ^ 0x79) << " ".length() ^ (0xfb ^ 0x98);
        SocketClient8.x[66] = (0x53 ^ 0x44) << " ".length();
        SocketClient8.x[67] = (0x65 ^ 0x68) << " ".length() ^ (0x44 ^ 0x71);
        // x[68] is the port handed to SocketOpener.openSocket on every pass.
        SocketClient8.x[68] = 101 + 308 - 303 + 399 << (" ".length() << (" ".length() << " ".length()));
        SocketClient8.x[69] = 236 + 205 - 193 + 1 ^ (0x83 ^ 0x90) << "   ".length();
        SocketClient8.x[70] = (0x78 ^ 0x61) << (" ".length() << " ".length());
        SocketClient8.x[71] = (0xa3 ^ 0x90) << " ".length();
        SocketClient8.x[72] = (98 + 58 - 55 + 30 ^ (0x2f ^ 0x78) << " ".length()) << " ".length();
        SocketClient8.x[73] = 0xec ^ 0xa5;
        SocketClient8.x[74] = (0xb7 ^ 0x96 ^ "   ".length() << " ".length()) << " ".length();
        SocketClient8.x[75] = (0x11 ^ 0x28) << " ".length();
        SocketClient8.x[76] = 0x7f ^ 0x12;
        SocketClient8.x[77] = (0x54 ^ 0x2d) << " ".length() ^ 37 + 110 - -42 + 0;
        SocketClient8.x[78] = 0xfb ^ 0x90;
        SocketClient8.x[79] = 0x76 ^ 0x41;
        SocketClient8.x[80] = (0x15 ^ 0xe) << (" ".length() << " ".length());
        SocketClient8.x[81] = 0x2e ^ 0x5d;
        SocketClient8.x[82] = 0x4b ^ 0x1a;
        SocketClient8.x[83] = 0x75 ^ 6 ^ " ".length() << (" ".length() << " ".length());
        SocketClient8.x[84] = 0x2a ^ 0x13;
        SocketClient8.x[85] = (0xee ^ 0x9d ^ (0x64 ^ 0x6f) << "   ".length()) << " ".length();
        SocketClient8.x[86] = 0x32 ^ 0x4b;
        SocketClient8.x[87] = 0x35 ^ 0x5a;
        SocketClient8.x[88] = 0x11 ^ 0x46 ^ " ".length() << " ".length();
        SocketClient8.x[89] = 133 + 88 - 194 + 200 ^ " ".length() << (0x53 ^ 0x54);
        SocketClient8.x[90] = (0x10 ^ 5) << (" ".length() << " ".length());
        SocketClient8.x[91] = (0xa0 ^ 0x95) << " ".length();
        SocketClient8.x[92] = (0x78 ^ 0x7d) << " ".length() ^ (0x53 ^ 0x3c);
        SocketClient8.x[93] = 0x11 ^ 0x52;
        SocketClient8.x[94] = 0x6d ^ 0x1c;
        SocketClient8.x[95] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xe1 ^ 0xb0);
        SocketClient8.x[96] = ((0x9e ^ 0xa5) << " ".length() ^ (0xee ^ 0x97)) << "   ".length();
        // x[97] sizes array19 for the parse-failure message.
        SocketClient8.x[97] = (1 ^ 0x62 ^ (0x89 ^ 0x84) << "   ".length()) << "   ".length();
        SocketClient8.x[98] = (0xa8 ^ 0xc3 ^ (0x95 ^ 0xae) << " ".length()) << (" ".length() << " ".length());
        SocketClient8.x[99] = (0x2b ^ 0x3c) << (" ".length() << " ".length()) ^ (0xa2 ^ 0x97);
        SocketClient8.x[100] = (0x55 ^ 0x68) << " ".length();
        // x[101] sizes array25 for the connection-failure message.
        SocketClient8.x[101] = ("   ".length() << ("   ".length() << " ".length()) ^ 115 + 195 - 121 + 10)
                << (" ".length() << (" ".length() << " ".length()));
        SocketClient8.x[102] = (0x69 ^ 0x66) << (" ".length() << " ".length()) ^ (0xe6 ^ 0x9d);
        SocketClient8.x[103] = (6 ^ 0x1b) << " ".length();
        SocketClient8.x[104] = 73 + 125 - 44 + 11 ^ (0x4d ^ 2) << " ".length();
        SocketClient8.x[105] = (0x4b ^ 0x44) << (" ".length() << " ".length());
        SocketClient8.x[106] = (0x9d ^ 0xbc) << " ".length();
        SocketClient8.x[107] = ((0x8c ^ 0x85) << (" ".length() << " ".length()) ^ (0x59 ^ 0x62)) << " ".length();
        SocketClient8.x[108] = 0x3b ^ 4;
        SocketClient8.x[109] = " ".length() << ("   ".length() << " ".length());
        SocketClient8.x[110] = (0x8b ^ 0x9a) << (" ".length() << " ".length());
        SocketClient8.x[111] = ((0x73 ^ 0x60) << (" ".length() << " ".length()) ^ (0x65 ^ 0xa)) << " ".length();
        SocketClient8.x[112] = ((0x21 ^ 0xe) << " ".length() ^ (0x4f ^ 0x34)) << " ".length();
        SocketClient8.x[113] = 0x44 ^ 0xf;
        SocketClient8.x[114] = (0x4c ^ 0x5f) << (" ".length() << " ".length());
        SocketClient8.x[115] = 0x4e ^ 0x19;
        SocketClient8.x[116] = (0xa8 ^ 0x9f) << " ".length();
        SocketClient8.x[117] = 204 + 103 - 272 + 174 ^ (0xbb ^ 0xaa) << "   ".length();
        SocketClient8.x[118] = (0xfb ^ 0xc6) << " ".length() ^ (0x5f ^ 0x7e);
        SocketClient8.x[119] = ((0x54 ^ 0x5b) << " ".length() ^ (0x51 ^ 0x58)) << (" ".length() << " ".length());
        SocketClient8.x[120] = 0xd8 ^ 0x85;
        SocketClient8.x[121] = (0xe8 ^ 0xc7) << " ".length();
        SocketClient8.x[122] = 2 ^ 0x5f ^ " ".length() << " ".length();
        SocketClient8.x[123] = "   ".length() << (" ".length() << (" ".length() << " ".length()) ^ " ".length());
    }
    
    /**
     * isLess(i, n) is i < n, so a limit of zero or below runs no iterations of run's loops.
     */
    private static boolean isLess(final int n, final int limit) {
        return n < limit;
    }
    
    /**
     * Guards the close in run's finally block against a socket that was never opened.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Used for the loop condition, with booleans passed in as 1 or 0.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Used for the flushPending and authenticated tests, with false passed in as 0.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Puts the class back into a blank state: the three flags false (an empty string has length
     * zero) and queue and x null. It does not stop a pass already running; that pass throws
     * NullPointerException at its next read of x, the outermost catch takes it, and the loop exits
     * at its next check of running.
     */
    public static void clears() {
        SocketClient8.running = "".length() != 0;
        SocketClient8.authenticated = ("".length() != 0);
        // Any later queue.addElement throws NullPointerException until initStatics creates a new
        // queue.
        SocketClient8.queue = null;
        SocketClient8.flushPending = ("".length() != 0);
        // From here constructors and run fail with NullPointerException until initStatics is
        // called again.
        SocketClient8.x = null;
    }
}
