/*
 * Holds one network task that reports its own state as a three-part text, and a static polling
 * routine that fetches a data set from a fixed host and loads it into shared tables. The static
 * initializer fills a table of integers first, and almost every other step reads it: array
 * lengths, array indices, byte values, booleans, the port and the mode to compare against. Each
 * piece of text the code needs is assembled the same way: a 16-byte key array and a longer byte
 * array are filled from the table, each packed by StringDecoder.packBytePairs, and both are passed
 * to StringDecoder.decryptBlowfish. runClient repeats socket passes while the static running flag
 * is true, writes a greeting, checks the first reply line, parses a title, a counted block of
 * lines, a footer, an item list and a message list, pushes them into ItemTable, Results and
 * messages, then clears running to stop. The static flags and the constants table are shared by
 * every instance and by runClient, and clears resets them all.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Inherits serverPort, serverHost, init, matches, setActive, connectTo and handleMode from
 * BaseTask; only mode is per instance, and all other state here is static and shared across
 * instances and the polling loop.
 */
public class Board extends BaseTask {
    /**
     * Set by configure; connect passes it to handleMode, and toString picks its middle text by
     * testing whether it equals constants[0], which is 1.
     */
    public int mode;
    /**
     * Loop condition of runClient; nothing in this class sets it to true, so some caller must set
     * it before runClient does any work, and a successful load sets it back to false.
     */
    public static boolean running;
    /**
     * True only after the first reply line matched the expected status text; while it is false
     * each pass sends the greeting again, and once true the greeting is skipped.
     */
    public static boolean authenticated;
    /**
     * Receives one trimmed element per part of the message line after a successful load; created
     * in cinitclone and set to null by clears, so addElement needs cinitclone to have run since
     * the last clears.
     */
    public static ServerClient3 messages;
    /**
     * When false, each pass of runClient starts with Session.reset; it becomes true as soon as a
     * greeting is sent, so later passes keep the session state.
     */
    public static boolean reconnect;

    // Values used to build the encoded strings below.
    private static int[] constants;

    static {
        // Runs before cinitclone, so the registration happens while constants is still unset;
        // nothing in this call may read the table.
        Static.regClass(172);
        // Must run inside the static initializer because instance methods, runClient and the
        // helpers all index constants and would throw NullPointerException on a null table.
        cinitclone();
    }

    /**
     * Expected to be called before connect, since connect compares serverPort and serverHost with
     * Settings and uses mode.
     */
    public void configure(int modeValue) {
        // Called first so any base-class defaults are set before the Settings values overwrite the
        // host and port.
        super.init();
        // Copying from Settings makes the difference test in connect false right after configure,
        // until something changes either side.
        serverPort = Settings.port;
        serverHost = Settings.host;
        // Any int is accepted; only the value 1 changes toString output, while connect forwards it
        // unchanged to handleMode.
        mode = modeValue;
    }

    /**
     * Picks one of three outcomes: mark the task active, reconnect to the stored endpoint, or
     * delegate to handleMode.
     */
    @Override
    protected void connect() {
        // matches is checked first, so a matching world short-circuits both the reconnect test and
        // handleMode.
        if (matches(World2.current())) {
            // constants[0] is 1, so this always passes true.
            setActive(constants[0] != 0);
        } else {
            // Both conditions must hold: the world must be loaded and the stored port or host must
            // differ from the current Settings values; a matching endpoint falls through to
            // handleMode.
            if (World2.loaded && (serverPort != Settings.port || serverHost != Settings.host)) {
                // constants[1] is -1, so both extra arguments are -1; returning here skips
                // handleMode for this call.
                connectTo(serverPort, serverHost, constants[1], constants[1]);
                return;
            }
            // Reached when the world does not match and either the world is not loaded or the
            // endpoint still equals Settings.
            handleMode(mode);
        }
    }

    /**
     * Builds the result from three decoded pieces in a fixed order: a prefix, a mode-dependent
     * middle and a suffix; each piece repeats the key-plus-text pattern with its own byte values.
     */
    @Override
    public String toString() {
        // One builder collects all three pieces so the final String.valueOf call returns their
        // concatenation.
        StringBuilder builder = new StringBuilder();
        // constants[2] is 1 << (1 << (1 << 1)) = 1 << 4 = 16, so every key array in this class has
        // 16 slots, indices 0 to 15.
        byte[] keyBytes = new byte[constants[2]];
        // constants[3] evaluates to 0, so every even slot of the array receives 0 and only the odd
        // slots carry the values that differ between keys; the same pairing runs through every
        // byte array in the class.
        keyBytes[constants[3]] = (byte) constants[3];
        keyBytes[constants[0]] = (byte) constants[4];
        keyBytes[constants[5]] = (byte) constants[3];
        keyBytes[constants[6]] = (byte) constants[7];
        keyBytes[constants[8]] = (byte) constants[3];
        keyBytes[constants[9]] = (byte) constants[10];
        keyBytes[constants[11]] = (byte) constants[3];
        keyBytes[constants[12]] = (byte) constants[13];
        keyBytes[constants[14]] = (byte) constants[3];
        keyBytes[constants[15]] = (byte) constants[10];
        keyBytes[constants[16]] = (byte) constants[3];
        keyBytes[constants[17]] = (byte) constants[18];
        keyBytes[constants[19]] = (byte) constants[3];
        keyBytes[constants[20]] = (byte) constants[10];
        keyBytes[constants[21]] = (byte) constants[3];
        keyBytes[constants[22]] = (byte) constants[23];
        // The packed key is kept as a String and handed with the packed text to decryptBlowfish on
        // the append line below.
        String key = StringDecoder.packBytePairs(keyBytes);
        // constants[24] is 1 << (3 << 1) = 64, so the prefix text array has 64 slots; the
        // assignments below fill indices 0 through 63 in pairs.
        byte[] textBytes = new byte[constants[24]];
        textBytes[constants[3]] = (byte) constants[3];
        textBytes[constants[0]] = (byte) constants[25];
        textBytes[constants[5]] = (byte) constants[3];
        textBytes[constants[6]] = (byte) constants[26];
        textBytes[constants[8]] = (byte) constants[3];
        textBytes[constants[9]] = (byte) constants[27];
        textBytes[constants[11]] = (byte) constants[3];
        textBytes[constants[12]] = (byte) constants[28];
        textBytes[constants[14]] = (byte) constants[3];
        textBytes[constants[15]] = (byte) constants[29];
        textBytes[constants[16]] = (byte) constants[3];
        textBytes[constants[17]] = (byte) constants[30];
        textBytes[constants[19]] = (byte) constants[3];
        textBytes[constants[20]] = (byte) constants[31];
        textBytes[constants[21]] = (byte) constants[3];
        textBytes[constants[22]] = (byte) constants[32];
        textBytes[constants[2]] = (byte) constants[3];
        textBytes[constants[33]] = (byte) constants[34];
        textBytes[constants[35]] = (byte) constants[3];
        textBytes[constants[36]] = (byte) constants[37];
        textBytes[constants[38]] = (byte) constants[3];
        textBytes[constants[39]] = (byte) constants[40];
        textBytes[constants[41]] = (byte) constants[3];
        textBytes[constants[42]] = (byte) constants[7];
        textBytes[constants[43]] = (byte) constants[3];
        textBytes[constants[44]] = (byte) constants[45];
        textBytes[constants[46]] = (byte) constants[3];
        textBytes[constants[47]] = (byte) constants[48];
        textBytes[constants[49]] = (byte) constants[3];
        textBytes[constants[50]] = (byte) constants[51];
        textBytes[constants[52]] = (byte) constants[3];
        textBytes[constants[53]] = (byte) constants[30];
        textBytes[constants[54]] = (byte) constants[3];
        textBytes[constants[55]] = (byte) constants[37];
        textBytes[constants[56]] = (byte) constants[3];
        textBytes[constants[57]] = (byte) constants[58];
        textBytes[constants[59]] = (byte) constants[3];
        textBytes[constants[60]] = (byte) constants[29];
        textBytes[constants[61]] = (byte) constants[3];
        textBytes[constants[62]] = (byte) constants[63];
        textBytes[constants[64]] = (byte) constants[3];
        textBytes[constants[65]] = (byte) constants[66];
        textBytes[constants[67]] = (byte) constants[3];
        textBytes[constants[68]] = (byte) constants[69];
        textBytes[constants[70]] = (byte) constants[3];
        textBytes[constants[71]] = (byte) constants[30];
        textBytes[constants[72]] = (byte) constants[3];
        textBytes[constants[73]] = (byte) constants[74];
        textBytes[constants[75]] = (byte) constants[3];
        textBytes[constants[7]] = (byte) constants[76];
        textBytes[constants[77]] = (byte) constants[3];
        textBytes[constants[13]] = (byte) constants[78];
        textBytes[constants[79]] = (byte) constants[3];
        textBytes[constants[80]] = (byte) constants[81];
        textBytes[constants[82]] = (byte) constants[3];
        textBytes[constants[83]] = (byte) constants[68];
        textBytes[constants[40]] = (byte) constants[3];
        textBytes[constants[76]] = (byte) constants[84];
        textBytes[constants[85]] = (byte) constants[3];
        textBytes[constants[86]] = (byte) constants[4];
        textBytes[constants[87]] = (byte) constants[3];
        textBytes[constants[88]] = (byte) constants[28];
        textBytes[constants[89]] = (byte) constants[3];
        textBytes[constants[90]] = (byte) constants[91];
        // The decoded prefix goes in first; the builder now holds only this piece.
        builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.packBytePairs(textBytes)));
        // Assigned in both branches below, so it is always set before it is appended.
        String modeText;
        // constants[0] is 1, so this branch runs only when mode == 1; every other value, including
        // 0 and negatives, takes the else branch.
        if (equalInts(mode, constants[0])) {
            // A separate 16-slot key for the mode 1 text; its odd-slot values differ from the
            // prefix key.
            byte[] modeKeyBytes = new byte[constants[2]];
            modeKeyBytes[constants[3]] = (byte) constants[3];
            modeKeyBytes[constants[0]] = (byte) constants[23];
            modeKeyBytes[constants[5]] = (byte) constants[3];
            modeKeyBytes[constants[6]] = (byte) constants[23];
            modeKeyBytes[constants[8]] = (byte) constants[3];
            modeKeyBytes[constants[9]] = (byte) constants[10];
            modeKeyBytes[constants[11]] = (byte) constants[3];
            modeKeyBytes[constants[12]] = (byte) constants[77];
            modeKeyBytes[constants[14]] = (byte) constants[3];
            modeKeyBytes[constants[15]] = (byte) constants[7];
            modeKeyBytes[constants[16]] = (byte) constants[3];
            modeKeyBytes[constants[17]] = (byte) constants[75];
            modeKeyBytes[constants[19]] = (byte) constants[3];
            modeKeyBytes[constants[20]] = (byte) constants[76];
            modeKeyBytes[constants[21]] = (byte) constants[3];
            modeKeyBytes[constants[22]] = (byte) constants[79];
            String modeKey = StringDecoder.packBytePairs(modeKeyBytes);
            // constants[43] is 3 << 3 = 24, so the mode 1 text array has 24 slots.
            byte[] modeTextBytes = new byte[constants[43]];
            modeTextBytes[constants[3]] = (byte) constants[3];
            modeTextBytes[constants[0]] = (byte) constants[92];
            modeTextBytes[constants[5]] = (byte) constants[3];
            modeTextBytes[constants[6]] = (byte) constants[34];
            modeTextBytes[constants[8]] = (byte) constants[3];
            modeTextBytes[constants[9]] = (byte) constants[34];
            modeTextBytes[constants[11]] = (byte) constants[3];
            modeTextBytes[constants[12]] = (byte) constants[66];
            modeTextBytes[constants[14]] = (byte) constants[3];
            modeTextBytes[constants[15]] = (byte) constants[13];
            modeTextBytes[constants[16]] = (byte) constants[3];
            modeTextBytes[constants[17]] = (byte) constants[76];
            modeTextBytes[constants[19]] = (byte) constants[3];
            modeTextBytes[constants[20]] = (byte) constants[77];
            modeTextBytes[constants[21]] = (byte) constants[3];
            modeTextBytes[constants[22]] = (byte) constants[93];
            modeTextBytes[constants[2]] = (byte) constants[3];
            modeTextBytes[constants[33]] = (byte) constants[68];
            modeTextBytes[constants[35]] = (byte) constants[3];
            modeTextBytes[constants[36]] = (byte) constants[94];
            modeTextBytes[constants[38]] = (byte) constants[3];
            modeTextBytes[constants[39]] = (byte) constants[95];
            modeTextBytes[constants[41]] = (byte) constants[3];
            modeTextBytes[constants[42]] = (byte) constants[88];
            // The decoded mode 1 text is held until the shared append below.
            modeText = StringDecoder.decryptBlowfish(modeKey, StringDecoder.packBytePairs(modeTextBytes));
        } else {
            // Key for every mode other than 1, again 16 slots with zeros at even positions.
            byte[] modeKeyBytes = new byte[constants[2]];
            modeKeyBytes[constants[3]] = (byte) constants[3];
            modeKeyBytes[constants[0]] = (byte) constants[82];
            modeKeyBytes[constants[5]] = (byte) constants[3];
            modeKeyBytes[constants[6]] = (byte) constants[79];
            modeKeyBytes[constants[8]] = (byte) constants[3];
            modeKeyBytes[constants[9]] = (byte) constants[77];
            modeKeyBytes[constants[11]] = (byte) constants[3];
            modeKeyBytes[constants[12]] = (byte) constants[10];
            modeKeyBytes[constants[14]] = (byte) constants[3];
            modeKeyBytes[constants[15]] = (byte) constants[23];
            modeKeyBytes[constants[16]] = (byte) constants[3];
            modeKeyBytes[constants[17]] = (byte) constants[79];
            modeKeyBytes[constants[19]] = (byte) constants[3];
            modeKeyBytes[constants[20]] = (byte) constants[13];
            modeKeyBytes[constants[21]] = (byte) constants[3];
            modeKeyBytes[constants[22]] = (byte) constants[23];
            String modeKey = StringDecoder.packBytePairs(modeKeyBytes);
            // constants[75] is 3 << (1 << 2) = 48, so this text array has 48 slots, twice the size
            // used for mode 1.
            byte[] modeTextBytes = new byte[constants[75]];
            modeTextBytes[constants[3]] = (byte) constants[3];
            modeTextBytes[constants[0]] = (byte) constants[96];
            modeTextBytes[constants[5]] = (byte) constants[3];
            modeTextBytes[constants[6]] = (byte) constants[13];
            modeTextBytes[constants[8]] = (byte) constants[3];
            modeTextBytes[constants[9]] = (byte) constants[97];
            modeTextBytes[constants[11]] = (byte) constants[3];
            modeTextBytes[constants[12]] = (byte) constants[83];
            modeTextBytes[constants[14]] = (byte) constants[3];
            modeTextBytes[constants[15]] = (byte) constants[28];
            modeTextBytes[constants[16]] = (byte) constants[3];
            modeTextBytes[constants[17]] = (byte) constants[66];
            modeTextBytes[constants[19]] = (byte) constants[3];
            modeTextBytes[constants[20]] = (byte) constants[63];
            modeTextBytes[constants[21]] = (byte) constants[3];
            modeTextBytes[constants[22]] = (byte) constants[98];
            modeTextBytes[constants[2]] = (byte) constants[3];
            modeTextBytes[constants[33]] = (byte) constants[31];
            modeTextBytes[constants[35]] = (byte) constants[3];
            modeTextBytes[constants[36]] = (byte) constants[40];
            modeTextBytes[constants[38]] = (byte) constants[3];
            modeTextBytes[constants[39]] = (byte) constants[68];
            modeTextBytes[constants[41]] = (byte) constants[3];
            modeTextBytes[constants[42]] = (byte) constants[99];
            modeTextBytes[constants[43]] = (byte) constants[3];
            modeTextBytes[constants[44]] = (byte) constants[94];
            modeTextBytes[constants[46]] = (byte) constants[3];
            modeTextBytes[constants[47]] = (byte) constants[84];
            modeTextBytes[constants[49]] = (byte) constants[3];
            modeTextBytes[constants[50]] = (byte) constants[100];
            modeTextBytes[constants[52]] = (byte) constants[3];
            modeTextBytes[constants[53]] = (byte) constants[31];
            modeTextBytes[constants[54]] = (byte) constants[3];
            modeTextBytes[constants[55]] = (byte) constants[66];
            modeTextBytes[constants[56]] = (byte) constants[3];
            modeTextBytes[constants[57]] = (byte) constants[101];
            modeTextBytes[constants[59]] = (byte) constants[3];
            modeTextBytes[constants[60]] = (byte) constants[69];
            modeTextBytes[constants[61]] = (byte) constants[3];
            modeTextBytes[constants[62]] = (byte) constants[7];
            modeTextBytes[constants[64]] = (byte) constants[3];
            modeTextBytes[constants[65]] = (byte) constants[102];
            modeTextBytes[constants[67]] = (byte) constants[3];
            modeTextBytes[constants[68]] = (byte) constants[96];
            modeTextBytes[constants[70]] = (byte) constants[3];
            modeTextBytes[constants[71]] = (byte) constants[88];
            modeTextBytes[constants[72]] = (byte) constants[3];
            modeTextBytes[constants[73]] = (byte) constants[88];
            // The decoded text for all other modes is held until the shared append below.
            modeText = StringDecoder.decryptBlowfish(modeKey, StringDecoder.packBytePairs(modeTextBytes));
        }

        // Appended after the prefix and before the suffix, whichever branch produced it.
        builder.append(modeText);
        // Key for the closing piece, built the same way as the two before it.
        byte[] suffixKeyBytes = new byte[constants[2]];
        suffixKeyBytes[constants[3]] = (byte) constants[3];
        suffixKeyBytes[constants[0]] = (byte) constants[10];
        suffixKeyBytes[constants[5]] = (byte) constants[3];
        suffixKeyBytes[constants[6]] = (byte) constants[23];
        suffixKeyBytes[constants[8]] = (byte) constants[3];
        suffixKeyBytes[constants[9]] = (byte) constants[80];
        suffixKeyBytes[constants[11]] = (byte) constants[3];
        suffixKeyBytes[constants[12]] = (byte) constants[18];
        suffixKeyBytes[constants[14]] = (byte) constants[3];
        suffixKeyBytes[constants[15]] = (byte) constants[74];
        suffixKeyBytes[constants[16]] = (byte) constants[3];
        suffixKeyBytes[constants[17]] = (byte) constants[80];
        suffixKeyBytes[constants[19]] = (byte) constants[3];
        suffixKeyBytes[constants[20]] = (byte) constants[7];
        suffixKeyBytes[constants[21]] = (byte) constants[3];
        suffixKeyBytes[constants[22]] = (byte) constants[4];
        String suffixKey = StringDecoder.packBytePairs(suffixKeyBytes);
        // A 24-slot text array, the same length as the mode 1 text.
        byte[] suffixBytes = new byte[constants[43]];
        suffixBytes[constants[3]] = (byte) constants[3];
        suffixBytes[constants[0]] = (byte) constants[91];
        suffixBytes[constants[5]] = (byte) constants[3];
        suffixBytes[constants[6]] = (byte) constants[103];
        suffixBytes[constants[8]] = (byte) constants[3];
        suffixBytes[constants[9]] = (byte) constants[79];
        suffixBytes[constants[11]] = (byte) constants[3];
        suffixBytes[constants[12]] = (byte) constants[69];
        suffixBytes[constants[14]] = (byte) constants[3];
        suffixBytes[constants[15]] = (byte) constants[23];
        suffixBytes[constants[16]] = (byte) constants[3];
        suffixBytes[constants[17]] = (byte) constants[18];
        suffixBytes[constants[19]] = (byte) constants[3];
        suffixBytes[constants[20]] = (byte) constants[63];
        suffixBytes[constants[21]] = (byte) constants[3];
        suffixBytes[constants[22]] = (byte) constants[34];
        suffixBytes[constants[2]] = (byte) constants[3];
        suffixBytes[constants[33]] = (byte) constants[27];
        suffixBytes[constants[35]] = (byte) constants[3];
        suffixBytes[constants[36]] = (byte) constants[80];
        suffixBytes[constants[38]] = (byte) constants[3];
        suffixBytes[constants[39]] = (byte) constants[40];
        suffixBytes[constants[41]] = (byte) constants[3];
        suffixBytes[constants[42]] = (byte) constants[88];
        // append returns the same builder, so String.valueOf yields the prefix, mode text and
        // suffix joined in that order.
        return String.valueOf(builder.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.packBytePairs(suffixBytes))));
    }

    // Polls the server until the data has been received and loaded.
    public static void runClient() {
        // Loops until running is false; a successful load clears it at the end of the item block,
        // and a failed pass leaves it set so the loop tries again.
        while (running) {
            try {
                // reconnect is false only before the first greeting has been sent in this run of
                // the loop, so the reset happens on the first pass and not on later ones.
                if (!reconnect) {
                    // Happens before the pause, so the session is reset even if the pause or the
                    // connection then fails.
                    Session.reset();
                }

                // Fixed pause of 3120 ms at the start of every pass, including the first; an
                // interrupt throws InterruptedException, which only the outer catch sees, so the
                // loop simply continues.
                Thread.sleep(3120L);
                // The host name is rebuilt on every pass from table values rather than taken from
                // Settings, so changing Settings does not move this connection.
                byte[] hostKeyBytes = new byte[constants[2]];
                hostKeyBytes[constants[3]] = (byte) constants[3];
                hostKeyBytes[constants[0]] = (byte) constants[79];
                hostKeyBytes[constants[5]] = (byte) constants[3];
                hostKeyBytes[constants[6]] = (byte) constants[7];
                hostKeyBytes[constants[8]] = (byte) constants[3];
                hostKeyBytes[constants[9]] = (byte) constants[10];
                hostKeyBytes[constants[11]] = (byte) constants[3];
                hostKeyBytes[constants[12]] = (byte) constants[75];
                hostKeyBytes[constants[14]] = (byte) constants[3];
                hostKeyBytes[constants[15]] = (byte) constants[40];
                hostKeyBytes[constants[16]] = (byte) constants[3];
                hostKeyBytes[constants[17]] = (byte) constants[13];
                hostKeyBytes[constants[19]] = (byte) constants[3];
                hostKeyBytes[constants[20]] = (byte) constants[13];
                hostKeyBytes[constants[21]] = (byte) constants[3];
                hostKeyBytes[constants[22]] = (byte) constants[82];
                // Key for the host text, packed the same way as every other key.
                String hostKey = StringDecoder.packBytePairs(hostKeyBytes);
                // 48-slot host text array, since constants[75] is 48.
                byte[] hostBytes = new byte[constants[75]];
                hostBytes[constants[3]] = (byte) constants[3];
                hostBytes[constants[0]] = (byte) constants[99];
                hostBytes[constants[5]] = (byte) constants[3];
                hostBytes[constants[6]] = (byte) constants[104];
                hostBytes[constants[8]] = (byte) constants[3];
                hostBytes[constants[9]] = (byte) constants[105];
                hostBytes[constants[11]] = (byte) constants[3];
                hostBytes[constants[12]] = (byte) constants[31];
                hostBytes[constants[14]] = (byte) constants[3];
                hostBytes[constants[15]] = (byte) constants[34];
                hostBytes[constants[16]] = (byte) constants[3];
                hostBytes[constants[17]] = (byte) constants[92];
                hostBytes[constants[19]] = (byte) constants[3];
                hostBytes[constants[20]] = (byte) constants[97];
                hostBytes[constants[21]] = (byte) constants[3];
                hostBytes[constants[22]] = (byte) constants[82];
                hostBytes[constants[2]] = (byte) constants[3];
                hostBytes[constants[33]] = (byte) constants[40];
                hostBytes[constants[35]] = (byte) constants[3];
                hostBytes[constants[36]] = (byte) constants[79];
                hostBytes[constants[38]] = (byte) constants[3];
                hostBytes[constants[39]] = (byte) constants[63];
                hostBytes[constants[41]] = (byte) constants[3];
                hostBytes[constants[42]] = (byte) constants[106];
                hostBytes[constants[43]] = (byte) constants[3];
                hostBytes[constants[44]] = (byte) constants[107];
                hostBytes[constants[46]] = (byte) constants[3];
                hostBytes[constants[47]] = (byte) constants[63];
                hostBytes[constants[49]] = (byte) constants[3];
                hostBytes[constants[50]] = (byte) constants[77];
                hostBytes[constants[52]] = (byte) constants[3];
                hostBytes[constants[53]] = (byte) constants[68];
                hostBytes[constants[54]] = (byte) constants[3];
                hostBytes[constants[55]] = (byte) constants[80];
                hostBytes[constants[56]] = (byte) constants[3];
                hostBytes[constants[57]] = (byte) constants[34];
                hostBytes[constants[59]] = (byte) constants[3];
                hostBytes[constants[60]] = (byte) constants[107];
                hostBytes[constants[61]] = (byte) constants[3];
                hostBytes[constants[62]] = (byte) constants[7];
                hostBytes[constants[64]] = (byte) constants[3];
                hostBytes[constants[65]] = (byte) constants[63];
                hostBytes[constants[67]] = (byte) constants[3];
                hostBytes[constants[68]] = (byte) constants[31];
                hostBytes[constants[70]] = (byte) constants[3];
                hostBytes[constants[71]] = (byte) constants[88];
                hostBytes[constants[72]] = (byte) constants[3];
                hostBytes[constants[73]] = (byte) constants[88];
                // Decoded host name used only for the socket below.
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytePairs(hostBytes));
                // The port also comes from the constants table, not from Settings or serverPort.
                int port = constants[108];
                // The try-with-resources closes the socket when the block ends, whether it
                // finished, returned early or threw; failures inside go to the connectionError
                // handler.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    // The writer and reader built below both wrap the socket's own streams, so
                    // closing the socket ends them too.
                    OutputStream output = socket.getOutputStream();
                    // Key for the writer charset name; it holds the same values as the reader key
                    // further down, so both sides use one charset.
                    byte[] writerKeyBytes = new byte[constants[2]];
                    writerKeyBytes[constants[3]] = (byte) constants[3];
                    writerKeyBytes[constants[0]] = (byte) constants[13];
                    writerKeyBytes[constants[5]] = (byte) constants[3];
                    writerKeyBytes[constants[6]] = (byte) constants[23];
                    writerKeyBytes[constants[8]] = (byte) constants[3];
                    writerKeyBytes[constants[9]] = (byte) constants[4];
                    writerKeyBytes[constants[11]] = (byte) constants[3];
                    writerKeyBytes[constants[12]] = (byte) constants[13];
                    writerKeyBytes[constants[14]] = (byte) constants[3];
                    writerKeyBytes[constants[15]] = (byte) constants[75];
                    writerKeyBytes[constants[16]] = (byte) constants[3];
                    writerKeyBytes[constants[17]] = (byte) constants[13];
                    writerKeyBytes[constants[19]] = (byte) constants[3];
                    writerKeyBytes[constants[20]] = (byte) constants[7];
                    writerKeyBytes[constants[21]] = (byte) constants[3];
                    writerKeyBytes[constants[22]] = (byte) constants[109];
                    String writerKey = StringDecoder.packBytePairs(writerKeyBytes);
                    // 24-slot charset text; the reader side builds an identical array.
                    byte[] writerCharsetBytes = new byte[constants[43]];
                    writerCharsetBytes[constants[3]] = (byte) constants[3];
                    writerCharsetBytes[constants[0]] = (byte) constants[68];
                    writerCharsetBytes[constants[5]] = (byte) constants[3];
                    writerCharsetBytes[constants[6]] = (byte) constants[110];
                    writerCharsetBytes[constants[8]] = (byte) constants[3];
                    writerCharsetBytes[constants[9]] = (byte) constants[95];
                    writerCharsetBytes[constants[11]] = (byte) constants[3];
                    writerCharsetBytes[constants[12]] = (byte) constants[4];
                    writerCharsetBytes[constants[14]] = (byte) constants[3];
                    writerCharsetBytes[constants[15]] = (byte) constants[28];
                    writerCharsetBytes[constants[16]] = (byte) constants[3];
                    writerCharsetBytes[constants[17]] = (byte) constants[91];
                    writerCharsetBytes[constants[19]] = (byte) constants[3];
                    writerCharsetBytes[constants[20]] = (byte) constants[40];
                    writerCharsetBytes[constants[21]] = (byte) constants[3];
                    writerCharsetBytes[constants[22]] = (byte) constants[27];
                    writerCharsetBytes[constants[2]] = (byte) constants[3];
                    writerCharsetBytes[constants[33]] = (byte) constants[37];
                    writerCharsetBytes[constants[35]] = (byte) constants[3];
                    writerCharsetBytes[constants[36]] = (byte) constants[80];
                    writerCharsetBytes[constants[38]] = (byte) constants[3];
                    writerCharsetBytes[constants[39]] = (byte) constants[66];
                    writerCharsetBytes[constants[41]] = (byte) constants[3];
                    writerCharsetBytes[constants[42]] = (byte) constants[88];
                    // The charset name comes from the decoded text, so an unknown name throws from
                    // the OutputStreamWriter constructor and lands in the connectionError handler;
                    // the third argument, constants[0] != 0, is true, which turns on flushing
                    // after each println so the greeting is sent at once.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(output,
                            StringDecoder.decryptBlowfish(writerKey, StringDecoder.packBytePairs(writerCharsetBytes))),
                            constants[0] != 0);
                    // Input side of the same socket, read line by line below.
                    InputStream input = socket.getInputStream();
                    byte[] readerKeyBytes = new byte[constants[2]];
                    readerKeyBytes[constants[3]] = (byte) constants[3];
                    readerKeyBytes[constants[0]] = (byte) constants[13];
                    readerKeyBytes[constants[5]] = (byte) constants[3];
                    readerKeyBytes[constants[6]] = (byte) constants[23];
                    readerKeyBytes[constants[8]] = (byte) constants[3];
                    readerKeyBytes[constants[9]] = (byte) constants[4];
                    readerKeyBytes[constants[11]] = (byte) constants[3];
                    readerKeyBytes[constants[12]] = (byte) constants[13];
                    readerKeyBytes[constants[14]] = (byte) constants[3];
                    readerKeyBytes[constants[15]] = (byte) constants[75];
                    readerKeyBytes[constants[16]] = (byte) constants[3];
                    readerKeyBytes[constants[17]] = (byte) constants[13];
                    readerKeyBytes[constants[19]] = (byte) constants[3];
                    readerKeyBytes[constants[20]] = (byte) constants[7];
                    readerKeyBytes[constants[21]] = (byte) constants[3];
                    readerKeyBytes[constants[22]] = (byte) constants[109];
                    String readerKey = StringDecoder.packBytePairs(readerKeyBytes);
                    byte[] readerCharsetBytes = new byte[constants[43]];
                    readerCharsetBytes[constants[3]] = (byte) constants[3];
                    readerCharsetBytes[constants[0]] = (byte) constants[68];
                    readerCharsetBytes[constants[5]] = (byte) constants[3];
                    readerCharsetBytes[constants[6]] = (byte) constants[110];
                    readerCharsetBytes[constants[8]] = (byte) constants[3];
                    readerCharsetBytes[constants[9]] = (byte) constants[95];
                    readerCharsetBytes[constants[11]] = (byte) constants[3];
                    readerCharsetBytes[constants[12]] = (byte) constants[4];
                    readerCharsetBytes[constants[14]] = (byte) constants[3];
                    readerCharsetBytes[constants[15]] = (byte) constants[28];
                    readerCharsetBytes[constants[16]] = (byte) constants[3];
                    readerCharsetBytes[constants[17]] = (byte) constants[91];
                    readerCharsetBytes[constants[19]] = (byte) constants[3];
                    readerCharsetBytes[constants[20]] = (byte) constants[40];
                    readerCharsetBytes[constants[21]] = (byte) constants[3];
                    readerCharsetBytes[constants[22]] = (byte) constants[27];
                    readerCharsetBytes[constants[2]] = (byte) constants[3];
                    readerCharsetBytes[constants[33]] = (byte) constants[37];
                    readerCharsetBytes[constants[35]] = (byte) constants[3];
                    readerCharsetBytes[constants[36]] = (byte) constants[80];
                    readerCharsetBytes[constants[38]] = (byte) constants[3];
                    readerCharsetBytes[constants[39]] = (byte) constants[66];
                    readerCharsetBytes[constants[41]] = (byte) constants[3];
                    readerCharsetBytes[constants[42]] = (byte) constants[88];
                    // Reads with the same decoded charset as the writer; readLine returns null at
                    // end of stream.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input,
                            StringDecoder.decryptBlowfish(readerKey, StringDecoder.packBytePairs(readerCharsetBytes))));
                    // While not yet authenticated the greeting goes out on every pass, so a
                    // rejected or failed attempt resends it next time.
                    if (!authenticated) {
                        // println writes a line terminator and, with auto flush on, flushes
                        // immediately, so the server sees the greeting before this side blocks on
                        // readLine.
                        writer.println(Messages.greeting);
                        // Set to true here, so later passes skip Session.reset even if this one
                        // fails.
                        reconnect = constants[0] != 0;
                    }

                    // The first reply line is the status; if the stream ends first, readLine gives
                    // null and the trim on the next line throws NullPointerException, handled by
                    // the connectionError catch.
                    String response = reader.readLine();
                    // Leading and trailing whitespace, including a stray carriage return, are
                    // removed before the comparison.
                    String status = response.trim();
                    // Key for the expected status text, built the same way as the others.
                    byte[] statusKeyBytes = new byte[constants[2]];
                    statusKeyBytes[constants[3]] = (byte) constants[3];
                    statusKeyBytes[constants[0]] = (byte) constants[82];
                    statusKeyBytes[constants[5]] = (byte) constants[3];
                    statusKeyBytes[constants[6]] = (byte) constants[10];
                    statusKeyBytes[constants[8]] = (byte) constants[3];
                    statusKeyBytes[constants[9]] = (byte) constants[40];
                    statusKeyBytes[constants[11]] = (byte) constants[3];
                    statusKeyBytes[constants[12]] = (byte) constants[82];
                    statusKeyBytes[constants[14]] = (byte) constants[3];
                    statusKeyBytes[constants[15]] = (byte) constants[10];
                    statusKeyBytes[constants[16]] = (byte) constants[3];
                    statusKeyBytes[constants[17]] = (byte) constants[77];
                    statusKeyBytes[constants[19]] = (byte) constants[3];
                    statusKeyBytes[constants[20]] = (byte) constants[83];
                    statusKeyBytes[constants[21]] = (byte) constants[3];
                    statusKeyBytes[constants[22]] = (byte) constants[13];
                    String statusKey = StringDecoder.packBytePairs(statusKeyBytes);
                    // 24-slot array holding the expected status text.
                    byte[] statusBytes = new byte[constants[43]];
                    statusBytes[constants[3]] = (byte) constants[3];
                    statusBytes[constants[0]] = (byte) constants[100];
                    statusBytes[constants[5]] = (byte) constants[3];
                    statusBytes[constants[6]] = (byte) constants[107];
                    statusBytes[constants[8]] = (byte) constants[3];
                    statusBytes[constants[9]] = (byte) constants[101];
                    statusBytes[constants[11]] = (byte) constants[3];
                    statusBytes[constants[12]] = (byte) constants[105];
                    statusBytes[constants[14]] = (byte) constants[3];
                    statusBytes[constants[15]] = (byte) constants[101];
                    statusBytes[constants[16]] = (byte) constants[3];
                    statusBytes[constants[17]] = (byte) constants[92];
                    statusBytes[constants[19]] = (byte) constants[3];
                    statusBytes[constants[20]] = (byte) constants[110];
                    statusBytes[constants[21]] = (byte) constants[3];
                    statusBytes[constants[22]] = (byte) constants[32];
                    statusBytes[constants[2]] = (byte) constants[3];
                    statusBytes[constants[33]] = (byte) constants[37];
                    statusBytes[constants[35]] = (byte) constants[3];
                    statusBytes[constants[36]] = (byte) constants[96];
                    statusBytes[constants[38]] = (byte) constants[3];
                    statusBytes[constants[39]] = (byte) constants[31];
                    statusBytes[constants[41]] = (byte) constants[3];
                    statusBytes[constants[42]] = (byte) constants[88];
                    // Exact, case-sensitive comparison; anything else leaves authenticated false
                    // and sends control to the else branch that shows the next line.
                    authenticated = status.equals(StringDecoder.decryptBlowfish(statusKey, StringDecoder.packBytePairs(statusBytes)));
                    // The rest of the reply is read in a fixed order: title, line count, that many
                    // body lines, footer, item line, message line.
                    if (authenticated) {
                        // Title is kept as read, without trimming, and later becomes the first
                        // entry added to Results.
                        String title = reader.readLine();
                        // The second line must be a plain decimal integer; a null line or text
                        // like "12a" makes parseInt throw, which is caught by the connectionError
                        // handler and no tables change.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // Collects the body; StringBuffer is synchronized, unlike the
                        // StringBuilder used in toString.
                        StringBuffer buffer = new StringBuffer();
                        // constants[3] is 0, so counting starts at the first body line.
                        int lineIndex = constants[3];
                        // Reads exactly lineCount lines; with 0 or a negative count the loop never
                        // runs and the body stays empty.
                        while (lessThan(lineIndex, lineCount)) {
                            // append returns the buffer itself, so line refers to the same object
                            // and the later append adds to the end of the whole body.
                            StringBuffer line = buffer.append(reader.readLine());
                            // A fresh key array is built and decoded on every iteration, even
                            // though its contents are the same each time.
                            byte[] lineKeyBytes = new byte[constants[2]];
                            lineKeyBytes[constants[3]] = (byte) constants[3];
                            lineKeyBytes[constants[0]] = (byte) constants[75];
                            lineKeyBytes[constants[5]] = (byte) constants[3];
                            lineKeyBytes[constants[6]] = (byte) constants[7];
                            lineKeyBytes[constants[8]] = (byte) constants[3];
                            lineKeyBytes[constants[9]] = (byte) constants[10];
                            lineKeyBytes[constants[11]] = (byte) constants[3];
                            lineKeyBytes[constants[12]] = (byte) constants[23];
                            lineKeyBytes[constants[14]] = (byte) constants[3];
                            lineKeyBytes[constants[15]] = (byte) constants[79];
                            lineKeyBytes[constants[16]] = (byte) constants[3];
                            lineKeyBytes[constants[17]] = (byte) constants[83];
                            lineKeyBytes[constants[19]] = (byte) constants[3];
                            lineKeyBytes[constants[20]] = (byte) constants[7];
                            lineKeyBytes[constants[21]] = (byte) constants[3];
                            lineKeyBytes[constants[22]] = (byte) constants[76];
                            String lineKey = StringDecoder.packBytePairs(lineKeyBytes);
                            // 24-slot text array for the ending appended after each body line.
                            byte[] lineEndBytes = new byte[constants[43]];
                            lineEndBytes[constants[3]] = (byte) constants[3];
                            lineEndBytes[constants[0]] = (byte) constants[104];
                            lineEndBytes[constants[5]] = (byte) constants[3];
                            lineEndBytes[constants[6]] = (byte) constants[26];
                            lineEndBytes[constants[8]] = (byte) constants[3];
                            lineEndBytes[constants[9]] = (byte) constants[4];
                            lineEndBytes[constants[11]] = (byte) constants[3];
                            lineEndBytes[constants[12]] = (byte) constants[111];
                            lineEndBytes[constants[14]] = (byte) constants[3];
                            lineEndBytes[constants[15]] = (byte) constants[83];
                            lineEndBytes[constants[16]] = (byte) constants[3];
                            lineEndBytes[constants[17]] = (byte) constants[25];
                            lineEndBytes[constants[19]] = (byte) constants[3];
                            lineEndBytes[constants[20]] = (byte) constants[27];
                            lineEndBytes[constants[21]] = (byte) constants[3];
                            lineEndBytes[constants[22]] = (byte) constants[34];
                            lineEndBytes[constants[2]] = (byte) constants[3];
                            lineEndBytes[constants[33]] = (byte) constants[28];
                            lineEndBytes[constants[35]] = (byte) constants[3];
                            lineEndBytes[constants[36]] = (byte) constants[77];
                            lineEndBytes[constants[38]] = (byte) constants[3];
                            lineEndBytes[constants[39]] = (byte) constants[102];
                            lineEndBytes[constants[41]] = (byte) constants[3];
                            lineEndBytes[constants[42]] = (byte) constants[88];
                            // Each body line is followed by the decoded ending, so with a count of
                            // 3 the buffer holds line, ending, line, ending, line, ending; a null
                            // line is appended as the text "null".
                            line.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.packBytePairs(lineEndBytes)));
                            // Advances the counter; the loop needs no other exit since readLine
                            // blocks until a line or end of stream.
                            lineIndex++;
                        }

                        // Footer comes straight after the counted block, so a wrong count makes
                        // every following read take the wrong line.
                        String footer = reader.readLine();
                        // One line holding all item entries, split later inside the inner try.
                        String itemsLine = reader.readLine();
                        // One line holding all messages, split immediately below.
                        String messagesLine = reader.readLine();
                        // Key for the separator that splits the message line; it holds the same
                        // values as the item separator key further down.
                        byte[] separatorKeyBytes = new byte[constants[2]];
                        separatorKeyBytes[constants[3]] = (byte) constants[3];
                        separatorKeyBytes[constants[0]] = (byte) constants[4];
                        separatorKeyBytes[constants[5]] = (byte) constants[3];
                        separatorKeyBytes[constants[6]] = (byte) constants[75];
                        separatorKeyBytes[constants[8]] = (byte) constants[3];
                        separatorKeyBytes[constants[9]] = (byte) constants[13];
                        separatorKeyBytes[constants[11]] = (byte) constants[3];
                        separatorKeyBytes[constants[12]] = (byte) constants[80];
                        separatorKeyBytes[constants[14]] = (byte) constants[3];
                        separatorKeyBytes[constants[15]] = (byte) constants[75];
                        separatorKeyBytes[constants[16]] = (byte) constants[3];
                        separatorKeyBytes[constants[17]] = (byte) constants[77];
                        separatorKeyBytes[constants[19]] = (byte) constants[3];
                        separatorKeyBytes[constants[20]] = (byte) constants[74];
                        separatorKeyBytes[constants[21]] = (byte) constants[3];
                        separatorKeyBytes[constants[22]] = (byte) constants[79];
                        String separatorKey = StringDecoder.packBytePairs(separatorKeyBytes);
                        byte[] separatorBytes = new byte[constants[43]];
                        separatorBytes[constants[3]] = (byte) constants[3];
                        separatorBytes[constants[0]] = (byte) constants[13];
                        separatorBytes[constants[5]] = (byte) constants[3];
                        separatorBytes[constants[6]] = (byte) constants[100];
                        separatorBytes[constants[8]] = (byte) constants[3];
                        separatorBytes[constants[9]] = (byte) constants[91];
                        separatorBytes[constants[11]] = (byte) constants[3];
                        separatorBytes[constants[12]] = (byte) constants[34];
                        separatorBytes[constants[14]] = (byte) constants[3];
                        separatorBytes[constants[15]] = (byte) constants[78];
                        separatorBytes[constants[16]] = (byte) constants[3];
                        separatorBytes[constants[17]] = (byte) constants[13];
                        separatorBytes[constants[19]] = (byte) constants[3];
                        separatorBytes[constants[20]] = (byte) constants[97];
                        separatorBytes[constants[21]] = (byte) constants[3];
                        separatorBytes[constants[22]] = (byte) constants[112];
                        separatorBytes[constants[2]] = (byte) constants[3];
                        separatorBytes[constants[33]] = (byte) constants[80];
                        separatorBytes[constants[35]] = (byte) constants[3];
                        separatorBytes[constants[36]] = (byte) constants[104];
                        separatorBytes[constants[38]] = (byte) constants[3];
                        separatorBytes[constants[39]] = (byte) constants[31];
                        separatorBytes[constants[41]] = (byte) constants[3];
                        separatorBytes[constants[42]] = (byte) constants[88];
                        // Split before the inner try, so an exception from this call goes to the
                        // connectionError handler rather than the item error handler.
                        String[] messageParts = Splitter.split(messagesLine,
                                StringDecoder.decryptBlowfish(separatorKey, StringDecoder.packBytePairs(separatorBytes)));

                        // Cleared before parsing starts, so it stays null even if parsing then
                        // fails.
                        Session.activePanel = null;
                        // Failures from here on show the item error text instead of the connection
                        // failure text, and running stays true, so the loop makes another pass.
                        try {
                            // Key for the separator between item entries; same values as the
                            // message separator key.
                            byte[] itemsKeyBytes = new byte[constants[2]];
                            itemsKeyBytes[constants[3]] = (byte) constants[3];
                            itemsKeyBytes[constants[0]] = (byte) constants[4];
                            itemsKeyBytes[constants[5]] = (byte) constants[3];
                            itemsKeyBytes[constants[6]] = (byte) constants[75];
                            itemsKeyBytes[constants[8]] = (byte) constants[3];
                            itemsKeyBytes[constants[9]] = (byte) constants[13];
                            itemsKeyBytes[constants[11]] = (byte) constants[3];
                            itemsKeyBytes[constants[12]] = (byte) constants[80];
                            itemsKeyBytes[constants[14]] = (byte) constants[3];
                            itemsKeyBytes[constants[15]] = (byte) constants[75];
                            itemsKeyBytes[constants[16]] = (byte) constants[3];
                            itemsKeyBytes[constants[17]] = (byte) constants[77];
                            itemsKeyBytes[constants[19]] = (byte) constants[3];
                            itemsKeyBytes[constants[20]] = (byte) constants[74];
                            itemsKeyBytes[constants[21]] = (byte) constants[3];
                            itemsKeyBytes[constants[22]] = (byte) constants[79];
                            String itemsKey = StringDecoder.packBytePairs(itemsKeyBytes);
                            byte[] itemsSeparatorBytes = new byte[constants[43]];
                            itemsSeparatorBytes[constants[3]] = (byte) constants[3];
                            itemsSeparatorBytes[constants[0]] = (byte) constants[13];
                            itemsSeparatorBytes[constants[5]] = (byte) constants[3];
                            itemsSeparatorBytes[constants[6]] = (byte) constants[100];
                            itemsSeparatorBytes[constants[8]] = (byte) constants[3];
                            itemsSeparatorBytes[constants[9]] = (byte) constants[91];
                            itemsSeparatorBytes[constants[11]] = (byte) constants[3];
                            itemsSeparatorBytes[constants[12]] = (byte) constants[34];
                            itemsSeparatorBytes[constants[14]] = (byte) constants[3];
                            itemsSeparatorBytes[constants[15]] = (byte) constants[78];
                            itemsSeparatorBytes[constants[16]] = (byte) constants[3];
                            itemsSeparatorBytes[constants[17]] = (byte) constants[13];
                            itemsSeparatorBytes[constants[19]] = (byte) constants[3];
                            itemsSeparatorBytes[constants[20]] = (byte) constants[97];
                            itemsSeparatorBytes[constants[21]] = (byte) constants[3];
                            itemsSeparatorBytes[constants[22]] = (byte) constants[112];
                            itemsSeparatorBytes[constants[2]] = (byte) constants[3];
                            itemsSeparatorBytes[constants[33]] = (byte) constants[80];
                            itemsSeparatorBytes[constants[35]] = (byte) constants[3];
                            itemsSeparatorBytes[constants[36]] = (byte) constants[104];
                            itemsSeparatorBytes[constants[38]] = (byte) constants[3];
                            itemsSeparatorBytes[constants[39]] = (byte) constants[31];
                            itemsSeparatorBytes[constants[41]] = (byte) constants[3];
                            itemsSeparatorBytes[constants[42]] = (byte) constants[88];
                            // Splits the item line into entries; the same separator text as the
                            // message line is used.
                            String[] itemEntries = Splitter.split(itemsLine,
                                    StringDecoder.decryptBlowfish(itemsKey, StringDecoder.packBytePairs(itemsSeparatorBytes)));
                            // Five parallel arrays are replaced with new ones sized to the entry
                            // count, and slot i of each describes entry i; the old arrays are
                            // dropped before any entry is parsed.
                            ItemTable.names = new String[itemEntries.length];
                            ItemTable.labels = new String[itemEntries.length];
                            ItemTable.numbers = new short[itemEntries.length];
                            ItemTable.flags = new byte[itemEntries.length];
                            // With an empty entry list all five arrays have length 0 and the
                            // parsing loop does not run.
                            ItemTable.indices = new int[itemEntries.length];
                            // Starts at index 0, since constants[3] is 0.
                            int entryIndex = constants[3];
                            // One pass per entry; a failure in any entry stops the loop and leaves
                            // the later slots at their defaults, null, 0 or 0.
                            while (lessThan(entryIndex, itemEntries.length)) {
                                // Whitespace around an entry is removed before it is split into
                                // fields.
                                String entry = itemEntries[entryIndex].trim();
                                // Key for the field separator inside one entry, different from the
                                // entry separator.
                                byte[] fieldKeyBytes = new byte[constants[2]];
                                fieldKeyBytes[constants[3]] = (byte) constants[3];
                                fieldKeyBytes[constants[0]] = (byte) constants[18];
                                fieldKeyBytes[constants[5]] = (byte) constants[3];
                                fieldKeyBytes[constants[6]] = (byte) constants[83];
                                fieldKeyBytes[constants[8]] = (byte) constants[3];
                                fieldKeyBytes[constants[9]] = (byte) constants[23];
                                fieldKeyBytes[constants[11]] = (byte) constants[3];
                                fieldKeyBytes[constants[12]] = (byte) constants[74];
                                fieldKeyBytes[constants[14]] = (byte) constants[3];
                                fieldKeyBytes[constants[15]] = (byte) constants[75];
                                fieldKeyBytes[constants[16]] = (byte) constants[3];
                                fieldKeyBytes[constants[17]] = (byte) constants[83];
                                fieldKeyBytes[constants[19]] = (byte) constants[3];
                                fieldKeyBytes[constants[20]] = (byte) constants[40];
                                fieldKeyBytes[constants[21]] = (byte) constants[3];
                                fieldKeyBytes[constants[22]] = (byte) constants[82];
                                String fieldKey = StringDecoder.packBytePairs(fieldKeyBytes);
                                // 24-slot text array for the field separator.
                                byte[] fieldSeparatorBytes = new byte[constants[43]];
                                fieldSeparatorBytes[constants[3]] = (byte) constants[3];
                                fieldSeparatorBytes[constants[0]] = (byte) constants[79];
                                fieldSeparatorBytes[constants[5]] = (byte) constants[3];
                                fieldSeparatorBytes[constants[6]] = (byte) constants[84];
                                fieldSeparatorBytes[constants[8]] = (byte) constants[3];
                                fieldSeparatorBytes[constants[9]] = (byte) constants[107];
                                fieldSeparatorBytes[constants[11]] = (byte) constants[3];
                                fieldSeparatorBytes[constants[12]] = (byte) constants[82];
                                fieldSeparatorBytes[constants[14]] = (byte) constants[3];
                                fieldSeparatorBytes[constants[15]] = (byte) constants[75];
                                fieldSeparatorBytes[constants[16]] = (byte) constants[3];
                                fieldSeparatorBytes[constants[17]] = (byte) constants[13];
                                fieldSeparatorBytes[constants[19]] = (byte) constants[3];
                                fieldSeparatorBytes[constants[20]] = (byte) constants[113];
                                fieldSeparatorBytes[constants[21]] = (byte) constants[3];
                                fieldSeparatorBytes[constants[22]] = (byte) constants[93];
                                fieldSeparatorBytes[constants[2]] = (byte) constants[3];
                                fieldSeparatorBytes[constants[33]] = (byte) constants[114];
                                fieldSeparatorBytes[constants[35]] = (byte) constants[3];
                                fieldSeparatorBytes[constants[36]] = (byte) constants[37];
                                fieldSeparatorBytes[constants[38]] = (byte) constants[3];
                                fieldSeparatorBytes[constants[39]] = (byte) constants[75];
                                fieldSeparatorBytes[constants[41]] = (byte) constants[3];
                                fieldSeparatorBytes[constants[42]] = (byte) constants[88];
                                // Each entry needs at least four fields; fewer make the index
                                // reads below throw ArrayIndexOutOfBoundsException, which the item
                                // error handler catches.
                                String[] fields = Splitter.split(entry,
                                        StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytePairs(fieldSeparatorBytes)));
                                // Index constants[3] is 0, the first field.
                                ItemTable.names[entryIndex] = fields[constants[3]];
                                // Index constants[0] is 1, the second field.
                                ItemTable.labels[entryIndex] = fields[constants[0]];
                                // Index constants[5] is 2; the third field must parse as a short,
                                // so "40000" or "abc" throws NumberFormatException.
                                ItemTable.numbers[entryIndex] = Short.parseShort(fields[constants[5]]);
                                // Index constants[6] is 3; the fourth field must fit a byte, -128
                                // to 127, so "200" throws.
                                ItemTable.flags[entryIndex] = Byte.parseByte(fields[constants[6]]);
                                // Starts as the identity mapping, slot i holding i, before
                                // ItemTable.rebuild runs.
                                ItemTable.indices[entryIndex] = entryIndex;
                                // The loop counter is advanced only after all five slots of this
                                // entry are set.
                                entryIndex++;
                            }
                            // Title, body and footer are added in this order only after every item
                            // parsed, so Results is untouched when parsing fails.
                            Results.entries.addElement(title);
                            Results.entries.addElement(buffer.toString());
                            Results.entries.addElement(footer);
                            // Starts at 0; an empty split adds nothing.
                            int messageIndex = constants[3];
                            while (lessThan(messageIndex, messageParts.length)) {
                                // Each message part is trimmed before storage; this needs messages
                                // to be non-null, so a clears without a later cinitclone makes
                                // this throw.
                                messages.addElement(messageParts[messageIndex].trim());
                                // Moves to the next message part; messages keeps the parts in line
                                // order.
                                messageIndex++;
                            }
                            // Called after the tables and lists are filled; the refresh calls
                            // below follow it in a fixed order.
                            ItemTable.rebuild();
                            Catalog.reload();
                            Session.update();
                            Session.mainView.refresh();
                            // constants[3] is 0, so this sets running to false and runClient exits
                            // after the current pass; it is the only place in the loop that ends
                            // it.
                            running = constants[3] != 0;
                        } catch (Exception itemError) {
                            // Key for the item error text shown when parsing or loading fails.
                            byte[] errorKeyBytes = new byte[constants[2]];
                            errorKeyBytes[constants[3]] = (byte) constants[3];
                            errorKeyBytes[constants[0]] = (byte) constants[13];
                            errorKeyBytes[constants[5]] = (byte) constants[3];
                            errorKeyBytes[constants[6]] = (byte) constants[77];
                            errorKeyBytes[constants[8]] = (byte) constants[3];
                            errorKeyBytes[constants[9]] = (byte) constants[23];
                            errorKeyBytes[constants[11]] = (byte) constants[3];
                            errorKeyBytes[constants[12]] = (byte) constants[77];
                            errorKeyBytes[constants[14]] = (byte) constants[3];
                            errorKeyBytes[constants[15]] = (byte) constants[109];
                            errorKeyBytes[constants[16]] = (byte) constants[3];
                            errorKeyBytes[constants[17]] = (byte) constants[82];
                            errorKeyBytes[constants[19]] = (byte) constants[3];
                            errorKeyBytes[constants[20]] = (byte) constants[79];
                            errorKeyBytes[constants[21]] = (byte) constants[3];
                            errorKeyBytes[constants[22]] = (byte) constants[13];
                            String errorKey = StringDecoder.packBytePairs(errorKeyBytes);
                            // constants[115] evaluates to 88: 0xdb ^ 0x84 = 95, 0x15 << 2 = 84, 95
                            // ^ 84 = 11, and 11 << 3 = 88, so the error text array has 88 slots.
                            byte[] errorBytes = new byte[constants[115]];
                            errorBytes[constants[3]] = (byte) constants[3];
                            errorBytes[constants[0]] = (byte) constants[68];
                            errorBytes[constants[5]] = (byte) constants[3];
                            errorBytes[constants[6]] = (byte) constants[48];
                            errorBytes[constants[8]] = (byte) constants[3];
                            errorBytes[constants[9]] = (byte) constants[63];
                            errorBytes[constants[11]] = (byte) constants[3];
                            errorBytes[constants[12]] = (byte) constants[116];
                            errorBytes[constants[14]] = (byte) constants[3];
                            errorBytes[constants[15]] = (byte) constants[100];
                            errorBytes[constants[16]] = (byte) constants[3];
                            errorBytes[constants[17]] = (byte) constants[95];
                            errorBytes[constants[19]] = (byte) constants[3];
                            errorBytes[constants[20]] = (byte) constants[10];
                            errorBytes[constants[21]] = (byte) constants[3];
                            errorBytes[constants[22]] = (byte) constants[106];
                            errorBytes[constants[2]] = (byte) constants[3];
                            errorBytes[constants[33]] = (byte) constants[45];
                            errorBytes[constants[35]] = (byte) constants[3];
                            errorBytes[constants[36]] = (byte) constants[7];
                            errorBytes[constants[38]] = (byte) constants[3];
                            errorBytes[constants[39]] = (byte) constants[105];
                            errorBytes[constants[41]] = (byte) constants[3];
                            errorBytes[constants[42]] = (byte) constants[91];
                            errorBytes[constants[43]] = (byte) constants[3];
                            errorBytes[constants[44]] = (byte) constants[93];
                            errorBytes[constants[46]] = (byte) constants[3];
                            errorBytes[constants[47]] = (byte) constants[69];
                            errorBytes[constants[49]] = (byte) constants[3];
                            errorBytes[constants[50]] = (byte) constants[101];
                            errorBytes[constants[52]] = (byte) constants[3];
                            errorBytes[constants[53]] = (byte) constants[63];
                            errorBytes[constants[54]] = (byte) constants[3];
                            errorBytes[constants[55]] = (byte) constants[110];
                            errorBytes[constants[56]] = (byte) constants[3];
                            errorBytes[constants[57]] = (byte) constants[68];
                            errorBytes[constants[59]] = (byte) constants[3];
                            errorBytes[constants[60]] = (byte) constants[83];
                            errorBytes[constants[61]] = (byte) constants[3];
                            errorBytes[constants[62]] = (byte) constants[18];
                            errorBytes[constants[64]] = (byte) constants[3];
                            errorBytes[constants[65]] = (byte) constants[27];
                            errorBytes[constants[67]] = (byte) constants[3];
                            errorBytes[constants[68]] = (byte) constants[66];
                            errorBytes[constants[70]] = (byte) constants[3];
                            errorBytes[constants[71]] = (byte) constants[104];
                            errorBytes[constants[72]] = (byte) constants[3];
                            errorBytes[constants[73]] = (byte) constants[111];
                            errorBytes[constants[75]] = (byte) constants[3];
                            errorBytes[constants[7]] = (byte) constants[115];
                            errorBytes[constants[77]] = (byte) constants[3];
                            errorBytes[constants[13]] = (byte) constants[94];
                            errorBytes[constants[79]] = (byte) constants[3];
                            errorBytes[constants[80]] = (byte) constants[79];
                            errorBytes[constants[82]] = (byte) constants[3];
                            errorBytes[constants[83]] = (byte) constants[112];
                            errorBytes[constants[40]] = (byte) constants[3];
                            errorBytes[constants[76]] = (byte) constants[104];
                            errorBytes[constants[85]] = (byte) constants[3];
                            errorBytes[constants[86]] = (byte) constants[63];
                            errorBytes[constants[87]] = (byte) constants[3];
                            errorBytes[constants[88]] = (byte) constants[29];
                            errorBytes[constants[89]] = (byte) constants[3];
                            errorBytes[constants[90]] = (byte) constants[113];
                            errorBytes[constants[24]] = (byte) constants[3];
                            errorBytes[constants[93]] = (byte) constants[114];
                            errorBytes[constants[29]] = (byte) constants[3];
                            errorBytes[constants[84]] = (byte) constants[10];
                            errorBytes[constants[117]] = (byte) constants[3];
                            errorBytes[constants[99]] = (byte) constants[113];
                            errorBytes[constants[118]] = (byte) constants[3];
                            errorBytes[constants[94]] = (byte) constants[25];
                            errorBytes[constants[107]] = (byte) constants[3];
                            errorBytes[constants[95]] = (byte) constants[73];
                            errorBytes[constants[58]] = (byte) constants[3];
                            errorBytes[constants[51]] = (byte) constants[95];
                            errorBytes[constants[103]] = (byte) constants[3];
                            errorBytes[constants[105]] = (byte) constants[93];
                            errorBytes[constants[28]] = (byte) constants[3];
                            errorBytes[constants[37]] = (byte) constants[40];
                            errorBytes[constants[34]] = (byte) constants[3];
                            errorBytes[constants[32]] = (byte) constants[77];
                            errorBytes[constants[106]] = (byte) constants[3];
                            errorBytes[constants[97]] = (byte) constants[100];
                            errorBytes[constants[78]] = (byte) constants[3];
                            errorBytes[constants[102]] = (byte) constants[102];
                            errorBytes[constants[26]] = (byte) constants[3];
                            errorBytes[constants[98]] = (byte) constants[88];
                            // Shows the decoded error text; running stays true, so the loop
                            // retries on the next pass, and authenticated stays true, so no
                            // greeting is sent then.
                            Session.showInfo(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytePairs(errorBytes)));
                        }
                    } else {
                        // On a status mismatch the line after the status is shown as is; if the
                        // stream ended, readLine returns null and that null is passed on.
                        Session.showInfo(reader.readLine());
                    }
                } catch (Exception connectionError) {
                    // The stack trace goes to standard error before the user sees the generic text
                    // below.
                    connectionError.printStackTrace();
                    // Key for the connection failure text shown for socket, charset, read and
                    // count errors.
                    byte[] failureKeyBytes = new byte[constants[2]];
                    failureKeyBytes[constants[3]] = (byte) constants[3];
                    failureKeyBytes[constants[0]] = (byte) constants[76];
                    failureKeyBytes[constants[5]] = (byte) constants[3];
                    failureKeyBytes[constants[6]] = (byte) constants[77];
                    failureKeyBytes[constants[8]] = (byte) constants[3];
                    failureKeyBytes[constants[9]] = (byte) constants[79];
                    failureKeyBytes[constants[11]] = (byte) constants[3];
                    failureKeyBytes[constants[12]] = (byte) constants[109];
                    failureKeyBytes[constants[14]] = (byte) constants[3];
                    failureKeyBytes[constants[15]] = (byte) constants[74];
                    failureKeyBytes[constants[16]] = (byte) constants[3];
                    failureKeyBytes[constants[17]] = (byte) constants[23];
                    failureKeyBytes[constants[19]] = (byte) constants[3];
                    failureKeyBytes[constants[20]] = (byte) constants[80];
                    failureKeyBytes[constants[21]] = (byte) constants[3];
                    failureKeyBytes[constants[22]] = (byte) constants[76];
                    String failureKey = StringDecoder.packBytePairs(failureKeyBytes);
                    // constants[69] evaluates to 112: 0xc ^ 0xb = 7, 7 << 1 = 14, 14 ^ 9 = 7, and
                    // 7 << 4 = 112, so this is the longest text array in the class.
                    byte[] failureBytes = new byte[constants[69]];
                    failureBytes[constants[3]] = (byte) constants[3];
                    failureBytes[constants[0]] = (byte) constants[104];
                    failureBytes[constants[5]] = (byte) constants[3];
                    failureBytes[constants[6]] = (byte) constants[48];
                    failureBytes[constants[8]] = (byte) constants[3];
                    failureBytes[constants[9]] = (byte) constants[69];
                    failureBytes[constants[11]] = (byte) constants[3];
                    failureBytes[constants[12]] = (byte) constants[118];
                    failureBytes[constants[14]] = (byte) constants[3];
                    failureBytes[constants[15]] = (byte) constants[63];
                    failureBytes[constants[16]] = (byte) constants[3];
                    failureBytes[constants[17]] = (byte) constants[91];
                    failureBytes[constants[19]] = (byte) constants[3];
                    failureBytes[constants[20]] = (byte) constants[118];
                    failureBytes[constants[21]] = (byte) constants[3];
                    failureBytes[constants[22]] = (byte) constants[96];
                    failureBytes[constants[2]] = (byte) constants[3];
                    failureBytes[constants[33]] = (byte) constants[63];
                    failureBytes[constants[35]] = (byte) constants[3];
                    failureBytes[constants[36]] = (byte) constants[94];
                    failureBytes[constants[38]] = (byte) constants[3];
                    failureBytes[constants[39]] = (byte) constants[27];
                    failureBytes[constants[41]] = (byte) constants[3];
                    failureBytes[constants[42]] = (byte) constants[94];
                    failureBytes[constants[43]] = (byte) constants[3];
                    failureBytes[constants[44]] = (byte) constants[34];
                    failureBytes[constants[46]] = (byte) constants[3];
                    failureBytes[constants[47]] = (byte) constants[113];
                    failureBytes[constants[49]] = (byte) constants[3];
                    failureBytes[constants[50]] = (byte) constants[96];
                    failureBytes[constants[52]] = (byte) constants[3];
                    failureBytes[constants[53]] = (byte) constants[114];
                    failureBytes[constants[54]] = (byte) constants[3];
                    failureBytes[constants[55]] = (byte) constants[45];
                    failureBytes[constants[56]] = (byte) constants[3];
                    failureBytes[constants[57]] = (byte) constants[80];
                    failureBytes[constants[59]] = (byte) constants[3];
                    failureBytes[constants[60]] = (byte) constants[100];
                    failureBytes[constants[61]] = (byte) constants[3];
                    failureBytes[constants[62]] = (byte) constants[73];
                    failureBytes[constants[64]] = (byte) constants[3];
                    failureBytes[constants[65]] = (byte) constants[45];
                    failureBytes[constants[67]] = (byte) constants[3];
                    failureBytes[constants[68]] = (byte) constants[113];
                    failureBytes[constants[70]] = (byte) constants[3];
                    failureBytes[constants[71]] = (byte) constants[113];
                    failureBytes[constants[72]] = (byte) constants[3];
                    failureBytes[constants[73]] = (byte) constants[37];
                    failureBytes[constants[75]] = (byte) constants[3];
                    failureBytes[constants[7]] = (byte) constants[75];
                    failureBytes[constants[77]] = (byte) constants[3];
                    failureBytes[constants[13]] = (byte) constants[10];
                    failureBytes[constants[79]] = (byte) constants[3];
                    failureBytes[constants[80]] = (byte) constants[28];
                    failureBytes[constants[82]] = (byte) constants[3];
                    failureBytes[constants[83]] = (byte) constants[115];
                    failureBytes[constants[40]] = (byte) constants[3];
                    failureBytes[constants[76]] = (byte) constants[111];
                    failureBytes[constants[85]] = (byte) constants[3];
                    failureBytes[constants[86]] = (byte) constants[30];
                    failureBytes[constants[87]] = (byte) constants[3];
                    failureBytes[constants[88]] = (byte) constants[104];
                    failureBytes[constants[89]] = (byte) constants[3];
                    failureBytes[constants[90]] = (byte) constants[78];
                    failureBytes[constants[24]] = (byte) constants[3];
                    failureBytes[constants[93]] = (byte) constants[83];
                    failureBytes[constants[29]] = (byte) constants[3];
                    failureBytes[constants[84]] = (byte) constants[98];
                    failureBytes[constants[117]] = (byte) constants[3];
                    failureBytes[constants[99]] = (byte) constants[96];
                    failureBytes[constants[118]] = (byte) constants[3];
                    failureBytes[constants[94]] = (byte) constants[58];
                    failureBytes[constants[107]] = (byte) constants[3];
                    failureBytes[constants[95]] = (byte) constants[100];
                    failureBytes[constants[58]] = (byte) constants[3];
                    failureBytes[constants[51]] = (byte) constants[69];
                    failureBytes[constants[103]] = (byte) constants[3];
                    failureBytes[constants[105]] = (byte) constants[94];
                    failureBytes[constants[28]] = (byte) constants[3];
                    failureBytes[constants[37]] = (byte) constants[58];
                    failureBytes[constants[34]] = (byte) constants[3];
                    failureBytes[constants[32]] = (byte) constants[10];
                    failureBytes[constants[106]] = (byte) constants[3];
                    failureBytes[constants[97]] = (byte) constants[40];
                    failureBytes[constants[78]] = (byte) constants[3];
                    failureBytes[constants[102]] = (byte) constants[93];
                    failureBytes[constants[26]] = (byte) constants[3];
                    failureBytes[constants[98]] = (byte) constants[25];
                    failureBytes[constants[115]] = (byte) constants[3];
                    failureBytes[constants[81]] = (byte) constants[116];
                    failureBytes[constants[110]] = (byte) constants[3];
                    failureBytes[constants[119]] = (byte) constants[115];
                    failureBytes[constants[120]] = (byte) constants[3];
                    failureBytes[constants[121]] = (byte) constants[113];
                    failureBytes[constants[122]] = (byte) constants[3];
                    failureBytes[constants[123]] = (byte) constants[51];
                    failureBytes[constants[124]] = (byte) constants[3];
                    failureBytes[constants[23]] = (byte) constants[102];
                    failureBytes[constants[10]] = (byte) constants[3];
                    failureBytes[constants[74]] = (byte) constants[94];
                    failureBytes[constants[4]] = (byte) constants[3];
                    failureBytes[constants[18]] = (byte) constants[48];
                    failureBytes[constants[109]] = (byte) constants[3];
                    failureBytes[constants[31]] = (byte) constants[32];
                    failureBytes[constants[104]] = (byte) constants[3];
                    failureBytes[constants[116]] = (byte) constants[104];
                    failureBytes[constants[112]] = (byte) constants[3];
                    failureBytes[constants[66]] = (byte) constants[32];
                    failureBytes[constants[100]] = (byte) constants[3];
                    failureBytes[constants[27]] = (byte) constants[88];
                    failureBytes[constants[30]] = (byte) constants[3];
                    failureBytes[constants[25]] = (byte) constants[88];
                    // After this message control leaves the try-with-resources, the socket is
                    // already closed, and the outer while loop starts a new pass if running is
                    // still true.
                    Session.showInfo(StringDecoder.decryptBlowfish(failureKey, StringDecoder.packBytePairs(failureBytes)));
                }
            } catch (Exception ignored) {
                // Try again on the next pass.
                continue;
            }
        }
    }

    /**
     * Rebuilds the shared state in the order the rest of the class needs: the table first, then
     * the message list; calling it after clears restores what clears removed, though the flags
     * stay false.
     */
    public static void cinitclone() {
        // Must come before any code that reads constants, including the object creation on the
        // next line if it touches this class.
        initConstants();
        // Each call replaces the list, dropping any messages gathered before.
        messages = new ServerClient3();
    }

    /**
     * Returns a connected socket or null; any exception, such as an unknown host or refused
     * connection, is swallowed, so callers must check for null.
     */
    public static Socket createSocket(String host, int port) {
        try {
            // The Socket constructor resolves the host and connects at once, blocking until it
            // succeeds or fails.
            return new Socket(host, port);
        } catch (Exception e) {
            // The cause of the failure is discarded; only the null result tells the caller that it
            // failed.
            return null;
        }
    }

    /**
     * Fills 125 entries from String lengths, XOR and shifts; in Java, + and - bind tighter than <<
     * and >>, which bind tighter than ^, which binds tighter than &, so every expression must be
     * read with that order.
     */
    private static void initConstants() {
        // 125 slots, indices 0 to 124; the highest index read elsewhere, constants[124], is set at
        // the end of this method.
        constants = new int[125];
        // A single-space literal has length 1, so this entry is 1 and is the table's true value.
        constants[0] = " ".length();
        // Negated length gives -1, used as both extra arguments in connect.
        constants[1] = -" ".length();
        // Evaluated inside out: 1 << 1 = 2, 1 << 2 = 4, 1 << 4 = 16, the length of every key
        // array.
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Left part: 0x66 ^ 0x5b = 61, 61 << 1 = 122, 122 ^ 73 = 51; right part: 125 ^ 78 = 51,
        // then 51 ^ -1 = -52; 51 & -52 = 0, so this entry is 0, used as the first index and as the
        // false value.
        constants[3] = ((0x66 ^ 0x5b) << " ".length() ^ (0x16 ^ 0x5f))
                & (0xb9 ^ 0xc4 ^ (0x43 ^ 0x64) << " ".length() ^ -" ".length());
        constants[4] = (0x43 ^ 0x5a) << (" ".length() << " ".length());
        // 1 << 1 = 2, the third index in each byte array.
        constants[5] = " ".length() << " ".length();
        // A three-space literal has length 3, the fourth index.
        constants[6] = "   ".length();
        constants[7] = 0xad ^ 0xa0 ^ (0xb6 ^ 0xb9) << (" ".length() << " ".length());
        // 1 << (1 << 1) = 1 << 2 = 4, the fifth index.
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = 0x7a ^ 0x7f;
        constants[10] = ((0x30 ^ 0x27) << " ".length() ^ (0x41 ^ 0x5e)) << " ".length();
        constants[11] = "   ".length() << " ".length();
        // Shift first: 0x7c ^ 0x7b = 7, 7 << 2 = 28; then 0x16 ^ 0xd = 27, and 27 ^ 28 = 7, the
        // eighth index; the byte-array indices run 0, 1, 2 and so on through this table.
        constants[12] = 0x16 ^ 0xd ^ (0x7c ^ 0x7b) << (" ".length() << " ".length());
        constants[13] = 0x73 ^ 0x40;
        constants[14] = " ".length() << "   ".length();
        constants[15] = 0x4d ^ 0x44;
        constants[16] = (2 ^ 7) << " ".length();
        constants[17] = 0xe1 ^ 0x98 ^ (0xb0 ^ 0x89) << " ".length();
        constants[18] = 0xe ^ 0x6b;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = (0xf ^ 0xa) << (" ".length() << " ".length()) ^ (0x8a ^ 0x93);
        constants[21] = ((0x71 ^ 0x6a) << (" ".length() << " ".length()) ^ (0x30 ^ 0x5b)) << " ".length();
        // Additions first: 92 + 63 - 119 + 97 = 133; then (5 ^ 0x40) << 1 = 69 << 1 = 138; 133 ^
        // 138 = 15, the last index of a 16-slot key array.
        constants[22] = 92 + 63 - 119 + 97 ^ (5 ^ 0x40) << " ".length();
        constants[23] = 0xa3 ^ 0xc2;
        // 3 << 1 = 6 and 1 << 6 = 64, the length of the prefix text array in toString.
        constants[24] = " ".length() << ("   ".length() << " ".length());
        constants[25] = 0x69 ^ 0x60 ^ (0x64 ^ 0x57) << " ".length();
        constants[26] = (24 + 54 - -53 + 30 ^ (0x61 ^ 0x24) << " ".length()) << " ".length();
        constants[27] = 0xc ^ 0x61;
        constants[28] = (0x42 ^ 0x65) << " ".length();
        constants[29] = (0x22 ^ 3) << " ".length();
        constants[30] = (87 + 169 - 81 + 2 ^ (0x1b ^ 0x58) << " ".length()) << " ".length();
        constants[31] = 0xee ^ 0x89;
        constants[32] = 0x4e ^ 0x1f;
        constants[33] = (0x76 ^ 0x2f) << " ".length() ^ 16 + 33 - -53 + 61;
        constants[34] = (0x94 ^ 0x91) << (" ".length() << (" ".length() << " ".length()));
        constants[35] = (0x12 ^ 0x59 ^ (2 ^ 0x23) << " ".length()) << " ".length();
        constants[36] = (0x52 ^ 0x61) << " ".length() ^ (0x66 ^ 0x13);
        constants[37] = 0x27 ^ 0x68;
        constants[38] = (0x62 ^ 0x67) << (" ".length() << " ".length());
        constants[39] = (0xcd ^ 0x80) << " ".length() ^ 21 + 70 - 47 + 99;
        constants[40] = (0x7f ^ 0x7a ^ " ".length() << " ".length()) << "   ".length();
        constants[41] = (150 + 125 - 266 + 146 ^ (0x32 ^ 0x3b) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constants[42] = 131 + 10 - 13 + 27 ^ (0x94 ^ 0xb7) << (" ".length() << " ".length());
        // 3 << 3 = 24, the length shared by most text arrays.
        constants[43] = "   ".length() << "   ".length();
        constants[44] = 0xdd ^ 0xc4;
        constants[45] = ((0xc2 ^ 0x9d) << " ".length() ^ 9 + 83 - -25 + 14) << " ".length();
        constants[46] = ("   ".length() ^ (0x92 ^ 0x95) << " ".length()) << " ".length();
        constants[47] = 0x52 ^ 0x49;
        constants[48] = ((0x2b ^ 0x76) << " ".length() ^ 45 + 161 - 57 + 18) << (" ".length() << " ".length());
        constants[49] = (0x10 ^ 0x17) << (" ".length() << " ".length());
        constants[50] = (0x2b ^ 2) << " ".length() ^ (0x48 ^ 7);
        constants[51] = (0x99 ^ 0xa6) << (" ".length() << " ".length()) ^ 90 + 165 - 166 + 94;
        constants[52] = ((0x6a ^ 0x31) << " ".length() ^ 107 + 179 - 145 + 44) << " ".length();
        constants[53] = 0x63 ^ 0x10 ^ (0x35 ^ 0x2e) << (" ".length() << " ".length());
        constants[54] = " ".length() << (0x85 ^ 0x80);
        constants[55] = (0x8e ^ 0x85) << "   ".length() ^ (0x7f ^ 6);
        constants[56] = (0xd2 ^ 0xa9 ^ (6 ^ 0x33) << " ".length()) << " ".length();
        constants[57] = 0x15 ^ 0x36;
        constants[58] = (0x7c ^ 0x59) << " ".length();
        constants[59] = (0xa9 ^ 0xa0) << (" ".length() << " ".length());
        constants[60] = 0x91 ^ 0xb4;
        constants[61] = (6 ^ 0x15) << " ".length();
        constants[62] = 0x51 ^ 0x76;
        constants[63] = ((0x50 ^ 0x7d) << (" ".length() << " ".length()) ^ 116 + 41 - 42 + 28) << " ".length();
        constants[64] = (0x61 ^ 0x64) << "   ".length();
        constants[65] = 0x27 ^ 0xe;
        constants[66] = (6 ^ 0x37) << (" ".length() << " ".length()) ^ 26 + 92 - -31 + 26;
        constants[67] = (0x80 ^ 0xbd ^ (0x44 ^ 0x41) << "   ".length()) << " ".length();
        constants[68] = 0x6b ^ 0x40;
        // 0xc ^ 0xb = 7, 7 << 1 = 14, 0x59 ^ 0x50 = 9, 14 ^ 9 = 7, and 7 << (1 << (1 << 1)) = 7 <<
        // 4 = 112, the length of the connection failure text.
        constants[69] = ((0xc ^ 0xb) << " ".length() ^ (0x59 ^ 0x50)) << (" ".length() << (" ".length() << " ".length()));
        constants[70] = (20 + 0 - -98 + 39 ^ (0x5f ^ 0x14) << " ".length()) << (" ".length() << " ".length());
        constants[71] = (0xc ^ 0x5d) << " ".length() ^ 29 + 2 - -10 + 102;
        constants[72] = (0xd3 ^ 0xc4) << " ".length();
        constants[73] = 0x97 ^ 0xb8;
        constants[74] = (0x69 ^ 0x76) << " ".length() ^ (0x5b ^ 6);
        // 3 << (1 << (1 << 1)) = 3 << 4 = 48, the length of the host text and of the second mode
        // text.
        constants[75] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[76] = (0xa9 ^ 0xba) << " ".length() ^ (0x61 ^ 0x7e);
        constants[77] = (154 + 176 - 119 + 8 ^ (0x28 ^ 0x49) << " ".length()) << " ".length();
        constants[78] = (0x8a ^ 0x9f) << (" ".length() << " ".length());
        constants[79] = (" ".length() << (0x3f ^ 0x3a) ^ (0x83 ^ 0xae)) << (" ".length() << " ".length());
        constants[80] = 87 + 81 - 10 + 17 ^ (0x89 ^ 0xc4) << " ".length();
        constants[81] = 0 ^ 0x59;
        constants[82] = (0x2f ^ 0x34) << " ".length();
        constants[83] = 0x96 ^ 0xa1;
        constants[84] = 0x7c ^ 0x3f;
        constants[85] = ((0x2e ^ 0x2b) << (0x9e ^ 0x9b) ^ 95 + 159 - 118 + 53) << " ".length();
        constants[86] = 0x2b ^ 0x10;
        constants[87] = (0x18 ^ 0x17) << (" ".length() << " ".length());
        constants[88] = 0x87 ^ 0xba;
        constants[89] = (0x34 ^ 0x2b) << " ".length();
        constants[90] = 0x36 ^ 9;
        constants[91] = ((0x6f ^ 0x7a) << " ".length() ^ (0xaa ^ 0xb9)) << " ".length();
        constants[92] = 0 ^ 0x75;
        constants[93] = "   ".length() ^ (0x13 ^ 0x32) << " ".length();
        constants[94] = (0x72 ^ 3) << " ".length() ^ 143 + 105 - 97 + 14;
        constants[95] = (0x4b ^ 0x2a) << " ".length() ^ 54 + 136 - 147 + 96;
        constants[96] = (0x7b ^ 0x66) << (" ".length() << " ".length()) ^ "   ".length();
        constants[97] = 0x65 ^ 0x36;
        constants[98] = 51 + 49 - -15 + 96 ^ (0x2b ^ 0xa) << (" ".length() << " ".length());
        constants[99] = (0x3c ^ 7) << " ".length() ^ (0xaf ^ 0x9c);
        constants[100] = ((0x4f ^ 0x44) << " ".length() ^ (0x88 ^ 0x85)) << (" ".length() << " ".length());
        constants[101] = 7 ^ 0x74;
        constants[102] = 0x8a ^ 0xab ^ (0x83 ^ 0x9e) << (" ".length() << " ".length());
        constants[103] = (0x1f ^ 0xc) << (" ".length() << " ".length());
        constants[104] = ((0xb2 ^ 0xb9) << (" ".length() << (" ".length() << " ".length())) ^ 99 + 166 - 119 + 43)
                << "   ".length();
        constants[105] = 0x7a ^ 0x37;
        constants[106] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xa1 ^ 0x98))
                << " ".length();
        constants[107] = (46 + 25 - -22 + 34 ^ (0xf ^ 0x34) << " ".length()) << "   ".length();
        // Additions run before the shift: 1 + 449 - 270 + 325 = 505, then 505 << 4 = 8080;
        // runClient uses this entry as the port.
        constants[108] = 1 + 449 - 270 + 325 << (" ".length() << (" ".length() << " ".length()));
        constants[109] = (0xb5 ^ 0x86) << " ".length();
        constants[110] = ((0x2f ^ 0x20) << "   ".length() ^ (0x47 ^ 0x12)) << " ".length();
        constants[111] = 0x33 ^ 0x4a;
        constants[112] = (0x38 ^ 0xd) << " ".length();
        constants[113] = 0xf0 ^ 0x81;
        constants[114] = (0xbb ^ 0xb4) << "   ".length();
        // Same value traced at the error array: 95 ^ 84 = 11, then 11 << 3 = 88.
        constants[115] = (0xdb ^ 0x84 ^ (0xa1 ^ 0xb4) << (" ".length() << " ".length())) << "   ".length();
        constants[116] = (0x49 ^ 0x6e) << " ".length() ^ (0xa6 ^ 0x81);
        constants[117] = (0x9f ^ 0x8e) << (" ".length() << " ".length());
        constants[118] = ((0xaf ^ 0xbc) << (" ".length() << " ".length()) ^ (0x5a ^ 0x35)) << " ".length();
        constants[119] = (0x8f ^ 0xa2) << " ".length() ^ " ".length();
        constants[120] = (0x49 ^ 0x5e) << (" ".length() << " ".length());
        constants[121] = 0xfd ^ 0xa0;
        constants[122] = (0x50 ^ 0x7f) << " ".length();
        constants[123] = (0x58 ^ 0x67) << " ".length() ^ (0x42 ^ 0x63);
        // 0x5c ^ 0x59 = 5 and 3 << 5 = 96; this is the last slot filled, so every index 0 to 124
        // is set before any other method runs.
        constants[124] = "   ".length() << (0x5c ^ 0x59);
    }

    /**
     * Plain int equality; toString uses it to test mode against 1.
     */
    private static boolean equalInts(int left, int right) {
        if (left == right) {
            return true;
        }
        // 0 != 0 is false, so the result is true only for equal values.
        return 0 != 0;
    }

    /**
     * Strict less-than, so a loop guarded by it stops before reaching right; used for all three
     * loop bounds in runClient.
     */
    private static boolean lessThan(int left, int right) {
        if (left < right) {
            return true;
        }
        // Evaluates to false, returned whenever left is equal to or above right.
        return 0 != 0;
    }

    /**
     * Resets every static field to its zero value; until cinitclone runs again, any method that
     * reads constants, and the message add in runClient, throws NullPointerException.
     */
    public static void clears() {
        // Setting running to false makes a runClient loop already in progress exit at its next
        // check of the condition.
        running = false;
        authenticated = false;
        // Drops the message list; cinitclone creates a new, empty one.
        messages = null;
        reconnect = false;
        // After this even toString and connect fail, since both read the table.
        constants = null;
    }
}
