/*
 * Handles the commands of a small list editor whose entries live in a static Vector shared by
 * every instance. The add command opens a form with one text field, and confirming that form
 * appends non-empty text to the entries. The back command removes the selected list item together
 * with its first equal entry. The exit command passes a decoded string to deleteStore, writes all
 * entries back as one saveRecord call joined by a decoded separator, returns the display to
 * GameCanvas2.instance and logs a decoded message. Every shown or stored string is rebuilt at run
 * time from byte arrays filled from the constants table, then passed through
 * StringDecoder.bytesToString and StringDecoder.decryptBlowfish, so constants must be filled
 * before any command arrives.
 */
package unnamed;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Implements CommandListener so the form built in the add branch can send its commands back here.
 * All branching happens in commandAction, which compares the incoming command with the Command
 * fields below.
 */
public final class ConnectionHub implements CommandListener {

    private Command exitCommand;
    private Command addCommand;
    /**
     * When this command matches, the else branch at the end of commandAction deletes the selected
     * entry instead of navigating anywhere.
     */
    private Command backCommand;
    /**
     * This command is attached to the entry form in the add branch. Choosing it adds the text
     * field's contents to the entries.
     */
    private Command fourthCommand;
    /**
     * This command is also attached to the entry form. It returns to the list through showPages
     * without reading the field.
     */
    private Command cancelCommand;
    /**
     * Deletion uses this list's selected index and the text at that index. That text, not the
     * position, is matched against the entries.
     */
    private List pageList;
    /**
     * A fresh Form replaces this one every time addCommand fires, so the earlier form and its
     * field are dropped.
     */
    private Form mainForm;
    /**
     * Points at the field of the latest form built in the add branch. The fourthCommand branch
     * reads its text.
     */
    private TextField inputField;
    /**
     * Static, so the entries are shared by every ConnectionHub and kept between calls. It holds
     * only Strings, as the casts at each read require.
     */
    private static Vector entries;

    public static ConnectionHub instance;
    public static boolean ready;
    /**
     * Lookup table for array lengths, indexes, byte values, the loop start, and the text field's
     * size and constraints. It must be filled, and must reach at least index 123, before
     * commandAction runs.
     */
    private static int[] constants;

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        if (isSame(command, this.exitCommand)) {
            // Builds the cipher text whose plain text goes to deleteStore. The array has
            // constants[0] slots, and every second write stores the same byte, constants[1], while
            // the other writes carry the bytes that vary.
            byte[] payloadBytes = new byte[constants[0]];
            payloadBytes[constants[1]] = (byte) constants[1];
            payloadBytes[constants[2]] = (byte) constants[43];
            payloadBytes[constants[4]] = (byte) constants[1];
            payloadBytes[constants[5]] = (byte) constants[43];
            payloadBytes[constants[7]] = (byte) constants[1];
            payloadBytes[constants[8]] = (byte) constants[47];
            payloadBytes[constants[10]] = (byte) constants[1];
            payloadBytes[constants[11]] = (byte) constants[55];
            payloadBytes[constants[13]] = (byte) constants[1];
            payloadBytes[constants[14]] = (byte) constants[44];
            payloadBytes[constants[16]] = (byte) constants[1];
            payloadBytes[constants[17]] = (byte) constants[9];
            payloadBytes[constants[18]] = (byte) constants[1];
            payloadBytes[constants[19]] = (byte) constants[3];
            payloadBytes[constants[21]] = (byte) constants[1];
            payloadBytes[constants[22]] = (byte) constants[45];
            // bytesToString turns the filled array into the string that decryptBlowfish takes,
            // together with the key built next.
            String payload = StringDecoder.bytesToString(payloadBytes);
            // The key array is written at index constants[0], which is the payload length. So
            // constants[23] must be greater than constants[0], or that write throws
            // ArrayIndexOutOfBoundsException.
            byte[] keyBytes = new byte[constants[23]];
            keyBytes[constants[1]] = (byte) constants[1];
            keyBytes[constants[2]] = (byte) constants[42];
            keyBytes[constants[4]] = (byte) constants[1];
            keyBytes[constants[5]] = (byte) constants[26];
            keyBytes[constants[7]] = (byte) constants[1];
            keyBytes[constants[8]] = (byte) constants[110];
            keyBytes[constants[10]] = (byte) constants[1];
            keyBytes[constants[11]] = (byte) constants[67];
            keyBytes[constants[13]] = (byte) constants[1];
            keyBytes[constants[14]] = (byte) constants[62];
            keyBytes[constants[16]] = (byte) constants[1];
            keyBytes[constants[17]] = (byte) constants[42];
            keyBytes[constants[18]] = (byte) constants[1];
            keyBytes[constants[19]] = (byte) constants[31];
            keyBytes[constants[21]] = (byte) constants[1];
            keyBytes[constants[22]] = (byte) constants[56];
            keyBytes[constants[0]] = (byte) constants[1];
            keyBytes[constants[30]] = (byte) constants[69];
            keyBytes[constants[32]] = (byte) constants[1];
            keyBytes[constants[33]] = (byte) constants[27];
            keyBytes[constants[35]] = (byte) constants[1];
            keyBytes[constants[36]] = (byte) constants[55];
            keyBytes[constants[38]] = (byte) constants[1];
            keyBytes[constants[39]] = (byte) constants[40];
            String key = StringDecoder.bytesToString(keyBytes);
            String decoded = StringDecoder.decryptBlowfish(payload, key);
            // deleteStore runs before either saveRecord call below, so the record written
            // afterwards comes after the removal.
            deleteStore(decoded);
            // An empty Vector skips the loop and goes to the else branch, which still calls
            // saveRecord, with the empty string.
            if (isPositive(entries.size())) {
                // each entry is followed by an encoded separator before being saved as one record
                StringBuffer buffer = new StringBuffer();
                // The loop visits each entry in Vector order, so the saved text keeps the order in
                // which entries were added, minus those deleted.
                int i = constants[1];
                while (isLessThan(i, entries.size())) {
                    String entry = (String) entries.elementAt(i);
                    StringBuilder builder = new StringBuilder().append(entry);
                    // The separator's bytes and key are the same on every pass, so each entry gets
                    // an identical trailing separator. It is decrypted once per entry.
                    byte[] partBytes = new byte[constants[0]];
                    partBytes[constants[1]] = (byte) constants[1];
                    partBytes[constants[2]] = (byte) constants[20];
                    partBytes[constants[4]] = (byte) constants[1];
                    partBytes[constants[5]] = (byte) constants[63];
                    partBytes[constants[7]] = (byte) constants[1];
                    partBytes[constants[8]] = (byte) constants[41];
                    partBytes[constants[10]] = (byte) constants[1];
                    partBytes[constants[11]] = (byte) constants[20];
                    partBytes[constants[13]] = (byte) constants[1];
                    partBytes[constants[14]] = (byte) constants[61];
                    partBytes[constants[16]] = (byte) constants[1];
                    partBytes[constants[17]] = (byte) constants[45];
                    partBytes[constants[18]] = (byte) constants[1];
                    partBytes[constants[19]] = (byte) constants[43];
                    partBytes[constants[21]] = (byte) constants[1];
                    partBytes[constants[22]] = (byte) constants[43];
                    String part = StringDecoder.bytesToString(partBytes);
                    byte[] partKeyBytes = new byte[constants[23]];
                    partKeyBytes[constants[1]] = (byte) constants[1];
                    partKeyBytes[constants[2]] = (byte) constants[111];
                    partKeyBytes[constants[4]] = (byte) constants[1];
                    partKeyBytes[constants[5]] = (byte) constants[9];
                    partKeyBytes[constants[7]] = (byte) constants[1];
                    partKeyBytes[constants[8]] = (byte) constants[112];
                    partKeyBytes[constants[10]] = (byte) constants[1];
                    partKeyBytes[constants[11]] = (byte) constants[15];
                    partKeyBytes[constants[13]] = (byte) constants[1];
                    partKeyBytes[constants[14]] = (byte) constants[107];
                    partKeyBytes[constants[16]] = (byte) constants[1];
                    partKeyBytes[constants[17]] = (byte) constants[25];
                    partKeyBytes[constants[18]] = (byte) constants[1];
                    partKeyBytes[constants[19]] = (byte) constants[49];
                    partKeyBytes[constants[21]] = (byte) constants[1];
                    partKeyBytes[constants[22]] = (byte) constants[29];
                    partKeyBytes[constants[0]] = (byte) constants[1];
                    partKeyBytes[constants[30]] = (byte) constants[107];
                    partKeyBytes[constants[32]] = (byte) constants[1];
                    partKeyBytes[constants[33]] = (byte) constants[55];
                    partKeyBytes[constants[35]] = (byte) constants[1];
                    partKeyBytes[constants[36]] = (byte) constants[44];
                    partKeyBytes[constants[38]] = (byte) constants[1];
                    partKeyBytes[constants[39]] = (byte) constants[40];
                    String partKey = StringDecoder.bytesToString(partKeyBytes);
                    // Appends the entry and then the separator. With entries A and B and separator
                    // S, the buffer becomes ASBS, so the last entry also ends with S.
                    buffer.append(String.valueOf(builder.append(StringDecoder.decryptBlowfish(part, partKey))));
                    i++;
                }
                // Both the non-empty case and the else branch pass the same first argument,
                // constants[2], to saveRecord. Only the text differs.
                saveRecord(constants[2], buffer.toString());
            } else {
                saveRecord(constants[2], "");
            }
            // The screen goes back to the game canvas after the data is saved and before the
            // message is decoded and logged.
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.instance);
            byte[] logBytes = new byte[constants[0]];
            logBytes[constants[1]] = (byte) constants[1];
            logBytes[constants[2]] = (byte) constants[44];
            logBytes[constants[4]] = (byte) constants[1];
            logBytes[constants[5]] = (byte) constants[41];
            logBytes[constants[7]] = (byte) constants[1];
            logBytes[constants[8]] = (byte) constants[12];
            logBytes[constants[10]] = (byte) constants[1];
            logBytes[constants[11]] = (byte) constants[41];
            logBytes[constants[13]] = (byte) constants[1];
            logBytes[constants[14]] = (byte) constants[12];
            logBytes[constants[16]] = (byte) constants[1];
            logBytes[constants[17]] = (byte) constants[55];
            logBytes[constants[18]] = (byte) constants[1];
            logBytes[constants[19]] = (byte) constants[12];
            logBytes[constants[21]] = (byte) constants[1];
            logBytes[constants[22]] = (byte) constants[9];
            String logPayload = StringDecoder.bytesToString(logBytes);
            // This key is sized by constants[72]. Its writes reach indexes such as constants[106]
            // and constants[40], so every index used here must stay below constants[72].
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
            String logStr = StringDecoder.decryptBlowfish(logPayload, StringDecoder.bytesToString(logKeyBytes));
            // The decoded text is only passed to AutoWalker.logMessage. Nothing else in this
            // branch uses it.
            AutoWalker.logMessage(logStr);
        }
        if (isSame(command, this.addCommand)) {
            // The form title comes from a payload of the usual constants[0] length, paired with
            // its own key.
            byte[] titleBytes = new byte[constants[0]];
            titleBytes[constants[1]] = (byte) constants[1];
            titleBytes[constants[2]] = (byte) constants[45];
            titleBytes[constants[4]] = (byte) constants[1];
            titleBytes[constants[5]] = (byte) constants[20];
            titleBytes[constants[7]] = (byte) constants[1];
            titleBytes[constants[8]] = (byte) constants[20];
            titleBytes[constants[10]] = (byte) constants[1];
            titleBytes[constants[11]] = (byte) constants[42];
            titleBytes[constants[13]] = (byte) constants[1];
            titleBytes[constants[14]] = (byte) constants[55];
            titleBytes[constants[16]] = (byte) constants[1];
            titleBytes[constants[17]] = (byte) constants[45];
            titleBytes[constants[18]] = (byte) constants[1];
            titleBytes[constants[19]] = (byte) constants[6];
            titleBytes[constants[21]] = (byte) constants[1];
            titleBytes[constants[22]] = (byte) constants[3];
            String titlePayload = StringDecoder.bytesToString(titleBytes);
            // This key is sized by constants[60] and filled pair by pair like the others. Each
            // index written below must be less than that length.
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
            String title = StringDecoder.decryptBlowfish(titlePayload, StringDecoder.bytesToString(titleKeyBytes));
            // A new Form is made on every addCommand, so the title is decrypted again each time
            // and text typed into an earlier form is not carried over.
            this.mainForm = new Form(title);
            Form form = this.mainForm;
            byte[] labelBytes = new byte[constants[0]];
            labelBytes[constants[1]] = (byte) constants[1];
            labelBytes[constants[2]] = (byte) constants[47];
            labelBytes[constants[4]] = (byte) constants[1];
            labelBytes[constants[5]] = (byte) constants[20];
            labelBytes[constants[7]] = (byte) constants[1];
            labelBytes[constants[8]] = (byte) constants[43];
            labelBytes[constants[10]] = (byte) constants[1];
            labelBytes[constants[11]] = (byte) constants[15];
            labelBytes[constants[13]] = (byte) constants[1];
            labelBytes[constants[14]] = (byte) constants[53];
            labelBytes[constants[16]] = (byte) constants[1];
            labelBytes[constants[17]] = (byte) constants[3];
            labelBytes[constants[18]] = (byte) constants[1];
            labelBytes[constants[19]] = (byte) constants[53];
            labelBytes[constants[21]] = (byte) constants[1];
            labelBytes[constants[22]] = (byte) constants[3];
            String labelPayload = StringDecoder.bytesToString(labelBytes);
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
            // The label shown beside the text field comes from its own payload and key, built the
            // same way as the title.
            String entryLabel = StringDecoder.decryptBlowfish(labelPayload, StringDecoder.bytesToString(labelKeyBytes));
            // The TextField starts with no text, a maximum size of constants[123] and constraints
            // of constants[1]. Assigning it inside append keeps inputField on the field now on
            // screen, which the fourthCommand branch reads later.
            form.append(this.inputField = new TextField(entryLabel, (String) null, constants[123], constants[1]));
            // Only fourthCommand and cancelCommand are put on this form. setCommandListener(this)
            // routes both back into commandAction.
            this.mainForm.addCommand(this.fourthCommand);
            this.mainForm.addCommand(this.cancelCommand);
            this.mainForm.setCommandListener(this);
            // The form replaces whatever was on screen and the method then ends. The user's choice
            // arrives later as a new commandAction call.
            Display.getDisplay(GameMidlet.instance).setCurrent(this.mainForm);
        }
        // Every command other than backCommand enters this block, including the exit and add
        // commands already handled above. For those, both inner checks fail and nothing more
        // happens.
        if (isNotSame(command, this.backCommand)) {
            if (isSame(command, this.cancelCommand)) {
                // Cancel leaves inputField unread and returns to the list through showPages.
                showPages();
            }
            if (isSame(command, this.fourthCommand)) {
                String capturedInput;
                // only non-empty input is added to the entries
                if (isZero((capturedInput = this.inputField.getString()).equals("") ? 1 : 0)) {
                    entries.addElement(capturedInput);
                }
                // showPages runs whether or not text was added, so an empty submission just goes
                // back to the list.
                showPages();
                return;
            }
        } else {
            // removes the selected item from the list and its first match from the entries
            int index = this.pageList.getSelectedIndex();
            // List.getSelectedIndex gives -1 when the list has no selected element.
            if (index < 0) {
                return;
            }
            // Nothing is removed when no item is selected. The text is read before the item is deleted
            // because the entries are matched by that text, not by position.
            String listItem = this.pageList.getString(index);
            this.pageList.delete(index);
            // A linear scan compares the deleted text with each entry using equals. With entries
            // A, B, A and the item A selected, the A at the front is removed and the later A
            // stays.
            int i = constants[1];
            while (isLessThan(i, entries.size())) {
                if (isNonZero(listItem.equals((String) entries.elementAt(i)) ? 1 : 0)) {
                    entries.removeElementAt(i);
                    // Returning right after the removal ends the scan before removeElementAt
                    // shifts later elements down, so at most one entry goes per deletion. If no
                    // entry equals the text, the loop ends without a removal, while the list item
                    // stays deleted.
                    return;
                }
                i++;
            }
        }
    }

}
