/*
 * Holds a settings form whose values live in public static fields that other code can read, and
 * keeps them in one stored record. loadSettings builds two byte arrays from constantTable and
 * turns each into a string with StringDecoder.pairsToString. It passes them to
 * StringDecoder.blowfishDecrypt, the first as key, to get the record name, then reads the fields
 * back in a fixed order. On the OK command, commandAction copies the widgets into the same fields
 * and writes them in that order under the same derived name. It then logs a second derived string
 * and returns to the main screen. constantTable must be filled before either method runs.
 */
package app.net9;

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
 * The form is its own CommandListener, so every command on it reaches commandAction, and each path
 * through that method ends with the main screen shown.
 */
public class ChatClient5 extends Form implements CommandListener {

    /**
     * Selected index of choiceOne; the first int in the stored record.
     */
    public static int mode;

    /**
     * Selected index of choiceTwo; the second int in the stored record.
     */
    public static int levelIndex;

    /**
     * Selected index of choiceThree; the third int in the stored record.
     */
    public static int retryCount;

    /**
     * Selected index of choiceFive; the last value written and read, coming after the two
     * booleans.
     */
    public static int selectedFive;

    /**
     * Parsed from limitField with Integer.parseInt, so any int, including a negative one, is
     * accepted as shown; the fourth int in the record.
     */
    public static int limit;

    /**
     * State of choiceFour at index constantTable[2]; the second boolean, written after enabledG.
     */
    public static boolean debugMode;

    /**
     * State of choiceFour at index constantTable[1]; the first boolean in the record.
     */
    public static boolean enabledG;

    /**
     * The only command that makes commandAction parse, save and log; incoming commands are
     * compared with it through isSame.
     */
    private Command okCommand;

    // Display text fields
    private TextField limitField;

    // ChoiceGroups
    private ChoiceGroup choiceOne;
    /**
     * Stored as a plain index, like choiceOne and choiceThree, so reordering its items changes
     * what previously saved records mean.
     */
    private ChoiceGroup choiceTwo;
    private ChoiceGroup choiceThree;
    /**
     * Read with isSelected at two positions rather than with getSelectedIndex, so this one group
     * feeds two booleans.
     */
    private ChoiceGroup choiceFour;
    /**
     * Its selected index is stored as the final int of the record.
     */
    private ChoiceGroup choiceFive;

    // Integer constants from which the encoded byte arrays are built
    private static int[] constantTable;

    // Reads the stored settings record, if there is one
    static void loadSettings() {
        // Builds the key bytes: the assignments alternate between writing the value
        // constantTable[1] and writing another table entry, and any slot never assigned keeps
        // Java's default zero. This code sits outside the try, so a bad index here escapes the
        // method.
        byte[] b = new byte[constantTable[0]];
        b[constantTable[1]] = (byte) constantTable[1];
        b[constantTable[2]] = (byte) constantTable[73];
        b[constantTable[4]] = (byte) constantTable[1];
        b[constantTable[5]] = (byte) constantTable[23];
        b[constantTable[6]] = (byte) constantTable[1];
        b[constantTable[7]] = (byte) constantTable[74];
        b[constantTable[9]] = (byte) constantTable[1];
        b[constantTable[10]] = (byte) constantTable[25];
        b[constantTable[12]] = (byte) constantTable[1];
        b[constantTable[13]] = (byte) constantTable[76];
        b[constantTable[14]] = (byte) constantTable[1];
        b[constantTable[15]] = (byte) constantTable[8];
        b[constantTable[17]] = (byte) constantTable[1];
        b[constantTable[18]] = (byte) constantTable[101];
        b[constantTable[20]] = (byte) constantTable[1];
        b[constantTable[21]] = (byte) constantTable[76];
        // The same key bytes are rebuilt in commandAction; both copies must stay identical, or
        // settings get saved under one name and looked up under another.
        String key = StringDecoder.pairsToString(b);

        // The second array is built the same way. Its length constantTable[8] must exceed
        // constantTable[0], because constantTable[0] is also used as an index into it below;
        // otherwise an ArrayIndexOutOfBoundsException is thrown.
        b = new byte[constantTable[8]];
        b[constantTable[1]] = (byte) constantTable[1];
        b[constantTable[2]] = (byte) constantTable[26];
        b[constantTable[4]] = (byte) constantTable[1];
        b[constantTable[5]] = (byte) constantTable[112];
        b[constantTable[6]] = (byte) constantTable[1];
        b[constantTable[7]] = (byte) constantTable[39];
        b[constantTable[9]] = (byte) constantTable[1];
        b[constantTable[10]] = (byte) constantTable[108];
        b[constantTable[12]] = (byte) constantTable[1];
        b[constantTable[13]] = (byte) constantTable[24];
        b[constantTable[14]] = (byte) constantTable[1];
        b[constantTable[15]] = (byte) constantTable[23];
        b[constantTable[17]] = (byte) constantTable[1];
        b[constantTable[18]] = (byte) constantTable[101];
        b[constantTable[20]] = (byte) constantTable[1];
        b[constantTable[21]] = (byte) constantTable[95];
        b[constantTable[0]] = (byte) constantTable[1];
        b[constantTable[29]] = (byte) constantTable[90];
        b[constantTable[31]] = (byte) constantTable[1];
        b[constantTable[32]] = (byte) constantTable[92];
        b[constantTable[34]] = (byte) constantTable[1];
        b[constantTable[35]] = (byte) constantTable[76];
        b[constantTable[37]] = (byte) constantTable[1];
        b[constantTable[38]] = (byte) constantTable[11];
        b[constantTable[40]] = (byte) constantTable[1];
        b[constantTable[41]] = (byte) constantTable[121];
        b[constantTable[42]] = (byte) constantTable[1];
        b[constantTable[43]] = (byte) constantTable[48];
        b[constantTable[44]] = (byte) constantTable[1];
        b[constantTable[45]] = (byte) constantTable[106];
        b[constantTable[46]] = (byte) constantTable[1];
        b[constantTable[47]] = (byte) constantTable[33];
        b[constantTable[49]] = (byte) constantTable[1];
        b[constantTable[50]] = (byte) constantTable[28];
        b[constantTable[52]] = (byte) constantTable[1];
        b[constantTable[53]] = (byte) constantTable[77];
        b[constantTable[55]] = (byte) constantTable[1];
        b[constantTable[56]] = (byte) constantTable[23];
        b[constantTable[58]] = (byte) constantTable[1];
        b[constantTable[59]] = (byte) constantTable[112];
        b[constantTable[60]] = (byte) constantTable[1];
        b[constantTable[61]] = (byte) constantTable[113];
        b[constantTable[62]] = (byte) constantTable[1];
        b[constantTable[63]] = (byte) constantTable[77];
        b[constantTable[64]] = (byte) constantTable[1];
        b[constantTable[65]] = (byte) constantTable[81];
        b[constantTable[67]] = (byte) constantTable[1];
        b[constantTable[68]] = (byte) constantTable[81];
        // The decrypted string is the record-store name, and commandAction derives it from
        // identical bytes, so a later loadSettings finds what was saved.
        String recordName = StringDecoder.blowfishDecrypt(key, StringDecoder.pairsToString(b));
        byte[] data;
        // Reading goes ahead only when isNotNull accepts the array from Loader.loadRecord;
        // otherwise every static keeps whatever value it already had, zero or false if nothing has
        // assigned it yet.
        if (isNotNull(data = Loader.loadRecord(recordName))) {
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);
            try {
                // The read order must mirror the write order in commandAction: four ints, two
                // booleans, one int, 22 bytes in all. For a 10-byte record, mode and levelIndex
                // are set, then the third readInt runs out of data and throws EOFException. The
                // empty catch swallows it, and retryCount and the fields after it stay unchanged.
                mode = dis.readInt();
                levelIndex = dis.readInt();
                retryCount = dis.readInt();
                limit = dis.readInt();
                enabledG = dis.readBoolean();
                debugMode = dis.readBoolean();
                selectedFive = dis.readInt();
                // Both streams wrap an in-memory array, so closing them releases no outside
                // resource.
                dis.close();
                bais.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Only okCommand leads to parsing and saving; any other command skips straight to showing the
     * main screen.
     */
    @Override
    public void commandAction(Command c, Displayable s) {
        // When isSame rejects the command, the whole save block is skipped and control falls to
        // the final setCurrent.
        if (isSame(c, okCommand)) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            try {
                // An empty or non-numeric entry throws NumberFormatException here, before any
                // static is overwritten. The catch then returns to the main screen without saving
                // or changing anything, and shows the error.
                int newLimit = Integer.parseInt(limitField.getString());
                // From here the statics are overwritten one by one before anything is saved. A
                // later failure in building names, saving or logging leaves the new values active
                // in memory while the catch reports an error.
                mode = choiceOne.getSelectedIndex();
                levelIndex = choiceTwo.getSelectedIndex();
                retryCount = choiceThree.getSelectedIndex();
                limit = newLimit;
                // An index beyond choiceFour's size makes isSelected throw, landing in the catch
                // after mode, levelIndex, retryCount and limit were already updated.
                enabledG = choiceFour.isSelected(constantTable[1]);
                debugMode = choiceFour.isSelected(constantTable[2]);
                selectedFive = choiceFive.getSelectedIndex();
                // Keep this order in step with loadSettings. Inserting a field in the middle would
                // shift every later value when reading records written before the change;
                // appending one at the end keeps older records readable up to it.
                dos.writeInt(mode);
                dos.writeInt(levelIndex);
                dos.writeInt(retryCount);
                dos.writeInt(limit);
                dos.writeBoolean(enabledG);
                dos.writeBoolean(debugMode);
                dos.writeInt(selectedFive);
                // Same key bytes as in loadSettings, rebuilt here so the save uses the identical
                // derived record name.
                byte[] b = new byte[constantTable[0]];
                b[constantTable[1]] = (byte) constantTable[1];
                b[constantTable[2]] = (byte) constantTable[73];
                b[constantTable[4]] = (byte) constantTable[1];
                b[constantTable[5]] = (byte) constantTable[23];
                b[constantTable[6]] = (byte) constantTable[1];
                b[constantTable[7]] = (byte) constantTable[74];
                b[constantTable[9]] = (byte) constantTable[1];
                b[constantTable[10]] = (byte) constantTable[25];
                b[constantTable[12]] = (byte) constantTable[1];
                b[constantTable[13]] = (byte) constantTable[76];
                b[constantTable[14]] = (byte) constantTable[1];
                b[constantTable[15]] = (byte) constantTable[8];
                b[constantTable[17]] = (byte) constantTable[1];
                b[constantTable[18]] = (byte) constantTable[101];
                b[constantTable[20]] = (byte) constantTable[1];
                b[constantTable[21]] = (byte) constantTable[76];
                String key = StringDecoder.pairsToString(b);

                // Same record-name bytes as in loadSettings; the two must match for saved settings
                // to be found again.
                b = new byte[constantTable[8]];
                b[constantTable[1]] = (byte) constantTable[1];
                b[constantTable[2]] = (byte) constantTable[26];
                b[constantTable[4]] = (byte) constantTable[1];
                b[constantTable[5]] = (byte) constantTable[112];
                b[constantTable[6]] = (byte) constantTable[1];
                b[constantTable[7]] = (byte) constantTable[39];
                b[constantTable[9]] = (byte) constantTable[1];
                b[constantTable[10]] = (byte) constantTable[108];
                b[constantTable[12]] = (byte) constantTable[1];
                b[constantTable[13]] = (byte) constantTable[24];
                b[constantTable[14]] = (byte) constantTable[1];
                b[constantTable[15]] = (byte) constantTable[23];
                b[constantTable[17]] = (byte) constantTable[1];
                b[constantTable[18]] = (byte) constantTable[101];
                b[constantTable[20]] = (byte) constantTable[1];
                b[constantTable[21]] = (byte) constantTable[95];
                b[constantTable[0]] = (byte) constantTable[1];
                b[constantTable[29]] = (byte) constantTable[90];
                b[constantTable[31]] = (byte) constantTable[1];
                b[constantTable[32]] = (byte) constantTable[92];
                b[constantTable[34]] = (byte) constantTable[1];
                b[constantTable[35]] = (byte) constantTable[76];
                b[constantTable[37]] = (byte) constantTable[1];
                b[constantTable[38]] = (byte) constantTable[11];
                b[constantTable[40]] = (byte) constantTable[1];
                b[constantTable[41]] = (byte) constantTable[121];
                b[constantTable[42]] = (byte) constantTable[1];
                b[constantTable[43]] = (byte) constantTable[48];
                b[constantTable[44]] = (byte) constantTable[1];
                b[constantTable[45]] = (byte) constantTable[106];
                b[constantTable[46]] = (byte) constantTable[1];
                b[constantTable[47]] = (byte) constantTable[33];
                b[constantTable[49]] = (byte) constantTable[1];
                b[constantTable[50]] = (byte) constantTable[28];
                b[constantTable[52]] = (byte) constantTable[1];
                b[constantTable[53]] = (byte) constantTable[77];
                b[constantTable[55]] = (byte) constantTable[1];
                b[constantTable[56]] = (byte) constantTable[23];
                b[constantTable[58]] = (byte) constantTable[1];
                b[constantTable[59]] = (byte) constantTable[112];
                b[constantTable[60]] = (byte) constantTable[1];
                b[constantTable[61]] = (byte) constantTable[113];
                b[constantTable[62]] = (byte) constantTable[1];
                b[constantTable[63]] = (byte) constantTable[77];
                b[constantTable[64]] = (byte) constantTable[1];
                b[constantTable[65]] = (byte) constantTable[81];
                b[constantTable[67]] = (byte) constantTable[1];
                b[constantTable[68]] = (byte) constantTable[81];
                // DataOutputStream passes each write straight to the ByteArrayOutputStream, so
                // toByteArray already holds all 22 bytes even though the flush calls come
                // afterwards.
                Loader.saveRecord(StringDecoder.blowfishDecrypt(key, StringDecoder.pairsToString(b)), baos.toByteArray());
                dos.flush();
                baos.flush();
                // Starts a second key, built the same way and with the same length
                // constantTable[0] as the record-name key.
                b = new byte[constantTable[0]];
                b[constantTable[1]] = (byte) constantTable[1];
                b[constantTable[2]] = (byte) constantTable[19];
                b[constantTable[4]] = (byte) constantTable[1];
                b[constantTable[5]] = (byte) constantTable[25];
                b[constantTable[6]] = (byte) constantTable[1];
                b[constantTable[7]] = (byte) constantTable[8];
                b[constantTable[9]] = (byte) constantTable[1];
                b[constantTable[10]] = (byte) constantTable[26];
                b[constantTable[12]] = (byte) constantTable[1];
                b[constantTable[13]] = (byte) constantTable[71];
                b[constantTable[14]] = (byte) constantTable[1];
                b[constantTable[15]] = (byte) constantTable[26];
                b[constantTable[17]] = (byte) constantTable[1];
                b[constantTable[18]] = (byte) constantTable[8];
                b[constantTable[20]] = (byte) constantTable[1];
                b[constantTable[21]] = (byte) constantTable[25];
                // This key decrypts the longer string built next, not the record name.
                String quit = StringDecoder.pairsToString(b);
                // Array of length constantTable[28]; every index taken from the table below,
                // including constantTable[103] and constantTable[107], must be under that length,
                // or the catch shows an ArrayIndexOutOfBoundsException.
                b = new byte[constantTable[28]];
                b[constantTable[1]] = (byte) constantTable[1];
                b[constantTable[2]] = (byte) constantTable[90];
                b[constantTable[4]] = (byte) constantTable[1];
                b[constantTable[5]] = (byte) constantTable[86];
                b[constantTable[6]] = (byte) constantTable[1];
                b[constantTable[7]] = (byte) constantTable[73];
                b[constantTable[9]] = (byte) constantTable[1];
                b[constantTable[10]] = (byte) constantTable[92];
                b[constantTable[12]] = (byte) constantTable[1];
                b[constantTable[13]] = (byte) constantTable[33];
                b[constantTable[14]] = (byte) constantTable[1];
                b[constantTable[15]] = (byte) constantTable[82];
                b[constantTable[17]] = (byte) constantTable[1];
                b[constantTable[18]] = (byte) constantTable[85];
                b[constantTable[20]] = (byte) constantTable[1];
                b[constantTable[21]] = (byte) constantTable[121];
                b[constantTable[0]] = (byte) constantTable[1];
                b[constantTable[29]] = (byte) constantTable[39];
                b[constantTable[31]] = (byte) constantTable[1];
                b[constantTable[32]] = (byte) constantTable[77];
                b[constantTable[34]] = (byte) constantTable[1];
                b[constantTable[35]] = (byte) constantTable[23];
                b[constantTable[37]] = (byte) constantTable[1];
                b[constantTable[38]] = (byte) constantTable[25];
                b[constantTable[40]] = (byte) constantTable[1];
                b[constantTable[41]] = (byte) constantTable[85];
                b[constantTable[42]] = (byte) constantTable[1];
                b[constantTable[43]] = (byte) constantTable[100];
                b[constantTable[44]] = (byte) constantTable[1];
                b[constantTable[45]] = (byte) constantTable[24];
                b[constantTable[46]] = (byte) constantTable[1];
                b[constantTable[47]] = (byte) constantTable[23];
                b[constantTable[49]] = (byte) constantTable[1];
                b[constantTable[50]] = (byte) constantTable[106];
                b[constantTable[52]] = (byte) constantTable[1];
                b[constantTable[53]] = (byte) constantTable[19];
                b[constantTable[55]] = (byte) constantTable[1];
                b[constantTable[56]] = (byte) constantTable[69];
                b[constantTable[58]] = (byte) constantTable[1];
                b[constantTable[59]] = (byte) constantTable[85];
                b[constantTable[60]] = (byte) constantTable[1];
                b[constantTable[61]] = (byte) constantTable[75];
                b[constantTable[62]] = (byte) constantTable[1];
                b[constantTable[63]] = (byte) constantTable[71];
                b[constantTable[64]] = (byte) constantTable[1];
                b[constantTable[65]] = (byte) constantTable[75];
                b[constantTable[67]] = (byte) constantTable[1];
                b[constantTable[68]] = (byte) constantTable[96];
                b[constantTable[8]] = (byte) constantTable[1];
                b[constantTable[69]] = (byte) constantTable[63];
                b[constantTable[16]] = (byte) constantTable[1];
                b[constantTable[71]] = (byte) constantTable[100];
                b[constantTable[11]] = (byte) constantTable[1];
                b[constantTable[73]] = (byte) constantTable[109];
                b[constantTable[74]] = (byte) constantTable[1];
                b[constantTable[75]] = (byte) constantTable[71];
                b[constantTable[76]] = (byte) constantTable[1];
                b[constantTable[30]] = (byte) constantTable[89];
                b[constantTable[78]] = (byte) constantTable[1];
                b[constantTable[79]] = (byte) constantTable[25];
                b[constantTable[80]] = (byte) constantTable[1];
                b[constantTable[81]] = (byte) constantTable[11];
                b[constantTable[83]] = (byte) constantTable[1];
                b[constantTable[84]] = (byte) constantTable[48];
                b[constantTable[22]] = (byte) constantTable[1];
                b[constantTable[103]] = (byte) constantTable[97];
                b[constantTable[27]] = (byte) constantTable[1];
                b[constantTable[105]] = (byte) constantTable[86];
                b[constantTable[70]] = (byte) constantTable[1];
                b[constantTable[106]] = (byte) constantTable[99];
                b[constantTable[98]] = (byte) constantTable[1];
                b[constantTable[107]] = (byte) constantTable[99];
                b[constantTable[108]] = (byte) constantTable[1];
                b[constantTable[90]] = (byte) constantTable[25];
                b[constantTable[109]] = (byte) constantTable[1];
                b[constantTable[97]] = (byte) constantTable[96];
                b[constantTable[110]] = (byte) constantTable[1];
                b[constantTable[100]] = (byte) constantTable[28];
                b[constantTable[92]] = (byte) constantTable[1];
                b[constantTable[95]] = (byte) constantTable[99];
                b[constantTable[111]] = (byte) constantTable[1];
                b[constantTable[77]] = (byte) constantTable[73];
                b[constantTable[57]] = (byte) constantTable[1];
                b[constantTable[72]] = (byte) constantTable[77];
                b[constantTable[88]] = (byte) constantTable[1];
                b[constantTable[89]] = (byte) constantTable[8];
                b[constantTable[54]] = (byte) constantTable[1];
                b[constantTable[91]] = (byte) constantTable[81];
                // The decrypted text reaches CommandHandler.logMessage only after the record was
                // saved, so an exception while logging leaves the save in place while the catch
                // still shows an error.
                String request = StringDecoder.blowfishDecrypt(quit, StringDecoder.pairsToString(b));
                CommandHandler.logMessage(request);
            } catch (Exception e) {
                // The error path shows the same screen as the normal path, then an alert with the
                // error. The early return only skips the duplicate setCurrent call below.
                Display.getDisplay(MainApp.instance).setCurrent(Screens.instance);
                GameCanvas.showMessage(e.toString());
                return;
            }
        }
        // Reached by every non-OK command and by an OK command whose save and logging both
        // finished without an exception.
        Display.getDisplay(MainApp.instance).setCurrent(Screens.instance);
    }

}
