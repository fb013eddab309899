/*
 * Keeps the program's user settings in static fields, lets the user edit them on a form, and
 * stores them as one record. loadSettings is static and reads the record whose name is built at
 * runtime, filling the fields in a fixed order. commandAction, on the confirm command, copies the
 * form's controls into the same fields, writes them in that same order to the same record, and
 * logs a message. The field order and the record name must stay identical in both methods, or
 * saved values load into the wrong fields. Every command ends with the display switched back to
 * GameCanvas2.instance.
 */
package app.net11;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

/**
 * A form that is its own command listener. Its controls are instance fields, but the values they
 * edit are static, so loadSettings and other code can reach them without an instance.
 */
public class SettingsForm2 extends Form implements CommandListener {

	/**
	 * Shared settings. None has an initializer, so each starts at Java's default of 0 or false
	 * until loadSettings or a confirmed form sets it.
	 */
	public static int colorIndex;
	public static int mode;
	public static int timeout;
	public static int optionIndex;
	/**
	 * Filled from textInput parsed as an int, not from a choice group.
	 */
	public static int include;
	/**
	 * optionFlag and flagV both come from two positions of choiceFourth.
	 */
	public static boolean optionFlag;
	public static boolean flagV;
	/**
	 * Every array length, index and byte value used to build strings in this class is read from
	 * this table. Changing an entry changes every string built from it in both methods at once.
	 */
	private static int[] codeTable;

	/**
	 * textInput feeds include. Each choice group below feeds one static field.
	 */
	private TextField textInput;
	private ChoiceGroup choiceFirst;
	private ChoiceGroup choiceSecond;
	private ChoiceGroup choiceThird;
	private ChoiceGroup choiceFourth;
	private ChoiceGroup choiceFifth;
	/**
	 * The only command that saves. Any other command just returns to the canvas.
	 */
	private Command confirmCommand;

	/**
	 * Static so settings can be restored before any form exists. If the record is absent, the
	 * isNotNull guard fails and every field keeps its current value.
	 */
	static void loadSettings() {
		// Restore the saved settings; the record name and its key are built from byte tables
		byte[] param = new byte[codeTable[0]];
		// Each pair of assignments fills one slot of param from codeTable. The finished buffer
		// becomes a string through StringDecoder.bytesToString.
		param[codeTable[1]] = (byte) codeTable[1];
		param[codeTable[2]] = (byte) codeTable[73];
		param[codeTable[4]] = (byte) codeTable[1];
		param[codeTable[5]] = (byte) codeTable[23];
		param[codeTable[6]] = (byte) codeTable[1];
		param[codeTable[7]] = (byte) codeTable[74];
		param[codeTable[9]] = (byte) codeTable[1];
		param[codeTable[10]] = (byte) codeTable[25];
		param[codeTable[12]] = (byte) codeTable[1];
		param[codeTable[13]] = (byte) codeTable[76];
		param[codeTable[14]] = (byte) codeTable[1];
		param[codeTable[15]] = (byte) codeTable[8];
		param[codeTable[17]] = (byte) codeTable[1];
		param[codeTable[18]] = (byte) codeTable[101];
		param[codeTable[20]] = (byte) codeTable[1];
		param[codeTable[21]] = (byte) codeTable[76];
		String recordSettings = StringDecoder.bytesToString(param);
		
		// A second, longer buffer whose length comes from codeTable[8]. This pair of strings is
		// built entry for entry like the pair commandAction builds before writing, which keeps
		// save and load on one record.
		param = new byte[codeTable[8]];
		param[codeTable[1]] = (byte) codeTable[1];
		param[codeTable[2]] = (byte) codeTable[26];
		param[codeTable[4]] = (byte) codeTable[1];
		param[codeTable[5]] = (byte) codeTable[112];
		param[codeTable[6]] = (byte) codeTable[1];
		param[codeTable[7]] = (byte) codeTable[39];
		param[codeTable[9]] = (byte) codeTable[1];
		param[codeTable[10]] = (byte) codeTable[108];
		param[codeTable[12]] = (byte) codeTable[1];
		param[codeTable[13]] = (byte) codeTable[24];
		param[codeTable[14]] = (byte) codeTable[1];
		param[codeTable[15]] = (byte) codeTable[23];
		param[codeTable[17]] = (byte) codeTable[1];
		param[codeTable[18]] = (byte) codeTable[101];
		param[codeTable[20]] = (byte) codeTable[1];
		param[codeTable[21]] = (byte) codeTable[95];
		param[codeTable[0]] = (byte) codeTable[1];
		param[codeTable[29]] = (byte) codeTable[90];
		param[codeTable[31]] = (byte) codeTable[1];
		param[codeTable[32]] = (byte) codeTable[92];
		param[codeTable[34]] = (byte) codeTable[1];
		param[codeTable[35]] = (byte) codeTable[76];
		param[codeTable[37]] = (byte) codeTable[1];
		param[codeTable[38]] = (byte) codeTable[11];
		param[codeTable[40]] = (byte) codeTable[1];
		param[codeTable[41]] = (byte) codeTable[121];
		param[codeTable[42]] = (byte) codeTable[1];
		param[codeTable[43]] = (byte) codeTable[48];
		param[codeTable[44]] = (byte) codeTable[1];
		param[codeTable[45]] = (byte) codeTable[106];
		param[codeTable[46]] = (byte) codeTable[1];
		param[codeTable[47]] = (byte) codeTable[33];
		param[codeTable[49]] = (byte) codeTable[1];
		param[codeTable[50]] = (byte) codeTable[28];
		param[codeTable[52]] = (byte) codeTable[1];
		param[codeTable[53]] = (byte) codeTable[77];
		param[codeTable[55]] = (byte) codeTable[1];
		param[codeTable[56]] = (byte) codeTable[23];
		param[codeTable[58]] = (byte) codeTable[1];
		param[codeTable[59]] = (byte) codeTable[112];
		param[codeTable[60]] = (byte) codeTable[1];
		param[codeTable[61]] = (byte) codeTable[113];
		param[codeTable[62]] = (byte) codeTable[1];
		param[codeTable[63]] = (byte) codeTable[77];
		param[codeTable[64]] = (byte) codeTable[1];
		param[codeTable[65]] = (byte) codeTable[81];
		param[codeTable[67]] = (byte) codeTable[1];
		param[codeTable[68]] = (byte) codeTable[81];
		String keyVal = StringDecoder.bytesToString(param);
		byte[] data;
		// The decryptBlowfish result of the two strings is the record name handed to
		// RecordSyncClient.readRecord. The returned bytes are parsed only when they pass
		// isNotNull.
		if (isNotNull(data = RecordSyncClient.readRecord(StringDecoder.decryptBlowfish(recordSettings, keyVal)))) {
			ByteArrayInputStream byteData = new ByteArrayInputStream(data);
			DataInputStream dataInput = new DataInputStream(byteData);
			try {
				// Reads mirror commandAction's writes: four 4-byte ints, two 1-byte booleans, then
				// one int, 22 bytes in total. A shorter record makes DataInputStream throw
				// EOFException part way through.
				colorIndex = dataInput.readInt();
				mode = dataInput.readInt();
				timeout = dataInput.readInt();
				include = dataInput.readInt();
				flagV = dataInput.readBoolean();
				optionFlag = dataInput.readBoolean();
				optionIndex = dataInput.readInt();
				
				// The streams are closed only on the success path.
				dataInput.close();
				byteData.close();
			} catch (Exception e) {
				// The failure is swallowed. Fields read before the exception keep their new
				// values, and the rest keep their old ones.
				return;
			}
		}
	}

	@Override
	public void commandAction(Command c, Displayable d) {
		if (isSame(c, confirmCommand)) {
			// Declared as OutputStream and cast back to ByteArrayOutputStream when the bytes are
			// needed for writeRecord.
			OutputStream byteData = new ByteArrayOutputStream();
			DataOutputStream dataOutput = new DataOutputStream(byteData);
			
			try {
				// The static fields are assigned one by one before anything is written. If parsing
				// the text field throws, colorIndex, mode and timeout already hold the new choices
				// while nothing is saved.
				colorIndex = choiceFirst.getSelectedIndex();
				mode = choiceSecond.getSelectedIndex();
				timeout = choiceThird.getSelectedIndex();
				// Integer.parseInt throws NumberFormatException on empty text or text such as
				// "12a", which sends control to the catch below.
				include = Integer.parseInt(textInput.getString());
				// choiceFourth is read at two positions with isSelected, so those two entries act
				// as independent toggles. Their positions come from codeTable.
				flagV = choiceFourth.isSelected(codeTable[1]);
				optionFlag = choiceFourth.isSelected(codeTable[2]);
				optionIndex = choiceFifth.getSelectedIndex();
				
				// Written in exactly the order loadSettings reads. For example, settings 2, 1, 0,
				// 30, true, false, 3 produce 4+4+4+4+1+1+4 = 22 bytes.
				dataOutput.writeInt(colorIndex);
				dataOutput.writeInt(mode);
				dataOutput.writeInt(timeout);
				dataOutput.writeInt(include);
				dataOutput.writeBoolean(flagV);
				dataOutput.writeBoolean(optionFlag);
				dataOutput.writeInt(optionIndex);
				
				// The same two strings as in loadSettings, rebuilt here. Changing either copy
				// alone sends save and load to different records.
				byte[] param = new byte[codeTable[0]];
				param[codeTable[1]] = (byte) codeTable[1];
				param[codeTable[2]] = (byte) codeTable[73];
				param[codeTable[4]] = (byte) codeTable[1];
				param[codeTable[5]] = (byte) codeTable[23];
				param[codeTable[6]] = (byte) codeTable[1];
				param[codeTable[7]] = (byte) codeTable[74];
				param[codeTable[9]] = (byte) codeTable[1];
				param[codeTable[10]] = (byte) codeTable[25];
				param[codeTable[12]] = (byte) codeTable[1];
				param[codeTable[13]] = (byte) codeTable[76];
				param[codeTable[14]] = (byte) codeTable[1];
				param[codeTable[15]] = (byte) codeTable[8];
				param[codeTable[17]] = (byte) codeTable[1];
				param[codeTable[18]] = (byte) codeTable[101];
				param[codeTable[20]] = (byte) codeTable[1];
				param[codeTable[21]] = (byte) codeTable[76];
				String recordSettings = StringDecoder.bytesToString(param);
				
				param = new byte[codeTable[8]];
				param[codeTable[1]] = (byte) codeTable[1];
				param[codeTable[2]] = (byte) codeTable[26];
				param[codeTable[4]] = (byte) codeTable[1];
				param[codeTable[5]] = (byte) codeTable[112];
				param[codeTable[6]] = (byte) codeTable[1];
				param[codeTable[7]] = (byte) codeTable[39];
				param[codeTable[9]] = (byte) codeTable[1];
				param[codeTable[10]] = (byte) codeTable[108];
				param[codeTable[12]] = (byte) codeTable[1];
				param[codeTable[13]] = (byte) codeTable[24];
				param[codeTable[14]] = (byte) codeTable[1];
				param[codeTable[15]] = (byte) codeTable[23];
				param[codeTable[17]] = (byte) codeTable[1];
				param[codeTable[18]] = (byte) codeTable[101];
				param[codeTable[20]] = (byte) codeTable[1];
				param[codeTable[21]] = (byte) codeTable[95];
				param[codeTable[0]] = (byte) codeTable[1];
				param[codeTable[29]] = (byte) codeTable[90];
				param[codeTable[31]] = (byte) codeTable[1];
				param[codeTable[32]] = (byte) codeTable[92];
				param[codeTable[34]] = (byte) codeTable[1];
				param[codeTable[35]] = (byte) codeTable[76];
				param[codeTable[37]] = (byte) codeTable[1];
				param[codeTable[38]] = (byte) codeTable[11];
				param[codeTable[40]] = (byte) codeTable[1];
				param[codeTable[41]] = (byte) codeTable[121];
				param[codeTable[42]] = (byte) codeTable[1];
				param[codeTable[43]] = (byte) codeTable[48];
				param[codeTable[44]] = (byte) codeTable[1];
				param[codeTable[45]] = (byte) codeTable[106];
				param[codeTable[46]] = (byte) codeTable[1];
				param[codeTable[47]] = (byte) codeTable[33];
				param[codeTable[49]] = (byte) codeTable[1];
				param[codeTable[50]] = (byte) codeTable[28];
				param[codeTable[52]] = (byte) codeTable[1];
				param[codeTable[53]] = (byte) codeTable[77];
				param[codeTable[55]] = (byte) codeTable[1];
				param[codeTable[56]] = (byte) codeTable[23];
				param[codeTable[58]] = (byte) codeTable[1];
				param[codeTable[59]] = (byte) codeTable[112];
				param[codeTable[60]] = (byte) codeTable[1];
				param[codeTable[61]] = (byte) codeTable[113];
				param[codeTable[62]] = (byte) codeTable[1];
				param[codeTable[63]] = (byte) codeTable[77];
				param[codeTable[64]] = (byte) codeTable[1];
				param[codeTable[65]] = (byte) codeTable[81];
				param[codeTable[67]] = (byte) codeTable[1];
				param[codeTable[68]] = (byte) codeTable[81];
				String keyVal = StringDecoder.bytesToString(param);
				// DataOutputStream keeps no buffer of its own and writes straight into the
				// ByteArrayOutputStream. toByteArray therefore already holds all the bytes before
				// the flush calls below.
				RecordSyncClient.writeRecord(StringDecoder.decryptBlowfish(recordSettings, keyVal), ((ByteArrayOutputStream) byteData).toByteArray());
				
				dataOutput.flush();
				byteData.flush();
				// A third pair of strings, built the same way, is passed to
				// StringDecoder.decryptBlowfish, and the result goes to Splitter.log after the
				// save.
				param = new byte[codeTable[0]];
				param[codeTable[1]] = (byte) codeTable[1];
				param[codeTable[2]] = (byte) codeTable[19];
				param[codeTable[4]] = (byte) codeTable[1];
				param[codeTable[5]] = (byte) codeTable[25];
				param[codeTable[6]] = (byte) codeTable[1];
				param[codeTable[7]] = (byte) codeTable[8];
				param[codeTable[9]] = (byte) codeTable[1];
				param[codeTable[10]] = (byte) codeTable[26];
				param[codeTable[12]] = (byte) codeTable[1];
				param[codeTable[13]] = (byte) codeTable[71];
				param[codeTable[14]] = (byte) codeTable[1];
				param[codeTable[15]] = (byte) codeTable[26];
				param[codeTable[17]] = (byte) codeTable[1];
				param[codeTable[18]] = (byte) codeTable[8];
				param[codeTable[20]] = (byte) codeTable[1];
				param[codeTable[21]] = (byte) codeTable[25];
				String actionKey = StringDecoder.bytesToString(param);
				
				// The second buffer of this pair is longer; its length comes from codeTable[28].
				param = new byte[codeTable[28]];
				param[codeTable[1]] = (byte) codeTable[1];
				param[codeTable[2]] = (byte) codeTable[90];
				param[codeTable[4]] = (byte) codeTable[1];
				param[codeTable[5]] = (byte) codeTable[86];
				param[codeTable[6]] = (byte) codeTable[1];
				param[codeTable[7]] = (byte) codeTable[73];
				param[codeTable[9]] = (byte) codeTable[1];
				param[codeTable[10]] = (byte) codeTable[92];
				param[codeTable[12]] = (byte) codeTable[1];
				param[codeTable[13]] = (byte) codeTable[33];
				param[codeTable[14]] = (byte) codeTable[1];
				param[codeTable[15]] = (byte) codeTable[82];
				param[codeTable[17]] = (byte) codeTable[1];
				param[codeTable[18]] = (byte) codeTable[85];
				param[codeTable[20]] = (byte) codeTable[1];
				param[codeTable[21]] = (byte) codeTable[121];
				param[codeTable[0]] = (byte) codeTable[1];
				param[codeTable[29]] = (byte) codeTable[39];
				param[codeTable[31]] = (byte) codeTable[1];
				param[codeTable[32]] = (byte) codeTable[77];
				param[codeTable[34]] = (byte) codeTable[1];
				param[codeTable[35]] = (byte) codeTable[23];
				param[codeTable[37]] = (byte) codeTable[1];
				param[codeTable[38]] = (byte) codeTable[25];
				param[codeTable[40]] = (byte) codeTable[1];
				param[codeTable[41]] = (byte) codeTable[85];
				param[codeTable[42]] = (byte) codeTable[1];
				param[codeTable[43]] = (byte) codeTable[100];
				param[codeTable[44]] = (byte) codeTable[1];
				param[codeTable[45]] = (byte) codeTable[24];
				param[codeTable[46]] = (byte) codeTable[1];
				param[codeTable[47]] = (byte) codeTable[23];
				param[codeTable[49]] = (byte) codeTable[1];
				param[codeTable[50]] = (byte) codeTable[106];
				param[codeTable[52]] = (byte) codeTable[1];
				param[codeTable[53]] = (byte) codeTable[19];
				param[codeTable[55]] = (byte) codeTable[1];
				param[codeTable[56]] = (byte) codeTable[69];
				param[codeTable[58]] = (byte) codeTable[1];
				param[codeTable[59]] = (byte) codeTable[85];
				param[codeTable[60]] = (byte) codeTable[1];
				param[codeTable[61]] = (byte) codeTable[75];
				param[codeTable[62]] = (byte) codeTable[1];
				param[codeTable[63]] = (byte) codeTable[71];
				param[codeTable[64]] = (byte) codeTable[1];
				param[codeTable[65]] = (byte) codeTable[75];
				param[codeTable[67]] = (byte) codeTable[1];
				param[codeTable[68]] = (byte) codeTable[96];
				param[codeTable[8]] = (byte) codeTable[1];
				param[codeTable[69]] = (byte) codeTable[63];
				param[codeTable[16]] = (byte) codeTable[1];
				param[codeTable[71]] = (byte) codeTable[100];
				param[codeTable[11]] = (byte) codeTable[1];
				param[codeTable[73]] = (byte) codeTable[109];
				param[codeTable[74]] = (byte) codeTable[1];
				param[codeTable[75]] = (byte) codeTable[71];
				param[codeTable[76]] = (byte) codeTable[1];
				param[codeTable[30]] = (byte) codeTable[89];
				param[codeTable[78]] = (byte) codeTable[1];
				param[codeTable[79]] = (byte) codeTable[25];
				param[codeTable[80]] = (byte) codeTable[1];
				param[codeTable[81]] = (byte) codeTable[11];
				param[codeTable[83]] = (byte) codeTable[1];
				param[codeTable[84]] = (byte) codeTable[48];
				param[codeTable[22]] = (byte) codeTable[1];
				param[codeTable[103]] = (byte) codeTable[97];
				param[codeTable[27]] = (byte) codeTable[1];
				param[codeTable[105]] = (byte) codeTable[86];
				param[codeTable[70]] = (byte) codeTable[1];
				param[codeTable[106]] = (byte) codeTable[99];
				param[codeTable[98]] = (byte) codeTable[1];
				param[codeTable[107]] = (byte) codeTable[99];
				param[codeTable[108]] = (byte) codeTable[1];
				param[codeTable[90]] = (byte) codeTable[25];
				param[codeTable[109]] = (byte) codeTable[1];
				param[codeTable[97]] = (byte) codeTable[96];
				param[codeTable[110]] = (byte) codeTable[1];
				param[codeTable[100]] = (byte) codeTable[28];
				param[codeTable[92]] = (byte) codeTable[1];
				param[codeTable[95]] = (byte) codeTable[99];
				param[codeTable[111]] = (byte) codeTable[1];
				param[codeTable[77]] = (byte) codeTable[73];
				param[codeTable[57]] = (byte) codeTable[1];
				param[codeTable[72]] = (byte) codeTable[77];
				param[codeTable[88]] = (byte) codeTable[1];
				param[codeTable[89]] = (byte) codeTable[8];
				param[codeTable[54]] = (byte) codeTable[1];
				param[codeTable[91]] = (byte) codeTable[81];
				// Logging runs only when every earlier step succeeded. A failing writeRecord skips
				// it.
				Splitter.log(StringDecoder.decryptBlowfish(actionKey, StringDecoder.bytesToString(param)));
			} catch (Exception e) {
				// On any exception nothing further is saved and the canvas is shown. The return
				// avoids the second setCurrent below.
				Display.getDisplay(MainMidlet.instance).setCurrent(GameCanvas2.instance);
				return;
			}
		}
		// Reached after a successful save and for every command other than confirmCommand.
		Display.getDisplay(MainMidlet.instance).setCurrent(GameCanvas2.instance);
	}
}
