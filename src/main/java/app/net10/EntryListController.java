/*
 * Keeps a user-edited list of text entries in a static Vector, stores it as one record in a record
 * store, and shows it as an empty Form or an implicit List whose commands add, delete, save or go
 * back. A polling loop sends a request line to a server and parses the reply into
 * NetworkCanvas.messages, receivedItems and record arrays on AppMidlet until ready is cleared.
 * Every label, store name, charset, host and delimiter comes from two byte arrays filled from the
 * constants table and run through StringDecoder. Class initialization fills constants, then items,
 * then the shared instance, whose constructor loads the stored entries.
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

public final class EntryListController implements CommandListener {

    /**
     * Built once in the constructor and attached to both the empty-state form and the list. In
     * commandAction it deletes the entry store, writes items back as one separator-joined record,
     * switches the display to GameCanvas2.instance and logs a decoded message. Adds and deletes
     * made through the other commands change items in memory and reach storage through this
     * command and no other path in this class.
     */
    private Command firstCommand;
    /**
     * Attached to both screens that show builds. Each time it fires, commandAction builds a
     * brand-new editForm with a fresh, empty inputField, so text typed into an earlier edit form
     * is dropped rather than carried over to the next one.
     */
    private Command secondCommand;
    /**
     * Attached to itemList and to no other screen, so when it fires the list on display is the one
     * show built last and itemList is not null. commandAction treats it as deleting the selected
     * row from both the list and items; the change is not written to storage until firstCommand
     * fires.
     */
    private Command thirdCommand;
    /**
     * Attached only to editForm. When it fires, commandAction reads inputField, appends the text
     * to items unless it is the empty string, and rebuilds the entry screen through show, so the
     * new entry appears as the last row of the list.
     */
    private Command fourthCommand;
    /**
     * Attached only to editForm, next to fourthCommand. It returns to the entry screen through
     * show without reading inputField, so whatever was typed into the field is thrown away and
     * items stays as it was.
     */
    private Command fifthCommand;
    /**
     * Rebuilt on every show call while items is not empty. Its rows mirror items at build time,
     * and the delete branch reads getSelectedIndex, getString and delete from it, so it has to be
     * the screen the delete command came from; a list built earlier and no longer current would be
     * changed instead.
     */
    private List itemList;
    /**
     * Replaced by a new Form each time secondCommand fires, and the old form is simply dropped. It
     * holds inputField and carries fourthCommand and fifthCommand, the two commands that lead back
     * to the entry screen.
     */
    private Form editForm;
    /**
     * Shown by show when items is empty. It holds no rows, so only firstCommand and secondCommand
     * are added to it, and the delete command cannot fire while this form is current.
     */
    private Form formView;
    /**
     * Points at the TextField on the current editForm. fourthCommand reads it, and each
     * secondCommand replaces it, so the text read always comes from the most recently built edit
     * form.
     */
    private TextField inputField;
    /**
     * Loaded by show from a decoded resource name before each list is built. A failed load leaves
     * the field as it was, so an image loaded on an earlier call is reused, and a failure on the
     * very first call leaves it null, which List.append accepts as a row without an image.
     */
    private Image icon;
    /**
     * Static and shared by every instance: the constructor appends the stored entries, the add and
     * delete branches change it, and the save branch and isListed read it. Row order in itemList
     * follows element order here at the time show ran. It is null before cinitclone and after
     * clears, and every method that touches it throws then.
     */
    private static Vector items;
    /**
     * Created in cinitclone during class initialization. getInstance builds a replacement only
     * when this is null, which in the code here happens after clears has run.
     */
    public static EntryListController instance;
    /**
     * Loop condition for runSession, read once at the top of each pass. The session assigns it
     * constants[1] != 0 after a reply has been fully parsed and the lobby entered; clears sets it
     * to false.
     */
    public static boolean ready;
    /**
     * Result of comparing the last status line with the expected decoded text. While it is false,
     * a pass writes ConnectScreen2.serverAddress before reading; once true, later passes only
     * read. It keeps its value across passes until the next status line is read.
     */
    public static boolean active;
    /**
     * Collects the trimmed items from each reply whose status matched. It is created in cinitclone
     * and set to null by clears, and runSession calls addElement on it without checking for null.
     */
    public static ChatClient3 receivedItems;
    /**
     * Set to true right after the request line is written. runSession requests the waiting screen
     * only while it is false, so that screen is asked for on passes before the first request goes
     * out; clears resets it to false.
     */
    public static boolean closing;
    /**
     * Table of int values used as array sizes, array indices, byte values, command types and flags
     * throughout the class. initTable fills it; before that, and after clears, the constructor,
     * show, commandAction, the store helpers and runSession all throw on the null array.
     */
    private static int[] constants;

    static {
        Static.regClass(67);
        // cinitclone runs as part of class initialization, so the first use of this class fills
        // constants, creates items and constructs the shared instance, and that construction
        // already reads the record store and fills items before any caller gets control.
        cinitclone();
    }

    /** Returns the shared instance, creating it on first use. */
    public static EntryListController getInstance() {
        // The static initializer already sets instance, so this branch constructs a new controller
        // only once instance is null again, as after clears. Construction then needs constants and
        // items to be filled first, otherwise it throws on the null table or the null vector.
        if (isNull((Object) instance)) instance = new EntryListController();
        return instance;
    }

    /**
     * Loads the saved records and builds the commands. Each command label is
     * kept encoded and decoded from two byte arrays when the command is built.
     */
    public EntryListController() {
        // Runs first so items already holds the stored entries before any screen is shown.
        // loadRecords appends to the shared static vector, so each further construction without
        // clearing items adds the stored entries a second time.
        loadRecords();
        // Each label follows one pattern: a first array of length constants[0] and a second of
        // length constants[23] are filled slot by slot from the table, each becomes a String
        // through decodeBytePairs, and decryptBlowfish receives the first result as its first
        // argument and the second as its second. Changing any index or value changes the resulting
        // text.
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
        String labelText1 = StringDecoder.decodeBytePairs(labelBytes1);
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
        keyBytes1[constants[0]] = (byte) constants[1];
        keyBytes1[constants[30]] = (byte) constants[31];
        keyBytes1[constants[32]] = (byte) constants[1];
        keyBytes1[constants[33]] = (byte) constants[34];
        keyBytes1[constants[35]] = (byte) constants[1];
        keyBytes1[constants[36]] = (byte) constants[37];
        keyBytes1[constants[38]] = (byte) constants[1];
        keyBytes1[constants[39]] = (byte) constants[40];
        // The Command arguments are label, type and priority. firstCommand uses type constants[11]
        // and priority constants[2], which is 1.
        firstCommand = new Command(StringDecoder.decryptBlowfish(labelText1, StringDecoder.decodeBytePairs(keyBytes1)), constants[11], constants[2]);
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
        String labelText2 = StringDecoder.decodeBytePairs(labelBytes2);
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
        // Type and priority are both constants[2], which is 1; in the MIDP Command class type 1 is
        // Command.SCREEN.
        secondCommand = new Command(StringDecoder.decryptBlowfish(labelText2, StringDecoder.decodeBytePairs(keyBytes2)), constants[2], constants[2]);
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
        String labelText3 = StringDecoder.decodeBytePairs(labelBytes3);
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
        // Type constants[2] is 1, Command.SCREEN, with priority constants[4], so it differs from
        // secondCommand in label and priority.
        thirdCommand = new Command(StringDecoder.decryptBlowfish(labelText3, StringDecoder.decodeBytePairs(keyBytes3)), constants[2], constants[4]);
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
        String labelText4 = StringDecoder.decodeBytePairs(labelBytes4);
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
        // Type constants[7] with priority constants[2], which is 1. This command is added to
        // editForm and to no other screen.
        fourthCommand = new Command(StringDecoder.decryptBlowfish(labelText4, StringDecoder.decodeBytePairs(keyBytes4)), constants[7], constants[2]);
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
        String labelText5 = StringDecoder.decodeBytePairs(labelBytes5);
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
        // Same type and priority expressions as firstCommand, constants[11] and constants[2]; the
        // two never share a screen, because fifthCommand is added only to editForm and
        // firstCommand only to formView and itemList.
        fifthCommand = new Command(StringDecoder.decryptBlowfish(labelText5, StringDecoder.decodeBytePairs(keyBytes5)), constants[11], constants[2]);
    }

    /**
     * Builds a new screen on every call and replaces the previous formView or itemList. Changes
     * made to items after a call only appear after show runs again. The items vector and
     * AppMidlet.instance must be set first, or the calls on them fail.
     */
    public final void show() {
        // isNotPositive is true for a size of zero, so an empty vector gets the form view instead
        // of a list with no rows; the test reads items, so a null vector throws here.
        if (isNotPositive(items.size())) {
            byte[] bs1 = new byte[constants[0]];
            bs1[constants[1]] = (byte)constants[1];
            bs1[constants[2]] = (byte)constants[45];
            bs1[constants[4]] = (byte)constants[1];
            bs1[constants[5]] = (byte)constants[45];
            bs1[constants[7]] = (byte)constants[1];
            bs1[constants[8]] = (byte)constants[43];
            bs1[constants[10]] = (byte)constants[1];
            bs1[constants[11]] = (byte)constants[9];
            bs1[constants[13]] = (byte)constants[1];
            bs1[constants[14]] = (byte)constants[47];
            bs1[constants[16]] = (byte)constants[1];
            bs1[constants[17]] = (byte)constants[42];
            bs1[constants[18]] = (byte)constants[1];
            bs1[constants[19]] = (byte)constants[43];
            bs1[constants[21]] = (byte)constants[1];
            bs1[constants[22]] = (byte)constants[55];
            // The title is decoded with the same two-array pattern as the command labels; here the
            // second array has length constants[45] instead of constants[23].
            String key = StringDecoder.decodeBytePairs(bs1);
            byte[] bs2 = new byte[constants[45]];
            bs2[constants[1]] = (byte)constants[1];
            bs2[constants[2]] = (byte)constants[72];
            bs2[constants[4]] = (byte)constants[1];
            bs2[constants[5]] = (byte)constants[73];
            bs2[constants[7]] = (byte)constants[1];
            bs2[constants[8]] = (byte)constants[54];
            bs2[constants[10]] = (byte)constants[1];
            bs2[constants[11]] = (byte)constants[54];
            bs2[constants[13]] = (byte)constants[1];
            bs2[constants[14]] = (byte)constants[74];
            bs2[constants[16]] = (byte)constants[1];
            bs2[constants[17]] = (byte)constants[75];
            bs2[constants[18]] = (byte)constants[1];
            bs2[constants[19]] = (byte)constants[41];
            bs2[constants[21]] = (byte)constants[1];
            bs2[constants[22]] = (byte)constants[24];
            bs2[constants[0]] = (byte)constants[1];
            bs2[constants[30]] = (byte)constants[76];
            bs2[constants[32]] = (byte)constants[1];
            bs2[constants[33]] = (byte)constants[77];
            bs2[constants[35]] = (byte)constants[1];
            bs2[constants[36]] = (byte)constants[48];
            bs2[constants[38]] = (byte)constants[1];
            bs2[constants[39]] = (byte)constants[41];
            bs2[constants[23]] = (byte)constants[1];
            bs2[constants[78]] = (byte)constants[76];
            bs2[constants[79]] = (byte)constants[1];
            bs2[constants[80]] = (byte)constants[65];
            bs2[constants[81]] = (byte)constants[1];
            bs2[constants[82]] = (byte)constants[55];
            bs2[constants[83]] = (byte)constants[1];
            bs2[constants[84]] = (byte)constants[85];
            bs2[constants[86]] = (byte)constants[1];
            bs2[constants[87]] = (byte)constants[88];
            bs2[constants[89]] = (byte)constants[1];
            bs2[constants[90]] = (byte)constants[74];
            bs2[constants[91]] = (byte)constants[1];
            bs2[constants[92]] = (byte)constants[93];
            bs2[constants[94]] = (byte)constants[1];
            bs2[constants[95]] = (byte)constants[60];
            bs2[constants[96]] = (byte)constants[1];
            bs2[constants[97]] = (byte)constants[98];
            bs2[constants[99]] = (byte)constants[1];
            bs2[constants[57]] = (byte)constants[62];
            bs2[constants[100]] = (byte)constants[1];
            bs2[constants[101]] = (byte)constants[40];
            bs2[constants[102]] = (byte)constants[1];
            bs2[constants[72]] = (byte)constants[40];
            String title = StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(bs2));
            // A fresh Form replaces formView on each call. It gets no items, only firstCommand and
            // secondCommand, since there is no row that could be deleted.
            formView = new Form(title);
            formView.addCommand(firstCommand);
            formView.addCommand(secondCommand);
            formView.setCommandListener(this);
            Display.getDisplay(AppMidlet.instance).setCurrent(formView);
        } else {
            // The resource name is decoded inside the try, so a failure in StringDecoder as well
            // as a missing or unreadable image ends in the catch below, and the list is built in
            // either case.
            try {
                byte[] bs1 = new byte[constants[0]];
                bs1[constants[1]] = (byte)constants[1];
                bs1[constants[2]] = (byte)constants[20];
                bs1[constants[4]] = (byte)constants[1];
                bs1[constants[5]] = (byte)constants[55];
                bs1[constants[7]] = (byte)constants[1];
                bs1[constants[8]] = (byte)constants[53];
                bs1[constants[10]] = (byte)constants[1];
                bs1[constants[11]] = (byte)constants[53];
                bs1[constants[13]] = (byte)constants[1];
                bs1[constants[14]] = (byte)constants[6];
                bs1[constants[16]] = (byte)constants[1];
                bs1[constants[17]] = (byte)constants[45];
                bs1[constants[18]] = (byte)constants[1];
                bs1[constants[19]] = (byte)constants[53];
                bs1[constants[21]] = (byte)constants[1];
                bs1[constants[22]] = (byte)constants[63];
                String key = StringDecoder.decodeBytePairs(bs1);
                byte[] bs2 = new byte[constants[45]];
                bs2[constants[1]] = (byte)constants[1];
                bs2[constants[2]] = (byte)constants[59];
                bs2[constants[4]] = (byte)constants[1];
                bs2[constants[5]] = (byte)constants[76];
                bs2[constants[7]] = (byte)constants[1];
                bs2[constants[8]] = (byte)constants[103];
                bs2[constants[10]] = (byte)constants[1];
                bs2[constants[11]] = (byte)constants[12];
                bs2[constants[13]] = (byte)constants[1];
                bs2[constants[14]] = (byte)constants[51];
                bs2[constants[16]] = (byte)constants[1];
                bs2[constants[17]] = (byte)constants[50];
                bs2[constants[18]] = (byte)constants[1];
                bs2[constants[19]] = (byte)constants[72];
                bs2[constants[21]] = (byte)constants[1];
                bs2[constants[22]] = (byte)constants[104];
                bs2[constants[0]] = (byte)constants[1];
                bs2[constants[30]] = (byte)constants[59];
                bs2[constants[32]] = (byte)constants[1];
                bs2[constants[33]] = (byte)constants[105];
                bs2[constants[35]] = (byte)constants[1];
                bs2[constants[36]] = (byte)constants[69];
                bs2[constants[38]] = (byte)constants[1];
                bs2[constants[39]] = (byte)constants[42];
                bs2[constants[23]] = (byte)constants[1];
                bs2[constants[78]] = (byte)constants[70];
                bs2[constants[79]] = (byte)constants[1];
                bs2[constants[80]] = (byte)constants[56];
                bs2[constants[81]] = (byte)constants[1];
                bs2[constants[82]] = (byte)constants[52];
                bs2[constants[83]] = (byte)constants[1];
                bs2[constants[84]] = (byte)constants[53];
                bs2[constants[86]] = (byte)constants[1];
                bs2[constants[87]] = (byte)constants[104];
                bs2[constants[89]] = (byte)constants[1];
                bs2[constants[90]] = (byte)constants[103];
                bs2[constants[91]] = (byte)constants[1];
                bs2[constants[92]] = (byte)constants[60];
                bs2[constants[94]] = (byte)constants[1];
                bs2[constants[95]] = (byte)constants[51];
                bs2[constants[96]] = (byte)constants[1];
                bs2[constants[97]] = (byte)constants[65];
                bs2[constants[99]] = (byte)constants[1];
                bs2[constants[57]] = (byte)constants[76];
                bs2[constants[100]] = (byte)constants[1];
                bs2[constants[101]] = (byte)constants[40];
                bs2[constants[102]] = (byte)constants[1];
                bs2[constants[72]] = (byte)constants[40];
                String iconName = StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(bs2));
                // Image.createImage with a String argument loads a resource from the application
                // JAR and throws IOException when it cannot; on success the image stays in the
                // icon field for this and later calls.
                icon = Image.createImage(iconName);
            }
            catch (Exception exception) {
                // the list is shown without an icon if it cannot be loaded
            }
            byte[] bs1 = new byte[constants[0]];
            bs1[constants[1]] = (byte)constants[1];
            bs1[constants[2]] = (byte)constants[47];
            bs1[constants[4]] = (byte)constants[1];
            bs1[constants[5]] = (byte)constants[61];
            bs1[constants[7]] = (byte)constants[1];
            bs1[constants[8]] = (byte)constants[45];
            bs1[constants[10]] = (byte)constants[1];
            bs1[constants[11]] = (byte)constants[45];
            bs1[constants[13]] = (byte)constants[1];
            bs1[constants[14]] = (byte)constants[12];
            bs1[constants[16]] = (byte)constants[1];
            bs1[constants[17]] = (byte)constants[42];
            bs1[constants[18]] = (byte)constants[1];
            bs1[constants[19]] = (byte)constants[45];
            bs1[constants[21]] = (byte)constants[1];
            bs1[constants[22]] = (byte)constants[9];
            String key = StringDecoder.decodeBytePairs(bs1);
            byte[] bs2 = new byte[constants[45]];
            bs2[constants[1]] = (byte)constants[1];
            bs2[constants[2]] = (byte)constants[48];
            bs2[constants[4]] = (byte)constants[1];
            bs2[constants[5]] = (byte)constants[66];
            bs2[constants[7]] = (byte)constants[1];
            bs2[constants[8]] = (byte)constants[56];
            bs2[constants[10]] = (byte)constants[1];
            bs2[constants[11]] = (byte)constants[56];
            bs2[constants[13]] = (byte)constants[1];
            bs2[constants[14]] = (byte)constants[103];
            bs2[constants[16]] = (byte)constants[1];
            bs2[constants[17]] = (byte)constants[41];
            bs2[constants[18]] = (byte)constants[1];
            bs2[constants[19]] = (byte)constants[42];
            bs2[constants[21]] = (byte)constants[1];
            bs2[constants[22]] = (byte)constants[105];
            bs2[constants[0]] = (byte)constants[1];
            bs2[constants[30]] = (byte)constants[71];
            bs2[constants[32]] = (byte)constants[1];
            bs2[constants[33]] = (byte)constants[58];
            bs2[constants[35]] = (byte)constants[1];
            bs2[constants[36]] = (byte)constants[76];
            bs2[constants[38]] = (byte)constants[1];
            bs2[constants[39]] = (byte)constants[106];
            bs2[constants[23]] = (byte)constants[1];
            bs2[constants[78]] = (byte)constants[63];
            bs2[constants[79]] = (byte)constants[1];
            bs2[constants[80]] = (byte)constants[31];
            bs2[constants[81]] = (byte)constants[1];
            bs2[constants[82]] = (byte)constants[65];
            bs2[constants[83]] = (byte)constants[1];
            bs2[constants[84]] = (byte)constants[57];
            bs2[constants[86]] = (byte)constants[1];
            bs2[constants[87]] = (byte)constants[15];
            bs2[constants[89]] = (byte)constants[1];
            bs2[constants[90]] = (byte)constants[66];
            bs2[constants[91]] = (byte)constants[1];
            bs2[constants[92]] = (byte)constants[70];
            bs2[constants[94]] = (byte)constants[1];
            bs2[constants[95]] = (byte)constants[37];
            bs2[constants[96]] = (byte)constants[1];
            bs2[constants[97]] = (byte)constants[41];
            bs2[constants[99]] = (byte)constants[1];
            bs2[constants[57]] = (byte)constants[76];
            bs2[constants[100]] = (byte)constants[1];
            bs2[constants[101]] = (byte)constants[40];
            bs2[constants[102]] = (byte)constants[1];
            bs2[constants[72]] = (byte)constants[40];
            String title = StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(bs2));
            // constants[5] is 3, which is Choice.IMPLICIT in MIDP. Selecting a row in an implicit
            // list fires List.SELECT_COMMAND, which matches none of the five commands tested in
            // commandAction, so a plain selection changes nothing.
            itemList = new List(title, constants[5]);
            // Rows are appended in vector order, so right after this loop row i shows element i of
            // items. The delete branch matches on the text of the selected row rather than on this
            // position.
            int row = constants[1];
            while (isLess(row, items.size())) {
                String item = (String)items.elementAt(row);
                // Every row gets the same icon, which is null when no image has loaded yet.
                itemList.append(item, icon);
                ++row;
            }
            // All three commands go on the list, including thirdCommand, which is why the delete
            // branch can read itemList without a null check.
            itemList.addCommand(firstCommand);
            itemList.addCommand(secondCommand);
            itemList.addCommand(thirdCommand);
            itemList.setCommandListener(this);
            Display.getDisplay(AppMidlet.instance).setCurrent(itemList);
        }
    }

	@Override
	public final void commandAction(Command command, Displayable displayable) {
		// index and entry are shared by several branches below; each branch assigns them before
		// reading them.
		int index;
		String entry;
		
		// Save branch: the store is deleted and written again from scratch, then the display moves
		// to GameCanvas2.instance. Deleting first means saveRecord starts from an empty store and
		// creates record ID 1 itself.
		if (isSame(command, this.firstCommand)) {
			byte[] bs1 = new byte[constants[0]];
			bs1[constants[1]] = (byte) constants[1];
			bs1[constants[2]] = (byte) constants[6];
			bs1[constants[4]] = (byte) constants[1];
			bs1[constants[5]] = (byte) constants[15];
			bs1[constants[7]] = (byte) constants[1];
			bs1[constants[8]] = (byte) constants[55];
			bs1[constants[10]] = (byte) constants[1];
			bs1[constants[11]] = (byte) constants[55];
			bs1[constants[13]] = (byte) constants[1];
			bs1[constants[14]] = (byte) constants[45];
			bs1[constants[16]] = (byte) constants[1];
			bs1[constants[17]] = (byte) constants[41];
			bs1[constants[18]] = (byte) constants[1];
			bs1[constants[19]] = (byte) constants[12];
			bs1[constants[21]] = (byte) constants[1];
			bs1[constants[22]] = (byte) constants[6];
			// The store name is built from the same index and value sequences as the names in
			// saveRecord and loadRecord, so the store removed here is the one those two methods
			// use.
			String key = StringDecoder.decodeBytePairs(bs1);
			byte[] bs2 = new byte[constants[23]];
			bs2[constants[1]] = (byte) constants[1];
			bs2[constants[2]] = (byte) constants[9];
			bs2[constants[4]] = (byte) constants[1];
			bs2[constants[5]] = (byte) constants[46];
			bs2[constants[7]] = (byte) constants[1];
			bs2[constants[8]] = (byte) constants[31];
			bs2[constants[10]] = (byte) constants[1];
			bs2[constants[11]] = (byte) constants[6];
			bs2[constants[13]] = (byte) constants[1];
			bs2[constants[14]] = (byte) constants[74];
			bs2[constants[16]] = (byte) constants[1];
			bs2[constants[17]] = (byte) constants[105];
			bs2[constants[18]] = (byte) constants[1];
			bs2[constants[19]] = (byte) constants[64];
			bs2[constants[21]] = (byte) constants[1];
			bs2[constants[22]] = (byte) constants[67];
			bs2[constants[0]] = (byte) constants[1];
			bs2[constants[30]] = (byte) constants[68];
			bs2[constants[32]] = (byte) constants[1];
			bs2[constants[33]] = (byte) constants[29];
			bs2[constants[35]] = (byte) constants[1];
			bs2[constants[36]] = (byte) constants[45];
			bs2[constants[38]] = (byte) constants[1];
			bs2[constants[39]] = (byte) constants[40];
			String data = StringDecoder.decodeBytePairs(bs2);
			// deleteStore swallows its failures, for example when the store does not exist yet, so
			// saving goes ahead either way.
			deleteStore(StringDecoder.decryptBlowfish(key,
					data));
			// With at least one entry, the record becomes each entry followed by the separator.
			// For entries "a" and "b" and a separator S, the buffer ends as "aSbS".
			if (isPositive(items.size())) {
				StringBuffer buffer = new StringBuffer();
				for (index = constants[1]; isLess(index, items.size()); index++) {
					entry = (String) items.elementAt(index);
					StringBuilder sb = new StringBuilder().append(entry);
					byte[] bs3 = new byte[constants[0]];
					bs3[constants[1]] = (byte) constants[1];
					bs3[constants[2]] = (byte) constants[20];
					bs3[constants[4]] = (byte) constants[1];
					bs3[constants[5]] = (byte) constants[63];
					bs3[constants[7]] = (byte) constants[1];
					bs3[constants[8]] = (byte) constants[41];
					bs3[constants[10]] = (byte) constants[1];
					bs3[constants[11]] = (byte) constants[20];
					bs3[constants[13]] = (byte) constants[1];
					bs3[constants[14]] = (byte) constants[61];
					bs3[constants[16]] = (byte) constants[1];
					bs3[constants[17]] = (byte) constants[45];
					bs3[constants[18]] = (byte) constants[1];
					bs3[constants[19]] = (byte) constants[43];
					bs3[constants[21]] = (byte) constants[1];
					bs3[constants[22]] = (byte) constants[43];
					// The separator is decoded again for every entry, from the same sequences that
					// loadRecords uses, which lets a saved record split back into the same entries
					// on the next load.
					String entryKey = StringDecoder.decodeBytePairs(bs3);
					byte[] bs4 = new byte[constants[23]];
					bs4[constants[1]] = (byte) constants[1];
					bs4[constants[2]] = (byte) constants[75];
					bs4[constants[4]] = (byte) constants[1];
					bs4[constants[5]] = (byte) constants[9];
					bs4[constants[7]] = (byte) constants[1];
					bs4[constants[8]] = (byte) constants[107];
					bs4[constants[10]] = (byte) constants[1];
					bs4[constants[11]] = (byte) constants[15];
					bs4[constants[13]] = (byte) constants[1];
					bs4[constants[14]] = (byte) constants[103];
					bs4[constants[16]] = (byte) constants[1];
					bs4[constants[17]] = (byte) constants[25];
					bs4[constants[18]] = (byte) constants[1];
					bs4[constants[19]] = (byte) constants[49];
					bs4[constants[21]] = (byte) constants[1];
					bs4[constants[22]] = (byte) constants[29];
					bs4[constants[0]] = (byte) constants[1];
					bs4[constants[30]] = (byte) constants[103];
					bs4[constants[32]] = (byte) constants[1];
					bs4[constants[33]] = (byte) constants[55];
					bs4[constants[35]] = (byte) constants[1];
					bs4[constants[36]] = (byte) constants[44];
					bs4[constants[38]] = (byte) constants[1];
					bs4[constants[39]] = (byte) constants[40];
					String entryData = StringDecoder.decodeBytePairs(bs4);
					// sb holds the entry, the decoded separator is appended to it, and the pair
					// goes into buffer, so every entry, the last one included, ends with the
					// separator.
					buffer.append(String.valueOf(sb.append(StringDecoder.decryptBlowfish(entryKey, entryData))));
					"".length();
				}
				// saveRecord does not read its first argument; it writes record constants[2] in
				// every case.
				saveRecord(constants[2], buffer.toString());
				"".length();
			} else {
				// An empty list stores an empty string. saveRecord then writes a zero-length
				// record, getRecord returns null for it on the next load, loadRecord hands back
				// its fallback, and loadRecords adds nothing.
				saveRecord(constants[2], "");
			}
			// The display switches whether or not the write succeeded, because saveRecord reports
			// no error to its caller.
			Display.getDisplay(AppMidlet.instance).setCurrent(
					GameCanvas2.instance);
			byte[] bs3 = new byte[constants[0]];
			bs3[constants[1]] = (byte) constants[1];
			bs3[constants[2]] = (byte) constants[44];
			bs3[constants[4]] = (byte) constants[1];
			bs3[constants[5]] = (byte) constants[41];
			bs3[constants[7]] = (byte) constants[1];
			bs3[constants[8]] = (byte) constants[12];
			bs3[constants[10]] = (byte) constants[1];
			bs3[constants[11]] = (byte) constants[41];
			bs3[constants[13]] = (byte) constants[1];
			bs3[constants[14]] = (byte) constants[12];
			bs3[constants[16]] = (byte) constants[1];
			bs3[constants[17]] = (byte) constants[55];
			bs3[constants[18]] = (byte) constants[1];
			bs3[constants[19]] = (byte) constants[12];
			bs3[constants[21]] = (byte) constants[1];
			bs3[constants[22]] = (byte) constants[9];
			String noticeKey = StringDecoder.decodeBytePairs(bs3);
			byte[] bs4 = new byte[constants[108]];
			bs4[constants[1]] = (byte) constants[1];
			bs4[constants[2]] = (byte) constants[51];
			bs4[constants[4]] = (byte) constants[1];
			bs4[constants[5]] = (byte) constants[98];
			bs4[constants[7]] = (byte) constants[1];
			bs4[constants[8]] = (byte) constants[67];
			bs4[constants[10]] = (byte) constants[1];
			bs4[constants[11]] = (byte) constants[105];
			bs4[constants[13]] = (byte) constants[1];
			bs4[constants[14]] = (byte) constants[104];
			bs4[constants[16]] = (byte) constants[1];
			bs4[constants[17]] = (byte) constants[42];
			bs4[constants[18]] = (byte) constants[1];
			bs4[constants[19]] = (byte) constants[65];
			bs4[constants[21]] = (byte) constants[1];
			bs4[constants[22]] = (byte) constants[69];
			bs4[constants[0]] = (byte) constants[1];
			bs4[constants[30]] = (byte) constants[54];
			bs4[constants[32]] = (byte) constants[1];
			bs4[constants[33]] = (byte) constants[69];
			bs4[constants[35]] = (byte) constants[1];
			bs4[constants[36]] = (byte) constants[29];
			bs4[constants[38]] = (byte) constants[1];
			bs4[constants[39]] = (byte) constants[66];
			bs4[constants[23]] = (byte) constants[1];
			bs4[constants[78]] = (byte) constants[3];
			bs4[constants[79]] = (byte) constants[1];
			bs4[constants[80]] = (byte) constants[34];
			bs4[constants[81]] = (byte) constants[1];
			bs4[constants[82]] = (byte) constants[64];
			bs4[constants[83]] = (byte) constants[1];
			bs4[constants[84]] = (byte) constants[85];
			bs4[constants[86]] = (byte) constants[1];
			bs4[constants[87]] = (byte) constants[24];
			bs4[constants[89]] = (byte) constants[1];
			bs4[constants[90]] = (byte) constants[3];
			bs4[constants[91]] = (byte) constants[1];
			bs4[constants[92]] = (byte) constants[109];
			bs4[constants[94]] = (byte) constants[1];
			bs4[constants[95]] = (byte) constants[25];
			bs4[constants[96]] = (byte) constants[1];
			bs4[constants[97]] = (byte) constants[49];
			bs4[constants[99]] = (byte) constants[1];
			bs4[constants[57]] = (byte) constants[110];
			bs4[constants[100]] = (byte) constants[1];
			bs4[constants[101]] = (byte) constants[45];
			bs4[constants[102]] = (byte) constants[1];
			bs4[constants[72]] = (byte) constants[77];
			bs4[constants[45]] = (byte) constants[1];
			bs4[constants[42]] = (byte) constants[93];
			bs4[constants[43]] = (byte) constants[1];
			bs4[constants[20]] = (byte) constants[6];
			bs4[constants[12]] = (byte) constants[1];
			bs4[constants[15]] = (byte) constants[70];
			bs4[constants[6]] = (byte) constants[1];
			bs4[constants[41]] = (byte) constants[25];
			bs4[constants[44]] = (byte) constants[1];
			bs4[constants[63]] = (byte) constants[31];
			bs4[constants[111]] = (byte) constants[1];
			bs4[constants[112]] = (byte) constants[34];
			bs4[constants[113]] = (byte) constants[1];
			bs4[constants[40]] = (byte) constants[64];
			bs4[constants[114]] = (byte) constants[1];
			bs4[constants[115]] = (byte) constants[68];
			String noticeData = StringDecoder.decodeBytePairs(bs4);
			// The logged text uses a longer second array of length constants[108]; it is passed to
			// NetworkClient3.log after the display has already switched.
			NetworkClient3.log(StringDecoder.decryptBlowfish(noticeKey,
					noticeData));
		}
		// Add branch: a new Form and TextField are built on every press, so each add starts from
		// an empty field.
		if (isSame(command, this.secondCommand)) {
			byte[] bs1 = new byte[constants[0]];
			bs1[constants[1]] = (byte) constants[1];
			bs1[constants[2]] = (byte) constants[15];
			bs1[constants[4]] = (byte) constants[1];
			bs1[constants[5]] = (byte) constants[43];
			bs1[constants[7]] = (byte) constants[1];
			bs1[constants[8]] = (byte) constants[55];
			bs1[constants[10]] = (byte) constants[1];
			bs1[constants[11]] = (byte) constants[9];
			bs1[constants[13]] = (byte) constants[1];
			bs1[constants[14]] = (byte) constants[20];
			bs1[constants[16]] = (byte) constants[1];
			bs1[constants[17]] = (byte) constants[55];
			bs1[constants[18]] = (byte) constants[1];
			bs1[constants[19]] = (byte) constants[20];
			bs1[constants[21]] = (byte) constants[1];
			bs1[constants[22]] = (byte) constants[9];
			String titleKey = StringDecoder.decodeBytePairs(bs1);
			// The form title uses a second array of length constants[103], longer than the other
			// titles built in this class.
			byte[] bs2 = new byte[constants[103]];
			bs2[constants[1]] = (byte) constants[1];
			bs2[constants[2]] = (byte) constants[85];
			bs2[constants[4]] = (byte) constants[1];
			bs2[constants[5]] = (byte) constants[25];
			bs2[constants[7]] = (byte) constants[1];
			bs2[constants[8]] = (byte) constants[54];
			bs2[constants[10]] = (byte) constants[1];
			bs2[constants[11]] = (byte) constants[9];
			bs2[constants[13]] = (byte) constants[1];
			bs2[constants[14]] = (byte) constants[63];
			bs2[constants[16]] = (byte) constants[1];
			bs2[constants[17]] = (byte) constants[54];
			bs2[constants[18]] = (byte) constants[1];
			bs2[constants[19]] = (byte) constants[58];
			bs2[constants[21]] = (byte) constants[1];
			bs2[constants[22]] = (byte) constants[49];
			bs2[constants[0]] = (byte) constants[1];
			bs2[constants[30]] = (byte) constants[25];
			bs2[constants[32]] = (byte) constants[1];
			bs2[constants[33]] = (byte) constants[67];
			bs2[constants[35]] = (byte) constants[1];
			bs2[constants[36]] = (byte) constants[52];
			bs2[constants[38]] = (byte) constants[1];
			bs2[constants[39]] = (byte) constants[29];
			bs2[constants[23]] = (byte) constants[1];
			bs2[constants[78]] = (byte) constants[66];
			bs2[constants[79]] = (byte) constants[1];
			bs2[constants[80]] = (byte) constants[49];
			bs2[constants[81]] = (byte) constants[1];
			bs2[constants[82]] = (byte) constants[105];
			bs2[constants[83]] = (byte) constants[1];
			bs2[constants[84]] = (byte) constants[74];
			bs2[constants[86]] = (byte) constants[1];
			bs2[constants[87]] = (byte) constants[49];
			bs2[constants[89]] = (byte) constants[1];
			bs2[constants[90]] = (byte) constants[53];
			bs2[constants[91]] = (byte) constants[1];
			bs2[constants[92]] = (byte) constants[56];
			bs2[constants[94]] = (byte) constants[1];
			bs2[constants[95]] = (byte) constants[29];
			bs2[constants[96]] = (byte) constants[1];
			bs2[constants[97]] = (byte) constants[65];
			bs2[constants[99]] = (byte) constants[1];
			bs2[constants[57]] = (byte) constants[110];
			bs2[constants[100]] = (byte) constants[1];
			bs2[constants[101]] = (byte) constants[61];
			bs2[constants[102]] = (byte) constants[1];
			bs2[constants[72]] = (byte) constants[46];
			bs2[constants[45]] = (byte) constants[1];
			bs2[constants[42]] = (byte) constants[88];
			bs2[constants[43]] = (byte) constants[1];
			bs2[constants[20]] = (byte) constants[54];
			bs2[constants[12]] = (byte) constants[1];
			bs2[constants[15]] = (byte) constants[77];
			bs2[constants[6]] = (byte) constants[1];
			bs2[constants[41]] = (byte) constants[107];
			bs2[constants[44]] = (byte) constants[1];
			bs2[constants[63]] = (byte) constants[57];
			bs2[constants[111]] = (byte) constants[1];
			bs2[constants[112]] = (byte) constants[77];
			bs2[constants[113]] = (byte) constants[1];
			bs2[constants[40]] = (byte) constants[60];
			bs2[constants[114]] = (byte) constants[1];
			bs2[constants[115]] = (byte) constants[74];
			bs2[constants[108]] = (byte) constants[1];
			bs2[constants[54]] = (byte) constants[9];
			bs2[constants[105]] = (byte) constants[1];
			bs2[constants[65]] = (byte) constants[50];
			bs2[constants[66]] = (byte) constants[1];
			bs2[constants[98]] = (byte) constants[15];
			bs2[constants[110]] = (byte) constants[1];
			bs2[constants[34]] = (byte) constants[6];
			bs2[constants[50]] = (byte) constants[1];
			bs2[constants[93]] = (byte) constants[65];
			bs2[constants[116]] = (byte) constants[1];
			bs2[constants[46]] = (byte) constants[15];
			bs2[constants[24]] = (byte) constants[1];
			bs2[constants[74]] = (byte) constants[75];
			bs2[constants[27]] = (byte) constants[1];
			bs2[constants[58]] = (byte) constants[26];
			bs2[constants[64]] = (byte) constants[1];
			bs2[constants[62]] = (byte) constants[42];
			bs2[constants[107]] = (byte) constants[1];
			bs2[constants[77]] = (byte) constants[51];
			bs2[constants[59]] = (byte) constants[1];
			bs2[constants[52]] = (byte) constants[45];
			bs2[constants[106]] = (byte) constants[1];
			bs2[constants[69]] = (byte) constants[40];
			String titleData = StringDecoder.decodeBytePairs(bs2);
			this.editForm = new Form(StringDecoder.decryptBlowfish(titleKey,
					titleData));
			Form form = this.editForm;
			byte[] bs3 = new byte[constants[0]];
			bs3[constants[1]] = (byte) constants[1];
			bs3[constants[2]] = (byte) constants[47];
			bs3[constants[4]] = (byte) constants[1];
			bs3[constants[5]] = (byte) constants[20];
			bs3[constants[7]] = (byte) constants[1];
			bs3[constants[8]] = (byte) constants[43];
			bs3[constants[10]] = (byte) constants[1];
			bs3[constants[11]] = (byte) constants[15];
			bs3[constants[13]] = (byte) constants[1];
			bs3[constants[14]] = (byte) constants[53];
			bs3[constants[16]] = (byte) constants[1];
			bs3[constants[17]] = (byte) constants[3];
			bs3[constants[18]] = (byte) constants[1];
			bs3[constants[19]] = (byte) constants[53];
			bs3[constants[21]] = (byte) constants[1];
			bs3[constants[22]] = (byte) constants[3];
			String fieldKey = StringDecoder.decodeBytePairs(bs3);
			byte[] bs4 = new byte[constants[23]];
			bs4[constants[1]] = (byte) constants[1];
			bs4[constants[2]] = (byte) constants[25];
			bs4[constants[4]] = (byte) constants[1];
			bs4[constants[5]] = (byte) constants[85];
			bs4[constants[7]] = (byte) constants[1];
			bs4[constants[8]] = (byte) constants[72];
			bs4[constants[10]] = (byte) constants[1];
			bs4[constants[11]] = (byte) constants[9];
			bs4[constants[13]] = (byte) constants[1];
			bs4[constants[14]] = (byte) constants[27];
			bs4[constants[16]] = (byte) constants[1];
			bs4[constants[17]] = (byte) constants[65];
			bs4[constants[18]] = (byte) constants[1];
			bs4[constants[19]] = (byte) constants[61];
			bs4[constants[21]] = (byte) constants[1];
			bs4[constants[22]] = (byte) constants[104];
			bs4[constants[0]] = (byte) constants[1];
			bs4[constants[30]] = (byte) constants[9];
			bs4[constants[32]] = (byte) constants[1];
			bs4[constants[33]] = (byte) constants[25];
			bs4[constants[35]] = (byte) constants[1];
			bs4[constants[36]] = (byte) constants[55];
			bs4[constants[38]] = (byte) constants[1];
			bs4[constants[39]] = (byte) constants[40];
			String fieldData = StringDecoder.decodeBytePairs(bs4);
			// TextField takes label, initial text, maximum size and constraints: null initial text
			// gives an empty field, the maximum is constants[117] characters and the constraints
			// are constants[1]. The assignment inside the call stores the new field in inputField
			// before it is appended.
			form.append(this.inputField = new TextField(StringDecoder
					.decryptBlowfish(fieldKey, fieldData), (String) null,
					constants[117], constants[1]));
			"".length();
			// Only fourthCommand and fifthCommand are added, so neither save nor delete can fire
			// while the edit form is on display.
			this.editForm.addCommand(this.fourthCommand);
			this.editForm.addCommand(fifthCommand);
			this.editForm.setCommandListener(this);
			// The edit form replaces the list or empty form; show builds a new entry screen when
			// either command leaves this form.
			Display.getDisplay(AppMidlet.instance).setCurrent(this.editForm);
		}
		// The delete case sits in the else of this test, so back and confirm are only checked when
		// the command is not thirdCommand. Save, add and this test are separate ifs, not an else
		// chain, so each block makes its own comparison.
		if (isNotSame(command, this.thirdCommand)) {
			// Back leaves items untouched and rebuilds the entry screen, which picks the empty
			// form or the list by the current size.
			if (isSame(command, fifthCommand)) {
				show();
			}
			if (isSame(command, this.fourthCommand)) {
				// inputField is only assigned in the add branch, and fourthCommand is only
				// attached to the form built there. Confirm therefore arrives only after an add
				// has run.
				entry = this.inputField.getString();
				// Only the exact empty string is rejected. Text made of spaces is stored as typed,
				// and text equal to an existing entry is appended again, so items can hold
				// duplicates.
				if (isZero(entry.equals("") ? 1 : 0)) {
					items.addElement(entry);
				}
				// show runs even when nothing was added, so confirming an empty field simply
				// returns to the entry screen.
				show();
			}
		} else {
			// getSelectedIndex returns -1 when the list has no rows, which happens after every row
			// has been deleted while this list stays on screen; the return below covers that case.
			index = this.itemList.getSelectedIndex();
			if (index < 0) {
				return;
			}
			entry = this.itemList.getString(index);
			// The row leaves the visible list first, so the screen updates without a rebuild, and
			// the matching element then leaves items so both stay in step.
			this.itemList.delete(index);
			// remove only the first stored entry matching the selected text
			for (int i = constants[1]; isLess(i, items.size()); i++) {
				// Matching is by equals on the text. With items ["x", "y", "x"] and the third row
				// selected, element 0 is removed and items becomes ["y", "x"], which holds the
				// same texts in the same order as the remaining rows.
				if (isNonZero(entry.equals((String) items.elementAt(i)) ? 1 : 0)) {
					// The removal lives only in memory; the stored record changes only when
					// firstCommand rewrites it.
					items.removeElementAt(i);
					break;
				}
			}
		}
	}

    // Reads the stored entry list, splits it on the separator and adds each entry to items.
    private static void loadRecords() {
        // recordId is constants[2], which is 1, but loadRecord does not read its int argument and
        // fetches record constants[2] directly.
        int recordId = constants[2];
        byte[] keyPartBytes = new byte[constants[0]];
        keyPartBytes[constants[1]] = (byte) constants[1];
        keyPartBytes[constants[2]] = (byte) constants[41];
        keyPartBytes[constants[4]] = (byte) constants[1];
        keyPartBytes[constants[5]] = (byte) constants[12];
        keyPartBytes[constants[7]] = (byte) constants[1];
        keyPartBytes[constants[8]] = (byte) constants[43];
        keyPartBytes[constants[10]] = (byte) constants[1];
        keyPartBytes[constants[11]] = (byte) constants[20];
        keyPartBytes[constants[13]] = (byte) constants[1];
        keyPartBytes[constants[14]] = (byte) constants[12];
        keyPartBytes[constants[16]] = (byte) constants[1];
        keyPartBytes[constants[17]] = (byte) constants[61];
        keyPartBytes[constants[18]] = (byte) constants[1];
        keyPartBytes[constants[19]] = (byte) constants[63];
        keyPartBytes[constants[21]] = (byte) constants[1];
        keyPartBytes[constants[22]] = (byte) constants[44];
        // The fallback passed to loadRecord is built from the same index and value sequences as
        // the marker string built further down, so both decode to the same text.
        String keyPart = StringDecoder.decodeBytePairs(keyPartBytes);
        byte[] keyTailBytes = new byte[constants[23]];
        keyTailBytes[constants[1]] = (byte) constants[1];
        keyTailBytes[constants[2]] = (byte) constants[109];
        keyTailBytes[constants[4]] = (byte) constants[1];
        keyTailBytes[constants[5]] = (byte) constants[60];
        keyTailBytes[constants[7]] = (byte) constants[1];
        keyTailBytes[constants[8]] = (byte) constants[50];
        keyTailBytes[constants[10]] = (byte) constants[1];
        keyTailBytes[constants[11]] = (byte) constants[52];
        keyTailBytes[constants[13]] = (byte) constants[1];
        keyTailBytes[constants[14]] = (byte) constants[60];
        keyTailBytes[constants[16]] = (byte) constants[1];
        keyTailBytes[constants[17]] = (byte) constants[103];
        keyTailBytes[constants[18]] = (byte) constants[1];
        keyTailBytes[constants[19]] = (byte) constants[106];
        keyTailBytes[constants[21]] = (byte) constants[1];
        keyTailBytes[constants[22]] = (byte) constants[74];
        keyTailBytes[constants[0]] = (byte) constants[1];
        keyTailBytes[constants[30]] = (byte) constants[60];
        keyTailBytes[constants[32]] = (byte) constants[1];
        keyTailBytes[constants[33]] = (byte) constants[59];
        keyTailBytes[constants[35]] = (byte) constants[1];
        keyTailBytes[constants[36]] = (byte) constants[44];
        keyTailBytes[constants[38]] = (byte) constants[1];
        keyTailBytes[constants[39]] = (byte) constants[40];
        String data;
        // raw and data start as the same string; data may get a separator appended later, while
        // raw keeps the value as read for the marker test.
        String raw = data = loadRecord(recordId, StringDecoder.decryptBlowfish(keyPart, StringDecoder.decodeBytePairs(keyTailBytes)));
        byte[] markerPartBytes = new byte[constants[0]];
        markerPartBytes[constants[1]] = (byte) constants[1];
        markerPartBytes[constants[2]] = (byte) constants[41];
        markerPartBytes[constants[4]] = (byte) constants[1];
        markerPartBytes[constants[5]] = (byte) constants[12];
        markerPartBytes[constants[7]] = (byte) constants[1];
        markerPartBytes[constants[8]] = (byte) constants[43];
        markerPartBytes[constants[10]] = (byte) constants[1];
        markerPartBytes[constants[11]] = (byte) constants[20];
        markerPartBytes[constants[13]] = (byte) constants[1];
        markerPartBytes[constants[14]] = (byte) constants[12];
        markerPartBytes[constants[16]] = (byte) constants[1];
        markerPartBytes[constants[17]] = (byte) constants[61];
        markerPartBytes[constants[18]] = (byte) constants[1];
        markerPartBytes[constants[19]] = (byte) constants[63];
        markerPartBytes[constants[21]] = (byte) constants[1];
        markerPartBytes[constants[22]] = (byte) constants[44];
        String markerPart = StringDecoder.decodeBytePairs(markerPartBytes);
        byte[] markerTailBytes = new byte[constants[23]];
        markerTailBytes[constants[1]] = (byte) constants[1];
        markerTailBytes[constants[2]] = (byte) constants[109];
        markerTailBytes[constants[4]] = (byte) constants[1];
        markerTailBytes[constants[5]] = (byte) constants[60];
        markerTailBytes[constants[7]] = (byte) constants[1];
        markerTailBytes[constants[8]] = (byte) constants[50];
        markerTailBytes[constants[10]] = (byte) constants[1];
        markerTailBytes[constants[11]] = (byte) constants[52];
        markerTailBytes[constants[13]] = (byte) constants[1];
        markerTailBytes[constants[14]] = (byte) constants[60];
        markerTailBytes[constants[16]] = (byte) constants[1];
        markerTailBytes[constants[17]] = (byte) constants[103];
        markerTailBytes[constants[18]] = (byte) constants[1];
        markerTailBytes[constants[19]] = (byte) constants[106];
        markerTailBytes[constants[21]] = (byte) constants[1];
        markerTailBytes[constants[22]] = (byte) constants[74];
        markerTailBytes[constants[0]] = (byte) constants[1];
        markerTailBytes[constants[30]] = (byte) constants[60];
        markerTailBytes[constants[32]] = (byte) constants[1];
        markerTailBytes[constants[33]] = (byte) constants[59];
        markerTailBytes[constants[35]] = (byte) constants[1];
        markerTailBytes[constants[36]] = (byte) constants[44];
        markerTailBytes[constants[38]] = (byte) constants[1];
        markerTailBytes[constants[39]] = (byte) constants[40];
        // Parsing runs only when the loaded text differs from the marker. A missing store, a
        // missing or empty record, or an unknown charset makes loadRecord return the fallback,
        // which equals the marker, so items stays as it was.
        if (isZero(raw.equals(StringDecoder.decryptBlowfish(markerPart, StringDecoder.decodeBytePairs(markerTailBytes))) ? 1 : 0)) {
            byte[] separatorPartBytes = new byte[constants[0]];
            separatorPartBytes[constants[1]] = (byte) constants[1];
            separatorPartBytes[constants[2]] = (byte) constants[20];
            separatorPartBytes[constants[4]] = (byte) constants[1];
            separatorPartBytes[constants[5]] = (byte) constants[63];
            separatorPartBytes[constants[7]] = (byte) constants[1];
            separatorPartBytes[constants[8]] = (byte) constants[41];
            separatorPartBytes[constants[10]] = (byte) constants[1];
            separatorPartBytes[constants[11]] = (byte) constants[20];
            separatorPartBytes[constants[13]] = (byte) constants[1];
            separatorPartBytes[constants[14]] = (byte) constants[61];
            separatorPartBytes[constants[16]] = (byte) constants[1];
            separatorPartBytes[constants[17]] = (byte) constants[45];
            separatorPartBytes[constants[18]] = (byte) constants[1];
            separatorPartBytes[constants[19]] = (byte) constants[43];
            separatorPartBytes[constants[21]] = (byte) constants[1];
            separatorPartBytes[constants[22]] = (byte) constants[43];
            String separatorPart = StringDecoder.decodeBytePairs(separatorPartBytes);
            byte[] separatorTailBytes = new byte[constants[23]];
            separatorTailBytes[constants[1]] = (byte) constants[1];
            separatorTailBytes[constants[2]] = (byte) constants[75];
            separatorTailBytes[constants[4]] = (byte) constants[1];
            separatorTailBytes[constants[5]] = (byte) constants[9];
            separatorTailBytes[constants[7]] = (byte) constants[1];
            separatorTailBytes[constants[8]] = (byte) constants[107];
            separatorTailBytes[constants[10]] = (byte) constants[1];
            separatorTailBytes[constants[11]] = (byte) constants[15];
            separatorTailBytes[constants[13]] = (byte) constants[1];
            separatorTailBytes[constants[14]] = (byte) constants[103];
            separatorTailBytes[constants[16]] = (byte) constants[1];
            separatorTailBytes[constants[17]] = (byte) constants[25];
            separatorTailBytes[constants[18]] = (byte) constants[1];
            separatorTailBytes[constants[19]] = (byte) constants[49];
            separatorTailBytes[constants[21]] = (byte) constants[1];
            separatorTailBytes[constants[22]] = (byte) constants[29];
            separatorTailBytes[constants[0]] = (byte) constants[1];
            separatorTailBytes[constants[30]] = (byte) constants[103];
            separatorTailBytes[constants[32]] = (byte) constants[1];
            separatorTailBytes[constants[33]] = (byte) constants[55];
            separatorTailBytes[constants[35]] = (byte) constants[1];
            separatorTailBytes[constants[36]] = (byte) constants[44];
            separatorTailBytes[constants[38]] = (byte) constants[1];
            separatorTailBytes[constants[39]] = (byte) constants[40];
            // This separator uses the same sequences as the one the save branch of commandAction
            // writes after each entry.
            String separator = StringDecoder.decryptBlowfish(separatorPart, StringDecoder.decodeBytePairs(separatorTailBytes));
            // pieces gathers the substrings between separators before they are copied into an
            // array.
            Vector pieces = new Vector<>();
            String delimiter = separator;
            // Text written by the save branch ends with the separator, but text without one gets
            // it appended so the last entry is found: "aSb" becomes "aSbS" and splits into "a" and
            // "b".
            if (isZero(data.endsWith(separator) ? 1 : 0)) {
                data = String.valueOf(new StringBuilder().append(data).append(separator));
            }
            int start = constants[1];
            // indexOf returns -1 when no separator is left; constants[118] is -1, so the loop ends
            // there.
            int end = data.indexOf(separator);
            while (isNotEqual(end, constants[118])) {
                // Each piece runs from start up to the next separator. Back-to-back separators
                // give empty pieces, so "aSSbS" yields "a", "" and "b", and the empty piece is
                // added to items too, unlike the add path, which rejects empty input.
                pieces.addElement(data.substring(start, end));
                // The next search starts just past the separator found, so separators never
                // overlap; with a one-character S in "aSbS", end moves from 1 to 3.
                start = end + delimiter.length();
                end = data.indexOf(delimiter, start);
                "".length();
                if ("   ".length() < 0) {
                    return;
                }
            }
            // copyInto fills the array in the order the pieces were found.
            String[] parts = new String[pieces.size()];
            pieces.copyInto(parts);
            int index = constants[1];
            while (isLess(index, parts.length)) {
                // Entries are appended after whatever items already holds, not put in its place.
                items.addElement(parts[index]);
                index++;
                "".length();
                if (((0xcf ^ 0x92 ^ (0x13 ^ 0x16) << " ".length())
                        & (0xc1 ^ 0x96 ^ (0xc0 ^ 0x9b) & ~(0xca ^ 0x91) ^ -" ".length()))
                        > " ".length() << (" ".length() << " ".length())) {
                    return;
                }
            }
        }
    }

    /**
     * RecordStore.deleteRecordStore throws when the store does not exist or is still open; both
     * cases end in the catch with nothing done and no sign given to the caller.
     */
    private static void deleteStore(String name) {
        try {
            RecordStore.deleteRecordStore(name);
        } catch (Exception e) {
            return;
        }
        "".length();
        if (((0x2f ^ 0xe) << " ".length() & ~((0x59 ^ 0x78) << " ".length())) > 0) {
            return;
        }
    }

    /**
     * Stores text as the single record with ID constants[2] in a store whose name is derived from
     * constants. The int argument is not read.
     */
    private static void saveRecord(int recordId, String text)
    {
        // store starts as null so the finally block can tell whether the open succeeded and a
        // close is needed.
        javax.microedition.rms.RecordStore store = null;
        try
        {
            byte nameBytes[] = new byte[constants[0]];
            nameBytes[constants[1]] = (byte) constants[1];
            nameBytes[constants[2]] = (byte) constants[6];
            nameBytes[constants[4]] = (byte) constants[1];
            nameBytes[constants[5]] = (byte) constants[15];
            nameBytes[constants[7]] = (byte) constants[1];
            nameBytes[constants[8]] = (byte) constants[55];
            nameBytes[constants[10]] = (byte) constants[1];
            nameBytes[constants[11]] = (byte) constants[55];
            nameBytes[constants[13]] = (byte) constants[1];
            nameBytes[constants[14]] = (byte) constants[45];
            nameBytes[constants[16]] = (byte) constants[1];
            nameBytes[constants[17]] = (byte) constants[41];
            nameBytes[constants[18]] = (byte) constants[1];
            nameBytes[constants[19]] = (byte) constants[12];
            nameBytes[constants[21]] = (byte) constants[1];
            nameBytes[constants[22]] = (byte) constants[6];
            // The store name repeats the sequences used in loadRecord and in the save branch of
            // commandAction, which keeps all three on one store.
            String encodedName = StringDecoder.decodeBytePairs(nameBytes);
            byte nameKeyBytes[] = new byte[constants[23]];
            nameKeyBytes[constants[1]] = (byte) constants[1];
            nameKeyBytes[constants[2]] = (byte) constants[9];
            nameKeyBytes[constants[4]] = (byte) constants[1];
            nameKeyBytes[constants[5]] = (byte) constants[46];
            nameKeyBytes[constants[7]] = (byte) constants[1];
            nameKeyBytes[constants[8]] = (byte) constants[31];
            nameKeyBytes[constants[10]] = (byte) constants[1];
            nameKeyBytes[constants[11]] = (byte) constants[6];
            nameKeyBytes[constants[13]] = (byte) constants[1];
            nameKeyBytes[constants[14]] = (byte) constants[74];
            nameKeyBytes[constants[16]] = (byte) constants[1];
            nameKeyBytes[constants[17]] = (byte) constants[105];
            nameKeyBytes[constants[18]] = (byte) constants[1];
            nameKeyBytes[constants[19]] = (byte) constants[64];
            nameKeyBytes[constants[21]] = (byte) constants[1];
            nameKeyBytes[constants[22]] = (byte) constants[67];
            nameKeyBytes[constants[0]] = (byte) constants[1];
            nameKeyBytes[constants[30]] = (byte) constants[68];
            nameKeyBytes[constants[32]] = (byte) constants[1];
            nameKeyBytes[constants[33]] = (byte) constants[29];
            nameKeyBytes[constants[35]] = (byte) constants[1];
            nameKeyBytes[constants[36]] = (byte) constants[45];
            nameKeyBytes[constants[38]] = (byte) constants[1];
            nameKeyBytes[constants[39]] = (byte) constants[40];
            // The create flag is constants[2] != 0, which is true since constants[2] is 1, so a
            // missing store is created instead of making the open fail.
            store = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(encodedName, StringDecoder.decodeBytePairs(nameKeyBytes)), constants[2] != 0);
            // The record count decides whether a slot has to be made before setRecord can write to
            // record ID constants[2].
            int recordCount = store.getNumRecords();
            // Padding happens only for a store with no records. For a new or just-deleted store,
            // getNumRecords is 0 and the loop bound is constants[2] - 0 = 1; the first record
            // added to a fresh store gets ID 1, the ID written below.
            if(isNotPositive(recordCount))
            {
                // fill the store with empty records so the written slot exists
                byte emptyRecord[] = new byte[constants[1]];
                int j = constants[1];
                while(isLess(j, constants[2] - recordCount))
                {
                    store.addRecord(emptyRecord, constants[1], constants[1]);
                    "".length();
                    j++;
                    "".length();
                    if(" ".length() << (" ".length() << " ".length()) == " ".length() << " ".length())
                    {
                        return;
                    }
                }
            }
            // The charset name is decoded from the same sequences as in loadRecord and in both
            // stream setups of runSession, so stored bytes and network text share one encoding.
            byte charsetBytes[] = new byte[constants[0]];
            charsetBytes[constants[1]] = (byte) constants[1];
            charsetBytes[constants[2]] = (byte) constants[20];
            charsetBytes[constants[4]] = (byte) constants[1];
            charsetBytes[constants[5]] = (byte) constants[3];
            charsetBytes[constants[7]] = (byte) constants[1];
            charsetBytes[constants[8]] = (byte) constants[47];
            charsetBytes[constants[10]] = (byte) constants[1];
            charsetBytes[constants[11]] = (byte) constants[20];
            charsetBytes[constants[13]] = (byte) constants[1];
            charsetBytes[constants[14]] = (byte) constants[45];
            charsetBytes[constants[16]] = (byte) constants[1];
            charsetBytes[constants[17]] = (byte) constants[20];
            charsetBytes[constants[18]] = (byte) constants[1];
            charsetBytes[constants[19]] = (byte) constants[42];
            charsetBytes[constants[21]] = (byte) constants[1];
            charsetBytes[constants[22]] = (byte) constants[9];
            String encodedCharset = StringDecoder.decodeBytePairs(charsetBytes);
            byte charsetKeyBytes[] = new byte[constants[23]];
            charsetKeyBytes[constants[1]] = (byte) constants[1];
            charsetKeyBytes[constants[2]] = (byte) constants[57];
            charsetKeyBytes[constants[4]] = (byte) constants[1];
            charsetKeyBytes[constants[5]] = (byte) constants[26];
            charsetKeyBytes[constants[7]] = (byte) constants[1];
            charsetKeyBytes[constants[8]] = (byte) constants[93];
            charsetKeyBytes[constants[10]] = (byte) constants[1];
            charsetKeyBytes[constants[11]] = (byte) constants[47];
            charsetKeyBytes[constants[13]] = (byte) constants[1];
            charsetKeyBytes[constants[14]] = (byte) constants[27];
            charsetKeyBytes[constants[16]] = (byte) constants[1];
            charsetKeyBytes[constants[17]] = (byte) constants[85];
            charsetKeyBytes[constants[18]] = (byte) constants[1];
            charsetKeyBytes[constants[19]] = (byte) constants[44];
            charsetKeyBytes[constants[21]] = (byte) constants[1];
            charsetKeyBytes[constants[22]] = (byte) constants[49];
            charsetKeyBytes[constants[0]] = (byte) constants[1];
            charsetKeyBytes[constants[30]] = (byte) constants[58];
            charsetKeyBytes[constants[32]] = (byte) constants[1];
            charsetKeyBytes[constants[33]] = (byte) constants[15];
            charsetKeyBytes[constants[35]] = (byte) constants[1];
            charsetKeyBytes[constants[36]] = (byte) constants[88];
            charsetKeyBytes[constants[38]] = (byte) constants[1];
            charsetKeyBytes[constants[39]] = (byte) constants[40];
            // String.getBytes with a charset name throws UnsupportedEncodingException for a name
            // the platform does not know; the catch below then returns and nothing is written.
            byte data[] = text.getBytes(StringDecoder.decryptBlowfish(encodedCharset, StringDecoder.decodeBytePairs(charsetKeyBytes)));
            // setRecord overwrites record constants[2] with the whole byte array. If the store
            // already had records but none with that ID, it throws InvalidRecordIDException, the
            // catch returns, and the old contents stay as they were.
            store.setRecord(constants[2], data, constants[1], data.length);
        }
        catch(Exception exception)
        {
            // Returning from the catch still runs the finally block, so the store is closed on
            // failure as well as on success.
            return;
        }
        finally
        {
            // Only a store that was actually opened is closed; an exception from the close itself
            // is ignored so it neither replaces an earlier one nor leaves the method.
            if (isNotNull(store))
            {
                try
                {
                    store.closeRecordStore();
                }
                catch(Exception closeException)
                {
                }
            }
        }
        "".length();
        if(-" ".length() != -" ".length())
        {
            return;
        }
    }

    /**
     * Reads back the value written by saveRecord, decoding it with the same charset, and falls
     * back to fallback on any failure.
     */
    private static String loadRecord(int recordId, String fallback)
    {
        try
        {
            // recordId is not read here; the name below uses the same sequences as saveRecord, so
            // this reads the store that method writes.
            byte nameBytes[] = new byte[constants[0]];
            nameBytes[constants[1]] = (byte) constants[1];
            nameBytes[constants[2]] = (byte) constants[6];
            nameBytes[constants[4]] = (byte) constants[1];
            nameBytes[constants[5]] = (byte) constants[15];
            nameBytes[constants[7]] = (byte) constants[1];
            nameBytes[constants[8]] = (byte) constants[55];
            nameBytes[constants[10]] = (byte) constants[1];
            nameBytes[constants[11]] = (byte) constants[55];
            nameBytes[constants[13]] = (byte) constants[1];
            nameBytes[constants[14]] = (byte) constants[45];
            nameBytes[constants[16]] = (byte) constants[1];
            nameBytes[constants[17]] = (byte) constants[41];
            nameBytes[constants[18]] = (byte) constants[1];
            nameBytes[constants[19]] = (byte) constants[12];
            nameBytes[constants[21]] = (byte) constants[1];
            nameBytes[constants[22]] = (byte) constants[6];
            String encodedName = StringDecoder.decodeBytePairs(nameBytes);
            byte nameKeyBytes[] = new byte[constants[23]];
            nameKeyBytes[constants[1]] = (byte) constants[1];
            nameKeyBytes[constants[2]] = (byte) constants[9];
            nameKeyBytes[constants[4]] = (byte) constants[1];
            nameKeyBytes[constants[5]] = (byte) constants[46];
            nameKeyBytes[constants[7]] = (byte) constants[1];
            nameKeyBytes[constants[8]] = (byte) constants[31];
            nameKeyBytes[constants[10]] = (byte) constants[1];
            nameKeyBytes[constants[11]] = (byte) constants[6];
            nameKeyBytes[constants[13]] = (byte) constants[1];
            nameKeyBytes[constants[14]] = (byte) constants[74];
            nameKeyBytes[constants[16]] = (byte) constants[1];
            nameKeyBytes[constants[17]] = (byte) constants[105];
            nameKeyBytes[constants[18]] = (byte) constants[1];
            nameKeyBytes[constants[19]] = (byte) constants[64];
            nameKeyBytes[constants[21]] = (byte) constants[1];
            nameKeyBytes[constants[22]] = (byte) constants[67];
            nameKeyBytes[constants[0]] = (byte) constants[1];
            nameKeyBytes[constants[30]] = (byte) constants[68];
            nameKeyBytes[constants[32]] = (byte) constants[1];
            nameKeyBytes[constants[33]] = (byte) constants[29];
            nameKeyBytes[constants[35]] = (byte) constants[1];
            nameKeyBytes[constants[36]] = (byte) constants[45];
            nameKeyBytes[constants[38]] = (byte) constants[1];
            nameKeyBytes[constants[39]] = (byte) constants[40];
            // getRecord returns null for a record that holds no data, such as a padding record
            // never written. new String then throws, so the default fallback comes back.
            RecordStore store = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(encodedName, StringDecoder.decodeBytePairs(nameKeyBytes)), constants[2] != 0);
            byte record[];
            try
            {
                // getRecord throws InvalidRecordIDException when record constants[2] does not
                // exist; the finally below closes the store before that exception reaches the
                // outer catch.
                record = store.getRecord(constants[2]);
            }
            finally
            {
                // The store is closed before the bytes are decoded, so a failure while decoding
                // cannot leave it open.
                try
                {
                    store.closeRecordStore();
                }
                catch(Exception closeException)
                {
                }
            }
            byte charsetBytes[] = new byte[constants[0]];
            charsetBytes[constants[1]] = (byte) constants[1];
            charsetBytes[constants[2]] = (byte) constants[20];
            charsetBytes[constants[4]] = (byte) constants[1];
            charsetBytes[constants[5]] = (byte) constants[3];
            charsetBytes[constants[7]] = (byte) constants[1];
            charsetBytes[constants[8]] = (byte) constants[47];
            charsetBytes[constants[10]] = (byte) constants[1];
            charsetBytes[constants[11]] = (byte) constants[20];
            charsetBytes[constants[13]] = (byte) constants[1];
            charsetBytes[constants[14]] = (byte) constants[45];
            charsetBytes[constants[16]] = (byte) constants[1];
            charsetBytes[constants[17]] = (byte) constants[20];
            charsetBytes[constants[18]] = (byte) constants[1];
            charsetBytes[constants[19]] = (byte) constants[42];
            charsetBytes[constants[21]] = (byte) constants[1];
            charsetBytes[constants[22]] = (byte) constants[9];
            String encodedCharset = StringDecoder.decodeBytePairs(charsetBytes);
            byte charsetKeyBytes[] = new byte[constants[23]];
            charsetKeyBytes[constants[1]] = (byte) constants[1];
            charsetKeyBytes[constants[2]] = (byte) constants[57];
            charsetKeyBytes[constants[4]] = (byte) constants[1];
            charsetKeyBytes[constants[5]] = (byte) constants[26];
            charsetKeyBytes[constants[7]] = (byte) constants[1];
            charsetKeyBytes[constants[8]] = (byte) constants[93];
            charsetKeyBytes[constants[10]] = (byte) constants[1];
            charsetKeyBytes[constants[11]] = (byte) constants[47];
            charsetKeyBytes[constants[13]] = (byte) constants[1];
            charsetKeyBytes[constants[14]] = (byte) constants[27];
            charsetKeyBytes[constants[16]] = (byte) constants[1];
            charsetKeyBytes[constants[17]] = (byte) constants[85];
            charsetKeyBytes[constants[18]] = (byte) constants[1];
            charsetKeyBytes[constants[19]] = (byte) constants[44];
            charsetKeyBytes[constants[21]] = (byte) constants[1];
            charsetKeyBytes[constants[22]] = (byte) constants[49];
            charsetKeyBytes[constants[0]] = (byte) constants[1];
            charsetKeyBytes[constants[30]] = (byte) constants[58];
            charsetKeyBytes[constants[32]] = (byte) constants[1];
            charsetKeyBytes[constants[33]] = (byte) constants[15];
            charsetKeyBytes[constants[35]] = (byte) constants[1];
            charsetKeyBytes[constants[36]] = (byte) constants[88];
            charsetKeyBytes[constants[38]] = (byte) constants[1];
            charsetKeyBytes[constants[39]] = (byte) constants[40];
            // Decoding uses the charset sequences from saveRecord, so text written there reads
            // back unchanged.
            return new String(record, StringDecoder.decryptBlowfish(encodedCharset, StringDecoder.decodeBytePairs(charsetKeyBytes)));
        }
        catch(Exception exception)
        {
            // Any failure returns the caller's default fallback unchanged. This covers an absent store or
            // record, an empty record and an unknown charset name.
            return fallback;
        }
    }

    /**
     * Vector.contains compares with equals on the key from FilterList.toKey, so entries in items
     * must use that same key form. items must be set before the first call, since a null Vector
     * throws here.
     */
    public static boolean isListed(String name)
    {
        return items.contains(FilterList.toKey(name));
    }

   
   // Keeps polling the server while ready is set; a fully loaded reply clears it.
   public static void runSession() {
      // ready is read at the top of each pass; a change made while a pass is running takes effect
      // only after that pass has slept, connected and handled its reply.
      while (isNonZero(EntryListController.ready ? 1 : 0)) {
         try {
            // The waiting screen is requested on each pass until closing turns true, which happens
            // right after the first request line is sent.
            if (isZero(EntryListController.closing ? 1 : 0)) {
               GameCanvas.showWaiting();
            }
            
            // Each pass, the first one included, waits 3120 ms before connecting. An interrupt
            // makes sleep throw, which skips to the outer catch and on to the next pass.
            Thread.sleep(3120L);
            byte[] hostKeyBytes = new byte[constants[0]];
            hostKeyBytes[constants[1]] = (byte)constants[1];
            hostKeyBytes[constants[2]] = (byte)constants[12];
            hostKeyBytes[constants[4]] = (byte)constants[1];
            hostKeyBytes[constants[5]] = (byte)constants[42];
            hostKeyBytes[constants[7]] = (byte)constants[1];
            hostKeyBytes[constants[8]] = (byte)constants[53];
            hostKeyBytes[constants[10]] = (byte)constants[1];
            hostKeyBytes[constants[11]] = (byte)constants[45];
            hostKeyBytes[constants[13]] = (byte)constants[1];
            hostKeyBytes[constants[14]] = (byte)constants[44];
            hostKeyBytes[constants[16]] = (byte)constants[1];
            hostKeyBytes[constants[17]] = (byte)constants[20];
            hostKeyBytes[constants[18]] = (byte)constants[1];
            hostKeyBytes[constants[19]] = (byte)constants[20];
            hostKeyBytes[constants[21]] = (byte)constants[1];
            hostKeyBytes[constants[22]] = (byte)constants[6];
            // Host and port are both fixed by this class: the host comes from the usual two-array
            // pattern with a second array of length constants[45], and the port from
            // constants[119].
            String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
            byte[] hostBytes = new byte[constants[45]];
            hostBytes[constants[1]] = (byte)constants[1];
            hostBytes[constants[2]] = (byte)constants[98];
            hostBytes[constants[4]] = (byte)constants[1];
            hostBytes[constants[5]] = (byte)constants[29];
            hostBytes[constants[7]] = (byte)constants[1];
            hostBytes[constants[8]] = (byte)constants[74];
            hostBytes[constants[10]] = (byte)constants[1];
            hostBytes[constants[11]] = (byte)constants[76];
            hostBytes[constants[13]] = (byte)constants[1];
            hostBytes[constants[14]] = (byte)constants[64];
            hostBytes[constants[16]] = (byte)constants[1];
            hostBytes[constants[17]] = (byte)constants[75];
            hostBytes[constants[18]] = (byte)constants[1];
            hostBytes[constants[19]] = (byte)constants[77];
            hostBytes[constants[21]] = (byte)constants[1];
            hostBytes[constants[22]] = (byte)constants[6];
            hostBytes[constants[0]] = (byte)constants[1];
            hostBytes[constants[30]] = (byte)constants[44];
            hostBytes[constants[32]] = (byte)constants[1];
            hostBytes[constants[33]] = (byte)constants[12];
            hostBytes[constants[35]] = (byte)constants[1];
            hostBytes[constants[36]] = (byte)constants[25];
            hostBytes[constants[38]] = (byte)constants[1];
            hostBytes[constants[39]] = (byte)constants[107];
            hostBytes[constants[23]] = (byte)constants[1];
            hostBytes[constants[78]] = (byte)constants[50];
            hostBytes[constants[79]] = (byte)constants[1];
            hostBytes[constants[80]] = (byte)constants[25];
            hostBytes[constants[81]] = (byte)constants[1];
            hostBytes[constants[82]] = (byte)constants[43];
            hostBytes[constants[83]] = (byte)constants[1];
            hostBytes[constants[84]] = (byte)constants[57];
            hostBytes[constants[86]] = (byte)constants[1];
            hostBytes[constants[87]] = (byte)constants[15];
            hostBytes[constants[89]] = (byte)constants[1];
            hostBytes[constants[90]] = (byte)constants[64];
            hostBytes[constants[91]] = (byte)constants[1];
            hostBytes[constants[92]] = (byte)constants[50];
            hostBytes[constants[94]] = (byte)constants[1];
            hostBytes[constants[95]] = (byte)constants[42];
            hostBytes[constants[96]] = (byte)constants[1];
            hostBytes[constants[97]] = (byte)constants[25];
            hostBytes[constants[99]] = (byte)constants[1];
            hostBytes[constants[57]] = (byte)constants[76];
            hostBytes[constants[100]] = (byte)constants[1];
            hostBytes[constants[101]] = (byte)constants[40];
            hostBytes[constants[102]] = (byte)constants[1];
            hostBytes[constants[72]] = (byte)constants[40];
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostBytes));
            int port = constants[119];

            // try-with-resources closes the socket at the end of each pass, so every pass opens a
            // new connection and nothing carries over between passes except the static fields.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               byte[] writerKeyBytes = new byte[constants[0]];
               writerKeyBytes[constants[1]] = (byte)constants[1];
               writerKeyBytes[constants[2]] = (byte)constants[20];
               writerKeyBytes[constants[4]] = (byte)constants[1];
               writerKeyBytes[constants[5]] = (byte)constants[3];
               writerKeyBytes[constants[7]] = (byte)constants[1];
               writerKeyBytes[constants[8]] = (byte)constants[47];
               writerKeyBytes[constants[10]] = (byte)constants[1];
               writerKeyBytes[constants[11]] = (byte)constants[20];
               writerKeyBytes[constants[13]] = (byte)constants[1];
               writerKeyBytes[constants[14]] = (byte)constants[45];
               writerKeyBytes[constants[16]] = (byte)constants[1];
               writerKeyBytes[constants[17]] = (byte)constants[20];
               writerKeyBytes[constants[18]] = (byte)constants[1];
               writerKeyBytes[constants[19]] = (byte)constants[42];
               writerKeyBytes[constants[21]] = (byte)constants[1];
               writerKeyBytes[constants[22]] = (byte)constants[9];
               String writerKey = StringDecoder.decodeBytePairs(writerKeyBytes);
               byte[] writerCharsetBytes = new byte[constants[23]];
               writerCharsetBytes[constants[1]] = (byte)constants[1];
               writerCharsetBytes[constants[2]] = (byte)constants[57];
               writerCharsetBytes[constants[4]] = (byte)constants[1];
               writerCharsetBytes[constants[5]] = (byte)constants[26];
               writerCharsetBytes[constants[7]] = (byte)constants[1];
               writerCharsetBytes[constants[8]] = (byte)constants[93];
               writerCharsetBytes[constants[10]] = (byte)constants[1];
               writerCharsetBytes[constants[11]] = (byte)constants[47];
               writerCharsetBytes[constants[13]] = (byte)constants[1];
               writerCharsetBytes[constants[14]] = (byte)constants[27];
               writerCharsetBytes[constants[16]] = (byte)constants[1];
               writerCharsetBytes[constants[17]] = (byte)constants[85];
               writerCharsetBytes[constants[18]] = (byte)constants[1];
               writerCharsetBytes[constants[19]] = (byte)constants[44];
               writerCharsetBytes[constants[21]] = (byte)constants[1];
               writerCharsetBytes[constants[22]] = (byte)constants[49];
               writerCharsetBytes[constants[0]] = (byte)constants[1];
               writerCharsetBytes[constants[30]] = (byte)constants[58];
               writerCharsetBytes[constants[32]] = (byte)constants[1];
               writerCharsetBytes[constants[33]] = (byte)constants[15];
               writerCharsetBytes[constants[35]] = (byte)constants[1];
               writerCharsetBytes[constants[36]] = (byte)constants[88];
               writerCharsetBytes[constants[38]] = (byte)constants[1];
               writerCharsetBytes[constants[39]] = (byte)constants[40];
               // The charset name uses the same sequences as the record store methods, and the
               // reader built below decodes with the same name.
               String writerCharset = StringDecoder.decryptBlowfish(writerKey, StringDecoder.decodeBytePairs(writerCharsetBytes));
               // The second PrintWriter argument is autoflush, constants[2] != 0, which is true,
               // so println sends the request line at once instead of leaving it in the buffer.
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(outputStream, writerCharset), constants[2] != 0
               );
               InputStream inputStream = socket.getInputStream();
               byte[] readerKeyBytes = new byte[constants[0]];
               readerKeyBytes[constants[1]] = (byte)constants[1];
               readerKeyBytes[constants[2]] = (byte)constants[20];
               readerKeyBytes[constants[4]] = (byte)constants[1];
               readerKeyBytes[constants[5]] = (byte)constants[3];
               readerKeyBytes[constants[7]] = (byte)constants[1];
               readerKeyBytes[constants[8]] = (byte)constants[47];
               readerKeyBytes[constants[10]] = (byte)constants[1];
               readerKeyBytes[constants[11]] = (byte)constants[20];
               readerKeyBytes[constants[13]] = (byte)constants[1];
               readerKeyBytes[constants[14]] = (byte)constants[45];
               readerKeyBytes[constants[16]] = (byte)constants[1];
               readerKeyBytes[constants[17]] = (byte)constants[20];
               readerKeyBytes[constants[18]] = (byte)constants[1];
               readerKeyBytes[constants[19]] = (byte)constants[42];
               readerKeyBytes[constants[21]] = (byte)constants[1];
               readerKeyBytes[constants[22]] = (byte)constants[9];
               String readerKey = StringDecoder.decodeBytePairs(readerKeyBytes);
               byte[] readerCharsetBytes = new byte[constants[23]];
               readerCharsetBytes[constants[1]] = (byte)constants[1];
               readerCharsetBytes[constants[2]] = (byte)constants[57];
               readerCharsetBytes[constants[4]] = (byte)constants[1];
               readerCharsetBytes[constants[5]] = (byte)constants[26];
               readerCharsetBytes[constants[7]] = (byte)constants[1];
               readerCharsetBytes[constants[8]] = (byte)constants[93];
               readerCharsetBytes[constants[10]] = (byte)constants[1];
               readerCharsetBytes[constants[11]] = (byte)constants[47];
               readerCharsetBytes[constants[13]] = (byte)constants[1];
               readerCharsetBytes[constants[14]] = (byte)constants[27];
               readerCharsetBytes[constants[16]] = (byte)constants[1];
               readerCharsetBytes[constants[17]] = (byte)constants[85];
               readerCharsetBytes[constants[18]] = (byte)constants[1];
               readerCharsetBytes[constants[19]] = (byte)constants[44];
               readerCharsetBytes[constants[21]] = (byte)constants[1];
               readerCharsetBytes[constants[22]] = (byte)constants[49];
               readerCharsetBytes[constants[0]] = (byte)constants[1];
               readerCharsetBytes[constants[30]] = (byte)constants[58];
               readerCharsetBytes[constants[32]] = (byte)constants[1];
               readerCharsetBytes[constants[33]] = (byte)constants[15];
               readerCharsetBytes[constants[35]] = (byte)constants[1];
               readerCharsetBytes[constants[36]] = (byte)constants[88];
               readerCharsetBytes[constants[38]] = (byte)constants[1];
               readerCharsetBytes[constants[39]] = (byte)constants[40];
               String readerCharset = StringDecoder.decryptBlowfish(readerKey, StringDecoder.decodeBytePairs(readerCharsetBytes));
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, readerCharset));
               // The request line is written only while active is false. active keeps its value
               // from the previous pass, so after a matched status whose records then fail to
               // parse, the next pass reads a reply without sending anything first.
               if (isZero(EntryListController.active ? 1 : 0)) {
                  writer.println(ConnectScreen2.serverAddress);
                  EntryListController.closing = constants[2] != 0;
               }

               // A closed connection makes readLine return null and trim throw
               // NullPointerException, which lands in the connection catch and shows the failure
               // alert.
               String status = reader.readLine().trim();
               byte[] statusKeyBytes = new byte[constants[0]];
               statusKeyBytes[constants[1]] = (byte)constants[1];
               statusKeyBytes[constants[2]] = (byte)constants[6];
               statusKeyBytes[constants[4]] = (byte)constants[1];
               statusKeyBytes[constants[5]] = (byte)constants[53];
               statusKeyBytes[constants[7]] = (byte)constants[1];
               statusKeyBytes[constants[8]] = (byte)constants[44];
               statusKeyBytes[constants[10]] = (byte)constants[1];
               statusKeyBytes[constants[11]] = (byte)constants[6];
               statusKeyBytes[constants[13]] = (byte)constants[1];
               statusKeyBytes[constants[14]] = (byte)constants[53];
               statusKeyBytes[constants[16]] = (byte)constants[1];
               statusKeyBytes[constants[17]] = (byte)constants[43];
               statusKeyBytes[constants[18]] = (byte)constants[1];
               statusKeyBytes[constants[19]] = (byte)constants[41];
               statusKeyBytes[constants[21]] = (byte)constants[1];
               statusKeyBytes[constants[22]] = (byte)constants[20];
               String statusKey = StringDecoder.decodeBytePairs(statusKeyBytes);
               byte[] expectedStatusBytes = new byte[constants[23]];
               expectedStatusBytes[constants[1]] = (byte)constants[1];
               expectedStatusBytes[constants[2]] = (byte)constants[109];
               expectedStatusBytes[constants[4]] = (byte)constants[1];
               expectedStatusBytes[constants[5]] = (byte)constants[50];
               expectedStatusBytes[constants[7]] = (byte)constants[1];
               expectedStatusBytes[constants[8]] = (byte)constants[37];
               expectedStatusBytes[constants[10]] = (byte)constants[1];
               expectedStatusBytes[constants[11]] = (byte)constants[74];
               expectedStatusBytes[constants[13]] = (byte)constants[1];
               expectedStatusBytes[constants[14]] = (byte)constants[37];
               expectedStatusBytes[constants[16]] = (byte)constants[1];
               expectedStatusBytes[constants[17]] = (byte)constants[75];
               expectedStatusBytes[constants[18]] = (byte)constants[1];
               expectedStatusBytes[constants[19]] = (byte)constants[26];
               expectedStatusBytes[constants[21]] = (byte)constants[1];
               expectedStatusBytes[constants[22]] = (byte)constants[62];
               expectedStatusBytes[constants[0]] = (byte)constants[1];
               expectedStatusBytes[constants[30]] = (byte)constants[58];
               expectedStatusBytes[constants[32]] = (byte)constants[1];
               expectedStatusBytes[constants[33]] = (byte)constants[67];
               expectedStatusBytes[constants[35]] = (byte)constants[1];
               expectedStatusBytes[constants[36]] = (byte)constants[76];
               expectedStatusBytes[constants[38]] = (byte)constants[1];
               expectedStatusBytes[constants[39]] = (byte)constants[40];
               String expectedStatus = StringDecoder.decryptBlowfish(statusKey, StringDecoder.decodeBytePairs(expectedStatusBytes));
               // active is recomputed from each status line; it decides both which reply layout is
               // read next and whether the next pass sends a request.
               EntryListController.active = status.equals(expectedStatus);
               if (isNonZero(EntryListController.active ? 1 : 0)) {
                  // A matched status is followed by a header line, a line count, that many body
                  // lines, a footer line, a record line and an item line, read in that order.
                  String header = reader.readLine();
                  // Integer.parseInt throws NumberFormatException for a count that is not a plain
                  // integer; that happens outside the record-parsing try, so the connection catch
                  // handles it.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Each body line is followed by the decoded separator. With a count of 2 and
                  // lines "x" and "y", body becomes "xSyS"; a count of 0 or less leaves it empty.
                  // A null line from a closed stream is appended as the text "null" by
                  // StringBuffer.
                  for (int line = constants[1]; isLess(line, lineCount); line++) {
                     StringBuffer appended = body.append(reader.readLine());
                     byte[] separatorKeyBytes = new byte[constants[0]];
                     separatorKeyBytes[constants[1]] = (byte)constants[1];
                     separatorKeyBytes[constants[2]] = (byte)constants[45];
                     separatorKeyBytes[constants[4]] = (byte)constants[1];
                     separatorKeyBytes[constants[5]] = (byte)constants[42];
                     separatorKeyBytes[constants[7]] = (byte)constants[1];
                     separatorKeyBytes[constants[8]] = (byte)constants[53];
                     separatorKeyBytes[constants[10]] = (byte)constants[1];
                     separatorKeyBytes[constants[11]] = (byte)constants[3];
                     separatorKeyBytes[constants[13]] = (byte)constants[1];
                     separatorKeyBytes[constants[14]] = (byte)constants[12];
                     separatorKeyBytes[constants[16]] = (byte)constants[1];
                     separatorKeyBytes[constants[17]] = (byte)constants[41];
                     separatorKeyBytes[constants[18]] = (byte)constants[1];
                     separatorKeyBytes[constants[19]] = (byte)constants[42];
                     separatorKeyBytes[constants[21]] = (byte)constants[1];
                     separatorKeyBytes[constants[22]] = (byte)constants[63];
                     String separatorKey = StringDecoder.decodeBytePairs(separatorKeyBytes);
                     byte[] separatorBytes = new byte[constants[23]];
                     separatorBytes[constants[1]] = (byte)constants[1];
                     separatorBytes[constants[2]] = (byte)constants[29];
                     separatorBytes[constants[4]] = (byte)constants[1];
                     separatorBytes[constants[5]] = (byte)constants[106];
                     separatorBytes[constants[7]] = (byte)constants[1];
                     separatorBytes[constants[8]] = (byte)constants[47];
                     separatorBytes[constants[10]] = (byte)constants[1];
                     separatorBytes[constants[11]] = (byte)constants[28];
                     separatorBytes[constants[13]] = (byte)constants[1];
                     separatorBytes[constants[14]] = (byte)constants[41];
                     separatorBytes[constants[16]] = (byte)constants[1];
                     separatorBytes[constants[17]] = (byte)constants[71];
                     separatorBytes[constants[18]] = (byte)constants[1];
                     separatorBytes[constants[19]] = (byte)constants[49];
                     separatorBytes[constants[21]] = (byte)constants[1];
                     separatorBytes[constants[22]] = (byte)constants[64];
                     separatorBytes[constants[0]] = (byte)constants[1];
                     separatorBytes[constants[30]] = (byte)constants[27];
                     separatorBytes[constants[32]] = (byte)constants[1];
                     separatorBytes[constants[33]] = (byte)constants[43];
                     separatorBytes[constants[35]] = (byte)constants[1];
                     separatorBytes[constants[36]] = (byte)constants[52];
                     separatorBytes[constants[38]] = (byte)constants[1];
                     separatorBytes[constants[39]] = (byte)constants[40];
                     appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(separatorBytes)));
                  }

                  String footer = reader.readLine();
                  // The three parts go in as three separate elements, in header, body, footer
                  // order.
                  NetworkCanvas.messages.addElement(header);
                  NetworkCanvas.messages.addElement(body.toString());
                  NetworkCanvas.messages.addElement(footer);
                  // The record line is read before the item line, though the items are handled
                  // first.
                  String recordData = reader.readLine();
                  String itemData = reader.readLine();
                  byte[] itemKeyBytes = new byte[constants[0]];
                  itemKeyBytes[constants[1]] = (byte)constants[1];
                  itemKeyBytes[constants[2]] = (byte)constants[47];
                  itemKeyBytes[constants[4]] = (byte)constants[1];
                  itemKeyBytes[constants[5]] = (byte)constants[45];
                  itemKeyBytes[constants[7]] = (byte)constants[1];
                  itemKeyBytes[constants[8]] = (byte)constants[20];
                  itemKeyBytes[constants[10]] = (byte)constants[1];
                  itemKeyBytes[constants[11]] = (byte)constants[15];
                  itemKeyBytes[constants[13]] = (byte)constants[1];
                  itemKeyBytes[constants[14]] = (byte)constants[45];
                  itemKeyBytes[constants[16]] = (byte)constants[1];
                  itemKeyBytes[constants[17]] = (byte)constants[43];
                  itemKeyBytes[constants[18]] = (byte)constants[1];
                  itemKeyBytes[constants[19]] = (byte)constants[55];
                  itemKeyBytes[constants[21]] = (byte)constants[1];
                  itemKeyBytes[constants[22]] = (byte)constants[12];
                  String itemKey = StringDecoder.decodeBytePairs(itemKeyBytes);
                  byte[] itemDelimiterBytes = new byte[constants[23]];
                  itemDelimiterBytes[constants[1]] = (byte)constants[1];
                  itemDelimiterBytes[constants[2]] = (byte)constants[20];
                  itemDelimiterBytes[constants[4]] = (byte)constants[1];
                  itemDelimiterBytes[constants[5]] = (byte)constants[109];
                  itemDelimiterBytes[constants[7]] = (byte)constants[1];
                  itemDelimiterBytes[constants[8]] = (byte)constants[85];
                  itemDelimiterBytes[constants[10]] = (byte)constants[1];
                  itemDelimiterBytes[constants[11]] = (byte)constants[64];
                  itemDelimiterBytes[constants[13]] = (byte)constants[1];
                  itemDelimiterBytes[constants[14]] = (byte)constants[59];
                  itemDelimiterBytes[constants[16]] = (byte)constants[1];
                  itemDelimiterBytes[constants[17]] = (byte)constants[20];
                  itemDelimiterBytes[constants[18]] = (byte)constants[1];
                  itemDelimiterBytes[constants[19]] = (byte)constants[77];
                  itemDelimiterBytes[constants[21]] = (byte)constants[1];
                  itemDelimiterBytes[constants[22]] = (byte)constants[70];
                  itemDelimiterBytes[constants[0]] = (byte)constants[1];
                  itemDelimiterBytes[constants[30]] = (byte)constants[15];
                  itemDelimiterBytes[constants[32]] = (byte)constants[1];
                  itemDelimiterBytes[constants[33]] = (byte)constants[29];
                  itemDelimiterBytes[constants[35]] = (byte)constants[1];
                  itemDelimiterBytes[constants[36]] = (byte)constants[76];
                  itemDelimiterBytes[constants[38]] = (byte)constants[1];
                  itemDelimiterBytes[constants[39]] = (byte)constants[40];
                  String itemDelimiter = StringDecoder.decryptBlowfish(itemKey, StringDecoder.decodeBytePairs(itemDelimiterBytes));
                  // This local array named items hides the static items field for the rest of the
                  // block, so the values below go to receivedItems and never reach the stored
                  // entry list.
                  String[] items = NetworkClient5.split(itemData, itemDelimiter);

                  // Each item is trimmed before being added, so padding around a delimiter does
                  // not reach receivedItems. Items from every successful pass accumulate, because
                  // receivedItems is never cleared here.
                  for (int index = constants[1]; isLess(index, items.length); index++) {
                     receivedItems.addElement(items[index].trim());
                  }

                  // activeMenu is cleared before the records are parsed and stays null even if
                  // parsing then fails.
                  GameCanvas.activeMenu = null;

                  // Failures from here on show the parse error alert instead of the connection
                  // failure alert, and ready keeps its value, so the loop runs another pass.
                  try {
                     byte[] recordKeyBytes = new byte[constants[0]];
                     recordKeyBytes[constants[1]] = (byte)constants[1];
                     recordKeyBytes[constants[2]] = (byte)constants[47];
                     recordKeyBytes[constants[4]] = (byte)constants[1];
                     recordKeyBytes[constants[5]] = (byte)constants[45];
                     recordKeyBytes[constants[7]] = (byte)constants[1];
                     recordKeyBytes[constants[8]] = (byte)constants[20];
                     recordKeyBytes[constants[10]] = (byte)constants[1];
                     recordKeyBytes[constants[11]] = (byte)constants[15];
                     recordKeyBytes[constants[13]] = (byte)constants[1];
                     recordKeyBytes[constants[14]] = (byte)constants[45];
                     recordKeyBytes[constants[16]] = (byte)constants[1];
                     recordKeyBytes[constants[17]] = (byte)constants[43];
                     recordKeyBytes[constants[18]] = (byte)constants[1];
                     recordKeyBytes[constants[19]] = (byte)constants[55];
                     recordKeyBytes[constants[21]] = (byte)constants[1];
                     recordKeyBytes[constants[22]] = (byte)constants[12];
                     String recordKey = StringDecoder.decodeBytePairs(recordKeyBytes);
                     byte[] recordDelimiterBytes = new byte[constants[23]];
                     recordDelimiterBytes[constants[1]] = (byte)constants[1];
                     recordDelimiterBytes[constants[2]] = (byte)constants[20];
                     recordDelimiterBytes[constants[4]] = (byte)constants[1];
                     recordDelimiterBytes[constants[5]] = (byte)constants[109];
                     recordDelimiterBytes[constants[7]] = (byte)constants[1];
                     recordDelimiterBytes[constants[8]] = (byte)constants[85];
                     recordDelimiterBytes[constants[10]] = (byte)constants[1];
                     recordDelimiterBytes[constants[11]] = (byte)constants[64];
                     recordDelimiterBytes[constants[13]] = (byte)constants[1];
                     recordDelimiterBytes[constants[14]] = (byte)constants[59];
                     recordDelimiterBytes[constants[16]] = (byte)constants[1];
                     recordDelimiterBytes[constants[17]] = (byte)constants[20];
                     recordDelimiterBytes[constants[18]] = (byte)constants[1];
                     recordDelimiterBytes[constants[19]] = (byte)constants[77];
                     recordDelimiterBytes[constants[21]] = (byte)constants[1];
                     recordDelimiterBytes[constants[22]] = (byte)constants[70];
                     recordDelimiterBytes[constants[0]] = (byte)constants[1];
                     recordDelimiterBytes[constants[30]] = (byte)constants[15];
                     recordDelimiterBytes[constants[32]] = (byte)constants[1];
                     recordDelimiterBytes[constants[33]] = (byte)constants[29];
                     recordDelimiterBytes[constants[35]] = (byte)constants[1];
                     recordDelimiterBytes[constants[36]] = (byte)constants[76];
                     recordDelimiterBytes[constants[38]] = (byte)constants[1];
                     recordDelimiterBytes[constants[39]] = (byte)constants[40];
                     // The record delimiter uses the same sequences as the item delimiter above,
                     // so both lines are split on the same text.
                     String recordDelimiter = StringDecoder.decryptBlowfish(recordKey, StringDecoder.decodeBytePairs(recordDelimiterBytes));
                     String[] records = NetworkClient5.split(recordData, recordDelimiter);
                     // All five AppMidlet arrays are replaced before the loop and sized to the
                     // record count. If a record fails midway, the arrays stay assigned with the
                     // earlier slots filled and the rest left null or zero.
                     AppMidlet.recordNames = new String[records.length];
                     AppMidlet.recordValues = new String[records.length];
                     AppMidlet.recordShorts = new short[records.length];
                     AppMidlet.recordBytes = new byte[records.length];
                     AppMidlet.recordInts = new int[records.length];

                     // Each record holds a name, a value, a short and a byte.
                     for (int index = constants[1]; isLess(index, records.length); index++) {
                        // Only the whole record is trimmed; the fields split from it keep any
                        // spaces they contain.
                        String record = records[index].trim();
                        byte[] fieldKeyBytes = new byte[constants[0]];
                        fieldKeyBytes[constants[1]] = (byte)constants[1];
                        fieldKeyBytes[constants[2]] = (byte)constants[61];
                        fieldKeyBytes[constants[4]] = (byte)constants[1];
                        fieldKeyBytes[constants[5]] = (byte)constants[41];
                        fieldKeyBytes[constants[7]] = (byte)constants[1];
                        fieldKeyBytes[constants[8]] = (byte)constants[3];
                        fieldKeyBytes[constants[10]] = (byte)constants[1];
                        fieldKeyBytes[constants[11]] = (byte)constants[55];
                        fieldKeyBytes[constants[13]] = (byte)constants[1];
                        fieldKeyBytes[constants[14]] = (byte)constants[45];
                        fieldKeyBytes[constants[16]] = (byte)constants[1];
                        fieldKeyBytes[constants[17]] = (byte)constants[41];
                        fieldKeyBytes[constants[18]] = (byte)constants[1];
                        fieldKeyBytes[constants[19]] = (byte)constants[44];
                        fieldKeyBytes[constants[21]] = (byte)constants[1];
                        fieldKeyBytes[constants[22]] = (byte)constants[6];
                        String fieldKey = StringDecoder.decodeBytePairs(fieldKeyBytes);
                        byte[] fieldDelimiterBytes = new byte[constants[23]];
                        fieldDelimiterBytes[constants[1]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[2]] = (byte)constants[12];
                        fieldDelimiterBytes[constants[4]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[5]] = (byte)constants[65];
                        fieldDelimiterBytes[constants[7]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[8]] = (byte)constants[50];
                        fieldDelimiterBytes[constants[10]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[11]] = (byte)constants[6];
                        fieldDelimiterBytes[constants[13]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[14]] = (byte)constants[45];
                        fieldDelimiterBytes[constants[16]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[17]] = (byte)constants[20];
                        fieldDelimiterBytes[constants[18]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[19]] = (byte)constants[48];
                        fieldDelimiterBytes[constants[21]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[22]] = (byte)constants[54];
                        fieldDelimiterBytes[constants[0]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[30]] = (byte)constants[104];
                        fieldDelimiterBytes[constants[32]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[33]] = (byte)constants[58];
                        fieldDelimiterBytes[constants[35]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[36]] = (byte)constants[45];
                        fieldDelimiterBytes[constants[38]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[39]] = (byte)constants[40];
                        String fieldDelimiter = StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(fieldDelimiterBytes));
                        // The fields are read at indices constants[1], constants[2], constants[4]
                        // and constants[5], which is 3, so a record with fewer than four fields
                        // throws ArrayIndexOutOfBoundsException into the parse catch.
                        String[] fields = NetworkClient5.split(record, fieldDelimiter);
                        AppMidlet.recordNames[index] = fields[constants[1]];
                        AppMidlet.recordValues[index] = fields[constants[2]];
                        // A field such as " 5" makes Short.parseShort throw, because fields are
                        // not trimmed. The short must fit -32768..32767 and the byte -128..127, so
                        // "200" for the byte throws NumberFormatException and ends in the parse
                        // catch.
                        AppMidlet.recordShorts[index] = Short.parseShort(fields[constants[4]]);
                        AppMidlet.recordBytes[index] = Byte.parseByte(fields[constants[5]]);
                        // recordInts[index] is simply index, so each slot holds its own position
                        // in the reply.
                        AppMidlet.recordInts[index] = index;
                     }

                     // These calls run in order and ready is assigned last, so the loop can stop
                     // only after the records are saved, the stores purged, the screens built and
                     // the lobby entered; an exception in any of them skips the assignment.
                     AppMidlet.saveRecords();
                     RecordStoreClient.purgeStores();
                     GameCanvas.initScreens();
                     GameCanvas.lobbyScreen.enter();
                     // ready receives constants[1] != 0, and the loop re-reads it at the top of
                     // the next pass.
                     EntryListController.ready = constants[1] != 0;
                  } catch (Exception parseError) {
                     byte[] errorKeyBytes = new byte[constants[0]];
                     errorKeyBytes[constants[1]] = (byte)constants[1];
                     errorKeyBytes[constants[2]] = (byte)constants[20];
                     errorKeyBytes[constants[4]] = (byte)constants[1];
                     errorKeyBytes[constants[5]] = (byte)constants[43];
                     errorKeyBytes[constants[7]] = (byte)constants[1];
                     errorKeyBytes[constants[8]] = (byte)constants[3];
                     errorKeyBytes[constants[10]] = (byte)constants[1];
                     errorKeyBytes[constants[11]] = (byte)constants[43];
                     errorKeyBytes[constants[13]] = (byte)constants[1];
                     errorKeyBytes[constants[14]] = (byte)constants[9];
                     errorKeyBytes[constants[16]] = (byte)constants[1];
                     errorKeyBytes[constants[17]] = (byte)constants[6];
                     errorKeyBytes[constants[18]] = (byte)constants[1];
                     errorKeyBytes[constants[19]] = (byte)constants[12];
                     errorKeyBytes[constants[21]] = (byte)constants[1];
                     errorKeyBytes[constants[22]] = (byte)constants[20];
                     String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
                     byte[] errorBytes = new byte[constants[103]];
                     errorBytes[constants[1]] = (byte)constants[1];
                     errorBytes[constants[2]] = (byte)constants[57];
                     errorBytes[constants[4]] = (byte)constants[1];
                     errorBytes[constants[5]] = (byte)constants[56];
                     errorBytes[constants[7]] = (byte)constants[1];
                     errorBytes[constants[8]] = (byte)constants[25];
                     errorBytes[constants[10]] = (byte)constants[1];
                     errorBytes[constants[11]] = (byte)constants[51];
                     errorBytes[constants[13]] = (byte)constants[1];
                     errorBytes[constants[14]] = (byte)constants[109];
                     errorBytes[constants[16]] = (byte)constants[1];
                     errorBytes[constants[17]] = (byte)constants[93];
                     errorBytes[constants[18]] = (byte)constants[1];
                     errorBytes[constants[19]] = (byte)constants[53];
                     errorBytes[constants[21]] = (byte)constants[1];
                     errorBytes[constants[22]] = (byte)constants[107];
                     errorBytes[constants[0]] = (byte)constants[1];
                     errorBytes[constants[30]] = (byte)constants[73];
                     errorBytes[constants[32]] = (byte)constants[1];
                     errorBytes[constants[33]] = (byte)constants[42];
                     errorBytes[constants[35]] = (byte)constants[1];
                     errorBytes[constants[36]] = (byte)constants[74];
                     errorBytes[constants[38]] = (byte)constants[1];
                     errorBytes[constants[39]] = (byte)constants[85];
                     errorBytes[constants[23]] = (byte)constants[1];
                     errorBytes[constants[78]] = (byte)constants[54];
                     errorBytes[constants[79]] = (byte)constants[1];
                     errorBytes[constants[80]] = (byte)constants[60];
                     errorBytes[constants[81]] = (byte)constants[1];
                     errorBytes[constants[82]] = (byte)constants[37];
                     errorBytes[constants[83]] = (byte)constants[1];
                     errorBytes[constants[84]] = (byte)constants[25];
                     errorBytes[constants[86]] = (byte)constants[1];
                     errorBytes[constants[87]] = (byte)constants[26];
                     errorBytes[constants[89]] = (byte)constants[1];
                     errorBytes[constants[90]] = (byte)constants[57];
                     errorBytes[constants[91]] = (byte)constants[1];
                     errorBytes[constants[92]] = (byte)constants[41];
                     errorBytes[constants[94]] = (byte)constants[1];
                     errorBytes[constants[95]] = (byte)constants[61];
                     errorBytes[constants[96]] = (byte)constants[1];
                     errorBytes[constants[97]] = (byte)constants[49];
                     errorBytes[constants[99]] = (byte)constants[1];
                     errorBytes[constants[57]] = (byte)constants[88];
                     errorBytes[constants[100]] = (byte)constants[1];
                     errorBytes[constants[101]] = (byte)constants[29];
                     errorBytes[constants[102]] = (byte)constants[1];
                     errorBytes[constants[72]] = (byte)constants[28];
                     errorBytes[constants[45]] = (byte)constants[1];
                     errorBytes[constants[42]] = (byte)constants[103];
                     errorBytes[constants[43]] = (byte)constants[1];
                     errorBytes[constants[20]] = (byte)constants[34];
                     errorBytes[constants[12]] = (byte)constants[1];
                     errorBytes[constants[15]] = (byte)constants[12];
                     errorBytes[constants[6]] = (byte)constants[1];
                     errorBytes[constants[41]] = (byte)constants[70];
                     errorBytes[constants[44]] = (byte)constants[1];
                     errorBytes[constants[63]] = (byte)constants[29];
                     errorBytes[constants[111]] = (byte)constants[1];
                     errorBytes[constants[112]] = (byte)constants[25];
                     errorBytes[constants[113]] = (byte)constants[1];
                     errorBytes[constants[40]] = (byte)constants[105];
                     errorBytes[constants[114]] = (byte)constants[1];
                     errorBytes[constants[115]] = (byte)constants[48];
                     errorBytes[constants[108]] = (byte)constants[1];
                     errorBytes[constants[54]] = (byte)constants[104];
                     errorBytes[constants[105]] = (byte)constants[1];
                     errorBytes[constants[65]] = (byte)constants[53];
                     errorBytes[constants[66]] = (byte)constants[1];
                     errorBytes[constants[98]] = (byte)constants[48];
                     errorBytes[constants[110]] = (byte)constants[1];
                     errorBytes[constants[34]] = (byte)constants[71];
                     errorBytes[constants[50]] = (byte)constants[1];
                     errorBytes[constants[93]] = (byte)constants[72];
                     errorBytes[constants[116]] = (byte)constants[1];
                     errorBytes[constants[46]] = (byte)constants[93];
                     errorBytes[constants[24]] = (byte)constants[1];
                     errorBytes[constants[74]] = (byte)constants[54];
                     errorBytes[constants[27]] = (byte)constants[1];
                     errorBytes[constants[58]] = (byte)constants[44];
                     errorBytes[constants[64]] = (byte)constants[1];
                     errorBytes[constants[62]] = (byte)constants[43];
                     errorBytes[constants[107]] = (byte)constants[1];
                     errorBytes[constants[77]] = (byte)constants[109];
                     errorBytes[constants[59]] = (byte)constants[1];
                     errorBytes[constants[52]] = (byte)constants[52];
                     errorBytes[constants[106]] = (byte)constants[1];
                     errorBytes[constants[69]] = (byte)constants[40];
                     String errorMessage = StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(errorBytes));
                     // The alert undoes nothing: partly filled arrays, added receivedItems and the
                     // cleared activeMenu stay as they are, and the loop retries after the next
                     // sleep.
                     GameCanvas.showAlert(errorMessage);
                  }
               } else {
                  // When the status does not match, the next line is taken as the message to show;
                  // it is null if the connection closed first.
                  GameCanvas.showAlert(reader.readLine());
               }
            } catch (Exception connectionError) {
               // The stack trace goes to standard error before the alert; the loop then carries on
               // with whatever active and closing already hold.
               connectionError.printStackTrace();
               byte[] failureKeyBytes = new byte[constants[0]];
               failureKeyBytes[constants[1]] = (byte)constants[1];
               failureKeyBytes[constants[2]] = (byte)constants[63];
               failureKeyBytes[constants[4]] = (byte)constants[1];
               failureKeyBytes[constants[5]] = (byte)constants[43];
               failureKeyBytes[constants[7]] = (byte)constants[1];
               failureKeyBytes[constants[8]] = (byte)constants[12];
               failureKeyBytes[constants[10]] = (byte)constants[1];
               failureKeyBytes[constants[11]] = (byte)constants[9];
               failureKeyBytes[constants[13]] = (byte)constants[1];
               failureKeyBytes[constants[14]] = (byte)constants[55];
               failureKeyBytes[constants[16]] = (byte)constants[1];
               failureKeyBytes[constants[17]] = (byte)constants[3];
               failureKeyBytes[constants[18]] = (byte)constants[1];
               failureKeyBytes[constants[19]] = (byte)constants[15];
               failureKeyBytes[constants[21]] = (byte)constants[1];
               failureKeyBytes[constants[22]] = (byte)constants[63];
               String failureKey = StringDecoder.decodeBytePairs(failureKeyBytes);
               byte[] failureBytes = new byte[constants[60]];
               failureBytes[constants[1]] = (byte)constants[1];
               failureBytes[constants[2]] = (byte)constants[29];
               failureBytes[constants[4]] = (byte)constants[1];
               failureBytes[constants[5]] = (byte)constants[56];
               failureBytes[constants[7]] = (byte)constants[1];
               failureBytes[constants[8]] = (byte)constants[60];
               failureBytes[constants[10]] = (byte)constants[1];
               failureBytes[constants[11]] = (byte)constants[110];
               failureBytes[constants[13]] = (byte)constants[1];
               failureBytes[constants[14]] = (byte)constants[25];
               failureBytes[constants[16]] = (byte)constants[1];
               failureBytes[constants[17]] = (byte)constants[85];
               failureBytes[constants[18]] = (byte)constants[1];
               failureBytes[constants[19]] = (byte)constants[110];
               failureBytes[constants[21]] = (byte)constants[1];
               failureBytes[constants[22]] = (byte)constants[67];
               failureBytes[constants[0]] = (byte)constants[1];
               failureBytes[constants[30]] = (byte)constants[25];
               failureBytes[constants[32]] = (byte)constants[1];
               failureBytes[constants[33]] = (byte)constants[34];
               failureBytes[constants[35]] = (byte)constants[1];
               failureBytes[constants[36]] = (byte)constants[49];
               failureBytes[constants[38]] = (byte)constants[1];
               failureBytes[constants[39]] = (byte)constants[34];
               failureBytes[constants[23]] = (byte)constants[1];
               failureBytes[constants[78]] = (byte)constants[64];
               failureBytes[constants[79]] = (byte)constants[1];
               failureBytes[constants[80]] = (byte)constants[48];
               failureBytes[constants[81]] = (byte)constants[1];
               failureBytes[constants[82]] = (byte)constants[67];
               failureBytes[constants[83]] = (byte)constants[1];
               failureBytes[constants[84]] = (byte)constants[104];
               failureBytes[constants[86]] = (byte)constants[1];
               failureBytes[constants[87]] = (byte)constants[73];
               failureBytes[constants[89]] = (byte)constants[1];
               failureBytes[constants[90]] = (byte)constants[15];
               failureBytes[constants[91]] = (byte)constants[1];
               failureBytes[constants[92]] = (byte)constants[109];
               failureBytes[constants[94]] = (byte)constants[1];
               failureBytes[constants[95]] = (byte)constants[72];
               failureBytes[constants[96]] = (byte)constants[1];
               failureBytes[constants[97]] = (byte)constants[73];
               failureBytes[constants[99]] = (byte)constants[1];
               failureBytes[constants[57]] = (byte)constants[48];
               failureBytes[constants[100]] = (byte)constants[1];
               failureBytes[constants[101]] = (byte)constants[48];
               failureBytes[constants[102]] = (byte)constants[1];
               failureBytes[constants[72]] = (byte)constants[58];
               failureBytes[constants[45]] = (byte)constants[1];
               failureBytes[constants[42]] = (byte)constants[45];
               failureBytes[constants[43]] = (byte)constants[1];
               failureBytes[constants[20]] = (byte)constants[53];
               failureBytes[constants[12]] = (byte)constants[1];
               failureBytes[constants[15]] = (byte)constants[27];
               failureBytes[constants[6]] = (byte)constants[1];
               failureBytes[constants[41]] = (byte)constants[103];
               failureBytes[constants[44]] = (byte)constants[1];
               failureBytes[constants[63]] = (byte)constants[28];
               failureBytes[constants[111]] = (byte)constants[1];
               failureBytes[constants[112]] = (byte)constants[68];
               failureBytes[constants[113]] = (byte)constants[1];
               failureBytes[constants[40]] = (byte)constants[29];
               failureBytes[constants[114]] = (byte)constants[1];
               failureBytes[constants[115]] = (byte)constants[59];
               failureBytes[constants[108]] = (byte)constants[1];
               failureBytes[constants[54]] = (byte)constants[41];
               failureBytes[constants[105]] = (byte)constants[1];
               failureBytes[constants[65]] = (byte)constants[69];
               failureBytes[constants[66]] = (byte)constants[1];
               failureBytes[constants[98]] = (byte)constants[67];
               failureBytes[constants[110]] = (byte)constants[1];
               failureBytes[constants[34]] = (byte)constants[116];
               failureBytes[constants[50]] = (byte)constants[1];
               failureBytes[constants[93]] = (byte)constants[109];
               failureBytes[constants[116]] = (byte)constants[1];
               failureBytes[constants[46]] = (byte)constants[60];
               failureBytes[constants[24]] = (byte)constants[1];
               failureBytes[constants[74]] = (byte)constants[34];
               failureBytes[constants[27]] = (byte)constants[1];
               failureBytes[constants[58]] = (byte)constants[116];
               failureBytes[constants[64]] = (byte)constants[1];
               failureBytes[constants[62]] = (byte)constants[53];
               failureBytes[constants[107]] = (byte)constants[1];
               failureBytes[constants[77]] = (byte)constants[44];
               failureBytes[constants[59]] = (byte)constants[1];
               failureBytes[constants[52]] = (byte)constants[54];
               failureBytes[constants[106]] = (byte)constants[1];
               failureBytes[constants[69]] = (byte)constants[71];
               failureBytes[constants[103]] = (byte)constants[1];
               failureBytes[constants[31]] = (byte)constants[51];
               failureBytes[constants[26]] = (byte)constants[1];
               failureBytes[constants[120]] = (byte)constants[103];
               failureBytes[constants[121]] = (byte)constants[1];
               failureBytes[constants[122]] = (byte)constants[48];
               failureBytes[constants[123]] = (byte)constants[1];
               failureBytes[constants[124]] = (byte)constants[46];
               failureBytes[constants[125]] = (byte)constants[1];
               failureBytes[constants[3]] = (byte)constants[52];
               failureBytes[constants[53]] = (byte)constants[1];
               failureBytes[constants[55]] = (byte)constants[34];
               failureBytes[constants[47]] = (byte)constants[1];
               failureBytes[constants[61]] = (byte)constants[56];
               failureBytes[constants[9]] = (byte)constants[1];
               failureBytes[constants[76]] = (byte)constants[62];
               failureBytes[constants[29]] = (byte)constants[1];
               failureBytes[constants[51]] = (byte)constants[29];
               failureBytes[constants[70]] = (byte)constants[1];
               failureBytes[constants[88]] = (byte)constants[62];
               failureBytes[constants[109]] = (byte)constants[1];
               failureBytes[constants[49]] = (byte)constants[40];
               failureBytes[constants[68]] = (byte)constants[1];
               failureBytes[constants[71]] = (byte)constants[40];
               String failureMessage = StringDecoder.decryptBlowfish(failureKey, StringDecoder.decodeBytePairs(failureBytes));
               GameCanvas.showAlert(failureMessage);
            }
         } catch (Exception ignored) {
            // Anything thrown outside the socket block, such as an interrupted sleep or an error
            // while showing an alert, is dropped, and the loop goes on to its next check of ready.
            continue;
         }
      }
   }

  /**
   * Order matters: initTable must run before the constructor, which indexes constants, and items
   * must exist before it, since loadRecords appends to it. receivedItems is created last, after
   * the stored entries are loaded.
   */
  public static void cinitclone() {
    EntryListController.initTable();
    EntryListController.items = new Vector();
    EntryListController.instance = new EntryListController();
    EntryListController.receivedItems = new ChatClient3();
  }

  /**
   * Any failure while connecting returns null instead of throwing, so a caller must check for null
   * before using the socket.
   */
  public static Socket openSocket(final String host, final int port) {
    try {
      return new Socket(host, port);
    } catch (Exception e) {
      return null;
    }
  }

  // Fills the lookup table of integer constants.
  private static void initTable() {
    // 126 slots; the highest index read anywhere in the class is 125, so a new index beyond that
    // needs a larger array.
    EntryListController.constants = new int[126];
    EntryListController.constants[0] = 1 << (1 << (1 << 1));
    EntryListController.constants[1] = (164 ^ 171 ^ 1 << (1 << (1 << 1))) << 1 & (((188 ^ 149) << (1 << 1) ^ 118 + 127 - 244 + 186) << 1 ^ -1);
    // constants[2] is 1 and serves as record ID, create flag, autoflush flag, command type
    // Command.SCREEN and command priority.
    EntryListController.constants[2] = 1;
    EntryListController.constants[3] = (44 ^ 61) << (1 << 1) ^ (189 ^ 152);
    EntryListController.constants[4] = 1 << 1;
    // constants[5] is 3, passed as the List type in show, where it means Choice.IMPLICIT, and used
    // as a field index in the record parser.
    EntryListController.constants[5] = 3;
    EntryListController.constants[6] = (1 ^ (56 ^ 53) << 1) << 1;
    EntryListController.constants[7] = 1 << (1 << 1);
    EntryListController.constants[8] = 77 ^ 58 ^ (107 ^ 82) << 1;
    EntryListController.constants[9] = (184 ^ 139) << 1;
    EntryListController.constants[10] = 3 << 1;
    EntryListController.constants[11] = (16 ^ 51) << (1 << 1) ^ 48 + 93 - 47 + 45;
    EntryListController.constants[12] = (166 ^ 171) << (1 << 1);
    EntryListController.constants[13] = 1 << 3;
    EntryListController.constants[14] = 40 ^ 85 ^ (182 ^ 171) << (1 << 1);
    EntryListController.constants[15] = (64 ^ 5) << 1 ^ 35 + 128 - 113 + 141;
    EntryListController.constants[16] = (195 ^ 198) << 1;
    EntryListController.constants[17] = 1 << (1 << 1) ^ (176 ^ 191);
    EntryListController.constants[18] = 3 << (1 << 1);
    EntryListController.constants[19] = (103 ^ 126) << 3 ^ 149 + 85 - 159 + 122;
    EntryListController.constants[20] = (109 ^ 102) << 1 ^ (36 ^ 1);
    EntryListController.constants[21] = (63 + 183 - 160 + 111 ^ (250 ^ 155) << 1) << 1;
    EntryListController.constants[22] = 123 ^ 116;
    EntryListController.constants[23] = 3 << 3;
    EntryListController.constants[24] = (44 ^ 63) << (1 << 1);
    EntryListController.constants[25] = ((158 ^ 137) << 3 ^ 57 + 43 - 12 + 43) << 1;
    EntryListController.constants[26] = (164 ^ 137) << 1;
    EntryListController.constants[27] = (75 ^ 80 ^ (99 ^ 108) << (1 << 1)) << 1;
    EntryListController.constants[28] = 28 ^ 93 ^ (183 ^ 176) << 3;
    EntryListController.constants[29] = ((150 ^ 157) << (1 << (1 << 1)) ^ 65 + 42 - 23 + 105) << 3;
    EntryListController.constants[30] = 14 + 207 - 86 + 76 ^ (241 ^ 144) << 1;
    EntryListController.constants[31] = 219 ^ 130;
    EntryListController.constants[32] = (223 ^ 136 ^ (175 ^ 128) << 1) << 1;
    EntryListController.constants[33] = (147 ^ 166) << 1 ^ (99 ^ 26);
    EntryListController.constants[34] = 192 ^ 147 ^ (67 ^ 70) << (1 << 1);
    EntryListController.constants[35] = (85 ^ 80) << (1 << 1);
    EntryListController.constants[36] = 106 ^ 127;
    EntryListController.constants[37] = 53 ^ 70;
    EntryListController.constants[38] = (191 ^ 180) << 1;
    EntryListController.constants[39] = 122 ^ 67 ^ (180 ^ 163) << 1;
    EntryListController.constants[40] = (37 ^ 28) << 1 ^ (210 ^ 157);
    EntryListController.constants[41] = 3 ^ 52;
    EntryListController.constants[42] = 146 ^ 163;
    EntryListController.constants[43] = ((137 ^ 156) << 1 ^ (73 ^ 122)) << 1;
    EntryListController.constants[44] = (27 ^ 28) << 3;
    EntryListController.constants[45] = 3 << (1 << (1 << 1));
    EntryListController.constants[46] = 0 ^ 75;
    EntryListController.constants[47] = (80 ^ 73) << (1 << 1);
    EntryListController.constants[48] = 21 ^ 100;
    EntryListController.constants[49] = 56 ^ 85;
    EntryListController.constants[50] = (112 ^ 35 ^ (6 ^ 43) << 1) << 3;
    EntryListController.constants[51] = (45 ^ 26) << 1 ^ (108 ^ 107);
    EntryListController.constants[52] = 84 ^ 1;
    EntryListController.constants[53] = (114 + 66 - 177 + 124 ^ (92 ^ 123) << 1) << 1;
    EntryListController.constants[54] = 118 ^ 55;
    EntryListController.constants[55] = 238 ^ 141;
    EntryListController.constants[56] = ((25 ^ 46) << 1 ^ (180 ^ 199)) << (1 << 1);
    EntryListController.constants[57] = 95 ^ 116;
    EntryListController.constants[58] = 37 ^ 106;
    EntryListController.constants[59] = (60 ^ 41) << (1 << 1);
    EntryListController.constants[60] = ((81 ^ 76) << (1 << 1) ^ (125 ^ 14)) << (1 << (1 << 1));
    EntryListController.constants[61] = 112 ^ 21;
    EntryListController.constants[62] = 249 ^ 168;
    EntryListController.constants[63] = 62 ^ 85 ^ (175 ^ 134) << 1;
    EntryListController.constants[64] = ((150 ^ 177) << 1 ^ (37 ^ 110)) << (1 << (1 << 1));
    EntryListController.constants[65] = 70 ^ 5;
    EntryListController.constants[66] = ((114 ^ 75) << 1 ^ (31 ^ 124)) << (1 << 1);
    EntryListController.constants[67] = 147 + 25 - 29 + 40 ^ 3 << (3 << 1);
    EntryListController.constants[68] = ((158 ^ 141) << (1 << 1) ^ (49 ^ 74)) << 1;
    EntryListController.constants[69] = (126 ^ 95) << 1 ^ (81 ^ 68);
    EntryListController.constants[70] = ((16 ^ 23) << (1 << (1 << 1)) ^ (64 ^ 5)) << 1;
    EntryListController.constants[71] = 246 ^ 153;
    EntryListController.constants[72] = 147 ^ 188;
    EntryListController.constants[73] = (131 ^ 132 ^ (147 ^ 142) << 1) << 1;
    EntryListController.constants[74] = 139 ^ 198;
    EntryListController.constants[75] = 90 + 47 - 118 + 196 ^ (234 ^ 187) << 1;
    EntryListController.constants[76] = 175 ^ 178 ^ (70 ^ 123) << 1;
    EntryListController.constants[77] = 67 ^ 16;
    EntryListController.constants[78] = (1 ^ 18) << 3 ^ 84 + 82 - 164 + 127;
    EntryListController.constants[79] = (1 << (119 ^ 114) ^ (26 ^ 55)) << 1;
    EntryListController.constants[80] = 144 ^ 129 ^ (35 ^ 38) << 1;
    EntryListController.constants[81] = (52 ^ 51) << (1 << 1);
    EntryListController.constants[82] = (19 ^ 88) << 1 ^ 125 + 121 - 138 + 31;
    EntryListController.constants[83] = (109 ^ 98) << 1;
    EntryListController.constants[84] = 14 ^ 17;
    EntryListController.constants[85] = ((218 ^ 159) << 1 ^ 149 + 27 - 145 + 148) << 1;
    EntryListController.constants[86] = 1 << (65 ^ 68);
    EntryListController.constants[87] = 149 + 4 - 60 + 68 ^ 1 << (66 ^ 69);
    EntryListController.constants[88] = 169 + 123 - 258 + 159 ^ (31 ^ 74) << 1;
    EntryListController.constants[89] = (23 ^ 6) << 1;
    EntryListController.constants[90] = 34 ^ 23 ^ (144 ^ 155) << 1;
    EntryListController.constants[91] = (93 ^ 84) << (1 << 1);
    EntryListController.constants[92] = 183 ^ 146;
    EntryListController.constants[93] = 219 ^ 146;
    EntryListController.constants[94] = ((85 ^ 26) << 1 ^ 83 + 139 - 213 + 132) << 1;
    EntryListController.constants[95] = 36 + 6 - -54 + 35 ^ (46 ^ 7) << (1 << 1);
    EntryListController.constants[96] = (37 + 157 - 25 + 20 ^ (82 ^ 69) << 3) << 3;
    EntryListController.constants[97] = 115 ^ 90;
    EntryListController.constants[98] = 199 ^ 130;
    EntryListController.constants[99] = ((24 ^ 9) << 1 ^ (182 ^ 129)) << 1;
    EntryListController.constants[100] = (16 + 150 - 118 + 115 ^ (132 ^ 145) << 3) << (1 << 1);
    EntryListController.constants[101] = 73 ^ 100;
    EntryListController.constants[102] = (143 ^ 152) << 1;
    EntryListController.constants[103] = ((194 ^ 137) << 1 ^ 59 + 61 - -36 + 1) << 3;
    EntryListController.constants[104] = (4 ^ 11) << 3;
    EntryListController.constants[105] = (48 ^ 17) << 1;
    EntryListController.constants[106] = ((125 ^ 110) << (1 << 1) ^ (244 ^ 147)) << 1;
    EntryListController.constants[107] = ((65 ^ 76) << 3 ^ (55 ^ 118)) << 1;
    EntryListController.constants[108] = 1 << (3 << 1);
    EntryListController.constants[109] = (37 ^ 62) << (1 << 1);
    EntryListController.constants[110] = (89 ^ 122) << 1;
    EntryListController.constants[111] = (32 ^ 61) << 1;
    EntryListController.constants[112] = 148 ^ 175;
    EntryListController.constants[113] = (152 ^ 151) << (1 << 1);
    EntryListController.constants[114] = ((39 ^ 46) << (1 << 1) ^ (84 ^ 111)) << 1;
    EntryListController.constants[115] = 50 + 147 - 45 + 5 ^ (234 ^ 187) << 1;
    EntryListController.constants[116] = (34 ^ 7) << 1;
    EntryListController.constants[117] = 28 + 149 - 53 + 47 + (62 + 58 - 52 + 171 << 1) - (195 + 62 - -108 + 166) + (44 + 94 - -39 + 330) << 3;
    // constants[118] is -1, compared with the result of String.indexOf in loadRecords to detect
    // that no further separator exists.
    EntryListController.constants[118] = -1;
    // constants[119] is the port runSession passes to SocketFactory.openSocket.
    EntryListController.constants[119] = 364 + 79 - 221 + 283 << (1 << (1 << 1));
    EntryListController.constants[120] = 123 ^ 32;
    EntryListController.constants[121] = ((183 ^ 158) << (1 << 1) ^ 8 + 9 - -76 + 86) << (1 << 1);
    EntryListController.constants[122] = 83 ^ 14;
    EntryListController.constants[123] = ((112 ^ 117) << (1 << (1 << 1)) ^ 10 + 51 - -26 + 40) << 1;
    EntryListController.constants[124] = 114 + 196 - 124 + 19 ^ (7 ^ 78) << 1;
    EntryListController.constants[125] = 3 << (117 ^ 112);
  }

  /**
   * Loop bounds throughout the class go through this strict comparison, so an index equal to the
   * size is never read.
   */
  private static boolean isLess(final int left, final int right) {
    return left < right;
  }

  /**
   * Reference inequality; the delete branch runs when this is false, that is, when the command is
   * the thirdCommand object itself.
   */
  private static boolean isNotSame(final Object o, final Object other) {
    return o != other;
  }

  /**
   * Compares references, not contents: commandAction matches only the exact Command objects built
   * in the constructor, so a new Command with the same label would not match.
   */
  private static boolean isSame(final Object o, final Object other) {
    return o == other;
  }

  /**
   * Used in the finally block of saveRecord to close the store only when the open succeeded.
   */
  private static boolean isNotNull(final Object o) {
    return o != null;
  }

  /**
   * Used by getInstance to decide whether a new controller has to be built.
   */
  private static boolean isNull(final Object o) {
    return o == null;
  }

  /**
   * Callers turn booleans into 1 or 0 before calling this and isZero, so a nonzero value means the
   * condition held.
   */
  private static boolean isNonZero(final int value) {
    return value != 0;
  }

  private static boolean isZero(final int value) {
    return value == 0;
  }

  /**
   * True for zero and negatives; used for the empty-vector test in show and the empty-store test
   * in saveRecord.
   */
  private static boolean isNotPositive(final int value) {
    return value <= 0;
  }

  /**
   * True for values above zero; used for the non-empty test in the save branch of commandAction.
   */
  private static boolean isPositive(final int value) {
    return value > 0;
  }

  /**
   * Used to stop the separator scan in loadRecords once indexOf returns -1.
   */
  private static boolean isNotEqual(final int left, final int right) {
    return left != right;
  }

  /**
   * Returns every static field to its declared initial value, which puts the class back in the
   * state it had before cinitclone. The references to instance and receivedItems are simply dropped, and
   * nothing is closed or released on them.
   */
  public static void clears() {
    // After this, show, isListed and both editing branches throw on the null vector until
    // cinitclone runs again.
    EntryListController.items = null;
    EntryListController.instance = null;
    // Clearing ready ends runSession at its next top-of-loop check.
    EntryListController.ready = false;
    EntryListController.active = false;
    // A pass already past the ready check would throw on addElement here, and the connection catch
    // would show the failure alert.
    EntryListController.receivedItems = null;
    EntryListController.closing = false;
    // With constants null, getInstance and every method that builds a decoded string throw until
    // initTable runs again.
    EntryListController.constants = null;
  }
}
