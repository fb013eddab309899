/*
 * Shows a settings screen for three thresholds, keeps the chosen values in static fields, stores
 * them as a fixed 16-byte record, and tests sprites against them. The static initializer fills
 * constTable and the default settings, and loadSettings may then overwrite the statics from
 * RecordStorage. Building the form copies the statics into a two-item mode group, a three-item
 * flag group and three numeric text fields. The save command copies the widgets back, writes the
 * record and calls CommandProcessor.sendMessage. matchesThresholds reads the same statics, so the
 * last load or save decides its result.
 */
package app.net6;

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
 * Serves as the screen and as its own command listener, so the constructor registers this instance
 * and commandAction receives both commands added to it. Nearly all settings state lives in static
 * fields rather than in the instance, so a new form can be built at any time and shows whatever
 * the statics hold at that moment.
 */
public class SettingsForm extends Form implements CommandListener {
   /**
    * lowEnabled, midEnabled and highEnabled mirror the three boxes of flagGroup in that order, and
    * matchesThresholds tests a tier only while its flag is true. cinitclone starts all three from
    * constTable[2] != 0, which is true because constTable[2] is " ".length(), one; clears sets
    * them false.
    */
   static boolean lowEnabled;
   static boolean midEnabled;
   static boolean highEnabled;
   /**
    * Set from modeGroup when saving, where a selected index of zero makes it true. While it is
    * false, matchesThresholds skips every tier test and returns its fall-through value for any
    * sprite. It is the first value written to and read from the stored record.
    */
   static boolean reverseOrder;
   /**
    * Thresholds act as percentages: matchesThresholds divides each by 100.0 before scaling, so 25
    * means a quarter. A value needing more than three characters, such as 1000 or -100, cannot be
    * shown by the three-character text fields, and the TextField constructor throws
    * IllegalArgumentException when the form is built with it.
    */
   static int lowThreshold;
   static int midThreshold;
   static int highThreshold;
   /**
    * Kept so commandAction can tell the save command apart by reference; the second command is not
    * stored anywhere and is handled only as "not this one".
    */
   private Command saveCommand;
   /**
    * Multiple-choice group whose items at constTable[1], constTable[2] and constTable[4] map to
    * lowEnabled, midEnabled and highEnabled. The constructor and commandAction both use exactly
    * these indexes, so they must stay in step.
    */
   private ChoiceGroup flagGroup;
   /**
    * Single-choice group with two items. Saving turns a selected index of zero into reverseOrder
    * true; the constructor selects constTable[1] when reverseOrder is true and constTable[2]
    * otherwise.
    */
   private ChoiceGroup modeGroup;
   /**
    * Each field holds one threshold as text, created with maximum size constTable[5], which is
    * three, and constraint constTable[4], which is two, the MIDP TextField.NUMERIC value. The user
    * can therefore type only a whole number, optionally negative, of at most three characters.
    */
   private TextField lowField;
   private TextField midField;
   private TextField highField;
   /**
    * Filled by initKeyTable with constTable[13] entries, eight because constTable[13] is 1 << 3,
    * and set back to null by clears.
    */
   private static int[] keyTable;
   // Obfuscated integer constants used as indices, sizes and encoded bytes
   private static int[] constTable;

   static {
      // Runs once when the class is first loaded, before any constructor or static method body.
      // Static.regClass is called with 84 first; cinitclone then builds constTable and the default
      // settings, which must exist before buildTitle runs inside the constructor's super call and
      // before loadSettings or matchesThresholds index the table.
      Static.regClass(84);
      cinitclone();
   }

   /**
    * Builds every item from the static settings at the moment of construction, so loadSettings has
    * to run first if stored values are to appear. Items are appended in a fixed order: mode group,
    * flag group, then the low, mid and high fields. The two commands are added next, the form
    * becomes their listener, and only at the end are the group selections set from reverseOrder
    * and the three flags, since setSelectedIndex needs the items to exist.
    */
   public SettingsForm() {
      super(buildTitle());
      // Every text on this form follows one pattern: a 16-byte array, constTable[0] being 1 << 4,
      // is filled by pairs of writes where one position gets constTable[1] and another gets a
      // chosen entry. It is passed to bytesToString, and that string goes with a second, longer
      // array built the same way into decryptBlowfish. Each (byte) cast keeps only the low eight
      // bits of the constTable entry it converts.
      byte[] data = new byte[constTable[0]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[74];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[74];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[74];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[3];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[32];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[30];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[6];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[75];
      // The data variable is reassigned to a fresh array right after this, so the bytes used for
      // prefix are never shared with the second array.
      String prefix = StringDecoder.bytesToString(data);
      data = new byte[constTable[6]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[30];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[76];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[51];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[77];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[51];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[78];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[31];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[74];
      data[constTable[0]] = (byte)constTable[1];
      data[constTable[33]] = (byte)constTable[79];
      data[constTable[35]] = (byte)constTable[1];
      data[constTable[36]] = (byte)constTable[15];
      data[constTable[38]] = (byte)constTable[1];
      data[constTable[39]] = (byte)constTable[6];
      data[constTable[41]] = (byte)constTable[1];
      data[constTable[42]] = (byte)constTable[73];
      data[constTable[44]] = (byte)constTable[1];
      data[constTable[45]] = (byte)constTable[51];
      data[constTable[47]] = (byte)constTable[1];
      data[constTable[48]] = (byte)constTable[80];
      data[constTable[49]] = (byte)constTable[1];
      data[constTable[50]] = (byte)constTable[26];
      data[constTable[52]] = (byte)constTable[1];
      data[constTable[53]] = (byte)constTable[46];
      data[constTable[55]] = (byte)constTable[1];
      data[constTable[56]] = (byte)constTable[81];
      data[constTable[57]] = (byte)constTable[1];
      data[constTable[58]] = (byte)constTable[82];
      data[constTable[60]] = (byte)constTable[1];
      data[constTable[61]] = (byte)constTable[54];
      data[constTable[63]] = (byte)constTable[1];
      data[constTable[64]] = (byte)constTable[51];
      data[constTable[65]] = (byte)constTable[1];
      data[constTable[66]] = (byte)constTable[26];
      data[constTable[67]] = (byte)constTable[1];
      data[constTable[28]] = (byte)constTable[83];
      data[constTable[69]] = (byte)constTable[1];
      data[constTable[70]] = (byte)constTable[71];
      data[constTable[72]] = (byte)constTable[1];
      data[constTable[73]] = (byte)constTable[71];
      // The result labels the mode group. Its second array has constTable[6] elements, which is 3
      // << 4, forty-eight, three times the length of the first array.
      String modeLabel = StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data));
      // Choice type constTable[2], which is one; in MIDP that is Choice.EXCLUSIVE, so exactly one
      // mode is selected at a time, which lets commandAction reduce the group to a single selected
      // index.
      int modeChoiceType = constTable[2];
      // Two slots, constTable[4] being 1 << 1. Both firstModeIndex and secondModeIndex must fall
      // inside this array, or the assignments below throw ArrayIndexOutOfBoundsException.
      String[] modeItems = new String[constTable[4]];
      int firstModeIndex = constTable[1];
      data = new byte[constTable[0]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[27];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[6];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[12];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[15];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[9];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[24];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[32];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[15];
      prefix = StringDecoder.bytesToString(data);
      data = new byte[constTable[44]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[84];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[85];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[86];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[81];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[87];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[31];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[21];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[34];
      data[constTable[0]] = (byte)constTable[1];
      data[constTable[33]] = (byte)constTable[83];
      data[constTable[35]] = (byte)constTable[1];
      data[constTable[36]] = (byte)constTable[12];
      data[constTable[38]] = (byte)constTable[1];
      data[constTable[39]] = (byte)constTable[68];
      data[constTable[41]] = (byte)constTable[1];
      data[constTable[42]] = (byte)constTable[71];
      // Text for the item at firstModeIndex; its second array has constTable[44] elements, 3 << 3,
      // twenty-four.
      modeItems[firstModeIndex] = StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data));
      int secondModeIndex = constTable[2];
      data = new byte[constTable[0]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[6];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[30];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[75];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[27];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[3];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[32];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[24];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[3];
      prefix = StringDecoder.bytesToString(data);
      data = new byte[constTable[44]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[88];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[51];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[89];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[31];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[90];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[91];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[27];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[12];
      data[constTable[0]] = (byte)constTable[1];
      data[constTable[33]] = (byte)constTable[81];
      data[constTable[35]] = (byte)constTable[1];
      data[constTable[36]] = (byte)constTable[30];
      data[constTable[38]] = (byte)constTable[1];
      data[constTable[39]] = (byte)constTable[18];
      data[constTable[41]] = (byte)constTable[1];
      data[constTable[42]] = (byte)constTable[71];
      modeItems[secondModeIndex] = StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data));
      // A null image array gives text-only items. The group is kept in modeGroup because both the
      // end of this constructor and commandAction use its selection.
      this.modeGroup = new ChoiceGroup(modeLabel, modeChoiceType, modeItems, (Image[])null);
      this.append(this.modeGroup);
      "".length();
      data = new byte[constTable[0]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[24];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[74];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[27];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[12];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[18];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[30];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[9];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[24];
      prefix = StringDecoder.bytesToString(data);
      data = new byte[constTable[6]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[62];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[51];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[83];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[31];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[6];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[81];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[9];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[92];
      data[constTable[0]] = (byte)constTable[1];
      data[constTable[33]] = (byte)constTable[93];
      data[constTable[35]] = (byte)constTable[1];
      data[constTable[36]] = (byte)constTable[77];
      data[constTable[38]] = (byte)constTable[1];
      data[constTable[39]] = (byte)constTable[94];
      data[constTable[41]] = (byte)constTable[1];
      data[constTable[42]] = (byte)constTable[31];
      data[constTable[44]] = (byte)constTable[1];
      data[constTable[45]] = (byte)constTable[94];
      data[constTable[47]] = (byte)constTable[1];
      data[constTable[48]] = (byte)constTable[95];
      data[constTable[49]] = (byte)constTable[1];
      data[constTable[50]] = (byte)constTable[6];
      data[constTable[52]] = (byte)constTable[1];
      data[constTable[53]] = (byte)constTable[31];
      data[constTable[55]] = (byte)constTable[1];
      data[constTable[56]] = (byte)constTable[34];
      data[constTable[57]] = (byte)constTable[1];
      data[constTable[58]] = (byte)constTable[34];
      data[constTable[60]] = (byte)constTable[1];
      data[constTable[61]] = (byte)constTable[96];
      data[constTable[63]] = (byte)constTable[1];
      data[constTable[64]] = (byte)constTable[43];
      data[constTable[65]] = (byte)constTable[1];
      data[constTable[66]] = (byte)constTable[34];
      data[constTable[67]] = (byte)constTable[1];
      data[constTable[28]] = (byte)constTable[83];
      data[constTable[69]] = (byte)constTable[1];
      data[constTable[70]] = (byte)constTable[71];
      data[constTable[72]] = (byte)constTable[1];
      data[constTable[73]] = (byte)constTable[71];
      // Label for the flag group, built with a forty-eight-element second array like the mode
      // label.
      String flagLabel = StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data));
      // Choice type constTable[4], which is two, Choice.MULTIPLE in MIDP, so each of the three
      // flags can be checked or cleared on its own.
      int flagChoiceType = constTable[4];
      // Three slots, constTable[5] being 3, filled at constTable[1], constTable[2] and
      // constTable[4]. The same three indexes are used when setting and reading the flags, so
      // changing this order would swap which tier each box controls.
      String[] flagItems = new String[constTable[5]];
      int firstFlagIndex = constTable[1];
      data = new byte[constTable[0]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[30];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[12];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[51];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[9];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[74];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[12];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[34];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[75];
      prefix = StringDecoder.bytesToString(data);
      data = new byte[constTable[6]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[89];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[96];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[97];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[21];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[91];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[74];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[98];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[76];
      data[constTable[0]] = (byte)constTable[1];
      data[constTable[33]] = (byte)constTable[18];
      data[constTable[35]] = (byte)constTable[1];
      data[constTable[36]] = (byte)constTable[78];
      data[constTable[38]] = (byte)constTable[1];
      data[constTable[39]] = (byte)constTable[78];
      data[constTable[41]] = (byte)constTable[1];
      data[constTable[42]] = (byte)constTable[75];
      data[constTable[44]] = (byte)constTable[1];
      data[constTable[45]] = (byte)constTable[74];
      data[constTable[47]] = (byte)constTable[1];
      data[constTable[48]] = (byte)constTable[95];
      data[constTable[49]] = (byte)constTable[1];
      data[constTable[50]] = (byte)constTable[59];
      data[constTable[52]] = (byte)constTable[1];
      data[constTable[53]] = (byte)constTable[59];
      data[constTable[55]] = (byte)constTable[1];
      data[constTable[56]] = (byte)constTable[18];
      data[constTable[57]] = (byte)constTable[1];
      data[constTable[58]] = (byte)constTable[24];
      data[constTable[60]] = (byte)constTable[1];
      data[constTable[61]] = (byte)constTable[6];
      data[constTable[63]] = (byte)constTable[1];
      data[constTable[64]] = (byte)constTable[31];
      data[constTable[65]] = (byte)constTable[1];
      data[constTable[66]] = (byte)constTable[88];
      data[constTable[67]] = (byte)constTable[1];
      data[constTable[28]] = (byte)constTable[85];
      data[constTable[69]] = (byte)constTable[1];
      data[constTable[70]] = (byte)constTable[71];
      data[constTable[72]] = (byte)constTable[1];
      data[constTable[73]] = (byte)constTable[71];
      // Each of the three flag texts is built with a forty-eight-element second array and stored
      // at its own index; the low, mid and high items follow at constTable[2] and constTable[4].
      flagItems[firstFlagIndex] = StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data));
      int secondFlagIndex = constTable[2];
      data = new byte[constTable[0]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[32];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[9];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[27];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[75];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[75];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[18];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[12];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[75];
      prefix = StringDecoder.bytesToString(data);
      data = new byte[constTable[6]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[99];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[25];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[34];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[84];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[25];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[95];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[100];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[15];
      data[constTable[0]] = (byte)constTable[1];
      data[constTable[33]] = (byte)constTable[101];
      data[constTable[35]] = (byte)constTable[1];
      data[constTable[36]] = (byte)constTable[51];
      data[constTable[38]] = (byte)constTable[1];
      data[constTable[39]] = (byte)constTable[3];
      data[constTable[41]] = (byte)constTable[1];
      data[constTable[42]] = (byte)constTable[30];
      data[constTable[44]] = (byte)constTable[1];
      data[constTable[45]] = (byte)constTable[12];
      data[constTable[47]] = (byte)constTable[1];
      data[constTable[48]] = (byte)constTable[26];
      data[constTable[49]] = (byte)constTable[1];
      data[constTable[50]] = (byte)constTable[97];
      data[constTable[52]] = (byte)constTable[1];
      data[constTable[53]] = (byte)constTable[9];
      data[constTable[55]] = (byte)constTable[1];
      data[constTable[56]] = (byte)constTable[102];
      data[constTable[57]] = (byte)constTable[1];
      data[constTable[58]] = (byte)constTable[32];
      data[constTable[60]] = (byte)constTable[1];
      data[constTable[61]] = (byte)constTable[68];
      data[constTable[63]] = (byte)constTable[1];
      data[constTable[64]] = (byte)constTable[89];
      data[constTable[65]] = (byte)constTable[1];
      data[constTable[66]] = (byte)constTable[32];
      data[constTable[67]] = (byte)constTable[1];
      data[constTable[28]] = (byte)constTable[85];
      data[constTable[69]] = (byte)constTable[1];
      data[constTable[70]] = (byte)constTable[71];
      data[constTable[72]] = (byte)constTable[1];
      data[constTable[73]] = (byte)constTable[71];
      flagItems[secondFlagIndex] = StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data));
      int thirdFlagIndex = constTable[4];
      data = new byte[constTable[0]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[12];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[34];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[9];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[75];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[99];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[99];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[32];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[3];
      prefix = StringDecoder.bytesToString(data);
      data = new byte[constTable[6]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[103];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[77];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[59];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[9];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[104];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[99];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[83];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[26];
      data[constTable[0]] = (byte)constTable[1];
      data[constTable[33]] = (byte)constTable[24];
      data[constTable[35]] = (byte)constTable[1];
      data[constTable[36]] = (byte)constTable[85];
      data[constTable[38]] = (byte)constTable[1];
      data[constTable[39]] = (byte)constTable[9];
      data[constTable[41]] = (byte)constTable[1];
      data[constTable[42]] = (byte)constTable[40];
      data[constTable[44]] = (byte)constTable[1];
      data[constTable[45]] = (byte)constTable[102];
      data[constTable[47]] = (byte)constTable[1];
      data[constTable[48]] = (byte)constTable[96];
      data[constTable[49]] = (byte)constTable[1];
      data[constTable[50]] = (byte)constTable[74];
      data[constTable[52]] = (byte)constTable[1];
      data[constTable[53]] = (byte)constTable[89];
      data[constTable[55]] = (byte)constTable[1];
      data[constTable[56]] = (byte)constTable[25];
      data[constTable[57]] = (byte)constTable[1];
      data[constTable[58]] = (byte)constTable[104];
      data[constTable[60]] = (byte)constTable[1];
      data[constTable[61]] = (byte)constTable[78];
      data[constTable[63]] = (byte)constTable[1];
      data[constTable[64]] = (byte)constTable[29];
      data[constTable[65]] = (byte)constTable[1];
      data[constTable[66]] = (byte)constTable[102];
      data[constTable[67]] = (byte)constTable[1];
      data[constTable[28]] = (byte)constTable[83];
      data[constTable[69]] = (byte)constTable[1];
      data[constTable[70]] = (byte)constTable[71];
      data[constTable[72]] = (byte)constTable[1];
      data[constTable[73]] = (byte)constTable[71];
      flagItems[thirdFlagIndex] = StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data));
      // After this append the flag group is the form's second item. Its boxes keep the ChoiceGroup
      // defaults until the end of the constructor sets them from the static flags.
      this.flagGroup = new ChoiceGroup(flagLabel, flagChoiceType, flagItems, (Image[])null);
      this.append(this.flagGroup);
      "".length();
      data = new byte[constTable[0]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[32];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[51];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[21];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[30];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[75];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[12];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[34];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[51];
      prefix = StringDecoder.bytesToString(data);
      data = new byte[constTable[100]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[59];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[88];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[43];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[80];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[37];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[88];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[105];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[3];
      data[constTable[0]] = (byte)constTable[1];
      data[constTable[33]] = (byte)constTable[106];
      data[constTable[35]] = (byte)constTable[1];
      data[constTable[36]] = (byte)constTable[87];
      data[constTable[38]] = (byte)constTable[1];
      data[constTable[39]] = (byte)constTable[99];
      data[constTable[41]] = (byte)constTable[1];
      data[constTable[42]] = (byte)constTable[68];
      data[constTable[44]] = (byte)constTable[1];
      data[constTable[45]] = (byte)constTable[98];
      data[constTable[47]] = (byte)constTable[1];
      data[constTable[48]] = (byte)constTable[76];
      data[constTable[49]] = (byte)constTable[1];
      data[constTable[50]] = (byte)constTable[31];
      data[constTable[52]] = (byte)constTable[1];
      data[constTable[53]] = (byte)constTable[51];
      data[constTable[55]] = (byte)constTable[1];
      data[constTable[56]] = (byte)constTable[30];
      data[constTable[57]] = (byte)constTable[1];
      data[constTable[58]] = (byte)constTable[84];
      data[constTable[60]] = (byte)constTable[1];
      data[constTable[61]] = (byte)constTable[62];
      data[constTable[63]] = (byte)constTable[1];
      data[constTable[64]] = (byte)constTable[106];
      data[constTable[65]] = (byte)constTable[1];
      data[constTable[66]] = (byte)constTable[107];
      data[constTable[67]] = (byte)constTable[1];
      data[constTable[28]] = (byte)constTable[37];
      data[constTable[69]] = (byte)constTable[1];
      data[constTable[70]] = (byte)constTable[43];
      data[constTable[72]] = (byte)constTable[1];
      data[constTable[73]] = (byte)constTable[85];
      data[constTable[6]] = (byte)constTable[1];
      data[constTable[3]] = (byte)constTable[12];
      data[constTable[34]] = (byte)constTable[1];
      data[constTable[9]] = (byte)constTable[103];
      data[constTable[32]] = (byte)constTable[1];
      data[constTable[51]] = (byte)constTable[59];
      data[constTable[74]] = (byte)constTable[1];
      data[constTable[24]] = (byte)constTable[104];
      data[constTable[18]] = (byte)constTable[1];
      data[constTable[99]] = (byte)constTable[105];
      data[constTable[108]] = (byte)constTable[1];
      data[constTable[109]] = (byte)constTable[40];
      data[constTable[110]] = (byte)constTable[1];
      data[constTable[71]] = (byte)constTable[90];
      data[constTable[111]] = (byte)constTable[1];
      data[constTable[112]] = (byte)constTable[25];
      data[constTable[113]] = (byte)constTable[1];
      data[constTable[83]] = (byte)constTable[34];
      data[constTable[81]] = (byte)constTable[1];
      data[constTable[59]] = (byte)constTable[26];
      data[constTable[106]] = (byte)constTable[1];
      data[constTable[98]] = (byte)constTable[92];
      data[constTable[26]] = (byte)constTable[1];
      data[constTable[114]] = (byte)constTable[86];
      data[constTable[84]] = (byte)constTable[1];
      data[constTable[79]] = (byte)constTable[90];
      data[constTable[103]] = (byte)constTable[1];
      data[constTable[107]] = (byte)constTable[84];
      data[constTable[102]] = (byte)constTable[1];
      data[constTable[78]] = (byte)constTable[101];
      data[constTable[62]] = (byte)constTable[1];
      data[constTable[104]] = (byte)constTable[26];
      data[constTable[54]] = (byte)constTable[1];
      data[constTable[85]] = (byte)constTable[115];
      data[constTable[76]] = (byte)constTable[1];
      data[constTable[115]] = (byte)constTable[99];
      data[constTable[93]] = (byte)constTable[1];
      data[constTable[46]] = (byte)constTable[68];
      data[constTable[37]] = (byte)constTable[1];
      data[constTable[116]] = (byte)constTable[71];
      // Initial text is String.valueOf(lowThreshold). With a three-character limit, a threshold of
      // 1000 gives the four-character "1000" and the constructor throws IllegalArgumentException,
      // so the form cannot be built until the value is back in range. The label's second array has
      // constTable[100] elements.
      this.lowField = new TextField(StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data)), String.valueOf(lowThreshold), constTable[5], constTable[4]);
      this.append(this.lowField);
      "".length();
      data = new byte[constTable[0]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[99];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[32];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[15];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[75];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[18];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[32];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[32];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[12];
      prefix = StringDecoder.bytesToString(data);
      data = new byte[constTable[113]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[90];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[28];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[89];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[27];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[3];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[96];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[29];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[92];
      data[constTable[0]] = (byte)constTable[1];
      data[constTable[33]] = (byte)constTable[88];
      data[constTable[35]] = (byte)constTable[1];
      data[constTable[36]] = (byte)constTable[83];
      data[constTable[38]] = (byte)constTable[1];
      data[constTable[39]] = (byte)constTable[88];
      data[constTable[41]] = (byte)constTable[1];
      data[constTable[42]] = (byte)constTable[12];
      data[constTable[44]] = (byte)constTable[1];
      data[constTable[45]] = (byte)constTable[32];
      data[constTable[47]] = (byte)constTable[1];
      data[constTable[48]] = (byte)constTable[54];
      data[constTable[49]] = (byte)constTable[1];
      data[constTable[50]] = (byte)constTable[83];
      data[constTable[52]] = (byte)constTable[1];
      data[constTable[53]] = (byte)constTable[54];
      data[constTable[55]] = (byte)constTable[1];
      data[constTable[56]] = (byte)constTable[62];
      data[constTable[57]] = (byte)constTable[1];
      data[constTable[58]] = (byte)constTable[100];
      data[constTable[60]] = (byte)constTable[1];
      data[constTable[61]] = (byte)constTable[85];
      data[constTable[63]] = (byte)constTable[1];
      data[constTable[64]] = (byte)constTable[75];
      data[constTable[65]] = (byte)constTable[1];
      data[constTable[66]] = (byte)constTable[30];
      data[constTable[67]] = (byte)constTable[1];
      data[constTable[28]] = (byte)constTable[106];
      data[constTable[69]] = (byte)constTable[1];
      data[constTable[70]] = (byte)constTable[73];
      data[constTable[72]] = (byte)constTable[1];
      data[constTable[73]] = (byte)constTable[43];
      data[constTable[6]] = (byte)constTable[1];
      data[constTable[3]] = (byte)constTable[82];
      data[constTable[34]] = (byte)constTable[1];
      data[constTable[9]] = (byte)constTable[15];
      data[constTable[32]] = (byte)constTable[1];
      data[constTable[51]] = (byte)constTable[82];
      data[constTable[74]] = (byte)constTable[1];
      data[constTable[24]] = (byte)constTable[103];
      data[constTable[18]] = (byte)constTable[1];
      data[constTable[99]] = (byte)constTable[104];
      data[constTable[108]] = (byte)constTable[1];
      data[constTable[109]] = (byte)constTable[28];
      data[constTable[110]] = (byte)constTable[1];
      data[constTable[71]] = (byte)constTable[104];
      data[constTable[111]] = (byte)constTable[1];
      data[constTable[112]] = (byte)constTable[46];
      // Same rules as lowField, fed from midThreshold; its label's second array has
      // constTable[113] elements, 1 << 6, sixty-four.
      this.midField = new TextField(StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data)), String.valueOf(midThreshold), constTable[5], constTable[4]);
      this.append(this.midField);
      "".length();
      data = new byte[constTable[0]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[15];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[34];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[24];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[6];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[74];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[51];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[30];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[75];
      prefix = StringDecoder.bytesToString(data);
      data = new byte[constTable[113]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[32];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[62];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[92];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[78];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[12];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[84];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[92];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[46];
      data[constTable[0]] = (byte)constTable[1];
      data[constTable[33]] = (byte)constTable[85];
      data[constTable[35]] = (byte)constTable[1];
      data[constTable[36]] = (byte)constTable[79];
      data[constTable[38]] = (byte)constTable[1];
      data[constTable[39]] = (byte)constTable[18];
      data[constTable[41]] = (byte)constTable[1];
      data[constTable[42]] = (byte)constTable[46];
      data[constTable[44]] = (byte)constTable[1];
      data[constTable[45]] = (byte)constTable[85];
      data[constTable[47]] = (byte)constTable[1];
      data[constTable[48]] = (byte)constTable[106];
      data[constTable[49]] = (byte)constTable[1];
      data[constTable[50]] = (byte)constTable[82];
      data[constTable[52]] = (byte)constTable[1];
      data[constTable[53]] = (byte)constTable[98];
      data[constTable[55]] = (byte)constTable[1];
      data[constTable[56]] = (byte)constTable[12];
      data[constTable[57]] = (byte)constTable[1];
      data[constTable[58]] = (byte)constTable[104];
      data[constTable[60]] = (byte)constTable[1];
      data[constTable[61]] = (byte)constTable[54];
      data[constTable[63]] = (byte)constTable[1];
      data[constTable[64]] = (byte)constTable[80];
      data[constTable[65]] = (byte)constTable[1];
      data[constTable[66]] = (byte)constTable[31];
      data[constTable[67]] = (byte)constTable[1];
      data[constTable[28]] = (byte)constTable[107];
      data[constTable[69]] = (byte)constTable[1];
      data[constTable[70]] = (byte)constTable[77];
      data[constTable[72]] = (byte)constTable[1];
      data[constTable[73]] = (byte)constTable[24];
      data[constTable[6]] = (byte)constTable[1];
      data[constTable[3]] = (byte)constTable[107];
      data[constTable[34]] = (byte)constTable[1];
      data[constTable[9]] = (byte)constTable[82];
      data[constTable[32]] = (byte)constTable[1];
      data[constTable[51]] = (byte)constTable[100];
      data[constTable[74]] = (byte)constTable[1];
      data[constTable[24]] = (byte)constTable[40];
      data[constTable[18]] = (byte)constTable[1];
      data[constTable[99]] = (byte)constTable[40];
      data[constTable[108]] = (byte)constTable[1];
      data[constTable[109]] = (byte)constTable[101];
      data[constTable[110]] = (byte)constTable[1];
      data[constTable[71]] = (byte)constTable[46];
      data[constTable[111]] = (byte)constTable[1];
      data[constTable[112]] = (byte)constTable[91];
      // Same size and constraint arguments as the other two fields, so any range rule stated for
      // one holds for all three.
      this.highField = new TextField(StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data)), String.valueOf(highThreshold), constTable[5], constTable[4]);
      this.append(this.highField);
      "".length();
      data = new byte[constTable[0]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[3];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[51];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[6];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[99];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[30];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[51];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[74];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[3];
      prefix = StringDecoder.bytesToString(data);
      data = new byte[constTable[44]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[114];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[80];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[80];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[25];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[24];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[31];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[94];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[62];
      data[constTable[0]] = (byte)constTable[1];
      data[constTable[33]] = (byte)constTable[46];
      data[constTable[35]] = (byte)constTable[1];
      data[constTable[36]] = (byte)constTable[96];
      data[constTable[38]] = (byte)constTable[1];
      data[constTable[39]] = (byte)constTable[95];
      data[constTable[41]] = (byte)constTable[1];
      data[constTable[42]] = (byte)constTable[71];
      // Command type constTable[7], which is 1 << 2, four, the MIDP Command.OK value, with
      // priority constTable[117]. The reference goes into saveCommand because commandAction
      // compares by identity.
      this.saveCommand = new Command(StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data)), constTable[7], constTable[117]);
      this.addCommand(this.saveCommand);
      data = new byte[constTable[0]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[3];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[99];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[24];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[74];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[74];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[15];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[75];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[74];
      prefix = StringDecoder.bytesToString(data);
      data = new byte[constTable[44]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[18];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[101];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[59];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[102];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[3];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[12];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[6];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[83];
      data[constTable[0]] = (byte)constTable[1];
      data[constTable[33]] = (byte)constTable[105];
      data[constTable[35]] = (byte)constTable[1];
      data[constTable[36]] = (byte)constTable[97];
      data[constTable[38]] = (byte)constTable[1];
      data[constTable[39]] = (byte)constTable[91];
      data[constTable[41]] = (byte)constTable[1];
      data[constTable[42]] = (byte)constTable[71];
      // The second command has the save command's priority but type constTable[11]. It is not
      // stored, so in commandAction it takes the path that only returns to Screens.instance
      // without saving anything.
      this.addCommand(new Command(StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data)), constTable[11], constTable[117]));
      // Registers this form as the listener for its own commands, so commandAction receives both
      // the save command and the second one.
      this.setCommandListener(this);
      ChoiceGroup modes = this.modeGroup;
      int selectedMode;
      // Maps the stored boolean back to a mode index: true selects constTable[1], false selects
      // constTable[2], which is one. This undoes the mapping in commandAction, where a selected
      // index of zero gives mode one and so reverseOrder true.
      if (isNonZero(reverseOrder ? 1 : 0)) {
         selectedMode = constTable[1];
         "".length();
         if (" ".length() <= -" ".length()) {
            throw null;
         }
      } else {
         selectedMode = constTable[2];
      }

      // The second argument is true, so the chosen item is selected; in an exclusive group that
      // also clears the other item, leaving exactly one selected.
      modes.setSelectedIndex(selectedMode, constTable[2] != 0);
      // Flags are set in the same index order commandAction reads them, constTable[1] for low,
      // constTable[2] for mid and constTable[4] for high, so a form built straight after a save
      // shows what was saved.
      this.flagGroup.setSelectedIndex(constTable[1], lowEnabled);
      this.flagGroup.setSelectedIndex(constTable[2], midEnabled);
      this.flagGroup.setSelectedIndex(constTable[4], highEnabled);
   }

   // Decodes the form title
   private static String buildTitle() {
      // Static so it can be called as the argument of super in the constructor, before any
      // instance field exists. It needs constTable filled by the static initializer and uses the
      // same two-array pattern as the constructor's labels, with a forty-eight-element second
      // array.
      byte[] data = new byte[constTable[0]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[3];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[6];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[9];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[12];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[15];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[18];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[21];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[24];
      String prefix = StringDecoder.bytesToString(data);
      data = new byte[constTable[6]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[25];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[26];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[27];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[28];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[29];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[30];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[31];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[32];
      data[constTable[0]] = (byte)constTable[1];
      data[constTable[33]] = (byte)constTable[34];
      data[constTable[35]] = (byte)constTable[1];
      data[constTable[36]] = (byte)constTable[37];
      data[constTable[38]] = (byte)constTable[1];
      data[constTable[39]] = (byte)constTable[40];
      data[constTable[41]] = (byte)constTable[1];
      data[constTable[42]] = (byte)constTable[43];
      data[constTable[44]] = (byte)constTable[1];
      data[constTable[45]] = (byte)constTable[46];
      data[constTable[47]] = (byte)constTable[1];
      data[constTable[48]] = (byte)constTable[37];
      data[constTable[49]] = (byte)constTable[1];
      data[constTable[50]] = (byte)constTable[51];
      data[constTable[52]] = (byte)constTable[1];
      data[constTable[53]] = (byte)constTable[54];
      data[constTable[55]] = (byte)constTable[1];
      data[constTable[56]] = (byte)constTable[28];
      data[constTable[57]] = (byte)constTable[1];
      data[constTable[58]] = (byte)constTable[59];
      data[constTable[60]] = (byte)constTable[1];
      data[constTable[61]] = (byte)constTable[62];
      data[constTable[63]] = (byte)constTable[1];
      data[constTable[64]] = (byte)constTable[51];
      data[constTable[65]] = (byte)constTable[1];
      data[constTable[66]] = (byte)constTable[29];
      data[constTable[67]] = (byte)constTable[1];
      data[constTable[28]] = (byte)constTable[68];
      data[constTable[69]] = (byte)constTable[1];
      data[constTable[70]] = (byte)constTable[71];
      data[constTable[72]] = (byte)constTable[1];
      data[constTable[73]] = (byte)constTable[71];
      // The result becomes the form title; it is rebuilt on every construction, since nothing
      // keeps it.
      return StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data));
   }

   /**
    * Reads the stored settings record into the static fields, using the same record name
    * commandAction writes: both byte sequences built below match those in commandAction element
    * for element. When RecordStorage.read returns null, the defaults from cinitclone remain. It
    * must run before the form is constructed if the widgets are to show stored values.
    */
   static void loadSettings() {
      byte[] data = new byte[constTable[0]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[74];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[30];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[27];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[18];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[12];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[15];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[21];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[34];
      String prefix = StringDecoder.bytesToString(data);
      data = new byte[constTable[6]];
      data[constTable[1]] = (byte)constTable[1];
      data[constTable[2]] = (byte)constTable[34];
      data[constTable[4]] = (byte)constTable[1];
      data[constTable[5]] = (byte)constTable[107];
      data[constTable[7]] = (byte)constTable[1];
      data[constTable[8]] = (byte)constTable[29];
      data[constTable[10]] = (byte)constTable[1];
      data[constTable[11]] = (byte)constTable[88];
      data[constTable[13]] = (byte)constTable[1];
      data[constTable[14]] = (byte)constTable[98];
      data[constTable[16]] = (byte)constTable[1];
      data[constTable[17]] = (byte)constTable[31];
      data[constTable[19]] = (byte)constTable[1];
      data[constTable[20]] = (byte)constTable[43];
      data[constTable[22]] = (byte)constTable[1];
      data[constTable[23]] = (byte)constTable[97];
      data[constTable[0]] = (byte)constTable[1];
      data[constTable[33]] = (byte)constTable[12];
      data[constTable[35]] = (byte)constTable[1];
      data[constTable[36]] = (byte)constTable[88];
      data[constTable[38]] = (byte)constTable[1];
      data[constTable[39]] = (byte)constTable[101];
      data[constTable[41]] = (byte)constTable[1];
      data[constTable[42]] = (byte)constTable[51];
      data[constTable[44]] = (byte)constTable[1];
      data[constTable[45]] = (byte)constTable[26];
      data[constTable[47]] = (byte)constTable[1];
      data[constTable[48]] = (byte)constTable[54];
      data[constTable[49]] = (byte)constTable[1];
      data[constTable[50]] = (byte)constTable[18];
      data[constTable[52]] = (byte)constTable[1];
      data[constTable[53]] = (byte)constTable[104];
      data[constTable[55]] = (byte)constTable[1];
      data[constTable[56]] = (byte)constTable[96];
      data[constTable[57]] = (byte)constTable[1];
      data[constTable[58]] = (byte)constTable[76];
      data[constTable[60]] = (byte)constTable[1];
      data[constTable[61]] = (byte)constTable[91];
      data[constTable[63]] = (byte)constTable[1];
      data[constTable[64]] = (byte)constTable[90];
      data[constTable[65]] = (byte)constTable[1];
      data[constTable[66]] = (byte)constTable[103];
      data[constTable[67]] = (byte)constTable[1];
      data[constTable[28]] = (byte)constTable[68];
      data[constTable[69]] = (byte)constTable[1];
      data[constTable[70]] = (byte)constTable[71];
      data[constTable[72]] = (byte)constTable[1];
      data[constTable[73]] = (byte)constTable[71];
      // The name passed here has to stay identical to the one in commandAction; changing one byte
      // sequence without the other makes saves and loads use different records.
      byte[] saved = RecordStorage.read(StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data)));
      // On null, every static keeps its current value and the method simply ends.
      if (isNotNull(saved)) {
         ByteArrayInputStream buffer = new ByteArrayInputStream(saved);
         DataInputStream input = new DataInputStream(buffer);
         try {
            // Values are read in the exact order commandAction writes them: four booleans of one
            // byte each, then three big-endian ints of four bytes each, sixteen bytes in all. A
            // ten-byte record, for example, yields the booleans and lowThreshold from bytes four
            // to seven, then readInt for midThreshold needs bytes eight to eleven and throws
            // EOFException.
            reverseOrder = input.readBoolean();
            lowEnabled = input.readBoolean();
            midEnabled = input.readBoolean();
            highEnabled = input.readBoolean();
            // readBoolean treats any non-zero byte as true. Each static is assigned as soon as it
            // is read, so a failure part-way through leaves the earlier fields with stored values
            // and the later ones with their previous values.
            lowThreshold = input.readInt();
            midThreshold = input.readInt();
            highThreshold = input.readInt();
            // Reached only when all seven values were read; closing a ByteArrayInputStream has no
            // effect, so the failure path leaves nothing open.
            input.close();
            buffer.close();
         } catch (Exception e) {
            // Any exception while reading, including EOFException from a short record, ends the
            // load with no message and no rethrow.
            return;
         }
         "".length();
         if (-"   ".length() > 0) {
            return;
         }
      }
   }

   /**
    * For the save command it reads and parses the widgets, updates the statics, serialises them,
    * writes the record and sends a message, then shows Screens.instance. An exception anywhere in
    * that sequence prints a stack trace, skips the remaining steps and still shows
    * Screens.instance. Any other command goes straight to Screens.instance.
    */
   @Override
   public void commandAction(Command command, Displayable displayable) {
      // Identity comparison: only the exact instance stored in saveCommand starts a save, even if
      // another command carried the same label.
      if (isSameObject(command, this.saveCommand)) {
         // A DataOutputStream over a ByteArrayOutputStream passes each write straight to the byte
         // array, so toByteArray sees every value written so far without waiting for the later
         // flush.
         ByteArrayOutputStream buffer = new ByteArrayOutputStream();
         DataOutputStream output = new DataOutputStream(buffer);
         try {
            int mode;
            // A selected index of zero gives mode constTable[2], which is one; any other index
            // gives constTable[1]. Only bit 0 of the mode is used later, so with index zero the
            // test 1 & 1 is 1 and reverseOrder becomes true.
            if (isZero(this.modeGroup.getSelectedIndex())) {
               mode = constTable[2];
               "".length();
               if (null != null) {
                  return;
               }
            } else {
               mode = constTable[1];
            }
            int selectedMode = mode;
            // An empty or otherwise non-numeric field throws NumberFormatException here. The catch
            // below then skips the store and the message, and all static values keep their old
            // values.
            int low = Integer.parseInt(this.lowField.getString());
            int mid = Integer.parseInt(this.midField.getString());
            int high = Integer.parseInt(this.highField.getString());
            reverseOrder = (selectedMode & 1) != 0;
            // The static values are changed here, one by one, after parsing. If a later step
            // fails, these new values stay in memory even though nothing is stored.
            lowEnabled = this.flagGroup.isSelected(constTable[1]);
            midEnabled = this.flagGroup.isSelected(constTable[2]);
            highEnabled = this.flagGroup.isSelected(constTable[4]);
            lowThreshold = low;
            midThreshold = mid;
            highThreshold = high;
            // Write order defines the record layout: reverseOrder, lowEnabled, midEnabled and
            // highEnabled as one byte each, then lowThreshold, midThreshold and highThreshold as
            // four big-endian bytes each. With thresholds 20, 50 and 80 the int part is 00 00 00
            // 14, 00 00 00 32 and 00 00 00 50 in hex. loadSettings reads in this same order, so
            // the two must change together.
            output.writeBoolean(reverseOrder);
            output.writeBoolean(lowEnabled);
            output.writeBoolean(midEnabled);
            output.writeBoolean(highEnabled);
            output.writeInt(lowThreshold);
            output.writeInt(midThreshold);
            output.writeInt(highThreshold);
            // The record name is rebuilt here from byte sequences identical to those in
            // loadSettings, so both methods address the same stored record.
            byte[] data = new byte[constTable[0]];
            data[constTable[1]] = (byte)constTable[1];
            data[constTable[2]] = (byte)constTable[74];
            data[constTable[4]] = (byte)constTable[1];
            data[constTable[5]] = (byte)constTable[30];
            data[constTable[7]] = (byte)constTable[1];
            data[constTable[8]] = (byte)constTable[27];
            data[constTable[10]] = (byte)constTable[1];
            data[constTable[11]] = (byte)constTable[18];
            data[constTable[13]] = (byte)constTable[1];
            data[constTable[14]] = (byte)constTable[12];
            data[constTable[16]] = (byte)constTable[1];
            data[constTable[17]] = (byte)constTable[15];
            data[constTable[19]] = (byte)constTable[1];
            data[constTable[20]] = (byte)constTable[21];
            data[constTable[22]] = (byte)constTable[1];
            data[constTable[23]] = (byte)constTable[34];
            String prefix = StringDecoder.bytesToString(data);
            data = new byte[constTable[6]];
            data[constTable[1]] = (byte)constTable[1];
            data[constTable[2]] = (byte)constTable[34];
            data[constTable[4]] = (byte)constTable[1];
            data[constTable[5]] = (byte)constTable[107];
            data[constTable[7]] = (byte)constTable[1];
            data[constTable[8]] = (byte)constTable[29];
            data[constTable[10]] = (byte)constTable[1];
            data[constTable[11]] = (byte)constTable[88];
            data[constTable[13]] = (byte)constTable[1];
            data[constTable[14]] = (byte)constTable[98];
            data[constTable[16]] = (byte)constTable[1];
            data[constTable[17]] = (byte)constTable[31];
            data[constTable[19]] = (byte)constTable[1];
            data[constTable[20]] = (byte)constTable[43];
            data[constTable[22]] = (byte)constTable[1];
            data[constTable[23]] = (byte)constTable[97];
            data[constTable[0]] = (byte)constTable[1];
            data[constTable[33]] = (byte)constTable[12];
            data[constTable[35]] = (byte)constTable[1];
            data[constTable[36]] = (byte)constTable[88];
            data[constTable[38]] = (byte)constTable[1];
            data[constTable[39]] = (byte)constTable[101];
            data[constTable[41]] = (byte)constTable[1];
            data[constTable[42]] = (byte)constTable[51];
            data[constTable[44]] = (byte)constTable[1];
            data[constTable[45]] = (byte)constTable[26];
            data[constTable[47]] = (byte)constTable[1];
            data[constTable[48]] = (byte)constTable[54];
            data[constTable[49]] = (byte)constTable[1];
            data[constTable[50]] = (byte)constTable[18];
            data[constTable[52]] = (byte)constTable[1];
            data[constTable[53]] = (byte)constTable[104];
            data[constTable[55]] = (byte)constTable[1];
            data[constTable[56]] = (byte)constTable[96];
            data[constTable[57]] = (byte)constTable[1];
            data[constTable[58]] = (byte)constTable[76];
            data[constTable[60]] = (byte)constTable[1];
            data[constTable[61]] = (byte)constTable[91];
            data[constTable[63]] = (byte)constTable[1];
            data[constTable[64]] = (byte)constTable[90];
            data[constTable[65]] = (byte)constTable[1];
            data[constTable[66]] = (byte)constTable[103];
            data[constTable[67]] = (byte)constTable[1];
            data[constTable[28]] = (byte)constTable[68];
            data[constTable[69]] = (byte)constTable[1];
            data[constTable[70]] = (byte)constTable[71];
            data[constTable[72]] = (byte)constTable[1];
            data[constTable[73]] = (byte)constTable[71];
            // Written before the flushes; the array already holds all sixteen bytes, as noted
            // where the stream is created. If write throws, the catch below runs and no message is
            // sent.
            RecordStorage.write(StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data)), buffer.toByteArray());
            // These flushes come after toByteArray has copied the data out, so they do not change
            // what was stored; flushing a ByteArrayOutputStream does nothing.
            output.flush();
            buffer.flush();
            // Text for sendMessage, built with the same two-array pattern; its second array has
            // constTable[100] elements, the same length as the low field's label array.
            data = new byte[constTable[0]];
            data[constTable[1]] = (byte)constTable[1];
            data[constTable[2]] = (byte)constTable[21];
            data[constTable[4]] = (byte)constTable[1];
            data[constTable[5]] = (byte)constTable[75];
            data[constTable[7]] = (byte)constTable[1];
            data[constTable[8]] = (byte)constTable[6];
            data[constTable[10]] = (byte)constTable[1];
            data[constTable[11]] = (byte)constTable[30];
            data[constTable[13]] = (byte)constTable[1];
            data[constTable[14]] = (byte)constTable[9];
            data[constTable[16]] = (byte)constTable[1];
            data[constTable[17]] = (byte)constTable[30];
            data[constTable[19]] = (byte)constTable[1];
            data[constTable[20]] = (byte)constTable[6];
            data[constTable[22]] = (byte)constTable[1];
            data[constTable[23]] = (byte)constTable[75];
            prefix = StringDecoder.bytesToString(data);
            data = new byte[constTable[100]];
            data[constTable[1]] = (byte)constTable[1];
            data[constTable[2]] = (byte)constTable[79];
            data[constTable[4]] = (byte)constTable[1];
            data[constTable[5]] = (byte)constTable[31];
            data[constTable[7]] = (byte)constTable[1];
            data[constTable[8]] = (byte)constTable[51];
            data[constTable[10]] = (byte)constTable[1];
            data[constTable[11]] = (byte)constTable[62];
            data[constTable[13]] = (byte)constTable[1];
            data[constTable[14]] = (byte)constTable[68];
            data[constTable[16]] = (byte)constTable[1];
            data[constTable[17]] = (byte)constTable[90];
            data[constTable[19]] = (byte)constTable[1];
            data[constTable[20]] = (byte)constTable[25];
            data[constTable[22]] = (byte)constTable[1];
            data[constTable[23]] = (byte)constTable[101];
            data[constTable[0]] = (byte)constTable[1];
            data[constTable[33]] = (byte)constTable[92];
            data[constTable[35]] = (byte)constTable[1];
            data[constTable[36]] = (byte)constTable[85];
            data[constTable[38]] = (byte)constTable[1];
            data[constTable[39]] = (byte)constTable[27];
            data[constTable[41]] = (byte)constTable[1];
            data[constTable[42]] = (byte)constTable[75];
            data[constTable[44]] = (byte)constTable[1];
            data[constTable[45]] = (byte)constTable[25];
            data[constTable[47]] = (byte)constTable[1];
            data[constTable[48]] = (byte)constTable[78];
            data[constTable[49]] = (byte)constTable[1];
            data[constTable[50]] = (byte)constTable[77];
            data[constTable[52]] = (byte)constTable[1];
            data[constTable[53]] = (byte)constTable[27];
            data[constTable[55]] = (byte)constTable[1];
            data[constTable[56]] = (byte)constTable[98];
            data[constTable[57]] = (byte)constTable[1];
            data[constTable[58]] = (byte)constTable[21];
            data[constTable[60]] = (byte)constTable[1];
            data[constTable[61]] = (byte)constTable[3];
            data[constTable[63]] = (byte)constTable[1];
            data[constTable[64]] = (byte)constTable[25];
            data[constTable[65]] = (byte)constTable[1];
            data[constTable[66]] = (byte)constTable[24];
            data[constTable[67]] = (byte)constTable[1];
            data[constTable[28]] = (byte)constTable[9];
            data[constTable[69]] = (byte)constTable[1];
            data[constTable[70]] = (byte)constTable[24];
            data[constTable[72]] = (byte)constTable[1];
            data[constTable[73]] = (byte)constTable[87];
            data[constTable[6]] = (byte)constTable[1];
            data[constTable[3]] = (byte)constTable[28];
            data[constTable[34]] = (byte)constTable[1];
            data[constTable[9]] = (byte)constTable[78];
            data[constTable[32]] = (byte)constTable[1];
            data[constTable[51]] = (byte)constTable[103];
            data[constTable[74]] = (byte)constTable[1];
            data[constTable[24]] = (byte)constTable[9];
            data[constTable[18]] = (byte)constTable[1];
            data[constTable[99]] = (byte)constTable[46];
            data[constTable[108]] = (byte)constTable[1];
            data[constTable[109]] = (byte)constTable[75];
            data[constTable[110]] = (byte)constTable[1];
            data[constTable[71]] = (byte)constTable[32];
            data[constTable[111]] = (byte)constTable[1];
            data[constTable[112]] = (byte)constTable[43];
            data[constTable[113]] = (byte)constTable[1];
            data[constTable[83]] = (byte)constTable[107];
            data[constTable[81]] = (byte)constTable[1];
            data[constTable[59]] = (byte)constTable[31];
            data[constTable[106]] = (byte)constTable[1];
            data[constTable[98]] = (byte)constTable[86];
            data[constTable[26]] = (byte)constTable[1];
            data[constTable[114]] = (byte)constTable[86];
            data[constTable[84]] = (byte)constTable[1];
            data[constTable[79]] = (byte)constTable[75];
            data[constTable[103]] = (byte)constTable[1];
            data[constTable[107]] = (byte)constTable[87];
            data[constTable[102]] = (byte)constTable[1];
            data[constTable[78]] = (byte)constTable[100];
            data[constTable[62]] = (byte)constTable[1];
            data[constTable[104]] = (byte)constTable[86];
            data[constTable[54]] = (byte)constTable[1];
            data[constTable[85]] = (byte)constTable[51];
            data[constTable[76]] = (byte)constTable[1];
            data[constTable[115]] = (byte)constTable[85];
            data[constTable[93]] = (byte)constTable[1];
            data[constTable[46]] = (byte)constTable[6];
            data[constTable[37]] = (byte)constTable[1];
            data[constTable[116]] = (byte)constTable[71];
            // Sent only on the save path and only after the write returned. If sendMessage throws,
            // the catch below still runs, but the record has already been written.
            CommandProcessor.sendMessage(StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data)));
         } catch (Exception e) {
            // Catches every exception from parsing, stream writes, storage and messaging alike.
            // Only the stack trace is printed; this method shows no error text, and the screen
            // still changes.
            e.printStackTrace();
            // The form is dismissed on failure too, so the user leaves the settings screen whether
            // or not the record was stored.
            Display.getDisplay(MainMidlet.instance).setCurrent(Screens.instance);
            return;
         }
         "".length();
         if ((((0x13 ^ 0) << (" ".length() << " ".length()) ^ (0x7f ^ 0x20)) << (" ".length() << " ".length())
               & ((0x76 ^ 0x3b ^ (0x64 ^ 0x4b) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length()))
               != 0) {
            return;
         }
      }
      // Reached after a successful save and for any command other than saveCommand;
      // Screens.instance becomes the current displayable of MainMidlet.instance.
      Display.getDisplay(MainMidlet.instance).setCurrent(Screens.instance);
   }

   /**
    * Returns constTable[2] != 0, which is true, when the sprite lies at or below the enabled
    * threshold for its tier, and the fall-through value otherwise. attackPower picks the tier:
    * zero uses the low settings, constTable[2] (one) the middle, and constTable[4] (two) the high;
    * any other attackPower matches no tier. Example: layerIndex 300 and midThreshold 40 give 300 *
    * 0.4 = 120.0, so a tier-one sprite with current 120 matches and one with current 121 does not.
    */
   public static boolean matchesThresholds(Sprite2 sprite) {
      // A null sprite, or reverseOrder false, skips all three tests and goes straight to the
      // fall-through return, whatever the flags and thresholds hold.
      if (isNotNull(sprite) && isNonZero(reverseOrder ? 1 : 0)) {
         // The 100.0 literal makes the division floating-point, so a threshold of 25 gives 0.25
         // rather than 0. isNonPositive accepts both results that mean "less than" and "equal"
         // from compareDoubles, so a sprite exactly on the limit matches.
         if (isZero(sprite.attackPower) && isNonZero(lowEnabled ? 1 : 0) && isNonPositive(compareDoubles(sprite.current, sprite.layerIndex * (lowThreshold / 100.0)))) {
            return constTable[2] != 0;
         }
         // Reached only when the low test did not return. Each test needs a different attackPower
         // value, so at most one of the three can apply to a given sprite, and their order does
         // not change the result.
         if (equalInts(sprite.attackPower, constTable[2]) && isNonZero(midEnabled ? 1 : 0)
               && isNonPositive(compareDoubles(sprite.current, sprite.layerIndex * (midThreshold / 100.0)))) {
            return constTable[2] != 0;
         }
         // High tier, for attackPower equal to constTable[4], two. A negative threshold gives a
         // negative limit when layerIndex is positive, so a sprite with current zero then fails
         // this test.
         if (equalInts(sprite.attackPower, constTable[4]) && isNonZero(highEnabled ? 1 : 0)
               && isNonPositive(compareDoubles(sprite.current, sprite.layerIndex * (highThreshold / 100.0)))) {
            return constTable[2] != 0;
         }
      }
      // Reached when the sprite is null, reverseOrder is false, the tier's flag is off, current is
      // above the limit, or attackPower is none of the three tier values. When compareDoubles
      // meets NaN it returns 1, so that case also ends here.
      return constTable[1] != 0;
   }

   /**
    * Allocates keyTable with constTable[13] slots, which is 1 << 3, eight, and writes one
    * constTable entry into each slot at the positions constTable[1], [2], [4], [5], [7], [8], [10]
    * and [11]. It reads constTable, so initConstTable has to have run first.
    */
   private static void initKeyTable() {
      keyTable = new int[constTable[13]];
      keyTable[constTable[1]] = constTable[118];
      keyTable[constTable[2]] = constTable[2];
      keyTable[constTable[4]] = constTable[4];
      keyTable[constTable[5]] = constTable[117];
      keyTable[constTable[7]] = constTable[5];
      keyTable[constTable[8]] = constTable[14];
      keyTable[constTable[10]] = constTable[7];
      keyTable[constTable[11]] = constTable[89];
   }

   /**
    * Fills constTable first, because every default below is read from it. It then sets the three
    * flags true, reverseOrder from constTable[1] != 0, and all three thresholds to the same
    * constTable[110] value. Calling it again later rebuilds the table and overwrites any values
    * loadSettings or a save put in the statics.
    */
   public static void cinitclone() {
      initConstTable();
      lowEnabled = constTable[2] != 0;
      midEnabled = constTable[2] != 0;
      highEnabled = constTable[2] != 0;
      reverseOrder = constTable[1] != 0;
      // The three thresholds start equal; only a save or a load gives them different values.
      lowThreshold = constTable[110];
      midThreshold = constTable[110];
      highThreshold = constTable[110];
   }

   /**
    * Opens a TCP connection to host and port and returns it, or returns null when the Socket
    * constructor throws for any reason, such as an unknown host, a refused connection or a port
    * outside 0 to 65535. Callers must check for null, and the exception is dropped, so its cause
    * cannot be recovered here.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         // The catch is broad enough to include IllegalArgumentException and SecurityException as
         // well as IOException, so none of them reaches the caller.
         return null;
      }
   }

   /**
    * Allocates the table and sets each entry once from constant expressions built with string
    * lengths, shifts, XOR and addition. Entries serve as array sizes, array indexes, byte values
    * for the strings, widget type and constraint arguments and default settings, so changing any
    * entry can alter several unrelated strings or widgets at once. In Java, + and - bind tighter
    * than <<, and << tighter than ^, which the grouping in these expressions relies on.
    */
   private static void initConstTable() {
      // Size 119 covers the highest index used, constTable[118]. Every other method that indexes
      // the table assumes it exists, so it must not be null when the form, loadSettings, a save or
      // matchesThresholds runs.
      constTable = new int[119];
      // Evaluated innermost first: 1 << 1 is 2, 1 << 2 is 4, and 1 << 4 is 16, the length of every
      // first array in the string pattern.
      constTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constTable[1] = (0x56 ^ 0x47) & ~(0x93 ^ 0x82);
      constTable[2] = " ".length();
      // By precedence the sum 87 + 120 - 139 + 81 is formed first, giving 149, and the XOR with
      // the shifted value is applied last.
      constTable[3] = (0xbe ^ 0x97) << (" ".length() << " ".length()) ^ 87 + 120 - 139 + 81;
      constTable[4] = " ".length() << " ".length();
      constTable[5] = "   ".length();
      constTable[6] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constTable[7] = " ".length() << (" ".length() << " ".length());
      constTable[8] = (0x18 ^ 0x79) << " ".length() ^ 67 + 81 - 116 + 167;
      constTable[9] = (0x68 ^ 0x7d) << (" ".length() << " ".length()) ^ (0x58 ^ 0x3f);
      constTable[10] = "   ".length() << " ".length();
      constTable[11] = 0xff ^ 0xc6 ^ (0x91 ^ 0x8e) << " ".length();
      constTable[12] = 0x7e ^ 0x1d;
      constTable[13] = " ".length() << "   ".length();
      constTable[14] = 0x7f ^ 0x34 ^ (0x19 ^ 0x38) << " ".length();
      constTable[15] = 0x18 ^ 0x3b ^ (0x59 ^ 0x7a) << " ".length();
      constTable[16] = (0xa3 ^ 0xa6) << " ".length();
      constTable[17] = 0xb4 ^ 0xbf;
      constTable[18] = (0xb4 ^ 0xb3) << "   ".length();
      constTable[19] = "   ".length() << (" ".length() << " ".length());
      constTable[20] = 0x66 ^ 0x5d ^ (0x47 ^ 0x5c) << " ".length();
      constTable[21] = (6 ^ 0x37) << " ".length();
      constTable[22] = ("   ".length() << (0x9f ^ 0x9a) ^ (0xd ^ 0x6a)) << " ".length();
      constTable[23] = 0x9d ^ 0x92;
      constTable[24] = (8 ^ 0x1b) << " ".length() ^ (7 ^ 0x16);
      constTable[25] = (0x53 ^ 0x62) << (" ".length() << " ".length()) ^ 112 + 160 - 182 + 87;
      constTable[26] = (0x69 ^ 0x40 ^ (0x4a ^ 0x4f) << " ".length()) << " ".length();
      constTable[27] = (0x83 ^ 0x86) << " ".length() ^ (0xea ^ 0x81);
      constTable[28] = (0x71 ^ 0x26) << " ".length() ^ 58 + 30 - 87 + 132;
      constTable[29] = ((0x74 ^ 0x27) << " ".length() ^ 93 + 47 - 66 + 97) << "   ".length();
      constTable[30] = ((0x12 ^ 0x19) << (" ".length() << (" ".length() << " ".length())) ^ 51 + 63 - 77 + 94) << " ".length();
      constTable[31] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x46 ^ 0x4d)) << " ".length();
      constTable[32] = (0x75 ^ 0x78) << (" ".length() << " ".length());
      constTable[33] = 0x57 ^ 0x46;
      constTable[34] = (0x6a ^ 0x73) << " ".length();
      constTable[35] = (129 + 81 - 149 + 130 ^ (0xd ^ 0x56) << " ".length()) << " ".length();
      constTable[36] = (0xa8 ^ 0xa3) << " ".length() ^ (9 ^ 0xc);
      constTable[37] = ((0x6b ^ 0x40) << (" ".length() << " ".length()) ^ 12 + 122 - 45 + 46) << " ".length();
      constTable[38] = ((0x79 ^ 0x7e) << (" ".length() << " ".length()) ^ (0x1c ^ 5)) << (" ".length() << " ".length());
      constTable[39] = 40 + 1 - -52 + 36 ^ (0x5b ^ 0x7e) << (" ".length() << " ".length());
      constTable[40] = (0xb7 ^ 0xaa) << (" ".length() << " ".length());
      constTable[41] = ((0x1c ^ 0x39) << " ".length() ^ (0xff ^ 0xbe)) << " ".length();
      constTable[42] = 0x9e ^ 0x89;
      constTable[43] = 0x58 ^ 0x31;
      constTable[44] = "   ".length() << "   ".length();
      constTable[45] = 0x75 ^ 0x10 ^ (0x77 ^ 0x68) << (" ".length() << " ".length());
      constTable[46] = " ".length() << (" ".length() << " ".length()) ^ (0x15 ^ 0x44);
      constTable[47] = (0x80 ^ 0x8d) << " ".length();
      constTable[48] = 5 ^ 0x1e;
      constTable[49] = (0xaa ^ 0xaf ^ " ".length() << " ".length()) << (" ".length() << " ".length());
      constTable[50] = 0x1e ^ 0x31 ^ (0x55 ^ 0x4c) << " ".length();
      constTable[51] = 0xb3 ^ 0x86;
      constTable[52] = (0x3d ^ 0x32) << " ".length();
      constTable[53] = 0x4f ^ 0x50;
      constTable[54] = (0x1b ^ 0x40 ^ (0xea ^ 0xc5) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constTable[55] = " ".length() << ((0x36 ^ 0x39) << (" ".length() << " ".length()) ^ (0xa9 ^ 0x90));
      constTable[56] = 0x35 ^ 0x14;
      constTable[57] = ((0x88 ^ 0xb1) << " ".length() ^ (0x7d ^ 0x1e)) << " ".length();
      constTable[58] = 87 + 113 - 161 + 116 ^ (0x8c ^ 0x9b) << "   ".length();
      constTable[59] = 0xeb ^ 0xa8;
      constTable[60] = (0x9a ^ 0x93) << (" ".length() << " ".length());
      constTable[61] = 0xbf ^ 0x9a;
      constTable[62] = (0x59 ^ 0x7e) << " ".length();
      constTable[63] = ((0x1e ^ 0x31) << (" ".length() << " ".length()) ^ 91 + 46 - 125 + 163) << " ".length();
      constTable[64] = 0x43 ^ 0x64;
      constTable[65] = (0xf ^ 0x56 ^ (0x10 ^ 7) << (" ".length() << " ".length())) << "   ".length();
      constTable[66] = 0x73 ^ 0x5a;
      constTable[67] = ((1 ^ 0x28) << (" ".length() << " ".length()) ^ 117 + 69 - 22 + 13) << " ".length();
      constTable[68] = 43 + 230 - 182 + 140 ^ " ".length() << (0x1b ^ 0x1c);
      constTable[69] = (0x5c ^ 0x57) << (" ".length() << " ".length());
      constTable[70] = (0x5a ^ 0x5d) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0xf);
      constTable[71] = 0x5e ^ 0x63;
      constTable[72] = (0x24 ^ 0x33) << " ".length();
      constTable[73] = (0x52 ^ 0x4b) << " ".length() ^ (0xb4 ^ 0xa9);
      constTable[74] = (7 ^ 0x1c) << " ".length();
      constTable[75] = (0x37 ^ 2 ^ (0x74 ^ 0x7f) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constTable[76] = (0x23 ^ 0xa) << " ".length();
      constTable[77] = (0x6e ^ 0x53) << " ".length();
      constTable[78] = 0xa ^ 0x47;
      constTable[79] = 0x1d ^ 0x54;
      constTable[80] = 0xfe ^ 0x91;
      constTable[81] = ((0x93 ^ 0x80) << (" ".length() << " ".length()) ^ (0x74 ^ 0x19)) << " ".length();
      constTable[82] = (0x33 ^ 0x5c ^ "   ".length() << (0xa8 ^ 0xad)) << "   ".length();
      constTable[83] = 39 + 238 - 110 + 76 ^ (0xd7 ^ 0x8e) << " ".length();
      constTable[84] = (0xa6 ^ 0xaf) << "   ".length();
      constTable[85] = 0x55 ^ 4;
      constTable[86] = 0x83 ^ 0xa8 ^ (0x75 ^ 0x7e) << "   ".length();
      constTable[87] = (0xbd ^ 0xba) << (" ".length() << (" ".length() << " ".length()));
      constTable[88] = ((0x5c ^ 0x11) << " ".length() ^ 126 + 131 - 105 + 23) << " ".length();
      constTable[89] = 5 ^ 0x5a ^ (0xac ^ 0xa1) << (" ".length() << " ".length());
      constTable[90] = 0x34 ^ 0x4d;
      constTable[91] = 0x17 ^ 0x60;
      constTable[92] = (0x65 ^ 0x5c) << " ".length();
      constTable[93] = (4 ^ 0x11) << (" ".length() << " ".length());
      constTable[94] = (0xdd ^ 0xaa ^ (0x41 ^ 0x5a) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constTable[95] = 0xb2 ^ 0x8f ^ (0x88 ^ 0x91) << (" ".length() << " ".length());
      constTable[96] = "   ".length() << (0x32 ^ 0x37) ^ (0xd5 ^ 0xc4);
      constTable[97] = (0x18 ^ 0x35) << " ".length();
      constTable[98] = (0x78 ^ 0x75) << "   ".length() ^ (0x59 ^ 0x74);
      constTable[99] = 0xb1 ^ 0x88;
      constTable[100] = (0x4c ^ 0x47) << "   ".length();
      constTable[101] = (0xa4 ^ 0x93) << " ".length();
      constTable[102] = (0x7b ^ 0x68) << (" ".length() << " ".length());
      constTable[103] = ((8 ^ 0x17) << (" ".length() << " ".length()) ^ (0xd9 ^ 0x80)) << " ".length();
      constTable[104] = 0x45 ^ 0xa;
      constTable[105] = 0x43 ^ 0x2e;
      constTable[106] = (0xf7 ^ 0xba ^ (0xa9 ^ 0xbe) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constTable[107] = 0xc ^ 0x47;
      constTable[108] = (10 + 108 - -5 + 28 ^ (0x4a ^ 0xf) << " ".length()) << " ".length();
      constTable[109] = 1 ^ 0x3a;
      constTable[110] = (0x1d ^ 0x12) << (" ".length() << " ".length());
      constTable[111] = ((0xdf ^ 0x86) << " ".length() ^ 169 + 104 - 114 + 14) << " ".length();
      constTable[112] = 132 + 65 - 160 + 104 ^ (0x3f ^ 0x66) << " ".length();
      constTable[113] = " ".length() << ("   ".length() << " ".length());
      constTable[114] = 0x65 ^ 0x22;
      constTable[115] = (0xe9 ^ 0x86) << " ".length() ^ 47 + 84 - 106 + 116;
      constTable[116] = 0xdf ^ 0x88;
      constTable[117] = (0x29 ^ 0 ^ (0x59 ^ 0x5c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constTable[118] = 203 + 163 - 198 + 379 + ((0x62 ^ 0x75) << "   ".length()) - (310 + 339 - 275 + 191) + (441 + 448 - 867 + 437) << (0xf0 ^ 0xc7 ^ (8 ^ 0x11) << " ".length());
   }

   /**
    * Plain int equality, used to select the middle and high tiers by attackPower.
    */
   private static boolean equalInts(int value, int other) {
      return value == other;
   }

   /**
    * Guards both the loaded record in loadSettings and the sprite in matchesThresholds.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Reference identity, not equals; for Command objects this is what separates saveCommand from
    * the other command.
    */
   private static boolean isSameObject(Object value, Object other) {
      return value == other;
   }

   /**
    * Its callers pass booleans converted to 1 or 0 by a ternary, so it is true exactly when that
    * boolean was true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * True for -1 and 0 from compareDoubles, that is when the first value is less than or equal to
    * the second.
    */
   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   /**
    * Returns -1, 0 or 1. If either argument is NaN, both comparisons are false and the result is
    * 1, so NaN never counts as at or below a limit. Because == is used, 0.0 and -0.0 compare as
    * equal.
    */
   private static int compareDoubles(double value, double other) {
      return value < other ? -1 : (value == other ? 0 : 1);
   }

   /**
    * Resets every static to false, zero or null, unlike cinitclone, whose defaults have the flags
    * true and the thresholds at constTable[110]. With constTable null, the constructor,
    * loadSettings, the save path of commandAction and matchesThresholds all index a null array and
    * throw NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      lowEnabled = false;
      midEnabled = false;
      highEnabled = false;
      reverseOrder = false;
      lowThreshold = 0;
      midThreshold = 0;
      highThreshold = 0;
      // keyTable becomes null as well, so initKeyTable must run again before anything reads it.
      keyTable = null;
      constTable = null;
   }
}
