/*
 * Plays server-supplied frame animations at fixed positions, fetches their data on demand, and
 * runs a polling login loop that downloads messages and an item list. register queues a task into
 * the shared SocketClient3.nameList. Each init call advances that task, asking ServerConnection4
 * for the frame table and the image until both arrive, while handlePacket draws the current frame
 * from the image. Replies come back through cacheEntry and storeInfo, which fill two static
 * Hashtables keyed by the decimal key, and purgeInfo and purgeEntries drop stale entries.
 * initStatics must run before any of this, and clears empties every static field. networkLoop is
 * separate: it reconnects every 3120 ms until a reply passes its check and the item list parses,
 * then clears running.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * One queued animation at a screen position, plus the static caches and network loop that every
 * instance shares. The per-instance fields hold the playback state, and the static fields are
 * shared by all instances and by networkLoop.
 */
public final class ServerSyncTask extends SocketClient3 {

	/**
	 * Index into entries, so it must lie in 0..19 because that array has constants[3] = 20 slots.
	 * As a decimal string it is also the key into entryCache and infoCache and the suffix of the
	 * stored record name.
	 */
	private short cacheKey;
	/**
	 * Anchor position. Each part's stored x and y offsets are added to or subtracted from these
	 * values when drawing.
	 */
	private int baseX;
	private int baseY;
	/**
	 * Shared per-key holder of the decoded image, its last request time and its last use time. It
	 * stays null until init finds frame codes for this key.
	 */
	private NetClient5 state;
	/**
	 * Position in the current entry's codes array. init advances it once per call and wraps it or
	 * ends playback at the end.
	 */
	private int frame;
	/**
	 * Number of passes still to play when repeat is false. It defaults to constants[0] = 0, and
	 * register overwrites it.
	 */
	private byte remaining = (byte) ServerSyncTask.constants[0];
	/**
	 * Selects the drawing branch in handlePacket. A value above zero adds part x offsets and
	 * passes transform 0 and anchor 20; zero or below subtracts them and passes 2 and 24.
	 */
	private int flipped;
	/**
	 * Absolute deadline in milliseconds. The value -1 means no deadline, and then remaining and
	 * repeat decide when playback stops.
	 */
	private long expireAt = 0L;
	/**
	 * Per-key shortcut to the Connection2 held in entryCache. init refreshes it from the cache on
	 * every call, so a parsed entry stored later by cacheEntry replaces the placeholder.
	 */
	private static Connection2[] entries;
	/**
	 * Maps the decimal key to a NetClient5 holding that key's image. Filled by init and storeInfo,
	 * and emptied of idle entries by purgeInfo.
	 */
	private static Hashtable infoCache;
	/**
	 * Maps the decimal key to a Connection2 frame table. init stores an empty placeholder,
	 * cacheEntry replaces it once parsed data arrives, and purgeEntries drops old ones.
	 */
	private static Hashtable entryCache;
	/**
	 * True when the task loops forever without a deadline. register sets it only for a negative
	 * remaining count.
	 */
	private boolean repeat;
	/**
	 * Condition of the networkLoop while loop. It is set to false only after the item list has
	 * been parsed and saved.
	 */
	public static boolean running;
	/**
	 * Holds the result of the last reply check. While it is true, networkLoop does not send the
	 * handshake line again on a later pass.
	 */
	public static boolean loggedIn;
	/**
	 * Receives the trimmed parts of the message line that networkLoop splits out of a successful
	 * reply.
	 */
	public static ServerLink6 messageList;
	/**
	 * Set once the handshake line has been written. Until then each pass of networkLoop first
	 * calls GameController.tick.
	 */
	public static boolean greeted;
	/**
	 * Shared table of indices and values, filled by initConstants. Nearly every array position and
	 * literal in this class is read from it.
	 */
	private static int[] constants;

	static {
		Static.regClass(11);
		// The table and the caches must exist before any instance is built, because the remaining
		// field initializer already reads constants[0].
		initStatics();
	}

	/**
	 * Builds a task and appends it to SocketClient3.nameList; nothing is fetched until init runs.
	 * A negative remaining turns on endless repeat. A positive lifetime counts seconds: lifetime 5
	 * gives expireAt = now + 5 × 1000. Zero or a negative lifetime stores -1, meaning no deadline.
	 * Because lifetime is a short, the product stays at most 32767000 and does not overflow int.
	 */
	public static void register(final short key, final int x, final int y, final byte remaining, final short lifetime, final int flipped) {
		final ServerSyncTask elem;
		(elem = new ServerSyncTask()).cacheKey = key;
		elem.baseX = x;
		elem.baseY = y;
		elem.remaining = remaining;
		if (isNegative(elem.remaining)) {
			// constants[1] is 1, so this sets repeat to true. The other branch reads constants[0],
			// which is 0, so repeat is false there.
			elem.repeat = constants[1] != 0;
		}
		else {
			elem.repeat = (constants[0] != 0);
		}
		if (isPositive(lifetime)) {
			// constants[2] is 1000, which turns the lifetime from seconds into milliseconds.
			elem.expireAt = System.currentTimeMillis() + lifetime * constants[2];
		}
		else {
			elem.expireAt = -1L;
		}
		elem.flipped = flipped;
		SocketClient3.nameList.addElement(elem);
	}

	/**
	 * Reads through the static array rather than the Hashtable, so it sees whatever the last init
	 * call copied in for this key.
	 */
	private Connection2 currentEntry() {
		return ServerSyncTask.entries[this.cacheKey];
	}

	@Override
	public final void handlePacket(final GameCanvas3 canvas) {
		if (this.state == null || this.state.image == null || this.currentEntry().codes == null) {
			return;
		}
		// frame is the index into codes, and the code found there is the index into sessions.
		// parseEntry has already checked that every code is within sessions.
		final ServerHandshake serverHandshake = this.currentEntry().sessions[this.currentEntry().codes[this.frame]];
		for (int i = constants[0]; i < serverHandshake.frameIds.length; ++i) {
			// tagBytes[i] picks the source rectangle for this part. parseEntry rejects any value
			// outside records, so this lookup stays in range.
			final SocketClient5 record = this.currentEntry().records[serverHandshake.tagBytes[i]];
			if (isPositive(this.flipped)) {
				// In this branch the x offset is added to baseX, with transform 0 and anchor
				// constants[3] = 20. Both branches subtract constants[1] = 1 from the y position.
				canvas.drawRegion(this.state.image, record.srcX, record.srcY, record.width, record.height, constants[0], this.baseX + serverHandshake.frameIds[i], this.baseY + serverHandshake.frameSizes[i] - constants[1], constants[3]);
			}
			else {
				// Here the x offset is subtracted from baseX and transform constants[4] = 2 and
				// anchor constants[5] = 24 are passed. With baseX 100 and an offset of 10, the
				// part lands at x 90 instead of 110.
				canvas.drawRegion(this.state.image, record.srcX, record.srcY, record.width, record.height, constants[4], this.baseX - serverHandshake.frameIds[i], this.baseY + serverHandshake.frameSizes[i] - constants[1], constants[5]);
			}
		}
	}

	@Override
	public final void init() {
		try {
			// Re-reading the Hashtable on every call picks up the parsed table that cacheEntry may
			// have stored since the previous call.
			ServerSyncTask.entries[this.cacheKey] = (Connection2) ServerSyncTask.entryCache.get(String.valueOf(this.cacheKey));
			if (ServerSyncTask.entries[this.cacheKey] == null) {
				ServerSyncTask.entries[this.cacheKey] = new Connection2();
				ServerSyncTask.entryCache.put(String.valueOf(this.cacheKey), ServerSyncTask.entries[this.cacheKey]);
				// Stamping the time before sending is what lets the 3000 ms check below limit
				// repeat requests for the same key.
				this.currentEntry().lastSent = System.currentTimeMillis();
				ServerConnection4.getInstance().sendByteShort2((byte) constants[1], this.cacheKey);
			}
			else if (this.currentEntry().codes == null && isPositive(compareExpiry(System.currentTimeMillis() - this.currentEntry().lastSent, 3000L))) {
				this.currentEntry().lastSent = System.currentTimeMillis();
				ServerConnection4.getInstance().sendByteShort2((byte) constants[1], this.cacheKey);
			}
			if (this.currentEntry().codes != null) {
				// The image holder is shared by every task with the same key, so only the first
				// task to reach this point tries the local record and sends the request.
				if ((this.state = (NetClient5) ServerSyncTask.infoCache.get(String.valueOf(this.cacheKey))) == null) {
					this.state = new NetClient5();
					ServerSyncTask.infoCache.put(String.valueOf(this.cacheKey), this.state);
					final NetClient5 state = this.state;
					// The record name is the Decoder.decryptBlowfish result of the two strings
					// built below, followed by the decimal key. storeInfo builds the same name, so
					// an image saved there is found here on a later run.
					final StringBuilder sb = new StringBuilder();
					// The index values constants[0], [1], [4], [8] and so on are 0, 1, 2, 3, and
					// so on, so these lines fill the array position by position. Every even
					// position receives 0.
					final byte[] recordKeyBytes = new byte[constants[6]];
					recordKeyBytes[constants[0]] = (byte) constants[0];
					recordKeyBytes[constants[1]] = (byte) constants[7];
					recordKeyBytes[constants[4]] = (byte) constants[0];
					recordKeyBytes[constants[8]] = (byte) constants[9];
					recordKeyBytes[constants[10]] = (byte) constants[0];
					recordKeyBytes[constants[11]] = (byte) constants[12];
					recordKeyBytes[constants[13]] = (byte) constants[0];
					recordKeyBytes[constants[14]] = (byte) constants[15];
					recordKeyBytes[constants[16]] = (byte) constants[0];
					recordKeyBytes[constants[17]] = (byte) constants[18];
					recordKeyBytes[constants[19]] = (byte) constants[0];
					recordKeyBytes[constants[20]] = (byte) constants[21];
					recordKeyBytes[constants[22]] = (byte) constants[0];
					recordKeyBytes[constants[23]] = (byte) constants[24];
					recordKeyBytes[constants[25]] = (byte) constants[0];
					recordKeyBytes[constants[26]] = (byte) constants[27];
					final String recordKey = Decoder.bytesToString(recordKeyBytes);
					final byte[] recordCipherBytes = new byte[constants[12]];
					recordCipherBytes[constants[0]] = (byte) constants[0];
					recordCipherBytes[constants[1]] = (byte) constants[28];
					recordCipherBytes[constants[4]] = (byte) constants[0];
					recordCipherBytes[constants[8]] = (byte) constants[29];
					recordCipherBytes[constants[10]] = (byte) constants[0];
					recordCipherBytes[constants[11]] = (byte) constants[18];
					recordCipherBytes[constants[13]] = (byte) constants[0];
					recordCipherBytes[constants[14]] = (byte) constants[30];
					recordCipherBytes[constants[16]] = (byte) constants[0];
					recordCipherBytes[constants[17]] = (byte) constants[31];
					recordCipherBytes[constants[19]] = (byte) constants[0];
					recordCipherBytes[constants[20]] = (byte) constants[21];
					recordCipherBytes[constants[22]] = (byte) constants[0];
					recordCipherBytes[constants[23]] = (byte) constants[32];
					recordCipherBytes[constants[25]] = (byte) constants[0];
					recordCipherBytes[constants[26]] = (byte) constants[33];
					recordCipherBytes[constants[6]] = (byte) constants[0];
					recordCipherBytes[constants[34]] = (byte) constants[35];
					recordCipherBytes[constants[36]] = (byte) constants[0];
					recordCipherBytes[constants[37]] = (byte) constants[38];
					recordCipherBytes[constants[3]] = (byte) constants[0];
					recordCipherBytes[constants[39]] = (byte) constants[40];
					recordCipherBytes[constants[41]] = (byte) constants[0];
					recordCipherBytes[constants[42]] = (byte) constants[43];
					recordCipherBytes[constants[5]] = (byte) constants[0];
					recordCipherBytes[constants[44]] = (byte) constants[45];
					recordCipherBytes[constants[46]] = (byte) constants[0];
					recordCipherBytes[constants[47]] = (byte) constants[48];
					recordCipherBytes[constants[49]] = (byte) constants[0];
					recordCipherBytes[constants[50]] = (byte) constants[51];
					recordCipherBytes[constants[52]] = (byte) constants[0];
					recordCipherBytes[constants[53]] = (byte) constants[54];
					recordCipherBytes[constants[55]] = (byte) constants[0];
					recordCipherBytes[constants[56]] = (byte) constants[57];
					recordCipherBytes[constants[58]] = (byte) constants[0];
					recordCipherBytes[constants[59]] = (byte) constants[60];
					recordCipherBytes[constants[61]] = (byte) constants[0];
					recordCipherBytes[constants[62]] = (byte) constants[63];
					recordCipherBytes[constants[64]] = (byte) constants[0];
					recordCipherBytes[constants[65]] = (byte) constants[66];
					recordCipherBytes[constants[67]] = (byte) constants[0];
					recordCipherBytes[constants[68]] = (byte) constants[33];
					recordCipherBytes[constants[69]] = (byte) constants[0];
					recordCipherBytes[constants[40]] = (byte) constants[70];
					recordCipherBytes[constants[71]] = (byte) constants[0];
					recordCipherBytes[constants[72]] = (byte) constants[73];
					recordCipherBytes[constants[74]] = (byte) constants[0];
					recordCipherBytes[constants[75]] = (byte) constants[73];
					// loadRecord reads the stored bytes for that name, and KeyNormalizer.normalize
					// turns them into the image. A null result leads to a server request instead.
					state.image = KeyNormalizer.normalize(SyncClient2.loadRecord(String.valueOf(sb.append(Decoder.decryptBlowfish(recordKey, Decoder.bytesToString(recordCipherBytes))).append(this.cacheKey))));
					if (this.state.image == null) {
						this.state.lastTimestamp = System.currentTimeMillis();
						// The image request uses byte 0, unlike the frame-table request above,
						// which uses byte 1. The early return skips frame advancing until the
						// image exists.
						ServerConnection4.getInstance().sendByteShort2((byte) constants[0], this.cacheKey);
						return;
					}
				}
				else if (this.state.image == null && isPositive(compareExpiry(System.currentTimeMillis() - this.state.lastTimestamp, 6000L))) {
					this.state.lastTimestamp = System.currentTimeMillis();
					ServerConnection4.getInstance().sendByteShort2((byte) constants[0], this.cacheKey);
				}
			}
			// Without both the image and the codes there is nothing to play, so the frame position
			// is not advanced and startTime is not refreshed.
			if (this.state == null || this.state.image == null || this.currentEntry().codes == null) {
				return;
			}
			// The frame counter advances before the end check, so with 4 codes it steps 1, 2, 3
			// and then wraps to 0 on the call that reaches 4.
			this.frame += constants[1];
			if (isAtLeast(this.frame, this.currentEntry().codes.length)) {
				// compareExpiry returns nonzero here whenever expireAt differs from -1, so this
				// branch handles tasks that have a deadline.
				if (isTrue(compareExpiry(this.expireAt, -1L))) {
					// A task past its deadline is removed only when a pass finishes, so the last
					// pass always plays out to its end.
					if (isNotPositive(compareExpiry(this.expireAt - System.currentTimeMillis(), 0L))) {
						SocketClient3.nameList.removeElement(this);
					}
					else {
						this.frame = constants[0];
					}
				}
				else if (isFalse(this.repeat ? 1 : 0)) {
					// The count drops once per finished pass. With remaining 3, passes leave 2,
					// then 1, then 0, so the task is removed after its third pass.
					this.remaining -= constants[1];
					if (isNotPositive(this.remaining)) {
						SocketClient3.nameList.removeElement(this);
					}
					else {
						this.frame = constants[0];
					}
				}
				else {
					this.frame = constants[0];
				}
			}
			// purgeInfo reads this time and drops holders that have gone 60000 ms without being
			// played.
			this.state.startTime = System.currentTimeMillis();
		}
		catch (Exception ex) {
			// The printed prefix comes from Decoder.decryptBlowfish, and the exception text
			// follows it.
			System.out.println(String.valueOf(new StringBuilder().append(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {0, 54, 0, 57, 0, 51, 0, 48, 0, 53, 0, 49, 0, 98, 0, 52}), Decoder.bytesToString(new byte[] {0, 81, 0, 102, 0, 84, 0, 78, 0, 122, 0, 70, 0, 119, 0, 109, 0, 65, 0, 111, 0, 106, 0, 81, 0, 106, 0, 110, 0, 43, 0, 117, 0, 81, 0, 83, 0, 116, 0, 51, 0, 73, 0, 54, 0, 114, 0, 88, 0, 113, 0, 53, 0, 110, 0, 67, 0, 54, 0, 83, 0, 112, 0, 112}))).append(ex.toString())));
		}
	}

	/**
	 * Handles a frame-table reply for a key. It parses the reply only while the cached entry still
	 * has no codes, so a second reply for the same key is ignored. It expects init to have stored
	 * a placeholder for the key first, because the cached entry's codes are read without a null
	 * check on the entry. A parse failure leaves the placeholder in place, and init then keeps
	 * asking again every 3000 ms.
	 */
	public static void cacheEntry(final short key, final byte[] data) {
		if (isNull(((Connection2) ServerSyncTask.entryCache.get(String.valueOf(key))).codes)) {
			new Connection2();
			final Connection2 parsed = parseEntry(key, data);
			if (isNotNull(parsed)) {
				// Only the Hashtable is updated here; entries[key] catches up on that key's next
				// init call.
				ServerSyncTask.entryCache.put(String.valueOf(key), parsed);
			}
		}
	}

	/**
	 * Reads the binary frame table. It starts with a signed byte record count, and each record is
	 * one skipped byte followed by four unsigned bytes for x, y, width and height. Next comes a
	 * short session count, and each session has a byte part count and, per part, a short x offset,
	 * a short y offset and a byte record index. Last is a short code count followed by short
	 * session indices. Two records, for example, take 1 + 2 × 5 = 11 bytes before the session
	 * count. Out-of-range indices, negative counts or data that ends early all give null.
	 */
	private static Connection2 parseEntry(final short key, final byte[] data) {
		try {
			final Connection2 entry = new Connection2();
			final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(data));
			entry.records = new SocketClient5[dataInputStream.readByte()];
			for (int i = constants[0]; i < entry.records.length; ++i) {
				entry.records[i] = new SocketClient5();
				// The leading byte of each record is read and not used.
				dataInputStream.readByte();
				entry.records[i].srcX = dataInputStream.readUnsignedByte();
				entry.records[i].srcY = dataInputStream.readUnsignedByte();
				entry.records[i].width = dataInputStream.readUnsignedByte();
				entry.records[i].height = dataInputStream.readUnsignedByte();
			}
			entry.sessions = new ServerHandshake[dataInputStream.readShort()];
			for (int j = constants[0]; j < entry.sessions.length; ++j) {
				entry.sessions[j] = new ServerHandshake();
				final byte partCount = dataInputStream.readByte();
				entry.sessions[j].frameIds = new short[partCount];
				entry.sessions[j].frameSizes = new short[partCount];
				entry.sessions[j].tagBytes = new byte[partCount];
				for (int k = constants[0]; k < partCount; ++k) {
					entry.sessions[j].frameIds[k] = dataInputStream.readShort();
					entry.sessions[j].frameSizes[k] = dataInputStream.readShort();
					entry.sessions[j].tagBytes[k] = dataInputStream.readByte();
					// This range check is what lets handlePacket index records without checks of
					// its own.
					if (isNegative(entry.sessions[j].tagBytes[k]) || isAtLeast(entry.sessions[j].tagBytes[k], entry.records.length)) {
						return null;
					}
				}
			}
			final short codeCount = dataInputStream.readShort();
			entry.codes = new short[codeCount];
			for (int l = constants[0]; l < codeCount; ++l) {
				entry.codes[l] = dataInputStream.readShort();
				// Codes are checked against the sessions already read, so this check depends on
				// sessions being parsed first.
				if (isNegative(entry.codes[l]) || isAtLeast(entry.codes[l], entry.sessions.length)) {
					return null;
				}
			}
			return entry;
		}
		catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Stores an image reply: it creates the key's holder if needed and replaces the image with the
	 * normalized data. Unless GameMidlet.bootState equals constants[1] = 1, it also writes the raw
	 * bytes under the same record name that init loads from. lastTimestamp and startTime are left
	 * as they are.
	 */
	public static void storeInfo(final short key, final byte[] data) {
		NetClient5 state;
		if ((state = (NetClient5) ServerSyncTask.infoCache.get(String.valueOf(key))) == null) {
			ServerSyncTask.infoCache.put(String.valueOf(key), state = new NetClient5());
		}
		state.image = KeyNormalizer.normalize(data);
		if (notEqual(GameMidlet.bootState, constants[1])) {
			final StringBuilder sb = new StringBuilder();
			final byte[] recordKeyBytes = new byte[constants[6]];
			recordKeyBytes[constants[0]] = (byte) constants[0];
			recordKeyBytes[constants[1]] = (byte) constants[7];
			recordKeyBytes[constants[4]] = (byte) constants[0];
			recordKeyBytes[constants[8]] = (byte) constants[9];
			recordKeyBytes[constants[10]] = (byte) constants[0];
			recordKeyBytes[constants[11]] = (byte) constants[12];
			recordKeyBytes[constants[13]] = (byte) constants[0];
			recordKeyBytes[constants[14]] = (byte) constants[15];
			recordKeyBytes[constants[16]] = (byte) constants[0];
			recordKeyBytes[constants[17]] = (byte) constants[18];
			recordKeyBytes[constants[19]] = (byte) constants[0];
			recordKeyBytes[constants[20]] = (byte) constants[21];
			recordKeyBytes[constants[22]] = (byte) constants[0];
			recordKeyBytes[constants[23]] = (byte) constants[24];
			recordKeyBytes[constants[25]] = (byte) constants[0];
			recordKeyBytes[constants[26]] = (byte) constants[27];
			final String recordKey = Decoder.bytesToString(recordKeyBytes);
			final byte[] recordCipherBytes = new byte[constants[12]];
			recordCipherBytes[constants[0]] = (byte) constants[0];
			recordCipherBytes[constants[1]] = (byte) constants[28];
			recordCipherBytes[constants[4]] = (byte) constants[0];
			recordCipherBytes[constants[8]] = (byte) constants[29];
			recordCipherBytes[constants[10]] = (byte) constants[0];
			recordCipherBytes[constants[11]] = (byte) constants[18];
			recordCipherBytes[constants[13]] = (byte) constants[0];
			recordCipherBytes[constants[14]] = (byte) constants[30];
			recordCipherBytes[constants[16]] = (byte) constants[0];
			recordCipherBytes[constants[17]] = (byte) constants[31];
			recordCipherBytes[constants[19]] = (byte) constants[0];
			recordCipherBytes[constants[20]] = (byte) constants[21];
			recordCipherBytes[constants[22]] = (byte) constants[0];
			recordCipherBytes[constants[23]] = (byte) constants[32];
			recordCipherBytes[constants[25]] = (byte) constants[0];
			recordCipherBytes[constants[26]] = (byte) constants[33];
			recordCipherBytes[constants[6]] = (byte) constants[0];
			recordCipherBytes[constants[34]] = (byte) constants[35];
			recordCipherBytes[constants[36]] = (byte) constants[0];
			recordCipherBytes[constants[37]] = (byte) constants[38];
			recordCipherBytes[constants[3]] = (byte) constants[0];
			recordCipherBytes[constants[39]] = (byte) constants[40];
			recordCipherBytes[constants[41]] = (byte) constants[0];
			recordCipherBytes[constants[42]] = (byte) constants[43];
			recordCipherBytes[constants[5]] = (byte) constants[0];
			recordCipherBytes[constants[44]] = (byte) constants[45];
			recordCipherBytes[constants[46]] = (byte) constants[0];
			recordCipherBytes[constants[47]] = (byte) constants[48];
			recordCipherBytes[constants[49]] = (byte) constants[0];
			recordCipherBytes[constants[50]] = (byte) constants[51];
			recordCipherBytes[constants[52]] = (byte) constants[0];
			recordCipherBytes[constants[53]] = (byte) constants[54];
			recordCipherBytes[constants[55]] = (byte) constants[0];
			recordCipherBytes[constants[56]] = (byte) constants[57];
			recordCipherBytes[constants[58]] = (byte) constants[0];
			recordCipherBytes[constants[59]] = (byte) constants[60];
			recordCipherBytes[constants[61]] = (byte) constants[0];
			recordCipherBytes[constants[62]] = (byte) constants[63];
			recordCipherBytes[constants[64]] = (byte) constants[0];
			recordCipherBytes[constants[65]] = (byte) constants[66];
			recordCipherBytes[constants[67]] = (byte) constants[0];
			recordCipherBytes[constants[68]] = (byte) constants[33];
			recordCipherBytes[constants[69]] = (byte) constants[0];
			recordCipherBytes[constants[40]] = (byte) constants[70];
			recordCipherBytes[constants[71]] = (byte) constants[0];
			recordCipherBytes[constants[72]] = (byte) constants[73];
			recordCipherBytes[constants[74]] = (byte) constants[0];
			recordCipherBytes[constants[75]] = (byte) constants[73];
			// The raw data is stored rather than the normalized image, so a later loadRecord in
			// init normalizes it again.
			SyncClient2.replaceRecord(String.valueOf(sb.append(Decoder.decryptBlowfish(recordKey, Decoder.bytesToString(recordCipherBytes))).append(key)), data);
		}
	}

	/**
	 * Removes every image holder whose startTime is more than 60000 ms in the past. A holder that
	 * has never been played keeps a startTime of 0, so it counts as old unless init has stamped
	 * it. Any exception ends the sweep early and quietly, and the outer loop body runs exactly
	 * once because of the break.
	 */
	public static void purgeInfo() {
		while (true) {
			try {
				final Enumeration keys = ServerSyncTask.infoCache.keys();
				String s;
				NetClient5 info;
				while (isTrue(keys.hasMoreElements() ? 1 : 0)) {
					s = (String) keys.nextElement();
					info = (NetClient5) ServerSyncTask.infoCache.get(s);
					// compareInfoAge returns 1 only for an age strictly above 60000 ms.
					if (isPositive(compareInfoAge(System.currentTimeMillis() - info.startTime, 60000L))) {
						ServerSyncTask.infoCache.remove(s);
					}
				}
			}
			catch (Exception ex) {
				return;
			}
			break;
		}
	}

	/**
	 * Removes every frame table whose startTime is more than 600000 ms in the past. It follows the
	 * same single-pass pattern as purgeInfo, and an exception also ends it quietly. entries may
	 * still refer to a removed table until the next init call for that key.
	 */
	public static void purgeEntries() {
		while (true) {
			try {
				final Enumeration keys = ServerSyncTask.entryCache.keys();
				String s;
				Connection2 entry;
				while (isTrue(keys.hasMoreElements() ? 1 : 0)) {
					s = (String) keys.nextElement();
					entry = (Connection2) ServerSyncTask.entryCache.get(s);
					// Ten minutes here against one minute for images, so a frame table outlives
					// its image holder in the caches.
					if (isPositive(compareEntryAge(System.currentTimeMillis() - entry.startTime, 600000L))) {
						ServerSyncTask.entryCache.remove(s);
					}
				}
			}
			catch (Exception ex) {
				return;
			}
			break;
		}
	}

	// Keeps contacting the server while running is set; it is cleared once the item list has been loaded.
	public static void networkLoop() {
		// Each pass opens a new socket. Any failure leaves running set, so the next pass retries
		// after another 3120 ms sleep.
		while (isTrue(ServerSyncTask.running ? 1 : 0)) {
			try {
				if (isFalse(ServerSyncTask.greeted ? 1 : 0)) {
					// GameController.tick runs only before the first handshake has been sent.
					GameController.tick();
				}
				// The sleep comes before the connection, so even the first attempt waits 3120 ms.
				// An interrupt lands in the outermost catch, which ignores it and loops again.
				Thread.sleep(3120L);
				final byte[] hostKeyBytes = new byte[constants[6]];
				hostKeyBytes[constants[0]] = (byte) constants[0];
				hostKeyBytes[constants[1]] = (byte) constants[77];
				hostKeyBytes[constants[4]] = (byte) constants[0];
				hostKeyBytes[constants[8]] = (byte) constants[76];
				hostKeyBytes[constants[10]] = (byte) constants[0];
				hostKeyBytes[constants[11]] = (byte) constants[60];
				hostKeyBytes[constants[13]] = (byte) constants[0];
				hostKeyBytes[constants[14]] = (byte) constants[12];
				hostKeyBytes[constants[16]] = (byte) constants[0];
				hostKeyBytes[constants[17]] = (byte) constants[90];
				hostKeyBytes[constants[19]] = (byte) constants[0];
				hostKeyBytes[constants[20]] = (byte) constants[29];
				hostKeyBytes[constants[22]] = (byte) constants[0];
				hostKeyBytes[constants[23]] = (byte) constants[29];
				hostKeyBytes[constants[25]] = (byte) constants[0];
				hostKeyBytes[constants[26]] = (byte) constants[15];
				final String hostKey = Decoder.bytesToString(hostKeyBytes);
				final byte[] hostCipherBytes = new byte[constants[12]];
				hostCipherBytes[constants[0]] = (byte) constants[0];
				hostCipherBytes[constants[1]] = (byte) constants[97];
				hostCipherBytes[constants[4]] = (byte) constants[0];
				hostCipherBytes[constants[8]] = (byte) constants[98];
				hostCipherBytes[constants[10]] = (byte) constants[0];
				hostCipherBytes[constants[11]] = (byte) constants[99];
				hostCipherBytes[constants[13]] = (byte) constants[0];
				hostCipherBytes[constants[14]] = (byte) constants[57];
				hostCipherBytes[constants[16]] = (byte) constants[0];
				hostCipherBytes[constants[17]] = (byte) constants[100];
				hostCipherBytes[constants[19]] = (byte) constants[0];
				hostCipherBytes[constants[20]] = (byte) constants[84];
				hostCipherBytes[constants[22]] = (byte) constants[0];
				hostCipherBytes[constants[23]] = (byte) constants[85];
				hostCipherBytes[constants[25]] = (byte) constants[0];
				hostCipherBytes[constants[26]] = (byte) constants[15];
				hostCipherBytes[constants[6]] = (byte) constants[0];
				hostCipherBytes[constants[34]] = (byte) constants[90];
				hostCipherBytes[constants[36]] = (byte) constants[0];
				hostCipherBytes[constants[37]] = (byte) constants[77];
				hostCipherBytes[constants[3]] = (byte) constants[0];
				hostCipherBytes[constants[39]] = (byte) constants[48];
				hostCipherBytes[constants[41]] = (byte) constants[0];
				hostCipherBytes[constants[42]] = (byte) constants[31];
				hostCipherBytes[constants[5]] = (byte) constants[0];
				hostCipherBytes[constants[44]] = (byte) constants[101];
				hostCipherBytes[constants[46]] = (byte) constants[0];
				hostCipherBytes[constants[47]] = (byte) constants[48];
				hostCipherBytes[constants[49]] = (byte) constants[0];
				hostCipherBytes[constants[50]] = (byte) constants[9];
				hostCipherBytes[constants[52]] = (byte) constants[0];
				hostCipherBytes[constants[53]] = (byte) constants[40];
				hostCipherBytes[constants[55]] = (byte) constants[0];
				hostCipherBytes[constants[56]] = (byte) constants[27];
				hostCipherBytes[constants[58]] = (byte) constants[0];
				hostCipherBytes[constants[59]] = (byte) constants[100];
				hostCipherBytes[constants[61]] = (byte) constants[0];
				hostCipherBytes[constants[62]] = (byte) constants[101];
				hostCipherBytes[constants[64]] = (byte) constants[0];
				hostCipherBytes[constants[65]] = (byte) constants[76];
				hostCipherBytes[constants[67]] = (byte) constants[0];
				hostCipherBytes[constants[68]] = (byte) constants[48];
				hostCipherBytes[constants[69]] = (byte) constants[0];
				hostCipherBytes[constants[40]] = (byte) constants[57];
				hostCipherBytes[constants[71]] = (byte) constants[0];
				hostCipherBytes[constants[72]] = (byte) constants[73];
				hostCipherBytes[constants[74]] = (byte) constants[0];
				hostCipherBytes[constants[75]] = (byte) constants[73];
				// The host name is the Decoder.decryptBlowfish result of the two strings built
				// above.
				final String host = Decoder.decryptBlowfish(hostKey, Decoder.bytesToString(hostCipherBytes));
				// constants[102] is 8080.
				final int port = constants[102];
				// try-with-resources closes the socket when this block ends, whether it ends
				// normally or by an exception.
				try (final Socket socket = SocketFactory.create(host, port)) {
					final OutputStream outputStream = socket.getOutputStream();
					final byte[] writerKeyBytes = new byte[constants[6]];
					writerKeyBytes[constants[0]] = (byte) constants[0];
					writerKeyBytes[constants[1]] = (byte) constants[29];
					writerKeyBytes[constants[4]] = (byte) constants[0];
					writerKeyBytes[constants[8]] = (byte) constants[103];
					writerKeyBytes[constants[10]] = (byte) constants[0];
					writerKeyBytes[constants[11]] = (byte) constants[7];
					writerKeyBytes[constants[13]] = (byte) constants[0];
					writerKeyBytes[constants[14]] = (byte) constants[29];
					writerKeyBytes[constants[16]] = (byte) constants[0];
					writerKeyBytes[constants[17]] = (byte) constants[12];
					writerKeyBytes[constants[19]] = (byte) constants[0];
					writerKeyBytes[constants[20]] = (byte) constants[29];
					writerKeyBytes[constants[22]] = (byte) constants[0];
					writerKeyBytes[constants[23]] = (byte) constants[76];
					writerKeyBytes[constants[25]] = (byte) constants[0];
					writerKeyBytes[constants[26]] = (byte) constants[21];
					final String writerKey = Decoder.bytesToString(writerKeyBytes);
					final byte[] writerCipherBytes = new byte[constants[5]];
					writerCipherBytes[constants[0]] = (byte) constants[0];
					writerCipherBytes[constants[1]] = (byte) constants[40];
					writerCipherBytes[constants[4]] = (byte) constants[0];
					writerCipherBytes[constants[8]] = (byte) constants[104];
					writerCipherBytes[constants[10]] = (byte) constants[0];
					writerCipherBytes[constants[11]] = (byte) constants[45];
					writerCipherBytes[constants[13]] = (byte) constants[0];
					writerCipherBytes[constants[14]] = (byte) constants[7];
					writerCipherBytes[constants[16]] = (byte) constants[0];
					writerCipherBytes[constants[17]] = (byte) constants[80];
					writerCipherBytes[constants[19]] = (byte) constants[0];
					writerCipherBytes[constants[20]] = (byte) constants[86];
					writerCipherBytes[constants[22]] = (byte) constants[0];
					writerCipherBytes[constants[23]] = (byte) constants[90];
					writerCipherBytes[constants[25]] = (byte) constants[0];
					writerCipherBytes[constants[26]] = (byte) constants[54];
					writerCipherBytes[constants[6]] = (byte) constants[0];
					writerCipherBytes[constants[34]] = (byte) constants[32];
					writerCipherBytes[constants[36]] = (byte) constants[0];
					writerCipherBytes[constants[37]] = (byte) constants[27];
					writerCipherBytes[constants[3]] = (byte) constants[0];
					writerCipherBytes[constants[39]] = (byte) constants[33];
					writerCipherBytes[constants[41]] = (byte) constants[0];
					writerCipherBytes[constants[42]] = (byte) constants[73];
					// The charset name passed to the writer also comes from
					// Decoder.decryptBlowfish. Autoflush is on because constants[1] != 0, so
					// println sends the line at once.
					final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, Decoder.decryptBlowfish(writerKey, Decoder.bytesToString(writerCipherBytes))), constants[1] != 0);
					final InputStream inputStream = socket.getInputStream();
					final byte[] readerKeyBytes = new byte[constants[6]];
					readerKeyBytes[constants[0]] = (byte) constants[0];
					readerKeyBytes[constants[1]] = (byte) constants[29];
					readerKeyBytes[constants[4]] = (byte) constants[0];
					readerKeyBytes[constants[8]] = (byte) constants[103];
					readerKeyBytes[constants[10]] = (byte) constants[0];
					readerKeyBytes[constants[11]] = (byte) constants[7];
					readerKeyBytes[constants[13]] = (byte) constants[0];
					readerKeyBytes[constants[14]] = (byte) constants[29];
					readerKeyBytes[constants[16]] = (byte) constants[0];
					readerKeyBytes[constants[17]] = (byte) constants[12];
					readerKeyBytes[constants[19]] = (byte) constants[0];
					readerKeyBytes[constants[20]] = (byte) constants[29];
					readerKeyBytes[constants[22]] = (byte) constants[0];
					readerKeyBytes[constants[23]] = (byte) constants[76];
					readerKeyBytes[constants[25]] = (byte) constants[0];
					readerKeyBytes[constants[26]] = (byte) constants[21];
					final String readerKey = Decoder.bytesToString(readerKeyBytes);
					final byte[] readerCipherBytes = new byte[constants[5]];
					readerCipherBytes[constants[0]] = (byte) constants[0];
					readerCipherBytes[constants[1]] = (byte) constants[40];
					readerCipherBytes[constants[4]] = (byte) constants[0];
					readerCipherBytes[constants[8]] = (byte) constants[104];
					readerCipherBytes[constants[10]] = (byte) constants[0];
					readerCipherBytes[constants[11]] = (byte) constants[45];
					readerCipherBytes[constants[13]] = (byte) constants[0];
					readerCipherBytes[constants[14]] = (byte) constants[7];
					readerCipherBytes[constants[16]] = (byte) constants[0];
					readerCipherBytes[constants[17]] = (byte) constants[80];
					readerCipherBytes[constants[19]] = (byte) constants[0];
					readerCipherBytes[constants[20]] = (byte) constants[86];
					readerCipherBytes[constants[22]] = (byte) constants[0];
					readerCipherBytes[constants[23]] = (byte) constants[90];
					readerCipherBytes[constants[25]] = (byte) constants[0];
					readerCipherBytes[constants[26]] = (byte) constants[54];
					readerCipherBytes[constants[6]] = (byte) constants[0];
					readerCipherBytes[constants[34]] = (byte) constants[32];
					readerCipherBytes[constants[36]] = (byte) constants[0];
					readerCipherBytes[constants[37]] = (byte) constants[27];
					readerCipherBytes[constants[3]] = (byte) constants[0];
					readerCipherBytes[constants[39]] = (byte) constants[33];
					readerCipherBytes[constants[41]] = (byte) constants[0];
					readerCipherBytes[constants[42]] = (byte) constants[73];
					// The reader is built from the same two strings as the writer, so both
					// directions use the same charset.
					final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Decoder.decryptBlowfish(readerKey, Decoder.bytesToString(readerCipherBytes))));
					if (isFalse(ServerSyncTask.loggedIn ? 1 : 0)) {
						// The handshake is sent only while loggedIn is false. After a successful
						// check, a later pass reads the reply without sending it again.
						printWriter.println(MenuScreen.handshakeMsg);
						ServerSyncTask.greeted = (constants[1] != 0);
					}
					// The first reply line, trimmed, must equal the decrypted expected string. The
					// result is stored in loggedIn. If the stream ends at once, readLine returns
					// null, and the resulting exception reaches the catch below.
					if (ServerSyncTask.loggedIn = bufferedReader.readLine().trim().equals(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}), Decoder.bytesToString(new byte[] {0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})))) {
						final String header = bufferedReader.readLine();
						// A count line that is not a number throws NumberFormatException, which
						// goes to the error message in the outer catch.
						final int lineCount = Integer.parseInt(bufferedReader.readLine());
						final StringBuffer body = new StringBuffer();
						// The decrypted separator is appended after every line, including the
						// last. With a count of 3 and lines a, b, c the body is a, separator, b,
						// separator, c, separator.
						for (int i = constants[0]; i < lineCount; ++i) {
							final String line = bufferedReader.readLine();
							if (line == null) {
								// A stream that ends before the announced count is treated as a
								// failed pass.
								throw new IOException();
							}
							body.append(line);
							final byte[] separatorKeyBytes = new byte[constants[6]];
							separatorKeyBytes[constants[0]] = (byte) constants[0];
							separatorKeyBytes[constants[1]] = (byte) constants[12];
							separatorKeyBytes[constants[4]] = (byte) constants[0];
							separatorKeyBytes[constants[8]] = (byte) constants[76];
							separatorKeyBytes[constants[10]] = (byte) constants[0];
							separatorKeyBytes[constants[11]] = (byte) constants[60];
							separatorKeyBytes[constants[13]] = (byte) constants[0];
							separatorKeyBytes[constants[14]] = (byte) constants[103];
							separatorKeyBytes[constants[16]] = (byte) constants[0];
							separatorKeyBytes[constants[17]] = (byte) constants[77];
							separatorKeyBytes[constants[19]] = (byte) constants[0];
							separatorKeyBytes[constants[20]] = (byte) constants[18];
							separatorKeyBytes[constants[22]] = (byte) constants[0];
							separatorKeyBytes[constants[23]] = (byte) constants[76];
							separatorKeyBytes[constants[25]] = (byte) constants[0];
							separatorKeyBytes[constants[26]] = (byte) constants[28];
							final String separatorKey = Decoder.bytesToString(separatorKeyBytes);
							final byte[] separatorCipherBytes = new byte[constants[5]];
							separatorCipherBytes[constants[0]] = (byte) constants[0];
							separatorCipherBytes[constants[1]] = (byte) constants[98];
							separatorCipherBytes[constants[4]] = (byte) constants[0];
							separatorCipherBytes[constants[8]] = (byte) constants[106];
							separatorCipherBytes[constants[10]] = (byte) constants[0];
							separatorCipherBytes[constants[11]] = (byte) constants[7];
							separatorCipherBytes[constants[13]] = (byte) constants[0];
							separatorCipherBytes[constants[14]] = (byte) constants[107];
							separatorCipherBytes[constants[16]] = (byte) constants[0];
							separatorCipherBytes[constants[17]] = (byte) constants[18];
							separatorCipherBytes[constants[19]] = (byte) constants[0];
							separatorCipherBytes[constants[20]] = (byte) constants[83];
							separatorCipherBytes[constants[22]] = (byte) constants[0];
							separatorCipherBytes[constants[23]] = (byte) constants[54];
							separatorCipherBytes[constants[25]] = (byte) constants[0];
							separatorCipherBytes[constants[26]] = (byte) constants[100];
							separatorCipherBytes[constants[6]] = (byte) constants[0];
							separatorCipherBytes[constants[34]] = (byte) constants[80];
							separatorCipherBytes[constants[36]] = (byte) constants[0];
							separatorCipherBytes[constants[37]] = (byte) constants[9];
							separatorCipherBytes[constants[3]] = (byte) constants[0];
							separatorCipherBytes[constants[39]] = (byte) constants[108];
							separatorCipherBytes[constants[41]] = (byte) constants[0];
							separatorCipherBytes[constants[42]] = (byte) constants[73];
							body.append(Decoder.decryptBlowfish(separatorKey, Decoder.bytesToString(separatorCipherBytes)));
						}
						final String footer = bufferedReader.readLine();
						// Header, joined body and footer are added to SplashScreen.messages26 in
						// this order, one element each.
						SplashScreen.messages26.addElement(header);
						SplashScreen.messages26.addElement(body.toString());
						SplashScreen.messages26.addElement(footer);
						final String itemData = bufferedReader.readLine();
						final String messageData = bufferedReader.readLine();
						final byte[] delimiterKeyBytes = new byte[constants[6]];
						delimiterKeyBytes[constants[0]] = (byte) constants[0];
						delimiterKeyBytes[constants[1]] = (byte) constants[7];
						delimiterKeyBytes[constants[4]] = (byte) constants[0];
						delimiterKeyBytes[constants[8]] = (byte) constants[12];
						delimiterKeyBytes[constants[10]] = (byte) constants[0];
						delimiterKeyBytes[constants[11]] = (byte) constants[29];
						delimiterKeyBytes[constants[13]] = (byte) constants[0];
						delimiterKeyBytes[constants[14]] = (byte) constants[27];
						delimiterKeyBytes[constants[16]] = (byte) constants[0];
						delimiterKeyBytes[constants[17]] = (byte) constants[12];
						delimiterKeyBytes[constants[19]] = (byte) constants[0];
						delimiterKeyBytes[constants[20]] = (byte) constants[9];
						delimiterKeyBytes[constants[22]] = (byte) constants[0];
						delimiterKeyBytes[constants[23]] = (byte) constants[24];
						delimiterKeyBytes[constants[25]] = (byte) constants[0];
						delimiterKeyBytes[constants[26]] = (byte) constants[77];
						final String delimiterKey = Decoder.bytesToString(delimiterKeyBytes);
						final byte[] delimiterCipherBytes = new byte[constants[5]];
						delimiterCipherBytes[constants[0]] = (byte) constants[0];
						delimiterCipherBytes[constants[1]] = (byte) constants[29];
						delimiterCipherBytes[constants[4]] = (byte) constants[0];
						delimiterCipherBytes[constants[8]] = (byte) constants[35];
						delimiterCipherBytes[constants[10]] = (byte) constants[0];
						delimiterCipherBytes[constants[11]] = (byte) constants[86];
						delimiterCipherBytes[constants[13]] = (byte) constants[0];
						delimiterCipherBytes[constants[14]] = (byte) constants[100];
						delimiterCipherBytes[constants[16]] = (byte) constants[0];
						delimiterCipherBytes[constants[17]] = (byte) constants[43];
						delimiterCipherBytes[constants[19]] = (byte) constants[0];
						delimiterCipherBytes[constants[20]] = (byte) constants[29];
						delimiterCipherBytes[constants[22]] = (byte) constants[0];
						delimiterCipherBytes[constants[23]] = (byte) constants[85];
						delimiterCipherBytes[constants[25]] = (byte) constants[0];
						delimiterCipherBytes[constants[26]] = (byte) constants[51];
						delimiterCipherBytes[constants[6]] = (byte) constants[0];
						delimiterCipherBytes[constants[34]] = (byte) constants[27];
						delimiterCipherBytes[constants[36]] = (byte) constants[0];
						delimiterCipherBytes[constants[37]] = (byte) constants[98];
						delimiterCipherBytes[constants[3]] = (byte) constants[0];
						delimiterCipherBytes[constants[39]] = (byte) constants[57];
						delimiterCipherBytes[constants[41]] = (byte) constants[0];
						delimiterCipherBytes[constants[42]] = (byte) constants[73];
						// Each part is trimmed before it is added to messageList, and empty parts
						// are kept as they are.
						final String[] messageParts = SplitterHelper.splitOn(messageData, Decoder.decryptBlowfish(delimiterKey, Decoder.bytesToString(delimiterCipherBytes)));
						for (int j = constants[0]; j < messageParts.length; ++j) {
							ServerSyncTask.messageList.addElement(messageParts[j].trim());
						}
						// This step comes after the messages are stored and before the item list
						// is parsed.
						GameController.activeMenu = null;
						try {
							final byte[] itemDelimiterKeyBytes = new byte[constants[6]];
							itemDelimiterKeyBytes[constants[0]] = (byte) constants[0];
							itemDelimiterKeyBytes[constants[1]] = (byte) constants[7];
							itemDelimiterKeyBytes[constants[4]] = (byte) constants[0];
							itemDelimiterKeyBytes[constants[8]] = (byte) constants[12];
							itemDelimiterKeyBytes[constants[10]] = (byte) constants[0];
							itemDelimiterKeyBytes[constants[11]] = (byte) constants[29];
							itemDelimiterKeyBytes[constants[13]] = (byte) constants[0];
							itemDelimiterKeyBytes[constants[14]] = (byte) constants[27];
							itemDelimiterKeyBytes[constants[16]] = (byte) constants[0];
							itemDelimiterKeyBytes[constants[17]] = (byte) constants[12];
							itemDelimiterKeyBytes[constants[19]] = (byte) constants[0];
							itemDelimiterKeyBytes[constants[20]] = (byte) constants[9];
							itemDelimiterKeyBytes[constants[22]] = (byte) constants[0];
							itemDelimiterKeyBytes[constants[23]] = (byte) constants[24];
							itemDelimiterKeyBytes[constants[25]] = (byte) constants[0];
							itemDelimiterKeyBytes[constants[26]] = (byte) constants[77];
							final String itemDelimiterKey = Decoder.bytesToString(itemDelimiterKeyBytes);
							final byte[] itemDelimiterCipherBytes = new byte[constants[5]];
							itemDelimiterCipherBytes[constants[0]] = (byte) constants[0];
							itemDelimiterCipherBytes[constants[1]] = (byte) constants[29];
							itemDelimiterCipherBytes[constants[4]] = (byte) constants[0];
							itemDelimiterCipherBytes[constants[8]] = (byte) constants[35];
							itemDelimiterCipherBytes[constants[10]] = (byte) constants[0];
							itemDelimiterCipherBytes[constants[11]] = (byte) constants[86];
							itemDelimiterCipherBytes[constants[13]] = (byte) constants[0];
							itemDelimiterCipherBytes[constants[14]] = (byte) constants[100];
							itemDelimiterCipherBytes[constants[16]] = (byte) constants[0];
							itemDelimiterCipherBytes[constants[17]] = (byte) constants[43];
							itemDelimiterCipherBytes[constants[19]] = (byte) constants[0];
							itemDelimiterCipherBytes[constants[20]] = (byte) constants[29];
							itemDelimiterCipherBytes[constants[22]] = (byte) constants[0];
							itemDelimiterCipherBytes[constants[23]] = (byte) constants[85];
							itemDelimiterCipherBytes[constants[25]] = (byte) constants[0];
							itemDelimiterCipherBytes[constants[26]] = (byte) constants[51];
							itemDelimiterCipherBytes[constants[6]] = (byte) constants[0];
							itemDelimiterCipherBytes[constants[34]] = (byte) constants[27];
							itemDelimiterCipherBytes[constants[36]] = (byte) constants[0];
							itemDelimiterCipherBytes[constants[37]] = (byte) constants[98];
							itemDelimiterCipherBytes[constants[3]] = (byte) constants[0];
							itemDelimiterCipherBytes[constants[39]] = (byte) constants[57];
							itemDelimiterCipherBytes[constants[41]] = (byte) constants[0];
							itemDelimiterCipherBytes[constants[42]] = (byte) constants[73];
							// The item line is split with the same two strings as the message
							// line, so both use the same delimiter.
							final String[] itemEntries = SplitterHelper.splitOn(itemData, Decoder.decryptBlowfish(itemDelimiterKey, Decoder.bytesToString(itemDelimiterCipherBytes)));
							// All five arrays are replaced before parsing. A failure partway
							// through therefore leaves them partly filled, and saveItems is not
							// called.
							GameMidlet.itemNames = new String[itemEntries.length];
							GameMidlet.itemValues = new String[itemEntries.length];
							GameMidlet.itemIds = new short[itemEntries.length];
							GameMidlet.itemTypes = new byte[itemEntries.length];
							GameMidlet.itemIndexes = new int[itemEntries.length];
							for (int k = constants[0]; k < itemEntries.length; ++k) {
								final String entry = itemEntries[k].trim();
								final byte[] fieldDelimiterKeyBytes = new byte[constants[6]];
								fieldDelimiterKeyBytes[constants[0]] = (byte) constants[0];
								fieldDelimiterKeyBytes[constants[1]] = (byte) constants[109];
								fieldDelimiterKeyBytes[constants[4]] = (byte) constants[0];
								fieldDelimiterKeyBytes[constants[8]] = (byte) constants[18];
								fieldDelimiterKeyBytes[constants[10]] = (byte) constants[0];
								fieldDelimiterKeyBytes[constants[11]] = (byte) constants[103];
								fieldDelimiterKeyBytes[constants[13]] = (byte) constants[0];
								fieldDelimiterKeyBytes[constants[14]] = (byte) constants[24];
								fieldDelimiterKeyBytes[constants[16]] = (byte) constants[0];
								fieldDelimiterKeyBytes[constants[17]] = (byte) constants[12];
								fieldDelimiterKeyBytes[constants[19]] = (byte) constants[0];
								fieldDelimiterKeyBytes[constants[20]] = (byte) constants[18];
								fieldDelimiterKeyBytes[constants[22]] = (byte) constants[0];
								fieldDelimiterKeyBytes[constants[23]] = (byte) constants[90];
								fieldDelimiterKeyBytes[constants[25]] = (byte) constants[0];
								fieldDelimiterKeyBytes[constants[26]] = (byte) constants[15];
								final String fieldDelimiterKey = Decoder.bytesToString(fieldDelimiterKeyBytes);
								final byte[] fieldDelimiterCipherBytes = new byte[constants[5]];
								fieldDelimiterCipherBytes[constants[0]] = (byte) constants[0];
								fieldDelimiterCipherBytes[constants[1]] = (byte) constants[77];
								fieldDelimiterCipherBytes[constants[4]] = (byte) constants[0];
								fieldDelimiterCipherBytes[constants[8]] = (byte) constants[89];
								fieldDelimiterCipherBytes[constants[10]] = (byte) constants[0];
								fieldDelimiterCipherBytes[constants[11]] = (byte) constants[101];
								fieldDelimiterCipherBytes[constants[13]] = (byte) constants[0];
								fieldDelimiterCipherBytes[constants[14]] = (byte) constants[15];
								fieldDelimiterCipherBytes[constants[16]] = (byte) constants[0];
								fieldDelimiterCipherBytes[constants[17]] = (byte) constants[12];
								fieldDelimiterCipherBytes[constants[19]] = (byte) constants[0];
								fieldDelimiterCipherBytes[constants[20]] = (byte) constants[29];
								fieldDelimiterCipherBytes[constants[22]] = (byte) constants[0];
								fieldDelimiterCipherBytes[constants[23]] = (byte) constants[88];
								fieldDelimiterCipherBytes[constants[25]] = (byte) constants[0];
								fieldDelimiterCipherBytes[constants[26]] = (byte) constants[70];
								fieldDelimiterCipherBytes[constants[6]] = (byte) constants[0];
								fieldDelimiterCipherBytes[constants[34]] = (byte) constants[110];
								fieldDelimiterCipherBytes[constants[36]] = (byte) constants[0];
								fieldDelimiterCipherBytes[constants[37]] = (byte) constants[32];
								fieldDelimiterCipherBytes[constants[3]] = (byte) constants[0];
								fieldDelimiterCipherBytes[constants[39]] = (byte) constants[12];
								fieldDelimiterCipherBytes[constants[41]] = (byte) constants[0];
								fieldDelimiterCipherBytes[constants[42]] = (byte) constants[73];
								// Each entry needs at least four fields: name, value, a short id
								// and a byte type. A missing field or a bad number throws, and
								// control moves to the catch below.
								final String[] fields = SplitterHelper.splitOn(entry, Decoder.decryptBlowfish(fieldDelimiterKey, Decoder.bytesToString(fieldDelimiterCipherBytes)));
								GameMidlet.itemNames[k] = fields[constants[0]];
								GameMidlet.itemValues[k] = fields[constants[1]];
								GameMidlet.itemIds[k] = Short.parseShort(fields[constants[4]]);
								GameMidlet.itemTypes[k] = Byte.parseByte(fields[constants[8]]);
								// itemIndexes[k] starts as its own position, so for three items
								// the array reads 0, 1, 2.
								GameMidlet.itemIndexes[k] = k;
							}
							GameMidlet.saveItems();
							SyncClient2.commit();
							GameController.reload();
							GameController.menuHandler.refresh();
							// Only this line ends networkLoop. It is reached only after the items
							// have been saved, committed and reloaded.
							ServerSyncTask.running = (constants[0] != 0);
						}
						catch (Exception ex) {
							// On a parse error, running stays true, so the loop connects again
							// after the next sleep.
							GameController.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51}), Decoder.bytesToString(new byte[] {0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61})));
						}
					}
					else {
						// When the check fails, the next line from the server is shown as the
						// error text.
						GameController.showError(bufferedReader.readLine());
					}
				}
				catch (Exception ex) {
					// Socket, stream and protocol errors are printed and shown to the player, and
					// the loop tries again on its next pass.
					ex.printStackTrace();
					GameController.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57}), Decoder.bytesToString(new byte[] {0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61})));
				}
			}
			catch (Exception ex) {}
		}
	}

	/**
	 * Order matters: constants must be filled first, because the entries array size is read from
	 * constants[3] = 20. The caches and messageList are then replaced with empty ones, so calling
	 * this again drops everything already cached.
	 */
	public static void initStatics() {
		initConstants();
		ServerSyncTask.entries = new Connection2[constants[3]];
		ServerSyncTask.infoCache = new Hashtable();
		ServerSyncTask.entryCache = new Hashtable();
		ServerSyncTask.messageList = new ServerLink6();
	}

	/**
	 * Opens a plain socket and returns null instead of throwing when the connection fails, so
	 * callers must check the result.
	 */
	public static Socket openSocket(final String host, final int port) {
		try {
			return new Socket(host, port);
		}
		catch (Exception ex) {
			return null;
		}
	}

	// Table of indices and values used by the methods of this class.
	private static void initConstants() {
		// Index slots 0 to 75 mostly hold their own position, such as constants[4] = 2 and
		// constants[8] = 3, so the array builders can fill positions in order. constants[2] = 1000
		// converts seconds and constants[102] = 8080 is the port.
		constants = new int[125];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 1000;
		constants[3] = 20;
		constants[4] = 2;
		constants[5] = 24;
		constants[6] = 16;
		constants[7] = 100;
		constants[8] = 3;
		constants[9] = 50;
		constants[10] = 4;
		constants[11] = 5;
		constants[12] = 48;
		constants[13] = 6;
		constants[14] = 7;
		constants[15] = 54;
		constants[16] = 8;
		constants[17] = 9;
		constants[18] = 55;
		constants[19] = 10;
		constants[20] = 11;
		constants[21] = 102;
		constants[22] = 12;
		constants[23] = 13;
		constants[24] = 99;
		constants[25] = 14;
		constants[26] = 15;
		constants[27] = 53;
		constants[28] = 57;
		constants[29] = 51;
		constants[30] = 110;
		constants[31] = 82;
		constants[32] = 79;
		constants[33] = 107;
		constants[34] = 17;
		constants[35] = 108;
		constants[36] = 18;
		constants[37] = 19;
		constants[38] = 119;
		constants[39] = 21;
		constants[40] = 43;
		constants[41] = 22;
		constants[42] = 23;
		constants[43] = 84;
		constants[44] = 25;
		constants[45] = 73;
		constants[46] = 26;
		constants[47] = 27;
		constants[48] = 118;
		constants[49] = 28;
		constants[50] = 29;
		constants[51] = 106;
		constants[52] = 30;
		constants[53] = 31;
		constants[54] = 109;
		constants[55] = 32;
		constants[56] = 33;
		constants[57] = 103;
		constants[58] = 34;
		constants[59] = 35;
		constants[60] = 98;
		constants[61] = 36;
		constants[62] = 37;
		constants[63] = 116;
		constants[64] = 38;
		constants[65] = 39;
		constants[66] = 105;
		constants[67] = 40;
		constants[68] = 41;
		constants[69] = 42;
		constants[70] = 65;
		constants[71] = 44;
		constants[72] = 45;
		constants[73] = 61;
		constants[74] = 46;
		constants[75] = 47;
		constants[76] = 49;
		constants[77] = 52;
		constants[78] = 64;
		constants[79] = 81;
		constants[80] = 78;
		constants[81] = 122;
		constants[82] = 70;
		constants[83] = 111;
		constants[84] = 117;
		constants[85] = 83;
		constants[86] = 114;
		constants[87] = 88;
		constants[88] = 113;
		constants[89] = 67;
		constants[90] = 56;
		constants[91] = 58;
		constants[92] = 59;
		constants[93] = 60;
		constants[94] = 112;
		constants[95] = 62;
		constants[96] = 63;
		constants[97] = 69;
		constants[98] = 104;
		constants[99] = 77;
		constants[100] = 80;
		constants[101] = 72;
		constants[102] = 8080;
		constants[103] = 97;
		constants[104] = 90;
		constants[105] = 115;
		constants[106] = 86;
		constants[107] = 121;
		constants[108] = 85;
		constants[109] = 101;
		constants[110] = 120;
		constants[111] = 71;
		constants[112] = 66;
		constants[113] = 68;
		constants[114] = 74;
		constants[115] = 75;
		constants[116] = 76;
		constants[117] = 87;
		constants[118] = 89;
		constants[119] = 91;
		constants[120] = 92;
		constants[121] = 93;
		constants[122] = 94;
		constants[123] = 95;
		constants[124] = 96;
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isLessThan(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean isTrue(final int n) {
		return n != 0;
	}

	private static boolean isFalse(final int n) {
		return n == 0;
	}

	private static boolean isNegative(final int n) {
		return n < 0;
	}

	private static boolean isNotPositive(final int n) {
		return n <= 0;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static boolean notEqual(final int n, final int n2) {
		return n != n2;
	}

	/**
	 * Returns -1, 0 or 1 like Long.compare, so isPositive on the result means the first value is
	 * strictly greater.
	 */
	private static int compareExpiry(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	/**
	 * Same three-way comparison, used by purgeInfo against its 60000 ms age limit.
	 */
	private static int compareInfoAge(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	/**
	 * Same three-way comparison, used by purgeEntries against its 600000 ms age limit.
	 */
	private static int compareEntryAge(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	/**
	 * Nulls every static reference and resets the flags. After this, any method here and any new
	 * instance fail until initStatics is called again, because even the remaining field
	 * initializer reads constants[0].
	 */
	public static void clears() {
		ServerSyncTask.entries = null;
		ServerSyncTask.infoCache = null;
		ServerSyncTask.entryCache = null;
		ServerSyncTask.running = false;
		ServerSyncTask.loggedIn = false;
		ServerSyncTask.messageList = null;
		ServerSyncTask.greeted = false;
		ServerSyncTask.constants = null;
	}
}
