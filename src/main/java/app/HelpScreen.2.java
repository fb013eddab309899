/*
 * Lets the user choose settings on an LCDUI form and keeps them across runs as a 22-byte record.
 * loadSettings builds two strings from constantTable, passes them through StringDecoder to get the
 * argument for SyncClient5.loadRecord, and reads the returned bytes into the public static fields
 * in a fixed order. commandAction, on the confirm command, copies the form's selections and the
 * typed number into the same fields and writes them in the same order under a key built the same
 * way. It then logs a message built the same way and switches the display back to
 * GameCanvas.instance. The write order and the read order must stay identical for a saved record
 * to load correctly.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

/**
 * commandAction treats only confirmCommand as a save request; any other command it receives just
 * returns the display to the game canvas.
 */
public class HelpScreen extends Form implements CommandListener {

    // UI components
    private ChoiceGroup choiceFirst;
    /**
     * Its selected index becomes lineCount, the second int in the record.
     */
    private ChoiceGroup choiceSecond;
    /**
     * Its selected index becomes errorCount, the third int in the record.
     */
    private ChoiceGroup choiceGroup;
    /**
     * Read entry by entry rather than by selected index: entry constantTable[1] sets connected and
     * entry constantTable[2] sets debugMode.
     */
    private ChoiceGroup choiceFourth;
    /**
     * Its selected index becomes fourthIndex, the last int, written after the two booleans.
     */
    private ChoiceGroup choiceFifth;
    /**
     * Holds the typed number, which must parse as a decimal int or the whole save is skipped.
     */
    private TextField textInput;
    /**
     * Compared against the incoming command in commandAction; only this command parses, stores,
     * saves and logs.
     */
    private Command confirmCommand;

    // Stored settings
    public static int firstIndex;
    /**
     * Together with firstIndex above, these public statics hold the current settings for the rest
     * of the program. loadSettings and commandAction both overwrite them, and only commandAction
     * also writes them out.
     */
    public static int lineCount;
    public static int errorCount;
    public static int fourthIndex;
    public static int errorCode;
    /**
     * Each boolean takes one byte in the record, written and read right after errorCode.
     */
    public static boolean debugMode;
    public static boolean connected;

    /**
     * Its entries play three roles below: array lengths, element indices and the byte values
     * stored. Editing or reordering one entry changes every string built from it, including the
     * record key.
     */
    private static int[] constantTable;

    // -- Settings persistence --

    static void loadSettings() {
        // Rebuilds the record key from constantTable, then loads the saved settings into the
        // static fields. This first array has length constantTable[0]; each pair of assignments
        // puts constantTable[1] into one slot and another table entry into a second slot. Slots
        // that are not named keep Java's default of 0.
        byte[] deviceKeyBytes = new byte[constantTable[0]];
        deviceKeyBytes[constantTable[1]] = (byte) constantTable[1];
        deviceKeyBytes[constantTable[2]] = (byte) constantTable[73];
        deviceKeyBytes[constantTable[4]] = (byte) constantTable[1];
        deviceKeyBytes[constantTable[5]] = (byte) constantTable[23];
        deviceKeyBytes[constantTable[6]] = (byte) constantTable[1];
        deviceKeyBytes[constantTable[7]] = (byte) constantTable[74];
        deviceKeyBytes[constantTable[9]] = (byte) constantTable[1];
        deviceKeyBytes[constantTable[10]] = (byte) constantTable[25];
        deviceKeyBytes[constantTable[12]] = (byte) constantTable[1];
        deviceKeyBytes[constantTable[13]] = (byte) constantTable[76];
        deviceKeyBytes[constantTable[14]] = (byte) constantTable[1];
        deviceKeyBytes[constantTable[15]] = (byte) constantTable[8];
        deviceKeyBytes[constantTable[17]] = (byte) constantTable[1];
        deviceKeyBytes[constantTable[18]] = (byte) constantTable[101];
        deviceKeyBytes[constantTable[20]] = (byte) constantTable[1];
        deviceKeyBytes[constantTable[21]] = (byte) constantTable[76];
        // commandAction repeats this exact sequence of lengths, indices and values when saving. A
        // change here must be mirrored there, or loadRecord would receive a different argument
        // from the one saveRecord was given.
        String deviceKey = StringDecoder.packBytePairs(deviceKeyBytes);

        // The second array has length constantTable[8] and is filled the same way. Every index it
        // names must be below that length, or the assignment throws
        // ArrayIndexOutOfBoundsException, which nothing in this method catches.
        byte[] encryptionKeyBytes = new byte[constantTable[8]];
        encryptionKeyBytes[constantTable[1]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[2]] = (byte) constantTable[26];
        encryptionKeyBytes[constantTable[4]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[5]] = (byte) constantTable[112];
        encryptionKeyBytes[constantTable[6]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[7]] = (byte) constantTable[39];
        encryptionKeyBytes[constantTable[9]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[10]] = (byte) constantTable[108];
        encryptionKeyBytes[constantTable[12]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[13]] = (byte) constantTable[24];
        encryptionKeyBytes[constantTable[14]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[15]] = (byte) constantTable[23];
        encryptionKeyBytes[constantTable[17]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[18]] = (byte) constantTable[101];
        encryptionKeyBytes[constantTable[20]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[21]] = (byte) constantTable[95];
        encryptionKeyBytes[constantTable[0]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[29]] = (byte) constantTable[90];
        encryptionKeyBytes[constantTable[31]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[32]] = (byte) constantTable[92];
        encryptionKeyBytes[constantTable[34]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[35]] = (byte) constantTable[76];
        encryptionKeyBytes[constantTable[37]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[38]] = (byte) constantTable[11];
        encryptionKeyBytes[constantTable[40]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[41]] = (byte) constantTable[121];
        encryptionKeyBytes[constantTable[42]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[43]] = (byte) constantTable[48];
        encryptionKeyBytes[constantTable[44]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[45]] = (byte) constantTable[106];
        encryptionKeyBytes[constantTable[46]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[47]] = (byte) constantTable[33];
        encryptionKeyBytes[constantTable[49]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[50]] = (byte) constantTable[28];
        encryptionKeyBytes[constantTable[52]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[53]] = (byte) constantTable[77];
        encryptionKeyBytes[constantTable[55]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[56]] = (byte) constantTable[23];
        encryptionKeyBytes[constantTable[58]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[59]] = (byte) constantTable[112];
        encryptionKeyBytes[constantTable[60]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[61]] = (byte) constantTable[113];
        encryptionKeyBytes[constantTable[62]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[63]] = (byte) constantTable[77];
        encryptionKeyBytes[constantTable[64]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[65]] = (byte) constantTable[81];
        encryptionKeyBytes[constantTable[67]] = (byte) constantTable[1];
        encryptionKeyBytes[constantTable[68]] = (byte) constantTable[81];
        String encryptionKey = StringDecoder.packBytePairs(encryptionKeyBytes);

        // The two packed strings go through StringDecoder.decryptBlowfish, and that result is what
        // SyncClient5.loadRecord receives. saveData holds whatever bytes come back for it.
        byte[] saveData = SyncClient5.loadRecord(StringDecoder.decryptBlowfish(deviceKey, encryptionKey));

        // The whole read is skipped when isNotNull rejects saveData, so the static fields keep the
        // values they already had, for example on a first run before anything was saved.
        if (isNotNull(saveData)) {
            ByteArrayInputStream bais = new ByteArrayInputStream(saveData);
            DataInputStream dis = new DataInputStream(bais);
            try {
                // The reads follow commandAction's write order: four ints, two booleans, then one
                // int. A 22-byte record fills all seven fields. With a shorter record, for example
                // 10 bytes, firstIndex and lineCount use 8 bytes, and the readInt for errorCount
                // finds only 2 and throws. The empty catch swallows that, so the fields read
                // earlier keep their new values and the rest keep their old ones.
                firstIndex = dis.readInt();
                lineCount = dis.readInt();
                errorCount = dis.readInt();
                errorCode = dis.readInt();
                // connected is read before debugMode to match the write. Swapping these two lines
                // would swap the flags without raising any error, because each is just one byte.
                connected = dis.readBoolean();
                debugMode = dis.readBoolean();
                fourthIndex = dis.readInt();
                // The streams are closed only when every read succeeded. Closing a byte-array
                // stream releases nothing outside memory, so skipping it on failure loses nothing.
                dis.close();
                bais.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Handles each command delivered to this form. For confirmCommand, it first checks the typed
     * number, then updates the statics, serializes them, saves the record and logs a message.
     * Every path except an unparsable number ends by showing GameCanvas.instance.
     */
    @Override
    public void commandAction(Command command, Displayable displayable) {

        // isSameObject decides whether this is the confirm command. Any other command skips
        // straight to the final display switch without touching the settings.
        if (isSameObject(command, confirmCommand)) {
            // parseInt throws NumberFormatException on an empty or non-numeric entry. The form
            // then stays on screen and no setting changes.
            int enteredCode;
            try {
                enteredCode = Integer.parseInt(textInput.getString());
            } catch (NumberFormatException e) {
                return;
            }
            // The record is assembled in memory first, so SyncClient5 receives nothing until all
            // seven values are written.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);

            try {

                // Read UI values into the settings fields
                firstIndex = choiceFirst.getSelectedIndex();
                // The statics are updated before the save is attempted. If a later step in this
                // try fails, the new values stay in memory even though nothing was stored.
                lineCount = choiceSecond.getSelectedIndex();
                errorCount = choiceGroup.getSelectedIndex();
                // enteredCode was parsed before the try, so errorCode can hold any int, including
                // negatives such as -5 typed as "-5".
                errorCode = enteredCode;
                // isSelected is asked separately for each entry, so both flags can be true at
                // once, or both false.
                connected = choiceFourth.isSelected(constantTable[1]);
                debugMode = choiceFourth.isSelected(constantTable[2]);
                fourthIndex = choiceFifth.getSelectedIndex();

                // Write settings to byte array
                dos.writeInt(firstIndex);
                dos.writeInt(lineCount);
                dos.writeInt(errorCount);
                dos.writeInt(errorCode);
                dos.writeBoolean(connected);
                dos.writeBoolean(debugMode);
                // fourthIndex comes after the booleans, even though it is an index like the first
                // three ints, and loadSettings reads it last to match.
                dos.writeInt(fourthIndex);

                // Builds the same two strings as loadSettings, with identical lengths, indices and
                // values, so the record is stored under the key the loader asks for.
                byte[] saveKey1Bytes = new byte[constantTable[0]];
                saveKey1Bytes[constantTable[1]] = (byte) constantTable[1];
                saveKey1Bytes[constantTable[2]] = (byte) constantTable[73];
                saveKey1Bytes[constantTable[4]] = (byte) constantTable[1];
                saveKey1Bytes[constantTable[5]] = (byte) constantTable[23];
                saveKey1Bytes[constantTable[6]] = (byte) constantTable[1];
                saveKey1Bytes[constantTable[7]] = (byte) constantTable[74];
                saveKey1Bytes[constantTable[9]] = (byte) constantTable[1];
                saveKey1Bytes[constantTable[10]] = (byte) constantTable[25];
                saveKey1Bytes[constantTable[12]] = (byte) constantTable[1];
                saveKey1Bytes[constantTable[13]] = (byte) constantTable[76];
                saveKey1Bytes[constantTable[14]] = (byte) constantTable[1];
                saveKey1Bytes[constantTable[15]] = (byte) constantTable[8];
                saveKey1Bytes[constantTable[17]] = (byte) constantTable[1];
                saveKey1Bytes[constantTable[18]] = (byte) constantTable[101];
                saveKey1Bytes[constantTable[20]] = (byte) constantTable[1];
                saveKey1Bytes[constantTable[21]] = (byte) constantTable[76];
                String saveKey1 = StringDecoder.packBytePairs(saveKey1Bytes);
                byte[] saveKey2Bytes = new byte[constantTable[8]];
                saveKey2Bytes[constantTable[1]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[2]] = (byte) constantTable[26];
                saveKey2Bytes[constantTable[4]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[5]] = (byte) constantTable[112];
                saveKey2Bytes[constantTable[6]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[7]] = (byte) constantTable[39];
                saveKey2Bytes[constantTable[9]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[10]] = (byte) constantTable[108];
                saveKey2Bytes[constantTable[12]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[13]] = (byte) constantTable[24];
                saveKey2Bytes[constantTable[14]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[15]] = (byte) constantTable[23];
                saveKey2Bytes[constantTable[17]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[18]] = (byte) constantTable[101];
                saveKey2Bytes[constantTable[20]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[21]] = (byte) constantTable[95];
                saveKey2Bytes[constantTable[0]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[29]] = (byte) constantTable[90];
                saveKey2Bytes[constantTable[31]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[32]] = (byte) constantTable[92];
                saveKey2Bytes[constantTable[34]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[35]] = (byte) constantTable[76];
                saveKey2Bytes[constantTable[37]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[38]] = (byte) constantTable[11];
                saveKey2Bytes[constantTable[40]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[41]] = (byte) constantTable[121];
                saveKey2Bytes[constantTable[42]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[43]] = (byte) constantTable[48];
                saveKey2Bytes[constantTable[44]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[45]] = (byte) constantTable[106];
                saveKey2Bytes[constantTable[46]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[47]] = (byte) constantTable[33];
                saveKey2Bytes[constantTable[49]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[50]] = (byte) constantTable[28];
                saveKey2Bytes[constantTable[52]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[53]] = (byte) constantTable[77];
                saveKey2Bytes[constantTable[55]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[56]] = (byte) constantTable[23];
                saveKey2Bytes[constantTable[58]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[59]] = (byte) constantTable[112];
                saveKey2Bytes[constantTable[60]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[61]] = (byte) constantTable[113];
                saveKey2Bytes[constantTable[62]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[63]] = (byte) constantTable[77];
                saveKey2Bytes[constantTable[64]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[65]] = (byte) constantTable[81];
                saveKey2Bytes[constantTable[67]] = (byte) constantTable[1];
                saveKey2Bytes[constantTable[68]] = (byte) constantTable[81];
                // As in loadSettings, an index beyond an array's length throws here. The catch
                // below turns that into a plain return to the canvas, before anything is saved.
                String saveKey2 = StringDecoder.packBytePairs(saveKey2Bytes);

                // Save settings record
                SyncClient5.saveRecord(StringDecoder.decryptBlowfish(saveKey1, saveKey2), baos.toByteArray());
                // toByteArray was taken above, before these flushes. DataOutputStream passes each
                // write straight through to the ByteArrayOutputStream, so the saved array already
                // holds all 22 bytes.
                dos.flush();
                baos.flush();

                // A third pair of arrays, with lengths constantTable[0] and constantTable[28], is
                // built the same way, and its result is the text passed to GameClient.logMessage.
                byte[] logKey1Bytes = new byte[constantTable[0]];
                logKey1Bytes[constantTable[1]] = (byte) constantTable[1];
                logKey1Bytes[constantTable[2]] = (byte) constantTable[19];
                logKey1Bytes[constantTable[4]] = (byte) constantTable[1];
                logKey1Bytes[constantTable[5]] = (byte) constantTable[25];
                logKey1Bytes[constantTable[6]] = (byte) constantTable[1];
                logKey1Bytes[constantTable[7]] = (byte) constantTable[8];
                logKey1Bytes[constantTable[9]] = (byte) constantTable[1];
                logKey1Bytes[constantTable[10]] = (byte) constantTable[26];
                logKey1Bytes[constantTable[12]] = (byte) constantTable[1];
                logKey1Bytes[constantTable[13]] = (byte) constantTable[71];
                logKey1Bytes[constantTable[14]] = (byte) constantTable[1];
                logKey1Bytes[constantTable[15]] = (byte) constantTable[26];
                logKey1Bytes[constantTable[17]] = (byte) constantTable[1];
                logKey1Bytes[constantTable[18]] = (byte) constantTable[8];
                logKey1Bytes[constantTable[20]] = (byte) constantTable[1];
                logKey1Bytes[constantTable[21]] = (byte) constantTable[25];
                String logKey1 = StringDecoder.packBytePairs(logKey1Bytes);
                // The index list here names table entries that the key arrays do not use.
                // constantTable[28] must exceed every index named, or the assignment throws and
                // the catch skips the log.
                byte[] logKey2Bytes = new byte[constantTable[28]];
                logKey2Bytes[constantTable[1]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[2]] = (byte) constantTable[90];
                logKey2Bytes[constantTable[4]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[5]] = (byte) constantTable[86];
                logKey2Bytes[constantTable[6]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[7]] = (byte) constantTable[73];
                logKey2Bytes[constantTable[9]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[10]] = (byte) constantTable[92];
                logKey2Bytes[constantTable[12]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[13]] = (byte) constantTable[33];
                logKey2Bytes[constantTable[14]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[15]] = (byte) constantTable[82];
                logKey2Bytes[constantTable[17]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[18]] = (byte) constantTable[85];
                logKey2Bytes[constantTable[20]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[21]] = (byte) constantTable[121];
                logKey2Bytes[constantTable[0]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[29]] = (byte) constantTable[39];
                logKey2Bytes[constantTable[31]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[32]] = (byte) constantTable[77];
                logKey2Bytes[constantTable[34]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[35]] = (byte) constantTable[23];
                logKey2Bytes[constantTable[37]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[38]] = (byte) constantTable[25];
                logKey2Bytes[constantTable[40]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[41]] = (byte) constantTable[85];
                logKey2Bytes[constantTable[42]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[43]] = (byte) constantTable[100];
                logKey2Bytes[constantTable[44]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[45]] = (byte) constantTable[24];
                logKey2Bytes[constantTable[46]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[47]] = (byte) constantTable[23];
                logKey2Bytes[constantTable[49]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[50]] = (byte) constantTable[106];
                logKey2Bytes[constantTable[52]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[53]] = (byte) constantTable[19];
                logKey2Bytes[constantTable[55]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[56]] = (byte) constantTable[69];
                logKey2Bytes[constantTable[58]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[59]] = (byte) constantTable[85];
                logKey2Bytes[constantTable[60]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[61]] = (byte) constantTable[75];
                logKey2Bytes[constantTable[62]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[63]] = (byte) constantTable[71];
                logKey2Bytes[constantTable[64]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[65]] = (byte) constantTable[75];
                logKey2Bytes[constantTable[67]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[68]] = (byte) constantTable[96];
                logKey2Bytes[constantTable[8]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[69]] = (byte) constantTable[63];
                logKey2Bytes[constantTable[16]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[71]] = (byte) constantTable[100];
                logKey2Bytes[constantTable[11]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[73]] = (byte) constantTable[109];
                logKey2Bytes[constantTable[74]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[75]] = (byte) constantTable[71];
                logKey2Bytes[constantTable[76]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[30]] = (byte) constantTable[89];
                logKey2Bytes[constantTable[78]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[79]] = (byte) constantTable[25];
                logKey2Bytes[constantTable[80]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[81]] = (byte) constantTable[11];
                logKey2Bytes[constantTable[83]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[84]] = (byte) constantTable[48];
                logKey2Bytes[constantTable[22]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[103]] = (byte) constantTable[97];
                logKey2Bytes[constantTable[27]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[105]] = (byte) constantTable[86];
                logKey2Bytes[constantTable[70]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[106]] = (byte) constantTable[99];
                logKey2Bytes[constantTable[98]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[107]] = (byte) constantTable[99];
                logKey2Bytes[constantTable[108]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[90]] = (byte) constantTable[25];
                logKey2Bytes[constantTable[109]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[97]] = (byte) constantTable[96];
                logKey2Bytes[constantTable[110]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[100]] = (byte) constantTable[28];
                logKey2Bytes[constantTable[92]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[95]] = (byte) constantTable[99];
                logKey2Bytes[constantTable[111]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[77]] = (byte) constantTable[73];
                logKey2Bytes[constantTable[57]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[72]] = (byte) constantTable[77];
                logKey2Bytes[constantTable[88]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[89]] = (byte) constantTable[8];
                logKey2Bytes[constantTable[54]] = (byte) constantTable[1];
                logKey2Bytes[constantTable[91]] = (byte) constantTable[81];
                String logKey2 = StringDecoder.packBytePairs(logKey2Bytes);
                // The message is logged only after saveRecord returns normally; an exception from
                // the save jumps past this line to the catch.
                GameClient.logMessage(StringDecoder.decryptBlowfish(logKey1, logKey2));

            } catch (Exception e) {
                // Any exception from serializing, key building, saving or logging lands here and
                // ends on the same screen as success. Only the display switch happens; the user
                // sees nothing that reports the failure.
                Display.getDisplay(MainApp.instance).setCurrent(GameCanvas.instance);
                return;
            }

        }
        // Reached after a successful save and log, or for any command other than confirmCommand.
        Display.getDisplay(MainApp.instance).setCurrent(GameCanvas.instance);
    }
}
