/*
 * Holds one server target in static fields, draws a framed label for it, and runs a polling loop
 * that fetches a reply from a server and installs it as local data. setTarget, connectDefault,
 * connectTo and reset write host, fallbackHost, port, localMode and hasTarget, and draw reads them
 * on each repaint to pick one of three label layouts. pollServer repeats while running is true.
 * Each pass waits, opens a socket to a host and port built from the constants table, and sends
 * GameMenu.requestLine until a reply is accepted. It then reads header, body, footer, record and
 * item lines, hands them to MainMidlet, MessageBoard and GameCanvas, and clears running. The
 * target, draw and polling methods all read the constants table, so the static initializer must
 * build it first; clears sets it back to null.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Every member is static and the class is final, so the whole program shares one target and one
 * polling state. draw and pollServer read the same fields that setTarget, reset and clears write,
 * with no synchronization in the shown code.
 */
public final class ServerConnector3 {
    /**
     * Becomes true once setTarget accepts a non-null host, and false again after reset or clears.
     * While it is false, draw shows nothing, whatever the other fields hold.
     */
    static boolean hasTarget;
    /**
     * Text that draw shows unless Settings.serverHost is non-null. reset makes it the empty string
     * and clears makes it null, so the two reset paths leave different values behind.
     */
    private static String host;
    /**
     * Second text line, drawn below the host in labelFont when localMode is false. Null makes draw
     * fall back to the single centred line. connectDefault and connectTo always pass null here.
     */
    private static String fallbackHost;
    /**
     * Port stored by setTarget. connectDefault and connectTo both pass constants[1], which works
     * out to 5000, and reset stores 0. draw compares it with constants[2], which is 4990, but only
     * when localMode is true.
     */
    public static int port;
    /**
     * Chooses the draw layout that places an item icon beside the name. connectDefault and
     * connectTo set it true because constants[0] is 1. reset sets it false through constants[9],
     * which is 0.
     */
    public static boolean localMode;
    /**
     * Loop condition of pollServer. The shown code sets it false only after a complete, parsed,
     * authenticated reply, and never sets it true. If it is false when pollServer is called, the
     * method returns at once without connecting.
     */
    public static boolean running;
    /**
     * Result of comparing the first reply line with the decrypted expected reply. While it is
     * false, each pollServer pass sends GameMenu.requestLine before reading. The value carries
     * over from one pass to the next.
     */
    public static boolean authenticated;
    /**
     * Items from the most recent authenticated reply, trimmed and kept in reply order. pollServer
     * swaps in a new list instead of appending, so items from earlier replies never mix with new
     * ones. cinitclone starts it as an empty list.
     */
    public static ServerList entries;
    /**
     * Set true once the request line has been sent. While it is false, every pollServer pass calls
     * GameCanvas.refresh before sleeping. Only clears turns it back to false.
     */
    public static boolean needsRefresh;
    /**
     * Table of 127 ints filled by initConstants and used for flags, indexes, array lengths, draw
     * positions and the port. It is null before the static initializer runs and after clears. Any
     * method that reads it at those times throws NullPointerException.
     */
    private static int[] constants;

    /**
     * Stores a full target only when hostName is non-null. A null host leaves every field
     * unchanged, including hasTarget and port. secondaryHost may be null, which makes draw use a
     * single line.
     */
    public static void setTarget(String hostName, String secondaryHost, int port) {
        if (isNotNull(hostName)) {
            // constants[0] is the length of a one-space string, that is 1, so the comparison
            // yields true.
            ServerConnector3.hasTarget = constants[0] != 0;
            ServerConnector3.host = hostName;
            ServerConnector3.fallbackHost = secondaryHost;
            ServerConnector3.port = port;
        }
    }

    /**
     * Targets Resources.UI_BOTTOM with no fallback, on port constants[1], and turns on localMode.
     * Trace: the port becomes 5000 while constants[2] is 4990, so draw's port <= 4990 test fails
     * in localMode and no label appears until a smaller port is stored.
     */
    public static void connectDefault() {
        // setTarget runs before localMode is set, so the host, port and hasTarget are already in
        // place when the mode switches.
        setTarget(Resources.UI_BOTTOM, (String) null, constants[1]);
        ServerConnector3.localMode = constants[0] != 0;
    }

    /**
     * Same as connectDefault but with a host chosen by the caller. If hostName is null, setTarget
     * changes nothing, yet localMode is still set true. The old target then shows in the icon
     * layout.
     */
    public static void connectTo(String hostName) {
        setTarget(hostName, (String) null, constants[1]);
        ServerConnector3.localMode = constants[0] != 0;
    }

    /**
     * Paints the target label onto the given graphics using only static state and the constants
     * table. All x positions are offsets from GameCanvas.centerX. The y positions and sizes are
     * fixed values from the table.
     */
    public static void draw(ScaledGraphics graphics) {
        // Starts from the stored host. Settings.serverHost, when non-null, replaces it as the
        // shown text in all three layouts, and the stored host is left unchanged.
        String displayName = ServerConnector3.host;
        if (isNotNull(Settings.serverHost)) {
            displayName = Settings.serverHost;
        }
        // Draws only when hasTarget is true, GameState.ready is false, and either localMode is
        // false or port is at most 4990. Equality passes, so port 4990 draws and port 4991 does
        // not. The booleans go through the int helpers as 1 or 0.
        if (isNonZero(ServerConnector3.hasTarget ? 1 : 0) && (!isNonZero(
                ServerConnector3.localMode ? 1 : 0) || isAtMost(ServerConnector3.port, constants[2]))
                && isZero(GameState.ready ? 1 : 0)) {
            // The frame starts at x = centerX - 64 and y = 10, with size arguments 128 and 40 from
            // constants 3 to 6. It is drawn first so the text and icon that follow appear on top
            // of it.
            GameScreen4.drawFrameBorder(GameCanvas.centerX - constants[3], constants[4], constants[5],
                    constants[6], graphics);
            // Icon layout. It is chosen only by localMode, even when fallbackHost is set, so
            // fallbackHost is never shown in this mode.
            if (isNonZero(ServerConnector3.localMode ? 1 : 0)) {
                // The icon sits left of the text. x = centerX - textWidth / 2 - 10, y = 30, and
                // the last flag is false because constants[9] is 0. Example: centerX 120 and a
                // 40-pixel name put the icon at x 120 - 20 - 10 = 90.
                GameCanvas.drawItem(
                        GameCanvas.centerX - BitmapFont.slotO.measureWidth(displayName) / constants[7]
                                - constants[4],
                        constants[8], graphics, constants[9] != 0);
                // The name starts at centerX + 5 (constants[10] is 128 ^ 133 = 5) at y 23. The
                // last argument is 2, the same as in every other drawText call here.
                BitmapFont.slotO.drawText(graphics, displayName, GameCanvas.centerX + constants[10],
                        constants[11], constants[7]);
                "".length();
                if ("   ".length() < "   ".length()) {
                    return;
                }
            } else if (isNotNull(ServerConnector3.fallbackHost)) {
                // Two-line layout. The name is at y 18 in slotO, and fallbackHost is at y 32 in
                // labelFont below it. Both are drawn at centerX with the same last argument 2.
                BitmapFont.slotO.drawText(graphics, displayName, GameCanvas.centerX, constants[12], constants[7]);
                BitmapFont.labelFont.drawText(graphics, ServerConnector3.fallbackHost, GameCanvas.centerX,
                        constants[13], constants[7]);
                "".length();
                if (" ".length() << " ".length() < -" ".length()) {
                    return;
                }
            } else {
                // Single-line layout, used when localMode is false and there is no fallback host.
                // The name alone is drawn at y 23, the same y as the text in the icon layout.
                BitmapFont.slotO.drawText(graphics, displayName, GameCanvas.centerX, constants[11], constants[7]);
            }
        }
    }

    /**
     * Empties the target. hasTarget false hides draw's label. host becomes the empty string rather
     * than null, and port becomes 0. All three values come from constants[9], which is 0. entries,
     * running and authenticated are left as they are.
     */
    public static void reset() {
        ServerConnector3.host = "";
        ServerConnector3.fallbackHost = null;
        ServerConnector3.localMode = constants[9] != 0;
        ServerConnector3.port = constants[9];
        ServerConnector3.hasTarget = constants[9] != 0;
    }

    // Polls the server until its reply has been read and applied; encoded strings are rebuilt from the
    // constant table at run time.
    public static void pollServer() {
        // Each pass of this loop is one connection attempt. A pass that fails with any Exception
        // leaves running true, so the next pass waits and tries again. Only a fully parsed,
        // authenticated reply ends the loop, and the shown code sets no limit on the number of
        // attempts.
        while (isNonZero(ServerConnector3.running ? 1 : 0)) {
            // The attempt label lets the connection-failure handler jump to the end of the pass
            // once its message has been shown, skipping everything after the connection block.
            attempt: {
                try {
                    // GameCanvas.refresh runs on each pass until the request line has been sent
                    // once. After that, needsRefresh stays true and this call no longer runs.
                    if (isZero(ServerConnector3.needsRefresh ? 1 : 0)) {
                        GameCanvas.refresh();
                    }
                    // Waits 3120 ms before each attempt, the first one included, so attempts are
                    // at least that far apart. An interrupt during the wait lands in the outer
                    // catch, which starts the next pass.
                    Thread.sleep(3120L);
                    // 16-byte key array (constants[14] is 16). decodePairs turns it into the key
                    // that decrypts the host string below.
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
                    // The decoded key is used only as the first argument of decryptBlowfish for
                    // the host.
                    String hostKey = StringDecoder.decodePairs(hostKeyBytes);
                    // 48-byte array (constants[22]) holding the encrypted host. It goes through
                    // decodePairs first and is then decrypted with hostKey.
                    byte[] hostBytes = new byte[constants[22]];
                    hostBytes[constants[9]] = (byte) constants[9];
                    hostBytes[constants[0]] = (byte) constants[33];
                    hostBytes[constants[7]] = (byte) constants[9];
                    hostBytes[constants[16]] = (byte) constants[34];
                    hostBytes[constants[18]] = (byte) constants[9];
                    hostBytes[constants[10]] = (byte) constants[35];
                    hostBytes[constants[20]] = (byte) constants[9];
                    hostBytes[constants[21]] = (byte) constants[36];
                    hostBytes[constants[23]] = (byte) constants[9];
                    hostBytes[constants[24]] = (byte) constants[37];
                    hostBytes[constants[4]] = (byte) constants[9];
                    hostBytes[constants[26]] = (byte) constants[38];
                    hostBytes[constants[28]] = (byte) constants[9];
                    hostBytes[constants[29]] = (byte) constants[39];
                    hostBytes[constants[30]] = (byte) constants[9];
                    hostBytes[constants[31]] = (byte) constants[32];
                    hostBytes[constants[14]] = (byte) constants[9];
                    hostBytes[constants[40]] = (byte) constants[25];
                    hostBytes[constants[12]] = (byte) constants[9];
                    hostBytes[constants[41]] = (byte) constants[15];
                    hostBytes[constants[42]] = (byte) constants[9];
                    hostBytes[constants[43]] = (byte) constants[44];
                    hostBytes[constants[45]] = (byte) constants[9];
                    hostBytes[constants[11]] = (byte) constants[46];
                    hostBytes[constants[47]] = (byte) constants[9];
                    hostBytes[constants[48]] = (byte) constants[49];
                    hostBytes[constants[50]] = (byte) constants[9];
                    hostBytes[constants[51]] = (byte) constants[44];
                    hostBytes[constants[52]] = (byte) constants[9];
                    hostBytes[constants[53]] = (byte) constants[54];
                    hostBytes[constants[8]] = (byte) constants[9];
                    hostBytes[constants[55]] = (byte) constants[56];
                    hostBytes[constants[13]] = (byte) constants[9];
                    hostBytes[constants[57]] = (byte) constants[58];
                    hostBytes[constants[59]] = (byte) constants[9];
                    hostBytes[constants[60]] = (byte) constants[37];
                    hostBytes[constants[61]] = (byte) constants[9];
                    hostBytes[constants[62]] = (byte) constants[49];
                    hostBytes[constants[63]] = (byte) constants[9];
                    hostBytes[constants[64]] = (byte) constants[17];
                    hostBytes[constants[6]] = (byte) constants[9];
                    hostBytes[constants[65]] = (byte) constants[44];
                    hostBytes[constants[66]] = (byte) constants[9];
                    hostBytes[constants[56]] = (byte) constants[36];
                    hostBytes[constants[67]] = (byte) constants[9];
                    hostBytes[constants[68]] = (byte) constants[69];
                    hostBytes[constants[70]] = (byte) constants[9];
                    hostBytes[constants[71]] = (byte) constants[69];
                    // Key and host are built again on every pass, and nothing is cached between
                    // attempts. If building them throws an Exception, no socket is opened and the
                    // outer catch starts a new pass without showing a message.
                    String serverHost = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodePairs(hostBytes));
                    // The port comes straight from constants[72] and goes through no decoding,
                    // unlike the host.
                    int serverPort = constants[72];
                    // The connection label marks the block whose Exception handler shows the
                    // connection-failure message and leaves the pass.
                    connection: {
                        try {
                            // The socket comes from SyncClient4.openSocket, not from this class's
                            // own openSocket. If the result is null, getOutputStream throws
                            // NullPointerException, and the failure path below reports it like any
                            // other connection error.
                            Socket socket = SyncClient4.openSocket(serverHost, serverPort);
                            // Keeps the exception thrown while the socket is in use. A later
                            // failure in socket.close is then attached to it as suppressed, so it
                            // does not replace the first error.
                            Throwable primary = null;
                            try {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // 16-byte key array for the writer's charset name.
                                    byte[] writerCharsetKeyBytes = new byte[constants[14]];
                                    writerCharsetKeyBytes[constants[9]] = (byte) constants[9];
                                    writerCharsetKeyBytes[constants[0]] = (byte) constants[27];
                                    writerCharsetKeyBytes[constants[7]] = (byte) constants[9];
                                    writerCharsetKeyBytes[constants[16]] = (byte) constants[73];
                                    writerCharsetKeyBytes[constants[18]] = (byte) constants[9];
                                    writerCharsetKeyBytes[constants[10]] = (byte) constants[74];
                                    writerCharsetKeyBytes[constants[20]] = (byte) constants[9];
                                    writerCharsetKeyBytes[constants[21]] = (byte) constants[27];
                                    writerCharsetKeyBytes[constants[23]] = (byte) constants[9];
                                    writerCharsetKeyBytes[constants[24]] = (byte) constants[22];
                                    writerCharsetKeyBytes[constants[4]] = (byte) constants[9];
                                    writerCharsetKeyBytes[constants[26]] = (byte) constants[27];
                                    writerCharsetKeyBytes[constants[28]] = (byte) constants[9];
                                    writerCharsetKeyBytes[constants[29]] = (byte) constants[17];
                                    writerCharsetKeyBytes[constants[30]] = (byte) constants[9];
                                    writerCharsetKeyBytes[constants[31]] = (byte) constants[75];
                                    // The key string is decoded first because decryptBlowfish
                                    // needs it together with the cipher text built next.
                                    String writerCharsetKey = StringDecoder.decodePairs(writerCharsetKeyBytes);
                                    // 24-byte array (constants[47]) holding the writer's encrypted
                                    // charset name.
                                    byte[] writerCharsetBytes = new byte[constants[47]];
                                    writerCharsetBytes[constants[9]] = (byte) constants[9];
                                    writerCharsetBytes[constants[0]] = (byte) constants[56];
                                    writerCharsetBytes[constants[7]] = (byte) constants[9];
                                    writerCharsetBytes[constants[16]] = (byte) constants[76];
                                    writerCharsetBytes[constants[18]] = (byte) constants[9];
                                    writerCharsetBytes[constants[10]] = (byte) constants[77];
                                    writerCharsetBytes[constants[20]] = (byte) constants[9];
                                    writerCharsetBytes[constants[21]] = (byte) constants[74];
                                    writerCharsetBytes[constants[23]] = (byte) constants[9];
                                    writerCharsetBytes[constants[24]] = (byte) constants[78];
                                    writerCharsetBytes[constants[4]] = (byte) constants[9];
                                    writerCharsetBytes[constants[26]] = (byte) constants[79];
                                    writerCharsetBytes[constants[28]] = (byte) constants[9];
                                    writerCharsetBytes[constants[29]] = (byte) constants[25];
                                    writerCharsetBytes[constants[30]] = (byte) constants[9];
                                    writerCharsetBytes[constants[31]] = (byte) constants[80];
                                    writerCharsetBytes[constants[14]] = (byte) constants[9];
                                    writerCharsetBytes[constants[40]] = (byte) constants[81];
                                    writerCharsetBytes[constants[12]] = (byte) constants[9];
                                    writerCharsetBytes[constants[41]] = (byte) constants[58];
                                    writerCharsetBytes[constants[42]] = (byte) constants[9];
                                    writerCharsetBytes[constants[43]] = (byte) constants[82];
                                    writerCharsetBytes[constants[45]] = (byte) constants[9];
                                    writerCharsetBytes[constants[11]] = (byte) constants[69];
                                    // The decrypted string is the charset name given to
                                    // OutputStreamWriter. An unsupported name throws
                                    // UnsupportedEncodingException and the pass fails. The third
                                    // argument, constants[0] != 0, is true, which turns on
                                    // auto-flush so println sends the request line at once.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringDecoder.decryptBlowfish(writerCharsetKey,
                                                    StringDecoder.decodePairs(writerCharsetBytes))),
                                            constants[0] != 0);
                                    // The input stream is taken before anything is written. The
                                    // reader below is built from exactly the same key and cipher
                                    // entries as the writer, so both directions use one charset.
                                    InputStream inputStream = socket.getInputStream();
                                    // The reader's key array repeats the writer key's table
                                    // entries one for one.
                                    byte[] readerCharsetKeyBytes = new byte[constants[14]];
                                    readerCharsetKeyBytes[constants[9]] = (byte) constants[9];
                                    readerCharsetKeyBytes[constants[0]] = (byte) constants[27];
                                    readerCharsetKeyBytes[constants[7]] = (byte) constants[9];
                                    readerCharsetKeyBytes[constants[16]] = (byte) constants[73];
                                    readerCharsetKeyBytes[constants[18]] = (byte) constants[9];
                                    readerCharsetKeyBytes[constants[10]] = (byte) constants[74];
                                    readerCharsetKeyBytes[constants[20]] = (byte) constants[9];
                                    readerCharsetKeyBytes[constants[21]] = (byte) constants[27];
                                    readerCharsetKeyBytes[constants[23]] = (byte) constants[9];
                                    readerCharsetKeyBytes[constants[24]] = (byte) constants[22];
                                    readerCharsetKeyBytes[constants[4]] = (byte) constants[9];
                                    readerCharsetKeyBytes[constants[26]] = (byte) constants[27];
                                    readerCharsetKeyBytes[constants[28]] = (byte) constants[9];
                                    readerCharsetKeyBytes[constants[29]] = (byte) constants[17];
                                    readerCharsetKeyBytes[constants[30]] = (byte) constants[9];
                                    readerCharsetKeyBytes[constants[31]] = (byte) constants[75];
                                    // Decoded again rather than reusing writerCharsetKey. The
                                    // result is the same string because the table entries match.
                                    String readerCharsetKey = StringDecoder.decodePairs(readerCharsetKeyBytes);
                                    // 24-byte encrypted charset name for the reader, with the same
                                    // entries as the writer's array.
                                    byte[] readerCharsetBytes = new byte[constants[47]];
                                    readerCharsetBytes[constants[9]] = (byte) constants[9];
                                    readerCharsetBytes[constants[0]] = (byte) constants[56];
                                    readerCharsetBytes[constants[7]] = (byte) constants[9];
                                    readerCharsetBytes[constants[16]] = (byte) constants[76];
                                    readerCharsetBytes[constants[18]] = (byte) constants[9];
                                    readerCharsetBytes[constants[10]] = (byte) constants[77];
                                    readerCharsetBytes[constants[20]] = (byte) constants[9];
                                    readerCharsetBytes[constants[21]] = (byte) constants[74];
                                    readerCharsetBytes[constants[23]] = (byte) constants[9];
                                    readerCharsetBytes[constants[24]] = (byte) constants[78];
                                    readerCharsetBytes[constants[4]] = (byte) constants[9];
                                    readerCharsetBytes[constants[26]] = (byte) constants[79];
                                    readerCharsetBytes[constants[28]] = (byte) constants[9];
                                    readerCharsetBytes[constants[29]] = (byte) constants[25];
                                    readerCharsetBytes[constants[30]] = (byte) constants[9];
                                    readerCharsetBytes[constants[31]] = (byte) constants[80];
                                    readerCharsetBytes[constants[14]] = (byte) constants[9];
                                    readerCharsetBytes[constants[40]] = (byte) constants[81];
                                    readerCharsetBytes[constants[12]] = (byte) constants[9];
                                    readerCharsetBytes[constants[41]] = (byte) constants[58];
                                    readerCharsetBytes[constants[42]] = (byte) constants[9];
                                    readerCharsetBytes[constants[43]] = (byte) constants[82];
                                    readerCharsetBytes[constants[45]] = (byte) constants[9];
                                    readerCharsetBytes[constants[11]] = (byte) constants[69];
                                    // InputStreamReader decodes the server's bytes with the
                                    // decrypted charset, and BufferedReader supplies the readLine
                                    // calls that every later step depends on.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringDecoder.decryptBlowfish(readerCharsetKey,
                                                    StringDecoder.decodePairs(readerCharsetBytes))));
                                    // The request line goes out only while not yet authenticated.
                                    // Once a reply has been accepted, later passes skip sending
                                    // and read straight away.
                                    if (isZero(ServerConnector3.authenticated ? 1 : 0)) {
                                        writer.println(GameMenu.requestLine);
                                        // Marks that the request was sent, which stops the refresh
                                        // call at the top of the loop on later passes.
                                        ServerConnector3.needsRefresh = constants[0] != 0;
                                    }
                                    // readLine returns null when the server closes the stream.
                                    // trim then throws NullPointerException, which ends the pass
                                    // through the failure path and its message.
                                    String reply = reader.readLine().trim();
                                    // 16-byte key for the expected reply text.
                                    byte[] replyKeyBytes = new byte[constants[14]];
                                    replyKeyBytes[constants[9]] = (byte) constants[9];
                                    replyKeyBytes[constants[0]] = (byte) constants[32];
                                    replyKeyBytes[constants[7]] = (byte) constants[9];
                                    replyKeyBytes[constants[16]] = (byte) constants[19];
                                    replyKeyBytes[constants[18]] = (byte) constants[9];
                                    replyKeyBytes[constants[10]] = (byte) constants[25];
                                    replyKeyBytes[constants[20]] = (byte) constants[9];
                                    replyKeyBytes[constants[21]] = (byte) constants[32];
                                    replyKeyBytes[constants[23]] = (byte) constants[9];
                                    replyKeyBytes[constants[24]] = (byte) constants[19];
                                    replyKeyBytes[constants[4]] = (byte) constants[9];
                                    replyKeyBytes[constants[26]] = (byte) constants[54];
                                    replyKeyBytes[constants[28]] = (byte) constants[9];
                                    replyKeyBytes[constants[29]] = (byte) constants[83];
                                    replyKeyBytes[constants[30]] = (byte) constants[9];
                                    replyKeyBytes[constants[31]] = (byte) constants[27];
                                    String replyKey = StringDecoder.decodePairs(replyKeyBytes);
                                    // 24-byte encrypted expected reply.
                                    byte[] expectedReplyBytes = new byte[constants[47]];
                                    expectedReplyBytes[constants[9]] = (byte) constants[9];
                                    expectedReplyBytes[constants[0]] = (byte) constants[84];
                                    expectedReplyBytes[constants[7]] = (byte) constants[9];
                                    expectedReplyBytes[constants[16]] = (byte) constants[49];
                                    expectedReplyBytes[constants[18]] = (byte) constants[9];
                                    expectedReplyBytes[constants[10]] = (byte) constants[85];
                                    expectedReplyBytes[constants[20]] = (byte) constants[9];
                                    expectedReplyBytes[constants[21]] = (byte) constants[35];
                                    expectedReplyBytes[constants[23]] = (byte) constants[9];
                                    expectedReplyBytes[constants[24]] = (byte) constants[85];
                                    expectedReplyBytes[constants[4]] = (byte) constants[9];
                                    expectedReplyBytes[constants[26]] = (byte) constants[38];
                                    expectedReplyBytes[constants[28]] = (byte) constants[9];
                                    expectedReplyBytes[constants[29]] = (byte) constants[76];
                                    expectedReplyBytes[constants[30]] = (byte) constants[9];
                                    expectedReplyBytes[constants[31]] = (byte) constants[86];
                                    expectedReplyBytes[constants[14]] = (byte) constants[9];
                                    expectedReplyBytes[constants[40]] = (byte) constants[81];
                                    expectedReplyBytes[constants[12]] = (byte) constants[9];
                                    expectedReplyBytes[constants[41]] = (byte) constants[87];
                                    expectedReplyBytes[constants[42]] = (byte) constants[9];
                                    expectedReplyBytes[constants[43]] = (byte) constants[36];
                                    expectedReplyBytes[constants[45]] = (byte) constants[9];
                                    expectedReplyBytes[constants[11]] = (byte) constants[69];
                                    // The comparison uses the trimmed reply, so whitespace at
                                    // either end is ignored, but every other character, including
                                    // case, must match. A mismatch sets authenticated back to
                                    // false, so the next pass sends the request line again.
                                    ServerConnector3.authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey,
                                            StringDecoder.decodePairs(expectedReplyBytes)));
                                    // Accepted reply: the remaining lines are read in a fixed
                                    // order, and each read depends on the one before it having
                                    // consumed exactly one line.
                                    if (isNonZero(ServerConnector3.authenticated ? 1 : 0)) {
                                        // Reply: header, body line count, body lines, footer, record list, item list
                                        String header = reader.readLine();
                                        // Second line of the reply, holding the body line count as
                                        // decimal text.
                                        String lineCountText = reader.readLine();
                                        // parseInt throws NumberFormatException for non-numeric
                                        // text or a null line, and the pass then fails through the
                                        // failure path. A count of zero or less reads no body
                                        // lines and leaves the body empty.
                                        int lineCount = Integer.parseInt(lineCountText);
                                        // The body is gathered in one buffer. Each line from the
                                        // server is followed by a separator string built from the
                                        // tables below.
                                        StringBuffer body = new StringBuffer();
                                        int lineIndex = constants[9];
                                        // Reads exactly lineCount lines. Example: with lineCount 2
                                        // and lines a and b, body becomes a, separator, b,
                                        // separator, so the separator also ends the text.
                                        while (isLess(lineIndex, lineCount)) {
                                            // StringBuffer.append returns the same buffer, so
                                            // appended and body are one object and the separator
                                            // added below lands in body. A null line is appended
                                            // as the text null.
                                            StringBuffer appended = body.append(reader.readLine());
                                            // The separator's 16-byte key and 24-byte cipher
                                            // arrays are built again for every body line.
                                            byte[] lineBreakKeyBytes = new byte[constants[14]];
                                            lineBreakKeyBytes[constants[9]] = (byte) constants[9];
                                            lineBreakKeyBytes[constants[0]] = (byte) constants[22];
                                            lineBreakKeyBytes[constants[7]] = (byte) constants[9];
                                            lineBreakKeyBytes[constants[16]] = (byte) constants[17];
                                            lineBreakKeyBytes[constants[18]] = (byte) constants[9];
                                            lineBreakKeyBytes[constants[10]] = (byte) constants[19];
                                            lineBreakKeyBytes[constants[20]] = (byte) constants[9];
                                            lineBreakKeyBytes[constants[21]] = (byte) constants[73];
                                            lineBreakKeyBytes[constants[23]] = (byte) constants[9];
                                            lineBreakKeyBytes[constants[24]] = (byte) constants[15];
                                            lineBreakKeyBytes[constants[4]] = (byte) constants[9];
                                            lineBreakKeyBytes[constants[26]] = (byte) constants[83];
                                            lineBreakKeyBytes[constants[28]] = (byte) constants[9];
                                            lineBreakKeyBytes[constants[29]] = (byte) constants[17];
                                            lineBreakKeyBytes[constants[30]] = (byte) constants[9];
                                            lineBreakKeyBytes[constants[31]] = (byte) constants[88];
                                            // Decoded key for the line separator. It is paired
                                            // with the cipher array built next.
                                            String lineBreakKey = StringDecoder.decodePairs(lineBreakKeyBytes);
                                            byte[] lineBreakBytes = new byte[constants[47]];
                                            lineBreakBytes[constants[9]] = (byte) constants[9];
                                            lineBreakBytes[constants[0]] = (byte) constants[34];
                                            lineBreakBytes[constants[7]] = (byte) constants[9];
                                            lineBreakBytes[constants[16]] = (byte) constants[89];
                                            lineBreakBytes[constants[18]] = (byte) constants[9];
                                            lineBreakBytes[constants[10]] = (byte) constants[74];
                                            lineBreakBytes[constants[20]] = (byte) constants[9];
                                            lineBreakBytes[constants[21]] = (byte) constants[90];
                                            lineBreakBytes[constants[23]] = (byte) constants[9];
                                            lineBreakBytes[constants[24]] = (byte) constants[83];
                                            lineBreakBytes[constants[4]] = (byte) constants[9];
                                            lineBreakBytes[constants[26]] = (byte) constants[91];
                                            lineBreakBytes[constants[28]] = (byte) constants[9];
                                            lineBreakBytes[constants[29]] = (byte) constants[80];
                                            lineBreakBytes[constants[30]] = (byte) constants[9];
                                            lineBreakBytes[constants[31]] = (byte) constants[37];
                                            lineBreakBytes[constants[14]] = (byte) constants[9];
                                            lineBreakBytes[constants[40]] = (byte) constants[78];
                                            lineBreakBytes[constants[12]] = (byte) constants[9];
                                            lineBreakBytes[constants[41]] = (byte) constants[54];
                                            lineBreakBytes[constants[42]] = (byte) constants[9];
                                            lineBreakBytes[constants[43]] = (byte) constants[92];
                                            lineBreakBytes[constants[45]] = (byte) constants[9];
                                            lineBreakBytes[constants[11]] = (byte) constants[69];
                                            // Appends the decrypted separator after the line just
                                            // read, including after the last line.
                                            appended.append(StringDecoder.decryptBlowfish(lineBreakKey,
                                                    StringDecoder.decodePairs(lineBreakBytes)));
                                            "".length();
                                            // The index advances once per line read, keeping the
                                            // number of reads equal to lineCount.
                                            lineIndex++;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        // Three more lines follow the body in this order. Reading
                                        // them in another order would send the record list to the
                                        // item split and the item list to the record split.
                                        String footer = reader.readLine();
                                        String recordList = reader.readLine();
                                        String itemList = reader.readLine();
                                        // Key array for the separator that splits the item list.
                                        byte[] listSeparatorKeyBytes = new byte[constants[14]];
                                        listSeparatorKeyBytes[constants[9]] = (byte) constants[9];
                                        listSeparatorKeyBytes[constants[0]] = (byte) constants[74];
                                        listSeparatorKeyBytes[constants[7]] = (byte) constants[9];
                                        listSeparatorKeyBytes[constants[16]] = (byte) constants[22];
                                        listSeparatorKeyBytes[constants[18]] = (byte) constants[9];
                                        listSeparatorKeyBytes[constants[10]] = (byte) constants[27];
                                        listSeparatorKeyBytes[constants[20]] = (byte) constants[9];
                                        listSeparatorKeyBytes[constants[21]] = (byte) constants[58];
                                        listSeparatorKeyBytes[constants[23]] = (byte) constants[9];
                                        listSeparatorKeyBytes[constants[24]] = (byte) constants[22];
                                        listSeparatorKeyBytes[constants[4]] = (byte) constants[9];
                                        listSeparatorKeyBytes[constants[26]] = (byte) constants[54];
                                        listSeparatorKeyBytes[constants[28]] = (byte) constants[9];
                                        listSeparatorKeyBytes[constants[29]] = (byte) constants[93];
                                        listSeparatorKeyBytes[constants[30]] = (byte) constants[9];
                                        listSeparatorKeyBytes[constants[31]] = (byte) constants[15];
                                        // Decoded key for the item separator.
                                        String listSeparatorKey = StringDecoder.decodePairs(listSeparatorKeyBytes);
                                        // Encrypted item separator. The record separator below
                                        // uses the same table entries, so both lists split on one
                                        // string.
                                        byte[] listSeparatorBytes = new byte[constants[47]];
                                        listSeparatorBytes[constants[9]] = (byte) constants[9];
                                        listSeparatorBytes[constants[0]] = (byte) constants[27];
                                        listSeparatorBytes[constants[7]] = (byte) constants[9];
                                        listSeparatorBytes[constants[16]] = (byte) constants[84];
                                        listSeparatorBytes[constants[18]] = (byte) constants[9];
                                        listSeparatorBytes[constants[10]] = (byte) constants[79];
                                        listSeparatorBytes[constants[20]] = (byte) constants[9];
                                        listSeparatorBytes[constants[21]] = (byte) constants[37];
                                        listSeparatorBytes[constants[23]] = (byte) constants[9];
                                        listSeparatorBytes[constants[24]] = (byte) constants[94];
                                        listSeparatorBytes[constants[4]] = (byte) constants[9];
                                        listSeparatorBytes[constants[26]] = (byte) constants[27];
                                        listSeparatorBytes[constants[28]] = (byte) constants[9];
                                        listSeparatorBytes[constants[29]] = (byte) constants[39];
                                        listSeparatorBytes[constants[30]] = (byte) constants[9];
                                        listSeparatorBytes[constants[31]] = (byte) constants[95];
                                        listSeparatorBytes[constants[14]] = (byte) constants[9];
                                        listSeparatorBytes[constants[40]] = (byte) constants[58];
                                        listSeparatorBytes[constants[12]] = (byte) constants[9];
                                        listSeparatorBytes[constants[41]] = (byte) constants[34];
                                        listSeparatorBytes[constants[42]] = (byte) constants[9];
                                        listSeparatorBytes[constants[43]] = (byte) constants[36];
                                        listSeparatorBytes[constants[45]] = (byte) constants[9];
                                        listSeparatorBytes[constants[11]] = (byte) constants[69];
                                        // GameLoop.split cuts the item line at the decrypted
                                        // separator, and each piece becomes one entry.
                                        String[] items = GameLoop.split(itemList, StringDecoder.decryptBlowfish(
                                                listSeparatorKey, StringDecoder.decodePairs(listSeparatorBytes)));
                                        // Index into items, starting at 0 (constants[9]).
                                        int itemIndex = constants[9];
                                        // A new list replaces the old one before it is filled, so
                                        // entries never holds items from an earlier reply.
                                        ServerConnector3.entries = new ServerList();
                                        while (isLess(itemIndex, items.length)) {
                                            // Each item is trimmed before it is stored, so spaces
                                            // around the separator do not end up in entries.
                                            ServerConnector3.entries.addElement(items[itemIndex].trim());
                                            itemIndex++;
                                            "".length();
                                            if (-" ".length() < -" ".length()) {
                                                return;
                                            }
                                        }
                                        // pendingData is cleared before the records are parsed, so
                                        // it stays null even if parsing then fails.
                                        GameCanvas.pendingData = null;
                                        // The records label lets the record-failure handler skip
                                        // the success steps and go on to closing the socket.
                                        records: {
                                            try {
                                                // Key array for the record separator. It has the
                                                // same entries as the item-separator key.
                                                byte[] recordSeparatorKeyBytes = new byte[constants[14]];
                                                recordSeparatorKeyBytes[constants[9]] = (byte) constants[9];
                                                recordSeparatorKeyBytes[constants[0]] = (byte) constants[74];
                                                recordSeparatorKeyBytes[constants[7]] = (byte) constants[9];
                                                recordSeparatorKeyBytes[constants[16]] = (byte) constants[22];
                                                recordSeparatorKeyBytes[constants[18]] = (byte) constants[9];
                                                recordSeparatorKeyBytes[constants[10]] = (byte) constants[27];
                                                recordSeparatorKeyBytes[constants[20]] = (byte) constants[9];
                                                recordSeparatorKeyBytes[constants[21]] = (byte) constants[58];
                                                recordSeparatorKeyBytes[constants[23]] = (byte) constants[9];
                                                recordSeparatorKeyBytes[constants[24]] = (byte) constants[22];
                                                recordSeparatorKeyBytes[constants[4]] = (byte) constants[9];
                                                recordSeparatorKeyBytes[constants[26]] = (byte) constants[54];
                                                recordSeparatorKeyBytes[constants[28]] = (byte) constants[9];
                                                recordSeparatorKeyBytes[constants[29]] = (byte) constants[93];
                                                recordSeparatorKeyBytes[constants[30]] = (byte) constants[9];
                                                recordSeparatorKeyBytes[constants[31]] = (byte) constants[15];
                                                // Decoded record-separator key, equal to
                                                // listSeparatorKey because the entries match.
                                                String recordSeparatorKey = StringDecoder.decodePairs(recordSeparatorKeyBytes);
                                                // Encrypted record separator, with the same entries
                                                // as the item-separator array.
                                                byte[] recordSeparatorBytes = new byte[constants[47]];
                                                recordSeparatorBytes[constants[9]] = (byte) constants[9];
                                                recordSeparatorBytes[constants[0]] = (byte) constants[27];
                                                recordSeparatorBytes[constants[7]] = (byte) constants[9];
                                                recordSeparatorBytes[constants[16]] = (byte) constants[84];
                                                recordSeparatorBytes[constants[18]] = (byte) constants[9];
                                                recordSeparatorBytes[constants[10]] = (byte) constants[79];
                                                recordSeparatorBytes[constants[20]] = (byte) constants[9];
                                                recordSeparatorBytes[constants[21]] = (byte) constants[37];
                                                recordSeparatorBytes[constants[23]] = (byte) constants[9];
                                                recordSeparatorBytes[constants[24]] = (byte) constants[94];
                                                recordSeparatorBytes[constants[4]] = (byte) constants[9];
                                                recordSeparatorBytes[constants[26]] = (byte) constants[27];
                                                recordSeparatorBytes[constants[28]] = (byte) constants[9];
                                                recordSeparatorBytes[constants[29]] = (byte) constants[39];
                                                recordSeparatorBytes[constants[30]] = (byte) constants[9];
                                                recordSeparatorBytes[constants[31]] = (byte) constants[95];
                                                recordSeparatorBytes[constants[14]] = (byte) constants[9];
                                                recordSeparatorBytes[constants[40]] = (byte) constants[58];
                                                recordSeparatorBytes[constants[12]] = (byte) constants[9];
                                                recordSeparatorBytes[constants[41]] = (byte) constants[34];
                                                recordSeparatorBytes[constants[42]] = (byte) constants[9];
                                                recordSeparatorBytes[constants[43]] = (byte) constants[36];
                                                recordSeparatorBytes[constants[45]] = (byte) constants[9];
                                                recordSeparatorBytes[constants[11]] = (byte) constants[69];
                                                // Splits the record line into one string per record.
                                                String[] recordEntries = GameLoop.split(recordList, StringDecoder.decryptBlowfish(
                                                        recordSeparatorKey, StringDecoder.decodePairs(recordSeparatorBytes)));
                                                // Five parallel arrays sized to the record count.
                                                // Position i in every array belongs to record i.
                                                String[] recordNames = new String[recordEntries.length];
                                                String[] recordValues = new String[recordEntries.length];
                                                short[] recordSizes = new short[recordEntries.length];
                                                byte[] recordTypes = new byte[recordEntries.length];
                                                int[] recordIds = new int[recordEntries.length];
                                                // Record index, starting at 0. It also becomes each
                                                // record's id below.
                                                int recordIndex = constants[9];
                                                while (isLess(recordIndex, recordEntries.length)) {
                                                    // The record is trimmed before its fields are split,
                                                    // so whitespace at the ends does not reach the first
                                                    // or last field.
                                                    String record = recordEntries[recordIndex].trim();
                                                    // Key array for the separator between fields. It is
                                                    // built again for every record.
                                                    byte[] fieldSeparatorKeyBytes = new byte[constants[14]];
                                                    fieldSeparatorKeyBytes[constants[9]] = (byte) constants[9];
                                                    fieldSeparatorKeyBytes[constants[0]] = (byte) constants[96];
                                                    fieldSeparatorKeyBytes[constants[7]] = (byte) constants[9];
                                                    fieldSeparatorKeyBytes[constants[16]] = (byte) constants[83];
                                                    fieldSeparatorKeyBytes[constants[18]] = (byte) constants[9];
                                                    fieldSeparatorKeyBytes[constants[10]] = (byte) constants[73];
                                                    fieldSeparatorKeyBytes[constants[20]] = (byte) constants[9];
                                                    fieldSeparatorKeyBytes[constants[21]] = (byte) constants[93];
                                                    fieldSeparatorKeyBytes[constants[23]] = (byte) constants[9];
                                                    fieldSeparatorKeyBytes[constants[24]] = (byte) constants[22];
                                                    fieldSeparatorKeyBytes[constants[4]] = (byte) constants[9];
                                                    fieldSeparatorKeyBytes[constants[26]] = (byte) constants[83];
                                                    fieldSeparatorKeyBytes[constants[28]] = (byte) constants[9];
                                                    fieldSeparatorKeyBytes[constants[29]] = (byte) constants[25];
                                                    fieldSeparatorKeyBytes[constants[30]] = (byte) constants[9];
                                                    fieldSeparatorKeyBytes[constants[31]] = (byte) constants[32];
                                                    // Decoded field-separator key, paired with the
                                                    // 24-byte cipher array that follows.
                                                    String fieldSeparatorKey = StringDecoder.decodePairs(fieldSeparatorKeyBytes);
                                                    // Encrypted field separator.
                                                    byte[] fieldSeparatorBytes = new byte[constants[47]];
                                                    fieldSeparatorBytes[constants[9]] = (byte) constants[9];
                                                    fieldSeparatorBytes[constants[0]] = (byte) constants[15];
                                                    fieldSeparatorBytes[constants[7]] = (byte) constants[9];
                                                    fieldSeparatorBytes[constants[16]] = (byte) constants[97];
                                                    fieldSeparatorBytes[constants[18]] = (byte) constants[9];
                                                    fieldSeparatorBytes[constants[10]] = (byte) constants[49];
                                                    fieldSeparatorBytes[constants[20]] = (byte) constants[9];
                                                    fieldSeparatorBytes[constants[21]] = (byte) constants[32];
                                                    fieldSeparatorBytes[constants[23]] = (byte) constants[9];
                                                    fieldSeparatorBytes[constants[24]] = (byte) constants[22];
                                                    fieldSeparatorBytes[constants[4]] = (byte) constants[9];
                                                    fieldSeparatorBytes[constants[26]] = (byte) constants[27];
                                                    fieldSeparatorBytes[constants[28]] = (byte) constants[9];
                                                    fieldSeparatorBytes[constants[29]] = (byte) constants[98];
                                                    fieldSeparatorBytes[constants[30]] = (byte) constants[9];
                                                    fieldSeparatorBytes[constants[31]] = (byte) constants[99];
                                                    fieldSeparatorBytes[constants[14]] = (byte) constants[9];
                                                    fieldSeparatorBytes[constants[40]] = (byte) constants[100];
                                                    fieldSeparatorBytes[constants[12]] = (byte) constants[9];
                                                    fieldSeparatorBytes[constants[41]] = (byte) constants[81];
                                                    fieldSeparatorBytes[constants[42]] = (byte) constants[9];
                                                    fieldSeparatorBytes[constants[43]] = (byte) constants[22];
                                                    fieldSeparatorBytes[constants[45]] = (byte) constants[9];
                                                    fieldSeparatorBytes[constants[11]] = (byte) constants[69];
                                                    // Splits one record into fields at the decrypted
                                                    // field separator.
                                                    String[] fields = GameLoop.split(record, StringDecoder.decryptBlowfish(
                                                            fieldSeparatorKey, StringDecoder.decodePairs(fieldSeparatorBytes)));
                                                    // Fields are taken by position: 0 is the name, 1 the
                                                    // value, 2 the size and 3 the type. A record with
                                                    // fewer than four fields throws
                                                    // ArrayIndexOutOfBoundsException, and the whole
                                                    // record list is rejected.
                                                    recordNames[recordIndex] = fields[constants[9]];
                                                    recordValues[recordIndex] = fields[constants[0]];
                                                    // Short.parseShort accepts only -32768 to 32767 and
                                                    // Byte.parseByte only -128 to 127, so a size of
                                                    // 40000 or a type of 200 throws
                                                    // NumberFormatException. Example: for fields name,
                                                    // value, 300, 7 the record gets size 300 and type 7.
                                                    recordSizes[recordIndex] = Short.parseShort(fields[constants[7]]);
                                                    recordTypes[recordIndex] = Byte.parseByte(fields[constants[16]]);
                                                    // The id is the record's position in the list, so
                                                    // the first record gets 0 and ids run without gaps.
                                                    recordIds[recordIndex] = recordIndex;
                                                    recordIndex++;
                                                    "".length();
                                                    if (((0x60 ^ 0x67) << " ".length()
                                                            & ~((0xbe ^ 0xb9) << " ".length())) != 0) {
                                                        return;
                                                    }
                                                }
                                                // The five MainMidlet arrays are replaced only after
                                                // every record has parsed. A failure part-way
                                                // through leaves the earlier arrays in place.
                                                MainMidlet.names = recordNames;
                                                MainMidlet.values = recordValues;
                                                MainMidlet.sizes = recordSizes;
                                                MainMidlet.types = recordTypes;
                                                MainMidlet.ids = recordIds;
                                                // Header, body and footer are appended to
                                                // MessageBoard.lines as three entries, in that
                                                // order. This happens only when the records parse.
                                                MessageBoard.lines.addElement(header);
                                                MessageBoard.lines.addElement(body.toString());
                                                MessageBoard.lines.addElement(footer);
                                                // saveRecords runs after the MainMidlet arrays are
                                                // assigned, so it works with the new records.
                                                // deleteAllStores, initScreenSize and session.reset
                                                // then follow in this order.
                                                MainMidlet.saveRecords();
                                                SyncClient7.deleteAllStores();
                                                GameCanvas.initScreenSize();
                                                GameCanvas.session.reset();
                                                // Setting running false (constants[9] is 0) is the
                                                // last step of a successful pass. It is the only way
                                                // the loop ends normally.
                                                ServerConnector3.running = constants[9] != 0;
                                            } catch (Exception recordFailure) {
                                                // 16-byte key for the record-error message.
                                                byte[] errorKeyBytes = new byte[constants[14]];
                                                errorKeyBytes[constants[9]] = (byte) constants[9];
                                                errorKeyBytes[constants[0]] = (byte) constants[27];
                                                errorKeyBytes[constants[7]] = (byte) constants[9];
                                                errorKeyBytes[constants[16]] = (byte) constants[54];
                                                errorKeyBytes[constants[18]] = (byte) constants[9];
                                                errorKeyBytes[constants[10]] = (byte) constants[73];
                                                errorKeyBytes[constants[20]] = (byte) constants[9];
                                                errorKeyBytes[constants[21]] = (byte) constants[54];
                                                errorKeyBytes[constants[23]] = (byte) constants[9];
                                                errorKeyBytes[constants[24]] = (byte) constants[75];
                                                errorKeyBytes[constants[4]] = (byte) constants[9];
                                                errorKeyBytes[constants[26]] = (byte) constants[32];
                                                errorKeyBytes[constants[28]] = (byte) constants[9];
                                                errorKeyBytes[constants[29]] = (byte) constants[15];
                                                errorKeyBytes[constants[30]] = (byte) constants[9];
                                                errorKeyBytes[constants[31]] = (byte) constants[27];
                                                // Decoded key for the record-error message.
                                                String errorKey = StringDecoder.decodePairs(errorKeyBytes);
                                                // 88-byte array (constants[101]) holding the
                                                // encrypted record-error message.
                                                byte[] errorBytes = new byte[constants[101]];
                                                errorBytes[constants[9]] = (byte) constants[9];
                                                errorBytes[constants[0]] = (byte) constants[56];
                                                errorBytes[constants[7]] = (byte) constants[9];
                                                errorBytes[constants[16]] = (byte) constants[102];
                                                errorBytes[constants[18]] = (byte) constants[9];
                                                errorBytes[constants[10]] = (byte) constants[44];
                                                errorBytes[constants[20]] = (byte) constants[9];
                                                errorBytes[constants[21]] = (byte) constants[103];
                                                errorBytes[constants[23]] = (byte) constants[9];
                                                errorBytes[constants[24]] = (byte) constants[84];
                                                errorBytes[constants[4]] = (byte) constants[9];
                                                errorBytes[constants[26]] = (byte) constants[77];
                                                errorBytes[constants[28]] = (byte) constants[9];
                                                errorBytes[constants[29]] = (byte) constants[19];
                                                errorBytes[constants[30]] = (byte) constants[9];
                                                errorBytes[constants[31]] = (byte) constants[46];
                                                errorBytes[constants[14]] = (byte) constants[9];
                                                errorBytes[constants[40]] = (byte) constants[104];
                                                errorBytes[constants[12]] = (byte) constants[9];
                                                errorBytes[constants[41]] = (byte) constants[17];
                                                errorBytes[constants[42]] = (byte) constants[9];
                                                errorBytes[constants[43]] = (byte) constants[35];
                                                errorBytes[constants[45]] = (byte) constants[9];
                                                errorBytes[constants[11]] = (byte) constants[79];
                                                errorBytes[constants[47]] = (byte) constants[9];
                                                errorBytes[constants[48]] = (byte) constants[99];
                                                errorBytes[constants[50]] = (byte) constants[9];
                                                errorBytes[constants[51]] = (byte) constants[105];
                                                errorBytes[constants[52]] = (byte) constants[9];
                                                errorBytes[constants[53]] = (byte) constants[85];
                                                errorBytes[constants[8]] = (byte) constants[9];
                                                errorBytes[constants[55]] = (byte) constants[44];
                                                errorBytes[constants[13]] = (byte) constants[9];
                                                errorBytes[constants[57]] = (byte) constants[76];
                                                errorBytes[constants[59]] = (byte) constants[9];
                                                errorBytes[constants[60]] = (byte) constants[56];
                                                errorBytes[constants[61]] = (byte) constants[9];
                                                errorBytes[constants[62]] = (byte) constants[83];
                                                errorBytes[constants[63]] = (byte) constants[9];
                                                errorBytes[constants[64]] = (byte) constants[96];
                                                errorBytes[constants[6]] = (byte) constants[9];
                                                errorBytes[constants[65]] = (byte) constants[80];
                                                errorBytes[constants[66]] = (byte) constants[9];
                                                errorBytes[constants[56]] = (byte) constants[82];
                                                errorBytes[constants[67]] = (byte) constants[9];
                                                errorBytes[constants[68]] = (byte) constants[34];
                                                errorBytes[constants[70]] = (byte) constants[9];
                                                errorBytes[constants[71]] = (byte) constants[90];
                                                errorBytes[constants[22]] = (byte) constants[9];
                                                errorBytes[constants[17]] = (byte) constants[101];
                                                errorBytes[constants[54]] = (byte) constants[9];
                                                errorBytes[constants[27]] = (byte) constants[106];
                                                errorBytes[constants[15]] = (byte) constants[9];
                                                errorBytes[constants[58]] = (byte) constants[15];
                                                errorBytes[constants[32]] = (byte) constants[9];
                                                errorBytes[constants[83]] = (byte) constants[95];
                                                errorBytes[constants[25]] = (byte) constants[9];
                                                errorBytes[constants[88]] = (byte) constants[34];
                                                errorBytes[constants[107]] = (byte) constants[9];
                                                errorBytes[constants[108]] = (byte) constants[44];
                                                errorBytes[constants[109]] = (byte) constants[9];
                                                errorBytes[constants[69]] = (byte) constants[110];
                                                errorBytes[constants[111]] = (byte) constants[9];
                                                errorBytes[constants[112]] = (byte) constants[98];
                                                errorBytes[constants[3]] = (byte) constants[9];
                                                errorBytes[constants[99]] = (byte) constants[100];
                                                errorBytes[constants[110]] = (byte) constants[9];
                                                errorBytes[constants[97]] = (byte) constants[19];
                                                errorBytes[constants[113]] = (byte) constants[9];
                                                errorBytes[constants[33]] = (byte) constants[98];
                                                errorBytes[constants[114]] = (byte) constants[9];
                                                errorBytes[constants[106]] = (byte) constants[91];
                                                errorBytes[constants[49]] = (byte) constants[9];
                                                errorBytes[constants[77]] = (byte) constants[71];
                                                errorBytes[constants[115]] = (byte) constants[9];
                                                errorBytes[constants[116]] = (byte) constants[77];
                                                errorBytes[constants[117]] = (byte) constants[9];
                                                errorBytes[constants[35]] = (byte) constants[99];
                                                errorBytes[constants[78]] = (byte) constants[9];
                                                errorBytes[constants[81]] = (byte) constants[25];
                                                errorBytes[constants[37]] = (byte) constants[9];
                                                errorBytes[constants[86]] = (byte) constants[54];
                                                errorBytes[constants[46]] = (byte) constants[9];
                                                errorBytes[constants[39]] = (byte) constants[84];
                                                errorBytes[constants[94]] = (byte) constants[9];
                                                errorBytes[constants[92]] = (byte) constants[92];
                                                errorBytes[constants[89]] = (byte) constants[9];
                                                errorBytes[constants[118]] = (byte) constants[69];
                                                // The decrypted text is passed to
                                                // GameCanvas.showMessage.
                                                GameCanvas.showMessage(StringDecoder.decryptBlowfish(errorKey,
                                                        StringDecoder.decodePairs(errorBytes)));
                                                // Leaves the records block. The socket is still
                                                // closed on the normal path below.
                                                break records;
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
                                        // The reply did not match: the next server line is shown
                                        // as the message, and authenticated stays false, so the
                                        // next pass sends the request line again.
                                        GameCanvas.showMessage(reader.readLine());
                                    }
                                } catch (Throwable failure) {
                                    // Records the first failure before rethrowing it, so the close
                                    // logic can attach close errors to it.
                                    primary = failure;
                                    throw failure;
                                }
                            } catch (Throwable failure) {
                                // Error path: the socket is closed before the failure is rethrown.
                                // A null socket skips the close, so a null from openSocket still
                                // reaches the rethrow.
                                if (isNotNull(socket)) {
                                    if (isNotNull(primary)) {
                                        try {
                                            // Closing here frees the connection even though the
                                            // pass failed.
                                            socket.close();
                                        } catch (Throwable closeFailure) {
                                            // A failure in close is added to the first exception
                                            // as suppressed, and the first exception stays the one
                                            // passed on.
                                            primary.addSuppressed(closeFailure);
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
                                // Rethrows the first failure. As an Exception it reaches the
                                // connection handler, which prints it and shows the failure
                                // message.
                                throw failure;
                            }
                            // Normal path: the socket is closed after the reply has been handled,
                            // including after a record failure or a rejected reply.
                            if (isNotNull(socket)) {
                                if (isNotNull(primary)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeFailure) {
                                        primary.addSuppressed(closeFailure);
                                        "".length();
                                        if (((0x48 ^ 0x45) & ~(0x97 ^ 0x9a)) < 0) {
                                            return;
                                        }
                                        break connection;
                                    }
                                    "".length();
                                    if ("   ".length() <= 0) {
                                        return;
                                    }
                                } else {
                                    // An Exception thrown by this close is caught by the
                                    // connection handler below and handled like a failed
                                    // connection.
                                    socket.close();
                                    "".length();
                                    if (-" ".length() >= "   ".length()) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception connectFailure) {
                            // Prints the stack trace to standard error, then builds the message
                            // shown for a failed connect, read or parse.
                            connectFailure.printStackTrace();
                            // 16-byte key for the connection-failure message.
                            byte[] failureKeyBytes = new byte[constants[14]];
                            failureKeyBytes[constants[9]] = (byte) constants[9];
                            failureKeyBytes[constants[0]] = (byte) constants[88];
                            failureKeyBytes[constants[7]] = (byte) constants[9];
                            failureKeyBytes[constants[16]] = (byte) constants[54];
                            failureKeyBytes[constants[18]] = (byte) constants[9];
                            failureKeyBytes[constants[10]] = (byte) constants[15];
                            failureKeyBytes[constants[20]] = (byte) constants[9];
                            failureKeyBytes[constants[21]] = (byte) constants[75];
                            failureKeyBytes[constants[23]] = (byte) constants[9];
                            failureKeyBytes[constants[24]] = (byte) constants[93];
                            failureKeyBytes[constants[4]] = (byte) constants[9];
                            failureKeyBytes[constants[26]] = (byte) constants[73];
                            failureKeyBytes[constants[28]] = (byte) constants[9];
                            failureKeyBytes[constants[29]] = (byte) constants[58];
                            failureKeyBytes[constants[30]] = (byte) constants[9];
                            failureKeyBytes[constants[31]] = (byte) constants[88];
                            // Decoded key for the connection-failure message.
                            String failureKey = StringDecoder.decodePairs(failureKeyBytes);
                            // 112-byte array (constants[105]) holding the encrypted
                            // connection-failure message.
                            byte[] failureBytes = new byte[constants[105]];
                            failureBytes[constants[9]] = (byte) constants[9];
                            failureBytes[constants[0]] = (byte) constants[34];
                            failureBytes[constants[7]] = (byte) constants[9];
                            failureBytes[constants[16]] = (byte) constants[102];
                            failureBytes[constants[18]] = (byte) constants[9];
                            failureBytes[constants[10]] = (byte) constants[105];
                            failureBytes[constants[20]] = (byte) constants[9];
                            failureBytes[constants[21]] = (byte) constants[114];
                            failureBytes[constants[23]] = (byte) constants[9];
                            failureBytes[constants[24]] = (byte) constants[44];
                            failureBytes[constants[4]] = (byte) constants[9];
                            failureBytes[constants[26]] = (byte) constants[79];
                            failureBytes[constants[28]] = (byte) constants[9];
                            failureBytes[constants[29]] = (byte) constants[114];
                            failureBytes[constants[30]] = (byte) constants[9];
                            failureBytes[constants[31]] = (byte) constants[87];
                            failureBytes[constants[14]] = (byte) constants[9];
                            failureBytes[constants[40]] = (byte) constants[44];
                            failureBytes[constants[12]] = (byte) constants[9];
                            failureBytes[constants[41]] = (byte) constants[106];
                            failureBytes[constants[42]] = (byte) constants[9];
                            failureBytes[constants[43]] = (byte) constants[80];
                            failureBytes[constants[45]] = (byte) constants[9];
                            failureBytes[constants[11]] = (byte) constants[106];
                            failureBytes[constants[47]] = (byte) constants[9];
                            failureBytes[constants[48]] = (byte) constants[37];
                            failureBytes[constants[50]] = (byte) constants[9];
                            failureBytes[constants[51]] = (byte) constants[98];
                            failureBytes[constants[52]] = (byte) constants[9];
                            failureBytes[constants[53]] = (byte) constants[87];
                            failureBytes[constants[8]] = (byte) constants[9];
                            failureBytes[constants[55]] = (byte) constants[100];
                            failureBytes[constants[13]] = (byte) constants[9];
                            failureBytes[constants[57]] = (byte) constants[104];
                            failureBytes[constants[59]] = (byte) constants[9];
                            failureBytes[constants[60]] = (byte) constants[58];
                            failureBytes[constants[61]] = (byte) constants[9];
                            failureBytes[constants[62]] = (byte) constants[84];
                            failureBytes[constants[63]] = (byte) constants[9];
                            failureBytes[constants[64]] = (byte) constants[71];
                            failureBytes[constants[6]] = (byte) constants[9];
                            failureBytes[constants[65]] = (byte) constants[104];
                            failureBytes[constants[66]] = (byte) constants[9];
                            failureBytes[constants[56]] = (byte) constants[98];
                            failureBytes[constants[67]] = (byte) constants[9];
                            failureBytes[constants[68]] = (byte) constants[98];
                            failureBytes[constants[70]] = (byte) constants[9];
                            failureBytes[constants[71]] = (byte) constants[81];
                            failureBytes[constants[22]] = (byte) constants[9];
                            failureBytes[constants[17]] = (byte) constants[22];
                            failureBytes[constants[54]] = (byte) constants[9];
                            failureBytes[constants[27]] = (byte) constants[19];
                            failureBytes[constants[15]] = (byte) constants[9];
                            failureBytes[constants[58]] = (byte) constants[78];
                            failureBytes[constants[32]] = (byte) constants[9];
                            failureBytes[constants[83]] = (byte) constants[101];
                            failureBytes[constants[25]] = (byte) constants[9];
                            failureBytes[constants[88]] = (byte) constants[90];
                            failureBytes[constants[107]] = (byte) constants[9];
                            failureBytes[constants[108]] = (byte) constants[119];
                            failureBytes[constants[109]] = (byte) constants[9];
                            failureBytes[constants[69]] = (byte) constants[34];
                            failureBytes[constants[111]] = (byte) constants[9];
                            failureBytes[constants[112]] = (byte) constants[94];
                            failureBytes[constants[3]] = (byte) constants[9];
                            failureBytes[constants[99]] = (byte) constants[83];
                            failureBytes[constants[110]] = (byte) constants[9];
                            failureBytes[constants[97]] = (byte) constants[118];
                            failureBytes[constants[113]] = (byte) constants[9];
                            failureBytes[constants[33]] = (byte) constants[87];
                            failureBytes[constants[114]] = (byte) constants[9];
                            failureBytes[constants[106]] = (byte) constants[115];
                            failureBytes[constants[49]] = (byte) constants[9];
                            failureBytes[constants[77]] = (byte) constants[84];
                            failureBytes[constants[115]] = (byte) constants[9];
                            failureBytes[constants[116]] = (byte) constants[105];
                            failureBytes[constants[117]] = (byte) constants[9];
                            failureBytes[constants[35]] = (byte) constants[106];
                            failureBytes[constants[78]] = (byte) constants[9];
                            failureBytes[constants[81]] = (byte) constants[115];
                            failureBytes[constants[37]] = (byte) constants[9];
                            failureBytes[constants[86]] = (byte) constants[19];
                            failureBytes[constants[46]] = (byte) constants[9];
                            failureBytes[constants[39]] = (byte) constants[25];
                            failureBytes[constants[94]] = (byte) constants[9];
                            failureBytes[constants[92]] = (byte) constants[99];
                            failureBytes[constants[89]] = (byte) constants[9];
                            failureBytes[constants[118]] = (byte) constants[91];
                            failureBytes[constants[101]] = (byte) constants[9];
                            failureBytes[constants[120]] = (byte) constants[103];
                            failureBytes[constants[76]] = (byte) constants[9];
                            failureBytes[constants[121]] = (byte) constants[101];
                            failureBytes[constants[122]] = (byte) constants[9];
                            failureBytes[constants[123]] = (byte) constants[98];
                            failureBytes[constants[124]] = (byte) constants[9];
                            failureBytes[constants[125]] = (byte) constants[116];
                            failureBytes[constants[126]] = (byte) constants[9];
                            failureBytes[constants[73]] = (byte) constants[92];
                            failureBytes[constants[19]] = (byte) constants[9];
                            failureBytes[constants[93]] = (byte) constants[106];
                            failureBytes[constants[74]] = (byte) constants[9];
                            failureBytes[constants[96]] = (byte) constants[102];
                            failureBytes[constants[75]] = (byte) constants[9];
                            failureBytes[constants[36]] = (byte) constants[86];
                            failureBytes[constants[34]] = (byte) constants[9];
                            failureBytes[constants[103]] = (byte) constants[34];
                            failureBytes[constants[95]] = (byte) constants[9];
                            failureBytes[constants[82]] = (byte) constants[86];
                            failureBytes[constants[84]] = (byte) constants[9];
                            failureBytes[constants[80]] = (byte) constants[69];
                            failureBytes[constants[119]] = (byte) constants[9];
                            failureBytes[constants[91]] = (byte) constants[69];
                            // The message appears on every failed attempt. A server that stays
                            // unreachable shows it again about every 3.12 seconds plus the connect
                            // time.
                            GameCanvas.showMessage(StringDecoder.decryptBlowfish(failureKey,
                                    StringDecoder.decodePairs(failureBytes)));
                            // Skips the rest of the pass. The while loop then checks running,
                            // which is still true, and starts the next attempt.
                            break attempt;
                        }
                    }
                    "".length();
                    if (((0x5d ^ 2) & ~(0x6c ^ 0x33)) > ("   ".length()
                            << (" ".length() << (" ".length() << " ".length()))
                            & ~("   ".length() << (" ".length() << (" ".length() << " ".length()))))) {
                        return;
                    }
                } catch (Exception interrupted) {
                    "".length();
                    if (((0 ^ 0x31) & ~(0x3f ^ 0xe)) == " ".length() << " ".length()) {
                        return;
                    }
                    // Returns to the running check. A failure here never stops the loop by itself.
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
     * Builds the constants table before entries because the other methods depend on constants.
     * Called again after clears, it restores constants and an empty entries list but leaves the
     * other fields as clears set them.
     */
    public static void cinitclone() {
        initConstants();
        ServerConnector3.entries = new ServerList();
    }

    /**
     * Opens a plain TCP socket and turns any Exception, such as an unknown host or a refused
     * connection, into a null return, so callers must check for null. pollServer uses
     * SyncClient4.openSocket instead.
     */
    public static Socket openSocket(String hostName, int portNumber) {
        try {
            return new Socket(hostName, portNumber);
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Fills all 127 slots from string lengths, xors, shifts and sums, so each value is computed
     * when the table is built. Examples: constants[0] is 1, constants[7] is 1 << 1 = 2 and
     * constants[16] is 3. In Java, + and - bind tighter than << and >>, which bind tighter than ^
     * and &.
     */
    private static void initConstants() {
        constants = new int[127];
        // Slot 0 is 1. It serves as the true flag, the auto-flush argument and index 1 in the byte
        // arrays.
        constants[0] = " ".length();
        // Worked value: 63 << 3 = 504, plus 383, minus 113 << 2 = 452, plus 95 << 1 = 190 gives
        // 625. The final << 3 applies to the whole sum and gives 5000, the port used by
        // connectDefault and connectTo.
        constants[1] = ((2 ^ 0x3d) << "   ".length()) + (186 + 86 - 72 + 183)
                - ((0x2e ^ 0x5f) << (" ".length() << " ".length())) + ((0x1f ^ 0x40) << " ".length()) << "   ".length();
        // The sum is 1967 + 395 - 2139 + (71 << 5 = 2272) = 2495. The trailing << 1 then gives
        // 4990, the port limit that draw checks in localMode.
        constants[2] = 1721 + 710 - 1745 + 1281 + (391 + 382 - 459 + 81) - (819 + 610 - -152 + 558)
                + ((0x5b ^ 0x1c) << (0x3c ^ 0x39)) << " ".length();
        // 1 << (3 << 1) = 64: the frame's offset left of centerX in draw, and also an index in the
        // message arrays.
        constants[3] = " ".length() << ("   ".length() << " ".length());
        // 5 << 1 = 10: the frame's y in draw and the icon's extra left offset. It is also used as
        // an index.
        constants[4] = (0xc0 ^ 0xc5) << " ".length();
        constants[5] = " ".length() << (0x57 ^ 0x7c ^ (0x54 ^ 0x5f) << (" ".length() << " ".length()));
        constants[6] = (0x7e ^ 0x5b ^ " ".length() << (8 ^ 0xd)) << "   ".length();
        constants[7] = " ".length() << " ".length();
        constants[8] = (0x39 ^ 0x36) << " ".length();
        // Works out to 0. The left side is 32 ^ 121 = 89, the right side is 213 ^ 140 ^ -1 = ~89,
        // and 89 & ~89 is 0. Slot 9 supplies false flags, index 0, loop starts and the zero bytes
        // written into the arrays.
        constants[9] = (" ".length() << (0x82 ^ 0x87) ^ (0x52 ^ 0x2b))
                & (100 + 126 - 115 + 102 ^ (0x35 ^ 0x16) << (" ".length() << " ".length()) ^ -" ".length());
        constants[10] = " ".length() << (0x3d ^ 0x3a) ^ 12 + 97 - 14 + 38;
        // 0x7e ^ 0x69 = 23: the y of the single-line and icon-layout text. It is also an array
        // index.
        constants[11] = 0x7e ^ 0x69;
        constants[12] = (0x69 ^ 0x60) << " ".length();
        constants[13] = " ".length() << (0xa0 ^ 0xa5);
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every key array in pollServer.
        constants[14] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[15] = (0x88 ^ 0x85) << (" ".length() << " ".length());
        constants[16] = "   ".length();
        constants[17] = 0x98 ^ 0xa1 ^ " ".length() << "   ".length();
        constants[18] = " ".length() << (" ".length() << " ".length());
        constants[19] = ((0x10 ^ 7) << "   ".length() ^ 108 + 91 - 69 + 7) << " ".length();
        constants[20] = "   ".length() << " ".length();
        constants[21] = 0x9e ^ 0x99;
        // 3 << 4 = 48, the length of the host cipher array.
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
        // 3 << 3 = 24, the length of the charset, expected-reply and separator cipher arrays.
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
        constants[67] = ((0x39 ^ 0x36) << (" ".length() << " ".length()) ^ (0x79 ^ 0x4e))
                << (" ".length() << " ".length());
        constants[68] = (0x12 ^ 0x65) << " ".length() ^ 130 + 190 - 151 + 26;
        constants[69] = 0x7f ^ 0x42;
        constants[70] = (0x98 ^ 0xa7 ^ (0xa9 ^ 0xac) << "   ".length()) << " ".length();
        constants[71] = 0x6e ^ 0x41;
        constants[72] = ((0x81 ^ 0xa8) << " ".length()) + (31 + 143 - 158 + 129 << " ".length()) - -(0xb5 ^ 0xb9)
                + (0xd5 ^ 0xac) << (" ".length() << (" ".length() << " ".length()));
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
        // 11 << 3 = 88, the length of the record-error message array.
        constants[101] = (0xa7 ^ 0xac) << "   ".length();
        constants[102] = (0x27 ^ 0x3a) << (" ".length() << " ".length());
        constants[103] = (0x5b ^ 0x46) << (" ".length() << " ".length()) ^ (0xdc ^ 0xc1);
        constants[104] = (0xa ^ 0x37) << " ".length();
        // 43 ^ (11 << 2) = 43 ^ 44 = 7, and 7 << 4 = 112, the length of the connection-failure
        // message array.
        constants[105] = (0xa6 ^ 0x8d ^ (0x9d ^ 0x96) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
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
        // 187 ^ 190 = 5, so the last slot is 3 << 5 = 96. It is used only as an index into the
        // 112-byte failure array.
        constants[126] = "   ".length() << (163 + 106 - 149 + 67 ^ (0x53 ^ 0xc) << " ".length());
    }

    /**
     * Strict comparison used by the pollServer loops. A loop stops when the index reaches the
     * count, so a count of 0 runs no steps.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Used only by draw to compare port with constants[2]. Equality counts as passing.
     */
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    /**
     * Null test used by setTarget, draw and the socket-close logic.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Flags are passed in as 1 or 0 through ternaries, so isNonZero(flag ? 1 : 0) has the same
     * value as the flag.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Opposite of isNonZero. draw uses it for GameState.ready, and pollServer uses it for
     * needsRefresh and authenticated.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Sets every static field to its Java default, constants included. reset, connectDefault and
     * connectTo then throw NullPointerException until cinitclone runs again. Unlike reset, it
     * leaves host and entries null and also clears running, authenticated and needsRefresh.
     */
    public static void clears() {
        hasTarget = false;
        host = null;
        fallbackHost = null;
        port = 0;
        localMode = false;
        running = false;
        authenticated = false;
        entries = null;
        needsRefresh = false;
        constants = null;
    }

    static {
        // Runs before cinitclone, so regClass is called while the constants table is still null.
        Static.regClass(76);
        // Builds the constants table and an empty entries list when the class is first
        // initialized, before any static method of this class can run.
        cinitclone();
    }
}
