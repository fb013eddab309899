/*
 * Keeps a shared, ordered list of text entries and handles the commands that edit it and save it.
 * One command opens a form with a text field. Its two form commands either add the typed text to
 * the static entries Vector or leave the list as it is, and both then call show(). Another command
 * removes the selected list item together with the first equal entry. A further command calls
 * deleteStore, writes every entry into one record with saveRecord, switches the display to
 * GameCanvas3.instance and logs a message. Each constant text is rebuilt at runtime: codeTable
 * values fill a byte array, StringCipher.pairsToString turns it into text, and two such texts go
 * into each StringCipher.blowfishDecrypt call.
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
 * The new-entry form built below registers this object as its command listener, so that form's
 * commands come back into commandAction, which tells them apart only by comparing against the
 * Command fields.
 */
public final class ChatClient4
implements CommandListener {
    /**
     * Compared in commandAction; a match runs the save path, which writes all entries, switches to
     * the game canvas and logs.
     */
    private Command firstCommand;
    /**
     * A match on this command builds a new form with a text field and makes it the current screen.
     */
    private Command backCommand;
    /**
     * Despite its name, a match on this command removes the selected list item and the first equal
     * entry; it is the only command that reaches the else branch of the exitCommand test.
     */
    private Command exitCommand;
    /**
     * Attached to mainForm when the form is built; a match adds the typed text to entries unless
     * it is empty.
     */
    private Command backCommand2;
    /**
     * Attached to mainForm next to backCommand2; a match calls show() and leaves entries
     * unchanged.
     */
    private Command backCommand3;
    /**
     * The removal path reads the selected index and text from this list and deletes the item
     * directly, then removes the equal string from entries so both stay in step.
     */
    private List itemList;
    /**
     * Replaced by a new Form each time backCommand is handled; the earlier form and its commands
     * are no longer referenced here.
     */
    private Form mainForm;
    /**
     * Null until the new-entry form is first built; the backCommand2 handler reads it, so that
     * form must have been opened before an add can be handled.
     */
    private TextField input;
    /**
     * Static, so every ChatClient4 object reads and edits the same collection; it must hold only
     * Strings, because every read casts elementAt to String, and its order is the order used when
     * the entries are saved.
     */
    private static Vector entries;
    public static ChatClient4 instance;
    public static boolean ready;
    /**
     * Supplies array lengths, slot indexes and byte values for every constant text, plus the loop
     * start codeTable[1], the record key codeTable[2] and the text field size codeTable[217];
     * changing one entry changes every text and value built from it.
     */
    private static int[] codeTable;

    /**
     * The command tests are separate ifs, not else-if, so firstCommand and backCommand also pass
     * through the later exitCommand test; the Command fields must be distinct objects for only the
     * intended branch to run.
     */
    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // Store the current entries again, then go back to the main screen
        if (ChatClient4.isSame(command, this.firstCommand)) {
            // Used later in this branch: first as the empty record value when there are no
            // entries, then as the text passed to logMessage.
            String title;
            // Each constant text is built the same way: an array sized by one codeTable entry,
            // slots written alternately with codeTable[1] and with another table entry, then
            // turned into text by pairsToString.
            byte[] arrbl = new byte[ChatClient4.codeTable[0]];
            arrbl[ChatClient4.codeTable[1]] = (byte)ChatClient4.codeTable[1];
            arrbl[ChatClient4.codeTable[2]] = (byte)ChatClient4.codeTable[9];
            arrbl[ChatClient4.codeTable[4]] = (byte)ChatClient4.codeTable[1];
            arrbl[ChatClient4.codeTable[5]] = (byte)ChatClient4.codeTable[47];
            arrbl[ChatClient4.codeTable[7]] = (byte)ChatClient4.codeTable[1];
            arrbl[ChatClient4.codeTable[8]] = (byte)ChatClient4.codeTable[45];
            arrbl[ChatClient4.codeTable[10]] = (byte)ChatClient4.codeTable[1];
            arrbl[ChatClient4.codeTable[11]] = (byte)ChatClient4.codeTable[63];
            arrbl[ChatClient4.codeTable[13]] = (byte)ChatClient4.codeTable[1];
            arrbl[ChatClient4.codeTable[14]] = (byte)ChatClient4.codeTable[61];
            arrbl[ChatClient4.codeTable[16]] = (byte)ChatClient4.codeTable[1];
            arrbl[ChatClient4.codeTable[17]] = (byte)ChatClient4.codeTable[44];
            arrbl[ChatClient4.codeTable[18]] = (byte)ChatClient4.codeTable[1];
            arrbl[ChatClient4.codeTable[19]] = (byte)ChatClient4.codeTable[55];
            arrbl[ChatClient4.codeTable[21]] = (byte)ChatClient4.codeTable[1];
            arrbl[ChatClient4.codeTable[22]] = (byte)ChatClient4.codeTable[43];
            // First argument of the blowfishDecrypt call below; the array that follows supplies
            // the second.
            String title2 = StringCipher.pairsToString(arrbl);
            // This array is sized by codeTable[45] instead of codeTable[0] and fills more slots,
            // in the same alternating pattern.
            byte[] arrby = new byte[ChatClient4.codeTable[45]];
            arrby[ChatClient4.codeTable[1]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[2]] = (byte)ChatClient4.codeTable[70];
            arrby[ChatClient4.codeTable[4]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[5]] = (byte)ChatClient4.codeTable[116];
            arrby[ChatClient4.codeTable[7]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[8]] = (byte)ChatClient4.codeTable[95];
            arrby[ChatClient4.codeTable[10]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[11]] = (byte)ChatClient4.codeTable[34];
            arrby[ChatClient4.codeTable[13]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[14]] = (byte)ChatClient4.codeTable[114];
            arrby[ChatClient4.codeTable[16]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[17]] = (byte)ChatClient4.codeTable[44];
            arrby[ChatClient4.codeTable[18]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[19]] = (byte)ChatClient4.codeTable[50];
            arrby[ChatClient4.codeTable[21]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[22]] = (byte)ChatClient4.codeTable[47];
            arrby[ChatClient4.codeTable[0]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[30]] = (byte)ChatClient4.codeTable[44];
            arrby[ChatClient4.codeTable[32]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[33]] = (byte)ChatClient4.codeTable[63];
            arrby[ChatClient4.codeTable[35]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[36]] = (byte)ChatClient4.codeTable[43];
            arrby[ChatClient4.codeTable[38]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[39]] = (byte)ChatClient4.codeTable[61];
            arrby[ChatClient4.codeTable[23]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[77]] = (byte)ChatClient4.codeTable[66];
            arrby[ChatClient4.codeTable[79]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[80]] = (byte)ChatClient4.codeTable[12];
            arrby[ChatClient4.codeTable[81]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[82]] = (byte)ChatClient4.codeTable[69];
            arrby[ChatClient4.codeTable[83]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[84]] = (byte)ChatClient4.codeTable[102];
            arrby[ChatClient4.codeTable[85]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[86]] = (byte)ChatClient4.codeTable[15];
            arrby[ChatClient4.codeTable[87]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[88]] = (byte)ChatClient4.codeTable[95];
            arrby[ChatClient4.codeTable[89]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[90]] = (byte)ChatClient4.codeTable[97];
            arrby[ChatClient4.codeTable[91]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[92]] = (byte)ChatClient4.codeTable[65];
            arrby[ChatClient4.codeTable[93]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[94]] = (byte)ChatClient4.codeTable[64];
            arrby[ChatClient4.codeTable[96]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[57]] = (byte)ChatClient4.codeTable[54];
            arrby[ChatClient4.codeTable[98]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[99]] = (byte)ChatClient4.codeTable[40];
            arrby[ChatClient4.codeTable[100]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[101]] = (byte)ChatClient4.codeTable[40];
            String title3 = StringCipher.pairsToString(arrby);
            // deleteStore always runs before saveRecord, whatever the entry count, so the record
            // is written only after the call on the decrypted argument has finished.
            ChatClient4.deleteStore(StringCipher.blowfishDecrypt(title2, title3));
            // When isPositive is false for the size, an empty list still leads to a saveRecord
            // call under the same key, with the empty string as its value.
            if (!ChatClient4.isPositive(entries.size())) {
                title = "";
                ChatClient4.saveRecord(ChatClient4.codeTable[2], title);
            } else {
                // Collects every entry in Vector order; the joined result becomes the value of one
                // record.
                StringBuffer buf = new StringBuffer();
                // The index starts at codeTable[1] and moves up until isLess stops it at
                // entries.size().
                int i = ChatClient4.codeTable[1];
                while (ChatClient4.isLess(i, entries.size())) {
                    // The cast throws ClassCastException if anything other than a String was added
                    // to entries.
                    String title5 = (String)entries.elementAt(i);
                    // Each entry is followed by the decrypted text built below, including the last
                    // one; with entries "a" and "b" and decrypted text S the saved value is
                    // "aSbS".
                    StringBuilder stringBuilder = new StringBuilder().append(title5);
                    byte[] arrby2 = new byte[ChatClient4.codeTable[0]];
                    arrby2[ChatClient4.codeTable[1]] = (byte)ChatClient4.codeTable[1];
                    arrby2[ChatClient4.codeTable[2]] = (byte)ChatClient4.codeTable[20];
                    arrby2[ChatClient4.codeTable[4]] = (byte)ChatClient4.codeTable[1];
                    arrby2[ChatClient4.codeTable[5]] = (byte)ChatClient4.codeTable[63];
                    arrby2[ChatClient4.codeTable[7]] = (byte)ChatClient4.codeTable[1];
                    arrby2[ChatClient4.codeTable[8]] = (byte)ChatClient4.codeTable[41];
                    arrby2[ChatClient4.codeTable[10]] = (byte)ChatClient4.codeTable[1];
                    arrby2[ChatClient4.codeTable[11]] = (byte)ChatClient4.codeTable[20];
                    arrby2[ChatClient4.codeTable[13]] = (byte)ChatClient4.codeTable[1];
                    arrby2[ChatClient4.codeTable[14]] = (byte)ChatClient4.codeTable[61];
                    arrby2[ChatClient4.codeTable[16]] = (byte)ChatClient4.codeTable[1];
                    arrby2[ChatClient4.codeTable[17]] = (byte)ChatClient4.codeTable[45];
                    arrby2[ChatClient4.codeTable[18]] = (byte)ChatClient4.codeTable[1];
                    arrby2[ChatClient4.codeTable[19]] = (byte)ChatClient4.codeTable[43];
                    arrby2[ChatClient4.codeTable[21]] = (byte)ChatClient4.codeTable[1];
                    arrby2[ChatClient4.codeTable[22]] = (byte)ChatClient4.codeTable[43];
                    // The two texts for this decryption are rebuilt on every pass with the same
                    // arguments, so the work grows with the number of entries.
                    String title6 = StringCipher.pairsToString(arrby2);
                    byte[] arrby3 = new byte[ChatClient4.codeTable[23]];
                    arrby3[ChatClient4.codeTable[1]] = (byte)ChatClient4.codeTable[1];
                    arrby3[ChatClient4.codeTable[2]] = (byte)ChatClient4.codeTable[116];
                    arrby3[ChatClient4.codeTable[4]] = (byte)ChatClient4.codeTable[1];
                    arrby3[ChatClient4.codeTable[5]] = (byte)ChatClient4.codeTable[9];
                    arrby3[ChatClient4.codeTable[7]] = (byte)ChatClient4.codeTable[1];
                    arrby3[ChatClient4.codeTable[8]] = (byte)ChatClient4.codeTable[78];
                    arrby3[ChatClient4.codeTable[10]] = (byte)ChatClient4.codeTable[1];
                    arrby3[ChatClient4.codeTable[11]] = (byte)ChatClient4.codeTable[15];
                    arrby3[ChatClient4.codeTable[13]] = (byte)ChatClient4.codeTable[1];
                    arrby3[ChatClient4.codeTable[14]] = (byte)ChatClient4.codeTable[72];
                    arrby3[ChatClient4.codeTable[16]] = (byte)ChatClient4.codeTable[1];
                    arrby3[ChatClient4.codeTable[17]] = (byte)ChatClient4.codeTable[25];
                    arrby3[ChatClient4.codeTable[18]] = (byte)ChatClient4.codeTable[1];
                    arrby3[ChatClient4.codeTable[19]] = (byte)ChatClient4.codeTable[49];
                    arrby3[ChatClient4.codeTable[21]] = (byte)ChatClient4.codeTable[1];
                    arrby3[ChatClient4.codeTable[22]] = (byte)ChatClient4.codeTable[29];
                    arrby3[ChatClient4.codeTable[0]] = (byte)ChatClient4.codeTable[1];
                    arrby3[ChatClient4.codeTable[30]] = (byte)ChatClient4.codeTable[72];
                    arrby3[ChatClient4.codeTable[32]] = (byte)ChatClient4.codeTable[1];
                    arrby3[ChatClient4.codeTable[33]] = (byte)ChatClient4.codeTable[55];
                    arrby3[ChatClient4.codeTable[35]] = (byte)ChatClient4.codeTable[1];
                    arrby3[ChatClient4.codeTable[36]] = (byte)ChatClient4.codeTable[44];
                    arrby3[ChatClient4.codeTable[38]] = (byte)ChatClient4.codeTable[1];
                    arrby3[ChatClient4.codeTable[39]] = (byte)ChatClient4.codeTable[40];
                    String title7 = StringCipher.pairsToString(arrby3);
                    // The decrypted text is appended right after the entry it follows.
                    String title8 = StringCipher.blowfishDecrypt(title6, title7);
                    stringBuilder.append(title8);
                    // String.valueOf of the builder gives its current text, so buf grows by one
                    // entry and one decrypted text each pass.
                    buf.append(String.valueOf(stringBuilder));
                    "".length();
                    ++i;
                    "".length();
                    if (" ".length() > 0) continue;
                    return;
                }
                // All entries share the single record key codeTable[2]; the record holds the whole
                // joined string, not one record per entry.
                ChatClient4.saveRecord(ChatClient4.codeTable[2], buf.toString());
                "".length();
                if (-" ".length() > 0) {
                    return;
                }
            }
            // The display switch comes after the record is written, so the canvas is shown only
            // once saveRecord has returned.
            Display.getDisplay(MainApp.instance).setCurrent(GameCanvas3.instance);
            // Builds the texts for the log message in the same alternating pattern as above.
            byte[] arrby4 = new byte[ChatClient4.codeTable[0]];
            arrby4[ChatClient4.codeTable[1]] = (byte)ChatClient4.codeTable[1];
            arrby4[ChatClient4.codeTable[2]] = (byte)ChatClient4.codeTable[44];
            arrby4[ChatClient4.codeTable[4]] = (byte)ChatClient4.codeTable[1];
            arrby4[ChatClient4.codeTable[5]] = (byte)ChatClient4.codeTable[41];
            arrby4[ChatClient4.codeTable[7]] = (byte)ChatClient4.codeTable[1];
            arrby4[ChatClient4.codeTable[8]] = (byte)ChatClient4.codeTable[12];
            arrby4[ChatClient4.codeTable[10]] = (byte)ChatClient4.codeTable[1];
            arrby4[ChatClient4.codeTable[11]] = (byte)ChatClient4.codeTable[41];
            arrby4[ChatClient4.codeTable[13]] = (byte)ChatClient4.codeTable[1];
            arrby4[ChatClient4.codeTable[14]] = (byte)ChatClient4.codeTable[12];
            arrby4[ChatClient4.codeTable[16]] = (byte)ChatClient4.codeTable[1];
            arrby4[ChatClient4.codeTable[17]] = (byte)ChatClient4.codeTable[55];
            arrby4[ChatClient4.codeTable[18]] = (byte)ChatClient4.codeTable[1];
            arrby4[ChatClient4.codeTable[19]] = (byte)ChatClient4.codeTable[12];
            arrby4[ChatClient4.codeTable[21]] = (byte)ChatClient4.codeTable[1];
            arrby4[ChatClient4.codeTable[22]] = (byte)ChatClient4.codeTable[9];
            String title9 = StringCipher.pairsToString(arrby4);
            // Sized by codeTable[109], the largest array in this branch.
            byte[] arrby5 = new byte[ChatClient4.codeTable[109]];
            arrby5[ChatClient4.codeTable[1]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[2]] = (byte)ChatClient4.codeTable[51];
            arrby5[ChatClient4.codeTable[4]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[5]] = (byte)ChatClient4.codeTable[102];
            arrby5[ChatClient4.codeTable[7]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[8]] = (byte)ChatClient4.codeTable[67];
            arrby5[ChatClient4.codeTable[10]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[11]] = (byte)ChatClient4.codeTable[110];
            arrby5[ChatClient4.codeTable[13]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[14]] = (byte)ChatClient4.codeTable[114];
            arrby5[ChatClient4.codeTable[16]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[17]] = (byte)ChatClient4.codeTable[42];
            arrby5[ChatClient4.codeTable[18]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[19]] = (byte)ChatClient4.codeTable[65];
            arrby5[ChatClient4.codeTable[21]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[22]] = (byte)ChatClient4.codeTable[69];
            arrby5[ChatClient4.codeTable[0]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[30]] = (byte)ChatClient4.codeTable[54];
            arrby5[ChatClient4.codeTable[32]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[33]] = (byte)ChatClient4.codeTable[69];
            arrby5[ChatClient4.codeTable[35]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[36]] = (byte)ChatClient4.codeTable[29];
            arrby5[ChatClient4.codeTable[38]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[39]] = (byte)ChatClient4.codeTable[66];
            arrby5[ChatClient4.codeTable[23]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[77]] = (byte)ChatClient4.codeTable[3];
            arrby5[ChatClient4.codeTable[79]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[80]] = (byte)ChatClient4.codeTable[34];
            arrby5[ChatClient4.codeTable[81]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[82]] = (byte)ChatClient4.codeTable[64];
            arrby5[ChatClient4.codeTable[83]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[84]] = (byte)ChatClient4.codeTable[95];
            arrby5[ChatClient4.codeTable[85]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[86]] = (byte)ChatClient4.codeTable[24];
            arrby5[ChatClient4.codeTable[87]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[88]] = (byte)ChatClient4.codeTable[3];
            arrby5[ChatClient4.codeTable[89]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[90]] = (byte)ChatClient4.codeTable[103];
            arrby5[ChatClient4.codeTable[91]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[92]] = (byte)ChatClient4.codeTable[25];
            arrby5[ChatClient4.codeTable[93]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[94]] = (byte)ChatClient4.codeTable[49];
            arrby5[ChatClient4.codeTable[96]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[57]] = (byte)ChatClient4.codeTable[111];
            arrby5[ChatClient4.codeTable[98]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[99]] = (byte)ChatClient4.codeTable[45];
            arrby5[ChatClient4.codeTable[100]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[101]] = (byte)ChatClient4.codeTable[75];
            arrby5[ChatClient4.codeTable[45]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[42]] = (byte)ChatClient4.codeTable[74];
            arrby5[ChatClient4.codeTable[43]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[20]] = (byte)ChatClient4.codeTable[6];
            arrby5[ChatClient4.codeTable[12]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[15]] = (byte)ChatClient4.codeTable[70];
            arrby5[ChatClient4.codeTable[6]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[41]] = (byte)ChatClient4.codeTable[25];
            arrby5[ChatClient4.codeTable[44]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[63]] = (byte)ChatClient4.codeTable[31];
            arrby5[ChatClient4.codeTable[104]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[105]] = (byte)ChatClient4.codeTable[34];
            arrby5[ChatClient4.codeTable[106]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[40]] = (byte)ChatClient4.codeTable[64];
            arrby5[ChatClient4.codeTable[107]] = (byte)ChatClient4.codeTable[1];
            arrby5[ChatClient4.codeTable[108]] = (byte)ChatClient4.codeTable[68];
            String title10 = StringCipher.pairsToString(arrby5);
            // title now holds the decrypted log text, no longer the empty record value.
            title = StringCipher.blowfishDecrypt(title9, title10);
            // Logged after the display switch, so the message goes out once the canvas is current.
            CommandHandler.logMessage(title);
        }
        // Open a form with a text field for a new entry
        if (ChatClient4.isSame(command, this.backCommand)) {
            // Receives the decrypted text used as the new form's title.
            String title;
            // Same alternating build as in the save path; the two texts are combined by
            // blowfishDecrypt below.
            byte[] arrby = new byte[ChatClient4.codeTable[0]];
            arrby[ChatClient4.codeTable[1]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[2]] = (byte)ChatClient4.codeTable[61];
            arrby[ChatClient4.codeTable[4]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[5]] = (byte)ChatClient4.codeTable[15];
            arrby[ChatClient4.codeTable[7]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[8]] = (byte)ChatClient4.codeTable[15];
            arrby[ChatClient4.codeTable[10]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[11]] = (byte)ChatClient4.codeTable[55];
            arrby[ChatClient4.codeTable[13]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[14]] = (byte)ChatClient4.codeTable[44];
            arrby[ChatClient4.codeTable[16]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[17]] = (byte)ChatClient4.codeTable[20];
            arrby[ChatClient4.codeTable[18]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[19]] = (byte)ChatClient4.codeTable[61];
            arrby[ChatClient4.codeTable[21]] = (byte)ChatClient4.codeTable[1];
            arrby[ChatClient4.codeTable[22]] = (byte)ChatClient4.codeTable[42];
            String title11 = StringCipher.pairsToString(arrby);
            // Sized by codeTable[72]; this array fills the most slots of any text in this method.
            byte[] arrby6 = new byte[ChatClient4.codeTable[72]];
            arrby6[ChatClient4.codeTable[1]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[2]] = (byte)ChatClient4.codeTable[41];
            arrby6[ChatClient4.codeTable[4]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[5]] = (byte)ChatClient4.codeTable[3];
            arrby6[ChatClient4.codeTable[7]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[8]] = (byte)ChatClient4.codeTable[68];
            arrby6[ChatClient4.codeTable[10]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[11]] = (byte)ChatClient4.codeTable[34];
            arrby6[ChatClient4.codeTable[13]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[14]] = (byte)ChatClient4.codeTable[76];
            arrby6[ChatClient4.codeTable[16]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[17]] = (byte)ChatClient4.codeTable[25];
            arrby6[ChatClient4.codeTable[18]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[19]] = (byte)ChatClient4.codeTable[20];
            arrby6[ChatClient4.codeTable[21]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[22]] = (byte)ChatClient4.codeTable[70];
            arrby6[ChatClient4.codeTable[0]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[30]] = (byte)ChatClient4.codeTable[97];
            arrby6[ChatClient4.codeTable[32]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[33]] = (byte)ChatClient4.codeTable[66];
            arrby6[ChatClient4.codeTable[35]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[36]] = (byte)ChatClient4.codeTable[26];
            arrby6[ChatClient4.codeTable[38]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[39]] = (byte)ChatClient4.codeTable[110];
            arrby6[ChatClient4.codeTable[23]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[77]] = (byte)ChatClient4.codeTable[3];
            arrby6[ChatClient4.codeTable[79]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[80]] = (byte)ChatClient4.codeTable[61];
            arrby6[ChatClient4.codeTable[81]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[82]] = (byte)ChatClient4.codeTable[47];
            arrby6[ChatClient4.codeTable[83]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[84]] = (byte)ChatClient4.codeTable[62];
            arrby6[ChatClient4.codeTable[85]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[86]] = (byte)ChatClient4.codeTable[26];
            arrby6[ChatClient4.codeTable[87]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[88]] = (byte)ChatClient4.codeTable[37];
            arrby6[ChatClient4.codeTable[89]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[90]] = (byte)ChatClient4.codeTable[58];
            arrby6[ChatClient4.codeTable[91]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[92]] = (byte)ChatClient4.codeTable[47];
            arrby6[ChatClient4.codeTable[93]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[94]] = (byte)ChatClient4.codeTable[114];
            arrby6[ChatClient4.codeTable[96]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[57]] = (byte)ChatClient4.codeTable[15];
            arrby6[ChatClient4.codeTable[98]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[99]] = (byte)ChatClient4.codeTable[37];
            arrby6[ChatClient4.codeTable[100]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[101]] = (byte)ChatClient4.codeTable[54];
            arrby6[ChatClient4.codeTable[45]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[42]] = (byte)ChatClient4.codeTable[70];
            arrby6[ChatClient4.codeTable[43]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[20]] = (byte)ChatClient4.codeTable[72];
            arrby6[ChatClient4.codeTable[12]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[15]] = (byte)ChatClient4.codeTable[101];
            arrby6[ChatClient4.codeTable[6]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[41]] = (byte)ChatClient4.codeTable[103];
            arrby6[ChatClient4.codeTable[44]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[63]] = (byte)ChatClient4.codeTable[34];
            arrby6[ChatClient4.codeTable[104]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[105]] = (byte)ChatClient4.codeTable[51];
            arrby6[ChatClient4.codeTable[106]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[40]] = (byte)ChatClient4.codeTable[114];
            arrby6[ChatClient4.codeTable[107]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[108]] = (byte)ChatClient4.codeTable[71];
            arrby6[ChatClient4.codeTable[109]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[54]] = (byte)ChatClient4.codeTable[9];
            arrby6[ChatClient4.codeTable[110]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[65]] = (byte)ChatClient4.codeTable[43];
            arrby6[ChatClient4.codeTable[66]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[102]] = (byte)ChatClient4.codeTable[9];
            arrby6[ChatClient4.codeTable[111]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[34]] = (byte)ChatClient4.codeTable[70];
            arrby6[ChatClient4.codeTable[50]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[74]] = (byte)ChatClient4.codeTable[97];
            arrby6[ChatClient4.codeTable[73]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[46]] = (byte)ChatClient4.codeTable[54];
            arrby6[ChatClient4.codeTable[24]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[76]] = (byte)ChatClient4.codeTable[49];
            arrby6[ChatClient4.codeTable[27]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[58]] = (byte)ChatClient4.codeTable[114];
            arrby6[ChatClient4.codeTable[64]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[62]] = (byte)ChatClient4.codeTable[56];
            arrby6[ChatClient4.codeTable[78]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[75]] = (byte)ChatClient4.codeTable[25];
            arrby6[ChatClient4.codeTable[59]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[52]] = (byte)ChatClient4.codeTable[52];
            arrby6[ChatClient4.codeTable[112]] = (byte)ChatClient4.codeTable[1];
            arrby6[ChatClient4.codeTable[69]] = (byte)ChatClient4.codeTable[40];
            String title12 = StringCipher.pairsToString(arrby6);
            // Decrypted before the form exists, because the Form constructor takes the title.
            title = StringCipher.blowfishDecrypt(title11, title12);
            // A new Form is made on every backCommand, so repeated opens do not pile up text
            // fields on one form.
            this.mainForm = new Form(title);
            Form form = this.mainForm;
            // Builds the two texts whose decryption becomes the text field's label.
            byte[] arrby7 = new byte[ChatClient4.codeTable[0]];
            arrby7[ChatClient4.codeTable[1]] = (byte)ChatClient4.codeTable[1];
            arrby7[ChatClient4.codeTable[2]] = (byte)ChatClient4.codeTable[47];
            arrby7[ChatClient4.codeTable[4]] = (byte)ChatClient4.codeTable[1];
            arrby7[ChatClient4.codeTable[5]] = (byte)ChatClient4.codeTable[20];
            arrby7[ChatClient4.codeTable[7]] = (byte)ChatClient4.codeTable[1];
            arrby7[ChatClient4.codeTable[8]] = (byte)ChatClient4.codeTable[43];
            arrby7[ChatClient4.codeTable[10]] = (byte)ChatClient4.codeTable[1];
            arrby7[ChatClient4.codeTable[11]] = (byte)ChatClient4.codeTable[15];
            arrby7[ChatClient4.codeTable[13]] = (byte)ChatClient4.codeTable[1];
            arrby7[ChatClient4.codeTable[14]] = (byte)ChatClient4.codeTable[53];
            arrby7[ChatClient4.codeTable[16]] = (byte)ChatClient4.codeTable[1];
            arrby7[ChatClient4.codeTable[17]] = (byte)ChatClient4.codeTable[3];
            arrby7[ChatClient4.codeTable[18]] = (byte)ChatClient4.codeTable[1];
            arrby7[ChatClient4.codeTable[19]] = (byte)ChatClient4.codeTable[53];
            arrby7[ChatClient4.codeTable[21]] = (byte)ChatClient4.codeTable[1];
            arrby7[ChatClient4.codeTable[22]] = (byte)ChatClient4.codeTable[3];
            String title13 = StringCipher.pairsToString(arrby7);
            byte[] arrby8 = new byte[ChatClient4.codeTable[23]];
            arrby8[ChatClient4.codeTable[1]] = (byte)ChatClient4.codeTable[1];
            arrby8[ChatClient4.codeTable[2]] = (byte)ChatClient4.codeTable[25];
            arrby8[ChatClient4.codeTable[4]] = (byte)ChatClient4.codeTable[1];
            arrby8[ChatClient4.codeTable[5]] = (byte)ChatClient4.codeTable[95];
            arrby8[ChatClient4.codeTable[7]] = (byte)ChatClient4.codeTable[1];
            arrby8[ChatClient4.codeTable[8]] = (byte)ChatClient4.codeTable[101];
            arrby8[ChatClient4.codeTable[10]] = (byte)ChatClient4.codeTable[1];
            arrby8[ChatClient4.codeTable[11]] = (byte)ChatClient4.codeTable[9];
            arrby8[ChatClient4.codeTable[13]] = (byte)ChatClient4.codeTable[1];
            arrby8[ChatClient4.codeTable[14]] = (byte)ChatClient4.codeTable[27];
            arrby8[ChatClient4.codeTable[16]] = (byte)ChatClient4.codeTable[1];
            arrby8[ChatClient4.codeTable[17]] = (byte)ChatClient4.codeTable[65];
            arrby8[ChatClient4.codeTable[18]] = (byte)ChatClient4.codeTable[1];
            arrby8[ChatClient4.codeTable[19]] = (byte)ChatClient4.codeTable[61];
            arrby8[ChatClient4.codeTable[21]] = (byte)ChatClient4.codeTable[1];
            arrby8[ChatClient4.codeTable[22]] = (byte)ChatClient4.codeTable[114];
            arrby8[ChatClient4.codeTable[0]] = (byte)ChatClient4.codeTable[1];
            arrby8[ChatClient4.codeTable[30]] = (byte)ChatClient4.codeTable[9];
            arrby8[ChatClient4.codeTable[32]] = (byte)ChatClient4.codeTable[1];
            arrby8[ChatClient4.codeTable[33]] = (byte)ChatClient4.codeTable[25];
            arrby8[ChatClient4.codeTable[35]] = (byte)ChatClient4.codeTable[1];
            arrby8[ChatClient4.codeTable[36]] = (byte)ChatClient4.codeTable[55];
            arrby8[ChatClient4.codeTable[38]] = (byte)ChatClient4.codeTable[1];
            arrby8[ChatClient4.codeTable[39]] = (byte)ChatClient4.codeTable[40];
            String title14 = StringCipher.pairsToString(arrby8);
            // Label of the text field created next.
            String title15 = StringCipher.blowfishDecrypt(title13, title14);
            // Starts with no text (null); the size limit codeTable[217] and constraints
            // codeTable[1] both come from the table, and the backCommand2 handler later reads this
            // field.
            this.input = new TextField(title15, (String) null, ChatClient4.codeTable[217], ChatClient4.codeTable[1]);
            // The field is appended before the commands are attached, so the form already holds it
            // when shown.
            form.append(this.input);
            "".length();
            // Attaching backCommand2 only here, right after input is assigned, is what lets its
            // handler read input.
            this.mainForm.addCommand(this.backCommand2);
            this.mainForm.addCommand(this.backCommand3);
            // Without this the form's commands would not come back to commandAction.
            this.mainForm.setCommandListener(this);
            // Shows the newly built form in place of the current screen; MainApp.instance must
            // already be set.
            Display.getDisplay(MainApp.instance).setCurrent(this.mainForm);
        }
        // Every command other than exitCommand goes into this branch; only exitCommand reaches the
        // removal code.
        if (ChatClient4.isNotSame(command, this.exitCommand)) {
            if (ChatClient4.isSame(command, this.backCommand3)) {
                // No return follows, so control goes on to the backCommand2 test, which does not
                // match when the two commands are distinct objects.
                this.show();
            }
            // Add the typed text as a new entry unless it is empty
            if (ChatClient4.isSame(command, this.backCommand2)) {
                String title;
                // Reads the field from the most recent form; input is null if that form was never
                // opened.
                title = this.input.getString();
                // n is 1 only for the empty text: "" gives 1 and is not added, "hi" gives 0 and is
                // added. Whitespace-only text is not empty and is added, and duplicates are added
                // too.
                int n = title.equals("") ? 1 : 0;
                if (ChatClient4.isZero(n)) {
                    entries.addElement(title);
                }
                // show() runs whether or not an entry was added.
                this.show();
                // Ends handling here so nothing further in the method runs for this command.
                return;
            }
        } else {
            // Remove the selected list item and its matching entry
            int index = this.itemList.getSelectedIndex();
            // The text is read before the item is deleted, because the delete would change what
            // sits at that index.
            String title = this.itemList.getString(index);
            // The list item is removed even if no equal entry is found in entries.
            this.itemList.delete(index);
            // Linear search from codeTable[1] for the first entry equal to the removed item's
            // text.
            int i = ChatClient4.codeTable[1];
            while (ChatClient4.isLess(i, entries.size())) {
                String title16 = (String)entries.elementAt(i);
                // n is 1 when the texts are equal, and equals compares content, not object
                // identity.
                int n = title.equals(title16) ? 1 : 0;
                if (ChatClient4.isNonZero(n)) {
                    // Only the first equal entry goes: entries "x", "y", "x" with "x" selected
                    // become "y", "x".
                    entries.removeElementAt(i);
                    // Returning at once stops the search, so later duplicates stay in entries.
                    return;
                }
                // The index moves on only when there was no match, since a match returns above.
                ++i;
                "".length();
                if (null != null) return;
            }
        }
    }
}
