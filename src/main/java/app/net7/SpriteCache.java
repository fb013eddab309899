/*
 * Keeps the game's sprite graphics: a table of sprite rectangles read from a stored record, a few
 * atlas images, and a Hashtable of per-sprite images that are loaded one id at a time. drawSprite
 * and drawSpriteFrame cut a sprite out of its atlas when its table row fits that atlas. Otherwise
 * they fall back to the per-id cache, which is filled from the record store, or after a request
 * through PacketSender, with storeData as the method that installs received image bytes for an id.
 * purgeExpired drops cache entries that have not been drawn recently, and pollServer runs a
 * blocking connect-and-read loop until a configuration reply has been applied. The loading,
 * drawing, lookup and polling methods index the static constants table, so cinitclone must build
 * it first (the static initializer does this), and after clears they fail until it is rebuilt.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * Apart from the four short bounds fields, all state is static and shared by every caller, and
 * nothing here synchronizes. The constants table is only read once class initialization has built
 * it, while pollServer writes the running, authenticated and flushPending flags, which are public
 * and can be read from other classes.
 */
public final class SpriteCache {

	/**
	 * Holds one row per sprite id, filled by loadSpriteTable. Column constants[1] is the slot in
	 * images, columns constants[3] and constants[5] are the source x and y, and columns
	 * constants[6] and constants[8] are the width and height passed to drawRegion. It stays null
	 * until loadSpriteTable allocates it, and the drawing methods read its length without a null
	 * check.
	 */
	public static int[][] spriteTable;
	/**
	 * Holds the atlas images, indexed by the constants[1] column of spriteTable. loadImages
	 * assigns this field only after its local array has all five slots filled, so between calls it
	 * is either null or fully populated.
	 */
	private static Image[] images;
	/**
	 * Holds fallback images keyed by String.valueOf(id), so id 42 is stored under "42". Each value
	 * is a ServerClient3 carrying image, lastPollTime and createdAt. An entry whose image is null
	 * is one whose stored bytes did not decode, and it waits for storeData or a later retry.
	 */
	public static Hashtable cache;
	/**
	 * Rectangle edges come from the five-argument constructor, each narrowed to a short. An int
	 * outside -32768..32767 keeps only its low 16 bits, so 40000 becomes -25536.
	 */
	public short left;
	public short top;
	public short right;
	public short bottom;
	/**
	 * Acts as the loop guard for pollServer. The loop clears it itself only after a configuration
	 * reply has been parsed and applied; otherwise polling continues for as long as it stays true.
	 */
	public static boolean running;
	/**
	 * Stores the result of comparing the last status line with the expected reply. While it is
	 * true, pollServer skips sending the handshake on its next connection.
	 */
	public static boolean authenticated;
	/**
	 * Receives the trimmed parts of the message line from each accepted reply. Parts are only
	 * appended here, never removed, so repeated accepted replies accumulate.
	 */
	public static ServerList messages;
	/**
	 * Becomes true as soon as the handshake line has been written. From then on pollServer no
	 * longer calls GameScreen.showInfo before sleeping.
	 */
	public static boolean flushPending;
	/**
	 * Holds the lookup table built by initConstants. The index literals, array lengths, slot
	 * numbers and string bytes used across the class are read from it, so it must exist before any
	 * of those methods runs.
	 */
	private static int[] constants;
	
	static {
		// Static.regClass(158) runs first, then cinitclone builds constants, cache and messages.
		// Java finishes this block before any static method of the class can run, so those three
		// fields already exist on first use.
		Static.regClass( 158 );
		cinitclone();
	}

	public SpriteCache( final int id, final int left, final int top, final int right, final int bottom ) {
		// Each int is cast to short without a range check; the id argument is not stored.
		this.left = (short)left;
		this.top = (short)top;
		this.right = (short)right;
		this.bottom = (short)bottom;
	}
	
	/**
	 * Walks every cache key and removes entries whose createdAt lies more than 180000 ms (three
	 * minutes) in the past. The drawing methods refresh createdAt on each draw attempt, so only
	 * sprites not drawn for that long are dropped. Such a sprite is rebuilt from the record store
	 * the next time it is drawn.
	 */
	public static void purgeExpired() {
		// Any exception ends the sweep silently and leaves the unvisited entries in place. This
		// includes a null cache after clears, or a value that is not a ServerClient3.
		try {
			final Enumeration cacheKeys = SpriteCache.cache.keys();
			while ( isNonZero( cacheKeys.hasMoreElements() ? 1 : 0 ) ) {
				final String key = (String)cacheKeys.nextElement();
				final ServerClient3 entry = (ServerClient3)SpriteCache.cache.get( key );
				// compareMillis yields 1 only when the age is strictly greater than the limit. An
				// age of 180000 gives 0 and the entry is kept; an age of 180001 gives 1 and it is
				// removed.
				if ( isPositive( compareMillis( System.currentTimeMillis() - entry.createdAt, 180000L ) ) ) {
					SpriteCache.cache.remove( key );
				}
			}
		}
		catch ( Exception ex ) {}
	}	
	
	/**
	 * Drops the atlas array and asks the runtime to collect it. Until loadImages runs again, any
	 * drawing or readiness call whose id is within spriteTable reads this null array and throws,
	 * so callers reload before drawing.
	 */
	public static void releaseImages() {
		SpriteCache.images = null;
		System.gc();
	}

	/**
	 * Builds five atlas images into slots constants[1], constants[3], constants[5], constants[6]
	 * and constants[8] of a new array of length constants[0]. For each slot it fills a key byte
	 * array of length constants[2] and a data byte array of length constants[23] from the table,
	 * and turns both into strings with StringDecoder.decodeBytes. It passes both strings to
	 * StringDecoder.decryptBlowfish and hands the result to GameScreen.loadImage.
	 */
	public static void loadImages() {
		// Clearing the old array before allocating lets the previous atlases be collected while
		// the new ones load. If any step below throws, the field stays null instead of holding a
		// mix of old and new images.
		SpriteCache.images = null;
		System.gc();
		// Slots outside the five filled below stay null. Every spriteTable row's constants[1]
		// column must name a filled slot, or getWidth on that slot throws during the fit test.
		final Image[] images = new Image[constants[0]];

		// The stores in each block are independent writes into a fresh array, so their order
		// within the block does not matter. Only the final contents of the two arrays reach
		// decodeBytes.
		final int slot1 = constants[1];
		final byte[] keyBytes1 = new byte[constants[2]];
		keyBytes1[constants[1]] = (byte)constants[1];
		keyBytes1[constants[3]] = (byte)constants[4];
		keyBytes1[constants[5]] = (byte)constants[1];
		keyBytes1[constants[6]] = (byte)constants[7];
		keyBytes1[constants[8]] = (byte)constants[1];
		keyBytes1[constants[0]] = (byte)constants[9];
		keyBytes1[constants[10]] = (byte)constants[1];
		keyBytes1[constants[11]] = (byte)constants[12];
		keyBytes1[constants[13]] = (byte)constants[1];
		keyBytes1[constants[14]] = (byte)constants[15];
		keyBytes1[constants[16]] = (byte)constants[1];
		keyBytes1[constants[17]] = (byte)constants[18];
		keyBytes1[constants[19]] = (byte)constants[1];
		keyBytes1[constants[20]] = (byte)constants[4];
		keyBytes1[constants[21]] = (byte)constants[1];
		keyBytes1[constants[22]] = (byte)constants[4];
		// The key bytes become a string on their own, and the data bytes are decoded separately.
		// The two strings meet only inside decryptBlowfish.
		final String key1 = StringDecoder.decodeBytes(keyBytes1);
		final byte[] dataBytes1 = new byte[constants[23]];
		dataBytes1[constants[1]] = (byte)constants[1];
		dataBytes1[constants[3]] = (byte)constants[24];
		dataBytes1[constants[5]] = (byte)constants[1];
		dataBytes1[constants[6]] = (byte)constants[25];
		dataBytes1[constants[8]] = (byte)constants[1];
		dataBytes1[constants[0]] = (byte)constants[26];
		dataBytes1[constants[10]] = (byte)constants[1];
		dataBytes1[constants[11]] = (byte)constants[27];
		dataBytes1[constants[13]] = (byte)constants[1];
		dataBytes1[constants[14]] = (byte)constants[28];
		dataBytes1[constants[16]] = (byte)constants[1];
		dataBytes1[constants[17]] = (byte)constants[12];
		dataBytes1[constants[19]] = (byte)constants[1];
		dataBytes1[constants[20]] = (byte)constants[29];
		dataBytes1[constants[21]] = (byte)constants[1];
		dataBytes1[constants[22]] = (byte)constants[30];
		dataBytes1[constants[2]] = (byte)constants[1];
		dataBytes1[constants[31]] = (byte)constants[32];
		dataBytes1[constants[33]] = (byte)constants[1];
		dataBytes1[constants[34]] = (byte)constants[35];
		dataBytes1[constants[36]] = (byte)constants[1];
		dataBytes1[constants[37]] = (byte)constants[38];
		dataBytes1[constants[39]] = (byte)constants[1];
		dataBytes1[constants[40]] = (byte)constants[41];
		dataBytes1[constants[42]] = (byte)constants[1];
		dataBytes1[constants[43]] = (byte)constants[44];
		dataBytes1[constants[45]] = (byte)constants[1];
		dataBytes1[constants[46]] = (byte)constants[35];
		dataBytes1[constants[47]] = (byte)constants[1];
		dataBytes1[constants[48]] = (byte)constants[49];
		dataBytes1[constants[50]] = (byte)constants[1];
		dataBytes1[constants[51]] = (byte)constants[41];
		dataBytes1[constants[52]] = (byte)constants[1];
		dataBytes1[constants[53]] = (byte)constants[54];
		dataBytes1[constants[55]] = (byte)constants[1];
		dataBytes1[constants[56]] = (byte)constants[57];
		dataBytes1[constants[58]] = (byte)constants[1];
		dataBytes1[constants[59]] = (byte)constants[12];
		dataBytes1[constants[60]] = (byte)constants[1];
		dataBytes1[constants[61]] = (byte)constants[62];
		dataBytes1[constants[63]] = (byte)constants[1];
		dataBytes1[constants[64]] = (byte)constants[65];
		dataBytes1[constants[66]] = (byte)constants[1];
		dataBytes1[constants[41]] = (byte)constants[67];
		dataBytes1[constants[68]] = (byte)constants[1];
		dataBytes1[constants[69]] = (byte)constants[70];
		dataBytes1[constants[71]] = (byte)constants[1];
		dataBytes1[constants[72]] = (byte)constants[70];
		// A throw from loadImage or from either decoder leaves loadImages at this point with no
		// catch. SpriteCache.images then remains null, because the field is assigned only after
		// the last slot.
		images[slot1] = GameScreen.loadImage(StringDecoder.decryptBlowfish(key1, StringDecoder.decodeBytes(dataBytes1)));

		// The second slot repeats the recipe with the same array lengths (constants[2] for the
		// key, constants[23] for the data); only the table entries chosen for the bytes differ.
		final int slot2 = constants[3];
		final byte[] keyBytes2 = new byte[constants[2]];
		keyBytes2[constants[1]] = (byte)constants[1];
		keyBytes2[constants[3]] = (byte)constants[15];
		keyBytes2[constants[5]] = (byte)constants[1];
		keyBytes2[constants[6]] = (byte)constants[65];
		keyBytes2[constants[8]] = (byte)constants[1];
		keyBytes2[constants[0]] = (byte)constants[18];
		keyBytes2[constants[10]] = (byte)constants[1];
		keyBytes2[constants[11]] = (byte)constants[73];
		keyBytes2[constants[13]] = (byte)constants[1];
		keyBytes2[constants[14]] = (byte)constants[7];
		keyBytes2[constants[16]] = (byte)constants[1];
		keyBytes2[constants[17]] = (byte)constants[73];
		keyBytes2[constants[19]] = (byte)constants[1];
		keyBytes2[constants[20]] = (byte)constants[18];
		keyBytes2[constants[21]] = (byte)constants[1];
		keyBytes2[constants[22]] = (byte)constants[25];
		final String key2 = StringDecoder.decodeBytes(keyBytes2);
		final byte[] dataBytes2 = new byte[constants[23]];
		dataBytes2[constants[1]] = (byte)constants[1];
		dataBytes2[constants[3]] = (byte)constants[32];
		dataBytes2[constants[5]] = (byte)constants[1];
		dataBytes2[constants[6]] = (byte)constants[74];
		dataBytes2[constants[8]] = (byte)constants[1];
		dataBytes2[constants[0]] = (byte)constants[75];
		dataBytes2[constants[10]] = (byte)constants[1];
		dataBytes2[constants[11]] = (byte)constants[76];
		dataBytes2[constants[13]] = (byte)constants[1];
		dataBytes2[constants[14]] = (byte)constants[77];
		dataBytes2[constants[16]] = (byte)constants[1];
		dataBytes2[constants[17]] = (byte)constants[67];
		dataBytes2[constants[19]] = (byte)constants[1];
		dataBytes2[constants[20]] = (byte)constants[25];
		dataBytes2[constants[21]] = (byte)constants[1];
		dataBytes2[constants[22]] = (byte)constants[18];
		dataBytes2[constants[2]] = (byte)constants[1];
		dataBytes2[constants[31]] = (byte)constants[78];
		dataBytes2[constants[33]] = (byte)constants[1];
		dataBytes2[constants[34]] = (byte)constants[44];
		dataBytes2[constants[36]] = (byte)constants[1];
		dataBytes2[constants[37]] = (byte)constants[23];
		dataBytes2[constants[39]] = (byte)constants[1];
		dataBytes2[constants[40]] = (byte)constants[18];
		dataBytes2[constants[42]] = (byte)constants[1];
		dataBytes2[constants[43]] = (byte)constants[41];
		dataBytes2[constants[45]] = (byte)constants[1];
		dataBytes2[constants[46]] = (byte)constants[79];
		dataBytes2[constants[47]] = (byte)constants[1];
		dataBytes2[constants[48]] = (byte)constants[80];
		dataBytes2[constants[50]] = (byte)constants[1];
		dataBytes2[constants[51]] = (byte)constants[80];
		dataBytes2[constants[52]] = (byte)constants[1];
		dataBytes2[constants[53]] = (byte)constants[81];
		dataBytes2[constants[55]] = (byte)constants[1];
		dataBytes2[constants[56]] = (byte)constants[67];
		dataBytes2[constants[58]] = (byte)constants[1];
		dataBytes2[constants[59]] = (byte)constants[82];
		dataBytes2[constants[60]] = (byte)constants[1];
		dataBytes2[constants[61]] = (byte)constants[83];
		dataBytes2[constants[63]] = (byte)constants[1];
		dataBytes2[constants[64]] = (byte)constants[84];
		dataBytes2[constants[66]] = (byte)constants[1];
		dataBytes2[constants[41]] = (byte)constants[85];
		dataBytes2[constants[68]] = (byte)constants[1];
		dataBytes2[constants[69]] = (byte)constants[70];
		dataBytes2[constants[71]] = (byte)constants[1];
		dataBytes2[constants[72]] = (byte)constants[70];
		images[slot2] = GameScreen.loadImage(StringDecoder.decryptBlowfish(key2, StringDecoder.decodeBytes(dataBytes2)));

		// The third slot follows the same recipe.
		final int slot3 = constants[5];
		final byte[] keyBytes3 = new byte[constants[2]];
		keyBytes3[constants[1]] = (byte)constants[1];
		keyBytes3[constants[3]] = (byte)constants[49];
		keyBytes3[constants[5]] = (byte)constants[1];
		keyBytes3[constants[6]] = (byte)constants[86];
		keyBytes3[constants[8]] = (byte)constants[1];
		keyBytes3[constants[0]] = (byte)constants[15];
		keyBytes3[constants[10]] = (byte)constants[1];
		keyBytes3[constants[11]] = (byte)constants[26];
		keyBytes3[constants[13]] = (byte)constants[1];
		keyBytes3[constants[14]] = (byte)constants[7];
		keyBytes3[constants[16]] = (byte)constants[1];
		keyBytes3[constants[17]] = (byte)constants[25];
		keyBytes3[constants[19]] = (byte)constants[1];
		keyBytes3[constants[20]] = (byte)constants[12];
		keyBytes3[constants[21]] = (byte)constants[1];
		keyBytes3[constants[22]] = (byte)constants[87];
		final String key3 = StringDecoder.decodeBytes(keyBytes3);
		final byte[] dataBytes3 = new byte[constants[23]];
		dataBytes3[constants[1]] = (byte)constants[1];
		dataBytes3[constants[3]] = (byte)constants[29];
		dataBytes3[constants[5]] = (byte)constants[1];
		dataBytes3[constants[6]] = (byte)constants[82];
		dataBytes3[constants[8]] = (byte)constants[1];
		dataBytes3[constants[0]] = (byte)constants[72];
		dataBytes3[constants[10]] = (byte)constants[1];
		dataBytes3[constants[11]] = (byte)constants[88];
		dataBytes3[constants[13]] = (byte)constants[1];
		dataBytes3[constants[14]] = (byte)constants[89];
		dataBytes3[constants[16]] = (byte)constants[1];
		dataBytes3[constants[17]] = (byte)constants[90];
		dataBytes3[constants[19]] = (byte)constants[1];
		dataBytes3[constants[20]] = (byte)constants[35];
		dataBytes3[constants[21]] = (byte)constants[1];
		dataBytes3[constants[22]] = (byte)constants[7];
		dataBytes3[constants[2]] = (byte)constants[1];
		dataBytes3[constants[31]] = (byte)constants[80];
		dataBytes3[constants[33]] = (byte)constants[1];
		dataBytes3[constants[34]] = (byte)constants[41];
		dataBytes3[constants[36]] = (byte)constants[1];
		dataBytes3[constants[37]] = (byte)constants[9];
		dataBytes3[constants[39]] = (byte)constants[1];
		dataBytes3[constants[40]] = (byte)constants[4];
		dataBytes3[constants[42]] = (byte)constants[1];
		dataBytes3[constants[43]] = (byte)constants[91];
		dataBytes3[constants[45]] = (byte)constants[1];
		dataBytes3[constants[46]] = (byte)constants[29];
		dataBytes3[constants[47]] = (byte)constants[1];
		dataBytes3[constants[48]] = (byte)constants[54];
		dataBytes3[constants[50]] = (byte)constants[1];
		dataBytes3[constants[51]] = (byte)constants[7];
		dataBytes3[constants[52]] = (byte)constants[1];
		dataBytes3[constants[53]] = (byte)constants[77];
		dataBytes3[constants[55]] = (byte)constants[1];
		dataBytes3[constants[56]] = (byte)constants[23];
		dataBytes3[constants[58]] = (byte)constants[1];
		dataBytes3[constants[59]] = (byte)constants[91];
		dataBytes3[constants[60]] = (byte)constants[1];
		dataBytes3[constants[61]] = (byte)constants[82];
		dataBytes3[constants[63]] = (byte)constants[1];
		dataBytes3[constants[64]] = (byte)constants[86];
		dataBytes3[constants[66]] = (byte)constants[1];
		dataBytes3[constants[41]] = (byte)constants[92];
		dataBytes3[constants[68]] = (byte)constants[1];
		dataBytes3[constants[69]] = (byte)constants[70];
		dataBytes3[constants[71]] = (byte)constants[1];
		dataBytes3[constants[72]] = (byte)constants[70];
		images[slot3] = GameScreen.loadImage(StringDecoder.decryptBlowfish(key3, StringDecoder.decodeBytes(dataBytes3)));

		// The fourth slot follows the same recipe.
		final int slot4 = constants[6];
		final byte[] keyBytes4 = new byte[constants[2]];
		keyBytes4[constants[1]] = (byte)constants[1];
		keyBytes4[constants[3]] = (byte)constants[4];
		keyBytes4[constants[5]] = (byte)constants[1];
		keyBytes4[constants[6]] = (byte)constants[75];
		keyBytes4[constants[8]] = (byte)constants[1];
		keyBytes4[constants[0]] = (byte)constants[87];
		keyBytes4[constants[10]] = (byte)constants[1];
		keyBytes4[constants[11]] = (byte)constants[12];
		keyBytes4[constants[13]] = (byte)constants[1];
		keyBytes4[constants[14]] = (byte)constants[9];
		keyBytes4[constants[16]] = (byte)constants[1];
		keyBytes4[constants[17]] = (byte)constants[25];
		keyBytes4[constants[19]] = (byte)constants[1];
		keyBytes4[constants[20]] = (byte)constants[15];
		keyBytes4[constants[21]] = (byte)constants[1];
		keyBytes4[constants[22]] = (byte)constants[26];
		final String key4 = StringDecoder.decodeBytes(keyBytes4);
		final byte[] dataBytes4 = new byte[constants[23]];
		dataBytes4[constants[1]] = (byte)constants[1];
		dataBytes4[constants[3]] = (byte)constants[93];
		dataBytes4[constants[5]] = (byte)constants[1];
		dataBytes4[constants[6]] = (byte)constants[79];
		dataBytes4[constants[8]] = (byte)constants[1];
		dataBytes4[constants[0]] = (byte)constants[94];
		dataBytes4[constants[10]] = (byte)constants[1];
		dataBytes4[constants[11]] = (byte)constants[65];
		dataBytes4[constants[13]] = (byte)constants[1];
		dataBytes4[constants[14]] = (byte)constants[26];
		dataBytes4[constants[16]] = (byte)constants[1];
		dataBytes4[constants[17]] = (byte)constants[82];
		dataBytes4[constants[19]] = (byte)constants[1];
		dataBytes4[constants[20]] = (byte)constants[72];
		dataBytes4[constants[21]] = (byte)constants[1];
		dataBytes4[constants[22]] = (byte)constants[30];
		dataBytes4[constants[2]] = (byte)constants[1];
		dataBytes4[constants[31]] = (byte)constants[41];
		dataBytes4[constants[33]] = (byte)constants[1];
		dataBytes4[constants[34]] = (byte)constants[95];
		dataBytes4[constants[36]] = (byte)constants[1];
		dataBytes4[constants[37]] = (byte)constants[95];
		dataBytes4[constants[39]] = (byte)constants[1];
		dataBytes4[constants[40]] = (byte)constants[9];
		dataBytes4[constants[42]] = (byte)constants[1];
		dataBytes4[constants[43]] = (byte)constants[96];
		dataBytes4[constants[45]] = (byte)constants[1];
		dataBytes4[constants[46]] = (byte)constants[88];
		dataBytes4[constants[47]] = (byte)constants[1];
		dataBytes4[constants[48]] = (byte)constants[97];
		dataBytes4[constants[50]] = (byte)constants[1];
		dataBytes4[constants[51]] = (byte)constants[88];
		dataBytes4[constants[52]] = (byte)constants[1];
		dataBytes4[constants[53]] = (byte)constants[9];
		dataBytes4[constants[55]] = (byte)constants[1];
		dataBytes4[constants[56]] = (byte)constants[95];
		dataBytes4[constants[58]] = (byte)constants[1];
		dataBytes4[constants[59]] = (byte)constants[23];
		dataBytes4[constants[60]] = (byte)constants[1];
		dataBytes4[constants[61]] = (byte)constants[54];
		dataBytes4[constants[63]] = (byte)constants[1];
		dataBytes4[constants[64]] = (byte)constants[12];
		dataBytes4[constants[66]] = (byte)constants[1];
		dataBytes4[constants[41]] = (byte)constants[92];
		dataBytes4[constants[68]] = (byte)constants[1];
		dataBytes4[constants[69]] = (byte)constants[70];
		dataBytes4[constants[71]] = (byte)constants[1];
		dataBytes4[constants[72]] = (byte)constants[70];
		images[slot4] = GameScreen.loadImage(StringDecoder.decryptBlowfish(key4, StringDecoder.decodeBytes(dataBytes4)));

		// The fifth and last slot follows the same recipe, using slot index constants[8].
		final int slot5 = constants[8];
		final byte[] keyBytes5 = new byte[constants[2]];
		keyBytes5[constants[1]] = (byte)constants[1];
		keyBytes5[constants[3]] = (byte)constants[7];
		keyBytes5[constants[5]] = (byte)constants[1];
		keyBytes5[constants[6]] = (byte)constants[25];
		keyBytes5[constants[8]] = (byte)constants[1];
		keyBytes5[constants[0]] = (byte)constants[26];
		keyBytes5[constants[10]] = (byte)constants[1];
		keyBytes5[constants[11]] = (byte)constants[23];
		keyBytes5[constants[13]] = (byte)constants[1];
		keyBytes5[constants[14]] = (byte)constants[15];
		keyBytes5[constants[16]] = (byte)constants[1];
		keyBytes5[constants[17]] = (byte)constants[12];
		keyBytes5[constants[19]] = (byte)constants[1];
		keyBytes5[constants[20]] = (byte)constants[7];
		keyBytes5[constants[21]] = (byte)constants[1];
		keyBytes5[constants[22]] = (byte)constants[18];
		final String key5 = StringDecoder.decodeBytes(keyBytes5);
		final byte[] dataBytes5 = new byte[constants[23]];
		dataBytes5[constants[1]] = (byte)constants[1];
		dataBytes5[constants[3]] = (byte)constants[98];
		dataBytes5[constants[5]] = (byte)constants[1];
		dataBytes5[constants[6]] = (byte)constants[73];
		dataBytes5[constants[8]] = (byte)constants[1];
		dataBytes5[constants[0]] = (byte)constants[99];
		dataBytes5[constants[10]] = (byte)constants[1];
		dataBytes5[constants[11]] = (byte)constants[92];
		dataBytes5[constants[13]] = (byte)constants[1];
		dataBytes5[constants[14]] = (byte)constants[90];
		dataBytes5[constants[16]] = (byte)constants[1];
		dataBytes5[constants[17]] = (byte)constants[32];
		dataBytes5[constants[19]] = (byte)constants[1];
		dataBytes5[constants[20]] = (byte)constants[12];
		dataBytes5[constants[21]] = (byte)constants[1];
		dataBytes5[constants[22]] = (byte)constants[98];
		dataBytes5[constants[2]] = (byte)constants[1];
		dataBytes5[constants[31]] = (byte)constants[38];
		dataBytes5[constants[33]] = (byte)constants[1];
		dataBytes5[constants[34]] = (byte)constants[100];
		dataBytes5[constants[36]] = (byte)constants[1];
		dataBytes5[constants[37]] = (byte)constants[96];
		dataBytes5[constants[39]] = (byte)constants[1];
		dataBytes5[constants[40]] = (byte)constants[35];
		dataBytes5[constants[42]] = (byte)constants[1];
		dataBytes5[constants[43]] = (byte)constants[101];
		dataBytes5[constants[45]] = (byte)constants[1];
		dataBytes5[constants[46]] = (byte)constants[76];
		dataBytes5[constants[47]] = (byte)constants[1];
		dataBytes5[constants[48]] = (byte)constants[65];
		dataBytes5[constants[50]] = (byte)constants[1];
		dataBytes5[constants[51]] = (byte)constants[28];
		dataBytes5[constants[52]] = (byte)constants[1];
		dataBytes5[constants[53]] = (byte)constants[82];
		dataBytes5[constants[55]] = (byte)constants[1];
		dataBytes5[constants[56]] = (byte)constants[62];
		dataBytes5[constants[58]] = (byte)constants[1];
		dataBytes5[constants[59]] = (byte)constants[9];
		dataBytes5[constants[60]] = (byte)constants[1];
		dataBytes5[constants[61]] = (byte)constants[57];
		dataBytes5[constants[63]] = (byte)constants[1];
		dataBytes5[constants[64]] = (byte)constants[79];
		dataBytes5[constants[66]] = (byte)constants[1];
		dataBytes5[constants[41]] = (byte)constants[92];
		dataBytes5[constants[68]] = (byte)constants[1];
		dataBytes5[constants[69]] = (byte)constants[70];
		dataBytes5[constants[71]] = (byte)constants[1];
		dataBytes5[constants[72]] = (byte)constants[70];
		images[slot5] = GameScreen.loadImage(StringDecoder.decryptBlowfish(key5, StringDecoder.decodeBytes(dataBytes5)));

		SpriteCache.images = images;
		final int[] rgb = new int[constants[3]];
		rgb[constants[1]] = constants[102];
		Image.createRGBImage(rgb, constants[3], constants[3], constants[3] != 0);
	}

	/**
	 * Constructing an instance reloads the shared static sprite table as a side effect. The object
	 * itself carries no loaded data: its left, top, right and bottom fields keep their default of
	 * zero.
	 */
	public SpriteCache() {
		loadSpriteTable();
	}
	
	/**
	 * Reloads spriteTable through the no-argument constructor and discards the object. The cache
	 * and atlas images are untouched, so an id whose row changes can move between the atlas path
	 * and the fallback path on its next draw.
	 */
	public static void reset() {
		new SpriteCache();
	}

	/**
	 * Reads the sprite table from the record whose name comes from decryptBlowfish over a
	 * table-built key and data string. DataInputStream reads big-endian: a signed 16-bit count,
	 * then for each sprite one unsigned byte for the image slot and four signed 16-bit values,
	 * nine bytes a row. For example, a count of 2 needs 2 + 2 × 9 = 20 bytes in the record.
	 */
	private static void loadSpriteTable() {
		try {
			final byte[] keyBytes = new byte[constants[2]];
			keyBytes[constants[1]] = (byte)constants[1];
			keyBytes[constants[3]] = (byte)constants[26];
			keyBytes[constants[5]] = (byte)constants[1];
			keyBytes[constants[6]] = (byte)constants[7];
			keyBytes[constants[8]] = (byte)constants[1];
			keyBytes[constants[0]] = (byte)constants[74];
			keyBytes[constants[10]] = (byte)constants[1];
			keyBytes[constants[11]] = (byte)constants[75];
			keyBytes[constants[13]] = (byte)constants[1];
			keyBytes[constants[14]] = (byte)constants[7];
			keyBytes[constants[16]] = (byte)constants[1];
			keyBytes[constants[17]] = (byte)constants[7];
			keyBytes[constants[19]] = (byte)constants[1];
			keyBytes[constants[20]] = (byte)constants[18];
			keyBytes[constants[21]] = (byte)constants[1];
			keyBytes[constants[22]] = (byte)constants[25];
			final String key = StringDecoder.decodeBytes(keyBytes);
			final byte[] dataBytes = new byte[constants[23]];
			dataBytes[constants[1]] = (byte)constants[1];
			dataBytes[constants[3]] = (byte)constants[103];
			dataBytes[constants[5]] = (byte)constants[1];
			dataBytes[constants[6]] = (byte)constants[103];
			dataBytes[constants[8]] = (byte)constants[1];
			dataBytes[constants[0]] = (byte)constants[96];
			dataBytes[constants[10]] = (byte)constants[1];
			dataBytes[constants[11]] = (byte)constants[26];
			dataBytes[constants[13]] = (byte)constants[1];
			dataBytes[constants[14]] = (byte)constants[104];
			dataBytes[constants[16]] = (byte)constants[1];
			dataBytes[constants[17]] = (byte)constants[96];
			dataBytes[constants[19]] = (byte)constants[1];
			dataBytes[constants[20]] = (byte)constants[91];
			dataBytes[constants[21]] = (byte)constants[1];
			dataBytes[constants[22]] = (byte)constants[79];
			dataBytes[constants[2]] = (byte)constants[1];
			dataBytes[constants[31]] = (byte)constants[23];
			dataBytes[constants[33]] = (byte)constants[1];
			dataBytes[constants[34]] = (byte)constants[23];
			dataBytes[constants[36]] = (byte)constants[1];
			dataBytes[constants[37]] = (byte)constants[25];
			dataBytes[constants[39]] = (byte)constants[1];
			dataBytes[constants[40]] = (byte)constants[28];
			dataBytes[constants[42]] = (byte)constants[1];
			dataBytes[constants[43]] = (byte)constants[28];
			dataBytes[constants[45]] = (byte)constants[1];
			dataBytes[constants[46]] = (byte)constants[18];
			dataBytes[constants[47]] = (byte)constants[1];
			dataBytes[constants[48]] = (byte)constants[105];
			dataBytes[constants[50]] = (byte)constants[1];
			dataBytes[constants[51]] = (byte)constants[15];
			dataBytes[constants[52]] = (byte)constants[1];
			dataBytes[constants[53]] = (byte)constants[98];
			dataBytes[constants[55]] = (byte)constants[1];
			dataBytes[constants[56]] = (byte)constants[75];
			dataBytes[constants[58]] = (byte)constants[1];
			dataBytes[constants[59]] = (byte)constants[24];
			dataBytes[constants[60]] = (byte)constants[1];
			dataBytes[constants[61]] = (byte)constants[57];
			dataBytes[constants[63]] = (byte)constants[1];
			dataBytes[constants[64]] = (byte)constants[97];
			dataBytes[constants[66]] = (byte)constants[1];
			dataBytes[constants[41]] = (byte)constants[67];
			dataBytes[constants[68]] = (byte)constants[1];
			dataBytes[constants[69]] = (byte)constants[70];
			dataBytes[constants[71]] = (byte)constants[1];
			dataBytes[constants[72]] = (byte)constants[70];
			// If RecordSync.readRecord yields null, the ByteArrayInputStream constructor throws.
			// The catch below then leaves spriteTable as it was.
			final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(RecordSync.readRecord(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytes(dataBytes)))));
			// readShort is signed, so a count field above 0x7FFF reads as negative. The allocation
			// on the next line then throws NegativeArraySizeException, and the catch prints it.
			final int count = dataInputStream.readShort();
			// The new table replaces the old one before any row is read. A stream that ends early
			// therefore leaves the later rows all zero rather than restoring the previous table.
			SpriteCache.spriteTable = new int[count][constants[0]];
			// Rows are filled in order from the first, and each pass consumes exactly nine bytes.
			int index = constants[1];
			while ( isBelow( index, count ) ) {
				// Column constants[1] receives an unsigned byte, 0..255, because it indexes
				// images. The other four columns receive signed shorts in -32768..32767.
				SpriteCache.spriteTable[index][constants[1]] = dataInputStream.readUnsignedByte();
				SpriteCache.spriteTable[index][constants[3]] = dataInputStream.readShort();
				SpriteCache.spriteTable[index][constants[5]] = dataInputStream.readShort();
				SpriteCache.spriteTable[index][constants[6]] = dataInputStream.readShort();
				SpriteCache.spriteTable[index][constants[8]] = dataInputStream.readShort();
				++index;
			}
		}
		catch ( Exception e ) {
			// Errors are printed and not rethrown, so callers such as reset and the constructor
			// cannot tell whether the table loaded.
			e.printStackTrace();
		}
	}

	/**
	 * Installs received image bytes for a sprite id. It creates the cache entry if absent and
	 * replaces its image with Codec.decodeImage(data). It also writes the raw bytes to the record
	 * store under the same decimal key the drawing methods read on a cache miss, except when
	 * MidletApp.mode equals constants[3].
	 */
	public static void storeData( final int id, final byte[] data ) {
		ServerClient3 value = (ServerClient3)SpriteCache.cache.get( String.valueOf( id ) );
		if ( isNull( value ) ) {
			value = new ServerClient3();
			SpriteCache.cache.put( String.valueOf( id ), value );
		}
		// An existing entry's image is overwritten even if the new bytes do not decode. A null
		// result leaves the entry looking pending to the drawing methods, which resend a request
		// once more than 60000 ms have passed since its lastPollTime.
		value.image = Codec.decodeImage( data );
		// In mode constants[3] (1) nothing is persisted: the image lives only in memory and is
		// lost once purgeExpired removes the entry or clears runs.
		if ( notEqual( MidletApp.mode, constants[3] ) ) {
			RecordSync.writeRecordLogged( String.valueOf( id ), data );
		}
	}

	/**
	 * Returns true when the sprite can be drawn now, either because its row fits its atlas or
	 * because a cached image exists. On a miss it loads the same way drawSprite does (read the
	 * record, request the id when nothing decodes) but returns false. It never refreshes
	 * createdAt, so checking readiness alone does not keep an entry from being purged.
	 */
	public static boolean isSpriteReady( final int id ) {
		// A row fits only if id is below the table length and each of the four coordinates is
		// below the matching atlas dimension: x and width against getWidth, y and height against
		// getHeight. For example, a row with x 96, y 16, width 32 and height 16 on a 128×64 atlas
		// passes all four tests. The id test comes first, so an id at or beyond the table length
		// never indexes the table.
		if ( !isBelow( id, SpriteCache.spriteTable.length ) || !isBelow( SpriteCache.spriteTable[id][constants[3]], SpriteCache.images[ SpriteCache.spriteTable[id][constants[1]]].getWidth() ) || !isBelow( SpriteCache.spriteTable[id][constants[6]], SpriteCache.images[ SpriteCache.spriteTable[id][constants[1]]].getWidth() ) || !isBelow( SpriteCache.spriteTable[id][constants[5]], SpriteCache.images[SpriteCache.spriteTable[id][constants[1]]].getHeight() ) || isAtLeast( SpriteCache.spriteTable[id][constants[8]], SpriteCache.images[SpriteCache.spriteTable[id][constants[1]]].getHeight() ) ) {
			ServerClient3 value = (ServerClient3)SpriteCache.cache.get( String.valueOf( id ) );
			if ( isNull( value ) ) {
				value = new ServerClient3();
				SpriteCache.cache.put( String.valueOf( id ), value );
				// On first use the id's record is read and decoded; the request through
				// PacketSender.sendIntCodeE is sent only when that yields no image. lastPollTime
				// records when the request went out.
				value.image = Codec.decodeImage( RecordSync.readRecord( String.valueOf( id ) ) );
				if ( isNull( value.image ) ) {
					value.lastPollTime = System.currentTimeMillis();
					PacketSender.getInstance().sendIntCodeE( id );
				}
				// constants[1] is zero, so this and the other constants[1] != 0 returns yield
				// false; constants[3] is 1, so constants[3] != 0 yields true. A first miss
				// therefore always reports not ready, even when the stored record did decode.
				return constants[1] != 0;
			}
			// An entry that already holds an image makes the sprite ready even though its row does
			// not fit the atlas.
			if ( isNotNull( value.image ) ) {
				return constants[3] != 0;
			}
			// This branch is reached only with an entry still waiting for an image. A new request
			// goes out only when strictly more than 60000 ms have passed since lastPollTime: 60001
			// ms resends, while 60000 ms or less keeps waiting.
			if ( isNull( value.image ) && isPositive( compareDeadline( System.currentTimeMillis() - value.lastPollTime, 60000L ) ) ) {
				value.lastPollTime = System.currentTimeMillis();
				PacketSender.getInstance().sendIntCodeE( id );
				return constants[1] != 0;
			}
			// A pending entry inside the 60000 ms window returns false without sending anything.
			return constants[1] != 0;
		}
		return constants[3] != 0;
	}

	/**
	 * Returns column constants[8], the same value drawSprite passes as the region height. There is
	 * no bounds check, so id must be below spriteTable.length. The cached fallback image's own
	 * height is not consulted, even when that image is the one being drawn.
	 */
	public static int getSpriteHeight( final int id ) {
		return SpriteCache.spriteTable[id][constants[8]];
	}

	/**
	 * Draws sprite id at x, y with the caller's transform and anchor. When the row fits its atlas,
	 * that rectangle of the atlas is drawn. Otherwise the whole cached image for the id is drawn,
	 * loaded from the record store on first use and requested from the server when nothing
	 * decodes. A sprite whose image has not arrived yet draws nothing this frame.
	 */
	public static void drawSprite( final ScaledCanvas graphics, final int id, final int x, final int y, final int transform, final int anchor ) {
		// The fit test is the same as in isSpriteReady, written here with !isBelow for all four
		// coordinates; for the height this is equivalent to isReady's isAtLeast.
		if ( !isBelow(id,SpriteCache.spriteTable.length) || !isBelow(SpriteCache.spriteTable[id][constants[3]],SpriteCache.images[SpriteCache.spriteTable[id][constants[1]]].getWidth())
				|| !isBelow(SpriteCache.spriteTable[id][constants[6]],SpriteCache.images[SpriteCache.spriteTable[id][constants[1]]].getWidth())
				|| !isBelow(SpriteCache.spriteTable[id][constants[5]],SpriteCache.images[SpriteCache.spriteTable[id][constants[1]]].getHeight())
				|| !isBelow(SpriteCache.spriteTable[id][constants[8]],SpriteCache.images[SpriteCache.spriteTable[id][constants[1]]].getHeight()) ) {
			ServerClient3 value = (ServerClient3)SpriteCache.cache.get( String.valueOf( id ) );
			if ( isNull( value ) ) {
				value = new ServerClient3();
				SpriteCache.cache.put( String.valueOf( id ), value );
				// The first use of an id reads the record under its decimal key. The request is
				// sent only when the stored bytes do not decode to an image, and lastPollTime
				// marks the moment it went out.
				value.image = Codec.decodeImage( RecordSync.readRecord( String.valueOf( id ) ) );
				if ( isNull( value.image ) ) {
					value.lastPollTime = System.currentTimeMillis();
					PacketSender.getInstance().sendIntCodeE( id );
				}
			}
			else if ( isNull( value.image ) && isPositive( compareElapsed( System.currentTimeMillis() - value.lastPollTime, 60000L ) ) ) {
				// On the retry path, an entry that has waited strictly more than 60000 ms since
				// lastPollTime sends the request again and restarts the wait.
				value.lastPollTime = System.currentTimeMillis();
				PacketSender.getInstance().sendIntCodeE( id );
			}
			if ( isNotNull( value ) ) {
				if ( isNotNull( value.image ) ) {
					// The cached image is drawn whole from its top-left corner using its own width
					// and height, so its size need not match the table row.
					graphics.drawRegion( value.image, constants[1], constants[1], value.image.getWidth(), value.image.getHeight(), transform, x, y, anchor );
				}
				// createdAt is refreshed on every draw attempt, even one that drew nothing because
				// the image is still pending. This keeps the entry out of purgeExpired's
				// three-minute sweep for as long as the sprite keeps being drawn.
				value.createdAt = System.currentTimeMillis();
			}
		}
		else {
			// On the fit path the atlas slot comes from column constants[1] and the rectangle from
			// columns constants[3], constants[5], constants[6] and constants[8], in the source x,
			// source y, width, height order that drawRegion takes. The cache is not touched.
			graphics.drawRegion( SpriteCache.images[SpriteCache.spriteTable[id][constants[1]]], SpriteCache.spriteTable[id][constants[3]], SpriteCache.spriteTable[id][constants[5]], SpriteCache.spriteTable[id][constants[6]], SpriteCache.spriteTable[id][constants[8]], transform, x, y, anchor );
		}
	}

	/**
	 * Performs the same lookup as drawSprite, but always uses transform constants[1] and anchor
	 * constants[6], which is 3, the value of MIDP's Graphics.HCENTER | Graphics.VCENTER. For a
	 * cached image taller than constants[56], it draws only the band chosen by frame. The atlas
	 * path ignores frame and draws the table rectangle.
	 */
	public static void drawSpriteFrame( final ScaledCanvas graphics, final int id, final int x, final int y, final int unusedA, final int unusedB, final int frame ) {
		if ( !isBelow(id,SpriteCache.spriteTable.length) || !isBelow(SpriteCache.spriteTable[id][constants[3]],SpriteCache.images[SpriteCache.spriteTable[id][constants[1]]].getWidth())
				|| !isBelow(SpriteCache.spriteTable[id][constants[6]],SpriteCache.images[SpriteCache.spriteTable[id][constants[1]]].getWidth())
				|| !isBelow(SpriteCache.spriteTable[id][constants[5]],SpriteCache.images[SpriteCache.spriteTable[id][constants[1]]].getHeight())
				|| !isBelow(SpriteCache.spriteTable[id][constants[8]],SpriteCache.images[SpriteCache.spriteTable[id][constants[1]]].getHeight()) ) {
			ServerClient3 value = (ServerClient3)SpriteCache.cache.get( String.valueOf( id ) );
			if ( isNull( value ) ) {
				value = new ServerClient3();
				SpriteCache.cache.put( String.valueOf( id ), value );
				// Like drawSprite, it reads the record under the decimal id on first use and sends
				// a request only when nothing decodes.
				value.image = Codec.decodeImage( RecordSync.readRecord( String.valueOf( id ) ) );
				if ( isNull( value.image ) ) {
					value.lastPollTime = System.currentTimeMillis();
					PacketSender.getInstance().sendIntCodeE( id );
				}
			}
			else if ( isNull( value.image ) && isPositive( compareInterval( System.currentTimeMillis() - value.lastPollTime, 60000L ) ) ) {
				// The retry wait is the same strict 60000 ms test, here through compareInterval.
				value.lastPollTime = System.currentTimeMillis();
				PacketSender.getInstance().sendIntCodeE( id );
			}
			if ( isNotNull( value ) ) {
				if ( isNotNull( value.image ) ) {
					// tall images hold three frames stacked vertically
					if ( isAbove( value.image.getHeight(), constants[56] ) ) {
						final int width = value.image.getWidth();
						// Integer division drops the remainder. For an image that passes the
						// height test, a height of 90 gives 30-pixel frames starting at rows 0, 30
						// and 60. A height of 100 gives 33-pixel frames at rows 0, 33 and 66, so
						// row 99 is never shown. frame is not range-checked; keep it at 0, 1 or 2
						// to stay inside the image.
						final int frameHeight = value.image.getHeight() / constants[6];
						graphics.drawRegion( value.image, constants[1], frame * frameHeight, width, frameHeight, constants[1], x, y, constants[6] );
					}
					else {
						// Images at or below the height threshold are drawn whole, whatever frame
						// is passed.
						graphics.drawRegion( value.image, constants[1], constants[1], value.image.getWidth(), value.image.getHeight(), constants[1], x, y, constants[6] );
					}
				}
				// As in drawSprite, any draw attempt refreshes createdAt.
				value.createdAt = System.currentTimeMillis();
			}
		}
		else {
			graphics.drawRegion( SpriteCache.images[SpriteCache.spriteTable[id][constants[1]]], SpriteCache.spriteTable[id][constants[3]], SpriteCache.spriteTable[id][constants[5]], SpriteCache.spriteTable[id][constants[6]], SpriteCache.spriteTable[id][constants[8]], constants[1], x, y, constants[6] );
		}
	}

	/**
	 * Blocks the calling thread until running becomes false. Each pass may show info, sleeps 3120
	 * ms, connects to a host built by decryptBlowfish on port constants[106], and reads a
	 * line-based reply. When the status check passes, it reads a block of text lines, a message
	 * list and an entry list, stores them in MainCanvas, messages and the MidletApp arrays, and
	 * then clears running. Any failure either shows a notice or is ignored, and the next pass
	 * tries again.
	 */
	public static void pollServer() {
		// running is checked only at the top of each pass, so clearing it elsewhere takes effect
		// after the current pass, including its sleep.
		while ( isNonZero( SpriteCache.running ? 1 : 0 ) ) {
			try {
				// Before the handshake has been sent, every pass calls GameScreen.showInfo; once
				// flushPending is set, these calls stop.
				if ( isZero( SpriteCache.flushPending ? 1 : 0 ) ) {
					GameScreen.showInfo();
				}
				// The pause comes before every connection, including the first, so attempts are at
				// least 3120 ms apart. An InterruptedException here falls to the outer catch, and
				// the loop just continues.
				Thread.sleep( 3120L );
				final byte[] hostKeyBytes = new byte[constants[2]];
				hostKeyBytes[constants[1]] = (byte)constants[1];
				hostKeyBytes[constants[3]] = (byte)constants[75];
				hostKeyBytes[constants[5]] = (byte)constants[1];
				hostKeyBytes[constants[6]] = (byte)constants[65];
				hostKeyBytes[constants[8]] = (byte)constants[1];
				hostKeyBytes[constants[0]] = (byte)constants[25];
				hostKeyBytes[constants[10]] = (byte)constants[1];
				hostKeyBytes[constants[11]] = (byte)constants[23];
				hostKeyBytes[constants[13]] = (byte)constants[1];
				hostKeyBytes[constants[14]] = (byte)constants[86];
				hostKeyBytes[constants[16]] = (byte)constants[1];
				hostKeyBytes[constants[17]] = (byte)constants[9];
				hostKeyBytes[constants[19]] = (byte)constants[1];
				hostKeyBytes[constants[20]] = (byte)constants[9];
				hostKeyBytes[constants[21]] = (byte)constants[1];
				hostKeyBytes[constants[22]] = (byte)constants[73];
				final String hostKey = StringDecoder.decodeBytes(hostKeyBytes);
				final byte[] hostBytes = new byte[constants[23]];
				hostBytes[constants[1]] = (byte)constants[1];
				hostBytes[constants[3]] = (byte)constants[95];
				hostBytes[constants[5]] = (byte)constants[1];
				hostBytes[constants[6]] = (byte)constants[101];
				hostBytes[constants[8]] = (byte)constants[1];
				hostBytes[constants[0]] = (byte)constants[100];
				hostBytes[constants[10]] = (byte)constants[1];
				hostBytes[constants[11]] = (byte)constants[67];
				hostBytes[constants[13]] = (byte)constants[1];
				hostBytes[constants[14]] = (byte)constants[79];
				hostBytes[constants[16]] = (byte)constants[1];
				hostBytes[constants[17]] = (byte)constants[77];
				hostBytes[constants[19]] = (byte)constants[1];
				hostBytes[constants[20]] = (byte)constants[83];
				hostBytes[constants[21]] = (byte)constants[1];
				hostBytes[constants[22]] = (byte)constants[73];
				hostBytes[constants[2]] = (byte)constants[1];
				hostBytes[constants[31]] = (byte)constants[86];
				hostBytes[constants[33]] = (byte)constants[1];
				hostBytes[constants[34]] = (byte)constants[75];
				hostBytes[constants[36]] = (byte)constants[1];
				hostBytes[constants[37]] = (byte)constants[103];
				hostBytes[constants[39]] = (byte)constants[1];
				hostBytes[constants[40]] = (byte)constants[76];
				hostBytes[constants[42]] = (byte)constants[1];
				hostBytes[constants[43]] = (byte)constants[82];
				hostBytes[constants[45]] = (byte)constants[1];
				hostBytes[constants[46]] = (byte)constants[103];
				hostBytes[constants[47]] = (byte)constants[1];
				hostBytes[constants[48]] = (byte)constants[74];
				hostBytes[constants[50]] = (byte)constants[1];
				hostBytes[constants[51]] = (byte)constants[41];
				hostBytes[constants[52]] = (byte)constants[1];
				hostBytes[constants[53]] = (byte)constants[26];
				hostBytes[constants[55]] = (byte)constants[1];
				hostBytes[constants[56]] = (byte)constants[79];
				hostBytes[constants[58]] = (byte)constants[1];
				hostBytes[constants[59]] = (byte)constants[82];
				hostBytes[constants[60]] = (byte)constants[1];
				hostBytes[constants[61]] = (byte)constants[65];
				hostBytes[constants[63]] = (byte)constants[1];
				hostBytes[constants[64]] = (byte)constants[103];
				hostBytes[constants[66]] = (byte)constants[1];
				hostBytes[constants[41]] = (byte)constants[67];
				hostBytes[constants[68]] = (byte)constants[1];
				hostBytes[constants[69]] = (byte)constants[70];
				hostBytes[constants[71]] = (byte)constants[1];
				hostBytes[constants[72]] = (byte)constants[70];
				// The host string is rebuilt on every pass from the same table entries, so it is
				// the same each time.
				final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytes(hostBytes));
				final int port = constants[106];
				// SocketOpener.open supplies the connection, and try-with-resources closes it when
				// the pass ends, whether it succeeds or fails. If open returns null, the first
				// stream call throws into the catch below.
				try ( final Socket socket = SocketOpener.open( host, port ) ) {
					final OutputStream outputStream = socket.getOutputStream();
					final byte[] writerKeyBytes = new byte[constants[2]];
					writerKeyBytes[constants[1]] = (byte)constants[1];
					writerKeyBytes[constants[3]] = (byte)constants[9];
					writerKeyBytes[constants[5]] = (byte)constants[1];
					writerKeyBytes[constants[6]] = (byte)constants[15];
					writerKeyBytes[constants[8]] = (byte)constants[1];
					writerKeyBytes[constants[0]] = (byte)constants[18];
					writerKeyBytes[constants[10]] = (byte)constants[1];
					writerKeyBytes[constants[11]] = (byte)constants[9];
					writerKeyBytes[constants[13]] = (byte)constants[1];
					writerKeyBytes[constants[14]] = (byte)constants[23];
					writerKeyBytes[constants[16]] = (byte)constants[1];
					writerKeyBytes[constants[17]] = (byte)constants[9];
					writerKeyBytes[constants[19]] = (byte)constants[1];
					writerKeyBytes[constants[20]] = (byte)constants[65];
					writerKeyBytes[constants[21]] = (byte)constants[1];
					writerKeyBytes[constants[22]] = (byte)constants[49];
					final String writerKey = StringDecoder.decodeBytes(writerKeyBytes);
					final byte[] writerCharsetBytes = new byte[constants[42]];
					writerCharsetBytes[constants[1]] = (byte)constants[1];
					writerCharsetBytes[constants[3]] = (byte)constants[41];
					writerCharsetBytes[constants[5]] = (byte)constants[1];
					writerCharsetBytes[constants[6]] = (byte)constants[57];
					writerCharsetBytes[constants[8]] = (byte)constants[1];
					writerCharsetBytes[constants[0]] = (byte)constants[105];
					writerCharsetBytes[constants[10]] = (byte)constants[1];
					writerCharsetBytes[constants[11]] = (byte)constants[18];
					writerCharsetBytes[constants[13]] = (byte)constants[1];
					writerCharsetBytes[constants[14]] = (byte)constants[107];
					writerCharsetBytes[constants[16]] = (byte)constants[1];
					writerCharsetBytes[constants[17]] = (byte)constants[27];
					writerCharsetBytes[constants[19]] = (byte)constants[1];
					writerCharsetBytes[constants[20]] = (byte)constants[86];
					writerCharsetBytes[constants[21]] = (byte)constants[1];
					writerCharsetBytes[constants[22]] = (byte)constants[54];
					writerCharsetBytes[constants[2]] = (byte)constants[1];
					writerCharsetBytes[constants[31]] = (byte)constants[62];
					writerCharsetBytes[constants[33]] = (byte)constants[1];
					writerCharsetBytes[constants[34]] = (byte)constants[26];
					writerCharsetBytes[constants[36]] = (byte)constants[1];
					writerCharsetBytes[constants[37]] = (byte)constants[78];
					writerCharsetBytes[constants[39]] = (byte)constants[1];
					writerCharsetBytes[constants[40]] = (byte)constants[70];
					// The writer auto-flushes (constants[3] is 1), so println sends the handshake
					// at once. Its charset name is produced by decryptBlowfish like the other
					// strings.
					final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerKey, StringDecoder.decodeBytes(writerCharsetBytes))), constants[3] != 0);
					final InputStream inputStream = socket.getInputStream();
					final byte[] readerKeyBytes = new byte[constants[2]];
					readerKeyBytes[constants[1]] = (byte)constants[1];
					readerKeyBytes[constants[3]] = (byte)constants[9];
					readerKeyBytes[constants[5]] = (byte)constants[1];
					readerKeyBytes[constants[6]] = (byte)constants[15];
					readerKeyBytes[constants[8]] = (byte)constants[1];
					readerKeyBytes[constants[0]] = (byte)constants[18];
					readerKeyBytes[constants[10]] = (byte)constants[1];
					readerKeyBytes[constants[11]] = (byte)constants[9];
					readerKeyBytes[constants[13]] = (byte)constants[1];
					readerKeyBytes[constants[14]] = (byte)constants[23];
					readerKeyBytes[constants[16]] = (byte)constants[1];
					readerKeyBytes[constants[17]] = (byte)constants[9];
					readerKeyBytes[constants[19]] = (byte)constants[1];
					readerKeyBytes[constants[20]] = (byte)constants[65];
					readerKeyBytes[constants[21]] = (byte)constants[1];
					readerKeyBytes[constants[22]] = (byte)constants[49];
					final String readerKey = StringDecoder.decodeBytes(readerKeyBytes);
					final byte[] readerCharsetBytes = new byte[constants[42]];
					readerCharsetBytes[constants[1]] = (byte)constants[1];
					readerCharsetBytes[constants[3]] = (byte)constants[41];
					readerCharsetBytes[constants[5]] = (byte)constants[1];
					readerCharsetBytes[constants[6]] = (byte)constants[57];
					readerCharsetBytes[constants[8]] = (byte)constants[1];
					readerCharsetBytes[constants[0]] = (byte)constants[105];
					readerCharsetBytes[constants[10]] = (byte)constants[1];
					readerCharsetBytes[constants[11]] = (byte)constants[18];
					readerCharsetBytes[constants[13]] = (byte)constants[1];
					readerCharsetBytes[constants[14]] = (byte)constants[107];
					readerCharsetBytes[constants[16]] = (byte)constants[1];
					readerCharsetBytes[constants[17]] = (byte)constants[27];
					readerCharsetBytes[constants[19]] = (byte)constants[1];
					readerCharsetBytes[constants[20]] = (byte)constants[86];
					readerCharsetBytes[constants[21]] = (byte)constants[1];
					readerCharsetBytes[constants[22]] = (byte)constants[54];
					readerCharsetBytes[constants[2]] = (byte)constants[1];
					readerCharsetBytes[constants[31]] = (byte)constants[62];
					readerCharsetBytes[constants[33]] = (byte)constants[1];
					readerCharsetBytes[constants[34]] = (byte)constants[26];
					readerCharsetBytes[constants[36]] = (byte)constants[1];
					readerCharsetBytes[constants[37]] = (byte)constants[78];
					readerCharsetBytes[constants[39]] = (byte)constants[1];
					readerCharsetBytes[constants[40]] = (byte)constants[70];
					// The reader's charset comes from the same key and byte values as the
					// writer's, so both directions use one charset name.
					final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerKey, StringDecoder.decodeBytes(readerCharsetBytes))));
					// ChatScreen.handshake is sent only while authenticated is false. After an
					// accepted pass, later passes read the status without sending anything first.
					if ( isZero( SpriteCache.authenticated ? 1 : 0 ) ) {
						printWriter.println(ChatScreen.handshake);
						// This is set right after sending, before the server's answer is known, so
						// the showInfo call at the top of the loop is skipped from now on.
						SpriteCache.flushPending = ( constants[3] != 0 );
					}
					// readLine returns null when the server closes without sending a line. trim
					// then throws into the catch below, which shows the failure notice.
					final String status = bufferedReader.readLine().trim();
					final byte[] statusKeyBytes = new byte[constants[2]];
					statusKeyBytes[constants[1]] = (byte)constants[1];
					statusKeyBytes[constants[3]] = (byte)constants[73];
					statusKeyBytes[constants[5]] = (byte)constants[1];
					statusKeyBytes[constants[6]] = (byte)constants[25];
					statusKeyBytes[constants[8]] = (byte)constants[1];
					statusKeyBytes[constants[0]] = (byte)constants[86];
					statusKeyBytes[constants[10]] = (byte)constants[1];
					statusKeyBytes[constants[11]] = (byte)constants[73];
					statusKeyBytes[constants[13]] = (byte)constants[1];
					statusKeyBytes[constants[14]] = (byte)constants[25];
					statusKeyBytes[constants[16]] = (byte)constants[1];
					statusKeyBytes[constants[17]] = (byte)constants[74];
					statusKeyBytes[constants[19]] = (byte)constants[1];
					statusKeyBytes[constants[20]] = (byte)constants[87];
					statusKeyBytes[constants[21]] = (byte)constants[1];
					statusKeyBytes[constants[22]] = (byte)constants[9];
					final String statusKey = StringDecoder.decodeBytes(statusKeyBytes);
					final byte[] statusBytes = new byte[constants[42]];
					statusBytes[constants[1]] = (byte)constants[1];
					statusBytes[constants[3]] = (byte)constants[99];
					statusBytes[constants[5]] = (byte)constants[1];
					statusBytes[constants[6]] = (byte)constants[82];
					statusBytes[constants[8]] = (byte)constants[1];
					statusBytes[constants[0]] = (byte)constants[89];
					statusBytes[constants[10]] = (byte)constants[1];
					statusBytes[constants[11]] = (byte)constants[100];
					statusBytes[constants[13]] = (byte)constants[1];
					statusBytes[constants[14]] = (byte)constants[89];
					statusBytes[constants[16]] = (byte)constants[1];
					statusBytes[constants[17]] = (byte)constants[77];
					statusBytes[constants[19]] = (byte)constants[1];
					statusBytes[constants[20]] = (byte)constants[57];
					statusBytes[constants[21]] = (byte)constants[1];
					statusBytes[constants[22]] = (byte)constants[104];
					statusBytes[constants[2]] = (byte)constants[1];
					statusBytes[constants[31]] = (byte)constants[62];
					statusBytes[constants[33]] = (byte)constants[1];
					statusBytes[constants[34]] = (byte)constants[85];
					statusBytes[constants[36]] = (byte)constants[1];
					statusBytes[constants[37]] = (byte)constants[67];
					statusBytes[constants[39]] = (byte)constants[1];
					statusBytes[constants[40]] = (byte)constants[70];
					// authenticated is recomputed on every pass as an exact, case-sensitive
					// comparison of the trimmed status with the decoded expected string. Any other
					// reply, including an empty line, counts as rejected.
					SpriteCache.authenticated = status.equals(StringDecoder.decryptBlowfish(statusKey, StringDecoder.decodeBytes(statusBytes)));
					if ( isNonZero( SpriteCache.authenticated ? 1 : 0 ) ) {
						// An accepted reply is read in this order: a first line, a decimal line
						// count n, n content lines, a last line, an entry-list line, then a
						// message-list line.
						final String firstLine = bufferedReader.readLine();
						// A non-numeric count throws NumberFormatException into the catch below. A
						// count of 0 or less reads no content lines and leaves the buffer empty.
						final int lineCount = Integer.parseInt(bufferedReader.readLine());
						final StringBuffer buffer = new StringBuffer();
						int lineIndex = constants[1];
						while ( isBelow( lineIndex, lineCount ) ) {
							// Each content line is appended and then followed by a decoded suffix
							// string, so lines a and b produce a + suffix + b + suffix. A null
							// from readLine is appended as the text null, because
							// StringBuffer.append does that with a null String.
							final StringBuffer appended = buffer.append(bufferedReader.readLine());
							final byte[] suffixKeyBytes = new byte[constants[2]];
							suffixKeyBytes[constants[1]] = (byte)constants[1];
							suffixKeyBytes[constants[3]] = (byte)constants[23];
							suffixKeyBytes[constants[5]] = (byte)constants[1];
							suffixKeyBytes[constants[6]] = (byte)constants[65];
							suffixKeyBytes[constants[8]] = (byte)constants[1];
							suffixKeyBytes[constants[0]] = (byte)constants[25];
							suffixKeyBytes[constants[10]] = (byte)constants[1];
							suffixKeyBytes[constants[11]] = (byte)constants[15];
							suffixKeyBytes[constants[13]] = (byte)constants[1];
							suffixKeyBytes[constants[14]] = (byte)constants[75];
							suffixKeyBytes[constants[16]] = (byte)constants[1];
							suffixKeyBytes[constants[17]] = (byte)constants[87];
							suffixKeyBytes[constants[19]] = (byte)constants[1];
							suffixKeyBytes[constants[20]] = (byte)constants[65];
							suffixKeyBytes[constants[21]] = (byte)constants[1];
							suffixKeyBytes[constants[22]] = (byte)constants[7];
							final String suffixKey = StringDecoder.decodeBytes(suffixKeyBytes);
							final byte[] suffixBytes = new byte[constants[42]];
							suffixBytes[constants[1]] = (byte)constants[1];
							suffixBytes[constants[3]] = (byte)constants[101];
							suffixBytes[constants[5]] = (byte)constants[1];
							suffixBytes[constants[6]] = (byte)constants[91];
							suffixBytes[constants[8]] = (byte)constants[1];
							suffixBytes[constants[0]] = (byte)constants[18];
							suffixBytes[constants[10]] = (byte)constants[1];
							suffixBytes[constants[11]] = (byte)constants[108];
							suffixBytes[constants[13]] = (byte)constants[1];
							suffixBytes[constants[14]] = (byte)constants[87];
							suffixBytes[constants[16]] = (byte)constants[1];
							suffixBytes[constants[17]] = (byte)constants[24];
							suffixBytes[constants[19]] = (byte)constants[1];
							suffixBytes[constants[20]] = (byte)constants[54];
							suffixBytes[constants[21]] = (byte)constants[1];
							suffixBytes[constants[22]] = (byte)constants[79];
							suffixBytes[constants[2]] = (byte)constants[1];
							suffixBytes[constants[31]] = (byte)constants[107];
							suffixBytes[constants[33]] = (byte)constants[1];
							suffixBytes[constants[34]] = (byte)constants[74];
							suffixBytes[constants[36]] = (byte)constants[1];
							suffixBytes[constants[37]] = (byte)constants[32];
							suffixBytes[constants[39]] = (byte)constants[1];
							suffixBytes[constants[40]] = (byte)constants[70];
							appended.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.decodeBytes(suffixBytes)));
							++lineIndex;
						}
						final String lastLine = bufferedReader.readLine();
						// The three text parts are added to MainCanvas.lines4 in order. Nothing
						// here clears that vector, so each accepted pass adds three more elements.
						MainCanvas.lines4.addElement(firstLine);
						MainCanvas.lines4.addElement(buffer.toString());
						MainCanvas.lines4.addElement(lastLine);
						// The entry list is read before the message list and parsed after it, so
						// the line order matters even though their use is swapped.
						final String entryList = bufferedReader.readLine();
						final String messageList = bufferedReader.readLine();
						final byte[] separatorKeyBytes = new byte[constants[2]];
						separatorKeyBytes[constants[1]] = (byte)constants[1];
						separatorKeyBytes[constants[3]] = (byte)constants[18];
						separatorKeyBytes[constants[5]] = (byte)constants[1];
						separatorKeyBytes[constants[6]] = (byte)constants[23];
						separatorKeyBytes[constants[8]] = (byte)constants[1];
						separatorKeyBytes[constants[0]] = (byte)constants[9];
						separatorKeyBytes[constants[10]] = (byte)constants[1];
						separatorKeyBytes[constants[11]] = (byte)constants[26];
						separatorKeyBytes[constants[13]] = (byte)constants[1];
						separatorKeyBytes[constants[14]] = (byte)constants[23];
						separatorKeyBytes[constants[16]] = (byte)constants[1];
						separatorKeyBytes[constants[17]] = (byte)constants[74];
						separatorKeyBytes[constants[19]] = (byte)constants[1];
						separatorKeyBytes[constants[20]] = (byte)constants[4];
						separatorKeyBytes[constants[21]] = (byte)constants[1];
						separatorKeyBytes[constants[22]] = (byte)constants[75];
						final String separatorKey = StringDecoder.decodeBytes(separatorKeyBytes);
						final byte[] separatorBytes = new byte[constants[42]];
						separatorBytes[constants[1]] = (byte)constants[1];
						separatorBytes[constants[3]] = (byte)constants[9];
						separatorBytes[constants[5]] = (byte)constants[1];
						separatorBytes[constants[6]] = (byte)constants[99];
						separatorBytes[constants[8]] = (byte)constants[1];
						separatorBytes[constants[0]] = (byte)constants[27];
						separatorBytes[constants[10]] = (byte)constants[1];
						separatorBytes[constants[11]] = (byte)constants[79];
						separatorBytes[constants[13]] = (byte)constants[1];
						separatorBytes[constants[14]] = (byte)constants[109];
						separatorBytes[constants[16]] = (byte)constants[1];
						separatorBytes[constants[17]] = (byte)constants[9];
						separatorBytes[constants[19]] = (byte)constants[1];
						separatorBytes[constants[20]] = (byte)constants[83];
						separatorBytes[constants[21]] = (byte)constants[1];
						separatorBytes[constants[22]] = (byte)constants[80];
						separatorBytes[constants[2]] = (byte)constants[1];
						separatorBytes[constants[31]] = (byte)constants[26];
						separatorBytes[constants[33]] = (byte)constants[1];
						separatorBytes[constants[34]] = (byte)constants[101];
						separatorBytes[constants[36]] = (byte)constants[1];
						separatorBytes[constants[37]] = (byte)constants[67];
						separatorBytes[constants[39]] = (byte)constants[1];
						separatorBytes[constants[40]] = (byte)constants[70];
						// ClientState.split cuts the message line at a decoded separator string.
						// Each part is trimmed and added to messages in order.
						final String[] messageParts = ClientState.split(messageList, StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytes(separatorBytes)));
						int messageIndex = constants[1];
						while ( isBelow( messageIndex, messageParts.length ) ) {
							SpriteCache.messages.addElement(messageParts[messageIndex].trim());
							++messageIndex;
						}
						// GameScreen.overlay is cleared once the messages are stored but before
						// the entry list is parsed, so it stays cleared even if parsing fails.
						GameScreen.overlay = null;
						try {
							final byte[] entryKeyBytes = new byte[constants[2]];
							entryKeyBytes[constants[1]] = (byte)constants[1];
							entryKeyBytes[constants[3]] = (byte)constants[18];
							entryKeyBytes[constants[5]] = (byte)constants[1];
							entryKeyBytes[constants[6]] = (byte)constants[23];
							entryKeyBytes[constants[8]] = (byte)constants[1];
							entryKeyBytes[constants[0]] = (byte)constants[9];
							entryKeyBytes[constants[10]] = (byte)constants[1];
							entryKeyBytes[constants[11]] = (byte)constants[26];
							entryKeyBytes[constants[13]] = (byte)constants[1];
							entryKeyBytes[constants[14]] = (byte)constants[23];
							entryKeyBytes[constants[16]] = (byte)constants[1];
							entryKeyBytes[constants[17]] = (byte)constants[74];
							entryKeyBytes[constants[19]] = (byte)constants[1];
							entryKeyBytes[constants[20]] = (byte)constants[4];
							entryKeyBytes[constants[21]] = (byte)constants[1];
							entryKeyBytes[constants[22]] = (byte)constants[75];
							final String entryKey = StringDecoder.decodeBytes(entryKeyBytes);
							final byte[] entrySeparatorBytes = new byte[constants[42]];
							entrySeparatorBytes[constants[1]] = (byte)constants[1];
							entrySeparatorBytes[constants[3]] = (byte)constants[9];
							entrySeparatorBytes[constants[5]] = (byte)constants[1];
							entrySeparatorBytes[constants[6]] = (byte)constants[99];
							entrySeparatorBytes[constants[8]] = (byte)constants[1];
							entrySeparatorBytes[constants[0]] = (byte)constants[27];
							entrySeparatorBytes[constants[10]] = (byte)constants[1];
							entrySeparatorBytes[constants[11]] = (byte)constants[79];
							entrySeparatorBytes[constants[13]] = (byte)constants[1];
							entrySeparatorBytes[constants[14]] = (byte)constants[109];
							entrySeparatorBytes[constants[16]] = (byte)constants[1];
							entrySeparatorBytes[constants[17]] = (byte)constants[9];
							entrySeparatorBytes[constants[19]] = (byte)constants[1];
							entrySeparatorBytes[constants[20]] = (byte)constants[83];
							entrySeparatorBytes[constants[21]] = (byte)constants[1];
							entrySeparatorBytes[constants[22]] = (byte)constants[80];
							entrySeparatorBytes[constants[2]] = (byte)constants[1];
							entrySeparatorBytes[constants[31]] = (byte)constants[26];
							entrySeparatorBytes[constants[33]] = (byte)constants[1];
							entrySeparatorBytes[constants[34]] = (byte)constants[101];
							entrySeparatorBytes[constants[36]] = (byte)constants[1];
							entrySeparatorBytes[constants[37]] = (byte)constants[67];
							entrySeparatorBytes[constants[39]] = (byte)constants[1];
							entrySeparatorBytes[constants[40]] = (byte)constants[70];
							// The entry list is split with a separator decoded from the same key
							// and byte values as the message separator, so both lists are cut the
							// same way.
							final String[] entries = ClientState.split(entryList, StringDecoder.decryptBlowfish(entryKey, StringDecoder.decodeBytes(entrySeparatorBytes)));
							// All five MidletApp arrays are replaced with arrays of the entry
							// count before any entry is parsed. If parsing stops part way, earlier
							// slots hold parsed values and the rest stay null or zero.
							MidletApp.names = new String[entries.length];
							MidletApp.values = new String[entries.length];
							MidletApp.ports = new short[entries.length];
							MidletApp.kinds = new byte[entries.length];
							MidletApp.ids = new int[entries.length];
							int entryIndex = constants[1];
							while ( isBelow( entryIndex, entries.length ) ) {
								// Each entry is trimmed before splitting, so spaces around the
								// entry separator do not reach the first or last field.
								final String entry = entries[entryIndex].trim();
								final byte[] fieldKeyBytes = new byte[constants[2]];
								fieldKeyBytes[constants[1]] = (byte)constants[1];
								fieldKeyBytes[constants[3]] = (byte)constants[12];
								fieldKeyBytes[constants[5]] = (byte)constants[1];
								fieldKeyBytes[constants[6]] = (byte)constants[87];
								fieldKeyBytes[constants[8]] = (byte)constants[1];
								fieldKeyBytes[constants[0]] = (byte)constants[15];
								fieldKeyBytes[constants[10]] = (byte)constants[1];
								fieldKeyBytes[constants[11]] = (byte)constants[4];
								fieldKeyBytes[constants[13]] = (byte)constants[1];
								fieldKeyBytes[constants[14]] = (byte)constants[23];
								fieldKeyBytes[constants[16]] = (byte)constants[1];
								fieldKeyBytes[constants[17]] = (byte)constants[87];
								fieldKeyBytes[constants[19]] = (byte)constants[1];
								fieldKeyBytes[constants[20]] = (byte)constants[86];
								fieldKeyBytes[constants[21]] = (byte)constants[1];
								fieldKeyBytes[constants[22]] = (byte)constants[73];
								final String fieldKey = StringDecoder.decodeBytes(fieldKeyBytes);
								final byte[] fieldSeparatorBytes = new byte[constants[42]];
								fieldSeparatorBytes[constants[1]] = (byte)constants[1];
								fieldSeparatorBytes[constants[3]] = (byte)constants[75];
								fieldSeparatorBytes[constants[5]] = (byte)constants[1];
								fieldSeparatorBytes[constants[6]] = (byte)constants[110];
								fieldSeparatorBytes[constants[8]] = (byte)constants[1];
								fieldSeparatorBytes[constants[0]] = (byte)constants[82];
								fieldSeparatorBytes[constants[10]] = (byte)constants[1];
								fieldSeparatorBytes[constants[11]] = (byte)constants[73];
								fieldSeparatorBytes[constants[13]] = (byte)constants[1];
								fieldSeparatorBytes[constants[14]] = (byte)constants[23];
								fieldSeparatorBytes[constants[16]] = (byte)constants[1];
								fieldSeparatorBytes[constants[17]] = (byte)constants[9];
								fieldSeparatorBytes[constants[19]] = (byte)constants[1];
								fieldSeparatorBytes[constants[20]] = (byte)constants[90];
								fieldSeparatorBytes[constants[21]] = (byte)constants[1];
								fieldSeparatorBytes[constants[22]] = (byte)constants[92];
								fieldSeparatorBytes[constants[2]] = (byte)constants[1];
								fieldSeparatorBytes[constants[31]] = (byte)constants[98];
								fieldSeparatorBytes[constants[33]] = (byte)constants[1];
								fieldSeparatorBytes[constants[34]] = (byte)constants[62];
								fieldSeparatorBytes[constants[36]] = (byte)constants[1];
								fieldSeparatorBytes[constants[37]] = (byte)constants[23];
								fieldSeparatorBytes[constants[39]] = (byte)constants[1];
								fieldSeparatorBytes[constants[40]] = (byte)constants[70];
								// Each entry must have at least four fields: name, value, a port
								// parsed as a signed short (-32768..32767) and a kind parsed as a
								// signed byte (-128..127). Fewer fields, or a port such as 70000,
								// throw into the catch that shows the error notice. For example,
								// fields A, B, 8080 and 2 store port 8080 and kind 2.
								final String[] fields = ClientState.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytes(fieldSeparatorBytes)));
								MidletApp.names[entryIndex] = fields[constants[1]];
								MidletApp.values[entryIndex] = fields[constants[3]];
								MidletApp.ports[entryIndex] = Short.parseShort(fields[constants[5]]);
								MidletApp.kinds[entryIndex] = Byte.parseByte(fields[constants[6]]);
								// ids records each entry's position, 0 for the first entry.
								MidletApp.ids[entryIndex] = entryIndex;
								++entryIndex;
							}
							// Once all arrays are filled, the config is saved, records are
							// reinitialised, the layout is reloaded and the shop is refreshed, in
							// that order. A throw from any of these also lands in the error-notice
							// catch with running still true, so the whole exchange is retried.
							MidletApp.saveConfig();
							RecordSync.initRecords();
							GameScreen.reloadLayout();
							GameScreen.shop.refresh();
							// This is the only place in the loop that clears running, so
							// pollServer ends only after a reply has been fully applied.
							SpriteCache.running = ( constants[1] != 0 );
						}
						catch ( final Exception ex ) {
							// Parsing or applying the lists failed. A decoded error text is shown
							// with GameScreen.showNotice, and the loop continues with
							// authenticated still true, so the next pass skips the handshake.
							final byte[] errorKeyBytes = new byte[constants[2]];
							errorKeyBytes[constants[1]] = (byte)constants[1];
							errorKeyBytes[constants[3]] = (byte)constants[9];
							errorKeyBytes[constants[5]] = (byte)constants[1];
							errorKeyBytes[constants[6]] = (byte)constants[74];
							errorKeyBytes[constants[8]] = (byte)constants[1];
							errorKeyBytes[constants[0]] = (byte)constants[15];
							errorKeyBytes[constants[10]] = (byte)constants[1];
							errorKeyBytes[constants[11]] = (byte)constants[74];
							errorKeyBytes[constants[13]] = (byte)constants[1];
							errorKeyBytes[constants[14]] = (byte)constants[49];
							errorKeyBytes[constants[16]] = (byte)constants[1];
							errorKeyBytes[constants[17]] = (byte)constants[73];
							errorKeyBytes[constants[19]] = (byte)constants[1];
							errorKeyBytes[constants[20]] = (byte)constants[75];
							errorKeyBytes[constants[21]] = (byte)constants[1];
							errorKeyBytes[constants[22]] = (byte)constants[9];
							final String errorKey = StringDecoder.decodeBytes(errorKeyBytes);
							final byte[] errorBytes = new byte[constants[44]];
							errorBytes[constants[1]] = (byte)constants[1];
							errorBytes[constants[3]] = (byte)constants[41];
							errorBytes[constants[5]] = (byte)constants[1];
							errorBytes[constants[6]] = (byte)constants[94];
							errorBytes[constants[8]] = (byte)constants[1];
							errorBytes[constants[0]] = (byte)constants[103];
							errorBytes[constants[10]] = (byte)constants[1];
							errorBytes[constants[11]] = (byte)constants[93];
							errorBytes[constants[13]] = (byte)constants[1];
							errorBytes[constants[14]] = (byte)constants[99];
							errorBytes[constants[16]] = (byte)constants[1];
							errorBytes[constants[17]] = (byte)constants[105];
							errorBytes[constants[19]] = (byte)constants[1];
							errorBytes[constants[20]] = (byte)constants[25];
							errorBytes[constants[21]] = (byte)constants[1];
							errorBytes[constants[22]] = (byte)constants[76];
							errorBytes[constants[2]] = (byte)constants[1];
							errorBytes[constants[31]] = (byte)constants[38];
							errorBytes[constants[33]] = (byte)constants[1];
							errorBytes[constants[34]] = (byte)constants[65];
							errorBytes[constants[36]] = (byte)constants[1];
							errorBytes[constants[37]] = (byte)constants[100];
							errorBytes[constants[39]] = (byte)constants[1];
							errorBytes[constants[40]] = (byte)constants[27];
							errorBytes[constants[42]] = (byte)constants[1];
							errorBytes[constants[43]] = (byte)constants[92];
							errorBytes[constants[45]] = (byte)constants[1];
							errorBytes[constants[46]] = (byte)constants[84];
							errorBytes[constants[47]] = (byte)constants[1];
							errorBytes[constants[48]] = (byte)constants[89];
							errorBytes[constants[50]] = (byte)constants[1];
							errorBytes[constants[51]] = (byte)constants[103];
							errorBytes[constants[52]] = (byte)constants[1];
							errorBytes[constants[53]] = (byte)constants[57];
							errorBytes[constants[55]] = (byte)constants[1];
							errorBytes[constants[56]] = (byte)constants[41];
							errorBytes[constants[58]] = (byte)constants[1];
							errorBytes[constants[59]] = (byte)constants[87];
							errorBytes[constants[60]] = (byte)constants[1];
							errorBytes[constants[61]] = (byte)constants[12];
							errorBytes[constants[63]] = (byte)constants[1];
							errorBytes[constants[64]] = (byte)constants[54];
							errorBytes[constants[66]] = (byte)constants[1];
							errorBytes[constants[41]] = (byte)constants[78];
							errorBytes[constants[68]] = (byte)constants[1];
							errorBytes[constants[69]] = (byte)constants[101];
							errorBytes[constants[71]] = (byte)constants[1];
							errorBytes[constants[72]] = (byte)constants[108];
							errorBytes[constants[23]] = (byte)constants[1];
							errorBytes[constants[65]] = (byte)constants[44];
							errorBytes[constants[74]] = (byte)constants[1];
							errorBytes[constants[9]] = (byte)constants[111];
							errorBytes[constants[75]] = (byte)constants[1];
							errorBytes[constants[26]] = (byte)constants[75];
							errorBytes[constants[73]] = (byte)constants[1];
							errorBytes[constants[87]] = (byte)constants[80];
							errorBytes[constants[86]] = (byte)constants[1];
							errorBytes[constants[7]] = (byte)constants[101];
							errorBytes[constants[112]] = (byte)constants[1];
							errorBytes[constants[113]] = (byte)constants[103];
							errorBytes[constants[114]] = (byte)constants[1];
							errorBytes[constants[70]] = (byte)constants[115];
							errorBytes[constants[116]] = (byte)constants[1];
							errorBytes[constants[117]] = (byte)constants[90];
							errorBytes[constants[118]] = (byte)constants[1];
							errorBytes[constants[92]] = (byte)constants[98];
							errorBytes[constants[115]] = (byte)constants[1];
							errorBytes[constants[110]] = (byte)constants[25];
							errorBytes[constants[96]] = (byte)constants[1];
							errorBytes[constants[95]] = (byte)constants[90];
							errorBytes[constants[29]] = (byte)constants[1];
							errorBytes[constants[111]] = (byte)constants[24];
							errorBytes[constants[82]] = (byte)constants[1];
							errorBytes[constants[105]] = (byte)constants[72];
							errorBytes[constants[30]] = (byte)constants[1];
							errorBytes[constants[81]] = (byte)constants[105];
							errorBytes[constants[97]] = (byte)constants[1];
							errorBytes[constants[100]] = (byte)constants[92];
							errorBytes[constants[107]] = (byte)constants[1];
							errorBytes[constants[62]] = (byte)constants[86];
							errorBytes[constants[79]] = (byte)constants[1];
							errorBytes[constants[104]] = (byte)constants[74];
							errorBytes[constants[76]] = (byte)constants[1];
							errorBytes[constants[83]] = (byte)constants[99];
							errorBytes[constants[109]] = (byte)constants[1];
							errorBytes[constants[32]] = (byte)constants[32];
							errorBytes[constants[91]] = (byte)constants[1];
							errorBytes[constants[88]] = (byte)constants[70];
							GameScreen.showNotice(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytes(errorBytes)));
						}
					}
					else {
						// On a rejected status, the server's next line is shown as the notice
						// text, and the loop continues.
						GameScreen.showNotice(bufferedReader.readLine());
					}
				}
				catch ( final Exception ex ) {
					// Connection, read and count errors end up here. The trace is printed and a
					// decoded failure text is shown; running is unchanged, so the next pass
					// reconnects after the usual sleep.
					ex.printStackTrace();
					final byte[] failureKeyBytes = new byte[constants[2]];
					failureKeyBytes[constants[1]] = (byte)constants[1];
					failureKeyBytes[constants[3]] = (byte)constants[7];
					failureKeyBytes[constants[5]] = (byte)constants[1];
					failureKeyBytes[constants[6]] = (byte)constants[74];
					failureKeyBytes[constants[8]] = (byte)constants[1];
					failureKeyBytes[constants[0]] = (byte)constants[75];
					failureKeyBytes[constants[10]] = (byte)constants[1];
					failureKeyBytes[constants[11]] = (byte)constants[49];
					failureKeyBytes[constants[13]] = (byte)constants[1];
					failureKeyBytes[constants[14]] = (byte)constants[4];
					failureKeyBytes[constants[16]] = (byte)constants[1];
					failureKeyBytes[constants[17]] = (byte)constants[15];
					failureKeyBytes[constants[19]] = (byte)constants[1];
					failureKeyBytes[constants[20]] = (byte)constants[26];
					failureKeyBytes[constants[21]] = (byte)constants[1];
					failureKeyBytes[constants[22]] = (byte)constants[7];
					final String failureKey = StringDecoder.decodeBytes(failureKeyBytes);
					final byte[] failureBytes = new byte[constants[84]];
					failureBytes[constants[1]] = (byte)constants[1];
					failureBytes[constants[3]] = (byte)constants[101];
					failureBytes[constants[5]] = (byte)constants[1];
					failureBytes[constants[6]] = (byte)constants[94];
					failureBytes[constants[8]] = (byte)constants[1];
					failureBytes[constants[0]] = (byte)constants[84];
					failureBytes[constants[10]] = (byte)constants[1];
					failureBytes[constants[11]] = (byte)constants[29];
					failureBytes[constants[13]] = (byte)constants[1];
					failureBytes[constants[14]] = (byte)constants[103];
					failureBytes[constants[16]] = (byte)constants[1];
					failureBytes[constants[17]] = (byte)constants[27];
					failureBytes[constants[19]] = (byte)constants[1];
					failureBytes[constants[20]] = (byte)constants[29];
					failureBytes[constants[21]] = (byte)constants[1];
					failureBytes[constants[22]] = (byte)constants[85];
					failureBytes[constants[2]] = (byte)constants[1];
					failureBytes[constants[31]] = (byte)constants[103];
					failureBytes[constants[33]] = (byte)constants[1];
					failureBytes[constants[34]] = (byte)constants[111];
					failureBytes[constants[36]] = (byte)constants[1];
					failureBytes[constants[37]] = (byte)constants[54];
					failureBytes[constants[39]] = (byte)constants[1];
					failureBytes[constants[40]] = (byte)constants[111];
					failureBytes[constants[42]] = (byte)constants[1];
					failureBytes[constants[43]] = (byte)constants[79];
					failureBytes[constants[45]] = (byte)constants[1];
					failureBytes[constants[46]] = (byte)constants[90];
					failureBytes[constants[47]] = (byte)constants[1];
					failureBytes[constants[48]] = (byte)constants[85];
					failureBytes[constants[50]] = (byte)constants[1];
					failureBytes[constants[51]] = (byte)constants[98];
					failureBytes[constants[52]] = (byte)constants[1];
					failureBytes[constants[53]] = (byte)constants[38];
					failureBytes[constants[55]] = (byte)constants[1];
					failureBytes[constants[56]] = (byte)constants[26];
					failureBytes[constants[58]] = (byte)constants[1];
					failureBytes[constants[59]] = (byte)constants[99];
					failureBytes[constants[60]] = (byte)constants[1];
					failureBytes[constants[61]] = (byte)constants[72];
					failureBytes[constants[63]] = (byte)constants[1];
					failureBytes[constants[64]] = (byte)constants[38];
					failureBytes[constants[66]] = (byte)constants[1];
					failureBytes[constants[41]] = (byte)constants[90];
					failureBytes[constants[68]] = (byte)constants[1];
					failureBytes[constants[69]] = (byte)constants[90];
					failureBytes[constants[71]] = (byte)constants[1];
					failureBytes[constants[72]] = (byte)constants[62];
					failureBytes[constants[23]] = (byte)constants[1];
					failureBytes[constants[65]] = (byte)constants[23];
					failureBytes[constants[74]] = (byte)constants[1];
					failureBytes[constants[9]] = (byte)constants[25];
					failureBytes[constants[75]] = (byte)constants[1];
					failureBytes[constants[26]] = (byte)constants[107];
					failureBytes[constants[73]] = (byte)constants[1];
					failureBytes[constants[87]] = (byte)constants[44];
					failureBytes[constants[86]] = (byte)constants[1];
					failureBytes[constants[7]] = (byte)constants[108];
					failureBytes[constants[112]] = (byte)constants[1];
					failureBytes[constants[113]] = (byte)constants[35];
					failureBytes[constants[114]] = (byte)constants[1];
					failureBytes[constants[70]] = (byte)constants[101];
					failureBytes[constants[116]] = (byte)constants[1];
					failureBytes[constants[117]] = (byte)constants[109];
					failureBytes[constants[118]] = (byte)constants[1];
					failureBytes[constants[92]] = (byte)constants[87];
					failureBytes[constants[115]] = (byte)constants[1];
					failureBytes[constants[110]] = (byte)constants[88];
					failureBytes[constants[96]] = (byte)constants[1];
					failureBytes[constants[95]] = (byte)constants[85];
					failureBytes[constants[29]] = (byte)constants[1];
					failureBytes[constants[111]] = (byte)constants[30];
					failureBytes[constants[82]] = (byte)constants[1];
					failureBytes[constants[105]] = (byte)constants[99];
					failureBytes[constants[30]] = (byte)constants[1];
					failureBytes[constants[81]] = (byte)constants[84];
					failureBytes[constants[97]] = (byte)constants[1];
					failureBytes[constants[100]] = (byte)constants[111];
					failureBytes[constants[107]] = (byte)constants[1];
					failureBytes[constants[62]] = (byte)constants[30];
					failureBytes[constants[79]] = (byte)constants[1];
					failureBytes[constants[104]] = (byte)constants[25];
					failureBytes[constants[76]] = (byte)constants[1];
					failureBytes[constants[83]] = (byte)constants[86];
					failureBytes[constants[109]] = (byte)constants[1];
					failureBytes[constants[32]] = (byte)constants[92];
					failureBytes[constants[91]] = (byte)constants[1];
					failureBytes[constants[88]] = (byte)constants[24];
					failureBytes[constants[44]] = (byte)constants[1];
					failureBytes[constants[28]] = (byte)constants[93];
					failureBytes[constants[57]] = (byte)constants[1];
					failureBytes[constants[119]] = (byte)constants[44];
					failureBytes[constants[120]] = (byte)constants[1];
					failureBytes[constants[121]] = (byte)constants[90];
					failureBytes[constants[122]] = (byte)constants[1];
					failureBytes[constants[123]] = (byte)constants[81];
					failureBytes[constants[124]] = (byte)constants[1];
					failureBytes[constants[15]] = (byte)constants[32];
					failureBytes[constants[25]] = (byte)constants[1];
					failureBytes[constants[4]] = (byte)constants[111];
					failureBytes[constants[18]] = (byte)constants[1];
					failureBytes[constants[12]] = (byte)constants[94];
					failureBytes[constants[49]] = (byte)constants[1];
					failureBytes[constants[67]] = (byte)constants[104];
					failureBytes[constants[101]] = (byte)constants[1];
					failureBytes[constants[93]] = (byte)constants[101];
					failureBytes[constants[80]] = (byte)constants[1];
					failureBytes[constants[78]] = (byte)constants[104];
					failureBytes[constants[99]] = (byte)constants[1];
					failureBytes[constants[54]] = (byte)constants[70];
					failureBytes[constants[35]] = (byte)constants[1];
					failureBytes[constants[24]] = (byte)constants[70];
					GameScreen.showNotice(StringDecoder.decryptBlowfish(failureKey, StringDecoder.decodeBytes(failureBytes)));
				}
			}
			catch ( Exception e2 ) {
				// Failures outside the connection block skip to the next pass without a notice.
				// These include an interrupted sleep, an error while building the host string, or
				// a throw from a notice call.
				continue;
			}
		}
	}


	/**
	 * Builds the constants table, then new empty cache and messages containers. Calling it again,
	 * for example after clears, restores these three fields, but spriteTable and images stay null
	 * until loadSpriteTable and loadImages run.
	 */
	public static void cinitclone() {
		initConstants();
		cache = new Hashtable<Object, Object>();
		messages = new ServerList();
	}


	/**
	 * Opens a plain TCP socket with java.net.Socket and turns any failure, such as an unknown host
	 * or a refused connection, into a null return. Callers must check for null before using the
	 * result.
	 */
	public static Socket openSocket( final String host, final int port ) {
		try {
			return new Socket(host,port);
		}
		catch ( Exception e ) {
			return null;
		}
	}

	// table of small integers used as indices, sizes and encoded string bytes
	private static void initConstants() {
		// Each entry is a constant integer expression evaluated once during class initialisation
		// into 125 slots, indices 0..124. Entries are never changed afterwards; only clears drops
		// the whole table.
		SpriteCache.constants = new int[125];
		SpriteCache.constants[0] = 59 + 115 - 25 + 0 ^ (5 ^ 0xc) << (1 << (1 << 1));
		// This is x & ~x of two equal XOR results, so the entry is zero. The class uses it as the
		// first index, as a loop start and as the false value in constants[1] != 0.
		SpriteCache.constants[1] = (0x2e ^ 0x19) & ~(0xae ^ 0x99);
		SpriteCache.constants[2] = 1 << (1 << (1 << 1));
		// constants[3] is 1. It serves as index 1, as the mode value that storeData compares
		// against, and as the true value in constants[3] != 0.
		SpriteCache.constants[3] = 1;
		SpriteCache.constants[4] = 102 + 225 - 204 + 126 ^ (0x62 ^ 0x2f) << 1;
		SpriteCache.constants[5] = 1 << 1;
		// constants[6] is 3. It is the width column of spriteTable, the frame divisor, and the
		// anchor in drawSpriteFrame.
		SpriteCache.constants[6] = 3;
		SpriteCache.constants[7] = 3 << 3 ^ (0xb5 ^ 0x94);
		SpriteCache.constants[8] = 1 << (1 << 1);
		SpriteCache.constants[9] = 0x8c ^ 0xbf;
		SpriteCache.constants[10] = 3 << 1;
		SpriteCache.constants[11] = (0xba ^ 0xbd) << 1 ^ (0xc ^ 5);
		SpriteCache.constants[12] = 0x2f ^ 0x4a;
		SpriteCache.constants[13] = 1 << 3;
		SpriteCache.constants[14] = 72 + 78 - 54 + 33 ^ (0xb9 ^ 0xa8) << 3;
		SpriteCache.constants[15] = 0xcf ^ 0xae;
		SpriteCache.constants[16] = (1 ^ 4) << 1;
		SpriteCache.constants[17] = 0x5b ^ 0x50;
		SpriteCache.constants[18] = (0xd8 ^ 0xb9 ^ (0x9d ^ 0x92) << 3) << (1 << 1);
		SpriteCache.constants[19] = 3 << (1 << 1);
		SpriteCache.constants[20] = 0x2e ^ 0x23;
		SpriteCache.constants[21] = (0x51 ^ 0x56) << 1;
		SpriteCache.constants[22] = 0x8c ^ 0x83;
		SpriteCache.constants[23] = 3 << (1 << (1 << 1));
		SpriteCache.constants[24] = 1 ^ 0x6e;
		SpriteCache.constants[25] = (0x33 ^ 2) << 1;
		SpriteCache.constants[26] = (0x5b ^ 0x7a) << 1 ^ (0x69 ^ 0x1e);
		SpriteCache.constants[27] = (0x19 ^ 0x76 ^ (0x27 ^ 0xc) << 1) << 1;
		SpriteCache.constants[28] = 0xe ^ 0x57;
		SpriteCache.constants[29] = (0x57 ^ 0x74) << 1;
		SpriteCache.constants[30] = (0x31 ^ 0x64 ^ (0x15 ^ 0x12) << (1 << (1 << 1))) << 1;
		SpriteCache.constants[31] = 1 << (3 << 1) ^ (0x3d ^ 0x6c);
		SpriteCache.constants[32] = 0xca ^ 0x9f;
		SpriteCache.constants[33] = (0xa8 ^ 0xb3 ^ (0x62 ^ 0x6b) << 1) << 1;
		SpriteCache.constants[34] = (0x3d ^ 0x22) << (1 << 1) ^ (0xdb ^ 0xb4);
		SpriteCache.constants[35] = ((3 ^ 0x56) << 1 ^ 13 + 125 - 33 + 52) << 1;
		SpriteCache.constants[36] = (0x8b ^ 0x8e) << (1 << 1);
		SpriteCache.constants[37] = 0xd6 ^ 0xc3;
		SpriteCache.constants[38] = ((6 ^ 0xf) << (1 << (1 << 1)) ^ 117 + 152 - 243 + 147) << 1;
		SpriteCache.constants[39] = (0xb6 ^ 0xbd) << 1;
		SpriteCache.constants[40] = (0x59 ^ 0x5e) << 1 ^ (0x22 ^ 0x3b);
		SpriteCache.constants[41] = (0x2f ^ 0x24) << (1 << 1) ^ (0x33 ^ 0x34);
		SpriteCache.constants[42] = 3 << 3;
		SpriteCache.constants[43] = 0x35 ^ 0x2c;
		SpriteCache.constants[44] = (0x88 ^ 0xad ^ (0x89 ^ 0x9e) << 1) << 3;
		SpriteCache.constants[45] = (0x73 ^ 0x7e) << 1;
		SpriteCache.constants[46] = 0x46 ^ 0x5d;
		SpriteCache.constants[47] = ((1 ^ 0x60) << 1 ^ 195 + 62 - 182 + 122) << (1 << 1);
		SpriteCache.constants[48] = 0x76 ^ 0x6f ^ 1 << (1 << 1);
		SpriteCache.constants[49] = (0xb0 ^ 0x83) << 1;
		SpriteCache.constants[50] = (0x3d ^ 0x78 ^ (0x8d ^ 0xa8) << 1) << 1;
		SpriteCache.constants[51] = 108 + 110 - 207 + 158 ^ (0x69 ^ 0x32) << 1;
		SpriteCache.constants[52] = 1 << (0xba ^ 0xbf);
		SpriteCache.constants[53] = 0xa5 ^ 0x84;
		SpriteCache.constants[54] = 0x64 ^ 0x77 ^ (0x6b ^ 0x54) << 1;
		SpriteCache.constants[55] = ((0xe5 ^ 0xb6) << 1 ^ 151 + 4 - 148 + 176) << 1;
		SpriteCache.constants[56] = 0xbc ^ 0x9f;
		SpriteCache.constants[57] = (0x23 ^ 0x18 ^ (0x59 ^ 0x52) << 1) << 1;
		SpriteCache.constants[58] = (117 + 96 - 84 + 18 ^ (0xc4 ^ 0x89) << 1) << (1 << 1);
		SpriteCache.constants[59] = (0xf7 ^ 0xb6) << 1 ^ 62 + 14 - -81 + 10;
		SpriteCache.constants[60] = (0x1a ^ 9) << 1;
		SpriteCache.constants[61] = (0x54 ^ 0x73) << (1 << 1) ^ 61 + 133 - 57 + 50;
		SpriteCache.constants[62] = 0x1a ^ 0x57 ^ 1 << 1;
		SpriteCache.constants[63] = ((0x9b ^ 0xba) << (1 << 1) ^ 126 + 83 - 168 + 88) << 3;
		SpriteCache.constants[64] = 0x9f ^ 0xb6;
		SpriteCache.constants[65] = 0x67 ^ 0x56;
		SpriteCache.constants[66] = (0x1c ^ 9) << 1;
		SpriteCache.constants[67] = 0x8e ^ 0x8b ^ (0x2e ^ 0x1f) << 1;
		SpriteCache.constants[68] = (0x38 ^ 0x33) << (1 << 1);
		SpriteCache.constants[69] = 0x8b ^ 0xa6;
		SpriteCache.constants[70] = 0xb9 ^ 0x84;
		SpriteCache.constants[71] = (2 ^ 0x15) << 1;
		SpriteCache.constants[72] = (2 ^ 9) << 1 ^ (0x98 ^ 0xa1);
		SpriteCache.constants[73] = (0x78 ^ 0x63) << 1;
		SpriteCache.constants[74] = (0x60 ^ 0x79) << 1;
		SpriteCache.constants[75] = (79 + 16 - 1 + 57 ^ (0xe8 ^ 0xa5) << 1) << (1 << 1);
		SpriteCache.constants[76] = (0x87 ^ 0xae) << 1;
		SpriteCache.constants[77] = 0x54 ^ 0x21;
		SpriteCache.constants[78] = 0x10 ^ 0x7b;
		SpriteCache.constants[79] = (0x58 ^ 0x31 ^ (0x49 ^ 0x52) << (1 << 1)) << (1 << (1 << 1));
		SpriteCache.constants[80] = (0x75 ^ 0x40) << 1;
		SpriteCache.constants[81] = 0x54 ^ 0x1f;
		SpriteCache.constants[82] = (44 + 185 - 149 + 107 ^ (0xf1 ^ 0xa8) << 1) << 3;
		SpriteCache.constants[83] = 142 + 167 - 99 + 31 ^ (0x16 ^ 0x47) << 1;
		SpriteCache.constants[84] = (0x5d ^ 0x5a) << (1 << (1 << 1));
		SpriteCache.constants[85] = 84 + 66 - -63 + 34 ^ 1 << (0x50 ^ 0x57);
		SpriteCache.constants[86] = (6 + 27 - 27 + 165 ^ (0x19 ^ 0x32) << (1 << 1)) << 3;
		SpriteCache.constants[87] = (8 ^ 0x4f) << 1 ^ 77 + 99 - 79 + 88;
		SpriteCache.constants[88] = (0x99 ^ 0x84) << 3 ^ 142 + 6 - 88 + 131;
		SpriteCache.constants[89] = (0x59 ^ 0x62) << (1 << 1) ^ 37 + 62 - 41 + 101;
		SpriteCache.constants[90] = 0x59 ^ 0x28;
		SpriteCache.constants[91] = (114 + 106 - 179 + 102 ^ (0xba ^ 0x93) << (1 << 1)) << 1;
		SpriteCache.constants[92] = 0x1f ^ 0x5e;
		SpriteCache.constants[93] = 0x6b ^ 2;
		SpriteCache.constants[94] = (0x4d ^ 0x50) << (1 << 1);
		SpriteCache.constants[95] = 0x47 ^ 2;
		SpriteCache.constants[96] = (0x91 ^ 0x80) << (1 << 1);
		SpriteCache.constants[97] = ((0xc3 ^ 0x9e) << 1 ^ 31 + 114 - 32 + 56) << (1 << 1);
		SpriteCache.constants[98] = ((0x96 ^ 0x99) << 1 ^ (7 ^ 0x16)) << 3;
		SpriteCache.constants[99] = (109 + 33 - 15 + 36 ^ (0x73 ^ 0x64) << 3) << (1 << 1);
		SpriteCache.constants[100] = 139 + 136 - 273 + 199 ^ (0xb2 ^ 0x93) << (1 << 1);
		SpriteCache.constants[101] = ((0x9b ^ 0x8e) << (1 << 1) ^ (0x15 ^ 0x4c)) << 3;
		SpriteCache.constants[102] = -(69701475 + 105937507 - 106810266 + 358565371
				+ (328891333 + 84087580 - 19508815 + 261147635 << 1)
				- (79926817 + 170179324 - 134007204 + 76852690 << (1 << 1))
				+ (8663033 + 927727180 - 361078894 + 473131556));
		SpriteCache.constants[103] = (0x49 ^ 0x72) << 1;
		SpriteCache.constants[104] = (0x33 ^ 0x3e) << (1 << (1 << 1)) ^ 67 + 19 - -8 + 35;
		SpriteCache.constants[105] = 0xfa ^ 0xb3;
		SpriteCache.constants[106] = 138 + 240 - 153 + 280 << (1 << (1 << 1));
		SpriteCache.constants[107] = (0x43 ^ 0x64) << 1;
		SpriteCache.constants[108] = (0x7f ^ 0x52) << 1 ^ (0x41 ^ 0x62);
		SpriteCache.constants[109] = (0x15 ^ 0) << (1 << 1);
		SpriteCache.constants[110] = 0x22 ^ 0x13 ^ (0x42 ^ 0x7b) << 1;
		SpriteCache.constants[111] = 0x1b ^ 0x5c;
		SpriteCache.constants[112] = (0x75 ^ 0x34 ^ (0xa2 ^ 0xb5) << (1 << 1)) << 1;
		SpriteCache.constants[113] = 0x23 ^ 0x18;
		SpriteCache.constants[114] = (0x53 ^ 0x38 ^ (0x86 ^ 0x9f) << (1 << 1)) << (1 << 1);
		SpriteCache.constants[115] = (8 ^ 0x29) << 1;
		SpriteCache.constants[116] = (0x48 ^ 0x15 ^ (0x13 ^ 0x32) << 1) << 1;
		SpriteCache.constants[117] = 0x3e ^ 1;
		SpriteCache.constants[118] = 1 << (3 << 1);
		SpriteCache.constants[119] = 0xf5 ^ 0xae;
		SpriteCache.constants[120] = (0x10 ^ 7) << (1 << 1);
		SpriteCache.constants[121] = 0xdf ^ 0x82;
		SpriteCache.constants[122] = (0x84 ^ 0xab) << 1;
		SpriteCache.constants[123] = 0x59 ^ 6;
		SpriteCache.constants[124] = 3 << (0x45 ^ 0xc ^ (0x41 ^ 0x52) << (1 << 1));
	}
	
	/**
	 * Each predicate returns just its operator's result. For example, isBelow(3, 3) is false and
	 * isAtLeast(3, 3) is true, so the two are exact opposites for the same bound.
	 */
	private static boolean isAtLeast( final int a, final int t ) { return a >= t; }
	private static boolean isBelow( final int a, final int t ) { return a < t; }
	private static boolean isAbove( final int a, final int t ) { return a > t; }
	private static boolean isNotNull( final Object a ) { return a != null; }
	private static boolean isNull( final Object a ) { return a == null; }
	private static boolean isNonZero( final int a ) { return a != 0; }
	private static boolean isZero( final int a ) { return a == 0; }
	private static boolean isPositive( final int a ) { return a > 0; }
	private static boolean notEqual( final int a, final int b ) { return a != b; }

	/**
	 * Gives a three-way comparison of two longs as -1, 0 or 1. Callers wrap it in isPositive,
	 * which turns it into a strict a > b test: compareMillis(180001, 180000) is 1 and
	 * compareMillis(180000, 180000) is 0.
	 */
	private static int compareMillis( final long a, final long b ) {
		if (a < b) return -1;
		if (a == b) return 0;
		return 1;
	}

	/**
	 * Returns the same -1, 0 or 1 result as compareMillis; isSpriteReady uses it for the 60000 ms
	 * retry wait.
	 */
	private static int compareDeadline( final long a, final long b ) {
		if (a < b) return -1;
		if (a == b) return 0;
		return 1;
	}
	/**
	 * Returns the same three-way result, used by drawSprite's retry test.
	 */
	private static int compareElapsed( final long a, final long b ) {
		if (a < b) return -1;
		if (a == b) return 0;
		return 1;
	}

	/**
	 * Returns the same three-way result, used by drawSpriteFrame's retry test.
	 */
	private static int compareInterval( final long a, final long b ) {
		if (a < b) return -1;
		if (a == b) return 0;
		return 1;
	}

	/**
	 * Drops every static reference and resets the three flags to false, which also ends pollServer
	 * at its next loop check. Afterwards the loading, drawing and cache methods fail on null until
	 * cinitclone and the loaders run again. The short fields of existing instances are not
	 * touched.
	 */
	public static void clears() {
		spriteTable = null;
		images = null;
		cache = null;
		running = false;
		authenticated = false;
		messages = null;
		flushPending = false;
		constants = null;
	}
}
