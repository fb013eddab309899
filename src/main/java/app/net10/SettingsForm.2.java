package app.net10;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

// Settings form. The command handler reads the form's input fields and options, saves them
// and returns to the main screen.
public class SettingsForm extends Form implements CommandListener
{
	private TextField heightField;
	private TextField fontSizeField;
	private TextField inputField;
	private TextField extraField;
	private Command okCommand;
	private ChoiceGroup optionGroup;
	/**
	 * The four ints below hold the numbers parsed from this form's text fields. Because they are
	 * static, they keep those values after the form is gone and can be read without an instance.
	 */
	public static int errorCount;
	public static int minutesValue;
	public static int columns;
	public static int bufferSize;
	public static boolean closing;
	public static boolean dirty;
	public static GameController session;
	/**
	 * This shared lookup table supplies every array length, slot index and byte value used in
	 * commandAction. It has to be filled before the first command arrives, or the first lookup
	 * throws NullPointerException.
	 */
	private static int[] constantTable;

	/**
	 * Handles every command on the settings form. For okCommand it parses four numeric fields and
	 * reads three options. It saves each option to its own byte record and the four numbers to one
	 * text record, then logs a message. Every path that completes, including a number error, ends
	 * on GameCanvas3.instance.
	 */
	@Override
	public void commandAction(Command c, Displayable d)
	{
		// The save runs only when refEquals matches the pressed command against okCommand.
		if (refEquals(c, okCommand))
		{
			try
			{
				// All four fields are parsed before any option is read or anything is saved. An
				// empty or non-numeric entry throws NumberFormatException and jumps to the catch,
				// so no record is written. Fields parsed before the failing one keep their new
				// static values. For example, a bad third field leaves minutesValue and errorCount
				// updated, while bufferSize and hoursValue keep their old values.
				minutesValue = Integer.parseInt(heightField.getString());
				errorCount = Integer.parseInt(fontSizeField.getString());
				bufferSize = Integer.parseInt(inputField.getString());
				columns = Integer.parseInt(extraField.getString());
				// The option flags are set only after all four numbers parse, so a number error
				// leaves CommandHandler.dirty2, closing and dirty unchanged. The index into
				// optionGroup for each flag comes from constantTable and has to match the position
				// of that choice in the group.
				NetworkClient3.dirty2 = optionGroup.isSelected(constantTable[1]);
				closing = optionGroup.isSelected(constantTable[2]);
				dirty = optionGroup.isSelected(constantTable[4]);
				// Every byte array in this method takes its length and each slot index from
				// constantTable. The length entry must be larger than the highest index written
				// into that array. Otherwise the assignment throws ArrayIndexOutOfBoundsException,
				// which the catch below does not handle, and the method exits before switching
				// screens.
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
				// arrays that way, and pairsToString sees them as zero.
				String encodedName1 = StringDecoder.decodeBytePairs(nameBytes1);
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
				// strings come from pairsToString over the two arrays built just above, so the
				// name table and key table of a block have to be changed together.
				String recordName1 = StringDecoder.decryptBlowfish(encodedName1, StringDecoder.decodeBytePairs(keyBytes1));
				// Each flag is stored as one byte: constantTable[2] when the flag is set,
				// constantTable[193] when it is not. The static is assigned before the save, so
				// after a successful save the stored byte and the in-memory flag agree.
				RecordStoreClient.writeByte(recordName1, isNonZero(NetworkClient3.dirty2 ? 1 : 0) ? constantTable[2] : constantTable[193]);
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
				RecordStoreClient.writeByte(recordName2, isNonZero(closing ? 1 : 0) ? constantTable[2] : constantTable[193]);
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
				RecordStoreClient.writeByte(recordName3, isNonZero(dirty ? 1 : 0) ? constantTable[2] : constantTable[193]);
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
				String recordName4 = StringDecoder.decryptBlowfish(encodedName4, StringDecoder.decodeBytePairs(keyBytes4));
				// The text starts with minutesValue and has no leading separator. Each later
				// append adds a separator and then the next value, so no separator follows the
				// last value.
				StringBuilder builder = new StringBuilder().append(minutesValue);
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
				// append passes the same pair of inputs to blowfishDecrypt. Changing one block
				// without the other two would give the saved text different separators between
				// different values.
				StringBuilder afterSecond = builder.append(StringDecoder.decryptBlowfish(encodedSep1, StringDecoder.decodeBytePairs(sepKeyBytes1))).append(errorCount);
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
				StringBuilder afterThird = afterSecond.append(StringDecoder.decryptBlowfish(encodedSep2, StringDecoder.decodeBytePairs(sepKeyBytes2))).append(bufferSize);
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
				// The four numbers are saved as one text record in a fixed order: minutesValue,
				// errorCount, bufferSize, hoursValue, with the decrypted separator between each
				// pair. With the values 5, 2, 64 and 1 and a separator written here as S, the
				// stored text is "5S2S64S1". Whatever reads this record back must split it in the
				// same order.
				RecordStoreClient.writeString(recordName4, String.valueOf(afterThird.append(StringDecoder.decryptBlowfish(encodedSep3, StringDecoder.decodeBytePairs(sepKeyBytes3))).append(columns)));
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
				// The message is logged only after all four records are written. A log entry
				// therefore means every save in this block returned without throwing.
				NetworkClient3.log(StringDecoder.decryptBlowfish(encodedMessage, StringDecoder.decodeBytePairs(messageKeyBytes)));
			}
			catch (NumberFormatException ex)
			{
				// A number that fails to parse discards the whole save and returns to the main
				// screen. The return keeps the final setCurrent below from running a second time.
				ConnectionWorker9.getDisplay(AppMidlet.instance).setCurrent(GameCanvas2.instance);
				return;
			}
		}

		// Commands other than okCommand skip the save and go straight back to
		// GameCanvas3.instance, so every command on this form leaves it.
		ConnectionWorker9.getDisplay(AppMidlet.instance).setCurrent(GameCanvas2.instance);
	}

}
