/*
 * Polls a server in a loop until it delivers a block of item data, then stores that data for the
 * rest of the program. While running is set, each pass waits 3120 ms, opens a socket, and sends
 * GameScreen3.outgoingLine on every attempt until a reply's status line matches an expected text.
 * It then reads a fixed sequence of reply lines. Host, charsets, status text, delimiters and alert
 * texts are all rebuilt on each use from the constants table through StringCipher.packBytePairs
 * and decryptBlowfish. A successful parse fills AppMidlet's item arrays, ClientScreen.results and
 * queue, refreshes storage and views, and clears running; failures show an alert and the loop
 * tries again.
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
 * Keeps all working state in static fields, so runLoop, initStatics and clears share one set of
 * flags, one queue and one constant table per class loader. Instances add only the payload field.
 */
public final class SocketClient2 {
    
    /**
     * Instance field that this class neither reads nor assigns; it stays null unless other code
     * sets it, and the static runLoop never sees it.
     */
    public byte[] payload;
    /**
     * Loop guard for runLoop, checked before each attempt. Here it is set to false only after a
     * fully successful download and in clears. Nothing in this class sets it to true, so it must
     * be true before runLoop is called, or the loop ends without a single attempt.
     */
    public static boolean running;
    /**
     * Result of the last status comparison. While it is false, each attempt first sends
     * GameScreen3.outgoingLine. Once a status matches, it stays true across later attempts. A
     * retry after a failed item parse therefore reads a status line on a fresh connection without
     * sending anything first.
     */
    public static boolean authenticated;
    /**
     * This receives the trimmed queue entries from an authenticated attempt once its item list has
     * parsed. Entries are only appended, never cleared here. initStatics creates it and clears
     * sets it to null, so initStatics must run again before runLoop is restarted.
     */
    public static ServerConnection3 queue;
    /**
     * Starts false and becomes true right after the first outgoing line is written. While it is
     * false, every pass of runLoop calls GameScreen2.showExit before sleeping; after the first
     * send those calls stop, even if later attempts fail. Only clears resets it.
     */
    public static boolean flushPending;
    // Integer table used for array sizes, indices and encoded string bytes.
    private static int[] constants;
    
    static {
        // Runs once when the class is initialised, calling Static.regClass with 176 before
        // initStatics. Class initialisation finishes before any outside caller can reach a static
        // method, so the table and queue exist by the time runLoop can be called.
        Static.regClass(176);
        // If regClass throws, class initialisation fails and neither the table nor the queue is
        // built, so every later use of the class fails as well.
        initStatics();
    }
    
    /**
     * Constructs two ServerConnection3 objects without storing them; none of the static fields are
     * touched, and payload stays null.
     */
    public SocketClient2() {
        new ServerConnection3();
        "".length();
        new ServerConnection3();
        "".length();
    }
    
    // Polls the server every few seconds until the item data has been received.
    public static void runLoop() {
        // Re-reads running before every pass; the ternary only converts the flag to 1 or 0 for
        // isNonZero. A successful download inside the attempt, or clears, ends the loop. An
        // Exception escaping the attempt lands in the handler at the bottom and the loop
        // continues.
        while (isNonZero(SocketClient2.running ? 1 : 0)) {
            // Labelled so the connection-failure handler can jump past the rest of the pass with
            // break attempt and go straight to the next loop test.
            attempt: {
                try {
                    // Until the first outgoing line has been sent, GameScreen2.showExit is called
                    // at the start of every pass, including passes whose connection failed.
                    if (isZero(SocketClient2.flushPending ? 1 : 0)) {
                        GameScreen2.showExit();
                    }
                    // Fixed pause of 3120 ms before each attempt, the first one included, so
                    // runLoop waits about three seconds before its first connection. An
                    // InterruptedException here skips the attempt and is swallowed by the catch at
                    // the bottom of the loop.
                    Thread.sleep(3120L);
                    // The key array is constants[0] long, that is 1 << (1 << (1 << 1)) = 1 << 4 =
                    // 16. The index entries step through 0 to 15 in order: constants[1] is 0,
                    // constants[2] is 1, constants[4] is 2, and so on. Every even slot receives
                    // constants[1], which is 0, so the array is eight byte pairs whose first byte
                    // is zero.
                    final byte[] hostKeyBytes = new byte[SocketClient2.constants[0]];
                    hostKeyBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                    hostKeyBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[3];
                    hostKeyBytes[SocketClient2.constants[4]] = (byte)SocketClient2.constants[1];
                    hostKeyBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[6];
                    hostKeyBytes[SocketClient2.constants[7]] = (byte)SocketClient2.constants[1];
                    hostKeyBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[9];
                    hostKeyBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                    hostKeyBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[12];
                    hostKeyBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                    hostKeyBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[15];
                    hostKeyBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                    hostKeyBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[18];
                    hostKeyBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                    hostKeyBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[18];
                    hostKeyBytes[SocketClient2.constants[21]] = (byte)SocketClient2.constants[1];
                    hostKeyBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[23];
                    // The 16 bytes become the key string for the decryptBlowfish call below. Like
                    // every other key and data string in this method, it is rebuilt from the table
                    // on each pass rather than kept between attempts.
                    final String hostKey = StringCipher.packBytePairs(hostKeyBytes);
                    // The data array is constants[12] long, 3 << 4 = 48 bytes. It follows the same
                    // layout: zero in even slots, other table entries in odd slots, with indices
                    // continuing past 15 up to 47.
                    final byte[] hostDataBytes = new byte[SocketClient2.constants[12]];
                    hostDataBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[24];
                    hostDataBytes[SocketClient2.constants[4]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[25];
                    hostDataBytes[SocketClient2.constants[7]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[26];
                    hostDataBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[27];
                    hostDataBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[28];
                    hostDataBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[29];
                    hostDataBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[30];
                    hostDataBytes[SocketClient2.constants[21]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[23];
                    hostDataBytes[SocketClient2.constants[0]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[31]] = (byte)SocketClient2.constants[15];
                    hostDataBytes[SocketClient2.constants[32]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[33]] = (byte)SocketClient2.constants[3];
                    hostDataBytes[SocketClient2.constants[34]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[35]] = (byte)SocketClient2.constants[36];
                    hostDataBytes[SocketClient2.constants[37]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[38]] = (byte)SocketClient2.constants[39];
                    hostDataBytes[SocketClient2.constants[40]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[41]] = (byte)SocketClient2.constants[42];
                    hostDataBytes[SocketClient2.constants[43]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[44]] = (byte)SocketClient2.constants[36];
                    hostDataBytes[SocketClient2.constants[45]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[46]] = (byte)SocketClient2.constants[47];
                    hostDataBytes[SocketClient2.constants[48]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[49]] = (byte)SocketClient2.constants[50];
                    hostDataBytes[SocketClient2.constants[51]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[52]] = (byte)SocketClient2.constants[53];
                    hostDataBytes[SocketClient2.constants[54]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[55]] = (byte)SocketClient2.constants[28];
                    hostDataBytes[SocketClient2.constants[56]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[57]] = (byte)SocketClient2.constants[42];
                    hostDataBytes[SocketClient2.constants[58]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[59]] = (byte)SocketClient2.constants[6];
                    hostDataBytes[SocketClient2.constants[60]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[61]] = (byte)SocketClient2.constants[36];
                    hostDataBytes[SocketClient2.constants[62]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[50]] = (byte)SocketClient2.constants[27];
                    hostDataBytes[SocketClient2.constants[63]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[64]] = (byte)SocketClient2.constants[65];
                    hostDataBytes[SocketClient2.constants[66]] = (byte)SocketClient2.constants[1];
                    hostDataBytes[SocketClient2.constants[67]] = (byte)SocketClient2.constants[65];
                    // Decodes the 48-byte data with the 16-byte key to get the host name. An
                    // exception from either decoding step escapes the session handler and is
                    // swallowed at the bottom of the loop, so the pass is retried with no alert.
                    final String host = StringCipher.decryptBlowfish(hostKey, StringCipher.packBytePairs(hostDataBytes));
                    // The port is read from a fixed table entry and is the same for every attempt;
                    // there is no fallback port.
                    final int port = SocketClient2.constants[68];
                    // Encloses connect, exchange and close. Any Exception leaving this block is
                    // reported by the handler at its end, which then ends the pass through break
                    // attempt.
                    session: {
                        try {
                            // Connects through NetUtil.openSocket, not through this class's own
                            // openSocket. If that call yields null, getOutputStream throws
                            // NullPointerException inside the guarded block. That exception is
                            // rethrown without a close and reported by the connection-failure
                            // handler.
                            final Socket socket = NetUtil.openSocket(host, port);
                            // Records the first Throwable from the exchange, so that a failure
                            // while closing the socket can be attached to it with addSuppressed
                            // instead of replacing it. It stays null on the normal path.
                            Throwable primary = null;
                            try {
                                try {
                                    // The streams are wrapped but never closed on their own.
                                    // Closing the socket further down is the only cleanup, and
                                    // closing a java.net.Socket also closes its input and output
                                    // streams.
                                    final OutputStream outputStream = socket.getOutputStream();
                                    // Key for the writer's charset name, with the same 16-byte,
                                    // zero-even-slot layout as the host key.
                                    final byte[] writerCharsetKeyBytes = new byte[SocketClient2.constants[0]];
                                    writerCharsetKeyBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                                    writerCharsetKeyBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[18];
                                    writerCharsetKeyBytes[SocketClient2.constants[4]] = (byte)SocketClient2.constants[1];
                                    writerCharsetKeyBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[69];
                                    writerCharsetKeyBytes[SocketClient2.constants[7]] = (byte)SocketClient2.constants[1];
                                    writerCharsetKeyBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[70];
                                    writerCharsetKeyBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                                    writerCharsetKeyBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[18];
                                    writerCharsetKeyBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                                    writerCharsetKeyBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[12];
                                    writerCharsetKeyBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                                    writerCharsetKeyBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[18];
                                    writerCharsetKeyBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                                    writerCharsetKeyBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[6];
                                    writerCharsetKeyBytes[SocketClient2.constants[21]] = (byte)SocketClient2.constants[1];
                                    writerCharsetKeyBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[71];
                                    final String writerCharsetKey = StringCipher.packBytePairs(writerCharsetKeyBytes);
                                    // constants[40] is 3 << 3 = 24, so the charset data is twelve
                                    // byte pairs.
                                    final byte[] writerCharsetDataBytes = new byte[SocketClient2.constants[40]];
                                    writerCharsetDataBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                                    writerCharsetDataBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[50];
                                    writerCharsetDataBytes[SocketClient2.constants[4]] = (byte)SocketClient2.constants[1];
                                    writerCharsetDataBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[72];
                                    writerCharsetDataBytes[SocketClient2.constants[7]] = (byte)SocketClient2.constants[1];
                                    writerCharsetDataBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[73];
                                    writerCharsetDataBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                                    writerCharsetDataBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[70];
                                    writerCharsetDataBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                                    writerCharsetDataBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[74];
                                    writerCharsetDataBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                                    writerCharsetDataBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[75];
                                    writerCharsetDataBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                                    writerCharsetDataBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[15];
                                    writerCharsetDataBytes[SocketClient2.constants[21]] = (byte)SocketClient2.constants[1];
                                    writerCharsetDataBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[76];
                                    writerCharsetDataBytes[SocketClient2.constants[0]] = (byte)SocketClient2.constants[1];
                                    writerCharsetDataBytes[SocketClient2.constants[31]] = (byte)SocketClient2.constants[77];
                                    writerCharsetDataBytes[SocketClient2.constants[32]] = (byte)SocketClient2.constants[1];
                                    writerCharsetDataBytes[SocketClient2.constants[33]] = (byte)SocketClient2.constants[53];
                                    writerCharsetDataBytes[SocketClient2.constants[34]] = (byte)SocketClient2.constants[1];
                                    writerCharsetDataBytes[SocketClient2.constants[35]] = (byte)SocketClient2.constants[78];
                                    writerCharsetDataBytes[SocketClient2.constants[37]] = (byte)SocketClient2.constants[1];
                                    writerCharsetDataBytes[SocketClient2.constants[38]] = (byte)SocketClient2.constants[65];
                                    // The decoded charset name goes to OutputStreamWriter, which
                                    // throws UnsupportedEncodingException for a name it does not
                                    // know; that surfaces as a connection-failure alert. The
                                    // second argument, constants[2] != 0, is true because
                                    // constants[2] is the length of a one-space string, 1. As a
                                    // result, println flushes each line to the socket at once.
                                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringCipher.decryptBlowfish(writerCharsetKey, StringCipher.packBytePairs(writerCharsetDataBytes))), SocketClient2.constants[2] != 0);
                                    final InputStream inputStream = socket.getInputStream();
                                    // Built from exactly the same table entries as the writer's
                                    // key and data, so replies are decoded with the same charset
                                    // that requests are encoded with. A change to one pair must be
                                    // copied to the other to keep both directions in step.
                                    final byte[] readerCharsetKeyBytes = new byte[SocketClient2.constants[0]];
                                    readerCharsetKeyBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                                    readerCharsetKeyBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[18];
                                    readerCharsetKeyBytes[SocketClient2.constants[4]] = (byte)SocketClient2.constants[1];
                                    readerCharsetKeyBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[69];
                                    readerCharsetKeyBytes[SocketClient2.constants[7]] = (byte)SocketClient2.constants[1];
                                    readerCharsetKeyBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[70];
                                    readerCharsetKeyBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                                    readerCharsetKeyBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[18];
                                    readerCharsetKeyBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                                    readerCharsetKeyBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[12];
                                    readerCharsetKeyBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                                    readerCharsetKeyBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[18];
                                    readerCharsetKeyBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                                    readerCharsetKeyBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[6];
                                    readerCharsetKeyBytes[SocketClient2.constants[21]] = (byte)SocketClient2.constants[1];
                                    readerCharsetKeyBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[71];
                                    final String readerCharsetKey = StringCipher.packBytePairs(readerCharsetKeyBytes);
                                    final byte[] readerCharsetDataBytes = new byte[SocketClient2.constants[40]];
                                    readerCharsetDataBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                                    readerCharsetDataBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[50];
                                    readerCharsetDataBytes[SocketClient2.constants[4]] = (byte)SocketClient2.constants[1];
                                    readerCharsetDataBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[72];
                                    readerCharsetDataBytes[SocketClient2.constants[7]] = (byte)SocketClient2.constants[1];
                                    readerCharsetDataBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[73];
                                    readerCharsetDataBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                                    readerCharsetDataBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[70];
                                    readerCharsetDataBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                                    readerCharsetDataBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[74];
                                    readerCharsetDataBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                                    readerCharsetDataBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[75];
                                    readerCharsetDataBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                                    readerCharsetDataBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[15];
                                    readerCharsetDataBytes[SocketClient2.constants[21]] = (byte)SocketClient2.constants[1];
                                    readerCharsetDataBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[76];
                                    readerCharsetDataBytes[SocketClient2.constants[0]] = (byte)SocketClient2.constants[1];
                                    readerCharsetDataBytes[SocketClient2.constants[31]] = (byte)SocketClient2.constants[77];
                                    readerCharsetDataBytes[SocketClient2.constants[32]] = (byte)SocketClient2.constants[1];
                                    readerCharsetDataBytes[SocketClient2.constants[33]] = (byte)SocketClient2.constants[53];
                                    readerCharsetDataBytes[SocketClient2.constants[34]] = (byte)SocketClient2.constants[1];
                                    readerCharsetDataBytes[SocketClient2.constants[35]] = (byte)SocketClient2.constants[78];
                                    readerCharsetDataBytes[SocketClient2.constants[37]] = (byte)SocketClient2.constants[1];
                                    readerCharsetDataBytes[SocketClient2.constants[38]] = (byte)SocketClient2.constants[65];
                                    // BufferedReader lets each reply field be read as one line.
                                    // Every readLine below blocks until a full line or end of
                                    // stream arrives; no read timeout is set here.
                                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringCipher.decryptBlowfish(readerCharsetKey, StringCipher.packBytePairs(readerCharsetDataBytes))));
                                    // Sends only while no status has matched yet. After one match,
                                    // later connections skip the send and go straight to reading.
                                    if (isZero(SocketClient2.authenticated ? 1 : 0)) {
                                        // GameScreen3.outgoingLine is written with a line
                                        // terminator and, through autoflush, reaches the socket
                                        // before the status read below blocks.
                                        printWriter.println(GameScreen3.outgoingLine);
                                        // Becomes constants[2] != 0, which is true, immediately
                                        // after the send; from then on runLoop stops calling
                                        // GameScreen2.showExit.
                                        SocketClient2.flushPending = (SocketClient2.constants[2] != 0);
                                    }
                                    // First reply line, trimmed so that surrounding spaces or a
                                    // trailing carriage return do not break the comparison. At end
                                    // of stream readLine returns null and trim throws
                                    // NullPointerException. The socket is then closed and the
                                    // connection-failure alert is shown.
                                    final String status = bufferedReader.readLine().trim();
                                    // Key for the expected status text, with the same 16-byte
                                    // layout as the other keys.
                                    final byte[] statusKeyBytes = new byte[SocketClient2.constants[0]];
                                    statusKeyBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                                    statusKeyBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[23];
                                    statusKeyBytes[SocketClient2.constants[4]] = (byte)SocketClient2.constants[1];
                                    statusKeyBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[9];
                                    statusKeyBytes[SocketClient2.constants[7]] = (byte)SocketClient2.constants[1];
                                    statusKeyBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[15];
                                    statusKeyBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                                    statusKeyBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[23];
                                    statusKeyBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                                    statusKeyBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[9];
                                    statusKeyBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                                    statusKeyBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[47];
                                    statusKeyBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                                    statusKeyBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[79];
                                    statusKeyBytes[SocketClient2.constants[21]] = (byte)SocketClient2.constants[1];
                                    statusKeyBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[18];
                                    final String statusKey = StringCipher.packBytePairs(statusKeyBytes);
                                    final byte[] statusDataBytes = new byte[SocketClient2.constants[40]];
                                    statusDataBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                                    statusDataBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[80];
                                    statusDataBytes[SocketClient2.constants[4]] = (byte)SocketClient2.constants[1];
                                    statusDataBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[42];
                                    statusDataBytes[SocketClient2.constants[7]] = (byte)SocketClient2.constants[1];
                                    statusDataBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[81];
                                    statusDataBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                                    statusDataBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[26];
                                    statusDataBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                                    statusDataBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[81];
                                    statusDataBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                                    statusDataBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[29];
                                    statusDataBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                                    statusDataBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[72];
                                    statusDataBytes[SocketClient2.constants[21]] = (byte)SocketClient2.constants[1];
                                    statusDataBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[82];
                                    statusDataBytes[SocketClient2.constants[0]] = (byte)SocketClient2.constants[1];
                                    statusDataBytes[SocketClient2.constants[31]] = (byte)SocketClient2.constants[77];
                                    statusDataBytes[SocketClient2.constants[32]] = (byte)SocketClient2.constants[1];
                                    statusDataBytes[SocketClient2.constants[33]] = (byte)SocketClient2.constants[83];
                                    statusDataBytes[SocketClient2.constants[34]] = (byte)SocketClient2.constants[1];
                                    statusDataBytes[SocketClient2.constants[35]] = (byte)SocketClient2.constants[27];
                                    statusDataBytes[SocketClient2.constants[37]] = (byte)SocketClient2.constants[1];
                                    statusDataBytes[SocketClient2.constants[38]] = (byte)SocketClient2.constants[65];
                                    // Exact, case-sensitive match of the trimmed line against the
                                    // decoded expected status. Any other text sets authenticated
                                    // to false, so the next attempt sends the outgoing line again.
                                    SocketClient2.authenticated = status.equals(StringCipher.decryptBlowfish(statusKey, StringCipher.packBytePairs(statusDataBytes)));
                                    // Only a matching status leads into the long read below; the
                                    // else branch reads exactly one more line.
                                    if (isNonZero(SocketClient2.authenticated ? 1 : 0)) {
                                        // An accepted reply continues in a fixed order: first
                                        // line, a count, that many body lines, a last line, the
                                        // item list and the queue list. Each readLine consumes the
                                        // next line of the stream, so these reads must stay in
                                        // this order.
                                        final String firstLine = bufferedReader.readLine();
                                        // Line count for the body block. A missing line gives
                                        // parseInt(null) and non-numeric text gives
                                        // NumberFormatException. Both abort the attempt through
                                        // the connection-failure handler before any shared list is
                                        // touched.
                                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                        // Collects the body lines. Its content reaches
                                        // ClientScreen.results only if item parsing later
                                        // succeeds.
                                        final StringBuffer sb = new StringBuffer();
                                        // Runs i from constants[1], which is 0, while i <
                                        // lineCount. A count of 0 or a negative count reads no
                                        // body lines and leaves sb empty, and the last-line read
                                        // then takes the very next line.
                                        for (int i = SocketClient2.constants[1]; isLess(i, lineCount); ++i) {
                                            // Appends each line untrimmed. StringBuffer appends a
                                            // null line as the text null. A count larger than the
                                            // real block makes the following reads take lines
                                            // meant for the last line and the lists.
                                            sb.append(bufferedReader.readLine());
                                            // The separator is decoded again on every pass of the
                                            // loop from the same table entries, so it has the same
                                            // value on each iteration.
                                            final byte[] separatorKeyBytes = new byte[SocketClient2.constants[0]];
                                            separatorKeyBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                                            separatorKeyBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[12];
                                            separatorKeyBytes[SocketClient2.constants[4]] = (byte)SocketClient2.constants[1];
                                            separatorKeyBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[6];
                                            separatorKeyBytes[SocketClient2.constants[7]] = (byte)SocketClient2.constants[1];
                                            separatorKeyBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[9];
                                            separatorKeyBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                                            separatorKeyBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[69];
                                            separatorKeyBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                                            separatorKeyBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[3];
                                            separatorKeyBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                                            separatorKeyBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[79];
                                            separatorKeyBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                                            separatorKeyBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[6];
                                            separatorKeyBytes[SocketClient2.constants[21]] = (byte)SocketClient2.constants[1];
                                            separatorKeyBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[84];
                                            final String separatorKey = StringCipher.packBytePairs(separatorKeyBytes);
                                            final byte[] separatorDataBytes = new byte[SocketClient2.constants[40]];
                                            separatorDataBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                                            separatorDataBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[25];
                                            separatorDataBytes[SocketClient2.constants[4]] = (byte)SocketClient2.constants[1];
                                            separatorDataBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[85];
                                            separatorDataBytes[SocketClient2.constants[7]] = (byte)SocketClient2.constants[1];
                                            separatorDataBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[70];
                                            separatorDataBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                                            separatorDataBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[86];
                                            separatorDataBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                                            separatorDataBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[79];
                                            separatorDataBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                                            separatorDataBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[87];
                                            separatorDataBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                                            separatorDataBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[76];
                                            separatorDataBytes[SocketClient2.constants[21]] = (byte)SocketClient2.constants[1];
                                            separatorDataBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[28];
                                            separatorDataBytes[SocketClient2.constants[0]] = (byte)SocketClient2.constants[1];
                                            separatorDataBytes[SocketClient2.constants[31]] = (byte)SocketClient2.constants[74];
                                            separatorDataBytes[SocketClient2.constants[32]] = (byte)SocketClient2.constants[1];
                                            separatorDataBytes[SocketClient2.constants[33]] = (byte)SocketClient2.constants[47];
                                            separatorDataBytes[SocketClient2.constants[34]] = (byte)SocketClient2.constants[1];
                                            separatorDataBytes[SocketClient2.constants[35]] = (byte)SocketClient2.constants[88];
                                            separatorDataBytes[SocketClient2.constants[37]] = (byte)SocketClient2.constants[1];
                                            separatorDataBytes[SocketClient2.constants[38]] = (byte)SocketClient2.constants[65];
                                            // The separator follows every body line, the final one
                                            // included. With a count of 2 and lines A and B, the
                                            // buffer ends as A, separator, B, separator.
                                            sb.append(StringCipher.decryptBlowfish(separatorKey, StringCipher.packBytePairs(separatorDataBytes)));
                                            "".length();
                                            if (-" ".length() > "   ".length()) {
                                                return;
                                            }
                                        }
                                        // Read right after the counted block, so which line lands
                                        // here depends entirely on lineCount being right.
                                        final String lastLine = bufferedReader.readLine();
                                        // On the wire the item list comes before the queue list,
                                        // but the queue list is split first. Both lines
                                        // have been read before either is used.
                                        final String itemList = bufferedReader.readLine();
                                        // Last line consumed on this connection; nothing after it
                                        // is read before the socket is closed.
                                        final String queueList = bufferedReader.readLine();
                                        // The delimiter key and data for the queue list use the
                                        // same table entries as the item-list delimiter inside
                                        // itemParse, so both lists are split on the same string.
                                        final byte[] listDelimKeyBytes = new byte[SocketClient2.constants[0]];
                                        listDelimKeyBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                                        listDelimKeyBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[70];
                                        listDelimKeyBytes[SocketClient2.constants[4]] = (byte)SocketClient2.constants[1];
                                        listDelimKeyBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[12];
                                        listDelimKeyBytes[SocketClient2.constants[7]] = (byte)SocketClient2.constants[1];
                                        listDelimKeyBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[18];
                                        listDelimKeyBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                                        listDelimKeyBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[53];
                                        listDelimKeyBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                                        listDelimKeyBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[12];
                                        listDelimKeyBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                                        listDelimKeyBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[47];
                                        listDelimKeyBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                                        listDelimKeyBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[89];
                                        listDelimKeyBytes[SocketClient2.constants[21]] = (byte)SocketClient2.constants[1];
                                        listDelimKeyBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[3];
                                        final String listDelimKey = StringCipher.packBytePairs(listDelimKeyBytes);
                                        final byte[] listDelimDataBytes = new byte[SocketClient2.constants[40]];
                                        listDelimDataBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                                        listDelimDataBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[18];
                                        listDelimDataBytes[SocketClient2.constants[4]] = (byte)SocketClient2.constants[1];
                                        listDelimDataBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[80];
                                        listDelimDataBytes[SocketClient2.constants[7]] = (byte)SocketClient2.constants[1];
                                        listDelimDataBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[75];
                                        listDelimDataBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                                        listDelimDataBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[28];
                                        listDelimDataBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                                        listDelimDataBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[90];
                                        listDelimDataBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                                        listDelimDataBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[18];
                                        listDelimDataBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                                        listDelimDataBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[30];
                                        listDelimDataBytes[SocketClient2.constants[21]] = (byte)SocketClient2.constants[1];
                                        listDelimDataBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[91];
                                        listDelimDataBytes[SocketClient2.constants[0]] = (byte)SocketClient2.constants[1];
                                        listDelimDataBytes[SocketClient2.constants[31]] = (byte)SocketClient2.constants[53];
                                        listDelimDataBytes[SocketClient2.constants[32]] = (byte)SocketClient2.constants[1];
                                        listDelimDataBytes[SocketClient2.constants[33]] = (byte)SocketClient2.constants[25];
                                        listDelimDataBytes[SocketClient2.constants[34]] = (byte)SocketClient2.constants[1];
                                        listDelimDataBytes[SocketClient2.constants[35]] = (byte)SocketClient2.constants[27];
                                        listDelimDataBytes[SocketClient2.constants[37]] = (byte)SocketClient2.constants[1];
                                        listDelimDataBytes[SocketClient2.constants[38]] = (byte)SocketClient2.constants[65];
                                        // The queue list is split before item parsing starts and
                                        // outside the try below. An exception from this split goes
                                        // to the connection-failure handler rather than to the
                                        // item-parse alert.
                                        final String[] queueEntries = TextUtil.splitString(queueList, StringCipher.decryptBlowfish(listDelimKey, StringCipher.packBytePairs(listDelimDataBytes)));
                                        // GameScreen2.activeDialog is cleared before the items are
                                        // parsed, whether or not parsing then succeeds.
                                        GameScreen2.activeDialog = null;
                                        // Labelled so the parse-failure handler can leave with
                                        // break itemParse. The socket is then closed on the normal
                                        // path, and running stays true, so the whole exchange is
                                        // repeated on the next pass.
                                        itemParse: {
                                            try {
                                                // Item-list delimiter key and data; the table
                                                // entries are identical to those of the queue-list
                                                // delimiter built above.
                                                final byte[] itemDelimKeyBytes = new byte[SocketClient2.constants[0]];
                                                itemDelimKeyBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                                                itemDelimKeyBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[70];
                                                itemDelimKeyBytes[SocketClient2.constants[4]] = (byte)SocketClient2.constants[1];
                                                itemDelimKeyBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[12];
                                                itemDelimKeyBytes[SocketClient2.constants[7]] = (byte)SocketClient2.constants[1];
                                                itemDelimKeyBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[18];
                                                itemDelimKeyBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                                                itemDelimKeyBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[53];
                                                itemDelimKeyBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                                                itemDelimKeyBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[12];
                                                itemDelimKeyBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                                                itemDelimKeyBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[47];
                                                itemDelimKeyBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                                                itemDelimKeyBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[89];
                                                itemDelimKeyBytes[SocketClient2.constants[21]] = (byte)SocketClient2.constants[1];
                                                itemDelimKeyBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[3];
                                                final String itemDelimKey = StringCipher.packBytePairs(itemDelimKeyBytes);
                                                final byte[] itemDelimDataBytes = new byte[SocketClient2.constants[40]];
                                                itemDelimDataBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                                                itemDelimDataBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[18];
                                                itemDelimDataBytes[SocketClient2.constants[4]] = (byte)SocketClient2.constants[1];
                                                itemDelimDataBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[80];
                                                itemDelimDataBytes[SocketClient2.constants[7]] = (byte)SocketClient2.constants[1];
                                                itemDelimDataBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[75];
                                                itemDelimDataBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                                                itemDelimDataBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[28];
                                                itemDelimDataBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                                                itemDelimDataBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[90];
                                                itemDelimDataBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                                                itemDelimDataBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[18];
                                                itemDelimDataBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                                                itemDelimDataBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[30];
                                                itemDelimDataBytes[SocketClient2.constants[21]] = (byte)SocketClient2.constants[1];
                                                itemDelimDataBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[91];
                                                itemDelimDataBytes[SocketClient2.constants[0]] = (byte)SocketClient2.constants[1];
                                                itemDelimDataBytes[SocketClient2.constants[31]] = (byte)SocketClient2.constants[53];
                                                itemDelimDataBytes[SocketClient2.constants[32]] = (byte)SocketClient2.constants[1];
                                                itemDelimDataBytes[SocketClient2.constants[33]] = (byte)SocketClient2.constants[25];
                                                itemDelimDataBytes[SocketClient2.constants[34]] = (byte)SocketClient2.constants[1];
                                                itemDelimDataBytes[SocketClient2.constants[35]] = (byte)SocketClient2.constants[27];
                                                itemDelimDataBytes[SocketClient2.constants[37]] = (byte)SocketClient2.constants[1];
                                                itemDelimDataBytes[SocketClient2.constants[38]] = (byte)SocketClient2.constants[65];
                                                // Each element of items is one record, and record k
                                                // fills slot k of every AppMidlet array.
                                                final String[] items = TextUtil.splitString(itemList, StringCipher.decryptBlowfish(itemDelimKey, StringCipher.packBytePairs(itemDelimDataBytes)));
                                                // All five AppMidlet arrays are replaced with fresh
                                                // arrays sized to the record count before any record
                                                // is parsed. If a later record fails, the arrays
                                                // keep the new length: earlier slots are filled, the
                                                // failing and later slots hold null or zero, and the
                                                // previous contents are gone.
                                                AppMidlet.itemNames = new String[items.length];
                                                AppMidlet.itemValues = new String[items.length];
                                                AppMidlet.itemCodes = new short[items.length];
                                                AppMidlet.itemTypes = new byte[items.length];
                                                AppMidlet.itemIds = new int[items.length];
                                                // k starts at constants[1], which is 0, and indexes
                                                // both items and the parallel arrays.
                                                int k = SocketClient2.constants[1];
                                                while (isLess(k, items.length)) {
                                                    // Trimmed before splitting, so spaces around the
                                                    // list delimiter do not end up inside the first or
                                                    // last field.
                                                    final String item = items[k].trim();
                                                    // Field delimiter key and data, built from entries
                                                    // different from the list delimiter's and rebuilt
                                                    // for every record.
                                                    final byte[] fieldDelimKeyBytes = new byte[SocketClient2.constants[0]];
                                                    fieldDelimKeyBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                                                    fieldDelimKeyBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[92];
                                                    fieldDelimKeyBytes[SocketClient2.constants[4]] = (byte)SocketClient2.constants[1];
                                                    fieldDelimKeyBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[79];
                                                    fieldDelimKeyBytes[SocketClient2.constants[7]] = (byte)SocketClient2.constants[1];
                                                    fieldDelimKeyBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[69];
                                                    fieldDelimKeyBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                                                    fieldDelimKeyBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[89];
                                                    fieldDelimKeyBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                                                    fieldDelimKeyBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[12];
                                                    fieldDelimKeyBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                                                    fieldDelimKeyBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[79];
                                                    fieldDelimKeyBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                                                    fieldDelimKeyBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[15];
                                                    fieldDelimKeyBytes[SocketClient2.constants[21]] = (byte)SocketClient2.constants[1];
                                                    fieldDelimKeyBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[23];
                                                    final String fieldDelimKey = StringCipher.packBytePairs(fieldDelimKeyBytes);
                                                    final byte[] fieldDelimDataBytes = new byte[SocketClient2.constants[40]];
                                                    fieldDelimDataBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                                                    fieldDelimDataBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[3];
                                                    fieldDelimDataBytes[SocketClient2.constants[4]] = (byte)SocketClient2.constants[1];
                                                    fieldDelimDataBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[93];
                                                    fieldDelimDataBytes[SocketClient2.constants[7]] = (byte)SocketClient2.constants[1];
                                                    fieldDelimDataBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[42];
                                                    fieldDelimDataBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                                                    fieldDelimDataBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[23];
                                                    fieldDelimDataBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                                                    fieldDelimDataBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[12];
                                                    fieldDelimDataBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                                                    fieldDelimDataBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[18];
                                                    fieldDelimDataBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                                                    fieldDelimDataBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[94];
                                                    fieldDelimDataBytes[SocketClient2.constants[21]] = (byte)SocketClient2.constants[1];
                                                    fieldDelimDataBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[95];
                                                    fieldDelimDataBytes[SocketClient2.constants[0]] = (byte)SocketClient2.constants[1];
                                                    fieldDelimDataBytes[SocketClient2.constants[31]] = (byte)SocketClient2.constants[96];
                                                    fieldDelimDataBytes[SocketClient2.constants[32]] = (byte)SocketClient2.constants[1];
                                                    fieldDelimDataBytes[SocketClient2.constants[33]] = (byte)SocketClient2.constants[77];
                                                    fieldDelimDataBytes[SocketClient2.constants[34]] = (byte)SocketClient2.constants[1];
                                                    fieldDelimDataBytes[SocketClient2.constants[35]] = (byte)SocketClient2.constants[12];
                                                    fieldDelimDataBytes[SocketClient2.constants[37]] = (byte)SocketClient2.constants[1];
                                                    fieldDelimDataBytes[SocketClient2.constants[38]] = (byte)SocketClient2.constants[65];
                                                    // A record needs at least four fields. Extra fields
                                                    // are ignored; fewer raise
                                                    // ArrayIndexOutOfBoundsException, which is caught
                                                    // below as a parse failure.
                                                    final String[] fields = TextUtil.splitString(item, StringCipher.decryptBlowfish(fieldDelimKey, StringCipher.packBytePairs(fieldDelimDataBytes)));
                                                    // Fields at constants[1] and constants[2], which are
                                                    // 0 and 1, are stored as text exactly as split,
                                                    // without further trimming.
                                                    AppMidlet.itemNames[k] = fields[SocketClient2.constants[1]];
                                                    AppMidlet.itemValues[k] = fields[SocketClient2.constants[2]];
                                                    // The third field, at constants[4], which is 2, must
                                                    // fit Short.parseShort, from -32768 to 32767. A
                                                    // value such as 40000, or one with inner spaces,
                                                    // fails the whole parse.
                                                    AppMidlet.itemCodes[k] = Short.parseShort(fields[SocketClient2.constants[4]]);
                                                    // The fourth field, at constants[5], which is 3,
                                                    // goes through Byte.parseByte, which allows only
                                                    // -128 to 127; a value of 200 throws
                                                    // NumberFormatException.
                                                    AppMidlet.itemTypes[k] = Byte.parseByte(fields[SocketClient2.constants[5]]);
                                                    // The id is the record's position in the list, not a
                                                    // value from the reply: record 0 gets id 0 and
                                                    // record 5 gets id 5.
                                                    AppMidlet.itemIds[k] = k;
                                                    k++;
                                                    "".length();
                                                    if (" ".length() << " ".length() >= "   ".length()) {
                                                        return;
                                                    }
                                                }
                                                // Three entries are added in a fixed order: the first
                                                // line, the joined body, then the last line. They and
                                                // the queue entries are added only after every item
                                                // has parsed, so a failed parse adds nothing.
                                                ClientScreen.results.addElement(firstLine);
                                                ClientScreen.results.addElement(sb.toString());
                                                ClientScreen.results.addElement(lastLine);
                                                // j starts at constants[1], which is 0, and walks
                                                // every queue entry in reply order.
                                                for (int j = SocketClient2.constants[1]; isLess(j, queueEntries.length); ++j) {
                                                    // Each entry is trimmed as it is added, and an entry
                                                    // that trims to empty is still added as an empty
                                                    // string rather than skipped.
                                                    SocketClient2.queue.addElement(queueEntries[j].trim());
                                                    "".length();
                                                    if (" ".length() <= 0) {
                                                        return;
                                                    }
                                                }
                                                // Runs in a fixed order after the shared lists are
                                                // filled: AppMidlet.saveItems,
                                                // RecordSync.wipeRecords, GameScreen2.initViews,
                                                // then GameScreen2.mapView.refresh. An exception
                                                // from any of these lands in the parse-failure
                                                // handler after results and queue entries have
                                                // already been added, and running then stays true.
                                                AppMidlet.saveItems();
                                                RecordSync.wipeRecords();
                                                GameScreen2.initViews();
                                                GameScreen2.mapView.refresh();
                                                // constants[1] is 0, so this sets running to false
                                                // and the loop ends at its next test. It is the only
                                                // place inside runLoop that stops the loop.
                                                SocketClient2.running = (SocketClient2.constants[1] != 0);
                                            }
                                            catch (Exception ex) {
                                                // Key for the parse-failure alert text, built only
                                                // when something inside itemParse throws.
                                                final byte[] errorKeyBytes = new byte[SocketClient2.constants[0]];
                                                errorKeyBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                                                errorKeyBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[18];
                                                errorKeyBytes[SocketClient2.constants[4]] = (byte)SocketClient2.constants[1];
                                                errorKeyBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[47];
                                                errorKeyBytes[SocketClient2.constants[7]] = (byte)SocketClient2.constants[1];
                                                errorKeyBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[69];
                                                errorKeyBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                                                errorKeyBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[47];
                                                errorKeyBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                                                errorKeyBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[71];
                                                errorKeyBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                                                errorKeyBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[23];
                                                errorKeyBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                                                errorKeyBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[3];
                                                errorKeyBytes[SocketClient2.constants[21]] = (byte)SocketClient2.constants[1];
                                                errorKeyBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[18];
                                                final String errorKey = StringCipher.packBytePairs(errorKeyBytes);
                                                // constants[97] is (0xA ^ 0x1) << 3 = 11 << 3 = 88,
                                                // so the parse-failure data is forty-four byte
                                                // pairs.
                                                final byte[] errorDataBytes = new byte[SocketClient2.constants[97]];
                                                errorDataBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[50];
                                                errorDataBytes[SocketClient2.constants[4]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[98];
                                                errorDataBytes[SocketClient2.constants[7]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[36];
                                                errorDataBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[99];
                                                errorDataBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[80];
                                                errorDataBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[73];
                                                errorDataBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[9];
                                                errorDataBytes[SocketClient2.constants[21]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[39];
                                                errorDataBytes[SocketClient2.constants[0]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[31]] = (byte)SocketClient2.constants[100];
                                                errorDataBytes[SocketClient2.constants[32]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[33]] = (byte)SocketClient2.constants[6];
                                                errorDataBytes[SocketClient2.constants[34]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[35]] = (byte)SocketClient2.constants[26];
                                                errorDataBytes[SocketClient2.constants[37]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[38]] = (byte)SocketClient2.constants[75];
                                                errorDataBytes[SocketClient2.constants[40]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[41]] = (byte)SocketClient2.constants[95];
                                                errorDataBytes[SocketClient2.constants[43]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[44]] = (byte)SocketClient2.constants[101];
                                                errorDataBytes[SocketClient2.constants[45]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[46]] = (byte)SocketClient2.constants[81];
                                                errorDataBytes[SocketClient2.constants[48]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[49]] = (byte)SocketClient2.constants[36];
                                                errorDataBytes[SocketClient2.constants[51]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[52]] = (byte)SocketClient2.constants[72];
                                                errorDataBytes[SocketClient2.constants[54]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[55]] = (byte)SocketClient2.constants[50];
                                                errorDataBytes[SocketClient2.constants[56]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[57]] = (byte)SocketClient2.constants[79];
                                                errorDataBytes[SocketClient2.constants[58]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[59]] = (byte)SocketClient2.constants[92];
                                                errorDataBytes[SocketClient2.constants[60]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[61]] = (byte)SocketClient2.constants[76];
                                                errorDataBytes[SocketClient2.constants[62]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[50]] = (byte)SocketClient2.constants[78];
                                                errorDataBytes[SocketClient2.constants[63]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[64]] = (byte)SocketClient2.constants[25];
                                                errorDataBytes[SocketClient2.constants[66]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[67]] = (byte)SocketClient2.constants[86];
                                                errorDataBytes[SocketClient2.constants[12]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[6]] = (byte)SocketClient2.constants[97];
                                                errorDataBytes[SocketClient2.constants[47]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[18]] = (byte)SocketClient2.constants[102];
                                                errorDataBytes[SocketClient2.constants[3]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[53]] = (byte)SocketClient2.constants[3];
                                                errorDataBytes[SocketClient2.constants[23]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[79]] = (byte)SocketClient2.constants[91];
                                                errorDataBytes[SocketClient2.constants[15]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[84]] = (byte)SocketClient2.constants[25];
                                                errorDataBytes[SocketClient2.constants[103]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[104]] = (byte)SocketClient2.constants[36];
                                                errorDataBytes[SocketClient2.constants[105]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[65]] = (byte)SocketClient2.constants[106];
                                                errorDataBytes[SocketClient2.constants[107]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[108]] = (byte)SocketClient2.constants[94];
                                                errorDataBytes[SocketClient2.constants[109]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[95]] = (byte)SocketClient2.constants[96];
                                                errorDataBytes[SocketClient2.constants[106]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[93]] = (byte)SocketClient2.constants[9];
                                                errorDataBytes[SocketClient2.constants[110]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[24]] = (byte)SocketClient2.constants[94];
                                                errorDataBytes[SocketClient2.constants[111]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[102]] = (byte)SocketClient2.constants[87];
                                                errorDataBytes[SocketClient2.constants[42]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[73]] = (byte)SocketClient2.constants[67];
                                                errorDataBytes[SocketClient2.constants[112]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[113]] = (byte)SocketClient2.constants[73];
                                                errorDataBytes[SocketClient2.constants[114]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[26]] = (byte)SocketClient2.constants[95];
                                                errorDataBytes[SocketClient2.constants[74]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[77]] = (byte)SocketClient2.constants[15];
                                                errorDataBytes[SocketClient2.constants[28]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[82]] = (byte)SocketClient2.constants[47];
                                                errorDataBytes[SocketClient2.constants[39]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[30]] = (byte)SocketClient2.constants[80];
                                                errorDataBytes[SocketClient2.constants[90]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[88]] = (byte)SocketClient2.constants[88];
                                                errorDataBytes[SocketClient2.constants[85]] = (byte)SocketClient2.constants[1];
                                                errorDataBytes[SocketClient2.constants[115]] = (byte)SocketClient2.constants[65];
                                                // Shows the decoded parse-failure text through
                                                // GameScreen2.showAlert. The exception itself is
                                                // neither printed nor kept.
                                                GameScreen2.showAlert(StringCipher.decryptBlowfish(errorKey, StringCipher.packBytePairs(errorDataBytes)));
                                                // Leaves itemParse normally, so the socket is closed
                                                // on the normal path and the pass ends with running
                                                // and authenticated both still true.
                                                break itemParse;
                                            }
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if ((((0x98 ^ 0xB7) << " ".length() ^ (0x21 ^ 0x6C)) & (19 + 117 - 33 + 88 ^ (0x82 ^ 0xA9) << (" ".length() << " ".length()) ^ -" ".length())) == " ".length() << " ".length()) {
                                            return;
                                        }
                                    }
                                    else {
                                        // For a non-matching status, the server's next line is
                                        // shown as the alert text. authenticated is already false,
                                        // so the next pass resends the outgoing line.
                                        GameScreen2.showAlert(bufferedReader.readLine());
                                    }
                                }
                                catch (Throwable ex) {
                                    // Catches anything thrown by the exchange, including Errors,
                                    // keeps it as primary, and rethrows it so the handler below
                                    // can close the socket first.
                                    primary = ex;
                                    throw ex;
                                }
                            }
                            catch (Throwable ex) {
                                // Exception path: a non-null socket is closed before the throwable
                                // moves on. A failure in close is added to primary as suppressed,
                                // and the original throwable is rethrown, so a close failure never
                                // hides the first error.
                                if (isNotNull(socket)) {
                                    if (isNotNull(primary)) {
                                        try {
                                            socket.close();
                                        }
                                        catch (Throwable closeEx) {
                                            primary.addSuppressed(closeEx);
                                            "".length();
                                            if ("   ".length() <= 0) {
                                                return;
                                            }
                                            // Rethrows the original throwable, not the close
                                            // failure.
                                            throw ex;
                                        }
                                        "".length();
                                        if (" ".length() < 0) {
                                            return;
                                        }
                                    }
                                    else {
                                        socket.close();
                                    }
                                }
                                // The original throwable continues outward. An Exception is
                                // reported by the connection-failure handler; an Error is caught
                                // by neither handler and leaves runLoop entirely.
                                throw ex;
                            }
                            // Normal path, reached after a full download, a handled parse failure
                            // or a rejected status; the socket is closed here in each case.
                            if (isNotNull(socket)) {
                                if (isNotNull(primary)) {
                                    try {
                                        socket.close();
                                    }
                                    catch (Throwable closeEx) {
                                        primary.addSuppressed(closeEx);
                                        "".length();
                                        if (-(0x5A ^ 0x5E) > 0) {
                                            return;
                                        }
                                        break session;
                                    }
                                    "".length();
                                    if (" ".length() << " ".length() == " ".length()) {
                                        return;
                                    }
                                }
                                else {
                                    // An IOException from this plain close goes to the
                                    // connection-failure handler, so that alert can appear even
                                    // after a successful download. running is already false by
                                    // then, so the loop still ends.
                                    socket.close();
                                    "".length();
                                    if ((((0xA6 ^ 0xA9) << (" ".length() << " ".length()) ^ (0x60 ^ 0x69)) & (119 + 1 - 32 + 91 ^ (0x13 ^ 0x50) << " ".length() ^ -" ".length())) != 0x0) {
                                        return;
                                    }
                                }
                            }
                        }
                        catch (Exception ex) {
                            // Handles connection-level failures: open, stream setup, short or
                            // malformed reply headers, and close. The stack trace is printed, then
                            // a fixed decoded alert is shown. authenticated keeps whatever value
                            // it was last given before the failure.
                            ex.printStackTrace();
                            // Key for the connection-failure text, with the same 16-byte layout as
                            // the others.
                            final byte[] failKeyBytes = new byte[SocketClient2.constants[0]];
                            failKeyBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                            failKeyBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[84];
                            failKeyBytes[SocketClient2.constants[4]] = (byte)SocketClient2.constants[1];
                            failKeyBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[47];
                            failKeyBytes[SocketClient2.constants[7]] = (byte)SocketClient2.constants[1];
                            failKeyBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[3];
                            failKeyBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                            failKeyBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[71];
                            failKeyBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                            failKeyBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[89];
                            failKeyBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                            failKeyBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[69];
                            failKeyBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                            failKeyBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[53];
                            failKeyBytes[SocketClient2.constants[21]] = (byte)SocketClient2.constants[1];
                            failKeyBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[84];
                            final String failKey = StringCipher.packBytePairs(failKeyBytes);
                            // constants[101] is ((13 << 1) ^ 29) << 4 = (26 ^ 29) << 4 = 7 << 4 =
                            // 112 bytes, the largest data array in this method.
                            final byte[] failDataBytes = new byte[SocketClient2.constants[101]];
                            failDataBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[25];
                            failDataBytes[SocketClient2.constants[4]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[98];
                            failDataBytes[SocketClient2.constants[7]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[101];
                            failDataBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[111];
                            failDataBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[36];
                            failDataBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[75];
                            failDataBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[111];
                            failDataBytes[SocketClient2.constants[21]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[83];
                            failDataBytes[SocketClient2.constants[0]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[31]] = (byte)SocketClient2.constants[36];
                            failDataBytes[SocketClient2.constants[32]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[33]] = (byte)SocketClient2.constants[102];
                            failDataBytes[SocketClient2.constants[34]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[35]] = (byte)SocketClient2.constants[76];
                            failDataBytes[SocketClient2.constants[37]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[38]] = (byte)SocketClient2.constants[102];
                            failDataBytes[SocketClient2.constants[40]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[41]] = (byte)SocketClient2.constants[28];
                            failDataBytes[SocketClient2.constants[43]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[44]] = (byte)SocketClient2.constants[94];
                            failDataBytes[SocketClient2.constants[45]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[46]] = (byte)SocketClient2.constants[83];
                            failDataBytes[SocketClient2.constants[48]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[49]] = (byte)SocketClient2.constants[96];
                            failDataBytes[SocketClient2.constants[51]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[52]] = (byte)SocketClient2.constants[100];
                            failDataBytes[SocketClient2.constants[54]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[55]] = (byte)SocketClient2.constants[53];
                            failDataBytes[SocketClient2.constants[56]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[57]] = (byte)SocketClient2.constants[80];
                            failDataBytes[SocketClient2.constants[58]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[59]] = (byte)SocketClient2.constants[67];
                            failDataBytes[SocketClient2.constants[60]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[61]] = (byte)SocketClient2.constants[100];
                            failDataBytes[SocketClient2.constants[62]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[50]] = (byte)SocketClient2.constants[94];
                            failDataBytes[SocketClient2.constants[63]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[64]] = (byte)SocketClient2.constants[94];
                            failDataBytes[SocketClient2.constants[66]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[67]] = (byte)SocketClient2.constants[77];
                            failDataBytes[SocketClient2.constants[12]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[6]] = (byte)SocketClient2.constants[12];
                            failDataBytes[SocketClient2.constants[47]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[18]] = (byte)SocketClient2.constants[9];
                            failDataBytes[SocketClient2.constants[3]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[53]] = (byte)SocketClient2.constants[74];
                            failDataBytes[SocketClient2.constants[23]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[79]] = (byte)SocketClient2.constants[97];
                            failDataBytes[SocketClient2.constants[15]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[84]] = (byte)SocketClient2.constants[86];
                            failDataBytes[SocketClient2.constants[103]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[104]] = (byte)SocketClient2.constants[116];
                            failDataBytes[SocketClient2.constants[105]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[65]] = (byte)SocketClient2.constants[25];
                            failDataBytes[SocketClient2.constants[107]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[108]] = (byte)SocketClient2.constants[90];
                            failDataBytes[SocketClient2.constants[109]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[95]] = (byte)SocketClient2.constants[79];
                            failDataBytes[SocketClient2.constants[106]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[93]] = (byte)SocketClient2.constants[115];
                            failDataBytes[SocketClient2.constants[110]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[24]] = (byte)SocketClient2.constants[83];
                            failDataBytes[SocketClient2.constants[111]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[102]] = (byte)SocketClient2.constants[112];
                            failDataBytes[SocketClient2.constants[42]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[73]] = (byte)SocketClient2.constants[80];
                            failDataBytes[SocketClient2.constants[112]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[113]] = (byte)SocketClient2.constants[101];
                            failDataBytes[SocketClient2.constants[114]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[26]] = (byte)SocketClient2.constants[102];
                            failDataBytes[SocketClient2.constants[74]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[77]] = (byte)SocketClient2.constants[112];
                            failDataBytes[SocketClient2.constants[28]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[82]] = (byte)SocketClient2.constants[9];
                            failDataBytes[SocketClient2.constants[39]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[30]] = (byte)SocketClient2.constants[15];
                            failDataBytes[SocketClient2.constants[90]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[88]] = (byte)SocketClient2.constants[95];
                            failDataBytes[SocketClient2.constants[85]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[115]] = (byte)SocketClient2.constants[87];
                            failDataBytes[SocketClient2.constants[97]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[117]] = (byte)SocketClient2.constants[99];
                            failDataBytes[SocketClient2.constants[72]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[118]] = (byte)SocketClient2.constants[97];
                            failDataBytes[SocketClient2.constants[119]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[120]] = (byte)SocketClient2.constants[94];
                            failDataBytes[SocketClient2.constants[121]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[122]] = (byte)SocketClient2.constants[113];
                            failDataBytes[SocketClient2.constants[123]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[69]] = (byte)SocketClient2.constants[88];
                            failDataBytes[SocketClient2.constants[9]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[89]] = (byte)SocketClient2.constants[102];
                            failDataBytes[SocketClient2.constants[70]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[92]] = (byte)SocketClient2.constants[98];
                            failDataBytes[SocketClient2.constants[71]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[27]] = (byte)SocketClient2.constants[82];
                            failDataBytes[SocketClient2.constants[25]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[99]] = (byte)SocketClient2.constants[25];
                            failDataBytes[SocketClient2.constants[91]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[78]] = (byte)SocketClient2.constants[82];
                            failDataBytes[SocketClient2.constants[80]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[76]] = (byte)SocketClient2.constants[65];
                            failDataBytes[SocketClient2.constants[116]] = (byte)SocketClient2.constants[1];
                            failDataBytes[SocketClient2.constants[87]] = (byte)SocketClient2.constants[65];
                            // The same alert is shown for every Exception from the session block,
                            // with no detail taken from the exception.
                            GameScreen2.showAlert(StringCipher.decryptBlowfish(failKey, StringCipher.packBytePairs(failDataBytes)));
                            // Skips the rest of the pass. running is unchanged, so the next loop
                            // test is followed by the sleep and a new connection.
                            break attempt;
                        }
                    }
                    "".length();
                    if ((((0x5E ^ 0x9) << " ".length() ^ 35 + 74 - 50 + 94) & ((0x42 ^ 0x47) << " ".length() ^ (0xB4 ^ 0x89) ^ -" ".length())) > 0) {
                        return;
                    }
                }
                catch (Exception ex) {
                    "".length();
                    if (((86 + 5 - -9 + 59 ^ (0x8 ^ 0x45) << " ".length()) << " ".length() & (((0xA4 ^ 0xB9) << (" ".length() << " ".length()) ^ (0x51 ^ 0x20)) << " ".length() ^ -" ".length())) >= "   ".length()) {
                        return;
                    }
                    // Any Exception not handled inside the attempt restarts the loop with no alert
                    // and no stack trace; examples are an interrupted sleep, a failure decoding
                    // the host, or a failure inside a handler. The next pass sleeps again first,
                    // so a lasting failure here repeats every 3120 ms.
                    continue;
                }
            }
            "".length();
            if (" ".length() <= ((0xD6 ^ 0x81 ^ "   ".length() << (" ".length() << " ".length())) & ((0x36 ^ 0x7B) & ~(0xC ^ 0x41) ^ (0xED ^ 0xB6) ^ -" ".length()))) {
                return;
            }
        }
    }
    
    /**
     * Must run before runLoop. It fills the constant table and gives queue a fresh, empty
     * ServerConnection3, dropping any entries from an earlier run. The static initializer calls it
     * once; after clears it must be called again.
     */
    public static void initStatics() {
        // The table comes first because every later step in this class indexes it.
        initConstants();
        SocketClient2.queue = new ServerConnection3();
    }
    
    /**
     * Opens a plain socket to host s on port n. Any failure, such as an unknown host or a refused
     * connection, becomes a null return, so callers must check for null before using the result.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            // Blocks until the connection is made or fails; no connect timeout is set here.
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Fills the 124-entry table with values computed from string lengths, XOR and shifts; entry 0
     * is 1 << 4 = 16, the key length. The entries serve as array sizes, indices, pair bytes,
     * booleans and the port. Every decoded string in runLoop depends on them, so each entry must
     * keep its value.
     */
    private static void initConstants() {
        (SocketClient2.constants = new int[124])[0] = (" ".length() << (" ".length() << (" ".length() << " ".length())));
        // (0x40 ^ 0x1B) and (0x67 ^ 0x3C) are both 0x5B, so this is 0x5B & ~0x5B = 0. runLoop uses
        // it as index 0, as the even pair byte, as the loop start, and, compared with 0, as false.
        SocketClient2.constants[1] = ((0x40 ^ 0x1B) & ~(0x67 ^ 0x3C));
        // The length of a one-space string, 1. It serves as index 1 and, compared with 0, as true
        // for autoflush and flushPending.
        SocketClient2.constants[2] = " ".length();
        SocketClient2.constants[3] = (101 + 83 - 34 + 5 ^ (0xEE ^ 0xA5) << " ".length()) << (" ".length() << " ".length());
        // 1 << 1 = 2, the index of the code field and of each array's third byte.
        SocketClient2.constants[4] = " ".length() << " ".length();
        // The length of a three-space string, 3, the index of the type field and of each array's
        // fourth byte.
        SocketClient2.constants[5] = "   ".length();
        SocketClient2.constants[6] = (0xA4 ^ 0xB9) << (" ".length() << " ".length()) ^ (0x7 ^ 0x42);
        SocketClient2.constants[7] = " ".length() << (" ".length() << " ".length());
        SocketClient2.constants[8] = (0xFA ^ 0xB3) ^ (0x5E ^ 0x4D) << (" ".length() << " ".length());
        SocketClient2.constants[9] = (" ".length() << (0x38 ^ 0x3D) ^ (0x9 ^ 0x18)) << " ".length();
        SocketClient2.constants[10] = "   ".length() << " ".length();
        SocketClient2.constants[11] = 0x9E ^ 0x99;
        // 3 << (1 << (1 << 1)) = 3 << 4 = 48, the length of the host data array.
        SocketClient2.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        SocketClient2.constants[13] = " ".length() << "   ".length();
        SocketClient2.constants[14] = 0x3 ^ 0xA;
        SocketClient2.constants[15] = (0x78 ^ 0x7F) << "   ".length();
        SocketClient2.constants[16] = (0x31 ^ 0x34) << " ".length();
        SocketClient2.constants[17] = (161 + 158 - 220 + 102 ^ (0x4E ^ 0x2F) << " ".length());
        SocketClient2.constants[18] = 0x5E ^ 0x6D;
        SocketClient2.constants[19] = "   ".length() << (" ".length() << " ".length());
        SocketClient2.constants[20] = 0x5E ^ 0x53;
        SocketClient2.constants[21] = ((0x7C ^ 0x79) << (" ".length() << (" ".length() << " ".length())) ^ (0x2F ^ 0x78)) << " ".length();
        SocketClient2.constants[22] = (0x83 ^ 0x84) ^ (" ".length() << "   ".length());
        SocketClient2.constants[23] = (0x7C ^ 0x67) << " ".length();
        SocketClient2.constants[24] = 0xF6 ^ 0xB3;
        SocketClient2.constants[25] = (0x9 ^ 0x4) << "   ".length();
        SocketClient2.constants[26] = (" ".length() ^ (0x4E ^ 0x5D) << (" ".length() << " ".length()));
        SocketClient2.constants[27] = 0x8 ^ 0x6F;
        SocketClient2.constants[28] = (46 + 63 - -54 + 8 ^ (0x50 ^ 0x7) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        SocketClient2.constants[29] = 0x6 ^ 0x73;
        SocketClient2.constants[30] = 0x19 ^ 0x4A;
        SocketClient2.constants[31] = (0x3F ^ 0x38) << (" ".length() << " ".length()) ^ (0xC8 ^ 0xC5);
        SocketClient2.constants[32] = (0x2F ^ 0x34 ^ (0x80 ^ 0x89) << " ".length()) << " ".length();
        SocketClient2.constants[33] = (0x1E ^ 0x1B) << (" ".length() << (" ".length() << " ".length())) ^ (0xD3 ^ 0x90);
        SocketClient2.constants[34] = (0x8 ^ 0x13 ^ (0x8B ^ 0x84) << " ".length()) << (" ".length() << " ".length());
        SocketClient2.constants[35] = (0x40 ^ 0x61) << " ".length() ^ (0x77 ^ 0x20);
        SocketClient2.constants[36] = ((0x4B ^ 0x52) << " ".length() ^ (0x1F ^ 0x16)) << " ".length();
        SocketClient2.constants[37] = (70 + 50 - 69 + 88 ^ " ".length() << (0x71 ^ 0x76)) << " ".length();
        SocketClient2.constants[38] = (0x59 ^ 0x78) << (" ".length() << " ".length()) ^ 84 + 111 - 181 + 133;
        SocketClient2.constants[39] = (157 + 197 - 261 + 146 ^ (0x57 ^ 0x34) << " ".length()) << " ".length();
        // 3 << 3 = 24, the length of the charset, status, separator, list-delimiter and
        // field-delimiter data arrays.
        SocketClient2.constants[40] = "   ".length() << "   ".length();
        SocketClient2.constants[41] = (0x46 ^ 0x27) ^ (0x1F ^ 0x10) << "   ".length();
        SocketClient2.constants[42] = (0x1 ^ 0x8) << "   ".length();
        SocketClient2.constants[43] = (39 + 64 - 88 + 150 ^ (0x2C ^ 0x39) << "   ".length()) << " ".length();
        SocketClient2.constants[44] = 0x3 ^ 0x18;
        SocketClient2.constants[45] = ("   ".length() << ("   ".length() << " ".length()) ^ 176 + 149 - 203 + 77) << (" ".length() << " ".length());
        SocketClient2.constants[46] = ((0x53 ^ 0xA) << " ".length() ^ 174 + 31 - 150 + 120);
        SocketClient2.constants[47] = (0x2F ^ 0x36) << " ".length();
        SocketClient2.constants[48] = (24 + 108 - 128 + 173 ^ (0x9 ^ 0x56) << " ".length()) << " ".length();
        SocketClient2.constants[49] = 0x26 ^ 0x39;
        SocketClient2.constants[50] = 0x9B ^ 0xB0;
        SocketClient2.constants[51] = " ".length() << ((0xC4 ^ 0x8D) << " ".length() ^ 119 + 79 - 125 + 78);
        SocketClient2.constants[52] = 0x3E ^ 0x1F;
        SocketClient2.constants[53] = (0x1D ^ 0xC) << "   ".length() ^ 38 + 107 - 86 + 130;
        SocketClient2.constants[54] = (0x11 ^ 0x0) << " ".length();
        SocketClient2.constants[55] = (0x3E ^ 0x7B) ^ (0x2F ^ 0x1C) << " ".length();
        SocketClient2.constants[56] = (0x4F ^ 0x46) << (" ".length() << " ".length());
        SocketClient2.constants[57] = 0x6E ^ 0x4B;
        SocketClient2.constants[58] = (0x48 ^ 0x5B) << " ".length();
        SocketClient2.constants[59] = 0x18 ^ 0x3F;
        SocketClient2.constants[60] = (0x4C ^ 0x49) << "   ".length();
        SocketClient2.constants[61] = (0x50 ^ 0x57) << " ".length() ^ (0xA5 ^ 0x82);
        SocketClient2.constants[62] = (0x7D ^ 0x68) << " ".length();
        SocketClient2.constants[63] = (0xB1 ^ 0xBA) << (" ".length() << " ".length());
        SocketClient2.constants[64] = 0x55 ^ 0x78;
        SocketClient2.constants[65] = (0xD0 ^ 0x93) << " ".length() ^ 18 + 69 - 50 + 150;
        SocketClient2.constants[66] = (0x2C ^ 0x3B) << " ".length();
        SocketClient2.constants[67] = 0x58 ^ 0x77;
        // (103 + 20 + 280 + 102) << 4 = 505 << 4 = 8080, read by runLoop as the port; the minus of
        // minus 280 adds 280.
        SocketClient2.constants[68] = 103 + 20 - -280 + 102 << (" ".length() << (" ".length() << " ".length()));
        SocketClient2.constants[69] = 0x37 ^ 0x56;
        SocketClient2.constants[70] = (0x28 ^ 0x31) << (" ".length() << " ".length());
        SocketClient2.constants[71] = ((0x76 ^ 0x57) << " ".length() ^ (0xD3 ^ 0xA2)) << " ".length();
        SocketClient2.constants[72] = (0xF5 ^ 0xC2 ^ (0x23 ^ 0x2E) << " ".length()) << " ".length();
        SocketClient2.constants[73] = 70 + 171 - 140 + 104 ^ (0x83 ^ 0xA2) << (" ".length() << " ".length());
        SocketClient2.constants[74] = (121 + 94 - 166 + 88 ^ (0x28 ^ 0x7F) << " ".length()) << " ".length();
        SocketClient2.constants[75] = ((0x29 ^ 0x3C) << " ".length() ^ (0x79 ^ 0x6A)) << " ".length();
        SocketClient2.constants[76] = 0xF4 ^ 0x99;
        SocketClient2.constants[77] = (0x5D ^ 0x1A) << " ".length() ^ 147 + 8 - 21 + 59;
        SocketClient2.constants[78] = (0x1B ^ 0x10) ^ "   ".length() << (0x5C ^ 0x59);
        SocketClient2.constants[79] = 0xB2 ^ 0x85;
        SocketClient2.constants[80] = (0x5 ^ 0x1E) << (" ".length() << " ".length());
        SocketClient2.constants[81] = "   ".length() << "   ".length() ^ (0x22 ^ 0x49);
        SocketClient2.constants[82] = (0x7A ^ 0x41) ^ (0xBF ^ 0x8A) << " ".length();
        SocketClient2.constants[83] = 0xE5 ^ 0x92;
        SocketClient2.constants[84] = 0x8F ^ 0xB6;
        SocketClient2.constants[85] = ((0xBC ^ 0xB5) << " ".length() ^ (0x89 ^ 0xB0)) << " ".length();
        SocketClient2.constants[86] = (0x3F ^ 0x2A) << " ".length() & ~((0x36 ^ 0x23) << " ".length()) & ~((0x44 ^ 0x51) & ~(0x2B ^ 0x3E)) ^ (0x4B ^ 0x32);
        SocketClient2.constants[87] = 0xC7 ^ 0xA8;
        SocketClient2.constants[88] = (0x68 ^ 0x5B) << " ".length() ^ (0x48 ^ 0x7B);
        SocketClient2.constants[89] = 87 + 159 - 200 + 181 ^ " ".length() << (0xB3 ^ 0xB4);
        SocketClient2.constants[90] = ((0xA4 ^ 0xBB) << " ".length() ^ (0x9 ^ 0x22)) << (" ".length() << " ".length());
        SocketClient2.constants[91] = (0x97 ^ 0xA2) << " ".length();
        SocketClient2.constants[92] = 0x43 ^ 0x26;
        SocketClient2.constants[93] = (0x34 ^ 0x17) << " ".length() ^ (0xA9 ^ 0xAC);
        SocketClient2.constants[94] = (0x78 ^ 0x5D) << " ".length() ^ (0x9C ^ 0xA7);
        SocketClient2.constants[95] = 0xE ^ 0x4F;
        SocketClient2.constants[96] = (0x5 ^ 0xA) << "   ".length();
        SocketClient2.constants[97] = (0xA ^ 0x1) << "   ".length();
        SocketClient2.constants[98] = (0x86 ^ 0x9B) << (" ".length() << " ".length());
        SocketClient2.constants[99] = (0xF2 ^ 0x89) ^ (0x27 ^ 0x2E) << " ".length();
        SocketClient2.constants[100] = (0x90 ^ 0xAD) << " ".length();
        SocketClient2.constants[101] = ((0xA8 ^ 0xA5) << " ".length() ^ (0x65 ^ 0x78)) << (" ".length() << (" ".length() << " ".length()));
        SocketClient2.constants[102] = 0xFB ^ 0xBC;
        SocketClient2.constants[103] = (0x67 ^ 0x7A) << " ".length();
        SocketClient2.constants[104] = (0x29 ^ 0x12);
        SocketClient2.constants[105] = (0x69 ^ 0x66) << (" ".length() << " ".length());
        SocketClient2.constants[106] = (78 + 129 - 200 + 158 ^ (0xA5 ^ 0x84) << (" ".length() << " ".length())) << " ".length();
        SocketClient2.constants[107] = (0xDB ^ 0x90 ^ (0xB0 ^ 0xA5) << (" ".length() << " ".length())) << " ".length();
        SocketClient2.constants[108] = (0xA4 ^ 0xB7) << (" ".length() << " ".length()) ^ (0xEF ^ 0x9C);
        SocketClient2.constants[109] = " ".length() << ("   ".length() << " ".length());
        SocketClient2.constants[110] = ((0x42 ^ 0x7) << " ".length() ^ 79 + 24 - -18 + 34) << (" ".length() << " ".length());
        SocketClient2.constants[111] = ((0x2B ^ 0x8) << " ".length() ^ (0x7F ^ 0x1A)) << " ".length();
        SocketClient2.constants[112] = (0x63 ^ 0x4C ^ (0x4 ^ 0x1) << " ".length()) << " ".length();
        SocketClient2.constants[113] = (0xF3 ^ 0x9E) ^ (0x89 ^ 0x9A) << " ".length();
        SocketClient2.constants[114] = (0x77 ^ 0x64) << (" ".length() << " ".length());
        SocketClient2.constants[115] = (5 + 194 - 189 + 203 ^ (0x3B ^ 0x7A) << " ".length());
        SocketClient2.constants[116] = (0x2A ^ 0x1D) << " ".length();
        SocketClient2.constants[117] = (0x1B ^ 0x16) << "   ".length() ^ (0x3E ^ 0xF);
        SocketClient2.constants[118] = (0x10 ^ 0xD) << (" ".length() << " ".length()) ^ (0x8D ^ 0xA2);
        SocketClient2.constants[119] = (0x80 ^ 0x97) << (" ".length() << " ".length());
        SocketClient2.constants[120] = (0x68 ^ 0x71) ^ (0x38 ^ 0x29) << (" ".length() << " ".length());
        SocketClient2.constants[121] = (0xE ^ 0x21) << " ".length();
        SocketClient2.constants[122] = 0xB ^ 0x54;
        // Last entry, at index 123. Adding entries means growing the allocation above from 124.
        SocketClient2.constants[123] = "   ".length() << (" ".length() << "   ".length() ^ (0x8E ^ 0x83));
    }
    
    /**
     * Plain comparison used as the loop test for body lines, items and queue entries; it returns
     * exactly n < n2 and has no side effects.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Used only for the socket and primary checks during close; it returns true for any non-null
     * reference.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Used for the loop test on running; true for any value other than 0.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Used for the flushPending and authenticated tests; true only for 0.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Tears down the shared state. Afterwards runLoop returns at once because running is false. If
     * running is set true again without initStatics, every pass fails on the null table and
     * retries silently.
     */
    public static void clears() {
        SocketClient2.running = false;
        SocketClient2.authenticated = false;
        // queue becomes null, so a later successful download would throw when adding entries
        // unless initStatics has made a new one.
        SocketClient2.queue = null;
        SocketClient2.flushPending = false;
        // With the table gone, every index lookup in runLoop throws NullPointerException until
        // initStatics rebuilds it.
        SocketClient2.constants = null;
    }
}
