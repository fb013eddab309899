/*
 * Formats multi-line record text into display entries, and runs a polling loop that loads startup
 * data from a server. Every delimiter, prefix, charset name and server string is rebuilt at call
 * time from the shared constants table. Each byte array becomes text through
 * StringDecoder.decodeBytePairs, and a head text and a tail text are joined through
 * StringDecoder.decryptBlowfish. process writes only the instance field result. The static run()
 * works through the connection flags and hands parsed data to AppMidlet, NetworkCanvas,
 * receivedEntries and GameCanvas before entering the lobby. Class initialisation fills the table
 * before either method can run, and clears() empties it again.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * The process method turns a multi-line text into formatted entries and leaves them in result. It
 * reads and writes no other instance field. The static fields hold the connection flags shared by
 * the polling loop in run() and the screens that read them; the instance fields are not used by
 * run().
 */
public final class Decoder
{
    public String label = "";
    public int port;
    public int endIndex;
    public int count;
    public int index;
    public int state;
    public int height;
    public int index2;
    public int count2;
    public String label2 = "";
    public String tag = "";
    /**
     * Holds the concatenation of every formatted entry from the most recent process call, each
     * followed by the entry separator. It is reset to "" only after the input has been split, so a
     * failure while splitting leaves the previous call's text in place. It is never trimmed, so a
     * caller that shows it sees the trailing separator after the last entry.
     */
    public String result = "";
    public String message = "";
    public int offset;
    public int limit;
    public Message[] segments;
    /**
     * run() keeps polling while this is true. In the shown code it is only ever cleared: by run()
     * once a full load succeeds, and by clears(). Something outside this class must set it before
     * run() is started, or the loop body never executes and run() returns at once.
     */
    public static boolean connecting;
    /**
     * Set by run() from each server response. It stays true across later attempts after one
     * acceptance, so a failed table load followed by a retry does not announce the client again.
     * It drops back to false whenever a response does not match the expected acceptance text.
     */
    public static boolean connected;
    /**
     * Receives one trimmed element per entry of the list line on every successful table load; run()
     * never clears it, so repeated loads append again.
     */
    public static ChatClient3 receivedEntries;
    /**
     * Starts false. While it is false, each polling pass shows the waiting screen before sleeping.
     * run() sets it to true just after announcing the client, so later passes skip the waiting
     * screen. clears() resets it, so a fresh connection cycle shows the waiting screen again.
     */
    public static boolean active;
    /**
     * This is the table process and run() read for every array length, slot index and byte value
     * (and run() for the port). initStatics fills it; it has to be filled before the first call to
     * process or run(). A null or too-short table makes the code before the socket in run() throw,
     * and the outer catch swallows that and retries, so the loop spins silently every 3.12 seconds.
     */
    private static int[] constants;

    /**
     * regClass runs before initStatics. Both run once, when the class is initialised, before any
     * instance is built or process is called.
     */
    static
    {
        Static.regClass(96);
        // Besides the constants table, initStatics creates receivedEntries. That guarantees the
        // list is non-null before run() can first append to it, as long as clears() has not run
        // since.
        initStatics();
    }

    /**
     * The ChatClient3 built here is not stored in any field, receivedEntries included. Only what its
     * constructor does counts.
     */
    public Decoder() {
        new ChatClient3();
    }

    // Splits the input into entries and appends each formatted entry to result;
    // a numeric field of every entry selects its format.
    public final void process(final String input) {
        // constants[0] is 16, so the head has 16 slots. The index expressions constants[1], [2],
        // [4], [5] through [22] resolve to 0 through 15 in order, so every slot is written exactly
        // once and none keeps its default.
        byte[] lineSepHead = new byte[constants[0]];
        // Alternate assignments store constants[1], and the assignments between them carry the
        // values that differ from one array to the next. The head and the tail are each turned
        // into text by decodeBytePairs and then combined by decryptBlowfish.
        lineSepHead[constants[1]] = (byte) constants[1];
        lineSepHead[constants[2]] = (byte) constants[3];
        lineSepHead[constants[4]] = (byte) constants[1];
        lineSepHead[constants[5]] = (byte) constants[6];
        lineSepHead[constants[7]] = (byte) constants[1];
        lineSepHead[constants[8]] = (byte) constants[9];
        lineSepHead[constants[10]] = (byte) constants[1];
        lineSepHead[constants[11]] = (byte) constants[12];
        lineSepHead[constants[13]] = (byte) constants[1];
        lineSepHead[constants[14]] = (byte) constants[15];
        lineSepHead[constants[16]] = (byte) constants[1];
        lineSepHead[constants[17]] = (byte) constants[18];
        lineSepHead[constants[19]] = (byte) constants[1];
        lineSepHead[constants[20]] = (byte) constants[6];
        lineSepHead[constants[21]] = (byte) constants[1];
        lineSepHead[constants[22]] = (byte) constants[23];
        // The head text is built once per call, before any line is examined. The field, prefix,
        // join and separator arrays inside the loop are rebuilt for every non-empty line, and
        // nothing is cached between lines or between calls.
        String lineSepHeadText = StringDecoder.decodeBytePairs(lineSepHead);
        // constants[24] is 24, so the tail has 24 slots. It reuses the head's sixteen index
        // expressions and adds constants[0], [32], [34], [35], [37], [38], [40] and [41]. These
        // resolve to 16 through 23, so all 24 slots are filled.
        byte[] lineSepTail = new byte[constants[24]];
        lineSepTail[constants[1]] = (byte) constants[1];
        lineSepTail[constants[2]] = (byte) constants[25];
        lineSepTail[constants[4]] = (byte) constants[1];
        lineSepTail[constants[5]] = (byte) constants[26];
        lineSepTail[constants[7]] = (byte) constants[1];
        lineSepTail[constants[8]] = (byte) constants[27];
        lineSepTail[constants[10]] = (byte) constants[1];
        lineSepTail[constants[11]] = (byte) constants[28];
        lineSepTail[constants[13]] = (byte) constants[1];
        lineSepTail[constants[14]] = (byte) constants[18];
        lineSepTail[constants[16]] = (byte) constants[1];
        lineSepTail[constants[17]] = (byte) constants[29];
        lineSepTail[constants[19]] = (byte) constants[1];
        lineSepTail[constants[20]] = (byte) constants[30];
        lineSepTail[constants[21]] = (byte) constants[1];
        lineSepTail[constants[22]] = (byte) constants[31];
        // Here constants[0], which gave the head its length of 16, serves as an index. It writes
        // slot 16, the first of the eight extra tail slots. The head never uses it as an index
        // because a 16-slot array has no slot 16.
        lineSepTail[constants[0]] = (byte) constants[1];
        lineSepTail[constants[32]] = (byte) constants[33];
        lineSepTail[constants[34]] = (byte) constants[1];
        lineSepTail[constants[35]] = (byte) constants[36];
        lineSepTail[constants[37]] = (byte) constants[1];
        lineSepTail[constants[38]] = (byte) constants[39];
        lineSepTail[constants[40]] = (byte) constants[1];
        lineSepTail[constants[41]] = (byte) constants[42];
        // The input is cut into lines with the separator built from the two arrays above. This
        // call sits outside both try blocks, so an exception from NetworkClient5.split or from
        // building the separator leaves process and reaches the caller with result still holding
        // the previous call's text.
        final String[] lines = NetworkClient5.split(input, StringDecoder.decryptBlowfish(lineSepHeadText, StringDecoder.decodeBytePairs(lineSepTail)));
        // Cleared only after a successful split, so each call starts its output from scratch.
        // Entries from an earlier call never carry over, even when every line of the new input is
        // empty or rejected.
        this.result = "";
        // The outer try guards only the loop. Its one real job is a failure that the per-line try
        // does not cover, mainly a null element from the split at lines[i].trim(). That failure
        // ends process early and keeps whatever entries were already appended.
        try {
            // Lines are handled in input order, starting at constants[1], which is 0. The output
            // keeps the same order, so the third accepted line becomes the third entry in result.
            for (int i = constants[1]; isLess(i, lines.length); ++i) {
                // Trimming drops spaces at both ends of the whole line, but not around inner
                // fields. A field that carries spaces next to a separator is passed on untrimmed.
                final String line = lines[i].trim();
                // Only lines that are non-empty after trimming are processed. For the lines "a", "
                // " and "b", the middle one is skipped silently, adds nothing to result, and does
                // not count against later lines.
                if (isZero(line.equals("") ? 1 : 0)) {
                    // Everything that can fail for one line sits in this try. That includes a
                    // missing field, a non-numeric type, or a Labels.texts index beyond the array.
                    // Because result is only reassigned at the very end of the block, a failing
                    // line adds no partial entry.
                    try {
                        // This is the field separator, built afresh for every non-empty line. Its
                        // 16-byte head has the same layout as the line separator's head but
                        // carries different values, so fields and lines are split on different
                        // texts.
                        byte[] fieldSepHead = new byte[constants[0]];
                        fieldSepHead[constants[1]] = (byte) constants[1];
                        fieldSepHead[constants[2]] = (byte) constants[27];
                        fieldSepHead[constants[4]] = (byte) constants[1];
                        fieldSepHead[constants[5]] = (byte) constants[3];
                        fieldSepHead[constants[7]] = (byte) constants[1];
                        fieldSepHead[constants[8]] = (byte) constants[43];
                        fieldSepHead[constants[10]] = (byte) constants[1];
                        fieldSepHead[constants[11]] = (byte) constants[44];
                        fieldSepHead[constants[13]] = (byte) constants[1];
                        fieldSepHead[constants[14]] = (byte) constants[3];
                        fieldSepHead[constants[16]] = (byte) constants[1];
                        fieldSepHead[constants[17]] = (byte) constants[36];
                        fieldSepHead[constants[19]] = (byte) constants[1];
                        fieldSepHead[constants[20]] = (byte) constants[45];
                        fieldSepHead[constants[21]] = (byte) constants[1];
                        fieldSepHead[constants[22]] = (byte) constants[15];
                        String fieldSepHeadText = StringDecoder.decodeBytePairs(fieldSepHead);
                        byte[] fieldSepTail = new byte[constants[24]];
                        fieldSepTail[constants[1]] = (byte) constants[1];
                        fieldSepTail[constants[2]] = (byte) constants[43];
                        fieldSepTail[constants[4]] = (byte) constants[1];
                        fieldSepTail[constants[5]] = (byte) constants[46];
                        fieldSepTail[constants[7]] = (byte) constants[1];
                        fieldSepTail[constants[8]] = (byte) constants[47];
                        fieldSepTail[constants[10]] = (byte) constants[1];
                        fieldSepTail[constants[11]] = (byte) constants[31];
                        fieldSepTail[constants[13]] = (byte) constants[1];
                        fieldSepTail[constants[14]] = (byte) constants[48];
                        fieldSepTail[constants[16]] = (byte) constants[1];
                        fieldSepTail[constants[17]] = (byte) constants[43];
                        fieldSepTail[constants[19]] = (byte) constants[1];
                        fieldSepTail[constants[20]] = (byte) constants[49];
                        fieldSepTail[constants[21]] = (byte) constants[1];
                        fieldSepTail[constants[22]] = (byte) constants[50];
                        fieldSepTail[constants[0]] = (byte) constants[1];
                        fieldSepTail[constants[32]] = (byte) constants[44];
                        fieldSepTail[constants[34]] = (byte) constants[1];
                        fieldSepTail[constants[35]] = (byte) constants[25];
                        fieldSepTail[constants[37]] = (byte) constants[1];
                        fieldSepTail[constants[38]] = (byte) constants[51];
                        fieldSepTail[constants[40]] = (byte) constants[1];
                        fieldSepTail[constants[41]] = (byte) constants[42];
                        // Splits one trimmed line into fields. Field 0 is the entry text and field
                        // 1 is the numeric type. Field 2 goes through NetworkClient5.groupDigits
                        // and field 3 is appended last. A line with fewer than four fields fails
                        // when the missing index is read, and only that line is skipped.
                        final String[] fields = NetworkClient5.split(line, StringDecoder.decryptBlowfish(fieldSepHeadText, StringDecoder.decodeBytePairs(fieldSepTail)));
                        // The entry starts as raw field 0. If the type is a valid integer outside
                        // 0 to 5, no branch below runs. The entry is then appended exactly as
                        // received, with no prefix and no joins, but still followed by the entry
                        // separator.
                        String entry = fields[constants[1]];
                        // Integer.parseInt accepts an optional sign and digits only. A type such
                        // as " 2" with a leading space, or "2.0", throws NumberFormatException,
                        // which the per-line catch turns into a skipped line.
                        final int type = Integer.parseInt(fields[constants[2]]);
                        // Type 0 is the first of six formats, selected by comparing the type with
                        // constants[2], [4], [5], [7] and [8], which are 1, 2, 3, 4 and 5. Types 0
                        // and 4 attach their label straight after the prefixed entry and use three
                        // join texts. The other four types put a join before the label and use
                        // four.
                        if (isZero(type)) {
                            StringBuilder builder = new StringBuilder();
                            // Type 0 has its own prefix arrays. No other branch uses these values.
                            // Types 1, 3 and 4 share one prefix, and types 2 and 5 share another.
                            byte[] prefixHead = new byte[constants[0]];
                            prefixHead[constants[1]] = (byte) constants[1];
                            prefixHead[constants[2]] = (byte) constants[6];
                            prefixHead[constants[4]] = (byte) constants[1];
                            prefixHead[constants[5]] = (byte) constants[36];
                            prefixHead[constants[7]] = (byte) constants[1];
                            prefixHead[constants[8]] = (byte) constants[36];
                            prefixHead[constants[10]] = (byte) constants[1];
                            prefixHead[constants[11]] = (byte) constants[45];
                            prefixHead[constants[13]] = (byte) constants[1];
                            prefixHead[constants[14]] = (byte) constants[44];
                            prefixHead[constants[16]] = (byte) constants[1];
                            prefixHead[constants[17]] = (byte) constants[23];
                            prefixHead[constants[19]] = (byte) constants[1];
                            prefixHead[constants[20]] = (byte) constants[18];
                            prefixHead[constants[21]] = (byte) constants[1];
                            prefixHead[constants[22]] = (byte) constants[3];
                            String prefixHeadText = StringDecoder.decodeBytePairs(prefixHead);
                            byte[] prefixTail = new byte[constants[24]];
                            prefixTail[constants[1]] = (byte) constants[1];
                            prefixTail[constants[2]] = (byte) constants[52];
                            prefixTail[constants[4]] = (byte) constants[1];
                            prefixTail[constants[5]] = (byte) constants[53];
                            prefixTail[constants[7]] = (byte) constants[1];
                            prefixTail[constants[8]] = (byte) constants[30];
                            prefixTail[constants[10]] = (byte) constants[1];
                            prefixTail[constants[11]] = (byte) constants[47];
                            prefixTail[constants[13]] = (byte) constants[1];
                            prefixTail[constants[14]] = (byte) constants[50];
                            prefixTail[constants[16]] = (byte) constants[1];
                            prefixTail[constants[17]] = (byte) constants[54];
                            prefixTail[constants[19]] = (byte) constants[1];
                            prefixTail[constants[20]] = (byte) constants[55];
                            prefixTail[constants[21]] = (byte) constants[1];
                            prefixTail[constants[22]] = (byte) constants[33];
                            prefixTail[constants[0]] = (byte) constants[1];
                            prefixTail[constants[32]] = (byte) constants[56];
                            prefixTail[constants[34]] = (byte) constants[1];
                            prefixTail[constants[35]] = (byte) constants[57];
                            prefixTail[constants[37]] = (byte) constants[1];
                            prefixTail[constants[38]] = (byte) constants[58];
                            prefixTail[constants[40]] = (byte) constants[1];
                            prefixTail[constants[41]] = (byte) constants[42];
                            // The prefix text is placed before the raw entry, and entry is
                            // overwritten with the result. Every later append builds on this
                            // prefixed form, never on the bare field 0.
                            entry = String.valueOf(builder.append(StringDecoder.decryptBlowfish(prefixHeadText, StringDecoder.decodeBytePairs(prefixTail)))
                                    .append(entry));
                            // For type 0, Labels.texts[1] follows the prefixed entry immediately,
                            // with no join text between them. This is why type 0 has one join
                            // fewer than types 1, 2, 3 and 5.
                            StringBuilder builder1 = new StringBuilder().append(entry)
                                    .append(Labels.texts[constants[2]]);
                            // Every join array in every branch holds the same byte values, so
                            // every join inserts the same text. A change to that text has to be
                            // repeated in all twenty copies, or the branches will stop matching
                            // each other.
                            byte[] join1Head = new byte[constants[0]];
                            join1Head[constants[1]] = (byte) constants[1];
                            join1Head[constants[2]] = (byte) constants[43];
                            join1Head[constants[4]] = (byte) constants[1];
                            join1Head[constants[5]] = (byte) constants[59];
                            join1Head[constants[7]] = (byte) constants[1];
                            join1Head[constants[8]] = (byte) constants[12];
                            join1Head[constants[10]] = (byte) constants[1];
                            join1Head[constants[11]] = (byte) constants[23];
                            join1Head[constants[13]] = (byte) constants[1];
                            join1Head[constants[14]] = (byte) constants[60];
                            join1Head[constants[16]] = (byte) constants[1];
                            join1Head[constants[17]] = (byte) constants[18];
                            join1Head[constants[19]] = (byte) constants[1];
                            join1Head[constants[20]] = (byte) constants[61];
                            join1Head[constants[21]] = (byte) constants[1];
                            join1Head[constants[22]] = (byte) constants[6];
                            String join1HeadText = StringDecoder.decodeBytePairs(join1Head);
                            byte[] join1Tail = new byte[constants[24]];
                            join1Tail[constants[1]] = (byte) constants[1];
                            join1Tail[constants[2]] = (byte) constants[29];
                            join1Tail[constants[4]] = (byte) constants[1];
                            join1Tail[constants[5]] = (byte) constants[26];
                            join1Tail[constants[7]] = (byte) constants[1];
                            join1Tail[constants[8]] = (byte) constants[62];
                            join1Tail[constants[10]] = (byte) constants[1];
                            join1Tail[constants[11]] = (byte) constants[63];
                            join1Tail[constants[13]] = (byte) constants[1];
                            join1Tail[constants[14]] = (byte) constants[59];
                            join1Tail[constants[16]] = (byte) constants[1];
                            join1Tail[constants[17]] = (byte) constants[64];
                            join1Tail[constants[19]] = (byte) constants[1];
                            join1Tail[constants[20]] = (byte) constants[65];
                            join1Tail[constants[21]] = (byte) constants[1];
                            join1Tail[constants[22]] = (byte) constants[66];
                            join1Tail[constants[0]] = (byte) constants[1];
                            join1Tail[constants[32]] = (byte) constants[50];
                            join1Tail[constants[34]] = (byte) constants[1];
                            join1Tail[constants[35]] = (byte) constants[45];
                            join1Tail[constants[37]] = (byte) constants[1];
                            join1Tail[constants[38]] = (byte) constants[67];
                            join1Tail[constants[40]] = (byte) constants[1];
                            join1Tail[constants[41]] = (byte) constants[42];
                            // The first join is followed by whatever NetworkClient5.groupDigits
                            // returns for field 2. Field 2 is passed as received, without trimming
                            // or a numeric check in this method.
                            StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(join1HeadText, StringDecoder.decodeBytePairs(join1Tail)))
                                    .append(NetworkClient5.groupDigits(fields[constants[4]]));
                            byte[] join2Head = new byte[constants[0]];
                            join2Head[constants[1]] = (byte) constants[1];
                            join2Head[constants[2]] = (byte) constants[43];
                            join2Head[constants[4]] = (byte) constants[1];
                            join2Head[constants[5]] = (byte) constants[59];
                            join2Head[constants[7]] = (byte) constants[1];
                            join2Head[constants[8]] = (byte) constants[12];
                            join2Head[constants[10]] = (byte) constants[1];
                            join2Head[constants[11]] = (byte) constants[23];
                            join2Head[constants[13]] = (byte) constants[1];
                            join2Head[constants[14]] = (byte) constants[60];
                            join2Head[constants[16]] = (byte) constants[1];
                            join2Head[constants[17]] = (byte) constants[18];
                            join2Head[constants[19]] = (byte) constants[1];
                            join2Head[constants[20]] = (byte) constants[61];
                            join2Head[constants[21]] = (byte) constants[1];
                            join2Head[constants[22]] = (byte) constants[6];
                            String join2HeadText = StringDecoder.decodeBytePairs(join2Head);
                            byte[] join2Tail = new byte[constants[24]];
                            join2Tail[constants[1]] = (byte) constants[1];
                            join2Tail[constants[2]] = (byte) constants[29];
                            join2Tail[constants[4]] = (byte) constants[1];
                            join2Tail[constants[5]] = (byte) constants[26];
                            join2Tail[constants[7]] = (byte) constants[1];
                            join2Tail[constants[8]] = (byte) constants[62];
                            join2Tail[constants[10]] = (byte) constants[1];
                            join2Tail[constants[11]] = (byte) constants[63];
                            join2Tail[constants[13]] = (byte) constants[1];
                            join2Tail[constants[14]] = (byte) constants[59];
                            join2Tail[constants[16]] = (byte) constants[1];
                            join2Tail[constants[17]] = (byte) constants[64];
                            join2Tail[constants[19]] = (byte) constants[1];
                            join2Tail[constants[20]] = (byte) constants[65];
                            join2Tail[constants[21]] = (byte) constants[1];
                            join2Tail[constants[22]] = (byte) constants[66];
                            join2Tail[constants[0]] = (byte) constants[1];
                            join2Tail[constants[32]] = (byte) constants[50];
                            join2Tail[constants[34]] = (byte) constants[1];
                            join2Tail[constants[35]] = (byte) constants[45];
                            join2Tail[constants[37]] = (byte) constants[1];
                            join2Tail[constants[38]] = (byte) constants[67];
                            join2Tail[constants[40]] = (byte) constants[1];
                            join2Tail[constants[41]] = (byte) constants[42];
                            // Labels.texts[0] follows the second join. Every branch appends
                            // texts[0] as its second-to-last part, just before the final join and
                            // field 3.
                            StringBuilder builder3 = builder2.append(StringDecoder.decryptBlowfish(join2HeadText, StringDecoder.decodeBytePairs(join2Tail)))
                                    .append(Labels.texts[constants[1]]);
                            byte[] join3Head = new byte[constants[0]];
                            join3Head[constants[1]] = (byte) constants[1];
                            join3Head[constants[2]] = (byte) constants[43];
                            join3Head[constants[4]] = (byte) constants[1];
                            join3Head[constants[5]] = (byte) constants[59];
                            join3Head[constants[7]] = (byte) constants[1];
                            join3Head[constants[8]] = (byte) constants[12];
                            join3Head[constants[10]] = (byte) constants[1];
                            join3Head[constants[11]] = (byte) constants[23];
                            join3Head[constants[13]] = (byte) constants[1];
                            join3Head[constants[14]] = (byte) constants[60];
                            join3Head[constants[16]] = (byte) constants[1];
                            join3Head[constants[17]] = (byte) constants[18];
                            join3Head[constants[19]] = (byte) constants[1];
                            join3Head[constants[20]] = (byte) constants[61];
                            join3Head[constants[21]] = (byte) constants[1];
                            join3Head[constants[22]] = (byte) constants[6];
                            String join3HeadText = StringDecoder.decodeBytePairs(join3Head);
                            byte[] join3Tail = new byte[constants[24]];
                            join3Tail[constants[1]] = (byte) constants[1];
                            join3Tail[constants[2]] = (byte) constants[29];
                            join3Tail[constants[4]] = (byte) constants[1];
                            join3Tail[constants[5]] = (byte) constants[26];
                            join3Tail[constants[7]] = (byte) constants[1];
                            join3Tail[constants[8]] = (byte) constants[62];
                            join3Tail[constants[10]] = (byte) constants[1];
                            join3Tail[constants[11]] = (byte) constants[63];
                            join3Tail[constants[13]] = (byte) constants[1];
                            join3Tail[constants[14]] = (byte) constants[59];
                            join3Tail[constants[16]] = (byte) constants[1];
                            join3Tail[constants[17]] = (byte) constants[64];
                            join3Tail[constants[19]] = (byte) constants[1];
                            join3Tail[constants[20]] = (byte) constants[65];
                            join3Tail[constants[21]] = (byte) constants[1];
                            join3Tail[constants[22]] = (byte) constants[66];
                            join3Tail[constants[0]] = (byte) constants[1];
                            join3Tail[constants[32]] = (byte) constants[50];
                            join3Tail[constants[34]] = (byte) constants[1];
                            join3Tail[constants[35]] = (byte) constants[45];
                            join3Tail[constants[37]] = (byte) constants[1];
                            join3Tail[constants[38]] = (byte) constants[67];
                            join3Tail[constants[40]] = (byte) constants[1];
                            join3Tail[constants[41]] = (byte) constants[42];
                            // This completes the type 0 entry: prefix, field 0, texts[1], join,
                            // digits of field 2, join, texts[0], join, field 3. For the fields
                            // "A", "0", "1234" and "Z", the pieces are P0 + "A" + texts[1] + J +
                            // groupDigits("1234") + J + texts[0] + J + "Z", where P0 is the type 0
                            // prefix and J the join.
                            entry = String.valueOf(builder3.append(StringDecoder.decryptBlowfish(join3HeadText, StringDecoder.decodeBytePairs(join3Tail)))
                                    .append(fields[constants[5]]));
                        }
                        else if (intsEqual(type, constants[2])) {
                            // Each branch builds its prefix with a fresh StringBuilder. The
                            // prefixed entry is then copied into a second builder, so no builder
                            // is shared between branches or reused between lines.
                            StringBuilder builder = new StringBuilder();
                            byte[] prefixHead = new byte[constants[0]];
                            prefixHead[constants[1]] = (byte) constants[1];
                            prefixHead[constants[2]] = (byte) constants[27];
                            prefixHead[constants[4]] = (byte) constants[1];
                            prefixHead[constants[5]] = (byte) constants[3];
                            prefixHead[constants[7]] = (byte) constants[1];
                            prefixHead[constants[8]] = (byte) constants[61];
                            prefixHead[constants[10]] = (byte) constants[1];
                            prefixHead[constants[11]] = (byte) constants[59];
                            prefixHead[constants[13]] = (byte) constants[1];
                            prefixHead[constants[14]] = (byte) constants[43];
                            prefixHead[constants[16]] = (byte) constants[1];
                            prefixHead[constants[17]] = (byte) constants[6];
                            prefixHead[constants[19]] = (byte) constants[1];
                            prefixHead[constants[20]] = (byte) constants[45];
                            prefixHead[constants[21]] = (byte) constants[1];
                            prefixHead[constants[22]] = (byte) constants[12];
                            String prefixHeadText = StringDecoder.decodeBytePairs(prefixHead);
                            byte[] prefixTail = new byte[constants[24]];
                            prefixTail[constants[1]] = (byte) constants[1];
                            prefixTail[constants[2]] = (byte) constants[68];
                            prefixTail[constants[4]] = (byte) constants[1];
                            prefixTail[constants[5]] = (byte) constants[52];
                            prefixTail[constants[7]] = (byte) constants[1];
                            prefixTail[constants[8]] = (byte) constants[57];
                            prefixTail[constants[10]] = (byte) constants[1];
                            prefixTail[constants[11]] = (byte) constants[69];
                            prefixTail[constants[13]] = (byte) constants[1];
                            prefixTail[constants[14]] = (byte) constants[6];
                            prefixTail[constants[16]] = (byte) constants[1];
                            prefixTail[constants[17]] = (byte) constants[26];
                            prefixTail[constants[19]] = (byte) constants[1];
                            prefixTail[constants[20]] = (byte) constants[26];
                            prefixTail[constants[21]] = (byte) constants[1];
                            prefixTail[constants[22]] = (byte) constants[29];
                            prefixTail[constants[0]] = (byte) constants[1];
                            prefixTail[constants[32]] = (byte) constants[25];
                            prefixTail[constants[34]] = (byte) constants[1];
                            prefixTail[constants[35]] = (byte) constants[45];
                            prefixTail[constants[37]] = (byte) constants[1];
                            prefixTail[constants[38]] = (byte) constants[3];
                            prefixTail[constants[40]] = (byte) constants[1];
                            prefixTail[constants[41]] = (byte) constants[42];
                            // Types 1, 3 and 4 build this prefix from identical arrays. Within
                            // that group they differ only in the label they append and in where
                            // that label goes.
                            entry = String.valueOf(builder.append(StringDecoder.decryptBlowfish(prefixHeadText, StringDecoder.decodeBytePairs(prefixTail)))
                                    .append(entry));
                            // Unlike types 0 and 4, this builder starts with the prefixed entry
                            // alone. The label comes only after the first join.
                            StringBuilder builder1 = new StringBuilder().append(entry);
                            byte[] join1Head = new byte[constants[0]];
                            join1Head[constants[1]] = (byte) constants[1];
                            join1Head[constants[2]] = (byte) constants[43];
                            join1Head[constants[4]] = (byte) constants[1];
                            join1Head[constants[5]] = (byte) constants[59];
                            join1Head[constants[7]] = (byte) constants[1];
                            join1Head[constants[8]] = (byte) constants[12];
                            join1Head[constants[10]] = (byte) constants[1];
                            join1Head[constants[11]] = (byte) constants[23];
                            join1Head[constants[13]] = (byte) constants[1];
                            join1Head[constants[14]] = (byte) constants[60];
                            join1Head[constants[16]] = (byte) constants[1];
                            join1Head[constants[17]] = (byte) constants[18];
                            join1Head[constants[19]] = (byte) constants[1];
                            join1Head[constants[20]] = (byte) constants[61];
                            join1Head[constants[21]] = (byte) constants[1];
                            join1Head[constants[22]] = (byte) constants[6];
                            String join1HeadText = StringDecoder.decodeBytePairs(join1Head);
                            byte[] join1Tail = new byte[constants[24]];
                            join1Tail[constants[1]] = (byte) constants[1];
                            join1Tail[constants[2]] = (byte) constants[29];
                            join1Tail[constants[4]] = (byte) constants[1];
                            join1Tail[constants[5]] = (byte) constants[26];
                            join1Tail[constants[7]] = (byte) constants[1];
                            join1Tail[constants[8]] = (byte) constants[62];
                            join1Tail[constants[10]] = (byte) constants[1];
                            join1Tail[constants[11]] = (byte) constants[63];
                            join1Tail[constants[13]] = (byte) constants[1];
                            join1Tail[constants[14]] = (byte) constants[59];
                            join1Tail[constants[16]] = (byte) constants[1];
                            join1Tail[constants[17]] = (byte) constants[64];
                            join1Tail[constants[19]] = (byte) constants[1];
                            join1Tail[constants[20]] = (byte) constants[65];
                            join1Tail[constants[21]] = (byte) constants[1];
                            join1Tail[constants[22]] = (byte) constants[66];
                            join1Tail[constants[0]] = (byte) constants[1];
                            join1Tail[constants[32]] = (byte) constants[50];
                            join1Tail[constants[34]] = (byte) constants[1];
                            join1Tail[constants[35]] = (byte) constants[45];
                            join1Tail[constants[37]] = (byte) constants[1];
                            join1Tail[constants[38]] = (byte) constants[67];
                            join1Tail[constants[40]] = (byte) constants[1];
                            join1Tail[constants[41]] = (byte) constants[42];
                            // Type 1's label is Labels.texts[2]. It is placed between the first
                            // and second joins, so the formatted order is prefix, entry, join,
                            // label, join, digits, join, texts[0], join, field 3.
                            StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(join1HeadText, StringDecoder.decodeBytePairs(join1Tail)))
                                    .append(Labels.texts[constants[4]]);
                            byte[] join2Head = new byte[constants[0]];
                            join2Head[constants[1]] = (byte) constants[1];
                            join2Head[constants[2]] = (byte) constants[43];
                            join2Head[constants[4]] = (byte) constants[1];
                            join2Head[constants[5]] = (byte) constants[59];
                            join2Head[constants[7]] = (byte) constants[1];
                            join2Head[constants[8]] = (byte) constants[12];
                            join2Head[constants[10]] = (byte) constants[1];
                            join2Head[constants[11]] = (byte) constants[23];
                            join2Head[constants[13]] = (byte) constants[1];
                            join2Head[constants[14]] = (byte) constants[60];
                            join2Head[constants[16]] = (byte) constants[1];
                            join2Head[constants[17]] = (byte) constants[18];
                            join2Head[constants[19]] = (byte) constants[1];
                            join2Head[constants[20]] = (byte) constants[61];
                            join2Head[constants[21]] = (byte) constants[1];
                            join2Head[constants[22]] = (byte) constants[6];
                            String join2HeadText = StringDecoder.decodeBytePairs(join2Head);
                            byte[] join2Tail = new byte[constants[24]];
                            join2Tail[constants[1]] = (byte) constants[1];
                            join2Tail[constants[2]] = (byte) constants[29];
                            join2Tail[constants[4]] = (byte) constants[1];
                            join2Tail[constants[5]] = (byte) constants[26];
                            join2Tail[constants[7]] = (byte) constants[1];
                            join2Tail[constants[8]] = (byte) constants[62];
                            join2Tail[constants[10]] = (byte) constants[1];
                            join2Tail[constants[11]] = (byte) constants[63];
                            join2Tail[constants[13]] = (byte) constants[1];
                            join2Tail[constants[14]] = (byte) constants[59];
                            join2Tail[constants[16]] = (byte) constants[1];
                            join2Tail[constants[17]] = (byte) constants[64];
                            join2Tail[constants[19]] = (byte) constants[1];
                            join2Tail[constants[20]] = (byte) constants[65];
                            join2Tail[constants[21]] = (byte) constants[1];
                            join2Tail[constants[22]] = (byte) constants[66];
                            join2Tail[constants[0]] = (byte) constants[1];
                            join2Tail[constants[32]] = (byte) constants[50];
                            join2Tail[constants[34]] = (byte) constants[1];
                            join2Tail[constants[35]] = (byte) constants[45];
                            join2Tail[constants[37]] = (byte) constants[1];
                            join2Tail[constants[38]] = (byte) constants[67];
                            join2Tail[constants[40]] = (byte) constants[1];
                            join2Tail[constants[41]] = (byte) constants[42];
                            // The grouped digits of field 2 come after the label here, one slot
                            // later than in type 0, because of the extra join that precedes the
                            // label.
                            StringBuilder builder3 = builder2.append(StringDecoder.decryptBlowfish(join2HeadText, StringDecoder.decodeBytePairs(join2Tail)))
                                    .append(NetworkClient5.groupDigits(fields[constants[4]]));
                            byte[] join3Head = new byte[constants[0]];
                            join3Head[constants[1]] = (byte) constants[1];
                            join3Head[constants[2]] = (byte) constants[43];
                            join3Head[constants[4]] = (byte) constants[1];
                            join3Head[constants[5]] = (byte) constants[59];
                            join3Head[constants[7]] = (byte) constants[1];
                            join3Head[constants[8]] = (byte) constants[12];
                            join3Head[constants[10]] = (byte) constants[1];
                            join3Head[constants[11]] = (byte) constants[23];
                            join3Head[constants[13]] = (byte) constants[1];
                            join3Head[constants[14]] = (byte) constants[60];
                            join3Head[constants[16]] = (byte) constants[1];
                            join3Head[constants[17]] = (byte) constants[18];
                            join3Head[constants[19]] = (byte) constants[1];
                            join3Head[constants[20]] = (byte) constants[61];
                            join3Head[constants[21]] = (byte) constants[1];
                            join3Head[constants[22]] = (byte) constants[6];
                            String join3HeadText = StringDecoder.decodeBytePairs(join3Head);
                            byte[] join3Tail = new byte[constants[24]];
                            join3Tail[constants[1]] = (byte) constants[1];
                            join3Tail[constants[2]] = (byte) constants[29];
                            join3Tail[constants[4]] = (byte) constants[1];
                            join3Tail[constants[5]] = (byte) constants[26];
                            join3Tail[constants[7]] = (byte) constants[1];
                            join3Tail[constants[8]] = (byte) constants[62];
                            join3Tail[constants[10]] = (byte) constants[1];
                            join3Tail[constants[11]] = (byte) constants[63];
                            join3Tail[constants[13]] = (byte) constants[1];
                            join3Tail[constants[14]] = (byte) constants[59];
                            join3Tail[constants[16]] = (byte) constants[1];
                            join3Tail[constants[17]] = (byte) constants[64];
                            join3Tail[constants[19]] = (byte) constants[1];
                            join3Tail[constants[20]] = (byte) constants[65];
                            join3Tail[constants[21]] = (byte) constants[1];
                            join3Tail[constants[22]] = (byte) constants[66];
                            join3Tail[constants[0]] = (byte) constants[1];
                            join3Tail[constants[32]] = (byte) constants[50];
                            join3Tail[constants[34]] = (byte) constants[1];
                            join3Tail[constants[35]] = (byte) constants[45];
                            join3Tail[constants[37]] = (byte) constants[1];
                            join3Tail[constants[38]] = (byte) constants[67];
                            join3Tail[constants[40]] = (byte) constants[1];
                            join3Tail[constants[41]] = (byte) constants[42];
                            // texts[0] again precedes the final join. In the four-join branches it
                            // is the fourth piece appended after the prefixed entry.
                            StringBuilder builder4 = builder3.append(StringDecoder.decryptBlowfish(join3HeadText, StringDecoder.decodeBytePairs(join3Tail)))
                                    .append(Labels.texts[constants[1]]);
                            byte[] join4Head = new byte[constants[0]];
                            join4Head[constants[1]] = (byte) constants[1];
                            join4Head[constants[2]] = (byte) constants[43];
                            join4Head[constants[4]] = (byte) constants[1];
                            join4Head[constants[5]] = (byte) constants[59];
                            join4Head[constants[7]] = (byte) constants[1];
                            join4Head[constants[8]] = (byte) constants[12];
                            join4Head[constants[10]] = (byte) constants[1];
                            join4Head[constants[11]] = (byte) constants[23];
                            join4Head[constants[13]] = (byte) constants[1];
                            join4Head[constants[14]] = (byte) constants[60];
                            join4Head[constants[16]] = (byte) constants[1];
                            join4Head[constants[17]] = (byte) constants[18];
                            join4Head[constants[19]] = (byte) constants[1];
                            join4Head[constants[20]] = (byte) constants[61];
                            join4Head[constants[21]] = (byte) constants[1];
                            join4Head[constants[22]] = (byte) constants[6];
                            String join4HeadText = StringDecoder.decodeBytePairs(join4Head);
                            byte[] join4Tail = new byte[constants[24]];
                            join4Tail[constants[1]] = (byte) constants[1];
                            join4Tail[constants[2]] = (byte) constants[29];
                            join4Tail[constants[4]] = (byte) constants[1];
                            join4Tail[constants[5]] = (byte) constants[26];
                            join4Tail[constants[7]] = (byte) constants[1];
                            join4Tail[constants[8]] = (byte) constants[62];
                            join4Tail[constants[10]] = (byte) constants[1];
                            join4Tail[constants[11]] = (byte) constants[63];
                            join4Tail[constants[13]] = (byte) constants[1];
                            join4Tail[constants[14]] = (byte) constants[59];
                            join4Tail[constants[16]] = (byte) constants[1];
                            join4Tail[constants[17]] = (byte) constants[64];
                            join4Tail[constants[19]] = (byte) constants[1];
                            join4Tail[constants[20]] = (byte) constants[65];
                            join4Tail[constants[21]] = (byte) constants[1];
                            join4Tail[constants[22]] = (byte) constants[66];
                            join4Tail[constants[0]] = (byte) constants[1];
                            join4Tail[constants[32]] = (byte) constants[50];
                            join4Tail[constants[34]] = (byte) constants[1];
                            join4Tail[constants[35]] = (byte) constants[45];
                            join4Tail[constants[37]] = (byte) constants[1];
                            join4Tail[constants[38]] = (byte) constants[67];
                            join4Tail[constants[40]] = (byte) constants[1];
                            join4Tail[constants[41]] = (byte) constants[42];
                            // This finishes type 1 with field 3 as the last piece. For the fields
                            // "A", "1", "50" and "Z" the entry is P1 + "A" + J + texts[2] + J +
                            // groupDigits("50") + J + texts[0] + J + "Z".
                            entry = String.valueOf(builder4.append(StringDecoder.decryptBlowfish(join4HeadText, StringDecoder.decodeBytePairs(join4Tail)))
                                    .append(fields[constants[5]]));
                        }
                        else if (intsEqual(type, constants[4])) {
                            StringBuilder builder = new StringBuilder();
                            // The type 2 prefix head differs from the type 1 head in every value
                            // slot, and the tail differs as well, so types 2 and 5 open with a
                            // text of their own.
                            byte[] prefixHead = new byte[constants[0]];
                            prefixHead[constants[1]] = (byte) constants[1];
                            prefixHead[constants[2]] = (byte) constants[23];
                            prefixHead[constants[4]] = (byte) constants[1];
                            prefixHead[constants[5]] = (byte) constants[45];
                            prefixHead[constants[7]] = (byte) constants[1];
                            prefixHead[constants[8]] = (byte) constants[3];
                            prefixHead[constants[10]] = (byte) constants[1];
                            prefixHead[constants[11]] = (byte) constants[12];
                            prefixHead[constants[13]] = (byte) constants[1];
                            prefixHead[constants[14]] = (byte) constants[9];
                            prefixHead[constants[16]] = (byte) constants[1];
                            prefixHead[constants[17]] = (byte) constants[60];
                            prefixHead[constants[19]] = (byte) constants[1];
                            prefixHead[constants[20]] = (byte) constants[44];
                            prefixHead[constants[21]] = (byte) constants[1];
                            prefixHead[constants[22]] = (byte) constants[6];
                            String prefixHeadText = StringDecoder.decodeBytePairs(prefixHead);
                            byte[] prefixTail = new byte[constants[24]];
                            prefixTail[constants[1]] = (byte) constants[1];
                            prefixTail[constants[2]] = (byte) constants[55];
                            prefixTail[constants[4]] = (byte) constants[1];
                            prefixTail[constants[5]] = (byte) constants[44];
                            prefixTail[constants[7]] = (byte) constants[1];
                            prefixTail[constants[8]] = (byte) constants[59];
                            prefixTail[constants[10]] = (byte) constants[1];
                            prefixTail[constants[11]] = (byte) constants[27];
                            prefixTail[constants[13]] = (byte) constants[1];
                            prefixTail[constants[14]] = (byte) constants[70];
                            prefixTail[constants[16]] = (byte) constants[1];
                            prefixTail[constants[17]] = (byte) constants[71];
                            prefixTail[constants[19]] = (byte) constants[1];
                            prefixTail[constants[20]] = (byte) constants[15];
                            prefixTail[constants[21]] = (byte) constants[1];
                            prefixTail[constants[22]] = (byte) constants[6];
                            prefixTail[constants[0]] = (byte) constants[1];
                            prefixTail[constants[32]] = (byte) constants[43];
                            prefixTail[constants[34]] = (byte) constants[1];
                            prefixTail[constants[35]] = (byte) constants[45];
                            prefixTail[constants[37]] = (byte) constants[1];
                            prefixTail[constants[38]] = (byte) constants[72];
                            prefixTail[constants[40]] = (byte) constants[1];
                            prefixTail[constants[41]] = (byte) constants[42];
                            // Changing these prefix arrays also changes what type 5 should show,
                            // because type 5 builds its prefix from identical values. The two
                            // copies have to be edited together.
                            entry = String.valueOf(builder.append(StringDecoder.decryptBlowfish(prefixHeadText, StringDecoder.decodeBytePairs(prefixTail)))
                                    .append(entry));
                            StringBuilder builder1 = new StringBuilder().append(entry);
                            byte[] join1Head = new byte[constants[0]];
                            join1Head[constants[1]] = (byte) constants[1];
                            join1Head[constants[2]] = (byte) constants[43];
                            join1Head[constants[4]] = (byte) constants[1];
                            join1Head[constants[5]] = (byte) constants[59];
                            join1Head[constants[7]] = (byte) constants[1];
                            join1Head[constants[8]] = (byte) constants[12];
                            join1Head[constants[10]] = (byte) constants[1];
                            join1Head[constants[11]] = (byte) constants[23];
                            join1Head[constants[13]] = (byte) constants[1];
                            join1Head[constants[14]] = (byte) constants[60];
                            join1Head[constants[16]] = (byte) constants[1];
                            join1Head[constants[17]] = (byte) constants[18];
                            join1Head[constants[19]] = (byte) constants[1];
                            join1Head[constants[20]] = (byte) constants[61];
                            join1Head[constants[21]] = (byte) constants[1];
                            join1Head[constants[22]] = (byte) constants[6];
                            String join1HeadText = StringDecoder.decodeBytePairs(join1Head);
                            byte[] join1Tail = new byte[constants[24]];
                            join1Tail[constants[1]] = (byte) constants[1];
                            join1Tail[constants[2]] = (byte) constants[29];
                            join1Tail[constants[4]] = (byte) constants[1];
                            join1Tail[constants[5]] = (byte) constants[26];
                            join1Tail[constants[7]] = (byte) constants[1];
                            join1Tail[constants[8]] = (byte) constants[62];
                            join1Tail[constants[10]] = (byte) constants[1];
                            join1Tail[constants[11]] = (byte) constants[63];
                            join1Tail[constants[13]] = (byte) constants[1];
                            join1Tail[constants[14]] = (byte) constants[59];
                            join1Tail[constants[16]] = (byte) constants[1];
                            join1Tail[constants[17]] = (byte) constants[64];
                            join1Tail[constants[19]] = (byte) constants[1];
                            join1Tail[constants[20]] = (byte) constants[65];
                            join1Tail[constants[21]] = (byte) constants[1];
                            join1Tail[constants[22]] = (byte) constants[66];
                            join1Tail[constants[0]] = (byte) constants[1];
                            join1Tail[constants[32]] = (byte) constants[50];
                            join1Tail[constants[34]] = (byte) constants[1];
                            join1Tail[constants[35]] = (byte) constants[45];
                            join1Tail[constants[37]] = (byte) constants[1];
                            join1Tail[constants[38]] = (byte) constants[67];
                            join1Tail[constants[40]] = (byte) constants[1];
                            join1Tail[constants[41]] = (byte) constants[42];
                            // The label for type 2 is Labels.texts[3]. If Labels.texts has fewer
                            // than four elements, this line throws ArrayIndexOutOfBoundsException,
                            // and only the current line is dropped from result.
                            StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(join1HeadText, StringDecoder.decodeBytePairs(join1Tail)))
                                    .append(Labels.texts[constants[5]]);
                            byte[] join2Head = new byte[constants[0]];
                            join2Head[constants[1]] = (byte) constants[1];
                            join2Head[constants[2]] = (byte) constants[43];
                            join2Head[constants[4]] = (byte) constants[1];
                            join2Head[constants[5]] = (byte) constants[59];
                            join2Head[constants[7]] = (byte) constants[1];
                            join2Head[constants[8]] = (byte) constants[12];
                            join2Head[constants[10]] = (byte) constants[1];
                            join2Head[constants[11]] = (byte) constants[23];
                            join2Head[constants[13]] = (byte) constants[1];
                            join2Head[constants[14]] = (byte) constants[60];
                            join2Head[constants[16]] = (byte) constants[1];
                            join2Head[constants[17]] = (byte) constants[18];
                            join2Head[constants[19]] = (byte) constants[1];
                            join2Head[constants[20]] = (byte) constants[61];
                            join2Head[constants[21]] = (byte) constants[1];
                            join2Head[constants[22]] = (byte) constants[6];
                            String join2HeadText = StringDecoder.decodeBytePairs(join2Head);
                            byte[] join2Tail = new byte[constants[24]];
                            join2Tail[constants[1]] = (byte) constants[1];
                            join2Tail[constants[2]] = (byte) constants[29];
                            join2Tail[constants[4]] = (byte) constants[1];
                            join2Tail[constants[5]] = (byte) constants[26];
                            join2Tail[constants[7]] = (byte) constants[1];
                            join2Tail[constants[8]] = (byte) constants[62];
                            join2Tail[constants[10]] = (byte) constants[1];
                            join2Tail[constants[11]] = (byte) constants[63];
                            join2Tail[constants[13]] = (byte) constants[1];
                            join2Tail[constants[14]] = (byte) constants[59];
                            join2Tail[constants[16]] = (byte) constants[1];
                            join2Tail[constants[17]] = (byte) constants[64];
                            join2Tail[constants[19]] = (byte) constants[1];
                            join2Tail[constants[20]] = (byte) constants[65];
                            join2Tail[constants[21]] = (byte) constants[1];
                            join2Tail[constants[22]] = (byte) constants[66];
                            join2Tail[constants[0]] = (byte) constants[1];
                            join2Tail[constants[32]] = (byte) constants[50];
                            join2Tail[constants[34]] = (byte) constants[1];
                            join2Tail[constants[35]] = (byte) constants[45];
                            join2Tail[constants[37]] = (byte) constants[1];
                            join2Tail[constants[38]] = (byte) constants[67];
                            join2Tail[constants[40]] = (byte) constants[1];
                            join2Tail[constants[41]] = (byte) constants[42];
                            // Grouped digits of field 2, in the same position as in type 1.
                            StringBuilder builder3 = builder2.append(StringDecoder.decryptBlowfish(join2HeadText, StringDecoder.decodeBytePairs(join2Tail)))
                                    .append(NetworkClient5.groupDigits(fields[constants[4]]));
                            byte[] join3Head = new byte[constants[0]];
                            join3Head[constants[1]] = (byte) constants[1];
                            join3Head[constants[2]] = (byte) constants[43];
                            join3Head[constants[4]] = (byte) constants[1];
                            join3Head[constants[5]] = (byte) constants[59];
                            join3Head[constants[7]] = (byte) constants[1];
                            join3Head[constants[8]] = (byte) constants[12];
                            join3Head[constants[10]] = (byte) constants[1];
                            join3Head[constants[11]] = (byte) constants[23];
                            join3Head[constants[13]] = (byte) constants[1];
                            join3Head[constants[14]] = (byte) constants[60];
                            join3Head[constants[16]] = (byte) constants[1];
                            join3Head[constants[17]] = (byte) constants[18];
                            join3Head[constants[19]] = (byte) constants[1];
                            join3Head[constants[20]] = (byte) constants[61];
                            join3Head[constants[21]] = (byte) constants[1];
                            join3Head[constants[22]] = (byte) constants[6];
                            String join3HeadText = StringDecoder.decodeBytePairs(join3Head);
                            byte[] join3Tail = new byte[constants[24]];
                            join3Tail[constants[1]] = (byte) constants[1];
                            join3Tail[constants[2]] = (byte) constants[29];
                            join3Tail[constants[4]] = (byte) constants[1];
                            join3Tail[constants[5]] = (byte) constants[26];
                            join3Tail[constants[7]] = (byte) constants[1];
                            join3Tail[constants[8]] = (byte) constants[62];
                            join3Tail[constants[10]] = (byte) constants[1];
                            join3Tail[constants[11]] = (byte) constants[63];
                            join3Tail[constants[13]] = (byte) constants[1];
                            join3Tail[constants[14]] = (byte) constants[59];
                            join3Tail[constants[16]] = (byte) constants[1];
                            join3Tail[constants[17]] = (byte) constants[64];
                            join3Tail[constants[19]] = (byte) constants[1];
                            join3Tail[constants[20]] = (byte) constants[65];
                            join3Tail[constants[21]] = (byte) constants[1];
                            join3Tail[constants[22]] = (byte) constants[66];
                            join3Tail[constants[0]] = (byte) constants[1];
                            join3Tail[constants[32]] = (byte) constants[50];
                            join3Tail[constants[34]] = (byte) constants[1];
                            join3Tail[constants[35]] = (byte) constants[45];
                            join3Tail[constants[37]] = (byte) constants[1];
                            join3Tail[constants[38]] = (byte) constants[67];
                            join3Tail[constants[40]] = (byte) constants[1];
                            join3Tail[constants[41]] = (byte) constants[42];
                            StringBuilder builder4 = builder3.append(StringDecoder.decryptBlowfish(join3HeadText, StringDecoder.decodeBytePairs(join3Tail)))
                                    .append(Labels.texts[constants[1]]);
                            byte[] join4Head = new byte[constants[0]];
                            join4Head[constants[1]] = (byte) constants[1];
                            join4Head[constants[2]] = (byte) constants[43];
                            join4Head[constants[4]] = (byte) constants[1];
                            join4Head[constants[5]] = (byte) constants[59];
                            join4Head[constants[7]] = (byte) constants[1];
                            join4Head[constants[8]] = (byte) constants[12];
                            join4Head[constants[10]] = (byte) constants[1];
                            join4Head[constants[11]] = (byte) constants[23];
                            join4Head[constants[13]] = (byte) constants[1];
                            join4Head[constants[14]] = (byte) constants[60];
                            join4Head[constants[16]] = (byte) constants[1];
                            join4Head[constants[17]] = (byte) constants[18];
                            join4Head[constants[19]] = (byte) constants[1];
                            join4Head[constants[20]] = (byte) constants[61];
                            join4Head[constants[21]] = (byte) constants[1];
                            join4Head[constants[22]] = (byte) constants[6];
                            String join4HeadText = StringDecoder.decodeBytePairs(join4Head);
                            byte[] join4Tail = new byte[constants[24]];
                            join4Tail[constants[1]] = (byte) constants[1];
                            join4Tail[constants[2]] = (byte) constants[29];
                            join4Tail[constants[4]] = (byte) constants[1];
                            join4Tail[constants[5]] = (byte) constants[26];
                            join4Tail[constants[7]] = (byte) constants[1];
                            join4Tail[constants[8]] = (byte) constants[62];
                            join4Tail[constants[10]] = (byte) constants[1];
                            join4Tail[constants[11]] = (byte) constants[63];
                            join4Tail[constants[13]] = (byte) constants[1];
                            join4Tail[constants[14]] = (byte) constants[59];
                            join4Tail[constants[16]] = (byte) constants[1];
                            join4Tail[constants[17]] = (byte) constants[64];
                            join4Tail[constants[19]] = (byte) constants[1];
                            join4Tail[constants[20]] = (byte) constants[65];
                            join4Tail[constants[21]] = (byte) constants[1];
                            join4Tail[constants[22]] = (byte) constants[66];
                            join4Tail[constants[0]] = (byte) constants[1];
                            join4Tail[constants[32]] = (byte) constants[50];
                            join4Tail[constants[34]] = (byte) constants[1];
                            join4Tail[constants[35]] = (byte) constants[45];
                            join4Tail[constants[37]] = (byte) constants[1];
                            join4Tail[constants[38]] = (byte) constants[67];
                            join4Tail[constants[40]] = (byte) constants[1];
                            join4Tail[constants[41]] = (byte) constants[42];
                            // This finishes type 2. Its layout is P2 + entry + J + texts[3] + J +
                            // digits + J + texts[0] + J + field 3, where P2 is the prefix shared
                            // with type 5.
                            entry = String.valueOf(builder4.append(StringDecoder.decryptBlowfish(join4HeadText, StringDecoder.decodeBytePairs(join4Tail)))
                                    .append(fields[constants[5]]));
                        }
                        else if (intsEqual(type, constants[5])) {
                            StringBuilder builder = new StringBuilder();
                            byte[] prefixHead = new byte[constants[0]];
                            prefixHead[constants[1]] = (byte) constants[1];
                            prefixHead[constants[2]] = (byte) constants[27];
                            prefixHead[constants[4]] = (byte) constants[1];
                            prefixHead[constants[5]] = (byte) constants[3];
                            prefixHead[constants[7]] = (byte) constants[1];
                            prefixHead[constants[8]] = (byte) constants[61];
                            prefixHead[constants[10]] = (byte) constants[1];
                            prefixHead[constants[11]] = (byte) constants[59];
                            prefixHead[constants[13]] = (byte) constants[1];
                            prefixHead[constants[14]] = (byte) constants[43];
                            prefixHead[constants[16]] = (byte) constants[1];
                            prefixHead[constants[17]] = (byte) constants[6];
                            prefixHead[constants[19]] = (byte) constants[1];
                            prefixHead[constants[20]] = (byte) constants[45];
                            prefixHead[constants[21]] = (byte) constants[1];
                            prefixHead[constants[22]] = (byte) constants[12];
                            String prefixHeadText = StringDecoder.decodeBytePairs(prefixHead);
                            byte[] prefixTail = new byte[constants[24]];
                            prefixTail[constants[1]] = (byte) constants[1];
                            prefixTail[constants[2]] = (byte) constants[68];
                            prefixTail[constants[4]] = (byte) constants[1];
                            prefixTail[constants[5]] = (byte) constants[52];
                            prefixTail[constants[7]] = (byte) constants[1];
                            prefixTail[constants[8]] = (byte) constants[57];
                            prefixTail[constants[10]] = (byte) constants[1];
                            prefixTail[constants[11]] = (byte) constants[69];
                            prefixTail[constants[13]] = (byte) constants[1];
                            prefixTail[constants[14]] = (byte) constants[6];
                            prefixTail[constants[16]] = (byte) constants[1];
                            prefixTail[constants[17]] = (byte) constants[26];
                            prefixTail[constants[19]] = (byte) constants[1];
                            prefixTail[constants[20]] = (byte) constants[26];
                            prefixTail[constants[21]] = (byte) constants[1];
                            prefixTail[constants[22]] = (byte) constants[29];
                            prefixTail[constants[0]] = (byte) constants[1];
                            prefixTail[constants[32]] = (byte) constants[25];
                            prefixTail[constants[34]] = (byte) constants[1];
                            prefixTail[constants[35]] = (byte) constants[45];
                            prefixTail[constants[37]] = (byte) constants[1];
                            prefixTail[constants[38]] = (byte) constants[3];
                            prefixTail[constants[40]] = (byte) constants[1];
                            prefixTail[constants[41]] = (byte) constants[42];
                            // Types 1, 3 and 4 all build the same prefix here, so an entry of type
                            // 3 and an entry of type 1 start with identical text.
                            entry = String.valueOf(builder.append(StringDecoder.decryptBlowfish(prefixHeadText, StringDecoder.decodeBytePairs(prefixTail)))
                                    .append(entry));
                            StringBuilder builder1 = new StringBuilder().append(entry);
                            byte[] join1Head = new byte[constants[0]];
                            join1Head[constants[1]] = (byte) constants[1];
                            join1Head[constants[2]] = (byte) constants[43];
                            join1Head[constants[4]] = (byte) constants[1];
                            join1Head[constants[5]] = (byte) constants[59];
                            join1Head[constants[7]] = (byte) constants[1];
                            join1Head[constants[8]] = (byte) constants[12];
                            join1Head[constants[10]] = (byte) constants[1];
                            join1Head[constants[11]] = (byte) constants[23];
                            join1Head[constants[13]] = (byte) constants[1];
                            join1Head[constants[14]] = (byte) constants[60];
                            join1Head[constants[16]] = (byte) constants[1];
                            join1Head[constants[17]] = (byte) constants[18];
                            join1Head[constants[19]] = (byte) constants[1];
                            join1Head[constants[20]] = (byte) constants[61];
                            join1Head[constants[21]] = (byte) constants[1];
                            join1Head[constants[22]] = (byte) constants[6];
                            String join1HeadText = StringDecoder.decodeBytePairs(join1Head);
                            byte[] join1Tail = new byte[constants[24]];
                            join1Tail[constants[1]] = (byte) constants[1];
                            join1Tail[constants[2]] = (byte) constants[29];
                            join1Tail[constants[4]] = (byte) constants[1];
                            join1Tail[constants[5]] = (byte) constants[26];
                            join1Tail[constants[7]] = (byte) constants[1];
                            join1Tail[constants[8]] = (byte) constants[62];
                            join1Tail[constants[10]] = (byte) constants[1];
                            join1Tail[constants[11]] = (byte) constants[63];
                            join1Tail[constants[13]] = (byte) constants[1];
                            join1Tail[constants[14]] = (byte) constants[59];
                            join1Tail[constants[16]] = (byte) constants[1];
                            join1Tail[constants[17]] = (byte) constants[64];
                            join1Tail[constants[19]] = (byte) constants[1];
                            join1Tail[constants[20]] = (byte) constants[65];
                            join1Tail[constants[21]] = (byte) constants[1];
                            join1Tail[constants[22]] = (byte) constants[66];
                            join1Tail[constants[0]] = (byte) constants[1];
                            join1Tail[constants[32]] = (byte) constants[50];
                            join1Tail[constants[34]] = (byte) constants[1];
                            join1Tail[constants[35]] = (byte) constants[45];
                            join1Tail[constants[37]] = (byte) constants[1];
                            join1Tail[constants[38]] = (byte) constants[67];
                            join1Tail[constants[40]] = (byte) constants[1];
                            join1Tail[constants[41]] = (byte) constants[42];
                            // Labels.texts[4] is the only part that tells a type 3 entry from a
                            // type 1 entry with the same fields.
                            StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(join1HeadText, StringDecoder.decodeBytePairs(join1Tail)))
                                    .append(Labels.texts[constants[7]]);
                            byte[] join2Head = new byte[constants[0]];
                            join2Head[constants[1]] = (byte) constants[1];
                            join2Head[constants[2]] = (byte) constants[43];
                            join2Head[constants[4]] = (byte) constants[1];
                            join2Head[constants[5]] = (byte) constants[59];
                            join2Head[constants[7]] = (byte) constants[1];
                            join2Head[constants[8]] = (byte) constants[12];
                            join2Head[constants[10]] = (byte) constants[1];
                            join2Head[constants[11]] = (byte) constants[23];
                            join2Head[constants[13]] = (byte) constants[1];
                            join2Head[constants[14]] = (byte) constants[60];
                            join2Head[constants[16]] = (byte) constants[1];
                            join2Head[constants[17]] = (byte) constants[18];
                            join2Head[constants[19]] = (byte) constants[1];
                            join2Head[constants[20]] = (byte) constants[61];
                            join2Head[constants[21]] = (byte) constants[1];
                            join2Head[constants[22]] = (byte) constants[6];
                            String join2HeadText = StringDecoder.decodeBytePairs(join2Head);
                            byte[] join2Tail = new byte[constants[24]];
                            join2Tail[constants[1]] = (byte) constants[1];
                            join2Tail[constants[2]] = (byte) constants[29];
                            join2Tail[constants[4]] = (byte) constants[1];
                            join2Tail[constants[5]] = (byte) constants[26];
                            join2Tail[constants[7]] = (byte) constants[1];
                            join2Tail[constants[8]] = (byte) constants[62];
                            join2Tail[constants[10]] = (byte) constants[1];
                            join2Tail[constants[11]] = (byte) constants[63];
                            join2Tail[constants[13]] = (byte) constants[1];
                            join2Tail[constants[14]] = (byte) constants[59];
                            join2Tail[constants[16]] = (byte) constants[1];
                            join2Tail[constants[17]] = (byte) constants[64];
                            join2Tail[constants[19]] = (byte) constants[1];
                            join2Tail[constants[20]] = (byte) constants[65];
                            join2Tail[constants[21]] = (byte) constants[1];
                            join2Tail[constants[22]] = (byte) constants[66];
                            join2Tail[constants[0]] = (byte) constants[1];
                            join2Tail[constants[32]] = (byte) constants[50];
                            join2Tail[constants[34]] = (byte) constants[1];
                            join2Tail[constants[35]] = (byte) constants[45];
                            join2Tail[constants[37]] = (byte) constants[1];
                            join2Tail[constants[38]] = (byte) constants[67];
                            join2Tail[constants[40]] = (byte) constants[1];
                            join2Tail[constants[41]] = (byte) constants[42];
                            // The digits of field 2 follow the label, as in every four-join
                            // branch.
                            StringBuilder builder3 = builder2.append(StringDecoder.decryptBlowfish(join2HeadText, StringDecoder.decodeBytePairs(join2Tail)))
                                    .append(NetworkClient5.groupDigits(fields[constants[4]]));
                            byte[] join3Head = new byte[constants[0]];
                            join3Head[constants[1]] = (byte) constants[1];
                            join3Head[constants[2]] = (byte) constants[43];
                            join3Head[constants[4]] = (byte) constants[1];
                            join3Head[constants[5]] = (byte) constants[59];
                            join3Head[constants[7]] = (byte) constants[1];
                            join3Head[constants[8]] = (byte) constants[12];
                            join3Head[constants[10]] = (byte) constants[1];
                            join3Head[constants[11]] = (byte) constants[23];
                            join3Head[constants[13]] = (byte) constants[1];
                            join3Head[constants[14]] = (byte) constants[60];
                            join3Head[constants[16]] = (byte) constants[1];
                            join3Head[constants[17]] = (byte) constants[18];
                            join3Head[constants[19]] = (byte) constants[1];
                            join3Head[constants[20]] = (byte) constants[61];
                            join3Head[constants[21]] = (byte) constants[1];
                            join3Head[constants[22]] = (byte) constants[6];
                            String join3HeadText = StringDecoder.decodeBytePairs(join3Head);
                            byte[] join3Tail = new byte[constants[24]];
                            join3Tail[constants[1]] = (byte) constants[1];
                            join3Tail[constants[2]] = (byte) constants[29];
                            join3Tail[constants[4]] = (byte) constants[1];
                            join3Tail[constants[5]] = (byte) constants[26];
                            join3Tail[constants[7]] = (byte) constants[1];
                            join3Tail[constants[8]] = (byte) constants[62];
                            join3Tail[constants[10]] = (byte) constants[1];
                            join3Tail[constants[11]] = (byte) constants[63];
                            join3Tail[constants[13]] = (byte) constants[1];
                            join3Tail[constants[14]] = (byte) constants[59];
                            join3Tail[constants[16]] = (byte) constants[1];
                            join3Tail[constants[17]] = (byte) constants[64];
                            join3Tail[constants[19]] = (byte) constants[1];
                            join3Tail[constants[20]] = (byte) constants[65];
                            join3Tail[constants[21]] = (byte) constants[1];
                            join3Tail[constants[22]] = (byte) constants[66];
                            join3Tail[constants[0]] = (byte) constants[1];
                            join3Tail[constants[32]] = (byte) constants[50];
                            join3Tail[constants[34]] = (byte) constants[1];
                            join3Tail[constants[35]] = (byte) constants[45];
                            join3Tail[constants[37]] = (byte) constants[1];
                            join3Tail[constants[38]] = (byte) constants[67];
                            join3Tail[constants[40]] = (byte) constants[1];
                            join3Tail[constants[41]] = (byte) constants[42];
                            StringBuilder builder4 = builder3.append(StringDecoder.decryptBlowfish(join3HeadText, StringDecoder.decodeBytePairs(join3Tail)))
                                    .append(Labels.texts[constants[1]]);
                            byte[] join4Head = new byte[constants[0]];
                            join4Head[constants[1]] = (byte) constants[1];
                            join4Head[constants[2]] = (byte) constants[43];
                            join4Head[constants[4]] = (byte) constants[1];
                            join4Head[constants[5]] = (byte) constants[59];
                            join4Head[constants[7]] = (byte) constants[1];
                            join4Head[constants[8]] = (byte) constants[12];
                            join4Head[constants[10]] = (byte) constants[1];
                            join4Head[constants[11]] = (byte) constants[23];
                            join4Head[constants[13]] = (byte) constants[1];
                            join4Head[constants[14]] = (byte) constants[60];
                            join4Head[constants[16]] = (byte) constants[1];
                            join4Head[constants[17]] = (byte) constants[18];
                            join4Head[constants[19]] = (byte) constants[1];
                            join4Head[constants[20]] = (byte) constants[61];
                            join4Head[constants[21]] = (byte) constants[1];
                            join4Head[constants[22]] = (byte) constants[6];
                            String join4HeadText = StringDecoder.decodeBytePairs(join4Head);
                            byte[] join4Tail = new byte[constants[24]];
                            join4Tail[constants[1]] = (byte) constants[1];
                            join4Tail[constants[2]] = (byte) constants[29];
                            join4Tail[constants[4]] = (byte) constants[1];
                            join4Tail[constants[5]] = (byte) constants[26];
                            join4Tail[constants[7]] = (byte) constants[1];
                            join4Tail[constants[8]] = (byte) constants[62];
                            join4Tail[constants[10]] = (byte) constants[1];
                            join4Tail[constants[11]] = (byte) constants[63];
                            join4Tail[constants[13]] = (byte) constants[1];
                            join4Tail[constants[14]] = (byte) constants[59];
                            join4Tail[constants[16]] = (byte) constants[1];
                            join4Tail[constants[17]] = (byte) constants[64];
                            join4Tail[constants[19]] = (byte) constants[1];
                            join4Tail[constants[20]] = (byte) constants[65];
                            join4Tail[constants[21]] = (byte) constants[1];
                            join4Tail[constants[22]] = (byte) constants[66];
                            join4Tail[constants[0]] = (byte) constants[1];
                            join4Tail[constants[32]] = (byte) constants[50];
                            join4Tail[constants[34]] = (byte) constants[1];
                            join4Tail[constants[35]] = (byte) constants[45];
                            join4Tail[constants[37]] = (byte) constants[1];
                            join4Tail[constants[38]] = (byte) constants[67];
                            join4Tail[constants[40]] = (byte) constants[1];
                            join4Tail[constants[41]] = (byte) constants[42];
                            // This finishes type 3: P1 + entry + J + texts[4] + J + digits + J +
                            // texts[0] + J + field 3.
                            entry = String.valueOf(builder4.append(StringDecoder.decryptBlowfish(join4HeadText, StringDecoder.decodeBytePairs(join4Tail)))
                                    .append(fields[constants[5]]));
                        }
                        else if (intsEqual(type, constants[7])) {
                            StringBuilder builder = new StringBuilder();
                            byte[] prefixHead = new byte[constants[0]];
                            prefixHead[constants[1]] = (byte) constants[1];
                            prefixHead[constants[2]] = (byte) constants[27];
                            prefixHead[constants[4]] = (byte) constants[1];
                            prefixHead[constants[5]] = (byte) constants[3];
                            prefixHead[constants[7]] = (byte) constants[1];
                            prefixHead[constants[8]] = (byte) constants[61];
                            prefixHead[constants[10]] = (byte) constants[1];
                            prefixHead[constants[11]] = (byte) constants[59];
                            prefixHead[constants[13]] = (byte) constants[1];
                            prefixHead[constants[14]] = (byte) constants[43];
                            prefixHead[constants[16]] = (byte) constants[1];
                            prefixHead[constants[17]] = (byte) constants[6];
                            prefixHead[constants[19]] = (byte) constants[1];
                            prefixHead[constants[20]] = (byte) constants[45];
                            prefixHead[constants[21]] = (byte) constants[1];
                            prefixHead[constants[22]] = (byte) constants[12];
                            String prefixHeadText = StringDecoder.decodeBytePairs(prefixHead);
                            byte[] prefixTail = new byte[constants[24]];
                            prefixTail[constants[1]] = (byte) constants[1];
                            prefixTail[constants[2]] = (byte) constants[68];
                            prefixTail[constants[4]] = (byte) constants[1];
                            prefixTail[constants[5]] = (byte) constants[52];
                            prefixTail[constants[7]] = (byte) constants[1];
                            prefixTail[constants[8]] = (byte) constants[57];
                            prefixTail[constants[10]] = (byte) constants[1];
                            prefixTail[constants[11]] = (byte) constants[69];
                            prefixTail[constants[13]] = (byte) constants[1];
                            prefixTail[constants[14]] = (byte) constants[6];
                            prefixTail[constants[16]] = (byte) constants[1];
                            prefixTail[constants[17]] = (byte) constants[26];
                            prefixTail[constants[19]] = (byte) constants[1];
                            prefixTail[constants[20]] = (byte) constants[26];
                            prefixTail[constants[21]] = (byte) constants[1];
                            prefixTail[constants[22]] = (byte) constants[29];
                            prefixTail[constants[0]] = (byte) constants[1];
                            prefixTail[constants[32]] = (byte) constants[25];
                            prefixTail[constants[34]] = (byte) constants[1];
                            prefixTail[constants[35]] = (byte) constants[45];
                            prefixTail[constants[37]] = (byte) constants[1];
                            prefixTail[constants[38]] = (byte) constants[3];
                            prefixTail[constants[40]] = (byte) constants[1];
                            prefixTail[constants[41]] = (byte) constants[42];
                            entry = String.valueOf(builder.append(StringDecoder.decryptBlowfish(prefixHeadText, StringDecoder.decodeBytePairs(prefixTail)))
                                    .append(entry));
                            // Labels.texts[5] is appended directly to the prefixed entry, with no
                            // join before it. A type 4 entry is therefore one join shorter than a
                            // type 1 or type 3 entry built from the same fields.
                            StringBuilder builder1 = new StringBuilder().append(entry)
                                    .append(Labels.texts[constants[8]]);
                            byte[] join1Head = new byte[constants[0]];
                            join1Head[constants[1]] = (byte) constants[1];
                            join1Head[constants[2]] = (byte) constants[43];
                            join1Head[constants[4]] = (byte) constants[1];
                            join1Head[constants[5]] = (byte) constants[59];
                            join1Head[constants[7]] = (byte) constants[1];
                            join1Head[constants[8]] = (byte) constants[12];
                            join1Head[constants[10]] = (byte) constants[1];
                            join1Head[constants[11]] = (byte) constants[23];
                            join1Head[constants[13]] = (byte) constants[1];
                            join1Head[constants[14]] = (byte) constants[60];
                            join1Head[constants[16]] = (byte) constants[1];
                            join1Head[constants[17]] = (byte) constants[18];
                            join1Head[constants[19]] = (byte) constants[1];
                            join1Head[constants[20]] = (byte) constants[61];
                            join1Head[constants[21]] = (byte) constants[1];
                            join1Head[constants[22]] = (byte) constants[6];
                            String join1HeadText = StringDecoder.decodeBytePairs(join1Head);
                            byte[] join1Tail = new byte[constants[24]];
                            join1Tail[constants[1]] = (byte) constants[1];
                            join1Tail[constants[2]] = (byte) constants[29];
                            join1Tail[constants[4]] = (byte) constants[1];
                            join1Tail[constants[5]] = (byte) constants[26];
                            join1Tail[constants[7]] = (byte) constants[1];
                            join1Tail[constants[8]] = (byte) constants[62];
                            join1Tail[constants[10]] = (byte) constants[1];
                            join1Tail[constants[11]] = (byte) constants[63];
                            join1Tail[constants[13]] = (byte) constants[1];
                            join1Tail[constants[14]] = (byte) constants[59];
                            join1Tail[constants[16]] = (byte) constants[1];
                            join1Tail[constants[17]] = (byte) constants[64];
                            join1Tail[constants[19]] = (byte) constants[1];
                            join1Tail[constants[20]] = (byte) constants[65];
                            join1Tail[constants[21]] = (byte) constants[1];
                            join1Tail[constants[22]] = (byte) constants[66];
                            join1Tail[constants[0]] = (byte) constants[1];
                            join1Tail[constants[32]] = (byte) constants[50];
                            join1Tail[constants[34]] = (byte) constants[1];
                            join1Tail[constants[35]] = (byte) constants[45];
                            join1Tail[constants[37]] = (byte) constants[1];
                            join1Tail[constants[38]] = (byte) constants[67];
                            join1Tail[constants[40]] = (byte) constants[1];
                            join1Tail[constants[41]] = (byte) constants[42];
                            // With the label already in place, the first join goes straight to the
                            // grouped digits of field 2, as in type 0.
                            StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(join1HeadText, StringDecoder.decodeBytePairs(join1Tail)))
                                    .append(NetworkClient5.groupDigits(fields[constants[4]]));
                            byte[] join2Head = new byte[constants[0]];
                            join2Head[constants[1]] = (byte) constants[1];
                            join2Head[constants[2]] = (byte) constants[43];
                            join2Head[constants[4]] = (byte) constants[1];
                            join2Head[constants[5]] = (byte) constants[59];
                            join2Head[constants[7]] = (byte) constants[1];
                            join2Head[constants[8]] = (byte) constants[12];
                            join2Head[constants[10]] = (byte) constants[1];
                            join2Head[constants[11]] = (byte) constants[23];
                            join2Head[constants[13]] = (byte) constants[1];
                            join2Head[constants[14]] = (byte) constants[60];
                            join2Head[constants[16]] = (byte) constants[1];
                            join2Head[constants[17]] = (byte) constants[18];
                            join2Head[constants[19]] = (byte) constants[1];
                            join2Head[constants[20]] = (byte) constants[61];
                            join2Head[constants[21]] = (byte) constants[1];
                            join2Head[constants[22]] = (byte) constants[6];
                            String join2HeadText = StringDecoder.decodeBytePairs(join2Head);
                            byte[] join2Tail = new byte[constants[24]];
                            join2Tail[constants[1]] = (byte) constants[1];
                            join2Tail[constants[2]] = (byte) constants[29];
                            join2Tail[constants[4]] = (byte) constants[1];
                            join2Tail[constants[5]] = (byte) constants[26];
                            join2Tail[constants[7]] = (byte) constants[1];
                            join2Tail[constants[8]] = (byte) constants[62];
                            join2Tail[constants[10]] = (byte) constants[1];
                            join2Tail[constants[11]] = (byte) constants[63];
                            join2Tail[constants[13]] = (byte) constants[1];
                            join2Tail[constants[14]] = (byte) constants[59];
                            join2Tail[constants[16]] = (byte) constants[1];
                            join2Tail[constants[17]] = (byte) constants[64];
                            join2Tail[constants[19]] = (byte) constants[1];
                            join2Tail[constants[20]] = (byte) constants[65];
                            join2Tail[constants[21]] = (byte) constants[1];
                            join2Tail[constants[22]] = (byte) constants[66];
                            join2Tail[constants[0]] = (byte) constants[1];
                            join2Tail[constants[32]] = (byte) constants[50];
                            join2Tail[constants[34]] = (byte) constants[1];
                            join2Tail[constants[35]] = (byte) constants[45];
                            join2Tail[constants[37]] = (byte) constants[1];
                            join2Tail[constants[38]] = (byte) constants[67];
                            join2Tail[constants[40]] = (byte) constants[1];
                            join2Tail[constants[41]] = (byte) constants[42];
                            StringBuilder builder3 = builder2.append(StringDecoder.decryptBlowfish(join2HeadText, StringDecoder.decodeBytePairs(join2Tail)))
                                    .append(Labels.texts[constants[1]]);
                            byte[] join3Head = new byte[constants[0]];
                            join3Head[constants[1]] = (byte) constants[1];
                            join3Head[constants[2]] = (byte) constants[43];
                            join3Head[constants[4]] = (byte) constants[1];
                            join3Head[constants[5]] = (byte) constants[59];
                            join3Head[constants[7]] = (byte) constants[1];
                            join3Head[constants[8]] = (byte) constants[12];
                            join3Head[constants[10]] = (byte) constants[1];
                            join3Head[constants[11]] = (byte) constants[23];
                            join3Head[constants[13]] = (byte) constants[1];
                            join3Head[constants[14]] = (byte) constants[60];
                            join3Head[constants[16]] = (byte) constants[1];
                            join3Head[constants[17]] = (byte) constants[18];
                            join3Head[constants[19]] = (byte) constants[1];
                            join3Head[constants[20]] = (byte) constants[61];
                            join3Head[constants[21]] = (byte) constants[1];
                            join3Head[constants[22]] = (byte) constants[6];
                            String join3HeadText = StringDecoder.decodeBytePairs(join3Head);
                            byte[] join3Tail = new byte[constants[24]];
                            join3Tail[constants[1]] = (byte) constants[1];
                            join3Tail[constants[2]] = (byte) constants[29];
                            join3Tail[constants[4]] = (byte) constants[1];
                            join3Tail[constants[5]] = (byte) constants[26];
                            join3Tail[constants[7]] = (byte) constants[1];
                            join3Tail[constants[8]] = (byte) constants[62];
                            join3Tail[constants[10]] = (byte) constants[1];
                            join3Tail[constants[11]] = (byte) constants[63];
                            join3Tail[constants[13]] = (byte) constants[1];
                            join3Tail[constants[14]] = (byte) constants[59];
                            join3Tail[constants[16]] = (byte) constants[1];
                            join3Tail[constants[17]] = (byte) constants[64];
                            join3Tail[constants[19]] = (byte) constants[1];
                            join3Tail[constants[20]] = (byte) constants[65];
                            join3Tail[constants[21]] = (byte) constants[1];
                            join3Tail[constants[22]] = (byte) constants[66];
                            join3Tail[constants[0]] = (byte) constants[1];
                            join3Tail[constants[32]] = (byte) constants[50];
                            join3Tail[constants[34]] = (byte) constants[1];
                            join3Tail[constants[35]] = (byte) constants[45];
                            join3Tail[constants[37]] = (byte) constants[1];
                            join3Tail[constants[38]] = (byte) constants[67];
                            join3Tail[constants[40]] = (byte) constants[1];
                            join3Tail[constants[41]] = (byte) constants[42];
                            // This finishes type 4: P1 + entry + texts[5] + J + digits + J +
                            // texts[0] + J + field 3. Only the prefix and the label index set it
                            // apart from type 0.
                            entry = String.valueOf(builder3.append(StringDecoder.decryptBlowfish(join3HeadText, StringDecoder.decodeBytePairs(join3Tail)))
                                    .append(fields[constants[5]]));
                        }
                        else if (intsEqual(type, constants[8])) {
                            StringBuilder builder = new StringBuilder();
                            byte[] prefixHead = new byte[constants[0]];
                            prefixHead[constants[1]] = (byte) constants[1];
                            prefixHead[constants[2]] = (byte) constants[23];
                            prefixHead[constants[4]] = (byte) constants[1];
                            prefixHead[constants[5]] = (byte) constants[45];
                            prefixHead[constants[7]] = (byte) constants[1];
                            prefixHead[constants[8]] = (byte) constants[3];
                            prefixHead[constants[10]] = (byte) constants[1];
                            prefixHead[constants[11]] = (byte) constants[12];
                            prefixHead[constants[13]] = (byte) constants[1];
                            prefixHead[constants[14]] = (byte) constants[9];
                            prefixHead[constants[16]] = (byte) constants[1];
                            prefixHead[constants[17]] = (byte) constants[60];
                            prefixHead[constants[19]] = (byte) constants[1];
                            prefixHead[constants[20]] = (byte) constants[44];
                            prefixHead[constants[21]] = (byte) constants[1];
                            prefixHead[constants[22]] = (byte) constants[6];
                            String prefixHeadText = StringDecoder.decodeBytePairs(prefixHead);
                            byte[] prefixTail = new byte[constants[24]];
                            prefixTail[constants[1]] = (byte) constants[1];
                            prefixTail[constants[2]] = (byte) constants[55];
                            prefixTail[constants[4]] = (byte) constants[1];
                            prefixTail[constants[5]] = (byte) constants[44];
                            prefixTail[constants[7]] = (byte) constants[1];
                            prefixTail[constants[8]] = (byte) constants[59];
                            prefixTail[constants[10]] = (byte) constants[1];
                            prefixTail[constants[11]] = (byte) constants[27];
                            prefixTail[constants[13]] = (byte) constants[1];
                            prefixTail[constants[14]] = (byte) constants[70];
                            prefixTail[constants[16]] = (byte) constants[1];
                            prefixTail[constants[17]] = (byte) constants[71];
                            prefixTail[constants[19]] = (byte) constants[1];
                            prefixTail[constants[20]] = (byte) constants[15];
                            prefixTail[constants[21]] = (byte) constants[1];
                            prefixTail[constants[22]] = (byte) constants[6];
                            prefixTail[constants[0]] = (byte) constants[1];
                            prefixTail[constants[32]] = (byte) constants[43];
                            prefixTail[constants[34]] = (byte) constants[1];
                            prefixTail[constants[35]] = (byte) constants[45];
                            prefixTail[constants[37]] = (byte) constants[1];
                            prefixTail[constants[38]] = (byte) constants[72];
                            prefixTail[constants[40]] = (byte) constants[1];
                            prefixTail[constants[41]] = (byte) constants[42];
                            // This is the same prefix text that type 2 builds. Types 2 and 5
                            // differ only in their label.
                            entry = String.valueOf(builder.append(StringDecoder.decryptBlowfish(prefixHeadText, StringDecoder.decodeBytePairs(prefixTail)))
                                    .append(entry));
                            StringBuilder builder1 = new StringBuilder().append(entry);
                            byte[] join1Head = new byte[constants[0]];
                            join1Head[constants[1]] = (byte) constants[1];
                            join1Head[constants[2]] = (byte) constants[43];
                            join1Head[constants[4]] = (byte) constants[1];
                            join1Head[constants[5]] = (byte) constants[59];
                            join1Head[constants[7]] = (byte) constants[1];
                            join1Head[constants[8]] = (byte) constants[12];
                            join1Head[constants[10]] = (byte) constants[1];
                            join1Head[constants[11]] = (byte) constants[23];
                            join1Head[constants[13]] = (byte) constants[1];
                            join1Head[constants[14]] = (byte) constants[60];
                            join1Head[constants[16]] = (byte) constants[1];
                            join1Head[constants[17]] = (byte) constants[18];
                            join1Head[constants[19]] = (byte) constants[1];
                            join1Head[constants[20]] = (byte) constants[61];
                            join1Head[constants[21]] = (byte) constants[1];
                            join1Head[constants[22]] = (byte) constants[6];
                            String join1HeadText = StringDecoder.decodeBytePairs(join1Head);
                            byte[] join1Tail = new byte[constants[24]];
                            join1Tail[constants[1]] = (byte) constants[1];
                            join1Tail[constants[2]] = (byte) constants[29];
                            join1Tail[constants[4]] = (byte) constants[1];
                            join1Tail[constants[5]] = (byte) constants[26];
                            join1Tail[constants[7]] = (byte) constants[1];
                            join1Tail[constants[8]] = (byte) constants[62];
                            join1Tail[constants[10]] = (byte) constants[1];
                            join1Tail[constants[11]] = (byte) constants[63];
                            join1Tail[constants[13]] = (byte) constants[1];
                            join1Tail[constants[14]] = (byte) constants[59];
                            join1Tail[constants[16]] = (byte) constants[1];
                            join1Tail[constants[17]] = (byte) constants[64];
                            join1Tail[constants[19]] = (byte) constants[1];
                            join1Tail[constants[20]] = (byte) constants[65];
                            join1Tail[constants[21]] = (byte) constants[1];
                            join1Tail[constants[22]] = (byte) constants[66];
                            join1Tail[constants[0]] = (byte) constants[1];
                            join1Tail[constants[32]] = (byte) constants[50];
                            join1Tail[constants[34]] = (byte) constants[1];
                            join1Tail[constants[35]] = (byte) constants[45];
                            join1Tail[constants[37]] = (byte) constants[1];
                            join1Tail[constants[38]] = (byte) constants[67];
                            join1Tail[constants[40]] = (byte) constants[1];
                            join1Tail[constants[41]] = (byte) constants[42];
                            // Labels.texts[6] is the label for type 5. Labels.texts needs at least
                            // seven elements for type 5 lines to be accepted at all.
                            StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(join1HeadText, StringDecoder.decodeBytePairs(join1Tail)))
                                    .append(Labels.texts[constants[10]]);
                            byte[] join2Head = new byte[constants[0]];
                            join2Head[constants[1]] = (byte) constants[1];
                            join2Head[constants[2]] = (byte) constants[43];
                            join2Head[constants[4]] = (byte) constants[1];
                            join2Head[constants[5]] = (byte) constants[59];
                            join2Head[constants[7]] = (byte) constants[1];
                            join2Head[constants[8]] = (byte) constants[12];
                            join2Head[constants[10]] = (byte) constants[1];
                            join2Head[constants[11]] = (byte) constants[23];
                            join2Head[constants[13]] = (byte) constants[1];
                            join2Head[constants[14]] = (byte) constants[60];
                            join2Head[constants[16]] = (byte) constants[1];
                            join2Head[constants[17]] = (byte) constants[18];
                            join2Head[constants[19]] = (byte) constants[1];
                            join2Head[constants[20]] = (byte) constants[61];
                            join2Head[constants[21]] = (byte) constants[1];
                            join2Head[constants[22]] = (byte) constants[6];
                            String join2HeadText = StringDecoder.decodeBytePairs(join2Head);
                            byte[] join2Tail = new byte[constants[24]];
                            join2Tail[constants[1]] = (byte) constants[1];
                            join2Tail[constants[2]] = (byte) constants[29];
                            join2Tail[constants[4]] = (byte) constants[1];
                            join2Tail[constants[5]] = (byte) constants[26];
                            join2Tail[constants[7]] = (byte) constants[1];
                            join2Tail[constants[8]] = (byte) constants[62];
                            join2Tail[constants[10]] = (byte) constants[1];
                            join2Tail[constants[11]] = (byte) constants[63];
                            join2Tail[constants[13]] = (byte) constants[1];
                            join2Tail[constants[14]] = (byte) constants[59];
                            join2Tail[constants[16]] = (byte) constants[1];
                            join2Tail[constants[17]] = (byte) constants[64];
                            join2Tail[constants[19]] = (byte) constants[1];
                            join2Tail[constants[20]] = (byte) constants[65];
                            join2Tail[constants[21]] = (byte) constants[1];
                            join2Tail[constants[22]] = (byte) constants[66];
                            join2Tail[constants[0]] = (byte) constants[1];
                            join2Tail[constants[32]] = (byte) constants[50];
                            join2Tail[constants[34]] = (byte) constants[1];
                            join2Tail[constants[35]] = (byte) constants[45];
                            join2Tail[constants[37]] = (byte) constants[1];
                            join2Tail[constants[38]] = (byte) constants[67];
                            join2Tail[constants[40]] = (byte) constants[1];
                            join2Tail[constants[41]] = (byte) constants[42];
                            // The grouped digits of field 2, placed as in the other four-join
                            // branches.
                            StringBuilder builder3 = builder2.append(StringDecoder.decryptBlowfish(join2HeadText, StringDecoder.decodeBytePairs(join2Tail)))
                                    .append(NetworkClient5.groupDigits(fields[constants[4]]));
                            byte[] join3Head = new byte[constants[0]];
                            join3Head[constants[1]] = (byte) constants[1];
                            join3Head[constants[2]] = (byte) constants[43];
                            join3Head[constants[4]] = (byte) constants[1];
                            join3Head[constants[5]] = (byte) constants[59];
                            join3Head[constants[7]] = (byte) constants[1];
                            join3Head[constants[8]] = (byte) constants[12];
                            join3Head[constants[10]] = (byte) constants[1];
                            join3Head[constants[11]] = (byte) constants[23];
                            join3Head[constants[13]] = (byte) constants[1];
                            join3Head[constants[14]] = (byte) constants[60];
                            join3Head[constants[16]] = (byte) constants[1];
                            join3Head[constants[17]] = (byte) constants[18];
                            join3Head[constants[19]] = (byte) constants[1];
                            join3Head[constants[20]] = (byte) constants[61];
                            join3Head[constants[21]] = (byte) constants[1];
                            join3Head[constants[22]] = (byte) constants[6];
                            String join3HeadText = StringDecoder.decodeBytePairs(join3Head);
                            byte[] join3Tail = new byte[constants[24]];
                            join3Tail[constants[1]] = (byte) constants[1];
                            join3Tail[constants[2]] = (byte) constants[29];
                            join3Tail[constants[4]] = (byte) constants[1];
                            join3Tail[constants[5]] = (byte) constants[26];
                            join3Tail[constants[7]] = (byte) constants[1];
                            join3Tail[constants[8]] = (byte) constants[62];
                            join3Tail[constants[10]] = (byte) constants[1];
                            join3Tail[constants[11]] = (byte) constants[63];
                            join3Tail[constants[13]] = (byte) constants[1];
                            join3Tail[constants[14]] = (byte) constants[59];
                            join3Tail[constants[16]] = (byte) constants[1];
                            join3Tail[constants[17]] = (byte) constants[64];
                            join3Tail[constants[19]] = (byte) constants[1];
                            join3Tail[constants[20]] = (byte) constants[65];
                            join3Tail[constants[21]] = (byte) constants[1];
                            join3Tail[constants[22]] = (byte) constants[66];
                            join3Tail[constants[0]] = (byte) constants[1];
                            join3Tail[constants[32]] = (byte) constants[50];
                            join3Tail[constants[34]] = (byte) constants[1];
                            join3Tail[constants[35]] = (byte) constants[45];
                            join3Tail[constants[37]] = (byte) constants[1];
                            join3Tail[constants[38]] = (byte) constants[67];
                            join3Tail[constants[40]] = (byte) constants[1];
                            join3Tail[constants[41]] = (byte) constants[42];
                            StringBuilder builder4 = builder3.append(StringDecoder.decryptBlowfish(join3HeadText, StringDecoder.decodeBytePairs(join3Tail)))
                                    .append(Labels.texts[constants[1]]);
                            byte[] join4Head = new byte[constants[0]];
                            join4Head[constants[1]] = (byte) constants[1];
                            join4Head[constants[2]] = (byte) constants[43];
                            join4Head[constants[4]] = (byte) constants[1];
                            join4Head[constants[5]] = (byte) constants[59];
                            join4Head[constants[7]] = (byte) constants[1];
                            join4Head[constants[8]] = (byte) constants[12];
                            join4Head[constants[10]] = (byte) constants[1];
                            join4Head[constants[11]] = (byte) constants[23];
                            join4Head[constants[13]] = (byte) constants[1];
                            join4Head[constants[14]] = (byte) constants[60];
                            join4Head[constants[16]] = (byte) constants[1];
                            join4Head[constants[17]] = (byte) constants[18];
                            join4Head[constants[19]] = (byte) constants[1];
                            join4Head[constants[20]] = (byte) constants[61];
                            join4Head[constants[21]] = (byte) constants[1];
                            join4Head[constants[22]] = (byte) constants[6];
                            String join4HeadText = StringDecoder.decodeBytePairs(join4Head);
                            byte[] join4Tail = new byte[constants[24]];
                            join4Tail[constants[1]] = (byte) constants[1];
                            join4Tail[constants[2]] = (byte) constants[29];
                            join4Tail[constants[4]] = (byte) constants[1];
                            join4Tail[constants[5]] = (byte) constants[26];
                            join4Tail[constants[7]] = (byte) constants[1];
                            join4Tail[constants[8]] = (byte) constants[62];
                            join4Tail[constants[10]] = (byte) constants[1];
                            join4Tail[constants[11]] = (byte) constants[63];
                            join4Tail[constants[13]] = (byte) constants[1];
                            join4Tail[constants[14]] = (byte) constants[59];
                            join4Tail[constants[16]] = (byte) constants[1];
                            join4Tail[constants[17]] = (byte) constants[64];
                            join4Tail[constants[19]] = (byte) constants[1];
                            join4Tail[constants[20]] = (byte) constants[65];
                            join4Tail[constants[21]] = (byte) constants[1];
                            join4Tail[constants[22]] = (byte) constants[66];
                            join4Tail[constants[0]] = (byte) constants[1];
                            join4Tail[constants[32]] = (byte) constants[50];
                            join4Tail[constants[34]] = (byte) constants[1];
                            join4Tail[constants[35]] = (byte) constants[45];
                            join4Tail[constants[37]] = (byte) constants[1];
                            join4Tail[constants[38]] = (byte) constants[67];
                            join4Tail[constants[40]] = (byte) constants[1];
                            join4Tail[constants[41]] = (byte) constants[42];
                            // This finishes type 5: P2 + entry + J + texts[6] + J + digits + J +
                            // texts[0] + J + field 3. Past this point all six branches, and the
                            // no-branch case, meet at the same append step.
                            entry = String.valueOf(builder4.append(StringDecoder.decryptBlowfish(join4HeadText, StringDecoder.decodeBytePairs(join4Tail)))
                                    .append(fields[constants[5]]));
                        }
                        // The previous result is copied into a new builder together with this
                        // entry. A failure before the assignment below therefore leaves result
                        // exactly as it was before this line.
                        StringBuilder resultBuilder = new StringBuilder().append(this.result).append(entry);
                        // The entry separator is built from the same values as the line separator
                        // that split the input. Each output entry is thus followed by the text
                        // that divided the input lines.
                        byte[] entrySepHead = new byte[constants[0]];
                        entrySepHead[constants[1]] = (byte) constants[1];
                        entrySepHead[constants[2]] = (byte) constants[3];
                        entrySepHead[constants[4]] = (byte) constants[1];
                        entrySepHead[constants[5]] = (byte) constants[6];
                        entrySepHead[constants[7]] = (byte) constants[1];
                        entrySepHead[constants[8]] = (byte) constants[9];
                        entrySepHead[constants[10]] = (byte) constants[1];
                        entrySepHead[constants[11]] = (byte) constants[12];
                        entrySepHead[constants[13]] = (byte) constants[1];
                        entrySepHead[constants[14]] = (byte) constants[15];
                        entrySepHead[constants[16]] = (byte) constants[1];
                        entrySepHead[constants[17]] = (byte) constants[18];
                        entrySepHead[constants[19]] = (byte) constants[1];
                        entrySepHead[constants[20]] = (byte) constants[6];
                        entrySepHead[constants[21]] = (byte) constants[1];
                        entrySepHead[constants[22]] = (byte) constants[23];
                        String entrySepHeadText = StringDecoder.decodeBytePairs(entrySepHead);
                        byte[] entrySepTail = new byte[constants[24]];
                        entrySepTail[constants[1]] = (byte) constants[1];
                        entrySepTail[constants[2]] = (byte) constants[25];
                        entrySepTail[constants[4]] = (byte) constants[1];
                        entrySepTail[constants[5]] = (byte) constants[26];
                        entrySepTail[constants[7]] = (byte) constants[1];
                        entrySepTail[constants[8]] = (byte) constants[27];
                        entrySepTail[constants[10]] = (byte) constants[1];
                        entrySepTail[constants[11]] = (byte) constants[28];
                        entrySepTail[constants[13]] = (byte) constants[1];
                        entrySepTail[constants[14]] = (byte) constants[18];
                        entrySepTail[constants[16]] = (byte) constants[1];
                        entrySepTail[constants[17]] = (byte) constants[29];
                        entrySepTail[constants[19]] = (byte) constants[1];
                        entrySepTail[constants[20]] = (byte) constants[30];
                        entrySepTail[constants[21]] = (byte) constants[1];
                        entrySepTail[constants[22]] = (byte) constants[31];
                        entrySepTail[constants[0]] = (byte) constants[1];
                        entrySepTail[constants[32]] = (byte) constants[33];
                        entrySepTail[constants[34]] = (byte) constants[1];
                        entrySepTail[constants[35]] = (byte) constants[36];
                        entrySepTail[constants[37]] = (byte) constants[1];
                        entrySepTail[constants[38]] = (byte) constants[39];
                        entrySepTail[constants[40]] = (byte) constants[1];
                        entrySepTail[constants[41]] = (byte) constants[42];
                        // This is the only place where result grows. Every accepted line adds its
                        // entry plus one separator, including the last one. With two accepted
                        // lines yielding E1 and E2, result ends as E1 + S + E2 + S. With no
                        // accepted lines it stays "".
                        this.result = String.valueOf(resultBuilder.append(StringDecoder.decryptBlowfish(entrySepHeadText, StringDecoder.decodeBytePairs(entrySepTail))));
                    }
                    catch (Exception e) {
                        // A failing line is dropped and the loop moves to the next index. Earlier
                        // entries stay in result, and later lines are still processed.
                        continue;
                    }
                }
            }
        }
        catch (Exception e) {
            // Reached only when something outside the per-line try fails, such as a null element
            // returned by the split. process then stops quietly, and result keeps the entries
            // appended before that line.
            return;
        }
    }

    // Polls the server every few seconds until its data has been loaded.
    public static void run() {
        // Each pass is one connection attempt. The flag is checked only between passes, so
        // clearing it while a pass is in progress still lets that pass finish its sleep and server
        // exchange.
        while (isNonZero(Decoder.connecting ? 1 : 0)) {
            // Breaking out of l2 after a connection error skips the rest of this pass. Control
            // goes straight back to the loop condition, so the next attempt waits its full sleep
            // again.
            l2: {
                try {
                    // The waiting screen is shown on every pass until the client has announced
                    // itself once. After that, active stays true, and retries no longer call
                    // GameCanvas.showWaiting.
                    if (isZero(Decoder.active ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    // The pause comes before the connection, so even the first attempt starts
                    // about 3.12 seconds after run() is entered. An interrupt ends the sleep with
                    // InterruptedException, which the outermost catch of this pass swallows before
                    // the loop continues.
                    Thread.sleep(3120L);
                    // The host text is rebuilt on every pass from the same constants. A 16-byte
                    // head like the ones in process is paired with a longer body below.
                    byte[] hostKeyBytes = new byte[Decoder.constants[0]];
                    hostKeyBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
                    hostKeyBytes[Decoder.constants[2]] = (byte) Decoder.constants[15];
                    hostKeyBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
                    hostKeyBytes[Decoder.constants[5]] = (byte) Decoder.constants[6];
                    hostKeyBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
                    hostKeyBytes[Decoder.constants[8]] = (byte) Decoder.constants[9];
                    hostKeyBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
                    hostKeyBytes[Decoder.constants[11]] = (byte) Decoder.constants[3];
                    hostKeyBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
                    hostKeyBytes[Decoder.constants[14]] = (byte) Decoder.constants[73];
                    hostKeyBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
                    hostKeyBytes[Decoder.constants[17]] = (byte) Decoder.constants[43];
                    hostKeyBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
                    hostKeyBytes[Decoder.constants[20]] = (byte) Decoder.constants[43];
                    hostKeyBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
                    hostKeyBytes[Decoder.constants[22]] = (byte) Decoder.constants[59];
                    String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
                    // The host body has constants[3] slots, which is 48. Its index expressions run
                    // from constants[1] up to constants[99], covering 0 through 47 once each, so
                    // it has 24 value slots between the zero slots.
                    byte[] hostBytes = new byte[Decoder.constants[3]];
                    hostBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[2]] = (byte) Decoder.constants[53];
                    hostBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[5]] = (byte) Decoder.constants[25];
                    hostBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[8]] = (byte) Decoder.constants[72];
                    hostBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[11]] = (byte) Decoder.constants[51];
                    hostBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[14]] = (byte) Decoder.constants[31];
                    hostBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[17]] = (byte) Decoder.constants[74];
                    hostBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[20]] = (byte) Decoder.constants[49];
                    hostBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[22]] = (byte) Decoder.constants[59];
                    hostBytes[Decoder.constants[0]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[32]] = (byte) Decoder.constants[73];
                    hostBytes[Decoder.constants[34]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[35]] = (byte) Decoder.constants[15];
                    hostBytes[Decoder.constants[37]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[38]] = (byte) Decoder.constants[70];
                    hostBytes[Decoder.constants[40]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[41]] = (byte) Decoder.constants[75];
                    hostBytes[Decoder.constants[24]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[76]] = (byte) Decoder.constants[77];
                    hostBytes[Decoder.constants[78]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[79]] = (byte) Decoder.constants[70];
                    hostBytes[Decoder.constants[80]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[81]] = (byte) Decoder.constants[36];
                    hostBytes[Decoder.constants[82]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[83]] = (byte) Decoder.constants[84];
                    hostBytes[Decoder.constants[85]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[86]] = (byte) Decoder.constants[44];
                    hostBytes[Decoder.constants[87]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[88]] = (byte) Decoder.constants[31];
                    hostBytes[Decoder.constants[89]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[90]] = (byte) Decoder.constants[77];
                    hostBytes[Decoder.constants[91]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[92]] = (byte) Decoder.constants[6];
                    hostBytes[Decoder.constants[93]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[94]] = (byte) Decoder.constants[70];
                    hostBytes[Decoder.constants[95]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[84]] = (byte) Decoder.constants[51];
                    hostBytes[Decoder.constants[96]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[97]] = (byte) Decoder.constants[42];
                    hostBytes[Decoder.constants[98]] = (byte) Decoder.constants[1];
                    hostBytes[Decoder.constants[99]] = (byte) Decoder.constants[42];
                    // If the constants table is null or too short, an exception is thrown here or
                    // earlier, before any socket exists. The outermost catch handles it, with no
                    // alert and no stack trace.
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostBytes));
                    // constants[100] is 8080, so every attempt uses that port. The local port
                    // shadows the instance field of the same name, which this static method could
                    // not read anyway.
                    int port = Decoder.constants[100];
                    l3: {
                        try {
                            // This uses SocketFactory.openSocket, not Decoder.openSocket. An
                            // exception thrown by it is outside the close-handling tries and goes
                            // straight to the connection-error handler. If it returns null
                            // instead, the first use of socket below throws NullPointerException,
                            // and the same alert is shown.
                            Socket socket = SocketFactory.openSocket(host, port);
                            // This records the first failure from the exchange below, so that a
                            // later failure in socket.close() can be attached to it as a
                            // suppressed exception instead of replacing it.
                            Throwable primary = null;
                            try {
                                try {
                                    // Both streams come from the same socket and are used only
                                    // within this pass. Neither the writer nor the reader is
                                    // closed directly; closing the socket after the exchange ends
                                    // is what releases them.
                                    OutputStream outputStream = socket.getOutputStream();
                                    byte[] outCharsetKeyBytes = new byte[Decoder.constants[0]];
                                    outCharsetKeyBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
                                    outCharsetKeyBytes[Decoder.constants[2]] = (byte) Decoder.constants[43];
                                    outCharsetKeyBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
                                    outCharsetKeyBytes[Decoder.constants[5]] = (byte) Decoder.constants[12];
                                    outCharsetKeyBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
                                    outCharsetKeyBytes[Decoder.constants[8]] = (byte) Decoder.constants[27];
                                    outCharsetKeyBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
                                    outCharsetKeyBytes[Decoder.constants[11]] = (byte) Decoder.constants[43];
                                    outCharsetKeyBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
                                    outCharsetKeyBytes[Decoder.constants[14]] = (byte) Decoder.constants[3];
                                    outCharsetKeyBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
                                    outCharsetKeyBytes[Decoder.constants[17]] = (byte) Decoder.constants[43];
                                    outCharsetKeyBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
                                    outCharsetKeyBytes[Decoder.constants[20]] = (byte) Decoder.constants[6];
                                    outCharsetKeyBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
                                    outCharsetKeyBytes[Decoder.constants[22]] = (byte) Decoder.constants[61];
                                    String outCharsetKey = StringDecoder.decodeBytePairs(outCharsetKeyBytes);
                                    byte[] outCharsetBytes = new byte[Decoder.constants[24]];
                                    outCharsetBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
                                    outCharsetBytes[Decoder.constants[2]] = (byte) Decoder.constants[84];
                                    outCharsetBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
                                    outCharsetBytes[Decoder.constants[5]] = (byte) Decoder.constants[54];
                                    outCharsetBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
                                    outCharsetBytes[Decoder.constants[8]] = (byte) Decoder.constants[101];
                                    outCharsetBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
                                    outCharsetBytes[Decoder.constants[11]] = (byte) Decoder.constants[27];
                                    outCharsetBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
                                    outCharsetBytes[Decoder.constants[14]] = (byte) Decoder.constants[33];
                                    outCharsetBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
                                    outCharsetBytes[Decoder.constants[17]] = (byte) Decoder.constants[47];
                                    outCharsetBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
                                    outCharsetBytes[Decoder.constants[20]] = (byte) Decoder.constants[73];
                                    outCharsetBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
                                    outCharsetBytes[Decoder.constants[22]] = (byte) Decoder.constants[30];
                                    outCharsetBytes[Decoder.constants[0]] = (byte) Decoder.constants[1];
                                    outCharsetBytes[Decoder.constants[32]] = (byte) Decoder.constants[71];
                                    outCharsetBytes[Decoder.constants[34]] = (byte) Decoder.constants[1];
                                    outCharsetBytes[Decoder.constants[35]] = (byte) Decoder.constants[44];
                                    outCharsetBytes[Decoder.constants[37]] = (byte) Decoder.constants[1];
                                    outCharsetBytes[Decoder.constants[38]] = (byte) Decoder.constants[67];
                                    outCharsetBytes[Decoder.constants[40]] = (byte) Decoder.constants[1];
                                    outCharsetBytes[Decoder.constants[41]] = (byte) Decoder.constants[42];
                                    // The charset name comes from the arrays just built. An
                                    // unsupported name makes the OutputStreamWriter constructor
                                    // throw UnsupportedEncodingException, and the attempt ends in
                                    // the connection-error alert. constants[2] is 1, so the
                                    // autoflush argument is true and every println is sent
                                    // immediately.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringDecoder.decryptBlowfish(outCharsetKey, StringDecoder.decodeBytePairs(outCharsetBytes))),
                                            Decoder.constants[2] != 0);
                                    // The reader's charset is built from the same values as the
                                    // writer's, so text goes out and comes back in one encoding.
                                    InputStream inputStream = socket.getInputStream();
                                    byte[] inCharsetKeyBytes = new byte[Decoder.constants[0]];
                                    inCharsetKeyBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
                                    inCharsetKeyBytes[Decoder.constants[2]] = (byte) Decoder.constants[43];
                                    inCharsetKeyBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
                                    inCharsetKeyBytes[Decoder.constants[5]] = (byte) Decoder.constants[12];
                                    inCharsetKeyBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
                                    inCharsetKeyBytes[Decoder.constants[8]] = (byte) Decoder.constants[27];
                                    inCharsetKeyBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
                                    inCharsetKeyBytes[Decoder.constants[11]] = (byte) Decoder.constants[43];
                                    inCharsetKeyBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
                                    inCharsetKeyBytes[Decoder.constants[14]] = (byte) Decoder.constants[3];
                                    inCharsetKeyBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
                                    inCharsetKeyBytes[Decoder.constants[17]] = (byte) Decoder.constants[43];
                                    inCharsetKeyBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
                                    inCharsetKeyBytes[Decoder.constants[20]] = (byte) Decoder.constants[6];
                                    inCharsetKeyBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
                                    inCharsetKeyBytes[Decoder.constants[22]] = (byte) Decoder.constants[61];
                                    String inCharsetKey = StringDecoder.decodeBytePairs(inCharsetKeyBytes);
                                    byte[] inCharsetBytes = new byte[Decoder.constants[24]];
                                    inCharsetBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
                                    inCharsetBytes[Decoder.constants[2]] = (byte) Decoder.constants[84];
                                    inCharsetBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
                                    inCharsetBytes[Decoder.constants[5]] = (byte) Decoder.constants[54];
                                    inCharsetBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
                                    inCharsetBytes[Decoder.constants[8]] = (byte) Decoder.constants[101];
                                    inCharsetBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
                                    inCharsetBytes[Decoder.constants[11]] = (byte) Decoder.constants[27];
                                    inCharsetBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
                                    inCharsetBytes[Decoder.constants[14]] = (byte) Decoder.constants[33];
                                    inCharsetBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
                                    inCharsetBytes[Decoder.constants[17]] = (byte) Decoder.constants[47];
                                    inCharsetBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
                                    inCharsetBytes[Decoder.constants[20]] = (byte) Decoder.constants[73];
                                    inCharsetBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
                                    inCharsetBytes[Decoder.constants[22]] = (byte) Decoder.constants[30];
                                    inCharsetBytes[Decoder.constants[0]] = (byte) Decoder.constants[1];
                                    inCharsetBytes[Decoder.constants[32]] = (byte) Decoder.constants[71];
                                    inCharsetBytes[Decoder.constants[34]] = (byte) Decoder.constants[1];
                                    inCharsetBytes[Decoder.constants[35]] = (byte) Decoder.constants[44];
                                    inCharsetBytes[Decoder.constants[37]] = (byte) Decoder.constants[1];
                                    inCharsetBytes[Decoder.constants[38]] = (byte) Decoder.constants[67];
                                    inCharsetBytes[Decoder.constants[40]] = (byte) Decoder.constants[1];
                                    inCharsetBytes[Decoder.constants[41]] = (byte) Decoder.constants[42];
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringDecoder.decryptBlowfish(inCharsetKey, StringDecoder.decodeBytePairs(inCharsetBytes))));
                                    // until the server has accepted this client, announce it first
                                    if (isZero(Decoder.connected ? 1 : 0)) {
                                        // The announcement is a single line holding
                                        // ConnectScreen2.serverAddress. Thanks to autoflush it
                                        // goes out before the blocking read below, which the
                                        // exchange relies on, since the read waits for the
                                        // server's reply to this line.
                                        writer.println(ConnectScreen2.serverAddress);
                                        // constants[2] is 1, so active becomes true. It is set
                                        // right after the announcement is written, whether or not
                                        // the server then accepts, so later retries skip the
                                        // waiting screen.
                                        Decoder.active = Decoder.constants[2] != 0;
                                    }
                                    // The first reply line is trimmed before it is compared. If
                                    // the stream ends first, readLine returns null and the trim
                                    // throws NullPointerException, which ends in the
                                    // connection-error alert.
                                    String response = reader.readLine().trim();
                                    // The expected acceptance text is assembled here from a
                                    // 16-byte head and a 24-byte tail, in the same layout as every
                                    // other two-part string in this class.
                                    byte[] acceptKeyBytes = new byte[Decoder.constants[0]];
                                    acceptKeyBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
                                    acceptKeyBytes[Decoder.constants[2]] = (byte) Decoder.constants[59];
                                    acceptKeyBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
                                    acceptKeyBytes[Decoder.constants[5]] = (byte) Decoder.constants[9];
                                    acceptKeyBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
                                    acceptKeyBytes[Decoder.constants[8]] = (byte) Decoder.constants[73];
                                    acceptKeyBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
                                    acceptKeyBytes[Decoder.constants[11]] = (byte) Decoder.constants[59];
                                    acceptKeyBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
                                    acceptKeyBytes[Decoder.constants[14]] = (byte) Decoder.constants[9];
                                    acceptKeyBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
                                    acceptKeyBytes[Decoder.constants[17]] = (byte) Decoder.constants[36];
                                    acceptKeyBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
                                    acceptKeyBytes[Decoder.constants[20]] = (byte) Decoder.constants[18];
                                    acceptKeyBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
                                    acceptKeyBytes[Decoder.constants[22]] = (byte) Decoder.constants[43];
                                    String acceptKey = StringDecoder.decodeBytePairs(acceptKeyBytes);
                                    byte[] acceptBytes = new byte[Decoder.constants[24]];
                                    acceptBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
                                    acceptBytes[Decoder.constants[2]] = (byte) Decoder.constants[46];
                                    acceptBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
                                    acceptBytes[Decoder.constants[5]] = (byte) Decoder.constants[77];
                                    acceptBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
                                    acceptBytes[Decoder.constants[8]] = (byte) Decoder.constants[102];
                                    acceptBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
                                    acceptBytes[Decoder.constants[11]] = (byte) Decoder.constants[72];
                                    acceptBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
                                    acceptBytes[Decoder.constants[14]] = (byte) Decoder.constants[102];
                                    acceptBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
                                    acceptBytes[Decoder.constants[17]] = (byte) Decoder.constants[74];
                                    acceptBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
                                    acceptBytes[Decoder.constants[20]] = (byte) Decoder.constants[54];
                                    acceptBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
                                    acceptBytes[Decoder.constants[22]] = (byte) Decoder.constants[103];
                                    acceptBytes[Decoder.constants[0]] = (byte) Decoder.constants[1];
                                    acceptBytes[Decoder.constants[32]] = (byte) Decoder.constants[71];
                                    acceptBytes[Decoder.constants[34]] = (byte) Decoder.constants[1];
                                    acceptBytes[Decoder.constants[35]] = (byte) Decoder.constants[58];
                                    acceptBytes[Decoder.constants[37]] = (byte) Decoder.constants[1];
                                    acceptBytes[Decoder.constants[38]] = (byte) Decoder.constants[51];
                                    acceptBytes[Decoder.constants[40]] = (byte) Decoder.constants[1];
                                    acceptBytes[Decoder.constants[41]] = (byte) Decoder.constants[42];
                                    // The comparison is exact and case-sensitive, after trimming
                                    // only the received side. Any other reply sets connected to
                                    // false, so the next pass announces the client again.
                                    Decoder.connected = response.equals(
                                            StringDecoder.decryptBlowfish(acceptKey, StringDecoder.decodeBytePairs(acceptBytes)));
                                    // On acceptance, the reply is followed in a fixed order by a
                                    // title, a line count, that many body lines, a footer, a table
                                    // line and a list line. All of them are read from the same
                                    // connection before anything is stored.
                                    if (isNonZero(Decoder.connected ? 1 : 0)) {
                                        // a title line, a counted block of lines and a closing line
                                        String title = reader.readLine();
                                        // Integer.parseInt throws on a missing or non-numeric
                                        // count line, which ends in the connect-error alert before
                                        // anything is added to NetworkCanvas.messages. A zero or
                                        // negative count reads no body lines.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        // The body is collected in memory and stored only if the
                                        // whole table below parses. A failure after this point
                                        // discards it.
                                        StringBuffer body = new StringBuffer();
                                        // Each body line is followed by the decrypted separator,
                                        // including the last one. For a count of 2 with lines "a"
                                        // and "b", the body is "a" + sep + "b" + sep. A line
                                        // missing at end of stream throws EOFException, which
                                        // ends in the connect-error alert.
                                        int line = Decoder.constants[1];
                                        // For a count of 3, the loop reads exactly three lines and
                                        // leaves the stream at the footer line. A count larger
                                        // than the number of lines the server sends reaches the
                                        // end of the stream and throws, as noted above.
                                        while (isLess(line, lineCount)) {
                                            String bodyLine = reader.readLine();
                                            // Converting end of stream into EOFException keeps a
                                            // short body from appending "null" to the text and
                                            // ends the attempt through the connection-error path.
                                            if (bodyLine == null) {
                                                throw new EOFException();
                                            }
                                            // body.append returns the same StringBuffer, so
                                            // appended and body are one object, and the separator
                                            // added through appended ends up in body.
                                            StringBuffer appended = body.append(bodyLine);
                                            byte[] separatorKeyBytes = new byte[Decoder.constants[0]];
                                            separatorKeyBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
                                            separatorKeyBytes[Decoder.constants[2]] = (byte) Decoder.constants[3];
                                            separatorKeyBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
                                            separatorKeyBytes[Decoder.constants[5]] = (byte) Decoder.constants[6];
                                            separatorKeyBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
                                            separatorKeyBytes[Decoder.constants[8]] = (byte) Decoder.constants[9];
                                            separatorKeyBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
                                            separatorKeyBytes[Decoder.constants[11]] = (byte) Decoder.constants[12];
                                            separatorKeyBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
                                            separatorKeyBytes[Decoder.constants[14]] = (byte) Decoder.constants[15];
                                            separatorKeyBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
                                            separatorKeyBytes[Decoder.constants[17]] = (byte) Decoder.constants[18];
                                            separatorKeyBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
                                            separatorKeyBytes[Decoder.constants[20]] = (byte) Decoder.constants[6];
                                            separatorKeyBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
                                            separatorKeyBytes[Decoder.constants[22]] = (byte) Decoder.constants[23];
                                            String separatorKey = StringDecoder.decodeBytePairs(separatorKeyBytes);
                                            byte[] separatorBytes = new byte[Decoder.constants[24]];
                                            separatorBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
                                            separatorBytes[Decoder.constants[2]] = (byte) Decoder.constants[25];
                                            separatorBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
                                            separatorBytes[Decoder.constants[5]] = (byte) Decoder.constants[26];
                                            separatorBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
                                            separatorBytes[Decoder.constants[8]] = (byte) Decoder.constants[27];
                                            separatorBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
                                            separatorBytes[Decoder.constants[11]] = (byte) Decoder.constants[28];
                                            separatorBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
                                            separatorBytes[Decoder.constants[14]] = (byte) Decoder.constants[18];
                                            separatorBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
                                            separatorBytes[Decoder.constants[17]] = (byte) Decoder.constants[29];
                                            separatorBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
                                            separatorBytes[Decoder.constants[20]] = (byte) Decoder.constants[30];
                                            separatorBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
                                            separatorBytes[Decoder.constants[22]] = (byte) Decoder.constants[31];
                                            separatorBytes[Decoder.constants[0]] = (byte) Decoder.constants[1];
                                            separatorBytes[Decoder.constants[32]] = (byte) Decoder.constants[33];
                                            separatorBytes[Decoder.constants[34]] = (byte) Decoder.constants[1];
                                            separatorBytes[Decoder.constants[35]] = (byte) Decoder.constants[36];
                                            separatorBytes[Decoder.constants[37]] = (byte) Decoder.constants[1];
                                            separatorBytes[Decoder.constants[38]] = (byte) Decoder.constants[39];
                                            separatorBytes[Decoder.constants[40]] = (byte) Decoder.constants[1];
                                            separatorBytes[Decoder.constants[41]] = (byte) Decoder.constants[42];
                                            // The separator is rebuilt for every body line from
                                            // the same values as process's line separator. Body
                                            // lines are therefore joined with the text that
                                            // process splits on.
                                            appended.append(StringDecoder.decryptBlowfish(separatorKey,
                                                    StringDecoder.decodeBytePairs(separatorBytes)));
                                            "".length();
                                            // line counts lines read, not characters, and is
                                            // compared with the parsed count on every pass of the
                                            // loop.
                                            line++;
                                            "".length();
                                            if ((0x87 ^ 0x82) <= 0) {
                                                return;
                                            }
                                        }
                                        // The footer is read without a null check. A missing
                                        // footer is stored as null when it is added to
                                        // NetworkCanvas.messages below.
                                        String footer = reader.readLine();
                                        // The table line arrives before the list line on the wire,
                                        // but the list is split first. Both reads must stay in
                                        // this order to keep the stream aligned.
                                        String tableText = reader.readLine();
                                        // The list line is the last one read in this exchange.
                                        // Nothing more is read from this socket after it, apart
                                        // from the rejection line in the else branch, which
                                        // belongs to a different path.
                                        String listText = reader.readLine();
                                        byte[] listDelimiterKeyBytes = new byte[Decoder.constants[0]];
                                        listDelimiterKeyBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
                                        listDelimiterKeyBytes[Decoder.constants[2]] = (byte) Decoder.constants[27];
                                        listDelimiterKeyBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
                                        listDelimiterKeyBytes[Decoder.constants[5]] = (byte) Decoder.constants[3];
                                        listDelimiterKeyBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
                                        listDelimiterKeyBytes[Decoder.constants[8]] = (byte) Decoder.constants[43];
                                        listDelimiterKeyBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
                                        listDelimiterKeyBytes[Decoder.constants[11]] = (byte) Decoder.constants[44];
                                        listDelimiterKeyBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
                                        listDelimiterKeyBytes[Decoder.constants[14]] = (byte) Decoder.constants[3];
                                        listDelimiterKeyBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
                                        listDelimiterKeyBytes[Decoder.constants[17]] = (byte) Decoder.constants[36];
                                        listDelimiterKeyBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
                                        listDelimiterKeyBytes[Decoder.constants[20]] = (byte) Decoder.constants[45];
                                        listDelimiterKeyBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
                                        listDelimiterKeyBytes[Decoder.constants[22]] = (byte) Decoder.constants[15];
                                        String listDelimiterKey = StringDecoder.decodeBytePairs(listDelimiterKeyBytes);
                                        byte[] listDelimiterBytes = new byte[Decoder.constants[24]];
                                        listDelimiterBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
                                        listDelimiterBytes[Decoder.constants[2]] = (byte) Decoder.constants[43];
                                        listDelimiterBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
                                        listDelimiterBytes[Decoder.constants[5]] = (byte) Decoder.constants[46];
                                        listDelimiterBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
                                        listDelimiterBytes[Decoder.constants[8]] = (byte) Decoder.constants[47];
                                        listDelimiterBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
                                        listDelimiterBytes[Decoder.constants[11]] = (byte) Decoder.constants[31];
                                        listDelimiterBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
                                        listDelimiterBytes[Decoder.constants[14]] = (byte) Decoder.constants[48];
                                        listDelimiterBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
                                        listDelimiterBytes[Decoder.constants[17]] = (byte) Decoder.constants[43];
                                        listDelimiterBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
                                        listDelimiterBytes[Decoder.constants[20]] = (byte) Decoder.constants[49];
                                        listDelimiterBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
                                        listDelimiterBytes[Decoder.constants[22]] = (byte) Decoder.constants[50];
                                        listDelimiterBytes[Decoder.constants[0]] = (byte) Decoder.constants[1];
                                        listDelimiterBytes[Decoder.constants[32]] = (byte) Decoder.constants[44];
                                        listDelimiterBytes[Decoder.constants[34]] = (byte) Decoder.constants[1];
                                        listDelimiterBytes[Decoder.constants[35]] = (byte) Decoder.constants[25];
                                        listDelimiterBytes[Decoder.constants[37]] = (byte) Decoder.constants[1];
                                        listDelimiterBytes[Decoder.constants[38]] = (byte) Decoder.constants[51];
                                        listDelimiterBytes[Decoder.constants[40]] = (byte) Decoder.constants[1];
                                        listDelimiterBytes[Decoder.constants[41]] = (byte) Decoder.constants[42];
                                        // The list is split with the same separator values that
                                        // process uses between fields. This split sits outside the
                                        // table-load try, so a failure here shows the
                                        // connection-error alert instead of the load-error alert.
                                        String[] listEntries = NetworkClient5.split(listText, StringDecoder.decryptBlowfish(listDelimiterKey,
                                                StringDecoder.decodeBytePairs(listDelimiterBytes)));
                                        // The index into listEntries is declared here but used
                                        // only after the table has parsed, so the list is never
                                        // partly added when the table fails.
                                        int entry = Decoder.constants[1];
                                        // The active menu is cleared before the table is parsed.
                                        // It stays null even when the load below fails and the
                                        // load-error alert is shown.
                                        GameCanvas.activeMenu = null;
                                        // Block l4 holds the table load. Leaving it by break after
                                        // a load error skips the commit steps and lets the pass
                                        // end normally, with connecting still true.
                                        l4: {
                                            try {
                                                byte[] tableDelimiterKeyBytes = new byte[Decoder.constants[0]];
                                                tableDelimiterKeyBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
                                                tableDelimiterKeyBytes[Decoder.constants[2]] = (byte) Decoder.constants[27];
                                                tableDelimiterKeyBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
                                                tableDelimiterKeyBytes[Decoder.constants[5]] = (byte) Decoder.constants[3];
                                                tableDelimiterKeyBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
                                                tableDelimiterKeyBytes[Decoder.constants[8]] = (byte) Decoder.constants[43];
                                                tableDelimiterKeyBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
                                                tableDelimiterKeyBytes[Decoder.constants[11]] = (byte) Decoder.constants[44];
                                                tableDelimiterKeyBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
                                                tableDelimiterKeyBytes[Decoder.constants[14]] = (byte) Decoder.constants[3];
                                                tableDelimiterKeyBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
                                                tableDelimiterKeyBytes[Decoder.constants[17]] = (byte) Decoder.constants[36];
                                                tableDelimiterKeyBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
                                                tableDelimiterKeyBytes[Decoder.constants[20]] = (byte) Decoder.constants[45];
                                                tableDelimiterKeyBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
                                                tableDelimiterKeyBytes[Decoder.constants[22]] = (byte) Decoder.constants[15];
                                                String tableDelimiterKey = StringDecoder.decodeBytePairs(tableDelimiterKeyBytes);
                                                byte[] tableDelimiterBytes = new byte[Decoder.constants[24]];
                                                tableDelimiterBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
                                                tableDelimiterBytes[Decoder.constants[2]] = (byte) Decoder.constants[43];
                                                tableDelimiterBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
                                                tableDelimiterBytes[Decoder.constants[5]] = (byte) Decoder.constants[46];
                                                tableDelimiterBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
                                                tableDelimiterBytes[Decoder.constants[8]] = (byte) Decoder.constants[47];
                                                tableDelimiterBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
                                                tableDelimiterBytes[Decoder.constants[11]] = (byte) Decoder.constants[31];
                                                tableDelimiterBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
                                                tableDelimiterBytes[Decoder.constants[14]] = (byte) Decoder.constants[48];
                                                tableDelimiterBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
                                                tableDelimiterBytes[Decoder.constants[17]] = (byte) Decoder.constants[43];
                                                tableDelimiterBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
                                                tableDelimiterBytes[Decoder.constants[20]] = (byte) Decoder.constants[49];
                                                tableDelimiterBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
                                                tableDelimiterBytes[Decoder.constants[22]] = (byte) Decoder.constants[50];
                                                tableDelimiterBytes[Decoder.constants[0]] = (byte) Decoder.constants[1];
                                                tableDelimiterBytes[Decoder.constants[32]] = (byte) Decoder.constants[44];
                                                tableDelimiterBytes[Decoder.constants[34]] = (byte) Decoder.constants[1];
                                                tableDelimiterBytes[Decoder.constants[35]] = (byte) Decoder.constants[25];
                                                tableDelimiterBytes[Decoder.constants[37]] = (byte) Decoder.constants[1];
                                                tableDelimiterBytes[Decoder.constants[38]] = (byte) Decoder.constants[51];
                                                tableDelimiterBytes[Decoder.constants[40]] = (byte) Decoder.constants[1];
                                                tableDelimiterBytes[Decoder.constants[41]] = (byte) Decoder.constants[42];
                                                // Table rows use the same separator as the list
                                                // line. Each row is then cut again with a different
                                                // field separator below.
                                                String[] rows = NetworkClient5.split(tableText, StringDecoder.decryptBlowfish(tableDelimiterKey,
                                                        StringDecoder.decodeBytePairs(tableDelimiterBytes)));
                                                // All five arrays are built together with one
                                                // length per row, and a row's position is the same
                                                // index in each. If a row fails, the stored arrays
                                                // keep their previous contents,
                                                // and ItemTable.build is not reached.
                                                String[] names = new String[rows.length];
                                                // names, values, shorts, bytes and order are all
                                                // allocated with one length. An empty table line
                                                // still yields as many rows as NetworkClient5.split
                                                // returns, and each of those rows must parse.
                                                String[] values = new String[rows.length];
                                                // Only parsed values are written here. Nothing
                                                // outside this method can see these arrays until
                                                // they are assigned to AppMidlet after the loop.
                                                short[] shorts = new short[rows.length];
                                                byte[] bytes = new byte[rows.length];
                                                int[] order = new int[rows.length];
                                                // Rows are parsed in split order from index 0. The
                                                // first row that fails stops the whole load, and
                                                // later rows are not examined.
                                                int row = Decoder.constants[1];
                                                while (isLess(row, rows.length)) {
                                                    // Only the row as a whole is trimmed. Its fields are
                                                    // not, so " 12" inside a row reaches parseShort with
                                                    // its space and fails.
                                                    String rowText = rows[row].trim();
                                                    // The row field separator has its own values. Of the
                                                    // split separators, it is the only one that is not
                                                    // shared with process.
                                                    byte[] fieldDelimiterKeyBytes = new byte[Decoder.constants[0]];
                                                    fieldDelimiterKeyBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
                                                    fieldDelimiterKeyBytes[Decoder.constants[2]] = (byte) Decoder.constants[60];
                                                    fieldDelimiterKeyBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
                                                    fieldDelimiterKeyBytes[Decoder.constants[5]] = (byte) Decoder.constants[18];
                                                    fieldDelimiterKeyBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
                                                    fieldDelimiterKeyBytes[Decoder.constants[8]] = (byte) Decoder.constants[12];
                                                    fieldDelimiterKeyBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
                                                    fieldDelimiterKeyBytes[Decoder.constants[11]] = (byte) Decoder.constants[45];
                                                    fieldDelimiterKeyBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
                                                    fieldDelimiterKeyBytes[Decoder.constants[14]] = (byte) Decoder.constants[3];
                                                    fieldDelimiterKeyBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
                                                    fieldDelimiterKeyBytes[Decoder.constants[17]] = (byte) Decoder.constants[18];
                                                    fieldDelimiterKeyBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
                                                    fieldDelimiterKeyBytes[Decoder.constants[20]] = (byte) Decoder.constants[73];
                                                    fieldDelimiterKeyBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
                                                    fieldDelimiterKeyBytes[Decoder.constants[22]] = (byte) Decoder.constants[59];
                                                    String fieldDelimiterKey = StringDecoder.decodeBytePairs(fieldDelimiterKeyBytes);
                                                    byte[] fieldDelimiterBytes = new byte[Decoder.constants[24]];
                                                    fieldDelimiterBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
                                                    fieldDelimiterBytes[Decoder.constants[2]] = (byte) Decoder.constants[15];
                                                    fieldDelimiterBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
                                                    fieldDelimiterBytes[Decoder.constants[5]] = (byte) Decoder.constants[104];
                                                    fieldDelimiterBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
                                                    fieldDelimiterBytes[Decoder.constants[8]] = (byte) Decoder.constants[77];
                                                    fieldDelimiterBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
                                                    fieldDelimiterBytes[Decoder.constants[11]] = (byte) Decoder.constants[59];
                                                    fieldDelimiterBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
                                                    fieldDelimiterBytes[Decoder.constants[14]] = (byte) Decoder.constants[3];
                                                    fieldDelimiterBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
                                                    fieldDelimiterBytes[Decoder.constants[17]] = (byte) Decoder.constants[43];
                                                    fieldDelimiterBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
                                                    fieldDelimiterBytes[Decoder.constants[20]] = (byte) Decoder.constants[105];
                                                    fieldDelimiterBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
                                                    fieldDelimiterBytes[Decoder.constants[22]] = (byte) Decoder.constants[69];
                                                    fieldDelimiterBytes[Decoder.constants[0]] = (byte) Decoder.constants[1];
                                                    fieldDelimiterBytes[Decoder.constants[32]] = (byte) Decoder.constants[63];
                                                    fieldDelimiterBytes[Decoder.constants[34]] = (byte) Decoder.constants[1];
                                                    fieldDelimiterBytes[Decoder.constants[35]] = (byte) Decoder.constants[71];
                                                    fieldDelimiterBytes[Decoder.constants[37]] = (byte) Decoder.constants[1];
                                                    fieldDelimiterBytes[Decoder.constants[38]] = (byte) Decoder.constants[3];
                                                    fieldDelimiterBytes[Decoder.constants[40]] = (byte) Decoder.constants[1];
                                                    fieldDelimiterBytes[Decoder.constants[41]] = (byte) Decoder.constants[42];
                                                    // A row needs at least four fields. With fewer,
                                                    // reading the missing index throws, the load fails,
                                                    // and none of the arrays built so far are stored.
                                                    String[] fields = NetworkClient5.split(rowText, StringDecoder.decryptBlowfish(fieldDelimiterKey,
                                                            StringDecoder.decodeBytePairs(fieldDelimiterBytes)));
                                                    // Field 0 of each row is stored as the name at the
                                                    // row's own index, keeping all five arrays aligned
                                                    // by position.
                                                    names[row] = fields[Decoder.constants[1]];
                                                    // Field 1 is stored as text with no conversion or
                                                    // check.
                                                    values[row] = fields[Decoder.constants[2]];
                                                    // Field 2 must fit a short, from -32768 to 32767.
                                                    // For example, "40000" throws NumberFormatException,
                                                    // which fails the whole load.
                                                    shorts[row] = Short.parseShort(fields[Decoder.constants[4]]);
                                                    // Field 3 must fit a byte, from -128 to 127. For
                                                    // example, "200" throws and aborts the load, even if
                                                    // every earlier row was valid.
                                                    bytes[row] = Byte.parseByte(fields[Decoder.constants[5]]);
                                                    // order receives each row's own index, so a table of
                                                    // three rows gives order {0, 1, 2}.
                                                    order[row] = row;
                                                    row++;
                                                    "".length();
                                                    if ((((0x46 ^ 0x4b) << " ".length() ^ (0xa9 ^ 0xb4))
                                                            << "   ".length() & ((6 ^ 0x5f ^ (0x28 ^ 7) << " ".length())
                                                            << "   ".length() ^ -" ".length())) > 0) {
                                                        return;
                                                    }
                                                }
                                                // The five arrays are published one after another,
                                                // and names goes first. A reader on another thread
                                                // could briefly see new names alongside old values.
                                                // The shown code does no locking around these
                                                // assignments.
                                                AppMidlet.recordNames = names;
                                                AppMidlet.recordValues = values;
                                                AppMidlet.recordShorts = shorts;
                                                AppMidlet.recordBytes = bytes;
                                                AppMidlet.recordInts = order;
                                                // The three update elements and the list entries
                                                // are added only once the whole table has parsed.
                                                NetworkCanvas.messages.addElement(title);
                                                // The body is stored as one string, which ends with
                                                // a separator after its last line, between the title
                                                // and the footer. These three additions happen on
                                                // every successful load, so repeated loads append
                                                // further groups of three.
                                                NetworkCanvas.messages.addElement(body.toString());
                                                NetworkCanvas.messages.addElement(footer);
                                                // Entries are trimmed one by one. An empty list line still
                                                // gives whatever NetworkClient5.split returns for empty input,
                                                // and each such element is added.
                                                while (isLess(entry, listEntries.length)) {
                                                    // Each list element is trimmed before it is added,
                                                    // so " x " is stored as "x". Empty elements are
                                                    // still added as empty strings.
                                                    Decoder.receivedEntries.addElement(listEntries[entry].trim());
                                                    entry++;
                                                    "".length();
                                                    if (" ".length() << " ".length() < ((0x83 ^ 0x8a) & ~(0x5d ^ 0x54))) {
                                                        return;
                                                    }
                                                }
                                                // Records are saved only after the arrays are in
                                                // place and the messages and entries are added. If
                                                // saving or a later step throws, those additions
                                                // remain, connecting stays true, and the next pass
                                                // can add them again.
                                                AppMidlet.saveRecords();
                                                // This runs after the records are saved. The loop
                                                // ends only once this and the following screen steps
                                                // have completed without an exception.
                                                RecordStoreClient.purgeStores();
                                                // Screens are rebuilt after the new data is stored,
                                                // so they are built from the freshly loaded records.
                                                GameCanvas.initScreens();
                                                // This enters the lobby before the loop is told to
                                                // stop. An exception here leaves connecting true and
                                                // shows the load-error alert.
                                                GameCanvas.lobbyScreen.enter();
                                                // constants[1] is 0, so this sets connecting to
                                                // false. It is the only shown path on which run()
                                                // ends by itself, after this pass finishes closing
                                                // the socket.
                                                Decoder.connecting = Decoder.constants[1] != 0;
                                            } catch (Exception loadError) {
                                                // The load-error message is built only when a load
                                                // step fails. Its head array has the usual 16 slots.
                                                byte[] loadErrorKeyBytes = new byte[Decoder.constants[0]];
                                                loadErrorKeyBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
                                                loadErrorKeyBytes[Decoder.constants[2]] = (byte) Decoder.constants[43];
                                                loadErrorKeyBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
                                                loadErrorKeyBytes[Decoder.constants[5]] = (byte) Decoder.constants[36];
                                                loadErrorKeyBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
                                                loadErrorKeyBytes[Decoder.constants[8]] = (byte) Decoder.constants[12];
                                                loadErrorKeyBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
                                                loadErrorKeyBytes[Decoder.constants[11]] = (byte) Decoder.constants[36];
                                                loadErrorKeyBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
                                                loadErrorKeyBytes[Decoder.constants[14]] = (byte) Decoder.constants[61];
                                                loadErrorKeyBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
                                                loadErrorKeyBytes[Decoder.constants[17]] = (byte) Decoder.constants[59];
                                                loadErrorKeyBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
                                                loadErrorKeyBytes[Decoder.constants[20]] = (byte) Decoder.constants[15];
                                                loadErrorKeyBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
                                                loadErrorKeyBytes[Decoder.constants[22]] = (byte) Decoder.constants[43];
                                                String loadErrorKey = StringDecoder.decodeBytePairs(loadErrorKeyBytes);
                                                // The load-error body has constants[68] slots, which
                                                // is 88. It uses index expressions beyond the
                                                // 48-slot host layout, so every slot from 0 to 87 is
                                                // written once.
                                                byte[] loadErrorBytes = new byte[Decoder.constants[68]];
                                                loadErrorBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[2]] = (byte) Decoder.constants[84];
                                                loadErrorBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[5]] = (byte) Decoder.constants[106];
                                                loadErrorBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[8]] = (byte) Decoder.constants[70];
                                                loadErrorBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[11]] = (byte) Decoder.constants[107];
                                                loadErrorBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[14]] = (byte) Decoder.constants[46];
                                                loadErrorBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[17]] = (byte) Decoder.constants[101];
                                                loadErrorBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[20]] = (byte) Decoder.constants[9];
                                                loadErrorBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[22]] = (byte) Decoder.constants[75];
                                                loadErrorBytes[Decoder.constants[0]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[32]] = (byte) Decoder.constants[108];
                                                loadErrorBytes[Decoder.constants[34]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[35]] = (byte) Decoder.constants[6];
                                                loadErrorBytes[Decoder.constants[37]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[38]] = (byte) Decoder.constants[72];
                                                loadErrorBytes[Decoder.constants[40]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[41]] = (byte) Decoder.constants[47];
                                                loadErrorBytes[Decoder.constants[24]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[76]] = (byte) Decoder.constants[69];
                                                loadErrorBytes[Decoder.constants[78]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[79]] = (byte) Decoder.constants[109];
                                                loadErrorBytes[Decoder.constants[80]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[81]] = (byte) Decoder.constants[102];
                                                loadErrorBytes[Decoder.constants[82]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[83]] = (byte) Decoder.constants[70];
                                                loadErrorBytes[Decoder.constants[85]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[86]] = (byte) Decoder.constants[54];
                                                loadErrorBytes[Decoder.constants[87]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[88]] = (byte) Decoder.constants[84];
                                                loadErrorBytes[Decoder.constants[89]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[90]] = (byte) Decoder.constants[18];
                                                loadErrorBytes[Decoder.constants[91]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[92]] = (byte) Decoder.constants[60];
                                                loadErrorBytes[Decoder.constants[93]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[94]] = (byte) Decoder.constants[30];
                                                loadErrorBytes[Decoder.constants[95]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[84]] = (byte) Decoder.constants[67];
                                                loadErrorBytes[Decoder.constants[96]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[97]] = (byte) Decoder.constants[25];
                                                loadErrorBytes[Decoder.constants[98]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[99]] = (byte) Decoder.constants[28];
                                                loadErrorBytes[Decoder.constants[3]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[6]] = (byte) Decoder.constants[68];
                                                loadErrorBytes[Decoder.constants[36]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[43]] = (byte) Decoder.constants[64];
                                                loadErrorBytes[Decoder.constants[15]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[44]] = (byte) Decoder.constants[15];
                                                loadErrorBytes[Decoder.constants[59]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[18]] = (byte) Decoder.constants[50];
                                                loadErrorBytes[Decoder.constants[73]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[23]] = (byte) Decoder.constants[25];
                                                loadErrorBytes[Decoder.constants[110]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[111]] = (byte) Decoder.constants[70];
                                                loadErrorBytes[Decoder.constants[112]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[42]] = (byte) Decoder.constants[56];
                                                loadErrorBytes[Decoder.constants[113]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[114]] = (byte) Decoder.constants[105];
                                                loadErrorBytes[Decoder.constants[115]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[69]] = (byte) Decoder.constants[63];
                                                loadErrorBytes[Decoder.constants[56]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[104]] = (byte) Decoder.constants[9];
                                                loadErrorBytes[Decoder.constants[62]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[53]] = (byte) Decoder.constants[105];
                                                loadErrorBytes[Decoder.constants[116]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[64]] = (byte) Decoder.constants[29];
                                                loadErrorBytes[Decoder.constants[77]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[101]] = (byte) Decoder.constants[99];
                                                loadErrorBytes[Decoder.constants[57]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[66]] = (byte) Decoder.constants[101];
                                                loadErrorBytes[Decoder.constants[52]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[72]] = (byte) Decoder.constants[69];
                                                loadErrorBytes[Decoder.constants[33]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[71]] = (byte) Decoder.constants[73];
                                                loadErrorBytes[Decoder.constants[31]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[103]] = (byte) Decoder.constants[36];
                                                loadErrorBytes[Decoder.constants[75]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[49]] = (byte) Decoder.constants[46];
                                                loadErrorBytes[Decoder.constants[48]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[39]] = (byte) Decoder.constants[39];
                                                loadErrorBytes[Decoder.constants[26]] = (byte) Decoder.constants[1];
                                                loadErrorBytes[Decoder.constants[55]] = (byte) Decoder.constants[42];
                                                // A single alert is shown for any failure between
                                                // the table split and entering the lobby. The
                                                // exception itself is not printed, so the row or
                                                // step that failed is not reported.
                                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(loadErrorKey,
                                                        StringDecoder.decodeBytePairs(loadErrorBytes)));
                                                // After a load error, connecting stays true and
                                                // connected stays true. The next pass skips the
                                                // announcement and reads the server's first reply
                                                // line straight away.
                                                break l4;
                                            }
                                            "".length();
                                            if (((0x62 ^ 0x6b) << " ".length() & ~((0xd ^ 4) << " ".length())) < 0) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (" ".length() << " ".length() < " ".length()) {
                                            return;
                                        }
                                    } else {
                                        // A rejected client gets the line that follows the reply,
                                        // shown as the alert text. Nothing else is read, and the
                                        // loop retries after the next sleep.
                                        GameCanvas.showAlert(reader.readLine());
                                    }
                                } catch (Throwable bodyError) {
                                    // Any failure in the exchange, including EOFException and
                                    // charset errors, is saved as primary before it is rethrown.
                                    // The close step can then attach a close error to it.
                                    primary = bodyError;
                                    // The failure is rethrown unchanged, and the socket is closed
                                    // before the connection-error handler sees it.
                                    throw bodyError;
                                }
                            } catch (Throwable failure) {
                                // This is the failure path. The socket is closed only if it
                                // exists, so a null socket from SocketFactory.openSocket skips the
                                // close and goes straight to the rethrow.
                                if (isNotNull(socket)) {
                                    if (isNotNull(primary)) {
                                        try {
                                            // Closing the socket here also ends the streams opened
                                            // on it in this pass.
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            // A failure while closing is attached to the original
                                            // failure instead of hiding it, so the stack trace
                                            // printed later still shows the first error.
                                            primary.addSuppressed(closeError);
                                            "".length();
                                            if (" ".length() << " ".length() <= 0) {
                                                return;
                                            }
                                            // After recording the close error, the original
                                            // failure is rethrown and reaches the connection-error
                                            // alert like any other exchange failure.
                                            throw failure;
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        // Reached when the socket exists but no exchange failure
                                        // was recorded. In that case the socket is closed
                                        // directly, and any close error propagates on its own.
                                        socket.close();
                                    }
                                }
                                // An Exception thrown here reaches the connection-error handler. A
                                // Throwable that is not an Exception, such as an Error, passes
                                // both catches in this method and ends run().
                                throw failure;
                            }
                            // This is the normal path after the exchange, whether the server
                            // accepted, rejected or the table load failed. The socket is closed
                            // here, once per pass.
                            if (isNotNull(socket)) {
                                if (isNotNull(primary)) {
                                    try {
                                        // Closing after a recorded failure mirrors the failure
                                        // path, so a close error is attached to the recorded
                                        // failure instead of being thrown.
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        // The close error is kept only as a suppressed exception.
                                        // Nothing is shown, and the pass ends as if the close had
                                        // worked.
                                        primary.addSuppressed(closeError);
                                        "".length();
                                        if (" ".length() << " ".length() < -" ".length()) {
                                            return;
                                        }
                                        // Leaving l3 after a suppressed close error skips any
                                        // further close handling and goes on to the end of the
                                        // pass.
                                        break l3;
                                    }
                                    "".length();
                                    if (" ".length() << " ".length() != " ".length() << " ".length()) {
                                        return;
                                    }
                                } else {
                                    // An exception from this close is not caught by the close
                                    // handling. It propagates to the connection-error alert even
                                    // though the exchange itself succeeded.
                                    socket.close();
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception connectError) {
                            // The stack trace is printed before the alert is built, so the cause
                            // is recorded even if building or showing the alert throws.
                            connectError.printStackTrace();
                            // The connection-error message is assembled only on this path, from a
                            // 16-byte head and a longer body.
                            byte[] connectErrorKeyBytes = new byte[Decoder.constants[0]];
                            connectErrorKeyBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
                            connectErrorKeyBytes[Decoder.constants[2]] = (byte) Decoder.constants[23];
                            connectErrorKeyBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
                            connectErrorKeyBytes[Decoder.constants[5]] = (byte) Decoder.constants[36];
                            connectErrorKeyBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
                            connectErrorKeyBytes[Decoder.constants[8]] = (byte) Decoder.constants[15];
                            connectErrorKeyBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
                            connectErrorKeyBytes[Decoder.constants[11]] = (byte) Decoder.constants[61];
                            connectErrorKeyBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
                            connectErrorKeyBytes[Decoder.constants[14]] = (byte) Decoder.constants[45];
                            connectErrorKeyBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
                            connectErrorKeyBytes[Decoder.constants[17]] = (byte) Decoder.constants[12];
                            connectErrorKeyBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
                            connectErrorKeyBytes[Decoder.constants[20]] = (byte) Decoder.constants[44];
                            connectErrorKeyBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
                            connectErrorKeyBytes[Decoder.constants[22]] = (byte) Decoder.constants[23];
                            String connectErrorKey = StringDecoder.decodeBytePairs(connectErrorKeyBytes);
                            // The body has constants[109] slots, which is 112, the largest array
                            // in this class. Its index expressions run through constants[123],
                            // whose value, 96, is the highest index the table gives for it.
                            byte[] connectErrorBytes = new byte[Decoder.constants[109]];
                            connectErrorBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[2]] = (byte) Decoder.constants[25];
                            connectErrorBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[5]] = (byte) Decoder.constants[106];
                            connectErrorBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[8]] = (byte) Decoder.constants[109];
                            connectErrorBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[11]] = (byte) Decoder.constants[116];
                            connectErrorBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[14]] = (byte) Decoder.constants[70];
                            connectErrorBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[17]] = (byte) Decoder.constants[47];
                            connectErrorBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[20]] = (byte) Decoder.constants[116];
                            connectErrorBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[22]] = (byte) Decoder.constants[58];
                            connectErrorBytes[Decoder.constants[0]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[32]] = (byte) Decoder.constants[70];
                            connectErrorBytes[Decoder.constants[34]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[35]] = (byte) Decoder.constants[64];
                            connectErrorBytes[Decoder.constants[37]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[38]] = (byte) Decoder.constants[30];
                            connectErrorBytes[Decoder.constants[40]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[41]] = (byte) Decoder.constants[64];
                            connectErrorBytes[Decoder.constants[24]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[76]] = (byte) Decoder.constants[31];
                            connectErrorBytes[Decoder.constants[78]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[79]] = (byte) Decoder.constants[105];
                            connectErrorBytes[Decoder.constants[80]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[81]] = (byte) Decoder.constants[58];
                            connectErrorBytes[Decoder.constants[82]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[83]] = (byte) Decoder.constants[63];
                            connectErrorBytes[Decoder.constants[85]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[86]] = (byte) Decoder.constants[108];
                            connectErrorBytes[Decoder.constants[87]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[88]] = (byte) Decoder.constants[44];
                            connectErrorBytes[Decoder.constants[89]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[90]] = (byte) Decoder.constants[46];
                            connectErrorBytes[Decoder.constants[91]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[92]] = (byte) Decoder.constants[99];
                            connectErrorBytes[Decoder.constants[93]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[94]] = (byte) Decoder.constants[108];
                            connectErrorBytes[Decoder.constants[95]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[84]] = (byte) Decoder.constants[105];
                            connectErrorBytes[Decoder.constants[96]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[97]] = (byte) Decoder.constants[105];
                            connectErrorBytes[Decoder.constants[98]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[99]] = (byte) Decoder.constants[71];
                            connectErrorBytes[Decoder.constants[3]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[6]] = (byte) Decoder.constants[3];
                            connectErrorBytes[Decoder.constants[36]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[43]] = (byte) Decoder.constants[9];
                            connectErrorBytes[Decoder.constants[15]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[44]] = (byte) Decoder.constants[33];
                            connectErrorBytes[Decoder.constants[59]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[18]] = (byte) Decoder.constants[68];
                            connectErrorBytes[Decoder.constants[73]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[23]] = (byte) Decoder.constants[28];
                            connectErrorBytes[Decoder.constants[110]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[111]] = (byte) Decoder.constants[117];
                            connectErrorBytes[Decoder.constants[112]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[42]] = (byte) Decoder.constants[25];
                            connectErrorBytes[Decoder.constants[113]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[114]] = (byte) Decoder.constants[48];
                            connectErrorBytes[Decoder.constants[115]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[69]] = (byte) Decoder.constants[18];
                            connectErrorBytes[Decoder.constants[56]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[104]] = (byte) Decoder.constants[55];
                            connectErrorBytes[Decoder.constants[62]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[53]] = (byte) Decoder.constants[58];
                            connectErrorBytes[Decoder.constants[116]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[64]] = (byte) Decoder.constants[57];
                            connectErrorBytes[Decoder.constants[77]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[101]] = (byte) Decoder.constants[46];
                            connectErrorBytes[Decoder.constants[57]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[66]] = (byte) Decoder.constants[109];
                            connectErrorBytes[Decoder.constants[52]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[72]] = (byte) Decoder.constants[64];
                            connectErrorBytes[Decoder.constants[33]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[71]] = (byte) Decoder.constants[57];
                            connectErrorBytes[Decoder.constants[31]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[103]] = (byte) Decoder.constants[9];
                            connectErrorBytes[Decoder.constants[75]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[49]] = (byte) Decoder.constants[73];
                            connectErrorBytes[Decoder.constants[48]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[39]] = (byte) Decoder.constants[69];
                            connectErrorBytes[Decoder.constants[26]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[55]] = (byte) Decoder.constants[29];
                            connectErrorBytes[Decoder.constants[68]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[65]] = (byte) Decoder.constants[107];
                            connectErrorBytes[Decoder.constants[54]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[118]] = (byte) Decoder.constants[68];
                            connectErrorBytes[Decoder.constants[119]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[120]] = (byte) Decoder.constants[105];
                            connectErrorBytes[Decoder.constants[121]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[122]] = (byte) Decoder.constants[66];
                            connectErrorBytes[Decoder.constants[123]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[12]] = (byte) Decoder.constants[39];
                            connectErrorBytes[Decoder.constants[9]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[45]] = (byte) Decoder.constants[64];
                            connectErrorBytes[Decoder.constants[27]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[60]] = (byte) Decoder.constants[106];
                            connectErrorBytes[Decoder.constants[61]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[51]] = (byte) Decoder.constants[103];
                            connectErrorBytes[Decoder.constants[25]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[107]] = (byte) Decoder.constants[25];
                            connectErrorBytes[Decoder.constants[50]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[67]] = (byte) Decoder.constants[103];
                            connectErrorBytes[Decoder.constants[46]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[30]] = (byte) Decoder.constants[42];
                            connectErrorBytes[Decoder.constants[117]] = (byte) Decoder.constants[1];
                            connectErrorBytes[Decoder.constants[29]] = (byte) Decoder.constants[42];
                            // One fixed message is shown for every kind of connection failure: an
                            // unreachable host, an unsupported charset, a short body or a close
                            // error. The printed stack trace is the only record of which one it
                            // was.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(connectErrorKey,
                                    StringDecoder.decodeBytePairs(connectErrorBytes)));
                            // The pass ends here and the loop checks connecting again. A failing
                            // server is retried every 3.12 seconds, with an alert each time, until
                            // connecting is cleared.
                            break l2;
                        }
                    }
                    "".length();
                    if (((0x77 ^ 0x34) & ~(0x3f ^ 0x7c)) == -" ".length()) {
                        return;
                    }
                } catch (Exception ignored) {
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) <= (("   ".length() << "   ".length()
                            ^ (0xa3 ^ 0xbc)) << " ".length()
                            & (((0x75 ^ 0x2e) << " ".length() ^ 27 + 93 - -13 + 44) << " ".length() ^ -" ".length()))) {
                        return;
                    }
                    // Failures outside the socket handling, such as an interrupted sleep or a
                    // missing constants table, are dropped silently. The next pass starts at once
                    // at the loop condition and then sleeps again.
                    continue;
                }
            }
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    /**
     * Fills the constants table before creating receivedEntries, so a fresh receivedEntries is made on every call;
     * clears() undoes both.
     */
    public static void initStatics() {
        // The table has to exist before receivedEntries is created, because anything created
        // during initialisation may already depend on the constants being readable.
        initTable();
        // Each call replaces receivedEntries with a new ChatClient3, so entries collected earlier
        // are no longer reachable through this field.
        receivedEntries = new ChatClient3();
    }

    /** Opens a socket to the given host and port, or returns null if that fails. */
    public static Socket openSocket(String ip, int port) {
        try {
            // The socket connects inside the constructor, so this blocks until the connection
            // succeeds or fails. The host may be a name or an address in text form.
            return new Socket(ip, port);
        } catch (Exception problem) {
            // Any failure, whether an unknown host, a refused connection or a port out of range,
            // gives null and no exception. Callers must check for null before using the result.
            return null;
        }
    }

    // Fills the table of integer constants.
    private static void initTable() {
        // The table has 124 entries. process reads indices up to 72, and run() reads up to 123.
        // The array lengths 16, 24, 48, 88 and 112 come from entries 0, 24, 3, 68 and 109, and
        // entry 100 is the port 8080.
        constants = new int[]{
            16, 0, 1, 48, 2, 3, 49, 4, 5, 98,
            6, 7, 97, 8, 9, 52, 10, 11, 55, 12,
            13, 14, 15, 57, 24, 104, 86, 100, 121, 111,
            109, 80, 17, 78, 18, 19, 50, 20, 21, 85,
            22, 23, 61, 51, 53, 99, 108, 114, 84, 83,
            106, 103, 76, 69, 90, 87, 66, 74, 119, 54,
            101, 102, 68, 120, 71, 89, 75, 107, 88, 65,
            118, 79, 77, 56, 117, 82, 25, 72, 26, 27,
            28, 29, 30, 31, 43, 32, 33, 34, 35, 36,
            37, 38, 39, 40, 41, 42, 44, 45, 46, 47,
            8080, 73, 115, 81, 67, 113, 116, 105, 122, 112,
            58, 59, 60, 62, 63, 64, 70, 110, 91, 92,
            93, 94, 95, 96
        };

    }

    private static boolean intsEqual(int left, int right) {
        // This compares the parsed type with a table value in the branches of process.
        return left == right;
    }

    private static boolean isLess(int left, int right) {
        // This is a strict less-than, so loops bounded with it stop one short of their limit. A
        // count of 0 or a negative count runs no iterations.
        return left < right;
    }

    private static boolean isNotNull(Object o) {
        // run() uses this to decide whether there is a socket to close. A null socket skips every
        // close call.
        return o != null;
    }

    private static boolean isNonZero(int value) {
        // This turns the connecting flag, passed as 0 or 1, into the loop condition.
        return value != 0;
    }

    private static boolean isZero(int value) {
        // run() uses this to test the active and connected flags, and process uses it to skip
        // empty lines and to pick the type 0 branch.
        return value == 0;
    }

    /**
     * Leaves constants null until initStatics runs again. The instance field label is not reset.
     */
    public static void clears() {
        // Stopping the loop through connecting works only between passes. A pass already in
        // progress still completes its sleep and exchange.
        connecting = false;
        // Resetting connected makes the next connection cycle announce the client again before it
        // reads a reply.
        connected = false;
        // If run() is still in a pass that reaches a successful load, adding list entries throws
        // NullPointerException, and the load-error alert is shown instead of the lobby.
        receivedEntries = null;
        // With active false again, the next run() shows the waiting screen on each pass until it
        // has announced the client.
        Decoder.active = false;
        // Any later call to process or run() fails on its first table read. process throws to its
        // caller from the separator build. run(), if connecting was set again, swallows the
        // failure and keeps retrying.
        constants = null;
    }
}
