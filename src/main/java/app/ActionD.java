/*
 * Handles command events for a screen that keeps a static list of text entries. One command opens
 * a form to type a new entry, another on that form adds the typed text, and another deletes the
 * selected list item. One more writes all entries into a record as one string, switches the
 * display to GameCanvas2.instance and logs a message. Every index, array length and byte value in
 * the handler is read from the static codes table. Every visible string comes from
 * StringDecoder.decryptBlowfish applied to two byte arrays built on the spot, so initConstants
 * must have filled codes before any command arrives.
 */
package app;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Single listener for both the entry list screen and the entry form it builds; all five command
 * fields are compared against the incoming command inside commandAction, so one instance serves
 * every screen it registers on.
 */
public final class ActionD implements
		CommandListener {
	/**
	 * Command that triggers the save path: serialize entries into a record, show the game canvas,
	 * then log.
	 */
	private Command backCommand;

	/**
	 * Command that deletes the selected pageList item; it is handled in the else branch, taken
	 * when isNotSame(cmd, cmdBack) is false.
	 */
	private Command cmdBack;

	/**
	 * Command that opens a freshly built entry form; each press replaces formView and
	 * addressField.
	 */
	private Command cmdCancel;

	/**
	 * Added to the entry form; when pressed, it stores the typed text in entries if the text is
	 * non-empty.
	 */
	private Command cmdHelp;

	/**
	 * Added to the entry form; when pressed, it only calls showScreen, leaving entries unchanged.
	 */
	private Command cancelCommand;

	/**
	 * List whose selected string is removed both from the list and from entries on cmdBack.
	 */
	private List pageList;

	/**
	 * Rebuilt on every cmdCancel press, so it never keeps text from an earlier form.
	 */
	private Form formView;

	/**
	 * Read by the cmdHelp path, so it must already exist; it is null until the cmdCancel path has
	 * run at least once, and reading it earlier throws a NullPointerException.
	 */
	private TextField addressField;

	/**
	 * Static, so every instance adds to, deletes from and saves the same Vector of String entries.
	 */
	private static Vector entries;

	/**
	 * Static handle to the instance, shared like entries.
	 */
	public static ActionD instance;

	public static boolean active;

	/**
	 * Table of 220 ints filled by initConstants; every index, length and byte value in
	 * commandAction is read from it, and using it before it is filled throws a
	 * NullPointerException.
	 */
	private static int[] codes;

	/**
	 * Routes a command by comparing it against the command fields in a fixed order: the save path,
	 * the form-building path, then the add, cancel and delete checks. The first two blocks do not
	 * return, so control falls through to the last if for every command. Only the add path and a
	 * successful delete return early.
	 */
	@Override
	public final void commandAction(
			final Command cmd,
			final Displayable sender) {
		// Save path: opens the store, writes every entry as one string into record codes[2], which
		// is 1, switches to the game canvas and logs a decrypted message.
		if (isSame(cmd, backCommand)) {
			// Length codes[0] is 1 << (1 << (1 << 1)), which is 1 << 4, so 16 bytes. Only the
			// indices listed are written; any index not set stays 0 as Java zero-fills new arrays.
			byte[] storeFirst = new byte[codes[0]];
			storeFirst[codes[1]] = (byte) codes[1];
			storeFirst[codes[2]] = (byte) codes[41];
			storeFirst[codes[4]] = (byte) codes[1];
			storeFirst[codes[5]] = (byte) codes[43];
			storeFirst[codes[7]] = (byte) codes[1];
			storeFirst[codes[8]] = (byte) codes[44];
			storeFirst[codes[10]] = (byte) codes[1];
			storeFirst[codes[11]] = (byte) codes[3];
			storeFirst[codes[13]] = (byte) codes[1];
			storeFirst[codes[14]] = (byte) codes[41];
			storeFirst[codes[16]] = (byte) codes[1];
			storeFirst[codes[17]] = (byte) codes[12];
			storeFirst[codes[18]] = (byte) codes[1];
			storeFirst[codes[19]] = (byte) codes[6];
			storeFirst[codes[21]] = (byte) codes[1];
			storeFirst[codes[22]] = (byte) codes[12];
			// Length codes[23] is 3 << 3, so 24 bytes; the first and second arrays always differ
			// in length and are passed as the two separate arguments to decryptBlowfish.
			byte[] storeSecond = new byte[codes[23]];
			storeSecond[codes[1]] = (byte) codes[1];
			storeSecond[codes[2]] = (byte) codes[29];
			storeSecond[codes[4]] = (byte) codes[1];
			storeSecond[codes[5]] = (byte) codes[101];
			storeSecond[codes[7]] = (byte) codes[1];
			storeSecond[codes[8]] = (byte) codes[75];
			storeSecond[codes[10]] = (byte) codes[1];
			storeSecond[codes[11]] = (byte) codes[68];
			storeSecond[codes[13]] = (byte) codes[1];
			storeSecond[codes[14]] = (byte) codes[34];
			storeSecond[codes[16]] = (byte) codes[1];
			storeSecond[codes[17]] = (byte) codes[110];
			storeSecond[codes[18]] = (byte) codes[1];
			storeSecond[codes[19]] = (byte) codes[73];
			storeSecond[codes[21]] = (byte) codes[1];
			storeSecond[codes[22]] = (byte) codes[48];
			storeSecond[codes[0]] = (byte) codes[1];
			storeSecond[codes[30]] = (byte) codes[48];
			storeSecond[codes[32]] = (byte) codes[1];
			storeSecond[codes[33]] = (byte) codes[51];
			storeSecond[codes[35]] = (byte) codes[1];
			storeSecond[codes[36]] = (byte) codes[71];
			storeSecond[codes[38]] = (byte) codes[1];
			storeSecond[codes[39]] = (byte) codes[40];
			// The store must be opened before the saveRecord calls below, which write into it.
			openStore(StringDecoder.decryptBlowfish(
					StringDecoder.bytesToString(storeFirst),
					StringDecoder.bytesToString(storeSecond)));

			// Save all entries, each followed by a decoded suffix
			if (isPositive(entries
					.size())) {
				// Collects all entries into one string, so the whole list is written with a single
				// saveRecord call.
				StringBuffer addBuff = new StringBuffer();

				// codes[1] evaluates to 0, since (7 ^ 0xE) is 9 and ~(0xCB ^ 0xC2) is ~9, and 9 &
				// ~9 is 0, so the walk starts at the first element.
				int pos = codes[1];

				// Walks up to entries.size() read on each pass; the loop body never changes the
				// Vector, so the bound stays fixed.
				while (isLessThan(pos,
						entries.size())) {

					// Elements are cast to String; anything else in entries would throw
					// ClassCastException here.
					String rec = (String) entries
							.elementAt(pos);

					// The suffix bytes are rebuilt and decrypted on every pass, giving the same
					// suffix after each entry; with three entries the buffer holds entry, suffix,
					// entry, suffix, entry, suffix.
					byte[] sepFirst = new byte[codes[0]];
					sepFirst[codes[1]] = (byte) codes[1];
					sepFirst[codes[2]] = (byte) codes[20];
					sepFirst[codes[4]] = (byte) codes[1];
					sepFirst[codes[5]] = (byte) codes[63];
					sepFirst[codes[7]] = (byte) codes[1];
					sepFirst[codes[8]] = (byte) codes[41];
					sepFirst[codes[10]] = (byte) codes[1];
					sepFirst[codes[11]] = (byte) codes[20];
					sepFirst[codes[13]] = (byte) codes[1];
					sepFirst[codes[14]] = (byte) codes[61];
					sepFirst[codes[16]] = (byte) codes[1];
					sepFirst[codes[17]] = (byte) codes[45];
					sepFirst[codes[18]] = (byte) codes[1];
					sepFirst[codes[19]] = (byte) codes[43];
					sepFirst[codes[21]] = (byte) codes[1];
					sepFirst[codes[22]] = (byte) codes[43];
					byte[] sepSecond = new byte[codes[23]];
					sepSecond[codes[1]] = (byte) codes[1];
					sepSecond[codes[2]] = (byte) codes[108];
					sepSecond[codes[4]] = (byte) codes[1];
					sepSecond[codes[5]] = (byte) codes[9];
					sepSecond[codes[7]] = (byte) codes[1];
					sepSecond[codes[8]] = (byte) codes[110];
					sepSecond[codes[10]] = (byte) codes[1];
					sepSecond[codes[11]] = (byte) codes[15];
					sepSecond[codes[13]] = (byte) codes[1];
					sepSecond[codes[14]] = (byte) codes[116];
					sepSecond[codes[16]] = (byte) codes[1];
					sepSecond[codes[17]] = (byte) codes[25];
					sepSecond[codes[18]] = (byte) codes[1];
					sepSecond[codes[19]] = (byte) codes[49];
					sepSecond[codes[21]] = (byte) codes[1];
					sepSecond[codes[22]] = (byte) codes[29];
					sepSecond[codes[0]] = (byte) codes[1];
					sepSecond[codes[30]] = (byte) codes[116];
					sepSecond[codes[32]] = (byte) codes[1];
					sepSecond[codes[33]] = (byte) codes[55];
					sepSecond[codes[35]] = (byte) codes[1];
					sepSecond[codes[36]] = (byte) codes[44];
					sepSecond[codes[38]] = (byte) codes[1];
					sepSecond[codes[39]] = (byte) codes[40];

					// The suffix goes after every entry including the last, so a reader splitting
					// on it would see a trailing empty piece.
					addBuff
							.append((rec + StringDecoder
									.decryptBlowfish(
											StringDecoder
													.bytesToString(sepFirst),
											StringDecoder
													.bytesToString(sepSecond))));

					// Advances one element per pass; with a size of 3 the loop runs for positions
					// 0, 1 and 2.
					pos++;
				}

				// Record codes[2], which is 1, receives the whole joined string; an earlier value
				// in that record is presumably replaced, depending on saveRecord.
				saveRecord(codes[2],
						addBuff.toString());

			}

			else {

				// An empty list still writes to record 1, storing an empty string so that entries
				// removed earlier do not survive in the record.
				saveRecord(codes[2], "");

			}
			// Switches to the game canvas before logging, so the log call runs after the screen
			// change has been requested.
			Display.getDisplay(
					MainMidlet.instance)
					.setCurrent(
							GameCanvas2.instance);

			// Same 16-byte layout as storeFirst, with different values, for the log message.
			byte[] logFirst = new byte[codes[0]];
			logFirst[codes[1]] = (byte) codes[1];
			logFirst[codes[2]] = (byte) codes[44];
			logFirst[codes[4]] = (byte) codes[1];
			logFirst[codes[5]] = (byte) codes[41];
			logFirst[codes[7]] = (byte) codes[1];
			logFirst[codes[8]] = (byte) codes[12];
			logFirst[codes[10]] = (byte) codes[1];
			logFirst[codes[11]] = (byte) codes[41];
			logFirst[codes[13]] = (byte) codes[1];
			logFirst[codes[14]] = (byte) codes[12];
			logFirst[codes[16]] = (byte) codes[1];
			logFirst[codes[17]] = (byte) codes[55];
			logFirst[codes[18]] = (byte) codes[1];
			logFirst[codes[19]] = (byte) codes[12];
			logFirst[codes[21]] = (byte) codes[1];
			logFirst[codes[22]] = (byte) codes[9];
			// Length codes[72] is 1 << (3 << 1), which is 1 << 6, so 64 bytes; the writes below
			// run past index 23, so this longer array is needed for the larger message.
			byte[] logSecond = new byte[codes[72]];
			logSecond[codes[1]] = (byte) codes[1];
			logSecond[codes[2]] = (byte) codes[51];
			logSecond[codes[4]] = (byte) codes[1];
			logSecond[codes[5]] = (byte) codes[109];
			logSecond[codes[7]] = (byte) codes[1];
			logSecond[codes[8]] = (byte) codes[67];
			logSecond[codes[10]] = (byte) codes[1];
			logSecond[codes[11]] = (byte) codes[90];
			logSecond[codes[13]] = (byte) codes[1];
			logSecond[codes[14]] = (byte) codes[74];
			logSecond[codes[16]] = (byte) codes[1];
			logSecond[codes[17]] = (byte) codes[42];
			logSecond[codes[18]] = (byte) codes[1];
			logSecond[codes[19]] = (byte) codes[65];
			logSecond[codes[21]] = (byte) codes[1];
			logSecond[codes[22]] = (byte) codes[69];
			logSecond[codes[0]] = (byte) codes[1];
			logSecond[codes[30]] = (byte) codes[54];
			logSecond[codes[32]] = (byte) codes[1];
			logSecond[codes[33]] = (byte) codes[69];
			logSecond[codes[35]] = (byte) codes[1];
			logSecond[codes[36]] = (byte) codes[29];
			logSecond[codes[38]] = (byte) codes[1];
			logSecond[codes[39]] = (byte) codes[66];
			logSecond[codes[23]] = (byte) codes[1];
			logSecond[codes[76]] = (byte) codes[3];
			logSecond[codes[78]] = (byte) codes[1];
			logSecond[codes[79]] = (byte) codes[34];
			logSecond[codes[80]] = (byte) codes[1];
			logSecond[codes[81]] = (byte) codes[64];
			logSecond[codes[82]] = (byte) codes[1];
			logSecond[codes[83]] = (byte) codes[101];
			logSecond[codes[84]] = (byte) codes[1];
			logSecond[codes[85]] = (byte) codes[24];
			logSecond[codes[86]] = (byte) codes[1];
			logSecond[codes[87]] = (byte) codes[3];
			logSecond[codes[88]] = (byte) codes[1];
			logSecond[codes[89]] = (byte) codes[73];
			logSecond[codes[91]] = (byte) codes[1];
			logSecond[codes[92]] = (byte) codes[25];
			logSecond[codes[93]] = (byte) codes[1];
			logSecond[codes[94]] = (byte) codes[49];
			logSecond[codes[95]] = (byte) codes[1];
			logSecond[codes[57]] = (byte) codes[75];
			logSecond[codes[96]] = (byte) codes[1];
			logSecond[codes[97]] = (byte) codes[45];
			logSecond[codes[99]] = (byte) codes[1];
			logSecond[codes[77]] = (byte) codes[114];
			logSecond[codes[45]] = (byte) codes[1];
			logSecond[codes[42]] = (byte) codes[111];
			logSecond[codes[43]] = (byte) codes[1];
			logSecond[codes[20]] = (byte) codes[6];
			logSecond[codes[12]] = (byte) codes[1];
			logSecond[codes[15]] = (byte) codes[70];
			logSecond[codes[6]] = (byte) codes[1];
			logSecond[codes[41]] = (byte) codes[25];
			logSecond[codes[44]] = (byte) codes[1];
			logSecond[codes[63]] = (byte) codes[31];
			logSecond[codes[102]] = (byte) codes[1];
			logSecond[codes[103]] = (byte) codes[34];
			logSecond[codes[104]] = (byte) codes[1];
			logSecond[codes[40]] = (byte) codes[64];
			logSecond[codes[105]] = (byte) codes[1];
			logSecond[codes[106]] = (byte) codes[68];

			// Logs only after the save and the display switch, so a failure while saving skips
			// this call.
			GameClient
					.log(StringDecoder
							.decryptBlowfish(
									StringDecoder
											.bytesToString(logFirst),
									StringDecoder
											.bytesToString(logSecond)));

		}

		// Form path: builds a new form with a decrypted title, a text field with a decrypted
		// label, and two commands, then shows it with this object as listener.
		if (isSame(cmd, cmdCancel)) {
			// 16-byte array, the first argument for decrypting the form title.
			byte[] titleFirst = new byte[codes[0]];
			titleFirst[codes[1]] = (byte) codes[1];
			titleFirst[codes[2]] = (byte) codes[55];
			titleFirst[codes[4]] = (byte) codes[1];
			titleFirst[codes[5]] = (byte) codes[55];
			titleFirst[codes[7]] = (byte) codes[1];
			titleFirst[codes[8]] = (byte) codes[42];
			titleFirst[codes[10]] = (byte) codes[1];
			titleFirst[codes[11]] = (byte) codes[20];
			titleFirst[codes[13]] = (byte) codes[1];
			titleFirst[codes[14]] = (byte) codes[3];
			titleFirst[codes[16]] = (byte) codes[1];
			titleFirst[codes[17]] = (byte) codes[3];
			titleFirst[codes[18]] = (byte) codes[1];
			titleFirst[codes[19]] = (byte) codes[43];
			titleFirst[codes[21]] = (byte) codes[1];
			titleFirst[codes[22]] = (byte) codes[3];
			// 64-byte array, the same size as logSecond, holding the second argument for the
			// title.
			byte[] titleSecond = new byte[codes[72]];
			titleSecond[codes[1]] = (byte) codes[1];
			titleSecond[codes[2]] = (byte) codes[42];
			titleSecond[codes[4]] = (byte) codes[1];
			titleSecond[codes[5]] = (byte) codes[49];
			titleSecond[codes[7]] = (byte) codes[1];
			titleSecond[codes[8]] = (byte) codes[98];
			titleSecond[codes[10]] = (byte) codes[1];
			titleSecond[codes[11]] = (byte) codes[63];
			titleSecond[codes[13]] = (byte) codes[1];
			titleSecond[codes[14]] = (byte) codes[25];
			titleSecond[codes[16]] = (byte) codes[1];
			titleSecond[codes[17]] = (byte) codes[74];
			titleSecond[codes[18]] = (byte) codes[1];
			titleSecond[codes[19]] = (byte) codes[49];
			titleSecond[codes[21]] = (byte) codes[1];
			titleSecond[codes[22]] = (byte) codes[56];
			titleSecond[codes[0]] = (byte) codes[1];
			titleSecond[codes[30]] = (byte) codes[90];
			titleSecond[codes[32]] = (byte) codes[1];
			titleSecond[codes[33]] = (byte) codes[47];
			titleSecond[codes[35]] = (byte) codes[1];
			titleSecond[codes[36]] = (byte) codes[112];
			titleSecond[codes[38]] = (byte) codes[1];
			titleSecond[codes[39]] = (byte) codes[43];
			titleSecond[codes[23]] = (byte) codes[1];
			titleSecond[codes[76]] = (byte) codes[59];
			titleSecond[codes[78]] = (byte) codes[1];
			titleSecond[codes[79]] = (byte) codes[47];
			titleSecond[codes[80]] = (byte) codes[1];
			titleSecond[codes[81]] = (byte) codes[48];
			titleSecond[codes[82]] = (byte) codes[1];
			titleSecond[codes[83]] = (byte) codes[12];
			titleSecond[codes[84]] = (byte) codes[1];
			titleSecond[codes[85]] = (byte) codes[65];
			titleSecond[codes[86]] = (byte) codes[1];
			titleSecond[codes[87]] = (byte) codes[25];
			titleSecond[codes[88]] = (byte) codes[1];
			titleSecond[codes[89]] = (byte) codes[61];
			titleSecond[codes[91]] = (byte) codes[1];
			titleSecond[codes[92]] = (byte) codes[115];
			titleSecond[codes[93]] = (byte) codes[1];
			titleSecond[codes[94]] = (byte) codes[57];
			titleSecond[codes[95]] = (byte) codes[1];
			titleSecond[codes[57]] = (byte) codes[31];
			titleSecond[codes[96]] = (byte) codes[1];
			titleSecond[codes[97]] = (byte) codes[77];
			titleSecond[codes[99]] = (byte) codes[1];
			titleSecond[codes[77]] = (byte) codes[29];
			titleSecond[codes[45]] = (byte) codes[1];
			titleSecond[codes[42]] = (byte) codes[9];
			titleSecond[codes[43]] = (byte) codes[1];
			titleSecond[codes[20]] = (byte) codes[65];
			titleSecond[codes[12]] = (byte) codes[1];
			titleSecond[codes[15]] = (byte) codes[43];
			titleSecond[codes[6]] = (byte) codes[1];
			titleSecond[codes[41]] = (byte) codes[29];
			titleSecond[codes[44]] = (byte) codes[1];
			titleSecond[codes[63]] = (byte) codes[60];
			titleSecond[codes[102]] = (byte) codes[1];
			titleSecond[codes[103]] = (byte) codes[46];
			titleSecond[codes[104]] = (byte) codes[1];
			titleSecond[codes[40]] = (byte) codes[51];
			titleSecond[codes[105]] = (byte) codes[1];
			titleSecond[codes[106]] = (byte) codes[70];
			// Assigning a new Form drops the reference to any previous one, so text typed in an
			// earlier form is lost.
			formView = new Form(
					StringDecoder
							.decryptBlowfish(
									StringDecoder
											.bytesToString(titleFirst),
									StringDecoder
											.bytesToString(titleSecond)));

			// 16-byte array feeding the text field label together with the 24-byte labelSecond.
			byte[] labelFirst = new byte[codes[0]];
			labelFirst[codes[1]] = (byte) codes[1];
			labelFirst[codes[2]] = (byte) codes[47];
			labelFirst[codes[4]] = (byte) codes[1];
			labelFirst[codes[5]] = (byte) codes[20];
			labelFirst[codes[7]] = (byte) codes[1];
			labelFirst[codes[8]] = (byte) codes[43];
			labelFirst[codes[10]] = (byte) codes[1];
			labelFirst[codes[11]] = (byte) codes[15];
			labelFirst[codes[13]] = (byte) codes[1];
			labelFirst[codes[14]] = (byte) codes[53];
			labelFirst[codes[16]] = (byte) codes[1];
			labelFirst[codes[17]] = (byte) codes[3];
			labelFirst[codes[18]] = (byte) codes[1];
			labelFirst[codes[19]] = (byte) codes[53];
			labelFirst[codes[21]] = (byte) codes[1];
			labelFirst[codes[22]] = (byte) codes[3];
			byte[] labelSecond = new byte[codes[23]];
			labelSecond[codes[1]] = (byte) codes[1];
			labelSecond[codes[2]] = (byte) codes[25];
			labelSecond[codes[4]] = (byte) codes[1];
			labelSecond[codes[5]] = (byte) codes[101];
			labelSecond[codes[7]] = (byte) codes[1];
			labelSecond[codes[8]] = (byte) codes[77];
			labelSecond[codes[10]] = (byte) codes[1];
			labelSecond[codes[11]] = (byte) codes[9];
			labelSecond[codes[13]] = (byte) codes[1];
			labelSecond[codes[14]] = (byte) codes[27];
			labelSecond[codes[16]] = (byte) codes[1];
			labelSecond[codes[17]] = (byte) codes[65];
			labelSecond[codes[18]] = (byte) codes[1];
			labelSecond[codes[19]] = (byte) codes[61];
			labelSecond[codes[21]] = (byte) codes[1];
			labelSecond[codes[22]] = (byte) codes[74];
			labelSecond[codes[0]] = (byte) codes[1];
			labelSecond[codes[30]] = (byte) codes[9];
			labelSecond[codes[32]] = (byte) codes[1];
			labelSecond[codes[33]] = (byte) codes[25];
			labelSecond[codes[35]] = (byte) codes[1];
			labelSecond[codes[36]] = (byte) codes[55];
			labelSecond[codes[38]] = (byte) codes[1];
			labelSecond[codes[39]] = (byte) codes[40];

			// Arguments after the label: null initial text, a maximum size of codes[217], which is
			// 5000, and constraints codes[1], which is 0, the value of TextField.ANY, so any
			// characters are allowed.
			addressField = new TextField(StringDecoder.decryptBlowfish(
					StringDecoder.bytesToString(labelFirst),
					StringDecoder.bytesToString(labelSecond)),

			(String) null, codes[217], codes[1]);

			// The field must be appended before the form is shown, and it is the one the cmdHelp
			// path later reads through addressField.
			formView.append(addressField);

			formView.addCommand(cmdHelp);

			// cancelCommand on this form leads back through showScreen without touching entries.
			formView.addCommand(cancelCommand);

			// Without this listener the form's two commands would reach no handler, and neither
			// adding nor cancelling would run.
			formView.setCommandListener(this);

			// MainMidlet.instance must already be set; Display.getDisplay needs the running
			// MIDlet.
			Display.getDisplay(MainMidlet.instance)
					.setCurrent(formView);
		}

		// Every command reaches this check, including those already handled above; for them the
		// inner comparisons fail, unless fields refer to the same Command.
		if (isNotSame(cmd, cmdBack)) {

			// Cancel on the form shows the list screen again and falls through to the next check,
			// which does not match when cancelCommand and cmdHelp differ.
			if ((isSame(cmd, (cancelCommand)))) {
				showScreen();

			}
			// Add path: stores the typed text, then returns so nothing below runs for this
			// command.
			if ((isSame(cmd, cmdHelp))) {

				// Reads the field created by the most recent cmdCancel press; this relies on that
				// path having run first.
				String enterStr = addressField.getString();

				// Adds only when the text is not empty: equals("") gives 1 for empty text, and
				// isZero then fails. Duplicates are not checked, so the same text can be added
				// twice.
				if ((isZero(enterStr
						.equals("") ? 1 : 0))) {
					entries
							.addElement(enterStr);
				}

				// Called whether or not anything was added, so an empty submission still returns
				// to the list screen.
				showScreen();

				return;

			}

		} else {
			// Remove the selected entry from both the list and the stored entries
			final int selectIdx = pageList.getSelectedIndex();

			// Expects an item to be selected; on an empty list getSelectedIndex returns -1, and
			// List.getString then throws IndexOutOfBoundsException.
			final String selectStr = pageList.getString(selectIdx);

			// The list item is removed first; if no equal string is found in entries below, only
			// the list loses it.
			pageList.delete(selectIdx);

			// Starts at index 0 (codes[1]), so the first equal string in entries is the one
			// removed.
			int i = codes[1];

			while (isLessThan(i, entries
					.size())) {
				// Matches by string content, not by position, so the list index and the Vector
				// index need not line up; with duplicate entries only the first is removed.
				if (isNonZero(selectStr
						.equals((String) entries
								.elementAt(i)) ? 1
						: 0)) {

					((entries)).removeElementAt(i);

					// Returning right after removeElementAt keeps the loop from reading an index
					// that shifted when the element was removed.
					return;
				}
				i++;
			}
		}
	}

	
	// Fills the constant table. Each entry is a short expression built from
	// shifts, xors and additions so that no single literal value is stored directly.
	private static void initConstants() {
		// Allocates exactly 220 slots, one per assignment below; reading any index of 220 or more
		// throws ArrayIndexOutOfBoundsException.
		codes = new int[220];
		// " ".length() is 1, so this is 1 << (1 << (1 << 1)), which is 1 << 4, so 16, the length
		// used for every First array.
		codes[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// Evaluates to 9 & ~9, which is 0; used as the start index of both loops and as the
		// TextField constraints value.
		codes[1] = (7 ^ 0xE) & ~(0xCB ^ 0xC2);
		// Evaluates to 1: the record id for saveRecord and the second index written in each byte
		// array.
		codes[2] = " ".length();
		// Java gives shifts lower precedence than + and - but higher than ^, so an expression like
		// a ^ b ^ c << d means a ^ b ^ (c << d); this holds for every mixed line below.
		codes[3] = 0x1F ^ 0x5A ^ (0x75 ^ 0x7C) << (" ".length() << " ".length());
		// Evaluates to 1 << 1, which is 2, an index into the byte arrays.
		codes[4] = " ".length() << " ".length();
		// Evaluates to 3, the length of a three-space string.
		codes[5] = "   ".length();
		codes[6] = ((0xBB ^ 0xBC) << (" ".length() << (" ".length() << " ".length())) ^ (0x59 ^ 0x32))
				<< " ".length();
		codes[7] = " ".length() << (" ".length() << " ".length());
		codes[8] = 0x2C ^ 0x4F ^ (0x15 ^ 0x26) << " ".length();
		codes[9] = ((0x67 ^ 0x60) << (" ".length() << (" ".length() << " ".length())) ^ (0xEF ^ 0xAC))
				<< " ".length();
		codes[10] = "   ".length() << " ".length();
		codes[11] = 0xB6 ^ 0xB1;
		codes[12] = (0x67 ^ 0x6A) << (" ".length() << " ".length());
		// Evaluates to 1 << 3, which is 8.
		codes[13] = " ".length() << "   ".length();
		codes[14] = 58 + 96 - 19 + 8 ^ (0xE5 ^ 0xA6) << " ".length();
		codes[15] = (0xD6 ^ 0xC3) << "   ".length() ^ 134 + 126 - 230 + 127;
		codes[16] = (0x2C ^ 0x5F ^ (0x9E ^ 0xA5) << " ".length()) << " ".length();
		codes[17] = 0x22 ^ 0x29;
		codes[18] = "   ".length() << (" ".length() << " ".length());
		codes[19] = 82 + 121 - 33 + 7 ^ (2 ^ 0x2D) << (" ".length() << " ".length());
		codes[20] = 5 ^ 0x36;
		codes[21] = (0xF ^ 8) << " ".length();
		codes[22] = 162 + 62 - 79 + 62 ^ "   ".length() << ("   ".length() << " ".length());
		// Evaluates to 3 << 3, which is 24, the length of each 24-byte Second array.
		codes[23] = "   ".length() << "   ".length();
		codes[24] = ((0xEF ^ 0x86) << " ".length() ^ 127 + 64 - -1 + 1) << (" ".length() << " ".length());
		codes[25] = (0xA5 ^ 0x9E) << " ".length();
		codes[26] = ((8 ^ 0x4B) << " ".length() ^ 58 + 158 - 51 + 6) << " ".length();
		codes[27] = ((0 ^ 0x57) << " ".length() ^ 131 + 50 - 115 + 71) << " ".length();
		codes[28] = 0xD3 ^ 0xAA;
		codes[29] = (8 + 104 - -21 + 8 ^ " ".length() << (0x2E ^ 0x29)) << "   ".length();
		codes[30] = 0x60 ^ 0x71;
		codes[31] = 0xC3 ^ 0x9A;
		codes[32] = (0x35 ^ 0x3C) << " ".length();
		codes[33] = 0x5A ^ 0x79 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
		codes[34] = 0xED ^ 0xAA;
		codes[35] = (0x9E ^ 0x9B) << (" ".length() << " ".length());
		codes[36] = 0x40 ^ 0x55;
		codes[37] = 0x3B ^ 0x48;
		codes[38] = (0x1C ^ 0x17) << " ".length();
		codes[39] = 0x52 ^ 0x45;
		codes[40] = 0x8B ^ 0xB6;
		codes[41] = 0x5E ^ 0x69;
		codes[42] = 0xEB ^ 0xB6 ^ (0xAA ^ 0xB1) << (" ".length() << " ".length());
		codes[43] = (0xDE ^ 0xC7) << " ".length();
		codes[44] = (0xB6 ^ 0xB1) << "   ".length();
		codes[45] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		codes[46] = (0x74 ^ 0x5D) << " ".length() ^ (0x38 ^ 0x21);
		codes[47] = ((0x35 ^ 0x24) << " ".length() ^ (0x32 ^ 9)) << (" ".length() << " ".length());
		codes[48] = " ".length() << " ".length() ^ (0xFD ^ 0x8E);
		codes[49] = 0x42 ^ 0x2F;
		codes[50] = (0xAB ^ 0xA2) << "   ".length();
		codes[51] = (0xBD ^ 0xA0) << "   ".length() ^ 42 + 37 - 52 + 102;
		codes[52] = (0x34 ^ 0x33) << (" ".length() << (" ".length() << " ".length())) ^ (0x9A ^ 0xBF);
		codes[53] = (0x9F ^ 0xAE) << " ".length();
		codes[54] = (0x2D ^ 0x36) << (" ".length() << " ".length()) ^ (0xB ^ 0x26);
		codes[55] = "   ".length() << ("   ".length() << " ".length()) ^ 42 + 53 - 52 + 120;
		codes[56] = (16 + 50 - 41 + 116 ^ (0x40 ^ 0x49) << (" ".length() << (" ".length() << " ".length())))
				<< (" ".length() << " ".length());
		codes[57] = 0xF ^ 0x24;
		codes[58] = 0xEE ^ 0xA1;
		codes[59] = (0x27 ^ 0x32) << (" ".length() << " ".length());
		codes[60] = (0xBB ^ 0xBC) << (" ".length() << (" ".length() << " ".length()));
		codes[61] = 0xD ^ 0x50 ^ (0xBA ^ 0xBD) << "   ".length();
		codes[62] = (0x1D ^ 6) << " ".length() ^ (0x25 ^ 0x42);
		codes[63] = 144 + 154 - 173 + 36 ^ (0xAD ^ 0xBE) << "   ".length();
		codes[64] = (0xF3 ^ 0xBC ^ (0x5B ^ 0x7E) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		codes[65] = 0x1F ^ 0x5C;
		codes[66] = (0xBA ^ 0xAB) << (" ".length() << " ".length());
		codes[67] = 0xCA ^ 0xBD;
		codes[68] = (0xB4 ^ 0x95 ^ (9 ^ 2) << " ".length()) << " ".length();
		codes[69] = 0xCB ^ 0xB6 ^ (0x5D ^ 0x48) << " ".length();
		codes[70] = ((0x4B ^ 0x58) << "   ".length() ^ 6 + 57 - -61 + 49) << " ".length();
		codes[71] = 0xA8 ^ 0xC7;
		// Evaluates to 1 << (3 << 1), which is 64, the length of logSecond and titleSecond.
		codes[72] = " ".length() << ("   ".length() << " ".length());
		codes[73] = (0x12 ^ 9) << (" ".length() << " ".length());
		codes[74] = (0x5B ^ 0x54) << "   ".length();
		codes[75] = (0x32 ^ 0x11) << " ".length();
		codes[76] = (0x21 ^ 0x26) << "   ".length() ^ (0xA9 ^ 0x88);
		codes[77] = 0x60 ^ 0x4F;
		codes[78] = (27 + 124 - 124 + 122 ^ (0x7A ^ 0x69) << "   ".length()) << " ".length();
		codes[79] = 0x87 ^ 0x94 ^ " ".length() << "   ".length();
		codes[80] = (0xC0 ^ 0xA7 ^ "   ".length() << (0x1F ^ 0x1A)) << (" ".length() << " ".length());
		codes[81] = 0x16 ^ 0xB;
		codes[82] = ((0x19 ^ 0) << (" ".length() << " ".length()) ^ (0x11 ^ 0x7A)) << " ".length();
		codes[83] = 0x5D ^ 0x42;
		codes[84] = " ".length() << (5 ^ 0x7E ^ (0xAB ^ 0x94) << " ".length());
		codes[85] = 78 + 5 - -25 + 47 ^ (0xCD ^ 0x90) << " ".length();
		codes[86] = (" ".length() << " ".length() ^ (0x76 ^ 0x65)) << " ".length();
		codes[87] = 0xBA ^ 0x99;
		codes[88] = (0xF ^ 6) << (" ".length() << " ".length());
		codes[89] = (0xF3 ^ 0xA6) << " ".length() ^ 80 + 38 - 10 + 35;
		codes[90] = (108 + 26 - -2 + 41 ^ (0xB5 ^ 0xBC) << (" ".length() << (" ".length() << " ".length())))
				<< " ".length();
		codes[91] = ((0x7C ^ 0x73) << (" ".length() << " ".length()) ^ (0x58 ^ 0x77)) << " ".length();
		codes[92] = 0x59 ^ 0x7E;
		codes[93] = ((0x63 ^ 0x24) << " ".length() ^ 136 + 68 - 202 + 137) << "   ".length();
		codes[94] = 0x6B ^ 0x10 ^ (0x2D ^ 4) << " ".length();
		codes[95] = ((0xAF ^ 0xB2) << " ".length() ^ (0xF ^ 0x20)) << " ".length();
		codes[96] = (0x95 ^ 0x9E) << (" ".length() << " ".length());
		codes[97] = 106 + 25 - -4 + 52 ^ (0x72 ^ 0x39) << " ".length();
		codes[98] = (0x11 ^ 0xE) << " ".length() ^ (0x4E ^ 0x1B);
		codes[99] = ((0x30 ^ 0x2D) << (" ".length() << " ".length()) ^ (0x55 ^ 0x36)) << " ".length();
		codes[100] = 0xFD ^ 0x9A;
		codes[101] = (0x81 ^ 0xB8) << " ".length();
		codes[102] = (0xD8 ^ 0x8F ^ (0x3D ^ 0x18) << " ".length()) << " ".length();
		codes[103] = 0x12 ^ 0x29;
		codes[104] = (0x96 ^ 0x99) << (" ".length() << " ".length());
		codes[105] = (0x9E ^ 0x8D ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
		codes[106] = 0x24 ^ 0x1B;
		codes[107] = (131 + 25 - 59 + 78 ^ (0x7E ^ 0x53) << (" ".length() << " ".length())) << "   ".length();
		codes[108] = 0x2E ^ 0x5B;
		codes[109] = (0xA6 ^ 0xBB) << (" ".length() << " ".length()) ^ (0x3E ^ 0xF);
		codes[110] = (0xBA ^ 0x93) << " ".length();
		codes[111] = 0x59 ^ 0x14 ^ " ".length() << (" ".length() << " ".length());
		codes[112] = ((0x78 ^ 0x55) << (" ".length() << " ".length()) ^ 2 + 34 - -93 + 16) << " ".length();
		codes[113] = 0xAE ^ 0x9F ^ (0x77 ^ 0x68) << (" ".length() << " ".length());
		codes[114] = 0x71 ^ 0x36 ^ (0x45 ^ 0x40) << (" ".length() << " ".length());
		codes[115] = (0xAB ^ 0x80) << " ".length();
		codes[116] = (0x4C ^ 0x47) << "   ".length();
		codes[117] = 0xB6 ^ 0x85 ^ (0x82 ^ 0x8F) << "   ".length();
		codes[118] = (48 + 120 - 78 + 37 ^ (2 ^ 0xF) << "   ".length()) << (" ".length() << " ".length());
		codes[119] = 0xFC ^ 0xA1;
		codes[120] = ((0x3E ^ 0x29) << " ".length() ^ " ".length()) << " ".length();
		codes[121] = 0xFB ^ 0xA4;
		codes[122] = "   ".length() << (0x74 ^ 0x1D ^ (0xD ^ 0x16) << (" ".length() << " ".length()));
		codes[123] = (183 + 98 - 109 + 83 ^ (3 ^ 0x62) << " ".length()) << " ".length();
		codes[124] = 0x41 ^ 0x72 ^ (0x1F ^ 0x16) << "   ".length();
		codes[125] = ("   ".length() << (0x59 ^ 0x5C) ^ 19 + 76 - 9 + 41) << (" ".length() << " ".length());
		codes[126] = 83 + 77 - 51 + 118 ^ (0x14 ^ 0x5B) << " ".length();
		codes[127] = (0xBD ^ 0x82) << " ".length();
		codes[128] = (0xA ^ 0x2B) + (5 ^ 0x18) - -"   ".length() + ((0x82 ^ 0x9D) << " ".length());
		codes[129] = " ".length() << (9 ^ 0xE);
		codes[130] = (9 ^ 0x7C) + (0x37 ^ 0x3C) - ((0xE3 ^ 0xC6) << " ".length()) + (0xD6 ^ 0x9D);
		codes[131] = (0xD6 ^ 0x93 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
		codes[132] = (0x2E ^ 0x1B) + (0x1A ^ 0x29) - (0x72 ^ 0x6B) + ((0xBF ^ 0xB2) << (" ".length() << " ".length()));
		codes[133] = (86 + 126 - 141 + 56 ^ (0x37 ^ 0x18) << " ".length()) << (" ".length() << " ".length());
		codes[134] = 77 + 99 - 158 + 115;
		codes[135] = (80 + 39 - -91 + 25 ^ (0x5B ^ 0x4E) << "   ".length()) << " ".length();
		codes[136] = 85 + 83 - 166 + 133;
		codes[137] = ((0xCB ^ 0xA2) << " ".length() ^ 143 + 154 - 165 + 63) << "   ".length();
		codes[138] = 44 + 134 - 46 + 5;
		codes[139] = (0xC5 ^ 0x80) << " ".length();
		codes[140] = 130 + 74 - 106 + 41;
		codes[141] = (0x54 ^ 0x77) << (" ".length() << " ".length());
		codes[142] = ((0x7B ^ 0x6C) << (" ".length() << " ".length())) + (" ".length() << (6 ^ 3)) - -(0x96 ^ 0x90)
				+ (0x70 ^ 0x7B);
		codes[143] = (0xDA ^ 0x9D) << " ".length();
		codes[144] = 14 + 2 - -119 + 8;
		codes[145] = (0x95 ^ 0x9C) << (" ".length() << (" ".length() << " ".length()));
		codes[146] = 25 + 52 - -2 + 66;
		codes[147] = (0xE8 ^ 0xA1) << " ".length();
		codes[148] = 120 + 56 - 97 + 68;
		codes[149] = (0x21 ^ 4) << (" ".length() << " ".length());
		codes[150] = ((0xDD ^ 0x9C) << " ".length()) + (0x57 ^ 0x46) - (0x30 ^ 0x19) + (0x37 ^ 0x1C);
		codes[151] = (0x1F ^ 0x54) << " ".length();
		codes[152] = 146 + 63 - 102 + 44;
		codes[153] = (139 + 34 - 38 + 12 ^ " ".length() << (0x33 ^ 0x34)) << "   ".length();
		codes[154] = (0x60 ^ 0x3D) + (0x76 ^ 0x4F) - -" ".length() + (" ".length() << " ".length());
		codes[155] = ((0x60 ^ 0x75) << " ".length() ^ (1 ^ 0x66)) << " ".length();
		codes[156] = 70 + 98 - 149 + 136;
		codes[157] = (0xA0 ^ 0x87) << (" ".length() << " ".length());
		codes[158] = (0xB7 ^ 0xAA) + ((0x8D ^ 0x80) << " ".length()) - -(0x50 ^ 0x19) + (0x75 ^ 0x68);
		codes[159] = (0x6A ^ 0x2B ^ (0x14 ^ 0x13) << " ".length()) << " ".length();
		codes[160] = 96 + 83 - 81 + 61;
		codes[161] = (14 + 111 - 91 + 95 ^ (0x51 ^ 0x70) << (" ".length() << " ".length()))
				<< ((0xBF ^ 0x80) << " ".length() ^ (0x6D ^ 0x16));
		codes[162] = 85 + 116 - 91 + 51;
		codes[163] = (0x4C ^ 0x1D) << " ".length();
		codes[164] = 29 + 122 - 34 + 46;
		codes[165] = (0x7F ^ 2 ^ (0x12 ^ 7) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		codes[166] = 145 + 162 - 219 + 77;
		codes[167] = (0x11 ^ 0x42) << " ".length();
		codes[168] = (0x63 ^ 0x48) + (0x7F ^ 0x78) - -(0x2F ^ 0x75) + (0x2D ^ 0x36);
		codes[169] = (0x57 ^ 0x42) << "   ".length();
		codes[170] = 162 + 90 - 106 + 23;
		codes[171] = ((0x39 ^ 0) << " ".length() ^ (0x40 ^ 0x67)) << " ".length();
		codes[172] = ((0xA9 ^ 0x98) << " ".length()) + ((0xEB ^ 0xA6) << " ".length()) - (175 + 179 - 320 + 211)
				+ ((0x71 ^ 0x58) << (" ".length() << " ".length()));
		codes[173] = ((0x56 ^ 0x4D) << (" ".length() << " ".length()) ^ (0x59 ^ 0x1E))
				<< (" ".length() << " ".length());
		codes[174] = 122 + 153 - 131 + 29;
		codes[175] = (0x53 ^ 4) << " ".length();
		codes[176] = ((0x24 ^ 0x1F) << " ".length()) + ((0x63 ^ 0x34) << " ".length())
				- ((0x65 ^ 0x30) << " ".length()) + (0x4A ^ 0x7F);
		codes[177] = ((0xA8 ^ 0x97) << " ".length() ^ (0xB6 ^ 0xC3))
				<< (" ".length() << (" ".length() << " ".length()));
		codes[178] = (0x32 ^ 0x49) + (0x2B ^ 0x1C) - (0xA ^ 0x23) + ((0x19 ^ 0x1C) << "   ".length());
		codes[179] = ((0x6E ^ 0x45) << " ".length() ^ (0x9F ^ 0x90)) << " ".length();
		codes[180] = 76 + 118 - 185 + 170;
		codes[181] = (8 ^ 0x25) << (" ".length() << " ".length());
		codes[182] = 170 + 93 - 144 + 62;
		codes[183] = (0 ^ 0x5B) << " ".length();
		codes[184] = 19 + 62 - -14 + 88;
		codes[185] = (0x66 ^ 0x5F ^ (0x19 ^ 0xE) << " ".length()) << "   ".length();
		codes[186] = ((0x92 ^ 0xAF) << " ".length()) + ((0xBE ^ 0xB1) << " ".length()) - (0x50 ^ 0x41)
				+ ((0x1B ^ 2) << " ".length());
		codes[187] = (0x1D ^ 0x40) << " ".length();
		codes[188] = 136 + 105 - 146 + 92;
		codes[189] = (25 + 150 - 140 + 142 ^ (0x64 ^ 0x2B) << " ".length()) << (" ".length() << " ".length());
		codes[190] = 18 + 81 - 39 + 129;
		codes[191] = (0x25 ^ 0x7A) << " ".length();
		codes[192] = 81 + 61 - 41 + 90;
		codes[193] = "   ".length() << ("   ".length() << " ".length());
		codes[194] = ((0xA8 ^ 0x9B) << " ".length()) + ((0x38 ^ 0x37) << (" ".length() << " ".length()))
				- (0x4B ^ 0x5A) + ("   ".length() << (" ".length() << (" ".length() << " ".length())));
		codes[195] = (6 ^ 0x6F ^ " ".length() << "   ".length()) << " ".length();
		codes[196] = ((0xDB ^ 0x86) << " ".length()) + ((5 ^ 0) << " ".length()) - (0xC6 ^ 0xBD)
				+ ((0xFA ^ 0xC7) << " ".length());
		codes[197] = (0x38 ^ 9) << (" ".length() << " ".length());
		codes[198] = 17 + 98 - -76 + 6;
		codes[199] = ((0x2B ^ 0x44) << " ".length() ^ 138 + 170 - 151 + 32) << " ".length();
		codes[200] = 25 + 19 - -9 + 146;
		codes[201] = (2 ^ 0x5F ^ (0x45 ^ 0x54) << (" ".length() << " ".length())) << "   ".length();
		codes[202] = (0xD3 ^ 0xB0) + ((0x9F ^ 0xB0) << (" ".length() << " ".length())) - (144 + 23 - 153 + 161)
				+ (0x34 ^ 0x6D);
		codes[203] = (0x5B ^ 0x3E) << " ".length();
		codes[204] = 157 + 28 - 83 + 101;
		codes[205] = ((0xD5 ^ 0x9C) << " ".length() ^ 88 + 154 - 235 + 154) << (" ".length() << " ".length());
		codes[206] = ((0x23 ^ 0x1A) << " ".length()) + (0xDF ^ 0xBC) - (145 + 6 - 51 + 109) + (103 + 79 - 18 + 37);
		codes[207] = (0x27 ^ 0x40) << " ".length();
		codes[208] = 76 + 133 - 90 + 88;
		codes[209] = (0x5F ^ 0x52) << (" ".length() << (" ".length() << " ".length()));
		codes[210] = 141 + 107 - 66 + 27;
		codes[211] = (0x3F ^ 0x56) << " ".length();
		codes[212] = ((0x1F ^ 0) << " ".length()) + (0x7E ^ 0x31) - -(0xB5 ^ 0xA6) + (0xAD ^ 0x9E);
		codes[213] = (0x42 ^ 0x51 ^ (0x65 ^ 0x76) << " ".length()) << (" ".length() << " ".length());
		codes[214] = 186 + 62 - 145 + 110;
		codes[215] = (0x73 ^ 0xA ^ (0x4B ^ 0x42) << " ".length()) << " ".length();
		codes[216] = 112 + 162 - 186 + 127;
		// Because shift binds more loosely than + and -, the whole sum is shifted: 36 + 465 - 258
		// + 382 is 625, and 625 << 3 is 5000, the text field's maximum size.
		codes[217] = ((0x3F ^ 0x36) << (" ".length() << " ".length())) + (278 + 262 - 127 + 52)
				- (109 + 117 - 169 + 72 << " ".length()) + (96 + 149 - 182 + 128 << " ".length()) << "   ".length();
		// Unary minus applied to the length 1, so this entry holds -1.
		codes[218] = -" ".length();
		// Here too the shift applies to the whole sum, and the shift amount is 1 << (1 << 1),
		// which is 4.
		codes[219] = ((0xF ^ 0x56) << " ".length()) + (157 + 176 - 102 + 194)
				- ((0xC7 ^ 0x92) << (" ".length() << " ".length())) + ((0xEB ^ 0x92) << " ".length())
				<< (" ".length() << (" ".length() << " ".length()));
	}
}
