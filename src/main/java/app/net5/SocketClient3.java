/*
 * Runs a retrying network exchange that loads server-supplied data into shared static state.
 * runLoop waits, opens a socket, and sends GameScreen3.serverAddress until the server accepts.
 * Each string it needs is rebuilt from entries of the constants table and passed through
 * StringDecryptor: the host, the stream charset, the expected status, separators and dialog texts.
 * On acceptance it fills ServerInfo.lines, the static queue and the MainApp item arrays, saves
 * them and clears running to stop. The static initializer must fill constants and queue first, and
 * clears() empties that state again.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds only static state for the exchange, plus small comparison helpers that runLoop uses in
 * place of bare boolean and relational tests. Several threads or screens may read these public
 * statics, so the order in which runLoop sets them is part of its contract.
 */
public final class SocketClient3
{
    public byte[] buffer;
    /**
     * Loop flag for runLoop. While it is false the loop body never runs. In this file it is set
     * false only after the item data loads, and again by clears(). Nothing here sets it true, so a
     * caller must do that before runLoop has work.
     */
    public static boolean running;
    /**
     * Whether the last status line matched the expected acceptance string. While it is false, each
     * new session sends GameScreen3.serverAddress first. Once it is true, later sessions, such as
     * a retry after an item-parse failure, skip that send.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed entries of the server's queue line in the order they arrive.
     * initStatics creates it. runLoop only appends to it, so entries from an accepted session
     * whose item parse then failed stay in place, and the next accepted session appends its
     * entries after them.
     */
    public static ServerList queue;
    /**
     * Set once runLoop has sent the address line. Before that, each pass of the loop calls
     * GameScreen2.openQuitDialog ahead of its sleep.
     */
    public static boolean announced;
    /**
     * Table of 124 precomputed ints. It supplies array lengths, array slot indices, the byte
     * values stored in them, the port, the zero start value for loops and the values behind two
     * booleans. It is null until initConstants runs and again after clears(). Any runLoop pass in
     * that state fails on the first index.
     */
    private static int[] constants;
    
    static {
        // Runs once when the class loads. It passes 176 to Static.regClass and then calls
        // initStatics, so constants and queue exist before any static method of this class can
        // run.
        Static.regClass(176);
        initStatics();
    }
    
    /**
     * The constructor sets no field. Every value the class works with is static and is prepared by
     * the static initializer, not by instances.
     */
    public SocketClient3() {
        new ServerList();
        "".length();
        new ServerList();
        "".length();
    }
    
    /**
     * Repeats connection attempts until one of them loads and saves the item list. Each pass
     * sleeps, builds its strings, and runs one session on a fresh socket. A rejected status, a
     * connection or read failure, or a parse failure in the item list ends that pass with a dialog
     * and leads to another pass. Only the full success path clears running, so the method returns
     * only after that or after another caller clears running.
     */
    public static void runLoop() {
        // running is passed to isNonZero as 1 or 0, so the check is the same as testing the flag
        // directly. It is read once per pass, so a change made by another thread takes effect at
        // the start of the next pass.
        while (isNonZero(SocketClient3.running ? 1 : 0)) {
            // Labelled block for one attempt. After a connection failure, break attempt jumps to
            // the end of this block, and the while loop then starts the next pass with its sleep.
            attempt: {
                try {
                    if (isZero(SocketClient3.announced ? 1 : 0)) {
                        GameScreen2.openQuitDialog();
                    }
                    // Every pass waits 3120 ms before connecting, the first one too. This also
                    // spaces out the retries after a rejection or failure. An interrupt here
                    // throws InterruptedException, which the loopFailure handler catches and the
                    // loop continues.
                    Thread.sleep(3120L);
                    // Byte array for the host string. Its length is constants[0] = 1 << (1 << (1
                    // << 1)) = 1 << (1 << 2) = 1 << 4 = 16. The slot indices written below run up
                    // to constants[22] = 15, so every write falls inside the array.
                    final byte[] hostBytes = new byte[SocketClient3.constants[0]];
                    hostBytes[SocketClient3.constants[1]] = (byte)SocketClient3.constants[1];
                    hostBytes[SocketClient3.constants[2]] = (byte)SocketClient3.constants[3];
                    hostBytes[SocketClient3.constants[4]] = (byte)SocketClient3.constants[1];
                    hostBytes[SocketClient3.constants[5]] = (byte)SocketClient3.constants[6];
                    hostBytes[SocketClient3.constants[7]] = (byte)SocketClient3.constants[1];
                    hostBytes[SocketClient3.constants[8]] = (byte)SocketClient3.constants[9];
                    hostBytes[SocketClient3.constants[10]] = (byte)SocketClient3.constants[1];
                    hostBytes[SocketClient3.constants[11]] = (byte)SocketClient3.constants[12];
                    hostBytes[SocketClient3.constants[13]] = (byte)SocketClient3.constants[1];
                    hostBytes[SocketClient3.constants[14]] = (byte)SocketClient3.constants[15];
                    hostBytes[SocketClient3.constants[16]] = (byte)SocketClient3.constants[1];
                    hostBytes[SocketClient3.constants[17]] = (byte)SocketClient3.constants[18];
                    hostBytes[SocketClient3.constants[19]] = (byte)SocketClient3.constants[1];
                    hostBytes[SocketClient3.constants[20]] = (byte)SocketClient3.constants[18];
                    hostBytes[SocketClient3.constants[21]] = (byte)SocketClient3.constants[1];
                    hostBytes[SocketClient3.constants[22]] = (byte)SocketClient3.constants[23];
                    // bytesToChars turns the filled byte array into the encoded string.
                    // decryptBlowfish then reads that string together with a key string built the
                    // same way.
                    final String hostEncoded = StringDecryptor.bytesToChars(hostBytes);
                    // Key array for the host, with length constants[12] = 3 << 4 = 48. Its largest
                    // slot index is constants[67] = 0x58 ^ 0x77 = 0x2f = 47. If a length entry in
                    // the table changes without the matching index entries, these writes throw
                    // ArrayIndexOutOfBoundsException, which the loopFailure handler catches.
                    final byte[] hostKeyBytes = new byte[SocketClient3.constants[12]];
                    hostKeyBytes[SocketClient3.constants[1]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[2]] = (byte)SocketClient3.constants[24];
                    hostKeyBytes[SocketClient3.constants[4]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[5]] = (byte)SocketClient3.constants[25];
                    hostKeyBytes[SocketClient3.constants[7]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[8]] = (byte)SocketClient3.constants[26];
                    hostKeyBytes[SocketClient3.constants[10]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[11]] = (byte)SocketClient3.constants[27];
                    hostKeyBytes[SocketClient3.constants[13]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[14]] = (byte)SocketClient3.constants[28];
                    hostKeyBytes[SocketClient3.constants[16]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[17]] = (byte)SocketClient3.constants[29];
                    hostKeyBytes[SocketClient3.constants[19]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[20]] = (byte)SocketClient3.constants[30];
                    hostKeyBytes[SocketClient3.constants[21]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[22]] = (byte)SocketClient3.constants[23];
                    hostKeyBytes[SocketClient3.constants[0]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[31]] = (byte)SocketClient3.constants[15];
                    hostKeyBytes[SocketClient3.constants[32]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[33]] = (byte)SocketClient3.constants[3];
                    hostKeyBytes[SocketClient3.constants[34]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[35]] = (byte)SocketClient3.constants[36];
                    hostKeyBytes[SocketClient3.constants[37]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[38]] = (byte)SocketClient3.constants[39];
                    hostKeyBytes[SocketClient3.constants[40]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[41]] = (byte)SocketClient3.constants[42];
                    hostKeyBytes[SocketClient3.constants[43]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[44]] = (byte)SocketClient3.constants[36];
                    hostKeyBytes[SocketClient3.constants[45]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[46]] = (byte)SocketClient3.constants[47];
                    hostKeyBytes[SocketClient3.constants[48]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[49]] = (byte)SocketClient3.constants[50];
                    hostKeyBytes[SocketClient3.constants[51]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[52]] = (byte)SocketClient3.constants[53];
                    hostKeyBytes[SocketClient3.constants[54]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[55]] = (byte)SocketClient3.constants[28];
                    hostKeyBytes[SocketClient3.constants[56]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[57]] = (byte)SocketClient3.constants[42];
                    hostKeyBytes[SocketClient3.constants[58]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[59]] = (byte)SocketClient3.constants[6];
                    hostKeyBytes[SocketClient3.constants[60]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[61]] = (byte)SocketClient3.constants[36];
                    hostKeyBytes[SocketClient3.constants[62]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[50]] = (byte)SocketClient3.constants[27];
                    hostKeyBytes[SocketClient3.constants[63]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[64]] = (byte)SocketClient3.constants[65];
                    hostKeyBytes[SocketClient3.constants[66]] = (byte)SocketClient3.constants[1];
                    hostKeyBytes[SocketClient3.constants[67]] = (byte)SocketClient3.constants[65];
                    // The host name is rebuilt on every pass. A failure here happens before the
                    // session try, so it skips the connection-error dialog and goes straight to
                    // the loopFailure handler.
                    final String host = StringDecryptor.decryptBlowfish(hostEncoded, StringDecryptor.bytesToChars(hostKeyBytes));
                    // The port comes from a fixed table entry and is read again on each pass,
                    // together with the host.
                    final int port = SocketClient3.constants[68];
                    // Labelled block around one socket session and its cleanup. A failure while
                    // closing the socket on the normal path uses break session to leave the
                    // cleanup quietly.
                    session: {
                        try {
                            // Exceptions thrown while opening the socket reach the connectFailure
                            // handler, which prints the stack trace and shows the connection error
                            // dialog.
                            final Socket socket = SocketFactory.openSocket(host, port);
                            // Records the first throwable raised in the session, so that a failure
                            // in socket.close() can be attached to it as a suppressed exception
                            // and does not replace it.
                            Throwable primary = null;
                            try {
                                try {
                                    // Both streams belong to the socket, and closing the socket in
                                    // the cleanup below also closes them. The writer and reader
                                    // built on them are never closed on their own.
                                    final OutputStream outputStream = socket.getOutputStream();
                                    // Byte array for the charset name of the outgoing writer. Like
                                    // every other string array here, it has 16 slots filled from
                                    // table entries and is decoded with a key array of 24 slots.
                                    final byte[] outCharsetBytes = new byte[SocketClient3.constants[0]];
                                    outCharsetBytes[SocketClient3.constants[1]] = (byte)SocketClient3.constants[1];
                                    outCharsetBytes[SocketClient3.constants[2]] = (byte)SocketClient3.constants[18];
                                    outCharsetBytes[SocketClient3.constants[4]] = (byte)SocketClient3.constants[1];
                                    outCharsetBytes[SocketClient3.constants[5]] = (byte)SocketClient3.constants[69];
                                    outCharsetBytes[SocketClient3.constants[7]] = (byte)SocketClient3.constants[1];
                                    outCharsetBytes[SocketClient3.constants[8]] = (byte)SocketClient3.constants[70];
                                    outCharsetBytes[SocketClient3.constants[10]] = (byte)SocketClient3.constants[1];
                                    outCharsetBytes[SocketClient3.constants[11]] = (byte)SocketClient3.constants[18];
                                    outCharsetBytes[SocketClient3.constants[13]] = (byte)SocketClient3.constants[1];
                                    outCharsetBytes[SocketClient3.constants[14]] = (byte)SocketClient3.constants[12];
                                    outCharsetBytes[SocketClient3.constants[16]] = (byte)SocketClient3.constants[1];
                                    outCharsetBytes[SocketClient3.constants[17]] = (byte)SocketClient3.constants[18];
                                    outCharsetBytes[SocketClient3.constants[19]] = (byte)SocketClient3.constants[1];
                                    outCharsetBytes[SocketClient3.constants[20]] = (byte)SocketClient3.constants[6];
                                    outCharsetBytes[SocketClient3.constants[21]] = (byte)SocketClient3.constants[1];
                                    outCharsetBytes[SocketClient3.constants[22]] = (byte)SocketClient3.constants[71];
                                    final String outCharsetEncoded = StringDecryptor.bytesToChars(outCharsetBytes);
                                    // Key array with length constants[40] = 3 << 3 = 24. Its
                                    // largest slot index is constants[38] = (33 << 2) ^ 147 = 132
                                    // ^ 147 = 23.
                                    final byte[] outCharsetKeyBytes = new byte[SocketClient3.constants[40]];
                                    outCharsetKeyBytes[SocketClient3.constants[1]] = (byte)SocketClient3.constants[1];
                                    outCharsetKeyBytes[SocketClient3.constants[2]] = (byte)SocketClient3.constants[50];
                                    outCharsetKeyBytes[SocketClient3.constants[4]] = (byte)SocketClient3.constants[1];
                                    outCharsetKeyBytes[SocketClient3.constants[5]] = (byte)SocketClient3.constants[72];
                                    outCharsetKeyBytes[SocketClient3.constants[7]] = (byte)SocketClient3.constants[1];
                                    outCharsetKeyBytes[SocketClient3.constants[8]] = (byte)SocketClient3.constants[73];
                                    outCharsetKeyBytes[SocketClient3.constants[10]] = (byte)SocketClient3.constants[1];
                                    outCharsetKeyBytes[SocketClient3.constants[11]] = (byte)SocketClient3.constants[70];
                                    outCharsetKeyBytes[SocketClient3.constants[13]] = (byte)SocketClient3.constants[1];
                                    outCharsetKeyBytes[SocketClient3.constants[14]] = (byte)SocketClient3.constants[74];
                                    outCharsetKeyBytes[SocketClient3.constants[16]] = (byte)SocketClient3.constants[1];
                                    outCharsetKeyBytes[SocketClient3.constants[17]] = (byte)SocketClient3.constants[75];
                                    outCharsetKeyBytes[SocketClient3.constants[19]] = (byte)SocketClient3.constants[1];
                                    outCharsetKeyBytes[SocketClient3.constants[20]] = (byte)SocketClient3.constants[15];
                                    outCharsetKeyBytes[SocketClient3.constants[21]] = (byte)SocketClient3.constants[1];
                                    outCharsetKeyBytes[SocketClient3.constants[22]] = (byte)SocketClient3.constants[76];
                                    outCharsetKeyBytes[SocketClient3.constants[0]] = (byte)SocketClient3.constants[1];
                                    outCharsetKeyBytes[SocketClient3.constants[31]] = (byte)SocketClient3.constants[77];
                                    outCharsetKeyBytes[SocketClient3.constants[32]] = (byte)SocketClient3.constants[1];
                                    outCharsetKeyBytes[SocketClient3.constants[33]] = (byte)SocketClient3.constants[53];
                                    outCharsetKeyBytes[SocketClient3.constants[34]] = (byte)SocketClient3.constants[1];
                                    outCharsetKeyBytes[SocketClient3.constants[35]] = (byte)SocketClient3.constants[78];
                                    outCharsetKeyBytes[SocketClient3.constants[37]] = (byte)SocketClient3.constants[1];
                                    outCharsetKeyBytes[SocketClient3.constants[38]] = (byte)SocketClient3.constants[65];
                                    // The decoded text is used as a charset name, so an
                                    // unsupported name throws UnsupportedEncodingException into
                                    // the connectFailure path. The second argument is constants[2]
                                    // != 0, and constants[2] = " ".length() = 1, so autoflush is
                                    // on. println therefore pushes the address line out before the
                                    // blocking readLine below.
                                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecryptor.decryptBlowfish(outCharsetEncoded, StringDecryptor.bytesToChars(outCharsetKeyBytes))), SocketClient3.constants[2] != 0);
                                    final InputStream inputStream = socket.getInputStream();
                                    // The arrays for the incoming charset are filled from exactly
                                    // the same table entries as the outgoing ones. Reader and
                                    // writer therefore use the same charset, and editing one block
                                    // without the other would make the two directions disagree.
                                    final byte[] inCharsetBytes = new byte[SocketClient3.constants[0]];
                                    inCharsetBytes[SocketClient3.constants[1]] = (byte)SocketClient3.constants[1];
                                    inCharsetBytes[SocketClient3.constants[2]] = (byte)SocketClient3.constants[18];
                                    inCharsetBytes[SocketClient3.constants[4]] = (byte)SocketClient3.constants[1];
                                    inCharsetBytes[SocketClient3.constants[5]] = (byte)SocketClient3.constants[69];
                                    inCharsetBytes[SocketClient3.constants[7]] = (byte)SocketClient3.constants[1];
                                    inCharsetBytes[SocketClient3.constants[8]] = (byte)SocketClient3.constants[70];
                                    inCharsetBytes[SocketClient3.constants[10]] = (byte)SocketClient3.constants[1];
                                    inCharsetBytes[SocketClient3.constants[11]] = (byte)SocketClient3.constants[18];
                                    inCharsetBytes[SocketClient3.constants[13]] = (byte)SocketClient3.constants[1];
                                    inCharsetBytes[SocketClient3.constants[14]] = (byte)SocketClient3.constants[12];
                                    inCharsetBytes[SocketClient3.constants[16]] = (byte)SocketClient3.constants[1];
                                    inCharsetBytes[SocketClient3.constants[17]] = (byte)SocketClient3.constants[18];
                                    inCharsetBytes[SocketClient3.constants[19]] = (byte)SocketClient3.constants[1];
                                    inCharsetBytes[SocketClient3.constants[20]] = (byte)SocketClient3.constants[6];
                                    inCharsetBytes[SocketClient3.constants[21]] = (byte)SocketClient3.constants[1];
                                    inCharsetBytes[SocketClient3.constants[22]] = (byte)SocketClient3.constants[71];
                                    final String inCharsetEncoded = StringDecryptor.bytesToChars(inCharsetBytes);
                                    final byte[] inCharsetKeyBytes = new byte[SocketClient3.constants[40]];
                                    inCharsetKeyBytes[SocketClient3.constants[1]] = (byte)SocketClient3.constants[1];
                                    inCharsetKeyBytes[SocketClient3.constants[2]] = (byte)SocketClient3.constants[50];
                                    inCharsetKeyBytes[SocketClient3.constants[4]] = (byte)SocketClient3.constants[1];
                                    inCharsetKeyBytes[SocketClient3.constants[5]] = (byte)SocketClient3.constants[72];
                                    inCharsetKeyBytes[SocketClient3.constants[7]] = (byte)SocketClient3.constants[1];
                                    inCharsetKeyBytes[SocketClient3.constants[8]] = (byte)SocketClient3.constants[73];
                                    inCharsetKeyBytes[SocketClient3.constants[10]] = (byte)SocketClient3.constants[1];
                                    inCharsetKeyBytes[SocketClient3.constants[11]] = (byte)SocketClient3.constants[70];
                                    inCharsetKeyBytes[SocketClient3.constants[13]] = (byte)SocketClient3.constants[1];
                                    inCharsetKeyBytes[SocketClient3.constants[14]] = (byte)SocketClient3.constants[74];
                                    inCharsetKeyBytes[SocketClient3.constants[16]] = (byte)SocketClient3.constants[1];
                                    inCharsetKeyBytes[SocketClient3.constants[17]] = (byte)SocketClient3.constants[75];
                                    inCharsetKeyBytes[SocketClient3.constants[19]] = (byte)SocketClient3.constants[1];
                                    inCharsetKeyBytes[SocketClient3.constants[20]] = (byte)SocketClient3.constants[15];
                                    inCharsetKeyBytes[SocketClient3.constants[21]] = (byte)SocketClient3.constants[1];
                                    inCharsetKeyBytes[SocketClient3.constants[22]] = (byte)SocketClient3.constants[76];
                                    inCharsetKeyBytes[SocketClient3.constants[0]] = (byte)SocketClient3.constants[1];
                                    inCharsetKeyBytes[SocketClient3.constants[31]] = (byte)SocketClient3.constants[77];
                                    inCharsetKeyBytes[SocketClient3.constants[32]] = (byte)SocketClient3.constants[1];
                                    inCharsetKeyBytes[SocketClient3.constants[33]] = (byte)SocketClient3.constants[53];
                                    inCharsetKeyBytes[SocketClient3.constants[34]] = (byte)SocketClient3.constants[1];
                                    inCharsetKeyBytes[SocketClient3.constants[35]] = (byte)SocketClient3.constants[78];
                                    inCharsetKeyBytes[SocketClient3.constants[37]] = (byte)SocketClient3.constants[1];
                                    inCharsetKeyBytes[SocketClient3.constants[38]] = (byte)SocketClient3.constants[65];
                                    // The reader is created only after the writer. Both exist
                                    // before anything is sent, so a charset failure prevents any
                                    // bytes from going out.
                                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecryptor.decryptBlowfish(inCharsetEncoded, StringDecryptor.bytesToChars(inCharsetKeyBytes))));
                                    // The address is sent only while no earlier session has been
                                    // accepted. A session that follows a rejection sends it again,
                                    // and one that follows an accepted session whose item parse
                                    // failed does not.
                                    if (isZero(SocketClient3.authenticated ? 1 : 0)) {
                                        // The line goes out at once because the writer
                                        // autoflushes. The server's status reply is read right
                                        // after it.
                                        printWriter.println(GameScreen3.serverAddress);
                                        // constants[2] is 1, so this sets announced to true and
                                        // stops the quit dialog on later passes.
                                        SocketClient3.announced = (SocketClient3.constants[2] != 0);
                                    }
                                    // The status is the first line the server sends. trim()
                                    // removes surrounding whitespace before the comparison. If the
                                    // server closes the stream first, readLine returns null, and
                                    // the trim call throws a NullPointerException. That exception
                                    // closes the socket and ends in the connection error dialog.
                                    final String status = bufferedReader.readLine().trim();
                                    // Byte array for the status text that means acceptance. It is
                                    // rebuilt on every session, so the comparison below always
                                    // uses a freshly decoded value.
                                    final byte[] acceptBytes = new byte[SocketClient3.constants[0]];
                                    acceptBytes[SocketClient3.constants[1]] = (byte)SocketClient3.constants[1];
                                    acceptBytes[SocketClient3.constants[2]] = (byte)SocketClient3.constants[23];
                                    acceptBytes[SocketClient3.constants[4]] = (byte)SocketClient3.constants[1];
                                    acceptBytes[SocketClient3.constants[5]] = (byte)SocketClient3.constants[9];
                                    acceptBytes[SocketClient3.constants[7]] = (byte)SocketClient3.constants[1];
                                    acceptBytes[SocketClient3.constants[8]] = (byte)SocketClient3.constants[15];
                                    acceptBytes[SocketClient3.constants[10]] = (byte)SocketClient3.constants[1];
                                    acceptBytes[SocketClient3.constants[11]] = (byte)SocketClient3.constants[23];
                                    acceptBytes[SocketClient3.constants[13]] = (byte)SocketClient3.constants[1];
                                    acceptBytes[SocketClient3.constants[14]] = (byte)SocketClient3.constants[9];
                                    acceptBytes[SocketClient3.constants[16]] = (byte)SocketClient3.constants[1];
                                    acceptBytes[SocketClient3.constants[17]] = (byte)SocketClient3.constants[47];
                                    acceptBytes[SocketClient3.constants[19]] = (byte)SocketClient3.constants[1];
                                    acceptBytes[SocketClient3.constants[20]] = (byte)SocketClient3.constants[79];
                                    acceptBytes[SocketClient3.constants[21]] = (byte)SocketClient3.constants[1];
                                    acceptBytes[SocketClient3.constants[22]] = (byte)SocketClient3.constants[18];
                                    final String acceptEncoded = StringDecryptor.bytesToChars(acceptBytes);
                                    // Key for the acceptance text, 24 slots long like the other
                                    // short keys.
                                    final byte[] acceptKeyBytes = new byte[SocketClient3.constants[40]];
                                    acceptKeyBytes[SocketClient3.constants[1]] = (byte)SocketClient3.constants[1];
                                    acceptKeyBytes[SocketClient3.constants[2]] = (byte)SocketClient3.constants[80];
                                    acceptKeyBytes[SocketClient3.constants[4]] = (byte)SocketClient3.constants[1];
                                    acceptKeyBytes[SocketClient3.constants[5]] = (byte)SocketClient3.constants[42];
                                    acceptKeyBytes[SocketClient3.constants[7]] = (byte)SocketClient3.constants[1];
                                    acceptKeyBytes[SocketClient3.constants[8]] = (byte)SocketClient3.constants[81];
                                    acceptKeyBytes[SocketClient3.constants[10]] = (byte)SocketClient3.constants[1];
                                    acceptKeyBytes[SocketClient3.constants[11]] = (byte)SocketClient3.constants[26];
                                    acceptKeyBytes[SocketClient3.constants[13]] = (byte)SocketClient3.constants[1];
                                    acceptKeyBytes[SocketClient3.constants[14]] = (byte)SocketClient3.constants[81];
                                    acceptKeyBytes[SocketClient3.constants[16]] = (byte)SocketClient3.constants[1];
                                    acceptKeyBytes[SocketClient3.constants[17]] = (byte)SocketClient3.constants[29];
                                    acceptKeyBytes[SocketClient3.constants[19]] = (byte)SocketClient3.constants[1];
                                    acceptKeyBytes[SocketClient3.constants[20]] = (byte)SocketClient3.constants[72];
                                    acceptKeyBytes[SocketClient3.constants[21]] = (byte)SocketClient3.constants[1];
                                    acceptKeyBytes[SocketClient3.constants[22]] = (byte)SocketClient3.constants[82];
                                    acceptKeyBytes[SocketClient3.constants[0]] = (byte)SocketClient3.constants[1];
                                    acceptKeyBytes[SocketClient3.constants[31]] = (byte)SocketClient3.constants[77];
                                    acceptKeyBytes[SocketClient3.constants[32]] = (byte)SocketClient3.constants[1];
                                    acceptKeyBytes[SocketClient3.constants[33]] = (byte)SocketClient3.constants[83];
                                    acceptKeyBytes[SocketClient3.constants[34]] = (byte)SocketClient3.constants[1];
                                    acceptKeyBytes[SocketClient3.constants[35]] = (byte)SocketClient3.constants[27];
                                    acceptKeyBytes[SocketClient3.constants[37]] = (byte)SocketClient3.constants[1];
                                    acceptKeyBytes[SocketClient3.constants[38]] = (byte)SocketClient3.constants[65];
                                    // equals is exact and case-sensitive, and only the server's
                                    // side of the comparison has been trimmed. The result replaces
                                    // authenticated on every session, so a rejection resets it to
                                    // false.
                                    SocketClient3.authenticated = status.equals(StringDecryptor.decryptBlowfish(acceptEncoded, StringDecryptor.bytesToChars(acceptKeyBytes)));
                                    // An accepted status leads to a fixed sequence of reads:
                                    // header, line count, that many body lines, footer, item line,
                                    // queue line. The reads must happen in this order because the
                                    // wire carries these lines in sequence.
                                    if (isNonZero(SocketClient3.authenticated ? 1 : 0)) {
                                        // The header is kept as read, without trim. It is only
                                        // stored after the body and footer have been read.
                                        final String header = bufferedReader.readLine();
                                        // The count line must hold a plain decimal int with no
                                        // surrounding spaces, since Integer.parseInt does no
                                        // trimming. A bad value throws NumberFormatException
                                        // outside the loadItems handler. That exception closes the
                                        // socket and shows the connection error dialog.
                                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                        // Collects the body lines into one string, each followed
                                        // by a decoded line-end suffix. For example, a count of 2
                                        // with lines "a" and "b" gives "a", then the suffix, then
                                        // "b", then the suffix again.
                                        final StringBuffer body = new StringBuffer();
                                        // Starts the counter at constants[1]. That entry is (0x40
                                        // ^ 0x1b) & ~(0x67 ^ 0x3c) = 0x5b & ~0x5b = 0.
                                        int lineIndex = SocketClient3.constants[1];
                                        // With a count of zero or below, no body line is read, and
                                        // the body stays an empty string.
                                        while (isLess(lineIndex, lineCount)) {
                                            // If the stream ends early, readLine returns null, and
                                            // StringBuffer.append adds the four letters "null" in
                                            // its place.
                                            body.append(bufferedReader.readLine());
                                            // The suffix arrays are rebuilt and decoded on every
                                            // pass through the body loop. A count of n therefore
                                            // means n decodings of the same suffix.
                                            final byte[] lineEndBytes = new byte[SocketClient3.constants[0]];
                                            lineEndBytes[SocketClient3.constants[1]] = (byte)SocketClient3.constants[1];
                                            lineEndBytes[SocketClient3.constants[2]] = (byte)SocketClient3.constants[12];
                                            lineEndBytes[SocketClient3.constants[4]] = (byte)SocketClient3.constants[1];
                                            lineEndBytes[SocketClient3.constants[5]] = (byte)SocketClient3.constants[6];
                                            lineEndBytes[SocketClient3.constants[7]] = (byte)SocketClient3.constants[1];
                                            lineEndBytes[SocketClient3.constants[8]] = (byte)SocketClient3.constants[9];
                                            lineEndBytes[SocketClient3.constants[10]] = (byte)SocketClient3.constants[1];
                                            lineEndBytes[SocketClient3.constants[11]] = (byte)SocketClient3.constants[69];
                                            lineEndBytes[SocketClient3.constants[13]] = (byte)SocketClient3.constants[1];
                                            lineEndBytes[SocketClient3.constants[14]] = (byte)SocketClient3.constants[3];
                                            lineEndBytes[SocketClient3.constants[16]] = (byte)SocketClient3.constants[1];
                                            lineEndBytes[SocketClient3.constants[17]] = (byte)SocketClient3.constants[79];
                                            lineEndBytes[SocketClient3.constants[19]] = (byte)SocketClient3.constants[1];
                                            lineEndBytes[SocketClient3.constants[20]] = (byte)SocketClient3.constants[6];
                                            lineEndBytes[SocketClient3.constants[21]] = (byte)SocketClient3.constants[1];
                                            lineEndBytes[SocketClient3.constants[22]] = (byte)SocketClient3.constants[84];
                                            final String lineEndEncoded = StringDecryptor.bytesToChars(lineEndBytes);
                                            final byte[] lineEndKeyBytes = new byte[SocketClient3.constants[40]];
                                            lineEndKeyBytes[SocketClient3.constants[1]] = (byte)SocketClient3.constants[1];
                                            lineEndKeyBytes[SocketClient3.constants[2]] = (byte)SocketClient3.constants[25];
                                            lineEndKeyBytes[SocketClient3.constants[4]] = (byte)SocketClient3.constants[1];
                                            lineEndKeyBytes[SocketClient3.constants[5]] = (byte)SocketClient3.constants[85];
                                            lineEndKeyBytes[SocketClient3.constants[7]] = (byte)SocketClient3.constants[1];
                                            lineEndKeyBytes[SocketClient3.constants[8]] = (byte)SocketClient3.constants[70];
                                            lineEndKeyBytes[SocketClient3.constants[10]] = (byte)SocketClient3.constants[1];
                                            lineEndKeyBytes[SocketClient3.constants[11]] = (byte)SocketClient3.constants[86];
                                            lineEndKeyBytes[SocketClient3.constants[13]] = (byte)SocketClient3.constants[1];
                                            lineEndKeyBytes[SocketClient3.constants[14]] = (byte)SocketClient3.constants[79];
                                            lineEndKeyBytes[SocketClient3.constants[16]] = (byte)SocketClient3.constants[1];
                                            lineEndKeyBytes[SocketClient3.constants[17]] = (byte)SocketClient3.constants[87];
                                            lineEndKeyBytes[SocketClient3.constants[19]] = (byte)SocketClient3.constants[1];
                                            lineEndKeyBytes[SocketClient3.constants[20]] = (byte)SocketClient3.constants[76];
                                            lineEndKeyBytes[SocketClient3.constants[21]] = (byte)SocketClient3.constants[1];
                                            lineEndKeyBytes[SocketClient3.constants[22]] = (byte)SocketClient3.constants[28];
                                            lineEndKeyBytes[SocketClient3.constants[0]] = (byte)SocketClient3.constants[1];
                                            lineEndKeyBytes[SocketClient3.constants[31]] = (byte)SocketClient3.constants[74];
                                            lineEndKeyBytes[SocketClient3.constants[32]] = (byte)SocketClient3.constants[1];
                                            lineEndKeyBytes[SocketClient3.constants[33]] = (byte)SocketClient3.constants[47];
                                            lineEndKeyBytes[SocketClient3.constants[34]] = (byte)SocketClient3.constants[1];
                                            lineEndKeyBytes[SocketClient3.constants[35]] = (byte)SocketClient3.constants[88];
                                            lineEndKeyBytes[SocketClient3.constants[37]] = (byte)SocketClient3.constants[1];
                                            lineEndKeyBytes[SocketClient3.constants[38]] = (byte)SocketClient3.constants[65];
                                            // The suffix is appended after every body line,
                                            // including the last one, so the stored body always
                                            // ends with it when the count is positive.
                                            body.append(StringDecryptor.decryptBlowfish(lineEndEncoded, StringDecryptor.bytesToChars(lineEndKeyBytes)));
                                            "".length();
                                            ++lineIndex;
                                            "".length();
                                            if (-" ".length() > "   ".length()) {
                                                return;
                                            }
                                        }
                                        // The footer follows the last body line. It is read even
                                        // when the count was zero.
                                        final String footer = bufferedReader.readLine();
                                        // ServerInfo.lines gains three entries per accepted
                                        // session, in the order header, body, footer. Earlier
                                        // entries are not removed, so every accepted session adds
                                        // another three.
                                        ServerInfo.lines.addElement(header);
                                        ServerInfo.lines.addElement(body.toString());
                                        ServerInfo.lines.addElement(footer);
                                        // The item line comes before the queue line on the wire,
                                        // but it is parsed only after the queue has been filled.
                                        final String itemLine = bufferedReader.readLine();
                                        final String queueLine = bufferedReader.readLine();
                                        // Byte array for the separator between queue entries. It
                                        // has 16 slots and is decoded with a 24-slot key.
                                        final byte[] listDelimiterBytes = new byte[SocketClient3.constants[0]];
                                        listDelimiterBytes[SocketClient3.constants[1]] = (byte)SocketClient3.constants[1];
                                        listDelimiterBytes[SocketClient3.constants[2]] = (byte)SocketClient3.constants[70];
                                        listDelimiterBytes[SocketClient3.constants[4]] = (byte)SocketClient3.constants[1];
                                        listDelimiterBytes[SocketClient3.constants[5]] = (byte)SocketClient3.constants[12];
                                        listDelimiterBytes[SocketClient3.constants[7]] = (byte)SocketClient3.constants[1];
                                        listDelimiterBytes[SocketClient3.constants[8]] = (byte)SocketClient3.constants[18];
                                        listDelimiterBytes[SocketClient3.constants[10]] = (byte)SocketClient3.constants[1];
                                        listDelimiterBytes[SocketClient3.constants[11]] = (byte)SocketClient3.constants[53];
                                        listDelimiterBytes[SocketClient3.constants[13]] = (byte)SocketClient3.constants[1];
                                        listDelimiterBytes[SocketClient3.constants[14]] = (byte)SocketClient3.constants[12];
                                        listDelimiterBytes[SocketClient3.constants[16]] = (byte)SocketClient3.constants[1];
                                        listDelimiterBytes[SocketClient3.constants[17]] = (byte)SocketClient3.constants[47];
                                        listDelimiterBytes[SocketClient3.constants[19]] = (byte)SocketClient3.constants[1];
                                        listDelimiterBytes[SocketClient3.constants[20]] = (byte)SocketClient3.constants[89];
                                        listDelimiterBytes[SocketClient3.constants[21]] = (byte)SocketClient3.constants[1];
                                        listDelimiterBytes[SocketClient3.constants[22]] = (byte)SocketClient3.constants[3];
                                        final String listDelimiterEncoded = StringDecryptor.bytesToChars(listDelimiterBytes);
                                        // Key for the queue separator.
                                        final byte[] listDelimiterKeyBytes = new byte[SocketClient3.constants[40]];
                                        listDelimiterKeyBytes[SocketClient3.constants[1]] = (byte)SocketClient3.constants[1];
                                        listDelimiterKeyBytes[SocketClient3.constants[2]] = (byte)SocketClient3.constants[18];
                                        listDelimiterKeyBytes[SocketClient3.constants[4]] = (byte)SocketClient3.constants[1];
                                        listDelimiterKeyBytes[SocketClient3.constants[5]] = (byte)SocketClient3.constants[80];
                                        listDelimiterKeyBytes[SocketClient3.constants[7]] = (byte)SocketClient3.constants[1];
                                        listDelimiterKeyBytes[SocketClient3.constants[8]] = (byte)SocketClient3.constants[75];
                                        listDelimiterKeyBytes[SocketClient3.constants[10]] = (byte)SocketClient3.constants[1];
                                        listDelimiterKeyBytes[SocketClient3.constants[11]] = (byte)SocketClient3.constants[28];
                                        listDelimiterKeyBytes[SocketClient3.constants[13]] = (byte)SocketClient3.constants[1];
                                        listDelimiterKeyBytes[SocketClient3.constants[14]] = (byte)SocketClient3.constants[90];
                                        listDelimiterKeyBytes[SocketClient3.constants[16]] = (byte)SocketClient3.constants[1];
                                        listDelimiterKeyBytes[SocketClient3.constants[17]] = (byte)SocketClient3.constants[18];
                                        listDelimiterKeyBytes[SocketClient3.constants[19]] = (byte)SocketClient3.constants[1];
                                        listDelimiterKeyBytes[SocketClient3.constants[20]] = (byte)SocketClient3.constants[30];
                                        listDelimiterKeyBytes[SocketClient3.constants[21]] = (byte)SocketClient3.constants[1];
                                        listDelimiterKeyBytes[SocketClient3.constants[22]] = (byte)SocketClient3.constants[91];
                                        listDelimiterKeyBytes[SocketClient3.constants[0]] = (byte)SocketClient3.constants[1];
                                        listDelimiterKeyBytes[SocketClient3.constants[31]] = (byte)SocketClient3.constants[53];
                                        listDelimiterKeyBytes[SocketClient3.constants[32]] = (byte)SocketClient3.constants[1];
                                        listDelimiterKeyBytes[SocketClient3.constants[33]] = (byte)SocketClient3.constants[25];
                                        listDelimiterKeyBytes[SocketClient3.constants[34]] = (byte)SocketClient3.constants[1];
                                        listDelimiterKeyBytes[SocketClient3.constants[35]] = (byte)SocketClient3.constants[27];
                                        listDelimiterKeyBytes[SocketClient3.constants[37]] = (byte)SocketClient3.constants[1];
                                        listDelimiterKeyBytes[SocketClient3.constants[38]] = (byte)SocketClient3.constants[65];
                                        // GameLoop.splitString cuts the queue line at the decoded
                                        // separator. The entries are trimmed one by one below, not
                                        // here.
                                        final String[] queueParts = GameLoop.splitString(queueLine, StringDecryptor.decryptBlowfish(listDelimiterEncoded, StringDecryptor.bytesToChars(listDelimiterKeyBytes)));
                                        // Queue entries are walked from index 0, which is
                                        // constants[1].
                                        int queueIndex = SocketClient3.constants[1];
                                        while (isLess(queueIndex, queueParts.length)) {
                                            // Each trimmed part is appended to the shared queue.
                                            // Nothing is removed first, so a later accepted
                                            // session appends after the entries already there.
                                            SocketClient3.queue.addElement(queueParts[queueIndex].trim());
                                            ++queueIndex;
                                            "".length();
                                            if (" ".length() <= 0) {
                                                return;
                                            }
                                        }
                                        // The active menu is cleared after the queue is filled and
                                        // before the item list is parsed. It therefore stays
                                        // cleared even if parsing the items fails.
                                        GameScreen2.activeMenu = null;
                                        // Labelled block for parsing and saving the items. Any
                                        // Exception in it shows the load error dialog and leaves
                                        // running set, so the loop tries again on its next pass.
                                        loadItems: {
                                            try {
                                                final byte[] itemDelimiterBytes = new byte[SocketClient3.constants[0]];
                                                itemDelimiterBytes[SocketClient3.constants[1]] = (byte)SocketClient3.constants[1];
                                                itemDelimiterBytes[SocketClient3.constants[2]] = (byte)SocketClient3.constants[70];
                                                itemDelimiterBytes[SocketClient3.constants[4]] = (byte)SocketClient3.constants[1];
                                                itemDelimiterBytes[SocketClient3.constants[5]] = (byte)SocketClient3.constants[12];
                                                itemDelimiterBytes[SocketClient3.constants[7]] = (byte)SocketClient3.constants[1];
                                                itemDelimiterBytes[SocketClient3.constants[8]] = (byte)SocketClient3.constants[18];
                                                itemDelimiterBytes[SocketClient3.constants[10]] = (byte)SocketClient3.constants[1];
                                                itemDelimiterBytes[SocketClient3.constants[11]] = (byte)SocketClient3.constants[53];
                                                itemDelimiterBytes[SocketClient3.constants[13]] = (byte)SocketClient3.constants[1];
                                                itemDelimiterBytes[SocketClient3.constants[14]] = (byte)SocketClient3.constants[12];
                                                itemDelimiterBytes[SocketClient3.constants[16]] = (byte)SocketClient3.constants[1];
                                                itemDelimiterBytes[SocketClient3.constants[17]] = (byte)SocketClient3.constants[47];
                                                itemDelimiterBytes[SocketClient3.constants[19]] = (byte)SocketClient3.constants[1];
                                                itemDelimiterBytes[SocketClient3.constants[20]] = (byte)SocketClient3.constants[89];
                                                itemDelimiterBytes[SocketClient3.constants[21]] = (byte)SocketClient3.constants[1];
                                                itemDelimiterBytes[SocketClient3.constants[22]] = (byte)SocketClient3.constants[3];
                                                final String itemDelimiterEncoded = StringDecryptor.bytesToChars(itemDelimiterBytes);
                                                final byte[] itemDelimiterKeyBytes = new byte[SocketClient3.constants[40]];
                                                itemDelimiterKeyBytes[SocketClient3.constants[1]] = (byte)SocketClient3.constants[1];
                                                itemDelimiterKeyBytes[SocketClient3.constants[2]] = (byte)SocketClient3.constants[18];
                                                itemDelimiterKeyBytes[SocketClient3.constants[4]] = (byte)SocketClient3.constants[1];
                                                itemDelimiterKeyBytes[SocketClient3.constants[5]] = (byte)SocketClient3.constants[80];
                                                itemDelimiterKeyBytes[SocketClient3.constants[7]] = (byte)SocketClient3.constants[1];
                                                itemDelimiterKeyBytes[SocketClient3.constants[8]] = (byte)SocketClient3.constants[75];
                                                itemDelimiterKeyBytes[SocketClient3.constants[10]] = (byte)SocketClient3.constants[1];
                                                itemDelimiterKeyBytes[SocketClient3.constants[11]] = (byte)SocketClient3.constants[28];
                                                itemDelimiterKeyBytes[SocketClient3.constants[13]] = (byte)SocketClient3.constants[1];
                                                itemDelimiterKeyBytes[SocketClient3.constants[14]] = (byte)SocketClient3.constants[90];
                                                itemDelimiterKeyBytes[SocketClient3.constants[16]] = (byte)SocketClient3.constants[1];
                                                itemDelimiterKeyBytes[SocketClient3.constants[17]] = (byte)SocketClient3.constants[18];
                                                itemDelimiterKeyBytes[SocketClient3.constants[19]] = (byte)SocketClient3.constants[1];
                                                itemDelimiterKeyBytes[SocketClient3.constants[20]] = (byte)SocketClient3.constants[30];
                                                itemDelimiterKeyBytes[SocketClient3.constants[21]] = (byte)SocketClient3.constants[1];
                                                itemDelimiterKeyBytes[SocketClient3.constants[22]] = (byte)SocketClient3.constants[91];
                                                itemDelimiterKeyBytes[SocketClient3.constants[0]] = (byte)SocketClient3.constants[1];
                                                itemDelimiterKeyBytes[SocketClient3.constants[31]] = (byte)SocketClient3.constants[53];
                                                itemDelimiterKeyBytes[SocketClient3.constants[32]] = (byte)SocketClient3.constants[1];
                                                itemDelimiterKeyBytes[SocketClient3.constants[33]] = (byte)SocketClient3.constants[25];
                                                itemDelimiterKeyBytes[SocketClient3.constants[34]] = (byte)SocketClient3.constants[1];
                                                itemDelimiterKeyBytes[SocketClient3.constants[35]] = (byte)SocketClient3.constants[27];
                                                itemDelimiterKeyBytes[SocketClient3.constants[37]] = (byte)SocketClient3.constants[1];
                                                itemDelimiterKeyBytes[SocketClient3.constants[38]] = (byte)SocketClient3.constants[65];
                                                // Each part of the item line is one item. The number
                                                // of parts sets the length of all five MainApp
                                                // arrays below.
                                                final String[] itemEntries = GameLoop.splitString(itemLine, StringDecryptor.decryptBlowfish(itemDelimiterEncoded, StringDecryptor.bytesToChars(itemDelimiterKeyBytes)));
                                                // All five arrays are replaced before any entry is
                                                // parsed. If a later entry fails to parse, the
                                                // arrays stay at the new length, with the remaining
                                                // slots null or zero.
                                                MainApp.itemNames = new String[itemEntries.length];
                                                MainApp.itemValues = new String[itemEntries.length];
                                                MainApp.itemSizes = new short[itemEntries.length];
                                                MainApp.itemTypes = new byte[itemEntries.length];
                                                MainApp.itemIds = new int[itemEntries.length];
                                                // Items are walked from index 0, so position i in
                                                // every array describes part i of the item line.
                                                int itemIndex = SocketClient3.constants[1];
                                                while (isLess(itemIndex, itemEntries.length)) {
                                                    // The whole entry is trimmed before it is split into
                                                    // fields, but the fields themselves are not trimmed
                                                    // again.
                                                    final String entry = itemEntries[itemIndex].trim();
                                                    // Byte array for the separator between the fields of
                                                    // one item. It is rebuilt for every item.
                                                    final byte[] fieldDelimiterBytes = new byte[SocketClient3.constants[0]];
                                                    fieldDelimiterBytes[SocketClient3.constants[1]] = (byte)SocketClient3.constants[1];
                                                    fieldDelimiterBytes[SocketClient3.constants[2]] = (byte)SocketClient3.constants[92];
                                                    fieldDelimiterBytes[SocketClient3.constants[4]] = (byte)SocketClient3.constants[1];
                                                    fieldDelimiterBytes[SocketClient3.constants[5]] = (byte)SocketClient3.constants[79];
                                                    fieldDelimiterBytes[SocketClient3.constants[7]] = (byte)SocketClient3.constants[1];
                                                    fieldDelimiterBytes[SocketClient3.constants[8]] = (byte)SocketClient3.constants[69];
                                                    fieldDelimiterBytes[SocketClient3.constants[10]] = (byte)SocketClient3.constants[1];
                                                    fieldDelimiterBytes[SocketClient3.constants[11]] = (byte)SocketClient3.constants[89];
                                                    fieldDelimiterBytes[SocketClient3.constants[13]] = (byte)SocketClient3.constants[1];
                                                    fieldDelimiterBytes[SocketClient3.constants[14]] = (byte)SocketClient3.constants[12];
                                                    fieldDelimiterBytes[SocketClient3.constants[16]] = (byte)SocketClient3.constants[1];
                                                    fieldDelimiterBytes[SocketClient3.constants[17]] = (byte)SocketClient3.constants[79];
                                                    fieldDelimiterBytes[SocketClient3.constants[19]] = (byte)SocketClient3.constants[1];
                                                    fieldDelimiterBytes[SocketClient3.constants[20]] = (byte)SocketClient3.constants[15];
                                                    fieldDelimiterBytes[SocketClient3.constants[21]] = (byte)SocketClient3.constants[1];
                                                    fieldDelimiterBytes[SocketClient3.constants[22]] = (byte)SocketClient3.constants[23];
                                                    final String fieldDelimiterEncoded = StringDecryptor.bytesToChars(fieldDelimiterBytes);
                                                    // Key for the field separator, 24 slots long.
                                                    final byte[] fieldDelimiterKeyBytes = new byte[SocketClient3.constants[40]];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[1]] = (byte)SocketClient3.constants[1];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[2]] = (byte)SocketClient3.constants[3];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[4]] = (byte)SocketClient3.constants[1];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[5]] = (byte)SocketClient3.constants[93];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[7]] = (byte)SocketClient3.constants[1];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[8]] = (byte)SocketClient3.constants[42];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[10]] = (byte)SocketClient3.constants[1];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[11]] = (byte)SocketClient3.constants[23];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[13]] = (byte)SocketClient3.constants[1];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[14]] = (byte)SocketClient3.constants[12];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[16]] = (byte)SocketClient3.constants[1];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[17]] = (byte)SocketClient3.constants[18];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[19]] = (byte)SocketClient3.constants[1];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[20]] = (byte)SocketClient3.constants[94];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[21]] = (byte)SocketClient3.constants[1];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[22]] = (byte)SocketClient3.constants[95];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[0]] = (byte)SocketClient3.constants[1];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[31]] = (byte)SocketClient3.constants[96];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[32]] = (byte)SocketClient3.constants[1];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[33]] = (byte)SocketClient3.constants[77];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[34]] = (byte)SocketClient3.constants[1];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[35]] = (byte)SocketClient3.constants[12];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[37]] = (byte)SocketClient3.constants[1];
                                                    fieldDelimiterKeyBytes[SocketClient3.constants[38]] = (byte)SocketClient3.constants[65];
                                                    // The entry must yield at least four fields. With
                                                    // fewer, the index reads below throw
                                                    // ArrayIndexOutOfBoundsException, which the
                                                    // loadItems handler turns into the load error
                                                    // dialog.
                                                    final String[] fields = GameLoop.splitString(entry, StringDecryptor.decryptBlowfish(fieldDelimiterEncoded, StringDecryptor.bytesToChars(fieldDelimiterKeyBytes)));
                                                    // Field index constants[1] = 0.
                                                    MainApp.itemNames[itemIndex] = fields[SocketClient3.constants[1]];
                                                    // Field index constants[2] = 1. This value is stored
                                                    // as text, with no parsing.
                                                    MainApp.itemValues[itemIndex] = fields[SocketClient3.constants[2]];
                                                    // Field index constants[4] = 1 << 1 = 2.
                                                    // Short.parseShort accepts only -32768 to 32767, so
                                                    // "40000" or " 5" throws NumberFormatException.
                                                    MainApp.itemSizes[itemIndex] = Short.parseShort(fields[SocketClient3.constants[4]]);
                                                    // Field index constants[5] = "   ".length() = 3.
                                                    // Byte.parseByte accepts only -128 to 127, so "200"
                                                    // fails and ends the parse.
                                                    MainApp.itemTypes[itemIndex] = Byte.parseByte(fields[SocketClient3.constants[5]]);
                                                    // The id is simply the position in the item line.
                                                    // For the entry at index 3, the id is 3.
                                                    MainApp.itemIds[itemIndex] = itemIndex;
                                                    ++itemIndex;
                                                    "".length();
                                                    if (" ".length() << " ".length() >= "   ".length()) {
                                                        return;
                                                    }
                                                }
                                                // Saving happens only after every entry has parsed,
                                                // so a failure in any entry means nothing is saved
                                                // on that pass.
                                                MainApp.saveItems();
                                                // The calls after saving run in a fixed order: purge
                                                // the records, build the screens again, refresh the
                                                // title state. Each one runs only after the new item
                                                // arrays are complete.
                                                NetworkClient6.purgeRecords();
                                                GameScreen2.initScreens();
                                                GameScreen2.titleState.refresh();
                                                // constants[1] is 0, so running becomes false here.
                                                // This is the only place in runLoop that stops the
                                                // loop, and the current pass still finishes its
                                                // socket cleanup first.
                                                SocketClient3.running = SocketClient3.constants[1] != 0;
                                            }
                                            catch (Exception loadError) {
                                                final byte[] loadErrorBytes = new byte[SocketClient3.constants[0]];
                                                loadErrorBytes[SocketClient3.constants[1]] = (byte)SocketClient3.constants[1];
                                                loadErrorBytes[SocketClient3.constants[2]] = (byte)SocketClient3.constants[18];
                                                loadErrorBytes[SocketClient3.constants[4]] = (byte)SocketClient3.constants[1];
                                                loadErrorBytes[SocketClient3.constants[5]] = (byte)SocketClient3.constants[47];
                                                loadErrorBytes[SocketClient3.constants[7]] = (byte)SocketClient3.constants[1];
                                                loadErrorBytes[SocketClient3.constants[8]] = (byte)SocketClient3.constants[69];
                                                loadErrorBytes[SocketClient3.constants[10]] = (byte)SocketClient3.constants[1];
                                                loadErrorBytes[SocketClient3.constants[11]] = (byte)SocketClient3.constants[47];
                                                loadErrorBytes[SocketClient3.constants[13]] = (byte)SocketClient3.constants[1];
                                                loadErrorBytes[SocketClient3.constants[14]] = (byte)SocketClient3.constants[71];
                                                loadErrorBytes[SocketClient3.constants[16]] = (byte)SocketClient3.constants[1];
                                                loadErrorBytes[SocketClient3.constants[17]] = (byte)SocketClient3.constants[23];
                                                loadErrorBytes[SocketClient3.constants[19]] = (byte)SocketClient3.constants[1];
                                                loadErrorBytes[SocketClient3.constants[20]] = (byte)SocketClient3.constants[3];
                                                loadErrorBytes[SocketClient3.constants[21]] = (byte)SocketClient3.constants[1];
                                                loadErrorBytes[SocketClient3.constants[22]] = (byte)SocketClient3.constants[18];
                                                final String loadErrorEncoded = StringDecryptor.bytesToChars(loadErrorBytes);
                                                // Key for the load error text, with length
                                                // constants[97] = (0xa ^ 1) << 3 = 11 << 3 = 88. Its
                                                // largest slot index is constants[115] = 213 ^ 130 =
                                                // 87.
                                                final byte[] loadErrorKeyBytes = new byte[SocketClient3.constants[97]];
                                                loadErrorKeyBytes[SocketClient3.constants[1]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[2]] = (byte)SocketClient3.constants[50];
                                                loadErrorKeyBytes[SocketClient3.constants[4]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[5]] = (byte)SocketClient3.constants[98];
                                                loadErrorKeyBytes[SocketClient3.constants[7]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[8]] = (byte)SocketClient3.constants[36];
                                                loadErrorKeyBytes[SocketClient3.constants[10]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[11]] = (byte)SocketClient3.constants[99];
                                                loadErrorKeyBytes[SocketClient3.constants[13]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[14]] = (byte)SocketClient3.constants[80];
                                                loadErrorKeyBytes[SocketClient3.constants[16]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[17]] = (byte)SocketClient3.constants[73];
                                                loadErrorKeyBytes[SocketClient3.constants[19]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[20]] = (byte)SocketClient3.constants[9];
                                                loadErrorKeyBytes[SocketClient3.constants[21]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[22]] = (byte)SocketClient3.constants[39];
                                                loadErrorKeyBytes[SocketClient3.constants[0]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[31]] = (byte)SocketClient3.constants[100];
                                                loadErrorKeyBytes[SocketClient3.constants[32]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[33]] = (byte)SocketClient3.constants[6];
                                                loadErrorKeyBytes[SocketClient3.constants[34]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[35]] = (byte)SocketClient3.constants[26];
                                                loadErrorKeyBytes[SocketClient3.constants[37]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[38]] = (byte)SocketClient3.constants[75];
                                                loadErrorKeyBytes[SocketClient3.constants[40]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[41]] = (byte)SocketClient3.constants[95];
                                                loadErrorKeyBytes[SocketClient3.constants[43]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[44]] = (byte)SocketClient3.constants[101];
                                                loadErrorKeyBytes[SocketClient3.constants[45]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[46]] = (byte)SocketClient3.constants[81];
                                                loadErrorKeyBytes[SocketClient3.constants[48]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[49]] = (byte)SocketClient3.constants[36];
                                                loadErrorKeyBytes[SocketClient3.constants[51]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[52]] = (byte)SocketClient3.constants[72];
                                                loadErrorKeyBytes[SocketClient3.constants[54]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[55]] = (byte)SocketClient3.constants[50];
                                                loadErrorKeyBytes[SocketClient3.constants[56]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[57]] = (byte)SocketClient3.constants[79];
                                                loadErrorKeyBytes[SocketClient3.constants[58]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[59]] = (byte)SocketClient3.constants[92];
                                                loadErrorKeyBytes[SocketClient3.constants[60]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[61]] = (byte)SocketClient3.constants[76];
                                                loadErrorKeyBytes[SocketClient3.constants[62]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[50]] = (byte)SocketClient3.constants[78];
                                                loadErrorKeyBytes[SocketClient3.constants[63]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[64]] = (byte)SocketClient3.constants[25];
                                                loadErrorKeyBytes[SocketClient3.constants[66]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[67]] = (byte)SocketClient3.constants[86];
                                                loadErrorKeyBytes[SocketClient3.constants[12]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[6]] = (byte)SocketClient3.constants[97];
                                                loadErrorKeyBytes[SocketClient3.constants[47]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[18]] = (byte)SocketClient3.constants[102];
                                                loadErrorKeyBytes[SocketClient3.constants[3]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[53]] = (byte)SocketClient3.constants[3];
                                                loadErrorKeyBytes[SocketClient3.constants[23]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[79]] = (byte)SocketClient3.constants[91];
                                                loadErrorKeyBytes[SocketClient3.constants[15]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[84]] = (byte)SocketClient3.constants[25];
                                                loadErrorKeyBytes[SocketClient3.constants[103]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[104]] = (byte)SocketClient3.constants[36];
                                                loadErrorKeyBytes[SocketClient3.constants[105]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[65]] = (byte)SocketClient3.constants[106];
                                                loadErrorKeyBytes[SocketClient3.constants[107]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[108]] = (byte)SocketClient3.constants[94];
                                                loadErrorKeyBytes[SocketClient3.constants[109]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[95]] = (byte)SocketClient3.constants[96];
                                                loadErrorKeyBytes[SocketClient3.constants[106]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[93]] = (byte)SocketClient3.constants[9];
                                                loadErrorKeyBytes[SocketClient3.constants[110]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[24]] = (byte)SocketClient3.constants[94];
                                                loadErrorKeyBytes[SocketClient3.constants[111]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[102]] = (byte)SocketClient3.constants[87];
                                                loadErrorKeyBytes[SocketClient3.constants[42]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[73]] = (byte)SocketClient3.constants[67];
                                                loadErrorKeyBytes[SocketClient3.constants[112]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[113]] = (byte)SocketClient3.constants[73];
                                                loadErrorKeyBytes[SocketClient3.constants[114]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[26]] = (byte)SocketClient3.constants[95];
                                                loadErrorKeyBytes[SocketClient3.constants[74]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[77]] = (byte)SocketClient3.constants[15];
                                                loadErrorKeyBytes[SocketClient3.constants[28]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[82]] = (byte)SocketClient3.constants[47];
                                                loadErrorKeyBytes[SocketClient3.constants[39]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[30]] = (byte)SocketClient3.constants[80];
                                                loadErrorKeyBytes[SocketClient3.constants[90]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[88]] = (byte)SocketClient3.constants[88];
                                                loadErrorKeyBytes[SocketClient3.constants[85]] = (byte)SocketClient3.constants[1];
                                                loadErrorKeyBytes[SocketClient3.constants[115]] = (byte)SocketClient3.constants[65];
                                                GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(loadErrorEncoded, StringDecryptor.bytesToChars(loadErrorKeyBytes)));
                                                break loadItems;
                                            }
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if ((((0x98 ^ 0xb7) << " ".length() ^ (0x21 ^ 0x6c)) & (19 + 117 - 33 + 88
                                                ^ (0x82 ^ 0xa9) << (" ".length() << " ".length()) ^ -" ".length()))
                                                == " ".length() << " ".length()) {
                                            return;
                                        }
                                    }
                                    else {
                                        // On a rejected status, the server's next line is shown as
                                        // it is. authenticated is now false and running is
                                        // unchanged, so after the next sleep the loop reconnects
                                        // and sends the address again.
                                        GameScreen2.openInfoDialog(bufferedReader.readLine());
                                    }
                                }
                                catch (Throwable thrown) {
                                    // Keeps the first failure so that the cleanup handler can
                                    // attach any close error to it. The throwable is then rethrown
                                    // to that handler.
                                    primary = thrown;
                                    throw thrown;
                                }
                            }
                            catch (Throwable thrown) {
                                // Failure path of the session. The socket is closed before the
                                // throwable moves on, so each failed session gives up its
                                // connection.
                                if (isNotNull(socket)) {
                                    if (isNotNull(primary)) {
                                        try {
                                            // An exception from close is recorded on the first
                                            // failure, which then still leaves this handler as the
                                            // main error.
                                            socket.close();
                                        }
                                        catch (Throwable closeError) {
                                            // Attaches the close failure to the first failure. The
                                            // code then rethrows the first failure.
                                            primary.addSuppressed(closeError);
                                            "".length();
                                            if ("   ".length() <= 0) {
                                                return;
                                            }
                                            throw thrown;
                                        }
                                        "".length();
                                        if (" ".length() < 0) {
                                            return;
                                        }
                                    }
                                    else {
                                        // Closes the socket directly when no failure has been
                                        // recorded.
                                        socket.close();
                                    }
                                }
                                // The session failure is rethrown from here. As an Exception, it
                                // reaches the connectFailure handler below.
                                throw thrown;
                            }
                            // Normal end of the session, whether accepted or rejected. The socket
                            // is closed here, and that also closes the reader and writer built on
                            // its streams.
                            if (isNotNull(socket)) {
                                if (isNotNull(primary)) {
                                    try {
                                        socket.close();
                                    }
                                    catch (Throwable closeError) {
                                        primary.addSuppressed(closeError);
                                        "".length();
                                        if (-(0x5a ^ 0x5e) > 0) {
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
                                    // Plain close on the normal path. An IOException here reaches
                                    // the connectFailure handler and shows the connection error,
                                    // even though the exchange itself finished.
                                    socket.close();
                                    "".length();
                                    if ((((0xa6 ^ 0xa9) << (" ".length() << " ".length()) ^ (0x60 ^ 0x69))
                                            & (119 + 1 - 32 + 91 ^ (0x13 ^ 0x50) << " ".length() ^ -" ".length())) != 0) {
                                        return;
                                    }
                                }
                            }
                        }
                        catch (Exception connectFailure) {
                            // Catches failures in opening the socket, the session reads and the
                            // cleanup. The stack trace goes to standard error before the dialog is
                            // shown.
                            connectFailure.printStackTrace();
                            // Byte array for the connection error text, 16 slots long like the
                            // other string arrays.
                            final byte[] connectErrorBytes = new byte[SocketClient3.constants[0]];
                            connectErrorBytes[SocketClient3.constants[1]] = (byte)SocketClient3.constants[1];
                            connectErrorBytes[SocketClient3.constants[2]] = (byte)SocketClient3.constants[84];
                            connectErrorBytes[SocketClient3.constants[4]] = (byte)SocketClient3.constants[1];
                            connectErrorBytes[SocketClient3.constants[5]] = (byte)SocketClient3.constants[47];
                            connectErrorBytes[SocketClient3.constants[7]] = (byte)SocketClient3.constants[1];
                            connectErrorBytes[SocketClient3.constants[8]] = (byte)SocketClient3.constants[3];
                            connectErrorBytes[SocketClient3.constants[10]] = (byte)SocketClient3.constants[1];
                            connectErrorBytes[SocketClient3.constants[11]] = (byte)SocketClient3.constants[71];
                            connectErrorBytes[SocketClient3.constants[13]] = (byte)SocketClient3.constants[1];
                            connectErrorBytes[SocketClient3.constants[14]] = (byte)SocketClient3.constants[89];
                            connectErrorBytes[SocketClient3.constants[16]] = (byte)SocketClient3.constants[1];
                            connectErrorBytes[SocketClient3.constants[17]] = (byte)SocketClient3.constants[69];
                            connectErrorBytes[SocketClient3.constants[19]] = (byte)SocketClient3.constants[1];
                            connectErrorBytes[SocketClient3.constants[20]] = (byte)SocketClient3.constants[53];
                            connectErrorBytes[SocketClient3.constants[21]] = (byte)SocketClient3.constants[1];
                            connectErrorBytes[SocketClient3.constants[22]] = (byte)SocketClient3.constants[84];
                            final String connectErrorEncoded = StringDecryptor.bytesToChars(connectErrorBytes);
                            // Key for the connection error text, with length constants[101] = (26
                            // ^ 29) << 4 = 7 << 4 = 112. Its largest slot index is constants[87] =
                            // 0xc7 ^ 0xa8 = 0x6f = 111.
                            final byte[] connectErrorKeyBytes = new byte[SocketClient3.constants[101]];
                            connectErrorKeyBytes[SocketClient3.constants[1]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[2]] = (byte)SocketClient3.constants[25];
                            connectErrorKeyBytes[SocketClient3.constants[4]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[5]] = (byte)SocketClient3.constants[98];
                            connectErrorKeyBytes[SocketClient3.constants[7]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[8]] = (byte)SocketClient3.constants[101];
                            connectErrorKeyBytes[SocketClient3.constants[10]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[11]] = (byte)SocketClient3.constants[111];
                            connectErrorKeyBytes[SocketClient3.constants[13]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[14]] = (byte)SocketClient3.constants[36];
                            connectErrorKeyBytes[SocketClient3.constants[16]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[17]] = (byte)SocketClient3.constants[75];
                            connectErrorKeyBytes[SocketClient3.constants[19]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[20]] = (byte)SocketClient3.constants[111];
                            connectErrorKeyBytes[SocketClient3.constants[21]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[22]] = (byte)SocketClient3.constants[83];
                            connectErrorKeyBytes[SocketClient3.constants[0]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[31]] = (byte)SocketClient3.constants[36];
                            connectErrorKeyBytes[SocketClient3.constants[32]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[33]] = (byte)SocketClient3.constants[102];
                            connectErrorKeyBytes[SocketClient3.constants[34]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[35]] = (byte)SocketClient3.constants[76];
                            connectErrorKeyBytes[SocketClient3.constants[37]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[38]] = (byte)SocketClient3.constants[102];
                            connectErrorKeyBytes[SocketClient3.constants[40]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[41]] = (byte)SocketClient3.constants[28];
                            connectErrorKeyBytes[SocketClient3.constants[43]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[44]] = (byte)SocketClient3.constants[94];
                            connectErrorKeyBytes[SocketClient3.constants[45]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[46]] = (byte)SocketClient3.constants[83];
                            connectErrorKeyBytes[SocketClient3.constants[48]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[49]] = (byte)SocketClient3.constants[96];
                            connectErrorKeyBytes[SocketClient3.constants[51]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[52]] = (byte)SocketClient3.constants[100];
                            connectErrorKeyBytes[SocketClient3.constants[54]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[55]] = (byte)SocketClient3.constants[53];
                            connectErrorKeyBytes[SocketClient3.constants[56]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[57]] = (byte)SocketClient3.constants[80];
                            connectErrorKeyBytes[SocketClient3.constants[58]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[59]] = (byte)SocketClient3.constants[67];
                            connectErrorKeyBytes[SocketClient3.constants[60]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[61]] = (byte)SocketClient3.constants[100];
                            connectErrorKeyBytes[SocketClient3.constants[62]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[50]] = (byte)SocketClient3.constants[94];
                            connectErrorKeyBytes[SocketClient3.constants[63]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[64]] = (byte)SocketClient3.constants[94];
                            connectErrorKeyBytes[SocketClient3.constants[66]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[67]] = (byte)SocketClient3.constants[77];
                            connectErrorKeyBytes[SocketClient3.constants[12]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[6]] = (byte)SocketClient3.constants[12];
                            connectErrorKeyBytes[SocketClient3.constants[47]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[18]] = (byte)SocketClient3.constants[9];
                            connectErrorKeyBytes[SocketClient3.constants[3]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[53]] = (byte)SocketClient3.constants[74];
                            connectErrorKeyBytes[SocketClient3.constants[23]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[79]] = (byte)SocketClient3.constants[97];
                            connectErrorKeyBytes[SocketClient3.constants[15]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[84]] = (byte)SocketClient3.constants[86];
                            connectErrorKeyBytes[SocketClient3.constants[103]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[104]] = (byte)SocketClient3.constants[116];
                            connectErrorKeyBytes[SocketClient3.constants[105]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[65]] = (byte)SocketClient3.constants[25];
                            connectErrorKeyBytes[SocketClient3.constants[107]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[108]] = (byte)SocketClient3.constants[90];
                            connectErrorKeyBytes[SocketClient3.constants[109]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[95]] = (byte)SocketClient3.constants[79];
                            connectErrorKeyBytes[SocketClient3.constants[106]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[93]] = (byte)SocketClient3.constants[115];
                            connectErrorKeyBytes[SocketClient3.constants[110]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[24]] = (byte)SocketClient3.constants[83];
                            connectErrorKeyBytes[SocketClient3.constants[111]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[102]] = (byte)SocketClient3.constants[112];
                            connectErrorKeyBytes[SocketClient3.constants[42]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[73]] = (byte)SocketClient3.constants[80];
                            connectErrorKeyBytes[SocketClient3.constants[112]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[113]] = (byte)SocketClient3.constants[101];
                            connectErrorKeyBytes[SocketClient3.constants[114]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[26]] = (byte)SocketClient3.constants[102];
                            connectErrorKeyBytes[SocketClient3.constants[74]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[77]] = (byte)SocketClient3.constants[112];
                            connectErrorKeyBytes[SocketClient3.constants[28]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[82]] = (byte)SocketClient3.constants[9];
                            connectErrorKeyBytes[SocketClient3.constants[39]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[30]] = (byte)SocketClient3.constants[15];
                            connectErrorKeyBytes[SocketClient3.constants[90]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[88]] = (byte)SocketClient3.constants[95];
                            connectErrorKeyBytes[SocketClient3.constants[85]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[115]] = (byte)SocketClient3.constants[87];
                            connectErrorKeyBytes[SocketClient3.constants[97]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[117]] = (byte)SocketClient3.constants[99];
                            connectErrorKeyBytes[SocketClient3.constants[72]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[118]] = (byte)SocketClient3.constants[97];
                            connectErrorKeyBytes[SocketClient3.constants[119]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[120]] = (byte)SocketClient3.constants[94];
                            connectErrorKeyBytes[SocketClient3.constants[121]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[122]] = (byte)SocketClient3.constants[113];
                            connectErrorKeyBytes[SocketClient3.constants[123]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[69]] = (byte)SocketClient3.constants[88];
                            connectErrorKeyBytes[SocketClient3.constants[9]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[89]] = (byte)SocketClient3.constants[102];
                            connectErrorKeyBytes[SocketClient3.constants[70]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[92]] = (byte)SocketClient3.constants[98];
                            connectErrorKeyBytes[SocketClient3.constants[71]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[27]] = (byte)SocketClient3.constants[82];
                            connectErrorKeyBytes[SocketClient3.constants[25]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[99]] = (byte)SocketClient3.constants[25];
                            connectErrorKeyBytes[SocketClient3.constants[91]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[78]] = (byte)SocketClient3.constants[82];
                            connectErrorKeyBytes[SocketClient3.constants[80]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[76]] = (byte)SocketClient3.constants[65];
                            connectErrorKeyBytes[SocketClient3.constants[116]] = (byte)SocketClient3.constants[1];
                            connectErrorKeyBytes[SocketClient3.constants[87]] = (byte)SocketClient3.constants[65];
                            // After the dialog, the rest of the attempt block is skipped, and the
                            // next pass starts with the usual 3120 ms sleep. No other back-off is
                            // added.
                            GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(connectErrorEncoded, StringDecryptor.bytesToChars(connectErrorKeyBytes)));
                            break attempt;
                        }
                    }
                    "".length();
                    if ((((0x5e ^ 9) << " ".length() ^ 35 + 74 - 50 + 94)
                            & ((0x42 ^ 0x47) << " ".length() ^ (0xb4 ^ 0x89) ^ -" ".length())) > 0) {
                        return;
                    }
                }
                catch (Exception loopFailure) {
                    "".length();
                    if (((86 + 5 - -9 + 59 ^ (8 ^ 0x45) << " ".length()) << " ".length() & (((0xa4 ^ 0xb9)
                            << (" ".length() << " ".length()) ^ (0x51 ^ 0x20)) << " ".length() ^ -" ".length()))
                            >= "   ".length()) {
                        return;
                    }
                    // Failures outside the session, such as an interrupted sleep, a string that
                    // fails to decode, or an error inside the connection error handler, lead
                    // straight to the next pass without a dialog.
                    continue;
                }
            }
            "".length();
            if (" ".length() <= ((0xd6 ^ 0x81 ^ "   ".length() << (" ".length() << " ".length()))
                    & ((0x36 ^ 0x7b) & ~(0xc ^ 0x41) ^ (0xed ^ 0xb6) ^ -" ".length()))) {
                return;
            }
        }
    }
    
    /**
     * Fills the table before creating the queue. Calling this again after clears() rebuilds both,
     * and a fresh ServerList replaces whatever the queue held before.
     */
    public static void initStatics() {
        initConstants();
        SocketClient3.queue = new ServerList();
    }
    
    /**
     * Opens a plain TCP socket to the given host and port.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            // Any failure, such as an unknown host, a refused connection or a bad port, yields
            // null instead of an exception, so callers must check the result before using it.
            return null;
        }
    }
    
    /**
     * Fills the table from fixed shift and xor expressions, in which " ".length() is 1 and "
     * ".length() is 3. The values are computed once, so runLoop only reads them by index.
     */
    private static void initConstants() {
        // 124 slots. The largest index read anywhere in the file is 123, so changing this size
        // means checking every constants[...] use.
        SocketClient3.constants = new int[124];
        // 1 << (1 << (1 << 1)) evaluates as 1 << (1 << 2) = 1 << 4 = 16. This is the length of
        // every 16-slot string array in runLoop.
        SocketClient3.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 0x40 ^ 0x1b and 0x67 ^ 0x3c both equal 0x5b, and x & ~x is 0. The entry is therefore 0,
        // used as the start index for loops and as false.
        SocketClient3.constants[1] = (0x40 ^ 0x1b) & ~(0x67 ^ 0x3c);
        // Equals 1. It is used as a slot index, as a field index, and as the true value behind
        // autoflush and announced.
        SocketClient3.constants[2] = " ".length();
        SocketClient3.constants[3] = (101 + 83 - 34 + 5 ^ (0xee ^ 0xa5) << " ".length()) << (" ".length() << " ".length());
        // 1 << 1 = 2. It is used as a slot index and as the field index for the size.
        SocketClient3.constants[4] = " ".length() << " ".length();
        // Equals 3, used as the field index for the type.
        SocketClient3.constants[5] = "   ".length();
        SocketClient3.constants[6] = (0xa4 ^ 0xb9) << (" ".length() << " ".length()) ^ (7 ^ 0x42);
        SocketClient3.constants[7] = " ".length() << (" ".length() << " ".length());
        SocketClient3.constants[8] = 0xfa ^ 0xb3 ^ (0x5e ^ 0x4d) << (" ".length() << " ".length());
        SocketClient3.constants[9] = (" ".length() << (0x38 ^ 0x3d) ^ (9 ^ 0x18)) << " ".length();
        SocketClient3.constants[10] = "   ".length() << " ".length();
        SocketClient3.constants[11] = 0x9e ^ 0x99;
        // 3 << (1 << (1 << 1)) = 3 << 4 = 48. This is the length of the host key array.
        SocketClient3.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        SocketClient3.constants[13] = " ".length() << "   ".length();
        SocketClient3.constants[14] = 3 ^ 0xa;
        SocketClient3.constants[15] = (0x78 ^ 0x7f) << "   ".length();
        SocketClient3.constants[16] = (0x31 ^ 0x34) << " ".length();
        SocketClient3.constants[17] = 161 + 158 - 220 + 102 ^ (0x4e ^ 0x2f) << " ".length();
        SocketClient3.constants[18] = 0x5e ^ 0x6d;
        SocketClient3.constants[19] = "   ".length() << (" ".length() << " ".length());
        SocketClient3.constants[20] = 0x5e ^ 0x53;
        SocketClient3.constants[21] = ((0x7c ^ 0x79) << (" ".length() << (" ".length() << " ".length())) ^ (0x2f ^ 0x78))
                << " ".length();
        SocketClient3.constants[22] = 0x83 ^ 0x84 ^ " ".length() << "   ".length();
        SocketClient3.constants[23] = (0x7c ^ 0x67) << " ".length();
        SocketClient3.constants[24] = 0xf6 ^ 0xb3;
        SocketClient3.constants[25] = (9 ^ 4) << "   ".length();
        SocketClient3.constants[26] = " ".length() ^ (0x4e ^ 0x5d) << (" ".length() << " ".length());
        SocketClient3.constants[27] = 8 ^ 0x6f;
        SocketClient3.constants[28] = (46 + 63 - -54 + 8 ^ (0x50 ^ 7) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        SocketClient3.constants[29] = 6 ^ 0x73;
        SocketClient3.constants[30] = 0x19 ^ 0x4a;
        SocketClient3.constants[31] = (0x3f ^ 0x38) << (" ".length() << " ".length()) ^ (0xc8 ^ 0xc5);
        SocketClient3.constants[32] = (0x2f ^ 0x34 ^ (0x80 ^ 0x89) << " ".length()) << " ".length();
        SocketClient3.constants[33] = (0x1e ^ 0x1b) << (" ".length() << (" ".length() << " ".length())) ^ (0xd3 ^ 0x90);
        SocketClient3.constants[34] = (8 ^ 0x13 ^ (0x8b ^ 0x84) << " ".length()) << (" ".length() << " ".length());
        SocketClient3.constants[35] = (0x40 ^ 0x61) << " ".length() ^ (0x77 ^ 0x20);
        SocketClient3.constants[36] = ((0x4b ^ 0x52) << " ".length() ^ (0x1f ^ 0x16)) << " ".length();
        SocketClient3.constants[37] = (70 + 50 - 69 + 88 ^ " ".length() << (0x71 ^ 0x76)) << " ".length();
        SocketClient3.constants[38] = (0x59 ^ 0x78) << (" ".length() << " ".length()) ^ 84 + 111 - 181 + 133;
        SocketClient3.constants[39] = (157 + 197 - 261 + 146 ^ (0x57 ^ 0x34) << " ".length()) << " ".length();
        // 3 << 3 = 24. This is the length of each short key array.
        SocketClient3.constants[40] = "   ".length() << "   ".length();
        SocketClient3.constants[41] = 0x46 ^ 0x27 ^ (0x1f ^ 0x10) << "   ".length();
        SocketClient3.constants[42] = (1 ^ 8) << "   ".length();
        SocketClient3.constants[43] = (39 + 64 - 88 + 150 ^ (0x2c ^ 0x39) << "   ".length()) << " ".length();
        SocketClient3.constants[44] = 3 ^ 0x18;
        SocketClient3.constants[45] = ("   ".length() << ("   ".length() << " ".length()) ^ 176 + 149 - 203 + 77)
                << (" ".length() << " ".length());
        SocketClient3.constants[46] = (0x53 ^ 0xa) << " ".length() ^ 174 + 31 - 150 + 120;
        SocketClient3.constants[47] = (0x2f ^ 0x36) << " ".length();
        SocketClient3.constants[48] = (24 + 108 - 128 + 173 ^ (9 ^ 0x56) << " ".length()) << " ".length();
        SocketClient3.constants[49] = 0x26 ^ 0x39;
        SocketClient3.constants[50] = 0x9b ^ 0xb0;
        SocketClient3.constants[51] = " ".length() << ((0xc4 ^ 0x8d) << " ".length() ^ 119 + 79 - 125 + 78);
        SocketClient3.constants[52] = 0x3e ^ 0x1f;
        SocketClient3.constants[53] = (0x1d ^ 0xc) << "   ".length() ^ 38 + 107 - 86 + 130;
        SocketClient3.constants[54] = (0x11 ^ 0) << " ".length();
        SocketClient3.constants[55] = 0x3e ^ 0x7b ^ (0x2f ^ 0x1c) << " ".length();
        SocketClient3.constants[56] = (0x4f ^ 0x46) << (" ".length() << " ".length());
        SocketClient3.constants[57] = 0x6e ^ 0x4b;
        SocketClient3.constants[58] = (0x48 ^ 0x5b) << " ".length();
        SocketClient3.constants[59] = 0x18 ^ 0x3f;
        SocketClient3.constants[60] = (0x4c ^ 0x49) << "   ".length();
        SocketClient3.constants[61] = (0x50 ^ 0x57) << " ".length() ^ (0xa5 ^ 0x82);
        SocketClient3.constants[62] = (0x7d ^ 0x68) << " ".length();
        SocketClient3.constants[63] = (0xb1 ^ 0xba) << (" ".length() << " ".length());
        SocketClient3.constants[64] = 0x55 ^ 0x78;
        SocketClient3.constants[65] = (0xd0 ^ 0x93) << " ".length() ^ 18 + 69 - 50 + 150;
        SocketClient3.constants[66] = (0x2c ^ 0x3b) << " ".length();
        SocketClient3.constants[67] = 0x58 ^ 0x77;
        SocketClient3.constants[68] = 103 + 20 - -280 + 102 << (" ".length() << (" ".length() << " ".length()));
        SocketClient3.constants[69] = 0x37 ^ 0x56;
        SocketClient3.constants[70] = (0x28 ^ 0x31) << (" ".length() << " ".length());
        SocketClient3.constants[71] = ((0x76 ^ 0x57) << " ".length() ^ (0xd3 ^ 0xa2)) << " ".length();
        SocketClient3.constants[72] = (0xf5 ^ 0xc2 ^ (0x23 ^ 0x2e) << " ".length()) << " ".length();
        SocketClient3.constants[73] = 70 + 171 - 140 + 104 ^ (0x83 ^ 0xa2) << (" ".length() << " ".length());
        SocketClient3.constants[74] = (121 + 94 - 166 + 88 ^ (0x28 ^ 0x7f) << " ".length()) << " ".length();
        SocketClient3.constants[75] = ((0x29 ^ 0x3c) << " ".length() ^ (0x79 ^ 0x6a)) << " ".length();
        SocketClient3.constants[76] = 0xf4 ^ 0x99;
        SocketClient3.constants[77] = (0x5d ^ 0x1a) << " ".length() ^ 147 + 8 - 21 + 59;
        SocketClient3.constants[78] = 0x1b ^ 0x10 ^ "   ".length() << (0x5c ^ 0x59);
        SocketClient3.constants[79] = 0xb2 ^ 0x85;
        SocketClient3.constants[80] = (5 ^ 0x1e) << (" ".length() << " ".length());
        SocketClient3.constants[81] = "   ".length() << "   ".length() ^ (0x22 ^ 0x49);
        SocketClient3.constants[82] = 0x7a ^ 0x41 ^ (0xbf ^ 0x8a) << " ".length();
        SocketClient3.constants[83] = 0xe5 ^ 0x92;
        SocketClient3.constants[84] = 0x8f ^ 0xb6;
        SocketClient3.constants[85] = ((0xbc ^ 0xb5) << " ".length() ^ (0x89 ^ 0xb0)) << " ".length();
        SocketClient3.constants[86] = (0x3f ^ 0x2a) << " ".length() & ~((0x36 ^ 0x23) << " ".length())
                & ~((0x44 ^ 0x51) & ~(0x2b ^ 0x3e)) ^ (0x4b ^ 0x32);
        SocketClient3.constants[87] = 0xc7 ^ 0xa8;
        SocketClient3.constants[88] = (0x68 ^ 0x5b) << " ".length() ^ (0x48 ^ 0x7b);
        SocketClient3.constants[89] = 87 + 159 - 200 + 181 ^ " ".length() << (0xb3 ^ 0xb4);
        SocketClient3.constants[90] = ((0xa4 ^ 0xbb) << " ".length() ^ (9 ^ 0x22)) << (" ".length() << " ".length());
        SocketClient3.constants[91] = (0x97 ^ 0xa2) << " ".length();
        SocketClient3.constants[92] = 0x43 ^ 0x26;
        SocketClient3.constants[93] = (0x34 ^ 0x17) << " ".length() ^ (0xa9 ^ 0xac);
        SocketClient3.constants[94] = (0x78 ^ 0x5d) << " ".length() ^ (0x9c ^ 0xa7);
        SocketClient3.constants[95] = 0xe ^ 0x4f;
        SocketClient3.constants[96] = (5 ^ 0xa) << "   ".length();
        // (0xa ^ 1) << 3 = 11 << 3 = 88. This is the length of the load error key array.
        SocketClient3.constants[97] = (0xa ^ 1) << "   ".length();
        SocketClient3.constants[98] = (0x86 ^ 0x9b) << (" ".length() << " ".length());
        SocketClient3.constants[99] = 0xf2 ^ 0x89 ^ (0x27 ^ 0x2e) << " ".length();
        SocketClient3.constants[100] = (0x90 ^ 0xad) << " ".length();
        // 0xa8 ^ 0xa5 = 13, and 13 << 1 = 26. 0x65 ^ 0x78 = 29, and 26 ^ 29 = 7. Then 7 << 4 =
        // 112, the length of the connection error key array.
        SocketClient3.constants[101] = ((0xa8 ^ 0xa5) << " ".length() ^ (0x65 ^ 0x78))
                << (" ".length() << (" ".length() << " ".length()));
        SocketClient3.constants[102] = 0xfb ^ 0xbc;
        SocketClient3.constants[103] = (0x67 ^ 0x7a) << " ".length();
        SocketClient3.constants[104] = 0x29 ^ 0x12;
        SocketClient3.constants[105] = (0x69 ^ 0x66) << (" ".length() << " ".length());
        SocketClient3.constants[106] = (78 + 129 - 200 + 158 ^ (0xa5 ^ 0x84) << (" ".length() << " ".length())) << " ".length();
        SocketClient3.constants[107] = (0xdb ^ 0x90 ^ (0xb0 ^ 0xa5) << (" ".length() << " ".length())) << " ".length();
        SocketClient3.constants[108] = (0xa4 ^ 0xb7) << (" ".length() << " ".length()) ^ (0xef ^ 0x9c);
        SocketClient3.constants[109] = " ".length() << ("   ".length() << " ".length());
        SocketClient3.constants[110] = ((0x42 ^ 7) << " ".length() ^ 79 + 24 - -18 + 34) << (" ".length() << " ".length());
        SocketClient3.constants[111] = ((0x2b ^ 8) << " ".length() ^ (0x7f ^ 0x1a)) << " ".length();
        SocketClient3.constants[112] = (0x63 ^ 0x4c ^ (4 ^ 1) << " ".length()) << " ".length();
        SocketClient3.constants[113] = 0xf3 ^ 0x9e ^ (0x89 ^ 0x9a) << " ".length();
        SocketClient3.constants[114] = (0x77 ^ 0x64) << (" ".length() << " ".length());
        SocketClient3.constants[115] = 5 + 194 - 189 + 203 ^ (0x3b ^ 0x7a) << " ".length();
        SocketClient3.constants[116] = (0x2a ^ 0x1d) << " ".length();
        SocketClient3.constants[117] = (0x1b ^ 0x16) << "   ".length() ^ (0x3e ^ 0xf);
        SocketClient3.constants[118] = (0x10 ^ 0xd) << (" ".length() << " ".length()) ^ (0x8d ^ 0xa2);
        SocketClient3.constants[119] = (0x80 ^ 0x97) << (" ".length() << " ".length());
        SocketClient3.constants[120] = 0x68 ^ 0x71 ^ (0x38 ^ 0x29) << (" ".length() << " ".length());
        SocketClient3.constants[121] = (0xe ^ 0x21) << " ".length();
        SocketClient3.constants[122] = 0xb ^ 0x54;
        SocketClient3.constants[123] = "   ".length() << (" ".length() << "   ".length() ^ (0x8e ^ 0x83));
    }
    
    /**
     * Strict less-than, so a loop that uses it stops at the bound without reading the bound
     * itself.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * True for any non-null reference. The socket cleanup uses it before calling close.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * runLoop passes booleans here as 1 or 0, so this returns the flag itself.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * The opposite of isNonZero, applied to booleans passed in the same 1-or-0 form.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Resets every static field to its default. Afterwards runLoop cannot index constants or
     * append to queue until initStatics runs again. Because running becomes false, a loop that is
     * running stops at its next check.
     */
    public static void clears() {
        SocketClient3.running = false;
        SocketClient3.authenticated = false;
        // Drops the queue reference itself, not just its entries, so later appends need a new
        // queue from initStatics.
        SocketClient3.queue = null;
        SocketClient3.announced = false;
        // Drops the table. Any later read of constants throws a NullPointerException until
        // initConstants fills it again.
        SocketClient3.constants = null;
    }
}
