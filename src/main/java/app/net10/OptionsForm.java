/*
 * Holds a small set of filter settings in static fields: an enabled flag, three per-type flags and
 * three percentage limits. It keeps them in a 16-byte record through RecordStoreClient and edits
 * them on a form. Class initialization builds the constant table, sets defaults and then replaces
 * them with the stored record if one can be read. The constructor fills its controls from the
 * statics. On Save, commandAction parses the fields, updates the statics, writes the record, logs
 * and returns the display to GameCanvas2.instance. passesFilter reads the same statics to judge
 * one actor at a time by its iconId, comparing alive against speed scaled by that type's limit.
 */
package app.net10;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

/**
 * Form that is its own CommandListener. Every setting lives in a static field, so passesFilter and
 * load work without any form instance, and each new form starts from whatever the statics hold at
 * that moment.
 */
public class OptionsForm extends Form implements CommandListener {
    /**
     * optionOne, optionTwo and optionThree switch the three type checks in passesFilter: actors
     * with iconId zero, iconId equal to constantPool[2], and iconId equal to constantPool[4].
     * cinitclone, load, commandAction and clears write them.
     */
    static boolean optionOne;
    static boolean optionTwo;
    static boolean optionThree;
    /**
     * Master switch. While it is false, passesFilter returns constantPool[1] != 0 for every actor
     * without looking at iconId, alive or speed.
     */
    static boolean enabled;
    /**
     * Percentages applied as limit / 100.0. The division is in double, so 30 gives 0.3 instead of
     * truncating to 0. Nothing here clamps the value, so a negative or above-100 number is used
     * exactly as parsed.
     */
    static int limitOne;
    static int limitTwo;
    static int limitThree;

    /**
     * Kept so commandAction can single out Save by reference. The other command added in the
     * constructor has no field and always takes the path that only switches the display.
     */
    private Command saveCommand;
    /**
     * Entries at indexes constantPool[1], constantPool[2] and constantPool[4] map to optionOne,
     * optionTwo and optionThree. The constructor and commandAction use the same mapping, so
     * reordering the three labels needs both places changed together.
     */
    private ChoiceGroup optionGroup;
    /**
     * Two-entry group whose selected index sets enabled on save; see the mapping at the
     * constructor's end and in commandAction.
     */
    private ChoiceGroup enabledGroup;
    /**
     * Text fields hold the limits as text and are parsed only when Save is chosen. Editing them
     * has no effect on the statics until then.
     */
    private TextField limitOneField;
    private TextField limitTwoField;
    private TextField limitThreeField;
    /**
     * Filled by initCodeTable and set to null by clears.
     */
    private static int[] codeTable;
    /**
     * Integer table built by initConstantPool. Every index, choice type, command type, default and
     * byte in this class is read from it, so it must exist before any other static code runs. It
     * is null after clears.
     */
    private static int[] constantPool;

    static {
        // Static initialization runs these three calls once, in this order. 84 is passed to
        // Static.regClass before the table or settings exist.
        Static.regClass(84);
        // Must come before load. load needs constantPool to form the record name and relies on
        // these defaults when no record is read.
        cinitclone();
        // Replaces the defaults with the stored values when a readable record exists; otherwise
        // the defaults stay.
        load();
    }

    /**
     * Builds two choice groups, three text fields and two commands from decoded labels, then sets
     * the selections from the current statics. Nothing is written back until Save.
     */
    public OptionsForm() {
        // The title comes from a static helper because no instance field or method may be used
        // before the superclass constructor returns.
        super(buildTitle());

        // Each visible text here is produced at runtime by StringDecoder.decryptBlowfish from two byte
        // arrays. The first array is always the first argument.
        String enabledGroupLabel = StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constantPool[1], (byte) constantPool[74], (byte) constantPool[1], (byte) constantPool[74],
                        (byte) constantPool[1], (byte) constantPool[74], (byte) constantPool[1], (byte) constantPool[3],
                        (byte) constantPool[1], (byte) constantPool[32], (byte) constantPool[1], (byte) constantPool[30],
                        (byte) constantPool[1], (byte) constantPool[6], (byte) constantPool[1], (byte) constantPool[75] }),
                StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constantPool[1], (byte) constantPool[30], (byte) constantPool[1], (byte) constantPool[76],
                        (byte) constantPool[1], (byte) constantPool[51], (byte) constantPool[1], (byte) constantPool[77],
                        (byte) constantPool[1], (byte) constantPool[51], (byte) constantPool[1], (byte) constantPool[78],
                        (byte) constantPool[1], (byte) constantPool[31], (byte) constantPool[1], (byte) constantPool[74],
                        (byte) constantPool[1], (byte) constantPool[79], (byte) constantPool[1], (byte) constantPool[15],
                        (byte) constantPool[1], (byte) constantPool[6], (byte) constantPool[1], (byte) constantPool[73],
                        (byte) constantPool[1], (byte) constantPool[51], (byte) constantPool[1], (byte) constantPool[80],
                        (byte) constantPool[1], (byte) constantPool[26], (byte) constantPool[1], (byte) constantPool[46],
                        (byte) constantPool[1], (byte) constantPool[81], (byte) constantPool[1], (byte) constantPool[82],
                        (byte) constantPool[1], (byte) constantPool[54], (byte) constantPool[1], (byte) constantPool[51],
                        (byte) constantPool[1], (byte) constantPool[26], (byte) constantPool[1], (byte) constantPool[83],
                        (byte) constantPool[1], (byte) constantPool[71], (byte) constantPool[1], (byte) constantPool[71] }));
        // Choice type constantPool[2] with two text labels. Passing null images gives text-only
        // entries. The order of the two labels matters because the selected index, not the label,
        // decides enabled.
        append(enabledGroup = new ChoiceGroup(enabledGroupLabel, constantPool[2], new String[] {
                StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(new byte[] {
                                (byte) constantPool[1], (byte) constantPool[27], (byte) constantPool[1], (byte) constantPool[6],
                                (byte) constantPool[1], (byte) constantPool[12], (byte) constantPool[1], (byte) constantPool[15],
                                (byte) constantPool[1], (byte) constantPool[9], (byte) constantPool[1], (byte) constantPool[24],
                                (byte) constantPool[1], (byte) constantPool[32], (byte) constantPool[1], (byte) constantPool[15] }),
                        StringDecoder.decodeBytePairs(new byte[] {
                                (byte) constantPool[1], (byte) constantPool[84], (byte) constantPool[1], (byte) constantPool[85],
                                (byte) constantPool[1], (byte) constantPool[86], (byte) constantPool[1], (byte) constantPool[81],
                                (byte) constantPool[1], (byte) constantPool[87], (byte) constantPool[1], (byte) constantPool[31],
                                (byte) constantPool[1], (byte) constantPool[21], (byte) constantPool[1], (byte) constantPool[34],
                                (byte) constantPool[1], (byte) constantPool[83], (byte) constantPool[1], (byte) constantPool[12],
                                (byte) constantPool[1], (byte) constantPool[68], (byte) constantPool[1], (byte) constantPool[71] })),
                StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(new byte[] {
                                (byte) constantPool[1], (byte) constantPool[6], (byte) constantPool[1], (byte) constantPool[30],
                                (byte) constantPool[1], (byte) constantPool[75], (byte) constantPool[1], (byte) constantPool[27],
                                (byte) constantPool[1], (byte) constantPool[3], (byte) constantPool[1], (byte) constantPool[32],
                                (byte) constantPool[1], (byte) constantPool[24], (byte) constantPool[1], (byte) constantPool[3] }),
                        StringDecoder.decodeBytePairs(new byte[] {
                                (byte) constantPool[1], (byte) constantPool[88], (byte) constantPool[1], (byte) constantPool[51],
                                (byte) constantPool[1], (byte) constantPool[89], (byte) constantPool[1], (byte) constantPool[31],
                                (byte) constantPool[1], (byte) constantPool[90], (byte) constantPool[1], (byte) constantPool[91],
                                (byte) constantPool[1], (byte) constantPool[27], (byte) constantPool[1], (byte) constantPool[12],
                                (byte) constantPool[1], (byte) constantPool[81], (byte) constantPool[1], (byte) constantPool[30],
                                (byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[71] })),
        }, (Image[]) null));

        // Label for the group of three type switches, decoded with the same two-array call as the
        // others.
        String optionGroupLabel = StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constantPool[1], (byte) constantPool[24], (byte) constantPool[1], (byte) constantPool[74],
                        (byte) constantPool[1], (byte) constantPool[27], (byte) constantPool[1], (byte) constantPool[12],
                        (byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[30],
                        (byte) constantPool[1], (byte) constantPool[9], (byte) constantPool[1], (byte) constantPool[24] }),
                StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constantPool[1], (byte) constantPool[62], (byte) constantPool[1], (byte) constantPool[51],
                        (byte) constantPool[1], (byte) constantPool[83], (byte) constantPool[1], (byte) constantPool[31],
                        (byte) constantPool[1], (byte) constantPool[6], (byte) constantPool[1], (byte) constantPool[81],
                        (byte) constantPool[1], (byte) constantPool[9], (byte) constantPool[1], (byte) constantPool[92],
                        (byte) constantPool[1], (byte) constantPool[93], (byte) constantPool[1], (byte) constantPool[77],
                        (byte) constantPool[1], (byte) constantPool[94], (byte) constantPool[1], (byte) constantPool[31],
                        (byte) constantPool[1], (byte) constantPool[94], (byte) constantPool[1], (byte) constantPool[95],
                        (byte) constantPool[1], (byte) constantPool[6], (byte) constantPool[1], (byte) constantPool[31],
                        (byte) constantPool[1], (byte) constantPool[34], (byte) constantPool[1], (byte) constantPool[34],
                        (byte) constantPool[1], (byte) constantPool[96], (byte) constantPool[1], (byte) constantPool[43],
                        (byte) constantPool[1], (byte) constantPool[34], (byte) constantPool[1], (byte) constantPool[83],
                        (byte) constantPool[1], (byte) constantPool[71], (byte) constantPool[1], (byte) constantPool[71] }));
        // Choice type constantPool[4]. The three labels are in the order whose indexes
        // commandAction reads back as optionOne, optionTwo and optionThree.
        append(optionGroup = new ChoiceGroup(optionGroupLabel, constantPool[4], new String[] {
                StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(new byte[] {
                                (byte) constantPool[1], (byte) constantPool[30], (byte) constantPool[1], (byte) constantPool[12],
                                (byte) constantPool[1], (byte) constantPool[51], (byte) constantPool[1], (byte) constantPool[9],
                                (byte) constantPool[1], (byte) constantPool[74], (byte) constantPool[1], (byte) constantPool[12],
                                (byte) constantPool[1], (byte) constantPool[34], (byte) constantPool[1], (byte) constantPool[75] }),
                        StringDecoder.decodeBytePairs(new byte[] {
                                (byte) constantPool[1], (byte) constantPool[89], (byte) constantPool[1], (byte) constantPool[96],
                                (byte) constantPool[1], (byte) constantPool[97], (byte) constantPool[1], (byte) constantPool[21],
                                (byte) constantPool[1], (byte) constantPool[91], (byte) constantPool[1], (byte) constantPool[74],
                                (byte) constantPool[1], (byte) constantPool[98], (byte) constantPool[1], (byte) constantPool[76],
                                (byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[78],
                                (byte) constantPool[1], (byte) constantPool[78], (byte) constantPool[1], (byte) constantPool[75],
                                (byte) constantPool[1], (byte) constantPool[74], (byte) constantPool[1], (byte) constantPool[95],
                                (byte) constantPool[1], (byte) constantPool[59], (byte) constantPool[1], (byte) constantPool[59],
                                (byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[24],
                                (byte) constantPool[1], (byte) constantPool[6], (byte) constantPool[1], (byte) constantPool[31],
                                (byte) constantPool[1], (byte) constantPool[88], (byte) constantPool[1], (byte) constantPool[85],
                                (byte) constantPool[1], (byte) constantPool[71], (byte) constantPool[1], (byte) constantPool[71] })),
                StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(new byte[] {
                                (byte) constantPool[1], (byte) constantPool[32], (byte) constantPool[1], (byte) constantPool[9],
                                (byte) constantPool[1], (byte) constantPool[27], (byte) constantPool[1], (byte) constantPool[75],
                                (byte) constantPool[1], (byte) constantPool[75], (byte) constantPool[1], (byte) constantPool[18],
                                (byte) constantPool[1], (byte) constantPool[12], (byte) constantPool[1], (byte) constantPool[75] }),
                        StringDecoder.decodeBytePairs(new byte[] {
                                (byte) constantPool[1], (byte) constantPool[99], (byte) constantPool[1], (byte) constantPool[25],
                                (byte) constantPool[1], (byte) constantPool[34], (byte) constantPool[1], (byte) constantPool[84],
                                (byte) constantPool[1], (byte) constantPool[25], (byte) constantPool[1], (byte) constantPool[95],
                                (byte) constantPool[1], (byte) constantPool[100], (byte) constantPool[1], (byte) constantPool[15],
                                (byte) constantPool[1], (byte) constantPool[101], (byte) constantPool[1], (byte) constantPool[51],
                                (byte) constantPool[1], (byte) constantPool[3], (byte) constantPool[1], (byte) constantPool[30],
                                (byte) constantPool[1], (byte) constantPool[12], (byte) constantPool[1], (byte) constantPool[26],
                                (byte) constantPool[1], (byte) constantPool[97], (byte) constantPool[1], (byte) constantPool[9],
                                (byte) constantPool[1], (byte) constantPool[102], (byte) constantPool[1], (byte) constantPool[32],
                                (byte) constantPool[1], (byte) constantPool[68], (byte) constantPool[1], (byte) constantPool[89],
                                (byte) constantPool[1], (byte) constantPool[32], (byte) constantPool[1], (byte) constantPool[85],
                                (byte) constantPool[1], (byte) constantPool[71], (byte) constantPool[1], (byte) constantPool[71] })),
                StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(new byte[] {
                                (byte) constantPool[1], (byte) constantPool[12], (byte) constantPool[1], (byte) constantPool[34],
                                (byte) constantPool[1], (byte) constantPool[9], (byte) constantPool[1], (byte) constantPool[75],
                                (byte) constantPool[1], (byte) constantPool[99], (byte) constantPool[1], (byte) constantPool[99],
                                (byte) constantPool[1], (byte) constantPool[32], (byte) constantPool[1], (byte) constantPool[3] }),
                        StringDecoder.decodeBytePairs(new byte[] {
                                (byte) constantPool[1], (byte) constantPool[103], (byte) constantPool[1], (byte) constantPool[77],
                                (byte) constantPool[1], (byte) constantPool[59], (byte) constantPool[1], (byte) constantPool[9],
                                (byte) constantPool[1], (byte) constantPool[104], (byte) constantPool[1], (byte) constantPool[99],
                                (byte) constantPool[1], (byte) constantPool[83], (byte) constantPool[1], (byte) constantPool[26],
                                (byte) constantPool[1], (byte) constantPool[24], (byte) constantPool[1], (byte) constantPool[85],
                                (byte) constantPool[1], (byte) constantPool[9], (byte) constantPool[1], (byte) constantPool[40],
                                (byte) constantPool[1], (byte) constantPool[102], (byte) constantPool[1], (byte) constantPool[96],
                                (byte) constantPool[1], (byte) constantPool[74], (byte) constantPool[1], (byte) constantPool[89],
                                (byte) constantPool[1], (byte) constantPool[25], (byte) constantPool[1], (byte) constantPool[104],
                                (byte) constantPool[1], (byte) constantPool[78], (byte) constantPool[1], (byte) constantPool[29],
                                (byte) constantPool[1], (byte) constantPool[102], (byte) constantPool[1], (byte) constantPool[83],
                                (byte) constantPool[1], (byte) constantPool[71], (byte) constantPool[1], (byte) constantPool[71] })),
        }, (Image[]) null));

        // TextField takes label, initial text, maximum size constantPool[5] and constraints
        // constantPool[4]. Under MIDP the constructor throws IllegalArgumentException if the
        // initial text is longer than the maximum or breaks the constraints, so
        // String.valueOf(limitOne) has to fit both.
        append(limitOneField = new TextField(StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constantPool[1], (byte) constantPool[32], (byte) constantPool[1], (byte) constantPool[51],
                        (byte) constantPool[1], (byte) constantPool[21], (byte) constantPool[1], (byte) constantPool[30],
                        (byte) constantPool[1], (byte) constantPool[75], (byte) constantPool[1], (byte) constantPool[12],
                        (byte) constantPool[1], (byte) constantPool[34], (byte) constantPool[1], (byte) constantPool[51] }),
                StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constantPool[1], (byte) constantPool[59], (byte) constantPool[1], (byte) constantPool[88],
                        (byte) constantPool[1], (byte) constantPool[43], (byte) constantPool[1], (byte) constantPool[80],
                        (byte) constantPool[1], (byte) constantPool[37], (byte) constantPool[1], (byte) constantPool[88],
                        (byte) constantPool[1], (byte) constantPool[105], (byte) constantPool[1], (byte) constantPool[3],
                        (byte) constantPool[1], (byte) constantPool[106], (byte) constantPool[1], (byte) constantPool[87],
                        (byte) constantPool[1], (byte) constantPool[99], (byte) constantPool[1], (byte) constantPool[68],
                        (byte) constantPool[1], (byte) constantPool[98], (byte) constantPool[1], (byte) constantPool[76],
                        (byte) constantPool[1], (byte) constantPool[31], (byte) constantPool[1], (byte) constantPool[51],
                        (byte) constantPool[1], (byte) constantPool[30], (byte) constantPool[1], (byte) constantPool[84],
                        (byte) constantPool[1], (byte) constantPool[62], (byte) constantPool[1], (byte) constantPool[106],
                        (byte) constantPool[1], (byte) constantPool[107], (byte) constantPool[1], (byte) constantPool[37],
                        (byte) constantPool[1], (byte) constantPool[43], (byte) constantPool[1], (byte) constantPool[85],
                        (byte) constantPool[1], (byte) constantPool[12], (byte) constantPool[1], (byte) constantPool[103],
                        (byte) constantPool[1], (byte) constantPool[59], (byte) constantPool[1], (byte) constantPool[104],
                        (byte) constantPool[1], (byte) constantPool[105], (byte) constantPool[1], (byte) constantPool[40],
                        (byte) constantPool[1], (byte) constantPool[90], (byte) constantPool[1], (byte) constantPool[25],
                        (byte) constantPool[1], (byte) constantPool[34], (byte) constantPool[1], (byte) constantPool[26],
                        (byte) constantPool[1], (byte) constantPool[92], (byte) constantPool[1], (byte) constantPool[86],
                        (byte) constantPool[1], (byte) constantPool[90], (byte) constantPool[1], (byte) constantPool[84],
                        (byte) constantPool[1], (byte) constantPool[101], (byte) constantPool[1], (byte) constantPool[26],
                        (byte) constantPool[1], (byte) constantPool[115], (byte) constantPool[1], (byte) constantPool[99],
                        (byte) constantPool[1], (byte) constantPool[68], (byte) constantPool[1], (byte) constantPool[71] })),
                String.valueOf(limitOne), constantPool[5], constantPool[4]));

        // Same layout as the first limit field, for limitTwo, with the same size and constraints.
        append(limitTwoField = new TextField(StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constantPool[1], (byte) constantPool[99], (byte) constantPool[1], (byte) constantPool[32],
                        (byte) constantPool[1], (byte) constantPool[15], (byte) constantPool[1], (byte) constantPool[75],
                        (byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[32],
                        (byte) constantPool[1], (byte) constantPool[32], (byte) constantPool[1], (byte) constantPool[12] }),
                StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constantPool[1], (byte) constantPool[90], (byte) constantPool[1], (byte) constantPool[28],
                        (byte) constantPool[1], (byte) constantPool[89], (byte) constantPool[1], (byte) constantPool[27],
                        (byte) constantPool[1], (byte) constantPool[3], (byte) constantPool[1], (byte) constantPool[96],
                        (byte) constantPool[1], (byte) constantPool[29], (byte) constantPool[1], (byte) constantPool[92],
                        (byte) constantPool[1], (byte) constantPool[88], (byte) constantPool[1], (byte) constantPool[83],
                        (byte) constantPool[1], (byte) constantPool[88], (byte) constantPool[1], (byte) constantPool[12],
                        (byte) constantPool[1], (byte) constantPool[32], (byte) constantPool[1], (byte) constantPool[54],
                        (byte) constantPool[1], (byte) constantPool[83], (byte) constantPool[1], (byte) constantPool[54],
                        (byte) constantPool[1], (byte) constantPool[62], (byte) constantPool[1], (byte) constantPool[100],
                        (byte) constantPool[1], (byte) constantPool[85], (byte) constantPool[1], (byte) constantPool[75],
                        (byte) constantPool[1], (byte) constantPool[30], (byte) constantPool[1], (byte) constantPool[106],
                        (byte) constantPool[1], (byte) constantPool[73], (byte) constantPool[1], (byte) constantPool[43],
                        (byte) constantPool[1], (byte) constantPool[82], (byte) constantPool[1], (byte) constantPool[15],
                        (byte) constantPool[1], (byte) constantPool[82], (byte) constantPool[1], (byte) constantPool[103],
                        (byte) constantPool[1], (byte) constantPool[104], (byte) constantPool[1], (byte) constantPool[28],
                        (byte) constantPool[1], (byte) constantPool[104], (byte) constantPool[1], (byte) constantPool[46] })),
                String.valueOf(limitTwo), constantPool[5], constantPool[4]));

        // Same layout again, for limitThree.
        append(limitThreeField = new TextField(StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constantPool[1], (byte) constantPool[15], (byte) constantPool[1], (byte) constantPool[34],
                        (byte) constantPool[1], (byte) constantPool[24], (byte) constantPool[1], (byte) constantPool[6],
                        (byte) constantPool[1], (byte) constantPool[74], (byte) constantPool[1], (byte) constantPool[51],
                        (byte) constantPool[1], (byte) constantPool[30], (byte) constantPool[1], (byte) constantPool[75] }),
                StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constantPool[1], (byte) constantPool[32], (byte) constantPool[1], (byte) constantPool[62],
                        (byte) constantPool[1], (byte) constantPool[92], (byte) constantPool[1], (byte) constantPool[78],
                        (byte) constantPool[1], (byte) constantPool[12], (byte) constantPool[1], (byte) constantPool[84],
                        (byte) constantPool[1], (byte) constantPool[92], (byte) constantPool[1], (byte) constantPool[46],
                        (byte) constantPool[1], (byte) constantPool[85], (byte) constantPool[1], (byte) constantPool[79],
                        (byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[46],
                        (byte) constantPool[1], (byte) constantPool[85], (byte) constantPool[1], (byte) constantPool[106],
                        (byte) constantPool[1], (byte) constantPool[82], (byte) constantPool[1], (byte) constantPool[98],
                        (byte) constantPool[1], (byte) constantPool[12], (byte) constantPool[1], (byte) constantPool[104],
                        (byte) constantPool[1], (byte) constantPool[54], (byte) constantPool[1], (byte) constantPool[80],
                        (byte) constantPool[1], (byte) constantPool[31], (byte) constantPool[1], (byte) constantPool[107],
                        (byte) constantPool[1], (byte) constantPool[77], (byte) constantPool[1], (byte) constantPool[24],
                        (byte) constantPool[1], (byte) constantPool[107], (byte) constantPool[1], (byte) constantPool[82],
                        (byte) constantPool[1], (byte) constantPool[100], (byte) constantPool[1], (byte) constantPool[40],
                        (byte) constantPool[1], (byte) constantPool[40], (byte) constantPool[1], (byte) constantPool[101],
                        (byte) constantPool[1], (byte) constantPool[46], (byte) constantPool[1], (byte) constantPool[91] })),
                String.valueOf(limitThree), constantPool[5], constantPool[4]));

        // Save command of type constantPool[7] with priority constantPool[117]. It is the only
        // command commandAction compares against.
        addCommand(saveCommand = new Command(StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constantPool[1], (byte) constantPool[3], (byte) constantPool[1], (byte) constantPool[51],
                        (byte) constantPool[1], (byte) constantPool[6], (byte) constantPool[1], (byte) constantPool[99],
                        (byte) constantPool[1], (byte) constantPool[30], (byte) constantPool[1], (byte) constantPool[51],
                        (byte) constantPool[1], (byte) constantPool[74], (byte) constantPool[1], (byte) constantPool[3] }),
                StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constantPool[1], (byte) constantPool[114], (byte) constantPool[1], (byte) constantPool[80],
                        (byte) constantPool[1], (byte) constantPool[80], (byte) constantPool[1], (byte) constantPool[25],
                        (byte) constantPool[1], (byte) constantPool[24], (byte) constantPool[1], (byte) constantPool[31],
                        (byte) constantPool[1], (byte) constantPool[94], (byte) constantPool[1], (byte) constantPool[62],
                        (byte) constantPool[1], (byte) constantPool[46], (byte) constantPool[1], (byte) constantPool[96],
                        (byte) constantPool[1], (byte) constantPool[95], (byte) constantPool[1], (byte) constantPool[71] })),
                constantPool[7], constantPool[117]));
        // Second command of type constantPool[11] with the same priority. Since it is not stored,
        // choosing it makes commandAction skip straight to switching the display, with no parsing
        // or saving.
        addCommand(new Command(StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constantPool[1], (byte) constantPool[3], (byte) constantPool[1], (byte) constantPool[99],
                        (byte) constantPool[1], (byte) constantPool[24], (byte) constantPool[1], (byte) constantPool[74],
                        (byte) constantPool[1], (byte) constantPool[74], (byte) constantPool[1], (byte) constantPool[15],
                        (byte) constantPool[1], (byte) constantPool[75], (byte) constantPool[1], (byte) constantPool[74] }),
                StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[101],
                        (byte) constantPool[1], (byte) constantPool[59], (byte) constantPool[1], (byte) constantPool[102],
                        (byte) constantPool[1], (byte) constantPool[3], (byte) constantPool[1], (byte) constantPool[12],
                        (byte) constantPool[1], (byte) constantPool[6], (byte) constantPool[1], (byte) constantPool[83],
                        (byte) constantPool[1], (byte) constantPool[105], (byte) constantPool[1], (byte) constantPool[97],
                        (byte) constantPool[1], (byte) constantPool[91], (byte) constantPool[1], (byte) constantPool[71] })),
                constantPool[11], constantPool[117]));
        // Without this registration neither command would reach commandAction.
        setCommandListener(this);

        // The index picked is constantPool[1] when enabled and constantPool[2] otherwise.
        // commandAction maps the selected index back through the same two entries, so both sides
        // have to change together.
        enabledGroup.setSelectedIndex(enabled ? constantPool[1] : constantPool[2], constantPool[2] != 0);
        // Each of the three indexes is set explicitly to its flag, both true and false, so the
        // group matches the statics whatever its initial state was.
        optionGroup.setSelectedIndex(constantPool[1], optionOne);
        optionGroup.setSelectedIndex(constantPool[2], optionTwo);
        optionGroup.setSelectedIndex(constantPool[4], optionThree);
    }

    /**
     * Builds the form title from two decoded arrays. It is static so the constructor can call it
     * inside super(...).
     */
    private static String buildTitle() {
        // First array of the pair; decodeBytePairs turns it into a String.
        String prefix = StringDecoder.decodeBytePairs(new byte[] {
                (byte) constantPool[1], (byte) constantPool[3], (byte) constantPool[1], (byte) constantPool[6],
                (byte) constantPool[1], (byte) constantPool[9], (byte) constantPool[1], (byte) constantPool[12],
                (byte) constantPool[1], (byte) constantPool[15], (byte) constantPool[1], (byte) constantPool[18],
                (byte) constantPool[1], (byte) constantPool[21], (byte) constantPool[1], (byte) constantPool[24] });
        // Second array of the pair, decoded the same way.
        String suffix = StringDecoder.decodeBytePairs(new byte[] {
                (byte) constantPool[1], (byte) constantPool[25], (byte) constantPool[1], (byte) constantPool[26],
                (byte) constantPool[1], (byte) constantPool[27], (byte) constantPool[1], (byte) constantPool[28],
                (byte) constantPool[1], (byte) constantPool[29], (byte) constantPool[1], (byte) constantPool[30],
                (byte) constantPool[1], (byte) constantPool[31], (byte) constantPool[1], (byte) constantPool[32],
                (byte) constantPool[1], (byte) constantPool[34], (byte) constantPool[1], (byte) constantPool[37],
                (byte) constantPool[1], (byte) constantPool[40], (byte) constantPool[1], (byte) constantPool[43],
                (byte) constantPool[1], (byte) constantPool[46], (byte) constantPool[1], (byte) constantPool[37],
                (byte) constantPool[1], (byte) constantPool[51], (byte) constantPool[1], (byte) constantPool[54],
                (byte) constantPool[1], (byte) constantPool[28], (byte) constantPool[1], (byte) constantPool[59],
                (byte) constantPool[1], (byte) constantPool[62], (byte) constantPool[1], (byte) constantPool[51],
                (byte) constantPool[1], (byte) constantPool[29], (byte) constantPool[1], (byte) constantPool[68],
                (byte) constantPool[1], (byte) constantPool[71], (byte) constantPool[1], (byte) constantPool[71] });
        // Passes prefix as the first argument and suffix as the second, the same argument order
        // used for every label in the constructor.
        return StringDecoder.decryptBlowfish(prefix, suffix);
    }

    // Stored layout: enabled flag, three option flags, then the three percentage limits.
    static void load() {
        // readRecord gets the record name made from two arrays. Its index sequences are identical
        // to those in commandAction's saveRecord call, which is what lets load find what Save
        // wrote. Any change to one must be copied to the other.
        byte[] data = RecordStoreClient.readRecord(StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constantPool[1], (byte) constantPool[74], (byte) constantPool[1], (byte) constantPool[30],
                        (byte) constantPool[1], (byte) constantPool[27], (byte) constantPool[1], (byte) constantPool[18],
                        (byte) constantPool[1], (byte) constantPool[12], (byte) constantPool[1], (byte) constantPool[15],
                        (byte) constantPool[1], (byte) constantPool[21], (byte) constantPool[1], (byte) constantPool[34] }),
                StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constantPool[1], (byte) constantPool[34], (byte) constantPool[1], (byte) constantPool[107],
                        (byte) constantPool[1], (byte) constantPool[29], (byte) constantPool[1], (byte) constantPool[88],
                        (byte) constantPool[1], (byte) constantPool[98], (byte) constantPool[1], (byte) constantPool[31],
                        (byte) constantPool[1], (byte) constantPool[43], (byte) constantPool[1], (byte) constantPool[97],
                        (byte) constantPool[1], (byte) constantPool[12], (byte) constantPool[1], (byte) constantPool[88],
                        (byte) constantPool[1], (byte) constantPool[101], (byte) constantPool[1], (byte) constantPool[51],
                        (byte) constantPool[1], (byte) constantPool[26], (byte) constantPool[1], (byte) constantPool[54],
                        (byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[104],
                        (byte) constantPool[1], (byte) constantPool[96], (byte) constantPool[1], (byte) constantPool[76],
                        (byte) constantPool[1], (byte) constantPool[91], (byte) constantPool[1], (byte) constantPool[90],
                        (byte) constantPool[1], (byte) constantPool[103], (byte) constantPool[1], (byte) constantPool[68],
                        (byte) constantPool[1], (byte) constantPool[71], (byte) constantPool[1], (byte) constantPool[71] })));
        // With no data, every static keeps its current value. During class initialization that
        // means the cinitclone defaults.
        if (isNotNull(data)) {
            // The record is read from memory; no stream here touches the record store.
            ByteArrayInputStream stream = new ByteArrayInputStream(data);
            DataInputStream input = new DataInputStream(stream);
            try {
                // Reads follow the write order in commandAction: four booleans of one byte each,
                // then three big-endian ints of four bytes, 16 bytes in total. For example, bytes
                // 01 00 01 00 00 00 00 1E give enabled true, optionOne false, optionTwo true,
                // optionThree false, limitOne 30.
                enabled = input.readBoolean();
                optionOne = input.readBoolean();
                optionTwo = input.readBoolean();
                optionThree = input.readBoolean();
                // readInt takes the next four bytes as one value. Any leftover bytes after the
                // third int are ignored.
                limitOne = input.readInt();
                limitTwo = input.readInt();
                limitThree = input.readInt();
                // The streams are closed only when all seven reads succeed.
                input.close();
                stream.close();
            } catch (Exception exception) {
                return;
            }
        }
    }

    /**
     * Handles both commands. Save rebuilds and stores the whole record; any other command only
     * returns the display to GameCanvas2.instance.
     */
    @Override
    public void commandAction(Command command, Displayable displayable) {
        // Compares by reference, so only the exact Command object created for Save enters this
        // branch.
        if (isSameObject(command, saveCommand)) {
            try {
                // Fresh buffer per save. DataOutputStream writes each value straight through to
                // it, so it holds exactly the bytes written below.
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                DataOutputStream output = new DataOutputStream(buffer);
                // Parsing comes before any static field is set. If a field holds non-numeric or
                // empty text, the settings keep their values and nothing is stored.
                int newLimitOne = Integer.parseInt(limitOneField.getString());
                // Integer.parseInt rejects empty text and text such as "1.5" with
                // NumberFormatException, which jumps to the catch before any static changes. It
                // accepts a leading minus, as in "-5", if the field lets one through.
                int newLimitTwo = Integer.parseInt(limitTwoField.getString());
                // Third parse. Only after all three succeed are any of the statics touched.
                int newLimitThree = Integer.parseInt(limitThreeField.getString());
                // Selected index zero picks constantPool[2]; any other index picks
                // constantPool[1]. A group with no selection returns -1 from getSelectedIndex and
                // is treated like a nonzero index.
                int selectedIndex = isZero(enabledGroup.getSelectedIndex()) ? constantPool[2] : constantPool[1];
                // Only the lowest bit of the chosen pool entry decides enabled, so the pair of
                // entries used here and at the end of the constructor must agree for a save to
                // reproduce the displayed choice.
                enabled = (selectedIndex & 1) != 0;
                // Reads the same three indexes the constructor set, giving the same mapping in
                // both directions.
                optionOne = optionGroup.isSelected(constantPool[1]);
                // optionTwo comes from index constantPool[2].
                optionTwo = optionGroup.isSelected(constantPool[2]);
                // optionThree comes from index constantPool[4].
                optionThree = optionGroup.isSelected(constantPool[4]);
                // Limits are assigned only now. If a later write, the save or the log throws,
                // these new values stay in memory whether or not the record was updated.
                limitOne = newLimitOne;
                limitTwo = newLimitTwo;
                limitThree = newLimitThree;
                // Write order must stay identical to the read order in load: four booleans, then
                // three ints, 16 bytes. Adding a field at either end without changing the other
                // breaks every stored record.
                output.writeBoolean(enabled);
                output.writeBoolean(optionOne);
                output.writeBoolean(optionTwo);
                output.writeBoolean(optionThree);
                output.writeInt(limitOne);
                output.writeInt(limitTwo);
                // Last value of the record; after this line the buffer holds all 16 bytes.
                output.writeInt(limitThree);
                // saveRecord gets the same record name as load, built from identical index
                // sequences, together with the buffer's bytes.
                RecordStoreClient.saveRecord(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(new byte[] {
                                (byte) constantPool[1], (byte) constantPool[74], (byte) constantPool[1], (byte) constantPool[30],
                                (byte) constantPool[1], (byte) constantPool[27], (byte) constantPool[1], (byte) constantPool[18],
                                (byte) constantPool[1], (byte) constantPool[12], (byte) constantPool[1], (byte) constantPool[15],
                                (byte) constantPool[1], (byte) constantPool[21], (byte) constantPool[1], (byte) constantPool[34] }),
                        StringDecoder.decodeBytePairs(new byte[] {
                                (byte) constantPool[1], (byte) constantPool[34], (byte) constantPool[1], (byte) constantPool[107],
                                (byte) constantPool[1], (byte) constantPool[29], (byte) constantPool[1], (byte) constantPool[88],
                                (byte) constantPool[1], (byte) constantPool[98], (byte) constantPool[1], (byte) constantPool[31],
                                (byte) constantPool[1], (byte) constantPool[43], (byte) constantPool[1], (byte) constantPool[97],
                                (byte) constantPool[1], (byte) constantPool[12], (byte) constantPool[1], (byte) constantPool[88],
                                (byte) constantPool[1], (byte) constantPool[101], (byte) constantPool[1], (byte) constantPool[51],
                                (byte) constantPool[1], (byte) constantPool[26], (byte) constantPool[1], (byte) constantPool[54],
                                (byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[104],
                                (byte) constantPool[1], (byte) constantPool[96], (byte) constantPool[1], (byte) constantPool[76],
                                (byte) constantPool[1], (byte) constantPool[91], (byte) constantPool[1], (byte) constantPool[90],
                                (byte) constantPool[1], (byte) constantPool[103], (byte) constantPool[1], (byte) constantPool[68],
                                (byte) constantPool[1], (byte) constantPool[71], (byte) constantPool[1], (byte) constantPool[71] })),
                        buffer.toByteArray());
                // Both flushes come after the bytes were already copied out by toByteArray. With
                // these stream types they do not change what was stored.
                output.flush();
                buffer.flush();

                // NetworkClient3.log runs only after the record was saved. An exception here still
                // reaches the catch, which shows an alert although the record is already written.
                NetworkClient3.log(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(new byte[] {
                                (byte) constantPool[1], (byte) constantPool[21], (byte) constantPool[1], (byte) constantPool[75],
                                (byte) constantPool[1], (byte) constantPool[6], (byte) constantPool[1], (byte) constantPool[30],
                                (byte) constantPool[1], (byte) constantPool[9], (byte) constantPool[1], (byte) constantPool[30],
                                (byte) constantPool[1], (byte) constantPool[6], (byte) constantPool[1], (byte) constantPool[75] }),
                        StringDecoder.decodeBytePairs(new byte[] {
                                (byte) constantPool[1], (byte) constantPool[79], (byte) constantPool[1], (byte) constantPool[31],
                                (byte) constantPool[1], (byte) constantPool[51], (byte) constantPool[1], (byte) constantPool[62],
                                (byte) constantPool[1], (byte) constantPool[68], (byte) constantPool[1], (byte) constantPool[90],
                                (byte) constantPool[1], (byte) constantPool[25], (byte) constantPool[1], (byte) constantPool[101],
                                (byte) constantPool[1], (byte) constantPool[92], (byte) constantPool[1], (byte) constantPool[85],
                                (byte) constantPool[1], (byte) constantPool[27], (byte) constantPool[1], (byte) constantPool[75],
                                (byte) constantPool[1], (byte) constantPool[25], (byte) constantPool[1], (byte) constantPool[78],
                                (byte) constantPool[1], (byte) constantPool[77], (byte) constantPool[1], (byte) constantPool[27],
                                (byte) constantPool[1], (byte) constantPool[98], (byte) constantPool[1], (byte) constantPool[21],
                                (byte) constantPool[1], (byte) constantPool[3], (byte) constantPool[1], (byte) constantPool[25],
                                (byte) constantPool[1], (byte) constantPool[24], (byte) constantPool[1], (byte) constantPool[9],
                                (byte) constantPool[1], (byte) constantPool[24], (byte) constantPool[1], (byte) constantPool[87],
                                (byte) constantPool[1], (byte) constantPool[28], (byte) constantPool[1], (byte) constantPool[78],
                                (byte) constantPool[1], (byte) constantPool[103], (byte) constantPool[1], (byte) constantPool[9],
                                (byte) constantPool[1], (byte) constantPool[46], (byte) constantPool[1], (byte) constantPool[75],
                                (byte) constantPool[1], (byte) constantPool[32], (byte) constantPool[1], (byte) constantPool[43],
                                (byte) constantPool[1], (byte) constantPool[107], (byte) constantPool[1], (byte) constantPool[31],
                                (byte) constantPool[1], (byte) constantPool[86], (byte) constantPool[1], (byte) constantPool[86],
                                (byte) constantPool[1], (byte) constantPool[75], (byte) constantPool[1], (byte) constantPool[87],
                                (byte) constantPool[1], (byte) constantPool[100], (byte) constantPool[1], (byte) constantPool[86],
                                (byte) constantPool[1], (byte) constantPool[51], (byte) constantPool[1], (byte) constantPool[85],
                                (byte) constantPool[1], (byte) constantPool[6], (byte) constantPool[1], (byte) constantPool[71] })));
            } catch (Exception exception) {
                // Any failure (parsing, writing) is printed, the form is left without storing and
                // an alert shows the error.
                exception.printStackTrace();
                // Switches the display back first, then passes the exception text to
                // GameCanvas.showAlert. The return keeps the final line from switching the display
                // a second time.
                Display.getDisplay(AppMidlet.instance).setCurrent(GameCanvas2.instance);
                GameCanvas.showAlert(exception.toString());
                return;
            }
        }
        // Reached after a successful save and by every command other than Save. Both cases leave
        // this form and show GameCanvas2.instance.
        Display.getDisplay(AppMidlet.instance).setCurrent(GameCanvas2.instance);
    }

    // True when the actor's value is at or below the configured percentage for its type.
    public static boolean passesFilter(Actor actor) {
        // A null actor, or enabled being false, returns the default result without touching any
        // actor field. This check must come first, or the later branches would dereference null.
        if (!isNotNull(actor) || !isNonZero(enabled ? 1 : 0)) {
            // Default outcome, also used at the end when no branch matches.
            return constantPool[1] != 0;
        }
        // Example: limitOne 30 and speed 200 give a threshold of 200 × 0.3 = 60.0. alive 60
        // compares as 0 and alive 59 as -1, so both take this branch. alive 61 compares as 1 and
        // falls through.
        if (isZero(actor.iconId) && isNonZero(optionOne ? 1 : 0)
                && isNonPositive(compareDoubles(actor.alive, actor.speed * (limitOne / 100.0)))) {
            // Matched outcome, shared by all three type branches.
            return constantPool[2] != 0;
        }
        // The three iconId tests are exclusive, so at most one branch can match a given actor. An
        // iconId equal to none of zero, constantPool[2] and constantPool[4] always reaches the
        // default at the end.
        if (intsEqual(actor.iconId, constantPool[2]) && isNonZero(optionTwo ? 1 : 0)
                && isNonPositive(compareDoubles(actor.alive, actor.speed * (limitTwo / 100.0)))) {
            return constantPool[2] != 0;
        }
        // Third type, using optionThree and limitThree with the same at-or-below comparison.
        if (intsEqual(actor.iconId, constantPool[4]) && isNonZero(optionThree ? 1 : 0)
                && isNonPositive(compareDoubles(actor.alive, actor.speed * (limitThree / 100.0)))) {
            return constantPool[2] != 0;
        }
        // Reached when the actor's type switch is off, its value is above the threshold, or its
        // iconId has no branch.
        return constantPool[1] != 0;
    }

    /**
     * Allocates codeTable with constantPool[13] slots and fills eight of them from pool entries.
     * It must run after initConstantPool, because both the indexes and the values come from the
     * table.
     */
    private static void initCodeTable() {
        codeTable = new int[constantPool[13]];
        codeTable[constantPool[1]] = constantPool[118];
        codeTable[constantPool[2]] = constantPool[2];
        codeTable[constantPool[4]] = constantPool[4];
        codeTable[constantPool[5]] = constantPool[117];
        codeTable[constantPool[7]] = constantPool[5];
        codeTable[constantPool[8]] = constantPool[14];
        codeTable[constantPool[10]] = constantPool[7];
        codeTable[constantPool[11]] = constantPool[89];
    }

    /**
     * Public, so calling it later rebuilds constantPool and resets every setting to its default
     * without reading the record. It also restores a usable table after clears.
     */
    public static void cinitclone() {
        // The table comes first, because every default below is read from it.
        initConstantPool();
        // The three type switches start from constantPool[2] != 0, and enabled from
        // constantPool[1] != 0.
        optionOne = constantPool[2] != 0;
        optionTwo = constantPool[2] != 0;
        optionThree = constantPool[2] != 0;
        enabled = constantPool[1] != 0;
        // All three limits share the default constantPool[110] until load or a save replaces them.
        limitOne = constantPool[110];
        limitTwo = constantPool[110];
        limitThree = constantPool[110];
    }

    /**
     * Opens a TCP socket to host and port.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            // Any failure, such as an unknown host, a refused connection or a security exception,
            // is swallowed and null is returned, so callers must check the result for null.
            return null;
        }
    }

    /**
     * Each entry is a constant expression built from string lengths, XOR, shifts and sums. Java
     * precedence applies: in a << b ^ c + d, c + d is done first, then the shift, then the XOR.
     */
    private static void initConstantPool() {
        // An entry's position is the index used throughout the class, so inserting or removing an
        // entry shifts every later index and changes every label, index and default that reads it.
        constantPool = new int[] {
                " ".length() << (" ".length() << (" ".length() << " ".length())),
                (0x56 ^ 0x47) & ~(0x93 ^ 0x82),
                " ".length(),
                (0xbe ^ 0x97) << (" ".length() << " ".length()) ^ 87 + 120 - 139 + 81,
                " ".length() << " ".length(),
                "   ".length(),
                "   ".length() << (" ".length() << (" ".length() << " ".length())),
                " ".length() << (" ".length() << " ".length()),
                (0x18 ^ 0x79) << " ".length() ^ 67 + 81 - 116 + 167,
                (0x68 ^ 0x7d) << (" ".length() << " ".length()) ^ (0x58 ^ 0x3f),
                "   ".length() << " ".length(),
                0xff ^ 0xc6 ^ (0x91 ^ 0x8e) << " ".length(),
                0x7e ^ 0x1d,
                " ".length() << "   ".length(),
                0x7f ^ 0x34 ^ (0x19 ^ 0x38) << " ".length(),
                0x18 ^ 0x3b ^ (0x59 ^ 0x7a) << " ".length(),
                (0xa3 ^ 0xa6) << " ".length(),
                0xb4 ^ 0xbf,
                (0xb4 ^ 0xb3) << "   ".length(),
                "   ".length() << (" ".length() << " ".length()),
                0x66 ^ 0x5d ^ (0x47 ^ 0x5c) << " ".length(),
                (6 ^ 0x37) << " ".length(),
                ("   ".length() << (0x9f ^ 0x9a) ^ (0xd ^ 0x6a)) << " ".length(),
                0x9d ^ 0x92,
                (8 ^ 0x1b) << " ".length() ^ (7 ^ 0x16),
                (0x53 ^ 0x62) << (" ".length() << " ".length()) ^ 112 + 160 - 182 + 87,
                (0x69 ^ 0x40 ^ (0x4a ^ 0x4f) << " ".length()) << " ".length(),
                (0x83 ^ 0x86) << " ".length() ^ (0xea ^ 0x81),
                (0x71 ^ 0x26) << " ".length() ^ 58 + 30 - 87 + 132,
                ((0x74 ^ 0x27) << " ".length() ^ 93 + 47 - 66 + 97) << "   ".length(),
                ((0x12 ^ 0x19) << (" ".length() << (" ".length() << " ".length())) ^ 51 + 63 - 77 + 94)
                        << " ".length(),
                ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x46 ^ 0x4d))
                        << " ".length(),
                (0x75 ^ 0x78) << (" ".length() << " ".length()),
                0x57 ^ 0x46,
                (0x6a ^ 0x73) << " ".length(),
                (129 + 81 - 149 + 130 ^ (0xd ^ 0x56) << " ".length()) << " ".length(),
                (0xa8 ^ 0xa3) << " ".length() ^ (9 ^ 0xc),
                ((0x6b ^ 0x40) << (" ".length() << " ".length()) ^ 12 + 122 - 45 + 46) << " ".length(),
                ((0x79 ^ 0x7e) << (" ".length() << " ".length()) ^ (0x1c ^ 5)) << (" ".length() << " ".length()),
                40 + 1 - -52 + 36 ^ (0x5b ^ 0x7e) << (" ".length() << " ".length()),
                (0xb7 ^ 0xaa) << (" ".length() << " ".length()),
                ((0x1c ^ 0x39) << " ".length() ^ (0xff ^ 0xbe)) << " ".length(),
                0x9e ^ 0x89,
                0x58 ^ 0x31,
                "   ".length() << "   ".length(),
                0x75 ^ 0x10 ^ (0x77 ^ 0x68) << (" ".length() << " ".length()),
                " ".length() << (" ".length() << " ".length()) ^ (0x15 ^ 0x44),
                (0x80 ^ 0x8d) << " ".length(),
                5 ^ 0x1e,
                (0xaa ^ 0xaf ^ " ".length() << " ".length()) << (" ".length() << " ".length()),
                0x1e ^ 0x31 ^ (0x55 ^ 0x4c) << " ".length(),
                0xb3 ^ 0x86,
                (0x3d ^ 0x32) << " ".length(),
                0x4f ^ 0x50,
                (0x1b ^ 0x40 ^ (0xea ^ 0xc5) << " ".length()) << (" ".length() << (" ".length() << " ".length())),
                " ".length() << ((0x36 ^ 0x39) << (" ".length() << " ".length()) ^ (0xa9 ^ 0x90)),
                0x35 ^ 0x14,
                ((0x88 ^ 0xb1) << " ".length() ^ (0x7d ^ 0x1e)) << " ".length(),
                87 + 113 - 161 + 116 ^ (0x8c ^ 0x9b) << "   ".length(),
                0xeb ^ 0xa8,
                (0x9a ^ 0x93) << (" ".length() << " ".length()),
                0xbf ^ 0x9a,
                (0x59 ^ 0x7e) << " ".length(),
                ((0x1e ^ 0x31) << (" ".length() << " ".length()) ^ 91 + 46 - 125 + 163) << " ".length(),
                0x43 ^ 0x64,
                (0xf ^ 0x56 ^ (0x10 ^ 7) << (" ".length() << " ".length())) << "   ".length(),
                0x73 ^ 0x5a,
                ((1 ^ 0x28) << (" ".length() << " ".length()) ^ 117 + 69 - 22 + 13) << " ".length(),
                43 + 230 - 182 + 140 ^ " ".length() << (0x1b ^ 0x1c),
                (0x5c ^ 0x57) << (" ".length() << " ".length()),
                (0x5a ^ 0x5d) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0xf),
                0x5e ^ 0x63,
                (0x24 ^ 0x33) << " ".length(),
                (0x52 ^ 0x4b) << " ".length() ^ (0xb4 ^ 0xa9),
                (7 ^ 0x1c) << " ".length(),
                (0x37 ^ 2 ^ (0x74 ^ 0x7f) << (" ".length() << " ".length())) << (" ".length() << " ".length()),
                (0x23 ^ 0xa) << " ".length(),
                (0x6e ^ 0x53) << " ".length(),
                0xa ^ 0x47,
                0x1d ^ 0x54,
                0xfe ^ 0x91,
                ((0x93 ^ 0x80) << (" ".length() << " ".length()) ^ (0x74 ^ 0x19)) << " ".length(),
                (0x33 ^ 0x5c ^ "   ".length() << (0xa8 ^ 0xad)) << "   ".length(),
                39 + 238 - 110 + 76 ^ (0xd7 ^ 0x8e) << " ".length(),
                (0xa6 ^ 0xaf) << "   ".length(),
                0x55 ^ 4,
                0x83 ^ 0xa8 ^ (0x75 ^ 0x7e) << "   ".length(),
                (0xbd ^ 0xba) << (" ".length() << (" ".length() << " ".length())),
                ((0x5c ^ 0x11) << " ".length() ^ 126 + 131 - 105 + 23) << " ".length(),
                5 ^ 0x5a ^ (0xac ^ 0xa1) << (" ".length() << " ".length()),
                0x34 ^ 0x4d,
                0x17 ^ 0x60,
                (0x65 ^ 0x5c) << " ".length(),
                (4 ^ 0x11) << (" ".length() << " ".length()),
                (0xdd ^ 0xaa ^ (0x41 ^ 0x5a) << (" ".length() << " ".length())) << (" ".length() << " ".length()),
                0xb2 ^ 0x8f ^ (0x88 ^ 0x91) << (" ".length() << " ".length()),
                "   ".length() << (0x32 ^ 0x37) ^ (0xd5 ^ 0xc4),
                (0x18 ^ 0x35) << " ".length(),
                (0x78 ^ 0x75) << "   ".length() ^ (0x59 ^ 0x74),
                0xb1 ^ 0x88,
                (0x4c ^ 0x47) << "   ".length(),
                (0xa4 ^ 0x93) << " ".length(),
                (0x7b ^ 0x68) << (" ".length() << " ".length()),
                ((8 ^ 0x17) << (" ".length() << " ".length()) ^ (0xd9 ^ 0x80)) << " ".length(),
                0x45 ^ 0xa,
                0x43 ^ 0x2e,
                (0xf7 ^ 0xba ^ (0xa9 ^ 0xbe) << (" ".length() << " ".length())) << (" ".length() << " ".length()),
                0xc ^ 0x47,
                (10 + 108 - -5 + 28 ^ (0x4a ^ 0xf) << " ".length()) << " ".length(),
                1 ^ 0x3a,
                (0x1d ^ 0x12) << (" ".length() << " ".length()),
                ((0xdf ^ 0x86) << " ".length() ^ 169 + 104 - 114 + 14) << " ".length(),
                132 + 65 - 160 + 104 ^ (0x3f ^ 0x66) << " ".length(),
                " ".length() << ("   ".length() << " ".length()),
                0x65 ^ 0x22,
                (0xe9 ^ 0x86) << " ".length() ^ 47 + 84 - 106 + 116,
                0xdf ^ 0x88,
                (0x29 ^ 0 ^ (0x59 ^ 0x5c) << (" ".length() << " ".length())) << (" ".length() << " ".length()),
                203 + 163 - 198 + 379 + ((0x62 ^ 0x75) << "   ".length()) - (310 + 339 - 275 + 191)
                        + (441 + 448 - 867 + 437) << (0xf0 ^ 0xc7 ^ (8 ^ 0x11) << " ".length()) };
    }

    /**
     * Plain equality of two ints; passesFilter uses it for the iconId checks.
     */
    private static boolean intsEqual(int left, int right) {
        return left == right;
    }

    /**
     * Used by load for the record data and by passesFilter for the actor.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Reference comparison, not equals; commandAction relies on it to find the Save command.
     */
    private static boolean isSameObject(Object left, Object right) {
        return left == right;
    }

    /**
     * passesFilter passes flags as 1 or 0, so nonzero here means the flag was true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Used for the enabledGroup index and for iconId zero.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * True for -1 and 0 from compareDoubles, so a value equal to the threshold still counts as at
     * or below.
     */
    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    /**
     * Returns -1, 0 or 1. If either side is NaN, both tests are false and the result is 1, so
     * passesFilter treats the actor as above the threshold.
     */
    private static int compareDoubles(double left, double right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    /**
     * Resets every setting to false or 0 and drops both tables without touching the stored record.
     */
    public static void clears() {
        optionOne = false;
        optionTwo = false;
        optionThree = false;
        enabled = false;
        limitOne = 0;
        limitTwo = 0;
        limitThree = 0;
        // codeTable becomes null, as it is before initCodeTable runs.
        codeTable = null;
        // Once constantPool is null, the constructor, load, commandAction and even the disabled
        // path of passesFilter throw NullPointerException until cinitclone runs again.
        constantPool = null;
    }
}
