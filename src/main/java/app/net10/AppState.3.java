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
 * Handles the commands of the list screen and of the edit form it creates, adding and removing
 * strings in the shared entries vector and saving them with the first command.
 */
public final class AppState implements CommandListener {
    private Command firstCommand;
    private Command secondCommand;
    private Command thirdCommand;
    private Command fourthCommand;
    private Command cancelCommand;
    private List itemList;
    private Form editForm;
    private TextField textField;
    /**
     * Static, so every instance reads and changes the same list of String entries; elements are
     * cast to String when read.
     */
    private static java.util.Vector entries;
    public static AppState instance;
    public static boolean loaded;
    /**
     * Holds every index, array length and byte value used in commandAction; it must be filled
     * before any command arrives.
     */
    private static int[] lookupTable;

    @Override
    public final void commandAction(final Command command, final Displayable displayable) {
        if (identical(command, firstCommand)) {
            byte[] textBytes = new byte[lookupTable[0]];
            textBytes[lookupTable[1]] = (byte) lookupTable[1];
            textBytes[lookupTable[2]] = (byte) lookupTable[41];
            textBytes[lookupTable[4]] = (byte) lookupTable[1];
            textBytes[lookupTable[5]] = (byte) lookupTable[43];
            textBytes[lookupTable[7]] = (byte) lookupTable[1];
            textBytes[lookupTable[8]] = (byte) lookupTable[44];
            textBytes[lookupTable[10]] = (byte) lookupTable[1];
            textBytes[lookupTable[11]] = (byte) lookupTable[3];
            textBytes[lookupTable[13]] = (byte) lookupTable[1];
            textBytes[lookupTable[14]] = (byte) lookupTable[41];
            textBytes[lookupTable[16]] = (byte) lookupTable[1];
            textBytes[lookupTable[17]] = (byte) lookupTable[12];
            textBytes[lookupTable[18]] = (byte) lookupTable[1];
            textBytes[lookupTable[19]] = (byte) lookupTable[6];
            textBytes[lookupTable[21]] = (byte) lookupTable[1];
            textBytes[lookupTable[22]] = (byte) lookupTable[12];
            // Each byte array is filled in pairs and turned into a string by decodeBytePairs; that
            // string is the ciphertext passed to decryptBlowfish, and the array built next is
            // decoded the same way into the key.
            String text = StringDecoder.decodeBytePairs(textBytes);
            byte[] keyBytes = new byte[lookupTable[23]];
            keyBytes[lookupTable[1]] = (byte) lookupTable[1];
            keyBytes[lookupTable[2]] = (byte) lookupTable[29];
            keyBytes[lookupTable[4]] = (byte) lookupTable[1];
            keyBytes[lookupTable[5]] = (byte) lookupTable[101];
            keyBytes[lookupTable[7]] = (byte) lookupTable[1];
            keyBytes[lookupTable[8]] = (byte) lookupTable[75];
            keyBytes[lookupTable[10]] = (byte) lookupTable[1];
            keyBytes[lookupTable[11]] = (byte) lookupTable[68];
            keyBytes[lookupTable[13]] = (byte) lookupTable[1];
            keyBytes[lookupTable[14]] = (byte) lookupTable[34];
            keyBytes[lookupTable[16]] = (byte) lookupTable[1];
            keyBytes[lookupTable[17]] = (byte) lookupTable[110];
            keyBytes[lookupTable[18]] = (byte) lookupTable[1];
            keyBytes[lookupTable[19]] = (byte) lookupTable[73];
            keyBytes[lookupTable[21]] = (byte) lookupTable[1];
            keyBytes[lookupTable[22]] = (byte) lookupTable[48];
            keyBytes[lookupTable[0]] = (byte) lookupTable[1];
            keyBytes[lookupTable[30]] = (byte) lookupTable[48];
            keyBytes[lookupTable[32]] = (byte) lookupTable[1];
            keyBytes[lookupTable[33]] = (byte) lookupTable[51];
            keyBytes[lookupTable[35]] = (byte) lookupTable[1];
            keyBytes[lookupTable[36]] = (byte) lookupTable[71];
            keyBytes[lookupTable[38]] = (byte) lookupTable[1];
            keyBytes[lookupTable[39]] = (byte) lookupTable[40];
            // The decrypted text is passed to storeText before the entries are joined and written.
            storeText(StringDecoder.decryptBlowfish(text, StringDecoder.decodeBytePairs(keyBytes)));
            // The joined buffer is built only when there is at least one entry; otherwise the else
            // branch writes an empty string, so the record is written either way.
            if (isPositive(entries.size())) {
                // Each entry is written out followed by a decoded separator
                final StringBuffer sb = new StringBuffer();
                for (int i = lookupTable[1]; lessThan(i, entries.size()); ++i) {
                    String entry = (String) entries.elementAt(i);
                    StringBuilder builder = new StringBuilder().append(entry);
                    byte[] suffixBytes = new byte[lookupTable[0]];
                    suffixBytes[lookupTable[1]] = (byte) lookupTable[1];
                    suffixBytes[lookupTable[2]] = (byte) lookupTable[20];
                    suffixBytes[lookupTable[4]] = (byte) lookupTable[1];
                    suffixBytes[lookupTable[5]] = (byte) lookupTable[63];
                    suffixBytes[lookupTable[7]] = (byte) lookupTable[1];
                    suffixBytes[lookupTable[8]] = (byte) lookupTable[41];
                    suffixBytes[lookupTable[10]] = (byte) lookupTable[1];
                    suffixBytes[lookupTable[11]] = (byte) lookupTable[20];
                    suffixBytes[lookupTable[13]] = (byte) lookupTable[1];
                    suffixBytes[lookupTable[14]] = (byte) lookupTable[61];
                    suffixBytes[lookupTable[16]] = (byte) lookupTable[1];
                    suffixBytes[lookupTable[17]] = (byte) lookupTable[45];
                    suffixBytes[lookupTable[18]] = (byte) lookupTable[1];
                    suffixBytes[lookupTable[19]] = (byte) lookupTable[43];
                    suffixBytes[lookupTable[21]] = (byte) lookupTable[1];
                    suffixBytes[lookupTable[22]] = (byte) lookupTable[43];
                    String suffixText = StringDecoder.decodeBytePairs(suffixBytes);
                    byte[] suffixKeyBytes = new byte[lookupTable[23]];
                    suffixKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[2]] = (byte) lookupTable[108];
                    suffixKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[5]] = (byte) lookupTable[9];
                    suffixKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[8]] = (byte) lookupTable[110];
                    suffixKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[11]] = (byte) lookupTable[15];
                    suffixKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[14]] = (byte) lookupTable[116];
                    suffixKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[17]] = (byte) lookupTable[25];
                    suffixKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[19]] = (byte) lookupTable[49];
                    suffixKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[22]] = (byte) lookupTable[29];
                    suffixKeyBytes[lookupTable[0]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[30]] = (byte) lookupTable[116];
                    suffixKeyBytes[lookupTable[32]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[33]] = (byte) lookupTable[55];
                    suffixKeyBytes[lookupTable[35]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[36]] = (byte) lookupTable[44];
                    suffixKeyBytes[lookupTable[38]] = (byte) lookupTable[1];
                    suffixKeyBytes[lookupTable[39]] = (byte) lookupTable[40];
                    // The separator is appended after every entry, the last one included, so the
                    // stored string always ends with a separator whenever entries is not empty;
                    // code that splits it must allow for that.
                    sb.append(String.valueOf(builder.append(StringDecoder.decryptBlowfish(suffixText, StringDecoder.decodeBytePairs(suffixKeyBytes)))));
                    if (" ".length() << (" ".length() << " ".length()) > " ".length() << (" ".length() << " ".length())) {
                        return;
                    }
                }
                // The first argument is the same table slot in both branches, so the full list and
                // the empty value go to the same record.
                writeRecord(lookupTable[2], sb.toString());
            }
            else {
                writeRecord(lookupTable[2], "");
            }
            // The display is switched to GameCanvas2.instance before the log call, so the screen
            // change does not wait on NetworkClient3.log.
            Display.getDisplay(AppMidlet.instance).setCurrent(GameCanvas2.instance);
            byte[] messageBytes = new byte[lookupTable[0]];
            messageBytes[lookupTable[1]] = (byte) lookupTable[1];
            messageBytes[lookupTable[2]] = (byte) lookupTable[44];
            messageBytes[lookupTable[4]] = (byte) lookupTable[1];
            messageBytes[lookupTable[5]] = (byte) lookupTable[41];
            messageBytes[lookupTable[7]] = (byte) lookupTable[1];
            messageBytes[lookupTable[8]] = (byte) lookupTable[12];
            messageBytes[lookupTable[10]] = (byte) lookupTable[1];
            messageBytes[lookupTable[11]] = (byte) lookupTable[41];
            messageBytes[lookupTable[13]] = (byte) lookupTable[1];
            messageBytes[lookupTable[14]] = (byte) lookupTable[12];
            messageBytes[lookupTable[16]] = (byte) lookupTable[1];
            messageBytes[lookupTable[17]] = (byte) lookupTable[55];
            messageBytes[lookupTable[18]] = (byte) lookupTable[1];
            messageBytes[lookupTable[19]] = (byte) lookupTable[12];
            messageBytes[lookupTable[21]] = (byte) lookupTable[1];
            messageBytes[lookupTable[22]] = (byte) lookupTable[9];
            String messageText = StringDecoder.decodeBytePairs(messageBytes);
            // This key array is sized by a different table entry from the shorter keys above, so
            // its fill below runs through more index slots; the index count must stay within that
            // length.
            byte[] messageKeyBytes = new byte[lookupTable[72]];
            messageKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[2]] = (byte) lookupTable[51];
            messageKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[5]] = (byte) lookupTable[109];
            messageKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[8]] = (byte) lookupTable[67];
            messageKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[11]] = (byte) lookupTable[90];
            messageKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[14]] = (byte) lookupTable[74];
            messageKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[17]] = (byte) lookupTable[42];
            messageKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[19]] = (byte) lookupTable[65];
            messageKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[22]] = (byte) lookupTable[69];
            messageKeyBytes[lookupTable[0]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[30]] = (byte) lookupTable[54];
            messageKeyBytes[lookupTable[32]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[33]] = (byte) lookupTable[69];
            messageKeyBytes[lookupTable[35]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[36]] = (byte) lookupTable[29];
            messageKeyBytes[lookupTable[38]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[39]] = (byte) lookupTable[66];
            messageKeyBytes[lookupTable[23]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[76]] = (byte) lookupTable[3];
            messageKeyBytes[lookupTable[78]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[79]] = (byte) lookupTable[34];
            messageKeyBytes[lookupTable[80]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[81]] = (byte) lookupTable[64];
            messageKeyBytes[lookupTable[82]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[83]] = (byte) lookupTable[101];
            messageKeyBytes[lookupTable[84]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[85]] = (byte) lookupTable[24];
            messageKeyBytes[lookupTable[86]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[87]] = (byte) lookupTable[3];
            messageKeyBytes[lookupTable[88]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[89]] = (byte) lookupTable[73];
            messageKeyBytes[lookupTable[91]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[92]] = (byte) lookupTable[25];
            messageKeyBytes[lookupTable[93]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[94]] = (byte) lookupTable[49];
            messageKeyBytes[lookupTable[95]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[57]] = (byte) lookupTable[75];
            messageKeyBytes[lookupTable[96]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[97]] = (byte) lookupTable[45];
            messageKeyBytes[lookupTable[99]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[77]] = (byte) lookupTable[114];
            messageKeyBytes[lookupTable[45]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[42]] = (byte) lookupTable[111];
            messageKeyBytes[lookupTable[43]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[20]] = (byte) lookupTable[6];
            messageKeyBytes[lookupTable[12]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[15]] = (byte) lookupTable[70];
            messageKeyBytes[lookupTable[6]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[41]] = (byte) lookupTable[25];
            messageKeyBytes[lookupTable[44]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[63]] = (byte) lookupTable[31];
            messageKeyBytes[lookupTable[102]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[103]] = (byte) lookupTable[34];
            messageKeyBytes[lookupTable[104]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[40]] = (byte) lookupTable[64];
            messageKeyBytes[lookupTable[105]] = (byte) lookupTable[1];
            messageKeyBytes[lookupTable[106]] = (byte) lookupTable[68];
            NetworkClient3.log(StringDecoder.decryptBlowfish(messageText, StringDecoder.decodeBytePairs(messageKeyBytes)));
        }
        // A new form and text field are built on every use of the second command, replacing the
        // previous editForm and textField.
        if (identical(command, secondCommand)) {
            byte[] titleBytes = new byte[lookupTable[0]];
            titleBytes[lookupTable[1]] = (byte) lookupTable[1];
            titleBytes[lookupTable[2]] = (byte) lookupTable[55];
            titleBytes[lookupTable[4]] = (byte) lookupTable[1];
            titleBytes[lookupTable[5]] = (byte) lookupTable[55];
            titleBytes[lookupTable[7]] = (byte) lookupTable[1];
            titleBytes[lookupTable[8]] = (byte) lookupTable[42];
            titleBytes[lookupTable[10]] = (byte) lookupTable[1];
            titleBytes[lookupTable[11]] = (byte) lookupTable[20];
            titleBytes[lookupTable[13]] = (byte) lookupTable[1];
            titleBytes[lookupTable[14]] = (byte) lookupTable[3];
            titleBytes[lookupTable[16]] = (byte) lookupTable[1];
            titleBytes[lookupTable[17]] = (byte) lookupTable[3];
            titleBytes[lookupTable[18]] = (byte) lookupTable[1];
            titleBytes[lookupTable[19]] = (byte) lookupTable[43];
            titleBytes[lookupTable[21]] = (byte) lookupTable[1];
            titleBytes[lookupTable[22]] = (byte) lookupTable[3];
            String titleText = StringDecoder.decodeBytePairs(titleBytes);
            byte[] titleKeyBytes = new byte[lookupTable[72]];
            titleKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[2]] = (byte) lookupTable[42];
            titleKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[5]] = (byte) lookupTable[49];
            titleKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[8]] = (byte) lookupTable[98];
            titleKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[11]] = (byte) lookupTable[63];
            titleKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[14]] = (byte) lookupTable[25];
            titleKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[17]] = (byte) lookupTable[74];
            titleKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[19]] = (byte) lookupTable[49];
            titleKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[22]] = (byte) lookupTable[56];
            titleKeyBytes[lookupTable[0]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[30]] = (byte) lookupTable[90];
            titleKeyBytes[lookupTable[32]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[33]] = (byte) lookupTable[47];
            titleKeyBytes[lookupTable[35]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[36]] = (byte) lookupTable[112];
            titleKeyBytes[lookupTable[38]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[39]] = (byte) lookupTable[43];
            titleKeyBytes[lookupTable[23]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[76]] = (byte) lookupTable[59];
            titleKeyBytes[lookupTable[78]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[79]] = (byte) lookupTable[47];
            titleKeyBytes[lookupTable[80]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[81]] = (byte) lookupTable[48];
            titleKeyBytes[lookupTable[82]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[83]] = (byte) lookupTable[12];
            titleKeyBytes[lookupTable[84]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[85]] = (byte) lookupTable[65];
            titleKeyBytes[lookupTable[86]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[87]] = (byte) lookupTable[25];
            titleKeyBytes[lookupTable[88]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[89]] = (byte) lookupTable[61];
            titleKeyBytes[lookupTable[91]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[92]] = (byte) lookupTable[115];
            titleKeyBytes[lookupTable[93]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[94]] = (byte) lookupTable[57];
            titleKeyBytes[lookupTable[95]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[57]] = (byte) lookupTable[31];
            titleKeyBytes[lookupTable[96]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[97]] = (byte) lookupTable[77];
            titleKeyBytes[lookupTable[99]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[77]] = (byte) lookupTable[29];
            titleKeyBytes[lookupTable[45]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[42]] = (byte) lookupTable[9];
            titleKeyBytes[lookupTable[43]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[20]] = (byte) lookupTable[65];
            titleKeyBytes[lookupTable[12]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[15]] = (byte) lookupTable[43];
            titleKeyBytes[lookupTable[6]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[41]] = (byte) lookupTable[29];
            titleKeyBytes[lookupTable[44]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[63]] = (byte) lookupTable[60];
            titleKeyBytes[lookupTable[102]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[103]] = (byte) lookupTable[46];
            titleKeyBytes[lookupTable[104]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[40]] = (byte) lookupTable[51];
            titleKeyBytes[lookupTable[105]] = (byte) lookupTable[1];
            titleKeyBytes[lookupTable[106]] = (byte) lookupTable[70];
            // The form title is decrypted the same way as the strings above, from a pair-encoded
            // ciphertext and a longer pair-encoded key.
            this.editForm = new Form(StringDecoder.decryptBlowfish(titleText, StringDecoder.decodeBytePairs(titleKeyBytes)));
            Form form = this.editForm;
            byte[] labelBytes = new byte[lookupTable[0]];
            labelBytes[lookupTable[1]] = (byte) lookupTable[1];
            labelBytes[lookupTable[2]] = (byte) lookupTable[47];
            labelBytes[lookupTable[4]] = (byte) lookupTable[1];
            labelBytes[lookupTable[5]] = (byte) lookupTable[20];
            labelBytes[lookupTable[7]] = (byte) lookupTable[1];
            labelBytes[lookupTable[8]] = (byte) lookupTable[43];
            labelBytes[lookupTable[10]] = (byte) lookupTable[1];
            labelBytes[lookupTable[11]] = (byte) lookupTable[15];
            labelBytes[lookupTable[13]] = (byte) lookupTable[1];
            labelBytes[lookupTable[14]] = (byte) lookupTable[53];
            labelBytes[lookupTable[16]] = (byte) lookupTable[1];
            labelBytes[lookupTable[17]] = (byte) lookupTable[3];
            labelBytes[lookupTable[18]] = (byte) lookupTable[1];
            labelBytes[lookupTable[19]] = (byte) lookupTable[53];
            labelBytes[lookupTable[21]] = (byte) lookupTable[1];
            labelBytes[lookupTable[22]] = (byte) lookupTable[3];
            String labelText = StringDecoder.decodeBytePairs(labelBytes);
            byte[] labelKeyBytes = new byte[lookupTable[23]];
            labelKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[2]] = (byte) lookupTable[25];
            labelKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[5]] = (byte) lookupTable[101];
            labelKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[8]] = (byte) lookupTable[77];
            labelKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[11]] = (byte) lookupTable[9];
            labelKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[14]] = (byte) lookupTable[27];
            labelKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[17]] = (byte) lookupTable[65];
            labelKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[19]] = (byte) lookupTable[61];
            labelKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[22]] = (byte) lookupTable[74];
            labelKeyBytes[lookupTable[0]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[30]] = (byte) lookupTable[9];
            labelKeyBytes[lookupTable[32]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[33]] = (byte) lookupTable[25];
            labelKeyBytes[lookupTable[35]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[36]] = (byte) lookupTable[55];
            labelKeyBytes[lookupTable[38]] = (byte) lookupTable[1];
            labelKeyBytes[lookupTable[39]] = (byte) lookupTable[40];
            // The text field starts empty with null initial text; its maximum size and input
            // constraints come from lookupTable.
            form.append(this.textField = new TextField(StringDecoder.decryptBlowfish(labelText, StringDecoder.decodeBytePairs(labelKeyBytes)), null, lookupTable[217], lookupTable[1]));
            // Only the fourth and cancel commands go on this form, so these two are the only
            // actions handled from it.
            this.editForm.addCommand(this.fourthCommand);
            this.editForm.addCommand(this.cancelCommand);
            // The form reports to this listener, so its fourth and cancel commands come back into
            // commandAction.
            this.editForm.setCommandListener(this);
            Display.getDisplay(AppMidlet.instance).setCurrent(this.editForm);
        }
        // Every command other than the third lands in this branch, including the first and second;
        // they match neither cancelCommand nor fourthCommand, so nothing more happens to them
        // here.
        if (notIdentical(command, thirdCommand)) {
            if (identical(command, cancelCommand)) {
                // Cancel goes back to showScreen without reading the text field, so nothing typed
                // is kept.
                this.showScreen();
            }
            if (identical(command, this.fourthCommand)) {
                // textField is assigned only when the second command builds the edit form, so this
                // branch expects the second command to have run first on this instance.
                final String text = this.textField.getString();
                // Only an empty string is rejected here; text made only of spaces is kept, and no
                // check is made against entries already present, so duplicates are appended.
                if (isZero(text.equals("") ? " ".length() : "".length())) {
                    entries.addElement(text);
                }
                // Both outcomes return to showScreen, so an empty entry simply closes the form
                // without adding anything.
                this.showScreen();
                return;
            }
        }
        else {
            // The third command removes the selected row from the visible list and the matching
            // string from the shared entries, keeping the two in step.
            final int selectedIndex = this.itemList.getSelectedIndex();
            final String selected = this.itemList.getString(selectedIndex);
            // The selected string is read before the row is deleted, because after the deletion
            // the same index refers to a different row or to none.
            this.itemList.delete(selectedIndex);
            // Only the first entry equal to the deleted row is removed, so if the same text was
            // added twice, one copy stays in entries while the list loses only one row.
            for (int i = lookupTable[1]; lessThan(i, entries.size()); ++i) {
                if (isNonZero(selected.equals((String) entries.elementAt(i)) ? " ".length() : "".length())) {
                    // The break right after the removal matters: removeElementAt shifts the later
                    // entries down by one, so carrying on with ++i would skip the element that
                    // moved into slot i.
                    entries.removeElementAt(i);
                    break;
                }
                if (null != null) {
                    break;
                }
            }
        }
    }
}
