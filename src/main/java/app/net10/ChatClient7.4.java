package app.net10;

import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.rms.RecordStore;

public final class ChatClient7 implements CommandListener {
    private static Vector items;
    public static boolean enabled;
    public static Handler handler;
    private static int[] constants;

    /**
     * Reads one record, selected by constants[2], and splits it on a decrypted delimiter. Each
     * resulting part is added to items. items must already exist before this runs.
     */
    private static void loadItems() {
        int i = constants[2];
        byte[] bs1 = new byte[constants[0]];
        bs1[constants[1]] = (byte) constants[1];
        bs1[constants[2]] = (byte) constants[41];
        bs1[constants[4]] = (byte) constants[1];
        bs1[constants[5]] = (byte) constants[12];
        bs1[constants[7]] = (byte) constants[1];
        bs1[constants[8]] = (byte) constants[43];
        bs1[constants[10]] = (byte) constants[1];
        bs1[constants[11]] = (byte) constants[20];
        bs1[constants[13]] = (byte) constants[1];
        bs1[constants[14]] = (byte) constants[12];
        bs1[constants[16]] = (byte) constants[1];
        bs1[constants[17]] = (byte) constants[61];
        bs1[constants[18]] = (byte) constants[1];
        bs1[constants[19]] = (byte) constants[63];
        bs1[constants[21]] = (byte) constants[1];
        bs1[constants[22]] = (byte) constants[44];
        String key1 = StringDecoder.decodeBytePairs(bs1);
        byte[] bs2 = new byte[constants[23]];
        bs2[constants[1]] = (byte) constants[1];
        bs2[constants[2]] = (byte) constants[103];
        bs2[constants[4]] = (byte) constants[1];
        bs2[constants[5]] = (byte) constants[60];
        bs2[constants[7]] = (byte) constants[1];
        bs2[constants[8]] = (byte) constants[50];
        bs2[constants[10]] = (byte) constants[1];
        bs2[constants[11]] = (byte) constants[52];
        bs2[constants[13]] = (byte) constants[1];
        bs2[constants[14]] = (byte) constants[60];
        bs2[constants[16]] = (byte) constants[1];
        bs2[constants[17]] = (byte) constants[72];
        bs2[constants[18]] = (byte) constants[1];
        bs2[constants[19]] = (byte) constants[112];
        bs2[constants[21]] = (byte) constants[1];
        bs2[constants[22]] = (byte) constants[76];
        bs2[constants[0]] = (byte) constants[1];
        bs2[constants[30]] = (byte) constants[60];
        bs2[constants[32]] = (byte) constants[1];
        bs2[constants[33]] = (byte) constants[59];
        bs2[constants[35]] = (byte) constants[1];
        bs2[constants[36]] = (byte) constants[44];
        bs2[constants[38]] = (byte) constants[1];
        bs2[constants[39]] = (byte) constants[40];
        String text;
        // text and stored start out as the same string. text is later given a trailing delimiter,
        // while stored keeps the record exactly as it was read.
        String stored = text = readRecord(i, StringDecoder.decryptBlowfish(key1, StringDecoder.decodeBytePairs(bs2)));
        byte[] bs3 = new byte[constants[0]];
        bs3[constants[1]] = (byte) constants[1];
        bs3[constants[2]] = (byte) constants[41];
        bs3[constants[4]] = (byte) constants[1];
        bs3[constants[5]] = (byte) constants[12];
        bs3[constants[7]] = (byte) constants[1];
        bs3[constants[8]] = (byte) constants[43];
        bs3[constants[10]] = (byte) constants[1];
        bs3[constants[11]] = (byte) constants[20];
        bs3[constants[13]] = (byte) constants[1];
        bs3[constants[14]] = (byte) constants[12];
        bs3[constants[16]] = (byte) constants[1];
        bs3[constants[17]] = (byte) constants[61];
        bs3[constants[18]] = (byte) constants[1];
        bs3[constants[19]] = (byte) constants[63];
        bs3[constants[21]] = (byte) constants[1];
        bs3[constants[22]] = (byte) constants[44];
        // bs3 and bs4 are filled exactly like bs1 and bs2. So the comparison below uses the same
        // decrypted value that was passed to readRecord. Keep both pairs in step if either
        // changes.
        String key2 = StringDecoder.decodeBytePairs(bs3);
        byte[] bs4 = new byte[constants[23]];
        bs4[constants[1]] = (byte) constants[1];
        bs4[constants[2]] = (byte) constants[103];
        bs4[constants[4]] = (byte) constants[1];
        bs4[constants[5]] = (byte) constants[60];
        bs4[constants[7]] = (byte) constants[1];
        bs4[constants[8]] = (byte) constants[50];
        bs4[constants[10]] = (byte) constants[1];
        bs4[constants[11]] = (byte) constants[52];
        bs4[constants[13]] = (byte) constants[1];
        bs4[constants[14]] = (byte) constants[60];
        bs4[constants[16]] = (byte) constants[1];
        bs4[constants[17]] = (byte) constants[72];
        bs4[constants[18]] = (byte) constants[1];
        bs4[constants[19]] = (byte) constants[112];
        bs4[constants[21]] = (byte) constants[1];
        bs4[constants[22]] = (byte) constants[76];
        bs4[constants[0]] = (byte) constants[1];
        bs4[constants[30]] = (byte) constants[60];
        bs4[constants[32]] = (byte) constants[1];
        bs4[constants[33]] = (byte) constants[59];
        bs4[constants[35]] = (byte) constants[1];
        bs4[constants[36]] = (byte) constants[44];
        bs4[constants[38]] = (byte) constants[1];
        bs4[constants[39]] = (byte) constants[40];
        // Items are added only when the stored text differs from the value decrypted from bs4 with
        // key2. If they are equal, the method returns and items is left as it was.
        if (isZero(stored.equals(StringDecoder.decryptBlowfish(key2, StringDecoder.decodeBytePairs(bs4))) ? 1 : 0)) {
            byte[] bs5 = new byte[constants[0]];
            bs5[constants[1]] = (byte) constants[1];
            bs5[constants[2]] = (byte) constants[20];
            bs5[constants[4]] = (byte) constants[1];
            bs5[constants[5]] = (byte) constants[63];
            bs5[constants[7]] = (byte) constants[1];
            bs5[constants[8]] = (byte) constants[41];
            bs5[constants[10]] = (byte) constants[1];
            bs5[constants[11]] = (byte) constants[20];
            bs5[constants[13]] = (byte) constants[1];
            bs5[constants[14]] = (byte) constants[61];
            bs5[constants[16]] = (byte) constants[1];
            bs5[constants[17]] = (byte) constants[45];
            bs5[constants[18]] = (byte) constants[1];
            bs5[constants[19]] = (byte) constants[43];
            bs5[constants[21]] = (byte) constants[1];
            bs5[constants[22]] = (byte) constants[43];
            String key3 = StringDecoder.decodeBytePairs(bs5);
            byte[] bs6 = new byte[constants[23]];
            bs6[constants[1]] = (byte) constants[1];
            bs6[constants[2]] = (byte) constants[116];
            bs6[constants[4]] = (byte) constants[1];
            bs6[constants[5]] = (byte) constants[9];
            bs6[constants[7]] = (byte) constants[1];
            bs6[constants[8]] = (byte) constants[78];
            bs6[constants[10]] = (byte) constants[1];
            bs6[constants[11]] = (byte) constants[15];
            bs6[constants[13]] = (byte) constants[1];
            bs6[constants[14]] = (byte) constants[72];
            bs6[constants[16]] = (byte) constants[1];
            bs6[constants[17]] = (byte) constants[25];
            bs6[constants[18]] = (byte) constants[1];
            bs6[constants[19]] = (byte) constants[49];
            bs6[constants[21]] = (byte) constants[1];
            bs6[constants[22]] = (byte) constants[29];
            bs6[constants[0]] = (byte) constants[1];
            bs6[constants[30]] = (byte) constants[72];
            bs6[constants[32]] = (byte) constants[1];
            bs6[constants[33]] = (byte) constants[55];
            bs6[constants[35]] = (byte) constants[1];
            bs6[constants[36]] = (byte) constants[44];
            bs6[constants[38]] = (byte) constants[1];
            bs6[constants[39]] = (byte) constants[40];
            String delimiter = StringDecoder.decryptBlowfish(key3, StringDecoder.decodeBytePairs(bs6));
            Vector parts = new Vector();
            // separator holds the same string as delimiter, and the loop uses the two
            // interchangeably. If one is changed, the other must be changed to match.
            String separator = delimiter;
            // make sure the text ends with the delimiter so the last part is found too
            if (isZero(text.endsWith(delimiter) ? 1 : 0)) {
                text = String.valueOf(new StringBuffer().append(text).append(delimiter));
            }
            int i1 = constants[1];
            int indexOf = text.indexOf(delimiter);
            // The loop ends when indexOf returns constants[218]. Because the text was made to end
            // with the delimiter, the last part is collected before that happens.
            while (differs(indexOf, constants[218])) {
                parts.addElement(text.substring(i1, indexOf));
                // The next search starts past the whole separator, so a delimiter of several
                // characters is never partly matched again. Two adjacent delimiters produce an
                // empty part.
                i1 = indexOf + separator.length();
                indexOf = text.indexOf(separator, i1);
            }
            String[] tokens = new String[parts.size()];
            parts.copyInto(tokens);
            int i2 = constants[1];
            // Tokens are appended in the order they appear in the text. Earlier entries are never
            // removed, so each call adds to whatever items already holds.
            while (isLess(i2, tokens.length)) {
                items.addElement(tokens[i2]);
                i2++;
            }
        }
    }

    /**
     * Any exception from the delete is ignored, so a missing store or a failed delete goes
     * unreported. Callers cannot tell whether the store was actually removed.
     */
    private static void deleteStore(String name) {
        try {
            RecordStore.deleteRecordStore(name);
        } catch (Exception ignored) {
        }
    }
}
