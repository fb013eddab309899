/*
 * Holds one world's listing fields and, through static state, fetches a world list from a remote
 * server. Instances are plain records: the constructor builds a display title around the world
 * number, and two predicates classify the mode byte by numeric range. pollServer loops while
 * updating is true, sleeping, connecting, sending a request line while not logged in, and on a
 * matching reply reading a message block, a server table and a world list into ResponseStore,
 * ServerTable and worldList. The static constants table is filled by the static initializer
 * through cinitclone and must be present before the constructor, the predicates or pollServer run;
 * clears nulls it again.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class WorldEntry {
    /**
     * Stored as given and also concatenated into title in decimal form by the constructor.
     */
    public short worldNumber;
    /**
     * Classified by hasPrimaryFlag (0 to 15) and hasSecondaryFlag (23 to 25); values outside both
     * ranges, including negative bytes, make both return false.
     */
    public byte mode;
    public byte type;
    /**
     * Built once in the constructor and not rebuilt, so later changes to worldNumber do not reach
     * it.
     */
    public String title;
    public String address;
    public byte category;
    public short rank;
    public short capacity;
    public boolean membersOnly;
    /**
     * Loop condition of pollServer; the shown code sets it to false only after a complete,
     * successfully parsed response, or in clears.
     */
    public static boolean updating;
    /**
     * Set from the comparison of the first reply line with a fixed marker and reset to false on
     * every failure path; while false, each pollServer attempt sends the request line again.
     */
    public static boolean loggedIn;
    /**
     * Created in cinitclone and appended to by pollServer after a successful parse; nothing shown
     * empties it, so repeated successful runs accumulate entries.
     */
    public static ServerConnection3 worldList;
    /**
     * Becomes true once the request line has been written; while it is false, every pollServer
     * round calls GameScreen2.showExit before sleeping.
     */
    public static boolean sendPending;
    /**
     * Lookup table of 124 ints filled by initConstants; index 1 holds 0 and index 2 holds 1, so
     * expressions such as constants[2] != 0 are true and constants[1] != 0 are false.
     */
    private static int[] constants;

    static {
        // Runs once when the class is initialized; cinitclone must follow so the constants table
        // exists before any instance is built or pollServer reads it.
        Static.regClass(161);
        cinitclone();
    }

    /**
     * The prefix argument becomes only the first part of title; the stored fields are copied as
     * given with no range checks.
     */
    public WorldEntry(short worldNumber, byte mode, byte type, String prefix, String address, byte category, short rank,
            short capacity, boolean membersOnly) {
        this.worldNumber = worldNumber;
        this.mode = mode;
        this.type = type;
        // title is prefix, then a fixed string from StringCodec.decryptBlowfish, then worldNumber
        // as decimal text, then a second fixed string. For worldNumber 7 the middle contributes
        // "7"; for a negative number the minus sign appears too. Throws if constants is null, as
        // it is after clears.
        this.title =
                prefix + StringCodec.decryptBlowfish(StringCodec.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[3],
                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9],
                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15],
                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[20],
                        (byte) constants[1], (byte) constants[12] }), StringCodec.packBytePairs(
                        new byte[] { (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25],
                                (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26],
                                (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[25],
                                (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
                                (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[29],
                                (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39] }))
                        + this.worldNumber + StringCodec.decryptBlowfish(StringCodec.packBytePairs(new byte[] { (byte) constants[1],
                        (byte) constants[40], (byte) constants[1], (byte) constants[12], (byte) constants[1],
                        (byte) constants[9], (byte) constants[1], (byte) constants[41], (byte) constants[1],
                        (byte) constants[42], (byte) constants[1], (byte) constants[9], (byte) constants[1],
                        (byte) constants[43], (byte) constants[1], (byte) constants[20] }),
                        StringCodec.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[44], (byte) constants[1],
                                (byte) constants[27], (byte) constants[1], (byte) constants[3], (byte) constants[1],
                                (byte) constants[45], (byte) constants[1], (byte) constants[12], (byte) constants[1],
                                (byte) constants[41], (byte) constants[1], (byte) constants[46], (byte) constants[1],
                                (byte) constants[47], (byte) constants[1], (byte) constants[48], (byte) constants[1],
                                (byte) constants[9], (byte) constants[1], (byte) constants[49], (byte) constants[1],
                                (byte) constants[39] }));
        this.address = address;
        this.category = category;
        this.rank = rank;
        this.capacity = capacity;
        this.membersOnly = membersOnly;
    }

    /**
     * Starts false and is only switched to true inside the range test, so any mode outside the
     * range keeps false.
     */
    public final boolean hasPrimaryFlag() {
        boolean flag = false;
        // With constants[22] equal to 15 this accepts mode 0 through 15 inclusive; for example
        // mode 10 returns true, mode 16 and mode -1 return false.
        if (this.mode >= 0 && this.mode <= constants[22]) {
            // constants[2] is 1, so this always assigns true inside the range.
            flag = constants[2] != 0;
        }
        return flag;
    }

    public final boolean hasSecondaryFlag() {
        boolean flag = false;
        // constants[38] is 23 and constants[50] is 25, so only modes 23, 24 and 25 return true; 22
        // and 26 return false. The two ranges do not overlap, so no mode makes both predicates
        // true.
        if (this.mode >= constants[38] && this.mode <= constants[50]) {
            flag = constants[2] != 0;
        }
        return flag;
    }

    // Keeps contacting the server until a full response has been processed.
    public static void pollServer() {
        // Each pass is one full attempt with a fresh socket; only the success path clears
        // updating, so errors, a non-matching first line or a table parse failure all lead to
        // another attempt.
        while (updating) {
            try {
                // showExit is called on every round until the request line has been written once;
                // after that sendPending stays true and the call is skipped.
                if (!sendPending) {
                    GameScreen2.showExit();
                }
                // The wait of 3120 ms comes before every attempt, including the first, so a result
                // is never available sooner than that after the loop starts. An interrupt here
                // throws InterruptedException, which the outermost catch swallows before the loop
                // continues.
                Thread.sleep(3120L);
                // The host name is rebuilt from the constants table on every iteration rather than
                // cached.
                String host =
                        StringCodec.decryptBlowfish(StringCodec.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[3],
                                (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[40],
                                (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[49],
                                (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[52],
                                (byte) constants[1], (byte) constants[53] }), StringCodec.packBytePairs(new byte[] { (byte) constants[1],
                                (byte) constants[54], (byte) constants[1], (byte) constants[55], (byte) constants[1],
                                (byte) constants[36], (byte) constants[1], (byte) constants[56], (byte) constants[1],
                                (byte) constants[47], (byte) constants[1], (byte) constants[57], (byte) constants[1],
                                (byte) constants[31], (byte) constants[1], (byte) constants[53], (byte) constants[1],
                                (byte) constants[49], (byte) constants[1], (byte) constants[3], (byte) constants[1],
                                (byte) constants[46], (byte) constants[1], (byte) constants[58], (byte) constants[1],
                                (byte) constants[59], (byte) constants[1], (byte) constants[46], (byte) constants[1],
                                (byte) constants[15], (byte) constants[1], (byte) constants[66], (byte) constants[1],
                                (byte) constants[9], (byte) constants[1], (byte) constants[47], (byte) constants[1],
                                (byte) constants[59], (byte) constants[1], (byte) constants[43], (byte) constants[1],
                                (byte) constants[46], (byte) constants[1], (byte) constants[56], (byte) constants[1],
                                (byte) constants[39], (byte) constants[1], (byte) constants[39] }));
                // constants[82] is 8080, passed as the second argument to SocketOpener.open; the
                // try-with-resources closes the socket on both normal completion and exceptions,
                // before either catch runs.
                try (Socket socket = SocketOpener.open(host, constants[82])) {
                    // Writes through the charset named by the decoded string; the final argument
                    // constants[2] != 0 is true, which turns on autoflush so println pushes the
                    // line onto the socket at once.
                    PrintWriter printWriter = new PrintWriter(
                            new OutputStreamWriter(socket.getOutputStream(),
                                    StringCodec.decryptBlowfish(StringCodec.packBytePairs(new byte[] { (byte) constants[1],
                                            (byte) constants[52], (byte) constants[1], (byte) constants[12],
                                            (byte) constants[1], (byte) constants[20], (byte) constants[1],
                                            (byte) constants[52], (byte) constants[1], (byte) constants[51],
                                            (byte) constants[1], (byte) constants[52], (byte) constants[1],
                                            (byte) constants[43], (byte) constants[1], (byte) constants[6] }),
                                            StringCodec.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[66],
                                                    (byte) constants[1], (byte) constants[24], (byte) constants[1],
                                                    (byte) constants[83], (byte) constants[1], (byte) constants[20],
                                                    (byte) constants[1], (byte) constants[26], (byte) constants[1],
                                                    (byte) constants[44], (byte) constants[1], (byte) constants[49],
                                                    (byte) constants[1], (byte) constants[48], (byte) constants[1],
                                                    (byte) constants[84], (byte) constants[1], (byte) constants[9],
                                                    (byte) constants[1], (byte) constants[85], (byte) constants[1],
                                                    (byte) constants[39] }))),
                            constants[2] != 0);
                    // Reads with the same charset name as the writer, so request and reply use one
                    // encoding.
                    BufferedReader bufferedReader = new BufferedReader(
                            new InputStreamReader(socket.getInputStream(),
                                    StringCodec.decryptBlowfish(StringCodec.packBytePairs(new byte[] { (byte) constants[1],
                                            (byte) constants[52], (byte) constants[1], (byte) constants[12],
                                            (byte) constants[1], (byte) constants[20], (byte) constants[1],
                                            (byte) constants[52], (byte) constants[1], (byte) constants[51],
                                            (byte) constants[1], (byte) constants[52], (byte) constants[1],
                                            (byte) constants[43], (byte) constants[1], (byte) constants[6] }),
                                            StringCodec.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[66],
                                                    (byte) constants[1], (byte) constants[24], (byte) constants[1],
                                                    (byte) constants[83], (byte) constants[1], (byte) constants[20],
                                                    (byte) constants[1], (byte) constants[26], (byte) constants[1],
                                                    (byte) constants[44], (byte) constants[1], (byte) constants[49],
                                                    (byte) constants[1], (byte) constants[48], (byte) constants[1],
                                                    (byte) constants[84], (byte) constants[1], (byte) constants[9],
                                                    (byte) constants[1], (byte) constants[85], (byte) constants[1],
                                                    (byte) constants[39] }))));
                    // The request line goes out only while not logged in. If a marker has matched
                    // and a later read or the server table then fails, a catch resets loggedIn,
                    // so the retry sends the request again on its new socket.
                    if (!loggedIn) {
                        // The line comes from GameScreen3.outgoingLine as it stands at this
                        // moment; a null value is printed as the text null.
                        printWriter.println(GameScreen3.outgoingLine);
                        // Set after the write so showExit stops appearing once a request has gone
                        // out, even if the reply later fails.
                        sendPending = constants[2] != 0;
                    }
                    // A closed stream makes readLine return null and trim then throws, which lands
                    // in the catch below and resets loggedIn.
                    String string = bufferedReader.readLine().trim();
                    // Exact, case-sensitive comparison after trimming; any other first line leaves
                    // loggedIn false and takes the else branch.
                    loggedIn = string.equals(StringCodec.decryptBlowfish(
                            StringCodec.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[53],
                                    (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[49],
                                    (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[40],
                                    (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[86],
                                    (byte) constants[1], (byte) constants[52] }),
                            StringCodec.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[28], (byte) constants[1],
                                    (byte) constants[59], (byte) constants[1], (byte) constants[25], (byte) constants[1],
                                    (byte) constants[36], (byte) constants[1], (byte) constants[25], (byte) constants[1],
                                    (byte) constants[57], (byte) constants[1], (byte) constants[24], (byte) constants[1],
                                    (byte) constants[87], (byte) constants[1], (byte) constants[84], (byte) constants[1],
                                    (byte) constants[88], (byte) constants[1], (byte) constants[56], (byte) constants[1],
                                    (byte) constants[39] })));
                    if (loggedIn) {
                        // First of the response lines, kept untouched and later stored first in
                        // ResponseStore.results.
                        String string2 = bufferedReader.readLine();
                        // The second line is a count of following lines; non-numeric text or
                        // surrounding spaces make parseInt throw, sending control to the catch
                        // below.
                        int i = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer stringBuffer = new StringBuffer();
                        // Starts at constants[1], which is 0, so a count of 0 or any negative
                        // count reads no lines and yields an empty string.
                        for (int j = constants[1]; j < i; j++) {
                            // Every line, including the last, is followed by the same fixed
                            // separator; with a count of 2 and lines a and b the buffer becomes a,
                            // separator, b, separator.
                            stringBuffer
                                    .append(bufferedReader.readLine())
                                    .append(StringCodec.decryptBlowfish(
                                            StringCodec.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[51],
                                                    (byte) constants[1], (byte) constants[43], (byte) constants[1],
                                                    (byte) constants[40], (byte) constants[1], (byte) constants[12],
                                                    (byte) constants[1], (byte) constants[3], (byte) constants[1],
                                                    (byte) constants[86], (byte) constants[1], (byte) constants[43],
                                                    (byte) constants[1], (byte) constants[89] }),
                                            StringCodec.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[55],
                                                    (byte) constants[1], (byte) constants[90], (byte) constants[1],
                                                    (byte) constants[20], (byte) constants[1], (byte) constants[91],
                                                    (byte) constants[1], (byte) constants[86], (byte) constants[1],
                                                    (byte) constants[92], (byte) constants[1], (byte) constants[48],
                                                    (byte) constants[1], (byte) constants[47], (byte) constants[1],
                                                    (byte) constants[26], (byte) constants[1], (byte) constants[15],
                                                    (byte) constants[1], (byte) constants[93], (byte) constants[1],
                                                    (byte) constants[39] })));
                        }
                        // The line after the counted block is stored as the third result.
                        String string3 = bufferedReader.readLine();
                        // The three results are added before the server table is parsed, so they
                        // stay in ResponseStore even if parsing below fails.
                        ResponseStore.results.addElement(string2);
                        ResponseStore.results.addElement(stringBuffer.toString());
                        ResponseStore.results.addElement(string3);
                        // string4 carries the server table and str carries the world list; both
                        // are read before any parsing, so the stream position does not depend on
                        // parse success.
                        String string4 = bufferedReader.readLine();
                        String str = bufferedReader.readLine();
                        // Splits the world list line with the same fixed delimiter that is used
                        // for the table line below; a null str from an early end of stream is
                        // passed on to StringUtil.splitString as is.
                        String[] strArray =
                                StringUtil.splitString(
                                        str,
                                        StringCodec.decryptBlowfish(
                                                StringCodec.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[20],
                                                        (byte) constants[1], (byte) constants[51], (byte) constants[1],
                                                        (byte) constants[52], (byte) constants[1], (byte) constants[9],
                                                        (byte) constants[1], (byte) constants[51], (byte) constants[1],
                                                        (byte) constants[15], (byte) constants[1], (byte) constants[42],
                                                        (byte) constants[1], (byte) constants[3] }),
                                                StringCodec.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[52],
                                                        (byte) constants[1], (byte) constants[28], (byte) constants[1],
                                                        (byte) constants[44], (byte) constants[1], (byte) constants[47],
                                                        (byte) constants[1], (byte) constants[94], (byte) constants[1],
                                                        (byte) constants[52], (byte) constants[1], (byte) constants[31],
                                                        (byte) constants[1], (byte) constants[29], (byte) constants[1],
                                                        (byte) constants[9], (byte) constants[1], (byte) constants[55],
                                                        (byte) constants[1], (byte) constants[56], (byte) constants[1],
                                                        (byte) constants[39] })));

                        // Cleared before parsing starts, so it is null whether the table parses or
                        // not.
                        GameScreen2.activeDialog = null;

                        try {
                            // Each element of strArray2 is one server entry; the number of
                            // elements fixes the size of all five ServerTable arrays.
                            String[] strArray2 =
                                    StringUtil.splitString(
                                            string4,
                                            StringCodec.decryptBlowfish(
                                                    StringCodec.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[20],
                                                            (byte) constants[1], (byte) constants[51], (byte) constants[1],
                                                            (byte) constants[52], (byte) constants[1], (byte) constants[9],
                                                            (byte) constants[1], (byte) constants[51], (byte) constants[1],
                                                            (byte) constants[15], (byte) constants[1], (byte) constants[42],
                                                            (byte) constants[1], (byte) constants[3] }),
                                                    StringCodec.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[52],
                                                            (byte) constants[1], (byte) constants[28], (byte) constants[1],
                                                            (byte) constants[44], (byte) constants[1], (byte) constants[47],
                                                            (byte) constants[1], (byte) constants[94], (byte) constants[1],
                                                            (byte) constants[52], (byte) constants[1], (byte) constants[31],
                                                            (byte) constants[1], (byte) constants[29], (byte) constants[1],
                                                            (byte) constants[9], (byte) constants[1], (byte) constants[55],
                                                            (byte) constants[1], (byte) constants[56], (byte) constants[1],
                                                            (byte) constants[39] })));
                            // The old ServerTable arrays are replaced before any entry is parsed;
                            // if an entry fails, the new arrays keep the entries parsed so far and
                            // default values in the remaining slots.
                            ServerTable.names = new String[strArray2.length];
                            ServerTable.addresses = new String[strArray2.length];
                            ServerTable.numbers = new short[strArray2.length];
                            ServerTable.types = new byte[strArray2.length];
                            ServerTable.order = new int[strArray2.length];

                            // Each entry is trimmed and then split on a second fixed delimiter
                            // into at least four fields.
                            for (int l = constants[1]; l < strArray2.length; l++) {
                                String[] strArray4 =
                                        StringUtil.splitString(
                                                strArray2[l].trim(),
                                                StringCodec.decryptBlowfish(
                                                        StringCodec.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[41],
                                                                (byte) constants[1], (byte) constants[86], (byte) constants[1],
                                                                (byte) constants[12], (byte) constants[1], (byte) constants[42],
                                                                (byte) constants[1], (byte) constants[51], (byte) constants[1],
                                                                (byte) constants[86], (byte) constants[1], (byte) constants[49],
                                                                (byte) constants[1], (byte) constants[53] }),
                                                        StringCodec.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[3],
                                                                (byte) constants[1], (byte) constants[95],
                                                                (byte) constants[1], (byte) constants[59],
                                                                (byte) constants[1], (byte) constants[53],
                                                                (byte) constants[1], (byte) constants[51],
                                                                (byte) constants[1], (byte) constants[52],
                                                                (byte) constants[1], (byte) constants[96],
                                                                (byte) constants[1], (byte) constants[97],
                                                                (byte) constants[1], (byte) constants[98],
                                                                (byte) constants[1], (byte) constants[84],
                                                                (byte) constants[1], (byte) constants[51],
                                                                (byte) constants[1], (byte) constants[39] })));
                                // Field indexes come from the table: constants[1], [2], [4] and
                                // [5] are 0, 1, 2 and 3, so the fields are read as name, address,
                                // number and type in that order. An entry with fewer than four
                                // fields throws ArrayIndexOutOfBoundsException.
                                ServerTable.names[l] = strArray4[constants[1]];
                                ServerTable.addresses[l] = strArray4[constants[2]];
                                // parseShort and parseByte throw on text outside their ranges, for
                                // example 40000 for a short or 200 for a byte, which aborts the
                                // whole table through the catch below.
                                ServerTable.numbers[l] = Short.parseShort(strArray4[constants[4]]);
                                ServerTable.types[l] = Byte.parseByte(strArray4[constants[5]]);
                                // order starts as the identity mapping, so entry 3 sits at
                                // position 3 until ServerTable.rebuild runs.
                                ServerTable.order[l] = l;
                            }

                            // Entries are trimmed and appended to worldList only after every table
                            // entry has parsed, so a failed attempt adds none and its retry does
                            // not add the same worlds again. Nothing here clears the list first.
                            for (int k = constants[1]; k < strArray.length; k++) {
                                // Each world entry is trimmed before it is stored; empty pieces
                                // from the split are kept as empty strings.
                                worldList.addElement(strArray[k].trim());
                            }

                            // Runs only after names, addresses, numbers, types and order are fully
                            // filled and the world list appended, so these calls see a complete
                            // table.
                            ServerTable.rebuild();
                            DisplayState.update();
                            GameScreen2.refresh();
                            GameScreen2.menu.refresh();
                            // Ends the polling loop; this is the only exit from pollServer other
                            // than updating being cleared elsewhere.
                            updating = constants[1] != 0;
                        } catch (Exception e) {
                            // Resetting loggedIn makes the next attempt send the request line
                            // again on its new socket; updating stays true, so the loop repeats
                            // after the next sleep.
                            loggedIn = constants[1] != 0;
                            // Shows a fixed message; the parse exception itself is not printed.
                            GameScreen2.showAlert(StringCodec.decryptBlowfish(
                                    StringCodec.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[52],
                                            (byte) constants[1], (byte) constants[15], (byte) constants[1],
                                            (byte) constants[12], (byte) constants[1], (byte) constants[15],
                                            (byte) constants[1], (byte) constants[6], (byte) constants[1],
                                            (byte) constants[53], (byte) constants[1], (byte) constants[3],
                                            (byte) constants[1], (byte) constants[52] }),
                                    StringCodec.packBytePairs(new byte[] {
                                            (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[100],
                                            (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[101],
                                            (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[83],
                                            (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[58],
                                            (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[43],
                                            (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[44],
                                            (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[45],
                                            (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[46],
                                            (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[66],
                                            (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[41],
                                            (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[85],
                                            (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[91],
                                            (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[103],
                                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[29],
                                            (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[46],
                                            (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[96],
                                            (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[40],
                                            (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[92],
                                            (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[83],
                                            (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[49],
                                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[39] })));
                        }
                    } else {
                        // On a non-matching first line the next line is shown as the alert text;
                        // if that line is null the null is passed to showAlert as it is.
                        String string16 = bufferedReader.readLine();
                        GameScreen2.showAlert(string16);
                    }
                } catch (Exception localException1) {
                    // Any I/O, charset or parse failure inside the socket block ends up here. The
                    // socket has already been closed by try-with-resources, loggedIn is reset, and
                    // the loop retries after the next sleep while updating is true.
                    localException1.printStackTrace();
                    // Same reset as the table failure, so the retry behaves like a first attempt
                    // and sends the request again.
                    loggedIn = constants[1] != 0;
                    // Shows a different fixed message from the table-parse alert, so the two
                    // failure kinds can be told apart on screen.
                    GameScreen2.showAlert(StringCodec.decryptBlowfish(
                            StringCodec.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[89],
                                    (byte) constants[1], (byte) constants[15], (byte) constants[1],
                                    (byte) constants[3], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[42], (byte) constants[1],
                                    (byte) constants[12], (byte) constants[1], (byte) constants[9],
                                    (byte) constants[1], (byte) constants[89] }),
                            StringCodec.packBytePairs(new byte[] {
                                    (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[100],
                                    (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[112],
                                    (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[44],
                                    (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[88],
                                    (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[103],
                                    (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[103],
                                    (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[96],
                                    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[98],
                                    (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[9],
                                    (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[81],
                                    (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[96],
                                    (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[84],
                                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[40],
                                    (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[99],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[116],
                                    (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[94],
                                    (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[115],
                                    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[113],
                                    (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[45],
                                    (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[113],
                                    (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[49],
                                    (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[92],
                                    (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[99],
                                    (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[114],
                                    (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[103],
                                    (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[87],
                                    (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[87],
                                    (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[39] })));
                }
            } catch (Exception localException2) {
                // ignored; the next iteration tries again
            }
        }
    }

    /**
     * Run by the static initializer; constants must be filled first because every other method
     * except openSocket reads from the table.
     */
    public static void cinitclone() {
        initConstants();
        // Replaces any existing list with a new empty one, so calling this again after clears
        // restores a usable worldList.
        worldList = new ServerConnection3();
    }

    /**
     * Returns a connected Socket, or null on any failure such as an unknown host or a refused
     * connection; callers must check for null before using the result.
     */
    public static Socket openSocket(String host, int port) {
        Socket sock;
        try {
            sock = new Socket(host, port);
        } catch (Exception e) {
            sock = null;
        }
        return sock;
    }

    // Table of numeric literals used by this class (indices, byte values and the port).
    private static void initConstants() {
        // Sized 124 so that every index used in this class, up to 116, and the rest of the table
        // up to 123 is in range.
        constants = new int[124];
        constants[0] = 16;
        // Index 1 holds 0; it serves both as the loop start for every for loop and, through
        // constants[1] != 0, as false.
        constants[1] = 0;
        // Index 2 holds 1; through constants[2] != 0 it supplies true for the flags, sendPending
        // and autoflush, and it is also the address field index.
        constants[2] = 1;
        constants[3] = 52;
        constants[4] = 2;
        constants[5] = 3;
        constants[6] = 102;
        constants[7] = 4;
        constants[8] = 5;
        constants[9] = 53;
        constants[10] = 6;
        constants[11] = 7;
        constants[12] = 97;
        constants[13] = 8;
        constants[14] = 9;
        constants[15] = 50;
        constants[16] = 10;
        constants[17] = 11;
        constants[18] = 12;
        constants[19] = 13;
        constants[20] = 100;
        constants[21] = 14;
        // Upper bound of the hasPrimaryFlag range.
        constants[22] = 15;
        constants[23] = 24;
        constants[24] = 90;
        constants[25] = 115;
        constants[26] = 78;
        constants[27] = 76;
        constants[28] = 108;
        constants[29] = 106;
        constants[30] = 17;
        constants[31] = 83;
        constants[32] = 18;
        constants[33] = 19;
        constants[34] = 20;
        constants[35] = 21;
        constants[36] = 77;
        constants[37] = 22;
        // Lower bound of the hasSecondaryFlag range; its upper bound is at index 50.
        constants[38] = 23;
        constants[39] = 61;
        constants[40] = 98;
        constants[41] = 101;
        constants[42] = 99;
        constants[43] = 49;
        constants[44] = 114;
        constants[45] = 112;
        constants[46] = 118;
        constants[47] = 80;
        constants[48] = 109;
        constants[49] = 56;
        constants[50] = 25;
        constants[51] = 48;
        constants[52] = 51;
        constants[53] = 54;
        constants[54] = 69;
        constants[55] = 104;
        constants[56] = 103;
        constants[57] = 117;
        constants[58] = 82;
        constants[59] = 72;
        constants[60] = 26;
        constants[61] = 27;
        constants[62] = 28;
        constants[63] = 29;
        constants[64] = 30;
        constants[65] = 31;
        constants[66] = 43;
        constants[67] = 32;
        constants[68] = 33;
        constants[69] = 34;
        constants[70] = 35;
        constants[71] = 36;
        constants[72] = 37;
        constants[73] = 38;
        constants[74] = 39;
        constants[75] = 40;
        constants[76] = 41;
        constants[77] = 42;
        constants[78] = 44;
        constants[79] = 45;
        constants[80] = 46;
        constants[81] = 47;
        // Passed to SocketOpener.open as the second argument when pollServer connects.
        constants[82] = 8080;
        constants[83] = 73;
        constants[84] = 79;
        constants[85] = 107;
        constants[86] = 55;
        constants[87] = 81;
        constants[88] = 119;
        constants[89] = 57;
        constants[90] = 86;
        constants[91] = 121;
        constants[92] = 111;
        constants[93] = 85;
        constants[94] = 84;
        constants[95] = 67;
        constants[96] = 113;
        constants[97] = 65;
        constants[98] = 120;
        constants[99] = 88;
        constants[100] = 116;
        constants[101] = 105;
        constants[102] = 122;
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
        constants[115] = 87;
        constants[116] = 110;
        constants[117] = 89;
        constants[118] = 91;
        constants[119] = 92;
        constants[120] = 93;
        constants[121] = 94;
        constants[122] = 95;
        constants[123] = 96;
    }

    /**
     * Drops all static state; afterwards the constructor, both predicates and pollServer throw
     * NullPointerException on constants until cinitclone runs again, and pollServer's loop
     * condition is false.
     */
    public static void clears() {
        updating = false;
        loggedIn = false;
        worldList = null;
        sendPending = false;
        constants = null;
    }
}
