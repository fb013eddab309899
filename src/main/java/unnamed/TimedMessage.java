/*
 * Holds one on-screen message with a screen-independent id, a text and a display mode, and renders
 * it with two font passes: as plain text, as text with a countdown built by formatSeconds, or
 * beside a sprite that is loaded from SpriteBank.cache, NetSync or the server through
 * PacketSender. The same class runs a static polling loop, pollServer, that connects to a host,
 * sends MainCanvas.serverHost until a reply matches, then reads a fixed sequence of lines into
 * GameMidlet arrays, NoticeBoard notices and the shared messages list. Most methods index the
 * constants table, so initConstants must run first; the static initializer does this through
 * cinitclone, and clears drops the table and the shared state again. Every fixed string is rebuilt
 * from constant-indexed byte arrays and decrypted with StringDecoder.decryptBlowfish each time it
 * is used.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instance fields describe one message and are read by draw and updateVisibility; the static
 * fields are shared by every instance and by pollServer, and clears resets all of them together.
 */
public final class TimedMessage {
	/**
	 * Deadline in epoch milliseconds for timed messages, but the raw duration argument when mode
	 * is zero. draw and updateVisibility compare it with System.currentTimeMillis, so only the
	 * mode tells which meaning applies. Package-private, so other classes in the package may read
	 * or move it.
	 */
	long expiryTime;
	/**
	 * Drawn unchanged in the plain layouts; in the text-only countdown it is the prefix placed
	 * before the decrypted string and the remaining time.
	 */
	public String text;
	/**
	 * Starts false and is only written here by updateVisibility, once a countdown has reached its
	 * deadline; draw itself never reads it.
	 */
	public boolean visible;
	/**
	 * In the sprite layout String.valueOf(x) is the key for SpriteBank.cache and
	 * NetSync.loadRecord, and x itself is the id passed to sendIntE when the image is missing;
	 * draw never uses it as a coordinate.
	 */
	public short x;
	/**
	 * Not used as a coordinate by draw either: it is only compared with constants[0] to choose
	 * between the text-only layout and the sprite layout.
	 */
	public short y;
	/**
	 * Selects the behaviour: zero stores the duration raw and draws text beside the sprite,
	 * constants[1] means a live countdown, and any other value draws plain text in the text-only
	 * layout and nothing in the sprite layout.
	 */
	private byte mode;
	/**
	 * Loop condition of pollServer, read at the start of every pass; written after a full
	 * configuration load and set false by clears.
	 */
	public static boolean running;
	/**
	 * Result of the latest reply check. While false, each pass sends MainCanvas.serverHost before
	 * reading the reply; once true it changes only at the next reply check or through clears.
	 */
	public static boolean authenticated;
	/**
	 * Shared list that pollServer fills with trimmed entries from the server; created by
	 * cinitclone and set to null by clears, so cinitclone must run again before another
	 * configuration load appends to it.
	 */
	public static ServerClient3 messages;
	/**
	 * While false, every pass of pollServer calls GameCanvas.showExit before sleeping; it is set
	 * when the host line has been sent and reset only by clears.
	 */
	public static boolean reconnecting;
	// Lookup table of small integers, filled by initConstants
	private static int[] constants;

	/**
	 * duration counts seconds unless mode is zero; it is a long, so duration * 1000L cannot wrap
	 * the way an int product could. Example: at time T, duration 30 with mode constants[1] gives
	 * expiryTime T + 30000, while the same call with mode 0 stores 30.
	 */
	public TimedMessage(final short x, final short y, final long duration, final String text, final byte mode) {
		// The timestamp is computed for every mode first and then overwritten below for mode zero,
		// so the order of these two steps decides the stored value.
		this.expiryTime = System.currentTimeMillis() + duration * 1000L;
		this.text = text;
		this.x = x;
		this.y = y;
		this.mode = mode;
		// Mode zero replaces the deadline with the raw argument, so for such messages expiryTime
		// is not a timestamp; updateVisibility's mode test keeps these messages out of the
		// deadline check.
		if (isZero(this.mode)) {
			this.expiryTime = duration;
		}
	}

	/**
	 * Draws at the caller's screen position (drawX, drawY); the fields x and y only pick the
	 * sprite and the layout. Every visible string is drawn twice, first with font06 at a small
	 * offset and then with font08 at the anchor, so the later pass covers the earlier one as a
	 * shadow effect. Image loading and retry requests also happen here, once per call, so the
	 * frame rate sets how often the cache is checked.
	 */
	public final void draw(final ScaledCanvas canvas, final int drawX, final int drawY) {
		// Text-only layout, chosen only when y equals constants[0]; every other y value goes to
		// the sprite layout in the else branch.
		if (intsEqual(y, TimedMessage.constants[0])) {
			// Any mode other than constants[1], including zero, draws the plain text here with no
			// countdown and no time check.
			if (intsDiffer(mode, TimedMessage.constants[1])) {
				// Back pass, offset by constants[1] on both axes and drawn first, so the font08
				// pass on the next line covers most of it.
				BitmapFont.font06.drawString(canvas, text, drawX + TimedMessage.constants[1], drawY + TimedMessage.constants[1], TimedMessage.constants[1]);
				BitmapFont.font08.drawString(canvas, text, drawX, drawY, TimedMessage.constants[1]);
			} else {
				int secondsLeft;
				// Remaining time in whole seconds, truncated toward zero by the integer division:
				// 4500 ms left gives 4 and 999 ms gives 0. Only a positive count draws anything,
				// so an expired countdown vanishes from this layout even before updateVisibility
				// marks it.
				if (isPositive(secondsLeft = (int) ((this.expiryTime - System.currentTimeMillis()) / 1000L))) {
					final BitmapFont font06 = BitmapFont.font06;
					final StringBuilder append = new StringBuilder().append(text);
					// Two byte arrays are filled slot by slot from constant indexes, converted
					// with bytesToString, and the pair is passed to decryptBlowfish; the decrypted
					// string goes between text and the formatted remaining time.
					final byte[] array = new byte[TimedMessage.constants[2]];
					array[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
					array[TimedMessage.constants[1]] = (byte) TimedMessage.constants[4];
					array[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
					array[TimedMessage.constants[6]] = (byte) TimedMessage.constants[7];
					array[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
					array[TimedMessage.constants[9]] = (byte) TimedMessage.constants[10];
					array[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
					array[TimedMessage.constants[12]] = (byte) TimedMessage.constants[13];
					array[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
					array[TimedMessage.constants[15]] = (byte) TimedMessage.constants[16];
					array[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
					array[TimedMessage.constants[18]] = (byte) TimedMessage.constants[19];
					array[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
					array[TimedMessage.constants[21]] = (byte) TimedMessage.constants[19];
					array[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
					array[TimedMessage.constants[23]] = (byte) TimedMessage.constants[4];
					// bytesToString turns the first array into the first argument of the
					// decryption; the second array, built next, supplies the second argument.
					final String bytesToString = StringDecoder.bytesToString(array);
					final byte[] array2 = new byte[TimedMessage.constants[24]];
					array2[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
					array2[TimedMessage.constants[1]] = (byte) TimedMessage.constants[25];
					array2[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
					array2[TimedMessage.constants[6]] = (byte) TimedMessage.constants[26];
					array2[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
					array2[TimedMessage.constants[9]] = (byte) TimedMessage.constants[27];
					array2[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
					array2[TimedMessage.constants[12]] = (byte) TimedMessage.constants[28];
					array2[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
					array2[TimedMessage.constants[15]] = (byte) TimedMessage.constants[29];
					array2[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
					array2[TimedMessage.constants[18]] = (byte) TimedMessage.constants[30];
					array2[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
					array2[TimedMessage.constants[21]] = (byte) TimedMessage.constants[25];
					array2[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
					array2[TimedMessage.constants[23]] = (byte) TimedMessage.constants[31];
					array2[TimedMessage.constants[2]] = (byte) TimedMessage.constants[3];
					array2[TimedMessage.constants[32]] = (byte) TimedMessage.constants[19];
					array2[TimedMessage.constants[33]] = (byte) TimedMessage.constants[3];
					array2[TimedMessage.constants[34]] = (byte) TimedMessage.constants[35];
					array2[TimedMessage.constants[36]] = (byte) TimedMessage.constants[3];
					array2[TimedMessage.constants[37]] = (byte) TimedMessage.constants[38];
					array2[TimedMessage.constants[39]] = (byte) TimedMessage.constants[3];
					array2[TimedMessage.constants[40]] = (byte) TimedMessage.constants[41];
					// Back pass of the countdown: text, the decrypted string and
					// formatSeconds(secondsLeft), shifted left by constants[9] and down by
					// constants[1] from the anchor.
					font06.drawString(canvas, String.valueOf(append.append(StringDecoder.decryptBlowfish(bytesToString, StringDecoder.bytesToString(array2))).append(formatSeconds(secondsLeft))), drawX - TimedMessage.constants[9], drawY + TimedMessage.constants[1], TimedMessage.constants[1]);
					final BitmapFont font07 = BitmapFont.font08;
					final StringBuilder append2 = new StringBuilder().append(text);
					// The front pass rebuilds the same strings from exactly the same constant
					// indexes instead of reusing the back pass's result, so both passes always
					// show identical text; changing one block without the other would make the
					// shadow and the front text disagree.
					final byte[] array3 = new byte[TimedMessage.constants[2]];
					array3[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
					array3[TimedMessage.constants[1]] = (byte) TimedMessage.constants[4];
					array3[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
					array3[TimedMessage.constants[6]] = (byte) TimedMessage.constants[7];
					array3[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
					array3[TimedMessage.constants[9]] = (byte) TimedMessage.constants[10];
					array3[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
					array3[TimedMessage.constants[12]] = (byte) TimedMessage.constants[13];
					array3[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
					array3[TimedMessage.constants[15]] = (byte) TimedMessage.constants[16];
					array3[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
					array3[TimedMessage.constants[18]] = (byte) TimedMessage.constants[19];
					array3[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
					array3[TimedMessage.constants[21]] = (byte) TimedMessage.constants[19];
					array3[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
					array3[TimedMessage.constants[23]] = (byte) TimedMessage.constants[4];
					// Same conversion as for the back pass, feeding the front pass's decryption.
					final String bytesToString2 = StringDecoder.bytesToString(array3);
					final byte[] array4 = new byte[TimedMessage.constants[24]];
					array4[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[1]] = (byte) TimedMessage.constants[25];
					array4[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[6]] = (byte) TimedMessage.constants[26];
					array4[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[9]] = (byte) TimedMessage.constants[27];
					array4[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[12]] = (byte) TimedMessage.constants[28];
					array4[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[15]] = (byte) TimedMessage.constants[29];
					array4[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[18]] = (byte) TimedMessage.constants[30];
					array4[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[21]] = (byte) TimedMessage.constants[25];
					array4[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[23]] = (byte) TimedMessage.constants[31];
					array4[TimedMessage.constants[2]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[32]] = (byte) TimedMessage.constants[19];
					array4[TimedMessage.constants[33]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[34]] = (byte) TimedMessage.constants[35];
					array4[TimedMessage.constants[36]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[37]] = (byte) TimedMessage.constants[38];
					array4[TimedMessage.constants[39]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[40]] = (byte) TimedMessage.constants[41];
					// This is the front pass, placed 4 pixels left (constants[8]) and level with
					// drawY, so it sits one pixel up and right of the back pass.
					font07.drawString(canvas, String.valueOf(append2.append(StringDecoder.decryptBlowfish(bytesToString2, StringDecoder.bytesToString(array4))).append(formatSeconds(secondsLeft))), drawX - TimedMessage.constants[8], drawY, TimedMessage.constants[1]);
					// Ends the method after a drawn countdown; when secondsLeft is zero or
					// negative control falls past this block and the method ends without drawing
					// anything.
					return;
				}
			}
		} else {
			// Sprite layout: the image for id x is looked up in SpriteBank.cache under the decimal
			// string of x.
			SyncClient2 entry;
			// First time this id is seen: an entry is created and cached before the image is
			// loaded, so a failed load still leaves a cache entry, and later frames take the
			// throttled retry path below instead of reading NetSync on every frame.
			if (isNull(entry = (SyncClient2) SpriteBank.cache.get(String.valueOf(x)))) {
				entry = new SyncClient2();
				SpriteBank.cache.put(String.valueOf(x), entry);
				// Tries the locally stored record for this id; whatever Codec.createImage returns
				// for that record decides whether a server request follows.
				entry.image = Codec.createImage(NetSync.loadRecord(String.valueOf(x)));
				// No local image: the request is sent immediately, and drawing is skipped for this
				// frame.
				if (isNull(entry.image)) {
					// The request time is stored so the next request can be throttled against it.
					entry.lastPoll = System.currentTimeMillis();
					// sendIntE carries the numeric id, not the string key; the reply is expected
					// to fill the cache entry later, which this method only observes through
					// entry.image.
					PacketSender.getInstance().sendIntE(x);
					return;
				}
			} else if (isNull(entry.image) && isPositive(compareTimes(System.currentTimeMillis() - entry.lastPoll, 60000L))) {
				// Updating lastPoll before sending restarts the window, so at most one request per
				// id goes out in each stretch of 60000 ms however often draw is called.
				entry.lastPoll = System.currentTimeMillis();
				PacketSender.getInstance().sendIntE(x);
			}
			if (isNotNull(entry)) {
				// Nothing is drawn until the image exists; a retry request above does not wait for
				// the answer, so this frame simply shows nothing.
				if (isNotNull(entry.image)) {
					// Mode zero: the icon followed by the plain text, placed so that the whole
					// group ends near drawX.
					if (isZero(mode)) {
						final BitmapFont font08 = BitmapFont.font06;
						// The placement width below is measured on text followed by a decrypted
						// string, using font06, although only text is drawn afterwards; changing
						// either string moves the whole group sideways.
						final StringBuilder append3 = new StringBuilder().append(text);
						final byte[] array5 = new byte[TimedMessage.constants[2]];
						array5[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
						array5[TimedMessage.constants[1]] = (byte) TimedMessage.constants[4];
						array5[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
						array5[TimedMessage.constants[6]] = (byte) TimedMessage.constants[7];
						array5[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
						array5[TimedMessage.constants[9]] = (byte) TimedMessage.constants[10];
						array5[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
						array5[TimedMessage.constants[12]] = (byte) TimedMessage.constants[13];
						array5[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
						array5[TimedMessage.constants[15]] = (byte) TimedMessage.constants[16];
						array5[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
						array5[TimedMessage.constants[18]] = (byte) TimedMessage.constants[19];
						array5[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
						array5[TimedMessage.constants[21]] = (byte) TimedMessage.constants[19];
						array5[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
						array5[TimedMessage.constants[23]] = (byte) TimedMessage.constants[4];
						final String bytesToString3 = StringDecoder.bytesToString(array5);
						final byte[] array6 = new byte[TimedMessage.constants[24]];
						array6[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
						array6[TimedMessage.constants[1]] = (byte) TimedMessage.constants[25];
						array6[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
						array6[TimedMessage.constants[6]] = (byte) TimedMessage.constants[26];
						array6[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
						array6[TimedMessage.constants[9]] = (byte) TimedMessage.constants[27];
						array6[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
						array6[TimedMessage.constants[12]] = (byte) TimedMessage.constants[28];
						array6[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
						array6[TimedMessage.constants[15]] = (byte) TimedMessage.constants[29];
						array6[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
						array6[TimedMessage.constants[18]] = (byte) TimedMessage.constants[30];
						array6[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
						array6[TimedMessage.constants[21]] = (byte) TimedMessage.constants[25];
						array6[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
						array6[TimedMessage.constants[23]] = (byte) TimedMessage.constants[31];
						array6[TimedMessage.constants[2]] = (byte) TimedMessage.constants[3];
						array6[TimedMessage.constants[32]] = (byte) TimedMessage.constants[19];
						array6[TimedMessage.constants[33]] = (byte) TimedMessage.constants[3];
						array6[TimedMessage.constants[34]] = (byte) TimedMessage.constants[35];
						array6[TimedMessage.constants[36]] = (byte) TimedMessage.constants[3];
						array6[TimedMessage.constants[37]] = (byte) TimedMessage.constants[38];
						array6[TimedMessage.constants[39]] = (byte) TimedMessage.constants[3];
						array6[TimedMessage.constants[40]] = (byte) TimedMessage.constants[41];
						final int measureWidth = font08.measureWidth(String.valueOf(append3.append(StringDecoder.decryptBlowfish(bytesToString3, StringDecoder.bytesToString(array6)))));
						// Icon left edge is drawX minus the measured width minus the raw image
						// width shifted left by constants[1] bits; its top is drawY plus the
						// scaled image height integer-divided by constants[8]. Example with
						// symbols: measured width W and raw width w give drawX - W - (w <<
						// constants[1]). The raw getWidth and the scaled getImageWidth are
						// different calls, so the shift uses the unscaled size.
						canvas.drawScaledImage(entry.image, drawX - measureWidth - (entry.image.getWidth() << TimedMessage.constants[1]), drawY + ScaledCanvas.getImageHeight(entry.image) / TimedMessage.constants[8], TimedMessage.constants[3]);
						// Shadow text starts right after the icon's scaled width, offset by
						// constants[1] on both axes as in the text-only layout, and uses the same
						// vertical fraction of the image height as the icon.
						BitmapFont.font06.drawString(canvas, text, drawX - measureWidth - (entry.image.getWidth() << TimedMessage.constants[1]) + TimedMessage.constants[1] + ScaledCanvas.getImageWidth(entry.image), drawY + TimedMessage.constants[1] + ScaledCanvas.getImageHeight(entry.image) / TimedMessage.constants[8], TimedMessage.constants[3]);
						// Front text at the same anchor without the offset, drawn last so it
						// covers the shadow.
						BitmapFont.font08.drawString(canvas, text, drawX - measureWidth - (entry.image.getWidth() << TimedMessage.constants[1]) + ScaledCanvas.getImageWidth(entry.image), drawY + ScaledCanvas.getImageHeight(entry.image) / TimedMessage.constants[8], TimedMessage.constants[3]);
					} else if (intsEqual(mode, TimedMessage.constants[1])) {
						// Unlike the text-only countdown, this value is not tested for being
						// positive, so after the deadline the message keeps drawing with
						// formatSeconds given zero or a negative count.
						final int secondsLeft = (int) ((this.expiryTime - System.currentTimeMillis()) / 1000L);
						final BitmapFont font09 = BitmapFont.font06;
						// The placement width is measured on formatSeconds(secondsLeft) followed
						// by a decrypted string built from the same indexes formatSeconds uses for
						// its separator; text is not part of this width or of anything drawn in
						// this mode.
						final StringBuilder append4 = new StringBuilder().append(formatSeconds(secondsLeft));
						final byte[] array7 = new byte[TimedMessage.constants[2]];
						array7[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
						array7[TimedMessage.constants[1]] = (byte) TimedMessage.constants[42];
						array7[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
						array7[TimedMessage.constants[6]] = (byte) TimedMessage.constants[4];
						array7[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
						array7[TimedMessage.constants[9]] = (byte) TimedMessage.constants[7];
						array7[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
						array7[TimedMessage.constants[12]] = (byte) TimedMessage.constants[43];
						array7[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
						array7[TimedMessage.constants[15]] = (byte) TimedMessage.constants[44];
						array7[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
						array7[TimedMessage.constants[18]] = (byte) TimedMessage.constants[4];
						array7[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
						array7[TimedMessage.constants[21]] = (byte) TimedMessage.constants[45];
						array7[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
						array7[TimedMessage.constants[23]] = (byte) TimedMessage.constants[46];
						final String bytesToString4 = StringDecoder.bytesToString(array7);
						final byte[] array8 = new byte[TimedMessage.constants[24]];
						array8[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
						array8[TimedMessage.constants[1]] = (byte) TimedMessage.constants[47];
						array8[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
						array8[TimedMessage.constants[6]] = (byte) TimedMessage.constants[48];
						array8[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
						array8[TimedMessage.constants[9]] = (byte) TimedMessage.constants[49];
						array8[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
						array8[TimedMessage.constants[12]] = (byte) TimedMessage.constants[46];
						array8[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
						array8[TimedMessage.constants[15]] = (byte) TimedMessage.constants[44];
						array8[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
						array8[TimedMessage.constants[18]] = (byte) TimedMessage.constants[50];
						array8[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
						array8[TimedMessage.constants[21]] = (byte) TimedMessage.constants[51];
						array8[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
						array8[TimedMessage.constants[23]] = (byte) TimedMessage.constants[52];
						array8[TimedMessage.constants[2]] = (byte) TimedMessage.constants[3];
						array8[TimedMessage.constants[32]] = (byte) TimedMessage.constants[53];
						array8[TimedMessage.constants[33]] = (byte) TimedMessage.constants[3];
						array8[TimedMessage.constants[34]] = (byte) TimedMessage.constants[54];
						array8[TimedMessage.constants[36]] = (byte) TimedMessage.constants[3];
						array8[TimedMessage.constants[37]] = (byte) TimedMessage.constants[44];
						array8[TimedMessage.constants[39]] = (byte) TimedMessage.constants[3];
						array8[TimedMessage.constants[40]] = (byte) TimedMessage.constants[41];
						final int measureWidth2 = font09.measureWidth(String.valueOf(append4.append(StringDecoder.decryptBlowfish(bytesToString4, StringDecoder.bytesToString(array8)))));
						// Same icon placement formula as mode zero, but with the countdown-based
						// width, so the group shifts as the number of digits in the time changes.
						canvas.drawScaledImage(entry.image, drawX - measureWidth2 - (entry.image.getWidth() << TimedMessage.constants[1]), drawY + ScaledCanvas.getImageHeight(entry.image) / TimedMessage.constants[8], TimedMessage.constants[3]);
						final BitmapFont font10 = BitmapFont.font06;
						final StringBuilder append5 = new StringBuilder();
						// The prefix is built from the same indexes as in the text-only countdown
						// and placed before the time, with no text before it because append5
						// starts empty.
						final byte[] array9 = new byte[TimedMessage.constants[2]];
						array9[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
						array9[TimedMessage.constants[1]] = (byte) TimedMessage.constants[4];
						array9[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
						array9[TimedMessage.constants[6]] = (byte) TimedMessage.constants[7];
						array9[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
						array9[TimedMessage.constants[9]] = (byte) TimedMessage.constants[10];
						array9[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
						array9[TimedMessage.constants[12]] = (byte) TimedMessage.constants[13];
						array9[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
						array9[TimedMessage.constants[15]] = (byte) TimedMessage.constants[16];
						array9[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
						array9[TimedMessage.constants[18]] = (byte) TimedMessage.constants[19];
						array9[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
						array9[TimedMessage.constants[21]] = (byte) TimedMessage.constants[19];
						array9[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
						array9[TimedMessage.constants[23]] = (byte) TimedMessage.constants[4];
						final String bytesToString5 = StringDecoder.bytesToString(array9);
						final byte[] array10 = new byte[TimedMessage.constants[24]];
						array10[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[1]] = (byte) TimedMessage.constants[25];
						array10[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[6]] = (byte) TimedMessage.constants[26];
						array10[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[9]] = (byte) TimedMessage.constants[27];
						array10[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[12]] = (byte) TimedMessage.constants[28];
						array10[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[15]] = (byte) TimedMessage.constants[29];
						array10[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[18]] = (byte) TimedMessage.constants[30];
						array10[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[21]] = (byte) TimedMessage.constants[25];
						array10[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[23]] = (byte) TimedMessage.constants[31];
						array10[TimedMessage.constants[2]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[32]] = (byte) TimedMessage.constants[19];
						array10[TimedMessage.constants[33]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[34]] = (byte) TimedMessage.constants[35];
						array10[TimedMessage.constants[36]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[37]] = (byte) TimedMessage.constants[38];
						array10[TimedMessage.constants[39]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[40]] = (byte) TimedMessage.constants[41];
						// Shadow pass: the decrypted prefix and remaining time, offset by
						// constants[1] after the icon's scaled width.
						font10.drawString(canvas, String.valueOf(append5.append(StringDecoder.decryptBlowfish(bytesToString5, StringDecoder.bytesToString(array10))).append(formatSeconds(secondsLeft))), drawX - measureWidth2 - (entry.image.getWidth() << TimedMessage.constants[1]) + TimedMessage.constants[1] + ScaledCanvas.getImageWidth(entry.image), drawY + TimedMessage.constants[1] + ScaledCanvas.getImageHeight(entry.image) / TimedMessage.constants[8], TimedMessage.constants[3]);
						final BitmapFont font11 = BitmapFont.font08;
						final StringBuilder append6 = new StringBuilder();
						// Front pass repeats the same construction so both passes show the same
						// string, then draws with font08 at the unshifted anchor.
						final byte[] array11 = new byte[TimedMessage.constants[2]];
						array11[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
						array11[TimedMessage.constants[1]] = (byte) TimedMessage.constants[4];
						array11[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
						array11[TimedMessage.constants[6]] = (byte) TimedMessage.constants[7];
						array11[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
						array11[TimedMessage.constants[9]] = (byte) TimedMessage.constants[10];
						array11[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
						array11[TimedMessage.constants[12]] = (byte) TimedMessage.constants[13];
						array11[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
						array11[TimedMessage.constants[15]] = (byte) TimedMessage.constants[16];
						array11[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
						array11[TimedMessage.constants[18]] = (byte) TimedMessage.constants[19];
						array11[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
						array11[TimedMessage.constants[21]] = (byte) TimedMessage.constants[19];
						array11[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
						array11[TimedMessage.constants[23]] = (byte) TimedMessage.constants[4];
						final String bytesToString6 = StringDecoder.bytesToString(array11);
						final byte[] array12 = new byte[TimedMessage.constants[24]];
						array12[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
						array12[TimedMessage.constants[1]] = (byte) TimedMessage.constants[25];
						array12[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
						array12[TimedMessage.constants[6]] = (byte) TimedMessage.constants[26];
						array12[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
						array12[TimedMessage.constants[9]] = (byte) TimedMessage.constants[27];
						array12[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
						array12[TimedMessage.constants[12]] = (byte) TimedMessage.constants[28];
						array12[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
						array12[TimedMessage.constants[15]] = (byte) TimedMessage.constants[29];
						array12[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
						array12[TimedMessage.constants[18]] = (byte) TimedMessage.constants[30];
						array12[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
						array12[TimedMessage.constants[21]] = (byte) TimedMessage.constants[25];
						array12[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
						array12[TimedMessage.constants[23]] = (byte) TimedMessage.constants[31];
						array12[TimedMessage.constants[2]] = (byte) TimedMessage.constants[3];
						array12[TimedMessage.constants[32]] = (byte) TimedMessage.constants[19];
						array12[TimedMessage.constants[33]] = (byte) TimedMessage.constants[3];
						array12[TimedMessage.constants[34]] = (byte) TimedMessage.constants[35];
						array12[TimedMessage.constants[36]] = (byte) TimedMessage.constants[3];
						array12[TimedMessage.constants[37]] = (byte) TimedMessage.constants[38];
						array12[TimedMessage.constants[39]] = (byte) TimedMessage.constants[3];
						array12[TimedMessage.constants[40]] = (byte) TimedMessage.constants[41];
						font11.drawString(canvas, String.valueOf(append6.append(StringDecoder.decryptBlowfish(bytesToString6, StringDecoder.bytesToString(array12))).append(formatSeconds(secondsLeft))), drawX - measureWidth2 - (entry.image.getWidth() << TimedMessage.constants[1]) + ScaledCanvas.getImageWidth(entry.image), drawY + ScaledCanvas.getImageHeight(entry.image) / TimedMessage.constants[8], TimedMessage.constants[3]);
					}
				}
			}
		}
	}

	/**
	 * Marks a countdown visible once its deadline has passed; other modes, and countdowns still
	 * running, leave visible untouched. It never resets the flag, so once set it stays set unless
	 * another class writes it.
	 */
	public final void updateVisibility() {
		// compareMillis of (now - expiryTime) against 0 is non-negative exactly when now >=
		// expiryTime. Example: expiryTime 5000 and now 5000 gives 0, so the flag is set; now 4999
		// gives -1 and nothing changes.
		if (intsEqual(mode, TimedMessage.constants[1]) && isNonNegative(compareMillis(System.currentTimeMillis() - expiryTime, 0L))) {
			// visible becomes whether constants[1] is non-zero.
			visible = (TimedMessage.constants[1] != 0);
		}
	}

	/**
	 * Turns a count of seconds into at most two numbers joined by a decrypted separator, using the
	 * divisor in constants[55] for each step. Numbers are not zero-padded, and only the two
	 * largest non-zero units are kept.
	 */
	private static String formatSeconds(final int totalSeconds) {
		// With D = constants[55]: seconds is total % D, totalMinutes is total / D, minutes is
		// totalMinutes % D and hours is totalMinutes / D. Example: total = 2·D·D + 3·D + 4 gives
		// hours 2, minutes 3 and seconds 4.
		final int seconds = totalSeconds % TimedMessage.constants[55];
		final int totalMinutes;
		final int minutes = (totalMinutes = totalSeconds / TimedMessage.constants[55]) % TimedMessage.constants[55];
		final int hours;
		// Hours present: returns hours, the separator, then minutes, dropping seconds; the example
		// above yields 2, separator, 3.
		if (isPositive(hours = totalMinutes / TimedMessage.constants[55])) {
			final StringBuilder append = new StringBuilder().append(hours);
			// The separator comes from the same two index sequences used in the next branch and in
			// draw's countdown width, so all of them show the same string.
			final byte[] array = new byte[TimedMessage.constants[2]];
			array[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
			array[TimedMessage.constants[1]] = (byte) TimedMessage.constants[42];
			array[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
			array[TimedMessage.constants[6]] = (byte) TimedMessage.constants[4];
			array[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
			array[TimedMessage.constants[9]] = (byte) TimedMessage.constants[7];
			array[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
			array[TimedMessage.constants[12]] = (byte) TimedMessage.constants[43];
			array[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
			array[TimedMessage.constants[15]] = (byte) TimedMessage.constants[44];
			array[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
			array[TimedMessage.constants[18]] = (byte) TimedMessage.constants[4];
			array[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
			array[TimedMessage.constants[21]] = (byte) TimedMessage.constants[45];
			array[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
			array[TimedMessage.constants[23]] = (byte) TimedMessage.constants[46];
			final String bytesToString = StringDecoder.bytesToString(array);
			final byte[] array2 = new byte[TimedMessage.constants[24]];
			array2[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
			array2[TimedMessage.constants[1]] = (byte) TimedMessage.constants[47];
			array2[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
			array2[TimedMessage.constants[6]] = (byte) TimedMessage.constants[48];
			array2[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
			array2[TimedMessage.constants[9]] = (byte) TimedMessage.constants[49];
			array2[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
			array2[TimedMessage.constants[12]] = (byte) TimedMessage.constants[46];
			array2[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
			array2[TimedMessage.constants[15]] = (byte) TimedMessage.constants[44];
			array2[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
			array2[TimedMessage.constants[18]] = (byte) TimedMessage.constants[50];
			array2[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
			array2[TimedMessage.constants[21]] = (byte) TimedMessage.constants[51];
			array2[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
			array2[TimedMessage.constants[23]] = (byte) TimedMessage.constants[52];
			array2[TimedMessage.constants[2]] = (byte) TimedMessage.constants[3];
			array2[TimedMessage.constants[32]] = (byte) TimedMessage.constants[53];
			array2[TimedMessage.constants[33]] = (byte) TimedMessage.constants[3];
			array2[TimedMessage.constants[34]] = (byte) TimedMessage.constants[54];
			array2[TimedMessage.constants[36]] = (byte) TimedMessage.constants[3];
			array2[TimedMessage.constants[37]] = (byte) TimedMessage.constants[44];
			array2[TimedMessage.constants[39]] = (byte) TimedMessage.constants[3];
			array2[TimedMessage.constants[40]] = (byte) TimedMessage.constants[41];
			return String.valueOf(append.append(StringDecoder.decryptBlowfish(bytesToString, StringDecoder.bytesToString(array2))).append(minutes));
		}
		// No hours but some minutes: minutes, the same separator, then seconds; total = 3·D + 4
		// gives 3, separator, 4.
		if (isPositive(minutes)) {
			final StringBuilder append2 = new StringBuilder().append(minutes);
			final byte[] array3 = new byte[TimedMessage.constants[2]];
			array3[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
			array3[TimedMessage.constants[1]] = (byte) TimedMessage.constants[42];
			array3[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
			array3[TimedMessage.constants[6]] = (byte) TimedMessage.constants[4];
			array3[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
			array3[TimedMessage.constants[9]] = (byte) TimedMessage.constants[7];
			array3[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
			array3[TimedMessage.constants[12]] = (byte) TimedMessage.constants[43];
			array3[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
			array3[TimedMessage.constants[15]] = (byte) TimedMessage.constants[44];
			array3[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
			array3[TimedMessage.constants[18]] = (byte) TimedMessage.constants[4];
			array3[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
			array3[TimedMessage.constants[21]] = (byte) TimedMessage.constants[45];
			array3[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
			array3[TimedMessage.constants[23]] = (byte) TimedMessage.constants[46];
			final String bytesToString2 = StringDecoder.bytesToString(array3);
			final byte[] array4 = new byte[TimedMessage.constants[24]];
			array4[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
			array4[TimedMessage.constants[1]] = (byte) TimedMessage.constants[47];
			array4[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
			array4[TimedMessage.constants[6]] = (byte) TimedMessage.constants[48];
			array4[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
			array4[TimedMessage.constants[9]] = (byte) TimedMessage.constants[49];
			array4[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
			array4[TimedMessage.constants[12]] = (byte) TimedMessage.constants[46];
			array4[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
			array4[TimedMessage.constants[15]] = (byte) TimedMessage.constants[44];
			array4[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
			array4[TimedMessage.constants[18]] = (byte) TimedMessage.constants[50];
			array4[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
			array4[TimedMessage.constants[21]] = (byte) TimedMessage.constants[51];
			array4[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
			array4[TimedMessage.constants[23]] = (byte) TimedMessage.constants[52];
			array4[TimedMessage.constants[2]] = (byte) TimedMessage.constants[3];
			array4[TimedMessage.constants[32]] = (byte) TimedMessage.constants[53];
			array4[TimedMessage.constants[33]] = (byte) TimedMessage.constants[3];
			array4[TimedMessage.constants[34]] = (byte) TimedMessage.constants[54];
			array4[TimedMessage.constants[36]] = (byte) TimedMessage.constants[3];
			array4[TimedMessage.constants[37]] = (byte) TimedMessage.constants[44];
			array4[TimedMessage.constants[39]] = (byte) TimedMessage.constants[3];
			array4[TimedMessage.constants[40]] = (byte) TimedMessage.constants[41];
			return String.valueOf(append2.append(StringDecoder.decryptBlowfish(bytesToString2, StringDecoder.bytesToString(array4))).append(seconds));
		}
		// Java division and remainder truncate toward zero, so a negative total makes hours and
		// minutes zero or negative and both tests above fail; only the remainder is shown, with a
		// separately decrypted prefix. Example: total = -(D + 4) gives minutes -1, which fails the
		// test, and seconds -4 under the prefix.
		if (isNegative(seconds)) {
			final StringBuilder append3 = new StringBuilder();
			final byte[] array5 = new byte[TimedMessage.constants[2]];
			array5[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
			array5[TimedMessage.constants[1]] = (byte) TimedMessage.constants[19];
			array5[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
			array5[TimedMessage.constants[6]] = (byte) TimedMessage.constants[7];
			array5[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
			array5[TimedMessage.constants[9]] = (byte) TimedMessage.constants[4];
			array5[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
			array5[TimedMessage.constants[12]] = (byte) TimedMessage.constants[46];
			array5[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
			array5[TimedMessage.constants[15]] = (byte) TimedMessage.constants[45];
			array5[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
			array5[TimedMessage.constants[18]] = (byte) TimedMessage.constants[19];
			array5[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
			array5[TimedMessage.constants[21]] = (byte) TimedMessage.constants[50];
			array5[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
			array5[TimedMessage.constants[23]] = (byte) TimedMessage.constants[50];
			final String bytesToString3 = StringDecoder.bytesToString(array5);
			final byte[] array6 = new byte[TimedMessage.constants[24]];
			array6[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
			array6[TimedMessage.constants[1]] = (byte) TimedMessage.constants[56];
			array6[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
			array6[TimedMessage.constants[6]] = (byte) TimedMessage.constants[25];
			array6[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
			array6[TimedMessage.constants[9]] = (byte) TimedMessage.constants[46];
			array6[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
			array6[TimedMessage.constants[12]] = (byte) TimedMessage.constants[57];
			array6[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
			array6[TimedMessage.constants[15]] = (byte) TimedMessage.constants[58];
			array6[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
			array6[TimedMessage.constants[18]] = (byte) TimedMessage.constants[54];
			array6[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
			array6[TimedMessage.constants[21]] = (byte) TimedMessage.constants[59];
			array6[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
			array6[TimedMessage.constants[23]] = (byte) TimedMessage.constants[54];
			array6[TimedMessage.constants[2]] = (byte) TimedMessage.constants[3];
			array6[TimedMessage.constants[32]] = (byte) TimedMessage.constants[60];
			array6[TimedMessage.constants[33]] = (byte) TimedMessage.constants[3];
			array6[TimedMessage.constants[34]] = (byte) TimedMessage.constants[48];
			array6[TimedMessage.constants[36]] = (byte) TimedMessage.constants[3];
			array6[TimedMessage.constants[37]] = (byte) TimedMessage.constants[38];
			array6[TimedMessage.constants[39]] = (byte) TimedMessage.constants[3];
			array6[TimedMessage.constants[40]] = (byte) TimedMessage.constants[41];
			return String.valueOf(append3.append(StringDecoder.decryptBlowfish(bytesToString3, StringDecoder.bytesToString(array6))).append(seconds));
		}
		// Zero or positive seconds below D: the bare number, so a total of 0 returns the single
		// digit 0.
		return String.valueOf(seconds);
	}

	// Polls the server until it has delivered the configuration
	public static void pollServer() {
		// Runs on the caller's thread until running becomes false. Each pass pauses, opens a fresh
		// connection, runs one request and reply exchange, and closes the socket when the pass
		// ends.
		while (isNonZero(TimedMessage.running ? 1 : 0)) {
			// This try catches everything, including an interrupted sleep, and ignores it, so no
			// exception ends the loop; only running can.
			try {
				// showExit runs on every pass until the host line has been sent, because
				// reconnecting is only set at that point.
				if (isZero(TimedMessage.reconnecting ? 1 : 0)) {
					GameCanvas.showExit();
				}
				// The pause comes before connecting, so even the first attempt waits 3120 ms, and
				// a failed pass retries after the same pause.
				Thread.sleep(3120L);
				// The host name is decrypted from two constant-indexed arrays on every pass;
				// nothing caches it between passes.
				final byte[] array = new byte[TimedMessage.constants[2]];
				array[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
				array[TimedMessage.constants[1]] = (byte) TimedMessage.constants[47];
				array[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
				array[TimedMessage.constants[6]] = (byte) TimedMessage.constants[61];
				array[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
				array[TimedMessage.constants[9]] = (byte) TimedMessage.constants[19];
				array[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
				array[TimedMessage.constants[12]] = (byte) TimedMessage.constants[44];
				array[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
				array[TimedMessage.constants[15]] = (byte) TimedMessage.constants[45];
				array[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
				array[TimedMessage.constants[18]] = (byte) TimedMessage.constants[50];
				array[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
				array[TimedMessage.constants[21]] = (byte) TimedMessage.constants[50];
				array[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
				array[TimedMessage.constants[23]] = (byte) TimedMessage.constants[46];
				final String bytesToString = StringDecoder.bytesToString(array);
				final byte[] array2 = new byte[TimedMessage.constants[44]];
				array2[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[1]] = (byte) TimedMessage.constants[38];
				array2[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[6]] = (byte) TimedMessage.constants[62];
				array2[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[9]] = (byte) TimedMessage.constants[25];
				array2[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[12]] = (byte) TimedMessage.constants[56];
				array2[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[15]] = (byte) TimedMessage.constants[63];
				array2[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[18]] = (byte) TimedMessage.constants[64];
				array2[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[21]] = (byte) TimedMessage.constants[58];
				array2[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[23]] = (byte) TimedMessage.constants[46];
				array2[TimedMessage.constants[2]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[32]] = (byte) TimedMessage.constants[45];
				array2[TimedMessage.constants[33]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[34]] = (byte) TimedMessage.constants[47];
				array2[TimedMessage.constants[36]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[37]] = (byte) TimedMessage.constants[65];
				array2[TimedMessage.constants[39]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[40]] = (byte) TimedMessage.constants[66];
				array2[TimedMessage.constants[24]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[67]] = (byte) TimedMessage.constants[49];
				array2[TimedMessage.constants[68]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[69]] = (byte) TimedMessage.constants[65];
				array2[TimedMessage.constants[70]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[71]] = (byte) TimedMessage.constants[72];
				array2[TimedMessage.constants[73]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[74]] = (byte) TimedMessage.constants[75];
				array2[TimedMessage.constants[76]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[77]] = (byte) TimedMessage.constants[16];
				array2[TimedMessage.constants[78]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[79]] = (byte) TimedMessage.constants[63];
				array2[TimedMessage.constants[80]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[81]] = (byte) TimedMessage.constants[49];
				array2[TimedMessage.constants[82]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[83]] = (byte) TimedMessage.constants[61];
				array2[TimedMessage.constants[84]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[85]] = (byte) TimedMessage.constants[65];
				array2[TimedMessage.constants[86]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[75]] = (byte) TimedMessage.constants[56];
				array2[TimedMessage.constants[87]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[88]] = (byte) TimedMessage.constants[41];
				array2[TimedMessage.constants[89]] = (byte) TimedMessage.constants[3];
				array2[TimedMessage.constants[90]] = (byte) TimedMessage.constants[41];
				final String host = StringDecoder.decryptBlowfish(bytesToString, StringDecoder.bytesToString(array2));
				// The port is taken from constants[91], so it changes only if the constants table
				// does.
				final int port = TimedMessage.constants[91];
				// try-with-resources closes the socket at the end of the pass whether parsing
				// succeeded or threw; any exception inside goes to the handler attached to this
				// try.
				try (final Socket socket = SocketFactory.connect(host, port)) {
					final OutputStream outputStream = socket.getOutputStream();
					// Writer and reader both use a character set whose name is decrypted from the
					// same indexes, so both directions share one encoding.
					final byte[] array3 = new byte[TimedMessage.constants[2]];
					array3[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
					array3[TimedMessage.constants[1]] = (byte) TimedMessage.constants[50];
					array3[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
					array3[TimedMessage.constants[6]] = (byte) TimedMessage.constants[7];
					array3[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
					array3[TimedMessage.constants[9]] = (byte) TimedMessage.constants[13];
					array3[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
					array3[TimedMessage.constants[12]] = (byte) TimedMessage.constants[50];
					array3[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
					array3[TimedMessage.constants[15]] = (byte) TimedMessage.constants[44];
					array3[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
					array3[TimedMessage.constants[18]] = (byte) TimedMessage.constants[50];
					array3[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
					array3[TimedMessage.constants[21]] = (byte) TimedMessage.constants[61];
					array3[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
					array3[TimedMessage.constants[23]] = (byte) TimedMessage.constants[10];
					final String bytesToString2 = StringDecoder.bytesToString(array3);
					final byte[] array4 = new byte[TimedMessage.constants[24]];
					array4[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[1]] = (byte) TimedMessage.constants[75];
					array4[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[6]] = (byte) TimedMessage.constants[92];
					array4[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[9]] = (byte) TimedMessage.constants[93];
					array4[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[12]] = (byte) TimedMessage.constants[13];
					array4[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[15]] = (byte) TimedMessage.constants[94];
					array4[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[18]] = (byte) TimedMessage.constants[35];
					array4[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[21]] = (byte) TimedMessage.constants[45];
					array4[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[23]] = (byte) TimedMessage.constants[26];
					array4[TimedMessage.constants[2]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[32]] = (byte) TimedMessage.constants[54];
					array4[TimedMessage.constants[33]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[34]] = (byte) TimedMessage.constants[16];
					array4[TimedMessage.constants[36]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[37]] = (byte) TimedMessage.constants[95];
					array4[TimedMessage.constants[39]] = (byte) TimedMessage.constants[3];
					array4[TimedMessage.constants[40]] = (byte) TimedMessage.constants[41];
					// The second PrintWriter argument is whether constants[1] is non-zero; with
					// autoflush on, println pushes the line out immediately instead of leaving it
					// buffered.
					final PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(bytesToString2, StringDecoder.bytesToString(array4))), TimedMessage.constants[1] != 0);
					final InputStream inputStream = socket.getInputStream();
					final byte[] array5 = new byte[TimedMessage.constants[2]];
					array5[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
					array5[TimedMessage.constants[1]] = (byte) TimedMessage.constants[50];
					array5[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
					array5[TimedMessage.constants[6]] = (byte) TimedMessage.constants[7];
					array5[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
					array5[TimedMessage.constants[9]] = (byte) TimedMessage.constants[13];
					array5[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
					array5[TimedMessage.constants[12]] = (byte) TimedMessage.constants[50];
					array5[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
					array5[TimedMessage.constants[15]] = (byte) TimedMessage.constants[44];
					array5[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
					array5[TimedMessage.constants[18]] = (byte) TimedMessage.constants[50];
					array5[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
					array5[TimedMessage.constants[21]] = (byte) TimedMessage.constants[61];
					array5[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
					array5[TimedMessage.constants[23]] = (byte) TimedMessage.constants[10];
					final String bytesToString3 = StringDecoder.bytesToString(array5);
					final byte[] array6 = new byte[TimedMessage.constants[24]];
					array6[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
					array6[TimedMessage.constants[1]] = (byte) TimedMessage.constants[75];
					array6[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
					array6[TimedMessage.constants[6]] = (byte) TimedMessage.constants[92];
					array6[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
					array6[TimedMessage.constants[9]] = (byte) TimedMessage.constants[93];
					array6[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
					array6[TimedMessage.constants[12]] = (byte) TimedMessage.constants[13];
					array6[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
					array6[TimedMessage.constants[15]] = (byte) TimedMessage.constants[94];
					array6[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
					array6[TimedMessage.constants[18]] = (byte) TimedMessage.constants[35];
					array6[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
					array6[TimedMessage.constants[21]] = (byte) TimedMessage.constants[45];
					array6[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
					array6[TimedMessage.constants[23]] = (byte) TimedMessage.constants[26];
					array6[TimedMessage.constants[2]] = (byte) TimedMessage.constants[3];
					array6[TimedMessage.constants[32]] = (byte) TimedMessage.constants[54];
					array6[TimedMessage.constants[33]] = (byte) TimedMessage.constants[3];
					array6[TimedMessage.constants[34]] = (byte) TimedMessage.constants[16];
					array6[TimedMessage.constants[36]] = (byte) TimedMessage.constants[3];
					array6[TimedMessage.constants[37]] = (byte) TimedMessage.constants[95];
					array6[TimedMessage.constants[39]] = (byte) TimedMessage.constants[3];
					array6[TimedMessage.constants[40]] = (byte) TimedMessage.constants[41];
					// Uses the same character set as the writer; BufferedReader.readLine returns
					// one line at a time, or null once the server closes the stream.
					final BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(bytesToString3, StringDecoder.bytesToString(array6))));
					// Only while not yet authenticated is MainCanvas.serverHost sent as the first
					// line; after a match, later passes skip it and just read the reply.
					if (isZero(TimedMessage.authenticated ? 1 : 0)) {
						out.println(MainCanvas.serverHost);
						// Setting reconnecting here stops the showExit call at the top of every
						// later pass.
						TimedMessage.reconnecting = (TimedMessage.constants[1] != 0);
					}
					// readLine returns null at end of stream, and trim on null throws
					// NullPointerException, which the handler below turns into an error message.
					final String reply = in.readLine().trim();
					final byte[] array7 = new byte[TimedMessage.constants[2]];
					array7[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
					array7[TimedMessage.constants[1]] = (byte) TimedMessage.constants[46];
					array7[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
					array7[TimedMessage.constants[6]] = (byte) TimedMessage.constants[19];
					array7[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
					array7[TimedMessage.constants[9]] = (byte) TimedMessage.constants[45];
					array7[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
					array7[TimedMessage.constants[12]] = (byte) TimedMessage.constants[46];
					array7[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
					array7[TimedMessage.constants[15]] = (byte) TimedMessage.constants[19];
					array7[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
					array7[TimedMessage.constants[18]] = (byte) TimedMessage.constants[72];
					array7[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
					array7[TimedMessage.constants[21]] = (byte) TimedMessage.constants[4];
					array7[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
					array7[TimedMessage.constants[23]] = (byte) TimedMessage.constants[50];
					final String bytesToString4 = StringDecoder.bytesToString(array7);
					final byte[] array8 = new byte[TimedMessage.constants[24]];
					array8[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
					array8[TimedMessage.constants[1]] = (byte) TimedMessage.constants[60];
					array8[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
					array8[TimedMessage.constants[6]] = (byte) TimedMessage.constants[49];
					array8[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
					array8[TimedMessage.constants[9]] = (byte) TimedMessage.constants[96];
					array8[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
					array8[TimedMessage.constants[12]] = (byte) TimedMessage.constants[25];
					array8[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
					array8[TimedMessage.constants[15]] = (byte) TimedMessage.constants[96];
					array8[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
					array8[TimedMessage.constants[18]] = (byte) TimedMessage.constants[64];
					array8[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
					array8[TimedMessage.constants[21]] = (byte) TimedMessage.constants[92];
					array8[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
					array8[TimedMessage.constants[23]] = (byte) TimedMessage.constants[97];
					array8[TimedMessage.constants[2]] = (byte) TimedMessage.constants[3];
					array8[TimedMessage.constants[32]] = (byte) TimedMessage.constants[54];
					array8[TimedMessage.constants[33]] = (byte) TimedMessage.constants[3];
					array8[TimedMessage.constants[34]] = (byte) TimedMessage.constants[98];
					array8[TimedMessage.constants[36]] = (byte) TimedMessage.constants[3];
					array8[TimedMessage.constants[37]] = (byte) TimedMessage.constants[56];
					array8[TimedMessage.constants[39]] = (byte) TimedMessage.constants[3];
					array8[TimedMessage.constants[40]] = (byte) TimedMessage.constants[41];
					// authenticated is an exact, case-sensitive match of the trimmed reply with a
					// decrypted string. It is stored before any parsing, so a later parse failure
					// leaves it true.
					TimedMessage.authenticated = reply.equals(StringDecoder.decryptBlowfish(bytesToString4, StringDecoder.bytesToString(array8)));
					if (isNonZero(TimedMessage.authenticated ? 1 : 0)) {
						// After a match the server must send, in order: one notice line, a count
						// n, n lines forming a block, another notice line, an entry list line and
						// a message list line. Reading out of this order misaligns every later
						// field.
						final String line2 = in.readLine();
						// A count that is not a plain integer throws NumberFormatException outside
						// the inner try, so it reaches the outer handler instead of the parse
						// handler.
						final int lineCount = Integer.parseInt(in.readLine());
						final StringBuffer sb = new StringBuffer();
						// Reads exactly n block lines; n zero or negative runs no iterations and
						// leaves the buffer empty.
						for (int i = TimedMessage.constants[3]; intLessThan(i, lineCount); ++i) {
							// StringBuffer.append returns the same buffer, so line and sb are one
							// object and the separator appended below also lands in sb, one after
							// every line including the last.
							final StringBuffer line = sb.append(in.readLine());
							final byte[] array19 = new byte[TimedMessage.constants[2]];
							array19[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
							array19[TimedMessage.constants[1]] = (byte) TimedMessage.constants[44];
							array19[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
							array19[TimedMessage.constants[6]] = (byte) TimedMessage.constants[61];
							array19[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
							array19[TimedMessage.constants[9]] = (byte) TimedMessage.constants[19];
							array19[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
							array19[TimedMessage.constants[12]] = (byte) TimedMessage.constants[7];
							array19[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
							array19[TimedMessage.constants[15]] = (byte) TimedMessage.constants[47];
							array19[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
							array19[TimedMessage.constants[18]] = (byte) TimedMessage.constants[4];
							array19[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
							array19[TimedMessage.constants[21]] = (byte) TimedMessage.constants[61];
							array19[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
							array19[TimedMessage.constants[23]] = (byte) TimedMessage.constants[99];
							final String bytesToString10 = StringDecoder.bytesToString(array19);
							final byte[] array20 = new byte[TimedMessage.constants[24]];
							array20[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
							array20[TimedMessage.constants[1]] = (byte) TimedMessage.constants[62];
							array20[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
							array20[TimedMessage.constants[6]] = (byte) TimedMessage.constants[100];
							array20[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
							array20[TimedMessage.constants[9]] = (byte) TimedMessage.constants[13];
							array20[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
							array20[TimedMessage.constants[12]] = (byte) TimedMessage.constants[101];
							array20[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
							array20[TimedMessage.constants[15]] = (byte) TimedMessage.constants[4];
							array20[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
							array20[TimedMessage.constants[18]] = (byte) TimedMessage.constants[27];
							array20[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
							array20[TimedMessage.constants[21]] = (byte) TimedMessage.constants[26];
							array20[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
							array20[TimedMessage.constants[23]] = (byte) TimedMessage.constants[63];
							array20[TimedMessage.constants[2]] = (byte) TimedMessage.constants[3];
							array20[TimedMessage.constants[32]] = (byte) TimedMessage.constants[94];
							array20[TimedMessage.constants[33]] = (byte) TimedMessage.constants[3];
							array20[TimedMessage.constants[34]] = (byte) TimedMessage.constants[72];
							array20[TimedMessage.constants[36]] = (byte) TimedMessage.constants[3];
							array20[TimedMessage.constants[37]] = (byte) TimedMessage.constants[102];
							array20[TimedMessage.constants[39]] = (byte) TimedMessage.constants[3];
							array20[TimedMessage.constants[40]] = (byte) TimedMessage.constants[41];
							// The separator is decrypted anew on each iteration from the same
							// indexes, so every block line is followed by the same string.
							line.append(StringDecoder.decryptBlowfish(bytesToString10, StringDecoder.bytesToString(array20)));
						}
						// line3 is the second notice, line4 holds the entry list and line5 the
						// message list; both lists are split with the same decrypted delimiter.
						final String line3 = in.readLine();
						final String line4 = in.readLine();
						final String line5 = in.readLine();
						final byte[] array9 = new byte[TimedMessage.constants[2]];
						array9[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
						array9[TimedMessage.constants[1]] = (byte) TimedMessage.constants[13];
						array9[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
						array9[TimedMessage.constants[6]] = (byte) TimedMessage.constants[44];
						array9[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
						array9[TimedMessage.constants[9]] = (byte) TimedMessage.constants[50];
						array9[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
						array9[TimedMessage.constants[12]] = (byte) TimedMessage.constants[16];
						array9[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
						array9[TimedMessage.constants[15]] = (byte) TimedMessage.constants[44];
						array9[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
						array9[TimedMessage.constants[18]] = (byte) TimedMessage.constants[72];
						array9[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
						array9[TimedMessage.constants[21]] = (byte) TimedMessage.constants[43];
						array9[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
						array9[TimedMessage.constants[23]] = (byte) TimedMessage.constants[47];
						final String bytesToString5 = StringDecoder.bytesToString(array9);
						final byte[] array10 = new byte[TimedMessage.constants[24]];
						array10[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[1]] = (byte) TimedMessage.constants[50];
						array10[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[6]] = (byte) TimedMessage.constants[60];
						array10[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[9]] = (byte) TimedMessage.constants[35];
						array10[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[12]] = (byte) TimedMessage.constants[63];
						array10[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[15]] = (byte) TimedMessage.constants[103];
						array10[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[18]] = (byte) TimedMessage.constants[50];
						array10[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[21]] = (byte) TimedMessage.constants[58];
						array10[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[23]] = (byte) TimedMessage.constants[104];
						array10[TimedMessage.constants[2]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[32]] = (byte) TimedMessage.constants[16];
						array10[TimedMessage.constants[33]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[34]] = (byte) TimedMessage.constants[62];
						array10[TimedMessage.constants[36]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[37]] = (byte) TimedMessage.constants[56];
						array10[TimedMessage.constants[39]] = (byte) TimedMessage.constants[3];
						array10[TimedMessage.constants[40]] = (byte) TimedMessage.constants[41];
						// The message list is split here, outside the inner try, so a failure in
						// this split reaches the outer handler rather than the parse handler.
						final String[] splitByDelimiter = AutoWalker.splitByDelimiter(line5, StringDecoder.decryptBlowfish(bytesToString5, StringDecoder.bytesToString(array10)));
						// The overlay is cleared before parsing starts, so it stays cleared even
						// when the configuration below fails.
						GameCanvas.overlay = null;
						// Failures inside this block, such as a malformed number or an entry with
						// too few fields, show a decrypted message and leave GameMidlet's previous
						// arrays in place, because they are only replaced after the loop.
						try {
							final byte[] array11 = new byte[TimedMessage.constants[2]];
							array11[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
							array11[TimedMessage.constants[1]] = (byte) TimedMessage.constants[13];
							array11[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
							array11[TimedMessage.constants[6]] = (byte) TimedMessage.constants[44];
							array11[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
							array11[TimedMessage.constants[9]] = (byte) TimedMessage.constants[50];
							array11[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
							array11[TimedMessage.constants[12]] = (byte) TimedMessage.constants[16];
							array11[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
							array11[TimedMessage.constants[15]] = (byte) TimedMessage.constants[44];
							array11[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
							array11[TimedMessage.constants[18]] = (byte) TimedMessage.constants[72];
							array11[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
							array11[TimedMessage.constants[21]] = (byte) TimedMessage.constants[43];
							array11[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
							array11[TimedMessage.constants[23]] = (byte) TimedMessage.constants[47];
							final String bytesToString6 = StringDecoder.bytesToString(array11);
							final byte[] array12 = new byte[TimedMessage.constants[24]];
							array12[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
							array12[TimedMessage.constants[1]] = (byte) TimedMessage.constants[50];
							array12[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
							array12[TimedMessage.constants[6]] = (byte) TimedMessage.constants[60];
							array12[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
							array12[TimedMessage.constants[9]] = (byte) TimedMessage.constants[35];
							array12[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
							array12[TimedMessage.constants[12]] = (byte) TimedMessage.constants[63];
							array12[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
							array12[TimedMessage.constants[15]] = (byte) TimedMessage.constants[103];
							array12[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
							array12[TimedMessage.constants[18]] = (byte) TimedMessage.constants[50];
							array12[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
							array12[TimedMessage.constants[21]] = (byte) TimedMessage.constants[58];
							array12[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
							array12[TimedMessage.constants[23]] = (byte) TimedMessage.constants[104];
							array12[TimedMessage.constants[2]] = (byte) TimedMessage.constants[3];
							array12[TimedMessage.constants[32]] = (byte) TimedMessage.constants[16];
							array12[TimedMessage.constants[33]] = (byte) TimedMessage.constants[3];
							array12[TimedMessage.constants[34]] = (byte) TimedMessage.constants[62];
							array12[TimedMessage.constants[36]] = (byte) TimedMessage.constants[3];
							array12[TimedMessage.constants[37]] = (byte) TimedMessage.constants[56];
							array12[TimedMessage.constants[39]] = (byte) TimedMessage.constants[3];
							array12[TimedMessage.constants[40]] = (byte) TimedMessage.constants[41];
							// The entry list is split with the same delimiter as the message list,
							// built again from the same indexes.
							final String[] splitByDelimiter2 = AutoWalker.splitByDelimiter(line4, StringDecoder.decryptBlowfish(bytesToString6, StringDecoder.bytesToString(array12)));
							// The five arrays are filled locally and stored in GameMidlet only
							// after every entry has parsed, so a failed entry keeps the old ones.
							final String[] names = new String[splitByDelimiter2.length];
							final String[] values = new String[splitByDelimiter2.length];
							final short[] sizes = new short[splitByDelimiter2.length];
							final byte[] types = new byte[splitByDelimiter2.length];
							final int[] indexes = new int[splitByDelimiter2.length];
							// Each entry is trimmed and split with the separator formatSeconds
							// also uses; fields 0 and 1 stay strings, field 2 is parsed as a short
							// and field 3 as a byte, and any further fields are ignored.
							for (int k = TimedMessage.constants[3]; intLessThan(k, splitByDelimiter2.length); ++k) {
								final String trim2 = splitByDelimiter2[k].trim();
								final byte[] array13 = new byte[TimedMessage.constants[2]];
								array13[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
								array13[TimedMessage.constants[1]] = (byte) TimedMessage.constants[42];
								array13[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
								array13[TimedMessage.constants[6]] = (byte) TimedMessage.constants[4];
								array13[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
								array13[TimedMessage.constants[9]] = (byte) TimedMessage.constants[7];
								array13[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
								array13[TimedMessage.constants[12]] = (byte) TimedMessage.constants[43];
								array13[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
								array13[TimedMessage.constants[15]] = (byte) TimedMessage.constants[44];
								array13[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
								array13[TimedMessage.constants[18]] = (byte) TimedMessage.constants[4];
								array13[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
								array13[TimedMessage.constants[21]] = (byte) TimedMessage.constants[45];
								array13[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
								array13[TimedMessage.constants[23]] = (byte) TimedMessage.constants[46];
								final String bytesToString7 = StringDecoder.bytesToString(array13);
								final byte[] array14 = new byte[TimedMessage.constants[24]];
								array14[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
								array14[TimedMessage.constants[1]] = (byte) TimedMessage.constants[47];
								array14[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
								array14[TimedMessage.constants[6]] = (byte) TimedMessage.constants[48];
								array14[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
								array14[TimedMessage.constants[9]] = (byte) TimedMessage.constants[49];
								array14[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
								array14[TimedMessage.constants[12]] = (byte) TimedMessage.constants[46];
								array14[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
								array14[TimedMessage.constants[15]] = (byte) TimedMessage.constants[44];
								array14[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
								array14[TimedMessage.constants[18]] = (byte) TimedMessage.constants[50];
								array14[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
								array14[TimedMessage.constants[21]] = (byte) TimedMessage.constants[51];
								array14[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
								array14[TimedMessage.constants[23]] = (byte) TimedMessage.constants[52];
								array14[TimedMessage.constants[2]] = (byte) TimedMessage.constants[3];
								array14[TimedMessage.constants[32]] = (byte) TimedMessage.constants[53];
								array14[TimedMessage.constants[33]] = (byte) TimedMessage.constants[3];
								array14[TimedMessage.constants[34]] = (byte) TimedMessage.constants[54];
								array14[TimedMessage.constants[36]] = (byte) TimedMessage.constants[3];
								array14[TimedMessage.constants[37]] = (byte) TimedMessage.constants[44];
								array14[TimedMessage.constants[39]] = (byte) TimedMessage.constants[3];
								array14[TimedMessage.constants[40]] = (byte) TimedMessage.constants[41];
								// An entry with fewer than four fields makes one of the reads
								// below throw ArrayIndexOutOfBoundsException, which the parse
								// handler catches for the whole list.
								final String[] splitByDelimiter3 = AutoWalker.splitByDelimiter(trim2, StringDecoder.decryptBlowfish(bytesToString7, StringDecoder.bytesToString(array14)));
								names[k] = splitByDelimiter3[TimedMessage.constants[3]];
								values[k] = splitByDelimiter3[TimedMessage.constants[1]];
								// Short.parseShort accepts -32768 to 32767 and throws for anything
								// else, ending the whole parse.
								sizes[k] = Short.parseShort(splitByDelimiter3[TimedMessage.constants[5]]);
								// Byte.parseByte accepts -128 to 127; a field of 200, for example,
								// throws NumberFormatException.
								types[k] = Byte.parseByte(splitByDelimiter3[TimedMessage.constants[6]]);
								// indexes starts as the identity order 0, 1, 2 and so on, one per
								// entry.
								indexes[k] = k;
							}
							// All five arrays share the entry count as their length and are
							// published one after another once the loop has finished.
							GameMidlet.names = names;
							GameMidlet.values = values;
							GameMidlet.sizes = sizes;
							GameMidlet.types = types;
							GameMidlet.indexes = indexes;
							// Three notices are appended in protocol order: the first line, the
							// joined block, then the second notice line.
							NoticeBoard.notices.addElement(line2);
							NoticeBoard.notices.addElement(sb.toString());
							NoticeBoard.notices.addElement(line3);
							// Each message entry is trimmed before being added, in the order the
							// server sent them.
							for (int j = TimedMessage.constants[3]; intLessThan(j, splitByDelimiter.length); ++j) {
								// Entries are trimmed and appended only after the configuration
								// has been parsed, so a pass that fails parsing adds none.
								TimedMessage.messages.addElement(splitByDelimiter[j].trim());
							}
							// After the messages are stored, the data is saved, NetSync's stored
							// records are deleted, canvas objects are rebuilt and the stage
							// refreshed; an exception in any of these still lands in the parse
							// handler, after the arrays and messages were already stored.
							GameMidlet.saveRecords();
							NetSync.deleteAllRecords();
							GameCanvas.initObjects();
							GameCanvas.stage.refresh();
							// running is set from whether constants[3] is non-zero; the while
							// condition reads it at the start of the next pass.
							TimedMessage.running = (TimedMessage.constants[3] != 0);
						}
						catch (Exception ex) {
							// Parse failure: shows a decrypted message while authenticated stays
							// true and running is unchanged, so the loop tries again after the
							// next pause without resending the host line.
							final byte[] array15 = new byte[TimedMessage.constants[2]];
							array15[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
							array15[TimedMessage.constants[1]] = (byte) TimedMessage.constants[50];
							array15[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
							array15[TimedMessage.constants[6]] = (byte) TimedMessage.constants[72];
							array15[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
							array15[TimedMessage.constants[9]] = (byte) TimedMessage.constants[7];
							array15[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
							array15[TimedMessage.constants[12]] = (byte) TimedMessage.constants[72];
							array15[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
							array15[TimedMessage.constants[15]] = (byte) TimedMessage.constants[10];
							array15[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
							array15[TimedMessage.constants[18]] = (byte) TimedMessage.constants[46];
							array15[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
							array15[TimedMessage.constants[21]] = (byte) TimedMessage.constants[47];
							array15[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
							array15[TimedMessage.constants[23]] = (byte) TimedMessage.constants[50];
							final String bytesToString8 = StringDecoder.bytesToString(array15);
							final byte[] array16 = new byte[TimedMessage.constants[59]];
							array16[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[1]] = (byte) TimedMessage.constants[75];
							array16[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[6]] = (byte) TimedMessage.constants[105];
							array16[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[9]] = (byte) TimedMessage.constants[65];
							array16[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[12]] = (byte) TimedMessage.constants[31];
							array16[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[15]] = (byte) TimedMessage.constants[60];
							array16[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[18]] = (byte) TimedMessage.constants[93];
							array16[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[21]] = (byte) TimedMessage.constants[19];
							array16[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[23]] = (byte) TimedMessage.constants[66];
							array16[TimedMessage.constants[2]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[32]] = (byte) TimedMessage.constants[29];
							array16[TimedMessage.constants[33]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[34]] = (byte) TimedMessage.constants[61];
							array16[TimedMessage.constants[36]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[37]] = (byte) TimedMessage.constants[25];
							array16[TimedMessage.constants[39]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[40]] = (byte) TimedMessage.constants[35];
							array16[TimedMessage.constants[24]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[67]] = (byte) TimedMessage.constants[52];
							array16[TimedMessage.constants[68]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[69]] = (byte) TimedMessage.constants[30];
							array16[TimedMessage.constants[70]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[71]] = (byte) TimedMessage.constants[96];
							array16[TimedMessage.constants[73]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[74]] = (byte) TimedMessage.constants[65];
							array16[TimedMessage.constants[76]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[77]] = (byte) TimedMessage.constants[92];
							array16[TimedMessage.constants[78]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[79]] = (byte) TimedMessage.constants[75];
							array16[TimedMessage.constants[80]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[81]] = (byte) TimedMessage.constants[4];
							array16[TimedMessage.constants[82]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[83]] = (byte) TimedMessage.constants[42];
							array16[TimedMessage.constants[84]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[85]] = (byte) TimedMessage.constants[26];
							array16[TimedMessage.constants[86]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[75]] = (byte) TimedMessage.constants[95];
							array16[TimedMessage.constants[87]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[88]] = (byte) TimedMessage.constants[62];
							array16[TimedMessage.constants[89]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[90]] = (byte) TimedMessage.constants[101];
							array16[TimedMessage.constants[44]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[61]] = (byte) TimedMessage.constants[59];
							array16[TimedMessage.constants[72]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[50]] = (byte) TimedMessage.constants[106];
							array16[TimedMessage.constants[47]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[16]] = (byte) TimedMessage.constants[47];
							array16[TimedMessage.constants[46]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[4]] = (byte) TimedMessage.constants[104];
							array16[TimedMessage.constants[45]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[99]] = (byte) TimedMessage.constants[62];
							array16[TimedMessage.constants[107]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[108]] = (byte) TimedMessage.constants[65];
							array16[TimedMessage.constants[55]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[41]] = (byte) TimedMessage.constants[28];
							array16[TimedMessage.constants[109]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[110]] = (byte) TimedMessage.constants[51];
							array16[TimedMessage.constants[111]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[52]] = (byte) TimedMessage.constants[53];
							array16[TimedMessage.constants[28]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[48]] = (byte) TimedMessage.constants[19];
							array16[TimedMessage.constants[112]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[38]] = (byte) TimedMessage.constants[51];
							array16[TimedMessage.constants[113]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[106]] = (byte) TimedMessage.constants[27];
							array16[TimedMessage.constants[49]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[93]] = (byte) TimedMessage.constants[90];
							array16[TimedMessage.constants[114]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[115]] = (byte) TimedMessage.constants[93];
							array16[TimedMessage.constants[116]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[25]] = (byte) TimedMessage.constants[52];
							array16[TimedMessage.constants[94]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[54]] = (byte) TimedMessage.constants[45];
							array16[TimedMessage.constants[63]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[97]] = (byte) TimedMessage.constants[72];
							array16[TimedMessage.constants[66]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[58]] = (byte) TimedMessage.constants[60];
							array16[TimedMessage.constants[103]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[102]] = (byte) TimedMessage.constants[102];
							array16[TimedMessage.constants[100]] = (byte) TimedMessage.constants[3];
							array16[TimedMessage.constants[57]] = (byte) TimedMessage.constants[41];
							GameCanvas.showMessage(StringDecoder.decryptBlowfish(bytesToString8, StringDecoder.bytesToString(array16)));
						}
					} else {
						// Failed check: the server's next line is shown as the message; a null
						// line at this point is passed to showMessage unchanged.
						GameCanvas.showMessage(in.readLine());
					}
				}
				catch (Exception ex2) {
					// Any I/O or protocol failure in the pass, including connect errors, a missing
					// reply or a bad count, prints the stack trace and shows a decrypted error
					// message; the loop then continues.
					ex2.printStackTrace();
					final byte[] array17 = new byte[TimedMessage.constants[2]];
					array17[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
					array17[TimedMessage.constants[1]] = (byte) TimedMessage.constants[99];
					array17[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
					array17[TimedMessage.constants[6]] = (byte) TimedMessage.constants[72];
					array17[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
					array17[TimedMessage.constants[9]] = (byte) TimedMessage.constants[47];
					array17[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
					array17[TimedMessage.constants[12]] = (byte) TimedMessage.constants[10];
					array17[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
					array17[TimedMessage.constants[15]] = (byte) TimedMessage.constants[43];
					array17[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
					array17[TimedMessage.constants[18]] = (byte) TimedMessage.constants[7];
					array17[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
					array17[TimedMessage.constants[21]] = (byte) TimedMessage.constants[16];
					array17[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
					array17[TimedMessage.constants[23]] = (byte) TimedMessage.constants[99];
					final String bytesToString9 = StringDecoder.bytesToString(array17);
					final byte[] array18 = new byte[TimedMessage.constants[30]];
					array18[TimedMessage.constants[3]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[1]] = (byte) TimedMessage.constants[62];
					array18[TimedMessage.constants[5]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[6]] = (byte) TimedMessage.constants[105];
					array18[TimedMessage.constants[8]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[9]] = (byte) TimedMessage.constants[30];
					array18[TimedMessage.constants[11]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[12]] = (byte) TimedMessage.constants[113];
					array18[TimedMessage.constants[14]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[15]] = (byte) TimedMessage.constants[65];
					array18[TimedMessage.constants[17]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[18]] = (byte) TimedMessage.constants[35];
					array18[TimedMessage.constants[20]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[21]] = (byte) TimedMessage.constants[113];
					array18[TimedMessage.constants[22]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[23]] = (byte) TimedMessage.constants[98];
					array18[TimedMessage.constants[2]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[32]] = (byte) TimedMessage.constants[65];
					array18[TimedMessage.constants[33]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[34]] = (byte) TimedMessage.constants[106];
					array18[TimedMessage.constants[36]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[37]] = (byte) TimedMessage.constants[26];
					array18[TimedMessage.constants[39]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[40]] = (byte) TimedMessage.constants[106];
					array18[TimedMessage.constants[24]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[67]] = (byte) TimedMessage.constants[63];
					array18[TimedMessage.constants[68]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[69]] = (byte) TimedMessage.constants[51];
					array18[TimedMessage.constants[70]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[71]] = (byte) TimedMessage.constants[98];
					array18[TimedMessage.constants[73]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[74]] = (byte) TimedMessage.constants[53];
					array18[TimedMessage.constants[76]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[77]] = (byte) TimedMessage.constants[29];
					array18[TimedMessage.constants[78]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[79]] = (byte) TimedMessage.constants[16];
					array18[TimedMessage.constants[80]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[81]] = (byte) TimedMessage.constants[60];
					array18[TimedMessage.constants[82]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[83]] = (byte) TimedMessage.constants[90];
					array18[TimedMessage.constants[84]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[85]] = (byte) TimedMessage.constants[29];
					array18[TimedMessage.constants[86]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[75]] = (byte) TimedMessage.constants[51];
					array18[TimedMessage.constants[87]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[88]] = (byte) TimedMessage.constants[51];
					array18[TimedMessage.constants[89]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[90]] = (byte) TimedMessage.constants[54];
					array18[TimedMessage.constants[44]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[61]] = (byte) TimedMessage.constants[44];
					array18[TimedMessage.constants[72]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[50]] = (byte) TimedMessage.constants[19];
					array18[TimedMessage.constants[47]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[16]] = (byte) TimedMessage.constants[94];
					array18[TimedMessage.constants[46]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[4]] = (byte) TimedMessage.constants[59];
					array18[TimedMessage.constants[45]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[99]] = (byte) TimedMessage.constants[101];
					array18[TimedMessage.constants[107]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[108]] = (byte) TimedMessage.constants[117];
					array18[TimedMessage.constants[55]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[41]] = (byte) TimedMessage.constants[62];
					array18[TimedMessage.constants[109]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[110]] = (byte) TimedMessage.constants[103];
					array18[TimedMessage.constants[111]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[52]] = (byte) TimedMessage.constants[4];
					array18[TimedMessage.constants[28]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[48]] = (byte) TimedMessage.constants[57];
					array18[TimedMessage.constants[112]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[38]] = (byte) TimedMessage.constants[98];
					array18[TimedMessage.constants[113]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[106]] = (byte) TimedMessage.constants[114];
					array18[TimedMessage.constants[49]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[93]] = (byte) TimedMessage.constants[60];
					array18[TimedMessage.constants[114]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[115]] = (byte) TimedMessage.constants[30];
					array18[TimedMessage.constants[116]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[25]] = (byte) TimedMessage.constants[106];
					array18[TimedMessage.constants[94]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[54]] = (byte) TimedMessage.constants[114];
					array18[TimedMessage.constants[63]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[97]] = (byte) TimedMessage.constants[19];
					array18[TimedMessage.constants[66]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[58]] = (byte) TimedMessage.constants[45];
					array18[TimedMessage.constants[103]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[102]] = (byte) TimedMessage.constants[52];
					array18[TimedMessage.constants[100]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[57]] = (byte) TimedMessage.constants[27];
					array18[TimedMessage.constants[59]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[118]] = (byte) TimedMessage.constants[31];
					array18[TimedMessage.constants[92]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[119]] = (byte) TimedMessage.constants[59];
					array18[TimedMessage.constants[120]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[121]] = (byte) TimedMessage.constants[51];
					array18[TimedMessage.constants[122]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[123]] = (byte) TimedMessage.constants[115];
					array18[TimedMessage.constants[124]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[7]] = (byte) TimedMessage.constants[102];
					array18[TimedMessage.constants[19]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[43]] = (byte) TimedMessage.constants[106];
					array18[TimedMessage.constants[13]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[42]] = (byte) TimedMessage.constants[105];
					array18[TimedMessage.constants[10]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[56]] = (byte) TimedMessage.constants[97];
					array18[TimedMessage.constants[62]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[31]] = (byte) TimedMessage.constants[62];
					array18[TimedMessage.constants[104]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[95]] = (byte) TimedMessage.constants[97];
					array18[TimedMessage.constants[60]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[26]] = (byte) TimedMessage.constants[41];
					array18[TimedMessage.constants[117]] = (byte) TimedMessage.constants[3];
					array18[TimedMessage.constants[27]] = (byte) TimedMessage.constants[41];
					GameCanvas.showMessage(StringDecoder.decryptBlowfish(bytesToString9, StringDecoder.bytesToString(array18)));
				}
			}
			catch (Exception ex3) {
			}
		}
	}

	/**
	 * Static setup: fills the constants table and then creates the messages list. The order
	 * matters because any method reading constants before initConstants fails on a null array.
	 */
	public static void cinitclone() {
		initConstants();
		// A fresh list replaces any earlier one, so a second call discards messages added before
		// it.
		TimedMessage.messages = new ServerClient3();
	}

	/**
	 * Opens a plain socket to host and port; any failure, such as an unknown host or a refused
	 * connection, yields null, so callers must check the result.
	 */
	public static Socket openSocket(final String host, final int port) {
		try {
			return new Socket(host, port);
		}
		catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Allocates 125 slots and fills each with a fixed integer expression. The entries serve as
	 * array lengths, indexes, byte values, offsets, the time divisor and the port, so changing one
	 * slot changes every place that reads it.
	 */
	private static void initConstants() {
		(TimedMessage.constants = new int[125])[0] = -" ".length();
		TimedMessage.constants[1] = " ".length();
		TimedMessage.constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		TimedMessage.constants[3] = (0x7E ^ 0x6D) << (" ".length() << " ".length()) & ~((0x9A ^ 0x89) << (" ".length() << " ".length()));
		TimedMessage.constants[4] = 0x7B ^ 0x4C;
		TimedMessage.constants[5] = " ".length() << " ".length();
		TimedMessage.constants[6] = "   ".length();
		TimedMessage.constants[7] = 0xD1 ^ 0xB0;
		TimedMessage.constants[8] = " ".length() << (" ".length() << " ".length());
		TimedMessage.constants[9] = 0x1A ^ 0x9 ^ (0xBE ^ 0xB5) << " ".length();
		TimedMessage.constants[10] = ((0x26 ^ 0x65) << " ".length() ^ 131 + 168 - 289 + 171) << " ".length();
		TimedMessage.constants[11] = "   ".length() << " ".length();
		TimedMessage.constants[12] = 0x95 ^ 0x92;
		TimedMessage.constants[13] = (69 + 19 - -22 + 107 ^ "   ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
		TimedMessage.constants[14] = " ".length() << "   ".length();
		TimedMessage.constants[15] = 0x54 ^ 0x5D;
		TimedMessage.constants[16] = 0x21 ^ 0x14;
		TimedMessage.constants[17] = (0x48 ^ 0x4D) << " ".length();
		TimedMessage.constants[18] = (0x9A ^ 0x83) << " ".length() ^ (0x80 ^ 0xB9);
		TimedMessage.constants[19] = (0x3C ^ 0xD) << " ".length();
		TimedMessage.constants[20] = "   ".length() << (" ".length() << " ".length());
		TimedMessage.constants[21] = 0x5B ^ 0x56;
		TimedMessage.constants[22] = (0x57 ^ 0x74 ^ (0x48 ^ 0x41) << (" ".length() << " ".length())) << " ".length();
		TimedMessage.constants[23] = (0xC ^ 0x3) << "   ".length() ^ (0xB7 ^ 0xC0);
		TimedMessage.constants[24] = "   ".length() << "   ".length();
		TimedMessage.constants[25] = 0xD3 ^ 0x9E;
		TimedMessage.constants[26] = 0xF6 ^ 0x9B;
		TimedMessage.constants[27] = 0xE3 ^ 0x8C;
		TimedMessage.constants[28] = (105 + 63 - 138 + 107 ^ (0x10 ^ 0x5) << "   ".length()) << " ".length();
		TimedMessage.constants[29] = (0x54 ^ 0x69) << " ".length();
		TimedMessage.constants[30] = (0xAA ^ 0xAD) << (" ".length() << (" ".length() << " ".length()));
		TimedMessage.constants[31] = 0xAD ^ 0xC4;
		TimedMessage.constants[32] = (0xDB ^ 0x86) << " ".length() ^ 72 + 150 - 221 + 170;
		TimedMessage.constants[33] = (104 + 9 - -78 + 12 ^ (0x41 ^ 0x20) << " ".length()) << " ".length();
		TimedMessage.constants[34] = 0x78 ^ 0x6B;
		TimedMessage.constants[35] = (0x8D ^ 0xB4) << " ".length();
		TimedMessage.constants[36] = (0x57 ^ 0x52) << (" ".length() << " ".length());
		TimedMessage.constants[37] = 0x6B ^ 0x3C ^ (0x47 ^ 0x66) << " ".length();
		TimedMessage.constants[38] = (0x8 ^ 0x15) << "   ".length() ^ 63 + 128 - 174 + 156;
		TimedMessage.constants[39] = (0x6E ^ 0x65) << " ".length();
		TimedMessage.constants[40] = 0x56 ^ 0x41;
		TimedMessage.constants[41] = (0x80 ^ 0xA5) << " ".length() ^ (0x6 ^ 0x71);
		TimedMessage.constants[42] = 0x3C ^ 0x59;
		TimedMessage.constants[43] = (0x68 ^ 0x7F) << (" ".length() << " ".length()) ^ (0xBD ^ 0x82);
		TimedMessage.constants[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		TimedMessage.constants[45] = ((0x49 ^ 0x58) << (" ".length() << " ".length()) ^ (0xD4 ^ 0x97)) << "   ".length();
		TimedMessage.constants[46] = ((0x49 ^ 0x62) << (" ".length() << " ".length()) ^ 72 + 45 - -43 + 23) << " ".length();
		TimedMessage.constants[47] = (0x5D ^ 0x50) << (" ".length() << " ".length());
		TimedMessage.constants[48] = 0xFD ^ 0xBE;
		TimedMessage.constants[49] = (0xC8 ^ 0xC1) << "   ".length();
		TimedMessage.constants[50] = 0xF7 ^ 0xC4;
		TimedMessage.constants[51] = 152 + 130 - 204 + 115 ^ (0x38 ^ 0x33) << (" ".length() << (" ".length() << " ".length()));
		TimedMessage.constants[52] = 0xE7 ^ 0xA6;
		TimedMessage.constants[53] = (0x4 ^ 0x4F ^ (0x44 ^ 0x55) << (" ".length() << " ".length())) << "   ".length();
		TimedMessage.constants[54] = 0x29 ^ 0x66;
		TimedMessage.constants[55] = ((0x41 ^ 0x4C) << (" ".length() << " ".length()) ^ (0x93 ^ 0xA8)) << (" ".length() << " ".length());
		TimedMessage.constants[56] = 0x16 ^ 0x71;
		TimedMessage.constants[57] = 0xEF ^ 0xB8;
		TimedMessage.constants[58] = 0x78 ^ 0x2B;
		TimedMessage.constants[59] = (0x9E ^ 0xB1 ^ (0x8B ^ 0x82) << (" ".length() << " ".length())) << "   ".length();
		TimedMessage.constants[60] = (0xCC ^ 0xC7 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		TimedMessage.constants[61] = (0x38 ^ 0xB) << " ".length() ^ (0xD ^ 0x5A);
		TimedMessage.constants[62] = (" ".length() ^ "   ".length() << (" ".length() << " ".length())) << "   ".length();
		TimedMessage.constants[63] = ((0xB5 ^ 0xA0) << "   ".length() ^ 68 + 47 - 10 + 68) << (" ".length() << (" ".length() << " ".length()));
		TimedMessage.constants[64] = 0x16 ^ 0x63;
		TimedMessage.constants[65] = (0x99 ^ 0xA2) << " ".length();
		TimedMessage.constants[66] = (0x8C ^ 0xA5) << " ".length();
		TimedMessage.constants[67] = " ".length() << ("   ".length() << " ".length()) ^ (0xCC ^ 0x95);
		TimedMessage.constants[68] = (0xB4 ^ 0xB9) << " ".length();
		TimedMessage.constants[69] = (0x3C ^ 0x11) << (" ".length() << " ".length()) ^ 34 + 148 - 35 + 28;
		TimedMessage.constants[70] = (51 + 129 - 53 + 34 ^ (0x95 ^ 0xC6) << " ".length()) << (" ".length() << " ".length());
		TimedMessage.constants[71] = (0x16 ^ 0x1D) << " ".length() ^ (0x44 ^ 0x4F);
		TimedMessage.constants[72] = (0x5A ^ 0x35 ^ (0xB2 ^ 0x89) << " ".length()) << " ".length();
		TimedMessage.constants[73] = (0x74 ^ 0x7B) << " ".length();
		TimedMessage.constants[74] = 0x7D ^ 0x62;
		TimedMessage.constants[75] = (0x86 ^ 0x89) << (" ".length() << " ".length()) ^ (0x7B ^ 0x6C);
		TimedMessage.constants[76] = " ".length() << (0xBB ^ 0xBE);
		TimedMessage.constants[77] = 0x8D ^ 0xAC;
		TimedMessage.constants[78] = (" ".length() << (3 ^ 6) ^ (0x62 ^ 0x53)) << " ".length();
		TimedMessage.constants[79] = (0x62 ^ 0x4F) << " ".length() ^ (0x1F ^ 0x66);
		TimedMessage.constants[80] = (0x3A ^ 0x33) << (" ".length() << " ".length());
		TimedMessage.constants[81] = 0xE1 ^ 0xC4;
		TimedMessage.constants[82] = (147 + 147 - 283 + 164 ^ (0xA3 ^ 0x8C) << (" ".length() << " ".length())) << " ".length();
		TimedMessage.constants[83] = (0x4E ^ 0x73) << " ".length() ^ (0xD0 ^ 0x8D);
		TimedMessage.constants[84] = (4 + 123 - 23 + 51 ^ (0x3A ^ 0x75) << " ".length()) << "   ".length();
		TimedMessage.constants[85] = 0x62 ^ 0x4B;
		TimedMessage.constants[86] = (0x90 ^ 0x85) << " ".length();
		TimedMessage.constants[87] = (147 + 34 - 110 + 86 ^ (0x16 ^ 0x5D) << " ".length()) << (" ".length() << " ".length());
		TimedMessage.constants[88] = 0 ^ 0x2D;
		TimedMessage.constants[89] = (0x7C ^ 0x6B) << " ".length();
		TimedMessage.constants[90] = (0x3 ^ 0x4) << (" ".length() << (" ".length() << " ".length())) ^ (0x5B ^ 0x4);
		TimedMessage.constants[91] = 266 + 26 - 152 + 365 << (" ".length() << (" ".length() << " ".length()));
		TimedMessage.constants[92] = (133 + 122 - 166 + 78 ^ (0x82 ^ 0xC7) << " ".length()) << " ".length();
		TimedMessage.constants[93] = 8 + 33 - 15 + 173 ^ (0x71 ^ 0x36) << " ".length();
		TimedMessage.constants[94] = (0x51 ^ 0x76) << " ".length();
		TimedMessage.constants[95] = 0x4F ^ 0x24;
		TimedMessage.constants[96] = 0x61 ^ 0x12;
		TimedMessage.constants[97] = 0xC5 ^ 0x94;
		TimedMessage.constants[98] = 0xDD ^ 0xAA;
		TimedMessage.constants[99] = 0x1D ^ 0x24;
		TimedMessage.constants[100] = (84 + 112 - 48 + 35 ^ (0x3F ^ 0x18) << (" ".length() << " ".length())) << " ".length();
		TimedMessage.constants[101] = 0x7D ^ 0x7A ^ (0x33 ^ 0xC) << " ".length();
		TimedMessage.constants[102] = " ".length() << (" ".length() << " ".length()) ^ (0xDF ^ 0x8E);
		TimedMessage.constants[103] = (0x4A ^ 0x77 ^ (0x60 ^ 0x65) << "   ".length()) << (" ".length() << " ".length());
		TimedMessage.constants[104] = (0x47 ^ 0x72) << " ".length();
		TimedMessage.constants[105] = (0xA0 ^ 0xBD) << (" ".length() << " ".length());
		TimedMessage.constants[106] = 0xF7 ^ 0xB0;
		TimedMessage.constants[107] = ((0x7 ^ 0x54) << " ".length() ^ 110 + 3 - -54 + 20) << " ".length();
		TimedMessage.constants[108] = "   ".length() << " ".length() ^ (0x9 ^ 0x34);
		TimedMessage.constants[109] = (0x4B ^ 0x54) << " ".length();
		TimedMessage.constants[110] = 0x91 ^ 0xAE;
		TimedMessage.constants[111] = " ".length() << ("   ".length() << " ".length());
		TimedMessage.constants[112] = (0x3B ^ 0x7C ^ (0x50 ^ 0x7B) << " ".length()) << (" ".length() << " ".length());
		TimedMessage.constants[113] = ((0x4B ^ 0x5C) << (" ".length() << " ".length()) ^ 55 + 51 - 40 + 61) << " ".length();
		TimedMessage.constants[114] = (0x8E ^ 0xAB) << " ".length();
		TimedMessage.constants[115] = 0x6A ^ 0x21;
		TimedMessage.constants[116] = (0x52 ^ 0x41) << (" ".length() << " ".length());
		TimedMessage.constants[117] = (0xF3 ^ 0xC4) << " ".length();
		TimedMessage.constants[118] = 0xD6 ^ 0xB7 ^ (0xB2 ^ 0xB5) << "   ".length();
		TimedMessage.constants[119] = 40 + 29 - 9 + 99 ^ (0x4F ^ 0x7E) << (" ".length() << " ".length());
		TimedMessage.constants[120] = ((0x3 ^ 0x50) << " ".length() ^ 84 + 171 - 151 + 73) << (" ".length() << " ".length());
		TimedMessage.constants[121] = 0x5 ^ 0x22 ^ (0x7D ^ 0x40) << " ".length();
		TimedMessage.constants[122] = (0xAD ^ 0x82) << " ".length();
		TimedMessage.constants[123] = 0xF2 ^ 0x87 ^ (0x46 ^ 0x53) << " ".length();
		TimedMessage.constants[124] = "   ".length() << (0x31 ^ 0x34);
	}

	/**
	 * Small comparison helpers used in place of inline operators; each returns exactly the result
	 * of the single operator it wraps.
	 */
	private static boolean intsEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean intLessThan(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}

	private static boolean isNegative(final int n) {
		return n < 0;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static boolean intsDiffer(final int n, final int n2) {
		return n != n2;
	}

	/**
	 * Three-way comparison of two longs: -1 when n < n2, 0 when equal, 1 otherwise. Example:
	 * compareTimes(60001, 60000) returns 1.
	 */
	private static int compareTimes(final long n, final long n2) {
		return (n < n2) ? (-1) : ((n == n2) ? 0 : 1);
	}

	/**
	 * Same three-way result as compareTimes; updateVisibility uses it against 0 to test whether a
	 * deadline has passed.
	 */
	private static int compareMillis(final long n, final long n2) {
		return (n < n2) ? (-1) : ((n == n2) ? 0 : 1);
	}

	/**
	 * Resets all shared state: the loop flags become false, and messages and constants become
	 * null. Until cinitclone runs again, any method that reads constants throws
	 * NullPointerException.
	 */
	public static void clears() {
		TimedMessage.running = false;
		TimedMessage.authenticated = false;
		TimedMessage.messages = null;
		TimedMessage.reconnecting = false;
		TimedMessage.constants = null;
	}

	static {
		// Registration with Static runs first, then cinitclone, so the constants table and the
		// messages list exist as soon as class initialization finishes.
		Static.regClass(61);
		cinitclone();
	}
}
