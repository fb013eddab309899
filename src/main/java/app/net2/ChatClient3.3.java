/*
 * Runs a small list-editing screen on an LCDUI Display. One command opens a Form with a TextField,
 * and the Form's two commands either append the typed text to the static items Vector or leave it
 * out. Another command removes the List's selected entry along with the first equal string in
 * items. A further command joins every item into one string, passes it to saveRecord, and switches
 * the display to GameCanvas2.instance. Every title, label, key and suffix is built at run time by
 * filling byte arrays from the static constants table and passing them through
 * StringDecoder.bytesToString and StringDecoder.decryptBlowfish.
 */
package app.net2;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Acts as the listener for its own Form through setCommandListener(this), so commands from that
 * Form come back into commandAction alongside the other commands compared below.
 */
public final class ChatClient3 implements CommandListener {
	/**
	 * Command whose branch prepares a store, writes items through saveRecord, switches the Display
	 * to GameCanvas2.instance and then logs a message.
	 */
	private Command backCommand;

	/**
	 * Command whose branch builds a new editForm and inputField and makes that Form current.
	 */
	private Command cmdBack;

	/**
	 * Command tested through isNotSame; the else side of that test deletes the List's selected
	 * entry.
	 */
	private Command backCommand2;

	/**
	 * Attached to editForm; under this command the text in inputField may be appended to items,
	 * and showScreen follows.
	 */
	private Command helpCommand;

	/**
	 * Attached to editForm beside helpCommand; its branch calls showScreen without reading
	 * inputField or touching items.
	 */
	private Command cancelCommand;

	/**
	 * Entries removed here are matched to items by string equality, not by position.
	 */
	private List itemList;

	/**
	 * Replaced by a new Form on every cmdBack action, so the previous Form and its TextField are
	 * dropped.
	 */
	private Form editForm;

	/**
	 * The helpCommand path calls getString on this field, so the cmdBack branch must have created
	 * it before that command arrives.
	 */
	private TextField inputField;

	/**
	 * Static, so its contents outlive any one ChatClient3 object. addElement does not check for
	 * duplicates, and the removal loop drops only the first equal element.
	 */
	private static Vector items;

	public static ChatClient3 instance;

	public static boolean active;

	/**
	 * Supplies every array length, array index and byte value below. It must be filled before
	 * commandAction runs, or the first read throws NullPointerException, and every index read must
	 * lie inside it.
	 */
	private static int[] constants;

	/**
	 * Called by LCDUI for commands on screens that registered this listener. The tests are
	 * separate ifs, not an else chain, so after one branch finishes the later tests are still
	 * evaluated against the same command. Only the helpCommand path and a successful removal
	 * return early.
	 */
	@Override
	public final void commandAction(Command command, Displayable displayable) {
		// Reused as the loop position in the join loop and as the selected position in the removal
		// branch.
		int index;
		// Steps run in a fixed order here: prepareStore, then saveRecord, then the display switch,
		// then the log call.
		if (isSame(command, backCommand)) {
			// Each key or data string is built the same way: a byte array sized by one constants
			// entry, with slots filled from other entries. The (byte) cast keeps only the low
			// eight bits of each value, and any slot not written keeps Java's default zero.
			byte[] storeKeyBytes = new byte[constants[0]];
			storeKeyBytes[constants[1]] = (byte) constants[1];
			storeKeyBytes[constants[2]] = (byte) constants[6];
			storeKeyBytes[constants[4]] = (byte) constants[1];
			storeKeyBytes[constants[5]] = (byte) constants[15];
			storeKeyBytes[constants[7]] = (byte) constants[1];
			storeKeyBytes[constants[8]] = (byte) constants[55];
			storeKeyBytes[constants[10]] = (byte) constants[1];
			storeKeyBytes[constants[11]] = (byte) constants[55];
			storeKeyBytes[constants[13]] = (byte) constants[1];
			storeKeyBytes[constants[14]] = (byte) constants[45];
			storeKeyBytes[constants[16]] = (byte) constants[1];
			storeKeyBytes[constants[17]] = (byte) constants[41];
			storeKeyBytes[constants[18]] = (byte) constants[1];
			storeKeyBytes[constants[19]] = (byte) constants[12];
			storeKeyBytes[constants[21]] = (byte) constants[1];
			storeKeyBytes[constants[22]] = (byte) constants[6];
			// The key string comes from these bytes alone; decryptBlowfish receives it as its
			// first argument and the data string as its second.
			String storeKey = StringDecoder.bytesToString(storeKeyBytes);
			// This data array also writes index constants[0], which is the key array's length, so
			// constants[23] must exceed constants[0] or the store throws
			// ArrayIndexOutOfBoundsException.
			byte[] storeBytes = new byte[constants[23]];
			storeBytes[constants[1]] = (byte) constants[1];
			storeBytes[constants[2]] = (byte) constants[9];
			storeBytes[constants[4]] = (byte) constants[1];
			storeBytes[constants[5]] = (byte) constants[46];
			storeBytes[constants[7]] = (byte) constants[1];
			storeBytes[constants[8]] = (byte) constants[31];
			storeBytes[constants[10]] = (byte) constants[1];
			storeBytes[constants[11]] = (byte) constants[6];
			storeBytes[constants[13]] = (byte) constants[1];
			storeBytes[constants[14]] = (byte) constants[74];
			storeBytes[constants[16]] = (byte) constants[1];
			storeBytes[constants[17]] = (byte) constants[105];
			storeBytes[constants[18]] = (byte) constants[1];
			storeBytes[constants[19]] = (byte) constants[64];
			storeBytes[constants[21]] = (byte) constants[1];
			storeBytes[constants[22]] = (byte) constants[67];
			storeBytes[constants[0]] = (byte) constants[1];
			storeBytes[constants[30]] = (byte) constants[68];
			storeBytes[constants[32]] = (byte) constants[1];
			storeBytes[constants[33]] = (byte) constants[29];
			storeBytes[constants[35]] = (byte) constants[1];
			storeBytes[constants[36]] = (byte) constants[45];
			storeBytes[constants[38]] = (byte) constants[1];
			storeBytes[constants[39]] = (byte) constants[40];
			// prepareStore is called before saveRecord on every backCommand action.
			prepareStore(StringDecoder.decryptBlowfish(storeKey, StringDecoder.bytesToString(storeBytes)));

			// An empty Vector yields "" either way: the else writes "" directly, and the loop
			// would run zero times and leave the buffer empty. So saveRecord always receives a
			// non-null String.
			if (isPositive(items.size())) {
				// Collects item, suffix, item, suffix in Vector order.
				StringBuffer buffer = new StringBuffer();
				index = constants[1];
				// Example: if the loop starts at the first element and items holds "a" and "b"
				// with suffix s from decryptBlowfish, the buffer ends as "a"+s+"b"+s, so the
				// suffix also follows the last item.
				while (isLessThan(index, items.size())) {
					String item = (String) items.elementAt(index);
					// Each item gets its own StringBuilder, and String.valueOf turns item plus
					// suffix into one String before it is added to buffer.
					StringBuilder builder = new StringBuilder().append(item);
					// The same key and data arrays are rebuilt on every pass, so two array builds
					// and one decryptBlowfish call are repeated once per item.
					byte[] separatorKeyBytes = new byte[constants[0]];
					separatorKeyBytes[constants[1]] = (byte) constants[1];
					separatorKeyBytes[constants[2]] = (byte) constants[20];
					separatorKeyBytes[constants[4]] = (byte) constants[1];
					separatorKeyBytes[constants[5]] = (byte) constants[63];
					separatorKeyBytes[constants[7]] = (byte) constants[1];
					separatorKeyBytes[constants[8]] = (byte) constants[41];
					separatorKeyBytes[constants[10]] = (byte) constants[1];
					separatorKeyBytes[constants[11]] = (byte) constants[20];
					separatorKeyBytes[constants[13]] = (byte) constants[1];
					separatorKeyBytes[constants[14]] = (byte) constants[61];
					separatorKeyBytes[constants[16]] = (byte) constants[1];
					separatorKeyBytes[constants[17]] = (byte) constants[45];
					separatorKeyBytes[constants[18]] = (byte) constants[1];
					separatorKeyBytes[constants[19]] = (byte) constants[43];
					separatorKeyBytes[constants[21]] = (byte) constants[1];
					separatorKeyBytes[constants[22]] = (byte) constants[43];
					String separatorKey = StringDecoder.bytesToString(separatorKeyBytes);
					// As with storeBytes, index constants[0] is written here, so this array must
					// be longer than the key array.
					byte[] separatorBytes = new byte[constants[23]];
					separatorBytes[constants[1]] = (byte) constants[1];
					separatorBytes[constants[2]] = (byte) constants[75];
					separatorBytes[constants[4]] = (byte) constants[1];
					separatorBytes[constants[5]] = (byte) constants[9];
					separatorBytes[constants[7]] = (byte) constants[1];
					separatorBytes[constants[8]] = (byte) constants[107];
					separatorBytes[constants[10]] = (byte) constants[1];
					separatorBytes[constants[11]] = (byte) constants[15];
					separatorBytes[constants[13]] = (byte) constants[1];
					separatorBytes[constants[14]] = (byte) constants[103];
					separatorBytes[constants[16]] = (byte) constants[1];
					separatorBytes[constants[17]] = (byte) constants[25];
					separatorBytes[constants[18]] = (byte) constants[1];
					separatorBytes[constants[19]] = (byte) constants[49];
					separatorBytes[constants[21]] = (byte) constants[1];
					separatorBytes[constants[22]] = (byte) constants[29];
					separatorBytes[constants[0]] = (byte) constants[1];
					separatorBytes[constants[30]] = (byte) constants[103];
					separatorBytes[constants[32]] = (byte) constants[1];
					separatorBytes[constants[33]] = (byte) constants[55];
					separatorBytes[constants[35]] = (byte) constants[1];
					separatorBytes[constants[36]] = (byte) constants[44];
					separatorBytes[constants[38]] = (byte) constants[1];
					separatorBytes[constants[39]] = (byte) constants[40];
					buffer.append(String.valueOf(builder.append(StringDecoder.decryptBlowfish(separatorKey,
							StringDecoder.bytesToString(separatorBytes)))));
					index++;
				}
				// The joined string is written under id constants[2], the same id the empty case
				// uses.
				saveRecord(constants[2], buffer.toString());
			} else {
				saveRecord(constants[2], "");
			}

			// The display switches only after saveRecord has returned.
			Display.getDisplay(MainMidlet.instance).setCurrent(GameCanvas2.instance);
			byte[] logKeyBytes = new byte[constants[0]];
			logKeyBytes[constants[1]] = (byte) constants[1];
			logKeyBytes[constants[2]] = (byte) constants[44];
			logKeyBytes[constants[4]] = (byte) constants[1];
			logKeyBytes[constants[5]] = (byte) constants[41];
			logKeyBytes[constants[7]] = (byte) constants[1];
			logKeyBytes[constants[8]] = (byte) constants[12];
			logKeyBytes[constants[10]] = (byte) constants[1];
			logKeyBytes[constants[11]] = (byte) constants[41];
			logKeyBytes[constants[13]] = (byte) constants[1];
			logKeyBytes[constants[14]] = (byte) constants[12];
			logKeyBytes[constants[16]] = (byte) constants[1];
			logKeyBytes[constants[17]] = (byte) constants[55];
			logKeyBytes[constants[18]] = (byte) constants[1];
			logKeyBytes[constants[19]] = (byte) constants[12];
			logKeyBytes[constants[21]] = (byte) constants[1];
			logKeyBytes[constants[22]] = (byte) constants[9];
			String logKey = StringDecoder.bytesToString(logKeyBytes);
			// Its length constants[108] reappears as a written index of titleBytes below, so the
			// title array, of length constants[103], must be the longer one.
			byte[] logBytes = new byte[constants[108]];
			logBytes[constants[1]] = (byte) constants[1];
			logBytes[constants[2]] = (byte) constants[51];
			logBytes[constants[4]] = (byte) constants[1];
			logBytes[constants[5]] = (byte) constants[98];
			logBytes[constants[7]] = (byte) constants[1];
			logBytes[constants[8]] = (byte) constants[67];
			logBytes[constants[10]] = (byte) constants[1];
			logBytes[constants[11]] = (byte) constants[105];
			logBytes[constants[13]] = (byte) constants[1];
			logBytes[constants[14]] = (byte) constants[104];
			logBytes[constants[16]] = (byte) constants[1];
			logBytes[constants[17]] = (byte) constants[42];
			logBytes[constants[18]] = (byte) constants[1];
			logBytes[constants[19]] = (byte) constants[65];
			logBytes[constants[21]] = (byte) constants[1];
			logBytes[constants[22]] = (byte) constants[69];
			logBytes[constants[0]] = (byte) constants[1];
			logBytes[constants[30]] = (byte) constants[54];
			logBytes[constants[32]] = (byte) constants[1];
			logBytes[constants[33]] = (byte) constants[69];
			logBytes[constants[35]] = (byte) constants[1];
			logBytes[constants[36]] = (byte) constants[29];
			logBytes[constants[38]] = (byte) constants[1];
			logBytes[constants[39]] = (byte) constants[66];
			logBytes[constants[23]] = (byte) constants[1];
			logBytes[constants[78]] = (byte) constants[3];
			logBytes[constants[79]] = (byte) constants[1];
			logBytes[constants[80]] = (byte) constants[34];
			logBytes[constants[81]] = (byte) constants[1];
			logBytes[constants[82]] = (byte) constants[64];
			logBytes[constants[83]] = (byte) constants[1];
			logBytes[constants[84]] = (byte) constants[85];
			logBytes[constants[86]] = (byte) constants[1];
			logBytes[constants[87]] = (byte) constants[24];
			logBytes[constants[89]] = (byte) constants[1];
			logBytes[constants[90]] = (byte) constants[3];
			logBytes[constants[91]] = (byte) constants[1];
			logBytes[constants[92]] = (byte) constants[109];
			logBytes[constants[94]] = (byte) constants[1];
			logBytes[constants[95]] = (byte) constants[25];
			logBytes[constants[96]] = (byte) constants[1];
			logBytes[constants[97]] = (byte) constants[49];
			logBytes[constants[99]] = (byte) constants[1];
			logBytes[constants[57]] = (byte) constants[110];
			logBytes[constants[100]] = (byte) constants[1];
			logBytes[constants[101]] = (byte) constants[45];
			logBytes[constants[102]] = (byte) constants[1];
			logBytes[constants[72]] = (byte) constants[77];
			logBytes[constants[45]] = (byte) constants[1];
			logBytes[constants[42]] = (byte) constants[93];
			logBytes[constants[43]] = (byte) constants[1];
			logBytes[constants[20]] = (byte) constants[6];
			logBytes[constants[12]] = (byte) constants[1];
			logBytes[constants[15]] = (byte) constants[70];
			logBytes[constants[6]] = (byte) constants[1];
			logBytes[constants[41]] = (byte) constants[25];
			logBytes[constants[44]] = (byte) constants[1];
			logBytes[constants[63]] = (byte) constants[31];
			logBytes[constants[111]] = (byte) constants[1];
			logBytes[constants[112]] = (byte) constants[34];
			logBytes[constants[113]] = (byte) constants[1];
			logBytes[constants[40]] = (byte) constants[64];
			logBytes[constants[114]] = (byte) constants[1];
			logBytes[constants[115]] = (byte) constants[68];
			// The log call comes last, after the display has already changed.
			GameClient.log(StringDecoder.decryptBlowfish(logKey, StringDecoder.bytesToString(logBytes)));
		}

		// Builds a new Form each time, so text typed in an earlier Form is not carried over. The
		// title, label, maximum size and constraint all come from the constants table.
		if (isSame(command, cmdBack)) {
			byte[] titleKeyBytes = new byte[constants[0]];
			titleKeyBytes[constants[1]] = (byte) constants[1];
			titleKeyBytes[constants[2]] = (byte) constants[15];
			titleKeyBytes[constants[4]] = (byte) constants[1];
			titleKeyBytes[constants[5]] = (byte) constants[43];
			titleKeyBytes[constants[7]] = (byte) constants[1];
			titleKeyBytes[constants[8]] = (byte) constants[55];
			titleKeyBytes[constants[10]] = (byte) constants[1];
			titleKeyBytes[constants[11]] = (byte) constants[9];
			titleKeyBytes[constants[13]] = (byte) constants[1];
			titleKeyBytes[constants[14]] = (byte) constants[20];
			titleKeyBytes[constants[16]] = (byte) constants[1];
			titleKeyBytes[constants[17]] = (byte) constants[55];
			titleKeyBytes[constants[18]] = (byte) constants[1];
			titleKeyBytes[constants[19]] = (byte) constants[20];
			titleKeyBytes[constants[21]] = (byte) constants[1];
			titleKeyBytes[constants[22]] = (byte) constants[9];
			String titleKey = StringDecoder.bytesToString(titleKeyBytes);
			// Its indices cover those of the log array plus further entries, including
			// constants[108], so constants[103] must exceed constants[108].
			byte[] titleBytes = new byte[constants[103]];
			titleBytes[constants[1]] = (byte) constants[1];
			titleBytes[constants[2]] = (byte) constants[85];
			titleBytes[constants[4]] = (byte) constants[1];
			titleBytes[constants[5]] = (byte) constants[25];
			titleBytes[constants[7]] = (byte) constants[1];
			titleBytes[constants[8]] = (byte) constants[54];
			titleBytes[constants[10]] = (byte) constants[1];
			titleBytes[constants[11]] = (byte) constants[9];
			titleBytes[constants[13]] = (byte) constants[1];
			titleBytes[constants[14]] = (byte) constants[63];
			titleBytes[constants[16]] = (byte) constants[1];
			titleBytes[constants[17]] = (byte) constants[54];
			titleBytes[constants[18]] = (byte) constants[1];
			titleBytes[constants[19]] = (byte) constants[58];
			titleBytes[constants[21]] = (byte) constants[1];
			titleBytes[constants[22]] = (byte) constants[49];
			titleBytes[constants[0]] = (byte) constants[1];
			titleBytes[constants[30]] = (byte) constants[25];
			titleBytes[constants[32]] = (byte) constants[1];
			titleBytes[constants[33]] = (byte) constants[67];
			titleBytes[constants[35]] = (byte) constants[1];
			titleBytes[constants[36]] = (byte) constants[52];
			titleBytes[constants[38]] = (byte) constants[1];
			titleBytes[constants[39]] = (byte) constants[29];
			titleBytes[constants[23]] = (byte) constants[1];
			titleBytes[constants[78]] = (byte) constants[66];
			titleBytes[constants[79]] = (byte) constants[1];
			titleBytes[constants[80]] = (byte) constants[49];
			titleBytes[constants[81]] = (byte) constants[1];
			titleBytes[constants[82]] = (byte) constants[105];
			titleBytes[constants[83]] = (byte) constants[1];
			titleBytes[constants[84]] = (byte) constants[74];
			titleBytes[constants[86]] = (byte) constants[1];
			titleBytes[constants[87]] = (byte) constants[49];
			titleBytes[constants[89]] = (byte) constants[1];
			titleBytes[constants[90]] = (byte) constants[53];
			titleBytes[constants[91]] = (byte) constants[1];
			titleBytes[constants[92]] = (byte) constants[56];
			titleBytes[constants[94]] = (byte) constants[1];
			titleBytes[constants[95]] = (byte) constants[29];
			titleBytes[constants[96]] = (byte) constants[1];
			titleBytes[constants[97]] = (byte) constants[65];
			titleBytes[constants[99]] = (byte) constants[1];
			titleBytes[constants[57]] = (byte) constants[110];
			titleBytes[constants[100]] = (byte) constants[1];
			titleBytes[constants[101]] = (byte) constants[61];
			titleBytes[constants[102]] = (byte) constants[1];
			titleBytes[constants[72]] = (byte) constants[46];
			titleBytes[constants[45]] = (byte) constants[1];
			titleBytes[constants[42]] = (byte) constants[88];
			titleBytes[constants[43]] = (byte) constants[1];
			titleBytes[constants[20]] = (byte) constants[54];
			titleBytes[constants[12]] = (byte) constants[1];
			titleBytes[constants[15]] = (byte) constants[77];
			titleBytes[constants[6]] = (byte) constants[1];
			titleBytes[constants[41]] = (byte) constants[107];
			titleBytes[constants[44]] = (byte) constants[1];
			titleBytes[constants[63]] = (byte) constants[57];
			titleBytes[constants[111]] = (byte) constants[1];
			titleBytes[constants[112]] = (byte) constants[77];
			titleBytes[constants[113]] = (byte) constants[1];
			titleBytes[constants[40]] = (byte) constants[60];
			titleBytes[constants[114]] = (byte) constants[1];
			titleBytes[constants[115]] = (byte) constants[74];
			titleBytes[constants[108]] = (byte) constants[1];
			titleBytes[constants[54]] = (byte) constants[9];
			titleBytes[constants[105]] = (byte) constants[1];
			titleBytes[constants[65]] = (byte) constants[50];
			titleBytes[constants[66]] = (byte) constants[1];
			titleBytes[constants[98]] = (byte) constants[15];
			titleBytes[constants[110]] = (byte) constants[1];
			titleBytes[constants[34]] = (byte) constants[6];
			titleBytes[constants[50]] = (byte) constants[1];
			titleBytes[constants[93]] = (byte) constants[65];
			titleBytes[constants[116]] = (byte) constants[1];
			titleBytes[constants[46]] = (byte) constants[15];
			titleBytes[constants[24]] = (byte) constants[1];
			titleBytes[constants[74]] = (byte) constants[75];
			titleBytes[constants[27]] = (byte) constants[1];
			titleBytes[constants[58]] = (byte) constants[26];
			titleBytes[constants[64]] = (byte) constants[1];
			titleBytes[constants[62]] = (byte) constants[42];
			titleBytes[constants[107]] = (byte) constants[1];
			titleBytes[constants[77]] = (byte) constants[51];
			titleBytes[constants[59]] = (byte) constants[1];
			titleBytes[constants[52]] = (byte) constants[45];
			titleBytes[constants[106]] = (byte) constants[1];
			titleBytes[constants[69]] = (byte) constants[40];
			this.editForm = new Form(StringDecoder.decryptBlowfish(titleKey, StringDecoder.bytesToString(titleBytes)));
			// Local alias of the new editForm, used for the append below.
			Form form = this.editForm;
			byte[] labelKeyBytes = new byte[constants[0]];
			labelKeyBytes[constants[1]] = (byte) constants[1];
			labelKeyBytes[constants[2]] = (byte) constants[47];
			labelKeyBytes[constants[4]] = (byte) constants[1];
			labelKeyBytes[constants[5]] = (byte) constants[20];
			labelKeyBytes[constants[7]] = (byte) constants[1];
			labelKeyBytes[constants[8]] = (byte) constants[43];
			labelKeyBytes[constants[10]] = (byte) constants[1];
			labelKeyBytes[constants[11]] = (byte) constants[15];
			labelKeyBytes[constants[13]] = (byte) constants[1];
			labelKeyBytes[constants[14]] = (byte) constants[53];
			labelKeyBytes[constants[16]] = (byte) constants[1];
			labelKeyBytes[constants[17]] = (byte) constants[3];
			labelKeyBytes[constants[18]] = (byte) constants[1];
			labelKeyBytes[constants[19]] = (byte) constants[53];
			labelKeyBytes[constants[21]] = (byte) constants[1];
			labelKeyBytes[constants[22]] = (byte) constants[3];
			String labelKey = StringDecoder.bytesToString(labelKeyBytes);
			byte[] labelBytes = new byte[constants[23]];
			labelBytes[constants[1]] = (byte) constants[1];
			labelBytes[constants[2]] = (byte) constants[25];
			labelBytes[constants[4]] = (byte) constants[1];
			labelBytes[constants[5]] = (byte) constants[85];
			labelBytes[constants[7]] = (byte) constants[1];
			labelBytes[constants[8]] = (byte) constants[72];
			labelBytes[constants[10]] = (byte) constants[1];
			labelBytes[constants[11]] = (byte) constants[9];
			labelBytes[constants[13]] = (byte) constants[1];
			labelBytes[constants[14]] = (byte) constants[27];
			labelBytes[constants[16]] = (byte) constants[1];
			labelBytes[constants[17]] = (byte) constants[65];
			labelBytes[constants[18]] = (byte) constants[1];
			labelBytes[constants[19]] = (byte) constants[61];
			labelBytes[constants[21]] = (byte) constants[1];
			labelBytes[constants[22]] = (byte) constants[104];
			labelBytes[constants[0]] = (byte) constants[1];
			labelBytes[constants[30]] = (byte) constants[9];
			labelBytes[constants[32]] = (byte) constants[1];
			labelBytes[constants[33]] = (byte) constants[25];
			labelBytes[constants[35]] = (byte) constants[1];
			labelBytes[constants[36]] = (byte) constants[55];
			labelBytes[constants[38]] = (byte) constants[1];
			labelBytes[constants[39]] = (byte) constants[40];
			// The TextField starts with null text, which LCDUI shows as empty. Its maximum size is
			// constants[117] and its constraint mask is constants[1]. The new field replaces
			// inputField, so the helpCommand path reads this Form's text.
			form.append(inputField = new TextField(
					StringDecoder.decryptBlowfish(labelKey, StringDecoder.bytesToString(labelBytes)),
					(String) null, constants[117], constants[1]));
			// Only helpCommand and cancelCommand are attached, so the user's choice on this Form
			// is handled by the cancel and help checks further down.
			this.editForm.addCommand(this.helpCommand);
			this.editForm.addCommand(cancelCommand);
			// Registering this object routes the Form's commands back into commandAction.
			this.editForm.setCommandListener(this);
			Display.getDisplay(MainMidlet.instance).setCurrent(this.editForm);
		}

		// Commands for which isNotSame holds go to the cancel and help checks; otherwise control
		// reaches the removal branch in the else.
		if (isNotSame(command, backCommand2)) {
			if (isSame(command, cancelCommand)) {
				// Cancel shows the other screen and leaves the typed text unused.
				showScreen();
			}

			if (isSame(command, this.helpCommand)) {
				String text;
				// only non-empty input is added
				if (isZero((text = inputField.getString()).equals("") ? 1 : 0)) {
					items.addElement(text);
				}

				// showScreen runs whether or not the text was added, and the return ends the
				// method here.
				showScreen();
				return;
			}
		} else {
			// On an empty List, getSelectedIndex gives -1, and the getString and delete calls that
			// follow then throw IndexOutOfBoundsException.
			index = itemList.getSelectedIndex();
			String selected = itemList.getString(index);
			// The List entry is deleted before items is searched, so the List loses the entry even
			// when items holds no equal string.
			itemList.delete(index);

			// Linear search; removing at i and returning at once avoids stepping over the element
			// that shifts into slot i.
			int i = constants[1];
			while (isLessThan(i, items.size())) {
				// Example: with items "x", "y", "x" and "x" selected, a scan starting at the first
				// element removes only that first "x", leaving "y", "x".
				if (isNonZero(selected.equals((String) items.elementAt(i)) ? 1 : 0)) {
					items.removeElementAt(i);
					return;
				}
				// Reached only when the current element differs, so the search ends either on the
				// first match or when i reaches items.size().
				i++;
			}
		}
	}

}
