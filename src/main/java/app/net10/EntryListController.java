package app.net10;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Controller for a list screen and its edit form; one shared instance is kept in the static field
 * and handed out by getInstance, and it reacts to its own commands as the CommandListener.
 */
public final class EntryListController implements CommandListener {

    private Command firstCommand;
    private Command secondCommand;
    private Command thirdCommand;
    private Command fourthCommand;
    private Command fifthCommand;
    private List itemList;
    private Form editForm;
    private Form formView;
    private TextField inputField0;
    private Image icon0;
    private static Vector items;
    public static EntryListController instance;
    public static boolean active;
    public static boolean sending;
    public static MessageList display;
    public static boolean closing;
    /**
     * Every array size, index, byte value, command type and priority used in the constructor is
     * read from this table, so it must be filled before any instance is built.
     */
    private static int[] constants;

    static {
        // Registration runs first in the class initializer, ahead of filling the table.
        Static.regClass(67);
        // Runs inside the static initializer, so the table is in place before getInstance or the
        // constructor can run.
        initStaticData();
    }

    /** Returns the shared instance, creating it on first use. */
    public static EntryListController getInstance() {
        // Builds the instance lazily on first call; later calls return the same object, so the
        // constructor's record loading and command setup happen once per stored instance.
        if (isNull((Object) instance)) instance = new EntryListController();
        return instance;
    }

    /**
     * Loads the saved records and builds the commands. Each command label is
     * kept encoded and decoded from two byte arrays when the command is built.
     */
    public EntryListController() {
        // Records are loaded before any command is created, so anything reading the loaded data is
        // ready once the constructor returns.
        loadRecords();
        // Each label array has constants[0] slots and is written two slots at a time. The first
        // slot of every pair always gets the value at constants[1]; the second slot carries the
        // varying byte that decodeBytePairs combines with it.
        byte[] labelBytes1 = new byte[constants[0]];
        labelBytes1[constants[1]] = (byte) constants[1];
        labelBytes1[constants[2]] = (byte) constants[3];
        labelBytes1[constants[4]] = (byte) constants[1];
        labelBytes1[constants[5]] = (byte) constants[6];
        labelBytes1[constants[7]] = (byte) constants[1];
        labelBytes1[constants[8]] = (byte) constants[9];
        labelBytes1[constants[10]] = (byte) constants[1];
        labelBytes1[constants[11]] = (byte) constants[12];
        labelBytes1[constants[13]] = (byte) constants[1];
        labelBytes1[constants[14]] = (byte) constants[15];
        labelBytes1[constants[16]] = (byte) constants[1];
        labelBytes1[constants[17]] = (byte) constants[12];
        labelBytes1[constants[18]] = (byte) constants[1];
        labelBytes1[constants[19]] = (byte) constants[20];
        labelBytes1[constants[21]] = (byte) constants[1];
        labelBytes1[constants[22]] = (byte) constants[3];
        String labelText1 = StringUtil.decodeBytePairs(labelBytes1);
        // Key arrays are longer than label arrays: they have constants[23] slots and take four
        // more pairs, starting at index constants[0]. constants[23] must stay above constants[39],
        // the highest index written, or the store throws ArrayIndexOutOfBoundsException.
        byte[] keyBytes1 = new byte[constants[23]];
        keyBytes1[constants[1]] = (byte) constants[1];
        keyBytes1[constants[2]] = (byte) constants[24];
        keyBytes1[constants[4]] = (byte) constants[1];
        keyBytes1[constants[5]] = (byte) constants[24];
        keyBytes1[constants[7]] = (byte) constants[1];
        keyBytes1[constants[8]] = (byte) constants[3];
        keyBytes1[constants[10]] = (byte) constants[1];
        keyBytes1[constants[11]] = (byte) constants[25];
        keyBytes1[constants[13]] = (byte) constants[1];
        keyBytes1[constants[14]] = (byte) constants[26];
        keyBytes1[constants[16]] = (byte) constants[1];
        keyBytes1[constants[17]] = (byte) constants[27];
        keyBytes1[constants[18]] = (byte) constants[1];
        keyBytes1[constants[19]] = (byte) constants[28];
        keyBytes1[constants[21]] = (byte) constants[1];
        keyBytes1[constants[22]] = (byte) constants[29];
        // From here the key array goes past the label length; changing constants[0] also moves
        // this pair.
        keyBytes1[constants[0]] = (byte) constants[1];
        keyBytes1[constants[30]] = (byte) constants[31];
        keyBytes1[constants[32]] = (byte) constants[1];
        keyBytes1[constants[33]] = (byte) constants[34];
        keyBytes1[constants[35]] = (byte) constants[1];
        keyBytes1[constants[36]] = (byte) constants[37];
        keyBytes1[constants[38]] = (byte) constants[1];
        keyBytes1[constants[39]] = (byte) constants[40];
        // The label text is never stored in readable form. It is decoded from the pairs and then
        // decrypted with the matching decoded key. The second argument is the MIDP command type
        // and the third its priority; the type must be a valid Command type code or the Command
        // constructor throws IllegalArgumentException.
        firstCommand = new Command(StringUtil.decryptBlowfish(labelText1, StringUtil.decodeBytePairs(keyBytes1)), constants[11], constants[2]);
        byte[] labelBytes2 = new byte[constants[0]];
        labelBytes2[constants[1]] = (byte) constants[1];
        labelBytes2[constants[2]] = (byte) constants[6];
        labelBytes2[constants[4]] = (byte) constants[1];
        labelBytes2[constants[5]] = (byte) constants[41];
        labelBytes2[constants[7]] = (byte) constants[1];
        labelBytes2[constants[8]] = (byte) constants[42];
        labelBytes2[constants[10]] = (byte) constants[1];
        labelBytes2[constants[11]] = (byte) constants[42];
        labelBytes2[constants[13]] = (byte) constants[1];
        labelBytes2[constants[14]] = (byte) constants[43];
        labelBytes2[constants[16]] = (byte) constants[1];
        labelBytes2[constants[17]] = (byte) constants[44];
        labelBytes2[constants[18]] = (byte) constants[1];
        labelBytes2[constants[19]] = (byte) constants[45];
        labelBytes2[constants[21]] = (byte) constants[1];
        labelBytes2[constants[22]] = (byte) constants[41];
        String labelText2 = StringUtil.decodeBytePairs(labelBytes2);
        byte[] keyBytes2 = new byte[constants[23]];
        keyBytes2[constants[1]] = (byte) constants[1];
        keyBytes2[constants[2]] = (byte) constants[46];
        keyBytes2[constants[4]] = (byte) constants[1];
        keyBytes2[constants[5]] = (byte) constants[47];
        keyBytes2[constants[7]] = (byte) constants[1];
        keyBytes2[constants[8]] = (byte) constants[48];
        keyBytes2[constants[10]] = (byte) constants[1];
        keyBytes2[constants[11]] = (byte) constants[28];
        keyBytes2[constants[13]] = (byte) constants[1];
        keyBytes2[constants[14]] = (byte) constants[49];
        keyBytes2[constants[16]] = (byte) constants[1];
        keyBytes2[constants[17]] = (byte) constants[50];
        keyBytes2[constants[18]] = (byte) constants[1];
        keyBytes2[constants[19]] = (byte) constants[51];
        keyBytes2[constants[21]] = (byte) constants[1];
        keyBytes2[constants[22]] = (byte) constants[52];
        keyBytes2[constants[0]] = (byte) constants[1];
        keyBytes2[constants[30]] = (byte) constants[53];
        keyBytes2[constants[32]] = (byte) constants[1];
        keyBytes2[constants[33]] = (byte) constants[54];
        keyBytes2[constants[35]] = (byte) constants[1];
        keyBytes2[constants[36]] = (byte) constants[31];
        keyBytes2[constants[38]] = (byte) constants[1];
        keyBytes2[constants[39]] = (byte) constants[40];
        // Uses the same type and priority entries for both arguments, so this command's type code
        // and priority are equal.
        secondCommand = new Command(StringUtil.decryptBlowfish(labelText2, StringUtil.decodeBytePairs(keyBytes2)), constants[2], constants[2]);
        byte[] labelBytes3 = new byte[constants[0]];
        labelBytes3[constants[1]] = (byte) constants[1];
        labelBytes3[constants[2]] = (byte) constants[12];
        labelBytes3[constants[4]] = (byte) constants[1];
        labelBytes3[constants[5]] = (byte) constants[9];
        labelBytes3[constants[7]] = (byte) constants[1];
        labelBytes3[constants[8]] = (byte) constants[55];
        labelBytes3[constants[10]] = (byte) constants[1];
        labelBytes3[constants[11]] = (byte) constants[20];
        labelBytes3[constants[13]] = (byte) constants[1];
        labelBytes3[constants[14]] = (byte) constants[15];
        labelBytes3[constants[16]] = (byte) constants[1];
        labelBytes3[constants[17]] = (byte) constants[12];
        labelBytes3[constants[18]] = (byte) constants[1];
        labelBytes3[constants[19]] = (byte) constants[15];
        labelBytes3[constants[21]] = (byte) constants[1];
        labelBytes3[constants[22]] = (byte) constants[20];
        String labelText3 = StringUtil.decodeBytePairs(labelBytes3);
        byte[] keyBytes3 = new byte[constants[23]];
        keyBytes3[constants[1]] = (byte) constants[1];
        keyBytes3[constants[2]] = (byte) constants[56];
        keyBytes3[constants[4]] = (byte) constants[1];
        keyBytes3[constants[5]] = (byte) constants[15];
        keyBytes3[constants[7]] = (byte) constants[1];
        keyBytes3[constants[8]] = (byte) constants[57];
        keyBytes3[constants[10]] = (byte) constants[1];
        keyBytes3[constants[11]] = (byte) constants[58];
        keyBytes3[constants[13]] = (byte) constants[1];
        keyBytes3[constants[14]] = (byte) constants[49];
        keyBytes3[constants[16]] = (byte) constants[1];
        keyBytes3[constants[17]] = (byte) constants[46];
        keyBytes3[constants[18]] = (byte) constants[1];
        keyBytes3[constants[19]] = (byte) constants[59];
        keyBytes3[constants[21]] = (byte) constants[1];
        keyBytes3[constants[22]] = (byte) constants[50];
        keyBytes3[constants[0]] = (byte) constants[1];
        keyBytes3[constants[30]] = (byte) constants[60];
        keyBytes3[constants[32]] = (byte) constants[1];
        keyBytes3[constants[33]] = (byte) constants[61];
        keyBytes3[constants[35]] = (byte) constants[1];
        keyBytes3[constants[36]] = (byte) constants[62];
        keyBytes3[constants[38]] = (byte) constants[1];
        keyBytes3[constants[39]] = (byte) constants[40];
        // Shares its type with the second command but takes its priority from constants[4], so on
        // screens that show both, their order depends on those two priorities.
        thirdCommand = new Command(StringUtil.decryptBlowfish(labelText3, StringUtil.decodeBytePairs(keyBytes3)), constants[2], constants[4]);
        byte[] labelBytes4 = new byte[constants[0]];
        labelBytes4[constants[1]] = (byte) constants[1];
        labelBytes4[constants[2]] = (byte) constants[15];
        labelBytes4[constants[4]] = (byte) constants[1];
        labelBytes4[constants[5]] = (byte) constants[6];
        labelBytes4[constants[7]] = (byte) constants[1];
        labelBytes4[constants[8]] = (byte) constants[15];
        labelBytes4[constants[10]] = (byte) constants[1];
        labelBytes4[constants[11]] = (byte) constants[20];
        labelBytes4[constants[13]] = (byte) constants[1];
        labelBytes4[constants[14]] = (byte) constants[20];
        labelBytes4[constants[16]] = (byte) constants[1];
        labelBytes4[constants[17]] = (byte) constants[63];
        labelBytes4[constants[18]] = (byte) constants[1];
        labelBytes4[constants[19]] = (byte) constants[53];
        labelBytes4[constants[21]] = (byte) constants[1];
        labelBytes4[constants[22]] = (byte) constants[55];
        String labelText4 = StringUtil.decodeBytePairs(labelBytes4);
        byte[] keyBytes4 = new byte[constants[23]];
        keyBytes4[constants[1]] = (byte) constants[1];
        keyBytes4[constants[2]] = (byte) constants[20];
        keyBytes4[constants[4]] = (byte) constants[1];
        keyBytes4[constants[5]] = (byte) constants[64];
        keyBytes4[constants[7]] = (byte) constants[1];
        keyBytes4[constants[8]] = (byte) constants[65];
        keyBytes4[constants[10]] = (byte) constants[1];
        keyBytes4[constants[11]] = (byte) constants[66];
        keyBytes4[constants[13]] = (byte) constants[1];
        keyBytes4[constants[14]] = (byte) constants[25];
        keyBytes4[constants[16]] = (byte) constants[1];
        keyBytes4[constants[17]] = (byte) constants[64];
        keyBytes4[constants[18]] = (byte) constants[1];
        keyBytes4[constants[19]] = (byte) constants[20];
        keyBytes4[constants[21]] = (byte) constants[1];
        keyBytes4[constants[22]] = (byte) constants[31];
        keyBytes4[constants[0]] = (byte) constants[1];
        keyBytes4[constants[30]] = (byte) constants[65];
        keyBytes4[constants[32]] = (byte) constants[1];
        keyBytes4[constants[33]] = (byte) constants[67];
        keyBytes4[constants[35]] = (byte) constants[1];
        keyBytes4[constants[36]] = (byte) constants[31];
        keyBytes4[constants[38]] = (byte) constants[1];
        keyBytes4[constants[39]] = (byte) constants[40];
        // The only command whose type comes from constants[7]; its priority is the same as the
        // first, second and fifth commands.
        fourthCommand = new Command(StringUtil.decryptBlowfish(labelText4, StringUtil.decodeBytePairs(keyBytes4)), constants[7], constants[2]);
        byte[] labelBytes5 = new byte[constants[0]];
        labelBytes5[constants[1]] = (byte) constants[1];
        labelBytes5[constants[2]] = (byte) constants[12];
        labelBytes5[constants[4]] = (byte) constants[1];
        labelBytes5[constants[5]] = (byte) constants[61];
        labelBytes5[constants[7]] = (byte) constants[1];
        labelBytes5[constants[8]] = (byte) constants[6];
        labelBytes5[constants[10]] = (byte) constants[1];
        labelBytes5[constants[11]] = (byte) constants[43];
        labelBytes5[constants[13]] = (byte) constants[1];
        labelBytes5[constants[14]] = (byte) constants[41];
        labelBytes5[constants[16]] = (byte) constants[1];
        labelBytes5[constants[17]] = (byte) constants[12];
        labelBytes5[constants[18]] = (byte) constants[1];
        labelBytes5[constants[19]] = (byte) constants[43];
        labelBytes5[constants[21]] = (byte) constants[1];
        labelBytes5[constants[22]] = (byte) constants[41];
        String labelText5 = StringUtil.decodeBytePairs(labelBytes5);
        byte[] keyBytes5 = new byte[constants[23]];
        keyBytes5[constants[1]] = (byte) constants[1];
        keyBytes5[constants[2]] = (byte) constants[64];
        keyBytes5[constants[4]] = (byte) constants[1];
        keyBytes5[constants[5]] = (byte) constants[68];
        keyBytes5[constants[7]] = (byte) constants[1];
        keyBytes5[constants[8]] = (byte) constants[68];
        keyBytes5[constants[10]] = (byte) constants[1];
        keyBytes5[constants[11]] = (byte) constants[41];
        keyBytes5[constants[13]] = (byte) constants[1];
        keyBytes5[constants[14]] = (byte) constants[69];
        keyBytes5[constants[16]] = (byte) constants[1];
        keyBytes5[constants[17]] = (byte) constants[31];
        keyBytes5[constants[18]] = (byte) constants[1];
        keyBytes5[constants[19]] = (byte) constants[70];
        keyBytes5[constants[21]] = (byte) constants[1];
        keyBytes5[constants[22]] = (byte) constants[9];
        keyBytes5[constants[0]] = (byte) constants[1];
        keyBytes5[constants[30]] = (byte) constants[71];
        keyBytes5[constants[32]] = (byte) constants[1];
        keyBytes5[constants[33]] = (byte) constants[24];
        keyBytes5[constants[35]] = (byte) constants[1];
        keyBytes5[constants[36]] = (byte) constants[12];
        keyBytes5[constants[38]] = (byte) constants[1];
        keyBytes5[constants[39]] = (byte) constants[40];
        // Uses the same type and priority as the first command, so the two compete for the same
        // slot and their relative order on screen is left to the device.
        fifthCommand = new Command(StringUtil.decryptBlowfish(labelText5, StringUtil.decodeBytePairs(keyBytes5)), constants[11], constants[2]);
    }
}
