/*
 * Runs a polling login session: runSession repeatedly waits, opens a socket to a host and port
 * built from the constants table through StringDecoder, writes ConnectScreen2.serverAddress while
 * not logged in, and compares the server's first reply line with an expected text. On a match it
 * reads a text body and two delimited lists, parses the records into parallel arrays handed to
 * AppMidlet, appends text to NetworkCanvas.messages and to messages, then enters the lobby and
 * clears running. The static flags running, loggedIn and sentHello carry state from one attempt to
 * the next. The static initializer must fill the table before runSession runs, and clears resets
 * every static field.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Graphics;

/**
 * Combines abstract drawing and input hooks, which subclasses implement, with static session code.
 * The static members are shared by every subclass and instance, so one class loader holds exactly
 * one session state.
 */
public abstract class NetClient
{
    /**
     * Keeps runSession looping while true. It is volatile, so a write from another thread, such as
     * the one in clears, is seen at the next loop check. runSession itself sets it to false only
     * after a full, successful load.
     */
    public static volatile boolean running;
    /**
     * Set from the server's status line on every attempt. While it is true, the next attempt skips
     * writing the server address; that state arises when the status matched but the record load
     * then failed.
     */
    public static boolean loggedIn;
    /**
     * Receives each trimmed message part after a successful load. It is created in cinitclone and
     * set to null by clears.
     */
    public static ChatClient3 messages;
    /**
     * Becomes true once the server address has been written. While it is false, each attempt first
     * calls GameCanvas.showWaiting. Only clears sets it back to false.
     */
    public static boolean sentHello;
    /**
     * Integer table that runSession reads for array lengths, slot indices, byte values and the
     * port. initConstants fills it, and it must be non-null before runSession indexes it.
     */
    private static int[] constants;
    static {
        Static.regClass(94);
        // Runs during class initialization, so constants and messages exist before any static
        // method of this class executes.
        cinitclone();
    }
    
    /**
     * Drawing hook that each subclass implements for the given Graphics. Nothing in this class
     * calls it.
     */
    protected abstract void paint(final Graphics g);
    
    /**
     * Key-press hook for subclasses, given the platform key code. This class does not invoke it.
     */
    protected abstract void onKeyDown(final int keyCode);
    
    /**
     * Key-release hook, the counterpart of onKeyDown. It is left to subclasses.
     */
    protected abstract void onKeyUp(final int keyCode);
    
    /**
     * Pointer-press hook taking screen coordinates. It is implemented by subclasses only.
     */
    protected abstract void onPointerDown(final int x, final int y);
    
    /**
     * Pointer-release hook taking the coordinates where contact ended.
     */
    protected abstract void onPointerUp(final int x, final int y);
    
    /**
     * Pointer-drag hook taking the current coordinates during a drag.
     */
    protected abstract void onPointerDragged(final int x, final int y);
    
    /**
     * Blocks the calling thread in a loop that makes one connection attempt per pass until running
     * is false. Each attempt builds its strings just before use, opens a socket, writes the server
     * address if needed and reads the reply. An Exception from an attempt is shown as an alert,
     * and the loop tries again after the next sleep. Only an Error, which no catch here takes,
     * leaves the method other than through the loop test.
     */
    public static void runSession() {
        // running is tested only here, so clearing it from another thread ends the loop only after
        // the current attempt, including its sleep, has finished.
        while (isNonZero(NetClient.running ? 1 : 0)) {
            try {
                // Shows the waiting screen on each pass until the address has been sent once.
                // After that, retries run without it.
                if (isZero(NetClient.sentHello ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // Waits 3120 ms before every attempt, the first one included, so a session never
                // connects sooner than that after it starts. An InterruptedException skips the
                // attempt through the outer catch and the loop continues, so interrupting the
                // thread does not stop it.
                Thread.sleep(3120L);
                // Builds the first byte array slot by slot from the table: alternate slots all
                // take constants[1], and the slots between carry the varying entries.
                // decodeBytePairs turns the array into text, which becomes the first argument to
                // decryptBlowfish for the host.
                final byte[] array = new byte[NetClient.constants[0]];
                array[NetClient.constants[1]] = (byte)NetClient.constants[1];
                array[NetClient.constants[2]] = (byte)NetClient.constants[3];
                array[NetClient.constants[4]] = (byte)NetClient.constants[1];
                array[NetClient.constants[5]] = (byte)NetClient.constants[6];
                array[NetClient.constants[7]] = (byte)NetClient.constants[1];
                array[NetClient.constants[8]] = (byte)NetClient.constants[9];
                array[NetClient.constants[10]] = (byte)NetClient.constants[1];
                array[NetClient.constants[11]] = (byte)NetClient.constants[12];
                array[NetClient.constants[13]] = (byte)NetClient.constants[1];
                array[NetClient.constants[14]] = (byte)NetClient.constants[15];
                array[NetClient.constants[16]] = (byte)NetClient.constants[1];
                array[NetClient.constants[17]] = (byte)NetClient.constants[18];
                array[NetClient.constants[19]] = (byte)NetClient.constants[1];
                array[NetClient.constants[20]] = (byte)NetClient.constants[18];
                array[NetClient.constants[21]] = (byte)NetClient.constants[1];
                array[NetClient.constants[22]] = (byte)NetClient.constants[23];
                // The array is rebuilt and decoded on every pass rather than cached, so the host
                // text is recomputed from the fixed table for each attempt.
                final String hostKey = StringDecoder.decodeBytePairs(array);
                // A second array, filled in the same alternating way with more slots, is decoded
                // and passed as the second argument to decryptBlowfish. Together with hostKey it
                // produces the host name.
                final byte[] array2 = new byte[NetClient.constants[12]];
                array2[NetClient.constants[1]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[2]] = (byte)NetClient.constants[24];
                array2[NetClient.constants[4]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[5]] = (byte)NetClient.constants[25];
                array2[NetClient.constants[7]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[8]] = (byte)NetClient.constants[26];
                array2[NetClient.constants[10]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[11]] = (byte)NetClient.constants[27];
                array2[NetClient.constants[13]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[14]] = (byte)NetClient.constants[28];
                array2[NetClient.constants[16]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[17]] = (byte)NetClient.constants[29];
                array2[NetClient.constants[19]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[20]] = (byte)NetClient.constants[30];
                array2[NetClient.constants[21]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[22]] = (byte)NetClient.constants[23];
                array2[NetClient.constants[0]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[31]] = (byte)NetClient.constants[15];
                array2[NetClient.constants[32]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[33]] = (byte)NetClient.constants[3];
                array2[NetClient.constants[34]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[35]] = (byte)NetClient.constants[36];
                array2[NetClient.constants[37]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[38]] = (byte)NetClient.constants[39];
                array2[NetClient.constants[40]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[41]] = (byte)NetClient.constants[42];
                array2[NetClient.constants[43]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[44]] = (byte)NetClient.constants[36];
                array2[NetClient.constants[45]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[46]] = (byte)NetClient.constants[47];
                array2[NetClient.constants[48]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[49]] = (byte)NetClient.constants[50];
                array2[NetClient.constants[51]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[52]] = (byte)NetClient.constants[53];
                array2[NetClient.constants[54]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[55]] = (byte)NetClient.constants[28];
                array2[NetClient.constants[56]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[57]] = (byte)NetClient.constants[42];
                array2[NetClient.constants[58]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[59]] = (byte)NetClient.constants[6];
                array2[NetClient.constants[60]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[61]] = (byte)NetClient.constants[36];
                array2[NetClient.constants[62]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[50]] = (byte)NetClient.constants[27];
                array2[NetClient.constants[63]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[64]] = (byte)NetClient.constants[65];
                array2[NetClient.constants[66]] = (byte)NetClient.constants[1];
                array2[NetClient.constants[67]] = (byte)NetClient.constants[65];
                // The result is used as the host name given to SocketFactory.openSocket. Any
                // exception thrown while decoding here is caught by the outer catch, skipping the
                // attempt without an alert.
                final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(array2));
                // The port comes straight from the table, so it is fixed once initConstants has
                // run.
                final int port = NetClient.constants[68];
                try {
                    // Opens the connection through SocketFactory.openSocket. Any exception it
                    // throws goes to the connection handler, which prints the trace and shows the
                    // connection alert. If it returns null, getOutputStream below throws
                    // NullPointerException, which is recorded as primary and reported by the same
                    // handler, while the finally block skips close.
                    final Socket socket = SocketFactory.openSocket(host, port);
                    // Holds whatever the try body throws, so the finally block can attach a
                    // failure from close as a suppressed exception instead of letting it replace
                    // the first cause.
                    Throwable primary = null;
                    try {
                        // The output and input streams both come from the one socket, and closing
                        // the socket in finally releases both. The reader and writer wrapped
                        // around them are never closed on their own.
                        final OutputStream outputStream = socket.getOutputStream();
                        // The writer's charset name is built from array3 and array4 in the same
                        // key-plus-data way as the host. Their entries match array5 and array6 one
                        // for one, so the writer and reader use the same charset name.
                        final byte[] array3 = new byte[NetClient.constants[0]];
                        array3[NetClient.constants[1]] = (byte)NetClient.constants[1];
                        array3[NetClient.constants[2]] = (byte)NetClient.constants[18];
                        array3[NetClient.constants[4]] = (byte)NetClient.constants[1];
                        array3[NetClient.constants[5]] = (byte)NetClient.constants[69];
                        array3[NetClient.constants[7]] = (byte)NetClient.constants[1];
                        array3[NetClient.constants[8]] = (byte)NetClient.constants[70];
                        array3[NetClient.constants[10]] = (byte)NetClient.constants[1];
                        array3[NetClient.constants[11]] = (byte)NetClient.constants[18];
                        array3[NetClient.constants[13]] = (byte)NetClient.constants[1];
                        array3[NetClient.constants[14]] = (byte)NetClient.constants[12];
                        array3[NetClient.constants[16]] = (byte)NetClient.constants[1];
                        array3[NetClient.constants[17]] = (byte)NetClient.constants[18];
                        array3[NetClient.constants[19]] = (byte)NetClient.constants[1];
                        array3[NetClient.constants[20]] = (byte)NetClient.constants[6];
                        array3[NetClient.constants[21]] = (byte)NetClient.constants[1];
                        array3[NetClient.constants[22]] = (byte)NetClient.constants[71];
                        // Decoded text used as the first argument to decryptBlowfish when the
                        // charset name is produced.
                        final String writerCharsetKey = StringDecoder.decodeBytePairs(array3);
                        // The data half of the charset pair, filled with the same alternating
                        // pattern.
                        final byte[] array4 = new byte[NetClient.constants[40]];
                        array4[NetClient.constants[1]] = (byte)NetClient.constants[1];
                        array4[NetClient.constants[2]] = (byte)NetClient.constants[50];
                        array4[NetClient.constants[4]] = (byte)NetClient.constants[1];
                        array4[NetClient.constants[5]] = (byte)NetClient.constants[72];
                        array4[NetClient.constants[7]] = (byte)NetClient.constants[1];
                        array4[NetClient.constants[8]] = (byte)NetClient.constants[73];
                        array4[NetClient.constants[10]] = (byte)NetClient.constants[1];
                        array4[NetClient.constants[11]] = (byte)NetClient.constants[70];
                        array4[NetClient.constants[13]] = (byte)NetClient.constants[1];
                        array4[NetClient.constants[14]] = (byte)NetClient.constants[74];
                        array4[NetClient.constants[16]] = (byte)NetClient.constants[1];
                        array4[NetClient.constants[17]] = (byte)NetClient.constants[75];
                        array4[NetClient.constants[19]] = (byte)NetClient.constants[1];
                        array4[NetClient.constants[20]] = (byte)NetClient.constants[15];
                        array4[NetClient.constants[21]] = (byte)NetClient.constants[1];
                        array4[NetClient.constants[22]] = (byte)NetClient.constants[76];
                        array4[NetClient.constants[0]] = (byte)NetClient.constants[1];
                        array4[NetClient.constants[31]] = (byte)NetClient.constants[77];
                        array4[NetClient.constants[32]] = (byte)NetClient.constants[1];
                        array4[NetClient.constants[33]] = (byte)NetClient.constants[53];
                        array4[NetClient.constants[34]] = (byte)NetClient.constants[1];
                        array4[NetClient.constants[35]] = (byte)NetClient.constants[78];
                        array4[NetClient.constants[37]] = (byte)NetClient.constants[1];
                        array4[NetClient.constants[38]] = (byte)NetClient.constants[65];
                        // Wraps the stream in a PrintWriter with auto-flush on, because
                        // constants[2] is 1, the length of a one-space string. println therefore
                        // sends the address without a separate flush. If the decoded name is not a
                        // supported charset, OutputStreamWriter throws
                        // UnsupportedEncodingException, which the connection handler reports.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerCharsetKey, StringDecoder.decodeBytePairs(array4))), NetClient.constants[2] != 0);
                        // The input side is taken only after the writer is built, so a charset
                        // failure there stops the attempt before anything is read.
                        final InputStream inputStream = socket.getInputStream();
                        final byte[] array5 = new byte[NetClient.constants[0]];
                        array5[NetClient.constants[1]] = (byte)NetClient.constants[1];
                        array5[NetClient.constants[2]] = (byte)NetClient.constants[18];
                        array5[NetClient.constants[4]] = (byte)NetClient.constants[1];
                        array5[NetClient.constants[5]] = (byte)NetClient.constants[69];
                        array5[NetClient.constants[7]] = (byte)NetClient.constants[1];
                        array5[NetClient.constants[8]] = (byte)NetClient.constants[70];
                        array5[NetClient.constants[10]] = (byte)NetClient.constants[1];
                        array5[NetClient.constants[11]] = (byte)NetClient.constants[18];
                        array5[NetClient.constants[13]] = (byte)NetClient.constants[1];
                        array5[NetClient.constants[14]] = (byte)NetClient.constants[12];
                        array5[NetClient.constants[16]] = (byte)NetClient.constants[1];
                        array5[NetClient.constants[17]] = (byte)NetClient.constants[18];
                        array5[NetClient.constants[19]] = (byte)NetClient.constants[1];
                        array5[NetClient.constants[20]] = (byte)NetClient.constants[6];
                        array5[NetClient.constants[21]] = (byte)NetClient.constants[1];
                        array5[NetClient.constants[22]] = (byte)NetClient.constants[71];
                        // Same decoded key text as writerCharsetKey, built a second time from
                        // identical entries.
                        final String readerCharsetKey = StringDecoder.decodeBytePairs(array5);
                        // Same entries as array4, so the reader ends up with the same charset name
                        // as the writer.
                        final byte[] array6 = new byte[NetClient.constants[40]];
                        array6[NetClient.constants[1]] = (byte)NetClient.constants[1];
                        array6[NetClient.constants[2]] = (byte)NetClient.constants[50];
                        array6[NetClient.constants[4]] = (byte)NetClient.constants[1];
                        array6[NetClient.constants[5]] = (byte)NetClient.constants[72];
                        array6[NetClient.constants[7]] = (byte)NetClient.constants[1];
                        array6[NetClient.constants[8]] = (byte)NetClient.constants[73];
                        array6[NetClient.constants[10]] = (byte)NetClient.constants[1];
                        array6[NetClient.constants[11]] = (byte)NetClient.constants[70];
                        array6[NetClient.constants[13]] = (byte)NetClient.constants[1];
                        array6[NetClient.constants[14]] = (byte)NetClient.constants[74];
                        array6[NetClient.constants[16]] = (byte)NetClient.constants[1];
                        array6[NetClient.constants[17]] = (byte)NetClient.constants[75];
                        array6[NetClient.constants[19]] = (byte)NetClient.constants[1];
                        array6[NetClient.constants[20]] = (byte)NetClient.constants[15];
                        array6[NetClient.constants[21]] = (byte)NetClient.constants[1];
                        array6[NetClient.constants[22]] = (byte)NetClient.constants[76];
                        array6[NetClient.constants[0]] = (byte)NetClient.constants[1];
                        array6[NetClient.constants[31]] = (byte)NetClient.constants[77];
                        array6[NetClient.constants[32]] = (byte)NetClient.constants[1];
                        array6[NetClient.constants[33]] = (byte)NetClient.constants[53];
                        array6[NetClient.constants[34]] = (byte)NetClient.constants[1];
                        array6[NetClient.constants[35]] = (byte)NetClient.constants[78];
                        array6[NetClient.constants[37]] = (byte)NetClient.constants[1];
                        array6[NetClient.constants[38]] = (byte)NetClient.constants[65];
                        // A BufferedReader is used so that each reply can be taken as a whole line
                        // by readLine. Every later read in this method goes through it, in strict
                        // order.
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerCharsetKey, StringDecoder.decodeBytePairs(array6))));
                        // Writes the address only while not logged in. After a failed load
                        // loggedIn is still true, so the retry goes straight to reading the status
                        // line.
                        if (isZero(NetClient.loggedIn ? 1 : 0)) {
                            // Sends one line holding ConnectScreen2.serverAddress, ended by the
                            // platform line separator that println appends, and flushed at once by
                            // auto-flush.
                            printWriter.println(ConnectScreen2.serverAddress);
                            // Marks the address as sent, which stops showWaiting on later passes.
                            // Only clears sets it back to false.
                            NetClient.sentHello = (NetClient.constants[2] != 0);
                        }
                        // First reply line, trimmed so that surrounding whitespace does not affect
                        // the match below. If the server closes the stream first, readLine returns
                        // null and trim throws NullPointerException, which the connection handler
                        // reports.
                        final String status = bufferedReader.readLine().trim();
                        // The expected status text is built from array7 and array8 in the same
                        // key-plus-data way as the host.
                        final byte[] array7 = new byte[NetClient.constants[0]];
                        array7[NetClient.constants[1]] = (byte)NetClient.constants[1];
                        array7[NetClient.constants[2]] = (byte)NetClient.constants[23];
                        array7[NetClient.constants[4]] = (byte)NetClient.constants[1];
                        array7[NetClient.constants[5]] = (byte)NetClient.constants[9];
                        array7[NetClient.constants[7]] = (byte)NetClient.constants[1];
                        array7[NetClient.constants[8]] = (byte)NetClient.constants[15];
                        array7[NetClient.constants[10]] = (byte)NetClient.constants[1];
                        array7[NetClient.constants[11]] = (byte)NetClient.constants[23];
                        array7[NetClient.constants[13]] = (byte)NetClient.constants[1];
                        array7[NetClient.constants[14]] = (byte)NetClient.constants[9];
                        array7[NetClient.constants[16]] = (byte)NetClient.constants[1];
                        array7[NetClient.constants[17]] = (byte)NetClient.constants[47];
                        array7[NetClient.constants[19]] = (byte)NetClient.constants[1];
                        array7[NetClient.constants[20]] = (byte)NetClient.constants[79];
                        array7[NetClient.constants[21]] = (byte)NetClient.constants[1];
                        array7[NetClient.constants[22]] = (byte)NetClient.constants[18];
                        // First argument to decryptBlowfish for the expected status text.
                        final String statusKey = StringDecoder.decodeBytePairs(array7);
                        // Data half of the expected status text, filled with the usual alternating
                        // pattern.
                        final byte[] array8 = new byte[NetClient.constants[40]];
                        array8[NetClient.constants[1]] = (byte)NetClient.constants[1];
                        array8[NetClient.constants[2]] = (byte)NetClient.constants[80];
                        array8[NetClient.constants[4]] = (byte)NetClient.constants[1];
                        array8[NetClient.constants[5]] = (byte)NetClient.constants[42];
                        array8[NetClient.constants[7]] = (byte)NetClient.constants[1];
                        array8[NetClient.constants[8]] = (byte)NetClient.constants[81];
                        array8[NetClient.constants[10]] = (byte)NetClient.constants[1];
                        array8[NetClient.constants[11]] = (byte)NetClient.constants[26];
                        array8[NetClient.constants[13]] = (byte)NetClient.constants[1];
                        array8[NetClient.constants[14]] = (byte)NetClient.constants[81];
                        array8[NetClient.constants[16]] = (byte)NetClient.constants[1];
                        array8[NetClient.constants[17]] = (byte)NetClient.constants[29];
                        array8[NetClient.constants[19]] = (byte)NetClient.constants[1];
                        array8[NetClient.constants[20]] = (byte)NetClient.constants[72];
                        array8[NetClient.constants[21]] = (byte)NetClient.constants[1];
                        array8[NetClient.constants[22]] = (byte)NetClient.constants[82];
                        array8[NetClient.constants[0]] = (byte)NetClient.constants[1];
                        array8[NetClient.constants[31]] = (byte)NetClient.constants[77];
                        array8[NetClient.constants[32]] = (byte)NetClient.constants[1];
                        array8[NetClient.constants[33]] = (byte)NetClient.constants[83];
                        array8[NetClient.constants[34]] = (byte)NetClient.constants[1];
                        array8[NetClient.constants[35]] = (byte)NetClient.constants[27];
                        array8[NetClient.constants[37]] = (byte)NetClient.constants[1];
                        array8[NetClient.constants[38]] = (byte)NetClient.constants[65];
                        // Recomputes loggedIn with an exact, case-sensitive equals on the trimmed
                        // line. Any other reply sets it back to false, so the next attempt writes
                        // the address again.
                        NetClient.loggedIn = status.equals(StringDecoder.decryptBlowfish(statusKey, StringDecoder.decodeBytePairs(array8)));
                        // The logged-in branch reads a fixed sequence of lines: header, count,
                        // body lines, footer, record list, message list. Each is taken only by its
                        // position, so this order must match the server's output exactly.
                        if (isNonZero(NetClient.loggedIn ? 1 : 0)) {
                            // The header line is kept exactly as read, untrimmed, and is stored
                            // only if the whole load succeeds.
                            final String header = bufferedReader.readLine();
                            // Number of body lines that follow. A non-numeric or missing line
                            // makes Integer.parseInt throw NumberFormatException before the inner
                            // try, so the connection handler reports it rather than the load-error
                            // alert.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            // Collects the body lines with a separator after each one, the last
                            // included. For example, a count of 2 with lines a and b and separator
                            // S gives aSbS; a count of 0 or less leaves the buffer empty.
                            final StringBuffer sb = new StringBuffer();
                            // Starts at constants[1], which evaluates to zero, so the loop reads
                            // exactly lineCount lines.
                            int lineIndex = NetClient.constants[1];
                            // isLess is a strict less-than, so for lineCount 3 the indices 0, 1
                            // and 2 run and 3 stops the loop.
                            while (isLess(lineIndex, lineCount)) {
                                // If the stream ends early, readLine returns null and
                                // StringBuffer.append adds the four characters null instead of
                                // failing, so a short body still goes through.
                                sb.append(bufferedReader.readLine());
                                // The separator is rebuilt from array9 and array10 on every pass.
                                // Its value does not depend on lineIndex.
                                final byte[] array9 = new byte[NetClient.constants[0]];
                                array9[NetClient.constants[1]] = (byte)NetClient.constants[1];
                                array9[NetClient.constants[2]] = (byte)NetClient.constants[12];
                                array9[NetClient.constants[4]] = (byte)NetClient.constants[1];
                                array9[NetClient.constants[5]] = (byte)NetClient.constants[6];
                                array9[NetClient.constants[7]] = (byte)NetClient.constants[1];
                                array9[NetClient.constants[8]] = (byte)NetClient.constants[9];
                                array9[NetClient.constants[10]] = (byte)NetClient.constants[1];
                                array9[NetClient.constants[11]] = (byte)NetClient.constants[69];
                                array9[NetClient.constants[13]] = (byte)NetClient.constants[1];
                                array9[NetClient.constants[14]] = (byte)NetClient.constants[3];
                                array9[NetClient.constants[16]] = (byte)NetClient.constants[1];
                                array9[NetClient.constants[17]] = (byte)NetClient.constants[79];
                                array9[NetClient.constants[19]] = (byte)NetClient.constants[1];
                                array9[NetClient.constants[20]] = (byte)NetClient.constants[6];
                                array9[NetClient.constants[21]] = (byte)NetClient.constants[1];
                                array9[NetClient.constants[22]] = (byte)NetClient.constants[84];
                                // First argument to decryptBlowfish for the body separator.
                                final String separatorKey = StringDecoder.decodeBytePairs(array9);
                                // Data half of the body separator, built from the table entries.
                                final byte[] array10 = new byte[NetClient.constants[40]];
                                array10[NetClient.constants[1]] = (byte)NetClient.constants[1];
                                array10[NetClient.constants[2]] = (byte)NetClient.constants[25];
                                array10[NetClient.constants[4]] = (byte)NetClient.constants[1];
                                array10[NetClient.constants[5]] = (byte)NetClient.constants[85];
                                array10[NetClient.constants[7]] = (byte)NetClient.constants[1];
                                array10[NetClient.constants[8]] = (byte)NetClient.constants[70];
                                array10[NetClient.constants[10]] = (byte)NetClient.constants[1];
                                array10[NetClient.constants[11]] = (byte)NetClient.constants[86];
                                array10[NetClient.constants[13]] = (byte)NetClient.constants[1];
                                array10[NetClient.constants[14]] = (byte)NetClient.constants[79];
                                array10[NetClient.constants[16]] = (byte)NetClient.constants[1];
                                array10[NetClient.constants[17]] = (byte)NetClient.constants[87];
                                array10[NetClient.constants[19]] = (byte)NetClient.constants[1];
                                array10[NetClient.constants[20]] = (byte)NetClient.constants[76];
                                array10[NetClient.constants[21]] = (byte)NetClient.constants[1];
                                array10[NetClient.constants[22]] = (byte)NetClient.constants[28];
                                array10[NetClient.constants[0]] = (byte)NetClient.constants[1];
                                array10[NetClient.constants[31]] = (byte)NetClient.constants[74];
                                array10[NetClient.constants[32]] = (byte)NetClient.constants[1];
                                array10[NetClient.constants[33]] = (byte)NetClient.constants[47];
                                array10[NetClient.constants[34]] = (byte)NetClient.constants[1];
                                array10[NetClient.constants[35]] = (byte)NetClient.constants[88];
                                array10[NetClient.constants[37]] = (byte)NetClient.constants[1];
                                array10[NetClient.constants[38]] = (byte)NetClient.constants[65];
                                // Appends the separator after the line, which is why the joined
                                // text always ends with one when at least one line was read.
                                sb.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(array10)));
                                "".length();
                                ++lineIndex;
                                "".length();
                                if (-"   ".length() >= 0) {
                                    return;
                                }
                                continue;
                            }
                            // The footer line comes right after the last body line and, like the
                            // header, is stored untrimmed.
                            final String footer = bufferedReader.readLine();
                            // The record list is read before the message list. Both lists and the
                            // three entries are stored only after every record has parsed.
                            final String recordList = bufferedReader.readLine();
                            // The whole message list arrives on one line and is split below.
                            final String messageList = bufferedReader.readLine();
                            // The message separator is built from array11 and array12. Their
                            // entries match array13 and array14 exactly, so messages and records
                            // are split on the same separator text.
                            final byte[] array11 = new byte[NetClient.constants[0]];
                            array11[NetClient.constants[1]] = (byte)NetClient.constants[1];
                            array11[NetClient.constants[2]] = (byte)NetClient.constants[70];
                            array11[NetClient.constants[4]] = (byte)NetClient.constants[1];
                            array11[NetClient.constants[5]] = (byte)NetClient.constants[12];
                            array11[NetClient.constants[7]] = (byte)NetClient.constants[1];
                            array11[NetClient.constants[8]] = (byte)NetClient.constants[18];
                            array11[NetClient.constants[10]] = (byte)NetClient.constants[1];
                            array11[NetClient.constants[11]] = (byte)NetClient.constants[53];
                            array11[NetClient.constants[13]] = (byte)NetClient.constants[1];
                            array11[NetClient.constants[14]] = (byte)NetClient.constants[12];
                            array11[NetClient.constants[16]] = (byte)NetClient.constants[1];
                            array11[NetClient.constants[17]] = (byte)NetClient.constants[47];
                            array11[NetClient.constants[19]] = (byte)NetClient.constants[1];
                            array11[NetClient.constants[20]] = (byte)NetClient.constants[89];
                            array11[NetClient.constants[21]] = (byte)NetClient.constants[1];
                            array11[NetClient.constants[22]] = (byte)NetClient.constants[3];
                            // First argument to decryptBlowfish for the list separator.
                            final String messageSeparatorKey = StringDecoder.decodeBytePairs(array11);
                            // Data half of the list separator; array14 repeats it entry for entry.
                            final byte[] array12 = new byte[NetClient.constants[40]];
                            array12[NetClient.constants[1]] = (byte)NetClient.constants[1];
                            array12[NetClient.constants[2]] = (byte)NetClient.constants[18];
                            array12[NetClient.constants[4]] = (byte)NetClient.constants[1];
                            array12[NetClient.constants[5]] = (byte)NetClient.constants[80];
                            array12[NetClient.constants[7]] = (byte)NetClient.constants[1];
                            array12[NetClient.constants[8]] = (byte)NetClient.constants[75];
                            array12[NetClient.constants[10]] = (byte)NetClient.constants[1];
                            array12[NetClient.constants[11]] = (byte)NetClient.constants[28];
                            array12[NetClient.constants[13]] = (byte)NetClient.constants[1];
                            array12[NetClient.constants[14]] = (byte)NetClient.constants[90];
                            array12[NetClient.constants[16]] = (byte)NetClient.constants[1];
                            array12[NetClient.constants[17]] = (byte)NetClient.constants[18];
                            array12[NetClient.constants[19]] = (byte)NetClient.constants[1];
                            array12[NetClient.constants[20]] = (byte)NetClient.constants[30];
                            array12[NetClient.constants[21]] = (byte)NetClient.constants[1];
                            array12[NetClient.constants[22]] = (byte)NetClient.constants[91];
                            array12[NetClient.constants[0]] = (byte)NetClient.constants[1];
                            array12[NetClient.constants[31]] = (byte)NetClient.constants[53];
                            array12[NetClient.constants[32]] = (byte)NetClient.constants[1];
                            array12[NetClient.constants[33]] = (byte)NetClient.constants[25];
                            array12[NetClient.constants[34]] = (byte)NetClient.constants[1];
                            array12[NetClient.constants[35]] = (byte)NetClient.constants[27];
                            array12[NetClient.constants[37]] = (byte)NetClient.constants[1];
                            array12[NetClient.constants[38]] = (byte)NetClient.constants[65];
                            // The split runs before the inner try, so an exception from
                            // NetworkClient5.split here goes to the connection handler, not the
                            // load-error alert.
                            final String[] messageParts = NetworkClient5.split(messageList, StringDecoder.decryptBlowfish(messageSeparatorKey, StringDecoder.decodeBytePairs(array12)));
                            // GameCanvas.activeMenu is cleared before parsing starts and stays
                            // null even when parsing fails and the load-error alert is shown.
                            GameCanvas.activeMenu = null;
                            // Every step from record parsing to entering the lobby runs in this
                            // try. Any Exception here ends in the load-error alert and leaves
                            // running true, so another attempt follows after the sleep.
                            try {
                                // The record separator is rebuilt from entries identical to
                                // array11, giving the same key text as messageSeparatorKey.
                                final byte[] array13 = new byte[NetClient.constants[0]];
                                array13[NetClient.constants[1]] = (byte)NetClient.constants[1];
                                array13[NetClient.constants[2]] = (byte)NetClient.constants[70];
                                array13[NetClient.constants[4]] = (byte)NetClient.constants[1];
                                array13[NetClient.constants[5]] = (byte)NetClient.constants[12];
                                array13[NetClient.constants[7]] = (byte)NetClient.constants[1];
                                array13[NetClient.constants[8]] = (byte)NetClient.constants[18];
                                array13[NetClient.constants[10]] = (byte)NetClient.constants[1];
                                array13[NetClient.constants[11]] = (byte)NetClient.constants[53];
                                array13[NetClient.constants[13]] = (byte)NetClient.constants[1];
                                array13[NetClient.constants[14]] = (byte)NetClient.constants[12];
                                array13[NetClient.constants[16]] = (byte)NetClient.constants[1];
                                array13[NetClient.constants[17]] = (byte)NetClient.constants[47];
                                array13[NetClient.constants[19]] = (byte)NetClient.constants[1];
                                array13[NetClient.constants[20]] = (byte)NetClient.constants[89];
                                array13[NetClient.constants[21]] = (byte)NetClient.constants[1];
                                array13[NetClient.constants[22]] = (byte)NetClient.constants[3];
                                // First argument to decryptBlowfish for the record separator.
                                final String recordSeparatorKey = StringDecoder.decodeBytePairs(array13);
                                // Data half of the record separator, identical to array12.
                                final byte[] array14 = new byte[NetClient.constants[40]];
                                array14[NetClient.constants[1]] = (byte)NetClient.constants[1];
                                array14[NetClient.constants[2]] = (byte)NetClient.constants[18];
                                array14[NetClient.constants[4]] = (byte)NetClient.constants[1];
                                array14[NetClient.constants[5]] = (byte)NetClient.constants[80];
                                array14[NetClient.constants[7]] = (byte)NetClient.constants[1];
                                array14[NetClient.constants[8]] = (byte)NetClient.constants[75];
                                array14[NetClient.constants[10]] = (byte)NetClient.constants[1];
                                array14[NetClient.constants[11]] = (byte)NetClient.constants[28];
                                array14[NetClient.constants[13]] = (byte)NetClient.constants[1];
                                array14[NetClient.constants[14]] = (byte)NetClient.constants[90];
                                array14[NetClient.constants[16]] = (byte)NetClient.constants[1];
                                array14[NetClient.constants[17]] = (byte)NetClient.constants[18];
                                array14[NetClient.constants[19]] = (byte)NetClient.constants[1];
                                array14[NetClient.constants[20]] = (byte)NetClient.constants[30];
                                array14[NetClient.constants[21]] = (byte)NetClient.constants[1];
                                array14[NetClient.constants[22]] = (byte)NetClient.constants[91];
                                array14[NetClient.constants[0]] = (byte)NetClient.constants[1];
                                array14[NetClient.constants[31]] = (byte)NetClient.constants[53];
                                array14[NetClient.constants[32]] = (byte)NetClient.constants[1];
                                array14[NetClient.constants[33]] = (byte)NetClient.constants[25];
                                array14[NetClient.constants[34]] = (byte)NetClient.constants[1];
                                array14[NetClient.constants[35]] = (byte)NetClient.constants[27];
                                array14[NetClient.constants[37]] = (byte)NetClient.constants[1];
                                array14[NetClient.constants[38]] = (byte)NetClient.constants[65];
                                // Splits the record list into one string per record. The array
                                // lengths below come from this count.
                                final String[] records = NetworkClient5.split(recordList, StringDecoder.decryptBlowfish(recordSeparatorKey, StringDecoder.decodeBytePairs(array14)));
                                // The records are parsed into new arrays, which replace the
                                // current ones only after every record has parsed.
                                final String[] names = new String[records.length];
                                final String[] values = new String[records.length];
                                // shorts and bytes hold the third and fourth fields parsed as
                                // numbers, and ints holds each record's position. All five arrays
                                // share one index.
                                final short[] shorts = new short[records.length];
                                final byte[] bytes = new byte[records.length];
                                final int[] ints = new int[records.length];
                                // The record index starts at constants[1], which is zero.
                                int recordIndex = NetClient.constants[1];
                                // Visits every record once, in the order the split returned them.
                                while (isLess(recordIndex, records.length)) {
                                    // Each record is trimmed before splitting, so spaces around it
                                    // do not end up in the first or last field. The inner fields
                                    // are not trimmed.
                                    final String record = records[recordIndex].trim();
                                    // The field separator comes from array15 and array16 and is
                                    // rebuilt for every record.
                                    final byte[] array15 = new byte[NetClient.constants[0]];
                                    array15[NetClient.constants[1]] = (byte)NetClient.constants[1];
                                    array15[NetClient.constants[2]] = (byte)NetClient.constants[92];
                                    array15[NetClient.constants[4]] = (byte)NetClient.constants[1];
                                    array15[NetClient.constants[5]] = (byte)NetClient.constants[79];
                                    array15[NetClient.constants[7]] = (byte)NetClient.constants[1];
                                    array15[NetClient.constants[8]] = (byte)NetClient.constants[69];
                                    array15[NetClient.constants[10]] = (byte)NetClient.constants[1];
                                    array15[NetClient.constants[11]] = (byte)NetClient.constants[89];
                                    array15[NetClient.constants[13]] = (byte)NetClient.constants[1];
                                    array15[NetClient.constants[14]] = (byte)NetClient.constants[12];
                                    array15[NetClient.constants[16]] = (byte)NetClient.constants[1];
                                    array15[NetClient.constants[17]] = (byte)NetClient.constants[79];
                                    array15[NetClient.constants[19]] = (byte)NetClient.constants[1];
                                    array15[NetClient.constants[20]] = (byte)NetClient.constants[15];
                                    array15[NetClient.constants[21]] = (byte)NetClient.constants[1];
                                    array15[NetClient.constants[22]] = (byte)NetClient.constants[23];
                                    // First argument to decryptBlowfish for the field separator.
                                    final String fieldSeparatorKey = StringDecoder.decodeBytePairs(array15);
                                    // Data half of the field separator, built from the table
                                    // entries.
                                    final byte[] array16 = new byte[NetClient.constants[40]];
                                    array16[NetClient.constants[1]] = (byte)NetClient.constants[1];
                                    array16[NetClient.constants[2]] = (byte)NetClient.constants[3];
                                    array16[NetClient.constants[4]] = (byte)NetClient.constants[1];
                                    array16[NetClient.constants[5]] = (byte)NetClient.constants[93];
                                    array16[NetClient.constants[7]] = (byte)NetClient.constants[1];
                                    array16[NetClient.constants[8]] = (byte)NetClient.constants[42];
                                    array16[NetClient.constants[10]] = (byte)NetClient.constants[1];
                                    array16[NetClient.constants[11]] = (byte)NetClient.constants[23];
                                    array16[NetClient.constants[13]] = (byte)NetClient.constants[1];
                                    array16[NetClient.constants[14]] = (byte)NetClient.constants[12];
                                    array16[NetClient.constants[16]] = (byte)NetClient.constants[1];
                                    array16[NetClient.constants[17]] = (byte)NetClient.constants[18];
                                    array16[NetClient.constants[19]] = (byte)NetClient.constants[1];
                                    array16[NetClient.constants[20]] = (byte)NetClient.constants[94];
                                    array16[NetClient.constants[21]] = (byte)NetClient.constants[1];
                                    array16[NetClient.constants[22]] = (byte)NetClient.constants[95];
                                    array16[NetClient.constants[0]] = (byte)NetClient.constants[1];
                                    array16[NetClient.constants[31]] = (byte)NetClient.constants[96];
                                    array16[NetClient.constants[32]] = (byte)NetClient.constants[1];
                                    array16[NetClient.constants[33]] = (byte)NetClient.constants[77];
                                    array16[NetClient.constants[34]] = (byte)NetClient.constants[1];
                                    array16[NetClient.constants[35]] = (byte)NetClient.constants[12];
                                    array16[NetClient.constants[37]] = (byte)NetClient.constants[1];
                                    array16[NetClient.constants[38]] = (byte)NetClient.constants[65];
                                    // A record must yield at least four fields. With fewer, one of
                                    // the reads below throws ArrayIndexOutOfBoundsException, which
                                    // the load-error handler catches. Extra fields are ignored.
                                    final String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(fieldSeparatorKey, StringDecoder.decodeBytePairs(array16)));
                                    // Fields are read by fixed position: constants[1], [2], [4]
                                    // and [5] evaluate to 0, 1, 2 and 3, giving name, value, short
                                    // and byte in that order.
                                    names[recordIndex] = fields[NetClient.constants[1]];
                                    values[recordIndex] = fields[NetClient.constants[2]];
                                    // Short.parseShort accepts only -32768 to 32767, with no
                                    // spaces inside the field. Anything else throws
                                    // NumberFormatException and aborts the whole load.
                                    shorts[recordIndex] = Short.parseShort(fields[NetClient.constants[4]]);
                                    // Byte.parseByte likewise accepts only -128 to 127. A field of
                                    // 200, for example, throws, and none of the records parsed so
                                    // far is kept.
                                    bytes[recordIndex] = Byte.parseByte(fields[NetClient.constants[5]]);
                                    // Stores the position itself, so for three records ints holds
                                    // 0, 1 and 2.
                                    ints[recordIndex] = recordIndex;
                                    // Advances only after all four fields are stored, so each slot
                                    // in the five arrays is filled before the next record starts.
                                    ++recordIndex;
                                    "".length();
                                    if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                                        return;
                                    }
                                }
                                // The five assignments run one after another, with nothing between
                                // them that can throw. Entry i in each array describes the same
                                // record.
                                AppMidlet.recordNames = names;
                                AppMidlet.recordValues = values;
                                AppMidlet.recordShorts = shorts;
                                AppMidlet.recordBytes = bytes;
                                AppMidlet.recordInts = ints;
                                // Appends the header, the joined body and the footer to
                                // NetworkCanvas.messages, in that order, once per successful load.
                                NetworkCanvas.messages.addElement(header);
                                NetworkCanvas.messages.addElement(sb.toString());
                                NetworkCanvas.messages.addElement(footer);
                                // Each message part is trimmed and appended to this class's
                                // messages in split order, starting at index zero.
                                int partIndex = NetClient.constants[1];
                                while (isLess(partIndex, messageParts.length)) {
                                    // Trimming removes spaces left around each part by the
                                    // separator split. An empty part is still appended as an empty
                                    // string.
                                    NetClient.messages.addElement(messageParts[partIndex].trim());
                                    ++partIndex;
                                    "".length();
                                    if (-" ".length() >= 0) {
                                        return;
                                    }
                                    continue;
                                }
                                // Runs after the arrays are assigned, so anything
                                // AppMidlet.saveRecords reads from those fields already holds the
                                // new data.
                                AppMidlet.saveRecords();
                                // RecordStoreClient.purgeStores follows the save. If either
                                // throws, the load-error alert appears even though the new arrays
                                // and list entries have already been stored.
                                RecordStoreClient.purgeStores();
                                // Screens are built before the lobby is entered, since lobbyScreen
                                // is reached through GameCanvas after initScreens.
                                GameCanvas.initScreens();
                                GameCanvas.lobbyScreen.enter();
                                // Clears running last, so the loop ends only after the lobby has
                                // been entered. If any earlier step throws, running stays true and
                                // the session retries.
                                NetClient.running = (NetClient.constants[1] != 0);
                            }
                            catch (Exception ex) {
                                // The load-error text is built from array17 and array18 the same
                                // way and shown through GameCanvas.showAlert. The loop then sleeps
                                // and tries again with loggedIn still true.
                                final byte[] array17 = new byte[NetClient.constants[0]];
                                array17[NetClient.constants[1]] = (byte)NetClient.constants[1];
                                array17[NetClient.constants[2]] = (byte)NetClient.constants[18];
                                array17[NetClient.constants[4]] = (byte)NetClient.constants[1];
                                array17[NetClient.constants[5]] = (byte)NetClient.constants[47];
                                array17[NetClient.constants[7]] = (byte)NetClient.constants[1];
                                array17[NetClient.constants[8]] = (byte)NetClient.constants[69];
                                array17[NetClient.constants[10]] = (byte)NetClient.constants[1];
                                array17[NetClient.constants[11]] = (byte)NetClient.constants[47];
                                array17[NetClient.constants[13]] = (byte)NetClient.constants[1];
                                array17[NetClient.constants[14]] = (byte)NetClient.constants[71];
                                array17[NetClient.constants[16]] = (byte)NetClient.constants[1];
                                array17[NetClient.constants[17]] = (byte)NetClient.constants[23];
                                array17[NetClient.constants[19]] = (byte)NetClient.constants[1];
                                array17[NetClient.constants[20]] = (byte)NetClient.constants[3];
                                array17[NetClient.constants[21]] = (byte)NetClient.constants[1];
                                array17[NetClient.constants[22]] = (byte)NetClient.constants[18];
                                // First argument to decryptBlowfish for the load-error message.
                                final String loadErrorKey = StringDecoder.decodeBytePairs(array17);
                                // The alert text has more slots than the separators, filled with
                                // the same alternating pattern.
                                final byte[] array18 = new byte[NetClient.constants[97]];
                                array18[NetClient.constants[1]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[2]] = (byte)NetClient.constants[50];
                                array18[NetClient.constants[4]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[5]] = (byte)NetClient.constants[98];
                                array18[NetClient.constants[7]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[8]] = (byte)NetClient.constants[36];
                                array18[NetClient.constants[10]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[11]] = (byte)NetClient.constants[99];
                                array18[NetClient.constants[13]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[14]] = (byte)NetClient.constants[80];
                                array18[NetClient.constants[16]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[17]] = (byte)NetClient.constants[73];
                                array18[NetClient.constants[19]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[20]] = (byte)NetClient.constants[9];
                                array18[NetClient.constants[21]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[22]] = (byte)NetClient.constants[39];
                                array18[NetClient.constants[0]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[31]] = (byte)NetClient.constants[100];
                                array18[NetClient.constants[32]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[33]] = (byte)NetClient.constants[6];
                                array18[NetClient.constants[34]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[35]] = (byte)NetClient.constants[26];
                                array18[NetClient.constants[37]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[38]] = (byte)NetClient.constants[75];
                                array18[NetClient.constants[40]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[41]] = (byte)NetClient.constants[95];
                                array18[NetClient.constants[43]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[44]] = (byte)NetClient.constants[101];
                                array18[NetClient.constants[45]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[46]] = (byte)NetClient.constants[81];
                                array18[NetClient.constants[48]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[49]] = (byte)NetClient.constants[36];
                                array18[NetClient.constants[51]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[52]] = (byte)NetClient.constants[72];
                                array18[NetClient.constants[54]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[55]] = (byte)NetClient.constants[50];
                                array18[NetClient.constants[56]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[57]] = (byte)NetClient.constants[79];
                                array18[NetClient.constants[58]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[59]] = (byte)NetClient.constants[92];
                                array18[NetClient.constants[60]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[61]] = (byte)NetClient.constants[76];
                                array18[NetClient.constants[62]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[50]] = (byte)NetClient.constants[78];
                                array18[NetClient.constants[63]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[64]] = (byte)NetClient.constants[25];
                                array18[NetClient.constants[66]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[67]] = (byte)NetClient.constants[86];
                                array18[NetClient.constants[12]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[6]] = (byte)NetClient.constants[97];
                                array18[NetClient.constants[47]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[18]] = (byte)NetClient.constants[102];
                                array18[NetClient.constants[3]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[53]] = (byte)NetClient.constants[3];
                                array18[NetClient.constants[23]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[79]] = (byte)NetClient.constants[91];
                                array18[NetClient.constants[15]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[84]] = (byte)NetClient.constants[25];
                                array18[NetClient.constants[103]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[104]] = (byte)NetClient.constants[36];
                                array18[NetClient.constants[105]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[65]] = (byte)NetClient.constants[106];
                                array18[NetClient.constants[107]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[108]] = (byte)NetClient.constants[94];
                                array18[NetClient.constants[109]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[95]] = (byte)NetClient.constants[96];
                                array18[NetClient.constants[106]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[93]] = (byte)NetClient.constants[9];
                                array18[NetClient.constants[110]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[24]] = (byte)NetClient.constants[94];
                                array18[NetClient.constants[111]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[102]] = (byte)NetClient.constants[87];
                                array18[NetClient.constants[42]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[73]] = (byte)NetClient.constants[67];
                                array18[NetClient.constants[112]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[113]] = (byte)NetClient.constants[73];
                                array18[NetClient.constants[114]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[26]] = (byte)NetClient.constants[95];
                                array18[NetClient.constants[74]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[77]] = (byte)NetClient.constants[15];
                                array18[NetClient.constants[28]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[82]] = (byte)NetClient.constants[47];
                                array18[NetClient.constants[39]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[30]] = (byte)NetClient.constants[80];
                                array18[NetClient.constants[90]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[88]] = (byte)NetClient.constants[88];
                                array18[NetClient.constants[85]] = (byte)NetClient.constants[1];
                                array18[NetClient.constants[115]] = (byte)NetClient.constants[65];
                                // The alert is the only report of a failed load. The exception
                                // itself is neither printed nor kept.
                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(loadErrorKey, StringDecoder.decodeBytePairs(array18)));
                            }
                            "".length();
                            if ("   ".length() <= 0) {
                                return;
                            }
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return;
                            }
                        }
                        else {
                            // When the status does not match, the next server line is shown as the
                            // alert. running is unchanged, so the loop retries after its sleep.
                            GameCanvas.showAlert(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable thrown) {
                        // Records the failure before rethrowing, so the finally block knows close
                        // is running while an exception is already in flight.
                        primary = thrown;
                        // Rethrows it unchanged. An Exception then reaches the connection handler
                        // after the socket has been closed.
                        throw thrown;
                    }
                    finally {
                        // Closes the socket on every path out of the try, success included. The
                        // null check covers a null returned by openSocket.
                        if (isNotNull(socket)) {
                            if (isNotNull(primary)) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable closeError) {
                                    // A failure from close is attached to the original exception,
                                    // so the first cause is the one the handler prints.
                                    primary.addSuppressed(closeError);
                                }
                            }
                            else {
                                // On the normal path a failure from close is not caught here. It
                                // becomes the attempt's exception, so even a completed load can
                                // end in the connection alert.
                                socket.close();
                            }
                        }
                    }
                    "".length();
                    if (-" ".length() == "   ".length()) {
                        return;
                    }
                }
                catch (Exception ex2) {
                    // Prints the stack trace and then shows the connection-error alert. This
                    // handler covers failures in opening the socket, building the streams,
                    // writing, reading the status and header lines, parsing the count and
                    // splitting the message list, plus a failed close.
                    ex2.printStackTrace();
                    // The connection-error text is built from array19 and array20 in the same way
                    // as the other strings.
                    final byte[] array19 = new byte[NetClient.constants[0]];
                    array19[NetClient.constants[1]] = (byte)NetClient.constants[1];
                    array19[NetClient.constants[2]] = (byte)NetClient.constants[84];
                    array19[NetClient.constants[4]] = (byte)NetClient.constants[1];
                    array19[NetClient.constants[5]] = (byte)NetClient.constants[47];
                    array19[NetClient.constants[7]] = (byte)NetClient.constants[1];
                    array19[NetClient.constants[8]] = (byte)NetClient.constants[3];
                    array19[NetClient.constants[10]] = (byte)NetClient.constants[1];
                    array19[NetClient.constants[11]] = (byte)NetClient.constants[71];
                    array19[NetClient.constants[13]] = (byte)NetClient.constants[1];
                    array19[NetClient.constants[14]] = (byte)NetClient.constants[89];
                    array19[NetClient.constants[16]] = (byte)NetClient.constants[1];
                    array19[NetClient.constants[17]] = (byte)NetClient.constants[69];
                    array19[NetClient.constants[19]] = (byte)NetClient.constants[1];
                    array19[NetClient.constants[20]] = (byte)NetClient.constants[53];
                    array19[NetClient.constants[21]] = (byte)NetClient.constants[1];
                    array19[NetClient.constants[22]] = (byte)NetClient.constants[84];
                    // First argument to decryptBlowfish for the connection-error message.
                    final String connectErrorKey = StringDecoder.decodeBytePairs(array19);
                    // Data half of the connection-error text. It is sized by its own table entry
                    // and filled with the usual alternating pattern.
                    final byte[] array20 = new byte[NetClient.constants[101]];
                    array20[NetClient.constants[1]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[2]] = (byte)NetClient.constants[25];
                    array20[NetClient.constants[4]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[5]] = (byte)NetClient.constants[98];
                    array20[NetClient.constants[7]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[8]] = (byte)NetClient.constants[101];
                    array20[NetClient.constants[10]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[11]] = (byte)NetClient.constants[111];
                    array20[NetClient.constants[13]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[14]] = (byte)NetClient.constants[36];
                    array20[NetClient.constants[16]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[17]] = (byte)NetClient.constants[75];
                    array20[NetClient.constants[19]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[20]] = (byte)NetClient.constants[111];
                    array20[NetClient.constants[21]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[22]] = (byte)NetClient.constants[83];
                    array20[NetClient.constants[0]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[31]] = (byte)NetClient.constants[36];
                    array20[NetClient.constants[32]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[33]] = (byte)NetClient.constants[102];
                    array20[NetClient.constants[34]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[35]] = (byte)NetClient.constants[76];
                    array20[NetClient.constants[37]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[38]] = (byte)NetClient.constants[102];
                    array20[NetClient.constants[40]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[41]] = (byte)NetClient.constants[28];
                    array20[NetClient.constants[43]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[44]] = (byte)NetClient.constants[94];
                    array20[NetClient.constants[45]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[46]] = (byte)NetClient.constants[83];
                    array20[NetClient.constants[48]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[49]] = (byte)NetClient.constants[96];
                    array20[NetClient.constants[51]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[52]] = (byte)NetClient.constants[100];
                    array20[NetClient.constants[54]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[55]] = (byte)NetClient.constants[53];
                    array20[NetClient.constants[56]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[57]] = (byte)NetClient.constants[80];
                    array20[NetClient.constants[58]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[59]] = (byte)NetClient.constants[67];
                    array20[NetClient.constants[60]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[61]] = (byte)NetClient.constants[100];
                    array20[NetClient.constants[62]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[50]] = (byte)NetClient.constants[94];
                    array20[NetClient.constants[63]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[64]] = (byte)NetClient.constants[94];
                    array20[NetClient.constants[66]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[67]] = (byte)NetClient.constants[77];
                    array20[NetClient.constants[12]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[6]] = (byte)NetClient.constants[12];
                    array20[NetClient.constants[47]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[18]] = (byte)NetClient.constants[9];
                    array20[NetClient.constants[3]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[53]] = (byte)NetClient.constants[74];
                    array20[NetClient.constants[23]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[79]] = (byte)NetClient.constants[97];
                    array20[NetClient.constants[15]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[84]] = (byte)NetClient.constants[86];
                    array20[NetClient.constants[103]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[104]] = (byte)NetClient.constants[116];
                    array20[NetClient.constants[105]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[65]] = (byte)NetClient.constants[25];
                    array20[NetClient.constants[107]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[108]] = (byte)NetClient.constants[90];
                    array20[NetClient.constants[109]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[95]] = (byte)NetClient.constants[79];
                    array20[NetClient.constants[106]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[93]] = (byte)NetClient.constants[115];
                    array20[NetClient.constants[110]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[24]] = (byte)NetClient.constants[83];
                    array20[NetClient.constants[111]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[102]] = (byte)NetClient.constants[112];
                    array20[NetClient.constants[42]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[73]] = (byte)NetClient.constants[80];
                    array20[NetClient.constants[112]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[113]] = (byte)NetClient.constants[101];
                    array20[NetClient.constants[114]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[26]] = (byte)NetClient.constants[102];
                    array20[NetClient.constants[74]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[77]] = (byte)NetClient.constants[112];
                    array20[NetClient.constants[28]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[82]] = (byte)NetClient.constants[9];
                    array20[NetClient.constants[39]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[30]] = (byte)NetClient.constants[15];
                    array20[NetClient.constants[90]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[88]] = (byte)NetClient.constants[95];
                    array20[NetClient.constants[85]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[115]] = (byte)NetClient.constants[87];
                    array20[NetClient.constants[97]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[117]] = (byte)NetClient.constants[99];
                    array20[NetClient.constants[72]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[118]] = (byte)NetClient.constants[97];
                    array20[NetClient.constants[119]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[120]] = (byte)NetClient.constants[94];
                    array20[NetClient.constants[121]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[122]] = (byte)NetClient.constants[113];
                    array20[NetClient.constants[123]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[69]] = (byte)NetClient.constants[88];
                    array20[NetClient.constants[9]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[89]] = (byte)NetClient.constants[102];
                    array20[NetClient.constants[70]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[92]] = (byte)NetClient.constants[98];
                    array20[NetClient.constants[71]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[27]] = (byte)NetClient.constants[82];
                    array20[NetClient.constants[25]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[99]] = (byte)NetClient.constants[25];
                    array20[NetClient.constants[91]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[78]] = (byte)NetClient.constants[82];
                    array20[NetClient.constants[80]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[76]] = (byte)NetClient.constants[65];
                    array20[NetClient.constants[116]] = (byte)NetClient.constants[1];
                    array20[NetClient.constants[87]] = (byte)NetClient.constants[65];
                    // After this alert the attempt ends and the loop sleeps again. loggedIn and
                    // sentHello keep the values they had when the failure occurred.
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.decodeBytePairs(array20)));
                }
            }
            catch (Exception ex3) {
                "".length();
                if (-" ".length() != -" ".length()) {
                    return;
                }
                // Any Exception escaping an attempt, including InterruptedException from the sleep
                // and one raised while building an error alert, is dropped here, and the loop
                // returns to its running check without reporting it.
                continue;
            }
            "".length();
            if ("   ".length() == 0) {
                return;
            }
        }
    }
    
    /**
     * Fills the table and then creates a fresh messages object. The static initializer calls it,
     * and calling it again after clears restores both fields that runSession needs.
     */
    public static void cinitclone() {
        initConstants();
        // Replaces any earlier messages object, so parts stored before can no longer be reached
        // through this field.
        NetClient.messages = new ChatClient3();
    }
    
    /**
     * Opens a plain Socket to host and port. It returns null instead of throwing when the
     * constructor fails, for example on an unknown host or a refused connection, so callers must
     * check the result.
     */
    public static Socket connect(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            // Every Exception, not only I/O failures, becomes null, so the caller cannot see the
            // cause.
            return null;
        }
    }
    
    // Fills the obfuscated lookup table used for array sizes, indices and byte values.
    private static void initConstants() {
        (NetClient.constants = new int[124])[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Evaluates to zero: both XOR pairs give the same value, and a value ANDed with its own
        // complement is zero. runSession uses this entry as the first index, as the loop start and
        // as the false value written to running.
        NetClient.constants[1] = (0x4A ^ 0x55) & ~(0x6F ^ 0x70);
        // A one-space string has length 1, so this entry serves as the second slot index and as
        // the true flag for auto-flush and sentHello.
        NetClient.constants[2] = " ".length();
        NetClient.constants[3] = (0x16 ^ 0x1B) << (" ".length() << " ".length());
        // Evaluates to 2, and the next entry to 3. With the entries 0 and 1 above, these are the
        // four field positions read from each record.
        NetClient.constants[4] = " ".length() << " ".length();
        NetClient.constants[5] = "   ".length();
        NetClient.constants[6] = 0xAE ^ 0x9F;
        NetClient.constants[7] = " ".length() << (" ".length() << " ".length());
        NetClient.constants[8] = 3 ^ 0x1E ^ "   ".length() << "   ".length();
        NetClient.constants[9] = (0xF7 ^ 0xC6) << " ".length();
        NetClient.constants[10] = "   ".length() << " ".length();
        NetClient.constants[11] = 84 + 172 - 228 + 151 ^ (0xD ^ 0x20) << (" ".length() << " ".length());
        // Entry 12 is the length of array2, a slot index in the longer alert arrays and a byte
        // value in several others. Changing it alters all of those strings at once.
        NetClient.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        NetClient.constants[13] = " ".length() << "   ".length();
        NetClient.constants[14] = (0xCA ^ 0xC1) << (" ".length() << " ".length()) ^ (0x33 ^ 0x16);
        NetClient.constants[15] = (0x2C ^ 0x2B) << "   ".length();
        NetClient.constants[16] = ((0x6B ^ 0x3C) << " ".length() ^ 50 + 141 - 116 + 96) << " ".length();
        NetClient.constants[17] = 0xBE ^ 0xB5;
        NetClient.constants[18] = 0x89 ^ 0xBA;
        NetClient.constants[19] = "   ".length() << (" ".length() << " ".length());
        NetClient.constants[20] = 0xD ^ 0;
        NetClient.constants[21] = (3 ^ 4) << " ".length();
        NetClient.constants[22] = 0xC8 ^ 0xC7;
        NetClient.constants[23] = ((0x57 ^ 0x58) << " ".length() ^ (0x7B ^ 0x7E)) << " ".length();
        NetClient.constants[24] = 0x56 ^ 0x13;
        NetClient.constants[25] = (0x90 ^ 0x9D) << "   ".length();
        NetClient.constants[26] = 40 + 129 - 96 + 174 ^ (0x66 ^ 0x3B) << " ".length();
        NetClient.constants[27] = 0x3E ^ 0x59;
        NetClient.constants[28] = (0x88 ^ 0xA9 ^ (0xBA ^ 0xB3) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
        NetClient.constants[29] = 0x35 ^ 0x40;
        NetClient.constants[30] = 0x30 ^ 0x63;
        NetClient.constants[31] = 0x2B ^ 0x3A;
        NetClient.constants[32] = (0x56 ^ 0x5F) << " ".length();
        NetClient.constants[33] = " ".length() << ("   ".length() << " ".length()) ^ (0x75 ^ 0x26);
        NetClient.constants[34] = ("   ".length() << "   ".length() ^ (0x2B ^ 0x36)) << (" ".length() << " ".length());
        NetClient.constants[35] = 0xAE ^ 0xBB;
        NetClient.constants[36] = (6 ^ 0x3D) << " ".length();
        NetClient.constants[37] = (0x7A ^ 0x71) << " ".length();
        NetClient.constants[38] = 5 ^ 0x12;
        NetClient.constants[39] = ((0xCA ^ 0xC3) << (" ".length() << " ".length()) ^ (0x96 ^ 0x9B)) << " ".length();
        // Entry 40 is both the length of every twelve-value data array and a slot index in array2
        // and the alert arrays, so it cannot change without breaking those arrays.
        NetClient.constants[40] = "   ".length() << "   ".length();
        NetClient.constants[41] = 146 + 54 - 128 + 109 ^ (0xA6 ^ 0x8D) << (" ".length() << " ".length());
        NetClient.constants[42] = (0x19 ^ 0x12 ^ " ".length() << " ".length()) << "   ".length();
        NetClient.constants[43] = (0x7B ^ 0x48 ^ (0x31 ^ 0x2E) << " ".length()) << " ".length();
        NetClient.constants[44] = 78 + 98 - 120 + 99 ^ " ".length() << (0x39 ^ 0x3E);
        NetClient.constants[45] = (57 + 142 - 176 + 164 ^ (0x97 ^ 0xB8) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        NetClient.constants[46] = 58 + 29 - 83 + 175 ^ (0x1E ^ 0x49) << " ".length();
        NetClient.constants[47] = (0xA5 ^ 0x8A ^ (0x71 ^ 0x6A) << " ".length()) << " ".length();
        NetClient.constants[48] = (0x30 ^ 0x25 ^ (0x89 ^ 0x84) << " ".length()) << " ".length();
        NetClient.constants[49] = (0x84 ^ 0x99) << " ".length() ^ (0xBD ^ 0x98);
        NetClient.constants[50] = 0x2C ^ 0x7;
        NetClient.constants[51] = " ".length() << (0x63 ^ 0x66);
        NetClient.constants[52] = 0x4D ^ 0x6C;
        NetClient.constants[53] = 0xD4 ^ 0xB3 ^ (0x4C ^ 0x65) << " ".length();
        NetClient.constants[54] = (0xE6 ^ 0x9D ^ (0xA8 ^ 0x9D) << " ".length()) << " ".length();
        NetClient.constants[55] = 0x48 ^ 0x6B;
        NetClient.constants[56] = (0x14 ^ 0x1D) << (" ".length() << " ".length());
        NetClient.constants[57] = 0x6E ^ 0x4B;
        NetClient.constants[58] = (0xA7 ^ 0xB4) << " ".length();
        NetClient.constants[59] = (0x2D ^ 0x28) << (" ".length() << (" ".length() << " ".length())) ^ (0x48 ^ 0x3F);
        NetClient.constants[60] = (0x9C ^ 0x99) << "   ".length();
        NetClient.constants[61] = " ".length() << (0x9E ^ 0x99) ^ 75 + 121 - 158 + 131;
        NetClient.constants[62] = (0xD5 ^ 0xC0) << " ".length();
        NetClient.constants[63] = (0x28 ^ 0x23) << (" ".length() << " ".length());
        NetClient.constants[64] = 0xB3 ^ 0x9E;
        NetClient.constants[65] = 0x68 ^ 0xF ^ (0xBA ^ 0x97) << " ".length();
        NetClient.constants[66] = (0x33 ^ 0x24) << " ".length();
        NetClient.constants[67] = 2 ^ 0x2D;
        // Entry 68 is the port runSession passes to SocketFactory.openSocket. Changing any operand
        // here changes where every attempt connects.
        NetClient.constants[68] = (205 + 139 - 225 + 92 << " ".length()) + (175 + 111 - 230 + 165) - ((0x5E ^ 0x57) << ("   ".length() << " ".length())) + (25 + 109 - 16 + 101 << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        NetClient.constants[69] = 219 + 71 - 144 + 87 ^ (0xB5 ^ 0xA4) << "   ".length();
        NetClient.constants[70] = (0xA2 ^ 0xBB) << (" ".length() << " ".length());
        NetClient.constants[71] = ((0xA1 ^ 0x96) << " ".length() ^ (0x72 ^ 0x2F)) << " ".length();
        NetClient.constants[72] = ((0x9D ^ 0xB2) << (" ".length() << " ".length()) ^ 119 + 79 - 153 + 100) << " ".length();
        NetClient.constants[73] = 1 ^ 0x48;
        NetClient.constants[74] = (0x3F ^ 0x18) << " ".length();
        NetClient.constants[75] = (0x6D ^ 0x66 ^ (0x13 ^ 0xA) << " ".length()) << " ".length();
        NetClient.constants[76] = 0xC3 ^ 0xAE;
        NetClient.constants[77] = 0x2C ^ 0x63;
        NetClient.constants[78] = 0xAA ^ 0xC1;
        NetClient.constants[79] = 0x41 ^ 0x76;
        NetClient.constants[80] = (25 + 140 - 121 + 179 ^ (0x60 ^ 0x51) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        NetClient.constants[81] = 0x17 ^ 0x64;
        NetClient.constants[82] = 110 + 10 - -27 + 54 ^ (0x19 ^ 0xA) << "   ".length();
        NetClient.constants[83] = 0xC9 ^ 0xBE;
        NetClient.constants[84] = " ".length() << (0x63 ^ 0x64) ^ 10 + 107 - 47 + 115;
        NetClient.constants[85] = (0x52 ^ 0x79) << " ".length();
        NetClient.constants[86] = 0x20 ^ 0x49 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        NetClient.constants[87] = 0xD7 ^ 0xB8;
        NetClient.constants[88] = 0x76 ^ 0x23;
        NetClient.constants[89] = 0xFD ^ 0x9E;
        NetClient.constants[90] = ((0x4F ^ 0x48) << (" ".length() << (" ".length() << " ".length())) ^ (8 ^ 0x6D)) << (" ".length() << " ".length());
        NetClient.constants[91] = ((0xB2 ^ 0xB7) << (" ".length() << " ".length()) ^ (0xB ^ 0x2A)) << " ".length();
        NetClient.constants[92] = 0x11 ^ 8 ^ (0x54 ^ 0x4B) << (" ".length() << " ".length());
        NetClient.constants[93] = 0x46 ^ 5;
        NetClient.constants[94] = "   ".length() << (2 ^ 7) ^ (0x52 ^ 0x43);
        NetClient.constants[95] = "   ".length() << (" ".length() << " ".length()) ^ (0x20 ^ 0x6D);
        NetClient.constants[96] = (0xCB ^ 0xC4) << "   ".length();
        // Entry 97 sizes array18 and also appears as an index and a byte value in array20, so the
        // load-error and connection-error texts share it.
        NetClient.constants[97] = (0xAF ^ 0x98 ^ (0x5A ^ 0x55) << (" ".length() << " ".length())) << "   ".length();
        NetClient.constants[98] = (0x1E ^ 3) << (" ".length() << " ".length());
        NetClient.constants[99] = (0x6B ^ 0x4A) << " ".length() ^ (0x1E ^ 0x35);
        NetClient.constants[100] = ((0x5B ^ 0x26) << " ".length() ^ 45 + 2 - -145 + 7) << " ".length();
        // Entry 101 sizes array20, and array18 uses it as a byte value, so the two alert texts
        // depend on it together.
        NetClient.constants[101] = ((0xE5 ^ 0xC4) << " ".length() ^ (0xC8 ^ 0x8D)) << (" ".length() << (" ".length() << " ".length()));
        NetClient.constants[102] = 148 + 4 - 94 + 171 ^ (0xC4 ^ 0x95) << " ".length();
        NetClient.constants[103] = ((0 ^ 0x55) << " ".length() ^ 119 + 139 - 240 + 165) << " ".length();
        NetClient.constants[104] = 28 + 150 - -5 + 6 ^ (0x3E ^ 0x7D) << " ".length();
        NetClient.constants[105] = (0xA6 ^ 0xA9) << (" ".length() << " ".length());
        NetClient.constants[106] = (0x72 ^ 0x53) << " ".length();
        NetClient.constants[107] = (0x92 ^ 0xAD ^ " ".length() << (0xB7 ^ 0xB2)) << " ".length();
        NetClient.constants[108] = (0x80 ^ 0x91) << "   ".length() ^ 96 + 166 - 165 + 86;
        NetClient.constants[109] = " ".length() << ("   ".length() << " ".length());
        NetClient.constants[110] = (0x53 ^ 0x42) << (" ".length() << " ".length());
        NetClient.constants[111] = (0x5D ^ 0x7E) << " ".length();
        NetClient.constants[112] = (0x39 ^ 0x1C) << " ".length();
        NetClient.constants[113] = 0xEF ^ 0xA4;
        NetClient.constants[114] = (0xF2 ^ 0xC5 ^ (0xB4 ^ 0xBD) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        NetClient.constants[115] = 0x23 ^ 0 ^ (0xBB ^ 0xA6) << (" ".length() << " ".length());
        NetClient.constants[116] = (147 + 145 - 190 + 85 ^ (0xE ^ 0x2D) << (" ".length() << " ".length())) << " ".length();
        NetClient.constants[117] = 0xF7 ^ 0xAE;
        NetClient.constants[118] = 0xDF ^ 0x84;
        NetClient.constants[119] = ((0x69 ^ 0x42) << (" ".length() << " ".length()) ^ 112 + 105 - 58 + 28) << (" ".length() << " ".length());
        NetClient.constants[120] = (0x61 ^ 0x40) << " ".length() ^ (0x94 ^ 0x8B);
        NetClient.constants[121] = (0x46 ^ 0x7F ^ (0xB ^ 0x0) << " ".length()) << " ".length();
        NetClient.constants[122] = 0x49 ^ 0x1A ^ "   ".length() << (" ".length() << " ".length());
        // This is the last entry. Each of the 124 slots is assigned exactly once: 0 on the
        // allocation line and 1 through 123 in order.
        NetClient.constants[123] = "   ".length() << (0x23 ^ 0x12 ^ (0x73 ^ 0x7E) << (" ".length() << " ".length()));
    }
    
    /**
     * Returns true only when left is strictly less than right.
     */
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }
    
    /**
     * Null test the finally block uses before closing the socket and before choosing between the
     * suppressed and plain close paths.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * True for any nonzero value. runSession calls it with booleans mapped to 1 for true and 0 for
     * false.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * True only for zero. It is used with booleans mapped to 0 for false, so it reads as the
     * negation of the flag.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Resets all five static fields to false or null. Afterwards constants and messages are null,
     * so cinitclone must run again before runSession can complete an attempt. Setting running to
     * false also stops a loop on another thread at its next check.
     */
    public static void clears() {
        NetClient.running = false;
        NetClient.loggedIn = false;
        NetClient.messages = null;
        NetClient.sentHello = false;
        NetClient.constants = null;
    }
}
