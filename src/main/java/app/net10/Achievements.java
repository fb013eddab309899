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
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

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
    private Command saveCommand;
    private Command addEntryCommand;
    private Command deleteCommand;
    private Command confirmCommand;
    private Command cancelCommand;
    private List itemList;
    private Form form;
    private Form emptyForm;
    private TextField entryField;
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
        initStatics();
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
        // decryptBlowfish when saveCommand is built.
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
        // cancelCommand later receives.
        saveCommand = new Command(StringDecoder.decryptBlowfish(actionStr, StringDecoder.decodeBytePairs(argBytes)), constants[11], constants[2]);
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
        // Type constants[2] and priority constants[2]. deleteCommand shares this type but takes
        // priority constants[4], so the device can rank the two by those values.
        addEntryCommand = new Command(StringDecoder.decryptBlowfish(actionStr, StringDecoder.decodeBytePairs(argBytes)), constants[2], constants[2]);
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
        deleteCommand = new Command(StringDecoder.decryptBlowfish(actionStr, StringDecoder.decodeBytePairs(argBytes)), constants[2], constants[4]);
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
        confirmCommand = new Command(StringDecoder.decryptBlowfish(actionStr, StringDecoder.decodeBytePairs(argBytes)), constants[7], constants[2]);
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
        // After this line all five command fields are set. saveCommand and cancelCommand have
        // identical type and priority, so only their decoded labels tell them apart.
        cancelCommand = new Command(StringDecoder.decryptBlowfish(actionStr, StringDecoder.decodeBytePairs(argBytes)), constants[11], constants[2]);
    }

    /**
     * Builds and displays a screen each time it is called, never reusing earlier screens; the
     * choice of screen depends only on the current size of entries.
     */
    public final void show() {
        // The helper decides the branch from the entry count; the first branch shows a form with
        // no items, the second lists each entry.
        if (isNotPositive(entries.size())) {
            // The array length and every slot come from the constants table; every other
            // assignment stores constants[1], and the resulting array is turned into the string key
            // by decodeBytePairs.
            byte[] keyBytes = new byte[constants[0]];
            keyBytes[constants[1]] = (byte) constants[1];
            keyBytes[constants[2]] = (byte) constants[44];
            keyBytes[constants[4]] = (byte) constants[1];
            keyBytes[constants[5]] = (byte) constants[12];
            keyBytes[constants[7]] = (byte) constants[1];
            keyBytes[constants[8]] = (byte) constants[43];
            keyBytes[constants[10]] = (byte) constants[1];
            keyBytes[constants[11]] = (byte) constants[42];
            keyBytes[constants[13]] = (byte) constants[1];
            keyBytes[constants[14]] = (byte) constants[63];
            keyBytes[constants[16]] = (byte) constants[1];
            keyBytes[constants[17]] = (byte) constants[42];
            keyBytes[constants[18]] = (byte) constants[1];
            keyBytes[constants[19]] = (byte) constants[47];
            keyBytes[constants[21]] = (byte) constants[1];
            keyBytes[constants[22]] = (byte) constants[63];
            // key is only used as the first argument to decryptBlowfish below, paired with the
            // string built from textBytes.
            String key = StringDecoder.decodeBytePairs(keyBytes);
            // This array is longer than keyBytes: constants[0], the key array's length, is used
            // here as an index, so writing continues past where the key array stops.
            byte[] textBytes = new byte[constants[72]];
            textBytes[constants[1]] = (byte) constants[1];
            textBytes[constants[2]] = (byte) constants[6];
            textBytes[constants[4]] = (byte) constants[1];
            textBytes[constants[5]] = (byte) constants[20];
            textBytes[constants[7]] = (byte) constants[1];
            textBytes[constants[8]] = (byte) constants[73];
            textBytes[constants[10]] = (byte) constants[1];
            textBytes[constants[11]] = (byte) constants[74];
            textBytes[constants[13]] = (byte) constants[1];
            textBytes[constants[14]] = (byte) constants[75];
            textBytes[constants[16]] = (byte) constants[1];
            textBytes[constants[17]] = (byte) constants[59];
            textBytes[constants[18]] = (byte) constants[1];
            textBytes[constants[19]] = (byte) constants[76];
            textBytes[constants[21]] = (byte) constants[1];
            textBytes[constants[22]] = (byte) constants[55];
            textBytes[constants[0]] = (byte) constants[1];
            textBytes[constants[30]] = (byte) constants[77];
            textBytes[constants[32]] = (byte) constants[1];
            textBytes[constants[33]] = (byte) constants[64];
            textBytes[constants[35]] = (byte) constants[1];
            textBytes[constants[36]] = (byte) constants[75];
            textBytes[constants[38]] = (byte) constants[1];
            textBytes[constants[39]] = (byte) constants[73];
            textBytes[constants[23]] = (byte) constants[1];
            textBytes[constants[78]] = (byte) constants[63];
            textBytes[constants[79]] = (byte) constants[1];
            textBytes[constants[80]] = (byte) constants[51];
            textBytes[constants[81]] = (byte) constants[1];
            textBytes[constants[82]] = (byte) constants[67];
            textBytes[constants[83]] = (byte) constants[1];
            textBytes[constants[84]] = (byte) constants[34];
            textBytes[constants[85]] = (byte) constants[1];
            textBytes[constants[86]] = (byte) constants[55];
            textBytes[constants[87]] = (byte) constants[1];
            textBytes[constants[88]] = (byte) constants[71];
            textBytes[constants[89]] = (byte) constants[1];
            textBytes[constants[90]] = (byte) constants[57];
            textBytes[constants[91]] = (byte) constants[1];
            textBytes[constants[92]] = (byte) constants[42];
            textBytes[constants[93]] = (byte) constants[1];
            textBytes[constants[94]] = (byte) constants[37];
            textBytes[constants[95]] = (byte) constants[1];
            textBytes[constants[57]] = (byte) constants[9];
            textBytes[constants[96]] = (byte) constants[1];
            textBytes[constants[97]] = (byte) constants[68];
            textBytes[constants[98]] = (byte) constants[1];
            textBytes[constants[99]] = (byte) constants[51];
            textBytes[constants[45]] = (byte) constants[1];
            textBytes[constants[42]] = (byte) constants[54];
            textBytes[constants[43]] = (byte) constants[1];
            textBytes[constants[20]] = (byte) constants[25];
            textBytes[constants[12]] = (byte) constants[1];
            textBytes[constants[15]] = (byte) constants[100];
            textBytes[constants[6]] = (byte) constants[1];
            textBytes[constants[41]] = (byte) constants[101];
            textBytes[constants[44]] = (byte) constants[1];
            textBytes[constants[63]] = (byte) constants[62];
            textBytes[constants[102]] = (byte) constants[1];
            textBytes[constants[103]] = (byte) constants[70];
            textBytes[constants[104]] = (byte) constants[1];
            textBytes[constants[40]] = (byte) constants[27];
            textBytes[constants[105]] = (byte) constants[1];
            textBytes[constants[106]] = (byte) constants[73];
            // The form title is the combined result of the two rebuilt strings; both exit commands
            // are added before the listener is set, and the form is then made current through the
            // midlet instance.
            emptyForm = new Form(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(textBytes)));
            emptyForm.addCommand(saveCommand);
            emptyForm.addCommand(addEntryCommand);
            emptyForm.setCommandListener(this);
            Display.getDisplay(AppMidlet.instance).setCurrent(emptyForm);
        } else {
            // Failure to build the icon is deliberately contained here so the list below is still
            // created and shown.
            try {
                // A second key, filled with different values from the title key, used only to
                // produce the icon's resource name.
                byte[] keyBytes = new byte[constants[0]];
                keyBytes[constants[1]] = (byte) constants[1];
                keyBytes[constants[2]] = (byte) constants[20];
                keyBytes[constants[4]] = (byte) constants[1];
                keyBytes[constants[5]] = (byte) constants[55];
                keyBytes[constants[7]] = (byte) constants[1];
                keyBytes[constants[8]] = (byte) constants[53];
                keyBytes[constants[10]] = (byte) constants[1];
                keyBytes[constants[11]] = (byte) constants[53];
                keyBytes[constants[13]] = (byte) constants[1];
                keyBytes[constants[14]] = (byte) constants[6];
                keyBytes[constants[16]] = (byte) constants[1];
                keyBytes[constants[17]] = (byte) constants[45];
                keyBytes[constants[18]] = (byte) constants[1];
                keyBytes[constants[19]] = (byte) constants[53];
                keyBytes[constants[21]] = (byte) constants[1];
                keyBytes[constants[22]] = (byte) constants[63];
                String key = StringDecoder.decodeBytePairs(keyBytes);
                // Sized by constants[45] and filled up to index constants[99]; any index outside
                // the array length would throw and be swallowed by the catch, leaving icon
                // unchanged.
                byte[] textBytes = new byte[constants[45]];
                textBytes[constants[1]] = (byte) constants[1];
                textBytes[constants[2]] = (byte) constants[59];
                textBytes[constants[4]] = (byte) constants[1];
                textBytes[constants[5]] = (byte) constants[75];
                textBytes[constants[7]] = (byte) constants[1];
                textBytes[constants[8]] = (byte) constants[107];
                textBytes[constants[10]] = (byte) constants[1];
                textBytes[constants[11]] = (byte) constants[12];
                textBytes[constants[13]] = (byte) constants[1];
                textBytes[constants[14]] = (byte) constants[51];
                textBytes[constants[16]] = (byte) constants[1];
                textBytes[constants[17]] = (byte) constants[50];
                textBytes[constants[18]] = (byte) constants[1];
                textBytes[constants[19]] = (byte) constants[99];
                textBytes[constants[21]] = (byte) constants[1];
                textBytes[constants[22]] = (byte) constants[108];
                textBytes[constants[0]] = (byte) constants[1];
                textBytes[constants[30]] = (byte) constants[59];
                textBytes[constants[32]] = (byte) constants[1];
                textBytes[constants[33]] = (byte) constants[109];
                textBytes[constants[35]] = (byte) constants[1];
                textBytes[constants[36]] = (byte) constants[69];
                textBytes[constants[38]] = (byte) constants[1];
                textBytes[constants[39]] = (byte) constants[42];
                textBytes[constants[23]] = (byte) constants[1];
                textBytes[constants[78]] = (byte) constants[70];
                textBytes[constants[79]] = (byte) constants[1];
                textBytes[constants[80]] = (byte) constants[56];
                textBytes[constants[81]] = (byte) constants[1];
                textBytes[constants[82]] = (byte) constants[52];
                textBytes[constants[83]] = (byte) constants[1];
                textBytes[constants[84]] = (byte) constants[53];
                textBytes[constants[85]] = (byte) constants[1];
                textBytes[constants[86]] = (byte) constants[108];
                textBytes[constants[87]] = (byte) constants[1];
                textBytes[constants[88]] = (byte) constants[107];
                textBytes[constants[89]] = (byte) constants[1];
                textBytes[constants[90]] = (byte) constants[60];
                textBytes[constants[91]] = (byte) constants[1];
                textBytes[constants[92]] = (byte) constants[51];
                textBytes[constants[93]] = (byte) constants[1];
                textBytes[constants[94]] = (byte) constants[65];
                textBytes[constants[95]] = (byte) constants[1];
                textBytes[constants[57]] = (byte) constants[75];
                textBytes[constants[96]] = (byte) constants[1];
                textBytes[constants[97]] = (byte) constants[40];
                textBytes[constants[98]] = (byte) constants[1];
                textBytes[constants[99]] = (byte) constants[40];
                // Image.createImage with a String loads a named resource from the application
                // package and throws if the name resolves to no readable image.
                icon = Image.createImage(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(textBytes)));
            } catch (Exception ex) {
                // the list is shown without an icon if the image cannot be loaded
            }
            // These key and text arrays repeat the form branch exactly, so both screens show the
            // same title; a change to one sequence must be copied to the other to keep them in
            // step.
            byte[] keyBytes = new byte[constants[0]];
            keyBytes[constants[1]] = (byte) constants[1];
            keyBytes[constants[2]] = (byte) constants[44];
            keyBytes[constants[4]] = (byte) constants[1];
            keyBytes[constants[5]] = (byte) constants[12];
            keyBytes[constants[7]] = (byte) constants[1];
            keyBytes[constants[8]] = (byte) constants[43];
            keyBytes[constants[10]] = (byte) constants[1];
            keyBytes[constants[11]] = (byte) constants[42];
            keyBytes[constants[13]] = (byte) constants[1];
            keyBytes[constants[14]] = (byte) constants[63];
            keyBytes[constants[16]] = (byte) constants[1];
            keyBytes[constants[17]] = (byte) constants[42];
            keyBytes[constants[18]] = (byte) constants[1];
            keyBytes[constants[19]] = (byte) constants[47];
            keyBytes[constants[21]] = (byte) constants[1];
            keyBytes[constants[22]] = (byte) constants[63];
            String key = StringDecoder.decodeBytePairs(keyBytes);
            byte[] textBytes = new byte[constants[72]];
            textBytes[constants[1]] = (byte) constants[1];
            textBytes[constants[2]] = (byte) constants[6];
            textBytes[constants[4]] = (byte) constants[1];
            textBytes[constants[5]] = (byte) constants[20];
            textBytes[constants[7]] = (byte) constants[1];
            textBytes[constants[8]] = (byte) constants[73];
            textBytes[constants[10]] = (byte) constants[1];
            textBytes[constants[11]] = (byte) constants[74];
            textBytes[constants[13]] = (byte) constants[1];
            textBytes[constants[14]] = (byte) constants[75];
            textBytes[constants[16]] = (byte) constants[1];
            textBytes[constants[17]] = (byte) constants[59];
            textBytes[constants[18]] = (byte) constants[1];
            textBytes[constants[19]] = (byte) constants[76];
            textBytes[constants[21]] = (byte) constants[1];
            textBytes[constants[22]] = (byte) constants[55];
            textBytes[constants[0]] = (byte) constants[1];
            textBytes[constants[30]] = (byte) constants[77];
            textBytes[constants[32]] = (byte) constants[1];
            textBytes[constants[33]] = (byte) constants[64];
            textBytes[constants[35]] = (byte) constants[1];
            textBytes[constants[36]] = (byte) constants[75];
            textBytes[constants[38]] = (byte) constants[1];
            textBytes[constants[39]] = (byte) constants[73];
            textBytes[constants[23]] = (byte) constants[1];
            textBytes[constants[78]] = (byte) constants[63];
            textBytes[constants[79]] = (byte) constants[1];
            textBytes[constants[80]] = (byte) constants[51];
            textBytes[constants[81]] = (byte) constants[1];
            textBytes[constants[82]] = (byte) constants[67];
            textBytes[constants[83]] = (byte) constants[1];
            textBytes[constants[84]] = (byte) constants[34];
            textBytes[constants[85]] = (byte) constants[1];
            textBytes[constants[86]] = (byte) constants[55];
            textBytes[constants[87]] = (byte) constants[1];
            textBytes[constants[88]] = (byte) constants[71];
            textBytes[constants[89]] = (byte) constants[1];
            textBytes[constants[90]] = (byte) constants[57];
            textBytes[constants[91]] = (byte) constants[1];
            textBytes[constants[92]] = (byte) constants[42];
            textBytes[constants[93]] = (byte) constants[1];
            textBytes[constants[94]] = (byte) constants[37];
            textBytes[constants[95]] = (byte) constants[1];
            textBytes[constants[57]] = (byte) constants[9];
            textBytes[constants[96]] = (byte) constants[1];
            textBytes[constants[97]] = (byte) constants[68];
            textBytes[constants[98]] = (byte) constants[1];
            textBytes[constants[99]] = (byte) constants[51];
            textBytes[constants[45]] = (byte) constants[1];
            textBytes[constants[42]] = (byte) constants[54];
            textBytes[constants[43]] = (byte) constants[1];
            textBytes[constants[20]] = (byte) constants[25];
            textBytes[constants[12]] = (byte) constants[1];
            textBytes[constants[15]] = (byte) constants[100];
            textBytes[constants[6]] = (byte) constants[1];
            textBytes[constants[41]] = (byte) constants[101];
            textBytes[constants[44]] = (byte) constants[1];
            textBytes[constants[63]] = (byte) constants[62];
            textBytes[constants[102]] = (byte) constants[1];
            textBytes[constants[103]] = (byte) constants[70];
            textBytes[constants[104]] = (byte) constants[1];
            textBytes[constants[40]] = (byte) constants[27];
            textBytes[constants[105]] = (byte) constants[1];
            textBytes[constants[106]] = (byte) constants[73];
            // The second constructor argument, constants[5], selects the list type; the same table
            // entry is also used as an array index above, so changing it affects both uses.
            itemList = new List(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(textBytes)), constants[5]);
            // Walks entries from index constants[1] up to the current size, re-reading size on
            // each pass; with no entries the loop body never runs and an empty list is shown.
            for (int i = constants[1]; isLess(i, entries.size()); i++) {
                String text = (String) entries.elementAt(i);
                // Every item gets the same icon, which is null when no image was ever loaded, so
                // items then appear as text only.
                itemList.append(text, icon);
            }
            // The list gets both exit commands plus deleteCommand, so it offers one more command than
            // the form, and all of them reach this same listener.
            itemList.addCommand(saveCommand);
            itemList.addCommand(addEntryCommand);
            itemList.addCommand(deleteCommand);
            itemList.setCommandListener(this);
            // Replaces whatever screen was current; nothing in this method keeps a reference to
            // the previous screen.
            Display.getDisplay(AppMidlet.instance).setCurrent(itemList);
        }
    }

	/**
	 * Tests cmd against each known command in turn instead of using else-if, so a saveCommand press
	 * still goes on to the later tests; only the confirmCommand branch returns early.
	 */
	@Override
	public final void commandAction(Command cmd, Displayable displayable)
	{
		// Save-and-leave path: delete a store, write the entries, show the game canvas, then log.
		if (isSame(cmd, this.saveCommand))
		{
			// Each string is built by writing chosen entries from the constants table into a byte
			// array whose length also comes from the table; array size and indexes must agree, or
			// the writes throw ArrayIndexOutOfBoundsException.
			byte[] valueBytes = new byte[constants[0]];
			valueBytes[constants[1]] = (byte) constants[1];
			valueBytes[constants[2]] = (byte) constants[43];
			valueBytes[constants[4]] = (byte) constants[1];
			valueBytes[constants[5]] = (byte) constants[43];
			valueBytes[constants[7]] = (byte) constants[1];
			valueBytes[constants[8]] = (byte) constants[47];
			valueBytes[constants[10]] = (byte) constants[1];
			valueBytes[constants[11]] = (byte) constants[55];
			valueBytes[constants[13]] = (byte) constants[1];
			valueBytes[constants[14]] = (byte) constants[44];
			valueBytes[constants[16]] = (byte) constants[1];
			valueBytes[constants[17]] = (byte) constants[9];
			valueBytes[constants[18]] = (byte) constants[1];
			valueBytes[constants[19]] = (byte) constants[3];
			valueBytes[constants[21]] = (byte) constants[1];
			valueBytes[constants[22]] = (byte) constants[45];
			// Turns the filled array into the cipher text that decryptBlowfish takes as its first
			// argument.
			String value = StringDecoder.decodeBytePairs(valueBytes);
			// Key array for the string above; it is decoded the same way and passed as the second
			// argument.
			byte[] valBytes = new byte[constants[23]];
			valBytes[constants[1]] = (byte) constants[1];
			valBytes[constants[2]] = (byte) constants[42];
			valBytes[constants[4]] = (byte) constants[1];
			valBytes[constants[5]] = (byte) constants[26];
			valBytes[constants[7]] = (byte) constants[1];
			valBytes[constants[8]] = (byte) constants[110];
			valBytes[constants[10]] = (byte) constants[1];
			valBytes[constants[11]] = (byte) constants[67];
			valBytes[constants[13]] = (byte) constants[1];
			valBytes[constants[14]] = (byte) constants[62];
			valBytes[constants[16]] = (byte) constants[1];
			valBytes[constants[17]] = (byte) constants[42];
			valBytes[constants[18]] = (byte) constants[1];
			valBytes[constants[19]] = (byte) constants[31];
			valBytes[constants[21]] = (byte) constants[1];
			valBytes[constants[22]] = (byte) constants[56];
			valBytes[constants[0]] = (byte) constants[1];
			valBytes[constants[30]] = (byte) constants[69];
			valBytes[constants[32]] = (byte) constants[1];
			valBytes[constants[33]] = (byte) constants[27];
			valBytes[constants[35]] = (byte) constants[1];
			valBytes[constants[36]] = (byte) constants[55];
			valBytes[constants[38]] = (byte) constants[1];
			valBytes[constants[39]] = (byte) constants[40];
			String valueKey = StringDecoder.decodeBytePairs(valBytes);
			
	    	// deleteStore runs before saveRecord, so nothing it removes can wipe out the record
	    	// written just after it in this branch.
	    	deleteStore(StringDecoder.decryptBlowfish(value,valueKey));
			
	    	// With no entries, the else path stores an empty string under the same record id, so
	    	// the record is written on every exit either way.
	    	if(isPositive(entries.size()))
	    	{
				// Collects every entry followed by the separator; the result ends with a separator
				// after the last entry, so any reader has to accept a trailing one.
				StringBuffer buffer = new StringBuffer();
				
		    	// Walks entries in insertion order; the loop start and the bound both come from
		    	// helper calls rather than literals.
		    	for(int i = constants[1]; isLess(i,entries.size()); i++)
	    		{	    			
	    			// The cast assumes entries holds only Strings, which the confirmCommand branch keeps
	    			// true by adding only text-field contents.
	    			String entry = (String)entries.elementAt(i);

	    			// The separator is rebuilt and decrypted on every pass, so it costs a full
	    			// decode per entry but always yields the same text.
	    			byte[] sepValueBytes = new byte[constants[0]];
	    			sepValueBytes[constants[1]] = (byte) constants[1];
	    			sepValueBytes[constants[2]] = (byte) constants[20];
	    			sepValueBytes[constants[4]] = (byte) constants[1];
	    			sepValueBytes[constants[5]] = (byte) constants[63];
	    			sepValueBytes[constants[7]] = (byte) constants[1];
	    			sepValueBytes[constants[8]] = (byte) constants[41];
	    			sepValueBytes[constants[10]] = (byte) constants[1];
	    			sepValueBytes[constants[11]] = (byte) constants[20];
	    			sepValueBytes[constants[13]] = (byte) constants[1];
	    			sepValueBytes[constants[14]] = (byte) constants[61];
	    			sepValueBytes[constants[16]] = (byte) constants[1];
	    			sepValueBytes[constants[17]] = (byte) constants[45];
	    			sepValueBytes[constants[18]] = (byte) constants[1];
	    			sepValueBytes[constants[19]] = (byte) constants[43];
	    			sepValueBytes[constants[21]] = (byte) constants[1];
	    			sepValueBytes[constants[22]] = (byte) constants[43];
	    			String sepValue = StringDecoder.decodeBytePairs(sepValueBytes);
	    			byte[] sepKeyBytes = new byte[constants[23]];
	    			sepKeyBytes[constants[1]] = (byte) constants[1];
	    			sepKeyBytes[constants[2]] = (byte) constants[111];
	    			sepKeyBytes[constants[4]] = (byte) constants[1];
	    			sepKeyBytes[constants[5]] = (byte) constants[9];
	    			sepKeyBytes[constants[7]] = (byte) constants[1];
	    			sepKeyBytes[constants[8]] = (byte) constants[112];
	    			sepKeyBytes[constants[10]] = (byte) constants[1];
	    			sepKeyBytes[constants[11]] = (byte) constants[15];
	    			sepKeyBytes[constants[13]] = (byte) constants[1];
	    			sepKeyBytes[constants[14]] = (byte) constants[107];
	    			sepKeyBytes[constants[16]] = (byte) constants[1];
	    			sepKeyBytes[constants[17]] = (byte) constants[25];
	    			sepKeyBytes[constants[18]] = (byte) constants[1];
	    			sepKeyBytes[constants[19]] = (byte) constants[49];
	    			sepKeyBytes[constants[21]] = (byte) constants[1];
	    			sepKeyBytes[constants[22]] = (byte) constants[29];
	    			sepKeyBytes[constants[0]] = (byte) constants[1];
	    			sepKeyBytes[constants[30]] = (byte) constants[107];
	    			sepKeyBytes[constants[32]] = (byte) constants[1];
	    			sepKeyBytes[constants[33]] = (byte) constants[55];
	    			sepKeyBytes[constants[35]] = (byte) constants[1];
	    			sepKeyBytes[constants[36]] = (byte) constants[44];
	    			sepKeyBytes[constants[38]] = (byte) constants[1];
	    			sepKeyBytes[constants[39]] = (byte) constants[40];
	    			
	    			// The entry is concatenated with the decrypted separator before the append,
	    			// which builds one temporary string per entry.
	    			buffer.append(entry + StringDecoder.decryptBlowfish(sepValue,
	    					StringDecoder.decodeBytePairs(sepKeyBytes)));
	    		}
                    // Record id constants[2] is the slot the joined list is written to; the
                    // empty-list path below uses the same id with "".
                    saveRecord(constants[2],buffer.toString());
	    	}
	    	else
                saveRecord(constants[2],"");
			
			// The display switches away from the menu before the log call, so a slow log does not
			// hold the menu on screen.
			Display.getDisplay(AppMidlet.instance).setCurrent(GameCanvas2.instance);
			// Message text and key for the exit log entry, built with the same value and key
			// pattern as the other strings.
			byte[] logValueBytes = new byte[constants[0]];
			logValueBytes[constants[1]] = (byte) constants[1];
			logValueBytes[constants[2]] = (byte) constants[44];
			logValueBytes[constants[4]] = (byte) constants[1];
			logValueBytes[constants[5]] = (byte) constants[41];
			logValueBytes[constants[7]] = (byte) constants[1];
			logValueBytes[constants[8]] = (byte) constants[12];
			logValueBytes[constants[10]] = (byte) constants[1];
			logValueBytes[constants[11]] = (byte) constants[41];
			logValueBytes[constants[13]] = (byte) constants[1];
			logValueBytes[constants[14]] = (byte) constants[12];
			logValueBytes[constants[16]] = (byte) constants[1];
			logValueBytes[constants[17]] = (byte) constants[55];
			logValueBytes[constants[18]] = (byte) constants[1];
			logValueBytes[constants[19]] = (byte) constants[12];
			logValueBytes[constants[21]] = (byte) constants[1];
			logValueBytes[constants[22]] = (byte) constants[9];
			String logValue = StringDecoder.decodeBytePairs(logValueBytes);
			// This key array is longer than the others; its length comes from constants[72], and
			// every index written below must stay under that length.
			byte[] logKeyBytes = new byte[constants[72]];
			logKeyBytes[constants[1]] = (byte) constants[1];
			logKeyBytes[constants[2]] = (byte) constants[51];
			logKeyBytes[constants[4]] = (byte) constants[1];
			logKeyBytes[constants[5]] = (byte) constants[113];
			logKeyBytes[constants[7]] = (byte) constants[1];
			logKeyBytes[constants[8]] = (byte) constants[67];
			logKeyBytes[constants[10]] = (byte) constants[1];
			logKeyBytes[constants[11]] = (byte) constants[109];
			logKeyBytes[constants[13]] = (byte) constants[1];
			logKeyBytes[constants[14]] = (byte) constants[108];
			logKeyBytes[constants[16]] = (byte) constants[1];
			logKeyBytes[constants[17]] = (byte) constants[42];
			logKeyBytes[constants[18]] = (byte) constants[1];
			logKeyBytes[constants[19]] = (byte) constants[65];
			logKeyBytes[constants[21]] = (byte) constants[1];
			logKeyBytes[constants[22]] = (byte) constants[69];
			logKeyBytes[constants[0]] = (byte) constants[1];
			logKeyBytes[constants[30]] = (byte) constants[54];
			logKeyBytes[constants[32]] = (byte) constants[1];
			logKeyBytes[constants[33]] = (byte) constants[69];
			logKeyBytes[constants[35]] = (byte) constants[1];
			logKeyBytes[constants[36]] = (byte) constants[29];
			logKeyBytes[constants[38]] = (byte) constants[1];
			logKeyBytes[constants[39]] = (byte) constants[66];
			logKeyBytes[constants[23]] = (byte) constants[1];
			logKeyBytes[constants[78]] = (byte) constants[3];
			logKeyBytes[constants[79]] = (byte) constants[1];
			logKeyBytes[constants[80]] = (byte) constants[34];
			logKeyBytes[constants[81]] = (byte) constants[1];
			logKeyBytes[constants[82]] = (byte) constants[64];
			logKeyBytes[constants[83]] = (byte) constants[1];
			logKeyBytes[constants[84]] = (byte) constants[74];
			logKeyBytes[constants[85]] = (byte) constants[1];
			logKeyBytes[constants[86]] = (byte) constants[24];
			logKeyBytes[constants[87]] = (byte) constants[1];
			logKeyBytes[constants[88]] = (byte) constants[3];
			logKeyBytes[constants[89]] = (byte) constants[1];
			logKeyBytes[constants[90]] = (byte) constants[77];
			logKeyBytes[constants[91]] = (byte) constants[1];
			logKeyBytes[constants[92]] = (byte) constants[25];
			logKeyBytes[constants[93]] = (byte) constants[1];
			logKeyBytes[constants[94]] = (byte) constants[49];
			logKeyBytes[constants[95]] = (byte) constants[1];
			logKeyBytes[constants[57]] = (byte) constants[100];
			logKeyBytes[constants[96]] = (byte) constants[1];
			logKeyBytes[constants[97]] = (byte) constants[45];
			logKeyBytes[constants[98]] = (byte) constants[1];
			logKeyBytes[constants[99]] = (byte) constants[76];
			logKeyBytes[constants[45]] = (byte) constants[1];
			logKeyBytes[constants[42]] = (byte) constants[101];
			logKeyBytes[constants[43]] = (byte) constants[1];
			logKeyBytes[constants[20]] = (byte) constants[6];
			logKeyBytes[constants[12]] = (byte) constants[1];
			logKeyBytes[constants[15]] = (byte) constants[70];
			logKeyBytes[constants[6]] = (byte) constants[1];
			logKeyBytes[constants[41]] = (byte) constants[25];
			logKeyBytes[constants[44]] = (byte) constants[1];
			logKeyBytes[constants[63]] = (byte) constants[31];
			logKeyBytes[constants[102]] = (byte) constants[1];
			logKeyBytes[constants[103]] = (byte) constants[34];
			logKeyBytes[constants[104]] = (byte) constants[1];
			logKeyBytes[constants[40]] = (byte) constants[64];
			logKeyBytes[constants[105]] = (byte) constants[1];
			logKeyBytes[constants[106]] = (byte) constants[68];
			// Runs last in the exit branch, after the entries are already saved and the canvas is
			// shown.
			NetworkClient3.log(StringDecoder.decryptBlowfish(logValue,
					StringDecoder.decodeBytePairs(logKeyBytes)));
		}
		// Opens the add-entry form: a title, one text field, and the confirmCommand and cancelCommand
		// commands.
		if (isSame(cmd, this.addEntryCommand))
		{
			byte[] titleValueBytes = new byte[constants[0]];
			titleValueBytes[constants[1]] = (byte) constants[1];
			titleValueBytes[constants[2]] = (byte) constants[45];
			titleValueBytes[constants[4]] = (byte) constants[1];
			titleValueBytes[constants[5]] = (byte) constants[20];
			titleValueBytes[constants[7]] = (byte) constants[1];
			titleValueBytes[constants[8]] = (byte) constants[20];
			titleValueBytes[constants[10]] = (byte) constants[1];
			titleValueBytes[constants[11]] = (byte) constants[42];
			titleValueBytes[constants[13]] = (byte) constants[1];
			titleValueBytes[constants[14]] = (byte) constants[55];
			titleValueBytes[constants[16]] = (byte) constants[1];
			titleValueBytes[constants[17]] = (byte) constants[45];
			titleValueBytes[constants[18]] = (byte) constants[1];
			titleValueBytes[constants[19]] = (byte) constants[6];
			titleValueBytes[constants[21]] = (byte) constants[1];
			titleValueBytes[constants[22]] = (byte) constants[3];
			String titleValue = StringDecoder.decodeBytePairs(titleValueBytes);
			// Title key array sized from constants[60]; it is the longest key here, and its index
			// list reuses table slots in a mixed order, so editing one write can clash with
			// another.
			byte[] titleKeyBytes = new byte[constants[60]];
			titleKeyBytes[constants[1]] = (byte) constants[1];
			titleKeyBytes[constants[2]] = (byte) constants[65];
			titleKeyBytes[constants[4]] = (byte) constants[1];
			titleKeyBytes[constants[5]] = (byte) constants[110];
			titleKeyBytes[constants[7]] = (byte) constants[1];
			titleKeyBytes[constants[8]] = (byte) constants[108];
			titleKeyBytes[constants[10]] = (byte) constants[1];
			titleKeyBytes[constants[11]] = (byte) constants[77];
			titleKeyBytes[constants[13]] = (byte) constants[1];
			titleKeyBytes[constants[14]] = (byte) constants[99];
			titleKeyBytes[constants[16]] = (byte) constants[1];
			titleKeyBytes[constants[17]] = (byte) constants[108];
			titleKeyBytes[constants[18]] = (byte) constants[1];
			titleKeyBytes[constants[19]] = (byte) constants[109];
			titleKeyBytes[constants[21]] = (byte) constants[1];
			titleKeyBytes[constants[22]] = (byte) constants[20];
			titleKeyBytes[constants[0]] = (byte) constants[1];
			titleKeyBytes[constants[30]] = (byte) constants[29];
			titleKeyBytes[constants[32]] = (byte) constants[1];
			titleKeyBytes[constants[33]] = (byte) constants[61];
			titleKeyBytes[constants[35]] = (byte) constants[1];
			titleKeyBytes[constants[36]] = (byte) constants[107];
			titleKeyBytes[constants[38]] = (byte) constants[1];
			titleKeyBytes[constants[39]] = (byte) constants[70];
			titleKeyBytes[constants[23]] = (byte) constants[1];
			titleKeyBytes[constants[78]] = (byte) constants[24];
			titleKeyBytes[constants[79]] = (byte) constants[1];
			titleKeyBytes[constants[80]] = (byte) constants[27];
			titleKeyBytes[constants[81]] = (byte) constants[1];
			titleKeyBytes[constants[82]] = (byte) constants[15];
			titleKeyBytes[constants[83]] = (byte) constants[1];
			titleKeyBytes[constants[84]] = (byte) constants[112];
			titleKeyBytes[constants[85]] = (byte) constants[1];
			titleKeyBytes[constants[86]] = (byte) constants[110];
			titleKeyBytes[constants[87]] = (byte) constants[1];
			titleKeyBytes[constants[88]] = (byte) constants[67];
			titleKeyBytes[constants[89]] = (byte) constants[1];
			titleKeyBytes[constants[90]] = (byte) constants[111];
			titleKeyBytes[constants[91]] = (byte) constants[1];
			titleKeyBytes[constants[92]] = (byte) constants[62];
			titleKeyBytes[constants[93]] = (byte) constants[1];
			titleKeyBytes[constants[94]] = (byte) constants[73];
			titleKeyBytes[constants[95]] = (byte) constants[1];
			titleKeyBytes[constants[57]] = (byte) constants[45];
			titleKeyBytes[constants[96]] = (byte) constants[1];
			titleKeyBytes[constants[97]] = (byte) constants[101];
			titleKeyBytes[constants[98]] = (byte) constants[1];
			titleKeyBytes[constants[99]] = (byte) constants[42];
			titleKeyBytes[constants[45]] = (byte) constants[1];
			titleKeyBytes[constants[42]] = (byte) constants[12];
			titleKeyBytes[constants[43]] = (byte) constants[1];
			titleKeyBytes[constants[20]] = (byte) constants[114];
			titleKeyBytes[constants[12]] = (byte) constants[1];
			titleKeyBytes[constants[15]] = (byte) constants[47];
			titleKeyBytes[constants[6]] = (byte) constants[1];
			titleKeyBytes[constants[41]] = (byte) constants[42];
			titleKeyBytes[constants[44]] = (byte) constants[1];
			titleKeyBytes[constants[63]] = (byte) constants[59];
			titleKeyBytes[constants[102]] = (byte) constants[1];
			titleKeyBytes[constants[103]] = (byte) constants[75];
			titleKeyBytes[constants[104]] = (byte) constants[1];
			titleKeyBytes[constants[40]] = (byte) constants[71];
			titleKeyBytes[constants[105]] = (byte) constants[1];
			titleKeyBytes[constants[106]] = (byte) constants[44];
			titleKeyBytes[constants[72]] = (byte) constants[1];
			titleKeyBytes[constants[54]] = (byte) constants[6];
			titleKeyBytes[constants[109]] = (byte) constants[1];
			titleKeyBytes[constants[65]] = (byte) constants[64];
			titleKeyBytes[constants[66]] = (byte) constants[1];
			titleKeyBytes[constants[113]] = (byte) constants[24];
			titleKeyBytes[constants[100]] = (byte) constants[1];
			titleKeyBytes[constants[34]] = (byte) constants[110];
			titleKeyBytes[constants[50]] = (byte) constants[1];
			titleKeyBytes[constants[101]] = (byte) constants[28];
			titleKeyBytes[constants[73]] = (byte) constants[1];
			titleKeyBytes[constants[46]] = (byte) constants[73];
			titleKeyBytes[constants[24]] = (byte) constants[1];
			titleKeyBytes[constants[110]] = (byte) constants[66];
			titleKeyBytes[constants[27]] = (byte) constants[1];
			titleKeyBytes[constants[58]] = (byte) constants[115];
			titleKeyBytes[constants[64]] = (byte) constants[1];
			titleKeyBytes[constants[62]] = (byte) constants[60];
			titleKeyBytes[constants[112]] = (byte) constants[1];
			titleKeyBytes[constants[76]] = (byte) constants[28];
			titleKeyBytes[constants[59]] = (byte) constants[1];
			titleKeyBytes[constants[52]] = (byte) constants[70];
			titleKeyBytes[constants[116]] = (byte) constants[1];
			titleKeyBytes[constants[69]] = (byte) constants[64];
			titleKeyBytes[constants[107]] = (byte) constants[1];
			titleKeyBytes[constants[31]] = (byte) constants[50];
			titleKeyBytes[constants[26]] = (byte) constants[1];
			titleKeyBytes[constants[117]] = (byte) constants[76];
			titleKeyBytes[constants[118]] = (byte) constants[1];
			titleKeyBytes[constants[119]] = (byte) constants[66];
			titleKeyBytes[constants[120]] = (byte) constants[1];
			titleKeyBytes[constants[121]] = (byte) constants[27];
			titleKeyBytes[constants[122]] = (byte) constants[1];
			titleKeyBytes[constants[3]] = (byte) constants[59];
			titleKeyBytes[constants[53]] = (byte) constants[1];
			titleKeyBytes[constants[55]] = (byte) constants[112];
			titleKeyBytes[constants[47]] = (byte) constants[1];
			titleKeyBytes[constants[61]] = (byte) constants[37];
			titleKeyBytes[constants[9]] = (byte) constants[1];
			titleKeyBytes[constants[75]] = (byte) constants[12];
			titleKeyBytes[constants[29]] = (byte) constants[1];
			titleKeyBytes[constants[51]] = (byte) constants[71];
			titleKeyBytes[constants[70]] = (byte) constants[1];
			titleKeyBytes[constants[114]] = (byte) constants[67];
			titleKeyBytes[constants[77]] = (byte) constants[1];
			titleKeyBytes[constants[49]] = (byte) constants[40];
			titleKeyBytes[constants[68]] = (byte) constants[1];
			titleKeyBytes[constants[71]] = (byte) constants[40];
			// The Form title is the decrypted text, so what the user sees depends on both byte
			// arrays being filled exactly as written.
			this.form = new Form(StringDecoder.decryptBlowfish(titleValue,
					StringDecoder.decodeBytePairs(titleKeyBytes)));
			// The local copy points to the same Form object as the field; appending through either
			// one changes the same screen.
			Form form = this.form;
			// Label text and key for the single text field.
			byte[] labelValueBytes = new byte[constants[0]];
			labelValueBytes[constants[1]] = (byte) constants[1];
			labelValueBytes[constants[2]] = (byte) constants[47];
			labelValueBytes[constants[4]] = (byte) constants[1];
			labelValueBytes[constants[5]] = (byte) constants[20];
			labelValueBytes[constants[7]] = (byte) constants[1];
			labelValueBytes[constants[8]] = (byte) constants[43];
			labelValueBytes[constants[10]] = (byte) constants[1];
			labelValueBytes[constants[11]] = (byte) constants[15];
			labelValueBytes[constants[13]] = (byte) constants[1];
			labelValueBytes[constants[14]] = (byte) constants[53];
			labelValueBytes[constants[16]] = (byte) constants[1];
			labelValueBytes[constants[17]] = (byte) constants[3];
			labelValueBytes[constants[18]] = (byte) constants[1];
			labelValueBytes[constants[19]] = (byte) constants[53];
			labelValueBytes[constants[21]] = (byte) constants[1];
			labelValueBytes[constants[22]] = (byte) constants[3];
			String labelValue = StringDecoder.decodeBytePairs(labelValueBytes);
			byte[] labelKeyBytes = new byte[constants[23]];
			labelKeyBytes[constants[1]] = (byte) constants[1];
			labelKeyBytes[constants[2]] = (byte) constants[25];
			labelKeyBytes[constants[4]] = (byte) constants[1];
			labelKeyBytes[constants[5]] = (byte) constants[74];
			labelKeyBytes[constants[7]] = (byte) constants[1];
			labelKeyBytes[constants[8]] = (byte) constants[99];
			labelKeyBytes[constants[10]] = (byte) constants[1];
			labelKeyBytes[constants[11]] = (byte) constants[9];
			labelKeyBytes[constants[13]] = (byte) constants[1];
			labelKeyBytes[constants[14]] = (byte) constants[27];
			labelKeyBytes[constants[16]] = (byte) constants[1];
			labelKeyBytes[constants[17]] = (byte) constants[65];
			labelKeyBytes[constants[18]] = (byte) constants[1];
			labelKeyBytes[constants[19]] = (byte) constants[61];
			labelKeyBytes[constants[21]] = (byte) constants[1];
			labelKeyBytes[constants[22]] = (byte) constants[108];
			labelKeyBytes[constants[0]] = (byte) constants[1];
			labelKeyBytes[constants[30]] = (byte) constants[9];
			labelKeyBytes[constants[32]] = (byte) constants[1];
			labelKeyBytes[constants[33]] = (byte) constants[25];
			labelKeyBytes[constants[35]] = (byte) constants[1];
			labelKeyBytes[constants[36]] = (byte) constants[55];
			labelKeyBytes[constants[38]] = (byte) constants[1];
			labelKeyBytes[constants[39]] = (byte) constants[40];
			// Creates the field with no initial text, maximum size constants[123] and constraints
			// constants[1], and keeps it in entryField in the same expression so confirmCommand can
			// read it later.
			form.append(entryField = new TextField(StringDecoder.decryptBlowfish(labelValue,
					StringDecoder.decodeBytePairs(labelKeyBytes)), (String) null, constants[123], constants[1]));
			// Only confirmCommand and cancelCommand are added, so on this form the listener receives just
			// those two, and both lead back through show().
			this.form.addCommand(this.confirmCommand);
			this.form.addCommand(this.cancelCommand);
			// Sends form commands back into this same method, where the cancelCommand and confirmCommand
			// tests handle them.
			this.form.setCommandListener(this);
			// The form replaces whatever was on screen; nothing is saved until saveCommand runs.
			Display.getDisplay(AppMidlet.instance).setCurrent(this.form);
		}
		// Every command other than deleteCommand falls into this block, including saveCommand and addEntryCommand,
		// where neither inner test matches as long as those commands are distinct objects.
		if (isNotSame(cmd, this.deleteCommand))
		{
			if (isSame(cmd, this.cancelCommand))
			{
				// Cancel drops whatever was typed and returns through show() without changing
				// entries.
				this.show();
			}
			// confirmCommand adds the typed text, so it is the only path that makes entries longer.
			if (isSame(cmd, this.confirmCommand))
			{
				// A lcdui TextField returns an empty string when nothing is typed, so the check
				// below is what keeps blank entries out.
				String text = this.entryField.getString();
				// The ternary maps an empty string to 1 and any other text to 0, and isZero of
				// that value decides whether to add, so only non-empty text is appended; duplicate
				// text is not checked and can be added twice.
				if(isZero(text.equals("") ? 1 : 0))
					entries.addElement(text);
				
				// show() runs whether or not text was added, and the return skips the removal
				// branch.
				this.show();
				return;
			}
		}
		else
		{
			// Removal works on the row currently selected in itemList; its text is read before the
			// row is deleted, because the index no longer points to it afterwards.
			int row = itemList.getSelectedIndex();
			if (row < 0)
				return;
			String rowText = itemList.getString(row);
			itemList.delete(row);
			// Searches entries for the first string equal to the deleted row's text; if no entry
			// matches, only the list row is removed.
			for(int j = constants[1]; isLess(j,entries.size()); j++)
			{
				// String.equals compares contents, so a row matches an entry with the same text
				// even when the two are different String objects.
				if(isNonZero(rowText.equals((String)entries.elementAt(j)) ? 1 : 0))
				{
					// The break stops after one removal, so with duplicate entries a single row
					// deletion removes exactly one copy and keeps the counts in step.
					entries.removeElementAt(j);
					break;
				}
			}
		}
	}

    private static void parseEntries() {
        // Recebe as entradas gravadas e as separa em um vetor
        String oldRecord2, oldRecord;
        // Record position handed to loadRecord together with the decoded store name.
        int recordIndex = constants[2];

        // 1. Preparar Strings Cifradas
        byte[] keyBytes = new byte[constants[0]];
        keyBytes[constants[1]] = (byte) constants[1];
        keyBytes[constants[2]] = (byte) constants[41];
        keyBytes[constants[4]] = (byte) constants[1];
        keyBytes[constants[5]] = (byte) constants[12];
        keyBytes[constants[7]] = (byte) constants[1];
        keyBytes[constants[8]] = (byte) constants[43];
        keyBytes[constants[10]] = (byte) constants[1];
        keyBytes[constants[11]] = (byte) constants[20];
        keyBytes[constants[13]] = (byte) constants[1];
        keyBytes[constants[14]] = (byte) constants[12];
        keyBytes[constants[16]] = (byte) constants[1];
        keyBytes[constants[17]] = (byte) constants[61];
        keyBytes[constants[18]] = (byte) constants[1];
        keyBytes[constants[19]] = (byte) constants[63];
        keyBytes[constants[21]] = (byte) constants[1];
        keyBytes[constants[22]] = (byte) constants[44];
        String key = StringDecoder.decodeBytePairs(keyBytes);
        // Sized by constants[23] rather than constants[0] because the pattern below also writes
        // index constants[0], which would be out of range in a constants[0]-length array.
        byte[] dataBytes = new byte[constants[23]];
        dataBytes[constants[1]] = (byte) constants[1];
        dataBytes[constants[2]] = (byte) constants[77];
        dataBytes[constants[4]] = (byte) constants[1];
        dataBytes[constants[5]] = (byte) constants[60];
        dataBytes[constants[7]] = (byte) constants[1];
        dataBytes[constants[8]] = (byte) constants[50];
        dataBytes[constants[10]] = (byte) constants[1];
        dataBytes[constants[11]] = (byte) constants[52];
        dataBytes[constants[13]] = (byte) constants[1];
        dataBytes[constants[14]] = (byte) constants[60];
        dataBytes[constants[16]] = (byte) constants[1];
        dataBytes[constants[17]] = (byte) constants[107];
        dataBytes[constants[18]] = (byte) constants[1];
        dataBytes[constants[19]] = (byte) constants[116];
        dataBytes[constants[21]] = (byte) constants[1];
        dataBytes[constants[22]] = (byte) constants[110];
        dataBytes[constants[0]] = (byte) constants[1];
        dataBytes[constants[30]] = (byte) constants[60];
        dataBytes[constants[32]] = (byte) constants[1];
        dataBytes[constants[33]] = (byte) constants[59];
        dataBytes[constants[35]] = (byte) constants[1];
        dataBytes[constants[36]] = (byte) constants[44];
        dataBytes[constants[38]] = (byte) constants[1];
        dataBytes[constants[39]] = (byte) constants[40];
        // Both names receive the loaded text; oldRecord may be extended below, while oldRecord2
        // keeps the value as loaded for the comparison.
        oldRecord2 = oldRecord = loadRecord(recordIndex, StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(dataBytes)));

        // Rebuilds the same key and data bytes as the load above, so the comparison string equals
        // the decrypted store name passed to loadRecord.
        byte[] compareKeyBytes = new byte[constants[0]];
        compareKeyBytes[constants[1]] = (byte) constants[1];
        compareKeyBytes[constants[2]] = (byte) constants[41];
        compareKeyBytes[constants[4]] = (byte) constants[1];
        compareKeyBytes[constants[5]] = (byte) constants[12];
        compareKeyBytes[constants[7]] = (byte) constants[1];
        compareKeyBytes[constants[8]] = (byte) constants[43];
        compareKeyBytes[constants[10]] = (byte) constants[1];
        compareKeyBytes[constants[11]] = (byte) constants[20];
        compareKeyBytes[constants[13]] = (byte) constants[1];
        compareKeyBytes[constants[14]] = (byte) constants[12];
        compareKeyBytes[constants[16]] = (byte) constants[1];
        compareKeyBytes[constants[17]] = (byte) constants[61];
        compareKeyBytes[constants[18]] = (byte) constants[1];
        compareKeyBytes[constants[19]] = (byte) constants[63];
        compareKeyBytes[constants[21]] = (byte) constants[1];
        compareKeyBytes[constants[22]] = (byte) constants[44];
        String compareKey = StringDecoder.decodeBytePairs(compareKeyBytes);
        byte[] compareDataBytes = new byte[constants[23]];
        compareDataBytes[constants[1]] = (byte) constants[1];
        compareDataBytes[constants[2]] = (byte) constants[77];
        compareDataBytes[constants[4]] = (byte) constants[1];
        compareDataBytes[constants[5]] = (byte) constants[60];
        compareDataBytes[constants[7]] = (byte) constants[1];
        compareDataBytes[constants[8]] = (byte) constants[50];
        compareDataBytes[constants[10]] = (byte) constants[1];
        compareDataBytes[constants[11]] = (byte) constants[52];
        compareDataBytes[constants[13]] = (byte) constants[1];
        compareDataBytes[constants[14]] = (byte) constants[60];
        compareDataBytes[constants[16]] = (byte) constants[1];
        compareDataBytes[constants[17]] = (byte) constants[107];
        compareDataBytes[constants[18]] = (byte) constants[1];
        compareDataBytes[constants[19]] = (byte) constants[116];
        compareDataBytes[constants[21]] = (byte) constants[1];
        compareDataBytes[constants[22]] = (byte) constants[110];
        compareDataBytes[constants[0]] = (byte) constants[1];
        compareDataBytes[constants[30]] = (byte) constants[60];
        compareDataBytes[constants[32]] = (byte) constants[1];
        compareDataBytes[constants[33]] = (byte) constants[59];
        compareDataBytes[constants[35]] = (byte) constants[1];
        compareDataBytes[constants[36]] = (byte) constants[44];
        compareDataBytes[constants[38]] = (byte) constants[1];
        compareDataBytes[constants[39]] = (byte) constants[40];

        // isZero receives 1 when the loaded record equals that rebuilt string and 0 otherwise,
        // and its answer decides whether any splitting happens; on the other path entries stays
        // unchanged.
        if (isZero(oldRecord2.equals(StringDecoder.decryptBlowfish(compareKey, StringDecoder.decodeBytePairs(compareDataBytes))) ? 1 : 0)) {

            byte[] separatorKeyBytes = new byte[constants[0]];
            separatorKeyBytes[constants[1]] = (byte) constants[1];
            separatorKeyBytes[constants[2]] = (byte) constants[20];
            separatorKeyBytes[constants[4]] = (byte) constants[1];
            separatorKeyBytes[constants[5]] = (byte) constants[63];
            separatorKeyBytes[constants[7]] = (byte) constants[1];
            separatorKeyBytes[constants[8]] = (byte) constants[41];
            separatorKeyBytes[constants[10]] = (byte) constants[1];
            separatorKeyBytes[constants[11]] = (byte) constants[20];
            separatorKeyBytes[constants[13]] = (byte) constants[1];
            separatorKeyBytes[constants[14]] = (byte) constants[61];
            separatorKeyBytes[constants[16]] = (byte) constants[1];
            separatorKeyBytes[constants[17]] = (byte) constants[45];
            separatorKeyBytes[constants[18]] = (byte) constants[1];
            separatorKeyBytes[constants[19]] = (byte) constants[43];
            separatorKeyBytes[constants[21]] = (byte) constants[1];
            separatorKeyBytes[constants[22]] = (byte) constants[43];
            String separatorKey = StringDecoder.decodeBytePairs(separatorKeyBytes);
            byte[] separatorDataBytes = new byte[constants[23]];
            separatorDataBytes[constants[1]] = (byte) constants[1];
            separatorDataBytes[constants[2]] = (byte) constants[111];
            separatorDataBytes[constants[4]] = (byte) constants[1];
            separatorDataBytes[constants[5]] = (byte) constants[9];
            separatorDataBytes[constants[7]] = (byte) constants[1];
            separatorDataBytes[constants[8]] = (byte) constants[112];
            separatorDataBytes[constants[10]] = (byte) constants[1];
            separatorDataBytes[constants[11]] = (byte) constants[15];
            separatorDataBytes[constants[13]] = (byte) constants[1];
            separatorDataBytes[constants[14]] = (byte) constants[107];
            separatorDataBytes[constants[16]] = (byte) constants[1];
            separatorDataBytes[constants[17]] = (byte) constants[25];
            separatorDataBytes[constants[18]] = (byte) constants[1];
            separatorDataBytes[constants[19]] = (byte) constants[49];
            separatorDataBytes[constants[21]] = (byte) constants[1];
            separatorDataBytes[constants[22]] = (byte) constants[29];
            separatorDataBytes[constants[0]] = (byte) constants[1];
            separatorDataBytes[constants[30]] = (byte) constants[107];
            separatorDataBytes[constants[32]] = (byte) constants[1];
            separatorDataBytes[constants[33]] = (byte) constants[55];
            separatorDataBytes[constants[35]] = (byte) constants[1];
            separatorDataBytes[constants[36]] = (byte) constants[44];
            separatorDataBytes[constants[38]] = (byte) constants[1];
            separatorDataBytes[constants[39]] = (byte) constants[40];
            // The decrypted value here serves as the delimiter for splitting the record.
            String delimiter = StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(separatorDataBytes));

            // 2. Preparar Vetor de Retorno
            Vector pieces = new Vector();

            // 3. Incluir separador no ultimo elemento
            if (isZero(oldRecord.endsWith(delimiter) ? 1 : 0)) {
                oldRecord += delimiter;
            }

            // 4. Separar Elementos
            int start = constants[1];
            // Each element is the text between start and the next delimiter. For example, with
            // record "a|b|" and delimiter "|": end is 1 and "a" is added, start becomes 2,
            // end is 3 and "b" is added, start becomes 4, and the search then reaches the stop
            // value compared against constants[124].
            int end = oldRecord.indexOf(delimiter);
            while (isNotEqual(end, constants[124])) {
                pieces.addElement(oldRecord.substring(start, end));
                // Skips past the whole delimiter so a multi-character separator does not leak into
                // the next element.
                start = end + delimiter.length();
                end = oldRecord.indexOf(delimiter, start);
            }

            // 5. Finalizar Vetor
            String[] pieceArray = new String[pieces.size()];
            // Copies the pieces out in the order they were found, so entries receives them left to
            // right.
            pieces.copyInto(pieceArray);

            // 6. Adicionar valores
            for (int i = constants[1]; isLess(i, pieceArray.length); i++) {
                // Appends to the shared list rather than replacing it, so earlier contents are
                // kept ahead of the new pieces.
                entries.addElement(pieceArray[i]);
            }
        }

    }

    private static void deleteStore(String storeName) {
        // Apaga uma Store se ela existir
        try{

            // Any exception is caught and dropped, so a missing store or a failed delete returns
            // silently and the caller cannot tell whether anything was removed.
            RecordStore.deleteRecordStore(storeName);
        } catch (Exception ex) {}
    }

  
  /**
   * Writes text to record id constants[2], encoded with the character set named by the
   * decoded arrays. Every failure is caught and the method returns without signalling, from
   * opening the store to a null text making getBytes throw. Callers therefore cannot tell
   * whether the write happened.
   */
  private static void saveRecord(int recordId, String text)
  {
    javax.microedition.rms.RecordStore store = null;
    try
    {
      // loadRecord builds these two arrays the same way. Their decoded strings go through
      // decryptBlowfish to give the record store name, so editing only one method's copy would
      // make save and load open different stores.
      byte[] arrayOfByte1 = new byte[constants[0]];
      arrayOfByte1[constants[1]] = ((byte)constants[1]);
      arrayOfByte1[constants[2]] = ((byte)constants[43]);
      arrayOfByte1[constants[4]] = ((byte)constants[1]);
      arrayOfByte1[constants[5]] = ((byte)constants[43]);
      arrayOfByte1[constants[7]] = ((byte)constants[1]);
      arrayOfByte1[constants[8]] = ((byte)constants[47]);
      arrayOfByte1[constants[10]] = ((byte)constants[1]);
      arrayOfByte1[constants[11]] = ((byte)constants[55]);
      arrayOfByte1[constants[13]] = ((byte)constants[1]);
      arrayOfByte1[constants[14]] = ((byte)constants[44]);
      arrayOfByte1[constants[16]] = ((byte)constants[1]);
      arrayOfByte1[constants[17]] = ((byte)constants[9]);
      arrayOfByte1[constants[18]] = ((byte)constants[1]);
      arrayOfByte1[constants[19]] = ((byte)constants[3]);
      arrayOfByte1[constants[21]] = ((byte)constants[1]);
      arrayOfByte1[constants[22]] = ((byte)constants[45]);
      String storeKey = StringDecoder.decodeBytePairs(arrayOfByte1);
      byte[] arrayOfByte2 = new byte[constants[23]];
      arrayOfByte2[constants[1]] = ((byte)constants[1]);
      arrayOfByte2[constants[2]] = ((byte)constants[42]);
      arrayOfByte2[constants[4]] = ((byte)constants[1]);
      arrayOfByte2[constants[5]] = ((byte)constants[26]);
      arrayOfByte2[constants[7]] = ((byte)constants[1]);
      arrayOfByte2[constants[8]] = ((byte)constants[110]);
      arrayOfByte2[constants[10]] = ((byte)constants[1]);
      arrayOfByte2[constants[11]] = ((byte)constants[67]);
      arrayOfByte2[constants[13]] = ((byte)constants[1]);
      arrayOfByte2[constants[14]] = ((byte)constants[62]);
      arrayOfByte2[constants[16]] = ((byte)constants[1]);
      arrayOfByte2[constants[17]] = ((byte)constants[42]);
      arrayOfByte2[constants[18]] = ((byte)constants[1]);
      arrayOfByte2[constants[19]] = ((byte)constants[31]);
      arrayOfByte2[constants[21]] = ((byte)constants[1]);
      arrayOfByte2[constants[22]] = ((byte)constants[56]);
      arrayOfByte2[constants[0]] = ((byte)constants[1]);
      arrayOfByte2[constants[30]] = ((byte)constants[69]);
      arrayOfByte2[constants[32]] = ((byte)constants[1]);
      arrayOfByte2[constants[33]] = ((byte)constants[27]);
      arrayOfByte2[constants[35]] = ((byte)constants[1]);
      arrayOfByte2[constants[36]] = ((byte)constants[55]);
      arrayOfByte2[constants[38]] = ((byte)constants[1]);
      arrayOfByte2[constants[39]] = ((byte)constants[40]);
      // The flag passed as the second argument to openRecordStore is true only when constants[2]
      // is nonzero.
      boolean createIfMissing = constants[2] != 0;
      store = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(storeKey, StringDecoder.decodeBytePairs(arrayOfByte2)), createIfMissing);
      // i is the current record count. Record ids in an MIDP store start at 1, and setRecord
      // throws on an id that was never added, so the count is checked before writing.
      int i = store.getNumRecords();
      if (isNotPositive(i))
      {
        // pad the store with empty records so that the target record id exists
        byte[] emptyRecord = new byte[constants[1]];
        int k = constants[1];
        // Starting from k = constants[1], each pass adds one record until k reaches constants[2] -
        // i. A store already holding i records therefore gains constants[2] - i - constants[1]
        // records in total.
        while (isLess(k, constants[2] - i))
        {
          // Each padding record copies constants[1] bytes from offset constants[1] of the array
          // above. The id that addRecord returns is discarded.
          store.addRecord(emptyRecord, constants[1], constants[1]);
          "".length();
          k++;
          "".length();
          if (-(0x7D ^ 0x79) > 0) {
            return;
          }
        }
      }
      // The second set of arrays goes through the same decodeBytePairs and decryptBlowfish steps
      // to give a character-set name. loadRecord repeats these steps exactly, and both must match
      // or a saved string is read back with a different encoding.
      byte[] arrayOfByte4 = new byte[constants[0]];
      arrayOfByte4[constants[1]] = ((byte)constants[1]);
      arrayOfByte4[constants[2]] = ((byte)constants[20]);
      arrayOfByte4[constants[4]] = ((byte)constants[1]);
      arrayOfByte4[constants[5]] = ((byte)constants[3]);
      arrayOfByte4[constants[7]] = ((byte)constants[1]);
      arrayOfByte4[constants[8]] = ((byte)constants[47]);
      arrayOfByte4[constants[10]] = ((byte)constants[1]);
      arrayOfByte4[constants[11]] = ((byte)constants[20]);
      arrayOfByte4[constants[13]] = ((byte)constants[1]);
      arrayOfByte4[constants[14]] = ((byte)constants[45]);
      arrayOfByte4[constants[16]] = ((byte)constants[1]);
      arrayOfByte4[constants[17]] = ((byte)constants[20]);
      arrayOfByte4[constants[18]] = ((byte)constants[1]);
      arrayOfByte4[constants[19]] = ((byte)constants[42]);
      arrayOfByte4[constants[21]] = ((byte)constants[1]);
      arrayOfByte4[constants[22]] = ((byte)constants[9]);
      String charsetKey = StringDecoder.decodeBytePairs(arrayOfByte4);
      byte[] arrayOfByte5 = new byte[constants[23]];
      arrayOfByte5[constants[1]] = ((byte)constants[1]);
      arrayOfByte5[constants[2]] = ((byte)constants[57]);
      arrayOfByte5[constants[4]] = ((byte)constants[1]);
      arrayOfByte5[constants[5]] = ((byte)constants[26]);
      arrayOfByte5[constants[7]] = ((byte)constants[1]);
      arrayOfByte5[constants[8]] = ((byte)constants[101]);
      arrayOfByte5[constants[10]] = ((byte)constants[1]);
      arrayOfByte5[constants[11]] = ((byte)constants[47]);
      arrayOfByte5[constants[13]] = ((byte)constants[1]);
      arrayOfByte5[constants[14]] = ((byte)constants[27]);
      arrayOfByte5[constants[16]] = ((byte)constants[1]);
      arrayOfByte5[constants[17]] = ((byte)constants[74]);
      arrayOfByte5[constants[18]] = ((byte)constants[1]);
      arrayOfByte5[constants[19]] = ((byte)constants[44]);
      arrayOfByte5[constants[21]] = ((byte)constants[1]);
      arrayOfByte5[constants[22]] = ((byte)constants[49]);
      arrayOfByte5[constants[0]] = ((byte)constants[1]);
      arrayOfByte5[constants[30]] = ((byte)constants[58]);
      arrayOfByte5[constants[32]] = ((byte)constants[1]);
      arrayOfByte5[constants[33]] = ((byte)constants[15]);
      arrayOfByte5[constants[35]] = ((byte)constants[1]);
      arrayOfByte5[constants[36]] = ((byte)constants[114]);
      arrayOfByte5[constants[38]] = ((byte)constants[1]);
      arrayOfByte5[constants[39]] = ((byte)constants[40]);
      // getBytes throws UnsupportedEncodingException when the decoded name is not a charset the
      // platform supports. The catch below then drops the write.
      byte[] data = text.getBytes(StringDecoder.decryptBlowfish(charsetKey, StringDecoder.decodeBytePairs(arrayOfByte5)));
      // Replaces the record's whole contents with data.length bytes taken from offset
      // constants[1]. The stored length therefore follows the encoded length of text, not
      // any earlier contents.
      store.setRecord(constants[2], data, constants[1], data.length);
    }
    catch (Exception e) {
      return;
    }
    finally {
      closeStore(store);
    }
    "".length();
    if ("   ".length() <= " ".length() << " ".length()) {
      return;
    }
  }
  
  /**
   * Returns the string held at record id constants[2] of the same store, decoded with the
   * character set saveRecord uses, or fallback if anything fails. Unlike saveRecord it never
   * pads the store. When the store has no record with that id, getRecord throws and the default is
   * returned.
   */
  private static String loadRecord(int recordId, String fallback)
  {
    javax.microedition.rms.RecordStore store = null;
    try
    {
      // The store name is built the same way as in saveRecord, and these arrays must stay
      // identical to that copy for reads to reach the stored record.
      byte[] arrayOfByte1 = new byte[constants[0]];
      arrayOfByte1[constants[1]] = ((byte)constants[1]);
      arrayOfByte1[constants[2]] = ((byte)constants[43]);
      arrayOfByte1[constants[4]] = ((byte)constants[1]);
      arrayOfByte1[constants[5]] = ((byte)constants[43]);
      arrayOfByte1[constants[7]] = ((byte)constants[1]);
      arrayOfByte1[constants[8]] = ((byte)constants[47]);
      arrayOfByte1[constants[10]] = ((byte)constants[1]);
      arrayOfByte1[constants[11]] = ((byte)constants[55]);
      arrayOfByte1[constants[13]] = ((byte)constants[1]);
      arrayOfByte1[constants[14]] = ((byte)constants[44]);
      arrayOfByte1[constants[16]] = ((byte)constants[1]);
      arrayOfByte1[constants[17]] = ((byte)constants[9]);
      arrayOfByte1[constants[18]] = ((byte)constants[1]);
      arrayOfByte1[constants[19]] = ((byte)constants[3]);
      arrayOfByte1[constants[21]] = ((byte)constants[1]);
      arrayOfByte1[constants[22]] = ((byte)constants[45]);
      String storeKey = StringDecoder.decodeBytePairs(arrayOfByte1);
      byte[] arrayOfByte2 = new byte[constants[23]];
      arrayOfByte2[constants[1]] = ((byte)constants[1]);
      arrayOfByte2[constants[2]] = ((byte)constants[42]);
      arrayOfByte2[constants[4]] = ((byte)constants[1]);
      arrayOfByte2[constants[5]] = ((byte)constants[26]);
      arrayOfByte2[constants[7]] = ((byte)constants[1]);
      arrayOfByte2[constants[8]] = ((byte)constants[110]);
      arrayOfByte2[constants[10]] = ((byte)constants[1]);
      arrayOfByte2[constants[11]] = ((byte)constants[67]);
      arrayOfByte2[constants[13]] = ((byte)constants[1]);
      arrayOfByte2[constants[14]] = ((byte)constants[62]);
      arrayOfByte2[constants[16]] = ((byte)constants[1]);
      arrayOfByte2[constants[17]] = ((byte)constants[42]);
      arrayOfByte2[constants[18]] = ((byte)constants[1]);
      arrayOfByte2[constants[19]] = ((byte)constants[31]);
      arrayOfByte2[constants[21]] = ((byte)constants[1]);
      arrayOfByte2[constants[22]] = ((byte)constants[56]);
      arrayOfByte2[constants[0]] = ((byte)constants[1]);
      arrayOfByte2[constants[30]] = ((byte)constants[69]);
      arrayOfByte2[constants[32]] = ((byte)constants[1]);
      arrayOfByte2[constants[33]] = ((byte)constants[27]);
      arrayOfByte2[constants[35]] = ((byte)constants[1]);
      arrayOfByte2[constants[36]] = ((byte)constants[55]);
      arrayOfByte2[constants[38]] = ((byte)constants[1]);
      arrayOfByte2[constants[39]] = ((byte)constants[40]);
      boolean createIfMissing = constants[2] != 0;
      store = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(storeKey, StringDecoder.decodeBytePairs(arrayOfByte2)), createIfMissing);
      // MIDP getRecord returns null for a record that exists but holds no data, such as an empty
      // padding record at this id. new String then throws below, so a padded but never-written
      // slot reads back as fallback.
      byte[] data = store.getRecord(constants[2]);
      // This second set of arrays produces the character-set name and must match the one
      // saveRecord uses for getBytes. Otherwise the bytes decode into a different string.
      byte[] arrayOfByte4 = new byte[constants[0]];
      arrayOfByte4[constants[1]] = ((byte)constants[1]);
      arrayOfByte4[constants[2]] = ((byte)constants[20]);
      arrayOfByte4[constants[4]] = ((byte)constants[1]);
      arrayOfByte4[constants[5]] = ((byte)constants[3]);
      arrayOfByte4[constants[7]] = ((byte)constants[1]);
      arrayOfByte4[constants[8]] = ((byte)constants[47]);
      arrayOfByte4[constants[10]] = ((byte)constants[1]);
      arrayOfByte4[constants[11]] = ((byte)constants[20]);
      arrayOfByte4[constants[13]] = ((byte)constants[1]);
      arrayOfByte4[constants[14]] = ((byte)constants[45]);
      arrayOfByte4[constants[16]] = ((byte)constants[1]);
      arrayOfByte4[constants[17]] = ((byte)constants[20]);
      arrayOfByte4[constants[18]] = ((byte)constants[1]);
      arrayOfByte4[constants[19]] = ((byte)constants[42]);
      arrayOfByte4[constants[21]] = ((byte)constants[1]);
      arrayOfByte4[constants[22]] = ((byte)constants[9]);
      String charsetKey = StringDecoder.decodeBytePairs(arrayOfByte4);
      byte[] arrayOfByte5 = new byte[constants[23]];
      arrayOfByte5[constants[1]] = ((byte)constants[1]);
      arrayOfByte5[constants[2]] = ((byte)constants[57]);
      arrayOfByte5[constants[4]] = ((byte)constants[1]);
      arrayOfByte5[constants[5]] = ((byte)constants[26]);
      arrayOfByte5[constants[7]] = ((byte)constants[1]);
      arrayOfByte5[constants[8]] = ((byte)constants[101]);
      arrayOfByte5[constants[10]] = ((byte)constants[1]);
      arrayOfByte5[constants[11]] = ((byte)constants[47]);
      arrayOfByte5[constants[13]] = ((byte)constants[1]);
      arrayOfByte5[constants[14]] = ((byte)constants[27]);
      arrayOfByte5[constants[16]] = ((byte)constants[1]);
      arrayOfByte5[constants[17]] = ((byte)constants[74]);
      arrayOfByte5[constants[18]] = ((byte)constants[1]);
      arrayOfByte5[constants[19]] = ((byte)constants[44]);
      arrayOfByte5[constants[21]] = ((byte)constants[1]);
      arrayOfByte5[constants[22]] = ((byte)constants[49]);
      arrayOfByte5[constants[0]] = ((byte)constants[1]);
      arrayOfByte5[constants[30]] = ((byte)constants[58]);
      arrayOfByte5[constants[32]] = ((byte)constants[1]);
      arrayOfByte5[constants[33]] = ((byte)constants[15]);
      arrayOfByte5[constants[35]] = ((byte)constants[1]);
      arrayOfByte5[constants[36]] = ((byte)constants[114]);
      arrayOfByte5[constants[38]] = ((byte)constants[1]);
      arrayOfByte5[constants[39]] = ((byte)constants[40]);
      // The decode mirrors the getBytes call in saveRecord. An unsupported charset name throws
      // here as well and ends in the default.
      return new String(data, StringDecoder.decryptBlowfish(charsetKey, StringDecoder.decodeBytePairs(arrayOfByte5)));
    }
    catch (Exception e) {
      // fall back to the given default when the record cannot be read
      return fallback;
    }
    finally {
      closeStore(store);
    }
  }

  private static void closeStore(RecordStore store)
  {
    if (store == null) return;
    try { store.closeRecordStore(); }
    catch (Exception e) {}
  }
  
  /**
   * Turns name into a key with FilterList.toKey and reports whether entries holds an equal
   * element. The search walks the Vector linearly, so its cost grows with the number of entries.
   */
  public static boolean containsKey(String name)
  {
    return entries.contains(FilterList.toKey(name));
  }

    /**
     * Polls the server while active; on a positive answer reads the messages, the
     * categories and the records and stores them, otherwise shows the server's reply.
     */
    public static void pollServer() {
        // Each pass sits inside a catch-all, so a failure anywhere, including an interrupted sleep
        // or a failed address build, ends only that pass. The loop exits only when active no
        // longer passes the isNonZero test here.
        while (isNonZero(active ? 1 : 0)) {
            try {
                // GameCanvas.showWaiting runs before the wait whenever isZero accepts the
                // dirty flag; because dirty is reassigned each time the identification line is
                // sent, whether the refresh repeats on later passes follows from constants[2].
                if (isZero(dirty ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // Waits 3120 milliseconds before each attempt, so there is at most one connection
                // about every 3.1 seconds plus the time the exchange takes. An
                // InterruptedException here skips the rest of the pass through the outermost catch
                // and the loop carries on.
                Thread.sleep(3120L);

                // First half of the server address: the array is sized by constants[0], and the
                // assignments alternate between writing constants[1] and writing another table
                // entry, each at an index also taken from the table. decodeBytePairs turns the
                // filled array into host.
                byte[] buf1 = new byte[constants[0]];
                buf1[constants[1]] = (byte) constants[1];
                buf1[constants[2]] = (byte) constants[12];
                buf1[constants[4]] = (byte) constants[1];
                buf1[constants[5]] = (byte) constants[42];
                buf1[constants[7]] = (byte) constants[1];
                buf1[constants[8]] = (byte) constants[53];
                buf1[constants[10]] = (byte) constants[1];
                buf1[constants[11]] = (byte) constants[45];
                buf1[constants[13]] = (byte) constants[1];
                buf1[constants[14]] = (byte) constants[44];
                buf1[constants[16]] = (byte) constants[1];
                buf1[constants[17]] = (byte) constants[20];
                buf1[constants[18]] = (byte) constants[1];
                buf1[constants[19]] = (byte) constants[20];
                buf1[constants[21]] = (byte) constants[1];
                buf1[constants[22]] = (byte) constants[6];
                String host = StringDecoder.decodeBytePairs(buf1);
                // Second half, sized by constants[45] instead of constants[0] and filled in the
                // same alternating way; it reaches further indices through entries such as
                // constants[78] to constants[99], so its length must cover the largest of them.
                byte[] buf2 = new byte[constants[45]];
                buf2[constants[1]] = (byte) constants[1];
                buf2[constants[2]] = (byte) constants[113];
                buf2[constants[4]] = (byte) constants[1];
                buf2[constants[5]] = (byte) constants[29];
                buf2[constants[7]] = (byte) constants[1];
                buf2[constants[8]] = (byte) constants[110];
                buf2[constants[10]] = (byte) constants[1];
                buf2[constants[11]] = (byte) constants[75];
                buf2[constants[13]] = (byte) constants[1];
                buf2[constants[14]] = (byte) constants[64];
                buf2[constants[16]] = (byte) constants[1];
                buf2[constants[17]] = (byte) constants[111];
                buf2[constants[18]] = (byte) constants[1];
                buf2[constants[19]] = (byte) constants[76];
                buf2[constants[21]] = (byte) constants[1];
                buf2[constants[22]] = (byte) constants[6];
                // From here the write indices no longer follow the earlier order; only the final
                // contents of the array matter to decodeBytePairs, not the order of the
                // statements.
                buf2[constants[0]] = (byte) constants[1];
                buf2[constants[30]] = (byte) constants[44];
                buf2[constants[32]] = (byte) constants[1];
                buf2[constants[33]] = (byte) constants[12];
                buf2[constants[35]] = (byte) constants[1];
                buf2[constants[36]] = (byte) constants[25];
                buf2[constants[38]] = (byte) constants[1];
                buf2[constants[39]] = (byte) constants[112];
                buf2[constants[23]] = (byte) constants[1];
                buf2[constants[78]] = (byte) constants[50];
                buf2[constants[79]] = (byte) constants[1];
                buf2[constants[80]] = (byte) constants[25];
                buf2[constants[81]] = (byte) constants[1];
                buf2[constants[82]] = (byte) constants[43];
                buf2[constants[83]] = (byte) constants[1];
                buf2[constants[84]] = (byte) constants[57];
                buf2[constants[85]] = (byte) constants[1];
                buf2[constants[86]] = (byte) constants[15];
                buf2[constants[87]] = (byte) constants[1];
                buf2[constants[88]] = (byte) constants[64];
                buf2[constants[89]] = (byte) constants[1];
                buf2[constants[90]] = (byte) constants[50];
                buf2[constants[91]] = (byte) constants[1];
                buf2[constants[92]] = (byte) constants[42];
                buf2[constants[93]] = (byte) constants[1];
                buf2[constants[94]] = (byte) constants[25];
                buf2[constants[95]] = (byte) constants[1];
                buf2[constants[57]] = (byte) constants[75];
                buf2[constants[96]] = (byte) constants[1];
                buf2[constants[97]] = (byte) constants[40];
                buf2[constants[98]] = (byte) constants[1];
                buf2[constants[99]] = (byte) constants[40];
                // The decrypted string is the address the socket opens. The same variable is
                // reused later to hold the record line, which is safe because by then the
                // connection is already open.
                String address = StringDecoder.decryptBlowfish(host, StringDecoder.decodeBytePairs(buf2));
                // The port comes straight from the table, so every pass connects to the same
                // address and port.
                int port = constants[125];
                // try-with-resources closes the socket at the end of every pass, on success or
                // failure, so each pass opens a fresh connection; only the static flags carry
                // over. Its catch also covers SocketFactory.openSocket, so an unreachable server lands
                // in the connection-failure alert.
                try (Socket socket = SocketFactory.openSocket(address, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // buf3 and buf4 build the pair whose decryption is handed to
                    // OutputStreamWriter as the encoding name; a name the platform does not
                    // support makes that constructor throw, and the pass ends in the
                    // connection-failure alert.
                    byte[] buf3 = new byte[constants[0]];
                    buf3[constants[1]] = (byte) constants[1];
                    buf3[constants[2]] = (byte) constants[20];
                    buf3[constants[4]] = (byte) constants[1];
                    buf3[constants[5]] = (byte) constants[3];
                    buf3[constants[7]] = (byte) constants[1];
                    buf3[constants[8]] = (byte) constants[47];
                    buf3[constants[10]] = (byte) constants[1];
                    buf3[constants[11]] = (byte) constants[20];
                    buf3[constants[13]] = (byte) constants[1];
                    buf3[constants[14]] = (byte) constants[45];
                    buf3[constants[16]] = (byte) constants[1];
                    buf3[constants[17]] = (byte) constants[20];
                    buf3[constants[18]] = (byte) constants[1];
                    buf3[constants[19]] = (byte) constants[42];
                    buf3[constants[21]] = (byte) constants[1];
                    buf3[constants[22]] = (byte) constants[9];
                    String writerPart = StringDecoder.decodeBytePairs(buf3);
                    // buf4 is sized by constants[23], as are buf6, buf8, buf10, buf12 and buf14;
                    // each of these is the second array of a pair whose first array is sized by
                    // constants[0].
                    byte[] buf4 = new byte[constants[23]];
                    buf4[constants[1]] = (byte) constants[1];
                    buf4[constants[2]] = (byte) constants[57];
                    buf4[constants[4]] = (byte) constants[1];
                    buf4[constants[5]] = (byte) constants[26];
                    buf4[constants[7]] = (byte) constants[1];
                    buf4[constants[8]] = (byte) constants[101];
                    buf4[constants[10]] = (byte) constants[1];
                    buf4[constants[11]] = (byte) constants[47];
                    buf4[constants[13]] = (byte) constants[1];
                    buf4[constants[14]] = (byte) constants[27];
                    buf4[constants[16]] = (byte) constants[1];
                    buf4[constants[17]] = (byte) constants[74];
                    buf4[constants[18]] = (byte) constants[1];
                    buf4[constants[19]] = (byte) constants[44];
                    buf4[constants[21]] = (byte) constants[1];
                    buf4[constants[22]] = (byte) constants[49];
                    buf4[constants[0]] = (byte) constants[1];
                    buf4[constants[30]] = (byte) constants[58];
                    buf4[constants[32]] = (byte) constants[1];
                    buf4[constants[33]] = (byte) constants[15];
                    buf4[constants[35]] = (byte) constants[1];
                    buf4[constants[36]] = (byte) constants[114];
                    buf4[constants[38]] = (byte) constants[1];
                    buf4[constants[39]] = (byte) constants[40];
                    // Autoflush is taken from constants[2] != 0; when it is true, the println of
                    // the identification line reaches the server before the readLine that follows,
                    // which otherwise could wait for a reply to a line still sitting in the
                    // buffer.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(writerPart, StringDecoder.decodeBytePairs(buf4))),
                            constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    // buf5 and buf6 receive exactly the same assignments as buf3 and buf4, so
                    // reader and writer are built with the same encoding name; changing one pair
                    // without the other makes the two directions of the stream use different
                    // encodings.
                    byte[] buf5 = new byte[constants[0]];
                    buf5[constants[1]] = (byte) constants[1];
                    buf5[constants[2]] = (byte) constants[20];
                    buf5[constants[4]] = (byte) constants[1];
                    buf5[constants[5]] = (byte) constants[3];
                    buf5[constants[7]] = (byte) constants[1];
                    buf5[constants[8]] = (byte) constants[47];
                    buf5[constants[10]] = (byte) constants[1];
                    buf5[constants[11]] = (byte) constants[20];
                    buf5[constants[13]] = (byte) constants[1];
                    buf5[constants[14]] = (byte) constants[45];
                    buf5[constants[16]] = (byte) constants[1];
                    buf5[constants[17]] = (byte) constants[20];
                    buf5[constants[18]] = (byte) constants[1];
                    buf5[constants[19]] = (byte) constants[42];
                    buf5[constants[21]] = (byte) constants[1];
                    buf5[constants[22]] = (byte) constants[9];
                    String readerPart = StringDecoder.decodeBytePairs(buf5);
                    byte[] buf6 = new byte[constants[23]];
                    buf6[constants[1]] = (byte) constants[1];
                    buf6[constants[2]] = (byte) constants[57];
                    buf6[constants[4]] = (byte) constants[1];
                    buf6[constants[5]] = (byte) constants[26];
                    buf6[constants[7]] = (byte) constants[1];
                    buf6[constants[8]] = (byte) constants[101];
                    buf6[constants[10]] = (byte) constants[1];
                    buf6[constants[11]] = (byte) constants[47];
                    buf6[constants[13]] = (byte) constants[1];
                    buf6[constants[14]] = (byte) constants[27];
                    buf6[constants[16]] = (byte) constants[1];
                    buf6[constants[17]] = (byte) constants[74];
                    buf6[constants[18]] = (byte) constants[1];
                    buf6[constants[19]] = (byte) constants[44];
                    buf6[constants[21]] = (byte) constants[1];
                    buf6[constants[22]] = (byte) constants[49];
                    buf6[constants[0]] = (byte) constants[1];
                    buf6[constants[30]] = (byte) constants[58];
                    buf6[constants[32]] = (byte) constants[1];
                    buf6[constants[33]] = (byte) constants[15];
                    buf6[constants[35]] = (byte) constants[1];
                    buf6[constants[36]] = (byte) constants[114];
                    buf6[constants[38]] = (byte) constants[1];
                    buf6[constants[39]] = (byte) constants[40];
                    BufferedReader in = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(readerPart, StringDecoder.decodeBytePairs(buf6))));

                    // The identification line, Config.serverAddress, is written only while not
                    // authenticated, so after a matching reply later passes go straight to
                    // reading.
                    if (isZero(authenticated ? 1 : 0)) {
                        out.println(ConnectScreen2.serverAddress);
                        // dirty changes only here, and only on passes that send the identification
                        // line.
                        dirty = constants[2] != 0;
                    }
                    // The first reply line is read on every pass, whether or not the
                    // identification was sent. trim drops surrounding whitespace so the comparison
                    // below is exact; if the stream ends first, readLine returns null, trim throws
                    // NullPointerException and the pass ends in the connection-failure alert.
                    String authResponse = in.readLine().trim();
                    // buf7 and buf8 build the expected reply; like every literal in the loop it is
                    // decoded and decrypted again on each pass rather than kept between passes.
                    byte[] buf7 = new byte[constants[0]];
                    buf7[constants[1]] = (byte) constants[1];
                    buf7[constants[2]] = (byte) constants[6];
                    buf7[constants[4]] = (byte) constants[1];
                    buf7[constants[5]] = (byte) constants[53];
                    buf7[constants[7]] = (byte) constants[1];
                    buf7[constants[8]] = (byte) constants[44];
                    buf7[constants[10]] = (byte) constants[1];
                    buf7[constants[11]] = (byte) constants[6];
                    buf7[constants[13]] = (byte) constants[1];
                    buf7[constants[14]] = (byte) constants[53];
                    buf7[constants[16]] = (byte) constants[1];
                    buf7[constants[17]] = (byte) constants[43];
                    buf7[constants[18]] = (byte) constants[1];
                    buf7[constants[19]] = (byte) constants[41];
                    buf7[constants[21]] = (byte) constants[1];
                    buf7[constants[22]] = (byte) constants[20];
                    String expected = StringDecoder.decodeBytePairs(buf7);
                    byte[] buf8 = new byte[constants[23]];
                    buf8[constants[1]] = (byte) constants[1];
                    buf8[constants[2]] = (byte) constants[77];
                    buf8[constants[4]] = (byte) constants[1];
                    buf8[constants[5]] = (byte) constants[50];
                    buf8[constants[7]] = (byte) constants[1];
                    buf8[constants[8]] = (byte) constants[37];
                    buf8[constants[10]] = (byte) constants[1];
                    buf8[constants[11]] = (byte) constants[110];
                    buf8[constants[13]] = (byte) constants[1];
                    buf8[constants[14]] = (byte) constants[37];
                    buf8[constants[16]] = (byte) constants[1];
                    buf8[constants[17]] = (byte) constants[111];
                    buf8[constants[18]] = (byte) constants[1];
                    buf8[constants[19]] = (byte) constants[26];
                    buf8[constants[21]] = (byte) constants[1];
                    buf8[constants[22]] = (byte) constants[62];
                    buf8[constants[0]] = (byte) constants[1];
                    buf8[constants[30]] = (byte) constants[58];
                    buf8[constants[32]] = (byte) constants[1];
                    buf8[constants[33]] = (byte) constants[67];
                    buf8[constants[35]] = (byte) constants[1];
                    buf8[constants[36]] = (byte) constants[75];
                    buf8[constants[38]] = (byte) constants[1];
                    buf8[constants[39]] = (byte) constants[40];
                    // equals is exact, so a reply differing by one character or in letter case
                    // leaves authenticated false; the pass then takes the else branch and shows
                    // the server's next line, and the next pass sends the identification again.
                    authenticated = authResponse.equals(StringDecoder.decryptBlowfish(expected, StringDecoder.decodeBytePairs(buf8)));

                    if (isNonZero(authenticated ? 1 : 0)) {
                        // The authenticated payload must arrive in this order: a header line, a
                        // line count, that many body lines, a trailing line, a record line and a
                        // category line; every read consumes one line, so one missing line shifts
                        // all later fields.
                        String header  = in.readLine();
                        // parseInt throws NumberFormatException on a non-numeric count, which ends
                        // the pass through the connection-failure catch before anything reaches
                        // Inbox.
                        int totalLines = Integer.parseInt(in.readLine());
                        StringBuffer sb = new StringBuffer();
                        // Each body line is appended followed by a decrypted separator, so a loop
                        // running three times over lines a, b and c yields a, sep, b, sep, c, sep,
                        // with a separator after the last line too. The separator pair buf9 and
                        // buf10 is rebuilt on every iteration, so the work grows with totalLines.
                        for (int i = constants[1]; isLess(i, totalLines); i++) {
                            sb.append(in.readLine());
                            byte[] buf9 = new byte[constants[0]];
                            buf9[constants[1]] = (byte) constants[1];
                            buf9[constants[2]] = (byte) constants[45];
                            buf9[constants[4]] = (byte) constants[1];
                            buf9[constants[5]] = (byte) constants[42];
                            buf9[constants[7]] = (byte) constants[1];
                            buf9[constants[8]] = (byte) constants[53];
                            buf9[constants[10]] = (byte) constants[1];
                            buf9[constants[11]] = (byte) constants[3];
                            buf9[constants[13]] = (byte) constants[1];
                            buf9[constants[14]] = (byte) constants[12];
                            buf9[constants[16]] = (byte) constants[1];
                            buf9[constants[17]] = (byte) constants[41];
                            buf9[constants[18]] = (byte) constants[1];
                            buf9[constants[19]] = (byte) constants[42];
                            buf9[constants[21]] = (byte) constants[1];
                            buf9[constants[22]] = (byte) constants[63];
                            String search = StringDecoder.decodeBytePairs(buf9);
                            byte[] buf10 = new byte[constants[23]];
                            buf10[constants[1]] = (byte) constants[1];
                            buf10[constants[2]] = (byte) constants[29];
                            buf10[constants[4]] = (byte) constants[1];
                            buf10[constants[5]] = (byte) constants[116];
                            buf10[constants[7]] = (byte) constants[1];
                            buf10[constants[8]] = (byte) constants[47];
                            buf10[constants[10]] = (byte) constants[1];
                            buf10[constants[11]] = (byte) constants[28];
                            buf10[constants[13]] = (byte) constants[1];
                            buf10[constants[14]] = (byte) constants[41];
                            buf10[constants[16]] = (byte) constants[1];
                            buf10[constants[17]] = (byte) constants[71];
                            buf10[constants[18]] = (byte) constants[1];
                            buf10[constants[19]] = (byte) constants[49];
                            buf10[constants[21]] = (byte) constants[1];
                            buf10[constants[22]] = (byte) constants[64];
                            buf10[constants[0]] = (byte) constants[1];
                            buf10[constants[30]] = (byte) constants[27];
                            buf10[constants[32]] = (byte) constants[1];
                            buf10[constants[33]] = (byte) constants[43];
                            buf10[constants[35]] = (byte) constants[1];
                            buf10[constants[36]] = (byte) constants[52];
                            buf10[constants[38]] = (byte) constants[1];
                            buf10[constants[39]] = (byte) constants[40];
                            sb.append(StringDecoder.decryptBlowfish(search, StringDecoder.decodeBytePairs(buf10)));
                        }
                        // The line after the body is stored unchanged as the third message
                        // element.
                        String joined = in.readLine();
                        // Each successful payload appends exactly three elements in this order,
                        // header, joined body, trailing line, so Inbox.messages grows in groups of
                        // three; nothing here removes earlier groups.
                        NetworkCanvas.messages.addElement(header);
                        NetworkCanvas.messages.addElement(sb.toString());
                        NetworkCanvas.messages.addElement(joined);
                        // The record table arrives as a single line; it is parsed only later,
                        // inside the import try.
                        address = in.readLine();
                        // The category line is split on a delimiter built from this buf9 and
                        // buf10; buf11 and buf12 below receive the same assignments, so category
                        // fields and record rows are split on the same delimiter.
                        String categoryFlags = in.readLine();
                        byte[] buf9 = new byte[constants[0]];
                        buf9[constants[1]] = (byte) constants[1];
                        buf9[constants[2]] = (byte) constants[47];
                        buf9[constants[4]] = (byte) constants[1];
                        buf9[constants[5]] = (byte) constants[45];
                        buf9[constants[7]] = (byte) constants[1];
                        buf9[constants[8]] = (byte) constants[20];
                        buf9[constants[10]] = (byte) constants[1];
                        buf9[constants[11]] = (byte) constants[15];
                        buf9[constants[13]] = (byte) constants[1];
                        buf9[constants[14]] = (byte) constants[45];
                        buf9[constants[16]] = (byte) constants[1];
                        buf9[constants[17]] = (byte) constants[43];
                        buf9[constants[18]] = (byte) constants[1];
                        buf9[constants[19]] = (byte) constants[55];
                        buf9[constants[21]] = (byte) constants[1];
                        buf9[constants[22]] = (byte) constants[12];
                        String search = StringDecoder.decodeBytePairs(buf9);
                        byte[] buf10 = new byte[constants[23]];
                        buf10[constants[1]] = (byte) constants[1];
                        buf10[constants[2]] = (byte) constants[20];
                        buf10[constants[4]] = (byte) constants[1];
                        buf10[constants[5]] = (byte) constants[77];
                        buf10[constants[7]] = (byte) constants[1];
                        buf10[constants[8]] = (byte) constants[74];
                        buf10[constants[10]] = (byte) constants[1];
                        buf10[constants[11]] = (byte) constants[64];
                        buf10[constants[13]] = (byte) constants[1];
                        buf10[constants[14]] = (byte) constants[59];
                        buf10[constants[16]] = (byte) constants[1];
                        buf10[constants[17]] = (byte) constants[20];
                        buf10[constants[18]] = (byte) constants[1];
                        buf10[constants[19]] = (byte) constants[76];
                        buf10[constants[21]] = (byte) constants[1];
                        buf10[constants[22]] = (byte) constants[70];
                        buf10[constants[0]] = (byte) constants[1];
                        buf10[constants[30]] = (byte) constants[15];
                        buf10[constants[32]] = (byte) constants[1];
                        buf10[constants[33]] = (byte) constants[29];
                        buf10[constants[35]] = (byte) constants[1];
                        buf10[constants[36]] = (byte) constants[75];
                        buf10[constants[38]] = (byte) constants[1];
                        buf10[constants[39]] = (byte) constants[40];
                        String[] fields = NetworkClient5.split(categoryFlags, StringDecoder.decryptBlowfish(search, StringDecoder.decodeBytePairs(buf10)));
                        // Fields go to handler in the order they appear, each trimmed; nothing
                        // checks for duplicates, so a category sent on two passes is added twice.
                        for (int j = constants[1]; isLess(j, fields.length); j++) {
                            handler.addElement(fields[j].trim());
                        }
                        // pendingScreen is cleared before the record import starts, so it stays
                        // cleared even when the import fails below.
                        GameCanvas.activeMenu = null;
                        // Errors while splitting or parsing records are caught here rather than by
                        // the socket-level catch: they show a separate alert, active keeps its
                        // value and the loop goes on polling.
                        try {
                            byte[] buf11 = new byte[constants[0]];
                            buf11[constants[1]] = (byte) constants[1];
                            buf11[constants[2]] = (byte) constants[47];
                            buf11[constants[4]] = (byte) constants[1];
                            buf11[constants[5]] = (byte) constants[45];
                            buf11[constants[7]] = (byte) constants[1];
                            buf11[constants[8]] = (byte) constants[20];
                            buf11[constants[10]] = (byte) constants[1];
                            buf11[constants[11]] = (byte) constants[15];
                            buf11[constants[13]] = (byte) constants[1];
                            buf11[constants[14]] = (byte) constants[45];
                            buf11[constants[16]] = (byte) constants[1];
                            buf11[constants[17]] = (byte) constants[43];
                            buf11[constants[18]] = (byte) constants[1];
                            buf11[constants[19]] = (byte) constants[55];
                            buf11[constants[21]] = (byte) constants[1];
                            buf11[constants[22]] = (byte) constants[12];
                            String search2 = StringDecoder.decodeBytePairs(buf11);
                            byte[] buf12 = new byte[constants[23]];
                            buf12[constants[1]] = (byte) constants[1];
                            buf12[constants[2]] = (byte) constants[20];
                            buf12[constants[4]] = (byte) constants[1];
                            buf12[constants[5]] = (byte) constants[77];
                            buf12[constants[7]] = (byte) constants[1];
                            buf12[constants[8]] = (byte) constants[74];
                            buf12[constants[10]] = (byte) constants[1];
                            buf12[constants[11]] = (byte) constants[64];
                            buf12[constants[13]] = (byte) constants[1];
                            buf12[constants[14]] = (byte) constants[59];
                            buf12[constants[16]] = (byte) constants[1];
                            buf12[constants[17]] = (byte) constants[20];
                            buf12[constants[18]] = (byte) constants[1];
                            buf12[constants[19]] = (byte) constants[76];
                            buf12[constants[21]] = (byte) constants[1];
                            buf12[constants[22]] = (byte) constants[70];
                            buf12[constants[0]] = (byte) constants[1];
                            buf12[constants[30]] = (byte) constants[15];
                            buf12[constants[32]] = (byte) constants[1];
                            buf12[constants[33]] = (byte) constants[29];
                            buf12[constants[35]] = (byte) constants[1];
                            buf12[constants[36]] = (byte) constants[75];
                            buf12[constants[38]] = (byte) constants[1];
                            buf12[constants[39]] = (byte) constants[40];
                            // Splitting the record line gives one row per record, and the five
                            // parallel Records arrays are replaced with fresh arrays of that
                            // length before any row is parsed.
                            String[] rows = NetworkClient5.split(address, StringDecoder.decryptBlowfish(search2, StringDecoder.decodeBytePairs(buf12)));
                            // Because the arrays are replaced first, a row that fails to parse
                            // leaves them partly filled: entries before it hold new values,
                            // entries from it onwards stay null or zero, and saveRecords below is
                            // not reached.
                            AppMidlet.recordNames = new String[rows.length];
                            AppMidlet.recordValues = new String[rows.length];
                            AppMidlet.recordShorts = new short[rows.length];
                            AppMidlet.recordBytes = new byte[rows.length];
                            AppMidlet.recordInts = new int[rows.length];
                            // Each row is trimmed and split on a third delimiter built from buf13
                            // and buf14, which is rebuilt for every row; the resulting fields map
                            // by position to name, value, short and byte.
                            for (int i = constants[1]; isLess(i, rows.length); i++) {
                                String row = rows[i].trim();
                                byte[] buf13 = new byte[constants[0]];
                                buf13[constants[1]] = (byte) constants[1];
                                buf13[constants[2]] = (byte) constants[61];
                                buf13[constants[4]] = (byte) constants[1];
                                buf13[constants[5]] = (byte) constants[41];
                                buf13[constants[7]] = (byte) constants[1];
                                buf13[constants[8]] = (byte) constants[3];
                                buf13[constants[10]] = (byte) constants[1];
                                buf13[constants[11]] = (byte) constants[55];
                                buf13[constants[13]] = (byte) constants[1];
                                buf13[constants[14]] = (byte) constants[45];
                                buf13[constants[16]] = (byte) constants[1];
                                buf13[constants[17]] = (byte) constants[41];
                                buf13[constants[18]] = (byte) constants[1];
                                buf13[constants[19]] = (byte) constants[44];
                                buf13[constants[21]] = (byte) constants[1];
                                buf13[constants[22]] = (byte) constants[6];
                                String search3 = StringDecoder.decodeBytePairs(buf13);
                                byte[] buf14 = new byte[constants[23]];
                                buf14[constants[1]] = (byte) constants[1];
                                buf14[constants[2]] = (byte) constants[12];
                                buf14[constants[4]] = (byte) constants[1];
                                buf14[constants[5]] = (byte) constants[65];
                                buf14[constants[7]] = (byte) constants[1];
                                buf14[constants[8]] = (byte) constants[50];
                                buf14[constants[10]] = (byte) constants[1];
                                buf14[constants[11]] = (byte) constants[6];
                                buf14[constants[13]] = (byte) constants[1];
                                buf14[constants[14]] = (byte) constants[45];
                                buf14[constants[16]] = (byte) constants[1];
                                buf14[constants[17]] = (byte) constants[20];
                                buf14[constants[18]] = (byte) constants[1];
                                buf14[constants[19]] = (byte) constants[48];
                                buf14[constants[21]] = (byte) constants[1];
                                buf14[constants[22]] = (byte) constants[54];
                                buf14[constants[0]] = (byte) constants[1];
                                buf14[constants[30]] = (byte) constants[108];
                                buf14[constants[32]] = (byte) constants[1];
                                buf14[constants[33]] = (byte) constants[58];
                                buf14[constants[35]] = (byte) constants[1];
                                buf14[constants[36]] = (byte) constants[45];
                                buf14[constants[38]] = (byte) constants[1];
                                buf14[constants[39]] = (byte) constants[40];
                                // A row with fewer fields than the positions read below throws
                                // ArrayIndexOutOfBoundsException, which the import catch turns
                                // into the import alert.
                                String[] parts = NetworkClient5.split(row, StringDecoder.decryptBlowfish(search3, StringDecoder.decodeBytePairs(buf14)));
                                AppMidlet.recordNames[i] = parts[constants[1]]; AppMidlet.recordValues[i] = parts[constants[2]];
                                // parseShort accepts -32768 to 32767 and parseByte -128 to 127, so
                                // a byte field of 200 throws NumberFormatException and ends the
                                // import. recordInts holds the row's own position: row 0 gets 0,
                                // row 1 gets 1, and so on.
                                AppMidlet.recordShorts[i] = Short.parseShort(parts[constants[4]]); AppMidlet.recordBytes[i] = Byte.parseByte(parts[constants[5]]); AppMidlet.recordInts[i] = i;
                            }
                            // Once every row has parsed, the records are saved, the stores purged,
                            // the screens rebuilt and the map refreshed, in that order; an
                            // exception from any of these also lands in the import alert.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // A completed import reassigns active from constants[1] != 0, and the
                            // while test reads that value before starting another pass.
                            active = constants[1] != 0;
                        } catch (Exception e) {
                            // Failure text for the import: a prefix from this array and a longer
                            // message array sized by constants[107], decrypted together like every
                            // other literal, then shown through GameCanvas.showAlert.
                            byte[] buf11 = new byte[constants[0]];
                            buf11[constants[1]] = (byte) constants[1];
                            buf11[constants[2]] = (byte) constants[20];
                            buf11[constants[4]] = (byte) constants[1];
                            buf11[constants[5]] = (byte) constants[43];
                            buf11[constants[7]] = (byte) constants[1];
                            buf11[constants[8]] = (byte) constants[3];
                            buf11[constants[10]] = (byte) constants[1];
                            buf11[constants[11]] = (byte) constants[43];
                            buf11[constants[13]] = (byte) constants[1];
                            buf11[constants[14]] = (byte) constants[9];
                            buf11[constants[16]] = (byte) constants[1];
                            buf11[constants[17]] = (byte) constants[6];
                            buf11[constants[18]] = (byte) constants[1];
                            buf11[constants[19]] = (byte) constants[12];
                            buf11[constants[21]] = (byte) constants[1];
                            buf11[constants[22]] = (byte) constants[20];
                            String prefix = StringDecoder.decodeBytePairs(buf11);
                            byte[] buf12 = new byte[constants[107]];
                            buf12[constants[1]] = (byte) constants[1];
                            buf12[constants[2]] = (byte) constants[57];
                            buf12[constants[4]] = (byte) constants[1];
                            buf12[constants[5]] = (byte) constants[56];
                            buf12[constants[7]] = (byte) constants[1];
                            buf12[constants[8]] = (byte) constants[25];
                            buf12[constants[10]] = (byte) constants[1];
                            buf12[constants[11]] = (byte) constants[51];
                            buf12[constants[13]] = (byte) constants[1];
                            buf12[constants[14]] = (byte) constants[77];
                            buf12[constants[16]] = (byte) constants[1];
                            buf12[constants[17]] = (byte) constants[101];
                            buf12[constants[18]] = (byte) constants[1];
                            buf12[constants[19]] = (byte) constants[53];
                            buf12[constants[21]] = (byte) constants[1];
                            buf12[constants[22]] = (byte) constants[112];
                            buf12[constants[0]] = (byte) constants[1];
                            buf12[constants[30]] = (byte) constants[115];
                            buf12[constants[32]] = (byte) constants[1];
                            buf12[constants[33]] = (byte) constants[42];
                            buf12[constants[35]] = (byte) constants[1];
                            buf12[constants[36]] = (byte) constants[110];
                            buf12[constants[38]] = (byte) constants[1];
                            buf12[constants[39]] = (byte) constants[74];
                            buf12[constants[23]] = (byte) constants[1];
                            buf12[constants[78]] = (byte) constants[54];
                            buf12[constants[79]] = (byte) constants[1];
                            buf12[constants[80]] = (byte) constants[60];
                            buf12[constants[81]] = (byte) constants[1];
                            buf12[constants[82]] = (byte) constants[37];
                            buf12[constants[83]] = (byte) constants[1];
                            buf12[constants[84]] = (byte) constants[25];
                            buf12[constants[85]] = (byte) constants[1];
                            buf12[constants[86]] = (byte) constants[26];
                            buf12[constants[87]] = (byte) constants[1];
                            buf12[constants[88]] = (byte) constants[57];
                            buf12[constants[89]] = (byte) constants[1];
                            buf12[constants[90]] = (byte) constants[41];
                            buf12[constants[91]] = (byte) constants[1];
                            buf12[constants[92]] = (byte) constants[61];
                            buf12[constants[93]] = (byte) constants[1];
                            buf12[constants[94]] = (byte) constants[49];
                            buf12[constants[95]] = (byte) constants[1];
                            buf12[constants[57]] = (byte) constants[114];
                            buf12[constants[96]] = (byte) constants[1];
                            buf12[constants[97]] = (byte) constants[29];
                            buf12[constants[98]] = (byte) constants[1];
                            buf12[constants[99]] = (byte) constants[28];
                            buf12[constants[45]] = (byte) constants[1];
                            buf12[constants[42]] = (byte) constants[107];
                            buf12[constants[43]] = (byte) constants[1];
                            buf12[constants[20]] = (byte) constants[34];
                            buf12[constants[12]] = (byte) constants[1];
                            buf12[constants[15]] = (byte) constants[12];
                            buf12[constants[6]] = (byte) constants[1];
                            buf12[constants[41]] = (byte) constants[70];
                            buf12[constants[44]] = (byte) constants[1];
                            buf12[constants[63]] = (byte) constants[29];
                            buf12[constants[102]] = (byte) constants[1];
                            buf12[constants[103]] = (byte) constants[25];
                            buf12[constants[104]] = (byte) constants[1];
                            buf12[constants[40]] = (byte) constants[109];
                            buf12[constants[105]] = (byte) constants[1];
                            buf12[constants[106]] = (byte) constants[48];
                            buf12[constants[72]] = (byte) constants[1];
                            buf12[constants[54]] = (byte) constants[108];
                            buf12[constants[109]] = (byte) constants[1];
                            buf12[constants[65]] = (byte) constants[53];
                            buf12[constants[66]] = (byte) constants[1];
                            buf12[constants[113]] = (byte) constants[48];
                            buf12[constants[100]] = (byte) constants[1];
                            buf12[constants[34]] = (byte) constants[71];
                            buf12[constants[50]] = (byte) constants[1];
                            buf12[constants[101]] = (byte) constants[99];
                            buf12[constants[73]] = (byte) constants[1];
                            buf12[constants[46]] = (byte) constants[101];
                            buf12[constants[24]] = (byte) constants[1];
                            buf12[constants[110]] = (byte) constants[54];
                            buf12[constants[27]] = (byte) constants[1];
                            buf12[constants[58]] = (byte) constants[44];
                            buf12[constants[64]] = (byte) constants[1];
                            buf12[constants[62]] = (byte) constants[43];
                            buf12[constants[112]] = (byte) constants[1];
                            buf12[constants[76]] = (byte) constants[77];
                            buf12[constants[59]] = (byte) constants[1];
                            buf12[constants[52]] = (byte) constants[52];
                            buf12[constants[116]] = (byte) constants[1];
                            buf12[constants[69]] = (byte) constants[40];
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(prefix, StringDecoder.decodeBytePairs(buf12)));
                        }
                    } else {
                        // On a mismatched reply the next line is shown as an alert unchanged; if
                        // the stream has ended, readLine returns null and that null is what
                        // reaches showAlert.
                        String errorMsg = in.readLine();
                        GameCanvas.showAlert(errorMsg);
                    }
                } catch (Exception e) {
                    // Covers socket opening, encoding setup, the handshake, the payload reads and
                    // the category step; the stack trace is printed first, then an alert built
                    // from buf3 and a message array sized by constants[60] is shown.
                    e.printStackTrace();
                    byte[] buf3 = new byte[constants[0]];
                    buf3[constants[1]] = (byte) constants[1];
                    buf3[constants[2]] = (byte) constants[63];
                    buf3[constants[4]] = (byte) constants[1];
                    buf3[constants[5]] = (byte) constants[43];
                    buf3[constants[7]] = (byte) constants[1];
                    buf3[constants[8]] = (byte) constants[12];
                    buf3[constants[10]] = (byte) constants[1];
                    buf3[constants[11]] = (byte) constants[9];
                    buf3[constants[13]] = (byte) constants[1];
                    buf3[constants[14]] = (byte) constants[55];
                    buf3[constants[16]] = (byte) constants[1];
                    buf3[constants[17]] = (byte) constants[3];
                    buf3[constants[18]] = (byte) constants[1];
                    buf3[constants[19]] = (byte) constants[15];
                    buf3[constants[21]] = (byte) constants[1];
                    buf3[constants[22]] = (byte) constants[63];
                    String prefix = StringDecoder.decodeBytePairs(buf3);
                    // The message array is filled out of index order with its length taken from
                    // constants[60]; its indices reach entries such as constants[117] to
                    // constants[122], so that length must cover all of them.
                    byte[] buf4 = new byte[constants[60]];
                    buf4[constants[1]] = (byte) constants[1];
                    buf4[constants[2]] = (byte) constants[29];
                    buf4[constants[4]] = (byte) constants[1];
                    buf4[constants[5]] = (byte) constants[56];
                    buf4[constants[7]] = (byte) constants[1];
                    buf4[constants[8]] = (byte) constants[60];
                    buf4[constants[10]] = (byte) constants[1];
                    buf4[constants[11]] = (byte) constants[100];
                    buf4[constants[13]] = (byte) constants[1];
                    buf4[constants[14]] = (byte) constants[25];
                    buf4[constants[16]] = (byte) constants[1];
                    buf4[constants[17]] = (byte) constants[74];
                    buf4[constants[18]] = (byte) constants[1];
                    buf4[constants[19]] = (byte) constants[100];
                    buf4[constants[21]] = (byte) constants[1];
                    buf4[constants[22]] = (byte) constants[67];
                    buf4[constants[0]] = (byte) constants[1];
                    buf4[constants[30]] = (byte) constants[25];
                    buf4[constants[32]] = (byte) constants[1];
                    buf4[constants[33]] = (byte) constants[34];
                    buf4[constants[35]] = (byte) constants[1];
                    buf4[constants[36]] = (byte) constants[49];
                    buf4[constants[38]] = (byte) constants[1];
                    buf4[constants[39]] = (byte) constants[34];
                    buf4[constants[23]] = (byte) constants[1];
                    buf4[constants[78]] = (byte) constants[64];
                    buf4[constants[79]] = (byte) constants[1];
                    buf4[constants[80]] = (byte) constants[48];
                    buf4[constants[81]] = (byte) constants[1];
                    buf4[constants[82]] = (byte) constants[67];
                    buf4[constants[83]] = (byte) constants[1];
                    buf4[constants[84]] = (byte) constants[108];
                    buf4[constants[85]] = (byte) constants[1];
                    buf4[constants[86]] = (byte) constants[115];
                    buf4[constants[87]] = (byte) constants[1];
                    buf4[constants[88]] = (byte) constants[15];
                    buf4[constants[89]] = (byte) constants[1];
                    buf4[constants[90]] = (byte) constants[77];
                    buf4[constants[91]] = (byte) constants[1];
                    buf4[constants[92]] = (byte) constants[99];
                    buf4[constants[93]] = (byte) constants[1];
                    buf4[constants[94]] = (byte) constants[115];
                    buf4[constants[95]] = (byte) constants[1];
                    buf4[constants[57]] = (byte) constants[48];
                    buf4[constants[96]] = (byte) constants[1];
                    buf4[constants[97]] = (byte) constants[48];
                    buf4[constants[98]] = (byte) constants[1];
                    buf4[constants[99]] = (byte) constants[58];
                    buf4[constants[45]] = (byte) constants[1];
                    buf4[constants[42]] = (byte) constants[45];
                    buf4[constants[43]] = (byte) constants[1];
                    buf4[constants[20]] = (byte) constants[53];
                    buf4[constants[12]] = (byte) constants[1];
                    buf4[constants[15]] = (byte) constants[27];
                    buf4[constants[6]] = (byte) constants[1];
                    buf4[constants[41]] = (byte) constants[107];
                    buf4[constants[44]] = (byte) constants[1];
                    buf4[constants[63]] = (byte) constants[28];
                    buf4[constants[102]] = (byte) constants[1];
                    buf4[constants[103]] = (byte) constants[68];
                    buf4[constants[104]] = (byte) constants[1];
                    buf4[constants[40]] = (byte) constants[29];
                    buf4[constants[105]] = (byte) constants[1];
                    buf4[constants[106]] = (byte) constants[59];
                    buf4[constants[72]] = (byte) constants[1];
                    buf4[constants[54]] = (byte) constants[41];
                    buf4[constants[109]] = (byte) constants[1];
                    buf4[constants[65]] = (byte) constants[69];
                    buf4[constants[66]] = (byte) constants[1];
                    buf4[constants[113]] = (byte) constants[67];
                    buf4[constants[100]] = (byte) constants[1];
                    buf4[constants[34]] = (byte) constants[73];
                    buf4[constants[50]] = (byte) constants[1];
                    buf4[constants[101]] = (byte) constants[77];
                    buf4[constants[73]] = (byte) constants[1];
                    buf4[constants[46]] = (byte) constants[60];
                    buf4[constants[24]] = (byte) constants[1];
                    buf4[constants[110]] = (byte) constants[34];
                    buf4[constants[27]] = (byte) constants[1];
                    buf4[constants[58]] = (byte) constants[73];
                    buf4[constants[64]] = (byte) constants[1];
                    buf4[constants[62]] = (byte) constants[53];
                    buf4[constants[112]] = (byte) constants[1];
                    buf4[constants[76]] = (byte) constants[44];
                    buf4[constants[59]] = (byte) constants[1];
                    buf4[constants[52]] = (byte) constants[54];
                    buf4[constants[116]] = (byte) constants[1];
                    buf4[constants[69]] = (byte) constants[71];
                    buf4[constants[107]] = (byte) constants[1];
                    buf4[constants[31]] = (byte) constants[51];
                    buf4[constants[26]] = (byte) constants[1];
                    buf4[constants[117]] = (byte) constants[107];
                    buf4[constants[118]] = (byte) constants[1];
                    buf4[constants[119]] = (byte) constants[48];
                    buf4[constants[120]] = (byte) constants[1];
                    buf4[constants[121]] = (byte) constants[46];
                    buf4[constants[122]] = (byte) constants[1];
                    buf4[constants[3]] = (byte) constants[52];
                    buf4[constants[53]] = (byte) constants[1];
                    buf4[constants[55]] = (byte) constants[34];
                    buf4[constants[47]] = (byte) constants[1];
                    buf4[constants[61]] = (byte) constants[56];
                    buf4[constants[9]] = (byte) constants[1];
                    buf4[constants[75]] = (byte) constants[62];
                    buf4[constants[29]] = (byte) constants[1];
                    buf4[constants[51]] = (byte) constants[29];
                    buf4[constants[70]] = (byte) constants[1];
                    buf4[constants[114]] = (byte) constants[62];
                    buf4[constants[77]] = (byte) constants[1];
                    buf4[constants[49]] = (byte) constants[40];
                    buf4[constants[68]] = (byte) constants[1];
                    buf4[constants[71]] = (byte) constants[40];
                    // Shown on every failed pass, so an unreachable server produces one alert
                    // about every 3.1 seconds until active stops the loop; authenticated keeps
                    // whatever value it last had.
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(prefix, StringDecoder.decodeBytePairs(buf4)));
                }
            } catch (Exception e) {
                /* continue */
            }
        }
    }

    /**
     * Gives the shared state a fresh start. The table is built first, then a new empty Vector, a
     * new object and a new handler are created, replacing whatever the fields held before. A
     * second call throws away the objects from the first.
     */
    public static void initStatics() {
        initTable();
        entries = new Vector();
        instance = new Achievements();
        handler = new ChatClient3();
    }

    /** Opens a socket to the given host and port, or returns null if that fails. */
    public static Socket openSocket(String host, int port) {
      // The Socket constructor connects before it returns, so a non-null result is already open
      // and the caller owns it and must close it. Every exception is caught, so the caller cannot
      // tell an unknown host from a refused connection.
      try { return new Socket(host, port); }
      catch (Exception e) { return null; }
   }

    /** Fills the table of integer constants used by the other parts of this class. */
    private static void initTable() {
        // Each call makes a new array instead of editing the old one. Every entry is then worked
        // out at run time from string lengths, hex literals, XOR and shifts.
        constants = new int[126];
        // These expressions follow Java precedence: shifts bind tighter than &, ^ and |, while +
        // and - bind tighter than shifts. A parenthesised shift count such as the one here nests
        // to the right, so the innermost shift is done first.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = (" ".length() << "   ".length() ^ (0xF9 ^ 0x90)) & (0x22 ^ 0x3D ^ (0x1D ^ 0x24) << (" ".length() << " ".length()) ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = 0x61 ^ 0;
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = ((0xB0 ^ 0xBF) << "   ".length() ^ (0xFE ^ 0x9D)) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x8E ^ 0x8B;
        constants[9] = (0x44 ^ 0x77) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0xE0 ^ 0x9D ^ (0xB5 ^ 0x88) << " ".length();
        constants[12] = (0x41 ^ 0x4C) << (" ".length() << " ".length());
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0x84 ^ 0x8D;
        constants[15] = 0x22 ^ 0x17;
        constants[16] = ((0x2D ^ 0x60) << " ".length() ^ 28 + 19 - -40 + 72) << " ".length();
        constants[17] = (0x63 ^ 0x56) << " ".length() ^ (0x57 ^ 0x36);
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = (0xB0 ^ 0xAB) << " ".length() ^ (0x6D ^ 0x56);
        // The sum 67 + 14 - 3 + 53 is formed first and the parenthesised XOR is shifted next. Only
        // then are the two results XORed, because ^ has the lowest precedence in the line.
        constants[20] = 67 + 14 - 3 + 53 ^ (0xB6 ^ 0xBD) << (" ".length() << (" ".length() << " ".length()));
        constants[21] = (0xE4 ^ 0xA3 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[22] = (0x97 ^ 0xB8) << (" ".length() << " ".length()) ^ 147 + 164 - 263 + 131;
        constants[23] = "   ".length() << "   ".length();
        constants[24] = (0x1F ^ 0xC) << (" ".length() << " ".length());
        constants[25] = (0x3E ^ 5) << " ".length();
        constants[26] = (0x10 ^ 0x79 ^ (0xB0 ^ 0xA1) << (" ".length() << " ".length())) << " ".length();
        constants[27] = (0x9C ^ 0xBB) << " ".length();
        constants[28] = 0x2B ^ 0x52;
        constants[29] = ((0x22 ^ 7) << (" ".length() << " ".length()) ^ 71 + 4 - -17 + 61) << "   ".length();
        constants[30] = (0x58 ^ 0x55) << " ".length() ^ (0x81 ^ 0x8A);
        constants[31] = 0xED ^ 0xB4;
        constants[32] = ((0xBC ^ 0xB9) << " ".length() ^ "   ".length()) << " ".length();
        constants[33] = (0x56 ^ 0xB) << " ".length() ^ 120 + 6 - 84 + 127;
        constants[34] = 0xA ^ 0x4D;
        constants[35] = (0x88 ^ 0x8D) << (" ".length() << " ".length());
        constants[36] = 0xC5 ^ 0x82 ^ (6 ^ 0x2F) << " ".length();
        constants[37] = 0x89 ^ 0xC0 ^ (0xA2 ^ 0xBF) << " ".length();
        constants[38] = (0x8D ^ 0x86) << " ".length();
        constants[39] = 0x2C ^ 0x43 ^ (0x28 ^ 0x27) << "   ".length();
        constants[40] = 0x42 ^ 0x33 ^ (0x65 ^ 0x76) << (" ".length() << " ".length());
        constants[41] = (0x95 ^ 0xB4) << (" ".length() << " ".length()) ^ 99 + 48 - 111 + 143;
        constants[42] = 0x23 ^ 0x12;
        constants[43] = (0x3F ^ 0x62 ^ (0x54 ^ 0x45) << (" ".length() << " ".length())) << " ".length();
        constants[44] = (0x85 ^ 0x82) << "   ".length();
        constants[45] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[46] = 0x63 ^ 0x28;
        constants[47] = (7 ^ 0x1E) << (" ".length() << " ".length());
        constants[48] = 1 ^ 0x70;
        constants[49] = 0xEF ^ 0x82;
        constants[50] = (0x8C ^ 0xB7 ^ (0x61 ^ 0x78) << " ".length()) << "   ".length();
        constants[51] = 49 + 40 - -142 + 0 ^ (0xE5 ^ 0xA2) << " ".length();
        constants[52] = (0x90 ^ 0x8F) & ~(0x72 ^ 0x6D) ^ (0xC6 ^ 0x93);
        constants[53] = (9 ^ 0x5E ^ (0xAA ^ 0x99) << " ".length()) << " ".length();
        constants[54] = 0x72 ^ 0x33;
        constants[55] = 0x16 ^ 0x75;
        constants[56] = ((0x77 ^ 0x1A) << " ".length() ^ 21 + 68 - -87 + 23) << (" ".length() << " ".length());
        constants[57] = 0x66 ^ 0x29 ^ (0xAB ^ 0xB2) << (" ".length() << " ".length());
        constants[58] = (0xFB ^ 0x8C) << " ".length() ^ 26 + 78 - 73 + 130;
        constants[59] = (0x47 ^ 0x52) << (" ".length() << " ".length());
        constants[60] = (0xC9 ^ 0xBC ^ (0xA1 ^ 0x98) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[61] = 0xC3 ^ 0xB6 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[62] = " ".length() << (" ".length() << " ".length()) ^ (0x38 ^ 0x6D);
        constants[63] = (0x94 ^ 0x91) << (0x7C ^ 0x79) ^ 45 + 122 - 22 + 8;
        constants[64] = (0x3B ^ 0x12 ^ (0x4F ^ 0x44) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
        constants[65] = 0xDF ^ 0x9C;
        constants[66] = (9 ^ 0x18) << (" ".length() << " ".length());
        constants[67] = 0x1B ^ 0x4A ^ (0x9C ^ 0x8F) << " ".length();
        constants[68] = (0x47 ^ 0xA ^ (0x53 ^ 0x6E) << " ".length()) << " ".length();
        constants[69] = (0xA9 ^ 0x84) << " ".length() ^ (0x4A ^ 0x47);
        constants[70] = (0x1D ^ 0x28) << " ".length();
        constants[71] = (0xBF ^ 0x82) << (" ".length() << " ".length()) ^ 77 + 108 - 161 + 131;
        constants[72] = " ".length() << ("   ".length() << " ".length());
        constants[73] = (0xB ^ 0x2E) << " ".length();
        constants[74] = (" ".length() ^ (0x5D ^ 0x5A) << "   ".length()) << " ".length();
        constants[75] = 143 + 92 - 34 + 36 ^ (0x7F ^ 0x3A) << " ".length();
        constants[76] = 0x20 ^ 0x73;
        constants[77] = (0x42 ^ 0x53 ^ (0x83 ^ 0x86) << " ".length()) << (" ".length() << " ".length());
        constants[78] = (0x74 ^ 0x41) << " ".length() ^ (0x66 ^ 0x15);
        constants[79] = (0x58 ^ 0x55) << " ".length();
        constants[80] = (0x7A ^ 0x17) << " ".length() ^ 165 + 122 - 138 + 44;
        constants[81] = (0x6C ^ 0x6B) << (" ".length() << " ".length());
        constants[82] = 0x94 ^ 0x89;
        constants[83] = (149 + 27 - 120 + 145 ^ (7 ^ 0x64) << " ".length()) << " ".length();
        constants[84] = 0x2C ^ 0x33;
        constants[85] = " ".length() << (0xAF ^ 0xAA);
        constants[86] = 0xB7 ^ 0x96;
        constants[87] = ("   ".length() << (" ".length() << " ".length()) ^ (0xF ^ 0x12)) << " ".length();
        constants[88] = 0x55 ^ 0x76;
        constants[89] = (0x63 ^ 0x6A) << (" ".length() << " ".length());
        constants[90] = (0x6D ^ 0x20) << " ".length() ^ 108 + 167 - 250 + 166;
        constants[91] = (0x5C ^ 0x4F) << " ".length();
        constants[92] = 0x84 ^ 0xA3;
        constants[93] = (0x68 ^ 0x6D) << "   ".length();
        constants[94] = 0x12 ^ 0x3B;
        constants[95] = (1 ^ 0x14) << " ".length();
        constants[96] = (0x67 ^ 0x6C) << (" ".length() << " ".length());
        constants[97] = (0x29 ^ 0x3E) << "   ".length() ^ 25 + 134 - 29 + 19;
        constants[98] = (40 + 30 - -46 + 19 ^ (0x98 ^ 0x91) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[99] = "   ".length() << "   ".length() ^ (0xB ^ 0x3C);
        constants[100] = ((0x53 ^ 0x78) << " ".length() ^ (0xE9 ^ 0x9C)) << " ".length();
        constants[101] = (0x2C ^ 0x3F) << " ".length() ^ (0xA8 ^ 0xC7);
        constants[102] = ((0x63 ^ 0x76) << " ".length() ^ (0x9F ^ 0xA8)) << " ".length();
        constants[103] = (0x7C ^ 0x29) << " ".length() ^ 10 + 62 - 61 + 134;
        constants[104] = (0x16 ^ 0x19) << (" ".length() << " ".length());
        constants[105] = ((0x8E ^ 0xBF) << " ".length() ^ (0xE2 ^ 0x9F)) << " ".length();
        constants[106] = 97 + 153 - 100 + 13 ^ (0x84 ^ 0xA3) << (" ".length() << " ".length());
        constants[107] = (8 ^ 3) << "   ".length();
        constants[108] = (0xA0 ^ 0xAF) << "   ".length();
        constants[109] = (0x60 ^ 0x17 ^ (0x95 ^ 0xBE) << " ".length()) << " ".length();
        constants[110] = 87 + 79 - 46 + 91 ^ (0xFF ^ 0xB0) << " ".length();
        constants[111] = 0xA ^ 0x1F ^ "   ".length() << (0x7D ^ 0x78);
        constants[112] = (0x41 ^ 0x68) << " ".length();
        constants[113] = (0x23 ^ 6) << " ".length() ^ (0xB0 ^ 0xBF);
        constants[114] = (0x28 ^ 0x17) << " ".length() ^ (0x94 ^ 0x81);
        constants[115] = (0x41 ^ 0x7C) << " ".length();
        constants[116] = (62 + 235 - 219 + 161 ^ (0x7D ^ 0x4C) << (" ".length() << " ".length())) << " ".length();
        constants[117] = 0x25 ^ 0x7E;
        constants[118] = (0x8E ^ 0x99) << (" ".length() << " ".length());
        constants[119] = 0x4A ^ 0x3F ^ (0x1B ^ 0x1E) << "   ".length();
        constants[120] = (0x6C ^ 0x43) << " ".length();
        constants[121] = 132 + 41 - 40 + 114 ^ (0x9C ^ 0x89) << "   ".length();
        constants[122] = "   ".length() << (0x71 ^ 0x22 ^ (0x83 ^ 0xA8) << " ".length());
        // Unlike most entries, this one adds and subtracts four terms. The trailing << applies
        // only after all the + and - are done, so the whole total is shifted at the end.
        constants[123] = (" ".length() << " ".length()) + (91 + 115 - 199 + 134 << (" ".length() << " ".length())) - (0xC ^ 0x29) + ("   ".length() << (2 ^ 7)) << "   ".length();
        // This is the only entry that is simply a negated string length, with no XOR or shift.
        constants[124] = -" ".length();
        // This follows the same pattern as the entry two lines above: the four terms are summed
        // first, and the total is then shifted by a nested shift count.
        constants[125] = ((0x44 ^ 0x21) << (" ".length() << " ".length())) + (0xF7 ^ 0xAC) - (226 + 125 - 165 + 81) + (252 + 256 - 302 + 71) << (" ".length() << (" ".length() << " ".length()));
    }

    /**
     * Each of these private helpers wraps exactly one comparison and returns its boolean. isLess
     * uses a strict <, so equal values give false.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * isSame and isNotSame compare references with == and != rather than equals, so two distinct
     * objects with equal contents count as not the same.
     */
    private static boolean isNotSame(Object a, Object b) {
        return a != b;
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    /**
     * isNotNull and isNull only test the reference and never dereference it, so a null argument is
     * accepted.
     */
    private static boolean isNotNull(Object x) {
        return x != null;
    }

    private static boolean isNull(Object x) {
        return x == null;
    }

    /**
     * isNonZero and isZero test an int against zero, and each is exactly the negation of the
     * other.
     */
    private static boolean isNonZero(int x) {
        return x != 0;
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    /**
     * isNotPositive returns true for zero and for every negative value; isPositive is its exact
     * negation, so zero counts as not positive.
     */
    private static boolean isNotPositive(int x) {
        return x <= 0;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    /**
     * Plain int inequality, with no conversion or range check.
     */
    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }


    /**
     * Drops every reference so that the Vector, the object, the handler and the table can be
     * garbage-collected, and puts the flags back to false. Any code that reads these fields
     * afterwards sees null until initStatics runs again.
     */
    public static void clears() {
        entries        = null;
        instance       = null;
        active         = false;
        authenticated  = false;
        handler        = null;
        dirty          = false;
        // With the table set to null, any later read of constants throws NullPointerException
        // instead of returning an old value.
        constants      = null;
    }
}
