/*
 * Keeps a set of notification settings as static state, shows them on a form for editing, stores
 * them as a fixed binary record through RecordSyncClient, and answers whether a Creature meets the
 * configured rule. The static initializer fills the numeric consts table first and then sets
 * defaults. loadSettings can then overwrite those defaults from the stored record, and the
 * constructor copies the current static values into the form's widgets. Saving reads the widgets
 * back into the static fields, writes the record, and returns the display to GameCanvas2.instance.
 * Every label, option and log text is produced at run time by StringDecoder from byte arrays built
 * out of consts entries.
 */
package app.net11;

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
 * Form that is its own CommandListener, so commandAction receives both of its commands; the widget
 * fields belong to each instance, while the settings themselves are static and shared by every
 * instance and by shouldNotify.
 */
public class SettingsForm extends Form implements CommandListener {
   private ChoiceGroup modeGroup;
   private ChoiceGroup ruleGroup;
   private Command saveCommand;
   private TextField firstField;
   private TextField secondField;
   private TextField thirdField;
   /**
    * Per-tile rule switches: firstRuleOn applies to spawnTile 0, secondRuleOn to 1 and thirdRuleOn
    * to 2 in shouldNotify, and each one mirrors the checkbox of the same index in ruleGroup.
    */
   static boolean firstRuleOn;
   static boolean secondRuleOn;
   static boolean thirdRuleOn;
   /**
    * When false, shouldNotify answers false for every creature whatever the rule flags say; it is
    * true exactly when the first option of modeGroup is selected.
    */
   static boolean hintMode;
   /**
    * Percentages of baseY that set the upper bound for baseX in shouldNotify; the user edits them
    * in numeric text fields of at most three characters.
    */
   static int firstPercent;
   static int secondPercent;
   static int thirdPercent;
   /**
    * Eight-slot table filled by initLookupTable and released by clears.
    */
   private static int[] lookupTable;
   // Numeric table from which the encoded strings and options are assembled.
   private static int[] consts;

   /**
    * Builds the widgets in display order and preselects them from the static settings, so
    * cinitclone, and loadSettings if stored values are wanted, must have run before construction.
    */
   public SettingsForm() {
      // buildTitle is static because no instance method may run before the superclass constructor;
      // it relies on consts already being filled by the static initializer.
      super(buildTitle());
      // Exclusive group (type consts[2], which is 1 and matches ChoiceGroup.EXCLUSIVE) with two
      // options and no images; index 0 stands for hint mode on and index 1 for off.
      this.append(this.modeGroup = new ChoiceGroup(
            StringDecoder.decryptBlowfish(
                  StringDecoder.bytesToString(new byte[]{0, (byte) consts[74], 0, (byte) consts[74], 0, (byte) consts[74], 0, (byte) consts[3], 0, (byte) consts[32], 0, (byte) consts[30], 0, (byte) consts[6], 0, (byte) consts[75]}),
                  StringDecoder.bytesToString(new byte[]{0, (byte) consts[30], 0, (byte) consts[76], 0, (byte) consts[51], 0, (byte) consts[77], 0, (byte) consts[51], 0, (byte) consts[78], 0, (byte) consts[31], 0, (byte) consts[74], 0, (byte) consts[79], 0, (byte) consts[15], 0, (byte) consts[6], 0, (byte) consts[73], 0, (byte) consts[51], 0, (byte) consts[80], 0, (byte) consts[26], 0, (byte) consts[46], 0, (byte) consts[81], 0, (byte) consts[82], 0, (byte) consts[54], 0, (byte) consts[51], 0, (byte) consts[26], 0, (byte) consts[83], 0, (byte) consts[71], 0, (byte) consts[71]})),
            consts[2],
            new String[]{
                  StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(new byte[]{0, (byte) consts[27], 0, (byte) consts[6], 0, (byte) consts[12], 0, (byte) consts[15], 0, (byte) consts[9], 0, (byte) consts[24], 0, (byte) consts[32], 0, (byte) consts[15]}),
                        StringDecoder.bytesToString(new byte[]{0, (byte) consts[84], 0, (byte) consts[85], 0, (byte) consts[86], 0, (byte) consts[81], 0, (byte) consts[87], 0, (byte) consts[31], 0, (byte) consts[21], 0, (byte) consts[34], 0, (byte) consts[83], 0, (byte) consts[12], 0, (byte) consts[68], 0, (byte) consts[71]})),
                  StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(new byte[]{0, (byte) consts[6], 0, (byte) consts[30], 0, (byte) consts[75], 0, (byte) consts[27], 0, (byte) consts[3], 0, (byte) consts[32], 0, (byte) consts[24], 0, (byte) consts[3]}),
                        StringDecoder.bytesToString(new byte[]{0, (byte) consts[88], 0, (byte) consts[51], 0, (byte) consts[89], 0, (byte) consts[31], 0, (byte) consts[90], 0, (byte) consts[91], 0, (byte) consts[27], 0, (byte) consts[12], 0, (byte) consts[81], 0, (byte) consts[30], 0, (byte) consts[18], 0, (byte) consts[71]}))},
            (Image[]) null));
      // Multiple-selection group (type consts[4], which is 2 and matches ChoiceGroup.MULTIPLE)
      // with three checkboxes whose indices 0, 1 and 2 correspond to the three rule flags and to
      // spawnTile values 0, 1 and 2.
      this.append(this.ruleGroup = new ChoiceGroup(
            StringDecoder.decryptBlowfish(
                  StringDecoder.bytesToString(new byte[]{0, (byte) consts[24], 0, (byte) consts[74], 0, (byte) consts[27], 0, (byte) consts[12], 0, (byte) consts[18], 0, (byte) consts[30], 0, (byte) consts[9], 0, (byte) consts[24]}),
                  StringDecoder.bytesToString(new byte[]{0, (byte) consts[62], 0, (byte) consts[51], 0, (byte) consts[83], 0, (byte) consts[31], 0, (byte) consts[6], 0, (byte) consts[81], 0, (byte) consts[9], 0, (byte) consts[92], 0, (byte) consts[93], 0, (byte) consts[77], 0, (byte) consts[94], 0, (byte) consts[31], 0, (byte) consts[94], 0, (byte) consts[95], 0, (byte) consts[6], 0, (byte) consts[31], 0, (byte) consts[34], 0, (byte) consts[34], 0, (byte) consts[96], 0, (byte) consts[43], 0, (byte) consts[34], 0, (byte) consts[83], 0, (byte) consts[71], 0, (byte) consts[71]})),
            consts[4],
            new String[]{
                  StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(new byte[]{0, (byte) consts[30], 0, (byte) consts[12], 0, (byte) consts[51], 0, (byte) consts[9], 0, (byte) consts[74], 0, (byte) consts[12], 0, (byte) consts[34], 0, (byte) consts[75]}),
                        StringDecoder.bytesToString(new byte[]{0, (byte) consts[89], 0, (byte) consts[96], 0, (byte) consts[97], 0, (byte) consts[21], 0, (byte) consts[91], 0, (byte) consts[74], 0, (byte) consts[98], 0, (byte) consts[76], 0, (byte) consts[18], 0, (byte) consts[78], 0, (byte) consts[78], 0, (byte) consts[75], 0, (byte) consts[74], 0, (byte) consts[95], 0, (byte) consts[59], 0, (byte) consts[59], 0, (byte) consts[18], 0, (byte) consts[24], 0, (byte) consts[6], 0, (byte) consts[31], 0, (byte) consts[88], 0, (byte) consts[85], 0, (byte) consts[71], 0, (byte) consts[71]})),
                  StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(new byte[]{0, (byte) consts[32], 0, (byte) consts[9], 0, (byte) consts[27], 0, (byte) consts[75], 0, (byte) consts[75], 0, (byte) consts[18], 0, (byte) consts[12], 0, (byte) consts[75]}),
                        StringDecoder.bytesToString(new byte[]{0, (byte) consts[99], 0, (byte) consts[25], 0, (byte) consts[34], 0, (byte) consts[84], 0, (byte) consts[25], 0, (byte) consts[95], 0, (byte) consts[100], 0, (byte) consts[15], 0, (byte) consts[101], 0, (byte) consts[51], 0, (byte) consts[3], 0, (byte) consts[30], 0, (byte) consts[12], 0, (byte) consts[26], 0, (byte) consts[97], 0, (byte) consts[9], 0, (byte) consts[102], 0, (byte) consts[32], 0, (byte) consts[68], 0, (byte) consts[89], 0, (byte) consts[32], 0, (byte) consts[85], 0, (byte) consts[71], 0, (byte) consts[71]})),
                  StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(new byte[]{0, (byte) consts[12], 0, (byte) consts[34], 0, (byte) consts[9], 0, (byte) consts[75], 0, (byte) consts[99], 0, (byte) consts[99], 0, (byte) consts[32], 0, (byte) consts[3]}),
                        StringDecoder.bytesToString(new byte[]{0, (byte) consts[103], 0, (byte) consts[77], 0, (byte) consts[59], 0, (byte) consts[9], 0, (byte) consts[104], 0, (byte) consts[99], 0, (byte) consts[83], 0, (byte) consts[26], 0, (byte) consts[24], 0, (byte) consts[85], 0, (byte) consts[9], 0, (byte) consts[40], 0, (byte) consts[102], 0, (byte) consts[96], 0, (byte) consts[74], 0, (byte) consts[89], 0, (byte) consts[25], 0, (byte) consts[104], 0, (byte) consts[78], 0, (byte) consts[29], 0, (byte) consts[102], 0, (byte) consts[83], 0, (byte) consts[71], 0, (byte) consts[71]}))},
            (Image[]) null));
      // Prefilled from firstPercent with maximum size consts[5] (3) and constraint consts[4] (2,
      // which is TextField.NUMERIC); TextField requires the initial text to fit the maximum size,
      // so the stored percentage must stay within three characters.
      this.append(this.firstField = new TextField(
            StringDecoder.decryptBlowfish(
                  StringDecoder.bytesToString(new byte[]{0, (byte) consts[32], 0, (byte) consts[51], 0, (byte) consts[21], 0, (byte) consts[30], 0, (byte) consts[75], 0, (byte) consts[12], 0, (byte) consts[34], 0, (byte) consts[51]}),
                  StringDecoder.bytesToString(new byte[]{0, (byte) consts[59], 0, (byte) consts[88], 0, (byte) consts[43], 0, (byte) consts[80], 0, (byte) consts[37], 0, (byte) consts[88], 0, (byte) consts[105], 0, (byte) consts[3], 0, (byte) consts[106], 0, (byte) consts[87], 0, (byte) consts[99], 0, (byte) consts[68], 0, (byte) consts[98], 0, (byte) consts[76], 0, (byte) consts[31], 0, (byte) consts[51], 0, (byte) consts[30], 0, (byte) consts[84], 0, (byte) consts[62], 0, (byte) consts[106], 0, (byte) consts[107], 0, (byte) consts[37], 0, (byte) consts[43], 0, (byte) consts[85], 0, (byte) consts[12], 0, (byte) consts[103], 0, (byte) consts[59], 0, (byte) consts[104], 0, (byte) consts[105], 0, (byte) consts[40], 0, (byte) consts[90], 0, (byte) consts[25], 0, (byte) consts[34], 0, (byte) consts[26], 0, (byte) consts[92], 0, (byte) consts[86], 0, (byte) consts[90], 0, (byte) consts[84], 0, (byte) consts[101], 0, (byte) consts[26], 0, (byte) consts[115], 0, (byte) consts[99], 0, (byte) consts[68], 0, (byte) consts[71]})),
            String.valueOf(firstPercent), consts[5], consts[4]));
      // Same size and constraint as firstField, prefilled from secondPercent.
      this.append(this.secondField = new TextField(
            StringDecoder.decryptBlowfish(
                  StringDecoder.bytesToString(new byte[]{0, (byte) consts[99], 0, (byte) consts[32], 0, (byte) consts[15], 0, (byte) consts[75], 0, (byte) consts[18], 0, (byte) consts[32], 0, (byte) consts[32], 0, (byte) consts[12]}),
                  StringDecoder.bytesToString(new byte[]{0, (byte) consts[90], 0, (byte) consts[28], 0, (byte) consts[89], 0, (byte) consts[27], 0, (byte) consts[3], 0, (byte) consts[96], 0, (byte) consts[29], 0, (byte) consts[92], 0, (byte) consts[88], 0, (byte) consts[83], 0, (byte) consts[88], 0, (byte) consts[12], 0, (byte) consts[32], 0, (byte) consts[54], 0, (byte) consts[83], 0, (byte) consts[54], 0, (byte) consts[62], 0, (byte) consts[100], 0, (byte) consts[85], 0, (byte) consts[75], 0, (byte) consts[30], 0, (byte) consts[106], 0, (byte) consts[73], 0, (byte) consts[43], 0, (byte) consts[82], 0, (byte) consts[15], 0, (byte) consts[82], 0, (byte) consts[103], 0, (byte) consts[104], 0, (byte) consts[28], 0, (byte) consts[104], 0, (byte) consts[46]})),
            String.valueOf(secondPercent), consts[5], consts[4]));
      // Same size and constraint as firstField, prefilled from thirdPercent.
      this.append(this.thirdField = new TextField(
            StringDecoder.decryptBlowfish(
                  StringDecoder.bytesToString(new byte[]{0, (byte) consts[15], 0, (byte) consts[34], 0, (byte) consts[24], 0, (byte) consts[6], 0, (byte) consts[74], 0, (byte) consts[51], 0, (byte) consts[30], 0, (byte) consts[75]}),
                  StringDecoder.bytesToString(new byte[]{0, (byte) consts[32], 0, (byte) consts[62], 0, (byte) consts[92], 0, (byte) consts[78], 0, (byte) consts[12], 0, (byte) consts[84], 0, (byte) consts[92], 0, (byte) consts[46], 0, (byte) consts[85], 0, (byte) consts[79], 0, (byte) consts[18], 0, (byte) consts[46], 0, (byte) consts[85], 0, (byte) consts[106], 0, (byte) consts[82], 0, (byte) consts[98], 0, (byte) consts[12], 0, (byte) consts[104], 0, (byte) consts[54], 0, (byte) consts[80], 0, (byte) consts[31], 0, (byte) consts[107], 0, (byte) consts[77], 0, (byte) consts[24], 0, (byte) consts[107], 0, (byte) consts[82], 0, (byte) consts[100], 0, (byte) consts[40], 0, (byte) consts[40], 0, (byte) consts[101], 0, (byte) consts[46], 0, (byte) consts[91]})),
            String.valueOf(thirdPercent), consts[5], consts[4]));
      // Save command of type consts[7] (4) with priority consts[117]; commandAction recognises it
      // by reference comparison against saveCommand.
      this.addCommand(this.saveCommand = new Command(
            StringDecoder.decryptBlowfish(
                  StringDecoder.bytesToString(new byte[]{0, (byte) consts[3], 0, (byte) consts[51], 0, (byte) consts[6], 0, (byte) consts[99], 0, (byte) consts[30], 0, (byte) consts[51], 0, (byte) consts[74], 0, (byte) consts[3]}),
                  StringDecoder.bytesToString(new byte[]{0, (byte) consts[114], 0, (byte) consts[80], 0, (byte) consts[80], 0, (byte) consts[25], 0, (byte) consts[24], 0, (byte) consts[31], 0, (byte) consts[94], 0, (byte) consts[62], 0, (byte) consts[46], 0, (byte) consts[96], 0, (byte) consts[95], 0, (byte) consts[71]})),
            consts[7], consts[117]));
      // The second command, of type consts[11] (7), is not kept in a field, so commandAction
      // treats it as a non-save command: it only switches the display back and stores nothing.
      this.addCommand(new Command(
            StringDecoder.decryptBlowfish(
                  StringDecoder.bytesToString(new byte[]{0, (byte) consts[3], 0, (byte) consts[99], 0, (byte) consts[24], 0, (byte) consts[74], 0, (byte) consts[74], 0, (byte) consts[15], 0, (byte) consts[75], 0, (byte) consts[74]}),
                  StringDecoder.bytesToString(new byte[]{0, (byte) consts[18], 0, (byte) consts[101], 0, (byte) consts[59], 0, (byte) consts[102], 0, (byte) consts[3], 0, (byte) consts[12], 0, (byte) consts[6], 0, (byte) consts[83], 0, (byte) consts[105], 0, (byte) consts[97], 0, (byte) consts[91], 0, (byte) consts[71]})),
            consts[11], consts[117]));
      // Registering the form as its own listener is what routes both commands to commandAction.
      this.setCommandListener(this);
      // Selects index 0 when hintMode is set and index 1 otherwise; the flag argument consts[2] !=
      // 0 is true, and in an exclusive group selecting one option clears the other.
      this.modeGroup.setSelectedIndex(hintMode ? consts[1] : consts[2], consts[2] != 0);
      // Copies each rule flag into its checkbox; consts[1], consts[2] and consts[4] are the
      // indices 0, 1 and 2.
      this.ruleGroup.setSelectedIndex(consts[1], firstRuleOn);
      this.ruleGroup.setSelectedIndex(consts[2], secondRuleOn);
      this.ruleGroup.setSelectedIndex(consts[4], thirdRuleOn);
   }

   /**
    * Builds the title by passing two strings to StringDecoder.decryptBlowfish, each made by
    * bytesToString from an array whose even positions are zero and whose odd positions come from
    * consts; the first array has 16 bytes and the second is longer.
    */
   private static String buildTitle() {
      return StringDecoder.decryptBlowfish(
            StringDecoder.bytesToString(new byte[]{0, (byte) consts[3], 0, (byte) consts[6], 0, (byte) consts[9], 0, (byte) consts[12], 0, (byte) consts[15], 0, (byte) consts[18], 0, (byte) consts[21], 0, (byte) consts[24]}),
            StringDecoder.bytesToString(new byte[]{0, (byte) consts[25], 0, (byte) consts[26], 0, (byte) consts[27], 0, (byte) consts[28], 0, (byte) consts[29], 0, (byte) consts[30], 0, (byte) consts[31], 0, (byte) consts[32], 0, (byte) consts[34], 0, (byte) consts[37], 0, (byte) consts[40], 0, (byte) consts[43], 0, (byte) consts[46], 0, (byte) consts[37], 0, (byte) consts[51], 0, (byte) consts[54], 0, (byte) consts[28], 0, (byte) consts[59], 0, (byte) consts[62], 0, (byte) consts[51], 0, (byte) consts[29], 0, (byte) consts[68], 0, (byte) consts[71], 0, (byte) consts[71]}));
   }

   // Record name under which the settings are stored.
   private static String recordName() {
      // Both loadSettings and the save path call this, so they read and write under the same
      // record name.
      return StringDecoder.decryptBlowfish(
            StringDecoder.bytesToString(new byte[]{0, (byte) consts[74], 0, (byte) consts[30], 0, (byte) consts[27], 0, (byte) consts[18], 0, (byte) consts[12], 0, (byte) consts[15], 0, (byte) consts[21], 0, (byte) consts[34]}),
            StringDecoder.bytesToString(new byte[]{0, (byte) consts[34], 0, (byte) consts[107], 0, (byte) consts[29], 0, (byte) consts[88], 0, (byte) consts[98], 0, (byte) consts[31], 0, (byte) consts[43], 0, (byte) consts[97], 0, (byte) consts[12], 0, (byte) consts[88], 0, (byte) consts[101], 0, (byte) consts[51], 0, (byte) consts[26], 0, (byte) consts[54], 0, (byte) consts[18], 0, (byte) consts[104], 0, (byte) consts[96], 0, (byte) consts[76], 0, (byte) consts[91], 0, (byte) consts[90], 0, (byte) consts[103], 0, (byte) consts[68], 0, (byte) consts[71], 0, (byte) consts[71]}));
   }

   /**
    * Reads the settings record into the static fields in exactly the order commandAction writes
    * them: four booleans (hintMode, then the three rule flags) followed by three ints, 16 bytes in
    * all.
    */
   static void loadSettings() {
      // A null result means there is no stored record, so the defaults set by cinitclone stay in
      // place.
      byte[] data = RecordSyncClient.readRecord(recordName());
      if (data != null) {
         ByteArrayInputStream stream = new ByteArrayInputStream(data);
         DataInputStream input = new DataInputStream(stream);
         // Each field is assigned as soon as it is read, so a short record leaves a mix: a 6-byte
         // record sets the four booleans, then the first readInt throws after two bytes and all
         // three percentages keep their earlier values.
         try {
            hintMode = input.readBoolean();
            firstRuleOn = input.readBoolean();
            secondRuleOn = input.readBoolean();
            thirdRuleOn = input.readBoolean();
            firstPercent = input.readInt();
            secondPercent = input.readInt();
            thirdPercent = input.readInt();
            input.close();
            stream.close();
         } catch (Exception ex) {
            // Read failures are swallowed, and the void method has no way to report them to its
            // caller.
            return;
         }
      }
   }

   /**
    * On the save command, rebuilds the static settings from the widgets and stores them; every
    * command then ends with GameCanvas2.instance shown.
    */
   public void commandAction(Command command, Displayable displayable) {
      if (command == this.saveCommand) {
         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         DataOutputStream output = new DataOutputStream(stream);

         try {
            // Turns the exclusive selection into a bit: index 0 gives consts[2] (1) and any other
            // index gives consts[1] (0), so hintMode becomes true only for the first option.
            int mode = this.modeGroup.getSelectedIndex() == 0 ? consts[2] : consts[1];
            hintMode = (mode & 1) != 0;
            // Reads checkbox indices 0, 1 and 2 back into the three rule flags.
            firstRuleOn = this.ruleGroup.isSelected(consts[1]);
            secondRuleOn = this.ruleGroup.isSelected(consts[2]);
            thirdRuleOn = this.ruleGroup.isSelected(consts[4]);
            // Integer.parseInt throws NumberFormatException on an empty or non-numeric field, and
            // the catch then shows the canvas without writing the record; fields assigned before
            // the failing parse keep their new values. Example: with secondField empty, hintMode,
            // the rule flags and firstPercent change in memory while the stored record does not.
            firstPercent = Integer.parseInt(this.firstField.getString());
            secondPercent = Integer.parseInt(this.secondField.getString());
            thirdPercent = Integer.parseInt(this.thirdField.getString());
            // The write order must match the reads in loadSettings exactly; otherwise booleans and
            // ints would be read from the wrong offsets.
            output.writeBoolean(hintMode);
            output.writeBoolean(firstRuleOn);
            output.writeBoolean(secondRuleOn);
            output.writeBoolean(thirdRuleOn);
            output.writeInt(firstPercent);
            output.writeInt(secondPercent);
            output.writeInt(thirdPercent);
            // The byte array already holds all 16 bytes at this point, because DataOutputStream
            // passes each write straight through to the ByteArrayOutputStream.
            RecordSyncClient.writeRecord(recordName(), stream.toByteArray());
            output.flush();
            stream.flush();
            // Logs a fixed message, built the same way as the form's strings, once the record has
            // been handed to RecordSyncClient.
            GameLoop.log(StringDecoder.decryptBlowfish(
                  StringDecoder.bytesToString(new byte[]{0, (byte) consts[21], 0, (byte) consts[75], 0, (byte) consts[6], 0, (byte) consts[30], 0, (byte) consts[9], 0, (byte) consts[30], 0, (byte) consts[6], 0, (byte) consts[75]}),
                  StringDecoder.bytesToString(new byte[]{0, (byte) consts[79], 0, (byte) consts[31], 0, (byte) consts[51], 0, (byte) consts[62], 0, (byte) consts[68], 0, (byte) consts[90], 0, (byte) consts[25], 0, (byte) consts[101], 0, (byte) consts[92], 0, (byte) consts[85], 0, (byte) consts[27], 0, (byte) consts[75], 0, (byte) consts[25], 0, (byte) consts[78], 0, (byte) consts[77], 0, (byte) consts[27], 0, (byte) consts[98], 0, (byte) consts[21], 0, (byte) consts[3], 0, (byte) consts[25], 0, (byte) consts[24], 0, (byte) consts[9], 0, (byte) consts[24], 0, (byte) consts[87], 0, (byte) consts[28], 0, (byte) consts[78], 0, (byte) consts[103], 0, (byte) consts[9], 0, (byte) consts[46], 0, (byte) consts[75], 0, (byte) consts[32], 0, (byte) consts[43], 0, (byte) consts[107], 0, (byte) consts[31], 0, (byte) consts[86], 0, (byte) consts[86], 0, (byte) consts[75], 0, (byte) consts[87], 0, (byte) consts[100], 0, (byte) consts[86], 0, (byte) consts[51], 0, (byte) consts[85], 0, (byte) consts[6], 0, (byte) consts[71]})));
         } catch (Exception ex) {
            // The error path switches the display itself and returns early, so the switch at the
            // end of the method does not run a second time.
            ex.printStackTrace();
            Display.getDisplay(MainMidlet.instance).setCurrent(GameCanvas2.instance);
            return;
         }
      }

      // Reached after a successful save and for every non-save command.
      Display.getDisplay(MainMidlet.instance).setCurrent(GameCanvas2.instance);
   }

   /**
    * Returns true when hint mode is on, the creature's spawnTile is 0, 1 or 2, that tile's rule is
    * enabled, and baseX is at most baseY scaled by the tile's percentage. A null creature, hint
    * mode off, any other tile or a failed comparison gives false.
    */
   public static boolean shouldNotify(Creature creature) {
      if (creature != null && hintMode) {
         // Dividing by 100.0 is a double division, so the percentage is not truncated: with
         // firstPercent 60 and baseY 50 the bound is 30.0, so baseX 30 passes and baseX 31 fails.
         if (creature.spawnTile == 0 && firstRuleOn && creature.baseX <= creature.baseY * (firstPercent / 100.0)) {
            // consts[2] is 1, so this returns true, as do the two returns below.
            return consts[2] != 0;
         }
         // spawnTile is compared with 0, 1 and 2 in turn, so a creature can match at most one of
         // the three branches.
         if (creature.spawnTile == consts[2] && secondRuleOn && creature.baseX <= creature.baseY * (secondPercent / 100.0)) {
            return consts[2] != 0;
         }
         if (creature.spawnTile == consts[4] && thirdRuleOn && creature.baseX <= creature.baseY * (thirdPercent / 100.0)) {
            return consts[2] != 0;
         }
      }
      // consts[1] is 0, so the fall-through result is false.
      return consts[1] != 0;
   }

   /**
    * Allocates consts[13] slots (1 << 3 = 8) and fills every index from 0 to 7 (consts[1], [2],
    * [4], [5], [7], [8], [10], [11]) with further consts entries, so initConstants must have run
    * first.
    */
   private static void initLookupTable() {
      lookupTable = new int[consts[13]];
      lookupTable[consts[1]] = consts[118];
      lookupTable[consts[2]] = consts[2];
      lookupTable[consts[4]] = consts[4];
      lookupTable[consts[5]] = consts[117];
      lookupTable[consts[7]] = consts[5];
      lookupTable[consts[8]] = consts[14];
      lookupTable[consts[10]] = consts[7];
      lookupTable[consts[11]] = consts[89];
   }

   /**
    * Fills consts before anything reads it, then sets the defaults: all three rules on, hint mode
    * off, and each percentage at consts[110]. Calling it again after clears restores both the
    * table and the defaults.
    */
   public static void cinitclone() {
      initConstants();
      firstRuleOn = consts[2] != 0;
      secondRuleOn = consts[2] != 0;
      thirdRuleOn = consts[2] != 0;
      hintMode = consts[1] != 0;
      firstPercent = consts[110];
      secondPercent = consts[110];
      thirdPercent = consts[110];
   }

   /**
    * Opens a TCP connection and returns it, or returns null when the Socket constructor throws for
    * any reason, such as an unknown host or a refused connection, so callers must check for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception ex) {
         return null;
      }
   }

   /**
    * Builds the 119-entry table that every index, option code and string byte in this class is
    * read from. Each entry comes from string lengths, XORs, shifts and sums, where " ".length() is
    * 1 and "   ".length() is 3.
    */
   private static void initConstants() {
      consts = new int[119];
      // 1 << (1 << (1 << 1)) is 1 << (1 << 2), which is 1 << 4 = 16.
      consts[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // 0x56 ^ 0x47 and 0x93 ^ 0x82 are both 0x11, so ANDing one with the complement of the other
      // gives 0; this entry serves as index zero and, compared with zero, as false.
      consts[1] = (0x56 ^ 0x47) & ~(0x93 ^ 0x82);
      // 1: used as true, as index 1, and as the EXCLUSIVE group type.
      consts[2] = " ".length();
      // Java precedence shapes entries like this one: + and - bind tighter than <<, which binds
      // tighter than ^, so the expression reads as ((0xbe ^ 0x97) << 2) ^ (87 + 120 - 139 + 81).
      consts[3] = (0xbe ^ 0x97) << (" ".length() << " ".length()) ^ 87 + 120 - 139 + 81;
      // 1 << 1 = 2: index 2, the MULTIPLE group type and the NUMERIC constraint.
      consts[4] = " ".length() << " ".length();
      // 3: text field size and lookupTable index 3.
      consts[5] = "   ".length();
      consts[6] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      // 1 << 2 = 4: the save command's type and lookupTable index 4.
      consts[7] = " ".length() << (" ".length() << " ".length());
      // (0x18 ^ 0x79) << 1 is 0xC2, and 67 + 81 - 116 + 167 is 199 (0xC7), so the result is 0xC2 ^
      // 0xC7 = 5, lookupTable index 5.
      consts[8] = (0x18 ^ 0x79) << " ".length() ^ 67 + 81 - 116 + 167;
      consts[9] = (0x68 ^ 0x7d) << (" ".length() << " ".length()) ^ (0x58 ^ 0x3f);
      // 3 << 1 = 6, lookupTable index 6.
      consts[10] = "   ".length() << " ".length();
      // 0xFF ^ 0xC6 is 0x39 and (0x91 ^ 0x8e) << 1 is 0x3E, so the result is 0x39 ^ 0x3E = 7, the
      // second command's type and the last lookupTable index.
      consts[11] = 0xff ^ 0xc6 ^ (0x91 ^ 0x8e) << " ".length();
      consts[12] = 0x7e ^ 0x1d;
      // 1 << 3 = 8, the length of lookupTable.
      consts[13] = " ".length() << "   ".length();
      consts[14] = 0x7f ^ 0x34 ^ (0x19 ^ 0x38) << " ".length();
      consts[15] = 0x18 ^ 0x3b ^ (0x59 ^ 0x7a) << " ".length();
      consts[16] = (0xa3 ^ 0xa6) << " ".length();
      consts[17] = 0xb4 ^ 0xbf;
      consts[18] = (0xb4 ^ 0xb3) << "   ".length();
      consts[19] = "   ".length() << (" ".length() << " ".length());
      consts[20] = 0x66 ^ 0x5d ^ (0x47 ^ 0x5c) << " ".length();
      consts[21] = (6 ^ 0x37) << " ".length();
      consts[22] = ("   ".length() << (0x9f ^ 0x9a) ^ (0xd ^ 0x6a)) << " ".length();
      consts[23] = 0x9d ^ 0x92;
      consts[24] = (8 ^ 0x1b) << " ".length() ^ (7 ^ 0x16);
      consts[25] = (0x53 ^ 0x62) << (" ".length() << " ".length()) ^ 112 + 160 - 182 + 87;
      consts[26] = (0x69 ^ 0x40 ^ (0x4a ^ 0x4f) << " ".length()) << " ".length();
      consts[27] = (0x83 ^ 0x86) << " ".length() ^ (0xea ^ 0x81);
      consts[28] = (0x71 ^ 0x26) << " ".length() ^ 58 + 30 - 87 + 132;
      consts[29] = ((0x74 ^ 0x27) << " ".length() ^ 93 + 47 - 66 + 97) << "   ".length();
      consts[30] = ((0x12 ^ 0x19) << (" ".length() << (" ".length() << " ".length())) ^ 51 + 63 - 77 + 94)
            << " ".length();
      consts[31] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x46 ^ 0x4d))
            << " ".length();
      consts[32] = (0x75 ^ 0x78) << (" ".length() << " ".length());
      consts[33] = 0x57 ^ 0x46;
      consts[34] = (0x6a ^ 0x73) << " ".length();
      consts[35] = (129 + 81 - 149 + 130 ^ (0xd ^ 0x56) << " ".length()) << " ".length();
      consts[36] = (0xa8 ^ 0xa3) << " ".length() ^ (9 ^ 0xc);
      consts[37] = ((0x6b ^ 0x40) << (" ".length() << " ".length()) ^ 12 + 122 - 45 + 46) << " ".length();
      consts[38] = ((0x79 ^ 0x7e) << (" ".length() << " ".length()) ^ (0x1c ^ 5)) << (" ".length() << " ".length());
      consts[39] = 40 + 1 - -52 + 36 ^ (0x5b ^ 0x7e) << (" ".length() << " ".length());
      consts[40] = (0xb7 ^ 0xaa) << (" ".length() << " ".length());
      consts[41] = ((0x1c ^ 0x39) << " ".length() ^ (0xff ^ 0xbe)) << " ".length();
      consts[42] = 0x9e ^ 0x89;
      consts[43] = 0x58 ^ 0x31;
      consts[44] = "   ".length() << "   ".length();
      consts[45] = 0x75 ^ 0x10 ^ (0x77 ^ 0x68) << (" ".length() << " ".length());
      consts[46] = " ".length() << (" ".length() << " ".length()) ^ (0x15 ^ 0x44);
      consts[47] = (0x80 ^ 0x8d) << " ".length();
      consts[48] = 5 ^ 0x1e;
      consts[49] = (0xaa ^ 0xaf ^ " ".length() << " ".length()) << (" ".length() << " ".length());
      consts[50] = 0x1e ^ 0x31 ^ (0x55 ^ 0x4c) << " ".length();
      consts[51] = 0xb3 ^ 0x86;
      consts[52] = (0x3d ^ 0x32) << " ".length();
      consts[53] = 0x4f ^ 0x50;
      consts[54] = (0x1b ^ 0x40 ^ (0xea ^ 0xc5) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      consts[55] = " ".length() << ((0x36 ^ 0x39) << (" ".length() << " ".length()) ^ (0xa9 ^ 0x90));
      consts[56] = 0x35 ^ 0x14;
      consts[57] = ((0x88 ^ 0xb1) << " ".length() ^ (0x7d ^ 0x1e)) << " ".length();
      consts[58] = 87 + 113 - 161 + 116 ^ (0x8c ^ 0x9b) << "   ".length();
      consts[59] = 0xeb ^ 0xa8;
      consts[60] = (0x9a ^ 0x93) << (" ".length() << " ".length());
      consts[61] = 0xbf ^ 0x9a;
      consts[62] = (0x59 ^ 0x7e) << " ".length();
      consts[63] = ((0x1e ^ 0x31) << (" ".length() << " ".length()) ^ 91 + 46 - 125 + 163) << " ".length();
      consts[64] = 0x43 ^ 0x64;
      consts[65] = (0xf ^ 0x56 ^ (0x10 ^ 7) << (" ".length() << " ".length())) << "   ".length();
      consts[66] = 0x73 ^ 0x5a;
      consts[67] = ((1 ^ 0x28) << (" ".length() << " ".length()) ^ 117 + 69 - 22 + 13) << " ".length();
      consts[68] = 43 + 230 - 182 + 140 ^ " ".length() << (0x1b ^ 0x1c);
      consts[69] = (0x5c ^ 0x57) << (" ".length() << " ".length());
      consts[70] = (0x5a ^ 0x5d) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0xf);
      consts[71] = 0x5e ^ 0x63;
      consts[72] = (0x24 ^ 0x33) << " ".length();
      consts[73] = (0x52 ^ 0x4b) << " ".length() ^ (0xb4 ^ 0xa9);
      consts[74] = (7 ^ 0x1c) << " ".length();
      consts[75] = (0x37 ^ 2 ^ (0x74 ^ 0x7f) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      consts[76] = (0x23 ^ 0xa) << " ".length();
      consts[77] = (0x6e ^ 0x53) << " ".length();
      consts[78] = 0xa ^ 0x47;
      consts[79] = 0x1d ^ 0x54;
      consts[80] = 0xfe ^ 0x91;
      consts[81] = ((0x93 ^ 0x80) << (" ".length() << " ".length()) ^ (0x74 ^ 0x19)) << " ".length();
      consts[82] = (0x33 ^ 0x5c ^ "   ".length() << (0xa8 ^ 0xad)) << "   ".length();
      consts[83] = 39 + 238 - 110 + 76 ^ (0xd7 ^ 0x8e) << " ".length();
      consts[84] = (0xa6 ^ 0xaf) << "   ".length();
      consts[85] = 0x55 ^ 4;
      consts[86] = 0x83 ^ 0xa8 ^ (0x75 ^ 0x7e) << "   ".length();
      consts[87] = (0xbd ^ 0xba) << (" ".length() << (" ".length() << " ".length()));
      consts[88] = ((0x5c ^ 0x11) << " ".length() ^ 126 + 131 - 105 + 23) << " ".length();
      consts[89] = 5 ^ 0x5a ^ (0xac ^ 0xa1) << (" ".length() << " ".length());
      consts[90] = 0x34 ^ 0x4d;
      consts[91] = 0x17 ^ 0x60;
      consts[92] = (0x65 ^ 0x5c) << " ".length();
      consts[93] = (4 ^ 0x11) << (" ".length() << " ".length());
      consts[94] = (0xdd ^ 0xaa ^ (0x41 ^ 0x5a) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      consts[95] = 0xb2 ^ 0x8f ^ (0x88 ^ 0x91) << (" ".length() << " ".length());
      consts[96] = "   ".length() << (0x32 ^ 0x37) ^ (0xd5 ^ 0xc4);
      consts[97] = (0x18 ^ 0x35) << " ".length();
      consts[98] = (0x78 ^ 0x75) << "   ".length() ^ (0x59 ^ 0x74);
      consts[99] = 0xb1 ^ 0x88;
      consts[100] = (0x4c ^ 0x47) << "   ".length();
      consts[101] = (0xa4 ^ 0x93) << " ".length();
      consts[102] = (0x7b ^ 0x68) << (" ".length() << " ".length());
      consts[103] = ((8 ^ 0x17) << (" ".length() << " ".length()) ^ (0xd9 ^ 0x80)) << " ".length();
      consts[104] = 0x45 ^ 0xa;
      consts[105] = 0x43 ^ 0x2e;
      consts[106] = (0xf7 ^ 0xba ^ (0xa9 ^ 0xbe) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      consts[107] = 0xc ^ 0x47;
      consts[108] = (10 + 108 - -5 + 28 ^ (0x4a ^ 0xf) << " ".length()) << " ".length();
      consts[109] = 1 ^ 0x3a;
      // 0x1D ^ 0x12 is 15, and 15 << 2 gives 60, the default for all three percentages.
      consts[110] = (0x1d ^ 0x12) << (" ".length() << " ".length());
      consts[111] = ((0xdf ^ 0x86) << " ".length() ^ 169 + 104 - 114 + 14) << " ".length();
      consts[112] = 132 + 65 - 160 + 104 ^ (0x3f ^ 0x66) << " ".length();
      consts[113] = " ".length() << ("   ".length() << " ".length());
      consts[114] = 0x65 ^ 0x22;
      consts[115] = (0xe9 ^ 0x86) << " ".length() ^ 47 + 84 - 106 + 116;
      consts[116] = 0xdf ^ 0x88;
      consts[117] = (0x29 ^ 0 ^ (0x59 ^ 0x5c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      // The whole sum is evaluated before the shift, and the shift count is 0x37 ^ 0x32 = 5, since
      // 0xf0 ^ 0xc7 is 0x37 and (8 ^ 0x11) << 1 is 0x32.
      consts[118] = 203 + 163 - 198 + 379 + ((0x62 ^ 0x75) << "   ".length()) - (310 + 339 - 275 + 191)
            + (441 + 448 - 867 + 437) << (0xf0 ^ 0xc7 ^ (8 ^ 0x11) << " ".length());
   }

   /**
    * Resets every static field to its zero value and drops both tables; the constructor,
    * initLookupTable and every return path of shouldNotify read consts, so cinitclone must run
    * again before any of them is used.
    */
   public static void clears() {
      firstRuleOn = false;
      secondRuleOn = false;
      thirdRuleOn = false;
      hintMode = false;
      firstPercent = 0;
      secondPercent = 0;
      thirdPercent = 0;
      lookupTable = null;
      consts = null;
   }

   static {
      // Passes 84 to Static.regClass, then runs cinitclone so that consts and the defaults exist
      // before any other static member of the class is used.
      Static.regClass(84);
      cinitclone();
   }
}
