package app.net4;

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

public class SettingsForm extends Form implements CommandListener {

	private Command saveCommand;
	private ChoiceGroup checkGroup;
	private ChoiceGroup modeGroup;
	private TextField firstValueField;
	private TextField secondValueField;
	private TextField thirdValueField;
	static boolean firstEnabled;
	static boolean secondEnabled;
	static boolean thirdEnabled;
	static boolean altMode;
	static int firstPercent;
	static int secondPercent;
	static int thirdPercent;
	private static int[] extraTable;
	private static int[] constants;

	static {
		Static.regClass(84);
		cinitclone();
	}

	// The title is stored encoded and decoded here so it can be passed to the super constructor.
	private static String buildTitle() {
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
		String titleKey = StringDecoder.packBytePairs(titleKeyBytes);
		byte[] titleDataBytes = new byte[constants[6]];
		titleDataBytes[constants[1]] = (byte) constants[1];
		titleDataBytes[constants[2]] = (byte) constants[25];
		titleDataBytes[constants[4]] = (byte) constants[1];
		titleDataBytes[constants[5]] = (byte) constants[26];
		titleDataBytes[constants[7]] = (byte) constants[1];
		titleDataBytes[constants[8]] = (byte) constants[27];
		titleDataBytes[constants[10]] = (byte) constants[1];
		titleDataBytes[constants[11]] = (byte) constants[28];
		titleDataBytes[constants[13]] = (byte) constants[1];
		titleDataBytes[constants[14]] = (byte) constants[29];
		titleDataBytes[constants[16]] = (byte) constants[1];
		titleDataBytes[constants[17]] = (byte) constants[30];
		titleDataBytes[constants[19]] = (byte) constants[1];
		titleDataBytes[constants[20]] = (byte) constants[31];
		titleDataBytes[constants[22]] = (byte) constants[1];
		titleDataBytes[constants[23]] = (byte) constants[32];
		titleDataBytes[constants[0]] = (byte) constants[1];
		titleDataBytes[constants[33]] = (byte) constants[34];
		titleDataBytes[constants[35]] = (byte) constants[1];
		titleDataBytes[constants[36]] = (byte) constants[37];
		titleDataBytes[constants[38]] = (byte) constants[1];
		titleDataBytes[constants[39]] = (byte) constants[40];
		titleDataBytes[constants[41]] = (byte) constants[1];
		titleDataBytes[constants[42]] = (byte) constants[43];
		titleDataBytes[constants[44]] = (byte) constants[1];
		titleDataBytes[constants[45]] = (byte) constants[46];
		titleDataBytes[constants[47]] = (byte) constants[1];
		titleDataBytes[constants[48]] = (byte) constants[37];
		titleDataBytes[constants[49]] = (byte) constants[1];
		titleDataBytes[constants[50]] = (byte) constants[51];
		titleDataBytes[constants[52]] = (byte) constants[1];
		titleDataBytes[constants[53]] = (byte) constants[54];
		titleDataBytes[constants[55]] = (byte) constants[1];
		titleDataBytes[constants[56]] = (byte) constants[28];
		titleDataBytes[constants[57]] = (byte) constants[1];
		titleDataBytes[constants[58]] = (byte) constants[59];
		titleDataBytes[constants[60]] = (byte) constants[1];
		titleDataBytes[constants[61]] = (byte) constants[62];
		titleDataBytes[constants[63]] = (byte) constants[1];
		titleDataBytes[constants[64]] = (byte) constants[51];
		titleDataBytes[constants[65]] = (byte) constants[1];
		titleDataBytes[constants[66]] = (byte) constants[29];
		titleDataBytes[constants[67]] = (byte) constants[1];
		titleDataBytes[constants[28]] = (byte) constants[68];
		titleDataBytes[constants[69]] = (byte) constants[1];
		titleDataBytes[constants[70]] = (byte) constants[71];
		titleDataBytes[constants[72]] = (byte) constants[1];
		titleDataBytes[constants[73]] = (byte) constants[71];
		return StringDecoder.decryptBlowfish(titleKey, StringDecoder.packBytePairs(titleDataBytes));
	}

	public SettingsForm() {
		super(buildTitle());
		byte[] modeLabelKeyBytes = new byte[constants[0]];
		modeLabelKeyBytes[constants[1]] = (byte) constants[1];
		modeLabelKeyBytes[constants[2]] = (byte) constants[74];
		modeLabelKeyBytes[constants[4]] = (byte) constants[1];
		modeLabelKeyBytes[constants[5]] = (byte) constants[74];
		modeLabelKeyBytes[constants[7]] = (byte) constants[1];
		modeLabelKeyBytes[constants[8]] = (byte) constants[74];
		modeLabelKeyBytes[constants[10]] = (byte) constants[1];
		modeLabelKeyBytes[constants[11]] = (byte) constants[3];
		modeLabelKeyBytes[constants[13]] = (byte) constants[1];
		modeLabelKeyBytes[constants[14]] = (byte) constants[32];
		modeLabelKeyBytes[constants[16]] = (byte) constants[1];
		modeLabelKeyBytes[constants[17]] = (byte) constants[30];
		modeLabelKeyBytes[constants[19]] = (byte) constants[1];
		modeLabelKeyBytes[constants[20]] = (byte) constants[6];
		modeLabelKeyBytes[constants[22]] = (byte) constants[1];
		modeLabelKeyBytes[constants[23]] = (byte) constants[75];
		String modeLabelKey = StringDecoder.packBytePairs(modeLabelKeyBytes);
		byte[] modeLabelDataBytes = new byte[constants[6]];
		modeLabelDataBytes[constants[1]] = (byte) constants[1];
		modeLabelDataBytes[constants[2]] = (byte) constants[30];
		modeLabelDataBytes[constants[4]] = (byte) constants[1];
		modeLabelDataBytes[constants[5]] = (byte) constants[76];
		modeLabelDataBytes[constants[7]] = (byte) constants[1];
		modeLabelDataBytes[constants[8]] = (byte) constants[51];
		modeLabelDataBytes[constants[10]] = (byte) constants[1];
		modeLabelDataBytes[constants[11]] = (byte) constants[77];
		modeLabelDataBytes[constants[13]] = (byte) constants[1];
		modeLabelDataBytes[constants[14]] = (byte) constants[51];
		modeLabelDataBytes[constants[16]] = (byte) constants[1];
		modeLabelDataBytes[constants[17]] = (byte) constants[78];
		modeLabelDataBytes[constants[19]] = (byte) constants[1];
		modeLabelDataBytes[constants[20]] = (byte) constants[31];
		modeLabelDataBytes[constants[22]] = (byte) constants[1];
		modeLabelDataBytes[constants[23]] = (byte) constants[74];
		modeLabelDataBytes[constants[0]] = (byte) constants[1];
		modeLabelDataBytes[constants[33]] = (byte) constants[79];
		modeLabelDataBytes[constants[35]] = (byte) constants[1];
		modeLabelDataBytes[constants[36]] = (byte) constants[15];
		modeLabelDataBytes[constants[38]] = (byte) constants[1];
		modeLabelDataBytes[constants[39]] = (byte) constants[6];
		modeLabelDataBytes[constants[41]] = (byte) constants[1];
		modeLabelDataBytes[constants[42]] = (byte) constants[73];
		modeLabelDataBytes[constants[44]] = (byte) constants[1];
		modeLabelDataBytes[constants[45]] = (byte) constants[51];
		modeLabelDataBytes[constants[47]] = (byte) constants[1];
		modeLabelDataBytes[constants[48]] = (byte) constants[80];
		modeLabelDataBytes[constants[49]] = (byte) constants[1];
		modeLabelDataBytes[constants[50]] = (byte) constants[26];
		modeLabelDataBytes[constants[52]] = (byte) constants[1];
		modeLabelDataBytes[constants[53]] = (byte) constants[46];
		modeLabelDataBytes[constants[55]] = (byte) constants[1];
		modeLabelDataBytes[constants[56]] = (byte) constants[81];
		modeLabelDataBytes[constants[57]] = (byte) constants[1];
		modeLabelDataBytes[constants[58]] = (byte) constants[82];
		modeLabelDataBytes[constants[60]] = (byte) constants[1];
		modeLabelDataBytes[constants[61]] = (byte) constants[54];
		modeLabelDataBytes[constants[63]] = (byte) constants[1];
		modeLabelDataBytes[constants[64]] = (byte) constants[51];
		modeLabelDataBytes[constants[65]] = (byte) constants[1];
		modeLabelDataBytes[constants[66]] = (byte) constants[26];
		modeLabelDataBytes[constants[67]] = (byte) constants[1];
		modeLabelDataBytes[constants[28]] = (byte) constants[83];
		modeLabelDataBytes[constants[69]] = (byte) constants[1];
		modeLabelDataBytes[constants[70]] = (byte) constants[71];
		modeLabelDataBytes[constants[72]] = (byte) constants[1];
		modeLabelDataBytes[constants[73]] = (byte) constants[71];
		String modeLabel = StringDecoder.decryptBlowfish(modeLabelKey, StringDecoder.packBytePairs(modeLabelDataBytes));
		int modeChoiceType = constants[2];
		String[] modeItems = new String[constants[4]];
		int firstModeIndex = constants[1];
		byte[] firstModeKeyBytes = new byte[constants[0]];
		firstModeKeyBytes[constants[1]] = (byte) constants[1];
		firstModeKeyBytes[constants[2]] = (byte) constants[27];
		firstModeKeyBytes[constants[4]] = (byte) constants[1];
		firstModeKeyBytes[constants[5]] = (byte) constants[6];
		firstModeKeyBytes[constants[7]] = (byte) constants[1];
		firstModeKeyBytes[constants[8]] = (byte) constants[12];
		firstModeKeyBytes[constants[10]] = (byte) constants[1];
		firstModeKeyBytes[constants[11]] = (byte) constants[15];
		firstModeKeyBytes[constants[13]] = (byte) constants[1];
		firstModeKeyBytes[constants[14]] = (byte) constants[9];
		firstModeKeyBytes[constants[16]] = (byte) constants[1];
		firstModeKeyBytes[constants[17]] = (byte) constants[24];
		firstModeKeyBytes[constants[19]] = (byte) constants[1];
		firstModeKeyBytes[constants[20]] = (byte) constants[32];
		firstModeKeyBytes[constants[22]] = (byte) constants[1];
		firstModeKeyBytes[constants[23]] = (byte) constants[15];
		String firstModeKey = StringDecoder.packBytePairs(firstModeKeyBytes);
		byte[] firstModeDataBytes = new byte[constants[44]];
		firstModeDataBytes[constants[1]] = (byte) constants[1];
		firstModeDataBytes[constants[2]] = (byte) constants[84];
		firstModeDataBytes[constants[4]] = (byte) constants[1];
		firstModeDataBytes[constants[5]] = (byte) constants[85];
		firstModeDataBytes[constants[7]] = (byte) constants[1];
		firstModeDataBytes[constants[8]] = (byte) constants[86];
		firstModeDataBytes[constants[10]] = (byte) constants[1];
		firstModeDataBytes[constants[11]] = (byte) constants[81];
		firstModeDataBytes[constants[13]] = (byte) constants[1];
		firstModeDataBytes[constants[14]] = (byte) constants[87];
		firstModeDataBytes[constants[16]] = (byte) constants[1];
		firstModeDataBytes[constants[17]] = (byte) constants[31];
		firstModeDataBytes[constants[19]] = (byte) constants[1];
		firstModeDataBytes[constants[20]] = (byte) constants[21];
		firstModeDataBytes[constants[22]] = (byte) constants[1];
		firstModeDataBytes[constants[23]] = (byte) constants[34];
		firstModeDataBytes[constants[0]] = (byte) constants[1];
		firstModeDataBytes[constants[33]] = (byte) constants[83];
		firstModeDataBytes[constants[35]] = (byte) constants[1];
		firstModeDataBytes[constants[36]] = (byte) constants[12];
		firstModeDataBytes[constants[38]] = (byte) constants[1];
		firstModeDataBytes[constants[39]] = (byte) constants[68];
		firstModeDataBytes[constants[41]] = (byte) constants[1];
		firstModeDataBytes[constants[42]] = (byte) constants[71];
		modeItems[firstModeIndex] = StringDecoder.decryptBlowfish(firstModeKey, StringDecoder.packBytePairs(firstModeDataBytes));
		int secondModeIndex = constants[2];
		byte[] secondModeKeyBytes = new byte[constants[0]];
		secondModeKeyBytes[constants[1]] = (byte) constants[1];
		secondModeKeyBytes[constants[2]] = (byte) constants[6];
		secondModeKeyBytes[constants[4]] = (byte) constants[1];
		secondModeKeyBytes[constants[5]] = (byte) constants[30];
		secondModeKeyBytes[constants[7]] = (byte) constants[1];
		secondModeKeyBytes[constants[8]] = (byte) constants[75];
		secondModeKeyBytes[constants[10]] = (byte) constants[1];
		secondModeKeyBytes[constants[11]] = (byte) constants[27];
		secondModeKeyBytes[constants[13]] = (byte) constants[1];
		secondModeKeyBytes[constants[14]] = (byte) constants[3];
		secondModeKeyBytes[constants[16]] = (byte) constants[1];
		secondModeKeyBytes[constants[17]] = (byte) constants[32];
		secondModeKeyBytes[constants[19]] = (byte) constants[1];
		secondModeKeyBytes[constants[20]] = (byte) constants[24];
		secondModeKeyBytes[constants[22]] = (byte) constants[1];
		secondModeKeyBytes[constants[23]] = (byte) constants[3];
		String secondModeKey = StringDecoder.packBytePairs(secondModeKeyBytes);
		byte[] secondModeDataBytes = new byte[constants[44]];
		secondModeDataBytes[constants[1]] = (byte) constants[1];
		secondModeDataBytes[constants[2]] = (byte) constants[88];
		secondModeDataBytes[constants[4]] = (byte) constants[1];
		secondModeDataBytes[constants[5]] = (byte) constants[51];
		secondModeDataBytes[constants[7]] = (byte) constants[1];
		secondModeDataBytes[constants[8]] = (byte) constants[89];
		secondModeDataBytes[constants[10]] = (byte) constants[1];
		secondModeDataBytes[constants[11]] = (byte) constants[31];
		secondModeDataBytes[constants[13]] = (byte) constants[1];
		secondModeDataBytes[constants[14]] = (byte) constants[90];
		secondModeDataBytes[constants[16]] = (byte) constants[1];
		secondModeDataBytes[constants[17]] = (byte) constants[91];
		secondModeDataBytes[constants[19]] = (byte) constants[1];
		secondModeDataBytes[constants[20]] = (byte) constants[27];
		secondModeDataBytes[constants[22]] = (byte) constants[1];
		secondModeDataBytes[constants[23]] = (byte) constants[12];
		secondModeDataBytes[constants[0]] = (byte) constants[1];
		secondModeDataBytes[constants[33]] = (byte) constants[81];
		secondModeDataBytes[constants[35]] = (byte) constants[1];
		secondModeDataBytes[constants[36]] = (byte) constants[30];
		secondModeDataBytes[constants[38]] = (byte) constants[1];
		secondModeDataBytes[constants[39]] = (byte) constants[18];
		secondModeDataBytes[constants[41]] = (byte) constants[1];
		secondModeDataBytes[constants[42]] = (byte) constants[71];
		modeItems[secondModeIndex] = StringDecoder.decryptBlowfish(secondModeKey, StringDecoder.packBytePairs(secondModeDataBytes));
		append(this.modeGroup = new ChoiceGroup(modeLabel, modeChoiceType, modeItems, (Image[]) null));
		"".length();
		byte[] checkLabelKeyBytes = new byte[constants[0]];
		checkLabelKeyBytes[constants[1]] = (byte) constants[1];
		checkLabelKeyBytes[constants[2]] = (byte) constants[24];
		checkLabelKeyBytes[constants[4]] = (byte) constants[1];
		checkLabelKeyBytes[constants[5]] = (byte) constants[74];
		checkLabelKeyBytes[constants[7]] = (byte) constants[1];
		checkLabelKeyBytes[constants[8]] = (byte) constants[27];
		checkLabelKeyBytes[constants[10]] = (byte) constants[1];
		checkLabelKeyBytes[constants[11]] = (byte) constants[12];
		checkLabelKeyBytes[constants[13]] = (byte) constants[1];
		checkLabelKeyBytes[constants[14]] = (byte) constants[18];
		checkLabelKeyBytes[constants[16]] = (byte) constants[1];
		checkLabelKeyBytes[constants[17]] = (byte) constants[30];
		checkLabelKeyBytes[constants[19]] = (byte) constants[1];
		checkLabelKeyBytes[constants[20]] = (byte) constants[9];
		checkLabelKeyBytes[constants[22]] = (byte) constants[1];
		checkLabelKeyBytes[constants[23]] = (byte) constants[24];
		String checkLabelKey = StringDecoder.packBytePairs(checkLabelKeyBytes);
		byte[] checkLabelDataBytes = new byte[constants[6]];
		checkLabelDataBytes[constants[1]] = (byte) constants[1];
		checkLabelDataBytes[constants[2]] = (byte) constants[62];
		checkLabelDataBytes[constants[4]] = (byte) constants[1];
		checkLabelDataBytes[constants[5]] = (byte) constants[51];
		checkLabelDataBytes[constants[7]] = (byte) constants[1];
		checkLabelDataBytes[constants[8]] = (byte) constants[83];
		checkLabelDataBytes[constants[10]] = (byte) constants[1];
		checkLabelDataBytes[constants[11]] = (byte) constants[31];
		checkLabelDataBytes[constants[13]] = (byte) constants[1];
		checkLabelDataBytes[constants[14]] = (byte) constants[6];
		checkLabelDataBytes[constants[16]] = (byte) constants[1];
		checkLabelDataBytes[constants[17]] = (byte) constants[81];
		checkLabelDataBytes[constants[19]] = (byte) constants[1];
		checkLabelDataBytes[constants[20]] = (byte) constants[9];
		checkLabelDataBytes[constants[22]] = (byte) constants[1];
		checkLabelDataBytes[constants[23]] = (byte) constants[92];
		checkLabelDataBytes[constants[0]] = (byte) constants[1];
		checkLabelDataBytes[constants[33]] = (byte) constants[93];
		checkLabelDataBytes[constants[35]] = (byte) constants[1];
		checkLabelDataBytes[constants[36]] = (byte) constants[77];
		checkLabelDataBytes[constants[38]] = (byte) constants[1];
		checkLabelDataBytes[constants[39]] = (byte) constants[94];
		checkLabelDataBytes[constants[41]] = (byte) constants[1];
		checkLabelDataBytes[constants[42]] = (byte) constants[31];
		checkLabelDataBytes[constants[44]] = (byte) constants[1];
		checkLabelDataBytes[constants[45]] = (byte) constants[94];
		checkLabelDataBytes[constants[47]] = (byte) constants[1];
		checkLabelDataBytes[constants[48]] = (byte) constants[95];
		checkLabelDataBytes[constants[49]] = (byte) constants[1];
		checkLabelDataBytes[constants[50]] = (byte) constants[6];
		checkLabelDataBytes[constants[52]] = (byte) constants[1];
		checkLabelDataBytes[constants[53]] = (byte) constants[31];
		checkLabelDataBytes[constants[55]] = (byte) constants[1];
		checkLabelDataBytes[constants[56]] = (byte) constants[34];
		checkLabelDataBytes[constants[57]] = (byte) constants[1];
		checkLabelDataBytes[constants[58]] = (byte) constants[34];
		checkLabelDataBytes[constants[60]] = (byte) constants[1];
		checkLabelDataBytes[constants[61]] = (byte) constants[96];
		checkLabelDataBytes[constants[63]] = (byte) constants[1];
		checkLabelDataBytes[constants[64]] = (byte) constants[43];
		checkLabelDataBytes[constants[65]] = (byte) constants[1];
		checkLabelDataBytes[constants[66]] = (byte) constants[34];
		checkLabelDataBytes[constants[67]] = (byte) constants[1];
		checkLabelDataBytes[constants[28]] = (byte) constants[83];
		checkLabelDataBytes[constants[69]] = (byte) constants[1];
		checkLabelDataBytes[constants[70]] = (byte) constants[71];
		checkLabelDataBytes[constants[72]] = (byte) constants[1];
		checkLabelDataBytes[constants[73]] = (byte) constants[71];
		String checkLabel = StringDecoder.decryptBlowfish(checkLabelKey, StringDecoder.packBytePairs(checkLabelDataBytes));
		int checkChoiceType = constants[4];
		String[] checkItems = new String[constants[5]];
		int firstCheckIndex = constants[1];
		byte[] firstCheckKeyBytes = new byte[constants[0]];
		firstCheckKeyBytes[constants[1]] = (byte) constants[1];
		firstCheckKeyBytes[constants[2]] = (byte) constants[30];
		firstCheckKeyBytes[constants[4]] = (byte) constants[1];
		firstCheckKeyBytes[constants[5]] = (byte) constants[12];
		firstCheckKeyBytes[constants[7]] = (byte) constants[1];
		firstCheckKeyBytes[constants[8]] = (byte) constants[51];
		firstCheckKeyBytes[constants[10]] = (byte) constants[1];
		firstCheckKeyBytes[constants[11]] = (byte) constants[9];
		firstCheckKeyBytes[constants[13]] = (byte) constants[1];
		firstCheckKeyBytes[constants[14]] = (byte) constants[74];
		firstCheckKeyBytes[constants[16]] = (byte) constants[1];
		firstCheckKeyBytes[constants[17]] = (byte) constants[12];
		firstCheckKeyBytes[constants[19]] = (byte) constants[1];
		firstCheckKeyBytes[constants[20]] = (byte) constants[34];
		firstCheckKeyBytes[constants[22]] = (byte) constants[1];
		firstCheckKeyBytes[constants[23]] = (byte) constants[75];
		String firstCheckKey = StringDecoder.packBytePairs(firstCheckKeyBytes);
		byte[] firstCheckDataBytes = new byte[constants[6]];
		firstCheckDataBytes[constants[1]] = (byte) constants[1];
		firstCheckDataBytes[constants[2]] = (byte) constants[89];
		firstCheckDataBytes[constants[4]] = (byte) constants[1];
		firstCheckDataBytes[constants[5]] = (byte) constants[96];
		firstCheckDataBytes[constants[7]] = (byte) constants[1];
		firstCheckDataBytes[constants[8]] = (byte) constants[97];
		firstCheckDataBytes[constants[10]] = (byte) constants[1];
		firstCheckDataBytes[constants[11]] = (byte) constants[21];
		firstCheckDataBytes[constants[13]] = (byte) constants[1];
		firstCheckDataBytes[constants[14]] = (byte) constants[91];
		firstCheckDataBytes[constants[16]] = (byte) constants[1];
		firstCheckDataBytes[constants[17]] = (byte) constants[74];
		firstCheckDataBytes[constants[19]] = (byte) constants[1];
		firstCheckDataBytes[constants[20]] = (byte) constants[98];
		firstCheckDataBytes[constants[22]] = (byte) constants[1];
		firstCheckDataBytes[constants[23]] = (byte) constants[76];
		firstCheckDataBytes[constants[0]] = (byte) constants[1];
		firstCheckDataBytes[constants[33]] = (byte) constants[18];
		firstCheckDataBytes[constants[35]] = (byte) constants[1];
		firstCheckDataBytes[constants[36]] = (byte) constants[78];
		firstCheckDataBytes[constants[38]] = (byte) constants[1];
		firstCheckDataBytes[constants[39]] = (byte) constants[78];
		firstCheckDataBytes[constants[41]] = (byte) constants[1];
		firstCheckDataBytes[constants[42]] = (byte) constants[75];
		firstCheckDataBytes[constants[44]] = (byte) constants[1];
		firstCheckDataBytes[constants[45]] = (byte) constants[74];
		firstCheckDataBytes[constants[47]] = (byte) constants[1];
		firstCheckDataBytes[constants[48]] = (byte) constants[95];
		firstCheckDataBytes[constants[49]] = (byte) constants[1];
		firstCheckDataBytes[constants[50]] = (byte) constants[59];
		firstCheckDataBytes[constants[52]] = (byte) constants[1];
		firstCheckDataBytes[constants[53]] = (byte) constants[59];
		firstCheckDataBytes[constants[55]] = (byte) constants[1];
		firstCheckDataBytes[constants[56]] = (byte) constants[18];
		firstCheckDataBytes[constants[57]] = (byte) constants[1];
		firstCheckDataBytes[constants[58]] = (byte) constants[24];
		firstCheckDataBytes[constants[60]] = (byte) constants[1];
		firstCheckDataBytes[constants[61]] = (byte) constants[6];
		firstCheckDataBytes[constants[63]] = (byte) constants[1];
		firstCheckDataBytes[constants[64]] = (byte) constants[31];
		firstCheckDataBytes[constants[65]] = (byte) constants[1];
		firstCheckDataBytes[constants[66]] = (byte) constants[88];
		firstCheckDataBytes[constants[67]] = (byte) constants[1];
		firstCheckDataBytes[constants[28]] = (byte) constants[85];
		firstCheckDataBytes[constants[69]] = (byte) constants[1];
		firstCheckDataBytes[constants[70]] = (byte) constants[71];
		firstCheckDataBytes[constants[72]] = (byte) constants[1];
		firstCheckDataBytes[constants[73]] = (byte) constants[71];
		checkItems[firstCheckIndex] = StringDecoder.decryptBlowfish(firstCheckKey, StringDecoder.packBytePairs(firstCheckDataBytes));
		int secondCheckIndex = constants[2];
		byte[] secondCheckKeyBytes = new byte[constants[0]];
		secondCheckKeyBytes[constants[1]] = (byte) constants[1];
		secondCheckKeyBytes[constants[2]] = (byte) constants[32];
		secondCheckKeyBytes[constants[4]] = (byte) constants[1];
		secondCheckKeyBytes[constants[5]] = (byte) constants[9];
		secondCheckKeyBytes[constants[7]] = (byte) constants[1];
		secondCheckKeyBytes[constants[8]] = (byte) constants[27];
		secondCheckKeyBytes[constants[10]] = (byte) constants[1];
		secondCheckKeyBytes[constants[11]] = (byte) constants[75];
		secondCheckKeyBytes[constants[13]] = (byte) constants[1];
		secondCheckKeyBytes[constants[14]] = (byte) constants[75];
		secondCheckKeyBytes[constants[16]] = (byte) constants[1];
		secondCheckKeyBytes[constants[17]] = (byte) constants[18];
		secondCheckKeyBytes[constants[19]] = (byte) constants[1];
		secondCheckKeyBytes[constants[20]] = (byte) constants[12];
		secondCheckKeyBytes[constants[22]] = (byte) constants[1];
		secondCheckKeyBytes[constants[23]] = (byte) constants[75];
		String secondCheckKey = StringDecoder.packBytePairs(secondCheckKeyBytes);
		byte[] secondCheckDataBytes = new byte[constants[6]];
		secondCheckDataBytes[constants[1]] = (byte) constants[1];
		secondCheckDataBytes[constants[2]] = (byte) constants[99];
		secondCheckDataBytes[constants[4]] = (byte) constants[1];
		secondCheckDataBytes[constants[5]] = (byte) constants[25];
		secondCheckDataBytes[constants[7]] = (byte) constants[1];
		secondCheckDataBytes[constants[8]] = (byte) constants[34];
		secondCheckDataBytes[constants[10]] = (byte) constants[1];
		secondCheckDataBytes[constants[11]] = (byte) constants[84];
		secondCheckDataBytes[constants[13]] = (byte) constants[1];
		secondCheckDataBytes[constants[14]] = (byte) constants[25];
		secondCheckDataBytes[constants[16]] = (byte) constants[1];
		secondCheckDataBytes[constants[17]] = (byte) constants[95];
		secondCheckDataBytes[constants[19]] = (byte) constants[1];
		secondCheckDataBytes[constants[20]] = (byte) constants[100];
		secondCheckDataBytes[constants[22]] = (byte) constants[1];
		secondCheckDataBytes[constants[23]] = (byte) constants[15];
		secondCheckDataBytes[constants[0]] = (byte) constants[1];
		secondCheckDataBytes[constants[33]] = (byte) constants[101];
		secondCheckDataBytes[constants[35]] = (byte) constants[1];
		secondCheckDataBytes[constants[36]] = (byte) constants[51];
		secondCheckDataBytes[constants[38]] = (byte) constants[1];
		secondCheckDataBytes[constants[39]] = (byte) constants[3];
		secondCheckDataBytes[constants[41]] = (byte) constants[1];
		secondCheckDataBytes[constants[42]] = (byte) constants[30];
		secondCheckDataBytes[constants[44]] = (byte) constants[1];
		secondCheckDataBytes[constants[45]] = (byte) constants[12];
		secondCheckDataBytes[constants[47]] = (byte) constants[1];
		secondCheckDataBytes[constants[48]] = (byte) constants[26];
		secondCheckDataBytes[constants[49]] = (byte) constants[1];
		secondCheckDataBytes[constants[50]] = (byte) constants[97];
		secondCheckDataBytes[constants[52]] = (byte) constants[1];
		secondCheckDataBytes[constants[53]] = (byte) constants[9];
		secondCheckDataBytes[constants[55]] = (byte) constants[1];
		secondCheckDataBytes[constants[56]] = (byte) constants[102];
		secondCheckDataBytes[constants[57]] = (byte) constants[1];
		secondCheckDataBytes[constants[58]] = (byte) constants[32];
		secondCheckDataBytes[constants[60]] = (byte) constants[1];
		secondCheckDataBytes[constants[61]] = (byte) constants[68];
		secondCheckDataBytes[constants[63]] = (byte) constants[1];
		secondCheckDataBytes[constants[64]] = (byte) constants[89];
		secondCheckDataBytes[constants[65]] = (byte) constants[1];
		secondCheckDataBytes[constants[66]] = (byte) constants[32];
		secondCheckDataBytes[constants[67]] = (byte) constants[1];
		secondCheckDataBytes[constants[28]] = (byte) constants[85];
		secondCheckDataBytes[constants[69]] = (byte) constants[1];
		secondCheckDataBytes[constants[70]] = (byte) constants[71];
		secondCheckDataBytes[constants[72]] = (byte) constants[1];
		secondCheckDataBytes[constants[73]] = (byte) constants[71];
		checkItems[secondCheckIndex] = StringDecoder.decryptBlowfish(secondCheckKey, StringDecoder.packBytePairs(secondCheckDataBytes));
		int thirdCheckIndex = constants[4];
		byte[] thirdCheckKeyBytes = new byte[constants[0]];
		thirdCheckKeyBytes[constants[1]] = (byte) constants[1];
		thirdCheckKeyBytes[constants[2]] = (byte) constants[12];
		thirdCheckKeyBytes[constants[4]] = (byte) constants[1];
		thirdCheckKeyBytes[constants[5]] = (byte) constants[34];
		thirdCheckKeyBytes[constants[7]] = (byte) constants[1];
		thirdCheckKeyBytes[constants[8]] = (byte) constants[9];
		thirdCheckKeyBytes[constants[10]] = (byte) constants[1];
		thirdCheckKeyBytes[constants[11]] = (byte) constants[75];
		thirdCheckKeyBytes[constants[13]] = (byte) constants[1];
		thirdCheckKeyBytes[constants[14]] = (byte) constants[99];
		thirdCheckKeyBytes[constants[16]] = (byte) constants[1];
		thirdCheckKeyBytes[constants[17]] = (byte) constants[99];
		thirdCheckKeyBytes[constants[19]] = (byte) constants[1];
		thirdCheckKeyBytes[constants[20]] = (byte) constants[32];
		thirdCheckKeyBytes[constants[22]] = (byte) constants[1];
		thirdCheckKeyBytes[constants[23]] = (byte) constants[3];
		String thirdCheckKey = StringDecoder.packBytePairs(thirdCheckKeyBytes);
		byte[] thirdCheckDataBytes = new byte[constants[6]];
		thirdCheckDataBytes[constants[1]] = (byte) constants[1];
		thirdCheckDataBytes[constants[2]] = (byte) constants[103];
		thirdCheckDataBytes[constants[4]] = (byte) constants[1];
		thirdCheckDataBytes[constants[5]] = (byte) constants[77];
		thirdCheckDataBytes[constants[7]] = (byte) constants[1];
		thirdCheckDataBytes[constants[8]] = (byte) constants[59];
		thirdCheckDataBytes[constants[10]] = (byte) constants[1];
		thirdCheckDataBytes[constants[11]] = (byte) constants[9];
		thirdCheckDataBytes[constants[13]] = (byte) constants[1];
		thirdCheckDataBytes[constants[14]] = (byte) constants[104];
		thirdCheckDataBytes[constants[16]] = (byte) constants[1];
		thirdCheckDataBytes[constants[17]] = (byte) constants[99];
		thirdCheckDataBytes[constants[19]] = (byte) constants[1];
		thirdCheckDataBytes[constants[20]] = (byte) constants[83];
		thirdCheckDataBytes[constants[22]] = (byte) constants[1];
		thirdCheckDataBytes[constants[23]] = (byte) constants[26];
		thirdCheckDataBytes[constants[0]] = (byte) constants[1];
		thirdCheckDataBytes[constants[33]] = (byte) constants[24];
		thirdCheckDataBytes[constants[35]] = (byte) constants[1];
		thirdCheckDataBytes[constants[36]] = (byte) constants[85];
		thirdCheckDataBytes[constants[38]] = (byte) constants[1];
		thirdCheckDataBytes[constants[39]] = (byte) constants[9];
		thirdCheckDataBytes[constants[41]] = (byte) constants[1];
		thirdCheckDataBytes[constants[42]] = (byte) constants[40];
		thirdCheckDataBytes[constants[44]] = (byte) constants[1];
		thirdCheckDataBytes[constants[45]] = (byte) constants[102];
		thirdCheckDataBytes[constants[47]] = (byte) constants[1];
		thirdCheckDataBytes[constants[48]] = (byte) constants[96];
		thirdCheckDataBytes[constants[49]] = (byte) constants[1];
		thirdCheckDataBytes[constants[50]] = (byte) constants[74];
		thirdCheckDataBytes[constants[52]] = (byte) constants[1];
		thirdCheckDataBytes[constants[53]] = (byte) constants[89];
		thirdCheckDataBytes[constants[55]] = (byte) constants[1];
		thirdCheckDataBytes[constants[56]] = (byte) constants[25];
		thirdCheckDataBytes[constants[57]] = (byte) constants[1];
		thirdCheckDataBytes[constants[58]] = (byte) constants[104];
		thirdCheckDataBytes[constants[60]] = (byte) constants[1];
		thirdCheckDataBytes[constants[61]] = (byte) constants[78];
		thirdCheckDataBytes[constants[63]] = (byte) constants[1];
		thirdCheckDataBytes[constants[64]] = (byte) constants[29];
		thirdCheckDataBytes[constants[65]] = (byte) constants[1];
		thirdCheckDataBytes[constants[66]] = (byte) constants[102];
		thirdCheckDataBytes[constants[67]] = (byte) constants[1];
		thirdCheckDataBytes[constants[28]] = (byte) constants[83];
		thirdCheckDataBytes[constants[69]] = (byte) constants[1];
		thirdCheckDataBytes[constants[70]] = (byte) constants[71];
		thirdCheckDataBytes[constants[72]] = (byte) constants[1];
		thirdCheckDataBytes[constants[73]] = (byte) constants[71];
		checkItems[thirdCheckIndex] = StringDecoder.decryptBlowfish(thirdCheckKey, StringDecoder.packBytePairs(thirdCheckDataBytes));
		append(this.checkGroup = new ChoiceGroup(checkLabel, checkChoiceType, checkItems, (Image[]) null));
		"".length();
		byte[] firstValueKeyBytes = new byte[constants[0]];
		firstValueKeyBytes[constants[1]] = (byte) constants[1];
		firstValueKeyBytes[constants[2]] = (byte) constants[32];
		firstValueKeyBytes[constants[4]] = (byte) constants[1];
		firstValueKeyBytes[constants[5]] = (byte) constants[51];
		firstValueKeyBytes[constants[7]] = (byte) constants[1];
		firstValueKeyBytes[constants[8]] = (byte) constants[21];
		firstValueKeyBytes[constants[10]] = (byte) constants[1];
		firstValueKeyBytes[constants[11]] = (byte) constants[30];
		firstValueKeyBytes[constants[13]] = (byte) constants[1];
		firstValueKeyBytes[constants[14]] = (byte) constants[75];
		firstValueKeyBytes[constants[16]] = (byte) constants[1];
		firstValueKeyBytes[constants[17]] = (byte) constants[12];
		firstValueKeyBytes[constants[19]] = (byte) constants[1];
		firstValueKeyBytes[constants[20]] = (byte) constants[34];
		firstValueKeyBytes[constants[22]] = (byte) constants[1];
		firstValueKeyBytes[constants[23]] = (byte) constants[51];
		String firstValueKey = StringDecoder.packBytePairs(firstValueKeyBytes);
		byte[] firstValueDataBytes = new byte[constants[100]];
		firstValueDataBytes[constants[1]] = (byte) constants[1];
		firstValueDataBytes[constants[2]] = (byte) constants[59];
		firstValueDataBytes[constants[4]] = (byte) constants[1];
		firstValueDataBytes[constants[5]] = (byte) constants[88];
		firstValueDataBytes[constants[7]] = (byte) constants[1];
		firstValueDataBytes[constants[8]] = (byte) constants[43];
		firstValueDataBytes[constants[10]] = (byte) constants[1];
		firstValueDataBytes[constants[11]] = (byte) constants[80];
		firstValueDataBytes[constants[13]] = (byte) constants[1];
		firstValueDataBytes[constants[14]] = (byte) constants[37];
		firstValueDataBytes[constants[16]] = (byte) constants[1];
		firstValueDataBytes[constants[17]] = (byte) constants[88];
		firstValueDataBytes[constants[19]] = (byte) constants[1];
		firstValueDataBytes[constants[20]] = (byte) constants[105];
		firstValueDataBytes[constants[22]] = (byte) constants[1];
		firstValueDataBytes[constants[23]] = (byte) constants[3];
		firstValueDataBytes[constants[0]] = (byte) constants[1];
		firstValueDataBytes[constants[33]] = (byte) constants[106];
		firstValueDataBytes[constants[35]] = (byte) constants[1];
		firstValueDataBytes[constants[36]] = (byte) constants[87];
		firstValueDataBytes[constants[38]] = (byte) constants[1];
		firstValueDataBytes[constants[39]] = (byte) constants[99];
		firstValueDataBytes[constants[41]] = (byte) constants[1];
		firstValueDataBytes[constants[42]] = (byte) constants[68];
		firstValueDataBytes[constants[44]] = (byte) constants[1];
		firstValueDataBytes[constants[45]] = (byte) constants[98];
		firstValueDataBytes[constants[47]] = (byte) constants[1];
		firstValueDataBytes[constants[48]] = (byte) constants[76];
		firstValueDataBytes[constants[49]] = (byte) constants[1];
		firstValueDataBytes[constants[50]] = (byte) constants[31];
		firstValueDataBytes[constants[52]] = (byte) constants[1];
		firstValueDataBytes[constants[53]] = (byte) constants[51];
		firstValueDataBytes[constants[55]] = (byte) constants[1];
		firstValueDataBytes[constants[56]] = (byte) constants[30];
		firstValueDataBytes[constants[57]] = (byte) constants[1];
		firstValueDataBytes[constants[58]] = (byte) constants[84];
		firstValueDataBytes[constants[60]] = (byte) constants[1];
		firstValueDataBytes[constants[61]] = (byte) constants[62];
		firstValueDataBytes[constants[63]] = (byte) constants[1];
		firstValueDataBytes[constants[64]] = (byte) constants[106];
		firstValueDataBytes[constants[65]] = (byte) constants[1];
		firstValueDataBytes[constants[66]] = (byte) constants[107];
		firstValueDataBytes[constants[67]] = (byte) constants[1];
		firstValueDataBytes[constants[28]] = (byte) constants[37];
		firstValueDataBytes[constants[69]] = (byte) constants[1];
		firstValueDataBytes[constants[70]] = (byte) constants[43];
		firstValueDataBytes[constants[72]] = (byte) constants[1];
		firstValueDataBytes[constants[73]] = (byte) constants[85];
		firstValueDataBytes[constants[6]] = (byte) constants[1];
		firstValueDataBytes[constants[3]] = (byte) constants[12];
		firstValueDataBytes[constants[34]] = (byte) constants[1];
		firstValueDataBytes[constants[9]] = (byte) constants[103];
		firstValueDataBytes[constants[32]] = (byte) constants[1];
		firstValueDataBytes[constants[51]] = (byte) constants[59];
		firstValueDataBytes[constants[74]] = (byte) constants[1];
		firstValueDataBytes[constants[24]] = (byte) constants[104];
		firstValueDataBytes[constants[18]] = (byte) constants[1];
		firstValueDataBytes[constants[99]] = (byte) constants[105];
		firstValueDataBytes[constants[108]] = (byte) constants[1];
		firstValueDataBytes[constants[109]] = (byte) constants[40];
		firstValueDataBytes[constants[110]] = (byte) constants[1];
		firstValueDataBytes[constants[71]] = (byte) constants[90];
		firstValueDataBytes[constants[111]] = (byte) constants[1];
		firstValueDataBytes[constants[112]] = (byte) constants[25];
		firstValueDataBytes[constants[113]] = (byte) constants[1];
		firstValueDataBytes[constants[83]] = (byte) constants[34];
		firstValueDataBytes[constants[81]] = (byte) constants[1];
		firstValueDataBytes[constants[59]] = (byte) constants[26];
		firstValueDataBytes[constants[106]] = (byte) constants[1];
		firstValueDataBytes[constants[98]] = (byte) constants[92];
		firstValueDataBytes[constants[26]] = (byte) constants[1];
		firstValueDataBytes[constants[114]] = (byte) constants[86];
		firstValueDataBytes[constants[84]] = (byte) constants[1];
		firstValueDataBytes[constants[79]] = (byte) constants[90];
		firstValueDataBytes[constants[103]] = (byte) constants[1];
		firstValueDataBytes[constants[107]] = (byte) constants[84];
		firstValueDataBytes[constants[102]] = (byte) constants[1];
		firstValueDataBytes[constants[78]] = (byte) constants[101];
		firstValueDataBytes[constants[62]] = (byte) constants[1];
		firstValueDataBytes[constants[104]] = (byte) constants[26];
		firstValueDataBytes[constants[54]] = (byte) constants[1];
		firstValueDataBytes[constants[85]] = (byte) constants[115];
		firstValueDataBytes[constants[76]] = (byte) constants[1];
		firstValueDataBytes[constants[115]] = (byte) constants[99];
		firstValueDataBytes[constants[93]] = (byte) constants[1];
		firstValueDataBytes[constants[46]] = (byte) constants[68];
		firstValueDataBytes[constants[37]] = (byte) constants[1];
		firstValueDataBytes[constants[116]] = (byte) constants[71];
		append(firstValueField = new TextField(StringDecoder.decryptBlowfish(firstValueKey, StringDecoder.packBytePairs(firstValueDataBytes)), String.valueOf(firstPercent), constants[5], constants[4]));
		"".length();
		byte[] secondValueKeyBytes = new byte[constants[0]];
		secondValueKeyBytes[constants[1]] = (byte) constants[1];
		secondValueKeyBytes[constants[2]] = (byte) constants[99];
		secondValueKeyBytes[constants[4]] = (byte) constants[1];
		secondValueKeyBytes[constants[5]] = (byte) constants[32];
		secondValueKeyBytes[constants[7]] = (byte) constants[1];
		secondValueKeyBytes[constants[8]] = (byte) constants[15];
		secondValueKeyBytes[constants[10]] = (byte) constants[1];
		secondValueKeyBytes[constants[11]] = (byte) constants[75];
		secondValueKeyBytes[constants[13]] = (byte) constants[1];
		secondValueKeyBytes[constants[14]] = (byte) constants[18];
		secondValueKeyBytes[constants[16]] = (byte) constants[1];
		secondValueKeyBytes[constants[17]] = (byte) constants[32];
		secondValueKeyBytes[constants[19]] = (byte) constants[1];
		secondValueKeyBytes[constants[20]] = (byte) constants[32];
		secondValueKeyBytes[constants[22]] = (byte) constants[1];
		secondValueKeyBytes[constants[23]] = (byte) constants[12];
		String secondValueKey = StringDecoder.packBytePairs(secondValueKeyBytes);
		byte[] secondValueDataBytes = new byte[constants[113]];
		secondValueDataBytes[constants[1]] = (byte) constants[1];
		secondValueDataBytes[constants[2]] = (byte) constants[90];
		secondValueDataBytes[constants[4]] = (byte) constants[1];
		secondValueDataBytes[constants[5]] = (byte) constants[28];
		secondValueDataBytes[constants[7]] = (byte) constants[1];
		secondValueDataBytes[constants[8]] = (byte) constants[89];
		secondValueDataBytes[constants[10]] = (byte) constants[1];
		secondValueDataBytes[constants[11]] = (byte) constants[27];
		secondValueDataBytes[constants[13]] = (byte) constants[1];
		secondValueDataBytes[constants[14]] = (byte) constants[3];
		secondValueDataBytes[constants[16]] = (byte) constants[1];
		secondValueDataBytes[constants[17]] = (byte) constants[96];
		secondValueDataBytes[constants[19]] = (byte) constants[1];
		secondValueDataBytes[constants[20]] = (byte) constants[29];
		secondValueDataBytes[constants[22]] = (byte) constants[1];
		secondValueDataBytes[constants[23]] = (byte) constants[92];
		secondValueDataBytes[constants[0]] = (byte) constants[1];
		secondValueDataBytes[constants[33]] = (byte) constants[88];
		secondValueDataBytes[constants[35]] = (byte) constants[1];
		secondValueDataBytes[constants[36]] = (byte) constants[83];
		secondValueDataBytes[constants[38]] = (byte) constants[1];
		secondValueDataBytes[constants[39]] = (byte) constants[88];
		secondValueDataBytes[constants[41]] = (byte) constants[1];
		secondValueDataBytes[constants[42]] = (byte) constants[12];
		secondValueDataBytes[constants[44]] = (byte) constants[1];
		secondValueDataBytes[constants[45]] = (byte) constants[32];
		secondValueDataBytes[constants[47]] = (byte) constants[1];
		secondValueDataBytes[constants[48]] = (byte) constants[54];
		secondValueDataBytes[constants[49]] = (byte) constants[1];
		secondValueDataBytes[constants[50]] = (byte) constants[83];
		secondValueDataBytes[constants[52]] = (byte) constants[1];
		secondValueDataBytes[constants[53]] = (byte) constants[54];
		secondValueDataBytes[constants[55]] = (byte) constants[1];
		secondValueDataBytes[constants[56]] = (byte) constants[62];
		secondValueDataBytes[constants[57]] = (byte) constants[1];
		secondValueDataBytes[constants[58]] = (byte) constants[100];
		secondValueDataBytes[constants[60]] = (byte) constants[1];
		secondValueDataBytes[constants[61]] = (byte) constants[85];
		secondValueDataBytes[constants[63]] = (byte) constants[1];
		secondValueDataBytes[constants[64]] = (byte) constants[75];
		secondValueDataBytes[constants[65]] = (byte) constants[1];
		secondValueDataBytes[constants[66]] = (byte) constants[30];
		secondValueDataBytes[constants[67]] = (byte) constants[1];
		secondValueDataBytes[constants[28]] = (byte) constants[106];
		secondValueDataBytes[constants[69]] = (byte) constants[1];
		secondValueDataBytes[constants[70]] = (byte) constants[73];
		secondValueDataBytes[constants[72]] = (byte) constants[1];
		secondValueDataBytes[constants[73]] = (byte) constants[43];
		secondValueDataBytes[constants[6]] = (byte) constants[1];
		secondValueDataBytes[constants[3]] = (byte) constants[82];
		secondValueDataBytes[constants[34]] = (byte) constants[1];
		secondValueDataBytes[constants[9]] = (byte) constants[15];
		secondValueDataBytes[constants[32]] = (byte) constants[1];
		secondValueDataBytes[constants[51]] = (byte) constants[82];
		secondValueDataBytes[constants[74]] = (byte) constants[1];
		secondValueDataBytes[constants[24]] = (byte) constants[103];
		secondValueDataBytes[constants[18]] = (byte) constants[1];
		secondValueDataBytes[constants[99]] = (byte) constants[104];
		secondValueDataBytes[constants[108]] = (byte) constants[1];
		secondValueDataBytes[constants[109]] = (byte) constants[28];
		secondValueDataBytes[constants[110]] = (byte) constants[1];
		secondValueDataBytes[constants[71]] = (byte) constants[104];
		secondValueDataBytes[constants[111]] = (byte) constants[1];
		secondValueDataBytes[constants[112]] = (byte) constants[46];
		append(secondValueField = new TextField(StringDecoder.decryptBlowfish(secondValueKey, StringDecoder.packBytePairs(secondValueDataBytes)), String.valueOf(secondPercent), constants[5], constants[4]));
		"".length();
		byte[] thirdValueKeyBytes = new byte[constants[0]];
		thirdValueKeyBytes[constants[1]] = (byte) constants[1];
		thirdValueKeyBytes[constants[2]] = (byte) constants[15];
		thirdValueKeyBytes[constants[4]] = (byte) constants[1];
		thirdValueKeyBytes[constants[5]] = (byte) constants[34];
		thirdValueKeyBytes[constants[7]] = (byte) constants[1];
		thirdValueKeyBytes[constants[8]] = (byte) constants[24];
		thirdValueKeyBytes[constants[10]] = (byte) constants[1];
		thirdValueKeyBytes[constants[11]] = (byte) constants[6];
		thirdValueKeyBytes[constants[13]] = (byte) constants[1];
		thirdValueKeyBytes[constants[14]] = (byte) constants[74];
		thirdValueKeyBytes[constants[16]] = (byte) constants[1];
		thirdValueKeyBytes[constants[17]] = (byte) constants[51];
		thirdValueKeyBytes[constants[19]] = (byte) constants[1];
		thirdValueKeyBytes[constants[20]] = (byte) constants[30];
		thirdValueKeyBytes[constants[22]] = (byte) constants[1];
		thirdValueKeyBytes[constants[23]] = (byte) constants[75];
		String thirdValueKey = StringDecoder.packBytePairs(thirdValueKeyBytes);
		byte[] thirdValueDataBytes = new byte[constants[113]];
		thirdValueDataBytes[constants[1]] = (byte) constants[1];
		thirdValueDataBytes[constants[2]] = (byte) constants[32];
		thirdValueDataBytes[constants[4]] = (byte) constants[1];
		thirdValueDataBytes[constants[5]] = (byte) constants[62];
		thirdValueDataBytes[constants[7]] = (byte) constants[1];
		thirdValueDataBytes[constants[8]] = (byte) constants[92];
		thirdValueDataBytes[constants[10]] = (byte) constants[1];
		thirdValueDataBytes[constants[11]] = (byte) constants[78];
		thirdValueDataBytes[constants[13]] = (byte) constants[1];
		thirdValueDataBytes[constants[14]] = (byte) constants[12];
		thirdValueDataBytes[constants[16]] = (byte) constants[1];
		thirdValueDataBytes[constants[17]] = (byte) constants[84];
		thirdValueDataBytes[constants[19]] = (byte) constants[1];
		thirdValueDataBytes[constants[20]] = (byte) constants[92];
		thirdValueDataBytes[constants[22]] = (byte) constants[1];
		thirdValueDataBytes[constants[23]] = (byte) constants[46];
		thirdValueDataBytes[constants[0]] = (byte) constants[1];
		thirdValueDataBytes[constants[33]] = (byte) constants[85];
		thirdValueDataBytes[constants[35]] = (byte) constants[1];
		thirdValueDataBytes[constants[36]] = (byte) constants[79];
		thirdValueDataBytes[constants[38]] = (byte) constants[1];
		thirdValueDataBytes[constants[39]] = (byte) constants[18];
		thirdValueDataBytes[constants[41]] = (byte) constants[1];
		thirdValueDataBytes[constants[42]] = (byte) constants[46];
		thirdValueDataBytes[constants[44]] = (byte) constants[1];
		thirdValueDataBytes[constants[45]] = (byte) constants[85];
		thirdValueDataBytes[constants[47]] = (byte) constants[1];
		thirdValueDataBytes[constants[48]] = (byte) constants[106];
		thirdValueDataBytes[constants[49]] = (byte) constants[1];
		thirdValueDataBytes[constants[50]] = (byte) constants[82];
		thirdValueDataBytes[constants[52]] = (byte) constants[1];
		thirdValueDataBytes[constants[53]] = (byte) constants[98];
		thirdValueDataBytes[constants[55]] = (byte) constants[1];
		thirdValueDataBytes[constants[56]] = (byte) constants[12];
		thirdValueDataBytes[constants[57]] = (byte) constants[1];
		thirdValueDataBytes[constants[58]] = (byte) constants[104];
		thirdValueDataBytes[constants[60]] = (byte) constants[1];
		thirdValueDataBytes[constants[61]] = (byte) constants[54];
		thirdValueDataBytes[constants[63]] = (byte) constants[1];
		thirdValueDataBytes[constants[64]] = (byte) constants[80];
		thirdValueDataBytes[constants[65]] = (byte) constants[1];
		thirdValueDataBytes[constants[66]] = (byte) constants[31];
		thirdValueDataBytes[constants[67]] = (byte) constants[1];
		thirdValueDataBytes[constants[28]] = (byte) constants[107];
		thirdValueDataBytes[constants[69]] = (byte) constants[1];
		thirdValueDataBytes[constants[70]] = (byte) constants[77];
		thirdValueDataBytes[constants[72]] = (byte) constants[1];
		thirdValueDataBytes[constants[73]] = (byte) constants[24];
		thirdValueDataBytes[constants[6]] = (byte) constants[1];
		thirdValueDataBytes[constants[3]] = (byte) constants[107];
		thirdValueDataBytes[constants[34]] = (byte) constants[1];
		thirdValueDataBytes[constants[9]] = (byte) constants[82];
		thirdValueDataBytes[constants[32]] = (byte) constants[1];
		thirdValueDataBytes[constants[51]] = (byte) constants[100];
		thirdValueDataBytes[constants[74]] = (byte) constants[1];
		thirdValueDataBytes[constants[24]] = (byte) constants[40];
		thirdValueDataBytes[constants[18]] = (byte) constants[1];
		thirdValueDataBytes[constants[99]] = (byte) constants[40];
		thirdValueDataBytes[constants[108]] = (byte) constants[1];
		thirdValueDataBytes[constants[109]] = (byte) constants[101];
		thirdValueDataBytes[constants[110]] = (byte) constants[1];
		thirdValueDataBytes[constants[71]] = (byte) constants[46];
		thirdValueDataBytes[constants[111]] = (byte) constants[1];
		thirdValueDataBytes[constants[112]] = (byte) constants[91];
		append(thirdValueField = new TextField(StringDecoder.decryptBlowfish(thirdValueKey, StringDecoder.packBytePairs(thirdValueDataBytes)), String.valueOf(thirdPercent), constants[5], constants[4]));
		"".length();
		byte[] saveLabelKeyBytes = new byte[constants[0]];
		saveLabelKeyBytes[constants[1]] = (byte) constants[1];
		saveLabelKeyBytes[constants[2]] = (byte) constants[3];
		saveLabelKeyBytes[constants[4]] = (byte) constants[1];
		saveLabelKeyBytes[constants[5]] = (byte) constants[51];
		saveLabelKeyBytes[constants[7]] = (byte) constants[1];
		saveLabelKeyBytes[constants[8]] = (byte) constants[6];
		saveLabelKeyBytes[constants[10]] = (byte) constants[1];
		saveLabelKeyBytes[constants[11]] = (byte) constants[99];
		saveLabelKeyBytes[constants[13]] = (byte) constants[1];
		saveLabelKeyBytes[constants[14]] = (byte) constants[30];
		saveLabelKeyBytes[constants[16]] = (byte) constants[1];
		saveLabelKeyBytes[constants[17]] = (byte) constants[51];
		saveLabelKeyBytes[constants[19]] = (byte) constants[1];
		saveLabelKeyBytes[constants[20]] = (byte) constants[74];
		saveLabelKeyBytes[constants[22]] = (byte) constants[1];
		saveLabelKeyBytes[constants[23]] = (byte) constants[3];
		String saveLabelKey = StringDecoder.packBytePairs(saveLabelKeyBytes);
		byte[] saveLabelDataBytes = new byte[constants[44]];
		saveLabelDataBytes[constants[1]] = (byte) constants[1];
		saveLabelDataBytes[constants[2]] = (byte) constants[114];
		saveLabelDataBytes[constants[4]] = (byte) constants[1];
		saveLabelDataBytes[constants[5]] = (byte) constants[80];
		saveLabelDataBytes[constants[7]] = (byte) constants[1];
		saveLabelDataBytes[constants[8]] = (byte) constants[80];
		saveLabelDataBytes[constants[10]] = (byte) constants[1];
		saveLabelDataBytes[constants[11]] = (byte) constants[25];
		saveLabelDataBytes[constants[13]] = (byte) constants[1];
		saveLabelDataBytes[constants[14]] = (byte) constants[24];
		saveLabelDataBytes[constants[16]] = (byte) constants[1];
		saveLabelDataBytes[constants[17]] = (byte) constants[31];
		saveLabelDataBytes[constants[19]] = (byte) constants[1];
		saveLabelDataBytes[constants[20]] = (byte) constants[94];
		saveLabelDataBytes[constants[22]] = (byte) constants[1];
		saveLabelDataBytes[constants[23]] = (byte) constants[62];
		saveLabelDataBytes[constants[0]] = (byte) constants[1];
		saveLabelDataBytes[constants[33]] = (byte) constants[46];
		saveLabelDataBytes[constants[35]] = (byte) constants[1];
		saveLabelDataBytes[constants[36]] = (byte) constants[96];
		saveLabelDataBytes[constants[38]] = (byte) constants[1];
		saveLabelDataBytes[constants[39]] = (byte) constants[95];
		saveLabelDataBytes[constants[41]] = (byte) constants[1];
		saveLabelDataBytes[constants[42]] = (byte) constants[71];
		addCommand(saveCommand = new Command(StringDecoder.decryptBlowfish(saveLabelKey, StringDecoder.packBytePairs(saveLabelDataBytes)), constants[7], constants[117]));
		byte[] exitLabelKeyBytes = new byte[constants[0]];
		exitLabelKeyBytes[constants[1]] = (byte) constants[1];
		exitLabelKeyBytes[constants[2]] = (byte) constants[3];
		exitLabelKeyBytes[constants[4]] = (byte) constants[1];
		exitLabelKeyBytes[constants[5]] = (byte) constants[99];
		exitLabelKeyBytes[constants[7]] = (byte) constants[1];
		exitLabelKeyBytes[constants[8]] = (byte) constants[24];
		exitLabelKeyBytes[constants[10]] = (byte) constants[1];
		exitLabelKeyBytes[constants[11]] = (byte) constants[74];
		exitLabelKeyBytes[constants[13]] = (byte) constants[1];
		exitLabelKeyBytes[constants[14]] = (byte) constants[74];
		exitLabelKeyBytes[constants[16]] = (byte) constants[1];
		exitLabelKeyBytes[constants[17]] = (byte) constants[15];
		exitLabelKeyBytes[constants[19]] = (byte) constants[1];
		exitLabelKeyBytes[constants[20]] = (byte) constants[75];
		exitLabelKeyBytes[constants[22]] = (byte) constants[1];
		exitLabelKeyBytes[constants[23]] = (byte) constants[74];
		String exitLabelKey = StringDecoder.packBytePairs(exitLabelKeyBytes);
		byte[] exitLabelDataBytes = new byte[constants[44]];
		exitLabelDataBytes[constants[1]] = (byte) constants[1];
		exitLabelDataBytes[constants[2]] = (byte) constants[18];
		exitLabelDataBytes[constants[4]] = (byte) constants[1];
		exitLabelDataBytes[constants[5]] = (byte) constants[101];
		exitLabelDataBytes[constants[7]] = (byte) constants[1];
		exitLabelDataBytes[constants[8]] = (byte) constants[59];
		exitLabelDataBytes[constants[10]] = (byte) constants[1];
		exitLabelDataBytes[constants[11]] = (byte) constants[102];
		exitLabelDataBytes[constants[13]] = (byte) constants[1];
		exitLabelDataBytes[constants[14]] = (byte) constants[3];
		exitLabelDataBytes[constants[16]] = (byte) constants[1];
		exitLabelDataBytes[constants[17]] = (byte) constants[12];
		exitLabelDataBytes[constants[19]] = (byte) constants[1];
		exitLabelDataBytes[constants[20]] = (byte) constants[6];
		exitLabelDataBytes[constants[22]] = (byte) constants[1];
		exitLabelDataBytes[constants[23]] = (byte) constants[83];
		exitLabelDataBytes[constants[0]] = (byte) constants[1];
		exitLabelDataBytes[constants[33]] = (byte) constants[105];
		exitLabelDataBytes[constants[35]] = (byte) constants[1];
		exitLabelDataBytes[constants[36]] = (byte) constants[97];
		exitLabelDataBytes[constants[38]] = (byte) constants[1];
		exitLabelDataBytes[constants[39]] = (byte) constants[91];
		exitLabelDataBytes[constants[41]] = (byte) constants[1];
		exitLabelDataBytes[constants[42]] = (byte) constants[71];
		addCommand(new Command(StringDecoder.decryptBlowfish(exitLabelKey, StringDecoder.packBytePairs(exitLabelDataBytes)), constants[11], constants[117]));
		setCommandListener(this);
		ChoiceGroup modeChoice = this.modeGroup;
		int selectedMode;
		if (isNonZero(altMode ? 1 : 0)) {
			selectedMode = constants[1];
			"".length();
			if (" ".length() <= -" ".length()) {
				throw null;
			}
		} else {
			selectedMode = constants[2];
		}
		modeChoice.setSelectedIndex(selectedMode, constants[2] != 0);
		checkGroup.setSelectedIndex(constants[1], firstEnabled);
		checkGroup.setSelectedIndex(constants[2], secondEnabled);
		checkGroup.setSelectedIndex(constants[4], thirdEnabled);
	}

	static void loadSettings() {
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
		String recordKey = StringDecoder.packBytePairs(recordKeyBytes);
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
		byte[] recordData = RecordSync.loadRecord(StringDecoder.decryptBlowfish(recordKey, StringDecoder.packBytePairs(recordNameBytes)));
		if (isNotNull(recordData)) {
			ByteArrayInputStream byteInput = new ByteArrayInputStream(recordData);
			DataInputStream dataInput = new DataInputStream(byteInput);
			try {
				altMode = dataInput.readBoolean();
				firstEnabled = dataInput.readBoolean();
				secondEnabled = dataInput.readBoolean();
				thirdEnabled = dataInput.readBoolean();
				firstPercent = dataInput.readInt();
				secondPercent = dataInput.readInt();
				thirdPercent = dataInput.readInt();
				dataInput.close();
				byteInput.close();
			} catch (Exception e) {
				return;
			}
			"".length();
			if (-"   ".length() > 0) {
				return;
			}
		}
	}

	@Override
	public void commandAction(Command command, Displayable displayable) {
		if (isSameObject(command, saveCommand)) {
			ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
			DataOutputStream dataOutput = new DataOutputStream(byteOutput);
			try {
				int modeFlag;
				if (isZero(modeGroup.getSelectedIndex())) {
					modeFlag = constants[2];
					"".length();
					if (null != null) {
						return;
					}
				} else {
					modeFlag = constants[1];
				}
				int modeBits = modeFlag;
				altMode = (modeBits & 1) != 0;
				firstEnabled = checkGroup.isSelected(constants[1]);
				secondEnabled = checkGroup.isSelected(constants[2]);
				thirdEnabled = checkGroup.isSelected(constants[4]);
				firstPercent = Integer.parseInt(firstValueField.getString());
				secondPercent = Integer.parseInt(secondValueField.getString());
				thirdPercent = Integer.parseInt(thirdValueField.getString());
				dataOutput.writeBoolean(altMode);
				dataOutput.writeBoolean(firstEnabled);
				dataOutput.writeBoolean(secondEnabled);
				dataOutput.writeBoolean(thirdEnabled);
				dataOutput.writeInt(firstPercent);
				dataOutput.writeInt(secondPercent);
				dataOutput.writeInt(thirdPercent);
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
				String recordKey = StringDecoder.packBytePairs(recordKeyBytes);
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
				RecordSync.saveRecord(StringDecoder.decryptBlowfish(recordKey, StringDecoder.packBytePairs(recordNameBytes)), byteOutput.toByteArray());
				dataOutput.flush();
				byteOutput.flush();
				byte[] logKeyBytes = new byte[constants[0]];
				logKeyBytes[constants[1]] = (byte) constants[1];
				logKeyBytes[constants[2]] = (byte) constants[21];
				logKeyBytes[constants[4]] = (byte) constants[1];
				logKeyBytes[constants[5]] = (byte) constants[75];
				logKeyBytes[constants[7]] = (byte) constants[1];
				logKeyBytes[constants[8]] = (byte) constants[6];
				logKeyBytes[constants[10]] = (byte) constants[1];
				logKeyBytes[constants[11]] = (byte) constants[30];
				logKeyBytes[constants[13]] = (byte) constants[1];
				logKeyBytes[constants[14]] = (byte) constants[9];
				logKeyBytes[constants[16]] = (byte) constants[1];
				logKeyBytes[constants[17]] = (byte) constants[30];
				logKeyBytes[constants[19]] = (byte) constants[1];
				logKeyBytes[constants[20]] = (byte) constants[6];
				logKeyBytes[constants[22]] = (byte) constants[1];
				logKeyBytes[constants[23]] = (byte) constants[75];
				String logKey = StringDecoder.packBytePairs(logKeyBytes);
				byte[] logDataBytes = new byte[constants[100]];
				logDataBytes[constants[1]] = (byte) constants[1];
				logDataBytes[constants[2]] = (byte) constants[79];
				logDataBytes[constants[4]] = (byte) constants[1];
				logDataBytes[constants[5]] = (byte) constants[31];
				logDataBytes[constants[7]] = (byte) constants[1];
				logDataBytes[constants[8]] = (byte) constants[51];
				logDataBytes[constants[10]] = (byte) constants[1];
				logDataBytes[constants[11]] = (byte) constants[62];
				logDataBytes[constants[13]] = (byte) constants[1];
				logDataBytes[constants[14]] = (byte) constants[68];
				logDataBytes[constants[16]] = (byte) constants[1];
				logDataBytes[constants[17]] = (byte) constants[90];
				logDataBytes[constants[19]] = (byte) constants[1];
				logDataBytes[constants[20]] = (byte) constants[25];
				logDataBytes[constants[22]] = (byte) constants[1];
				logDataBytes[constants[23]] = (byte) constants[101];
				logDataBytes[constants[0]] = (byte) constants[1];
				logDataBytes[constants[33]] = (byte) constants[92];
				logDataBytes[constants[35]] = (byte) constants[1];
				logDataBytes[constants[36]] = (byte) constants[85];
				logDataBytes[constants[38]] = (byte) constants[1];
				logDataBytes[constants[39]] = (byte) constants[27];
				logDataBytes[constants[41]] = (byte) constants[1];
				logDataBytes[constants[42]] = (byte) constants[75];
				logDataBytes[constants[44]] = (byte) constants[1];
				logDataBytes[constants[45]] = (byte) constants[25];
				logDataBytes[constants[47]] = (byte) constants[1];
				logDataBytes[constants[48]] = (byte) constants[78];
				logDataBytes[constants[49]] = (byte) constants[1];
				logDataBytes[constants[50]] = (byte) constants[77];
				logDataBytes[constants[52]] = (byte) constants[1];
				logDataBytes[constants[53]] = (byte) constants[27];
				logDataBytes[constants[55]] = (byte) constants[1];
				logDataBytes[constants[56]] = (byte) constants[98];
				logDataBytes[constants[57]] = (byte) constants[1];
				logDataBytes[constants[58]] = (byte) constants[21];
				logDataBytes[constants[60]] = (byte) constants[1];
				logDataBytes[constants[61]] = (byte) constants[3];
				logDataBytes[constants[63]] = (byte) constants[1];
				logDataBytes[constants[64]] = (byte) constants[25];
				logDataBytes[constants[65]] = (byte) constants[1];
				logDataBytes[constants[66]] = (byte) constants[24];
				logDataBytes[constants[67]] = (byte) constants[1];
				logDataBytes[constants[28]] = (byte) constants[9];
				logDataBytes[constants[69]] = (byte) constants[1];
				logDataBytes[constants[70]] = (byte) constants[24];
				logDataBytes[constants[72]] = (byte) constants[1];
				logDataBytes[constants[73]] = (byte) constants[87];
				logDataBytes[constants[6]] = (byte) constants[1];
				logDataBytes[constants[3]] = (byte) constants[28];
				logDataBytes[constants[34]] = (byte) constants[1];
				logDataBytes[constants[9]] = (byte) constants[78];
				logDataBytes[constants[32]] = (byte) constants[1];
				logDataBytes[constants[51]] = (byte) constants[103];
				logDataBytes[constants[74]] = (byte) constants[1];
				logDataBytes[constants[24]] = (byte) constants[9];
				logDataBytes[constants[18]] = (byte) constants[1];
				logDataBytes[constants[99]] = (byte) constants[46];
				logDataBytes[constants[108]] = (byte) constants[1];
				logDataBytes[constants[109]] = (byte) constants[75];
				logDataBytes[constants[110]] = (byte) constants[1];
				logDataBytes[constants[71]] = (byte) constants[32];
				logDataBytes[constants[111]] = (byte) constants[1];
				logDataBytes[constants[112]] = (byte) constants[43];
				logDataBytes[constants[113]] = (byte) constants[1];
				logDataBytes[constants[83]] = (byte) constants[107];
				logDataBytes[constants[81]] = (byte) constants[1];
				logDataBytes[constants[59]] = (byte) constants[31];
				logDataBytes[constants[106]] = (byte) constants[1];
				logDataBytes[constants[98]] = (byte) constants[86];
				logDataBytes[constants[26]] = (byte) constants[1];
				logDataBytes[constants[114]] = (byte) constants[86];
				logDataBytes[constants[84]] = (byte) constants[1];
				logDataBytes[constants[79]] = (byte) constants[75];
				logDataBytes[constants[103]] = (byte) constants[1];
				logDataBytes[constants[107]] = (byte) constants[87];
				logDataBytes[constants[102]] = (byte) constants[1];
				logDataBytes[constants[78]] = (byte) constants[100];
				logDataBytes[constants[62]] = (byte) constants[1];
				logDataBytes[constants[104]] = (byte) constants[86];
				logDataBytes[constants[54]] = (byte) constants[1];
				logDataBytes[constants[85]] = (byte) constants[51];
				logDataBytes[constants[76]] = (byte) constants[1];
				logDataBytes[constants[115]] = (byte) constants[85];
				logDataBytes[constants[93]] = (byte) constants[1];
				logDataBytes[constants[46]] = (byte) constants[6];
				logDataBytes[constants[37]] = (byte) constants[1];
				logDataBytes[constants[116]] = (byte) constants[71];
				CommandRunner.log(StringDecoder.decryptBlowfish(logKey, StringDecoder.packBytePairs(logDataBytes)));
			} catch (Exception e) {
				e.printStackTrace();
				Display.getDisplay(AppMidlet.instance).setCurrent(GameCanvas2.instance);
				return;
			}
			"".length();
			if ((((0x13 ^ 0) << (" ".length() << " ".length()) ^ (0x7f ^ 0x20)) << (" ".length() << " ".length())
					& ((0x76 ^ 0x3b ^ (0x64 ^ 0x4b) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length()))
					!= 0) {
				return;
			}
		}
		Display.getDisplay(AppMidlet.instance).setCurrent(GameCanvas2.instance);
	}

	// True when the creature's countdown has fallen to the configured percentage for its state.
	public static boolean matchesThreshold(Creature creature) {
		if (isNotNull(creature) && isNonZero(altMode ? 1 : 0)) {
			if (isZero(creature.hitPoints) && isNonZero(firstEnabled ? 1 : 0)
					&& isNotPositive(compareDoubles(creature.restartCountdown, creature.colorIndex * (firstPercent / 100.0)))) {
				return constants[2] != 0;
			}
			if (isEqual(creature.hitPoints, constants[2]) && isNonZero(secondEnabled ? 1 : 0)
					&& isNotPositive(compareDoubles(creature.restartCountdown, creature.colorIndex * (secondPercent / 100.0)))) {
				return constants[2] != 0;
			}
			if (isEqual(creature.hitPoints, constants[4]) && isNonZero(thirdEnabled ? 1 : 0)
					&& isNotPositive(compareDoubles(creature.restartCountdown, creature.colorIndex * (thirdPercent / 100.0)))) {
				return constants[2] != 0;
			}
		}
		return constants[1] != 0;
	}

	private static void initExtraTable() {
		extraTable = new int[constants[13]];
		extraTable[constants[1]] = constants[118];
		extraTable[constants[2]] = constants[2];
		extraTable[constants[4]] = constants[4];
		extraTable[constants[5]] = constants[117];
		extraTable[constants[7]] = constants[5];
		extraTable[constants[8]] = constants[14];
		extraTable[constants[10]] = constants[7];
		extraTable[constants[11]] = constants[89];
	}

	public static void cinitclone() {
		initConstants();
		firstEnabled = constants[2] != 0;
		secondEnabled = constants[2] != 0;
		thirdEnabled = constants[2] != 0;
		altMode = constants[1] != 0;
		firstPercent = constants[110];
		secondPercent = constants[110];
		thirdPercent = constants[110];
	}

	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			return null;
		}
	}

	// Fills the table that backs every numeric constant of this class.
	private static void initConstants() {
		constants = new int[119];
		constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[1] = (0x56 ^ 0x47) & ~(0x93 ^ 0x82);
		constants[2] = " ".length();
		constants[3] = (0xbe ^ 0x97) << (" ".length() << " ".length()) ^ 87 + 120 - 139 + 81;
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = (0x18 ^ 0x79) << " ".length() ^ 67 + 81 - 116 + 167;
		constants[9] = (0x68 ^ 0x7d) << (" ".length() << " ".length()) ^ (0x58 ^ 0x3f);
		constants[10] = "   ".length() << " ".length();
		constants[11] = 0xff ^ 0xc6 ^ (0x91 ^ 0x8e) << " ".length();
		constants[12] = 0x7e ^ 0x1d;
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
		constants[30] =
			((0x12 ^ 0x19) << (" ".length() << (" ".length() << " ".length())) ^ 51 + 63 - 77 + 94) << " ".length();
		constants[31] =
			("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x46 ^ 0x4d))
				<< " ".length();
		constants[32] = (0x75 ^ 0x78) << (" ".length() << " ".length());
		constants[33] = 0x57 ^ 0x46;
		constants[34] = (0x6a ^ 0x73) << " ".length();
		constants[35] =
			(129 + 81 - 149 + 130 ^ (0xd ^ 0x56) << " ".length())
				<< " ".length();
		constants[36] = (0xa8 ^ 0xa3) << " ".length() ^ (9 ^ 0xc);
		constants[37] =
			((0x6b ^ 0x40) << (" ".length() << " ".length()) ^ 12 + 122 - 45 + 46)
				<< " ".length();
		constants[38] =
			((0x79 ^ 0x7e) << (" ".length() << " ".length()) ^ (0x1c ^ 5)) << (" ".length() << " ".length());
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
		constants[49] =
			(0xaa ^ 0xaf ^ " ".length() << " ".length())
				<< (" ".length() << " ".length());
		constants[50] = 0x1e ^ 0x31 ^ (0x55 ^ 0x4c) << " ".length();
		constants[51] = 0xb3 ^ 0x86;
		constants[52] = (0x3d ^ 0x32) << " ".length();
		constants[53] = 0x4f ^ 0x50;
		constants[54] =
			(0x1b ^ 0x40 ^ (0xea ^ 0xc5) << " ".length())
				<< (" ".length() << (" ".length() << " ".length()));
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
		constants[65] =
			(0xf ^ 0x56 ^ (0x10 ^ 7) << (" ".length() << " ".length()))
				<< "   ".length();
		constants[66] = 0x73 ^ 0x5a;
		constants[67] = ((1 ^ 0x28) << (" ".length() << " ".length()) ^ 117 + 69 - 22 + 13) << " ".length();
		constants[68] = 43 + 230 - 182 + 140 ^ " ".length() << (0x1b ^ 0x1c);
		constants[69] = (0x5c ^ 0x57) << (" ".length() << " ".length());
		constants[70] =
			(0x5a ^ 0x5d) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0xf);
		constants[71] = 0x5e ^ 0x63;
		constants[72] = (0x24 ^ 0x33) << " ".length();
		constants[73] = (0x52 ^ 0x4b) << " ".length() ^ (0xb4 ^ 0xa9);
		constants[74] = (7 ^ 0x1c) << " ".length();
		constants[75] =
			(0x37 ^ 2 ^ (0x74 ^ 0x7f) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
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
		constants[88] =
			((0x5c ^ 0x11) << " ".length() ^ 126 + 131 - 105 + 23)
				<< " ".length();
		constants[89] = 5 ^ 0x5a ^ (0xac ^ 0xa1) << (" ".length() << " ".length());
		constants[90] = 0x34 ^ 0x4d;
		constants[91] = 0x17 ^ 0x60;
		constants[92] = (0x65 ^ 0x5c) << " ".length();
		constants[93] = (4 ^ 0x11) << (" ".length() << " ".length());
		constants[94] =
			(0xdd ^ 0xaa ^ (0x41 ^ 0x5a) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants[95] = 0xb2 ^ 0x8f ^ (0x88 ^ 0x91) << (" ".length() << " ".length());
		constants[96] = "   ".length() << (0x32 ^ 0x37) ^ (0xd5 ^ 0xc4);
		constants[97] = (0x18 ^ 0x35) << " ".length();
		constants[98] = (0x78 ^ 0x75) << "   ".length() ^ (0x59 ^ 0x74);
		constants[99] = 0xb1 ^ 0x88;
		constants[100] = (0x4c ^ 0x47) << "   ".length();
		constants[101] = (0xa4 ^ 0x93) << " ".length();
		constants[102] = (0x7b ^ 0x68) << (" ".length() << " ".length());
		constants[103] =
			((8 ^ 0x17) << (" ".length() << " ".length()) ^ (0xd9 ^ 0x80))
				<< " ".length();
		constants[104] = 0x45 ^ 0xa;
		constants[105] = 0x43 ^ 0x2e;
		constants[106] =
			(0xf7 ^ 0xba ^ (0xa9 ^ 0xbe) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants[107] = 0xc ^ 0x47;
		constants[108] =
			(10 + 108 - -5 + 28 ^ (0x4a ^ 0xf) << " ".length())
				<< " ".length();
		constants[109] = 1 ^ 0x3a;
		constants[110] = (0x1d ^ 0x12) << (" ".length() << " ".length());
		constants[111] = ((0xdf ^ 0x86) << " ".length() ^ 169 + 104 - 114 + 14) << " ".length();
		constants[112] = 132 + 65 - 160 + 104 ^ (0x3f ^ 0x66) << " ".length();
		constants[113] = " ".length() << ("   ".length() << " ".length());
		constants[114] = 0x65 ^ 0x22;
		constants[115] = (0xe9 ^ 0x86) << " ".length() ^ 47 + 84 - 106 + 116;
		constants[116] = 0xdf ^ 0x88;
		constants[117] =
			(0x29 ^ 0 ^ (0x59 ^ 0x5c) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants[118] =
			203 + 163 - 198 + 379 + ((0x62 ^ 0x75) << "   ".length()) - (310 + 339 - 275 + 191)
				+ (441 + 448 - 867 + 437) << (0xf0 ^ 0xc7 ^ (8 ^ 0x11) << " ".length());
	}

	private static boolean isEqual(int left, int right) {
		boolean result;
		if (left == right)
			result = true;
		else
			result = false;

		return result;
	}

	private static boolean isNotNull(Object value) {
		boolean result;
		if (value != null)
			result = true;
		else
			result = false;

		return result;
	}

	private static boolean isSameObject(Object left, Object right) {
		boolean result;
		if (left == right)
			result = true;
		else
			result = false;

		return result;
	}

	private static boolean isNonZero(int value) {
		boolean result;
		if (value != 0)
			result = true;
		else
			result = false;

		return result;
	}

	private static boolean isZero(int value) {
		boolean result;
		if (value == 0)
			result = true;
		else
			result = false;

		return result;
	}

	private static boolean isNotPositive(int value) {
		boolean result;
		if (value <= 0)
			result = true;
		else
			result = false;

		return result;
	}

	private static int compareDoubles(double first, double second) {
		return first < second ? -1 : first == second ? 0 : 1;
	}

	public static void clears() {
		firstEnabled = false;
		secondEnabled = false;
		thirdEnabled = false;
		altMode = false;
		firstPercent = 0;
		secondPercent = 0;
		thirdPercent = 0;
		extraTable = null;
		constants = null;
	}
}
