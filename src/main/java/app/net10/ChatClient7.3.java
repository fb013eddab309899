package app.net10;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Command handler for the menu screen. Every label, key and message it shows or stores is rebuilt
 * at run time from the constants table and passed through StringCodec before use. The item list
 * lives in a static Vector, so it is shared by every instance.
 */
public final class ChatClient7 implements CommandListener {
    /**
     * This table supplies every array length, index and byte value read by commandAction. It must
     * be filled before any command arrives, or the first access throws NullPointerException.
     */
    private static int[] constants;

    public static ChatClient7 instance;
    private List menuList;
    private Form entryForm;
    /**
     * This Vector is static, so the list survives across instances and every caller sees the same
     * contents.
     */
    private static Vector items;
    private TextField inputField;
    private Command backCommand;
    private Command connectCommand;
    private Command editCommand;
    private Command clearCommand;
    private Command cancelCommand;
    public static boolean active;

    // Every label is built from two encoded byte arrays and decoded by StringCodec before use.
    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // The three top-level checks are separate ifs, not else-if. After backCommand finishes,
        // control falls through to the editCommand check and then to the cancelCommand and
        // clearCommand checks.
        if (isSame(command, backCommand)) {
            // The array length and every written index and value come from the constants table.
            // Changing any entry used here changes the decoded key.
            byte[] storeKeyBytes = new byte[constants[0]];
            storeKeyBytes[constants[1]] = (byte) constants[1];
            storeKeyBytes[constants[2]] = (byte) constants[9];
            storeKeyBytes[constants[4]] = (byte) constants[1];
            storeKeyBytes[constants[5]] = (byte) constants[47];
            storeKeyBytes[constants[7]] = (byte) constants[1];
            storeKeyBytes[constants[8]] = (byte) constants[45];
            storeKeyBytes[constants[10]] = (byte) constants[1];
            storeKeyBytes[constants[11]] = (byte) constants[63];
            storeKeyBytes[constants[13]] = (byte) constants[1];
            storeKeyBytes[constants[14]] = (byte) constants[61];
            storeKeyBytes[constants[16]] = (byte) constants[1];
            storeKeyBytes[constants[17]] = (byte) constants[44];
            storeKeyBytes[constants[18]] = (byte) constants[1];
            storeKeyBytes[constants[19]] = (byte) constants[55];
            storeKeyBytes[constants[21]] = (byte) constants[1];
            storeKeyBytes[constants[22]] = (byte) constants[43];
            // The decoded key and the decoded ciphertext from the next array go together into
            // decryptBlowfish. Both arrays must change together, or the decrypted text will not be
            // what the next call expects.
            String storeKey = Codec.decodeString(storeKeyBytes);
            byte[] storeTextBytes = new byte[constants[45]];
            storeTextBytes[constants[1]] = (byte) constants[1];
            storeTextBytes[constants[2]] = (byte) constants[70];
            storeTextBytes[constants[4]] = (byte) constants[1];
            storeTextBytes[constants[5]] = (byte) constants[116];
            storeTextBytes[constants[7]] = (byte) constants[1];
            storeTextBytes[constants[8]] = (byte) constants[95];
            storeTextBytes[constants[10]] = (byte) constants[1];
            storeTextBytes[constants[11]] = (byte) constants[34];
            storeTextBytes[constants[13]] = (byte) constants[1];
            storeTextBytes[constants[14]] = (byte) constants[114];
            storeTextBytes[constants[16]] = (byte) constants[1];
            storeTextBytes[constants[17]] = (byte) constants[44];
            storeTextBytes[constants[18]] = (byte) constants[1];
            storeTextBytes[constants[19]] = (byte) constants[50];
            storeTextBytes[constants[21]] = (byte) constants[1];
            storeTextBytes[constants[22]] = (byte) constants[47];
            storeTextBytes[constants[0]] = (byte) constants[1];
            storeTextBytes[constants[30]] = (byte) constants[44];
            storeTextBytes[constants[32]] = (byte) constants[1];
            storeTextBytes[constants[33]] = (byte) constants[63];
            storeTextBytes[constants[35]] = (byte) constants[1];
            storeTextBytes[constants[36]] = (byte) constants[43];
            storeTextBytes[constants[38]] = (byte) constants[1];
            storeTextBytes[constants[39]] = (byte) constants[61];
            storeTextBytes[constants[23]] = (byte) constants[1];
            storeTextBytes[constants[77]] = (byte) constants[66];
            storeTextBytes[constants[79]] = (byte) constants[1];
            storeTextBytes[constants[80]] = (byte) constants[12];
            storeTextBytes[constants[81]] = (byte) constants[1];
            storeTextBytes[constants[82]] = (byte) constants[69];
            storeTextBytes[constants[83]] = (byte) constants[1];
            storeTextBytes[constants[84]] = (byte) constants[102];
            storeTextBytes[constants[85]] = (byte) constants[1];
            storeTextBytes[constants[86]] = (byte) constants[15];
            storeTextBytes[constants[87]] = (byte) constants[1];
            storeTextBytes[constants[88]] = (byte) constants[95];
            storeTextBytes[constants[89]] = (byte) constants[1];
            storeTextBytes[constants[90]] = (byte) constants[97];
            storeTextBytes[constants[91]] = (byte) constants[1];
            storeTextBytes[constants[92]] = (byte) constants[65];
            storeTextBytes[constants[93]] = (byte) constants[1];
            storeTextBytes[constants[94]] = (byte) constants[64];
            storeTextBytes[constants[96]] = (byte) constants[1];
            storeTextBytes[constants[57]] = (byte) constants[54];
            storeTextBytes[constants[98]] = (byte) constants[1];
            storeTextBytes[constants[99]] = (byte) constants[40];
            storeTextBytes[constants[100]] = (byte) constants[1];
            storeTextBytes[constants[101]] = (byte) constants[40];
            // The store named by the decrypted text is removed before the record is written below.
            // The save that follows therefore writes into a store that has just been deleted.
            deleteStore(Codec.decryptBlowfish(storeKey, Codec.decodeString(storeTextBytes)));
            // Both paths write record constants[2], so the saved value always matches the current
            // items. An empty list writes an empty string rather than skipping the write.
            if (isPositive(items.size())) {
                StringBuffer buffer = new StringBuffer();
                // Items are visited in Vector order, so the saved string keeps the order in which
                // they were added.
                for(int i = constants[1]; isLess(i, items.size()); i++) {
                    // items holds only Strings. The cast here and in the edit branch throws
                    // ClassCastException if anything else is added.
                    String item = (String) items.elementAt(i);
                    // The item text goes first and the decrypted suffix after it. Swapping the two
                    // appends would change the saved layout.
                    StringBuilder builder = new StringBuilder().append(item);
                    byte[] itemKeyBytes = new byte[constants[0]];
                    itemKeyBytes[constants[1]] = (byte) constants[1];
                    itemKeyBytes[constants[2]] = (byte) constants[20];
                    itemKeyBytes[constants[4]] = (byte) constants[1];
                    itemKeyBytes[constants[5]] = (byte) constants[63];
                    itemKeyBytes[constants[7]] = (byte) constants[1];
                    itemKeyBytes[constants[8]] = (byte) constants[41];
                    itemKeyBytes[constants[10]] = (byte) constants[1];
                    itemKeyBytes[constants[11]] = (byte) constants[20];
                    itemKeyBytes[constants[13]] = (byte) constants[1];
                    itemKeyBytes[constants[14]] = (byte) constants[61];
                    itemKeyBytes[constants[16]] = (byte) constants[1];
                    itemKeyBytes[constants[17]] = (byte) constants[45];
                    itemKeyBytes[constants[18]] = (byte) constants[1];
                    itemKeyBytes[constants[19]] = (byte) constants[43];
                    itemKeyBytes[constants[21]] = (byte) constants[1];
                    itemKeyBytes[constants[22]] = (byte) constants[43];
                    // The key and ciphertext are rebuilt on every pass even though they never
                    // change. The suffix is identical for every item.
                    String itemKey = Codec.decodeString(itemKeyBytes);
                    byte[] itemTextBytes = new byte[constants[23]];
                    itemTextBytes[constants[1]] = (byte) constants[1];
                    itemTextBytes[constants[2]] = (byte) constants[116];
                    itemTextBytes[constants[4]] = (byte) constants[1];
                    itemTextBytes[constants[5]] = (byte) constants[9];
                    itemTextBytes[constants[7]] = (byte) constants[1];
                    itemTextBytes[constants[8]] = (byte) constants[78];
                    itemTextBytes[constants[10]] = (byte) constants[1];
                    itemTextBytes[constants[11]] = (byte) constants[15];
                    itemTextBytes[constants[13]] = (byte) constants[1];
                    itemTextBytes[constants[14]] = (byte) constants[72];
                    itemTextBytes[constants[16]] = (byte) constants[1];
                    itemTextBytes[constants[17]] = (byte) constants[25];
                    itemTextBytes[constants[18]] = (byte) constants[1];
                    itemTextBytes[constants[19]] = (byte) constants[49];
                    itemTextBytes[constants[21]] = (byte) constants[1];
                    itemTextBytes[constants[22]] = (byte) constants[29];
                    itemTextBytes[constants[0]] = (byte) constants[1];
                    itemTextBytes[constants[30]] = (byte) constants[72];
                    itemTextBytes[constants[32]] = (byte) constants[1];
                    itemTextBytes[constants[33]] = (byte) constants[55];
                    itemTextBytes[constants[35]] = (byte) constants[1];
                    itemTextBytes[constants[36]] = (byte) constants[44];
                    itemTextBytes[constants[38]] = (byte) constants[1];
                    itemTextBytes[constants[39]] = (byte) constants[40];
                    // The same decrypted suffix is appended after every item, including the last.
                    // For example, items "a" and "b" with suffix S are saved as "aSbS", not "aSb".
                    // Any reader of this record has to split on that suffix with a trailing one
                    // present.
                    buffer.append(String.valueOf(builder.append(Codec.decryptBlowfish(itemKey, Codec.decodeString(itemTextBytes)))));
                }
                saveRecord(constants[2], buffer.toString());
            } else {
                // An empty list still writes a record, with no separators at all. This keeps the
                // stored value and items in step.
                saveRecord(constants[2], "");
            }
            // The display is switched to Screens.instance before the message is posted, so the
            // message is handled with the other screen already current.
            Display.getDisplay(AppMidlet.midlet).setCurrent(Screens.instance);
            byte[] messageKeyBytes = new byte[constants[0]];
            messageKeyBytes[constants[1]] = (byte) constants[1];
            messageKeyBytes[constants[2]] = (byte) constants[44];
            messageKeyBytes[constants[4]] = (byte) constants[1];
            messageKeyBytes[constants[5]] = (byte) constants[41];
            messageKeyBytes[constants[7]] = (byte) constants[1];
            messageKeyBytes[constants[8]] = (byte) constants[12];
            messageKeyBytes[constants[10]] = (byte) constants[1];
            messageKeyBytes[constants[11]] = (byte) constants[41];
            messageKeyBytes[constants[13]] = (byte) constants[1];
            messageKeyBytes[constants[14]] = (byte) constants[12];
            messageKeyBytes[constants[16]] = (byte) constants[1];
            messageKeyBytes[constants[17]] = (byte) constants[55];
            messageKeyBytes[constants[18]] = (byte) constants[1];
            messageKeyBytes[constants[19]] = (byte) constants[12];
            messageKeyBytes[constants[21]] = (byte) constants[1];
            messageKeyBytes[constants[22]] = (byte) constants[9];
            String messageKey = Codec.decodeString(messageKeyBytes);
            // The array length comes from constants[109], and each written index must be below it.
            byte[] messageTextBytes = new byte[constants[109]];
            messageTextBytes[constants[1]] = (byte) constants[1];
            messageTextBytes[constants[2]] = (byte) constants[51];
            messageTextBytes[constants[4]] = (byte) constants[1];
            messageTextBytes[constants[5]] = (byte) constants[102];
            messageTextBytes[constants[7]] = (byte) constants[1];
            messageTextBytes[constants[8]] = (byte) constants[67];
            messageTextBytes[constants[10]] = (byte) constants[1];
            messageTextBytes[constants[11]] = (byte) constants[110];
            messageTextBytes[constants[13]] = (byte) constants[1];
            messageTextBytes[constants[14]] = (byte) constants[114];
            messageTextBytes[constants[16]] = (byte) constants[1];
            messageTextBytes[constants[17]] = (byte) constants[42];
            messageTextBytes[constants[18]] = (byte) constants[1];
            messageTextBytes[constants[19]] = (byte) constants[65];
            messageTextBytes[constants[21]] = (byte) constants[1];
            messageTextBytes[constants[22]] = (byte) constants[69];
            messageTextBytes[constants[0]] = (byte) constants[1];
            messageTextBytes[constants[30]] = (byte) constants[54];
            messageTextBytes[constants[32]] = (byte) constants[1];
            messageTextBytes[constants[33]] = (byte) constants[69];
            messageTextBytes[constants[35]] = (byte) constants[1];
            messageTextBytes[constants[36]] = (byte) constants[29];
            messageTextBytes[constants[38]] = (byte) constants[1];
            messageTextBytes[constants[39]] = (byte) constants[66];
            messageTextBytes[constants[23]] = (byte) constants[1];
            messageTextBytes[constants[77]] = (byte) constants[3];
            messageTextBytes[constants[79]] = (byte) constants[1];
            messageTextBytes[constants[80]] = (byte) constants[34];
            messageTextBytes[constants[81]] = (byte) constants[1];
            messageTextBytes[constants[82]] = (byte) constants[64];
            messageTextBytes[constants[83]] = (byte) constants[1];
            messageTextBytes[constants[84]] = (byte) constants[95];
            messageTextBytes[constants[85]] = (byte) constants[1];
            messageTextBytes[constants[86]] = (byte) constants[24];
            messageTextBytes[constants[87]] = (byte) constants[1];
            messageTextBytes[constants[88]] = (byte) constants[3];
            messageTextBytes[constants[89]] = (byte) constants[1];
            messageTextBytes[constants[90]] = (byte) constants[103];
            messageTextBytes[constants[91]] = (byte) constants[1];
            messageTextBytes[constants[92]] = (byte) constants[25];
            messageTextBytes[constants[93]] = (byte) constants[1];
            messageTextBytes[constants[94]] = (byte) constants[49];
            messageTextBytes[constants[96]] = (byte) constants[1];
            messageTextBytes[constants[57]] = (byte) constants[111];
            messageTextBytes[constants[98]] = (byte) constants[1];
            messageTextBytes[constants[99]] = (byte) constants[45];
            messageTextBytes[constants[100]] = (byte) constants[1];
            messageTextBytes[constants[101]] = (byte) constants[75];
            messageTextBytes[constants[45]] = (byte) constants[1];
            messageTextBytes[constants[42]] = (byte) constants[74];
            messageTextBytes[constants[43]] = (byte) constants[1];
            messageTextBytes[constants[20]] = (byte) constants[6];
            messageTextBytes[constants[12]] = (byte) constants[1];
            messageTextBytes[constants[15]] = (byte) constants[70];
            messageTextBytes[constants[6]] = (byte) constants[1];
            messageTextBytes[constants[41]] = (byte) constants[25];
            messageTextBytes[constants[44]] = (byte) constants[1];
            messageTextBytes[constants[63]] = (byte) constants[31];
            messageTextBytes[constants[104]] = (byte) constants[1];
            messageTextBytes[constants[105]] = (byte) constants[34];
            messageTextBytes[constants[106]] = (byte) constants[1];
            messageTextBytes[constants[40]] = (byte) constants[64];
            messageTextBytes[constants[107]] = (byte) constants[1];
            messageTextBytes[constants[108]] = (byte) constants[68];
            // The ciphertext is decrypted with messageKey and handed to GameLoop only after the
            // record has been saved.
            NetworkClient3.log(Codec.decryptBlowfish(messageKey, Codec.decodeString(messageTextBytes)));
        }
        // This branch builds a fresh entry form and makes it the current screen. The items list is
        // not changed here.
        if (isSame(command, connectCommand)) {
            byte[] titleKeyBytes = new byte[constants[0]];
            titleKeyBytes[constants[1]] = (byte) constants[1];
            titleKeyBytes[constants[2]] = (byte) constants[61];
            titleKeyBytes[constants[4]] = (byte) constants[1];
            titleKeyBytes[constants[5]] = (byte) constants[15];
            titleKeyBytes[constants[7]] = (byte) constants[1];
            titleKeyBytes[constants[8]] = (byte) constants[15];
            titleKeyBytes[constants[10]] = (byte) constants[1];
            titleKeyBytes[constants[11]] = (byte) constants[55];
            titleKeyBytes[constants[13]] = (byte) constants[1];
            titleKeyBytes[constants[14]] = (byte) constants[44];
            titleKeyBytes[constants[16]] = (byte) constants[1];
            titleKeyBytes[constants[17]] = (byte) constants[20];
            titleKeyBytes[constants[18]] = (byte) constants[1];
            titleKeyBytes[constants[19]] = (byte) constants[61];
            titleKeyBytes[constants[21]] = (byte) constants[1];
            titleKeyBytes[constants[22]] = (byte) constants[42];
            String titleKey = Codec.decodeString(titleKeyBytes);
            // The array length comes from constants[72], and the indices written below must all
            // fall inside it.
            byte[] titleTextBytes = new byte[constants[72]];
            titleTextBytes[constants[1]] = (byte) constants[1];
            titleTextBytes[constants[2]] = (byte) constants[41];
            titleTextBytes[constants[4]] = (byte) constants[1];
            titleTextBytes[constants[5]] = (byte) constants[3];
            titleTextBytes[constants[7]] = (byte) constants[1];
            titleTextBytes[constants[8]] = (byte) constants[68];
            titleTextBytes[constants[10]] = (byte) constants[1];
            titleTextBytes[constants[11]] = (byte) constants[34];
            titleTextBytes[constants[13]] = (byte) constants[1];
            titleTextBytes[constants[14]] = (byte) constants[76];
            titleTextBytes[constants[16]] = (byte) constants[1];
            titleTextBytes[constants[17]] = (byte) constants[25];
            titleTextBytes[constants[18]] = (byte) constants[1];
            titleTextBytes[constants[19]] = (byte) constants[20];
            titleTextBytes[constants[21]] = (byte) constants[1];
            titleTextBytes[constants[22]] = (byte) constants[70];
            titleTextBytes[constants[0]] = (byte) constants[1];
            titleTextBytes[constants[30]] = (byte) constants[97];
            titleTextBytes[constants[32]] = (byte) constants[1];
            titleTextBytes[constants[33]] = (byte) constants[66];
            titleTextBytes[constants[35]] = (byte) constants[1];
            titleTextBytes[constants[36]] = (byte) constants[26];
            titleTextBytes[constants[38]] = (byte) constants[1];
            titleTextBytes[constants[39]] = (byte) constants[110];
            titleTextBytes[constants[23]] = (byte) constants[1];
            titleTextBytes[constants[77]] = (byte) constants[3];
            titleTextBytes[constants[79]] = (byte) constants[1];
            titleTextBytes[constants[80]] = (byte) constants[61];
            titleTextBytes[constants[81]] = (byte) constants[1];
            titleTextBytes[constants[82]] = (byte) constants[47];
            titleTextBytes[constants[83]] = (byte) constants[1];
            titleTextBytes[constants[84]] = (byte) constants[62];
            titleTextBytes[constants[85]] = (byte) constants[1];
            titleTextBytes[constants[86]] = (byte) constants[26];
            titleTextBytes[constants[87]] = (byte) constants[1];
            titleTextBytes[constants[88]] = (byte) constants[37];
            titleTextBytes[constants[89]] = (byte) constants[1];
            titleTextBytes[constants[90]] = (byte) constants[58];
            titleTextBytes[constants[91]] = (byte) constants[1];
            titleTextBytes[constants[92]] = (byte) constants[47];
            titleTextBytes[constants[93]] = (byte) constants[1];
            titleTextBytes[constants[94]] = (byte) constants[114];
            titleTextBytes[constants[96]] = (byte) constants[1];
            titleTextBytes[constants[57]] = (byte) constants[15];
            titleTextBytes[constants[98]] = (byte) constants[1];
            titleTextBytes[constants[99]] = (byte) constants[37];
            titleTextBytes[constants[100]] = (byte) constants[1];
            titleTextBytes[constants[101]] = (byte) constants[54];
            titleTextBytes[constants[45]] = (byte) constants[1];
            titleTextBytes[constants[42]] = (byte) constants[70];
            titleTextBytes[constants[43]] = (byte) constants[1];
            titleTextBytes[constants[20]] = (byte) constants[72];
            titleTextBytes[constants[12]] = (byte) constants[1];
            titleTextBytes[constants[15]] = (byte) constants[101];
            titleTextBytes[constants[6]] = (byte) constants[1];
            titleTextBytes[constants[41]] = (byte) constants[103];
            titleTextBytes[constants[44]] = (byte) constants[1];
            titleTextBytes[constants[63]] = (byte) constants[34];
            titleTextBytes[constants[104]] = (byte) constants[1];
            titleTextBytes[constants[105]] = (byte) constants[51];
            titleTextBytes[constants[106]] = (byte) constants[1];
            titleTextBytes[constants[40]] = (byte) constants[114];
            titleTextBytes[constants[107]] = (byte) constants[1];
            titleTextBytes[constants[108]] = (byte) constants[71];
            titleTextBytes[constants[109]] = (byte) constants[1];
            titleTextBytes[constants[54]] = (byte) constants[9];
            titleTextBytes[constants[110]] = (byte) constants[1];
            titleTextBytes[constants[65]] = (byte) constants[43];
            titleTextBytes[constants[66]] = (byte) constants[1];
            titleTextBytes[constants[102]] = (byte) constants[9];
            titleTextBytes[constants[111]] = (byte) constants[1];
            titleTextBytes[constants[34]] = (byte) constants[70];
            titleTextBytes[constants[50]] = (byte) constants[1];
            titleTextBytes[constants[74]] = (byte) constants[97];
            titleTextBytes[constants[73]] = (byte) constants[1];
            titleTextBytes[constants[46]] = (byte) constants[54];
            titleTextBytes[constants[24]] = (byte) constants[1];
            titleTextBytes[constants[76]] = (byte) constants[49];
            titleTextBytes[constants[27]] = (byte) constants[1];
            titleTextBytes[constants[58]] = (byte) constants[114];
            titleTextBytes[constants[64]] = (byte) constants[1];
            titleTextBytes[constants[62]] = (byte) constants[56];
            titleTextBytes[constants[78]] = (byte) constants[1];
            titleTextBytes[constants[75]] = (byte) constants[25];
            titleTextBytes[constants[59]] = (byte) constants[1];
            titleTextBytes[constants[52]] = (byte) constants[52];
            titleTextBytes[constants[112]] = (byte) constants[1];
            titleTextBytes[constants[69]] = (byte) constants[40];
            // entryForm is rebuilt every time connectCommand fires, and only clearCommand and
            // cancelCommand are attached to it. Anything typed into an earlier form is discarded.
            entryForm = new Form(Codec.decryptBlowfish(titleKey, Codec.decodeString(titleTextBytes)));
            byte[] labelKeyBytes = new byte[constants[0]];
            labelKeyBytes[constants[1]] = (byte) constants[1];
            labelKeyBytes[constants[2]] = (byte) constants[47];
            labelKeyBytes[constants[4]] = (byte) constants[1];
            labelKeyBytes[constants[5]] = (byte) constants[20];
            labelKeyBytes[constants[7]] = (byte) constants[1];
            labelKeyBytes[constants[8]] = (byte) constants[43];
            labelKeyBytes[constants[10]] = (byte) constants[1];
            labelKeyBytes[constants[11]] = (byte) constants[15];
            labelKeyBytes[constants[13]] = (byte) constants[1];
            labelKeyBytes[constants[14]] = (byte) constants[53];
            labelKeyBytes[constants[16]] = (byte) constants[1];
            labelKeyBytes[constants[17]] = (byte) constants[3];
            labelKeyBytes[constants[18]] = (byte) constants[1];
            labelKeyBytes[constants[19]] = (byte) constants[53];
            labelKeyBytes[constants[21]] = (byte) constants[1];
            labelKeyBytes[constants[22]] = (byte) constants[3];
            // labelKey pairs only with labelTextBytes. Each decrypted string uses its own key
            // array.
            String labelKey = Codec.decodeString(labelKeyBytes);
            byte[] labelTextBytes = new byte[constants[23]];
            labelTextBytes[constants[1]] = (byte) constants[1];
            labelTextBytes[constants[2]] = (byte) constants[25];
            labelTextBytes[constants[4]] = (byte) constants[1];
            labelTextBytes[constants[5]] = (byte) constants[95];
            labelTextBytes[constants[7]] = (byte) constants[1];
            labelTextBytes[constants[8]] = (byte) constants[101];
            labelTextBytes[constants[10]] = (byte) constants[1];
            labelTextBytes[constants[11]] = (byte) constants[9];
            labelTextBytes[constants[13]] = (byte) constants[1];
            labelTextBytes[constants[14]] = (byte) constants[27];
            labelTextBytes[constants[16]] = (byte) constants[1];
            labelTextBytes[constants[17]] = (byte) constants[65];
            labelTextBytes[constants[18]] = (byte) constants[1];
            labelTextBytes[constants[19]] = (byte) constants[61];
            labelTextBytes[constants[21]] = (byte) constants[1];
            labelTextBytes[constants[22]] = (byte) constants[114];
            labelTextBytes[constants[0]] = (byte) constants[1];
            labelTextBytes[constants[30]] = (byte) constants[9];
            labelTextBytes[constants[32]] = (byte) constants[1];
            labelTextBytes[constants[33]] = (byte) constants[25];
            labelTextBytes[constants[35]] = (byte) constants[1];
            labelTextBytes[constants[36]] = (byte) constants[55];
            labelTextBytes[constants[38]] = (byte) constants[1];
            labelTextBytes[constants[39]] = (byte) constants[40];
            // The field starts with null text. Its size and constraints come from constants[217]
            // and constants[1], so the table must have at least 218 entries or this line throws
            // ArrayIndexOutOfBoundsException. A new TextField replaces inputField each time, so
            // the clearCommand branch always reads the most recent form.
            entryForm.append(inputField = new TextField(Codec.decryptBlowfish(labelKey, Codec.decodeString(labelTextBytes)), (String) null, constants[217], constants[1]));
            // entryForm reports to this same listener, so its clearCommand and cancelCommand come
            // back through commandAction.
            entryForm.addCommand(clearCommand);
            entryForm.addCommand(cancelCommand);
            entryForm.setCommandListener(this);
            Display.getDisplay(AppMidlet.midlet).setCurrent(entryForm);
        }
        // For every command other than editCommand, cancelCommand and clearCommand are checked
        // next. After cancel, the clear check also runs, but only the clear path returns early.
        if (isNotSame(command, editCommand)) {
            // Cancel returns to the menu through show() without reading inputField, so the typed
            // text is dropped and items stays as it was.
            if (isSame(command, cancelCommand)) {
                show();
            }
            if (isSame(command, clearCommand)) {
                // inputField is assigned only in the connectCommand branch. This step therefore
                // needs that branch to have run before clearCommand arrives, which holds when the
                // command comes from entryForm. Otherwise getString is called on null.
                String text = inputField.readString();
                // Only non-empty input is stored. An empty field is ignored, but show() still
                // runs. Equal text already in items is not checked, so duplicates can be added.
                if (isZero(text.equals("") ? 1 : 0)) {
                    items.addElement(text);
                }
                // show() runs whether or not text was added, and the method then returns without
                // reaching the edit branch.
                show();
                return;
            }
        } else {
            // This branch runs only for editCommand, since it is the else of isNotSame. The
            // selected row is deleted from menuList before the matching Vector entry is searched
            // for. selected must therefore be read first, or the text would be lost.
            int index = menuList.getSelectedIndex();
            String selected = menuList.readString(index);
            menuList.delete(index);
            // The list row and the Vector entry are matched by text, not by index. Only the first
            // equal entry is removed, and the method then returns. Because duplicates may be
            // added, deleting one row leaves any other equal entries in items. If no entry
            // matches, the row is still gone from menuList while items keeps its contents.
            for(int i = constants[1]; isLess(i, items.size()); i++) {
                if (isNonZero(selected.equals((String) items.elementAt(i)) ? 1 : 0)) {
                    items.removeElementAt(i);
                    return;
                }
            }
        }
    }

}
