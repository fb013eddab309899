package app.net10;

/** Formats a millisecond countdown into a short string. */
public final class CountdownFormatter {

    public static boolean active;
    /**
     * Every array length, index and byte value in formatRemaining is read from this table, so
     * changing one entry changes every text piece that uses it. The highest index read is 81, so
     * the table needs at least 82 entries. It must be set before formatRemaining runs: while it is
     * null, the first array creation throws NullPointerException.
     */
    private static int[] constants;

    /**
     * Formats the time left until {@code publicTime + grtTime} (milliseconds) in its largest units,
     * or returns an empty string once that time has passed.
     */
    public static String formatRemaining(long publicTime, int grtTime) {
        // grtTime is widened to long before the addition, so a negative grtTime moves the target
        // earlier rather than wrapping as an int. For example, publicTime 1_000_000 and grtTime
        // 30_000 give a target of 1_030_000 ms.
        long targetTime = publicTime + grtTime;
        // This is measured against the wall clock on every call, so the same arguments give a
        // shorter text on each later call. A change to the system clock shifts the result
        // directly. Once the target has passed, this value is negative.
        long remaining = targetTime - System.currentTimeMillis();
        // Integer division truncates toward zero, so 59_999 ms gives 59 s. Anything under 1000 ms
        // left, whether before or after the target, gives 0 and is handled like a passed target.
        long remainingSeconds = remaining / 1000;
        // Nothing to show once the target time has been reached.
        if (isNotPositive(compareLongs(remainingSeconds, 0L))) {
            return "";
        }
        // days and hours stay 0 unless their own branch below runs. The display chain after the
        // split relies on that to fall through from the days test to the hours test and then to
        // the minutes test.
        long days = 0L;
        long hours = 0L;
        // minutes starts as the total number of whole minutes. Below 60 s this is 0 (45 s gives
        // 0), which steers the display chain to the seconds-only output. In the days branch it
        // keeps the total (90_061 s gives 1501), but the days output never reads it.
        long minutes = remainingSeconds / 60;
        // seconds starts as the full total. It only becomes the seconds-within-a-minute value in
        // the minutes branch, and only the minutes and seconds outputs read it.
        long seconds = remainingSeconds;
        // The split tests 86400, 3600 and 60 in that order, and the first one that holds decides
        // which pair of units is filled. For example, 90_061 s gives days 1 and hours 1 (90_061 %
        // 86400 = 3661, and 3661 / 3600 = 1). Minutes and seconds are not reduced here because the
        // days output never shows them.
        if (isNonNegative(compareLongs(remainingSeconds, 86400L))) {
            days = remainingSeconds / 86400;
            hours = (remainingSeconds % 86400) / 3600;
        } else if (isNonNegative(compareLongs(remainingSeconds, 3600L))) {
            hours = remainingSeconds / 3600;
            minutes = (remainingSeconds % 3600) / 60;
        } else if (isNonNegative(compareLongs(remainingSeconds, 60L))) {
            minutes = remainingSeconds / 60;
            seconds = remainingSeconds % 60;
        } else {
            // Below 60 s the total is already the seconds value, and minutes was set to 0 at its
            // declaration.
            seconds = remainingSeconds;
        }
        // Every path below either assigns this or returns early, so the final return always has a
        // value. The value is never null: it is built by string concatenation or
        // StringBuilder.toString.
        String original;
        // The output shows at most two units: the largest positive unit, followed by the next
        // smaller one unless that smaller one is 0. Each number is joined to text that is
        // decrypted from the constants table on every call. This method keeps none of the
        // decrypted texts between calls.
        if (isPositive(compareLongs(days, 0L))) {
            // The days branch is split on whether days has two or more digits. The branch at the
            // matching else builds exactly the same byte arrays in each sub-case, so the digit
            // count of days does not change which text pieces are used.
            if (isNonNegative(compareLongs(days, 10L))) {
                // When hours is 0, only days and the piece after it are shown, and hours is left
                // out. For example, 864_000 s gives days 10 and hours 0.
                if (isNegative(compareLongs(hours, 1L))) {
                    // This is the first of two arrays per text piece. It is decoded by
                    // StringDecoder.decodeBytePairs into the input for decryptBlowfish. Its length
                    // comes from constants[10], and every second slot receives constants[1]. The
                    // same index pattern recurs in every such array below.
                    byte[] bytes = new byte[constants[10]];
                    bytes[constants[1]] = (byte) constants[1];
                    bytes[constants[8]] = (byte) constants[11];
                    bytes[constants[9]] = (byte) constants[1];
                    bytes[constants[12]] = (byte) constants[13];
                    bytes[constants[14]] = (byte) constants[1];
                    bytes[constants[15]] = (byte) constants[16];
                    bytes[constants[17]] = (byte) constants[1];
                    bytes[constants[18]] = (byte) constants[19];
                    bytes[constants[20]] = (byte) constants[1];
                    bytes[constants[21]] = (byte) constants[22];
                    bytes[constants[4]] = (byte) constants[1];
                    bytes[constants[23]] = (byte) constants[24];
                    bytes[constants[25]] = (byte) constants[1];
                    bytes[constants[26]] = (byte) constants[27];
                    bytes[constants[28]] = (byte) constants[1];
                    bytes[constants[29]] = (byte) constants[22];
                    // The decoded input for decryptBlowfish. The byte array is not used again
                    // after this point.
                    String decodedStr = StringDecoder.decodeBytePairs(bytes);
                    // The second array of the pair is decoded into the key. Its length comes from
                    // constants[30], and it repeats the index pattern of the first array before
                    // continuing through constants[38] to constants[47].
                    byte[] bytes2 = new byte[constants[30]];
                    bytes2[constants[1]] = (byte) constants[1];
                    bytes2[constants[8]] = (byte) constants[31];
                    bytes2[constants[9]] = (byte) constants[1];
                    bytes2[constants[12]] = (byte) constants[32];
                    bytes2[constants[14]] = (byte) constants[1];
                    bytes2[constants[15]] = (byte) constants[33];
                    bytes2[constants[17]] = (byte) constants[1];
                    bytes2[constants[18]] = (byte) constants[34];
                    bytes2[constants[20]] = (byte) constants[1];
                    bytes2[constants[21]] = (byte) constants[22];
                    bytes2[constants[4]] = (byte) constants[1];
                    bytes2[constants[23]] = (byte) constants[35];
                    bytes2[constants[25]] = (byte) constants[1];
                    bytes2[constants[26]] = (byte) constants[36];
                    bytes2[constants[28]] = (byte) constants[1];
                    bytes2[constants[29]] = (byte) constants[37];
                    bytes2[constants[10]] = (byte) constants[1];
                    bytes2[constants[38]] = (byte) constants[39];
                    bytes2[constants[40]] = (byte) constants[1];
                    bytes2[constants[41]] = (byte) constants[42];
                    bytes2[constants[43]] = (byte) constants[1];
                    bytes2[constants[44]] = (byte) constants[45];
                    bytes2[constants[46]] = (byte) constants[1];
                    bytes2[constants[47]] = (byte) constants[48];
                    String keyStr = StringDecoder.decodeBytePairs(bytes2);
                    // The argument order is decoded input first, then key. Nothing in this method
                    // catches exceptions, so anything decryptBlowfish throws passes straight out
                    // of formatRemaining.
                    String decryptedStr = StringDecoder.decryptBlowfish(decodedStr, keyStr);
                    // Concatenating a long writes plain decimal digits with no padding, so days 12
                    // becomes "12". If decryptBlowfish returns null, the concatenation writes the
                    // letters null instead of failing.
                    original = days + decryptedStr;
                } else {
                    // hours from 1 to 9 uses a different piece after days than hours 0 or hours of
                    // 10 and more do. The piece that follows hours is the same in both cases.
                    if (isNegative(compareLongs(hours, 10L))) {
                        // This pair differs from the one at the hours-is-zero case. It is the only
                        // difference between the single-digit-hours output and the two-digit-hours
                        // output.
                        byte[] bytes3 = new byte[constants[10]];
                        bytes3[constants[1]] = (byte) constants[1];
                        bytes3[constants[8]] = (byte) constants[45];
                        bytes3[constants[9]] = (byte) constants[1];
                        bytes3[constants[12]] = (byte) constants[16];
                        bytes3[constants[14]] = (byte) constants[1];
                        bytes3[constants[15]] = (byte) constants[49];
                        bytes3[constants[17]] = (byte) constants[1];
                        bytes3[constants[18]] = (byte) constants[50];
                        bytes3[constants[20]] = (byte) constants[1];
                        bytes3[constants[21]] = (byte) constants[51];
                        bytes3[constants[4]] = (byte) constants[1];
                        bytes3[constants[23]] = (byte) constants[24];
                        bytes3[constants[25]] = (byte) constants[1];
                        bytes3[constants[26]] = (byte) constants[22];
                        bytes3[constants[28]] = (byte) constants[1];
                        bytes3[constants[29]] = (byte) constants[22];
                        // The decoded input for the piece between days and a single-digit hours
                        // value.
                        String dStr2 = StringDecoder.decodeBytePairs(bytes3);
                        // The key for the single-digit-hours joining piece. Its entries differ
                        // from the key array used when hours has two digits.
                        byte[] bytes4 = new byte[constants[30]];
                        bytes4[constants[1]] = (byte) constants[1];
                        bytes4[constants[8]] = (byte) constants[35];
                        bytes4[constants[9]] = (byte) constants[1];
                        bytes4[constants[12]] = (byte) constants[52];
                        bytes4[constants[14]] = (byte) constants[1];
                        bytes4[constants[15]] = (byte) constants[53];
                        bytes4[constants[17]] = (byte) constants[1];
                        bytes4[constants[18]] = (byte) constants[54];
                        bytes4[constants[20]] = (byte) constants[1];
                        bytes4[constants[21]] = (byte) constants[55];
                        bytes4[constants[4]] = (byte) constants[1];
                        bytes4[constants[23]] = (byte) constants[56];
                        bytes4[constants[25]] = (byte) constants[1];
                        bytes4[constants[26]] = (byte) constants[52];
                        bytes4[constants[28]] = (byte) constants[1];
                        bytes4[constants[29]] = (byte) constants[57];
                        bytes4[constants[10]] = (byte) constants[1];
                        bytes4[constants[38]] = (byte) constants[58];
                        bytes4[constants[40]] = (byte) constants[1];
                        bytes4[constants[41]] = (byte) constants[59];
                        bytes4[constants[43]] = (byte) constants[1];
                        bytes4[constants[44]] = (byte) constants[19];
                        bytes4[constants[46]] = (byte) constants[1];
                        bytes4[constants[47]] = (byte) constants[48];
                        String keyStr4 = StringDecoder.decodeBytePairs(bytes4);
                        String decryptedStr4 = StringDecoder.decryptBlowfish(dStr2, keyStr4);
                        // The "" + days prefix makes this call use the String constructor.
                        // StringBuilder has no long constructor, and its int constructor sets a
                        // capacity rather than content.
                        StringBuilder sb10 =
                                new StringBuilder("" + days).append(decryptedStr4).append(hours);
                        // This is the piece placed after hours. Its arrays match the ones used
                        // after hours in the hours branch further down, so the same text closes an
                        // hours value whether or not days is shown.
                        byte[] bytes5 = new byte[constants[10]];
                        bytes5[constants[1]] = (byte) constants[1];
                        bytes5[constants[8]] = (byte) constants[16];
                        bytes5[constants[9]] = (byte) constants[1];
                        bytes5[constants[12]] = (byte) constants[16];
                        bytes5[constants[14]] = (byte) constants[1];
                        bytes5[constants[15]] = (byte) constants[16];
                        bytes5[constants[17]] = (byte) constants[1];
                        bytes5[constants[18]] = (byte) constants[37];
                        bytes5[constants[20]] = (byte) constants[1];
                        bytes5[constants[21]] = (byte) constants[53];
                        bytes5[constants[4]] = (byte) constants[1];
                        bytes5[constants[23]] = (byte) constants[45];
                        bytes5[constants[25]] = (byte) constants[1];
                        bytes5[constants[26]] = (byte) constants[51];
                        bytes5[constants[28]] = (byte) constants[1];
                        bytes5[constants[29]] = (byte) constants[59];
                        // The decoded input for the piece after hours.
                        String dStr6 = StringDecoder.decodeBytePairs(bytes5);
                        // The key for the piece after hours. Its entries match those of every
                        // other closing-after-hours key array in this method.
                        byte[] bytes6 = new byte[constants[30]];
                        bytes6[constants[1]] = (byte) constants[1];
                        bytes6[constants[8]] = (byte) constants[60];
                        bytes6[constants[9]] = (byte) constants[1];
                        bytes6[constants[12]] = (byte) constants[19];
                        bytes6[constants[14]] = (byte) constants[1];
                        bytes6[constants[15]] = (byte) constants[36];
                        bytes6[constants[17]] = (byte) constants[1];
                        bytes6[constants[18]] = (byte) constants[61];
                        bytes6[constants[20]] = (byte) constants[1];
                        bytes6[constants[21]] = (byte) constants[27];
                        bytes6[constants[4]] = (byte) constants[1];
                        bytes6[constants[23]] = (byte) constants[58];
                        bytes6[constants[25]] = (byte) constants[1];
                        bytes6[constants[26]] = (byte) constants[51];
                        bytes6[constants[28]] = (byte) constants[1];
                        bytes6[constants[29]] = (byte) constants[22];
                        bytes6[constants[10]] = (byte) constants[1];
                        bytes6[constants[38]] = (byte) constants[62];
                        bytes6[constants[40]] = (byte) constants[1];
                        bytes6[constants[41]] = (byte) constants[63];
                        bytes6[constants[43]] = (byte) constants[1];
                        bytes6[constants[44]] = (byte) constants[64];
                        bytes6[constants[46]] = (byte) constants[1];
                        bytes6[constants[47]] = (byte) constants[48];
                        String keyStr6 = StringDecoder.decodeBytePairs(bytes6);
                        String decryptedStr6 = StringDecoder.decryptBlowfish(dStr6, keyStr6);
                        // The result is days, the joining piece, hours, then the closing piece.
                        // For example, 90_061 s takes this path, with days 1 and hours 1.
                        original = sb10.append(decryptedStr6).toString();
                    } else {
                        // hours from 10 to 23 reuses the same pair as the hours-is-zero case.
                        // Those two cases therefore share the text placed right after days.
                        byte[] bytes7 = new byte[constants[10]];
                        bytes7[constants[1]] = (byte) constants[1];
                        bytes7[constants[8]] = (byte) constants[11];
                        bytes7[constants[9]] = (byte) constants[1];
                        bytes7[constants[12]] = (byte) constants[13];
                        bytes7[constants[14]] = (byte) constants[1];
                        bytes7[constants[15]] = (byte) constants[16];
                        bytes7[constants[17]] = (byte) constants[1];
                        bytes7[constants[18]] = (byte) constants[19];
                        bytes7[constants[20]] = (byte) constants[1];
                        bytes7[constants[21]] = (byte) constants[22];
                        bytes7[constants[4]] = (byte) constants[1];
                        bytes7[constants[23]] = (byte) constants[24];
                        bytes7[constants[25]] = (byte) constants[1];
                        bytes7[constants[26]] = (byte) constants[27];
                        bytes7[constants[28]] = (byte) constants[1];
                        bytes7[constants[29]] = (byte) constants[22];
                        // The decoded input for the piece after days. It matches the one built in
                        // the hours-is-zero case.
                        String dStr7 = StringDecoder.decodeBytePairs(bytes7);
                        // The key for the piece after days. It matches the one built in the
                        // hours-is-zero case.
                        byte[] bytes8 = new byte[constants[30]];
                        bytes8[constants[1]] = (byte) constants[1];
                        bytes8[constants[8]] = (byte) constants[31];
                        bytes8[constants[9]] = (byte) constants[1];
                        bytes8[constants[12]] = (byte) constants[32];
                        bytes8[constants[14]] = (byte) constants[1];
                        bytes8[constants[15]] = (byte) constants[33];
                        bytes8[constants[17]] = (byte) constants[1];
                        bytes8[constants[18]] = (byte) constants[34];
                        bytes8[constants[20]] = (byte) constants[1];
                        bytes8[constants[21]] = (byte) constants[22];
                        bytes8[constants[4]] = (byte) constants[1];
                        bytes8[constants[23]] = (byte) constants[35];
                        bytes8[constants[25]] = (byte) constants[1];
                        bytes8[constants[26]] = (byte) constants[36];
                        bytes8[constants[28]] = (byte) constants[1];
                        bytes8[constants[29]] = (byte) constants[37];
                        bytes8[constants[10]] = (byte) constants[1];
                        bytes8[constants[38]] = (byte) constants[39];
                        bytes8[constants[40]] = (byte) constants[1];
                        bytes8[constants[41]] = (byte) constants[42];
                        bytes8[constants[43]] = (byte) constants[1];
                        bytes8[constants[44]] = (byte) constants[45];
                        bytes8[constants[46]] = (byte) constants[1];
                        bytes8[constants[47]] = (byte) constants[48];
                        String keyStr8 = StringDecoder.decodeBytePairs(bytes8);
                        String decryptedStr8 = StringDecoder.decryptBlowfish(dStr7, keyStr8);
                        // As above, the "" + days prefix selects the String constructor so the
                        // builder starts with the digits of days.
                        StringBuilder sb2 =
                                new StringBuilder("" + days).append(decryptedStr8).append(hours);
                        // The closing piece after hours. Its arrays are the same as those in the
                        // single-digit-hours case.
                        byte[] bytes9 = new byte[constants[10]];
                        bytes9[constants[1]] = (byte) constants[1];
                        bytes9[constants[8]] = (byte) constants[16];
                        bytes9[constants[9]] = (byte) constants[1];
                        bytes9[constants[12]] = (byte) constants[16];
                        bytes9[constants[14]] = (byte) constants[1];
                        bytes9[constants[15]] = (byte) constants[16];
                        bytes9[constants[17]] = (byte) constants[1];
                        bytes9[constants[18]] = (byte) constants[37];
                        bytes9[constants[20]] = (byte) constants[1];
                        bytes9[constants[21]] = (byte) constants[53];
                        bytes9[constants[4]] = (byte) constants[1];
                        bytes9[constants[23]] = (byte) constants[45];
                        bytes9[constants[25]] = (byte) constants[1];
                        bytes9[constants[26]] = (byte) constants[51];
                        bytes9[constants[28]] = (byte) constants[1];
                        bytes9[constants[29]] = (byte) constants[59];
                        String dStr9 = StringDecoder.decodeBytePairs(bytes9);
                        // The key for the closing piece after hours.
                        byte[] bytes10 = new byte[constants[30]];
                        bytes10[constants[1]] = (byte) constants[1];
                        bytes10[constants[8]] = (byte) constants[60];
                        bytes10[constants[9]] = (byte) constants[1];
                        bytes10[constants[12]] = (byte) constants[19];
                        bytes10[constants[14]] = (byte) constants[1];
                        bytes10[constants[15]] = (byte) constants[36];
                        bytes10[constants[17]] = (byte) constants[1];
                        bytes10[constants[18]] = (byte) constants[61];
                        bytes10[constants[20]] = (byte) constants[1];
                        bytes10[constants[21]] = (byte) constants[27];
                        bytes10[constants[4]] = (byte) constants[1];
                        bytes10[constants[23]] = (byte) constants[58];
                        bytes10[constants[25]] = (byte) constants[1];
                        bytes10[constants[26]] = (byte) constants[51];
                        bytes10[constants[28]] = (byte) constants[1];
                        bytes10[constants[29]] = (byte) constants[22];
                        bytes10[constants[10]] = (byte) constants[1];
                        bytes10[constants[38]] = (byte) constants[62];
                        bytes10[constants[40]] = (byte) constants[1];
                        bytes10[constants[41]] = (byte) constants[63];
                        bytes10[constants[43]] = (byte) constants[1];
                        bytes10[constants[44]] = (byte) constants[64];
                        bytes10[constants[46]] = (byte) constants[1];
                        bytes10[constants[47]] = (byte) constants[48];
                        String keyStr10 = StringDecoder.decodeBytePairs(bytes10);
                        String decryptedStr10 = StringDecoder.decryptBlowfish(dStr9, keyStr10);
                        // The result is days, the joining piece, hours of 10 or more, then the
                        // closing piece. For example, 129_600 s gives days 1 and hours 12.
                        original = sb2.append(decryptedStr10).toString();
                    }
                }
            } else {
                // This holds the result when days has fewer than two digits. It is copied into
                // original after the nested branches below.
                String original2;
                if (isNonNegative(compareLongs(days, 10L))) {
                    original2 = "";
                    String sb2 = original2;
                    return sb2;
                } else {
                    // When hours is 0, the output is days and its following piece only. The arrays
                    // below match those in the two-digit-days hours-is-zero case.
                    if (isNegative(compareLongs(hours, 1L))) {
                        byte[] bytes11 = new byte[constants[10]];
                        bytes11[constants[1]] = (byte) constants[1];
                        bytes11[constants[8]] = (byte) constants[11];
                        bytes11[constants[9]] = (byte) constants[1];
                        bytes11[constants[12]] = (byte) constants[13];
                        bytes11[constants[14]] = (byte) constants[1];
                        bytes11[constants[15]] = (byte) constants[16];
                        bytes11[constants[17]] = (byte) constants[1];
                        bytes11[constants[18]] = (byte) constants[19];
                        bytes11[constants[20]] = (byte) constants[1];
                        bytes11[constants[21]] = (byte) constants[22];
                        bytes11[constants[4]] = (byte) constants[1];
                        bytes11[constants[23]] = (byte) constants[24];
                        bytes11[constants[25]] = (byte) constants[1];
                        bytes11[constants[26]] = (byte) constants[27];
                        bytes11[constants[28]] = (byte) constants[1];
                        bytes11[constants[29]] = (byte) constants[22];
                        // The decoded input for the piece after days. It is the same as in the
                        // two-digit-days branch.
                        String dStr11 = StringDecoder.decodeBytePairs(bytes11);
                        // The key for the piece after days. It is the same as in the
                        // two-digit-days branch.
                        byte[] bytes12 = new byte[constants[30]];
                        bytes12[constants[1]] = (byte) constants[1];
                        bytes12[constants[8]] = (byte) constants[31];
                        bytes12[constants[9]] = (byte) constants[1];
                        bytes12[constants[12]] = (byte) constants[32];
                        bytes12[constants[14]] = (byte) constants[1];
                        bytes12[constants[15]] = (byte) constants[33];
                        bytes12[constants[17]] = (byte) constants[1];
                        bytes12[constants[18]] = (byte) constants[34];
                        bytes12[constants[20]] = (byte) constants[1];
                        bytes12[constants[21]] = (byte) constants[22];
                        bytes12[constants[4]] = (byte) constants[1];
                        bytes12[constants[23]] = (byte) constants[35];
                        bytes12[constants[25]] = (byte) constants[1];
                        bytes12[constants[26]] = (byte) constants[36];
                        bytes12[constants[28]] = (byte) constants[1];
                        bytes12[constants[29]] = (byte) constants[37];
                        bytes12[constants[10]] = (byte) constants[1];
                        bytes12[constants[38]] = (byte) constants[39];
                        bytes12[constants[40]] = (byte) constants[1];
                        bytes12[constants[41]] = (byte) constants[42];
                        bytes12[constants[43]] = (byte) constants[1];
                        bytes12[constants[44]] = (byte) constants[45];
                        bytes12[constants[46]] = (byte) constants[1];
                        bytes12[constants[47]] = (byte) constants[48];
                        String keyStr12 = StringDecoder.decodeBytePairs(bytes12);
                        String decryptedStr12 = StringDecoder.decryptBlowfish(dStr11, keyStr12);
                        // For example, 86_400 s gives days 1 and hours 0, which produces days
                        // followed by one piece.
                        original2 = days + decryptedStr12;
                    } else {
                        // hours from 1 to 9 takes the alternate joining piece after days, the same
                        // one built in the two-digit-days branch.
                        if (isNegative(compareLongs(hours, 10L))) {
                            byte[] bytes13 = new byte[constants[10]];
                            bytes13[constants[1]] = (byte) constants[1];
                            bytes13[constants[8]] = (byte) constants[45];
                            bytes13[constants[9]] = (byte) constants[1];
                            bytes13[constants[12]] = (byte) constants[16];
                            bytes13[constants[14]] = (byte) constants[1];
                            bytes13[constants[15]] = (byte) constants[49];
                            bytes13[constants[17]] = (byte) constants[1];
                            bytes13[constants[18]] = (byte) constants[50];
                            bytes13[constants[20]] = (byte) constants[1];
                            bytes13[constants[21]] = (byte) constants[51];
                            bytes13[constants[4]] = (byte) constants[1];
                            bytes13[constants[23]] = (byte) constants[24];
                            bytes13[constants[25]] = (byte) constants[1];
                            bytes13[constants[26]] = (byte) constants[22];
                            bytes13[constants[28]] = (byte) constants[1];
                            bytes13[constants[29]] = (byte) constants[22];
                            // The decoded input for the single-digit-hours joining piece.
                            String dStr13 = StringDecoder.decodeBytePairs(bytes13);
                            // The key for the single-digit-hours joining piece. It matches the one
                            // in the two-digit-days branch.
                            byte[] bytes14 = new byte[constants[30]];
                            bytes14[constants[1]] = (byte) constants[1];
                            bytes14[constants[8]] = (byte) constants[35];
                            bytes14[constants[9]] = (byte) constants[1];
                            bytes14[constants[12]] = (byte) constants[52];
                            bytes14[constants[14]] = (byte) constants[1];
                            bytes14[constants[15]] = (byte) constants[53];
                            bytes14[constants[17]] = (byte) constants[1];
                            bytes14[constants[18]] = (byte) constants[54];
                            bytes14[constants[20]] = (byte) constants[1];
                            bytes14[constants[21]] = (byte) constants[55];
                            bytes14[constants[4]] = (byte) constants[1];
                            bytes14[constants[23]] = (byte) constants[56];
                            bytes14[constants[25]] = (byte) constants[1];
                            bytes14[constants[26]] = (byte) constants[52];
                            bytes14[constants[28]] = (byte) constants[1];
                            bytes14[constants[29]] = (byte) constants[57];
                            bytes14[constants[10]] = (byte) constants[1];
                            bytes14[constants[38]] = (byte) constants[58];
                            bytes14[constants[40]] = (byte) constants[1];
                            bytes14[constants[41]] = (byte) constants[59];
                            bytes14[constants[43]] = (byte) constants[1];
                            bytes14[constants[44]] = (byte) constants[19];
                            bytes14[constants[46]] = (byte) constants[1];
                            bytes14[constants[47]] = (byte) constants[48];
                            String keyStr14 = StringDecoder.decodeBytePairs(bytes14);
                            String decryptedStr14 = StringDecoder.decryptBlowfish(dStr13, keyStr14);
                            // The builder starts from the digits of days through the String
                            // constructor. A numeric argument would be taken as a capacity
                            // instead.
                            StringBuilder sb14 =
                                    new StringBuilder("" + days)
                                            .append(decryptedStr14)
                                            .append(hours);
                            // The closing piece after hours. Its arrays are the same as every
                            // other closing-after-hours pair in this method.
                            byte[] bytes15 = new byte[constants[10]];
                            bytes15[constants[1]] = (byte) constants[1];
                            bytes15[constants[8]] = (byte) constants[16];
                            bytes15[constants[9]] = (byte) constants[1];
                            bytes15[constants[12]] = (byte) constants[16];
                            bytes15[constants[14]] = (byte) constants[1];
                            bytes15[constants[15]] = (byte) constants[16];
                            bytes15[constants[17]] = (byte) constants[1];
                            bytes15[constants[18]] = (byte) constants[37];
                            bytes15[constants[20]] = (byte) constants[1];
                            bytes15[constants[21]] = (byte) constants[53];
                            bytes15[constants[4]] = (byte) constants[1];
                            bytes15[constants[23]] = (byte) constants[45];
                            bytes15[constants[25]] = (byte) constants[1];
                            bytes15[constants[26]] = (byte) constants[51];
                            bytes15[constants[28]] = (byte) constants[1];
                            bytes15[constants[29]] = (byte) constants[59];
                            String dStr15 = StringDecoder.decodeBytePairs(bytes15);
                            // The key for the closing piece after hours.
                            byte[] bytes16 = new byte[constants[30]];
                            bytes16[constants[1]] = (byte) constants[1];
                            bytes16[constants[8]] = (byte) constants[60];
                            bytes16[constants[9]] = (byte) constants[1];
                            bytes16[constants[12]] = (byte) constants[19];
                            bytes16[constants[14]] = (byte) constants[1];
                            bytes16[constants[15]] = (byte) constants[36];
                            bytes16[constants[17]] = (byte) constants[1];
                            bytes16[constants[18]] = (byte) constants[61];
                            bytes16[constants[20]] = (byte) constants[1];
                            bytes16[constants[21]] = (byte) constants[27];
                            bytes16[constants[4]] = (byte) constants[1];
                            bytes16[constants[23]] = (byte) constants[58];
                            bytes16[constants[25]] = (byte) constants[1];
                            bytes16[constants[26]] = (byte) constants[51];
                            bytes16[constants[28]] = (byte) constants[1];
                            bytes16[constants[29]] = (byte) constants[22];
                            bytes16[constants[10]] = (byte) constants[1];
                            bytes16[constants[38]] = (byte) constants[62];
                            bytes16[constants[40]] = (byte) constants[1];
                            bytes16[constants[41]] = (byte) constants[63];
                            bytes16[constants[43]] = (byte) constants[1];
                            bytes16[constants[44]] = (byte) constants[64];
                            bytes16[constants[46]] = (byte) constants[1];
                            bytes16[constants[47]] = (byte) constants[48];
                            String keyStr16 = StringDecoder.decodeBytePairs(bytes16);
                            String decryptedStr16 = StringDecoder.decryptBlowfish(dStr15, keyStr16);
                            // The result is days, the joining piece, a single-digit hours value,
                            // then the closing piece. For example, 100_800 s gives days 1 and
                            // hours 4.
                            original2 = sb14.append(decryptedStr16).toString();
                        } else {
                            // hours of 10 or more uses the same joining piece as the hours-is-zero
                            // case.
                            byte[] bytes17 = new byte[constants[10]];
                            bytes17[constants[1]] = (byte) constants[1];
                            bytes17[constants[8]] = (byte) constants[11];
                            bytes17[constants[9]] = (byte) constants[1];
                            bytes17[constants[12]] = (byte) constants[13];
                            bytes17[constants[14]] = (byte) constants[1];
                            bytes17[constants[15]] = (byte) constants[16];
                            bytes17[constants[17]] = (byte) constants[1];
                            bytes17[constants[18]] = (byte) constants[19];
                            bytes17[constants[20]] = (byte) constants[1];
                            bytes17[constants[21]] = (byte) constants[22];
                            bytes17[constants[4]] = (byte) constants[1];
                            bytes17[constants[23]] = (byte) constants[24];
                            bytes17[constants[25]] = (byte) constants[1];
                            bytes17[constants[26]] = (byte) constants[27];
                            bytes17[constants[28]] = (byte) constants[1];
                            bytes17[constants[29]] = (byte) constants[22];
                            // The decoded input for the piece after days.
                            String dStr17 = StringDecoder.decodeBytePairs(bytes17);
                            // The key for the piece after days.
                            byte[] bytes18 = new byte[constants[30]];
                            bytes18[constants[1]] = (byte) constants[1];
                            bytes18[constants[8]] = (byte) constants[31];
                            bytes18[constants[9]] = (byte) constants[1];
                            bytes18[constants[12]] = (byte) constants[32];
                            bytes18[constants[14]] = (byte) constants[1];
                            bytes18[constants[15]] = (byte) constants[33];
                            bytes18[constants[17]] = (byte) constants[1];
                            bytes18[constants[18]] = (byte) constants[34];
                            bytes18[constants[20]] = (byte) constants[1];
                            bytes18[constants[21]] = (byte) constants[22];
                            bytes18[constants[4]] = (byte) constants[1];
                            bytes18[constants[23]] = (byte) constants[35];
                            bytes18[constants[25]] = (byte) constants[1];
                            bytes18[constants[26]] = (byte) constants[36];
                            bytes18[constants[28]] = (byte) constants[1];
                            bytes18[constants[29]] = (byte) constants[37];
                            bytes18[constants[10]] = (byte) constants[1];
                            bytes18[constants[38]] = (byte) constants[39];
                            bytes18[constants[40]] = (byte) constants[1];
                            bytes18[constants[41]] = (byte) constants[42];
                            bytes18[constants[43]] = (byte) constants[1];
                            bytes18[constants[44]] = (byte) constants[45];
                            bytes18[constants[46]] = (byte) constants[1];
                            bytes18[constants[47]] = (byte) constants[48];
                            String keyStr18 = StringDecoder.decodeBytePairs(bytes18);
                            String decryptedStr18 = StringDecoder.decryptBlowfish(dStr17, keyStr18);
                            // The "" + days prefix selects the String constructor.
                            StringBuilder sb18 =
                                    new StringBuilder("" + days)
                                            .append(decryptedStr18)
                                            .append(hours);
                            // The closing piece after hours, built from the shared arrays.
                            byte[] bytes19 = new byte[constants[10]];
                            bytes19[constants[1]] = (byte) constants[1];
                            bytes19[constants[8]] = (byte) constants[16];
                            bytes19[constants[9]] = (byte) constants[1];
                            bytes19[constants[12]] = (byte) constants[16];
                            bytes19[constants[14]] = (byte) constants[1];
                            bytes19[constants[15]] = (byte) constants[16];
                            bytes19[constants[17]] = (byte) constants[1];
                            bytes19[constants[18]] = (byte) constants[37];
                            bytes19[constants[20]] = (byte) constants[1];
                            bytes19[constants[21]] = (byte) constants[53];
                            bytes19[constants[4]] = (byte) constants[1];
                            bytes19[constants[23]] = (byte) constants[45];
                            bytes19[constants[25]] = (byte) constants[1];
                            bytes19[constants[26]] = (byte) constants[51];
                            bytes19[constants[28]] = (byte) constants[1];
                            bytes19[constants[29]] = (byte) constants[59];
                            String dStr19 = StringDecoder.decodeBytePairs(bytes19);
                            // The key for the closing piece after hours.
                            byte[] bytes20 = new byte[constants[30]];
                            bytes20[constants[1]] = (byte) constants[1];
                            bytes20[constants[8]] = (byte) constants[60];
                            bytes20[constants[9]] = (byte) constants[1];
                            bytes20[constants[12]] = (byte) constants[19];
                            bytes20[constants[14]] = (byte) constants[1];
                            bytes20[constants[15]] = (byte) constants[36];
                            bytes20[constants[17]] = (byte) constants[1];
                            bytes20[constants[18]] = (byte) constants[61];
                            bytes20[constants[20]] = (byte) constants[1];
                            bytes20[constants[21]] = (byte) constants[27];
                            bytes20[constants[4]] = (byte) constants[1];
                            bytes20[constants[23]] = (byte) constants[58];
                            bytes20[constants[25]] = (byte) constants[1];
                            bytes20[constants[26]] = (byte) constants[51];
                            bytes20[constants[28]] = (byte) constants[1];
                            bytes20[constants[29]] = (byte) constants[22];
                            bytes20[constants[10]] = (byte) constants[1];
                            bytes20[constants[38]] = (byte) constants[62];
                            bytes20[constants[40]] = (byte) constants[1];
                            bytes20[constants[41]] = (byte) constants[63];
                            bytes20[constants[43]] = (byte) constants[1];
                            bytes20[constants[44]] = (byte) constants[64];
                            bytes20[constants[46]] = (byte) constants[1];
                            bytes20[constants[47]] = (byte) constants[48];
                            String keyStr20 = StringDecoder.decodeBytePairs(bytes20);
                            String decryptedStr20 = StringDecoder.decryptBlowfish(dStr19, keyStr20);
                            // The result is days, the joining piece, two-digit hours, then the
                            // closing piece.
                            original2 = sb18.append(decryptedStr20).toString();
                        }
                    }
                }
                // Both the single-digit-days path and the two-digit-days path reach the return
                // through original.
                original = original2;
            }
        } else if (isPositive(compareLongs(hours, 0L))) {
            // Like the days branch, this is split on whether hours has two digits. Both sides
            // build the same pieces for the same minutes value.
            if (isNonNegative(compareLongs(hours, 10L))) {
                // When minutes is 0, only hours and the piece after it are shown. For example,
                // 36_000 s gives hours 10 and minutes 0.
                if (isNegative(compareLongs(minutes, 1L))) {
                    // This pair is the closing-after-hours pair that the days branch also uses.
                    // Here it directly follows hours because minutes is left out.
                    byte[] bytes21 = new byte[constants[10]];
                    bytes21[constants[1]] = (byte) constants[1];
                    bytes21[constants[8]] = (byte) constants[16];
                    bytes21[constants[9]] = (byte) constants[1];
                    bytes21[constants[12]] = (byte) constants[16];
                    bytes21[constants[14]] = (byte) constants[1];
                    bytes21[constants[15]] = (byte) constants[16];
                    bytes21[constants[17]] = (byte) constants[1];
                    bytes21[constants[18]] = (byte) constants[37];
                    bytes21[constants[20]] = (byte) constants[1];
                    bytes21[constants[21]] = (byte) constants[53];
                    bytes21[constants[4]] = (byte) constants[1];
                    bytes21[constants[23]] = (byte) constants[45];
                    bytes21[constants[25]] = (byte) constants[1];
                    bytes21[constants[26]] = (byte) constants[51];
                    bytes21[constants[28]] = (byte) constants[1];
                    bytes21[constants[29]] = (byte) constants[59];
                    // The decoded input for the piece after hours.
                    String dStr21 = StringDecoder.decodeBytePairs(bytes21);
                    // The key for the piece after hours.
                    byte[] bytes22 = new byte[constants[30]];
                    bytes22[constants[1]] = (byte) constants[1];
                    bytes22[constants[8]] = (byte) constants[60];
                    bytes22[constants[9]] = (byte) constants[1];
                    bytes22[constants[12]] = (byte) constants[19];
                    bytes22[constants[14]] = (byte) constants[1];
                    bytes22[constants[15]] = (byte) constants[36];
                    bytes22[constants[17]] = (byte) constants[1];
                    bytes22[constants[18]] = (byte) constants[61];
                    bytes22[constants[20]] = (byte) constants[1];
                    bytes22[constants[21]] = (byte) constants[27];
                    bytes22[constants[4]] = (byte) constants[1];
                    bytes22[constants[23]] = (byte) constants[58];
                    bytes22[constants[25]] = (byte) constants[1];
                    bytes22[constants[26]] = (byte) constants[51];
                    bytes22[constants[28]] = (byte) constants[1];
                    bytes22[constants[29]] = (byte) constants[22];
                    bytes22[constants[10]] = (byte) constants[1];
                    bytes22[constants[38]] = (byte) constants[62];
                    bytes22[constants[40]] = (byte) constants[1];
                    bytes22[constants[41]] = (byte) constants[63];
                    bytes22[constants[43]] = (byte) constants[1];
                    bytes22[constants[44]] = (byte) constants[64];
                    bytes22[constants[46]] = (byte) constants[1];
                    bytes22[constants[47]] = (byte) constants[48];
                    String keyStr22 = StringDecoder.decodeBytePairs(bytes22);
                    String decryptedStr22 = StringDecoder.decryptBlowfish(dStr21, keyStr22);
                    // The result is the decimal hours followed by one piece, with no minutes.
                    original = hours + decryptedStr22;
                } else {
                    // minutes from 1 to 9 uses a different piece after hours than minutes of 10 or
                    // more does. The piece after minutes is the same in both cases.
                    if (isNegative(compareLongs(minutes, 10L))) {
                        // This pair is used only between hours and a single-digit minutes value.
                        byte[] bytes23 = new byte[constants[10]];
                        bytes23[constants[1]] = (byte) constants[1];
                        bytes23[constants[8]] = (byte) constants[49];
                        bytes23[constants[9]] = (byte) constants[1];
                        bytes23[constants[12]] = (byte) constants[58];
                        bytes23[constants[14]] = (byte) constants[1];
                        bytes23[constants[15]] = (byte) constants[13];
                        bytes23[constants[17]] = (byte) constants[1];
                        bytes23[constants[18]] = (byte) constants[27];
                        bytes23[constants[20]] = (byte) constants[1];
                        bytes23[constants[21]] = (byte) constants[19];
                        bytes23[constants[4]] = (byte) constants[1];
                        bytes23[constants[23]] = (byte) constants[24];
                        bytes23[constants[25]] = (byte) constants[1];
                        bytes23[constants[26]] = (byte) constants[24];
                        bytes23[constants[28]] = (byte) constants[1];
                        bytes23[constants[29]] = (byte) constants[50];
                        // The decoded input for the single-digit-minutes joining piece.
                        String decodedStr24 = StringDecoder.decodeBytePairs(bytes23);
                        // The key for the single-digit-minutes joining piece. Its entries differ
                        // from those of the closing-after-hours key.
                        byte[] bytes24 = new byte[constants[30]];
                        bytes24[constants[1]] = (byte) constants[1];
                        bytes24[constants[8]] = (byte) constants[58];
                        bytes24[constants[9]] = (byte) constants[1];
                        bytes24[constants[12]] = (byte) constants[65];
                        bytes24[constants[14]] = (byte) constants[1];
                        bytes24[constants[15]] = (byte) constants[66];
                        bytes24[constants[17]] = (byte) constants[1];
                        bytes24[constants[18]] = (byte) constants[34];
                        bytes24[constants[20]] = (byte) constants[1];
                        bytes24[constants[21]] = (byte) constants[67];
                        bytes24[constants[4]] = (byte) constants[1];
                        bytes24[constants[23]] = (byte) constants[64];
                        bytes24[constants[25]] = (byte) constants[1];
                        bytes24[constants[26]] = (byte) constants[68];
                        bytes24[constants[28]] = (byte) constants[1];
                        bytes24[constants[29]] = (byte) constants[31];
                        bytes24[constants[10]] = (byte) constants[1];
                        bytes24[constants[38]] = (byte) constants[27];
                        bytes24[constants[40]] = (byte) constants[1];
                        bytes24[constants[41]] = (byte) constants[59];
                        bytes24[constants[43]] = (byte) constants[1];
                        bytes24[constants[44]] = (byte) constants[45];
                        bytes24[constants[46]] = (byte) constants[1];
                        bytes24[constants[47]] = (byte) constants[48];
                        String keyStr24 = StringDecoder.decodeBytePairs(bytes24);
                        String decryptedStr24 = StringDecoder.decryptBlowfish(decodedStr24, keyStr24);
                        // The builder starts from the digits of hours through the String
                        // constructor, then appends the joining piece and minutes.
                        StringBuilder sb24 =
                                new StringBuilder("" + hours)
                                        .append(decryptedStr24)
                                        .append(minutes);
                        // This is the piece placed after minutes. Its arrays match the ones used
                        // after minutes in the minutes branch, so the same text closes a minutes
                        // value everywhere.
                        byte[] bytes25 = new byte[constants[10]];
                        bytes25[constants[1]] = (byte) constants[1];
                        bytes25[constants[8]] = (byte) constants[59];
                        bytes25[constants[9]] = (byte) constants[1];
                        bytes25[constants[12]] = (byte) constants[51];
                        bytes25[constants[14]] = (byte) constants[1];
                        bytes25[constants[15]] = (byte) constants[19];
                        bytes25[constants[17]] = (byte) constants[1];
                        bytes25[constants[18]] = (byte) constants[59];
                        bytes25[constants[20]] = (byte) constants[1];
                        bytes25[constants[21]] = (byte) constants[59];
                        bytes25[constants[4]] = (byte) constants[1];
                        bytes25[constants[23]] = (byte) constants[16];
                        bytes25[constants[25]] = (byte) constants[1];
                        bytes25[constants[26]] = (byte) constants[27];
                        bytes25[constants[28]] = (byte) constants[1];
                        bytes25[constants[29]] = (byte) constants[16];
                        // The decoded input for the piece after minutes.
                        String dStr25 = StringDecoder.decodeBytePairs(bytes25);
                        // The key for the piece after minutes.
                        byte[] bytes26 = new byte[constants[30]];
                        bytes26[constants[1]] = (byte) constants[1];
                        bytes26[constants[8]] = (byte) constants[69];
                        bytes26[constants[9]] = (byte) constants[1];
                        bytes26[constants[12]] = (byte) constants[70];
                        bytes26[constants[14]] = (byte) constants[1];
                        bytes26[constants[15]] = (byte) constants[59];
                        bytes26[constants[17]] = (byte) constants[1];
                        bytes26[constants[18]] = (byte) constants[64];
                        bytes26[constants[20]] = (byte) constants[1];
                        bytes26[constants[21]] = (byte) constants[54];
                        bytes26[constants[4]] = (byte) constants[1];
                        bytes26[constants[23]] = (byte) constants[13];
                        bytes26[constants[25]] = (byte) constants[1];
                        bytes26[constants[26]] = (byte) constants[71];
                        bytes26[constants[28]] = (byte) constants[1];
                        bytes26[constants[29]] = (byte) constants[62];
                        bytes26[constants[10]] = (byte) constants[1];
                        bytes26[constants[38]] = (byte) constants[72];
                        bytes26[constants[40]] = (byte) constants[1];
                        bytes26[constants[41]] = (byte) constants[53];
                        bytes26[constants[43]] = (byte) constants[1];
                        bytes26[constants[44]] = (byte) constants[73];
                        bytes26[constants[46]] = (byte) constants[1];
                        bytes26[constants[47]] = (byte) constants[48];
                        String keyStr26 = StringDecoder.decodeBytePairs(bytes26);
                        String decryptedStr26 = StringDecoder.decryptBlowfish(dStr25, keyStr26);
                        // The result is hours, the joining piece, a single-digit minutes value,
                        // then the closing piece. For example, 37_500 s gives hours 10 and minutes
                        // 25, which goes to the two-digit path; 36_300 s gives hours 10 and
                        // minutes 5, which comes here.
                        original = sb24.append(decryptedStr26).toString();
                    } else {
                        // minutes of 10 or more uses the closing-after-hours pair as its joining
                        // piece, the same as in the minutes-is-zero case.
                        byte[] bytes27 = new byte[constants[10]];
                        bytes27[constants[1]] = (byte) constants[1];
                        bytes27[constants[8]] = (byte) constants[16];
                        bytes27[constants[9]] = (byte) constants[1];
                        bytes27[constants[12]] = (byte) constants[16];
                        bytes27[constants[14]] = (byte) constants[1];
                        bytes27[constants[15]] = (byte) constants[16];
                        bytes27[constants[17]] = (byte) constants[1];
                        bytes27[constants[18]] = (byte) constants[37];
                        bytes27[constants[20]] = (byte) constants[1];
                        bytes27[constants[21]] = (byte) constants[53];
                        bytes27[constants[4]] = (byte) constants[1];
                        bytes27[constants[23]] = (byte) constants[45];
                        bytes27[constants[25]] = (byte) constants[1];
                        bytes27[constants[26]] = (byte) constants[51];
                        bytes27[constants[28]] = (byte) constants[1];
                        bytes27[constants[29]] = (byte) constants[59];
                        // The decoded input for the piece after hours.
                        String dStr28 = StringDecoder.decodeBytePairs(bytes27);
                        // The key for the piece after hours.
                        byte[] bytes28 = new byte[constants[30]];
                        bytes28[constants[1]] = (byte) constants[1];
                        bytes28[constants[8]] = (byte) constants[60];
                        bytes28[constants[9]] = (byte) constants[1];
                        bytes28[constants[12]] = (byte) constants[19];
                        bytes28[constants[14]] = (byte) constants[1];
                        bytes28[constants[15]] = (byte) constants[36];
                        bytes28[constants[17]] = (byte) constants[1];
                        bytes28[constants[18]] = (byte) constants[61];
                        bytes28[constants[20]] = (byte) constants[1];
                        bytes28[constants[21]] = (byte) constants[27];
                        bytes28[constants[4]] = (byte) constants[1];
                        bytes28[constants[23]] = (byte) constants[58];
                        bytes28[constants[25]] = (byte) constants[1];
                        bytes28[constants[26]] = (byte) constants[51];
                        bytes28[constants[28]] = (byte) constants[1];
                        bytes28[constants[29]] = (byte) constants[22];
                        bytes28[constants[10]] = (byte) constants[1];
                        bytes28[constants[38]] = (byte) constants[62];
                        bytes28[constants[40]] = (byte) constants[1];
                        bytes28[constants[41]] = (byte) constants[63];
                        bytes28[constants[43]] = (byte) constants[1];
                        bytes28[constants[44]] = (byte) constants[64];
                        bytes28[constants[46]] = (byte) constants[1];
                        bytes28[constants[47]] = (byte) constants[48];
                        String keyStr28 = StringDecoder.decodeBytePairs(bytes28);
                        String decryptedStr28 = StringDecoder.decryptBlowfish(dStr28, keyStr28);
                        // The "" + hours prefix selects the String constructor.
                        StringBuilder sb28 =
                                new StringBuilder("" + hours)
                                        .append(decryptedStr28)
                                        .append(minutes);
                        // The closing piece after minutes, built from the shared arrays.
                        byte[] bytes61 = new byte[constants[10]];
                        bytes61[constants[1]] = (byte) constants[1];
                        bytes61[constants[8]] = (byte) constants[59];
                        bytes61[constants[9]] = (byte) constants[1];
                        bytes61[constants[12]] = (byte) constants[51];
                        bytes61[constants[14]] = (byte) constants[1];
                        bytes61[constants[15]] = (byte) constants[19];
                        bytes61[constants[17]] = (byte) constants[1];
                        bytes61[constants[18]] = (byte) constants[59];
                        bytes61[constants[20]] = (byte) constants[1];
                        bytes61[constants[21]] = (byte) constants[59];
                        bytes61[constants[4]] = (byte) constants[1];
                        bytes61[constants[23]] = (byte) constants[16];
                        bytes61[constants[25]] = (byte) constants[1];
                        bytes61[constants[26]] = (byte) constants[27];
                        bytes61[constants[28]] = (byte) constants[1];
                        bytes61[constants[29]] = (byte) constants[16];
                        // The decoded input for the piece after minutes.
                        String dStr61 = StringDecoder.decodeBytePairs(bytes61);
                        // The key for the piece after minutes.
                        byte[] bytes62 = new byte[constants[30]];
                        bytes62[constants[1]] = (byte) constants[1];
                        bytes62[constants[8]] = (byte) constants[69];
                        bytes62[constants[9]] = (byte) constants[1];
                        bytes62[constants[12]] = (byte) constants[70];
                        bytes62[constants[14]] = (byte) constants[1];
                        bytes62[constants[15]] = (byte) constants[59];
                        bytes62[constants[17]] = (byte) constants[1];
                        bytes62[constants[18]] = (byte) constants[64];
                        bytes62[constants[20]] = (byte) constants[1];
                        bytes62[constants[21]] = (byte) constants[54];
                        bytes62[constants[4]] = (byte) constants[1];
                        bytes62[constants[23]] = (byte) constants[13];
                        bytes62[constants[25]] = (byte) constants[1];
                        bytes62[constants[26]] = (byte) constants[71];
                        bytes62[constants[28]] = (byte) constants[1];
                        bytes62[constants[29]] = (byte) constants[62];
                        bytes62[constants[10]] = (byte) constants[1];
                        bytes62[constants[38]] = (byte) constants[72];
                        bytes62[constants[40]] = (byte) constants[1];
                        bytes62[constants[41]] = (byte) constants[53];
                        bytes62[constants[43]] = (byte) constants[1];
                        bytes62[constants[44]] = (byte) constants[73];
                        bytes62[constants[46]] = (byte) constants[1];
                        bytes62[constants[47]] = (byte) constants[48];
                        String keyStr62 = StringDecoder.decodeBytePairs(bytes62);
                        String decryptedStr62 = StringDecoder.decryptBlowfish(dStr61, keyStr62);
                        // The result is hours, the joining piece, two-digit minutes, then the
                        // closing piece.
                        original = sb28.append(decryptedStr62).toString();
                    }
                }
            } else {
                // This holds the result when hours has fewer than two digits. It is copied into
                // original after the nested branches below.
                String original3;
                if (isNonNegative(compareLongs(hours, 10L))) {
                    original3 = "";
                    String sb2 = original3;
                    return sb2;
                } else {
                    // When minutes is 0, the output is hours and the piece after it. The arrays
                    // match those in the two-digit-hours case.
                    if (isNegative(compareLongs(minutes, 1L))) {
                        byte[] bytes29 = new byte[constants[10]];
                        bytes29[constants[1]] = (byte) constants[1];
                        bytes29[constants[8]] = (byte) constants[16];
                        bytes29[constants[9]] = (byte) constants[1];
                        bytes29[constants[12]] = (byte) constants[16];
                        bytes29[constants[14]] = (byte) constants[1];
                        bytes29[constants[15]] = (byte) constants[16];
                        bytes29[constants[17]] = (byte) constants[1];
                        bytes29[constants[18]] = (byte) constants[37];
                        bytes29[constants[20]] = (byte) constants[1];
                        bytes29[constants[21]] = (byte) constants[53];
                        bytes29[constants[4]] = (byte) constants[1];
                        bytes29[constants[23]] = (byte) constants[45];
                        bytes29[constants[25]] = (byte) constants[1];
                        bytes29[constants[26]] = (byte) constants[51];
                        bytes29[constants[28]] = (byte) constants[1];
                        bytes29[constants[29]] = (byte) constants[59];
                        // The decoded input for the piece after hours.
                        String dStr29 = StringDecoder.decodeBytePairs(bytes29);
                        // The key for the piece after hours.
                        byte[] bytes30 = new byte[constants[30]];
                        bytes30[constants[1]] = (byte) constants[1];
                        bytes30[constants[8]] = (byte) constants[60];
                        bytes30[constants[9]] = (byte) constants[1];
                        bytes30[constants[12]] = (byte) constants[19];
                        bytes30[constants[14]] = (byte) constants[1];
                        bytes30[constants[15]] = (byte) constants[36];
                        bytes30[constants[17]] = (byte) constants[1];
                        bytes30[constants[18]] = (byte) constants[61];
                        bytes30[constants[20]] = (byte) constants[1];
                        bytes30[constants[21]] = (byte) constants[27];
                        bytes30[constants[4]] = (byte) constants[1];
                        bytes30[constants[23]] = (byte) constants[58];
                        bytes30[constants[25]] = (byte) constants[1];
                        bytes30[constants[26]] = (byte) constants[51];
                        bytes30[constants[28]] = (byte) constants[1];
                        bytes30[constants[29]] = (byte) constants[22];
                        bytes30[constants[10]] = (byte) constants[1];
                        bytes30[constants[38]] = (byte) constants[62];
                        bytes30[constants[40]] = (byte) constants[1];
                        bytes30[constants[41]] = (byte) constants[63];
                        bytes30[constants[43]] = (byte) constants[1];
                        bytes30[constants[44]] = (byte) constants[64];
                        bytes30[constants[46]] = (byte) constants[1];
                        bytes30[constants[47]] = (byte) constants[48];
                        String keyStr30 = StringDecoder.decodeBytePairs(bytes30);
                        String decryptedStr30 = StringDecoder.decryptBlowfish(dStr29, keyStr30);
                        // For example, 7200 s gives hours 2 and minutes 0, which produces hours
                        // followed by one piece.
                        original3 = hours + decryptedStr30;
                    } else {
                        // minutes from 1 to 9 takes the alternate joining piece after hours, the
                        // same one built in the two-digit-hours branch.
                        if (isNegative(compareLongs(minutes, 10L))) {
                            byte[] bytes31 = new byte[constants[10]];
                            bytes31[constants[1]] = (byte) constants[1];
                            bytes31[constants[8]] = (byte) constants[49];
                            bytes31[constants[9]] = (byte) constants[1];
                            bytes31[constants[12]] = (byte) constants[58];
                            bytes31[constants[14]] = (byte) constants[1];
                            bytes31[constants[15]] = (byte) constants[13];
                            bytes31[constants[17]] = (byte) constants[1];
                            bytes31[constants[18]] = (byte) constants[27];
                            bytes31[constants[20]] = (byte) constants[1];
                            bytes31[constants[21]] = (byte) constants[19];
                            bytes31[constants[4]] = (byte) constants[1];
                            bytes31[constants[23]] = (byte) constants[24];
                            bytes31[constants[25]] = (byte) constants[1];
                            bytes31[constants[26]] = (byte) constants[24];
                            bytes31[constants[28]] = (byte) constants[1];
                            bytes31[constants[29]] = (byte) constants[50];
                            // The decoded input for the single-digit-minutes joining piece.
                            String dStr31 = StringDecoder.decodeBytePairs(bytes31);
                            // The key for the single-digit-minutes joining piece.
                            byte[] bytes32 = new byte[constants[30]];
                            bytes32[constants[1]] = (byte) constants[1];
                            bytes32[constants[8]] = (byte) constants[58];
                            bytes32[constants[9]] = (byte) constants[1];
                            bytes32[constants[12]] = (byte) constants[65];
                            bytes32[constants[14]] = (byte) constants[1];
                            bytes32[constants[15]] = (byte) constants[66];
                            bytes32[constants[17]] = (byte) constants[1];
                            bytes32[constants[18]] = (byte) constants[34];
                            bytes32[constants[20]] = (byte) constants[1];
                            bytes32[constants[21]] = (byte) constants[67];
                            bytes32[constants[4]] = (byte) constants[1];
                            bytes32[constants[23]] = (byte) constants[64];
                            bytes32[constants[25]] = (byte) constants[1];
                            bytes32[constants[26]] = (byte) constants[68];
                            bytes32[constants[28]] = (byte) constants[1];
                            bytes32[constants[29]] = (byte) constants[31];
                            bytes32[constants[10]] = (byte) constants[1];
                            bytes32[constants[38]] = (byte) constants[27];
                            bytes32[constants[40]] = (byte) constants[1];
                            bytes32[constants[41]] = (byte) constants[59];
                            bytes32[constants[43]] = (byte) constants[1];
                            bytes32[constants[44]] = (byte) constants[45];
                            bytes32[constants[46]] = (byte) constants[1];
                            bytes32[constants[47]] = (byte) constants[48];
                            String keyStr32 = StringDecoder.decodeBytePairs(bytes32);
                            String decryptedStr32 = StringDecoder.decryptBlowfish(dStr31, keyStr32);
                            // The "" + hours prefix selects the String constructor.
                            StringBuilder sb32 =
                                    new StringBuilder("" + hours)
                                            .append(decryptedStr32)
                                            .append(minutes);
                            // The closing piece after minutes, built from the shared arrays.
                            byte[] bytes33 = new byte[constants[10]];
                            bytes33[constants[1]] = (byte) constants[1];
                            bytes33[constants[8]] = (byte) constants[59];
                            bytes33[constants[9]] = (byte) constants[1];
                            bytes33[constants[12]] = (byte) constants[51];
                            bytes33[constants[14]] = (byte) constants[1];
                            bytes33[constants[15]] = (byte) constants[19];
                            bytes33[constants[17]] = (byte) constants[1];
                            bytes33[constants[18]] = (byte) constants[59];
                            bytes33[constants[20]] = (byte) constants[1];
                            bytes33[constants[21]] = (byte) constants[59];
                            bytes33[constants[4]] = (byte) constants[1];
                            bytes33[constants[23]] = (byte) constants[16];
                            bytes33[constants[25]] = (byte) constants[1];
                            bytes33[constants[26]] = (byte) constants[27];
                            bytes33[constants[28]] = (byte) constants[1];
                            bytes33[constants[29]] = (byte) constants[16];
                            String dStr33 = StringDecoder.decodeBytePairs(bytes33);
                            // The key for the closing piece after minutes.
                            byte[] bytes34 = new byte[constants[30]];
                            bytes34[constants[1]] = (byte) constants[1];
                            bytes34[constants[8]] = (byte) constants[69];
                            bytes34[constants[9]] = (byte) constants[1];
                            bytes34[constants[12]] = (byte) constants[70];
                            bytes34[constants[14]] = (byte) constants[1];
                            bytes34[constants[15]] = (byte) constants[59];
                            bytes34[constants[17]] = (byte) constants[1];
                            bytes34[constants[18]] = (byte) constants[64];
                            bytes34[constants[20]] = (byte) constants[1];
                            bytes34[constants[21]] = (byte) constants[54];
                            bytes34[constants[4]] = (byte) constants[1];
                            bytes34[constants[23]] = (byte) constants[13];
                            bytes34[constants[25]] = (byte) constants[1];
                            bytes34[constants[26]] = (byte) constants[71];
                            bytes34[constants[28]] = (byte) constants[1];
                            bytes34[constants[29]] = (byte) constants[62];
                            bytes34[constants[10]] = (byte) constants[1];
                            bytes34[constants[38]] = (byte) constants[72];
                            bytes34[constants[40]] = (byte) constants[1];
                            bytes34[constants[41]] = (byte) constants[53];
                            bytes34[constants[43]] = (byte) constants[1];
                            bytes34[constants[44]] = (byte) constants[73];
                            bytes34[constants[46]] = (byte) constants[1];
                            bytes34[constants[47]] = (byte) constants[48];
                            String keyStr34 = StringDecoder.decodeBytePairs(bytes34);
                            String decryptedStr34 = StringDecoder.decryptBlowfish(dStr33, keyStr34);
                            // For example, 7384 s gives hours 2 and minutes 3 and takes this path.
                            original3 = sb32.append(decryptedStr34).toString();
                        } else {
                            // minutes of 10 or more uses the closing-after-hours pair as its
                            // joining piece.
                            byte[] bytes35 = new byte[constants[10]];
                            bytes35[constants[1]] = (byte) constants[1];
                            bytes35[constants[8]] = (byte) constants[16];
                            bytes35[constants[9]] = (byte) constants[1];
                            bytes35[constants[12]] = (byte) constants[16];
                            bytes35[constants[14]] = (byte) constants[1];
                            bytes35[constants[15]] = (byte) constants[16];
                            bytes35[constants[17]] = (byte) constants[1];
                            bytes35[constants[18]] = (byte) constants[37];
                            bytes35[constants[20]] = (byte) constants[1];
                            bytes35[constants[21]] = (byte) constants[53];
                            bytes35[constants[4]] = (byte) constants[1];
                            bytes35[constants[23]] = (byte) constants[45];
                            bytes35[constants[25]] = (byte) constants[1];
                            bytes35[constants[26]] = (byte) constants[51];
                            bytes35[constants[28]] = (byte) constants[1];
                            bytes35[constants[29]] = (byte) constants[59];
                            // The decoded input for the piece after hours.
                            String dStr35 = StringDecoder.decodeBytePairs(bytes35);
                            // The key for the piece after hours.
                            byte[] bytes36 = new byte[constants[30]];
                            bytes36[constants[1]] = (byte) constants[1];
                            bytes36[constants[8]] = (byte) constants[60];
                            bytes36[constants[9]] = (byte) constants[1];
                            bytes36[constants[12]] = (byte) constants[19];
                            bytes36[constants[14]] = (byte) constants[1];
                            bytes36[constants[15]] = (byte) constants[36];
                            bytes36[constants[17]] = (byte) constants[1];
                            bytes36[constants[18]] = (byte) constants[61];
                            bytes36[constants[20]] = (byte) constants[1];
                            bytes36[constants[21]] = (byte) constants[27];
                            bytes36[constants[4]] = (byte) constants[1];
                            bytes36[constants[23]] = (byte) constants[58];
                            bytes36[constants[25]] = (byte) constants[1];
                            bytes36[constants[26]] = (byte) constants[51];
                            bytes36[constants[28]] = (byte) constants[1];
                            bytes36[constants[29]] = (byte) constants[22];
                            bytes36[constants[10]] = (byte) constants[1];
                            bytes36[constants[38]] = (byte) constants[62];
                            bytes36[constants[40]] = (byte) constants[1];
                            bytes36[constants[41]] = (byte) constants[63];
                            bytes36[constants[43]] = (byte) constants[1];
                            bytes36[constants[44]] = (byte) constants[64];
                            bytes36[constants[46]] = (byte) constants[1];
                            bytes36[constants[47]] = (byte) constants[48];
                            String keyStr36 = StringDecoder.decodeBytePairs(bytes36);
                            String decryptedStr36 = StringDecoder.decryptBlowfish(dStr35, keyStr36);
                            // The "" + hours prefix selects the String constructor.
                            StringBuilder sb36 =
                                    new StringBuilder("" + hours)
                                            .append(decryptedStr36)
                                            .append(minutes);
                            // The closing piece after minutes, built from the shared arrays.
                            byte[] bytes37 = new byte[constants[10]];
                            bytes37[constants[1]] = (byte) constants[1];
                            bytes37[constants[8]] = (byte) constants[59];
                            bytes37[constants[9]] = (byte) constants[1];
                            bytes37[constants[12]] = (byte) constants[51];
                            bytes37[constants[14]] = (byte) constants[1];
                            bytes37[constants[15]] = (byte) constants[19];
                            bytes37[constants[17]] = (byte) constants[1];
                            bytes37[constants[18]] = (byte) constants[59];
                            bytes37[constants[20]] = (byte) constants[1];
                            bytes37[constants[21]] = (byte) constants[59];
                            bytes37[constants[4]] = (byte) constants[1];
                            bytes37[constants[23]] = (byte) constants[16];
                            bytes37[constants[25]] = (byte) constants[1];
                            bytes37[constants[26]] = (byte) constants[27];
                            bytes37[constants[28]] = (byte) constants[1];
                            bytes37[constants[29]] = (byte) constants[16];
                            String dStr37 = StringDecoder.decodeBytePairs(bytes37);
                            // The key for the closing piece after minutes.
                            byte[] bytes38 = new byte[constants[30]];
                            bytes38[constants[1]] = (byte) constants[1];
                            bytes38[constants[8]] = (byte) constants[69];
                            bytes38[constants[9]] = (byte) constants[1];
                            bytes38[constants[12]] = (byte) constants[70];
                            bytes38[constants[14]] = (byte) constants[1];
                            bytes38[constants[15]] = (byte) constants[59];
                            bytes38[constants[17]] = (byte) constants[1];
                            bytes38[constants[18]] = (byte) constants[64];
                            bytes38[constants[20]] = (byte) constants[1];
                            bytes38[constants[21]] = (byte) constants[54];
                            bytes38[constants[4]] = (byte) constants[1];
                            bytes38[constants[23]] = (byte) constants[13];
                            bytes38[constants[25]] = (byte) constants[1];
                            bytes38[constants[26]] = (byte) constants[71];
                            bytes38[constants[28]] = (byte) constants[1];
                            bytes38[constants[29]] = (byte) constants[62];
                            bytes38[constants[10]] = (byte) constants[1];
                            bytes38[constants[38]] = (byte) constants[72];
                            bytes38[constants[40]] = (byte) constants[1];
                            bytes38[constants[41]] = (byte) constants[53];
                            bytes38[constants[43]] = (byte) constants[1];
                            bytes38[constants[44]] = (byte) constants[73];
                            bytes38[constants[46]] = (byte) constants[1];
                            bytes38[constants[47]] = (byte) constants[48];
                            String keyStr38 = StringDecoder.decodeBytePairs(bytes38);
                            String decryptedStr38 = StringDecoder.decryptBlowfish(dStr37, keyStr38);
                            // For example, 4500 s gives hours 1 and minutes 15 and takes this
                            // path.
                            original3 = sb36.append(decryptedStr38).toString();
                        }
                    }
                }
                // Both the single-digit-hours path and the two-digit-hours path reach the return
                // through original.
                original = original3;
            }
        } else if (isPositive(compareLongs(minutes, 0L))) {
            // The minutes output is split on whether minutes has two digits. Both sides pick their
            // pieces only by whether seconds has two digits.
            if (isNonNegative(compareLongs(minutes, 10L))) {
                // seconds of 10 or more gives minutes, the closing-after-minutes piece, seconds,
                // then the closing-after-seconds piece. For example, 754 s gives minutes 12 and
                // seconds 34.
                if (isNonNegative(compareLongs(seconds, 10L))) {
                    // This pair is the same closing-after-minutes pair that the hours branch
                    // appends after minutes.
                    byte[] bytes39 = new byte[constants[10]];
                    bytes39[constants[1]] = (byte) constants[1];
                    bytes39[constants[8]] = (byte) constants[59];
                    bytes39[constants[9]] = (byte) constants[1];
                    bytes39[constants[12]] = (byte) constants[51];
                    bytes39[constants[14]] = (byte) constants[1];
                    bytes39[constants[15]] = (byte) constants[19];
                    bytes39[constants[17]] = (byte) constants[1];
                    bytes39[constants[18]] = (byte) constants[59];
                    bytes39[constants[20]] = (byte) constants[1];
                    bytes39[constants[21]] = (byte) constants[59];
                    bytes39[constants[4]] = (byte) constants[1];
                    bytes39[constants[23]] = (byte) constants[16];
                    bytes39[constants[25]] = (byte) constants[1];
                    bytes39[constants[26]] = (byte) constants[27];
                    bytes39[constants[28]] = (byte) constants[1];
                    bytes39[constants[29]] = (byte) constants[16];
                    // The decoded input for the piece after minutes.
                    String dStr39 = StringDecoder.decodeBytePairs(bytes39);
                    // The key for the piece after minutes.
                    byte[] bytes40 = new byte[constants[30]];
                    bytes40[constants[1]] = (byte) constants[1];
                    bytes40[constants[8]] = (byte) constants[69];
                    bytes40[constants[9]] = (byte) constants[1];
                    bytes40[constants[12]] = (byte) constants[70];
                    bytes40[constants[14]] = (byte) constants[1];
                    bytes40[constants[15]] = (byte) constants[59];
                    bytes40[constants[17]] = (byte) constants[1];
                    bytes40[constants[18]] = (byte) constants[64];
                    bytes40[constants[20]] = (byte) constants[1];
                    bytes40[constants[21]] = (byte) constants[54];
                    bytes40[constants[4]] = (byte) constants[1];
                    bytes40[constants[23]] = (byte) constants[13];
                    bytes40[constants[25]] = (byte) constants[1];
                    bytes40[constants[26]] = (byte) constants[71];
                    bytes40[constants[28]] = (byte) constants[1];
                    bytes40[constants[29]] = (byte) constants[62];
                    bytes40[constants[10]] = (byte) constants[1];
                    bytes40[constants[38]] = (byte) constants[72];
                    bytes40[constants[40]] = (byte) constants[1];
                    bytes40[constants[41]] = (byte) constants[53];
                    bytes40[constants[43]] = (byte) constants[1];
                    bytes40[constants[44]] = (byte) constants[73];
                    bytes40[constants[46]] = (byte) constants[1];
                    bytes40[constants[47]] = (byte) constants[48];
                    String keyStr40 = StringDecoder.decodeBytePairs(bytes40);
                    String decryptedStr40 = StringDecoder.decryptBlowfish(dStr39, keyStr40);
                    // The "" + minutes prefix selects the String constructor.
                    StringBuilder sb40 =
                            new StringBuilder("" + minutes)
                                    .append(decryptedStr40)
                                    .append(seconds);
                    // This is the piece placed after seconds. Its arrays match the ones used in
                    // the seconds-only output, so the same text closes a seconds value everywhere.
                    byte[] bytes41 = new byte[constants[10]];
                    bytes41[constants[1]] = (byte) constants[1];
                    bytes41[constants[8]] = (byte) constants[45];
                    bytes41[constants[9]] = (byte) constants[1];
                    bytes41[constants[12]] = (byte) constants[53];
                    bytes41[constants[14]] = (byte) constants[1];
                    bytes41[constants[15]] = (byte) constants[22];
                    bytes41[constants[17]] = (byte) constants[1];
                    bytes41[constants[18]] = (byte) constants[16];
                    bytes41[constants[20]] = (byte) constants[1];
                    bytes41[constants[21]] = (byte) constants[27];
                    bytes41[constants[4]] = (byte) constants[1];
                    bytes41[constants[23]] = (byte) constants[11];
                    bytes41[constants[25]] = (byte) constants[1];
                    bytes41[constants[26]] = (byte) constants[13];
                    bytes41[constants[28]] = (byte) constants[1];
                    bytes41[constants[29]] = (byte) constants[27];
                    // The decoded input for the piece after seconds.
                    String dStr41 = StringDecoder.decodeBytePairs(bytes41);
                    // The key for the piece after seconds.
                    byte[] bytes42 = new byte[constants[30]];
                    bytes42[constants[1]] = (byte) constants[1];
                    bytes42[constants[8]] = (byte) constants[56];
                    bytes42[constants[9]] = (byte) constants[1];
                    bytes42[constants[12]] = (byte) constants[61];
                    bytes42[constants[14]] = (byte) constants[1];
                    bytes42[constants[15]] = (byte) constants[74];
                    bytes42[constants[17]] = (byte) constants[1];
                    bytes42[constants[18]] = (byte) constants[64];
                    bytes42[constants[20]] = (byte) constants[1];
                    bytes42[constants[21]] = (byte) constants[49];
                    bytes42[constants[4]] = (byte) constants[1];
                    bytes42[constants[23]] = (byte) constants[51];
                    bytes42[constants[25]] = (byte) constants[1];
                    bytes42[constants[26]] = (byte) constants[75];
                    bytes42[constants[28]] = (byte) constants[1];
                    bytes42[constants[29]] = (byte) constants[76];
                    bytes42[constants[10]] = (byte) constants[1];
                    bytes42[constants[38]] = (byte) constants[35];
                    bytes42[constants[40]] = (byte) constants[1];
                    bytes42[constants[41]] = (byte) constants[52];
                    bytes42[constants[43]] = (byte) constants[1];
                    bytes42[constants[44]] = (byte) constants[68];
                    bytes42[constants[46]] = (byte) constants[1];
                    bytes42[constants[47]] = (byte) constants[48];
                    String keyStr42 = StringDecoder.decodeBytePairs(bytes42);
                    String decryptedStr42 = StringDecoder.decryptBlowfish(dStr41, keyStr42);
                    // The result is two-digit minutes, the joining piece, two-digit seconds, then
                    // the closing piece.
                    original = sb40.append(decryptedStr42).toString();
                } else {
                    if (isNonNegative(compareLongs(seconds, 10L))) {
                        return "";
                    }
                    // This pair is used only between minutes and a single-digit seconds value. Its
                    // entries differ from the closing-after-minutes pair.
                    byte[] bytes43 = new byte[constants[10]];
                    bytes43[constants[1]] = (byte) constants[1];
                    bytes43[constants[8]] = (byte) constants[24];
                    bytes43[constants[9]] = (byte) constants[1];
                    bytes43[constants[12]] = (byte) constants[53];
                    bytes43[constants[14]] = (byte) constants[1];
                    bytes43[constants[15]] = (byte) constants[51];
                    bytes43[constants[17]] = (byte) constants[1];
                    bytes43[constants[18]] = (byte) constants[51];
                    bytes43[constants[20]] = (byte) constants[1];
                    bytes43[constants[21]] = (byte) constants[22];
                    bytes43[constants[4]] = (byte) constants[1];
                    bytes43[constants[23]] = (byte) constants[24];
                    bytes43[constants[25]] = (byte) constants[1];
                    bytes43[constants[26]] = (byte) constants[49];
                    bytes43[constants[28]] = (byte) constants[1];
                    bytes43[constants[29]] = (byte) constants[51];
                    // The decoded input for the single-digit-seconds joining piece.
                    String dStr43 = StringDecoder.decodeBytePairs(bytes43);
                    // The key for the single-digit-seconds joining piece.
                    byte[] bytes44 = new byte[constants[30]];
                    bytes44[constants[1]] = (byte) constants[1];
                    bytes44[constants[8]] = (byte) constants[16];
                    bytes44[constants[9]] = (byte) constants[1];
                    bytes44[constants[12]] = (byte) constants[37];
                    bytes44[constants[14]] = (byte) constants[1];
                    bytes44[constants[15]] = (byte) constants[50];
                    bytes44[constants[17]] = (byte) constants[1];
                    bytes44[constants[18]] = (byte) constants[69];
                    bytes44[constants[20]] = (byte) constants[1];
                    bytes44[constants[21]] = (byte) constants[69];
                    bytes44[constants[4]] = (byte) constants[1];
                    bytes44[constants[23]] = (byte) constants[54];
                    bytes44[constants[25]] = (byte) constants[1];
                    bytes44[constants[26]] = (byte) constants[77];
                    bytes44[constants[28]] = (byte) constants[1];
                    bytes44[constants[29]] = (byte) constants[67];
                    bytes44[constants[10]] = (byte) constants[1];
                    bytes44[constants[38]] = (byte) constants[78];
                    bytes44[constants[40]] = (byte) constants[1];
                    bytes44[constants[41]] = (byte) constants[58];
                    bytes44[constants[43]] = (byte) constants[1];
                    bytes44[constants[44]] = (byte) constants[67];
                    bytes44[constants[46]] = (byte) constants[1];
                    bytes44[constants[47]] = (byte) constants[48];
                    String keyStr44 = StringDecoder.decodeBytePairs(bytes44);
                    String decryptedStr44 = StringDecoder.decryptBlowfish(dStr43, keyStr44);
                    // The "" + minutes prefix selects the String constructor.
                    StringBuilder sb44 =
                            new StringBuilder("" + minutes)
                                    .append(decryptedStr44)
                                    .append(seconds);
                    // The closing piece after seconds, built from the shared arrays.
                    byte[] bytes45 = new byte[constants[10]];
                    bytes45[constants[1]] = (byte) constants[1];
                    bytes45[constants[8]] = (byte) constants[45];
                    bytes45[constants[9]] = (byte) constants[1];
                    bytes45[constants[12]] = (byte) constants[53];
                    bytes45[constants[14]] = (byte) constants[1];
                    bytes45[constants[15]] = (byte) constants[22];
                    bytes45[constants[17]] = (byte) constants[1];
                    bytes45[constants[18]] = (byte) constants[16];
                    bytes45[constants[20]] = (byte) constants[1];
                    bytes45[constants[21]] = (byte) constants[27];
                    bytes45[constants[4]] = (byte) constants[1];
                    bytes45[constants[23]] = (byte) constants[11];
                    bytes45[constants[25]] = (byte) constants[1];
                    bytes45[constants[26]] = (byte) constants[13];
                    bytes45[constants[28]] = (byte) constants[1];
                    bytes45[constants[29]] = (byte) constants[27];
                    // The decoded input for the piece after seconds.
                    String dStr45 = StringDecoder.decodeBytePairs(bytes45);
                    // The key for the piece after seconds.
                    byte[] bytes46 = new byte[constants[30]];
                    bytes46[constants[1]] = (byte) constants[1];
                    bytes46[constants[8]] = (byte) constants[56];
                    bytes46[constants[9]] = (byte) constants[1];
                    bytes46[constants[12]] = (byte) constants[61];
                    bytes46[constants[14]] = (byte) constants[1];
                    bytes46[constants[15]] = (byte) constants[74];
                    bytes46[constants[17]] = (byte) constants[1];
                    bytes46[constants[18]] = (byte) constants[64];
                    bytes46[constants[20]] = (byte) constants[1];
                    bytes46[constants[21]] = (byte) constants[49];
                    bytes46[constants[4]] = (byte) constants[1];
                    bytes46[constants[23]] = (byte) constants[51];
                    bytes46[constants[25]] = (byte) constants[1];
                    bytes46[constants[26]] = (byte) constants[75];
                    bytes46[constants[28]] = (byte) constants[1];
                    bytes46[constants[29]] = (byte) constants[76];
                    bytes46[constants[10]] = (byte) constants[1];
                    bytes46[constants[38]] = (byte) constants[35];
                    bytes46[constants[40]] = (byte) constants[1];
                    bytes46[constants[41]] = (byte) constants[52];
                    bytes46[constants[43]] = (byte) constants[1];
                    bytes46[constants[44]] = (byte) constants[68];
                    bytes46[constants[46]] = (byte) constants[1];
                    bytes46[constants[47]] = (byte) constants[48];
                    String keyStr46 = StringDecoder.decodeBytePairs(bytes46);
                    String decryptedStr46 = StringDecoder.decryptBlowfish(dStr45, keyStr46);
                    // For example, 725 s gives minutes 12 and seconds 5 and takes this path. 600 s
                    // gives minutes 10 and seconds 0 and also comes here.
                    original = sb44.append(decryptedStr46).toString();
                }
            } else {
                if (isNonNegative(compareLongs(minutes, 10L))) {
                    return "";
                }
                // minutes from 1 to 9 with seconds of 10 or more builds the same pieces as the
                // two-digit-minutes case. For example, 125 s does not come here, because its
                // seconds value 5 is a single digit.
                if (isNonNegative(compareLongs(seconds, 10L))) {
                    // This is the closing-after-minutes pair, used here as the joining piece
                    // between minutes and seconds.
                    byte[] bytes47 = new byte[constants[10]];
                    bytes47[constants[1]] = (byte) constants[1];
                    bytes47[constants[8]] = (byte) constants[59];
                    bytes47[constants[9]] = (byte) constants[1];
                    bytes47[constants[12]] = (byte) constants[51];
                    bytes47[constants[14]] = (byte) constants[1];
                    bytes47[constants[15]] = (byte) constants[19];
                    bytes47[constants[17]] = (byte) constants[1];
                    bytes47[constants[18]] = (byte) constants[59];
                    bytes47[constants[20]] = (byte) constants[1];
                    bytes47[constants[21]] = (byte) constants[59];
                    bytes47[constants[4]] = (byte) constants[1];
                    bytes47[constants[23]] = (byte) constants[16];
                    bytes47[constants[25]] = (byte) constants[1];
                    bytes47[constants[26]] = (byte) constants[27];
                    bytes47[constants[28]] = (byte) constants[1];
                    bytes47[constants[29]] = (byte) constants[16];
                    // The decoded input for the piece after minutes.
                    String dStr47 = StringDecoder.decodeBytePairs(bytes47);
                    // The key for the piece after minutes.
                    byte[] bytes48 = new byte[constants[30]];
                    bytes48[constants[1]] = (byte) constants[1];
                    bytes48[constants[8]] = (byte) constants[69];
                    bytes48[constants[9]] = (byte) constants[1];
                    bytes48[constants[12]] = (byte) constants[70];
                    bytes48[constants[14]] = (byte) constants[1];
                    bytes48[constants[15]] = (byte) constants[59];
                    bytes48[constants[17]] = (byte) constants[1];
                    bytes48[constants[18]] = (byte) constants[64];
                    bytes48[constants[20]] = (byte) constants[1];
                    bytes48[constants[21]] = (byte) constants[54];
                    bytes48[constants[4]] = (byte) constants[1];
                    bytes48[constants[23]] = (byte) constants[13];
                    bytes48[constants[25]] = (byte) constants[1];
                    bytes48[constants[26]] = (byte) constants[71];
                    bytes48[constants[28]] = (byte) constants[1];
                    bytes48[constants[29]] = (byte) constants[62];
                    bytes48[constants[10]] = (byte) constants[1];
                    bytes48[constants[38]] = (byte) constants[72];
                    bytes48[constants[40]] = (byte) constants[1];
                    bytes48[constants[41]] = (byte) constants[53];
                    bytes48[constants[43]] = (byte) constants[1];
                    bytes48[constants[44]] = (byte) constants[73];
                    bytes48[constants[46]] = (byte) constants[1];
                    bytes48[constants[47]] = (byte) constants[48];
                    String keyStr48 = StringDecoder.decodeBytePairs(bytes48);
                    String decryptedStr48 = StringDecoder.decryptBlowfish(dStr47, keyStr48);
                    // The "" + minutes prefix selects the String constructor.
                    StringBuilder sb48 =
                            new StringBuilder("" + minutes)
                                    .append(decryptedStr48)
                                    .append(seconds);
                    // The closing piece after seconds, built from the shared arrays.
                    byte[] bytes49 = new byte[constants[10]];
                    bytes49[constants[1]] = (byte) constants[1];
                    bytes49[constants[8]] = (byte) constants[45];
                    bytes49[constants[9]] = (byte) constants[1];
                    bytes49[constants[12]] = (byte) constants[53];
                    bytes49[constants[14]] = (byte) constants[1];
                    bytes49[constants[15]] = (byte) constants[22];
                    bytes49[constants[17]] = (byte) constants[1];
                    bytes49[constants[18]] = (byte) constants[16];
                    bytes49[constants[20]] = (byte) constants[1];
                    bytes49[constants[21]] = (byte) constants[27];
                    bytes49[constants[4]] = (byte) constants[1];
                    bytes49[constants[23]] = (byte) constants[11];
                    bytes49[constants[25]] = (byte) constants[1];
                    bytes49[constants[26]] = (byte) constants[13];
                    bytes49[constants[28]] = (byte) constants[1];
                    bytes49[constants[29]] = (byte) constants[27];
                    String dStr49 = StringDecoder.decodeBytePairs(bytes49);
                    // The key for the closing piece after seconds.
                    byte[] bytes50 = new byte[constants[30]];
                    bytes50[constants[1]] = (byte) constants[1];
                    bytes50[constants[8]] = (byte) constants[56];
                    bytes50[constants[9]] = (byte) constants[1];
                    bytes50[constants[12]] = (byte) constants[61];
                    bytes50[constants[14]] = (byte) constants[1];
                    bytes50[constants[15]] = (byte) constants[74];
                    bytes50[constants[17]] = (byte) constants[1];
                    bytes50[constants[18]] = (byte) constants[64];
                    bytes50[constants[20]] = (byte) constants[1];
                    bytes50[constants[21]] = (byte) constants[49];
                    bytes50[constants[4]] = (byte) constants[1];
                    bytes50[constants[23]] = (byte) constants[51];
                    bytes50[constants[25]] = (byte) constants[1];
                    bytes50[constants[26]] = (byte) constants[75];
                    bytes50[constants[28]] = (byte) constants[1];
                    bytes50[constants[29]] = (byte) constants[76];
                    bytes50[constants[10]] = (byte) constants[1];
                    bytes50[constants[38]] = (byte) constants[35];
                    bytes50[constants[40]] = (byte) constants[1];
                    bytes50[constants[41]] = (byte) constants[52];
                    bytes50[constants[43]] = (byte) constants[1];
                    bytes50[constants[44]] = (byte) constants[68];
                    bytes50[constants[46]] = (byte) constants[1];
                    bytes50[constants[47]] = (byte) constants[48];
                    String keyStr50 = StringDecoder.decodeBytePairs(bytes50);
                    String decryptedStr50 = StringDecoder.decryptBlowfish(dStr49, keyStr50);
                    // For example, 95 s gives minutes 1 and seconds 35 and takes this path.
                    original = sb48.append(decryptedStr50).toString();
                } else {
                    if (isNonNegative(compareLongs(seconds, 10L))) {
                        return "";
                    }
                    // This is the single-digit-seconds joining pair, the same one used in the
                    // two-digit-minutes branch.
                    byte[] bytes51 = new byte[constants[10]];
                    bytes51[constants[1]] = (byte) constants[1];
                    bytes51[constants[8]] = (byte) constants[24];
                    bytes51[constants[9]] = (byte) constants[1];
                    bytes51[constants[12]] = (byte) constants[53];
                    bytes51[constants[14]] = (byte) constants[1];
                    bytes51[constants[15]] = (byte) constants[51];
                    bytes51[constants[17]] = (byte) constants[1];
                    bytes51[constants[18]] = (byte) constants[51];
                    bytes51[constants[20]] = (byte) constants[1];
                    bytes51[constants[21]] = (byte) constants[22];
                    bytes51[constants[4]] = (byte) constants[1];
                    bytes51[constants[23]] = (byte) constants[24];
                    bytes51[constants[25]] = (byte) constants[1];
                    bytes51[constants[26]] = (byte) constants[49];
                    bytes51[constants[28]] = (byte) constants[1];
                    bytes51[constants[29]] = (byte) constants[51];
                    // The decoded input for the single-digit-seconds joining piece.
                    String dStr51 = StringDecoder.decodeBytePairs(bytes51);
                    // The key for the single-digit-seconds joining piece.
                    byte[] bytes52 = new byte[constants[30]];
                    bytes52[constants[1]] = (byte) constants[1];
                    bytes52[constants[8]] = (byte) constants[16];
                    bytes52[constants[9]] = (byte) constants[1];
                    bytes52[constants[12]] = (byte) constants[37];
                    bytes52[constants[14]] = (byte) constants[1];
                    bytes52[constants[15]] = (byte) constants[50];
                    bytes52[constants[17]] = (byte) constants[1];
                    bytes52[constants[18]] = (byte) constants[69];
                    bytes52[constants[20]] = (byte) constants[1];
                    bytes52[constants[21]] = (byte) constants[69];
                    bytes52[constants[4]] = (byte) constants[1];
                    bytes52[constants[23]] = (byte) constants[54];
                    bytes52[constants[25]] = (byte) constants[1];
                    bytes52[constants[26]] = (byte) constants[77];
                    bytes52[constants[28]] = (byte) constants[1];
                    bytes52[constants[29]] = (byte) constants[67];
                    bytes52[constants[10]] = (byte) constants[1];
                    bytes52[constants[38]] = (byte) constants[78];
                    bytes52[constants[40]] = (byte) constants[1];
                    bytes52[constants[41]] = (byte) constants[58];
                    bytes52[constants[43]] = (byte) constants[1];
                    bytes52[constants[44]] = (byte) constants[67];
                    bytes52[constants[46]] = (byte) constants[1];
                    bytes52[constants[47]] = (byte) constants[48];
                    String keyStr52 = StringDecoder.decodeBytePairs(bytes52);
                    String decryptedStr52 = StringDecoder.decryptBlowfish(dStr51, keyStr52);
                    // The "" + minutes prefix selects the String constructor.
                    StringBuilder sb52 =
                            new StringBuilder("" + minutes)
                                    .append(decryptedStr52)
                                    .append(seconds);
                    // The closing piece after seconds, built from the shared arrays.
                    byte[] bytes53 = new byte[constants[10]];
                    bytes53[constants[1]] = (byte) constants[1];
                    bytes53[constants[8]] = (byte) constants[45];
                    bytes53[constants[9]] = (byte) constants[1];
                    bytes53[constants[12]] = (byte) constants[53];
                    bytes53[constants[14]] = (byte) constants[1];
                    bytes53[constants[15]] = (byte) constants[22];
                    bytes53[constants[17]] = (byte) constants[1];
                    bytes53[constants[18]] = (byte) constants[16];
                    bytes53[constants[20]] = (byte) constants[1];
                    bytes53[constants[21]] = (byte) constants[27];
                    bytes53[constants[4]] = (byte) constants[1];
                    bytes53[constants[23]] = (byte) constants[11];
                    bytes53[constants[25]] = (byte) constants[1];
                    bytes53[constants[26]] = (byte) constants[13];
                    bytes53[constants[28]] = (byte) constants[1];
                    bytes53[constants[29]] = (byte) constants[27];
                    String dStr53 = StringDecoder.decodeBytePairs(bytes53);
                    // The key for the closing piece after seconds.
                    byte[] bytes54 = new byte[constants[30]];
                    bytes54[constants[1]] = (byte) constants[1];
                    bytes54[constants[8]] = (byte) constants[56];
                    bytes54[constants[9]] = (byte) constants[1];
                    bytes54[constants[12]] = (byte) constants[61];
                    bytes54[constants[14]] = (byte) constants[1];
                    bytes54[constants[15]] = (byte) constants[74];
                    bytes54[constants[17]] = (byte) constants[1];
                    bytes54[constants[18]] = (byte) constants[64];
                    bytes54[constants[20]] = (byte) constants[1];
                    bytes54[constants[21]] = (byte) constants[49];
                    bytes54[constants[4]] = (byte) constants[1];
                    bytes54[constants[23]] = (byte) constants[51];
                    bytes54[constants[25]] = (byte) constants[1];
                    bytes54[constants[26]] = (byte) constants[75];
                    bytes54[constants[28]] = (byte) constants[1];
                    bytes54[constants[29]] = (byte) constants[76];
                    bytes54[constants[10]] = (byte) constants[1];
                    bytes54[constants[38]] = (byte) constants[35];
                    bytes54[constants[40]] = (byte) constants[1];
                    bytes54[constants[41]] = (byte) constants[52];
                    bytes54[constants[43]] = (byte) constants[1];
                    bytes54[constants[44]] = (byte) constants[68];
                    bytes54[constants[46]] = (byte) constants[1];
                    bytes54[constants[47]] = (byte) constants[48];
                    String keyStr54 = StringDecoder.decodeBytePairs(bytes54);
                    String decryptedStr54 = StringDecoder.decryptBlowfish(dStr53, keyStr54);
                    // For example, 125 s gives minutes 2 and seconds 5, and 60 s gives minutes 1
                    // and seconds 0; both take this path.
                    original = sb52.append(decryptedStr54).toString();
                }
            }
        } else {
            // This branch is reached only when fewer than 60 s are left. Because a
            // remainingSeconds of 0 has already returned, seconds here lies between 1 and 59.
            String original4;
            // A single-digit seconds value gets one piece before it and the closing piece after
            // it. Two-digit seconds values get only the closing piece.
            if (isNegative(compareLongs(seconds, 10L))) {
                // This pair is used only in front of a single-digit seconds value when nothing
                // else is shown.
                byte[] bytes55 = new byte[constants[10]];
                bytes55[constants[1]] = (byte) constants[1];
                bytes55[constants[8]] = (byte) constants[50];
                bytes55[constants[9]] = (byte) constants[1];
                bytes55[constants[12]] = (byte) constants[79];
                bytes55[constants[14]] = (byte) constants[1];
                bytes55[constants[15]] = (byte) constants[24];
                bytes55[constants[17]] = (byte) constants[1];
                bytes55[constants[18]] = (byte) constants[19];
                bytes55[constants[20]] = (byte) constants[1];
                bytes55[constants[21]] = (byte) constants[24];
                bytes55[constants[4]] = (byte) constants[1];
                bytes55[constants[23]] = (byte) constants[58];
                bytes55[constants[25]] = (byte) constants[1];
                bytes55[constants[26]] = (byte) constants[59];
                bytes55[constants[28]] = (byte) constants[1];
                bytes55[constants[29]] = (byte) constants[59];
                // The decoded input for the piece placed before seconds.
                String dStr55 = StringDecoder.decodeBytePairs(bytes55);
                // The key for the piece placed before seconds.
                byte[] bytes56 = new byte[constants[30]];
                bytes56[constants[1]] = (byte) constants[1];
                bytes56[constants[8]] = (byte) constants[13];
                bytes56[constants[9]] = (byte) constants[1];
                bytes56[constants[12]] = (byte) constants[54];
                bytes56[constants[14]] = (byte) constants[1];
                bytes56[constants[15]] = (byte) constants[80];
                bytes56[constants[17]] = (byte) constants[1];
                bytes56[constants[18]] = (byte) constants[81];
                bytes56[constants[20]] = (byte) constants[1];
                bytes56[constants[21]] = (byte) constants[68];
                bytes56[constants[4]] = (byte) constants[1];
                bytes56[constants[23]] = (byte) constants[61];
                bytes56[constants[25]] = (byte) constants[1];
                bytes56[constants[26]] = (byte) constants[69];
                bytes56[constants[28]] = (byte) constants[1];
                bytes56[constants[29]] = (byte) constants[81];
                bytes56[constants[10]] = (byte) constants[1];
                bytes56[constants[38]] = (byte) constants[37];
                bytes56[constants[40]] = (byte) constants[1];
                bytes56[constants[41]] = (byte) constants[34];
                bytes56[constants[43]] = (byte) constants[1];
                bytes56[constants[44]] = (byte) constants[67];
                bytes56[constants[46]] = (byte) constants[1];
                bytes56[constants[47]] = (byte) constants[48];
                String keyStr56 = StringDecoder.decodeBytePairs(bytes56);
                String decryptedStr56 = StringDecoder.decryptBlowfish(dStr55, keyStr56);
                // This builder starts empty because the decrypted piece comes before the number.
                // For example, 7 s produces that piece, then 7, then the closing piece.
                StringBuilder sb56 =
                        new StringBuilder()
                                .append(decryptedStr56)
                                .append(seconds);
                // The closing piece after seconds, built from the shared arrays.
                byte[] bytes57 = new byte[constants[10]];
                bytes57[constants[1]] = (byte) constants[1];
                bytes57[constants[8]] = (byte) constants[45];
                bytes57[constants[9]] = (byte) constants[1];
                bytes57[constants[12]] = (byte) constants[53];
                bytes57[constants[14]] = (byte) constants[1];
                bytes57[constants[15]] = (byte) constants[22];
                bytes57[constants[17]] = (byte) constants[1];
                bytes57[constants[18]] = (byte) constants[16];
                bytes57[constants[20]] = (byte) constants[1];
                bytes57[constants[21]] = (byte) constants[27];
                bytes57[constants[4]] = (byte) constants[1];
                bytes57[constants[23]] = (byte) constants[11];
                bytes57[constants[25]] = (byte) constants[1];
                bytes57[constants[26]] = (byte) constants[13];
                bytes57[constants[28]] = (byte) constants[1];
                bytes57[constants[29]] = (byte) constants[27];
                // The decoded input for the piece after seconds.
                String dStr57 = StringDecoder.decodeBytePairs(bytes57);
                // The key for the piece after seconds.
                byte[] bytes58 = new byte[constants[30]];
                bytes58[constants[1]] = (byte) constants[1];
                bytes58[constants[8]] = (byte) constants[56];
                bytes58[constants[9]] = (byte) constants[1];
                bytes58[constants[12]] = (byte) constants[61];
                bytes58[constants[14]] = (byte) constants[1];
                bytes58[constants[15]] = (byte) constants[74];
                bytes58[constants[17]] = (byte) constants[1];
                bytes58[constants[18]] = (byte) constants[64];
                bytes58[constants[20]] = (byte) constants[1];
                bytes58[constants[21]] = (byte) constants[49];
                bytes58[constants[4]] = (byte) constants[1];
                bytes58[constants[23]] = (byte) constants[51];
                bytes58[constants[25]] = (byte) constants[1];
                bytes58[constants[26]] = (byte) constants[75];
                bytes58[constants[28]] = (byte) constants[1];
                bytes58[constants[29]] = (byte) constants[76];
                bytes58[constants[10]] = (byte) constants[1];
                bytes58[constants[38]] = (byte) constants[35];
                bytes58[constants[40]] = (byte) constants[1];
                bytes58[constants[41]] = (byte) constants[52];
                bytes58[constants[43]] = (byte) constants[1];
                bytes58[constants[44]] = (byte) constants[68];
                bytes58[constants[46]] = (byte) constants[1];
                bytes58[constants[47]] = (byte) constants[48];
                String keyStr58 = StringDecoder.decodeBytePairs(bytes58);
                String decryptedStr58 = StringDecoder.decryptBlowfish(dStr57, keyStr58);
                original4 = sb56.append(decryptedStr58).toString();
            } else {
                // seconds from 10 to 59 is written as the number followed by the
                // closing-after-seconds piece. For example, 42 s takes this path.
                byte[] bytes59 = new byte[constants[10]];
                bytes59[constants[1]] = (byte) constants[1];
                bytes59[constants[8]] = (byte) constants[45];
                bytes59[constants[9]] = (byte) constants[1];
                bytes59[constants[12]] = (byte) constants[53];
                bytes59[constants[14]] = (byte) constants[1];
                bytes59[constants[15]] = (byte) constants[22];
                bytes59[constants[17]] = (byte) constants[1];
                bytes59[constants[18]] = (byte) constants[16];
                bytes59[constants[20]] = (byte) constants[1];
                bytes59[constants[21]] = (byte) constants[27];
                bytes59[constants[4]] = (byte) constants[1];
                bytes59[constants[23]] = (byte) constants[11];
                bytes59[constants[25]] = (byte) constants[1];
                bytes59[constants[26]] = (byte) constants[13];
                bytes59[constants[28]] = (byte) constants[1];
                bytes59[constants[29]] = (byte) constants[27];
                // The decoded input for the piece after seconds.
                String dStr59 = StringDecoder.decodeBytePairs(bytes59);
                // The key for the piece after seconds.
                byte[] bytes60 = new byte[constants[30]];
                bytes60[constants[1]] = (byte) constants[1];
                bytes60[constants[8]] = (byte) constants[56];
                bytes60[constants[9]] = (byte) constants[1];
                bytes60[constants[12]] = (byte) constants[61];
                bytes60[constants[14]] = (byte) constants[1];
                bytes60[constants[15]] = (byte) constants[74];
                bytes60[constants[17]] = (byte) constants[1];
                bytes60[constants[18]] = (byte) constants[64];
                bytes60[constants[20]] = (byte) constants[1];
                bytes60[constants[21]] = (byte) constants[49];
                bytes60[constants[4]] = (byte) constants[1];
                bytes60[constants[23]] = (byte) constants[51];
                bytes60[constants[25]] = (byte) constants[1];
                bytes60[constants[26]] = (byte) constants[75];
                bytes60[constants[28]] = (byte) constants[1];
                bytes60[constants[29]] = (byte) constants[76];
                bytes60[constants[10]] = (byte) constants[1];
                bytes60[constants[38]] = (byte) constants[35];
                bytes60[constants[40]] = (byte) constants[1];
                bytes60[constants[41]] = (byte) constants[52];
                bytes60[constants[43]] = (byte) constants[1];
                bytes60[constants[44]] = (byte) constants[68];
                bytes60[constants[46]] = (byte) constants[1];
                bytes60[constants[47]] = (byte) constants[48];
                String keyStr60 = StringDecoder.decodeBytePairs(bytes60);
                String decryptedStr60 = StringDecoder.decryptBlowfish(dStr59, keyStr60);
                // The digits come first here, unlike the single-digit case, which has a piece in
                // front.
                original4 = seconds + decryptedStr60;
            }
            original = original4;
        }
        // The result always contains one or two decimal numbers joined to decrypted text, except
        // on the early returns, which give an empty string.
        return original;
    }

}
