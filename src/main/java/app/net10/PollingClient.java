/*
 * Runs a background loop that fetches a reply from a server and turns it into stored records. It
 * also holds position state for single instances that move relative to a base point. pollServer
 * repeats the same cycle while running is true: wait, connect, send, check the first reply line,
 * then fill NetworkCanvas.messages, messages and the AppMidlet record arrays. The host, charsets,
 * expected status, separators and alert texts are all built at run time from the constants table
 * through StringDecoder. The static block fills that table first, and every constructor and every
 * poll indexes it. The flags running, authorized and greeted carry state from one pass to the
 * next.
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
 * Each instance keeps a base point, a current point and offsets between them, scaled down by a
 * right shift. The static side is one table of ints and a few flags, shared by every instance and
 * by the polling loop. Because the constructors read constants, instances can only be built while
 * that table is present, meaning after class initialization and before any call to clears.
 */
public final class PollingClient {

    /**
     * Copied from the short kind argument in both constructors, so it stays within the short range
     * even though the field is an int. Nothing shown here reads it back or changes it after
     * construction.
     */
    public int kind;
    /**
     * Reference point for the vertical offset. setPosition measures deltaY from it, and
     * setPosition itself never moves it. The second constructor sets it to the starting posY, so
     * the first offset is taken from where the instance began.
     */
    public int baseY;
    /**
     * Reference point for the horizontal offset. Both constructors set it, and setPosition
     * subtracts it from the new posX. Changing it after construction would shift every later
     * deltaX by the same amount before the right shift.
     */
    public int baseX;
    /**
     * Current horizontal position. The first constructor sets it to the baseX argument, so it
     * starts at the base point. The second constructor sets it to posX, and setPosition overwrites
     * it on each call.
     */
    public int posX;
    public int posY;
    /**
     * Looked up once by id through NetClient3.fetchEntry when the instance is built. It is held as
     * a reference and not looked up again, so later changes to the id mapping do not reach an
     * existing instance.
     */
    public Client5 target;
    /**
     * Vertical offset from baseY after the right shift. The first constructor gives it the fixed
     * value constants[2] instead of computing it, so it only reflects the real position after the
     * first setPosition call.
     */
    public int deltaY;
    public int deltaX;
    /**
     * Small state code stored as a byte. The second constructor sets it from constants[3] and
     * setPosition from constants[1]. The first constructor leaves it at the Java default of 0, so
     * the three entry paths each leave a different value here.
     */
    public byte phase;
    public ConnectionManager2 buffer;
    /**
     * Both constructors set this from the same test, constants[0] != 0. So enabled and lastSeen
     * start from the same table entry, and one edit to that entry changes both.
     */
    public boolean enabled;
    /**
     * Starts as the int in constants[0], widened to long. No shown method updates it after
     * construction.
     */
    public long lastSeen;
    /**
     * Lookup table of ints with 124 entries. It supplies array sizes, array indexes, byte values,
     * shift counts, the port and boolean flags for the whole class. initConstants builds it and
     * clears sets it to null, after which any constructor or pollServer call throws
     * NullPointerException on the first lookup.
     */
    private static int[] constants;
    /**
     * Loop condition of pollServer. It is only reassigned after a successful record load, and by
     * clears. Connection errors, rejected replies and load failures all leave it unchanged, so the
     * loop keeps polling after them.
     */
    public static boolean running;
    /**
     * Result of the most recent status comparison. While it is false, each pass sends
     * ConnectScreen2.serverAddress before reading. Once it is true, later passes skip the send and
     * go straight to reading the status line again.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed entries of the item line in order, one addElement per entry. It is
     * created by initStatics and set to null by clears. Entries are appended on every successful
     * pass and never removed here, so repeated passes add repeated entries.
     */
    public static ChatClient3 messages;
    /**
     * Set right after the address line is written. It stops the waiting screen from being shown
     * again on later passes. Only clears resets it, so after one send the waiting screen stays off
     * even if later attempts fail.
     */
    public static boolean greeted;

    static {
        // Calls Static.regClass before initStatics. initStatics must finish before anything else
        // in the class runs, because the constructors and pollServer index constants with no null
        // check.
        Static.regClass(73);
        initStatics();
    }

    /**
     * Resets every static to its Java default. constants becomes null, so the class cannot be used
     * again until initStatics runs. Otherwise the next constructor call or the first table lookup
     * in pollServer throws NullPointerException, and messages is null too, so adding items would
     * fail as well.
     */
    public static void clears()
    {
        running = false;
        authorized = false;
        messages = null;
        greeted = false;
        constants = null;
    }

    /**
     * The argument named deltaX is not stored. It is only subtracted from baseX to form the
     * starting horizontal offset, and posX starts equal to baseX. kind and targetId arrive as
     * shorts: kind is widened into the int field and targetId is passed to NetClient3.fetchEntry.
     * phase is not set here and stays 0.
     */
    public PollingClient(final short kind, final short targetId, final int deltaX, final int baseY, final int baseX, final int posY) {
        this.enabled = (PollingClient.constants[0] != 0);
        this.lastSeen = PollingClient.constants[0];
        this.kind = kind;
        this.target = NetClient3.fetchEntry(targetId);
        this.baseX = baseX;
        this.baseY = baseY;
        this.posX = baseX;
        this.posY = posY;
        // Subtraction binds tighter than the right shift. So baseX 100 with a deltaX argument of
        // 36 gives (100 - 36) >> constants[1], that is 64 shifted, not 100 - (36 >> constants[1]).
        // The shift is arithmetic, so a negative difference keeps its sign, and -64 stays negative
        // after shifting.
        this.deltaX = baseX - deltaX >> PollingClient.constants[1];
        this.deltaY = PollingClient.constants[2];
    }

    /**
     * Starts the instance at its base point: posX equals baseX and posY equals baseY, so the real
     * offsets are zero. deltaX and deltaY are not assigned, so they keep their default of 0, which
     * matches. phase is taken from constants[3].
     */
    public PollingClient(final short kind, final short targetId, final int posX, final int posY) {
        this.enabled = (PollingClient.constants[0] != 0);
        this.lastSeen = PollingClient.constants[0];
        this.kind = kind;
        this.target = NetClient3.fetchEntry(targetId);
        this.posX = posX;
        this.baseX = posX;
        this.posY = posY;
        this.baseY = posY;
        this.phase = (byte)PollingClient.constants[3];
    }

    /**
     * Moves the instance and recomputes both offsets from the unchanged base point, so repeated
     * calls never build up error from earlier offsets. As in the first constructor, each
     * difference is shifted by constants[1] bits. For example, with baseX 40 a new posX of 72
     * gives deltaX = 32 >> constants[1]. phase is reset to constants[1] on every call.
     */
    public final void setPosition(final int posX, final int posY) {
        this.posX = posX;
        this.posY = posY;
        this.deltaX = posX - this.baseX >> PollingClient.constants[1];
        this.deltaY = posY - this.baseY >> PollingClient.constants[1];
        this.phase = (byte)PollingClient.constants[1];
    }

    // Polls the server until a valid reply has been received and its records loaded.
    public static void pollServer() {
        // Ends only when running turns false at the top of a pass, or when an Error (a Throwable
        // that is not an Exception) escapes. Both catch blocks below handle Exception, so
        // interrupts, I/O failures and parse failures all lead into another pass.
        while (isTrue(PollingClient.running ? 1 : 0)) {
            pollBlock: {
                try {
                    // Shows the waiting screen only until the address line has gone out once.
                    // greeted is set right after that send, so later passes, including retries
                    // after errors, skip this call.
                    if (isFalse(PollingClient.greeted ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }

                    // The 3120 ms pause comes before the connection on every pass, including the
                    // first, so even the first request waits that long. If the thread is
                    // interrupted here, the InterruptedException reaches the outer catch and the
                    // loop simply starts another pass.
                    Thread.sleep(3120L);
                    // Builds the input for the host name. The array length and every index and
                    // value come from constants, so the result depends on the table as a whole.
                    // Half of the stores write constants[0] and the other half write the distinct
                    // values. Changing a table entry alters every string that shares it.
                    final byte[] hostData = new byte[PollingClient.constants[4]];
                    hostData[PollingClient.constants[0]] = (byte)PollingClient.constants[0];
                    hostData[PollingClient.constants[3]] = (byte)PollingClient.constants[5];
                    hostData[PollingClient.constants[1]] = (byte)PollingClient.constants[0];
                    hostData[PollingClient.constants[6]] = (byte)PollingClient.constants[7];
                    hostData[PollingClient.constants[8]] = (byte)PollingClient.constants[0];
                    hostData[PollingClient.constants[2]] = (byte)PollingClient.constants[9];
                    hostData[PollingClient.constants[10]] = (byte)PollingClient.constants[0];
                    hostData[PollingClient.constants[11]] = (byte)PollingClient.constants[12];
                    hostData[PollingClient.constants[13]] = (byte)PollingClient.constants[0];
                    hostData[PollingClient.constants[14]] = (byte)PollingClient.constants[15];
                    hostData[PollingClient.constants[16]] = (byte)PollingClient.constants[0];
                    hostData[PollingClient.constants[17]] = (byte)PollingClient.constants[18];
                    hostData[PollingClient.constants[19]] = (byte)PollingClient.constants[0];
                    hostData[PollingClient.constants[20]] = (byte)PollingClient.constants[18];
                    hostData[PollingClient.constants[21]] = (byte)PollingClient.constants[0];
                    hostData[PollingClient.constants[22]] = (byte)PollingClient.constants[23];
                    // The decoded text serves as the ciphertext argument to decryptBlowfish below.
                    // The key is built the same way from its own, longer array. Both are rebuilt
                    // on every pass instead of being kept, so they cost the same work each time.
                    final String hostText = StringDecoder.decodeBytePairs(hostData);
                    // Key array for the host name. Its length is constants[12], larger than the
                    // data arrays, and like them it alternates stores of constants[0] with
                    // distinct values. It is passed through decodeBytePairs before being used as
                    // the key.
                    final byte[] hostKey = new byte[PollingClient.constants[12]];
                    hostKey[PollingClient.constants[0]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[3]] = (byte)PollingClient.constants[24];
                    hostKey[PollingClient.constants[1]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[6]] = (byte)PollingClient.constants[25];
                    hostKey[PollingClient.constants[8]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[2]] = (byte)PollingClient.constants[26];
                    hostKey[PollingClient.constants[10]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[11]] = (byte)PollingClient.constants[27];
                    hostKey[PollingClient.constants[13]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[14]] = (byte)PollingClient.constants[28];
                    hostKey[PollingClient.constants[16]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[17]] = (byte)PollingClient.constants[29];
                    hostKey[PollingClient.constants[19]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[20]] = (byte)PollingClient.constants[30];
                    hostKey[PollingClient.constants[21]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[22]] = (byte)PollingClient.constants[23];
                    hostKey[PollingClient.constants[4]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[31]] = (byte)PollingClient.constants[15];
                    hostKey[PollingClient.constants[32]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[33]] = (byte)PollingClient.constants[5];
                    hostKey[PollingClient.constants[34]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[35]] = (byte)PollingClient.constants[36];
                    hostKey[PollingClient.constants[37]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[38]] = (byte)PollingClient.constants[39];
                    hostKey[PollingClient.constants[40]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[41]] = (byte)PollingClient.constants[42];
                    hostKey[PollingClient.constants[43]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[44]] = (byte)PollingClient.constants[36];
                    hostKey[PollingClient.constants[45]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[46]] = (byte)PollingClient.constants[47];
                    hostKey[PollingClient.constants[48]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[49]] = (byte)PollingClient.constants[50];
                    hostKey[PollingClient.constants[51]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[52]] = (byte)PollingClient.constants[53];
                    hostKey[PollingClient.constants[54]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[55]] = (byte)PollingClient.constants[28];
                    hostKey[PollingClient.constants[56]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[57]] = (byte)PollingClient.constants[42];
                    hostKey[PollingClient.constants[58]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[59]] = (byte)PollingClient.constants[7];
                    hostKey[PollingClient.constants[60]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[61]] = (byte)PollingClient.constants[36];
                    hostKey[PollingClient.constants[62]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[50]] = (byte)PollingClient.constants[27];
                    hostKey[PollingClient.constants[63]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[64]] = (byte)PollingClient.constants[65];
                    hostKey[PollingClient.constants[66]] = (byte)PollingClient.constants[0];
                    hostKey[PollingClient.constants[67]] = (byte)PollingClient.constants[65];
                    // Gives the host to connect to by applying the decoded key to the decoded
                    // text. An exception thrown here is outside the socket block, so it reaches
                    // the outer catch and the pass is retried without any alert.
                    final String host = StringDecoder.decryptBlowfish(hostText, StringDecoder.decodeBytePairs(hostKey));
                    // The port is a fixed table entry, so changing the server port means changing
                    // the expression for constants[68] in initConstants.
                    final int port = PollingClient.constants[68];
                    // Labeled so that a failed close after an earlier failure can leave the whole
                    // socket section at once, skipping the normal close path below.
                    socketBlock: {
                        try {
                            // Opens the connection through SocketFactory.openSocket, not through
                            // the local connect method. A failure here is caught by the
                            // connectError handler, which shows an alert and ends this pass. If a
                            // null socket came back, the getOutputStream call below would throw
                            // NullPointerException and take the same route.
                            final Socket socket = SocketFactory.openSocket(host, port);
                            // Records the first failure from the exchange. The close that follows
                            // can then attach its own failure to it as a suppressed exception
                            // instead of replacing it, the same steps a try-with-resources
                            // statement takes.
                            Throwable primaryFailure = null;
                            try {
                                try {
                                    // Output side of the exchange. The charset name for its writer
                                    // is produced by the next two arrays in the same way as the
                                    // host name.
                                    final OutputStream outputStream = socket.getOutputStream();
                                    // Data array for the writer's charset name. The reader's data
                                    // array below is filled with the same indexes and values, so
                                    // both sides of the socket use one charset. If either copy is
                                    // edited, the other must change with it.
                                    final byte[] writerCharsetData = new byte[PollingClient.constants[4]];
                                    writerCharsetData[PollingClient.constants[0]] = (byte)PollingClient.constants[0];
                                    writerCharsetData[PollingClient.constants[3]] = (byte)PollingClient.constants[18];
                                    writerCharsetData[PollingClient.constants[1]] = (byte)PollingClient.constants[0];
                                    writerCharsetData[PollingClient.constants[6]] = (byte)PollingClient.constants[69];
                                    writerCharsetData[PollingClient.constants[8]] = (byte)PollingClient.constants[0];
                                    writerCharsetData[PollingClient.constants[2]] = (byte)PollingClient.constants[70];
                                    writerCharsetData[PollingClient.constants[10]] = (byte)PollingClient.constants[0];
                                    writerCharsetData[PollingClient.constants[11]] = (byte)PollingClient.constants[18];
                                    writerCharsetData[PollingClient.constants[13]] = (byte)PollingClient.constants[0];
                                    writerCharsetData[PollingClient.constants[14]] = (byte)PollingClient.constants[12];
                                    writerCharsetData[PollingClient.constants[16]] = (byte)PollingClient.constants[0];
                                    writerCharsetData[PollingClient.constants[17]] = (byte)PollingClient.constants[18];
                                    writerCharsetData[PollingClient.constants[19]] = (byte)PollingClient.constants[0];
                                    writerCharsetData[PollingClient.constants[20]] = (byte)PollingClient.constants[7];
                                    writerCharsetData[PollingClient.constants[21]] = (byte)PollingClient.constants[0];
                                    writerCharsetData[PollingClient.constants[22]] = (byte)PollingClient.constants[71];
                                    final String writerCharsetText = StringDecoder.decodeBytePairs(writerCharsetData);
                                    // Key array for the charset name, of length constants[40], the
                                    // same length used by the keys for the status, the separators
                                    // and the reader's charset.
                                    final byte[] writerCharsetKey = new byte[PollingClient.constants[40]];
                                    writerCharsetKey[PollingClient.constants[0]] = (byte)PollingClient.constants[0];
                                    writerCharsetKey[PollingClient.constants[3]] = (byte)PollingClient.constants[50];
                                    writerCharsetKey[PollingClient.constants[1]] = (byte)PollingClient.constants[0];
                                    writerCharsetKey[PollingClient.constants[6]] = (byte)PollingClient.constants[72];
                                    writerCharsetKey[PollingClient.constants[8]] = (byte)PollingClient.constants[0];
                                    writerCharsetKey[PollingClient.constants[2]] = (byte)PollingClient.constants[73];
                                    writerCharsetKey[PollingClient.constants[10]] = (byte)PollingClient.constants[0];
                                    writerCharsetKey[PollingClient.constants[11]] = (byte)PollingClient.constants[70];
                                    writerCharsetKey[PollingClient.constants[13]] = (byte)PollingClient.constants[0];
                                    writerCharsetKey[PollingClient.constants[14]] = (byte)PollingClient.constants[74];
                                    writerCharsetKey[PollingClient.constants[16]] = (byte)PollingClient.constants[0];
                                    writerCharsetKey[PollingClient.constants[17]] = (byte)PollingClient.constants[75];
                                    writerCharsetKey[PollingClient.constants[19]] = (byte)PollingClient.constants[0];
                                    writerCharsetKey[PollingClient.constants[20]] = (byte)PollingClient.constants[15];
                                    writerCharsetKey[PollingClient.constants[21]] = (byte)PollingClient.constants[0];
                                    writerCharsetKey[PollingClient.constants[22]] = (byte)PollingClient.constants[76];
                                    writerCharsetKey[PollingClient.constants[4]] = (byte)PollingClient.constants[0];
                                    writerCharsetKey[PollingClient.constants[31]] = (byte)PollingClient.constants[77];
                                    writerCharsetKey[PollingClient.constants[32]] = (byte)PollingClient.constants[0];
                                    writerCharsetKey[PollingClient.constants[33]] = (byte)PollingClient.constants[53];
                                    writerCharsetKey[PollingClient.constants[34]] = (byte)PollingClient.constants[0];
                                    writerCharsetKey[PollingClient.constants[35]] = (byte)PollingClient.constants[78];
                                    writerCharsetKey[PollingClient.constants[37]] = (byte)PollingClient.constants[0];
                                    writerCharsetKey[PollingClient.constants[38]] = (byte)PollingClient.constants[65];
                                    // The decrypted name is used as a charset by
                                    // OutputStreamWriter. If that charset is not supported, the
                                    // constructor throws UnsupportedEncodingException, which ends
                                    // the pass through the connectError alert.
                                    final String writerCharset = StringDecoder.decryptBlowfish(writerCharsetText, StringDecoder.decodeBytePairs(writerCharsetKey));
                                    final OutputStreamWriter outWriter = new OutputStreamWriter(outputStream, writerCharset);
                                    // The second argument is PrintWriter's autoFlush flag. When
                                    // constants[3] is nonzero, println flushes at once. The code
                                    // reads the reply right after writing and never calls flush,
                                    // so without this the address line would stay in the buffer
                                    // while readLine waits.
                                    final PrintWriter printWriter = new PrintWriter(outWriter, PollingClient.constants[3] != 0);
                                    final InputStream inputStream = socket.getInputStream();
                                    // Rebuilds the same charset name for the reader side. The
                                    // values match the writer's arrays exactly, so writerCharset
                                    // could be reused here with the same result.
                                    final byte[] readerCharsetData = new byte[PollingClient.constants[4]];
                                    readerCharsetData[PollingClient.constants[0]] = (byte)PollingClient.constants[0];
                                    readerCharsetData[PollingClient.constants[3]] = (byte)PollingClient.constants[18];
                                    readerCharsetData[PollingClient.constants[1]] = (byte)PollingClient.constants[0];
                                    readerCharsetData[PollingClient.constants[6]] = (byte)PollingClient.constants[69];
                                    readerCharsetData[PollingClient.constants[8]] = (byte)PollingClient.constants[0];
                                    readerCharsetData[PollingClient.constants[2]] = (byte)PollingClient.constants[70];
                                    readerCharsetData[PollingClient.constants[10]] = (byte)PollingClient.constants[0];
                                    readerCharsetData[PollingClient.constants[11]] = (byte)PollingClient.constants[18];
                                    readerCharsetData[PollingClient.constants[13]] = (byte)PollingClient.constants[0];
                                    readerCharsetData[PollingClient.constants[14]] = (byte)PollingClient.constants[12];
                                    readerCharsetData[PollingClient.constants[16]] = (byte)PollingClient.constants[0];
                                    readerCharsetData[PollingClient.constants[17]] = (byte)PollingClient.constants[18];
                                    readerCharsetData[PollingClient.constants[19]] = (byte)PollingClient.constants[0];
                                    readerCharsetData[PollingClient.constants[20]] = (byte)PollingClient.constants[7];
                                    readerCharsetData[PollingClient.constants[21]] = (byte)PollingClient.constants[0];
                                    readerCharsetData[PollingClient.constants[22]] = (byte)PollingClient.constants[71];
                                    final String readerCharsetText = StringDecoder.decodeBytePairs(readerCharsetData);
                                    final byte[] readerCharsetKey = new byte[PollingClient.constants[40]];
                                    readerCharsetKey[PollingClient.constants[0]] = (byte)PollingClient.constants[0];
                                    readerCharsetKey[PollingClient.constants[3]] = (byte)PollingClient.constants[50];
                                    readerCharsetKey[PollingClient.constants[1]] = (byte)PollingClient.constants[0];
                                    readerCharsetKey[PollingClient.constants[6]] = (byte)PollingClient.constants[72];
                                    readerCharsetKey[PollingClient.constants[8]] = (byte)PollingClient.constants[0];
                                    readerCharsetKey[PollingClient.constants[2]] = (byte)PollingClient.constants[73];
                                    readerCharsetKey[PollingClient.constants[10]] = (byte)PollingClient.constants[0];
                                    readerCharsetKey[PollingClient.constants[11]] = (byte)PollingClient.constants[70];
                                    readerCharsetKey[PollingClient.constants[13]] = (byte)PollingClient.constants[0];
                                    readerCharsetKey[PollingClient.constants[14]] = (byte)PollingClient.constants[74];
                                    readerCharsetKey[PollingClient.constants[16]] = (byte)PollingClient.constants[0];
                                    readerCharsetKey[PollingClient.constants[17]] = (byte)PollingClient.constants[75];
                                    readerCharsetKey[PollingClient.constants[19]] = (byte)PollingClient.constants[0];
                                    readerCharsetKey[PollingClient.constants[20]] = (byte)PollingClient.constants[15];
                                    readerCharsetKey[PollingClient.constants[21]] = (byte)PollingClient.constants[0];
                                    readerCharsetKey[PollingClient.constants[22]] = (byte)PollingClient.constants[76];
                                    readerCharsetKey[PollingClient.constants[4]] = (byte)PollingClient.constants[0];
                                    readerCharsetKey[PollingClient.constants[31]] = (byte)PollingClient.constants[77];
                                    readerCharsetKey[PollingClient.constants[32]] = (byte)PollingClient.constants[0];
                                    readerCharsetKey[PollingClient.constants[33]] = (byte)PollingClient.constants[53];
                                    readerCharsetKey[PollingClient.constants[34]] = (byte)PollingClient.constants[0];
                                    readerCharsetKey[PollingClient.constants[35]] = (byte)PollingClient.constants[78];
                                    readerCharsetKey[PollingClient.constants[37]] = (byte)PollingClient.constants[0];
                                    readerCharsetKey[PollingClient.constants[38]] = (byte)PollingClient.constants[65];
                                    final String readerCharset = StringDecoder.decryptBlowfish(readerCharsetText, StringDecoder.decodeBytePairs(readerCharsetKey));
                                    final InputStreamReader inReader = new InputStreamReader(inputStream, readerCharset);
                                    // BufferedReader lets the reply be read one line at a time.
                                    // Every part of the protocol that follows is line-oriented:
                                    // the status, the head, the count, the body lines, the tail
                                    // and the two lists.
                                    final BufferedReader bufferedReader = new BufferedReader(inReader);
                                    // The address goes out only while the last status check failed
                                    // or none has run yet. After a successful check, a pass caused
                                    // by a later load failure reads the status again without
                                    // sending anything first.
                                    if (isFalse(PollingClient.authorized ? 1 : 0)) {
                                        printWriter.println(ConnectScreen2.serverAddress);
                                        // Set right after the send, whether or not the server
                                        // accepts it, so the waiting screen is not shown on the
                                        // next pass.
                                        PollingClient.greeted = (PollingClient.constants[3] != 0);
                                    }
                                    // Only the received line is trimmed, not the expected text. If
                                    // the server closes the connection first, readLine returns
                                    // null and trim throws NullPointerException. The socket is
                                    // then closed and the connectError alert follows.
                                    final String status = bufferedReader.readLine().trim();
                                    // Data array for the expected status text, built on each pass
                                    // like the other strings. Together with its key below it gives
                                    // the only reply that counts as accepted.
                                    final byte[] expectedStatusData = new byte[PollingClient.constants[4]];
                                    expectedStatusData[PollingClient.constants[0]] = (byte)PollingClient.constants[0];
                                    expectedStatusData[PollingClient.constants[3]] = (byte)PollingClient.constants[23];
                                    expectedStatusData[PollingClient.constants[1]] = (byte)PollingClient.constants[0];
                                    expectedStatusData[PollingClient.constants[6]] = (byte)PollingClient.constants[9];
                                    expectedStatusData[PollingClient.constants[8]] = (byte)PollingClient.constants[0];
                                    expectedStatusData[PollingClient.constants[2]] = (byte)PollingClient.constants[15];
                                    expectedStatusData[PollingClient.constants[10]] = (byte)PollingClient.constants[0];
                                    expectedStatusData[PollingClient.constants[11]] = (byte)PollingClient.constants[23];
                                    expectedStatusData[PollingClient.constants[13]] = (byte)PollingClient.constants[0];
                                    expectedStatusData[PollingClient.constants[14]] = (byte)PollingClient.constants[9];
                                    expectedStatusData[PollingClient.constants[16]] = (byte)PollingClient.constants[0];
                                    expectedStatusData[PollingClient.constants[17]] = (byte)PollingClient.constants[47];
                                    expectedStatusData[PollingClient.constants[19]] = (byte)PollingClient.constants[0];
                                    expectedStatusData[PollingClient.constants[20]] = (byte)PollingClient.constants[79];
                                    expectedStatusData[PollingClient.constants[21]] = (byte)PollingClient.constants[0];
                                    expectedStatusData[PollingClient.constants[22]] = (byte)PollingClient.constants[18];
                                    final String expectedStatusText = StringDecoder.decodeBytePairs(expectedStatusData);
                                    final byte[] expectedStatusKey = new byte[PollingClient.constants[40]];
                                    expectedStatusKey[PollingClient.constants[0]] = (byte)PollingClient.constants[0];
                                    expectedStatusKey[PollingClient.constants[3]] = (byte)PollingClient.constants[80];
                                    expectedStatusKey[PollingClient.constants[1]] = (byte)PollingClient.constants[0];
                                    expectedStatusKey[PollingClient.constants[6]] = (byte)PollingClient.constants[42];
                                    expectedStatusKey[PollingClient.constants[8]] = (byte)PollingClient.constants[0];
                                    expectedStatusKey[PollingClient.constants[2]] = (byte)PollingClient.constants[81];
                                    expectedStatusKey[PollingClient.constants[10]] = (byte)PollingClient.constants[0];
                                    expectedStatusKey[PollingClient.constants[11]] = (byte)PollingClient.constants[26];
                                    expectedStatusKey[PollingClient.constants[13]] = (byte)PollingClient.constants[0];
                                    expectedStatusKey[PollingClient.constants[14]] = (byte)PollingClient.constants[81];
                                    expectedStatusKey[PollingClient.constants[16]] = (byte)PollingClient.constants[0];
                                    expectedStatusKey[PollingClient.constants[17]] = (byte)PollingClient.constants[29];
                                    expectedStatusKey[PollingClient.constants[19]] = (byte)PollingClient.constants[0];
                                    expectedStatusKey[PollingClient.constants[20]] = (byte)PollingClient.constants[72];
                                    expectedStatusKey[PollingClient.constants[21]] = (byte)PollingClient.constants[0];
                                    expectedStatusKey[PollingClient.constants[22]] = (byte)PollingClient.constants[82];
                                    expectedStatusKey[PollingClient.constants[4]] = (byte)PollingClient.constants[0];
                                    expectedStatusKey[PollingClient.constants[31]] = (byte)PollingClient.constants[77];
                                    expectedStatusKey[PollingClient.constants[32]] = (byte)PollingClient.constants[0];
                                    expectedStatusKey[PollingClient.constants[33]] = (byte)PollingClient.constants[83];
                                    expectedStatusKey[PollingClient.constants[34]] = (byte)PollingClient.constants[0];
                                    expectedStatusKey[PollingClient.constants[35]] = (byte)PollingClient.constants[27];
                                    expectedStatusKey[PollingClient.constants[37]] = (byte)PollingClient.constants[0];
                                    expectedStatusKey[PollingClient.constants[38]] = (byte)PollingClient.constants[65];
                                    // Exact, case-sensitive match. For example, if the server
                                    // sends the expected text with a trailing space, the trim
                                    // removes it and the match succeeds. If it differs only in
                                    // letter case, authorized becomes false and the rejection
                                    // branch shows the next line instead.
                                    PollingClient.authorized = status.equals(StringDecoder.decryptBlowfish(expectedStatusText, StringDecoder.decodeBytePairs(expectedStatusKey)));
                                    // On acceptance the reply is read strictly in order: a head
                                    // line, a count, that many body lines, a tail line, the record
                                    // list and then the item list. Any line out of place makes a
                                    // later parse or split work on the wrong text.
                                    if (isTrue(PollingClient.authorized ? 1 : 0)) {
                                        final String messageHead = bufferedReader.readLine();
                                        // The count must be a plain integer line. Leading or
                                        // trailing spaces or an empty line make parseInt throw
                                        // NumberFormatException, and the pass ends in the
                                        // connectError alert after messages may already have been
                                        // read.
                                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                        final StringBuffer messageBody = new StringBuffer();
                                        // Reads at most lineCount body lines. For example, a count
                                        // of 3 with lines a, b, c produces "a" + sep + "b" + sep +
                                        // "c" + sep, where sep is the decrypted separator. A count
                                        // of zero or less reads none and leaves the body empty.
                                        for (int lineIndex = PollingClient.constants[0]; isLess(lineIndex, lineCount); ++lineIndex) {
                                            final String line = bufferedReader.readLine();
                                            // A short reply ends the body early instead of
                                            // failing. The tail read after the loop then also gets
                                            // null, and that null is what gets added as the third
                                            // message.
                                            if (line == null) {
                                                break;
                                            }
                                            // append returns the same StringBuffer, so withLine
                                            // and messageBody are one object, and the separator
                                            // appended through withLine lands right after the
                                            // line.
                                            final StringBuffer withLine = messageBody.append(line);
                                            // The separator string is rebuilt from its arrays for
                                            // each body line, so a long body repeats the decoding
                                            // and decryption once per line.
                                            final byte[] lineSeparatorData = new byte[PollingClient.constants[4]];
                                            lineSeparatorData[PollingClient.constants[0]] = (byte)PollingClient.constants[0];
                                            lineSeparatorData[PollingClient.constants[3]] = (byte)PollingClient.constants[12];
                                            lineSeparatorData[PollingClient.constants[1]] = (byte)PollingClient.constants[0];
                                            lineSeparatorData[PollingClient.constants[6]] = (byte)PollingClient.constants[7];
                                            lineSeparatorData[PollingClient.constants[8]] = (byte)PollingClient.constants[0];
                                            lineSeparatorData[PollingClient.constants[2]] = (byte)PollingClient.constants[9];
                                            lineSeparatorData[PollingClient.constants[10]] = (byte)PollingClient.constants[0];
                                            lineSeparatorData[PollingClient.constants[11]] = (byte)PollingClient.constants[69];
                                            lineSeparatorData[PollingClient.constants[13]] = (byte)PollingClient.constants[0];
                                            lineSeparatorData[PollingClient.constants[14]] = (byte)PollingClient.constants[5];
                                            lineSeparatorData[PollingClient.constants[16]] = (byte)PollingClient.constants[0];
                                            lineSeparatorData[PollingClient.constants[17]] = (byte)PollingClient.constants[79];
                                            lineSeparatorData[PollingClient.constants[19]] = (byte)PollingClient.constants[0];
                                            lineSeparatorData[PollingClient.constants[20]] = (byte)PollingClient.constants[7];
                                            lineSeparatorData[PollingClient.constants[21]] = (byte)PollingClient.constants[0];
                                            lineSeparatorData[PollingClient.constants[22]] = (byte)PollingClient.constants[84];
                                            final String lineSeparatorText = StringDecoder.decodeBytePairs(lineSeparatorData);
                                            final byte[] lineSeparatorKey = new byte[PollingClient.constants[40]];
                                            lineSeparatorKey[PollingClient.constants[0]] = (byte)PollingClient.constants[0];
                                            lineSeparatorKey[PollingClient.constants[3]] = (byte)PollingClient.constants[25];
                                            lineSeparatorKey[PollingClient.constants[1]] = (byte)PollingClient.constants[0];
                                            lineSeparatorKey[PollingClient.constants[6]] = (byte)PollingClient.constants[85];
                                            lineSeparatorKey[PollingClient.constants[8]] = (byte)PollingClient.constants[0];
                                            lineSeparatorKey[PollingClient.constants[2]] = (byte)PollingClient.constants[70];
                                            lineSeparatorKey[PollingClient.constants[10]] = (byte)PollingClient.constants[0];
                                            lineSeparatorKey[PollingClient.constants[11]] = (byte)PollingClient.constants[86];
                                            lineSeparatorKey[PollingClient.constants[13]] = (byte)PollingClient.constants[0];
                                            lineSeparatorKey[PollingClient.constants[14]] = (byte)PollingClient.constants[79];
                                            lineSeparatorKey[PollingClient.constants[16]] = (byte)PollingClient.constants[0];
                                            lineSeparatorKey[PollingClient.constants[17]] = (byte)PollingClient.constants[87];
                                            lineSeparatorKey[PollingClient.constants[19]] = (byte)PollingClient.constants[0];
                                            lineSeparatorKey[PollingClient.constants[20]] = (byte)PollingClient.constants[76];
                                            lineSeparatorKey[PollingClient.constants[21]] = (byte)PollingClient.constants[0];
                                            lineSeparatorKey[PollingClient.constants[22]] = (byte)PollingClient.constants[28];
                                            lineSeparatorKey[PollingClient.constants[4]] = (byte)PollingClient.constants[0];
                                            lineSeparatorKey[PollingClient.constants[31]] = (byte)PollingClient.constants[74];
                                            lineSeparatorKey[PollingClient.constants[32]] = (byte)PollingClient.constants[0];
                                            lineSeparatorKey[PollingClient.constants[33]] = (byte)PollingClient.constants[47];
                                            lineSeparatorKey[PollingClient.constants[34]] = (byte)PollingClient.constants[0];
                                            lineSeparatorKey[PollingClient.constants[35]] = (byte)PollingClient.constants[88];
                                            lineSeparatorKey[PollingClient.constants[37]] = (byte)PollingClient.constants[0];
                                            lineSeparatorKey[PollingClient.constants[38]] = (byte)PollingClient.constants[65];
                                            // The separator follows every line, including the
                                            // last, so the body always ends with one separator
                                            // when at least one line was read.
                                            withLine.append(StringDecoder.decryptBlowfish(lineSeparatorText, StringDecoder.decodeBytePairs(lineSeparatorKey)));
                                            "".length();
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        // Read after the body even when the body stopped early, so
                                        // its value depends on the same stream position the count
                                        // assumed.
                                        final String messageTail = bufferedReader.readLine();
                                        // Adds three entries in fixed order, head then joined body
                                        // then tail. Code that later reads NetworkCanvas.messages
                                        // by position depends on this order.
                                        NetworkCanvas.messages.addElement(messageHead);
                                        NetworkCanvas.messages.addElement(messageBody.toString());
                                        NetworkCanvas.messages.addElement(messageTail);
                                        // The record list comes before the item list in the reply,
                                        // but it is parsed later, inside the load block. This way
                                        // a bad record shows the load-failure alert and not the
                                        // connection alert.
                                        final String recordList = bufferedReader.readLine();
                                        final String itemList = bufferedReader.readLine();
                                        // The item separator's arrays hold the same indexes and
                                        // values as the record separator's arrays below, so item
                                        // and record lists are split on one identical string.
                                        final byte[] itemSeparatorData = new byte[PollingClient.constants[4]];
                                        itemSeparatorData[PollingClient.constants[0]] = (byte)PollingClient.constants[0];
                                        itemSeparatorData[PollingClient.constants[3]] = (byte)PollingClient.constants[70];
                                        itemSeparatorData[PollingClient.constants[1]] = (byte)PollingClient.constants[0];
                                        itemSeparatorData[PollingClient.constants[6]] = (byte)PollingClient.constants[12];
                                        itemSeparatorData[PollingClient.constants[8]] = (byte)PollingClient.constants[0];
                                        itemSeparatorData[PollingClient.constants[2]] = (byte)PollingClient.constants[18];
                                        itemSeparatorData[PollingClient.constants[10]] = (byte)PollingClient.constants[0];
                                        itemSeparatorData[PollingClient.constants[11]] = (byte)PollingClient.constants[53];
                                        itemSeparatorData[PollingClient.constants[13]] = (byte)PollingClient.constants[0];
                                        itemSeparatorData[PollingClient.constants[14]] = (byte)PollingClient.constants[12];
                                        itemSeparatorData[PollingClient.constants[16]] = (byte)PollingClient.constants[0];
                                        itemSeparatorData[PollingClient.constants[17]] = (byte)PollingClient.constants[47];
                                        itemSeparatorData[PollingClient.constants[19]] = (byte)PollingClient.constants[0];
                                        itemSeparatorData[PollingClient.constants[20]] = (byte)PollingClient.constants[89];
                                        itemSeparatorData[PollingClient.constants[21]] = (byte)PollingClient.constants[0];
                                        itemSeparatorData[PollingClient.constants[22]] = (byte)PollingClient.constants[5];
                                        final String itemSeparatorText = StringDecoder.decodeBytePairs(itemSeparatorData);
                                        final byte[] itemSeparatorKey = new byte[PollingClient.constants[40]];
                                        itemSeparatorKey[PollingClient.constants[0]] = (byte)PollingClient.constants[0];
                                        itemSeparatorKey[PollingClient.constants[3]] = (byte)PollingClient.constants[18];
                                        itemSeparatorKey[PollingClient.constants[1]] = (byte)PollingClient.constants[0];
                                        itemSeparatorKey[PollingClient.constants[6]] = (byte)PollingClient.constants[80];
                                        itemSeparatorKey[PollingClient.constants[8]] = (byte)PollingClient.constants[0];
                                        itemSeparatorKey[PollingClient.constants[2]] = (byte)PollingClient.constants[75];
                                        itemSeparatorKey[PollingClient.constants[10]] = (byte)PollingClient.constants[0];
                                        itemSeparatorKey[PollingClient.constants[11]] = (byte)PollingClient.constants[28];
                                        itemSeparatorKey[PollingClient.constants[13]] = (byte)PollingClient.constants[0];
                                        itemSeparatorKey[PollingClient.constants[14]] = (byte)PollingClient.constants[90];
                                        itemSeparatorKey[PollingClient.constants[16]] = (byte)PollingClient.constants[0];
                                        itemSeparatorKey[PollingClient.constants[17]] = (byte)PollingClient.constants[18];
                                        itemSeparatorKey[PollingClient.constants[19]] = (byte)PollingClient.constants[0];
                                        itemSeparatorKey[PollingClient.constants[20]] = (byte)PollingClient.constants[30];
                                        itemSeparatorKey[PollingClient.constants[21]] = (byte)PollingClient.constants[0];
                                        itemSeparatorKey[PollingClient.constants[22]] = (byte)PollingClient.constants[91];
                                        itemSeparatorKey[PollingClient.constants[4]] = (byte)PollingClient.constants[0];
                                        itemSeparatorKey[PollingClient.constants[31]] = (byte)PollingClient.constants[53];
                                        itemSeparatorKey[PollingClient.constants[32]] = (byte)PollingClient.constants[0];
                                        itemSeparatorKey[PollingClient.constants[33]] = (byte)PollingClient.constants[25];
                                        itemSeparatorKey[PollingClient.constants[34]] = (byte)PollingClient.constants[0];
                                        itemSeparatorKey[PollingClient.constants[35]] = (byte)PollingClient.constants[27];
                                        itemSeparatorKey[PollingClient.constants[37]] = (byte)PollingClient.constants[0];
                                        itemSeparatorKey[PollingClient.constants[38]] = (byte)PollingClient.constants[65];
                                        // NetworkClient5.split cuts the item line by the decrypted
                                        // separator. If the line was null because the reply ended,
                                        // the behavior depends on that method.
                                        final String[] items = NetworkClient5.split(itemList, StringDecoder.decryptBlowfish(itemSeparatorText, StringDecoder.decodeBytePairs(itemSeparatorKey)));
                                        // Each item is trimmed before being stored, so spacing
                                        // around separators does not reach messages. Entries are
                                        // added in reply order and the list is never cleared
                                        // first.
                                        for (int itemIndex = PollingClient.constants[0]; isLess(itemIndex, items.length); ++itemIndex) {
                                            PollingClient.messages.addElement(items[itemIndex].trim());
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        // Drops the active menu before the records are loaded and
                                        // the screens are rebuilt. This happens even if loading
                                        // fails later in this pass.
                                        GameCanvas.activeMenu = null;
                                        // Failures while parsing or storing records are handled
                                        // here with their own alert, so they do not close the
                                        // connection or trigger the connection-failure alert.
                                        loadBlock: {
                                            try {
                                                final byte[] recordSeparatorData = new byte[PollingClient.constants[4]];
                                                recordSeparatorData[PollingClient.constants[0]] = (byte)PollingClient.constants[0];
                                                recordSeparatorData[PollingClient.constants[3]] = (byte)PollingClient.constants[70];
                                                recordSeparatorData[PollingClient.constants[1]] = (byte)PollingClient.constants[0];
                                                recordSeparatorData[PollingClient.constants[6]] = (byte)PollingClient.constants[12];
                                                recordSeparatorData[PollingClient.constants[8]] = (byte)PollingClient.constants[0];
                                                recordSeparatorData[PollingClient.constants[2]] = (byte)PollingClient.constants[18];
                                                recordSeparatorData[PollingClient.constants[10]] = (byte)PollingClient.constants[0];
                                                recordSeparatorData[PollingClient.constants[11]] = (byte)PollingClient.constants[53];
                                                recordSeparatorData[PollingClient.constants[13]] = (byte)PollingClient.constants[0];
                                                recordSeparatorData[PollingClient.constants[14]] = (byte)PollingClient.constants[12];
                                                recordSeparatorData[PollingClient.constants[16]] = (byte)PollingClient.constants[0];
                                                recordSeparatorData[PollingClient.constants[17]] = (byte)PollingClient.constants[47];
                                                recordSeparatorData[PollingClient.constants[19]] = (byte)PollingClient.constants[0];
                                                recordSeparatorData[PollingClient.constants[20]] = (byte)PollingClient.constants[89];
                                                recordSeparatorData[PollingClient.constants[21]] = (byte)PollingClient.constants[0];
                                                recordSeparatorData[PollingClient.constants[22]] = (byte)PollingClient.constants[5];
                                                final String recordSeparatorText = StringDecoder.decodeBytePairs(recordSeparatorData);
                                                final byte[] recordSeparatorKey = new byte[PollingClient.constants[40]];
                                                recordSeparatorKey[PollingClient.constants[0]] = (byte)PollingClient.constants[0];
                                                recordSeparatorKey[PollingClient.constants[3]] = (byte)PollingClient.constants[18];
                                                recordSeparatorKey[PollingClient.constants[1]] = (byte)PollingClient.constants[0];
                                                recordSeparatorKey[PollingClient.constants[6]] = (byte)PollingClient.constants[80];
                                                recordSeparatorKey[PollingClient.constants[8]] = (byte)PollingClient.constants[0];
                                                recordSeparatorKey[PollingClient.constants[2]] = (byte)PollingClient.constants[75];
                                                recordSeparatorKey[PollingClient.constants[10]] = (byte)PollingClient.constants[0];
                                                recordSeparatorKey[PollingClient.constants[11]] = (byte)PollingClient.constants[28];
                                                recordSeparatorKey[PollingClient.constants[13]] = (byte)PollingClient.constants[0];
                                                recordSeparatorKey[PollingClient.constants[14]] = (byte)PollingClient.constants[90];
                                                recordSeparatorKey[PollingClient.constants[16]] = (byte)PollingClient.constants[0];
                                                recordSeparatorKey[PollingClient.constants[17]] = (byte)PollingClient.constants[18];
                                                recordSeparatorKey[PollingClient.constants[19]] = (byte)PollingClient.constants[0];
                                                recordSeparatorKey[PollingClient.constants[20]] = (byte)PollingClient.constants[30];
                                                recordSeparatorKey[PollingClient.constants[21]] = (byte)PollingClient.constants[0];
                                                recordSeparatorKey[PollingClient.constants[22]] = (byte)PollingClient.constants[91];
                                                recordSeparatorKey[PollingClient.constants[4]] = (byte)PollingClient.constants[0];
                                                recordSeparatorKey[PollingClient.constants[31]] = (byte)PollingClient.constants[53];
                                                recordSeparatorKey[PollingClient.constants[32]] = (byte)PollingClient.constants[0];
                                                recordSeparatorKey[PollingClient.constants[33]] = (byte)PollingClient.constants[25];
                                                recordSeparatorKey[PollingClient.constants[34]] = (byte)PollingClient.constants[0];
                                                recordSeparatorKey[PollingClient.constants[35]] = (byte)PollingClient.constants[27];
                                                recordSeparatorKey[PollingClient.constants[37]] = (byte)PollingClient.constants[0];
                                                recordSeparatorKey[PollingClient.constants[38]] = (byte)PollingClient.constants[65];
                                                // Splits the record list with the same separator
                                                // used for items. Each resulting piece is one record
                                                // whose fields are split again below.
                                                final String[] records = NetworkClient5.split(recordList, StringDecoder.decryptBlowfish(recordSeparatorText, StringDecoder.decodeBytePairs(recordSeparatorKey)));
                                                // All five parallel arrays are replaced before any
                                                // record is parsed. If parsing fails partway,
                                                // AppMidlet is left holding new arrays with only the
                                                // earlier slots filled and the rest null or zero.
                                                AppMidlet.recordNames = new String[records.length];
                                                AppMidlet.recordValues = new String[records.length];
                                                AppMidlet.recordShorts = new short[records.length];
                                                AppMidlet.recordBytes = new byte[records.length];
                                                AppMidlet.recordInts = new int[records.length];
                                                // Slot i of every array belongs to record i. For
                                                // example, records "a|x|5|2" and "b|y|7|1", split on
                                                // a given field separator, give recordNames {a, b},
                                                // with recordShorts, recordBytes and recordInts
                                                // indexed the same way.
                                                for (int recordIndex = PollingClient.constants[0]; isLess(recordIndex, records.length); ++recordIndex) {
                                                    // Trimming each record first stops leading or
                                                    // trailing spaces from ending up in its first and
                                                    // last fields.
                                                    final String record = records[recordIndex].trim();
                                                    // The field separator has its own data and key
                                                    // arrays, different from the record separator, so
                                                    // fields and records are cut on different strings.
                                                    final byte[] fieldSeparatorData = new byte[PollingClient.constants[4]];
                                                    fieldSeparatorData[PollingClient.constants[0]] = (byte)PollingClient.constants[0];
                                                    fieldSeparatorData[PollingClient.constants[3]] = (byte)PollingClient.constants[92];
                                                    fieldSeparatorData[PollingClient.constants[1]] = (byte)PollingClient.constants[0];
                                                    fieldSeparatorData[PollingClient.constants[6]] = (byte)PollingClient.constants[79];
                                                    fieldSeparatorData[PollingClient.constants[8]] = (byte)PollingClient.constants[0];
                                                    fieldSeparatorData[PollingClient.constants[2]] = (byte)PollingClient.constants[69];
                                                    fieldSeparatorData[PollingClient.constants[10]] = (byte)PollingClient.constants[0];
                                                    fieldSeparatorData[PollingClient.constants[11]] = (byte)PollingClient.constants[89];
                                                    fieldSeparatorData[PollingClient.constants[13]] = (byte)PollingClient.constants[0];
                                                    fieldSeparatorData[PollingClient.constants[14]] = (byte)PollingClient.constants[12];
                                                    fieldSeparatorData[PollingClient.constants[16]] = (byte)PollingClient.constants[0];
                                                    fieldSeparatorData[PollingClient.constants[17]] = (byte)PollingClient.constants[79];
                                                    fieldSeparatorData[PollingClient.constants[19]] = (byte)PollingClient.constants[0];
                                                    fieldSeparatorData[PollingClient.constants[20]] = (byte)PollingClient.constants[15];
                                                    fieldSeparatorData[PollingClient.constants[21]] = (byte)PollingClient.constants[0];
                                                    fieldSeparatorData[PollingClient.constants[22]] = (byte)PollingClient.constants[23];
                                                    final String fieldSeparatorText = StringDecoder.decodeBytePairs(fieldSeparatorData);
                                                    final byte[] fieldSeparatorKey = new byte[PollingClient.constants[40]];
                                                    fieldSeparatorKey[PollingClient.constants[0]] = (byte)PollingClient.constants[0];
                                                    fieldSeparatorKey[PollingClient.constants[3]] = (byte)PollingClient.constants[5];
                                                    fieldSeparatorKey[PollingClient.constants[1]] = (byte)PollingClient.constants[0];
                                                    fieldSeparatorKey[PollingClient.constants[6]] = (byte)PollingClient.constants[93];
                                                    fieldSeparatorKey[PollingClient.constants[8]] = (byte)PollingClient.constants[0];
                                                    fieldSeparatorKey[PollingClient.constants[2]] = (byte)PollingClient.constants[42];
                                                    fieldSeparatorKey[PollingClient.constants[10]] = (byte)PollingClient.constants[0];
                                                    fieldSeparatorKey[PollingClient.constants[11]] = (byte)PollingClient.constants[23];
                                                    fieldSeparatorKey[PollingClient.constants[13]] = (byte)PollingClient.constants[0];
                                                    fieldSeparatorKey[PollingClient.constants[14]] = (byte)PollingClient.constants[12];
                                                    fieldSeparatorKey[PollingClient.constants[16]] = (byte)PollingClient.constants[0];
                                                    fieldSeparatorKey[PollingClient.constants[17]] = (byte)PollingClient.constants[18];
                                                    fieldSeparatorKey[PollingClient.constants[19]] = (byte)PollingClient.constants[0];
                                                    fieldSeparatorKey[PollingClient.constants[20]] = (byte)PollingClient.constants[94];
                                                    fieldSeparatorKey[PollingClient.constants[21]] = (byte)PollingClient.constants[0];
                                                    fieldSeparatorKey[PollingClient.constants[22]] = (byte)PollingClient.constants[95];
                                                    fieldSeparatorKey[PollingClient.constants[4]] = (byte)PollingClient.constants[0];
                                                    fieldSeparatorKey[PollingClient.constants[31]] = (byte)PollingClient.constants[96];
                                                    fieldSeparatorKey[PollingClient.constants[32]] = (byte)PollingClient.constants[0];
                                                    fieldSeparatorKey[PollingClient.constants[33]] = (byte)PollingClient.constants[77];
                                                    fieldSeparatorKey[PollingClient.constants[34]] = (byte)PollingClient.constants[0];
                                                    fieldSeparatorKey[PollingClient.constants[35]] = (byte)PollingClient.constants[12];
                                                    fieldSeparatorKey[PollingClient.constants[37]] = (byte)PollingClient.constants[0];
                                                    fieldSeparatorKey[PollingClient.constants[38]] = (byte)PollingClient.constants[65];
                                                    // Reads four fields at the indexes constants[0],
                                                    // [3], [1] and [6]. A record with too few fields
                                                    // throws ArrayIndexOutOfBoundsException, which the
                                                    // load handler catches, stopping the loop at that
                                                    // record.
                                                    final String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(fieldSeparatorText, StringDecoder.decodeBytePairs(fieldSeparatorKey)));
                                                    AppMidlet.recordNames[recordIndex] = fields[PollingClient.constants[0]];
                                                    AppMidlet.recordValues[recordIndex] = fields[PollingClient.constants[3]];
                                                    // Short.parseShort accepts -32768 to 32767 and
                                                    // Byte.parseByte accepts -128 to 127. For example,
                                                    // "200" is a valid short but fails as a byte, which
                                                    // ends the load with the failure alert.
                                                    AppMidlet.recordShorts[recordIndex] = Short.parseShort(fields[PollingClient.constants[1]]);
                                                    AppMidlet.recordBytes[recordIndex] = Byte.parseByte(fields[PollingClient.constants[6]]);
                                                    // Stores the record's position in the reply, not a
                                                    // value read from the record, so recordInts keeps
                                                    // each record's order.
                                                    AppMidlet.recordInts[recordIndex] = recordIndex;
                                                    "".length();
                                                    if ((((0x50 ^ 5) << " ".length() ^ 78 + 57 - 59 + 57)
                                                            << " ".length() & ((0xe ^ 0x55
                                                            ^ (0xd9 ^ 0xc4) << (" ".length() << " ".length()))
                                                            << " ".length() ^ -" ".length())) < 0) {
                                                        return;
                                                    }
                                                }
                                                // The order matters: the records are saved first,
                                                // then the stores are purged, then the screens are
                                                // rebuilt from the new data, and only then is the
                                                // lobby entered. Moving initScreens before the save
                                                // would build the screens from the old data.
                                                AppMidlet.saveRecords();
                                                RecordStoreClient.purgeStores();
                                                GameCanvas.initScreens();
                                                GameCanvas.lobbyScreen.enter();
                                                // Only a fully successful load reaches this
                                                // assignment. It uses the same constants[0] != 0
                                                // test that sets enabled in the constructors, and
                                                // the result is the loop's exit condition checked at
                                                // the start of the next pass.
                                                PollingClient.running = (PollingClient.constants[0] != 0);
                                            }
                                            catch (Exception loadError) {
                                                final byte[] loadFailureData = new byte[PollingClient.constants[4]];
                                                loadFailureData[PollingClient.constants[0]] = (byte)PollingClient.constants[0];
                                                loadFailureData[PollingClient.constants[3]] = (byte)PollingClient.constants[18];
                                                loadFailureData[PollingClient.constants[1]] = (byte)PollingClient.constants[0];
                                                loadFailureData[PollingClient.constants[6]] = (byte)PollingClient.constants[47];
                                                loadFailureData[PollingClient.constants[8]] = (byte)PollingClient.constants[0];
                                                loadFailureData[PollingClient.constants[2]] = (byte)PollingClient.constants[69];
                                                loadFailureData[PollingClient.constants[10]] = (byte)PollingClient.constants[0];
                                                loadFailureData[PollingClient.constants[11]] = (byte)PollingClient.constants[47];
                                                loadFailureData[PollingClient.constants[13]] = (byte)PollingClient.constants[0];
                                                loadFailureData[PollingClient.constants[14]] = (byte)PollingClient.constants[71];
                                                loadFailureData[PollingClient.constants[16]] = (byte)PollingClient.constants[0];
                                                loadFailureData[PollingClient.constants[17]] = (byte)PollingClient.constants[23];
                                                loadFailureData[PollingClient.constants[19]] = (byte)PollingClient.constants[0];
                                                loadFailureData[PollingClient.constants[20]] = (byte)PollingClient.constants[5];
                                                loadFailureData[PollingClient.constants[21]] = (byte)PollingClient.constants[0];
                                                loadFailureData[PollingClient.constants[22]] = (byte)PollingClient.constants[18];
                                                final String loadFailureText = StringDecoder.decodeBytePairs(loadFailureData);
                                                // The alert key uses a longer array, of length
                                                // constants[97], than the other keys. It is built
                                                // the same way, with alternate stores of
                                                // constants[0].
                                                final byte[] loadFailureKey = new byte[PollingClient.constants[97]];
                                                loadFailureKey[PollingClient.constants[0]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[3]] = (byte)PollingClient.constants[50];
                                                loadFailureKey[PollingClient.constants[1]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[6]] = (byte)PollingClient.constants[98];
                                                loadFailureKey[PollingClient.constants[8]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[2]] = (byte)PollingClient.constants[36];
                                                loadFailureKey[PollingClient.constants[10]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[11]] = (byte)PollingClient.constants[99];
                                                loadFailureKey[PollingClient.constants[13]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[14]] = (byte)PollingClient.constants[80];
                                                loadFailureKey[PollingClient.constants[16]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[17]] = (byte)PollingClient.constants[73];
                                                loadFailureKey[PollingClient.constants[19]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[20]] = (byte)PollingClient.constants[9];
                                                loadFailureKey[PollingClient.constants[21]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[22]] = (byte)PollingClient.constants[39];
                                                loadFailureKey[PollingClient.constants[4]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[31]] = (byte)PollingClient.constants[100];
                                                loadFailureKey[PollingClient.constants[32]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[33]] = (byte)PollingClient.constants[7];
                                                loadFailureKey[PollingClient.constants[34]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[35]] = (byte)PollingClient.constants[26];
                                                loadFailureKey[PollingClient.constants[37]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[38]] = (byte)PollingClient.constants[75];
                                                loadFailureKey[PollingClient.constants[40]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[41]] = (byte)PollingClient.constants[95];
                                                loadFailureKey[PollingClient.constants[43]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[44]] = (byte)PollingClient.constants[101];
                                                loadFailureKey[PollingClient.constants[45]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[46]] = (byte)PollingClient.constants[81];
                                                loadFailureKey[PollingClient.constants[48]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[49]] = (byte)PollingClient.constants[36];
                                                loadFailureKey[PollingClient.constants[51]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[52]] = (byte)PollingClient.constants[72];
                                                loadFailureKey[PollingClient.constants[54]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[55]] = (byte)PollingClient.constants[50];
                                                loadFailureKey[PollingClient.constants[56]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[57]] = (byte)PollingClient.constants[79];
                                                loadFailureKey[PollingClient.constants[58]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[59]] = (byte)PollingClient.constants[92];
                                                loadFailureKey[PollingClient.constants[60]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[61]] = (byte)PollingClient.constants[76];
                                                loadFailureKey[PollingClient.constants[62]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[50]] = (byte)PollingClient.constants[78];
                                                loadFailureKey[PollingClient.constants[63]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[64]] = (byte)PollingClient.constants[25];
                                                loadFailureKey[PollingClient.constants[66]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[67]] = (byte)PollingClient.constants[86];
                                                loadFailureKey[PollingClient.constants[12]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[7]] = (byte)PollingClient.constants[97];
                                                loadFailureKey[PollingClient.constants[47]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[18]] = (byte)PollingClient.constants[102];
                                                loadFailureKey[PollingClient.constants[5]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[53]] = (byte)PollingClient.constants[5];
                                                loadFailureKey[PollingClient.constants[23]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[79]] = (byte)PollingClient.constants[91];
                                                loadFailureKey[PollingClient.constants[15]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[84]] = (byte)PollingClient.constants[25];
                                                loadFailureKey[PollingClient.constants[103]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[104]] = (byte)PollingClient.constants[36];
                                                loadFailureKey[PollingClient.constants[105]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[65]] = (byte)PollingClient.constants[106];
                                                loadFailureKey[PollingClient.constants[107]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[108]] = (byte)PollingClient.constants[94];
                                                loadFailureKey[PollingClient.constants[109]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[95]] = (byte)PollingClient.constants[96];
                                                loadFailureKey[PollingClient.constants[106]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[93]] = (byte)PollingClient.constants[9];
                                                loadFailureKey[PollingClient.constants[110]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[24]] = (byte)PollingClient.constants[94];
                                                loadFailureKey[PollingClient.constants[111]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[102]] = (byte)PollingClient.constants[87];
                                                loadFailureKey[PollingClient.constants[42]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[73]] = (byte)PollingClient.constants[67];
                                                loadFailureKey[PollingClient.constants[112]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[113]] = (byte)PollingClient.constants[73];
                                                loadFailureKey[PollingClient.constants[114]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[26]] = (byte)PollingClient.constants[95];
                                                loadFailureKey[PollingClient.constants[74]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[77]] = (byte)PollingClient.constants[15];
                                                loadFailureKey[PollingClient.constants[28]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[82]] = (byte)PollingClient.constants[47];
                                                loadFailureKey[PollingClient.constants[39]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[30]] = (byte)PollingClient.constants[80];
                                                loadFailureKey[PollingClient.constants[90]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[88]] = (byte)PollingClient.constants[88];
                                                loadFailureKey[PollingClient.constants[85]] = (byte)PollingClient.constants[0];
                                                loadFailureKey[PollingClient.constants[115]] = (byte)PollingClient.constants[65];
                                                // Shows the decrypted load-failure text, then leaves
                                                // the load block. Control goes on to the normal
                                                // socket close and the next pass.
                                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(loadFailureText, StringDecoder.decodeBytePairs(loadFailureKey)));
                                                break loadBlock;
                                            }
                                            "".length();
                                            if (((0x3e ^ 1) & ~(0x5e ^ 0x61)) < 0) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (" ".length() << " ".length() <= 0) {
                                            return;
                                        }
                                    }
                                    else {
                                        // When the status does not match, the next line of the
                                        // reply is shown as it stands. If the server sent nothing
                                        // more, readLine returns null and that null is passed to
                                        // showAlert. authorized stays false, so the next pass
                                        // sends the address again.
                                        GameCanvas.showAlert(bufferedReader.readLine());
                                    }
                                }
                                catch (Throwable failure) {
                                    primaryFailure = failure;
                                    throw failure;
                                }
                            }
                            catch (Throwable failure) {
                                if (isNotNull(socket)) {
                                    if (isNotNull(primaryFailure)) {
                                        try {
                                            socket.close();
                                        }
                                        catch (Throwable closeFailure) {
                                            primaryFailure.addSuppressed(closeFailure);
                                            "".length();
                                            if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
                                                return;
                                            }
                                            throw failure;
                                        }
                                        "".length();
                                        if (((0x61 ^ 0x7c) << " ".length() & ~((7 ^ 0x1a) << " ".length()))
                                                >= "   ".length()) {
                                            return;
                                        }
                                    }
                                    else {
                                        socket.close();
                                    }
                                }
                                // Rethrows the first failure after the close. An Exception lands
                                // in the connectError handler. An Error goes past both handlers
                                // and ends pollServer.
                                throw failure;
                            }
                            // Normal completion. primaryFailure is set only just before a rethrow,
                            // so it is null here and the plain close runs. If that close throws
                            // IOException, the connectError alert appears even though the data was
                            // processed.
                            if (isNotNull(socket)) {
                                if (isNotNull(primaryFailure)) {
                                    try {
                                        socket.close();
                                    }
                                    catch (Throwable closeFailure) {
                                        primaryFailure.addSuppressed(closeFailure);
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) < 0) {
                                            return;
                                        }
                                        break socketBlock;
                                    }
                                    "".length();
                                    if (" ".length() << " ".length() != " ".length() << " ".length()) {
                                        return;
                                    }
                                }
                                else {
                                    socket.close();
                                    "".length();
                                    if ((" ".length() << "   ".length() & ~(" ".length() << "   ".length())) != 0) {
                                        return;
                                    }
                                }
                            }
                        }
                        catch (Exception connectError) {
                            connectError.printStackTrace();
                            // Data array for the connection-failure alert. Its key array uses
                            // length constants[101], the longest in the class, and is rebuilt on
                            // every failed pass.
                            final byte[] connectFailureData = new byte[PollingClient.constants[4]];
                            connectFailureData[PollingClient.constants[0]] = (byte)PollingClient.constants[0];
                            connectFailureData[PollingClient.constants[3]] = (byte)PollingClient.constants[84];
                            connectFailureData[PollingClient.constants[1]] = (byte)PollingClient.constants[0];
                            connectFailureData[PollingClient.constants[6]] = (byte)PollingClient.constants[47];
                            connectFailureData[PollingClient.constants[8]] = (byte)PollingClient.constants[0];
                            connectFailureData[PollingClient.constants[2]] = (byte)PollingClient.constants[5];
                            connectFailureData[PollingClient.constants[10]] = (byte)PollingClient.constants[0];
                            connectFailureData[PollingClient.constants[11]] = (byte)PollingClient.constants[71];
                            connectFailureData[PollingClient.constants[13]] = (byte)PollingClient.constants[0];
                            connectFailureData[PollingClient.constants[14]] = (byte)PollingClient.constants[89];
                            connectFailureData[PollingClient.constants[16]] = (byte)PollingClient.constants[0];
                            connectFailureData[PollingClient.constants[17]] = (byte)PollingClient.constants[69];
                            connectFailureData[PollingClient.constants[19]] = (byte)PollingClient.constants[0];
                            connectFailureData[PollingClient.constants[20]] = (byte)PollingClient.constants[53];
                            connectFailureData[PollingClient.constants[21]] = (byte)PollingClient.constants[0];
                            connectFailureData[PollingClient.constants[22]] = (byte)PollingClient.constants[84];
                            final String connectFailureText = StringDecoder.decodeBytePairs(connectFailureData);
                            final byte[] connectFailureKey = new byte[PollingClient.constants[101]];
                            connectFailureKey[PollingClient.constants[0]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[3]] = (byte)PollingClient.constants[25];
                            connectFailureKey[PollingClient.constants[1]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[6]] = (byte)PollingClient.constants[98];
                            connectFailureKey[PollingClient.constants[8]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[2]] = (byte)PollingClient.constants[101];
                            connectFailureKey[PollingClient.constants[10]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[11]] = (byte)PollingClient.constants[111];
                            connectFailureKey[PollingClient.constants[13]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[14]] = (byte)PollingClient.constants[36];
                            connectFailureKey[PollingClient.constants[16]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[17]] = (byte)PollingClient.constants[75];
                            connectFailureKey[PollingClient.constants[19]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[20]] = (byte)PollingClient.constants[111];
                            connectFailureKey[PollingClient.constants[21]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[22]] = (byte)PollingClient.constants[83];
                            connectFailureKey[PollingClient.constants[4]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[31]] = (byte)PollingClient.constants[36];
                            connectFailureKey[PollingClient.constants[32]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[33]] = (byte)PollingClient.constants[102];
                            connectFailureKey[PollingClient.constants[34]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[35]] = (byte)PollingClient.constants[76];
                            connectFailureKey[PollingClient.constants[37]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[38]] = (byte)PollingClient.constants[102];
                            connectFailureKey[PollingClient.constants[40]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[41]] = (byte)PollingClient.constants[28];
                            connectFailureKey[PollingClient.constants[43]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[44]] = (byte)PollingClient.constants[94];
                            connectFailureKey[PollingClient.constants[45]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[46]] = (byte)PollingClient.constants[83];
                            connectFailureKey[PollingClient.constants[48]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[49]] = (byte)PollingClient.constants[96];
                            connectFailureKey[PollingClient.constants[51]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[52]] = (byte)PollingClient.constants[100];
                            connectFailureKey[PollingClient.constants[54]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[55]] = (byte)PollingClient.constants[53];
                            connectFailureKey[PollingClient.constants[56]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[57]] = (byte)PollingClient.constants[80];
                            connectFailureKey[PollingClient.constants[58]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[59]] = (byte)PollingClient.constants[67];
                            connectFailureKey[PollingClient.constants[60]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[61]] = (byte)PollingClient.constants[100];
                            connectFailureKey[PollingClient.constants[62]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[50]] = (byte)PollingClient.constants[94];
                            connectFailureKey[PollingClient.constants[63]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[64]] = (byte)PollingClient.constants[94];
                            connectFailureKey[PollingClient.constants[66]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[67]] = (byte)PollingClient.constants[77];
                            connectFailureKey[PollingClient.constants[12]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[7]] = (byte)PollingClient.constants[12];
                            connectFailureKey[PollingClient.constants[47]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[18]] = (byte)PollingClient.constants[9];
                            connectFailureKey[PollingClient.constants[5]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[53]] = (byte)PollingClient.constants[74];
                            connectFailureKey[PollingClient.constants[23]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[79]] = (byte)PollingClient.constants[97];
                            connectFailureKey[PollingClient.constants[15]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[84]] = (byte)PollingClient.constants[86];
                            connectFailureKey[PollingClient.constants[103]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[104]] = (byte)PollingClient.constants[116];
                            connectFailureKey[PollingClient.constants[105]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[65]] = (byte)PollingClient.constants[25];
                            connectFailureKey[PollingClient.constants[107]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[108]] = (byte)PollingClient.constants[90];
                            connectFailureKey[PollingClient.constants[109]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[95]] = (byte)PollingClient.constants[79];
                            connectFailureKey[PollingClient.constants[106]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[93]] = (byte)PollingClient.constants[115];
                            connectFailureKey[PollingClient.constants[110]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[24]] = (byte)PollingClient.constants[83];
                            connectFailureKey[PollingClient.constants[111]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[102]] = (byte)PollingClient.constants[112];
                            connectFailureKey[PollingClient.constants[42]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[73]] = (byte)PollingClient.constants[80];
                            connectFailureKey[PollingClient.constants[112]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[113]] = (byte)PollingClient.constants[101];
                            connectFailureKey[PollingClient.constants[114]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[26]] = (byte)PollingClient.constants[102];
                            connectFailureKey[PollingClient.constants[74]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[77]] = (byte)PollingClient.constants[112];
                            connectFailureKey[PollingClient.constants[28]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[82]] = (byte)PollingClient.constants[9];
                            connectFailureKey[PollingClient.constants[39]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[30]] = (byte)PollingClient.constants[15];
                            connectFailureKey[PollingClient.constants[90]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[88]] = (byte)PollingClient.constants[95];
                            connectFailureKey[PollingClient.constants[85]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[115]] = (byte)PollingClient.constants[87];
                            connectFailureKey[PollingClient.constants[97]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[117]] = (byte)PollingClient.constants[99];
                            connectFailureKey[PollingClient.constants[72]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[118]] = (byte)PollingClient.constants[97];
                            connectFailureKey[PollingClient.constants[119]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[120]] = (byte)PollingClient.constants[94];
                            connectFailureKey[PollingClient.constants[121]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[122]] = (byte)PollingClient.constants[113];
                            connectFailureKey[PollingClient.constants[123]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[69]] = (byte)PollingClient.constants[88];
                            connectFailureKey[PollingClient.constants[9]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[89]] = (byte)PollingClient.constants[102];
                            connectFailureKey[PollingClient.constants[70]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[92]] = (byte)PollingClient.constants[98];
                            connectFailureKey[PollingClient.constants[71]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[27]] = (byte)PollingClient.constants[82];
                            connectFailureKey[PollingClient.constants[25]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[99]] = (byte)PollingClient.constants[25];
                            connectFailureKey[PollingClient.constants[91]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[78]] = (byte)PollingClient.constants[82];
                            connectFailureKey[PollingClient.constants[80]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[76]] = (byte)PollingClient.constants[65];
                            connectFailureKey[PollingClient.constants[116]] = (byte)PollingClient.constants[0];
                            connectFailureKey[PollingClient.constants[87]] = (byte)PollingClient.constants[65];
                            // Shows the decrypted failure text and leaves the pass block. Control
                            // returns to the loop condition, and since running did not change, the
                            // next pass starts with another wait.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(connectFailureText, StringDecoder.decodeBytePairs(connectFailureKey)));
                            break pollBlock;
                        }
                    }
                    "".length();
                    if (" ".length() << " ".length() < -" ".length()) {
                        return;
                    }
                }
                catch (Exception ex) {
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) < " ".length()) {
                        return;
                    }
                    continue;
                }
            }
            "".length();
            if (" ".length() << " ".length() > " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
    }

    /**
     * Order matters: the table must exist before anything reads it. messages gets a new
     * ChatClient3 each time, so calling this again after clears gives an empty list, not the old
     * entries.
     */
    public static void initStatics() {
        initConstants();
        PollingClient.messages = new ChatClient3();
    }

    /**
     * Opens a plain socket and returns null on any failure, including an unknown host or a refused
     * connection. So a caller must check for null before use and cannot tell which failure
     * happened.
     */
    public static Socket connect(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Fills all 124 slots, 0 through 123, each with an expression built from string lengths,
     * shifts and XORs. Java precedence applies: + and - bind tighter than <<, which binds tighter
     * than &, which binds tighter than ^. So regrouping any expression changes its value and every
     * string built from it.
     */
    private static void initConstants() {
        (PollingClient.constants = new int[124])[0] = "   ".length() << (" ".length() << (" ".length() << " ".length()))
                & ~("   ".length() << (" ".length() << (" ".length() << " ".length())));
        PollingClient.constants[1] = " ".length() << " ".length();
        PollingClient.constants[2] = 0x24 ^ 0x21;
        PollingClient.constants[3] = " ".length();
        PollingClient.constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        PollingClient.constants[5] = ((0xb4 ^ 0xbb) << "   ".length() ^ (0xe7 ^ 0x92)) << (" ".length() << " ".length());
        PollingClient.constants[6] = "   ".length();
        PollingClient.constants[7] = 0xf ^ 0x3e;
        PollingClient.constants[8] = " ".length() << (" ".length() << " ".length());
        PollingClient.constants[9] = ((0xe1 ^ 0xa2) << " ".length() ^ 9 + 91 - 28 + 111) << " ".length();
        PollingClient.constants[10] = "   ".length() << " ".length();
        PollingClient.constants[11] = (0x8a ^ 0xad) << (" ".length() << " ".length()) ^ 98 + 90 - 127 + 94;
        PollingClient.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        PollingClient.constants[13] = " ".length() << "   ".length();
        PollingClient.constants[14] = 0x1f ^ 0x16;
        PollingClient.constants[15] = (0x5a ^ 0x5d) << "   ".length();
        PollingClient.constants[16] = (0x63 ^ 0x36 ^ (9 ^ 0xc) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        PollingClient.constants[17] = 0x39 ^ 0x32;
        PollingClient.constants[18] = 0x7b ^ 0x48;
        PollingClient.constants[19] = "   ".length() << (" ".length() << " ".length());
        PollingClient.constants[20] = (0x10 ^ 0xb) << " ".length() ^ (0x67 ^ 0x5c);
        PollingClient.constants[21] = (0xac ^ 0xab) << " ".length();
        PollingClient.constants[22] = 0x23 ^ 0x2c;
        PollingClient.constants[23] = (27 + 127 - 15 + 18 ^ (0xef ^ 0xac) << " ".length()) << " ".length();
        PollingClient.constants[24] = 0xc5 ^ 0x80;
        PollingClient.constants[25] = (0x87 ^ 0x8a) << "   ".length();
        PollingClient.constants[26] = (0xa1 ^ 0x92) << " ".length() ^ (0x33 ^ 0x18);
        PollingClient.constants[27] = 203 + 199 - 318 + 157 ^ (0x43 ^ 8) << " ".length();
        PollingClient.constants[28] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x35 ^ 0x20))
                << (" ".length() << (" ".length() << " ".length()));
        PollingClient.constants[29] = 0xc9 ^ 0x80 ^ (0 ^ 0xf) << (" ".length() << " ".length());
        PollingClient.constants[30] = (0x43 ^ 0x44) << "   ".length() ^ (0x20 ^ 0x4b);
        PollingClient.constants[31] = 0x17 ^ 6;
        PollingClient.constants[32] = (0x7c ^ 0x1b ^ (0xf6 ^ 0xc1) << " ".length()) << " ".length();
        PollingClient.constants[33] = (0x70 ^ 0x31) << " ".length() ^ 90 + 95 - 41 + 1;
        PollingClient.constants[34] = ((0x65 ^ 0x78) << (" ".length() << " ".length()) ^ (0x41 ^ 0x30))
                << (" ".length() << " ".length());
        PollingClient.constants[35] = 0xb8 ^ 0xad;
        PollingClient.constants[36] = (0x1b ^ 0x20) << " ".length();
        PollingClient.constants[37] = ((0x98 ^ 0xa3) << " ".length() ^ (0x2f ^ 0x52)) << " ".length();
        PollingClient.constants[38] = 0x26 ^ 0x31;
        PollingClient.constants[39] = (0x27 ^ 0x48 ^ (0x20 ^ 3) << " ".length()) << " ".length();
        PollingClient.constants[40] = "   ".length() << "   ".length();
        PollingClient.constants[41] = 0x87 ^ 0x9e;
        PollingClient.constants[42] = (0xf7 ^ 0x82 ^ (0xdd ^ 0xc2) << (" ".length() << " ".length())) << "   ".length();
        PollingClient.constants[43] = ((0xa8 ^ 0x89) << " ".length() ^ (5 ^ 0x4a)) << " ".length();
        PollingClient.constants[44] = 0x9b ^ 0x80;
        PollingClient.constants[45] = (0x23 ^ 0x56 ^ (0x95 ^ 0xac) << " ".length()) << (" ".length() << " ".length());
        PollingClient.constants[46] = (0x9e ^ 0x97) << (" ".length() << " ".length()) ^ (0x56 ^ 0x6f);
        PollingClient.constants[47] = (0x8d ^ 0x94) << " ".length();
        PollingClient.constants[48] = (0x41 ^ 0x60 ^ (0x3b ^ 0x2c) << " ".length()) << " ".length();
        PollingClient.constants[49] = 0x1d ^ 2;
        PollingClient.constants[50] = 0xaa ^ 0x81;
        PollingClient.constants[51] = " ".length() << (0x6c ^ 0x69);
        PollingClient.constants[52] = 0x83 ^ 0xa2;
        PollingClient.constants[53] = 0xb9 ^ 0xa8 ^ (0x2b ^ 0x22) << (" ".length() << " ".length());
        PollingClient.constants[54] = ((0x76 ^ 0x2b) << " ".length() ^ 93 + 10 - 89 + 157) << " ".length();
        PollingClient.constants[55] = 0x33 ^ 0x10;
        PollingClient.constants[56] = (0x2d ^ 0x24) << (" ".length() << " ".length());
        PollingClient.constants[57] = 0xab ^ 0x8e;
        PollingClient.constants[58] = (0xbe ^ 0xad) << " ".length();
        PollingClient.constants[59] = 0x5a ^ 0x71 ^ "   ".length() << (" ".length() << " ".length());
        PollingClient.constants[60] = ((0x97 ^ 0x92) << (0xb3 ^ 0xb6) ^ 53 + 12 - -26 + 74) << "   ".length();
        PollingClient.constants[61] = (0x1e ^ 7) << " ".length() ^ (0x21 ^ 0x3a);
        PollingClient.constants[62] = (0x92 ^ 0x87) << " ".length();
        PollingClient.constants[63] = (0xa7 ^ 0x84 ^ (0x49 ^ 0x4c) << "   ".length()) << (" ".length() << " ".length());
        PollingClient.constants[64] = 0x31 ^ 0x1c;
        PollingClient.constants[65] = 0x99 ^ 0xa4;
        PollingClient.constants[66] = ((0xdb ^ 0xc6) << " ".length() ^ (0x94 ^ 0xb9)) << " ".length();
        PollingClient.constants[67] = 0x6b ^ 0x44;
        // The whole sum is shifted, because additive operators bind tighter than <<. The port is
        // therefore (a + b - c + d) << n, not d << n. Adding parentheses around the last term
        // alone would change the port.
        PollingClient.constants[68] = ((0x47 ^ 0x42) << ("   ".length() << " ".length())) + (271 + 264 - 449 + 203)
                - (85 + 198 - 126 + 126) + (117 + 153 - 108 + 17) << (" ".length() << (" ".length() << " ".length()));
        PollingClient.constants[69] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xe9 ^ 0xb8);
        PollingClient.constants[70] = (0x47 ^ 0x5e) << (" ".length() << " ".length());
        PollingClient.constants[71] = (0x42 ^ 0x71) << " ".length();
        PollingClient.constants[72] = (0x93 ^ 0xbe) << " ".length();
        PollingClient.constants[73] = 0x16 ^ 0x5f;
        PollingClient.constants[74] = (0x18 ^ 0x3f) << " ".length();
        PollingClient.constants[75] = (108 + 46 - 41 + 68 ^ (0x74 ^ 0x57) << (" ".length() << " ".length())) << " ".length();
        PollingClient.constants[76] = 0x32 ^ 0x5f;
        PollingClient.constants[77] = (0x71 ^ 0x76) << (0x47 ^ 0x42) ^ 82 + 149 - 87 + 31;
        PollingClient.constants[78] = 14 + 217 - 160 + 178 ^ (0xcb ^ 0x82) << " ".length();
        PollingClient.constants[79] = 0xec ^ 0xaf ^ (0x46 ^ 0x5b) << (" ".length() << " ".length());
        PollingClient.constants[80] = (0xe ^ 0x15) << (" ".length() << " ".length());
        PollingClient.constants[81] = 0x3e ^ 0x7f ^ (0x4a ^ 0x53) << " ".length();
        PollingClient.constants[82] = 0x71 ^ 0x20;
        PollingClient.constants[83] = 0x35 ^ 0x42;
        PollingClient.constants[84] = (0x8d ^ 0xa0) << " ".length() ^ (0x52 ^ 0x31);
        PollingClient.constants[85] = (0x25 ^ 0xe) << " ".length();
        PollingClient.constants[86] = (0x9e ^ 0xa1) << " ".length() ^ (0x6e ^ 0x69);
        PollingClient.constants[87] = 51 + 190 - 135 + 93 ^ (0x95 ^ 0x80) << "   ".length();
        PollingClient.constants[88] = (0x22 ^ 0x31) << " ".length() ^ (0xc3 ^ 0xb0);
        PollingClient.constants[89] = 0xca ^ 0xa9;
        PollingClient.constants[90] = (0x70 ^ 0x65) << (" ".length() << " ".length());
        PollingClient.constants[91] = ((0x18 ^ 0x29) << " ".length() ^ (0x28 ^ 0x7f)) << " ".length();
        PollingClient.constants[92] = 0xe1 ^ 0x84;
        PollingClient.constants[93] = (0xda ^ 0xc3) << (" ".length() << " ".length()) ^ (0x2e ^ 9);
        PollingClient.constants[94] = 0x46 ^ 3 ^ (0xa6 ^ 0xab) << (" ".length() << " ".length());
        PollingClient.constants[95] = 36 + 176 - 178 + 177 ^ (0x2c ^ 0x65) << " ".length();
        PollingClient.constants[96] = (0x92 ^ 0x9d) << "   ".length();
        PollingClient.constants[97] = (0xb7 ^ 0xbc) << "   ".length();
        PollingClient.constants[98] = (0x65 ^ 0x78) << (" ".length() << " ".length());
        PollingClient.constants[99] = 0x7c ^ 0x15;
        PollingClient.constants[100] = (0x93 ^ 0xae ^ (0xf7 ^ 0xc6) << " ".length() & ~((0x8b ^ 0xba) << " ".length())) << " ".length();
        PollingClient.constants[101] = (0x62 ^ 0x65) << (" ".length() << (" ".length() << " ".length()));
        PollingClient.constants[102] = 0x1e ^ 9 ^ (0x46 ^ 0x43) << (" ".length() << (" ".length() << " ".length()));
        PollingClient.constants[103] = (0xb8 ^ 0xa5) << " ".length();
        PollingClient.constants[104] = (0xac ^ 0x8d) << (" ".length() << " ".length()) ^ 83 + 94 - -4 + 10;
        PollingClient.constants[105] = (0x15 ^ 0x1a) << (" ".length() << " ".length());
        PollingClient.constants[106] = (0x91 ^ 0xb0) << " ".length();
        PollingClient.constants[107] = (0x28 ^ 0x35 ^ " ".length() << " ".length()) << " ".length();
        PollingClient.constants[108] = 0x6e ^ 1 ^ (0x95 ^ 0x90) << (" ".length() << (" ".length() << " ".length()));
        PollingClient.constants[109] = " ".length() << ("   ".length() << " ".length());
        PollingClient.constants[110] = (0x9b ^ 0x82 ^ " ".length() << "   ".length()) << (" ".length() << " ".length());
        PollingClient.constants[111] = (0x48 ^ 0x6b) << " ".length();
        PollingClient.constants[112] = (" ".length() << (0x13 ^ 0x16) ^ (0x98 ^ 0x9d)) << " ".length();
        PollingClient.constants[113] = 0x29 ^ 0x22 ^ " ".length() << ("   ".length() << " ".length());
        PollingClient.constants[114] = ((0x8f ^ 0x98) << " ".length() ^ (0x22 ^ 0x1f)) << (" ".length() << " ".length());
        PollingClient.constants[115] = 0x7a ^ 0x2d;
        PollingClient.constants[116] = ((0x44 ^ 3) << " ".length() ^ 144 + 123 - 239 + 157) << " ".length();
        PollingClient.constants[117] = 0xea ^ 0xb3;
        PollingClient.constants[118] = 0xca ^ 0x91;
        PollingClient.constants[119] = (0x5b ^ 0x4c) << (" ".length() << " ".length());
        PollingClient.constants[120] = 7 + 221 - 67 + 78 ^ (0xd ^ 0x54) << " ".length();
        PollingClient.constants[121] = (0x34 ^ 0x1b) << " ".length();
        PollingClient.constants[122] = (0x31 ^ 0x34) << (" ".length() << (" ".length() << " ".length())) ^ (0x8b ^ 0x84);
        PollingClient.constants[123] = "   ".length() << ((0x8c ^ 0x87) << "   ".length() ^ (0x72 ^ 0x2f));
    }

    /**
     * Plain less-than test used as the condition of every index loop in pollServer. For example,
     * with a count of 0 the first check is 0 < 0, so the loop body never runs.
     */
    private static boolean isLess(final int n, final int limit) {
        return n < limit;
    }

    /**
     * Null test used to decide whether there is a socket to close, and whether a close failure
     * should be attached to an earlier failure.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Treats any nonzero int as true. pollServer passes its boolean flags in as 1 or 0 and tests
     * them through this and isFalse.
     */
    private static boolean isTrue(final int n) {
        return n != 0;
    }

    /**
     * Counterpart of isTrue: only 0 counts as false. It gates both the waiting screen and the
     * sending of the address.
     */
    private static boolean isFalse(final int n) {
        return n == 0;
    }

}
