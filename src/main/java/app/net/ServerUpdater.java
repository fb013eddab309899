/*
 * Runs a background poll that connects to a server, writes the pending outgoing message when
 * needed, and checks the first reply line against an expected text. On a match it loads a record
 * table, three result lines and a list of message entries, then stops the poll. Every piece of
 * text the code needs, such as the host, the charset, the delimiters and the user messages, is
 * rebuilt at run time from the numbers table through StringDecoder.decodePairs and
 * StringDecoder.decryptBlowfish, so initNumbers must fill that table before any other method runs.
 * The static flags running, handshakeOk and resetPending carry state from one poll attempt to the
 * next and are public, so other code can read or set them. On the instance side, prepare snapshots
 * two settings, checkState compares against that snapshot, and toString renders a status line.
 * clears returns every static field to its default, and cinitclone builds the table and the
 * message list again.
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
 * The unqualified calls resetState, accepts, complete, proceed and apply in the instance methods,
 * and the stored and extra value fields they use, are inherited, because this class declares none
 * of them.
 */
public class ServerUpdater extends BaseTask {
    /**
     * Keeps the outer loop of pollServer going. The loop reads it only at the top of each
     * iteration, so setting it to false does not cut short an attempt already under way, including
     * its sleep. A fully processed reply sets it from a table entry inside the loop, and clears
     * sets it to false.
     */
    public static boolean running;
    /**
     * Holds the result of the latest reply comparison: true when the first reply line matched the
     * expected text. While it stays true, each later attempt skips writing Messages.outgoing.
     * After a record parse failure, for example, the retry reads the server's reply again without
     * sending anything first.
     */
    public static boolean handshakeOk;
    /**
     * Receives the trimmed message entries of a successful reply. cinitclone creates it and clears
     * sets it to null. If it is null when a reply succeeds, addElement throws and the record
     * failure handler shows its message.
     */
    public static MessageList messages;
    /**
     * Becomes true once Messages.outgoing has been written to the server. While it is true, each
     * attempt skips Session.restart(). Java starts a static boolean at false, so the first attempt
     * restarts the session, and clears returns it to false so the next poll restarts the session
     * again.
     */
    public static boolean resetPending;
    // Lookup table used to build the encoded strings below
    private static int[] numbers;

    static {
        // Runs once, when the class is first initialized. It calls Static.regClass with a fixed
        // argument and then builds the lookup table and the message list through cinitclone. This
        // is how the table exists before any static method or any instance can read it.
        Static.regClass(117);
        cinitclone();
    }

    /**
     * Clears the base task state and then snapshots the two settings that checkState compares
     * against. Call it before the task is checked. Until it runs, checkState compares against
     * whatever values were stored earlier.
     */
    public void prepare() {
        resetState();
        storedPrimary = Settings.primaryValue;
        storedSecondary = Settings.secondaryValue;
    }

    /**
     * Each call chooses one of three outcomes. If the current world is accepted, the task
     * completes as soon as World2.ready is set. If the world is not accepted and both settings
     * still equal the snapshot taken by prepare, the task proceeds. If either setting differs,
     * apply receives the snapshot instead.
     */
    @Override
    protected void checkState() {
        // Accepted world: completion waits on World2.ready. While that flag is false, this call
        // returns without acting.
        if (isNonZero(accepts(World2.current()) ? 1 : 0)) {
            if (isNonZero(World2.ready ? 1 : 0)) {
                // numbers[0] is set to " ".length() in initNumbers, which is 1, so complete
                // receives true.
                complete(numbers[0] != 0);
                "".length();
                if (" ".length() << (" ".length() << " ".length()) == 0) {
                    return;
                }
            }
        } else if (isEqual(Settings.primaryValue, storedPrimary) && isEqual(Settings.secondaryValue, storedSecondary)) {
            // Reached when the world is not accepted and isEqual finds both settings unchanged.
            // The comparison is plain int equality against the values stored by prepare.
            proceed();
            "".length();
            if (null != null) {
                return;
            }
        } else {
            // At least one setting no longer matches its snapshot. The stored pair, not the
            // current Settings values, goes to apply together with thirdValue and fourthValue.
            apply(storedPrimary, storedSecondary, thirdValue, fourthValue);
        }
    }

    /**
     * Builds a three-part status line: a decrypted label, then one of two decrypted status texts,
     * then a decrypted suffix. Every call rebuilds the key and data arrays for all three parts and
     * runs three decryptions. It therefore throws a NullPointerException if clears has set numbers
     * to null.
     */
    @Override
    public String toString() {
        String status;
        // A HelpScreen.choiceIndexB of exactly zero selects the first status text. Any other
        // value, including a negative one, selects the second.
        if (isZero(HelpScreen.choiceIndexB)) {
            // Key array: every other statement stores the value numbers[2], and the statements
            // between them store a varying table entry. decodePairs turns the filled array into
            // the key string. An index that no statement writes keeps Java's default byte value of
            // zero.
            byte[] keyBytes = new byte[numbers[1]];
            keyBytes[numbers[2]] = (byte) numbers[2];
            keyBytes[numbers[0]] = (byte) numbers[3];
            keyBytes[numbers[4]] = (byte) numbers[2];
            keyBytes[numbers[5]] = (byte) numbers[6];
            keyBytes[numbers[7]] = (byte) numbers[2];
            keyBytes[numbers[8]] = (byte) numbers[9];
            keyBytes[numbers[10]] = (byte) numbers[2];
            keyBytes[numbers[11]] = (byte) numbers[12];
            keyBytes[numbers[13]] = (byte) numbers[2];
            keyBytes[numbers[14]] = (byte) numbers[15];
            keyBytes[numbers[16]] = (byte) numbers[2];
            keyBytes[numbers[17]] = (byte) numbers[18];
            keyBytes[numbers[19]] = (byte) numbers[2];
            keyBytes[numbers[20]] = (byte) numbers[21];
            keyBytes[numbers[22]] = (byte) numbers[2];
            keyBytes[numbers[23]] = (byte) numbers[24];
            // The key string is used as decodePairs returns it. Only the data array below is
            // passed through decryptBlowfish, with this key.
            String key = StringDecoder.decodePairs(keyBytes);
            // The data array follows the same alternating pattern but is sized by a different
            // entry, numbers[25]. decodePairs turns it into the ciphertext that decryptBlowfish
            // turns into the first status text.
            byte[] dataBytes = new byte[numbers[25]];
            dataBytes[numbers[2]] = (byte) numbers[2];
            dataBytes[numbers[0]] = (byte) numbers[26];
            dataBytes[numbers[4]] = (byte) numbers[2];
            dataBytes[numbers[5]] = (byte) numbers[27];
            dataBytes[numbers[7]] = (byte) numbers[2];
            dataBytes[numbers[8]] = (byte) numbers[28];
            dataBytes[numbers[10]] = (byte) numbers[2];
            dataBytes[numbers[11]] = (byte) numbers[29];
            dataBytes[numbers[13]] = (byte) numbers[2];
            dataBytes[numbers[14]] = (byte) numbers[30];
            dataBytes[numbers[16]] = (byte) numbers[2];
            dataBytes[numbers[17]] = (byte) numbers[31];
            dataBytes[numbers[19]] = (byte) numbers[2];
            dataBytes[numbers[20]] = (byte) numbers[32];
            dataBytes[numbers[22]] = (byte) numbers[2];
            dataBytes[numbers[23]] = (byte) numbers[33];
            dataBytes[numbers[1]] = (byte) numbers[2];
            dataBytes[numbers[34]] = (byte) numbers[35];
            dataBytes[numbers[36]] = (byte) numbers[2];
            dataBytes[numbers[37]] = (byte) numbers[38];
            dataBytes[numbers[39]] = (byte) numbers[2];
            dataBytes[numbers[40]] = (byte) numbers[18];
            dataBytes[numbers[41]] = (byte) numbers[2];
            dataBytes[numbers[42]] = (byte) numbers[43];
            dataBytes[numbers[44]] = (byte) numbers[2];
            dataBytes[numbers[45]] = (byte) numbers[46];
            dataBytes[numbers[47]] = (byte) numbers[2];
            dataBytes[numbers[48]] = (byte) numbers[49];
            dataBytes[numbers[50]] = (byte) numbers[2];
            dataBytes[numbers[51]] = (byte) numbers[52];
            dataBytes[numbers[53]] = (byte) numbers[2];
            dataBytes[numbers[54]] = (byte) numbers[55];
            dataBytes[numbers[56]] = (byte) numbers[2];
            dataBytes[numbers[57]] = (byte) numbers[58];
            dataBytes[numbers[59]] = (byte) numbers[2];
            dataBytes[numbers[60]] = (byte) numbers[29];
            dataBytes[numbers[61]] = (byte) numbers[2];
            dataBytes[numbers[62]] = (byte) numbers[30];
            dataBytes[numbers[63]] = (byte) numbers[2];
            dataBytes[numbers[64]] = (byte) numbers[65];
            dataBytes[numbers[66]] = (byte) numbers[2];
            dataBytes[numbers[67]] = (byte) numbers[26];
            dataBytes[numbers[68]] = (byte) numbers[2];
            dataBytes[numbers[69]] = (byte) numbers[43];
            dataBytes[numbers[70]] = (byte) numbers[2];
            dataBytes[numbers[71]] = (byte) numbers[72];
            dataBytes[numbers[73]] = (byte) numbers[2];
            dataBytes[numbers[74]] = (byte) numbers[75];
            dataBytes[numbers[12]] = (byte) numbers[2];
            dataBytes[numbers[76]] = (byte) numbers[6];
            dataBytes[numbers[77]] = (byte) numbers[2];
            dataBytes[numbers[9]] = (byte) numbers[78];
            dataBytes[numbers[21]] = (byte) numbers[2];
            dataBytes[numbers[6]] = (byte) numbers[79];
            dataBytes[numbers[38]] = (byte) numbers[2];
            dataBytes[numbers[80]] = (byte) numbers[81];
            dataBytes[numbers[15]] = (byte) numbers[2];
            dataBytes[numbers[18]] = (byte) numbers[55];
            dataBytes[numbers[82]] = (byte) numbers[2];
            dataBytes[numbers[83]] = (byte) numbers[84];
            dataBytes[numbers[85]] = (byte) numbers[2];
            dataBytes[numbers[86]] = (byte) numbers[87];
            dataBytes[numbers[88]] = (byte) numbers[2];
            dataBytes[numbers[89]] = (byte) numbers[38];
            // Both branches run the same steps and differ only in which table entries fill the
            // arrays. Editing one status text means changing only the entries of its own branch.
            status = StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(dataBytes));
            "".length();
            if (-" ".length() == " ".length() << (" ".length() << " ".length())) {
                return null;
            }
        } else {
            // Second status text: the arrays have the same sizes as in the first branch but hold
            // different entries, so it decrypts under its own key.
            byte[] keyBytes = new byte[numbers[1]];
            keyBytes[numbers[2]] = (byte) numbers[2];
            keyBytes[numbers[0]] = (byte) numbers[81];
            keyBytes[numbers[4]] = (byte) numbers[2];
            keyBytes[numbers[5]] = (byte) numbers[18];
            keyBytes[numbers[7]] = (byte) numbers[2];
            keyBytes[numbers[8]] = (byte) numbers[76];
            keyBytes[numbers[10]] = (byte) numbers[2];
            keyBytes[numbers[11]] = (byte) numbers[3];
            keyBytes[numbers[13]] = (byte) numbers[2];
            keyBytes[numbers[14]] = (byte) numbers[3];
            keyBytes[numbers[16]] = (byte) numbers[2];
            keyBytes[numbers[17]] = (byte) numbers[81];
            keyBytes[numbers[19]] = (byte) numbers[2];
            keyBytes[numbers[20]] = (byte) numbers[21];
            keyBytes[numbers[22]] = (byte) numbers[2];
            keyBytes[numbers[23]] = (byte) numbers[18];
            String key = StringDecoder.decodePairs(keyBytes);
            byte[] dataBytes = new byte[numbers[25]];
            dataBytes[numbers[2]] = (byte) numbers[2];
            dataBytes[numbers[0]] = (byte) numbers[32];
            dataBytes[numbers[4]] = (byte) numbers[2];
            dataBytes[numbers[5]] = (byte) numbers[90];
            dataBytes[numbers[7]] = (byte) numbers[2];
            dataBytes[numbers[8]] = (byte) numbers[58];
            dataBytes[numbers[10]] = (byte) numbers[2];
            dataBytes[numbers[11]] = (byte) numbers[91];
            dataBytes[numbers[13]] = (byte) numbers[2];
            dataBytes[numbers[14]] = (byte) numbers[49];
            dataBytes[numbers[16]] = (byte) numbers[2];
            dataBytes[numbers[17]] = (byte) numbers[92];
            dataBytes[numbers[19]] = (byte) numbers[2];
            dataBytes[numbers[20]] = (byte) numbers[93];
            dataBytes[numbers[22]] = (byte) numbers[2];
            dataBytes[numbers[23]] = (byte) numbers[94];
            dataBytes[numbers[1]] = (byte) numbers[2];
            dataBytes[numbers[34]] = (byte) numbers[95];
            dataBytes[numbers[36]] = (byte) numbers[2];
            dataBytes[numbers[37]] = (byte) numbers[96];
            dataBytes[numbers[39]] = (byte) numbers[2];
            dataBytes[numbers[40]] = (byte) numbers[75];
            dataBytes[numbers[41]] = (byte) numbers[2];
            dataBytes[numbers[42]] = (byte) numbers[28];
            dataBytes[numbers[44]] = (byte) numbers[2];
            dataBytes[numbers[45]] = (byte) numbers[52];
            dataBytes[numbers[47]] = (byte) numbers[2];
            dataBytes[numbers[48]] = (byte) numbers[97];
            dataBytes[numbers[50]] = (byte) numbers[2];
            dataBytes[numbers[51]] = (byte) numbers[38];
            dataBytes[numbers[53]] = (byte) numbers[2];
            dataBytes[numbers[54]] = (byte) numbers[76];
            dataBytes[numbers[56]] = (byte) numbers[2];
            dataBytes[numbers[57]] = (byte) numbers[96];
            dataBytes[numbers[59]] = (byte) numbers[2];
            dataBytes[numbers[60]] = (byte) numbers[98];
            dataBytes[numbers[61]] = (byte) numbers[2];
            dataBytes[numbers[62]] = (byte) numbers[99];
            dataBytes[numbers[63]] = (byte) numbers[2];
            dataBytes[numbers[64]] = (byte) numbers[100];
            dataBytes[numbers[66]] = (byte) numbers[2];
            dataBytes[numbers[67]] = (byte) numbers[30];
            dataBytes[numbers[68]] = (byte) numbers[2];
            dataBytes[numbers[69]] = (byte) numbers[78];
            dataBytes[numbers[70]] = (byte) numbers[2];
            dataBytes[numbers[71]] = (byte) numbers[58];
            dataBytes[numbers[73]] = (byte) numbers[2];
            dataBytes[numbers[74]] = (byte) numbers[101];
            dataBytes[numbers[12]] = (byte) numbers[2];
            dataBytes[numbers[76]] = (byte) numbers[96];
            dataBytes[numbers[77]] = (byte) numbers[2];
            dataBytes[numbers[9]] = (byte) numbers[96];
            dataBytes[numbers[21]] = (byte) numbers[2];
            dataBytes[numbers[6]] = (byte) numbers[3];
            dataBytes[numbers[38]] = (byte) numbers[2];
            dataBytes[numbers[80]] = (byte) numbers[102];
            dataBytes[numbers[15]] = (byte) numbers[2];
            dataBytes[numbers[18]] = (byte) numbers[79];
            dataBytes[numbers[82]] = (byte) numbers[2];
            dataBytes[numbers[83]] = (byte) numbers[102];
            dataBytes[numbers[85]] = (byte) numbers[2];
            dataBytes[numbers[86]] = (byte) numbers[52];
            dataBytes[numbers[88]] = (byte) numbers[2];
            dataBytes[numbers[89]] = (byte) numbers[103];
            status = StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(dataBytes));
        }
        // Both branches meet here. statusText is the part placed between the label and the suffix.
        String statusText = status;
        // One builder collects all three parts. StringBuilder.append returns the same builder, so
        // withStatus refers to this builder, and appending the suffix to it extends the same text.
        StringBuilder builder = new StringBuilder();
        // Label key: the same alternating pattern as the status keys, with its own entries.
        byte[] labelKeyBytes = new byte[numbers[1]];
        labelKeyBytes[numbers[2]] = (byte) numbers[2];
        labelKeyBytes[numbers[0]] = (byte) numbers[24];
        labelKeyBytes[numbers[4]] = (byte) numbers[2];
        labelKeyBytes[numbers[5]] = (byte) numbers[38];
        labelKeyBytes[numbers[7]] = (byte) numbers[2];
        labelKeyBytes[numbers[8]] = (byte) numbers[3];
        labelKeyBytes[numbers[10]] = (byte) numbers[2];
        labelKeyBytes[numbers[11]] = (byte) numbers[76];
        labelKeyBytes[numbers[13]] = (byte) numbers[2];
        labelKeyBytes[numbers[14]] = (byte) numbers[6];
        labelKeyBytes[numbers[16]] = (byte) numbers[2];
        labelKeyBytes[numbers[17]] = (byte) numbers[12];
        labelKeyBytes[numbers[19]] = (byte) numbers[2];
        labelKeyBytes[numbers[20]] = (byte) numbers[77];
        labelKeyBytes[numbers[22]] = (byte) numbers[2];
        labelKeyBytes[numbers[23]] = (byte) numbers[29];
        String labelKey = StringDecoder.decodePairs(labelKeyBytes);
        // The label array is sized by numbers[12]. In initNumbers the inner shifts give 1 << 1,
        // then 1 << 2, so that entry is 3 shifted left by four bits.
        byte[] labelBytes = new byte[numbers[12]];
        labelBytes[numbers[2]] = (byte) numbers[2];
        labelBytes[numbers[0]] = (byte) numbers[74];
        labelBytes[numbers[4]] = (byte) numbers[2];
        labelBytes[numbers[5]] = (byte) numbers[49];
        labelBytes[numbers[7]] = (byte) numbers[2];
        labelBytes[numbers[8]] = (byte) numbers[35];
        labelBytes[numbers[10]] = (byte) numbers[2];
        labelBytes[numbers[11]] = (byte) numbers[72];
        labelBytes[numbers[13]] = (byte) numbers[2];
        labelBytes[numbers[14]] = (byte) numbers[94];
        labelBytes[numbers[16]] = (byte) numbers[2];
        labelBytes[numbers[17]] = (byte) numbers[24];
        labelBytes[numbers[19]] = (byte) numbers[2];
        labelBytes[numbers[20]] = (byte) numbers[103];
        labelBytes[numbers[22]] = (byte) numbers[2];
        labelBytes[numbers[23]] = (byte) numbers[104];
        labelBytes[numbers[1]] = (byte) numbers[2];
        labelBytes[numbers[34]] = (byte) numbers[27];
        labelBytes[numbers[36]] = (byte) numbers[2];
        labelBytes[numbers[37]] = (byte) numbers[35];
        labelBytes[numbers[39]] = (byte) numbers[2];
        labelBytes[numbers[40]] = (byte) numbers[80];
        labelBytes[numbers[41]] = (byte) numbers[2];
        labelBytes[numbers[42]] = (byte) numbers[105];
        labelBytes[numbers[44]] = (byte) numbers[2];
        labelBytes[numbers[45]] = (byte) numbers[38];
        labelBytes[numbers[47]] = (byte) numbers[2];
        labelBytes[numbers[48]] = (byte) numbers[38];
        labelBytes[numbers[50]] = (byte) numbers[2];
        labelBytes[numbers[51]] = (byte) numbers[49];
        labelBytes[numbers[53]] = (byte) numbers[2];
        labelBytes[numbers[54]] = (byte) numbers[28];
        labelBytes[numbers[56]] = (byte) numbers[2];
        labelBytes[numbers[57]] = (byte) numbers[97];
        labelBytes[numbers[59]] = (byte) numbers[2];
        labelBytes[numbers[60]] = (byte) numbers[90];
        labelBytes[numbers[61]] = (byte) numbers[2];
        labelBytes[numbers[62]] = (byte) numbers[106];
        labelBytes[numbers[63]] = (byte) numbers[2];
        labelBytes[numbers[64]] = (byte) numbers[28];
        labelBytes[numbers[66]] = (byte) numbers[2];
        labelBytes[numbers[67]] = (byte) numbers[30];
        labelBytes[numbers[68]] = (byte) numbers[2];
        labelBytes[numbers[69]] = (byte) numbers[79];
        labelBytes[numbers[70]] = (byte) numbers[2];
        labelBytes[numbers[71]] = (byte) numbers[86];
        labelBytes[numbers[73]] = (byte) numbers[2];
        labelBytes[numbers[74]] = (byte) numbers[86];
        // The label goes in first and then statusText. If a decrypted part were null,
        // StringBuilder.append would add the four characters null at that point.
        StringBuilder withStatus = builder.append(StringDecoder.decryptBlowfish(labelKey, StringDecoder.decodePairs(labelBytes))).append(statusText);
        // Suffix key, built the same way but from its own entries.
        byte[] suffixKeyBytes = new byte[numbers[1]];
        suffixKeyBytes[numbers[2]] = (byte) numbers[2];
        suffixKeyBytes[numbers[0]] = (byte) numbers[100];
        suffixKeyBytes[numbers[4]] = (byte) numbers[2];
        suffixKeyBytes[numbers[5]] = (byte) numbers[29];
        suffixKeyBytes[numbers[7]] = (byte) numbers[2];
        suffixKeyBytes[numbers[8]] = (byte) numbers[6];
        suffixKeyBytes[numbers[10]] = (byte) numbers[2];
        suffixKeyBytes[numbers[11]] = (byte) numbers[3];
        suffixKeyBytes[numbers[13]] = (byte) numbers[2];
        suffixKeyBytes[numbers[14]] = (byte) numbers[24];
        suffixKeyBytes[numbers[16]] = (byte) numbers[2];
        suffixKeyBytes[numbers[17]] = (byte) numbers[6];
        suffixKeyBytes[numbers[19]] = (byte) numbers[2];
        suffixKeyBytes[numbers[20]] = (byte) numbers[76];
        suffixKeyBytes[numbers[22]] = (byte) numbers[2];
        suffixKeyBytes[numbers[23]] = (byte) numbers[81];
        String suffixKey = StringDecoder.decodePairs(suffixKeyBytes);
        // The suffix array is sized by numbers[44], another separate entry, so each part carries
        // ciphertext of its own length.
        byte[] suffixBytes = new byte[numbers[44]];
        suffixBytes[numbers[2]] = (byte) numbers[2];
        suffixBytes[numbers[0]] = (byte) numbers[105];
        suffixBytes[numbers[4]] = (byte) numbers[2];
        suffixBytes[numbers[5]] = (byte) numbers[107];
        suffixBytes[numbers[7]] = (byte) numbers[2];
        suffixBytes[numbers[8]] = (byte) numbers[21];
        suffixBytes[numbers[10]] = (byte) numbers[2];
        suffixBytes[numbers[11]] = (byte) numbers[46];
        suffixBytes[numbers[13]] = (byte) numbers[2];
        suffixBytes[numbers[14]] = (byte) numbers[29];
        suffixBytes[numbers[16]] = (byte) numbers[2];
        suffixBytes[numbers[17]] = (byte) numbers[3];
        suffixBytes[numbers[19]] = (byte) numbers[2];
        suffixBytes[numbers[20]] = (byte) numbers[108];
        suffixBytes[numbers[22]] = (byte) numbers[2];
        suffixBytes[numbers[23]] = (byte) numbers[101];
        suffixBytes[numbers[1]] = (byte) numbers[2];
        suffixBytes[numbers[34]] = (byte) numbers[109];
        suffixBytes[numbers[36]] = (byte) numbers[2];
        suffixBytes[numbers[37]] = (byte) numbers[6];
        suffixBytes[numbers[39]] = (byte) numbers[2];
        suffixBytes[numbers[40]] = (byte) numbers[15];
        suffixBytes[numbers[41]] = (byte) numbers[2];
        suffixBytes[numbers[42]] = (byte) numbers[86];
        // String.valueOf on the builder gives the same text as calling toString on it: label,
        // status and suffix, in that order.
        return String.valueOf(withStatus.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.decodePairs(suffixBytes))));
    }

    /**
     * Polls the server until a record table has been loaded. One attempt does these steps in
     * order: an optional Session.restart(), a 3120 ms sleep, connect, an optional write of
     * Messages.outgoing, then reading the reply. If the reply matches the expected text, the
     * method reads a first line, a count, that many body lines, a last line, a record line and a
     * message line. Otherwise it shows the server's next line. An interrupt during the sleep ends
     * this method; any other Exception during an attempt leads to another attempt. An Error is
     * caught by neither handler, so it ends this method.
     */
    public static void pollServer() {
        // running is checked only here. A successful reply sets it inside the loop, so that
        // attempt finishes closing its socket before the loop stops.
        while (isNonZero(running ? 1 : 0)) {
            // Labeled block for one attempt. After a connection failure, break attempt skips the
            // rest of the block and goes straight to the next loop check.
            attempt: {
                try {
                    // Session.restart() runs only while resetPending is false, which means until
                    // an outgoing message has been written.
                    if (isZero(resetPending ? 1 : 0)) {
                        Session.restart();
                    }
                    // The sleep comes before every connection, including the first one. No two
                    // attempts start closer than 3120 ms apart. An interrupt here is caught by the
                    // outer handler, which restores the interrupt flag and ends the poll.
                    Thread.sleep(3120L);
                    // Host name. Its key and ciphertext arrays are rebuilt on every attempt, so
                    // each retry runs decodePairs twice and one decryption before it connects.
                    byte[] hostKeyBytes = new byte[numbers[1]];
                    hostKeyBytes[numbers[2]] = (byte) numbers[2];
                    hostKeyBytes[numbers[0]] = (byte) numbers[21];
                    hostKeyBytes[numbers[4]] = (byte) numbers[2];
                    hostKeyBytes[numbers[5]] = (byte) numbers[76];
                    hostKeyBytes[numbers[7]] = (byte) numbers[2];
                    hostKeyBytes[numbers[8]] = (byte) numbers[100];
                    hostKeyBytes[numbers[10]] = (byte) numbers[2];
                    hostKeyBytes[numbers[11]] = (byte) numbers[12];
                    hostKeyBytes[numbers[13]] = (byte) numbers[2];
                    hostKeyBytes[numbers[14]] = (byte) numbers[15];
                    hostKeyBytes[numbers[16]] = (byte) numbers[2];
                    hostKeyBytes[numbers[17]] = (byte) numbers[9];
                    hostKeyBytes[numbers[19]] = (byte) numbers[2];
                    hostKeyBytes[numbers[20]] = (byte) numbers[9];
                    hostKeyBytes[numbers[22]] = (byte) numbers[2];
                    hostKeyBytes[numbers[23]] = (byte) numbers[38];
                    String hostKey = StringDecoder.decodePairs(hostKeyBytes);
                    byte[] hostBytes = new byte[numbers[12]];
                    hostBytes[numbers[2]] = (byte) numbers[2];
                    hostBytes[numbers[0]] = (byte) numbers[97];
                    hostBytes[numbers[4]] = (byte) numbers[2];
                    hostBytes[numbers[5]] = (byte) numbers[110];
                    hostBytes[numbers[7]] = (byte) numbers[2];
                    hostBytes[numbers[8]] = (byte) numbers[26];
                    hostBytes[numbers[10]] = (byte) numbers[2];
                    hostBytes[numbers[11]] = (byte) numbers[111];
                    hostBytes[numbers[13]] = (byte) numbers[2];
                    hostBytes[numbers[14]] = (byte) numbers[101];
                    hostBytes[numbers[16]] = (byte) numbers[2];
                    hostBytes[numbers[17]] = (byte) numbers[78];
                    hostBytes[numbers[19]] = (byte) numbers[2];
                    hostBytes[numbers[20]] = (byte) numbers[49];
                    hostBytes[numbers[22]] = (byte) numbers[2];
                    hostBytes[numbers[23]] = (byte) numbers[38];
                    hostBytes[numbers[1]] = (byte) numbers[2];
                    hostBytes[numbers[34]] = (byte) numbers[15];
                    hostBytes[numbers[36]] = (byte) numbers[2];
                    hostBytes[numbers[37]] = (byte) numbers[21];
                    hostBytes[numbers[39]] = (byte) numbers[2];
                    hostBytes[numbers[40]] = (byte) numbers[108];
                    hostBytes[numbers[41]] = (byte) numbers[2];
                    hostBytes[numbers[42]] = (byte) numbers[30];
                    hostBytes[numbers[44]] = (byte) numbers[2];
                    hostBytes[numbers[45]] = (byte) numbers[75];
                    hostBytes[numbers[47]] = (byte) numbers[2];
                    hostBytes[numbers[48]] = (byte) numbers[108];
                    hostBytes[numbers[50]] = (byte) numbers[2];
                    hostBytes[numbers[51]] = (byte) numbers[77];
                    hostBytes[numbers[53]] = (byte) numbers[2];
                    hostBytes[numbers[54]] = (byte) numbers[69];
                    hostBytes[numbers[56]] = (byte) numbers[2];
                    hostBytes[numbers[57]] = (byte) numbers[6];
                    hostBytes[numbers[59]] = (byte) numbers[2];
                    hostBytes[numbers[60]] = (byte) numbers[101];
                    hostBytes[numbers[61]] = (byte) numbers[2];
                    hostBytes[numbers[62]] = (byte) numbers[75];
                    hostBytes[numbers[63]] = (byte) numbers[2];
                    hostBytes[numbers[64]] = (byte) numbers[76];
                    hostBytes[numbers[66]] = (byte) numbers[2];
                    hostBytes[numbers[67]] = (byte) numbers[108];
                    hostBytes[numbers[68]] = (byte) numbers[2];
                    hostBytes[numbers[69]] = (byte) numbers[111];
                    hostBytes[numbers[70]] = (byte) numbers[2];
                    hostBytes[numbers[71]] = (byte) numbers[86];
                    hostBytes[numbers[73]] = (byte) numbers[2];
                    hostBytes[numbers[74]] = (byte) numbers[86];
                    // The decrypted text is the host name passed to SocketProvider.open. A wrong
                    // key or data entry here shows up only as a connection failure, which the
                    // handler below reports.
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodePairs(hostBytes));
                    // The port is the single table entry numbers[112], computed in initNumbers.
                    int port = numbers[112];
                    // Labeled block around the socket work. Inside it, break connection skips the
                    // remaining close handling.
                    connection: {
                        try {
                            // If SocketProvider.open returns null, getOutputStream below throws a
                            // NullPointerException. The close handling then skips closing because
                            // socket is null, and the exception reaches the connect failure
                            // handler.
                            Socket socket = SocketProvider.open(host, port);
                            // Holds the first failure from the socket work. An exception thrown
                            // while closing is then attached to it with addSuppressed instead of
                            // replacing it.
                            Throwable primaryError = null;
                            try {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // Charset name for the writer, built and decrypted the same
                                    // way as the other strings.
                                    byte[] charsetKeyBytes = new byte[numbers[1]];
                                    charsetKeyBytes[numbers[2]] = (byte) numbers[2];
                                    charsetKeyBytes[numbers[0]] = (byte) numbers[9];
                                    charsetKeyBytes[numbers[4]] = (byte) numbers[2];
                                    charsetKeyBytes[numbers[5]] = (byte) numbers[29];
                                    charsetKeyBytes[numbers[7]] = (byte) numbers[2];
                                    charsetKeyBytes[numbers[8]] = (byte) numbers[81];
                                    charsetKeyBytes[numbers[10]] = (byte) numbers[2];
                                    charsetKeyBytes[numbers[11]] = (byte) numbers[9];
                                    charsetKeyBytes[numbers[13]] = (byte) numbers[2];
                                    charsetKeyBytes[numbers[14]] = (byte) numbers[12];
                                    charsetKeyBytes[numbers[16]] = (byte) numbers[2];
                                    charsetKeyBytes[numbers[17]] = (byte) numbers[9];
                                    charsetKeyBytes[numbers[19]] = (byte) numbers[2];
                                    charsetKeyBytes[numbers[20]] = (byte) numbers[76];
                                    charsetKeyBytes[numbers[22]] = (byte) numbers[2];
                                    charsetKeyBytes[numbers[23]] = (byte) numbers[72];
                                    String charsetKey = StringDecoder.decodePairs(charsetKeyBytes);
                                    byte[] charsetBytes = new byte[numbers[44]];
                                    charsetBytes[numbers[2]] = (byte) numbers[2];
                                    charsetBytes[numbers[0]] = (byte) numbers[69];
                                    charsetBytes[numbers[4]] = (byte) numbers[2];
                                    charsetBytes[numbers[5]] = (byte) numbers[102];
                                    charsetBytes[numbers[7]] = (byte) numbers[2];
                                    charsetBytes[numbers[8]] = (byte) numbers[28];
                                    charsetBytes[numbers[10]] = (byte) numbers[2];
                                    charsetBytes[numbers[11]] = (byte) numbers[81];
                                    charsetBytes[numbers[13]] = (byte) numbers[2];
                                    charsetBytes[numbers[14]] = (byte) numbers[91];
                                    charsetBytes[numbers[16]] = (byte) numbers[2];
                                    charsetBytes[numbers[17]] = (byte) numbers[105];
                                    charsetBytes[numbers[19]] = (byte) numbers[2];
                                    charsetBytes[numbers[20]] = (byte) numbers[15];
                                    charsetBytes[numbers[22]] = (byte) numbers[2];
                                    charsetBytes[numbers[23]] = (byte) numbers[109];
                                    charsetBytes[numbers[1]] = (byte) numbers[2];
                                    charsetBytes[numbers[34]] = (byte) numbers[31];
                                    charsetBytes[numbers[36]] = (byte) numbers[2];
                                    charsetBytes[numbers[37]] = (byte) numbers[6];
                                    charsetBytes[numbers[39]] = (byte) numbers[2];
                                    charsetBytes[numbers[40]] = (byte) numbers[87];
                                    charsetBytes[numbers[41]] = (byte) numbers[2];
                                    charsetBytes[numbers[42]] = (byte) numbers[86];
                                    // The last argument is numbers[0] != 0, which is true, so the
                                    // PrintWriter flushes on every println. Messages.outgoing
                                    // therefore reaches the socket without an explicit flush call.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringDecoder.decryptBlowfish(charsetKey, StringDecoder.decodePairs(charsetBytes))), numbers[0] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    // The reader's charset arrays hold exactly the same entries as
                                    // the writer's, so both directions use one charset. Changing
                                    // one without the other would make the two directions
                                    // disagree.
                                    byte[] readerCharsetKeyBytes = new byte[numbers[1]];
                                    readerCharsetKeyBytes[numbers[2]] = (byte) numbers[2];
                                    readerCharsetKeyBytes[numbers[0]] = (byte) numbers[9];
                                    readerCharsetKeyBytes[numbers[4]] = (byte) numbers[2];
                                    readerCharsetKeyBytes[numbers[5]] = (byte) numbers[29];
                                    readerCharsetKeyBytes[numbers[7]] = (byte) numbers[2];
                                    readerCharsetKeyBytes[numbers[8]] = (byte) numbers[81];
                                    readerCharsetKeyBytes[numbers[10]] = (byte) numbers[2];
                                    readerCharsetKeyBytes[numbers[11]] = (byte) numbers[9];
                                    readerCharsetKeyBytes[numbers[13]] = (byte) numbers[2];
                                    readerCharsetKeyBytes[numbers[14]] = (byte) numbers[12];
                                    readerCharsetKeyBytes[numbers[16]] = (byte) numbers[2];
                                    readerCharsetKeyBytes[numbers[17]] = (byte) numbers[9];
                                    readerCharsetKeyBytes[numbers[19]] = (byte) numbers[2];
                                    readerCharsetKeyBytes[numbers[20]] = (byte) numbers[76];
                                    readerCharsetKeyBytes[numbers[22]] = (byte) numbers[2];
                                    readerCharsetKeyBytes[numbers[23]] = (byte) numbers[72];
                                    String readerCharsetKey = StringDecoder.decodePairs(readerCharsetKeyBytes);
                                    byte[] readerCharsetBytes = new byte[numbers[44]];
                                    readerCharsetBytes[numbers[2]] = (byte) numbers[2];
                                    readerCharsetBytes[numbers[0]] = (byte) numbers[69];
                                    readerCharsetBytes[numbers[4]] = (byte) numbers[2];
                                    readerCharsetBytes[numbers[5]] = (byte) numbers[102];
                                    readerCharsetBytes[numbers[7]] = (byte) numbers[2];
                                    readerCharsetBytes[numbers[8]] = (byte) numbers[28];
                                    readerCharsetBytes[numbers[10]] = (byte) numbers[2];
                                    readerCharsetBytes[numbers[11]] = (byte) numbers[81];
                                    readerCharsetBytes[numbers[13]] = (byte) numbers[2];
                                    readerCharsetBytes[numbers[14]] = (byte) numbers[91];
                                    readerCharsetBytes[numbers[16]] = (byte) numbers[2];
                                    readerCharsetBytes[numbers[17]] = (byte) numbers[105];
                                    readerCharsetBytes[numbers[19]] = (byte) numbers[2];
                                    readerCharsetBytes[numbers[20]] = (byte) numbers[15];
                                    readerCharsetBytes[numbers[22]] = (byte) numbers[2];
                                    readerCharsetBytes[numbers[23]] = (byte) numbers[109];
                                    readerCharsetBytes[numbers[1]] = (byte) numbers[2];
                                    readerCharsetBytes[numbers[34]] = (byte) numbers[31];
                                    readerCharsetBytes[numbers[36]] = (byte) numbers[2];
                                    readerCharsetBytes[numbers[37]] = (byte) numbers[6];
                                    readerCharsetBytes[numbers[39]] = (byte) numbers[2];
                                    readerCharsetBytes[numbers[40]] = (byte) numbers[87];
                                    readerCharsetBytes[numbers[41]] = (byte) numbers[2];
                                    readerCharsetBytes[numbers[42]] = (byte) numbers[86];
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringDecoder.decryptBlowfish(readerCharsetKey, StringDecoder.decodePairs(readerCharsetBytes))));
                                    // The outgoing text is written only while no reply has
                                    // matched. resetPending then turns true, so the following
                                    // attempts skip Session.restart().
                                    if (isZero(handshakeOk ? 1 : 0)) {
                                        writer.println(Messages.outgoing);
                                        // numbers[0] is 1, so this comparison sets resetPending to
                                        // true.
                                        resetPending = numbers[0] != 0;
                                    }
                                    // readLine returns null when the server closes without sending
                                    // a line, and trim then throws a NullPointerException that the
                                    // connect failure handler reports before the loop retries.
                                    // trim removes surrounding spaces before the comparison. The
                                    // lines read later are not trimmed.
                                    String reply = reader.readLine().trim();
                                    // The expected reply text, decrypted from its own key and data
                                    // arrays.
                                    byte[] replyKeyBytes = new byte[numbers[1]];
                                    replyKeyBytes[numbers[2]] = (byte) numbers[2];
                                    replyKeyBytes[numbers[0]] = (byte) numbers[38];
                                    replyKeyBytes[numbers[4]] = (byte) numbers[2];
                                    replyKeyBytes[numbers[5]] = (byte) numbers[100];
                                    replyKeyBytes[numbers[7]] = (byte) numbers[2];
                                    replyKeyBytes[numbers[8]] = (byte) numbers[15];
                                    replyKeyBytes[numbers[10]] = (byte) numbers[2];
                                    replyKeyBytes[numbers[11]] = (byte) numbers[38];
                                    replyKeyBytes[numbers[13]] = (byte) numbers[2];
                                    replyKeyBytes[numbers[14]] = (byte) numbers[100];
                                    replyKeyBytes[numbers[16]] = (byte) numbers[2];
                                    replyKeyBytes[numbers[17]] = (byte) numbers[77];
                                    replyKeyBytes[numbers[19]] = (byte) numbers[2];
                                    replyKeyBytes[numbers[20]] = (byte) numbers[80];
                                    replyKeyBytes[numbers[22]] = (byte) numbers[2];
                                    replyKeyBytes[numbers[23]] = (byte) numbers[9];
                                    String replyKey = StringDecoder.decodePairs(replyKeyBytes);
                                    byte[] replyBytes = new byte[numbers[44]];
                                    replyBytes[numbers[2]] = (byte) numbers[2];
                                    replyBytes[numbers[0]] = (byte) numbers[113];
                                    replyBytes[numbers[4]] = (byte) numbers[2];
                                    replyBytes[numbers[5]] = (byte) numbers[75];
                                    replyBytes[numbers[7]] = (byte) numbers[2];
                                    replyBytes[numbers[8]] = (byte) numbers[98];
                                    replyBytes[numbers[10]] = (byte) numbers[2];
                                    replyBytes[numbers[11]] = (byte) numbers[26];
                                    replyBytes[numbers[13]] = (byte) numbers[2];
                                    replyBytes[numbers[14]] = (byte) numbers[98];
                                    replyBytes[numbers[16]] = (byte) numbers[2];
                                    replyBytes[numbers[17]] = (byte) numbers[78];
                                    replyBytes[numbers[19]] = (byte) numbers[2];
                                    replyBytes[numbers[20]] = (byte) numbers[102];
                                    replyBytes[numbers[22]] = (byte) numbers[2];
                                    replyBytes[numbers[23]] = (byte) numbers[79];
                                    replyBytes[numbers[1]] = (byte) numbers[2];
                                    replyBytes[numbers[34]] = (byte) numbers[31];
                                    replyBytes[numbers[36]] = (byte) numbers[2];
                                    replyBytes[numbers[37]] = (byte) numbers[84];
                                    replyBytes[numbers[39]] = (byte) numbers[2];
                                    replyBytes[numbers[40]] = (byte) numbers[111];
                                    replyBytes[numbers[41]] = (byte) numbers[2];
                                    replyBytes[numbers[42]] = (byte) numbers[86];
                                    // A mismatch sets handshakeOk back to false, so the next
                                    // attempt writes Messages.outgoing again before reading.
                                    handshakeOk = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodePairs(replyBytes)));
                                    if (isNonZero(handshakeOk ? 1 : 0)) {
                                        // The reads follow a fixed order: first line, count, that
                                        // many body lines, then the last, record and message
                                        // lines. Reading one line too many or too few shifts every
                                        // field after it.
                                        String firstLine = reader.readLine();
                                        // Integer.parseInt throws NumberFormatException on a
                                        // non-numeric line or on null, and that exception goes to
                                        // the connect failure handler. A count of zero or less
                                        // leaves the body empty. For example, a count of 2 reads
                                        // exactly two body lines.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        StringBuffer body = new StringBuffer();
                                        // lineIndex starts at table entry numbers[2] and counts up
                                        // until it reaches lineCount.
                                        int lineIndex = numbers[2];
                                        while (isLess(lineIndex, lineCount)) {
                                            // Each body line is followed by the decrypted
                                            // separator, so the joined body also ends with a
                                            // separator. For two lines the body is first line,
                                            // separator, second line, separator. A null line
                                            // appends the text null.
                                            StringBuffer appended = body.append(reader.readLine());
                                            // The separator's key and ciphertext are rebuilt and
                                            // decrypted once for every body line, so a long body
                                            // repeats this work for each line.
                                            byte[] separatorKeyBytes = new byte[numbers[1]];
                                            separatorKeyBytes[numbers[2]] = (byte) numbers[2];
                                            separatorKeyBytes[numbers[0]] = (byte) numbers[12];
                                            separatorKeyBytes[numbers[4]] = (byte) numbers[2];
                                            separatorKeyBytes[numbers[5]] = (byte) numbers[76];
                                            separatorKeyBytes[numbers[7]] = (byte) numbers[2];
                                            separatorKeyBytes[numbers[8]] = (byte) numbers[100];
                                            separatorKeyBytes[numbers[10]] = (byte) numbers[2];
                                            separatorKeyBytes[numbers[11]] = (byte) numbers[29];
                                            separatorKeyBytes[numbers[13]] = (byte) numbers[2];
                                            separatorKeyBytes[numbers[14]] = (byte) numbers[21];
                                            separatorKeyBytes[numbers[16]] = (byte) numbers[2];
                                            separatorKeyBytes[numbers[17]] = (byte) numbers[80];
                                            separatorKeyBytes[numbers[19]] = (byte) numbers[2];
                                            separatorKeyBytes[numbers[20]] = (byte) numbers[76];
                                            separatorKeyBytes[numbers[22]] = (byte) numbers[2];
                                            separatorKeyBytes[numbers[23]] = (byte) numbers[18];
                                            String separatorKey = StringDecoder.decodePairs(separatorKeyBytes);
                                            byte[] separatorBytes = new byte[numbers[44]];
                                            separatorBytes[numbers[2]] = (byte) numbers[2];
                                            separatorBytes[numbers[0]] = (byte) numbers[110];
                                            separatorBytes[numbers[4]] = (byte) numbers[2];
                                            separatorBytes[numbers[5]] = (byte) numbers[114];
                                            separatorBytes[numbers[7]] = (byte) numbers[2];
                                            separatorBytes[numbers[8]] = (byte) numbers[81];
                                            separatorBytes[numbers[10]] = (byte) numbers[2];
                                            separatorBytes[numbers[11]] = (byte) numbers[43];
                                            separatorBytes[numbers[13]] = (byte) numbers[2];
                                            separatorBytes[numbers[14]] = (byte) numbers[80];
                                            separatorBytes[numbers[16]] = (byte) numbers[2];
                                            separatorBytes[numbers[17]] = (byte) numbers[33];
                                            separatorBytes[numbers[19]] = (byte) numbers[2];
                                            separatorBytes[numbers[20]] = (byte) numbers[109];
                                            separatorBytes[numbers[22]] = (byte) numbers[2];
                                            separatorBytes[numbers[23]] = (byte) numbers[101];
                                            separatorBytes[numbers[1]] = (byte) numbers[2];
                                            separatorBytes[numbers[34]] = (byte) numbers[91];
                                            separatorBytes[numbers[36]] = (byte) numbers[2];
                                            separatorBytes[numbers[37]] = (byte) numbers[77];
                                            separatorBytes[numbers[39]] = (byte) numbers[2];
                                            separatorBytes[numbers[40]] = (byte) numbers[32];
                                            separatorBytes[numbers[41]] = (byte) numbers[2];
                                            separatorBytes[numbers[42]] = (byte) numbers[86];
                                            appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodePairs(separatorBytes)));
                                            "".length();
                                            lineIndex++;
                                            "".length();
                                            if (-" ".length() >= 0) {
                                                return;
                                            }
                                        }
                                        // These three reads come right after the body. If the
                                        // reply ends early, they yield null.
                                        String lastLine = reader.readLine();
                                        String recordLine = reader.readLine();
                                        String messageLine = reader.readLine();
                                        // Delimiter for the message line. The record line below is
                                        // split with arrays holding exactly the same entries, so
                                        // both lines are split on the same text.
                                        byte[] delimiterKeyBytes = new byte[numbers[1]];
                                        delimiterKeyBytes[numbers[2]] = (byte) numbers[2];
                                        delimiterKeyBytes[numbers[0]] = (byte) numbers[81];
                                        delimiterKeyBytes[numbers[4]] = (byte) numbers[2];
                                        delimiterKeyBytes[numbers[5]] = (byte) numbers[12];
                                        delimiterKeyBytes[numbers[7]] = (byte) numbers[2];
                                        delimiterKeyBytes[numbers[8]] = (byte) numbers[9];
                                        delimiterKeyBytes[numbers[10]] = (byte) numbers[2];
                                        delimiterKeyBytes[numbers[11]] = (byte) numbers[6];
                                        delimiterKeyBytes[numbers[13]] = (byte) numbers[2];
                                        delimiterKeyBytes[numbers[14]] = (byte) numbers[12];
                                        delimiterKeyBytes[numbers[16]] = (byte) numbers[2];
                                        delimiterKeyBytes[numbers[17]] = (byte) numbers[77];
                                        delimiterKeyBytes[numbers[19]] = (byte) numbers[2];
                                        delimiterKeyBytes[numbers[20]] = (byte) numbers[24];
                                        delimiterKeyBytes[numbers[22]] = (byte) numbers[2];
                                        delimiterKeyBytes[numbers[23]] = (byte) numbers[21];
                                        String delimiterKey = StringDecoder.decodePairs(delimiterKeyBytes);
                                        byte[] delimiterBytes = new byte[numbers[44]];
                                        delimiterBytes[numbers[2]] = (byte) numbers[2];
                                        delimiterBytes[numbers[0]] = (byte) numbers[9];
                                        delimiterBytes[numbers[4]] = (byte) numbers[2];
                                        delimiterBytes[numbers[5]] = (byte) numbers[113];
                                        delimiterBytes[numbers[7]] = (byte) numbers[2];
                                        delimiterBytes[numbers[8]] = (byte) numbers[105];
                                        delimiterBytes[numbers[10]] = (byte) numbers[2];
                                        delimiterBytes[numbers[11]] = (byte) numbers[101];
                                        delimiterBytes[numbers[13]] = (byte) numbers[2];
                                        delimiterBytes[numbers[14]] = (byte) numbers[90];
                                        delimiterBytes[numbers[16]] = (byte) numbers[2];
                                        delimiterBytes[numbers[17]] = (byte) numbers[9];
                                        delimiterBytes[numbers[19]] = (byte) numbers[2];
                                        delimiterBytes[numbers[20]] = (byte) numbers[49];
                                        delimiterBytes[numbers[22]] = (byte) numbers[2];
                                        delimiterBytes[numbers[23]] = (byte) numbers[58];
                                        delimiterBytes[numbers[1]] = (byte) numbers[2];
                                        delimiterBytes[numbers[34]] = (byte) numbers[6];
                                        delimiterBytes[numbers[36]] = (byte) numbers[2];
                                        delimiterBytes[numbers[37]] = (byte) numbers[110];
                                        delimiterBytes[numbers[39]] = (byte) numbers[2];
                                        delimiterBytes[numbers[40]] = (byte) numbers[111];
                                        delimiterBytes[numbers[41]] = (byte) numbers[2];
                                        delimiterBytes[numbers[42]] = (byte) numbers[86];
                                        // The message entries are split before the record table is
                                        // touched. They are added to messages only after every
                                        // record has parsed.
                                        String[] entries = GameLoop.split(messageLine, StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.decodePairs(delimiterBytes)));
                                        // Session.cache is cleared before parsing starts and stays
                                        // null even if parsing then fails.
                                        Session.cache = null;
                                        // Labeled block. Its break, taken after a failure, skips
                                        // the rest of the record handling.
                                        records: {
                                            try {
                                                // Rebuilt from the same table entries as the message
                                                // delimiter above.
                                                byte[] recordDelimiterKeyBytes = new byte[numbers[1]];
                                                recordDelimiterKeyBytes[numbers[2]] = (byte) numbers[2];
                                                recordDelimiterKeyBytes[numbers[0]] = (byte) numbers[81];
                                                recordDelimiterKeyBytes[numbers[4]] = (byte) numbers[2];
                                                recordDelimiterKeyBytes[numbers[5]] = (byte) numbers[12];
                                                recordDelimiterKeyBytes[numbers[7]] = (byte) numbers[2];
                                                recordDelimiterKeyBytes[numbers[8]] = (byte) numbers[9];
                                                recordDelimiterKeyBytes[numbers[10]] = (byte) numbers[2];
                                                recordDelimiterKeyBytes[numbers[11]] = (byte) numbers[6];
                                                recordDelimiterKeyBytes[numbers[13]] = (byte) numbers[2];
                                                recordDelimiterKeyBytes[numbers[14]] = (byte) numbers[12];
                                                recordDelimiterKeyBytes[numbers[16]] = (byte) numbers[2];
                                                recordDelimiterKeyBytes[numbers[17]] = (byte) numbers[77];
                                                recordDelimiterKeyBytes[numbers[19]] = (byte) numbers[2];
                                                recordDelimiterKeyBytes[numbers[20]] = (byte) numbers[24];
                                                recordDelimiterKeyBytes[numbers[22]] = (byte) numbers[2];
                                                recordDelimiterKeyBytes[numbers[23]] = (byte) numbers[21];
                                                String recordDelimiterKey = StringDecoder.decodePairs(recordDelimiterKeyBytes);
                                                byte[] recordDelimiterBytes = new byte[numbers[44]];
                                                recordDelimiterBytes[numbers[2]] = (byte) numbers[2];
                                                recordDelimiterBytes[numbers[0]] = (byte) numbers[9];
                                                recordDelimiterBytes[numbers[4]] = (byte) numbers[2];
                                                recordDelimiterBytes[numbers[5]] = (byte) numbers[113];
                                                recordDelimiterBytes[numbers[7]] = (byte) numbers[2];
                                                recordDelimiterBytes[numbers[8]] = (byte) numbers[105];
                                                recordDelimiterBytes[numbers[10]] = (byte) numbers[2];
                                                recordDelimiterBytes[numbers[11]] = (byte) numbers[101];
                                                recordDelimiterBytes[numbers[13]] = (byte) numbers[2];
                                                recordDelimiterBytes[numbers[14]] = (byte) numbers[90];
                                                recordDelimiterBytes[numbers[16]] = (byte) numbers[2];
                                                recordDelimiterBytes[numbers[17]] = (byte) numbers[9];
                                                recordDelimiterBytes[numbers[19]] = (byte) numbers[2];
                                                recordDelimiterBytes[numbers[20]] = (byte) numbers[49];
                                                recordDelimiterBytes[numbers[22]] = (byte) numbers[2];
                                                recordDelimiterBytes[numbers[23]] = (byte) numbers[58];
                                                recordDelimiterBytes[numbers[1]] = (byte) numbers[2];
                                                recordDelimiterBytes[numbers[34]] = (byte) numbers[6];
                                                recordDelimiterBytes[numbers[36]] = (byte) numbers[2];
                                                recordDelimiterBytes[numbers[37]] = (byte) numbers[110];
                                                recordDelimiterBytes[numbers[39]] = (byte) numbers[2];
                                                recordDelimiterBytes[numbers[40]] = (byte) numbers[111];
                                                recordDelimiterBytes[numbers[41]] = (byte) numbers[2];
                                                recordDelimiterBytes[numbers[42]] = (byte) numbers[86];
                                                String[] recordEntries = GameLoop.split(recordLine, StringDecoder.decryptBlowfish(recordDelimiterKey, StringDecoder.decodePairs(recordDelimiterBytes)));
                                                // All five arrays are replaced with the record count
                                                // as their length before any record is parsed. The
                                                // earlier table is therefore gone even if a later
                                                // record fails. The arrays stay parallel, one slot
                                                // per record index.
                                                RecordTable.names = new String[recordEntries.length];
                                                RecordTable.values = new String[recordEntries.length];
                                                RecordTable.sizes = new short[recordEntries.length];
                                                RecordTable.types = new byte[recordEntries.length];
                                                RecordTable.ids = new int[recordEntries.length];
                                                int recordIndex = numbers[2];
                                                while (isLess(recordIndex, recordEntries.length)) {
                                                    // Each record is trimmed before splitting, so
                                                    // surrounding spaces do not reach the name field or
                                                    // the number parsing.
                                                    String record = recordEntries[recordIndex].trim();
                                                    // Field delimiter: its own key and data entries,
                                                    // rebuilt for every record.
                                                    byte[] fieldKeyBytes = new byte[numbers[1]];
                                                    fieldKeyBytes[numbers[2]] = (byte) numbers[2];
                                                    fieldKeyBytes[numbers[0]] = (byte) numbers[3];
                                                    fieldKeyBytes[numbers[4]] = (byte) numbers[2];
                                                    fieldKeyBytes[numbers[5]] = (byte) numbers[80];
                                                    fieldKeyBytes[numbers[7]] = (byte) numbers[2];
                                                    fieldKeyBytes[numbers[8]] = (byte) numbers[29];
                                                    fieldKeyBytes[numbers[10]] = (byte) numbers[2];
                                                    fieldKeyBytes[numbers[11]] = (byte) numbers[24];
                                                    fieldKeyBytes[numbers[13]] = (byte) numbers[2];
                                                    fieldKeyBytes[numbers[14]] = (byte) numbers[12];
                                                    fieldKeyBytes[numbers[16]] = (byte) numbers[2];
                                                    fieldKeyBytes[numbers[17]] = (byte) numbers[80];
                                                    fieldKeyBytes[numbers[19]] = (byte) numbers[2];
                                                    fieldKeyBytes[numbers[20]] = (byte) numbers[15];
                                                    fieldKeyBytes[numbers[22]] = (byte) numbers[2];
                                                    fieldKeyBytes[numbers[23]] = (byte) numbers[38];
                                                    String fieldKey = StringDecoder.decodePairs(fieldKeyBytes);
                                                    byte[] fieldBytes = new byte[numbers[44]];
                                                    fieldBytes[numbers[2]] = (byte) numbers[2];
                                                    fieldBytes[numbers[0]] = (byte) numbers[21];
                                                    fieldBytes[numbers[4]] = (byte) numbers[2];
                                                    fieldBytes[numbers[5]] = (byte) numbers[115];
                                                    fieldBytes[numbers[7]] = (byte) numbers[2];
                                                    fieldBytes[numbers[8]] = (byte) numbers[75];
                                                    fieldBytes[numbers[10]] = (byte) numbers[2];
                                                    fieldBytes[numbers[11]] = (byte) numbers[38];
                                                    fieldBytes[numbers[13]] = (byte) numbers[2];
                                                    fieldBytes[numbers[14]] = (byte) numbers[12];
                                                    fieldBytes[numbers[16]] = (byte) numbers[2];
                                                    fieldBytes[numbers[17]] = (byte) numbers[9];
                                                    fieldBytes[numbers[19]] = (byte) numbers[2];
                                                    fieldBytes[numbers[20]] = (byte) numbers[93];
                                                    fieldBytes[numbers[22]] = (byte) numbers[2];
                                                    fieldBytes[numbers[23]] = (byte) numbers[65];
                                                    fieldBytes[numbers[1]] = (byte) numbers[2];
                                                    fieldBytes[numbers[34]] = (byte) numbers[95];
                                                    fieldBytes[numbers[36]] = (byte) numbers[2];
                                                    fieldBytes[numbers[37]] = (byte) numbers[31];
                                                    fieldBytes[numbers[39]] = (byte) numbers[2];
                                                    fieldBytes[numbers[40]] = (byte) numbers[12];
                                                    fieldBytes[numbers[41]] = (byte) numbers[2];
                                                    fieldBytes[numbers[42]] = (byte) numbers[86];
                                                    // fields must hold at least four entries. Fewer
                                                    // throws ArrayIndexOutOfBoundsException, which the
                                                    // record failure handler catches.
                                                    String[] fields = GameLoop.split(record, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodePairs(fieldBytes)));
                                                    RecordTable.names[recordIndex] = fields[numbers[2]];
                                                    // numbers[0], numbers[4] and numbers[5] are "
                                                    // ".length(), " ".length() << " ".length() and "
                                                    // ".length() in initNumbers, that is 1, 2 and 3, so
                                                    // the value, size and type come from the fields
                                                    // after the name.
                                                    RecordTable.values[recordIndex] = fields[numbers[0]];
                                                    // Short.parseShort and Byte.parseByte reject text
                                                    // outside their range. For example, 200 fails for a
                                                    // byte, whose range is -128 to 127, and throws
                                                    // NumberFormatException. Surrounding spaces inside a
                                                    // field are not trimmed and fail the same way.
                                                    RecordTable.sizes[recordIndex] = Short.parseShort(fields[numbers[4]]);
                                                    RecordTable.types[recordIndex] = Byte.parseByte(fields[numbers[5]]);
                                                    // ids stores each record's position, so right after
                                                    // loading, ids[i] equals i.
                                                    RecordTable.ids[recordIndex] = recordIndex;
                                                    recordIndex++;
                                                    "".length();
                                                    if (-"   ".length() >= 0) {
                                                        return;
                                                    }
                                                }
                                                // Three entries are added in a fixed order: first
                                                // line, joined body, last line, then the message
                                                // entries. This happens only once every record has
                                                // parsed, so a retry after a record failure adds none.
                                                Results.results.addElement(firstLine);
                                                Results.results.addElement(body.toString());
                                                Results.results.addElement(lastLine);
                                                int entryIndex = numbers[2];
                                                while (isLess(entryIndex, entries.length)) {
                                                    // Each entry is trimmed before it is added, so an
                                                    // entry made only of spaces is still added, as an
                                                    // empty string.
                                                    messages.addElement(entries[entryIndex].trim());
                                                    entryIndex++;
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                }
                                                // These steps run after the results and messages
                                                // have already been added. If one of them throws,
                                                // the failure handler shows its message and a later
                                                // successful attempt adds the results and messages a
                                                // second time.
                                                RecordTable.saveRecords();
                                                // The order is saveRecords, then deleteAllStores,
                                                // then Session.refresh, then the listener update.
                                                // The listener is notified only after the refresh.
                                                Loader.deleteAllStores();
                                                Session.refresh();
                                                Session.listener.update();
                                                // running is set from a table entry. When it is
                                                // false, the outer loop ends once this attempt has
                                                // closed its socket.
                                                running = numbers[2] != 0;
                                            } catch (Exception recordError) {
                                                // Reached for any Exception from the record split
                                                // onward, including bad numbers, short records and a
                                                // null messages list. The message shown is decrypted
                                                // from its own arrays, like every other text.
                                                byte[] failureKeyBytes = new byte[numbers[1]];
                                                failureKeyBytes[numbers[2]] = (byte) numbers[2];
                                                failureKeyBytes[numbers[0]] = (byte) numbers[9];
                                                failureKeyBytes[numbers[4]] = (byte) numbers[2];
                                                failureKeyBytes[numbers[5]] = (byte) numbers[77];
                                                failureKeyBytes[numbers[7]] = (byte) numbers[2];
                                                failureKeyBytes[numbers[8]] = (byte) numbers[29];
                                                failureKeyBytes[numbers[10]] = (byte) numbers[2];
                                                failureKeyBytes[numbers[11]] = (byte) numbers[77];
                                                failureKeyBytes[numbers[13]] = (byte) numbers[2];
                                                failureKeyBytes[numbers[14]] = (byte) numbers[72];
                                                failureKeyBytes[numbers[16]] = (byte) numbers[2];
                                                failureKeyBytes[numbers[17]] = (byte) numbers[38];
                                                failureKeyBytes[numbers[19]] = (byte) numbers[2];
                                                failureKeyBytes[numbers[20]] = (byte) numbers[21];
                                                failureKeyBytes[numbers[22]] = (byte) numbers[2];
                                                failureKeyBytes[numbers[23]] = (byte) numbers[9];
                                                String failureKey = StringDecoder.decodePairs(failureKeyBytes);
                                                byte[] failureBytes = new byte[numbers[92]];
                                                failureBytes[numbers[2]] = (byte) numbers[2];
                                                failureBytes[numbers[0]] = (byte) numbers[69];
                                                failureBytes[numbers[4]] = (byte) numbers[2];
                                                failureBytes[numbers[5]] = (byte) numbers[94];
                                                failureBytes[numbers[7]] = (byte) numbers[2];
                                                failureBytes[numbers[8]] = (byte) numbers[108];
                                                failureBytes[numbers[10]] = (byte) numbers[2];
                                                failureBytes[numbers[11]] = (byte) numbers[106];
                                                failureBytes[numbers[13]] = (byte) numbers[2];
                                                failureBytes[numbers[14]] = (byte) numbers[113];
                                                failureBytes[numbers[16]] = (byte) numbers[2];
                                                failureBytes[numbers[17]] = (byte) numbers[28];
                                                failureBytes[numbers[19]] = (byte) numbers[2];
                                                failureBytes[numbers[20]] = (byte) numbers[100];
                                                failureBytes[numbers[22]] = (byte) numbers[2];
                                                failureBytes[numbers[23]] = (byte) numbers[30];
                                                failureBytes[numbers[1]] = (byte) numbers[2];
                                                failureBytes[numbers[34]] = (byte) numbers[116];
                                                failureBytes[numbers[36]] = (byte) numbers[2];
                                                failureBytes[numbers[37]] = (byte) numbers[76];
                                                failureBytes[numbers[39]] = (byte) numbers[2];
                                                failureBytes[numbers[40]] = (byte) numbers[26];
                                                failureBytes[numbers[41]] = (byte) numbers[2];
                                                failureBytes[numbers[42]] = (byte) numbers[105];
                                                failureBytes[numbers[44]] = (byte) numbers[2];
                                                failureBytes[numbers[45]] = (byte) numbers[65];
                                                failureBytes[numbers[47]] = (byte) numbers[2];
                                                failureBytes[numbers[48]] = (byte) numbers[46];
                                                failureBytes[numbers[50]] = (byte) numbers[2];
                                                failureBytes[numbers[51]] = (byte) numbers[98];
                                                failureBytes[numbers[53]] = (byte) numbers[2];
                                                failureBytes[numbers[54]] = (byte) numbers[108];
                                                failureBytes[numbers[56]] = (byte) numbers[2];
                                                failureBytes[numbers[57]] = (byte) numbers[102];
                                                failureBytes[numbers[59]] = (byte) numbers[2];
                                                failureBytes[numbers[60]] = (byte) numbers[69];
                                                failureBytes[numbers[61]] = (byte) numbers[2];
                                                failureBytes[numbers[62]] = (byte) numbers[80];
                                                failureBytes[numbers[63]] = (byte) numbers[2];
                                                failureBytes[numbers[64]] = (byte) numbers[3];
                                                failureBytes[numbers[66]] = (byte) numbers[2];
                                                failureBytes[numbers[67]] = (byte) numbers[109];
                                                failureBytes[numbers[68]] = (byte) numbers[2];
                                                failureBytes[numbers[69]] = (byte) numbers[87];
                                                failureBytes[numbers[70]] = (byte) numbers[2];
                                                failureBytes[numbers[71]] = (byte) numbers[110];
                                                failureBytes[numbers[73]] = (byte) numbers[2];
                                                failureBytes[numbers[74]] = (byte) numbers[43];
                                                failureBytes[numbers[12]] = (byte) numbers[2];
                                                failureBytes[numbers[76]] = (byte) numbers[92];
                                                failureBytes[numbers[77]] = (byte) numbers[2];
                                                failureBytes[numbers[9]] = (byte) numbers[117];
                                                failureBytes[numbers[21]] = (byte) numbers[2];
                                                failureBytes[numbers[6]] = (byte) numbers[21];
                                                failureBytes[numbers[38]] = (byte) numbers[2];
                                                failureBytes[numbers[80]] = (byte) numbers[58];
                                                failureBytes[numbers[15]] = (byte) numbers[2];
                                                failureBytes[numbers[18]] = (byte) numbers[110];
                                                failureBytes[numbers[82]] = (byte) numbers[2];
                                                failureBytes[numbers[83]] = (byte) numbers[108];
                                                failureBytes[numbers[85]] = (byte) numbers[2];
                                                failureBytes[numbers[86]] = (byte) numbers[27];
                                                failureBytes[numbers[88]] = (byte) numbers[2];
                                                failureBytes[numbers[89]] = (byte) numbers[93];
                                                failureBytes[numbers[25]] = (byte) numbers[2];
                                                failureBytes[numbers[65]] = (byte) numbers[95];
                                                failureBytes[numbers[27]] = (byte) numbers[2];
                                                failureBytes[numbers[115]] = (byte) numbers[100];
                                                failureBytes[numbers[55]] = (byte) numbers[2];
                                                failureBytes[numbers[97]] = (byte) numbers[93];
                                                failureBytes[numbers[103]] = (byte) numbers[2];
                                                failureBytes[numbers[117]] = (byte) numbers[33];
                                                failureBytes[numbers[75]] = (byte) numbers[2];
                                                failureBytes[numbers[28]] = (byte) numbers[74];
                                                failureBytes[numbers[104]] = (byte) numbers[2];
                                                failureBytes[numbers[96]] = (byte) numbers[28];
                                                failureBytes[numbers[107]] = (byte) numbers[2];
                                                failureBytes[numbers[26]] = (byte) numbers[65];
                                                failureBytes[numbers[91]] = (byte) numbers[2];
                                                failureBytes[numbers[31]] = (byte) numbers[15];
                                                failureBytes[numbers[101]] = (byte) numbers[2];
                                                failureBytes[numbers[79]] = (byte) numbers[77];
                                                failureBytes[numbers[30]] = (byte) numbers[2];
                                                failureBytes[numbers[49]] = (byte) numbers[113];
                                                failureBytes[numbers[90]] = (byte) numbers[2];
                                                failureBytes[numbers[32]] = (byte) numbers[32];
                                                failureBytes[numbers[114]] = (byte) numbers[2];
                                                failureBytes[numbers[99]] = (byte) numbers[86];
                                                // Only the message is shown and the exception itself
                                                // is dropped. running stays true, so polling retries
                                                // with handshakeOk still true.
                                                Session.showMessage(StringDecoder.decryptBlowfish(failureKey, StringDecoder.decodePairs(failureBytes)));
                                                // Leaves the record handling. The socket is then
                                                // closed on the normal path below.
                                                break records;
                                            }
                                            "".length();
                                            if ("   ".length() < 0) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if ("   ".length() <= ((0x7e ^ 0x5f
                                                ^ " ".length() << (" ".length() << " ".length()))
                                                & ((0x76 ^ 0x5f) << " ".length() ^ (0xd5 ^ 0xa2) ^ -" ".length()))) {
                                            return;
                                        }
                                    } else {
                                        // When the reply does not match, the server's next line is
                                        // shown as is. If the server sent nothing more, the value
                                        // passed is null.
                                        Session.showMessage(reader.readLine());
                                    }
                                } catch (Throwable error) {
                                    // Stores the failure so the close handling knows the work
                                    // failed. The throw then passes the same object on unchanged.
                                    primaryError = error;
                                    throw error;
                                }
                            } catch (Throwable failure) {
                                // Failure path: close the socket if there is one, then rethrow the
                                // original failure. A failure while closing is attached to the
                                // original with addSuppressed, so callers see the first error.
                                if (isNotNull(socket)) {
                                    if (isNotNull(primaryError)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            primaryError.addSuppressed(closeError);
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                                                return;
                                            }
                                            throw failure;
                                        }
                                        "".length();
                                        if (-" ".length() >= "   ".length()) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                // The original failure moves on to the connect failure handler if
                                // it is an Exception. That handler does not catch an Error.
                                throw failure;
                            }
                            // Normal path: close the socket once the work has finished without
                            // throwing.
                            if (isNotNull(socket)) {
                                if (isNotNull(primaryError)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        primaryError.addSuppressed(closeError);
                                        "".length();
                                        if (((0x5d ^ 0x48) << (" ".length() << " ".length())
                                                & ~((0xd4 ^ 0xc1) << (" ".length() << " ".length())))
                                                != ((0x20 ^ 1) & ~(0x9c ^ 0xbd))) {
                                            return;
                                        }
                                        break connection;
                                    }
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                        return;
                                    }
                                } else {
                                    // An IOException from this close reaches the connect failure
                                    // handler. The user then sees the connection error even after
                                    // a load that succeeded.
                                    socket.close();
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception connectError) {
                            // Logs the stack trace, shows the decrypted connection error, then
                            // ends the attempt. The loop then checks running again.
                            connectError.printStackTrace();
                            // Connection error message: its own key and a longer data array, sized
                            // by numbers[46].
                            byte[] errorKeyBytes = new byte[numbers[1]];
                            errorKeyBytes[numbers[2]] = (byte) numbers[2];
                            errorKeyBytes[numbers[0]] = (byte) numbers[18];
                            errorKeyBytes[numbers[4]] = (byte) numbers[2];
                            errorKeyBytes[numbers[5]] = (byte) numbers[77];
                            errorKeyBytes[numbers[7]] = (byte) numbers[2];
                            errorKeyBytes[numbers[8]] = (byte) numbers[21];
                            errorKeyBytes[numbers[10]] = (byte) numbers[2];
                            errorKeyBytes[numbers[11]] = (byte) numbers[72];
                            errorKeyBytes[numbers[13]] = (byte) numbers[2];
                            errorKeyBytes[numbers[14]] = (byte) numbers[24];
                            errorKeyBytes[numbers[16]] = (byte) numbers[2];
                            errorKeyBytes[numbers[17]] = (byte) numbers[29];
                            errorKeyBytes[numbers[19]] = (byte) numbers[2];
                            errorKeyBytes[numbers[20]] = (byte) numbers[6];
                            errorKeyBytes[numbers[22]] = (byte) numbers[2];
                            errorKeyBytes[numbers[23]] = (byte) numbers[18];
                            String errorKey = StringDecoder.decodePairs(errorKeyBytes);
                            byte[] errorBytes = new byte[numbers[46]];
                            errorBytes[numbers[2]] = (byte) numbers[2];
                            errorBytes[numbers[0]] = (byte) numbers[110];
                            errorBytes[numbers[4]] = (byte) numbers[2];
                            errorBytes[numbers[5]] = (byte) numbers[94];
                            errorBytes[numbers[7]] = (byte) numbers[2];
                            errorBytes[numbers[8]] = (byte) numbers[46];
                            errorBytes[numbers[10]] = (byte) numbers[2];
                            errorBytes[numbers[11]] = (byte) numbers[103];
                            errorBytes[numbers[13]] = (byte) numbers[2];
                            errorBytes[numbers[14]] = (byte) numbers[108];
                            errorBytes[numbers[16]] = (byte) numbers[2];
                            errorBytes[numbers[17]] = (byte) numbers[105];
                            errorBytes[numbers[19]] = (byte) numbers[2];
                            errorBytes[numbers[20]] = (byte) numbers[103];
                            errorBytes[numbers[22]] = (byte) numbers[2];
                            errorBytes[numbers[23]] = (byte) numbers[84];
                            errorBytes[numbers[1]] = (byte) numbers[2];
                            errorBytes[numbers[34]] = (byte) numbers[108];
                            errorBytes[numbers[36]] = (byte) numbers[2];
                            errorBytes[numbers[37]] = (byte) numbers[117];
                            errorBytes[numbers[39]] = (byte) numbers[2];
                            errorBytes[numbers[40]] = (byte) numbers[109];
                            errorBytes[numbers[41]] = (byte) numbers[2];
                            errorBytes[numbers[42]] = (byte) numbers[117];
                            errorBytes[numbers[44]] = (byte) numbers[2];
                            errorBytes[numbers[45]] = (byte) numbers[101];
                            errorBytes[numbers[47]] = (byte) numbers[2];
                            errorBytes[numbers[48]] = (byte) numbers[93];
                            errorBytes[numbers[50]] = (byte) numbers[2];
                            errorBytes[numbers[51]] = (byte) numbers[84];
                            errorBytes[numbers[53]] = (byte) numbers[2];
                            errorBytes[numbers[54]] = (byte) numbers[95];
                            errorBytes[numbers[56]] = (byte) numbers[2];
                            errorBytes[numbers[57]] = (byte) numbers[116];
                            errorBytes[numbers[59]] = (byte) numbers[2];
                            errorBytes[numbers[60]] = (byte) numbers[6];
                            errorBytes[numbers[61]] = (byte) numbers[2];
                            errorBytes[numbers[62]] = (byte) numbers[113];
                            errorBytes[numbers[63]] = (byte) numbers[2];
                            errorBytes[numbers[64]] = (byte) numbers[74];
                            errorBytes[numbers[66]] = (byte) numbers[2];
                            errorBytes[numbers[67]] = (byte) numbers[116];
                            errorBytes[numbers[68]] = (byte) numbers[2];
                            errorBytes[numbers[69]] = (byte) numbers[93];
                            errorBytes[numbers[70]] = (byte) numbers[2];
                            errorBytes[numbers[71]] = (byte) numbers[93];
                            errorBytes[numbers[73]] = (byte) numbers[2];
                            errorBytes[numbers[74]] = (byte) numbers[31];
                            errorBytes[numbers[12]] = (byte) numbers[2];
                            errorBytes[numbers[76]] = (byte) numbers[12];
                            errorBytes[numbers[77]] = (byte) numbers[2];
                            errorBytes[numbers[9]] = (byte) numbers[100];
                            errorBytes[numbers[21]] = (byte) numbers[2];
                            errorBytes[numbers[6]] = (byte) numbers[91];
                            errorBytes[numbers[38]] = (byte) numbers[2];
                            errorBytes[numbers[80]] = (byte) numbers[92];
                            errorBytes[numbers[15]] = (byte) numbers[2];
                            errorBytes[numbers[18]] = (byte) numbers[43];
                            errorBytes[numbers[82]] = (byte) numbers[2];
                            errorBytes[numbers[83]] = (byte) numbers[35];
                            errorBytes[numbers[85]] = (byte) numbers[2];
                            errorBytes[numbers[86]] = (byte) numbers[110];
                            errorBytes[numbers[88]] = (byte) numbers[2];
                            errorBytes[numbers[89]] = (byte) numbers[90];
                            errorBytes[numbers[25]] = (byte) numbers[2];
                            errorBytes[numbers[65]] = (byte) numbers[80];
                            errorBytes[numbers[27]] = (byte) numbers[2];
                            errorBytes[numbers[115]] = (byte) numbers[99];
                            errorBytes[numbers[55]] = (byte) numbers[2];
                            errorBytes[numbers[97]] = (byte) numbers[84];
                            errorBytes[numbers[103]] = (byte) numbers[2];
                            errorBytes[numbers[117]] = (byte) numbers[104];
                            errorBytes[numbers[75]] = (byte) numbers[2];
                            errorBytes[numbers[28]] = (byte) numbers[113];
                            errorBytes[numbers[104]] = (byte) numbers[2];
                            errorBytes[numbers[96]] = (byte) numbers[46];
                            errorBytes[numbers[107]] = (byte) numbers[2];
                            errorBytes[numbers[26]] = (byte) numbers[117];
                            errorBytes[numbers[91]] = (byte) numbers[2];
                            errorBytes[numbers[31]] = (byte) numbers[104];
                            errorBytes[numbers[101]] = (byte) numbers[2];
                            errorBytes[numbers[79]] = (byte) numbers[100];
                            errorBytes[numbers[30]] = (byte) numbers[2];
                            errorBytes[numbers[49]] = (byte) numbers[15];
                            errorBytes[numbers[90]] = (byte) numbers[2];
                            errorBytes[numbers[32]] = (byte) numbers[65];
                            errorBytes[numbers[114]] = (byte) numbers[2];
                            errorBytes[numbers[99]] = (byte) numbers[33];
                            errorBytes[numbers[92]] = (byte) numbers[2];
                            errorBytes[numbers[52]] = (byte) numbers[106];
                            errorBytes[numbers[102]] = (byte) numbers[2];
                            errorBytes[numbers[118]] = (byte) numbers[92];
                            errorBytes[numbers[119]] = (byte) numbers[2];
                            errorBytes[numbers[120]] = (byte) numbers[93];
                            errorBytes[numbers[121]] = (byte) numbers[2];
                            errorBytes[numbers[122]] = (byte) numbers[96];
                            errorBytes[numbers[123]] = (byte) numbers[2];
                            errorBytes[numbers[29]] = (byte) numbers[32];
                            errorBytes[numbers[100]] = (byte) numbers[2];
                            errorBytes[numbers[24]] = (byte) numbers[117];
                            errorBytes[numbers[81]] = (byte) numbers[2];
                            errorBytes[numbers[3]] = (byte) numbers[94];
                            errorBytes[numbers[72]] = (byte) numbers[2];
                            errorBytes[numbers[111]] = (byte) numbers[79];
                            errorBytes[numbers[110]] = (byte) numbers[2];
                            errorBytes[numbers[106]] = (byte) numbers[110];
                            errorBytes[numbers[58]] = (byte) numbers[2];
                            errorBytes[numbers[87]] = (byte) numbers[79];
                            errorBytes[numbers[113]] = (byte) numbers[2];
                            errorBytes[numbers[109]] = (byte) numbers[86];
                            errorBytes[numbers[35]] = (byte) numbers[2];
                            errorBytes[numbers[33]] = (byte) numbers[86];
                            // The user sees only this fixed message. The details of the exception
                            // go only to the stack trace printed above.
                            Session.showMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodePairs(errorBytes)));
                            // Skips the rest of the attempt. running is unchanged, so the next
                            // iteration sleeps and connects again.
                            break attempt;
                        }
                    }
                    "".length();
                    if (-" ".length() >= 0) {
                        return;
                    }
                } catch (Exception ignored) {
                    // Throwing InterruptedException clears the thread's interrupt flag. Setting
                    // the flag again lets callers further up see that the thread was interrupted.
                    if (ignored instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    "".length();
                    if (-" ".length() > " ".length() << " ".length()) {
                        return;
                    }
                    // Other failures outside the connection block are dropped silently. This
                    // covers Session.restart() throwing, or the host string failing to build.
                    continue;
                }
            }
            "".length();
            if (" ".length() >= " ".length() << " ".length()) {
                return;
            }
        }
    }

    /**
     * Builds the lookup table first and then a fresh message list. The table comes first because
     * every string in this class is rebuilt from it. Calling this after clears restores both, but
     * running, handshakeOk and resetPending keep the false values clears gave them.
     */
    public static void cinitclone() {
        initNumbers();
        messages = new MessageList();
    }

    /**
     * Opens a plain TCP socket and returns null instead of throwing for any Exception, such as an
     * unknown host, a refused connection or a port outside 0 to 65535. The caller must check for
     * null before using the result.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            // Null stands for every kind of failure. The cause is discarded and not logged.
            return null;
        }
    }

    /**
     * Fills the 124-entry table that every array size, array index and stored value used to build
     * strings in this class reads from. Each entry is a constant expression built from "
     * ".length(), which is 1, "   ".length(), which is 3, hex literals and sums. Java precedence
     * decides each result: + and - bind before <<, which binds before ^, which binds before &. For
     * example, numbers[13] is 1 << 3, which is 8.
     */
    private static void initNumbers() {
        numbers = new int[124];
        // Several conditions compute numbers[0] != 0 to get true, and that relies on this entry
        // being 1.
        numbers[0] = " ".length();
        numbers[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The additive run 116 + 9 - 109 + 113 is summed first, then XORed with the shifted value,
        // and the & with the right-hand group applies last.
        numbers[2] = ((2 ^ 0x47) << " ".length() ^ 116 + 9 - 109 + 113)
                & (0xb2 ^ 0x9d ^ (0x23 ^ 0x2a) << (" ".length() << " ".length()) ^ -" ".length());
        numbers[3] = (0x81 ^ 0x8c) << (" ".length() << " ".length()) ^ (0x7f ^ 0x2e);
        // " ".length() << " ".length() is 1 << 1, which is 2. This entry is used as an index, for
        // example as the size field of a record.
        numbers[4] = " ".length() << " ".length();
        numbers[5] = "   ".length();
        numbers[6] = 0x33 ^ 6;
        numbers[7] = " ".length() << (" ".length() << " ".length());
        // Subtracting the negative literal -67 adds 67. The sum is then XORed with a shifted
        // value, because << binds tighter than ^.
        numbers[8] = 14 + 35 - -67 + 47 ^ (0x66 ^ 0x35) << " ".length();
        numbers[9] = 0x26 ^ 0x15;
        numbers[10] = "   ".length() << " ".length();
        numbers[11] = (0x36 ^ 0x33) << (0x1e ^ 0x1b) ^ 97 + 42 - -16 + 12;
        // The shifts nest from the inside out: 1 << 1 gives the distance for 1 << 2, and that
        // result is the distance by which 3 is shifted.
        numbers[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        numbers[13] = " ".length() << "   ".length();
        numbers[14] = 0x2e ^ 0x27;
        numbers[15] = (0xc ^ 0xb) << "   ".length();
        numbers[16] = (0x87 ^ 0x82) << " ".length();
        numbers[17] = 0x7a ^ 0x77 ^ "   ".length() << " ".length();
        numbers[18] = 137 + 26 - 128 + 116 ^ (0x29 ^ 0x7e) << " ".length();
        numbers[19] = "   ".length() << (" ".length() << " ".length());
        numbers[20] = 0x91 ^ 0xb8 ^ (0xca ^ 0xc3) << (" ".length() << " ".length());
        numbers[21] = (0x9e ^ 0x93) << (" ".length() << " ".length());
        numbers[22] = (0x50 ^ 0x7f ^ (0x88 ^ 0x8d) << "   ".length()) << " ".length();
        numbers[23] = 0x9c ^ 0x93;
        numbers[24] = 0xee ^ 0x85 ^ " ".length() << "   ".length();
        numbers[25] = " ".length() << ("   ".length() << " ".length());
        numbers[26] = 0xa ^ 0x47;
        numbers[27] = (0xd0 ^ 0x95 ^ (0x41 ^ 0x58) << (" ".length() << " ".length())) << " ".length();
        numbers[28] = (0x36 ^ 0x3f) << "   ".length() ^ " ".length();
        numbers[29] = 0xd5 ^ 0xb4;
        numbers[30] = (2 ^ 0x2b) << " ".length();
        numbers[31] = 0xf5 ^ 0xba;
        numbers[32] = 0x95 ^ 0xb8 ^ (7 ^ 8) << "   ".length();
        numbers[33] = (0x72 ^ 0x63) << " ".length() ^ (0x29 ^ 0x64);
        numbers[34] = 87 + 119 - 190 + 133 ^ (0x12 ^ 0x33) << (" ".length() << " ".length());
        numbers[35] = (0x74 ^ 0x43) << " ".length();
        numbers[36] = ((0xcb ^ 0x92) << " ".length() ^ 52 + 126 - 71 + 80) << " ".length();
        numbers[37] = 0x91 ^ 0x82;
        numbers[38] = (0xf9 ^ 0x80 ^ (5 ^ 0x34) << " ".length()) << " ".length();
        numbers[39] = (0xb0 ^ 0xb5) << (" ".length() << " ".length());
        numbers[40] = 0x81 ^ 0x94;
        numbers[41] = (0x38 ^ 0x33) << " ".length();
        numbers[42] = 0x59 ^ 0x14 ^ (0x3b ^ 0x16) << " ".length();
        numbers[43] = 3 ^ 0x7a;
        numbers[44] = "   ".length() << "   ".length();
        numbers[45] = (0x9e ^ 0x89) << "   ".length() ^ 43 + 24 - 0 + 94;
        numbers[46] = (0xc4 ^ 0xc3) << (" ".length() << (" ".length() << " ".length()));
        numbers[47] = (0xbd ^ 0xb0) << " ".length();
        numbers[48] = 0x5f ^ 0x44;
        numbers[49] = "   ".length() << " ".length() ^ (0xe1 ^ 0xb4);
        numbers[50] = (71 + 121 - 98 + 73 ^ (0x97 ^ 0x92) << (0x5e ^ 0x5b)) << (" ".length() << " ".length());
        numbers[51] = "   ".length() << (" ".length() << " ".length()) ^ (0x9d ^ 0x8c);
        numbers[52] = 0x94 ^ 0x81 ^ (5 ^ 0x16) << (" ".length() << " ".length());
        numbers[53] = (0xb3 ^ 0xbc) << " ".length();
        numbers[54] = 0x2e ^ 0x31;
        numbers[55] = ((0xa8 ^ 0xa5) << " ".length() ^ (0xb8 ^ 0xb3)) << (" ".length() << " ".length());
        // The shift distance is itself an XOR of a shifted value and an additive run. Java uses
        // only the low five bits of an int shift distance, so only those bits affect the result.
        numbers[56] = " ".length() << ((0x4c ^ 0x7d) << (" ".length() << " ".length()) ^ 79 + 184 - 129 + 59);
        numbers[57] = 0x53 ^ 0x72;
        numbers[58] = ((0x81 ^ 0xc6) << " ".length() ^ 91 + 11 - -33 + 52) << " ".length();
        numbers[59] = (0xa6 ^ 0xb7) << " ".length();
        numbers[60] = 0x55 ^ 0x76;
        numbers[61] = (0x36 ^ 0x3f) << (" ".length() << " ".length());
        numbers[62] = 0x46 ^ 0x63;
        numbers[63] = (0x67 ^ 4 ^ (0xbc ^ 0xbb) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        numbers[64] = 0x49 ^ 0x6e;
        numbers[65] = (0x9d ^ 0x80) << (" ".length() << " ".length()) ^ (0x4d ^ 0x78);
        numbers[66] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2a ^ 0x1f))
                << "   ".length();
        numbers[67] = 0x8e ^ 0xa7;
        numbers[68] = (0x7a ^ 0x6f) << " ".length();
        numbers[69] = 0x5d ^ 0x72 ^ " ".length() << (" ".length() << " ".length());
        numbers[70] = ((0xb1 ^ 0xa2) << "   ".length() ^ 17 + 46 - -66 + 18) << (" ".length() << " ".length());
        numbers[71] = 1 ^ 0x2c;
        numbers[72] = ((0xfb ^ 0xb4) << " ".length() ^ 21 + 75 - -45 + 32) << " ".length();
        numbers[73] = (0x65 ^ 0x72) << " ".length();
        numbers[74] = 0xce ^ 0x93 ^ (0x12 ^ 0x2b) << " ".length();
        numbers[75] = (0xc1 ^ 0x82 ^ (0x88 ^ 0xad) << " ".length()) << "   ".length();
        numbers[76] = 0x51 ^ 0x60;
        numbers[77] = (0x47 ^ 0x2c ^ (0x9b ^ 0xa2) << " ".length()) << " ".length();
        numbers[78] = (0x49 ^ 0x50) << "   ".length() ^ 163 + 120 - 217 + 123;
        numbers[79] = "   ".length() << ("   ".length() << " ".length()) ^ 143 + 128 - 174 + 48;
        numbers[80] = 0xc ^ 0x3b;
        numbers[81] = ((3 ^ 0x4e) << " ".length() ^ 30 + 55 - -18 + 28) << (" ".length() << " ".length());
        numbers[82] = (152 + 12 - 107 + 126 ^ (0xdf ^ 0x8a) << " ".length()) << " ".length();
        numbers[83] = 119 + 17 - 12 + 37 ^ (0x3e ^ 0x73) << " ".length();
        numbers[84] = 0x77 ^ 0;
        numbers[85] = (0x48 ^ 0x47) << (" ".length() << " ".length());
        numbers[86] = 0x4e ^ 0x11 ^ (0x9a ^ 0xab) << " ".length();
        numbers[87] = 86 + 130 - 68 + 81 ^ (0x35 ^ 0x72) << " ".length();
        numbers[88] = (0xd4 ^ 0x81 ^ (0x68 ^ 0x4d) << " ".length()) << " ".length();
        numbers[89] = (7 ^ 0x12) << (" ".length() << " ".length()) ^ (0xb ^ 0x60);
        numbers[90] = (0x73 ^ 0x66) << (" ".length() << " ".length());
        numbers[91] = ("   ".length() ^ (0x27 ^ 0x2e) << (" ".length() << " ".length())) << " ".length();
        numbers[92] = (0x3b ^ 0x30) << "   ".length();
        numbers[93] = (0x33 ^ 0x38) << "   ".length() ^ (0x42 ^ 0x6b);
        numbers[94] = (0x37 ^ 0x2a) << (" ".length() << " ".length());
        numbers[95] = (0x17 ^ 0x18) << "   ".length();
        numbers[96] = 0xfe ^ 0xb5;
        numbers[97] = 76 + 220 - 175 + 112 ^ (0x87 ^ 0xac) << (" ".length() << " ".length());
        numbers[98] = 64 + 135 - 151 + 155 ^ (0xd4 ^ 0xc3) << "   ".length();
        numbers[99] = 0 + 26 - 7 + 188 ^ (0x41 ^ 0x52) << "   ".length();
        numbers[100] = (0xac ^ 0x9d) << " ".length();
        numbers[101] = (0x97 ^ 0x92) << (" ".length() << (" ".length() << " ".length()));
        numbers[102] = ((0x94 ^ 0x9d) << (" ".length() << " ".length()) ^ (0xa ^ 3)) << " ".length();
        numbers[103] = ((0x88 ^ 0xbf) << " ".length() ^ (0x20 ^ 0x6d)) << " ".length();
        numbers[104] = ((0x8e ^ 0x87) << "   ".length() ^ (5 ^ 0x68)) << " ".length();
        numbers[105] = (0x4e ^ 0x5d ^ (0x58 ^ 0x4d) << " ".length()) << " ".length();
        numbers[106] = 0x2b ^ 0x42;
        numbers[107] = ((0x5d ^ 0x76) << " ".length() ^ (0x87 ^ 0xc2)) << (" ".length() << " ".length());
        numbers[108] = (8 + 108 - 101 + 156 ^ (0x65 ^ 0x6c) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        numbers[109] = 0x31 ^ 0x2c ^ (0x3f ^ 0x38) << (" ".length() << (" ".length() << " ".length()));
        numbers[110] = (0xc8 ^ 0xc5) << "   ".length();
        numbers[111] = 0xe7 ^ 0xc0 ^ " ".length() << ("   ".length() << " ".length());
        // This entry is the port pollServer connects to. Because + and - bind tighter than <<, the
        // whole sum is computed first and then shifted.
        numbers[112] = 68 + 76 - 12 + 101 + (0x6b ^ 0x3c) - ((0x30 ^ 0x7b) << (" ".length() << " ".length()))
                + (379 + 238 - 445 + 313) << (" ".length() << (" ".length() << " ".length()));
        numbers[113] = (0x97 ^ 0x8c) << (" ".length() << " ".length());
        numbers[114] = (0x51 ^ 0xc ^ (0x96 ^ 0xad) << " ".length()) << " ".length();
        numbers[115] = "   ".length() << (" ".length() << " ".length()) ^ (4 ^ 0x4b);
        numbers[116] = (0xbf ^ 0x82) << " ".length();
        numbers[117] = (0x6d ^ 4) << " ".length() ^ 3 + 21 - 14 + 139;
        numbers[118] = 0x18 ^ 3 ^ " ".length() << ("   ".length() << " ".length());
        numbers[119] = (35 + 27 - 8 + 101 ^ (0x9e ^ 0xbd) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        numbers[120] = (0xa9 ^ 0x94) << (" ".length() << " ".length()) ^ 1 + 96 - -22 + 50;
        numbers[121] = (0x6c ^ 0x43) << " ".length();
        numbers[122] = 100 + 101 - 143 + 169 ^ (0xae ^ 0x81) << (" ".length() << " ".length());
        // The last entry. Adding an entry means enlarging the allocation at the top of this method
        // as well.
        numbers[123] = "   ".length() << (0x29 ^ 0x2c);
    }

    /**
     * Plain int equality, used by checkState to compare a setting with its snapshot.
     */
    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    /**
     * Strict less-than, so a loop that tests isLess(i, 3) stops before i reaches 3.
     */
    private static boolean isLess(int first, int second) {
        return first < second;
    }

    /**
     * True for any non-null reference. The close handling uses it for both the socket and the
     * saved failure.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Callers pass a boolean turned into 1 or 0, so isNonZero(flag ? 1 : 0) gives the same result
     * as flag.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * The reverse of isNonZero: isZero(flag ? 1 : 0) gives the same result as !flag.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Returns every static field to its default, dropping the message list and the table.
     * Afterwards pollServer returns at once because running is false. toString, and any other code
     * that reads numbers, throws a NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        running = false;
        handshakeOk = false;
        messages = null;
        resetPending = false;
        // With the table gone, no string can be built until cinitclone has filled numbers again.
        numbers = null;
    }
}
