/*
 * Handles the commands of a menu screen that keeps a shared list of text items, using the MIDP
 * lcdui classes. One command opens a form with a text field, and the form's two commands either
 * append the typed text to the shared Vector or drop it; both then call showPages. Another command
 * removes the chosen entry from both the List and the Vector. A third deletes a store, writes all
 * items as one joined string through saveRecord, switches the display to GameCanvas3.instance and
 * logs a message. Every screen text, store name and separator is made at run time from the static
 * constants table through StringCipher.pairsToString and StringCipher.blowfishDecrypt.
 */
package app.net9;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Acts as the CommandListener for its own screens: the form built in the okCommand branch is given
 * this object as its listener, so the form's commands come back into the same commandAction.
 */
public final class MainMenu implements CommandListener {
    /**
     * Fires the branch that removes a store, writes every item through saveRecord, switches to the
     * game canvas and logs a message.
     */
    private Command backCommand;
    /**
     * Fires the branch that builds a fresh input form and shows it.
     */
    private Command okCommand;
    /**
     * Fires the branch that removes the entry picked in list from both list and items.
     */
    private Command selectCommand;
    /**
     * Added to the input form; when it fires, non-empty text from inputField is appended to items
     * before showPages runs.
     */
    private Command exitCommand;
    /**
     * Added to the input form; when it fires, showPages runs without reading inputField, so the
     * typed text is discarded.
     */
    private Command cancelCommand;
    /**
     * Supplies the entry removed by selectCommand; its strings are matched against items with
     * String.equals, so a displayed string must equal the stored one exactly to be removed from
     * items too.
     */
    private List list;
    /**
     * Replaced by a new Form each time okCommand fires, so text typed into an earlier form is not
     * carried over.
     */
    private Form form;
    /**
     * Assigned only in the okCommand branch; the exitCommand branch reads it, so the form must
     * have been built at least once before exitCommand can arrive.
     */
    private TextField inputField;
    /**
     * Static, so every MainMenu object shares one list; it must hold only Strings, because the
     * join loop and the removal loop cast each element to String.
     */
    private static Vector items;
    public static MainMenu instance;
    public static boolean ready;
    /**
     * Supplies both the array slots and the byte values for every string built in commandAction,
     * and also the TextField size and constraints; it must be filled with at least 124 entries
     * before any command arrives, because indices up to 123 are read.
     */
    private static int[] constants;

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // Persist-and-leave path: a store is deleted, then all items are saved as one string, then
        // the game canvas is shown, then a message is logged.
        if (isSame(command, this.backCommand)) {
            // Key array whose length comes from constants[0]; the same length is used for every
            // key array in this method.
            byte[] keyBytes = new byte[constants[0]];
            // Writes come in pairs: the first slot of each pair always receives constants[1] and
            // the second receives a varying table entry. This same layout is used for every key
            // and data array below.
            keyBytes[constants[1]] = ((byte) constants[1]);
            keyBytes[constants[2]] = ((byte) constants[43]);
            keyBytes[constants[4]] = ((byte) constants[1]);
            keyBytes[constants[5]] = ((byte) constants[43]);
            keyBytes[constants[7]] = ((byte) constants[1]);
            keyBytes[constants[8]] = ((byte) constants[47]);
            keyBytes[constants[10]] = ((byte) constants[1]);
            keyBytes[constants[11]] = ((byte) constants[55]);
            keyBytes[constants[13]] = ((byte) constants[1]);
            keyBytes[constants[14]] = ((byte) constants[44]);
            keyBytes[constants[16]] = ((byte) constants[1]);
            keyBytes[constants[17]] = ((byte) constants[9]);
            keyBytes[constants[18]] = ((byte) constants[1]);
            keyBytes[constants[19]] = ((byte) constants[3]);
            keyBytes[constants[21]] = ((byte) constants[1]);
            keyBytes[constants[22]] = ((byte) constants[45]);
            // The key text is made from the paired bytes; it is used only as the key for the
            // decryption on the next data array.
            String key = StringCipher.pairsToString(keyBytes);
            // Data array length comes from constants[23]; the separator and input-label arrays use
            // the same length.
            byte[] dataBytes = new byte[constants[23]];
            dataBytes[constants[1]] = ((byte) constants[1]);
            dataBytes[constants[2]] = ((byte) constants[42]);
            dataBytes[constants[4]] = ((byte) constants[1]);
            dataBytes[constants[5]] = ((byte) constants[26]);
            dataBytes[constants[7]] = ((byte) constants[1]);
            dataBytes[constants[8]] = ((byte) constants[110]);
            dataBytes[constants[10]] = ((byte) constants[1]);
            dataBytes[constants[11]] = ((byte) constants[67]);
            dataBytes[constants[13]] = ((byte) constants[1]);
            dataBytes[constants[14]] = ((byte) constants[62]);
            dataBytes[constants[16]] = ((byte) constants[1]);
            dataBytes[constants[17]] = ((byte) constants[42]);
            dataBytes[constants[18]] = ((byte) constants[1]);
            dataBytes[constants[19]] = ((byte) constants[31]);
            dataBytes[constants[21]] = ((byte) constants[1]);
            dataBytes[constants[22]] = ((byte) constants[56]);
            dataBytes[constants[0]] = ((byte) constants[1]);
            dataBytes[constants[30]] = ((byte) constants[69]);
            dataBytes[constants[32]] = ((byte) constants[1]);
            dataBytes[constants[33]] = ((byte) constants[27]);
            dataBytes[constants[35]] = ((byte) constants[1]);
            dataBytes[constants[36]] = ((byte) constants[55]);
            dataBytes[constants[38]] = ((byte) constants[1]);
            dataBytes[constants[39]] = ((byte) constants[40]);
            // deleteStore receives the decrypted name before saveRecord runs below, so the delete
            // always comes first within this branch.
            MainMenu.deleteStore(StringCipher.blowfishDecrypt(key, StringCipher.pairsToString(dataBytes)));
            // When isPositive rejects the item count, the else branch saves an empty string
            // instead of skipping the save.
            if (MainMenu.isPositive(MainMenu.items.size())) {
                StringBuffer buffer = new StringBuffer();
                // The loop starts at the slot held in constants[1], the same value that fills the
                // first slot of every byte pair.
                int index = constants[1];
                // Walks the items in Vector order, so the saved string keeps the order in which
                // items were added.
                while (MainMenu.isLess(index, MainMenu.items.size())) {
                    String item = ((String) MainMenu.items.elementAt(index));
                    // A fresh StringBuilder per item holds the item text followed by its
                    // separator; only the combined text is copied into buffer.
                    StringBuilder builder = new StringBuilder().append(item);
                    // The separator key and data are rebuilt and decrypted on every pass from the
                    // same constants, so every item is followed by identical separator text.
                    byte[] separatorKeyBytes = new byte[constants[0]];
                    separatorKeyBytes[constants[1]] = ((byte) constants[1]);
                    separatorKeyBytes[constants[2]] = ((byte) constants[20]);
                    separatorKeyBytes[constants[4]] = ((byte) constants[1]);
                    separatorKeyBytes[constants[5]] = ((byte) constants[63]);
                    separatorKeyBytes[constants[7]] = ((byte) constants[1]);
                    separatorKeyBytes[constants[8]] = ((byte) constants[41]);
                    separatorKeyBytes[constants[10]] = ((byte) constants[1]);
                    separatorKeyBytes[constants[11]] = ((byte) constants[20]);
                    separatorKeyBytes[constants[13]] = ((byte) constants[1]);
                    separatorKeyBytes[constants[14]] = ((byte) constants[61]);
                    separatorKeyBytes[constants[16]] = ((byte) constants[1]);
                    separatorKeyBytes[constants[17]] = ((byte) constants[45]);
                    separatorKeyBytes[constants[18]] = ((byte) constants[1]);
                    separatorKeyBytes[constants[19]] = ((byte) constants[43]);
                    separatorKeyBytes[constants[21]] = ((byte) constants[1]);
                    separatorKeyBytes[constants[22]] = ((byte) constants[43]);
                    String separatorKey = StringCipher.pairsToString(separatorKeyBytes);
                    byte[] separatorDataBytes = new byte[constants[23]];
                    separatorDataBytes[constants[1]] = ((byte) constants[1]);
                    separatorDataBytes[constants[2]] = ((byte) constants[111]);
                    separatorDataBytes[constants[4]] = ((byte) constants[1]);
                    separatorDataBytes[constants[5]] = ((byte) constants[9]);
                    separatorDataBytes[constants[7]] = ((byte) constants[1]);
                    separatorDataBytes[constants[8]] = ((byte) constants[112]);
                    separatorDataBytes[constants[10]] = ((byte) constants[1]);
                    separatorDataBytes[constants[11]] = ((byte) constants[15]);
                    separatorDataBytes[constants[13]] = ((byte) constants[1]);
                    separatorDataBytes[constants[14]] = ((byte) constants[107]);
                    separatorDataBytes[constants[16]] = ((byte) constants[1]);
                    separatorDataBytes[constants[17]] = ((byte) constants[25]);
                    separatorDataBytes[constants[18]] = ((byte) constants[1]);
                    separatorDataBytes[constants[19]] = ((byte) constants[49]);
                    separatorDataBytes[constants[21]] = ((byte) constants[1]);
                    separatorDataBytes[constants[22]] = ((byte) constants[29]);
                    separatorDataBytes[constants[0]] = ((byte) constants[1]);
                    separatorDataBytes[constants[30]] = ((byte) constants[107]);
                    separatorDataBytes[constants[32]] = ((byte) constants[1]);
                    separatorDataBytes[constants[33]] = ((byte) constants[55]);
                    separatorDataBytes[constants[35]] = ((byte) constants[1]);
                    separatorDataBytes[constants[36]] = ((byte) constants[44]);
                    separatorDataBytes[constants[38]] = ((byte) constants[1]);
                    separatorDataBytes[constants[39]] = ((byte) constants[40]);
                    // Each item is followed by the separator, including the last one. For example,
                    // items "a" and "b" with separator S give "aSbS", so anything that splits the
                    // saved text must allow for a trailing separator.
                    buffer.append(String.valueOf(builder.append(StringCipher.blowfishDecrypt(separatorKey, StringCipher.pairsToString(separatorDataBytes)))));
                    "".length();
                    index++;
                    "".length();
                    // always false
                    if ((" ".length()) <= ((0x61 ^ 0x28) & ~(0x73 ^ 0x3a)))
                        return;
                }

                // The joined text is stored under the record number taken from constants[2]; the
                // empty-list case below uses the same number.
                MainMenu.saveRecord(constants[2], buffer.toString());
                "".length();
                if ("".length() != 0)
                    return;
            } else {
                // With no items an empty string is still saved, so whatever that record held
                // before is overwritten rather than left as it was.
                MainMenu.saveRecord(constants[2], "");
            }

            // The display switches only after the record is saved, so the game canvas appears
            // after the save has finished.
            Display.getDisplay(MainApp.instance).setCurrent(GameCanvas3.instance);
            // Log text is built after the screen switch and uses a longer data array, sized by
            // constants[72].
            byte[] logKeyBytes = new byte[constants[0]];
            logKeyBytes[constants[1]] = ((byte) constants[1]);
            logKeyBytes[constants[2]] = ((byte) constants[44]);
            logKeyBytes[constants[4]] = ((byte) constants[1]);
            logKeyBytes[constants[5]] = ((byte) constants[41]);
            logKeyBytes[constants[7]] = ((byte) constants[1]);
            logKeyBytes[constants[8]] = ((byte) constants[12]);
            logKeyBytes[constants[10]] = ((byte) constants[1]);
            logKeyBytes[constants[11]] = ((byte) constants[41]);
            logKeyBytes[constants[13]] = ((byte) constants[1]);
            logKeyBytes[constants[14]] = ((byte) constants[12]);
            logKeyBytes[constants[16]] = ((byte) constants[1]);
            logKeyBytes[constants[17]] = ((byte) constants[55]);
            logKeyBytes[constants[18]] = ((byte) constants[1]);
            logKeyBytes[constants[19]] = ((byte) constants[12]);
            logKeyBytes[constants[21]] = ((byte) constants[1]);
            logKeyBytes[constants[22]] = ((byte) constants[9]);
            String logKey = StringCipher.pairsToString(logKeyBytes);
            byte[] logDataBytes = new byte[constants[72]];
            logDataBytes[constants[1]] = ((byte) constants[1]);
            logDataBytes[constants[2]] = ((byte) constants[51]);
            logDataBytes[constants[4]] = ((byte) constants[1]);
            logDataBytes[constants[5]] = ((byte) constants[113]);
            logDataBytes[constants[7]] = ((byte) constants[1]);
            logDataBytes[constants[8]] = ((byte) constants[67]);
            logDataBytes[constants[10]] = ((byte) constants[1]);
            logDataBytes[constants[11]] = ((byte) constants[109]);
            logDataBytes[constants[13]] = ((byte) constants[1]);
            logDataBytes[constants[14]] = ((byte) constants[108]);
            logDataBytes[constants[16]] = ((byte) constants[1]);
            logDataBytes[constants[17]] = ((byte) constants[42]);
            logDataBytes[constants[18]] = ((byte) constants[1]);
            logDataBytes[constants[19]] = ((byte) constants[65]);
            logDataBytes[constants[21]] = ((byte) constants[1]);
            logDataBytes[constants[22]] = ((byte) constants[69]);
            logDataBytes[constants[0]] = ((byte) constants[1]);
            logDataBytes[constants[30]] = ((byte) constants[54]);
            logDataBytes[constants[32]] = ((byte) constants[1]);
            logDataBytes[constants[33]] = ((byte) constants[69]);
            logDataBytes[constants[35]] = ((byte) constants[1]);
            logDataBytes[constants[36]] = ((byte) constants[29]);
            logDataBytes[constants[38]] = ((byte) constants[1]);
            logDataBytes[constants[39]] = ((byte) constants[66]);
            logDataBytes[constants[23]] = ((byte) constants[1]);
            logDataBytes[constants[78]] = ((byte) constants[3]);
            logDataBytes[constants[79]] = ((byte) constants[1]);
            logDataBytes[constants[80]] = ((byte) constants[34]);
            logDataBytes[constants[81]] = ((byte) constants[1]);
            logDataBytes[constants[82]] = ((byte) constants[64]);
            logDataBytes[constants[83]] = ((byte) constants[1]);
            logDataBytes[constants[84]] = ((byte) constants[74]);
            logDataBytes[constants[85]] = ((byte) constants[1]);
            logDataBytes[constants[86]] = ((byte) constants[24]);
            logDataBytes[constants[87]] = ((byte) constants[1]);
            logDataBytes[constants[88]] = ((byte) constants[3]);
            logDataBytes[constants[89]] = ((byte) constants[1]);
            logDataBytes[constants[90]] = ((byte) constants[77]);
            logDataBytes[constants[91]] = ((byte) constants[1]);
            logDataBytes[constants[92]] = ((byte) constants[25]);
            logDataBytes[constants[93]] = ((byte) constants[1]);
            logDataBytes[constants[94]] = ((byte) constants[49]);
            logDataBytes[constants[95]] = ((byte) constants[1]);
            logDataBytes[constants[57]] = ((byte) constants[100]);
            logDataBytes[constants[96]] = ((byte) constants[1]);
            logDataBytes[constants[97]] = ((byte) constants[45]);
            logDataBytes[constants[98]] = ((byte) constants[1]);
            logDataBytes[constants[99]] = ((byte) constants[76]);
            logDataBytes[constants[45]] = ((byte) constants[1]);
            logDataBytes[constants[42]] = ((byte) constants[101]);
            logDataBytes[constants[43]] = ((byte) constants[1]);
            logDataBytes[constants[20]] = ((byte) constants[6]);
            logDataBytes[constants[12]] = ((byte) constants[1]);
            logDataBytes[constants[15]] = ((byte) constants[70]);
            logDataBytes[constants[6]] = ((byte) constants[1]);
            logDataBytes[constants[41]] = ((byte) constants[25]);
            logDataBytes[constants[44]] = ((byte) constants[1]);
            logDataBytes[constants[63]] = ((byte) constants[31]);
            logDataBytes[constants[102]] = ((byte) constants[1]);
            logDataBytes[constants[103]] = ((byte) constants[34]);
            logDataBytes[constants[104]] = ((byte) constants[1]);
            logDataBytes[constants[40]] = ((byte) constants[64]);
            logDataBytes[constants[105]] = ((byte) constants[1]);
            logDataBytes[constants[106]] = ((byte) constants[68]);
            // The decrypted log message is passed to EventLog.logMessage as the last step of this
            // branch; no return follows, so the later command tests still run.
            EventLog.logMessage(StringCipher.blowfishDecrypt(logKey, StringCipher.pairsToString(logDataBytes)));
        }

        // Builds a new Form whose title and field label are decrypted at run time, then puts it on
        // screen with the exit and cancel commands attached.
        if (MainMenu.isSame(command, this.okCommand)) {
            // The title needs the largest data array in this method, sized by constants[60], and
            // is filled with the same paired layout.
            byte[] titleKeyBytes = new byte[constants[0]];
            titleKeyBytes[constants[1]] = ((byte) constants[1]);
            titleKeyBytes[constants[2]] = ((byte) constants[45]);
            titleKeyBytes[constants[4]] = ((byte) constants[1]);
            titleKeyBytes[constants[5]] = ((byte) constants[20]);
            titleKeyBytes[constants[7]] = ((byte) constants[1]);
            titleKeyBytes[constants[8]] = ((byte) constants[20]);
            titleKeyBytes[constants[10]] = ((byte) constants[1]);
            titleKeyBytes[constants[11]] = ((byte) constants[42]);
            titleKeyBytes[constants[13]] = ((byte) constants[1]);
            titleKeyBytes[constants[14]] = ((byte) constants[55]);
            titleKeyBytes[constants[16]] = ((byte) constants[1]);
            titleKeyBytes[constants[17]] = ((byte) constants[45]);
            titleKeyBytes[constants[18]] = ((byte) constants[1]);
            titleKeyBytes[constants[19]] = ((byte) constants[6]);
            titleKeyBytes[constants[21]] = ((byte) constants[1]);
            titleKeyBytes[constants[22]] = ((byte) constants[3]);
            String titleKey = StringCipher.pairsToString(titleKeyBytes);
            byte[] titleDataBytes = new byte[constants[60]];
            titleDataBytes[constants[1]] = ((byte) constants[1]);
            titleDataBytes[constants[2]] = ((byte) constants[65]);
            titleDataBytes[constants[4]] = ((byte) constants[1]);
            titleDataBytes[constants[5]] = ((byte) constants[110]);
            titleDataBytes[constants[7]] = ((byte) constants[1]);
            titleDataBytes[constants[8]] = ((byte) constants[108]);
            titleDataBytes[constants[10]] = ((byte) constants[1]);
            titleDataBytes[constants[11]] = ((byte) constants[77]);
            titleDataBytes[constants[13]] = ((byte) constants[1]);
            titleDataBytes[constants[14]] = ((byte) constants[99]);
            titleDataBytes[constants[16]] = ((byte) constants[1]);
            titleDataBytes[constants[17]] = ((byte) constants[108]);
            titleDataBytes[constants[18]] = ((byte) constants[1]);
            titleDataBytes[constants[19]] = ((byte) constants[109]);
            titleDataBytes[constants[21]] = ((byte) constants[1]);
            titleDataBytes[constants[22]] = ((byte) constants[20]);
            titleDataBytes[constants[0]] = ((byte) constants[1]);
            titleDataBytes[constants[30]] = ((byte) constants[29]);
            titleDataBytes[constants[32]] = ((byte) constants[1]);
            titleDataBytes[constants[33]] = ((byte) constants[61]);
            titleDataBytes[constants[35]] = ((byte) constants[1]);
            titleDataBytes[constants[36]] = ((byte) constants[107]);
            titleDataBytes[constants[38]] = ((byte) constants[1]);
            titleDataBytes[constants[39]] = ((byte) constants[70]);
            titleDataBytes[constants[23]] = ((byte) constants[1]);
            titleDataBytes[constants[78]] = ((byte) constants[24]);
            titleDataBytes[constants[79]] = ((byte) constants[1]);
            titleDataBytes[constants[80]] = ((byte) constants[27]);
            titleDataBytes[constants[81]] = ((byte) constants[1]);
            titleDataBytes[constants[82]] = ((byte) constants[15]);
            titleDataBytes[constants[83]] = ((byte) constants[1]);
            titleDataBytes[constants[84]] = ((byte) constants[112]);
            titleDataBytes[constants[85]] = ((byte) constants[1]);
            titleDataBytes[constants[86]] = ((byte) constants[110]);
            titleDataBytes[constants[87]] = ((byte) constants[1]);
            titleDataBytes[constants[88]] = ((byte) constants[67]);
            titleDataBytes[constants[89]] = ((byte) constants[1]);
            titleDataBytes[constants[90]] = ((byte) constants[111]);
            titleDataBytes[constants[91]] = ((byte) constants[1]);
            titleDataBytes[constants[92]] = ((byte) constants[62]);
            titleDataBytes[constants[93]] = ((byte) constants[1]);
            titleDataBytes[constants[94]] = ((byte) constants[73]);
            titleDataBytes[constants[95]] = ((byte) constants[1]);
            titleDataBytes[constants[57]] = ((byte) constants[45]);
            titleDataBytes[constants[96]] = ((byte) constants[1]);
            titleDataBytes[constants[97]] = ((byte) constants[101]);
            titleDataBytes[constants[98]] = ((byte) constants[1]);
            titleDataBytes[constants[99]] = ((byte) constants[42]);
            titleDataBytes[constants[45]] = ((byte) constants[1]);
            titleDataBytes[constants[42]] = ((byte) constants[12]);
            titleDataBytes[constants[43]] = ((byte) constants[1]);
            titleDataBytes[constants[20]] = ((byte) constants[114]);
            titleDataBytes[constants[12]] = ((byte) constants[1]);
            titleDataBytes[constants[15]] = ((byte) constants[47]);
            titleDataBytes[constants[6]] = ((byte) constants[1]);
            titleDataBytes[constants[41]] = ((byte) constants[42]);
            titleDataBytes[constants[44]] = ((byte) constants[1]);
            titleDataBytes[constants[63]] = ((byte) constants[59]);
            titleDataBytes[constants[102]] = ((byte) constants[1]);
            titleDataBytes[constants[103]] = ((byte) constants[75]);
            titleDataBytes[constants[104]] = ((byte) constants[1]);
            titleDataBytes[constants[40]] = ((byte) constants[71]);
            titleDataBytes[constants[105]] = ((byte) constants[1]);
            titleDataBytes[constants[106]] = ((byte) constants[44]);
            titleDataBytes[constants[72]] = ((byte) constants[1]);
            titleDataBytes[constants[54]] = ((byte) constants[6]);
            titleDataBytes[constants[109]] = ((byte) constants[1]);
            titleDataBytes[constants[65]] = ((byte) constants[64]);
            titleDataBytes[constants[66]] = ((byte) constants[1]);
            titleDataBytes[constants[113]] = ((byte) constants[24]);
            titleDataBytes[constants[100]] = ((byte) constants[1]);
            titleDataBytes[constants[34]] = ((byte) constants[110]);
            titleDataBytes[constants[50]] = ((byte) constants[1]);
            titleDataBytes[constants[101]] = ((byte) constants[28]);
            titleDataBytes[constants[73]] = ((byte) constants[1]);
            titleDataBytes[constants[46]] = ((byte) constants[73]);
            titleDataBytes[constants[24]] = ((byte) constants[1]);
            titleDataBytes[constants[110]] = ((byte) constants[66]);
            titleDataBytes[constants[27]] = ((byte) constants[1]);
            titleDataBytes[constants[58]] = ((byte) constants[115]);
            titleDataBytes[constants[64]] = ((byte) constants[1]);
            titleDataBytes[constants[62]] = ((byte) constants[60]);
            titleDataBytes[constants[112]] = ((byte) constants[1]);
            titleDataBytes[constants[76]] = ((byte) constants[28]);
            titleDataBytes[constants[59]] = ((byte) constants[1]);
            titleDataBytes[constants[52]] = ((byte) constants[70]);
            titleDataBytes[constants[116]] = ((byte) constants[1]);
            titleDataBytes[constants[69]] = ((byte) constants[64]);
            titleDataBytes[constants[107]] = ((byte) constants[1]);
            titleDataBytes[constants[31]] = ((byte) constants[50]);
            titleDataBytes[constants[26]] = ((byte) constants[1]);
            titleDataBytes[constants[117]] = ((byte) constants[76]);
            titleDataBytes[constants[118]] = ((byte) constants[1]);
            titleDataBytes[constants[119]] = ((byte) constants[66]);
            titleDataBytes[constants[120]] = ((byte) constants[1]);
            titleDataBytes[constants[121]] = ((byte) constants[27]);
            titleDataBytes[constants[122]] = ((byte) constants[1]);
            titleDataBytes[constants[3]] = ((byte) constants[59]);
            titleDataBytes[constants[53]] = ((byte) constants[1]);
            titleDataBytes[constants[55]] = ((byte) constants[112]);
            titleDataBytes[constants[47]] = ((byte) constants[1]);
            titleDataBytes[constants[61]] = ((byte) constants[37]);
            titleDataBytes[constants[9]] = ((byte) constants[1]);
            titleDataBytes[constants[75]] = ((byte) constants[12]);
            titleDataBytes[constants[29]] = ((byte) constants[1]);
            titleDataBytes[constants[51]] = ((byte) constants[71]);
            titleDataBytes[constants[70]] = ((byte) constants[1]);
            titleDataBytes[constants[114]] = ((byte) constants[67]);
            titleDataBytes[constants[77]] = ((byte) constants[1]);
            titleDataBytes[constants[49]] = ((byte) constants[40]);
            titleDataBytes[constants[68]] = ((byte) constants[1]);
            titleDataBytes[constants[71]] = ((byte) constants[40]);
            // Assigning this.form here replaces any form left over from a previous opening.
            this.form = new Form(StringCipher.blowfishDecrypt(titleKey, StringCipher.pairsToString(titleDataBytes)));
            // Local alias for the new form, used to append the text field.
            Form currentForm = this.form;
            // Key for the text field label, built from its own set of constants.
            byte[] labelKeyBytes = new byte[constants[0]];
            labelKeyBytes[constants[1]] = ((byte) constants[1]);
            labelKeyBytes[constants[2]] = ((byte) constants[47]);
            labelKeyBytes[constants[4]] = ((byte) constants[1]);
            labelKeyBytes[constants[5]] = ((byte) constants[20]);
            labelKeyBytes[constants[7]] = ((byte) constants[1]);
            labelKeyBytes[constants[8]] = ((byte) constants[43]);
            labelKeyBytes[constants[10]] = ((byte) constants[1]);
            labelKeyBytes[constants[11]] = ((byte) constants[15]);
            labelKeyBytes[constants[13]] = ((byte) constants[1]);
            labelKeyBytes[constants[14]] = ((byte) constants[53]);
            labelKeyBytes[constants[16]] = ((byte) constants[1]);
            labelKeyBytes[constants[17]] = ((byte) constants[3]);
            labelKeyBytes[constants[18]] = ((byte) constants[1]);
            labelKeyBytes[constants[19]] = ((byte) constants[53]);
            labelKeyBytes[constants[21]] = ((byte) constants[1]);
            labelKeyBytes[constants[22]] = ((byte) constants[3]);
            String labelKey = StringCipher.pairsToString(labelKeyBytes);
            // The label's data array has the same length as the separator's, constants[23].
            byte[] labelDataBytes = new byte[constants[23]];
            labelDataBytes[constants[1]] = ((byte) constants[1]);
            labelDataBytes[constants[2]] = ((byte) constants[25]);
            labelDataBytes[constants[4]] = ((byte) constants[1]);
            labelDataBytes[constants[5]] = ((byte) constants[74]);
            labelDataBytes[constants[7]] = ((byte) constants[1]);
            labelDataBytes[constants[8]] = ((byte) constants[99]);
            labelDataBytes[constants[10]] = ((byte) constants[1]);
            labelDataBytes[constants[11]] = ((byte) constants[9]);
            labelDataBytes[constants[13]] = ((byte) constants[1]);
            labelDataBytes[constants[14]] = ((byte) constants[27]);
            labelDataBytes[constants[16]] = ((byte) constants[1]);
            labelDataBytes[constants[17]] = ((byte) constants[65]);
            labelDataBytes[constants[18]] = ((byte) constants[1]);
            labelDataBytes[constants[19]] = ((byte) constants[61]);
            labelDataBytes[constants[21]] = ((byte) constants[1]);
            labelDataBytes[constants[22]] = ((byte) constants[108]);
            labelDataBytes[constants[0]] = ((byte) constants[1]);
            labelDataBytes[constants[30]] = ((byte) constants[9]);
            labelDataBytes[constants[32]] = ((byte) constants[1]);
            labelDataBytes[constants[33]] = ((byte) constants[25]);
            labelDataBytes[constants[35]] = ((byte) constants[1]);
            labelDataBytes[constants[36]] = ((byte) constants[55]);
            labelDataBytes[constants[38]] = ((byte) constants[1]);
            labelDataBytes[constants[39]] = ((byte) constants[40]);
            // TextField arguments are label, initial text, maximum size and input constraints: the
            // initial text is null, so the field starts empty, the size comes from constants[123]
            // and the constraints from constants[1]. The field is saved in inputField in the same
            // expression, so the exitCommand branch reads this exact field.
            currentForm.append(this.inputField = new TextField(StringCipher.blowfishDecrypt(labelKey, StringCipher.pairsToString(labelDataBytes)), null, constants[123], constants[1]));
            "".length();
            // The two form commands are the ones tested further down: exitCommand keeps the typed
            // text and cancelCommand drops it.
            this.form.addCommand(this.exitCommand);
            this.form.addCommand(this.cancelCommand);
            // Without this listener the form's commands would not reach commandAction, and neither
            // the add path nor the cancel path could run.
            this.form.setCommandListener(this);
            // The form takes over the display until exitCommand or cancelCommand calls showPages.
            Display.getDisplay(MainApp.instance).setCurrent(this.form);
        }

        // Any command other than selectCommand, including backCommand and okCommand after their
        // branches, falls into this block, and the cancel and exit tests inside it decide what
        // happens.
        if (MainMenu.isNotSame(command, this.selectCommand)) {
            // Cancel returns to the pages view without touching items.
            if (MainMenu.isSame(command, this.cancelCommand)) {
                // MainMenu.this is the same object as this here, since this is not an inner class.
                MainMenu.this.showPages();
            }

            // Exit from the input form: keeps the typed text if it is not empty, then returns to
            // the pages view.
            if (MainMenu.isSame(command, this.exitCommand)) {
                String text;
                // The empty-string test becomes 1 for empty and 0 otherwise, and isZero decides
                // whether the text is added. No trimming is done, so a text made only of spaces is
                // not equal to "" and is stored as it is. Duplicate texts are not checked and can
                // be stored more than once.
                if (MainMenu.isZero((text = this.inputField.getString()).equals("") ? 1 : 0)) {
                    // New entries go at the end of items, which makes them come last in the string
                    // that the back branch saves.
                    MainMenu.items.addElement(text);
                }

                // showPages is called whether or not the text was added.
                MainMenu.this.showPages();
                // Returns here so that no later code runs for the exit command.
                return;
            }
        } else {
            // Precondition: an entry must be selected. getSelectedIndex gives -1 when nothing is
            // selected, and List.getString throws IndexOutOfBoundsException for that index.
            int selectedIndex = this.list.getSelectedIndex();
            // The text is read before the delete below, because after the delete the index would
            // point at a different entry or at none.
            String selected = this.list.getString(selectedIndex);
            // The entry leaves the List before items is searched, so if no matching string is
            // found, the List and items no longer hold the same entries.
            this.list.delete(selectedIndex);
            // Linear search over items starting at the slot held in constants[1].
            int index = constants[1];
            while (MainMenu.isLess(index, MainMenu.items.size())) {
                // Equality is turned into 1 for a match and 0 otherwise, and isNonZero decides
                // whether to remove. For example, if items holds "x", "y", "x" and the selected
                // text is "x", only the element at the first position is removed and the second
                // "x" stays.
                if (MainMenu.isNonZero(selected.equals((String) MainMenu.items.elementAt(index)) ? 1 : 0)) {
                    // removeElementAt shifts later elements down by one; the method returns at
                    // once, so the shifted index is never reused.
                    MainMenu.items.removeElementAt(index);
                    // Stops after the first match, so each selection removes at most one element
                    // from items.
                    return;
                }

                index++;
                "".length();
                // always false
                if ((("   ".length() ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                        << (" ".length() << " ".length()) & ((0xb3 ^ 0x88 ^ (0x49 ^ 0x4c) << "   ".length())
                        << (" ".length() << " ".length()) ^ -" ".length())) >= " ".length() << " ".length())
                    return;
            }
        }
    }
}
