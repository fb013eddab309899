/*
 * Builds one shared screen-and-command object for a mobile interface, together with static state
 * that other code reads and writes through public fields. The static initializer registers the
 * class with Static.regClass and fills the constant table; getInstance then lazily builds and
 * caches one instance. The constructor calls loadEntries first, then makes five commands the same
 * way. For each, it assembles a text byte array and a longer key byte array from the table,
 * converts both with StringDecoder.bytesToString, and passes them to StringDecoder.decryptBlowfish
 * to get the label. The type and priority of each Command also come from the table, so the table
 * must be filled before any instance is made.
 */
package unnamed;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Implements CommandListener so instances can be registered as the handler for the commands
 * created in the constructor.
 */
public final class ConnectionHub implements CommandListener {

    /**
     * Five Command fields, each set exactly once in the constructor in this order: exit, add,
     * back, fourth, cancel.
     */
    private Command exitCommand;
    private Command addCommand;
    private Command backCommand;
    private Command fourthCommand;
    private Command cancelCommand;
    private List pageList;
    private Form mainForm;
    private Form pageForm;
    private TextField inputField;
    private Image image;

    /**
     * Static, so any entries loaded by the constructor's loadEntries call are held at class level
     * rather than per instance.
     */
    private static Vector entries;

    /**
     * Cached by getInstance; constructing with new directly does not update this field.
     */
    public static ConnectionHub instance;
    /**
     * Public static flags and handler that other code can read and change at any time; the shown
     * code only gives them their starting values.
     */
    public static boolean ready = false;
    public static boolean flagC = false;
    public static ServerClient3 handler = null;
    public static boolean paused = false;
    /**
     * Index table that every byte value, array length, command type and priority in the
     * constructor reads from; the constructor reads entries up to index 71, so the table needs at
     * least 72 entries.
     */
    private static int[] constants;

    static {
        // Runs once, when the class is initialized, before the constant table is filled on the
        // next line.
        Static.regClass(102);
        // Must finish before any constructor runs, because every array length and index there
        // reads this table; a null table or one that is too short would throw while the commands
        // are being built.
        initConstants();
    }

    /**
     * Returns the cached instance if there is one; otherwise it builds one, stores it in instance,
     * and returns it, so later calls get the same object.
     */
    public static ConnectionHub getInstance() {
        // The null check goes through the isNull helper rather than a direct comparison; a new
        // object is built only when this returns true.
        if (isNull(instance)) {
            instance = new ConnectionHub();
        }
        return instance;
    }

    /**
     * Public as well, so callers can bypass getInstance; each such call runs the full label build
     * again and leaves instance unchanged.
     */
    public ConnectionHub() {
        // Called before any command is built, so whatever it does to entries is finished before
        // the labels are decoded.
        loadEntries();
        // Each command label is decoded from an obfuscated text and key, both built from the constant table.
        byte[] exitTextBytes = new byte[constants[0]];
        // Writes come in pairs: one stores constants[1] at one index, the next stores a character
        // byte at the following index; the same pattern repeats through all ten arrays.
        exitTextBytes[constants[1]] = (byte) constants[1];
        exitTextBytes[constants[2]] = (byte) constants[3];
        exitTextBytes[constants[4]] = (byte) constants[1];
        exitTextBytes[constants[5]] = (byte) constants[6];
        exitTextBytes[constants[7]] = (byte) constants[1];
        exitTextBytes[constants[8]] = (byte) constants[9];
        exitTextBytes[constants[10]] = (byte) constants[1];
        exitTextBytes[constants[11]] = (byte) constants[12];
        exitTextBytes[constants[13]] = (byte) constants[1];
        exitTextBytes[constants[14]] = (byte) constants[15];
        exitTextBytes[constants[16]] = (byte) constants[1];
        exitTextBytes[constants[17]] = (byte) constants[12];
        exitTextBytes[constants[18]] = (byte) constants[1];
        exitTextBytes[constants[19]] = (byte) constants[20];
        exitTextBytes[constants[21]] = (byte) constants[1];
        exitTextBytes[constants[22]] = (byte) constants[3];
        // The text array has constants[0] slots, and exactly sixteen index expressions fill it, so
        // its length must cover the largest of those indexes.
        String exitText = StringDecoder.bytesToString(exitTextBytes);
        // The key array is longer than the text array: it has constants[23] slots and is also
        // written at index constants[0] and later indexes, so constants[23] must exceed
        // constants[0] or these writes throw ArrayIndexOutOfBoundsException.
        byte[] exitKeyBytes = new byte[constants[23]];
        exitKeyBytes[constants[1]] = (byte) constants[1];
        exitKeyBytes[constants[2]] = (byte) constants[24];
        exitKeyBytes[constants[4]] = (byte) constants[1];
        exitKeyBytes[constants[5]] = (byte) constants[24];
        exitKeyBytes[constants[7]] = (byte) constants[1];
        exitKeyBytes[constants[8]] = (byte) constants[3];
        exitKeyBytes[constants[10]] = (byte) constants[1];
        exitKeyBytes[constants[11]] = (byte) constants[25];
        exitKeyBytes[constants[13]] = (byte) constants[1];
        exitKeyBytes[constants[14]] = (byte) constants[26];
        exitKeyBytes[constants[16]] = (byte) constants[1];
        exitKeyBytes[constants[17]] = (byte) constants[27];
        exitKeyBytes[constants[18]] = (byte) constants[1];
        exitKeyBytes[constants[19]] = (byte) constants[28];
        exitKeyBytes[constants[21]] = (byte) constants[1];
        exitKeyBytes[constants[22]] = (byte) constants[29];
        // The eight writes from here on use indexes beyond those of the text array and exist only
        // in the key arrays; every key array ends with constants[40] at index constants[39].
        exitKeyBytes[constants[0]] = (byte) constants[1];
        exitKeyBytes[constants[30]] = (byte) constants[31];
        exitKeyBytes[constants[32]] = (byte) constants[1];
        exitKeyBytes[constants[33]] = (byte) constants[34];
        exitKeyBytes[constants[35]] = (byte) constants[1];
        exitKeyBytes[constants[36]] = (byte) constants[37];
        exitKeyBytes[constants[38]] = (byte) constants[1];
        exitKeyBytes[constants[39]] = (byte) constants[40];
        // The decrypted string becomes the label; the second and third Command arguments are the
        // command type and priority, here constants[11] and constants[2].
        Command addr = new Command(StringDecoder.decryptBlowfish(exitText, StringDecoder.bytesToString(exitKeyBytes)), constants[11], constants[2]);
        // addr is a scratch reference reused for each new Command; each field takes its own object
        // before addr is reassigned.
        this.exitCommand = addr;

        // Same layout as the exit arrays, with the same length and index order; only the byte
        // values taken from the table differ.
        byte[] addTextBytes = new byte[constants[0]];
        addTextBytes[constants[1]] = (byte) constants[1];
        addTextBytes[constants[2]] = (byte) constants[6];
        addTextBytes[constants[4]] = (byte) constants[1];
        addTextBytes[constants[5]] = (byte) constants[41];
        addTextBytes[constants[7]] = (byte) constants[1];
        addTextBytes[constants[8]] = (byte) constants[42];
        addTextBytes[constants[10]] = (byte) constants[1];
        addTextBytes[constants[11]] = (byte) constants[42];
        addTextBytes[constants[13]] = (byte) constants[1];
        addTextBytes[constants[14]] = (byte) constants[43];
        addTextBytes[constants[16]] = (byte) constants[1];
        addTextBytes[constants[17]] = (byte) constants[44];
        addTextBytes[constants[18]] = (byte) constants[1];
        addTextBytes[constants[19]] = (byte) constants[45];
        addTextBytes[constants[21]] = (byte) constants[1];
        addTextBytes[constants[22]] = (byte) constants[41];
        // The decoded text depends only on the bytes at the indexes written above, because every
        // slot up to the array length gets a value.
        String addText = StringDecoder.bytesToString(addTextBytes);
        // Uses the same length and index sequence as exitKeyBytes, so the same bound on
        // constants[23] applies.
        byte[] addKeyBytes = new byte[constants[23]];
        addKeyBytes[constants[1]] = (byte) constants[1];
        addKeyBytes[constants[2]] = (byte) constants[46];
        addKeyBytes[constants[4]] = (byte) constants[1];
        addKeyBytes[constants[5]] = (byte) constants[47];
        addKeyBytes[constants[7]] = (byte) constants[1];
        addKeyBytes[constants[8]] = (byte) constants[48];
        addKeyBytes[constants[10]] = (byte) constants[1];
        addKeyBytes[constants[11]] = (byte) constants[28];
        addKeyBytes[constants[13]] = (byte) constants[1];
        addKeyBytes[constants[14]] = (byte) constants[49];
        addKeyBytes[constants[16]] = (byte) constants[1];
        addKeyBytes[constants[17]] = (byte) constants[50];
        addKeyBytes[constants[18]] = (byte) constants[1];
        addKeyBytes[constants[19]] = (byte) constants[51];
        addKeyBytes[constants[21]] = (byte) constants[1];
        addKeyBytes[constants[22]] = (byte) constants[52];
        addKeyBytes[constants[0]] = (byte) constants[1];
        addKeyBytes[constants[30]] = (byte) constants[53];
        addKeyBytes[constants[32]] = (byte) constants[1];
        addKeyBytes[constants[33]] = (byte) constants[54];
        addKeyBytes[constants[35]] = (byte) constants[1];
        addKeyBytes[constants[36]] = (byte) constants[31];
        addKeyBytes[constants[38]] = (byte) constants[1];
        addKeyBytes[constants[39]] = (byte) constants[40];
        // Type constants[2] and priority constants[2]; the back command below shares this type but
        // uses priority constants[4], so the device can order the two.
        addr = new Command(StringDecoder.decryptBlowfish(addText, StringDecoder.bytesToString(addKeyBytes)), constants[2], constants[2]);
        this.addCommand = addr;

        // Third label, built with the same interleaved pattern; any change to the index table
        // moves every array in the constructor at once.
        byte[] backTextBytes = new byte[constants[0]];
        backTextBytes[constants[1]] = (byte) constants[1];
        backTextBytes[constants[2]] = (byte) constants[12];
        backTextBytes[constants[4]] = (byte) constants[1];
        backTextBytes[constants[5]] = (byte) constants[9];
        backTextBytes[constants[7]] = (byte) constants[1];
        backTextBytes[constants[8]] = (byte) constants[55];
        backTextBytes[constants[10]] = (byte) constants[1];
        backTextBytes[constants[11]] = (byte) constants[20];
        backTextBytes[constants[13]] = (byte) constants[1];
        backTextBytes[constants[14]] = (byte) constants[15];
        backTextBytes[constants[16]] = (byte) constants[1];
        backTextBytes[constants[17]] = (byte) constants[12];
        backTextBytes[constants[18]] = (byte) constants[1];
        backTextBytes[constants[19]] = (byte) constants[15];
        backTextBytes[constants[21]] = (byte) constants[1];
        backTextBytes[constants[22]] = (byte) constants[20];
        String backText = StringDecoder.bytesToString(backTextBytes);
        byte[] backKeyBytes = new byte[constants[23]];
        backKeyBytes[constants[1]] = (byte) constants[1];
        backKeyBytes[constants[2]] = (byte) constants[56];
        backKeyBytes[constants[4]] = (byte) constants[1];
        backKeyBytes[constants[5]] = (byte) constants[15];
        backKeyBytes[constants[7]] = (byte) constants[1];
        backKeyBytes[constants[8]] = (byte) constants[57];
        backKeyBytes[constants[10]] = (byte) constants[1];
        backKeyBytes[constants[11]] = (byte) constants[58];
        backKeyBytes[constants[13]] = (byte) constants[1];
        backKeyBytes[constants[14]] = (byte) constants[49];
        backKeyBytes[constants[16]] = (byte) constants[1];
        backKeyBytes[constants[17]] = (byte) constants[46];
        backKeyBytes[constants[18]] = (byte) constants[1];
        backKeyBytes[constants[19]] = (byte) constants[59];
        backKeyBytes[constants[21]] = (byte) constants[1];
        backKeyBytes[constants[22]] = (byte) constants[50];
        backKeyBytes[constants[0]] = (byte) constants[1];
        backKeyBytes[constants[30]] = (byte) constants[60];
        backKeyBytes[constants[32]] = (byte) constants[1];
        backKeyBytes[constants[33]] = (byte) constants[61];
        backKeyBytes[constants[35]] = (byte) constants[1];
        backKeyBytes[constants[36]] = (byte) constants[62];
        backKeyBytes[constants[38]] = (byte) constants[1];
        backKeyBytes[constants[39]] = (byte) constants[40];
        // Same type as the add command but a different priority, constants[4], which sets its
        // order relative to the add command when both sit on one screen.
        addr = new Command(StringDecoder.decryptBlowfish(backText, StringDecoder.bytesToString(backKeyBytes)), constants[2], constants[4]);
        this.backCommand = addr;

        // Fourth label text; the field and variable names give no meaning, and the label is known
        // only after decryption at run time.
        byte[] fourthTextBytes = new byte[constants[0]];
        fourthTextBytes[constants[1]] = (byte) constants[1];
        fourthTextBytes[constants[2]] = (byte) constants[15];
        fourthTextBytes[constants[4]] = (byte) constants[1];
        fourthTextBytes[constants[5]] = (byte) constants[6];
        fourthTextBytes[constants[7]] = (byte) constants[1];
        fourthTextBytes[constants[8]] = (byte) constants[15];
        fourthTextBytes[constants[10]] = (byte) constants[1];
        fourthTextBytes[constants[11]] = (byte) constants[20];
        fourthTextBytes[constants[13]] = (byte) constants[1];
        fourthTextBytes[constants[14]] = (byte) constants[20];
        fourthTextBytes[constants[16]] = (byte) constants[1];
        fourthTextBytes[constants[17]] = (byte) constants[63];
        fourthTextBytes[constants[18]] = (byte) constants[1];
        fourthTextBytes[constants[19]] = (byte) constants[53];
        fourthTextBytes[constants[21]] = (byte) constants[1];
        fourthTextBytes[constants[22]] = (byte) constants[55];
        String fourthText = StringDecoder.bytesToString(fourthTextBytes);
        byte[] fourthKeyBytes = new byte[constants[23]];
        fourthKeyBytes[constants[1]] = (byte) constants[1];
        fourthKeyBytes[constants[2]] = (byte) constants[20];
        fourthKeyBytes[constants[4]] = (byte) constants[1];
        fourthKeyBytes[constants[5]] = (byte) constants[64];
        fourthKeyBytes[constants[7]] = (byte) constants[1];
        fourthKeyBytes[constants[8]] = (byte) constants[65];
        fourthKeyBytes[constants[10]] = (byte) constants[1];
        fourthKeyBytes[constants[11]] = (byte) constants[66];
        fourthKeyBytes[constants[13]] = (byte) constants[1];
        fourthKeyBytes[constants[14]] = (byte) constants[25];
        fourthKeyBytes[constants[16]] = (byte) constants[1];
        fourthKeyBytes[constants[17]] = (byte) constants[64];
        fourthKeyBytes[constants[18]] = (byte) constants[1];
        fourthKeyBytes[constants[19]] = (byte) constants[20];
        fourthKeyBytes[constants[21]] = (byte) constants[1];
        fourthKeyBytes[constants[22]] = (byte) constants[31];
        fourthKeyBytes[constants[0]] = (byte) constants[1];
        fourthKeyBytes[constants[30]] = (byte) constants[65];
        fourthKeyBytes[constants[32]] = (byte) constants[1];
        fourthKeyBytes[constants[33]] = (byte) constants[67];
        fourthKeyBytes[constants[35]] = (byte) constants[1];
        fourthKeyBytes[constants[36]] = (byte) constants[31];
        fourthKeyBytes[constants[38]] = (byte) constants[1];
        fourthKeyBytes[constants[39]] = (byte) constants[40];
        // The only command here with type constants[7]; the other four use constants[11] or
        // constants[2].
        addr = new Command(StringDecoder.decryptBlowfish(fourthText, StringDecoder.bytesToString(fourthKeyBytes)), constants[7], constants[2]);
        this.fourthCommand = addr;

        // Last text array, with the same length and interleaved writes as the four before it.
        byte[] cancelTextBytes = new byte[constants[0]];
        cancelTextBytes[constants[1]] = (byte) constants[1];
        cancelTextBytes[constants[2]] = (byte) constants[12];
        cancelTextBytes[constants[4]] = (byte) constants[1];
        cancelTextBytes[constants[5]] = (byte) constants[61];
        cancelTextBytes[constants[7]] = (byte) constants[1];
        cancelTextBytes[constants[8]] = (byte) constants[6];
        cancelTextBytes[constants[10]] = (byte) constants[1];
        cancelTextBytes[constants[11]] = (byte) constants[43];
        cancelTextBytes[constants[13]] = (byte) constants[1];
        cancelTextBytes[constants[14]] = (byte) constants[41];
        cancelTextBytes[constants[16]] = (byte) constants[1];
        cancelTextBytes[constants[17]] = (byte) constants[12];
        cancelTextBytes[constants[18]] = (byte) constants[1];
        cancelTextBytes[constants[19]] = (byte) constants[43];
        cancelTextBytes[constants[21]] = (byte) constants[1];
        cancelTextBytes[constants[22]] = (byte) constants[41];
        String cancelText = StringDecoder.bytesToString(cancelTextBytes);
        byte[] cancelKeyBytes = new byte[constants[23]];
        cancelKeyBytes[constants[1]] = (byte) constants[1];
        cancelKeyBytes[constants[2]] = (byte) constants[64];
        cancelKeyBytes[constants[4]] = (byte) constants[1];
        cancelKeyBytes[constants[5]] = (byte) constants[68];
        cancelKeyBytes[constants[7]] = (byte) constants[1];
        cancelKeyBytes[constants[8]] = (byte) constants[68];
        cancelKeyBytes[constants[10]] = (byte) constants[1];
        cancelKeyBytes[constants[11]] = (byte) constants[41];
        cancelKeyBytes[constants[13]] = (byte) constants[1];
        cancelKeyBytes[constants[14]] = (byte) constants[69];
        cancelKeyBytes[constants[16]] = (byte) constants[1];
        cancelKeyBytes[constants[17]] = (byte) constants[31];
        cancelKeyBytes[constants[18]] = (byte) constants[1];
        cancelKeyBytes[constants[19]] = (byte) constants[70];
        cancelKeyBytes[constants[21]] = (byte) constants[1];
        cancelKeyBytes[constants[22]] = (byte) constants[9];
        cancelKeyBytes[constants[0]] = (byte) constants[1];
        cancelKeyBytes[constants[30]] = (byte) constants[71];
        cancelKeyBytes[constants[32]] = (byte) constants[1];
        cancelKeyBytes[constants[33]] = (byte) constants[24];
        cancelKeyBytes[constants[35]] = (byte) constants[1];
        cancelKeyBytes[constants[36]] = (byte) constants[12];
        cancelKeyBytes[constants[38]] = (byte) constants[1];
        cancelKeyBytes[constants[39]] = (byte) constants[40];
        // Same type and priority as the exit command, constants[11] and constants[2], so the two
        // differ only in their decrypted labels.
        addr = new Command(StringDecoder.decryptBlowfish(cancelText, StringDecoder.bytesToString(cancelKeyBytes)), constants[11], constants[2]);
        // After this, all five command fields are set; the list, the forms, the input field and
        // the image are not assigned in the constructor.
        this.cancelCommand = addr;
    }
}
