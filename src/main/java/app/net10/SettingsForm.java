/*
 * Builds a MIDP settings screen with three check boxes and four numeric fields, saves what the
 * user confirms to record storage, and reloads two of the saved flags when the class initializes.
 * Class initialization runs cinitclone, which fills constantTable through initConstants before
 * anything else, so title() and the constructor can index it. The constructor copies columns,
 * minValue, codeD, codeC and three flags into its widgets, and commandAction parses them back into
 * the same statics. It then writes one byte record per flag and one text record for the four
 * numbers. Every label, record name and separator comes from passing two strings built by
 * StringDecoder.decodeBytePairs to StringDecoder.decryptBlowfish. clears resets the statics and
 * drops the table.
 */
package app.net10;

import java.net.Socket;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/**
 * A Form for editing four integer settings and three on/off flags that live in static fields, not
 * in the form. Each instance holds only its widgets and okCommand, and copies the statics when it
 * is built. Two forms built at different times can therefore show different values. Whichever one
 * has OK pressed last determines what the statics and the records hold afterwards. All sizes,
 * indices and MIDP type codes come from constantTable, so the class cannot be used while that
 * table is null.
 */
public class SettingsForm extends Form implements CommandListener {
   /**
    * Created first among the text fields but parsed last on OK. It starts from columns, its text
    * goes back into columns, and that value is the last one appended to the saved text record.
    */
   private TextField hoursInput;
   /**
    * Starts from minValue and is the first field parsed on OK. An error in it is found before the
    * other three fields are read, and minValue is also the first number in the saved text record.
    */
   private TextField heightField;
   /**
    * Starts from codeD. It is parsed second on OK, and codeD is the second number written to the
    * saved text record.
    */
   private TextField fontSizeField;
   /**
    * Starts from codeC. It is parsed third on OK, and codeC is the third number in the saved text
    * record.
    */
   private TextField inputField;
   /**
    * The only command that triggers a save. The reference is kept because isSame compares object
    * identity, so only this exact Command object starts the save path in commandAction. A
    * different Command with the same label and type would not.
    */
   private Command okCommand;
   /**
    * A three-entry group whose positions are fixed by the constructor. Entry 0 (constantTable[1])
    * mirrors NetworkClient3.useFixedWidth, entry 1 (constantTable[2]) mirrors compactMode, and
    * entry 2 (constantTable[4]) mirrors debugMode. The same indices are used when the selection is
    * set at the end of the constructor and when commandAction reads it back, so they must stay in
    * step with the order the choices array is filled.
    */
   private ChoiceGroup optionGroup;
   /**
    * The constructor reads columns, minValue, codeD, codeC, compactMode and debugMode
    * once. Changing any of them later does not update a form that already exists; a new SettingsForm
    * has to be built to show the new values. active, authenticated, currentPage and connected are
    * not read by the constructor or by title().
    */
   public static int codeD;
   /**
    * Loaded by cinitclone from a byte record and saved under the same record name by
    * commandAction. It is true only when that record reads back as constantTable[2], which is 1.
    * commandAction writes 1 for checked and constantTable[193], which is -1, for unchecked, so a
    * value saved as checked loads as true on the next class initialization.
    */
   public static boolean compactMode;
   /**
    * Seeds heightField. cinitclone sets it to constantTable[22], which initConstants computes as
    * 0x59 ^ 0x56 = 15, and only a fully successful OK replaces it. clears sets it to 0.
    */
   public static int minValue;
   /**
    * Seeds hoursInput. cinitclone sets it to constantTable[4], which is 1 << 1 = 2. On OK it is
    * parsed last, and it is the last number appended to the saved text record.
    */
   public static int columns;
   /**
    * Seeds inputField. cinitclone never assigns it, so after class initialization it holds the
    * Java default 0. The field shows "0" until an OK stores a parsed number, and clears returns it
    * to 0.
    */
   public static int codeC;
   /**
    * Third flag of optionGroup. cinitclone sets it true only if its byte record reads exactly
    * constantTable[2] (1). Any other stored value leaves it false, including the -1 that
    * commandAction writes for unchecked.
    */
   public static boolean debugMode;
   /**
    * Only clears touches it in this class, resetting it to false.
    */
   public static boolean active;
   /**
    * As with active, the only write in this class is the reset to false in clears.
    */
   public static boolean authenticated;
   /**
    * Holds the ChatClient3 that cinitclone creates as its final step, so it is non-null after
    * class initialization. clears sets it back to null.
    */
   public static ChatClient3 currentPage;
   /**
    * Reset to false by clears. Nothing else in this class reads or writes it.
    */
   public static boolean connected;
   /**
    * Every array size, array index, choice type, text field limit and command type in this class
    * is read from constantTable. Nothing in this file assigns it, so it must be filled before the
    * first SettingsForm is built. Index 192 is read, so the table must hold at least 193 entries. An
    * entry out of range for its use throws while the form is being built.
    */
   private static int[] constantTable;
   static {
      // Runs before cinitclone, while constantTable is still null. Its argument is therefore a
      // plain literal, not a table entry, because indexing the table here would throw a
      // NullPointerException.
      Static.regClass(38);
      // A static block runs once, when the class initializes and before any constructor or static
      // method of SettingsForm executes. That is why title() and the constructor find
      // constantTable filled and the two flags loaded. cinitclone is public, so calling it again
      // later rebuilds the table, reloads both flags, resets minValue and columns, and replaces
      // currentPage.
      SettingsForm.cinitclone();
   }

   // All texts are kept as encoded byte pairs and decoded with a key at runtime.
   public SettingsForm() {
      // title() must be static because it is evaluated as the argument to super, before this
      // object exists. It indexes constantTable, so after clears this call fails with a
      // NullPointerException until cinitclone runs again.
      super(title());
      // Each string on this form is built the same way. A key array sized by constantTable[0] is
      // filled and turned into a String with StringDecoder.decodeBytePairs. A text array is filled
      // the same way, and the text is decrypted with that key. Every index written must be below
      // its array's length, or the write throws ArrayIndexOutOfBoundsException.
      byte[] groupKeyBytes = new byte[constantTable[0]];
      // constantTable[1] is 0 and the index entries used here hold 0, 1, 2 up to 15 in order. The
      // even slots of this 16-slot array therefore get 0, and each odd slot gets the varying byte.
      // Every buffer in the class follows this layout with a longer run of indices. In each one
      // the last index written is its length minus one, so every slot is assigned explicitly.
      groupKeyBytes[constantTable[1]] = (byte) constantTable[1];
      groupKeyBytes[constantTable[2]] = (byte) constantTable[68];
      groupKeyBytes[constantTable[4]] = (byte) constantTable[1];
      groupKeyBytes[constantTable[5]] = (byte) constantTable[9];
      groupKeyBytes[constantTable[7]] = (byte) constantTable[1];
      groupKeyBytes[constantTable[8]] = (byte) constantTable[76];
      groupKeyBytes[constantTable[10]] = (byte) constantTable[1];
      groupKeyBytes[constantTable[11]] = (byte) constantTable[15];
      groupKeyBytes[constantTable[13]] = (byte) constantTable[1];
      groupKeyBytes[constantTable[14]] = (byte) constantTable[9];
      groupKeyBytes[constantTable[16]] = (byte) constantTable[1];
      groupKeyBytes[constantTable[17]] = (byte) constantTable[12];
      groupKeyBytes[constantTable[19]] = (byte) constantTable[1];
      groupKeyBytes[constantTable[20]] = (byte) constantTable[6];
      groupKeyBytes[constantTable[21]] = (byte) constantTable[1];
      groupKeyBytes[constantTable[22]] = (byte) constantTable[18];
      // groupKey becomes the first argument to decryptBlowfish. In every decryptBlowfish call in
      // this class, the first argument comes from a 16-slot array (constantTable[0]) and the
      // second from a longer one.
      String groupKey = StringDecoder.decodeBytePairs(groupKeyBytes);
      // A 24-slot array (constantTable[41]) that supplies the second argument for the group label.
      // Its writes run through index 23 (constantTable[39]), so every slot is filled.
      byte[] groupLabelBytes = new byte[constantTable[41]];
      groupLabelBytes[constantTable[1]] = (byte) constantTable[1];
      groupLabelBytes[constantTable[2]] = (byte) constantTable[95];
      groupLabelBytes[constantTable[4]] = (byte) constantTable[1];
      groupLabelBytes[constantTable[5]] = (byte) constantTable[27];
      groupLabelBytes[constantTable[7]] = (byte) constantTable[1];
      groupLabelBytes[constantTable[8]] = (byte) constantTable[75];
      groupLabelBytes[constantTable[10]] = (byte) constantTable[1];
      groupLabelBytes[constantTable[11]] = (byte) constantTable[90];
      groupLabelBytes[constantTable[13]] = (byte) constantTable[1];
      groupLabelBytes[constantTable[14]] = (byte) constantTable[40];
      groupLabelBytes[constantTable[16]] = (byte) constantTable[1];
      groupLabelBytes[constantTable[17]] = (byte) constantTable[104];
      groupLabelBytes[constantTable[19]] = (byte) constantTable[1];
      groupLabelBytes[constantTable[20]] = (byte) constantTable[76];
      groupLabelBytes[constantTable[21]] = (byte) constantTable[1];
      groupLabelBytes[constantTable[22]] = (byte) constantTable[33];
      groupLabelBytes[constantTable[0]] = (byte) constantTable[1];
      groupLabelBytes[constantTable[32]] = (byte) constantTable[53];
      groupLabelBytes[constantTable[34]] = (byte) constantTable[1];
      groupLabelBytes[constantTable[35]] = (byte) constantTable[33];
      groupLabelBytes[constantTable[36]] = (byte) constantTable[1];
      groupLabelBytes[constantTable[37]] = (byte) constantTable[24];
      groupLabelBytes[constantTable[38]] = (byte) constantTable[1];
      groupLabelBytes[constantTable[39]] = (byte) constantTable[81];
      // Produces the label shown above the three check boxes. Each text on the form has its own
      // pair of arrays, so editing one pair changes only that one text.
      String groupLabel = StringDecoder.decryptBlowfish(groupKey, StringDecoder.decodeBytePairs(groupLabelBytes));
      // constantTable[4] is 2, the MIDP value of Choice.MULTIPLE. Each entry is therefore checked
      // on its own rather than excluding the others. This is why commandAction can read the three
      // flags independently with isSelected.
      int choiceType = constantTable[4];
      // Three slots (constantTable[5] is 3), filled at indices 0, 1 and 2. ChoiceGroup keeps the
      // entries in array order, and that order fixes the positions that setSelectedIndex and
      // isSelected rely on.
      String[] choices = new String[constantTable[5]];
      // Position 0, tied to NetworkClient3.useFixedWidth in both directions.
      int firstChoice = constantTable[1];
      byte[] firstKeyBytes = new byte[constantTable[0]];
      firstKeyBytes[constantTable[1]] = (byte) constantTable[1];
      firstKeyBytes[constantTable[2]] = (byte) constantTable[73];
      firstKeyBytes[constantTable[4]] = (byte) constantTable[1];
      firstKeyBytes[constantTable[5]] = (byte) constantTable[18];
      firstKeyBytes[constantTable[7]] = (byte) constantTable[1];
      firstKeyBytes[constantTable[8]] = (byte) constantTable[73];
      firstKeyBytes[constantTable[10]] = (byte) constantTable[1];
      firstKeyBytes[constantTable[11]] = (byte) constantTable[105];
      firstKeyBytes[constantTable[13]] = (byte) constantTable[1];
      firstKeyBytes[constantTable[14]] = (byte) constantTable[6];
      firstKeyBytes[constantTable[16]] = (byte) constantTable[1];
      firstKeyBytes[constantTable[17]] = (byte) constantTable[104];
      firstKeyBytes[constantTable[19]] = (byte) constantTable[1];
      firstKeyBytes[constantTable[20]] = (byte) constantTable[71];
      firstKeyBytes[constantTable[21]] = (byte) constantTable[1];
      firstKeyBytes[constantTable[22]] = (byte) constantTable[12];
      // Key-side string for the first entry, built from its own 16 bytes. It is not shared with
      // the group label even though both arrays have the same length.
      String firstKey = StringDecoder.decodeBytePairs(firstKeyBytes);
      byte[] firstLabelBytes = new byte[constantTable[41]];
      firstLabelBytes[constantTable[1]] = (byte) constantTable[1];
      firstLabelBytes[constantTable[2]] = (byte) constantTable[94];
      firstLabelBytes[constantTable[4]] = (byte) constantTable[1];
      firstLabelBytes[constantTable[5]] = (byte) constantTable[25];
      firstLabelBytes[constantTable[7]] = (byte) constantTable[1];
      firstLabelBytes[constantTable[8]] = (byte) constantTable[100];
      firstLabelBytes[constantTable[10]] = (byte) constantTable[1];
      firstLabelBytes[constantTable[11]] = (byte) constantTable[104];
      firstLabelBytes[constantTable[13]] = (byte) constantTable[1];
      firstLabelBytes[constantTable[14]] = (byte) constantTable[106];
      firstLabelBytes[constantTable[16]] = (byte) constantTable[1];
      firstLabelBytes[constantTable[17]] = (byte) constantTable[15];
      firstLabelBytes[constantTable[19]] = (byte) constantTable[1];
      firstLabelBytes[constantTable[20]] = (byte) constantTable[96];
      firstLabelBytes[constantTable[21]] = (byte) constantTable[1];
      firstLabelBytes[constantTable[22]] = (byte) constantTable[24];
      firstLabelBytes[constantTable[0]] = (byte) constantTable[1];
      firstLabelBytes[constantTable[32]] = (byte) constantTable[31];
      firstLabelBytes[constantTable[34]] = (byte) constantTable[1];
      firstLabelBytes[constantTable[35]] = (byte) constantTable[94];
      firstLabelBytes[constantTable[36]] = (byte) constantTable[1];
      firstLabelBytes[constantTable[37]] = (byte) constantTable[68];
      firstLabelBytes[constantTable[38]] = (byte) constantTable[1];
      firstLabelBytes[constantTable[39]] = (byte) constantTable[81];
      // Fills slot 0. All three slots must be non-null before the ChoiceGroup is built, because
      // MIDP rejects a null element in the string array with a NullPointerException.
      choices[firstChoice] = StringDecoder.decryptBlowfish(firstKey, StringDecoder.decodeBytePairs(firstLabelBytes));
      // Position 1, tied to compactMode by the setSelectedIndex call at the end of the constructor
      // and by isSelected in commandAction.
      int secondChoice = constantTable[2];
      byte[] secondKeyBytes = new byte[constantTable[0]];
      secondKeyBytes[constantTable[1]] = (byte) constantTable[1];
      secondKeyBytes[constantTable[2]] = (byte) constantTable[18];
      secondKeyBytes[constantTable[4]] = (byte) constantTable[1];
      secondKeyBytes[constantTable[5]] = (byte) constantTable[105];
      secondKeyBytes[constantTable[7]] = (byte) constantTable[1];
      secondKeyBytes[constantTable[8]] = (byte) constantTable[6];
      secondKeyBytes[constantTable[10]] = (byte) constantTable[1];
      secondKeyBytes[constantTable[11]] = (byte) constantTable[6];
      secondKeyBytes[constantTable[13]] = (byte) constantTable[1];
      secondKeyBytes[constantTable[14]] = (byte) constantTable[9];
      secondKeyBytes[constantTable[16]] = (byte) constantTable[1];
      secondKeyBytes[constantTable[17]] = (byte) constantTable[6];
      secondKeyBytes[constantTable[19]] = (byte) constantTable[1];
      secondKeyBytes[constantTable[20]] = (byte) constantTable[18];
      secondKeyBytes[constantTable[21]] = (byte) constantTable[1];
      secondKeyBytes[constantTable[22]] = (byte) constantTable[6];
      String secondKey = StringDecoder.decodeBytePairs(secondKeyBytes);
      // This label array is 48 slots (constantTable[68]), twice the size of the first entry's,
      // with writes through index 47 (constantTable[40]).
      byte[] secondLabelBytes = new byte[constantTable[68]];
      secondLabelBytes[constantTable[1]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[2]] = (byte) constantTable[70];
      secondLabelBytes[constantTable[4]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[5]] = (byte) constantTable[98];
      secondLabelBytes[constantTable[7]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[8]] = (byte) constantTable[107];
      secondLabelBytes[constantTable[10]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[11]] = (byte) constantTable[70];
      secondLabelBytes[constantTable[13]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[14]] = (byte) constantTable[6];
      secondLabelBytes[constantTable[16]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[17]] = (byte) constantTable[23];
      secondLabelBytes[constantTable[19]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[20]] = (byte) constantTable[68];
      secondLabelBytes[constantTable[21]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[22]] = (byte) constantTable[70];
      secondLabelBytes[constantTable[0]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[32]] = (byte) constantTable[108];
      secondLabelBytes[constantTable[34]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[35]] = (byte) constantTable[106];
      secondLabelBytes[constantTable[36]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[37]] = (byte) constantTable[102];
      secondLabelBytes[constantTable[38]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[39]] = (byte) constantTable[43];
      secondLabelBytes[constantTable[41]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[42]] = (byte) constantTable[12];
      secondLabelBytes[constantTable[44]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[45]] = (byte) constantTable[18];
      secondLabelBytes[constantTable[46]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[47]] = (byte) constantTable[92];
      secondLabelBytes[constantTable[49]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[50]] = (byte) constantTable[98];
      secondLabelBytes[constantTable[51]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[52]] = (byte) constantTable[3];
      secondLabelBytes[constantTable[54]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[55]] = (byte) constantTable[3];
      secondLabelBytes[constantTable[56]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[57]] = (byte) constantTable[18];
      secondLabelBytes[constantTable[58]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[59]] = (byte) constantTable[109];
      secondLabelBytes[constantTable[60]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[61]] = (byte) constantTable[71];
      secondLabelBytes[constantTable[63]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[48]] = (byte) constantTable[99];
      secondLabelBytes[constantTable[65]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[66]] = (byte) constantTable[81];
      secondLabelBytes[constantTable[67]] = (byte) constantTable[1];
      secondLabelBytes[constantTable[40]] = (byte) constantTable[81];
      // Fills slot 1 of choices.
      choices[secondChoice] = StringDecoder.decryptBlowfish(secondKey, StringDecoder.decodeBytePairs(secondLabelBytes));
      // Position 2, tied to debugMode.
      int thirdChoice = constantTable[4];
      byte[] thirdKeyBytes = new byte[constantTable[0]];
      thirdKeyBytes[constantTable[1]] = (byte) constantTable[1];
      thirdKeyBytes[constantTable[2]] = (byte) constantTable[106];
      thirdKeyBytes[constantTable[4]] = (byte) constantTable[1];
      thirdKeyBytes[constantTable[5]] = (byte) constantTable[106];
      thirdKeyBytes[constantTable[7]] = (byte) constantTable[1];
      thirdKeyBytes[constantTable[8]] = (byte) constantTable[9];
      thirdKeyBytes[constantTable[10]] = (byte) constantTable[1];
      thirdKeyBytes[constantTable[11]] = (byte) constantTable[104];
      thirdKeyBytes[constantTable[13]] = (byte) constantTable[1];
      thirdKeyBytes[constantTable[14]] = (byte) constantTable[68];
      thirdKeyBytes[constantTable[16]] = (byte) constantTable[1];
      thirdKeyBytes[constantTable[17]] = (byte) constantTable[109];
      thirdKeyBytes[constantTable[19]] = (byte) constantTable[1];
      thirdKeyBytes[constantTable[20]] = (byte) constantTable[76];
      thirdKeyBytes[constantTable[21]] = (byte) constantTable[1];
      thirdKeyBytes[constantTable[22]] = (byte) constantTable[76];
      // Key-side string for the third entry, from a 16-slot array like the others.
      String thirdKey = StringDecoder.decodeBytePairs(thirdKeyBytes);
      byte[] thirdLabelBytes = new byte[constantTable[68]];
      thirdLabelBytes[constantTable[1]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[2]] = (byte) constantTable[110];
      thirdLabelBytes[constantTable[4]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[5]] = (byte) constantTable[105];
      thirdLabelBytes[constantTable[7]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[8]] = (byte) constantTable[69];
      thirdLabelBytes[constantTable[10]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[11]] = (byte) constantTable[94];
      thirdLabelBytes[constantTable[13]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[14]] = (byte) constantTable[111];
      thirdLabelBytes[constantTable[16]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[17]] = (byte) constantTable[100];
      thirdLabelBytes[constantTable[19]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[20]] = (byte) constantTable[53];
      thirdLabelBytes[constantTable[21]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[22]] = (byte) constantTable[69];
      thirdLabelBytes[constantTable[0]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[32]] = (byte) constantTable[100];
      thirdLabelBytes[constantTable[34]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[35]] = (byte) constantTable[112];
      thirdLabelBytes[constantTable[36]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[37]] = (byte) constantTable[27];
      thirdLabelBytes[constantTable[38]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[39]] = (byte) constantTable[112];
      thirdLabelBytes[constantTable[41]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[42]] = (byte) constantTable[90];
      thirdLabelBytes[constantTable[44]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[45]] = (byte) constantTable[24];
      thirdLabelBytes[constantTable[46]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[47]] = (byte) constantTable[111];
      thirdLabelBytes[constantTable[49]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[50]] = (byte) constantTable[103];
      thirdLabelBytes[constantTable[51]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[52]] = (byte) constantTable[91];
      thirdLabelBytes[constantTable[54]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[55]] = (byte) constantTable[87];
      thirdLabelBytes[constantTable[56]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[57]] = (byte) constantTable[76];
      thirdLabelBytes[constantTable[58]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[59]] = (byte) constantTable[15];
      thirdLabelBytes[constantTable[60]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[61]] = (byte) constantTable[76];
      thirdLabelBytes[constantTable[63]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[48]] = (byte) constantTable[112];
      thirdLabelBytes[constantTable[65]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[66]] = (byte) constantTable[81];
      thirdLabelBytes[constantTable[67]] = (byte) constantTable[1];
      thirdLabelBytes[constantTable[40]] = (byte) constantTable[81];
      // Fills the last slot. After this, all three entries exist in the order 0, 1, 2.
      choices[thirdChoice] = StringDecoder.decryptBlowfish(thirdKey, StringDecoder.decodeBytePairs(thirdLabelBytes));
      // The null image array makes the entries text-only. The choice type and the three strings
      // are fixed here. The check state is set only at the end of the constructor, once every item
      // and both commands are in place.
      optionGroup = new ChoiceGroup(groupLabel, choiceType, choices, null);
      // Appended first, so the group sits above the four text fields. The fields follow in the
      // order hoursInput, heightField, fontSizeField, inputField.
      append(optionGroup);
      byte[] hoursKeyBytes = new byte[constantTable[0]];
      hoursKeyBytes[constantTable[1]] = (byte) constantTable[1];
      hoursKeyBytes[constantTable[2]] = (byte) constantTable[104];
      hoursKeyBytes[constantTable[4]] = (byte) constantTable[1];
      hoursKeyBytes[constantTable[5]] = (byte) constantTable[76];
      hoursKeyBytes[constantTable[7]] = (byte) constantTable[1];
      hoursKeyBytes[constantTable[8]] = (byte) constantTable[3];
      hoursKeyBytes[constantTable[10]] = (byte) constantTable[1];
      hoursKeyBytes[constantTable[11]] = (byte) constantTable[71];
      hoursKeyBytes[constantTable[13]] = (byte) constantTable[1];
      hoursKeyBytes[constantTable[14]] = (byte) constantTable[71];
      hoursKeyBytes[constantTable[16]] = (byte) constantTable[1];
      hoursKeyBytes[constantTable[17]] = (byte) constantTable[69];
      hoursKeyBytes[constantTable[19]] = (byte) constantTable[1];
      hoursKeyBytes[constantTable[20]] = (byte) constantTable[104];
      hoursKeyBytes[constantTable[21]] = (byte) constantTable[1];
      hoursKeyBytes[constantTable[22]] = (byte) constantTable[105];
      // Key-side string for hoursInput's label.
      String hoursKey = StringDecoder.decodeBytePairs(hoursKeyBytes);
      // A 64-slot label array (constantTable[86]), written through index 63 (constantTable[84]).
      byte[] hoursLabelBytes = new byte[constantTable[86]];
      hoursLabelBytes[constantTable[1]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[2]] = (byte) constantTable[79];
      hoursLabelBytes[constantTable[4]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[5]] = (byte) constantTable[40];
      hoursLabelBytes[constantTable[7]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[8]] = (byte) constantTable[15];
      hoursLabelBytes[constantTable[10]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[11]] = (byte) constantTable[93];
      hoursLabelBytes[constantTable[13]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[14]] = (byte) constantTable[113];
      hoursLabelBytes[constantTable[16]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[17]] = (byte) constantTable[93];
      hoursLabelBytes[constantTable[19]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[20]] = (byte) constantTable[75];
      hoursLabelBytes[constantTable[21]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[22]] = (byte) constantTable[62];
      hoursLabelBytes[constantTable[0]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[32]] = (byte) constantTable[114];
      hoursLabelBytes[constantTable[34]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[35]] = (byte) constantTable[79];
      hoursLabelBytes[constantTable[36]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[37]] = (byte) constantTable[115];
      hoursLabelBytes[constantTable[38]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[39]] = (byte) constantTable[31];
      hoursLabelBytes[constantTable[41]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[42]] = (byte) constantTable[3];
      hoursLabelBytes[constantTable[44]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[45]] = (byte) constantTable[26];
      hoursLabelBytes[constantTable[46]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[47]] = (byte) constantTable[101];
      hoursLabelBytes[constantTable[49]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[50]] = (byte) constantTable[75];
      hoursLabelBytes[constantTable[51]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[52]] = (byte) constantTable[116];
      hoursLabelBytes[constantTable[54]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[55]] = (byte) constantTable[9];
      hoursLabelBytes[constantTable[56]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[57]] = (byte) constantTable[48];
      hoursLabelBytes[constantTable[58]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[59]] = (byte) constantTable[111];
      hoursLabelBytes[constantTable[60]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[61]] = (byte) constantTable[110];
      hoursLabelBytes[constantTable[63]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[48]] = (byte) constantTable[28];
      hoursLabelBytes[constantTable[65]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[66]] = (byte) constantTable[91];
      hoursLabelBytes[constantTable[67]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[40]] = (byte) constantTable[31];
      hoursLabelBytes[constantTable[68]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[69]] = (byte) constantTable[85];
      hoursLabelBytes[constantTable[9]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[71]] = (byte) constantTable[97];
      hoursLabelBytes[constantTable[12]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[73]] = (byte) constantTable[95];
      hoursLabelBytes[constantTable[15]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[18]] = (byte) constantTable[88];
      hoursLabelBytes[constantTable[76]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[6]] = (byte) constantTable[116];
      hoursLabelBytes[constantTable[77]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[78]] = (byte) constantTable[79];
      hoursLabelBytes[constantTable[80]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[81]] = (byte) constantTable[115];
      hoursLabelBytes[constantTable[83]] = (byte) constantTable[1];
      hoursLabelBytes[constantTable[84]] = (byte) constantTable[106];
      // maxSize is constantTable[14], which is 9. The constraint is constantTable[4], which is 2,
      // the MIDP value of TextField.NUMERIC, so only an optional minus sign and digits can be
      // typed. Nine characters keep any entry within int range, such as 999999999 or -99999999, so
      // parseInt on OK fails only on empty text or a lone minus sign. MIDP rejects an initial text
      // that breaks these limits with IllegalArgumentException. A columns value of 1234567890, ten
      // characters long, would therefore make this constructor throw.
      hoursInput = new TextField(StringDecoder.decryptBlowfish(hoursKey, StringDecoder.decodeBytePairs(hoursLabelBytes)), String.valueOf(columns),
            constantTable[14], constantTable[4]);
      // Second item on the form, directly under the check boxes.
      append(hoursInput);
      byte[] heightKeyBytes = new byte[constantTable[0]];
      heightKeyBytes[constantTable[1]] = (byte) constantTable[1];
      heightKeyBytes[constantTable[2]] = (byte) constantTable[71];
      heightKeyBytes[constantTable[4]] = (byte) constantTable[1];
      heightKeyBytes[constantTable[5]] = (byte) constantTable[9];
      heightKeyBytes[constantTable[7]] = (byte) constantTable[1];
      heightKeyBytes[constantTable[8]] = (byte) constantTable[12];
      heightKeyBytes[constantTable[10]] = (byte) constantTable[1];
      heightKeyBytes[constantTable[11]] = (byte) constantTable[106];
      heightKeyBytes[constantTable[13]] = (byte) constantTable[1];
      heightKeyBytes[constantTable[14]] = (byte) constantTable[69];
      heightKeyBytes[constantTable[16]] = (byte) constantTable[1];
      heightKeyBytes[constantTable[17]] = (byte) constantTable[109];
      heightKeyBytes[constantTable[19]] = (byte) constantTable[1];
      heightKeyBytes[constantTable[20]] = (byte) constantTable[18];
      heightKeyBytes[constantTable[21]] = (byte) constantTable[1];
      heightKeyBytes[constantTable[22]] = (byte) constantTable[104];
      // Key-side string for heightField's label.
      String heightKey = StringDecoder.decodeBytePairs(heightKeyBytes);
      // 64 slots, the same length as hoursInput's label array.
      byte[] heightLabelBytes = new byte[constantTable[86]];
      heightLabelBytes[constantTable[1]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[2]] = (byte) constantTable[103];
      heightLabelBytes[constantTable[4]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[5]] = (byte) constantTable[23];
      heightLabelBytes[constantTable[7]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[8]] = (byte) constantTable[9];
      heightLabelBytes[constantTable[10]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[11]] = (byte) constantTable[33];
      heightLabelBytes[constantTable[13]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[14]] = (byte) constantTable[64];
      heightLabelBytes[constantTable[16]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[17]] = (byte) constantTable[88];
      heightLabelBytes[constantTable[19]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[20]] = (byte) constantTable[43];
      heightLabelBytes[constantTable[21]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[22]] = (byte) constantTable[12];
      heightLabelBytes[constantTable[0]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[32]] = (byte) constantTable[103];
      heightLabelBytes[constantTable[34]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[35]] = (byte) constantTable[98];
      heightLabelBytes[constantTable[36]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[37]] = (byte) constantTable[82];
      heightLabelBytes[constantTable[38]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[39]] = (byte) constantTable[68];
      heightLabelBytes[constantTable[41]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[42]] = (byte) constantTable[76];
      heightLabelBytes[constantTable[44]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[45]] = (byte) constantTable[43];
      heightLabelBytes[constantTable[46]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[47]] = (byte) constantTable[95];
      heightLabelBytes[constantTable[49]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[50]] = (byte) constantTable[82];
      heightLabelBytes[constantTable[51]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[52]] = (byte) constantTable[70];
      heightLabelBytes[constantTable[54]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[55]] = (byte) constantTable[26];
      heightLabelBytes[constantTable[56]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[57]] = (byte) constantTable[73];
      heightLabelBytes[constantTable[58]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[59]] = (byte) constantTable[27];
      heightLabelBytes[constantTable[60]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[61]] = (byte) constantTable[89];
      heightLabelBytes[constantTable[63]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[48]] = (byte) constantTable[40];
      heightLabelBytes[constantTable[65]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[66]] = (byte) constantTable[3];
      heightLabelBytes[constantTable[67]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[40]] = (byte) constantTable[100];
      heightLabelBytes[constantTable[68]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[69]] = (byte) constantTable[100];
      heightLabelBytes[constantTable[9]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[71]] = (byte) constantTable[25];
      heightLabelBytes[constantTable[12]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[73]] = (byte) constantTable[75];
      heightLabelBytes[constantTable[15]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[18]] = (byte) constantTable[74];
      heightLabelBytes[constantTable[76]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[6]] = (byte) constantTable[92];
      heightLabelBytes[constantTable[77]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[78]] = (byte) constantTable[109];
      heightLabelBytes[constantTable[80]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[81]] = (byte) constantTable[62];
      heightLabelBytes[constantTable[83]] = (byte) constantTable[1];
      heightLabelBytes[constantTable[84]] = (byte) constantTable[62];
      // heightField is seeded from minValue. It uses the same maxSize and constraints as the
      // other three fields, so the same length rule applies to that value.
      heightField = new TextField(StringDecoder.decryptBlowfish(heightKey, StringDecoder.decodeBytePairs(heightLabelBytes)),
            String.valueOf(minValue), constantTable[14], constantTable[4]);
      // Appended after hoursInput even though heightField is parsed first on OK. Screen order and
      // parse order differ.
      append(heightField);
      byte[] fontSizeKeyBytes = new byte[constantTable[0]];
      fontSizeKeyBytes[constantTable[1]] = (byte) constantTable[1];
      fontSizeKeyBytes[constantTable[2]] = (byte) constantTable[71];
      fontSizeKeyBytes[constantTable[4]] = (byte) constantTable[1];
      fontSizeKeyBytes[constantTable[5]] = (byte) constantTable[15];
      fontSizeKeyBytes[constantTable[7]] = (byte) constantTable[1];
      fontSizeKeyBytes[constantTable[8]] = (byte) constantTable[3];
      fontSizeKeyBytes[constantTable[10]] = (byte) constantTable[1];
      fontSizeKeyBytes[constantTable[11]] = (byte) constantTable[109];
      fontSizeKeyBytes[constantTable[13]] = (byte) constantTable[1];
      fontSizeKeyBytes[constantTable[14]] = (byte) constantTable[3];
      fontSizeKeyBytes[constantTable[16]] = (byte) constantTable[1];
      fontSizeKeyBytes[constantTable[17]] = (byte) constantTable[76];
      fontSizeKeyBytes[constantTable[19]] = (byte) constantTable[1];
      fontSizeKeyBytes[constantTable[20]] = (byte) constantTable[109];
      fontSizeKeyBytes[constantTable[21]] = (byte) constantTable[1];
      fontSizeKeyBytes[constantTable[22]] = (byte) constantTable[68];
      // Key-side string for fontSizeField's label.
      String fontSizeKey = StringDecoder.decodeBytePairs(fontSizeKeyBytes);
      // A 112-slot label array (constantTable[115]), written through index 111
      // (constantTable[108]).
      byte[] fontSizeLabelBytes = new byte[constantTable[115]];
      fontSizeLabelBytes[constantTable[1]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[2]] = (byte) constantTable[25];
      fontSizeLabelBytes[constantTable[4]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[5]] = (byte) constantTable[76];
      fontSizeLabelBytes[constantTable[7]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[8]] = (byte) constantTable[101];
      fontSizeLabelBytes[constantTable[10]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[11]] = (byte) constantTable[103];
      fontSizeLabelBytes[constantTable[13]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[14]] = (byte) constantTable[108];
      fontSizeLabelBytes[constantTable[16]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[17]] = (byte) constantTable[82];
      fontSizeLabelBytes[constantTable[19]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[20]] = (byte) constantTable[87];
      fontSizeLabelBytes[constantTable[21]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[22]] = (byte) constantTable[109];
      fontSizeLabelBytes[constantTable[0]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[32]] = (byte) constantTable[116];
      fontSizeLabelBytes[constantTable[34]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[35]] = (byte) constantTable[87];
      fontSizeLabelBytes[constantTable[36]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[37]] = (byte) constantTable[100];
      fontSizeLabelBytes[constantTable[38]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[39]] = (byte) constantTable[18];
      fontSizeLabelBytes[constantTable[41]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[42]] = (byte) constantTable[97];
      fontSizeLabelBytes[constantTable[44]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[45]] = (byte) constantTable[27];
      fontSizeLabelBytes[constantTable[46]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[47]] = (byte) constantTable[24];
      fontSizeLabelBytes[constantTable[49]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[50]] = (byte) constantTable[18];
      fontSizeLabelBytes[constantTable[51]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[52]] = (byte) constantTable[31];
      fontSizeLabelBytes[constantTable[54]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[55]] = (byte) constantTable[111];
      fontSizeLabelBytes[constantTable[56]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[57]] = (byte) constantTable[62];
      fontSizeLabelBytes[constantTable[58]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[59]] = (byte) constantTable[93];
      fontSizeLabelBytes[constantTable[60]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[61]] = (byte) constantTable[73];
      fontSizeLabelBytes[constantTable[63]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[48]] = (byte) constantTable[27];
      fontSizeLabelBytes[constantTable[65]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[66]] = (byte) constantTable[29];
      fontSizeLabelBytes[constantTable[67]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[40]] = (byte) constantTable[110];
      fontSizeLabelBytes[constantTable[68]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[69]] = (byte) constantTable[74];
      fontSizeLabelBytes[constantTable[9]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[71]] = (byte) constantTable[93];
      fontSizeLabelBytes[constantTable[12]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[73]] = (byte) constantTable[105];
      fontSizeLabelBytes[constantTable[15]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[18]] = (byte) constantTable[73];
      fontSizeLabelBytes[constantTable[76]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[6]] = (byte) constantTable[99];
      fontSizeLabelBytes[constantTable[77]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[78]] = (byte) constantTable[73];
      fontSizeLabelBytes[constantTable[80]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[81]] = (byte) constantTable[113];
      fontSizeLabelBytes[constantTable[83]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[84]] = (byte) constantTable[115];
      fontSizeLabelBytes[constantTable[86]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[87]] = (byte) constantTable[53];
      fontSizeLabelBytes[constantTable[89]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[90]] = (byte) constantTable[99];
      fontSizeLabelBytes[constantTable[28]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[29]] = (byte) constantTable[75];
      fontSizeLabelBytes[constantTable[25]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[92]] = (byte) constantTable[18];
      fontSizeLabelBytes[constantTable[26]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[93]] = (byte) constantTable[90];
      fontSizeLabelBytes[constantTable[94]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[95]] = (byte) constantTable[100];
      fontSizeLabelBytes[constantTable[97]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[98]] = (byte) constantTable[70];
      fontSizeLabelBytes[constantTable[72]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[33]] = (byte) constantTable[28];
      fontSizeLabelBytes[constantTable[30]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[99]] = (byte) constantTable[105];
      fontSizeLabelBytes[constantTable[101]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[75]] = (byte) constantTable[110];
      fontSizeLabelBytes[constantTable[62]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[70]] = (byte) constantTable[103];
      fontSizeLabelBytes[constantTable[103]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[31]] = (byte) constantTable[111];
      fontSizeLabelBytes[constantTable[23]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[114]] = (byte) constantTable[12];
      fontSizeLabelBytes[constantTable[88]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[117]] = (byte) constantTable[87];
      fontSizeLabelBytes[constantTable[118]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[119]] = (byte) constantTable[91];
      fontSizeLabelBytes[constantTable[120]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[121]] = (byte) constantTable[29];
      fontSizeLabelBytes[constantTable[122]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[109]] = (byte) constantTable[76];
      fontSizeLabelBytes[constantTable[104]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[113]] = (byte) constantTable[108];
      fontSizeLabelBytes[constantTable[106]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[3]] = (byte) constantTable[104];
      fontSizeLabelBytes[constantTable[105]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[112]] = (byte) constantTable[27];
      fontSizeLabelBytes[constantTable[111]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[79]] = (byte) constantTable[70];
      fontSizeLabelBytes[constantTable[64]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[24]] = (byte) constantTable[87];
      fontSizeLabelBytes[constantTable[27]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[43]] = (byte) constantTable[81];
      fontSizeLabelBytes[constantTable[102]] = (byte) constantTable[1];
      fontSizeLabelBytes[constantTable[108]] = (byte) constantTable[81];
      // fontSizeField is seeded from codeD, with the same size and constraint limits as the
      // other fields.
      fontSizeField = new TextField(StringDecoder.decryptBlowfish(fontSizeKey, StringDecoder.decodeBytePairs(fontSizeLabelBytes)), String.valueOf(codeD),
            constantTable[14], constantTable[4]);
      // Third text field on screen and second to be parsed on OK.
      append(fontSizeField);
      byte[] inputKeyBytes = new byte[constantTable[0]];
      inputKeyBytes[constantTable[1]] = (byte) constantTable[1];
      inputKeyBytes[constantTable[2]] = (byte) constantTable[9];
      inputKeyBytes[constantTable[4]] = (byte) constantTable[1];
      inputKeyBytes[constantTable[5]] = (byte) constantTable[113];
      inputKeyBytes[constantTable[7]] = (byte) constantTable[1];
      inputKeyBytes[constantTable[8]] = (byte) constantTable[71];
      inputKeyBytes[constantTable[10]] = (byte) constantTable[1];
      inputKeyBytes[constantTable[11]] = (byte) constantTable[73];
      inputKeyBytes[constantTable[13]] = (byte) constantTable[1];
      inputKeyBytes[constantTable[14]] = (byte) constantTable[9];
      inputKeyBytes[constantTable[16]] = (byte) constantTable[1];
      inputKeyBytes[constantTable[17]] = (byte) constantTable[69];
      inputKeyBytes[constantTable[19]] = (byte) constantTable[1];
      inputKeyBytes[constantTable[20]] = (byte) constantTable[105];
      inputKeyBytes[constantTable[21]] = (byte) constantTable[1];
      inputKeyBytes[constantTable[22]] = (byte) constantTable[73];
      // Key-side string for inputField's label.
      String inputKey = StringDecoder.decodeBytePairs(inputKeyBytes);
      // 112 slots, the same length as fontSizeField's label array.
      byte[] inputLabelBytes = new byte[constantTable[115]];
      inputLabelBytes[constantTable[1]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[2]] = (byte) constantTable[109];
      inputLabelBytes[constantTable[4]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[5]] = (byte) constantTable[110];
      inputLabelBytes[constantTable[7]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[8]] = (byte) constantTable[101];
      inputLabelBytes[constantTable[10]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[11]] = (byte) constantTable[113];
      inputLabelBytes[constantTable[13]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[14]] = (byte) constantTable[9];
      inputLabelBytes[constantTable[16]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[17]] = (byte) constantTable[106];
      inputLabelBytes[constantTable[19]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[20]] = (byte) constantTable[109];
      inputLabelBytes[constantTable[21]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[22]] = (byte) constantTable[88];
      inputLabelBytes[constantTable[0]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[32]] = (byte) constantTable[108];
      inputLabelBytes[constantTable[34]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[35]] = (byte) constantTable[100];
      inputLabelBytes[constantTable[36]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[37]] = (byte) constantTable[68];
      inputLabelBytes[constantTable[38]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[39]] = (byte) constantTable[53];
      inputLabelBytes[constantTable[41]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[42]] = (byte) constantTable[115];
      inputLabelBytes[constantTable[44]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[45]] = (byte) constantTable[53];
      inputLabelBytes[constantTable[46]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[47]] = (byte) constantTable[88];
      inputLabelBytes[constantTable[49]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[50]] = (byte) constantTable[107];
      inputLabelBytes[constantTable[51]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[52]] = (byte) constantTable[96];
      inputLabelBytes[constantTable[54]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[55]] = (byte) constantTable[94];
      inputLabelBytes[constantTable[56]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[57]] = (byte) constantTable[89];
      inputLabelBytes[constantTable[58]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[59]] = (byte) constantTable[9];
      inputLabelBytes[constantTable[60]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[61]] = (byte) constantTable[26];
      inputLabelBytes[constantTable[63]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[48]] = (byte) constantTable[30];
      inputLabelBytes[constantTable[65]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[66]] = (byte) constantTable[108];
      inputLabelBytes[constantTable[67]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[40]] = (byte) constantTable[69];
      inputLabelBytes[constantTable[68]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[69]] = (byte) constantTable[28];
      inputLabelBytes[constantTable[9]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[71]] = (byte) constantTable[68];
      inputLabelBytes[constantTable[12]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[73]] = (byte) constantTable[74];
      inputLabelBytes[constantTable[15]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[18]] = (byte) constantTable[91];
      inputLabelBytes[constantTable[76]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[6]] = (byte) constantTable[27];
      inputLabelBytes[constantTable[77]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[78]] = (byte) constantTable[89];
      inputLabelBytes[constantTable[80]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[81]] = (byte) constantTable[104];
      inputLabelBytes[constantTable[83]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[84]] = (byte) constantTable[93];
      inputLabelBytes[constantTable[86]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[87]] = (byte) constantTable[110];
      inputLabelBytes[constantTable[89]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[90]] = (byte) constantTable[73];
      inputLabelBytes[constantTable[28]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[29]] = (byte) constantTable[3];
      inputLabelBytes[constantTable[25]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[92]] = (byte) constantTable[99];
      inputLabelBytes[constantTable[26]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[93]] = (byte) constantTable[97];
      inputLabelBytes[constantTable[94]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[95]] = (byte) constantTable[68];
      inputLabelBytes[constantTable[97]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[98]] = (byte) constantTable[113];
      inputLabelBytes[constantTable[72]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[33]] = (byte) constantTable[9];
      inputLabelBytes[constantTable[30]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[99]] = (byte) constantTable[97];
      inputLabelBytes[constantTable[101]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[75]] = (byte) constantTable[33];
      inputLabelBytes[constantTable[62]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[70]] = (byte) constantTable[72];
      inputLabelBytes[constantTable[103]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[31]] = (byte) constantTable[53];
      inputLabelBytes[constantTable[23]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[114]] = (byte) constantTable[26];
      inputLabelBytes[constantTable[88]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[117]] = (byte) constantTable[115];
      inputLabelBytes[constantTable[118]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[119]] = (byte) constantTable[26];
      inputLabelBytes[constantTable[120]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[121]] = (byte) constantTable[26];
      inputLabelBytes[constantTable[122]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[109]] = (byte) constantTable[92];
      inputLabelBytes[constantTable[104]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[113]] = (byte) constantTable[75];
      inputLabelBytes[constantTable[106]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[3]] = (byte) constantTable[62];
      inputLabelBytes[constantTable[105]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[112]] = (byte) constantTable[31];
      inputLabelBytes[constantTable[111]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[79]] = (byte) constantTable[15];
      inputLabelBytes[constantTable[64]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[24]] = (byte) constantTable[112];
      inputLabelBytes[constantTable[27]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[43]] = (byte) constantTable[81];
      inputLabelBytes[constantTable[102]] = (byte) constantTable[1];
      inputLabelBytes[constantTable[108]] = (byte) constantTable[81];
      // inputField is seeded from codeC, with the same size and constraint limits as the
      // other fields.
      inputField = new TextField(StringDecoder.decryptBlowfish(inputKey, StringDecoder.decodeBytePairs(inputLabelBytes)), String.valueOf(codeC),
            constantTable[14], constantTable[4]);
      // Last text field on screen. It is followed only by the read-only note.
      append(inputField);
      byte[] noteKeyBytes = new byte[constantTable[0]];
      noteKeyBytes[constantTable[1]] = (byte) constantTable[1];
      noteKeyBytes[constantTable[2]] = (byte) constantTable[6];
      noteKeyBytes[constantTable[4]] = (byte) constantTable[1];
      noteKeyBytes[constantTable[5]] = (byte) constantTable[3];
      noteKeyBytes[constantTable[7]] = (byte) constantTable[1];
      noteKeyBytes[constantTable[8]] = (byte) constantTable[109];
      noteKeyBytes[constantTable[10]] = (byte) constantTable[1];
      noteKeyBytes[constantTable[11]] = (byte) constantTable[69];
      noteKeyBytes[constantTable[13]] = (byte) constantTable[1];
      noteKeyBytes[constantTable[14]] = (byte) constantTable[15];
      noteKeyBytes[constantTable[16]] = (byte) constantTable[1];
      noteKeyBytes[constantTable[17]] = (byte) constantTable[106];
      noteKeyBytes[constantTable[19]] = (byte) constantTable[1];
      noteKeyBytes[constantTable[20]] = (byte) constantTable[18];
      noteKeyBytes[constantTable[21]] = (byte) constantTable[1];
      noteKeyBytes[constantTable[22]] = (byte) constantTable[15];
      // Key-side string for the note appended below the fields.
      String noteKey = StringDecoder.decodeBytePairs(noteKeyBytes);
      // The largest buffer in the class, 192 slots (constantTable[123]), written through index 191
      // (constantTable[192]). It is the only buffer that needs table entries from 124 up to 192.
      byte[] noteBytes = new byte[constantTable[123]];
      noteBytes[constantTable[1]] = (byte) constantTable[1];
      noteBytes[constantTable[2]] = (byte) constantTable[30];
      noteBytes[constantTable[4]] = (byte) constantTable[1];
      noteBytes[constantTable[5]] = (byte) constantTable[113];
      noteBytes[constantTable[7]] = (byte) constantTable[1];
      noteBytes[constantTable[8]] = (byte) constantTable[102];
      noteBytes[constantTable[10]] = (byte) constantTable[1];
      noteBytes[constantTable[11]] = (byte) constantTable[95];
      noteBytes[constantTable[13]] = (byte) constantTable[1];
      noteBytes[constantTable[14]] = (byte) constantTable[29];
      noteBytes[constantTable[16]] = (byte) constantTable[1];
      noteBytes[constantTable[17]] = (byte) constantTable[99];
      noteBytes[constantTable[19]] = (byte) constantTable[1];
      noteBytes[constantTable[20]] = (byte) constantTable[40];
      noteBytes[constantTable[21]] = (byte) constantTable[1];
      noteBytes[constantTable[22]] = (byte) constantTable[116];
      noteBytes[constantTable[0]] = (byte) constantTable[1];
      noteBytes[constantTable[32]] = (byte) constantTable[108];
      noteBytes[constantTable[34]] = (byte) constantTable[1];
      noteBytes[constantTable[35]] = (byte) constantTable[26];
      noteBytes[constantTable[36]] = (byte) constantTable[1];
      noteBytes[constantTable[37]] = (byte) constantTable[76];
      noteBytes[constantTable[38]] = (byte) constantTable[1];
      noteBytes[constantTable[39]] = (byte) constantTable[82];
      noteBytes[constantTable[41]] = (byte) constantTable[1];
      noteBytes[constantTable[42]] = (byte) constantTable[115];
      noteBytes[constantTable[44]] = (byte) constantTable[1];
      noteBytes[constantTable[45]] = (byte) constantTable[113];
      noteBytes[constantTable[46]] = (byte) constantTable[1];
      noteBytes[constantTable[47]] = (byte) constantTable[9];
      noteBytes[constantTable[49]] = (byte) constantTable[1];
      noteBytes[constantTable[50]] = (byte) constantTable[85];
      noteBytes[constantTable[51]] = (byte) constantTable[1];
      noteBytes[constantTable[52]] = (byte) constantTable[108];
      noteBytes[constantTable[54]] = (byte) constantTable[1];
      noteBytes[constantTable[55]] = (byte) constantTable[94];
      noteBytes[constantTable[56]] = (byte) constantTable[1];
      noteBytes[constantTable[57]] = (byte) constantTable[31];
      noteBytes[constantTable[58]] = (byte) constantTable[1];
      noteBytes[constantTable[59]] = (byte) constantTable[90];
      noteBytes[constantTable[60]] = (byte) constantTable[1];
      noteBytes[constantTable[61]] = (byte) constantTable[43];
      noteBytes[constantTable[63]] = (byte) constantTable[1];
      noteBytes[constantTable[48]] = (byte) constantTable[76];
      noteBytes[constantTable[65]] = (byte) constantTable[1];
      noteBytes[constantTable[66]] = (byte) constantTable[64];
      noteBytes[constantTable[67]] = (byte) constantTable[1];
      noteBytes[constantTable[40]] = (byte) constantTable[90];
      noteBytes[constantTable[68]] = (byte) constantTable[1];
      noteBytes[constantTable[69]] = (byte) constantTable[96];
      noteBytes[constantTable[9]] = (byte) constantTable[1];
      noteBytes[constantTable[71]] = (byte) constantTable[114];
      noteBytes[constantTable[12]] = (byte) constantTable[1];
      noteBytes[constantTable[73]] = (byte) constantTable[64];
      noteBytes[constantTable[15]] = (byte) constantTable[1];
      noteBytes[constantTable[18]] = (byte) constantTable[71];
      noteBytes[constantTable[76]] = (byte) constantTable[1];
      noteBytes[constantTable[6]] = (byte) constantTable[75];
      noteBytes[constantTable[77]] = (byte) constantTable[1];
      noteBytes[constantTable[78]] = (byte) constantTable[88];
      noteBytes[constantTable[80]] = (byte) constantTable[1];
      noteBytes[constantTable[81]] = (byte) constantTable[31];
      noteBytes[constantTable[83]] = (byte) constantTable[1];
      noteBytes[constantTable[84]] = (byte) constantTable[48];
      noteBytes[constantTable[86]] = (byte) constantTable[1];
      noteBytes[constantTable[87]] = (byte) constantTable[69];
      noteBytes[constantTable[89]] = (byte) constantTable[1];
      noteBytes[constantTable[90]] = (byte) constantTable[102];
      noteBytes[constantTable[28]] = (byte) constantTable[1];
      noteBytes[constantTable[29]] = (byte) constantTable[48];
      noteBytes[constantTable[25]] = (byte) constantTable[1];
      noteBytes[constantTable[92]] = (byte) constantTable[99];
      noteBytes[constantTable[26]] = (byte) constantTable[1];
      noteBytes[constantTable[93]] = (byte) constantTable[72];
      noteBytes[constantTable[94]] = (byte) constantTable[1];
      noteBytes[constantTable[95]] = (byte) constantTable[114];
      noteBytes[constantTable[97]] = (byte) constantTable[1];
      noteBytes[constantTable[98]] = (byte) constantTable[72];
      noteBytes[constantTable[72]] = (byte) constantTable[1];
      noteBytes[constantTable[33]] = (byte) constantTable[99];
      noteBytes[constantTable[30]] = (byte) constantTable[1];
      noteBytes[constantTable[99]] = (byte) constantTable[82];
      noteBytes[constantTable[101]] = (byte) constantTable[1];
      noteBytes[constantTable[75]] = (byte) constantTable[64];
      noteBytes[constantTable[62]] = (byte) constantTable[1];
      noteBytes[constantTable[70]] = (byte) constantTable[75];
      noteBytes[constantTable[103]] = (byte) constantTable[1];
      noteBytes[constantTable[31]] = (byte) constantTable[87];
      noteBytes[constantTable[23]] = (byte) constantTable[1];
      noteBytes[constantTable[114]] = (byte) constantTable[110];
      noteBytes[constantTable[88]] = (byte) constantTable[1];
      noteBytes[constantTable[117]] = (byte) constantTable[6];
      noteBytes[constantTable[118]] = (byte) constantTable[1];
      noteBytes[constantTable[119]] = (byte) constantTable[94];
      noteBytes[constantTable[120]] = (byte) constantTable[1];
      noteBytes[constantTable[121]] = (byte) constantTable[100];
      noteBytes[constantTable[122]] = (byte) constantTable[1];
      noteBytes[constantTable[109]] = (byte) constantTable[33];
      noteBytes[constantTable[104]] = (byte) constantTable[1];
      noteBytes[constantTable[113]] = (byte) constantTable[73];
      noteBytes[constantTable[106]] = (byte) constantTable[1];
      noteBytes[constantTable[3]] = (byte) constantTable[9];
      noteBytes[constantTable[105]] = (byte) constantTable[1];
      noteBytes[constantTable[112]] = (byte) constantTable[71];
      noteBytes[constantTable[111]] = (byte) constantTable[1];
      noteBytes[constantTable[79]] = (byte) constantTable[18];
      noteBytes[constantTable[64]] = (byte) constantTable[1];
      noteBytes[constantTable[24]] = (byte) constantTable[28];
      noteBytes[constantTable[27]] = (byte) constantTable[1];
      noteBytes[constantTable[43]] = (byte) constantTable[72];
      noteBytes[constantTable[102]] = (byte) constantTable[1];
      noteBytes[constantTable[108]] = (byte) constantTable[99];
      noteBytes[constantTable[115]] = (byte) constantTable[1];
      noteBytes[constantTable[116]] = (byte) constantTable[72];
      noteBytes[constantTable[100]] = (byte) constantTable[1];
      noteBytes[constantTable[110]] = (byte) constantTable[91];
      noteBytes[constantTable[85]] = (byte) constantTable[1];
      noteBytes[constantTable[96]] = (byte) constantTable[72];
      noteBytes[constantTable[53]] = (byte) constantTable[1];
      noteBytes[constantTable[107]] = (byte) constantTable[115];
      noteBytes[constantTable[82]] = (byte) constantTable[1];
      noteBytes[constantTable[74]] = (byte) constantTable[72];
      noteBytes[constantTable[91]] = (byte) constantTable[1];
      noteBytes[constantTable[124]] = (byte) constantTable[89];
      noteBytes[constantTable[125]] = (byte) constantTable[1];
      noteBytes[constantTable[126]] = (byte) constantTable[72];
      noteBytes[constantTable[127]] = (byte) constantTable[1];
      noteBytes[constantTable[128]] = (byte) constantTable[9];
      noteBytes[constantTable[129]] = (byte) constantTable[1];
      noteBytes[constantTable[130]] = (byte) constantTable[27];
      noteBytes[constantTable[131]] = (byte) constantTable[1];
      noteBytes[constantTable[132]] = (byte) constantTable[30];
      noteBytes[constantTable[133]] = (byte) constantTable[1];
      noteBytes[constantTable[134]] = (byte) constantTable[48];
      noteBytes[constantTable[135]] = (byte) constantTable[1];
      noteBytes[constantTable[136]] = (byte) constantTable[89];
      noteBytes[constantTable[137]] = (byte) constantTable[1];
      noteBytes[constantTable[138]] = (byte) constantTable[70];
      noteBytes[constantTable[139]] = (byte) constantTable[1];
      noteBytes[constantTable[140]] = (byte) constantTable[113];
      noteBytes[constantTable[141]] = (byte) constantTable[1];
      noteBytes[constantTable[142]] = (byte) constantTable[74];
      noteBytes[constantTable[143]] = (byte) constantTable[1];
      noteBytes[constantTable[144]] = (byte) constantTable[82];
      noteBytes[constantTable[145]] = (byte) constantTable[1];
      noteBytes[constantTable[146]] = (byte) constantTable[79];
      noteBytes[constantTable[147]] = (byte) constantTable[1];
      noteBytes[constantTable[148]] = (byte) constantTable[15];
      noteBytes[constantTable[149]] = (byte) constantTable[1];
      noteBytes[constantTable[150]] = (byte) constantTable[114];
      noteBytes[constantTable[151]] = (byte) constantTable[1];
      noteBytes[constantTable[152]] = (byte) constantTable[30];
      noteBytes[constantTable[153]] = (byte) constantTable[1];
      noteBytes[constantTable[154]] = (byte) constantTable[25];
      noteBytes[constantTable[155]] = (byte) constantTable[1];
      noteBytes[constantTable[156]] = (byte) constantTable[110];
      noteBytes[constantTable[157]] = (byte) constantTable[1];
      noteBytes[constantTable[158]] = (byte) constantTable[3];
      noteBytes[constantTable[159]] = (byte) constantTable[1];
      noteBytes[constantTable[160]] = (byte) constantTable[114];
      noteBytes[constantTable[161]] = (byte) constantTable[1];
      noteBytes[constantTable[162]] = (byte) constantTable[30];
      noteBytes[constantTable[163]] = (byte) constantTable[1];
      noteBytes[constantTable[164]] = (byte) constantTable[23];
      noteBytes[constantTable[165]] = (byte) constantTable[1];
      noteBytes[constantTable[166]] = (byte) constantTable[9];
      noteBytes[constantTable[167]] = (byte) constantTable[1];
      noteBytes[constantTable[168]] = (byte) constantTable[12];
      noteBytes[constantTable[169]] = (byte) constantTable[1];
      noteBytes[constantTable[170]] = (byte) constantTable[74];
      noteBytes[constantTable[171]] = (byte) constantTable[1];
      noteBytes[constantTable[172]] = (byte) constantTable[90];
      noteBytes[constantTable[173]] = (byte) constantTable[1];
      noteBytes[constantTable[174]] = (byte) constantTable[71];
      noteBytes[constantTable[175]] = (byte) constantTable[1];
      noteBytes[constantTable[176]] = (byte) constantTable[97];
      noteBytes[constantTable[177]] = (byte) constantTable[1];
      noteBytes[constantTable[178]] = (byte) constantTable[6];
      noteBytes[constantTable[179]] = (byte) constantTable[1];
      noteBytes[constantTable[180]] = (byte) constantTable[75];
      noteBytes[constantTable[181]] = (byte) constantTable[1];
      noteBytes[constantTable[182]] = (byte) constantTable[79];
      noteBytes[constantTable[183]] = (byte) constantTable[1];
      noteBytes[constantTable[184]] = (byte) constantTable[103];
      noteBytes[constantTable[185]] = (byte) constantTable[1];
      noteBytes[constantTable[186]] = (byte) constantTable[12];
      noteBytes[constantTable[187]] = (byte) constantTable[1];
      noteBytes[constantTable[188]] = (byte) constantTable[18];
      noteBytes[constantTable[189]] = (byte) constantTable[1];
      noteBytes[constantTable[190]] = (byte) constantTable[112];
      noteBytes[constantTable[191]] = (byte) constantTable[1];
      noteBytes[constantTable[192]] = (byte) constantTable[70];
      // Form.append(String) adds a read-only StringItem. No field keeps a reference to it, so it
      // stays below the four text fields and commandAction never reads it.
      append(StringDecoder.decryptBlowfish(noteKey, StringDecoder.decodeBytePairs(noteBytes)));
      byte[] okKeyBytes = new byte[constantTable[0]];
      okKeyBytes[constantTable[1]] = (byte) constantTable[1];
      okKeyBytes[constantTable[2]] = (byte) constantTable[69];
      okKeyBytes[constantTable[4]] = (byte) constantTable[1];
      okKeyBytes[constantTable[5]] = (byte) constantTable[73];
      okKeyBytes[constantTable[7]] = (byte) constantTable[1];
      okKeyBytes[constantTable[8]] = (byte) constantTable[68];
      okKeyBytes[constantTable[10]] = (byte) constantTable[1];
      okKeyBytes[constantTable[11]] = (byte) constantTable[6];
      okKeyBytes[constantTable[13]] = (byte) constantTable[1];
      okKeyBytes[constantTable[14]] = (byte) constantTable[105];
      okKeyBytes[constantTable[16]] = (byte) constantTable[1];
      okKeyBytes[constantTable[17]] = (byte) constantTable[73];
      okKeyBytes[constantTable[19]] = (byte) constantTable[1];
      okKeyBytes[constantTable[20]] = (byte) constantTable[15];
      okKeyBytes[constantTable[21]] = (byte) constantTable[1];
      okKeyBytes[constantTable[22]] = (byte) constantTable[69];
      // Key-side string for the OK command's label.
      String okKey = StringDecoder.decodeBytePairs(okKeyBytes);
      byte[] okLabelBytes = new byte[constantTable[41]];
      okLabelBytes[constantTable[1]] = (byte) constantTable[1];
      okLabelBytes[constantTable[2]] = (byte) constantTable[92];
      okLabelBytes[constantTable[4]] = (byte) constantTable[1];
      okLabelBytes[constantTable[5]] = (byte) constantTable[108];
      okLabelBytes[constantTable[7]] = (byte) constantTable[1];
      okLabelBytes[constantTable[8]] = (byte) constantTable[108];
      okLabelBytes[constantTable[10]] = (byte) constantTable[1];
      okLabelBytes[constantTable[11]] = (byte) constantTable[96];
      okLabelBytes[constantTable[13]] = (byte) constantTable[1];
      okLabelBytes[constantTable[14]] = (byte) constantTable[18];
      okLabelBytes[constantTable[16]] = (byte) constantTable[1];
      okLabelBytes[constantTable[17]] = (byte) constantTable[53];
      okLabelBytes[constantTable[19]] = (byte) constantTable[1];
      okLabelBytes[constantTable[20]] = (byte) constantTable[27];
      okLabelBytes[constantTable[21]] = (byte) constantTable[1];
      okLabelBytes[constantTable[22]] = (byte) constantTable[72];
      okLabelBytes[constantTable[0]] = (byte) constantTable[1];
      okLabelBytes[constantTable[32]] = (byte) constantTable[70];
      okLabelBytes[constantTable[34]] = (byte) constantTable[1];
      okLabelBytes[constantTable[35]] = (byte) constantTable[116];
      okLabelBytes[constantTable[36]] = (byte) constantTable[1];
      okLabelBytes[constantTable[37]] = (byte) constantTable[114];
      okLabelBytes[constantTable[38]] = (byte) constantTable[1];
      okLabelBytes[constantTable[39]] = (byte) constantTable[81];
      // The type is constantTable[7], which is 4, the MIDP value of Command.OK. The priority is
      // constantTable[1], which is 0. The object is stored so that commandAction can recognise
      // exactly this command.
      okCommand = new Command(StringDecoder.decryptBlowfish(okKey, StringDecoder.decodeBytePairs(okLabelBytes)), constantTable[7], constantTable[1]);
      addCommand(okCommand);
      byte[] secondCommandKeyBytes = new byte[constantTable[0]];
      secondCommandKeyBytes[constantTable[1]] = (byte) constantTable[1];
      secondCommandKeyBytes[constantTable[2]] = (byte) constantTable[69];
      secondCommandKeyBytes[constantTable[4]] = (byte) constantTable[1];
      secondCommandKeyBytes[constantTable[5]] = (byte) constantTable[6];
      secondCommandKeyBytes[constantTable[7]] = (byte) constantTable[1];
      secondCommandKeyBytes[constantTable[8]] = (byte) constantTable[18];
      secondCommandKeyBytes[constantTable[10]] = (byte) constantTable[1];
      secondCommandKeyBytes[constantTable[11]] = (byte) constantTable[15];
      secondCommandKeyBytes[constantTable[13]] = (byte) constantTable[1];
      secondCommandKeyBytes[constantTable[14]] = (byte) constantTable[15];
      secondCommandKeyBytes[constantTable[16]] = (byte) constantTable[1];
      secondCommandKeyBytes[constantTable[17]] = (byte) constantTable[3];
      secondCommandKeyBytes[constantTable[19]] = (byte) constantTable[1];
      secondCommandKeyBytes[constantTable[20]] = (byte) constantTable[106];
      secondCommandKeyBytes[constantTable[21]] = (byte) constantTable[1];
      secondCommandKeyBytes[constantTable[22]] = (byte) constantTable[15];
      // Key-side string for the second command's label.
      String secondCommandKey = StringDecoder.decodeBytePairs(secondCommandKeyBytes);
      byte[] secondCommandLabelBytes = new byte[constantTable[41]];
      secondCommandLabelBytes[constantTable[1]] = (byte) constantTable[1];
      secondCommandLabelBytes[constantTable[2]] = (byte) constantTable[76];
      secondCommandLabelBytes[constantTable[4]] = (byte) constantTable[1];
      secondCommandLabelBytes[constantTable[5]] = (byte) constantTable[102];
      secondCommandLabelBytes[constantTable[7]] = (byte) constantTable[1];
      secondCommandLabelBytes[constantTable[8]] = (byte) constantTable[90];
      secondCommandLabelBytes[constantTable[10]] = (byte) constantTable[1];
      secondCommandLabelBytes[constantTable[11]] = (byte) constantTable[97];
      secondCommandLabelBytes[constantTable[13]] = (byte) constantTable[1];
      secondCommandLabelBytes[constantTable[14]] = (byte) constantTable[69];
      secondCommandLabelBytes[constantTable[16]] = (byte) constantTable[1];
      secondCommandLabelBytes[constantTable[17]] = (byte) constantTable[113];
      secondCommandLabelBytes[constantTable[19]] = (byte) constantTable[1];
      secondCommandLabelBytes[constantTable[20]] = (byte) constantTable[68];
      secondCommandLabelBytes[constantTable[21]] = (byte) constantTable[1];
      secondCommandLabelBytes[constantTable[22]] = (byte) constantTable[87];
      secondCommandLabelBytes[constantTable[0]] = (byte) constantTable[1];
      secondCommandLabelBytes[constantTable[32]] = (byte) constantTable[43];
      secondCommandLabelBytes[constantTable[34]] = (byte) constantTable[1];
      secondCommandLabelBytes[constantTable[35]] = (byte) constantTable[88];
      secondCommandLabelBytes[constantTable[36]] = (byte) constantTable[1];
      secondCommandLabelBytes[constantTable[37]] = (byte) constantTable[107];
      secondCommandLabelBytes[constantTable[38]] = (byte) constantTable[1];
      secondCommandLabelBytes[constantTable[39]] = (byte) constantTable[81];
      // The type is constantTable[11], which is 0xAB ^ 0xAC = 7, the MIDP value of Command.EXIT,
      // with priority 0. No field keeps this Command. commandAction can only treat it as a command
      // other than okCommand, which returns the display to GameCanvas2.instance without saving.
      addCommand(new Command(StringDecoder.decryptBlowfish(secondCommandKey, StringDecoder.decodeBytePairs(secondCommandLabelBytes)), constantTable[11], constantTable[1]));
      // The form handles its own commands. Each press calls commandAction with the pressed Command
      // and this form.
      setCommandListener(this);
      // Marks each entry from the flag values at construction time. These calls run after all
      // items exist. Under Choice.MULTIPLE each call changes only its own entry. Example:
      // useFixedWidth false, compactMode true, debugMode false leaves only the middle entry
      // checked.
      optionGroup.setSelectedIndex(constantTable[1], NetworkClient3.useFixedWidth);
      optionGroup.setSelectedIndex(constantTable[2], compactMode);
      optionGroup.setSelectedIndex(constantTable[4], debugMode);
   }

   /**
    * Builds the form's title from a 16-slot array and an 88-slot array (constantTable[23]), the
    * same two-array pattern the constructor uses. It touches no instance state, which lets it run
    * inside the super call. It needs only a filled constantTable.
    */
   private static String title() {
      byte[] keyBytes = new byte[constantTable[0]];
      keyBytes[constantTable[1]] = (byte) constantTable[1];
      keyBytes[constantTable[2]] = (byte) constantTable[3];
      keyBytes[constantTable[4]] = (byte) constantTable[1];
      keyBytes[constantTable[5]] = (byte) constantTable[6];
      keyBytes[constantTable[7]] = (byte) constantTable[1];
      keyBytes[constantTable[8]] = (byte) constantTable[9];
      keyBytes[constantTable[10]] = (byte) constantTable[1];
      keyBytes[constantTable[11]] = (byte) constantTable[12];
      keyBytes[constantTable[13]] = (byte) constantTable[1];
      keyBytes[constantTable[14]] = (byte) constantTable[15];
      keyBytes[constantTable[16]] = (byte) constantTable[1];
      keyBytes[constantTable[17]] = (byte) constantTable[18];
      keyBytes[constantTable[19]] = (byte) constantTable[1];
      keyBytes[constantTable[20]] = (byte) constantTable[3];
      keyBytes[constantTable[21]] = (byte) constantTable[1];
      keyBytes[constantTable[22]] = (byte) constantTable[12];
      // The 16-slot key-side string, passed first to decryptBlowfish as in the rest of the class.
      String key = StringDecoder.decodeBytePairs(keyBytes);
      // 88 slots, written through index 87 (constantTable[31]). The same length is used by the
      // second array of the logged message in commandAction.
      byte[] titleBytes = new byte[constantTable[23]];
      titleBytes[constantTable[1]] = (byte) constantTable[1];
      titleBytes[constantTable[2]] = (byte) constantTable[24];
      titleBytes[constantTable[4]] = (byte) constantTable[1];
      titleBytes[constantTable[5]] = (byte) constantTable[25];
      titleBytes[constantTable[7]] = (byte) constantTable[1];
      titleBytes[constantTable[8]] = (byte) constantTable[26];
      titleBytes[constantTable[10]] = (byte) constantTable[1];
      titleBytes[constantTable[11]] = (byte) constantTable[27];
      titleBytes[constantTable[13]] = (byte) constantTable[1];
      titleBytes[constantTable[14]] = (byte) constantTable[28];
      titleBytes[constantTable[16]] = (byte) constantTable[1];
      titleBytes[constantTable[17]] = (byte) constantTable[29];
      titleBytes[constantTable[19]] = (byte) constantTable[1];
      titleBytes[constantTable[20]] = (byte) constantTable[30];
      titleBytes[constantTable[21]] = (byte) constantTable[1];
      titleBytes[constantTable[22]] = (byte) constantTable[31];
      titleBytes[constantTable[0]] = (byte) constantTable[1];
      titleBytes[constantTable[32]] = (byte) constantTable[33];
      titleBytes[constantTable[34]] = (byte) constantTable[1];
      titleBytes[constantTable[35]] = (byte) constantTable[18];
      titleBytes[constantTable[36]] = (byte) constantTable[1];
      titleBytes[constantTable[37]] = (byte) constantTable[29];
      titleBytes[constantTable[38]] = (byte) constantTable[1];
      titleBytes[constantTable[39]] = (byte) constantTable[40];
      titleBytes[constantTable[41]] = (byte) constantTable[1];
      titleBytes[constantTable[42]] = (byte) constantTable[43];
      titleBytes[constantTable[44]] = (byte) constantTable[1];
      titleBytes[constantTable[45]] = (byte) constantTable[12];
      titleBytes[constantTable[46]] = (byte) constantTable[1];
      titleBytes[constantTable[47]] = (byte) constantTable[48];
      titleBytes[constantTable[49]] = (byte) constantTable[1];
      titleBytes[constantTable[50]] = (byte) constantTable[3];
      titleBytes[constantTable[51]] = (byte) constantTable[1];
      titleBytes[constantTable[52]] = (byte) constantTable[53];
      titleBytes[constantTable[54]] = (byte) constantTable[1];
      titleBytes[constantTable[55]] = (byte) constantTable[23];
      titleBytes[constantTable[56]] = (byte) constantTable[1];
      titleBytes[constantTable[57]] = (byte) constantTable[15];
      titleBytes[constantTable[58]] = (byte) constantTable[1];
      titleBytes[constantTable[59]] = (byte) constantTable[33];
      titleBytes[constantTable[60]] = (byte) constantTable[1];
      titleBytes[constantTable[61]] = (byte) constantTable[62];
      titleBytes[constantTable[63]] = (byte) constantTable[1];
      titleBytes[constantTable[48]] = (byte) constantTable[64];
      titleBytes[constantTable[65]] = (byte) constantTable[1];
      titleBytes[constantTable[66]] = (byte) constantTable[3];
      titleBytes[constantTable[67]] = (byte) constantTable[1];
      titleBytes[constantTable[40]] = (byte) constantTable[26];
      titleBytes[constantTable[68]] = (byte) constantTable[1];
      titleBytes[constantTable[69]] = (byte) constantTable[70];
      titleBytes[constantTable[9]] = (byte) constantTable[1];
      titleBytes[constantTable[71]] = (byte) constantTable[72];
      titleBytes[constantTable[12]] = (byte) constantTable[1];
      titleBytes[constantTable[73]] = (byte) constantTable[74];
      titleBytes[constantTable[15]] = (byte) constantTable[1];
      titleBytes[constantTable[18]] = (byte) constantTable[75];
      titleBytes[constantTable[76]] = (byte) constantTable[1];
      titleBytes[constantTable[6]] = (byte) constantTable[70];
      titleBytes[constantTable[77]] = (byte) constantTable[1];
      titleBytes[constantTable[78]] = (byte) constantTable[79];
      titleBytes[constantTable[80]] = (byte) constantTable[1];
      titleBytes[constantTable[81]] = (byte) constantTable[82];
      titleBytes[constantTable[83]] = (byte) constantTable[1];
      titleBytes[constantTable[84]] = (byte) constantTable[85];
      titleBytes[constantTable[86]] = (byte) constantTable[1];
      titleBytes[constantTable[87]] = (byte) constantTable[88];
      titleBytes[constantTable[89]] = (byte) constantTable[1];
      titleBytes[constantTable[90]] = (byte) constantTable[91];
      titleBytes[constantTable[28]] = (byte) constantTable[1];
      titleBytes[constantTable[29]] = (byte) constantTable[6];
      titleBytes[constantTable[25]] = (byte) constantTable[1];
      titleBytes[constantTable[92]] = (byte) constantTable[6];
      titleBytes[constantTable[26]] = (byte) constantTable[1];
      titleBytes[constantTable[93]] = (byte) constantTable[87];
      titleBytes[constantTable[94]] = (byte) constantTable[1];
      titleBytes[constantTable[95]] = (byte) constantTable[96];
      titleBytes[constantTable[97]] = (byte) constantTable[1];
      titleBytes[constantTable[98]] = (byte) constantTable[28];
      titleBytes[constantTable[72]] = (byte) constantTable[1];
      titleBytes[constantTable[33]] = (byte) constantTable[29];
      titleBytes[constantTable[30]] = (byte) constantTable[1];
      titleBytes[constantTable[99]] = (byte) constantTable[100];
      titleBytes[constantTable[101]] = (byte) constantTable[1];
      titleBytes[constantTable[75]] = (byte) constantTable[102];
      titleBytes[constantTable[62]] = (byte) constantTable[1];
      titleBytes[constantTable[70]] = (byte) constantTable[68];
      titleBytes[constantTable[103]] = (byte) constantTable[1];
      titleBytes[constantTable[31]] = (byte) constantTable[81];
      // Nothing caches the result, so each new SettingsForm rebuilds the title from the arrays.
      return StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(titleBytes));
   }

   /**
    * Hands this form to the Display obtained for AppMidlet.instance. Nothing is re-read from the
    * statics here; the fields keep the values captured when the form was built.
    */
   public void show() {
      // Display.getDisplay needs the MIDlet object, so AppMidlet.instance must be set before show
      // is called; MIDP throws a NullPointerException for a null MIDlet. setCurrent(this) then
      // asks that Display to bring the form to the front. Anything the user typed earlier into
      // this same form is still in its fields.
      Display.getDisplay(AppMidlet.instance).setCurrent(this);
   }

	/**
	 * Handles every command on the settings form. For okCommand it parses four numeric fields and
	 * reads three options. It saves each option to its own byte record and the four numbers to one
	 * text record, then logs a message. Every path that completes, including a number error, ends
	 * on GameCanvas2.instance.
	 */
	@Override
	public void commandAction(Command c, Displayable d)
	{
		// The save runs only when isSame matches the pressed command against okCommand.
		if (isSame(c, okCommand))
		{
			// Only NumberFormatException is caught. Any other exception thrown inside this block
			// leaves commandAction early, without reaching the setCurrent at the end of the
			// method.
			try
			{
				// All four fields are parsed before any static value is set or anything is saved.
				// An empty or non-numeric entry throws NumberFormatException and jumps to the
				// catch, so no record is written and every value keeps its old one.
				int newMinValue = Integer.parseInt(heightField.getString());
				// Parsed into a local, like minValue, so a failure in one of the next two fields
				// still leaves codeD unchanged.
				int newCodeD = Integer.parseInt(fontSizeField.getString());
				// The third parse. If it fails, the two locals above are simply discarded.
				int newCodeC = Integer.parseInt(inputField.getString());
				// columns is assigned directly from the parse, but as the fourth parse it runs
				// only after the first three succeeded. If it throws, the assignment does not
				// happen. Example: heightField "12", fontSizeField "3", inputField "" and
				// hoursInput "4" throw at inputField and leave all four statics as they were.
				columns = Integer.parseInt(hoursInput.getString());
				// The three locals are committed only once all four parses have passed.
				minValue = newMinValue;
				codeD = newCodeD;
				codeC = newCodeC;
				// The option flags are set only after all four numbers parse, so a number error
				// leaves NetworkClient3.useFixedWidth, compactMode and debugMode unchanged. The index into
				// optionGroup for each flag comes from constantTable and has to match the position
				// of that choice in the group.
				NetworkClient3.useFixedWidth = optionGroup.isSelected(constantTable[1]);
				// isSelected reports the current check state, including changes the user made
				// after the form was built.
				compactMode = optionGroup.isSelected(constantTable[2]);
				// debugMode is set here in memory. The record written for it below lets cinitclone
				// restore it on the next class initialization.
				debugMode = optionGroup.isSelected(constantTable[4]);
				// The 16-slot first argument for the name of the record that stores
				// NetworkClient3.useFixedWidth.
				byte[] nameBytes1 = new byte[constantTable[0]];
				nameBytes1[constantTable[1]] = (byte)constantTable[1];
				nameBytes1[constantTable[2]] = (byte)constantTable[3];
				nameBytes1[constantTable[4]] = (byte)constantTable[1];
				nameBytes1[constantTable[5]] = (byte)constantTable[6];
				nameBytes1[constantTable[7]] = (byte)constantTable[1];
				nameBytes1[constantTable[8]] = (byte)constantTable[68];
				nameBytes1[constantTable[10]] = (byte)constantTable[1];
				nameBytes1[constantTable[11]] = (byte)constantTable[3];
				nameBytes1[constantTable[13]] = (byte)constantTable[1];
				nameBytes1[constantTable[14]] = (byte)constantTable[12];
				nameBytes1[constantTable[16]] = (byte)constantTable[1];
				nameBytes1[constantTable[17]] = (byte)constantTable[12];
				nameBytes1[constantTable[19]] = (byte)constantTable[1];
				nameBytes1[constantTable[20]] = (byte)constantTable[15];
				nameBytes1[constantTable[21]] = (byte)constantTable[1];
				nameBytes1[constantTable[22]] = (byte)constantTable[68];
				// Slots that no assignment reaches stay zero, because Java initializes new byte
				// arrays that way, and decodeBytePairs sees them as zero.
				String encodedName1 = StringDecoder.decodeBytePairs(nameBytes1);
				// The 24-slot second argument for that record name.
				byte[] keyBytes1 = new byte[constantTable[41]];
				keyBytes1[constantTable[1]] = (byte)constantTable[1];
				keyBytes1[constantTable[2]] = (byte)constantTable[115];
				keyBytes1[constantTable[4]] = (byte)constantTable[1];
				keyBytes1[constantTable[5]] = (byte)constantTable[109];
				keyBytes1[constantTable[7]] = (byte)constantTable[1];
				keyBytes1[constantTable[8]] = (byte)constantTable[110];
				keyBytes1[constantTable[10]] = (byte)constantTable[1];
				keyBytes1[constantTable[11]] = (byte)constantTable[107];
				keyBytes1[constantTable[13]] = (byte)constantTable[1];
				keyBytes1[constantTable[14]] = (byte)constantTable[64];
				keyBytes1[constantTable[16]] = (byte)constantTable[1];
				keyBytes1[constantTable[17]] = (byte)constantTable[28];
				keyBytes1[constantTable[19]] = (byte)constantTable[1];
				keyBytes1[constantTable[20]] = (byte)constantTable[30];
				keyBytes1[constantTable[21]] = (byte)constantTable[1];
				keyBytes1[constantTable[22]] = (byte)constantTable[82];
				keyBytes1[constantTable[0]] = (byte)constantTable[1];
				keyBytes1[constantTable[32]] = (byte)constantTable[25];
				keyBytes1[constantTable[34]] = (byte)constantTable[1];
				keyBytes1[constantTable[35]] = (byte)constantTable[48];
				keyBytes1[constantTable[36]] = (byte)constantTable[1];
				keyBytes1[constantTable[37]] = (byte)constantTable[113];
				keyBytes1[constantTable[38]] = (byte)constantTable[1];
				keyBytes1[constantTable[39]] = (byte)constantTable[81];
				// The record name comes from decrypting the encoded name with its own key. Both
				// strings come from decodeBytePairs over the two arrays built just above, so the
				// name table and key table of a block have to be changed together.
				String recordName1 = StringDecoder.decryptBlowfish(encodedName1, StringDecoder.decodeBytePairs(keyBytes1));
				// The flag is turned into 1 or 0 and tested with isNonZero, so true writes
				// constantTable[2] (1) and false writes constantTable[193] (-1). cinitclone reads
				// no record for useFixedWidth in this class. It does read back the compactMode and
				// debugMode records written next.
				RecordStoreClient.writeByte(recordName1, isNonZero(NetworkClient3.useFixedWidth ? 1 : 0) ? constantTable[2] : constantTable[193]);
				// These 16 bytes equal extraCmdChars in cinitclone, and keyBytes2 below equals its
				// bArr. The record written here is therefore the one read at class initialization.
				// Changing either side alone would leave the saved compactMode unreadable.
				byte[] nameBytes2 = new byte[constantTable[0]];
				nameBytes2[constantTable[1]] = (byte)constantTable[1];
				nameBytes2[constantTable[2]] = (byte)constantTable[106];
				nameBytes2[constantTable[4]] = (byte)constantTable[1];
				nameBytes2[constantTable[5]] = (byte)constantTable[15];
				nameBytes2[constantTable[7]] = (byte)constantTable[1];
				nameBytes2[constantTable[8]] = (byte)constantTable[69];
				nameBytes2[constantTable[10]] = (byte)constantTable[1];
				nameBytes2[constantTable[11]] = (byte)constantTable[3];
				nameBytes2[constantTable[13]] = (byte)constantTable[1];
				nameBytes2[constantTable[14]] = (byte)constantTable[69];
				nameBytes2[constantTable[16]] = (byte)constantTable[1];
				nameBytes2[constantTable[17]] = (byte)constantTable[76];
				nameBytes2[constantTable[19]] = (byte)constantTable[1];
				nameBytes2[constantTable[20]] = (byte)constantTable[12];
				nameBytes2[constantTable[21]] = (byte)constantTable[1];
				nameBytes2[constantTable[22]] = (byte)constantTable[68];
				String encodedName2 = StringDecoder.decodeBytePairs(nameBytes2);
				byte[] keyBytes2 = new byte[constantTable[41]];
				keyBytes2[constantTable[1]] = (byte)constantTable[1];
				keyBytes2[constantTable[2]] = (byte)constantTable[25];
				keyBytes2[constantTable[4]] = (byte)constantTable[1];
				keyBytes2[constantTable[5]] = (byte)constantTable[9];
				keyBytes2[constantTable[7]] = (byte)constantTable[1];
				keyBytes2[constantTable[8]] = (byte)constantTable[112];
				keyBytes2[constantTable[10]] = (byte)constantTable[1];
				keyBytes2[constantTable[11]] = (byte)constantTable[24];
				keyBytes2[constantTable[13]] = (byte)constantTable[1];
				keyBytes2[constantTable[14]] = (byte)constantTable[97];
				keyBytes2[constantTable[16]] = (byte)constantTable[1];
				keyBytes2[constantTable[17]] = (byte)constantTable[109];
				keyBytes2[constantTable[19]] = (byte)constantTable[1];
				keyBytes2[constantTable[20]] = (byte)constantTable[75];
				keyBytes2[constantTable[21]] = (byte)constantTable[1];
				keyBytes2[constantTable[22]] = (byte)constantTable[91];
				keyBytes2[constantTable[0]] = (byte)constantTable[1];
				keyBytes2[constantTable[32]] = (byte)constantTable[101];
				keyBytes2[constantTable[34]] = (byte)constantTable[1];
				keyBytes2[constantTable[35]] = (byte)constantTable[111];
				keyBytes2[constantTable[36]] = (byte)constantTable[1];
				keyBytes2[constantTable[37]] = (byte)constantTable[70];
				keyBytes2[constantTable[38]] = (byte)constantTable[1];
				keyBytes2[constantTable[39]] = (byte)constantTable[81];
				String recordName2 = StringDecoder.decryptBlowfish(encodedName2, StringDecoder.decodeBytePairs(keyBytes2));
				// Writes 1 for checked and -1 for unchecked. In cinitclone, -1 leads directly to
				// false, and only a read of 1 sets compactMode true, so both values come back as
				// they were saved.
				RecordStoreClient.writeByte(recordName2, isNonZero(compactMode ? 1 : 0) ? constantTable[2] : constantTable[193]);
				// Equals settingChars in cinitclone, and keyBytes3 below equals settingKeyChars.
				// The debugMode save and load therefore use the same record name.
				byte[] nameBytes3 = new byte[constantTable[0]];
				nameBytes3[constantTable[1]] = (byte)constantTable[1];
				nameBytes3[constantTable[2]] = (byte)constantTable[104];
				nameBytes3[constantTable[4]] = (byte)constantTable[1];
				nameBytes3[constantTable[5]] = (byte)constantTable[105];
				nameBytes3[constantTable[7]] = (byte)constantTable[1];
				nameBytes3[constantTable[8]] = (byte)constantTable[12];
				nameBytes3[constantTable[10]] = (byte)constantTable[1];
				nameBytes3[constantTable[11]] = (byte)constantTable[104];
				nameBytes3[constantTable[13]] = (byte)constantTable[1];
				nameBytes3[constantTable[14]] = (byte)constantTable[76];
				nameBytes3[constantTable[16]] = (byte)constantTable[1];
				nameBytes3[constantTable[17]] = (byte)constantTable[76];
				nameBytes3[constantTable[19]] = (byte)constantTable[1];
				nameBytes3[constantTable[20]] = (byte)constantTable[104];
				nameBytes3[constantTable[21]] = (byte)constantTable[1];
				nameBytes3[constantTable[22]] = (byte)constantTable[15];
				String encodedName3 = StringDecoder.decodeBytePairs(nameBytes3);
				// A 48-slot second argument (constantTable[68]), longer than the 24-slot ones used
				// for the other two flags.
				byte[] keyBytes3 = new byte[constantTable[68]];
				keyBytes3[constantTable[1]] = (byte)constantTable[1];
				keyBytes3[constantTable[2]] = (byte)constantTable[111];
				keyBytes3[constantTable[4]] = (byte)constantTable[1];
				keyBytes3[constantTable[5]] = (byte)constantTable[6];
				keyBytes3[constantTable[7]] = (byte)constantTable[1];
				keyBytes3[constantTable[8]] = (byte)constantTable[99];
				keyBytes3[constantTable[10]] = (byte)constantTable[1];
				keyBytes3[constantTable[11]] = (byte)constantTable[9];
				keyBytes3[constantTable[13]] = (byte)constantTable[1];
				keyBytes3[constantTable[14]] = (byte)constantTable[15];
				keyBytes3[constantTable[16]] = (byte)constantTable[1];
				keyBytes3[constantTable[17]] = (byte)constantTable[103];
				keyBytes3[constantTable[19]] = (byte)constantTable[1];
				keyBytes3[constantTable[20]] = (byte)constantTable[98];
				keyBytes3[constantTable[21]] = (byte)constantTable[1];
				keyBytes3[constantTable[22]] = (byte)constantTable[96];
				keyBytes3[constantTable[0]] = (byte)constantTable[1];
				keyBytes3[constantTable[32]] = (byte)constantTable[112];
				keyBytes3[constantTable[34]] = (byte)constantTable[1];
				keyBytes3[constantTable[35]] = (byte)constantTable[33];
				keyBytes3[constantTable[36]] = (byte)constantTable[1];
				keyBytes3[constantTable[37]] = (byte)constantTable[102];
				keyBytes3[constantTable[38]] = (byte)constantTable[1];
				keyBytes3[constantTable[39]] = (byte)constantTable[92];
				keyBytes3[constantTable[41]] = (byte)constantTable[1];
				keyBytes3[constantTable[42]] = (byte)constantTable[90];
				keyBytes3[constantTable[44]] = (byte)constantTable[1];
				keyBytes3[constantTable[45]] = (byte)constantTable[89];
				keyBytes3[constantTable[46]] = (byte)constantTable[1];
				keyBytes3[constantTable[47]] = (byte)constantTable[18];
				keyBytes3[constantTable[49]] = (byte)constantTable[1];
				keyBytes3[constantTable[50]] = (byte)constantTable[87];
				keyBytes3[constantTable[51]] = (byte)constantTable[1];
				keyBytes3[constantTable[52]] = (byte)constantTable[95];
				keyBytes3[constantTable[54]] = (byte)constantTable[1];
				keyBytes3[constantTable[55]] = (byte)constantTable[73];
				keyBytes3[constantTable[56]] = (byte)constantTable[1];
				keyBytes3[constantTable[57]] = (byte)constantTable[15];
				keyBytes3[constantTable[58]] = (byte)constantTable[1];
				keyBytes3[constantTable[59]] = (byte)constantTable[106];
				keyBytes3[constantTable[60]] = (byte)constantTable[1];
				keyBytes3[constantTable[61]] = (byte)constantTable[23];
				keyBytes3[constantTable[63]] = (byte)constantTable[1];
				keyBytes3[constantTable[48]] = (byte)constantTable[99];
				keyBytes3[constantTable[65]] = (byte)constantTable[1];
				keyBytes3[constantTable[66]] = (byte)constantTable[81];
				keyBytes3[constantTable[67]] = (byte)constantTable[1];
				keyBytes3[constantTable[40]] = (byte)constantTable[81];
				String recordName3 = StringDecoder.decryptBlowfish(encodedName3, StringDecoder.decodeBytePairs(keyBytes3));
				// Writes 1 or -1. cinitclone compares only against 1, so -1, and any value this
				// code did not write, loads as false.
				RecordStoreClient.writeByte(recordName3, isNonZero(debugMode ? 1 : 0) ? constantTable[2] : constantTable[193]);
				// The name for the text record that holds the four numbers. Unlike the three
				// flags, this record is written with writeString.
				byte[] nameBytes4 = new byte[constantTable[0]];
				nameBytes4[constantTable[1]] = (byte)constantTable[1];
				nameBytes4[constantTable[2]] = (byte)constantTable[9];
				nameBytes4[constantTable[4]] = (byte)constantTable[1];
				nameBytes4[constantTable[5]] = (byte)constantTable[76];
				nameBytes4[constantTable[7]] = (byte)constantTable[1];
				nameBytes4[constantTable[8]] = (byte)constantTable[71];
				nameBytes4[constantTable[10]] = (byte)constantTable[1];
				nameBytes4[constantTable[11]] = (byte)constantTable[106];
				nameBytes4[constantTable[13]] = (byte)constantTable[1];
				nameBytes4[constantTable[14]] = (byte)constantTable[6];
				nameBytes4[constantTable[16]] = (byte)constantTable[1];
				nameBytes4[constantTable[17]] = (byte)constantTable[9];
				nameBytes4[constantTable[19]] = (byte)constantTable[1];
				nameBytes4[constantTable[20]] = (byte)constantTable[12];
				nameBytes4[constantTable[21]] = (byte)constantTable[1];
				nameBytes4[constantTable[22]] = (byte)constantTable[15];
				String encodedName4 = StringDecoder.decodeBytePairs(nameBytes4);
				// 48-slot second argument for the text record's name.
				byte[] keyBytes4 = new byte[constantTable[68]];
				keyBytes4[constantTable[1]] = (byte)constantTable[1];
				keyBytes4[constantTable[2]] = (byte)constantTable[111];
				keyBytes4[constantTable[4]] = (byte)constantTable[1];
				keyBytes4[constantTable[5]] = (byte)constantTable[96];
				keyBytes4[constantTable[7]] = (byte)constantTable[1];
				keyBytes4[constantTable[8]] = (byte)constantTable[25];
				keyBytes4[constantTable[10]] = (byte)constantTable[1];
				keyBytes4[constantTable[11]] = (byte)constantTable[101];
				keyBytes4[constantTable[13]] = (byte)constantTable[1];
				keyBytes4[constantTable[14]] = (byte)constantTable[107];
				keyBytes4[constantTable[16]] = (byte)constantTable[1];
				keyBytes4[constantTable[17]] = (byte)constantTable[88];
				keyBytes4[constantTable[19]] = (byte)constantTable[1];
				keyBytes4[constantTable[20]] = (byte)constantTable[91];
				keyBytes4[constantTable[21]] = (byte)constantTable[1];
				keyBytes4[constantTable[22]] = (byte)constantTable[111];
				keyBytes4[constantTable[0]] = (byte)constantTable[1];
				keyBytes4[constantTable[32]] = (byte)constantTable[64];
				keyBytes4[constantTable[34]] = (byte)constantTable[1];
				keyBytes4[constantTable[35]] = (byte)constantTable[40];
				keyBytes4[constantTable[36]] = (byte)constantTable[1];
				keyBytes4[constantTable[37]] = (byte)constantTable[100];
				keyBytes4[constantTable[38]] = (byte)constantTable[1];
				keyBytes4[constantTable[39]] = (byte)constantTable[87];
				keyBytes4[constantTable[41]] = (byte)constantTable[1];
				keyBytes4[constantTable[42]] = (byte)constantTable[112];
				keyBytes4[constantTable[44]] = (byte)constantTable[1];
				keyBytes4[constantTable[45]] = (byte)constantTable[82];
				keyBytes4[constantTable[46]] = (byte)constantTable[1];
				keyBytes4[constantTable[47]] = (byte)constantTable[106];
				keyBytes4[constantTable[49]] = (byte)constantTable[1];
				keyBytes4[constantTable[50]] = (byte)constantTable[76];
				keyBytes4[constantTable[51]] = (byte)constantTable[1];
				keyBytes4[constantTable[52]] = (byte)constantTable[31];
				keyBytes4[constantTable[54]] = (byte)constantTable[1];
				keyBytes4[constantTable[55]] = (byte)constantTable[31];
				keyBytes4[constantTable[56]] = (byte)constantTable[1];
				keyBytes4[constantTable[57]] = (byte)constantTable[69];
				keyBytes4[constantTable[58]] = (byte)constantTable[1];
				keyBytes4[constantTable[59]] = (byte)constantTable[90];
				keyBytes4[constantTable[60]] = (byte)constantTable[1];
				keyBytes4[constantTable[61]] = (byte)constantTable[102];
				keyBytes4[constantTable[63]] = (byte)constantTable[1];
				keyBytes4[constantTable[48]] = (byte)constantTable[87];
				keyBytes4[constantTable[65]] = (byte)constantTable[1];
				keyBytes4[constantTable[66]] = (byte)constantTable[81];
				keyBytes4[constantTable[67]] = (byte)constantTable[1];
				keyBytes4[constantTable[40]] = (byte)constantTable[81];
				// Computed before the text is assembled, so the name is ready when writeString
				// runs.
				String recordName4 = StringDecoder.decryptBlowfish(encodedName4, StringDecoder.decodeBytePairs(keyBytes4));
				// The text starts with minValue and has no leading separator. Each later
				// append adds a separator and then the next value, so no separator follows the
				// last value.
				StringBuilder builder = new StringBuilder().append(minValue);
				// First separator. The same pair of 16-slot and 24-slot arrays is rebuilt three
				// times, once for each gap between the four numbers.
				byte[] sepBytes1 = new byte[constantTable[0]];
				sepBytes1[constantTable[1]] = (byte)constantTable[1];
				sepBytes1[constantTable[2]] = (byte)constantTable[12];
				sepBytes1[constantTable[4]] = (byte)constantTable[1];
				sepBytes1[constantTable[5]] = (byte)constantTable[69];
				sepBytes1[constantTable[7]] = (byte)constantTable[1];
				sepBytes1[constantTable[8]] = (byte)constantTable[104];
				sepBytes1[constantTable[10]] = (byte)constantTable[1];
				sepBytes1[constantTable[11]] = (byte)constantTable[76];
				sepBytes1[constantTable[13]] = (byte)constantTable[1];
				sepBytes1[constantTable[14]] = (byte)constantTable[68];
				sepBytes1[constantTable[16]] = (byte)constantTable[1];
				sepBytes1[constantTable[17]] = (byte)constantTable[73];
				sepBytes1[constantTable[19]] = (byte)constantTable[1];
				sepBytes1[constantTable[20]] = (byte)constantTable[3];
				sepBytes1[constantTable[21]] = (byte)constantTable[1];
				sepBytes1[constantTable[22]] = (byte)constantTable[109];
				String encodedSep1 = StringDecoder.decodeBytePairs(sepBytes1);
				byte[] sepKeyBytes1 = new byte[constantTable[41]];
				sepKeyBytes1[constantTable[1]] = (byte)constantTable[1];
				sepKeyBytes1[constantTable[2]] = (byte)constantTable[40];
				sepKeyBytes1[constantTable[4]] = (byte)constantTable[1];
				sepKeyBytes1[constantTable[5]] = (byte)constantTable[105];
				sepKeyBytes1[constantTable[7]] = (byte)constantTable[1];
				sepKeyBytes1[constantTable[8]] = (byte)constantTable[12];
				sepKeyBytes1[constantTable[10]] = (byte)constantTable[1];
				sepKeyBytes1[constantTable[11]] = (byte)constantTable[104];
				sepKeyBytes1[constantTable[13]] = (byte)constantTable[1];
				sepKeyBytes1[constantTable[14]] = (byte)constantTable[103];
				sepKeyBytes1[constantTable[16]] = (byte)constantTable[1];
				sepKeyBytes1[constantTable[17]] = (byte)constantTable[91];
				sepKeyBytes1[constantTable[19]] = (byte)constantTable[1];
				sepKeyBytes1[constantTable[20]] = (byte)constantTable[48];
				sepKeyBytes1[constantTable[21]] = (byte)constantTable[1];
				sepKeyBytes1[constantTable[22]] = (byte)constantTable[95];
				sepKeyBytes1[constantTable[0]] = (byte)constantTable[1];
				sepKeyBytes1[constantTable[32]] = (byte)constantTable[113];
				sepKeyBytes1[constantTable[34]] = (byte)constantTable[1];
				sepKeyBytes1[constantTable[35]] = (byte)constantTable[74];
				sepKeyBytes1[constantTable[36]] = (byte)constantTable[1];
				sepKeyBytes1[constantTable[37]] = (byte)constantTable[112];
				sepKeyBytes1[constantTable[38]] = (byte)constantTable[1];
				sepKeyBytes1[constantTable[39]] = (byte)constantTable[81];
				// The three separator blocks are built from identical name and key tables, so each
				// append passes the same pair of inputs to decryptBlowfish. Changing one block
				// without the other two would give the saved text different separators between
				// different values.
				StringBuilder afterSecond = builder.append(StringDecoder.decryptBlowfish(encodedSep1, StringDecoder.decodeBytePairs(sepKeyBytes1))).append(codeD);
				byte[] sepBytes2 = new byte[constantTable[0]];
				sepBytes2[constantTable[1]] = (byte)constantTable[1];
				sepBytes2[constantTable[2]] = (byte)constantTable[12];
				sepBytes2[constantTable[4]] = (byte)constantTable[1];
				sepBytes2[constantTable[5]] = (byte)constantTable[69];
				sepBytes2[constantTable[7]] = (byte)constantTable[1];
				sepBytes2[constantTable[8]] = (byte)constantTable[104];
				sepBytes2[constantTable[10]] = (byte)constantTable[1];
				sepBytes2[constantTable[11]] = (byte)constantTable[76];
				sepBytes2[constantTable[13]] = (byte)constantTable[1];
				sepBytes2[constantTable[14]] = (byte)constantTable[68];
				sepBytes2[constantTable[16]] = (byte)constantTable[1];
				sepBytes2[constantTable[17]] = (byte)constantTable[73];
				sepBytes2[constantTable[19]] = (byte)constantTable[1];
				sepBytes2[constantTable[20]] = (byte)constantTable[3];
				sepBytes2[constantTable[21]] = (byte)constantTable[1];
				sepBytes2[constantTable[22]] = (byte)constantTable[109];
				String encodedSep2 = StringDecoder.decodeBytePairs(sepBytes2);
				byte[] sepKeyBytes2 = new byte[constantTable[41]];
				sepKeyBytes2[constantTable[1]] = (byte)constantTable[1];
				sepKeyBytes2[constantTable[2]] = (byte)constantTable[40];
				sepKeyBytes2[constantTable[4]] = (byte)constantTable[1];
				sepKeyBytes2[constantTable[5]] = (byte)constantTable[105];
				sepKeyBytes2[constantTable[7]] = (byte)constantTable[1];
				sepKeyBytes2[constantTable[8]] = (byte)constantTable[12];
				sepKeyBytes2[constantTable[10]] = (byte)constantTable[1];
				sepKeyBytes2[constantTable[11]] = (byte)constantTable[104];
				sepKeyBytes2[constantTable[13]] = (byte)constantTable[1];
				sepKeyBytes2[constantTable[14]] = (byte)constantTable[103];
				sepKeyBytes2[constantTable[16]] = (byte)constantTable[1];
				sepKeyBytes2[constantTable[17]] = (byte)constantTable[91];
				sepKeyBytes2[constantTable[19]] = (byte)constantTable[1];
				sepKeyBytes2[constantTable[20]] = (byte)constantTable[48];
				sepKeyBytes2[constantTable[21]] = (byte)constantTable[1];
				sepKeyBytes2[constantTable[22]] = (byte)constantTable[95];
				sepKeyBytes2[constantTable[0]] = (byte)constantTable[1];
				sepKeyBytes2[constantTable[32]] = (byte)constantTable[113];
				sepKeyBytes2[constantTable[34]] = (byte)constantTable[1];
				sepKeyBytes2[constantTable[35]] = (byte)constantTable[74];
				sepKeyBytes2[constantTable[36]] = (byte)constantTable[1];
				sepKeyBytes2[constantTable[37]] = (byte)constantTable[112];
				sepKeyBytes2[constantTable[38]] = (byte)constantTable[1];
				sepKeyBytes2[constantTable[39]] = (byte)constantTable[81];
				// Adds the second separator and then codeC, the value committed from inputField.
				StringBuilder afterThird = afterSecond.append(StringDecoder.decryptBlowfish(encodedSep2, StringDecoder.decodeBytePairs(sepKeyBytes2))).append(codeC);
				byte[] sepBytes3 = new byte[constantTable[0]];
				sepBytes3[constantTable[1]] = (byte)constantTable[1];
				sepBytes3[constantTable[2]] = (byte)constantTable[12];
				sepBytes3[constantTable[4]] = (byte)constantTable[1];
				sepBytes3[constantTable[5]] = (byte)constantTable[69];
				sepBytes3[constantTable[7]] = (byte)constantTable[1];
				sepBytes3[constantTable[8]] = (byte)constantTable[104];
				sepBytes3[constantTable[10]] = (byte)constantTable[1];
				sepBytes3[constantTable[11]] = (byte)constantTable[76];
				sepBytes3[constantTable[13]] = (byte)constantTable[1];
				sepBytes3[constantTable[14]] = (byte)constantTable[68];
				sepBytes3[constantTable[16]] = (byte)constantTable[1];
				sepBytes3[constantTable[17]] = (byte)constantTable[73];
				sepBytes3[constantTable[19]] = (byte)constantTable[1];
				sepBytes3[constantTable[20]] = (byte)constantTable[3];
				sepBytes3[constantTable[21]] = (byte)constantTable[1];
				sepBytes3[constantTable[22]] = (byte)constantTable[109];
				String encodedSep3 = StringDecoder.decodeBytePairs(sepBytes3);
				byte[] sepKeyBytes3 = new byte[constantTable[41]];
				sepKeyBytes3[constantTable[1]] = (byte)constantTable[1];
				sepKeyBytes3[constantTable[2]] = (byte)constantTable[40];
				sepKeyBytes3[constantTable[4]] = (byte)constantTable[1];
				sepKeyBytes3[constantTable[5]] = (byte)constantTable[105];
				sepKeyBytes3[constantTable[7]] = (byte)constantTable[1];
				sepKeyBytes3[constantTable[8]] = (byte)constantTable[12];
				sepKeyBytes3[constantTable[10]] = (byte)constantTable[1];
				sepKeyBytes3[constantTable[11]] = (byte)constantTable[104];
				sepKeyBytes3[constantTable[13]] = (byte)constantTable[1];
				sepKeyBytes3[constantTable[14]] = (byte)constantTable[103];
				sepKeyBytes3[constantTable[16]] = (byte)constantTable[1];
				sepKeyBytes3[constantTable[17]] = (byte)constantTable[91];
				sepKeyBytes3[constantTable[19]] = (byte)constantTable[1];
				sepKeyBytes3[constantTable[20]] = (byte)constantTable[48];
				sepKeyBytes3[constantTable[21]] = (byte)constantTable[1];
				sepKeyBytes3[constantTable[22]] = (byte)constantTable[95];
				sepKeyBytes3[constantTable[0]] = (byte)constantTable[1];
				sepKeyBytes3[constantTable[32]] = (byte)constantTable[113];
				sepKeyBytes3[constantTable[34]] = (byte)constantTable[1];
				sepKeyBytes3[constantTable[35]] = (byte)constantTable[74];
				sepKeyBytes3[constantTable[36]] = (byte)constantTable[1];
				sepKeyBytes3[constantTable[37]] = (byte)constantTable[112];
				sepKeyBytes3[constantTable[38]] = (byte)constantTable[1];
				sepKeyBytes3[constantTable[39]] = (byte)constantTable[81];
				// The four numbers are saved as one text record in a fixed order: minValue,
				// codeD, codeC, columns, with the decrypted separator between each
				// pair. With the values 5, 2, 64 and 1 and a separator written here as S, the
				// stored text is "5S2S64S1". Whatever reads this record back must split it in the
				// same order.
				RecordStoreClient.writeString(recordName4, String.valueOf(afterThird.append(StringDecoder.decryptBlowfish(encodedSep3, StringDecoder.decodeBytePairs(sepKeyBytes3))).append(columns)));
				// The 16-slot first argument for the text logged once all four records are
				// written.
				byte[] messageBytes = new byte[constantTable[0]];
				messageBytes[constantTable[1]] = (byte)constantTable[1];
				messageBytes[constantTable[2]] = (byte)constantTable[104];
				messageBytes[constantTable[4]] = (byte)constantTable[1];
				messageBytes[constantTable[5]] = (byte)constantTable[106];
				messageBytes[constantTable[7]] = (byte)constantTable[1];
				messageBytes[constantTable[8]] = (byte)constantTable[68];
				messageBytes[constantTable[10]] = (byte)constantTable[1];
				messageBytes[constantTable[11]] = (byte)constantTable[105];
				messageBytes[constantTable[13]] = (byte)constantTable[1];
				messageBytes[constantTable[14]] = (byte)constantTable[71];
				messageBytes[constantTable[16]] = (byte)constantTable[1];
				messageBytes[constantTable[17]] = (byte)constantTable[105];
				messageBytes[constantTable[19]] = (byte)constantTable[1];
				messageBytes[constantTable[20]] = (byte)constantTable[68];
				messageBytes[constantTable[21]] = (byte)constantTable[1];
				messageBytes[constantTable[22]] = (byte)constantTable[106];
				String encodedMessage = StringDecoder.decodeBytePairs(messageBytes);
				// An 88-slot second argument (constantTable[23]), the same length as the title's
				// second array.
				byte[] messageKeyBytes = new byte[constantTable[23]];
				messageKeyBytes[constantTable[1]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[2]] = (byte)constantTable[93];
				messageKeyBytes[constantTable[4]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[5]] = (byte)constantTable[53];
				messageKeyBytes[constantTable[7]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[8]] = (byte)constantTable[73];
				messageKeyBytes[constantTable[10]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[11]] = (byte)constantTable[72];
				messageKeyBytes[constantTable[13]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[14]] = (byte)constantTable[112];
				messageKeyBytes[constantTable[16]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[17]] = (byte)constantTable[74];
				messageKeyBytes[constantTable[19]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[20]] = (byte)constantTable[96];
				messageKeyBytes[constantTable[21]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[22]] = (byte)constantTable[102];
				messageKeyBytes[constantTable[0]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[32]] = (byte)constantTable[100];
				messageKeyBytes[constantTable[34]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[35]] = (byte)constantTable[99];
				messageKeyBytes[constantTable[36]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[37]] = (byte)constantTable[109];
				messageKeyBytes[constantTable[38]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[39]] = (byte)constantTable[106];
				messageKeyBytes[constantTable[41]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[42]] = (byte)constantTable[96];
				messageKeyBytes[constantTable[44]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[45]] = (byte)constantTable[98];
				messageKeyBytes[constantTable[46]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[47]] = (byte)constantTable[91];
				messageKeyBytes[constantTable[49]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[50]] = (byte)constantTable[109];
				messageKeyBytes[constantTable[51]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[52]] = (byte)constantTable[29];
				messageKeyBytes[constantTable[54]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[55]] = (byte)constantTable[104];
				messageKeyBytes[constantTable[56]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[57]] = (byte)constantTable[69];
				messageKeyBytes[constantTable[58]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[59]] = (byte)constantTable[96];
				messageKeyBytes[constantTable[60]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[61]] = (byte)constantTable[18];
				messageKeyBytes[constantTable[63]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[48]] = (byte)constantTable[71];
				messageKeyBytes[constantTable[65]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[66]] = (byte)constantTable[18];
				messageKeyBytes[constantTable[67]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[40]] = (byte)constantTable[115];
				messageKeyBytes[constantTable[68]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[69]] = (byte)constantTable[48];
				messageKeyBytes[constantTable[9]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[71]] = (byte)constantTable[98];
				messageKeyBytes[constantTable[12]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[73]] = (byte)constantTable[94];
				messageKeyBytes[constantTable[15]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[18]] = (byte)constantTable[71];
				messageKeyBytes[constantTable[76]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[6]] = (byte)constantTable[70];
				messageKeyBytes[constantTable[77]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[78]] = (byte)constantTable[106];
				messageKeyBytes[constantTable[80]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[81]] = (byte)constantTable[12];
				messageKeyBytes[constantTable[83]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[84]] = (byte)constantTable[79];
				messageKeyBytes[constantTable[86]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[87]] = (byte)constantTable[95];
				messageKeyBytes[constantTable[89]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[90]] = (byte)constantTable[53];
				messageKeyBytes[constantTable[28]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[29]] = (byte)constantTable[110];
				messageKeyBytes[constantTable[25]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[92]] = (byte)constantTable[110];
				messageKeyBytes[constantTable[26]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[93]] = (byte)constantTable[106];
				messageKeyBytes[constantTable[94]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[95]] = (byte)constantTable[115];
				messageKeyBytes[constantTable[97]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[98]] = (byte)constantTable[23];
				messageKeyBytes[constantTable[72]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[33]] = (byte)constantTable[110];
				messageKeyBytes[constantTable[30]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[99]] = (byte)constantTable[73];
				messageKeyBytes[constantTable[101]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[75]] = (byte)constantTable[99];
				messageKeyBytes[constantTable[62]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[70]] = (byte)constantTable[68];
				messageKeyBytes[constantTable[103]] = (byte)constantTable[1];
				messageKeyBytes[constantTable[31]] = (byte)constantTable[81];
				// Runs only on the success path, after every record write. The catch branch shows
				// an alert instead and logs nothing.
				NetworkClient3.log(StringDecoder.decryptBlowfish(encodedMessage, StringDecoder.decodeBytePairs(messageKeyBytes)));
			}
			catch (NumberFormatException ex)
			{
				// A number that fails to parse discards the whole save, returns to the main screen
				// and shows the error. The return keeps the final setCurrent below from running a
				// second time.
				Display.getDisplay(AppMidlet.instance).setCurrent(GameCanvas2.instance);
				// The canvas is made current first, then GameCanvas.showAlert receives
				// ex.toString(), which gives the exception class name and its message.
				GameCanvas.showAlert(ex.toString());
				return;
			}
		}

		// Commands other than okCommand skip the save and go straight back to
		// GameCanvas2.instance, so every command on this form leaves it.
		Display.getDisplay(AppMidlet.instance).setCurrent(GameCanvas2.instance);
	}

    /**
     * Prepares the static state the form depends on. It fills constantTable, sets starting values
     * for minValue and columns, reads the compactMode and debugMode byte records, and creates
     * currentPage. Each record name is computed from arrays equal to those commandAction uses when
     * writing, so load and save use the same names. codeD and codeC are not touched.
     * NetworkClient3.useFixedWidth is not loaded here.
     */
    public static void cinitclone() {
        // This call must come first, because every later line indexes constantTable, which is null
        // before the first call and after clears. Each call allocates a fresh 195-entry table.
        initConstants();
        // minValue and columns are copied from the table, so their values change whenever the
        // table contents change.
        minValue = constantTable[22];
        // Together with the line above, every call resets minValue to 15 and columns to 2 in
        // memory, discarding values stored by an earlier OK. The four-number text record is not
        // read back in this method.
        columns = constantTable[4];
        // Each buffer sets every second slot to the same table entry, constantTable[1], and puts
        // the varying byte in the slot after it. decodeBytePairs turns the buffer into the text
        // passed to decryptBlowfish.
        byte[] extraCmdChars = new byte[constantTable[0]];
        extraCmdChars[constantTable[1]] = (byte) constantTable[1];
        extraCmdChars[constantTable[2]] = (byte) constantTable[106];
        extraCmdChars[constantTable[4]] = (byte) constantTable[1];
        extraCmdChars[constantTable[5]] = (byte) constantTable[15];
        extraCmdChars[constantTable[7]] = (byte) constantTable[1];
        extraCmdChars[constantTable[8]] = (byte) constantTable[69];
        extraCmdChars[constantTable[10]] = (byte) constantTable[1];
        extraCmdChars[constantTable[11]] = (byte) constantTable[3];
        extraCmdChars[constantTable[13]] = (byte) constantTable[1];
        extraCmdChars[constantTable[14]] = (byte) constantTable[69];
        extraCmdChars[constantTable[16]] = (byte) constantTable[1];
        extraCmdChars[constantTable[17]] = (byte) constantTable[76];
        extraCmdChars[constantTable[19]] = (byte) constantTable[1];
        extraCmdChars[constantTable[20]] = (byte) constantTable[12];
        extraCmdChars[constantTable[21]] = (byte) constantTable[1];
        extraCmdChars[constantTable[22]] = (byte) constantTable[68];
        // The first argument for the compactMode record name; the same bytes as nameBytes2 in
        // commandAction.
        String encodedText = StringDecoder.decodeBytePairs(extraCmdChars);
        // The 24-slot second argument; the same bytes as keyBytes2 in commandAction.
        byte[] bArr = new byte[constantTable[41]];
        bArr[constantTable[1]] = (byte) constantTable[1];
        bArr[constantTable[2]] = (byte) constantTable[25];
        bArr[constantTable[4]] = (byte) constantTable[1];
        bArr[constantTable[5]] = (byte) constantTable[9];
        bArr[constantTable[7]] = (byte) constantTable[1];
        bArr[constantTable[8]] = (byte) constantTable[112];
        bArr[constantTable[10]] = (byte) constantTable[1];
        bArr[constantTable[11]] = (byte) constantTable[24];
        bArr[constantTable[13]] = (byte) constantTable[1];
        bArr[constantTable[14]] = (byte) constantTable[97];
        bArr[constantTable[16]] = (byte) constantTable[1];
        bArr[constantTable[17]] = (byte) constantTable[109];
        bArr[constantTable[19]] = (byte) constantTable[1];
        bArr[constantTable[20]] = (byte) constantTable[75];
        bArr[constantTable[21]] = (byte) constantTable[1];
        bArr[constantTable[22]] = (byte) constantTable[91];
        bArr[constantTable[0]] = (byte) constantTable[1];
        bArr[constantTable[32]] = (byte) constantTable[101];
        bArr[constantTable[34]] = (byte) constantTable[1];
        bArr[constantTable[35]] = (byte) constantTable[111];
        bArr[constantTable[36]] = (byte) constantTable[1];
        bArr[constantTable[37]] = (byte) constantTable[70];
        bArr[constantTable[38]] = (byte) constantTable[1];
        bArr[constantTable[39]] = (byte) constantTable[81];
        String keyText = StringDecoder.decodeBytePairs(bArr);
        // The decrypted string names the record that RecordStoreClient.readByte reads. Changing either
        // buffer changes which record is looked up.
        String recordName = StringDecoder.decryptBlowfish(encodedText, keyText);
        // The value read here decides compactMode. A stored -1, which commandAction writes for
        // unchecked, takes the first branch. Any other value leads to a second read of the same
        // name.
        int storedValue = RecordStoreClient.readByte(recordName);
        // Each flag is set when its decoded record value matches the expected constant.
        int flagBits;
        // Worked cases: a stored -1 gives flagBits 0 and compactMode false. A stored 1 fails this
        // test, passes the next one and gives true. A stored 0 or 7 fails both tests and gives
        // false.
        if (isEqual(storedValue, constantTable[193])) {
            // constantTable[1] is 0, so the low-bit test below yields false.
            flagBits = constantTable[1];
            if (1 << (1 << 1) <= 3) {
                return;
            }
        } else {
            // The retry arrays repeat extraCmdChars and bArr byte for byte. retryRecordName is
            // therefore the same name, and the second readByte asks for the same record again.
            byte[] retryChars = new byte[constantTable[0]];
            retryChars[constantTable[1]] = (byte) constantTable[1];
            retryChars[constantTable[2]] = (byte) constantTable[106];
            retryChars[constantTable[4]] = (byte) constantTable[1];
            retryChars[constantTable[5]] = (byte) constantTable[15];
            retryChars[constantTable[7]] = (byte) constantTable[1];
            retryChars[constantTable[8]] = (byte) constantTable[69];
            retryChars[constantTable[10]] = (byte) constantTable[1];
            retryChars[constantTable[11]] = (byte) constantTable[3];
            retryChars[constantTable[13]] = (byte) constantTable[1];
            retryChars[constantTable[14]] = (byte) constantTable[69];
            retryChars[constantTable[16]] = (byte) constantTable[1];
            retryChars[constantTable[17]] = (byte) constantTable[76];
            retryChars[constantTable[19]] = (byte) constantTable[1];
            retryChars[constantTable[20]] = (byte) constantTable[12];
            retryChars[constantTable[21]] = (byte) constantTable[1];
            retryChars[constantTable[22]] = (byte) constantTable[68];
            String retryText = StringDecoder.decodeBytePairs(retryChars);
            byte[] retryKeyChars = new byte[constantTable[41]];
            retryKeyChars[constantTable[1]] = (byte) constantTable[1];
            retryKeyChars[constantTable[2]] = (byte) constantTable[25];
            retryKeyChars[constantTable[4]] = (byte) constantTable[1];
            retryKeyChars[constantTable[5]] = (byte) constantTable[9];
            retryKeyChars[constantTable[7]] = (byte) constantTable[1];
            retryKeyChars[constantTable[8]] = (byte) constantTable[112];
            retryKeyChars[constantTable[10]] = (byte) constantTable[1];
            retryKeyChars[constantTable[11]] = (byte) constantTable[24];
            retryKeyChars[constantTable[13]] = (byte) constantTable[1];
            retryKeyChars[constantTable[14]] = (byte) constantTable[97];
            retryKeyChars[constantTable[16]] = (byte) constantTable[1];
            retryKeyChars[constantTable[17]] = (byte) constantTable[109];
            retryKeyChars[constantTable[19]] = (byte) constantTable[1];
            retryKeyChars[constantTable[20]] = (byte) constantTable[75];
            retryKeyChars[constantTable[21]] = (byte) constantTable[1];
            retryKeyChars[constantTable[22]] = (byte) constantTable[91];
            retryKeyChars[constantTable[0]] = (byte) constantTable[1];
            retryKeyChars[constantTable[32]] = (byte) constantTable[101];
            retryKeyChars[constantTable[34]] = (byte) constantTable[1];
            retryKeyChars[constantTable[35]] = (byte) constantTable[111];
            retryKeyChars[constantTable[36]] = (byte) constantTable[1];
            retryKeyChars[constantTable[37]] = (byte) constantTable[70];
            retryKeyChars[constantTable[38]] = (byte) constantTable[1];
            retryKeyChars[constantTable[39]] = (byte) constantTable[81];
            String retryKeyText = StringDecoder.decodeBytePairs(retryKeyChars);
            String retryRecordName = StringDecoder.decryptBlowfish(retryText, retryKeyText);
            // The value read on the second attempt is the only one compared with 1 for
            // compactMode.
            int retryStoredValue = RecordStoreClient.readByte(retryRecordName);
            // Only an exact match with constantTable[2], which is 1, selects the true case.
            if (isEqual(retryStoredValue, constantTable[2])) {
                // 1 has its low bit set, so compactMode becomes true.
                flagBits = constantTable[2];
                if (1 << (1 << 1) != 1 << (1 << 1)) {
                    return;
                }
            } else {
                // Any other value, such as 0 or 5, falls back to constantTable[1], which is 0, and
                // compactMode becomes false.
                flagBits = constantTable[1];
            }
        }
        // Only the low bit of flagBits matters, so compactMode depends on whether the chosen table
        // entry is odd.
        compactMode = (flagBits & 1) != 0;
        // The first argument for the debugMode record name; the same bytes as nameBytes3 in
        // commandAction.
        byte[] settingChars = new byte[constantTable[0]];
        settingChars[constantTable[1]] = (byte) constantTable[1];
        settingChars[constantTable[2]] = (byte) constantTable[104];
        settingChars[constantTable[4]] = (byte) constantTable[1];
        settingChars[constantTable[5]] = (byte) constantTable[105];
        settingChars[constantTable[7]] = (byte) constantTable[1];
        settingChars[constantTable[8]] = (byte) constantTable[12];
        settingChars[constantTable[10]] = (byte) constantTable[1];
        settingChars[constantTable[11]] = (byte) constantTable[104];
        settingChars[constantTable[13]] = (byte) constantTable[1];
        settingChars[constantTable[14]] = (byte) constantTable[76];
        settingChars[constantTable[16]] = (byte) constantTable[1];
        settingChars[constantTable[17]] = (byte) constantTable[76];
        settingChars[constantTable[19]] = (byte) constantTable[1];
        settingChars[constantTable[20]] = (byte) constantTable[104];
        settingChars[constantTable[21]] = (byte) constantTable[1];
        settingChars[constantTable[22]] = (byte) constantTable[15];
        String settingText = StringDecoder.decodeBytePairs(settingChars);
        // The 48-slot second argument; the same bytes as keyBytes3 in commandAction.
        byte[] settingKeyChars = new byte[constantTable[68]];
        settingKeyChars[constantTable[1]] = (byte) constantTable[1];
        settingKeyChars[constantTable[2]] = (byte) constantTable[111];
        settingKeyChars[constantTable[4]] = (byte) constantTable[1];
        settingKeyChars[constantTable[5]] = (byte) constantTable[6];
        settingKeyChars[constantTable[7]] = (byte) constantTable[1];
        settingKeyChars[constantTable[8]] = (byte) constantTable[99];
        settingKeyChars[constantTable[10]] = (byte) constantTable[1];
        settingKeyChars[constantTable[11]] = (byte) constantTable[9];
        settingKeyChars[constantTable[13]] = (byte) constantTable[1];
        settingKeyChars[constantTable[14]] = (byte) constantTable[15];
        settingKeyChars[constantTable[16]] = (byte) constantTable[1];
        settingKeyChars[constantTable[17]] = (byte) constantTable[103];
        settingKeyChars[constantTable[19]] = (byte) constantTable[1];
        settingKeyChars[constantTable[20]] = (byte) constantTable[98];
        settingKeyChars[constantTable[21]] = (byte) constantTable[1];
        settingKeyChars[constantTable[22]] = (byte) constantTable[96];
        settingKeyChars[constantTable[0]] = (byte) constantTable[1];
        settingKeyChars[constantTable[32]] = (byte) constantTable[112];
        settingKeyChars[constantTable[34]] = (byte) constantTable[1];
        settingKeyChars[constantTable[35]] = (byte) constantTable[33];
        settingKeyChars[constantTable[36]] = (byte) constantTable[1];
        settingKeyChars[constantTable[37]] = (byte) constantTable[102];
        settingKeyChars[constantTable[38]] = (byte) constantTable[1];
        settingKeyChars[constantTable[39]] = (byte) constantTable[92];
        settingKeyChars[constantTable[41]] = (byte) constantTable[1];
        settingKeyChars[constantTable[42]] = (byte) constantTable[90];
        settingKeyChars[constantTable[44]] = (byte) constantTable[1];
        settingKeyChars[constantTable[45]] = (byte) constantTable[89];
        settingKeyChars[constantTable[46]] = (byte) constantTable[1];
        settingKeyChars[constantTable[47]] = (byte) constantTable[18];
        settingKeyChars[constantTable[49]] = (byte) constantTable[1];
        settingKeyChars[constantTable[50]] = (byte) constantTable[87];
        settingKeyChars[constantTable[51]] = (byte) constantTable[1];
        settingKeyChars[constantTable[52]] = (byte) constantTable[95];
        settingKeyChars[constantTable[54]] = (byte) constantTable[1];
        settingKeyChars[constantTable[55]] = (byte) constantTable[73];
        settingKeyChars[constantTable[56]] = (byte) constantTable[1];
        settingKeyChars[constantTable[57]] = (byte) constantTable[15];
        settingKeyChars[constantTable[58]] = (byte) constantTable[1];
        settingKeyChars[constantTable[59]] = (byte) constantTable[106];
        settingKeyChars[constantTable[60]] = (byte) constantTable[1];
        settingKeyChars[constantTable[61]] = (byte) constantTable[23];
        settingKeyChars[constantTable[63]] = (byte) constantTable[1];
        settingKeyChars[constantTable[48]] = (byte) constantTable[99];
        settingKeyChars[constantTable[65]] = (byte) constantTable[1];
        settingKeyChars[constantTable[66]] = (byte) constantTable[81];
        settingKeyChars[constantTable[67]] = (byte) constantTable[1];
        settingKeyChars[constantTable[40]] = (byte) constantTable[81];
        String settingKeyText = StringDecoder.decodeBytePairs(settingKeyChars);
        String settingRecordName = StringDecoder.decryptBlowfish(settingText, settingKeyText);
        // Worked cases: a stored 1 gives secondFlagBits 1 and debugMode true. A stored -1, 0 or 5
        // gives 0 and debugMode false.
        int settingStoredValue = RecordStoreClient.readByte(settingRecordName);
        int secondFlagBits;
        // Unlike compactMode, this check has no fallback read. A single mismatch leaves
        // secondFlagBits at constantTable[1].
        if (isEqual(settingStoredValue, constantTable[2])) {
            // 1 has its low bit set, so debugMode becomes true.
            secondFlagBits = constantTable[2];
            if (null != null) {
                return;
            }
        } else {
            // 0 has no low bit, so debugMode becomes false.
            secondFlagBits = constantTable[1];
        }
        // As with compactMode, only the low bit of the chosen table entry decides this flag.
        debugMode = (secondFlagBits & 1) != 0;
        // A new ChatClient3 on every call, replacing any object already in currentPage. clears is
        // the only other place in this class that changes currentPage.
        currentPage = new ChatClient3();
    }
    /**
     * Opens a java.net.Socket to host and socketPort and returns it, or returns null if the
     * constructor throws. The exception is discarded, so a caller learns of a failed connect only
     * through the null result and must check for it before use. It reads and writes no static
     * state.
     */
    public static Socket openSocket(String host, int socketPort) {
       // Stays null whenever the connect below throws.
       Socket sock = null;

        try {
            // The Socket(String, int) constructor resolves the host and connects before returning,
            // so this call blocks until the connection succeeds or fails.
            sock = new Socket(host, socketPort);
        } catch (Exception e) {
        }
        // The caller owns the returned socket and is the one to close it.
        return sock;
    }

	/**
	 * Returns every static of this class to its Java default and drops constantTable.
	 * NetworkClient3.useFixedWidth is not reset here. Afterwards title(), the constructor and
	 * commandAction would index a null table, so cinitclone has to run before the next form is
	 * built. It recreates the table and reloads the flags.
	 */
	public static void clears() {
		codeD = 0;
		minValue = 0;
		columns = 0;
		codeC = 0;
		compactMode = false;
		debugMode = false;
		active = false;
		authenticated = false;
		// The ChatClient3 created by cinitclone is released here, and the next cinitclone call
		// creates a new one.
		currentPage = null;
		connected = false;
		// Clearing the table removes every size, index, type code and byte value this class uses
		// until initConstants runs again.
		constantTable = null;
	}

	/**
	 * Allocates a new table and assigns each index from 0 to 194 with an int built from string
	 * lengths, XOR, shifts and sums. " ".length() is 1 and "   ".length() is 3. Java applies + and
	 * - before <<, and << before & and ^, so each expression must be read with that precedence.
	 */
	private static void initConstants() {
		// 195 entries, indices 0 to 194. The highest index read elsewhere in the class is 193, in
		// commandAction and cinitclone.
		constantTable = new int[195];
		// Worked example: the innermost 1 << 1 is 2, then 1 << 2 is 4, then 1 << 4 is 16. That is
		// the length of every first-argument array in the class.
		constantTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));//16
		// This entry works out to 0. It is used for the even slot of every byte pair, for choice
		// position 0 and for both command priorities.
		constantTable[1] = (0x5A ^ 0x47 ^ "   ".length() << "   ".length()) << " ".length() & ((0x2A ^ 0x5D ^ (0x48 ^ 0x71) << " ".length()) << " ".length() ^ -" ".length());//0
		// 1: the value written for a checked flag, the value cinitclone tests for, and the second
		// choice position.
		constantTable[2] = " ".length();//1
		constantTable[3] = 6 ^ 0x63;//101
		// 2: used as Choice.MULTIPLE, as TextField.NUMERIC, as the third choice position, and as
		// the starting value of columns.
		constantTable[4] = " ".length() << " ".length();//2
		constantTable[5] = "   ".length();//3
		constantTable[6] = 0xFA ^ 0xC3;//57
		constantTable[7] = " ".length() << (" ".length() << " ".length());//4
		// Worked precedence example: 0x8B ^ 0x92 is 0x19, and shifting it left by 1 gives 0x32.
		// 0x47 ^ 0x70 is 0x37, and 0x37 ^ 0x32 is 5. The shift binds before either XOR.
		constantTable[8] = 0x47 ^ 0x70 ^ (0x8B ^ 0x92) << " ".length();//5
		constantTable[9] = (0x27 ^ 0x3E) << " ".length();//50
		constantTable[10] = "   ".length() << " ".length();//6
		constantTable[11] = 0xAB ^ 0xAC;//7
		constantTable[12] = (21 + 27 - -102 + 13 ^ (0x67 ^ 0x30) << " ".length()) << (" ".length() << " ".length());//52
		constantTable[13] = " ".length() << "   ".length();//8
		// Worked example: the sum 37 + 30 - 51 + 115 is evaluated first, giving 131. 0xFA ^ 0xBF
		// is 0x45, which shifts to 138, and 138 ^ 131 is 9, the maxSize of every TextField on the
		// form.
		constantTable[14] = (0xFA ^ 0xBF) << " ".length() ^ 37 + 30 - 51 + 115;//9
		constantTable[15] = ((0xBB ^ 0x90) << " ".length() ^ (0xF9 ^ 0xB4)) << " ".length();//54
		constantTable[16] = (0xC0 ^ 0xC5) << " ".length();//10
		constantTable[17] = 0x10 ^ 0x1B;//11
		constantTable[18] = 0xC8 ^ 0x8F ^ (0xA8 ^ 0xAF) << (" ".length() << (" ".length() << " ".length()));//55
		constantTable[19] = "   ".length() << (" ".length() << " ".length());//12
		constantTable[20] = 104 + 102 - 100 + 73 ^ (0x43 ^ 0x1C) << " ".length();//13
		constantTable[21] = (0x27 ^ 0x20) << " ".length();//14
		constantTable[22] = 0x59 ^ 0x56;//15
		// 2 ^ 9 is 11, and shifting left by 3 gives 88. That is the length of the title array and
		// of the second array of the logged message.
		constantTable[23] = (2 ^ 9) << "   ".length();//88
		constantTable[24] = (0x21 ^ 0x76) << " ".length() ^ 117 + 148 - 216 + 148;//107
		constantTable[25] = (0x5A ^ 0x79) << " ".length();//70
		constantTable[26] = (138 + 155 - 151 + 21 ^ (0x47 ^ 0x12) << " ".length()) << "   ".length();//72
		constantTable[27] = (0x97 ^ 0x8C) << (" ".length() << " ".length());//108
		constantTable[28] = (" ".length() << (0xA2 ^ 0xA5) ^ 95 + 50 - 131 + 131) << (" ".length() << " ".length());//68
		constantTable[29] = (0x18 ^ 0x1F) << " ".length() ^ (0x5B ^ 0x10);//69
		constantTable[30] = (0xDE ^ 0x8B ^ (0x12 ^ 0x17) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << (" ".length() << " ".length()));//80
		constantTable[31] = 132 + 74 - 118 + 61 ^ (0x2A ^ 0x4B) << " ".length();//87
		constantTable[32] = (0x4F ^ 0x46) << (" ".length() << " ".length()) ^ (0x15 ^ 0x20);//17
		constantTable[33] = 0xD4 ^ 0x89 ^ (0x1F ^ 0x16) << " ".length();//79
		constantTable[34] = (0xB5 ^ 0xBC) << " ".length();//18
		constantTable[35] = 0xB ^ 0x18;//19
		constantTable[36] = (6 + 139 - 111 + 139 ^ (0x6E ^ 0x7B) << "   ".length()) << (" ".length() << " ".length());//20
		constantTable[37] = 0x13 ^ 6;//21
		constantTable[38] = (0x41 ^ 0x4A) << " ".length();//22
		constantTable[39] = 0x91 ^ 0x86;//23
		constantTable[40] = 0xB8 ^ 0x97;//47
		constantTable[41] = "   ".length() << "   ".length();//24
		constantTable[42] = (0x14 ^ 0x25) << " ".length() ^ (0x6D ^ 0x16);//25
		constantTable[43] = (0x63 ^ 4) << " ".length() ^ 147 + 142 - 221 + 95;//109
		constantTable[44] = (109 + 101 - 204 + 155 ^ (0xBC ^ 0x97) << (" ".length() << " ".length())) << " ".length();//26
		constantTable[45] = (0x65 ^ 0x7C) << " ".length() ^ (0x89 ^ 0xA0);//27
		constantTable[46] = (11 + 126 - 29 + 25 ^ (0x12 ^ 0x53) << " ".length()) << (" ".length() << " ".length());//28
		constantTable[47] = 17 + 152 - 159 + 171 ^ (0xA9 ^ 0xBC) << "   ".length();//29
		constantTable[48] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x96 ^ 0xAD);//43
		constantTable[49] = (0x3C ^ 0x37 ^ " ".length() << (" ".length() << " ".length())) << " ".length();//30
		constantTable[50] = 0x4C ^ 0x55 ^ "   ".length() << " ".length();//31
		constantTable[51] = " ".length() << (0x8B ^ 0x8E);//32
		constantTable[52] = 0x66 ^ 9 ^ (0x2F ^ 8) << " ".length();//33
		constantTable[53] = (0x98 ^ 0xA3) << " ".length();//118
		constantTable[54] = (" ".length() << (0x3C ^ 0x3B) ^ 94 + 8 - 3 + 46) << " ".length();//34
		constantTable[55] = 0x6F ^ 0x4C;//35
		constantTable[56] = (120 + 67 - 180 + 130 ^ " ".length() << (0x6F ^ 0x68)) << (" ".length() << " ".length());//36
		constantTable[57] = 0xAE ^ 0x8B;//37
		constantTable[58] = ("   ".length() ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();//38
		constantTable[59] = (0xB9 ^ 0x94) << " ".length() ^ (0xBC ^ 0xC1);//39
		constantTable[60] = (0x74 ^ 0xD ^ (0x6F ^ 0x70) << (" ".length() << " ".length())) << "   ".length();//40
		constantTable[61] = 0xAA ^ 0x83;//41
		constantTable[62] = (0x37 ^ 0x7E ^ (0xB0 ^ 0xA7) << (" ".length() << " ".length())) << (" ".length() << " ".length());//84
		constantTable[63] = ((0x73 ^ 0x40) << " ".length() ^ (0x40 ^ 0x33)) << " ".length();//42
		constantTable[64] = (0xF0 ^ 0xC5) << " ".length();//106
		constantTable[65] = ((0x64 ^ 0x6D) << "   ".length() ^ (0xEA ^ 0xA9)) << (" ".length() << " ".length());//44
		constantTable[66] = "   ".length() << (0x92 ^ 0x97) ^ (3 ^ 0x4E);//45
		constantTable[67] = ("   ".length() << (" ".length() << " ".length()) ^ (0x31 ^ 0x2A)) << " ".length();//46
		constantTable[68] = "   ".length() << (" ".length() << (" ".length() << " ".length()));//48
		constantTable[69] = (0xB6 ^ 0xBB) << (" ".length() << " ".length()) ^ (0x73 ^ 0x76);//49
		constantTable[70] = 36 + 137 - -16 + 44 ^ (0x86 ^ 0xA9) << (" ".length() << " ".length());//85
		constantTable[71] = 0x36 ^ 5;//51
		constantTable[72] = (0x3E ^ 0x5D ^ (0xC ^ 0x1D) << (" ".length() << " ".length())) << " ".length();//78
		constantTable[73] = (0xFC ^ 0xC1) << (" ".length() << " ".length()) ^ 126 + 174 - 139 + 32;//53
		constantTable[74] = 15 + 220 - 48 + 42 ^ (0x15 ^ 0x32) << (" ".length() << " ".length());//121
		constantTable[75] = (0xB4 ^ 0x89) << (" ".length() << " ".length()) ^ 64 + 141 - 94 + 56;//83
		constantTable[76] = (0xAD ^ 0xAA) << "   ".length();//56
		constantTable[77] = (5 ^ 0x18) << " ".length();//58
		constantTable[78] = 0x8B ^ 0xB0;//59
		constantTable[79] = (0x77 ^ 0x4A) << (" ".length() << " ".length()) ^ 86 + 45 - 44 + 70;//105
		constantTable[80] = (0x43 ^ 0x4C) << (" ".length() << " ".length());//60
		constantTable[81] = (0xBE ^ 0xB3) << "   ".length() ^ (0x3A ^ 0x6F);//61
		constantTable[82] = ("   ".length() ^ "   ".length() << (" ".length() << " ".length())) << "   ".length();//120
		constantTable[83] = (0x1A ^ 5) << " ".length();//62
		constantTable[84] = (0xF1 ^ 0xA0) << " ".length() ^ 77 + 54 - 61 + 87;//63
		constantTable[85] = ((0x2A ^ 0x35) << (" ".length() << " ".length()) ^ (6 ^ 0x67)) << (" ".length() << " ".length());//116
		constantTable[86] = " ".length() << ("   ".length() << " ".length());//64
		constantTable[87] = 0x36 ^ 0x6D ^ (0x1D ^ 0x10) << " ".length();//65
		constantTable[88] = ((0xBE ^ 0xA9) << "   ".length() ^ 49 + 128 - 41 + 13) << " ".length();//90
		constantTable[89] = ((0x45 ^ 0x4C) << "   ".length() ^ (0xD ^ 0x64)) << " ".length();//66
		constantTable[90] = 0x71 ^ 0x32;//67
		constantTable[91] = (1 ^ 0x3C) << " ".length();//122
		constantTable[92] = 0x3F ^ 0x78;//71
		constantTable[93] = 0x4E ^ 7;//73
		constantTable[94] = ("   ".length() ^ (0xBE ^ 0xAD) << " ".length()) << " ".length();//74
		constantTable[95] = 0xA ^ 0x41;//75
		constantTable[96] = (0x26 ^ 0x3F) << " ".length() ^ (0x6F ^ 0x28);//117
		constantTable[97] = ((0xD8 ^ 0xC5) << " ".length() ^ (0x67 ^ 0x4E)) << (" ".length() << " ".length());//76
		constantTable[98] = 0xA ^ 0x47;//77
		constantTable[99] = 0x12 ^ 0x43;//81
		constantTable[100] = (4 ^ 0x3D ^ (0x81 ^ 0xA2) << " ".length() & ~((0xBA ^ 0x99) << " ".length())) << " ".length();//114
		constantTable[101] = (0x4A ^ 0x7B ^ "   ".length() << "   ".length()) << " ".length();//82
		constantTable[102] = (0x83 ^ 0xB4) << " ".length();//110
		constantTable[103] = (0x3B ^ 0x10) << " ".length();//86
		constantTable[104] = (4 ^ 0x35) << " ".length();//98
		constantTable[105] = (0x64 ^ 0x35 ^ (0x24 ^ 0x15) << " ".length()) << " ".length();//102
		constantTable[106] = (0x9D ^ 0x84) << (" ".length() << " ".length());//100
		constantTable[107] = 0x6B ^ 0x48 ^ (0x51 ^ 0x44) << (" ".length() << " ".length());//119
		constantTable[108] = 0xF9 ^ 0x96;//111
		constantTable[109] = 0xEF ^ 0x8E;//97
		constantTable[110] = (0xB2 ^ 0x9D) << " ".length() ^ (0x43 ^ 0x6E);//115
		constantTable[111] = (0x70 ^ 0x7D) << "   ".length();//104
		constantTable[112] = 0xDD ^ 0xBA;//103
		constantTable[113] = 8 ^ 0x6B;//99
		constantTable[114] = 83 + 9 - 46 + 149 ^ (0x88 ^ 0xC5) << " ".length();//89
		constantTable[115] = (0x3A ^ 0x3D) << (" ".length() << (" ".length() << " ".length()));//112
		constantTable[116] = 0x40 ^ 0x31;//113
		constantTable[117] = 0x61 ^ 0x3A;//91
		constantTable[118] = (1 ^ 0x16) << (" ".length() << " ".length());//92
		constantTable[119] = (0xDE ^ 0xC5) << (" ".length() << " ".length()) ^ (0xA9 ^ 0x98);//93
		constantTable[120] = (0xAE ^ 0x81) << " ".length();//94
		constantTable[121] = 213 + 4 - 127 + 157 ^ (0xB ^ 0x1E) << "   ".length();//95
		constantTable[122] = "   ".length() << (0xFB ^ 0xBA ^ (0x2D ^ 0x3C) << (" ".length() << " ".length()));//96
		// 3 << (3 << 1) is 3 << 6, which is 192, the length of the note array appended below the
		// fields.
		constantTable[123] = "   ".length() << ("   ".length() << " ".length());//192
		constantTable[124] = 0x4B ^ 0xA ^ (0x9F ^ 0x82) << " ".length();//123
		constantTable[125] = (42 + 45 - -26 + 48 ^ (0x17 ^ 0x48) << " ".length()) << (" ".length() << " ".length());//124
		constantTable[126] = 0x57 ^ 0x18 ^ (0x5B ^ 0x42) << " ".length();//125
		constantTable[127] = ((0x8F ^ 0xA8) << " ".length() ^ (0xF3 ^ 0x82)) << " ".length();//126
		constantTable[128] = 35 + 7 - -26 + 59;//127
		constantTable[129] = " ".length() << (0x66 ^ 0x61);//128
		constantTable[130] = 30 + 104 - 122 + 117;//129
		constantTable[131] = ((0xB7 ^ 0xBE) << (" ".length() << " ".length()) ^ (0xD1 ^ 0xB4)) << " ".length();//130
		constantTable[132] = ((0xB7 ^ 0xBA) << (" ".length() << " ".length())) + ((0x44 ^ 0x7F) << " ".length()) - (0xF1 ^ 0xC6) + (" ".length() << (" ".length() << (" ".length() << " ".length())));//131
		constantTable[133] = (0x73 ^ 0x52) << (" ".length() << " ".length());//132
		constantTable[134] = 76 + 66 - 70 + 61;//133
		constantTable[135] = ((0xA1 ^ 0xBA) << (" ".length() << " ".length()) ^ (0x3D ^ 0x12)) << " ".length();//134
		constantTable[136] = 70 + 32 - 72 + 105;//135
		constantTable[137] = (0x44 ^ 0x55) << "   ".length();//136
		constantTable[138] = 86 + 87 - 123 + 87;//137
		constantTable[139] = (0x62 ^ 0x3D ^ (0x9C ^ 0x91) << " ".length()) << " ".length();//138
		constantTable[140] = 13 + 70 - 57 + 113;//139
		constantTable[141] = (0x31 ^ 0x12) << (" ".length() << " ".length());//140
		constantTable[142] = 63 + 83 - 47 + 42;//141
		constantTable[143] = (0x1A ^ 0x5D) << " ".length();//142
		constantTable[144] = (0x5E ^ 0x4F) + (0x65 ^ 0x74) - -(0x10 ^ 0x21) + ((0x72 ^ 0x7D) << (" ".length() << " ".length()));//143
		constantTable[145] = (0x70 ^ 0x79) << (" ".length() << (" ".length() << " ".length()));//144
		constantTable[146] = (0x68 ^ 0x1F) + ((0x3C ^ 0x11) << " ".length()) - ((0x26 ^ 0x75) << " ".length()) + ((0x1E ^ 0x2D) << " ".length());//145
		constantTable[147] = (0xDC ^ 0x95) << " ".length();//146
		constantTable[148] = 68 + 31 - 16 + 64;//147
		constantTable[149] = (0x98 ^ 0xBD) << (" ".length() << " ".length());//148
		constantTable[150] = (0x4B ^ 0x32) + (117 + 98 - 194 + 116) - (41 + 123 - 51 + 58) + ((0x84 ^ 0x9B) << " ".length());//149
		constantTable[151] = (0x2E ^ 0x65) << " ".length();//150
		constantTable[152] = (0x14 ^ 9) + ((0x74 ^ 0x51) << " ".length()) - ((0x54 ^ 0x41) << " ".length()) + ((0x17 ^ 0x3A) << " ".length());//151
		constantTable[153] = (0x3C ^ 0x2F) << "   ".length();//152
		constantTable[154] = (0x53 ^ 0x36) + ((0x2B ^ 0x32) << " ".length()) - ((0x13 ^ 6) << " ".length()) + ((0x4D ^ 0x46) << (" ".length() << " ".length()));//153
		constantTable[155] = ((0xD5 ^ 0xA8) << " ".length() ^ 181 + 39 - 63 + 26) << " ".length();//154
		constantTable[156] = ((0x18 ^ 1) << " ".length()) + ((0x88 ^ 0xAF) << " ".length()) - ((0xAC ^ 0xB7) << " ".length()) + (0xDE ^ 0x8F);//155
		constantTable[157] = (0xA4 ^ 0xB7 ^ (0x55 ^ 0x58) << (" ".length() << " ".length())) << (" ".length() << " ".length());//156
		constantTable[158] = (0xB2 ^ 0xB9) + (" ".length() << (0x30 ^ 0x35)) - (" ".length() << " ".length()) + ((0x7D ^ 0x60) << (" ".length() << " ".length()));//157
		constantTable[159] = (202 + 137 - 224 + 140 ^ (0x80 ^ 0x8B) << (" ".length() << (" ".length() << " ".length()))) << " ".length();//158
		constantTable[160] = 54 + 92 - 65 + 78;//159
		constantTable[161] = ((0x9C ^ 0x91) << "   ".length() ^ (0x1F ^ 0x72)) << ((0x6C ^ 0x65) << " ".length() ^ (0x67 ^ 0x70));//160
		constantTable[162] = ((0x8B ^ 0x9A) << " ".length()) + (0xA ^ 0x2B) - -(0x32 ^ 0x18) + ((0x99 ^ 0x94) << (" ".length() << " ".length()));//161
		constantTable[163] = (0x97 ^ 0xC6) << " ".length();//162
		constantTable[164] = ((0x10 ^ 7) << (" ".length() << " ".length())) + ((0xBA ^ 0xB7) << "   ".length()) - (0x69 ^ 0x42) + ((0x8D ^ 0x88) << " ".length());//163
		constantTable[165] = (0xB6 ^ 0x9F) << (" ".length() << " ".length());//164
		constantTable[166] = 87 + 107 - 107 + 78;//165
		constantTable[167] = (" ".length() << (" ".length() << " ".length()) ^ (0xD4 ^ 0x83)) << " ".length();//166
		constantTable[168] = 39 + 164 - 109 + 73;//167
		constantTable[169] = (0x1C ^ 9) << "   ".length();//168
		constantTable[170] = 16 + 74 - -54 + 25;//169
		constantTable[171] = (78 + 3 - -118 + 28 ^ (0x46 ^ 0x1D) << " ".length()) << " ".length();//170
		constantTable[172] = 138 + 27 - -3 + 3;//171
		constantTable[173] = ((0xA7 ^ 0xBE) << (" ".length() << " ".length()) ^ (0x15 ^ 0x5A)) << (" ".length() << " ".length());//172
		constantTable[174] = 127 + 82 - 151 + 115;//173
		constantTable[175] = (0x62 ^ 0x35) << " ".length();//174
		constantTable[176] = 145 + 110 - 239 + 159;//175
		constantTable[177] = ((0xAB ^ 0xBA) << " ".length() ^ (0x60 ^ 0x49)) << (" ".length() << (" ".length() << " ".length()));//176
		constantTable[178] = 20 + 169 - 151 + 139;//177
		constantTable[179] = (0xEA ^ 0xB3) << " ".length();//178
		constantTable[180] = ((0x31 ^ 0x3A) << " ".length()) + ((0xA4 ^ 0xB9) << " ".length()) - (" ".length() << (" ".length() << (" ".length() << " ".length()))) + (0x75 ^ 6);//179
		constantTable[181] = (0x37 ^ 0x1A) << (" ".length() << " ".length());//180
		constantTable[182] = ((0x60 ^ 0x45) << " ".length()) + (0x45 ^ 0x54) - -(0xAF ^ 0x87) + ((0x39 ^ 0x20) << " ".length());//181
		constantTable[183] = (0xFA ^ 0xA1) << " ".length();//182
		constantTable[184] = (0x51 ^ 0x3E) + ((0x28 ^ 5) << " ".length()) - (139 + 65 - 35 + 30) + (24 + 74 - 71 + 154);//183
		constantTable[185] = (7 ^ 0x10) << "   ".length();//184
		constantTable[186] = 105 + 113 - 49 + 16;//185
		constantTable[187] = (0x79 ^ 0x24) << " ".length();//186
		constantTable[188] = ((0x49 ^ 0x68) << (" ".length() << " ".length())) + (" ".length() << (0x12 ^ 0x17)) - ((0xEA ^ 0xAB) << " ".length()) + (57 + 106 - 110 + 100);//187
		constantTable[189] = (49 + 30 - -67 + 33 ^ (0x63 ^ 0x44) << (" ".length() << " ".length())) << (" ".length() << " ".length());//188
		constantTable[190] = 161 + 60 - 162 + 130;//189
		constantTable[191] = (0x7E ^ 0x21) << " ".length();//190
		constantTable[192] = 148 + 49 - 82 + 76;//191
		// -1 is what commandAction writes for an unchecked flag. It is also what the first check
		// for compactMode in cinitclone compares against.
		constantTable[193] = -" ".length();//-1
		constantTable[194] = 121 + 117 - 48 + 315 << (" ".length() << (" ".length() << " ".length()));//8080
	}
	
	/**
	 * A plain int comparison. cinitclone uses it to match stored record values against 1 and -1.
	 */
	private static boolean isEqual(int left, int right) {
		return left == right;
	}
	
	private static boolean isLess(int left, int right) {
		return left < right;
	}
	
	/**
	 * Compares object identity, not equals. The save in commandAction runs only when the pressed
	 * Command is the okCommand object itself.
	 */
	private static boolean isSame(Object left, Object right) {
		return left == right;
	}
	
	private static boolean isNotNull(Object value) {
		return value != null;
	}
	
	/**
	 * Used in commandAction on the 1-or-0 form of each flag to choose between the two stored
	 * values, 1 and -1.
	 */
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	
	private static boolean isZero(int value) {
		return value == 0;
	}
}
