/*
 * Turns a block of delimited text into a formatted report kept in the result field. decodeMessage
 * builds its record separator, field separator, type prefixes and joining text at run time: it
 * packs bytes picked from the private codeTable with StringDecoder.packBytePairs and passes each
 * packed text and packed key to StringDecoder.decode. The input is split into records with
 * NetHelper.splitString. Each non-blank record is split into fields, and its numeric type field
 * selects one of six line layouts that mix field text with entries of Labels.texts. The finished
 * line and a closing separator are appended to result, the only state that carries across records.
 */
package app.net3;

/**
 * Apart from decodeMessage, the class holds public mutable state: instance fields that callers
 * read and write directly, and static fields that all instances share. Being final, it cannot be
 * subclassed, so the report layout produced by decodeMessage is fixed by the code below.
 */
public final class ConnectionManager {
    /**
     * The String fields start as the empty string and the int fields start at zero. Of all these
     * instance fields, decodeMessage touches only result, so name, height, index and the others
     * keep whatever values callers assign to them.
     */
    public String name = "";
    public int height;
    public int index;
    public int slotCount;
    public int bufferSize;
    public int columnCount;
    public int flags;
    public int errorCode;
    public int count;
    public String hostName = "";
    public String suffix = "";
    /**
     * Holds the report built by the latest decodeMessage call. The method clears it once the input
     * has been split, then appends one formatted line plus a closing separator for each accepted
     * record, so after a normal call it holds only that call's lines. If the split itself throws,
     * the clear has not yet happened and the previous report stays in place.
     */
    public String result = "";
    public String separator = "";
    public int mode;
    public int retryCount;
    /**
     * Array of Message objects, null until a caller assigns it; decodeMessage neither reads nor
     * fills it, so its length and contents are entirely the caller's concern.
     */
    public Message[] entries;
    /**
     * These static flags start false. Like handler and active, they belong to the class rather
     * than to any one object, so a change made through one ConnectionManager is seen through every
     * other instance.
     */
    public static boolean connecting;
    public static boolean authenticated;
    /**
     * Shared ServerClient3 reference that starts null. The constructor creates a ServerClient3 of
     * its own but does not store it here, so handler stays null unless a caller assigns it.
     */
    public static ServerClient3 handler;
    public static boolean active;
    /**
     * Int table that decodeMessage reads in many roles: as byte array sizes, as positions within
     * those arrays, as the byte values written into them, as the first loop index, as field
     * positions, as type codes and as Labels.texts positions. The highest entry read is
     * codeTable[72], so the table needs at least 73 entries. codeTable[24] must exceed
     * codeTable[0] and every other position written into the key arrays, or the assignments throw
     * ArrayIndexOutOfBoundsException.
     */
    private static int[] codeTable;

    static {
        // Runs once, when the class is first initialised; the JVM completes this block before any
        // instance can exist. Static.regClass is called first and cinitclone second, so every
        // decodeMessage call runs after both have returned.
        Static.regClass(96);
        // cinitclone is the last step of class initialisation. codeTable is private and is never
        // assigned inside decodeMessage, so whatever fills it must have done so by the time class
        // initialisation ends, or the first decodeMessage call cannot find a usable table.
        cinitclone();
    }

    /**
     * Creates a ServerClient3 and drops the reference straight away: it is stored neither in
     * handler nor in any instance field, so only work done inside that constructor has a lasting
     * effect. The instance fields keep their declared defaults.
     */
    public ConnectionManager() {
        new ServerClient3();
        "".length();
    }

    // Splits the data into records, turns the fields of each non-empty record into a
    // formatted line chosen by the record's type and appends that line to result.
    public final void decodeMessage(String data) {
        // The record separator is assembled from table entries rather than written as a literal.
        // The text array gets codeTable[0] slots and sixteen assignments in eight pairs; the first
        // slot of each pair receives codeTable[1] and the second receives another entry. Any slot
        // not named by an index keeps Java's default zero byte. These statements lie outside both
        // try blocks, so a null or too-short codeTable sends its exception straight to the caller.
        byte[] delimiterBytes = new byte[codeTable[0]];
        delimiterBytes[codeTable[1]] = (byte) codeTable[1];
        delimiterBytes[codeTable[2]] = (byte) codeTable[3];
        delimiterBytes[codeTable[4]] = (byte) codeTable[1];
        // The pairs continue at positions codeTable[5], [8], [11] and onward. Every text array in
        // this method uses these same positions in the same order, so the arrays differ only in
        // the values written into them.
        delimiterBytes[codeTable[5]] = (byte) codeTable[6];
        delimiterBytes[codeTable[7]] = (byte) codeTable[1];
        delimiterBytes[codeTable[8]] = (byte) codeTable[9];
        delimiterBytes[codeTable[10]] = (byte) codeTable[1];
        delimiterBytes[codeTable[11]] = (byte) codeTable[12];
        delimiterBytes[codeTable[13]] = (byte) codeTable[1];
        delimiterBytes[codeTable[14]] = (byte) codeTable[15];
        delimiterBytes[codeTable[16]] = (byte) codeTable[1];
        delimiterBytes[codeTable[17]] = (byte) codeTable[18];
        delimiterBytes[codeTable[19]] = (byte) codeTable[1];
        delimiterBytes[codeTable[20]] = (byte) codeTable[6];
        delimiterBytes[codeTable[21]] = (byte) codeTable[1];
        delimiterBytes[codeTable[22]] = (byte) codeTable[23];
        // StringDecoder.packBytePairs turns the filled array into a String. That String is only
        // held here until the split call below, where it goes to StringDecoder.decode as the first
        // argument and the packed key as the second.
        String delimiterText = StringDecoder.packBytePairs(delimiterBytes);
        // The key array is longer: codeTable[24] slots and twenty-four assignments in twelve
        // pairs. It reuses the sixteen positions of the text array and then adds codeTable[0],
        // [32], [34], [35], [37], [38], [40] and [41]. Because codeTable[0] is also the length of
        // the text array, writing at that position means the key array must have more slots than
        // the text array.
        byte[] delimiterKeyBytes = new byte[codeTable[24]];
        delimiterKeyBytes[codeTable[1]] = (byte) codeTable[1];
        delimiterKeyBytes[codeTable[2]] = (byte) codeTable[25];
        delimiterKeyBytes[codeTable[4]] = (byte) codeTable[1];
        delimiterKeyBytes[codeTable[5]] = (byte) codeTable[26];
        delimiterKeyBytes[codeTable[7]] = (byte) codeTable[1];
        delimiterKeyBytes[codeTable[8]] = (byte) codeTable[27];
        delimiterKeyBytes[codeTable[10]] = (byte) codeTable[1];
        delimiterKeyBytes[codeTable[11]] = (byte) codeTable[28];
        delimiterKeyBytes[codeTable[13]] = (byte) codeTable[1];
        delimiterKeyBytes[codeTable[14]] = (byte) codeTable[18];
        delimiterKeyBytes[codeTable[16]] = (byte) codeTable[1];
        delimiterKeyBytes[codeTable[17]] = (byte) codeTable[29];
        delimiterKeyBytes[codeTable[19]] = (byte) codeTable[1];
        delimiterKeyBytes[codeTable[20]] = (byte) codeTable[30];
        delimiterKeyBytes[codeTable[21]] = (byte) codeTable[1];
        delimiterKeyBytes[codeTable[22]] = (byte) codeTable[31];
        // Position codeTable[0] serves as an index here, one past the last valid slot of the text
        // arrays. The final pair, at codeTable[40] and [41], ends with codeTable[42], and every
        // key array in this method ends the same way.
        delimiterKeyBytes[codeTable[0]] = (byte) codeTable[1];
        delimiterKeyBytes[codeTable[32]] = (byte) codeTable[33];
        delimiterKeyBytes[codeTable[34]] = (byte) codeTable[1];
        delimiterKeyBytes[codeTable[35]] = (byte) codeTable[36];
        delimiterKeyBytes[codeTable[37]] = (byte) codeTable[1];
        delimiterKeyBytes[codeTable[38]] = (byte) codeTable[39];
        delimiterKeyBytes[codeTable[40]] = (byte) codeTable[1];
        delimiterKeyBytes[codeTable[41]] = (byte) codeTable[42];
        // Packs the key, decodes the separator and splits data on it, giving one array element per
        // record. This runs before result is cleared and outside the try blocks. If splitting
        // throws, the exception reaches the caller and result still holds the previous call's
        // report.
        String[] records = NetHelper.splitString(data, StringDecoder.decode(delimiterText, StringDecoder.packBytePairs(delimiterKeyBytes)));
        // Clearing result here, after a successful split, makes it describe this call only.
        // Accepted records are then appended in input order, and a call whose records are all
        // blank or all rejected leaves result as the empty string.
        result = "";
        // The outer try covers the whole record loop. An exception not caught by the per-record
        // handler, such as a NullPointerException from a null element of records, lands in the
        // catch at the bottom. That catch returns at once and keeps the lines already appended.
        try {
            // The loop index starts at codeTable[1], the same entry written into the first slot of
            // every byte pair and used as the position of the entry field. If that entry is above
            // zero, the records in front of it are never visited.
            int i = codeTable[1];
            // isLess, given i and records.length, decides whether another pass runs. The length is
            // read again on every pass, and the index advances by one at the bottom of the loop
            // whether the record was formatted, blank or rejected.
            while (isLess(i, records.length)) {
                // The parse label marks the block that handles one record. A break to it from the
                // inner catch skips the rest of the block and lands on the increment, so a bad
                // record is dropped without ending the loop.
                parse: {
                    String record;
                    // The record is trimmed before the emptiness test, so a record made only of
                    // spaces or line breaks counts as blank and produces no output. The trimmed
                    // text, kept in record, is what gets split into fields. A null element would
                    // throw here, outside the inner try, and end the whole loop through the outer
                    // catch.
                    if (isZero((record = records[i].trim()).equals("") ? 1 : 0)) {
                        // Everything from field splitting to the final append sits in this try,
                        // and result is assigned only in its last statement. A record that throws
                        // at any step adds nothing to result rather than a partial line. Such
                        // steps include a missing field, a non-numeric type, or a failure inside
                        // StringDecoder, NetHelper or a Labels.texts lookup.
                        try {
                            // The field separator is built the same way as the record separator: a
                            // text array of codeTable[0] slots filled at the same sixteen
                            // positions, here with different table values. It is rebuilt, packed
                            // and decoded again for every non-blank record; nothing is cached
                            // between records or between calls.
                            byte[] fieldDelimiterBytes = new byte[codeTable[0]];
                            fieldDelimiterBytes[codeTable[1]] = (byte) codeTable[1];
                            fieldDelimiterBytes[codeTable[2]] = (byte) codeTable[27];
                            fieldDelimiterBytes[codeTable[4]] = (byte) codeTable[1];
                            fieldDelimiterBytes[codeTable[5]] = (byte) codeTable[3];
                            fieldDelimiterBytes[codeTable[7]] = (byte) codeTable[1];
                            fieldDelimiterBytes[codeTable[8]] = (byte) codeTable[43];
                            fieldDelimiterBytes[codeTable[10]] = (byte) codeTable[1];
                            fieldDelimiterBytes[codeTable[11]] = (byte) codeTable[44];
                            fieldDelimiterBytes[codeTable[13]] = (byte) codeTable[1];
                            fieldDelimiterBytes[codeTable[14]] = (byte) codeTable[3];
                            fieldDelimiterBytes[codeTable[16]] = (byte) codeTable[1];
                            fieldDelimiterBytes[codeTable[17]] = (byte) codeTable[36];
                            fieldDelimiterBytes[codeTable[19]] = (byte) codeTable[1];
                            fieldDelimiterBytes[codeTable[20]] = (byte) codeTable[45];
                            fieldDelimiterBytes[codeTable[21]] = (byte) codeTable[1];
                            fieldDelimiterBytes[codeTable[22]] = (byte) codeTable[15];
                            // Packed field-separator text. It is paired with the packed key inside
                            // the split call below.
                            String fieldDelimiterText = StringDecoder.packBytePairs(fieldDelimiterBytes);
                            // Key for the field separator, again codeTable[24] slots with
                            // twenty-four assignments. The second value of each pair is what makes
                            // this key differ from the record separator's key; the final value,
                            // codeTable[42], is the same in both.
                            byte[] fieldDelimiterKeyBytes = new byte[codeTable[24]];
                            fieldDelimiterKeyBytes[codeTable[1]] = (byte) codeTable[1];
                            fieldDelimiterKeyBytes[codeTable[2]] = (byte) codeTable[43];
                            fieldDelimiterKeyBytes[codeTable[4]] = (byte) codeTable[1];
                            fieldDelimiterKeyBytes[codeTable[5]] = (byte) codeTable[46];
                            fieldDelimiterKeyBytes[codeTable[7]] = (byte) codeTable[1];
                            fieldDelimiterKeyBytes[codeTable[8]] = (byte) codeTable[47];
                            fieldDelimiterKeyBytes[codeTable[10]] = (byte) codeTable[1];
                            fieldDelimiterKeyBytes[codeTable[11]] = (byte) codeTable[31];
                            fieldDelimiterKeyBytes[codeTable[13]] = (byte) codeTable[1];
                            fieldDelimiterKeyBytes[codeTable[14]] = (byte) codeTable[48];
                            fieldDelimiterKeyBytes[codeTable[16]] = (byte) codeTable[1];
                            fieldDelimiterKeyBytes[codeTable[17]] = (byte) codeTable[43];
                            fieldDelimiterKeyBytes[codeTable[19]] = (byte) codeTable[1];
                            fieldDelimiterKeyBytes[codeTable[20]] = (byte) codeTable[49];
                            fieldDelimiterKeyBytes[codeTable[21]] = (byte) codeTable[1];
                            fieldDelimiterKeyBytes[codeTable[22]] = (byte) codeTable[50];
                            fieldDelimiterKeyBytes[codeTable[0]] = (byte) codeTable[1];
                            fieldDelimiterKeyBytes[codeTable[32]] = (byte) codeTable[44];
                            fieldDelimiterKeyBytes[codeTable[34]] = (byte) codeTable[1];
                            fieldDelimiterKeyBytes[codeTable[35]] = (byte) codeTable[25];
                            fieldDelimiterKeyBytes[codeTable[37]] = (byte) codeTable[1];
                            fieldDelimiterKeyBytes[codeTable[38]] = (byte) codeTable[51];
                            fieldDelimiterKeyBytes[codeTable[40]] = (byte) codeTable[1];
                            fieldDelimiterKeyBytes[codeTable[41]] = (byte) codeTable[42];
                            String[] fields;
                            // Splits the trimmed record into fields and takes fields[codeTable[1]]
                            // as the starting text of entry. A record that reaches a layout reads
                            // field positions codeTable[1], [2], [4] and [5]. If any of these is
                            // past the end of fields, ArrayIndexOutOfBoundsException is thrown,
                            // and the inner catch turns it into a skipped record.
                            String entry = (fields = NetHelper.splitString(record, StringDecoder.decode(fieldDelimiterText, StringDecoder.packBytePairs(fieldDelimiterKeyBytes))))[codeTable[1]];
                            int type;
                            // The type field goes through Integer.parseInt, so it must be a plain
                            // decimal integer with an optional sign. Fields are not trimmed after
                            // the split: " 3" throws NumberFormatException, while "+3" and "03"
                            // both parse to 3. A thrown exception drops the record through the
                            // inner catch. The parsed value is kept in type, and isZero examines
                            // it first.
                            if (isZero(type = Integer.parseInt(fields[codeTable[2]]))) {
                                // Type-zero layout. In order, the line reads: decoded prefix and
                                // entry, Labels.texts[codeTable[2]], join, field codeTable[4]
                                // after NetHelper.decodeText, join, Labels.texts[codeTable[1]],
                                // join, raw field codeTable[5].
                                StringBuilder prefixBuilder = new StringBuilder();
                                // Prefix text for type zero, written at the same sixteen positions
                                // as every other text array. Its values belong to this layout
                                // alone; the other five layouts share two other prefix value sets
                                // between them.
                                byte[] prefixBytes = new byte[codeTable[0]];
                                prefixBytes[codeTable[1]] = (byte) codeTable[1];
                                prefixBytes[codeTable[2]] = (byte) codeTable[6];
                                prefixBytes[codeTable[4]] = (byte) codeTable[1];
                                prefixBytes[codeTable[5]] = (byte) codeTable[36];
                                prefixBytes[codeTable[7]] = (byte) codeTable[1];
                                prefixBytes[codeTable[8]] = (byte) codeTable[36];
                                prefixBytes[codeTable[10]] = (byte) codeTable[1];
                                prefixBytes[codeTable[11]] = (byte) codeTable[45];
                                prefixBytes[codeTable[13]] = (byte) codeTable[1];
                                prefixBytes[codeTable[14]] = (byte) codeTable[44];
                                prefixBytes[codeTable[16]] = (byte) codeTable[1];
                                prefixBytes[codeTable[17]] = (byte) codeTable[23];
                                prefixBytes[codeTable[19]] = (byte) codeTable[1];
                                prefixBytes[codeTable[20]] = (byte) codeTable[18];
                                prefixBytes[codeTable[21]] = (byte) codeTable[1];
                                prefixBytes[codeTable[22]] = (byte) codeTable[3];
                                // Packed type-zero prefix. It is decoded together with its key
                                // when entry is rebuilt below.
                                String prefixText = StringDecoder.packBytePairs(prefixBytes);
                                // Prefix key for type zero: codeTable[24] slots and twenty-four
                                // assignments, ending with codeTable[42] like every key array in
                                // this method.
                                byte[] prefixKeyBytes = new byte[codeTable[24]];
                                prefixKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[2]] = (byte) codeTable[52];
                                prefixKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[5]] = (byte) codeTable[53];
                                prefixKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[8]] = (byte) codeTable[30];
                                prefixKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[11]] = (byte) codeTable[47];
                                prefixKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[14]] = (byte) codeTable[50];
                                prefixKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[17]] = (byte) codeTable[54];
                                prefixKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[20]] = (byte) codeTable[55];
                                prefixKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[22]] = (byte) codeTable[33];
                                prefixKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[32]] = (byte) codeTable[56];
                                prefixKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[35]] = (byte) codeTable[57];
                                prefixKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[38]] = (byte) codeTable[58];
                                prefixKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // Packs the key, decodes the prefix and puts it in front of the
                                // entry text, so entry now holds prefix plus fields[codeTable[1]].
                                // String.valueOf on the builder returns its contents. The builder
                                // is created fresh for this record, so no text from an earlier
                                // record carries over.
                                entry = String.valueOf(prefixBuilder.append(StringDecoder.decode(prefixText, StringDecoder.packBytePairs(prefixKeyBytes)))
                                        .append(entry));
                                // Unlike the layouts for codeTable[2], [4], [5] and [8], this one
                                // places its Labels.texts entry right after the prefixed entry
                                // with no join in between; only the codeTable[7] layout does the
                                // same. Labels.texts must have more than codeTable[2] elements, or
                                // the lookup throws and the inner catch drops the record.
                                StringBuilder lineBuilder = new StringBuilder().append(entry)
                                        .append(Labels.texts[codeTable[2]]);
                                // Join text. Every join array in this method, across all six
                                // layouts, is filled from the same table entries at the same
                                // positions. Every join key is built the same way, so each join's
                                // call to StringDecoder.decode receives the same pair of
                                // arguments.
                                byte[] firstJoinBytes = new byte[codeTable[0]];
                                firstJoinBytes[codeTable[1]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[2]] = (byte) codeTable[43];
                                firstJoinBytes[codeTable[4]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[5]] = (byte) codeTable[59];
                                firstJoinBytes[codeTable[7]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[8]] = (byte) codeTable[12];
                                firstJoinBytes[codeTable[10]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[11]] = (byte) codeTable[23];
                                firstJoinBytes[codeTable[13]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[14]] = (byte) codeTable[60];
                                firstJoinBytes[codeTable[16]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[17]] = (byte) codeTable[18];
                                firstJoinBytes[codeTable[19]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[20]] = (byte) codeTable[61];
                                firstJoinBytes[codeTable[21]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[22]] = (byte) codeTable[6];
                                // Packed join text. It is rebuilt for each join rather than kept
                                // from an earlier one.
                                String firstJoinText = StringDecoder.packBytePairs(firstJoinBytes);
                                // Join key: twenty-four assignments into codeTable[24] slots. Like
                                // the join text, every join key in the method is filled from
                                // identical entries.
                                byte[] firstJoinKeyBytes = new byte[codeTable[24]];
                                firstJoinKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[2]] = (byte) codeTable[29];
                                firstJoinKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[5]] = (byte) codeTable[26];
                                firstJoinKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[8]] = (byte) codeTable[62];
                                firstJoinKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[11]] = (byte) codeTable[63];
                                firstJoinKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[14]] = (byte) codeTable[59];
                                firstJoinKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[17]] = (byte) codeTable[64];
                                firstJoinKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[20]] = (byte) codeTable[65];
                                firstJoinKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[22]] = (byte) codeTable[66];
                                firstJoinKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[32]] = (byte) codeTable[50];
                                firstJoinKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                firstJoinKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[38]] = (byte) codeTable[67];
                                firstJoinKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // Appends the first join and then field codeTable[4] after
                                // NetHelper.decodeText has processed it. This is the only field
                                // passed through decodeText, and every layout treats it this way.
                                // append returns the same builder, so afterFirstJoin and
                                // lineBuilder refer to one buffer.
                                StringBuilder afterFirstJoin = lineBuilder.append(StringDecoder.decode(firstJoinText, StringDecoder.packBytePairs(firstJoinKeyBytes)))
                                        .append(NetHelper.decodeText(fields[codeTable[4]]));
                                // Second join of the type-zero line, built again from scratch with
                                // the same entries as the first.
                                byte[] secondJoinBytes = new byte[codeTable[0]];
                                secondJoinBytes[codeTable[1]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[2]] = (byte) codeTable[43];
                                secondJoinBytes[codeTable[4]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[5]] = (byte) codeTable[59];
                                secondJoinBytes[codeTable[7]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[8]] = (byte) codeTable[12];
                                secondJoinBytes[codeTable[10]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[11]] = (byte) codeTable[23];
                                secondJoinBytes[codeTable[13]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[14]] = (byte) codeTable[60];
                                secondJoinBytes[codeTable[16]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[17]] = (byte) codeTable[18];
                                secondJoinBytes[codeTable[19]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[20]] = (byte) codeTable[61];
                                secondJoinBytes[codeTable[21]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[22]] = (byte) codeTable[6];
                                String secondJoinText = StringDecoder.packBytePairs(secondJoinBytes);
                                byte[] secondJoinKeyBytes = new byte[codeTable[24]];
                                secondJoinKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[2]] = (byte) codeTable[29];
                                secondJoinKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[5]] = (byte) codeTable[26];
                                secondJoinKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[8]] = (byte) codeTable[62];
                                secondJoinKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[11]] = (byte) codeTable[63];
                                secondJoinKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[14]] = (byte) codeTable[59];
                                secondJoinKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[17]] = (byte) codeTable[64];
                                secondJoinKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[20]] = (byte) codeTable[65];
                                secondJoinKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[22]] = (byte) codeTable[66];
                                secondJoinKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[32]] = (byte) codeTable[50];
                                secondJoinKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                secondJoinKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[38]] = (byte) codeTable[67];
                                secondJoinKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // Appends the second join and Labels.texts[codeTable[1]], the
                                // label every layout places just before its last join.
                                // Labels.texts must therefore have more than codeTable[1] elements
                                // for any record of a known type to be formatted.
                                StringBuilder afterSecondJoin = afterFirstJoin.append(StringDecoder.decode(secondJoinText, StringDecoder.packBytePairs(secondJoinKeyBytes))).append(Labels.texts[codeTable[1]]);
                                // Third and last join of this layout. A type-zero record makes six
                                // StringDecoder.decode calls: field separator, prefix, three joins
                                // and the closing separator.
                                byte[] thirdJoinBytes = new byte[codeTable[0]];
                                thirdJoinBytes[codeTable[1]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[2]] = (byte) codeTable[43];
                                thirdJoinBytes[codeTable[4]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[5]] = (byte) codeTable[59];
                                thirdJoinBytes[codeTable[7]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[8]] = (byte) codeTable[12];
                                thirdJoinBytes[codeTable[10]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[11]] = (byte) codeTable[23];
                                thirdJoinBytes[codeTable[13]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[14]] = (byte) codeTable[60];
                                thirdJoinBytes[codeTable[16]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[17]] = (byte) codeTable[18];
                                thirdJoinBytes[codeTable[19]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[20]] = (byte) codeTable[61];
                                thirdJoinBytes[codeTable[21]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[22]] = (byte) codeTable[6];
                                String thirdJoinText = StringDecoder.packBytePairs(thirdJoinBytes);
                                byte[] thirdJoinKeyBytes = new byte[codeTable[24]];
                                thirdJoinKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[2]] = (byte) codeTable[29];
                                thirdJoinKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[5]] = (byte) codeTable[26];
                                thirdJoinKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[8]] = (byte) codeTable[62];
                                thirdJoinKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[11]] = (byte) codeTable[63];
                                thirdJoinKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[14]] = (byte) codeTable[59];
                                thirdJoinKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[17]] = (byte) codeTable[64];
                                thirdJoinKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[20]] = (byte) codeTable[65];
                                thirdJoinKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[22]] = (byte) codeTable[66];
                                thirdJoinKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[32]] = (byte) codeTable[50];
                                thirdJoinKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                thirdJoinKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[38]] = (byte) codeTable[67];
                                thirdJoinKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // Finishes the line with the third join and fields[codeTable[5]]
                                // exactly as received, with no decodeText and no trimming, then
                                // stores the whole line back into entry. The shared code after the
                                // branches appends entry to result.
                                entry = String.valueOf(afterSecondJoin.append(StringDecoder.decode(thirdJoinText, StringDecoder.packBytePairs(thirdJoinKeyBytes)))
                                        .append(fields[codeTable[5]]));
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) < " ".length()) {
                                    return;
                                }
                            } else if (isEqual(type, codeTable[2])) {
                                // This prefix uses a value set shared with the codeTable[5] and
                                // codeTable[7] layouts. Those three lines begin with the same
                                // leading text and differ in the label that follows and, for
                                // codeTable[7], in how that label is attached.
                                StringBuilder prefixBuilder = new StringBuilder();
                                byte[] prefixBytes = new byte[codeTable[0]];
                                prefixBytes[codeTable[1]] = (byte) codeTable[1];
                                prefixBytes[codeTable[2]] = (byte) codeTable[27];
                                prefixBytes[codeTable[4]] = (byte) codeTable[1];
                                prefixBytes[codeTable[5]] = (byte) codeTable[3];
                                prefixBytes[codeTable[7]] = (byte) codeTable[1];
                                prefixBytes[codeTable[8]] = (byte) codeTable[61];
                                prefixBytes[codeTable[10]] = (byte) codeTable[1];
                                prefixBytes[codeTable[11]] = (byte) codeTable[59];
                                prefixBytes[codeTable[13]] = (byte) codeTable[1];
                                prefixBytes[codeTable[14]] = (byte) codeTable[43];
                                prefixBytes[codeTable[16]] = (byte) codeTable[1];
                                prefixBytes[codeTable[17]] = (byte) codeTable[6];
                                prefixBytes[codeTable[19]] = (byte) codeTable[1];
                                prefixBytes[codeTable[20]] = (byte) codeTable[45];
                                prefixBytes[codeTable[21]] = (byte) codeTable[1];
                                prefixBytes[codeTable[22]] = (byte) codeTable[12];
                                // Packed prefix shared by three of the layouts.
                                String prefixText = StringDecoder.packBytePairs(prefixBytes);
                                // Matching prefix key, again twenty-four assignments ending with
                                // codeTable[42]; the codeTable[5] and codeTable[7] branches use
                                // the same set.
                                byte[] prefixKeyBytes = new byte[codeTable[24]];
                                prefixKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[2]] = (byte) codeTable[68];
                                prefixKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[5]] = (byte) codeTable[52];
                                prefixKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[8]] = (byte) codeTable[57];
                                prefixKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[11]] = (byte) codeTable[69];
                                prefixKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[14]] = (byte) codeTable[6];
                                prefixKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[17]] = (byte) codeTable[26];
                                prefixKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[20]] = (byte) codeTable[26];
                                prefixKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[22]] = (byte) codeTable[29];
                                prefixKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[32]] = (byte) codeTable[25];
                                prefixKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                prefixKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[38]] = (byte) codeTable[3];
                                prefixKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // Prepends the decoded prefix to fields[codeTable[1]] through a
                                // builder created fresh for this record.
                                entry = String.valueOf(prefixBuilder.append(StringDecoder.decode(prefixText, StringDecoder.packBytePairs(prefixKeyBytes)))
                                        .append(entry));
                                // This layout starts the line with the prefixed entry alone and
                                // puts a join before its label, giving four joins in all. The line
                                // reads: entry, join, Labels.texts[codeTable[4]], join, decoded
                                // field codeTable[4], join, Labels.texts[codeTable[1]], join, raw
                                // field codeTable[5].
                                StringBuilder lineBuilder = new StringBuilder().append(entry);
                                // First of four identical join builds for this layout.
                                byte[] firstJoinBytes = new byte[codeTable[0]];
                                firstJoinBytes[codeTable[1]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[2]] = (byte) codeTable[43];
                                firstJoinBytes[codeTable[4]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[5]] = (byte) codeTable[59];
                                firstJoinBytes[codeTable[7]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[8]] = (byte) codeTable[12];
                                firstJoinBytes[codeTable[10]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[11]] = (byte) codeTable[23];
                                firstJoinBytes[codeTable[13]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[14]] = (byte) codeTable[60];
                                firstJoinBytes[codeTable[16]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[17]] = (byte) codeTable[18];
                                firstJoinBytes[codeTable[19]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[20]] = (byte) codeTable[61];
                                firstJoinBytes[codeTable[21]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[22]] = (byte) codeTable[6];
                                String firstJoinText = StringDecoder.packBytePairs(firstJoinBytes);
                                byte[] firstJoinKeyBytes = new byte[codeTable[24]];
                                firstJoinKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[2]] = (byte) codeTable[29];
                                firstJoinKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[5]] = (byte) codeTable[26];
                                firstJoinKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[8]] = (byte) codeTable[62];
                                firstJoinKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[11]] = (byte) codeTable[63];
                                firstJoinKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[14]] = (byte) codeTable[59];
                                firstJoinKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[17]] = (byte) codeTable[64];
                                firstJoinKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[20]] = (byte) codeTable[65];
                                firstJoinKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[22]] = (byte) codeTable[66];
                                firstJoinKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[32]] = (byte) codeTable[50];
                                firstJoinKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                firstJoinKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[38]] = (byte) codeTable[67];
                                firstJoinKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // Adds the first join and the label Labels.texts[codeTable[4]].
                                // codeTable[4] is also the position of the field decoded next, so
                                // one table entry selects both a label and a field here.
                                StringBuilder afterFirstJoin = lineBuilder.append(StringDecoder.decode(firstJoinText, StringDecoder.packBytePairs(firstJoinKeyBytes))).append(Labels.texts[codeTable[4]]);
                                byte[] secondJoinBytes = new byte[codeTable[0]];
                                secondJoinBytes[codeTable[1]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[2]] = (byte) codeTable[43];
                                secondJoinBytes[codeTable[4]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[5]] = (byte) codeTable[59];
                                secondJoinBytes[codeTable[7]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[8]] = (byte) codeTable[12];
                                secondJoinBytes[codeTable[10]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[11]] = (byte) codeTable[23];
                                secondJoinBytes[codeTable[13]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[14]] = (byte) codeTable[60];
                                secondJoinBytes[codeTable[16]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[17]] = (byte) codeTable[18];
                                secondJoinBytes[codeTable[19]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[20]] = (byte) codeTable[61];
                                secondJoinBytes[codeTable[21]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[22]] = (byte) codeTable[6];
                                String secondJoinText = StringDecoder.packBytePairs(secondJoinBytes);
                                byte[] secondJoinKeyBytes = new byte[codeTable[24]];
                                secondJoinKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[2]] = (byte) codeTable[29];
                                secondJoinKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[5]] = (byte) codeTable[26];
                                secondJoinKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[8]] = (byte) codeTable[62];
                                secondJoinKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[11]] = (byte) codeTable[63];
                                secondJoinKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[14]] = (byte) codeTable[59];
                                secondJoinKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[17]] = (byte) codeTable[64];
                                secondJoinKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[20]] = (byte) codeTable[65];
                                secondJoinKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[22]] = (byte) codeTable[66];
                                secondJoinKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[32]] = (byte) codeTable[50];
                                secondJoinKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                secondJoinKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[38]] = (byte) codeTable[67];
                                secondJoinKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // Second join, then field codeTable[4] run through
                                // NetHelper.decodeText, as in every other layout.
                                StringBuilder afterSecondJoin = afterFirstJoin.append(StringDecoder.decode(secondJoinText, StringDecoder.packBytePairs(secondJoinKeyBytes)))
                                        .append(NetHelper.decodeText(fields[codeTable[4]]));
                                byte[] thirdJoinBytes = new byte[codeTable[0]];
                                thirdJoinBytes[codeTable[1]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[2]] = (byte) codeTable[43];
                                thirdJoinBytes[codeTable[4]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[5]] = (byte) codeTable[59];
                                thirdJoinBytes[codeTable[7]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[8]] = (byte) codeTable[12];
                                thirdJoinBytes[codeTable[10]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[11]] = (byte) codeTable[23];
                                thirdJoinBytes[codeTable[13]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[14]] = (byte) codeTable[60];
                                thirdJoinBytes[codeTable[16]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[17]] = (byte) codeTable[18];
                                thirdJoinBytes[codeTable[19]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[20]] = (byte) codeTable[61];
                                thirdJoinBytes[codeTable[21]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[22]] = (byte) codeTable[6];
                                String thirdJoinText = StringDecoder.packBytePairs(thirdJoinBytes);
                                byte[] thirdJoinKeyBytes = new byte[codeTable[24]];
                                thirdJoinKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[2]] = (byte) codeTable[29];
                                thirdJoinKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[5]] = (byte) codeTable[26];
                                thirdJoinKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[8]] = (byte) codeTable[62];
                                thirdJoinKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[11]] = (byte) codeTable[63];
                                thirdJoinKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[14]] = (byte) codeTable[59];
                                thirdJoinKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[17]] = (byte) codeTable[64];
                                thirdJoinKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[20]] = (byte) codeTable[65];
                                thirdJoinKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[22]] = (byte) codeTable[66];
                                thirdJoinKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[32]] = (byte) codeTable[50];
                                thirdJoinKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                thirdJoinKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[38]] = (byte) codeTable[67];
                                thirdJoinKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // Third join and the shared Labels.texts[codeTable[1]] label, the
                                // same closing label the type-zero line uses.
                                StringBuilder afterThirdJoin = afterSecondJoin.append(StringDecoder.decode(thirdJoinText, StringDecoder.packBytePairs(thirdJoinKeyBytes))).append(Labels.texts[codeTable[1]]);
                                byte[] fourthJoinBytes = new byte[codeTable[0]];
                                fourthJoinBytes[codeTable[1]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[2]] = (byte) codeTable[43];
                                fourthJoinBytes[codeTable[4]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[5]] = (byte) codeTable[59];
                                fourthJoinBytes[codeTable[7]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[8]] = (byte) codeTable[12];
                                fourthJoinBytes[codeTable[10]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[11]] = (byte) codeTable[23];
                                fourthJoinBytes[codeTable[13]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[14]] = (byte) codeTable[60];
                                fourthJoinBytes[codeTable[16]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[17]] = (byte) codeTable[18];
                                fourthJoinBytes[codeTable[19]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[20]] = (byte) codeTable[61];
                                fourthJoinBytes[codeTable[21]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[22]] = (byte) codeTable[6];
                                String fourthJoinText = StringDecoder.packBytePairs(fourthJoinBytes);
                                byte[] fourthJoinKeyBytes = new byte[codeTable[24]];
                                fourthJoinKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[2]] = (byte) codeTable[29];
                                fourthJoinKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[5]] = (byte) codeTable[26];
                                fourthJoinKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[8]] = (byte) codeTable[62];
                                fourthJoinKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[11]] = (byte) codeTable[63];
                                fourthJoinKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[14]] = (byte) codeTable[59];
                                fourthJoinKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[17]] = (byte) codeTable[64];
                                fourthJoinKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[20]] = (byte) codeTable[65];
                                fourthJoinKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[22]] = (byte) codeTable[66];
                                fourthJoinKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[32]] = (byte) codeTable[50];
                                fourthJoinKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                fourthJoinKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[38]] = (byte) codeTable[67];
                                fourthJoinKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // The fourth join and raw field codeTable[5] close the line, and
                                // the line replaces entry. A record of this type makes seven
                                // decode calls: field separator, prefix, four joins and the
                                // closing separator.
                                entry = String.valueOf(afterThirdJoin.append(StringDecoder.decode(fourthJoinText, StringDecoder.packBytePairs(fourthJoinKeyBytes)))
                                        .append(fields[codeTable[5]]));
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else if (isEqual(type, codeTable[4])) {
                                // This prefix value set appears again in the codeTable[8] branch,
                                // so lines of those two types share their leading text.
                                StringBuilder prefixBuilder = new StringBuilder();
                                byte[] prefixBytes = new byte[codeTable[0]];
                                prefixBytes[codeTable[1]] = (byte) codeTable[1];
                                prefixBytes[codeTable[2]] = (byte) codeTable[23];
                                prefixBytes[codeTable[4]] = (byte) codeTable[1];
                                prefixBytes[codeTable[5]] = (byte) codeTable[45];
                                prefixBytes[codeTable[7]] = (byte) codeTable[1];
                                prefixBytes[codeTable[8]] = (byte) codeTable[3];
                                prefixBytes[codeTable[10]] = (byte) codeTable[1];
                                prefixBytes[codeTable[11]] = (byte) codeTable[12];
                                prefixBytes[codeTable[13]] = (byte) codeTable[1];
                                prefixBytes[codeTable[14]] = (byte) codeTable[9];
                                prefixBytes[codeTable[16]] = (byte) codeTable[1];
                                prefixBytes[codeTable[17]] = (byte) codeTable[60];
                                prefixBytes[codeTable[19]] = (byte) codeTable[1];
                                prefixBytes[codeTable[20]] = (byte) codeTable[44];
                                prefixBytes[codeTable[21]] = (byte) codeTable[1];
                                prefixBytes[codeTable[22]] = (byte) codeTable[6];
                                String prefixText = StringDecoder.packBytePairs(prefixBytes);
                                // Key for that shared prefix: twenty-four assignments, ending with
                                // codeTable[42].
                                byte[] prefixKeyBytes = new byte[codeTable[24]];
                                prefixKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[2]] = (byte) codeTable[55];
                                prefixKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[5]] = (byte) codeTable[44];
                                prefixKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[8]] = (byte) codeTable[59];
                                prefixKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[11]] = (byte) codeTable[27];
                                prefixKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[14]] = (byte) codeTable[70];
                                prefixKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[17]] = (byte) codeTable[71];
                                prefixKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[20]] = (byte) codeTable[15];
                                prefixKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[22]] = (byte) codeTable[6];
                                prefixKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[32]] = (byte) codeTable[43];
                                prefixKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                prefixKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[38]] = (byte) codeTable[72];
                                prefixKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // Prepends the decoded prefix to the entry text; entry is
                                // replaced, not extended, so the raw text from
                                // fields[codeTable[1]] now sits after the prefix.
                                entry = String.valueOf(prefixBuilder.append(StringDecoder.decode(prefixText, StringDecoder.packBytePairs(prefixKeyBytes)))
                                        .append(entry));
                                // The line begins with the prefixed entry only; the label arrives
                                // after the first join.
                                StringBuilder lineBuilder = new StringBuilder().append(entry);
                                byte[] firstJoinBytes = new byte[codeTable[0]];
                                firstJoinBytes[codeTable[1]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[2]] = (byte) codeTable[43];
                                firstJoinBytes[codeTable[4]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[5]] = (byte) codeTable[59];
                                firstJoinBytes[codeTable[7]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[8]] = (byte) codeTable[12];
                                firstJoinBytes[codeTable[10]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[11]] = (byte) codeTable[23];
                                firstJoinBytes[codeTable[13]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[14]] = (byte) codeTable[60];
                                firstJoinBytes[codeTable[16]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[17]] = (byte) codeTable[18];
                                firstJoinBytes[codeTable[19]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[20]] = (byte) codeTable[61];
                                firstJoinBytes[codeTable[21]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[22]] = (byte) codeTable[6];
                                String firstJoinText = StringDecoder.packBytePairs(firstJoinBytes);
                                byte[] firstJoinKeyBytes = new byte[codeTable[24]];
                                firstJoinKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[2]] = (byte) codeTable[29];
                                firstJoinKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[5]] = (byte) codeTable[26];
                                firstJoinKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[8]] = (byte) codeTable[62];
                                firstJoinKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[11]] = (byte) codeTable[63];
                                firstJoinKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[14]] = (byte) codeTable[59];
                                firstJoinKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[17]] = (byte) codeTable[64];
                                firstJoinKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[20]] = (byte) codeTable[65];
                                firstJoinKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[22]] = (byte) codeTable[66];
                                firstJoinKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[32]] = (byte) codeTable[50];
                                firstJoinKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                firstJoinKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[38]] = (byte) codeTable[67];
                                firstJoinKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // First join, then Labels.texts[codeTable[5]]. codeTable[5] is
                                // also the position of the raw trailing field, so the same entry
                                // chooses this label and the last field.
                                StringBuilder afterFirstJoin = lineBuilder.append(StringDecoder.decode(firstJoinText, StringDecoder.packBytePairs(firstJoinKeyBytes))).append(Labels.texts[codeTable[5]]);
                                byte[] secondJoinBytes = new byte[codeTable[0]];
                                secondJoinBytes[codeTable[1]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[2]] = (byte) codeTable[43];
                                secondJoinBytes[codeTable[4]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[5]] = (byte) codeTable[59];
                                secondJoinBytes[codeTable[7]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[8]] = (byte) codeTable[12];
                                secondJoinBytes[codeTable[10]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[11]] = (byte) codeTable[23];
                                secondJoinBytes[codeTable[13]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[14]] = (byte) codeTable[60];
                                secondJoinBytes[codeTable[16]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[17]] = (byte) codeTable[18];
                                secondJoinBytes[codeTable[19]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[20]] = (byte) codeTable[61];
                                secondJoinBytes[codeTable[21]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[22]] = (byte) codeTable[6];
                                String secondJoinText = StringDecoder.packBytePairs(secondJoinBytes);
                                byte[] secondJoinKeyBytes = new byte[codeTable[24]];
                                secondJoinKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[2]] = (byte) codeTable[29];
                                secondJoinKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[5]] = (byte) codeTable[26];
                                secondJoinKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[8]] = (byte) codeTable[62];
                                secondJoinKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[11]] = (byte) codeTable[63];
                                secondJoinKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[14]] = (byte) codeTable[59];
                                secondJoinKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[17]] = (byte) codeTable[64];
                                secondJoinKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[20]] = (byte) codeTable[65];
                                secondJoinKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[22]] = (byte) codeTable[66];
                                secondJoinKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[32]] = (byte) codeTable[50];
                                secondJoinKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                secondJoinKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[38]] = (byte) codeTable[67];
                                secondJoinKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // Second join and field codeTable[4] after NetHelper.decodeText.
                                StringBuilder afterSecondJoin = afterFirstJoin.append(StringDecoder.decode(secondJoinText, StringDecoder.packBytePairs(secondJoinKeyBytes)))
                                        .append(NetHelper.decodeText(fields[codeTable[4]]));
                                byte[] thirdJoinBytes = new byte[codeTable[0]];
                                thirdJoinBytes[codeTable[1]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[2]] = (byte) codeTable[43];
                                thirdJoinBytes[codeTable[4]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[5]] = (byte) codeTable[59];
                                thirdJoinBytes[codeTable[7]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[8]] = (byte) codeTable[12];
                                thirdJoinBytes[codeTable[10]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[11]] = (byte) codeTable[23];
                                thirdJoinBytes[codeTable[13]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[14]] = (byte) codeTable[60];
                                thirdJoinBytes[codeTable[16]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[17]] = (byte) codeTable[18];
                                thirdJoinBytes[codeTable[19]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[20]] = (byte) codeTable[61];
                                thirdJoinBytes[codeTable[21]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[22]] = (byte) codeTable[6];
                                String thirdJoinText = StringDecoder.packBytePairs(thirdJoinBytes);
                                byte[] thirdJoinKeyBytes = new byte[codeTable[24]];
                                thirdJoinKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[2]] = (byte) codeTable[29];
                                thirdJoinKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[5]] = (byte) codeTable[26];
                                thirdJoinKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[8]] = (byte) codeTable[62];
                                thirdJoinKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[11]] = (byte) codeTable[63];
                                thirdJoinKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[14]] = (byte) codeTable[59];
                                thirdJoinKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[17]] = (byte) codeTable[64];
                                thirdJoinKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[20]] = (byte) codeTable[65];
                                thirdJoinKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[22]] = (byte) codeTable[66];
                                thirdJoinKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[32]] = (byte) codeTable[50];
                                thirdJoinKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                thirdJoinKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[38]] = (byte) codeTable[67];
                                thirdJoinKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // Third join and Labels.texts[codeTable[1]], the closing label
                                // used by every layout.
                                StringBuilder afterThirdJoin = afterSecondJoin.append(StringDecoder.decode(thirdJoinText, StringDecoder.packBytePairs(thirdJoinKeyBytes))).append(Labels.texts[codeTable[1]]);
                                byte[] fourthJoinBytes = new byte[codeTable[0]];
                                fourthJoinBytes[codeTable[1]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[2]] = (byte) codeTable[43];
                                fourthJoinBytes[codeTable[4]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[5]] = (byte) codeTable[59];
                                fourthJoinBytes[codeTable[7]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[8]] = (byte) codeTable[12];
                                fourthJoinBytes[codeTable[10]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[11]] = (byte) codeTable[23];
                                fourthJoinBytes[codeTable[13]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[14]] = (byte) codeTable[60];
                                fourthJoinBytes[codeTable[16]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[17]] = (byte) codeTable[18];
                                fourthJoinBytes[codeTable[19]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[20]] = (byte) codeTable[61];
                                fourthJoinBytes[codeTable[21]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[22]] = (byte) codeTable[6];
                                String fourthJoinText = StringDecoder.packBytePairs(fourthJoinBytes);
                                byte[] fourthJoinKeyBytes = new byte[codeTable[24]];
                                fourthJoinKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[2]] = (byte) codeTable[29];
                                fourthJoinKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[5]] = (byte) codeTable[26];
                                fourthJoinKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[8]] = (byte) codeTable[62];
                                fourthJoinKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[11]] = (byte) codeTable[63];
                                fourthJoinKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[14]] = (byte) codeTable[59];
                                fourthJoinKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[17]] = (byte) codeTable[64];
                                fourthJoinKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[20]] = (byte) codeTable[65];
                                fourthJoinKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[22]] = (byte) codeTable[66];
                                fourthJoinKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[32]] = (byte) codeTable[50];
                                fourthJoinKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                fourthJoinKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[38]] = (byte) codeTable[67];
                                fourthJoinKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // The fourth join and raw field codeTable[5] finish the line,
                                // which then replaces entry. Like the codeTable[2] layout, this
                                // costs seven decode calls per record.
                                entry = String.valueOf(afterThirdJoin.append(StringDecoder.decode(fourthJoinText, StringDecoder.packBytePairs(fourthJoinKeyBytes)))
                                        .append(fields[codeTable[5]]));
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) == 0) {
                                    return;
                                }
                            } else if (isEqual(type, codeTable[5])) {
                                // Prefix built from the value set shared with the codeTable[2] and
                                // codeTable[7] branches.
                                StringBuilder prefixBuilder = new StringBuilder();
                                byte[] prefixBytes = new byte[codeTable[0]];
                                prefixBytes[codeTable[1]] = (byte) codeTable[1];
                                prefixBytes[codeTable[2]] = (byte) codeTable[27];
                                prefixBytes[codeTable[4]] = (byte) codeTable[1];
                                prefixBytes[codeTable[5]] = (byte) codeTable[3];
                                prefixBytes[codeTable[7]] = (byte) codeTable[1];
                                prefixBytes[codeTable[8]] = (byte) codeTable[61];
                                prefixBytes[codeTable[10]] = (byte) codeTable[1];
                                prefixBytes[codeTable[11]] = (byte) codeTable[59];
                                prefixBytes[codeTable[13]] = (byte) codeTable[1];
                                prefixBytes[codeTable[14]] = (byte) codeTable[43];
                                prefixBytes[codeTable[16]] = (byte) codeTable[1];
                                prefixBytes[codeTable[17]] = (byte) codeTable[6];
                                prefixBytes[codeTable[19]] = (byte) codeTable[1];
                                prefixBytes[codeTable[20]] = (byte) codeTable[45];
                                prefixBytes[codeTable[21]] = (byte) codeTable[1];
                                prefixBytes[codeTable[22]] = (byte) codeTable[12];
                                String prefixText = StringDecoder.packBytePairs(prefixBytes);
                                byte[] prefixKeyBytes = new byte[codeTable[24]];
                                prefixKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[2]] = (byte) codeTable[68];
                                prefixKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[5]] = (byte) codeTable[52];
                                prefixKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[8]] = (byte) codeTable[57];
                                prefixKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[11]] = (byte) codeTable[69];
                                prefixKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[14]] = (byte) codeTable[6];
                                prefixKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[17]] = (byte) codeTable[26];
                                prefixKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[20]] = (byte) codeTable[26];
                                prefixKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[22]] = (byte) codeTable[29];
                                prefixKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[32]] = (byte) codeTable[25];
                                prefixKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                prefixKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[38]] = (byte) codeTable[3];
                                prefixKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // Prepends the shared prefix to the entry text.
                                entry = String.valueOf(prefixBuilder.append(StringDecoder.decode(prefixText, StringDecoder.packBytePairs(prefixKeyBytes)))
                                        .append(entry));
                                // The line starts with the prefixed entry, and a join comes before
                                // the label.
                                StringBuilder lineBuilder = new StringBuilder().append(entry);
                                byte[] firstJoinBytes = new byte[codeTable[0]];
                                firstJoinBytes[codeTable[1]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[2]] = (byte) codeTable[43];
                                firstJoinBytes[codeTable[4]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[5]] = (byte) codeTable[59];
                                firstJoinBytes[codeTable[7]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[8]] = (byte) codeTable[12];
                                firstJoinBytes[codeTable[10]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[11]] = (byte) codeTable[23];
                                firstJoinBytes[codeTable[13]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[14]] = (byte) codeTable[60];
                                firstJoinBytes[codeTable[16]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[17]] = (byte) codeTable[18];
                                firstJoinBytes[codeTable[19]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[20]] = (byte) codeTable[61];
                                firstJoinBytes[codeTable[21]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[22]] = (byte) codeTable[6];
                                String firstJoinText = StringDecoder.packBytePairs(firstJoinBytes);
                                byte[] firstJoinKeyBytes = new byte[codeTable[24]];
                                firstJoinKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[2]] = (byte) codeTable[29];
                                firstJoinKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[5]] = (byte) codeTable[26];
                                firstJoinKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[8]] = (byte) codeTable[62];
                                firstJoinKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[11]] = (byte) codeTable[63];
                                firstJoinKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[14]] = (byte) codeTable[59];
                                firstJoinKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[17]] = (byte) codeTable[64];
                                firstJoinKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[20]] = (byte) codeTable[65];
                                firstJoinKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[22]] = (byte) codeTable[66];
                                firstJoinKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[32]] = (byte) codeTable[50];
                                firstJoinKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                firstJoinKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[38]] = (byte) codeTable[67];
                                firstJoinKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // First join, then Labels.texts[codeTable[7]]. codeTable[7] is
                                // also the type code tested by the next branch, so one entry
                                // serves as a label position here and a type constant there.
                                StringBuilder afterFirstJoin = lineBuilder.append(StringDecoder.decode(firstJoinText, StringDecoder.packBytePairs(firstJoinKeyBytes))).append(Labels.texts[codeTable[7]]);
                                byte[] secondJoinBytes = new byte[codeTable[0]];
                                secondJoinBytes[codeTable[1]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[2]] = (byte) codeTable[43];
                                secondJoinBytes[codeTable[4]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[5]] = (byte) codeTable[59];
                                secondJoinBytes[codeTable[7]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[8]] = (byte) codeTable[12];
                                secondJoinBytes[codeTable[10]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[11]] = (byte) codeTable[23];
                                secondJoinBytes[codeTable[13]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[14]] = (byte) codeTable[60];
                                secondJoinBytes[codeTable[16]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[17]] = (byte) codeTable[18];
                                secondJoinBytes[codeTable[19]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[20]] = (byte) codeTable[61];
                                secondJoinBytes[codeTable[21]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[22]] = (byte) codeTable[6];
                                String secondJoinText = StringDecoder.packBytePairs(secondJoinBytes);
                                byte[] secondJoinKeyBytes = new byte[codeTable[24]];
                                secondJoinKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[2]] = (byte) codeTable[29];
                                secondJoinKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[5]] = (byte) codeTable[26];
                                secondJoinKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[8]] = (byte) codeTable[62];
                                secondJoinKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[11]] = (byte) codeTable[63];
                                secondJoinKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[14]] = (byte) codeTable[59];
                                secondJoinKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[17]] = (byte) codeTable[64];
                                secondJoinKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[20]] = (byte) codeTable[65];
                                secondJoinKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[22]] = (byte) codeTable[66];
                                secondJoinKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[32]] = (byte) codeTable[50];
                                secondJoinKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                secondJoinKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[38]] = (byte) codeTable[67];
                                secondJoinKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // Second join and field codeTable[4] after NetHelper.decodeText.
                                StringBuilder afterSecondJoin = afterFirstJoin.append(StringDecoder.decode(secondJoinText, StringDecoder.packBytePairs(secondJoinKeyBytes)))
                                        .append(NetHelper.decodeText(fields[codeTable[4]]));
                                byte[] thirdJoinBytes = new byte[codeTable[0]];
                                thirdJoinBytes[codeTable[1]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[2]] = (byte) codeTable[43];
                                thirdJoinBytes[codeTable[4]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[5]] = (byte) codeTable[59];
                                thirdJoinBytes[codeTable[7]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[8]] = (byte) codeTable[12];
                                thirdJoinBytes[codeTable[10]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[11]] = (byte) codeTable[23];
                                thirdJoinBytes[codeTable[13]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[14]] = (byte) codeTable[60];
                                thirdJoinBytes[codeTable[16]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[17]] = (byte) codeTable[18];
                                thirdJoinBytes[codeTable[19]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[20]] = (byte) codeTable[61];
                                thirdJoinBytes[codeTable[21]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[22]] = (byte) codeTable[6];
                                String thirdJoinText = StringDecoder.packBytePairs(thirdJoinBytes);
                                byte[] thirdJoinKeyBytes = new byte[codeTable[24]];
                                thirdJoinKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[2]] = (byte) codeTable[29];
                                thirdJoinKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[5]] = (byte) codeTable[26];
                                thirdJoinKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[8]] = (byte) codeTable[62];
                                thirdJoinKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[11]] = (byte) codeTable[63];
                                thirdJoinKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[14]] = (byte) codeTable[59];
                                thirdJoinKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[17]] = (byte) codeTable[64];
                                thirdJoinKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[20]] = (byte) codeTable[65];
                                thirdJoinKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[22]] = (byte) codeTable[66];
                                thirdJoinKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[32]] = (byte) codeTable[50];
                                thirdJoinKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                thirdJoinKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[38]] = (byte) codeTable[67];
                                thirdJoinKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // Third join and Labels.texts[codeTable[1]].
                                StringBuilder afterThirdJoin = afterSecondJoin.append(StringDecoder.decode(thirdJoinText, StringDecoder.packBytePairs(thirdJoinKeyBytes))).append(Labels.texts[codeTable[1]]);
                                byte[] fourthJoinBytes = new byte[codeTable[0]];
                                fourthJoinBytes[codeTable[1]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[2]] = (byte) codeTable[43];
                                fourthJoinBytes[codeTable[4]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[5]] = (byte) codeTable[59];
                                fourthJoinBytes[codeTable[7]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[8]] = (byte) codeTable[12];
                                fourthJoinBytes[codeTable[10]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[11]] = (byte) codeTable[23];
                                fourthJoinBytes[codeTable[13]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[14]] = (byte) codeTable[60];
                                fourthJoinBytes[codeTable[16]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[17]] = (byte) codeTable[18];
                                fourthJoinBytes[codeTable[19]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[20]] = (byte) codeTable[61];
                                fourthJoinBytes[codeTable[21]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[22]] = (byte) codeTable[6];
                                String fourthJoinText = StringDecoder.packBytePairs(fourthJoinBytes);
                                byte[] fourthJoinKeyBytes = new byte[codeTable[24]];
                                fourthJoinKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[2]] = (byte) codeTable[29];
                                fourthJoinKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[5]] = (byte) codeTable[26];
                                fourthJoinKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[8]] = (byte) codeTable[62];
                                fourthJoinKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[11]] = (byte) codeTable[63];
                                fourthJoinKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[14]] = (byte) codeTable[59];
                                fourthJoinKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[17]] = (byte) codeTable[64];
                                fourthJoinKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[20]] = (byte) codeTable[65];
                                fourthJoinKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[22]] = (byte) codeTable[66];
                                fourthJoinKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[32]] = (byte) codeTable[50];
                                fourthJoinKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                fourthJoinKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[38]] = (byte) codeTable[67];
                                fourthJoinKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // The fourth join and raw field codeTable[5] close the line, which
                                // replaces entry.
                                entry = String.valueOf(afterThirdJoin.append(StringDecoder.decode(fourthJoinText, StringDecoder.packBytePairs(fourthJoinKeyBytes)))
                                        .append(fields[codeTable[5]]));
                                "".length();
                                if (-"   ".length() >= 0) {
                                    return;
                                }
                            } else if (isEqual(type, codeTable[7])) {
                                // Same prefix value set as the codeTable[2] and codeTable[5]
                                // branches.
                                StringBuilder prefixBuilder = new StringBuilder();
                                byte[] prefixBytes = new byte[codeTable[0]];
                                prefixBytes[codeTable[1]] = (byte) codeTable[1];
                                prefixBytes[codeTable[2]] = (byte) codeTable[27];
                                prefixBytes[codeTable[4]] = (byte) codeTable[1];
                                prefixBytes[codeTable[5]] = (byte) codeTable[3];
                                prefixBytes[codeTable[7]] = (byte) codeTable[1];
                                prefixBytes[codeTable[8]] = (byte) codeTable[61];
                                prefixBytes[codeTable[10]] = (byte) codeTable[1];
                                prefixBytes[codeTable[11]] = (byte) codeTable[59];
                                prefixBytes[codeTable[13]] = (byte) codeTable[1];
                                prefixBytes[codeTable[14]] = (byte) codeTable[43];
                                prefixBytes[codeTable[16]] = (byte) codeTable[1];
                                prefixBytes[codeTable[17]] = (byte) codeTable[6];
                                prefixBytes[codeTable[19]] = (byte) codeTable[1];
                                prefixBytes[codeTable[20]] = (byte) codeTable[45];
                                prefixBytes[codeTable[21]] = (byte) codeTable[1];
                                prefixBytes[codeTable[22]] = (byte) codeTable[12];
                                String prefixText = StringDecoder.packBytePairs(prefixBytes);
                                byte[] prefixKeyBytes = new byte[codeTable[24]];
                                prefixKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[2]] = (byte) codeTable[68];
                                prefixKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[5]] = (byte) codeTable[52];
                                prefixKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[8]] = (byte) codeTable[57];
                                prefixKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[11]] = (byte) codeTable[69];
                                prefixKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[14]] = (byte) codeTable[6];
                                prefixKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[17]] = (byte) codeTable[26];
                                prefixKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[20]] = (byte) codeTable[26];
                                prefixKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[22]] = (byte) codeTable[29];
                                prefixKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[32]] = (byte) codeTable[25];
                                prefixKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                prefixKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[38]] = (byte) codeTable[3];
                                prefixKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // Prepends the shared prefix to the entry text.
                                entry = String.valueOf(prefixBuilder.append(StringDecoder.decode(prefixText, StringDecoder.packBytePairs(prefixKeyBytes)))
                                        .append(entry));
                                // Labels.texts[codeTable[8]] follows the entry with no join in
                                // between. codeTable[8] is also the type code of the next branch.
                                // Labels.texts must have more than codeTable[8] elements, or the
                                // record is dropped.
                                StringBuilder lineBuilder = new StringBuilder().append(entry)
                                        .append(Labels.texts[codeTable[8]]);
                                byte[] firstJoinBytes = new byte[codeTable[0]];
                                firstJoinBytes[codeTable[1]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[2]] = (byte) codeTable[43];
                                firstJoinBytes[codeTable[4]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[5]] = (byte) codeTable[59];
                                firstJoinBytes[codeTable[7]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[8]] = (byte) codeTable[12];
                                firstJoinBytes[codeTable[10]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[11]] = (byte) codeTable[23];
                                firstJoinBytes[codeTable[13]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[14]] = (byte) codeTable[60];
                                firstJoinBytes[codeTable[16]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[17]] = (byte) codeTable[18];
                                firstJoinBytes[codeTable[19]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[20]] = (byte) codeTable[61];
                                firstJoinBytes[codeTable[21]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[22]] = (byte) codeTable[6];
                                String firstJoinText = StringDecoder.packBytePairs(firstJoinBytes);
                                byte[] firstJoinKeyBytes = new byte[codeTable[24]];
                                firstJoinKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[2]] = (byte) codeTable[29];
                                firstJoinKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[5]] = (byte) codeTable[26];
                                firstJoinKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[8]] = (byte) codeTable[62];
                                firstJoinKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[11]] = (byte) codeTable[63];
                                firstJoinKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[14]] = (byte) codeTable[59];
                                firstJoinKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[17]] = (byte) codeTable[64];
                                firstJoinKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[20]] = (byte) codeTable[65];
                                firstJoinKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[22]] = (byte) codeTable[66];
                                firstJoinKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[32]] = (byte) codeTable[50];
                                firstJoinKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                firstJoinKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[38]] = (byte) codeTable[67];
                                firstJoinKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // First join, then field codeTable[4] after NetHelper.decodeText.
                                StringBuilder afterFirstJoin = lineBuilder.append(StringDecoder.decode(firstJoinText, StringDecoder.packBytePairs(firstJoinKeyBytes)))
                                        .append(NetHelper.decodeText(fields[codeTable[4]]));
                                byte[] secondJoinBytes = new byte[codeTable[0]];
                                secondJoinBytes[codeTable[1]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[2]] = (byte) codeTable[43];
                                secondJoinBytes[codeTable[4]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[5]] = (byte) codeTable[59];
                                secondJoinBytes[codeTable[7]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[8]] = (byte) codeTable[12];
                                secondJoinBytes[codeTable[10]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[11]] = (byte) codeTable[23];
                                secondJoinBytes[codeTable[13]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[14]] = (byte) codeTable[60];
                                secondJoinBytes[codeTable[16]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[17]] = (byte) codeTable[18];
                                secondJoinBytes[codeTable[19]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[20]] = (byte) codeTable[61];
                                secondJoinBytes[codeTable[21]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[22]] = (byte) codeTable[6];
                                String secondJoinText = StringDecoder.packBytePairs(secondJoinBytes);
                                byte[] secondJoinKeyBytes = new byte[codeTable[24]];
                                secondJoinKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[2]] = (byte) codeTable[29];
                                secondJoinKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[5]] = (byte) codeTable[26];
                                secondJoinKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[8]] = (byte) codeTable[62];
                                secondJoinKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[11]] = (byte) codeTable[63];
                                secondJoinKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[14]] = (byte) codeTable[59];
                                secondJoinKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[17]] = (byte) codeTable[64];
                                secondJoinKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[20]] = (byte) codeTable[65];
                                secondJoinKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[22]] = (byte) codeTable[66];
                                secondJoinKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[32]] = (byte) codeTable[50];
                                secondJoinKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                secondJoinKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[38]] = (byte) codeTable[67];
                                secondJoinKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // Second join and Labels.texts[codeTable[1]], the closing label.
                                StringBuilder afterSecondJoin = afterFirstJoin.append(StringDecoder.decode(secondJoinText, StringDecoder.packBytePairs(secondJoinKeyBytes))).append(Labels.texts[codeTable[1]]);
                                byte[] thirdJoinBytes = new byte[codeTable[0]];
                                thirdJoinBytes[codeTable[1]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[2]] = (byte) codeTable[43];
                                thirdJoinBytes[codeTable[4]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[5]] = (byte) codeTable[59];
                                thirdJoinBytes[codeTable[7]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[8]] = (byte) codeTable[12];
                                thirdJoinBytes[codeTable[10]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[11]] = (byte) codeTable[23];
                                thirdJoinBytes[codeTable[13]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[14]] = (byte) codeTable[60];
                                thirdJoinBytes[codeTable[16]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[17]] = (byte) codeTable[18];
                                thirdJoinBytes[codeTable[19]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[20]] = (byte) codeTable[61];
                                thirdJoinBytes[codeTable[21]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[22]] = (byte) codeTable[6];
                                String thirdJoinText = StringDecoder.packBytePairs(thirdJoinBytes);
                                byte[] thirdJoinKeyBytes = new byte[codeTable[24]];
                                thirdJoinKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[2]] = (byte) codeTable[29];
                                thirdJoinKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[5]] = (byte) codeTable[26];
                                thirdJoinKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[8]] = (byte) codeTable[62];
                                thirdJoinKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[11]] = (byte) codeTable[63];
                                thirdJoinKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[14]] = (byte) codeTable[59];
                                thirdJoinKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[17]] = (byte) codeTable[64];
                                thirdJoinKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[20]] = (byte) codeTable[65];
                                thirdJoinKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[22]] = (byte) codeTable[66];
                                thirdJoinKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[32]] = (byte) codeTable[50];
                                thirdJoinKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                thirdJoinKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[38]] = (byte) codeTable[67];
                                thirdJoinKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // The third join and raw field codeTable[5] end the line, which
                                // replaces entry; this layout has no fourth join.
                                entry = String.valueOf(afterSecondJoin.append(StringDecoder.decode(thirdJoinText, StringDecoder.packBytePairs(thirdJoinKeyBytes)))
                                        .append(fields[codeTable[5]]));
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
                                    return;
                                }
                            } else if (isEqual(type, codeTable[8])) {
                                // Prefix from the value set shared with the codeTable[4] branch.
                                StringBuilder prefixBuilder = new StringBuilder();
                                byte[] prefixBytes = new byte[codeTable[0]];
                                prefixBytes[codeTable[1]] = (byte) codeTable[1];
                                prefixBytes[codeTable[2]] = (byte) codeTable[23];
                                prefixBytes[codeTable[4]] = (byte) codeTable[1];
                                prefixBytes[codeTable[5]] = (byte) codeTable[45];
                                prefixBytes[codeTable[7]] = (byte) codeTable[1];
                                prefixBytes[codeTable[8]] = (byte) codeTable[3];
                                prefixBytes[codeTable[10]] = (byte) codeTable[1];
                                prefixBytes[codeTable[11]] = (byte) codeTable[12];
                                prefixBytes[codeTable[13]] = (byte) codeTable[1];
                                prefixBytes[codeTable[14]] = (byte) codeTable[9];
                                prefixBytes[codeTable[16]] = (byte) codeTable[1];
                                prefixBytes[codeTable[17]] = (byte) codeTable[60];
                                prefixBytes[codeTable[19]] = (byte) codeTable[1];
                                prefixBytes[codeTable[20]] = (byte) codeTable[44];
                                prefixBytes[codeTable[21]] = (byte) codeTable[1];
                                prefixBytes[codeTable[22]] = (byte) codeTable[6];
                                String prefixText = StringDecoder.packBytePairs(prefixBytes);
                                byte[] prefixKeyBytes = new byte[codeTable[24]];
                                prefixKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[2]] = (byte) codeTable[55];
                                prefixKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[5]] = (byte) codeTable[44];
                                prefixKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[8]] = (byte) codeTable[59];
                                prefixKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[11]] = (byte) codeTable[27];
                                prefixKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[14]] = (byte) codeTable[70];
                                prefixKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[17]] = (byte) codeTable[71];
                                prefixKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[20]] = (byte) codeTable[15];
                                prefixKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[22]] = (byte) codeTable[6];
                                prefixKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[32]] = (byte) codeTable[43];
                                prefixKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                prefixKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[38]] = (byte) codeTable[72];
                                prefixKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                prefixKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // Prepends that prefix to the entry text.
                                entry = String.valueOf(prefixBuilder.append(StringDecoder.decode(prefixText, StringDecoder.packBytePairs(prefixKeyBytes)))
                                        .append(entry));
                                // The line begins with the prefixed entry alone.
                                StringBuilder lineBuilder = new StringBuilder().append(entry);
                                byte[] firstJoinBytes = new byte[codeTable[0]];
                                firstJoinBytes[codeTable[1]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[2]] = (byte) codeTable[43];
                                firstJoinBytes[codeTable[4]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[5]] = (byte) codeTable[59];
                                firstJoinBytes[codeTable[7]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[8]] = (byte) codeTable[12];
                                firstJoinBytes[codeTable[10]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[11]] = (byte) codeTable[23];
                                firstJoinBytes[codeTable[13]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[14]] = (byte) codeTable[60];
                                firstJoinBytes[codeTable[16]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[17]] = (byte) codeTable[18];
                                firstJoinBytes[codeTable[19]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[20]] = (byte) codeTable[61];
                                firstJoinBytes[codeTable[21]] = (byte) codeTable[1];
                                firstJoinBytes[codeTable[22]] = (byte) codeTable[6];
                                String firstJoinText = StringDecoder.packBytePairs(firstJoinBytes);
                                byte[] firstJoinKeyBytes = new byte[codeTable[24]];
                                firstJoinKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[2]] = (byte) codeTable[29];
                                firstJoinKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[5]] = (byte) codeTable[26];
                                firstJoinKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[8]] = (byte) codeTable[62];
                                firstJoinKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[11]] = (byte) codeTable[63];
                                firstJoinKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[14]] = (byte) codeTable[59];
                                firstJoinKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[17]] = (byte) codeTable[64];
                                firstJoinKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[20]] = (byte) codeTable[65];
                                firstJoinKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[22]] = (byte) codeTable[66];
                                firstJoinKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[32]] = (byte) codeTable[50];
                                firstJoinKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                firstJoinKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[38]] = (byte) codeTable[67];
                                firstJoinKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                firstJoinKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // First join, then Labels.texts[codeTable[10]], the highest
                                // Labels.texts position any layout reads.
                                StringBuilder afterFirstJoin = lineBuilder.append(StringDecoder.decode(firstJoinText, StringDecoder.packBytePairs(firstJoinKeyBytes))).append(Labels.texts[codeTable[10]]);
                                byte[] secondJoinBytes = new byte[codeTable[0]];
                                secondJoinBytes[codeTable[1]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[2]] = (byte) codeTable[43];
                                secondJoinBytes[codeTable[4]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[5]] = (byte) codeTable[59];
                                secondJoinBytes[codeTable[7]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[8]] = (byte) codeTable[12];
                                secondJoinBytes[codeTable[10]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[11]] = (byte) codeTable[23];
                                secondJoinBytes[codeTable[13]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[14]] = (byte) codeTable[60];
                                secondJoinBytes[codeTable[16]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[17]] = (byte) codeTable[18];
                                secondJoinBytes[codeTable[19]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[20]] = (byte) codeTable[61];
                                secondJoinBytes[codeTable[21]] = (byte) codeTable[1];
                                secondJoinBytes[codeTable[22]] = (byte) codeTable[6];
                                String secondJoinText = StringDecoder.packBytePairs(secondJoinBytes);
                                byte[] secondJoinKeyBytes = new byte[codeTable[24]];
                                secondJoinKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[2]] = (byte) codeTable[29];
                                secondJoinKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[5]] = (byte) codeTable[26];
                                secondJoinKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[8]] = (byte) codeTable[62];
                                secondJoinKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[11]] = (byte) codeTable[63];
                                secondJoinKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[14]] = (byte) codeTable[59];
                                secondJoinKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[17]] = (byte) codeTable[64];
                                secondJoinKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[20]] = (byte) codeTable[65];
                                secondJoinKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[22]] = (byte) codeTable[66];
                                secondJoinKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[32]] = (byte) codeTable[50];
                                secondJoinKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                secondJoinKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[38]] = (byte) codeTable[67];
                                secondJoinKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                secondJoinKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // Second join and field codeTable[4] after NetHelper.decodeText.
                                StringBuilder afterSecondJoin = afterFirstJoin.append(StringDecoder.decode(secondJoinText, StringDecoder.packBytePairs(secondJoinKeyBytes)))
                                        .append(NetHelper.decodeText(fields[codeTable[4]]));
                                byte[] thirdJoinBytes = new byte[codeTable[0]];
                                thirdJoinBytes[codeTable[1]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[2]] = (byte) codeTable[43];
                                thirdJoinBytes[codeTable[4]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[5]] = (byte) codeTable[59];
                                thirdJoinBytes[codeTable[7]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[8]] = (byte) codeTable[12];
                                thirdJoinBytes[codeTable[10]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[11]] = (byte) codeTable[23];
                                thirdJoinBytes[codeTable[13]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[14]] = (byte) codeTable[60];
                                thirdJoinBytes[codeTable[16]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[17]] = (byte) codeTable[18];
                                thirdJoinBytes[codeTable[19]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[20]] = (byte) codeTable[61];
                                thirdJoinBytes[codeTable[21]] = (byte) codeTable[1];
                                thirdJoinBytes[codeTable[22]] = (byte) codeTable[6];
                                String thirdJoinText = StringDecoder.packBytePairs(thirdJoinBytes);
                                byte[] thirdJoinKeyBytes = new byte[codeTable[24]];
                                thirdJoinKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[2]] = (byte) codeTable[29];
                                thirdJoinKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[5]] = (byte) codeTable[26];
                                thirdJoinKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[8]] = (byte) codeTable[62];
                                thirdJoinKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[11]] = (byte) codeTable[63];
                                thirdJoinKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[14]] = (byte) codeTable[59];
                                thirdJoinKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[17]] = (byte) codeTable[64];
                                thirdJoinKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[20]] = (byte) codeTable[65];
                                thirdJoinKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[22]] = (byte) codeTable[66];
                                thirdJoinKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[32]] = (byte) codeTable[50];
                                thirdJoinKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                thirdJoinKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[38]] = (byte) codeTable[67];
                                thirdJoinKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                thirdJoinKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // Third join and Labels.texts[codeTable[1]].
                                StringBuilder afterThirdJoin = afterSecondJoin.append(StringDecoder.decode(thirdJoinText, StringDecoder.packBytePairs(thirdJoinKeyBytes))).append(Labels.texts[codeTable[1]]);
                                byte[] fourthJoinBytes = new byte[codeTable[0]];
                                fourthJoinBytes[codeTable[1]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[2]] = (byte) codeTable[43];
                                fourthJoinBytes[codeTable[4]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[5]] = (byte) codeTable[59];
                                fourthJoinBytes[codeTable[7]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[8]] = (byte) codeTable[12];
                                fourthJoinBytes[codeTable[10]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[11]] = (byte) codeTable[23];
                                fourthJoinBytes[codeTable[13]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[14]] = (byte) codeTable[60];
                                fourthJoinBytes[codeTable[16]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[17]] = (byte) codeTable[18];
                                fourthJoinBytes[codeTable[19]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[20]] = (byte) codeTable[61];
                                fourthJoinBytes[codeTable[21]] = (byte) codeTable[1];
                                fourthJoinBytes[codeTable[22]] = (byte) codeTable[6];
                                String fourthJoinText = StringDecoder.packBytePairs(fourthJoinBytes);
                                byte[] fourthJoinKeyBytes = new byte[codeTable[24]];
                                fourthJoinKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[2]] = (byte) codeTable[29];
                                fourthJoinKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[5]] = (byte) codeTable[26];
                                fourthJoinKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[8]] = (byte) codeTable[62];
                                fourthJoinKeyBytes[codeTable[10]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[11]] = (byte) codeTable[63];
                                fourthJoinKeyBytes[codeTable[13]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[14]] = (byte) codeTable[59];
                                fourthJoinKeyBytes[codeTable[16]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[17]] = (byte) codeTable[64];
                                fourthJoinKeyBytes[codeTable[19]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[20]] = (byte) codeTable[65];
                                fourthJoinKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[22]] = (byte) codeTable[66];
                                fourthJoinKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[32]] = (byte) codeTable[50];
                                fourthJoinKeyBytes[codeTable[34]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[35]] = (byte) codeTable[45];
                                fourthJoinKeyBytes[codeTable[37]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[38]] = (byte) codeTable[67];
                                fourthJoinKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                fourthJoinKeyBytes[codeTable[41]] = (byte) codeTable[42];
                                // The fourth join and raw field codeTable[5] finish the line,
                                // which replaces entry.
                                entry = String.valueOf(afterThirdJoin.append(StringDecoder.decode(fourthJoinText, StringDecoder.packBytePairs(fourthJoinKeyBytes)))
                                        .append(fields[codeTable[5]]));
                            }
                            // Shared by every outcome of the branch chain, including a type that
                            // matched nothing. The builder starts from the current report and adds
                            // entry. For example, if result holds line L1 and its closing
                            // separator and this record yields L2, the builder holds L1,
                            // separator, L2, and the closing separator is added next.
                            StringBuilder resultBuilder = new StringBuilder().append(result).append(entry);
                            // The closing separator is built from exactly the entries used for the
                            // record separator at the top of the method, at the same positions.
                            byte[] endBytes = new byte[codeTable[0]];
                            endBytes[codeTable[1]] = (byte) codeTable[1];
                            endBytes[codeTable[2]] = (byte) codeTable[3];
                            endBytes[codeTable[4]] = (byte) codeTable[1];
                            endBytes[codeTable[5]] = (byte) codeTable[6];
                            endBytes[codeTable[7]] = (byte) codeTable[1];
                            endBytes[codeTable[8]] = (byte) codeTable[9];
                            endBytes[codeTable[10]] = (byte) codeTable[1];
                            endBytes[codeTable[11]] = (byte) codeTable[12];
                            endBytes[codeTable[13]] = (byte) codeTable[1];
                            endBytes[codeTable[14]] = (byte) codeTable[15];
                            endBytes[codeTable[16]] = (byte) codeTable[1];
                            endBytes[codeTable[17]] = (byte) codeTable[18];
                            endBytes[codeTable[19]] = (byte) codeTable[1];
                            endBytes[codeTable[20]] = (byte) codeTable[6];
                            endBytes[codeTable[21]] = (byte) codeTable[1];
                            endBytes[codeTable[22]] = (byte) codeTable[23];
                            // Packed closing-separator text, rebuilt for every accepted record.
                            String endText = StringDecoder.packBytePairs(endBytes);
                            // This key matches the record separator's key entry for entry, so
                            // StringDecoder.decode receives the same arguments as in the split
                            // call.
                            byte[] endKeyBytes = new byte[codeTable[24]];
                            endKeyBytes[codeTable[1]] = (byte) codeTable[1];
                            endKeyBytes[codeTable[2]] = (byte) codeTable[25];
                            endKeyBytes[codeTable[4]] = (byte) codeTable[1];
                            endKeyBytes[codeTable[5]] = (byte) codeTable[26];
                            endKeyBytes[codeTable[7]] = (byte) codeTable[1];
                            endKeyBytes[codeTable[8]] = (byte) codeTable[27];
                            endKeyBytes[codeTable[10]] = (byte) codeTable[1];
                            endKeyBytes[codeTable[11]] = (byte) codeTable[28];
                            endKeyBytes[codeTable[13]] = (byte) codeTable[1];
                            endKeyBytes[codeTable[14]] = (byte) codeTable[18];
                            endKeyBytes[codeTable[16]] = (byte) codeTable[1];
                            endKeyBytes[codeTable[17]] = (byte) codeTable[29];
                            endKeyBytes[codeTable[19]] = (byte) codeTable[1];
                            endKeyBytes[codeTable[20]] = (byte) codeTable[30];
                            endKeyBytes[codeTable[21]] = (byte) codeTable[1];
                            endKeyBytes[codeTable[22]] = (byte) codeTable[31];
                            endKeyBytes[codeTable[0]] = (byte) codeTable[1];
                            endKeyBytes[codeTable[32]] = (byte) codeTable[33];
                            endKeyBytes[codeTable[34]] = (byte) codeTable[1];
                            endKeyBytes[codeTable[35]] = (byte) codeTable[36];
                            endKeyBytes[codeTable[37]] = (byte) codeTable[1];
                            endKeyBytes[codeTable[38]] = (byte) codeTable[39];
                            endKeyBytes[codeTable[40]] = (byte) codeTable[1];
                            endKeyBytes[codeTable[41]] = (byte) codeTable[42];
                            // The only write to result inside the loop, and the last statement of
                            // the inner try; reaching it means every step for this record
                            // succeeded. Each accepted record therefore adds exactly one line and
                            // one closing separator, in input order.
                            result = String.valueOf(resultBuilder.append(StringDecoder.decode(endText, StringDecoder.packBytePairs(endKeyBytes))));
                        } catch (Exception e) {
                            // Any Exception thrown while this record's fields are handled ends up
                            // here. Leaving the parse block sends control to the increment, so
                            // later records are still processed and result is unchanged for this
                            // one. Throwables that are not Exceptions, such as OutOfMemoryError,
                            // are not caught.
                            break parse;
                        }
                        "".length();
                        if (" ".length() << " ".length() < 0) {
                            return;
                        }
                    }
                }
                // Moves past the current record whatever the outcome: blank, rejected or
                // formatted. For records r0, a blank one and r2, with the loop starting at the
                // first record, three passes run and at most two lines are added.
                i++;
                "".length();
                if (" ".length() >= "   ".length()) {
                    return;
                }
            }
        } catch (Exception e) {
            // Reached for exceptions outside the per-record try, such as a null element in
            // records. The method returns without rethrowing. A caller can tell a stopped loop
            // from a finished one only by inspecting result, which keeps the lines added before
            // the failure.
            return;
        }
        "".length();
        if ((((0xca ^ 0xc1) << "   ".length() ^ (0x21 ^ 0x2a))
                & (0x1f ^ 0xc ^ " ".length() << ("   ".length() << " ".length()) ^ -" ".length())) == " ".length()) {
            return;
        }
    }
}
