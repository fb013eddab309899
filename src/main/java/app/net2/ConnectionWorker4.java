/*
 * Runs a retry loop that connects to a server, sends the client name and checks the server's first
 * reply line against an expected string. When the reply matches, it reads a text block, a list of
 * items and a list of delimited entries. The block goes to MessageQueue.messages and the items to
 * lineBuffer. The entries are parsed into the parallel arrays of MainMidlet, after which the game
 * state is saved and rebuilt. The static flags running, accepted, nameSent and replyQueued carry
 * progress from one attempt to the next, so a later attempt skips steps an earlier one already
 * finished. The host, charset, expected reply, separators and error texts are rebuilt at run time
 * from the consts table and decoded through StringDecoder.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds the connection state in static fields shared by every caller, so only one connection
 * sequence is tracked at a time. Each instance carries only a name, two short numbers and a
 * selected flag, all set at construction.
 */
public final class ConnectionWorker4 {
    /**
     * Table of 124 ints filled by initConstants. It is read as array sizes, indices and byte
     * values when strings are rebuilt, and as flag values, with consts[0] giving false and
     * consts[2] giving true. It is null after clears() until initStatics runs again.
     */
    private static int[] consts;
    /**
     * Loop condition of run(). It starts false, so run() returns at once unless it was set to true
     * first. Inside run() it is set back to false only after the entries have loaded without
     * error.
     */
    public static boolean running;
    /**
     * True once the server's first reply matched the expected string. While it is true, later
     * attempts do not send the client name again. A non-matching reply sets it back to false, so
     * the next attempt sends the name once more.
     */
    public static boolean accepted = false;
    /**
     * Receives the trimmed items from an accepted reply, appended in the order they appear on the
     * item line. It is created by initStatics and set to null by clears().
     */
    public static LineBuffer lineBuffer;
    /**
     * Set after the client name has been written once. While it is false, each attempt first calls
     * GameCanvas.showRetryDialog. A rejected reply does not reset it; only clears() does.
     */
    public static boolean nameSent = false;
    /**
     * Set once the messages and items of an accepted reply have been queued, so a retry after a
     * failed entry load does not queue them again. Cleared when the entries load and by clears().
     */
    private static boolean replyQueued;
    /**
     * major, minor and name are set only by the constructor. Neither run() nor any other static
     * member of this class reads them.
     */
    public short major;
    public short minor;
    public String name;
    /**
     * Evaluated on each construction. consts[0] is 0, so selected starts false. Because this reads
     * consts, an instance cannot be built after clears() has nulled the table until initStatics
     * runs again; the array access would throw NullPointerException.
     */
    public boolean selected = consts[0] != 0;

    static {
        // Runs once when the class is loaded. Static.regClass is called first, then initStatics
        // fills consts and creates lineBuffer. Both therefore exist before any instance field
        // initializer or run() reads them.
        Static.regClass(47);
        initStatics();
    }

    /**
     * Stores the arguments as given. The selected field has already been set from consts by its
     * initializer before this body runs.
     */
    public ConnectionWorker4(String name, short major, short minor) {
        this.major = major;
        this.minor = minor;
        this.name = name;
    }

    /**
     * Blocks the calling thread in a loop of connection attempts until running is false. Each
     * attempt sleeps, opens one socket, exchanges lines in a fixed order and closes the socket,
     * then reports the outcome through GameCanvas and the static flags. A successful entry load is
     * the only path here that sets running to false. A rejected reply, a connection or I/O error
     * and a load error each lead to another attempt after the next sleep. A Throwable that is not
     * an Exception passes out of run() once the socket is closed.
     */
    public static void run() {
        // notEquals(running ? 1 : 0) is simply running. It is tested once per attempt, so a change
        // to running takes effect only after the current attempt, including its sleep, has
        // finished.
        while (notEquals(running ? 1 : 0)) {
            // Label used by the connection-error handler. break attempt skips the rest of this
            // attempt after the error message has been shown, and control returns to the loop
            // test.
            attempt: {
                try {
                    // Until the name has been sent once, every attempt starts by showing the retry
                    // dialog. After the first send, this call is skipped for the rest of the
                    // sequence, even across rejected replies and load errors.
                    if (isZero(nameSent ? 1 : 0)) {
                        GameCanvas.showRetryDialog();
                    }
                    // The 3120 ms pause also comes before the first attempt, so a connection is
                    // never tried immediately. It also spaces out retries. An interrupt here
                    // throws InterruptedException, which the outer handler swallows before
                    // starting the next attempt.
                    Thread.sleep(3120L);
                    // Rebuilds the key for the host string one byte at a time. The array length
                    // and every index and value come from consts, so the key depends entirely on
                    // the table that initConstants fills.
                    byte[] hostKeyBytes = new byte[consts[1]];
                    hostKeyBytes[consts[0]] = (byte) consts[0];
                    hostKeyBytes[consts[2]] = (byte) consts[3];
                    hostKeyBytes[consts[4]] = (byte) consts[0];
                    hostKeyBytes[consts[5]] = (byte) consts[6];
                    hostKeyBytes[consts[7]] = (byte) consts[0];
                    hostKeyBytes[consts[8]] = (byte) consts[9];
                    hostKeyBytes[consts[10]] = (byte) consts[0];
                    hostKeyBytes[consts[11]] = (byte) consts[12];
                    hostKeyBytes[consts[13]] = (byte) consts[0];
                    hostKeyBytes[consts[14]] = (byte) consts[15];
                    hostKeyBytes[consts[16]] = (byte) consts[0];
                    hostKeyBytes[consts[17]] = (byte) consts[18];
                    hostKeyBytes[consts[19]] = (byte) consts[0];
                    hostKeyBytes[consts[20]] = (byte) consts[18];
                    hostKeyBytes[consts[21]] = (byte) consts[0];
                    hostKeyBytes[consts[22]] = (byte) consts[23];
                    // The key bytes become a String through StringDecoder.bytesToString before
                    // use. Each encoded text below is converted the same way before it is decoded.
                    String hostKey = StringDecoder.bytesToString(hostKeyBytes);
                    // Encoded host text, built the same way as its key but longer. It is only
                    // meaningful when passed together with hostKey to decryptBlowfish.
                    byte[] hostBytes = new byte[consts[12]];
                    hostBytes[consts[0]] = (byte) consts[0];
                    hostBytes[consts[2]] = (byte) consts[24];
                    hostBytes[consts[4]] = (byte) consts[0];
                    hostBytes[consts[5]] = (byte) consts[25];
                    hostBytes[consts[7]] = (byte) consts[0];
                    hostBytes[consts[8]] = (byte) consts[26];
                    hostBytes[consts[10]] = (byte) consts[0];
                    hostBytes[consts[11]] = (byte) consts[27];
                    hostBytes[consts[13]] = (byte) consts[0];
                    hostBytes[consts[14]] = (byte) consts[28];
                    hostBytes[consts[16]] = (byte) consts[0];
                    hostBytes[consts[17]] = (byte) consts[29];
                    hostBytes[consts[19]] = (byte) consts[0];
                    hostBytes[consts[20]] = (byte) consts[30];
                    hostBytes[consts[21]] = (byte) consts[0];
                    hostBytes[consts[22]] = (byte) consts[23];
                    hostBytes[consts[1]] = (byte) consts[0];
                    hostBytes[consts[31]] = (byte) consts[15];
                    hostBytes[consts[32]] = (byte) consts[0];
                    hostBytes[consts[33]] = (byte) consts[3];
                    hostBytes[consts[34]] = (byte) consts[0];
                    hostBytes[consts[35]] = (byte) consts[36];
                    hostBytes[consts[37]] = (byte) consts[0];
                    hostBytes[consts[38]] = (byte) consts[39];
                    hostBytes[consts[40]] = (byte) consts[0];
                    hostBytes[consts[41]] = (byte) consts[42];
                    hostBytes[consts[43]] = (byte) consts[0];
                    hostBytes[consts[44]] = (byte) consts[36];
                    hostBytes[consts[45]] = (byte) consts[0];
                    hostBytes[consts[46]] = (byte) consts[47];
                    hostBytes[consts[48]] = (byte) consts[0];
                    hostBytes[consts[49]] = (byte) consts[50];
                    hostBytes[consts[51]] = (byte) consts[0];
                    hostBytes[consts[52]] = (byte) consts[53];
                    hostBytes[consts[54]] = (byte) consts[0];
                    hostBytes[consts[55]] = (byte) consts[28];
                    hostBytes[consts[56]] = (byte) consts[0];
                    hostBytes[consts[57]] = (byte) consts[42];
                    hostBytes[consts[58]] = (byte) consts[0];
                    hostBytes[consts[59]] = (byte) consts[6];
                    hostBytes[consts[60]] = (byte) consts[0];
                    hostBytes[consts[61]] = (byte) consts[36];
                    hostBytes[consts[62]] = (byte) consts[0];
                    hostBytes[consts[50]] = (byte) consts[27];
                    hostBytes[consts[63]] = (byte) consts[0];
                    hostBytes[consts[64]] = (byte) consts[65];
                    hostBytes[consts[66]] = (byte) consts[0];
                    hostBytes[consts[67]] = (byte) consts[65];
                    // Decodes the host name for the connection. This runs outside the session try,
                    // so a failure here skips the connection-error message and reaches the outer
                    // handler, which silently starts the next attempt.
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(hostBytes));
                    // The port is a fixed value from the table. It is not read from the server,
                    // from MainMidlet or from any instance field.
                    int port = consts[68];
                    // Label for the socket session. break session is used when a close failure has
                    // been attached to primaryError; it leaves this block without rethrowing.
                    session: {
                        try {
                            // Opens the connection through SocketFactory. Any Exception raised
                            // from here to the end of the exchange lands in the connectError
                            // handler below. This includes the Throwables that the socket-closing
                            // handlers rethrow, whenever they are Exceptions.
                            Socket socket = SocketFactory.connect(host, port);
                            // Keeps the Throwable raised during the exchange. The close step can
                            // then attach a close failure to it with addSuppressed instead of
                            // losing either one.
                            Throwable primaryError = null;
                            try {
                                try {
                                    // Output side of the socket. It is wrapped below in a writer
                                    // whose charset name is decoded from consts rather than taken
                                    // from the platform default.
                                    OutputStream outputStream = socket.getOutputStream();
                                    // Key for the charset name. The reader below builds its key
                                    // and text from exactly the same consts, so both directions of
                                    // the socket use one charset.
                                    byte[] outCharsetKeyBytes = new byte[consts[1]];
                                    outCharsetKeyBytes[consts[0]] = (byte) consts[0];
                                    outCharsetKeyBytes[consts[2]] = (byte) consts[18];
                                    outCharsetKeyBytes[consts[4]] = (byte) consts[0];
                                    outCharsetKeyBytes[consts[5]] = (byte) consts[69];
                                    outCharsetKeyBytes[consts[7]] = (byte) consts[0];
                                    outCharsetKeyBytes[consts[8]] = (byte) consts[70];
                                    outCharsetKeyBytes[consts[10]] = (byte) consts[0];
                                    outCharsetKeyBytes[consts[11]] = (byte) consts[18];
                                    outCharsetKeyBytes[consts[13]] = (byte) consts[0];
                                    outCharsetKeyBytes[consts[14]] = (byte) consts[12];
                                    outCharsetKeyBytes[consts[16]] = (byte) consts[0];
                                    outCharsetKeyBytes[consts[17]] = (byte) consts[18];
                                    outCharsetKeyBytes[consts[19]] = (byte) consts[0];
                                    outCharsetKeyBytes[consts[20]] = (byte) consts[6];
                                    outCharsetKeyBytes[consts[21]] = (byte) consts[0];
                                    outCharsetKeyBytes[consts[22]] = (byte) consts[71];
                                    String outCharsetKey = StringDecoder.bytesToString(outCharsetKeyBytes);
                                    byte[] outCharsetBytes = new byte[consts[40]];
                                    outCharsetBytes[consts[0]] = (byte) consts[0];
                                    outCharsetBytes[consts[2]] = (byte) consts[50];
                                    outCharsetBytes[consts[4]] = (byte) consts[0];
                                    outCharsetBytes[consts[5]] = (byte) consts[72];
                                    outCharsetBytes[consts[7]] = (byte) consts[0];
                                    outCharsetBytes[consts[8]] = (byte) consts[73];
                                    outCharsetBytes[consts[10]] = (byte) consts[0];
                                    outCharsetBytes[consts[11]] = (byte) consts[70];
                                    outCharsetBytes[consts[13]] = (byte) consts[0];
                                    outCharsetBytes[consts[14]] = (byte) consts[74];
                                    outCharsetBytes[consts[16]] = (byte) consts[0];
                                    outCharsetBytes[consts[17]] = (byte) consts[75];
                                    outCharsetBytes[consts[19]] = (byte) consts[0];
                                    outCharsetBytes[consts[20]] = (byte) consts[15];
                                    outCharsetBytes[consts[21]] = (byte) consts[0];
                                    outCharsetBytes[consts[22]] = (byte) consts[76];
                                    outCharsetBytes[consts[1]] = (byte) consts[0];
                                    outCharsetBytes[consts[31]] = (byte) consts[77];
                                    outCharsetBytes[consts[32]] = (byte) consts[0];
                                    outCharsetBytes[consts[33]] = (byte) consts[53];
                                    outCharsetBytes[consts[34]] = (byte) consts[0];
                                    outCharsetBytes[consts[35]] = (byte) consts[78];
                                    outCharsetBytes[consts[37]] = (byte) consts[0];
                                    outCharsetBytes[consts[38]] = (byte) consts[65];
                                    // consts[2] is 1, so autoFlush is on and each println is
                                    // flushed at once. Without it, the client name could stay in
                                    // the writer's buffer while the code blocks on readLine,
                                    // waiting for an answer the server cannot send yet.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringDecoder.decryptBlowfish(outCharsetKey, StringDecoder.bytesToString(outCharsetBytes))), consts[2] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    // Same indices and values as the writer's key, so the text
                                    // decoded from it matches the writer's charset name.
                                    byte[] inCharsetKeyBytes = new byte[consts[1]];
                                    inCharsetKeyBytes[consts[0]] = (byte) consts[0];
                                    inCharsetKeyBytes[consts[2]] = (byte) consts[18];
                                    inCharsetKeyBytes[consts[4]] = (byte) consts[0];
                                    inCharsetKeyBytes[consts[5]] = (byte) consts[69];
                                    inCharsetKeyBytes[consts[7]] = (byte) consts[0];
                                    inCharsetKeyBytes[consts[8]] = (byte) consts[70];
                                    inCharsetKeyBytes[consts[10]] = (byte) consts[0];
                                    inCharsetKeyBytes[consts[11]] = (byte) consts[18];
                                    inCharsetKeyBytes[consts[13]] = (byte) consts[0];
                                    inCharsetKeyBytes[consts[14]] = (byte) consts[12];
                                    inCharsetKeyBytes[consts[16]] = (byte) consts[0];
                                    inCharsetKeyBytes[consts[17]] = (byte) consts[18];
                                    inCharsetKeyBytes[consts[19]] = (byte) consts[0];
                                    inCharsetKeyBytes[consts[20]] = (byte) consts[6];
                                    inCharsetKeyBytes[consts[21]] = (byte) consts[0];
                                    inCharsetKeyBytes[consts[22]] = (byte) consts[71];
                                    String inCharsetKey = StringDecoder.bytesToString(inCharsetKeyBytes);
                                    byte[] inCharsetBytes = new byte[consts[40]];
                                    inCharsetBytes[consts[0]] = (byte) consts[0];
                                    inCharsetBytes[consts[2]] = (byte) consts[50];
                                    inCharsetBytes[consts[4]] = (byte) consts[0];
                                    inCharsetBytes[consts[5]] = (byte) consts[72];
                                    inCharsetBytes[consts[7]] = (byte) consts[0];
                                    inCharsetBytes[consts[8]] = (byte) consts[73];
                                    inCharsetBytes[consts[10]] = (byte) consts[0];
                                    inCharsetBytes[consts[11]] = (byte) consts[70];
                                    inCharsetBytes[consts[13]] = (byte) consts[0];
                                    inCharsetBytes[consts[14]] = (byte) consts[74];
                                    inCharsetBytes[consts[16]] = (byte) consts[0];
                                    inCharsetBytes[consts[17]] = (byte) consts[75];
                                    inCharsetBytes[consts[19]] = (byte) consts[0];
                                    inCharsetBytes[consts[20]] = (byte) consts[15];
                                    inCharsetBytes[consts[21]] = (byte) consts[0];
                                    inCharsetBytes[consts[22]] = (byte) consts[76];
                                    inCharsetBytes[consts[1]] = (byte) consts[0];
                                    inCharsetBytes[consts[31]] = (byte) consts[77];
                                    inCharsetBytes[consts[32]] = (byte) consts[0];
                                    inCharsetBytes[consts[33]] = (byte) consts[53];
                                    inCharsetBytes[consts[34]] = (byte) consts[0];
                                    inCharsetBytes[consts[35]] = (byte) consts[78];
                                    inCharsetBytes[consts[37]] = (byte) consts[0];
                                    inCharsetBytes[consts[38]] = (byte) consts[65];
                                    // Wraps the input so whole lines can be read. Every protocol
                                    // step below is one readLine call, and the steps must happen
                                    // in exactly this order because nothing marks which line is
                                    // which.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringDecoder.decryptBlowfish(inCharsetKey, StringDecoder.bytesToString(inCharsetBytes))));
                                    // The name goes out only while no reply has matched. Once
                                    // accepted is true, later attempts read the reply without
                                    // sending anything, for example on a retry after a load error.
                                    if (isZero(accepted ? 1 : 0)) {
                                        writer.println(MainMenu.clientName);
                                        // consts[2] is 1, so this sets nameSent to true. That
                                        // stops the retry dialog from appearing on every later
                                        // attempt.
                                        nameSent = consts[2] != 0;
                                    }
                                    // First reply line, trimmed of surrounding whitespace before
                                    // the comparison. If the server closes the stream first,
                                    // readLine returns null and trim throws NullPointerException.
                                    // That is handled like any other connection error.
                                    String reply = reader.readLine().trim();
                                    // Key and text for the expected reply. They are decoded and
                                    // compared on each attempt and never stored.
                                    byte[] replyKeyBytes = new byte[consts[1]];
                                    replyKeyBytes[consts[0]] = (byte) consts[0];
                                    replyKeyBytes[consts[2]] = (byte) consts[23];
                                    replyKeyBytes[consts[4]] = (byte) consts[0];
                                    replyKeyBytes[consts[5]] = (byte) consts[9];
                                    replyKeyBytes[consts[7]] = (byte) consts[0];
                                    replyKeyBytes[consts[8]] = (byte) consts[15];
                                    replyKeyBytes[consts[10]] = (byte) consts[0];
                                    replyKeyBytes[consts[11]] = (byte) consts[23];
                                    replyKeyBytes[consts[13]] = (byte) consts[0];
                                    replyKeyBytes[consts[14]] = (byte) consts[9];
                                    replyKeyBytes[consts[16]] = (byte) consts[0];
                                    replyKeyBytes[consts[17]] = (byte) consts[47];
                                    replyKeyBytes[consts[19]] = (byte) consts[0];
                                    replyKeyBytes[consts[20]] = (byte) consts[79];
                                    replyKeyBytes[consts[21]] = (byte) consts[0];
                                    replyKeyBytes[consts[22]] = (byte) consts[18];
                                    String replyKey = StringDecoder.bytesToString(replyKeyBytes);
                                    byte[] replyBytes = new byte[consts[40]];
                                    replyBytes[consts[0]] = (byte) consts[0];
                                    replyBytes[consts[2]] = (byte) consts[80];
                                    replyBytes[consts[4]] = (byte) consts[0];
                                    replyBytes[consts[5]] = (byte) consts[42];
                                    replyBytes[consts[7]] = (byte) consts[0];
                                    replyBytes[consts[8]] = (byte) consts[81];
                                    replyBytes[consts[10]] = (byte) consts[0];
                                    replyBytes[consts[11]] = (byte) consts[26];
                                    replyBytes[consts[13]] = (byte) consts[0];
                                    replyBytes[consts[14]] = (byte) consts[81];
                                    replyBytes[consts[16]] = (byte) consts[0];
                                    replyBytes[consts[17]] = (byte) consts[29];
                                    replyBytes[consts[19]] = (byte) consts[0];
                                    replyBytes[consts[20]] = (byte) consts[72];
                                    replyBytes[consts[21]] = (byte) consts[0];
                                    replyBytes[consts[22]] = (byte) consts[82];
                                    replyBytes[consts[1]] = (byte) consts[0];
                                    replyBytes[consts[31]] = (byte) consts[77];
                                    replyBytes[consts[32]] = (byte) consts[0];
                                    replyBytes[consts[33]] = (byte) consts[83];
                                    replyBytes[consts[34]] = (byte) consts[0];
                                    replyBytes[consts[35]] = (byte) consts[27];
                                    replyBytes[consts[37]] = (byte) consts[0];
                                    replyBytes[consts[38]] = (byte) consts[65];
                                    // String.equals is exact and case-sensitive, so the trimmed
                                    // reply must match the decoded string character for character.
                                    // Any other reply sets accepted to false, which also makes the
                                    // next attempt send the name again.
                                    accepted = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.bytesToString(replyBytes)));
                                    // Accepted branch. It reads, in order, a header line, a count,
                                    // that many body lines, a footer, an entry line and an item
                                    // line. A rejected reply instead shows the server's next line
                                    // as an error.
                                    if (notEquals(accepted ? 1 : 0)) {
                                        // Stored as read, without trimming, unlike the first
                                        // reply.
                                        String header = reader.readLine();
                                        // Number of body lines. A non-numeric or missing line
                                        // makes parseInt throw NumberFormatException. That ends
                                        // the attempt through the connection-error handler before
                                        // anything has been queued.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        // Collects the body. Each line read is followed by a
                                        // decoded separator.
                                        StringBuffer body = new StringBuffer();
                                        int line = consts[0];
                                        // Reads exactly lineCount lines. With lineCount 0 or
                                        // below, the loop body never runs and the queued body is
                                        // an empty string. With lineCount 3, three lines and three
                                        // separators are appended.
                                        while (lessThan(line, lineCount)) {
                                            // If the stream has ended, readLine returns null and
                                            // StringBuffer.append adds the four characters null
                                            // instead of throwing. The loop then keeps reading
                                            // until the count is reached.
                                            StringBuffer appended = body.append(reader.readLine());
                                            // The separator's key and text are rebuilt from the
                                            // same consts on every pass, so every line gets the
                                            // same separator.
                                            byte[] separatorKeyBytes = new byte[consts[1]];
                                            separatorKeyBytes[consts[0]] = (byte) consts[0];
                                            separatorKeyBytes[consts[2]] = (byte) consts[12];
                                            separatorKeyBytes[consts[4]] = (byte) consts[0];
                                            separatorKeyBytes[consts[5]] = (byte) consts[6];
                                            separatorKeyBytes[consts[7]] = (byte) consts[0];
                                            separatorKeyBytes[consts[8]] = (byte) consts[9];
                                            separatorKeyBytes[consts[10]] = (byte) consts[0];
                                            separatorKeyBytes[consts[11]] = (byte) consts[69];
                                            separatorKeyBytes[consts[13]] = (byte) consts[0];
                                            separatorKeyBytes[consts[14]] = (byte) consts[3];
                                            separatorKeyBytes[consts[16]] = (byte) consts[0];
                                            separatorKeyBytes[consts[17]] = (byte) consts[79];
                                            separatorKeyBytes[consts[19]] = (byte) consts[0];
                                            separatorKeyBytes[consts[20]] = (byte) consts[6];
                                            separatorKeyBytes[consts[21]] = (byte) consts[0];
                                            separatorKeyBytes[consts[22]] = (byte) consts[84];
                                            String separatorKey = StringDecoder.bytesToString(separatorKeyBytes);
                                            byte[] separatorBytes = new byte[consts[40]];
                                            separatorBytes[consts[0]] = (byte) consts[0];
                                            separatorBytes[consts[2]] = (byte) consts[25];
                                            separatorBytes[consts[4]] = (byte) consts[0];
                                            separatorBytes[consts[5]] = (byte) consts[85];
                                            separatorBytes[consts[7]] = (byte) consts[0];
                                            separatorBytes[consts[8]] = (byte) consts[70];
                                            separatorBytes[consts[10]] = (byte) consts[0];
                                            separatorBytes[consts[11]] = (byte) consts[86];
                                            separatorBytes[consts[13]] = (byte) consts[0];
                                            separatorBytes[consts[14]] = (byte) consts[79];
                                            separatorBytes[consts[16]] = (byte) consts[0];
                                            separatorBytes[consts[17]] = (byte) consts[87];
                                            separatorBytes[consts[19]] = (byte) consts[0];
                                            separatorBytes[consts[20]] = (byte) consts[76];
                                            separatorBytes[consts[21]] = (byte) consts[0];
                                            separatorBytes[consts[22]] = (byte) consts[28];
                                            separatorBytes[consts[1]] = (byte) consts[0];
                                            separatorBytes[consts[31]] = (byte) consts[74];
                                            separatorBytes[consts[32]] = (byte) consts[0];
                                            separatorBytes[consts[33]] = (byte) consts[47];
                                            separatorBytes[consts[34]] = (byte) consts[0];
                                            separatorBytes[consts[35]] = (byte) consts[88];
                                            separatorBytes[consts[37]] = (byte) consts[0];
                                            separatorBytes[consts[38]] = (byte) consts[65];
                                            // The separator follows every line, including the
                                            // last. With lines A and B and separator S, the body
                                            // becomes ASBS.
                                            appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.bytesToString(separatorBytes)));
                                            "".length();
                                            line++;
                                            "".length();
                                            if (" ".length() > " ".length() << (" ".length() << " ".length())) {
                                                return;
                                            }
                                        }
                                        // The footer follows the last body line directly, with no
                                        // marker between them. A wrong count therefore shifts
                                        // every later field by whole lines.
                                        String footer = reader.readLine();
                                        // Header, body and footer are queued only on the first
                                        // accepted reply of a sequence. A retry after a failed
                                        // entry load reads them from the server again but discards
                                        // them, since replyQueued is still true.
                                        if (isZero(replyQueued ? 1 : 0)) {
                                            MessageQueue.messages.addElement(header);
                                            MessageQueue.messages.addElement(body.toString());
                                            MessageQueue.messages.addElement(footer);
                                        }
                                        // The entry line comes before the item line on the wire.
                                        // The items are handled first, and the entries last,
                                        // inside the load block.
                                        String entryLine = reader.readLine();
                                        String itemLine = reader.readLine();
                                        // Key for the delimiter that splits the item line.
                                        byte[] itemDelimKeyBytes = new byte[consts[1]];
                                        itemDelimKeyBytes[consts[0]] = (byte) consts[0];
                                        itemDelimKeyBytes[consts[2]] = (byte) consts[70];
                                        itemDelimKeyBytes[consts[4]] = (byte) consts[0];
                                        itemDelimKeyBytes[consts[5]] = (byte) consts[12];
                                        itemDelimKeyBytes[consts[7]] = (byte) consts[0];
                                        itemDelimKeyBytes[consts[8]] = (byte) consts[18];
                                        itemDelimKeyBytes[consts[10]] = (byte) consts[0];
                                        itemDelimKeyBytes[consts[11]] = (byte) consts[53];
                                        itemDelimKeyBytes[consts[13]] = (byte) consts[0];
                                        itemDelimKeyBytes[consts[14]] = (byte) consts[12];
                                        itemDelimKeyBytes[consts[16]] = (byte) consts[0];
                                        itemDelimKeyBytes[consts[17]] = (byte) consts[47];
                                        itemDelimKeyBytes[consts[19]] = (byte) consts[0];
                                        itemDelimKeyBytes[consts[20]] = (byte) consts[89];
                                        itemDelimKeyBytes[consts[21]] = (byte) consts[0];
                                        itemDelimKeyBytes[consts[22]] = (byte) consts[3];
                                        String itemDelimKey = StringDecoder.bytesToString(itemDelimKeyBytes);
                                        byte[] itemDelimBytes = new byte[consts[40]];
                                        itemDelimBytes[consts[0]] = (byte) consts[0];
                                        itemDelimBytes[consts[2]] = (byte) consts[18];
                                        itemDelimBytes[consts[4]] = (byte) consts[0];
                                        itemDelimBytes[consts[5]] = (byte) consts[80];
                                        itemDelimBytes[consts[7]] = (byte) consts[0];
                                        itemDelimBytes[consts[8]] = (byte) consts[75];
                                        itemDelimBytes[consts[10]] = (byte) consts[0];
                                        itemDelimBytes[consts[11]] = (byte) consts[28];
                                        itemDelimBytes[consts[13]] = (byte) consts[0];
                                        itemDelimBytes[consts[14]] = (byte) consts[90];
                                        itemDelimBytes[consts[16]] = (byte) consts[0];
                                        itemDelimBytes[consts[17]] = (byte) consts[18];
                                        itemDelimBytes[consts[19]] = (byte) consts[0];
                                        itemDelimBytes[consts[20]] = (byte) consts[30];
                                        itemDelimBytes[consts[21]] = (byte) consts[0];
                                        itemDelimBytes[consts[22]] = (byte) consts[91];
                                        itemDelimBytes[consts[1]] = (byte) consts[0];
                                        itemDelimBytes[consts[31]] = (byte) consts[53];
                                        itemDelimBytes[consts[32]] = (byte) consts[0];
                                        itemDelimBytes[consts[33]] = (byte) consts[25];
                                        itemDelimBytes[consts[34]] = (byte) consts[0];
                                        itemDelimBytes[consts[35]] = (byte) consts[27];
                                        itemDelimBytes[consts[37]] = (byte) consts[0];
                                        itemDelimBytes[consts[38]] = (byte) consts[65];
                                        // Splits the item line with the decoded delimiter. The
                                        // entry line is later split with a delimiter built from
                                        // identical consts, so both lists use the same separator.
                                        String[] items = Splitter.split(itemLine, StringDecoder.decryptBlowfish(itemDelimKey, StringDecoder.bytesToString(itemDelimBytes)));
                                        int index = consts[0];
                                        // replyQueued is tested on every pass, but nothing in the
                                        // loop changes it, so either all items are added or none
                                        // are.
                                        while (isZero(replyQueued ? 1 : 0) && lessThan(index, items.length)) {
                                            // Items are appended, never replacing earlier ones. A
                                            // retry after a failed load skips them and the three
                                            // messages above, which were already queued.
                                            lineBuffer.addElement(items[index].trim());
                                            index++;
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length())
                                                    == " ".length() << " ".length()) {
                                                return;
                                            }
                                        }
                                        // Set before the entries are parsed. If parsing fails, the
                                        // retry will not add the messages and items a second time.
                                        // Only the success path of the load clears it again, apart
                                        // from clears().
                                        replyQueued = true;
                                        // Drops the active dialog as soon as the reply has been
                                        // taken in, whether or not the entries then load.
                                        GameCanvas.activeDialog = null;
                                        // break load, used after the load error is shown, skips to
                                        // the end of this block. The socket is then closed on the
                                        // normal path, and running stays true so that another
                                        // attempt follows.
                                        load: {
                                            try {
                                                // Built from the same consts as the item delimiter,
                                                // so entries and items share one delimiter string.
                                                byte[] entryDelimKeyBytes = new byte[consts[1]];
                                                entryDelimKeyBytes[consts[0]] = (byte) consts[0];
                                                entryDelimKeyBytes[consts[2]] = (byte) consts[70];
                                                entryDelimKeyBytes[consts[4]] = (byte) consts[0];
                                                entryDelimKeyBytes[consts[5]] = (byte) consts[12];
                                                entryDelimKeyBytes[consts[7]] = (byte) consts[0];
                                                entryDelimKeyBytes[consts[8]] = (byte) consts[18];
                                                entryDelimKeyBytes[consts[10]] = (byte) consts[0];
                                                entryDelimKeyBytes[consts[11]] = (byte) consts[53];
                                                entryDelimKeyBytes[consts[13]] = (byte) consts[0];
                                                entryDelimKeyBytes[consts[14]] = (byte) consts[12];
                                                entryDelimKeyBytes[consts[16]] = (byte) consts[0];
                                                entryDelimKeyBytes[consts[17]] = (byte) consts[47];
                                                entryDelimKeyBytes[consts[19]] = (byte) consts[0];
                                                entryDelimKeyBytes[consts[20]] = (byte) consts[89];
                                                entryDelimKeyBytes[consts[21]] = (byte) consts[0];
                                                entryDelimKeyBytes[consts[22]] = (byte) consts[3];
                                                String entryDelimKey = StringDecoder.bytesToString(entryDelimKeyBytes);
                                                byte[] entryDelimBytes = new byte[consts[40]];
                                                entryDelimBytes[consts[0]] = (byte) consts[0];
                                                entryDelimBytes[consts[2]] = (byte) consts[18];
                                                entryDelimBytes[consts[4]] = (byte) consts[0];
                                                entryDelimBytes[consts[5]] = (byte) consts[80];
                                                entryDelimBytes[consts[7]] = (byte) consts[0];
                                                entryDelimBytes[consts[8]] = (byte) consts[75];
                                                entryDelimBytes[consts[10]] = (byte) consts[0];
                                                entryDelimBytes[consts[11]] = (byte) consts[28];
                                                entryDelimBytes[consts[13]] = (byte) consts[0];
                                                entryDelimBytes[consts[14]] = (byte) consts[90];
                                                entryDelimBytes[consts[16]] = (byte) consts[0];
                                                entryDelimBytes[consts[17]] = (byte) consts[18];
                                                entryDelimBytes[consts[19]] = (byte) consts[0];
                                                entryDelimBytes[consts[20]] = (byte) consts[30];
                                                entryDelimBytes[consts[21]] = (byte) consts[0];
                                                entryDelimBytes[consts[22]] = (byte) consts[91];
                                                entryDelimBytes[consts[1]] = (byte) consts[0];
                                                entryDelimBytes[consts[31]] = (byte) consts[53];
                                                entryDelimBytes[consts[32]] = (byte) consts[0];
                                                entryDelimBytes[consts[33]] = (byte) consts[25];
                                                entryDelimBytes[consts[34]] = (byte) consts[0];
                                                entryDelimBytes[consts[35]] = (byte) consts[27];
                                                entryDelimBytes[consts[37]] = (byte) consts[0];
                                                entryDelimBytes[consts[38]] = (byte) consts[65];
                                                // Each element is one entry, and each entry is split
                                                // into fields below.
                                                String[] entries = Splitter.split(entryLine, StringDecoder.decryptBlowfish(entryDelimKey, StringDecoder.bytesToString(entryDelimBytes)));
                                                // The five MainMidlet arrays are replaced before any
                                                // entry is parsed, each with the length of entries,
                                                // so index i in every array describes the same
                                                // entry. If parsing stops at entry i, the slots from
                                                // i onward keep their defaults: null for names and
                                                // values, 0 for ports, types and ids.
                                                MainMidlet.names = new String[entries.length];
                                                MainMidlet.values = new String[entries.length];
                                                MainMidlet.ports = new short[entries.length];
                                                MainMidlet.types = new byte[entries.length];
                                                MainMidlet.ids = new int[entries.length];
                                                int entryIndex = consts[0];
                                                // One pass per entry, in the order of the entry
                                                // line.
                                                while (lessThan(entryIndex, entries.length)) {
                                                    // Trimmed before splitting, so leading and trailing
                                                    // spaces do not reach the first or the last field of
                                                    // the entry.
                                                    String entry = entries[entryIndex].trim();
                                                    // Key for the delimiter that separates the fields
                                                    // inside one entry. It differs from the entry
                                                    // delimiter.
                                                    byte[] fieldDelimKeyBytes = new byte[consts[1]];
                                                    fieldDelimKeyBytes[consts[0]] = (byte) consts[0];
                                                    fieldDelimKeyBytes[consts[2]] = (byte) consts[92];
                                                    fieldDelimKeyBytes[consts[4]] = (byte) consts[0];
                                                    fieldDelimKeyBytes[consts[5]] = (byte) consts[79];
                                                    fieldDelimKeyBytes[consts[7]] = (byte) consts[0];
                                                    fieldDelimKeyBytes[consts[8]] = (byte) consts[69];
                                                    fieldDelimKeyBytes[consts[10]] = (byte) consts[0];
                                                    fieldDelimKeyBytes[consts[11]] = (byte) consts[89];
                                                    fieldDelimKeyBytes[consts[13]] = (byte) consts[0];
                                                    fieldDelimKeyBytes[consts[14]] = (byte) consts[12];
                                                    fieldDelimKeyBytes[consts[16]] = (byte) consts[0];
                                                    fieldDelimKeyBytes[consts[17]] = (byte) consts[79];
                                                    fieldDelimKeyBytes[consts[19]] = (byte) consts[0];
                                                    fieldDelimKeyBytes[consts[20]] = (byte) consts[15];
                                                    fieldDelimKeyBytes[consts[21]] = (byte) consts[0];
                                                    fieldDelimKeyBytes[consts[22]] = (byte) consts[23];
                                                    String fieldDelimKey = StringDecoder.bytesToString(fieldDelimKeyBytes);
                                                    byte[] fieldDelimBytes = new byte[consts[40]];
                                                    fieldDelimBytes[consts[0]] = (byte) consts[0];
                                                    fieldDelimBytes[consts[2]] = (byte) consts[3];
                                                    fieldDelimBytes[consts[4]] = (byte) consts[0];
                                                    fieldDelimBytes[consts[5]] = (byte) consts[93];
                                                    fieldDelimBytes[consts[7]] = (byte) consts[0];
                                                    fieldDelimBytes[consts[8]] = (byte) consts[42];
                                                    fieldDelimBytes[consts[10]] = (byte) consts[0];
                                                    fieldDelimBytes[consts[11]] = (byte) consts[23];
                                                    fieldDelimBytes[consts[13]] = (byte) consts[0];
                                                    fieldDelimBytes[consts[14]] = (byte) consts[12];
                                                    fieldDelimBytes[consts[16]] = (byte) consts[0];
                                                    fieldDelimBytes[consts[17]] = (byte) consts[18];
                                                    fieldDelimBytes[consts[19]] = (byte) consts[0];
                                                    fieldDelimBytes[consts[20]] = (byte) consts[94];
                                                    fieldDelimBytes[consts[21]] = (byte) consts[0];
                                                    fieldDelimBytes[consts[22]] = (byte) consts[95];
                                                    fieldDelimBytes[consts[1]] = (byte) consts[0];
                                                    fieldDelimBytes[consts[31]] = (byte) consts[96];
                                                    fieldDelimBytes[consts[32]] = (byte) consts[0];
                                                    fieldDelimBytes[consts[33]] = (byte) consts[77];
                                                    fieldDelimBytes[consts[34]] = (byte) consts[0];
                                                    fieldDelimBytes[consts[35]] = (byte) consts[12];
                                                    fieldDelimBytes[consts[37]] = (byte) consts[0];
                                                    fieldDelimBytes[consts[38]] = (byte) consts[65];
                                                    // Splits one entry into fields. Only the first four
                                                    // are read and any further fields are ignored. With
                                                    // fewer than four fields, the indexing throws, and
                                                    // the load handler catches it.
                                                    String[] fields = Splitter.split(entry, StringDecoder.decryptBlowfish(fieldDelimKey, StringDecoder.bytesToString(fieldDelimBytes)));
                                                    // consts[0], consts[2], consts[4] and consts[5] are
                                                    // 0, 1, 2 and 3. The fields therefore map in order
                                                    // to names, values, ports and types.
                                                    MainMidlet.names[entryIndex] = fields[consts[0]];
                                                    MainMidlet.values[entryIndex] = fields[consts[2]];
                                                    // parseShort accepts only -32768 to 32767, so a port
                                                    // field of 40000 throws NumberFormatException and
                                                    // aborts the whole load. Spaces around this field
                                                    // also make it fail, because only the whole entry
                                                    // was trimmed.
                                                    MainMidlet.ports[entryIndex] = Short.parseShort(fields[consts[4]]);
                                                    // The type field must parse as a byte, from -128 to
                                                    // 127. A value of 200 throws and aborts the load
                                                    // just as a bad port does.
                                                    MainMidlet.types[entryIndex] = Byte.parseByte(fields[consts[5]]);
                                                    // ids receive the entry's position, so they end up
                                                    // as 0, 1, 2 and so on, following the entry line's
                                                    // order.
                                                    MainMidlet.ids[entryIndex] = entryIndex;
                                                    entryIndex++;
                                                    "".length();
                                                    if ("   ".length() == 0) {
                                                        return;
                                                    }
                                                }
                                                // Runs only after every entry has parsed. The new
                                                // arrays are saved, Loader.resetRecords and
                                                // GameCanvas.initGameObjects rebuild from them, and
                                                // worldState is refreshed last. An exception from
                                                // any of these calls is caught by the same load
                                                // handler as a parse failure.
                                                MainMidlet.saveState();
                                                Loader.resetRecords();
                                                GameCanvas.initGameObjects();
                                                GameCanvas.worldState.refresh();
                                                // consts[0] is 0, so running becomes false. The
                                                // while test then ends run() once the socket has
                                                // been closed.
                                                running = consts[0] != 0;
                                                // Clears the guard so that a later sequence, started
                                                // after running is set again, queues its own
                                                // messages and items.
                                                replyQueued = false;
                                            } catch (Exception loadError) {
                                                // Key and text of the load error message. They are
                                                // decoded only when this handler runs.
                                                byte[] loadErrorKeyBytes = new byte[consts[1]];
                                                loadErrorKeyBytes[consts[0]] = (byte) consts[0];
                                                loadErrorKeyBytes[consts[2]] = (byte) consts[18];
                                                loadErrorKeyBytes[consts[4]] = (byte) consts[0];
                                                loadErrorKeyBytes[consts[5]] = (byte) consts[47];
                                                loadErrorKeyBytes[consts[7]] = (byte) consts[0];
                                                loadErrorKeyBytes[consts[8]] = (byte) consts[69];
                                                loadErrorKeyBytes[consts[10]] = (byte) consts[0];
                                                loadErrorKeyBytes[consts[11]] = (byte) consts[47];
                                                loadErrorKeyBytes[consts[13]] = (byte) consts[0];
                                                loadErrorKeyBytes[consts[14]] = (byte) consts[71];
                                                loadErrorKeyBytes[consts[16]] = (byte) consts[0];
                                                loadErrorKeyBytes[consts[17]] = (byte) consts[23];
                                                loadErrorKeyBytes[consts[19]] = (byte) consts[0];
                                                loadErrorKeyBytes[consts[20]] = (byte) consts[3];
                                                loadErrorKeyBytes[consts[21]] = (byte) consts[0];
                                                loadErrorKeyBytes[consts[22]] = (byte) consts[18];
                                                String loadErrorKey = StringDecoder.bytesToString(loadErrorKeyBytes);
                                                byte[] loadErrorBytes = new byte[consts[97]];
                                                loadErrorBytes[consts[0]] = (byte) consts[0];
                                                loadErrorBytes[consts[2]] = (byte) consts[50];
                                                loadErrorBytes[consts[4]] = (byte) consts[0];
                                                loadErrorBytes[consts[5]] = (byte) consts[98];
                                                loadErrorBytes[consts[7]] = (byte) consts[0];
                                                loadErrorBytes[consts[8]] = (byte) consts[36];
                                                loadErrorBytes[consts[10]] = (byte) consts[0];
                                                loadErrorBytes[consts[11]] = (byte) consts[99];
                                                loadErrorBytes[consts[13]] = (byte) consts[0];
                                                loadErrorBytes[consts[14]] = (byte) consts[80];
                                                loadErrorBytes[consts[16]] = (byte) consts[0];
                                                loadErrorBytes[consts[17]] = (byte) consts[73];
                                                loadErrorBytes[consts[19]] = (byte) consts[0];
                                                loadErrorBytes[consts[20]] = (byte) consts[9];
                                                loadErrorBytes[consts[21]] = (byte) consts[0];
                                                loadErrorBytes[consts[22]] = (byte) consts[39];
                                                loadErrorBytes[consts[1]] = (byte) consts[0];
                                                loadErrorBytes[consts[31]] = (byte) consts[100];
                                                loadErrorBytes[consts[32]] = (byte) consts[0];
                                                loadErrorBytes[consts[33]] = (byte) consts[6];
                                                loadErrorBytes[consts[34]] = (byte) consts[0];
                                                loadErrorBytes[consts[35]] = (byte) consts[26];
                                                loadErrorBytes[consts[37]] = (byte) consts[0];
                                                loadErrorBytes[consts[38]] = (byte) consts[75];
                                                loadErrorBytes[consts[40]] = (byte) consts[0];
                                                loadErrorBytes[consts[41]] = (byte) consts[95];
                                                loadErrorBytes[consts[43]] = (byte) consts[0];
                                                loadErrorBytes[consts[44]] = (byte) consts[101];
                                                loadErrorBytes[consts[45]] = (byte) consts[0];
                                                loadErrorBytes[consts[46]] = (byte) consts[81];
                                                loadErrorBytes[consts[48]] = (byte) consts[0];
                                                loadErrorBytes[consts[49]] = (byte) consts[36];
                                                loadErrorBytes[consts[51]] = (byte) consts[0];
                                                loadErrorBytes[consts[52]] = (byte) consts[72];
                                                loadErrorBytes[consts[54]] = (byte) consts[0];
                                                loadErrorBytes[consts[55]] = (byte) consts[50];
                                                loadErrorBytes[consts[56]] = (byte) consts[0];
                                                loadErrorBytes[consts[57]] = (byte) consts[79];
                                                loadErrorBytes[consts[58]] = (byte) consts[0];
                                                loadErrorBytes[consts[59]] = (byte) consts[92];
                                                loadErrorBytes[consts[60]] = (byte) consts[0];
                                                loadErrorBytes[consts[61]] = (byte) consts[76];
                                                loadErrorBytes[consts[62]] = (byte) consts[0];
                                                loadErrorBytes[consts[50]] = (byte) consts[78];
                                                loadErrorBytes[consts[63]] = (byte) consts[0];
                                                loadErrorBytes[consts[64]] = (byte) consts[25];
                                                loadErrorBytes[consts[66]] = (byte) consts[0];
                                                loadErrorBytes[consts[67]] = (byte) consts[86];
                                                loadErrorBytes[consts[12]] = (byte) consts[0];
                                                loadErrorBytes[consts[6]] = (byte) consts[97];
                                                loadErrorBytes[consts[47]] = (byte) consts[0];
                                                loadErrorBytes[consts[18]] = (byte) consts[102];
                                                loadErrorBytes[consts[3]] = (byte) consts[0];
                                                loadErrorBytes[consts[53]] = (byte) consts[3];
                                                loadErrorBytes[consts[23]] = (byte) consts[0];
                                                loadErrorBytes[consts[79]] = (byte) consts[91];
                                                loadErrorBytes[consts[15]] = (byte) consts[0];
                                                loadErrorBytes[consts[84]] = (byte) consts[25];
                                                loadErrorBytes[consts[103]] = (byte) consts[0];
                                                loadErrorBytes[consts[104]] = (byte) consts[36];
                                                loadErrorBytes[consts[105]] = (byte) consts[0];
                                                loadErrorBytes[consts[65]] = (byte) consts[106];
                                                loadErrorBytes[consts[107]] = (byte) consts[0];
                                                loadErrorBytes[consts[108]] = (byte) consts[94];
                                                loadErrorBytes[consts[109]] = (byte) consts[0];
                                                loadErrorBytes[consts[95]] = (byte) consts[96];
                                                loadErrorBytes[consts[106]] = (byte) consts[0];
                                                loadErrorBytes[consts[93]] = (byte) consts[9];
                                                loadErrorBytes[consts[110]] = (byte) consts[0];
                                                loadErrorBytes[consts[24]] = (byte) consts[94];
                                                loadErrorBytes[consts[111]] = (byte) consts[0];
                                                loadErrorBytes[consts[102]] = (byte) consts[87];
                                                loadErrorBytes[consts[42]] = (byte) consts[0];
                                                loadErrorBytes[consts[73]] = (byte) consts[67];
                                                loadErrorBytes[consts[112]] = (byte) consts[0];
                                                loadErrorBytes[consts[113]] = (byte) consts[73];
                                                loadErrorBytes[consts[114]] = (byte) consts[0];
                                                loadErrorBytes[consts[26]] = (byte) consts[95];
                                                loadErrorBytes[consts[74]] = (byte) consts[0];
                                                loadErrorBytes[consts[77]] = (byte) consts[15];
                                                loadErrorBytes[consts[28]] = (byte) consts[0];
                                                loadErrorBytes[consts[82]] = (byte) consts[47];
                                                loadErrorBytes[consts[39]] = (byte) consts[0];
                                                loadErrorBytes[consts[30]] = (byte) consts[80];
                                                loadErrorBytes[consts[90]] = (byte) consts[0];
                                                loadErrorBytes[consts[88]] = (byte) consts[88];
                                                loadErrorBytes[consts[85]] = (byte) consts[0];
                                                loadErrorBytes[consts[115]] = (byte) consts[65];
                                                // Shows the decoded message, then leaves the load
                                                // block so that the socket is closed on the normal
                                                // path rather than through the error handlers.
                                                GameCanvas.showError(StringDecoder.decryptBlowfish(loadErrorKey, StringDecoder.bytesToString(loadErrorBytes)));
                                                break load;
                                            }
                                            "".length();
                                            if ("   ".length() > " ".length() << (" ".length() << " ".length())) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        // Rejected reply. The server's next line is shown as the
                                        // error text, unchanged and without trimming; it is null
                                        // if the stream has ended. accepted is already false, so
                                        // the next attempt sends the name again.
                                        GameCanvas.showError(reader.readLine());
                                    }
                                } catch (Throwable t) {
                                    primaryError = t;
                                    throw t;
                                }
                            } catch (Throwable t) {
                                // closes the socket, keeping a close failure as suppressed
                                if (notNull(socket)) {
                                    // primaryError holds the Throwable rethrown above, so the
                                    // close is tried with that error kept as the main one.
                                    if (notNull(primaryError)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            // A failure while closing is attached to the original
                                            // error rather than replacing it.
                                            primaryError.addSuppressed(closeError);
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length())
                                                    > " ".length() << (" ".length() << " ".length())) {
                                                return;
                                            }
                                            // After the close failure has been attached, the
                                            // original Throwable continues outward to the
                                            // connectError handler, or out of run() if it is not
                                            // an Exception.
                                            throw t;
                                        }
                                        "".length();
                                        if (" ".length() == 0) {
                                            return;
                                        }
                                    } else {
                                        // Close without a recorded error. A failure here
                                        // propagates in place of t.
                                        socket.close();
                                    }
                                }
                                // Rethrown after the socket is closed, so the connectError handler
                                // receives it with the socket already released.
                                throw t;
                            }
                            // Normal path: the exchange finished without throwing, and the socket
                            // is closed here.
                            if (notNull(socket)) {
                                if (notNull(primaryError)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        primaryError.addSuppressed(closeError);
                                        "".length();
                                        if (" ".length() != " ".length()) {
                                            return;
                                        }
                                        // The close failure has been attached to primaryError, and
                                        // the session ends here without rethrowing, so no
                                        // connection error is shown.
                                        break session;
                                    }
                                    "".length();
                                    if (" ".length() << " ".length() < " ".length()) {
                                        return;
                                    }
                                } else {
                                    // An IOException from this close reaches the connectError
                                    // handler. An attempt whose data was already processed can
                                    // therefore still show the connection error; if the load
                                    // succeeded, running is already false and the loop ends
                                    // anyway.
                                    socket.close();
                                    "".length();
                                    if (" ".length() << " ".length() == -" ".length()) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception connectError) {
                            // Prints the stack trace before showing the user message. The message
                            // itself is the same for every kind of failure caught here.
                            connectError.printStackTrace();
                            // Key and text of the connection error message. They are decoded only
                            // when this handler runs.
                            byte[] connectErrorKeyBytes = new byte[consts[1]];
                            connectErrorKeyBytes[consts[0]] = (byte) consts[0];
                            connectErrorKeyBytes[consts[2]] = (byte) consts[84];
                            connectErrorKeyBytes[consts[4]] = (byte) consts[0];
                            connectErrorKeyBytes[consts[5]] = (byte) consts[47];
                            connectErrorKeyBytes[consts[7]] = (byte) consts[0];
                            connectErrorKeyBytes[consts[8]] = (byte) consts[3];
                            connectErrorKeyBytes[consts[10]] = (byte) consts[0];
                            connectErrorKeyBytes[consts[11]] = (byte) consts[71];
                            connectErrorKeyBytes[consts[13]] = (byte) consts[0];
                            connectErrorKeyBytes[consts[14]] = (byte) consts[89];
                            connectErrorKeyBytes[consts[16]] = (byte) consts[0];
                            connectErrorKeyBytes[consts[17]] = (byte) consts[69];
                            connectErrorKeyBytes[consts[19]] = (byte) consts[0];
                            connectErrorKeyBytes[consts[20]] = (byte) consts[53];
                            connectErrorKeyBytes[consts[21]] = (byte) consts[0];
                            connectErrorKeyBytes[consts[22]] = (byte) consts[84];
                            String connectErrorKey = StringDecoder.bytesToString(connectErrorKeyBytes);
                            byte[] connectErrorBytes = new byte[consts[101]];
                            connectErrorBytes[consts[0]] = (byte) consts[0];
                            connectErrorBytes[consts[2]] = (byte) consts[25];
                            connectErrorBytes[consts[4]] = (byte) consts[0];
                            connectErrorBytes[consts[5]] = (byte) consts[98];
                            connectErrorBytes[consts[7]] = (byte) consts[0];
                            connectErrorBytes[consts[8]] = (byte) consts[101];
                            connectErrorBytes[consts[10]] = (byte) consts[0];
                            connectErrorBytes[consts[11]] = (byte) consts[111];
                            connectErrorBytes[consts[13]] = (byte) consts[0];
                            connectErrorBytes[consts[14]] = (byte) consts[36];
                            connectErrorBytes[consts[16]] = (byte) consts[0];
                            connectErrorBytes[consts[17]] = (byte) consts[75];
                            connectErrorBytes[consts[19]] = (byte) consts[0];
                            connectErrorBytes[consts[20]] = (byte) consts[111];
                            connectErrorBytes[consts[21]] = (byte) consts[0];
                            connectErrorBytes[consts[22]] = (byte) consts[83];
                            connectErrorBytes[consts[1]] = (byte) consts[0];
                            connectErrorBytes[consts[31]] = (byte) consts[36];
                            connectErrorBytes[consts[32]] = (byte) consts[0];
                            connectErrorBytes[consts[33]] = (byte) consts[102];
                            connectErrorBytes[consts[34]] = (byte) consts[0];
                            connectErrorBytes[consts[35]] = (byte) consts[76];
                            connectErrorBytes[consts[37]] = (byte) consts[0];
                            connectErrorBytes[consts[38]] = (byte) consts[102];
                            connectErrorBytes[consts[40]] = (byte) consts[0];
                            connectErrorBytes[consts[41]] = (byte) consts[28];
                            connectErrorBytes[consts[43]] = (byte) consts[0];
                            connectErrorBytes[consts[44]] = (byte) consts[94];
                            connectErrorBytes[consts[45]] = (byte) consts[0];
                            connectErrorBytes[consts[46]] = (byte) consts[83];
                            connectErrorBytes[consts[48]] = (byte) consts[0];
                            connectErrorBytes[consts[49]] = (byte) consts[96];
                            connectErrorBytes[consts[51]] = (byte) consts[0];
                            connectErrorBytes[consts[52]] = (byte) consts[100];
                            connectErrorBytes[consts[54]] = (byte) consts[0];
                            connectErrorBytes[consts[55]] = (byte) consts[53];
                            connectErrorBytes[consts[56]] = (byte) consts[0];
                            connectErrorBytes[consts[57]] = (byte) consts[80];
                            connectErrorBytes[consts[58]] = (byte) consts[0];
                            connectErrorBytes[consts[59]] = (byte) consts[67];
                            connectErrorBytes[consts[60]] = (byte) consts[0];
                            connectErrorBytes[consts[61]] = (byte) consts[100];
                            connectErrorBytes[consts[62]] = (byte) consts[0];
                            connectErrorBytes[consts[50]] = (byte) consts[94];
                            connectErrorBytes[consts[63]] = (byte) consts[0];
                            connectErrorBytes[consts[64]] = (byte) consts[94];
                            connectErrorBytes[consts[66]] = (byte) consts[0];
                            connectErrorBytes[consts[67]] = (byte) consts[77];
                            connectErrorBytes[consts[12]] = (byte) consts[0];
                            connectErrorBytes[consts[6]] = (byte) consts[12];
                            connectErrorBytes[consts[47]] = (byte) consts[0];
                            connectErrorBytes[consts[18]] = (byte) consts[9];
                            connectErrorBytes[consts[3]] = (byte) consts[0];
                            connectErrorBytes[consts[53]] = (byte) consts[74];
                            connectErrorBytes[consts[23]] = (byte) consts[0];
                            connectErrorBytes[consts[79]] = (byte) consts[97];
                            connectErrorBytes[consts[15]] = (byte) consts[0];
                            connectErrorBytes[consts[84]] = (byte) consts[86];
                            connectErrorBytes[consts[103]] = (byte) consts[0];
                            connectErrorBytes[consts[104]] = (byte) consts[116];
                            connectErrorBytes[consts[105]] = (byte) consts[0];
                            connectErrorBytes[consts[65]] = (byte) consts[25];
                            connectErrorBytes[consts[107]] = (byte) consts[0];
                            connectErrorBytes[consts[108]] = (byte) consts[90];
                            connectErrorBytes[consts[109]] = (byte) consts[0];
                            connectErrorBytes[consts[95]] = (byte) consts[79];
                            connectErrorBytes[consts[106]] = (byte) consts[0];
                            connectErrorBytes[consts[93]] = (byte) consts[115];
                            connectErrorBytes[consts[110]] = (byte) consts[0];
                            connectErrorBytes[consts[24]] = (byte) consts[83];
                            connectErrorBytes[consts[111]] = (byte) consts[0];
                            connectErrorBytes[consts[102]] = (byte) consts[112];
                            connectErrorBytes[consts[42]] = (byte) consts[0];
                            connectErrorBytes[consts[73]] = (byte) consts[80];
                            connectErrorBytes[consts[112]] = (byte) consts[0];
                            connectErrorBytes[consts[113]] = (byte) consts[101];
                            connectErrorBytes[consts[114]] = (byte) consts[0];
                            connectErrorBytes[consts[26]] = (byte) consts[102];
                            connectErrorBytes[consts[74]] = (byte) consts[0];
                            connectErrorBytes[consts[77]] = (byte) consts[112];
                            connectErrorBytes[consts[28]] = (byte) consts[0];
                            connectErrorBytes[consts[82]] = (byte) consts[9];
                            connectErrorBytes[consts[39]] = (byte) consts[0];
                            connectErrorBytes[consts[30]] = (byte) consts[15];
                            connectErrorBytes[consts[90]] = (byte) consts[0];
                            connectErrorBytes[consts[88]] = (byte) consts[95];
                            connectErrorBytes[consts[85]] = (byte) consts[0];
                            connectErrorBytes[consts[115]] = (byte) consts[87];
                            connectErrorBytes[consts[97]] = (byte) consts[0];
                            connectErrorBytes[consts[117]] = (byte) consts[99];
                            connectErrorBytes[consts[72]] = (byte) consts[0];
                            connectErrorBytes[consts[118]] = (byte) consts[97];
                            connectErrorBytes[consts[119]] = (byte) consts[0];
                            connectErrorBytes[consts[120]] = (byte) consts[94];
                            connectErrorBytes[consts[121]] = (byte) consts[0];
                            connectErrorBytes[consts[122]] = (byte) consts[113];
                            connectErrorBytes[consts[123]] = (byte) consts[0];
                            connectErrorBytes[consts[69]] = (byte) consts[88];
                            connectErrorBytes[consts[9]] = (byte) consts[0];
                            connectErrorBytes[consts[89]] = (byte) consts[102];
                            connectErrorBytes[consts[70]] = (byte) consts[0];
                            connectErrorBytes[consts[92]] = (byte) consts[98];
                            connectErrorBytes[consts[71]] = (byte) consts[0];
                            connectErrorBytes[consts[27]] = (byte) consts[82];
                            connectErrorBytes[consts[25]] = (byte) consts[0];
                            connectErrorBytes[consts[99]] = (byte) consts[25];
                            connectErrorBytes[consts[91]] = (byte) consts[0];
                            connectErrorBytes[consts[78]] = (byte) consts[82];
                            connectErrorBytes[consts[80]] = (byte) consts[0];
                            connectErrorBytes[consts[76]] = (byte) consts[65];
                            connectErrorBytes[consts[116]] = (byte) consts[0];
                            connectErrorBytes[consts[87]] = (byte) consts[65];
                            // Shows the decoded text through GameCanvas.showError, the same call
                            // used for the load error and for a rejected reply.
                            GameCanvas.showError(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.bytesToString(connectErrorBytes)));
                            // Ends this attempt without touching running or the other flags, so
                            // the next attempt repeats the same steps after the sleep.
                            break attempt;
                        }
                    }
                    "".length();
                    if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                        return;
                    }
                } catch (Exception e) {
                    "".length();
                    if ("   ".length() < ((0x2e ^ 9) & ~(0x91 ^ 0xb6))) {
                        return;
                    }
                    // Exceptions from the sleep or from decoding the host end here without any
                    // message. continue goes straight back to the running test and then to the
                    // next sleep.
                    continue;
                }
            }
            "".length();
            if (" ".length() <= 0) {
                return;
            }
        }
    }

    /**
     * Fills consts first, then creates a new LineBuffer. Calling it after clears() restores both.
     * Calling it in the middle of a sequence replaces lineBuffer and drops the items already
     * added.
     */
    public static void initStatics() {
        initConstants();
        lineBuffer = new LineBuffer();
    }

    /**
     * Opens a plain socket to the given host and port. It returns null instead of throwing on any
     * Exception, so a caller has to check for null before using the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Allocates a new 124-slot table and fills every slot from literal arithmetic and string
     * lengths. Nothing depends on input or earlier state, so each call yields the same values. 123
     * is the highest index read anywhere in this class.
     */
    private static void initConstants() {
        consts = new int[124];
        // 0x12 ^ 0x35 and 0x87 ^ 0xa0 are both 0x27, and 0x27 & ~0x27 is 0. This slot is therefore
        // 0: it serves as false and as the first index of every built array.
        consts[0] = (0x12 ^ 0x35) & ~(0x87 ^ 0xa0);
        consts[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // A one-space string has length 1, so this slot is 1. It serves as true, as the autoFlush
        // flag and as the second field index.
        consts[2] = " ".length();
        consts[3] = (0x4f ^ 0x62 ^ " ".length() << (0x66 ^ 0x63)) << (" ".length() << " ".length());
        // 1 << 1 is 2, and the next slot is 3, the length of the three-space string. Together they
        // give the third and fourth field indices, used for port and type.
        consts[4] = " ".length() << " ".length();
        consts[5] = "   ".length();
        consts[6] = 0x35 ^ 4;
        consts[7] = " ".length() << (" ".length() << " ".length());
        consts[8] = 0xbd ^ 0xb8;
        consts[9] = ((0x26 ^ 0x33) << " ".length() ^ (0x8c ^ 0x97)) << " ".length();
        consts[10] = "   ".length() << " ".length();
        consts[11] = 1 ^ 6;
        consts[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        consts[13] = " ".length() << "   ".length();
        consts[14] = 0xa1 ^ 0xa8;
        consts[15] = (0xf ^ 8) << "   ".length();
        consts[16] = (0x5c ^ 0x59) << " ".length();
        consts[17] = 0x1f ^ 0x14;
        consts[18] = " ".length() << (0x27 ^ 0x20) ^ 11 + 114 - 94 + 148;
        consts[19] = "   ".length() << (" ".length() << " ".length());
        consts[20] = 0x45 ^ 0x48;
        consts[21] = (0xaa ^ 0xad) << " ".length();
        consts[22] = 0x7c ^ 0x2d ^ (0x23 ^ 0xc) << " ".length();
        consts[23] = (0x4d ^ 0x56) << " ".length();
        consts[24] = 134 + 37 - 69 + 107 ^ (0xa2 ^ 0x87) << (" ".length() << " ".length());
        consts[25] = (0x38 ^ 0x35) << "   ".length();
        consts[26] = 0x6b ^ 0x26;
        consts[27] = 67 + 131 - 179 + 234 ^ (0xde ^ 0x93) << " ".length();
        consts[28] = (64 + 77 - 64 + 102 ^ (0x5e ^ 5) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        consts[29] = 101 + 80 - 112 + 134 ^ (0x1c ^ 0x43) << " ".length();
        consts[30] = (0x85 ^ 0xa4) << " ".length() ^ (0x74 ^ 0x65);
        consts[31] = (0x18 ^ 0x2d) << " ".length() ^ (0x6c ^ 0x17);
        consts[32] = (54 + 67 - 10 + 44 ^ (0x39 ^ 0x70) << " ".length()) << " ".length();
        consts[33] = 0x2b ^ 0x3c ^ " ".length() << (" ".length() << " ".length());
        consts[34] = (0x8b ^ 0x8e) << (" ".length() << " ".length());
        consts[35] = (0xad ^ 0x80) << (" ".length() << " ".length()) ^ 130 + 33 - 162 + 160;
        consts[36] = (0x1d ^ 0x26) << " ".length();
        consts[37] = (0xcb ^ 0xc0) << " ".length();
        consts[38] = 0x1c ^ 0xb;
        consts[39] = (0x56 ^ 0x7f) << " ".length();
        consts[40] = "   ".length() << "   ".length();
        consts[41] = 0x85 ^ 0x9c;
        consts[42] = (0xc9 ^ 0xc0) << "   ".length();
        consts[43] = ((0x35 ^ 0x2c) << " ".length() ^ (0x24 ^ 0x1b)) << " ".length();
        consts[44] = 152 + 139 - 289 + 217 ^ "   ".length() << ("   ".length() << " ".length());
        consts[45] = ((0x78 ^ 0x23) << " ".length() ^ 158 + 26 - 182 + 175) << (" ".length() << " ".length());
        consts[46] = (0x9a ^ 0x81) << " ".length() ^ (0x5d ^ 0x76);
        consts[47] = (56 + 37 - 91 + 163 ^ (0xee ^ 0xc1) << (" ".length() << " ".length())) << " ".length();
        consts[48] = (0x78 ^ 0x77) << " ".length();
        consts[49] = (0x20 ^ 0x3f) << (" ".length() << " ".length()) ^ (0xcb ^ 0xa8);
        consts[50] = 0xe9 ^ 0x98 ^ (0xa8 ^ 0x85) << " ".length();
        consts[51] = " ".length() << (0x99 ^ 0x9c);
        consts[52] = 0x5a ^ 0x7b;
        consts[53] = (0x31 ^ 6) << " ".length() ^ (0x7b ^ 0x20);
        consts[54] = (83 + 45 - 70 + 89 ^ (0xc5 ^ 0x84) << " ".length()) << " ".length();
        consts[55] = 0x25 ^ 6;
        consts[56] = (0x19 ^ 0x10) << (" ".length() << " ".length());
        consts[57] = (0x25 ^ 0x2e) << "   ".length() ^ (0xc0 ^ 0xbd);
        consts[58] = (0xa1 ^ 0xb2) << " ".length();
        consts[59] = 0x39 ^ 0x1e;
        consts[60] = ((0xed ^ 0xc2) << (" ".length() << " ".length()) ^ 54 + 18 - -75 + 38) << "   ".length();
        consts[61] = 0x42 ^ 0xf ^ (2 ^ 0x1b) << (" ".length() << " ".length());
        consts[62] = (0x97 ^ 0x82) << " ".length();
        consts[63] = (0x36 ^ 0x3d) << (" ".length() << " ".length());
        consts[64] = (0x34 ^ 0x63) << " ".length() ^ 5 + 29 - 22 + 119;
        consts[65] = (0x34 ^ 0x1b) << (" ".length() << " ".length()) ^ 68 + 92 - 86 + 55;
        consts[66] = ((6 ^ 0x25) << (" ".length() << " ".length()) ^ 27 + 138 - 76 + 66) << " ".length();
        consts[67] = 0x5c ^ 0x73;
        consts[68] = 313 + 29 - -144 + 19 << (" ".length() << (" ".length() << " ".length()));
        consts[69] = "   ".length() << "   ".length() ^ (0x50 ^ 0x29);
        consts[70] = (0xb7 ^ 0xae) << (" ".length() << " ".length());
        consts[71] = (0x2b ^ 0x18) << " ".length();
        consts[72] = (0x61 ^ 0x4c) << " ".length();
        consts[73] = 0x38 ^ 0x13 ^ (0x20 ^ 0x11) << " ".length();
        consts[74] = (0x24 ^ 3) << " ".length();
        consts[75] = (0xb1 ^ 0x88) << " ".length();
        consts[76] = 0x73 ^ 0x1e;
        consts[77] = 0xc2 ^ 0x8d;
        consts[78] = 0xf6 ^ 0x9d;
        consts[79] = (0xfa ^ 0xa3) << " ".length() ^ 38 + 6 - -42 + 47;
        consts[80] = (83 + 33 - 98 + 137 ^ " ".length() << (0x63 ^ 0x64)) << (" ".length() << " ".length());
        consts[81] = 0x24 ^ 0x57;
        consts[82] = 0xe6 ^ 0xb7;
        consts[83] = 0xdc ^ 0xb9 ^ (5 ^ 0xc) << " ".length();
        consts[84] = 0x91 ^ 0xa8;
        consts[85] = (0x55 ^ 0x7e) << " ".length();
        consts[86] = 0xdc ^ 0xab ^ (0xa4 ^ 0xa3) << " ".length();
        consts[87] = 0xef ^ 0x80;
        consts[88] = (0xa4 ^ 0xbd) << "   ".length() ^ 70 + 155 - 157 + 89;
        consts[89] = 0x5b ^ 0x46 ^ (0xa ^ 0x35) << " ".length();
        consts[90] = (3 + 74 - 17 + 71 ^ (0xef ^ 0xa4) << " ".length()) << (" ".length() << " ".length());
        consts[91] = (18 + 186 - 117 + 158 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        consts[92] = 0x75 ^ 0x10;
        consts[93] = 0xfb ^ 0xb8;
        consts[94] = (0x72 ^ 0x47) << " ".length() ^ (0x56 ^ 0x4d);
        consts[95] = 243 + 227 - 356 + 131 ^ (0xa4 ^ 0x89) << (" ".length() << " ".length());
        consts[96] = ((0xc3 ^ 0xa4) << " ".length() ^ 117 + 27 - 88 + 137) << "   ".length();
        consts[97] = ((8 ^ 0x47) << " ".length() ^ 24 + 140 - 130 + 115) << "   ".length();
        consts[98] = ((0x6c ^ 0x27) << " ".length() ^ 32 + 136 - 117 + 88) << (" ".length() << " ".length());
        consts[99] = 0xc0 ^ 0xa9;
        consts[100] = (0x14 ^ 0x29) << " ".length();
        consts[101] = ((0x1e ^ 1) << (" ".length() << " ".length()) ^ (0xb8 ^ 0xc3))
                << (" ".length() << (" ".length() << " ".length()));
        consts[102] = 0xe8 ^ 0x8f ^ " ".length() << (0x43 ^ 0x46);
        consts[103] = (0x28 ^ 0x35) << " ".length();
        consts[104] = (0x68 ^ 0x4d) << (" ".length() << " ".length()) ^ 128 + 94 - 200 + 153;
        consts[105] = (0xad ^ 0xa2) << (" ".length() << " ".length());
        consts[106] = ((0x65 ^ 0x5c) << (" ".length() << " ".length()) ^ 166 + 188 - 283 + 126) << " ".length();
        consts[107] = (0xf7 ^ 0x86 ^ (0x41 ^ 0x76) << " ".length()) << " ".length();
        consts[108] = 0x7f ^ 0x40;
        consts[109] = " ".length() << ("   ".length() << " ".length());
        consts[110] = (0x10 ^ 1) << (" ".length() << " ".length());
        consts[111] = (0x2c ^ 0xf) << " ".length();
        consts[112] = (0xe3 ^ 0xc6) << " ".length();
        consts[113] = 0x70 ^ 0x3b;
        consts[114] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x45 ^ 0x66))
                << (" ".length() << " ".length());
        consts[115] = (0x3c ^ 0x77) << " ".length() ^ 78 + 72 - 22 + 65;
        consts[116] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x94 ^ 0xb3)) << " ".length();
        consts[117] = 0xc5 ^ 0x9c;
        consts[118] = "   ".length() ^ (0x64 ^ 0x6f) << "   ".length();
        consts[119] = (0xb3 ^ 0xa4) << (" ".length() << " ".length());
        consts[120] = 31 + 58 - -79 + 39 ^ (0x13 ^ 0x5a) << " ".length();
        consts[121] = (0xbc ^ 0x93) << " ".length();
        consts[122] = (0x67 ^ 0x68) << " ".length() ^ (0xf9 ^ 0xb8);
        consts[123] = "   ".length() << (0x1a ^ 0x1f);
    }

    /**
     * Plain a < b. It bounds the body, item and entry loops.
     */
    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    /**
     * Null test made before each socket close.
     */
    private static boolean notNull(Object o) {
        return o != null;
    }

    /**
     * True for any nonzero value. With a boolean mapped to 1 or 0, it just returns the flag.
     */
    private static boolean notEquals(int i) {
        return i != 0;
    }

    /**
     * True only for 0. With a boolean mapped to 1 or 0, it returns the negated flag.
     */
    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Resets running, accepted, nameSent and replyQueued to false and drops lineBuffer and consts.
     * With running false, run() stops at its next loop test. Until initStatics runs again, both
     * run() and the constructor would read a null table.
     */
    public static void clears() {
        running = false;
        accepted = false;
        lineBuffer = null;
        nameSent = false;
        replyQueued = false;
        consts = null;
    }
}
