package app.net10;

import java.net.Socket;
import javax.microedition.lcdui.CommandListener;
import lib.Form;

/**
 * Holds shared static state that initStatics fills in from decoded record values. openSocket is a
 * helper that returns null when it cannot connect.
 */
public class SettingsForm extends Form implements CommandListener {
    public static int status;
    public static int idRef;
    public static int startIndex;
    public static boolean primaryFlag;
    public static boolean secondaryFlag;
    public static ChatClient3 currentPage;
    private static int[] constantTable;
    /**
     * Every field here is derived from constantTable, so this must run before any of them is read.
     * Calling it again recomputes both flags and replaces currentPage with a new ServerList.
     */
    public static void initStatics() {
        // This has to come first, because every array length, index and byte value below is looked
        // up in constantTable.
        initConstantTable();
        // idRef and startIndex are copied from the table, so their values change whenever the
        // table contents change.
        idRef = constantTable[22];
        startIndex = constantTable[4];
        // Each buffer sets every second slot to the same table entry, constantTable[1], and puts
        // the varying byte in the slot after it. pairsToString turns the buffer into the text
        // passed to blowfishDecrypt.
        byte[] extraCmdChars = new byte[constantTable[0]];
        extraCmdChars[constantTable[1]] = (byte) constantTable[1];
        extraCmdChars[constantTable[2]] = (byte) constantTable[106];
        extraCmdChars[constantTable[4]] = (byte) constantTable[1];
        extraCmdChars[constantTable[5]] = (byte) constantTable[15];
        extraCmdChars[constantTable[7]] = (byte) constantTable[1];
        extraCmdChars[constantTable[8]] = (byte) constantTable[69];
        extraCmdChars[constantTable[10]] = (byte) constantTable[1];
        extraCmdChars[constantTable[11]] = (byte) constantTable[3];
        extraCmdChars[constantTable[13]] = (byte) constantTable[1];
        extraCmdChars[constantTable[14]] = (byte) constantTable[69];
        extraCmdChars[constantTable[16]] = (byte) constantTable[1];
        extraCmdChars[constantTable[17]] = (byte) constantTable[76];
        extraCmdChars[constantTable[19]] = (byte) constantTable[1];
        extraCmdChars[constantTable[20]] = (byte) constantTable[12];
        extraCmdChars[constantTable[21]] = (byte) constantTable[1];
        extraCmdChars[constantTable[22]] = (byte) constantTable[68];
        String encodedText = StringDecoder.decodeBytePairs(extraCmdChars);
        // The key buffer is built the same way as the text buffer. It is longer, with
        // constantTable[41] slots.
        byte[] bArr = new byte[constantTable[41]];
        bArr[constantTable[1]] = (byte) constantTable[1];
        bArr[constantTable[2]] = (byte) constantTable[25];
        bArr[constantTable[4]] = (byte) constantTable[1];
        bArr[constantTable[5]] = (byte) constantTable[9];
        bArr[constantTable[7]] = (byte) constantTable[1];
        bArr[constantTable[8]] = (byte) constantTable[112];
        bArr[constantTable[10]] = (byte) constantTable[1];
        bArr[constantTable[11]] = (byte) constantTable[24];
        bArr[constantTable[13]] = (byte) constantTable[1];
        bArr[constantTable[14]] = (byte) constantTable[97];
        bArr[constantTable[16]] = (byte) constantTable[1];
        bArr[constantTable[17]] = (byte) constantTable[109];
        bArr[constantTable[19]] = (byte) constantTable[1];
        bArr[constantTable[20]] = (byte) constantTable[75];
        bArr[constantTable[21]] = (byte) constantTable[1];
        bArr[constantTable[22]] = (byte) constantTable[91];
        bArr[constantTable[0]] = (byte) constantTable[1];
        bArr[constantTable[32]] = (byte) constantTable[101];
        bArr[constantTable[34]] = (byte) constantTable[1];
        bArr[constantTable[35]] = (byte) constantTable[111];
        bArr[constantTable[36]] = (byte) constantTable[1];
        bArr[constantTable[37]] = (byte) constantTable[70];
        bArr[constantTable[38]] = (byte) constantTable[1];
        bArr[constantTable[39]] = (byte) constantTable[81];
        String decKeyText = StringDecoder.decodeBytePairs(bArr);
        // The decrypted string names the record that RecordClient.loadByte reads. Changing either
        // buffer changes which record is looked up.
        String decArgsText = StringDecoder.decryptBlowfish(encodedText, decKeyText);
        int stats = RecordStoreClient.readByte(decArgsText);
        // Each flag is set when its decoded record value matches the expected constant.
        int flagBits;
        // The first check compares against constantTable[193], while the fallback and the setting
        // check compare against constantTable[2].
        if (intEquals(stats, constantTable[193])) {
            flagBits = constantTable[1];
            if (1 << (1 << 1) <= 3) {
                return;
            }
        } else {
            // These two buffers repeat the first text and key byte for byte, so this path decodes
            // and reads the same record again. Only the constant compared against differs.
            byte[] retryChars = new byte[constantTable[0]];
            retryChars[constantTable[1]] = (byte) constantTable[1];
            retryChars[constantTable[2]] = (byte) constantTable[106];
            retryChars[constantTable[4]] = (byte) constantTable[1];
            retryChars[constantTable[5]] = (byte) constantTable[15];
            retryChars[constantTable[7]] = (byte) constantTable[1];
            retryChars[constantTable[8]] = (byte) constantTable[69];
            retryChars[constantTable[10]] = (byte) constantTable[1];
            retryChars[constantTable[11]] = (byte) constantTable[3];
            retryChars[constantTable[13]] = (byte) constantTable[1];
            retryChars[constantTable[14]] = (byte) constantTable[69];
            retryChars[constantTable[16]] = (byte) constantTable[1];
            retryChars[constantTable[17]] = (byte) constantTable[76];
            retryChars[constantTable[19]] = (byte) constantTable[1];
            retryChars[constantTable[20]] = (byte) constantTable[12];
            retryChars[constantTable[21]] = (byte) constantTable[1];
            retryChars[constantTable[22]] = (byte) constantTable[68];
            String retryText = StringDecoder.decodeBytePairs(retryChars);
            byte[] retryKeyChars = new byte[constantTable[41]];
            retryKeyChars[constantTable[1]] = (byte) constantTable[1];
            retryKeyChars[constantTable[2]] = (byte) constantTable[25];
            retryKeyChars[constantTable[4]] = (byte) constantTable[1];
            retryKeyChars[constantTable[5]] = (byte) constantTable[9];
            retryKeyChars[constantTable[7]] = (byte) constantTable[1];
            retryKeyChars[constantTable[8]] = (byte) constantTable[112];
            retryKeyChars[constantTable[10]] = (byte) constantTable[1];
            retryKeyChars[constantTable[11]] = (byte) constantTable[24];
            retryKeyChars[constantTable[13]] = (byte) constantTable[1];
            retryKeyChars[constantTable[14]] = (byte) constantTable[97];
            retryKeyChars[constantTable[16]] = (byte) constantTable[1];
            retryKeyChars[constantTable[17]] = (byte) constantTable[109];
            retryKeyChars[constantTable[19]] = (byte) constantTable[1];
            retryKeyChars[constantTable[20]] = (byte) constantTable[75];
            retryKeyChars[constantTable[21]] = (byte) constantTable[1];
            retryKeyChars[constantTable[22]] = (byte) constantTable[91];
            retryKeyChars[constantTable[0]] = (byte) constantTable[1];
            retryKeyChars[constantTable[32]] = (byte) constantTable[101];
            retryKeyChars[constantTable[34]] = (byte) constantTable[1];
            retryKeyChars[constantTable[35]] = (byte) constantTable[111];
            retryKeyChars[constantTable[36]] = (byte) constantTable[1];
            retryKeyChars[constantTable[37]] = (byte) constantTable[70];
            retryKeyChars[constantTable[38]] = (byte) constantTable[1];
            retryKeyChars[constantTable[39]] = (byte) constantTable[81];
            String retryKeyText = StringDecoder.decodeBytePairs(retryKeyChars);
            String retryArgsText = StringDecoder.decryptBlowfish(retryText, retryKeyText);
            int retryStats = RecordStoreClient.readByte(retryArgsText);
            // A match here gives flagBits the value constantTable[2]. A miss gives
            // constantTable[1], the same value as a match on the first check.
            if (intEquals(retryStats, constantTable[2])) {
                flagBits = constantTable[2];
                if (1 << (1 << 1) != 1 << (1 << 1)) {
                    return;
                }
            } else {
                flagBits = constantTable[1];
            }
        }
        // Only the low bit of flagBits matters, so primaryFlag depends on whether the chosen table
        // entry is odd.
        primaryFlag = (flagBits & 1) != 0;
        // The same decode-and-load sequence runs a third time, with its own text and a longer key
        // of constantTable[68] bytes.
        byte[] settingChars = new byte[constantTable[0]];
        settingChars[constantTable[1]] = (byte) constantTable[1];
        settingChars[constantTable[2]] = (byte) constantTable[104];
        settingChars[constantTable[4]] = (byte) constantTable[1];
        settingChars[constantTable[5]] = (byte) constantTable[105];
        settingChars[constantTable[7]] = (byte) constantTable[1];
        settingChars[constantTable[8]] = (byte) constantTable[12];
        settingChars[constantTable[10]] = (byte) constantTable[1];
        settingChars[constantTable[11]] = (byte) constantTable[104];
        settingChars[constantTable[13]] = (byte) constantTable[1];
        settingChars[constantTable[14]] = (byte) constantTable[76];
        settingChars[constantTable[16]] = (byte) constantTable[1];
        settingChars[constantTable[17]] = (byte) constantTable[76];
        settingChars[constantTable[19]] = (byte) constantTable[1];
        settingChars[constantTable[20]] = (byte) constantTable[104];
        settingChars[constantTable[21]] = (byte) constantTable[1];
        settingChars[constantTable[22]] = (byte) constantTable[15];
        String settingText = StringDecoder.decodeBytePairs(settingChars);
        // The index slots are not all filled in ascending order, so the set of indices used, not
        // their sequence, decides which slots end up filled.
        byte[] settingKeyChars = new byte[constantTable[68]];
        settingKeyChars[constantTable[1]] = (byte) constantTable[1];
        settingKeyChars[constantTable[2]] = (byte) constantTable[111];
        settingKeyChars[constantTable[4]] = (byte) constantTable[1];
        settingKeyChars[constantTable[5]] = (byte) constantTable[6];
        settingKeyChars[constantTable[7]] = (byte) constantTable[1];
        settingKeyChars[constantTable[8]] = (byte) constantTable[99];
        settingKeyChars[constantTable[10]] = (byte) constantTable[1];
        settingKeyChars[constantTable[11]] = (byte) constantTable[9];
        settingKeyChars[constantTable[13]] = (byte) constantTable[1];
        settingKeyChars[constantTable[14]] = (byte) constantTable[15];
        settingKeyChars[constantTable[16]] = (byte) constantTable[1];
        settingKeyChars[constantTable[17]] = (byte) constantTable[103];
        settingKeyChars[constantTable[19]] = (byte) constantTable[1];
        settingKeyChars[constantTable[20]] = (byte) constantTable[98];
        settingKeyChars[constantTable[21]] = (byte) constantTable[1];
        settingKeyChars[constantTable[22]] = (byte) constantTable[96];
        settingKeyChars[constantTable[0]] = (byte) constantTable[1];
        settingKeyChars[constantTable[32]] = (byte) constantTable[112];
        settingKeyChars[constantTable[34]] = (byte) constantTable[1];
        settingKeyChars[constantTable[35]] = (byte) constantTable[33];
        settingKeyChars[constantTable[36]] = (byte) constantTable[1];
        settingKeyChars[constantTable[37]] = (byte) constantTable[102];
        settingKeyChars[constantTable[38]] = (byte) constantTable[1];
        settingKeyChars[constantTable[39]] = (byte) constantTable[92];
        settingKeyChars[constantTable[41]] = (byte) constantTable[1];
        settingKeyChars[constantTable[42]] = (byte) constantTable[90];
        settingKeyChars[constantTable[44]] = (byte) constantTable[1];
        settingKeyChars[constantTable[45]] = (byte) constantTable[89];
        settingKeyChars[constantTable[46]] = (byte) constantTable[1];
        settingKeyChars[constantTable[47]] = (byte) constantTable[18];
        settingKeyChars[constantTable[49]] = (byte) constantTable[1];
        settingKeyChars[constantTable[50]] = (byte) constantTable[87];
        settingKeyChars[constantTable[51]] = (byte) constantTable[1];
        settingKeyChars[constantTable[52]] = (byte) constantTable[95];
        settingKeyChars[constantTable[54]] = (byte) constantTable[1];
        settingKeyChars[constantTable[55]] = (byte) constantTable[73];
        settingKeyChars[constantTable[56]] = (byte) constantTable[1];
        settingKeyChars[constantTable[57]] = (byte) constantTable[15];
        settingKeyChars[constantTable[58]] = (byte) constantTable[1];
        settingKeyChars[constantTable[59]] = (byte) constantTable[106];
        settingKeyChars[constantTable[60]] = (byte) constantTable[1];
        settingKeyChars[constantTable[61]] = (byte) constantTable[23];
        settingKeyChars[constantTable[63]] = (byte) constantTable[1];
        settingKeyChars[constantTable[48]] = (byte) constantTable[99];
        settingKeyChars[constantTable[65]] = (byte) constantTable[1];
        settingKeyChars[constantTable[66]] = (byte) constantTable[81];
        settingKeyChars[constantTable[67]] = (byte) constantTable[1];
        settingKeyChars[constantTable[40]] = (byte) constantTable[81];
        String settingKeyText = StringDecoder.decodeBytePairs(settingKeyChars);
        String settingArgsText = StringDecoder.decryptBlowfish(settingText, settingKeyText);
        int settingStats = RecordStoreClient.readByte(settingArgsText);
        int secondFlagBits;
        // Unlike primaryFlag, this check has no fallback read. A single mismatch leaves
        // secondFlagBits at constantTable[1].
        if (intEquals(settingStats, constantTable[2])) {
            secondFlagBits = constantTable[2];
            if (null != null) {
                return;
            }
        } else {
            secondFlagBits = constantTable[1];
        }
        // As with primaryFlag, only the low bit of the chosen table entry decides this flag.
        secondaryFlag = (secondFlagBits & 1) != 0;
        // currentPage is created last, after both flags already hold their final values.
        currentPage = new ChatClient3();
    }
    /**
     * Returns null instead of throwing when the socket cannot be opened, so callers must check for
     * null before use.
     */
    public static Socket openSocket(String host, int socketPort) {
       Socket sock = null;

        try {
            sock = new Socket(host, socketPort);
        } catch (Exception e) {
        }
        return sock;
    }
}
