package app.net10;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Screen for editing a stored list of text entries.
 */
public final class EntryListController implements CommandListener {
	private Command saveCommand;
	private Command addCommand;
	private Command deleteCommand;
	private Command confirmCommand;
	private Command backCommand;
	private List itemList;
	private Form editForm;
	private TextField inputField;

	/**
	 * items is static, so every instance and every call to show() share one list. It must exist
	 * before any command arrives, because size() and elementAt() are called on it directly.
	 */
	private static Vector items;
	public static EntryListController instance;
	public static boolean ready;
	/**
	 * Every array size, index and byte value in this class comes from this table, as do the record
	 * id and the text-field limits. Changing one entry changes all of the places that use it.
	 */
	private static int[] constants;

	@Override
	public final void commandAction(Command command, Displayable displayable) {
		// index and entry are shared between the save loop, the confirm branch and the delete
		// branch. Each branch assigns them before reading them.
		int index;
		String entry;
		
		if (isSame(command, this.saveCommand)) {
			// Each byte array is filled two slots at a time and then passed to decodeBytePairs.
			// Each result is one of the two arguments to decrypt. The array length, taken from
			// constants, must cover the highest index written, or the store throws
			// ArrayIndexOutOfBoundsException.
			byte[] bs1 = new byte[constants[0]];
			bs1[constants[1]] = (byte) constants[1];
			bs1[constants[2]] = (byte) constants[6];
			bs1[constants[4]] = (byte) constants[1];
			bs1[constants[5]] = (byte) constants[15];
			bs1[constants[7]] = (byte) constants[1];
			bs1[constants[8]] = (byte) constants[55];
			bs1[constants[10]] = (byte) constants[1];
			bs1[constants[11]] = (byte) constants[55];
			bs1[constants[13]] = (byte) constants[1];
			bs1[constants[14]] = (byte) constants[45];
			bs1[constants[16]] = (byte) constants[1];
			bs1[constants[17]] = (byte) constants[41];
			bs1[constants[18]] = (byte) constants[1];
			bs1[constants[19]] = (byte) constants[12];
			bs1[constants[21]] = (byte) constants[1];
			bs1[constants[22]] = (byte) constants[6];
			String key = StringDecoder.decodeBytePairs(bs1);
			byte[] bs2 = new byte[constants[23]];
			bs2[constants[1]] = (byte) constants[1];
			bs2[constants[2]] = (byte) constants[9];
			bs2[constants[4]] = (byte) constants[1];
			bs2[constants[5]] = (byte) constants[46];
			bs2[constants[7]] = (byte) constants[1];
			bs2[constants[8]] = (byte) constants[31];
			bs2[constants[10]] = (byte) constants[1];
			bs2[constants[11]] = (byte) constants[6];
			bs2[constants[13]] = (byte) constants[1];
			bs2[constants[14]] = (byte) constants[74];
			bs2[constants[16]] = (byte) constants[1];
			bs2[constants[17]] = (byte) constants[105];
			bs2[constants[18]] = (byte) constants[1];
			bs2[constants[19]] = (byte) constants[64];
			bs2[constants[21]] = (byte) constants[1];
			bs2[constants[22]] = (byte) constants[67];
			bs2[constants[0]] = (byte) constants[1];
			bs2[constants[30]] = (byte) constants[68];
			bs2[constants[32]] = (byte) constants[1];
			bs2[constants[33]] = (byte) constants[29];
			bs2[constants[35]] = (byte) constants[1];
			bs2[constants[36]] = (byte) constants[45];
			bs2[constants[38]] = (byte) constants[1];
			bs2[constants[39]] = (byte) constants[40];
			String data = StringDecoder.decodeBytePairs(bs2);
			// The store named by this decoded string is deleted before saveRecord runs below, so
			// nothing written in this branch is removed by the delete. Moving the delete after the
			// write would drop it.
			deleteStore(StringDecoder.decrypt(key,
					data));
			// This check decides between writing the joined entries and writing empty text. Both
			// paths then go on to switch screens and show the notice.
			if (isPositive(items.size())) {
				StringBuffer buffer = new StringBuffer();
				// The loop reads items in stored order, so the saved text keeps the order in which
				// entries were added.
				for (index = constants[1]; isLess(index, items.size()); index++) {
					entry = (String) items.elementAt(index);
					StringBuilder sb = new StringBuilder().append(entry);
					byte[] bs3 = new byte[constants[0]];
					bs3[constants[1]] = (byte) constants[1];
					bs3[constants[2]] = (byte) constants[20];
					bs3[constants[4]] = (byte) constants[1];
					bs3[constants[5]] = (byte) constants[63];
					bs3[constants[7]] = (byte) constants[1];
					bs3[constants[8]] = (byte) constants[41];
					bs3[constants[10]] = (byte) constants[1];
					bs3[constants[11]] = (byte) constants[20];
					bs3[constants[13]] = (byte) constants[1];
					bs3[constants[14]] = (byte) constants[61];
					bs3[constants[16]] = (byte) constants[1];
					bs3[constants[17]] = (byte) constants[45];
					bs3[constants[18]] = (byte) constants[1];
					bs3[constants[19]] = (byte) constants[43];
					bs3[constants[21]] = (byte) constants[1];
					bs3[constants[22]] = (byte) constants[43];
					String entryKey = StringDecoder.decodeBytePairs(bs3);
					byte[] bs4 = new byte[constants[23]];
					bs4[constants[1]] = (byte) constants[1];
					bs4[constants[2]] = (byte) constants[75];
					bs4[constants[4]] = (byte) constants[1];
					bs4[constants[5]] = (byte) constants[9];
					bs4[constants[7]] = (byte) constants[1];
					bs4[constants[8]] = (byte) constants[107];
					bs4[constants[10]] = (byte) constants[1];
					bs4[constants[11]] = (byte) constants[15];
					bs4[constants[13]] = (byte) constants[1];
					bs4[constants[14]] = (byte) constants[103];
					bs4[constants[16]] = (byte) constants[1];
					bs4[constants[17]] = (byte) constants[25];
					bs4[constants[18]] = (byte) constants[1];
					bs4[constants[19]] = (byte) constants[49];
					bs4[constants[21]] = (byte) constants[1];
					bs4[constants[22]] = (byte) constants[29];
					bs4[constants[0]] = (byte) constants[1];
					bs4[constants[30]] = (byte) constants[103];
					bs4[constants[32]] = (byte) constants[1];
					bs4[constants[33]] = (byte) constants[55];
					bs4[constants[35]] = (byte) constants[1];
					bs4[constants[36]] = (byte) constants[44];
					bs4[constants[38]] = (byte) constants[1];
					bs4[constants[39]] = (byte) constants[40];
					String entryData = StringDecoder.decodeBytePairs(bs4);
					// Every entry is followed by the decoded suffix, the last one included, so the
					// saved text ends with that suffix whenever the list is non-empty. The suffix
					// is decoded again on each pass.
					buffer.append(String.valueOf(sb.append(StringDecoder.decrypt(entryKey, entryData))));
					"".length();
				}
				saveRecord(constants[2], buffer.toString());
				"".length();
			} else {
				// Record constants[2] is still written, with empty text, when the list is empty.
				saveRecord(constants[2], "");
			}
			// The display switches to GameCanvas2.instance before the notice is shown. The notice
			// is only shown after the record has been written.
			Display.getDisplay(AppMidlet.instance).setCurrent(
					GameCanvas2.instance);
			byte[] bs3 = new byte[constants[0]];
			bs3[constants[1]] = (byte) constants[1];
			bs3[constants[2]] = (byte) constants[44];
			bs3[constants[4]] = (byte) constants[1];
			bs3[constants[5]] = (byte) constants[41];
			bs3[constants[7]] = (byte) constants[1];
			bs3[constants[8]] = (byte) constants[12];
			bs3[constants[10]] = (byte) constants[1];
			bs3[constants[11]] = (byte) constants[41];
			bs3[constants[13]] = (byte) constants[1];
			bs3[constants[14]] = (byte) constants[12];
			bs3[constants[16]] = (byte) constants[1];
			bs3[constants[17]] = (byte) constants[55];
			bs3[constants[18]] = (byte) constants[1];
			bs3[constants[19]] = (byte) constants[12];
			bs3[constants[21]] = (byte) constants[1];
			bs3[constants[22]] = (byte) constants[9];
			String noticeKey = StringDecoder.decodeBytePairs(bs3);
			byte[] bs4 = new byte[constants[108]];
			bs4[constants[1]] = (byte) constants[1];
			bs4[constants[2]] = (byte) constants[51];
			bs4[constants[4]] = (byte) constants[1];
			bs4[constants[5]] = (byte) constants[98];
			bs4[constants[7]] = (byte) constants[1];
			bs4[constants[8]] = (byte) constants[67];
			bs4[constants[10]] = (byte) constants[1];
			bs4[constants[11]] = (byte) constants[105];
			bs4[constants[13]] = (byte) constants[1];
			bs4[constants[14]] = (byte) constants[104];
			bs4[constants[16]] = (byte) constants[1];
			bs4[constants[17]] = (byte) constants[42];
			bs4[constants[18]] = (byte) constants[1];
			bs4[constants[19]] = (byte) constants[65];
			bs4[constants[21]] = (byte) constants[1];
			bs4[constants[22]] = (byte) constants[69];
			bs4[constants[0]] = (byte) constants[1];
			bs4[constants[30]] = (byte) constants[54];
			bs4[constants[32]] = (byte) constants[1];
			bs4[constants[33]] = (byte) constants[69];
			bs4[constants[35]] = (byte) constants[1];
			bs4[constants[36]] = (byte) constants[29];
			bs4[constants[38]] = (byte) constants[1];
			bs4[constants[39]] = (byte) constants[66];
			bs4[constants[23]] = (byte) constants[1];
			bs4[constants[78]] = (byte) constants[3];
			bs4[constants[79]] = (byte) constants[1];
			bs4[constants[80]] = (byte) constants[34];
			bs4[constants[81]] = (byte) constants[1];
			bs4[constants[82]] = (byte) constants[64];
			bs4[constants[83]] = (byte) constants[1];
			bs4[constants[84]] = (byte) constants[85];
			bs4[constants[86]] = (byte) constants[1];
			bs4[constants[87]] = (byte) constants[24];
			bs4[constants[89]] = (byte) constants[1];
			bs4[constants[90]] = (byte) constants[3];
			bs4[constants[91]] = (byte) constants[1];
			bs4[constants[92]] = (byte) constants[109];
			bs4[constants[94]] = (byte) constants[1];
			bs4[constants[95]] = (byte) constants[25];
			bs4[constants[96]] = (byte) constants[1];
			bs4[constants[97]] = (byte) constants[49];
			bs4[constants[99]] = (byte) constants[1];
			bs4[constants[57]] = (byte) constants[110];
			bs4[constants[100]] = (byte) constants[1];
			bs4[constants[101]] = (byte) constants[45];
			bs4[constants[102]] = (byte) constants[1];
			bs4[constants[72]] = (byte) constants[77];
			bs4[constants[45]] = (byte) constants[1];
			bs4[constants[42]] = (byte) constants[93];
			bs4[constants[43]] = (byte) constants[1];
			bs4[constants[20]] = (byte) constants[6];
			bs4[constants[12]] = (byte) constants[1];
			bs4[constants[15]] = (byte) constants[70];
			bs4[constants[6]] = (byte) constants[1];
			bs4[constants[41]] = (byte) constants[25];
			bs4[constants[44]] = (byte) constants[1];
			bs4[constants[63]] = (byte) constants[31];
			bs4[constants[111]] = (byte) constants[1];
			bs4[constants[112]] = (byte) constants[34];
			bs4[constants[113]] = (byte) constants[1];
			bs4[constants[40]] = (byte) constants[64];
			bs4[constants[114]] = (byte) constants[1];
			bs4[constants[115]] = (byte) constants[68];
			String noticeData = StringDecoder.decodeBytePairs(bs4);
			Notifier.show(StringDecoder.decrypt(noticeKey,
					noticeData));
		}
		if (isSame(command, this.addCommand)) {
			byte[] bs1 = new byte[constants[0]];
			bs1[constants[1]] = (byte) constants[1];
			bs1[constants[2]] = (byte) constants[15];
			bs1[constants[4]] = (byte) constants[1];
			bs1[constants[5]] = (byte) constants[43];
			bs1[constants[7]] = (byte) constants[1];
			bs1[constants[8]] = (byte) constants[55];
			bs1[constants[10]] = (byte) constants[1];
			bs1[constants[11]] = (byte) constants[9];
			bs1[constants[13]] = (byte) constants[1];
			bs1[constants[14]] = (byte) constants[20];
			bs1[constants[16]] = (byte) constants[1];
			bs1[constants[17]] = (byte) constants[55];
			bs1[constants[18]] = (byte) constants[1];
			bs1[constants[19]] = (byte) constants[20];
			bs1[constants[21]] = (byte) constants[1];
			bs1[constants[22]] = (byte) constants[9];
			String titleKey = StringDecoder.decodeBytePairs(bs1);
			// This array is longer than the others because its decoded text becomes the edit
			// form's title.
			byte[] bs2 = new byte[constants[103]];
			bs2[constants[1]] = (byte) constants[1];
			bs2[constants[2]] = (byte) constants[85];
			bs2[constants[4]] = (byte) constants[1];
			bs2[constants[5]] = (byte) constants[25];
			bs2[constants[7]] = (byte) constants[1];
			bs2[constants[8]] = (byte) constants[54];
			bs2[constants[10]] = (byte) constants[1];
			bs2[constants[11]] = (byte) constants[9];
			bs2[constants[13]] = (byte) constants[1];
			bs2[constants[14]] = (byte) constants[63];
			bs2[constants[16]] = (byte) constants[1];
			bs2[constants[17]] = (byte) constants[54];
			bs2[constants[18]] = (byte) constants[1];
			bs2[constants[19]] = (byte) constants[58];
			bs2[constants[21]] = (byte) constants[1];
			bs2[constants[22]] = (byte) constants[49];
			bs2[constants[0]] = (byte) constants[1];
			bs2[constants[30]] = (byte) constants[25];
			bs2[constants[32]] = (byte) constants[1];
			bs2[constants[33]] = (byte) constants[67];
			bs2[constants[35]] = (byte) constants[1];
			bs2[constants[36]] = (byte) constants[52];
			bs2[constants[38]] = (byte) constants[1];
			bs2[constants[39]] = (byte) constants[29];
			bs2[constants[23]] = (byte) constants[1];
			bs2[constants[78]] = (byte) constants[66];
			bs2[constants[79]] = (byte) constants[1];
			bs2[constants[80]] = (byte) constants[49];
			bs2[constants[81]] = (byte) constants[1];
			bs2[constants[82]] = (byte) constants[105];
			bs2[constants[83]] = (byte) constants[1];
			bs2[constants[84]] = (byte) constants[74];
			bs2[constants[86]] = (byte) constants[1];
			bs2[constants[87]] = (byte) constants[49];
			bs2[constants[89]] = (byte) constants[1];
			bs2[constants[90]] = (byte) constants[53];
			bs2[constants[91]] = (byte) constants[1];
			bs2[constants[92]] = (byte) constants[56];
			bs2[constants[94]] = (byte) constants[1];
			bs2[constants[95]] = (byte) constants[29];
			bs2[constants[96]] = (byte) constants[1];
			bs2[constants[97]] = (byte) constants[65];
			bs2[constants[99]] = (byte) constants[1];
			bs2[constants[57]] = (byte) constants[110];
			bs2[constants[100]] = (byte) constants[1];
			bs2[constants[101]] = (byte) constants[61];
			bs2[constants[102]] = (byte) constants[1];
			bs2[constants[72]] = (byte) constants[46];
			bs2[constants[45]] = (byte) constants[1];
			bs2[constants[42]] = (byte) constants[88];
			bs2[constants[43]] = (byte) constants[1];
			bs2[constants[20]] = (byte) constants[54];
			bs2[constants[12]] = (byte) constants[1];
			bs2[constants[15]] = (byte) constants[77];
			bs2[constants[6]] = (byte) constants[1];
			bs2[constants[41]] = (byte) constants[107];
			bs2[constants[44]] = (byte) constants[1];
			bs2[constants[63]] = (byte) constants[57];
			bs2[constants[111]] = (byte) constants[1];
			bs2[constants[112]] = (byte) constants[77];
			bs2[constants[113]] = (byte) constants[1];
			bs2[constants[40]] = (byte) constants[60];
			bs2[constants[114]] = (byte) constants[1];
			bs2[constants[115]] = (byte) constants[74];
			bs2[constants[108]] = (byte) constants[1];
			bs2[constants[54]] = (byte) constants[9];
			bs2[constants[105]] = (byte) constants[1];
			bs2[constants[65]] = (byte) constants[50];
			bs2[constants[66]] = (byte) constants[1];
			bs2[constants[98]] = (byte) constants[15];
			bs2[constants[110]] = (byte) constants[1];
			bs2[constants[34]] = (byte) constants[6];
			bs2[constants[50]] = (byte) constants[1];
			bs2[constants[93]] = (byte) constants[65];
			bs2[constants[116]] = (byte) constants[1];
			bs2[constants[46]] = (byte) constants[15];
			bs2[constants[24]] = (byte) constants[1];
			bs2[constants[74]] = (byte) constants[75];
			bs2[constants[27]] = (byte) constants[1];
			bs2[constants[58]] = (byte) constants[26];
			bs2[constants[64]] = (byte) constants[1];
			bs2[constants[62]] = (byte) constants[42];
			bs2[constants[107]] = (byte) constants[1];
			bs2[constants[77]] = (byte) constants[51];
			bs2[constants[59]] = (byte) constants[1];
			bs2[constants[52]] = (byte) constants[45];
			bs2[constants[106]] = (byte) constants[1];
			bs2[constants[69]] = (byte) constants[40];
			String titleData = StringDecoder.decodeBytePairs(bs2);
			this.editForm = new Form(StringDecoder.decrypt(titleKey,
					titleData));
			Form form = this.editForm;
			byte[] bs3 = new byte[constants[0]];
			bs3[constants[1]] = (byte) constants[1];
			bs3[constants[2]] = (byte) constants[47];
			bs3[constants[4]] = (byte) constants[1];
			bs3[constants[5]] = (byte) constants[20];
			bs3[constants[7]] = (byte) constants[1];
			bs3[constants[8]] = (byte) constants[43];
			bs3[constants[10]] = (byte) constants[1];
			bs3[constants[11]] = (byte) constants[15];
			bs3[constants[13]] = (byte) constants[1];
			bs3[constants[14]] = (byte) constants[53];
			bs3[constants[16]] = (byte) constants[1];
			bs3[constants[17]] = (byte) constants[3];
			bs3[constants[18]] = (byte) constants[1];
			bs3[constants[19]] = (byte) constants[53];
			bs3[constants[21]] = (byte) constants[1];
			bs3[constants[22]] = (byte) constants[3];
			String fieldKey = StringDecoder.decodeBytePairs(bs3);
			byte[] bs4 = new byte[constants[23]];
			bs4[constants[1]] = (byte) constants[1];
			bs4[constants[2]] = (byte) constants[25];
			bs4[constants[4]] = (byte) constants[1];
			bs4[constants[5]] = (byte) constants[85];
			bs4[constants[7]] = (byte) constants[1];
			bs4[constants[8]] = (byte) constants[72];
			bs4[constants[10]] = (byte) constants[1];
			bs4[constants[11]] = (byte) constants[9];
			bs4[constants[13]] = (byte) constants[1];
			bs4[constants[14]] = (byte) constants[27];
			bs4[constants[16]] = (byte) constants[1];
			bs4[constants[17]] = (byte) constants[65];
			bs4[constants[18]] = (byte) constants[1];
			bs4[constants[19]] = (byte) constants[61];
			bs4[constants[21]] = (byte) constants[1];
			bs4[constants[22]] = (byte) constants[104];
			bs4[constants[0]] = (byte) constants[1];
			bs4[constants[30]] = (byte) constants[9];
			bs4[constants[32]] = (byte) constants[1];
			bs4[constants[33]] = (byte) constants[25];
			bs4[constants[35]] = (byte) constants[1];
			bs4[constants[36]] = (byte) constants[55];
			bs4[constants[38]] = (byte) constants[1];
			bs4[constants[39]] = (byte) constants[40];
			String fieldData = StringDecoder.decodeBytePairs(bs4);
			// Each add builds a new Form and TextField that replace the previous ones. The field
			// starts with no text and uses constants[117] as its maximum size and constants[1] as
			// its constraints.
			form.append(this.inputField = new TextField(StringDecoder
					.decrypt(fieldKey, fieldData), (String) null,
					constants[117], constants[1]));
			"".length();
			// Only confirm and back are added to the edit form. save, add and delete therefore
			// cannot be issued while it is showing.
			this.editForm.addCommand(this.confirmCommand);
			this.editForm.addCommand(backCommand);
			// Setting this object as listener sends confirm and back from the edit form back into
			// commandAction.
			this.editForm.setCommandListener(this);
			Display.getDisplay(AppMidlet.instance).setCurrent(this.editForm);
		}
		// The delete case sits in the else of this test, so back and confirm are only checked when
		// the command is not deleteCommand. Save, add and this test are separate ifs, not an else
		// chain, so each block makes its own comparison.
		if (isNotSame(command, this.deleteCommand)) {
			if (isSame(command, backCommand)) {
				// Back discards whatever was typed and returns to the list through show(). items
				// is left unchanged.
				show();
			}
			if (isSame(command, this.confirmCommand)) {
				// inputField is only assigned in the add branch, and confirmCommand is only
				// attached to the form built there. Confirm therefore arrives only after an add
				// has run.
				entry = this.inputField.getString();
				// Blank input is dropped. Any non-empty text is added, even text already in items,
				// so duplicates can exist. That is why the delete branch removes only the first
				// match.
				if (isZero(entry.equals("") ? 1 : 0)) {
					items.addElement(entry);
				}
				show();
			}
		} else {
			// The row is removed from the visible list by index, but items is searched by text, so
			// the first stored entry with equal text is the one that goes.
			index = this.itemList.getSelectedIndex();
			entry = this.itemList.getString(index);
			this.itemList.delete(index);
			// remove only the first stored entry matching the selected text
			for (int i = constants[1]; isLess(i, items.size()); i++) {
				if (isNonZero(entry.equals((String) items.elementAt(i)) ? 1 : 0)) {
					items.removeElementAt(i);
					break;
				}
			}
		}
	}

}
