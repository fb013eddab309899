/*
 * Builds a settings form that edits filter values held in this class's static fields, and uses
 * those same fields in accepts to test creatures. The constructor appends an on/off exclusive
 * choice, a multiple choice of three rule switches and three numeric limit fields, and adds save
 * and exit commands. Every label comes from Crypto.decryptBlowfish, fed with arrays filled from
 * the constants table. commandAction parses the fields, updates the statics and writes them as
 * four booleans and three ints through Loader.saveRecord; loadSettings reads that record back in
 * the same order. The static initializer must fill constants before any other member runs, and
 * clears empties it again.
 */
package app;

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
 * The form object only shows and edits the static settings. All instances share the same fields,
 * so saving from one form changes what accepts sees everywhere and what the next form built will
 * show.
 */
public class AboutScreen extends Form implements CommandListener {
	/**
	 * filterEnabled is the master switch that accepts checks first. useLimit1, useLimit2 and
	 * useLimit3 turn on the rules for attackPower 0, 1 and 2. commandAction sets them from the
	 * form, loadSettings from storage, cinitclone to defaults, and clears to false.
	 */
	static boolean useLimit1, useLimit2, useLimit3, filterEnabled;
	/**
	 * Each limit is a percentage: accepts divides it by 100.0 and multiplies by colorIndex to get
	 * a threshold. The form shows each value in a three-character text field, so a stored value
	 * such as 1000 or -100 makes the TextField constructor throw IllegalArgumentException while
	 * the form is being built.
	 */
	static int limit1, limit2, limit3; // данные из формы
	
	/**
	 * Kept so commandAction can recognise the save command by reference. The second command is not
	 * stored, so any command other than this one just closes the form.
	 */
	private Command saveCommand;
	/**
	 * Multiple-choice group whose item indices 0, 1 and 2 map to useLimit1, useLimit2 and
	 * useLimit3, both in the constructor and in commandAction.
	 */
	private ChoiceGroup optionsGroup;
	/**
	 * Exclusive group of two items: index 0 stands for filter on and index 1 for off. The
	 * constructor and commandAction must keep this mapping in step.
	 */
	private ChoiceGroup enabledChoice;
	/**
	 * Numeric inputs for limit1 to limit3. When the save command fires, each is read back with
	 * Integer.parseInt.
	 */
	private TextField limitField1, limitField2, limitField3;
	
	/**
	 * Eight-slot lookup array, filled by initTable and released by clears.
	 */
	private static int[] table;
	/**
	 * Every index, array length, array value and API argument in this class is read from this
	 * array. initConstants must fill it before any constructor, accepts call or label build. After
	 * clears it is null, and those paths fail with NullPointerException.
	 */
	private static int[] constants;
	
	static {
		// Runs once when the class loads. It registers the class with Static.regClass, then calls
		// cinitclone, which fills constants and sets the default settings before the first
		// constructor or static call needs them.
		Static.regClass(84);
		cinitclone();
	}
	
	/**
	 * Builds the form items in the order they appear on screen, attaches the save and exit
	 * commands, and finally copies the current static settings into the item selections. The form
	 * reflects the statics only at construction; later changes to them show only in a newly
	 * created form.
	 */
	public AboutScreen() {
		// buildTitle is static and reads only constants, which is why it can run as the argument
		// to super before this object's fields exist.
		super(buildTitle());
		// Every label here is made the same way. A key array of constants[0] elements is filled
		// slot by slot and turned into a string by Crypto.bytesToString. A second array holding
		// the encrypted text is filled the same way, and both go to Crypto.decryptBlowfish.
		// Changing any slot changes the key or the text, so these assignments have to stay exactly
		// as written.
		byte[] choiceKeyBytes = new byte[constants[0]];
		choiceKeyBytes[constants[1]] = (byte) constants[1];
		choiceKeyBytes[constants[2]] = (byte) constants[74];
		choiceKeyBytes[constants[4]] = (byte) constants[1];
		choiceKeyBytes[constants[5]] = (byte) constants[74];
		choiceKeyBytes[constants[7]] = (byte) constants[1];
		choiceKeyBytes[constants[8]] = (byte) constants[74];
		choiceKeyBytes[constants[10]] = (byte) constants[1];
		choiceKeyBytes[constants[11]] = (byte) constants[3];
		choiceKeyBytes[constants[13]] = (byte) constants[1];
		choiceKeyBytes[constants[14]] = (byte) constants[32];
		choiceKeyBytes[constants[16]] = (byte) constants[1];
		choiceKeyBytes[constants[17]] = (byte) constants[30];
		choiceKeyBytes[constants[19]] = (byte) constants[1];
		choiceKeyBytes[constants[20]] = (byte) constants[6];
		choiceKeyBytes[constants[22]] = (byte) constants[1];
		choiceKeyBytes[constants[23]] = (byte) constants[75];
		// Key string for the enabled group's label. Each label pairs with its own key, so keys
		// cannot be moved from one block to another.
		String choiceKey = Crypto.bytesToString(choiceKeyBytes);
		// Encrypted label text for the enabled group. Its length, constants[6], is part of the
		// encrypted data, so slots must not be added or removed.
		byte[] choiceLabelBytes = new byte[constants[6]];
		choiceLabelBytes[constants[1]] = (byte) constants[1];
		choiceLabelBytes[constants[2]] = (byte) constants[30];
		choiceLabelBytes[constants[4]] = (byte) constants[1];
		choiceLabelBytes[constants[5]] = (byte) constants[76];
		choiceLabelBytes[constants[7]] = (byte) constants[1];
		choiceLabelBytes[constants[8]] = (byte) constants[51];
		choiceLabelBytes[constants[10]] = (byte) constants[1];
		choiceLabelBytes[constants[11]] = (byte) constants[77];
		choiceLabelBytes[constants[13]] = (byte) constants[1];
		choiceLabelBytes[constants[14]] = (byte) constants[51];
		choiceLabelBytes[constants[16]] = (byte) constants[1];
		choiceLabelBytes[constants[17]] = (byte) constants[78];
		choiceLabelBytes[constants[19]] = (byte) constants[1];
		choiceLabelBytes[constants[20]] = (byte) constants[31];
		choiceLabelBytes[constants[22]] = (byte) constants[1];
		choiceLabelBytes[constants[23]] = (byte) constants[74];
		choiceLabelBytes[constants[0]] = (byte) constants[1];
		choiceLabelBytes[constants[33]] = (byte) constants[79];
		choiceLabelBytes[constants[35]] = (byte) constants[1];
		choiceLabelBytes[constants[36]] = (byte) constants[15];
		choiceLabelBytes[constants[38]] = (byte) constants[1];
		choiceLabelBytes[constants[39]] = (byte) constants[6];
		choiceLabelBytes[constants[41]] = (byte) constants[1];
		choiceLabelBytes[constants[42]] = (byte) constants[73];
		choiceLabelBytes[constants[44]] = (byte) constants[1];
		choiceLabelBytes[constants[45]] = (byte) constants[51];
		choiceLabelBytes[constants[47]] = (byte) constants[1];
		choiceLabelBytes[constants[48]] = (byte) constants[80];
		choiceLabelBytes[constants[49]] = (byte) constants[1];
		choiceLabelBytes[constants[50]] = (byte) constants[26];
		choiceLabelBytes[constants[52]] = (byte) constants[1];
		choiceLabelBytes[constants[53]] = (byte) constants[46];
		choiceLabelBytes[constants[55]] = (byte) constants[1];
		choiceLabelBytes[constants[56]] = (byte) constants[81];
		choiceLabelBytes[constants[57]] = (byte) constants[1];
		choiceLabelBytes[constants[58]] = (byte) constants[82];
		choiceLabelBytes[constants[60]] = (byte) constants[1];
		choiceLabelBytes[constants[61]] = (byte) constants[54];
		choiceLabelBytes[constants[63]] = (byte) constants[1];
		choiceLabelBytes[constants[64]] = (byte) constants[51];
		choiceLabelBytes[constants[65]] = (byte) constants[1];
		choiceLabelBytes[constants[66]] = (byte) constants[26];
		choiceLabelBytes[constants[67]] = (byte) constants[1];
		choiceLabelBytes[constants[28]] = (byte) constants[83];
		choiceLabelBytes[constants[69]] = (byte) constants[1];
		choiceLabelBytes[constants[70]] = (byte) constants[71];
		choiceLabelBytes[constants[72]] = (byte) constants[1];
		choiceLabelBytes[constants[73]] = (byte) constants[71];
		// The decrypted string becomes the title of the enabled ChoiceGroup created further down.
		String choiceLabel = Crypto.decryptBlowfish(choiceKey, Crypto.bytesToString(choiceLabelBytes));
		// constants[2] evaluates to 1, the value of Choice.EXCLUSIVE, so exactly one of the two
		// items is selected at any time.
		int choiceType = constants[2];
		// constants[4] evaluates to 2, giving two item slots; slot 0 is filled first and slot 1
		// second.
		String[] choiceItems = new String[constants[4]];
		// constants[1] evaluates to 0. This first item is the one the constructor selects when
		// filterEnabled is true.
		int firstChoice = constants[1];
		// The key and encrypted text for item 0 follow the same key-then-text pattern as the group
		// label, with their own values.
		byte[] firstChoiceKeyBytes = new byte[constants[0]];
		firstChoiceKeyBytes[constants[1]] = (byte) constants[1];
		firstChoiceKeyBytes[constants[2]] = (byte) constants[27];
		firstChoiceKeyBytes[constants[4]] = (byte) constants[1];
		firstChoiceKeyBytes[constants[5]] = (byte) constants[6];
		firstChoiceKeyBytes[constants[7]] = (byte) constants[1];
		firstChoiceKeyBytes[constants[8]] = (byte) constants[12];
		firstChoiceKeyBytes[constants[10]] = (byte) constants[1];
		firstChoiceKeyBytes[constants[11]] = (byte) constants[15];
		firstChoiceKeyBytes[constants[13]] = (byte) constants[1];
		firstChoiceKeyBytes[constants[14]] = (byte) constants[9];
		firstChoiceKeyBytes[constants[16]] = (byte) constants[1];
		firstChoiceKeyBytes[constants[17]] = (byte) constants[24];
		firstChoiceKeyBytes[constants[19]] = (byte) constants[1];
		firstChoiceKeyBytes[constants[20]] = (byte) constants[32];
		firstChoiceKeyBytes[constants[22]] = (byte) constants[1];
		firstChoiceKeyBytes[constants[23]] = (byte) constants[15];
		// Item 0's key string, used only for the decryption just below.
		String firstChoiceKey = Crypto.bytesToString(firstChoiceKeyBytes);
		// Text arrays for the two choice items use constants[44] slots, a different length from
		// the label arrays.
		byte[] firstChoiceBytes = new byte[constants[44]];
		firstChoiceBytes[constants[1]] = (byte) constants[1];
		firstChoiceBytes[constants[2]] = (byte) constants[84];
		firstChoiceBytes[constants[4]] = (byte) constants[1];
		firstChoiceBytes[constants[5]] = (byte) constants[85];
		firstChoiceBytes[constants[7]] = (byte) constants[1];
		firstChoiceBytes[constants[8]] = (byte) constants[86];
		firstChoiceBytes[constants[10]] = (byte) constants[1];
		firstChoiceBytes[constants[11]] = (byte) constants[81];
		firstChoiceBytes[constants[13]] = (byte) constants[1];
		firstChoiceBytes[constants[14]] = (byte) constants[87];
		firstChoiceBytes[constants[16]] = (byte) constants[1];
		firstChoiceBytes[constants[17]] = (byte) constants[31];
		firstChoiceBytes[constants[19]] = (byte) constants[1];
		firstChoiceBytes[constants[20]] = (byte) constants[21];
		firstChoiceBytes[constants[22]] = (byte) constants[1];
		firstChoiceBytes[constants[23]] = (byte) constants[34];
		firstChoiceBytes[constants[0]] = (byte) constants[1];
		firstChoiceBytes[constants[33]] = (byte) constants[83];
		firstChoiceBytes[constants[35]] = (byte) constants[1];
		firstChoiceBytes[constants[36]] = (byte) constants[12];
		firstChoiceBytes[constants[38]] = (byte) constants[1];
		firstChoiceBytes[constants[39]] = (byte) constants[68];
		firstChoiceBytes[constants[41]] = (byte) constants[1];
		firstChoiceBytes[constants[42]] = (byte) constants[71];
		// Item 0's decrypted text is stored at index firstChoice, which is 0.
		choiceItems[firstChoice] = Crypto.decryptBlowfish(firstChoiceKey, Crypto.bytesToString(firstChoiceBytes));
		// Index 1, the item that means the filter is off.
		int secondChoice = constants[2];
		// Separate key for item 1, built and used independently of item 0's key.
		byte[] secondChoiceKeyBytes = new byte[constants[0]];
		secondChoiceKeyBytes[constants[1]] = (byte) constants[1];
		secondChoiceKeyBytes[constants[2]] = (byte) constants[6];
		secondChoiceKeyBytes[constants[4]] = (byte) constants[1];
		secondChoiceKeyBytes[constants[5]] = (byte) constants[30];
		secondChoiceKeyBytes[constants[7]] = (byte) constants[1];
		secondChoiceKeyBytes[constants[8]] = (byte) constants[75];
		secondChoiceKeyBytes[constants[10]] = (byte) constants[1];
		secondChoiceKeyBytes[constants[11]] = (byte) constants[27];
		secondChoiceKeyBytes[constants[13]] = (byte) constants[1];
		secondChoiceKeyBytes[constants[14]] = (byte) constants[3];
		secondChoiceKeyBytes[constants[16]] = (byte) constants[1];
		secondChoiceKeyBytes[constants[17]] = (byte) constants[32];
		secondChoiceKeyBytes[constants[19]] = (byte) constants[1];
		secondChoiceKeyBytes[constants[20]] = (byte) constants[24];
		secondChoiceKeyBytes[constants[22]] = (byte) constants[1];
		secondChoiceKeyBytes[constants[23]] = (byte) constants[3];
		// Item 1's key string, used only for item 1's text.
		String secondChoiceKey = Crypto.bytesToString(secondChoiceKeyBytes);
		// Encrypted text for item 1, with the same slot count as item 0.
		byte[] secondChoiceBytes = new byte[constants[44]];
		secondChoiceBytes[constants[1]] = (byte) constants[1];
		secondChoiceBytes[constants[2]] = (byte) constants[88];
		secondChoiceBytes[constants[4]] = (byte) constants[1];
		secondChoiceBytes[constants[5]] = (byte) constants[51];
		secondChoiceBytes[constants[7]] = (byte) constants[1];
		secondChoiceBytes[constants[8]] = (byte) constants[89];
		secondChoiceBytes[constants[10]] = (byte) constants[1];
		secondChoiceBytes[constants[11]] = (byte) constants[31];
		secondChoiceBytes[constants[13]] = (byte) constants[1];
		secondChoiceBytes[constants[14]] = (byte) constants[90];
		secondChoiceBytes[constants[16]] = (byte) constants[1];
		secondChoiceBytes[constants[17]] = (byte) constants[91];
		secondChoiceBytes[constants[19]] = (byte) constants[1];
		secondChoiceBytes[constants[20]] = (byte) constants[27];
		secondChoiceBytes[constants[22]] = (byte) constants[1];
		secondChoiceBytes[constants[23]] = (byte) constants[12];
		secondChoiceBytes[constants[0]] = (byte) constants[1];
		secondChoiceBytes[constants[33]] = (byte) constants[81];
		secondChoiceBytes[constants[35]] = (byte) constants[1];
		secondChoiceBytes[constants[36]] = (byte) constants[30];
		secondChoiceBytes[constants[38]] = (byte) constants[1];
		secondChoiceBytes[constants[39]] = (byte) constants[18];
		secondChoiceBytes[constants[41]] = (byte) constants[1];
		secondChoiceBytes[constants[42]] = (byte) constants[71];
		// Item 1's decrypted text lands at index 1, which completes the array before the group is
		// created.
		choiceItems[secondChoice] = Crypto.decryptBlowfish(secondChoiceKey, Crypto.bytesToString(secondChoiceBytes));
		// A null Image array gives text-only items. The field is assigned inside the call so that
		// commandAction and the selection code at the end of the constructor can reach the group.
		append(enabledChoice = new ChoiceGroup(choiceLabel, choiceType, choiceItems, (Image[]) null));
		"".length();
		// Key for the options group label. From here on, the same key, text and decrypt steps
		// repeat for the multiple-choice group and its three items.
		byte[] optionsKeyBytes = new byte[constants[0]];
		optionsKeyBytes[constants[1]] = (byte) constants[1];
		optionsKeyBytes[constants[2]] = (byte) constants[24];
		optionsKeyBytes[constants[4]] = (byte) constants[1];
		optionsKeyBytes[constants[5]] = (byte) constants[74];
		optionsKeyBytes[constants[7]] = (byte) constants[1];
		optionsKeyBytes[constants[8]] = (byte) constants[27];
		optionsKeyBytes[constants[10]] = (byte) constants[1];
		optionsKeyBytes[constants[11]] = (byte) constants[12];
		optionsKeyBytes[constants[13]] = (byte) constants[1];
		optionsKeyBytes[constants[14]] = (byte) constants[18];
		optionsKeyBytes[constants[16]] = (byte) constants[1];
		optionsKeyBytes[constants[17]] = (byte) constants[30];
		optionsKeyBytes[constants[19]] = (byte) constants[1];
		optionsKeyBytes[constants[20]] = (byte) constants[9];
		optionsKeyBytes[constants[22]] = (byte) constants[1];
		optionsKeyBytes[constants[23]] = (byte) constants[24];
		// Options label key string, paired only with the text array that follows.
		String optionsKey = Crypto.bytesToString(optionsKeyBytes);
		// The options label array has constants[6] slots, the same length as the enabled group's
		// label.
		byte[] optionsLabelBytes = new byte[constants[6]];
		optionsLabelBytes[constants[1]] = (byte) constants[1];
		optionsLabelBytes[constants[2]] = (byte) constants[62];
		optionsLabelBytes[constants[4]] = (byte) constants[1];
		optionsLabelBytes[constants[5]] = (byte) constants[51];
		optionsLabelBytes[constants[7]] = (byte) constants[1];
		optionsLabelBytes[constants[8]] = (byte) constants[83];
		optionsLabelBytes[constants[10]] = (byte) constants[1];
		optionsLabelBytes[constants[11]] = (byte) constants[31];
		optionsLabelBytes[constants[13]] = (byte) constants[1];
		optionsLabelBytes[constants[14]] = (byte) constants[6];
		optionsLabelBytes[constants[16]] = (byte) constants[1];
		optionsLabelBytes[constants[17]] = (byte) constants[81];
		optionsLabelBytes[constants[19]] = (byte) constants[1];
		optionsLabelBytes[constants[20]] = (byte) constants[9];
		optionsLabelBytes[constants[22]] = (byte) constants[1];
		optionsLabelBytes[constants[23]] = (byte) constants[92];
		optionsLabelBytes[constants[0]] = (byte) constants[1];
		optionsLabelBytes[constants[33]] = (byte) constants[93];
		optionsLabelBytes[constants[35]] = (byte) constants[1];
		optionsLabelBytes[constants[36]] = (byte) constants[77];
		optionsLabelBytes[constants[38]] = (byte) constants[1];
		optionsLabelBytes[constants[39]] = (byte) constants[94];
		optionsLabelBytes[constants[41]] = (byte) constants[1];
		optionsLabelBytes[constants[42]] = (byte) constants[31];
		optionsLabelBytes[constants[44]] = (byte) constants[1];
		optionsLabelBytes[constants[45]] = (byte) constants[94];
		optionsLabelBytes[constants[47]] = (byte) constants[1];
		optionsLabelBytes[constants[48]] = (byte) constants[95];
		optionsLabelBytes[constants[49]] = (byte) constants[1];
		optionsLabelBytes[constants[50]] = (byte) constants[6];
		optionsLabelBytes[constants[52]] = (byte) constants[1];
		optionsLabelBytes[constants[53]] = (byte) constants[31];
		optionsLabelBytes[constants[55]] = (byte) constants[1];
		optionsLabelBytes[constants[56]] = (byte) constants[34];
		optionsLabelBytes[constants[57]] = (byte) constants[1];
		optionsLabelBytes[constants[58]] = (byte) constants[34];
		optionsLabelBytes[constants[60]] = (byte) constants[1];
		optionsLabelBytes[constants[61]] = (byte) constants[96];
		optionsLabelBytes[constants[63]] = (byte) constants[1];
		optionsLabelBytes[constants[64]] = (byte) constants[43];
		optionsLabelBytes[constants[65]] = (byte) constants[1];
		optionsLabelBytes[constants[66]] = (byte) constants[34];
		optionsLabelBytes[constants[67]] = (byte) constants[1];
		optionsLabelBytes[constants[28]] = (byte) constants[83];
		optionsLabelBytes[constants[69]] = (byte) constants[1];
		optionsLabelBytes[constants[70]] = (byte) constants[71];
		optionsLabelBytes[constants[72]] = (byte) constants[1];
		optionsLabelBytes[constants[73]] = (byte) constants[71];
		// Decrypted options title, used when the multiple-choice group is created below.
		String optionsLabel = Crypto.decryptBlowfish(optionsKey, Crypto.bytesToString(optionsLabelBytes));
		// constants[4] evaluates to 2, the value of Choice.MULTIPLE, so the user may tick any
		// subset of the three rules, including none.
		int optionsType = constants[4];
		// constants[5] evaluates to 3, giving one item slot per limit rule, in the order limit1,
		// limit2, limit3.
		String[] optionItems = new String[constants[5]];
		// Index 0 corresponds to useLimit1 and to the rule for attackPower 0.
		int firstOption = constants[1];
		// Key for the first rule's label.
		byte[] firstOptionKeyBytes = new byte[constants[0]];
		firstOptionKeyBytes[constants[1]] = (byte) constants[1];
		firstOptionKeyBytes[constants[2]] = (byte) constants[30];
		firstOptionKeyBytes[constants[4]] = (byte) constants[1];
		firstOptionKeyBytes[constants[5]] = (byte) constants[12];
		firstOptionKeyBytes[constants[7]] = (byte) constants[1];
		firstOptionKeyBytes[constants[8]] = (byte) constants[51];
		firstOptionKeyBytes[constants[10]] = (byte) constants[1];
		firstOptionKeyBytes[constants[11]] = (byte) constants[9];
		firstOptionKeyBytes[constants[13]] = (byte) constants[1];
		firstOptionKeyBytes[constants[14]] = (byte) constants[74];
		firstOptionKeyBytes[constants[16]] = (byte) constants[1];
		firstOptionKeyBytes[constants[17]] = (byte) constants[12];
		firstOptionKeyBytes[constants[19]] = (byte) constants[1];
		firstOptionKeyBytes[constants[20]] = (byte) constants[34];
		firstOptionKeyBytes[constants[22]] = (byte) constants[1];
		firstOptionKeyBytes[constants[23]] = (byte) constants[75];
		String firstOptionKey = Crypto.bytesToString(firstOptionKeyBytes);
		// The three rule item texts use constants[6] slots each, longer than the enabled group's
		// item arrays.
		byte[] firstOptionBytes = new byte[constants[6]];
		firstOptionBytes[constants[1]] = (byte) constants[1];
		firstOptionBytes[constants[2]] = (byte) constants[89];
		firstOptionBytes[constants[4]] = (byte) constants[1];
		firstOptionBytes[constants[5]] = (byte) constants[96];
		firstOptionBytes[constants[7]] = (byte) constants[1];
		firstOptionBytes[constants[8]] = (byte) constants[97];
		firstOptionBytes[constants[10]] = (byte) constants[1];
		firstOptionBytes[constants[11]] = (byte) constants[21];
		firstOptionBytes[constants[13]] = (byte) constants[1];
		firstOptionBytes[constants[14]] = (byte) constants[91];
		firstOptionBytes[constants[16]] = (byte) constants[1];
		firstOptionBytes[constants[17]] = (byte) constants[74];
		firstOptionBytes[constants[19]] = (byte) constants[1];
		firstOptionBytes[constants[20]] = (byte) constants[98];
		firstOptionBytes[constants[22]] = (byte) constants[1];
		firstOptionBytes[constants[23]] = (byte) constants[76];
		firstOptionBytes[constants[0]] = (byte) constants[1];
		firstOptionBytes[constants[33]] = (byte) constants[18];
		firstOptionBytes[constants[35]] = (byte) constants[1];
		firstOptionBytes[constants[36]] = (byte) constants[78];
		firstOptionBytes[constants[38]] = (byte) constants[1];
		firstOptionBytes[constants[39]] = (byte) constants[78];
		firstOptionBytes[constants[41]] = (byte) constants[1];
		firstOptionBytes[constants[42]] = (byte) constants[75];
		firstOptionBytes[constants[44]] = (byte) constants[1];
		firstOptionBytes[constants[45]] = (byte) constants[74];
		firstOptionBytes[constants[47]] = (byte) constants[1];
		firstOptionBytes[constants[48]] = (byte) constants[95];
		firstOptionBytes[constants[49]] = (byte) constants[1];
		firstOptionBytes[constants[50]] = (byte) constants[59];
		firstOptionBytes[constants[52]] = (byte) constants[1];
		firstOptionBytes[constants[53]] = (byte) constants[59];
		firstOptionBytes[constants[55]] = (byte) constants[1];
		firstOptionBytes[constants[56]] = (byte) constants[18];
		firstOptionBytes[constants[57]] = (byte) constants[1];
		firstOptionBytes[constants[58]] = (byte) constants[24];
		firstOptionBytes[constants[60]] = (byte) constants[1];
		firstOptionBytes[constants[61]] = (byte) constants[6];
		firstOptionBytes[constants[63]] = (byte) constants[1];
		firstOptionBytes[constants[64]] = (byte) constants[31];
		firstOptionBytes[constants[65]] = (byte) constants[1];
		firstOptionBytes[constants[66]] = (byte) constants[88];
		firstOptionBytes[constants[67]] = (byte) constants[1];
		firstOptionBytes[constants[28]] = (byte) constants[85];
		firstOptionBytes[constants[69]] = (byte) constants[1];
		firstOptionBytes[constants[70]] = (byte) constants[71];
		firstOptionBytes[constants[72]] = (byte) constants[1];
		firstOptionBytes[constants[73]] = (byte) constants[71];
		// The first rule's label goes in at index 0.
		optionItems[firstOption] = Crypto.decryptBlowfish(firstOptionKey, Crypto.bytesToString(firstOptionBytes));
		// Index 1 corresponds to useLimit2 and to the rule for attackPower 1.
		int secondOption = constants[2];
		// Key for the second rule's label, separate from the first rule's key.
		byte[] secondOptionKeyBytes = new byte[constants[0]];
		secondOptionKeyBytes[constants[1]] = (byte) constants[1];
		secondOptionKeyBytes[constants[2]] = (byte) constants[32];
		secondOptionKeyBytes[constants[4]] = (byte) constants[1];
		secondOptionKeyBytes[constants[5]] = (byte) constants[9];
		secondOptionKeyBytes[constants[7]] = (byte) constants[1];
		secondOptionKeyBytes[constants[8]] = (byte) constants[27];
		secondOptionKeyBytes[constants[10]] = (byte) constants[1];
		secondOptionKeyBytes[constants[11]] = (byte) constants[75];
		secondOptionKeyBytes[constants[13]] = (byte) constants[1];
		secondOptionKeyBytes[constants[14]] = (byte) constants[75];
		secondOptionKeyBytes[constants[16]] = (byte) constants[1];
		secondOptionKeyBytes[constants[17]] = (byte) constants[18];
		secondOptionKeyBytes[constants[19]] = (byte) constants[1];
		secondOptionKeyBytes[constants[20]] = (byte) constants[12];
		secondOptionKeyBytes[constants[22]] = (byte) constants[1];
		secondOptionKeyBytes[constants[23]] = (byte) constants[75];
		String secondOptionKey = Crypto.bytesToString(secondOptionKeyBytes);
		// Encrypted text for the second rule, the same length as the first.
		byte[] secondOptionBytes = new byte[constants[6]];
		secondOptionBytes[constants[1]] = (byte) constants[1];
		secondOptionBytes[constants[2]] = (byte) constants[99];
		secondOptionBytes[constants[4]] = (byte) constants[1];
		secondOptionBytes[constants[5]] = (byte) constants[25];
		secondOptionBytes[constants[7]] = (byte) constants[1];
		secondOptionBytes[constants[8]] = (byte) constants[34];
		secondOptionBytes[constants[10]] = (byte) constants[1];
		secondOptionBytes[constants[11]] = (byte) constants[84];
		secondOptionBytes[constants[13]] = (byte) constants[1];
		secondOptionBytes[constants[14]] = (byte) constants[25];
		secondOptionBytes[constants[16]] = (byte) constants[1];
		secondOptionBytes[constants[17]] = (byte) constants[95];
		secondOptionBytes[constants[19]] = (byte) constants[1];
		secondOptionBytes[constants[20]] = (byte) constants[100];
		secondOptionBytes[constants[22]] = (byte) constants[1];
		secondOptionBytes[constants[23]] = (byte) constants[15];
		secondOptionBytes[constants[0]] = (byte) constants[1];
		secondOptionBytes[constants[33]] = (byte) constants[101];
		secondOptionBytes[constants[35]] = (byte) constants[1];
		secondOptionBytes[constants[36]] = (byte) constants[51];
		secondOptionBytes[constants[38]] = (byte) constants[1];
		secondOptionBytes[constants[39]] = (byte) constants[3];
		secondOptionBytes[constants[41]] = (byte) constants[1];
		secondOptionBytes[constants[42]] = (byte) constants[30];
		secondOptionBytes[constants[44]] = (byte) constants[1];
		secondOptionBytes[constants[45]] = (byte) constants[12];
		secondOptionBytes[constants[47]] = (byte) constants[1];
		secondOptionBytes[constants[48]] = (byte) constants[26];
		secondOptionBytes[constants[49]] = (byte) constants[1];
		secondOptionBytes[constants[50]] = (byte) constants[97];
		secondOptionBytes[constants[52]] = (byte) constants[1];
		secondOptionBytes[constants[53]] = (byte) constants[9];
		secondOptionBytes[constants[55]] = (byte) constants[1];
		secondOptionBytes[constants[56]] = (byte) constants[102];
		secondOptionBytes[constants[57]] = (byte) constants[1];
		secondOptionBytes[constants[58]] = (byte) constants[32];
		secondOptionBytes[constants[60]] = (byte) constants[1];
		secondOptionBytes[constants[61]] = (byte) constants[68];
		secondOptionBytes[constants[63]] = (byte) constants[1];
		secondOptionBytes[constants[64]] = (byte) constants[89];
		secondOptionBytes[constants[65]] = (byte) constants[1];
		secondOptionBytes[constants[66]] = (byte) constants[32];
		secondOptionBytes[constants[67]] = (byte) constants[1];
		secondOptionBytes[constants[28]] = (byte) constants[85];
		secondOptionBytes[constants[69]] = (byte) constants[1];
		secondOptionBytes[constants[70]] = (byte) constants[71];
		secondOptionBytes[constants[72]] = (byte) constants[1];
		secondOptionBytes[constants[73]] = (byte) constants[71];
		// The second rule's label goes in at index 1.
		optionItems[secondOption] = Crypto.decryptBlowfish(secondOptionKey, Crypto.bytesToString(secondOptionBytes));
		// Index 2 corresponds to useLimit3 and to the rule for attackPower 2.
		int thirdOption = constants[4];
		// Key for the third rule's label.
		byte[] thirdOptionKeyBytes = new byte[constants[0]];
		thirdOptionKeyBytes[constants[1]] = (byte) constants[1];
		thirdOptionKeyBytes[constants[2]] = (byte) constants[12];
		thirdOptionKeyBytes[constants[4]] = (byte) constants[1];
		thirdOptionKeyBytes[constants[5]] = (byte) constants[34];
		thirdOptionKeyBytes[constants[7]] = (byte) constants[1];
		thirdOptionKeyBytes[constants[8]] = (byte) constants[9];
		thirdOptionKeyBytes[constants[10]] = (byte) constants[1];
		thirdOptionKeyBytes[constants[11]] = (byte) constants[75];
		thirdOptionKeyBytes[constants[13]] = (byte) constants[1];
		thirdOptionKeyBytes[constants[14]] = (byte) constants[99];
		thirdOptionKeyBytes[constants[16]] = (byte) constants[1];
		thirdOptionKeyBytes[constants[17]] = (byte) constants[99];
		thirdOptionKeyBytes[constants[19]] = (byte) constants[1];
		thirdOptionKeyBytes[constants[20]] = (byte) constants[32];
		thirdOptionKeyBytes[constants[22]] = (byte) constants[1];
		thirdOptionKeyBytes[constants[23]] = (byte) constants[3];
		String thirdOptionKey = Crypto.bytesToString(thirdOptionKeyBytes);
		// Encrypted text for the third rule, again constants[6] slots.
		byte[] thirdOptionBytes = new byte[constants[6]];
		thirdOptionBytes[constants[1]] = (byte) constants[1];
		thirdOptionBytes[constants[2]] = (byte) constants[103];
		thirdOptionBytes[constants[4]] = (byte) constants[1];
		thirdOptionBytes[constants[5]] = (byte) constants[77];
		thirdOptionBytes[constants[7]] = (byte) constants[1];
		thirdOptionBytes[constants[8]] = (byte) constants[59];
		thirdOptionBytes[constants[10]] = (byte) constants[1];
		thirdOptionBytes[constants[11]] = (byte) constants[9];
		thirdOptionBytes[constants[13]] = (byte) constants[1];
		thirdOptionBytes[constants[14]] = (byte) constants[104];
		thirdOptionBytes[constants[16]] = (byte) constants[1];
		thirdOptionBytes[constants[17]] = (byte) constants[99];
		thirdOptionBytes[constants[19]] = (byte) constants[1];
		thirdOptionBytes[constants[20]] = (byte) constants[83];
		thirdOptionBytes[constants[22]] = (byte) constants[1];
		thirdOptionBytes[constants[23]] = (byte) constants[26];
		thirdOptionBytes[constants[0]] = (byte) constants[1];
		thirdOptionBytes[constants[33]] = (byte) constants[24];
		thirdOptionBytes[constants[35]] = (byte) constants[1];
		thirdOptionBytes[constants[36]] = (byte) constants[85];
		thirdOptionBytes[constants[38]] = (byte) constants[1];
		thirdOptionBytes[constants[39]] = (byte) constants[9];
		thirdOptionBytes[constants[41]] = (byte) constants[1];
		thirdOptionBytes[constants[42]] = (byte) constants[40];
		thirdOptionBytes[constants[44]] = (byte) constants[1];
		thirdOptionBytes[constants[45]] = (byte) constants[102];
		thirdOptionBytes[constants[47]] = (byte) constants[1];
		thirdOptionBytes[constants[48]] = (byte) constants[96];
		thirdOptionBytes[constants[49]] = (byte) constants[1];
		thirdOptionBytes[constants[50]] = (byte) constants[74];
		thirdOptionBytes[constants[52]] = (byte) constants[1];
		thirdOptionBytes[constants[53]] = (byte) constants[89];
		thirdOptionBytes[constants[55]] = (byte) constants[1];
		thirdOptionBytes[constants[56]] = (byte) constants[25];
		thirdOptionBytes[constants[57]] = (byte) constants[1];
		thirdOptionBytes[constants[58]] = (byte) constants[104];
		thirdOptionBytes[constants[60]] = (byte) constants[1];
		thirdOptionBytes[constants[61]] = (byte) constants[78];
		thirdOptionBytes[constants[63]] = (byte) constants[1];
		thirdOptionBytes[constants[64]] = (byte) constants[29];
		thirdOptionBytes[constants[65]] = (byte) constants[1];
		thirdOptionBytes[constants[66]] = (byte) constants[102];
		thirdOptionBytes[constants[67]] = (byte) constants[1];
		thirdOptionBytes[constants[28]] = (byte) constants[83];
		thirdOptionBytes[constants[69]] = (byte) constants[1];
		thirdOptionBytes[constants[70]] = (byte) constants[71];
		thirdOptionBytes[constants[72]] = (byte) constants[1];
		thirdOptionBytes[constants[73]] = (byte) constants[71];
		// The third rule's label goes in at index 2. All three slots must be non-null before the
		// ChoiceGroup is built, because its constructor rejects null string elements.
		optionItems[thirdOption] = Crypto.decryptBlowfish(thirdOptionKey, Crypto.bytesToString(thirdOptionBytes));
		// Assigned inside append for the same reason as enabledChoice: the constructor's last
		// lines and commandAction read the group through this field.
		append(optionsGroup = new ChoiceGroup(optionsLabel, optionsType, optionItems, (Image[]) null));
		"".length();
		// Key for the first limit field's label. The label text array that follows is longer, with
		// constants[100] slots.
		byte[] limit1KeyBytes = new byte[constants[0]];
		limit1KeyBytes[constants[1]] = (byte) constants[1];
		limit1KeyBytes[constants[2]] = (byte) constants[32];
		limit1KeyBytes[constants[4]] = (byte) constants[1];
		limit1KeyBytes[constants[5]] = (byte) constants[51];
		limit1KeyBytes[constants[7]] = (byte) constants[1];
		limit1KeyBytes[constants[8]] = (byte) constants[21];
		limit1KeyBytes[constants[10]] = (byte) constants[1];
		limit1KeyBytes[constants[11]] = (byte) constants[30];
		limit1KeyBytes[constants[13]] = (byte) constants[1];
		limit1KeyBytes[constants[14]] = (byte) constants[75];
		limit1KeyBytes[constants[16]] = (byte) constants[1];
		limit1KeyBytes[constants[17]] = (byte) constants[12];
		limit1KeyBytes[constants[19]] = (byte) constants[1];
		limit1KeyBytes[constants[20]] = (byte) constants[34];
		limit1KeyBytes[constants[22]] = (byte) constants[1];
		limit1KeyBytes[constants[23]] = (byte) constants[51];
		// First limit label key string.
		String limit1Key = Crypto.bytesToString(limit1KeyBytes);
		// The limit field labels use the longest text arrays in the form; constants[100] sets this
		// one's length.
		byte[] limit1LabelBytes = new byte[constants[100]];
		limit1LabelBytes[constants[1]] = (byte) constants[1];
		limit1LabelBytes[constants[2]] = (byte) constants[59];
		limit1LabelBytes[constants[4]] = (byte) constants[1];
		limit1LabelBytes[constants[5]] = (byte) constants[88];
		limit1LabelBytes[constants[7]] = (byte) constants[1];
		limit1LabelBytes[constants[8]] = (byte) constants[43];
		limit1LabelBytes[constants[10]] = (byte) constants[1];
		limit1LabelBytes[constants[11]] = (byte) constants[80];
		limit1LabelBytes[constants[13]] = (byte) constants[1];
		limit1LabelBytes[constants[14]] = (byte) constants[37];
		limit1LabelBytes[constants[16]] = (byte) constants[1];
		limit1LabelBytes[constants[17]] = (byte) constants[88];
		limit1LabelBytes[constants[19]] = (byte) constants[1];
		limit1LabelBytes[constants[20]] = (byte) constants[105];
		limit1LabelBytes[constants[22]] = (byte) constants[1];
		limit1LabelBytes[constants[23]] = (byte) constants[3];
		limit1LabelBytes[constants[0]] = (byte) constants[1];
		limit1LabelBytes[constants[33]] = (byte) constants[106];
		limit1LabelBytes[constants[35]] = (byte) constants[1];
		limit1LabelBytes[constants[36]] = (byte) constants[87];
		limit1LabelBytes[constants[38]] = (byte) constants[1];
		limit1LabelBytes[constants[39]] = (byte) constants[99];
		limit1LabelBytes[constants[41]] = (byte) constants[1];
		limit1LabelBytes[constants[42]] = (byte) constants[68];
		limit1LabelBytes[constants[44]] = (byte) constants[1];
		limit1LabelBytes[constants[45]] = (byte) constants[98];
		limit1LabelBytes[constants[47]] = (byte) constants[1];
		limit1LabelBytes[constants[48]] = (byte) constants[76];
		limit1LabelBytes[constants[49]] = (byte) constants[1];
		limit1LabelBytes[constants[50]] = (byte) constants[31];
		limit1LabelBytes[constants[52]] = (byte) constants[1];
		limit1LabelBytes[constants[53]] = (byte) constants[51];
		limit1LabelBytes[constants[55]] = (byte) constants[1];
		limit1LabelBytes[constants[56]] = (byte) constants[30];
		limit1LabelBytes[constants[57]] = (byte) constants[1];
		limit1LabelBytes[constants[58]] = (byte) constants[84];
		limit1LabelBytes[constants[60]] = (byte) constants[1];
		limit1LabelBytes[constants[61]] = (byte) constants[62];
		limit1LabelBytes[constants[63]] = (byte) constants[1];
		limit1LabelBytes[constants[64]] = (byte) constants[106];
		limit1LabelBytes[constants[65]] = (byte) constants[1];
		limit1LabelBytes[constants[66]] = (byte) constants[107];
		limit1LabelBytes[constants[67]] = (byte) constants[1];
		limit1LabelBytes[constants[28]] = (byte) constants[37];
		limit1LabelBytes[constants[69]] = (byte) constants[1];
		limit1LabelBytes[constants[70]] = (byte) constants[43];
		limit1LabelBytes[constants[72]] = (byte) constants[1];
		limit1LabelBytes[constants[73]] = (byte) constants[85];
		limit1LabelBytes[constants[6]] = (byte) constants[1];
		limit1LabelBytes[constants[3]] = (byte) constants[12];
		limit1LabelBytes[constants[34]] = (byte) constants[1];
		limit1LabelBytes[constants[9]] = (byte) constants[103];
		limit1LabelBytes[constants[32]] = (byte) constants[1];
		limit1LabelBytes[constants[51]] = (byte) constants[59];
		limit1LabelBytes[constants[74]] = (byte) constants[1];
		limit1LabelBytes[constants[24]] = (byte) constants[104];
		limit1LabelBytes[constants[18]] = (byte) constants[1];
		limit1LabelBytes[constants[99]] = (byte) constants[105];
		limit1LabelBytes[constants[108]] = (byte) constants[1];
		limit1LabelBytes[constants[109]] = (byte) constants[40];
		limit1LabelBytes[constants[110]] = (byte) constants[1];
		limit1LabelBytes[constants[71]] = (byte) constants[90];
		limit1LabelBytes[constants[111]] = (byte) constants[1];
		limit1LabelBytes[constants[112]] = (byte) constants[25];
		limit1LabelBytes[constants[113]] = (byte) constants[1];
		limit1LabelBytes[constants[83]] = (byte) constants[34];
		limit1LabelBytes[constants[81]] = (byte) constants[1];
		limit1LabelBytes[constants[59]] = (byte) constants[26];
		limit1LabelBytes[constants[106]] = (byte) constants[1];
		limit1LabelBytes[constants[98]] = (byte) constants[92];
		limit1LabelBytes[constants[26]] = (byte) constants[1];
		limit1LabelBytes[constants[114]] = (byte) constants[86];
		limit1LabelBytes[constants[84]] = (byte) constants[1];
		limit1LabelBytes[constants[79]] = (byte) constants[90];
		limit1LabelBytes[constants[103]] = (byte) constants[1];
		limit1LabelBytes[constants[107]] = (byte) constants[84];
		limit1LabelBytes[constants[102]] = (byte) constants[1];
		limit1LabelBytes[constants[78]] = (byte) constants[101];
		limit1LabelBytes[constants[62]] = (byte) constants[1];
		limit1LabelBytes[constants[104]] = (byte) constants[26];
		limit1LabelBytes[constants[54]] = (byte) constants[1];
		limit1LabelBytes[constants[85]] = (byte) constants[115];
		limit1LabelBytes[constants[76]] = (byte) constants[1];
		limit1LabelBytes[constants[115]] = (byte) constants[99];
		limit1LabelBytes[constants[93]] = (byte) constants[1];
		limit1LabelBytes[constants[46]] = (byte) constants[68];
		limit1LabelBytes[constants[37]] = (byte) constants[1];
		limit1LabelBytes[constants[116]] = (byte) constants[71];
		// The field starts with limit1 as its text, so a limit of 75 shows as "75". Its maximum
		// size is constants[5] (3), and its constraint is constants[4] (2), the value of
		// TextField.NUMERIC. Only whole numbers of up to three characters can be typed, such as
		// 999 or -99.
		append(limitField1 = new TextField(Crypto.decryptBlowfish(limit1Key, Crypto.bytesToString(limit1LabelBytes)), String.valueOf(limit1), constants[5], constants[4]));
		"".length();
		// Key for the second limit field's label; its text array uses constants[113] slots.
		byte[] limit2KeyBytes = new byte[constants[0]];
		limit2KeyBytes[constants[1]] = (byte) constants[1];
		limit2KeyBytes[constants[2]] = (byte) constants[99];
		limit2KeyBytes[constants[4]] = (byte) constants[1];
		limit2KeyBytes[constants[5]] = (byte) constants[32];
		limit2KeyBytes[constants[7]] = (byte) constants[1];
		limit2KeyBytes[constants[8]] = (byte) constants[15];
		limit2KeyBytes[constants[10]] = (byte) constants[1];
		limit2KeyBytes[constants[11]] = (byte) constants[75];
		limit2KeyBytes[constants[13]] = (byte) constants[1];
		limit2KeyBytes[constants[14]] = (byte) constants[18];
		limit2KeyBytes[constants[16]] = (byte) constants[1];
		limit2KeyBytes[constants[17]] = (byte) constants[32];
		limit2KeyBytes[constants[19]] = (byte) constants[1];
		limit2KeyBytes[constants[20]] = (byte) constants[32];
		limit2KeyBytes[constants[22]] = (byte) constants[1];
		limit2KeyBytes[constants[23]] = (byte) constants[12];
		// Second limit label key string.
		String limit2Key = Crypto.bytesToString(limit2KeyBytes);
		// Encrypted label for the second field, a shorter array than the first field's label.
		byte[] limit2LabelBytes = new byte[constants[113]];
		limit2LabelBytes[constants[1]] = (byte) constants[1];
		limit2LabelBytes[constants[2]] = (byte) constants[90];
		limit2LabelBytes[constants[4]] = (byte) constants[1];
		limit2LabelBytes[constants[5]] = (byte) constants[28];
		limit2LabelBytes[constants[7]] = (byte) constants[1];
		limit2LabelBytes[constants[8]] = (byte) constants[89];
		limit2LabelBytes[constants[10]] = (byte) constants[1];
		limit2LabelBytes[constants[11]] = (byte) constants[27];
		limit2LabelBytes[constants[13]] = (byte) constants[1];
		limit2LabelBytes[constants[14]] = (byte) constants[3];
		limit2LabelBytes[constants[16]] = (byte) constants[1];
		limit2LabelBytes[constants[17]] = (byte) constants[96];
		limit2LabelBytes[constants[19]] = (byte) constants[1];
		limit2LabelBytes[constants[20]] = (byte) constants[29];
		limit2LabelBytes[constants[22]] = (byte) constants[1];
		limit2LabelBytes[constants[23]] = (byte) constants[92];
		limit2LabelBytes[constants[0]] = (byte) constants[1];
		limit2LabelBytes[constants[33]] = (byte) constants[88];
		limit2LabelBytes[constants[35]] = (byte) constants[1];
		limit2LabelBytes[constants[36]] = (byte) constants[83];
		limit2LabelBytes[constants[38]] = (byte) constants[1];
		limit2LabelBytes[constants[39]] = (byte) constants[88];
		limit2LabelBytes[constants[41]] = (byte) constants[1];
		limit2LabelBytes[constants[42]] = (byte) constants[12];
		limit2LabelBytes[constants[44]] = (byte) constants[1];
		limit2LabelBytes[constants[45]] = (byte) constants[32];
		limit2LabelBytes[constants[47]] = (byte) constants[1];
		limit2LabelBytes[constants[48]] = (byte) constants[54];
		limit2LabelBytes[constants[49]] = (byte) constants[1];
		limit2LabelBytes[constants[50]] = (byte) constants[83];
		limit2LabelBytes[constants[52]] = (byte) constants[1];
		limit2LabelBytes[constants[53]] = (byte) constants[54];
		limit2LabelBytes[constants[55]] = (byte) constants[1];
		limit2LabelBytes[constants[56]] = (byte) constants[62];
		limit2LabelBytes[constants[57]] = (byte) constants[1];
		limit2LabelBytes[constants[58]] = (byte) constants[100];
		limit2LabelBytes[constants[60]] = (byte) constants[1];
		limit2LabelBytes[constants[61]] = (byte) constants[85];
		limit2LabelBytes[constants[63]] = (byte) constants[1];
		limit2LabelBytes[constants[64]] = (byte) constants[75];
		limit2LabelBytes[constants[65]] = (byte) constants[1];
		limit2LabelBytes[constants[66]] = (byte) constants[30];
		limit2LabelBytes[constants[67]] = (byte) constants[1];
		limit2LabelBytes[constants[28]] = (byte) constants[106];
		limit2LabelBytes[constants[69]] = (byte) constants[1];
		limit2LabelBytes[constants[70]] = (byte) constants[73];
		limit2LabelBytes[constants[72]] = (byte) constants[1];
		limit2LabelBytes[constants[73]] = (byte) constants[43];
		limit2LabelBytes[constants[6]] = (byte) constants[1];
		limit2LabelBytes[constants[3]] = (byte) constants[82];
		limit2LabelBytes[constants[34]] = (byte) constants[1];
		limit2LabelBytes[constants[9]] = (byte) constants[15];
		limit2LabelBytes[constants[32]] = (byte) constants[1];
		limit2LabelBytes[constants[51]] = (byte) constants[82];
		limit2LabelBytes[constants[74]] = (byte) constants[1];
		limit2LabelBytes[constants[24]] = (byte) constants[103];
		limit2LabelBytes[constants[18]] = (byte) constants[1];
		limit2LabelBytes[constants[99]] = (byte) constants[104];
		limit2LabelBytes[constants[108]] = (byte) constants[1];
		limit2LabelBytes[constants[109]] = (byte) constants[28];
		limit2LabelBytes[constants[110]] = (byte) constants[1];
		limit2LabelBytes[constants[71]] = (byte) constants[104];
		limit2LabelBytes[constants[111]] = (byte) constants[1];
		limit2LabelBytes[constants[112]] = (byte) constants[46];
		// Same size and NUMERIC constraint as the first field, pre-filled from limit2.
		append(limitField2 = new TextField(Crypto.decryptBlowfish(limit2Key, Crypto.bytesToString(limit2LabelBytes)), String.valueOf(limit2), constants[5], constants[4]));
		"".length();
		// Key for the third limit field's label, built the same way as the others.
		byte[] limit3KeyBytes = new byte[constants[0]];
		limit3KeyBytes[constants[1]] = (byte) constants[1];
		limit3KeyBytes[constants[2]] = (byte) constants[15];
		limit3KeyBytes[constants[4]] = (byte) constants[1];
		limit3KeyBytes[constants[5]] = (byte) constants[34];
		limit3KeyBytes[constants[7]] = (byte) constants[1];
		limit3KeyBytes[constants[8]] = (byte) constants[24];
		limit3KeyBytes[constants[10]] = (byte) constants[1];
		limit3KeyBytes[constants[11]] = (byte) constants[6];
		limit3KeyBytes[constants[13]] = (byte) constants[1];
		limit3KeyBytes[constants[14]] = (byte) constants[74];
		limit3KeyBytes[constants[16]] = (byte) constants[1];
		limit3KeyBytes[constants[17]] = (byte) constants[51];
		limit3KeyBytes[constants[19]] = (byte) constants[1];
		limit3KeyBytes[constants[20]] = (byte) constants[30];
		limit3KeyBytes[constants[22]] = (byte) constants[1];
		limit3KeyBytes[constants[23]] = (byte) constants[75];
		// Third limit label key string.
		String limit3Key = Crypto.bytesToString(limit3KeyBytes);
		// Encrypted label for the third field, the same constants[113] length as the second.
		byte[] limit3LabelBytes = new byte[constants[113]];
		limit3LabelBytes[constants[1]] = (byte) constants[1];
		limit3LabelBytes[constants[2]] = (byte) constants[32];
		limit3LabelBytes[constants[4]] = (byte) constants[1];
		limit3LabelBytes[constants[5]] = (byte) constants[62];
		limit3LabelBytes[constants[7]] = (byte) constants[1];
		limit3LabelBytes[constants[8]] = (byte) constants[92];
		limit3LabelBytes[constants[10]] = (byte) constants[1];
		limit3LabelBytes[constants[11]] = (byte) constants[78];
		limit3LabelBytes[constants[13]] = (byte) constants[1];
		limit3LabelBytes[constants[14]] = (byte) constants[12];
		limit3LabelBytes[constants[16]] = (byte) constants[1];
		limit3LabelBytes[constants[17]] = (byte) constants[84];
		limit3LabelBytes[constants[19]] = (byte) constants[1];
		limit3LabelBytes[constants[20]] = (byte) constants[92];
		limit3LabelBytes[constants[22]] = (byte) constants[1];
		limit3LabelBytes[constants[23]] = (byte) constants[46];
		limit3LabelBytes[constants[0]] = (byte) constants[1];
		limit3LabelBytes[constants[33]] = (byte) constants[85];
		limit3LabelBytes[constants[35]] = (byte) constants[1];
		limit3LabelBytes[constants[36]] = (byte) constants[79];
		limit3LabelBytes[constants[38]] = (byte) constants[1];
		limit3LabelBytes[constants[39]] = (byte) constants[18];
		limit3LabelBytes[constants[41]] = (byte) constants[1];
		limit3LabelBytes[constants[42]] = (byte) constants[46];
		limit3LabelBytes[constants[44]] = (byte) constants[1];
		limit3LabelBytes[constants[45]] = (byte) constants[85];
		limit3LabelBytes[constants[47]] = (byte) constants[1];
		limit3LabelBytes[constants[48]] = (byte) constants[106];
		limit3LabelBytes[constants[49]] = (byte) constants[1];
		limit3LabelBytes[constants[50]] = (byte) constants[82];
		limit3LabelBytes[constants[52]] = (byte) constants[1];
		limit3LabelBytes[constants[53]] = (byte) constants[98];
		limit3LabelBytes[constants[55]] = (byte) constants[1];
		limit3LabelBytes[constants[56]] = (byte) constants[12];
		limit3LabelBytes[constants[57]] = (byte) constants[1];
		limit3LabelBytes[constants[58]] = (byte) constants[104];
		limit3LabelBytes[constants[60]] = (byte) constants[1];
		limit3LabelBytes[constants[61]] = (byte) constants[54];
		limit3LabelBytes[constants[63]] = (byte) constants[1];
		limit3LabelBytes[constants[64]] = (byte) constants[80];
		limit3LabelBytes[constants[65]] = (byte) constants[1];
		limit3LabelBytes[constants[66]] = (byte) constants[31];
		limit3LabelBytes[constants[67]] = (byte) constants[1];
		limit3LabelBytes[constants[28]] = (byte) constants[107];
		limit3LabelBytes[constants[69]] = (byte) constants[1];
		limit3LabelBytes[constants[70]] = (byte) constants[77];
		limit3LabelBytes[constants[72]] = (byte) constants[1];
		limit3LabelBytes[constants[73]] = (byte) constants[24];
		limit3LabelBytes[constants[6]] = (byte) constants[1];
		limit3LabelBytes[constants[3]] = (byte) constants[107];
		limit3LabelBytes[constants[34]] = (byte) constants[1];
		limit3LabelBytes[constants[9]] = (byte) constants[82];
		limit3LabelBytes[constants[32]] = (byte) constants[1];
		limit3LabelBytes[constants[51]] = (byte) constants[100];
		limit3LabelBytes[constants[74]] = (byte) constants[1];
		limit3LabelBytes[constants[24]] = (byte) constants[40];
		limit3LabelBytes[constants[18]] = (byte) constants[1];
		limit3LabelBytes[constants[99]] = (byte) constants[40];
		limit3LabelBytes[constants[108]] = (byte) constants[1];
		limit3LabelBytes[constants[109]] = (byte) constants[101];
		limit3LabelBytes[constants[110]] = (byte) constants[1];
		limit3LabelBytes[constants[71]] = (byte) constants[46];
		limit3LabelBytes[constants[111]] = (byte) constants[1];
		limit3LabelBytes[constants[112]] = (byte) constants[91];
		// Third numeric field, pre-filled from limit3. commandAction runs Integer.parseInt on its
		// content to get the new limit3.
		append(limitField3 = new TextField(Crypto.decryptBlowfish(limit3Key, Crypto.bytesToString(limit3LabelBytes)), String.valueOf(limit3), constants[5], constants[4]));
		"".length();
		// Key for the save command's label. The label array uses constants[44] slots, like the
		// choice item texts.
		byte[] saveKeyBytes = new byte[constants[0]];
		saveKeyBytes[constants[1]] = (byte) constants[1];
		saveKeyBytes[constants[2]] = (byte) constants[3];
		saveKeyBytes[constants[4]] = (byte) constants[1];
		saveKeyBytes[constants[5]] = (byte) constants[51];
		saveKeyBytes[constants[7]] = (byte) constants[1];
		saveKeyBytes[constants[8]] = (byte) constants[6];
		saveKeyBytes[constants[10]] = (byte) constants[1];
		saveKeyBytes[constants[11]] = (byte) constants[99];
		saveKeyBytes[constants[13]] = (byte) constants[1];
		saveKeyBytes[constants[14]] = (byte) constants[30];
		saveKeyBytes[constants[16]] = (byte) constants[1];
		saveKeyBytes[constants[17]] = (byte) constants[51];
		saveKeyBytes[constants[19]] = (byte) constants[1];
		saveKeyBytes[constants[20]] = (byte) constants[74];
		saveKeyBytes[constants[22]] = (byte) constants[1];
		saveKeyBytes[constants[23]] = (byte) constants[3];
		// Save label key string.
		String saveKey = Crypto.bytesToString(saveKeyBytes);
		// Encrypted save label text.
		byte[] saveLabelBytes = new byte[constants[44]];
		saveLabelBytes[constants[1]] = (byte) constants[1];
		saveLabelBytes[constants[2]] = (byte) constants[114];
		saveLabelBytes[constants[4]] = (byte) constants[1];
		saveLabelBytes[constants[5]] = (byte) constants[80];
		saveLabelBytes[constants[7]] = (byte) constants[1];
		saveLabelBytes[constants[8]] = (byte) constants[80];
		saveLabelBytes[constants[10]] = (byte) constants[1];
		saveLabelBytes[constants[11]] = (byte) constants[25];
		saveLabelBytes[constants[13]] = (byte) constants[1];
		saveLabelBytes[constants[14]] = (byte) constants[24];
		saveLabelBytes[constants[16]] = (byte) constants[1];
		saveLabelBytes[constants[17]] = (byte) constants[31];
		saveLabelBytes[constants[19]] = (byte) constants[1];
		saveLabelBytes[constants[20]] = (byte) constants[94];
		saveLabelBytes[constants[22]] = (byte) constants[1];
		saveLabelBytes[constants[23]] = (byte) constants[62];
		saveLabelBytes[constants[0]] = (byte) constants[1];
		saveLabelBytes[constants[33]] = (byte) constants[46];
		saveLabelBytes[constants[35]] = (byte) constants[1];
		saveLabelBytes[constants[36]] = (byte) constants[96];
		saveLabelBytes[constants[38]] = (byte) constants[1];
		saveLabelBytes[constants[39]] = (byte) constants[95];
		saveLabelBytes[constants[41]] = (byte) constants[1];
		saveLabelBytes[constants[42]] = (byte) constants[71];
		// The command type is constants[7] (4), the value of Command.OK. The reference is kept in
		// saveCommand so commandAction can tell it apart from the other command.
		addCommand(saveCommand = new Command(Crypto.decryptBlowfish(saveKey, Crypto.bytesToString(saveLabelBytes)), constants[7], constants[117]));
		// Key for the second command's label, decrypted the same way.
		byte[] exitKeyBytes = new byte[constants[0]];
		exitKeyBytes[constants[1]] = (byte) constants[1];
		exitKeyBytes[constants[2]] = (byte) constants[3];
		exitKeyBytes[constants[4]] = (byte) constants[1];
		exitKeyBytes[constants[5]] = (byte) constants[99];
		exitKeyBytes[constants[7]] = (byte) constants[1];
		exitKeyBytes[constants[8]] = (byte) constants[24];
		exitKeyBytes[constants[10]] = (byte) constants[1];
		exitKeyBytes[constants[11]] = (byte) constants[74];
		exitKeyBytes[constants[13]] = (byte) constants[1];
		exitKeyBytes[constants[14]] = (byte) constants[74];
		exitKeyBytes[constants[16]] = (byte) constants[1];
		exitKeyBytes[constants[17]] = (byte) constants[15];
		exitKeyBytes[constants[19]] = (byte) constants[1];
		exitKeyBytes[constants[20]] = (byte) constants[75];
		exitKeyBytes[constants[22]] = (byte) constants[1];
		exitKeyBytes[constants[23]] = (byte) constants[74];
		// Second command's key string.
		String exitKey = Crypto.bytesToString(exitKeyBytes);
		// Encrypted label for the second command, the same length as the save label.
		byte[] exitLabelBytes = new byte[constants[44]];
		exitLabelBytes[constants[1]] = (byte) constants[1];
		exitLabelBytes[constants[2]] = (byte) constants[18];
		exitLabelBytes[constants[4]] = (byte) constants[1];
		exitLabelBytes[constants[5]] = (byte) constants[101];
		exitLabelBytes[constants[7]] = (byte) constants[1];
		exitLabelBytes[constants[8]] = (byte) constants[59];
		exitLabelBytes[constants[10]] = (byte) constants[1];
		exitLabelBytes[constants[11]] = (byte) constants[102];
		exitLabelBytes[constants[13]] = (byte) constants[1];
		exitLabelBytes[constants[14]] = (byte) constants[3];
		exitLabelBytes[constants[16]] = (byte) constants[1];
		exitLabelBytes[constants[17]] = (byte) constants[12];
		exitLabelBytes[constants[19]] = (byte) constants[1];
		exitLabelBytes[constants[20]] = (byte) constants[6];
		exitLabelBytes[constants[22]] = (byte) constants[1];
		exitLabelBytes[constants[23]] = (byte) constants[83];
		exitLabelBytes[constants[0]] = (byte) constants[1];
		exitLabelBytes[constants[33]] = (byte) constants[105];
		exitLabelBytes[constants[35]] = (byte) constants[1];
		exitLabelBytes[constants[36]] = (byte) constants[97];
		exitLabelBytes[constants[38]] = (byte) constants[1];
		exitLabelBytes[constants[39]] = (byte) constants[91];
		exitLabelBytes[constants[41]] = (byte) constants[1];
		exitLabelBytes[constants[42]] = (byte) constants[71];
		// Second command, with type constants[11] and the same priority as save. It is not stored,
		// so commandAction handles it in the default branch, which switches to Screens.instance.
		addCommand(new Command(Crypto.decryptBlowfish(exitKey, Crypto.bytesToString(exitLabelBytes)), constants[11], constants[117]));
		// Without this registration, neither command would reach commandAction.
		setCommandListener(this);
		// The exclusive group is pre-selected from filterEnabled, using the same index meaning as
		// commandAction.
		ChoiceGroup choice = enabledChoice;
		int selectedIndex;
		// filterEnabled true selects index 0 and false selects index 1. This mirrors how
		// commandAction turns the selected index back into filterEnabled.
		if (isNonZero(filterEnabled ? 1 : 0)) {
			selectedIndex = constants[1];
			"".length();
			if (" ".length() <= -" ".length()) {
				throw null;
			}
		} else {
			selectedIndex = constants[2];
		}
		// The second argument, constants[2] != 0, is true. In an exclusive group, selecting one
		// item clears the other.
		choice.setSelectedIndex(selectedIndex, constants[2] != 0);
		// Each rule checkbox is set from its own flag, so a form built after loadSettings shows
		// the stored choices.
		optionsGroup.setSelectedIndex(constants[1], useLimit1);
		optionsGroup.setSelectedIndex(constants[2], useLimit2);
		optionsGroup.setSelectedIndex(constants[4], useLimit3);
	}
	
	/**
	 * Produces the form title with the same key and encrypted-text steps as the item labels.
	 * Because it is static, it can be called from the super(...) argument.
	 */
	private static String buildTitle() {
		// Title key array, with constants[0] slots like every key.
		byte[] titleKeyBytes = new byte[constants[0]];
		titleKeyBytes[constants[1]] = (byte) constants[1];
		titleKeyBytes[constants[2]] = (byte) constants[3];
		titleKeyBytes[constants[4]] = (byte) constants[1];
		titleKeyBytes[constants[5]] = (byte) constants[6];
		titleKeyBytes[constants[7]] = (byte) constants[1];
		titleKeyBytes[constants[8]] = (byte) constants[9];
		titleKeyBytes[constants[10]] = (byte) constants[1];
		titleKeyBytes[constants[11]] = (byte) constants[12];
		titleKeyBytes[constants[13]] = (byte) constants[1];
		titleKeyBytes[constants[14]] = (byte) constants[15];
		titleKeyBytes[constants[16]] = (byte) constants[1];
		titleKeyBytes[constants[17]] = (byte) constants[18];
		titleKeyBytes[constants[19]] = (byte) constants[1];
		titleKeyBytes[constants[20]] = (byte) constants[21];
		titleKeyBytes[constants[22]] = (byte) constants[1];
		titleKeyBytes[constants[23]] = (byte) constants[24];
		// Title key string.
		String titleKey = Crypto.bytesToString(titleKeyBytes);
		// Encrypted title text, with constants[6] slots.
		byte[] titleBytes = new byte[constants[6]];
		titleBytes[constants[1]] = (byte) constants[1];
		titleBytes[constants[2]] = (byte) constants[25];
		titleBytes[constants[4]] = (byte) constants[1];
		titleBytes[constants[5]] = (byte) constants[26];
		titleBytes[constants[7]] = (byte) constants[1];
		titleBytes[constants[8]] = (byte) constants[27];
		titleBytes[constants[10]] = (byte) constants[1];
		titleBytes[constants[11]] = (byte) constants[28];
		titleBytes[constants[13]] = (byte) constants[1];
		titleBytes[constants[14]] = (byte) constants[29];
		titleBytes[constants[16]] = (byte) constants[1];
		titleBytes[constants[17]] = (byte) constants[30];
		titleBytes[constants[19]] = (byte) constants[1];
		titleBytes[constants[20]] = (byte) constants[31];
		titleBytes[constants[22]] = (byte) constants[1];
		titleBytes[constants[23]] = (byte) constants[32];
		titleBytes[constants[0]] = (byte) constants[1];
		titleBytes[constants[33]] = (byte) constants[34];
		titleBytes[constants[35]] = (byte) constants[1];
		titleBytes[constants[36]] = (byte) constants[37];
		titleBytes[constants[38]] = (byte) constants[1];
		titleBytes[constants[39]] = (byte) constants[40];
		titleBytes[constants[41]] = (byte) constants[1];
		titleBytes[constants[42]] = (byte) constants[43];
		titleBytes[constants[44]] = (byte) constants[1];
		titleBytes[constants[45]] = (byte) constants[46];
		titleBytes[constants[47]] = (byte) constants[1];
		titleBytes[constants[48]] = (byte) constants[37];
		titleBytes[constants[49]] = (byte) constants[1];
		titleBytes[constants[50]] = (byte) constants[51];
		titleBytes[constants[52]] = (byte) constants[1];
		titleBytes[constants[53]] = (byte) constants[54];
		titleBytes[constants[55]] = (byte) constants[1];
		titleBytes[constants[56]] = (byte) constants[28];
		titleBytes[constants[57]] = (byte) constants[1];
		titleBytes[constants[58]] = (byte) constants[59];
		titleBytes[constants[60]] = (byte) constants[1];
		titleBytes[constants[61]] = (byte) constants[62];
		titleBytes[constants[63]] = (byte) constants[1];
		titleBytes[constants[64]] = (byte) constants[51];
		titleBytes[constants[65]] = (byte) constants[1];
		titleBytes[constants[66]] = (byte) constants[29];
		titleBytes[constants[67]] = (byte) constants[1];
		titleBytes[constants[28]] = (byte) constants[68];
		titleBytes[constants[69]] = (byte) constants[1];
		titleBytes[constants[70]] = (byte) constants[71];
		titleBytes[constants[72]] = (byte) constants[1];
		titleBytes[constants[73]] = (byte) constants[71];
		// The decrypted string is returned directly and becomes the Form title.
		return Crypto.decryptBlowfish(titleKey, Crypto.bytesToString(titleBytes));
	}
	
	/**
	 * Reads the saved settings record and, if it exists, replaces the seven static values in the
	 * order commandAction writes them. If Loader.loadRecord returns null, the current values,
	 * defaults included, stay as they are.
	 */
	static void loadSettings() {
		// Key for the record name. This array and the name array that follows match the ones in
		// commandAction, so both methods address the same record.
		byte[] recordKeyBytes = new byte[constants[0]];
		recordKeyBytes[constants[1]] = (byte) constants[1];
		recordKeyBytes[constants[2]] = (byte) constants[74];
		recordKeyBytes[constants[4]] = (byte) constants[1];
		recordKeyBytes[constants[5]] = (byte) constants[30];
		recordKeyBytes[constants[7]] = (byte) constants[1];
		recordKeyBytes[constants[8]] = (byte) constants[27];
		recordKeyBytes[constants[10]] = (byte) constants[1];
		recordKeyBytes[constants[11]] = (byte) constants[18];
		recordKeyBytes[constants[13]] = (byte) constants[1];
		recordKeyBytes[constants[14]] = (byte) constants[12];
		recordKeyBytes[constants[16]] = (byte) constants[1];
		recordKeyBytes[constants[17]] = (byte) constants[15];
		recordKeyBytes[constants[19]] = (byte) constants[1];
		recordKeyBytes[constants[20]] = (byte) constants[21];
		recordKeyBytes[constants[22]] = (byte) constants[1];
		recordKeyBytes[constants[23]] = (byte) constants[34];
		// Record name key string.
		String recordKey = Crypto.bytesToString(recordKeyBytes);
		// Encrypted record name, with constants[6] slots.
		byte[] recordNameBytes = new byte[constants[6]];
		recordNameBytes[constants[1]] = (byte) constants[1];
		recordNameBytes[constants[2]] = (byte) constants[34];
		recordNameBytes[constants[4]] = (byte) constants[1];
		recordNameBytes[constants[5]] = (byte) constants[107];
		recordNameBytes[constants[7]] = (byte) constants[1];
		recordNameBytes[constants[8]] = (byte) constants[29];
		recordNameBytes[constants[10]] = (byte) constants[1];
		recordNameBytes[constants[11]] = (byte) constants[88];
		recordNameBytes[constants[13]] = (byte) constants[1];
		recordNameBytes[constants[14]] = (byte) constants[98];
		recordNameBytes[constants[16]] = (byte) constants[1];
		recordNameBytes[constants[17]] = (byte) constants[31];
		recordNameBytes[constants[19]] = (byte) constants[1];
		recordNameBytes[constants[20]] = (byte) constants[43];
		recordNameBytes[constants[22]] = (byte) constants[1];
		recordNameBytes[constants[23]] = (byte) constants[97];
		recordNameBytes[constants[0]] = (byte) constants[1];
		recordNameBytes[constants[33]] = (byte) constants[12];
		recordNameBytes[constants[35]] = (byte) constants[1];
		recordNameBytes[constants[36]] = (byte) constants[88];
		recordNameBytes[constants[38]] = (byte) constants[1];
		recordNameBytes[constants[39]] = (byte) constants[101];
		recordNameBytes[constants[41]] = (byte) constants[1];
		recordNameBytes[constants[42]] = (byte) constants[51];
		recordNameBytes[constants[44]] = (byte) constants[1];
		recordNameBytes[constants[45]] = (byte) constants[26];
		recordNameBytes[constants[47]] = (byte) constants[1];
		recordNameBytes[constants[48]] = (byte) constants[54];
		recordNameBytes[constants[49]] = (byte) constants[1];
		recordNameBytes[constants[50]] = (byte) constants[18];
		recordNameBytes[constants[52]] = (byte) constants[1];
		recordNameBytes[constants[53]] = (byte) constants[104];
		recordNameBytes[constants[55]] = (byte) constants[1];
		recordNameBytes[constants[56]] = (byte) constants[96];
		recordNameBytes[constants[57]] = (byte) constants[1];
		recordNameBytes[constants[58]] = (byte) constants[76];
		recordNameBytes[constants[60]] = (byte) constants[1];
		recordNameBytes[constants[61]] = (byte) constants[91];
		recordNameBytes[constants[63]] = (byte) constants[1];
		recordNameBytes[constants[64]] = (byte) constants[90];
		recordNameBytes[constants[65]] = (byte) constants[1];
		recordNameBytes[constants[66]] = (byte) constants[103];
		recordNameBytes[constants[67]] = (byte) constants[1];
		recordNameBytes[constants[28]] = (byte) constants[68];
		recordNameBytes[constants[69]] = (byte) constants[1];
		recordNameBytes[constants[70]] = (byte) constants[71];
		recordNameBytes[constants[72]] = (byte) constants[1];
		recordNameBytes[constants[73]] = (byte) constants[71];
		// The record name is decrypted on every call and passed to Loader.loadRecord, which
		// returns the stored bytes or null.
		byte[] data = Loader.loadRecord(Crypto.decryptBlowfish(recordKey, Crypto.bytesToString(recordNameBytes)));
		// Only a non-null record is parsed. With no saved data, this method has no effect.
		if (isNotNull(data)) {
			// The stream wraps the whole record, so reads start at its first byte.
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			DataInputStream dis = new DataInputStream(bais);
			try {
				// Order and types must match the writes in commandAction: four booleans of one
				// byte each, then three ints of four bytes each, sixteen bytes in all.
				filterEnabled = dis.readBoolean();
				useLimit1 = dis.readBoolean();
				useLimit2 = dis.readBoolean();
				useLimit3 = dis.readBoolean();
				// readInt takes the next four bytes as a big-endian int. A record shorter than
				// sixteen bytes throws EOFException partway through.
				limit1 = dis.readInt();
				limit2 = dis.readInt();
				limit3 = dis.readInt();
				// The streams are closed only when every read succeeds; after an exception they
				// are simply dropped.
				dis.close();
				bais.close();
			} catch (Exception e) {
				// A failed read returns quietly, and any fields read before the failure keep their
				// new values. For example, a record holding only the four booleans updates the
				// flags but leaves the three limits unchanged.
				return;
			}
			"".length();
			if (-"   ".length() > 0) {
				return;
			}
		}
	}
	
	/**
	 * Handles both commands. For save, it parses the three limit fields, updates the statics from
	 * the form, serialises them, stores them with Loader.saveRecord, logs a message and then
	 * closes the form. Any other command closes the form at once.
	 */
	@Override
	public void commandAction(Command c, Displayable d) {
		// Reference comparison with the stored saveCommand; every other command skips straight to
		// the final setCurrent.
		if (isSameRef(c, saveCommand)) {
			// The settings are serialised into memory first, and the finished byte array is handed
			// to Loader.saveRecord as a whole.
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			try {
				// A field that is empty or not a valid int throws NumberFormatException here,
				// before any setting is changed. The form then stays open so it can be corrected.
				int newLimit1 = Integer.parseInt(limitField1.getString());
				int newLimit2 = Integer.parseInt(limitField2.getString());
				int newLimit3 = Integer.parseInt(limitField3.getString());
				int selected;
				// Index 0 of the exclusive group means on, so it yields constants[2] (1). Any
				// other index yields constants[1] (0).
				if (isZero(enabledChoice.getSelectedIndex())) {
					selected = constants[2];
					"".length();
					if (null != null) {
						return;
					}
				} else {
					selected = constants[1];
				}
				// Only the lowest bit of flags is used, turning the chosen value into a boolean.
				int flags = selected;
				// A flags value of 1 gives true and 0 gives false, matching the constructor's
				// choice of index 0 for an enabled filter.
				filterEnabled = (flags & 1) != 0;
				// Each checkbox index maps to its own flag, in the same order the constructor used
				// to pre-select them.
				useLimit1 = optionsGroup.isSelected(constants[1]);
				useLimit2 = optionsGroup.isSelected(constants[2]);
				useLimit3 = optionsGroup.isSelected(constants[4]);
				// The limits were parsed at the start of this block.
				limit1 = newLimit1;
				limit2 = newLimit2;
				limit3 = newLimit3;
				// The write order and sizes define the record layout that loadSettings reads back:
				// four one-byte booleans followed by three four-byte big-endian ints.
				dos.writeBoolean(filterEnabled);
				dos.writeBoolean(useLimit1);
				dos.writeBoolean(useLimit2);
				dos.writeBoolean(useLimit3);
				// The statics assigned just above are written out, so the stored record matches
				// the values now in memory.
				dos.writeInt(limit1);
				dos.writeInt(limit2);
				dos.writeInt(limit3);
				// These key and name arrays repeat those in loadSettings exactly. If only one copy
				// changed, saving and loading would use different record names.
				byte[] recordKeyBytes = new byte[constants[0]];
				recordKeyBytes[constants[1]] = (byte) constants[1];
				recordKeyBytes[constants[2]] = (byte) constants[74];
				recordKeyBytes[constants[4]] = (byte) constants[1];
				recordKeyBytes[constants[5]] = (byte) constants[30];
				recordKeyBytes[constants[7]] = (byte) constants[1];
				recordKeyBytes[constants[8]] = (byte) constants[27];
				recordKeyBytes[constants[10]] = (byte) constants[1];
				recordKeyBytes[constants[11]] = (byte) constants[18];
				recordKeyBytes[constants[13]] = (byte) constants[1];
				recordKeyBytes[constants[14]] = (byte) constants[12];
				recordKeyBytes[constants[16]] = (byte) constants[1];
				recordKeyBytes[constants[17]] = (byte) constants[15];
				recordKeyBytes[constants[19]] = (byte) constants[1];
				recordKeyBytes[constants[20]] = (byte) constants[21];
				recordKeyBytes[constants[22]] = (byte) constants[1];
				recordKeyBytes[constants[23]] = (byte) constants[34];
				// Record name key string for the save.
				String recordKey = Crypto.bytesToString(recordKeyBytes);
				// Encrypted record name, identical to the one in loadSettings.
				byte[] recordNameBytes = new byte[constants[6]];
				recordNameBytes[constants[1]] = (byte) constants[1];
				recordNameBytes[constants[2]] = (byte) constants[34];
				recordNameBytes[constants[4]] = (byte) constants[1];
				recordNameBytes[constants[5]] = (byte) constants[107];
				recordNameBytes[constants[7]] = (byte) constants[1];
				recordNameBytes[constants[8]] = (byte) constants[29];
				recordNameBytes[constants[10]] = (byte) constants[1];
				recordNameBytes[constants[11]] = (byte) constants[88];
				recordNameBytes[constants[13]] = (byte) constants[1];
				recordNameBytes[constants[14]] = (byte) constants[98];
				recordNameBytes[constants[16]] = (byte) constants[1];
				recordNameBytes[constants[17]] = (byte) constants[31];
				recordNameBytes[constants[19]] = (byte) constants[1];
				recordNameBytes[constants[20]] = (byte) constants[43];
				recordNameBytes[constants[22]] = (byte) constants[1];
				recordNameBytes[constants[23]] = (byte) constants[97];
				recordNameBytes[constants[0]] = (byte) constants[1];
				recordNameBytes[constants[33]] = (byte) constants[12];
				recordNameBytes[constants[35]] = (byte) constants[1];
				recordNameBytes[constants[36]] = (byte) constants[88];
				recordNameBytes[constants[38]] = (byte) constants[1];
				recordNameBytes[constants[39]] = (byte) constants[101];
				recordNameBytes[constants[41]] = (byte) constants[1];
				recordNameBytes[constants[42]] = (byte) constants[51];
				recordNameBytes[constants[44]] = (byte) constants[1];
				recordNameBytes[constants[45]] = (byte) constants[26];
				recordNameBytes[constants[47]] = (byte) constants[1];
				recordNameBytes[constants[48]] = (byte) constants[54];
				recordNameBytes[constants[49]] = (byte) constants[1];
				recordNameBytes[constants[50]] = (byte) constants[18];
				recordNameBytes[constants[52]] = (byte) constants[1];
				recordNameBytes[constants[53]] = (byte) constants[104];
				recordNameBytes[constants[55]] = (byte) constants[1];
				recordNameBytes[constants[56]] = (byte) constants[96];
				recordNameBytes[constants[57]] = (byte) constants[1];
				recordNameBytes[constants[58]] = (byte) constants[76];
				recordNameBytes[constants[60]] = (byte) constants[1];
				recordNameBytes[constants[61]] = (byte) constants[91];
				recordNameBytes[constants[63]] = (byte) constants[1];
				recordNameBytes[constants[64]] = (byte) constants[90];
				recordNameBytes[constants[65]] = (byte) constants[1];
				recordNameBytes[constants[66]] = (byte) constants[103];
				recordNameBytes[constants[67]] = (byte) constants[1];
				recordNameBytes[constants[28]] = (byte) constants[68];
				recordNameBytes[constants[69]] = (byte) constants[1];
				recordNameBytes[constants[70]] = (byte) constants[71];
				recordNameBytes[constants[72]] = (byte) constants[1];
				recordNameBytes[constants[73]] = (byte) constants[71];
				// DataOutputStream passes each write straight to baos, so toByteArray already
				// holds all sixteen bytes of the layout above when the record is saved.
				Loader.saveRecord(Crypto.decryptBlowfish(recordKey, Crypto.bytesToString(recordNameBytes)), baos.toByteArray());
				dos.flush();
				baos.flush();
				// Key for the message logged after a save. The message array uses constants[100]
				// slots.
				byte[] messageKeyBytes = new byte[constants[0]];
				messageKeyBytes[constants[1]] = (byte) constants[1];
				messageKeyBytes[constants[2]] = (byte) constants[21];
				messageKeyBytes[constants[4]] = (byte) constants[1];
				messageKeyBytes[constants[5]] = (byte) constants[75];
				messageKeyBytes[constants[7]] = (byte) constants[1];
				messageKeyBytes[constants[8]] = (byte) constants[6];
				messageKeyBytes[constants[10]] = (byte) constants[1];
				messageKeyBytes[constants[11]] = (byte) constants[30];
				messageKeyBytes[constants[13]] = (byte) constants[1];
				messageKeyBytes[constants[14]] = (byte) constants[9];
				messageKeyBytes[constants[16]] = (byte) constants[1];
				messageKeyBytes[constants[17]] = (byte) constants[30];
				messageKeyBytes[constants[19]] = (byte) constants[1];
				messageKeyBytes[constants[20]] = (byte) constants[6];
				messageKeyBytes[constants[22]] = (byte) constants[1];
				messageKeyBytes[constants[23]] = (byte) constants[75];
				// Message key string.
				String messageKey = Crypto.bytesToString(messageKeyBytes);
				// Encrypted message text, the same length as the first limit field's label.
				byte[] messageBytes = new byte[constants[100]];
				messageBytes[constants[1]] = (byte) constants[1];
				messageBytes[constants[2]] = (byte) constants[79];
				messageBytes[constants[4]] = (byte) constants[1];
				messageBytes[constants[5]] = (byte) constants[31];
				messageBytes[constants[7]] = (byte) constants[1];
				messageBytes[constants[8]] = (byte) constants[51];
				messageBytes[constants[10]] = (byte) constants[1];
				messageBytes[constants[11]] = (byte) constants[62];
				messageBytes[constants[13]] = (byte) constants[1];
				messageBytes[constants[14]] = (byte) constants[68];
				messageBytes[constants[16]] = (byte) constants[1];
				messageBytes[constants[17]] = (byte) constants[90];
				messageBytes[constants[19]] = (byte) constants[1];
				messageBytes[constants[20]] = (byte) constants[25];
				messageBytes[constants[22]] = (byte) constants[1];
				messageBytes[constants[23]] = (byte) constants[101];
				messageBytes[constants[0]] = (byte) constants[1];
				messageBytes[constants[33]] = (byte) constants[92];
				messageBytes[constants[35]] = (byte) constants[1];
				messageBytes[constants[36]] = (byte) constants[85];
				messageBytes[constants[38]] = (byte) constants[1];
				messageBytes[constants[39]] = (byte) constants[27];
				messageBytes[constants[41]] = (byte) constants[1];
				messageBytes[constants[42]] = (byte) constants[75];
				messageBytes[constants[44]] = (byte) constants[1];
				messageBytes[constants[45]] = (byte) constants[25];
				messageBytes[constants[47]] = (byte) constants[1];
				messageBytes[constants[48]] = (byte) constants[78];
				messageBytes[constants[49]] = (byte) constants[1];
				messageBytes[constants[50]] = (byte) constants[77];
				messageBytes[constants[52]] = (byte) constants[1];
				messageBytes[constants[53]] = (byte) constants[27];
				messageBytes[constants[55]] = (byte) constants[1];
				messageBytes[constants[56]] = (byte) constants[98];
				messageBytes[constants[57]] = (byte) constants[1];
				messageBytes[constants[58]] = (byte) constants[21];
				messageBytes[constants[60]] = (byte) constants[1];
				messageBytes[constants[61]] = (byte) constants[3];
				messageBytes[constants[63]] = (byte) constants[1];
				messageBytes[constants[64]] = (byte) constants[25];
				messageBytes[constants[65]] = (byte) constants[1];
				messageBytes[constants[66]] = (byte) constants[24];
				messageBytes[constants[67]] = (byte) constants[1];
				messageBytes[constants[28]] = (byte) constants[9];
				messageBytes[constants[69]] = (byte) constants[1];
				messageBytes[constants[70]] = (byte) constants[24];
				messageBytes[constants[72]] = (byte) constants[1];
				messageBytes[constants[73]] = (byte) constants[87];
				messageBytes[constants[6]] = (byte) constants[1];
				messageBytes[constants[3]] = (byte) constants[28];
				messageBytes[constants[34]] = (byte) constants[1];
				messageBytes[constants[9]] = (byte) constants[78];
				messageBytes[constants[32]] = (byte) constants[1];
				messageBytes[constants[51]] = (byte) constants[103];
				messageBytes[constants[74]] = (byte) constants[1];
				messageBytes[constants[24]] = (byte) constants[9];
				messageBytes[constants[18]] = (byte) constants[1];
				messageBytes[constants[99]] = (byte) constants[46];
				messageBytes[constants[108]] = (byte) constants[1];
				messageBytes[constants[109]] = (byte) constants[75];
				messageBytes[constants[110]] = (byte) constants[1];
				messageBytes[constants[71]] = (byte) constants[32];
				messageBytes[constants[111]] = (byte) constants[1];
				messageBytes[constants[112]] = (byte) constants[43];
				messageBytes[constants[113]] = (byte) constants[1];
				messageBytes[constants[83]] = (byte) constants[107];
				messageBytes[constants[81]] = (byte) constants[1];
				messageBytes[constants[59]] = (byte) constants[31];
				messageBytes[constants[106]] = (byte) constants[1];
				messageBytes[constants[98]] = (byte) constants[86];
				messageBytes[constants[26]] = (byte) constants[1];
				messageBytes[constants[114]] = (byte) constants[86];
				messageBytes[constants[84]] = (byte) constants[1];
				messageBytes[constants[79]] = (byte) constants[75];
				messageBytes[constants[103]] = (byte) constants[1];
				messageBytes[constants[107]] = (byte) constants[87];
				messageBytes[constants[102]] = (byte) constants[1];
				messageBytes[constants[78]] = (byte) constants[100];
				messageBytes[constants[62]] = (byte) constants[1];
				messageBytes[constants[104]] = (byte) constants[86];
				messageBytes[constants[54]] = (byte) constants[1];
				messageBytes[constants[85]] = (byte) constants[51];
				messageBytes[constants[76]] = (byte) constants[1];
				messageBytes[constants[115]] = (byte) constants[85];
				messageBytes[constants[93]] = (byte) constants[1];
				messageBytes[constants[46]] = (byte) constants[6];
				messageBytes[constants[37]] = (byte) constants[1];
				messageBytes[constants[116]] = (byte) constants[71];
				// The log call runs only if parsing and Loader.saveRecord both finished without an
				// exception.
				Log.log(Crypto.decryptBlowfish(messageKey, Crypto.bytesToString(messageBytes)));
			} catch (NumberFormatException e) {
				// An invalid limit keeps this form on screen with the entered values, and nothing
				// is changed or written.
				return;
			} catch (Exception e) {
				// Any other failure while reading the form or saving ends up here. The screen
				// still closes, and nothing is written.
				e.printStackTrace();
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
		// Reached after a successful save and for every non-save command, and switches the display
		// to Screens.instance. A NumberFormatException returns before this point, so the form
		// stays visible.
		Display.getDisplay(MainMidlet.instance).setCurrent(Screens.instance);
	}
	
	/**
	 * проверяет существо c по включённым порогам
	 */
	public static boolean accepts(Creature c) {
		// A null creature, or a disabled filter, gives false without checking any limit.
		if (isNotNull(c) && isNonZero(filterEnabled ? 1 : 0)) {
			// Rule for attackPower 0: the creature passes when useLimit1 is on and active is no
			// more than colorIndex times limit1 percent. Example: colorIndex 200 and limit1 40
			// give a threshold of 200 * 0.4 = 80.0, so active 80 passes and active 81 does not.
			if (isZero(c.attackPower) && isNonZero(useLimit1 ? 1 : 0) && isNotPositive(compareDoubles(c.active, c.colorIndex * (limit1 / 100.0)))) {
				// constants[2] != 0 is true.
				return constants[2] != 0;
			}
			// Rule for attackPower 1, that is constants[2], using useLimit2 and limit2 in the same
			// comparison.
			if (intEquals(c.attackPower, constants[2]) && isNonZero(useLimit2 ? 1 : 0)
					&& isNotPositive(compareDoubles(c.active, c.colorIndex * (limit2 / 100.0)))) {
				return constants[2] != 0;
			}
			// Rule for attackPower 2, that is constants[4], using useLimit3 and limit3. Because
			// the three attackPower values differ, at most one of these rules applies to a given
			// creature.
			if (intEquals(c.attackPower, constants[4]) && isNonZero(useLimit3 ? 1 : 0)
					&& isNotPositive(compareDoubles(c.active, c.colorIndex * (limit3 / 100.0)))) {
				return constants[2] != 0;
			}
		}
		// constants[1] != 0 is false. This is the result for any other attackPower, for a rule
		// that is switched off, and for active above its threshold.
		return constants[1] != 0;
	}
	
	/**
	 * Allocates constants[13] slots and fills them in index order from the constants table, so
	 * constants must already be initialised.
	 */
	private static void initTable() {
		table = new int[constants[13]];
		table[constants[1]] = constants[118];
		table[constants[2]] = constants[2];
		table[constants[4]] = constants[4];
		table[constants[5]] = constants[117];
		table[constants[7]] = constants[5];
		table[constants[8]] = constants[14];
		table[constants[10]] = constants[7];
		table[constants[11]] = constants[89];
	}
	
	/**
	 * initConstants must run first, because the defaults below are read from the array it creates.
	 * The method is public, so calling it after clears rebuilds constants and restores the
	 * defaults.
	 */
	public static void cinitclone() {
		initConstants();
		// constants[2] != 0 is true, so all three rules start switched on. filterEnabled, taken
		// from constants[1], starts off.
		useLimit1 = constants[2] != 0;
		useLimit2 = constants[2] != 0;
		useLimit3 = constants[2] != 0;
		filterEnabled = constants[1] != 0;
		// All three limits start at the same default, constants[110], until loadSettings or a save
		// replaces them.
		limit1 = constants[110];
		limit2 = constants[110];
		limit3 = constants[110];
	}
	
	/**
	 * Opens a TCP connection to url on port. Any exception, such as an unknown host or a refused
	 * connection, returns null, so callers must check the result.
	 */
	public static Socket openSocket(String url, int port) {
		try {
			return new Socket(url, port);
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Creates the 119-entry table and computes each entry from string lengths, XOR, shifts and
	 * sums. Indices run from 0 to 118, and every later array index, length and value in this class
	 * comes from here, so no entry may be removed or reordered.
	 */
	private static void initConstants() {
		constants = new int[119];
		// Used as the length of every key array in the class.
		constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// Both XORs give 0x11, and 0x11 & ~0x11 is 0. This zero serves as false and as the first
		// index throughout the class.
		constants[1] = (0x56 ^ 0x47) & ~(0x93 ^ 0x82);
		// One, the length of a one-character string. It serves as true and as the second index.
		constants[2] = " ".length();
		constants[3] = (0xbe ^ 0x97) << (" ".length() << " ".length()) ^ 87 + 120 - 139 + 81;
		// 1 << 1 gives 2: the third index, and the argument passed as Choice.MULTIPLE and
		// TextField.NUMERIC.
		constants[4] = " ".length() << " ".length();
		// 3, the length of a three-space string, used as the options item count and as the text
		// field size.
		constants[5] = "   ".length();
		constants[6] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		// 1 << 2 gives 4, the save command's type.
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = (0x18 ^ 0x79) << " ".length() ^ 67 + 81 - 116 + 167;
		constants[9] = (0x68 ^ 0x7d) << (" ".length() << " ".length()) ^ (0x58 ^ 0x3f);
		constants[10] = "   ".length() << " ".length();
		constants[11] = 0xff ^ 0xc6 ^ (0x91 ^ 0x8e) << " ".length();
		constants[12] = 0x7e ^ 0x1d;
		// 1 << 3 gives 8, the size of table.
		constants[13] = " ".length() << "   ".length();
		constants[14] = 0x7f ^ 0x34 ^ (0x19 ^ 0x38) << " ".length();
		constants[15] = 0x18 ^ 0x3b ^ (0x59 ^ 0x7a) << " ".length();
		constants[16] = (0xa3 ^ 0xa6) << " ".length();
		constants[17] = 0xb4 ^ 0xbf;
		constants[18] = (0xb4 ^ 0xb3) << "   ".length();
		constants[19] = "   ".length() << (" ".length() << " ".length());
		constants[20] = 0x66 ^ 0x5d ^ (0x47 ^ 0x5c) << " ".length();
		constants[21] = (6 ^ 0x37) << " ".length();
		constants[22] = ("   ".length() << (0x9f ^ 0x9a) ^ (0xd ^ 0x6a)) << " ".length();
		constants[23] = 0x9d ^ 0x92;
		constants[24] = (8 ^ 0x1b) << " ".length() ^ (7 ^ 0x16);
		constants[25] = (0x53 ^ 0x62) << (" ".length() << " ".length()) ^ 112 + 160 - 182 + 87;
		constants[26] = (0x69 ^ 0x40 ^ (0x4a ^ 0x4f) << " ".length()) << " ".length();
		constants[27] = (0x83 ^ 0x86) << " ".length() ^ (0xea ^ 0x81);
		constants[28] = (0x71 ^ 0x26) << " ".length() ^ 58 + 30 - 87 + 132;
		constants[29] = ((0x74 ^ 0x27) << " ".length() ^ 93 + 47 - 66 + 97) << "   ".length();
		constants[30] = ((0x12 ^ 0x19) << (" ".length() << (" ".length() << " ".length())) ^ 51 + 63 - 77 + 94) << " ".length();
		constants[31] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x46 ^ 0x4d)) << " ".length();
		constants[32] = (0x75 ^ 0x78) << (" ".length() << " ".length());
		constants[33] = 0x57 ^ 0x46;
		constants[34] = (0x6a ^ 0x73) << " ".length();
		constants[35] = (129 + 81 - 149 + 130 ^ (0xd ^ 0x56) << " ".length()) << " ".length();
		constants[36] = (0xa8 ^ 0xa3) << " ".length() ^ (9 ^ 0xc);
		constants[37] = ((0x6b ^ 0x40) << (" ".length() << " ".length()) ^ 12 + 122 - 45 + 46) << " ".length();
		constants[38] = ((0x79 ^ 0x7e) << (" ".length() << " ".length()) ^ (0x1c ^ 5)) << (" ".length() << " ".length());
		constants[39] = 40 + 1 - -52 + 36 ^ (0x5b ^ 0x7e) << (" ".length() << " ".length());
		constants[40] = (0xb7 ^ 0xaa) << (" ".length() << " ".length());
		constants[41] = ((0x1c ^ 0x39) << " ".length() ^ (0xff ^ 0xbe)) << " ".length();
		constants[42] = 0x9e ^ 0x89;
		constants[43] = 0x58 ^ 0x31;
		constants[44] = "   ".length() << "   ".length();
		constants[45] = 0x75 ^ 0x10 ^ (0x77 ^ 0x68) << (" ".length() << " ".length());
		constants[46] = " ".length() << (" ".length() << " ".length()) ^ (0x15 ^ 0x44);
		constants[47] = (0x80 ^ 0x8d) << " ".length();
		constants[48] = 5 ^ 0x1e;
		constants[49] = (0xaa ^ 0xaf ^ " ".length() << " ".length()) << (" ".length() << " ".length());
		constants[50] = 0x1e ^ 0x31 ^ (0x55 ^ 0x4c) << " ".length();
		constants[51] = 0xb3 ^ 0x86;
		constants[52] = (0x3d ^ 0x32) << " ".length();
		constants[53] = 0x4f ^ 0x50;
		constants[54] = (0x1b ^ 0x40 ^ (0xea ^ 0xc5) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		constants[55] = " ".length() << ((0x36 ^ 0x39) << (" ".length() << " ".length()) ^ (0xa9 ^ 0x90));
		constants[56] = 0x35 ^ 0x14;
		constants[57] = ((0x88 ^ 0xb1) << " ".length() ^ (0x7d ^ 0x1e)) << " ".length();
		constants[58] = 87 + 113 - 161 + 116 ^ (0x8c ^ 0x9b) << "   ".length();
		constants[59] = 0xeb ^ 0xa8;
		constants[60] = (0x9a ^ 0x93) << (" ".length() << " ".length());
		constants[61] = 0xbf ^ 0x9a;
		constants[62] = (0x59 ^ 0x7e) << " ".length();
		constants[63] = ((0x1e ^ 0x31) << (" ".length() << " ".length()) ^ 91 + 46 - 125 + 163) << " ".length();
		constants[64] = 0x43 ^ 0x64;
		constants[65] = (0xf ^ 0x56 ^ (0x10 ^ 7) << (" ".length() << " ".length())) << "   ".length();
		constants[66] = 0x73 ^ 0x5a;
		constants[67] = ((1 ^ 0x28) << (" ".length() << " ".length()) ^ 117 + 69 - 22 + 13) << " ".length();
		constants[68] = 43 + 230 - 182 + 140 ^ " ".length() << (0x1b ^ 0x1c);
		constants[69] = (0x5c ^ 0x57) << (" ".length() << " ".length());
		constants[70] = (0x5a ^ 0x5d) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0xf);
		constants[71] = 0x5e ^ 0x63;
		constants[72] = (0x24 ^ 0x33) << " ".length();
		constants[73] = (0x52 ^ 0x4b) << " ".length() ^ (0xb4 ^ 0xa9);
		constants[74] = (7 ^ 0x1c) << " ".length();
		constants[75] = (0x37 ^ 2 ^ (0x74 ^ 0x7f) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[76] = (0x23 ^ 0xa) << " ".length();
		constants[77] = (0x6e ^ 0x53) << " ".length();
		constants[78] = 0xa ^ 0x47;
		constants[79] = 0x1d ^ 0x54;
		constants[80] = 0xfe ^ 0x91;
		constants[81] = ((0x93 ^ 0x80) << (" ".length() << " ".length()) ^ (0x74 ^ 0x19)) << " ".length();
		constants[82] = (0x33 ^ 0x5c ^ "   ".length() << (0xa8 ^ 0xad)) << "   ".length();
		constants[83] = 39 + 238 - 110 + 76 ^ (0xd7 ^ 0x8e) << " ".length();
		constants[84] = (0xa6 ^ 0xaf) << "   ".length();
		constants[85] = 0x55 ^ 4;
		constants[86] = 0x83 ^ 0xa8 ^ (0x75 ^ 0x7e) << "   ".length();
		constants[87] = (0xbd ^ 0xba) << (" ".length() << (" ".length() << " ".length()));
		constants[88] = ((0x5c ^ 0x11) << " ".length() ^ 126 + 131 - 105 + 23) << " ".length();
		constants[89] = 5 ^ 0x5a ^ (0xac ^ 0xa1) << (" ".length() << " ".length());
		constants[90] = 0x34 ^ 0x4d;
		constants[91] = 0x17 ^ 0x60;
		constants[92] = (0x65 ^ 0x5c) << " ".length();
		constants[93] = (4 ^ 0x11) << (" ".length() << " ".length());
		constants[94] = (0xdd ^ 0xaa ^ (0x41 ^ 0x5a) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[95] = 0xb2 ^ 0x8f ^ (0x88 ^ 0x91) << (" ".length() << " ".length());
		constants[96] = "   ".length() << (0x32 ^ 0x37) ^ (0xd5 ^ 0xc4);
		constants[97] = (0x18 ^ 0x35) << " ".length();
		constants[98] = (0x78 ^ 0x75) << "   ".length() ^ (0x59 ^ 0x74);
		constants[99] = 0xb1 ^ 0x88;
		constants[100] = (0x4c ^ 0x47) << "   ".length();
		constants[101] = (0xa4 ^ 0x93) << " ".length();
		constants[102] = (0x7b ^ 0x68) << (" ".length() << " ".length());
		constants[103] = ((8 ^ 0x17) << (" ".length() << " ".length()) ^ (0xd9 ^ 0x80)) << " ".length();
		constants[104] = 0x45 ^ 0xa;
		constants[105] = 0x43 ^ 0x2e;
		constants[106] = (0xf7 ^ 0xba ^ (0xa9 ^ 0xbe) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[107] = 0xc ^ 0x47;
		constants[108] = (10 + 108 - -5 + 28 ^ (0x4a ^ 0xf) << " ".length()) << " ".length();
		constants[109] = 1 ^ 0x3a;
		constants[110] = (0x1d ^ 0x12) << (" ".length() << " ".length());
		constants[111] = ((0xdf ^ 0x86) << " ".length() ^ 169 + 104 - 114 + 14) << " ".length();
		constants[112] = 132 + 65 - 160 + 104 ^ (0x3f ^ 0x66) << " ".length();
		constants[113] = " ".length() << ("   ".length() << " ".length());
		constants[114] = 0x65 ^ 0x22;
		constants[115] = (0xe9 ^ 0x86) << " ".length() ^ 47 + 84 - 106 + 116;
		constants[116] = 0xdf ^ 0x88;
		constants[117] = (0x29 ^ 0 ^ (0x59 ^ 0x5c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		// The last index, 118, read only by initTable for table slot 0.
		constants[118] = 203 + 163 - 198 + 379 + ((0x62 ^ 0x75) << "   ".length()) - (310 + 339 - 275 + 191) + (441 + 448 - 867 + 437) << (0xf0 ^ 0xc7 ^ (8 ^ 0x11) << " ".length());
	}
	
	/**
	 * Plain int equality, used by accepts for the attackPower cases.
	 */
	private static boolean intEquals(int a, int b) {
		return a == b;
	}
	
	/**
	 * Null test used by accepts and loadSettings.
	 */
	private static boolean isNotNull(Object o) {
		return o != null;
	}
	
	/**
	 * Reference identity rather than equals, so commandAction matches only the exact saveCommand
	 * instance.
	 */
	private static boolean isSameRef(Object a, Object b) {
		return a == b;
	}
	
	/**
	 * Non-zero test; accepts passes its booleans in as 1 or 0.
	 */
	private static boolean isNonZero(int v) {
		return v != 0;
	}
	
	/**
	 * Zero test, used for attackPower 0 and for the selected index in commandAction.
	 */
	private static boolean isZero(int v) {
		return v == 0;
	}
	
	/**
	 * True for 0 or a negative compareDoubles result, meaning the first value is less than or
	 * equal to the second.
	 */
	private static boolean isNotPositive(int v) {
		return v <= 0;
	}
	
	/**
	 * Returns -1, 0 or 1 for less, equal or greater. If either value is NaN, both tests fail and
	 * the result is 1, so isNotPositive rejects it and that rule in accepts does not pass.
	 */
	private static int compareDoubles(double a, double b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}
	
	/**
	 * Resets every static to zero, false or null. Unlike cinitclone, it leaves the rules off and
	 * the limits at 0. Because constants becomes null, building the form, calling loadSettings or
	 * calling accepts then throws NullPointerException until cinitclone runs again.
	 */
	public static void clears() {
		useLimit1 = false;
		useLimit2 = false;
		useLimit3 = false;
		filterEnabled = false;
		limit1 = 0;
		limit2 = 0;
		limit3 = 0;
		table = null;
		constants = null;
	}
	
}
