package app.net10;

/**
 * The process method turns a multi-line text into formatted entries and leaves them in result. It
 * reads and writes no other instance field.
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
     * This field holds the output of the latest process call. It is cleared at the start of each
     * call once the input has been split, so output does not build up across calls.
     */
    public String result = "";
    public String message = "";
    public int offset;
    public int limit;
    public Message[] segments;
    public static boolean connecting;
    public static boolean connected;
    public static ChatClient helper;
    public static boolean active;
    /**
     * This is the table process reads for every array length, slot index and byte value. It has to
     * be filled before the first call to process.
     */
    private static int[] constants;

    /**
     * regClass runs before cinitclone. Both run once, when the class is initialised, before any
     * instance is built or process is called.
     */
    static
    {
        Static.regClass(96);
        cinitclone();
    }

    /**
     * The ChatClient built here is not stored in any field, helper included. Only what its
     * constructor does counts.
     */
    public Decoder() {
        new ChatClient();
    }

    // Splits the input into entries and appends each formatted entry to result;
    // a numeric field of every entry selects its format.
    public final void process(final String s) {
        // Every array size, index and byte value in this method comes from constants. This
        // statement sits outside both try blocks, so an unfilled table makes process throw instead
        // of returning quietly.
        byte[] lineSepHead = new byte[constants[0]];
        // Alternate assignments store constants[1], and the assignments between them carry the
        // values that differ from one array to the next. The head and the tail are each turned
        // into text by decodeBytePairs and then combined by decrypt.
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
        String lineSepHeadText = StringDecoder.decodeBytePairs(lineSepHead);
        // The tail array is sized by constants[24] but is also written at index constants[0], the
        // head array's length. So constants[24] must be larger than constants[0], or this block
        // throws. The same rule holds for every tail array below.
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
        lineSepTail[constants[0]] = (byte) constants[1];
        lineSepTail[constants[32]] = (byte) constants[33];
        lineSepTail[constants[34]] = (byte) constants[1];
        lineSepTail[constants[35]] = (byte) constants[36];
        lineSepTail[constants[37]] = (byte) constants[1];
        lineSepTail[constants[38]] = (byte) constants[39];
        lineSepTail[constants[40]] = (byte) constants[1];
        lineSepTail[constants[41]] = (byte) constants[42];
        // The input is cut into lines here. The split happens before the try, so an exception from
        // it leaves process without going through the catch at the end.
        final String[] lines = NetworkClient.split(s, StringDecoder.decrypt(lineSepHeadText, StringDecoder.decodeBytePairs(lineSepTail)));
        // The reset runs after the separator is built and the input is split. If either of those
        // steps throws, result still holds the output of the previous call.
        this.result = "";
        try {
            // i starts at constants[1] and rises by one while isLess(i, lines.length) holds.
            for (int i = constants[1]; isLess(i, lines.length); ++i) {
                // Trimming strips whitespace only at the ends of the whole line. The fields split
                // out of it keep their own surrounding spaces.
                final String line = lines[i].trim();
                // Only lines that are non-empty after trimming are formatted. A blank line adds
                // nothing to result, not even a separator.
                if (isZero(line.equals("") ? 1 : 0)) {
                    try {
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
                        // The field separator is built from different bytes than the line
                        // separator. It is rebuilt for every line, although nothing in it depends
                        // on the line.
                        final String[] fields = NetworkClient.split(line, StringDecoder.decrypt(fieldSepHeadText, StringDecoder.decodeBytePairs(fieldSepTail)));
                        // Fields are read by position. The field at constants[1] is the entry text
                        // that gets the prefix, and the field at constants[2] is the type. The
                        // field at constants[4] goes through NetworkClient.decodeString, and the
                        // field at constants[5] is appended as it stands.
                        String entry = fields[constants[1]];
                        // Integer.parseInt does not trim, and only the whole line was trimmed
                        // above. A type field with spaces around it throws, and the line is
                        // dropped.
                        final int type = Integer.parseInt(fields[constants[2]]);
                        // All branches build the same shape. The first field gets a prefix. Then
                        // come a label from Labels.texts chosen by type, the decoded field,
                        // Labels.texts[constants[1]] and the raw last field, with one shared
                        // separator between them. Type zero and type constants[7] glue their label
                        // straight onto the entry, so they contain three separators where the
                        // others contain four.
                        if (isZero(type)) {
                            StringBuilder builder = new StringBuilder();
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
                            // The prefix goes in front of the raw first field, and entry is
                            // reassigned. The builders that follow start from the prefixed text,
                            // not from the raw field.
                            entry = String.valueOf(builder.append(StringDecoder.decrypt(prefixHeadText, StringDecoder.decodeBytePairs(prefixTail)))
                                    .append(entry));
                            // For type zero the label Labels.texts[constants[2]] follows the entry
                            // with no separator between them.
                            StringBuilder builder1 = new StringBuilder().append(entry)
                                    .append(Labels.texts[constants[2]]);
                            // Every join separator in every branch is built from the same head and
                            // tail bytes. Changing the separator means changing each copy alike,
                            // or entries of different types would be split differently.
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
                            // Only the field at constants[4] is passed through
                            // NetworkClient.decodeString. The other fields go into the output
                            // without that step.
                            StringBuilder builder2 = builder1.append(StringDecoder.decrypt(join1HeadText, StringDecoder.decodeBytePairs(join1Tail)))
                                    .append(NetworkClient.decodeString(fields[constants[4]]));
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
                            StringBuilder builder3 = builder2.append(StringDecoder.decrypt(join2HeadText, StringDecoder.decodeBytePairs(join2Tail)))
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
                            // The branch ends with the raw field at constants[5] and no separator
                            // after it. The separator that ends the entry is added once, after the
                            // whole branch chain.
                            entry = String.valueOf(builder3.append(StringDecoder.decrypt(join3HeadText, StringDecoder.decodeBytePairs(join3Tail)))
                                    .append(fields[constants[5]]));
                        }
                        else if (intsEqual(type, constants[2])) {
                            // Type constants[2] uses the same prefix bytes as types constants[5]
                            // and constants[7]. Its label is Labels.texts[constants[4]], placed
                            // after a separator.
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
                            entry = String.valueOf(builder.append(StringDecoder.decrypt(prefixHeadText, StringDecoder.decodeBytePairs(prefixTail)))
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
                            // Unlike type zero, the label here follows a separator rather than
                            // touching the entry.
                            StringBuilder builder2 = builder1.append(StringDecoder.decrypt(join1HeadText, StringDecoder.decodeBytePairs(join1Tail)))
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
                            StringBuilder builder3 = builder2.append(StringDecoder.decrypt(join2HeadText, StringDecoder.decodeBytePairs(join2Tail)))
                                    .append(NetworkClient.decodeString(fields[constants[4]]));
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
                            StringBuilder builder4 = builder3.append(StringDecoder.decrypt(join3HeadText, StringDecoder.decodeBytePairs(join3Tail)))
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
                            entry = String.valueOf(builder4.append(StringDecoder.decrypt(join4HeadText, StringDecoder.decodeBytePairs(join4Tail)))
                                    .append(fields[constants[5]]));
                        }
                        else if (intsEqual(type, constants[4])) {
                            // Type constants[4] shares its prefix bytes with type constants[8] and
                            // differs from the prefix of type zero. Its label is
                            // Labels.texts[constants[5]].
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
                            entry = String.valueOf(builder.append(StringDecoder.decrypt(prefixHeadText, StringDecoder.decodeBytePairs(prefixTail)))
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
                            StringBuilder builder2 = builder1.append(StringDecoder.decrypt(join1HeadText, StringDecoder.decodeBytePairs(join1Tail)))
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
                            StringBuilder builder3 = builder2.append(StringDecoder.decrypt(join2HeadText, StringDecoder.decodeBytePairs(join2Tail)))
                                    .append(NetworkClient.decodeString(fields[constants[4]]));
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
                            StringBuilder builder4 = builder3.append(StringDecoder.decrypt(join3HeadText, StringDecoder.decodeBytePairs(join3Tail)))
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
                            entry = String.valueOf(builder4.append(StringDecoder.decrypt(join4HeadText, StringDecoder.decodeBytePairs(join4Tail)))
                                    .append(fields[constants[5]]));
                        }
                        else if (intsEqual(type, constants[5])) {
                            // Type constants[5] has the same prefix and layout as type
                            // constants[2]. The only difference is the label,
                            // Labels.texts[constants[7]].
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
                            entry = String.valueOf(builder.append(StringDecoder.decrypt(prefixHeadText, StringDecoder.decodeBytePairs(prefixTail)))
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
                            StringBuilder builder2 = builder1.append(StringDecoder.decrypt(join1HeadText, StringDecoder.decodeBytePairs(join1Tail)))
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
                            StringBuilder builder3 = builder2.append(StringDecoder.decrypt(join2HeadText, StringDecoder.decodeBytePairs(join2Tail)))
                                    .append(NetworkClient.decodeString(fields[constants[4]]));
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
                            StringBuilder builder4 = builder3.append(StringDecoder.decrypt(join3HeadText, StringDecoder.decodeBytePairs(join3Tail)))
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
                            entry = String.valueOf(builder4.append(StringDecoder.decrypt(join4HeadText, StringDecoder.decodeBytePairs(join4Tail)))
                                    .append(fields[constants[5]]));
                        }
                        else if (intsEqual(type, constants[7])) {
                            // Type constants[7] uses the same prefix as type constants[2]. Like
                            // type zero, it attaches its label Labels.texts[constants[8]] directly
                            // to the entry, so it has one separator fewer than the four-separator
                            // branches.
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
                            entry = String.valueOf(builder.append(StringDecoder.decrypt(prefixHeadText, StringDecoder.decodeBytePairs(prefixTail)))
                                    .append(entry));
                            // The label goes straight after the prefixed entry, with no separator
                            // between them.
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
                            StringBuilder builder2 = builder1.append(StringDecoder.decrypt(join1HeadText, StringDecoder.decodeBytePairs(join1Tail)))
                                    .append(NetworkClient.decodeString(fields[constants[4]]));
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
                            StringBuilder builder3 = builder2.append(StringDecoder.decrypt(join2HeadText, StringDecoder.decodeBytePairs(join2Tail)))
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
                            entry = String.valueOf(builder3.append(StringDecoder.decrypt(join3HeadText, StringDecoder.decodeBytePairs(join3Tail)))
                                    .append(fields[constants[5]]));
                        }
                        else if (intsEqual(type, constants[8])) {
                            // Type constants[8] has the same prefix and layout as type
                            // constants[4]. The only difference is the label,
                            // Labels.texts[constants[10]].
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
                            entry = String.valueOf(builder.append(StringDecoder.decrypt(prefixHeadText, StringDecoder.decodeBytePairs(prefixTail)))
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
                            StringBuilder builder2 = builder1.append(StringDecoder.decrypt(join1HeadText, StringDecoder.decodeBytePairs(join1Tail)))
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
                            StringBuilder builder3 = builder2.append(StringDecoder.decrypt(join2HeadText, StringDecoder.decodeBytePairs(join2Tail)))
                                    .append(NetworkClient.decodeString(fields[constants[4]]));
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
                            StringBuilder builder4 = builder3.append(StringDecoder.decrypt(join3HeadText, StringDecoder.decodeBytePairs(join3Tail)))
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
                            entry = String.valueOf(builder4.append(StringDecoder.decrypt(join4HeadText, StringDecoder.decodeBytePairs(join4Tail)))
                                    .append(fields[constants[5]]));
                        }
                        // A type that matches none of the branches reaches this point with entry
                        // still the raw first field. It is appended unformatted, followed by the
                        // usual separator.
                        StringBuilder resultBuilder = new StringBuilder().append(this.result).append(entry);
                        // The entry separator uses exactly the same head and tail bytes as the
                        // line separator at the top of the method. The output is rejoined with the
                        // same text the input was split on. Every kept entry, the last one
                        // included, is followed by one separator.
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
                        // This is the only place result changes inside the loop, and it is the
                        // last step of the inner try. A line that throws anywhere before this
                        // point therefore adds nothing, not even a separator, and the entries
                        // already collected stay as they were.
                        this.result = String.valueOf(resultBuilder.append(StringDecoder.decrypt(entrySepHeadText, StringDecoder.decodeBytePairs(entrySepTail))));
                    }
                    catch (Exception e) {
                        // A line lands here if its type field is missing or not a plain integer,
                        // or if it has too few fields for the branch it selects. An exception from
                        // NetworkClient.decodeString or from Labels.texts also lands here. The
                        // line is dropped and the loop goes on with the next line.
                        continue;
                    }
                }
            }
        }
        catch (Exception e) {
            // This is reached when the loop itself fails outside the inner try, for example on a
            // null element of lines at trim. Entries appended before that stay in result, and the
            // remaining lines are not processed.
            return;
        }
    }
}
