/*
 * Provides one shared ChatClient3 object, reached through getInstance, that serves as a
 * CommandListener for the MIDP user interface. Loading the class first calls Static.regClass and
 * then initStatics, and both finish before any constructor can run. The constructor calls
 * loadEntries and then builds five Command objects. Each label comes from
 * StringDecoder.decryptBlowfish, which receives two strings built from byte arrays filled from the
 * constants table. The type and priority of every Command also come from that table, so the table
 * controls both the label text and how the device places each command.
 */
package app.net2;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * The class is final and is normally reached through getInstance. Its constructor is public,
 * though, so any caller can still make extra instances that do not replace the shared one.
 */
public final class ChatClient3 implements CommandListener {
	/**
	 * All five Command fields are assigned only in the constructor. Each holds the label produced
	 * by its own pair of byte arrays.
	 */
	private Command backCommand;
	private Command cmdBack;
	private Command backCommand2;
	private Command helpCommand;
	private Command cancelCommand;
	private List itemList;
	private Form editForm;
	private Form form;
	private TextField inputField;
	private Image icon;
	/**
	 * This Vector is static, so every instance shares it rather than each owning its own list.
	 */
	private static Vector items;
	/**
	 * Holds the shared instance. getInstance fills it on first use, and because the field is
	 * public, other code can also read or replace it directly.
	 */
	public static ChatClient3 instance;
	public static boolean loaded;
	public static boolean active;
	public static LineBuffer handler;
	public static boolean active2;
	/**
	 * The constructor reads this table for every array length, every index, every byte value, and
	 * every Command type and priority. It must therefore hold at least 72 entries before the first
	 * instance is built, or the constructor fails with an index error.
	 */
	private static int[] constants;
	static {
		// Registration runs before initStatics, and that order is kept every time the class loads.
		Static.regClass(67);
		// This runs inside the static initializer. Java completes that block before any
		// constructor can run, so anything it prepares is ready when the constructor reads
		// constants.
		initStatics();
	}
	public static ChatClient3 getInstance() {
		// A new object is built only when isNull reports the field as unset. Later calls skip this
		// step and return the same object.
		if(isNull(instance))
			instance = new ChatClient3();
		return instance;
	}
	/**
	 * Work happens in a fixed order: loadEntries runs first, and then the five commands are built
	 * one after another. An exception in any step leaves the later Command fields unassigned.
	 */
	public ChatClient3() {
		loadEntries();
		// Command labels are decoded from obfuscated byte arrays
		byte[] temp_b_11 = new byte[constants[0]];
		// The first array of a pair has length constants[0]. Every index written here, up to
		// constants[22], must be below that length. Any slot that is not written keeps Java's
		// default byte value.
		temp_b_11[constants[1]] = (byte) constants[1];
		temp_b_11[constants[2]] = (byte) constants[3];
		temp_b_11[constants[4]] = (byte) constants[1];
		temp_b_11[constants[5]] = (byte) constants[6];
		temp_b_11[constants[7]] = (byte) constants[1];
		temp_b_11[constants[8]] = (byte) constants[9];
		temp_b_11[constants[10]] = (byte) constants[1];
		temp_b_11[constants[11]] = (byte) constants[12];
		temp_b_11[constants[13]] = (byte) constants[1];
		temp_b_11[constants[14]] = (byte) constants[15];
		temp_b_11[constants[16]] = (byte) constants[1];
		temp_b_11[constants[17]] = (byte) constants[12];
		temp_b_11[constants[18]] = (byte) constants[1];
		temp_b_11[constants[19]] = (byte) constants[20];
		temp_b_11[constants[21]] = (byte) constants[1];
		temp_b_11[constants[22]] = (byte) constants[3];
		// The finished first array becomes a string through bytesToString. That string is the
		// first argument to decryptBlowfish.
		String temp_s_11 = StringDecoder.bytesToString(temp_b_11);
		// The second array of a pair has length constants[23]. It also writes slots at
		// constants[0] and constants[30] through constants[39], so constants[23] must be larger
		// than each of those indices.
		byte[] temp_b_12 = new byte[constants[23]];
		temp_b_12[constants[1]] = (byte) constants[1];
		temp_b_12[constants[2]] = (byte) constants[24];
		temp_b_12[constants[4]] = (byte) constants[1];
		temp_b_12[constants[5]] = (byte) constants[24];
		temp_b_12[constants[7]] = (byte) constants[1];
		temp_b_12[constants[8]] = (byte) constants[3];
		temp_b_12[constants[10]] = (byte) constants[1];
		temp_b_12[constants[11]] = (byte) constants[25];
		temp_b_12[constants[13]] = (byte) constants[1];
		temp_b_12[constants[14]] = (byte) constants[26];
		temp_b_12[constants[16]] = (byte) constants[1];
		temp_b_12[constants[17]] = (byte) constants[27];
		temp_b_12[constants[18]] = (byte) constants[1];
		temp_b_12[constants[19]] = (byte) constants[28];
		temp_b_12[constants[21]] = (byte) constants[1];
		temp_b_12[constants[22]] = (byte) constants[29];
		temp_b_12[constants[0]] = (byte) constants[1];
		temp_b_12[constants[30]] = (byte) constants[31];
		temp_b_12[constants[32]] = (byte) constants[1];
		temp_b_12[constants[33]] = (byte) constants[34];
		temp_b_12[constants[35]] = (byte) constants[1];
		temp_b_12[constants[36]] = (byte) constants[37];
		temp_b_12[constants[38]] = (byte) constants[1];
		temp_b_12[constants[39]] = (byte) constants[40];
		// decryptBlowfish takes the first string and the second string, and its result becomes the
		// label. The Command uses constants[11] as its type and constants[2] as its priority.
		backCommand = new Command(StringDecoder.decryptBlowfish(temp_s_11,StringDecoder.bytesToString(temp_b_12)),constants[11],constants[2]);
		// This pair is built the same way as the one above, but with different values. Only the
		// bytes decide which label the pair yields.
		byte[] temp_b_13 = new byte[constants[0]];
		temp_b_13[constants[1]] = (byte) constants[1];
		temp_b_13[constants[2]] = (byte) constants[6];
		temp_b_13[constants[4]] = (byte) constants[1];
		temp_b_13[constants[5]] = (byte) constants[41];
		temp_b_13[constants[7]] = (byte) constants[1];
		temp_b_13[constants[8]] = (byte) constants[42];
		temp_b_13[constants[10]] = (byte) constants[1];
		temp_b_13[constants[11]] = (byte) constants[42];
		temp_b_13[constants[13]] = (byte) constants[1];
		temp_b_13[constants[14]] = (byte) constants[43];
		temp_b_13[constants[16]] = (byte) constants[1];
		temp_b_13[constants[17]] = (byte) constants[44];
		temp_b_13[constants[18]] = (byte) constants[1];
		temp_b_13[constants[19]] = (byte) constants[45];
		temp_b_13[constants[21]] = (byte) constants[1];
		temp_b_13[constants[22]] = (byte) constants[41];
		String temp_s_13 = StringDecoder.bytesToString(temp_b_13);
		// This second array uses the same index pattern and length as the earlier key-side array.
		// Only the values stored at its odd-listed slots differ.
		byte[] temp_b_14 = new byte[constants[23]];
		temp_b_14[constants[1]] = (byte) constants[1];
		temp_b_14[constants[2]] = (byte) constants[46];
		temp_b_14[constants[4]] = (byte) constants[1];
		temp_b_14[constants[5]] = (byte) constants[47];
		temp_b_14[constants[7]] = (byte) constants[1];
		temp_b_14[constants[8]] = (byte) constants[48];
		temp_b_14[constants[10]] = (byte) constants[1];
		temp_b_14[constants[11]] = (byte) constants[28];
		temp_b_14[constants[13]] = (byte) constants[1];
		temp_b_14[constants[14]] = (byte) constants[49];
		temp_b_14[constants[16]] = (byte) constants[1];
		temp_b_14[constants[17]] = (byte) constants[50];
		temp_b_14[constants[18]] = (byte) constants[1];
		temp_b_14[constants[19]] = (byte) constants[51];
		temp_b_14[constants[21]] = (byte) constants[1];
		temp_b_14[constants[22]] = (byte) constants[52];
		temp_b_14[constants[0]] = (byte) constants[1];
		temp_b_14[constants[30]] = (byte) constants[53];
		temp_b_14[constants[32]] = (byte) constants[1];
		temp_b_14[constants[33]] = (byte) constants[54];
		temp_b_14[constants[35]] = (byte) constants[1];
		temp_b_14[constants[36]] = (byte) constants[31];
		temp_b_14[constants[38]] = (byte) constants[1];
		temp_b_14[constants[39]] = (byte) constants[40];
		// This command takes constants[2] as both its type and its priority. As a result, it is
		// ranked by the same number that sets its type.
		cmdBack = new Command(StringDecoder.decryptBlowfish(temp_s_13,StringDecoder.bytesToString(temp_b_14)),constants[2],constants[2]);
		// The third pair follows the same layout. Its values come from entries such as
		// constants[55] through constants[62].
		byte[] temp_b_15 = new byte[constants[0]];
		temp_b_15[constants[1]] = (byte) constants[1];
		temp_b_15[constants[2]] = (byte) constants[12];
		temp_b_15[constants[4]] = (byte) constants[1];
		temp_b_15[constants[5]] = (byte) constants[9];
		temp_b_15[constants[7]] = (byte) constants[1];
		temp_b_15[constants[8]] = (byte) constants[55];
		temp_b_15[constants[10]] = (byte) constants[1];
		temp_b_15[constants[11]] = (byte) constants[20];
		temp_b_15[constants[13]] = (byte) constants[1];
		temp_b_15[constants[14]] = (byte) constants[15];
		temp_b_15[constants[16]] = (byte) constants[1];
		temp_b_15[constants[17]] = (byte) constants[12];
		temp_b_15[constants[18]] = (byte) constants[1];
		temp_b_15[constants[19]] = (byte) constants[15];
		temp_b_15[constants[21]] = (byte) constants[1];
		temp_b_15[constants[22]] = (byte) constants[20];
		String temp_s_15 = StringDecoder.bytesToString(temp_b_15);
		byte[] temp_b_16 = new byte[constants[23]];
		temp_b_16[constants[1]] = (byte) constants[1];
		temp_b_16[constants[2]] = (byte) constants[56];
		temp_b_16[constants[4]] = (byte) constants[1];
		temp_b_16[constants[5]] = (byte) constants[15];
		temp_b_16[constants[7]] = (byte) constants[1];
		temp_b_16[constants[8]] = (byte) constants[57];
		temp_b_16[constants[10]] = (byte) constants[1];
		temp_b_16[constants[11]] = (byte) constants[58];
		temp_b_16[constants[13]] = (byte) constants[1];
		temp_b_16[constants[14]] = (byte) constants[49];
		temp_b_16[constants[16]] = (byte) constants[1];
		temp_b_16[constants[17]] = (byte) constants[46];
		temp_b_16[constants[18]] = (byte) constants[1];
		temp_b_16[constants[19]] = (byte) constants[59];
		temp_b_16[constants[21]] = (byte) constants[1];
		temp_b_16[constants[22]] = (byte) constants[50];
		temp_b_16[constants[0]] = (byte) constants[1];
		temp_b_16[constants[30]] = (byte) constants[60];
		temp_b_16[constants[32]] = (byte) constants[1];
		temp_b_16[constants[33]] = (byte) constants[61];
		temp_b_16[constants[35]] = (byte) constants[1];
		temp_b_16[constants[36]] = (byte) constants[62];
		temp_b_16[constants[38]] = (byte) constants[1];
		temp_b_16[constants[39]] = (byte) constants[40];
		// This command shares its type, constants[2], with cmdBack but takes constants[4] as its
		// priority. When the two values differ, MIDP ranks the lower priority number as more
		// important when placing the two commands.
		backCommand2 = new Command(StringDecoder.decryptBlowfish(temp_s_15,StringDecoder.bytesToString(temp_b_16)),constants[2],constants[4]);
		// The fourth pair reuses the same index positions. Its label differs only through the
		// values drawn from the table.
		byte[] temp_b_17 = new byte[constants[0]];
		temp_b_17[constants[1]] = (byte) constants[1];
		temp_b_17[constants[2]] = (byte) constants[15];
		temp_b_17[constants[4]] = (byte) constants[1];
		temp_b_17[constants[5]] = (byte) constants[6];
		temp_b_17[constants[7]] = (byte) constants[1];
		temp_b_17[constants[8]] = (byte) constants[15];
		temp_b_17[constants[10]] = (byte) constants[1];
		temp_b_17[constants[11]] = (byte) constants[20];
		temp_b_17[constants[13]] = (byte) constants[1];
		temp_b_17[constants[14]] = (byte) constants[20];
		temp_b_17[constants[16]] = (byte) constants[1];
		temp_b_17[constants[17]] = (byte) constants[63];
		temp_b_17[constants[18]] = (byte) constants[1];
		temp_b_17[constants[19]] = (byte) constants[53];
		temp_b_17[constants[21]] = (byte) constants[1];
		temp_b_17[constants[22]] = (byte) constants[55];
		String temp_s_17 = StringDecoder.bytesToString(temp_b_17);
		byte[] temp_b_18 = new byte[constants[23]];
		temp_b_18[constants[1]] = (byte) constants[1];
		temp_b_18[constants[2]] = (byte) constants[20];
		temp_b_18[constants[4]] = (byte) constants[1];
		temp_b_18[constants[5]] = (byte) constants[64];
		temp_b_18[constants[7]] = (byte) constants[1];
		temp_b_18[constants[8]] = (byte) constants[65];
		temp_b_18[constants[10]] = (byte) constants[1];
		temp_b_18[constants[11]] = (byte) constants[66];
		temp_b_18[constants[13]] = (byte) constants[1];
		temp_b_18[constants[14]] = (byte) constants[25];
		temp_b_18[constants[16]] = (byte) constants[1];
		temp_b_18[constants[17]] = (byte) constants[64];
		temp_b_18[constants[18]] = (byte) constants[1];
		temp_b_18[constants[19]] = (byte) constants[20];
		temp_b_18[constants[21]] = (byte) constants[1];
		temp_b_18[constants[22]] = (byte) constants[31];
		temp_b_18[constants[0]] = (byte) constants[1];
		temp_b_18[constants[30]] = (byte) constants[65];
		temp_b_18[constants[32]] = (byte) constants[1];
		temp_b_18[constants[33]] = (byte) constants[67];
		temp_b_18[constants[35]] = (byte) constants[1];
		temp_b_18[constants[36]] = (byte) constants[31];
		temp_b_18[constants[38]] = (byte) constants[1];
		temp_b_18[constants[39]] = (byte) constants[40];
		// The type is constants[7] and the priority is constants[2]. It shares that priority with
		// backCommand, cmdBack and cancelCommand.
		helpCommand = new Command(StringDecoder.decryptBlowfish(temp_s_17,StringDecoder.bytesToString(temp_b_18)),constants[7],constants[2]);
		// The last pair is built the same way. Its values include entries up to constants[71], the
		// highest index the constructor reads.
		byte[] temp_b_19 = new byte[constants[0]];
		temp_b_19[constants[1]] = (byte) constants[1];
		temp_b_19[constants[2]] = (byte) constants[12];
		temp_b_19[constants[4]] = (byte) constants[1];
		temp_b_19[constants[5]] = (byte) constants[61];
		temp_b_19[constants[7]] = (byte) constants[1];
		temp_b_19[constants[8]] = (byte) constants[6];
		temp_b_19[constants[10]] = (byte) constants[1];
		temp_b_19[constants[11]] = (byte) constants[43];
		temp_b_19[constants[13]] = (byte) constants[1];
		temp_b_19[constants[14]] = (byte) constants[41];
		temp_b_19[constants[16]] = (byte) constants[1];
		temp_b_19[constants[17]] = (byte) constants[12];
		temp_b_19[constants[18]] = (byte) constants[1];
		temp_b_19[constants[19]] = (byte) constants[43];
		temp_b_19[constants[21]] = (byte) constants[1];
		temp_b_19[constants[22]] = (byte) constants[41];
		String temp_s_19 = StringDecoder.bytesToString(temp_b_19);
		byte[] temp_b_20 = new byte[constants[23]];
		temp_b_20[constants[1]] = (byte) constants[1];
		temp_b_20[constants[2]] = (byte) constants[64];
		temp_b_20[constants[4]] = (byte) constants[1];
		temp_b_20[constants[5]] = (byte) constants[68];
		temp_b_20[constants[7]] = (byte) constants[1];
		temp_b_20[constants[8]] = (byte) constants[68];
		temp_b_20[constants[10]] = (byte) constants[1];
		temp_b_20[constants[11]] = (byte) constants[41];
		temp_b_20[constants[13]] = (byte) constants[1];
		temp_b_20[constants[14]] = (byte) constants[69];
		temp_b_20[constants[16]] = (byte) constants[1];
		temp_b_20[constants[17]] = (byte) constants[31];
		temp_b_20[constants[18]] = (byte) constants[1];
		temp_b_20[constants[19]] = (byte) constants[70];
		temp_b_20[constants[21]] = (byte) constants[1];
		temp_b_20[constants[22]] = (byte) constants[9];
		temp_b_20[constants[0]] = (byte) constants[1];
		temp_b_20[constants[30]] = (byte) constants[71];
		temp_b_20[constants[32]] = (byte) constants[1];
		temp_b_20[constants[33]] = (byte) constants[24];
		temp_b_20[constants[35]] = (byte) constants[1];
		temp_b_20[constants[36]] = (byte) constants[12];
		temp_b_20[constants[38]] = (byte) constants[1];
		temp_b_20[constants[39]] = (byte) constants[40];
		// The type constants[11] and priority constants[2] match backCommand exactly. The two are
		// still separate Command objects, so a listener can tell them apart only by reference, not
		// by type or priority.
		cancelCommand = new Command(StringDecoder.decryptBlowfish(temp_s_19,StringDecoder.bytesToString(temp_b_20)),constants[11],constants[2]);
	}

}
