/*
 * Runs a start screen that slides an image down toward a panel and types a decrypted caption into
 * that panel one character at a time. Once the image comes to rest, the screen either resumes a
 * session from a stored record or opens a page in the left panel. randomPiece loads the screen's
 * images from sections of a resource holding separated byte values, and it starts a background
 * thread. networkLoop polls a server, sending a handshake and then reading either a message or a
 * message block plus a server list into MainApp and the shared ServerList fields. Every string is
 * rebuilt where it is used from the int table filled by initConstants and passed through
 * StringCipher, so the static initializer must fill that table before any other member runs;
 * clears empties all static state, and cinitclone must then run again.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * A single shared screen built on MainCanvas: randomPiece creates the one instance and prepares
 * its images. activate, update and render then drive the slide, the typing and the login step,
 * while networkLoop shares the static fields with these screen methods.
 */
public class SplashScreen extends MainCanvas {

	/**
	 * The one screen object handed out by randomPiece; created on the first call and kept until
	 * clears sets it back to null.
	 */
	private static SplashScreen instance;
	/**
	 * Image drawn by render at the current scroll position; loaded by randomPiece from section
	 * constants[0] of the resource, and null when the loaded bytes do not form an image.
	 */
	private static Image image;
	/**
	 * Caption that update types out; decrypted only when null in activate. Because it is static,
	 * later activations reuse it until cinitclone or clears resets it. update reads its length, so
	 * activate must run before the first update.
	 */
	private static String fullText;
	/**
	 * Vertical position of the image; reset in activate, grown by update on every frame and pinned
	 * just above the panel, the same point at which login is triggered.
	 */
	private int scrollY;
	/**
	 * Panel size, taken from table entries in activate; render passes both to Drawing.drawPanel.
	 */
	private int panelWidth;
	private int panelHeight;
	/**
	 * Top-left corner of the panel, derived in activate from the screen size. render places the
	 * panel, the caption box and the typed text relative to panelY, and update measures its scroll
	 * limit from it.
	 */
	private int panelX;
	private int panelY;
	/**
	 * Prefix of fullText shown so far. It grows by one character per qualifying update and is
	 * never shortened, and activate does not reset it, so a second activation of the same instance
	 * continues typing where the first stopped.
	 */
	private String typedText = "";
	/**
	 * Index of the next fullText character to append; starts at the same table entry that every
	 * loop in this class starts from.
	 */
	private int typeIndex = SplashScreen.constants[0];
	/**
	 * Time of the last appended character in milliseconds; the starting 0 lets the first check
	 * pass at once, because any current clock reading is far more than 100 ms past it.
	 */
	private long lastTypeTime = 0L;
	/**
	 * Time at which login was first triggered; 0 means not yet. update calls login only while this
	 * is 0, so login runs once until cinitclone or clears puts 0 back. It is static, so a new
	 * instance does not reset it.
	 */
	public static long lastAttemptTime;
	/**
	 * Receives three entries for each server response that parses completely; randomPiece replaces
	 * it with a new empty list on every call.
	 */
	public static ServerList responseLines;
	/**
	 * Set to the empty string in cinitclone and to null in clears; nothing else in this class
	 * reads or writes it.
	 */
	public static String playerName;
	/**
	 * Loop condition of networkLoop. It is set from a table entry after a fully parsed server
	 * list, and clears sets it to false, which ends the loop at its next check.
	 */
	public static boolean running;
	/**
	 * True once the server's status line matched the expected value. While false, each polling
	 * pass sends the handshake line first; after it turns true, later passes skip the handshake
	 * and read the status straight away.
	 */
	public static boolean authenticated;
	/**
	 * Gets one trimmed recipient per element of the recipients line, added only on a pass whose
	 * server list parsed completely.
	 */
	public static ServerList pendingLines;
	/**
	 * Set from a table entry right after the handshake is sent. While false, networkLoop calls
	 * GameCanvas.showExit at the top of every pass; in this class only clears sets it back to
	 * false.
	 */
	public static boolean needsRefresh;
	// Index table used to assemble the encoded strings
	private static int[] constants;

	static {
		// Passes id 72 to Static.regClass before any static field of this class is set up.
		Static.regClass(72);
		// Must run inside the static initializer because it fills the constants table. Every
		// method and the instance field typeIndex read that table, so no member may run before
		// this call.
		cinitclone();
	}

	/**
	 * Loads both images, resets the response list, starts a background thread and returns the
	 * shared instance. The image and the logo use byte arrays filled from identical table entries,
	 * so both decrypt to the same resource name and differ only in which section parseByteArray
	 * reads. Image data that createImage rejects leaves the target null. All of this repeats on
	 * every call, including starting another thread, even when the instance already exists.
	 */
	public static SplashScreen randomPiece() {
		// Key for the resource name: every even slot receives constants[0], the odd slots carry
		// the varying entries, and pairsToString turns the whole array into the key string.
		byte[] imageKeyBytes = new byte[constants[1]];
		imageKeyBytes[constants[0]] = (byte) constants[0];
		imageKeyBytes[constants[2]] = (byte) constants[3];
		imageKeyBytes[constants[4]] = (byte) constants[0];
		imageKeyBytes[constants[5]] = (byte) constants[6];
		imageKeyBytes[constants[7]] = (byte) constants[0];
		imageKeyBytes[constants[8]] = (byte) constants[9];
		imageKeyBytes[constants[10]] = (byte) constants[0];
		imageKeyBytes[constants[11]] = (byte) constants[12];
		imageKeyBytes[constants[13]] = (byte) constants[0];
		imageKeyBytes[constants[14]] = (byte) constants[15];
		imageKeyBytes[constants[16]] = (byte) constants[0];
		imageKeyBytes[constants[17]] = (byte) constants[18];
		imageKeyBytes[constants[19]] = (byte) constants[0];
		imageKeyBytes[constants[20]] = (byte) constants[12];
		imageKeyBytes[constants[21]] = (byte) constants[0];
		imageKeyBytes[constants[22]] = (byte) constants[23];
		// The key string is built first and the ciphertext next; both go to blowfishDecrypt
		// together below.
		String imageKey = StringCipher.pairsToString(imageKeyBytes);
		// Ciphertext of the resource name, in the same layout of constants[0] in the even slots
		// and varying entries in the odd ones, with length constants[24].
		byte[] imageDataBytes = new byte[constants[24]];
		imageDataBytes[constants[0]] = (byte) constants[0];
		imageDataBytes[constants[2]] = (byte) constants[25];
		imageDataBytes[constants[4]] = (byte) constants[0];
		imageDataBytes[constants[5]] = (byte) constants[26];
		imageDataBytes[constants[7]] = (byte) constants[0];
		imageDataBytes[constants[8]] = (byte) constants[27];
		imageDataBytes[constants[10]] = (byte) constants[0];
		imageDataBytes[constants[11]] = (byte) constants[28];
		imageDataBytes[constants[13]] = (byte) constants[0];
		imageDataBytes[constants[14]] = (byte) constants[29];
		imageDataBytes[constants[16]] = (byte) constants[0];
		imageDataBytes[constants[17]] = (byte) constants[26];
		imageDataBytes[constants[19]] = (byte) constants[0];
		imageDataBytes[constants[20]] = (byte) constants[9];
		imageDataBytes[constants[21]] = (byte) constants[0];
		imageDataBytes[constants[22]] = (byte) constants[30];
		imageDataBytes[constants[1]] = (byte) constants[0];
		imageDataBytes[constants[31]] = (byte) constants[32];
		imageDataBytes[constants[33]] = (byte) constants[0];
		imageDataBytes[constants[34]] = (byte) constants[35];
		imageDataBytes[constants[36]] = (byte) constants[0];
		imageDataBytes[constants[37]] = (byte) constants[38];
		imageDataBytes[constants[39]] = (byte) constants[0];
		imageDataBytes[constants[40]] = (byte) constants[41];
		imageDataBytes[constants[42]] = (byte) constants[0];
		imageDataBytes[constants[43]] = (byte) constants[44];
		imageDataBytes[constants[45]] = (byte) constants[0];
		imageDataBytes[constants[46]] = (byte) constants[38];
		imageDataBytes[constants[47]] = (byte) constants[0];
		imageDataBytes[constants[48]] = (byte) constants[49];
		imageDataBytes[constants[50]] = (byte) constants[0];
		imageDataBytes[constants[51]] = (byte) constants[52];
		imageDataBytes[constants[53]] = (byte) constants[0];
		imageDataBytes[constants[54]] = (byte) constants[55];
		imageDataBytes[constants[56]] = (byte) constants[0];
		imageDataBytes[constants[57]] = (byte) constants[58];
		imageDataBytes[constants[59]] = (byte) constants[0];
		imageDataBytes[constants[60]] = (byte) constants[29];
		imageDataBytes[constants[61]] = (byte) constants[0];
		imageDataBytes[constants[62]] = (byte) constants[63];
		imageDataBytes[constants[64]] = (byte) constants[0];
		imageDataBytes[constants[65]] = (byte) constants[66];
		imageDataBytes[constants[67]] = (byte) constants[0];
		imageDataBytes[constants[68]] = (byte) constants[69];
		imageDataBytes[constants[70]] = (byte) constants[0];
		imageDataBytes[constants[71]] = (byte) constants[72];
		imageDataBytes[constants[73]] = (byte) constants[0];
		imageDataBytes[constants[74]] = (byte) constants[72];
		// Decrypts the name, reads section constants[0] of that resource as bytes and decodes
		// them. The result replaces the static image even when it is null.
		image = loadImage(parseByteArray(
				StringCipher.blowfishDecrypt(imageKey, StringCipher.pairsToString(imageDataBytes)), constants[0]));
		// Logo key, built from exactly the same entries as imageKeyBytes, slot for slot.
		byte[] logoKeyBytes = new byte[constants[1]];
		logoKeyBytes[constants[0]] = (byte) constants[0];
		logoKeyBytes[constants[2]] = (byte) constants[3];
		logoKeyBytes[constants[4]] = (byte) constants[0];
		logoKeyBytes[constants[5]] = (byte) constants[6];
		logoKeyBytes[constants[7]] = (byte) constants[0];
		logoKeyBytes[constants[8]] = (byte) constants[9];
		logoKeyBytes[constants[10]] = (byte) constants[0];
		logoKeyBytes[constants[11]] = (byte) constants[12];
		logoKeyBytes[constants[13]] = (byte) constants[0];
		logoKeyBytes[constants[14]] = (byte) constants[15];
		logoKeyBytes[constants[16]] = (byte) constants[0];
		logoKeyBytes[constants[17]] = (byte) constants[18];
		logoKeyBytes[constants[19]] = (byte) constants[0];
		logoKeyBytes[constants[20]] = (byte) constants[12];
		logoKeyBytes[constants[21]] = (byte) constants[0];
		logoKeyBytes[constants[22]] = (byte) constants[23];
		String logoKey = StringCipher.pairsToString(logoKeyBytes);
		// Logo ciphertext, also identical to imageDataBytes, so the same resource text is loaded a
		// second time.
		byte[] logoDataBytes = new byte[constants[24]];
		logoDataBytes[constants[0]] = (byte) constants[0];
		logoDataBytes[constants[2]] = (byte) constants[25];
		logoDataBytes[constants[4]] = (byte) constants[0];
		logoDataBytes[constants[5]] = (byte) constants[26];
		logoDataBytes[constants[7]] = (byte) constants[0];
		logoDataBytes[constants[8]] = (byte) constants[27];
		logoDataBytes[constants[10]] = (byte) constants[0];
		logoDataBytes[constants[11]] = (byte) constants[28];
		logoDataBytes[constants[13]] = (byte) constants[0];
		logoDataBytes[constants[14]] = (byte) constants[29];
		logoDataBytes[constants[16]] = (byte) constants[0];
		logoDataBytes[constants[17]] = (byte) constants[26];
		logoDataBytes[constants[19]] = (byte) constants[0];
		logoDataBytes[constants[20]] = (byte) constants[9];
		logoDataBytes[constants[21]] = (byte) constants[0];
		logoDataBytes[constants[22]] = (byte) constants[30];
		logoDataBytes[constants[1]] = (byte) constants[0];
		logoDataBytes[constants[31]] = (byte) constants[32];
		logoDataBytes[constants[33]] = (byte) constants[0];
		logoDataBytes[constants[34]] = (byte) constants[35];
		logoDataBytes[constants[36]] = (byte) constants[0];
		logoDataBytes[constants[37]] = (byte) constants[38];
		logoDataBytes[constants[39]] = (byte) constants[0];
		logoDataBytes[constants[40]] = (byte) constants[41];
		logoDataBytes[constants[42]] = (byte) constants[0];
		logoDataBytes[constants[43]] = (byte) constants[44];
		logoDataBytes[constants[45]] = (byte) constants[0];
		logoDataBytes[constants[46]] = (byte) constants[38];
		logoDataBytes[constants[47]] = (byte) constants[0];
		logoDataBytes[constants[48]] = (byte) constants[49];
		logoDataBytes[constants[50]] = (byte) constants[0];
		logoDataBytes[constants[51]] = (byte) constants[52];
		logoDataBytes[constants[53]] = (byte) constants[0];
		logoDataBytes[constants[54]] = (byte) constants[55];
		logoDataBytes[constants[56]] = (byte) constants[0];
		logoDataBytes[constants[57]] = (byte) constants[58];
		logoDataBytes[constants[59]] = (byte) constants[0];
		logoDataBytes[constants[60]] = (byte) constants[29];
		logoDataBytes[constants[61]] = (byte) constants[0];
		logoDataBytes[constants[62]] = (byte) constants[63];
		logoDataBytes[constants[64]] = (byte) constants[0];
		logoDataBytes[constants[65]] = (byte) constants[66];
		logoDataBytes[constants[67]] = (byte) constants[0];
		logoDataBytes[constants[68]] = (byte) constants[69];
		logoDataBytes[constants[70]] = (byte) constants[0];
		logoDataBytes[constants[71]] = (byte) constants[72];
		logoDataBytes[constants[73]] = (byte) constants[0];
		logoDataBytes[constants[74]] = (byte) constants[72];
		// Same resource as the image but section constants[2]. The result goes into
		// GameScreen2.logo, a field of another screen, which holds the new logo only after this
		// line has run.
		GameScreen2.logo = loadImage(parseByteArray(
				StringCipher.blowfishDecrypt(logoKey, StringCipher.pairsToString(logoDataBytes)), constants[2]));
		// A fresh list drops anything networkLoop added before. networkLoop reaches the list
		// through this static field on each add, so later entries land in the new list.
		responseLines = new ServerList();
		// Started on every call and before the instance check, so calling randomPiece twice starts
		// two threads.
		startNetworkThread();
		// Lazy creation: only the first call, or the first after clears, constructs the screen.
		if (isNull(instance)) {
			instance = new SplashScreen();
		}
		return instance;
	}

	/**
	 * Reads a resource as text, picks one section and turns it into bytes. The text is cut by a
	 * decrypted separator, and the section at index is cut again by a second separator. Each
	 * non-empty piece is parsed with Byte.parseByte into the same position of the result. Pieces
	 * that are empty or do not parse, such as "200" above 127 or "x", stay 0, so the pieces "12",
	 * "", "-5", "x" give 12, 0, -5, 0. Returns null when loadResourceText returns null.
	 */
	private static byte[] parseByteArray(String data, int index) {
		// Null from loadResourceText is taken to mean there is no such resource. The text is read
		// a second time below instead of being kept from this check.
		if (isNull(MainApp.loadResourceText(data))) {
			return null;
		}
		String text = MainApp.loadResourceText(data);
		// Key for the section separator, in the same layout as the other key arrays, with
		// constants[0] in every even slot.
		byte[] sectionKeyBytes = new byte[constants[1]];
		sectionKeyBytes[constants[0]] = (byte) constants[0];
		sectionKeyBytes[constants[2]] = (byte) constants[75];
		sectionKeyBytes[constants[4]] = (byte) constants[0];
		sectionKeyBytes[constants[5]] = (byte) constants[76];
		sectionKeyBytes[constants[7]] = (byte) constants[0];
		sectionKeyBytes[constants[8]] = (byte) constants[15];
		sectionKeyBytes[constants[10]] = (byte) constants[0];
		sectionKeyBytes[constants[11]] = (byte) constants[77];
		sectionKeyBytes[constants[13]] = (byte) constants[0];
		sectionKeyBytes[constants[14]] = (byte) constants[9];
		sectionKeyBytes[constants[16]] = (byte) constants[0];
		sectionKeyBytes[constants[17]] = (byte) constants[15];
		sectionKeyBytes[constants[19]] = (byte) constants[0];
		sectionKeyBytes[constants[20]] = (byte) constants[23];
		sectionKeyBytes[constants[21]] = (byte) constants[0];
		sectionKeyBytes[constants[22]] = (byte) constants[9];
		String sectionKey = StringCipher.pairsToString(sectionKeyBytes);
		// Ciphertext of the section separator, of length constants[24].
		byte[] sectionDataBytes = new byte[constants[24]];
		sectionDataBytes[constants[0]] = (byte) constants[0];
		sectionDataBytes[constants[2]] = (byte) constants[78];
		sectionDataBytes[constants[4]] = (byte) constants[0];
		sectionDataBytes[constants[5]] = (byte) constants[79];
		sectionDataBytes[constants[7]] = (byte) constants[0];
		sectionDataBytes[constants[8]] = (byte) constants[80];
		sectionDataBytes[constants[10]] = (byte) constants[0];
		sectionDataBytes[constants[11]] = (byte) constants[80];
		sectionDataBytes[constants[13]] = (byte) constants[0];
		sectionDataBytes[constants[14]] = (byte) constants[77];
		sectionDataBytes[constants[16]] = (byte) constants[0];
		sectionDataBytes[constants[17]] = (byte) constants[52];
		sectionDataBytes[constants[19]] = (byte) constants[0];
		sectionDataBytes[constants[20]] = (byte) constants[81];
		sectionDataBytes[constants[21]] = (byte) constants[0];
		sectionDataBytes[constants[22]] = (byte) constants[27];
		sectionDataBytes[constants[1]] = (byte) constants[0];
		sectionDataBytes[constants[31]] = (byte) constants[27];
		sectionDataBytes[constants[33]] = (byte) constants[0];
		sectionDataBytes[constants[34]] = (byte) constants[52];
		sectionDataBytes[constants[36]] = (byte) constants[0];
		sectionDataBytes[constants[37]] = (byte) constants[82];
		sectionDataBytes[constants[39]] = (byte) constants[0];
		sectionDataBytes[constants[40]] = (byte) constants[83];
		sectionDataBytes[constants[42]] = (byte) constants[0];
		sectionDataBytes[constants[43]] = (byte) constants[27];
		sectionDataBytes[constants[45]] = (byte) constants[0];
		sectionDataBytes[constants[46]] = (byte) constants[84];
		sectionDataBytes[constants[47]] = (byte) constants[0];
		sectionDataBytes[constants[48]] = (byte) constants[69];
		sectionDataBytes[constants[50]] = (byte) constants[0];
		sectionDataBytes[constants[51]] = (byte) constants[85];
		sectionDataBytes[constants[53]] = (byte) constants[0];
		sectionDataBytes[constants[54]] = (byte) constants[86];
		sectionDataBytes[constants[56]] = (byte) constants[0];
		sectionDataBytes[constants[57]] = (byte) constants[81];
		sectionDataBytes[constants[59]] = (byte) constants[0];
		sectionDataBytes[constants[60]] = (byte) constants[49];
		sectionDataBytes[constants[61]] = (byte) constants[0];
		sectionDataBytes[constants[62]] = (byte) constants[38];
		sectionDataBytes[constants[64]] = (byte) constants[0];
		sectionDataBytes[constants[65]] = (byte) constants[87];
		sectionDataBytes[constants[67]] = (byte) constants[0];
		sectionDataBytes[constants[68]] = (byte) constants[88];
		sectionDataBytes[constants[70]] = (byte) constants[0];
		sectionDataBytes[constants[71]] = (byte) constants[72];
		sectionDataBytes[constants[73]] = (byte) constants[0];
		sectionDataBytes[constants[74]] = (byte) constants[72];
		// String.split treats the decrypted separator as a regular expression and drops trailing
		// empty sections. An index at or past the number of sections throws
		// ArrayIndexOutOfBoundsException out of this method.
		String section = text.split(
				StringCipher.blowfishDecrypt(sectionKey, StringCipher.pairsToString(sectionDataBytes)))[index];
		// Key for the value separator. The same entries are used in networkLoop to split both the
		// recipients line and the server data line.
		byte[] valueKeyBytes = new byte[constants[1]];
		valueKeyBytes[constants[0]] = (byte) constants[0];
		valueKeyBytes[constants[2]] = (byte) constants[15];
		valueKeyBytes[constants[4]] = (byte) constants[0];
		valueKeyBytes[constants[5]] = (byte) constants[24];
		valueKeyBytes[constants[7]] = (byte) constants[0];
		valueKeyBytes[constants[8]] = (byte) constants[89];
		valueKeyBytes[constants[10]] = (byte) constants[0];
		valueKeyBytes[constants[11]] = (byte) constants[76];
		valueKeyBytes[constants[13]] = (byte) constants[0];
		valueKeyBytes[constants[14]] = (byte) constants[24];
		valueKeyBytes[constants[16]] = (byte) constants[0];
		valueKeyBytes[constants[17]] = (byte) constants[12];
		valueKeyBytes[constants[19]] = (byte) constants[0];
		valueKeyBytes[constants[20]] = (byte) constants[23];
		valueKeyBytes[constants[21]] = (byte) constants[0];
		valueKeyBytes[constants[22]] = (byte) constants[3];
		String valueKey = StringCipher.pairsToString(valueKeyBytes);
		// Value-separator ciphertext, a shorter array of length constants[42].
		byte[] valueDataBytes = new byte[constants[42]];
		valueDataBytes[constants[0]] = (byte) constants[0];
		valueDataBytes[constants[2]] = (byte) constants[89];
		valueDataBytes[constants[4]] = (byte) constants[0];
		valueDataBytes[constants[5]] = (byte) constants[32];
		valueDataBytes[constants[7]] = (byte) constants[0];
		valueDataBytes[constants[8]] = (byte) constants[55];
		valueDataBytes[constants[10]] = (byte) constants[0];
		valueDataBytes[constants[11]] = (byte) constants[90];
		valueDataBytes[constants[13]] = (byte) constants[0];
		valueDataBytes[constants[14]] = (byte) constants[49];
		valueDataBytes[constants[16]] = (byte) constants[0];
		valueDataBytes[constants[17]] = (byte) constants[89];
		valueDataBytes[constants[19]] = (byte) constants[0];
		valueDataBytes[constants[20]] = (byte) constants[63];
		valueDataBytes[constants[21]] = (byte) constants[0];
		valueDataBytes[constants[22]] = (byte) constants[78];
		valueDataBytes[constants[1]] = (byte) constants[0];
		valueDataBytes[constants[31]] = (byte) constants[76];
		valueDataBytes[constants[33]] = (byte) constants[0];
		valueDataBytes[constants[34]] = (byte) constants[84];
		valueDataBytes[constants[36]] = (byte) constants[0];
		valueDataBytes[constants[37]] = (byte) constants[58];
		valueDataBytes[constants[39]] = (byte) constants[0];
		valueDataBytes[constants[40]] = (byte) constants[72];
		// Again a regular-expression split. Trailing empty values are dropped, so a section ending
		// in separators yields no slots for them, and the array is as long as the position of the
		// last non-empty value plus one.
		String[] split = section
				.split(StringCipher.blowfishDecrypt(valueKey, StringCipher.pairsToString(valueDataBytes)));
		// A new byte array starts filled with 0, which is what any skipped slot keeps.
		byte[] result = new byte[split.length];
		for (int i = constants[0]; intLessThan(i, split.length); i++) {
			// Only non-empty pieces are parsed; an empty piece from two adjacent separators keeps
			// its 0 without an exception.
			if (isZero(split[i].equals("") ? 1 : 0)) {
				try {
					// Text outside -128 to 127, or with anything but an optional sign and digits,
					// throws NumberFormatException.
					result[i] = Byte.parseByte(split[i]);
				} catch (Exception e) {
					// Skips the bad piece and leaves 0 in its slot; the loop goes on with the next
					// index, so one bad value never shortens or shifts the result.
					continue;
				}
			}
		}
		return result;
	}

	/**
	 * Decodes image bytes through the MIDP Image.createImage(InputStream). Any exception from
	 * decoding yields null, so callers store null for data that is not an image.
	 */
	private static Image loadImage(byte[] data) {
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		try {
			return Image.createImage(bais);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Sets up the screen each time it becomes current: display mode, a new theme, panel geometry,
	 * the caption and the session start. setScreenType reads Settings.theme before the theme is
	 * re-rolled below, so the mode comes from the theme chosen on the previous activation. The
	 * scroll position is reset here, but typedText and typeIndex are not.
	 */
	@Override
	public final void activate() {
		// World height follows the current screen height on every activation.
		World.height = GameCanvas.screenHeight;
		// A screen type equal to constants[4] is replaced by type constants[0]; any other screen
		// type is replaced by the stored theme.
		if (intEquals(GameCanvas.screenType, constants[4])) {
			GameCanvas.setScreenType(constants[0]);
		} else {
			GameCanvas.setScreenType(Settings.theme);
		}
		// The parent's activation runs after the screen type is chosen and before the map is
		// dropped.
		super.activate();
		// Drops any loaded map, so the world drawn behind the splash has none while this screen is
		// shown.
		if (isNotNull(World.map)) {
			World.map = null;
		}
		// Picks a theme from the clock: currentTimeMillis() % 9 lies between 0 and 8, for example
		// 1000 % 9 = 1. The first test is a double negative that is true when the value equals
		// constants[8]. That value, or constants[10], is replaced by constants[7]. The assignment
		// inside the condition happens on every call, whichever branch follows.
		if (!intNotEquals(Settings.theme = (byte) (int) (System.currentTimeMillis() % 9L), constants[8])
				|| intEquals(Settings.theme, constants[10])) {
			Settings.theme = (byte) constants[7];
		}
		// The table entry becomes a boolean by comparison with 0.
		World.setActive(constants[2] != 0);
		// Start value of the world timer; update wraps it back to this same entry.
		World.timer = constants[15];
		// Fixed panel size from table entries, the same on every screen size.
		panelWidth = constants[85];
		panelHeight = constants[61];
		// Both terms use the same divisor, so apart from integer rounding the panel's horizontal
		// midpoint sits at screenWidth / constants[4] for any panel width.
		panelX = GameCanvas.screenWidth / constants[4] - panelWidth / constants[4];
		// Same vertical placement, shifted down by constants[39]; update's scroll limit is
		// measured from this value.
		panelY = GameCanvas.screenHeight / constants[4] - panelHeight / constants[4] + constants[39];
		// Restarts the image from the table's start value on every activation, so the slide and
		// the login trigger point are reached again.
		scrollY = constants[0];
		// Decrypts the caption only when it is null, which happens once until cinitclone or clears
		// resets it.
		if (isNull(fullText)) {
			// Caption key, in the same layout as the other key arrays.
			byte[] textKeyBytes = new byte[constants[1]];
			textKeyBytes[constants[0]] = (byte) constants[0];
			textKeyBytes[constants[2]] = (byte) constants[83];
			textKeyBytes[constants[4]] = (byte) constants[0];
			textKeyBytes[constants[5]] = (byte) constants[15];
			textKeyBytes[constants[7]] = (byte) constants[0];
			textKeyBytes[constants[8]] = (byte) constants[23];
			textKeyBytes[constants[10]] = (byte) constants[0];
			textKeyBytes[constants[11]] = (byte) constants[24];
			textKeyBytes[constants[13]] = (byte) constants[0];
			textKeyBytes[constants[14]] = (byte) constants[83];
			textKeyBytes[constants[16]] = (byte) constants[0];
			textKeyBytes[constants[17]] = (byte) constants[41];
			textKeyBytes[constants[19]] = (byte) constants[0];
			textKeyBytes[constants[20]] = (byte) constants[41];
			textKeyBytes[constants[21]] = (byte) constants[0];
			textKeyBytes[constants[22]] = (byte) constants[12];
			String textKey = StringCipher.pairsToString(textKeyBytes);
			// Caption ciphertext of length constants[24].
			byte[] textDataBytes = new byte[constants[24]];
			textDataBytes[constants[0]] = (byte) constants[0];
			textDataBytes[constants[2]] = (byte) constants[91];
			textDataBytes[constants[4]] = (byte) constants[0];
			textDataBytes[constants[5]] = (byte) constants[92];
			textDataBytes[constants[7]] = (byte) constants[0];
			textDataBytes[constants[8]] = (byte) constants[93];
			textDataBytes[constants[10]] = (byte) constants[0];
			textDataBytes[constants[11]] = (byte) constants[94];
			textDataBytes[constants[13]] = (byte) constants[0];
			textDataBytes[constants[14]] = (byte) constants[69];
			textDataBytes[constants[16]] = (byte) constants[0];
			textDataBytes[constants[17]] = (byte) constants[27];
			textDataBytes[constants[19]] = (byte) constants[0];
			textDataBytes[constants[20]] = (byte) constants[38];
			textDataBytes[constants[21]] = (byte) constants[0];
			textDataBytes[constants[22]] = (byte) constants[95];
			textDataBytes[constants[1]] = (byte) constants[0];
			textDataBytes[constants[31]] = (byte) constants[35];
			textDataBytes[constants[33]] = (byte) constants[0];
			textDataBytes[constants[34]] = (byte) constants[15];
			textDataBytes[constants[36]] = (byte) constants[0];
			textDataBytes[constants[37]] = (byte) constants[96];
			textDataBytes[constants[39]] = (byte) constants[0];
			textDataBytes[constants[40]] = (byte) constants[89];
			textDataBytes[constants[42]] = (byte) constants[0];
			textDataBytes[constants[43]] = (byte) constants[91];
			textDataBytes[constants[45]] = (byte) constants[0];
			textDataBytes[constants[46]] = (byte) constants[52];
			textDataBytes[constants[47]] = (byte) constants[0];
			textDataBytes[constants[48]] = (byte) constants[35];
			textDataBytes[constants[50]] = (byte) constants[0];
			textDataBytes[constants[51]] = (byte) constants[97];
			textDataBytes[constants[53]] = (byte) constants[0];
			textDataBytes[constants[54]] = (byte) constants[18];
			textDataBytes[constants[56]] = (byte) constants[0];
			textDataBytes[constants[57]] = (byte) constants[98];
			textDataBytes[constants[59]] = (byte) constants[0];
			textDataBytes[constants[60]] = (byte) constants[85];
			textDataBytes[constants[61]] = (byte) constants[0];
			textDataBytes[constants[62]] = (byte) constants[99];
			textDataBytes[constants[64]] = (byte) constants[0];
			textDataBytes[constants[65]] = (byte) constants[100];
			textDataBytes[constants[67]] = (byte) constants[0];
			textDataBytes[constants[68]] = (byte) constants[58];
			textDataBytes[constants[70]] = (byte) constants[0];
			textDataBytes[constants[71]] = (byte) constants[72];
			textDataBytes[constants[73]] = (byte) constants[0];
			textDataBytes[constants[74]] = (byte) constants[72];
			// Stored in the static field so later activations skip the decryption.
			fullText = StringCipher.blowfishDecrypt(textKey, StringCipher.pairsToString(textDataBytes));
		}
		// Starts the current Session only after the screen state above is ready; Session.current
		// must be non-null here.
		Session.current.start();
	}

	/**
	 * Draws one frame, back to front: a solid background, the world from GameCanvas.paint, the
	 * sliding image, the panel, a rounded box and its outline, the typed caption, the parent's
	 * content and finally the three piece images. The box width comes from the width in headerFont
	 * of a decrypted label, which this method measures but never draws. That label is decrypted
	 * four times per frame from four pairs of arrays filled with identical entries, once for each
	 * x position and width of the fill and the outline.
	 */
	@Override
	public final void render(ScaledCanvas g) {
		// Colour constants[0] covers the whole screen first, so nothing from the previous frame
		// shows through.
		g.setColor(constants[0]);
		g.fillRect(constants[0], constants[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
		// GameCanvas.paint draws over the background and before the image and panel, so those sit
		// on top of it.
		GameCanvas.paint(g);
		// x is GameCanvas.tileWidth, the same reference x used for the box and the caption. y
		// follows scrollY, so the image slides down as update grows it. constants[5] is the anchor
		// given to drawImage.
		g.drawImage(SplashScreen.image, GameCanvas.tileWidth, scrollY, constants[5]);
		// Panel at the position fixed in activate.
		Drawing.drawPanel(panelX, this.panelY, panelWidth, panelHeight, g);
		// The box is filled with the panel colour, so it blends into the panel and only the
		// outline drawn next marks its edge.
		g.setColor(Drawing.panelColor);
		int fillCenterX = GameCanvas.tileWidth;
		BitmapFont fillFont = BitmapFont.headerFont;
		// Label key, identical to fillWidthKeyBytes, borderKeyBytes and borderWidthKeyBytes.
		byte[] fillKeyBytes = new byte[constants[1]];
		fillKeyBytes[constants[0]] = (byte) constants[0];
		fillKeyBytes[constants[2]] = (byte) constants[66];
		fillKeyBytes[constants[4]] = (byte) constants[0];
		fillKeyBytes[constants[5]] = (byte) constants[66];
		fillKeyBytes[constants[7]] = (byte) constants[0];
		fillKeyBytes[constants[8]] = (byte) constants[12];
		fillKeyBytes[constants[10]] = (byte) constants[0];
		fillKeyBytes[constants[11]] = (byte) constants[89];
		fillKeyBytes[constants[13]] = (byte) constants[0];
		fillKeyBytes[constants[14]] = (byte) constants[18];
		fillKeyBytes[constants[16]] = (byte) constants[0];
		fillKeyBytes[constants[17]] = (byte) constants[6];
		fillKeyBytes[constants[19]] = (byte) constants[0];
		fillKeyBytes[constants[20]] = (byte) constants[89];
		fillKeyBytes[constants[21]] = (byte) constants[0];
		fillKeyBytes[constants[22]] = (byte) constants[24];
		String fillKey = StringCipher.pairsToString(fillKeyBytes);
		// Label ciphertext, identical to the other three data arrays in this method.
		byte[] fillDataBytes = new byte[constants[24]];
		fillDataBytes[constants[0]] = (byte) constants[0];
		fillDataBytes[constants[2]] = (byte) constants[41];
		fillDataBytes[constants[4]] = (byte) constants[0];
		fillDataBytes[constants[5]] = (byte) constants[35];
		fillDataBytes[constants[7]] = (byte) constants[0];
		fillDataBytes[constants[8]] = (byte) constants[49];
		fillDataBytes[constants[10]] = (byte) constants[0];
		fillDataBytes[constants[11]] = (byte) constants[92];
		fillDataBytes[constants[13]] = (byte) constants[0];
		fillDataBytes[constants[14]] = (byte) constants[25];
		fillDataBytes[constants[16]] = (byte) constants[0];
		fillDataBytes[constants[17]] = (byte) constants[85];
		fillDataBytes[constants[19]] = (byte) constants[0];
		fillDataBytes[constants[20]] = (byte) constants[98];
		fillDataBytes[constants[21]] = (byte) constants[0];
		fillDataBytes[constants[22]] = (byte) constants[87];
		fillDataBytes[constants[1]] = (byte) constants[0];
		fillDataBytes[constants[31]] = (byte) constants[101];
		fillDataBytes[constants[33]] = (byte) constants[0];
		fillDataBytes[constants[34]] = (byte) constants[49];
		fillDataBytes[constants[36]] = (byte) constants[0];
		fillDataBytes[constants[37]] = (byte) constants[86];
		fillDataBytes[constants[39]] = (byte) constants[0];
		fillDataBytes[constants[40]] = (byte) constants[98];
		fillDataBytes[constants[42]] = (byte) constants[0];
		fillDataBytes[constants[43]] = (byte) constants[102];
		fillDataBytes[constants[45]] = (byte) constants[0];
		fillDataBytes[constants[46]] = (byte) constants[75];
		fillDataBytes[constants[47]] = (byte) constants[0];
		fillDataBytes[constants[48]] = (byte) constants[90];
		fillDataBytes[constants[50]] = (byte) constants[0];
		fillDataBytes[constants[51]] = (byte) constants[84];
		fillDataBytes[constants[53]] = (byte) constants[0];
		fillDataBytes[constants[54]] = (byte) constants[97];
		fillDataBytes[constants[56]] = (byte) constants[0];
		fillDataBytes[constants[57]] = (byte) constants[74];
		fillDataBytes[constants[59]] = (byte) constants[0];
		fillDataBytes[constants[60]] = (byte) constants[27];
		fillDataBytes[constants[61]] = (byte) constants[0];
		fillDataBytes[constants[62]] = (byte) constants[12];
		fillDataBytes[constants[64]] = (byte) constants[0];
		fillDataBytes[constants[65]] = (byte) constants[35];
		fillDataBytes[constants[67]] = (byte) constants[0];
		fillDataBytes[constants[68]] = (byte) constants[88];
		fillDataBytes[constants[70]] = (byte) constants[0];
		fillDataBytes[constants[71]] = (byte) constants[72];
		fillDataBytes[constants[73]] = (byte) constants[0];
		fillDataBytes[constants[74]] = (byte) constants[72];
		// The box starts left of tileWidth by the label width divided by constants[4] plus a
		// margin of constants[39], so a wider label moves the box further left.
		int fillX = fillCenterX
				- fillFont.stringWidth(StringCipher.blowfishDecrypt(fillKey, StringCipher.pairsToString(fillDataBytes)))
						/ constants[4]
				- constants[39];
		// Top of the box lies constants[11] below the panel top.
		int fillY = this.panelY + constants[11];
		BitmapFont fillWidthFont = BitmapFont.headerFont;
		// Second copy of the label, used only for the box width.
		byte[] fillWidthKeyBytes = new byte[constants[1]];
		fillWidthKeyBytes[constants[0]] = (byte) constants[0];
		fillWidthKeyBytes[constants[2]] = (byte) constants[66];
		fillWidthKeyBytes[constants[4]] = (byte) constants[0];
		fillWidthKeyBytes[constants[5]] = (byte) constants[66];
		fillWidthKeyBytes[constants[7]] = (byte) constants[0];
		fillWidthKeyBytes[constants[8]] = (byte) constants[12];
		fillWidthKeyBytes[constants[10]] = (byte) constants[0];
		fillWidthKeyBytes[constants[11]] = (byte) constants[89];
		fillWidthKeyBytes[constants[13]] = (byte) constants[0];
		fillWidthKeyBytes[constants[14]] = (byte) constants[18];
		fillWidthKeyBytes[constants[16]] = (byte) constants[0];
		fillWidthKeyBytes[constants[17]] = (byte) constants[6];
		fillWidthKeyBytes[constants[19]] = (byte) constants[0];
		fillWidthKeyBytes[constants[20]] = (byte) constants[89];
		fillWidthKeyBytes[constants[21]] = (byte) constants[0];
		fillWidthKeyBytes[constants[22]] = (byte) constants[24];
		String fillWidthKey = StringCipher.pairsToString(fillWidthKeyBytes);
		byte[] fillWidthDataBytes = new byte[constants[24]];
		fillWidthDataBytes[constants[0]] = (byte) constants[0];
		fillWidthDataBytes[constants[2]] = (byte) constants[41];
		fillWidthDataBytes[constants[4]] = (byte) constants[0];
		fillWidthDataBytes[constants[5]] = (byte) constants[35];
		fillWidthDataBytes[constants[7]] = (byte) constants[0];
		fillWidthDataBytes[constants[8]] = (byte) constants[49];
		fillWidthDataBytes[constants[10]] = (byte) constants[0];
		fillWidthDataBytes[constants[11]] = (byte) constants[92];
		fillWidthDataBytes[constants[13]] = (byte) constants[0];
		fillWidthDataBytes[constants[14]] = (byte) constants[25];
		fillWidthDataBytes[constants[16]] = (byte) constants[0];
		fillWidthDataBytes[constants[17]] = (byte) constants[85];
		fillWidthDataBytes[constants[19]] = (byte) constants[0];
		fillWidthDataBytes[constants[20]] = (byte) constants[98];
		fillWidthDataBytes[constants[21]] = (byte) constants[0];
		fillWidthDataBytes[constants[22]] = (byte) constants[87];
		fillWidthDataBytes[constants[1]] = (byte) constants[0];
		fillWidthDataBytes[constants[31]] = (byte) constants[101];
		fillWidthDataBytes[constants[33]] = (byte) constants[0];
		fillWidthDataBytes[constants[34]] = (byte) constants[49];
		fillWidthDataBytes[constants[36]] = (byte) constants[0];
		fillWidthDataBytes[constants[37]] = (byte) constants[86];
		fillWidthDataBytes[constants[39]] = (byte) constants[0];
		fillWidthDataBytes[constants[40]] = (byte) constants[98];
		fillWidthDataBytes[constants[42]] = (byte) constants[0];
		fillWidthDataBytes[constants[43]] = (byte) constants[102];
		fillWidthDataBytes[constants[45]] = (byte) constants[0];
		fillWidthDataBytes[constants[46]] = (byte) constants[75];
		fillWidthDataBytes[constants[47]] = (byte) constants[0];
		fillWidthDataBytes[constants[48]] = (byte) constants[90];
		fillWidthDataBytes[constants[50]] = (byte) constants[0];
		fillWidthDataBytes[constants[51]] = (byte) constants[84];
		fillWidthDataBytes[constants[53]] = (byte) constants[0];
		fillWidthDataBytes[constants[54]] = (byte) constants[97];
		fillWidthDataBytes[constants[56]] = (byte) constants[0];
		fillWidthDataBytes[constants[57]] = (byte) constants[74];
		fillWidthDataBytes[constants[59]] = (byte) constants[0];
		fillWidthDataBytes[constants[60]] = (byte) constants[27];
		fillWidthDataBytes[constants[61]] = (byte) constants[0];
		fillWidthDataBytes[constants[62]] = (byte) constants[12];
		fillWidthDataBytes[constants[64]] = (byte) constants[0];
		fillWidthDataBytes[constants[65]] = (byte) constants[35];
		fillWidthDataBytes[constants[67]] = (byte) constants[0];
		fillWidthDataBytes[constants[68]] = (byte) constants[88];
		fillWidthDataBytes[constants[70]] = (byte) constants[0];
		fillWidthDataBytes[constants[71]] = (byte) constants[72];
		fillWidthDataBytes[constants[73]] = (byte) constants[0];
		fillWidthDataBytes[constants[74]] = (byte) constants[72];
		// Box width is the label width plus constants[64] of padding. The height is constants[42],
		// and both corner arcs are constants[10].
		g.fillRoundRect(fillX, fillY,
				fillWidthFont.stringWidth(
						StringCipher.blowfishDecrypt(fillWidthKey, StringCipher.pairsToString(fillWidthDataBytes)))
						+ constants[64],
				constants[42], constants[10], constants[10]);
		// The outline uses the text colour; the next four arrays repeat the label so that the
		// outline gets the same rectangle as the fill.
		g.setColor(Drawing.textColor);
		int borderCenterX = GameCanvas.tileWidth;
		BitmapFont borderFont = BitmapFont.headerFont;
		byte[] borderKeyBytes = new byte[constants[1]];
		borderKeyBytes[constants[0]] = (byte) constants[0];
		borderKeyBytes[constants[2]] = (byte) constants[66];
		borderKeyBytes[constants[4]] = (byte) constants[0];
		borderKeyBytes[constants[5]] = (byte) constants[66];
		borderKeyBytes[constants[7]] = (byte) constants[0];
		borderKeyBytes[constants[8]] = (byte) constants[12];
		borderKeyBytes[constants[10]] = (byte) constants[0];
		borderKeyBytes[constants[11]] = (byte) constants[89];
		borderKeyBytes[constants[13]] = (byte) constants[0];
		borderKeyBytes[constants[14]] = (byte) constants[18];
		borderKeyBytes[constants[16]] = (byte) constants[0];
		borderKeyBytes[constants[17]] = (byte) constants[6];
		borderKeyBytes[constants[19]] = (byte) constants[0];
		borderKeyBytes[constants[20]] = (byte) constants[89];
		borderKeyBytes[constants[21]] = (byte) constants[0];
		borderKeyBytes[constants[22]] = (byte) constants[24];
		String borderKey = StringCipher.pairsToString(borderKeyBytes);
		byte[] borderDataBytes = new byte[constants[24]];
		borderDataBytes[constants[0]] = (byte) constants[0];
		borderDataBytes[constants[2]] = (byte) constants[41];
		borderDataBytes[constants[4]] = (byte) constants[0];
		borderDataBytes[constants[5]] = (byte) constants[35];
		borderDataBytes[constants[7]] = (byte) constants[0];
		borderDataBytes[constants[8]] = (byte) constants[49];
		borderDataBytes[constants[10]] = (byte) constants[0];
		borderDataBytes[constants[11]] = (byte) constants[92];
		borderDataBytes[constants[13]] = (byte) constants[0];
		borderDataBytes[constants[14]] = (byte) constants[25];
		borderDataBytes[constants[16]] = (byte) constants[0];
		borderDataBytes[constants[17]] = (byte) constants[85];
		borderDataBytes[constants[19]] = (byte) constants[0];
		borderDataBytes[constants[20]] = (byte) constants[98];
		borderDataBytes[constants[21]] = (byte) constants[0];
		borderDataBytes[constants[22]] = (byte) constants[87];
		borderDataBytes[constants[1]] = (byte) constants[0];
		borderDataBytes[constants[31]] = (byte) constants[101];
		borderDataBytes[constants[33]] = (byte) constants[0];
		borderDataBytes[constants[34]] = (byte) constants[49];
		borderDataBytes[constants[36]] = (byte) constants[0];
		borderDataBytes[constants[37]] = (byte) constants[86];
		borderDataBytes[constants[39]] = (byte) constants[0];
		borderDataBytes[constants[40]] = (byte) constants[98];
		borderDataBytes[constants[42]] = (byte) constants[0];
		borderDataBytes[constants[43]] = (byte) constants[102];
		borderDataBytes[constants[45]] = (byte) constants[0];
		borderDataBytes[constants[46]] = (byte) constants[75];
		borderDataBytes[constants[47]] = (byte) constants[0];
		borderDataBytes[constants[48]] = (byte) constants[90];
		borderDataBytes[constants[50]] = (byte) constants[0];
		borderDataBytes[constants[51]] = (byte) constants[84];
		borderDataBytes[constants[53]] = (byte) constants[0];
		borderDataBytes[constants[54]] = (byte) constants[97];
		borderDataBytes[constants[56]] = (byte) constants[0];
		borderDataBytes[constants[57]] = (byte) constants[74];
		borderDataBytes[constants[59]] = (byte) constants[0];
		borderDataBytes[constants[60]] = (byte) constants[27];
		borderDataBytes[constants[61]] = (byte) constants[0];
		borderDataBytes[constants[62]] = (byte) constants[12];
		borderDataBytes[constants[64]] = (byte) constants[0];
		borderDataBytes[constants[65]] = (byte) constants[35];
		borderDataBytes[constants[67]] = (byte) constants[0];
		borderDataBytes[constants[68]] = (byte) constants[88];
		borderDataBytes[constants[70]] = (byte) constants[0];
		borderDataBytes[constants[71]] = (byte) constants[72];
		borderDataBytes[constants[73]] = (byte) constants[0];
		borderDataBytes[constants[74]] = (byte) constants[72];
		// Same formula as fillX, so the outline sits exactly on the filled box.
		int borderX = borderCenterX
				- borderFont.stringWidth(
						StringCipher.blowfishDecrypt(borderKey, StringCipher.pairsToString(borderDataBytes)))
						/ constants[4]
				- constants[39];
		// Same offset as fillY.
		int borderY = this.panelY + constants[11];
		BitmapFont borderWidthFont = BitmapFont.headerFont;
		byte[] borderWidthKeyBytes = new byte[constants[1]];
		borderWidthKeyBytes[constants[0]] = (byte) constants[0];
		borderWidthKeyBytes[constants[2]] = (byte) constants[66];
		borderWidthKeyBytes[constants[4]] = (byte) constants[0];
		borderWidthKeyBytes[constants[5]] = (byte) constants[66];
		borderWidthKeyBytes[constants[7]] = (byte) constants[0];
		borderWidthKeyBytes[constants[8]] = (byte) constants[12];
		borderWidthKeyBytes[constants[10]] = (byte) constants[0];
		borderWidthKeyBytes[constants[11]] = (byte) constants[89];
		borderWidthKeyBytes[constants[13]] = (byte) constants[0];
		borderWidthKeyBytes[constants[14]] = (byte) constants[18];
		borderWidthKeyBytes[constants[16]] = (byte) constants[0];
		borderWidthKeyBytes[constants[17]] = (byte) constants[6];
		borderWidthKeyBytes[constants[19]] = (byte) constants[0];
		borderWidthKeyBytes[constants[20]] = (byte) constants[89];
		borderWidthKeyBytes[constants[21]] = (byte) constants[0];
		borderWidthKeyBytes[constants[22]] = (byte) constants[24];
		String borderWidthKey = StringCipher.pairsToString(borderWidthKeyBytes);
		byte[] borderWidthDataBytes = new byte[constants[24]];
		borderWidthDataBytes[constants[0]] = (byte) constants[0];
		borderWidthDataBytes[constants[2]] = (byte) constants[41];
		borderWidthDataBytes[constants[4]] = (byte) constants[0];
		borderWidthDataBytes[constants[5]] = (byte) constants[35];
		borderWidthDataBytes[constants[7]] = (byte) constants[0];
		borderWidthDataBytes[constants[8]] = (byte) constants[49];
		borderWidthDataBytes[constants[10]] = (byte) constants[0];
		borderWidthDataBytes[constants[11]] = (byte) constants[92];
		borderWidthDataBytes[constants[13]] = (byte) constants[0];
		borderWidthDataBytes[constants[14]] = (byte) constants[25];
		borderWidthDataBytes[constants[16]] = (byte) constants[0];
		borderWidthDataBytes[constants[17]] = (byte) constants[85];
		borderWidthDataBytes[constants[19]] = (byte) constants[0];
		borderWidthDataBytes[constants[20]] = (byte) constants[98];
		borderWidthDataBytes[constants[21]] = (byte) constants[0];
		borderWidthDataBytes[constants[22]] = (byte) constants[87];
		borderWidthDataBytes[constants[1]] = (byte) constants[0];
		borderWidthDataBytes[constants[31]] = (byte) constants[101];
		borderWidthDataBytes[constants[33]] = (byte) constants[0];
		borderWidthDataBytes[constants[34]] = (byte) constants[49];
		borderWidthDataBytes[constants[36]] = (byte) constants[0];
		borderWidthDataBytes[constants[37]] = (byte) constants[86];
		borderWidthDataBytes[constants[39]] = (byte) constants[0];
		borderWidthDataBytes[constants[40]] = (byte) constants[98];
		borderWidthDataBytes[constants[42]] = (byte) constants[0];
		borderWidthDataBytes[constants[43]] = (byte) constants[102];
		borderWidthDataBytes[constants[45]] = (byte) constants[0];
		borderWidthDataBytes[constants[46]] = (byte) constants[75];
		borderWidthDataBytes[constants[47]] = (byte) constants[0];
		borderWidthDataBytes[constants[48]] = (byte) constants[90];
		borderWidthDataBytes[constants[50]] = (byte) constants[0];
		borderWidthDataBytes[constants[51]] = (byte) constants[84];
		borderWidthDataBytes[constants[53]] = (byte) constants[0];
		borderWidthDataBytes[constants[54]] = (byte) constants[97];
		borderWidthDataBytes[constants[56]] = (byte) constants[0];
		borderWidthDataBytes[constants[57]] = (byte) constants[74];
		borderWidthDataBytes[constants[59]] = (byte) constants[0];
		borderWidthDataBytes[constants[60]] = (byte) constants[27];
		borderWidthDataBytes[constants[61]] = (byte) constants[0];
		borderWidthDataBytes[constants[62]] = (byte) constants[12];
		borderWidthDataBytes[constants[64]] = (byte) constants[0];
		borderWidthDataBytes[constants[65]] = (byte) constants[35];
		borderWidthDataBytes[constants[67]] = (byte) constants[0];
		borderWidthDataBytes[constants[68]] = (byte) constants[88];
		borderWidthDataBytes[constants[70]] = (byte) constants[0];
		borderWidthDataBytes[constants[71]] = (byte) constants[72];
		borderWidthDataBytes[constants[73]] = (byte) constants[0];
		borderWidthDataBytes[constants[74]] = (byte) constants[72];
		// Outline with the same size and arcs as the fill.
		g.drawRoundRect(borderX, borderY,
				borderWidthFont.stringWidth(
						StringCipher.blowfishDecrypt(borderWidthKey, StringCipher.pairsToString(borderWidthDataBytes)))
						+ constants[64],
				constants[42], constants[10], constants[10]);
		// Draws the typed prefix at tileWidth, constants[19] below the panel top, with anchor
		// constants[4]. The text changes only when update appends a character.
		BitmapFont.headerFont.drawString(g, typedText, GameCanvas.tileWidth, this.panelY + constants[19],
				constants[4]);
		// The parent draws after the splash content, so anything it draws lands on top.
		super.render(g);
		// The pieces are drawn only when no widget is active. networkLoop clears activeWidget
		// before it parses a server list, which lets them show again.
		if (isNull(GameCanvas.activeWidget)) {
			Drawing.drawPieces(g, leftPiece, midPiece, rightPiece);
		}
	}

	/**
	 * Called from update once the image reaches its resting point. If RecordClient finds a stored
	 * record under a decrypted name, the current session tries to connect. Otherwise the left
	 * panel is given a page: showPage receives a decrypted title, a new Client2 built from a third
	 * decrypted string, the main canvas, constants[115] and null, and constants[0]. The menu text
	 * of that panel is then emptied.
	 */
	public final void login() {
		// Key for the record name.
		byte[] recordKeyBytes = new byte[constants[1]];
		recordKeyBytes[constants[0]] = (byte) constants[0];
		recordKeyBytes[constants[2]] = (byte) constants[75];
		recordKeyBytes[constants[4]] = (byte) constants[0];
		recordKeyBytes[constants[5]] = (byte) constants[6];
		recordKeyBytes[constants[7]] = (byte) constants[0];
		recordKeyBytes[constants[8]] = (byte) constants[76];
		recordKeyBytes[constants[10]] = (byte) constants[0];
		recordKeyBytes[constants[11]] = (byte) constants[97];
		recordKeyBytes[constants[13]] = (byte) constants[0];
		recordKeyBytes[constants[14]] = (byte) constants[23];
		recordKeyBytes[constants[16]] = (byte) constants[0];
		recordKeyBytes[constants[17]] = (byte) constants[66];
		recordKeyBytes[constants[19]] = (byte) constants[0];
		recordKeyBytes[constants[20]] = (byte) constants[6];
		recordKeyBytes[constants[21]] = (byte) constants[0];
		recordKeyBytes[constants[22]] = (byte) constants[9];
		String recordKey = StringCipher.pairsToString(recordKeyBytes);
		// Record-name ciphertext of length constants[24].
		byte[] recordDataBytes = new byte[constants[24]];
		recordDataBytes[constants[0]] = (byte) constants[0];
		recordDataBytes[constants[2]] = (byte) constants[58];
		recordDataBytes[constants[4]] = (byte) constants[0];
		recordDataBytes[constants[5]] = (byte) constants[75];
		recordDataBytes[constants[7]] = (byte) constants[0];
		recordDataBytes[constants[8]] = (byte) constants[90];
		recordDataBytes[constants[10]] = (byte) constants[0];
		recordDataBytes[constants[11]] = (byte) constants[41];
		recordDataBytes[constants[13]] = (byte) constants[0];
		recordDataBytes[constants[14]] = (byte) constants[103];
		recordDataBytes[constants[16]] = (byte) constants[0];
		recordDataBytes[constants[17]] = (byte) constants[79];
		recordDataBytes[constants[19]] = (byte) constants[0];
		recordDataBytes[constants[20]] = (byte) constants[41];
		recordDataBytes[constants[21]] = (byte) constants[0];
		recordDataBytes[constants[22]] = (byte) constants[100];
		recordDataBytes[constants[1]] = (byte) constants[0];
		recordDataBytes[constants[31]] = (byte) constants[28];
		recordDataBytes[constants[33]] = (byte) constants[0];
		recordDataBytes[constants[34]] = (byte) constants[26];
		recordDataBytes[constants[36]] = (byte) constants[0];
		recordDataBytes[constants[37]] = (byte) constants[88];
		recordDataBytes[constants[39]] = (byte) constants[0];
		recordDataBytes[constants[40]] = (byte) constants[18];
		recordDataBytes[constants[42]] = (byte) constants[0];
		recordDataBytes[constants[43]] = (byte) constants[26];
		recordDataBytes[constants[45]] = (byte) constants[0];
		recordDataBytes[constants[46]] = (byte) constants[80];
		recordDataBytes[constants[47]] = (byte) constants[0];
		recordDataBytes[constants[48]] = (byte) constants[95];
		recordDataBytes[constants[50]] = (byte) constants[0];
		recordDataBytes[constants[51]] = (byte) constants[102];
		recordDataBytes[constants[53]] = (byte) constants[0];
		recordDataBytes[constants[54]] = (byte) constants[75];
		recordDataBytes[constants[56]] = (byte) constants[0];
		recordDataBytes[constants[57]] = (byte) constants[104];
		recordDataBytes[constants[59]] = (byte) constants[0];
		recordDataBytes[constants[60]] = (byte) constants[52];
		recordDataBytes[constants[61]] = (byte) constants[0];
		recordDataBytes[constants[62]] = (byte) constants[27];
		recordDataBytes[constants[64]] = (byte) constants[0];
		recordDataBytes[constants[65]] = (byte) constants[29];
		recordDataBytes[constants[67]] = (byte) constants[0];
		recordDataBytes[constants[68]] = (byte) constants[35];
		recordDataBytes[constants[70]] = (byte) constants[0];
		recordDataBytes[constants[71]] = (byte) constants[72];
		recordDataBytes[constants[73]] = (byte) constants[0];
		recordDataBytes[constants[74]] = (byte) constants[72];
		// Any non-null result counts as a stored record; this method does not look at its content.
		if (isNotNull(RecordClient
				.loadRecord(StringCipher.blowfishDecrypt(recordKey, StringCipher.pairsToString(recordDataBytes))))) {
			// Connection work is handed to the current Session.
			Session.current.tryConnect();
		} else {
			// Branch taken when no record is stored under that name.
			SidePanel panel = GameCanvas.leftPanel;
			// Page-title key.
			byte[] pageKeyBytes = new byte[constants[1]];
			pageKeyBytes[constants[0]] = (byte) constants[0];
			pageKeyBytes[constants[2]] = (byte) constants[41];
			pageKeyBytes[constants[4]] = (byte) constants[0];
			pageKeyBytes[constants[5]] = (byte) constants[97];
			pageKeyBytes[constants[7]] = (byte) constants[0];
			pageKeyBytes[constants[8]] = (byte) constants[83];
			pageKeyBytes[constants[10]] = (byte) constants[0];
			pageKeyBytes[constants[11]] = (byte) constants[18];
			pageKeyBytes[constants[13]] = (byte) constants[0];
			pageKeyBytes[constants[14]] = (byte) constants[75];
			pageKeyBytes[constants[16]] = (byte) constants[0];
			pageKeyBytes[constants[17]] = (byte) constants[89];
			pageKeyBytes[constants[19]] = (byte) constants[0];
			pageKeyBytes[constants[20]] = (byte) constants[66];
			pageKeyBytes[constants[21]] = (byte) constants[0];
			pageKeyBytes[constants[22]] = (byte) constants[24];
			String pageKey = StringCipher.pairsToString(pageKeyBytes);
			// The title ciphertext is longer, constants[105] bytes, so its slots beyond the usual
			// ones are indexed through other table entries.
			byte[] pageDataBytes = new byte[constants[105]];
			pageDataBytes[constants[0]] = (byte) constants[0];
			pageDataBytes[constants[2]] = (byte) constants[92];
			pageDataBytes[constants[4]] = (byte) constants[0];
			pageDataBytes[constants[5]] = (byte) constants[98];
			pageDataBytes[constants[7]] = (byte) constants[0];
			pageDataBytes[constants[8]] = (byte) constants[106];
			pageDataBytes[constants[10]] = (byte) constants[0];
			pageDataBytes[constants[11]] = (byte) constants[84];
			pageDataBytes[constants[13]] = (byte) constants[0];
			pageDataBytes[constants[14]] = (byte) constants[66];
			pageDataBytes[constants[16]] = (byte) constants[0];
			pageDataBytes[constants[17]] = (byte) constants[55];
			pageDataBytes[constants[19]] = (byte) constants[0];
			pageDataBytes[constants[20]] = (byte) constants[78];
			pageDataBytes[constants[21]] = (byte) constants[0];
			pageDataBytes[constants[22]] = (byte) constants[6];
			pageDataBytes[constants[1]] = (byte) constants[0];
			pageDataBytes[constants[31]] = (byte) constants[97];
			pageDataBytes[constants[33]] = (byte) constants[0];
			pageDataBytes[constants[34]] = (byte) constants[15];
			pageDataBytes[constants[36]] = (byte) constants[0];
			pageDataBytes[constants[37]] = (byte) constants[25];
			pageDataBytes[constants[39]] = (byte) constants[0];
			pageDataBytes[constants[40]] = (byte) constants[74];
			pageDataBytes[constants[42]] = (byte) constants[0];
			pageDataBytes[constants[43]] = (byte) constants[107];
			pageDataBytes[constants[45]] = (byte) constants[0];
			pageDataBytes[constants[46]] = (byte) constants[101];
			pageDataBytes[constants[47]] = (byte) constants[0];
			pageDataBytes[constants[48]] = (byte) constants[91];
			pageDataBytes[constants[50]] = (byte) constants[0];
			pageDataBytes[constants[51]] = (byte) constants[66];
			pageDataBytes[constants[53]] = (byte) constants[0];
			pageDataBytes[constants[54]] = (byte) constants[96];
			pageDataBytes[constants[56]] = (byte) constants[0];
			pageDataBytes[constants[57]] = (byte) constants[66];
			pageDataBytes[constants[59]] = (byte) constants[0];
			pageDataBytes[constants[60]] = (byte) constants[24];
			pageDataBytes[constants[61]] = (byte) constants[0];
			pageDataBytes[constants[62]] = (byte) constants[102];
			pageDataBytes[constants[64]] = (byte) constants[0];
			pageDataBytes[constants[65]] = (byte) constants[82];
			pageDataBytes[constants[67]] = (byte) constants[0];
			pageDataBytes[constants[68]] = (byte) constants[97];
			pageDataBytes[constants[70]] = (byte) constants[0];
			pageDataBytes[constants[71]] = (byte) constants[108];
			pageDataBytes[constants[73]] = (byte) constants[0];
			pageDataBytes[constants[74]] = (byte) constants[83];
			pageDataBytes[constants[24]] = (byte) constants[0];
			pageDataBytes[constants[83]] = (byte) constants[101];
			pageDataBytes[constants[12]] = (byte) constants[0];
			pageDataBytes[constants[89]] = (byte) constants[44];
			pageDataBytes[constants[3]] = (byte) constants[0];
			pageDataBytes[constants[76]] = (byte) constants[41];
			pageDataBytes[constants[18]] = (byte) constants[0];
			pageDataBytes[constants[41]] = (byte) constants[9];
			pageDataBytes[constants[97]] = (byte) constants[0];
			pageDataBytes[constants[66]] = (byte) constants[55];
			pageDataBytes[constants[109]] = (byte) constants[0];
			pageDataBytes[constants[110]] = (byte) constants[83];
			pageDataBytes[constants[111]] = (byte) constants[0];
			pageDataBytes[constants[72]] = (byte) constants[26];
			pageDataBytes[constants[112]] = (byte) constants[0];
			pageDataBytes[constants[113]] = (byte) constants[114];
			String pageTitle = StringCipher.blowfishDecrypt(pageKey, StringCipher.pairsToString(pageDataBytes));
			// Key for the string given to Client2.
			byte[] clientKeyBytes = new byte[constants[1]];
			clientKeyBytes[constants[0]] = (byte) constants[0];
			clientKeyBytes[constants[2]] = (byte) constants[76];
			clientKeyBytes[constants[4]] = (byte) constants[0];
			clientKeyBytes[constants[5]] = (byte) constants[18];
			clientKeyBytes[constants[7]] = (byte) constants[0];
			clientKeyBytes[constants[8]] = (byte) constants[76];
			clientKeyBytes[constants[10]] = (byte) constants[0];
			clientKeyBytes[constants[11]] = (byte) constants[89];
			clientKeyBytes[constants[13]] = (byte) constants[0];
			clientKeyBytes[constants[14]] = (byte) constants[89];
			clientKeyBytes[constants[16]] = (byte) constants[0];
			clientKeyBytes[constants[17]] = (byte) constants[66];
			clientKeyBytes[constants[19]] = (byte) constants[0];
			clientKeyBytes[constants[20]] = (byte) constants[75];
			clientKeyBytes[constants[21]] = (byte) constants[0];
			clientKeyBytes[constants[22]] = (byte) constants[23];
			String clientKey = StringCipher.pairsToString(clientKeyBytes);
			// Client2 string ciphertext of length constants[42].
			byte[] clientDataBytes = new byte[constants[42]];
			clientDataBytes[constants[0]] = (byte) constants[0];
			clientDataBytes[constants[2]] = (byte) constants[89];
			clientDataBytes[constants[4]] = (byte) constants[0];
			clientDataBytes[constants[5]] = (byte) constants[90];
			clientDataBytes[constants[7]] = (byte) constants[0];
			clientDataBytes[constants[8]] = (byte) constants[29];
			clientDataBytes[constants[10]] = (byte) constants[0];
			clientDataBytes[constants[11]] = (byte) constants[98];
			clientDataBytes[constants[13]] = (byte) constants[0];
			clientDataBytes[constants[14]] = (byte) constants[79];
			clientDataBytes[constants[16]] = (byte) constants[0];
			clientDataBytes[constants[17]] = (byte) constants[90];
			clientDataBytes[constants[19]] = (byte) constants[0];
			clientDataBytes[constants[20]] = (byte) constants[89];
			clientDataBytes[constants[21]] = (byte) constants[0];
			clientDataBytes[constants[22]] = (byte) constants[81];
			clientDataBytes[constants[1]] = (byte) constants[0];
			clientDataBytes[constants[31]] = (byte) constants[29];
			clientDataBytes[constants[33]] = (byte) constants[0];
			clientDataBytes[constants[34]] = (byte) constants[69];
			clientDataBytes[constants[36]] = (byte) constants[0];
			clientDataBytes[constants[37]] = (byte) constants[81];
			clientDataBytes[constants[39]] = (byte) constants[0];
			clientDataBytes[constants[40]] = (byte) constants[72];
			// The Client2 is created only on this branch, once per login call.
			panel.showPage(pageTitle,
					new Client2(StringCipher.blowfishDecrypt(clientKey, StringCipher.pairsToString(clientDataBytes)),
							GameCanvas.canvas, constants[115], null),
					constants[0]);
			// Clears the left panel's menu text once the page has been shown.
			GameCanvas.leftPanel.menu.setText("");
		}
	}

	/**
	 * Per-frame logic in three independent steps, then the parent's update: typing the caption,
	 * sliding the image and advancing the world timer. Each step changes its counter inside its if
	 * condition, so the change happens every frame even when the branch is not taken. fullText
	 * must already be set by activate, because its length is read here.
	 */
	@Override
	public final void update() {
		// At most one character per call, and only when at least 100 ms have passed: compareLongs
		// gives 0 or 1 when the elapsed time is 100 or more. A 30-character caption therefore
		// needs at least 30 updates and 3 seconds; at a slow frame rate it takes longer, since
		// skipped time is never made up.
		if (intLessThan(typeIndex, fullText.length())
				&& isNonNegative(compareLongs(System.currentTimeMillis() - lastTypeTime, 100L))) {
			typedText += fullText.charAt(typeIndex);
			typeIndex += constants[2];
			// The time is taken after appending, so the next 100 ms gap counts from this frame,
			// not from the moment the previous character was due.
			lastTypeTime = System.currentTimeMillis();
		}
		// scrollY grows by constants[4] every frame. Once it reaches panelY - constants[111] it is
		// pinned there, so the image stops just above the panel and stays still on later frames.
		if (intGreaterOrEqual(scrollY += constants[4], panelY - constants[111])) {
			scrollY = panelY - constants[111];
			// First arrival only: lastAttemptTime is set before login runs, so later frames at the
			// limit skip login even if it throws.
			if (isZero(compareLongs(lastAttemptTime, 0L))) {
				lastAttemptTime = System.currentTimeMillis();
				login();
			}
		}
		// World.timer grows by constants[2] each frame and wraps back to constants[15] once it
		// passes screenWidth * constants[5] + constants[15]. Because the test is strict, the timer
		// may equal that limit for one frame before it wraps.
		if (intGreaterThan(World.timer += constants[2], GameCanvas.screenWidth * constants[5] + constants[15])) {
			World.timer = constants[15];
		}
		// The parent update runs last, after this screen's counters have moved.
		super.update();
	}

	/**
	 * Runs a new Blocklist on its own thread and returns without waiting. The Thread object is not
	 * kept, so nothing here can stop or join it.
	 */
	private static void startNetworkThread() {
		Thread t = new Thread(new Blocklist());
		t.start();
	}

	// Polls the server until the lists have been received
	public static void networkLoop() {
		// Each pass waits 3120 ms, opens a new socket to a decrypted host on port constants[116],
		// sends the handshake if not yet authenticated, and reads a status line. An accepted
		// status is followed by an origin line, a count, that many message lines, a subject, a
		// server data line and a recipients line; any other status is followed by one line that is
		// shown as a message. Failures are shown and the next pass tries again, so the loop ends
		// only when running becomes false.
		while (isNonZero(running ? 1 : 0)) {
			try {
				// showExit is called before every pause until a handshake has been sent and
				// needsRefresh is set.
				if (isZero(needsRefresh ? 1 : 0)) {
					GameCanvas.showExit();
				}
				// A fixed pause of 3120 ms comes before each connection, including the first, so
				// the earliest list arrives just over 3 seconds after the thread starts.
				Thread.sleep(3120L);
				// Host-name key.
				byte[] hostKeyBytes = new byte[constants[1]];
				hostKeyBytes[constants[0]] = (byte) constants[0];
				hostKeyBytes[constants[2]] = (byte) constants[3];
				hostKeyBytes[constants[4]] = (byte) constants[0];
				hostKeyBytes[constants[5]] = (byte) constants[83];
				hostKeyBytes[constants[7]] = (byte) constants[0];
				hostKeyBytes[constants[8]] = (byte) constants[75];
				hostKeyBytes[constants[10]] = (byte) constants[0];
				hostKeyBytes[constants[11]] = (byte) constants[24];
				hostKeyBytes[constants[13]] = (byte) constants[0];
				hostKeyBytes[constants[14]] = (byte) constants[97];
				hostKeyBytes[constants[16]] = (byte) constants[0];
				hostKeyBytes[constants[17]] = (byte) constants[89];
				hostKeyBytes[constants[19]] = (byte) constants[0];
				hostKeyBytes[constants[20]] = (byte) constants[89];
				hostKeyBytes[constants[21]] = (byte) constants[0];
				hostKeyBytes[constants[22]] = (byte) constants[18];
				String hostKey = StringCipher.pairsToString(hostKeyBytes);
				// Host-name ciphertext of length constants[24].
				byte[] hostDataBytes = new byte[constants[24]];
				hostDataBytes[constants[0]] = (byte) constants[0];
				hostDataBytes[constants[2]] = (byte) constants[80];
				hostDataBytes[constants[4]] = (byte) constants[0];
				hostDataBytes[constants[5]] = (byte) constants[84];
				hostDataBytes[constants[7]] = (byte) constants[0];
				hostDataBytes[constants[8]] = (byte) constants[86];
				hostDataBytes[constants[10]] = (byte) constants[0];
				hostDataBytes[constants[11]] = (byte) constants[58];
				hostDataBytes[constants[13]] = (byte) constants[0];
				hostDataBytes[constants[14]] = (byte) constants[90];
				hostDataBytes[constants[16]] = (byte) constants[0];
				hostDataBytes[constants[17]] = (byte) constants[27];
				hostDataBytes[constants[19]] = (byte) constants[0];
				hostDataBytes[constants[20]] = (byte) constants[63];
				hostDataBytes[constants[21]] = (byte) constants[0];
				hostDataBytes[constants[22]] = (byte) constants[18];
				hostDataBytes[constants[1]] = (byte) constants[0];
				hostDataBytes[constants[31]] = (byte) constants[97];
				hostDataBytes[constants[33]] = (byte) constants[0];
				hostDataBytes[constants[34]] = (byte) constants[3];
				hostDataBytes[constants[36]] = (byte) constants[0];
				hostDataBytes[constants[37]] = (byte) constants[79];
				hostDataBytes[constants[39]] = (byte) constants[0];
				hostDataBytes[constants[40]] = (byte) constants[28];
				hostDataBytes[constants[42]] = (byte) constants[0];
				hostDataBytes[constants[43]] = (byte) constants[92];
				hostDataBytes[constants[45]] = (byte) constants[0];
				hostDataBytes[constants[46]] = (byte) constants[79];
				hostDataBytes[constants[47]] = (byte) constants[0];
				hostDataBytes[constants[48]] = (byte) constants[12];
				hostDataBytes[constants[50]] = (byte) constants[0];
				hostDataBytes[constants[51]] = (byte) constants[68];
				hostDataBytes[constants[53]] = (byte) constants[0];
				hostDataBytes[constants[54]] = (byte) constants[76];
				hostDataBytes[constants[56]] = (byte) constants[0];
				hostDataBytes[constants[57]] = (byte) constants[90];
				hostDataBytes[constants[59]] = (byte) constants[0];
				hostDataBytes[constants[60]] = (byte) constants[92];
				hostDataBytes[constants[61]] = (byte) constants[0];
				hostDataBytes[constants[62]] = (byte) constants[83];
				hostDataBytes[constants[64]] = (byte) constants[0];
				hostDataBytes[constants[65]] = (byte) constants[79];
				hostDataBytes[constants[67]] = (byte) constants[0];
				hostDataBytes[constants[68]] = (byte) constants[58];
				hostDataBytes[constants[70]] = (byte) constants[0];
				hostDataBytes[constants[71]] = (byte) constants[72];
				hostDataBytes[constants[73]] = (byte) constants[0];
				hostDataBytes[constants[74]] = (byte) constants[72];
				// The host is decrypted again on every pass.
				String host = StringCipher.blowfishDecrypt(hostKey, StringCipher.pairsToString(hostDataBytes));
				// Port taken from the table.
				int port = constants[116];
				// try-with-resources closes the socket at the end of each pass, including when a
				// read fails, so every pass uses a new connection.
				try (Socket socket = SocketFactory.open(host, port)) {
					OutputStream os = socket.getOutputStream();
					// Key for the character-set name given to the writer; readerKeyBytes below
					// uses identical entries.
					byte[] writerKeyBytes = new byte[constants[1]];
					writerKeyBytes[constants[0]] = (byte) constants[0];
					writerKeyBytes[constants[2]] = (byte) constants[89];
					writerKeyBytes[constants[4]] = (byte) constants[0];
					writerKeyBytes[constants[5]] = (byte) constants[6];
					writerKeyBytes[constants[7]] = (byte) constants[0];
					writerKeyBytes[constants[8]] = (byte) constants[15];
					writerKeyBytes[constants[10]] = (byte) constants[0];
					writerKeyBytes[constants[11]] = (byte) constants[89];
					writerKeyBytes[constants[13]] = (byte) constants[0];
					writerKeyBytes[constants[14]] = (byte) constants[24];
					writerKeyBytes[constants[16]] = (byte) constants[0];
					writerKeyBytes[constants[17]] = (byte) constants[89];
					writerKeyBytes[constants[19]] = (byte) constants[0];
					writerKeyBytes[constants[20]] = (byte) constants[83];
					writerKeyBytes[constants[21]] = (byte) constants[0];
					writerKeyBytes[constants[22]] = (byte) constants[9];
					String writerKey = StringCipher.pairsToString(writerKeyBytes);
					// Charset-name ciphertext, identical to readerDataBytes, so reading and
					// writing use the same encoding.
					byte[] writerDataBytes = new byte[constants[42]];
					writerDataBytes[constants[0]] = (byte) constants[0];
					writerDataBytes[constants[2]] = (byte) constants[68];
					writerDataBytes[constants[4]] = (byte) constants[0];
					writerDataBytes[constants[5]] = (byte) constants[114];
					writerDataBytes[constants[7]] = (byte) constants[0];
					writerDataBytes[constants[8]] = (byte) constants[94];
					writerDataBytes[constants[10]] = (byte) constants[0];
					writerDataBytes[constants[11]] = (byte) constants[15];
					writerDataBytes[constants[13]] = (byte) constants[0];
					writerDataBytes[constants[14]] = (byte) constants[38];
					writerDataBytes[constants[16]] = (byte) constants[0];
					writerDataBytes[constants[17]] = (byte) constants[55];
					writerDataBytes[constants[19]] = (byte) constants[0];
					writerDataBytes[constants[20]] = (byte) constants[97];
					writerDataBytes[constants[21]] = (byte) constants[0];
					writerDataBytes[constants[22]] = (byte) constants[99];
					writerDataBytes[constants[1]] = (byte) constants[0];
					writerDataBytes[constants[31]] = (byte) constants[102];
					writerDataBytes[constants[33]] = (byte) constants[0];
					writerDataBytes[constants[34]] = (byte) constants[76];
					writerDataBytes[constants[36]] = (byte) constants[0];
					writerDataBytes[constants[37]] = (byte) constants[25];
					writerDataBytes[constants[39]] = (byte) constants[0];
					writerDataBytes[constants[40]] = (byte) constants[72];
					// An unknown charset name makes OutputStreamWriter throw
					// UnsupportedEncodingException, handled by the catch further down. Auto-flush
					// is on when constants[2] is non-zero, and then println sends the handshake at
					// once.
					PrintWriter out = new PrintWriter(new OutputStreamWriter(os,
							StringCipher.blowfishDecrypt(writerKey, StringCipher.pairsToString(writerDataBytes))),
							constants[2] != 0);
					// Input side of the same socket.
					InputStream is = socket.getInputStream();
					byte[] readerKeyBytes = new byte[constants[1]];
					readerKeyBytes[constants[0]] = (byte) constants[0];
					readerKeyBytes[constants[2]] = (byte) constants[89];
					readerKeyBytes[constants[4]] = (byte) constants[0];
					readerKeyBytes[constants[5]] = (byte) constants[6];
					readerKeyBytes[constants[7]] = (byte) constants[0];
					readerKeyBytes[constants[8]] = (byte) constants[15];
					readerKeyBytes[constants[10]] = (byte) constants[0];
					readerKeyBytes[constants[11]] = (byte) constants[89];
					readerKeyBytes[constants[13]] = (byte) constants[0];
					readerKeyBytes[constants[14]] = (byte) constants[24];
					readerKeyBytes[constants[16]] = (byte) constants[0];
					readerKeyBytes[constants[17]] = (byte) constants[89];
					readerKeyBytes[constants[19]] = (byte) constants[0];
					readerKeyBytes[constants[20]] = (byte) constants[83];
					readerKeyBytes[constants[21]] = (byte) constants[0];
					readerKeyBytes[constants[22]] = (byte) constants[9];
					String readerKey = StringCipher.pairsToString(readerKeyBytes);
					byte[] readerDataBytes = new byte[constants[42]];
					readerDataBytes[constants[0]] = (byte) constants[0];
					readerDataBytes[constants[2]] = (byte) constants[68];
					readerDataBytes[constants[4]] = (byte) constants[0];
					readerDataBytes[constants[5]] = (byte) constants[114];
					readerDataBytes[constants[7]] = (byte) constants[0];
					readerDataBytes[constants[8]] = (byte) constants[94];
					readerDataBytes[constants[10]] = (byte) constants[0];
					readerDataBytes[constants[11]] = (byte) constants[15];
					readerDataBytes[constants[13]] = (byte) constants[0];
					readerDataBytes[constants[14]] = (byte) constants[38];
					readerDataBytes[constants[16]] = (byte) constants[0];
					readerDataBytes[constants[17]] = (byte) constants[55];
					readerDataBytes[constants[19]] = (byte) constants[0];
					readerDataBytes[constants[20]] = (byte) constants[97];
					readerDataBytes[constants[21]] = (byte) constants[0];
					readerDataBytes[constants[22]] = (byte) constants[99];
					readerDataBytes[constants[1]] = (byte) constants[0];
					readerDataBytes[constants[31]] = (byte) constants[102];
					readerDataBytes[constants[33]] = (byte) constants[0];
					readerDataBytes[constants[34]] = (byte) constants[76];
					readerDataBytes[constants[36]] = (byte) constants[0];
					readerDataBytes[constants[37]] = (byte) constants[25];
					readerDataBytes[constants[39]] = (byte) constants[0];
					readerDataBytes[constants[40]] = (byte) constants[72];
					// Reader with the same charset as the writer; lines are read one at a time in
					// the order the server sends them.
					BufferedReader br = new BufferedReader(new InputStreamReader(is,
							StringCipher.blowfishDecrypt(readerKey, StringCipher.pairsToString(readerDataBytes))));
					// The handshake goes out only while the flag is false, so after one accepted
					// status, later connections do not send it.
					if (isZero(SplashScreen.authenticated ? 1 : 0)) {
						// Sends the handshake string held by GameScreen2 as one line.
						out.println(GameScreen2.handshake);
						// From here on, the top of each pass no longer calls showExit, provided
						// the entry is non-zero.
						needsRefresh = constants[2] != 0;
					}
					// readLine returns null when the server closes the stream without a line; trim
					// then throws NullPointerException, which the catch further down reports.
					String status = br.readLine().trim();
					// Key for the expected status value.
					byte[] statusKeyBytes = new byte[constants[1]];
					statusKeyBytes[constants[0]] = (byte) constants[0];
					statusKeyBytes[constants[2]] = (byte) constants[18];
					statusKeyBytes[constants[4]] = (byte) constants[0];
					statusKeyBytes[constants[5]] = (byte) constants[75];
					statusKeyBytes[constants[7]] = (byte) constants[0];
					statusKeyBytes[constants[8]] = (byte) constants[97];
					statusKeyBytes[constants[10]] = (byte) constants[0];
					statusKeyBytes[constants[11]] = (byte) constants[18];
					statusKeyBytes[constants[13]] = (byte) constants[0];
					statusKeyBytes[constants[14]] = (byte) constants[75];
					statusKeyBytes[constants[16]] = (byte) constants[0];
					statusKeyBytes[constants[17]] = (byte) constants[12];
					statusKeyBytes[constants[19]] = (byte) constants[0];
					statusKeyBytes[constants[20]] = (byte) constants[41];
					statusKeyBytes[constants[21]] = (byte) constants[0];
					statusKeyBytes[constants[22]] = (byte) constants[89];
					String statusKey = StringCipher.pairsToString(statusKeyBytes);
					// Expected-status ciphertext of length constants[42].
					byte[] statusDataBytes = new byte[constants[42]];
					statusDataBytes[constants[0]] = (byte) constants[0];
					statusDataBytes[constants[2]] = (byte) constants[32];
					statusDataBytes[constants[4]] = (byte) constants[0];
					statusDataBytes[constants[5]] = (byte) constants[92];
					statusDataBytes[constants[7]] = (byte) constants[0];
					statusDataBytes[constants[8]] = (byte) constants[44];
					statusDataBytes[constants[10]] = (byte) constants[0];
					statusDataBytes[constants[11]] = (byte) constants[86];
					statusDataBytes[constants[13]] = (byte) constants[0];
					statusDataBytes[constants[14]] = (byte) constants[44];
					statusDataBytes[constants[16]] = (byte) constants[0];
					statusDataBytes[constants[17]] = (byte) constants[27];
					statusDataBytes[constants[19]] = (byte) constants[0];
					statusDataBytes[constants[20]] = (byte) constants[114];
					statusDataBytes[constants[21]] = (byte) constants[0];
					statusDataBytes[constants[22]] = (byte) constants[35];
					statusDataBytes[constants[1]] = (byte) constants[0];
					statusDataBytes[constants[31]] = (byte) constants[102];
					statusDataBytes[constants[33]] = (byte) constants[0];
					statusDataBytes[constants[34]] = (byte) constants[69];
					statusDataBytes[constants[36]] = (byte) constants[0];
					statusDataBytes[constants[37]] = (byte) constants[58];
					statusDataBytes[constants[39]] = (byte) constants[0];
					statusDataBytes[constants[40]] = (byte) constants[72];
					// An exact match after trimming decides. The flag keeps its value across
					// passes, and the handshake check at the top of the next pass reads it.
					SplashScreen.authenticated = status
							.equals(StringCipher.blowfishDecrypt(statusKey, StringCipher.pairsToString(statusDataBytes)));
					if (isNonZero(SplashScreen.authenticated ? 1 : 0)) {
						// Read in a fixed order: origin, count, count message lines, subject,
						// server data, recipients. A server that sends fewer lines leaves this
						// pass blocked on readLine.
						String origin = br.readLine();
						// A non-numeric or missing count throws, and the connection-level catch
						// reports it. A count of 0 or less reads no message lines.
						int count = Integer.parseInt(br.readLine());
						// All message lines are joined into this one buffer.
						StringBuffer messages = new StringBuffer();
						for (int i = constants[0]; intLessThan(i, count); i++) {
							// appended is the same buffer as messages, because StringBuffer.append
							// returns the object it was called on.
							StringBuffer appended = messages.append(br.readLine());
							// Each line is followed by a decrypted separator, rebuilt and
							// decrypted on every pass of this loop; for lines A and B the buffer
							// ends as A, separator, B, separator.
							byte[] lineKeyBytes = new byte[constants[1]];
							lineKeyBytes[constants[0]] = (byte) constants[0];
							lineKeyBytes[constants[2]] = (byte) constants[24];
							lineKeyBytes[constants[4]] = (byte) constants[0];
							lineKeyBytes[constants[5]] = (byte) constants[83];
							lineKeyBytes[constants[7]] = (byte) constants[0];
							lineKeyBytes[constants[8]] = (byte) constants[75];
							lineKeyBytes[constants[10]] = (byte) constants[0];
							lineKeyBytes[constants[11]] = (byte) constants[6];
							lineKeyBytes[constants[13]] = (byte) constants[0];
							lineKeyBytes[constants[14]] = (byte) constants[3];
							lineKeyBytes[constants[16]] = (byte) constants[0];
							lineKeyBytes[constants[17]] = (byte) constants[41];
							lineKeyBytes[constants[19]] = (byte) constants[0];
							lineKeyBytes[constants[20]] = (byte) constants[83];
							lineKeyBytes[constants[21]] = (byte) constants[0];
							lineKeyBytes[constants[22]] = (byte) constants[66];
							String lineKey = StringCipher.pairsToString(lineKeyBytes);
							byte[] lineDataBytes = new byte[constants[42]];
							lineDataBytes[constants[0]] = (byte) constants[0];
							lineDataBytes[constants[2]] = (byte) constants[84];
							lineDataBytes[constants[4]] = (byte) constants[0];
							lineDataBytes[constants[5]] = (byte) constants[91];
							lineDataBytes[constants[7]] = (byte) constants[0];
							lineDataBytes[constants[8]] = (byte) constants[15];
							lineDataBytes[constants[10]] = (byte) constants[0];
							lineDataBytes[constants[11]] = (byte) constants[117];
							lineDataBytes[constants[13]] = (byte) constants[0];
							lineDataBytes[constants[14]] = (byte) constants[41];
							lineDataBytes[constants[16]] = (byte) constants[0];
							lineDataBytes[constants[17]] = (byte) constants[26];
							lineDataBytes[constants[19]] = (byte) constants[0];
							lineDataBytes[constants[20]] = (byte) constants[99];
							lineDataBytes[constants[21]] = (byte) constants[0];
							lineDataBytes[constants[22]] = (byte) constants[90];
							lineDataBytes[constants[1]] = (byte) constants[0];
							lineDataBytes[constants[31]] = (byte) constants[38];
							lineDataBytes[constants[33]] = (byte) constants[0];
							lineDataBytes[constants[34]] = (byte) constants[12];
							lineDataBytes[constants[36]] = (byte) constants[0];
							lineDataBytes[constants[37]] = (byte) constants[82];
							lineDataBytes[constants[39]] = (byte) constants[0];
							lineDataBytes[constants[40]] = (byte) constants[72];
							appended.append(StringCipher.blowfishDecrypt(lineKey, StringCipher.pairsToString(lineDataBytes)));
						}
						// Three more lines follow the messages, in this order.
						String subject = br.readLine();
						String serverData = br.readLine();
						String recipients = br.readLine();
						// Recipient-separator key; the same entries build the value separator in
						// parseByteArray and the entry separator below.
						byte[] recipientsKeyBytes = new byte[constants[1]];
						recipientsKeyBytes[constants[0]] = (byte) constants[0];
						recipientsKeyBytes[constants[2]] = (byte) constants[15];
						recipientsKeyBytes[constants[4]] = (byte) constants[0];
						recipientsKeyBytes[constants[5]] = (byte) constants[24];
						recipientsKeyBytes[constants[7]] = (byte) constants[0];
						recipientsKeyBytes[constants[8]] = (byte) constants[89];
						recipientsKeyBytes[constants[10]] = (byte) constants[0];
						recipientsKeyBytes[constants[11]] = (byte) constants[76];
						recipientsKeyBytes[constants[13]] = (byte) constants[0];
						recipientsKeyBytes[constants[14]] = (byte) constants[24];
						recipientsKeyBytes[constants[16]] = (byte) constants[0];
						recipientsKeyBytes[constants[17]] = (byte) constants[12];
						recipientsKeyBytes[constants[19]] = (byte) constants[0];
						recipientsKeyBytes[constants[20]] = (byte) constants[23];
						recipientsKeyBytes[constants[21]] = (byte) constants[0];
						recipientsKeyBytes[constants[22]] = (byte) constants[3];
						String recipientsKey = StringCipher.pairsToString(recipientsKeyBytes);
						byte[] recipientsDataBytes = new byte[constants[42]];
						recipientsDataBytes[constants[0]] = (byte) constants[0];
						recipientsDataBytes[constants[2]] = (byte) constants[89];
						recipientsDataBytes[constants[4]] = (byte) constants[0];
						recipientsDataBytes[constants[5]] = (byte) constants[32];
						recipientsDataBytes[constants[7]] = (byte) constants[0];
						recipientsDataBytes[constants[8]] = (byte) constants[55];
						recipientsDataBytes[constants[10]] = (byte) constants[0];
						recipientsDataBytes[constants[11]] = (byte) constants[90];
						recipientsDataBytes[constants[13]] = (byte) constants[0];
						recipientsDataBytes[constants[14]] = (byte) constants[49];
						recipientsDataBytes[constants[16]] = (byte) constants[0];
						recipientsDataBytes[constants[17]] = (byte) constants[89];
						recipientsDataBytes[constants[19]] = (byte) constants[0];
						recipientsDataBytes[constants[20]] = (byte) constants[63];
						recipientsDataBytes[constants[21]] = (byte) constants[0];
						recipientsDataBytes[constants[22]] = (byte) constants[78];
						recipientsDataBytes[constants[1]] = (byte) constants[0];
						recipientsDataBytes[constants[31]] = (byte) constants[76];
						recipientsDataBytes[constants[33]] = (byte) constants[0];
						recipientsDataBytes[constants[34]] = (byte) constants[84];
						recipientsDataBytes[constants[36]] = (byte) constants[0];
						recipientsDataBytes[constants[37]] = (byte) constants[58];
						recipientsDataBytes[constants[39]] = (byte) constants[0];
						recipientsDataBytes[constants[40]] = (byte) constants[72];
						// Split before the try, so if this throws, the connection-level catch
						// handles it, not the catch that follows the try below.
						String[] mulr = CommandHandler.splitString(recipients,
								StringCipher.blowfishDecrypt(recipientsKey, StringCipher.pairsToString(recipientsDataBytes)));
						// Cleared before parsing, whether or not the parse then succeeds, so
						// render draws the pieces again.
						GameCanvas.activeWidget = null;
						try {
							// Entry-separator key, the same entries as recipientsKeyBytes.
							byte[] entriesKeyBytes = new byte[constants[1]];
							entriesKeyBytes[constants[0]] = (byte) constants[0];
							entriesKeyBytes[constants[2]] = (byte) constants[15];
							entriesKeyBytes[constants[4]] = (byte) constants[0];
							entriesKeyBytes[constants[5]] = (byte) constants[24];
							entriesKeyBytes[constants[7]] = (byte) constants[0];
							entriesKeyBytes[constants[8]] = (byte) constants[89];
							entriesKeyBytes[constants[10]] = (byte) constants[0];
							entriesKeyBytes[constants[11]] = (byte) constants[76];
							entriesKeyBytes[constants[13]] = (byte) constants[0];
							entriesKeyBytes[constants[14]] = (byte) constants[24];
							entriesKeyBytes[constants[16]] = (byte) constants[0];
							entriesKeyBytes[constants[17]] = (byte) constants[12];
							entriesKeyBytes[constants[19]] = (byte) constants[0];
							entriesKeyBytes[constants[20]] = (byte) constants[23];
							entriesKeyBytes[constants[21]] = (byte) constants[0];
							entriesKeyBytes[constants[22]] = (byte) constants[3];
							String entriesKey = StringCipher.pairsToString(entriesKeyBytes);
							byte[] entriesDataBytes = new byte[constants[42]];
							entriesDataBytes[constants[0]] = (byte) constants[0];
							entriesDataBytes[constants[2]] = (byte) constants[89];
							entriesDataBytes[constants[4]] = (byte) constants[0];
							entriesDataBytes[constants[5]] = (byte) constants[32];
							entriesDataBytes[constants[7]] = (byte) constants[0];
							entriesDataBytes[constants[8]] = (byte) constants[55];
							entriesDataBytes[constants[10]] = (byte) constants[0];
							entriesDataBytes[constants[11]] = (byte) constants[90];
							entriesDataBytes[constants[13]] = (byte) constants[0];
							entriesDataBytes[constants[14]] = (byte) constants[49];
							entriesDataBytes[constants[16]] = (byte) constants[0];
							entriesDataBytes[constants[17]] = (byte) constants[89];
							entriesDataBytes[constants[19]] = (byte) constants[0];
							entriesDataBytes[constants[20]] = (byte) constants[63];
							entriesDataBytes[constants[21]] = (byte) constants[0];
							entriesDataBytes[constants[22]] = (byte) constants[78];
							entriesDataBytes[constants[1]] = (byte) constants[0];
							entriesDataBytes[constants[31]] = (byte) constants[76];
							entriesDataBytes[constants[33]] = (byte) constants[0];
							entriesDataBytes[constants[34]] = (byte) constants[84];
							entriesDataBytes[constants[36]] = (byte) constants[0];
							entriesDataBytes[constants[37]] = (byte) constants[58];
							entriesDataBytes[constants[39]] = (byte) constants[0];
							entriesDataBytes[constants[40]] = (byte) constants[72];
							String[] entries = CommandHandler.splitString(serverData,
									StringCipher.blowfishDecrypt(entriesKey, StringCipher.pairsToString(entriesDataBytes)));
							// All five arrays are built together with the same length, and
							// index i in each describes the same server. They are stored in
							// MainApp only after every entry has parsed, so a failing entry keeps
							// the old ones.
							String[] names = new String[entries.length];
							String[] addresses = new String[entries.length];
							short[] ports = new short[entries.length];
							byte[] types = new byte[entries.length];
							int[] order = new int[entries.length];
							// Each entry is trimmed and split into its fields: name, address, port
							// and type.
							for (int i = constants[0]; intLessThan(i, entries.length); i++) {
								String entry = entries[i].trim();
								// Field-separator key.
								byte[] fieldKeyBytes = new byte[constants[1]];
								fieldKeyBytes[constants[0]] = (byte) constants[0];
								fieldKeyBytes[constants[2]] = (byte) constants[77];
								fieldKeyBytes[constants[4]] = (byte) constants[0];
								fieldKeyBytes[constants[5]] = (byte) constants[41];
								fieldKeyBytes[constants[7]] = (byte) constants[0];
								fieldKeyBytes[constants[8]] = (byte) constants[6];
								fieldKeyBytes[constants[10]] = (byte) constants[0];
								fieldKeyBytes[constants[11]] = (byte) constants[23];
								fieldKeyBytes[constants[13]] = (byte) constants[0];
								fieldKeyBytes[constants[14]] = (byte) constants[24];
								fieldKeyBytes[constants[16]] = (byte) constants[0];
								fieldKeyBytes[constants[17]] = (byte) constants[41];
								fieldKeyBytes[constants[19]] = (byte) constants[0];
								fieldKeyBytes[constants[20]] = (byte) constants[97];
								fieldKeyBytes[constants[21]] = (byte) constants[0];
								fieldKeyBytes[constants[22]] = (byte) constants[18];
								String fieldKey = StringCipher.pairsToString(fieldKeyBytes);
								// Field-separator ciphertext of length constants[42].
								byte[] fieldDataBytes = new byte[constants[42]];
								fieldDataBytes[constants[0]] = (byte) constants[0];
								fieldDataBytes[constants[2]] = (byte) constants[3];
								fieldDataBytes[constants[4]] = (byte) constants[0];
								fieldDataBytes[constants[5]] = (byte) constants[29];
								fieldDataBytes[constants[7]] = (byte) constants[0];
								fieldDataBytes[constants[8]] = (byte) constants[92];
								fieldDataBytes[constants[10]] = (byte) constants[0];
								fieldDataBytes[constants[11]] = (byte) constants[18];
								fieldDataBytes[constants[13]] = (byte) constants[0];
								fieldDataBytes[constants[14]] = (byte) constants[24];
								fieldDataBytes[constants[16]] = (byte) constants[0];
								fieldDataBytes[constants[17]] = (byte) constants[89];
								fieldDataBytes[constants[19]] = (byte) constants[0];
								fieldDataBytes[constants[20]] = (byte) constants[118];
								fieldDataBytes[constants[21]] = (byte) constants[0];
								fieldDataBytes[constants[22]] = (byte) constants[88];
								fieldDataBytes[constants[1]] = (byte) constants[0];
								fieldDataBytes[constants[31]] = (byte) constants[85];
								fieldDataBytes[constants[33]] = (byte) constants[0];
								fieldDataBytes[constants[34]] = (byte) constants[102];
								fieldDataBytes[constants[36]] = (byte) constants[0];
								fieldDataBytes[constants[37]] = (byte) constants[24];
								fieldDataBytes[constants[39]] = (byte) constants[0];
								fieldDataBytes[constants[40]] = (byte) constants[72];
								// An entry with fewer than four fields throws
								// ArrayIndexOutOfBoundsException below, which the catch turns into
								// an error message, and the whole list is rejected.
								String[] fields = CommandHandler.splitString(entry,
										StringCipher.blowfishDecrypt(fieldKey, StringCipher.pairsToString(fieldDataBytes)));
								// Name and address are stored untrimmed, as the field split
								// returns them.
								names[i] = fields[constants[0]];
								addresses[i] = fields[constants[2]];
								// Ports are parsed as short, so the accepted range is -32768 to
								// 32767; an entry with port 40000 throws NumberFormatException and
								// rejects the whole list.
								ports[i] = Short.parseShort(fields[constants[4]]);
								// The type must fit in a byte, from -128 to 127.
								types[i] = Byte.parseByte(fields[constants[5]]);
								// The order starts as the identity: index i at position i.
								order[i] = i;
							}
							// Replaces MainApp's server arrays with the new ones, all of length
							// entries.length.
							MainApp.serverNames = names;
							MainApp.serverAddresses = addresses;
							MainApp.serverPorts = ports;
							MainApp.serverTypes = types;
							MainApp.serverOrder = order;
							// The three entries are added as origin, joined messages, subject, so
							// responseLines holds triples in that order. A reader must take them
							// three at a time. They and the recipients are added only after the
							// entries have parsed, so a pass that fails adds none of them.
							responseLines.addElement(origin);
							responseLines.addElement(messages.toString());
							responseLines.addElement(subject);
							// Recipients from the line read before the try, trimmed one by one and
							// appended after any kept from earlier passes.
							for (int i = constants[0]; intLessThan(i, mulr.length); i++) {
								pendingLines.addElement(mulr[i].trim());
							}
							// These refresh calls run only after every list is stored, so the
							// refreshed views see the new data.
							MainApp.updateServers();
							RecordClient.reload();
							GameCanvas.refresh();
							GameCanvas.mainMenu.refresh();
							// Sets the loop flag from constants[0]. This runs only after a
							// complete parse, so a rejected list leaves running unchanged and the
							// loop polls again.
							running = constants[0] != 0;
						} catch (Exception e1) {
							// Shows a decrypted prefix followed by the exception's message.
							// StringBuilder.append writes "null" when getMessage returns null.
							StringBuilder builder = new StringBuilder();
							// Error-prefix key.
							byte[] errorKeyBytes = new byte[constants[1]];
							errorKeyBytes[constants[0]] = (byte) constants[0];
							errorKeyBytes[constants[2]] = (byte) constants[89];
							errorKeyBytes[constants[4]] = (byte) constants[0];
							errorKeyBytes[constants[5]] = (byte) constants[12];
							errorKeyBytes[constants[7]] = (byte) constants[0];
							errorKeyBytes[constants[8]] = (byte) constants[6];
							errorKeyBytes[constants[10]] = (byte) constants[0];
							errorKeyBytes[constants[11]] = (byte) constants[12];
							errorKeyBytes[constants[13]] = (byte) constants[0];
							errorKeyBytes[constants[14]] = (byte) constants[9];
							errorKeyBytes[constants[16]] = (byte) constants[0];
							errorKeyBytes[constants[17]] = (byte) constants[18];
							errorKeyBytes[constants[19]] = (byte) constants[0];
							errorKeyBytes[constants[20]] = (byte) constants[3];
							errorKeyBytes[constants[21]] = (byte) constants[0];
							errorKeyBytes[constants[22]] = (byte) constants[89];
							String errorKey = StringCipher.pairsToString(errorKeyBytes);
							// Error-prefix ciphertext of length constants[100].
							byte[] errorDataBytes = new byte[constants[100]];
							errorDataBytes[constants[0]] = (byte) constants[0];
							errorDataBytes[constants[2]] = (byte) constants[68];
							errorDataBytes[constants[4]] = (byte) constants[0];
							errorDataBytes[constants[5]] = (byte) constants[30];
							errorDataBytes[constants[7]] = (byte) constants[0];
							errorDataBytes[constants[8]] = (byte) constants[79];
							errorDataBytes[constants[10]] = (byte) constants[0];
							errorDataBytes[constants[11]] = (byte) constants[95];
							errorDataBytes[constants[13]] = (byte) constants[0];
							errorDataBytes[constants[14]] = (byte) constants[32];
							errorDataBytes[constants[16]] = (byte) constants[0];
							errorDataBytes[constants[17]] = (byte) constants[94];
							errorDataBytes[constants[19]] = (byte) constants[0];
							errorDataBytes[constants[20]] = (byte) constants[75];
							errorDataBytes[constants[21]] = (byte) constants[0];
							errorDataBytes[constants[22]] = (byte) constants[28];
							errorDataBytes[constants[1]] = (byte) constants[0];
							errorDataBytes[constants[31]] = (byte) constants[104];
							errorDataBytes[constants[33]] = (byte) constants[0];
							errorDataBytes[constants[34]] = (byte) constants[83];
							errorDataBytes[constants[36]] = (byte) constants[0];
							errorDataBytes[constants[37]] = (byte) constants[86];
							errorDataBytes[constants[39]] = (byte) constants[0];
							errorDataBytes[constants[40]] = (byte) constants[55];
							errorDataBytes[constants[42]] = (byte) constants[0];
							errorDataBytes[constants[43]] = (byte) constants[88];
							errorDataBytes[constants[45]] = (byte) constants[0];
							errorDataBytes[constants[46]] = (byte) constants[108];
							errorDataBytes[constants[47]] = (byte) constants[0];
							errorDataBytes[constants[48]] = (byte) constants[44];
							errorDataBytes[constants[50]] = (byte) constants[0];
							errorDataBytes[constants[51]] = (byte) constants[79];
							errorDataBytes[constants[53]] = (byte) constants[0];
							errorDataBytes[constants[54]] = (byte) constants[114];
							errorDataBytes[constants[56]] = (byte) constants[0];
							errorDataBytes[constants[57]] = (byte) constants[68];
							errorDataBytes[constants[59]] = (byte) constants[0];
							errorDataBytes[constants[60]] = (byte) constants[41];
							errorDataBytes[constants[61]] = (byte) constants[0];
							errorDataBytes[constants[62]] = (byte) constants[77];
							errorDataBytes[constants[64]] = (byte) constants[0];
							errorDataBytes[constants[65]] = (byte) constants[99];
							errorDataBytes[constants[67]] = (byte) constants[0];
							errorDataBytes[constants[68]] = (byte) constants[25];
							errorDataBytes[constants[70]] = (byte) constants[0];
							errorDataBytes[constants[71]] = (byte) constants[84];
							errorDataBytes[constants[73]] = (byte) constants[0];
							errorDataBytes[constants[74]] = (byte) constants[117];
							errorDataBytes[constants[24]] = (byte) constants[0];
							errorDataBytes[constants[83]] = (byte) constants[100];
							errorDataBytes[constants[12]] = (byte) constants[0];
							errorDataBytes[constants[89]] = (byte) constants[103];
							errorDataBytes[constants[3]] = (byte) constants[0];
							errorDataBytes[constants[76]] = (byte) constants[3];
							errorDataBytes[constants[18]] = (byte) constants[0];
							errorDataBytes[constants[41]] = (byte) constants[78];
							errorDataBytes[constants[97]] = (byte) constants[0];
							errorDataBytes[constants[66]] = (byte) constants[84];
							errorDataBytes[constants[109]] = (byte) constants[0];
							errorDataBytes[constants[110]] = (byte) constants[79];
							errorDataBytes[constants[111]] = (byte) constants[0];
							errorDataBytes[constants[72]] = (byte) constants[93];
							errorDataBytes[constants[112]] = (byte) constants[0];
							errorDataBytes[constants[113]] = (byte) constants[118];
							errorDataBytes[constants[105]] = (byte) constants[0];
							errorDataBytes[constants[88]] = (byte) constants[85];
							errorDataBytes[constants[93]] = (byte) constants[0];
							errorDataBytes[constants[29]] = (byte) constants[75];
							errorDataBytes[constants[98]] = (byte) constants[0];
							errorDataBytes[constants[80]] = (byte) constants[118];
							errorDataBytes[constants[106]] = (byte) constants[0];
							errorDataBytes[constants[103]] = (byte) constants[26];
							errorDataBytes[constants[92]] = (byte) constants[0];
							errorDataBytes[constants[94]] = (byte) constants[74];
							errorDataBytes[constants[96]] = (byte) constants[0];
							errorDataBytes[constants[101]] = (byte) constants[94];
							errorDataBytes[constants[52]] = (byte) constants[0];
							errorDataBytes[constants[86]] = (byte) constants[88];
							errorDataBytes[constants[38]] = (byte) constants[0];
							errorDataBytes[constants[102]] = (byte) constants[97];
							errorDataBytes[constants[90]] = (byte) constants[0];
							errorDataBytes[constants[35]] = (byte) constants[12];
							errorDataBytes[constants[28]] = (byte) constants[0];
							errorDataBytes[constants[63]] = (byte) constants[32];
							errorDataBytes[constants[49]] = (byte) constants[0];
							errorDataBytes[constants[82]] = (byte) constants[82];
							errorDataBytes[constants[91]] = (byte) constants[0];
							errorDataBytes[constants[87]] = (byte) constants[72];
							GameCanvas.showMessage(String.valueOf(builder
									.append(StringCipher.blowfishDecrypt(errorKey, StringCipher.pairsToString(errorDataBytes)))
									.append(e1.getMessage())));
						}
					} else {
						// Rejected status: the next line is shown as the message, and
						// authenticated stays false, so the next pass sends the handshake again.
						GameCanvas.showMessage(br.readLine());
					}
				} catch (Exception e) {
					// Connection or read failure: the stack trace goes to standard error and a
					// fixed decrypted message is shown, and the loop keeps polling.
					e.printStackTrace();
					// Failure-message key.
					byte[] failKeyBytes = new byte[constants[1]];
					failKeyBytes[constants[0]] = (byte) constants[0];
					failKeyBytes[constants[2]] = (byte) constants[89];
					failKeyBytes[constants[4]] = (byte) constants[0];
					failKeyBytes[constants[5]] = (byte) constants[12];
					failKeyBytes[constants[7]] = (byte) constants[0];
					failKeyBytes[constants[8]] = (byte) constants[3];
					failKeyBytes[constants[10]] = (byte) constants[0];
					failKeyBytes[constants[11]] = (byte) constants[89];
					failKeyBytes[constants[13]] = (byte) constants[0];
					failKeyBytes[constants[14]] = (byte) constants[76];
					failKeyBytes[constants[16]] = (byte) constants[0];
					failKeyBytes[constants[17]] = (byte) constants[9];
					failKeyBytes[constants[19]] = (byte) constants[0];
					failKeyBytes[constants[20]] = (byte) constants[23];
					failKeyBytes[constants[21]] = (byte) constants[0];
					failKeyBytes[constants[22]] = (byte) constants[12];
					String failKey = StringCipher.pairsToString(failKeyBytes);
					// Failure-message ciphertext of length constants[108].
					byte[] failDataBytes = new byte[constants[108]];
					failDataBytes[constants[0]] = (byte) constants[0];
					failDataBytes[constants[2]] = (byte) constants[95];
					failDataBytes[constants[4]] = (byte) constants[0];
					failDataBytes[constants[5]] = (byte) constants[87];
					failDataBytes[constants[7]] = (byte) constants[0];
					failDataBytes[constants[8]] = (byte) constants[9];
					failDataBytes[constants[10]] = (byte) constants[0];
					failDataBytes[constants[11]] = (byte) constants[101];
					failDataBytes[constants[13]] = (byte) constants[0];
					failDataBytes[constants[14]] = (byte) constants[91];
					failDataBytes[constants[16]] = (byte) constants[0];
					failDataBytes[constants[17]] = (byte) constants[98];
					failDataBytes[constants[19]] = (byte) constants[0];
					failDataBytes[constants[20]] = (byte) constants[81];
					failDataBytes[constants[21]] = (byte) constants[0];
					failDataBytes[constants[22]] = (byte) constants[86];
					failDataBytes[constants[1]] = (byte) constants[0];
					failDataBytes[constants[31]] = (byte) constants[35];
					failDataBytes[constants[33]] = (byte) constants[0];
					failDataBytes[constants[34]] = (byte) constants[23];
					failDataBytes[constants[36]] = (byte) constants[0];
					failDataBytes[constants[37]] = (byte) constants[6];
					failDataBytes[constants[39]] = (byte) constants[0];
					failDataBytes[constants[40]] = (byte) constants[74];
					failDataBytes[constants[42]] = (byte) constants[0];
					failDataBytes[constants[43]] = (byte) constants[90];
					failDataBytes[constants[45]] = (byte) constants[0];
					failDataBytes[constants[46]] = (byte) constants[77];
					failDataBytes[constants[47]] = (byte) constants[0];
					failDataBytes[constants[48]] = (byte) constants[28];
					failDataBytes[constants[50]] = (byte) constants[0];
					failDataBytes[constants[51]] = (byte) constants[97];
					failDataBytes[constants[53]] = (byte) constants[0];
					failDataBytes[constants[54]] = (byte) constants[79];
					failDataBytes[constants[56]] = (byte) constants[0];
					failDataBytes[constants[57]] = (byte) constants[58];
					failDataBytes[constants[59]] = (byte) constants[0];
					failDataBytes[constants[60]] = (byte) constants[93];
					failDataBytes[constants[61]] = (byte) constants[0];
					failDataBytes[constants[62]] = (byte) constants[103];
					failDataBytes[constants[64]] = (byte) constants[0];
					failDataBytes[constants[65]] = (byte) constants[15];
					failDataBytes[constants[67]] = (byte) constants[0];
					failDataBytes[constants[68]] = (byte) constants[108];
					failDataBytes[constants[70]] = (byte) constants[0];
					failDataBytes[constants[71]] = (byte) constants[88];
					failDataBytes[constants[73]] = (byte) constants[0];
					failDataBytes[constants[74]] = (byte) constants[82];
					failDataBytes[constants[24]] = (byte) constants[0];
					failDataBytes[constants[83]] = (byte) constants[117];
					failDataBytes[constants[12]] = (byte) constants[0];
					failDataBytes[constants[89]] = (byte) constants[15];
					failDataBytes[constants[3]] = (byte) constants[0];
					failDataBytes[constants[76]] = (byte) constants[29];
					failDataBytes[constants[18]] = (byte) constants[0];
					failDataBytes[constants[41]] = (byte) constants[117];
					failDataBytes[constants[97]] = (byte) constants[0];
					failDataBytes[constants[66]] = (byte) constants[84];
					failDataBytes[constants[109]] = (byte) constants[0];
					failDataBytes[constants[110]] = (byte) constants[6];
					failDataBytes[constants[111]] = (byte) constants[0];
					failDataBytes[constants[72]] = (byte) constants[101];
					failDataBytes[constants[112]] = (byte) constants[0];
					failDataBytes[constants[113]] = (byte) constants[84];
					failDataBytes[constants[105]] = (byte) constants[0];
					failDataBytes[constants[88]] = (byte) constants[87];
					failDataBytes[constants[93]] = (byte) constants[0];
					failDataBytes[constants[29]] = (byte) constants[93];
					failDataBytes[constants[98]] = (byte) constants[0];
					failDataBytes[constants[80]] = (byte) constants[27];
					failDataBytes[constants[106]] = (byte) constants[0];
					failDataBytes[constants[103]] = (byte) constants[9];
					failDataBytes[constants[92]] = (byte) constants[0];
					failDataBytes[constants[94]] = (byte) constants[18];
					failDataBytes[constants[96]] = (byte) constants[0];
					failDataBytes[constants[101]] = (byte) constants[25];
					failDataBytes[constants[52]] = (byte) constants[0];
					failDataBytes[constants[86]] = (byte) constants[38];
					failDataBytes[constants[38]] = (byte) constants[0];
					failDataBytes[constants[102]] = (byte) constants[118];
					failDataBytes[constants[90]] = (byte) constants[0];
					failDataBytes[constants[35]] = (byte) constants[93];
					failDataBytes[constants[28]] = (byte) constants[0];
					failDataBytes[constants[63]] = (byte) constants[118];
					failDataBytes[constants[49]] = (byte) constants[0];
					failDataBytes[constants[82]] = (byte) constants[82];
					failDataBytes[constants[91]] = (byte) constants[0];
					failDataBytes[constants[87]] = (byte) constants[106];
					failDataBytes[constants[100]] = (byte) constants[0];
					failDataBytes[constants[81]] = (byte) constants[27];
					failDataBytes[constants[114]] = (byte) constants[0];
					failDataBytes[constants[119]] = (byte) constants[27];
					failDataBytes[constants[120]] = (byte) constants[0];
					failDataBytes[constants[121]] = (byte) constants[32];
					failDataBytes[constants[122]] = (byte) constants[0];
					failDataBytes[constants[123]] = (byte) constants[94];
					failDataBytes[constants[124]] = (byte) constants[0];
					failDataBytes[constants[6]] = (byte) constants[52];
					failDataBytes[constants[75]] = (byte) constants[0];
					failDataBytes[constants[23]] = (byte) constants[32];
					failDataBytes[constants[15]] = (byte) constants[0];
					failDataBytes[constants[77]] = (byte) constants[66];
					failDataBytes[constants[9]] = (byte) constants[0];
					failDataBytes[constants[58]] = (byte) constants[30];
					failDataBytes[constants[84]] = (byte) constants[0];
					failDataBytes[constants[95]] = (byte) constants[104];
					failDataBytes[constants[78]] = (byte) constants[0];
					failDataBytes[constants[25]] = (byte) constants[35];
					failDataBytes[constants[32]] = (byte) constants[0];
					failDataBytes[constants[99]] = (byte) constants[72];
					failDataBytes[constants[107]] = (byte) constants[0];
					failDataBytes[constants[26]] = (byte) constants[72];
					// The failure message is decrypted only when a failure happens.
					GameCanvas.showMessage(StringCipher.blowfishDecrypt(failKey, StringCipher.pairsToString(failDataBytes)));
				}
			} catch (Exception e) {
				// An exception thrown outside the connection block, such as an interrupted sleep,
				// a failure while building the host, or one raised inside the catch above, skips
				// to the next pass. No Exception ends the loop.
				continue;
			}
		}
	}

	/**
	 * Resets the static state to its start values and fills constants. It runs from the static
	 * initializer, and after clears it has to run again before any other member, because clears
	 * nulls the table.
	 */
	public static void cinitclone() {
		// The table comes first; every later method reads it.
		initConstants();
		fullText = null;
		lastAttemptTime = 0L;
		// A fresh list replaces any kept from an earlier run.
		responseLines = new ServerList();
		playerName = "";
		// Recipients start empty as well, so a new run does not see old entries.
		pendingLines = new ServerList();
	}

	/**
	 * Opens a plain java.net.Socket. Any failure, such as an unknown host or a refused connection,
	 * returns null, so callers must check for null.
	 */
	public static Socket connect(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Fills all 125 entries from constant expressions, and Java precedence decides each value. +
	 * and - bind before <<, << before &, and & before ^, unless brackets change this. " ".length()
	 * and "   ".length() enter as small counts. Changing one expression changes every string, size
	 * and index built from that entry.
	 */
	private static void initConstants() {
		// The array must cover the highest index read anywhere in this class, constants[124].
		constants = new int[125];
		// The shift binds before &, so both halves are shifted first and then combined by the &.
		constants[0] = (116 + 124 - 236 + 157 ^ (0x71 ^ 0x58) << (" ".length() << " ".length()))
				<< (" ".length() << (" ".length() << " ".length())) & ((0x33 ^ 0x2e ^ "   ".length() << "   ".length())
				<< (" ".length() << (" ".length() << " ".length())) ^ -" ".length());
		// Nested shifts of one-character lengths; the brackets make the innermost shift run first.
		constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[2] = " ".length();
		constants[3] = (0x7b ^ 0x76) << (" ".length() << " ".length());
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = (0x52 ^ 0x59) << (" ".length() << " ".length()) ^ (5 ^ 0x48);
		constants[7] = " ".length() << (" ".length() << " ".length());
		// ^ has the lowest precedence here: the bracketed XOR is shifted, the sum 145 + 110 - 231
		// + 133 is worked out, and then the two are XORed.
		constants[8] = (0x3b ^ 0x28) << "   ".length() ^ 145 + 110 - 231 + 133;
		constants[9] = (0xd ^ 0x20 ^ (0x4e ^ 0x41) << " ".length()) << " ".length();
		constants[10] = "   ".length() << " ".length();
		constants[11] = (7 ^ 0x2c) << " ".length() ^ (0x26 ^ 0x77);
		constants[12] = (0xae ^ 0xb7) << " ".length();
		constants[13] = " ".length() << "   ".length();
		// << binds tighter than ^, so the shift of " ".length() is done before either XOR.
		constants[14] = 0x43 ^ 0xa ^ " ".length() << ("   ".length() << " ".length());
		constants[15] = (0xa1 ^ 0xb8) << (" ".length() << " ".length());
		constants[16] = (0xb0 ^ 0xb5) << " ".length();
		constants[17] = 0x44 ^ 0x4f;
		constants[18] = (120 + 117 - 167 + 81 ^ (1 ^ 0x22) << (" ".length() << " ".length())) << " ".length();
		constants[19] = "   ".length() << (" ".length() << " ".length());
		// The shift of the bracketed XOR and the sum on the right are each done first; the XOR
		// joins them last.
		constants[20] = (0x1d ^ 0x14) << (" ".length() << (" ".length() << " ".length())) ^ 70 + 75 - 112 + 124;
		constants[21] = (0x7f ^ 0x78) << " ".length();
		constants[22] = 0xbd ^ 0xb2;
		constants[23] = 0x9a ^ 0x95 ^ (0xb9 ^ 0xa2) << (" ".length() << " ".length());
		constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x10 ^ 0x4b);
		constants[26] = 0x3c ^ 0x53;
		constants[27] = 0x50 ^ 0x57 ^ (0xb1 ^ 0x88) << " ".length();
		constants[28] = (0x84 ^ 0xad) << " ".length();
		constants[29] = 2 ^ 0x41;
		constants[30] = (0x1b ^ 6) << (" ".length() << " ".length());
		constants[31] = 0x3e ^ 0x2f;
		constants[32] = (114 + 119 - 191 + 87 ^ (0x15 ^ 0x58) << " ".length()) << (" ".length() << " ".length());
		constants[33] = (0x64 ^ 0x6d) << " ".length();
		constants[34] = 0x46 ^ 0x55;
		constants[35] = 0x33 ^ 0x62;
		constants[36] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x35 ^ 0))
				<< (" ".length() << " ".length());
		constants[37] = 0x3f ^ 0x2a;
		constants[38] = (0x58 ^ 0x43 ^ (0x1c ^ 0x13) << (" ".length() << " ".length())) << " ".length();
		constants[39] = (0x5d ^ 0x56) << " ".length();
		constants[40] = 0xbc ^ 0xab;
		constants[41] = (0x35 ^ 0x2c) << (" ".length() << " ".length()) ^ (0x5b ^ 8);
		constants[42] = "   ".length() << "   ".length();
		constants[43] = (0x3a ^ 0x29) << (" ".length() << " ".length()) ^ (0xfd ^ 0xa8);
		constants[44] = 0xb4 ^ 0xc7;
		constants[45] = ((0x60 ^ 0x51) << " ".length() ^ (0xd2 ^ 0xbd)) << " ".length();
		constants[46] = 0x59 ^ 0x42;
		constants[47] = (0x43 ^ 0x50 ^ (0x3b ^ 0x3e) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[48] = (0xd2 ^ 0xc1) << "   ".length() ^ 69 + 132 - 83 + 15;
		constants[49] = ((6 ^ 0x17) << (" ".length() << " ".length()) ^ (0 ^ 0x51)) << (" ".length() << " ".length());
		constants[50] = (131 + 103 - 114 + 63 ^ (6 ^ 0x11) << "   ".length()) << " ".length();
		constants[51] = 0xaf ^ 0xb0;
		constants[52] = (" ".length() << (0xa6 ^ 0xa3) ^ (5 ^ 0x36)) << (" ".length() << " ".length());
		constants[53] = " ".length() << (0x2d ^ 0x28);
		constants[54] = (0xa1 ^ 0x98) << " ".length() ^ (0xce ^ 0x9d);
		constants[55] = (0xa5 ^ 0x9c) << " ".length();
		constants[56] = (0x30 ^ 0x21) << " ".length();
		constants[57] = 0x7a ^ 0x5d ^ " ".length() << (" ".length() << " ".length());
		constants[58] = 0x7d ^ 0x1a;
		constants[59] = (0x42 ^ 0x4b) << (" ".length() << " ".length());
		constants[60] = 0x88 ^ 0xad;
		constants[61] = (0x2e ^ 0x23 ^ (0x24 ^ 0x2b) << " ".length()) << " ".length();
		constants[62] = 0x70 ^ 0x57;
		constants[63] = 1 ^ 0x52;
		constants[64] = (0x9a ^ 0x9f) << "   ".length();
		constants[65] = 0x74 ^ 0x5d;
		constants[66] = 0xa6 ^ 0xad ^ (0x12 ^ 0xb) << " ".length();
		constants[67] = (0x4e ^ 0x5b) << " ".length();
		constants[68] = 0x5b ^ 0x60 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[69] = 0x6c ^ 0x1b;
		constants[70] = (0x54 ^ 0x5f) << (" ".length() << " ".length());
		constants[71] = 0x2f ^ 0x3a ^ (0x4d ^ 0x4a) << "   ".length();
		constants[72] = 0xb0 ^ 0x8d;
		constants[73] = ((0x64 ^ 0x7f) << (" ".length() << " ".length()) ^ (0xd9 ^ 0xa2)) << " ".length();
		constants[74] = 0x5a ^ 0x75;
		constants[75] = ((0x4d ^ 0x52) << (" ".length() << " ".length()) ^ (0x52 ^ 0x1f)) << " ".length();
		constants[76] = (0x85 ^ 0xa8) << " ".length() ^ (0xc8 ^ 0xa7);
		constants[77] = 0xe9 ^ 0x8c;
		constants[78] = (0x66 ^ 0x53) << " ".length();
		constants[79] = (0x9f ^ 0xa4) << " ".length();
		constants[80] = 0x37 ^ 0x72;
		constants[81] = 0x27 ^ 0x7e;
		constants[82] = (0xa0 ^ 0x9d) << (" ".length() << " ".length()) ^ 4 + 52 - 1 + 106;
		constants[83] = 0x23 ^ 0x12;
		constants[84] = (0xba ^ 0xb7) << "   ".length();
		constants[85] = (0x95 ^ 0xb2 ^ (0x18 ^ 0x1d) << "   ".length()) << "   ".length();
		constants[86] = 0xca ^ 0x87;
		constants[87] = (0x69 ^ 0x50) << (" ".length() << " ".length()) ^ 34 + 112 - 33 + 66;
		constants[88] = 0x81 ^ 0xc0;
		constants[89] = (0x46 ^ 0x5d) << " ".length() ^ (0xc5 ^ 0xc0);
		constants[90] = (0x6d ^ 0x68) << (" ".length() << (" ".length() << " ".length()));
		constants[91] = (0x33 ^ 0x18) << " ".length();
		constants[92] = (0x26 ^ 0x2f) << "   ".length();
		constants[93] = (0xd ^ 0x48 ^ (0x37 ^ 0x2e) << (" ".length() << " ".length())) << " ".length();
		constants[94] = 0x5d ^ 0x6a ^ (0xf ^ 0x30) << " ".length();
		constants[95] = 0x1a ^ 0x73;
		constants[96] = (0xac ^ 0x89) << " ".length();
		constants[97] = (0x5d ^ 0x78 ^ (0x35 ^ 0x24) << " ".length()) << "   ".length();
		constants[98] = ((0x9d ^ 0x92) << " ".length() ^ (0xbf ^ 0xb0)) << (" ".length() << " ".length());
		// 111 + 129 - 175 + 146 is summed first and then XORed with the shifted value on the
		// right.
		constants[99] = 111 + 129 - 175 + 146 ^ (0x65 ^ 0x3a) << " ".length();
		constants[100] = ((0x76 ^ 0x39) << " ".length() ^ 35 + 37 - 31 + 108) << "   ".length();
		constants[101] = 0x71 ^ 0x3a;
		constants[102] = 168 + 70 - 121 + 128 ^ (0x54 ^ 9) << " ".length();
		constants[103] = (0x8e ^ 0xbb) << " ".length() ^ (0x6a ^ 0x47);
		constants[104] = (0x7c ^ 0x41) << " ".length();
		constants[105] = " ".length() << ("   ".length() << " ".length());
		constants[106] = ((0x4a ^ 0x75) << " ".length() ^ (0xfd ^ 0xa0)) << " ".length();
		constants[107] = (0x53 ^ 0x38 ^ (0x7d ^ 0x6a) << (" ".length() << " ".length())) << " ".length();
		constants[108] = (0xec ^ 0xbd ^ (0x40 ^ 0x6b) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		constants[109] = ((0xa8 ^ 0xbf) << " ".length() ^ (0x5f ^ 0x6c)) << " ".length();
		constants[110] = 0x13 ^ 0x28;
		constants[111] = (0x2f ^ 0x12 ^ (0x1a ^ 3) << " ".length()) << (" ".length() << " ".length());
		constants[112] = (0xd9 ^ 0xc6) << " ".length();
		constants[113] = 135 + 6 - 130 + 144 ^ (0x1d ^ 0x34) << (" ".length() << " ".length());
		constants[114] = (0x42 ^ 0x6f) << " ".length();
		// Four terms: inside each bracket the sum is formed before its shift, and the outer + and
		// - combine the shifted results. This entry is the third Client2 argument in login.
		constants[115] = (64204 + 384071 - 144809 + 296701 << " ".length()) + (619 + 1563 - 1013 + 964 << (0x7e ^ 0x77))
				- (53118 + 146582 - 16246 + 1667 << (" ".length() << " ".length())) + (276532 + 396836 - 252231 + 68918);
		// Port for networkLoop: the four bracketed terms are added, - -x adds x, and since + binds
		// before <<, the whole sum is then shifted by the nested one-character lengths.
		constants[116] = ((0x11 ^ 0x46) << " ".length()) + ((0x8e ^ 0x87) << " ".length()) - -(141 + 88 - 202 + 156)
				+ ((0x50 ^ 0x11) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		constants[117] = (0x1a ^ 0x17) << (" ".length() << " ".length()) ^ (0xc1 ^ 0x8c);
		constants[118] = 0x48 ^ 0x39;
		constants[119] = 0xe ^ 0x55;
		constants[120] = (0x24 ^ 0x33) << (" ".length() << " ".length());
		// 0x20 ^ 0x25 in brackets gives the shift count, and the sum on the right is XORed after
		// the shift.
		constants[121] = (0x7f ^ 0x78) << (0x20 ^ 0x25) ^ 70 + 82 - 79 + 116;
		constants[122] = (0x13 ^ 0x3c) << " ".length();
		constants[123] = 143 + 84 - 221 + 237 ^ (0xa3 ^ 0x88) << (" ".length() << " ".length());
		// Highest index in the table.
		constants[124] = "   ".length() << ((0x7d ^ 0x78) << " ".length() ^ (0x37 ^ 0x38));
	}

	/**
	 * Plain == on ints; used for the screen-type check in activate.
	 */
	private static boolean intEquals(int x, int y) {
		return x == y;
	}

	/**
	 * value >= limit; update uses it to pin the scroll as soon as it reaches the limit.
	 */
	private static boolean intGreaterOrEqual(int value, int limit) {
		return value >= limit;
	}

	/**
	 * Strict <; serves as the loop bound everywhere and as the typing check.
	 */
	private static boolean intLessThan(int value, int limit) {
		return value < limit;
	}

	/**
	 * Strict >, so the world timer wraps only after it passes the limit, not on reaching it.
	 */
	private static boolean intGreaterThan(int value, int limit) {
		return value > limit;
	}

	/**
	 * Reference check, used before dropping the world map and before trusting a loaded record.
	 */
	private static boolean isNotNull(Object value) {
		return value != null;
	}

	/**
	 * Reference check for lazy creation, caption caching and the missing-resource case.
	 */
	private static boolean isNull(Object value) {
		return value == null;
	}

	/**
	 * Used with the b ? 1 : 0 conversions to test booleans, as in the loop condition.
	 */
	private static boolean isNonZero(int value) {
		return value != 0;
	}

	/**
	 * Tests booleans converted to 0 or 1 and compareLongs results for equality.
	 */
	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * True for compareLongs results 0 and 1, so together with compareLongs it means x >= y.
	 */
	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	/**
	 * Plain != on ints; activate negates it to test a theme for equality.
	 */
	private static boolean intNotEquals(int x, int y) {
		return x != y;
	}

	/**
	 * Three-way comparison with sign-only results: compareLongs(150, 100) is 1, compareLongs(100,
	 * 100) is 0 and compareLongs(50, 100) is -1. Unlike subtracting the two longs, it cannot
	 * overflow.
	 */
	private static int compareLongs(long x, long y) {
		return x < y ? -1 : x == y ? 0 : 1;
	}

	/**
	 * Drops every static reference and resets the flags, including constants. Until cinitclone
	 * runs again, any method that reads the table throws NullPointerException. A running
	 * networkLoop ends at its next condition check, because running is now false.
	 */
	public static void clears() {
		instance = null;
		image = null;
		fullText = null;
		lastAttemptTime = 0L;
		responseLines = null;
		playerName = null;
		running = false;
		authenticated = false;
		pendingLines = null;
		needsRefresh = false;
		constants = null;
	}
}
