/*
 * Sets up a single shared command listener whose constructor builds five LCDUI commands, each
 * labelled with text it decodes at run time. For each label, two byte arrays are filled from the
 * static codes table, turned into strings with StringDecoder.packBytePairs, and then passed as a
 * pair to StringDecoder.decryptBlowfish. The result becomes the Command label, and the type and
 * priority also come from codes. The static block runs before any instance exists, and codes must
 * be filled by then, because the constructor indexes it up to entry 71. Static flags and the
 * current screen are kept on the class, so any code can reach them without an instance.
 */
package app;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Keeps the five commands as instance fields. The entries vector, the codes table and the public
 * flags are static, so every instance and every caller shares them.
 */
public final class ActionC implements CommandListener {

    private Command cmdBack;
    private Command addCommand;
    private Command cmdBack2;
    private Command cmdFourth;
    private Command cancelCommand;
    private List itemList;
    private Form editForm, infoForm;
    private TextField input;
    private Image iconImage;
    /**
     * Shared by every instance; the constructor fills it through loadEntries before it builds any
     * command.
     */
    private static Vector entries;

    /**
     * Set by getInstance on first use; a direct call to the public constructor makes a separate
     * object and leaves this field unchanged.
     */
    public static ActionC instance;
    /**
     * Public and static, so any class can read or set these flags; nothing in this class changes
     * them.
     */
    public static boolean ready, dirty;
    public static ServerClient3 currentScreen;
    public static boolean busy;
    // Lookup table of small ints, used both as array indices and as byte values
    private static int[] codes;

    static {
        // Class registration with 154 runs before staticInit. The constructor's index lookups need
        // codes to be ready by the time the class finishes loading.
        Static.regClass(154);
        staticInit();
    }

    /**
     * Lazy singleton: builds the object only when isNull reports the field unset. If the
     * constructor throws, the assignment is skipped and the next call tries again.
     */
    public static ActionC getInstance() {
        if (isNull(instance)) {
            instance = new ActionC();
        }
        return instance;
    }

    /**
     * Loads the entries first, then builds the commands in a fixed order: back, add, second back,
     * fourth, cancel. Each command uses the same two-buffer pattern, and any exception from the
     * decoder stops construction part way.
     */
    public ActionC() {
        // Runs before any command is built, so the entries are loaded even though the commands do
        // not read them.
        ActionC.loadEntries();
        // Text buffer of length codes[0]. Sixteen writes follow, and every index they use,
        // codes[1] to codes[22], must be below codes[0] or the write throws
        // ArrayIndexOutOfBoundsException.
        byte[] backBytes1 = new byte[codes[0]];
        // Writes alternate between two kinds of slot. One slot always receives codes[1] as its
        // value, and the next receives the byte that differs from label to label.
        backBytes1[codes[1]] = (byte) codes[1];
        backBytes1[codes[2]] = (byte) codes[3];
        backBytes1[codes[4]] = (byte) codes[1];
        backBytes1[codes[5]] = (byte) codes[6];
        backBytes1[codes[7]] = (byte) codes[1];
        backBytes1[codes[8]] = (byte) codes[9];
        backBytes1[codes[10]] = (byte) codes[1];
        backBytes1[codes[11]] = (byte) codes[12];
        backBytes1[codes[13]] = (byte) codes[1];
        backBytes1[codes[14]] = (byte) codes[15];
        backBytes1[codes[16]] = (byte) codes[1];
        backBytes1[codes[17]] = (byte) codes[12];
        backBytes1[codes[18]] = (byte) codes[1];
        backBytes1[codes[19]] = (byte) codes[20];
        backBytes1[codes[21]] = (byte) codes[1];
        backBytes1[codes[22]] = (byte) codes[3];
        // packBytePairs turns the filled text buffer into the string that is later handed to the
        // decryptor as the data argument.
        String backText = StringDecoder.packBytePairs(backBytes1);
        // Key buffer of length codes[23]. It takes twenty-four writes, eight more than the text
        // buffer, so codes[23] must exceed codes[0], codes[30], codes[32] and the other added
        // indices up to codes[39].
        byte[] backBytes2 = new byte[codes[23]];
        backBytes2[codes[1]] = (byte) codes[1];
        backBytes2[codes[2]] = (byte) codes[24];
        backBytes2[codes[4]] = (byte) codes[1];
        backBytes2[codes[5]] = (byte) codes[24];
        backBytes2[codes[7]] = (byte) codes[1];
        backBytes2[codes[8]] = (byte) codes[3];
        backBytes2[codes[10]] = (byte) codes[1];
        backBytes2[codes[11]] = (byte) codes[25];
        backBytes2[codes[13]] = (byte) codes[1];
        backBytes2[codes[14]] = (byte) codes[26];
        backBytes2[codes[16]] = (byte) codes[1];
        backBytes2[codes[17]] = (byte) codes[27];
        backBytes2[codes[18]] = (byte) codes[1];
        backBytes2[codes[19]] = (byte) codes[28];
        backBytes2[codes[21]] = (byte) codes[1];
        backBytes2[codes[22]] = (byte) codes[29];
        // The index here reuses codes[0], the text buffer's length, as a slot in the longer key
        // buffer. This is only valid because codes[23] is greater than codes[0].
        backBytes2[codes[0]] = (byte) codes[1];
        backBytes2[codes[30]] = (byte) codes[31];
        backBytes2[codes[32]] = (byte) codes[1];
        backBytes2[codes[33]] = (byte) codes[34];
        backBytes2[codes[35]] = (byte) codes[1];
        backBytes2[codes[36]] = (byte) codes[37];
        backBytes2[codes[38]] = (byte) codes[1];
        backBytes2[codes[39]] = (byte) codes[40];
        // The decrypted text becomes the label, with codes[11] as the Command type and codes[2] as
        // its priority. cancelCommand is built later with the same type and priority.
        cmdBack = new Command(StringDecoder.decryptBlowfish(backText, StringDecoder.packBytePairs(backBytes2)), codes[11], codes[2]);
        // Same layout as the back label: codes[0] slots and the same sixteen index entries, with
        // only the differing bytes changed.
        byte[] addBytes1 = new byte[codes[0]];
        addBytes1[codes[1]] = (byte) codes[1];
        addBytes1[codes[2]] = (byte) codes[6];
        addBytes1[codes[4]] = (byte) codes[1];
        addBytes1[codes[5]] = (byte) codes[41];
        addBytes1[codes[7]] = (byte) codes[1];
        addBytes1[codes[8]] = (byte) codes[42];
        addBytes1[codes[10]] = (byte) codes[1];
        addBytes1[codes[11]] = (byte) codes[42];
        addBytes1[codes[13]] = (byte) codes[1];
        addBytes1[codes[14]] = (byte) codes[43];
        addBytes1[codes[16]] = (byte) codes[1];
        addBytes1[codes[17]] = (byte) codes[44];
        addBytes1[codes[18]] = (byte) codes[1];
        addBytes1[codes[19]] = (byte) codes[45];
        addBytes1[codes[21]] = (byte) codes[1];
        addBytes1[codes[22]] = (byte) codes[41];
        // Packs the text buffer for the add label before its key buffer is built; the two strings
        // are only combined in the decrypt call.
        String addText = StringDecoder.packBytePairs(addBytes1);
        byte[] addBytes2 = new byte[codes[23]];
        addBytes2[codes[1]] = (byte) codes[1];
        addBytes2[codes[2]] = (byte) codes[46];
        addBytes2[codes[4]] = (byte) codes[1];
        addBytes2[codes[5]] = (byte) codes[47];
        addBytes2[codes[7]] = (byte) codes[1];
        addBytes2[codes[8]] = (byte) codes[48];
        addBytes2[codes[10]] = (byte) codes[1];
        addBytes2[codes[11]] = (byte) codes[28];
        addBytes2[codes[13]] = (byte) codes[1];
        addBytes2[codes[14]] = (byte) codes[49];
        addBytes2[codes[16]] = (byte) codes[1];
        addBytes2[codes[17]] = (byte) codes[50];
        addBytes2[codes[18]] = (byte) codes[1];
        addBytes2[codes[19]] = (byte) codes[51];
        addBytes2[codes[21]] = (byte) codes[1];
        addBytes2[codes[22]] = (byte) codes[52];
        addBytes2[codes[0]] = (byte) codes[1];
        addBytes2[codes[30]] = (byte) codes[53];
        addBytes2[codes[32]] = (byte) codes[1];
        addBytes2[codes[33]] = (byte) codes[54];
        addBytes2[codes[35]] = (byte) codes[1];
        addBytes2[codes[36]] = (byte) codes[31];
        addBytes2[codes[38]] = (byte) codes[1];
        addBytes2[codes[39]] = (byte) codes[40];
        // Type and priority both come from codes[2]. The same type is used for cmdBack2, which
        // differs from this command only in priority.
        addCommand = new Command(StringDecoder.decryptBlowfish(addText, StringDecoder.packBytePairs(addBytes2)), codes[2], codes[2]);
        // Text buffer for the second back label, built with the same index sequence, so the same
        // bounds on codes[0] apply.
        byte[] back2Bytes1 = new byte[codes[0]];
        back2Bytes1[codes[1]] = (byte) codes[1];
        back2Bytes1[codes[2]] = (byte) codes[12];
        back2Bytes1[codes[4]] = (byte) codes[1];
        back2Bytes1[codes[5]] = (byte) codes[9];
        back2Bytes1[codes[7]] = (byte) codes[1];
        back2Bytes1[codes[8]] = (byte) codes[55];
        back2Bytes1[codes[10]] = (byte) codes[1];
        back2Bytes1[codes[11]] = (byte) codes[20];
        back2Bytes1[codes[13]] = (byte) codes[1];
        back2Bytes1[codes[14]] = (byte) codes[15];
        back2Bytes1[codes[16]] = (byte) codes[1];
        back2Bytes1[codes[17]] = (byte) codes[12];
        back2Bytes1[codes[18]] = (byte) codes[1];
        back2Bytes1[codes[19]] = (byte) codes[15];
        back2Bytes1[codes[21]] = (byte) codes[1];
        back2Bytes1[codes[22]] = (byte) codes[20];
        String back2Text = StringDecoder.packBytePairs(back2Bytes1);
        byte[] back2Bytes2 = new byte[codes[23]];
        back2Bytes2[codes[1]] = (byte) codes[1];
        back2Bytes2[codes[2]] = (byte) codes[56];
        back2Bytes2[codes[4]] = (byte) codes[1];
        back2Bytes2[codes[5]] = (byte) codes[15];
        back2Bytes2[codes[7]] = (byte) codes[1];
        back2Bytes2[codes[8]] = (byte) codes[57];
        back2Bytes2[codes[10]] = (byte) codes[1];
        back2Bytes2[codes[11]] = (byte) codes[58];
        back2Bytes2[codes[13]] = (byte) codes[1];
        back2Bytes2[codes[14]] = (byte) codes[49];
        back2Bytes2[codes[16]] = (byte) codes[1];
        back2Bytes2[codes[17]] = (byte) codes[46];
        back2Bytes2[codes[18]] = (byte) codes[1];
        back2Bytes2[codes[19]] = (byte) codes[59];
        back2Bytes2[codes[21]] = (byte) codes[1];
        back2Bytes2[codes[22]] = (byte) codes[50];
        back2Bytes2[codes[0]] = (byte) codes[1];
        back2Bytes2[codes[30]] = (byte) codes[60];
        back2Bytes2[codes[32]] = (byte) codes[1];
        back2Bytes2[codes[33]] = (byte) codes[61];
        back2Bytes2[codes[35]] = (byte) codes[1];
        back2Bytes2[codes[36]] = (byte) codes[62];
        back2Bytes2[codes[38]] = (byte) codes[1];
        back2Bytes2[codes[39]] = (byte) codes[40];
        // Shares the Command type codes[2] with addCommand but uses codes[4] for priority. In
        // LCDUI, a lower priority value is placed more prominently among commands of the same
        // type.
        cmdBack2 = new Command(StringDecoder.decryptBlowfish(back2Text, StringDecoder.packBytePairs(back2Bytes2)), codes[2], codes[4]);
        // Text buffer for the fourth label; the repeated fill value codes[1] again sits at every
        // other index.
        byte[] fourthBytes1 = new byte[codes[0]];
        fourthBytes1[codes[1]] = (byte) codes[1];
        fourthBytes1[codes[2]] = (byte) codes[15];
        fourthBytes1[codes[4]] = (byte) codes[1];
        fourthBytes1[codes[5]] = (byte) codes[6];
        fourthBytes1[codes[7]] = (byte) codes[1];
        fourthBytes1[codes[8]] = (byte) codes[15];
        fourthBytes1[codes[10]] = (byte) codes[1];
        fourthBytes1[codes[11]] = (byte) codes[20];
        fourthBytes1[codes[13]] = (byte) codes[1];
        fourthBytes1[codes[14]] = (byte) codes[20];
        fourthBytes1[codes[16]] = (byte) codes[1];
        fourthBytes1[codes[17]] = (byte) codes[63];
        fourthBytes1[codes[18]] = (byte) codes[1];
        fourthBytes1[codes[19]] = (byte) codes[53];
        fourthBytes1[codes[21]] = (byte) codes[1];
        fourthBytes1[codes[22]] = (byte) codes[55];
        String fourthText = StringDecoder.packBytePairs(fourthBytes1);
        byte[] fourthBytes2 = new byte[codes[23]];
        fourthBytes2[codes[1]] = (byte) codes[1];
        fourthBytes2[codes[2]] = (byte) codes[20];
        fourthBytes2[codes[4]] = (byte) codes[1];
        fourthBytes2[codes[5]] = (byte) codes[64];
        fourthBytes2[codes[7]] = (byte) codes[1];
        fourthBytes2[codes[8]] = (byte) codes[65];
        fourthBytes2[codes[10]] = (byte) codes[1];
        fourthBytes2[codes[11]] = (byte) codes[66];
        fourthBytes2[codes[13]] = (byte) codes[1];
        fourthBytes2[codes[14]] = (byte) codes[25];
        fourthBytes2[codes[16]] = (byte) codes[1];
        fourthBytes2[codes[17]] = (byte) codes[64];
        fourthBytes2[codes[18]] = (byte) codes[1];
        fourthBytes2[codes[19]] = (byte) codes[20];
        fourthBytes2[codes[21]] = (byte) codes[1];
        fourthBytes2[codes[22]] = (byte) codes[31];
        fourthBytes2[codes[0]] = (byte) codes[1];
        fourthBytes2[codes[30]] = (byte) codes[65];
        fourthBytes2[codes[32]] = (byte) codes[1];
        fourthBytes2[codes[33]] = (byte) codes[67];
        fourthBytes2[codes[35]] = (byte) codes[1];
        fourthBytes2[codes[36]] = (byte) codes[31];
        fourthBytes2[codes[38]] = (byte) codes[1];
        fourthBytes2[codes[39]] = (byte) codes[40];
        // Only this command takes its type from codes[7]; its priority codes[2] is the same as
        // most of the others.
        cmdFourth = new Command(StringDecoder.decryptBlowfish(fourthText, StringDecoder.packBytePairs(fourthBytes2)), codes[7], codes[2]);
        // Text buffer for the cancel label, filled in the same interleaved order as the four
        // before it.
        byte[] cancelBytes1 = new byte[codes[0]];
        cancelBytes1[codes[1]] = (byte) codes[1];
        cancelBytes1[codes[2]] = (byte) codes[12];
        cancelBytes1[codes[4]] = (byte) codes[1];
        cancelBytes1[codes[5]] = (byte) codes[61];
        cancelBytes1[codes[7]] = (byte) codes[1];
        cancelBytes1[codes[8]] = (byte) codes[6];
        cancelBytes1[codes[10]] = (byte) codes[1];
        cancelBytes1[codes[11]] = (byte) codes[43];
        cancelBytes1[codes[13]] = (byte) codes[1];
        cancelBytes1[codes[14]] = (byte) codes[41];
        cancelBytes1[codes[16]] = (byte) codes[1];
        cancelBytes1[codes[17]] = (byte) codes[12];
        cancelBytes1[codes[18]] = (byte) codes[1];
        cancelBytes1[codes[19]] = (byte) codes[43];
        cancelBytes1[codes[21]] = (byte) codes[1];
        cancelBytes1[codes[22]] = (byte) codes[41];
        String cancelText = StringDecoder.packBytePairs(cancelBytes1);
        // The key buffer's last write, at codes[39], stores codes[40]. All five key buffers end
        // with that same value at that same slot.
        byte[] cancelBytes2 = new byte[codes[23]];
        cancelBytes2[codes[1]] = (byte) codes[1];
        cancelBytes2[codes[2]] = (byte) codes[64];
        cancelBytes2[codes[4]] = (byte) codes[1];
        cancelBytes2[codes[5]] = (byte) codes[68];
        cancelBytes2[codes[7]] = (byte) codes[1];
        cancelBytes2[codes[8]] = (byte) codes[68];
        cancelBytes2[codes[10]] = (byte) codes[1];
        cancelBytes2[codes[11]] = (byte) codes[41];
        cancelBytes2[codes[13]] = (byte) codes[1];
        cancelBytes2[codes[14]] = (byte) codes[69];
        cancelBytes2[codes[16]] = (byte) codes[1];
        cancelBytes2[codes[17]] = (byte) codes[31];
        cancelBytes2[codes[18]] = (byte) codes[1];
        cancelBytes2[codes[19]] = (byte) codes[70];
        cancelBytes2[codes[21]] = (byte) codes[1];
        cancelBytes2[codes[22]] = (byte) codes[9];
        cancelBytes2[codes[0]] = (byte) codes[1];
        cancelBytes2[codes[30]] = (byte) codes[71];
        cancelBytes2[codes[32]] = (byte) codes[1];
        cancelBytes2[codes[33]] = (byte) codes[24];
        cancelBytes2[codes[35]] = (byte) codes[1];
        cancelBytes2[codes[36]] = (byte) codes[12];
        cancelBytes2[codes[38]] = (byte) codes[1];
        cancelBytes2[codes[39]] = (byte) codes[40];
        // Same type (codes[11]) and priority (codes[2]) as cmdBack. If this decode throws, the
        // other four commands are already set on the unfinished object, but getInstance never
        // publishes it.
        cancelCommand = new Command(StringDecoder.decryptBlowfish(cancelText, StringDecoder.packBytePairs(cancelBytes2)), codes[11], codes[2]);
    }

}
