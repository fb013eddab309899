/*
 * Keeps polling one server until a pass succeeds. Each pass of runLoop waits, opens a socket,
 * sends MenuScreen.nickname unless the last reply matched, and compares the server's first line
 * with an expected text. On a match it reads a header, a counted body, a trailer, a record line
 * and a message line. It then replaces the five ItemTable arrays, appends to ChatLog.entries and
 * messages, saves and redraws. Each fixed text is rebuilt on use from decodeTable through
 * StringDecoder.decryptBlowfish. Static flags carry state between passes; the static initializer
 * builds decodeTable and messages, and clears() resets them.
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
 * All behaviour sits in static members, so callers use RemoteClient4.runLoop() and
 * RemoteClient4.clears() directly. The static flags below are shared by every caller of those
 * methods, so a clear from one place changes what a running loop sees on its next check.
 */
public final class RemoteClient4 {
    public int counter;
    public SyncClient5 session;
    public String hostName = "";
    public int flags;
    /**
     * Receives the trimmed pieces of the server's message line after each successful catalog step.
     * It is created by cinitclone and set to null by clears(). runLoop only appends to it and
     * never empties it, so pieces from repeated successful passes accumulate in arrival order.
     */
    public static ClientList messages;
    /**
     * Becomes true once the nickname has been written on some connection. While it is false,
     * runLoop calls MainCanvas.showMenu() at the start of every pass, so the menu keeps being
     * shown until a connection gets as far as sending the nickname.
     */
    public static boolean greetingSent;
    /**
     * The condition of runLoop, read only at the top of each pass. The code here never raises it,
     * so a caller must set it before calling runLoop. A completed catalog step assigns it from
     * decodeTable[1], and clears() lowers it.
     */
    public static boolean running;
    public int bufferSize;
    /**
     * Integer source for every constant byte array, array length, array index and the port used in
     * runLoop. initDecodeTable must fill it before runLoop builds any text. After clears() it is
     * null, so any text-building step throws NullPointerException until cinitclone runs again.
     */
    private static int[] decodeTable;
    /**
     * Result of the last reply check. While it is true, a new connection skips sending the
     * nickname and goes straight to reading. It is recomputed from every first reply line, so one
     * mismatched reply makes the next connection send the nickname again.
     */
    public static boolean authenticated;

    static {
        Static.regClass(1);
        // Runs when the class is first initialised, after Static.regClass(1). It ensures
        // decodeTable and a fresh messages list exist before any static method such as runLoop
        // executes.
        RemoteClient4.cinitclone();
    }

    /**
     * Blocks the calling thread for as long as running stays true. A pass ends in one of four
     * ways. The reply matched and the catalog step ran. The reply did not match and the server's
     * next line was shown. A connection or stream failure showed an error text. Or an exception
     * outside the connection step was swallowed. After each, the loop rechecks running. An Error,
     * as opposed to an Exception, thrown during a pass leaves the method.
     */
    public static void runLoop() {
        // running is sampled only here. A clear from elsewhere takes effect after the current pass
        // finishes, and that pass may still include the wait and blocking reads on the socket.
        while (RemoteClient4.isNonZero(running ? 1 : 0)) {
            attempt: {
                try {
                    // greetingSent stays false until a nickname has been written, so the menu is
                    // shown at the start of every pass before that. If showMenu throws, the wait
                    // is skipped and the outer catch swallows the exception; the next pass calls
                    // showMenu again.
                    if (RemoteClient4.isZero(RemoteClient4.greetingSent ? 1 : 0)) {
                        MainCanvas.showMenu();
                    }
                    // Waits 3120 ms before every connection attempt, including the first, which
                    // spaces out retries after failures. An InterruptedException lands in the
                    // outer catch, which continues the loop. Interrupting the thread therefore
                    // does not stop it; only running does.
                    Thread.sleep(3120L);
                    // First argument for the host lookup. The array length and each index and
                    // value come from decodeTable, and every second store writes decodeTable[1].
                    // Any position not written keeps Java's zero default. If a table entry used as
                    // an index is not below the array length, ArrayIndexOutOfBoundsException
                    // reaches the outer catch before any socket exists.
                    final byte[] arrby = new byte[RemoteClient4.decodeTable[0]];
                    arrby[RemoteClient4.decodeTable[1]] = (byte) RemoteClient4.decodeTable[1];
                    arrby[RemoteClient4.decodeTable[2]] = (byte) RemoteClient4.decodeTable[3];
                    arrby[RemoteClient4.decodeTable[4]] = (byte) RemoteClient4.decodeTable[1];
                    arrby[RemoteClient4.decodeTable[5]] = (byte) RemoteClient4.decodeTable[6];
                    arrby[RemoteClient4.decodeTable[7]] = (byte) RemoteClient4.decodeTable[1];
                    arrby[RemoteClient4.decodeTable[8]] = (byte) RemoteClient4.decodeTable[9];
                    arrby[RemoteClient4.decodeTable[10]] = (byte) RemoteClient4.decodeTable[1];
                    arrby[RemoteClient4.decodeTable[11]] = (byte) RemoteClient4.decodeTable[12];
                    arrby[RemoteClient4.decodeTable[13]] = (byte) RemoteClient4.decodeTable[1];
                    arrby[RemoteClient4.decodeTable[14]] = (byte) RemoteClient4.decodeTable[15];
                    arrby[RemoteClient4.decodeTable[16]] = (byte) RemoteClient4.decodeTable[1];
                    arrby[RemoteClient4.decodeTable[17]] = (byte) RemoteClient4.decodeTable[18];
                    arrby[RemoteClient4.decodeTable[19]] = (byte) RemoteClient4.decodeTable[1];
                    arrby[RemoteClient4.decodeTable[20]] = (byte) RemoteClient4.decodeTable[18];
                    arrby[RemoteClient4.decodeTable[21]] = (byte) RemoteClient4.decodeTable[1];
                    arrby[RemoteClient4.decodeTable[22]] = (byte) RemoteClient4.decodeTable[23];
                    // StringDecoder.bytesToString turns the filled array into the first of the two
                    // strings handed to decryptBlowfish. The array is freshly allocated on every
                    // pass, so nothing from an earlier pass carries over.
                    final String string = StringDecoder.bytesToString(arrby);
                    // Second argument for the host lookup, built the same way but with its own
                    // length entry, decodeTable[12], and more index entries. Every index entry
                    // used here must stay below that length.
                    final byte[] arrby2 = new byte[RemoteClient4.decodeTable[12]];
                    arrby2[RemoteClient4.decodeTable[1]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[2]] = (byte) RemoteClient4.decodeTable[24];
                    arrby2[RemoteClient4.decodeTable[4]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[5]] = (byte) RemoteClient4.decodeTable[25];
                    arrby2[RemoteClient4.decodeTable[7]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[8]] = (byte) RemoteClient4.decodeTable[26];
                    arrby2[RemoteClient4.decodeTable[10]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[11]] = (byte) RemoteClient4.decodeTable[27];
                    arrby2[RemoteClient4.decodeTable[13]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[14]] = (byte) RemoteClient4.decodeTable[28];
                    arrby2[RemoteClient4.decodeTable[16]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[17]] = (byte) RemoteClient4.decodeTable[29];
                    arrby2[RemoteClient4.decodeTable[19]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[20]] = (byte) RemoteClient4.decodeTable[30];
                    arrby2[RemoteClient4.decodeTable[21]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[22]] = (byte) RemoteClient4.decodeTable[23];
                    arrby2[RemoteClient4.decodeTable[0]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[31]] = (byte) RemoteClient4.decodeTable[15];
                    arrby2[RemoteClient4.decodeTable[32]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[33]] = (byte) RemoteClient4.decodeTable[3];
                    arrby2[RemoteClient4.decodeTable[34]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[35]] = (byte) RemoteClient4.decodeTable[36];
                    arrby2[RemoteClient4.decodeTable[37]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[38]] = (byte) RemoteClient4.decodeTable[39];
                    arrby2[RemoteClient4.decodeTable[40]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[41]] = (byte) RemoteClient4.decodeTable[42];
                    arrby2[RemoteClient4.decodeTable[43]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[44]] = (byte) RemoteClient4.decodeTable[36];
                    arrby2[RemoteClient4.decodeTable[45]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[46]] = (byte) RemoteClient4.decodeTable[47];
                    arrby2[RemoteClient4.decodeTable[48]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[49]] = (byte) RemoteClient4.decodeTable[50];
                    arrby2[RemoteClient4.decodeTable[51]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[52]] = (byte) RemoteClient4.decodeTable[53];
                    arrby2[RemoteClient4.decodeTable[54]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[55]] = (byte) RemoteClient4.decodeTable[28];
                    arrby2[RemoteClient4.decodeTable[56]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[57]] = (byte) RemoteClient4.decodeTable[42];
                    arrby2[RemoteClient4.decodeTable[58]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[59]] = (byte) RemoteClient4.decodeTable[6];
                    arrby2[RemoteClient4.decodeTable[60]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[61]] = (byte) RemoteClient4.decodeTable[36];
                    arrby2[RemoteClient4.decodeTable[62]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[50]] = (byte) RemoteClient4.decodeTable[27];
                    arrby2[RemoteClient4.decodeTable[63]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[64]] = (byte) RemoteClient4.decodeTable[65];
                    arrby2[RemoteClient4.decodeTable[66]] = (byte) RemoteClient4.decodeTable[1];
                    arrby2[RemoteClient4.decodeTable[67]] = (byte) RemoteClient4.decodeTable[65];
                    // The host name is the result of StringDecoder.decryptBlowfish on the two
                    // built strings. It is recomputed on every pass rather than kept. A failure
                    // while producing it is swallowed by the outer catch, never reaches the
                    // connection error handler, and repeats on every pass.
                    final String host = StringDecoder.decryptBlowfish(string, StringDecoder.bytesToString(arrby2));
                    // The port is a decodeTable entry rather than a literal. Changing it means
                    // editing the matching slot in initDecodeTable.
                    final int port = RemoteClient4.decodeTable[68];
                    connection: {
                        try {
                            // NetUtil.connect is the only source of the socket here. If it hands
                            // back null, getOutputStream below throws NullPointerException. The
                            // null check in the cleanup then skips close, and the failure reaches
                            // the connection catch, which shows the connection error text.
                            final Socket openSocket = NetUtil.connect(host, port);
                            // t remembers the failure thrown by the body. A later exception from
                            // closing the socket is then attached to it instead of replacing it.
                            Throwable t = null;
                            // Expanded try-with-resources: the socket is closed and a close failure is suppressed
                            try {
                                try {
                                    // Output is taken before the input stream. A failure here, or
                                    // in building the writer, ends the pass before the nickname is
                                    // sent, so greetingSent stays as it was.
                                    final OutputStream outputStream = openSocket.getOutputStream();
                                    // Encoding name for the writer, built from decodeTable like
                                    // the host strings. The reader further down builds its pair of
                                    // arrays from exactly the same table entries, so both
                                    // directions of the socket use one encoding.
                                    final byte[] arrby3 = new byte[RemoteClient4.decodeTable[0]];
                                    arrby3[RemoteClient4.decodeTable[1]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby3[RemoteClient4.decodeTable[2]] = (byte) RemoteClient4.decodeTable[18];
                                    arrby3[RemoteClient4.decodeTable[4]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby3[RemoteClient4.decodeTable[5]] = (byte) RemoteClient4.decodeTable[69];
                                    arrby3[RemoteClient4.decodeTable[7]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby3[RemoteClient4.decodeTable[8]] = (byte) RemoteClient4.decodeTable[70];
                                    arrby3[RemoteClient4.decodeTable[10]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby3[RemoteClient4.decodeTable[11]] = (byte) RemoteClient4.decodeTable[18];
                                    arrby3[RemoteClient4.decodeTable[13]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby3[RemoteClient4.decodeTable[14]] = (byte) RemoteClient4.decodeTable[12];
                                    arrby3[RemoteClient4.decodeTable[16]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby3[RemoteClient4.decodeTable[17]] = (byte) RemoteClient4.decodeTable[18];
                                    arrby3[RemoteClient4.decodeTable[19]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby3[RemoteClient4.decodeTable[20]] = (byte) RemoteClient4.decodeTable[6];
                                    arrby3[RemoteClient4.decodeTable[21]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby3[RemoteClient4.decodeTable[22]] = (byte) RemoteClient4.decodeTable[71];
                                    final String bytesToString = StringDecoder.bytesToString(arrby3);
                                    // Like the other second arguments for the encoding, the
                                    // expected reply and the separators, this array's length is
                                    // decodeTable[40]. Positions reached by no assignment stay
                                    // zero.
                                    final byte[] arrby4 = new byte[RemoteClient4.decodeTable[40]];
                                    arrby4[RemoteClient4.decodeTable[1]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby4[RemoteClient4.decodeTable[2]] = (byte) RemoteClient4.decodeTable[50];
                                    arrby4[RemoteClient4.decodeTable[4]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby4[RemoteClient4.decodeTable[5]] = (byte) RemoteClient4.decodeTable[72];
                                    arrby4[RemoteClient4.decodeTable[7]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby4[RemoteClient4.decodeTable[8]] = (byte) RemoteClient4.decodeTable[73];
                                    arrby4[RemoteClient4.decodeTable[10]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby4[RemoteClient4.decodeTable[11]] = (byte) RemoteClient4.decodeTable[70];
                                    arrby4[RemoteClient4.decodeTable[13]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby4[RemoteClient4.decodeTable[14]] = (byte) RemoteClient4.decodeTable[74];
                                    arrby4[RemoteClient4.decodeTable[16]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby4[RemoteClient4.decodeTable[17]] = (byte) RemoteClient4.decodeTable[75];
                                    arrby4[RemoteClient4.decodeTable[19]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby4[RemoteClient4.decodeTable[20]] = (byte) RemoteClient4.decodeTable[15];
                                    arrby4[RemoteClient4.decodeTable[21]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby4[RemoteClient4.decodeTable[22]] = (byte) RemoteClient4.decodeTable[76];
                                    arrby4[RemoteClient4.decodeTable[0]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby4[RemoteClient4.decodeTable[31]] = (byte) RemoteClient4.decodeTable[77];
                                    arrby4[RemoteClient4.decodeTable[32]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby4[RemoteClient4.decodeTable[33]] = (byte) RemoteClient4.decodeTable[53];
                                    arrby4[RemoteClient4.decodeTable[34]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby4[RemoteClient4.decodeTable[35]] = (byte) RemoteClient4.decodeTable[78];
                                    arrby4[RemoteClient4.decodeTable[37]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby4[RemoteClient4.decodeTable[38]] = (byte) RemoteClient4.decodeTable[65];
                                    // Wraps the socket output in a PrintWriter using the decoded
                                    // encoding name. An encoding the platform does not support
                                    // throws UnsupportedEncodingException into the connection
                                    // catch. The autoflush flag is decodeTable[2] != 0, and that
                                    // slot is " ".length(), so each println reaches the socket at
                                    // once. Without autoflush, the nickname could stay buffered
                                    // while readLine waits for a reply.
                                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(bytesToString, StringDecoder.bytesToString(arrby4))), RemoteClient4.decodeTable[2] != 0);
                                    // Input side of the same socket. Both streams close when the
                                    // socket closes in the cleanup below, so neither is closed
                                    // separately.
                                    final InputStream inputStream = openSocket.getInputStream();
                                    // Repeats the writer's encoding build from identical table
                                    // entries. If one build is changed without the other, the
                                    // reader and writer would decode and encode with different
                                    // encodings.
                                    final byte[] arrby5 = new byte[RemoteClient4.decodeTable[0]];
                                    arrby5[RemoteClient4.decodeTable[1]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby5[RemoteClient4.decodeTable[2]] = (byte) RemoteClient4.decodeTable[18];
                                    arrby5[RemoteClient4.decodeTable[4]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby5[RemoteClient4.decodeTable[5]] = (byte) RemoteClient4.decodeTable[69];
                                    arrby5[RemoteClient4.decodeTable[7]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby5[RemoteClient4.decodeTable[8]] = (byte) RemoteClient4.decodeTable[70];
                                    arrby5[RemoteClient4.decodeTable[10]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby5[RemoteClient4.decodeTable[11]] = (byte) RemoteClient4.decodeTable[18];
                                    arrby5[RemoteClient4.decodeTable[13]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby5[RemoteClient4.decodeTable[14]] = (byte) RemoteClient4.decodeTable[12];
                                    arrby5[RemoteClient4.decodeTable[16]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby5[RemoteClient4.decodeTable[17]] = (byte) RemoteClient4.decodeTable[18];
                                    arrby5[RemoteClient4.decodeTable[19]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby5[RemoteClient4.decodeTable[20]] = (byte) RemoteClient4.decodeTable[6];
                                    arrby5[RemoteClient4.decodeTable[21]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby5[RemoteClient4.decodeTable[22]] = (byte) RemoteClient4.decodeTable[71];
                                    final String bytesToString2 = StringDecoder.bytesToString(arrby5);
                                    final byte[] arrby6 = new byte[RemoteClient4.decodeTable[40]];
                                    arrby6[RemoteClient4.decodeTable[1]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby6[RemoteClient4.decodeTable[2]] = (byte) RemoteClient4.decodeTable[50];
                                    arrby6[RemoteClient4.decodeTable[4]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby6[RemoteClient4.decodeTable[5]] = (byte) RemoteClient4.decodeTable[72];
                                    arrby6[RemoteClient4.decodeTable[7]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby6[RemoteClient4.decodeTable[8]] = (byte) RemoteClient4.decodeTable[73];
                                    arrby6[RemoteClient4.decodeTable[10]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby6[RemoteClient4.decodeTable[11]] = (byte) RemoteClient4.decodeTable[70];
                                    arrby6[RemoteClient4.decodeTable[13]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby6[RemoteClient4.decodeTable[14]] = (byte) RemoteClient4.decodeTable[74];
                                    arrby6[RemoteClient4.decodeTable[16]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby6[RemoteClient4.decodeTable[17]] = (byte) RemoteClient4.decodeTable[75];
                                    arrby6[RemoteClient4.decodeTable[19]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby6[RemoteClient4.decodeTable[20]] = (byte) RemoteClient4.decodeTable[15];
                                    arrby6[RemoteClient4.decodeTable[21]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby6[RemoteClient4.decodeTable[22]] = (byte) RemoteClient4.decodeTable[76];
                                    arrby6[RemoteClient4.decodeTable[0]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby6[RemoteClient4.decodeTable[31]] = (byte) RemoteClient4.decodeTable[77];
                                    arrby6[RemoteClient4.decodeTable[32]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby6[RemoteClient4.decodeTable[33]] = (byte) RemoteClient4.decodeTable[53];
                                    arrby6[RemoteClient4.decodeTable[34]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby6[RemoteClient4.decodeTable[35]] = (byte) RemoteClient4.decodeTable[78];
                                    arrby6[RemoteClient4.decodeTable[37]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby6[RemoteClient4.decodeTable[38]] = (byte) RemoteClient4.decodeTable[65];
                                    // Reads lines with the same encoding as the writer. readLine
                                    // blocks until the server sends a line or closes the stream.
                                    // No timeout is set in this method, so a silent server holds
                                    // the pass here.
                                    final BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(bytesToString2, StringDecoder.bytesToString(arrby6))));
                                    // The nickname goes out only while authenticated is false.
                                    // After a matched reply on an earlier pass, later connections
                                    // start reading without identifying again.
                                    if (RemoteClient4.isZero(RemoteClient4.authenticated ? 1 : 0)) {
                                        // println adds the platform line separator, and autoflush
                                        // sends it before the blocking read below.
                                        printWriter.println(MenuScreen.nickname);
                                        // decodeTable[2] is " ".length(), so greetingSent becomes
                                        // true once the nickname has been written. This stops the
                                        // per-pass menu call at the top of the loop.
                                        RemoteClient4.greetingSent = (RemoteClient4.decodeTable[2] != 0);
                                    }
                                    // The first reply line decides the path. If the server closes
                                    // without sending it, readLine returns null and trim throws
                                    // NullPointerException. That exception reaches the connection
                                    // catch and shows the connection error text.
                                    final String line = in.readLine();
                                    final String trim = line.trim();
                                    // Builds the expected reply text from decodeTable, the same
                                    // way as the host strings, for comparison with the trimmed
                                    // first line.
                                    final byte[] arrby7 = new byte[RemoteClient4.decodeTable[0]];
                                    arrby7[RemoteClient4.decodeTable[1]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby7[RemoteClient4.decodeTable[2]] = (byte) RemoteClient4.decodeTable[23];
                                    arrby7[RemoteClient4.decodeTable[4]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby7[RemoteClient4.decodeTable[5]] = (byte) RemoteClient4.decodeTable[9];
                                    arrby7[RemoteClient4.decodeTable[7]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby7[RemoteClient4.decodeTable[8]] = (byte) RemoteClient4.decodeTable[15];
                                    arrby7[RemoteClient4.decodeTable[10]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby7[RemoteClient4.decodeTable[11]] = (byte) RemoteClient4.decodeTable[23];
                                    arrby7[RemoteClient4.decodeTable[13]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby7[RemoteClient4.decodeTable[14]] = (byte) RemoteClient4.decodeTable[9];
                                    arrby7[RemoteClient4.decodeTable[16]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby7[RemoteClient4.decodeTable[17]] = (byte) RemoteClient4.decodeTable[47];
                                    arrby7[RemoteClient4.decodeTable[19]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby7[RemoteClient4.decodeTable[20]] = (byte) RemoteClient4.decodeTable[79];
                                    arrby7[RemoteClient4.decodeTable[21]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby7[RemoteClient4.decodeTable[22]] = (byte) RemoteClient4.decodeTable[18];
                                    final String bytesToString3 = StringDecoder.bytesToString(arrby7);
                                    final byte[] arrby8 = new byte[RemoteClient4.decodeTable[40]];
                                    arrby8[RemoteClient4.decodeTable[1]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby8[RemoteClient4.decodeTable[2]] = (byte) RemoteClient4.decodeTable[80];
                                    arrby8[RemoteClient4.decodeTable[4]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby8[RemoteClient4.decodeTable[5]] = (byte) RemoteClient4.decodeTable[42];
                                    arrby8[RemoteClient4.decodeTable[7]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby8[RemoteClient4.decodeTable[8]] = (byte) RemoteClient4.decodeTable[81];
                                    arrby8[RemoteClient4.decodeTable[10]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby8[RemoteClient4.decodeTable[11]] = (byte) RemoteClient4.decodeTable[26];
                                    arrby8[RemoteClient4.decodeTable[13]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby8[RemoteClient4.decodeTable[14]] = (byte) RemoteClient4.decodeTable[81];
                                    arrby8[RemoteClient4.decodeTable[16]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby8[RemoteClient4.decodeTable[17]] = (byte) RemoteClient4.decodeTable[29];
                                    arrby8[RemoteClient4.decodeTable[19]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby8[RemoteClient4.decodeTable[20]] = (byte) RemoteClient4.decodeTable[72];
                                    arrby8[RemoteClient4.decodeTable[21]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby8[RemoteClient4.decodeTable[22]] = (byte) RemoteClient4.decodeTable[82];
                                    arrby8[RemoteClient4.decodeTable[0]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby8[RemoteClient4.decodeTable[31]] = (byte) RemoteClient4.decodeTable[77];
                                    arrby8[RemoteClient4.decodeTable[32]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby8[RemoteClient4.decodeTable[33]] = (byte) RemoteClient4.decodeTable[83];
                                    arrby8[RemoteClient4.decodeTable[34]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby8[RemoteClient4.decodeTable[35]] = (byte) RemoteClient4.decodeTable[27];
                                    arrby8[RemoteClient4.decodeTable[37]] = (byte) RemoteClient4.decodeTable[1];
                                    arrby8[RemoteClient4.decodeTable[38]] = (byte) RemoteClient4.decodeTable[65];
                                    // The comparison is exact and case sensitive after trimming
                                    // the reply. Leading and trailing whitespace is ignored, but
                                    // any other difference sends control to the else branch, which
                                    // shows the server's next line.
                                    RemoteClient4.authenticated = trim.equals(StringDecoder.decryptBlowfish(bytesToString3, StringDecoder.bytesToString(arrby8)));
                                    if (RemoteClient4.isNonZero(RemoteClient4.authenticated ? 1 : 0)) {
                                        // Header line, stored later as the first of the three
                                        // ChatLog entries. It is read before the count, so the
                                        // server has to send it first.
                                        final String header = in.readLine();
                                        // The second line must be a decimal int. A null or
                                        // non-numeric line makes Integer.parseInt throw
                                        // NumberFormatException. That ends the pass through the
                                        // connection catch before anything is stored or cleared.
                                        final int lineCount = Integer.parseInt(in.readLine());
                                        // sb collects the body that becomes the middle ChatLog
                                        // entry.
                                        final StringBuffer sb = new StringBuffer();
                                        // lineIndex starts from decodeTable[1] and counts toward
                                        // lineCount. A zero or negative count reads no body lines
                                        // and leaves sb empty.
                                        int lineIndex = RemoteClient4.decodeTable[1];
                                        while (RemoteClient4.isLessThan(lineIndex, lineCount)) {
                                            // A null line means the server closed early. The loop
                                            // stops and keeps what was read so far instead of
                                            // failing; the reads after the loop then also return
                                            // null.
                                            final String lineText = in.readLine();
                                            if (lineText == null) {
                                                break;
                                            }
                                            // Each body line is followed by a separator text
                                            // rebuilt from decodeTable on every iteration. For a
                                            // count of 3 and lines a, b, c, sb becomes a S b S c
                                            // S, where S is that separator. The joined body
                                            // therefore always ends with one separator.
                                            final StringBuffer obj = sb.append(lineText);
                                            // The separator arrays are rebuilt inside the loop, so
                                            // their cost grows with lineCount. The inputs are the
                                            // same table entries every time, independent of the
                                            // line just appended.
                                            final byte[] arrby9 = new byte[RemoteClient4.decodeTable[0]];
                                            arrby9[RemoteClient4.decodeTable[1]] = (byte) RemoteClient4.decodeTable[1];
                                            arrby9[RemoteClient4.decodeTable[2]] = (byte) RemoteClient4.decodeTable[12];
                                            arrby9[RemoteClient4.decodeTable[4]] = (byte) RemoteClient4.decodeTable[1];
                                            arrby9[RemoteClient4.decodeTable[5]] = (byte) RemoteClient4.decodeTable[6];
                                            arrby9[RemoteClient4.decodeTable[7]] = (byte) RemoteClient4.decodeTable[1];
                                            arrby9[RemoteClient4.decodeTable[8]] = (byte) RemoteClient4.decodeTable[9];
                                            arrby9[RemoteClient4.decodeTable[10]] = (byte) RemoteClient4.decodeTable[1];
                                            arrby9[RemoteClient4.decodeTable[11]] = (byte) RemoteClient4.decodeTable[69];
                                            arrby9[RemoteClient4.decodeTable[13]] = (byte) RemoteClient4.decodeTable[1];
                                            arrby9[RemoteClient4.decodeTable[14]] = (byte) RemoteClient4.decodeTable[3];
                                            arrby9[RemoteClient4.decodeTable[16]] = (byte) RemoteClient4.decodeTable[1];
                                            arrby9[RemoteClient4.decodeTable[17]] = (byte) RemoteClient4.decodeTable[79];
                                            arrby9[RemoteClient4.decodeTable[19]] = (byte) RemoteClient4.decodeTable[1];
                                            arrby9[RemoteClient4.decodeTable[20]] = (byte) RemoteClient4.decodeTable[6];
                                            arrby9[RemoteClient4.decodeTable[21]] = (byte) RemoteClient4.decodeTable[1];
                                            arrby9[RemoteClient4.decodeTable[22]] = (byte) RemoteClient4.decodeTable[84];
                                            final String bytesToString4 = StringDecoder.bytesToString(arrby9);
                                            final byte[] arrby10 = new byte[RemoteClient4.decodeTable[40]];
                                            arrby10[RemoteClient4.decodeTable[1]] = (byte) RemoteClient4.decodeTable[1];
                                            arrby10[RemoteClient4.decodeTable[2]] = (byte) RemoteClient4.decodeTable[25];
                                            arrby10[RemoteClient4.decodeTable[4]] = (byte) RemoteClient4.decodeTable[1];
                                            arrby10[RemoteClient4.decodeTable[5]] = (byte) RemoteClient4.decodeTable[85];
                                            arrby10[RemoteClient4.decodeTable[7]] = (byte) RemoteClient4.decodeTable[1];
                                            arrby10[RemoteClient4.decodeTable[8]] = (byte) RemoteClient4.decodeTable[70];
                                            arrby10[RemoteClient4.decodeTable[10]] = (byte) RemoteClient4.decodeTable[1];
                                            arrby10[RemoteClient4.decodeTable[11]] = (byte) RemoteClient4.decodeTable[86];
                                            arrby10[RemoteClient4.decodeTable[13]] = (byte) RemoteClient4.decodeTable[1];
                                            arrby10[RemoteClient4.decodeTable[14]] = (byte) RemoteClient4.decodeTable[79];
                                            arrby10[RemoteClient4.decodeTable[16]] = (byte) RemoteClient4.decodeTable[1];
                                            arrby10[RemoteClient4.decodeTable[17]] = (byte) RemoteClient4.decodeTable[87];
                                            arrby10[RemoteClient4.decodeTable[19]] = (byte) RemoteClient4.decodeTable[1];
                                            arrby10[RemoteClient4.decodeTable[20]] = (byte) RemoteClient4.decodeTable[76];
                                            arrby10[RemoteClient4.decodeTable[21]] = (byte) RemoteClient4.decodeTable[1];
                                            arrby10[RemoteClient4.decodeTable[22]] = (byte) RemoteClient4.decodeTable[28];
                                            arrby10[RemoteClient4.decodeTable[0]] = (byte) RemoteClient4.decodeTable[1];
                                            arrby10[RemoteClient4.decodeTable[31]] = (byte) RemoteClient4.decodeTable[74];
                                            arrby10[RemoteClient4.decodeTable[32]] = (byte) RemoteClient4.decodeTable[1];
                                            arrby10[RemoteClient4.decodeTable[33]] = (byte) RemoteClient4.decodeTable[47];
                                            arrby10[RemoteClient4.decodeTable[34]] = (byte) RemoteClient4.decodeTable[1];
                                            arrby10[RemoteClient4.decodeTable[35]] = (byte) RemoteClient4.decodeTable[88];
                                            arrby10[RemoteClient4.decodeTable[37]] = (byte) RemoteClient4.decodeTable[1];
                                            arrby10[RemoteClient4.decodeTable[38]] = (byte) RemoteClient4.decodeTable[65];
                                            // obj is the same StringBuffer as sb, because append
                                            // returns its receiver. This call adds the separator
                                            // directly to the joined body.
                                            obj.append(StringDecoder.decryptBlowfish(bytesToString4, StringDecoder.bytesToString(arrby10)));
                                            "".length();
                                            // lineIndex counts lines taken, so at most lineCount
                                            // lines are consumed as body even if the server sends
                                            // more. Any extra lines would instead be read as the
                                            // trailer, record and message lines below.
                                            lineIndex++;
                                            "".length();
                                            if (((" ".length() << (0xa0 ^ 0xa5) ^ (0xbf ^ 0x8c)) & ((0xbb ^ 0xb2)
                                                    << (" ".length() << (" ".length() << " ".length()))
                                                    ^ 83 + 18 - 33 + 63 ^ -" ".length())) == " ".length()) {
                                                return;
                                            }
                                        }
                                        // Three entries are appended to ChatLog in a fixed order,
                                        // once the catalog below has parsed: header, joined body,
                                        // trailer. If the stream ended early, header or trailer
                                        // can be null and is appended as is.
                                        final String line2 = in.readLine();
                                        // Record line, split into records inside catalog. Because
                                        // of the read order, it must arrive after the trailer and
                                        // before the message line.
                                        final String line3 = in.readLine();
                                        // Message line, split immediately with a separator built
                                        // from the same table entries as the record separator, so
                                        // both lines use one separator.
                                        final String line4 = in.readLine();
                                        // Separator for the message line. Inside catalog, the
                                        // record line is split with a separator built from
                                        // identical entries. Editing one build without the other
                                        // would make the two lines use different separators.
                                        final byte[] arrby11 = new byte[RemoteClient4.decodeTable[0]];
                                        arrby11[RemoteClient4.decodeTable[1]] = (byte) RemoteClient4.decodeTable[1];
                                        arrby11[RemoteClient4.decodeTable[2]] = (byte) RemoteClient4.decodeTable[70];
                                        arrby11[RemoteClient4.decodeTable[4]] = (byte) RemoteClient4.decodeTable[1];
                                        arrby11[RemoteClient4.decodeTable[5]] = (byte) RemoteClient4.decodeTable[12];
                                        arrby11[RemoteClient4.decodeTable[7]] = (byte) RemoteClient4.decodeTable[1];
                                        arrby11[RemoteClient4.decodeTable[8]] = (byte) RemoteClient4.decodeTable[18];
                                        arrby11[RemoteClient4.decodeTable[10]] = (byte) RemoteClient4.decodeTable[1];
                                        arrby11[RemoteClient4.decodeTable[11]] = (byte) RemoteClient4.decodeTable[53];
                                        arrby11[RemoteClient4.decodeTable[13]] = (byte) RemoteClient4.decodeTable[1];
                                        arrby11[RemoteClient4.decodeTable[14]] = (byte) RemoteClient4.decodeTable[12];
                                        arrby11[RemoteClient4.decodeTable[16]] = (byte) RemoteClient4.decodeTable[1];
                                        arrby11[RemoteClient4.decodeTable[17]] = (byte) RemoteClient4.decodeTable[47];
                                        arrby11[RemoteClient4.decodeTable[19]] = (byte) RemoteClient4.decodeTable[1];
                                        arrby11[RemoteClient4.decodeTable[20]] = (byte) RemoteClient4.decodeTable[89];
                                        arrby11[RemoteClient4.decodeTable[21]] = (byte) RemoteClient4.decodeTable[1];
                                        arrby11[RemoteClient4.decodeTable[22]] = (byte) RemoteClient4.decodeTable[3];
                                        final String bytesToString5 = StringDecoder.bytesToString(arrby11);
                                        final byte[] arrby12 = new byte[RemoteClient4.decodeTable[40]];
                                        arrby12[RemoteClient4.decodeTable[1]] = (byte) RemoteClient4.decodeTable[1];
                                        arrby12[RemoteClient4.decodeTable[2]] = (byte) RemoteClient4.decodeTable[18];
                                        arrby12[RemoteClient4.decodeTable[4]] = (byte) RemoteClient4.decodeTable[1];
                                        arrby12[RemoteClient4.decodeTable[5]] = (byte) RemoteClient4.decodeTable[80];
                                        arrby12[RemoteClient4.decodeTable[7]] = (byte) RemoteClient4.decodeTable[1];
                                        arrby12[RemoteClient4.decodeTable[8]] = (byte) RemoteClient4.decodeTable[75];
                                        arrby12[RemoteClient4.decodeTable[10]] = (byte) RemoteClient4.decodeTable[1];
                                        arrby12[RemoteClient4.decodeTable[11]] = (byte) RemoteClient4.decodeTable[28];
                                        arrby12[RemoteClient4.decodeTable[13]] = (byte) RemoteClient4.decodeTable[1];
                                        arrby12[RemoteClient4.decodeTable[14]] = (byte) RemoteClient4.decodeTable[90];
                                        arrby12[RemoteClient4.decodeTable[16]] = (byte) RemoteClient4.decodeTable[1];
                                        arrby12[RemoteClient4.decodeTable[17]] = (byte) RemoteClient4.decodeTable[18];
                                        arrby12[RemoteClient4.decodeTable[19]] = (byte) RemoteClient4.decodeTable[1];
                                        arrby12[RemoteClient4.decodeTable[20]] = (byte) RemoteClient4.decodeTable[30];
                                        arrby12[RemoteClient4.decodeTable[21]] = (byte) RemoteClient4.decodeTable[1];
                                        arrby12[RemoteClient4.decodeTable[22]] = (byte) RemoteClient4.decodeTable[91];
                                        arrby12[RemoteClient4.decodeTable[0]] = (byte) RemoteClient4.decodeTable[1];
                                        arrby12[RemoteClient4.decodeTable[31]] = (byte) RemoteClient4.decodeTable[53];
                                        arrby12[RemoteClient4.decodeTable[32]] = (byte) RemoteClient4.decodeTable[1];
                                        arrby12[RemoteClient4.decodeTable[33]] = (byte) RemoteClient4.decodeTable[25];
                                        arrby12[RemoteClient4.decodeTable[34]] = (byte) RemoteClient4.decodeTable[1];
                                        arrby12[RemoteClient4.decodeTable[35]] = (byte) RemoteClient4.decodeTable[27];
                                        arrby12[RemoteClient4.decodeTable[37]] = (byte) RemoteClient4.decodeTable[1];
                                        arrby12[RemoteClient4.decodeTable[38]] = (byte) RemoteClient4.decodeTable[65];
                                        // Each piece of the message line is trimmed and appended
                                        // to messages once the catalog below has parsed. messages
                                        // grows across passes and is never cleared here. messages
                                        // must be non-null when this runs; clears() sets it to null.
                                        final String[] split = CommandProcessor.split(line4, StringDecoder.decryptBlowfish(bytesToString5, StringDecoder.bytesToString(arrby12)));
                                        // pendingDialog is cleared only on the authenticated path,
                                        // after the message list is split and before the catalog. A catalog
                                        // failure below therefore still leaves it null.
                                        MainCanvas.pendingDialog = null;
                                        // Any Exception from here to the end of the block is
                                        // handled locally: it shows an error text, and the socket
                                        // is then closed through the normal cleanup. running is
                                        // lowered only as the block's last step, so any failure
                                        // leaves the loop running for another pass.
                                        catalog: {
                                            try {
                                                // Record separator, rebuilt here from the same
                                                // decodeTable entries as the message separator built
                                                // just before pendingDialog is cleared.
                                                final byte[] arrby13 = new byte[RemoteClient4.decodeTable[0]];
                                                arrby13[RemoteClient4.decodeTable[1]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby13[RemoteClient4.decodeTable[2]] = (byte) RemoteClient4.decodeTable[70];
                                                arrby13[RemoteClient4.decodeTable[4]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby13[RemoteClient4.decodeTable[5]] = (byte) RemoteClient4.decodeTable[12];
                                                arrby13[RemoteClient4.decodeTable[7]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby13[RemoteClient4.decodeTable[8]] = (byte) RemoteClient4.decodeTable[18];
                                                arrby13[RemoteClient4.decodeTable[10]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby13[RemoteClient4.decodeTable[11]] = (byte) RemoteClient4.decodeTable[53];
                                                arrby13[RemoteClient4.decodeTable[13]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby13[RemoteClient4.decodeTable[14]] = (byte) RemoteClient4.decodeTable[12];
                                                arrby13[RemoteClient4.decodeTable[16]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby13[RemoteClient4.decodeTable[17]] = (byte) RemoteClient4.decodeTable[47];
                                                arrby13[RemoteClient4.decodeTable[19]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby13[RemoteClient4.decodeTable[20]] = (byte) RemoteClient4.decodeTable[89];
                                                arrby13[RemoteClient4.decodeTable[21]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby13[RemoteClient4.decodeTable[22]] = (byte) RemoteClient4.decodeTable[3];
                                                final String bytesToString6 = StringDecoder.bytesToString(arrby13);
                                                final byte[] arrby14 = new byte[RemoteClient4.decodeTable[40]];
                                                arrby14[RemoteClient4.decodeTable[1]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby14[RemoteClient4.decodeTable[2]] = (byte) RemoteClient4.decodeTable[18];
                                                arrby14[RemoteClient4.decodeTable[4]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby14[RemoteClient4.decodeTable[5]] = (byte) RemoteClient4.decodeTable[80];
                                                arrby14[RemoteClient4.decodeTable[7]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby14[RemoteClient4.decodeTable[8]] = (byte) RemoteClient4.decodeTable[75];
                                                arrby14[RemoteClient4.decodeTable[10]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby14[RemoteClient4.decodeTable[11]] = (byte) RemoteClient4.decodeTable[28];
                                                arrby14[RemoteClient4.decodeTable[13]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby14[RemoteClient4.decodeTable[14]] = (byte) RemoteClient4.decodeTable[90];
                                                arrby14[RemoteClient4.decodeTable[16]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby14[RemoteClient4.decodeTable[17]] = (byte) RemoteClient4.decodeTable[18];
                                                arrby14[RemoteClient4.decodeTable[19]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby14[RemoteClient4.decodeTable[20]] = (byte) RemoteClient4.decodeTable[30];
                                                arrby14[RemoteClient4.decodeTable[21]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby14[RemoteClient4.decodeTable[22]] = (byte) RemoteClient4.decodeTable[91];
                                                arrby14[RemoteClient4.decodeTable[0]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby14[RemoteClient4.decodeTable[31]] = (byte) RemoteClient4.decodeTable[53];
                                                arrby14[RemoteClient4.decodeTable[32]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby14[RemoteClient4.decodeTable[33]] = (byte) RemoteClient4.decodeTable[25];
                                                arrby14[RemoteClient4.decodeTable[34]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby14[RemoteClient4.decodeTable[35]] = (byte) RemoteClient4.decodeTable[27];
                                                arrby14[RemoteClient4.decodeTable[37]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby14[RemoteClient4.decodeTable[38]] = (byte) RemoteClient4.decodeTable[65];
                                                // Each piece becomes one record. The new arrays are
                                                // sized to the piece count, so afterwards the tables
                                                // hold exactly as many entries as the line had
                                                // pieces, even if that is fewer than before.
                                                final String[] split2 = CommandProcessor.split(line3, StringDecoder.decryptBlowfish(bytesToString6, StringDecoder.bytesToString(arrby14)));
                                                // The records are parsed into new arrays, and the
                                                // five ItemTable arrays are replaced only after
                                                // every record parsed. If a record fails, the
                                                // catch below runs and the previous tables stay.
                                                final String[] names = new String[split2.length];
                                                final String[] values = new String[split2.length];
                                                final short[] weights = new short[split2.length];
                                                final byte[] levels = new byte[split2.length];
                                                final int[] indexes = new int[split2.length];
                                                // i starts from decodeTable[1], the same start slot
                                                // used by the body loop, and visits every piece
                                                // once.
                                                int i = RemoteClient4.decodeTable[1];
                                                while (RemoteClient4.isLessThan(i, split2.length)) {
                                                    // Leading and trailing whitespace is removed from a
                                                    // record before it is split into fields with the
                                                    // per-record separator built next.
                                                    final String trim2 = split2[i].trim();
                                                    // Field separator for a single record, rebuilt for
                                                    // every record from decodeTable. Its table entries
                                                    // differ from those of the separator that divides
                                                    // records from each other.
                                                    final byte[] arrby15 = new byte[RemoteClient4.decodeTable[0]];
                                                    arrby15[RemoteClient4.decodeTable[1]] = (byte) RemoteClient4.decodeTable[1];
                                                    arrby15[RemoteClient4.decodeTable[2]] = (byte) RemoteClient4.decodeTable[92];
                                                    arrby15[RemoteClient4.decodeTable[4]] = (byte) RemoteClient4.decodeTable[1];
                                                    arrby15[RemoteClient4.decodeTable[5]] = (byte) RemoteClient4.decodeTable[79];
                                                    arrby15[RemoteClient4.decodeTable[7]] = (byte) RemoteClient4.decodeTable[1];
                                                    arrby15[RemoteClient4.decodeTable[8]] = (byte) RemoteClient4.decodeTable[69];
                                                    arrby15[RemoteClient4.decodeTable[10]] = (byte) RemoteClient4.decodeTable[1];
                                                    arrby15[RemoteClient4.decodeTable[11]] = (byte) RemoteClient4.decodeTable[89];
                                                    arrby15[RemoteClient4.decodeTable[13]] = (byte) RemoteClient4.decodeTable[1];
                                                    arrby15[RemoteClient4.decodeTable[14]] = (byte) RemoteClient4.decodeTable[12];
                                                    arrby15[RemoteClient4.decodeTable[16]] = (byte) RemoteClient4.decodeTable[1];
                                                    arrby15[RemoteClient4.decodeTable[17]] = (byte) RemoteClient4.decodeTable[79];
                                                    arrby15[RemoteClient4.decodeTable[19]] = (byte) RemoteClient4.decodeTable[1];
                                                    arrby15[RemoteClient4.decodeTable[20]] = (byte) RemoteClient4.decodeTable[15];
                                                    arrby15[RemoteClient4.decodeTable[21]] = (byte) RemoteClient4.decodeTable[1];
                                                    arrby15[RemoteClient4.decodeTable[22]] = (byte) RemoteClient4.decodeTable[23];
                                                    final String bytesToString7 = StringDecoder.bytesToString(arrby15);
                                                    final byte[] arrby16 = new byte[RemoteClient4.decodeTable[40]];
                                                    arrby16[RemoteClient4.decodeTable[1]] = (byte) RemoteClient4.decodeTable[1];
                                                    arrby16[RemoteClient4.decodeTable[2]] = (byte) RemoteClient4.decodeTable[3];
                                                    arrby16[RemoteClient4.decodeTable[4]] = (byte) RemoteClient4.decodeTable[1];
                                                    arrby16[RemoteClient4.decodeTable[5]] = (byte) RemoteClient4.decodeTable[93];
                                                    arrby16[RemoteClient4.decodeTable[7]] = (byte) RemoteClient4.decodeTable[1];
                                                    arrby16[RemoteClient4.decodeTable[8]] = (byte) RemoteClient4.decodeTable[42];
                                                    arrby16[RemoteClient4.decodeTable[10]] = (byte) RemoteClient4.decodeTable[1];
                                                    arrby16[RemoteClient4.decodeTable[11]] = (byte) RemoteClient4.decodeTable[23];
                                                    arrby16[RemoteClient4.decodeTable[13]] = (byte) RemoteClient4.decodeTable[1];
                                                    arrby16[RemoteClient4.decodeTable[14]] = (byte) RemoteClient4.decodeTable[12];
                                                    arrby16[RemoteClient4.decodeTable[16]] = (byte) RemoteClient4.decodeTable[1];
                                                    arrby16[RemoteClient4.decodeTable[17]] = (byte) RemoteClient4.decodeTable[18];
                                                    arrby16[RemoteClient4.decodeTable[19]] = (byte) RemoteClient4.decodeTable[1];
                                                    arrby16[RemoteClient4.decodeTable[20]] = (byte) RemoteClient4.decodeTable[94];
                                                    arrby16[RemoteClient4.decodeTable[21]] = (byte) RemoteClient4.decodeTable[1];
                                                    arrby16[RemoteClient4.decodeTable[22]] = (byte) RemoteClient4.decodeTable[95];
                                                    arrby16[RemoteClient4.decodeTable[0]] = (byte) RemoteClient4.decodeTable[1];
                                                    arrby16[RemoteClient4.decodeTable[31]] = (byte) RemoteClient4.decodeTable[96];
                                                    arrby16[RemoteClient4.decodeTable[32]] = (byte) RemoteClient4.decodeTable[1];
                                                    arrby16[RemoteClient4.decodeTable[33]] = (byte) RemoteClient4.decodeTable[77];
                                                    arrby16[RemoteClient4.decodeTable[34]] = (byte) RemoteClient4.decodeTable[1];
                                                    arrby16[RemoteClient4.decodeTable[35]] = (byte) RemoteClient4.decodeTable[12];
                                                    arrby16[RemoteClient4.decodeTable[37]] = (byte) RemoteClient4.decodeTable[1];
                                                    arrby16[RemoteClient4.decodeTable[38]] = (byte) RemoteClient4.decodeTable[65];
                                                    // A record is split into fields here; only the four
                                                    // fields read below are used.
                                                    final String[] split3 = CommandProcessor.split(trim2, StringDecoder.decryptBlowfish(bytesToString7, StringDecoder.bytesToString(arrby16)));
                                                    // The four fields are taken at the indices held in
                                                    // slots 1, 2, 4 and 5 of decodeTable. A record with
                                                    // too few fields throws
                                                    // ArrayIndexOutOfBoundsException into the catalog
                                                    // catch. Fields beyond these are ignored.
                                                    names[i] = split3[RemoteClient4.decodeTable[1]];
                                                    values[i] = split3[RemoteClient4.decodeTable[2]];
                                                    // Short.parseShort accepts only -32768 to 32767, and
                                                    // Byte.parseByte only -128 to 127. A weight of 40000
                                                    // or a level of 200 therefore throws
                                                    // NumberFormatException, and the whole catalog
                                                    // update is dropped.
                                                    weights[i] = Short.parseShort(split3[RemoteClient4.decodeTable[4]]);
                                                    levels[i] = Byte.parseByte(split3[RemoteClient4.decodeTable[5]]);
                                                    // indexes maps each position to itself, recording
                                                    // the order in which the records arrived.
                                                    indexes[i] = i;
                                                    i++;
                                                    "".length();
                                                    if ("   ".length() < 0) {
                                                        return;
                                                    }
                                                }
                                                // The five assignments run back to back once every
                                                // record has parsed. ItemTable is therefore switched
                                                // to a new set of equal-length arrays all together.
                                                ItemTable.names = names;
                                                ItemTable.values = values;
                                                ItemTable.weights = weights;
                                                ItemTable.levels = levels;
                                                ItemTable.indexes = indexes;
                                                // Chat entries are added only after the tables have
                                                // been replaced. An exception from here on reaches
                                                // the catalog catch after ItemTable already holds
                                                // the new data, and some entries may already be
                                                // added.
                                                ChatLog.entries.addElement(header);
                                                ChatLog.entries.addElement(sb.toString());
                                                ChatLog.entries.addElement(line2);
                                                // n starts from decodeTable[1] and walks every
                                                // message piece. If messages is null here, as after
                                                // clears(), the first addElement throws
                                                // NullPointerException into the catalog catch. That
                                                // happens after the ChatLog entries were added and
                                                // before saveRecords runs.
                                                int n = RemoteClient4.decodeTable[1];
                                                while (RemoteClient4.isLessThan(n, split.length)) {
                                                    // Each message piece is trimmed before it is stored,
                                                    // so a piece of only spaces is stored as an empty
                                                    // string.
                                                    RemoteClient4.messages.addElement(split[n].trim());
                                                    n++;
                                                }
                                                // saveRecords is called only after ItemTable,
                                                // ChatLog.entries and messages all hold this pass's
                                                // data. The record cache is cleared after saving,
                                                // not before.
                                                ItemTable.saveRecords();
                                                RecordCache.clearAllRecords();
                                                // The canvas refresh and the screen reset come after
                                                // storage has been updated, so whatever they draw
                                                // can read the new ItemTable contents.
                                                MainCanvas.refresh();
                                                MainCanvas.activeScreen.reset();
                                                // running takes decodeTable[1] != 0, from the same
                                                // slot that starts each loop counter in this method.
                                                // This is the block's last step, so any earlier
                                                // failure inside catalog leaves running unchanged.
                                                RemoteClient4.running = (RemoteClient4.decodeTable[1] != 0);
                                            } catch (Exception e1) {
                                                // First argument for the catalog error text, built
                                                // from decodeTable like the other first arguments,
                                                // with length decodeTable[0].
                                                final byte[] arrby19 = new byte[RemoteClient4.decodeTable[0]];
                                                arrby19[RemoteClient4.decodeTable[1]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby19[RemoteClient4.decodeTable[2]] = (byte) RemoteClient4.decodeTable[18];
                                                arrby19[RemoteClient4.decodeTable[4]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby19[RemoteClient4.decodeTable[5]] = (byte) RemoteClient4.decodeTable[47];
                                                arrby19[RemoteClient4.decodeTable[7]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby19[RemoteClient4.decodeTable[8]] = (byte) RemoteClient4.decodeTable[69];
                                                arrby19[RemoteClient4.decodeTable[10]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby19[RemoteClient4.decodeTable[11]] = (byte) RemoteClient4.decodeTable[47];
                                                arrby19[RemoteClient4.decodeTable[13]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby19[RemoteClient4.decodeTable[14]] = (byte) RemoteClient4.decodeTable[71];
                                                arrby19[RemoteClient4.decodeTable[16]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby19[RemoteClient4.decodeTable[17]] = (byte) RemoteClient4.decodeTable[23];
                                                arrby19[RemoteClient4.decodeTable[19]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby19[RemoteClient4.decodeTable[20]] = (byte) RemoteClient4.decodeTable[3];
                                                arrby19[RemoteClient4.decodeTable[21]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby19[RemoteClient4.decodeTable[22]] = (byte) RemoteClient4.decodeTable[18];
                                                final String bytesToString9 = StringDecoder.bytesToString(arrby19);
                                                // Second argument for the catalog error text. Its
                                                // array length is decodeTable[97], and it uses many
                                                // more index slots than the shorter builds. Each of
                                                // those slots must stay below that length, or the
                                                // catch itself throws.
                                                final byte[] arrby20 = new byte[RemoteClient4.decodeTable[97]];
                                                arrby20[RemoteClient4.decodeTable[1]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[2]] = (byte) RemoteClient4.decodeTable[50];
                                                arrby20[RemoteClient4.decodeTable[4]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[5]] = (byte) RemoteClient4.decodeTable[98];
                                                arrby20[RemoteClient4.decodeTable[7]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[8]] = (byte) RemoteClient4.decodeTable[36];
                                                arrby20[RemoteClient4.decodeTable[10]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[11]] = (byte) RemoteClient4.decodeTable[99];
                                                arrby20[RemoteClient4.decodeTable[13]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[14]] = (byte) RemoteClient4.decodeTable[80];
                                                arrby20[RemoteClient4.decodeTable[16]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[17]] = (byte) RemoteClient4.decodeTable[73];
                                                arrby20[RemoteClient4.decodeTable[19]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[20]] = (byte) RemoteClient4.decodeTable[9];
                                                arrby20[RemoteClient4.decodeTable[21]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[22]] = (byte) RemoteClient4.decodeTable[39];
                                                arrby20[RemoteClient4.decodeTable[0]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[31]] = (byte) RemoteClient4.decodeTable[100];
                                                arrby20[RemoteClient4.decodeTable[32]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[33]] = (byte) RemoteClient4.decodeTable[6];
                                                arrby20[RemoteClient4.decodeTable[34]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[35]] = (byte) RemoteClient4.decodeTable[26];
                                                arrby20[RemoteClient4.decodeTable[37]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[38]] = (byte) RemoteClient4.decodeTable[75];
                                                arrby20[RemoteClient4.decodeTable[40]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[41]] = (byte) RemoteClient4.decodeTable[95];
                                                arrby20[RemoteClient4.decodeTable[43]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[44]] = (byte) RemoteClient4.decodeTable[101];
                                                arrby20[RemoteClient4.decodeTable[45]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[46]] = (byte) RemoteClient4.decodeTable[81];
                                                arrby20[RemoteClient4.decodeTable[48]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[49]] = (byte) RemoteClient4.decodeTable[36];
                                                arrby20[RemoteClient4.decodeTable[51]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[52]] = (byte) RemoteClient4.decodeTable[72];
                                                arrby20[RemoteClient4.decodeTable[54]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[55]] = (byte) RemoteClient4.decodeTable[50];
                                                arrby20[RemoteClient4.decodeTable[56]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[57]] = (byte) RemoteClient4.decodeTable[79];
                                                arrby20[RemoteClient4.decodeTable[58]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[59]] = (byte) RemoteClient4.decodeTable[92];
                                                arrby20[RemoteClient4.decodeTable[60]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[61]] = (byte) RemoteClient4.decodeTable[76];
                                                arrby20[RemoteClient4.decodeTable[62]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[50]] = (byte) RemoteClient4.decodeTable[78];
                                                arrby20[RemoteClient4.decodeTable[63]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[64]] = (byte) RemoteClient4.decodeTable[25];
                                                arrby20[RemoteClient4.decodeTable[66]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[67]] = (byte) RemoteClient4.decodeTable[86];
                                                arrby20[RemoteClient4.decodeTable[12]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[6]] = (byte) RemoteClient4.decodeTable[97];
                                                arrby20[RemoteClient4.decodeTable[47]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[18]] = (byte) RemoteClient4.decodeTable[102];
                                                arrby20[RemoteClient4.decodeTable[3]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[53]] = (byte) RemoteClient4.decodeTable[3];
                                                arrby20[RemoteClient4.decodeTable[23]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[79]] = (byte) RemoteClient4.decodeTable[91];
                                                arrby20[RemoteClient4.decodeTable[15]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[84]] = (byte) RemoteClient4.decodeTable[25];
                                                arrby20[RemoteClient4.decodeTable[103]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[104]] = (byte) RemoteClient4.decodeTable[36];
                                                arrby20[RemoteClient4.decodeTable[105]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[65]] = (byte) RemoteClient4.decodeTable[106];
                                                arrby20[RemoteClient4.decodeTable[107]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[108]] = (byte) RemoteClient4.decodeTable[94];
                                                arrby20[RemoteClient4.decodeTable[109]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[95]] = (byte) RemoteClient4.decodeTable[96];
                                                arrby20[RemoteClient4.decodeTable[106]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[93]] = (byte) RemoteClient4.decodeTable[9];
                                                arrby20[RemoteClient4.decodeTable[110]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[24]] = (byte) RemoteClient4.decodeTable[94];
                                                arrby20[RemoteClient4.decodeTable[111]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[102]] = (byte) RemoteClient4.decodeTable[87];
                                                arrby20[RemoteClient4.decodeTable[42]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[73]] = (byte) RemoteClient4.decodeTable[67];
                                                arrby20[RemoteClient4.decodeTable[112]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[113]] = (byte) RemoteClient4.decodeTable[73];
                                                arrby20[RemoteClient4.decodeTable[114]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[26]] = (byte) RemoteClient4.decodeTable[95];
                                                arrby20[RemoteClient4.decodeTable[74]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[77]] = (byte) RemoteClient4.decodeTable[15];
                                                arrby20[RemoteClient4.decodeTable[28]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[82]] = (byte) RemoteClient4.decodeTable[47];
                                                arrby20[RemoteClient4.decodeTable[39]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[30]] = (byte) RemoteClient4.decodeTable[80];
                                                arrby20[RemoteClient4.decodeTable[90]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[88]] = (byte) RemoteClient4.decodeTable[88];
                                                arrby20[RemoteClient4.decodeTable[85]] = (byte) RemoteClient4.decodeTable[1];
                                                arrby20[RemoteClient4.decodeTable[115]] = (byte) RemoteClient4.decodeTable[65];
                                                // After the message is shown, control leaves catalog
                                                // and the body finishes normally. The socket is
                                                // therefore closed by the success path of the
                                                // cleanup, not the failure path.
                                                MainCanvas.showMessage(StringDecoder.decryptBlowfish(bytesToString9, StringDecoder.bytesToString(arrby20)));
                                                break catalog;
                                            }
                                            "".length();
                                            if (-"  ".length() > 0) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (-(" ".length() ^ (0xae ^ 0xab)) > 0) {
                                            return;
                                        }
                                    } else {
                                        // On a mismatched reply, the server's next line is shown
                                        // as it is. If the stream has ended, this passes null to
                                        // MainCanvas.showMessage. running is not touched, so the
                                        // loop tries again after the next wait.
                                        MainCanvas.showMessage(in.readLine());
                                    }
                                } catch (Throwable e1) {
                                    t = e1;
                                    throw e1;
                                }
                            } catch (Throwable e1) {
                                if (RemoteClient4.isNotNull(openSocket)) {
                                    if (RemoteClient4.isNotNull(t)) {
                                        try {
                                            // Closing can itself fail. That failure is recorded as
                                            // suppressed on the body's exception, which is then
                                            // rethrown, so the first cause is the one reported.
                                            openSocket.close();
                                        } catch (Throwable e2) {
                                            t.addSuppressed(e2);
                                            "".length();
                                            if (-"   ".length() >= 0) {
                                                return;
                                            }
                                            throw e1;
                                        }
                                        "".length();
                                        if (" ".length() << " ".length() > " ".length() << " ".length()) {
                                            return;
                                        }
                                    } else {
                                        openSocket.close();
                                    }
                                }
                                throw e1;
                            }
                            // Success path of the cleanup. The body finished, so t is still null
                            // and the socket is closed directly. An IOException from close reaches
                            // the connection catch and shows the connection error text, even if
                            // the catalog step already completed and lowered running.
                            if (RemoteClient4.isNotNull(openSocket)) {
                                if (RemoteClient4.isNotNull(t)) {
                                    try {
                                        openSocket.close();
                                    } catch (Throwable e1) {
                                        t.addSuppressed(e1);
                                        "".length();
                                        if (-" ".length() > -" ".length()) {
                                            return;
                                        }
                                        break connection;
                                    }
                                    "".length();
                                    if (" ".length() << " ".length() == -" ".length()) {
                                        return;
                                    }
                                } else {
                                    openSocket.close();
                                    "".length();
                                    if (" ".length() << " ".length() <= -" ".length()) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // The connection error text is built like the other constants, from
                            // two arrays whose lengths come from decodeTable[0] and
                            // decodeTable[101].
                            final byte[] arrby17 = new byte[RemoteClient4.decodeTable[0]];
                            arrby17[RemoteClient4.decodeTable[1]] = (byte) RemoteClient4.decodeTable[1];
                            arrby17[RemoteClient4.decodeTable[2]] = (byte) RemoteClient4.decodeTable[84];
                            arrby17[RemoteClient4.decodeTable[4]] = (byte) RemoteClient4.decodeTable[1];
                            arrby17[RemoteClient4.decodeTable[5]] = (byte) RemoteClient4.decodeTable[47];
                            arrby17[RemoteClient4.decodeTable[7]] = (byte) RemoteClient4.decodeTable[1];
                            arrby17[RemoteClient4.decodeTable[8]] = (byte) RemoteClient4.decodeTable[3];
                            arrby17[RemoteClient4.decodeTable[10]] = (byte) RemoteClient4.decodeTable[1];
                            arrby17[RemoteClient4.decodeTable[11]] = (byte) RemoteClient4.decodeTable[71];
                            arrby17[RemoteClient4.decodeTable[13]] = (byte) RemoteClient4.decodeTable[1];
                            arrby17[RemoteClient4.decodeTable[14]] = (byte) RemoteClient4.decodeTable[89];
                            arrby17[RemoteClient4.decodeTable[16]] = (byte) RemoteClient4.decodeTable[1];
                            arrby17[RemoteClient4.decodeTable[17]] = (byte) RemoteClient4.decodeTable[69];
                            arrby17[RemoteClient4.decodeTable[19]] = (byte) RemoteClient4.decodeTable[1];
                            arrby17[RemoteClient4.decodeTable[20]] = (byte) RemoteClient4.decodeTable[53];
                            arrby17[RemoteClient4.decodeTable[21]] = (byte) RemoteClient4.decodeTable[1];
                            arrby17[RemoteClient4.decodeTable[22]] = (byte) RemoteClient4.decodeTable[84];
                            final String bytesToString8 = StringDecoder.bytesToString(arrby17);
                            // The longest second argument here. Every index slot it uses must stay
                            // below decodeTable[101], or an exception would escape this catch and
                            // leave runLoop.
                            final byte[] arrby18 = new byte[RemoteClient4.decodeTable[101]];
                            arrby18[RemoteClient4.decodeTable[1]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[2]] = (byte) RemoteClient4.decodeTable[25];
                            arrby18[RemoteClient4.decodeTable[4]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[5]] = (byte) RemoteClient4.decodeTable[98];
                            arrby18[RemoteClient4.decodeTable[7]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[8]] = (byte) RemoteClient4.decodeTable[101];
                            arrby18[RemoteClient4.decodeTable[10]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[11]] = (byte) RemoteClient4.decodeTable[111];
                            arrby18[RemoteClient4.decodeTable[13]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[14]] = (byte) RemoteClient4.decodeTable[36];
                            arrby18[RemoteClient4.decodeTable[16]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[17]] = (byte) RemoteClient4.decodeTable[75];
                            arrby18[RemoteClient4.decodeTable[19]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[20]] = (byte) RemoteClient4.decodeTable[111];
                            arrby18[RemoteClient4.decodeTable[21]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[22]] = (byte) RemoteClient4.decodeTable[83];
                            arrby18[RemoteClient4.decodeTable[0]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[31]] = (byte) RemoteClient4.decodeTable[36];
                            arrby18[RemoteClient4.decodeTable[32]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[33]] = (byte) RemoteClient4.decodeTable[102];
                            arrby18[RemoteClient4.decodeTable[34]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[35]] = (byte) RemoteClient4.decodeTable[76];
                            arrby18[RemoteClient4.decodeTable[37]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[38]] = (byte) RemoteClient4.decodeTable[102];
                            arrby18[RemoteClient4.decodeTable[40]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[41]] = (byte) RemoteClient4.decodeTable[28];
                            arrby18[RemoteClient4.decodeTable[43]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[44]] = (byte) RemoteClient4.decodeTable[94];
                            arrby18[RemoteClient4.decodeTable[45]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[46]] = (byte) RemoteClient4.decodeTable[83];
                            arrby18[RemoteClient4.decodeTable[48]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[49]] = (byte) RemoteClient4.decodeTable[96];
                            arrby18[RemoteClient4.decodeTable[51]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[52]] = (byte) RemoteClient4.decodeTable[100];
                            arrby18[RemoteClient4.decodeTable[54]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[55]] = (byte) RemoteClient4.decodeTable[53];
                            arrby18[RemoteClient4.decodeTable[56]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[57]] = (byte) RemoteClient4.decodeTable[80];
                            arrby18[RemoteClient4.decodeTable[58]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[59]] = (byte) RemoteClient4.decodeTable[67];
                            arrby18[RemoteClient4.decodeTable[60]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[61]] = (byte) RemoteClient4.decodeTable[100];
                            arrby18[RemoteClient4.decodeTable[62]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[50]] = (byte) RemoteClient4.decodeTable[94];
                            arrby18[RemoteClient4.decodeTable[63]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[64]] = (byte) RemoteClient4.decodeTable[94];
                            arrby18[RemoteClient4.decodeTable[66]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[67]] = (byte) RemoteClient4.decodeTable[77];
                            arrby18[RemoteClient4.decodeTable[12]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[6]] = (byte) RemoteClient4.decodeTable[12];
                            arrby18[RemoteClient4.decodeTable[47]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[18]] = (byte) RemoteClient4.decodeTable[9];
                            arrby18[RemoteClient4.decodeTable[3]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[53]] = (byte) RemoteClient4.decodeTable[74];
                            arrby18[RemoteClient4.decodeTable[23]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[79]] = (byte) RemoteClient4.decodeTable[97];
                            arrby18[RemoteClient4.decodeTable[15]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[84]] = (byte) RemoteClient4.decodeTable[86];
                            arrby18[RemoteClient4.decodeTable[103]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[104]] = (byte) RemoteClient4.decodeTable[116];
                            arrby18[RemoteClient4.decodeTable[105]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[65]] = (byte) RemoteClient4.decodeTable[25];
                            arrby18[RemoteClient4.decodeTable[107]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[108]] = (byte) RemoteClient4.decodeTable[90];
                            arrby18[RemoteClient4.decodeTable[109]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[95]] = (byte) RemoteClient4.decodeTable[79];
                            arrby18[RemoteClient4.decodeTable[106]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[93]] = (byte) RemoteClient4.decodeTable[115];
                            arrby18[RemoteClient4.decodeTable[110]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[24]] = (byte) RemoteClient4.decodeTable[83];
                            arrby18[RemoteClient4.decodeTable[111]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[102]] = (byte) RemoteClient4.decodeTable[112];
                            arrby18[RemoteClient4.decodeTable[42]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[73]] = (byte) RemoteClient4.decodeTable[80];
                            arrby18[RemoteClient4.decodeTable[112]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[113]] = (byte) RemoteClient4.decodeTable[101];
                            arrby18[RemoteClient4.decodeTable[114]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[26]] = (byte) RemoteClient4.decodeTable[102];
                            arrby18[RemoteClient4.decodeTable[74]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[77]] = (byte) RemoteClient4.decodeTable[112];
                            arrby18[RemoteClient4.decodeTable[28]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[82]] = (byte) RemoteClient4.decodeTable[9];
                            arrby18[RemoteClient4.decodeTable[39]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[30]] = (byte) RemoteClient4.decodeTable[15];
                            arrby18[RemoteClient4.decodeTable[90]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[88]] = (byte) RemoteClient4.decodeTable[95];
                            arrby18[RemoteClient4.decodeTable[85]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[115]] = (byte) RemoteClient4.decodeTable[87];
                            arrby18[RemoteClient4.decodeTable[97]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[117]] = (byte) RemoteClient4.decodeTable[99];
                            arrby18[RemoteClient4.decodeTable[72]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[118]] = (byte) RemoteClient4.decodeTable[97];
                            arrby18[RemoteClient4.decodeTable[119]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[120]] = (byte) RemoteClient4.decodeTable[94];
                            arrby18[RemoteClient4.decodeTable[121]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[122]] = (byte) RemoteClient4.decodeTable[113];
                            arrby18[RemoteClient4.decodeTable[123]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[69]] = (byte) RemoteClient4.decodeTable[88];
                            arrby18[RemoteClient4.decodeTable[9]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[89]] = (byte) RemoteClient4.decodeTable[102];
                            arrby18[RemoteClient4.decodeTable[70]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[92]] = (byte) RemoteClient4.decodeTable[98];
                            arrby18[RemoteClient4.decodeTable[71]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[27]] = (byte) RemoteClient4.decodeTable[82];
                            arrby18[RemoteClient4.decodeTable[25]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[99]] = (byte) RemoteClient4.decodeTable[25];
                            arrby18[RemoteClient4.decodeTable[91]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[78]] = (byte) RemoteClient4.decodeTable[82];
                            arrby18[RemoteClient4.decodeTable[80]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[76]] = (byte) RemoteClient4.decodeTable[65];
                            arrby18[RemoteClient4.decodeTable[116]] = (byte) RemoteClient4.decodeTable[1];
                            arrby18[RemoteClient4.decodeTable[87]] = (byte) RemoteClient4.decodeTable[65];
                            // The built text is passed straight to MainCanvas.showMessage; the
                            // exception detail appears only in the printed stack trace.
                            MainCanvas.showMessage(StringDecoder.decryptBlowfish(bytesToString8, StringDecoder.bytesToString(arrby18)));
                            // Leaving attempt ends this pass with running untouched, so the loop
                            // waits and reconnects on the next pass.
                            break attempt;
                        }
                    }
                    "".length();
                    if ((((0xd ^ 0x3e) << " ".length() ^ (0x75 ^ 0x36))
                            & ((0x54 ^ 7) << " ".length() ^ 117 + 60 - 140 + 94 ^ -" ".length())) >= "   ".length()) {
                        return;
                    }
                } catch (Exception ignored) {
                    "".length();
                    if (-(0x63 ^ 0x66) >= 0) {
                        return;
                    }
                    continue;
                }
            }
            "".length();
            if (" ".length() << " ".length() <= " ".length()) {
                return;
            }
        }
    }

    /**
     * Called from the static initializer. The table is filled before messages is created. Calling
     * it again after clears() restores both, while running, authenticated and greetingSent stay as
     * clears() left them.
     */
    public static void cinitclone() {
        RemoteClient4.initDecodeTable();
        RemoteClient4.messages = new ClientList();
    }

    /**
     * Opens a plain Socket to the given host and port. Any failure, including an unknown host or a
     * refused connection, becomes a null result, so a caller must check for null rather than catch
     * an exception.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        } catch (Exception ex) {
            return null;
        }
    }

    // Fills the integer table from which the encoded byte arrays are built.
    private static void initDecodeTable() {
        // Fills all 124 slots, indexes 0 to 123, from string lengths, hex literals, XOR, shifts
        // and sums. Java evaluates + and - before shifts, and shifts before &, ^ and |. So a + b
        // << c shifts the sum, while a ^ b << c shifts only b; regrouping any expression changes
        // its value. Every array length, index, stored value, the port and several flags in
        // runLoop read these slots.
        RemoteClient4.decodeTable = new int[124];
        // Slot 0 is the length of each first-argument array. It also serves as an index inside the
        // longer second-argument arrays, so it has two roles.
        RemoteClient4.decodeTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Slot 1 is the value stored at every second array position and the start of each loop
        // counter in runLoop. It also decides running after a completed catalog step, so a change
        // here affects all three uses at once.
        RemoteClient4.decodeTable[1] = " ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length()));
        // Slot 2 is an array index in every build and also the true value behind the writer's
        // autoflush flag and greetingSent, so it cannot be changed for one role alone.
        RemoteClient4.decodeTable[2] = " ".length();
        RemoteClient4.decodeTable[3] = (0 ^ 0xd) << (" ".length() << " ".length());
        RemoteClient4.decodeTable[4] = " ".length() << " ".length();
        RemoteClient4.decodeTable[5] = "   ".length();
        RemoteClient4.decodeTable[6] = 0x36 ^ 7;
        RemoteClient4.decodeTable[7] = " ".length() << (" ".length() << " ".length());
        RemoteClient4.decodeTable[8] = 0x74 ^ 0x71;
        RemoteClient4.decodeTable[9] = ((0x56 ^ 0x5d) << "   ".length() ^ (0x3f ^ 0x56)) << " ".length();
        RemoteClient4.decodeTable[10] = "   ".length() << " ".length();
        RemoteClient4.decodeTable[11] = 0xab ^ 0xac;
        RemoteClient4.decodeTable[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        RemoteClient4.decodeTable[13] = " ".length() << "   ".length();
        RemoteClient4.decodeTable[14] = 0xa7 ^ 0xae;
        RemoteClient4.decodeTable[15] = ((0x46 ^ 0x4d) << " ".length() ^ (0x4e ^ 0x5f)) << "   ".length();
        RemoteClient4.decodeTable[16] = (0x63 ^ 0x66) << " ".length();
        RemoteClient4.decodeTable[17] = 93 + 120 - 193 + 113 ^ (0x14 ^ 0x53) << " ".length();
        RemoteClient4.decodeTable[18] = 0x59 ^ 0x48 ^ (0x83 ^ 0x92) << " ".length();
        RemoteClient4.decodeTable[19] = "   ".length() << (" ".length() << " ".length());
        RemoteClient4.decodeTable[20] = 0x25 ^ 0 ^ (0xb7 ^ 0xb2) << "   ".length();
        RemoteClient4.decodeTable[21] = ((0x54 ^ 0x67) << " ".length() ^ (0xff ^ 0x9e)) << " ".length();
        RemoteClient4.decodeTable[22] = 0x77 ^ 0x12 ^ (0x48 ^ 0x7d) << " ".length();
        RemoteClient4.decodeTable[23] = (121 + 108 - 155 + 93 ^ (0x66 ^ 0x49) << (" ".length() << " ".length())) << " ".length();
        RemoteClient4.decodeTable[24] = 0x52 ^ 1 ^ (0xaa ^ 0xa1) << " ".length();
        RemoteClient4.decodeTable[25] = (0x57 ^ 0x44 ^ (0xb5 ^ 0xba) << " ".length()) << "   ".length();
        RemoteClient4.decodeTable[26] = 0xe0 ^ 0xad;
        RemoteClient4.decodeTable[27] = 0x7c ^ 0x1b;
        RemoteClient4.decodeTable[28] = (0x1a ^ 0x1f) << (" ".length() << (" ".length() << " ".length()));
        RemoteClient4.decodeTable[29] = 0x5b ^ 0x2e;
        RemoteClient4.decodeTable[30] = 0x54 ^ 7;
        RemoteClient4.decodeTable[31] = 0x8b ^ 0x9a;
        RemoteClient4.decodeTable[32] = (0x24 ^ 0x47 ^ (0x71 ^ 0x44) << " ".length()) << " ".length();
        RemoteClient4.decodeTable[33] = 0xae ^ 0xbd;
        RemoteClient4.decodeTable[34] = (47 + 101 - 65 + 60 ^ (0xe8 ^ 0xad) << " ".length()) << (" ".length() << " ".length());
        RemoteClient4.decodeTable[35] = 0xd7 ^ 0xc2;
        RemoteClient4.decodeTable[36] = (0x88 ^ 0xb3) << " ".length();
        RemoteClient4.decodeTable[37] = (0x65 ^ 0x6e) << " ".length();
        RemoteClient4.decodeTable[38] = 0xb0 ^ 0xa7;
        RemoteClient4.decodeTable[39] = ((0x59 ^ 0x72) << " ".length() ^ 74 + 98 - 95 + 50) << " ".length();
        RemoteClient4.decodeTable[40] = "   ".length() << "   ".length();
        RemoteClient4.decodeTable[41] = 0x4b ^ 0x52;
        RemoteClient4.decodeTable[42] = (0xa0 ^ 0xa9) << "   ".length();
        RemoteClient4.decodeTable[43] = (0x67 ^ 0x6a) << " ".length();
        RemoteClient4.decodeTable[44] = " ".length() << " ".length() ^ (0x3f ^ 0x26);
        RemoteClient4.decodeTable[45] = (0x4f ^ 0x7c ^ (0x28 ^ 0x25) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        RemoteClient4.decodeTable[46] = 0xa4 ^ 0xa3 ^ (0x95 ^ 0x98) << " ".length();
        RemoteClient4.decodeTable[47] = (0x9a ^ 0x83) << " ".length();
        RemoteClient4.decodeTable[48] = (0x72 ^ 0x7d) << " ".length();
        RemoteClient4.decodeTable[49] = 3 ^ 0x1c;
        RemoteClient4.decodeTable[50] = 0xae ^ 0x85;
        RemoteClient4.decodeTable[51] = " ".length() << (0x4d ^ 0xc ^ (0x49 ^ 0x58) << (" ".length() << " ".length()));
        RemoteClient4.decodeTable[52] = 6 ^ 0x27;
        RemoteClient4.decodeTable[53] = 0xa4 ^ 0x91;
        RemoteClient4.decodeTable[54] = (7 ^ 0x16) << " ".length();
        RemoteClient4.decodeTable[55] = 0x99 ^ 0xba;
        RemoteClient4.decodeTable[56] = (" ".length() << (0xac ^ 0xab) ^ 33 + 32 - 31 + 103) << (" ".length() << " ".length());
        RemoteClient4.decodeTable[57] = 0x18 ^ 0x57 ^ (0x56 ^ 0x63) << " ".length();
        RemoteClient4.decodeTable[58] = ((0x1a ^ 0xf) << "   ".length() ^ 149 + 141 - 220 + 117) << " ".length();
        RemoteClient4.decodeTable[59] = (0x4e ^ 0x45) << "   ".length() ^ 61 + 89 - 123 + 100;
        RemoteClient4.decodeTable[60] = ((0x54 ^ 0x53) << "   ".length() ^ (0x66 ^ 0x5b)) << "   ".length();
        RemoteClient4.decodeTable[61] = (4 ^ 0x29) << (" ".length() << " ".length()) ^ 148 + 108 - 201 + 102;
        RemoteClient4.decodeTable[62] = (67 + 31 - 91 + 128 ^ (0x89 ^ 0xc0) << " ".length()) << " ".length();
        RemoteClient4.decodeTable[63] = ((0x3a ^ 0x69) << " ".length() ^ 66 + 35 - -41 + 31) << (" ".length() << " ".length());
        RemoteClient4.decodeTable[64] = 0xea ^ 0xc7;
        RemoteClient4.decodeTable[65] = 0xa ^ 0x37;
        RemoteClient4.decodeTable[66] = ((0x52 ^ 0x79) << " ".length() ^ (0x10 ^ 0x51)) << " ".length();
        RemoteClient4.decodeTable[67] = 0x9f ^ 0xb0;
        // Slot 68 is the port passed to NetUtil.connect, and runLoop reads it nowhere else.
        RemoteClient4.decodeTable[68] = 225 + 318 - 273 + 235 << (" ".length() << (" ".length() << " ".length()));
        RemoteClient4.decodeTable[69] = 0x53 ^ 0x32;
        RemoteClient4.decodeTable[70] = (0x57 ^ 0x5e ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        RemoteClient4.decodeTable[71] = ((0xb2 ^ 0x85) << " ".length() ^ (0x2a ^ 0x77)) << " ".length();
        RemoteClient4.decodeTable[72] = (0x99 ^ 0xc2 ^ (0x2c ^ 0x17) << " ".length()) << " ".length();
        RemoteClient4.decodeTable[73] = 0x63 ^ 0x38 ^ (0x79 ^ 0x70) << " ".length();
        RemoteClient4.decodeTable[74] = ((0x49 ^ 0x4c) << "   ".length() ^ (0x1a ^ 0x15)) << " ".length();
        RemoteClient4.decodeTable[75] = (0xaf ^ 0x84 ^ (0x5f ^ 0x56) << " ".length()) << " ".length();
        RemoteClient4.decodeTable[76] = 0x5c ^ 0x31;
        RemoteClient4.decodeTable[77] = 0x7c ^ 0x33;
        RemoteClient4.decodeTable[78] = " ".length() ^ (0xb9 ^ 0x8c) << " ".length();
        RemoteClient4.decodeTable[79] = 0xdc ^ 0x87 ^ (0x99 ^ 0x82) << (" ".length() << " ".length());
        RemoteClient4.decodeTable[80] = ("   ".length() ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        RemoteClient4.decodeTable[81] = 0x6a ^ 0x19;
        RemoteClient4.decodeTable[82] = 9 ^ 0x58;
        RemoteClient4.decodeTable[83] = 0xe9 ^ 0x9e;
        RemoteClient4.decodeTable[84] = (0x8a ^ 0xab) << (" ".length() << " ".length()) ^ 91 + 107 - 106 + 97;
        RemoteClient4.decodeTable[85] = ((0xae ^ 0x83) << (" ".length() << " ".length()) ^ 101 + 18 - 107 + 147) << " ".length();
        RemoteClient4.decodeTable[86] = 0xf4 ^ 0x8d;
        RemoteClient4.decodeTable[87] = 0x73 ^ 0x1c;
        RemoteClient4.decodeTable[88] = 0xfd ^ 0xa8;
        RemoteClient4.decodeTable[89] = 5 ^ 0x66;
        RemoteClient4.decodeTable[90] = ((0xbc ^ 0x99) << (" ".length() << " ".length()) ^ 96 + 6 - 39 + 66) << (" ".length() << " ".length());
        RemoteClient4.decodeTable[91] = (39 + 133 - 104 + 93 ^ (0xbf ^ 0x9a) << (" ".length() << " ".length())) << " ".length();
        RemoteClient4.decodeTable[92] = 0xed ^ 0x88;
        RemoteClient4.decodeTable[93] = 0x3c ^ 0x7f;
        RemoteClient4.decodeTable[94] = 0x22 ^ 0x4f ^ (0x8b ^ 0x8c) << (" ".length() << " ".length());
        RemoteClient4.decodeTable[95] = 0x43 ^ 2;
        RemoteClient4.decodeTable[96] = (0xa5 ^ 0xc2 ^ (0x60 ^ 0x6d) << "   ".length()) << "   ".length();
        RemoteClient4.decodeTable[97] = ((0x30 ^ 0x39) << (" ".length() << " ".length()) ^ (0x10 ^ 0x3f)) << "   ".length();
        RemoteClient4.decodeTable[98] = (0x43 ^ 0x5e) << (" ".length() << " ".length());
        RemoteClient4.decodeTable[99] = 0xc5 ^ 0x82 ^ (0x77 ^ 0x60) << " ".length();
        RemoteClient4.decodeTable[100] = (0x72 ^ 0x4f) << " ".length();
        RemoteClient4.decodeTable[101] = (0x8b ^ 0x8c) << (" ".length() << (" ".length() << " ".length()));
        RemoteClient4.decodeTable[102] = 0xe6 ^ 0xa1;
        RemoteClient4.decodeTable[103] = (0xb ^ 0x76 ^ "   ".length() << (0xb4 ^ 0xb1)) << " ".length();
        RemoteClient4.decodeTable[104] = 0x40 ^ 0x7b;
        RemoteClient4.decodeTable[105] = ((0x3d ^ 0x36) << (" ".length() << " ".length()) ^ (0x80 ^ 0xa3)) << (" ".length() << " ".length());
        RemoteClient4.decodeTable[106] = (0x35 ^ 0x14) << " ".length();
        RemoteClient4.decodeTable[107] = (0x2c ^ 0x23 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        RemoteClient4.decodeTable[108] = 0x2f ^ 0x10;
        RemoteClient4.decodeTable[109] = " ".length() << ("   ".length() << " ".length());
        RemoteClient4.decodeTable[110] = (0xb7 ^ 0xa6) << (" ".length() << " ".length());
        RemoteClient4.decodeTable[111] = (0xe4 ^ 0xc7) << " ".length();
        RemoteClient4.decodeTable[112] = ((0x65 ^ 0x24) << " ".length() ^ 22 + 117 - 113 + 141) << " ".length();
        RemoteClient4.decodeTable[113] = 0xf4 ^ 0xbf;
        RemoteClient4.decodeTable[114] = (0xa3 ^ 0xb0) << (" ".length() << " ".length());
        RemoteClient4.decodeTable[115] = (0x5f ^ 0x30) << " ".length() ^ 99 + 66 - 163 + 135;
        RemoteClient4.decodeTable[116] = ((0x84 ^ 0x8d) << "   ".length() ^ 118 + 47 - 38 + 0) << " ".length();
        RemoteClient4.decodeTable[117] = 57 + 175 - 107 + 104 ^ (0x17 ^ 0x38) << (" ".length() << " ".length());
        RemoteClient4.decodeTable[118] = 0x3b ^ 0x60;
        RemoteClient4.decodeTable[119] = ((0xe7 ^ 0xae) << " ".length() ^ 120 + 108 - 162 + 67) << (" ".length() << " ".length());
        RemoteClient4.decodeTable[120] = 0xa ^ 0x69 ^ (0x34 ^ 0x2b) << " ".length();
        RemoteClient4.decodeTable[121] = ((6 ^ 0x19) << " ".length() ^ (0x48 ^ 0x59)) << " ".length();
        RemoteClient4.decodeTable[122] = 0xf8 ^ 0xa7;
        RemoteClient4.decodeTable[123] = "   ".length() << (0x1d ^ 8 ^ " ".length() << (" ".length() << (" ".length() << " ".length())));
    }

    /**
     * Loop bound test used by the body, record and message loops in runLoop.
     */
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Null test used only by the socket cleanup.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Nonzero test; runLoop passes booleans as 1 or 0, so true maps to true.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Zero test; runLoop passes booleans as 1 or 0, so false maps to true.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Resets all static state. The loop exits at its next check, the next connection sends the
     * nickname again, and the menu is shown again. messages and decodeTable are dropped, and
     * nothing here rebuilds them. Until cinitclone runs again, any text building in runLoop throws
     * NullPointerException, and a catalog step cannot append messages.
     */
    public static void clears() {
        RemoteClient4.running = false;
        RemoteClient4.authenticated = false;
        // Once messages is null, the existing comment's precondition fails. A pass that got this
        // far would have its catalog step end in the catch after ItemTable was already replaced.
        RemoteClient4.messages = null;
        RemoteClient4.greetingSent = false;
        // Dropping the table ends every later text build with NullPointerException, which the
        // outer catch swallows while running stays true.
        RemoteClient4.decodeTable = null;
    }
}
