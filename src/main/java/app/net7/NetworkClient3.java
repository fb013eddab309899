/*
 * Runs a polling loop that connects to a remote host, sends a handshake line, checks the first
 * reply line against an expected text, and on a match reads a title, a counted body, a footer, a
 * catalog line and a server line. The catalog entries replace five Catalog arrays, the three text
 * parts go to MainCanvas.lines4, the server names go to pending, and several screens are then
 * refreshed. process() and setDefaults() handle the on-screen side, choosing between finishing,
 * redrawing and relaying out from World state and whether the stored size matches Settings. Every
 * literal the class needs, including the host, the charset name, the separators, the notices and
 * the toString text, is rebuilt from the shared int table. initConstants() fills that table from
 * the static initializer, so it must exist before any other member runs, and clears() nulls it
 * along with the flags.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Extends BaseClient for the drawing side: setDefaults and process read and write width, height,
 * left and top and call reset, finish, redraw, layout and isShowing, none of which are declared
 * here. All network state is static, so the static pollLoop and clears can reach it without an
 * instance. Every instance therefore sees the same busy, connected, login, pending and table, and
 * a change made by one poll round is visible to all of them at once.
 */
public class NetworkClient3 extends BaseClient {

    /**
     * pollLoop's outer while loop keeps running only while this is true. It is checked once per
     * round, so a change made mid-round takes effect at the next check. In this class it is
     * written only after a fully parsed catalog, where it is set from table[2], and by clears(),
     * which sets it false. Nothing here sets it true, so a caller must set it before calling
     * pollLoop, or the loop body never runs.
     */
    public static boolean busy;
    /**
     * Recomputed on every round that gets a first reply line, as the result of comparing the
     * trimmed line with the expected text. While it is false, each new connection sends
     * ChatScreen.handshake before reading. Once a round has matched, later rounds skip the
     * handshake and go straight to reading the reply, for example when the catalog failed to parse
     * and the loop tries again.
     */
    public static boolean connected;
    /**
     * Server names from the reply are appended here, one trimmed entry per element, once the
     * catalog has parsed. Nothing in this class empties it, and clears() sets it to null.
     */
    public static ServerList pending;
    /**
     * Set right after the handshake line is sent, from table[0] != 0. table[0] is " ".length(), so
     * this makes it true. While it is false, every round begins by calling GameScreen.showInfo().
     * After the first handshake has gone out, that call stops, even if the reply then fails to
     * match.
     */
    public static boolean login;
    /**
     * Holds every integer the class uses as an array length, an array index, a byte value, a
     * boolean source or the port. initConstants() creates it with 124 slots. Because the indexes
     * used to fill byte arrays also come from this table, changing any single entry can move or
     * change bytes in many of the decoded strings at once, not just one. clears() sets it to null,
     * and any later read throws NullPointerException until cinitclone() runs again.
     */
    private static int[] table;

    static {
        // Class initialisation registers with Static.regClass(117) and then runs cinitclone().
        // Both steps therefore finish before any static or instance member of this class can run,
        // which is what lets every method read table and pending without checking them first.
        Static.regClass(117);
        cinitclone();
    }

    /**
     * Calls the inherited reset() first and only then copies Settings.screenWidth and
     * Settings.screenHeight into width and height. As a result, the stored size always matches the
     * current screen size at the moment this returns. The next process() call that is not in the
     * showing branch therefore takes the redraw() path, unless Settings changes in between.
     */
    public void setDefaults() {
        reset();
        width = Settings.screenWidth;
        height = Settings.screenHeight;
    }

    /**
     * Chooses one of three actions in a fixed order. If isShowing(World.current()) holds, it calls
     * finish only when World.finished is set, and otherwise does nothing this time. Else, if the
     * stored width and height both equal Settings' current screen size, it calls redraw(). Else it
     * calls layout with the stored size and position. Example: a stored size of 240 by 320 with
     * Settings at 240 by 320 calls redraw(). With Settings at 320 by 240, it calls layout(240,
     * 320, left, top).
     */
    @Override
    protected void process() {
        // isShowing returns a boolean that is turned into 1 or 0 for isTrue. When it holds, the
        // size comparison below is never reached, so a screen size change while showing is not
        // handled until this test fails.
        if (isTrue(isShowing(World.current()) ? 1 : 0)) {
            if (isTrue(World.finished ? 1 : 0)) {
                // table[0] is " ".length(), so finish always receives true here. This reads table,
                // so after clears() this branch throws NullPointerException once World.finished is
                // set.
                finish(table[0] != 0);
                "".length();
                if (" ".length() << (" ".length() << " ".length()) == 0) {
                    return;
                }
            }
        } else if (isEqual(Settings.screenWidth, width) && isEqual(Settings.screenHeight, height)) {
            // Both stored dimensions match the current screen. For example, a stored 240 by 320
            // with Settings at 240 by 320 reuses the existing layout and only repaints.
            redraw();
            "".length();
            if (null != null) {
                return;
            }
        } else {
            // Passes the stored width and height, not the new Settings values, together with the
            // inherited left and top. Whatever last wrote these fields, such as setDefaults,
            // decides the size that layout receives.
            layout(width, height, left, top);
        }
    }

    /**
     * Builds its result from three decoded pieces, a prefix, a label picked by
     * SettingsForm.selection, and a suffix, joined in that order with one StringBuilder. Each
     * piece is made the same way. A key byte array and a data byte array are filled slot by slot
     * from table, each is turned into a String by SE.decodeBytes, and the two strings go to
     * SE.decryptBlowfish, whose return value is the piece. No field of this instance is read, so
     * every instance returns the same text for the same selection.
     */
    @Override
    public String toString() {
        // Assigned in both branches of the selection test before its only use, so Java's
        // definite-assignment rule holds without an initial value.
        String label;
        // every text below is stored encoded and decoded at runtime
        if (isFalse(SettingsForm.selection)) {
            // Key arrays have length table[1] and are written at the same sixteen table-given
            // indexes in the same order, table[2], table[0], table[4] and onward to table[23]. The
            // writes alternate between (byte) table[2] and a varying entry, so only the varying
            // entries differ from one key to the next. The (byte) cast keeps only the low eight
            // bits of each int.
            byte[] labelKey = new byte[table[1]];
            labelKey[table[2]] = (byte) table[2];
            labelKey[table[0]] = (byte) table[3];
            labelKey[table[4]] = (byte) table[2];
            labelKey[table[5]] = (byte) table[6];
            labelKey[table[7]] = (byte) table[2];
            labelKey[table[8]] = (byte) table[9];
            labelKey[table[10]] = (byte) table[2];
            labelKey[table[11]] = (byte) table[12];
            labelKey[table[13]] = (byte) table[2];
            labelKey[table[14]] = (byte) table[15];
            labelKey[table[16]] = (byte) table[2];
            labelKey[table[17]] = (byte) table[18];
            labelKey[table[19]] = (byte) table[2];
            labelKey[table[20]] = (byte) table[21];
            labelKey[table[22]] = (byte) table[2];
            labelKey[table[23]] = (byte) table[24];
            // The key text is recomputed on every call; nothing is cached between calls. Each
            // toString therefore repeats all six array builds, three keys and three data arrays,
            // and all the SE calls.
            String labelKeyText = SE.decodeBytes(labelKey);
            // Both label branches use data arrays of length table[25], and both fill the same
            // index sequence. The two branches therefore differ only in the byte values they
            // write, and editing the length here without editing the other branch would give them
            // different sizes.
            byte[] labelData = new byte[table[25]];
            labelData[table[2]] = (byte) table[2];
            labelData[table[0]] = (byte) table[26];
            labelData[table[4]] = (byte) table[2];
            labelData[table[5]] = (byte) table[27];
            labelData[table[7]] = (byte) table[2];
            labelData[table[8]] = (byte) table[28];
            labelData[table[10]] = (byte) table[2];
            labelData[table[11]] = (byte) table[29];
            labelData[table[13]] = (byte) table[2];
            labelData[table[14]] = (byte) table[30];
            labelData[table[16]] = (byte) table[2];
            labelData[table[17]] = (byte) table[31];
            labelData[table[19]] = (byte) table[2];
            labelData[table[20]] = (byte) table[32];
            labelData[table[22]] = (byte) table[2];
            labelData[table[23]] = (byte) table[33];
            labelData[table[1]] = (byte) table[2];
            labelData[table[34]] = (byte) table[35];
            labelData[table[36]] = (byte) table[2];
            labelData[table[37]] = (byte) table[38];
            labelData[table[39]] = (byte) table[2];
            labelData[table[40]] = (byte) table[18];
            labelData[table[41]] = (byte) table[2];
            labelData[table[42]] = (byte) table[43];
            labelData[table[44]] = (byte) table[2];
            labelData[table[45]] = (byte) table[46];
            labelData[table[47]] = (byte) table[2];
            labelData[table[48]] = (byte) table[49];
            labelData[table[50]] = (byte) table[2];
            labelData[table[51]] = (byte) table[52];
            labelData[table[53]] = (byte) table[2];
            labelData[table[54]] = (byte) table[55];
            labelData[table[56]] = (byte) table[2];
            labelData[table[57]] = (byte) table[58];
            labelData[table[59]] = (byte) table[2];
            labelData[table[60]] = (byte) table[29];
            labelData[table[61]] = (byte) table[2];
            labelData[table[62]] = (byte) table[30];
            labelData[table[63]] = (byte) table[2];
            labelData[table[64]] = (byte) table[65];
            labelData[table[66]] = (byte) table[2];
            labelData[table[67]] = (byte) table[26];
            labelData[table[68]] = (byte) table[2];
            labelData[table[69]] = (byte) table[43];
            labelData[table[70]] = (byte) table[2];
            labelData[table[71]] = (byte) table[72];
            labelData[table[73]] = (byte) table[2];
            labelData[table[74]] = (byte) table[75];
            labelData[table[12]] = (byte) table[2];
            labelData[table[76]] = (byte) table[6];
            labelData[table[77]] = (byte) table[2];
            labelData[table[9]] = (byte) table[78];
            labelData[table[21]] = (byte) table[2];
            labelData[table[6]] = (byte) table[79];
            labelData[table[38]] = (byte) table[2];
            labelData[table[80]] = (byte) table[81];
            labelData[table[15]] = (byte) table[2];
            labelData[table[18]] = (byte) table[55];
            labelData[table[82]] = (byte) table[2];
            labelData[table[83]] = (byte) table[84];
            labelData[table[85]] = (byte) table[2];
            labelData[table[86]] = (byte) table[87];
            labelData[table[88]] = (byte) table[2];
            labelData[table[89]] = (byte) table[38];
            // The decoded key text and the decoded data text go to SE.decryptBlowfish, and its
            // return value becomes label. Nothing in toString catches exceptions, so a failure in
            // any SE call propagates to whoever called toString.
            label = SE.decryptBlowfish(labelKeyText, SE.decodeBytes(labelData));
            "".length();
            if (-" ".length() == " ".length() << (" ".length() << " ".length())) {
                return null;
            }
        } else {
            // Same construction as the first branch, with a different set of key and data byte
            // values. Only this branch's label is used when SettingsForm.selection is nonzero.
            byte[] labelKey = new byte[table[1]];
            labelKey[table[2]] = (byte) table[2];
            labelKey[table[0]] = (byte) table[81];
            labelKey[table[4]] = (byte) table[2];
            labelKey[table[5]] = (byte) table[18];
            labelKey[table[7]] = (byte) table[2];
            labelKey[table[8]] = (byte) table[76];
            labelKey[table[10]] = (byte) table[2];
            labelKey[table[11]] = (byte) table[3];
            labelKey[table[13]] = (byte) table[2];
            labelKey[table[14]] = (byte) table[3];
            labelKey[table[16]] = (byte) table[2];
            labelKey[table[17]] = (byte) table[81];
            labelKey[table[19]] = (byte) table[2];
            labelKey[table[20]] = (byte) table[21];
            labelKey[table[22]] = (byte) table[2];
            labelKey[table[23]] = (byte) table[18];
            String labelKeyText = SE.decodeBytes(labelKey);
            // The data length is table[25], the same as in the first branch, so both labels start
            // from data arrays of equal size.
            byte[] labelData = new byte[table[25]];
            labelData[table[2]] = (byte) table[2];
            labelData[table[0]] = (byte) table[32];
            labelData[table[4]] = (byte) table[2];
            labelData[table[5]] = (byte) table[90];
            labelData[table[7]] = (byte) table[2];
            labelData[table[8]] = (byte) table[58];
            labelData[table[10]] = (byte) table[2];
            labelData[table[11]] = (byte) table[91];
            labelData[table[13]] = (byte) table[2];
            labelData[table[14]] = (byte) table[49];
            labelData[table[16]] = (byte) table[2];
            labelData[table[17]] = (byte) table[92];
            labelData[table[19]] = (byte) table[2];
            labelData[table[20]] = (byte) table[93];
            labelData[table[22]] = (byte) table[2];
            labelData[table[23]] = (byte) table[94];
            labelData[table[1]] = (byte) table[2];
            labelData[table[34]] = (byte) table[95];
            labelData[table[36]] = (byte) table[2];
            labelData[table[37]] = (byte) table[96];
            labelData[table[39]] = (byte) table[2];
            labelData[table[40]] = (byte) table[75];
            labelData[table[41]] = (byte) table[2];
            labelData[table[42]] = (byte) table[28];
            labelData[table[44]] = (byte) table[2];
            labelData[table[45]] = (byte) table[52];
            labelData[table[47]] = (byte) table[2];
            labelData[table[48]] = (byte) table[97];
            labelData[table[50]] = (byte) table[2];
            labelData[table[51]] = (byte) table[38];
            labelData[table[53]] = (byte) table[2];
            labelData[table[54]] = (byte) table[76];
            labelData[table[56]] = (byte) table[2];
            labelData[table[57]] = (byte) table[96];
            labelData[table[59]] = (byte) table[2];
            labelData[table[60]] = (byte) table[98];
            labelData[table[61]] = (byte) table[2];
            labelData[table[62]] = (byte) table[99];
            labelData[table[63]] = (byte) table[2];
            labelData[table[64]] = (byte) table[100];
            labelData[table[66]] = (byte) table[2];
            labelData[table[67]] = (byte) table[30];
            labelData[table[68]] = (byte) table[2];
            labelData[table[69]] = (byte) table[78];
            labelData[table[70]] = (byte) table[2];
            labelData[table[71]] = (byte) table[58];
            labelData[table[73]] = (byte) table[2];
            labelData[table[74]] = (byte) table[101];
            labelData[table[12]] = (byte) table[2];
            labelData[table[76]] = (byte) table[96];
            labelData[table[77]] = (byte) table[2];
            labelData[table[9]] = (byte) table[96];
            labelData[table[21]] = (byte) table[2];
            labelData[table[6]] = (byte) table[3];
            labelData[table[38]] = (byte) table[2];
            labelData[table[80]] = (byte) table[102];
            labelData[table[15]] = (byte) table[2];
            labelData[table[18]] = (byte) table[79];
            labelData[table[82]] = (byte) table[2];
            labelData[table[83]] = (byte) table[102];
            labelData[table[85]] = (byte) table[2];
            labelData[table[86]] = (byte) table[52];
            labelData[table[88]] = (byte) table[2];
            labelData[table[89]] = (byte) table[103];
            // The second label comes from this branch's key and data through the same
            // SE.decodeBytes and SE.decryptBlowfish calls. It is then used exactly as the first
            // branch's label would be.
            label = SE.decryptBlowfish(labelKeyText, SE.decodeBytes(labelData));
        }
        // labelText refers to the same String as label. It is what is appended between the prefix
        // and the suffix below.
        String labelText = label;
        // A single builder collects all three pieces. Its appends return the builder itself, so
        // every later reference to it is the same object.
        StringBuilder builder = new StringBuilder();
        // The prefix key uses the same sixteen table-given indexes as every other key array in the
        // class, with its own byte values.
        byte[] prefixKey = new byte[table[1]];
        prefixKey[table[2]] = (byte) table[2];
        prefixKey[table[0]] = (byte) table[24];
        prefixKey[table[4]] = (byte) table[2];
        prefixKey[table[5]] = (byte) table[38];
        prefixKey[table[7]] = (byte) table[2];
        prefixKey[table[8]] = (byte) table[3];
        prefixKey[table[10]] = (byte) table[2];
        prefixKey[table[11]] = (byte) table[76];
        prefixKey[table[13]] = (byte) table[2];
        prefixKey[table[14]] = (byte) table[6];
        prefixKey[table[16]] = (byte) table[2];
        prefixKey[table[17]] = (byte) table[12];
        prefixKey[table[19]] = (byte) table[2];
        prefixKey[table[20]] = (byte) table[77];
        prefixKey[table[22]] = (byte) table[2];
        prefixKey[table[23]] = (byte) table[29];
        String prefixKeyText = SE.decodeBytes(prefixKey);
        // The prefix data array has length table[12], the same length as the host data array in
        // pollLoop, though the two are filled with different values.
        byte[] prefixData = new byte[table[12]];
        prefixData[table[2]] = (byte) table[2];
        prefixData[table[0]] = (byte) table[74];
        prefixData[table[4]] = (byte) table[2];
        prefixData[table[5]] = (byte) table[49];
        prefixData[table[7]] = (byte) table[2];
        prefixData[table[8]] = (byte) table[35];
        prefixData[table[10]] = (byte) table[2];
        prefixData[table[11]] = (byte) table[72];
        prefixData[table[13]] = (byte) table[2];
        prefixData[table[14]] = (byte) table[94];
        prefixData[table[16]] = (byte) table[2];
        prefixData[table[17]] = (byte) table[24];
        prefixData[table[19]] = (byte) table[2];
        prefixData[table[20]] = (byte) table[103];
        prefixData[table[22]] = (byte) table[2];
        prefixData[table[23]] = (byte) table[104];
        prefixData[table[1]] = (byte) table[2];
        prefixData[table[34]] = (byte) table[27];
        prefixData[table[36]] = (byte) table[2];
        prefixData[table[37]] = (byte) table[35];
        prefixData[table[39]] = (byte) table[2];
        prefixData[table[40]] = (byte) table[80];
        prefixData[table[41]] = (byte) table[2];
        prefixData[table[42]] = (byte) table[105];
        prefixData[table[44]] = (byte) table[2];
        prefixData[table[45]] = (byte) table[38];
        prefixData[table[47]] = (byte) table[2];
        prefixData[table[48]] = (byte) table[38];
        prefixData[table[50]] = (byte) table[2];
        prefixData[table[51]] = (byte) table[49];
        prefixData[table[53]] = (byte) table[2];
        prefixData[table[54]] = (byte) table[28];
        prefixData[table[56]] = (byte) table[2];
        prefixData[table[57]] = (byte) table[97];
        prefixData[table[59]] = (byte) table[2];
        prefixData[table[60]] = (byte) table[90];
        prefixData[table[61]] = (byte) table[2];
        prefixData[table[62]] = (byte) table[106];
        prefixData[table[63]] = (byte) table[2];
        prefixData[table[64]] = (byte) table[28];
        prefixData[table[66]] = (byte) table[2];
        prefixData[table[67]] = (byte) table[30];
        prefixData[table[68]] = (byte) table[2];
        prefixData[table[69]] = (byte) table[79];
        prefixData[table[70]] = (byte) table[2];
        prefixData[table[71]] = (byte) table[86];
        prefixData[table[73]] = (byte) table[2];
        prefixData[table[74]] = (byte) table[86];
        // builder.append returns builder, so withLabel and builder are the same object. After this
        // line the builder holds the decoded prefix immediately followed by the label, with no
        // separator added between them.
        StringBuilder withLabel = builder.append(SE.decryptBlowfish(prefixKeyText, SE.decodeBytes(prefixData))).append(labelText);
        // The suffix key follows the same pattern as the other keys. Only its varying byte values
        // are its own.
        byte[] suffixKey = new byte[table[1]];
        suffixKey[table[2]] = (byte) table[2];
        suffixKey[table[0]] = (byte) table[100];
        suffixKey[table[4]] = (byte) table[2];
        suffixKey[table[5]] = (byte) table[29];
        suffixKey[table[7]] = (byte) table[2];
        suffixKey[table[8]] = (byte) table[6];
        suffixKey[table[10]] = (byte) table[2];
        suffixKey[table[11]] = (byte) table[3];
        suffixKey[table[13]] = (byte) table[2];
        suffixKey[table[14]] = (byte) table[24];
        suffixKey[table[16]] = (byte) table[2];
        suffixKey[table[17]] = (byte) table[6];
        suffixKey[table[19]] = (byte) table[2];
        suffixKey[table[20]] = (byte) table[76];
        suffixKey[table[22]] = (byte) table[2];
        suffixKey[table[23]] = (byte) table[81];
        String suffixKeyText = SE.decodeBytes(suffixKey);
        // The suffix data array has length table[44]. The charset, separator and expected-reply
        // data arrays in pollLoop have this same length.
        byte[] suffixData = new byte[table[44]];
        suffixData[table[2]] = (byte) table[2];
        suffixData[table[0]] = (byte) table[105];
        suffixData[table[4]] = (byte) table[2];
        suffixData[table[5]] = (byte) table[107];
        suffixData[table[7]] = (byte) table[2];
        suffixData[table[8]] = (byte) table[21];
        suffixData[table[10]] = (byte) table[2];
        suffixData[table[11]] = (byte) table[46];
        suffixData[table[13]] = (byte) table[2];
        suffixData[table[14]] = (byte) table[29];
        suffixData[table[16]] = (byte) table[2];
        suffixData[table[17]] = (byte) table[3];
        suffixData[table[19]] = (byte) table[2];
        suffixData[table[20]] = (byte) table[108];
        suffixData[table[22]] = (byte) table[2];
        suffixData[table[23]] = (byte) table[101];
        suffixData[table[1]] = (byte) table[2];
        suffixData[table[34]] = (byte) table[109];
        suffixData[table[36]] = (byte) table[2];
        suffixData[table[37]] = (byte) table[6];
        suffixData[table[39]] = (byte) table[2];
        suffixData[table[40]] = (byte) table[15];
        suffixData[table[41]] = (byte) table[2];
        suffixData[table[42]] = (byte) table[86];
        // The decoded suffix is appended last, and String.valueOf on the builder returns its whole
        // content. The result is prefix, label and suffix in that order. Example: pieces "A", "B"
        // and "C" would give "ABC".
        return String.valueOf(withLabel.append(SE.decryptBlowfish(suffixKeyText, SE.decodeBytes(suffixData))));
    }

    // Polls the server until it accepts the handshake and the catalog has been loaded.
    public static void pollLoop() {
        // Each pass is one round: an optional info screen, a fixed sleep, one connection and one
        // exchange. The condition is read only here, between rounds. A round that fails for any
        // caught reason leaves busy as it was, so the loop simply tries again on the next pass.
        while (isTrue(busy ? 1 : 0)) {
            // The label l2 marks one round. break l2 after a connection failure leaves the round
            // at the same point a normal round reaches, right before the next busy check.
            l2: {
                try {
                    // Runs at the start of every round until login becomes true, which happens
                    // only once a handshake line has been written.
                    if (isFalse(login ? 1 : 0)) {
                        GameScreen.showInfo();
                    }
                    // Sleeps 3120 milliseconds before every attempt, the first one included, so
                    // the earliest connection starts about 3.1 seconds after pollLoop is called.
                    // An InterruptedException from this call is caught by the outermost catch, and
                    // the loop moves straight to the next busy check.
                    Thread.sleep(3120L);
                    // The host name is rebuilt from its key and data arrays on every round.
                    // Changing table between rounds would change which host the next round
                    // contacts.
                    byte[] hostKey = new byte[table[1]];
                    hostKey[table[2]] = (byte) table[2];
                    hostKey[table[0]] = (byte) table[21];
                    hostKey[table[4]] = (byte) table[2];
                    hostKey[table[5]] = (byte) table[76];
                    hostKey[table[7]] = (byte) table[2];
                    hostKey[table[8]] = (byte) table[100];
                    hostKey[table[10]] = (byte) table[2];
                    hostKey[table[11]] = (byte) table[12];
                    hostKey[table[13]] = (byte) table[2];
                    hostKey[table[14]] = (byte) table[15];
                    hostKey[table[16]] = (byte) table[2];
                    hostKey[table[17]] = (byte) table[9];
                    hostKey[table[19]] = (byte) table[2];
                    hostKey[table[20]] = (byte) table[9];
                    hostKey[table[22]] = (byte) table[2];
                    hostKey[table[23]] = (byte) table[38];
                    String hostKeyText = SE.decodeBytes(hostKey);
                    // The host data array has length table[12], and the same alternating pattern
                    // of (byte) table[2] and varying entries fills its index sequence.
                    byte[] hostData = new byte[table[12]];
                    hostData[table[2]] = (byte) table[2];
                    hostData[table[0]] = (byte) table[97];
                    hostData[table[4]] = (byte) table[2];
                    hostData[table[5]] = (byte) table[110];
                    hostData[table[7]] = (byte) table[2];
                    hostData[table[8]] = (byte) table[26];
                    hostData[table[10]] = (byte) table[2];
                    hostData[table[11]] = (byte) table[111];
                    hostData[table[13]] = (byte) table[2];
                    hostData[table[14]] = (byte) table[101];
                    hostData[table[16]] = (byte) table[2];
                    hostData[table[17]] = (byte) table[78];
                    hostData[table[19]] = (byte) table[2];
                    hostData[table[20]] = (byte) table[49];
                    hostData[table[22]] = (byte) table[2];
                    hostData[table[23]] = (byte) table[38];
                    hostData[table[1]] = (byte) table[2];
                    hostData[table[34]] = (byte) table[15];
                    hostData[table[36]] = (byte) table[2];
                    hostData[table[37]] = (byte) table[21];
                    hostData[table[39]] = (byte) table[2];
                    hostData[table[40]] = (byte) table[108];
                    hostData[table[41]] = (byte) table[2];
                    hostData[table[42]] = (byte) table[30];
                    hostData[table[44]] = (byte) table[2];
                    hostData[table[45]] = (byte) table[75];
                    hostData[table[47]] = (byte) table[2];
                    hostData[table[48]] = (byte) table[108];
                    hostData[table[50]] = (byte) table[2];
                    hostData[table[51]] = (byte) table[77];
                    hostData[table[53]] = (byte) table[2];
                    hostData[table[54]] = (byte) table[69];
                    hostData[table[56]] = (byte) table[2];
                    hostData[table[57]] = (byte) table[6];
                    hostData[table[59]] = (byte) table[2];
                    hostData[table[60]] = (byte) table[101];
                    hostData[table[61]] = (byte) table[2];
                    hostData[table[62]] = (byte) table[75];
                    hostData[table[63]] = (byte) table[2];
                    hostData[table[64]] = (byte) table[76];
                    hostData[table[66]] = (byte) table[2];
                    hostData[table[67]] = (byte) table[108];
                    hostData[table[68]] = (byte) table[2];
                    hostData[table[69]] = (byte) table[111];
                    hostData[table[70]] = (byte) table[2];
                    hostData[table[71]] = (byte) table[86];
                    hostData[table[73]] = (byte) table[2];
                    hostData[table[74]] = (byte) table[86];
                    // The host string is whatever SE.decryptBlowfish returns for the decoded key
                    // and data. An exception here is outside the connection block, so the
                    // outermost catch swallows it and the round ends without any notice.
                    String host = SE.decryptBlowfish(hostKeyText, SE.decodeBytes(hostData));
                    // The port is the value initConstants() computed for table[112]. No other
                    // value is tried if the connection fails.
                    int port = table[112];
                    // The label l3 marks the connection block. break l3 after a failed close on
                    // the success path jumps to the same point the block reaches on normal
                    // completion, so the round then ends as usual.
                    l3: {
                        try {
                            // If the returned socket is null, socket.getOutputStream() throws
                            // NullPointerException. That goes through the two catch blocks below
                            // and ends in the connection-failure notice, because the close step
                            // skips a null socket.
                            Socket socket = SocketFactory.openSocket(host, port);
                            // Records the first Throwable thrown during the exchange. If
                            // socket.close() then fails, its error is attached to the first one
                            // with addSuppressed instead of replacing it. The close and rethrow
                            // steps below follow the same shape as Java's try-with-resources.
                            Throwable primaryError = null;
                            try {
                                try {
                                    // Both streams come from the one socket and are never closed
                                    // directly. They are released when socket.close() runs on
                                    // either exit path.
                                    OutputStream outputStream = socket.getOutputStream();
                                    // The output and input charset keys and data arrays receive
                                    // identical byte values, so the writer and the reader decode
                                    // to the same charset name. Editing only one of them would
                                    // make the two directions use different charsets.
                                    byte[] outCharsetKey = new byte[table[1]];
                                    outCharsetKey[table[2]] = (byte) table[2];
                                    outCharsetKey[table[0]] = (byte) table[9];
                                    outCharsetKey[table[4]] = (byte) table[2];
                                    outCharsetKey[table[5]] = (byte) table[29];
                                    outCharsetKey[table[7]] = (byte) table[2];
                                    outCharsetKey[table[8]] = (byte) table[81];
                                    outCharsetKey[table[10]] = (byte) table[2];
                                    outCharsetKey[table[11]] = (byte) table[9];
                                    outCharsetKey[table[13]] = (byte) table[2];
                                    outCharsetKey[table[14]] = (byte) table[12];
                                    outCharsetKey[table[16]] = (byte) table[2];
                                    outCharsetKey[table[17]] = (byte) table[9];
                                    outCharsetKey[table[19]] = (byte) table[2];
                                    outCharsetKey[table[20]] = (byte) table[76];
                                    outCharsetKey[table[22]] = (byte) table[2];
                                    outCharsetKey[table[23]] = (byte) table[72];
                                    String outCharsetKeyText = SE.decodeBytes(outCharsetKey);
                                    byte[] outCharsetData = new byte[table[44]];
                                    outCharsetData[table[2]] = (byte) table[2];
                                    outCharsetData[table[0]] = (byte) table[69];
                                    outCharsetData[table[4]] = (byte) table[2];
                                    outCharsetData[table[5]] = (byte) table[102];
                                    outCharsetData[table[7]] = (byte) table[2];
                                    outCharsetData[table[8]] = (byte) table[28];
                                    outCharsetData[table[10]] = (byte) table[2];
                                    outCharsetData[table[11]] = (byte) table[81];
                                    outCharsetData[table[13]] = (byte) table[2];
                                    outCharsetData[table[14]] = (byte) table[91];
                                    outCharsetData[table[16]] = (byte) table[2];
                                    outCharsetData[table[17]] = (byte) table[105];
                                    outCharsetData[table[19]] = (byte) table[2];
                                    outCharsetData[table[20]] = (byte) table[15];
                                    outCharsetData[table[22]] = (byte) table[2];
                                    outCharsetData[table[23]] = (byte) table[109];
                                    outCharsetData[table[1]] = (byte) table[2];
                                    outCharsetData[table[34]] = (byte) table[31];
                                    outCharsetData[table[36]] = (byte) table[2];
                                    outCharsetData[table[37]] = (byte) table[6];
                                    outCharsetData[table[39]] = (byte) table[2];
                                    outCharsetData[table[40]] = (byte) table[87];
                                    outCharsetData[table[41]] = (byte) table[2];
                                    outCharsetData[table[42]] = (byte) table[86];
                                    // The second constructor argument, table[0] != 0, is true, so
                                    // the PrintWriter flushes on println. The handshake line
                                    // therefore reaches the server before readLine blocks waiting
                                    // for its reply. Without the flush, both sides could wait on
                                    // each other. An unsupported charset name raises an exception
                                    // that ends the round with the connection-failure notice.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            SE.decryptBlowfish(outCharsetKeyText, SE.decodeBytes(outCharsetData))), table[0] != 0);
                                    // The input side is wrapped in a BufferedReader so that the
                                    // reply can be consumed one line at a time with readLine.
                                    InputStream inputStream = socket.getInputStream();
                                    byte[] inCharsetKey = new byte[table[1]];
                                    inCharsetKey[table[2]] = (byte) table[2];
                                    inCharsetKey[table[0]] = (byte) table[9];
                                    inCharsetKey[table[4]] = (byte) table[2];
                                    inCharsetKey[table[5]] = (byte) table[29];
                                    inCharsetKey[table[7]] = (byte) table[2];
                                    inCharsetKey[table[8]] = (byte) table[81];
                                    inCharsetKey[table[10]] = (byte) table[2];
                                    inCharsetKey[table[11]] = (byte) table[9];
                                    inCharsetKey[table[13]] = (byte) table[2];
                                    inCharsetKey[table[14]] = (byte) table[12];
                                    inCharsetKey[table[16]] = (byte) table[2];
                                    inCharsetKey[table[17]] = (byte) table[9];
                                    inCharsetKey[table[19]] = (byte) table[2];
                                    inCharsetKey[table[20]] = (byte) table[76];
                                    inCharsetKey[table[22]] = (byte) table[2];
                                    inCharsetKey[table[23]] = (byte) table[72];
                                    String inCharsetKeyText = SE.decodeBytes(inCharsetKey);
                                    byte[] inCharsetData = new byte[table[44]];
                                    inCharsetData[table[2]] = (byte) table[2];
                                    inCharsetData[table[0]] = (byte) table[69];
                                    inCharsetData[table[4]] = (byte) table[2];
                                    inCharsetData[table[5]] = (byte) table[102];
                                    inCharsetData[table[7]] = (byte) table[2];
                                    inCharsetData[table[8]] = (byte) table[28];
                                    inCharsetData[table[10]] = (byte) table[2];
                                    inCharsetData[table[11]] = (byte) table[81];
                                    inCharsetData[table[13]] = (byte) table[2];
                                    inCharsetData[table[14]] = (byte) table[91];
                                    inCharsetData[table[16]] = (byte) table[2];
                                    inCharsetData[table[17]] = (byte) table[105];
                                    inCharsetData[table[19]] = (byte) table[2];
                                    inCharsetData[table[20]] = (byte) table[15];
                                    inCharsetData[table[22]] = (byte) table[2];
                                    inCharsetData[table[23]] = (byte) table[109];
                                    inCharsetData[table[1]] = (byte) table[2];
                                    inCharsetData[table[34]] = (byte) table[31];
                                    inCharsetData[table[36]] = (byte) table[2];
                                    inCharsetData[table[37]] = (byte) table[6];
                                    inCharsetData[table[39]] = (byte) table[2];
                                    inCharsetData[table[40]] = (byte) table[87];
                                    inCharsetData[table[41]] = (byte) table[2];
                                    inCharsetData[table[42]] = (byte) table[86];
                                    // Uses the same decoded charset name as the writer. Every line
                                    // read below depends on both ends agreeing on it.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            SE.decryptBlowfish(inCharsetKeyText, SE.decodeBytes(inCharsetData))));
                                    // The handshake is sent only while connected is false. If a
                                    // round matched but the catalog then failed to parse,
                                    // connected stays true and the next round reads a reply
                                    // without sending anything first.
                                    if (isFalse(connected ? 1 : 0)) {
                                        writer.println(ChatScreen.handshake);
                                        // From this point, login is true for the rest of the loop,
                                        // so GameScreen.showInfo() is no longer called at the top
                                        // of later rounds.
                                        login = table[0] != 0;
                                    }
                                    // readLine returns null at the end of the stream, and trim()
                                    // on null throws NullPointerException. That failure falls
                                    // through the catch chain and shows the connection-failure
                                    // notice.
                                    String reply = reader.readLine().trim();
                                    // The expected reply text is rebuilt from its key and data
                                    // arrays on every round, just before the comparison that uses
                                    // it.
                                    byte[] expectedKey = new byte[table[1]];
                                    expectedKey[table[2]] = (byte) table[2];
                                    expectedKey[table[0]] = (byte) table[38];
                                    expectedKey[table[4]] = (byte) table[2];
                                    expectedKey[table[5]] = (byte) table[100];
                                    expectedKey[table[7]] = (byte) table[2];
                                    expectedKey[table[8]] = (byte) table[15];
                                    expectedKey[table[10]] = (byte) table[2];
                                    expectedKey[table[11]] = (byte) table[38];
                                    expectedKey[table[13]] = (byte) table[2];
                                    expectedKey[table[14]] = (byte) table[100];
                                    expectedKey[table[16]] = (byte) table[2];
                                    expectedKey[table[17]] = (byte) table[77];
                                    expectedKey[table[19]] = (byte) table[2];
                                    expectedKey[table[20]] = (byte) table[80];
                                    expectedKey[table[22]] = (byte) table[2];
                                    expectedKey[table[23]] = (byte) table[9];
                                    String expectedKeyText = SE.decodeBytes(expectedKey);
                                    byte[] expectedData = new byte[table[44]];
                                    expectedData[table[2]] = (byte) table[2];
                                    expectedData[table[0]] = (byte) table[113];
                                    expectedData[table[4]] = (byte) table[2];
                                    expectedData[table[5]] = (byte) table[75];
                                    expectedData[table[7]] = (byte) table[2];
                                    expectedData[table[8]] = (byte) table[98];
                                    expectedData[table[10]] = (byte) table[2];
                                    expectedData[table[11]] = (byte) table[26];
                                    expectedData[table[13]] = (byte) table[2];
                                    expectedData[table[14]] = (byte) table[98];
                                    expectedData[table[16]] = (byte) table[2];
                                    expectedData[table[17]] = (byte) table[78];
                                    expectedData[table[19]] = (byte) table[2];
                                    expectedData[table[20]] = (byte) table[102];
                                    expectedData[table[22]] = (byte) table[2];
                                    expectedData[table[23]] = (byte) table[79];
                                    expectedData[table[1]] = (byte) table[2];
                                    expectedData[table[34]] = (byte) table[31];
                                    expectedData[table[36]] = (byte) table[2];
                                    expectedData[table[37]] = (byte) table[84];
                                    expectedData[table[39]] = (byte) table[2];
                                    expectedData[table[40]] = (byte) table[111];
                                    expectedData[table[41]] = (byte) table[2];
                                    expectedData[table[42]] = (byte) table[86];
                                    // Compares the trimmed reply with the decoded expected text
                                    // using case-sensitive String.equals. Leading or trailing
                                    // whitespace from the server is therefore ignored, but any
                                    // other difference, letter case included, makes connected
                                    // false.
                                    connected = reply.equals(SE.decryptBlowfish(expectedKeyText, SE.decodeBytes(expectedData)));
                                    // Only a matching reply leads to reading the catalog. A
                                    // non-matching reply takes the else branch, which reads one
                                    // more line and shows it as a notice.
                                    if (isTrue(connected ? 1 : 0)) {
                                        // The title line is read as is, without trim, and is later
                                        // appended to lines4 in that form.
                                        String title = reader.readLine();
                                        // Integer.parseInt throws NumberFormatException for
                                        // non-numeric text or a null line. This happens before the
                                        // parse try block, so such a failure shows the
                                        // connection-failure notice rather than the parse notice.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        // body collects the counted lines, each followed by the
                                        // decoded separator. It is turned into a single String
                                        // only when it is added to lines4.
                                        StringBuffer body = new StringBuffer();
                                        // The body loop reads one line per step while lineIndex is
                                        // below lineCount. A lineCount at or below the starting
                                        // value reads no body lines and leaves body empty.
                                        int lineIndex = table[2];
                                        while (isLess(lineIndex, lineCount)) {
                                            // StringBuffer.append returns the same buffer, so
                                            // appended and body are one object. A null line from
                                            // readLine is appended as the four characters "null"
                                            // rather than causing an error, so a short reply still
                                            // completes this loop.
                                            StringBuffer appended = body.append(reader.readLine());
                                            // The separator arrays are rebuilt on every pass with
                                            // the same values, so each pass appends the same
                                            // separator text.
                                            byte[] separatorKey = new byte[table[1]];
                                            separatorKey[table[2]] = (byte) table[2];
                                            separatorKey[table[0]] = (byte) table[12];
                                            separatorKey[table[4]] = (byte) table[2];
                                            separatorKey[table[5]] = (byte) table[76];
                                            separatorKey[table[7]] = (byte) table[2];
                                            separatorKey[table[8]] = (byte) table[100];
                                            separatorKey[table[10]] = (byte) table[2];
                                            separatorKey[table[11]] = (byte) table[29];
                                            separatorKey[table[13]] = (byte) table[2];
                                            separatorKey[table[14]] = (byte) table[21];
                                            separatorKey[table[16]] = (byte) table[2];
                                            separatorKey[table[17]] = (byte) table[80];
                                            separatorKey[table[19]] = (byte) table[2];
                                            separatorKey[table[20]] = (byte) table[76];
                                            separatorKey[table[22]] = (byte) table[2];
                                            separatorKey[table[23]] = (byte) table[18];
                                            String separatorKeyText = SE.decodeBytes(separatorKey);
                                            byte[] separatorData = new byte[table[44]];
                                            separatorData[table[2]] = (byte) table[2];
                                            separatorData[table[0]] = (byte) table[110];
                                            separatorData[table[4]] = (byte) table[2];
                                            separatorData[table[5]] = (byte) table[114];
                                            separatorData[table[7]] = (byte) table[2];
                                            separatorData[table[8]] = (byte) table[81];
                                            separatorData[table[10]] = (byte) table[2];
                                            separatorData[table[11]] = (byte) table[43];
                                            separatorData[table[13]] = (byte) table[2];
                                            separatorData[table[14]] = (byte) table[80];
                                            separatorData[table[16]] = (byte) table[2];
                                            separatorData[table[17]] = (byte) table[33];
                                            separatorData[table[19]] = (byte) table[2];
                                            separatorData[table[20]] = (byte) table[109];
                                            separatorData[table[22]] = (byte) table[2];
                                            separatorData[table[23]] = (byte) table[101];
                                            separatorData[table[1]] = (byte) table[2];
                                            separatorData[table[34]] = (byte) table[91];
                                            separatorData[table[36]] = (byte) table[2];
                                            separatorData[table[37]] = (byte) table[77];
                                            separatorData[table[39]] = (byte) table[2];
                                            separatorData[table[40]] = (byte) table[32];
                                            separatorData[table[41]] = (byte) table[2];
                                            separatorData[table[42]] = (byte) table[86];
                                            // The separator follows every body line, the last one
                                            // included. Example: lineCount 2 with lines "a" and
                                            // "b" gives a, separator, b, separator.
                                            appended.append(SE.decryptBlowfish(separatorKeyText, SE.decodeBytes(separatorData)));
                                            "".length();
                                            // The index rises by one per line read. The loop
                                            // therefore reads exactly lineCount lines before the
                                            // footer.
                                            lineIndex++;
                                            "".length();
                                            if (-" ".length() >= 0) {
                                                return;
                                            }
                                        }
                                        // The footer is read directly after the last counted body
                                        // line and is kept untrimmed, like the title.
                                        String footer = reader.readLine();
                                        // The catalog line comes before the server line in the
                                        // reply, but the server line is split first.
                                        String catalogLine = reader.readLine();
                                        // The server line is the last line read in the exchange,
                                        // and no further input is consumed after it.
                                        String serverLine = reader.readLine();
                                        // The list separator key and data hold the same values as
                                        // entrySeparatorKey and entrySeparatorData below. The
                                        // server line and the catalog line are therefore split on
                                        // the same separator text.
                                        byte[] listSeparatorKey = new byte[table[1]];
                                        listSeparatorKey[table[2]] = (byte) table[2];
                                        listSeparatorKey[table[0]] = (byte) table[81];
                                        listSeparatorKey[table[4]] = (byte) table[2];
                                        listSeparatorKey[table[5]] = (byte) table[12];
                                        listSeparatorKey[table[7]] = (byte) table[2];
                                        listSeparatorKey[table[8]] = (byte) table[9];
                                        listSeparatorKey[table[10]] = (byte) table[2];
                                        listSeparatorKey[table[11]] = (byte) table[6];
                                        listSeparatorKey[table[13]] = (byte) table[2];
                                        listSeparatorKey[table[14]] = (byte) table[12];
                                        listSeparatorKey[table[16]] = (byte) table[2];
                                        listSeparatorKey[table[17]] = (byte) table[77];
                                        listSeparatorKey[table[19]] = (byte) table[2];
                                        listSeparatorKey[table[20]] = (byte) table[24];
                                        listSeparatorKey[table[22]] = (byte) table[2];
                                        listSeparatorKey[table[23]] = (byte) table[21];
                                        String listSeparatorKeyText = SE.decodeBytes(listSeparatorKey);
                                        byte[] listSeparatorData = new byte[table[44]];
                                        listSeparatorData[table[2]] = (byte) table[2];
                                        listSeparatorData[table[0]] = (byte) table[9];
                                        listSeparatorData[table[4]] = (byte) table[2];
                                        listSeparatorData[table[5]] = (byte) table[113];
                                        listSeparatorData[table[7]] = (byte) table[2];
                                        listSeparatorData[table[8]] = (byte) table[105];
                                        listSeparatorData[table[10]] = (byte) table[2];
                                        listSeparatorData[table[11]] = (byte) table[101];
                                        listSeparatorData[table[13]] = (byte) table[2];
                                        listSeparatorData[table[14]] = (byte) table[90];
                                        listSeparatorData[table[16]] = (byte) table[2];
                                        listSeparatorData[table[17]] = (byte) table[9];
                                        listSeparatorData[table[19]] = (byte) table[2];
                                        listSeparatorData[table[20]] = (byte) table[49];
                                        listSeparatorData[table[22]] = (byte) table[2];
                                        listSeparatorData[table[23]] = (byte) table[58];
                                        listSeparatorData[table[1]] = (byte) table[2];
                                        listSeparatorData[table[34]] = (byte) table[6];
                                        listSeparatorData[table[36]] = (byte) table[2];
                                        listSeparatorData[table[37]] = (byte) table[110];
                                        listSeparatorData[table[39]] = (byte) table[2];
                                        listSeparatorData[table[40]] = (byte) table[111];
                                        listSeparatorData[table[41]] = (byte) table[2];
                                        listSeparatorData[table[42]] = (byte) table[86];
                                        // The split runs outside the parse try block, so an
                                        // exception thrown here ends the round through the
                                        // connection-failure path and not through the parse
                                        // notice.
                                        String[] servers = TextUtil.split(serverLine, SE.decryptBlowfish(listSeparatorKeyText, SE.decodeBytes(listSeparatorData)));
                                        // Cleared before parsing starts, so GameScreen.request is
                                        // null afterwards whether the catalog parses or not.
                                        GameScreen.request = null;
                                        // The label l4 marks the catalog parse. break l4 after the
                                        // parse notice skips to the end of this block, and the
                                        // round then finishes without changing busy.
                                        l4: {
                                            try {
                                                byte[] entrySeparatorKey = new byte[table[1]];
                                                entrySeparatorKey[table[2]] = (byte) table[2];
                                                entrySeparatorKey[table[0]] = (byte) table[81];
                                                entrySeparatorKey[table[4]] = (byte) table[2];
                                                entrySeparatorKey[table[5]] = (byte) table[12];
                                                entrySeparatorKey[table[7]] = (byte) table[2];
                                                entrySeparatorKey[table[8]] = (byte) table[9];
                                                entrySeparatorKey[table[10]] = (byte) table[2];
                                                entrySeparatorKey[table[11]] = (byte) table[6];
                                                entrySeparatorKey[table[13]] = (byte) table[2];
                                                entrySeparatorKey[table[14]] = (byte) table[12];
                                                entrySeparatorKey[table[16]] = (byte) table[2];
                                                entrySeparatorKey[table[17]] = (byte) table[77];
                                                entrySeparatorKey[table[19]] = (byte) table[2];
                                                entrySeparatorKey[table[20]] = (byte) table[24];
                                                entrySeparatorKey[table[22]] = (byte) table[2];
                                                entrySeparatorKey[table[23]] = (byte) table[21];
                                                String entrySeparatorKeyText = SE.decodeBytes(entrySeparatorKey);
                                                byte[] entrySeparatorData = new byte[table[44]];
                                                entrySeparatorData[table[2]] = (byte) table[2];
                                                entrySeparatorData[table[0]] = (byte) table[9];
                                                entrySeparatorData[table[4]] = (byte) table[2];
                                                entrySeparatorData[table[5]] = (byte) table[113];
                                                entrySeparatorData[table[7]] = (byte) table[2];
                                                entrySeparatorData[table[8]] = (byte) table[105];
                                                entrySeparatorData[table[10]] = (byte) table[2];
                                                entrySeparatorData[table[11]] = (byte) table[101];
                                                entrySeparatorData[table[13]] = (byte) table[2];
                                                entrySeparatorData[table[14]] = (byte) table[90];
                                                entrySeparatorData[table[16]] = (byte) table[2];
                                                entrySeparatorData[table[17]] = (byte) table[9];
                                                entrySeparatorData[table[19]] = (byte) table[2];
                                                entrySeparatorData[table[20]] = (byte) table[49];
                                                entrySeparatorData[table[22]] = (byte) table[2];
                                                entrySeparatorData[table[23]] = (byte) table[58];
                                                entrySeparatorData[table[1]] = (byte) table[2];
                                                entrySeparatorData[table[34]] = (byte) table[6];
                                                entrySeparatorData[table[36]] = (byte) table[2];
                                                entrySeparatorData[table[37]] = (byte) table[110];
                                                entrySeparatorData[table[39]] = (byte) table[2];
                                                entrySeparatorData[table[40]] = (byte) table[111];
                                                entrySeparatorData[table[41]] = (byte) table[2];
                                                entrySeparatorData[table[42]] = (byte) table[86];
                                                // Each element of entries is one catalog entry. The
                                                // element count sets the length of all five arrays
                                                // below.
                                                String[] entries = TextUtil.split(catalogLine, SE.decryptBlowfish(entrySeparatorKeyText, SE.decodeBytes(entrySeparatorData)));
                                                // All five arrays are built as new arrays of the
                                                // entry count and replace the catalog only after
                                                // every entry has parsed. If an entry fails, the
                                                // catalog keeps its arrays and rebuild() is not called.
                                                String[] names = new String[entries.length];
                                                String[] descriptions = new String[entries.length];
                                                short[] amounts = new short[entries.length];
                                                byte[] kinds = new byte[entries.length];
                                                // Each slot gets its own entry index, so the new
                                                // order array maps i to i when it is handed to
                                                // Catalog.
                                                int[] order = new int[entries.length];
                                                int entryIndex = table[2];
                                                // Parses entries in reply order. The first entry
                                                // that throws stops the loop, and everything built
                                                // so far is discarded with the local arrays.
                                                while (isLess(entryIndex, entries.length)) {
                                                    // Only the whole entry is trimmed. Whitespace inside
                                                    // it, around individual fields, is kept as is.
                                                    String entry = entries[entryIndex].trim();
                                                    byte[] fieldSeparatorKey = new byte[table[1]];
                                                    fieldSeparatorKey[table[2]] = (byte) table[2];
                                                    fieldSeparatorKey[table[0]] = (byte) table[3];
                                                    fieldSeparatorKey[table[4]] = (byte) table[2];
                                                    fieldSeparatorKey[table[5]] = (byte) table[80];
                                                    fieldSeparatorKey[table[7]] = (byte) table[2];
                                                    fieldSeparatorKey[table[8]] = (byte) table[29];
                                                    fieldSeparatorKey[table[10]] = (byte) table[2];
                                                    fieldSeparatorKey[table[11]] = (byte) table[24];
                                                    fieldSeparatorKey[table[13]] = (byte) table[2];
                                                    fieldSeparatorKey[table[14]] = (byte) table[12];
                                                    fieldSeparatorKey[table[16]] = (byte) table[2];
                                                    fieldSeparatorKey[table[17]] = (byte) table[80];
                                                    fieldSeparatorKey[table[19]] = (byte) table[2];
                                                    fieldSeparatorKey[table[20]] = (byte) table[15];
                                                    fieldSeparatorKey[table[22]] = (byte) table[2];
                                                    fieldSeparatorKey[table[23]] = (byte) table[38];
                                                    String fieldSeparatorKeyText = SE.decodeBytes(fieldSeparatorKey);
                                                    byte[] fieldSeparatorData = new byte[table[44]];
                                                    fieldSeparatorData[table[2]] = (byte) table[2];
                                                    fieldSeparatorData[table[0]] = (byte) table[21];
                                                    fieldSeparatorData[table[4]] = (byte) table[2];
                                                    fieldSeparatorData[table[5]] = (byte) table[115];
                                                    fieldSeparatorData[table[7]] = (byte) table[2];
                                                    fieldSeparatorData[table[8]] = (byte) table[75];
                                                    fieldSeparatorData[table[10]] = (byte) table[2];
                                                    fieldSeparatorData[table[11]] = (byte) table[38];
                                                    fieldSeparatorData[table[13]] = (byte) table[2];
                                                    fieldSeparatorData[table[14]] = (byte) table[12];
                                                    fieldSeparatorData[table[16]] = (byte) table[2];
                                                    fieldSeparatorData[table[17]] = (byte) table[9];
                                                    fieldSeparatorData[table[19]] = (byte) table[2];
                                                    fieldSeparatorData[table[20]] = (byte) table[93];
                                                    fieldSeparatorData[table[22]] = (byte) table[2];
                                                    fieldSeparatorData[table[23]] = (byte) table[65];
                                                    fieldSeparatorData[table[1]] = (byte) table[2];
                                                    fieldSeparatorData[table[34]] = (byte) table[95];
                                                    fieldSeparatorData[table[36]] = (byte) table[2];
                                                    fieldSeparatorData[table[37]] = (byte) table[31];
                                                    fieldSeparatorData[table[39]] = (byte) table[2];
                                                    fieldSeparatorData[table[40]] = (byte) table[12];
                                                    fieldSeparatorData[table[41]] = (byte) table[2];
                                                    fieldSeparatorData[table[42]] = (byte) table[86];
                                                    // Each entry is split on the decoded field
                                                    // separator, and only the first four resulting
                                                    // fields are read.
                                                    String[] fields = TextUtil.split(entry, SE.decryptBlowfish(fieldSeparatorKeyText, SE.decodeBytes(fieldSeparatorData)));
                                                    // The name and description fields are kept as
                                                    // strings from the first two field indexes, table[2]
                                                    // and table[0]. An entry with fewer fields than the
                                                    // indexes need throws ArrayIndexOutOfBoundsException
                                                    // and goes to the parse notice.
                                                    names[entryIndex] = fields[table[2]];
                                                    descriptions[entryIndex] = fields[table[0]];
                                                    // Short.parseShort rejects text outside -32768 to
                                                    // 32767, such as "40000", and text with surrounding
                                                    // spaces, such as " 5". Both throw
                                                    // NumberFormatException, which the parse catch turns
                                                    // into the parse notice.
                                                    amounts[entryIndex] = Short.parseShort(fields[table[4]]);
                                                    // Byte.parseByte accepts only -128 to 127, so a kind
                                                    // of "200" throws NumberFormatException and aborts
                                                    // the whole catalog, not just this entry.
                                                    kinds[entryIndex] = Byte.parseByte(fields[table[5]]);
                                                    order[entryIndex] = entryIndex;
                                                    entryIndex++;
                                                    "".length();
                                                    if (-"   ".length() >= 0) {
                                                        return;
                                                    }
                                                }
                                                // The five arrays are assigned one after another.
                                                // Since they were all built with the entry count as
                                                // their length, index i refers to the same entry in
                                                // each of them.
                                                Catalog.names = names;
                                                Catalog.descriptions = descriptions;
                                                Catalog.amounts = amounts;
                                                Catalog.kinds = kinds;
                                                Catalog.order = order;
                                                // Title, body and footer are appended as three
                                                // separate elements in that order, and the server
                                                // names after them, only once the whole catalog has
                                                // parsed, so a round that fails adds nothing.
                                                MainCanvas.lines4.addElement(title);
                                                // The body is converted to a String here, so lines4
                                                // keeps a copy of the text. It holds each counted
                                                // line followed by its separator.
                                                MainCanvas.lines4.addElement(body.toString());
                                                // The footer goes in directly after the body. Each
                                                // successful round therefore adds three elements to
                                                // lines4 in the order title, body, footer.
                                                MainCanvas.lines4.addElement(footer);
                                                int serverIndex = table[2];
                                                while (isLess(serverIndex, servers.length)) {
                                                    // Each server name is trimmed before it is appended
                                                    // to pending. pending is not emptied first, so names
                                                    // from earlier successful rounds stay in front of
                                                    // the new ones.
                                                    pending.addElement(servers[serverIndex].trim());
                                                    serverIndex++;
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                }
                                                // These four refresh calls run only after the new
                                                // Catalog arrays, lines4 and pending are in place.
                                                // An exception from any of them is caught by the
                                                // parse catch below.
                                                Catalog.rebuild();
                                                Inventory.reload();
                                                GameScreen.refresh();
                                                GameScreen.menu.reload();
                                                // Written only after every refresh call has
                                                // returned. The while condition reads this value
                                                // next and decides whether another round runs.
                                                busy = table[2] != 0;
                                            } catch (Exception parseError) {
                                                byte[] errorKey = new byte[table[1]];
                                                errorKey[table[2]] = (byte) table[2];
                                                errorKey[table[0]] = (byte) table[9];
                                                errorKey[table[4]] = (byte) table[2];
                                                errorKey[table[5]] = (byte) table[77];
                                                errorKey[table[7]] = (byte) table[2];
                                                errorKey[table[8]] = (byte) table[29];
                                                errorKey[table[10]] = (byte) table[2];
                                                errorKey[table[11]] = (byte) table[77];
                                                errorKey[table[13]] = (byte) table[2];
                                                errorKey[table[14]] = (byte) table[72];
                                                errorKey[table[16]] = (byte) table[2];
                                                errorKey[table[17]] = (byte) table[38];
                                                errorKey[table[19]] = (byte) table[2];
                                                errorKey[table[20]] = (byte) table[21];
                                                errorKey[table[22]] = (byte) table[2];
                                                errorKey[table[23]] = (byte) table[9];
                                                String errorKeyText = SE.decodeBytes(errorKey);
                                                // The notice data array has length table[92] and is
                                                // filled with the same alternating pattern as the
                                                // shorter arrays.
                                                byte[] errorData = new byte[table[92]];
                                                errorData[table[2]] = (byte) table[2];
                                                errorData[table[0]] = (byte) table[69];
                                                errorData[table[4]] = (byte) table[2];
                                                errorData[table[5]] = (byte) table[94];
                                                errorData[table[7]] = (byte) table[2];
                                                errorData[table[8]] = (byte) table[108];
                                                errorData[table[10]] = (byte) table[2];
                                                errorData[table[11]] = (byte) table[106];
                                                errorData[table[13]] = (byte) table[2];
                                                errorData[table[14]] = (byte) table[113];
                                                errorData[table[16]] = (byte) table[2];
                                                errorData[table[17]] = (byte) table[28];
                                                errorData[table[19]] = (byte) table[2];
                                                errorData[table[20]] = (byte) table[100];
                                                errorData[table[22]] = (byte) table[2];
                                                errorData[table[23]] = (byte) table[30];
                                                errorData[table[1]] = (byte) table[2];
                                                errorData[table[34]] = (byte) table[116];
                                                errorData[table[36]] = (byte) table[2];
                                                errorData[table[37]] = (byte) table[76];
                                                errorData[table[39]] = (byte) table[2];
                                                errorData[table[40]] = (byte) table[26];
                                                errorData[table[41]] = (byte) table[2];
                                                errorData[table[42]] = (byte) table[105];
                                                errorData[table[44]] = (byte) table[2];
                                                errorData[table[45]] = (byte) table[65];
                                                errorData[table[47]] = (byte) table[2];
                                                errorData[table[48]] = (byte) table[46];
                                                errorData[table[50]] = (byte) table[2];
                                                errorData[table[51]] = (byte) table[98];
                                                errorData[table[53]] = (byte) table[2];
                                                errorData[table[54]] = (byte) table[108];
                                                errorData[table[56]] = (byte) table[2];
                                                errorData[table[57]] = (byte) table[102];
                                                errorData[table[59]] = (byte) table[2];
                                                errorData[table[60]] = (byte) table[69];
                                                errorData[table[61]] = (byte) table[2];
                                                errorData[table[62]] = (byte) table[80];
                                                errorData[table[63]] = (byte) table[2];
                                                errorData[table[64]] = (byte) table[3];
                                                errorData[table[66]] = (byte) table[2];
                                                errorData[table[67]] = (byte) table[109];
                                                errorData[table[68]] = (byte) table[2];
                                                errorData[table[69]] = (byte) table[87];
                                                errorData[table[70]] = (byte) table[2];
                                                errorData[table[71]] = (byte) table[110];
                                                errorData[table[73]] = (byte) table[2];
                                                errorData[table[74]] = (byte) table[43];
                                                errorData[table[12]] = (byte) table[2];
                                                errorData[table[76]] = (byte) table[92];
                                                errorData[table[77]] = (byte) table[2];
                                                errorData[table[9]] = (byte) table[117];
                                                errorData[table[21]] = (byte) table[2];
                                                errorData[table[6]] = (byte) table[21];
                                                errorData[table[38]] = (byte) table[2];
                                                errorData[table[80]] = (byte) table[58];
                                                errorData[table[15]] = (byte) table[2];
                                                errorData[table[18]] = (byte) table[110];
                                                errorData[table[82]] = (byte) table[2];
                                                errorData[table[83]] = (byte) table[108];
                                                errorData[table[85]] = (byte) table[2];
                                                errorData[table[86]] = (byte) table[27];
                                                errorData[table[88]] = (byte) table[2];
                                                errorData[table[89]] = (byte) table[93];
                                                errorData[table[25]] = (byte) table[2];
                                                errorData[table[65]] = (byte) table[95];
                                                errorData[table[27]] = (byte) table[2];
                                                errorData[table[115]] = (byte) table[100];
                                                errorData[table[55]] = (byte) table[2];
                                                errorData[table[97]] = (byte) table[93];
                                                errorData[table[103]] = (byte) table[2];
                                                errorData[table[117]] = (byte) table[33];
                                                errorData[table[75]] = (byte) table[2];
                                                errorData[table[28]] = (byte) table[74];
                                                errorData[table[104]] = (byte) table[2];
                                                errorData[table[96]] = (byte) table[28];
                                                errorData[table[107]] = (byte) table[2];
                                                errorData[table[26]] = (byte) table[65];
                                                errorData[table[91]] = (byte) table[2];
                                                errorData[table[31]] = (byte) table[15];
                                                errorData[table[101]] = (byte) table[2];
                                                errorData[table[79]] = (byte) table[77];
                                                errorData[table[30]] = (byte) table[2];
                                                errorData[table[49]] = (byte) table[113];
                                                errorData[table[90]] = (byte) table[2];
                                                errorData[table[32]] = (byte) table[32];
                                                errorData[table[114]] = (byte) table[2];
                                                errorData[table[99]] = (byte) table[86];
                                                // Shows the decoded parse notice. The socket is
                                                // still open at this point and is closed on the
                                                // normal exit path below.
                                                GameScreen.showNotice(SE.decryptBlowfish(errorKeyText, SE.decodeBytes(errorData)));
                                                break l4;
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
                                        // A non-matching first line leads to the server's next
                                        // line being shown as the notice. connected is false here,
                                        // so the next round sends the handshake again.
                                        GameScreen.showNotice(reader.readLine());
                                    }
                                } catch (Throwable error) {
                                    primaryError = error;
                                    throw error;
                                }
                            } catch (Throwable failure) {
                                if (isNotNull(socket)) {
                                    if (isNotNull(primaryError)) {
                                        try {
                                            // A close that fails while an earlier error is pending
                                            // is not thrown on its own. It is added as suppressed
                                            // to the earlier error, and that earlier error is what
                                            // travels on.
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            primaryError.addSuppressed(closeError);
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                                                return;
                                            }
                                            // Rethrows the original failure after recording the
                                            // close error, so the close error never replaces it.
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
                                // An Exception is caught next by the connection-failure handler.
                                // An Error passes that handler and the outermost catch, and it
                                // ends pollLoop.
                                throw failure;
                            }
                            // The normal exit path closes the socket after a matched or
                            // non-matched exchange. primaryError is set only in the catch that
                            // always rethrows, so here it is null and the plain close below is
                            // taken.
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
                                        break l3;
                                    }
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                        return;
                                    }
                                } else {
                                    // An IOException from this close reaches the
                                    // connection-failure handler even after a successful catalog.
                                    // busy is already false at that point, so the notice appears
                                    // and the loop then ends.
                                    socket.close();
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception connectError) {
                            // Prints the stack trace and then shows the decoded failure notice.
                            // This happens for failures to open the socket, build the streams or
                            // read the first lines.
                            connectError.printStackTrace();
                            byte[] failKey = new byte[table[1]];
                            failKey[table[2]] = (byte) table[2];
                            failKey[table[0]] = (byte) table[18];
                            failKey[table[4]] = (byte) table[2];
                            failKey[table[5]] = (byte) table[77];
                            failKey[table[7]] = (byte) table[2];
                            failKey[table[8]] = (byte) table[21];
                            failKey[table[10]] = (byte) table[2];
                            failKey[table[11]] = (byte) table[72];
                            failKey[table[13]] = (byte) table[2];
                            failKey[table[14]] = (byte) table[24];
                            failKey[table[16]] = (byte) table[2];
                            failKey[table[17]] = (byte) table[29];
                            failKey[table[19]] = (byte) table[2];
                            failKey[table[20]] = (byte) table[6];
                            failKey[table[22]] = (byte) table[2];
                            failKey[table[23]] = (byte) table[18];
                            String failKeyText = SE.decodeBytes(failKey);
                            // The failure notice data array has length table[46], the longest data
                            // array used in this class.
                            byte[] failData = new byte[table[46]];
                            failData[table[2]] = (byte) table[2];
                            failData[table[0]] = (byte) table[110];
                            failData[table[4]] = (byte) table[2];
                            failData[table[5]] = (byte) table[94];
                            failData[table[7]] = (byte) table[2];
                            failData[table[8]] = (byte) table[46];
                            failData[table[10]] = (byte) table[2];
                            failData[table[11]] = (byte) table[103];
                            failData[table[13]] = (byte) table[2];
                            failData[table[14]] = (byte) table[108];
                            failData[table[16]] = (byte) table[2];
                            failData[table[17]] = (byte) table[105];
                            failData[table[19]] = (byte) table[2];
                            failData[table[20]] = (byte) table[103];
                            failData[table[22]] = (byte) table[2];
                            failData[table[23]] = (byte) table[84];
                            failData[table[1]] = (byte) table[2];
                            failData[table[34]] = (byte) table[108];
                            failData[table[36]] = (byte) table[2];
                            failData[table[37]] = (byte) table[117];
                            failData[table[39]] = (byte) table[2];
                            failData[table[40]] = (byte) table[109];
                            failData[table[41]] = (byte) table[2];
                            failData[table[42]] = (byte) table[117];
                            failData[table[44]] = (byte) table[2];
                            failData[table[45]] = (byte) table[101];
                            failData[table[47]] = (byte) table[2];
                            failData[table[48]] = (byte) table[93];
                            failData[table[50]] = (byte) table[2];
                            failData[table[51]] = (byte) table[84];
                            failData[table[53]] = (byte) table[2];
                            failData[table[54]] = (byte) table[95];
                            failData[table[56]] = (byte) table[2];
                            failData[table[57]] = (byte) table[116];
                            failData[table[59]] = (byte) table[2];
                            failData[table[60]] = (byte) table[6];
                            failData[table[61]] = (byte) table[2];
                            failData[table[62]] = (byte) table[113];
                            failData[table[63]] = (byte) table[2];
                            failData[table[64]] = (byte) table[74];
                            failData[table[66]] = (byte) table[2];
                            failData[table[67]] = (byte) table[116];
                            failData[table[68]] = (byte) table[2];
                            failData[table[69]] = (byte) table[93];
                            failData[table[70]] = (byte) table[2];
                            failData[table[71]] = (byte) table[93];
                            failData[table[73]] = (byte) table[2];
                            failData[table[74]] = (byte) table[31];
                            failData[table[12]] = (byte) table[2];
                            failData[table[76]] = (byte) table[12];
                            failData[table[77]] = (byte) table[2];
                            failData[table[9]] = (byte) table[100];
                            failData[table[21]] = (byte) table[2];
                            failData[table[6]] = (byte) table[91];
                            failData[table[38]] = (byte) table[2];
                            failData[table[80]] = (byte) table[92];
                            failData[table[15]] = (byte) table[2];
                            failData[table[18]] = (byte) table[43];
                            failData[table[82]] = (byte) table[2];
                            failData[table[83]] = (byte) table[35];
                            failData[table[85]] = (byte) table[2];
                            failData[table[86]] = (byte) table[110];
                            failData[table[88]] = (byte) table[2];
                            failData[table[89]] = (byte) table[90];
                            failData[table[25]] = (byte) table[2];
                            failData[table[65]] = (byte) table[80];
                            failData[table[27]] = (byte) table[2];
                            failData[table[115]] = (byte) table[99];
                            failData[table[55]] = (byte) table[2];
                            failData[table[97]] = (byte) table[84];
                            failData[table[103]] = (byte) table[2];
                            failData[table[117]] = (byte) table[104];
                            failData[table[75]] = (byte) table[2];
                            failData[table[28]] = (byte) table[113];
                            failData[table[104]] = (byte) table[2];
                            failData[table[96]] = (byte) table[46];
                            failData[table[107]] = (byte) table[2];
                            failData[table[26]] = (byte) table[117];
                            failData[table[91]] = (byte) table[2];
                            failData[table[31]] = (byte) table[104];
                            failData[table[101]] = (byte) table[2];
                            failData[table[79]] = (byte) table[100];
                            failData[table[30]] = (byte) table[2];
                            failData[table[49]] = (byte) table[15];
                            failData[table[90]] = (byte) table[2];
                            failData[table[32]] = (byte) table[65];
                            failData[table[114]] = (byte) table[2];
                            failData[table[99]] = (byte) table[33];
                            failData[table[92]] = (byte) table[2];
                            failData[table[52]] = (byte) table[106];
                            failData[table[102]] = (byte) table[2];
                            failData[table[118]] = (byte) table[92];
                            failData[table[119]] = (byte) table[2];
                            failData[table[120]] = (byte) table[93];
                            failData[table[121]] = (byte) table[2];
                            failData[table[122]] = (byte) table[96];
                            failData[table[123]] = (byte) table[2];
                            failData[table[29]] = (byte) table[32];
                            failData[table[100]] = (byte) table[2];
                            failData[table[24]] = (byte) table[117];
                            failData[table[81]] = (byte) table[2];
                            failData[table[3]] = (byte) table[94];
                            failData[table[72]] = (byte) table[2];
                            failData[table[111]] = (byte) table[79];
                            failData[table[110]] = (byte) table[2];
                            failData[table[106]] = (byte) table[110];
                            failData[table[58]] = (byte) table[2];
                            failData[table[87]] = (byte) table[79];
                            failData[table[113]] = (byte) table[2];
                            failData[table[109]] = (byte) table[86];
                            failData[table[35]] = (byte) table[2];
                            failData[table[33]] = (byte) table[86];
                            // The notice is shown once per failed round. With the 3120 millisecond
                            // sleep, repeated failures produce one notice about every 3.1 seconds
                            // plus the connection time.
                            GameScreen.showNotice(SE.decryptBlowfish(failKeyText, SE.decodeBytes(failData)));
                            // Leaves the round without touching busy or connected, so the next
                            // round tries the same host and port again.
                            break l2;
                        }
                    }
                    "".length();
                    if (-" ".length() >= 0) {
                        return;
                    }
                } catch (Exception ignored) {
                    "".length();
                    if (-" ".length() > " ".length() << " ".length()) {
                        return;
                    }
                    // Any Exception from showInfo, the sleep, the host decoding or the notices is
                    // dropped without a message. The loop goes straight back to the busy check.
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
     * Fills table first and then creates a new pending list. It is called from class
     * initialisation and can be called again after clears() to give pollLoop, toString and process
     * their table back. Calling it again replaces the existing pending list, along with every name
     * it held.
     */
    public static void cinitclone() {
        initConstants();
        // This is the only place in the class that creates pending, so after clears() pending
        // stays null until this method runs again.
        pending = new ServerList();
    }

    /**
     * Opens a socket to the given host and port, or returns null for any exception, such as an
     * unknown host or a refused connection. A caller must check for null before using the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            // The Socket constructor connects before returning, so the call blocks until the
            // connection is made or fails.
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Allocates 124 slots and assigns every index from 0 to 123 exactly once, in ascending order.
     * Each value comes from integer expressions built from string lengths, shifts, XOR and AND,
     * evaluated once per call. Java applies + and - before <<, << before &, and & before ^. For
     * example, 1 ^ 2 << 1 is 1 ^ 4, which is 5. Unless parentheses are kept, reordering terms in
     * these lines changes the results.
     */
    private static void initConstants() {
        // A new array replaces any earlier one, so calling this again after clears() restores
        // every value from scratch.
        table = new int[124];
        // table[0] is 1. It serves as the true source for finish, the writer's autoFlush and
        // login, and as one of the field indexes.
        table[0] = " ".length();
        table[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The additions are evaluated before the shift and the XOR, and the & on the parenthesised
        // right-hand side is applied last. The many other entries with the same mix of operators
        // follow this same evaluation order.
        table[2] = ((2 ^ 0x47) << " ".length() ^ 116 + 9 - 109 + 113)
                & (0xb2 ^ 0x9d ^ (0x23 ^ 0x2a) << (" ".length() << " ".length()) ^ -" ".length());
        table[3] = (0x81 ^ 0x8c) << (" ".length() << " ".length()) ^ (0x7f ^ 0x2e);
        table[4] = " ".length() << " ".length();
        table[5] = "   ".length();
        table[6] = 0x33 ^ 6;
        table[7] = " ".length() << (" ".length() << " ".length());
        table[8] = 14 + 35 - -67 + 47 ^ (0x66 ^ 0x35) << " ".length();
        table[9] = 0x26 ^ 0x15;
        table[10] = "   ".length() << " ".length();
        table[11] = (0x36 ^ 0x33) << (0x1e ^ 0x1b) ^ 97 + 42 - -16 + 12;
        table[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        table[13] = " ".length() << "   ".length();
        table[14] = 0x2e ^ 0x27;
        table[15] = (0xc ^ 0xb) << "   ".length();
        table[16] = (0x87 ^ 0x82) << " ".length();
        table[17] = 0x7a ^ 0x77 ^ "   ".length() << " ".length();
        table[18] = 137 + 26 - 128 + 116 ^ (0x29 ^ 0x7e) << " ".length();
        table[19] = "   ".length() << (" ".length() << " ".length());
        table[20] = 0x91 ^ 0xb8 ^ (0xca ^ 0xc3) << (" ".length() << " ".length());
        table[21] = (0x9e ^ 0x93) << (" ".length() << " ".length());
        table[22] = (0x50 ^ 0x7f ^ (0x88 ^ 0x8d) << "   ".length()) << " ".length();
        table[23] = 0x9c ^ 0x93;
        table[24] = 0xee ^ 0x85 ^ " ".length() << "   ".length();
        table[25] = " ".length() << ("   ".length() << " ".length());
        table[26] = 0xa ^ 0x47;
        table[27] = (0xd0 ^ 0x95 ^ (0x41 ^ 0x58) << (" ".length() << " ".length())) << " ".length();
        table[28] = (0x36 ^ 0x3f) << "   ".length() ^ " ".length();
        table[29] = 0xd5 ^ 0xb4;
        table[30] = (2 ^ 0x2b) << " ".length();
        table[31] = 0xf5 ^ 0xba;
        table[32] = 0x95 ^ 0xb8 ^ (7 ^ 8) << "   ".length();
        table[33] = (0x72 ^ 0x63) << " ".length() ^ (0x29 ^ 0x64);
        table[34] = 87 + 119 - 190 + 133 ^ (0x12 ^ 0x33) << (" ".length() << " ".length());
        table[35] = (0x74 ^ 0x43) << " ".length();
        table[36] = ((0xcb ^ 0x92) << " ".length() ^ 52 + 126 - 71 + 80) << " ".length();
        table[37] = 0x91 ^ 0x82;
        table[38] = (0xf9 ^ 0x80 ^ (5 ^ 0x34) << " ".length()) << " ".length();
        table[39] = (0xb0 ^ 0xb5) << (" ".length() << " ".length());
        table[40] = 0x81 ^ 0x94;
        table[41] = (0x38 ^ 0x33) << " ".length();
        table[42] = 0x59 ^ 0x14 ^ (0x3b ^ 0x16) << " ".length();
        table[43] = 3 ^ 0x7a;
        table[44] = "   ".length() << "   ".length();
        table[45] = (0x9e ^ 0x89) << "   ".length() ^ 43 + 24 - 0 + 94;
        table[46] = (0xc4 ^ 0xc3) << (" ".length() << (" ".length() << " ".length()));
        table[47] = (0xbd ^ 0xb0) << " ".length();
        table[48] = 0x5f ^ 0x44;
        table[49] = "   ".length() << " ".length() ^ (0xe1 ^ 0xb4);
        table[50] = (71 + 121 - 98 + 73 ^ (0x97 ^ 0x92) << (0x5e ^ 0x5b)) << (" ".length() << " ".length());
        table[51] = "   ".length() << (" ".length() << " ".length()) ^ (0x9d ^ 0x8c);
        table[52] = 0x94 ^ 0x81 ^ (5 ^ 0x16) << (" ".length() << " ".length());
        table[53] = (0xb3 ^ 0xbc) << " ".length();
        table[54] = 0x2e ^ 0x31;
        table[55] = ((0xa8 ^ 0xa5) << " ".length() ^ (0xb8 ^ 0xb3)) << (" ".length() << " ".length());
        table[56] = " ".length() << ((0x4c ^ 0x7d) << (" ".length() << " ".length()) ^ 79 + 184 - 129 + 59);
        table[57] = 0x53 ^ 0x72;
        table[58] = ((0x81 ^ 0xc6) << " ".length() ^ 91 + 11 - -33 + 52) << " ".length();
        table[59] = (0xa6 ^ 0xb7) << " ".length();
        table[60] = 0x55 ^ 0x76;
        table[61] = (0x36 ^ 0x3f) << (" ".length() << " ".length());
        table[62] = 0x46 ^ 0x63;
        table[63] = (0x67 ^ 4 ^ (0xbc ^ 0xbb) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        table[64] = 0x49 ^ 0x6e;
        table[65] = (0x9d ^ 0x80) << (" ".length() << " ".length()) ^ (0x4d ^ 0x78);
        table[66] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2a ^ 0x1f))
                << "   ".length();
        table[67] = 0x8e ^ 0xa7;
        table[68] = (0x7a ^ 0x6f) << " ".length();
        table[69] = 0x5d ^ 0x72 ^ " ".length() << (" ".length() << " ".length());
        table[70] = ((0xb1 ^ 0xa2) << "   ".length() ^ 17 + 46 - -66 + 18) << (" ".length() << " ".length());
        table[71] = 1 ^ 0x2c;
        table[72] = ((0xfb ^ 0xb4) << " ".length() ^ 21 + 75 - -45 + 32) << " ".length();
        table[73] = (0x65 ^ 0x72) << " ".length();
        table[74] = 0xce ^ 0x93 ^ (0x12 ^ 0x2b) << " ".length();
        table[75] = (0xc1 ^ 0x82 ^ (0x88 ^ 0xad) << " ".length()) << "   ".length();
        table[76] = 0x51 ^ 0x60;
        table[77] = (0x47 ^ 0x2c ^ (0x9b ^ 0xa2) << " ".length()) << " ".length();
        table[78] = (0x49 ^ 0x50) << "   ".length() ^ 163 + 120 - 217 + 123;
        table[79] = "   ".length() << ("   ".length() << " ".length()) ^ 143 + 128 - 174 + 48;
        table[80] = 0xc ^ 0x3b;
        table[81] = ((3 ^ 0x4e) << " ".length() ^ 30 + 55 - -18 + 28) << (" ".length() << " ".length());
        table[82] = (152 + 12 - 107 + 126 ^ (0xdf ^ 0x8a) << " ".length()) << " ".length();
        table[83] = 119 + 17 - 12 + 37 ^ (0x3e ^ 0x73) << " ".length();
        table[84] = 0x77 ^ 0;
        table[85] = (0x48 ^ 0x47) << (" ".length() << " ".length());
        table[86] = 0x4e ^ 0x11 ^ (0x9a ^ 0xab) << " ".length();
        table[87] = 86 + 130 - 68 + 81 ^ (0x35 ^ 0x72) << " ".length();
        table[88] = (0xd4 ^ 0x81 ^ (0x68 ^ 0x4d) << " ".length()) << " ".length();
        table[89] = (7 ^ 0x12) << (" ".length() << " ".length()) ^ (0xb ^ 0x60);
        table[90] = (0x73 ^ 0x66) << (" ".length() << " ".length());
        table[91] = ("   ".length() ^ (0x27 ^ 0x2e) << (" ".length() << " ".length())) << " ".length();
        table[92] = (0x3b ^ 0x30) << "   ".length();
        table[93] = (0x33 ^ 0x38) << "   ".length() ^ (0x42 ^ 0x6b);
        table[94] = (0x37 ^ 0x2a) << (" ".length() << " ".length());
        table[95] = (0x17 ^ 0x18) << "   ".length();
        table[96] = 0xfe ^ 0xb5;
        table[97] = 76 + 220 - 175 + 112 ^ (0x87 ^ 0xac) << (" ".length() << " ".length());
        table[98] = 64 + 135 - 151 + 155 ^ (0xd4 ^ 0xc3) << "   ".length();
        table[99] = 0 + 26 - 7 + 188 ^ (0x41 ^ 0x52) << "   ".length();
        table[100] = (0xac ^ 0x9d) << " ".length();
        table[101] = (0x97 ^ 0x92) << (" ".length() << (" ".length() << " ".length()));
        table[102] = ((0x94 ^ 0x9d) << (" ".length() << " ".length()) ^ (0xa ^ 3)) << " ".length();
        table[103] = ((0x88 ^ 0xbf) << " ".length() ^ (0x20 ^ 0x6d)) << " ".length();
        table[104] = ((0x8e ^ 0x87) << "   ".length() ^ (5 ^ 0x68)) << " ".length();
        table[105] = (0x4e ^ 0x5d ^ (0x58 ^ 0x4d) << " ".length()) << " ".length();
        table[106] = 0x2b ^ 0x42;
        table[107] = ((0x5d ^ 0x76) << " ".length() ^ (0x87 ^ 0xc2)) << (" ".length() << " ".length());
        table[108] = (8 + 108 - 101 + 156 ^ (0x65 ^ 0x6c) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        table[109] = 0x31 ^ 0x2c ^ (0x3f ^ 0x38) << (" ".length() << (" ".length() << " ".length()));
        table[110] = (0xc8 ^ 0xc5) << "   ".length();
        table[111] = 0xe7 ^ 0xc0 ^ " ".length() << ("   ".length() << " ".length());
        // The additions and subtractions are grouped before the shift, so the whole sum is shifted
        // left as one value to give the port. Changing any of the summed terms changes the port.
        table[112] = 68 + 76 - 12 + 101 + (0x6b ^ 0x3c) - ((0x30 ^ 0x7b) << (" ".length() << " ".length()))
                + (379 + 238 - 445 + 313) << (" ".length() << (" ".length() << " ".length()));
        table[113] = (0x97 ^ 0x8c) << (" ".length() << " ".length());
        table[114] = (0x51 ^ 0xc ^ (0x96 ^ 0xad) << " ".length()) << " ".length();
        table[115] = "   ".length() << (" ".length() << " ".length()) ^ (4 ^ 0x4b);
        table[116] = (0xbf ^ 0x82) << " ".length();
        table[117] = (0x6d ^ 4) << " ".length() ^ 3 + 21 - 14 + 139;
        table[118] = 0x18 ^ 3 ^ " ".length() << ("   ".length() << " ".length());
        table[119] = (35 + 27 - 8 + 101 ^ (0x9e ^ 0xbd) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        table[120] = (0xa9 ^ 0x94) << (" ".length() << " ".length()) ^ 1 + 96 - -22 + 50;
        table[121] = (0x6c ^ 0x43) << " ".length();
        table[122] = 100 + 101 - 143 + 169 ^ (0xae ^ 0x81) << (" ".length() << " ".length());
        table[123] = "   ".length() << (0x29 ^ 0x2c);
    }

    /**
     * Plain int equality. process uses it to compare the stored width and height with the current
     * Settings values.
     */
    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    /**
     * Strict less-than. The body, entry and server loops use it to stop once the index reaches the
     * count, so a count of zero runs no passes.
     */
    private static boolean isLess(int first, int second) {
        return first < second;
    }

    /**
     * Used before closing, so a null socket is skipped instead of causing a NullPointerException
     * in close().
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Takes an int rather than a boolean. Call sites turn booleans into 1 or 0 first, and any
     * nonzero value counts as true.
     */
    private static boolean isTrue(int value) {
        return value != 0;
    }

    /**
     * The counterpart of isTrue: only zero counts as false, so for example SettingsForm.selection
     * equal to 2 picks the nonzero branch.
     */
    private static boolean isFalse(int value) {
        return value == 0;
    }

    /**
     * Resets the three flags to false and nulls pending and table. pollLoop stops at its next busy
     * check. Until cinitclone() runs again, toString, a round already in progress, and process's
     * finish branch throw NullPointerException when they read table, and appending a server name
     * fails because pending is null.
     */
    public static void clears() {
        busy = false;
        connected = false;
        pending = null;
        login = false;
        // Nulling table also breaks the class's own methods that read it, until cinitclone()
        // refills it.
        table = null;
    }
}
