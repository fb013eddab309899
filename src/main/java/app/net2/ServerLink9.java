/*
 * Holds the state for a server label that is drawn on the game canvas, and runs the loop that
 * fetches the server's lists when the client starts. configure, applyDefaults and setHost fill the
 * label fields, resetState and clears empty them, and draw reads them each time it paints.
 * connectLoop repeats while running is true: it waits, opens a socket, sends the client name and
 * reads a status line. On a match it reads a header, a body, a footer, an entry line and a catalog
 * line into ConnectScreen2.responses, entries and the MainMidlet arrays, then sets running to
 * false. Every method reads the constants array built in the static initializer, so initFields
 * must have run, and run again after clears, before any other call.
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
 * All members are static, so there is one label state and one session state for the whole class.
 * The sole instance-free entry points are the public static methods, and they share fields without
 * synchronization.
 */
public final class ServerLink9 {
    /**
     * Gate for draw: nothing is painted while it is false. configure sets it true, and resetState
     * and clears set it false.
     */
    static boolean ready;
    /**
     * Text that draw shows unless HostSettings.hostOverride is non-null. resetState sets it to the
     * empty string, while clears sets it to null.
     */
    private static String host;
    /**
     * Second line of text that draw shows under the label, used only when visible is false and
     * this is non-null. applyDefaults and setHost always pass null for it.
     */
    private static String alias;
    /**
     * Threshold value that draw compares with constants[2], but only when visible is true. When
     * visible is false the level has no effect on drawing.
     */
    public static int level;
    /**
     * Chooses between the two draw layouts: status bar plus offset label when true, plain centered
     * label (with optional alias) when false. applyDefaults and setHost set it true after calling
     * configure.
     */
    public static boolean visible;
    /**
     * Loop condition for connectLoop, read once per attempt. The only place in this class that
     * sets it false during a session is the successful end of catalog parsing, so the caller must
     * set it true before the loop does anything.
     */
    public static boolean running;
    /**
     * Each attempt clears this before the client name is sent, and a matching status sets it.
     */
    public static boolean authenticated;
    /**
     * List that connectLoop appends the trimmed entry parts to. initFields replaces it with an
     * empty LineBuffer, and clears sets it to null.
     */
    public static LineBuffer entries;
    /**
     * Set true once a client name has been written to a socket. While it is true, connectLoop no
     * longer calls GameCanvas.showRetryDialog before each wait, so the retry dialog appears only
     * before the first send.
     */
    public static boolean pending;
    /**
     * Table of 127 ints filled by initConstants. Array sizes, array positions, byte values, draw
     * offsets, the port and several boolean flags all come from it, so changing one entry can
     * affect several unrelated places at once.
     */
    private static int[] constants;

    static {
        // Static.regClass runs first, then initFields builds constants and entries. Every other
        // method indexes constants, so a call that somehow ran before this block finished would
        // fail with a NullPointerException.
        Static.regClass(76);
        initFields();
    }

    /**
     * Applies all three values only when newHost is non-null. A null host changes nothing, so
     * alias and level keep their old values as well. ready becomes true because constants[0] is "
     * ".length(), which is 1.
     */
    public static void configure(String newHost, String newAlias, int newLevel) {
        if (isNotNull(newHost)) {
            ready = constants[0] != 0;
            host = newHost;
            alias = newAlias;
            level = newLevel;
        }

    }

    /**
     * Uses TextTable.defaultHost with no alias and the level from constants[1]. If defaultHost is
     * null, configure skips its update, but visible is still set true on the next line.
     */
    public static void applyDefaults() {
        configure(TextTable.defaultHost, (String) null, constants[1]);
        visible = constants[0] != 0;
    }

    /**
     * Same as applyDefaults but with a caller-chosen host. setHost(null) leaves host, ready and
     * level unchanged, yet still makes visible true.
     */
    public static void setHost(String hostName) {
        configure(hostName, (String) null, constants[1]);
        visible = constants[0] != 0;
    }

    /**
     * Paints nothing unless ready is true and Overlay.active is false. If visible is true, level
     * must also be at most constants[2]. The frame is drawn first, then one of three text layouts
     * chosen by visible and alias.
     */
    public static void draw(ScaledGraphics graphics) {
        String label = host;
        // A non-null HostSettings.hostOverride replaces host as the text for this paint only. The
        // host field itself is left unchanged.
        if (isNotNull(HostSettings.hostOverride)) {
            label = HostSettings.hostOverride;
        }

        // Worked case: with ready true, Overlay.active false and visible false, the middle test
        // passes whatever level holds. With visible true, a level of constants[2] + 1 fails the
        // isLessOrEqual test and nothing is drawn.
        if (isNonZero(ready ? 1 : 0) && (!isNonZero(visible ? 1 : 0) || isLessOrEqual(level, constants[2])) && isZero(Overlay.active ? 1 : 0)) {
            // The frame is placed relative to GameCanvas.centerX, so it follows the canvas center
            // rather than a fixed x.
            Drawing.drawFramedRect(GameCanvas.centerX - constants[3], constants[4], constants[5], constants[6], graphics);
            if (isNonZero(visible ? 1 : 0)) {
                // constants[7] is " ".length() << " ".length(), which is 2, so the bar starts half
                // the label width left of center, minus constants[4]. For an 80-pixel-wide label
                // that is centerX - 40 - constants[4]. The final argument is false because
                // constants[9] evaluates to 0.
                GameCanvas.drawStatusBar(GameCanvas.centerX - Fonts.fifteenth.measureWidth(label) / constants[7] - constants[4], constants[8], graphics, constants[9] != 0);
                // In the status-bar layout the label is shifted right of center by constants[10],
                // at the same y (constants[11]) used by the plain layout.
                Fonts.fifteenth.drawString(graphics, label, GameCanvas.centerX + constants[10], constants[11], constants[7]);
                "".length();
                if ("   ".length() < "   ".length()) {
                    return;
                }
            } else if (isNotNull(alias)) {
                Fonts.fifteenth.drawString(graphics, label, GameCanvas.centerX, constants[12], constants[7]);
                Fonts.fontSlot9.drawString(graphics, alias, GameCanvas.centerX, constants[13], constants[7]);
                "".length();
                if (" ".length() << " ".length() < -" ".length()) {
                    return;
                }
            } else {
                // Plain layout when visible is false and there is no alias: only the label is
                // drawn, at y constants[11].
                Fonts.fifteenth.drawString(graphics, label, GameCanvas.centerX, constants[11], constants[7]);
            }

        }
    }

    /**
     * constants[9] evaluates to 0, so visible and ready become false and level becomes 0. draw
     * then paints nothing until configure runs with a non-null host. Unlike clears, this leaves
     * host as an empty string rather than null. It does not touch running, pending, entries or
     * constants.
     */
    public static void resetState() {
        host = "";
        alias = null;
        visible = constants[9] != 0;
        level = constants[9];
        ready = constants[9] != 0;
    }

    // Retries the server connection until the entry and record lists have been received.
    public static void connectLoop() {
        // Both flags are local to one call. A second call to connectLoop starts with them false,
        // so it appends to ConnectScreen2.responses and entries again, and nothing in this method
        // empties either list first.
        boolean responsesStored = false;
        boolean entriesStored = false;
        // The loop exits only when running is false at the top of an iteration. Every failure path
        // falls through or continues back here, so a rejected or broken session is retried after
        // the next wait.
        while (isNonZero(running ? 1 : 0)) {
            // break attempt is taken after a connection error has been reported. It skips to the
            // end of this block, and the loop then starts a new attempt.
            attempt:
            {
                // Catches exceptions thrown outside the session block, such as an interrupted
                // sleep or a failure while building the host strings. The handler continues the
                // loop silently, with no message shown.
                try {
                    // pending is false before the first name is sent, so the retry dialog is shown
                    // only on early attempts. After a send it stays true, and later retries skip
                    // the dialog.
                    if (isZero(pending ? 1 : 0)) {
                        GameCanvas.showRetryDialog();
                    }

                    // The 3120 ms pause comes before every attempt, including the first. A
                    // successful session is therefore always at least that long after the loop
                    // starts.
                    Thread.sleep(3120L);
                    // constants[14] is 1 << (1 << (1 << 1)), which is 16. That is the length of
                    // every key array built in this method.
                    byte[] hostKeyBytes = new byte[constants[14]];
                    hostKeyBytes[constants[9]] = (byte) constants[9];
                    hostKeyBytes[constants[0]] = (byte) constants[15];
                    hostKeyBytes[constants[7]] = (byte) constants[9];
                    hostKeyBytes[constants[16]] = (byte) constants[17];
                    hostKeyBytes[constants[18]] = (byte) constants[9];
                    hostKeyBytes[constants[10]] = (byte) constants[19];
                    hostKeyBytes[constants[20]] = (byte) constants[9];
                    hostKeyBytes[constants[21]] = (byte) constants[22];
                    hostKeyBytes[constants[23]] = (byte) constants[9];
                    hostKeyBytes[constants[24]] = (byte) constants[25];
                    hostKeyBytes[constants[4]] = (byte) constants[9];
                    hostKeyBytes[constants[26]] = (byte) constants[27];
                    hostKeyBytes[constants[28]] = (byte) constants[9];
                    hostKeyBytes[constants[29]] = (byte) constants[27];
                    hostKeyBytes[constants[30]] = (byte) constants[9];
                    hostKeyBytes[constants[31]] = (byte) constants[32];
                    // StringDecoder.bytesToString turns the filled array into the key string that
                    // is passed to StringDecoder.decryptBlowfish together with the matching data
                    // string below.
                    String hostKey = StringDecoder.bytesToString(hostKeyBytes);
                    // constants[22] is 3 << 4, which is 48. That is the length of this data array,
                    // which is longer than the 24-byte data arrays used for the shorter values
                    // later.
                    byte[] hostDataBytes = new byte[constants[22]];
                    hostDataBytes[constants[9]] = (byte) constants[9];
                    hostDataBytes[constants[0]] = (byte) constants[33];
                    hostDataBytes[constants[7]] = (byte) constants[9];
                    hostDataBytes[constants[16]] = (byte) constants[34];
                    hostDataBytes[constants[18]] = (byte) constants[9];
                    hostDataBytes[constants[10]] = (byte) constants[35];
                    hostDataBytes[constants[20]] = (byte) constants[9];
                    hostDataBytes[constants[21]] = (byte) constants[36];
                    hostDataBytes[constants[23]] = (byte) constants[9];
                    hostDataBytes[constants[24]] = (byte) constants[37];
                    hostDataBytes[constants[4]] = (byte) constants[9];
                    hostDataBytes[constants[26]] = (byte) constants[38];
                    hostDataBytes[constants[28]] = (byte) constants[9];
                    hostDataBytes[constants[29]] = (byte) constants[39];
                    hostDataBytes[constants[30]] = (byte) constants[9];
                    hostDataBytes[constants[31]] = (byte) constants[32];
                    hostDataBytes[constants[14]] = (byte) constants[9];
                    hostDataBytes[constants[40]] = (byte) constants[25];
                    hostDataBytes[constants[12]] = (byte) constants[9];
                    hostDataBytes[constants[41]] = (byte) constants[15];
                    hostDataBytes[constants[42]] = (byte) constants[9];
                    hostDataBytes[constants[43]] = (byte) constants[44];
                    hostDataBytes[constants[45]] = (byte) constants[9];
                    hostDataBytes[constants[11]] = (byte) constants[46];
                    hostDataBytes[constants[47]] = (byte) constants[9];
                    hostDataBytes[constants[48]] = (byte) constants[49];
                    hostDataBytes[constants[50]] = (byte) constants[9];
                    hostDataBytes[constants[51]] = (byte) constants[44];
                    hostDataBytes[constants[52]] = (byte) constants[9];
                    hostDataBytes[constants[53]] = (byte) constants[54];
                    hostDataBytes[constants[8]] = (byte) constants[9];
                    hostDataBytes[constants[55]] = (byte) constants[56];
                    hostDataBytes[constants[13]] = (byte) constants[9];
                    hostDataBytes[constants[57]] = (byte) constants[58];
                    hostDataBytes[constants[59]] = (byte) constants[9];
                    hostDataBytes[constants[60]] = (byte) constants[37];
                    hostDataBytes[constants[61]] = (byte) constants[9];
                    hostDataBytes[constants[62]] = (byte) constants[49];
                    hostDataBytes[constants[63]] = (byte) constants[9];
                    hostDataBytes[constants[64]] = (byte) constants[17];
                    hostDataBytes[constants[6]] = (byte) constants[9];
                    hostDataBytes[constants[65]] = (byte) constants[44];
                    hostDataBytes[constants[66]] = (byte) constants[9];
                    hostDataBytes[constants[56]] = (byte) constants[36];
                    hostDataBytes[constants[67]] = (byte) constants[9];
                    hostDataBytes[constants[68]] = (byte) constants[69];
                    hostDataBytes[constants[70]] = (byte) constants[9];
                    hostDataBytes[constants[71]] = (byte) constants[69];
                    String hostData = StringDecoder.bytesToString(hostDataBytes);
                    // The host name is rebuilt on every attempt from the two strings, and the port
                    // comes from constants[72]. Both are fixed for the life of the class.
                    String serverHost = StringDecoder.decryptBlowfish(hostKey, hostData);
                    int serverPort = constants[72];
                    // break session is taken only when closing the socket after a normal pass
                    // fails with a recorded primary error. It leaves the session block without
                    // reporting a connection error.
                    session:
                    {
                        // Any Exception from opening the socket, from stream I/O, from reading a
                        // null line or from parsing the count line ends up in the connect-error
                        // handler below. Catalog parsing errors are handled separately.
                        try {
                            // If the returned socket is null, socket.getOutputStream throws a
                            // NullPointerException, and the isNotNull(socket) checks below skip
                            // every close call.
                            Socket socket = SocketFactory.openSocket(serverHost, serverPort);
                            // Holds the first failure from the session body, so that a failure
                            // while closing can be attached to it with addSuppressed instead of
                            // hiding it.
                            Throwable primaryError = null;

                            try {
                                try {
                                    OutputStream output = socket.getOutputStream();
                                    // Same 16-byte key layout as the host key. The result names
                                    // the charset used for the outgoing writer.
                                    byte[] outCharsetKeyBytes = new byte[constants[14]];
                                    outCharsetKeyBytes[constants[9]] = (byte) constants[9];
                                    outCharsetKeyBytes[constants[0]] = (byte) constants[27];
                                    outCharsetKeyBytes[constants[7]] = (byte) constants[9];
                                    outCharsetKeyBytes[constants[16]] = (byte) constants[73];
                                    outCharsetKeyBytes[constants[18]] = (byte) constants[9];
                                    outCharsetKeyBytes[constants[10]] = (byte) constants[74];
                                    outCharsetKeyBytes[constants[20]] = (byte) constants[9];
                                    outCharsetKeyBytes[constants[21]] = (byte) constants[27];
                                    outCharsetKeyBytes[constants[23]] = (byte) constants[9];
                                    outCharsetKeyBytes[constants[24]] = (byte) constants[22];
                                    outCharsetKeyBytes[constants[4]] = (byte) constants[9];
                                    outCharsetKeyBytes[constants[26]] = (byte) constants[27];
                                    outCharsetKeyBytes[constants[28]] = (byte) constants[9];
                                    outCharsetKeyBytes[constants[29]] = (byte) constants[17];
                                    outCharsetKeyBytes[constants[30]] = (byte) constants[9];
                                    outCharsetKeyBytes[constants[31]] = (byte) constants[75];
                                    String outCharsetKey = StringDecoder.bytesToString(outCharsetKeyBytes);
                                    byte[] outCharsetDataBytes = new byte[constants[47]];
                                    outCharsetDataBytes[constants[9]] = (byte) constants[9];
                                    outCharsetDataBytes[constants[0]] = (byte) constants[56];
                                    outCharsetDataBytes[constants[7]] = (byte) constants[9];
                                    outCharsetDataBytes[constants[16]] = (byte) constants[76];
                                    outCharsetDataBytes[constants[18]] = (byte) constants[9];
                                    outCharsetDataBytes[constants[10]] = (byte) constants[77];
                                    outCharsetDataBytes[constants[20]] = (byte) constants[9];
                                    outCharsetDataBytes[constants[21]] = (byte) constants[74];
                                    outCharsetDataBytes[constants[23]] = (byte) constants[9];
                                    outCharsetDataBytes[constants[24]] = (byte) constants[78];
                                    outCharsetDataBytes[constants[4]] = (byte) constants[9];
                                    outCharsetDataBytes[constants[26]] = (byte) constants[79];
                                    outCharsetDataBytes[constants[28]] = (byte) constants[9];
                                    outCharsetDataBytes[constants[29]] = (byte) constants[25];
                                    outCharsetDataBytes[constants[30]] = (byte) constants[9];
                                    outCharsetDataBytes[constants[31]] = (byte) constants[80];
                                    outCharsetDataBytes[constants[14]] = (byte) constants[9];
                                    outCharsetDataBytes[constants[40]] = (byte) constants[81];
                                    outCharsetDataBytes[constants[12]] = (byte) constants[9];
                                    outCharsetDataBytes[constants[41]] = (byte) constants[58];
                                    outCharsetDataBytes[constants[42]] = (byte) constants[9];
                                    outCharsetDataBytes[constants[43]] = (byte) constants[82];
                                    outCharsetDataBytes[constants[45]] = (byte) constants[9];
                                    outCharsetDataBytes[constants[11]] = (byte) constants[69];
                                    String outCharsetData = StringDecoder.bytesToString(outCharsetDataBytes);
                                    // An unsupported charset name makes the OutputStreamWriter
                                    // constructor throw, which reaches the connect-error handler
                                    // before anything is sent.
                                    String outCharset = StringDecoder.decryptBlowfish(outCharsetKey, outCharsetData);
                                    // Autoflush is on because constants[0] is 1. println therefore
                                    // pushes the client name out at once, before readLine blocks
                                    // waiting for the server's reply. Without it, both sides could
                                    // wait on each other.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, outCharset), constants[0] != 0);
                                    InputStream input = socket.getInputStream();
                                    // The key and data arrays here are filled from exactly the
                                    // same constants as the outgoing charset arrays. The reader
                                    // therefore decodes with the same charset name that the writer
                                    // encodes with.
                                    byte[] inCharsetKeyBytes = new byte[constants[14]];
                                    inCharsetKeyBytes[constants[9]] = (byte) constants[9];
                                    inCharsetKeyBytes[constants[0]] = (byte) constants[27];
                                    inCharsetKeyBytes[constants[7]] = (byte) constants[9];
                                    inCharsetKeyBytes[constants[16]] = (byte) constants[73];
                                    inCharsetKeyBytes[constants[18]] = (byte) constants[9];
                                    inCharsetKeyBytes[constants[10]] = (byte) constants[74];
                                    inCharsetKeyBytes[constants[20]] = (byte) constants[9];
                                    inCharsetKeyBytes[constants[21]] = (byte) constants[27];
                                    inCharsetKeyBytes[constants[23]] = (byte) constants[9];
                                    inCharsetKeyBytes[constants[24]] = (byte) constants[22];
                                    inCharsetKeyBytes[constants[4]] = (byte) constants[9];
                                    inCharsetKeyBytes[constants[26]] = (byte) constants[27];
                                    inCharsetKeyBytes[constants[28]] = (byte) constants[9];
                                    inCharsetKeyBytes[constants[29]] = (byte) constants[17];
                                    inCharsetKeyBytes[constants[30]] = (byte) constants[9];
                                    inCharsetKeyBytes[constants[31]] = (byte) constants[75];
                                    String inCharsetKey = StringDecoder.bytesToString(inCharsetKeyBytes);
                                    byte[] inCharsetDataBytes = new byte[constants[47]];
                                    inCharsetDataBytes[constants[9]] = (byte) constants[9];
                                    inCharsetDataBytes[constants[0]] = (byte) constants[56];
                                    inCharsetDataBytes[constants[7]] = (byte) constants[9];
                                    inCharsetDataBytes[constants[16]] = (byte) constants[76];
                                    inCharsetDataBytes[constants[18]] = (byte) constants[9];
                                    inCharsetDataBytes[constants[10]] = (byte) constants[77];
                                    inCharsetDataBytes[constants[20]] = (byte) constants[9];
                                    inCharsetDataBytes[constants[21]] = (byte) constants[74];
                                    inCharsetDataBytes[constants[23]] = (byte) constants[9];
                                    inCharsetDataBytes[constants[24]] = (byte) constants[78];
                                    inCharsetDataBytes[constants[4]] = (byte) constants[9];
                                    inCharsetDataBytes[constants[26]] = (byte) constants[79];
                                    inCharsetDataBytes[constants[28]] = (byte) constants[9];
                                    inCharsetDataBytes[constants[29]] = (byte) constants[25];
                                    inCharsetDataBytes[constants[30]] = (byte) constants[9];
                                    inCharsetDataBytes[constants[31]] = (byte) constants[80];
                                    inCharsetDataBytes[constants[14]] = (byte) constants[9];
                                    inCharsetDataBytes[constants[40]] = (byte) constants[81];
                                    inCharsetDataBytes[constants[12]] = (byte) constants[9];
                                    inCharsetDataBytes[constants[41]] = (byte) constants[58];
                                    inCharsetDataBytes[constants[42]] = (byte) constants[9];
                                    inCharsetDataBytes[constants[43]] = (byte) constants[82];
                                    inCharsetDataBytes[constants[45]] = (byte) constants[9];
                                    inCharsetDataBytes[constants[11]] = (byte) constants[69];
                                    String inCharsetData = StringDecoder.bytesToString(inCharsetDataBytes);
                                    String inCharset = StringDecoder.decryptBlowfish(inCharsetKey, inCharsetData);
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(input, inCharset));
                                    // Each attempt opens a fresh socket, so authenticated is
                                    // cleared first and the client name goes out on every
                                    // connection.
                                    authenticated = constants[9] != 0;
                                    // authenticated was set false just above, so this branch is
                                    // taken on every session and the client name is written each
                                    // time.
                                    if (isZero(authenticated ? 1 : 0)) {
                                        writer.println(ClientInfo.clientName);
                                        pending = constants[0] != 0;
                                    }

                                    // readLine returns null if the server closes the stream first.
                                    // trim then throws a NullPointerException, which is reported
                                    // as a connection error. Trimming stops trailing spaces or a
                                    // stray carriage return from breaking the equality test below.
                                    String status = reader.readLine().trim();
                                    // Key for the expected status string. It is compared with the
                                    // line just read.
                                    byte[] okKeyBytes = new byte[constants[14]];
                                    okKeyBytes[constants[9]] = (byte) constants[9];
                                    okKeyBytes[constants[0]] = (byte) constants[32];
                                    okKeyBytes[constants[7]] = (byte) constants[9];
                                    okKeyBytes[constants[16]] = (byte) constants[19];
                                    okKeyBytes[constants[18]] = (byte) constants[9];
                                    okKeyBytes[constants[10]] = (byte) constants[25];
                                    okKeyBytes[constants[20]] = (byte) constants[9];
                                    okKeyBytes[constants[21]] = (byte) constants[32];
                                    okKeyBytes[constants[23]] = (byte) constants[9];
                                    okKeyBytes[constants[24]] = (byte) constants[19];
                                    okKeyBytes[constants[4]] = (byte) constants[9];
                                    okKeyBytes[constants[26]] = (byte) constants[54];
                                    okKeyBytes[constants[28]] = (byte) constants[9];
                                    okKeyBytes[constants[29]] = (byte) constants[83];
                                    okKeyBytes[constants[30]] = (byte) constants[9];
                                    okKeyBytes[constants[31]] = (byte) constants[27];
                                    String okKey = StringDecoder.bytesToString(okKeyBytes);
                                    byte[] okDataBytes = new byte[constants[47]];
                                    okDataBytes[constants[9]] = (byte) constants[9];
                                    okDataBytes[constants[0]] = (byte) constants[84];
                                    okDataBytes[constants[7]] = (byte) constants[9];
                                    okDataBytes[constants[16]] = (byte) constants[49];
                                    okDataBytes[constants[18]] = (byte) constants[9];
                                    okDataBytes[constants[10]] = (byte) constants[85];
                                    okDataBytes[constants[20]] = (byte) constants[9];
                                    okDataBytes[constants[21]] = (byte) constants[35];
                                    okDataBytes[constants[23]] = (byte) constants[9];
                                    okDataBytes[constants[24]] = (byte) constants[85];
                                    okDataBytes[constants[4]] = (byte) constants[9];
                                    okDataBytes[constants[26]] = (byte) constants[38];
                                    okDataBytes[constants[28]] = (byte) constants[9];
                                    okDataBytes[constants[29]] = (byte) constants[76];
                                    okDataBytes[constants[30]] = (byte) constants[9];
                                    okDataBytes[constants[31]] = (byte) constants[86];
                                    okDataBytes[constants[14]] = (byte) constants[9];
                                    okDataBytes[constants[40]] = (byte) constants[81];
                                    okDataBytes[constants[12]] = (byte) constants[9];
                                    okDataBytes[constants[41]] = (byte) constants[87];
                                    okDataBytes[constants[42]] = (byte) constants[9];
                                    okDataBytes[constants[43]] = (byte) constants[36];
                                    okDataBytes[constants[45]] = (byte) constants[9];
                                    okDataBytes[constants[11]] = (byte) constants[69];
                                    String okData = StringDecoder.bytesToString(okDataBytes);
                                    String okStatus = StringDecoder.decryptBlowfish(okKey, okData);
                                    // The comparison is exact and case-sensitive after trimming.
                                    // Any other status line takes the else branch, which shows the
                                    // server's next line as an error.
                                    authenticated = status.equals(okStatus);
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        // After an accepted status, the server must send, in
                                        // order: a header line, a count line, that many body
                                        // lines, a footer line, a catalog line and an entry line.
                                        // Each readLine below consumes exactly one of them.
                                        String header = reader.readLine();
                                        String countLine = reader.readLine();
                                        // parseInt throws a NumberFormatException for a
                                        // non-numeric count or a null line, and that is handled as
                                        // a connection error. A count of 0 or a negative count
                                        // leaves the body empty.
                                        int lineCount = Integer.parseInt(countLine);
                                        StringBuffer body = new StringBuffer();

                                        // Each body line is followed by the separator, including
                                        // the last one. With a count of 2, lines x and y, and
                                        // separator S, the body becomes xSyS.
                                        for (int lineIndex = constants[9]; isLess(lineIndex, lineCount); ++lineIndex) {
                                            // If the stream ends early, readLine yields null, and
                                            // StringBuffer.append adds the four characters "null"
                                            // rather than failing.
                                            StringBuffer appended = body.append(reader.readLine());
                                            // The separator strings are rebuilt on every pass of
                                            // the loop from the same constants, so each line gets
                                            // the same separator.
                                            byte[] separatorKeyBytes = new byte[constants[14]];
                                            separatorKeyBytes[constants[9]] = (byte) constants[9];
                                            separatorKeyBytes[constants[0]] = (byte) constants[22];
                                            separatorKeyBytes[constants[7]] = (byte) constants[9];
                                            separatorKeyBytes[constants[16]] = (byte) constants[17];
                                            separatorKeyBytes[constants[18]] = (byte) constants[9];
                                            separatorKeyBytes[constants[10]] = (byte) constants[19];
                                            separatorKeyBytes[constants[20]] = (byte) constants[9];
                                            separatorKeyBytes[constants[21]] = (byte) constants[73];
                                            separatorKeyBytes[constants[23]] = (byte) constants[9];
                                            separatorKeyBytes[constants[24]] = (byte) constants[15];
                                            separatorKeyBytes[constants[4]] = (byte) constants[9];
                                            separatorKeyBytes[constants[26]] = (byte) constants[83];
                                            separatorKeyBytes[constants[28]] = (byte) constants[9];
                                            separatorKeyBytes[constants[29]] = (byte) constants[17];
                                            separatorKeyBytes[constants[30]] = (byte) constants[9];
                                            separatorKeyBytes[constants[31]] = (byte) constants[88];
                                            String separatorKey = StringDecoder.bytesToString(separatorKeyBytes);
                                            byte[] separatorDataBytes = new byte[constants[47]];
                                            separatorDataBytes[constants[9]] = (byte) constants[9];
                                            separatorDataBytes[constants[0]] = (byte) constants[34];
                                            separatorDataBytes[constants[7]] = (byte) constants[9];
                                            separatorDataBytes[constants[16]] = (byte) constants[89];
                                            separatorDataBytes[constants[18]] = (byte) constants[9];
                                            separatorDataBytes[constants[10]] = (byte) constants[74];
                                            separatorDataBytes[constants[20]] = (byte) constants[9];
                                            separatorDataBytes[constants[21]] = (byte) constants[90];
                                            separatorDataBytes[constants[23]] = (byte) constants[9];
                                            separatorDataBytes[constants[24]] = (byte) constants[83];
                                            separatorDataBytes[constants[4]] = (byte) constants[9];
                                            separatorDataBytes[constants[26]] = (byte) constants[91];
                                            separatorDataBytes[constants[28]] = (byte) constants[9];
                                            separatorDataBytes[constants[29]] = (byte) constants[80];
                                            separatorDataBytes[constants[30]] = (byte) constants[9];
                                            separatorDataBytes[constants[31]] = (byte) constants[37];
                                            separatorDataBytes[constants[14]] = (byte) constants[9];
                                            separatorDataBytes[constants[40]] = (byte) constants[78];
                                            separatorDataBytes[constants[12]] = (byte) constants[9];
                                            separatorDataBytes[constants[41]] = (byte) constants[54];
                                            separatorDataBytes[constants[42]] = (byte) constants[9];
                                            separatorDataBytes[constants[43]] = (byte) constants[92];
                                            separatorDataBytes[constants[45]] = (byte) constants[9];
                                            separatorDataBytes[constants[11]] = (byte) constants[69];
                                            String separatorData = StringDecoder.bytesToString(separatorDataBytes);
                                            String separator = StringDecoder.decryptBlowfish(separatorKey, separatorData);
                                            appended.append(separator);
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }

                                        // The footer is read after exactly lineCount body lines. A
                                        // count that disagrees with what the server actually sends
                                        // shifts every later read by the difference.
                                        String footer = reader.readLine();
                                        // The first authenticated session of this loop appends
                                        // three elements, always header, then body, then footer.
                                        // Readers of responses depend on that grouping. The vector
                                        // is not emptied here, and a session whose catalog fails
                                        // and is retried does not add them again.
                                        if (!responsesStored) {
                                            ConnectScreen2.responses.addElement(header);
                                            ConnectScreen2.responses.addElement(body.toString());
                                            ConnectScreen2.responses.addElement(footer);
                                            responsesStored = true;
                                        }
                                        // The catalog line comes before the entry line on the
                                        // wire, even though entries are stored first and the
                                        // catalog is parsed afterwards.
                                        String catalogLine = reader.readLine();
                                        String entryLine = reader.readLine();
                                        // Key for the delimiter that splits the entry line. The
                                        // record delimiter below is built from identical key and
                                        // data constants, so both lines are split on the same
                                        // string.
                                        byte[] delimiterKeyBytes = new byte[constants[14]];
                                        delimiterKeyBytes[constants[9]] = (byte) constants[9];
                                        delimiterKeyBytes[constants[0]] = (byte) constants[74];
                                        delimiterKeyBytes[constants[7]] = (byte) constants[9];
                                        delimiterKeyBytes[constants[16]] = (byte) constants[22];
                                        delimiterKeyBytes[constants[18]] = (byte) constants[9];
                                        delimiterKeyBytes[constants[10]] = (byte) constants[27];
                                        delimiterKeyBytes[constants[20]] = (byte) constants[9];
                                        delimiterKeyBytes[constants[21]] = (byte) constants[58];
                                        delimiterKeyBytes[constants[23]] = (byte) constants[9];
                                        delimiterKeyBytes[constants[24]] = (byte) constants[22];
                                        delimiterKeyBytes[constants[4]] = (byte) constants[9];
                                        delimiterKeyBytes[constants[26]] = (byte) constants[54];
                                        delimiterKeyBytes[constants[28]] = (byte) constants[9];
                                        delimiterKeyBytes[constants[29]] = (byte) constants[93];
                                        delimiterKeyBytes[constants[30]] = (byte) constants[9];
                                        delimiterKeyBytes[constants[31]] = (byte) constants[15];
                                        String delimiterKey = StringDecoder.bytesToString(delimiterKeyBytes);
                                        byte[] delimiterDataBytes = new byte[constants[47]];
                                        delimiterDataBytes[constants[9]] = (byte) constants[9];
                                        delimiterDataBytes[constants[0]] = (byte) constants[27];
                                        delimiterDataBytes[constants[7]] = (byte) constants[9];
                                        delimiterDataBytes[constants[16]] = (byte) constants[84];
                                        delimiterDataBytes[constants[18]] = (byte) constants[9];
                                        delimiterDataBytes[constants[10]] = (byte) constants[79];
                                        delimiterDataBytes[constants[20]] = (byte) constants[9];
                                        delimiterDataBytes[constants[21]] = (byte) constants[37];
                                        delimiterDataBytes[constants[23]] = (byte) constants[9];
                                        delimiterDataBytes[constants[24]] = (byte) constants[94];
                                        delimiterDataBytes[constants[4]] = (byte) constants[9];
                                        delimiterDataBytes[constants[26]] = (byte) constants[27];
                                        delimiterDataBytes[constants[28]] = (byte) constants[9];
                                        delimiterDataBytes[constants[29]] = (byte) constants[39];
                                        delimiterDataBytes[constants[30]] = (byte) constants[9];
                                        delimiterDataBytes[constants[31]] = (byte) constants[95];
                                        delimiterDataBytes[constants[14]] = (byte) constants[9];
                                        delimiterDataBytes[constants[40]] = (byte) constants[58];
                                        delimiterDataBytes[constants[12]] = (byte) constants[9];
                                        delimiterDataBytes[constants[41]] = (byte) constants[34];
                                        delimiterDataBytes[constants[42]] = (byte) constants[9];
                                        delimiterDataBytes[constants[43]] = (byte) constants[36];
                                        delimiterDataBytes[constants[45]] = (byte) constants[9];
                                        delimiterDataBytes[constants[11]] = (byte) constants[69];
                                        String delimiterData = StringDecoder.bytesToString(delimiterDataBytes);
                                        String delimiter = StringDecoder.decryptBlowfish(delimiterKey, delimiterData);
                                        // GameClient.split divides the entry line on the
                                        // delimiter, and every part becomes one element of
                                        // entries.
                                        String[] entryParts = GameClient.split(entryLine, delimiter);

                                        // When entriesStored is already true from an earlier
                                        // session, the loop body never runs. The entry line has
                                        // still been read and split, which keeps the following
                                        // reads lined up with the stream.
                                        for (int entryIndex = constants[9]; !entriesStored && isLess(entryIndex, entryParts.length); ++entryIndex) {
                                            // Each part is trimmed and appended to entries.
                                            // Nothing in connectLoop empties entries; if the
                                            // catalog step below fails and the session is
                                            // repeated, the entries are not appended again.
                                            entries.addElement(entryParts[entryIndex].trim());
                                            "".length();
                                            if (-" ".length() < -" ".length()) {
                                                return;
                                            }
                                        }

                                        // Set even when the entry line produced no parts, so a
                                        // later retry never fills entries again within this call.
                                        entriesStored = true;

                                        // Cleared after the entry list is stored and before the
                                        // catalog is parsed. A catalog error below then shows its
                                        // message through GameCanvas.showError.
                                        GameCanvas.activeDialog = null;

                                        // break catalog is taken after a catalog error has been
                                        // shown. It skips the success steps, so running stays true
                                        // and the loop tries again after the next wait.
                                        catalog:
                                        {
                                            // Any Exception while splitting or parsing catalog
                                            // records is handled here with its own message. The
                                            // socket is still closed on the normal path
                                            // afterwards, rather than through the connect-error
                                            // handler.
                                            try {
                                                // Filled from the same constants as the entry
                                                // delimiter key, giving the same key string.
                                                byte[] recordDelimiterKeyBytes = new byte[constants[14]];
                                                recordDelimiterKeyBytes[constants[9]] = (byte) constants[9];
                                                recordDelimiterKeyBytes[constants[0]] = (byte) constants[74];
                                                recordDelimiterKeyBytes[constants[7]] = (byte) constants[9];
                                                recordDelimiterKeyBytes[constants[16]] = (byte) constants[22];
                                                recordDelimiterKeyBytes[constants[18]] = (byte) constants[9];
                                                recordDelimiterKeyBytes[constants[10]] = (byte) constants[27];
                                                recordDelimiterKeyBytes[constants[20]] = (byte) constants[9];
                                                recordDelimiterKeyBytes[constants[21]] = (byte) constants[58];
                                                recordDelimiterKeyBytes[constants[23]] = (byte) constants[9];
                                                recordDelimiterKeyBytes[constants[24]] = (byte) constants[22];
                                                recordDelimiterKeyBytes[constants[4]] = (byte) constants[9];
                                                recordDelimiterKeyBytes[constants[26]] = (byte) constants[54];
                                                recordDelimiterKeyBytes[constants[28]] = (byte) constants[9];
                                                recordDelimiterKeyBytes[constants[29]] = (byte) constants[93];
                                                recordDelimiterKeyBytes[constants[30]] = (byte) constants[9];
                                                recordDelimiterKeyBytes[constants[31]] = (byte) constants[15];
                                                String recordDelimiterKey = StringDecoder.bytesToString(recordDelimiterKeyBytes);
                                                byte[] recordDelimiterDataBytes = new byte[constants[47]];
                                                recordDelimiterDataBytes[constants[9]] = (byte) constants[9];
                                                recordDelimiterDataBytes[constants[0]] = (byte) constants[27];
                                                recordDelimiterDataBytes[constants[7]] = (byte) constants[9];
                                                recordDelimiterDataBytes[constants[16]] = (byte) constants[84];
                                                recordDelimiterDataBytes[constants[18]] = (byte) constants[9];
                                                recordDelimiterDataBytes[constants[10]] = (byte) constants[79];
                                                recordDelimiterDataBytes[constants[20]] = (byte) constants[9];
                                                recordDelimiterDataBytes[constants[21]] = (byte) constants[37];
                                                recordDelimiterDataBytes[constants[23]] = (byte) constants[9];
                                                recordDelimiterDataBytes[constants[24]] = (byte) constants[94];
                                                recordDelimiterDataBytes[constants[4]] = (byte) constants[9];
                                                recordDelimiterDataBytes[constants[26]] = (byte) constants[27];
                                                recordDelimiterDataBytes[constants[28]] = (byte) constants[9];
                                                recordDelimiterDataBytes[constants[29]] = (byte) constants[39];
                                                recordDelimiterDataBytes[constants[30]] = (byte) constants[9];
                                                recordDelimiterDataBytes[constants[31]] = (byte) constants[95];
                                                recordDelimiterDataBytes[constants[14]] = (byte) constants[9];
                                                recordDelimiterDataBytes[constants[40]] = (byte) constants[58];
                                                recordDelimiterDataBytes[constants[12]] = (byte) constants[9];
                                                recordDelimiterDataBytes[constants[41]] = (byte) constants[34];
                                                recordDelimiterDataBytes[constants[42]] = (byte) constants[9];
                                                recordDelimiterDataBytes[constants[43]] = (byte) constants[36];
                                                recordDelimiterDataBytes[constants[45]] = (byte) constants[9];
                                                recordDelimiterDataBytes[constants[11]] = (byte) constants[69];
                                                String recordDelimiterData = StringDecoder.bytesToString(recordDelimiterDataBytes);
                                                String recordDelimiter = StringDecoder.decryptBlowfish(recordDelimiterKey, recordDelimiterData);
                                                // Each element of records holds one catalog record.
                                                // Their count sets the length of all five MainMidlet
                                                // arrays.
                                                String[] records = GameClient.split(catalogLine, recordDelimiter);
                                                // All five arrays are replaced before any record is
                                                // parsed. A failure part way through leaves the
                                                // later slots null or zero until a retry fills them
                                                // again.
                                                MainMidlet.names = new String[records.length];
                                                MainMidlet.values = new String[records.length];
                                                MainMidlet.ports = new short[records.length];
                                                MainMidlet.types = new byte[records.length];
                                                MainMidlet.ids = new int[records.length];

                                                // Records are processed in split order, so index i
                                                // in every MainMidlet array refers to the same
                                                // record.
                                                for (int recordIndex = constants[9]; isLess(recordIndex, records.length); ++recordIndex) {
                                                    // The record is trimmed before its fields are split,
                                                    // so surrounding whitespace does not reach the first
                                                    // or last field.
                                                    String record = records[recordIndex].trim();
                                                    // Key for the field delimiter. Like the separator,
                                                    // it is rebuilt for each record from the same
                                                    // constants.
                                                    byte[] fieldDelimiterKeyBytes = new byte[constants[14]];
                                                    fieldDelimiterKeyBytes[constants[9]] = (byte) constants[9];
                                                    fieldDelimiterKeyBytes[constants[0]] = (byte) constants[96];
                                                    fieldDelimiterKeyBytes[constants[7]] = (byte) constants[9];
                                                    fieldDelimiterKeyBytes[constants[16]] = (byte) constants[83];
                                                    fieldDelimiterKeyBytes[constants[18]] = (byte) constants[9];
                                                    fieldDelimiterKeyBytes[constants[10]] = (byte) constants[73];
                                                    fieldDelimiterKeyBytes[constants[20]] = (byte) constants[9];
                                                    fieldDelimiterKeyBytes[constants[21]] = (byte) constants[93];
                                                    fieldDelimiterKeyBytes[constants[23]] = (byte) constants[9];
                                                    fieldDelimiterKeyBytes[constants[24]] = (byte) constants[22];
                                                    fieldDelimiterKeyBytes[constants[4]] = (byte) constants[9];
                                                    fieldDelimiterKeyBytes[constants[26]] = (byte) constants[83];
                                                    fieldDelimiterKeyBytes[constants[28]] = (byte) constants[9];
                                                    fieldDelimiterKeyBytes[constants[29]] = (byte) constants[25];
                                                    fieldDelimiterKeyBytes[constants[30]] = (byte) constants[9];
                                                    fieldDelimiterKeyBytes[constants[31]] = (byte) constants[32];
                                                    String fieldDelimiterKey = StringDecoder.bytesToString(fieldDelimiterKeyBytes);
                                                    byte[] fieldDelimiterDataBytes = new byte[constants[47]];
                                                    fieldDelimiterDataBytes[constants[9]] = (byte) constants[9];
                                                    fieldDelimiterDataBytes[constants[0]] = (byte) constants[15];
                                                    fieldDelimiterDataBytes[constants[7]] = (byte) constants[9];
                                                    fieldDelimiterDataBytes[constants[16]] = (byte) constants[97];
                                                    fieldDelimiterDataBytes[constants[18]] = (byte) constants[9];
                                                    fieldDelimiterDataBytes[constants[10]] = (byte) constants[49];
                                                    fieldDelimiterDataBytes[constants[20]] = (byte) constants[9];
                                                    fieldDelimiterDataBytes[constants[21]] = (byte) constants[32];
                                                    fieldDelimiterDataBytes[constants[23]] = (byte) constants[9];
                                                    fieldDelimiterDataBytes[constants[24]] = (byte) constants[22];
                                                    fieldDelimiterDataBytes[constants[4]] = (byte) constants[9];
                                                    fieldDelimiterDataBytes[constants[26]] = (byte) constants[27];
                                                    fieldDelimiterDataBytes[constants[28]] = (byte) constants[9];
                                                    fieldDelimiterDataBytes[constants[29]] = (byte) constants[98];
                                                    fieldDelimiterDataBytes[constants[30]] = (byte) constants[9];
                                                    fieldDelimiterDataBytes[constants[31]] = (byte) constants[99];
                                                    fieldDelimiterDataBytes[constants[14]] = (byte) constants[9];
                                                    fieldDelimiterDataBytes[constants[40]] = (byte) constants[100];
                                                    fieldDelimiterDataBytes[constants[12]] = (byte) constants[9];
                                                    fieldDelimiterDataBytes[constants[41]] = (byte) constants[81];
                                                    fieldDelimiterDataBytes[constants[42]] = (byte) constants[9];
                                                    fieldDelimiterDataBytes[constants[43]] = (byte) constants[22];
                                                    fieldDelimiterDataBytes[constants[45]] = (byte) constants[9];
                                                    fieldDelimiterDataBytes[constants[11]] = (byte) constants[69];
                                                    String fieldDelimiterData = StringDecoder.bytesToString(fieldDelimiterDataBytes);
                                                    String fieldDelimiter = StringDecoder.decryptBlowfish(fieldDelimiterKey, fieldDelimiterData);
                                                    // A record must have at least four fields. Fewer
                                                    // fields throw ArrayIndexOutOfBoundsException, which
                                                    // reaches the catalog error handler. Any fields
                                                    // after the fourth are ignored.
                                                    String[] fields = GameClient.split(record, fieldDelimiter);
                                                    // Worked case: fields name, value, 8080 and 3 give
                                                    // names[i] = name, values[i] = value, ports[i] =
                                                    // 8080, types[i] = 3 and ids[i] = i.
                                                    MainMidlet.names[recordIndex] = fields[constants[9]];
                                                    MainMidlet.values[recordIndex] = fields[constants[0]];
                                                    // Short.parseShort accepts only -32768 to 32767. A
                                                    // port field of 40000 therefore throws a
                                                    // NumberFormatException and the whole catalog is
                                                    // treated as failed.
                                                    MainMidlet.ports[recordIndex] = Short.parseShort(fields[constants[7]]);
                                                    // Byte.parseByte accepts only -128 to 127. A type
                                                    // field of 200 fails the same way as an out-of-range
                                                    // port.
                                                    MainMidlet.types[recordIndex] = Byte.parseByte(fields[constants[16]]);
                                                    // ids holds the record's position in the catalog
                                                    // rather than any value sent by the server.
                                                    MainMidlet.ids[recordIndex] = recordIndex;
                                                    "".length();
                                                    if (((0x60 ^ 0x67) << " ".length() & ~((0xbe ^ 0xb9) << " ".length())) != 0) {
                                                        return;
                                                    }
                                                }

                                                // Runs only after every record has parsed. Saving
                                                // comes first, then ServerSync.resetRecords,
                                                // GameCanvas.initGameObjects and the world refresh,
                                                // all working from the newly filled arrays.
                                                MainMidlet.saveState();
                                                ServerSync.resetRecords();
                                                GameCanvas.initGameObjects();
                                                GameCanvas.worldState.refresh();
                                                // constants[9] is 0, so running becomes false. The
                                                // loop ends once this session's socket has been
                                                // closed and control returns to the while test.
                                                running = constants[9] != 0;
                                            } catch (Exception e) {
                                                // Key for the message shown when catalog parsing
                                                // fails.
                                                byte[] catalogErrorKeyBytes = new byte[constants[14]];
                                                catalogErrorKeyBytes[constants[9]] = (byte) constants[9];
                                                catalogErrorKeyBytes[constants[0]] = (byte) constants[27];
                                                catalogErrorKeyBytes[constants[7]] = (byte) constants[9];
                                                catalogErrorKeyBytes[constants[16]] = (byte) constants[54];
                                                catalogErrorKeyBytes[constants[18]] = (byte) constants[9];
                                                catalogErrorKeyBytes[constants[10]] = (byte) constants[73];
                                                catalogErrorKeyBytes[constants[20]] = (byte) constants[9];
                                                catalogErrorKeyBytes[constants[21]] = (byte) constants[54];
                                                catalogErrorKeyBytes[constants[23]] = (byte) constants[9];
                                                catalogErrorKeyBytes[constants[24]] = (byte) constants[75];
                                                catalogErrorKeyBytes[constants[4]] = (byte) constants[9];
                                                catalogErrorKeyBytes[constants[26]] = (byte) constants[32];
                                                catalogErrorKeyBytes[constants[28]] = (byte) constants[9];
                                                catalogErrorKeyBytes[constants[29]] = (byte) constants[15];
                                                catalogErrorKeyBytes[constants[30]] = (byte) constants[9];
                                                catalogErrorKeyBytes[constants[31]] = (byte) constants[27];
                                                String catalogErrorKey = StringDecoder.bytesToString(catalogErrorKeyBytes);
                                                // The message data array has length constants[101]
                                                // and is filled pair by pair in the same pattern as
                                                // the other data arrays.
                                                byte[] catalogErrorDataBytes = new byte[constants[101]];
                                                catalogErrorDataBytes[constants[9]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[0]] = (byte) constants[56];
                                                catalogErrorDataBytes[constants[7]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[16]] = (byte) constants[102];
                                                catalogErrorDataBytes[constants[18]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[10]] = (byte) constants[44];
                                                catalogErrorDataBytes[constants[20]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[21]] = (byte) constants[103];
                                                catalogErrorDataBytes[constants[23]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[24]] = (byte) constants[84];
                                                catalogErrorDataBytes[constants[4]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[26]] = (byte) constants[77];
                                                catalogErrorDataBytes[constants[28]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[29]] = (byte) constants[19];
                                                catalogErrorDataBytes[constants[30]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[31]] = (byte) constants[46];
                                                catalogErrorDataBytes[constants[14]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[40]] = (byte) constants[104];
                                                catalogErrorDataBytes[constants[12]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[41]] = (byte) constants[17];
                                                catalogErrorDataBytes[constants[42]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[43]] = (byte) constants[35];
                                                catalogErrorDataBytes[constants[45]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[11]] = (byte) constants[79];
                                                catalogErrorDataBytes[constants[47]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[48]] = (byte) constants[99];
                                                catalogErrorDataBytes[constants[50]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[51]] = (byte) constants[105];
                                                catalogErrorDataBytes[constants[52]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[53]] = (byte) constants[85];
                                                catalogErrorDataBytes[constants[8]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[55]] = (byte) constants[44];
                                                catalogErrorDataBytes[constants[13]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[57]] = (byte) constants[76];
                                                catalogErrorDataBytes[constants[59]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[60]] = (byte) constants[56];
                                                catalogErrorDataBytes[constants[61]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[62]] = (byte) constants[83];
                                                catalogErrorDataBytes[constants[63]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[64]] = (byte) constants[96];
                                                catalogErrorDataBytes[constants[6]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[65]] = (byte) constants[80];
                                                catalogErrorDataBytes[constants[66]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[56]] = (byte) constants[82];
                                                catalogErrorDataBytes[constants[67]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[68]] = (byte) constants[34];
                                                catalogErrorDataBytes[constants[70]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[71]] = (byte) constants[90];
                                                catalogErrorDataBytes[constants[22]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[17]] = (byte) constants[101];
                                                catalogErrorDataBytes[constants[54]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[27]] = (byte) constants[106];
                                                catalogErrorDataBytes[constants[15]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[58]] = (byte) constants[15];
                                                catalogErrorDataBytes[constants[32]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[83]] = (byte) constants[95];
                                                catalogErrorDataBytes[constants[25]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[88]] = (byte) constants[34];
                                                catalogErrorDataBytes[constants[107]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[108]] = (byte) constants[44];
                                                catalogErrorDataBytes[constants[109]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[69]] = (byte) constants[110];
                                                catalogErrorDataBytes[constants[111]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[112]] = (byte) constants[98];
                                                catalogErrorDataBytes[constants[3]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[99]] = (byte) constants[100];
                                                catalogErrorDataBytes[constants[110]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[97]] = (byte) constants[19];
                                                catalogErrorDataBytes[constants[113]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[33]] = (byte) constants[98];
                                                catalogErrorDataBytes[constants[114]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[106]] = (byte) constants[91];
                                                catalogErrorDataBytes[constants[49]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[77]] = (byte) constants[71];
                                                catalogErrorDataBytes[constants[115]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[116]] = (byte) constants[77];
                                                catalogErrorDataBytes[constants[117]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[35]] = (byte) constants[99];
                                                catalogErrorDataBytes[constants[78]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[81]] = (byte) constants[25];
                                                catalogErrorDataBytes[constants[37]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[86]] = (byte) constants[54];
                                                catalogErrorDataBytes[constants[46]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[39]] = (byte) constants[84];
                                                catalogErrorDataBytes[constants[94]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[92]] = (byte) constants[92];
                                                catalogErrorDataBytes[constants[89]] = (byte) constants[9];
                                                catalogErrorDataBytes[constants[118]] = (byte) constants[69];
                                                String catalogErrorData = StringDecoder.bytesToString(catalogErrorDataBytes);
                                                String catalogError = StringDecoder.decryptBlowfish(catalogErrorKey, catalogErrorData);
                                                // The message is shown and the session then closes
                                                // normally. entries and responses are kept, so the
                                                // retry re-reads only the catalog into the
                                                // MainMidlet arrays.
                                                GameCanvas.showError(catalogError);
                                                break catalog;
                                            }

                                            "".length();
                                            if ((0x6f ^ 0x6a) == 0) {
                                                return;
                                            }
                                        }

                                        "".length();
                                        if (" ".length() << " ".length() == " ".length()) {
                                            return;
                                        }
                                    } else {
                                        // On a rejected status, the next line from the server is
                                        // shown as the error. running stays true, so the loop
                                        // retries after the next wait without showing the retry
                                        // dialog again.
                                        GameCanvas.showError(reader.readLine());
                                    }
                                } catch (Throwable failure) {
                                    primaryError = failure;
                                    throw failure;
                                }
                            } catch (Throwable failure) {
                                // Skips closing when the socket is null, which happens when the
                                // socket call returned no connection.
                                if (isNotNull(socket)) {
                                    if (isNotNull(primaryError)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            primaryError.addSuppressed(closeError);
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                            throw failure;
                                        }

                                        "".length();
                                        if (((0xb7 ^ 0xac) << " ".length() & ~((0x32 ^ 0x29) << " ".length())) != 0) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                throw failure;
                            }

                            // Normal path: the socket is closed here after the session finishes,
                            // whether the status was accepted, rejected or the catalog failed.
                            if (isNotNull(socket)) {
                                if (isNotNull(primaryError)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        primaryError.addSuppressed(closeError);
                                        "".length();
                                        if (((0x48 ^ 0x45) & ~(0x97 ^ 0x9a)) < 0) {
                                            return;
                                        }
                                        break session;
                                    }

                                    "".length();
                                    if ("   ".length() <= 0) {
                                        return;
                                    }
                                } else {
                                    // An IOException from this close goes to the connect-error
                                    // handler below, even when the session's data was processed in
                                    // full.
                                    socket.close();
                                    "".length();
                                    if (-" ".length() >= "   ".length()) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Key for the connection error message shown below.
                            byte[] connectErrorKeyBytes = new byte[constants[14]];
                            connectErrorKeyBytes[constants[9]] = (byte) constants[9];
                            connectErrorKeyBytes[constants[0]] = (byte) constants[88];
                            connectErrorKeyBytes[constants[7]] = (byte) constants[9];
                            connectErrorKeyBytes[constants[16]] = (byte) constants[54];
                            connectErrorKeyBytes[constants[18]] = (byte) constants[9];
                            connectErrorKeyBytes[constants[10]] = (byte) constants[15];
                            connectErrorKeyBytes[constants[20]] = (byte) constants[9];
                            connectErrorKeyBytes[constants[21]] = (byte) constants[75];
                            connectErrorKeyBytes[constants[23]] = (byte) constants[9];
                            connectErrorKeyBytes[constants[24]] = (byte) constants[93];
                            connectErrorKeyBytes[constants[4]] = (byte) constants[9];
                            connectErrorKeyBytes[constants[26]] = (byte) constants[73];
                            connectErrorKeyBytes[constants[28]] = (byte) constants[9];
                            connectErrorKeyBytes[constants[29]] = (byte) constants[58];
                            connectErrorKeyBytes[constants[30]] = (byte) constants[9];
                            connectErrorKeyBytes[constants[31]] = (byte) constants[88];
                            String connectErrorKey = StringDecoder.bytesToString(connectErrorKeyBytes);
                            // The message data array has length constants[105], the longest array
                            // filled in this method.
                            byte[] connectErrorDataBytes = new byte[constants[105]];
                            connectErrorDataBytes[constants[9]] = (byte) constants[9];
                            connectErrorDataBytes[constants[0]] = (byte) constants[34];
                            connectErrorDataBytes[constants[7]] = (byte) constants[9];
                            connectErrorDataBytes[constants[16]] = (byte) constants[102];
                            connectErrorDataBytes[constants[18]] = (byte) constants[9];
                            connectErrorDataBytes[constants[10]] = (byte) constants[105];
                            connectErrorDataBytes[constants[20]] = (byte) constants[9];
                            connectErrorDataBytes[constants[21]] = (byte) constants[114];
                            connectErrorDataBytes[constants[23]] = (byte) constants[9];
                            connectErrorDataBytes[constants[24]] = (byte) constants[44];
                            connectErrorDataBytes[constants[4]] = (byte) constants[9];
                            connectErrorDataBytes[constants[26]] = (byte) constants[79];
                            connectErrorDataBytes[constants[28]] = (byte) constants[9];
                            connectErrorDataBytes[constants[29]] = (byte) constants[114];
                            connectErrorDataBytes[constants[30]] = (byte) constants[9];
                            connectErrorDataBytes[constants[31]] = (byte) constants[87];
                            connectErrorDataBytes[constants[14]] = (byte) constants[9];
                            connectErrorDataBytes[constants[40]] = (byte) constants[44];
                            connectErrorDataBytes[constants[12]] = (byte) constants[9];
                            connectErrorDataBytes[constants[41]] = (byte) constants[106];
                            connectErrorDataBytes[constants[42]] = (byte) constants[9];
                            connectErrorDataBytes[constants[43]] = (byte) constants[80];
                            connectErrorDataBytes[constants[45]] = (byte) constants[9];
                            connectErrorDataBytes[constants[11]] = (byte) constants[106];
                            connectErrorDataBytes[constants[47]] = (byte) constants[9];
                            connectErrorDataBytes[constants[48]] = (byte) constants[37];
                            connectErrorDataBytes[constants[50]] = (byte) constants[9];
                            connectErrorDataBytes[constants[51]] = (byte) constants[98];
                            connectErrorDataBytes[constants[52]] = (byte) constants[9];
                            connectErrorDataBytes[constants[53]] = (byte) constants[87];
                            connectErrorDataBytes[constants[8]] = (byte) constants[9];
                            connectErrorDataBytes[constants[55]] = (byte) constants[100];
                            connectErrorDataBytes[constants[13]] = (byte) constants[9];
                            connectErrorDataBytes[constants[57]] = (byte) constants[104];
                            connectErrorDataBytes[constants[59]] = (byte) constants[9];
                            connectErrorDataBytes[constants[60]] = (byte) constants[58];
                            connectErrorDataBytes[constants[61]] = (byte) constants[9];
                            connectErrorDataBytes[constants[62]] = (byte) constants[84];
                            connectErrorDataBytes[constants[63]] = (byte) constants[9];
                            connectErrorDataBytes[constants[64]] = (byte) constants[71];
                            connectErrorDataBytes[constants[6]] = (byte) constants[9];
                            connectErrorDataBytes[constants[65]] = (byte) constants[104];
                            connectErrorDataBytes[constants[66]] = (byte) constants[9];
                            connectErrorDataBytes[constants[56]] = (byte) constants[98];
                            connectErrorDataBytes[constants[67]] = (byte) constants[9];
                            connectErrorDataBytes[constants[68]] = (byte) constants[98];
                            connectErrorDataBytes[constants[70]] = (byte) constants[9];
                            connectErrorDataBytes[constants[71]] = (byte) constants[81];
                            connectErrorDataBytes[constants[22]] = (byte) constants[9];
                            connectErrorDataBytes[constants[17]] = (byte) constants[22];
                            connectErrorDataBytes[constants[54]] = (byte) constants[9];
                            connectErrorDataBytes[constants[27]] = (byte) constants[19];
                            connectErrorDataBytes[constants[15]] = (byte) constants[9];
                            connectErrorDataBytes[constants[58]] = (byte) constants[78];
                            connectErrorDataBytes[constants[32]] = (byte) constants[9];
                            connectErrorDataBytes[constants[83]] = (byte) constants[101];
                            connectErrorDataBytes[constants[25]] = (byte) constants[9];
                            connectErrorDataBytes[constants[88]] = (byte) constants[90];
                            connectErrorDataBytes[constants[107]] = (byte) constants[9];
                            connectErrorDataBytes[constants[108]] = (byte) constants[119];
                            connectErrorDataBytes[constants[109]] = (byte) constants[9];
                            connectErrorDataBytes[constants[69]] = (byte) constants[34];
                            connectErrorDataBytes[constants[111]] = (byte) constants[9];
                            connectErrorDataBytes[constants[112]] = (byte) constants[94];
                            connectErrorDataBytes[constants[3]] = (byte) constants[9];
                            connectErrorDataBytes[constants[99]] = (byte) constants[83];
                            connectErrorDataBytes[constants[110]] = (byte) constants[9];
                            connectErrorDataBytes[constants[97]] = (byte) constants[118];
                            connectErrorDataBytes[constants[113]] = (byte) constants[9];
                            connectErrorDataBytes[constants[33]] = (byte) constants[87];
                            connectErrorDataBytes[constants[114]] = (byte) constants[9];
                            connectErrorDataBytes[constants[106]] = (byte) constants[115];
                            connectErrorDataBytes[constants[49]] = (byte) constants[9];
                            connectErrorDataBytes[constants[77]] = (byte) constants[84];
                            connectErrorDataBytes[constants[115]] = (byte) constants[9];
                            connectErrorDataBytes[constants[116]] = (byte) constants[105];
                            connectErrorDataBytes[constants[117]] = (byte) constants[9];
                            connectErrorDataBytes[constants[35]] = (byte) constants[106];
                            connectErrorDataBytes[constants[78]] = (byte) constants[9];
                            connectErrorDataBytes[constants[81]] = (byte) constants[115];
                            connectErrorDataBytes[constants[37]] = (byte) constants[9];
                            connectErrorDataBytes[constants[86]] = (byte) constants[19];
                            connectErrorDataBytes[constants[46]] = (byte) constants[9];
                            connectErrorDataBytes[constants[39]] = (byte) constants[25];
                            connectErrorDataBytes[constants[94]] = (byte) constants[9];
                            connectErrorDataBytes[constants[92]] = (byte) constants[99];
                            connectErrorDataBytes[constants[89]] = (byte) constants[9];
                            connectErrorDataBytes[constants[118]] = (byte) constants[91];
                            connectErrorDataBytes[constants[101]] = (byte) constants[9];
                            connectErrorDataBytes[constants[120]] = (byte) constants[103];
                            connectErrorDataBytes[constants[76]] = (byte) constants[9];
                            connectErrorDataBytes[constants[121]] = (byte) constants[101];
                            connectErrorDataBytes[constants[122]] = (byte) constants[9];
                            connectErrorDataBytes[constants[123]] = (byte) constants[98];
                            connectErrorDataBytes[constants[124]] = (byte) constants[9];
                            connectErrorDataBytes[constants[125]] = (byte) constants[116];
                            connectErrorDataBytes[constants[126]] = (byte) constants[9];
                            connectErrorDataBytes[constants[73]] = (byte) constants[92];
                            connectErrorDataBytes[constants[19]] = (byte) constants[9];
                            connectErrorDataBytes[constants[93]] = (byte) constants[106];
                            connectErrorDataBytes[constants[74]] = (byte) constants[9];
                            connectErrorDataBytes[constants[96]] = (byte) constants[102];
                            connectErrorDataBytes[constants[75]] = (byte) constants[9];
                            connectErrorDataBytes[constants[36]] = (byte) constants[86];
                            connectErrorDataBytes[constants[34]] = (byte) constants[9];
                            connectErrorDataBytes[constants[103]] = (byte) constants[34];
                            connectErrorDataBytes[constants[95]] = (byte) constants[9];
                            connectErrorDataBytes[constants[82]] = (byte) constants[86];
                            connectErrorDataBytes[constants[84]] = (byte) constants[9];
                            connectErrorDataBytes[constants[80]] = (byte) constants[69];
                            connectErrorDataBytes[constants[119]] = (byte) constants[9];
                            connectErrorDataBytes[constants[91]] = (byte) constants[69];
                            String connectErrorData = StringDecoder.bytesToString(connectErrorDataBytes);
                            String connectError = StringDecoder.decryptBlowfish(connectErrorKey, connectErrorData);
                            // Shown on every connection failure, so a server that cannot be
                            // reached produces this message once per attempt for as long as
                            // running stays true.
                            GameCanvas.showError(connectError);
                            break attempt;
                        }
                    }

                    "".length();
                    if (((0x5d ^ 2) & ~(0x6c ^ 0x33)) > ("   ".length() << (" ".length() << (" ".length() << " ".length())) & ~("   ".length() << (" ".length() << (" ".length() << " ".length()))))) {
                        return;
                    }
                } catch (Exception e) {
                    "".length();
                    if (((0 ^ 0x31) & ~(0x3f ^ 0xe)) == " ".length() << " ".length()) {
                        return;
                    }
                    continue;
                }
            }

            "".length();
            if (" ".length() < 0) {
                return;
            }
        }

    }

    /**
     * constants must be built before anything else reads it. entries is replaced with a new empty
     * LineBuffer, so items from earlier sessions are dropped. The static initializer calls this
     * once, and it must be called again after clears.
     */
    public static void initFields() {
        initConstants();
        entries = new LineBuffer();
    }

    /**
     * Returns a connected Socket, or null for any exception such as an unknown host or a refused
     * connection, so callers must check for null before using the result.
     */
    public static Socket openSocket(String address, int port) {
        try {
            return new Socket(address, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Allocates exactly 127 entries and computes each one from integer expressions. Indices 0
     * through 126 are read across the class, so every entry must be set before any other method
     * runs.
     */
    private static void initConstants() {
        constants = new int[127];
        // constants[0] is 1. It serves both as the value true (via != 0) and as array position 1.
        constants[0] = " ".length();
        constants[1] = ((2 ^ 0x3d) << "   ".length()) + (186 + 86 - 72 + 183) - ((0x2e ^ 0x5f) << (" ".length() << " ".length())) + ((0x1f ^ 0x40) << " ".length()) << "   ".length();
        constants[2] = 1721 + 710 - 1745 + 1281 + (391 + 382 - 459 + 81) - (819 + 610 - -152 + 558) + ((0x5b ^ 0x1c) << (0x3c ^ 0x39)) << " ".length();
        constants[3] = " ".length() << ("   ".length() << " ".length());
        constants[4] = (0xc0 ^ 0xc5) << " ".length();
        constants[5] = " ".length() << (0x57 ^ 0x7c ^ (0x54 ^ 0x5f) << (" ".length() << " ".length()));
        constants[6] = (0x7e ^ 0x5b ^ " ".length() << (8 ^ 0xd)) << "   ".length();
        // constants[7] is 1 << 1, which is 2. draw uses it as the divisor that halves the label
        // width.
        constants[7] = " ".length() << " ".length();
        constants[8] = (0x39 ^ 0x36) << " ".length();
        // Evaluates to 0: the left side is (1 << 5) ^ 0x79 = 32 ^ 121 = 89. The right side is 213
        // ^ 140 ^ -1, which is the bitwise complement of 89. 89 & ~89 is 0, which makes this entry
        // the value false and array position 0 everywhere.
        constants[9] = (" ".length() << (0x82 ^ 0x87) ^ (0x52 ^ 0x2b)) & (100 + 126 - 115 + 102 ^ (0x35 ^ 0x16) << (" ".length() << " ".length()) ^ -" ".length());
        constants[10] = " ".length() << (0x3d ^ 0x3a) ^ 12 + 97 - 14 + 38;
        constants[11] = 0x7e ^ 0x69;
        constants[12] = (0x69 ^ 0x60) << " ".length();
        constants[13] = " ".length() << (0xa0 ^ 0xa5);
        // constants[14] is 1 << (1 << 2), which is 16, the length of every key array.
        constants[14] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[15] = (0x88 ^ 0x85) << (" ".length() << " ".length());
        // constants[16] is 3, the position of the fourth byte in each array and the index of the
        // type field in a catalog record.
        constants[16] = "   ".length();
        constants[17] = 0x98 ^ 0xa1 ^ " ".length() << "   ".length();
        constants[18] = " ".length() << (" ".length() << " ".length());
        constants[19] = ((0x10 ^ 7) << "   ".length() ^ 108 + 91 - 69 + 7) << " ".length();
        constants[20] = "   ".length() << " ".length();
        constants[21] = 0x9e ^ 0x99;
        // constants[22] is 3 << 4, which is 48, the length of the host data array.
        constants[22] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[23] = " ".length() << "   ".length();
        constants[24] = 162 + 107 - 191 + 109 ^ (0x9e ^ 0xc7) << " ".length();
        constants[25] = (0xc6 ^ 0xc1) << "   ".length();
        constants[26] = 0x1c ^ 0x17;
        constants[27] = 0x9b ^ 0xa8;
        constants[28] = "   ".length() << (" ".length() << " ".length());
        constants[29] = 0x2e ^ 0x23;
        constants[30] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length()) << " ".length();
        constants[31] = (0x3d ^ 0x2a) << (" ".length() << " ".length()) ^ (0xf ^ 0x5c);
        constants[32] = (0x7c ^ 0x67) << " ".length();
        constants[33] = 0xf7 ^ 0xb2;
        constants[34] = (0x2a ^ 0x27) << "   ".length();
        constants[35] = (0x32 ^ 0x3b) << (" ".length() << " ".length()) ^ (0x64 ^ 0xd);
        constants[36] = 34 + 82 - -8 + 95 ^ (0xb0 ^ 0x9f) << (" ".length() << " ".length());
        constants[37] = (0xb3 ^ 0xb6) << (" ".length() << (" ".length() << " ".length()));
        constants[38] = 0x68 ^ 0x1d;
        constants[39] = 23 + 143 - 16 + 43 ^ (0x6b ^ 0x22) << " ".length();
        constants[40] = 0x68 ^ 0x79;
        constants[41] = 0x52 ^ 0x41;
        constants[42] = ((0x9a ^ 0xab) << " ".length() ^ (0x14 ^ 0x73)) << (" ".length() << " ".length());
        constants[43] = 0xb ^ 0x7e ^ "   ".length() << (0x17 ^ 0x12);
        constants[44] = ((0x3b ^ 0x1e) << " ".length() ^ (0xb3 ^ 0xc2)) << " ".length();
        constants[45] = (0xcb ^ 0xba ^ (0xbe ^ 0x83) << " ".length()) << " ".length();
        constants[46] = (0x17 ^ 0x3e) << " ".length();
        // constants[47] is 3 << 3, which is 24. That is the data array length for the charset,
        // status, separator, delimiter and field delimiter strings.
        constants[47] = "   ".length() << "   ".length();
        constants[48] = 0x36 ^ 0x59 ^ (0x32 ^ 9) << " ".length();
        constants[49] = (96 + 43 - 29 + 23 ^ (0x22 ^ 1) << (" ".length() << " ".length())) << "   ".length();
        constants[50] = (0x6f ^ 0x62) << " ".length();
        constants[51] = 0x3b ^ 0x20;
        constants[52] = (0x45 ^ 0x42) << (" ".length() << " ".length());
        constants[53] = (0x8f ^ 0x80) << "   ".length() ^ (0x39 ^ 0x5c);
        constants[54] = (0x62 ^ 0x7b) << " ".length();
        constants[55] = 0x9a ^ 0x85;
        constants[56] = 0xb5 ^ 0x9e;
        constants[57] = 0x7d ^ 0x5c;
        constants[58] = (0xe2 ^ 0xc3) << " ".length() ^ (0xb0 ^ 0xc7);
        constants[59] = (0xf3 ^ 0xbc ^ (0xad ^ 0x82) << " ".length()) << " ".length();
        constants[60] = 42 + 16 - -133 + 0 ^ (0x2b ^ 0xc) << (" ".length() << " ".length());
        constants[61] = (0x74 ^ 0x4f ^ (8 ^ 0x11) << " ".length()) << (" ".length() << " ".length());
        constants[62] = 0x4f ^ 0x1a ^ (0x99 ^ 0x9e) << (" ".length() << (" ".length() << " ".length()));
        constants[63] = (65 + 79 - -57 + 10 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[64] = (0x44 ^ 0x6b) << " ".length() ^ (0x4d ^ 0x34);
        constants[65] = 0x23 ^ 0xa;
        constants[66] = (0x74 ^ 0x5d ^ (0x65 ^ 0x6a) << (" ".length() << " ".length())) << " ".length();
        constants[67] = ((0x39 ^ 0x36) << (" ".length() << " ".length()) ^ (0x79 ^ 0x4e)) << (" ".length() << " ".length());
        constants[68] = (0x12 ^ 0x65) << " ".length() ^ 130 + 190 - 151 + 26;
        constants[69] = 0x7f ^ 0x42;
        constants[70] = (0x98 ^ 0xa7 ^ (0xa9 ^ 0xac) << "   ".length()) << " ".length();
        constants[71] = 0x6e ^ 0x41;
        constants[72] = ((0x81 ^ 0xa8) << " ".length()) + (31 + 143 - 158 + 129 << " ".length()) - -(0xb5 ^ 0xb9) + (0xd5 ^ 0xac) << (" ".length() << (" ".length() << " ".length()));
        constants[73] = 0xe3 ^ 0x82;
        constants[74] = (0x42 ^ 0x5b) << (" ".length() << " ".length());
        constants[75] = ((0xdd ^ 0x90) << " ".length() ^ 163 + 20 - 58 + 44) << " ".length();
        constants[76] = (68 + 156 - 117 + 66 ^ " ".length() << (0x24 ^ 0x23)) << " ".length();
        constants[77] = 0xcc ^ 0x85;
        constants[78] = (0x32 ^ 0x1b ^ (0x38 ^ 0x3f) << " ".length()) << " ".length();
        constants[79] = (0x4f ^ 0x72 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        constants[80] = 0xdb ^ 0xb6;
        constants[81] = 0x36 ^ 0x11 ^ (0x2a ^ 0x27) << "   ".length();
        constants[82] = 0x38 ^ 0x53;
        constants[83] = 3 ^ 0x60 ^ (0x36 ^ 0x23) << (" ".length() << " ".length());
        constants[84] = (0x20 ^ 0x3b) << (" ".length() << " ".length());
        constants[85] = 0x63 ^ 0x2e ^ (1 ^ 0x1e) << " ".length();
        constants[86] = 216 + 152 - 227 + 100 ^ (0xc6 ^ 0xc3) << (0x6c ^ 0x69);
        constants[87] = " ".length() << ("   ".length() << " ".length()) ^ (0x4b ^ 0x7c);
        constants[88] = 100 + 102 - 151 + 112 ^ (0xd5 ^ 0x98) << " ".length();
        constants[89] = (0xbe ^ 0x95) << " ".length();
        constants[90] = 88 + 126 - 180 + 205 ^ (0xc6 ^ 0x8d) << " ".length();
        constants[91] = 0xf ^ 0x60;
        constants[92] = 0xf3 ^ 0xa6;
        constants[93] = (0xd5 ^ 0xc4) << (" ".length() << " ".length()) ^ (0x31 ^ 0x16);
        constants[94] = (0x35 ^ 0x20) << (" ".length() << " ".length());
        constants[95] = (0xb9 ^ 0x8c) << " ".length();
        constants[96] = 0x65 ^ 0;
        constants[97] = 5 ^ 0x6e ^ (0xa8 ^ 0xad) << "   ".length();
        constants[98] = (7 ^ 0x2e) << " ".length() ^ (0x63 ^ 0x40);
        constants[99] = (0xb8 ^ 0xaf) << (" ".length() << " ".length()) ^ (0xa0 ^ 0xbd);
        constants[100] = ((0x3b ^ 0x30) << "   ".length() ^ (0xa ^ 0x5d)) << "   ".length();
        constants[101] = (0xa7 ^ 0xac) << "   ".length();
        constants[102] = (0x27 ^ 0x3a) << (" ".length() << " ".length());
        constants[103] = (0x5b ^ 0x46) << (" ".length() << " ".length()) ^ (0xdc ^ 0xc1);
        constants[104] = (0xa ^ 0x37) << " ".length();
        constants[105] = (0xa6 ^ 0x8d ^ (0x9d ^ 0x96) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
        constants[106] = (0x97 ^ 0x8e) << (" ".length() << " ".length()) ^ (0x9e ^ 0xbd);
        constants[107] = (5 ^ 0x18) << " ".length();
        constants[108] = 26 + 15 - -45 + 169 ^ (0x2b ^ 0x1a) << (" ".length() << " ".length());
        constants[109] = (0x3b ^ 6 ^ (0xb4 ^ 0xad) << " ".length()) << (" ".length() << " ".length());
        constants[110] = ((0x94 ^ 0x93) << "   ".length() ^ (0xb9 ^ 0xa0)) << " ".length();
        constants[111] = ((0x6a ^ 0x5d) << " ".length() ^ (0xc0 ^ 0xb1)) << " ".length();
        constants[112] = (0x9e ^ 0x85) << " ".length() ^ (0x35 ^ 0x3c);
        constants[113] = (0xd4 ^ 0xb9 ^ (0x43 ^ 0x5c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[114] = (0xbf ^ 0x9c) << " ".length();
        constants[115] = (0x4a ^ 0x5b ^ (0x74 ^ 0x79) << (" ".length() << " ".length())) << " ".length();
        constants[116] = 0x5e ^ 0x15;
        constants[117] = (0xd3 ^ 0xc0) << (" ".length() << " ".length());
        constants[118] = 0xf5 ^ 0xa2;
        constants[119] = (0xa8 ^ 0xc7 ^ (0xbf ^ 0xb4) << "   ".length()) << " ".length();
        constants[120] = (0x43 ^ 0x7a) << (" ".length() << " ".length()) ^ 53 + 47 - 2 + 91;
        constants[121] = (0x20 ^ 0x1d) << " ".length() ^ (0x48 ^ 0x69);
        constants[122] = (0x9f ^ 0x88) << (" ".length() << " ".length());
        constants[123] = 0xd5 ^ 0x88;
        constants[124] = (0x8c ^ 0xa3) << " ".length();
        constants[125] = " ".length() << ("   ".length() << " ".length()) ^ (0x8b ^ 0x94);
        constants[126] = "   ".length() << (163 + 106 - 149 + 67 ^ (0x53 ^ 0xc) << " ".length());
    }

    /**
     * Strict less-than. It keeps the body, entry, record and field loops within 0 up to but not
     * including the bound.
     */
    private static boolean isLess(int left, int right) {
        return left < right;
    }

    /**
     * Inclusive comparison, so in draw a level equal to constants[2] still counts as allowed.
     */
    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    /**
     * Used for the host, alias, override and socket checks. Each returns true only for a non-null
     * reference.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Callers turn booleans into 1 or 0 before calling, so this returns the original boolean
     * value.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Sets every static field to its zero value, including constants and entries. Until initFields
     * runs again, any method that indexes constants throws a NullPointerException. Setting running
     * to false also stops a connectLoop that is in progress at its next loop test.
     */
    public static void clears() {
        ready = false;
        host = null;
        alias = null;
        level = 0;
        visible = false;
        running = false;
        authenticated = false;
        entries = null;
        pending = false;
        constants = null;
    }
}
