package app.net8;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

/**
 * Settings screen for three per-category thresholds and an on/off mode. The chosen values live in
 * static fields, so they outlive the form and can be read by meetsThreshold without an instance. A
 * new form must be built to show values changed elsewhere, because the constructor copies the
 * statics into its widgets only once.
 */
public class OptionsForm extends Form implements CommandListener
{

	/**
	 * Enables the check for sprites whose damage is 0. It maps to index 0 of the flags group.
	 */
	static boolean firstEnabled;

	/**
	 * Enables the check for sprites whose damage is 1. It maps to index 1 of the flags group.
	 */
	static boolean secondEnabled;

	/**
	 * Enables the check for sprites whose damage is 2. It maps to index 2 of the flags group.
	 */
	static boolean thirdEnabled;

	/**
	 * Master switch for meetsThreshold. While false, that method returns false whatever the other
	 * settings are. It is true exactly when item 0 of the mode group is selected.
	 */
	static boolean modeFlag;

	/**
	 * Whole-number percent applied to originY for damage 0. It is divided by 100.0, so 60 means a
	 * factor of 0.6. It is stored as an int in the record.
	 */
	static int firstPercent;

	/**
	 * Whole-number percent for damage 1, with the same rules as firstPercent.
	 */
	static int secondPercent;

	/**
	 * Whole-number percent for damage 2, with the same rules as firstPercent.
	 */
	static int thirdPercent;

	/**
	 * Kept as a field so commandAction can tell save apart from the second command by identity.
	 * The second command is not stored.
	 */
	private Command saveCommand;

	private ChoiceGroup flagsGroup;

	private ChoiceGroup modeGroup;

	private TextField firstValueField;

	private TextField secondValueField;

	private TextField thirdValueField;

	/**
	 * Filled only by initTable from INTS, so initStatics must have run before it.
	 */
	private static int[] table;

	// Constant table used to build the encoded strings.
	private static int[] INTS;
	
	static {
		// Runs when the class is loaded, before any constructor or static method here. cinitclone
		// must follow it so that INTS exists before buildTitle or the constructor read it.
		Static.regClass(84);
		cinitclone();
	}
	
	/**
	 * Builds the widgets in a fixed order: mode group, flags group, three percent fields, then two
	 * commands. It then sets the selections from the statics. Every label is made the same way. An
	 * 8-byte block becomes a key string, and the next block is passed through
	 * Decoder.decryptBlowfish with that key. The key variable is reused, so each key block must
	 * stay directly before the block it decrypts.
	 */
	public OptionsForm()
	{
		// buildTitle is static because an instance method cannot be called inside the super call.
		// It depends on INTS, which the static initializer has already set.
		super(buildTitle());
		ChoiceGroup group;
		String key;

		{
			byte[] binary = new byte[INTS[0]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[74];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[74];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[74];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[3];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[32];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[30];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[6];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[75];
			key = Decoder.bytesToString(binary);
		}
		String modeLabel;
		{
			byte[] binary = new byte[INTS[6]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[30];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[76];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[51];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[77];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[51];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[78];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[31];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[74];
			binary[INTS[0]] = (byte) INTS[1]; binary[INTS[33]] = (byte) INTS[79];
			binary[INTS[35]] = (byte) INTS[1]; binary[INTS[36]] = (byte) INTS[15];
			binary[INTS[38]] = (byte) INTS[1]; binary[INTS[39]] = (byte) INTS[6];
			binary[INTS[41]] = (byte) INTS[1]; binary[INTS[42]] = (byte) INTS[73];
			binary[INTS[44]] = (byte) INTS[1]; binary[INTS[45]] = (byte) INTS[51];
			binary[INTS[47]] = (byte) INTS[1]; binary[INTS[48]] = (byte) INTS[80];
			binary[INTS[49]] = (byte) INTS[1]; binary[INTS[50]] = (byte) INTS[26];
			binary[INTS[52]] = (byte) INTS[1]; binary[INTS[53]] = (byte) INTS[46];
			binary[INTS[55]] = (byte) INTS[1]; binary[INTS[56]] = (byte) INTS[81];
			binary[INTS[57]] = (byte) INTS[1]; binary[INTS[58]] = (byte) INTS[82];
			binary[INTS[60]] = (byte) INTS[1]; binary[INTS[61]] = (byte) INTS[54];
			binary[INTS[63]] = (byte) INTS[1]; binary[INTS[64]] = (byte) INTS[51];
			binary[INTS[65]] = (byte) INTS[1]; binary[INTS[66]] = (byte) INTS[26];
			binary[INTS[67]] = (byte) INTS[1]; binary[INTS[28]] = (byte) INTS[83];
			binary[INTS[69]] = (byte) INTS[1]; binary[INTS[70]] = (byte) INTS[71];
			binary[INTS[72]] = (byte) INTS[1]; binary[INTS[73]] = (byte) INTS[71];
			modeLabel = Decoder.decryptBlowfish(key, Decoder.bytesToString(binary));
		}

		// Two entries, for a Choice.EXCLUSIVE group. The selected index decides modeFlag: 0 gives
		// true, 1 gives false.
		String[] items = new String[2];
		{
			byte[] binary = new byte[INTS[0]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[27];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[6];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[12];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[15];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[9];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[24];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[32];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[15];
			key = Decoder.bytesToString(binary);
		}
		{
			byte[] binary = new byte[INTS[44]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[84];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[85];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[86];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[81];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[87];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[31];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[21];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[34];
			binary[INTS[0]] = (byte) INTS[1]; binary[INTS[33]] = (byte) INTS[83];
			binary[INTS[35]] = (byte) INTS[1]; binary[INTS[36]] = (byte) INTS[12];
			binary[INTS[38]] = (byte) INTS[1]; binary[INTS[39]] = (byte) INTS[68];
			binary[INTS[41]] = (byte) INTS[1]; binary[INTS[42]] = (byte) INTS[71];
			items[0] = Decoder.decryptBlowfish(key, Decoder.bytesToString(binary));
		}
		{
			byte[] binary = new byte[INTS[0]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[6];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[30];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[75];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[27];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[3];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[32];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[24];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[3];
			key = Decoder.bytesToString(binary);
		}
		{
			byte[] binary = new byte[INTS[44]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[88];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[51];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[89];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[31];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[90];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[91];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[27];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[12];
			binary[INTS[0]] = (byte) INTS[1]; binary[INTS[33]] = (byte) INTS[81];
			binary[INTS[35]] = (byte) INTS[1]; binary[INTS[36]] = (byte) INTS[30];
			binary[INTS[38]] = (byte) INTS[1]; binary[INTS[39]] = (byte) INTS[18];
			binary[INTS[41]] = (byte) INTS[1]; binary[INTS[42]] = (byte) INTS[71];
			items[1] = Decoder.decryptBlowfish(key, Decoder.bytesToString(binary));
		}

		group = new ChoiceGroup(modeLabel, Choice.EXCLUSIVE, items, null);
		modeGroup = group;
		append(group);

		{
			byte[] binary = new byte[INTS[0]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[24];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[74];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[27];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[12];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[18];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[30];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[9];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[24];
			key = Decoder.bytesToString(binary);
		}
		String flagsLabel;
		{
			byte[] binary = new byte[INTS[6]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[62];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[51];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[83];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[31];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[6];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[81];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[9];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[92];
			binary[INTS[0]] = (byte) INTS[1]; binary[INTS[33]] = (byte) INTS[93];
			binary[INTS[35]] = (byte) INTS[1]; binary[INTS[36]] = (byte) INTS[77];
			binary[INTS[38]] = (byte) INTS[1]; binary[INTS[39]] = (byte) INTS[94];
			binary[INTS[41]] = (byte) INTS[1]; binary[INTS[42]] = (byte) INTS[31];
			binary[INTS[44]] = (byte) INTS[1]; binary[INTS[45]] = (byte) INTS[94];
			binary[INTS[47]] = (byte) INTS[1]; binary[INTS[48]] = (byte) INTS[95];
			binary[INTS[49]] = (byte) INTS[1]; binary[INTS[50]] = (byte) INTS[6];
			binary[INTS[52]] = (byte) INTS[1]; binary[INTS[53]] = (byte) INTS[31];
			binary[INTS[55]] = (byte) INTS[1]; binary[INTS[56]] = (byte) INTS[34];
			binary[INTS[57]] = (byte) INTS[1]; binary[INTS[58]] = (byte) INTS[34];
			binary[INTS[60]] = (byte) INTS[1]; binary[INTS[61]] = (byte) INTS[96];
			binary[INTS[63]] = (byte) INTS[1]; binary[INTS[64]] = (byte) INTS[43];
			binary[INTS[65]] = (byte) INTS[1]; binary[INTS[66]] = (byte) INTS[34];
			binary[INTS[67]] = (byte) INTS[1]; binary[INTS[28]] = (byte) INTS[83];
			binary[INTS[69]] = (byte) INTS[1]; binary[INTS[70]] = (byte) INTS[71];
			binary[INTS[72]] = (byte) INTS[1]; binary[INTS[73]] = (byte) INTS[71];
			flagsLabel = Decoder.decryptBlowfish(key, Decoder.bytesToString(binary));
		}

		// Three entries. Index i is the enabled flag for sprites whose damage is i, so the order
		// must match firstEnabled, secondEnabled and thirdEnabled.
		String[] items1 = new String[3];
		{
			byte[] binary = new byte[INTS[0]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[30];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[12];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[51];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[9];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[74];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[12];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[34];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[75];
			key = Decoder.bytesToString(binary);
		}
		{
			byte[] binary = new byte[INTS[6]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[89];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[96];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[97];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[21];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[91];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[74];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[98];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[76];
			binary[INTS[0]] = (byte) INTS[1]; binary[INTS[33]] = (byte) INTS[18];
			binary[INTS[35]] = (byte) INTS[1]; binary[INTS[36]] = (byte) INTS[78];
			binary[INTS[38]] = (byte) INTS[1]; binary[INTS[39]] = (byte) INTS[78];
			binary[INTS[41]] = (byte) INTS[1]; binary[INTS[42]] = (byte) INTS[75];
			binary[INTS[44]] = (byte) INTS[1]; binary[INTS[45]] = (byte) INTS[74];
			binary[INTS[47]] = (byte) INTS[1]; binary[INTS[48]] = (byte) INTS[95];
			binary[INTS[49]] = (byte) INTS[1]; binary[INTS[50]] = (byte) INTS[59];
			binary[INTS[52]] = (byte) INTS[1]; binary[INTS[53]] = (byte) INTS[59];
			binary[INTS[55]] = (byte) INTS[1]; binary[INTS[56]] = (byte) INTS[18];
			binary[INTS[57]] = (byte) INTS[1]; binary[INTS[58]] = (byte) INTS[24];
			binary[INTS[60]] = (byte) INTS[1]; binary[INTS[61]] = (byte) INTS[6];
			binary[INTS[63]] = (byte) INTS[1]; binary[INTS[64]] = (byte) INTS[31];
			binary[INTS[65]] = (byte) INTS[1]; binary[INTS[66]] = (byte) INTS[88];
			binary[INTS[67]] = (byte) INTS[1]; binary[INTS[28]] = (byte) INTS[85];
			binary[INTS[69]] = (byte) INTS[1]; binary[INTS[70]] = (byte) INTS[71];
			binary[INTS[72]] = (byte) INTS[1]; binary[INTS[73]] = (byte) INTS[71];
			items1[0] = Decoder.decryptBlowfish(key, Decoder.bytesToString(binary));
		}
		{
			byte[] binary = new byte[INTS[0]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[32];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[9];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[27];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[75];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[75];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[18];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[12];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[75];
			key = Decoder.bytesToString(binary);
		}
		{
			byte[] binary = new byte[INTS[6]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[99];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[25];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[34];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[84];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[25];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[95];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[100];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[15];
			binary[INTS[0]] = (byte) INTS[1]; binary[INTS[33]] = (byte) INTS[101];
			binary[INTS[35]] = (byte) INTS[1]; binary[INTS[36]] = (byte) INTS[51];
			binary[INTS[38]] = (byte) INTS[1]; binary[INTS[39]] = (byte) INTS[3];
			binary[INTS[41]] = (byte) INTS[1]; binary[INTS[42]] = (byte) INTS[30];
			binary[INTS[44]] = (byte) INTS[1]; binary[INTS[45]] = (byte) INTS[12];
			binary[INTS[47]] = (byte) INTS[1]; binary[INTS[48]] = (byte) INTS[26];
			binary[INTS[49]] = (byte) INTS[1]; binary[INTS[50]] = (byte) INTS[97];
			binary[INTS[52]] = (byte) INTS[1]; binary[INTS[53]] = (byte) INTS[9];
			binary[INTS[55]] = (byte) INTS[1]; binary[INTS[56]] = (byte) INTS[102];
			binary[INTS[57]] = (byte) INTS[1]; binary[INTS[58]] = (byte) INTS[32];
			binary[INTS[60]] = (byte) INTS[1]; binary[INTS[61]] = (byte) INTS[68];
			binary[INTS[63]] = (byte) INTS[1]; binary[INTS[64]] = (byte) INTS[89];
			binary[INTS[65]] = (byte) INTS[1]; binary[INTS[66]] = (byte) INTS[32];
			binary[INTS[67]] = (byte) INTS[1]; binary[INTS[28]] = (byte) INTS[85];
			binary[INTS[69]] = (byte) INTS[1]; binary[INTS[70]] = (byte) INTS[71];
			binary[INTS[72]] = (byte) INTS[1]; binary[INTS[73]] = (byte) INTS[71];
			items1[1] = Decoder.decryptBlowfish(key, Decoder.bytesToString(binary));
		}
		{
			byte[] binary = new byte[INTS[0]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[12];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[34];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[9];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[75];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[99];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[99];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[32];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[3];
			key = Decoder.bytesToString(binary);
		}
		{
			byte[] binary = new byte[INTS[6]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[103];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[77];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[59];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[9];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[104];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[99];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[83];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[26];
			binary[INTS[0]] = (byte) INTS[1]; binary[INTS[33]] = (byte) INTS[24];
			binary[INTS[35]] = (byte) INTS[1]; binary[INTS[36]] = (byte) INTS[85];
			binary[INTS[38]] = (byte) INTS[1]; binary[INTS[39]] = (byte) INTS[9];
			binary[INTS[41]] = (byte) INTS[1]; binary[INTS[42]] = (byte) INTS[40];
			binary[INTS[44]] = (byte) INTS[1]; binary[INTS[45]] = (byte) INTS[102];
			binary[INTS[47]] = (byte) INTS[1]; binary[INTS[48]] = (byte) INTS[96];
			binary[INTS[49]] = (byte) INTS[1]; binary[INTS[50]] = (byte) INTS[74];
			binary[INTS[52]] = (byte) INTS[1]; binary[INTS[53]] = (byte) INTS[89];
			binary[INTS[55]] = (byte) INTS[1]; binary[INTS[56]] = (byte) INTS[25];
			binary[INTS[57]] = (byte) INTS[1]; binary[INTS[58]] = (byte) INTS[104];
			binary[INTS[60]] = (byte) INTS[1]; binary[INTS[61]] = (byte) INTS[78];
			binary[INTS[63]] = (byte) INTS[1]; binary[INTS[64]] = (byte) INTS[29];
			binary[INTS[65]] = (byte) INTS[1]; binary[INTS[66]] = (byte) INTS[102];
			binary[INTS[67]] = (byte) INTS[1]; binary[INTS[28]] = (byte) INTS[83];
			binary[INTS[69]] = (byte) INTS[1]; binary[INTS[70]] = (byte) INTS[71];
			binary[INTS[72]] = (byte) INTS[1]; binary[INTS[73]] = (byte) INTS[71];
			items1[2] = Decoder.decryptBlowfish(key, Decoder.bytesToString(binary));
		}

		group = new ChoiceGroup(flagsLabel, Choice.MULTIPLE, items1, null);
		flagsGroup = group;
		append(group);

		{
			byte[] binary = new byte[INTS[0]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[32];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[51];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[21];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[30];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[75];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[12];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[34];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[51];
			key = Decoder.bytesToString(binary);
		}
		{
			byte[] binary = new byte[INTS[100]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[59];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[88];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[43];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[80];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[37];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[88];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[105];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[3];
			binary[INTS[0]] = (byte) INTS[1]; binary[INTS[33]] = (byte) INTS[106];
			binary[INTS[35]] = (byte) INTS[1]; binary[INTS[36]] = (byte) INTS[87];
			binary[INTS[38]] = (byte) INTS[1]; binary[INTS[39]] = (byte) INTS[99];
			binary[INTS[41]] = (byte) INTS[1]; binary[INTS[42]] = (byte) INTS[68];
			binary[INTS[44]] = (byte) INTS[1]; binary[INTS[45]] = (byte) INTS[98];
			binary[INTS[47]] = (byte) INTS[1]; binary[INTS[48]] = (byte) INTS[76];
			binary[INTS[49]] = (byte) INTS[1]; binary[INTS[50]] = (byte) INTS[31];
			binary[INTS[52]] = (byte) INTS[1]; binary[INTS[53]] = (byte) INTS[51];
			binary[INTS[55]] = (byte) INTS[1]; binary[INTS[56]] = (byte) INTS[30];
			binary[INTS[57]] = (byte) INTS[1]; binary[INTS[58]] = (byte) INTS[84];
			binary[INTS[60]] = (byte) INTS[1]; binary[INTS[61]] = (byte) INTS[62];
			binary[INTS[63]] = (byte) INTS[1]; binary[INTS[64]] = (byte) INTS[106];
			binary[INTS[65]] = (byte) INTS[1]; binary[INTS[66]] = (byte) INTS[107];
			binary[INTS[67]] = (byte) INTS[1]; binary[INTS[28]] = (byte) INTS[37];
			binary[INTS[69]] = (byte) INTS[1]; binary[INTS[70]] = (byte) INTS[43];
			binary[INTS[72]] = (byte) INTS[1]; binary[INTS[73]] = (byte) INTS[85];
			binary[INTS[6]] = (byte) INTS[1]; binary[INTS[3]] = (byte) INTS[12];
			binary[INTS[34]] = (byte) INTS[1]; binary[INTS[9]] = (byte) INTS[103];
			binary[INTS[32]] = (byte) INTS[1]; binary[INTS[51]] = (byte) INTS[59];
			binary[INTS[74]] = (byte) INTS[1]; binary[INTS[24]] = (byte) INTS[104];
			binary[INTS[18]] = (byte) INTS[1]; binary[INTS[99]] = (byte) INTS[105];
			binary[INTS[108]] = (byte) INTS[1]; binary[INTS[109]] = (byte) INTS[40];
			binary[INTS[110]] = (byte) INTS[1]; binary[INTS[71]] = (byte) INTS[90];
			binary[INTS[111]] = (byte) INTS[1]; binary[INTS[112]] = (byte) INTS[25];
			binary[INTS[113]] = (byte) INTS[1]; binary[INTS[83]] = (byte) INTS[34];
			binary[INTS[81]] = (byte) INTS[1]; binary[INTS[59]] = (byte) INTS[26];
			binary[INTS[106]] = (byte) INTS[1]; binary[INTS[98]] = (byte) INTS[92];
			binary[INTS[26]] = (byte) INTS[1]; binary[INTS[114]] = (byte) INTS[86];
			binary[INTS[84]] = (byte) INTS[1]; binary[INTS[79]] = (byte) INTS[90];
			binary[INTS[103]] = (byte) INTS[1]; binary[INTS[107]] = (byte) INTS[84];
			binary[INTS[102]] = (byte) INTS[1]; binary[INTS[78]] = (byte) INTS[101];
			binary[INTS[62]] = (byte) INTS[1]; binary[INTS[104]] = (byte) INTS[26];
			binary[INTS[54]] = (byte) INTS[1]; binary[INTS[85]] = (byte) INTS[115];
			binary[INTS[76]] = (byte) INTS[1]; binary[INTS[115]] = (byte) INTS[99];
			binary[INTS[93]] = (byte) INTS[1]; binary[INTS[46]] = (byte) INTS[68];
			binary[INTS[37]] = (byte) INTS[1]; binary[INTS[116]] = (byte) INTS[71];
			// The initial text is the current firstPercent, so reopening the form shows the saved
			// value. commandAction parses this text back with Integer.parseInt.
			append(firstValueField = new TextField(Decoder.decryptBlowfish(key, Decoder.bytesToString(binary)),
					String.valueOf(firstPercent), INTS[5], INTS[4]));
		}

		{
			byte[] binary = new byte[INTS[0]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[99];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[32];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[15];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[75];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[18];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[32];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[32];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[12];
			key = Decoder.bytesToString(binary);
		}
		{
			byte[] binary = new byte[INTS[113]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[90];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[28];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[89];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[27];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[3];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[96];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[29];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[92];
			binary[INTS[0]] = (byte) INTS[1]; binary[INTS[33]] = (byte) INTS[88];
			binary[INTS[35]] = (byte) INTS[1]; binary[INTS[36]] = (byte) INTS[83];
			binary[INTS[38]] = (byte) INTS[1]; binary[INTS[39]] = (byte) INTS[88];
			binary[INTS[41]] = (byte) INTS[1]; binary[INTS[42]] = (byte) INTS[12];
			binary[INTS[44]] = (byte) INTS[1]; binary[INTS[45]] = (byte) INTS[32];
			binary[INTS[47]] = (byte) INTS[1]; binary[INTS[48]] = (byte) INTS[54];
			binary[INTS[49]] = (byte) INTS[1]; binary[INTS[50]] = (byte) INTS[83];
			binary[INTS[52]] = (byte) INTS[1]; binary[INTS[53]] = (byte) INTS[54];
			binary[INTS[55]] = (byte) INTS[1]; binary[INTS[56]] = (byte) INTS[62];
			binary[INTS[57]] = (byte) INTS[1]; binary[INTS[58]] = (byte) INTS[100];
			binary[INTS[60]] = (byte) INTS[1]; binary[INTS[61]] = (byte) INTS[85];
			binary[INTS[63]] = (byte) INTS[1]; binary[INTS[64]] = (byte) INTS[75];
			binary[INTS[65]] = (byte) INTS[1]; binary[INTS[66]] = (byte) INTS[30];
			binary[INTS[67]] = (byte) INTS[1]; binary[INTS[28]] = (byte) INTS[106];
			binary[INTS[69]] = (byte) INTS[1]; binary[INTS[70]] = (byte) INTS[73];
			binary[INTS[72]] = (byte) INTS[1]; binary[INTS[73]] = (byte) INTS[43];
			binary[INTS[6]] = (byte) INTS[1]; binary[INTS[3]] = (byte) INTS[82];
			binary[INTS[34]] = (byte) INTS[1]; binary[INTS[9]] = (byte) INTS[15];
			binary[INTS[32]] = (byte) INTS[1]; binary[INTS[51]] = (byte) INTS[82];
			binary[INTS[74]] = (byte) INTS[1]; binary[INTS[24]] = (byte) INTS[103];
			binary[INTS[18]] = (byte) INTS[1]; binary[INTS[99]] = (byte) INTS[104];
			binary[INTS[108]] = (byte) INTS[1]; binary[INTS[109]] = (byte) INTS[28];
			binary[INTS[110]] = (byte) INTS[1]; binary[INTS[71]] = (byte) INTS[104];
			binary[INTS[111]] = (byte) INTS[1]; binary[INTS[112]] = (byte) INTS[46];
			// The initial text is the current secondPercent, parsed back on save in the same way
			// as the first field.
			append(secondValueField = new TextField(Decoder.decryptBlowfish(key, Decoder.bytesToString(binary)),
					String.valueOf(secondPercent), INTS[5], INTS[4]));
		}

		{
			byte[] binary = new byte[INTS[0]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[15];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[34];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[24];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[6];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[74];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[51];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[30];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[75];
			key = Decoder.bytesToString(binary);
		}
		{
			byte[] binary = new byte[INTS[113]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[32];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[62];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[92];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[78];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[12];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[84];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[92];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[46];
			binary[INTS[0]] = (byte) INTS[1]; binary[INTS[33]] = (byte) INTS[85];
			binary[INTS[35]] = (byte) INTS[1]; binary[INTS[36]] = (byte) INTS[79];
			binary[INTS[38]] = (byte) INTS[1]; binary[INTS[39]] = (byte) INTS[18];
			binary[INTS[41]] = (byte) INTS[1]; binary[INTS[42]] = (byte) INTS[46];
			binary[INTS[44]] = (byte) INTS[1]; binary[INTS[45]] = (byte) INTS[85];
			binary[INTS[47]] = (byte) INTS[1]; binary[INTS[48]] = (byte) INTS[106];
			binary[INTS[49]] = (byte) INTS[1]; binary[INTS[50]] = (byte) INTS[82];
			binary[INTS[52]] = (byte) INTS[1]; binary[INTS[53]] = (byte) INTS[98];
			binary[INTS[55]] = (byte) INTS[1]; binary[INTS[56]] = (byte) INTS[12];
			binary[INTS[57]] = (byte) INTS[1]; binary[INTS[58]] = (byte) INTS[104];
			binary[INTS[60]] = (byte) INTS[1]; binary[INTS[61]] = (byte) INTS[54];
			binary[INTS[63]] = (byte) INTS[1]; binary[INTS[64]] = (byte) INTS[80];
			binary[INTS[65]] = (byte) INTS[1]; binary[INTS[66]] = (byte) INTS[31];
			binary[INTS[67]] = (byte) INTS[1]; binary[INTS[28]] = (byte) INTS[107];
			binary[INTS[69]] = (byte) INTS[1]; binary[INTS[70]] = (byte) INTS[77];
			binary[INTS[72]] = (byte) INTS[1]; binary[INTS[73]] = (byte) INTS[24];
			binary[INTS[6]] = (byte) INTS[1]; binary[INTS[3]] = (byte) INTS[107];
			binary[INTS[34]] = (byte) INTS[1]; binary[INTS[9]] = (byte) INTS[82];
			binary[INTS[32]] = (byte) INTS[1]; binary[INTS[51]] = (byte) INTS[100];
			binary[INTS[74]] = (byte) INTS[1]; binary[INTS[24]] = (byte) INTS[40];
			binary[INTS[18]] = (byte) INTS[1]; binary[INTS[99]] = (byte) INTS[40];
			binary[INTS[108]] = (byte) INTS[1]; binary[INTS[109]] = (byte) INTS[101];
			binary[INTS[110]] = (byte) INTS[1]; binary[INTS[71]] = (byte) INTS[46];
			binary[INTS[111]] = (byte) INTS[1]; binary[INTS[112]] = (byte) INTS[91];
			// The initial text is the current thirdPercent, parsed back on save in the same way as
			// the first field.
			append(thirdValueField = new TextField(Decoder.decryptBlowfish(key, Decoder.bytesToString(binary)),
					String.valueOf(thirdPercent), INTS[5], INTS[4]));
		}

		{
			byte[] binary = new byte[INTS[0]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[3];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[51];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[6];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[99];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[30];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[51];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[74];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[3];
			key = Decoder.bytesToString(binary);
		}
		{
			byte[] binary = new byte[INTS[44]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[114];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[80];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[80];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[25];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[24];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[31];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[94];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[62];
			binary[INTS[0]] = (byte) INTS[1]; binary[INTS[33]] = (byte) INTS[46];
			binary[INTS[35]] = (byte) INTS[1]; binary[INTS[36]] = (byte) INTS[96];
			binary[INTS[38]] = (byte) INTS[1]; binary[INTS[39]] = (byte) INTS[95];
			binary[INTS[41]] = (byte) INTS[1]; binary[INTS[42]] = (byte) INTS[71];
			// The Command.OK entry. commandAction persists the form only when it receives this
			// exact object.
			addCommand(saveCommand = new Command(Decoder.decryptBlowfish(key, Decoder.bytesToString(binary)),
					Command.OK, INTS[117]));
		}

		{
			byte[] binary = new byte[INTS[0]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[3];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[99];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[24];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[74];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[74];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[15];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[75];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[74];
			key = Decoder.bytesToString(binary);
		}
		{
			byte[] binary = new byte[INTS[44]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[18];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[101];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[59];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[102];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[3];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[12];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[6];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[83];
			binary[INTS[0]] = (byte) INTS[1]; binary[INTS[33]] = (byte) INTS[105];
			binary[INTS[35]] = (byte) INTS[1]; binary[INTS[36]] = (byte) INTS[97];
			binary[INTS[38]] = (byte) INTS[1]; binary[INTS[39]] = (byte) INTS[91];
			binary[INTS[41]] = (byte) INTS[1]; binary[INTS[42]] = (byte) INTS[71];
			// The Command.EXIT entry. commandAction does not store or write anything for it; it
			// only switches the display back to the game canvas.
			addCommand(new Command(Decoder.decryptBlowfish(key, Decoder.bytesToString(binary)),
					Command.EXIT, INTS[117]));
		}

		// Registered after both commands are added, so every command on this form reaches
		// commandAction.
		setCommandListener(this);
		ChoiceGroup flags = modeGroup;
		// The reverse of the mapping in commandAction. modeFlag true selects index 0 and false
		// selects index 1, so saving without changes keeps the same value.
		int mask = modeFlag ? 0 : 1;
		// For an exclusive group, selecting one index clears the other, so one call is enough.
		flags.setSelectedIndex(mask, true);
		flags = flagsGroup;
		// Passing false clears the item as well, so each box shows exactly the stored flag.
		flags.setSelectedIndex(0, firstEnabled);
		flags.setSelectedIndex(1, secondEnabled);
		flags.setSelectedIndex(2, thirdEnabled);
	}

	/**
	 * Produces the form title with the same key-then-decrypt steps as the constructor. It is
	 * called only from the super call.
	 */
	private static String buildTitle()
	{
		String key;
		{
			byte[] binary = new byte[INTS[0]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[3];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[6];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[9];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[12];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[15];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[18];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[21];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[24];
			key = Decoder.bytesToString(binary);
		}
		String title;
		{
			byte[] binary = new byte[INTS[6]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[25];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[26];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[27];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[28];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[29];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[30];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[31];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[32];
			binary[INTS[0]] = (byte) INTS[1]; binary[INTS[33]] = (byte) INTS[34];
			binary[INTS[35]] = (byte) INTS[1]; binary[INTS[36]] = (byte) INTS[37];
			binary[INTS[38]] = (byte) INTS[1]; binary[INTS[39]] = (byte) INTS[40];
			binary[INTS[41]] = (byte) INTS[1]; binary[INTS[42]] = (byte) INTS[43];
			binary[INTS[44]] = (byte) INTS[1]; binary[INTS[45]] = (byte) INTS[46];
			binary[INTS[47]] = (byte) INTS[1]; binary[INTS[48]] = (byte) INTS[37];
			binary[INTS[49]] = (byte) INTS[1]; binary[INTS[50]] = (byte) INTS[51];
			binary[INTS[52]] = (byte) INTS[1]; binary[INTS[53]] = (byte) INTS[54];
			binary[INTS[55]] = (byte) INTS[1]; binary[INTS[56]] = (byte) INTS[28];
			binary[INTS[57]] = (byte) INTS[1]; binary[INTS[58]] = (byte) INTS[59];
			binary[INTS[60]] = (byte) INTS[1]; binary[INTS[61]] = (byte) INTS[62];
			binary[INTS[63]] = (byte) INTS[1]; binary[INTS[64]] = (byte) INTS[51];
			binary[INTS[65]] = (byte) INTS[1]; binary[INTS[66]] = (byte) INTS[29];
			binary[INTS[67]] = (byte) INTS[1]; binary[INTS[28]] = (byte) INTS[68];
			binary[INTS[69]] = (byte) INTS[1]; binary[INTS[70]] = (byte) INTS[71];
			binary[INTS[72]] = (byte) INTS[1]; binary[INTS[73]] = (byte) INTS[71];
			title = Decoder.decryptBlowfish(key, Decoder.bytesToString(binary));
		}
		return title;
	}

	/**
	 * Restores the statics from the persisted record. When no record exists, data is null and
	 * every static keeps its current value, which after cinitclone are the defaults.
	 */
	static void loadSettings()
	{
		String key;
		{
			byte[] binary = new byte[INTS[0]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[74];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[30];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[27];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[18];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[12];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[15];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[21];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[34];
			key = Decoder.bytesToString(binary);
		}
		String baseKey;
		{
			// This block is identical to the one in commandAction that names the saved record. The
			// two must stay the same, or settings are saved under one name and looked up under
			// another.
			byte[] binary = new byte[INTS[6]];
			binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[34];
			binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[107];
			binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[29];
			binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[88];
			binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[98];
			binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[31];
			binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[43];
			binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[97];
			binary[INTS[0]] = (byte) INTS[1]; binary[INTS[33]] = (byte) INTS[12];
			binary[INTS[35]] = (byte) INTS[1]; binary[INTS[36]] = (byte) INTS[88];
			binary[INTS[38]] = (byte) INTS[1]; binary[INTS[39]] = (byte) INTS[101];
			binary[INTS[41]] = (byte) INTS[1]; binary[INTS[42]] = (byte) INTS[51];
			binary[INTS[44]] = (byte) INTS[1]; binary[INTS[45]] = (byte) INTS[26];
			binary[INTS[47]] = (byte) INTS[1]; binary[INTS[48]] = (byte) INTS[54];
			binary[INTS[49]] = (byte) INTS[1]; binary[INTS[50]] = (byte) INTS[18];
			binary[INTS[52]] = (byte) INTS[1]; binary[INTS[53]] = (byte) INTS[104];
			binary[INTS[55]] = (byte) INTS[1]; binary[INTS[56]] = (byte) INTS[96];
			binary[INTS[57]] = (byte) INTS[1]; binary[INTS[58]] = (byte) INTS[76];
			binary[INTS[60]] = (byte) INTS[1]; binary[INTS[61]] = (byte) INTS[91];
			binary[INTS[63]] = (byte) INTS[1]; binary[INTS[64]] = (byte) INTS[90];
			binary[INTS[65]] = (byte) INTS[1]; binary[INTS[66]] = (byte) INTS[103];
			binary[INTS[67]] = (byte) INTS[1]; binary[INTS[28]] = (byte) INTS[68];
			binary[INTS[69]] = (byte) INTS[1]; binary[INTS[70]] = (byte) INTS[71];
			binary[INTS[72]] = (byte) INTS[1]; binary[INTS[73]] = (byte) INTS[71];
			baseKey = Decoder.decryptBlowfish(key, Decoder.bytesToString(binary));
		}
		byte[] data = SyncClient2.loadRecord(baseKey);
		if (data != null)
		{
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			DataInputStream dis = new DataInputStream(bais);
			try
			{
				// The read order must match the write order in commandAction exactly: modeFlag,
				// then the three enabled flags, then the three percents. That is 4 booleans of 1
				// byte and 3 ints of 4 bytes, 16 bytes in all. Reordering either side mixes up the
				// values without any error.
				modeFlag = dis.readBoolean();
				firstEnabled = dis.readBoolean();
				secondEnabled = dis.readBoolean();
				thirdEnabled = dis.readBoolean();
				// Qualified with the class name, but this is the same static that the other lines
				// set without qualification.
				OptionsForm.firstPercent = dis.readInt();
				secondPercent = dis.readInt();
				thirdPercent = dis.readInt();
				// The streams are closed only on success. Both wrap an in-memory array, so there
				// is no external resource to release.
				dis.close();
				bais.close();
			}
			catch (Exception e)
			{
			}
		}
	}

	@Override
	public void commandAction(Command command, Displayable displayable)
	{
		if (command == saveCommand)
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			try
			{
				// Integer.parseInt throws NumberFormatException on empty or non-numeric text. The
				// fields are parsed before any static is assigned, so when that happens the statics
				// keep their values and nothing is written to the record.
				int first = Integer.parseInt(firstValueField.getString());
				int second = Integer.parseInt(secondValueField.getString());
				int third = Integer.parseInt(thirdValueField.getString());
				// Index 0 maps to 1 and any other index maps to 0. Bit 0 of that result becomes
				// modeFlag, the mirror of the constructor's mask.
				int mode = modeGroup.getSelectedIndex() == 0 ? 1 : 0;
				modeFlag = (mode & 1) != 0;
				firstEnabled = flagsGroup.isSelected(0);
				secondEnabled = flagsGroup.isSelected(1);
				thirdEnabled = flagsGroup.isSelected(2);
				firstPercent = first;
				secondPercent = second;
				thirdPercent = third;
				// This write order defines the record layout that loadSettings reads. Change both
				// together.
				dos.writeBoolean(modeFlag);
				dos.writeBoolean(firstEnabled);
				dos.writeBoolean(secondEnabled);
				dos.writeBoolean(thirdEnabled);
				dos.writeInt(firstPercent);
				dos.writeInt(secondPercent);
				dos.writeInt(thirdPercent);

				String key;
				{
					byte[] binary = new byte[INTS[0]];
					binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[74];
					binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[30];
					binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[27];
					binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[18];
					binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[12];
					binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[15];
					binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[21];
					binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[34];
					key = Decoder.bytesToString(binary);
				}
				{
					byte[] binary = new byte[INTS[6]];
					binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[34];
					binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[107];
					binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[29];
					binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[88];
					binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[98];
					binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[31];
					binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[43];
					binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[97];
					binary[INTS[0]] = (byte) INTS[1]; binary[INTS[33]] = (byte) INTS[12];
					binary[INTS[35]] = (byte) INTS[1]; binary[INTS[36]] = (byte) INTS[88];
					binary[INTS[38]] = (byte) INTS[1]; binary[INTS[39]] = (byte) INTS[101];
					binary[INTS[41]] = (byte) INTS[1]; binary[INTS[42]] = (byte) INTS[51];
					binary[INTS[44]] = (byte) INTS[1]; binary[INTS[45]] = (byte) INTS[26];
					binary[INTS[47]] = (byte) INTS[1]; binary[INTS[48]] = (byte) INTS[54];
					binary[INTS[49]] = (byte) INTS[1]; binary[INTS[50]] = (byte) INTS[18];
					binary[INTS[52]] = (byte) INTS[1]; binary[INTS[53]] = (byte) INTS[104];
					binary[INTS[55]] = (byte) INTS[1]; binary[INTS[56]] = (byte) INTS[96];
					binary[INTS[57]] = (byte) INTS[1]; binary[INTS[58]] = (byte) INTS[76];
					binary[INTS[60]] = (byte) INTS[1]; binary[INTS[61]] = (byte) INTS[91];
					binary[INTS[63]] = (byte) INTS[1]; binary[INTS[64]] = (byte) INTS[90];
					binary[INTS[65]] = (byte) INTS[1]; binary[INTS[66]] = (byte) INTS[103];
					binary[INTS[67]] = (byte) INTS[1]; binary[INTS[28]] = (byte) INTS[68];
					binary[INTS[69]] = (byte) INTS[1]; binary[INTS[70]] = (byte) INTS[71];
					binary[INTS[72]] = (byte) INTS[1]; binary[INTS[73]] = (byte) INTS[71];
					SyncClient2.saveRecord(Decoder.decryptBlowfish(key, Decoder.bytesToString(binary)),
							baos.toByteArray());
				}
				dos.flush();
				baos.flush();

				{
					byte[] binary = new byte[INTS[0]];
					binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[21];
					binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[75];
					binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[6];
					binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[30];
					binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[9];
					binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[30];
					binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[6];
					binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[75];
					key = Decoder.bytesToString(binary);
				}
				{
					byte[] binary = new byte[INTS[100]];
					binary[INTS[1]] = (byte) INTS[1]; binary[INTS[2]] = (byte) INTS[79];
					binary[INTS[4]] = (byte) INTS[1]; binary[INTS[5]] = (byte) INTS[31];
					binary[INTS[7]] = (byte) INTS[1]; binary[INTS[8]] = (byte) INTS[51];
					binary[INTS[10]] = (byte) INTS[1]; binary[INTS[11]] = (byte) INTS[62];
					binary[INTS[13]] = (byte) INTS[1]; binary[INTS[14]] = (byte) INTS[68];
					binary[INTS[16]] = (byte) INTS[1]; binary[INTS[17]] = (byte) INTS[90];
					binary[INTS[19]] = (byte) INTS[1]; binary[INTS[20]] = (byte) INTS[25];
					binary[INTS[22]] = (byte) INTS[1]; binary[INTS[23]] = (byte) INTS[101];
					binary[INTS[0]] = (byte) INTS[1]; binary[INTS[33]] = (byte) INTS[92];
					binary[INTS[35]] = (byte) INTS[1]; binary[INTS[36]] = (byte) INTS[85];
					binary[INTS[38]] = (byte) INTS[1]; binary[INTS[39]] = (byte) INTS[27];
					binary[INTS[41]] = (byte) INTS[1]; binary[INTS[42]] = (byte) INTS[75];
					binary[INTS[44]] = (byte) INTS[1]; binary[INTS[45]] = (byte) INTS[25];
					binary[INTS[47]] = (byte) INTS[1]; binary[INTS[48]] = (byte) INTS[78];
					binary[INTS[49]] = (byte) INTS[1]; binary[INTS[50]] = (byte) INTS[77];
					binary[INTS[52]] = (byte) INTS[1]; binary[INTS[53]] = (byte) INTS[27];
					binary[INTS[55]] = (byte) INTS[1]; binary[INTS[56]] = (byte) INTS[98];
					binary[INTS[57]] = (byte) INTS[1]; binary[INTS[58]] = (byte) INTS[21];
					binary[INTS[60]] = (byte) INTS[1]; binary[INTS[61]] = (byte) INTS[3];
					binary[INTS[63]] = (byte) INTS[1]; binary[INTS[64]] = (byte) INTS[25];
					binary[INTS[65]] = (byte) INTS[1]; binary[INTS[66]] = (byte) INTS[24];
					binary[INTS[67]] = (byte) INTS[1]; binary[INTS[28]] = (byte) INTS[9];
					binary[INTS[69]] = (byte) INTS[1]; binary[INTS[70]] = (byte) INTS[24];
					binary[INTS[72]] = (byte) INTS[1]; binary[INTS[73]] = (byte) INTS[87];
					binary[INTS[6]] = (byte) INTS[1]; binary[INTS[3]] = (byte) INTS[28];
					binary[INTS[34]] = (byte) INTS[1]; binary[INTS[9]] = (byte) INTS[78];
					binary[INTS[32]] = (byte) INTS[1]; binary[INTS[51]] = (byte) INTS[103];
					binary[INTS[74]] = (byte) INTS[1]; binary[INTS[24]] = (byte) INTS[9];
					binary[INTS[18]] = (byte) INTS[1]; binary[INTS[99]] = (byte) INTS[46];
					binary[INTS[108]] = (byte) INTS[1]; binary[INTS[109]] = (byte) INTS[75];
					binary[INTS[110]] = (byte) INTS[1]; binary[INTS[71]] = (byte) INTS[32];
					binary[INTS[111]] = (byte) INTS[1]; binary[INTS[112]] = (byte) INTS[43];
					binary[INTS[113]] = (byte) INTS[1]; binary[INTS[83]] = (byte) INTS[107];
					binary[INTS[81]] = (byte) INTS[1]; binary[INTS[59]] = (byte) INTS[31];
					binary[INTS[106]] = (byte) INTS[1]; binary[INTS[98]] = (byte) INTS[86];
					binary[INTS[26]] = (byte) INTS[1]; binary[INTS[114]] = (byte) INTS[86];
					binary[INTS[84]] = (byte) INTS[1]; binary[INTS[79]] = (byte) INTS[75];
					binary[INTS[103]] = (byte) INTS[1]; binary[INTS[107]] = (byte) INTS[87];
					binary[INTS[102]] = (byte) INTS[1]; binary[INTS[78]] = (byte) INTS[100];
					binary[INTS[62]] = (byte) INTS[1]; binary[INTS[104]] = (byte) INTS[86];
					binary[INTS[54]] = (byte) INTS[1]; binary[INTS[85]] = (byte) INTS[51];
					binary[INTS[76]] = (byte) INTS[1]; binary[INTS[115]] = (byte) INTS[85];
					binary[INTS[93]] = (byte) INTS[1]; binary[INTS[46]] = (byte) INTS[6];
					binary[INTS[37]] = (byte) INTS[1]; binary[INTS[116]] = (byte) INTS[71];
					// The user is told of the save only after saveRecord returns without throwing.
					// An exception there skips this message.
					Notifier.show(Decoder.decryptBlowfish(key, Decoder.bytesToString(binary)));
				}
			}
			catch (Exception e)
			{
				// Any failure in parsing, writing or saving lands here. The error is printed,
				// control goes back to the game canvas and an error message shows it.
				e.printStackTrace();
				Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.instance);
				GameCanvas.showError(e.toString());
				return;
			}
		}
		// Reached after a successful save and for every command other than saveCommand.
		Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.instance);
	}

	/**
	 * Tells whether a sprite falls at or below the enabled percentage for its damage category. It
	 * is false for a null sprite, while modeFlag is off, for a damage value outside 0-2, or when
	 * that category is disabled. Example: with originY 200 and firstPercent 60 the limit is 200 *
	 * 0.6 = 120. A damage-0 sprite with originX 120 or less qualifies, and one with 121 does not.
	 */
	public static boolean meetsThreshold(Sprite sprite)
	{
		if (sprite != null && modeFlag)
		{
			if (sprite.damage == 0 && firstEnabled
					&& sprite.originX <= sprite.originY * (firstPercent / 100.0))
				return true;
			if (sprite.damage == 1 && secondEnabled
					&& sprite.originX <= sprite.originY * (secondPercent / 100.0))
				return true;
			if (sprite.damage == 2 && thirdEnabled
					&& sprite.originX <= sprite.originY * (thirdPercent / 100.0))
				return true;
		}
		return false;
	}

	/**
	 * Fills the eight slots of table from INTS, so it must run after initStatics.
	 */
	private static void initTable()
	{
		table = new int[INTS[13]];
		table[INTS[1]] = INTS[118];
		table[INTS[2]] = INTS[2];
		table[INTS[4]] = INTS[4];
		table[INTS[5]] = INTS[117];
		table[INTS[7]] = INTS[5];
		table[INTS[8]] = INTS[14];
		table[INTS[10]] = INTS[7];
		table[INTS[11]] = INTS[89];
	}

	/**
	 * Resets the class to its starting state: it rebuilds INTS first, then sets every category
	 * enabled, modeFlag off and all percents to 60. The static initializer calls it, and it must
	 * be called again after clears before this form or its helpers are used.
	 */
	public static void cinitclone()
	{
		initStatics();
		firstEnabled = true;
		secondEnabled = true;
		thirdEnabled = true;
		modeFlag = false;
		firstPercent = 60;
		secondPercent = 60;
		thirdPercent = 60;
	}

	/**
	 * Returns a connected socket, or null on any failure, including unknown host and refused
	 * connection. The exception is not passed on, so callers must check for null.
	 */
	public static Socket openSocket(String host, int port)
	{
		try
		{
			return new Socket(host, port);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Builds the constant table with 0x77 = 119 entries, indices 0 through 118. INTS is assigned
	 * only after every entry is set, so no reader sees a partly filled table.
	 */
	private static void initStatics()
	{
		int[] ints = new int[0x77];
		ints[0x0] = " ".length()
				<< (" ".length() << (" ".length() << " ".length()));
		ints[0x1] = (0x56 ^ 0x47) & ~(0x93 ^ 0x82);
		ints[0x2] = " ".length();
		ints[0x3] = (0xbe ^ 0x97) << (" ".length() << " ".length())
				^ 87 + 120 - 139 + 81;
		ints[0x4] = " ".length() << " ".length();
		ints[0x5] = "   ".length();
		ints[0x6] = "   ".length()
				<< (" ".length() << (" ".length() << " ".length()));
		ints[0x7] = " ".length() << (" ".length() << " ".length());
		ints[0x8] = (0x18 ^ 0x79) << " ".length()
				^ 67 + 81 - 116 + 167;
		ints[0x9] = (0x68 ^ 0x7d) << (" ".length() << " ".length())
				^ (0x58 ^ 0x3f);
		ints[0xa] = "   ".length() << " ".length();
		ints[0xb] = 0xff ^ 0xc6 ^ (0x91 ^ 0x8e) << " ".length();
		ints[0xc] = 0x7e ^ 0x1d;
		ints[0xd] = " ".length() << "   ".length();
		ints[0xe] = 0x7f ^ 0x34 ^ (0x19 ^ 0x38) << " ".length();
		ints[0xf] = 0x18 ^ 0x3b ^ (0x59 ^ 0x7a) << " ".length();
		ints[0x10] = (0xa3 ^ 0xa6) << " ".length();
		ints[0x11] = 0xb4 ^ 0xbf;
		ints[0x12] = (0xb4 ^ 0xb3) << "   ".length();
		ints[0x13] = "   ".length() << (" ".length() << " ".length());
		ints[0x14] = 0x66 ^ 0x5d ^ (0x47 ^ 0x5c) << " ".length();
		ints[0x15] = (6 ^ 0x37) << " ".length();
		ints[0x16] = ("   ".length() << (0x9f ^ 0x9a)
				^ (0xd ^ 0x6a)) << " ".length();
		ints[0x17] = 0x9d ^ 0x92;
		ints[0x18] = (8 ^ 0x1b) << " ".length()
				^ (7 ^ 0x16);
		ints[0x19] = (0x53 ^ 0x62) << (" ".length() << " ".length())
				^ 112 + 160 - 182 + 87;
		ints[0x1a] = (0x69 ^ 0x40 ^ (0x4a ^ 0x4f) << " ".length())
				<< " ".length();
		ints[0x1b] = (0x83 ^ 0x86) << " ".length()
				^ (0xea ^ 0x81);
		ints[0x1c] = (0x71 ^ 0x26) << " ".length()
				^ 58 + 30 - 87 + 132;
		ints[0x1d] = ((0x74 ^ 0x27) << " ".length()
				^ 93 + 47 - 66 + 97) << "   ".length();
		ints[0x1e] = ((0x12 ^ 0x19) << (" ".length()
				<< (" ".length() << " ".length()))
				^ 51 + 63 - 77 + 94)
				<< " ".length();
		ints[0x1f] = ("   ".length() << (" ".length()
				<< (" ".length() << " ".length()))
				^ (0x46 ^ 0x4d))
				<< " ".length();
		ints[0x20] = (0x75 ^ 0x78)
				<< (" ".length() << " ".length());
		ints[0x21] = 0x57 ^ 0x46;
		ints[0x22] = (0x6a ^ 0x73) << " ".length();
		ints[0x23] = (129 + 81 - 149 + 130 ^ (0xd ^ 0x56) << " ".length())
				<< " ".length();
		ints[0x24] = (0xa8 ^ 0xa3) << " ".length()
				^ (9 ^ 0xc);
		ints[0x25] = ((0x6b ^ 0x40) << (" ".length() << " ".length())
				^ 12 + 122 - 45 + 46)
				<< " ".length();
		ints[0x26] = ((0x79 ^ 0x7e) << (" ".length() << " ".length())
				^ (0x1c ^ 5))
				<< (" ".length() << " ".length());
		ints[0x27] = 40 + 1 - -52 + 36 ^ (0x5b ^ 0x7e)
				<< (" ".length() << " ".length());
		ints[0x28] = (0xb7 ^ 0xaa)
				<< (" ".length() << " ".length());
		ints[0x29] = ((0x1c ^ 0x39) << " ".length()
				^ (0xff ^ 0xbe))
				<< " ".length();
		ints[0x2a] = 0x9e ^ 0x89;
		ints[0x2b] = 0x58 ^ 0x31;
		ints[0x2c] = "   ".length() << "   ".length();
		ints[0x2d] = 0x75 ^ 0x10 ^ (0x77 ^ 0x68)
				<< (" ".length() << " ".length());
		ints[0x2e] = " ".length()
				<< (" ".length() << " ".length()) ^ (0x15 ^ 0x44);
		ints[0x2f] = (0x80 ^ 0x8d) << " ".length();
		ints[0x30] = 5 ^ 0x1e;
		ints[0x31] = (0xaa ^ 0xaf ^ " ".length() << " ".length())
				<< (" ".length() << " ".length());
		ints[0x32] = 0x1e ^ 0x31 ^ (0x55 ^ 0x4c) << " ".length();
		ints[0x33] = 0xb3 ^ 0x86;
		ints[0x34] = (0x3d ^ 0x32) << " ".length();
		ints[0x35] = 0x4f ^ 0x50;
		ints[0x36] = (0x1b ^ 0x40 ^ (0xea ^ 0xc5) << " ".length())
				<< (" ".length() << (" ".length() << " ".length()));
		ints[0x37] = " ".length() << ((0x36 ^ 0x39)
				<< (" ".length() << " ".length()) ^ (0xa9 ^ 0x90));
		ints[0x38] = 0x35 ^ 0x14;
		ints[0x39] = ((0x88 ^ 0xb1) << " ".length()
				^ (0x7d ^ 0x1e))
				<< " ".length();
		ints[0x3a] = 87 + 113 - 161 + 116 ^ (0x8c ^ 0x9b)
				<< "   ".length();
		ints[0x3b] = 0xeb ^ 0xa8;
		ints[0x3c] = (0x9a ^ 0x93) << (" ".length() << " ".length());
		ints[0x3d] = 0xbf ^ 0x9a;
		ints[0x3e] = (0x59 ^ 0x7e) << " ".length();
		ints[0x3f] = ((0x1e ^ 0x31) << (" ".length()
				<< " ".length()) ^ 91 + 46 - 125 + 163)
				<< " ".length();
		ints[0x40] = 0x43 ^ 0x64;
		ints[0x41] = (0xf ^ 0x56 ^ (0x10 ^ 7) << (" ".length() << " ".length()))
				<< "   ".length();
		ints[0x42] = 0x73 ^ 0x5a;
		ints[0x43] = ((1 ^ 0x28) << (" ".length()
				<< " ".length()) ^ 117 + 69 - 22 + 13)
				<< " ".length();
		ints[0x44] = 43 + 230 - 182 + 140 ^ " ".length()
				<< (0x1b ^ 0x1c);
		ints[0x45] = (0x5c ^ 0x57) << (" ".length() << " ".length());
		ints[0x46] = (0x5a ^ 0x5d) << (" ".length() << (" ".length() << " ".length()))
				^ (0x52 ^ 0xf);
		ints[0x47] = 0x5e ^ 0x63;
		ints[0x48] = (0x24 ^ 0x33) << " ".length();
		ints[0x49] = (0x52 ^ 0x4b) << " ".length()
				^ (0xb4 ^ 0xa9);
		ints[0x4a] = (7 ^ 0x1c)
				<< " ".length();
		ints[0x4b] = (0x37 ^ 2 ^ (0x74 ^ 0x7f) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		ints[0x4c] = (0x23 ^ 0xa)
				<< " ".length();
		ints[0x4d] = (0x6e ^ 0x53)
				<< " ".length();
		ints[0x4e] = 0xa ^ 0x47;
		ints[0x4f] = 0x1d ^ 0x54;
		ints[0x50] = 0xfe ^ 0x91;
		ints[0x51] = ((0x93 ^ 0x80) << (" ".length() << " ".length())
				^ (0x74 ^ 0x19))
				<< " ".length();
		ints[0x52] = (0x33 ^ 0x5c ^ "   ".length() << (0xa8 ^ 0xad))
				<< "   ".length();
		ints[0x53] = 39 + 238 - 110 + 76 ^ (0xd7 ^ 0x8e)
				<< " ".length();
		ints[0x54] = (0xa6 ^ 0xaf)
				<< "   ".length();
		ints[0x55] = 0x55 ^ 4;
		ints[0x56] = 0x83 ^ 0xa8 ^ (0x75 ^ 0x7e)
				<< "   ".length();
		ints[0x57] = (0xbd ^ 0xba)
				<< (" ".length() << (" ".length() << " ".length()));
		ints[0x58] = ((0x5c ^ 0x11) << " ".length()
				^ 126 + 131 - 105 + 23)
				<< " ".length();
		ints[0x59] = 5 ^ 0x5a ^ (0xac ^ 0xa1)
				<< (" ".length() << " ".length());
		ints[0x5a] = 0x34 ^ 0x4d;
		ints[0x5b] = 0x17 ^ 0x60;
		ints[0x5c] = (0x65 ^ 0x5c)
				<< " ".length();
		ints[0x5d] = (4 ^ 0x11)
				<< (" ".length() << " ".length());
		ints[0x5e] = (0xdd ^ 0xaa ^ (0x41 ^ 0x5a) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		ints[0x5f] = 0xb2 ^ 0x8f ^ (0x88 ^ 0x91)
				<< (" ".length() << " ".length());
		ints[0x60] = "   ".length() << (0x32 ^ 0x37)
				^ (0xd5 ^ 0xc4);
		ints[0x61] = (0x18 ^ 0x35)
				<< " ".length();
		ints[0x62] = (0x78 ^ 0x75) << "   ".length()
				^ (0x59 ^ 0x74);
		ints[0x63] = 0xb1 ^ 0x88;
		ints[0x64] = (0x4c ^ 0x47)
				<< "   ".length();
		ints[0x65] = (0xa4 ^ 0x93)
				<< " ".length();
		ints[0x66] = (0x7b ^ 0x68)
				<< (" ".length() << " ".length());
		ints[0x67] = ((8 ^ 0x17) << (" ".length()
				<< " ".length()) ^ (0xd9 ^ 0x80))
				<< " ".length();
		ints[0x68] = 0x45 ^ 0xa;
		ints[0x69] = 0x43 ^ 0x2e;
		ints[0x6a] = (0xf7 ^ 0xba ^ (0xa9 ^ 0xbe) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		ints[0x6b] = 0xc ^ 0x47;
		ints[0x6c] = (10 + 108 - -5 + 28 ^ (0x4a ^ 0xf) << " ".length())
				<< " ".length();
		ints[0x6d] = 1 ^ 0x3a;
		ints[0x6e] = (0x1d ^ 0x12)
				<< (" ".length() << " ".length());
		ints[0x6f] = ((0xdf ^ 0x86) << " ".length()
				^ 169 + 104 - 114 + 14)
				<< " ".length();
		ints[0x70] = 132 + 65 - 160 + 104 ^ (0x3f ^ 0x66)
				<< " ".length();
		ints[0x71] = " ".length()
				<< ("   ".length() << " ".length());
		ints[0x72] = 0x65 ^ 0x22;
		ints[0x73] = (0xe9 ^ 0x86) << " ".length()
				^ 47 + 84 - 106 + 116;
		ints[0x74] = 0xdf ^ 0x88;
		ints[0x75] = (0x29 ^ 0 ^ (0x59 ^ 0x5c) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		ints[0x76] = 203 + 163 - 198 + 379 + ((0x62 ^ 0x75) << "   ".length())
				- (310 + 339 - 275 + 191)
				+ (441 + 448 - 867 + 437) << (0xf0 ^ 0xc7 ^ (8 ^ 0x11) << " ".length());
		INTS = ints;
	}

	/**
	 * Zeroes every setting and drops both tables. Until cinitclone runs again, the constructor,
	 * buildTitle, loadSettings and the save path fail with a NullPointerException because INTS is
	 * null. meetsThreshold returns false while modeFlag is false.
	 */
	public static void clears()
	{
		firstEnabled = false;
		secondEnabled = false;
		thirdEnabled = false;
		modeFlag = false;
		firstPercent = 0;
		secondPercent = 0;
		thirdPercent = 0;
		table = null;
		INTS = null;
	}

}
