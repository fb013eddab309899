/*
 * Shows one of two screens built from a shared static Vector of labels: a Form with a title and a
 * text body in one case, or a List with one row per label, each row drawn with an icon image
 * loaded from a named resource. Every string shown, the icon resource name included, is made at
 * run time: a byte array is filled from the static codes table, packed with
 * StringDecoder.packBytePairs and passed to StringDecoder.decryptBlowfish together with a key
 * String built the same way. entries, codes, the Command fields and MainApp.instance must all be
 * set before show() runs. Both screens register this object as their CommandListener, so command
 * presses on either screen come back here.
 */
package app.net3;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Holds the screen objects it builds and the commands it attaches to them. The static fields are
 * shared by every instance, so a label added to entries anywhere in the program shows up on the
 * next call to show().
 */
public final class ChatClient5 implements CommandListener {
	/**
	 * Attached in show(): cmdBack and addCommand go on both screens, cmdBack2 only on the List.
	 * Displayable.addCommand throws NullPointerException for a null Command, so these must be
	 * created before show() is called.
	 */
	private Command cmdBack,
	addCommand,
	cmdBack2,
	cmdFourth;

	/**
	 * Rebuilt on each call to show() that takes the first branch. Any Form from an earlier call is
	 * replaced rather than reused.
	 */
	private Form infoForm;

	/**
	 * Rebuilt on each call to show() that takes the second branch. Rows therefore always match the
	 * current contents of entries, and there is no need to remove rows from an earlier list.
	 */
	private List itemList;

	/* 列表项目的图标 */
	private Image iconImage;

	/**
	 * Read only through size() and elementAt(), and each element is cast to String, so anything
	 * else stored here fails with ClassCastException when the list is built. A null Vector makes
	 * show() throw NullPointerException at its first line.
	 */
	private static Vector entries;

	public static boolean enabled;

	/* 字节数组的下标与取值表 */
	private static int[] codes;

	/**
	 * 显示条目列表; 没有条目时显示提示窗口
	 */
	public final void show() {
		// The size of entries alone picks the screen: the Form branch needs no labels, while the
		// List branch reads every label. The result comes from the helper isNotPositive, not from
		// an inline comparison, so any change to that rule belongs there.
		if (isNotPositive(entries.size())) {
			/* 初始化对话框 */
			byte[] keyBytes = new byte[codes[0]];
			keyBytes[codes[1]] = (byte) codes[1];
			keyBytes[codes[2]] = (byte) codes[15];
			keyBytes[codes[4]] = (byte) codes[1];
			keyBytes[codes[5]] = (byte) codes[44];
			keyBytes[codes[7]] = (byte) codes[1];
			keyBytes[codes[8]] = (byte) codes[45];
			keyBytes[codes[10]] = (byte) codes[1];
			keyBytes[codes[11]] = (byte) codes[20];
			keyBytes[codes[13]] = (byte) codes[1];
			keyBytes[codes[14]] = (byte) codes[55];
			keyBytes[codes[16]] = (byte) codes[1];
			keyBytes[codes[17]] = (byte) codes[47];
			keyBytes[codes[18]] = (byte) codes[1];
			keyBytes[codes[19]] = (byte) codes[9];
			keyBytes[codes[21]] = (byte) codes[1];
			keyBytes[codes[22]] = (byte) codes[61];
			// packBytePairs turns the filled array into the key String, which is only ever passed
			// to decryptBlowfish together with a data string built from a second array.
			String titleKey = StringDecoder.packBytePairs(keyBytes);
			// The title array has length codes[72] and receives 88 writes. Because it also writes
			// at index codes[0] (the key-array length), codes[72] must be larger than codes[0].
			byte[] titleBytes = new byte[codes[72]];
			titleBytes[codes[1]] = (byte) codes[1];
			titleBytes[codes[2]] = (byte) codes[27];
			titleBytes[codes[4]] = (byte) codes[1];
			titleBytes[codes[5]] = (byte) codes[54];
			titleBytes[codes[7]] = (byte) codes[1];
			titleBytes[codes[8]] = (byte) codes[73];
			titleBytes[codes[10]] = (byte) codes[1];
			titleBytes[codes[11]] = (byte) codes[26];
			titleBytes[codes[13]] = (byte) codes[1];
			titleBytes[codes[14]] = (byte) codes[62];
			titleBytes[codes[16]] = (byte) codes[1];
			titleBytes[codes[17]] = (byte) codes[74];
			titleBytes[codes[18]] = (byte) codes[1];
			titleBytes[codes[19]] = (byte) codes[29];
			titleBytes[codes[21]] = (byte) codes[1];
			titleBytes[codes[22]] = (byte) codes[58];
			// Index codes[0] is the first slot past the length of a key array, so the title's data
			// runs longer than its key. The same step appears in the text and icon-path arrays.
			titleBytes[codes[0]] = (byte) codes[1];
			titleBytes[codes[30]] = (byte) codes[51];
			titleBytes[codes[32]] = (byte) codes[1];
			titleBytes[codes[33]] = (byte) codes[75];
			titleBytes[codes[35]] = (byte) codes[1];
			titleBytes[codes[36]] = (byte) codes[76];
			titleBytes[codes[38]] = (byte) codes[1];
			titleBytes[codes[39]] = (byte) codes[37];
			titleBytes[codes[23]] = (byte) codes[1];
			titleBytes[codes[77]] = (byte) codes[78];
			titleBytes[codes[79]] = (byte) codes[1];
			titleBytes[codes[80]] = (byte) codes[31];
			titleBytes[codes[81]] = (byte) codes[1];
			titleBytes[codes[82]] = (byte) codes[46];
			titleBytes[codes[83]] = (byte) codes[1];
			titleBytes[codes[84]] = (byte) codes[47];
			titleBytes[codes[85]] = (byte) codes[1];
			titleBytes[codes[86]] = (byte) codes[57];
			titleBytes[codes[87]] = (byte) codes[1];
			titleBytes[codes[88]] = (byte) codes[29];
			titleBytes[codes[89]] = (byte) codes[1];
			titleBytes[codes[90]] = (byte) codes[78];
			titleBytes[codes[91]] = (byte) codes[1];
			titleBytes[codes[92]] = (byte) codes[43];
			titleBytes[codes[93]] = (byte) codes[1];
			titleBytes[codes[94]] = (byte) codes[95];
			titleBytes[codes[96]] = (byte) codes[1];
			titleBytes[codes[57]] = (byte) codes[97];
			titleBytes[codes[98]] = (byte) codes[1];
			titleBytes[codes[99]] = (byte) codes[9];
			titleBytes[codes[100]] = (byte) codes[1];
			titleBytes[codes[101]] = (byte) codes[102];
			titleBytes[codes[45]] = (byte) codes[1];
			titleBytes[codes[42]] = (byte) codes[71];
			titleBytes[codes[43]] = (byte) codes[1];
			titleBytes[codes[20]] = (byte) codes[103];
			titleBytes[codes[12]] = (byte) codes[1];
			titleBytes[codes[15]] = (byte) codes[65];
			titleBytes[codes[6]] = (byte) codes[1];
			titleBytes[codes[41]] = (byte) codes[64];
			titleBytes[codes[44]] = (byte) codes[1];
			titleBytes[codes[63]] = (byte) codes[53];
			titleBytes[codes[104]] = (byte) codes[1];
			titleBytes[codes[105]] = (byte) codes[34];
			titleBytes[codes[106]] = (byte) codes[1];
			titleBytes[codes[40]] = (byte) codes[76];
			titleBytes[codes[107]] = (byte) codes[1];
			titleBytes[codes[108]] = (byte) codes[55];
			titleBytes[codes[109]] = (byte) codes[1];
			titleBytes[codes[54]] = (byte) codes[12];
			titleBytes[codes[110]] = (byte) codes[1];
			titleBytes[codes[65]] = (byte) codes[64];
			titleBytes[codes[66]] = (byte) codes[1];
			titleBytes[codes[102]] = (byte) codes[102];
			titleBytes[codes[111]] = (byte) codes[1];
			titleBytes[codes[34]] = (byte) codes[76];
			titleBytes[codes[50]] = (byte) codes[1];
			titleBytes[codes[74]] = (byte) codes[102];
			titleBytes[codes[73]] = (byte) codes[1];
			titleBytes[codes[46]] = (byte) codes[50];
			titleBytes[codes[24]] = (byte) codes[1];
			titleBytes[codes[76]] = (byte) codes[73];
			titleBytes[codes[27]] = (byte) codes[1];
			titleBytes[codes[58]] = (byte) codes[54];
			titleBytes[codes[64]] = (byte) codes[1];
			titleBytes[codes[62]] = (byte) codes[43];
			titleBytes[codes[78]] = (byte) codes[1];
			titleBytes[codes[75]] = (byte) codes[6];
			titleBytes[codes[59]] = (byte) codes[1];
			titleBytes[codes[52]] = (byte) codes[45];
			titleBytes[codes[112]] = (byte) codes[1];
			titleBytes[codes[69]] = (byte) codes[40];
			// Both the title data and its key are packed before decryptBlowfish runs. The Form
			// therefore exists only after decryption succeeds, and an exception thrown there
			// leaves infoForm as it was.
			infoForm = new Form(
					StringDecoder.decryptBlowfish(titleKey, StringDecoder.packBytePairs(titleBytes)));
			{
				// The text body uses its own key array, filled from different codes entries than
				// the title key. It has the same length codes[0] and the same set of indexes as
				// the title key.
				byte[] textKeyBytes = new byte[codes[0]];
				textKeyBytes[codes[1]] = (byte) codes[1];
				textKeyBytes[codes[2]] = (byte) codes[55];
				textKeyBytes[codes[4]] = (byte) codes[1];
				textKeyBytes[codes[5]] = (byte) codes[15];
				textKeyBytes[codes[7]] = (byte) codes[1];
				textKeyBytes[codes[8]] = (byte) codes[41];
				textKeyBytes[codes[10]] = (byte) codes[1];
				textKeyBytes[codes[11]] = (byte) codes[6];
				textKeyBytes[codes[13]] = (byte) codes[1];
				textKeyBytes[codes[14]] = (byte) codes[43];
				textKeyBytes[codes[16]] = (byte) codes[1];
				textKeyBytes[codes[17]] = (byte) codes[44];
				textKeyBytes[codes[18]] = (byte) codes[1];
				textKeyBytes[codes[19]] = (byte) codes[12];
				textKeyBytes[codes[21]] = (byte) codes[1];
				textKeyBytes[codes[22]] = (byte) codes[47];
				String textKey = StringDecoder.packBytePairs(textKeyBytes);
				// The body array has length codes[113] and receives 216 writes, so codes[113] must
				// exceed the largest index used here. Every index comes from the codes table, so a
				// change to that table affects all four arrays at once.
				byte[] textBytes = new byte[codes[113]];
				textBytes[codes[1]] = (byte) codes[1];
				textBytes[codes[2]] = (byte) codes[43];
				textBytes[codes[4]] = (byte) codes[1];
				textBytes[codes[5]] = (byte) codes[37];
				textBytes[codes[7]] = (byte) codes[1];
				textBytes[codes[8]] = (byte) codes[6];
				textBytes[codes[10]] = (byte) codes[1];
				textBytes[codes[11]] = (byte) codes[74];
				textBytes[codes[13]] = (byte) codes[1];
				textBytes[codes[14]] = (byte) codes[64];
				textBytes[codes[16]] = (byte) codes[1];
				textBytes[codes[17]] = (byte) codes[29];
				textBytes[codes[18]] = (byte) codes[1];
				textBytes[codes[19]] = (byte) codes[61];
				textBytes[codes[21]] = (byte) codes[1];
				textBytes[codes[22]] = (byte) codes[63];
				textBytes[codes[0]] = (byte) codes[1];
				textBytes[codes[30]] = (byte) codes[111];
				textBytes[codes[32]] = (byte) codes[1];
				textBytes[codes[33]] = (byte) codes[52];
				textBytes[codes[35]] = (byte) codes[1];
				textBytes[codes[36]] = (byte) codes[114];
				textBytes[codes[38]] = (byte) codes[1];
				textBytes[codes[39]] = (byte) codes[48];
				textBytes[codes[23]] = (byte) codes[1];
				textBytes[codes[77]] = (byte) codes[55];
				textBytes[codes[79]] = (byte) codes[1];
				textBytes[codes[80]] = (byte) codes[58];
				textBytes[codes[81]] = (byte) codes[1];
				textBytes[codes[82]] = (byte) codes[48];
				textBytes[codes[83]] = (byte) codes[1];
				textBytes[codes[84]] = (byte) codes[63];
				textBytes[codes[85]] = (byte) codes[1];
				textBytes[codes[86]] = (byte) codes[31];
				textBytes[codes[87]] = (byte) codes[1];
				textBytes[codes[88]] = (byte) codes[48];
				textBytes[codes[89]] = (byte) codes[1];
				textBytes[codes[90]] = (byte) codes[59];
				textBytes[codes[91]] = (byte) codes[1];
				textBytes[codes[92]] = (byte) codes[69];
				textBytes[codes[93]] = (byte) codes[1];
				textBytes[codes[94]] = (byte) codes[54];
				textBytes[codes[96]] = (byte) codes[1];
				textBytes[codes[57]] = (byte) codes[78];
				textBytes[codes[98]] = (byte) codes[1];
				textBytes[codes[99]] = (byte) codes[31];
				textBytes[codes[100]] = (byte) codes[1];
				textBytes[codes[101]] = (byte) codes[76];
				textBytes[codes[45]] = (byte) codes[1];
				textBytes[codes[42]] = (byte) codes[46];
				textBytes[codes[43]] = (byte) codes[1];
				textBytes[codes[20]] = (byte) codes[103];
				textBytes[codes[12]] = (byte) codes[1];
				textBytes[codes[15]] = (byte) codes[102];
				textBytes[codes[6]] = (byte) codes[1];
				textBytes[codes[41]] = (byte) codes[29];
				textBytes[codes[44]] = (byte) codes[1];
				textBytes[codes[63]] = (byte) codes[58];
				textBytes[codes[104]] = (byte) codes[1];
				textBytes[codes[105]] = (byte) codes[111];
				textBytes[codes[106]] = (byte) codes[1];
				textBytes[codes[40]] = (byte) codes[110];
				textBytes[codes[107]] = (byte) codes[1];
				textBytes[codes[108]] = (byte) codes[46];
				textBytes[codes[109]] = (byte) codes[1];
				textBytes[codes[54]] = (byte) codes[102];
				textBytes[codes[110]] = (byte) codes[1];
				textBytes[codes[65]] = (byte) codes[115];
				textBytes[codes[66]] = (byte) codes[1];
				textBytes[codes[102]] = (byte) codes[3];
				textBytes[codes[111]] = (byte) codes[1];
				textBytes[codes[34]] = (byte) codes[55];
				textBytes[codes[50]] = (byte) codes[1];
				textBytes[codes[74]] = (byte) codes[59];
				textBytes[codes[73]] = (byte) codes[1];
				textBytes[codes[46]] = (byte) codes[68];
				textBytes[codes[24]] = (byte) codes[1];
				textBytes[codes[76]] = (byte) codes[12];
				textBytes[codes[27]] = (byte) codes[1];
				textBytes[codes[58]] = (byte) codes[37];
				textBytes[codes[64]] = (byte) codes[1];
				textBytes[codes[62]] = (byte) codes[116];
				textBytes[codes[78]] = (byte) codes[1];
				textBytes[codes[75]] = (byte) codes[114];
				textBytes[codes[59]] = (byte) codes[1];
				textBytes[codes[52]] = (byte) codes[50];
				textBytes[codes[112]] = (byte) codes[1];
				textBytes[codes[69]] = (byte) codes[41];
				textBytes[codes[72]] = (byte) codes[1];
				textBytes[codes[31]] = (byte) codes[115];
				textBytes[codes[26]] = (byte) codes[1];
				textBytes[codes[117]] = (byte) codes[60];
				textBytes[codes[118]] = (byte) codes[1];
				textBytes[codes[119]] = (byte) codes[61];
				textBytes[codes[120]] = (byte) codes[1];
				textBytes[codes[121]] = (byte) codes[53];
				textBytes[codes[122]] = (byte) codes[1];
				textBytes[codes[3]] = (byte) codes[24];
				textBytes[codes[53]] = (byte) codes[1];
				textBytes[codes[55]] = (byte) codes[112];
				textBytes[codes[47]] = (byte) codes[1];
				textBytes[codes[61]] = (byte) codes[29];
				textBytes[codes[9]] = (byte) codes[1];
				textBytes[codes[97]] = (byte) codes[25];
				textBytes[codes[29]] = (byte) codes[1];
				textBytes[codes[51]] = (byte) codes[68];
				textBytes[codes[70]] = (byte) codes[1];
				textBytes[codes[115]] = (byte) codes[66];
				textBytes[codes[103]] = (byte) codes[1];
				textBytes[codes[49]] = (byte) codes[68];
				textBytes[codes[68]] = (byte) codes[1];
				textBytes[codes[71]] = (byte) codes[116];
				textBytes[codes[60]] = (byte) codes[1];
				textBytes[codes[48]] = (byte) codes[51];
				textBytes[codes[95]] = (byte) codes[1];
				textBytes[codes[37]] = (byte) codes[52];
				textBytes[codes[56]] = (byte) codes[1];
				textBytes[codes[116]] = (byte) codes[43];
				textBytes[codes[25]] = (byte) codes[1];
				textBytes[codes[67]] = (byte) codes[24];
				textBytes[codes[114]] = (byte) codes[1];
				textBytes[codes[28]] = (byte) codes[97];
				textBytes[codes[123]] = (byte) codes[1];
				textBytes[codes[124]] = (byte) codes[54];
				textBytes[codes[125]] = (byte) codes[1];
				textBytes[codes[126]] = (byte) codes[71];
				textBytes[codes[127]] = (byte) codes[1];
				textBytes[codes[128]] = (byte) codes[3];
				textBytes[codes[129]] = (byte) codes[1];
				textBytes[codes[130]] = (byte) codes[97];
				textBytes[codes[131]] = (byte) codes[1];
				textBytes[codes[132]] = (byte) codes[95];
				textBytes[codes[133]] = (byte) codes[1];
				textBytes[codes[134]] = (byte) codes[74];
				textBytes[codes[135]] = (byte) codes[1];
				textBytes[codes[136]] = (byte) codes[44];
				textBytes[codes[137]] = (byte) codes[1];
				textBytes[codes[138]] = (byte) codes[15];
				textBytes[codes[139]] = (byte) codes[1];
				textBytes[codes[140]] = (byte) codes[112];
				textBytes[codes[141]] = (byte) codes[1];
				textBytes[codes[142]] = (byte) codes[74];
				textBytes[codes[143]] = (byte) codes[1];
				textBytes[codes[144]] = (byte) codes[42];
				textBytes[codes[145]] = (byte) codes[1];
				textBytes[codes[146]] = (byte) codes[58];
				textBytes[codes[147]] = (byte) codes[1];
				textBytes[codes[148]] = (byte) codes[115];
				textBytes[codes[149]] = (byte) codes[1];
				textBytes[codes[150]] = (byte) codes[67];
				textBytes[codes[151]] = (byte) codes[1];
				textBytes[codes[152]] = (byte) codes[34];
				textBytes[codes[153]] = (byte) codes[1];
				textBytes[codes[154]] = (byte) codes[49];
				textBytes[codes[155]] = (byte) codes[1];
				textBytes[codes[156]] = (byte) codes[110];
				textBytes[codes[157]] = (byte) codes[1];
				textBytes[codes[158]] = (byte) codes[101];
				textBytes[codes[159]] = (byte) codes[1];
				textBytes[codes[160]] = (byte) codes[55];
				textBytes[codes[161]] = (byte) codes[1];
				textBytes[codes[162]] = (byte) codes[63];
				textBytes[codes[163]] = (byte) codes[1];
				textBytes[codes[164]] = (byte) codes[20];
				textBytes[codes[165]] = (byte) codes[1];
				textBytes[codes[166]] = (byte) codes[76];
				textBytes[codes[167]] = (byte) codes[1];
				textBytes[codes[168]] = (byte) codes[72];
				textBytes[codes[169]] = (byte) codes[1];
				textBytes[codes[170]] = (byte) codes[46];
				textBytes[codes[171]] = (byte) codes[1];
				textBytes[codes[172]] = (byte) codes[123];
				textBytes[codes[173]] = (byte) codes[1];
				textBytes[codes[174]] = (byte) codes[71];
				textBytes[codes[175]] = (byte) codes[1];
				textBytes[codes[176]] = (byte) codes[97];
				textBytes[codes[177]] = (byte) codes[1];
				textBytes[codes[178]] = (byte) codes[73];
				textBytes[codes[179]] = (byte) codes[1];
				textBytes[codes[180]] = (byte) codes[116];
				textBytes[codes[181]] = (byte) codes[1];
				textBytes[codes[182]] = (byte) codes[111];
				textBytes[codes[183]] = (byte) codes[1];
				textBytes[codes[184]] = (byte) codes[41];
				textBytes[codes[185]] = (byte) codes[1];
				textBytes[codes[186]] = (byte) codes[12];
				textBytes[codes[187]] = (byte) codes[1];
				textBytes[codes[188]] = (byte) codes[25];
				textBytes[codes[189]] = (byte) codes[1];
				textBytes[codes[190]] = (byte) codes[123];
				textBytes[codes[191]] = (byte) codes[1];
				textBytes[codes[192]] = (byte) codes[102];
				textBytes[codes[193]] = (byte) codes[1];
				textBytes[codes[194]] = (byte) codes[45];
				textBytes[codes[195]] = (byte) codes[1];
				textBytes[codes[196]] = (byte) codes[37];
				textBytes[codes[197]] = (byte) codes[1];
				textBytes[codes[198]] = (byte) codes[44];
				textBytes[codes[199]] = (byte) codes[1];
				textBytes[codes[200]] = (byte) codes[12];
				textBytes[codes[201]] = (byte) codes[1];
				textBytes[codes[202]] = (byte) codes[78];
				textBytes[codes[203]] = (byte) codes[1];
				textBytes[codes[204]] = (byte) codes[76];
				textBytes[codes[205]] = (byte) codes[1];
				textBytes[codes[206]] = (byte) codes[50];
				textBytes[codes[207]] = (byte) codes[1];
				textBytes[codes[208]] = (byte) codes[69];
				textBytes[codes[209]] = (byte) codes[1];
				textBytes[codes[210]] = (byte) codes[74];
				textBytes[codes[211]] = (byte) codes[1];
				textBytes[codes[212]] = (byte) codes[50];
				textBytes[codes[213]] = (byte) codes[1];
				textBytes[codes[214]] = (byte) codes[71];
				textBytes[codes[215]] = (byte) codes[1];
				textBytes[codes[216]] = (byte) codes[40];
				// Form.append(String) adds the decrypted body as a single string item below the
				// title. This is the Form's only item, so the screen shows just the title, this
				// text and its two commands.
				infoForm.append(StringDecoder.decryptBlowfish(textKey, StringDecoder.packBytePairs(textBytes)));
			}

			// The empty-case screen gets cmdBack and addCommand but not cmdBack2. A handler for
			// cmdBack2 will therefore only ever see it come from the List.
			infoForm.addCommand(cmdBack);
			infoForm.addCommand(addCommand);
			// The listener is set after the commands are added. From then on, presses of either
			// command are delivered to this object's commandAction with infoForm as the
			// Displayable.
			infoForm.setCommandListener(this); /* 设置消息事件响应 */

			/* 把窗口显示到屏幕上 */
			Display.getDisplay(MainApp.instance).setCurrent(infoForm);
		} else {
			// The icon is optional: any Exception from packing, decrypting or Image.createImage is
			// caught here. The list is then still built, using whatever iconImage already held,
			// which is null on the first call.
			try {
				/* 准备列表项目图标 */
				byte[] iconKeyBytes = new byte[codes[0]];
				iconKeyBytes[codes[1]] = (byte) codes[1];
				iconKeyBytes[codes[2]] = (byte) codes[20];
				iconKeyBytes[codes[4]] = (byte) codes[1];
				iconKeyBytes[codes[5]] = (byte) codes[55];
				iconKeyBytes[codes[7]] = (byte) codes[1];
				iconKeyBytes[codes[8]] = (byte) codes[53];
				iconKeyBytes[codes[10]] = (byte) codes[1];
				iconKeyBytes[codes[11]] = (byte) codes[53];
				iconKeyBytes[codes[13]] = (byte) codes[1];
				iconKeyBytes[codes[14]] = (byte) codes[6];
				iconKeyBytes[codes[16]] = (byte) codes[1];
				iconKeyBytes[codes[17]] = (byte) codes[45];
				iconKeyBytes[codes[18]] = (byte) codes[1];
				iconKeyBytes[codes[19]] = (byte) codes[53];
				iconKeyBytes[codes[21]] = (byte) codes[1];
				iconKeyBytes[codes[22]] = (byte) codes[63];
				// The icon key uses another set of codes entries. The 16-write layout over indexes
				// codes[1] to codes[22] is the same as for the other two keys.
				String iconKey = StringDecoder.packBytePairs(iconKeyBytes);
				// The path array has length codes[45] and receives 48 writes. A bad index or
				// length here throws an exception, and the catch below absorbs it, so the failure
				// shows up only as rows without an icon.
				byte[] iconPathBytes = new byte[codes[45]];
				iconPathBytes[codes[1]] = (byte) codes[1];
				iconPathBytes[codes[2]] = (byte) codes[59];
				iconPathBytes[codes[4]] = (byte) codes[1];
				iconPathBytes[codes[5]] = (byte) codes[97];
				iconPathBytes[codes[7]] = (byte) codes[1];
				iconPathBytes[codes[8]] = (byte) codes[72];
				iconPathBytes[codes[10]] = (byte) codes[1];
				iconPathBytes[codes[11]] = (byte) codes[12];
				iconPathBytes[codes[13]] = (byte) codes[1];
				iconPathBytes[codes[14]] = (byte) codes[51];
				iconPathBytes[codes[16]] = (byte) codes[1];
				iconPathBytes[codes[17]] = (byte) codes[50];
				iconPathBytes[codes[18]] = (byte) codes[1];
				iconPathBytes[codes[19]] = (byte) codes[101];
				iconPathBytes[codes[21]] = (byte) codes[1];
				iconPathBytes[codes[22]] = (byte) codes[114];
				iconPathBytes[codes[0]] = (byte) codes[1];
				iconPathBytes[codes[30]] = (byte) codes[59];
				iconPathBytes[codes[32]] = (byte) codes[1];
				iconPathBytes[codes[33]] = (byte) codes[110];
				iconPathBytes[codes[35]] = (byte) codes[1];
				iconPathBytes[codes[36]] = (byte) codes[69];
				iconPathBytes[codes[38]] = (byte) codes[1];
				iconPathBytes[codes[39]] = (byte) codes[42];
				iconPathBytes[codes[23]] = (byte) codes[1];
				iconPathBytes[codes[77]] = (byte) codes[70];
				iconPathBytes[codes[79]] = (byte) codes[1];
				iconPathBytes[codes[80]] = (byte) codes[56];
				iconPathBytes[codes[81]] = (byte) codes[1];
				iconPathBytes[codes[82]] = (byte) codes[52];
				iconPathBytes[codes[83]] = (byte) codes[1];
				iconPathBytes[codes[84]] = (byte) codes[53];
				iconPathBytes[codes[85]] = (byte) codes[1];
				iconPathBytes[codes[86]] = (byte) codes[114];
				iconPathBytes[codes[87]] = (byte) codes[1];
				iconPathBytes[codes[88]] = (byte) codes[72];
				iconPathBytes[codes[89]] = (byte) codes[1];
				iconPathBytes[codes[90]] = (byte) codes[60];
				iconPathBytes[codes[91]] = (byte) codes[1];
				iconPathBytes[codes[92]] = (byte) codes[51];
				iconPathBytes[codes[93]] = (byte) codes[1];
				iconPathBytes[codes[94]] = (byte) codes[65];
				iconPathBytes[codes[96]] = (byte) codes[1];
				iconPathBytes[codes[57]] = (byte) codes[97];
				iconPathBytes[codes[98]] = (byte) codes[1];
				iconPathBytes[codes[99]] = (byte) codes[40];
				iconPathBytes[codes[100]] = (byte) codes[1];
				iconPathBytes[codes[101]] = (byte) codes[40];
				// Image.createImage(String) loads a resource packaged with the application by that
				// name. A name that cannot be loaded raises IOException, which the catch turns
				// into a list without icons. The loaded image is kept in the field, so a later
				// call that fails to load still reuses it.
				iconImage = Image.createImage(StringDecoder.decryptBlowfish(iconKey, StringDecoder.packBytePairs(iconPathBytes)));
			} catch (Exception e) {
				/* 图标加载失败时列表项目不带图标 */
			}

			// These key bytes are copied value for value from the Form branch. Both screens
			// therefore decrypt the same title, and an edit to one copy must be repeated in the
			// other to keep them the same.
			byte[] keyBytes = new byte[codes[0]];
			keyBytes[codes[1]] = (byte) codes[1];
			keyBytes[codes[2]] = (byte) codes[15];
			keyBytes[codes[4]] = (byte) codes[1];
			keyBytes[codes[5]] = (byte) codes[44];
			keyBytes[codes[7]] = (byte) codes[1];
			keyBytes[codes[8]] = (byte) codes[45];
			keyBytes[codes[10]] = (byte) codes[1];
			keyBytes[codes[11]] = (byte) codes[20];
			keyBytes[codes[13]] = (byte) codes[1];
			keyBytes[codes[14]] = (byte) codes[55];
			keyBytes[codes[16]] = (byte) codes[1];
			keyBytes[codes[17]] = (byte) codes[47];
			keyBytes[codes[18]] = (byte) codes[1];
			keyBytes[codes[19]] = (byte) codes[9];
			keyBytes[codes[21]] = (byte) codes[1];
			keyBytes[codes[22]] = (byte) codes[61];
			String titleKey = StringDecoder.packBytePairs(keyBytes);
			// Same length codes[72] and the same 88 writes as the title bytes in the Form branch.
			// Because the arrays are identical, the List and the Form carry the same title text.
			byte[] titleBytes = new byte[codes[72]];
			titleBytes[codes[1]] = (byte) codes[1];
			titleBytes[codes[2]] = (byte) codes[27];
			titleBytes[codes[4]] = (byte) codes[1];
			titleBytes[codes[5]] = (byte) codes[54];
			titleBytes[codes[7]] = (byte) codes[1];
			titleBytes[codes[8]] = (byte) codes[73];
			titleBytes[codes[10]] = (byte) codes[1];
			titleBytes[codes[11]] = (byte) codes[26];
			titleBytes[codes[13]] = (byte) codes[1];
			titleBytes[codes[14]] = (byte) codes[62];
			titleBytes[codes[16]] = (byte) codes[1];
			titleBytes[codes[17]] = (byte) codes[74];
			titleBytes[codes[18]] = (byte) codes[1];
			titleBytes[codes[19]] = (byte) codes[29];
			titleBytes[codes[21]] = (byte) codes[1];
			titleBytes[codes[22]] = (byte) codes[58];
			titleBytes[codes[0]] = (byte) codes[1];
			titleBytes[codes[30]] = (byte) codes[51];
			titleBytes[codes[32]] = (byte) codes[1];
			titleBytes[codes[33]] = (byte) codes[75];
			titleBytes[codes[35]] = (byte) codes[1];
			titleBytes[codes[36]] = (byte) codes[76];
			titleBytes[codes[38]] = (byte) codes[1];
			titleBytes[codes[39]] = (byte) codes[37];
			titleBytes[codes[23]] = (byte) codes[1];
			titleBytes[codes[77]] = (byte) codes[78];
			titleBytes[codes[79]] = (byte) codes[1];
			titleBytes[codes[80]] = (byte) codes[31];
			titleBytes[codes[81]] = (byte) codes[1];
			titleBytes[codes[82]] = (byte) codes[46];
			titleBytes[codes[83]] = (byte) codes[1];
			titleBytes[codes[84]] = (byte) codes[47];
			titleBytes[codes[85]] = (byte) codes[1];
			titleBytes[codes[86]] = (byte) codes[57];
			titleBytes[codes[87]] = (byte) codes[1];
			titleBytes[codes[88]] = (byte) codes[29];
			titleBytes[codes[89]] = (byte) codes[1];
			titleBytes[codes[90]] = (byte) codes[78];
			titleBytes[codes[91]] = (byte) codes[1];
			titleBytes[codes[92]] = (byte) codes[43];
			titleBytes[codes[93]] = (byte) codes[1];
			titleBytes[codes[94]] = (byte) codes[95];
			titleBytes[codes[96]] = (byte) codes[1];
			titleBytes[codes[57]] = (byte) codes[97];
			titleBytes[codes[98]] = (byte) codes[1];
			titleBytes[codes[99]] = (byte) codes[9];
			titleBytes[codes[100]] = (byte) codes[1];
			titleBytes[codes[101]] = (byte) codes[102];
			titleBytes[codes[45]] = (byte) codes[1];
			titleBytes[codes[42]] = (byte) codes[71];
			titleBytes[codes[43]] = (byte) codes[1];
			titleBytes[codes[20]] = (byte) codes[103];
			titleBytes[codes[12]] = (byte) codes[1];
			titleBytes[codes[15]] = (byte) codes[65];
			titleBytes[codes[6]] = (byte) codes[1];
			titleBytes[codes[41]] = (byte) codes[64];
			titleBytes[codes[44]] = (byte) codes[1];
			titleBytes[codes[63]] = (byte) codes[53];
			titleBytes[codes[104]] = (byte) codes[1];
			titleBytes[codes[105]] = (byte) codes[34];
			titleBytes[codes[106]] = (byte) codes[1];
			titleBytes[codes[40]] = (byte) codes[76];
			titleBytes[codes[107]] = (byte) codes[1];
			titleBytes[codes[108]] = (byte) codes[55];
			titleBytes[codes[109]] = (byte) codes[1];
			titleBytes[codes[54]] = (byte) codes[12];
			titleBytes[codes[110]] = (byte) codes[1];
			titleBytes[codes[65]] = (byte) codes[64];
			titleBytes[codes[66]] = (byte) codes[1];
			titleBytes[codes[102]] = (byte) codes[102];
			titleBytes[codes[111]] = (byte) codes[1];
			titleBytes[codes[34]] = (byte) codes[76];
			titleBytes[codes[50]] = (byte) codes[1];
			titleBytes[codes[74]] = (byte) codes[102];
			titleBytes[codes[73]] = (byte) codes[1];
			titleBytes[codes[46]] = (byte) codes[50];
			titleBytes[codes[24]] = (byte) codes[1];
			titleBytes[codes[76]] = (byte) codes[73];
			titleBytes[codes[27]] = (byte) codes[1];
			titleBytes[codes[58]] = (byte) codes[54];
			titleBytes[codes[64]] = (byte) codes[1];
			titleBytes[codes[62]] = (byte) codes[43];
			titleBytes[codes[78]] = (byte) codes[1];
			titleBytes[codes[75]] = (byte) codes[6];
			titleBytes[codes[59]] = (byte) codes[1];
			titleBytes[codes[52]] = (byte) codes[45];
			titleBytes[codes[112]] = (byte) codes[1];
			titleBytes[codes[69]] = (byte) codes[40];
			// codes[5] is passed as the List type argument, so it must be one of the choice types
			// MIDP accepts. Any other value makes the List constructor throw
			// IllegalArgumentException, and no screen is shown.
			itemList = new List(StringDecoder.decryptBlowfish(titleKey, StringDecoder.packBytePairs(titleBytes)), codes[5]);

			// Walks entries from index codes[1] while isLess(i, entries.size()) holds, so rows
			// appear in Vector order. For example, with labels at positions codes[1], codes[1]+1
			// and codes[1]+2, three rows are appended in that order. Size is read again on every
			// pass, so the bound follows any change to the Vector while the loop runs.
			for (int i = codes[1]; isLess(i, entries.size()); ++i) {
				// elementAt returns Object, so the cast fixes the rule that entries holds only
				// Strings. Any other element type stops the build with ClassCastException.
				String label = (String) entries.elementAt(i);
				// Every row shares one Image object. When loading failed on the first call,
				// iconImage is null and MIDP's List.append takes a null image as a row with text
				// only.
				itemList.append(label, iconImage);
			}

			// The List gets the same two commands as the Form, so one handler covers both screens
			// for cmdBack and addCommand.
			itemList.addCommand(cmdBack);
			itemList.addCommand(addCommand);
			// Only the List carries cmdBack2, which suits an action that needs rows to exist. The
			// Form branch never adds it.
			itemList.addCommand(cmdBack2);

			// Set after all rows and commands are in place. Command presses on the List go to this
			// object's commandAction with itemList as the Displayable.
			itemList.setCommandListener(this); /* 设置消息事件响应 */

			/* 把窗口显示到屏幕上 */
			Display.getDisplay(MainApp.instance).setCurrent(itemList);
		}
	}
}
