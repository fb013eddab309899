/*
 * Reads a record through loadRecord using a key string that is rebuilt at runtime from byte tables
 * in the constants array. Depending on a comparison against a second string built from the same
 * byte pattern, it cuts the record into pieces on a separator that is also built at runtime, and
 * appends those pieces to the shared entries vector. All state is static. The constants table
 * supplies every array size, index and byte value, so it has to be filled before loadEntries runs,
 * and entries must already hold a Vector. A separate helper removes a named record store and
 * ignores any failure.
 */
package unnamed;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

public final class ConnectionHub implements CommandListener {

    /**
     * Shared list that loadEntries appends each piece to. It is not cleared there, so calling
     * loadEntries twice lists every piece twice, and it must be non-null before the first call.
     */
    private static Vector entries;
    public static boolean ready;
    public static ServerClient3 handler;
    /**
     * Lookup table behind every array length, index and byte value in loadEntries. Entries up to
     * index 124 are read, so the table needs at least 125 slots.
     */
    private static int[] constants;

    // Loads the stored record and, when it matches the expected value, splits it on the separator into entries.
    private static void loadEntries() {
        int recordId = constants[2];
        // The key prefix is an array of constants[0] slots. Each pair of assignments stores
        // constants[1] in one slot and a varying entry in another, and the array is then turned
        // into a string by encryptXor.
        byte[] prefixBytes = new byte[constants[0]];
        prefixBytes[constants[1]] = (byte) constants[1];
        prefixBytes[constants[2]] = (byte) constants[41];
        prefixBytes[constants[4]] = (byte) constants[1];
        prefixBytes[constants[5]] = (byte) constants[12];
        prefixBytes[constants[7]] = (byte) constants[1];
        prefixBytes[constants[8]] = (byte) constants[43];
        prefixBytes[constants[10]] = (byte) constants[1];
        prefixBytes[constants[11]] = (byte) constants[20];
        prefixBytes[constants[13]] = (byte) constants[1];
        prefixBytes[constants[14]] = (byte) constants[12];
        prefixBytes[constants[16]] = (byte) constants[1];
        prefixBytes[constants[17]] = (byte) constants[61];
        prefixBytes[constants[18]] = (byte) constants[1];
        prefixBytes[constants[19]] = (byte) constants[63];
        prefixBytes[constants[21]] = (byte) constants[1];
        prefixBytes[constants[22]] = (byte) constants[44];
        String part1 = StringDecoder.encryptXor(prefixBytes);
        // The suffix array is constants[23] long and also writes slot constants[0], the prefix
        // length, so constants[23] must be larger than constants[0] or this step throws
        // ArrayIndexOutOfBoundsException.
        byte[] suffixBytes = new byte[constants[23]];
        suffixBytes[constants[1]] = (byte) constants[1];
        suffixBytes[constants[2]] = (byte) constants[77];
        suffixBytes[constants[4]] = (byte) constants[1];
        suffixBytes[constants[5]] = (byte) constants[60];
        suffixBytes[constants[7]] = (byte) constants[1];
        suffixBytes[constants[8]] = (byte) constants[50];
        suffixBytes[constants[10]] = (byte) constants[1];
        suffixBytes[constants[11]] = (byte) constants[52];
        suffixBytes[constants[13]] = (byte) constants[1];
        suffixBytes[constants[14]] = (byte) constants[60];
        suffixBytes[constants[16]] = (byte) constants[1];
        suffixBytes[constants[17]] = (byte) constants[107];
        suffixBytes[constants[18]] = (byte) constants[1];
        suffixBytes[constants[19]] = (byte) constants[116];
        suffixBytes[constants[21]] = (byte) constants[1];
        suffixBytes[constants[22]] = (byte) constants[110];
        suffixBytes[constants[0]] = (byte) constants[1];
        suffixBytes[constants[30]] = (byte) constants[60];
        suffixBytes[constants[32]] = (byte) constants[1];
        suffixBytes[constants[33]] = (byte) constants[59];
        suffixBytes[constants[35]] = (byte) constants[1];
        suffixBytes[constants[36]] = (byte) constants[44];
        suffixBytes[constants[38]] = (byte) constants[1];
        suffixBytes[constants[39]] = (byte) constants[40];
        String razor;
        // razor and original start as the same loaded string. original is kept unchanged for the
        // comparison, while razor may later get a separator appended. The key is the
        // decryptBlowfish result of the two decoded halves.
        String original = razor = loadRecord(recordId,
                StringDecoder.decryptBlowfish(part1, StringDecoder.encryptXor(suffixBytes)));
        // These arrays get exactly the same assignments as prefixBytes and suffixBytes, so the
        // expected string equals the key just passed to loadRecord. The test below therefore
        // compares the loaded value with its own key.
        byte[] expectedPrefixBytes = new byte[constants[0]];
        expectedPrefixBytes[constants[1]] = (byte) constants[1];
        expectedPrefixBytes[constants[2]] = (byte) constants[41];
        expectedPrefixBytes[constants[4]] = (byte) constants[1];
        expectedPrefixBytes[constants[5]] = (byte) constants[12];
        expectedPrefixBytes[constants[7]] = (byte) constants[1];
        expectedPrefixBytes[constants[8]] = (byte) constants[43];
        expectedPrefixBytes[constants[10]] = (byte) constants[1];
        expectedPrefixBytes[constants[11]] = (byte) constants[20];
        expectedPrefixBytes[constants[13]] = (byte) constants[1];
        expectedPrefixBytes[constants[14]] = (byte) constants[12];
        expectedPrefixBytes[constants[16]] = (byte) constants[1];
        expectedPrefixBytes[constants[17]] = (byte) constants[61];
        expectedPrefixBytes[constants[18]] = (byte) constants[1];
        expectedPrefixBytes[constants[19]] = (byte) constants[63];
        expectedPrefixBytes[constants[21]] = (byte) constants[1];
        expectedPrefixBytes[constants[22]] = (byte) constants[44];
        String expectedPrefix = StringDecoder.encryptXor(expectedPrefixBytes);
        byte[] expectedSuffixBytes = new byte[constants[23]];
        expectedSuffixBytes[constants[1]] = (byte) constants[1];
        expectedSuffixBytes[constants[2]] = (byte) constants[77];
        expectedSuffixBytes[constants[4]] = (byte) constants[1];
        expectedSuffixBytes[constants[5]] = (byte) constants[60];
        expectedSuffixBytes[constants[7]] = (byte) constants[1];
        expectedSuffixBytes[constants[8]] = (byte) constants[50];
        expectedSuffixBytes[constants[10]] = (byte) constants[1];
        expectedSuffixBytes[constants[11]] = (byte) constants[52];
        expectedSuffixBytes[constants[13]] = (byte) constants[1];
        expectedSuffixBytes[constants[14]] = (byte) constants[60];
        expectedSuffixBytes[constants[16]] = (byte) constants[1];
        expectedSuffixBytes[constants[17]] = (byte) constants[107];
        expectedSuffixBytes[constants[18]] = (byte) constants[1];
        expectedSuffixBytes[constants[19]] = (byte) constants[116];
        expectedSuffixBytes[constants[21]] = (byte) constants[1];
        expectedSuffixBytes[constants[22]] = (byte) constants[110];
        expectedSuffixBytes[constants[0]] = (byte) constants[1];
        expectedSuffixBytes[constants[30]] = (byte) constants[60];
        expectedSuffixBytes[constants[32]] = (byte) constants[1];
        expectedSuffixBytes[constants[33]] = (byte) constants[59];
        expectedSuffixBytes[constants[35]] = (byte) constants[1];
        expectedSuffixBytes[constants[36]] = (byte) constants[44];
        expectedSuffixBytes[constants[38]] = (byte) constants[1];
        expectedSuffixBytes[constants[39]] = (byte) constants[40];
        // The equality result is passed as 1 or 0, and originalMatchesEncoded decides from that
        // number whether splitting happens. If it declines, entries is left untouched.
        if (originalMatchesEncoded(original.equals(StringDecoder.decryptBlowfish(expectedPrefix,
                StringDecoder.encryptXor(expectedSuffixBytes))) ? 1 : 0)) {
            // The separator is derived the same way as the key: the same slot layout, filled with
            // different byte values.
            byte[] separatorPrefixBytes = new byte[constants[0]];
            separatorPrefixBytes[constants[1]] = (byte) constants[1];
            separatorPrefixBytes[constants[2]] = (byte) constants[20];
            separatorPrefixBytes[constants[4]] = (byte) constants[1];
            separatorPrefixBytes[constants[5]] = (byte) constants[63];
            separatorPrefixBytes[constants[7]] = (byte) constants[1];
            separatorPrefixBytes[constants[8]] = (byte) constants[41];
            separatorPrefixBytes[constants[10]] = (byte) constants[1];
            separatorPrefixBytes[constants[11]] = (byte) constants[20];
            separatorPrefixBytes[constants[13]] = (byte) constants[1];
            separatorPrefixBytes[constants[14]] = (byte) constants[61];
            separatorPrefixBytes[constants[16]] = (byte) constants[1];
            separatorPrefixBytes[constants[17]] = (byte) constants[45];
            separatorPrefixBytes[constants[18]] = (byte) constants[1];
            separatorPrefixBytes[constants[19]] = (byte) constants[43];
            separatorPrefixBytes[constants[21]] = (byte) constants[1];
            separatorPrefixBytes[constants[22]] = (byte) constants[43];
            String separatorPrefix = StringDecoder.encryptXor(separatorPrefixBytes);
            byte[] separatorSuffixBytes = new byte[constants[23]];
            separatorSuffixBytes[constants[1]] = (byte) constants[1];
            separatorSuffixBytes[constants[2]] = (byte) constants[111];
            separatorSuffixBytes[constants[4]] = (byte) constants[1];
            separatorSuffixBytes[constants[5]] = (byte) constants[9];
            separatorSuffixBytes[constants[7]] = (byte) constants[1];
            separatorSuffixBytes[constants[8]] = (byte) constants[112];
            separatorSuffixBytes[constants[10]] = (byte) constants[1];
            separatorSuffixBytes[constants[11]] = (byte) constants[15];
            separatorSuffixBytes[constants[13]] = (byte) constants[1];
            separatorSuffixBytes[constants[14]] = (byte) constants[107];
            separatorSuffixBytes[constants[16]] = (byte) constants[1];
            separatorSuffixBytes[constants[17]] = (byte) constants[25];
            separatorSuffixBytes[constants[18]] = (byte) constants[1];
            separatorSuffixBytes[constants[19]] = (byte) constants[49];
            separatorSuffixBytes[constants[21]] = (byte) constants[1];
            separatorSuffixBytes[constants[22]] = (byte) constants[29];
            separatorSuffixBytes[constants[0]] = (byte) constants[1];
            separatorSuffixBytes[constants[30]] = (byte) constants[107];
            separatorSuffixBytes[constants[32]] = (byte) constants[1];
            separatorSuffixBytes[constants[33]] = (byte) constants[55];
            separatorSuffixBytes[constants[35]] = (byte) constants[1];
            separatorSuffixBytes[constants[36]] = (byte) constants[44];
            separatorSuffixBytes[constants[38]] = (byte) constants[1];
            separatorSuffixBytes[constants[39]] = (byte) constants[40];
            String separator = StringDecoder.decryptBlowfish(separatorPrefix,
                    StringDecoder.encryptXor(separatorSuffixBytes));
            Vector tokens = new Vector();
            String separatorConst = separator;
            // endsWith is likewise handed over as 1 or 0. When originalMatchesEncoded accepts it,
            // one more separator is appended. This matters because the loop only takes a piece
            // that a separator follows, so without a trailing separator the last piece would be
            // lost.
            if (originalMatchesEncoded(razor.endsWith(separator) ? 1 : 0)) {
                razor = String.valueOf(new StringBuilder().append(razor)
                        .append(separator));
            }
            int start = constants[1];
            int index = razor.indexOf(separator);
            // Each pass takes the text from start up to the found separator, then moves start past
            // it by the separator's length, so multi-character separators work and two adjacent
            // separators yield an empty piece. With separator -- and text x--y--, counting from
            // the text's start, the match at 1 gives x and start moves to 3, then the match at 4
            // gives y and start moves to 6. The loop runs while isNotEqual reports index different
            // from constants[124].
            while (isNotEqual(index, constants[124])) {
                tokens.addElement(razor.substring(start, index));
                start = index + separatorConst.length();
                index = razor.indexOf(separatorConst, start);
                "".length();
                if (((0x5c ^ 0x55) << (" ".length() << " ".length()) ^ (0x8b ^ 0xaa)) <= 0) {
                    return;
                }
            }
            // The pieces are copied into an array and then appended one by one to entries in their
            // original order, after any items already there.
            String[] tokenArray = new String[tokens.size()];
            tokens.copyInto(tokenArray);
            int i = constants[1];
            while (isLessThan(i, tokenArray.length)) {
                entries.addElement(tokenArray[i]);
                i++;
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
            }
        }
    }

    /**
     * Deletes the named record store. Any exception, such as the store not existing or still being
     * open, is caught and the method simply returns, so callers get no signal of failure.
     */
    private static void deleteStore(String storeName) {
        try {
            RecordStore.deleteRecordStore(storeName);
        } catch (Exception ignored) {
            return;
        }
        "".length();
        if (" ".length() < 0) {
            return;
        }
    }

}
