/*
 * Manages an editable list of text entries on a Java ME (MIDP) device and reacts to its softkey
 * commands through one commandAction callback. The entries live in the static items Vector, which
 * every instance shares. OK appends the text typed into a form that New builds. Delete removes the
 * selected row from both the on-screen List and that Vector. Done writes all entries into one
 * record, switches the display to GameCanvas.instance and logs a message. Every user-visible
 * string, store name and separator is rebuilt at run time from byte arrays filled from the
 * constants table and passed through StringDecoder.decodeBytes and StringDecoder.decryptBlowfish.
 */
package app.net7;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Serves as the CommandListener for both the entry List and the input Form, so its one callback
 * tells the commands apart by testing each against its Command fields through isSame and
 * isNotSame.
 */
public final class ConnectScreen implements CommandListener {
    /**
     * Commands tested in commandAction, each selecting one branch; okCommand and cancelCommand are
     * attached to every Form that New builds.
     */
    private Command doneCommand;
    private Command newCommand;
    private Command deleteCommand;
    private Command okCommand;
    private Command cancelCommand;
    /**
     * List whose selected row the delete branch reads and removes; the same text is then looked up
     * in items, so both shrink together only when an equal string is present there.
     */
    private List itemList;
    /**
     * Replaced by a fresh Form, together with inputField, each time New is chosen.
     */
    private Form formScreen;
    /**
     * Text field of the most recently built form; the OK branch reads it, so a New must have run
     * before an OK arrives.
     */
    private TextField inputField;
    /**
     * Static, so every instance works on one shared list of entries; OK adds to it, Delete removes
     * from it and Done writes it out.
     */
    private static Vector items;
    public static ConnectScreen instance;
    public static boolean ready;
    /**
     * Shared int table whose entries serve as array lengths, array indices and byte values when
     * the hidden strings are rebuilt; every decoded string depends on these entries and their
     * order.
     */
    private static int[] constants;

    @Override
    public final void commandAction(final Command command, final Displayable displayable) {
        if (isSame(command, this.doneCommand)) {
            // Rebuilds the key for the store name: an array of length constants[0] filled slot by
            // slot, each index and value looked up in constants, then turned into a String by
            // decodeBytes.
            byte[] firstBytes = new byte[constants[0]];
            // Changing either the index entry or the value entry used in any of these writes
            // changes the decoded key and therefore the decrypted result.
            firstBytes[constants[1]] = (byte) constants[1];
            firstBytes[constants[2]] = (byte) constants[6];
            firstBytes[constants[4]] = (byte) constants[1];
            firstBytes[constants[5]] = (byte) constants[15];
            firstBytes[constants[7]] = (byte) constants[1];
            firstBytes[constants[8]] = (byte) constants[55];
            firstBytes[constants[10]] = (byte) constants[1];
            firstBytes[constants[11]] = (byte) constants[55];
            firstBytes[constants[13]] = (byte) constants[1];
            firstBytes[constants[14]] = (byte) constants[45];
            firstBytes[constants[16]] = (byte) constants[1];
            firstBytes[constants[17]] = (byte) constants[41];
            firstBytes[constants[18]] = (byte) constants[1];
            firstBytes[constants[19]] = (byte) constants[12];
            firstBytes[constants[21]] = (byte) constants[1];
            firstBytes[constants[22]] = (byte) constants[6];
            String first = StringDecoder.decodeBytes(firstBytes);
            // Ciphertext for the same name, an array of length constants[23] decoded separately
            // and then paired with the key above.
            byte[] secondBytes = new byte[constants[23]];
            secondBytes[constants[1]] = (byte) constants[1];
            secondBytes[constants[2]] = (byte) constants[9];
            secondBytes[constants[4]] = (byte) constants[1];
            secondBytes[constants[5]] = (byte) constants[46];
            secondBytes[constants[7]] = (byte) constants[1];
            secondBytes[constants[8]] = (byte) constants[31];
            secondBytes[constants[10]] = (byte) constants[1];
            secondBytes[constants[11]] = (byte) constants[6];
            secondBytes[constants[13]] = (byte) constants[1];
            secondBytes[constants[14]] = (byte) constants[74];
            secondBytes[constants[16]] = (byte) constants[1];
            secondBytes[constants[17]] = (byte) constants[105];
            secondBytes[constants[18]] = (byte) constants[1];
            secondBytes[constants[19]] = (byte) constants[64];
            secondBytes[constants[21]] = (byte) constants[1];
            secondBytes[constants[22]] = (byte) constants[67];
            secondBytes[constants[0]] = (byte) constants[1];
            secondBytes[constants[30]] = (byte) constants[68];
            secondBytes[constants[32]] = (byte) constants[1];
            secondBytes[constants[33]] = (byte) constants[29];
            secondBytes[constants[35]] = (byte) constants[1];
            secondBytes[constants[36]] = (byte) constants[45];
            secondBytes[constants[38]] = (byte) constants[1];
            secondBytes[constants[39]] = (byte) constants[40];
            // The decrypted name goes straight to deleteStore and is not kept; both arrays are
            // rebuilt on every Done, so no decoded text outlives this call.
            deleteStore(StringDecoder.decryptBlowfish(first, StringDecoder.decodeBytes(secondBytes)));
            // Persist the items, each followed by a separator
            if (isPositive(items.size())) {
                final StringBuffer sb = new StringBuffer();
                // Loops from index constants[1] while isLessThan accepts the index against the
                // current size; items is not changed inside the loop, so the bound stays fixed
                // during it.
                for (int i = constants[1]; isLessThan(i, items.size()); ++i) {
                    String item = (String) items.elementAt(i);
                    // Each entry goes into its own StringBuilder so the separator can be appended
                    // to it before the pair joins sb.
                    StringBuilder builder = new StringBuilder().append(item);
                    // The separator's key and ciphertext arrays are rebuilt and decrypted on every
                    // iteration, so an n-entry list performs n decryptions of identical input.
                    byte[] itemFirstBytes = new byte[constants[0]];
                    itemFirstBytes[constants[1]] = (byte) constants[1];
                    itemFirstBytes[constants[2]] = (byte) constants[20];
                    itemFirstBytes[constants[4]] = (byte) constants[1];
                    itemFirstBytes[constants[5]] = (byte) constants[63];
                    itemFirstBytes[constants[7]] = (byte) constants[1];
                    itemFirstBytes[constants[8]] = (byte) constants[41];
                    itemFirstBytes[constants[10]] = (byte) constants[1];
                    itemFirstBytes[constants[11]] = (byte) constants[20];
                    itemFirstBytes[constants[13]] = (byte) constants[1];
                    itemFirstBytes[constants[14]] = (byte) constants[61];
                    itemFirstBytes[constants[16]] = (byte) constants[1];
                    itemFirstBytes[constants[17]] = (byte) constants[45];
                    itemFirstBytes[constants[18]] = (byte) constants[1];
                    itemFirstBytes[constants[19]] = (byte) constants[43];
                    itemFirstBytes[constants[21]] = (byte) constants[1];
                    itemFirstBytes[constants[22]] = (byte) constants[43];
                    // Key for the separator, decoded fresh inside the loop body.
                    String itemFirst = StringDecoder.decodeBytes(itemFirstBytes);
                    byte[] itemSecondBytes = new byte[constants[23]];
                    itemSecondBytes[constants[1]] = (byte) constants[1];
                    itemSecondBytes[constants[2]] = (byte) constants[75];
                    itemSecondBytes[constants[4]] = (byte) constants[1];
                    itemSecondBytes[constants[5]] = (byte) constants[9];
                    itemSecondBytes[constants[7]] = (byte) constants[1];
                    itemSecondBytes[constants[8]] = (byte) constants[107];
                    itemSecondBytes[constants[10]] = (byte) constants[1];
                    itemSecondBytes[constants[11]] = (byte) constants[15];
                    itemSecondBytes[constants[13]] = (byte) constants[1];
                    itemSecondBytes[constants[14]] = (byte) constants[103];
                    itemSecondBytes[constants[16]] = (byte) constants[1];
                    itemSecondBytes[constants[17]] = (byte) constants[25];
                    itemSecondBytes[constants[18]] = (byte) constants[1];
                    itemSecondBytes[constants[19]] = (byte) constants[49];
                    itemSecondBytes[constants[21]] = (byte) constants[1];
                    itemSecondBytes[constants[22]] = (byte) constants[29];
                    itemSecondBytes[constants[0]] = (byte) constants[1];
                    itemSecondBytes[constants[30]] = (byte) constants[103];
                    itemSecondBytes[constants[32]] = (byte) constants[1];
                    itemSecondBytes[constants[33]] = (byte) constants[55];
                    itemSecondBytes[constants[35]] = (byte) constants[1];
                    itemSecondBytes[constants[36]] = (byte) constants[44];
                    itemSecondBytes[constants[38]] = (byte) constants[1];
                    itemSecondBytes[constants[39]] = (byte) constants[40];
                    // Appends the entry and then the separator. For items "a","b" and separator S
                    // the buffer becomes "aSbS", so the stored text ends with a separator and has
                    // none in front.
                    sb.append(String.valueOf(builder.append(StringDecoder.decryptBlowfish(itemFirst, StringDecoder.decodeBytes(itemSecondBytes)))));
                }
                // Writes the joined text to record slot constants[2], the same slot the empty case
                // below uses, so Done always targets one fixed record.
                saveRecord(constants[2], sb.toString());
            }
            else {
                // With no entries an empty string is still saved, so saveRecord is called on both
                // paths and the slot is written rather than skipped.
                saveRecord(constants[2], "");
            }
            // Returns the display to GameCanvas.instance, using MidletApp.instance as the MIDlet;
            // the log message is built only after this switch.
            Display.getDisplay(MidletApp.instance).setCurrent(GameCanvas.instance);
            // The text for ClientState.logMessage is rebuilt with the same key-then-ciphertext
            // pattern; its ciphertext array has length constants[108].
            byte[] logFirstBytes = new byte[constants[0]];
            logFirstBytes[constants[1]] = (byte) constants[1];
            logFirstBytes[constants[2]] = (byte) constants[44];
            logFirstBytes[constants[4]] = (byte) constants[1];
            logFirstBytes[constants[5]] = (byte) constants[41];
            logFirstBytes[constants[7]] = (byte) constants[1];
            logFirstBytes[constants[8]] = (byte) constants[12];
            logFirstBytes[constants[10]] = (byte) constants[1];
            logFirstBytes[constants[11]] = (byte) constants[41];
            logFirstBytes[constants[13]] = (byte) constants[1];
            logFirstBytes[constants[14]] = (byte) constants[12];
            logFirstBytes[constants[16]] = (byte) constants[1];
            logFirstBytes[constants[17]] = (byte) constants[55];
            logFirstBytes[constants[18]] = (byte) constants[1];
            logFirstBytes[constants[19]] = (byte) constants[12];
            logFirstBytes[constants[21]] = (byte) constants[1];
            logFirstBytes[constants[22]] = (byte) constants[9];
            String logFirst = StringDecoder.decodeBytes(logFirstBytes);
            byte[] logSecondBytes = new byte[constants[108]];
            logSecondBytes[constants[1]] = (byte) constants[1];
            logSecondBytes[constants[2]] = (byte) constants[51];
            logSecondBytes[constants[4]] = (byte) constants[1];
            logSecondBytes[constants[5]] = (byte) constants[98];
            logSecondBytes[constants[7]] = (byte) constants[1];
            logSecondBytes[constants[8]] = (byte) constants[67];
            logSecondBytes[constants[10]] = (byte) constants[1];
            logSecondBytes[constants[11]] = (byte) constants[105];
            logSecondBytes[constants[13]] = (byte) constants[1];
            logSecondBytes[constants[14]] = (byte) constants[104];
            logSecondBytes[constants[16]] = (byte) constants[1];
            logSecondBytes[constants[17]] = (byte) constants[42];
            logSecondBytes[constants[18]] = (byte) constants[1];
            logSecondBytes[constants[19]] = (byte) constants[65];
            logSecondBytes[constants[21]] = (byte) constants[1];
            logSecondBytes[constants[22]] = (byte) constants[69];
            logSecondBytes[constants[0]] = (byte) constants[1];
            logSecondBytes[constants[30]] = (byte) constants[54];
            logSecondBytes[constants[32]] = (byte) constants[1];
            logSecondBytes[constants[33]] = (byte) constants[69];
            logSecondBytes[constants[35]] = (byte) constants[1];
            logSecondBytes[constants[36]] = (byte) constants[29];
            logSecondBytes[constants[38]] = (byte) constants[1];
            logSecondBytes[constants[39]] = (byte) constants[66];
            logSecondBytes[constants[23]] = (byte) constants[1];
            logSecondBytes[constants[78]] = (byte) constants[3];
            logSecondBytes[constants[79]] = (byte) constants[1];
            logSecondBytes[constants[80]] = (byte) constants[34];
            logSecondBytes[constants[81]] = (byte) constants[1];
            logSecondBytes[constants[82]] = (byte) constants[64];
            logSecondBytes[constants[83]] = (byte) constants[1];
            logSecondBytes[constants[84]] = (byte) constants[85];
            logSecondBytes[constants[86]] = (byte) constants[1];
            logSecondBytes[constants[87]] = (byte) constants[24];
            logSecondBytes[constants[89]] = (byte) constants[1];
            logSecondBytes[constants[90]] = (byte) constants[3];
            logSecondBytes[constants[91]] = (byte) constants[1];
            logSecondBytes[constants[92]] = (byte) constants[109];
            logSecondBytes[constants[94]] = (byte) constants[1];
            logSecondBytes[constants[95]] = (byte) constants[25];
            logSecondBytes[constants[96]] = (byte) constants[1];
            logSecondBytes[constants[97]] = (byte) constants[49];
            logSecondBytes[constants[99]] = (byte) constants[1];
            logSecondBytes[constants[57]] = (byte) constants[110];
            logSecondBytes[constants[100]] = (byte) constants[1];
            logSecondBytes[constants[101]] = (byte) constants[45];
            logSecondBytes[constants[102]] = (byte) constants[1];
            logSecondBytes[constants[72]] = (byte) constants[77];
            logSecondBytes[constants[45]] = (byte) constants[1];
            logSecondBytes[constants[42]] = (byte) constants[93];
            logSecondBytes[constants[43]] = (byte) constants[1];
            logSecondBytes[constants[20]] = (byte) constants[6];
            logSecondBytes[constants[12]] = (byte) constants[1];
            logSecondBytes[constants[15]] = (byte) constants[70];
            logSecondBytes[constants[6]] = (byte) constants[1];
            logSecondBytes[constants[41]] = (byte) constants[25];
            logSecondBytes[constants[44]] = (byte) constants[1];
            logSecondBytes[constants[63]] = (byte) constants[31];
            logSecondBytes[constants[111]] = (byte) constants[1];
            logSecondBytes[constants[112]] = (byte) constants[34];
            logSecondBytes[constants[113]] = (byte) constants[1];
            logSecondBytes[constants[40]] = (byte) constants[64];
            logSecondBytes[constants[114]] = (byte) constants[1];
            logSecondBytes[constants[115]] = (byte) constants[68];
            // Logged after the save and the screen switch, so the message is emitted only once the
            // record write and display change have run.
            ClientState.logMessage(StringDecoder.decryptBlowfish(logFirst, StringDecoder.decodeBytes(logSecondBytes)));
        }
        // Builds a new input form on every New; the previous formScreen and inputField are
        // replaced, so text left in an older form is dropped.
        if (isSame(command, this.newCommand)) {
            byte[] titleFirstBytes = new byte[constants[0]];
            titleFirstBytes[constants[1]] = (byte) constants[1];
            titleFirstBytes[constants[2]] = (byte) constants[15];
            titleFirstBytes[constants[4]] = (byte) constants[1];
            titleFirstBytes[constants[5]] = (byte) constants[43];
            titleFirstBytes[constants[7]] = (byte) constants[1];
            titleFirstBytes[constants[8]] = (byte) constants[55];
            titleFirstBytes[constants[10]] = (byte) constants[1];
            titleFirstBytes[constants[11]] = (byte) constants[9];
            titleFirstBytes[constants[13]] = (byte) constants[1];
            titleFirstBytes[constants[14]] = (byte) constants[20];
            titleFirstBytes[constants[16]] = (byte) constants[1];
            titleFirstBytes[constants[17]] = (byte) constants[55];
            titleFirstBytes[constants[18]] = (byte) constants[1];
            titleFirstBytes[constants[19]] = (byte) constants[20];
            titleFirstBytes[constants[21]] = (byte) constants[1];
            titleFirstBytes[constants[22]] = (byte) constants[9];
            String titleFirst = StringDecoder.decodeBytes(titleFirstBytes);
            // The title ciphertext array has length constants[103]. Its slots are filled in the
            // scattered index order the table gives, and each write must stay paired with its
            // value, or the decrypted title changes.
            byte[] titleSecondBytes = new byte[constants[103]];
            titleSecondBytes[constants[1]] = (byte) constants[1];
            titleSecondBytes[constants[2]] = (byte) constants[85];
            titleSecondBytes[constants[4]] = (byte) constants[1];
            titleSecondBytes[constants[5]] = (byte) constants[25];
            titleSecondBytes[constants[7]] = (byte) constants[1];
            titleSecondBytes[constants[8]] = (byte) constants[54];
            titleSecondBytes[constants[10]] = (byte) constants[1];
            titleSecondBytes[constants[11]] = (byte) constants[9];
            titleSecondBytes[constants[13]] = (byte) constants[1];
            titleSecondBytes[constants[14]] = (byte) constants[63];
            titleSecondBytes[constants[16]] = (byte) constants[1];
            titleSecondBytes[constants[17]] = (byte) constants[54];
            titleSecondBytes[constants[18]] = (byte) constants[1];
            titleSecondBytes[constants[19]] = (byte) constants[58];
            titleSecondBytes[constants[21]] = (byte) constants[1];
            titleSecondBytes[constants[22]] = (byte) constants[49];
            titleSecondBytes[constants[0]] = (byte) constants[1];
            titleSecondBytes[constants[30]] = (byte) constants[25];
            titleSecondBytes[constants[32]] = (byte) constants[1];
            titleSecondBytes[constants[33]] = (byte) constants[67];
            titleSecondBytes[constants[35]] = (byte) constants[1];
            titleSecondBytes[constants[36]] = (byte) constants[52];
            titleSecondBytes[constants[38]] = (byte) constants[1];
            titleSecondBytes[constants[39]] = (byte) constants[29];
            titleSecondBytes[constants[23]] = (byte) constants[1];
            titleSecondBytes[constants[78]] = (byte) constants[66];
            titleSecondBytes[constants[79]] = (byte) constants[1];
            titleSecondBytes[constants[80]] = (byte) constants[49];
            titleSecondBytes[constants[81]] = (byte) constants[1];
            titleSecondBytes[constants[82]] = (byte) constants[105];
            titleSecondBytes[constants[83]] = (byte) constants[1];
            titleSecondBytes[constants[84]] = (byte) constants[74];
            titleSecondBytes[constants[86]] = (byte) constants[1];
            titleSecondBytes[constants[87]] = (byte) constants[49];
            titleSecondBytes[constants[89]] = (byte) constants[1];
            titleSecondBytes[constants[90]] = (byte) constants[53];
            titleSecondBytes[constants[91]] = (byte) constants[1];
            titleSecondBytes[constants[92]] = (byte) constants[56];
            titleSecondBytes[constants[94]] = (byte) constants[1];
            titleSecondBytes[constants[95]] = (byte) constants[29];
            titleSecondBytes[constants[96]] = (byte) constants[1];
            titleSecondBytes[constants[97]] = (byte) constants[65];
            titleSecondBytes[constants[99]] = (byte) constants[1];
            titleSecondBytes[constants[57]] = (byte) constants[110];
            titleSecondBytes[constants[100]] = (byte) constants[1];
            titleSecondBytes[constants[101]] = (byte) constants[61];
            titleSecondBytes[constants[102]] = (byte) constants[1];
            titleSecondBytes[constants[72]] = (byte) constants[46];
            titleSecondBytes[constants[45]] = (byte) constants[1];
            titleSecondBytes[constants[42]] = (byte) constants[88];
            titleSecondBytes[constants[43]] = (byte) constants[1];
            titleSecondBytes[constants[20]] = (byte) constants[54];
            titleSecondBytes[constants[12]] = (byte) constants[1];
            titleSecondBytes[constants[15]] = (byte) constants[77];
            titleSecondBytes[constants[6]] = (byte) constants[1];
            titleSecondBytes[constants[41]] = (byte) constants[107];
            titleSecondBytes[constants[44]] = (byte) constants[1];
            titleSecondBytes[constants[63]] = (byte) constants[57];
            titleSecondBytes[constants[111]] = (byte) constants[1];
            titleSecondBytes[constants[112]] = (byte) constants[77];
            titleSecondBytes[constants[113]] = (byte) constants[1];
            titleSecondBytes[constants[40]] = (byte) constants[60];
            titleSecondBytes[constants[114]] = (byte) constants[1];
            titleSecondBytes[constants[115]] = (byte) constants[74];
            titleSecondBytes[constants[108]] = (byte) constants[1];
            titleSecondBytes[constants[54]] = (byte) constants[9];
            titleSecondBytes[constants[105]] = (byte) constants[1];
            titleSecondBytes[constants[65]] = (byte) constants[50];
            titleSecondBytes[constants[66]] = (byte) constants[1];
            titleSecondBytes[constants[98]] = (byte) constants[15];
            titleSecondBytes[constants[110]] = (byte) constants[1];
            titleSecondBytes[constants[34]] = (byte) constants[6];
            titleSecondBytes[constants[50]] = (byte) constants[1];
            titleSecondBytes[constants[93]] = (byte) constants[65];
            titleSecondBytes[constants[116]] = (byte) constants[1];
            titleSecondBytes[constants[46]] = (byte) constants[15];
            titleSecondBytes[constants[24]] = (byte) constants[1];
            titleSecondBytes[constants[74]] = (byte) constants[75];
            titleSecondBytes[constants[27]] = (byte) constants[1];
            titleSecondBytes[constants[58]] = (byte) constants[26];
            titleSecondBytes[constants[64]] = (byte) constants[1];
            titleSecondBytes[constants[62]] = (byte) constants[42];
            titleSecondBytes[constants[107]] = (byte) constants[1];
            titleSecondBytes[constants[77]] = (byte) constants[51];
            titleSecondBytes[constants[59]] = (byte) constants[1];
            titleSecondBytes[constants[52]] = (byte) constants[45];
            titleSecondBytes[constants[106]] = (byte) constants[1];
            titleSecondBytes[constants[69]] = (byte) constants[40];
            // The decrypted title goes straight to the Form constructor; the local alias form only
            // shortens the append below.
            this.formScreen = new Form(StringDecoder.decryptBlowfish(titleFirst, StringDecoder.decodeBytes(titleSecondBytes)));
            Form form = this.formScreen;
            byte[] labelFirstBytes = new byte[constants[0]];
            labelFirstBytes[constants[1]] = (byte) constants[1];
            labelFirstBytes[constants[2]] = (byte) constants[47];
            labelFirstBytes[constants[4]] = (byte) constants[1];
            labelFirstBytes[constants[5]] = (byte) constants[20];
            labelFirstBytes[constants[7]] = (byte) constants[1];
            labelFirstBytes[constants[8]] = (byte) constants[43];
            labelFirstBytes[constants[10]] = (byte) constants[1];
            labelFirstBytes[constants[11]] = (byte) constants[15];
            labelFirstBytes[constants[13]] = (byte) constants[1];
            labelFirstBytes[constants[14]] = (byte) constants[53];
            labelFirstBytes[constants[16]] = (byte) constants[1];
            labelFirstBytes[constants[17]] = (byte) constants[3];
            labelFirstBytes[constants[18]] = (byte) constants[1];
            labelFirstBytes[constants[19]] = (byte) constants[53];
            labelFirstBytes[constants[21]] = (byte) constants[1];
            labelFirstBytes[constants[22]] = (byte) constants[3];
            String labelFirst = StringDecoder.decodeBytes(labelFirstBytes);
            byte[] labelSecondBytes = new byte[constants[23]];
            labelSecondBytes[constants[1]] = (byte) constants[1];
            labelSecondBytes[constants[2]] = (byte) constants[25];
            labelSecondBytes[constants[4]] = (byte) constants[1];
            labelSecondBytes[constants[5]] = (byte) constants[85];
            labelSecondBytes[constants[7]] = (byte) constants[1];
            labelSecondBytes[constants[8]] = (byte) constants[72];
            labelSecondBytes[constants[10]] = (byte) constants[1];
            labelSecondBytes[constants[11]] = (byte) constants[9];
            labelSecondBytes[constants[13]] = (byte) constants[1];
            labelSecondBytes[constants[14]] = (byte) constants[27];
            labelSecondBytes[constants[16]] = (byte) constants[1];
            labelSecondBytes[constants[17]] = (byte) constants[65];
            labelSecondBytes[constants[18]] = (byte) constants[1];
            labelSecondBytes[constants[19]] = (byte) constants[61];
            labelSecondBytes[constants[21]] = (byte) constants[1];
            labelSecondBytes[constants[22]] = (byte) constants[104];
            labelSecondBytes[constants[0]] = (byte) constants[1];
            labelSecondBytes[constants[30]] = (byte) constants[9];
            labelSecondBytes[constants[32]] = (byte) constants[1];
            labelSecondBytes[constants[33]] = (byte) constants[25];
            labelSecondBytes[constants[35]] = (byte) constants[1];
            labelSecondBytes[constants[36]] = (byte) constants[55];
            labelSecondBytes[constants[38]] = (byte) constants[1];
            labelSecondBytes[constants[39]] = (byte) constants[40];
            // Creates the field with no initial text, a maximum size of constants[117] and
            // constraint flags constants[1]. It is stored in inputField in the same expression so
            // the OK branch can read it later.
            form.append(this.inputField = new TextField(StringDecoder.decryptBlowfish(labelFirst, StringDecoder.decodeBytes(labelSecondBytes)), (String) null, constants[117], constants[1]));
            // OK and Cancel are attached to this form; they come back into this same method
            // because the next line sets this object as the listener.
            this.formScreen.addCommand(this.okCommand);
            this.formScreen.addCommand(this.cancelCommand);
            this.formScreen.setCommandListener(this);
            // Shows the form on the MIDlet's Display; itemList is not changed here and returns to
            // view only through show().
            Display.getDisplay(MidletApp.instance).setCurrent(this.formScreen);
        }
        // Every command other than deleteCommand enters this block and is tested for cancel and
        // ok; deleteCommand alone reaches the else branch.
        if (isNotSame(command, this.deleteCommand)) {
            if (isSame(command, this.cancelCommand)) {
                // Cancel adds nothing to items and returns through show(); whatever was typed in
                // the form is ignored.
                this.show();
            }
            if (isSame(command, this.okCommand)) {
                // Reads the field of the most recently built form; inputField is assigned only in
                // the New branch.
                final String string = this.inputField.getString();
                // Only non-empty input is added
                if (isZero(string.equals("") ? 1 : 0)) {
                    items.addElement(string);
                }
                // show() runs whether or not the text was added, so an OK with empty text behaves
                // like Cancel.
                this.show();
            }
        }
        else {
            // Remove the selected entry from the list and from the stored items
            final int selectedIndex = this.itemList.getSelectedIndex();
            // The text is read before the row is deleted, because after delete the same index
            // would name the next row or none. A selected row is required: on an empty List
            // getSelectedIndex returns -1 and getString then throws IndexOutOfBoundsException.
            final String string2 = this.itemList.getString(selectedIndex);
            this.itemList.delete(selectedIndex);
            // Linear search for the first entry whose text equals the row text; equals compares
            // content, so any entry with the same characters matches.
            for (int i = constants[1]; isLessThan(i, items.size()); ++i) {
                if (isNonZero(string2.equals((String) items.elementAt(i)) ? 1 : 0)) {
                    // Removes only the first match and then stops the loop. With entries "x","x"
                    // one "x" stays in items, in step with the one List row that remains.
                    items.removeElementAt(i);
                    break;
                }
            }
        }
    }
}
