package app;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;
import lib.List;

/**
 * Screen handler for a list of text entries kept in the static entries vector. It reacts to five
 * commands: save and leave, open an input form, add the typed text, close the form, and delete the
 * selected row. Because entries is static, every instance sees and changes the same data.
 */
public final class ActionD implements
		CommandListener {
	private Command backCommand;

	private Command cmdBack;

	private Command cmdCancel;

	private Command cmdHelp;

	private Command cancelCommand;

	private List pageList;

	private Form formView;

	private TextField addressField;

	private static Vector entries;

	public static ActionD instance;

	public static boolean active;

	private static int[] codes;

	/**
	 * The command checks are separate ifs, not an else-if chain. After one branch runs, later
	 * checks still test the same cmd, so two fields holding the same Command object would both
	 * fire.
	 */
	@Override
	public final void commandAction(
			final Command cmd,
			final Displayable sender) {
		// Save-and-leave opens the store first, because the saveRecord calls below depend on it.
		// It then writes all entries into record codes[2], switches the display to the game canvas
		// and writes a log line last.
		if (isSame(cmd, backCommand)) {
			// Each key/text pair is rebuilt on every run and passed to decryptBlowfish. Both
			// arrays must keep their exact lengths and contents, or the decoded store name
			// changes.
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
			openStore(StringDecoder.decryptBlowfish(
					StringDecoder.bytesToString(storeFirst),
					StringDecoder.bytesToString(storeSecond)));

			// Save all entries, each followed by a decoded suffix
			if (isPositive(entries
					.size())) {
				// One string holds every entry, and each entry is followed by the same decoded
				// suffix. For entries "a" and "b" the stored text is "a" + suffix + "b" + suffix,
				// so it also ends with the suffix.
				StringBuffer addBuff = new StringBuffer();

				// Reading starts at index codes[1], the same start used by the delete loop below.
				int pos = codes[1];

				while (isLessThan(pos,
						entries.size())) {

					String rec = (String) entries
							.elementAt(pos);

					// The suffix is decoded again on each pass. Its inputs never change inside the
					// loop, so every entry gets an identical suffix.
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

					addBuff
							.append((rec + StringDecoder
									.decryptBlowfish(
											StringDecoder
													.bytesToString(sepFirst),
											StringDecoder
													.bytesToString(sepSecond))));

					pos++;
				}

				// This path runs only when at least one entry exists. Record codes[2] is then
				// overwritten with the joined entries.
				saveRecord(codes[2],
						addBuff.toString());

			}

			else {

				// With no entries the same record is still written, as an empty string. This
				// clears whatever an earlier save left there.
				saveRecord(codes[2], "");

			}
			// The screen switch happens only after the store write has returned, so the canvas is
			// shown once the data is saved.
			Display.getDisplay(
					MainMidlet.instance)
					.setCurrent(
							GameCanvas2.instance);

			// The log text is decoded from its own key/text pair. It is sent only after saving and
			// switching screens.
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

			GameClient
					.log(StringDecoder
							.decryptBlowfish(
									StringDecoder
											.bytesToString(logFirst),
									StringDecoder
											.bytesToString(logSecond)));

		}

		// A new Form and TextField are built each time this command arrives. Text typed into an
		// earlier form is therefore not carried over.
		if (isSame(cmd, cmdCancel)) {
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
			// The form title is decoded from titleFirst/titleSecond just before the Form is
			// created.
			formView = new Form(
					StringDecoder
							.decryptBlowfish(
									StringDecoder
											.bytesToString(titleFirst),
									StringDecoder
											.bytesToString(titleSecond)));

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

			// The field starts with no text. Its maximum size and input constraints come from
			// codes[217] and codes[1].
			addressField = new TextField(StringDecoder.decryptBlowfish(
					StringDecoder.bytesToString(labelFirst),
					StringDecoder.bytesToString(labelSecond)),

			(String) null, codes[217], codes[1]);

			formView.append(addressField);

			// cmdHelp and cancelCommand are attached to the form. The form's listener is this
			// handler, so the add and close paths below run here as well.
			formView.addCommand(cmdHelp);

			formView.addCommand(cancelCommand);

			formView.setCommandListener(this);

			Display.getDisplay(MainMidlet.instance)
					.setCurrent(formView);
		}

		// Every command except cmdBack falls into the first branch, where only cancelCommand and
		// cmdHelp do anything. cmdBack alone reaches the delete branch.
		if (isNotSame(cmd, cmdBack)) {

			if ((isSame(cmd, (cancelCommand)))) {
				// Closing the form adds nothing and just shows the list screen again.
				showScreen();

			}
			if ((isSame(cmd, cmdHelp))) {

				// The text is read from the most recently built addressField. This path therefore
				// relies on the form path above having run at least once.
				String enterStr = addressField.getString();

				// An empty string is not stored. Any other text is appended, including duplicates
				// and text that is only spaces.
				if ((isZero(enterStr
						.equals("") ? 1 : 0))) {
					entries
							.addElement(enterStr);
				}

				// The early return keeps this path from reaching the delete branch.
				showScreen();

				return;

			}

		} else {
			// Remove the selected entry from both the list and the stored entries
			final int selectIdx = pageList.getSelectedIndex();

			// The row text is read before the row is deleted, because it is needed to find the
			// matching entry.
			final String selectStr = pageList.getString(selectIdx);

			// The list row is removed whether or not a matching entry is found below.
			pageList.delete(selectIdx);

			int i = codes[1];

			// The scan runs from the front and removes only the first entry equal to the row text.
			// With duplicates, later copies stay in entries. If nothing matches, entries is left
			// unchanged.
			while (isLessThan(i, entries
					.size())) {
				if (isNonZero(selectStr
						.equals((String) entries
								.elementAt(i)) ? 1
						: 0)) {

					((entries)).removeElementAt(i);

					// The return right after removal matters. Continuing the loop after
					// removeElementAt would shift the indices and skip elements.
					return;
				}
				i++;
			}
		}
	}

}
