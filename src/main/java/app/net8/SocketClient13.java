/*
 * Runs a background loop that keeps trying to reach a server on port 8080 until item data has been
 * loaded. Each pass sends a handshake and compares the reply with an expected token. On a match it
 * reads a fixed sequence of lines: section name, item count, key lines, category code, stats line
 * and enchant line. It then fills the GameMidlet item arrays, appends to ServerInfo.lines and
 * items, saves, refreshes the screen and clears running. Every host, charset, token, delimiter and
 * message string is built from the constants table as two byte arrays, turned into strings by
 * Decoder.bytesToString and passed as a pair to Decoder.decryptBlowfish. The static fields
 * running, authenticated, greeted, items and constants are shared by runLoop, the static
 * initializer, cinitclone and clears, and constants must be filled before runLoop or any
 * constructor reads it.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds the static connection state and the connect loop. Instances carry only three public fields
 * whose initializers read the constants table, so constructing one needs constants to be non-null.
 * That holds from class initialization until clears() runs.
 */
public final class SocketClient13 {
    public boolean enabled = false;
    /**
     * Starts at constants[0], which initConstants sets to -1.
     */
    public int status = constants[0];
    /**
     * constants[1] is 0, so ready starts false; comparing a table entry with zero is how this
     * class turns entries into booleans throughout.
     */
    public boolean ready = constants[1] != 0;
    /**
     * Loop guard for runLoop, tested only at the top of each pass. A successful load sets it false
     * so the loop ends, and clears() also sets it false.
     */
    public static boolean running;
    /**
     * Holds the result of the last handshake comparison. While it is true, a pass skips sending
     * ClientConfig.handshakeMsg but still reads a reply line. It stays true across passes until a
     * reply fails to match or clears() resets it.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed fields of the enchant line after a successful parse. It is created in
     * cinitclone and nulled by clears(); runLoop only appends to it, so a repeated successful pass
     * would add the fields again.
     */
    public static ServerLink6 items;
    /**
     * Set once the handshake message has been written; while it is false, each pass first calls
     * GameScreen.prepareConnect().
     */
    public static boolean greeted;
    /**
     * Table of ints that supplies every array length, slot index, byte value, the port and the
     * boolean literals used by runLoop and the instance fields. It is filled by initConstants and
     * nulled by clears().
     */
    private static int[] constants;

    // ========================================================================
    // BACKGROUND CONNECT LOOP
    // ========================================================================
    // Retries the server connection until the item data has been loaded.
    public static void runLoop() {
        // Each pass is one full attempt: optional prepare, fixed wait, host build, connect,
        // handshake and parse. An exception that escapes a pass is swallowed by the outermost
        // catch, and the loop tries again while running stays true.
        while (running) {
            try {
                if (!greeted) {
                    // Runs only until the first handshake message has been sent, because greeted
                    // turns true right after printWriter.println below.
                    GameScreen.prepareConnect();
                }
                // Waits 3120 ms before every attempt, the first one included, which also spaces
                // out retries after a failure. An InterruptedException here lands in the outermost
                // catch and the next pass starts.
                Thread.sleep(3120L);
                // The host is assembled from two parts. This first part is sized by constants[2]
                // (16) and filled at the indexes constants[1] through constants[23], that is 0 to
                // 15, with every byte value read from the table, so editing any entry used here
                // changes the host.
                byte[] hostBytes = new byte[constants[2]];
                hostBytes[constants[1]] = (byte) constants[1];
                hostBytes[constants[3]] = (byte) constants[4];
                hostBytes[constants[5]] = (byte) constants[1];
                hostBytes[constants[6]] = (byte) constants[7];
                hostBytes[constants[8]] = (byte) constants[1];
                hostBytes[constants[9]] = (byte) constants[10];
                hostBytes[constants[11]] = (byte) constants[1];
                hostBytes[constants[12]] = (byte) constants[13];
                hostBytes[constants[14]] = (byte) constants[1];
                hostBytes[constants[15]] = (byte) constants[16];
                hostBytes[constants[17]] = (byte) constants[1];
                hostBytes[constants[18]] = (byte) constants[19];
                hostBytes[constants[20]] = (byte) constants[1];
                hostBytes[constants[21]] = (byte) constants[19];
                hostBytes[constants[22]] = (byte) constants[1];
                hostBytes[constants[23]] = (byte) constants[24];
                // Decoder.bytesToString turns the filled array into the first argument for
                // Decoder.decryptBlowfish.
                String hostPrefix = Decoder.bytesToString(hostBytes);
                // The second part is constants[13] (48) bytes long and fills indexes 0 through 47,
                // reaching index 43 through constants[51] rather than a neighbouring table entry.
                byte[] hostSuffixBytes = new byte[constants[13]];
                hostSuffixBytes[constants[1]] = (byte) constants[1];
                hostSuffixBytes[constants[3]] = (byte) constants[25];
                hostSuffixBytes[constants[5]] = (byte) constants[1];
                hostSuffixBytes[constants[6]] = (byte) constants[26];
                hostSuffixBytes[constants[8]] = (byte) constants[1];
                hostSuffixBytes[constants[9]] = (byte) constants[27];
                hostSuffixBytes[constants[11]] = (byte) constants[1];
                hostSuffixBytes[constants[12]] = (byte) constants[28];
                hostSuffixBytes[constants[14]] = (byte) constants[1];
                hostSuffixBytes[constants[15]] = (byte) constants[29];
                hostSuffixBytes[constants[17]] = (byte) constants[1];
                hostSuffixBytes[constants[18]] = (byte) constants[30];
                hostSuffixBytes[constants[20]] = (byte) constants[1];
                hostSuffixBytes[constants[21]] = (byte) constants[31];
                hostSuffixBytes[constants[22]] = (byte) constants[1];
                hostSuffixBytes[constants[23]] = (byte) constants[24];
                hostSuffixBytes[constants[2]] = (byte) constants[1];
                hostSuffixBytes[constants[32]] = (byte) constants[16];
                hostSuffixBytes[constants[33]] = (byte) constants[1];
                hostSuffixBytes[constants[34]] = (byte) constants[4];
                hostSuffixBytes[constants[35]] = (byte) constants[1];
                hostSuffixBytes[constants[36]] = (byte) constants[37];
                hostSuffixBytes[constants[38]] = (byte) constants[1];
                hostSuffixBytes[constants[39]] = (byte) constants[40];
                hostSuffixBytes[constants[41]] = (byte) constants[1];
                hostSuffixBytes[constants[42]] = (byte) constants[43];
                hostSuffixBytes[constants[44]] = (byte) constants[1];
                hostSuffixBytes[constants[45]] = (byte) constants[37];
                hostSuffixBytes[constants[46]] = (byte) constants[1];
                hostSuffixBytes[constants[47]] = (byte) constants[48];
                hostSuffixBytes[constants[49]] = (byte) constants[1];
                hostSuffixBytes[constants[50]] = (byte) constants[51];
                hostSuffixBytes[constants[52]] = (byte) constants[1];
                hostSuffixBytes[constants[53]] = (byte) constants[54];
                hostSuffixBytes[constants[55]] = (byte) constants[1];
                hostSuffixBytes[constants[56]] = (byte) constants[29];
                hostSuffixBytes[constants[57]] = (byte) constants[1];
                hostSuffixBytes[constants[58]] = (byte) constants[43];
                hostSuffixBytes[constants[59]] = (byte) constants[1];
                hostSuffixBytes[constants[60]] = (byte) constants[7];
                hostSuffixBytes[constants[61]] = (byte) constants[1];
                hostSuffixBytes[constants[62]] = (byte) constants[37];
                hostSuffixBytes[constants[63]] = (byte) constants[1];
                hostSuffixBytes[constants[51]] = (byte) constants[28];
                hostSuffixBytes[constants[64]] = (byte) constants[1];
                hostSuffixBytes[constants[65]] = (byte) constants[66];
                hostSuffixBytes[constants[67]] = (byte) constants[1];
                hostSuffixBytes[constants[68]] = (byte) constants[66];
                // This string is the second argument; both arrays must be fully built before the
                // decrypt call.
                String hostSuffix = Decoder.bytesToString(hostSuffixBytes);

                // The host name is whatever Decoder.decryptBlowfish returns for the two strings. A
                // failure here is outside the socket try, so it goes straight to the outermost
                // catch and no error message is shown before the next pass.
                String host = Decoder.decryptBlowfish(hostPrefix, hostSuffix);
                // Port is constants[69], which initConstants sets to 8080.
                int port = constants[69];

                try {
                    // NetUtil.openSocket is used rather than this class's connect method. If it
                    // returns null, socket.getOutputStream() throws a NullPointerException, the
                    // connection-error path runs, and the finally block skips close because socket
                    // is null.
                    Socket socket = NetUtil.openSocket(host, port);
                    // Records the first failure so the finally block can attach any close()
                    // failure to it as a suppressed exception instead of losing it.
                    Throwable socketError = null;
                    try {
                        // --- Writer (send to server) ---
                        OutputStream outputStream = socket.getOutputStream();
                        // The writer's charset name is decrypted from a 16-byte prefix and a
                        // constants[41] (24) byte suffix, built the same way as the host parts.
                        byte[] outputKeyBytes = new byte[constants[2]];
                        outputKeyBytes[constants[1]] = (byte) constants[1];
                        outputKeyBytes[constants[3]] = (byte) constants[19];
                        outputKeyBytes[constants[5]] = (byte) constants[1];
                        outputKeyBytes[constants[6]] = (byte) constants[70];
                        outputKeyBytes[constants[8]] = (byte) constants[1];
                        outputKeyBytes[constants[9]] = (byte) constants[71];
                        outputKeyBytes[constants[11]] = (byte) constants[1];
                        outputKeyBytes[constants[12]] = (byte) constants[19];
                        outputKeyBytes[constants[14]] = (byte) constants[1];
                        outputKeyBytes[constants[15]] = (byte) constants[13];
                        outputKeyBytes[constants[17]] = (byte) constants[1];
                        outputKeyBytes[constants[18]] = (byte) constants[19];
                        outputKeyBytes[constants[20]] = (byte) constants[1];
                        outputKeyBytes[constants[21]] = (byte) constants[7];
                        outputKeyBytes[constants[22]] = (byte) constants[1];
                        outputKeyBytes[constants[23]] = (byte) constants[72];
                        // The prefix string is kept in a local because the suffix is converted
                        // inline in the decrypt call below.
                        String outputKeyPrefix = Decoder.bytesToString(outputKeyBytes);
                        byte[] outputKeySuffix = new byte[constants[41]];
                        outputKeySuffix[constants[1]] = (byte) constants[1];
                        outputKeySuffix[constants[3]] = (byte) constants[51];
                        outputKeySuffix[constants[5]] = (byte) constants[1];
                        outputKeySuffix[constants[6]] = (byte) constants[73];
                        outputKeySuffix[constants[8]] = (byte) constants[1];
                        outputKeySuffix[constants[9]] = (byte) constants[74];
                        outputKeySuffix[constants[11]] = (byte) constants[1];
                        outputKeySuffix[constants[12]] = (byte) constants[71];
                        outputKeySuffix[constants[14]] = (byte) constants[1];
                        outputKeySuffix[constants[15]] = (byte) constants[75];
                        outputKeySuffix[constants[17]] = (byte) constants[1];
                        outputKeySuffix[constants[18]] = (byte) constants[76];
                        outputKeySuffix[constants[20]] = (byte) constants[1];
                        outputKeySuffix[constants[21]] = (byte) constants[16];
                        outputKeySuffix[constants[22]] = (byte) constants[1];
                        outputKeySuffix[constants[23]] = (byte) constants[77];
                        outputKeySuffix[constants[2]] = (byte) constants[1];
                        outputKeySuffix[constants[32]] = (byte) constants[78];
                        outputKeySuffix[constants[33]] = (byte) constants[1];
                        outputKeySuffix[constants[34]] = (byte) constants[54];
                        outputKeySuffix[constants[35]] = (byte) constants[1];
                        outputKeySuffix[constants[36]] = (byte) constants[79];
                        outputKeySuffix[constants[38]] = (byte) constants[1];
                        outputKeySuffix[constants[39]] = (byte) constants[66];
                        // If the decoded name is not a charset the platform supports,
                        // OutputStreamWriter throws UnsupportedEncodingException, which the outer
                        // catch reports as a connection failure.
                        String outputKeyName = Decoder.decryptBlowfish(outputKeyPrefix,
                                Decoder.bytesToString(outputKeySuffix));

                        // Character encoding of the stream; autoflush on
                        PrintWriter printWriter = new PrintWriter(
                                new OutputStreamWriter(outputStream, outputKeyName), constants[3] != 0);

                        // --- Reader (receive from server) ---
                        InputStream inputStream = socket.getInputStream();
                        // These arrays use the same table entries as the writer's, so the reader
                        // decodes with the same charset name the writer encodes with.
                        byte[] inputKeyBytes = new byte[constants[2]];
                        inputKeyBytes[constants[1]] = (byte) constants[1];
                        inputKeyBytes[constants[3]] = (byte) constants[19];
                        inputKeyBytes[constants[5]] = (byte) constants[1];
                        inputKeyBytes[constants[6]] = (byte) constants[70];
                        inputKeyBytes[constants[8]] = (byte) constants[1];
                        inputKeyBytes[constants[9]] = (byte) constants[71];
                        inputKeyBytes[constants[11]] = (byte) constants[1];
                        inputKeyBytes[constants[12]] = (byte) constants[19];
                        inputKeyBytes[constants[14]] = (byte) constants[1];
                        inputKeyBytes[constants[15]] = (byte) constants[13];
                        inputKeyBytes[constants[17]] = (byte) constants[1];
                        inputKeyBytes[constants[18]] = (byte) constants[19];
                        inputKeyBytes[constants[20]] = (byte) constants[1];
                        inputKeyBytes[constants[21]] = (byte) constants[7];
                        inputKeyBytes[constants[22]] = (byte) constants[1];
                        inputKeyBytes[constants[23]] = (byte) constants[72];
                        // Same conversion as for the writer prefix; the suffix follows the same
                        // 24-byte layout.
                        String inputKeyPrefix = Decoder.bytesToString(inputKeyBytes);
                        byte[] inputKeySuffix = new byte[constants[41]];
                        inputKeySuffix[constants[1]] = (byte) constants[1];
                        inputKeySuffix[constants[3]] = (byte) constants[51];
                        inputKeySuffix[constants[5]] = (byte) constants[1];
                        inputKeySuffix[constants[6]] = (byte) constants[73];
                        inputKeySuffix[constants[8]] = (byte) constants[1];
                        inputKeySuffix[constants[9]] = (byte) constants[74];
                        inputKeySuffix[constants[11]] = (byte) constants[1];
                        inputKeySuffix[constants[12]] = (byte) constants[71];
                        inputKeySuffix[constants[14]] = (byte) constants[1];
                        inputKeySuffix[constants[15]] = (byte) constants[75];
                        inputKeySuffix[constants[17]] = (byte) constants[1];
                        inputKeySuffix[constants[18]] = (byte) constants[76];
                        inputKeySuffix[constants[20]] = (byte) constants[1];
                        inputKeySuffix[constants[21]] = (byte) constants[16];
                        inputKeySuffix[constants[22]] = (byte) constants[1];
                        inputKeySuffix[constants[23]] = (byte) constants[77];
                        inputKeySuffix[constants[2]] = (byte) constants[1];
                        inputKeySuffix[constants[32]] = (byte) constants[78];
                        inputKeySuffix[constants[33]] = (byte) constants[1];
                        inputKeySuffix[constants[34]] = (byte) constants[54];
                        inputKeySuffix[constants[35]] = (byte) constants[1];
                        inputKeySuffix[constants[36]] = (byte) constants[79];
                        inputKeySuffix[constants[38]] = (byte) constants[1];
                        inputKeySuffix[constants[39]] = (byte) constants[66];
                        // An unsupported name makes the InputStreamReader constructor throw, again
                        // ending in the connection-error message.
                        String inputKeyName = Decoder.decryptBlowfish(inputKeyPrefix,
                                Decoder.bytesToString(inputKeySuffix));
                        // Replies are read line by line, and every later step reads whole lines in
                        // a fixed order, so the server must send them in exactly that sequence.
                        BufferedReader bufferedReader = new BufferedReader(
                                new InputStreamReader(inputStream, inputKeyName));

                        // --- Handshake ---
                        if (!authenticated) {
                            // The writer was created with autoflush true, so println pushes the
                            // handshake to the socket at once, before the blocking readLine below
                            // waits for the reply.
                            printWriter.println(ClientConfig.handshakeMsg);
                            // constants[3] is 1, so greeted becomes true and later passes no
                            // longer call GameScreen.prepareConnect().
                            greeted = constants[3] != 0;
                        }
                        // Blocks until the server sends a line. If the stream ends first, readLine
                        // returns null and trim throws a NullPointerException, which the outer
                        // catch reports with the connection-error message. Trimming removes
                        // surrounding whitespace before the comparison.
                        String authResponse = bufferedReader.readLine().trim();
                        // The expected reply token is decrypted from a 16-byte prefix and a
                        // 24-byte suffix in the same way as the host.
                        byte[] authExpectedBytes = new byte[constants[2]];
                        authExpectedBytes[constants[1]] = (byte) constants[1];
                        authExpectedBytes[constants[3]] = (byte) constants[24];
                        authExpectedBytes[constants[5]] = (byte) constants[1];
                        authExpectedBytes[constants[6]] = (byte) constants[10];
                        authExpectedBytes[constants[8]] = (byte) constants[1];
                        authExpectedBytes[constants[9]] = (byte) constants[16];
                        authExpectedBytes[constants[11]] = (byte) constants[1];
                        authExpectedBytes[constants[12]] = (byte) constants[24];
                        authExpectedBytes[constants[14]] = (byte) constants[1];
                        authExpectedBytes[constants[15]] = (byte) constants[10];
                        authExpectedBytes[constants[17]] = (byte) constants[1];
                        authExpectedBytes[constants[18]] = (byte) constants[48];
                        authExpectedBytes[constants[20]] = (byte) constants[1];
                        authExpectedBytes[constants[21]] = (byte) constants[80];
                        authExpectedBytes[constants[22]] = (byte) constants[1];
                        authExpectedBytes[constants[23]] = (byte) constants[19];
                        // Converted here so the prefix is ready when the suffix is built and both
                        // are passed to the decrypt call.
                        String authKeyPrefix = Decoder.bytesToString(authExpectedBytes);
                        byte[] authKeySuffix = new byte[constants[41]];
                        authKeySuffix[constants[1]] = (byte) constants[1];
                        authKeySuffix[constants[3]] = (byte) constants[81];
                        authKeySuffix[constants[5]] = (byte) constants[1];
                        authKeySuffix[constants[6]] = (byte) constants[43];
                        authKeySuffix[constants[8]] = (byte) constants[1];
                        authKeySuffix[constants[9]] = (byte) constants[82];
                        authKeySuffix[constants[11]] = (byte) constants[1];
                        authKeySuffix[constants[12]] = (byte) constants[27];
                        authKeySuffix[constants[14]] = (byte) constants[1];
                        authKeySuffix[constants[15]] = (byte) constants[82];
                        authKeySuffix[constants[17]] = (byte) constants[1];
                        authKeySuffix[constants[18]] = (byte) constants[30];
                        authKeySuffix[constants[20]] = (byte) constants[1];
                        authKeySuffix[constants[21]] = (byte) constants[73];
                        authKeySuffix[constants[22]] = (byte) constants[1];
                        authKeySuffix[constants[23]] = (byte) constants[83];
                        authKeySuffix[constants[2]] = (byte) constants[1];
                        authKeySuffix[constants[32]] = (byte) constants[78];
                        authKeySuffix[constants[33]] = (byte) constants[1];
                        authKeySuffix[constants[34]] = (byte) constants[84];
                        authKeySuffix[constants[35]] = (byte) constants[1];
                        authKeySuffix[constants[36]] = (byte) constants[28];
                        authKeySuffix[constants[38]] = (byte) constants[1];
                        authKeySuffix[constants[39]] = (byte) constants[66];
                        // The comparison below is exact and case-sensitive, so the reply must
                        // equal this decoded token after trimming.
                        String authKeyName = Decoder.decryptBlowfish(authKeyPrefix,
                                Decoder.bytesToString(authKeySuffix));

                        // Server's reply must match the expected token
                        authenticated = authResponse.equals(authKeyName);

                        // On a match the server must send, in order: a section name, an item
                        // count, that many key lines, a category code, a stats line and an enchant
                        // line. On a mismatch one more line is read as the message to show.
                        if (authenticated) {
                            // Stored unchanged and appended to ServerInfo.lines only if the whole
                            // item parse succeeds.
                            String sectionName = bufferedReader.readLine();
                            // Holds the number of key lines that follow.
                            String itemCountStr = bufferedReader.readLine();
                            // A count line that is null or not a decimal int makes parseInt throw
                            // before any shared state changes, so the connection-error message is
                            // shown and running stays true for a retry.
                            int itemCount = Integer.parseInt(itemCountStr);

                            // Join the following lines, each followed by a separator
                            StringBuffer apiKeyBuffer = new StringBuffer();
                            // With a count of zero or less, the loop body never runs and the
                            // buffer stays empty.
                            int i = constants[1];
                            while (i < itemCount) {
                                // Each line is appended followed by the decoded separator, so the
                                // separator also follows the last line; with a count of 2 and
                                // lines a and b the buffer holds a, separator, b, separator. A
                                // null line is appended as the text null.
                                apiKeyBuffer.append(bufferedReader.readLine());
                                // The separator arrays are rebuilt and decrypted again on every
                                // iteration from the same table entries.
                                byte[] lineSepBytes = new byte[constants[2]];
                                lineSepBytes[constants[1]] = (byte) constants[1];
                                lineSepBytes[constants[3]] = (byte) constants[13];
                                lineSepBytes[constants[5]] = (byte) constants[1];
                                lineSepBytes[constants[6]] = (byte) constants[7];
                                lineSepBytes[constants[8]] = (byte) constants[1];
                                lineSepBytes[constants[9]] = (byte) constants[10];
                                lineSepBytes[constants[11]] = (byte) constants[1];
                                lineSepBytes[constants[12]] = (byte) constants[70];
                                lineSepBytes[constants[14]] = (byte) constants[1];
                                lineSepBytes[constants[15]] = (byte) constants[4];
                                lineSepBytes[constants[17]] = (byte) constants[1];
                                lineSepBytes[constants[18]] = (byte) constants[80];
                                lineSepBytes[constants[20]] = (byte) constants[1];
                                lineSepBytes[constants[21]] = (byte) constants[7];
                                lineSepBytes[constants[22]] = (byte) constants[1];
                                lineSepBytes[constants[23]] = (byte) constants[85];
                                // Converted before the suffix is built, as in the other decode
                                // steps.
                                String lineSepPrefix = Decoder.bytesToString(lineSepBytes);
                                byte[] lineSepSuffix = new byte[constants[41]];
                                lineSepSuffix[constants[1]] = (byte) constants[1];
                                lineSepSuffix[constants[3]] = (byte) constants[26];
                                lineSepSuffix[constants[5]] = (byte) constants[1];
                                lineSepSuffix[constants[6]] = (byte) constants[86];
                                lineSepSuffix[constants[8]] = (byte) constants[1];
                                lineSepSuffix[constants[9]] = (byte) constants[71];
                                lineSepSuffix[constants[11]] = (byte) constants[1];
                                lineSepSuffix[constants[12]] = (byte) constants[87];
                                lineSepSuffix[constants[14]] = (byte) constants[1];
                                lineSepSuffix[constants[15]] = (byte) constants[80];
                                lineSepSuffix[constants[17]] = (byte) constants[1];
                                lineSepSuffix[constants[18]] = (byte) constants[88];
                                lineSepSuffix[constants[20]] = (byte) constants[1];
                                lineSepSuffix[constants[21]] = (byte) constants[77];
                                lineSepSuffix[constants[22]] = (byte) constants[1];
                                lineSepSuffix[constants[23]] = (byte) constants[29];
                                lineSepSuffix[constants[2]] = (byte) constants[1];
                                lineSepSuffix[constants[32]] = (byte) constants[75];
                                lineSepSuffix[constants[33]] = (byte) constants[1];
                                lineSepSuffix[constants[34]] = (byte) constants[48];
                                lineSepSuffix[constants[35]] = (byte) constants[1];
                                lineSepSuffix[constants[36]] = (byte) constants[89];
                                lineSepSuffix[constants[38]] = (byte) constants[1];
                                lineSepSuffix[constants[39]] = (byte) constants[66];
                                // The decrypted separator is appended directly after the line just
                                // read.
                                apiKeyBuffer.append(Decoder.decryptBlowfish(lineSepPrefix,
                                        Decoder.bytesToString(lineSepSuffix)));
                                i++;
                            }
                            // Read after the key lines in this fixed order: category code, then
                            // the stats line holding every item, then the enchant line.
                            String categoryCode = bufferedReader.readLine();
                            String statsData = bufferedReader.readLine();
                            String enchantData = bufferedReader.readLine();

                            // The delimiter that cuts the enchant line into fields is decrypted
                            // from a 16-byte prefix and a 24-byte suffix.
                            byte[] splitMarker = new byte[constants[2]];
                            splitMarker[constants[1]] = (byte) constants[1];
                            splitMarker[constants[3]] = (byte) constants[71];
                            splitMarker[constants[5]] = (byte) constants[1];
                            splitMarker[constants[6]] = (byte) constants[13];
                            splitMarker[constants[8]] = (byte) constants[1];
                            splitMarker[constants[9]] = (byte) constants[19];
                            splitMarker[constants[11]] = (byte) constants[1];
                            splitMarker[constants[12]] = (byte) constants[54];
                            splitMarker[constants[14]] = (byte) constants[1];
                            splitMarker[constants[15]] = (byte) constants[13];
                            splitMarker[constants[17]] = (byte) constants[1];
                            splitMarker[constants[18]] = (byte) constants[48];
                            splitMarker[constants[20]] = (byte) constants[1];
                            splitMarker[constants[21]] = (byte) constants[90];
                            splitMarker[constants[22]] = (byte) constants[1];
                            splitMarker[constants[23]] = (byte) constants[4];
                            // Converted here for the decrypt call below, as with every other
                            // prefix.
                            String splitPrefix = Decoder.bytesToString(splitMarker);
                            byte[] splitSuffix = new byte[constants[41]];
                            splitSuffix[constants[1]] = (byte) constants[1];
                            splitSuffix[constants[3]] = (byte) constants[19];
                            splitSuffix[constants[5]] = (byte) constants[1];
                            splitSuffix[constants[6]] = (byte) constants[81];
                            splitSuffix[constants[8]] = (byte) constants[1];
                            splitSuffix[constants[9]] = (byte) constants[76];
                            splitSuffix[constants[11]] = (byte) constants[1];
                            splitSuffix[constants[12]] = (byte) constants[29];
                            splitSuffix[constants[14]] = (byte) constants[1];
                            splitSuffix[constants[15]] = (byte) constants[91];
                            splitSuffix[constants[17]] = (byte) constants[1];
                            splitSuffix[constants[18]] = (byte) constants[19];
                            splitSuffix[constants[20]] = (byte) constants[1];
                            splitSuffix[constants[21]] = (byte) constants[31];
                            splitSuffix[constants[22]] = (byte) constants[1];
                            splitSuffix[constants[23]] = (byte) constants[92];
                            splitSuffix[constants[2]] = (byte) constants[1];
                            splitSuffix[constants[32]] = (byte) constants[54];
                            splitSuffix[constants[33]] = (byte) constants[1];
                            splitSuffix[constants[34]] = (byte) constants[26];
                            splitSuffix[constants[35]] = (byte) constants[1];
                            splitSuffix[constants[36]] = (byte) constants[28];
                            splitSuffix[constants[38]] = (byte) constants[1];
                            splitSuffix[constants[39]] = (byte) constants[66];
                            String splitDelimiter = Decoder.decryptBlowfish(splitPrefix,
                                    Decoder.bytesToString(splitSuffix));
                            // This split happens outside the inner try, so an exception here goes
                            // to the outer catch and shows the connection-error message rather
                            // than the parse-error message.
                            String[] splitFields = CommandProcessor.splitOn(enchantData, splitDelimiter);

                            // Cleared before parsing starts, so it is already null even when the
                            // item parse below fails.
                            GameScreen.pendingData = null;

                            // Failures while parsing or publishing items are caught here. They
                            // show a separate message and leave running true, so the next pass
                            // reconnects and tries again.
                            try {
                                // Built from the same table entries as splitMarker and
                                // splitSuffix, so the stats line is cut with the same delimiter as
                                // the enchant line.
                                byte[] splitMarker2 = new byte[constants[2]];
                                splitMarker2[constants[1]] = (byte) constants[1];
                                splitMarker2[constants[3]] = (byte) constants[71];
                                splitMarker2[constants[5]] = (byte) constants[1];
                                splitMarker2[constants[6]] = (byte) constants[13];
                                splitMarker2[constants[8]] = (byte) constants[1];
                                splitMarker2[constants[9]] = (byte) constants[19];
                                splitMarker2[constants[11]] = (byte) constants[1];
                                splitMarker2[constants[12]] = (byte) constants[54];
                                splitMarker2[constants[14]] = (byte) constants[1];
                                splitMarker2[constants[15]] = (byte) constants[13];
                                splitMarker2[constants[17]] = (byte) constants[1];
                                splitMarker2[constants[18]] = (byte) constants[48];
                                splitMarker2[constants[20]] = (byte) constants[1];
                                splitMarker2[constants[21]] = (byte) constants[90];
                                splitMarker2[constants[22]] = (byte) constants[1];
                                splitMarker2[constants[23]] = (byte) constants[4];
                                // Converted the same way as splitPrefix above.
                                String splitPrefix2 = Decoder.bytesToString(splitMarker2);
                                byte[] splitSuffix2 = new byte[constants[41]];
                                splitSuffix2[constants[1]] = (byte) constants[1];
                                splitSuffix2[constants[3]] = (byte) constants[19];
                                splitSuffix2[constants[5]] = (byte) constants[1];
                                splitSuffix2[constants[6]] = (byte) constants[81];
                                splitSuffix2[constants[8]] = (byte) constants[1];
                                splitSuffix2[constants[9]] = (byte) constants[76];
                                splitSuffix2[constants[11]] = (byte) constants[1];
                                splitSuffix2[constants[12]] = (byte) constants[29];
                                splitSuffix2[constants[14]] = (byte) constants[1];
                                splitSuffix2[constants[15]] = (byte) constants[91];
                                splitSuffix2[constants[17]] = (byte) constants[1];
                                splitSuffix2[constants[18]] = (byte) constants[19];
                                splitSuffix2[constants[20]] = (byte) constants[1];
                                splitSuffix2[constants[21]] = (byte) constants[31];
                                splitSuffix2[constants[22]] = (byte) constants[1];
                                splitSuffix2[constants[23]] = (byte) constants[92];
                                splitSuffix2[constants[2]] = (byte) constants[1];
                                splitSuffix2[constants[32]] = (byte) constants[54];
                                splitSuffix2[constants[33]] = (byte) constants[1];
                                splitSuffix2[constants[34]] = (byte) constants[26];
                                splitSuffix2[constants[35]] = (byte) constants[1];
                                splitSuffix2[constants[36]] = (byte) constants[28];
                                splitSuffix2[constants[38]] = (byte) constants[1];
                                splitSuffix2[constants[39]] = (byte) constants[66];
                                String splitDelimiter2 = Decoder.decryptBlowfish(splitPrefix2,
                                        Decoder.bytesToString(splitSuffix2));
                                // Each element of itemLines describes one item, and its count sets
                                // the size of all five parallel arrays.
                                String[] itemLines = CommandProcessor.splitOn(statsData, splitDelimiter2);

                                // The arrays are filled locally and assigned to GameMidlet only
                                // after every line parses, so a bad line leaves the previously
                                // published item arrays unchanged.
                                String[] newNames = new String[itemLines.length];
                                String[] newValues = new String[itemLines.length];
                                short[] newIds = new short[itemLines.length];
                                byte[] newTypes = new byte[itemLines.length];
                                int[] newIndexes = new int[itemLines.length];
                                // k runs from 0 to itemLines.length - 1 and is the shared position
                                // in all five arrays.
                                int k = constants[1];
                                while (k < itemLines.length) {
                                    // Trimming before the field split keeps padding around an item
                                    // out of its first and last fields.
                                    String trimmed = itemLines[k].trim();

                                    // The field separator inside one item is decrypted again for
                                    // every item from the same table entries.
                                    byte[] csvHeaderBytes = new byte[constants[2]];
                                    csvHeaderBytes[constants[1]] = (byte) constants[1];
                                    csvHeaderBytes[constants[3]] = (byte) constants[93];
                                    csvHeaderBytes[constants[5]] = (byte) constants[1];
                                    csvHeaderBytes[constants[6]] = (byte) constants[80];
                                    csvHeaderBytes[constants[8]] = (byte) constants[1];
                                    csvHeaderBytes[constants[9]] = (byte) constants[70];
                                    csvHeaderBytes[constants[11]] = (byte) constants[1];
                                    csvHeaderBytes[constants[12]] = (byte) constants[90];
                                    csvHeaderBytes[constants[14]] = (byte) constants[1];
                                    csvHeaderBytes[constants[15]] = (byte) constants[13];
                                    csvHeaderBytes[constants[17]] = (byte) constants[1];
                                    csvHeaderBytes[constants[18]] = (byte) constants[80];
                                    csvHeaderBytes[constants[20]] = (byte) constants[1];
                                    csvHeaderBytes[constants[21]] = (byte) constants[16];
                                    csvHeaderBytes[constants[22]] = (byte) constants[1];
                                    csvHeaderBytes[constants[23]] = (byte) constants[24];
                                    // Converted the same way as the other prefixes before the
                                    // suffix is built.
                                    String csvHeaderPrefix = Decoder.bytesToString(csvHeaderBytes);
                                    byte[] csvHeaderSuffix = new byte[constants[41]];
                                    csvHeaderSuffix[constants[1]] = (byte) constants[1];
                                    csvHeaderSuffix[constants[3]] = (byte) constants[4];
                                    csvHeaderSuffix[constants[5]] = (byte) constants[1];
                                    csvHeaderSuffix[constants[6]] = (byte) constants[94];
                                    csvHeaderSuffix[constants[8]] = (byte) constants[1];
                                    csvHeaderSuffix[constants[9]] = (byte) constants[43];
                                    csvHeaderSuffix[constants[11]] = (byte) constants[1];
                                    csvHeaderSuffix[constants[12]] = (byte) constants[24];
                                    csvHeaderSuffix[constants[14]] = (byte) constants[1];
                                    csvHeaderSuffix[constants[15]] = (byte) constants[13];
                                    csvHeaderSuffix[constants[17]] = (byte) constants[1];
                                    csvHeaderSuffix[constants[18]] = (byte) constants[19];
                                    csvHeaderSuffix[constants[20]] = (byte) constants[1];
                                    csvHeaderSuffix[constants[21]] = (byte) constants[95];
                                    csvHeaderSuffix[constants[22]] = (byte) constants[1];
                                    csvHeaderSuffix[constants[23]] = (byte) constants[96];
                                    csvHeaderSuffix[constants[2]] = (byte) constants[1];
                                    csvHeaderSuffix[constants[32]] = (byte) constants[97];
                                    csvHeaderSuffix[constants[33]] = (byte) constants[1];
                                    csvHeaderSuffix[constants[34]] = (byte) constants[78];
                                    csvHeaderSuffix[constants[35]] = (byte) constants[1];
                                    csvHeaderSuffix[constants[36]] = (byte) constants[13];
                                    csvHeaderSuffix[constants[38]] = (byte) constants[1];
                                    csvHeaderSuffix[constants[39]] = (byte) constants[66];
                                    String csvHeader = Decoder.decryptBlowfish(csvHeaderPrefix,
                                            Decoder.bytesToString(csvHeaderSuffix));
                                    // The trimmed item text is cut into its fields with the
                                    // decoded separator.
                                    String[] csvFields = CommandProcessor.splitOn(trimmed,
                                            csvHeader);

                                    // Fields are taken by position: 0 is the name, 1 the value, 2
                                    // a short id and 3 a byte type. An item with fewer than four
                                    // fields throws ArrayIndexOutOfBoundsException, and extra
                                    // fields are ignored.
                                    newNames[k] = csvFields[constants[1]];
                                    newValues[k] = csvFields[constants[3]];
                                    // Short.parseShort accepts -32768 to 32767; a value outside
                                    // that range or non-numeric text throws NumberFormatException
                                    // and sends control to the parse-error message.
                                    newIds[k] = Short.parseShort(csvFields[constants[5]]);
                                    // Byte.parseByte accepts only -128 to 127, so a type of 200
                                    // fails the whole load.
                                    newTypes[k] = Byte.parseByte(csvFields[constants[6]]);
                                    // Records each item's position in the stats line, so
                                    // itemIndexes starts out as 0, 1, 2 and so on.
                                    newIndexes[k] = k;
                                    k++;
                                }
                                // All five arrays are replaced together, which keeps them the same
                                // length and aligned by position.
                                GameMidlet.itemNames = newNames;
                                GameMidlet.itemValues = newValues;
                                GameMidlet.itemIds = newIds;
                                GameMidlet.itemTypes = newTypes;
                                GameMidlet.itemIndexes = newIndexes;

                                // Three entries are appended to ServerInfo.lines in this order:
                                // section name, joined key text, category code. Nothing here
                                // removes earlier entries, so another successful pass would add
                                // three more.
                                ServerInfo.lines.addElement(sectionName);
                                ServerInfo.lines.addElement(apiKeyBuffer.toString());
                                ServerInfo.lines.addElement(categoryCode);
                                // Each enchant field is trimmed and added to items in the order it
                                // appeared on the line.
                                int j = constants[1];
                                while (j < splitFields.length) {
                                    items.addElement(splitFields[j].trim());
                                    j++;
                                }

                                // Persists the new item arrays, then clears stores and refreshes
                                // the screen. If any of these throws, the arrays and lists above
                                // are already updated but running stays true, so the next pass
                                // repeats the appends.
                                GameMidlet.saveItems();
                                StoreManager.clearStores();
                                GameScreen.refresh();
                                // Activation is the last step before running is cleared, so the
                                // screen is live only after the data has been saved and refreshed.
                                GameScreen.screen.activate();
                                // Data loaded: leave the connect loop
                                running = constants[1] != 0;
                            } catch (Exception parseError) {
                                // The parse-error text is decrypted from a 16-byte prefix and a
                                // constants[98] (88) byte suffix.
                                byte[] parseErrorPrefixBytes = new byte[constants[2]];
                                parseErrorPrefixBytes[constants[1]] = (byte) constants[1];
                                parseErrorPrefixBytes[constants[3]] = (byte) constants[19];
                                parseErrorPrefixBytes[constants[5]] = (byte) constants[1];
                                parseErrorPrefixBytes[constants[6]] = (byte) constants[48];
                                parseErrorPrefixBytes[constants[8]] = (byte) constants[1];
                                parseErrorPrefixBytes[constants[9]] = (byte) constants[70];
                                parseErrorPrefixBytes[constants[11]] = (byte) constants[1];
                                parseErrorPrefixBytes[constants[12]] = (byte) constants[48];
                                parseErrorPrefixBytes[constants[14]] = (byte) constants[1];
                                parseErrorPrefixBytes[constants[15]] = (byte) constants[72];
                                parseErrorPrefixBytes[constants[17]] = (byte) constants[1];
                                parseErrorPrefixBytes[constants[18]] = (byte) constants[24];
                                parseErrorPrefixBytes[constants[20]] = (byte) constants[1];
                                parseErrorPrefixBytes[constants[21]] = (byte) constants[4];
                                parseErrorPrefixBytes[constants[22]] = (byte) constants[1];
                                parseErrorPrefixBytes[constants[23]] = (byte) constants[19];
                                // Converted before the long suffix is built, as with the other
                                // messages.
                                String parseErrorPrefix = Decoder.bytesToString(parseErrorPrefixBytes);
                                byte[] parseErrorSuffixBytes = new byte[constants[98]];
                                parseErrorSuffixBytes[constants[1]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[3]] = (byte) constants[51];
                                parseErrorSuffixBytes[constants[5]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[6]] = (byte) constants[99];
                                parseErrorSuffixBytes[constants[8]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[9]] = (byte) constants[37];
                                parseErrorSuffixBytes[constants[11]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[12]] = (byte) constants[100];
                                parseErrorSuffixBytes[constants[14]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[15]] = (byte) constants[81];
                                parseErrorSuffixBytes[constants[17]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[18]] = (byte) constants[74];
                                parseErrorSuffixBytes[constants[20]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[21]] = (byte) constants[10];
                                parseErrorSuffixBytes[constants[22]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[23]] = (byte) constants[40];
                                parseErrorSuffixBytes[constants[2]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[32]] = (byte) constants[101];
                                parseErrorSuffixBytes[constants[33]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[34]] = (byte) constants[7];
                                parseErrorSuffixBytes[constants[35]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[36]] = (byte) constants[27];
                                parseErrorSuffixBytes[constants[38]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[39]] = (byte) constants[76];
                                parseErrorSuffixBytes[constants[41]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[42]] = (byte) constants[96];
                                parseErrorSuffixBytes[constants[44]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[45]] = (byte) constants[102];
                                parseErrorSuffixBytes[constants[46]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[47]] = (byte) constants[82];
                                parseErrorSuffixBytes[constants[49]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[50]] = (byte) constants[37];
                                parseErrorSuffixBytes[constants[52]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[53]] = (byte) constants[73];
                                parseErrorSuffixBytes[constants[55]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[56]] = (byte) constants[51];
                                parseErrorSuffixBytes[constants[57]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[58]] = (byte) constants[80];
                                parseErrorSuffixBytes[constants[59]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[60]] = (byte) constants[93];
                                parseErrorSuffixBytes[constants[61]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[62]] = (byte) constants[77];
                                parseErrorSuffixBytes[constants[63]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[51]] = (byte) constants[79];
                                parseErrorSuffixBytes[constants[64]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[65]] = (byte) constants[26];
                                parseErrorSuffixBytes[constants[67]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[68]] = (byte) constants[87];
                                // From here the indexes come from entries also used elsewhere as
                                // byte values, for example constants[13] gives 48, constants[7]
                                // gives 49 and constants[48] gives 50.
                                parseErrorSuffixBytes[constants[13]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[7]] = (byte) constants[98];
                                parseErrorSuffixBytes[constants[48]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[19]] = (byte) constants[103];
                                parseErrorSuffixBytes[constants[4]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[54]] = (byte) constants[4];
                                parseErrorSuffixBytes[constants[24]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[80]] = (byte) constants[92];
                                parseErrorSuffixBytes[constants[16]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[85]] = (byte) constants[26];
                                parseErrorSuffixBytes[constants[104]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[105]] = (byte) constants[37];
                                parseErrorSuffixBytes[constants[106]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[66]] = (byte) constants[107];
                                parseErrorSuffixBytes[constants[108]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[109]] = (byte) constants[95];
                                parseErrorSuffixBytes[constants[110]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[96]] = (byte) constants[97];
                                parseErrorSuffixBytes[constants[107]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[94]] = (byte) constants[10];
                                parseErrorSuffixBytes[constants[111]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[25]] = (byte) constants[95];
                                parseErrorSuffixBytes[constants[112]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[103]] = (byte) constants[88];
                                parseErrorSuffixBytes[constants[43]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[74]] = (byte) constants[68];
                                parseErrorSuffixBytes[constants[113]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[114]] = (byte) constants[74];
                                parseErrorSuffixBytes[constants[115]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[27]] = (byte) constants[96];
                                parseErrorSuffixBytes[constants[75]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[78]] = (byte) constants[16];
                                parseErrorSuffixBytes[constants[29]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[83]] = (byte) constants[48];
                                parseErrorSuffixBytes[constants[40]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[31]] = (byte) constants[81];
                                parseErrorSuffixBytes[constants[91]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[89]] = (byte) constants[89];
                                parseErrorSuffixBytes[constants[86]] = (byte) constants[1];
                                parseErrorSuffixBytes[constants[116]] = (byte) constants[66];
                                // The decoded text is shown through GameScreen.showMessage, and
                                // the loop continues because running was not cleared.
                                GameScreen.showMessage(Decoder.decryptBlowfish(parseErrorPrefix,
                                        Decoder.bytesToString(parseErrorSuffixBytes)));
                            }
                        } else {
                            // Rejected: the server sends the message to show
                            String errorMsg = bufferedReader.readLine();
                            // authenticated is false at this point, so the next pass sends the
                            // handshake message again before reading a reply.
                            GameScreen.showMessage(errorMsg);
                        }
                    } catch (Throwable t) {
                        // Saved before rethrowing so the finally block knows the body failed and
                        // can attach close failures to it.
                        socketError = t;
                        // Rethrowing keeps the original failure as the one that propagates while
                        // the finally block closes the socket.
                        throw t;
                    } finally {
                        // Follows the try-with-resources pattern: the socket is closed on success
                        // and on failure, and a null socket is skipped.
                        if (socket != null) {
                            if (socketError != null) {
                                try {
                                    socket.close();
                                } catch (Throwable suppressed) {
                                    // A close() failure is attached to the original error rather
                                    // than replacing it.
                                    socketError.addSuppressed(suppressed);
                                }
                            } else {
                                // On the normal path a close() failure is thrown as is and lands
                                // in the outer catch below.
                                socket.close();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any Exception from connecting, the handshake or the data reads prints its
                    // stack trace and then shows the connection-error message; the loop then waits
                    // and retries.
                    e.printStackTrace();
                    // Connection failed: show the error message
                    byte[] errorPrefixBytes = new byte[constants[2]];
                    // The connection-error text is decrypted from a 16-byte prefix and a
                    // constants[102] (112) byte suffix.
                    errorPrefixBytes[constants[1]] = (byte) constants[1];
                    errorPrefixBytes[constants[3]] = (byte) constants[85];
                    errorPrefixBytes[constants[5]] = (byte) constants[1];
                    errorPrefixBytes[constants[6]] = (byte) constants[48];
                    errorPrefixBytes[constants[8]] = (byte) constants[1];
                    errorPrefixBytes[constants[9]] = (byte) constants[4];
                    errorPrefixBytes[constants[11]] = (byte) constants[1];
                    errorPrefixBytes[constants[12]] = (byte) constants[72];
                    errorPrefixBytes[constants[14]] = (byte) constants[1];
                    errorPrefixBytes[constants[15]] = (byte) constants[90];
                    errorPrefixBytes[constants[17]] = (byte) constants[1];
                    errorPrefixBytes[constants[18]] = (byte) constants[70];
                    errorPrefixBytes[constants[20]] = (byte) constants[1];
                    errorPrefixBytes[constants[21]] = (byte) constants[54];
                    errorPrefixBytes[constants[22]] = (byte) constants[1];
                    errorPrefixBytes[constants[23]] = (byte) constants[85];
                    // Converted before the 112-byte suffix is built.
                    String errorPrefix = Decoder.bytesToString(errorPrefixBytes);
                    byte[] errorSuffixBytes = new byte[constants[102]];
                    errorSuffixBytes[constants[1]] = (byte) constants[1];
                    errorSuffixBytes[constants[3]] = (byte) constants[26];
                    errorSuffixBytes[constants[5]] = (byte) constants[1];
                    errorSuffixBytes[constants[6]] = (byte) constants[99];
                    errorSuffixBytes[constants[8]] = (byte) constants[1];
                    errorSuffixBytes[constants[9]] = (byte) constants[102];
                    errorSuffixBytes[constants[11]] = (byte) constants[1];
                    errorSuffixBytes[constants[12]] = (byte) constants[112];
                    errorSuffixBytes[constants[14]] = (byte) constants[1];
                    errorSuffixBytes[constants[15]] = (byte) constants[37];
                    errorSuffixBytes[constants[17]] = (byte) constants[1];
                    errorSuffixBytes[constants[18]] = (byte) constants[76];
                    errorSuffixBytes[constants[20]] = (byte) constants[1];
                    errorSuffixBytes[constants[21]] = (byte) constants[112];
                    errorSuffixBytes[constants[22]] = (byte) constants[1];
                    errorSuffixBytes[constants[23]] = (byte) constants[84];
                    errorSuffixBytes[constants[2]] = (byte) constants[1];
                    errorSuffixBytes[constants[32]] = (byte) constants[37];
                    errorSuffixBytes[constants[33]] = (byte) constants[1];
                    errorSuffixBytes[constants[34]] = (byte) constants[103];
                    errorSuffixBytes[constants[35]] = (byte) constants[1];
                    errorSuffixBytes[constants[36]] = (byte) constants[77];
                    errorSuffixBytes[constants[38]] = (byte) constants[1];
                    errorSuffixBytes[constants[39]] = (byte) constants[103];
                    errorSuffixBytes[constants[41]] = (byte) constants[1];
                    errorSuffixBytes[constants[42]] = (byte) constants[29];
                    errorSuffixBytes[constants[44]] = (byte) constants[1];
                    errorSuffixBytes[constants[45]] = (byte) constants[95];
                    errorSuffixBytes[constants[46]] = (byte) constants[1];
                    errorSuffixBytes[constants[47]] = (byte) constants[84];
                    errorSuffixBytes[constants[49]] = (byte) constants[1];
                    errorSuffixBytes[constants[50]] = (byte) constants[97];
                    errorSuffixBytes[constants[52]] = (byte) constants[1];
                    errorSuffixBytes[constants[53]] = (byte) constants[101];
                    errorSuffixBytes[constants[55]] = (byte) constants[1];
                    errorSuffixBytes[constants[56]] = (byte) constants[54];
                    errorSuffixBytes[constants[57]] = (byte) constants[1];
                    errorSuffixBytes[constants[58]] = (byte) constants[81];
                    errorSuffixBytes[constants[59]] = (byte) constants[1];
                    errorSuffixBytes[constants[60]] = (byte) constants[68];
                    errorSuffixBytes[constants[61]] = (byte) constants[1];
                    errorSuffixBytes[constants[62]] = (byte) constants[101];
                    errorSuffixBytes[constants[63]] = (byte) constants[1];
                    errorSuffixBytes[constants[51]] = (byte) constants[95];
                    errorSuffixBytes[constants[64]] = (byte) constants[1];
                    errorSuffixBytes[constants[65]] = (byte) constants[95];
                    errorSuffixBytes[constants[67]] = (byte) constants[1];
                    errorSuffixBytes[constants[68]] = (byte) constants[78];
                    errorSuffixBytes[constants[13]] = (byte) constants[1];
                    errorSuffixBytes[constants[7]] = (byte) constants[13];
                    errorSuffixBytes[constants[48]] = (byte) constants[1];
                    errorSuffixBytes[constants[19]] = (byte) constants[10];
                    errorSuffixBytes[constants[4]] = (byte) constants[1];
                    errorSuffixBytes[constants[54]] = (byte) constants[75];
                    errorSuffixBytes[constants[24]] = (byte) constants[1];
                    errorSuffixBytes[constants[80]] = (byte) constants[98];
                    errorSuffixBytes[constants[16]] = (byte) constants[1];
                    errorSuffixBytes[constants[85]] = (byte) constants[87];
                    errorSuffixBytes[constants[104]] = (byte) constants[1];
                    errorSuffixBytes[constants[105]] = (byte) constants[117];
                    errorSuffixBytes[constants[106]] = (byte) constants[1];
                    errorSuffixBytes[constants[66]] = (byte) constants[26];
                    errorSuffixBytes[constants[108]] = (byte) constants[1];
                    errorSuffixBytes[constants[109]] = (byte) constants[91];
                    errorSuffixBytes[constants[110]] = (byte) constants[1];
                    errorSuffixBytes[constants[96]] = (byte) constants[80];
                    errorSuffixBytes[constants[107]] = (byte) constants[1];
                    errorSuffixBytes[constants[94]] = (byte) constants[116];
                    errorSuffixBytes[constants[111]] = (byte) constants[1];
                    errorSuffixBytes[constants[25]] = (byte) constants[84];
                    errorSuffixBytes[constants[112]] = (byte) constants[1];
                    errorSuffixBytes[constants[103]] = (byte) constants[113];
                    errorSuffixBytes[constants[43]] = (byte) constants[1];
                    errorSuffixBytes[constants[74]] = (byte) constants[81];
                    errorSuffixBytes[constants[113]] = (byte) constants[1];
                    errorSuffixBytes[constants[114]] = (byte) constants[102];
                    errorSuffixBytes[constants[115]] = (byte) constants[1];
                    errorSuffixBytes[constants[27]] = (byte) constants[103];
                    errorSuffixBytes[constants[75]] = (byte) constants[1];
                    errorSuffixBytes[constants[78]] = (byte) constants[113];
                    errorSuffixBytes[constants[29]] = (byte) constants[1];
                    errorSuffixBytes[constants[83]] = (byte) constants[10];
                    errorSuffixBytes[constants[40]] = (byte) constants[1];
                    errorSuffixBytes[constants[31]] = (byte) constants[16];
                    errorSuffixBytes[constants[91]] = (byte) constants[1];
                    errorSuffixBytes[constants[89]] = (byte) constants[96];
                    errorSuffixBytes[constants[86]] = (byte) constants[1];
                    errorSuffixBytes[constants[116]] = (byte) constants[88];
                    // Indexes 88 and higher are reached through entries such as constants[98] for
                    // 88 and constants[118] for 89, continuing up to index 111 through
                    // constants[88].
                    errorSuffixBytes[constants[98]] = (byte) constants[1];
                    errorSuffixBytes[constants[118]] = (byte) constants[100];
                    errorSuffixBytes[constants[73]] = (byte) constants[1];
                    errorSuffixBytes[constants[119]] = (byte) constants[98];
                    errorSuffixBytes[constants[120]] = (byte) constants[1];
                    errorSuffixBytes[constants[121]] = (byte) constants[95];
                    errorSuffixBytes[constants[122]] = (byte) constants[1];
                    errorSuffixBytes[constants[123]] = (byte) constants[114];
                    errorSuffixBytes[constants[124]] = (byte) constants[1];
                    errorSuffixBytes[constants[70]] = (byte) constants[89];
                    errorSuffixBytes[constants[10]] = (byte) constants[1];
                    errorSuffixBytes[constants[90]] = (byte) constants[103];
                    errorSuffixBytes[constants[71]] = (byte) constants[1];
                    errorSuffixBytes[constants[93]] = (byte) constants[99];
                    errorSuffixBytes[constants[72]] = (byte) constants[1];
                    errorSuffixBytes[constants[28]] = (byte) constants[83];
                    errorSuffixBytes[constants[26]] = (byte) constants[1];
                    errorSuffixBytes[constants[100]] = (byte) constants[26];
                    errorSuffixBytes[constants[92]] = (byte) constants[1];
                    errorSuffixBytes[constants[79]] = (byte) constants[83];
                    errorSuffixBytes[constants[81]] = (byte) constants[1];
                    errorSuffixBytes[constants[77]] = (byte) constants[66];
                    errorSuffixBytes[constants[117]] = (byte) constants[1];
                    errorSuffixBytes[constants[88]] = (byte) constants[66];
                    String errorSuffix = Decoder.decryptBlowfish(errorPrefix,
                            Decoder.bytesToString(errorSuffixBytes));
                    // After the message is shown the pass ends, and the while loop checks running,
                    // which is still true here.
                    GameScreen.showMessage(errorSuffix);
                }
            } catch (Exception e) {
                // Retry on the next pass
            }
        }
    }

    static {
        // Runs Static.regClass(19) before cinitclone, so the constants table does not exist yet
        // during that call.
        Static.regClass(19);
        // Fills constants and creates items during class initialization, before runLoop or any
        // constructor can read them.
        cinitclone();
    }

    /**
     * Public re-initializer. Calling it again rebuilds the constants table and replaces items with
     * a new ServerLink6, dropping the entries earlier passes added; it also restores both after
     * clears() nulls them.
     */
    public static void cinitclone() {
        // runLoop and the instance field initializers index constants, so this must run before
        // either of them.
        initConstants();
        items = new ServerLink6();
    }

    /**
     * Opens a plain Socket to the given host and port and turns any failure, such as an unknown
     * host or a refused connection, into a null return.
     */
    public static Socket connect(String host, int port) {
        try {
            // Connects in the constructor, so this call blocks until the connection succeeds or
            // fails.
            return new Socket(host, port);
        } catch (Exception e) {
            // Callers must check for null before using the result, since no exception reaches
            // them.
            return null;
        }
    }

    /**
     * Fills the 125-entry table read by runLoop and the instance field initializers. Entries serve
     * as array lengths, slot indexes, byte values, the port number and 0 or 1 for boolean tests,
     * and many play more than one of these roles.
     */
    private static void initConstants() {
        constants = new int[125];
        // Only the status field reads this entry.
        constants[0] = -1;
        // Used as the starting value of the counters i, j and k, as index 0 of every byte array,
        // and as false when compared with zero.
        constants[1] = 0;
        // Length of every prefix array, and also index 16 of the longer suffix arrays.
        constants[2] = 16;
        // Read as true when compared with zero, as for autoflush and greeted, and as index 1 of
        // every array.
        constants[3] = 1;
        constants[4] = 52;
        constants[5] = 2;
        constants[6] = 3;
        constants[7] = 49;
        constants[8] = 4;
        constants[9] = 5;
        constants[10] = 98;
        constants[11] = 6;
        constants[12] = 7;
        constants[13] = 48;
        constants[14] = 8;
        constants[15] = 9;
        constants[16] = 56;
        constants[17] = 10;
        constants[18] = 11;
        constants[19] = 51;
        constants[20] = 12;
        constants[21] = 13;
        constants[22] = 14;
        constants[23] = 15;
        constants[24] = 54;
        constants[25] = 69;
        constants[26] = 104;
        constants[27] = 77;
        constants[28] = 103;
        constants[29] = 80;
        constants[30] = 117;
        constants[31] = 83;
        constants[32] = 17;
        constants[33] = 18;
        constants[34] = 19;
        constants[35] = 20;
        constants[36] = 21;
        constants[37] = 118;
        constants[38] = 22;
        constants[39] = 23;
        constants[40] = 82;
        constants[41] = 24;
        constants[42] = 25;
        constants[43] = 72;
        constants[44] = 26;
        constants[45] = 27;
        constants[46] = 28;
        constants[47] = 29;
        constants[48] = 50;
        constants[49] = 30;
        constants[50] = 31;
        constants[51] = 43;
        constants[52] = 32;
        constants[53] = 33;
        constants[54] = 53;
        constants[55] = 34;
        constants[56] = 35;
        constants[57] = 36;
        constants[58] = 37;
        constants[59] = 38;
        constants[60] = 39;
        constants[61] = 40;
        constants[62] = 41;
        constants[63] = 42;
        constants[64] = 44;
        constants[65] = 45;
        constants[66] = 61;
        constants[67] = 46;
        constants[68] = 47;
        // Server port passed to NetUtil.openSocket.
        constants[69] = 8080;
        constants[70] = 97;
        constants[71] = 100;
        constants[72] = 102;
        constants[73] = 90;
        constants[74] = 73;
        constants[75] = 78;
        constants[76] = 114;
        constants[77] = 109;
        constants[78] = 79;
        constants[79] = 107;
        constants[80] = 55;
        constants[81] = 108;
        constants[82] = 115;
        constants[83] = 81;
        constants[84] = 119;
        constants[85] = 57;
        constants[86] = 86;
        constants[87] = 121;
        constants[88] = 111;
        constants[89] = 85;
        constants[90] = 99;
        constants[91] = 84;
        constants[92] = 106;
        constants[93] = 101;
        constants[94] = 67;
        constants[95] = 113;
        constants[96] = 65;
        constants[97] = 120;
        constants[98] = 88;
        constants[99] = 116;
        constants[100] = 105;
        constants[101] = 122;
        constants[102] = 112;
        constants[103] = 71;
        constants[104] = 58;
        constants[105] = 59;
        constants[106] = 60;
        constants[107] = 66;
        constants[108] = 62;
        constants[109] = 63;
        constants[110] = 64;
        constants[111] = 68;
        constants[112] = 70;
        constants[113] = 74;
        constants[114] = 75;
        constants[115] = 76;
        constants[116] = 87;
        constants[117] = 110;
        constants[118] = 89;
        constants[119] = 91;
        constants[120] = 92;
        constants[121] = 93;
        constants[122] = 94;
        constants[123] = 95;
        constants[124] = 96;
    }

    // ====================================================
    // Cleanup: reset static state
    // ====================================================
    public static void clears() {
        // runLoop tests running only at the top of a pass, so a pass already in progress is not
        // stopped by this.
        running = false;
        authenticated = false;
        // From here, items and constants stay null until cinitclone() runs again, and code that
        // indexes constants or adds to items would throw NullPointerException.
        items = null;
        greeted = false;
        constants = null;
    }
}
