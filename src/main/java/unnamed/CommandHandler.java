/*
 * Builds and caches one command listener that holds five LCDUI commands whose labels are decrypted
 * when the handler is constructed. The static initializer registers the class and fills the
 * constants table. The constructor then reads that table for every array size, slot index, byte
 * value, command type and priority it uses. For each command it fills a key byte array and a
 * longer data byte array, turns both into strings with StringDecoder.bytesToString, and passes
 * them to StringDecoder.decryptBlowfish to get the label. getInstance keeps the first instance it
 * builds in the static instance field and returns it on later calls.
 */
package unnamed;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * The static fields are shared across instances, while the commands are per instance. Because the
 * constructor is public, each direct call decodes all five labels again and does not touch the
 * cached instance.
 */
public final class CommandHandler implements CommandListener {
	private Command cmdBack;
	private Command addCommand;
	private Command cmdExit;
	private Command cmdHelp;
	private Command actionCommand;
	private List menuList;
	private Form entryForm;
	private Form form;
	private TextField inputField;
	private Image icon;
	private static Vector items;
	/**
	 * getInstance sets this on its first call and reuses it afterwards. Calling new
	 * CommandHandler() directly never assigns it.
	 */
	public static CommandHandler instance;
	public static boolean flagB;
	public static boolean flagC;
	public static ScreenManager display;
	public static boolean flagE;
	/**
	 * Supplies every number the constructor uses. The highest index read is 71, so the table needs
	 * at least 72 entries. Until initConstants runs it is null, and any shorter table makes the
	 * constructor throw ArrayIndexOutOfBoundsException.
	 */
	private static int[] constants;

	static {
		// Runs once, when the class is first initialized, before any instance can exist.
		Static.regClass(34);
		// The constructor reads constants on its first line of work. This call has to fill the
		// table here, because both getInstance and new trigger class initialization before the
		// constructor runs.
		initConstants();
	}

	public static CommandHandler getInstance() {
		// A new handler, with all its label decoding, is built only when isNull reports the cached
		// field as empty. Every later call returns the same object.
		if (isNull(instance)) {
			// If the constructor throws, the assignment never happens and instance stays as it
			// was. The next call then tries to build it again.
			instance = new CommandHandler();
		}
		return instance;
	}

	// Command labels are kept encrypted and decoded when the handler is built.
	public CommandHandler() {
		// loadItems runs before any label is decoded, so the command fields are still null while
		// it executes.
		loadItems();
		// The key array has constants[0] slots. Every second write stores constants[1], and the
		// writes in between store other table entries. Any slot that no index names keeps Java's
		// default of zero.
		byte[] backKeyBytes = new byte[constants[0]];
		backKeyBytes[constants[1]] = (byte) constants[1];
		backKeyBytes[constants[2]] = (byte) constants[3];
		backKeyBytes[constants[4]] = (byte) constants[1];
		backKeyBytes[constants[5]] = (byte) constants[6];
		backKeyBytes[constants[7]] = (byte) constants[1];
		backKeyBytes[constants[8]] = (byte) constants[9];
		backKeyBytes[constants[10]] = (byte) constants[1];
		backKeyBytes[constants[11]] = (byte) constants[12];
		backKeyBytes[constants[13]] = (byte) constants[1];
		backKeyBytes[constants[14]] = (byte) constants[15];
		backKeyBytes[constants[16]] = (byte) constants[1];
		backKeyBytes[constants[17]] = (byte) constants[12];
		backKeyBytes[constants[18]] = (byte) constants[1];
		backKeyBytes[constants[19]] = (byte) constants[20];
		backKeyBytes[constants[21]] = (byte) constants[1];
		backKeyBytes[constants[22]] = (byte) constants[3];
		// The key string is paired only with the data array built just after it. Each command has
		// its own key and data pair.
		String backKey = StringDecoder.bytesToString(backKeyBytes);
		// The data array has constants[23] slots and is also written at index constants[0] and
		// beyond. It must therefore be longer than the key array, or the write through
		// constants[0] throws.
		byte[] backDataBytes = new byte[constants[23]];
		backDataBytes[constants[1]] = (byte) constants[1];
		backDataBytes[constants[2]] = (byte) constants[24];
		backDataBytes[constants[4]] = (byte) constants[1];
		backDataBytes[constants[5]] = (byte) constants[24];
		backDataBytes[constants[7]] = (byte) constants[1];
		backDataBytes[constants[8]] = (byte) constants[3];
		backDataBytes[constants[10]] = (byte) constants[1];
		backDataBytes[constants[11]] = (byte) constants[25];
		backDataBytes[constants[13]] = (byte) constants[1];
		backDataBytes[constants[14]] = (byte) constants[26];
		backDataBytes[constants[16]] = (byte) constants[1];
		backDataBytes[constants[17]] = (byte) constants[27];
		backDataBytes[constants[18]] = (byte) constants[1];
		backDataBytes[constants[19]] = (byte) constants[28];
		backDataBytes[constants[21]] = (byte) constants[1];
		backDataBytes[constants[22]] = (byte) constants[29];
		backDataBytes[constants[0]] = (byte) constants[1];
		backDataBytes[constants[30]] = (byte) constants[31];
		backDataBytes[constants[32]] = (byte) constants[1];
		backDataBytes[constants[33]] = (byte) constants[34];
		backDataBytes[constants[35]] = (byte) constants[1];
		backDataBytes[constants[36]] = (byte) constants[37];
		backDataBytes[constants[38]] = (byte) constants[1];
		backDataBytes[constants[39]] = (byte) constants[40];
		// decryptBlowfish takes the key string first and the encrypted text second. The resulting
		// label goes to the Command constructor with type constants[11] and priority constants[2].
		this.cmdBack = new Command(StringDecoder.decryptBlowfish(backKey, StringDecoder.bytesToString(backDataBytes)), constants[11], constants[2]);
		// Same layout as the back key: constants[1] in every second slot, with different entries
		// in the slots between.
		byte[] addKeyBytes = new byte[constants[0]];
		addKeyBytes[constants[1]] = (byte) constants[1];
		addKeyBytes[constants[2]] = (byte) constants[6];
		addKeyBytes[constants[4]] = (byte) constants[1];
		addKeyBytes[constants[5]] = (byte) constants[41];
		addKeyBytes[constants[7]] = (byte) constants[1];
		addKeyBytes[constants[8]] = (byte) constants[42];
		addKeyBytes[constants[10]] = (byte) constants[1];
		addKeyBytes[constants[11]] = (byte) constants[42];
		addKeyBytes[constants[13]] = (byte) constants[1];
		addKeyBytes[constants[14]] = (byte) constants[43];
		addKeyBytes[constants[16]] = (byte) constants[1];
		addKeyBytes[constants[17]] = (byte) constants[44];
		addKeyBytes[constants[18]] = (byte) constants[1];
		addKeyBytes[constants[19]] = (byte) constants[45];
		addKeyBytes[constants[21]] = (byte) constants[1];
		addKeyBytes[constants[22]] = (byte) constants[41];
		String addKey = StringDecoder.bytesToString(addKeyBytes);
		// Same length and slot pattern as the back data array. Only the table entries written
		// between the constants[1] slots differ.
		byte[] addDataBytes = new byte[constants[23]];
		addDataBytes[constants[1]] = (byte) constants[1];
		addDataBytes[constants[2]] = (byte) constants[46];
		addDataBytes[constants[4]] = (byte) constants[1];
		addDataBytes[constants[5]] = (byte) constants[47];
		addDataBytes[constants[7]] = (byte) constants[1];
		addDataBytes[constants[8]] = (byte) constants[48];
		addDataBytes[constants[10]] = (byte) constants[1];
		addDataBytes[constants[11]] = (byte) constants[28];
		addDataBytes[constants[13]] = (byte) constants[1];
		addDataBytes[constants[14]] = (byte) constants[49];
		addDataBytes[constants[16]] = (byte) constants[1];
		addDataBytes[constants[17]] = (byte) constants[50];
		addDataBytes[constants[18]] = (byte) constants[1];
		addDataBytes[constants[19]] = (byte) constants[51];
		addDataBytes[constants[21]] = (byte) constants[1];
		addDataBytes[constants[22]] = (byte) constants[52];
		addDataBytes[constants[0]] = (byte) constants[1];
		addDataBytes[constants[30]] = (byte) constants[53];
		addDataBytes[constants[32]] = (byte) constants[1];
		addDataBytes[constants[33]] = (byte) constants[54];
		addDataBytes[constants[35]] = (byte) constants[1];
		addDataBytes[constants[36]] = (byte) constants[31];
		addDataBytes[constants[38]] = (byte) constants[1];
		addDataBytes[constants[39]] = (byte) constants[40];
		// Uses type constants[2] and priority constants[2]. In MIDP a lower priority value marks
		// the more important command within a type.
		this.addCommand = new Command(StringDecoder.decryptBlowfish(addKey, StringDecoder.bytesToString(addDataBytes)), constants[2], constants[2]);
		// Third key array, built with the same slot order as the first two.
		byte[] exitKeyBytes = new byte[constants[0]];
		exitKeyBytes[constants[1]] = (byte) constants[1];
		exitKeyBytes[constants[2]] = (byte) constants[12];
		exitKeyBytes[constants[4]] = (byte) constants[1];
		exitKeyBytes[constants[5]] = (byte) constants[9];
		exitKeyBytes[constants[7]] = (byte) constants[1];
		exitKeyBytes[constants[8]] = (byte) constants[55];
		exitKeyBytes[constants[10]] = (byte) constants[1];
		exitKeyBytes[constants[11]] = (byte) constants[20];
		exitKeyBytes[constants[13]] = (byte) constants[1];
		exitKeyBytes[constants[14]] = (byte) constants[15];
		exitKeyBytes[constants[16]] = (byte) constants[1];
		exitKeyBytes[constants[17]] = (byte) constants[12];
		exitKeyBytes[constants[18]] = (byte) constants[1];
		exitKeyBytes[constants[19]] = (byte) constants[15];
		exitKeyBytes[constants[21]] = (byte) constants[1];
		exitKeyBytes[constants[22]] = (byte) constants[20];
		String exitKey = StringDecoder.bytesToString(exitKeyBytes);
		// The last write in each data array puts constants[40] at index constants[39]. This is
		// true for all five commands, so every encrypted text ends with the same byte value.
		byte[] exitDataBytes = new byte[constants[23]];
		exitDataBytes[constants[1]] = (byte) constants[1];
		exitDataBytes[constants[2]] = (byte) constants[56];
		exitDataBytes[constants[4]] = (byte) constants[1];
		exitDataBytes[constants[5]] = (byte) constants[15];
		exitDataBytes[constants[7]] = (byte) constants[1];
		exitDataBytes[constants[8]] = (byte) constants[57];
		exitDataBytes[constants[10]] = (byte) constants[1];
		exitDataBytes[constants[11]] = (byte) constants[58];
		exitDataBytes[constants[13]] = (byte) constants[1];
		exitDataBytes[constants[14]] = (byte) constants[49];
		exitDataBytes[constants[16]] = (byte) constants[1];
		exitDataBytes[constants[17]] = (byte) constants[46];
		exitDataBytes[constants[18]] = (byte) constants[1];
		exitDataBytes[constants[19]] = (byte) constants[59];
		exitDataBytes[constants[21]] = (byte) constants[1];
		exitDataBytes[constants[22]] = (byte) constants[50];
		exitDataBytes[constants[0]] = (byte) constants[1];
		exitDataBytes[constants[30]] = (byte) constants[60];
		exitDataBytes[constants[32]] = (byte) constants[1];
		exitDataBytes[constants[33]] = (byte) constants[61];
		exitDataBytes[constants[35]] = (byte) constants[1];
		exitDataBytes[constants[36]] = (byte) constants[62];
		exitDataBytes[constants[38]] = (byte) constants[1];
		exitDataBytes[constants[39]] = (byte) constants[40];
		// Exit shares type constants[2] with addCommand but has priority constants[4]. The device
		// orders the two by that difference.
		this.cmdExit = new Command(StringDecoder.decryptBlowfish(exitKey, StringDecoder.bytesToString(exitDataBytes)), constants[2], constants[4]);
		// Fourth key array, again with constants[1] written in every second slot.
		byte[] helpKeyBytes = new byte[constants[0]];
		helpKeyBytes[constants[1]] = (byte) constants[1];
		helpKeyBytes[constants[2]] = (byte) constants[15];
		helpKeyBytes[constants[4]] = (byte) constants[1];
		helpKeyBytes[constants[5]] = (byte) constants[6];
		helpKeyBytes[constants[7]] = (byte) constants[1];
		helpKeyBytes[constants[8]] = (byte) constants[15];
		helpKeyBytes[constants[10]] = (byte) constants[1];
		helpKeyBytes[constants[11]] = (byte) constants[20];
		helpKeyBytes[constants[13]] = (byte) constants[1];
		helpKeyBytes[constants[14]] = (byte) constants[20];
		helpKeyBytes[constants[16]] = (byte) constants[1];
		helpKeyBytes[constants[17]] = (byte) constants[63];
		helpKeyBytes[constants[18]] = (byte) constants[1];
		helpKeyBytes[constants[19]] = (byte) constants[53];
		helpKeyBytes[constants[21]] = (byte) constants[1];
		helpKeyBytes[constants[22]] = (byte) constants[55];
		String helpKey = StringDecoder.bytesToString(helpKeyBytes);
		// Fourth data array, filled in the same slot order as the others, down to the shared final
		// byte.
		byte[] helpDataBytes = new byte[constants[23]];
		helpDataBytes[constants[1]] = (byte) constants[1];
		helpDataBytes[constants[2]] = (byte) constants[20];
		helpDataBytes[constants[4]] = (byte) constants[1];
		helpDataBytes[constants[5]] = (byte) constants[64];
		helpDataBytes[constants[7]] = (byte) constants[1];
		helpDataBytes[constants[8]] = (byte) constants[65];
		helpDataBytes[constants[10]] = (byte) constants[1];
		helpDataBytes[constants[11]] = (byte) constants[66];
		helpDataBytes[constants[13]] = (byte) constants[1];
		helpDataBytes[constants[14]] = (byte) constants[25];
		helpDataBytes[constants[16]] = (byte) constants[1];
		helpDataBytes[constants[17]] = (byte) constants[64];
		helpDataBytes[constants[18]] = (byte) constants[1];
		helpDataBytes[constants[19]] = (byte) constants[20];
		helpDataBytes[constants[21]] = (byte) constants[1];
		helpDataBytes[constants[22]] = (byte) constants[31];
		helpDataBytes[constants[0]] = (byte) constants[1];
		helpDataBytes[constants[30]] = (byte) constants[65];
		helpDataBytes[constants[32]] = (byte) constants[1];
		helpDataBytes[constants[33]] = (byte) constants[67];
		helpDataBytes[constants[35]] = (byte) constants[1];
		helpDataBytes[constants[36]] = (byte) constants[31];
		helpDataBytes[constants[38]] = (byte) constants[1];
		helpDataBytes[constants[39]] = (byte) constants[40];
		// Help is the only command given type constants[7]. Its priority, constants[2], is the
		// same as back, add and the action command.
		this.cmdHelp = new Command(StringDecoder.decryptBlowfish(helpKey, StringDecoder.bytesToString(helpDataBytes)), constants[7], constants[2]);
		// Fifth key array. Only the values in the slots between the constants[1] writes separate
		// it from the others.
		byte[] actionKeyBytes = new byte[constants[0]];
		actionKeyBytes[constants[1]] = (byte) constants[1];
		actionKeyBytes[constants[2]] = (byte) constants[12];
		actionKeyBytes[constants[4]] = (byte) constants[1];
		actionKeyBytes[constants[5]] = (byte) constants[61];
		actionKeyBytes[constants[7]] = (byte) constants[1];
		actionKeyBytes[constants[8]] = (byte) constants[6];
		actionKeyBytes[constants[10]] = (byte) constants[1];
		actionKeyBytes[constants[11]] = (byte) constants[43];
		actionKeyBytes[constants[13]] = (byte) constants[1];
		actionKeyBytes[constants[14]] = (byte) constants[41];
		actionKeyBytes[constants[16]] = (byte) constants[1];
		actionKeyBytes[constants[17]] = (byte) constants[12];
		actionKeyBytes[constants[18]] = (byte) constants[1];
		actionKeyBytes[constants[19]] = (byte) constants[43];
		actionKeyBytes[constants[21]] = (byte) constants[1];
		actionKeyBytes[constants[22]] = (byte) constants[41];
		String actionKey = StringDecoder.bytesToString(actionKeyBytes);
		// Last data array. Like the others it must fit index constants[39], so constants[23] has
		// to exceed that value.
		byte[] actionDataBytes = new byte[constants[23]];
		actionDataBytes[constants[1]] = (byte) constants[1];
		actionDataBytes[constants[2]] = (byte) constants[64];
		actionDataBytes[constants[4]] = (byte) constants[1];
		actionDataBytes[constants[5]] = (byte) constants[68];
		actionDataBytes[constants[7]] = (byte) constants[1];
		actionDataBytes[constants[8]] = (byte) constants[68];
		actionDataBytes[constants[10]] = (byte) constants[1];
		actionDataBytes[constants[11]] = (byte) constants[41];
		actionDataBytes[constants[13]] = (byte) constants[1];
		actionDataBytes[constants[14]] = (byte) constants[69];
		actionDataBytes[constants[16]] = (byte) constants[1];
		actionDataBytes[constants[17]] = (byte) constants[31];
		actionDataBytes[constants[18]] = (byte) constants[1];
		actionDataBytes[constants[19]] = (byte) constants[70];
		actionDataBytes[constants[21]] = (byte) constants[1];
		actionDataBytes[constants[22]] = (byte) constants[9];
		actionDataBytes[constants[0]] = (byte) constants[1];
		actionDataBytes[constants[30]] = (byte) constants[71];
		actionDataBytes[constants[32]] = (byte) constants[1];
		actionDataBytes[constants[33]] = (byte) constants[24];
		actionDataBytes[constants[35]] = (byte) constants[1];
		actionDataBytes[constants[36]] = (byte) constants[12];
		actionDataBytes[constants[38]] = (byte) constants[1];
		actionDataBytes[constants[39]] = (byte) constants[40];
		// Gets the same type and priority as cmdBack, constants[11] and constants[2]. After this
		// all five command fields are set, but the constructor attaches none of them to a screen
		// or listener.
		this.actionCommand = new Command(StringDecoder.decryptBlowfish(actionKey, StringDecoder.bytesToString(actionDataBytes)), constants[11], constants[2]);
	}

}
