/*
 * Shows a settings screen with one exclusive mode choice, three filter toggles and three numeric
 * thresholds. The chosen values live in static fields that `matches` reads when it tests a
 * Creature. Every label and record name is built on demand: two byte arrays go through
 * StringCipher.pairsToString, and the resulting key and value go to StringCipher.blowfishDecrypt.
 * The static initializer fills the intPool constant table and sets default values. `loadSettings`
 * restores the fields from a stored record, `commandAction` writes them back as a 16-byte record
 * when the save command fires, and `clears` resets the fields and drops intPool and codeTable.
 * Nothing that indexes intPool may run between `clears` and a later `cinitclone`.
 */
package app.net9;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

/**
 * Extends Form, so it is shown through Display.setCurrent, and it is its own CommandListener. Each
 * instance copies the static settings into its widgets once, in the constructor, and writes them
 * back only in commandAction. Two open forms therefore do not see each other's edits until one is
 * saved and another is constructed.
 */
public class SettingsForm extends Form implements CommandListener
{
   /**
    * First of seven static settings that every instance, matches and loadSettings share.
    * cinitclone sets filterOne, filterTwo and filterThree to true, invertMode to false and the
    * three thresholds to 60. clears sets all seven to false or zero.
    */
   static boolean filterOne;
   static boolean filterTwo;
   static boolean filterThree;
   /**
    * Selects whether matches can return true at all. When false, matches answers false for every
    * creature before it checks any filter. In the form it corresponds to index 0 of modeGroup.
    */
   static boolean invertMode;
   /**
    * Thresholds are percentages that matches divides by 100.0. Each one pairs with the filter flag
    * of the same number and with a Creature.rangeMin value of 0, 1 or 2 respectively.
    */
   static int thresholdOne;
   static int thresholdTwo;
   static int thresholdThree;
   /**
    * Kept as a field because commandAction tells the save command apart by reference identity. The
    * second command is created inline and never stored, so any command other than this one takes
    * the close path.
    */
   private Command saveCommand;
   private ChoiceGroup filterGroup;
   private ChoiceGroup modeGroup;
   private TextField thresholdOneField;
   private TextField thresholdTwoField;
   private TextField thresholdThreeField;
   /**
    * Filled by initTable with eight ints copied from intPool. No method here reads it, and clears
    * sets it to null.
    */
   private static int[]        codeTable;
   /**
    * Shared constant table of 119 ints that supplies array lengths, indices, byte values, widget
    * types and default thresholds. Every text method, the constructor, commandAction, loadSettings
    * and the non-trivial branch of matches index into it, so it must be non-null before any of
    * them run.
    */
   private static int[]        intPool;
   
   /**
    * Runs once when the class is first loaded, before any constructor or static method can use
    * intPool. After it finishes, the settings hold the cinitclone defaults rather than stored
    * values; loadSettings has to be called separately to pick up a saved record.
    */
   static
   {
      Static.regClass(84);
      cinitclone();
   }
   
   /**
    * Builds the widgets in a fixed order: mode group, filter group, three threshold fields, then
    * the two commands. It then selects the group entries from the current static settings. Because
    * element positions are hard-coded as intPool[1], intPool[2] and intPool[4] (0, 1 and 2),
    * reordering the choice strings changes which setting each element controls here, in
    * commandAction and in matches.
    */
   public SettingsForm()
   {
      // titleText is static, which is why it can run inside the super call before the instance
      // exists. It decodes the title afresh on every construction.
      super(titleText());
      
      // The type argument intPool[2] is 1, which MIDP defines as Choice.EXCLUSIVE, so exactly one
      // of the two mode entries can be chosen. Index 0 holds the lsitText entry and index 1 holds
      // the secondModeText entry.
      modeGroup = new ChoiceGroup(modeText(),
         intPool[2],
         new String[] {
            lsitText(),
            secondModeText()
         },
         (Image[]) null);
      append(modeGroup);
      
      // The type argument intPool[4] is 2, which is Choice.MULTIPLE, so the three filter entries
      // toggle independently. Entries 0, 1 and 2 map to filterOne, filterTwo and filterThree in
      // both directions.
      filterGroup = new ChoiceGroup(filterText(),
         intPool[4],
         new String[] {
            classText(),
            secondFilterText(),
            thirdFilterText()
         },
         (Image[]) null);
      append(filterGroup);
      
      // Each threshold field starts with the decimal form of the current value; with the default
      // of 60 it shows "60". The size limit intPool[5] is 3 characters, and the constraint
      // intPool[4] is 2, TextField.NUMERIC. Input is therefore an optional minus sign followed by
      // digits, so the range that fits is -99 to 999.
      thresholdOneField = new TextField(thresholdOneText(),
         String.valueOf(thresholdOne),
         intPool[5],
         intPool[4]);
      append(thresholdOneField);
      
      // Same size and constraint as the first field, seeded from thresholdTwo, so a stored value
      // wider than three characters may be rejected by the TextField constructor on some
      // implementations.
      thresholdTwoField = new TextField(thresholdTwoText(),
         String.valueOf(thresholdTwo),
         intPool[5],
         intPool[4]);
      append(thresholdTwoField);
      
      // Third field, seeded from thresholdThree with the same limits, read back by commandAction
      // after the first two.
      thresholdThreeField = new TextField(thresholdThreeText(),
         String.valueOf(thresholdThree),
         intPool[5],
         intPool[4]);
      append(thresholdThreeField);
      
      // Command type intPool[7] is 4, which MIDP defines as Command.OK. The priority intPool[117]
      // is shared with the second command, so their relative placement is left to the device.
      saveCommand = new Command(saveText(),
         intPool[7],
         intPool[117]);
      addCommand(saveCommand);
      
      // Command type intPool[11] is 7, Command.EXIT. No reference is kept, so commandAction only
      // reaches it through the non-save path, which closes the form without touching any setting.
      addCommand(new Command(cancelText(),
         intPool[11],
         intPool[117]));
      
      // The listener must be set before the form is shown, or neither command would reach
      // commandAction.
      setCommandListener(this);
      // intPool[1] is 0 and intPool[2] is 1, so invertMode true selects entry 0 and false selects
      // entry 1; the second argument is always true. On an EXCLUSIVE group this also clears the
      // other entry. commandAction maps entry 0 back to true, so the round trip is stable.
      modeGroup.setSelectedIndex(invertMode ? intPool[1] : intPool[2],
         intPool[2] != 0);
      // On a MULTIPLE group each call sets one entry's state on its own, so the three calls may
      // come in any order. Entry 0 takes filterOne, entry 1 filterTwo and entry 2 filterThree.
      filterGroup.setSelectedIndex(intPool[1],
         filterOne);
      filterGroup.setSelectedIndex(intPool[2],
         filterTwo);
      filterGroup.setSelectedIndex(intPool[4],
         filterThree);
   }
   
   /**
    * Builds the form title. A 16-byte key array and a 48-byte value array (intPool[0] is 16,
    * intPool[6] is 48) are filled slot by slot from intPool. Each is turned into a String by
    * pairsToString, and the pair goes to blowfishDecrypt, whose result is returned. The same
    * pattern is used by every other text method here and by the record name and log text in
    * commandAction and loadSettings.
    */
   private static String titleText() {
      // In every key array built here, each even position receives intPool[1], which is 0, and
      // each odd position receives a varying pool entry. That covers positions 0 to 15 of the
      // 16-byte array.
      byte[] data = new byte[intPool[0]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[3];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[6];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[9];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[12];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[15];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[18];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[21];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[24];
      // pairsToString must run before data is reassigned below, because the same local is reused
      // for the value array.
      String key = StringCipher.pairsToString(data);
  
      // 48 bytes long. It is filled through the same index sequence as the key and continues past
      // position 15 through pool entries such as intPool[33] and intPool[73].
      data = new byte[intPool[6]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[25];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[26];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[27];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[28];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[29];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[30];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[31];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[32];
      data[intPool[0]] = (byte) intPool[1];
      data[intPool[33]] = (byte) intPool[34];
      data[intPool[35]] = (byte) intPool[1];
      data[intPool[36]] = (byte) intPool[37];
      data[intPool[38]] = (byte) intPool[1];
      data[intPool[39]] = (byte) intPool[40];
      data[intPool[41]] = (byte) intPool[1];
      data[intPool[42]] = (byte) intPool[43];
      data[intPool[44]] = (byte) intPool[1];
      data[intPool[45]] = (byte) intPool[46];
      data[intPool[47]] = (byte) intPool[1];
      data[intPool[48]] = (byte) intPool[37];
      data[intPool[49]] = (byte) intPool[1];
      data[intPool[50]] = (byte) intPool[51];
      data[intPool[52]] = (byte) intPool[1];
      data[intPool[53]] = (byte) intPool[54];
      data[intPool[55]] = (byte) intPool[1];
      data[intPool[56]] = (byte) intPool[28];
      data[intPool[57]] = (byte) intPool[1];
      data[intPool[58]] = (byte) intPool[59];
      data[intPool[60]] = (byte) intPool[1];
      data[intPool[61]] = (byte) intPool[62];
      data[intPool[63]] = (byte) intPool[1];
      data[intPool[64]] = (byte) intPool[51];
      data[intPool[65]] = (byte) intPool[1];
      data[intPool[66]] = (byte) intPool[29];
      data[intPool[67]] = (byte) intPool[1];
      data[intPool[28]] = (byte) intPool[68];
      data[intPool[69]] = (byte) intPool[1];
      data[intPool[70]] = (byte) intPool[71];
      data[intPool[72]] = (byte) intPool[1];
      data[intPool[73]] = (byte) intPool[71];
      String value = StringCipher.pairsToString(data);
  
      // The returned string is decoded anew on each call; nothing is cached, so every new form
      // pays this cost again.
      return StringCipher.blowfishDecrypt(key,
         value);
   }
   
   /**
    * Handles both commands from this form. For save it parses and stores the settings, writes them
    * to a record and logs a message. Every path then switches the display back to
    * GameCanvas3.instance, except a threshold parse failure.
    */
   @Override
   public void commandAction(Command command, Displayable displayable)
   {
      // The save command is matched by reference. Without braces the if governs only the try
      // statement with its catches, so the display switch after it runs for both commands.
      if (command == saveCommand)
         try
         {
            // The record body is built in memory first, so RecordClient.saveRecord receives one
            // complete byte array. DataOutputStream writes each value straight into the
            // ByteArrayOutputStream.
            ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
            DataOutputStream dataOut = new DataOutputStream(bytesOut);
            // parseInt throws NumberFormatException on an empty field or a lone minus sign. All
            // three thresholds are parsed before any setting changes in memory, and the catch
            // below then leaves the form open so the value can be corrected.
            int newThresholdOne = Integer.parseInt(thresholdOneField.getString());
            // Parsed in field order. If the second or third field is bad, the earlier parses are
            // simply discarded, because no static field is written until all three have succeeded.
            int newThresholdTwo = Integer.parseInt(thresholdTwoField.getString());
            int newThresholdThree = Integer.parseInt(thresholdThreeField.getString());
            // Entry 0 yields intPool[2] & 1, that is 1 & 1, which is nonzero, so invertMode
            // becomes true. Any other index yields intPool[1] & 1, which is 0, so it becomes
            // false. The mapping must stay in step with the setSelectedIndex call in the
            // constructor.
            invertMode = ((modeGroup.getSelectedIndex() == 0 ?
               intPool[2] :
               intPool[1])
               & 1)
               != 0;
            // The static filter flags are overwritten here, before the record write. If saveRecord
            // later throws, the new values still apply in memory for matches even though the
            // record keeps the old ones.
            filterOne = filterGroup.isSelected(intPool[1]);
            filterTwo = filterGroup.isSelected(intPool[2]);
            filterThree = filterGroup.isSelected(intPool[4]);
            // The thresholds are committed only now, after all three parses succeeded. A value
            // such as -99 is accepted and makes the matching limit negative.
            thresholdOne = newThresholdOne;
            thresholdTwo = newThresholdTwo;
            thresholdThree = newThresholdThree;
            // The layout is four booleans of one byte each, then three ints of four bytes each,
            // big-endian: 4 + 12 = 16 bytes in total. loadSettings reads in exactly this order.
            // Adding, removing or reordering a write changes the record format, and records
            // written before the change will then be misread.
            dataOut.writeBoolean(invertMode);
            dataOut.writeBoolean(filterOne);
            dataOut.writeBoolean(filterTwo);
            dataOut.writeBoolean(filterThree);
            dataOut.writeInt(thresholdOne);
            dataOut.writeInt(thresholdTwo);
            dataOut.writeInt(thresholdThree);
            // Key for the record name. Both this 16-byte array and the 48-byte value array that
            // follows are filled byte for byte like the ones in loadSettings, so save and load
            // address the same record. Change them together or the saved settings will never be
            // read back.
            byte[] data = new byte[intPool[0]];
            data[intPool[1]] = (byte) intPool[1];
            data[intPool[2]] = (byte) intPool[74];
            data[intPool[4]] = (byte) intPool[1];
            data[intPool[5]] = (byte) intPool[30];
            data[intPool[7]] = (byte) intPool[1];
            data[intPool[8]] = (byte) intPool[27];
            data[intPool[10]] = (byte) intPool[1];
            data[intPool[11]] = (byte) intPool[18];
            data[intPool[13]] = (byte) intPool[1];
            data[intPool[14]] = (byte) intPool[12];
            data[intPool[16]] = (byte) intPool[1];
            data[intPool[17]] = (byte) intPool[15];
            data[intPool[19]] = (byte) intPool[1];
            data[intPool[20]] = (byte) intPool[21];
            data[intPool[22]] = (byte) intPool[1];
            data[intPool[23]] = (byte) intPool[34];
            String key = StringCipher.pairsToString(data);
            
            // Value array for the record name: 48 bytes, filled in the same slot order as the
            // other 48-byte arrays, with the values that loadSettings also uses.
            data = new byte[intPool[6]];
            data[intPool[1]] = (byte) intPool[1];
            data[intPool[2]] = (byte) intPool[34];
            data[intPool[4]] = (byte) intPool[1];
            data[intPool[5]] = (byte) intPool[107];
            data[intPool[7]] = (byte) intPool[1];
            data[intPool[8]] = (byte) intPool[29];
            data[intPool[10]] = (byte) intPool[1];
            data[intPool[11]] = (byte) intPool[88];
            data[intPool[13]] = (byte) intPool[1];
            data[intPool[14]] = (byte) intPool[98];
            data[intPool[16]] = (byte) intPool[1];
            data[intPool[17]] = (byte) intPool[31];
            data[intPool[19]] = (byte) intPool[1];
            data[intPool[20]] = (byte) intPool[43];
            data[intPool[22]] = (byte) intPool[1];
            data[intPool[23]] = (byte) intPool[97];
            data[intPool[0]] = (byte) intPool[1];
            data[intPool[33]] = (byte) intPool[12];
            data[intPool[35]] = (byte) intPool[1];
            data[intPool[36]] = (byte) intPool[88];
            data[intPool[38]] = (byte) intPool[1];
            data[intPool[39]] = (byte) intPool[101];
            data[intPool[41]] = (byte) intPool[1];
            data[intPool[42]] = (byte) intPool[51];
            data[intPool[44]] = (byte) intPool[1];
            data[intPool[45]] = (byte) intPool[26];
            data[intPool[47]] = (byte) intPool[1];
            data[intPool[48]] = (byte) intPool[54];
            data[intPool[49]] = (byte) intPool[1];
            data[intPool[50]] = (byte) intPool[18];
            data[intPool[52]] = (byte) intPool[1];
            data[intPool[53]] = (byte) intPool[104];
            data[intPool[55]] = (byte) intPool[1];
            data[intPool[56]] = (byte) intPool[96];
            data[intPool[57]] = (byte) intPool[1];
            data[intPool[58]] = (byte) intPool[76];
            data[intPool[60]] = (byte) intPool[1];
            data[intPool[61]] = (byte) intPool[91];
            data[intPool[63]] = (byte) intPool[1];
            data[intPool[64]] = (byte) intPool[90];
            data[intPool[65]] = (byte) intPool[1];
            data[intPool[66]] = (byte) intPool[103];
            data[intPool[67]] = (byte) intPool[1];
            data[intPool[28]] = (byte) intPool[68];
            data[intPool[69]] = (byte) intPool[1];
            data[intPool[70]] = (byte) intPool[71];
            data[intPool[72]] = (byte) intPool[1];
            data[intPool[73]] = (byte) intPool[71];
            String value = StringCipher.pairsToString(data);
            
            // The record name is decoded just before use. The bytes handed over are whatever
            // bytesOut holds at this point, which is the full 16 bytes written above.
            RecordClient.saveRecord(StringCipher.blowfishDecrypt(key,
               value),
               bytesOut.toByteArray());
            dataOut.flush();
            bytesOut.flush();
            
            // Key for the text passed to CommandHandler.logMessage; same 16-byte layout as the
            // other keys.
            data = new byte[intPool[0]];
            data[intPool[1]] = (byte) intPool[1];
            data[intPool[2]] = (byte) intPool[21];
            data[intPool[4]] = (byte) intPool[1];
            data[intPool[5]] = (byte) intPool[75];
            data[intPool[7]] = (byte) intPool[1];
            data[intPool[8]] = (byte) intPool[6];
            data[intPool[10]] = (byte) intPool[1];
            data[intPool[11]] = (byte) intPool[30];
            data[intPool[13]] = (byte) intPool[1];
            data[intPool[14]] = (byte) intPool[9];
            data[intPool[16]] = (byte) intPool[1];
            data[intPool[17]] = (byte) intPool[30];
            data[intPool[19]] = (byte) intPool[1];
            data[intPool[20]] = (byte) intPool[6];
            data[intPool[22]] = (byte) intPool[1];
            data[intPool[23]] = (byte) intPool[75];
            key = StringCipher.pairsToString(data);
  
            // 88 bytes long (intPool[100] is 88). Past position 47 it continues with indices drawn
            // from pool entries that serve elsewhere as values, such as intPool[3], intPool[9] and
            // intPool[116].
            data = new byte[intPool[100]];
            data[intPool[1]] = (byte) intPool[1];
            data[intPool[2]] = (byte) intPool[79];
            data[intPool[4]] = (byte) intPool[1];
            data[intPool[5]] = (byte) intPool[31];
            data[intPool[7]] = (byte) intPool[1];
            data[intPool[8]] = (byte) intPool[51];
            data[intPool[10]] = (byte) intPool[1];
            data[intPool[11]] = (byte) intPool[62];
            data[intPool[13]] = (byte) intPool[1];
            data[intPool[14]] = (byte) intPool[68];
            data[intPool[16]] = (byte) intPool[1];
            data[intPool[17]] = (byte) intPool[90];
            data[intPool[19]] = (byte) intPool[1];
            data[intPool[20]] = (byte) intPool[25];
            data[intPool[22]] = (byte) intPool[1];
            data[intPool[23]] = (byte) intPool[101];
            data[intPool[0]] = (byte) intPool[1];
            data[intPool[33]] = (byte) intPool[92];
            data[intPool[35]] = (byte) intPool[1];
            data[intPool[36]] = (byte) intPool[85];
            data[intPool[38]] = (byte) intPool[1];
            data[intPool[39]] = (byte) intPool[27];
            data[intPool[41]] = (byte) intPool[1];
            data[intPool[42]] = (byte) intPool[75];
            data[intPool[44]] = (byte) intPool[1];
            data[intPool[45]] = (byte) intPool[25];
            data[intPool[47]] = (byte) intPool[1];
            data[intPool[48]] = (byte) intPool[78];
            data[intPool[49]] = (byte) intPool[1];
            data[intPool[50]] = (byte) intPool[77];
            data[intPool[52]] = (byte) intPool[1];
            data[intPool[53]] = (byte) intPool[27];
            data[intPool[55]] = (byte) intPool[1];
            data[intPool[56]] = (byte) intPool[98];
            data[intPool[57]] = (byte) intPool[1];
            data[intPool[58]] = (byte) intPool[21];
            data[intPool[60]] = (byte) intPool[1];
            data[intPool[61]] = (byte) intPool[3];
            data[intPool[63]] = (byte) intPool[1];
            data[intPool[64]] = (byte) intPool[25];
            data[intPool[65]] = (byte) intPool[1];
            data[intPool[66]] = (byte) intPool[24];
            data[intPool[67]] = (byte) intPool[1];
            data[intPool[28]] = (byte) intPool[9];
            data[intPool[69]] = (byte) intPool[1];
            data[intPool[70]] = (byte) intPool[24];
            data[intPool[72]] = (byte) intPool[1];
            data[intPool[73]] = (byte) intPool[87];
            data[intPool[6]] = (byte) intPool[1];
            data[intPool[3]] = (byte) intPool[28];
            data[intPool[34]] = (byte) intPool[1];
            data[intPool[9]] = (byte) intPool[78];
            data[intPool[32]] = (byte) intPool[1];
            data[intPool[51]] = (byte) intPool[103];
            data[intPool[74]] = (byte) intPool[1];
            data[intPool[24]] = (byte) intPool[9];
            data[intPool[18]] = (byte) intPool[1];
            data[intPool[99]] = (byte) intPool[46];
            data[intPool[108]] = (byte) intPool[1];
            data[intPool[109]] = (byte) intPool[75];
            data[intPool[110]] = (byte) intPool[1];
            data[intPool[71]] = (byte) intPool[32];
            data[intPool[111]] = (byte) intPool[1];
            data[intPool[112]] = (byte) intPool[43];
            data[intPool[113]] = (byte) intPool[1];
            data[intPool[83]] = (byte) intPool[107];
            data[intPool[81]] = (byte) intPool[1];
            data[intPool[59]] = (byte) intPool[31];
            data[intPool[106]] = (byte) intPool[1];
            data[intPool[98]] = (byte) intPool[86];
            data[intPool[26]] = (byte) intPool[1];
            data[intPool[114]] = (byte) intPool[86];
            data[intPool[84]] = (byte) intPool[1];
            data[intPool[79]] = (byte) intPool[75];
            data[intPool[103]] = (byte) intPool[1];
            data[intPool[107]] = (byte) intPool[87];
            data[intPool[102]] = (byte) intPool[1];
            data[intPool[78]] = (byte) intPool[100];
            data[intPool[62]] = (byte) intPool[1];
            data[intPool[104]] = (byte) intPool[86];
            data[intPool[54]] = (byte) intPool[1];
            data[intPool[85]] = (byte) intPool[51];
            data[intPool[76]] = (byte) intPool[1];
            data[intPool[115]] = (byte) intPool[85];
            data[intPool[93]] = (byte) intPool[1];
            data[intPool[46]] = (byte) intPool[6];
            data[intPool[37]] = (byte) intPool[1];
            data[intPool[116]] = (byte) intPool[71];
            value = StringCipher.pairsToString(data);
            
            // Reached only if saveRecord returned normally, so the message is logged only after
            // the record write did not throw. An exception from logMessage itself falls to the
            // general catch below.
            CommandHandler.logMessage(StringCipher.blowfishDecrypt(key,
               value));
         }
         catch (NumberFormatException exception)
         {
            return;
         }
         catch (Exception exception)
         {
            // Catches failures from saveRecord, from the stream writes or from the decoding calls.
            // The trace is printed and control continues to the display switch, so the form closes
            // even though the record may not have been written.
            exception.printStackTrace();
         }
      // Reached for save, for a failed record write and for the other command alike, so the form
      // closes back to GameCanvas3.instance unless a threshold could not be parsed.
      Display.getDisplay(MainApp.instance)
         .setCurrent(GameCanvas3.instance);
   }
   
   /**
    * Decodes the label of the mode ChoiceGroup from a 16-byte key and a 48-byte value. It is
    * called once per construction, before lsitText and secondModeText supply that group's two
    * entries.
    */
   private static String modeText() {
      byte[] data = new byte[intPool[0]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[74];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[74];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[74];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[3];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[32];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[30];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[6];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[75];
      // The key array is filled from eight odd-slot pool entries. As in every key here, it must be
      // converted before the local is reused for the value.
      String key = StringCipher.pairsToString(data);
  
      // 48 bytes, filled through the same index sequence as titleText's value array but with
      // different byte sources.
      data = new byte[intPool[6]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[30];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[76];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[51];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[77];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[51];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[78];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[31];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[74];
      data[intPool[0]] = (byte) intPool[1];
      data[intPool[33]] = (byte) intPool[79];
      data[intPool[35]] = (byte) intPool[1];
      data[intPool[36]] = (byte) intPool[15];
      data[intPool[38]] = (byte) intPool[1];
      data[intPool[39]] = (byte) intPool[6];
      data[intPool[41]] = (byte) intPool[1];
      data[intPool[42]] = (byte) intPool[73];
      data[intPool[44]] = (byte) intPool[1];
      data[intPool[45]] = (byte) intPool[51];
      data[intPool[47]] = (byte) intPool[1];
      data[intPool[48]] = (byte) intPool[80];
      data[intPool[49]] = (byte) intPool[1];
      data[intPool[50]] = (byte) intPool[26];
      data[intPool[52]] = (byte) intPool[1];
      data[intPool[53]] = (byte) intPool[46];
      data[intPool[55]] = (byte) intPool[1];
      data[intPool[56]] = (byte) intPool[81];
      data[intPool[57]] = (byte) intPool[1];
      data[intPool[58]] = (byte) intPool[82];
      data[intPool[60]] = (byte) intPool[1];
      data[intPool[61]] = (byte) intPool[54];
      data[intPool[63]] = (byte) intPool[1];
      data[intPool[64]] = (byte) intPool[51];
      data[intPool[65]] = (byte) intPool[1];
      data[intPool[66]] = (byte) intPool[26];
      data[intPool[67]] = (byte) intPool[1];
      data[intPool[28]] = (byte) intPool[83];
      data[intPool[69]] = (byte) intPool[1];
      data[intPool[70]] = (byte) intPool[71];
      data[intPool[72]] = (byte) intPool[1];
      data[intPool[73]] = (byte) intPool[71];
      String value = StringCipher.pairsToString(data);
  
      // Returns the label directly to the ChoiceGroup constructor; the form keeps no other
      // reference to it.
      return StringCipher.blowfishDecrypt(key,
         value);
   }
   
   /**
    * Supplies entry 0 of the mode group, the entry that maps to invertMode true. Its value array
    * is 24 bytes, intPool[44], shorter than the 48-byte labels.
    */
   private static String lsitText() {
      byte[] data = new byte[intPool[0]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[27];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[6];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[12];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[15];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[9];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[24];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[32];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[15];
      // Key for entry 0 of the mode group, in the usual 16-byte form.
      String key = StringCipher.pairsToString(data);
  
      // 24 bytes: 12 index pairs, ending at index intPool[42].
      data = new byte[intPool[44]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[84];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[85];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[86];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[81];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[87];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[31];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[21];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[34];
      data[intPool[0]] = (byte) intPool[1];
      data[intPool[33]] = (byte) intPool[83];
      data[intPool[35]] = (byte) intPool[1];
      data[intPool[36]] = (byte) intPool[12];
      data[intPool[38]] = (byte) intPool[1];
      data[intPool[39]] = (byte) intPool[68];
      data[intPool[41]] = (byte) intPool[1];
      data[intPool[42]] = (byte) intPool[71];
      String value = StringCipher.pairsToString(data);
  
      // Only the element's position, not its text, decides its meaning: commandAction reads
      // getSelectedIndex, never the string.
      return StringCipher.blowfishDecrypt(key,
         value);
   }
   
   /**
    * Supplies entry 1 of the mode group, which maps to invertMode false and is selected by
    * default, since cinitclone sets invertMode to false. Same 16-byte key and 24-byte value shape
    * as lsitText.
    */
   private static String secondModeText() {
      byte[] data = new byte[intPool[0]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[6];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[30];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[75];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[27];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[3];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[32];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[24];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[3];
      String key = StringCipher.pairsToString(data);
  
      // 24 bytes, filled through the same twelve index positions as lsitText's value array.
      data = new byte[intPool[44]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[88];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[51];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[89];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[31];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[90];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[91];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[27];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[12];
      data[intPool[0]] = (byte) intPool[1];
      data[intPool[33]] = (byte) intPool[81];
      data[intPool[35]] = (byte) intPool[1];
      data[intPool[36]] = (byte) intPool[30];
      data[intPool[38]] = (byte) intPool[1];
      data[intPool[39]] = (byte) intPool[18];
      data[intPool[41]] = (byte) intPool[1];
      data[intPool[42]] = (byte) intPool[71];
      String value = StringCipher.pairsToString(data);
  
      // Passed straight into the String array given to the mode ChoiceGroup constructor.
      return StringCipher.blowfishDecrypt(key,
         value);
   }
   
   /**
    * Decodes the label of the MULTIPLE filter group. The value array is 48 bytes, like the other
    * group and field labels that are not thresholds.
    */
   private static String filterText() {
      byte[] data = new byte[intPool[0]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[24];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[74];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[27];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[12];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[18];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[30];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[9];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[24];
      // Key converted before the local is reused, as in the other text methods.
      String key = StringCipher.pairsToString(data);
  
      // 48-byte value; its last four slots come from intPool[67], intPool[28], intPool[69],
      // intPool[70], intPool[72] and intPool[73], the same closing positions used by the other
      // 48-byte arrays.
      data = new byte[intPool[6]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[62];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[51];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[83];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[31];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[6];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[81];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[9];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[92];
      data[intPool[0]] = (byte) intPool[1];
      data[intPool[33]] = (byte) intPool[93];
      data[intPool[35]] = (byte) intPool[1];
      data[intPool[36]] = (byte) intPool[77];
      data[intPool[38]] = (byte) intPool[1];
      data[intPool[39]] = (byte) intPool[94];
      data[intPool[41]] = (byte) intPool[1];
      data[intPool[42]] = (byte) intPool[31];
      data[intPool[44]] = (byte) intPool[1];
      data[intPool[45]] = (byte) intPool[94];
      data[intPool[47]] = (byte) intPool[1];
      data[intPool[48]] = (byte) intPool[95];
      data[intPool[49]] = (byte) intPool[1];
      data[intPool[50]] = (byte) intPool[6];
      data[intPool[52]] = (byte) intPool[1];
      data[intPool[53]] = (byte) intPool[31];
      data[intPool[55]] = (byte) intPool[1];
      data[intPool[56]] = (byte) intPool[34];
      data[intPool[57]] = (byte) intPool[1];
      data[intPool[58]] = (byte) intPool[34];
      data[intPool[60]] = (byte) intPool[1];
      data[intPool[61]] = (byte) intPool[96];
      data[intPool[63]] = (byte) intPool[1];
      data[intPool[64]] = (byte) intPool[43];
      data[intPool[65]] = (byte) intPool[1];
      data[intPool[66]] = (byte) intPool[34];
      data[intPool[67]] = (byte) intPool[1];
      data[intPool[28]] = (byte) intPool[83];
      data[intPool[69]] = (byte) intPool[1];
      data[intPool[70]] = (byte) intPool[71];
      data[intPool[72]] = (byte) intPool[1];
      data[intPool[73]] = (byte) intPool[71];
      String value = StringCipher.pairsToString(data);
  
      // The result becomes the filter group's label; the entries come from the next three methods
      // in index order.
      return StringCipher.blowfishDecrypt(key,
         value);
   }
   
   /**
    * Supplies filter entry 0, tied to filterOne, thresholdOne and creatures whose rangeMin is 0.
    * Built from a 16-byte key and a 48-byte value.
    */
   private static String classText() {
      byte[] data = new byte[intPool[0]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[30];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[12];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[51];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[9];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[74];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[12];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[34];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[75];
      // Eight odd-slot bytes form the key; the even slots are all intPool[1].
      String key = StringCipher.pairsToString(data);
  
      // 48 bytes, covering the same index sequence as the other label values.
      data = new byte[intPool[6]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[89];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[96];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[97];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[21];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[91];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[74];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[98];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[76];
      data[intPool[0]] = (byte) intPool[1];
      data[intPool[33]] = (byte) intPool[18];
      data[intPool[35]] = (byte) intPool[1];
      data[intPool[36]] = (byte) intPool[78];
      data[intPool[38]] = (byte) intPool[1];
      data[intPool[39]] = (byte) intPool[78];
      data[intPool[41]] = (byte) intPool[1];
      data[intPool[42]] = (byte) intPool[75];
      data[intPool[44]] = (byte) intPool[1];
      data[intPool[45]] = (byte) intPool[74];
      data[intPool[47]] = (byte) intPool[1];
      data[intPool[48]] = (byte) intPool[95];
      data[intPool[49]] = (byte) intPool[1];
      data[intPool[50]] = (byte) intPool[59];
      data[intPool[52]] = (byte) intPool[1];
      data[intPool[53]] = (byte) intPool[59];
      data[intPool[55]] = (byte) intPool[1];
      data[intPool[56]] = (byte) intPool[18];
      data[intPool[57]] = (byte) intPool[1];
      data[intPool[58]] = (byte) intPool[24];
      data[intPool[60]] = (byte) intPool[1];
      data[intPool[61]] = (byte) intPool[6];
      data[intPool[63]] = (byte) intPool[1];
      data[intPool[64]] = (byte) intPool[31];
      data[intPool[65]] = (byte) intPool[1];
      data[intPool[66]] = (byte) intPool[88];
      data[intPool[67]] = (byte) intPool[1];
      data[intPool[28]] = (byte) intPool[85];
      data[intPool[69]] = (byte) intPool[1];
      data[intPool[70]] = (byte) intPool[71];
      data[intPool[72]] = (byte) intPool[1];
      data[intPool[73]] = (byte) intPool[71];
      String value = StringCipher.pairsToString(data);
  
      // Returned into the filter group's element array at position 0.
      return StringCipher.blowfishDecrypt(key,
         value);
   }
   
   /**
    * Supplies filter entry 1, tied to filterTwo, thresholdTwo and rangeMin 1. Same array shapes as
    * classText.
    */
   private static String secondFilterText() {
      byte[] data = new byte[intPool[0]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[32];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[9];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[27];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[75];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[75];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[18];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[12];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[75];
      // The key for entry 1 is built independently from the other keys, even where some bytes
      // coincide.
      String key = StringCipher.pairsToString(data);
  
      // 48-byte value filled in the standard slot order.
      data = new byte[intPool[6]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[99];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[25];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[34];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[84];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[25];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[95];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[100];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[15];
      data[intPool[0]] = (byte) intPool[1];
      data[intPool[33]] = (byte) intPool[101];
      data[intPool[35]] = (byte) intPool[1];
      data[intPool[36]] = (byte) intPool[51];
      data[intPool[38]] = (byte) intPool[1];
      data[intPool[39]] = (byte) intPool[3];
      data[intPool[41]] = (byte) intPool[1];
      data[intPool[42]] = (byte) intPool[30];
      data[intPool[44]] = (byte) intPool[1];
      data[intPool[45]] = (byte) intPool[12];
      data[intPool[47]] = (byte) intPool[1];
      data[intPool[48]] = (byte) intPool[26];
      data[intPool[49]] = (byte) intPool[1];
      data[intPool[50]] = (byte) intPool[97];
      data[intPool[52]] = (byte) intPool[1];
      data[intPool[53]] = (byte) intPool[9];
      data[intPool[55]] = (byte) intPool[1];
      data[intPool[56]] = (byte) intPool[102];
      data[intPool[57]] = (byte) intPool[1];
      data[intPool[58]] = (byte) intPool[32];
      data[intPool[60]] = (byte) intPool[1];
      data[intPool[61]] = (byte) intPool[68];
      data[intPool[63]] = (byte) intPool[1];
      data[intPool[64]] = (byte) intPool[89];
      data[intPool[65]] = (byte) intPool[1];
      data[intPool[66]] = (byte) intPool[32];
      data[intPool[67]] = (byte) intPool[1];
      data[intPool[28]] = (byte) intPool[85];
      data[intPool[69]] = (byte) intPool[1];
      data[intPool[70]] = (byte) intPool[71];
      data[intPool[72]] = (byte) intPool[1];
      data[intPool[73]] = (byte) intPool[71];
      String value = StringCipher.pairsToString(data);
  
      // Returned into position 1 of the filter group's element array.
      return StringCipher.blowfishDecrypt(key,
         value);
   }
   
   /**
    * Supplies filter entry 2, tied to filterThree, thresholdThree and rangeMin 2. Its 16-byte key
    * and 48-byte value follow the same pattern as the other two entries.
    */
   private static String thirdFilterText() {
      byte[] data = new byte[intPool[0]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[12];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[34];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[9];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[75];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[99];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[99];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[32];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[3];
      // Key converted before reuse of the local.
      String key = StringCipher.pairsToString(data);
  
      // 48 bytes, ending with the same closing slot assignments as the other 48-byte values.
      data = new byte[intPool[6]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[103];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[77];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[59];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[9];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[104];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[99];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[83];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[26];
      data[intPool[0]] = (byte) intPool[1];
      data[intPool[33]] = (byte) intPool[24];
      data[intPool[35]] = (byte) intPool[1];
      data[intPool[36]] = (byte) intPool[85];
      data[intPool[38]] = (byte) intPool[1];
      data[intPool[39]] = (byte) intPool[9];
      data[intPool[41]] = (byte) intPool[1];
      data[intPool[42]] = (byte) intPool[40];
      data[intPool[44]] = (byte) intPool[1];
      data[intPool[45]] = (byte) intPool[102];
      data[intPool[47]] = (byte) intPool[1];
      data[intPool[48]] = (byte) intPool[96];
      data[intPool[49]] = (byte) intPool[1];
      data[intPool[50]] = (byte) intPool[74];
      data[intPool[52]] = (byte) intPool[1];
      data[intPool[53]] = (byte) intPool[89];
      data[intPool[55]] = (byte) intPool[1];
      data[intPool[56]] = (byte) intPool[25];
      data[intPool[57]] = (byte) intPool[1];
      data[intPool[58]] = (byte) intPool[104];
      data[intPool[60]] = (byte) intPool[1];
      data[intPool[61]] = (byte) intPool[78];
      data[intPool[63]] = (byte) intPool[1];
      data[intPool[64]] = (byte) intPool[29];
      data[intPool[65]] = (byte) intPool[1];
      data[intPool[66]] = (byte) intPool[102];
      data[intPool[67]] = (byte) intPool[1];
      data[intPool[28]] = (byte) intPool[83];
      data[intPool[69]] = (byte) intPool[1];
      data[intPool[70]] = (byte) intPool[71];
      data[intPool[72]] = (byte) intPool[1];
      data[intPool[73]] = (byte) intPool[71];
      String value = StringCipher.pairsToString(data);
  
      // Returned into position 2 of the filter group, the last of the three entries.
      return StringCipher.blowfishDecrypt(key,
         value);
   }
   
   /**
    * Label for the first threshold field. Unlike the group labels, its value array is 88 bytes
    * (intPool[100]), the same length as the log message in commandAction.
    */
   private static String thresholdOneText() {
      byte[] data = new byte[intPool[0]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[32];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[51];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[21];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[30];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[75];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[12];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[34];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[51];
      // 16-byte key, built like the others.
      String key = StringCipher.pairsToString(data);
  
      // 88 bytes. After position 47 the indices are taken from pool entries such as intPool[6],
      // intPool[3], intPool[34] and intPool[9], which elsewhere serve as lengths or byte values.
      data = new byte[intPool[100]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[59];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[88];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[43];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[80];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[37];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[88];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[105];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[3];
      data[intPool[0]] = (byte) intPool[1];
      data[intPool[33]] = (byte) intPool[106];
      data[intPool[35]] = (byte) intPool[1];
      data[intPool[36]] = (byte) intPool[87];
      data[intPool[38]] = (byte) intPool[1];
      data[intPool[39]] = (byte) intPool[99];
      data[intPool[41]] = (byte) intPool[1];
      data[intPool[42]] = (byte) intPool[68];
      data[intPool[44]] = (byte) intPool[1];
      data[intPool[45]] = (byte) intPool[98];
      data[intPool[47]] = (byte) intPool[1];
      data[intPool[48]] = (byte) intPool[76];
      data[intPool[49]] = (byte) intPool[1];
      data[intPool[50]] = (byte) intPool[31];
      data[intPool[52]] = (byte) intPool[1];
      data[intPool[53]] = (byte) intPool[51];
      data[intPool[55]] = (byte) intPool[1];
      data[intPool[56]] = (byte) intPool[30];
      data[intPool[57]] = (byte) intPool[1];
      data[intPool[58]] = (byte) intPool[84];
      data[intPool[60]] = (byte) intPool[1];
      data[intPool[61]] = (byte) intPool[62];
      data[intPool[63]] = (byte) intPool[1];
      data[intPool[64]] = (byte) intPool[106];
      data[intPool[65]] = (byte) intPool[1];
      data[intPool[66]] = (byte) intPool[107];
      data[intPool[67]] = (byte) intPool[1];
      data[intPool[28]] = (byte) intPool[37];
      data[intPool[69]] = (byte) intPool[1];
      data[intPool[70]] = (byte) intPool[43];
      data[intPool[72]] = (byte) intPool[1];
      data[intPool[73]] = (byte) intPool[85];
      data[intPool[6]] = (byte) intPool[1];
      data[intPool[3]] = (byte) intPool[12];
      data[intPool[34]] = (byte) intPool[1];
      data[intPool[9]] = (byte) intPool[103];
      data[intPool[32]] = (byte) intPool[1];
      data[intPool[51]] = (byte) intPool[59];
      data[intPool[74]] = (byte) intPool[1];
      data[intPool[24]] = (byte) intPool[104];
      data[intPool[18]] = (byte) intPool[1];
      data[intPool[99]] = (byte) intPool[105];
      data[intPool[108]] = (byte) intPool[1];
      data[intPool[109]] = (byte) intPool[40];
      data[intPool[110]] = (byte) intPool[1];
      data[intPool[71]] = (byte) intPool[90];
      data[intPool[111]] = (byte) intPool[1];
      data[intPool[112]] = (byte) intPool[25];
      data[intPool[113]] = (byte) intPool[1];
      data[intPool[83]] = (byte) intPool[34];
      data[intPool[81]] = (byte) intPool[1];
      data[intPool[59]] = (byte) intPool[26];
      data[intPool[106]] = (byte) intPool[1];
      data[intPool[98]] = (byte) intPool[92];
      data[intPool[26]] = (byte) intPool[1];
      data[intPool[114]] = (byte) intPool[86];
      data[intPool[84]] = (byte) intPool[1];
      data[intPool[79]] = (byte) intPool[90];
      data[intPool[103]] = (byte) intPool[1];
      data[intPool[107]] = (byte) intPool[84];
      data[intPool[102]] = (byte) intPool[1];
      data[intPool[78]] = (byte) intPool[101];
      data[intPool[62]] = (byte) intPool[1];
      data[intPool[104]] = (byte) intPool[26];
      data[intPool[54]] = (byte) intPool[1];
      data[intPool[85]] = (byte) intPool[115];
      data[intPool[76]] = (byte) intPool[1];
      data[intPool[115]] = (byte) intPool[99];
      data[intPool[93]] = (byte) intPool[1];
      data[intPool[46]] = (byte) intPool[68];
      data[intPool[37]] = (byte) intPool[1];
      data[intPool[116]] = (byte) intPool[71];
      String value = StringCipher.pairsToString(data);
  
      // Decoded label for the field seeded with thresholdOne.
      return StringCipher.blowfishDecrypt(key,
         value);
   }
   
   /**
    * Label for the second threshold field, decoded from a 16-byte key and a 64-byte value
    * (intPool[113] is 1 << 6, so 64).
    */
   private static String thresholdTwoText() {
      byte[] data = new byte[intPool[0]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[99];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[32];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[15];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[75];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[18];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[32];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[32];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[12];
      // Key converted before the local is reused.
      String key = StringCipher.pairsToString(data);
  
      // 64 bytes, the same length as the third threshold label; its fill order matches the first
      // 64 positions of the 88-byte arrays.
      data = new byte[intPool[113]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[90];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[28];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[89];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[27];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[3];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[96];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[29];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[92];
      data[intPool[0]] = (byte) intPool[1];
      data[intPool[33]] = (byte) intPool[88];
      data[intPool[35]] = (byte) intPool[1];
      data[intPool[36]] = (byte) intPool[83];
      data[intPool[38]] = (byte) intPool[1];
      data[intPool[39]] = (byte) intPool[88];
      data[intPool[41]] = (byte) intPool[1];
      data[intPool[42]] = (byte) intPool[12];
      data[intPool[44]] = (byte) intPool[1];
      data[intPool[45]] = (byte) intPool[32];
      data[intPool[47]] = (byte) intPool[1];
      data[intPool[48]] = (byte) intPool[54];
      data[intPool[49]] = (byte) intPool[1];
      data[intPool[50]] = (byte) intPool[83];
      data[intPool[52]] = (byte) intPool[1];
      data[intPool[53]] = (byte) intPool[54];
      data[intPool[55]] = (byte) intPool[1];
      data[intPool[56]] = (byte) intPool[62];
      data[intPool[57]] = (byte) intPool[1];
      data[intPool[58]] = (byte) intPool[100];
      data[intPool[60]] = (byte) intPool[1];
      data[intPool[61]] = (byte) intPool[85];
      data[intPool[63]] = (byte) intPool[1];
      data[intPool[64]] = (byte) intPool[75];
      data[intPool[65]] = (byte) intPool[1];
      data[intPool[66]] = (byte) intPool[30];
      data[intPool[67]] = (byte) intPool[1];
      data[intPool[28]] = (byte) intPool[106];
      data[intPool[69]] = (byte) intPool[1];
      data[intPool[70]] = (byte) intPool[73];
      data[intPool[72]] = (byte) intPool[1];
      data[intPool[73]] = (byte) intPool[43];
      data[intPool[6]] = (byte) intPool[1];
      data[intPool[3]] = (byte) intPool[82];
      data[intPool[34]] = (byte) intPool[1];
      data[intPool[9]] = (byte) intPool[15];
      data[intPool[32]] = (byte) intPool[1];
      data[intPool[51]] = (byte) intPool[82];
      data[intPool[74]] = (byte) intPool[1];
      data[intPool[24]] = (byte) intPool[103];
      data[intPool[18]] = (byte) intPool[1];
      data[intPool[99]] = (byte) intPool[104];
      data[intPool[108]] = (byte) intPool[1];
      data[intPool[109]] = (byte) intPool[28];
      data[intPool[110]] = (byte) intPool[1];
      data[intPool[71]] = (byte) intPool[104];
      data[intPool[111]] = (byte) intPool[1];
      data[intPool[112]] = (byte) intPool[46];
      String value = StringCipher.pairsToString(data);
  
      // Decoded label for the field seeded with thresholdTwo.
      return StringCipher.blowfishDecrypt(key,
         value);
   }
   
   /**
    * Label for the third threshold field; the same 16-byte key and 64-byte value shape as
    * thresholdTwoText.
    */
   private static String thresholdThreeText() {
      byte[] data = new byte[intPool[0]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[15];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[34];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[24];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[6];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[74];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[51];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[30];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[75];
      // 16-byte key in the usual even/odd layout.
      String key = StringCipher.pairsToString(data);
  
      // 64-byte value, filled through the same index sequence as thresholdTwoText.
      data = new byte[intPool[113]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[32];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[62];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[92];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[78];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[12];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[84];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[92];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[46];
      data[intPool[0]] = (byte) intPool[1];
      data[intPool[33]] = (byte) intPool[85];
      data[intPool[35]] = (byte) intPool[1];
      data[intPool[36]] = (byte) intPool[79];
      data[intPool[38]] = (byte) intPool[1];
      data[intPool[39]] = (byte) intPool[18];
      data[intPool[41]] = (byte) intPool[1];
      data[intPool[42]] = (byte) intPool[46];
      data[intPool[44]] = (byte) intPool[1];
      data[intPool[45]] = (byte) intPool[85];
      data[intPool[47]] = (byte) intPool[1];
      data[intPool[48]] = (byte) intPool[106];
      data[intPool[49]] = (byte) intPool[1];
      data[intPool[50]] = (byte) intPool[82];
      data[intPool[52]] = (byte) intPool[1];
      data[intPool[53]] = (byte) intPool[98];
      data[intPool[55]] = (byte) intPool[1];
      data[intPool[56]] = (byte) intPool[12];
      data[intPool[57]] = (byte) intPool[1];
      data[intPool[58]] = (byte) intPool[104];
      data[intPool[60]] = (byte) intPool[1];
      data[intPool[61]] = (byte) intPool[54];
      data[intPool[63]] = (byte) intPool[1];
      data[intPool[64]] = (byte) intPool[80];
      data[intPool[65]] = (byte) intPool[1];
      data[intPool[66]] = (byte) intPool[31];
      data[intPool[67]] = (byte) intPool[1];
      data[intPool[28]] = (byte) intPool[107];
      data[intPool[69]] = (byte) intPool[1];
      data[intPool[70]] = (byte) intPool[77];
      data[intPool[72]] = (byte) intPool[1];
      data[intPool[73]] = (byte) intPool[24];
      data[intPool[6]] = (byte) intPool[1];
      data[intPool[3]] = (byte) intPool[107];
      data[intPool[34]] = (byte) intPool[1];
      data[intPool[9]] = (byte) intPool[82];
      data[intPool[32]] = (byte) intPool[1];
      data[intPool[51]] = (byte) intPool[100];
      data[intPool[74]] = (byte) intPool[1];
      data[intPool[24]] = (byte) intPool[40];
      data[intPool[18]] = (byte) intPool[1];
      data[intPool[99]] = (byte) intPool[40];
      data[intPool[108]] = (byte) intPool[1];
      data[intPool[109]] = (byte) intPool[101];
      data[intPool[110]] = (byte) intPool[1];
      data[intPool[71]] = (byte) intPool[46];
      data[intPool[111]] = (byte) intPool[1];
      data[intPool[112]] = (byte) intPool[91];
      String value = StringCipher.pairsToString(data);
  
      // Decoded label for the field seeded with thresholdThree.
      return StringCipher.blowfishDecrypt(key,
         value);
   }
   
   /**
    * Label of the save command, from a 16-byte key and a 24-byte value, the same short value
    * length as the mode entries.
    */
   private static String saveText() {
      byte[] data = new byte[intPool[0]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[3];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[51];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[6];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[99];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[30];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[51];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[74];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[3];
      // Key for the save command label.
      String key = StringCipher.pairsToString(data);
  
      // 24 bytes, ending at index intPool[42] like the other 24-byte values.
      data = new byte[intPool[44]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[114];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[80];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[80];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[25];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[24];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[31];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[94];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[62];
      data[intPool[0]] = (byte) intPool[1];
      data[intPool[33]] = (byte) intPool[46];
      data[intPool[35]] = (byte) intPool[1];
      data[intPool[36]] = (byte) intPool[96];
      data[intPool[38]] = (byte) intPool[1];
      data[intPool[39]] = (byte) intPool[95];
      data[intPool[41]] = (byte) intPool[1];
      data[intPool[42]] = (byte) intPool[71];
      String value = StringCipher.pairsToString(data);
  
      // Used only in the constructor, as the label of saveCommand.
      return StringCipher.blowfishDecrypt(key,
         value);
   }
   
   /**
    * Label of the second command, with the same 16-byte key and 24-byte value shape as saveText.
    */
   private static String cancelText() {
      byte[] data = new byte[intPool[0]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[3];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[99];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[24];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[74];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[74];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[15];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[75];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[74];
      // Key for the second command label.
      String key = StringCipher.pairsToString(data);
  
      // 24 bytes, filled through the same twelve index positions.
      data = new byte[intPool[44]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[18];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[101];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[59];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[102];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[3];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[12];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[6];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[83];
      data[intPool[0]] = (byte) intPool[1];
      data[intPool[33]] = (byte) intPool[105];
      data[intPool[35]] = (byte) intPool[1];
      data[intPool[36]] = (byte) intPool[97];
      data[intPool[38]] = (byte) intPool[1];
      data[intPool[39]] = (byte) intPool[91];
      data[intPool[41]] = (byte) intPool[1];
      data[intPool[42]] = (byte) intPool[71];
      String value = StringCipher.pairsToString(data);
  
      // Used only once per form, as the label of the inline command that closes the form.
      return StringCipher.blowfishDecrypt(key,
         value);
   }
   
   /**
    * Restores the seven static settings from the stored record, if one exists. It changes no
    * widget, so it must run before a form is constructed for the loaded values to appear in it. It
    * also needs intPool, so it cannot run after clears until cinitclone has run again.
    */
   static void loadSettings()
   {
      // Key and value arrays identical to the ones commandAction uses for the record name, so this
      // reads the record that the save command writes.
      byte[] data = new byte[intPool[0]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[74];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[30];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[27];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[18];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[12];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[15];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[21];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[34];
      String key = StringCipher.pairsToString(data);
  
      data = new byte[intPool[6]];
      data[intPool[1]] = (byte) intPool[1];
      data[intPool[2]] = (byte) intPool[34];
      data[intPool[4]] = (byte) intPool[1];
      data[intPool[5]] = (byte) intPool[107];
      data[intPool[7]] = (byte) intPool[1];
      data[intPool[8]] = (byte) intPool[29];
      data[intPool[10]] = (byte) intPool[1];
      data[intPool[11]] = (byte) intPool[88];
      data[intPool[13]] = (byte) intPool[1];
      data[intPool[14]] = (byte) intPool[98];
      data[intPool[16]] = (byte) intPool[1];
      data[intPool[17]] = (byte) intPool[31];
      data[intPool[19]] = (byte) intPool[1];
      data[intPool[20]] = (byte) intPool[43];
      data[intPool[22]] = (byte) intPool[1];
      data[intPool[23]] = (byte) intPool[97];
      data[intPool[0]] = (byte) intPool[1];
      data[intPool[33]] = (byte) intPool[12];
      data[intPool[35]] = (byte) intPool[1];
      data[intPool[36]] = (byte) intPool[88];
      data[intPool[38]] = (byte) intPool[1];
      data[intPool[39]] = (byte) intPool[101];
      data[intPool[41]] = (byte) intPool[1];
      data[intPool[42]] = (byte) intPool[51];
      data[intPool[44]] = (byte) intPool[1];
      data[intPool[45]] = (byte) intPool[26];
      data[intPool[47]] = (byte) intPool[1];
      data[intPool[48]] = (byte) intPool[54];
      data[intPool[49]] = (byte) intPool[1];
      data[intPool[50]] = (byte) intPool[18];
      data[intPool[52]] = (byte) intPool[1];
      data[intPool[53]] = (byte) intPool[104];
      data[intPool[55]] = (byte) intPool[1];
      data[intPool[56]] = (byte) intPool[96];
      data[intPool[57]] = (byte) intPool[1];
      data[intPool[58]] = (byte) intPool[76];
      data[intPool[60]] = (byte) intPool[1];
      data[intPool[61]] = (byte) intPool[91];
      data[intPool[63]] = (byte) intPool[1];
      data[intPool[64]] = (byte) intPool[90];
      data[intPool[65]] = (byte) intPool[1];
      data[intPool[66]] = (byte) intPool[103];
      data[intPool[67]] = (byte) intPool[1];
      data[intPool[28]] = (byte) intPool[68];
      data[intPool[69]] = (byte) intPool[1];
      data[intPool[70]] = (byte) intPool[71];
      data[intPool[72]] = (byte) intPool[1];
      data[intPool[73]] = (byte) intPool[71];
      String value = StringCipher.pairsToString(data);
  
      // A null result is the only case handled as "no record"; the fields then keep whatever they
      // held, normally the cinitclone defaults.
      byte[] bytes = RecordClient.loadRecord(StringCipher.blowfishDecrypt(key,
         value));
      // An empty array is not null, so it goes on to the reads below, where the first readBoolean
      // fails and nothing changes.
      if (bytes != null)
      {
         ByteArrayInputStream bytesIn = new ByteArrayInputStream(bytes);
         DataInputStream dataIn = new DataInputStream(bytesIn);
         try
         {
            // Reads in write order: four booleans, then three ints, 16 bytes. On a short record
            // the failing read throws, the empty catch swallows it, and the fields already read
            // keep their new values while the rest stay as they were. For example, a 6-byte record
            // updates the four flags and then fails on thresholdOne.
            invertMode = dataIn.readBoolean();
            filterOne = dataIn.readBoolean();
            filterTwo = dataIn.readBoolean();
            filterThree = dataIn.readBoolean();
            thresholdOne = dataIn.readInt();
            thresholdTwo = dataIn.readInt();
            thresholdThree = dataIn.readInt();
            // The closes are skipped when a read throws; both streams only wrap an in-memory array
            // here.
            dataIn.close();
            bytesIn.close();
         }
         catch (Exception exception)
         {}
      }
   }
   
   // True when the filter for the creature's rangeMin is on and anchorX2 is at most
   // the configured percentage of anchorY2.
   public static boolean matches(Creature creature)
   {
      // Short-circuit order matters: a null creature or invertMode false returns false without
      // touching intPool. matches is therefore still callable after clears, which leaves
      // invertMode false.
      if (creature != null && invertMode)
      {
         // rangeMin 0, 1 and 2 (intPool[1], intPool[2], intPool[4]) select the first, second and
         // third filter and threshold; any other rangeMin falls through to false. The comparison
         // uses doubles. With the default threshold 60 and anchorY2 = 200, the limit is 200 × 0.6
         // = 120.0, so an anchorX2 of 120 matches and 121 does not. A threshold of 0 matches only
         // when anchorX2 is at most 0.
         if (creature.rangeMin == intPool[1] && filterOne
            && creature.anchorX2
            <= creature.anchorY2 * (SettingsForm.thresholdOne / 100.0))
            return true; else if (creature.rangeMin == intPool[2]
            && filterTwo
            && creature.anchorX2
            <= creature.anchorY2 * (SettingsForm.thresholdTwo / 100.0))
            return true; else if (creature.rangeMin == intPool[4]
            && filterThree
            && creature.anchorX2
            <= creature.anchorY2
            * (SettingsForm.thresholdThree / 100.0))
            return true;
      }
      // Also reached when the matching filter flag is off or the anchor test fails.
      return false;
   }
   
   /**
    * Allocates codeTable with intPool[13] = 8 slots and sets indices 0 through 7, each once, from
    * pool entries. It reads intPool, so initConstants must have run. cinitclone does not call it.
    */
   private static void initTable() {
      // Replaces any previous table, so a second call simply rebuilds it.
      codeTable = new int[intPool[13]];
      
      codeTable[intPool[1]] = intPool[118];
      codeTable[intPool[2]] = intPool[2];
      codeTable[intPool[4]] = intPool[4];
      codeTable[intPool[5]] = intPool[117];
      codeTable[intPool[7]] = intPool[5];
      codeTable[intPool[8]] = intPool[14];
      codeTable[intPool[10]] = intPool[7];
      codeTable[intPool[11]] = intPool[89];
   }
   
   /**
    * Rebuilds intPool from scratch and then resets the settings to defaults: all three filters on,
    * invertMode off, each threshold 60. Calling it after loadSettings discards the loaded values.
    * Calling it after clears makes the class usable again.
    */
   public static void cinitclone() {
   	// Must come first, because every following line reads intPool.
   	initConstants();
      // intPool[2] is 1, so each filter starts as true.
      filterOne = intPool[2] != 0;
      filterTwo = intPool[2] != 0;
      filterThree = intPool[2] != 0;
      // intPool[1] is 0, so invertMode starts false and matches returns false until a setting
      // turns it on.
      invertMode = intPool[1] != 0;
      // intPool[110] is (0x1d ^ 0x12) << 2, that is 15 << 2 = 60, the default for all three
      // thresholds.
      thresholdOne = intPool[110];
      thresholdTwo = intPool[110];
      thresholdThree = intPool[110];
   }
   
   /**
    * Opens a TCP connection through java.net.Socket and returns it. Any exception, such as an
    * unknown host, a refused connection or a security refusal, is swallowed and the method returns
    * null, so callers must check for null before use.
    */
   public static Socket openSocket(String server, int port) {
      try {
         return new Socket(server, port);
      } catch (Exception e) {}
      return null;
   }
   
   // Fills the constant pool used for indices and encoded text.
   private static void initConstants() {
      // 119 slots, indices 0 to 118. In these expressions << binds tighter than ^, and + and -
      // bind tighter than <<, so each line must be read with Java precedence, not left to right.
      intPool = new int[119];
      // 1 << (1 << 2) = 1 << 4 = 16, the length of every key array.
      intPool[0] = 1 << (1 << (1 << 1));
      // 0x56 ^ 0x47 is 0x11 and ~(0x93 ^ 0x82) is ~0x11, so the result is 0x11 & ~0x11 = 0. It
      // serves as index 0 throughout.
      intPool[1] = (0x56 ^ 0x47) & ~(0x93 ^ 0x82);
      intPool[2] = 1;
      intPool[3] = (0xbe ^ 0x97) << (1 << 1) ^ 87 + 120 - 139 + 81;
      intPool[4] = 1 << 1;
      intPool[5] = 3;
      intPool[6] = 3 << (1 << (1 << 1));
      intPool[7] = 1 << (1 << 1);
      // Precedence example: (0x18 ^ 0x79) << 1 is 0x61 << 1 = 194, and 67 + 81 - 116 + 167 is 199,
      // so the result is 194 ^ 199 = 5, used as index 5.
      intPool[8] = (0x18 ^ 0x79) << 1 ^ 67 + 81 - 116 + 167;
      intPool[9] = (0x68 ^ 0x7d) << (1 << 1) ^ (0x58 ^ 0x3f);
      intPool[10] = 3 << 1;
      // Parsed as 0xff ^ 0xc6 ^ (0x1f << 1), that is 0x39 ^ 0x3e = 7, the second command's type
      // and index 7.
      intPool[11] = 0xff ^ 0xc6 ^ (0x91 ^ 0x8e) << 1;
      intPool[12] = 0x7e ^ 0x1d;
      intPool[13] = 1 << 3;
      intPool[14] = 0x7f ^ 0x34 ^ (0x19 ^ 0x38) << 1;
      intPool[15] = 0x18 ^ 0x3b ^ (0x59 ^ 0x7a) << 1;
      intPool[16] = (0xa3 ^ 0xa6) << 1;
      intPool[17] = 0xb4 ^ 0xbf;
      intPool[18] = (0xb4 ^ 0xb3) << 3;
      intPool[19] = 3 << (1 << 1);
      intPool[20] = 0x66 ^ 0x5d ^ (0x47 ^ 0x5c) << 1;
      intPool[21] = (6 ^ 0x37) << 1;
      intPool[22] = (3 << (0x9f ^ 0x9a) ^ (0xd ^ 0x6a)) << 1;
      intPool[23] = 0x9d ^ 0x92;
      intPool[24] = (8 ^ 0x1b) << 1 ^ (7 ^ 0x16);
      intPool[25] = (0x53 ^ 0x62) << (1 << 1) ^ 112 + 160 - 182 + 87;
      intPool[26] = (0x69 ^ 0x40 ^ (0x4a ^ 0x4f) << 1) << 1;
      intPool[27] = (0x83 ^ 0x86) << 1 ^ (0xea ^ 0x81);
      intPool[28] = (0x71 ^ 0x26) << 1 ^ 58 + 30 - 87 + 132;
      intPool[29] = ((0x74 ^ 0x27) << 1 ^ 93 + 47 - 66 + 97) << 3;
      intPool[30] = ((0x12 ^ 0x19) << (1 << (1 << 1)) ^ 51 + 63 - 77 + 94) << 1;
      intPool[31] = (3 << (1 << (1 << 1)) ^ (0x46 ^ 0x4d)) << 1;
      intPool[32] = (0x75 ^ 0x78) << (1 << 1);
      intPool[33] = 0x57 ^ 0x46;
      intPool[34] = (0x6a ^ 0x73) << 1;
      intPool[35] = (129 + 81 - 149 + 130 ^ (0xd ^ 0x56) << 1) << 1;
      intPool[36] = (0xa8 ^ 0xa3) << 1 ^ (9 ^ 0xc);
      intPool[37] = ((0x6b ^ 0x40) << (1 << 1) ^ 12 + 122 - 45 + 46) << 1;
      intPool[38] = ((0x79 ^ 0x7e) << (1 << 1) ^ (0x1c ^ 5)) << (1 << 1);
      intPool[39] = 40 + 1 - -52 + 36 ^ (0x5b ^ 0x7e) << (1 << 1);
      intPool[40] = (0xb7 ^ 0xaa) << (1 << 1);
      intPool[41] = ((0x1c ^ 0x39) << 1 ^ (0xff ^ 0xbe)) << 1;
      intPool[42] = 0x9e ^ 0x89;
      intPool[43] = 0x58 ^ 0x31;
      intPool[44] = 3 << 3;
      intPool[45] = 0x75 ^ 0x10 ^ (0x77 ^ 0x68) << (1 << 1);
      intPool[46] = 1 << (1 << 1) ^ (0x15 ^ 0x44);
      intPool[47] = (0x80 ^ 0x8d) << 1;
      intPool[48] = 5 ^ 0x1e;
      intPool[49] = (0xaa ^ 0xaf ^ 1 << 1) << (1 << 1);
      intPool[50] = 0x1e ^ 0x31 ^ (0x55 ^ 0x4c) << 1;
      intPool[51] = 0xb3 ^ 0x86;
      intPool[52] = (0x3d ^ 0x32) << 1;
      intPool[53] = 0x4f ^ 0x50;
      intPool[54] = (0x1b ^ 0x40 ^ (0xea ^ 0xc5) << 1) << (1 << (1 << 1));
      intPool[55] = 1 << ((0x36 ^ 0x39) << (1 << 1) ^ (0xa9 ^ 0x90));
      intPool[56] = 0x35 ^ 0x14;
      intPool[57] = ((0x88 ^ 0xb1) << 1 ^ (0x7d ^ 0x1e)) << 1;
      intPool[58] = 87 + 113 - 161 + 116 ^ (0x8c ^ 0x9b) << 3;
      intPool[59] = 0xeb ^ 0xa8;
      intPool[60] = (0x9a ^ 0x93) << (1 << 1);
      intPool[61] = 0xbf ^ 0x9a;
      intPool[62] = (0x59 ^ 0x7e) << 1;
      intPool[63] = ((0x1e ^ 0x31) << (1 << 1) ^ 91 + 46 - 125 + 163) << 1;
      intPool[64] = 0x43 ^ 0x64;
      intPool[65] = (0xf ^ 0x56 ^ (0x10 ^ 7) << (1 << 1)) << 3;
      intPool[66] = 0x73 ^ 0x5a;
      intPool[67] = ((1 ^ 0x28) << (1 << 1) ^ 117 + 69 - 22 + 13) << 1;
      intPool[68] = 43 + 230 - 182 + 140 ^ 1 << (0x1b ^ 0x1c);
      intPool[69] = (0x5c ^ 0x57) << (1 << 1);
      intPool[70] = (0x5a ^ 0x5d) << (1 << (1 << 1)) ^ (0x52 ^ 0xf);
      intPool[71] = 0x5e ^ 0x63;
      intPool[72] = (0x24 ^ 0x33) << 1;
      intPool[73] = (0x52 ^ 0x4b) << 1 ^ (0xb4 ^ 0xa9);
      intPool[74] = (7 ^ 0x1c) << 1;
      intPool[75] = (0x37 ^ 2 ^ (0x74 ^ 0x7f) << (1 << 1)) << (1 << 1);
      intPool[76] = (0x23 ^ 0xa) << 1;
      intPool[77] = (0x6e ^ 0x53) << 1;
      intPool[78] = 0xa ^ 0x47;
      intPool[79] = 0x1d ^ 0x54;
      intPool[80] = 0xfe ^ 0x91;
      intPool[81] = ((0x93 ^ 0x80) << (1 << 1) ^ (0x74 ^ 0x19)) << 1;
      intPool[82] = (0x33 ^ 0x5c ^ 3 << (0xa8 ^ 0xad)) << 3;
      intPool[83] = 39 + 238 - 110 + 76 ^ (0xd7 ^ 0x8e) << 1;
      intPool[84] = (0xa6 ^ 0xaf) << 3;
      intPool[85] = 0x55 ^ 4;
      intPool[86] = 0x83 ^ 0xa8 ^ (0x75 ^ 0x7e) << 3;
      intPool[87] = (0xbd ^ 0xba) << (1 << (1 << 1));
      intPool[88] = ((0x5c ^ 0x11) << 1 ^ 126 + 131 - 105 + 23) << 1;
      intPool[89] = 5 ^ 0x5a ^ (0xac ^ 0xa1) << (1 << 1);
      intPool[90] = 0x34 ^ 0x4d;
      intPool[91] = 0x17 ^ 0x60;
      intPool[92] = (0x65 ^ 0x5c) << 1;
      intPool[93] = (4 ^ 0x11) << (1 << 1);
      intPool[94] = (0xdd ^ 0xaa ^ (0x41 ^ 0x5a) << (1 << 1)) << (1 << 1);
      intPool[95] = 0xb2 ^ 0x8f ^ (0x88 ^ 0x91) << (1 << 1);
      intPool[96] = 3 << (0x32 ^ 0x37) ^ (0xd5 ^ 0xc4);
      intPool[97] = (0x18 ^ 0x35) << 1;
      intPool[98] = (0x78 ^ 0x75) << 3 ^ (0x59 ^ 0x74);
      intPool[99] = 0xb1 ^ 0x88;
      // (0x4c ^ 0x47) << 3 = 11 << 3 = 88, the length of the longest value arrays.
      intPool[100] = (0x4c ^ 0x47) << 3;
      intPool[101] = (0xa4 ^ 0x93) << 1;
      intPool[102] = (0x7b ^ 0x68) << (1 << 1);
      intPool[103] = ((8 ^ 0x17) << (1 << 1) ^ (0xd9 ^ 0x80)) << 1;
      intPool[104] = 0x45 ^ 0xa;
      intPool[105] = 0x43 ^ 0x2e;
      intPool[106] = (0xf7 ^ 0xba ^ (0xa9 ^ 0xbe) << (1 << 1)) << (1 << 1);
      intPool[107] = 0xc ^ 0x47;
      intPool[108] = (10 + 108 - -5 + 28 ^ (0x4a ^ 0xf) << 1) << 1;
      intPool[109] = 1 ^ 0x3a;
      // Yields 60, read by cinitclone for the three default thresholds.
      intPool[110] = (0x1d ^ 0x12) << (1 << 1);
      intPool[111] = ((0xdf ^ 0x86) << 1 ^ 169 + 104 - 114 + 14) << 1;
      intPool[112] = 132 + 65 - 160 + 104 ^ (0x3f ^ 0x66) << 1;
      // 1 << (3 << 1) = 1 << 6 = 64, the value length for the second and third threshold labels.
      intPool[113] = 1 << (3 << 1);
      intPool[114] = 0x65 ^ 0x22;
      intPool[115] = (0xe9 ^ 0x86) << 1 ^ 47 + 84 - 106 + 116;
      intPool[116] = 0xdf ^ 0x88;
      intPool[117] = (0x29 ^ 0 ^ (0x59 ^ 0x5c) << (1 << 1)) << (1 << 1);
      // Because + and - bind tighter than <<, the entire sum on these lines is shifted by the
      // parenthesized amount, not only the last term.
      intPool[118] = 203 + 163 - 198 + 379 + ((0x62 ^ 0x75) << 3) - (310 + 339 - 275 + 191)
         + (441 + 448 - 867 + 437) << (0xf0 ^ 0xc7 ^ (8 ^ 0x11) << 1);
   }
   
   /**
    * Sets every setting to false or zero and nulls both tables. After this, the constructor, the
    * text methods, commandAction, loadSettings and initTable throw NullPointerException until
    * cinitclone runs again; matches keeps returning false. The zero thresholds differ from the
    * defaults of 60 that cinitclone restores.
    */
   public static void clears() {
      filterOne = false;
      filterTwo = false;
      filterThree = false;
      invertMode = false;
      thresholdOne = 0;
      thresholdTwo = 0;
      thresholdThree = 0;
      // Dropping intPool last does not affect the settings lines above, since none of them read
      // the pool.
      codeTable = null;
      intPool = null;
   }
}
