/*
 * Builds an options screen whose choices and numeric thresholds live in static fields, saves them
 * as a small binary record, and offers isEligible so other code can test an Actor against them.
 * The class initializer fills constantTable first and then sets defaults, because every size,
 * index, choice type and default here is read from that table. Every title, label and record name
 * is produced at run time by turning two byte arrays into Strings with StringDecoder.decodeBytes
 * and passing the pair to StringDecoder.decryptBlowfish. loadSettings can replace the defaults
 * from the stored record, the constructor copies the static values into its widgets, and
 * commandAction writes the widget values back to the statics and the record before returning the
 * display to GameCanvas. The record layout of four booleans then three ints must stay identical in
 * loadSettings and commandAction, and clears empties constantTable, so anything that reads it
 * fails until cinitclone runs again.
 */
package app.net7;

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
 * The form is also its own CommandListener, so both commands added in the constructor come back to
 * commandAction on this same instance rather than to a separate handler.
 */
public class OptionsForm extends Form implements CommandListener {
   /**
    * Static so the values outlive any single form. The constructor copies them into checkGroup
    * slots 0, 1 and 2, commandAction writes them back from those slots, and isEligible uses them
    * to switch on its tests for anchorX 0, 1 and 2 in that order. cinitclone starts all three as
    * true.
    */
   static boolean checkedFirst;
   static boolean checkedSecond;
   static boolean checkedThird;
   /**
    * Master switch that isEligible checks before anything else; when false, isEligible returns
    * false without looking at the actor's values. In modeGroup it appears as slot 0 when true and
    * slot 1 when false. cinitclone starts it as false.
    */
   static boolean modeEnabled;
   /**
    * Percentages of actor.colCount, one for each anchorX value 0, 1 and 2. cinitclone sets each to
    * constantTable[110], which works out to 60. On the form they are edited in three-character
    * numeric fields, so typed values fall between -99 and 999.
    */
   static int thresholdOne;
   static int thresholdTwo;
   static int thresholdThree;

   /**
    * Kept so commandAction can recognise the save command by reference. The close command is not
    * stored, so every command other than this one takes the plain return-to-game path.
    */
   private Command saveCommand;
   /**
    * Three-slot multiple-choice group. Slots 0, 1 and 2 mirror checkedFirst, checkedSecond and
    * checkedThird in both the constructor and commandAction.
    */
   private ChoiceGroup checkGroup;
   /**
    * Two-slot exclusive group. Slot 0 stands for modeEnabled true and slot 1 for false, and the
    * constructor and commandAction must keep that mapping in step.
    */
   private ChoiceGroup modeGroup;
   /**
    * Numeric fields for thresholdOne, thresholdTwo and thresholdThree, in that order. Their text
    * goes through Integer.parseInt on save, so anything that is not an integer aborts the save.
    */
   private TextField firstField;
   private TextField secondField;
   private TextField thirdField;
   /**
    * Filled by initDecodeTable and set back to null by clears.
    */
   private static int[] decodeTable;
   /**
    * Table of 119 ints built by initConstants. Every array size, slot index, choice type, text
    * constraint, command type and default in this class is read from it. It must therefore be
    * filled before any other member runs, and it is null again after clears.
    */
   private static int[] constantTable;

   static {
      Static.regClass(84);
      // cinitclone has to run here: it fills constantTable before any constructor or static method
      // can index into it, and only then installs the default settings.
      cinitclone();
   }

   /**
    * Builds the widgets in on-screen order (mode group, check group, three threshold fields), adds
    * the save and close commands, and finally copies the static settings into the widgets. Every
    * label is made the same way: a 16-byte data array and a longer key array are filled from
    * constantTable, each becomes a String through StringDecoder.decodeBytes, and the two Strings
    * go to StringDecoder.decryptBlowfish. The title cannot be built this way inside the
    * constructor, so it comes from the static buildTitle.
    */
   public OptionsForm() {
      // The call to super must be the first statement, so the title has to come from a static
      // method instead of being built inline like the other labels.
      super(buildTitle());
      // constantTable[0] is 1 << (1 << (1 << 1)) = 1 << 4 = 16, the size of every data array in
      // this class. The writes below reach their slots only through constantTable entries, so
      // changing a table value moves or resizes the bytes these arrays receive.
      byte[] bytes2 = new byte[constantTable[0]];
      bytes2[constantTable[1]] = (byte)constantTable[1];
      bytes2[constantTable[2]] = (byte)constantTable[74];
      bytes2[constantTable[4]] = (byte)constantTable[1];
      bytes2[constantTable[5]] = (byte)constantTable[74];
      bytes2[constantTable[7]] = (byte)constantTable[1];
      bytes2[constantTable[8]] = (byte)constantTable[74];
      bytes2[constantTable[10]] = (byte)constantTable[1];
      bytes2[constantTable[11]] = (byte)constantTable[3];
      bytes2[constantTable[13]] = (byte)constantTable[1];
      bytes2[constantTable[14]] = (byte)constantTable[32];
      bytes2[constantTable[16]] = (byte)constantTable[1];
      bytes2[constantTable[17]] = (byte)constantTable[30];
      bytes2[constantTable[19]] = (byte)constantTable[1];
      bytes2[constantTable[20]] = (byte)constantTable[6];
      bytes2[constantTable[22]] = (byte)constantTable[1];
      bytes2[constantTable[23]] = (byte)constantTable[75];
      // First String of the pair for the mode group's title. It is only usable together with the
      // key String built from the next array.
      String modeTitleData = StringDecoder.decodeBytes(bytes2);
      // This key array is constantTable[6] = 3 << 4 = 48 bytes. Each key size in this class
      // matches the highest index written into it; for example, the last write here goes to
      // constantTable[73] = 50 ^ 29 = 47. If a size and an index fall out of step, the write
      // throws ArrayIndexOutOfBoundsException.
      byte[] bytes3 = new byte[constantTable[6]];
      bytes3[constantTable[1]] = (byte)constantTable[1];
      bytes3[constantTable[2]] = (byte)constantTable[30];
      bytes3[constantTable[4]] = (byte)constantTable[1];
      bytes3[constantTable[5]] = (byte)constantTable[76];
      bytes3[constantTable[7]] = (byte)constantTable[1];
      bytes3[constantTable[8]] = (byte)constantTable[51];
      bytes3[constantTable[10]] = (byte)constantTable[1];
      bytes3[constantTable[11]] = (byte)constantTable[77];
      bytes3[constantTable[13]] = (byte)constantTable[1];
      bytes3[constantTable[14]] = (byte)constantTable[51];
      bytes3[constantTable[16]] = (byte)constantTable[1];
      bytes3[constantTable[17]] = (byte)constantTable[78];
      bytes3[constantTable[19]] = (byte)constantTable[1];
      bytes3[constantTable[20]] = (byte)constantTable[31];
      bytes3[constantTable[22]] = (byte)constantTable[1];
      bytes3[constantTable[23]] = (byte)constantTable[74];
      bytes3[constantTable[0]] = (byte)constantTable[1];
      bytes3[constantTable[33]] = (byte)constantTable[79];
      bytes3[constantTable[35]] = (byte)constantTable[1];
      bytes3[constantTable[36]] = (byte)constantTable[15];
      bytes3[constantTable[38]] = (byte)constantTable[1];
      bytes3[constantTable[39]] = (byte)constantTable[6];
      bytes3[constantTable[41]] = (byte)constantTable[1];
      bytes3[constantTable[42]] = (byte)constantTable[73];
      bytes3[constantTable[44]] = (byte)constantTable[1];
      bytes3[constantTable[45]] = (byte)constantTable[51];
      bytes3[constantTable[47]] = (byte)constantTable[1];
      bytes3[constantTable[48]] = (byte)constantTable[80];
      bytes3[constantTable[49]] = (byte)constantTable[1];
      bytes3[constantTable[50]] = (byte)constantTable[26];
      bytes3[constantTable[52]] = (byte)constantTable[1];
      bytes3[constantTable[53]] = (byte)constantTable[46];
      bytes3[constantTable[55]] = (byte)constantTable[1];
      bytes3[constantTable[56]] = (byte)constantTable[81];
      bytes3[constantTable[57]] = (byte)constantTable[1];
      bytes3[constantTable[58]] = (byte)constantTable[82];
      bytes3[constantTable[60]] = (byte)constantTable[1];
      bytes3[constantTable[61]] = (byte)constantTable[54];
      bytes3[constantTable[63]] = (byte)constantTable[1];
      bytes3[constantTable[64]] = (byte)constantTable[51];
      bytes3[constantTable[65]] = (byte)constantTable[1];
      bytes3[constantTable[66]] = (byte)constantTable[26];
      bytes3[constantTable[67]] = (byte)constantTable[1];
      bytes3[constantTable[28]] = (byte)constantTable[83];
      bytes3[constantTable[69]] = (byte)constantTable[1];
      bytes3[constantTable[70]] = (byte)constantTable[71];
      bytes3[constantTable[72]] = (byte)constantTable[1];
      bytes3[constantTable[73]] = (byte)constantTable[71];
      // Both arguments are rebuilt every time the form is constructed. Nothing is cached, so each
      // new OptionsForm repeats all of this work.
      String modeTitle = StringDecoder.decryptBlowfish(modeTitleData, StringDecoder.decodeBytes(bytes3));
      // constantTable[2] is 1, the value of Choice.EXCLUSIVE, so exactly one of the two mode
      // entries can be selected at a time.
      int modeChoiceType = constantTable[2];
      // constantTable[4] is 1 << 1 = 2 slots. firstModeSlot is constantTable[1] = 0x11 & ~0x11 = 0
      // and secondModeSlot is constantTable[2] = 1, so both slots get filled.
      String[] modeOptions = new String[constantTable[4]];
      int firstModeSlot = constantTable[1];
      byte[] bytes4 = new byte[constantTable[0]];
      bytes4[constantTable[1]] = (byte)constantTable[1];
      bytes4[constantTable[2]] = (byte)constantTable[27];
      bytes4[constantTable[4]] = (byte)constantTable[1];
      bytes4[constantTable[5]] = (byte)constantTable[6];
      bytes4[constantTable[7]] = (byte)constantTable[1];
      bytes4[constantTable[8]] = (byte)constantTable[12];
      bytes4[constantTable[10]] = (byte)constantTable[1];
      bytes4[constantTable[11]] = (byte)constantTable[15];
      bytes4[constantTable[13]] = (byte)constantTable[1];
      bytes4[constantTable[14]] = (byte)constantTable[9];
      bytes4[constantTable[16]] = (byte)constantTable[1];
      bytes4[constantTable[17]] = (byte)constantTable[24];
      bytes4[constantTable[19]] = (byte)constantTable[1];
      bytes4[constantTable[20]] = (byte)constantTable[32];
      bytes4[constantTable[22]] = (byte)constantTable[1];
      bytes4[constantTable[23]] = (byte)constantTable[15];
      String firstModeData = StringDecoder.decodeBytes(bytes4);
      byte[] bytes5 = new byte[constantTable[44]];
      bytes5[constantTable[1]] = (byte)constantTable[1];
      bytes5[constantTable[2]] = (byte)constantTable[84];
      bytes5[constantTable[4]] = (byte)constantTable[1];
      bytes5[constantTable[5]] = (byte)constantTable[85];
      bytes5[constantTable[7]] = (byte)constantTable[1];
      bytes5[constantTable[8]] = (byte)constantTable[86];
      bytes5[constantTable[10]] = (byte)constantTable[1];
      bytes5[constantTable[11]] = (byte)constantTable[81];
      bytes5[constantTable[13]] = (byte)constantTable[1];
      bytes5[constantTable[14]] = (byte)constantTable[87];
      bytes5[constantTable[16]] = (byte)constantTable[1];
      bytes5[constantTable[17]] = (byte)constantTable[31];
      bytes5[constantTable[19]] = (byte)constantTable[1];
      bytes5[constantTable[20]] = (byte)constantTable[21];
      bytes5[constantTable[22]] = (byte)constantTable[1];
      bytes5[constantTable[23]] = (byte)constantTable[34];
      bytes5[constantTable[0]] = (byte)constantTable[1];
      bytes5[constantTable[33]] = (byte)constantTable[83];
      bytes5[constantTable[35]] = (byte)constantTable[1];
      bytes5[constantTable[36]] = (byte)constantTable[12];
      bytes5[constantTable[38]] = (byte)constantTable[1];
      bytes5[constantTable[39]] = (byte)constantTable[68];
      bytes5[constantTable[41]] = (byte)constantTable[1];
      bytes5[constantTable[42]] = (byte)constantTable[71];
      // The result becomes entry 0 of the mode group, the entry that commandAction reads as
      // modeEnabled = true.
      modeOptions[firstModeSlot] = StringDecoder.decryptBlowfish(firstModeData, StringDecoder.decodeBytes(bytes5));
      int secondModeSlot = constantTable[2];
      byte[] bytes6 = new byte[constantTable[0]];
      bytes6[constantTable[1]] = (byte)constantTable[1];
      bytes6[constantTable[2]] = (byte)constantTable[6];
      bytes6[constantTable[4]] = (byte)constantTable[1];
      bytes6[constantTable[5]] = (byte)constantTable[30];
      bytes6[constantTable[7]] = (byte)constantTable[1];
      bytes6[constantTable[8]] = (byte)constantTable[75];
      bytes6[constantTable[10]] = (byte)constantTable[1];
      bytes6[constantTable[11]] = (byte)constantTable[27];
      bytes6[constantTable[13]] = (byte)constantTable[1];
      bytes6[constantTable[14]] = (byte)constantTable[3];
      bytes6[constantTable[16]] = (byte)constantTable[1];
      bytes6[constantTable[17]] = (byte)constantTable[32];
      bytes6[constantTable[19]] = (byte)constantTable[1];
      bytes6[constantTable[20]] = (byte)constantTable[24];
      bytes6[constantTable[22]] = (byte)constantTable[1];
      bytes6[constantTable[23]] = (byte)constantTable[3];
      String secondModeData = StringDecoder.decodeBytes(bytes6);
      byte[] bytes7 = new byte[constantTable[44]];
      bytes7[constantTable[1]] = (byte)constantTable[1];
      bytes7[constantTable[2]] = (byte)constantTable[88];
      bytes7[constantTable[4]] = (byte)constantTable[1];
      bytes7[constantTable[5]] = (byte)constantTable[51];
      bytes7[constantTable[7]] = (byte)constantTable[1];
      bytes7[constantTable[8]] = (byte)constantTable[89];
      bytes7[constantTable[10]] = (byte)constantTable[1];
      bytes7[constantTable[11]] = (byte)constantTable[31];
      bytes7[constantTable[13]] = (byte)constantTable[1];
      bytes7[constantTable[14]] = (byte)constantTable[90];
      bytes7[constantTable[16]] = (byte)constantTable[1];
      bytes7[constantTable[17]] = (byte)constantTable[91];
      bytes7[constantTable[19]] = (byte)constantTable[1];
      bytes7[constantTable[20]] = (byte)constantTable[27];
      bytes7[constantTable[22]] = (byte)constantTable[1];
      bytes7[constantTable[23]] = (byte)constantTable[12];
      bytes7[constantTable[0]] = (byte)constantTable[1];
      bytes7[constantTable[33]] = (byte)constantTable[81];
      bytes7[constantTable[35]] = (byte)constantTable[1];
      bytes7[constantTable[36]] = (byte)constantTable[30];
      bytes7[constantTable[38]] = (byte)constantTable[1];
      bytes7[constantTable[39]] = (byte)constantTable[18];
      bytes7[constantTable[41]] = (byte)constantTable[1];
      bytes7[constantTable[42]] = (byte)constantTable[71];
      // Entry 1, which commandAction maps to modeEnabled = false.
      modeOptions[secondModeSlot] = StringDecoder.decryptBlowfish(secondModeData, StringDecoder.decodeBytes(bytes7));
      // No images are passed, so both entries are text only. Both strings must exist before this
      // call, because ChoiceGroup rejects null elements in the string array.
      this.modeGroup = new ChoiceGroup(modeTitle, modeChoiceType, modeOptions, (Image[])null);
      // Appended first, so the mode group sits at the top. The order of the append calls in this
      // constructor is the order on screen.
      this.append(this.modeGroup);
      byte[] bytes8 = new byte[constantTable[0]];
      bytes8[constantTable[1]] = (byte)constantTable[1];
      bytes8[constantTable[2]] = (byte)constantTable[24];
      bytes8[constantTable[4]] = (byte)constantTable[1];
      bytes8[constantTable[5]] = (byte)constantTable[74];
      bytes8[constantTable[7]] = (byte)constantTable[1];
      bytes8[constantTable[8]] = (byte)constantTable[27];
      bytes8[constantTable[10]] = (byte)constantTable[1];
      bytes8[constantTable[11]] = (byte)constantTable[12];
      bytes8[constantTable[13]] = (byte)constantTable[1];
      bytes8[constantTable[14]] = (byte)constantTable[18];
      bytes8[constantTable[16]] = (byte)constantTable[1];
      bytes8[constantTable[17]] = (byte)constantTable[30];
      bytes8[constantTable[19]] = (byte)constantTable[1];
      bytes8[constantTable[20]] = (byte)constantTable[9];
      bytes8[constantTable[22]] = (byte)constantTable[1];
      bytes8[constantTable[23]] = (byte)constantTable[24];
      // Start of the check group's title, built with its own data and 48-byte key arrays in the
      // same two-step way as the mode title.
      String checkTitleData = StringDecoder.decodeBytes(bytes8);
      byte[] bytes9 = new byte[constantTable[6]];
      bytes9[constantTable[1]] = (byte)constantTable[1];
      bytes9[constantTable[2]] = (byte)constantTable[62];
      bytes9[constantTable[4]] = (byte)constantTable[1];
      bytes9[constantTable[5]] = (byte)constantTable[51];
      bytes9[constantTable[7]] = (byte)constantTable[1];
      bytes9[constantTable[8]] = (byte)constantTable[83];
      bytes9[constantTable[10]] = (byte)constantTable[1];
      bytes9[constantTable[11]] = (byte)constantTable[31];
      bytes9[constantTable[13]] = (byte)constantTable[1];
      bytes9[constantTable[14]] = (byte)constantTable[6];
      bytes9[constantTable[16]] = (byte)constantTable[1];
      bytes9[constantTable[17]] = (byte)constantTable[81];
      bytes9[constantTable[19]] = (byte)constantTable[1];
      bytes9[constantTable[20]] = (byte)constantTable[9];
      bytes9[constantTable[22]] = (byte)constantTable[1];
      bytes9[constantTable[23]] = (byte)constantTable[92];
      bytes9[constantTable[0]] = (byte)constantTable[1];
      bytes9[constantTable[33]] = (byte)constantTable[93];
      bytes9[constantTable[35]] = (byte)constantTable[1];
      bytes9[constantTable[36]] = (byte)constantTable[77];
      bytes9[constantTable[38]] = (byte)constantTable[1];
      bytes9[constantTable[39]] = (byte)constantTable[94];
      bytes9[constantTable[41]] = (byte)constantTable[1];
      bytes9[constantTable[42]] = (byte)constantTable[31];
      bytes9[constantTable[44]] = (byte)constantTable[1];
      bytes9[constantTable[45]] = (byte)constantTable[94];
      bytes9[constantTable[47]] = (byte)constantTable[1];
      bytes9[constantTable[48]] = (byte)constantTable[95];
      bytes9[constantTable[49]] = (byte)constantTable[1];
      bytes9[constantTable[50]] = (byte)constantTable[6];
      bytes9[constantTable[52]] = (byte)constantTable[1];
      bytes9[constantTable[53]] = (byte)constantTable[31];
      bytes9[constantTable[55]] = (byte)constantTable[1];
      bytes9[constantTable[56]] = (byte)constantTable[34];
      bytes9[constantTable[57]] = (byte)constantTable[1];
      bytes9[constantTable[58]] = (byte)constantTable[34];
      bytes9[constantTable[60]] = (byte)constantTable[1];
      bytes9[constantTable[61]] = (byte)constantTable[96];
      bytes9[constantTable[63]] = (byte)constantTable[1];
      bytes9[constantTable[64]] = (byte)constantTable[43];
      bytes9[constantTable[65]] = (byte)constantTable[1];
      bytes9[constantTable[66]] = (byte)constantTable[34];
      bytes9[constantTable[67]] = (byte)constantTable[1];
      bytes9[constantTable[28]] = (byte)constantTable[83];
      bytes9[constantTable[69]] = (byte)constantTable[1];
      bytes9[constantTable[70]] = (byte)constantTable[71];
      bytes9[constantTable[72]] = (byte)constantTable[1];
      bytes9[constantTable[73]] = (byte)constantTable[71];
      String checkTitle = StringDecoder.decryptBlowfish(checkTitleData, StringDecoder.decodeBytes(bytes9));
      // constantTable[4] is 2, the value of Choice.MULTIPLE, so the three entries can be switched
      // on and off independently.
      int checkChoiceType = constantTable[4];
      // constantTable[5] is 3 slots. firstCheckSlot, secondCheckSlot and thirdCheckSlot take the
      // values 0, 1 and 2 from constantTable[1], [2] and [4].
      String[] checkOptions = new String[constantTable[5]];
      int firstCheckSlot = constantTable[1];
      byte[] bytes10 = new byte[constantTable[0]];
      bytes10[constantTable[1]] = (byte)constantTable[1];
      bytes10[constantTable[2]] = (byte)constantTable[30];
      bytes10[constantTable[4]] = (byte)constantTable[1];
      bytes10[constantTable[5]] = (byte)constantTable[12];
      bytes10[constantTable[7]] = (byte)constantTable[1];
      bytes10[constantTable[8]] = (byte)constantTable[51];
      bytes10[constantTable[10]] = (byte)constantTable[1];
      bytes10[constantTable[11]] = (byte)constantTable[9];
      bytes10[constantTable[13]] = (byte)constantTable[1];
      bytes10[constantTable[14]] = (byte)constantTable[74];
      bytes10[constantTable[16]] = (byte)constantTable[1];
      bytes10[constantTable[17]] = (byte)constantTable[12];
      bytes10[constantTable[19]] = (byte)constantTable[1];
      bytes10[constantTable[20]] = (byte)constantTable[34];
      bytes10[constantTable[22]] = (byte)constantTable[1];
      bytes10[constantTable[23]] = (byte)constantTable[75];
      String firstCheckData = StringDecoder.decodeBytes(bytes10);
      byte[] bytes11 = new byte[constantTable[6]];
      bytes11[constantTable[1]] = (byte)constantTable[1];
      bytes11[constantTable[2]] = (byte)constantTable[89];
      bytes11[constantTable[4]] = (byte)constantTable[1];
      bytes11[constantTable[5]] = (byte)constantTable[96];
      bytes11[constantTable[7]] = (byte)constantTable[1];
      bytes11[constantTable[8]] = (byte)constantTable[97];
      bytes11[constantTable[10]] = (byte)constantTable[1];
      bytes11[constantTable[11]] = (byte)constantTable[21];
      bytes11[constantTable[13]] = (byte)constantTable[1];
      bytes11[constantTable[14]] = (byte)constantTable[91];
      bytes11[constantTable[16]] = (byte)constantTable[1];
      bytes11[constantTable[17]] = (byte)constantTable[74];
      bytes11[constantTable[19]] = (byte)constantTable[1];
      bytes11[constantTable[20]] = (byte)constantTable[98];
      bytes11[constantTable[22]] = (byte)constantTable[1];
      bytes11[constantTable[23]] = (byte)constantTable[76];
      bytes11[constantTable[0]] = (byte)constantTable[1];
      bytes11[constantTable[33]] = (byte)constantTable[18];
      bytes11[constantTable[35]] = (byte)constantTable[1];
      bytes11[constantTable[36]] = (byte)constantTable[78];
      bytes11[constantTable[38]] = (byte)constantTable[1];
      bytes11[constantTable[39]] = (byte)constantTable[78];
      bytes11[constantTable[41]] = (byte)constantTable[1];
      bytes11[constantTable[42]] = (byte)constantTable[75];
      bytes11[constantTable[44]] = (byte)constantTable[1];
      bytes11[constantTable[45]] = (byte)constantTable[74];
      bytes11[constantTable[47]] = (byte)constantTable[1];
      bytes11[constantTable[48]] = (byte)constantTable[95];
      bytes11[constantTable[49]] = (byte)constantTable[1];
      bytes11[constantTable[50]] = (byte)constantTable[59];
      bytes11[constantTable[52]] = (byte)constantTable[1];
      bytes11[constantTable[53]] = (byte)constantTable[59];
      bytes11[constantTable[55]] = (byte)constantTable[1];
      bytes11[constantTable[56]] = (byte)constantTable[18];
      bytes11[constantTable[57]] = (byte)constantTable[1];
      bytes11[constantTable[58]] = (byte)constantTable[24];
      bytes11[constantTable[60]] = (byte)constantTable[1];
      bytes11[constantTable[61]] = (byte)constantTable[6];
      bytes11[constantTable[63]] = (byte)constantTable[1];
      bytes11[constantTable[64]] = (byte)constantTable[31];
      bytes11[constantTable[65]] = (byte)constantTable[1];
      bytes11[constantTable[66]] = (byte)constantTable[88];
      bytes11[constantTable[67]] = (byte)constantTable[1];
      bytes11[constantTable[28]] = (byte)constantTable[85];
      bytes11[constantTable[69]] = (byte)constantTable[1];
      bytes11[constantTable[70]] = (byte)constantTable[71];
      bytes11[constantTable[72]] = (byte)constantTable[1];
      bytes11[constantTable[73]] = (byte)constantTable[71];
      // Label for slot 0, whose state is mirrored by checkedFirst and gates the anchorX 0 test in
      // isEligible.
      checkOptions[firstCheckSlot] = StringDecoder.decryptBlowfish(firstCheckData, StringDecoder.decodeBytes(bytes11));
      int secondCheckSlot = constantTable[2];
      byte[] bytes12 = new byte[constantTable[0]];
      bytes12[constantTable[1]] = (byte)constantTable[1];
      bytes12[constantTable[2]] = (byte)constantTable[32];
      bytes12[constantTable[4]] = (byte)constantTable[1];
      bytes12[constantTable[5]] = (byte)constantTable[9];
      bytes12[constantTable[7]] = (byte)constantTable[1];
      bytes12[constantTable[8]] = (byte)constantTable[27];
      bytes12[constantTable[10]] = (byte)constantTable[1];
      bytes12[constantTable[11]] = (byte)constantTable[75];
      bytes12[constantTable[13]] = (byte)constantTable[1];
      bytes12[constantTable[14]] = (byte)constantTable[75];
      bytes12[constantTable[16]] = (byte)constantTable[1];
      bytes12[constantTable[17]] = (byte)constantTable[18];
      bytes12[constantTable[19]] = (byte)constantTable[1];
      bytes12[constantTable[20]] = (byte)constantTable[12];
      bytes12[constantTable[22]] = (byte)constantTable[1];
      bytes12[constantTable[23]] = (byte)constantTable[75];
      String secondCheckData = StringDecoder.decodeBytes(bytes12);
      byte[] bytes13 = new byte[constantTable[6]];
      bytes13[constantTable[1]] = (byte)constantTable[1];
      bytes13[constantTable[2]] = (byte)constantTable[99];
      bytes13[constantTable[4]] = (byte)constantTable[1];
      bytes13[constantTable[5]] = (byte)constantTable[25];
      bytes13[constantTable[7]] = (byte)constantTable[1];
      bytes13[constantTable[8]] = (byte)constantTable[34];
      bytes13[constantTable[10]] = (byte)constantTable[1];
      bytes13[constantTable[11]] = (byte)constantTable[84];
      bytes13[constantTable[13]] = (byte)constantTable[1];
      bytes13[constantTable[14]] = (byte)constantTable[25];
      bytes13[constantTable[16]] = (byte)constantTable[1];
      bytes13[constantTable[17]] = (byte)constantTable[95];
      bytes13[constantTable[19]] = (byte)constantTable[1];
      bytes13[constantTable[20]] = (byte)constantTable[100];
      bytes13[constantTable[22]] = (byte)constantTable[1];
      bytes13[constantTable[23]] = (byte)constantTable[15];
      bytes13[constantTable[0]] = (byte)constantTable[1];
      bytes13[constantTable[33]] = (byte)constantTable[101];
      bytes13[constantTable[35]] = (byte)constantTable[1];
      bytes13[constantTable[36]] = (byte)constantTable[51];
      bytes13[constantTable[38]] = (byte)constantTable[1];
      bytes13[constantTable[39]] = (byte)constantTable[3];
      bytes13[constantTable[41]] = (byte)constantTable[1];
      bytes13[constantTable[42]] = (byte)constantTable[30];
      bytes13[constantTable[44]] = (byte)constantTable[1];
      bytes13[constantTable[45]] = (byte)constantTable[12];
      bytes13[constantTable[47]] = (byte)constantTable[1];
      bytes13[constantTable[48]] = (byte)constantTable[26];
      bytes13[constantTable[49]] = (byte)constantTable[1];
      bytes13[constantTable[50]] = (byte)constantTable[97];
      bytes13[constantTable[52]] = (byte)constantTable[1];
      bytes13[constantTable[53]] = (byte)constantTable[9];
      bytes13[constantTable[55]] = (byte)constantTable[1];
      bytes13[constantTable[56]] = (byte)constantTable[102];
      bytes13[constantTable[57]] = (byte)constantTable[1];
      bytes13[constantTable[58]] = (byte)constantTable[32];
      bytes13[constantTable[60]] = (byte)constantTable[1];
      bytes13[constantTable[61]] = (byte)constantTable[68];
      bytes13[constantTable[63]] = (byte)constantTable[1];
      bytes13[constantTable[64]] = (byte)constantTable[89];
      bytes13[constantTable[65]] = (byte)constantTable[1];
      bytes13[constantTable[66]] = (byte)constantTable[32];
      bytes13[constantTable[67]] = (byte)constantTable[1];
      bytes13[constantTable[28]] = (byte)constantTable[85];
      bytes13[constantTable[69]] = (byte)constantTable[1];
      bytes13[constantTable[70]] = (byte)constantTable[71];
      bytes13[constantTable[72]] = (byte)constantTable[1];
      bytes13[constantTable[73]] = (byte)constantTable[71];
      // Label for slot 1, mirrored by checkedSecond, which gates the anchorX 1 test.
      checkOptions[secondCheckSlot] = StringDecoder.decryptBlowfish(secondCheckData, StringDecoder.decodeBytes(bytes13));
      int thirdCheckSlot = constantTable[4];
      byte[] bytes14 = new byte[constantTable[0]];
      bytes14[constantTable[1]] = (byte)constantTable[1];
      bytes14[constantTable[2]] = (byte)constantTable[12];
      bytes14[constantTable[4]] = (byte)constantTable[1];
      bytes14[constantTable[5]] = (byte)constantTable[34];
      bytes14[constantTable[7]] = (byte)constantTable[1];
      bytes14[constantTable[8]] = (byte)constantTable[9];
      bytes14[constantTable[10]] = (byte)constantTable[1];
      bytes14[constantTable[11]] = (byte)constantTable[75];
      bytes14[constantTable[13]] = (byte)constantTable[1];
      bytes14[constantTable[14]] = (byte)constantTable[99];
      bytes14[constantTable[16]] = (byte)constantTable[1];
      bytes14[constantTable[17]] = (byte)constantTable[99];
      bytes14[constantTable[19]] = (byte)constantTable[1];
      bytes14[constantTable[20]] = (byte)constantTable[32];
      bytes14[constantTable[22]] = (byte)constantTable[1];
      bytes14[constantTable[23]] = (byte)constantTable[3];
      String thirdCheckData = StringDecoder.decodeBytes(bytes14);
      byte[] bytes15 = new byte[constantTable[6]];
      bytes15[constantTable[1]] = (byte)constantTable[1];
      bytes15[constantTable[2]] = (byte)constantTable[103];
      bytes15[constantTable[4]] = (byte)constantTable[1];
      bytes15[constantTable[5]] = (byte)constantTable[77];
      bytes15[constantTable[7]] = (byte)constantTable[1];
      bytes15[constantTable[8]] = (byte)constantTable[59];
      bytes15[constantTable[10]] = (byte)constantTable[1];
      bytes15[constantTable[11]] = (byte)constantTable[9];
      bytes15[constantTable[13]] = (byte)constantTable[1];
      bytes15[constantTable[14]] = (byte)constantTable[104];
      bytes15[constantTable[16]] = (byte)constantTable[1];
      bytes15[constantTable[17]] = (byte)constantTable[99];
      bytes15[constantTable[19]] = (byte)constantTable[1];
      bytes15[constantTable[20]] = (byte)constantTable[83];
      bytes15[constantTable[22]] = (byte)constantTable[1];
      bytes15[constantTable[23]] = (byte)constantTable[26];
      bytes15[constantTable[0]] = (byte)constantTable[1];
      bytes15[constantTable[33]] = (byte)constantTable[24];
      bytes15[constantTable[35]] = (byte)constantTable[1];
      bytes15[constantTable[36]] = (byte)constantTable[85];
      bytes15[constantTable[38]] = (byte)constantTable[1];
      bytes15[constantTable[39]] = (byte)constantTable[9];
      bytes15[constantTable[41]] = (byte)constantTable[1];
      bytes15[constantTable[42]] = (byte)constantTable[40];
      bytes15[constantTable[44]] = (byte)constantTable[1];
      bytes15[constantTable[45]] = (byte)constantTable[102];
      bytes15[constantTable[47]] = (byte)constantTable[1];
      bytes15[constantTable[48]] = (byte)constantTable[96];
      bytes15[constantTable[49]] = (byte)constantTable[1];
      bytes15[constantTable[50]] = (byte)constantTable[74];
      bytes15[constantTable[52]] = (byte)constantTable[1];
      bytes15[constantTable[53]] = (byte)constantTable[89];
      bytes15[constantTable[55]] = (byte)constantTable[1];
      bytes15[constantTable[56]] = (byte)constantTable[25];
      bytes15[constantTable[57]] = (byte)constantTable[1];
      bytes15[constantTable[58]] = (byte)constantTable[104];
      bytes15[constantTable[60]] = (byte)constantTable[1];
      bytes15[constantTable[61]] = (byte)constantTable[78];
      bytes15[constantTable[63]] = (byte)constantTable[1];
      bytes15[constantTable[64]] = (byte)constantTable[29];
      bytes15[constantTable[65]] = (byte)constantTable[1];
      bytes15[constantTable[66]] = (byte)constantTable[102];
      bytes15[constantTable[67]] = (byte)constantTable[1];
      bytes15[constantTable[28]] = (byte)constantTable[83];
      bytes15[constantTable[69]] = (byte)constantTable[1];
      bytes15[constantTable[70]] = (byte)constantTable[71];
      bytes15[constantTable[72]] = (byte)constantTable[1];
      bytes15[constantTable[73]] = (byte)constantTable[71];
      // Label for slot 2, mirrored by checkedThird, which gates the anchorX 2 test.
      checkOptions[thirdCheckSlot] = StringDecoder.decryptBlowfish(thirdCheckData, StringDecoder.decodeBytes(bytes15));
      // Like the mode group, this one is built without images and only after all three labels
      // exist.
      this.checkGroup = new ChoiceGroup(checkTitle, checkChoiceType, checkOptions, (Image[])null);
      this.append(this.checkGroup);
      byte[] bytes16 = new byte[constantTable[0]];
      bytes16[constantTable[1]] = (byte)constantTable[1];
      bytes16[constantTable[2]] = (byte)constantTable[32];
      bytes16[constantTable[4]] = (byte)constantTable[1];
      bytes16[constantTable[5]] = (byte)constantTable[51];
      bytes16[constantTable[7]] = (byte)constantTable[1];
      bytes16[constantTable[8]] = (byte)constantTable[21];
      bytes16[constantTable[10]] = (byte)constantTable[1];
      bytes16[constantTable[11]] = (byte)constantTable[30];
      bytes16[constantTable[13]] = (byte)constantTable[1];
      bytes16[constantTable[14]] = (byte)constantTable[75];
      bytes16[constantTable[16]] = (byte)constantTable[1];
      bytes16[constantTable[17]] = (byte)constantTable[12];
      bytes16[constantTable[19]] = (byte)constantTable[1];
      bytes16[constantTable[20]] = (byte)constantTable[34];
      bytes16[constantTable[22]] = (byte)constantTable[1];
      bytes16[constantTable[23]] = (byte)constantTable[51];
      String firstLabelData = StringDecoder.decodeBytes(bytes16);
      byte[] bytes17 = new byte[constantTable[100]];
      bytes17[constantTable[1]] = (byte)constantTable[1];
      bytes17[constantTable[2]] = (byte)constantTable[59];
      bytes17[constantTable[4]] = (byte)constantTable[1];
      bytes17[constantTable[5]] = (byte)constantTable[88];
      bytes17[constantTable[7]] = (byte)constantTable[1];
      bytes17[constantTable[8]] = (byte)constantTable[43];
      bytes17[constantTable[10]] = (byte)constantTable[1];
      bytes17[constantTable[11]] = (byte)constantTable[80];
      bytes17[constantTable[13]] = (byte)constantTable[1];
      bytes17[constantTable[14]] = (byte)constantTable[37];
      bytes17[constantTable[16]] = (byte)constantTable[1];
      bytes17[constantTable[17]] = (byte)constantTable[88];
      bytes17[constantTable[19]] = (byte)constantTable[1];
      bytes17[constantTable[20]] = (byte)constantTable[105];
      bytes17[constantTable[22]] = (byte)constantTable[1];
      bytes17[constantTable[23]] = (byte)constantTable[3];
      bytes17[constantTable[0]] = (byte)constantTable[1];
      bytes17[constantTable[33]] = (byte)constantTable[106];
      bytes17[constantTable[35]] = (byte)constantTable[1];
      bytes17[constantTable[36]] = (byte)constantTable[87];
      bytes17[constantTable[38]] = (byte)constantTable[1];
      bytes17[constantTable[39]] = (byte)constantTable[99];
      bytes17[constantTable[41]] = (byte)constantTable[1];
      bytes17[constantTable[42]] = (byte)constantTable[68];
      bytes17[constantTable[44]] = (byte)constantTable[1];
      bytes17[constantTable[45]] = (byte)constantTable[98];
      bytes17[constantTable[47]] = (byte)constantTable[1];
      bytes17[constantTable[48]] = (byte)constantTable[76];
      bytes17[constantTable[49]] = (byte)constantTable[1];
      bytes17[constantTable[50]] = (byte)constantTable[31];
      bytes17[constantTable[52]] = (byte)constantTable[1];
      bytes17[constantTable[53]] = (byte)constantTable[51];
      bytes17[constantTable[55]] = (byte)constantTable[1];
      bytes17[constantTable[56]] = (byte)constantTable[30];
      bytes17[constantTable[57]] = (byte)constantTable[1];
      bytes17[constantTable[58]] = (byte)constantTable[84];
      bytes17[constantTable[60]] = (byte)constantTable[1];
      bytes17[constantTable[61]] = (byte)constantTable[62];
      bytes17[constantTable[63]] = (byte)constantTable[1];
      bytes17[constantTable[64]] = (byte)constantTable[106];
      bytes17[constantTable[65]] = (byte)constantTable[1];
      bytes17[constantTable[66]] = (byte)constantTable[107];
      bytes17[constantTable[67]] = (byte)constantTable[1];
      bytes17[constantTable[28]] = (byte)constantTable[37];
      bytes17[constantTable[69]] = (byte)constantTable[1];
      bytes17[constantTable[70]] = (byte)constantTable[43];
      bytes17[constantTable[72]] = (byte)constantTable[1];
      bytes17[constantTable[73]] = (byte)constantTable[85];
      bytes17[constantTable[6]] = (byte)constantTable[1];
      bytes17[constantTable[3]] = (byte)constantTable[12];
      bytes17[constantTable[34]] = (byte)constantTable[1];
      bytes17[constantTable[9]] = (byte)constantTable[103];
      bytes17[constantTable[32]] = (byte)constantTable[1];
      bytes17[constantTable[51]] = (byte)constantTable[59];
      bytes17[constantTable[74]] = (byte)constantTable[1];
      bytes17[constantTable[24]] = (byte)constantTable[104];
      bytes17[constantTable[18]] = (byte)constantTable[1];
      bytes17[constantTable[99]] = (byte)constantTable[105];
      bytes17[constantTable[108]] = (byte)constantTable[1];
      bytes17[constantTable[109]] = (byte)constantTable[40];
      bytes17[constantTable[110]] = (byte)constantTable[1];
      bytes17[constantTable[71]] = (byte)constantTable[90];
      bytes17[constantTable[111]] = (byte)constantTable[1];
      bytes17[constantTable[112]] = (byte)constantTable[25];
      bytes17[constantTable[113]] = (byte)constantTable[1];
      bytes17[constantTable[83]] = (byte)constantTable[34];
      bytes17[constantTable[81]] = (byte)constantTable[1];
      bytes17[constantTable[59]] = (byte)constantTable[26];
      bytes17[constantTable[106]] = (byte)constantTable[1];
      bytes17[constantTable[98]] = (byte)constantTable[92];
      bytes17[constantTable[26]] = (byte)constantTable[1];
      bytes17[constantTable[114]] = (byte)constantTable[86];
      bytes17[constantTable[84]] = (byte)constantTable[1];
      bytes17[constantTable[79]] = (byte)constantTable[90];
      bytes17[constantTable[103]] = (byte)constantTable[1];
      bytes17[constantTable[107]] = (byte)constantTable[84];
      bytes17[constantTable[102]] = (byte)constantTable[1];
      bytes17[constantTable[78]] = (byte)constantTable[101];
      bytes17[constantTable[62]] = (byte)constantTable[1];
      bytes17[constantTable[104]] = (byte)constantTable[26];
      bytes17[constantTable[54]] = (byte)constantTable[1];
      bytes17[constantTable[85]] = (byte)constantTable[115];
      bytes17[constantTable[76]] = (byte)constantTable[1];
      bytes17[constantTable[115]] = (byte)constantTable[99];
      bytes17[constantTable[93]] = (byte)constantTable[1];
      bytes17[constantTable[46]] = (byte)constantTable[68];
      bytes17[constantTable[37]] = (byte)constantTable[1];
      bytes17[constantTable[116]] = (byte)constantTable[71];
      // Label for the first threshold field. Its key array is constantTable[100] = 11 << 3 = 88
      // bytes, longer than the keys used for the groups.
      String firstLabel = StringDecoder.decryptBlowfish(firstLabelData, StringDecoder.decodeBytes(bytes17));
      // The field opens with the current static value, for example "60" after cinitclone. A loaded
      // value needing more than three characters, such as 1000, would make the TextField
      // constructor throw IllegalArgumentException.
      String firstText = String.valueOf(thresholdOne);
      // constantTable[5] is 3 characters, which covers 0 through 999, or -99 with a sign.
      int firstMaxSize = constantTable[5];
      // constantTable[4] is 2, the value of TextField.NUMERIC, so only integer text can be typed,
      // which is what Integer.parseInt expects on save.
      int firstConstraints = constantTable[4];
      this.firstField = new TextField(firstLabel, firstText, firstMaxSize, firstConstraints);
      this.append(this.firstField);
      byte[] bytes18 = new byte[constantTable[0]];
      bytes18[constantTable[1]] = (byte)constantTable[1];
      bytes18[constantTable[2]] = (byte)constantTable[99];
      bytes18[constantTable[4]] = (byte)constantTable[1];
      bytes18[constantTable[5]] = (byte)constantTable[32];
      bytes18[constantTable[7]] = (byte)constantTable[1];
      bytes18[constantTable[8]] = (byte)constantTable[15];
      bytes18[constantTable[10]] = (byte)constantTable[1];
      bytes18[constantTable[11]] = (byte)constantTable[75];
      bytes18[constantTable[13]] = (byte)constantTable[1];
      bytes18[constantTable[14]] = (byte)constantTable[18];
      bytes18[constantTable[16]] = (byte)constantTable[1];
      bytes18[constantTable[17]] = (byte)constantTable[32];
      bytes18[constantTable[19]] = (byte)constantTable[1];
      bytes18[constantTable[20]] = (byte)constantTable[32];
      bytes18[constantTable[22]] = (byte)constantTable[1];
      bytes18[constantTable[23]] = (byte)constantTable[12];
      String secondLabelData = StringDecoder.decodeBytes(bytes18);
      byte[] bytes19 = new byte[constantTable[113]];
      bytes19[constantTable[1]] = (byte)constantTable[1];
      bytes19[constantTable[2]] = (byte)constantTable[90];
      bytes19[constantTable[4]] = (byte)constantTable[1];
      bytes19[constantTable[5]] = (byte)constantTable[28];
      bytes19[constantTable[7]] = (byte)constantTable[1];
      bytes19[constantTable[8]] = (byte)constantTable[89];
      bytes19[constantTable[10]] = (byte)constantTable[1];
      bytes19[constantTable[11]] = (byte)constantTable[27];
      bytes19[constantTable[13]] = (byte)constantTable[1];
      bytes19[constantTable[14]] = (byte)constantTable[3];
      bytes19[constantTable[16]] = (byte)constantTable[1];
      bytes19[constantTable[17]] = (byte)constantTable[96];
      bytes19[constantTable[19]] = (byte)constantTable[1];
      bytes19[constantTable[20]] = (byte)constantTable[29];
      bytes19[constantTable[22]] = (byte)constantTable[1];
      bytes19[constantTable[23]] = (byte)constantTable[92];
      bytes19[constantTable[0]] = (byte)constantTable[1];
      bytes19[constantTable[33]] = (byte)constantTable[88];
      bytes19[constantTable[35]] = (byte)constantTable[1];
      bytes19[constantTable[36]] = (byte)constantTable[83];
      bytes19[constantTable[38]] = (byte)constantTable[1];
      bytes19[constantTable[39]] = (byte)constantTable[88];
      bytes19[constantTable[41]] = (byte)constantTable[1];
      bytes19[constantTable[42]] = (byte)constantTable[12];
      bytes19[constantTable[44]] = (byte)constantTable[1];
      bytes19[constantTable[45]] = (byte)constantTable[32];
      bytes19[constantTable[47]] = (byte)constantTable[1];
      bytes19[constantTable[48]] = (byte)constantTable[54];
      bytes19[constantTable[49]] = (byte)constantTable[1];
      bytes19[constantTable[50]] = (byte)constantTable[83];
      bytes19[constantTable[52]] = (byte)constantTable[1];
      bytes19[constantTable[53]] = (byte)constantTable[54];
      bytes19[constantTable[55]] = (byte)constantTable[1];
      bytes19[constantTable[56]] = (byte)constantTable[62];
      bytes19[constantTable[57]] = (byte)constantTable[1];
      bytes19[constantTable[58]] = (byte)constantTable[100];
      bytes19[constantTable[60]] = (byte)constantTable[1];
      bytes19[constantTable[61]] = (byte)constantTable[85];
      bytes19[constantTable[63]] = (byte)constantTable[1];
      bytes19[constantTable[64]] = (byte)constantTable[75];
      bytes19[constantTable[65]] = (byte)constantTable[1];
      bytes19[constantTable[66]] = (byte)constantTable[30];
      bytes19[constantTable[67]] = (byte)constantTable[1];
      bytes19[constantTable[28]] = (byte)constantTable[106];
      bytes19[constantTable[69]] = (byte)constantTable[1];
      bytes19[constantTable[70]] = (byte)constantTable[73];
      bytes19[constantTable[72]] = (byte)constantTable[1];
      bytes19[constantTable[73]] = (byte)constantTable[43];
      bytes19[constantTable[6]] = (byte)constantTable[1];
      bytes19[constantTable[3]] = (byte)constantTable[82];
      bytes19[constantTable[34]] = (byte)constantTable[1];
      bytes19[constantTable[9]] = (byte)constantTable[15];
      bytes19[constantTable[32]] = (byte)constantTable[1];
      bytes19[constantTable[51]] = (byte)constantTable[82];
      bytes19[constantTable[74]] = (byte)constantTable[1];
      bytes19[constantTable[24]] = (byte)constantTable[103];
      bytes19[constantTable[18]] = (byte)constantTable[1];
      bytes19[constantTable[99]] = (byte)constantTable[104];
      bytes19[constantTable[108]] = (byte)constantTable[1];
      bytes19[constantTable[109]] = (byte)constantTable[28];
      bytes19[constantTable[110]] = (byte)constantTable[1];
      bytes19[constantTable[71]] = (byte)constantTable[104];
      bytes19[constantTable[111]] = (byte)constantTable[1];
      bytes19[constantTable[112]] = (byte)constantTable[46];
      // Label for the second threshold. Its key array is constantTable[113] = 1 << (3 << 1) = 64
      // bytes.
      String secondLabel = StringDecoder.decryptBlowfish(secondLabelData, StringDecoder.decodeBytes(bytes19));
      String secondText = String.valueOf(thresholdTwo);
      int secondMaxSize = constantTable[5];
      int secondConstraints = constantTable[4];
      // Same size of 3 and NUMERIC constraint as the first field; this one shows and edits
      // thresholdTwo.
      this.secondField = new TextField(secondLabel, secondText, secondMaxSize, secondConstraints);
      this.append(this.secondField);
      byte[] bytes20 = new byte[constantTable[0]];
      bytes20[constantTable[1]] = (byte)constantTable[1];
      bytes20[constantTable[2]] = (byte)constantTable[15];
      bytes20[constantTable[4]] = (byte)constantTable[1];
      bytes20[constantTable[5]] = (byte)constantTable[34];
      bytes20[constantTable[7]] = (byte)constantTable[1];
      bytes20[constantTable[8]] = (byte)constantTable[24];
      bytes20[constantTable[10]] = (byte)constantTable[1];
      bytes20[constantTable[11]] = (byte)constantTable[6];
      bytes20[constantTable[13]] = (byte)constantTable[1];
      bytes20[constantTable[14]] = (byte)constantTable[74];
      bytes20[constantTable[16]] = (byte)constantTable[1];
      bytes20[constantTable[17]] = (byte)constantTable[51];
      bytes20[constantTable[19]] = (byte)constantTable[1];
      bytes20[constantTable[20]] = (byte)constantTable[30];
      bytes20[constantTable[22]] = (byte)constantTable[1];
      bytes20[constantTable[23]] = (byte)constantTable[75];
      String thirdLabelData = StringDecoder.decodeBytes(bytes20);
      byte[] bytes21 = new byte[constantTable[113]];
      bytes21[constantTable[1]] = (byte)constantTable[1];
      bytes21[constantTable[2]] = (byte)constantTable[32];
      bytes21[constantTable[4]] = (byte)constantTable[1];
      bytes21[constantTable[5]] = (byte)constantTable[62];
      bytes21[constantTable[7]] = (byte)constantTable[1];
      bytes21[constantTable[8]] = (byte)constantTable[92];
      bytes21[constantTable[10]] = (byte)constantTable[1];
      bytes21[constantTable[11]] = (byte)constantTable[78];
      bytes21[constantTable[13]] = (byte)constantTable[1];
      bytes21[constantTable[14]] = (byte)constantTable[12];
      bytes21[constantTable[16]] = (byte)constantTable[1];
      bytes21[constantTable[17]] = (byte)constantTable[84];
      bytes21[constantTable[19]] = (byte)constantTable[1];
      bytes21[constantTable[20]] = (byte)constantTable[92];
      bytes21[constantTable[22]] = (byte)constantTable[1];
      bytes21[constantTable[23]] = (byte)constantTable[46];
      bytes21[constantTable[0]] = (byte)constantTable[1];
      bytes21[constantTable[33]] = (byte)constantTable[85];
      bytes21[constantTable[35]] = (byte)constantTable[1];
      bytes21[constantTable[36]] = (byte)constantTable[79];
      bytes21[constantTable[38]] = (byte)constantTable[1];
      bytes21[constantTable[39]] = (byte)constantTable[18];
      bytes21[constantTable[41]] = (byte)constantTable[1];
      bytes21[constantTable[42]] = (byte)constantTable[46];
      bytes21[constantTable[44]] = (byte)constantTable[1];
      bytes21[constantTable[45]] = (byte)constantTable[85];
      bytes21[constantTable[47]] = (byte)constantTable[1];
      bytes21[constantTable[48]] = (byte)constantTable[106];
      bytes21[constantTable[49]] = (byte)constantTable[1];
      bytes21[constantTable[50]] = (byte)constantTable[82];
      bytes21[constantTable[52]] = (byte)constantTable[1];
      bytes21[constantTable[53]] = (byte)constantTable[98];
      bytes21[constantTable[55]] = (byte)constantTable[1];
      bytes21[constantTable[56]] = (byte)constantTable[12];
      bytes21[constantTable[57]] = (byte)constantTable[1];
      bytes21[constantTable[58]] = (byte)constantTable[104];
      bytes21[constantTable[60]] = (byte)constantTable[1];
      bytes21[constantTable[61]] = (byte)constantTable[54];
      bytes21[constantTable[63]] = (byte)constantTable[1];
      bytes21[constantTable[64]] = (byte)constantTable[80];
      bytes21[constantTable[65]] = (byte)constantTable[1];
      bytes21[constantTable[66]] = (byte)constantTable[31];
      bytes21[constantTable[67]] = (byte)constantTable[1];
      bytes21[constantTable[28]] = (byte)constantTable[107];
      bytes21[constantTable[69]] = (byte)constantTable[1];
      bytes21[constantTable[70]] = (byte)constantTable[77];
      bytes21[constantTable[72]] = (byte)constantTable[1];
      bytes21[constantTable[73]] = (byte)constantTable[24];
      bytes21[constantTable[6]] = (byte)constantTable[1];
      bytes21[constantTable[3]] = (byte)constantTable[107];
      bytes21[constantTable[34]] = (byte)constantTable[1];
      bytes21[constantTable[9]] = (byte)constantTable[82];
      bytes21[constantTable[32]] = (byte)constantTable[1];
      bytes21[constantTable[51]] = (byte)constantTable[100];
      bytes21[constantTable[74]] = (byte)constantTable[1];
      bytes21[constantTable[24]] = (byte)constantTable[40];
      bytes21[constantTable[18]] = (byte)constantTable[1];
      bytes21[constantTable[99]] = (byte)constantTable[40];
      bytes21[constantTable[108]] = (byte)constantTable[1];
      bytes21[constantTable[109]] = (byte)constantTable[101];
      bytes21[constantTable[110]] = (byte)constantTable[1];
      bytes21[constantTable[71]] = (byte)constantTable[46];
      bytes21[constantTable[111]] = (byte)constantTable[1];
      bytes21[constantTable[112]] = (byte)constantTable[91];
      // Label for the third threshold, built with another 64-byte key array.
      String thirdLabel = StringDecoder.decryptBlowfish(thirdLabelData, StringDecoder.decodeBytes(bytes21));
      String thirdText = String.valueOf(thresholdThree);
      int thirdMaxSize = constantTable[5];
      int thirdConstraints = constantTable[4];
      // Appended last, so the three threshold fields appear below the groups in the order
      // thresholdOne, thresholdTwo, thresholdThree.
      this.thirdField = new TextField(thirdLabel, thirdText, thirdMaxSize, thirdConstraints);
      this.append(this.thirdField);
      byte[] bytes22 = new byte[constantTable[0]];
      bytes22[constantTable[1]] = (byte)constantTable[1];
      bytes22[constantTable[2]] = (byte)constantTable[3];
      bytes22[constantTable[4]] = (byte)constantTable[1];
      bytes22[constantTable[5]] = (byte)constantTable[51];
      bytes22[constantTable[7]] = (byte)constantTable[1];
      bytes22[constantTable[8]] = (byte)constantTable[6];
      bytes22[constantTable[10]] = (byte)constantTable[1];
      bytes22[constantTable[11]] = (byte)constantTable[99];
      bytes22[constantTable[13]] = (byte)constantTable[1];
      bytes22[constantTable[14]] = (byte)constantTable[30];
      bytes22[constantTable[16]] = (byte)constantTable[1];
      bytes22[constantTable[17]] = (byte)constantTable[51];
      bytes22[constantTable[19]] = (byte)constantTable[1];
      bytes22[constantTable[20]] = (byte)constantTable[74];
      bytes22[constantTable[22]] = (byte)constantTable[1];
      bytes22[constantTable[23]] = (byte)constantTable[3];
      String saveLabelData = StringDecoder.decodeBytes(bytes22);
      byte[] bytes23 = new byte[constantTable[44]];
      bytes23[constantTable[1]] = (byte)constantTable[1];
      bytes23[constantTable[2]] = (byte)constantTable[114];
      bytes23[constantTable[4]] = (byte)constantTable[1];
      bytes23[constantTable[5]] = (byte)constantTable[80];
      bytes23[constantTable[7]] = (byte)constantTable[1];
      bytes23[constantTable[8]] = (byte)constantTable[80];
      bytes23[constantTable[10]] = (byte)constantTable[1];
      bytes23[constantTable[11]] = (byte)constantTable[25];
      bytes23[constantTable[13]] = (byte)constantTable[1];
      bytes23[constantTable[14]] = (byte)constantTable[24];
      bytes23[constantTable[16]] = (byte)constantTable[1];
      bytes23[constantTable[17]] = (byte)constantTable[31];
      bytes23[constantTable[19]] = (byte)constantTable[1];
      bytes23[constantTable[20]] = (byte)constantTable[94];
      bytes23[constantTable[22]] = (byte)constantTable[1];
      bytes23[constantTable[23]] = (byte)constantTable[62];
      bytes23[constantTable[0]] = (byte)constantTable[1];
      bytes23[constantTable[33]] = (byte)constantTable[46];
      bytes23[constantTable[35]] = (byte)constantTable[1];
      bytes23[constantTable[36]] = (byte)constantTable[96];
      bytes23[constantTable[38]] = (byte)constantTable[1];
      bytes23[constantTable[39]] = (byte)constantTable[95];
      bytes23[constantTable[41]] = (byte)constantTable[1];
      bytes23[constantTable[42]] = (byte)constantTable[71];
      // Label for the save command, from a 24-byte key array (constantTable[44] = 3 << 3).
      String saveLabel = StringDecoder.decryptBlowfish(saveLabelData, StringDecoder.decodeBytes(bytes23));
      // constantTable[7] is 1 << 2 = 4, the value of Command.OK.
      int saveType = constantTable[7];
      // constantTable[117] is ((41 ^ 0) ^ (5 << 2)) << 2 = (41 ^ 20) << 2 = 61 << 2 = 244. Both
      // commands use this priority, so the device decides how to place them relative to each
      // other.
      int savePriority = constantTable[117];
      // Stored in saveCommand because commandAction compares against this exact instance.
      this.saveCommand = new Command(saveLabel, saveType, savePriority);
      this.addCommand(this.saveCommand);
      byte[] bytes24 = new byte[constantTable[0]];
      bytes24[constantTable[1]] = (byte)constantTable[1];
      bytes24[constantTable[2]] = (byte)constantTable[3];
      bytes24[constantTable[4]] = (byte)constantTable[1];
      bytes24[constantTable[5]] = (byte)constantTable[99];
      bytes24[constantTable[7]] = (byte)constantTable[1];
      bytes24[constantTable[8]] = (byte)constantTable[24];
      bytes24[constantTable[10]] = (byte)constantTable[1];
      bytes24[constantTable[11]] = (byte)constantTable[74];
      bytes24[constantTable[13]] = (byte)constantTable[1];
      bytes24[constantTable[14]] = (byte)constantTable[74];
      bytes24[constantTable[16]] = (byte)constantTable[1];
      bytes24[constantTable[17]] = (byte)constantTable[15];
      bytes24[constantTable[19]] = (byte)constantTable[1];
      bytes24[constantTable[20]] = (byte)constantTable[75];
      bytes24[constantTable[22]] = (byte)constantTable[1];
      bytes24[constantTable[23]] = (byte)constantTable[74];
      String closeLabelData = StringDecoder.decodeBytes(bytes24);
      byte[] bytes25 = new byte[constantTable[44]];
      bytes25[constantTable[1]] = (byte)constantTable[1];
      bytes25[constantTable[2]] = (byte)constantTable[18];
      bytes25[constantTable[4]] = (byte)constantTable[1];
      bytes25[constantTable[5]] = (byte)constantTable[101];
      bytes25[constantTable[7]] = (byte)constantTable[1];
      bytes25[constantTable[8]] = (byte)constantTable[59];
      bytes25[constantTable[10]] = (byte)constantTable[1];
      bytes25[constantTable[11]] = (byte)constantTable[102];
      bytes25[constantTable[13]] = (byte)constantTable[1];
      bytes25[constantTable[14]] = (byte)constantTable[3];
      bytes25[constantTable[16]] = (byte)constantTable[1];
      bytes25[constantTable[17]] = (byte)constantTable[12];
      bytes25[constantTable[19]] = (byte)constantTable[1];
      bytes25[constantTable[20]] = (byte)constantTable[6];
      bytes25[constantTable[22]] = (byte)constantTable[1];
      bytes25[constantTable[23]] = (byte)constantTable[83];
      bytes25[constantTable[0]] = (byte)constantTable[1];
      bytes25[constantTable[33]] = (byte)constantTable[105];
      bytes25[constantTable[35]] = (byte)constantTable[1];
      bytes25[constantTable[36]] = (byte)constantTable[97];
      bytes25[constantTable[38]] = (byte)constantTable[1];
      bytes25[constantTable[39]] = (byte)constantTable[91];
      bytes25[constantTable[41]] = (byte)constantTable[1];
      bytes25[constantTable[42]] = (byte)constantTable[71];
      // Label for the second command, which, unlike saveCommand, is not kept in a field.
      String closeLabel = StringDecoder.decryptBlowfish(closeLabelData, StringDecoder.decodeBytes(bytes25));
      // constantTable[11] is 0x39 ^ (0x1f << 1) = 0x39 ^ 0x3e = 7, the value of Command.EXIT.
      int closeType = constantTable[11];
      int closePriority = constantTable[117];
      // commandAction identifies commands only by comparing them with saveCommand, so this one
      // goes straight to the final setCurrent call without saving anything.
      this.addCommand(new Command(closeLabel, closeType, closePriority));
      // Registered after both commands are added, so every command on this form is delivered to
      // commandAction.
      this.setCommandListener(this);
      ChoiceGroup modeChoices = this.modeGroup;
      // Maps modeEnabled onto the exclusive group: true selects slot 0 (constantTable[1]) and
      // false selects slot 1 (constantTable[2]). This is the reverse of the test in commandAction,
      // and the two must change together.
      boolean modeOn = isNonZero((modeEnabled ? 1 : 0));
      int modeIndex;
      if (modeOn) {
         modeIndex = constantTable[1];
         "".length();
         if (" ".length() <= -" ".length()) {
            throw null;
         }
      } else {
         modeIndex = constantTable[2];
      }

      int selectedIndex = modeIndex;
      int selectedFlag = constantTable[2];
      // selectedFlag is constantTable[2] = 1, so the flag passed is true. In an exclusive group,
      // selecting one slot deselects the other.
      modeChoices.setSelectedIndex(selectedIndex, selectedFlag != 0);
      // Slots 0, 1 and 2 take checkedFirst, checkedSecond and checkedThird directly. In a multiple
      // group each call changes only its own slot, so a false flag clears that box.
      this.checkGroup.setSelectedIndex(constantTable[1], checkedFirst);
      this.checkGroup.setSelectedIndex(constantTable[2], checkedSecond);
      this.checkGroup.setSelectedIndex(constantTable[4], checkedThird);
   }

   // Decodes the form title passed to the superclass constructor.
   private static String buildTitle() {
      // Uses the same two-array scheme as the constructor's labels: a 16-byte data array, then a
      // 48-byte key array. It is static so that it can run as the argument to super before the
      // instance exists.
      byte[] bytes = new byte[constantTable[0]];
      bytes[constantTable[1]] = (byte)constantTable[1];
      bytes[constantTable[2]] = (byte)constantTable[3];
      bytes[constantTable[4]] = (byte)constantTable[1];
      bytes[constantTable[5]] = (byte)constantTable[6];
      bytes[constantTable[7]] = (byte)constantTable[1];
      bytes[constantTable[8]] = (byte)constantTable[9];
      bytes[constantTable[10]] = (byte)constantTable[1];
      bytes[constantTable[11]] = (byte)constantTable[12];
      bytes[constantTable[13]] = (byte)constantTable[1];
      bytes[constantTable[14]] = (byte)constantTable[15];
      bytes[constantTable[16]] = (byte)constantTable[1];
      bytes[constantTable[17]] = (byte)constantTable[18];
      bytes[constantTable[19]] = (byte)constantTable[1];
      bytes[constantTable[20]] = (byte)constantTable[21];
      bytes[constantTable[22]] = (byte)constantTable[1];
      bytes[constantTable[23]] = (byte)constantTable[24];
      String titleData = StringDecoder.decodeBytes(bytes);
      byte[] bytes2 = new byte[constantTable[6]];
      bytes2[constantTable[1]] = (byte)constantTable[1];
      bytes2[constantTable[2]] = (byte)constantTable[25];
      bytes2[constantTable[4]] = (byte)constantTable[1];
      bytes2[constantTable[5]] = (byte)constantTable[26];
      bytes2[constantTable[7]] = (byte)constantTable[1];
      bytes2[constantTable[8]] = (byte)constantTable[27];
      bytes2[constantTable[10]] = (byte)constantTable[1];
      bytes2[constantTable[11]] = (byte)constantTable[28];
      bytes2[constantTable[13]] = (byte)constantTable[1];
      bytes2[constantTable[14]] = (byte)constantTable[29];
      bytes2[constantTable[16]] = (byte)constantTable[1];
      bytes2[constantTable[17]] = (byte)constantTable[30];
      bytes2[constantTable[19]] = (byte)constantTable[1];
      bytes2[constantTable[20]] = (byte)constantTable[31];
      bytes2[constantTable[22]] = (byte)constantTable[1];
      bytes2[constantTable[23]] = (byte)constantTable[32];
      bytes2[constantTable[0]] = (byte)constantTable[1];
      bytes2[constantTable[33]] = (byte)constantTable[34];
      bytes2[constantTable[35]] = (byte)constantTable[1];
      bytes2[constantTable[36]] = (byte)constantTable[37];
      bytes2[constantTable[38]] = (byte)constantTable[1];
      bytes2[constantTable[39]] = (byte)constantTable[40];
      bytes2[constantTable[41]] = (byte)constantTable[1];
      bytes2[constantTable[42]] = (byte)constantTable[43];
      bytes2[constantTable[44]] = (byte)constantTable[1];
      bytes2[constantTable[45]] = (byte)constantTable[46];
      bytes2[constantTable[47]] = (byte)constantTable[1];
      bytes2[constantTable[48]] = (byte)constantTable[37];
      bytes2[constantTable[49]] = (byte)constantTable[1];
      bytes2[constantTable[50]] = (byte)constantTable[51];
      bytes2[constantTable[52]] = (byte)constantTable[1];
      bytes2[constantTable[53]] = (byte)constantTable[54];
      bytes2[constantTable[55]] = (byte)constantTable[1];
      bytes2[constantTable[56]] = (byte)constantTable[28];
      bytes2[constantTable[57]] = (byte)constantTable[1];
      bytes2[constantTable[58]] = (byte)constantTable[59];
      bytes2[constantTable[60]] = (byte)constantTable[1];
      bytes2[constantTable[61]] = (byte)constantTable[62];
      bytes2[constantTable[63]] = (byte)constantTable[1];
      bytes2[constantTable[64]] = (byte)constantTable[51];
      bytes2[constantTable[65]] = (byte)constantTable[1];
      bytes2[constantTable[66]] = (byte)constantTable[29];
      bytes2[constantTable[67]] = (byte)constantTable[1];
      bytes2[constantTable[28]] = (byte)constantTable[68];
      bytes2[constantTable[69]] = (byte)constantTable[1];
      bytes2[constantTable[70]] = (byte)constantTable[71];
      bytes2[constantTable[72]] = (byte)constantTable[1];
      bytes2[constantTable[73]] = (byte)constantTable[71];
      String titleKey = StringDecoder.decodeBytes(bytes2);
      // Returns the result directly without storing it, so each new form builds its title again.
      return StringDecoder.decryptBlowfish(titleData, titleKey);
   }

   // Reads the stored options record back into the static settings.
   static void loadSettings() {
      // Builds the record name from exactly the same data and key arrays that commandAction uses
      // when writing. The two sets of writes match value for value and must keep doing so, or
      // saved settings would be written under one name and looked for under another.
      byte[] bytes = new byte[constantTable[0]];
      bytes[constantTable[1]] = (byte)constantTable[1];
      bytes[constantTable[2]] = (byte)constantTable[74];
      bytes[constantTable[4]] = (byte)constantTable[1];
      bytes[constantTable[5]] = (byte)constantTable[30];
      bytes[constantTable[7]] = (byte)constantTable[1];
      bytes[constantTable[8]] = (byte)constantTable[27];
      bytes[constantTable[10]] = (byte)constantTable[1];
      bytes[constantTable[11]] = (byte)constantTable[18];
      bytes[constantTable[13]] = (byte)constantTable[1];
      bytes[constantTable[14]] = (byte)constantTable[12];
      bytes[constantTable[16]] = (byte)constantTable[1];
      bytes[constantTable[17]] = (byte)constantTable[15];
      bytes[constantTable[19]] = (byte)constantTable[1];
      bytes[constantTable[20]] = (byte)constantTable[21];
      bytes[constantTable[22]] = (byte)constantTable[1];
      bytes[constantTable[23]] = (byte)constantTable[34];
      String storeData = StringDecoder.decodeBytes(bytes);
      byte[] bytes2 = new byte[constantTable[6]];
      bytes2[constantTable[1]] = (byte)constantTable[1];
      bytes2[constantTable[2]] = (byte)constantTable[34];
      bytes2[constantTable[4]] = (byte)constantTable[1];
      bytes2[constantTable[5]] = (byte)constantTable[107];
      bytes2[constantTable[7]] = (byte)constantTable[1];
      bytes2[constantTable[8]] = (byte)constantTable[29];
      bytes2[constantTable[10]] = (byte)constantTable[1];
      bytes2[constantTable[11]] = (byte)constantTable[88];
      bytes2[constantTable[13]] = (byte)constantTable[1];
      bytes2[constantTable[14]] = (byte)constantTable[98];
      bytes2[constantTable[16]] = (byte)constantTable[1];
      bytes2[constantTable[17]] = (byte)constantTable[31];
      bytes2[constantTable[19]] = (byte)constantTable[1];
      bytes2[constantTable[20]] = (byte)constantTable[43];
      bytes2[constantTable[22]] = (byte)constantTable[1];
      bytes2[constantTable[23]] = (byte)constantTable[97];
      bytes2[constantTable[0]] = (byte)constantTable[1];
      bytes2[constantTable[33]] = (byte)constantTable[12];
      bytes2[constantTable[35]] = (byte)constantTable[1];
      bytes2[constantTable[36]] = (byte)constantTable[88];
      bytes2[constantTable[38]] = (byte)constantTable[1];
      bytes2[constantTable[39]] = (byte)constantTable[101];
      bytes2[constantTable[41]] = (byte)constantTable[1];
      bytes2[constantTable[42]] = (byte)constantTable[51];
      bytes2[constantTable[44]] = (byte)constantTable[1];
      bytes2[constantTable[45]] = (byte)constantTable[26];
      bytes2[constantTable[47]] = (byte)constantTable[1];
      bytes2[constantTable[48]] = (byte)constantTable[54];
      bytes2[constantTable[49]] = (byte)constantTable[1];
      bytes2[constantTable[50]] = (byte)constantTable[18];
      bytes2[constantTable[52]] = (byte)constantTable[1];
      bytes2[constantTable[53]] = (byte)constantTable[104];
      bytes2[constantTable[55]] = (byte)constantTable[1];
      bytes2[constantTable[56]] = (byte)constantTable[96];
      bytes2[constantTable[57]] = (byte)constantTable[1];
      bytes2[constantTable[58]] = (byte)constantTable[76];
      bytes2[constantTable[60]] = (byte)constantTable[1];
      bytes2[constantTable[61]] = (byte)constantTable[91];
      bytes2[constantTable[63]] = (byte)constantTable[1];
      bytes2[constantTable[64]] = (byte)constantTable[90];
      bytes2[constantTable[65]] = (byte)constantTable[1];
      bytes2[constantTable[66]] = (byte)constantTable[103];
      bytes2[constantTable[67]] = (byte)constantTable[1];
      bytes2[constantTable[28]] = (byte)constantTable[68];
      bytes2[constantTable[69]] = (byte)constantTable[1];
      bytes2[constantTable[70]] = (byte)constantTable[71];
      bytes2[constantTable[72]] = (byte)constantTable[1];
      bytes2[constantTable[73]] = (byte)constantTable[71];
      // A null result is taken to mean there is no saved record, and every static value is left as
      // it was, whether that is the cinitclone defaults or values from an earlier load or save.
      byte[] record = RecordSync.readRecord(StringDecoder.decryptBlowfish(storeData, StringDecoder.decodeBytes(bytes2)));
      if (isNotNull(record)) {
         // The record is wrapped in memory, so nothing in the try block below touches storage
         // again.
         ByteArrayInputStream byteStream = new ByteArrayInputStream(record);
         DataInputStream dataStream = new DataInputStream(byteStream);
         try {
            // Reads in exactly the order commandAction writes: modeEnabled, checkedFirst,
            // checkedSecond and checkedThird as one byte each, then thresholdOne, thresholdTwo and
            // thresholdThree as four-byte big-endian ints, 16 bytes in all. Reordering or resizing
            // either side shifts every later field.
            modeEnabled = dataStream.readBoolean();
            checkedFirst = dataStream.readBoolean();
            checkedSecond = dataStream.readBoolean();
            checkedThird = dataStream.readBoolean();
            thresholdOne = dataStream.readInt();
            thresholdTwo = dataStream.readInt();
            thresholdThree = dataStream.readInt();
            dataStream.close();
            byteStream.close();
         } catch (Exception ex) {
            // Any failure, such as a record shorter than 16 bytes raising EOFException, ends the
            // load. Fields read before the failure keep their new values, and the rest keep their
            // previous ones.
            return;
         }
         "".length();
         if (-"   ".length() > 0) {
            return;
         }
      }
   }

   /**
    * The platform calls this for both commands, because the constructor registered this form as
    * its own listener.
    */
   @Override
   public void commandAction(Command cmd, Displayable disp) {
      // Only the stored save command reaches the parse-and-write path. The close command, or any
      // other, skips to handing the display back to GameCanvas.
      if (isSameRef(cmd, this.saveCommand)) {
         ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
         DataOutputStream dataStream = new DataOutputStream(byteStream);
         try {
            int selectIndex;
            // Inverts the mode group's index: slot 0 gives selectIndex 1 and slot 1 gives 0. This
            // matches the constructor, which selects slot 0 when modeEnabled is true.
            if (isZero(this.modeGroup.getSelectedIndex())) {
               selectIndex = constantTable[2];
               "".length();
               if (null != null) {
                  return;
               }
            } else {
               selectIndex = constantTable[1];
            }

            int selectFlag = selectIndex;
            // Only the low bit is tested, so selectIndex 1 yields true and 0 yields false.
            modeEnabled = (selectFlag & 1) != 0;
            // The statics are updated before the threshold text is parsed. If parsing fails below,
            // modeEnabled and the three flags still change in memory even though no record is
            // written.
            checkedFirst = this.checkGroup.isSelected(constantTable[1]);
            checkedSecond = this.checkGroup.isSelected(constantTable[2]);
            checkedThird = this.checkGroup.isSelected(constantTable[4]);
            // Integer.parseInt throws NumberFormatException on an empty field or a lone minus
            // sign, which jumps to the catch. Thresholds assigned earlier in this sequence keep
            // their new values and later ones stay unchanged. For example, a blank second field
            // updates thresholdOne but not thresholdTwo or thresholdThree.
            thresholdOne = Integer.parseInt(this.firstField.getString());
            thresholdTwo = Integer.parseInt(this.secondField.getString());
            thresholdThree = Integer.parseInt(this.thirdField.getString());
            // Writes the 16-byte layout that loadSettings reads back, in the same order, with
            // booleans as one byte each and ints as four big-endian bytes.
            dataStream.writeBoolean(modeEnabled);
            dataStream.writeBoolean(checkedFirst);
            dataStream.writeBoolean(checkedSecond);
            dataStream.writeBoolean(checkedThird);
            dataStream.writeInt(thresholdOne);
            dataStream.writeInt(thresholdTwo);
            dataStream.writeInt(thresholdThree);
            // Rebuilds the record name from the same arrays that loadSettings uses, so the write
            // lands where the next load looks.
            byte[] bytes = new byte[constantTable[0]];
            bytes[constantTable[1]] = (byte)constantTable[1];
            bytes[constantTable[2]] = (byte)constantTable[74];
            bytes[constantTable[4]] = (byte)constantTable[1];
            bytes[constantTable[5]] = (byte)constantTable[30];
            bytes[constantTable[7]] = (byte)constantTable[1];
            bytes[constantTable[8]] = (byte)constantTable[27];
            bytes[constantTable[10]] = (byte)constantTable[1];
            bytes[constantTable[11]] = (byte)constantTable[18];
            bytes[constantTable[13]] = (byte)constantTable[1];
            bytes[constantTable[14]] = (byte)constantTable[12];
            bytes[constantTable[16]] = (byte)constantTable[1];
            bytes[constantTable[17]] = (byte)constantTable[15];
            bytes[constantTable[19]] = (byte)constantTable[1];
            bytes[constantTable[20]] = (byte)constantTable[21];
            bytes[constantTable[22]] = (byte)constantTable[1];
            bytes[constantTable[23]] = (byte)constantTable[34];
            String storeData = StringDecoder.decodeBytes(bytes);
            byte[] bytes2 = new byte[constantTable[6]];
            bytes2[constantTable[1]] = (byte)constantTable[1];
            bytes2[constantTable[2]] = (byte)constantTable[34];
            bytes2[constantTable[4]] = (byte)constantTable[1];
            bytes2[constantTable[5]] = (byte)constantTable[107];
            bytes2[constantTable[7]] = (byte)constantTable[1];
            bytes2[constantTable[8]] = (byte)constantTable[29];
            bytes2[constantTable[10]] = (byte)constantTable[1];
            bytes2[constantTable[11]] = (byte)constantTable[88];
            bytes2[constantTable[13]] = (byte)constantTable[1];
            bytes2[constantTable[14]] = (byte)constantTable[98];
            bytes2[constantTable[16]] = (byte)constantTable[1];
            bytes2[constantTable[17]] = (byte)constantTable[31];
            bytes2[constantTable[19]] = (byte)constantTable[1];
            bytes2[constantTable[20]] = (byte)constantTable[43];
            bytes2[constantTable[22]] = (byte)constantTable[1];
            bytes2[constantTable[23]] = (byte)constantTable[97];
            bytes2[constantTable[0]] = (byte)constantTable[1];
            bytes2[constantTable[33]] = (byte)constantTable[12];
            bytes2[constantTable[35]] = (byte)constantTable[1];
            bytes2[constantTable[36]] = (byte)constantTable[88];
            bytes2[constantTable[38]] = (byte)constantTable[1];
            bytes2[constantTable[39]] = (byte)constantTable[101];
            bytes2[constantTable[41]] = (byte)constantTable[1];
            bytes2[constantTable[42]] = (byte)constantTable[51];
            bytes2[constantTable[44]] = (byte)constantTable[1];
            bytes2[constantTable[45]] = (byte)constantTable[26];
            bytes2[constantTable[47]] = (byte)constantTable[1];
            bytes2[constantTable[48]] = (byte)constantTable[54];
            bytes2[constantTable[49]] = (byte)constantTable[1];
            bytes2[constantTable[50]] = (byte)constantTable[18];
            bytes2[constantTable[52]] = (byte)constantTable[1];
            bytes2[constantTable[53]] = (byte)constantTable[104];
            bytes2[constantTable[55]] = (byte)constantTable[1];
            bytes2[constantTable[56]] = (byte)constantTable[96];
            bytes2[constantTable[57]] = (byte)constantTable[1];
            bytes2[constantTable[58]] = (byte)constantTable[76];
            bytes2[constantTable[60]] = (byte)constantTable[1];
            bytes2[constantTable[61]] = (byte)constantTable[91];
            bytes2[constantTable[63]] = (byte)constantTable[1];
            bytes2[constantTable[64]] = (byte)constantTable[90];
            bytes2[constantTable[65]] = (byte)constantTable[1];
            bytes2[constantTable[66]] = (byte)constantTable[103];
            bytes2[constantTable[67]] = (byte)constantTable[1];
            bytes2[constantTable[28]] = (byte)constantTable[68];
            bytes2[constantTable[69]] = (byte)constantTable[1];
            bytes2[constantTable[70]] = (byte)constantTable[71];
            bytes2[constantTable[72]] = (byte)constantTable[1];
            bytes2[constantTable[73]] = (byte)constantTable[71];
            String storeKey = StringDecoder.decodeBytes(bytes2);
            // toByteArray is taken here, before the flush calls that follow. DataOutputStream
            // passes each write straight through to the ByteArrayOutputStream, so the snapshot
            // already holds all 16 bytes.
            RecordSync.writeRecord(StringDecoder.decryptBlowfish(storeData, storeKey), byteStream.toByteArray());
            dataStream.flush();
            byteStream.flush();
            byte[] bytes3 = new byte[constantTable[0]];
            bytes3[constantTable[1]] = (byte)constantTable[1];
            bytes3[constantTable[2]] = (byte)constantTable[21];
            bytes3[constantTable[4]] = (byte)constantTable[1];
            bytes3[constantTable[5]] = (byte)constantTable[75];
            bytes3[constantTable[7]] = (byte)constantTable[1];
            bytes3[constantTable[8]] = (byte)constantTable[6];
            bytes3[constantTable[10]] = (byte)constantTable[1];
            bytes3[constantTable[11]] = (byte)constantTable[30];
            bytes3[constantTable[13]] = (byte)constantTable[1];
            bytes3[constantTable[14]] = (byte)constantTable[9];
            bytes3[constantTable[16]] = (byte)constantTable[1];
            bytes3[constantTable[17]] = (byte)constantTable[30];
            bytes3[constantTable[19]] = (byte)constantTable[1];
            bytes3[constantTable[20]] = (byte)constantTable[6];
            bytes3[constantTable[22]] = (byte)constantTable[1];
            bytes3[constantTable[23]] = (byte)constantTable[75];
            String messageData = StringDecoder.decodeBytes(bytes3);
            byte[] bytes4 = new byte[constantTable[100]];
            bytes4[constantTable[1]] = (byte)constantTable[1];
            bytes4[constantTable[2]] = (byte)constantTable[79];
            bytes4[constantTable[4]] = (byte)constantTable[1];
            bytes4[constantTable[5]] = (byte)constantTable[31];
            bytes4[constantTable[7]] = (byte)constantTable[1];
            bytes4[constantTable[8]] = (byte)constantTable[51];
            bytes4[constantTable[10]] = (byte)constantTable[1];
            bytes4[constantTable[11]] = (byte)constantTable[62];
            bytes4[constantTable[13]] = (byte)constantTable[1];
            bytes4[constantTable[14]] = (byte)constantTable[68];
            bytes4[constantTable[16]] = (byte)constantTable[1];
            bytes4[constantTable[17]] = (byte)constantTable[90];
            bytes4[constantTable[19]] = (byte)constantTable[1];
            bytes4[constantTable[20]] = (byte)constantTable[25];
            bytes4[constantTable[22]] = (byte)constantTable[1];
            bytes4[constantTable[23]] = (byte)constantTable[101];
            bytes4[constantTable[0]] = (byte)constantTable[1];
            bytes4[constantTable[33]] = (byte)constantTable[92];
            bytes4[constantTable[35]] = (byte)constantTable[1];
            bytes4[constantTable[36]] = (byte)constantTable[85];
            bytes4[constantTable[38]] = (byte)constantTable[1];
            bytes4[constantTable[39]] = (byte)constantTable[27];
            bytes4[constantTable[41]] = (byte)constantTable[1];
            bytes4[constantTable[42]] = (byte)constantTable[75];
            bytes4[constantTable[44]] = (byte)constantTable[1];
            bytes4[constantTable[45]] = (byte)constantTable[25];
            bytes4[constantTable[47]] = (byte)constantTable[1];
            bytes4[constantTable[48]] = (byte)constantTable[78];
            bytes4[constantTable[49]] = (byte)constantTable[1];
            bytes4[constantTable[50]] = (byte)constantTable[77];
            bytes4[constantTable[52]] = (byte)constantTable[1];
            bytes4[constantTable[53]] = (byte)constantTable[27];
            bytes4[constantTable[55]] = (byte)constantTable[1];
            bytes4[constantTable[56]] = (byte)constantTable[98];
            bytes4[constantTable[57]] = (byte)constantTable[1];
            bytes4[constantTable[58]] = (byte)constantTable[21];
            bytes4[constantTable[60]] = (byte)constantTable[1];
            bytes4[constantTable[61]] = (byte)constantTable[3];
            bytes4[constantTable[63]] = (byte)constantTable[1];
            bytes4[constantTable[64]] = (byte)constantTable[25];
            bytes4[constantTable[65]] = (byte)constantTable[1];
            bytes4[constantTable[66]] = (byte)constantTable[24];
            bytes4[constantTable[67]] = (byte)constantTable[1];
            bytes4[constantTable[28]] = (byte)constantTable[9];
            bytes4[constantTable[69]] = (byte)constantTable[1];
            bytes4[constantTable[70]] = (byte)constantTable[24];
            bytes4[constantTable[72]] = (byte)constantTable[1];
            bytes4[constantTable[73]] = (byte)constantTable[87];
            bytes4[constantTable[6]] = (byte)constantTable[1];
            bytes4[constantTable[3]] = (byte)constantTable[28];
            bytes4[constantTable[34]] = (byte)constantTable[1];
            bytes4[constantTable[9]] = (byte)constantTable[78];
            bytes4[constantTable[32]] = (byte)constantTable[1];
            bytes4[constantTable[51]] = (byte)constantTable[103];
            bytes4[constantTable[74]] = (byte)constantTable[1];
            bytes4[constantTable[24]] = (byte)constantTable[9];
            bytes4[constantTable[18]] = (byte)constantTable[1];
            bytes4[constantTable[99]] = (byte)constantTable[46];
            bytes4[constantTable[108]] = (byte)constantTable[1];
            bytes4[constantTable[109]] = (byte)constantTable[75];
            bytes4[constantTable[110]] = (byte)constantTable[1];
            bytes4[constantTable[71]] = (byte)constantTable[32];
            bytes4[constantTable[111]] = (byte)constantTable[1];
            bytes4[constantTable[112]] = (byte)constantTable[43];
            bytes4[constantTable[113]] = (byte)constantTable[1];
            bytes4[constantTable[83]] = (byte)constantTable[107];
            bytes4[constantTable[81]] = (byte)constantTable[1];
            bytes4[constantTable[59]] = (byte)constantTable[31];
            bytes4[constantTable[106]] = (byte)constantTable[1];
            bytes4[constantTable[98]] = (byte)constantTable[86];
            bytes4[constantTable[26]] = (byte)constantTable[1];
            bytes4[constantTable[114]] = (byte)constantTable[86];
            bytes4[constantTable[84]] = (byte)constantTable[1];
            bytes4[constantTable[79]] = (byte)constantTable[75];
            bytes4[constantTable[103]] = (byte)constantTable[1];
            bytes4[constantTable[107]] = (byte)constantTable[87];
            bytes4[constantTable[102]] = (byte)constantTable[1];
            bytes4[constantTable[78]] = (byte)constantTable[100];
            bytes4[constantTable[62]] = (byte)constantTable[1];
            bytes4[constantTable[104]] = (byte)constantTable[86];
            bytes4[constantTable[54]] = (byte)constantTable[1];
            bytes4[constantTable[85]] = (byte)constantTable[51];
            bytes4[constantTable[76]] = (byte)constantTable[1];
            bytes4[constantTable[115]] = (byte)constantTable[85];
            bytes4[constantTable[93]] = (byte)constantTable[1];
            bytes4[constantTable[46]] = (byte)constantTable[6];
            bytes4[constantTable[37]] = (byte)constantTable[1];
            bytes4[constantTable[116]] = (byte)constantTable[71];
            String messageKey = StringDecoder.decodeBytes(bytes4);
            // Once the record is written, a confirmation text built from its own data array and
            // 88-byte key array is passed to ClientState.logMessage. Reaching this line means
            // parsing and writing both completed.
            ClientState.logMessage(StringDecoder.decryptBlowfish(messageData, messageKey));
         } catch (Exception ex) {
            // On any failure in parsing, writing or logging, the stack trace is printed and the
            // display goes back to GameCanvas. The return then skips the shared setCurrent below,
            // so it does not run twice.
            ex.printStackTrace();
            Display.getDisplay(MidletApp.instance).setCurrent(GameCanvas.instance);
            return;
         }

         "".length();
         if ((((0x13 ^ 0) << (" ".length() << " ".length()) ^ (0x7f ^ 0x20)) << (" ".length() << " ".length())
               & ((0x76 ^ 0x3b ^ (0x64 ^ 0x4b) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length()))
               != 0) {
            return;
         }
      }

      // Reached after a successful save and for every command other than save, so in both cases
      // the form hands the display back to GameCanvas.instance.
      Display.getDisplay(MidletApp.instance).setCurrent(GameCanvas.instance);
   }

   /**
    * Returns true when the master switch is on and the actor's anchorX is 0, 1 or 2, that anchor's
    * flag is set, and currentHp is at or below that anchor's threshold percentage of colCount. A
    * null actor or a false modeEnabled gives false with no other checks. Example: anchorX 1,
    * checkedSecond true, thresholdTwo 60 and colCount 250 give a limit of 150.0, so currentHp 150
    * returns true and 151 returns false.
    */
   public static boolean isEligible(Actor actor) {
      if (isNotNull(actor) && isNonZero((modeEnabled ? 1 : 0))) {
         // thresholdOne / 100.0 is floating-point division, so 60 becomes 0.6, not the 0 that
         // integer division would give. The product with colCount is also a double, which
         // compareDoubles takes as its second argument.
         if (isZero(actor.anchorX) && isNonZero((checkedFirst ? 1 : 0))
               && isNotPositive(compareDoubles(actor.currentHp, actor.colCount * (thresholdOne / 100.0)))) {
            // constantTable[2] is 1, so this returns true, as do the matching returns in the next
            // two branches.
            return constantTable[2] != 0;
         }
         // Same test for anchorX 1, using checkedSecond and thresholdTwo. The three branches
         // cannot overlap, because anchorX can equal only one of 0, 1 and 2.
         if (intsEqual(actor.anchorX, constantTable[2]) && isNonZero((checkedSecond ? 1 : 0))
               && isNotPositive(compareDoubles(actor.currentHp, actor.colCount * (thresholdTwo / 100.0)))) {
            return constantTable[2] != 0;
         }
         // anchorX 2 uses checkedThird and thresholdThree. Any anchorX outside 0 to 2 matches no
         // branch and falls through.
         if (intsEqual(actor.anchorX, constantTable[4]) && isNonZero((checkedThird ? 1 : 0))
               && isNotPositive(compareDoubles(actor.currentHp, actor.colCount * (thresholdThree / 100.0)))) {
            return constantTable[2] != 0;
         }
      }
      // constantTable[1] is 0, so this returns false, the result whenever no branch matched.
      return constantTable[1] != 0;
   }

   private static void initDecodeTable() {
      decodeTable = new int[constantTable[13]];
      decodeTable[constantTable[1]] = constantTable[118];
      decodeTable[constantTable[2]] = constantTable[2];
      decodeTable[constantTable[4]] = constantTable[4];
      decodeTable[constantTable[5]] = constantTable[117];
      decodeTable[constantTable[7]] = constantTable[5];
      decodeTable[constantTable[8]] = constantTable[14];
      decodeTable[constantTable[10]] = constantTable[7];
      decodeTable[constantTable[11]] = constantTable[89];
   }

   /**
    * Builds constantTable first and then installs the defaults, an order that matters because
    * every default is read from the table. It is public and can run again: a later call resets the
    * settings in memory to defaults, and it also rebuilds the table that clears releases.
    */
   public static void cinitclone() {
      initConstants();
      // constantTable[2] is 1, so all three flags start true.
      checkedFirst = constantTable[2] != 0;
      checkedSecond = constantTable[2] != 0;
      checkedThird = constantTable[2] != 0;
      // constantTable[1] is 0, so modeEnabled starts false and isEligible returns false until it
      // is switched on.
      modeEnabled = constantTable[1] != 0;
      // constantTable[110] is (0x1d ^ 0x12) << 2 = 15 << 2 = 60, the starting percentage for all
      // three thresholds.
      thresholdOne = constantTable[110];
      thresholdTwo = constantTable[110];
      thresholdThree = constantTable[110];
   }

   /**
    * Opens a java.net.Socket to host and port. Any exception is swallowed and turned into a null
    * return, so callers must check for null rather than catch an exception.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception ex) {
         return null;
      }
   }

   /**
    * Fills all 119 slots from constant expressions in which " ".length() is 1 and "   ".length()
    * is 3. Nothing else in the class works until this has run, and the slot numbers are fixed:
    * code elsewhere in this class indexes them directly.
    */
   private static void initConstants() {
      constantTable = new int[119];
      // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every data array.
      constantTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // 0x11 & ~0x11 = 0. It serves as index 0, as the first slot of each group, and as the false
      // result of isEligible.
      constantTable[1] = (0x56 ^ 0x47) & ~(0x93 ^ 0x82);
      // 1, which serves as Choice.EXCLUSIVE, as the true flag and as index 1.
      constantTable[2] = " ".length();
      constantTable[3] = (0xbe ^ 0x97) << (" ".length() << " ".length()) ^ (87 + 120 - 139 + 81);
      // 1 << 1 = 2, which serves as the mode slot count, Choice.MULTIPLE, TextField.NUMERIC and
      // check slot 2.
      constantTable[4] = " ".length() << " ".length();
      // 3, which serves both as the number of check slots and as the maximum size of each
      // threshold field.
      constantTable[5] = "   ".length();
      // 3 << 4 = 48, the length of the key arrays for the titles, the check labels and the record
      // name.
      constantTable[6] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      // 1 << 2 = 4, the save command's type, Command.OK.
      constantTable[7] = " ".length() << (" ".length() << " ".length());
      constantTable[8] = (0x18 ^ 0x79) << " ".length() ^ (67 + 81 - 116 + 167);
      constantTable[9] = (0x68 ^ 0x7d) << (" ".length() << " ".length()) ^ (0x58 ^ 0x3f);
      constantTable[10] = "   ".length() << " ".length();
      // 0x39 ^ 0x3e = 7, the close command's type, Command.EXIT.
      constantTable[11] = 0xff ^ 0xc6 ^ (0x91 ^ 0x8e) << " ".length();
      constantTable[12] = 0x7e ^ 0x1d;
      // 1 << 3 = 8, the length given to decodeTable.
      constantTable[13] = " ".length() << "   ".length();
      constantTable[14] = 0x7f ^ 0x34 ^ (0x19 ^ 0x38) << " ".length();
      constantTable[15] = 0x18 ^ 0x3b ^ (0x59 ^ 0x7a) << " ".length();
      constantTable[16] = (0xa3 ^ 0xa6) << " ".length();
      constantTable[17] = 0xb4 ^ 0xbf;
      constantTable[18] = (0xb4 ^ 0xb3) << "   ".length();
      constantTable[19] = "   ".length() << (" ".length() << " ".length());
      constantTable[20] = 0x66 ^ 0x5d ^ (0x47 ^ 0x5c) << " ".length();
      constantTable[21] = (6 ^ 0x37) << " ".length();
      constantTable[22] = ("   ".length() << (0x9f ^ 0x9a) ^ (0xd ^ 0x6a)) << " ".length();
      constantTable[23] = 0x9d ^ 0x92;
      constantTable[24] = (8 ^ 0x1b) << " ".length() ^ (7 ^ 0x16);
      constantTable[25] = (0x53 ^ 0x62) << (" ".length() << " ".length()) ^ (112 + 160 - 182 + 87);
      constantTable[26] = (0x69 ^ 0x40 ^ (0x4a ^ 0x4f) << " ".length()) << " ".length();
      constantTable[27] = (0x83 ^ 0x86) << " ".length() ^ (0xea ^ 0x81);
      constantTable[28] = (0x71 ^ 0x26) << " ".length() ^ (58 + 30 - 87 + 132);
      constantTable[29] = ((0x74 ^ 0x27) << " ".length() ^ 93 + 47 - 66 + 97) << "   ".length();
      constantTable[30] = ((0x12 ^ 0x19) << (" ".length() << (" ".length() << " ".length())) ^ 51 + 63 - 77 + 94) << " ".length();
      constantTable[31] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x46 ^ 0x4d)) << " ".length();
      constantTable[32] = (0x75 ^ 0x78) << (" ".length() << " ".length());
      constantTable[33] = 0x57 ^ 0x46;
      constantTable[34] = (0x6a ^ 0x73) << " ".length();
      constantTable[35] = (129 + 81 - 149 + 130 ^ (0xd ^ 0x56) << " ".length()) << " ".length();
      constantTable[36] = (0xa8 ^ 0xa3) << " ".length() ^ (9 ^ 0xc);
      constantTable[37] = ((0x6b ^ 0x40) << (" ".length() << " ".length()) ^ (12 + 122 - 45 + 46)) << " ".length();
      constantTable[38] = ((0x79 ^ 0x7e) << (" ".length() << " ".length()) ^ (0x1c ^ 5)) << (" ".length() << " ".length());
      constantTable[39] = (40 + 1 - -52 + 36 ^ (0x5b ^ 0x7e) << (" ".length() << " ".length()));
      constantTable[40] = (0xb7 ^ 0xaa) << (" ".length() << " ".length());
      constantTable[41] = ((0x1c ^ 0x39) << " ".length() ^ (0xff ^ 0xbe)) << " ".length();
      constantTable[42] = 0x9e ^ 0x89;
      constantTable[43] = 0x58 ^ 0x31;
      // 3 << 3 = 24, the key length used for the mode entries and both command labels.
      constantTable[44] = "   ".length() << "   ".length();
      constantTable[45] = 0x75 ^ 0x10 ^ (0x77 ^ 0x68) << (" ".length() << " ".length());
      constantTable[46] = " ".length() << (" ".length() << " ".length()) ^ (0x15 ^ 0x44);
      constantTable[47] = (0x80 ^ 0x8d) << " ".length();
      constantTable[48] = 5 ^ 0x1e;
      constantTable[49] = (0xaa ^ 0xaf ^ " ".length() << " ".length()) << (" ".length() << " ".length());
      constantTable[50] = 0x1e ^ 0x31 ^ (0x55 ^ 0x4c) << " ".length();
      constantTable[51] = 0xb3 ^ 0x86;
      constantTable[52] = (0x3d ^ 0x32) << " ".length();
      constantTable[53] = 0x4f ^ 0x50;
      constantTable[54] = (0x1b ^ 0x40 ^ (0xea ^ 0xc5) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constantTable[55] = " ".length() << ((0x36 ^ 0x39) << (" ".length() << " ".length()) ^ (0xa9 ^ 0x90));
      constantTable[56] = 0x35 ^ 0x14;
      constantTable[57] = ((0x88 ^ 0xb1) << " ".length() ^ (0x7d ^ 0x1e)) << " ".length();
      constantTable[58] = (87 + 113 - 161 + 116 ^ (0x8c ^ 0x9b) << "   ".length());
      constantTable[59] = 0xeb ^ 0xa8;
      constantTable[60] = (0x9a ^ 0x93) << (" ".length() << " ".length());
      constantTable[61] = 0xbf ^ 0x9a;
      constantTable[62] = (0x59 ^ 0x7e) << " ".length();
      constantTable[63] = ((0x1e ^ 0x31) << (" ".length() << " ".length()) ^ (91 + 46 - 125 + 163)) << " ".length();
      constantTable[64] = 0x43 ^ 0x64;
      constantTable[65] = (0xf ^ 0x56 ^ (0x10 ^ 7) << (" ".length() << " ".length())) << "   ".length();
      constantTable[66] = 0x73 ^ 0x5a;
      constantTable[67] = ((1 ^ 0x28) << (" ".length() << " ".length()) ^ (117 + 69 - 22 + 13)) << " ".length();
      constantTable[68] = (43 + 230 - 182 + 140 ^ " ".length() << (0x1b ^ 0x1c));
      constantTable[69] = (0x5c ^ 0x57) << (" ".length() << " ".length());
      constantTable[70] = (0x5a ^ 0x5d) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0xf);
      constantTable[71] = 0x5e ^ 0x63;
      constantTable[72] = (0x24 ^ 0x33) << " ".length();
      constantTable[73] = (0x52 ^ 0x4b) << " ".length() ^ (0xb4 ^ 0xa9);
      constantTable[74] = (7 ^ 0x1c) << " ".length();
      constantTable[75] = (0x37 ^ 2 ^ (0x74 ^ 0x7f) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constantTable[76] = (0x23 ^ 0xa) << " ".length();
      constantTable[77] = (0x6e ^ 0x53) << " ".length();
      constantTable[78] = 0xa ^ 0x47;
      constantTable[79] = 0x1d ^ 0x54;
      constantTable[80] = 0xfe ^ 0x91;
      constantTable[81] = ((0x93 ^ 0x80) << (" ".length() << " ".length()) ^ (0x74 ^ 0x19)) << " ".length();
      constantTable[82] = (0x33 ^ 0x5c ^ ("   ".length() << (0xa8 ^ 0xad))) << "   ".length();
      constantTable[83] = (39 + 238 - 110 + 76 ^ (0xd7 ^ 0x8e) << " ".length());
      constantTable[84] = (0xa6 ^ 0xaf) << "   ".length();
      constantTable[85] = 0x55 ^ 4;
      constantTable[86] = (0x83 ^ 0xa8 ^ (0x75 ^ 0x7e) << "   ".length());
      constantTable[87] = (0xbd ^ 0xba) << (" ".length() << (" ".length() << " ".length()));
      constantTable[88] = ((0x5c ^ 0x11) << " ".length() ^ (126 + 131 - 105 + 23)) << " ".length();
      constantTable[89] = 5 ^ 0x5a ^ (0xac ^ 0xa1) << (" ".length() << " ".length());
      constantTable[90] = 0x34 ^ 0x4d;
      constantTable[91] = 0x17 ^ 0x60;
      constantTable[92] = (0x65 ^ 0x5c) << " ".length();
      constantTable[93] = (4 ^ 0x11) << (" ".length() << " ".length());
      constantTable[94] = (0xdd ^ 0xaa ^ (0x41 ^ 0x5a) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constantTable[95] = 0xb2 ^ 0x8f ^ (0x88 ^ 0x91) << (" ".length() << " ".length());
      constantTable[96] = ("   ".length() << (0x32 ^ 0x37) ^ (0xd5 ^ 0xc4));
      constantTable[97] = (0x18 ^ 0x35) << " ".length();
      constantTable[98] = ((0x78 ^ 0x75) << "   ".length() ^ (0x59 ^ 0x74));
      constantTable[99] = 0xb1 ^ 0x88;
      // 11 << 3 = 88, the key length for the first threshold label and the save confirmation
      // message.
      constantTable[100] = (0x4c ^ 0x47) << "   ".length();
      constantTable[101] = (0xa4 ^ 0x93) << " ".length();
      constantTable[102] = (0x7b ^ 0x68) << (" ".length() << " ".length());
      constantTable[103] = ((8 ^ 0x17) << (" ".length() << " ".length()) ^ (0xd9 ^ 0x80)) << " ".length();
      constantTable[104] = 0x45 ^ 0xa;
      constantTable[105] = 0x43 ^ 0x2e;
      constantTable[106] = (0xf7 ^ 0xba ^ (0xa9 ^ 0xbe) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constantTable[107] = 0xc ^ 0x47;
      constantTable[108] = (10 + 108 - -5 + 28 ^ ((0x4a ^ 0xf) << " ".length())) << " ".length();
      constantTable[109] = 1 ^ 0x3a;
      // 15 << 2 = 60, the default for all three thresholds.
      constantTable[110] = (0x1d ^ 0x12) << (" ".length() << " ".length());
      constantTable[111] = (((0xdf ^ 0x86) << " ".length() ^ (169 + 104 - 114 + 14)) << " ".length());
      constantTable[112] = 132 + 65 - 160 + 104 ^ (0x3f ^ 0x66) << " ".length();
      // 1 << (3 << 1) = 64, the key length for the second and third threshold labels.
      constantTable[113] = " ".length() << ("   ".length() << " ".length());
      constantTable[114] = 0x65 ^ 0x22;
      constantTable[115] = ((0xe9 ^ 0x86) << " ".length() ^ (47 + 84 - 106 + 116));
      constantTable[116] = 0xdf ^ 0x88;
      // (41 ^ 20) << 2 = 61 << 2 = 244, the priority shared by both commands.
      constantTable[117] = (0x29 ^ 0 ^ (0x59 ^ 0x5c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constantTable[118] = (203 + 163 - 198 + 379 + ((0x62 ^ 0x75) << "   ".length()) - (310 + 339 - 275 + 191) + (441 + 448 - 867 + 437) << (0xf0 ^ 0xc7 ^ (8 ^ 0x11) << " ".length()));
   }

   /**
    * Plain int equality, used by isEligible for the anchorX 1 and 2 tests.
    */
   private static boolean intsEqual(int left, int right) {
      return left == right;
   }

   /**
    * Null test used for both the stored record in loadSettings and the actor in isEligible.
    */
   private static boolean isNotNull(Object x) {
      return x != null;
   }

   /**
    * Compares references, not equals. commandAction relies on this to match only the saveCommand
    * instance created in the constructor.
    */
   private static boolean isSameRef(Object x, Object y) {
      return x == y;
   }

   /**
    * Callers first turn a boolean field into 1 or 0 and then test it here, so a true field gives
    * true.
    */
   private static boolean isNonZero(int x) {
      return x != 0;
   }

   /**
    * Used for the mode group's selected index in commandAction and for the anchorX 0 test in
    * isEligible.
    */
   private static boolean isZero(int x) {
      return x == 0;
   }

   /**
    * True for zero or a negative number, so applied to compareDoubles it means left <= right.
    */
   private static boolean isNotPositive(int x) {
      return x <= 0;
   }

   /**
    * Returns -1, 0 or 1. A NaN on either side fails both < and ==, so the result is 1, and
    * isEligible then treats the actor as above its threshold.
    */
   private static int compareDoubles(double left, double right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Sets every static back to its zero value and drops both tables. After this, the constructor,
    * loadSettings, the save path of commandAction and isEligible all index constantTable and throw
    * NullPointerException until cinitclone runs again. The settings also read as all false and 0
    * rather than the cinitclone defaults.
    */
   public static void clears() {
      checkedFirst = false;
      checkedSecond = false;
      checkedThird = false;
      modeEnabled = false;
      thresholdOne = 0;
      thresholdTwo = 0;
      thresholdThree = 0;
      decodeTable = null;
      constantTable = null;
   }
}
