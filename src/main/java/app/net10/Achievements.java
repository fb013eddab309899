/*
 * Builds one shared CommandListener that owns five LCDUI Command objects, and none of their labels
 * is kept as a literal. The constructor makes each label the same way. It fills two byte arrays
 * slot by slot from the constants table, turns each array into a string with
 * StringDecoder.decodeBytePairs, and passes both strings to StringDecoder.decryptBlowfish. The
 * static initializer has to finish before the constructor runs, because every array length, index,
 * byte value and Command argument comes from constants. Callers usually reach the object through
 * getInstance, which creates it on first use.
 */
package app.net10;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Commands and widgets belong to each instance. The entry list, the status flags and the handler
 * are static, so every instance shares them and callers can reach them without an instance.
 */
public final class Achievements implements CommandListener
{    
    /**
     * Set once in the constructor. Like the other four commands, its label exists only as a
     * decoded result, and its type and priority are entries of constants.
     */
    private Command mainCommand;
    private Command listCommand;
    private Command formCommand;
    private Command itemCommand;
    private Command dialogCommand;
    private List itemList;
    private Form form;
    private Form form2;
    private TextField addressField;
    private Image icon;
    private static Vector entries;
    /**
     * getInstance assigns this on first use and the constructor never does, so an object built
     * with new is not the one getInstance later returns.
     */
    public static Achievements instance;
    public static boolean active;
    public static boolean authenticated;
    /**
     * Static, so a handler set once is visible to every Achievements instance and to callers that
     * never obtain one.
     */
    public static ChatClient3 handler;
    public static boolean dirty;
    /**
     * One table that the constructor reads for every array length, slot index, byte value and
     * Command type and priority. A single entry plays several roles: constants[2], for example, is
     * both a slot index and a priority. Changing any entry therefore changes several labels and
     * commands at once.
     */
    private static int[] constants;
    
    static
    {
        // Passes the fixed id to Static.regClass as soon as the class is initialized, before any
        // instance can exist.
        Static.regClass(102);
        // Runs after registration and before any constructor, because the JVM completes static
        // initialization before the first instance is created. The constructor's first array
        // allocation reads constants[0], so it would fail if this table were still null.
        initConstants();
    }
    
    public static Achievements getInstance()
    {
        // isNull decides whether a new object is needed. When it reports the cached field as set,
        // no constructor runs and no label is decoded a second time.
        if (isNull(instance)) instance = new Achievements();
        return instance;
    }
    
    /**
     * Builds the five commands in a fixed order: main, list, form, item, then dialog. Each block
     * repeats the same recipe of two byte arrays, two decodeBytePairs calls and one
     * decryptBlowfish call. To add a command, copy one block and change only its varying bytes and
     * its Command type and priority.
     */
    public Achievements()
    {
        // Called first, before any label is decoded or any command is created.
        parseEntries();
        // Command labels are decoded at runtime from two encoded parts each
        byte[] actionBytes = new byte[constants[0]];
        actionBytes[constants[1]] = (byte) constants[1];
        actionBytes[constants[2]] = (byte) constants[3];
        actionBytes[constants[4]] = (byte) constants[1];
        actionBytes[constants[5]] = (byte) constants[6];
        actionBytes[constants[7]] = (byte) constants[1];
        actionBytes[constants[8]] = (byte) constants[9];
        actionBytes[constants[10]] = (byte) constants[1];
        actionBytes[constants[11]] = (byte) constants[12];
        actionBytes[constants[13]] = (byte) constants[1];
        actionBytes[constants[14]] = (byte) constants[15];
        actionBytes[constants[16]] = (byte) constants[1];
        actionBytes[constants[17]] = (byte) constants[12];
        actionBytes[constants[18]] = (byte) constants[1];
        actionBytes[constants[19]] = (byte) constants[20];
        actionBytes[constants[21]] = (byte) constants[1];
        actionBytes[constants[22]] = (byte) constants[3];
        // The first decoded string for this label. It becomes the first argument of
        // decryptBlowfish when mainCommand is built.
        String actionStr = StringDecoder.decodeBytePairs(actionBytes);
        // The second array is sized by constants[23] and keeps the same alternating layout. It
        // continues for four more slot pairs beyond the eight that actionBytes holds, twelve pairs
        // in total.
        byte[] argBytes = new byte[constants[23]];
        argBytes[constants[1]] = (byte) constants[1];
        argBytes[constants[2]] = (byte) constants[24];
        argBytes[constants[4]] = (byte) constants[1];
        argBytes[constants[5]] = (byte) constants[24];
        argBytes[constants[7]] = (byte) constants[1];
        argBytes[constants[8]] = (byte) constants[3];
        argBytes[constants[10]] = (byte) constants[1];
        argBytes[constants[11]] = (byte) constants[25];
        argBytes[constants[13]] = (byte) constants[1];
        argBytes[constants[14]] = (byte) constants[26];
        argBytes[constants[16]] = (byte) constants[1];
        argBytes[constants[17]] = (byte) constants[27];
        argBytes[constants[18]] = (byte) constants[1];
        argBytes[constants[19]] = (byte) constants[28];
        argBytes[constants[21]] = (byte) constants[1];
        argBytes[constants[22]] = (byte) constants[29];
        // This index is constants[0], the length of actionBytes. constants[23] must therefore
        // exceed constants[0], or this assignment throws ArrayIndexOutOfBoundsException.
        argBytes[constants[0]] = (byte) constants[1];
        argBytes[constants[30]] = (byte) constants[31];
        argBytes[constants[32]] = (byte) constants[1];
        argBytes[constants[33]] = (byte) constants[34];
        argBytes[constants[35]] = (byte) constants[1];
        argBytes[constants[36]] = (byte) constants[37];
        argBytes[constants[38]] = (byte) constants[1];
        argBytes[constants[39]] = (byte) constants[40];
        // The label is what decryptBlowfish returns for the two decoded strings. constants[11] and
        // constants[2] go to the Command constructor as its type and priority, the same pair that
        // dialogCommand later receives.
        mainCommand = new Command(StringDecoder.decryptBlowfish(actionStr, StringDecoder.decodeBytePairs(argBytes)), constants[11], constants[2]);
        // Fresh arrays are allocated for every label, so no byte from the previous command stays
        // behind in a slot. Slot indices and the constants[1] filler bytes are identical across
        // all five labels; only the varying bytes change.
        actionBytes = new byte[constants[0]];
        actionBytes[constants[1]] = (byte) constants[1];
        actionBytes[constants[2]] = (byte) constants[6];
        actionBytes[constants[4]] = (byte) constants[1];
        actionBytes[constants[5]] = (byte) constants[41];
        actionBytes[constants[7]] = (byte) constants[1];
        actionBytes[constants[8]] = (byte) constants[42];
        actionBytes[constants[10]] = (byte) constants[1];
        actionBytes[constants[11]] = (byte) constants[42];
        actionBytes[constants[13]] = (byte) constants[1];
        actionBytes[constants[14]] = (byte) constants[43];
        actionBytes[constants[16]] = (byte) constants[1];
        actionBytes[constants[17]] = (byte) constants[44];
        actionBytes[constants[18]] = (byte) constants[1];
        actionBytes[constants[19]] = (byte) constants[45];
        actionBytes[constants[21]] = (byte) constants[1];
        actionBytes[constants[22]] = (byte) constants[41];
        actionStr = StringDecoder.decodeBytePairs(actionBytes);
        argBytes = new byte[constants[23]];
        argBytes[constants[1]] = (byte) constants[1];
        argBytes[constants[2]] = (byte) constants[46];
        argBytes[constants[4]] = (byte) constants[1];
        argBytes[constants[5]] = (byte) constants[47];
        argBytes[constants[7]] = (byte) constants[1];
        argBytes[constants[8]] = (byte) constants[48];
        argBytes[constants[10]] = (byte) constants[1];
        argBytes[constants[11]] = (byte) constants[28];
        argBytes[constants[13]] = (byte) constants[1];
        argBytes[constants[14]] = (byte) constants[49];
        argBytes[constants[16]] = (byte) constants[1];
        argBytes[constants[17]] = (byte) constants[50];
        argBytes[constants[18]] = (byte) constants[1];
        argBytes[constants[19]] = (byte) constants[51];
        argBytes[constants[21]] = (byte) constants[1];
        argBytes[constants[22]] = (byte) constants[52];
        argBytes[constants[0]] = (byte) constants[1];
        argBytes[constants[30]] = (byte) constants[53];
        argBytes[constants[32]] = (byte) constants[1];
        argBytes[constants[33]] = (byte) constants[54];
        argBytes[constants[35]] = (byte) constants[1];
        argBytes[constants[36]] = (byte) constants[31];
        argBytes[constants[38]] = (byte) constants[1];
        argBytes[constants[39]] = (byte) constants[40];
        // Type constants[2] and priority constants[2]. formCommand shares this type but takes
        // priority constants[4], so the device can rank the two by those values.
        listCommand = new Command(StringDecoder.decryptBlowfish(actionStr, StringDecoder.decodeBytePairs(argBytes)), constants[2], constants[2]);
        actionBytes = new byte[constants[0]];
        actionBytes[constants[1]] = (byte) constants[1];
        actionBytes[constants[2]] = (byte) constants[12];
        actionBytes[constants[4]] = (byte) constants[1];
        actionBytes[constants[5]] = (byte) constants[9];
        actionBytes[constants[7]] = (byte) constants[1];
        actionBytes[constants[8]] = (byte) constants[55];
        actionBytes[constants[10]] = (byte) constants[1];
        actionBytes[constants[11]] = (byte) constants[20];
        actionBytes[constants[13]] = (byte) constants[1];
        actionBytes[constants[14]] = (byte) constants[15];
        actionBytes[constants[16]] = (byte) constants[1];
        actionBytes[constants[17]] = (byte) constants[12];
        actionBytes[constants[18]] = (byte) constants[1];
        actionBytes[constants[19]] = (byte) constants[15];
        actionBytes[constants[21]] = (byte) constants[1];
        actionBytes[constants[22]] = (byte) constants[20];
        actionStr = StringDecoder.decodeBytePairs(actionBytes);
        argBytes = new byte[constants[23]];
        argBytes[constants[1]] = (byte) constants[1];
        argBytes[constants[2]] = (byte) constants[56];
        argBytes[constants[4]] = (byte) constants[1];
        argBytes[constants[5]] = (byte) constants[15];
        argBytes[constants[7]] = (byte) constants[1];
        argBytes[constants[8]] = (byte) constants[57];
        argBytes[constants[10]] = (byte) constants[1];
        argBytes[constants[11]] = (byte) constants[58];
        argBytes[constants[13]] = (byte) constants[1];
        argBytes[constants[14]] = (byte) constants[49];
        argBytes[constants[16]] = (byte) constants[1];
        argBytes[constants[17]] = (byte) constants[46];
        argBytes[constants[18]] = (byte) constants[1];
        argBytes[constants[19]] = (byte) constants[59];
        argBytes[constants[21]] = (byte) constants[1];
        argBytes[constants[22]] = (byte) constants[50];
        argBytes[constants[0]] = (byte) constants[1];
        argBytes[constants[30]] = (byte) constants[60];
        argBytes[constants[32]] = (byte) constants[1];
        argBytes[constants[33]] = (byte) constants[61];
        argBytes[constants[35]] = (byte) constants[1];
        argBytes[constants[36]] = (byte) constants[62];
        argBytes[constants[38]] = (byte) constants[1];
        argBytes[constants[39]] = (byte) constants[40];
        // The only command whose priority is constants[4]; the other four all use constants[2].
        formCommand = new Command(StringDecoder.decryptBlowfish(actionStr, StringDecoder.decodeBytePairs(argBytes)), constants[2], constants[4]);
        actionBytes = new byte[constants[0]];
        actionBytes[constants[1]] = (byte) constants[1];
        actionBytes[constants[2]] = (byte) constants[15];
        actionBytes[constants[4]] = (byte) constants[1];
        actionBytes[constants[5]] = (byte) constants[6];
        actionBytes[constants[7]] = (byte) constants[1];
        actionBytes[constants[8]] = (byte) constants[15];
        actionBytes[constants[10]] = (byte) constants[1];
        actionBytes[constants[11]] = (byte) constants[20];
        actionBytes[constants[13]] = (byte) constants[1];
        actionBytes[constants[14]] = (byte) constants[20];
        actionBytes[constants[16]] = (byte) constants[1];
        actionBytes[constants[17]] = (byte) constants[63];
        actionBytes[constants[18]] = (byte) constants[1];
        actionBytes[constants[19]] = (byte) constants[53];
        actionBytes[constants[21]] = (byte) constants[1];
        actionBytes[constants[22]] = (byte) constants[55];
        actionStr = StringDecoder.decodeBytePairs(actionBytes);
        argBytes = new byte[constants[23]];
        argBytes[constants[1]] = (byte) constants[1];
        argBytes[constants[2]] = (byte) constants[20];
        argBytes[constants[4]] = (byte) constants[1];
        argBytes[constants[5]] = (byte) constants[64];
        argBytes[constants[7]] = (byte) constants[1];
        argBytes[constants[8]] = (byte) constants[65];
        argBytes[constants[10]] = (byte) constants[1];
        argBytes[constants[11]] = (byte) constants[66];
        argBytes[constants[13]] = (byte) constants[1];
        argBytes[constants[14]] = (byte) constants[25];
        argBytes[constants[16]] = (byte) constants[1];
        argBytes[constants[17]] = (byte) constants[64];
        argBytes[constants[18]] = (byte) constants[1];
        argBytes[constants[19]] = (byte) constants[20];
        argBytes[constants[21]] = (byte) constants[1];
        argBytes[constants[22]] = (byte) constants[31];
        argBytes[constants[0]] = (byte) constants[1];
        argBytes[constants[30]] = (byte) constants[65];
        argBytes[constants[32]] = (byte) constants[1];
        argBytes[constants[33]] = (byte) constants[67];
        argBytes[constants[35]] = (byte) constants[1];
        argBytes[constants[36]] = (byte) constants[31];
        argBytes[constants[38]] = (byte) constants[1];
        argBytes[constants[39]] = (byte) constants[40];
        // The only command whose type comes from constants[7]. Its priority, constants[2], matches
        // main, list and dialog.
        itemCommand = new Command(StringDecoder.decryptBlowfish(actionStr, StringDecoder.decodeBytePairs(argBytes)), constants[7], constants[2]);
        actionBytes = new byte[constants[0]];
        actionBytes[constants[1]] = (byte) constants[1];
        actionBytes[constants[2]] = (byte) constants[12];
        actionBytes[constants[4]] = (byte) constants[1];
        actionBytes[constants[5]] = (byte) constants[61];
        actionBytes[constants[7]] = (byte) constants[1];
        actionBytes[constants[8]] = (byte) constants[6];
        actionBytes[constants[10]] = (byte) constants[1];
        actionBytes[constants[11]] = (byte) constants[43];
        actionBytes[constants[13]] = (byte) constants[1];
        actionBytes[constants[14]] = (byte) constants[41];
        actionBytes[constants[16]] = (byte) constants[1];
        actionBytes[constants[17]] = (byte) constants[12];
        actionBytes[constants[18]] = (byte) constants[1];
        actionBytes[constants[19]] = (byte) constants[43];
        actionBytes[constants[21]] = (byte) constants[1];
        actionBytes[constants[22]] = (byte) constants[41];
        actionStr = StringDecoder.decodeBytePairs(actionBytes);
        argBytes = new byte[constants[23]];
        argBytes[constants[1]] = (byte) constants[1];
        argBytes[constants[2]] = (byte) constants[64];
        argBytes[constants[4]] = (byte) constants[1];
        argBytes[constants[5]] = (byte) constants[68];
        argBytes[constants[7]] = (byte) constants[1];
        argBytes[constants[8]] = (byte) constants[68];
        argBytes[constants[10]] = (byte) constants[1];
        argBytes[constants[11]] = (byte) constants[41];
        argBytes[constants[13]] = (byte) constants[1];
        argBytes[constants[14]] = (byte) constants[69];
        argBytes[constants[16]] = (byte) constants[1];
        argBytes[constants[17]] = (byte) constants[31];
        argBytes[constants[18]] = (byte) constants[1];
        argBytes[constants[19]] = (byte) constants[70];
        argBytes[constants[21]] = (byte) constants[1];
        argBytes[constants[22]] = (byte) constants[9];
        argBytes[constants[0]] = (byte) constants[1];
        argBytes[constants[30]] = (byte) constants[71];
        argBytes[constants[32]] = (byte) constants[1];
        argBytes[constants[33]] = (byte) constants[24];
        argBytes[constants[35]] = (byte) constants[1];
        argBytes[constants[36]] = (byte) constants[12];
        argBytes[constants[38]] = (byte) constants[1];
        argBytes[constants[39]] = (byte) constants[40];
        // After this line all five command fields are set. mainCommand and dialogCommand have
        // identical type and priority, so only their decoded labels tell them apart.
        dialogCommand = new Command(StringDecoder.decryptBlowfish(actionStr, StringDecoder.decodeBytePairs(argBytes)), constants[11], constants[2]);
    }
}
