/*
 * Plays animated sprites whose frame layout and image come from a server by numeric id, and runs a
 * blocking connect loop that fetches a server list. spawn queues an instance in
 * SessionBase.objects. Each update call looks up or requests the per-id frame data, kept in
 * workerMap and filled by updateWorker through parseWorker, and then the per-id image, kept in
 * entryMap and filled by updateEntry or the record store; it then advances the frame or removes
 * the sprite. handle draws the parts of the current frame, and pruneEntries and pruneWorkers drop
 * cache entries no sprite has touched for one or ten minutes. runLoop retries every 3120 ms until
 * a reply passes its check and every list parses, then fills MainMidlet tables and stops;
 * cinitclone builds the static tables and clears releases them.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Instances are drawable objects held in SessionBase.objects. The static members are per-id
 * caches, shared by every instance with the same serverId, plus the state of the connect loop.
 */
public final class Attacks extends SessionBase {
	/**
	 * Id of the animation. It indexes the workers array and, as its decimal string, keys both
	 * workerMap and entryMap, so all sprites with the same id share one frame record and one
	 * image.
	 */
	private short serverId;
	/**
	 * Image holder for this id. update looks it up from entryMap only once frame data exists;
	 * until then it is null and handle draws nothing.
	 */
	private CacheEntry3 entry;
	/**
	 * Screen position the part offsets are added to. In the second drawing branch of handle the x
	 * offset is subtracted instead.
	 */
	private int offsetX;
	private int offsetY;
	/**
	 * Index into the worker's codes sequence. update moves it forward by one per call and, when it
	 * reaches codes.length, either sets it back to 0 or removes the sprite.
	 */
	private int frame;
	/**
	 * A positive value takes the first drawing branch in handle. Zero or a negative value takes
	 * the second, which negates each part's x offset and passes 2 and 24 where the first passes 0
	 * and 20.
	 */
	private int mode;
	/**
	 * Remaining loop count, set by spawn. It is decremented at the end of each pass through the
	 * sequence, but only when the sprite has no deadline and no endless flag. The static
	 * initializer has filled constants before any instance exists, so index 0 (value 0) is
	 * readable here.
	 */
	private byte spritePayload = (byte) constants[0];
	/**
	 * Absolute deadline in milliseconds of System.currentTimeMillis, or -1 when the sprite has no
	 * time limit. spawn always overwrites this default.
	 */
	private long ageLimit = 0L;
	/**
	 * One slot per id, 20 long (constants[3]). update refreshes slot serverId from workerMap on
	 * every call, so a record that updateWorker swaps into the map takes effect on that id's next
	 * update.
	 */
	private static ConnectionWorker2[] workers;
	/**
	 * Maps an id string to a CacheEntry3 shared by all sprites of that id. update and updateEntry
	 * add entries, and pruneEntries removes stale ones.
	 */
	private static Hashtable entryMap;
	/**
	 * Maps an id string to a ConnectionWorker2. A worker whose codes are null is a placeholder
	 * waiting for server data, and updateWorker replaces it with a parsed record.
	 */
	private static Hashtable workerMap;
	/**
	 * True when the sprite was spawned with a negative loop count. With no deadline, such a sprite
	 * replays its sequence without end.
	 */
	private boolean flag;
	/**
	 * Keeps runLoop going. runLoop sets it false itself once a reply and every list in it have
	 * been handled completely.
	 */
	public static boolean running;
	/**
	 * Result of the last reply check in runLoop. While it is false, each pass writes
	 * MainMenu.clientName before reading.
	 */
	public static boolean connected;
	/**
	 * Receives the trimmed items from the last list line of a successful reply, in list order.
	 */
	public static LineBuffer lines;
	/**
	 * Set once the client name has been written. While it is false, each runLoop pass first calls
	 * GameCanvas.showRetryDialog.
	 */
	public static boolean sentFlag;
	/**
	 * Number table read by index throughout the class and filled by initConstants. Index 0 holds 0
	 * and index 1 holds 1; these serve as false and true, as loop starts and as packet type codes.
	 */
	private static int[] constants;

	static {
		// Static.regClass(11) runs first, then cinitclone builds the tables. Nothing in the class
		// is usable before this block completes.
		Static.regClass(11);
		cinitclone();
	}

	/**
	 * Creates one sprite and queues it in SessionBase.objects. It draws nothing until update has
	 * obtained both frame data and an image for spriteIndex. A positive ageLimit gives a lifetime
	 * in seconds; otherwise spritePayload is a loop count, and a negative count means endless.
	 */
	public static void spawn(short spriteIndex, int offsetX, int offsetY, byte spritePayload, short ageLimit, int mode) {
		Attacks sprite = new Attacks();
		sprite.serverId = spriteIndex;
		sprite.offsetX = offsetX;
		sprite.offsetY = offsetY;
		sprite.spritePayload = spritePayload;
		// Decided once, from the sign of the given count: -1 gives true, while 0 or more gives
		// false.
		sprite.flag = sprite.spritePayload < constants[0];
		// Example: ageLimit 5 at time T gives a deadline of T + 5000. The deadline is checked only
		// when a pass through the sequence finishes, so the sprite may live past it by up to one
		// pass. An ageLimit of 0 or less turns the timer off.
		if (ageLimit > constants[0]) {
			sprite.ageLimit = System.currentTimeMillis() + (long) ageLimit * 1000L;
		} else {
			// update compares against exactly -1 to tell that no deadline is set.
			sprite.ageLimit = -1L;
		}

		sprite.mode = mode;
		// update removes the sprite from this same vector when its loops or time run out.
		SessionBase.objects.addElement(sprite);
	}

	/**
	 * Reads the shared array slot rather than a field, so it always sees what update last stored
	 * for this id. serverId is expected to lie within the 20 slots.
	 */
	private ConnectionWorker2 currentWorker() {
		return workers[this.serverId];
	}

	/**
	 * Draws every part of the current frame. The frame's command is chosen through codes[frame].
	 * Each part names a handler, whose four unsigned values are passed to drawRegion right after
	 * the image, and the part's two shorts shift the drawing away from the sprite's position.
	 */
	@Override
	public final void handle(ScaledGraphics g) {
		// All three checks are needed: the indices come from the worker record and the pixels from
		// the entry, and either may still be waiting on the server.
		if (this.entry != null && this.entry.image != null && this.currentWorker().codes != null) {
			// parseWorker checks that every codes value is a valid commands index, so this lookup
			// stays in range for parsed records.
			ServerConnector2 sc = this.currentWorker().commands[this.currentWorker().codes[this.frame]];

			// parseWorker sized shortCache, shortBackup and payload to the same part count, so one
			// loop index serves all three arrays.
			for (int i = constants[0]; i < sc.shortCache.length; ++i) {
				// The part's handler index, range-checked against handlers.length when the record
				// was parsed.
				RemoteLoop ptr = this.currentWorker().handlers[sc.payload[i]];
				// Example: with offsetX 100, offsetY 50 and a part offset of (4, -3), this branch
				// draws at (104, 46) and the other branch at (96, 46). Both branches subtract 1
				// (constants[1]) from y.
				if (this.mode > 0) {
					g.drawRegion(this.entry.image, ptr.port, ptr.attempts, ptr.clientId, ptr.mode, constants[0], this.offsetX + sc.shortCache[i], this.offsetY + sc.shortBackup[i] - constants[1], constants[3]);
				} else {
					g.drawRegion(this.entry.image, ptr.port, ptr.attempts, ptr.clientId, ptr.mode, constants[4], this.offsetX - sc.shortCache[i], this.offsetY + sc.shortBackup[i] - constants[1], constants[5]);
				}
			}
		}

	}

	/**
	 * Called once per tick. It fetches or requests the shared frame data, then the shared image,
	 * then advances the animation. Any exception is caught and logged to System.out with a
	 * decrypted prefix, so a failing sprite stays in the list and tries again on the next tick.
	 */
	@Override
	public final void update() {
		try {
			// Re-read from the map on every tick. After pruneWorkers removes the entry, this
			// returns null and a fresh request follows.
			workers[this.serverId] = (ConnectionWorker2) workerMap.get(String.valueOf(this.serverId));
			// First sight of this id. The placeholder, whose codes are null, goes into the map
			// before the request is sent, so other sprites with the same id find it and do not
			// send their own first request.
			if (workers[this.serverId] == null) {
				workers[this.serverId] = new ConnectionWorker2();
				workerMap.put(String.valueOf(this.serverId), workers[this.serverId]);
				// Marks when the request went out, which starts the 3000 ms retry window checked
				// below.
				this.currentWorker().lastUpdate = System.currentTimeMillis();
				// Request type 1 with the id asks for frame data. The reply is handled by
				// updateWorker.
				PacketSender.getInstance().sendByteShort2((byte) constants[1], this.serverId);
			} else if (this.currentWorker().codes == null && System.currentTimeMillis() - this.currentWorker().lastUpdate > 3000L) {
				this.currentWorker().lastUpdate = System.currentTimeMillis();
				PacketSender.getInstance().sendByteShort2((byte) constants[1], this.serverId);
			}

			// Stamped on every update, so pruneWorkers drops only ids that no sprite has updated
			// for ten minutes.
			this.currentWorker().startTime = System.currentTimeMillis();

			// The image is looked for only once frame data exists, so requests go out in a fixed
			// order: frame data first, image second.
			if (this.currentWorker().codes != null) {
				// Looked up fresh on every tick, so an image set by updateEntry appears on the
				// next tick. If pruneEntries removed the entry, this returns null and the entry is
				// rebuilt from the record store.
				this.entry = (CacheEntry3) entryMap.get(String.valueOf(this.serverId));
				// First time for this id. The entry is stored before loading, so later ticks take
				// the timed retry branch below instead of loading again.
				if (this.entry == null) {
					this.entry = new CacheEntry3();
					entryMap.put(String.valueOf(this.serverId), this.entry);
					CacheEntry3 newEntry = this.entry;
					// The record name is a decrypted prefix followed by the decimal id; for id 7
					// it is the prefix followed by "7". The key and data arrays are built from the
					// same table values as in updateEntry, so the name loaded here is the name
					// updateEntry stores under.
					StringBuilder recordName = new StringBuilder();
					// Every second position of each array is set to 0 and the other positions come
					// from the constants table. The arrays become strings through
					// StringDecoder.bytesToString, and the two strings go to
					// StringDecoder.decryptBlowfish as key and data.
					byte[] keyBytes = new byte[constants[6]];
					keyBytes[constants[0]] = (byte) constants[0];
					keyBytes[constants[1]] = (byte) constants[7];
					keyBytes[constants[4]] = (byte) constants[0];
					keyBytes[constants[8]] = (byte) constants[9];
					keyBytes[constants[10]] = (byte) constants[0];
					keyBytes[constants[11]] = (byte) constants[12];
					keyBytes[constants[13]] = (byte) constants[0];
					keyBytes[constants[14]] = (byte) constants[15];
					keyBytes[constants[16]] = (byte) constants[0];
					keyBytes[constants[17]] = (byte) constants[18];
					keyBytes[constants[19]] = (byte) constants[0];
					keyBytes[constants[20]] = (byte) constants[21];
					keyBytes[constants[22]] = (byte) constants[0];
					keyBytes[constants[23]] = (byte) constants[24];
					keyBytes[constants[25]] = (byte) constants[0];
					keyBytes[constants[26]] = (byte) constants[27];
					String key = StringDecoder.bytesToString(keyBytes);
					// The data array is 48 long (constants[12]) and the key array 16 long
					// (constants[6]); each assignment below fills one index of it.
					byte[] dataBytes = new byte[constants[12]];
					dataBytes[constants[0]] = (byte) constants[0];
					dataBytes[constants[1]] = (byte) constants[28];
					dataBytes[constants[4]] = (byte) constants[0];
					dataBytes[constants[8]] = (byte) constants[29];
					dataBytes[constants[10]] = (byte) constants[0];
					dataBytes[constants[11]] = (byte) constants[18];
					dataBytes[constants[13]] = (byte) constants[0];
					dataBytes[constants[14]] = (byte) constants[30];
					dataBytes[constants[16]] = (byte) constants[0];
					dataBytes[constants[17]] = (byte) constants[31];
					dataBytes[constants[19]] = (byte) constants[0];
					dataBytes[constants[20]] = (byte) constants[21];
					dataBytes[constants[22]] = (byte) constants[0];
					dataBytes[constants[23]] = (byte) constants[32];
					dataBytes[constants[25]] = (byte) constants[0];
					dataBytes[constants[26]] = (byte) constants[33];
					dataBytes[constants[6]] = (byte) constants[0];
					dataBytes[constants[34]] = (byte) constants[35];
					dataBytes[constants[36]] = (byte) constants[0];
					dataBytes[constants[37]] = (byte) constants[38];
					dataBytes[constants[3]] = (byte) constants[0];
					dataBytes[constants[39]] = (byte) constants[40];
					dataBytes[constants[41]] = (byte) constants[0];
					dataBytes[constants[42]] = (byte) constants[43];
					dataBytes[constants[5]] = (byte) constants[0];
					dataBytes[constants[44]] = (byte) constants[45];
					dataBytes[constants[46]] = (byte) constants[0];
					dataBytes[constants[47]] = (byte) constants[48];
					dataBytes[constants[49]] = (byte) constants[0];
					dataBytes[constants[50]] = (byte) constants[51];
					dataBytes[constants[52]] = (byte) constants[0];
					dataBytes[constants[53]] = (byte) constants[54];
					dataBytes[constants[55]] = (byte) constants[0];
					dataBytes[constants[56]] = (byte) constants[57];
					dataBytes[constants[58]] = (byte) constants[0];
					dataBytes[constants[59]] = (byte) constants[60];
					dataBytes[constants[61]] = (byte) constants[0];
					dataBytes[constants[62]] = (byte) constants[63];
					dataBytes[constants[64]] = (byte) constants[0];
					dataBytes[constants[65]] = (byte) constants[66];
					dataBytes[constants[67]] = (byte) constants[0];
					dataBytes[constants[68]] = (byte) constants[33];
					dataBytes[constants[69]] = (byte) constants[0];
					dataBytes[constants[40]] = (byte) constants[70];
					dataBytes[constants[71]] = (byte) constants[0];
					dataBytes[constants[72]] = (byte) constants[73];
					dataBytes[constants[74]] = (byte) constants[0];
					dataBytes[constants[75]] = (byte) constants[73];
					// Loads the stored bytes for this id through ServerSync.loadRecord and
					// converts them with KeyNormalizer.toImage. Those two calls decide whether a
					// missing record ends as a null image.
					newEntry.image = KeyNormalizer.toImage(ServerSync.loadRecord(recordName.append(StringDecoder.decryptBlowfish(key, StringDecoder.bytesToString(dataBytes))).append((int) this.serverId).toString()));
					// No image yet. The request time is recorded and request type 0 is sent with
					// the id; updateEntry handles the answer.
					if (this.entry.image == null) {
						this.entry.lastPing = System.currentTimeMillis();
						PacketSender.getInstance().sendByteShort2((byte) constants[0], this.serverId);
					}
				} else if (this.entry.image == null && System.currentTimeMillis() - this.entry.lastPing > 6000L) {
					this.entry.lastPing = System.currentTimeMillis();
					PacketSender.getInstance().sendByteShort2((byte) constants[0], this.serverId);
				}
			}

			// Checked again because the image can still be missing right after the request above.
			if (this.entry != null && this.entry.image != null && this.currentWorker().codes != null) {
				// Advance the animation; at the end it either expires by time, by remaining loops, or restarts
				this.frame += constants[1];
				if (this.frame >= this.currentWorker().codes.length) {
					if (this.ageLimit != -1L) {
						// The deadline has been reached when ageLimit minus the current time is 0
						// or less. Otherwise the sequence replays from its first frame.
						if (this.ageLimit - System.currentTimeMillis() <= (long) constants[0]) {
							SessionBase.objects.removeElement(this);
						} else {
							this.frame = constants[0];
						}
					} else if (!this.flag) {
						// spritePayload is a byte, decremented once per completed pass.
						--this.spritePayload;
						if (this.spritePayload <= constants[0]) {
							SessionBase.objects.removeElement(this);
						} else {
							this.frame = constants[0];
						}
					} else {
						// Endless mode, with a negative count and no deadline: the sequence always
						// replays.
						this.frame = constants[0];
					}
				}

				// Marks the image as in use. pruneEntries drops entries that have not been touched
				// for a minute.
				this.entry.startTime = System.currentTimeMillis();
			}
		} catch (Exception e) {
			// Logging path. A decrypted message prefix, built the same way as the other strings
			// here, is followed by the exception text and printed to standard output. Nothing is
			// rethrown.
			PrintStream out = System.out;
			StringBuilder message = new StringBuilder();
			byte[] keyBytes = new byte[constants[6]];
			keyBytes[constants[0]] = (byte) constants[0];
			keyBytes[constants[1]] = (byte) constants[15];
			keyBytes[constants[4]] = (byte) constants[0];
			keyBytes[constants[8]] = (byte) constants[28];
			keyBytes[constants[10]] = (byte) constants[0];
			keyBytes[constants[11]] = (byte) constants[29];
			keyBytes[constants[13]] = (byte) constants[0];
			keyBytes[constants[14]] = (byte) constants[12];
			keyBytes[constants[16]] = (byte) constants[0];
			keyBytes[constants[17]] = (byte) constants[27];
			keyBytes[constants[19]] = (byte) constants[0];
			keyBytes[constants[20]] = (byte) constants[76];
			keyBytes[constants[22]] = (byte) constants[0];
			keyBytes[constants[23]] = (byte) constants[60];
			keyBytes[constants[25]] = (byte) constants[0];
			keyBytes[constants[26]] = (byte) constants[77];
			String key = StringDecoder.bytesToString(keyBytes);
			byte[] dataBytes = new byte[constants[78]];
			dataBytes[constants[0]] = (byte) constants[0];
			dataBytes[constants[1]] = (byte) constants[79];
			dataBytes[constants[4]] = (byte) constants[0];
			dataBytes[constants[8]] = (byte) constants[21];
			dataBytes[constants[10]] = (byte) constants[0];
			dataBytes[constants[11]] = (byte) constants[43];
			dataBytes[constants[13]] = (byte) constants[0];
			dataBytes[constants[14]] = (byte) constants[80];
			dataBytes[constants[16]] = (byte) constants[0];
			dataBytes[constants[17]] = (byte) constants[81];
			dataBytes[constants[19]] = (byte) constants[0];
			dataBytes[constants[20]] = (byte) constants[82];
			dataBytes[constants[22]] = (byte) constants[0];
			dataBytes[constants[23]] = (byte) constants[38];
			dataBytes[constants[25]] = (byte) constants[0];
			dataBytes[constants[26]] = (byte) constants[54];
			dataBytes[constants[6]] = (byte) constants[0];
			dataBytes[constants[34]] = (byte) constants[70];
			dataBytes[constants[36]] = (byte) constants[0];
			dataBytes[constants[37]] = (byte) constants[83];
			dataBytes[constants[3]] = (byte) constants[0];
			dataBytes[constants[39]] = (byte) constants[51];
			dataBytes[constants[41]] = (byte) constants[0];
			dataBytes[constants[42]] = (byte) constants[79];
			dataBytes[constants[5]] = (byte) constants[0];
			dataBytes[constants[44]] = (byte) constants[51];
			dataBytes[constants[46]] = (byte) constants[0];
			dataBytes[constants[47]] = (byte) constants[30];
			dataBytes[constants[49]] = (byte) constants[0];
			dataBytes[constants[50]] = (byte) constants[40];
			dataBytes[constants[52]] = (byte) constants[0];
			dataBytes[constants[53]] = (byte) constants[84];
			dataBytes[constants[55]] = (byte) constants[0];
			dataBytes[constants[56]] = (byte) constants[79];
			dataBytes[constants[58]] = (byte) constants[0];
			dataBytes[constants[59]] = (byte) constants[85];
			dataBytes[constants[61]] = (byte) constants[0];
			dataBytes[constants[62]] = (byte) constants[63];
			dataBytes[constants[64]] = (byte) constants[0];
			dataBytes[constants[65]] = (byte) constants[29];
			dataBytes[constants[67]] = (byte) constants[0];
			dataBytes[constants[68]] = (byte) constants[45];
			dataBytes[constants[69]] = (byte) constants[0];
			dataBytes[constants[40]] = (byte) constants[15];
			dataBytes[constants[71]] = (byte) constants[0];
			dataBytes[constants[72]] = (byte) constants[86];
			dataBytes[constants[74]] = (byte) constants[0];
			dataBytes[constants[75]] = (byte) constants[87];
			dataBytes[constants[12]] = (byte) constants[0];
			dataBytes[constants[76]] = (byte) constants[88];
			dataBytes[constants[9]] = (byte) constants[0];
			dataBytes[constants[29]] = (byte) constants[27];
			dataBytes[constants[77]] = (byte) constants[0];
			dataBytes[constants[27]] = (byte) constants[30];
			dataBytes[constants[15]] = (byte) constants[0];
			dataBytes[constants[18]] = (byte) constants[89];
			dataBytes[constants[90]] = (byte) constants[0];
			dataBytes[constants[28]] = (byte) constants[15];
			dataBytes[constants[91]] = (byte) constants[0];
			dataBytes[constants[92]] = (byte) constants[85];
			dataBytes[constants[93]] = (byte) constants[0];
			dataBytes[constants[73]] = (byte) constants[94];
			dataBytes[constants[95]] = (byte) constants[0];
			dataBytes[constants[96]] = (byte) constants[94];
			out.println(message.append(StringDecoder.decryptBlowfish(key, StringDecoder.bytesToString(dataBytes))).append(e.toString()).toString());
		}

	}

	/**
	 * Called with the server's frame data for an id. It acts only while the stored worker is still
	 * a placeholder without codes, so a duplicate reply does not replace a record already in use.
	 * The map must already hold a worker for serverId; update puts one there before sending its
	 * request. Otherwise the get returns null and the codes access throws.
	 */
	public static void updateWorker(short serverId, byte[] data) {
		if (((ConnectionWorker2) workerMap.get(String.valueOf(serverId))).codes == null) {
			new ConnectionWorker2();
			// On malformed data parseWorker returns null and the placeholder stays in the map, so
			// update's 3000 ms retry asks for the data again.
			ConnectionWorker2 worker = parseWorker(serverId, data);
			if (worker != null) {
				// From the next update on, workers[serverId] picks up this record, because update
				// re-reads the map on every call.
				workerMap.put(String.valueOf(serverId), worker);
			}
		}
	}

	// Layout: frame parts, frames built from parts, then the frame sequence
	private static ConnectionWorker2 parseWorker(short serverId, byte[] data) {
		// Data is read big-endian through DataInputStream, in this order. First comes a signed
		// byte handler count; each handler is one skipped byte and four unsigned bytes. Then comes
		// a signed short command count; each command is a signed byte part count, and each part is
		// two shorts and a byte handler index. Last comes a signed short code count followed by
		// that many shorts. Any exception, including data that ends early or a negative count,
		// makes the method return null.
		try {
			ConnectionWorker2 record = new ConnectionWorker2();
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			DataInputStream dis = new DataInputStream(bais);
			// Example: the bytes 01 | 00 0A 14 08 08 | 00 01 | 01 | 00 02 FF FE 00 | 00 02 | 00 00
			// 00 00 give one handler with values 10, 20, 8 and 8, one command with a single part
			// at (2, -2) using handler 0, and codes [0, 0]. A count byte of 0x80 reads as -128 and
			// fails the array allocation.
			record.handlers = new RemoteLoop[dis.readByte()];
			for (int i = constants[0]; i < record.handlers.length; ++i) {
				record.handlers[i] = new RemoteLoop();
				// The first byte of each handler entry is read and discarded.
				dis.readByte();
				// handle passes these four values to drawRegion in this order, right after the
				// image.
				record.handlers[i].port = dis.readUnsignedByte();
				record.handlers[i].attempts = dis.readUnsignedByte();
				record.handlers[i].clientId = dis.readUnsignedByte();
				record.handlers[i].mode = dis.readUnsignedByte();
			}

			// A signed short, so a value read as negative fails the allocation and the record is
			// rejected.
			record.commands = new ServerConnector2[dis.readShort()];

			for (int i = constants[0]; i < record.commands.length; ++i) {
				record.commands[i] = new ServerConnector2();
				byte partCount = dis.readByte();
				// A negative part count throws NegativeArraySizeException, and the catch turns
				// that into null.
				record.commands[i].shortCache = new short[partCount];
				record.commands[i].shortBackup = new short[partCount];
				record.commands[i].payload = new byte[partCount];

				for (int j = constants[0]; j < partCount; ++j) {
					// Both offsets are signed shorts, so a part may sit left of or above the
					// sprite's position.
					record.commands[i].shortCache[j] = dis.readShort();
					record.commands[i].shortBackup[j] = dis.readShort();
					record.commands[i].payload[j] = dis.readByte();
					// Handler indices must lie from 0 to handlers.length - 1 so that handle can
					// index handlers without its own check. The index is a signed byte, so raw
					// values above 127 read as negative and fail here. One bad index rejects the
					// whole record.
					if (record.commands[i].payload[j] < constants[0] || record.commands[i].payload[j] >= record.handlers.length) {
						throw new IllegalArgumentException();
					}
				}
			}

			int codeCount = dis.readShort();
			record.codes = new short[codeCount];
			for (int i = constants[0]; i < codeCount; ++i) {
				record.codes[i] = dis.readShort();
				// Each code must name an existing command. This check is what keeps
				// commands[codes[frame]] in handle within range.
				if (record.codes[i] < constants[0] || record.codes[i] >= record.commands.length) {
					throw new IllegalArgumentException();
				}
			}

			// Any bytes after the last code are left unread and do not cause rejection.
			return record;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Stores an image received for an id. Unless MainMidlet.storageMode is 1, it also writes the
	 * raw bytes to the record store, so a later update can load them without asking the server.
	 * Unlike updateWorker it always overwrites, and it creates the entry if update has not made
	 * one yet.
	 */
	public static void updateEntry(short payloadIndex, byte[] data) {
		CacheEntry3 record = (CacheEntry3) entryMap.get(String.valueOf(payloadIndex));
		if (record == null) {
			record = new CacheEntry3();
			entryMap.put(String.valueOf(payloadIndex), record);
		}

		// The image is replaced by whatever toImage returns. If that is null, update's 6000 ms
		// retry asks the server again.
		record.image = KeyNormalizer.toImage(data);
		if (MainMidlet.storageMode != constants[1]) {
			// The raw data, not the converted image, is stored, under the same decrypted prefix
			// plus decimal id that update loads from.
			StringBuilder recordName = new StringBuilder();
			byte[] keyBytes = new byte[constants[6]];
			keyBytes[constants[0]] = (byte) constants[0];
			keyBytes[constants[1]] = (byte) constants[7];
			keyBytes[constants[4]] = (byte) constants[0];
			keyBytes[constants[8]] = (byte) constants[9];
			keyBytes[constants[10]] = (byte) constants[0];
			keyBytes[constants[11]] = (byte) constants[12];
			keyBytes[constants[13]] = (byte) constants[0];
			keyBytes[constants[14]] = (byte) constants[15];
			keyBytes[constants[16]] = (byte) constants[0];
			keyBytes[constants[17]] = (byte) constants[18];
			keyBytes[constants[19]] = (byte) constants[0];
			keyBytes[constants[20]] = (byte) constants[21];
			keyBytes[constants[22]] = (byte) constants[0];
			keyBytes[constants[23]] = (byte) constants[24];
			keyBytes[constants[25]] = (byte) constants[0];
			keyBytes[constants[26]] = (byte) constants[27];
			String key = StringDecoder.bytesToString(keyBytes);
			byte[] dataBytes = new byte[constants[12]];
			dataBytes[constants[0]] = (byte) constants[0];
			dataBytes[constants[1]] = (byte) constants[28];
			dataBytes[constants[4]] = (byte) constants[0];
			dataBytes[constants[8]] = (byte) constants[29];
			dataBytes[constants[10]] = (byte) constants[0];
			dataBytes[constants[11]] = (byte) constants[18];
			dataBytes[constants[13]] = (byte) constants[0];
			dataBytes[constants[14]] = (byte) constants[30];
			dataBytes[constants[16]] = (byte) constants[0];
			dataBytes[constants[17]] = (byte) constants[31];
			dataBytes[constants[19]] = (byte) constants[0];
			dataBytes[constants[20]] = (byte) constants[21];
			dataBytes[constants[22]] = (byte) constants[0];
			dataBytes[constants[23]] = (byte) constants[32];
			dataBytes[constants[25]] = (byte) constants[0];
			dataBytes[constants[26]] = (byte) constants[33];
			dataBytes[constants[6]] = (byte) constants[0];
			dataBytes[constants[34]] = (byte) constants[35];
			dataBytes[constants[36]] = (byte) constants[0];
			dataBytes[constants[37]] = (byte) constants[38];
			dataBytes[constants[3]] = (byte) constants[0];
			dataBytes[constants[39]] = (byte) constants[40];
			dataBytes[constants[41]] = (byte) constants[0];
			dataBytes[constants[42]] = (byte) constants[43];
			dataBytes[constants[5]] = (byte) constants[0];
			dataBytes[constants[44]] = (byte) constants[45];
			dataBytes[constants[46]] = (byte) constants[0];
			dataBytes[constants[47]] = (byte) constants[48];
			dataBytes[constants[49]] = (byte) constants[0];
			dataBytes[constants[50]] = (byte) constants[51];
			dataBytes[constants[52]] = (byte) constants[0];
			dataBytes[constants[53]] = (byte) constants[54];
			dataBytes[constants[55]] = (byte) constants[0];
			dataBytes[constants[56]] = (byte) constants[57];
			dataBytes[constants[58]] = (byte) constants[0];
			dataBytes[constants[59]] = (byte) constants[60];
			dataBytes[constants[61]] = (byte) constants[0];
			dataBytes[constants[62]] = (byte) constants[63];
			dataBytes[constants[64]] = (byte) constants[0];
			dataBytes[constants[65]] = (byte) constants[66];
			dataBytes[constants[67]] = (byte) constants[0];
			dataBytes[constants[68]] = (byte) constants[33];
			dataBytes[constants[69]] = (byte) constants[0];
			dataBytes[constants[40]] = (byte) constants[70];
			dataBytes[constants[71]] = (byte) constants[0];
			dataBytes[constants[72]] = (byte) constants[73];
			dataBytes[constants[74]] = (byte) constants[0];
			dataBytes[constants[75]] = (byte) constants[73];
			// This name must match the one built in update character for character, or stored
			// images would never be found again. Both are built from the same table values.
			ServerSync.storeRecord(recordName.append(StringDecoder.decryptBlowfish(key, StringDecoder.bytesToString(dataBytes))).append((int) payloadIndex).toString(), data);
		}

	}

	/**
	 * Removes images whose startTime is more than 60000 ms old, meaning no sprite has drawn and
	 * advanced them for a minute. Errors, such as state released by clears, are swallowed so the
	 * caller is never interrupted. update rebuilds a removed id, first trying the record store.
	 */
	public static void pruneEntries() {
		try {
			Enumeration keys = entryMap.keys();

			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				CacheEntry3 record = (CacheEntry3) entryMap.get(key);
				if (System.currentTimeMillis() - record.startTime > 60000L) {
					entryMap.remove(key);
				}
			}
		} catch (Exception ignored) {
		}

	}

	/**
	 * The same sweep for frame data, with a ten-minute limit (600000 ms). The workers array slot
	 * keeps the old record until the next update for that id re-reads the map, finds nothing and
	 * sends a fresh request.
	 */
	public static void pruneWorkers() {
		try {
			Enumeration keys = workerMap.keys();

			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				ConnectionWorker2 record = (ConnectionWorker2) workerMap.get(key);
				if (System.currentTimeMillis() - record.startTime > 600000L) {
					workerMap.remove(key);
				}
			}
		} catch (Exception ignored) {
		}

	}

	/**
	 * Loops while running is true. Each pass waits 3120 ms, opens a new socket to the decrypted
	 * host on port 8080 and checks the first reply line. A matching reply is followed by a header,
	 * a line count, body lines, a footer, an entry list and an item list. Once all of these are
	 * handled, the loop stops by clearing running; any failure shows an error, and the next pass
	 * tries again.
	 */
	public static void runLoop() {
		while (running) {
			try {
				// Until the client name has been sent once, each pass shows the retry dialog again
				// before waiting.
				if (!sentFlag) {
					GameCanvas.showRetryDialog();
				}

				// The wait comes before the connection, so even the first attempt starts 3120 ms
				// after the call. An interruption lands in the outermost catch, and the loop
				// simply continues.
				Thread.sleep(3120L);
				// The host, both charset names, the expected reply, the separators and the error
				// texts are all produced the same way. A 16-slot key array and a data array, with
				// every second slot set to 0, are turned into strings with
				// StringDecoder.bytesToString and passed to StringDecoder.decryptBlowfish.
				byte[] hostKeyBytes = new byte[constants[6]];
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
				String hostKey = StringDecoder.bytesToString(hostKeyBytes);
				byte[] hostBytes = new byte[constants[12]];
				hostBytes[constants[0]] = (byte) constants[0];
				hostBytes[constants[1]] = (byte) constants[97];
				hostBytes[constants[4]] = (byte) constants[0];
				hostBytes[constants[8]] = (byte) constants[98];
				hostBytes[constants[10]] = (byte) constants[0];
				hostBytes[constants[11]] = (byte) constants[99];
				hostBytes[constants[13]] = (byte) constants[0];
				hostBytes[constants[14]] = (byte) constants[57];
				hostBytes[constants[16]] = (byte) constants[0];
				hostBytes[constants[17]] = (byte) constants[100];
				hostBytes[constants[19]] = (byte) constants[0];
				hostBytes[constants[20]] = (byte) constants[84];
				hostBytes[constants[22]] = (byte) constants[0];
				hostBytes[constants[23]] = (byte) constants[85];
				hostBytes[constants[25]] = (byte) constants[0];
				hostBytes[constants[26]] = (byte) constants[15];
				hostBytes[constants[6]] = (byte) constants[0];
				hostBytes[constants[34]] = (byte) constants[90];
				hostBytes[constants[36]] = (byte) constants[0];
				hostBytes[constants[37]] = (byte) constants[77];
				hostBytes[constants[3]] = (byte) constants[0];
				hostBytes[constants[39]] = (byte) constants[48];
				hostBytes[constants[41]] = (byte) constants[0];
				hostBytes[constants[42]] = (byte) constants[31];
				hostBytes[constants[5]] = (byte) constants[0];
				hostBytes[constants[44]] = (byte) constants[101];
				hostBytes[constants[46]] = (byte) constants[0];
				hostBytes[constants[47]] = (byte) constants[48];
				hostBytes[constants[49]] = (byte) constants[0];
				hostBytes[constants[50]] = (byte) constants[9];
				hostBytes[constants[52]] = (byte) constants[0];
				hostBytes[constants[53]] = (byte) constants[40];
				hostBytes[constants[55]] = (byte) constants[0];
				hostBytes[constants[56]] = (byte) constants[27];
				hostBytes[constants[58]] = (byte) constants[0];
				hostBytes[constants[59]] = (byte) constants[100];
				hostBytes[constants[61]] = (byte) constants[0];
				hostBytes[constants[62]] = (byte) constants[101];
				hostBytes[constants[64]] = (byte) constants[0];
				hostBytes[constants[65]] = (byte) constants[76];
				hostBytes[constants[67]] = (byte) constants[0];
				hostBytes[constants[68]] = (byte) constants[48];
				hostBytes[constants[69]] = (byte) constants[0];
				hostBytes[constants[40]] = (byte) constants[57];
				hostBytes[constants[71]] = (byte) constants[0];
				hostBytes[constants[72]] = (byte) constants[73];
				hostBytes[constants[74]] = (byte) constants[0];
				hostBytes[constants[75]] = (byte) constants[73];
				// Decrypted again on every pass; the result is not kept between passes.
				String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(hostBytes));
				// constants[102] is 8080.
				int port = constants[102];

				// try-with-resources closes the socket at the end of every pass, whether the pass
				// succeeded or threw. If NetUtil.openSocket returns null, the getOutputStream call
				// throws NullPointerException, and the catch below reports it as a connection
				// failure.
				try (Socket sock = NetUtil.openSocket(host, port)) {
					OutputStream os = sock.getOutputStream();
					byte[] outCharsetKeyBytes = new byte[constants[6]];
					outCharsetKeyBytes[constants[0]] = (byte) constants[0];
					outCharsetKeyBytes[constants[1]] = (byte) constants[29];
					outCharsetKeyBytes[constants[4]] = (byte) constants[0];
					outCharsetKeyBytes[constants[8]] = (byte) constants[103];
					outCharsetKeyBytes[constants[10]] = (byte) constants[0];
					outCharsetKeyBytes[constants[11]] = (byte) constants[7];
					outCharsetKeyBytes[constants[13]] = (byte) constants[0];
					outCharsetKeyBytes[constants[14]] = (byte) constants[29];
					outCharsetKeyBytes[constants[16]] = (byte) constants[0];
					outCharsetKeyBytes[constants[17]] = (byte) constants[12];
					outCharsetKeyBytes[constants[19]] = (byte) constants[0];
					outCharsetKeyBytes[constants[20]] = (byte) constants[29];
					outCharsetKeyBytes[constants[22]] = (byte) constants[0];
					outCharsetKeyBytes[constants[23]] = (byte) constants[76];
					outCharsetKeyBytes[constants[25]] = (byte) constants[0];
					outCharsetKeyBytes[constants[26]] = (byte) constants[21];
					String outCharsetKey = StringDecoder.bytesToString(outCharsetKeyBytes);
					byte[] outCharsetBytes = new byte[constants[5]];
					outCharsetBytes[constants[0]] = (byte) constants[0];
					outCharsetBytes[constants[1]] = (byte) constants[40];
					outCharsetBytes[constants[4]] = (byte) constants[0];
					outCharsetBytes[constants[8]] = (byte) constants[104];
					outCharsetBytes[constants[10]] = (byte) constants[0];
					outCharsetBytes[constants[11]] = (byte) constants[45];
					outCharsetBytes[constants[13]] = (byte) constants[0];
					outCharsetBytes[constants[14]] = (byte) constants[7];
					outCharsetBytes[constants[16]] = (byte) constants[0];
					outCharsetBytes[constants[17]] = (byte) constants[80];
					outCharsetBytes[constants[19]] = (byte) constants[0];
					outCharsetBytes[constants[20]] = (byte) constants[86];
					outCharsetBytes[constants[22]] = (byte) constants[0];
					outCharsetBytes[constants[23]] = (byte) constants[90];
					outCharsetBytes[constants[25]] = (byte) constants[0];
					outCharsetBytes[constants[26]] = (byte) constants[54];
					outCharsetBytes[constants[6]] = (byte) constants[0];
					outCharsetBytes[constants[34]] = (byte) constants[32];
					outCharsetBytes[constants[36]] = (byte) constants[0];
					outCharsetBytes[constants[37]] = (byte) constants[27];
					outCharsetBytes[constants[3]] = (byte) constants[0];
					outCharsetBytes[constants[39]] = (byte) constants[33];
					outCharsetBytes[constants[41]] = (byte) constants[0];
					outCharsetBytes[constants[42]] = (byte) constants[73];
					// The second argument is true because constants[1] is 1, so autoflush is on
					// and println sends the name at once without an explicit flush.
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(os, StringDecoder.decryptBlowfish(outCharsetKey, StringDecoder.bytesToString(outCharsetBytes))), constants[1] != 0);
					InputStream is = sock.getInputStream();
					byte[] inCharsetKeyBytes = new byte[constants[6]];
					inCharsetKeyBytes[constants[0]] = (byte) constants[0];
					inCharsetKeyBytes[constants[1]] = (byte) constants[29];
					inCharsetKeyBytes[constants[4]] = (byte) constants[0];
					inCharsetKeyBytes[constants[8]] = (byte) constants[103];
					inCharsetKeyBytes[constants[10]] = (byte) constants[0];
					inCharsetKeyBytes[constants[11]] = (byte) constants[7];
					inCharsetKeyBytes[constants[13]] = (byte) constants[0];
					inCharsetKeyBytes[constants[14]] = (byte) constants[29];
					inCharsetKeyBytes[constants[16]] = (byte) constants[0];
					inCharsetKeyBytes[constants[17]] = (byte) constants[12];
					inCharsetKeyBytes[constants[19]] = (byte) constants[0];
					inCharsetKeyBytes[constants[20]] = (byte) constants[29];
					inCharsetKeyBytes[constants[22]] = (byte) constants[0];
					inCharsetKeyBytes[constants[23]] = (byte) constants[76];
					inCharsetKeyBytes[constants[25]] = (byte) constants[0];
					inCharsetKeyBytes[constants[26]] = (byte) constants[21];
					String inCharsetKey = StringDecoder.bytesToString(inCharsetKeyBytes);
					byte[] inCharsetBytes = new byte[constants[5]];
					inCharsetBytes[constants[0]] = (byte) constants[0];
					inCharsetBytes[constants[1]] = (byte) constants[40];
					inCharsetBytes[constants[4]] = (byte) constants[0];
					inCharsetBytes[constants[8]] = (byte) constants[104];
					inCharsetBytes[constants[10]] = (byte) constants[0];
					inCharsetBytes[constants[11]] = (byte) constants[45];
					inCharsetBytes[constants[13]] = (byte) constants[0];
					inCharsetBytes[constants[14]] = (byte) constants[7];
					inCharsetBytes[constants[16]] = (byte) constants[0];
					inCharsetBytes[constants[17]] = (byte) constants[80];
					inCharsetBytes[constants[19]] = (byte) constants[0];
					inCharsetBytes[constants[20]] = (byte) constants[86];
					inCharsetBytes[constants[22]] = (byte) constants[0];
					inCharsetBytes[constants[23]] = (byte) constants[90];
					inCharsetBytes[constants[25]] = (byte) constants[0];
					inCharsetBytes[constants[26]] = (byte) constants[54];
					inCharsetBytes[constants[6]] = (byte) constants[0];
					inCharsetBytes[constants[34]] = (byte) constants[32];
					inCharsetBytes[constants[36]] = (byte) constants[0];
					inCharsetBytes[constants[37]] = (byte) constants[27];
					inCharsetBytes[constants[3]] = (byte) constants[0];
					inCharsetBytes[constants[39]] = (byte) constants[33];
					inCharsetBytes[constants[41]] = (byte) constants[0];
					inCharsetBytes[constants[42]] = (byte) constants[73];
					// Both directions use the same charset name, since the input and output key
					// and data arrays hold identical values.
					BufferedReader reader = new BufferedReader(new InputStreamReader(is, StringDecoder.decryptBlowfish(inCharsetKey, StringDecoder.bytesToString(inCharsetBytes))));
					// connected is false before the first reply, after a rejected one and after a
					// failed attempt, so the name is sent then. Only a fully successful pass
					// leaves it true.
					if (!connected) {
						// The name is written before anything is read, because the server's first
						// line is read right after.
						writer.println(MainMenu.clientName);
						// Set right after writing. The retry dialog is therefore no longer shown
						// on later passes, even if this attempt fails afterwards.
						sentFlag = constants[1] != 0;
					}

					// readLine returns null when the server closes without sending a line. trim
					// then throws NullPointerException, and the outer catch treats the pass as a
					// failed connection.
					String reply = reader.readLine().trim();
					byte[] replyKeyBytes = new byte[constants[6]];
					replyKeyBytes[constants[0]] = (byte) constants[0];
					replyKeyBytes[constants[1]] = (byte) constants[15];
					replyKeyBytes[constants[4]] = (byte) constants[0];
					replyKeyBytes[constants[8]] = (byte) constants[60];
					replyKeyBytes[constants[10]] = (byte) constants[0];
					replyKeyBytes[constants[11]] = (byte) constants[90];
					replyKeyBytes[constants[13]] = (byte) constants[0];
					replyKeyBytes[constants[14]] = (byte) constants[15];
					replyKeyBytes[constants[16]] = (byte) constants[0];
					replyKeyBytes[constants[17]] = (byte) constants[60];
					replyKeyBytes[constants[19]] = (byte) constants[0];
					replyKeyBytes[constants[20]] = (byte) constants[9];
					replyKeyBytes[constants[22]] = (byte) constants[0];
					replyKeyBytes[constants[23]] = (byte) constants[18];
					replyKeyBytes[constants[25]] = (byte) constants[0];
					replyKeyBytes[constants[26]] = (byte) constants[29];
					String replyKey = StringDecoder.bytesToString(replyKeyBytes);
					byte[] expectedBytes = new byte[constants[5]];
					expectedBytes[constants[0]] = (byte) constants[0];
					expectedBytes[constants[1]] = (byte) constants[35];
					expectedBytes[constants[4]] = (byte) constants[0];
					expectedBytes[constants[8]] = (byte) constants[101];
					expectedBytes[constants[10]] = (byte) constants[0];
					expectedBytes[constants[11]] = (byte) constants[105];
					expectedBytes[constants[13]] = (byte) constants[0];
					expectedBytes[constants[14]] = (byte) constants[99];
					expectedBytes[constants[16]] = (byte) constants[0];
					expectedBytes[constants[17]] = (byte) constants[105];
					expectedBytes[constants[19]] = (byte) constants[0];
					expectedBytes[constants[20]] = (byte) constants[84];
					expectedBytes[constants[22]] = (byte) constants[0];
					expectedBytes[constants[23]] = (byte) constants[104];
					expectedBytes[constants[25]] = (byte) constants[0];
					expectedBytes[constants[26]] = (byte) constants[79];
					expectedBytes[constants[6]] = (byte) constants[0];
					expectedBytes[constants[34]] = (byte) constants[32];
					expectedBytes[constants[36]] = (byte) constants[0];
					expectedBytes[constants[37]] = (byte) constants[38];
					expectedBytes[constants[3]] = (byte) constants[0];
					expectedBytes[constants[39]] = (byte) constants[57];
					expectedBytes[constants[41]] = (byte) constants[0];
					expectedBytes[constants[42]] = (byte) constants[73];
					// The trimmed reply is compared exactly, case included, with the decrypted
					// expected text.
					connected = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.bytesToString(expectedBytes)));
					if (connected) {
						// The header line is kept, and it is queued only if every later step
						// succeeds.
						String header = reader.readLine();
						// The next line is the body's line count. A line that is not a number
						// throws NumberFormatException, which falls to the outer catch and resets
						// connected.
						int lineCount = Integer.parseInt(reader.readLine());
						StringBuffer body = new StringBuffer();

						// Example: a count of 2 with lines "a" and "b" gives the body "a",
						// separator, "b", separator, where the separator is the decrypted string.
						// A stream that ends early throws EOFException.
						for (int i = constants[0]; i < lineCount; ++i) {
							String text = reader.readLine();
							if (text == null) {
								throw new EOFException();
							}
							// append returns the same buffer, so line and body are one object and
							// the separator is added to body.
							StringBuffer line = body.append(text);
							byte[] separatorKeyBytes = new byte[constants[6]];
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
							String separatorKey = StringDecoder.bytesToString(separatorKeyBytes);
							byte[] separatorBytes = new byte[constants[5]];
							separatorBytes[constants[0]] = (byte) constants[0];
							separatorBytes[constants[1]] = (byte) constants[98];
							separatorBytes[constants[4]] = (byte) constants[0];
							separatorBytes[constants[8]] = (byte) constants[106];
							separatorBytes[constants[10]] = (byte) constants[0];
							separatorBytes[constants[11]] = (byte) constants[7];
							separatorBytes[constants[13]] = (byte) constants[0];
							separatorBytes[constants[14]] = (byte) constants[107];
							separatorBytes[constants[16]] = (byte) constants[0];
							separatorBytes[constants[17]] = (byte) constants[18];
							separatorBytes[constants[19]] = (byte) constants[0];
							separatorBytes[constants[20]] = (byte) constants[83];
							separatorBytes[constants[22]] = (byte) constants[0];
							separatorBytes[constants[23]] = (byte) constants[54];
							separatorBytes[constants[25]] = (byte) constants[0];
							separatorBytes[constants[26]] = (byte) constants[100];
							separatorBytes[constants[6]] = (byte) constants[0];
							separatorBytes[constants[34]] = (byte) constants[80];
							separatorBytes[constants[36]] = (byte) constants[0];
							separatorBytes[constants[37]] = (byte) constants[9];
							separatorBytes[constants[3]] = (byte) constants[0];
							separatorBytes[constants[39]] = (byte) constants[108];
							separatorBytes[constants[41]] = (byte) constants[0];
							separatorBytes[constants[42]] = (byte) constants[73];
							line.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.bytesToString(separatorBytes)));
						}

						// Footer, entry list and item list are three more single lines. Any of
						// them is null if the stream ends first.
						String footer = reader.readLine();
						String entryList = reader.readLine();
						String itemList = reader.readLine();
						byte[] delimiterKeyBytes = new byte[constants[6]];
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
						String delimiterKey = StringDecoder.bytesToString(delimiterKeyBytes);
						byte[] delimiterBytes = new byte[constants[5]];
						delimiterBytes[constants[0]] = (byte) constants[0];
						delimiterBytes[constants[1]] = (byte) constants[29];
						delimiterBytes[constants[4]] = (byte) constants[0];
						delimiterBytes[constants[8]] = (byte) constants[35];
						delimiterBytes[constants[10]] = (byte) constants[0];
						delimiterBytes[constants[11]] = (byte) constants[86];
						delimiterBytes[constants[13]] = (byte) constants[0];
						delimiterBytes[constants[14]] = (byte) constants[100];
						delimiterBytes[constants[16]] = (byte) constants[0];
						delimiterBytes[constants[17]] = (byte) constants[43];
						delimiterBytes[constants[19]] = (byte) constants[0];
						delimiterBytes[constants[20]] = (byte) constants[29];
						delimiterBytes[constants[22]] = (byte) constants[0];
						delimiterBytes[constants[23]] = (byte) constants[85];
						delimiterBytes[constants[25]] = (byte) constants[0];
						delimiterBytes[constants[26]] = (byte) constants[51];
						delimiterBytes[constants[6]] = (byte) constants[0];
						delimiterBytes[constants[34]] = (byte) constants[27];
						delimiterBytes[constants[36]] = (byte) constants[0];
						delimiterBytes[constants[37]] = (byte) constants[98];
						delimiterBytes[constants[3]] = (byte) constants[0];
						delimiterBytes[constants[39]] = (byte) constants[57];
						delimiterBytes[constants[41]] = (byte) constants[0];
						delimiterBytes[constants[42]] = (byte) constants[73];
						// Items are split here but stored only after the entry list has parsed, so
						// a failed attempt adds nothing to lines.
						String[] items = GameClient.split(itemList, StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.bytesToString(delimiterBytes)));

						// The active dialog is cleared once all lines have been read and before
						// the entry list is parsed.
						GameCanvas.activeDialog = null;

						// A separate try gives parse errors their own message. The socket is still
						// closed by the outer try-with-resources.
						try {
							byte[] entryDelimiterKeyBytes = new byte[constants[6]];
							entryDelimiterKeyBytes[constants[0]] = (byte) constants[0];
							entryDelimiterKeyBytes[constants[1]] = (byte) constants[7];
							entryDelimiterKeyBytes[constants[4]] = (byte) constants[0];
							entryDelimiterKeyBytes[constants[8]] = (byte) constants[12];
							entryDelimiterKeyBytes[constants[10]] = (byte) constants[0];
							entryDelimiterKeyBytes[constants[11]] = (byte) constants[29];
							entryDelimiterKeyBytes[constants[13]] = (byte) constants[0];
							entryDelimiterKeyBytes[constants[14]] = (byte) constants[27];
							entryDelimiterKeyBytes[constants[16]] = (byte) constants[0];
							entryDelimiterKeyBytes[constants[17]] = (byte) constants[12];
							entryDelimiterKeyBytes[constants[19]] = (byte) constants[0];
							entryDelimiterKeyBytes[constants[20]] = (byte) constants[9];
							entryDelimiterKeyBytes[constants[22]] = (byte) constants[0];
							entryDelimiterKeyBytes[constants[23]] = (byte) constants[24];
							entryDelimiterKeyBytes[constants[25]] = (byte) constants[0];
							entryDelimiterKeyBytes[constants[26]] = (byte) constants[77];
							String entryDelimiterKey = StringDecoder.bytesToString(entryDelimiterKeyBytes);
							byte[] entryDelimiterBytes = new byte[constants[5]];
							entryDelimiterBytes[constants[0]] = (byte) constants[0];
							entryDelimiterBytes[constants[1]] = (byte) constants[29];
							entryDelimiterBytes[constants[4]] = (byte) constants[0];
							entryDelimiterBytes[constants[8]] = (byte) constants[35];
							entryDelimiterBytes[constants[10]] = (byte) constants[0];
							entryDelimiterBytes[constants[11]] = (byte) constants[86];
							entryDelimiterBytes[constants[13]] = (byte) constants[0];
							entryDelimiterBytes[constants[14]] = (byte) constants[100];
							entryDelimiterBytes[constants[16]] = (byte) constants[0];
							entryDelimiterBytes[constants[17]] = (byte) constants[43];
							entryDelimiterBytes[constants[19]] = (byte) constants[0];
							entryDelimiterBytes[constants[20]] = (byte) constants[29];
							entryDelimiterBytes[constants[22]] = (byte) constants[0];
							entryDelimiterBytes[constants[23]] = (byte) constants[85];
							entryDelimiterBytes[constants[25]] = (byte) constants[0];
							entryDelimiterBytes[constants[26]] = (byte) constants[51];
							entryDelimiterBytes[constants[6]] = (byte) constants[0];
							entryDelimiterBytes[constants[34]] = (byte) constants[27];
							entryDelimiterBytes[constants[36]] = (byte) constants[0];
							entryDelimiterBytes[constants[37]] = (byte) constants[98];
							entryDelimiterBytes[constants[3]] = (byte) constants[0];
							entryDelimiterBytes[constants[39]] = (byte) constants[57];
							entryDelimiterBytes[constants[41]] = (byte) constants[0];
							entryDelimiterBytes[constants[42]] = (byte) constants[73];
							// The entry list is split with the same delimiter as the item list,
							// because both arrays are built from identical values.
							String[] entries = GameClient.split(entryList, StringDecoder.decryptBlowfish(entryDelimiterKey, StringDecoder.bytesToString(entryDelimiterBytes)));
							// All five tables are replaced with arrays of the entry count before
							// any entry is parsed, and they stay parallel by index. If an entry
							// fails, the later slots keep their default values.
							MainMidlet.names = new String[entries.length];
							MainMidlet.values = new String[entries.length];
							MainMidlet.ports = new short[entries.length];
							MainMidlet.types = new byte[entries.length];
							MainMidlet.ids = new int[entries.length];

							for (int i = constants[0]; i < entries.length; ++i) {
								// Each entry, after trimming, needs at least four fields in this
								// order: name, value, port and type. Fewer fields, or a port or
								// type outside short or byte range, throws and moves control to
								// the parse-error branch.
								String entryLine = entries[i].trim();
								byte[] fieldKeyBytes = new byte[constants[6]];
								fieldKeyBytes[constants[0]] = (byte) constants[0];
								fieldKeyBytes[constants[1]] = (byte) constants[109];
								fieldKeyBytes[constants[4]] = (byte) constants[0];
								fieldKeyBytes[constants[8]] = (byte) constants[18];
								fieldKeyBytes[constants[10]] = (byte) constants[0];
								fieldKeyBytes[constants[11]] = (byte) constants[103];
								fieldKeyBytes[constants[13]] = (byte) constants[0];
								fieldKeyBytes[constants[14]] = (byte) constants[24];
								fieldKeyBytes[constants[16]] = (byte) constants[0];
								fieldKeyBytes[constants[17]] = (byte) constants[12];
								fieldKeyBytes[constants[19]] = (byte) constants[0];
								fieldKeyBytes[constants[20]] = (byte) constants[18];
								fieldKeyBytes[constants[22]] = (byte) constants[0];
								fieldKeyBytes[constants[23]] = (byte) constants[90];
								fieldKeyBytes[constants[25]] = (byte) constants[0];
								fieldKeyBytes[constants[26]] = (byte) constants[15];
								String fieldKey = StringDecoder.bytesToString(fieldKeyBytes);
								byte[] fieldDelimiterBytes = new byte[constants[5]];
								fieldDelimiterBytes[constants[0]] = (byte) constants[0];
								fieldDelimiterBytes[constants[1]] = (byte) constants[77];
								fieldDelimiterBytes[constants[4]] = (byte) constants[0];
								fieldDelimiterBytes[constants[8]] = (byte) constants[89];
								fieldDelimiterBytes[constants[10]] = (byte) constants[0];
								fieldDelimiterBytes[constants[11]] = (byte) constants[101];
								fieldDelimiterBytes[constants[13]] = (byte) constants[0];
								fieldDelimiterBytes[constants[14]] = (byte) constants[15];
								fieldDelimiterBytes[constants[16]] = (byte) constants[0];
								fieldDelimiterBytes[constants[17]] = (byte) constants[12];
								fieldDelimiterBytes[constants[19]] = (byte) constants[0];
								fieldDelimiterBytes[constants[20]] = (byte) constants[29];
								fieldDelimiterBytes[constants[22]] = (byte) constants[0];
								fieldDelimiterBytes[constants[23]] = (byte) constants[88];
								fieldDelimiterBytes[constants[25]] = (byte) constants[0];
								fieldDelimiterBytes[constants[26]] = (byte) constants[70];
								fieldDelimiterBytes[constants[6]] = (byte) constants[0];
								fieldDelimiterBytes[constants[34]] = (byte) constants[110];
								fieldDelimiterBytes[constants[36]] = (byte) constants[0];
								fieldDelimiterBytes[constants[37]] = (byte) constants[32];
								fieldDelimiterBytes[constants[3]] = (byte) constants[0];
								fieldDelimiterBytes[constants[39]] = (byte) constants[12];
								fieldDelimiterBytes[constants[41]] = (byte) constants[0];
								fieldDelimiterBytes[constants[42]] = (byte) constants[73];
								// Fields are split with their own decrypted delimiter, built from
								// values that differ from those of the list delimiter.
								String[] fields = GameClient.split(entryLine, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.bytesToString(fieldDelimiterBytes)));
								MainMidlet.names[i] = fields[constants[0]];
								MainMidlet.values[i] = fields[constants[1]];
								MainMidlet.ports[i] = Short.parseShort(fields[constants[4]]);
								MainMidlet.types[i] = Byte.parseByte(fields[constants[8]]);
								// ids records each entry's position in the list, so ids[i] equals
								// i.
								MainMidlet.ids[i] = i;
							}

							// Header, body and footer are queued in that order, and only after
							// every entry has parsed.
							SocketFactory.responses.addElement(header);
							SocketFactory.responses.addElement(body.toString());
							SocketFactory.responses.addElement(footer);

							for (int i = constants[0]; i < items.length; ++i) {
								// Each item is trimmed before being stored.
								lines.addElement(items[i].trim());
							}

							// The new tables are saved, then records are reset, then both sets of
							// game objects are rebuilt, in this order, all before the loop is told
							// to stop.
							MainMidlet.saveState();
							ServerSync.resetRecords();
							GameCanvas.initGameObjects();
							GameCanvas.worldState.initGameObjects();
							// constants[0] != 0 is false. This is the only place where the loop
							// stops by itself; the while condition sees the change once this pass
							// ends.
							running = constants[0] != 0;
						} catch (Exception parseError) {
							// Parse failure: connected goes false, so the next pass sends the name
							// again. running stays true, so another attempt follows after the 3120
							// ms wait.
							connected = constants[0] != 0;
							byte[] errorKeyBytes = new byte[constants[6]];
							errorKeyBytes[constants[0]] = (byte) constants[0];
							errorKeyBytes[constants[1]] = (byte) constants[29];
							errorKeyBytes[constants[4]] = (byte) constants[0];
							errorKeyBytes[constants[8]] = (byte) constants[9];
							errorKeyBytes[constants[10]] = (byte) constants[0];
							errorKeyBytes[constants[11]] = (byte) constants[103];
							errorKeyBytes[constants[13]] = (byte) constants[0];
							errorKeyBytes[constants[14]] = (byte) constants[9];
							errorKeyBytes[constants[16]] = (byte) constants[0];
							errorKeyBytes[constants[17]] = (byte) constants[21];
							errorKeyBytes[constants[19]] = (byte) constants[0];
							errorKeyBytes[constants[20]] = (byte) constants[15];
							errorKeyBytes[constants[22]] = (byte) constants[0];
							errorKeyBytes[constants[23]] = (byte) constants[77];
							errorKeyBytes[constants[25]] = (byte) constants[0];
							errorKeyBytes[constants[26]] = (byte) constants[29];
							String errorKey = StringDecoder.bytesToString(errorKeyBytes);
							// The message array is 88 long (constants[87]); it is filled pair by
							// pair like the other arrays.
							byte[] errorBytes = new byte[constants[87]];
							errorBytes[constants[0]] = (byte) constants[0];
							errorBytes[constants[1]] = (byte) constants[40];
							errorBytes[constants[4]] = (byte) constants[0];
							errorBytes[constants[8]] = (byte) constants[63];
							errorBytes[constants[10]] = (byte) constants[0];
							errorBytes[constants[11]] = (byte) constants[48];
							errorBytes[constants[13]] = (byte) constants[0];
							errorBytes[constants[14]] = (byte) constants[66];
							errorBytes[constants[16]] = (byte) constants[0];
							errorBytes[constants[17]] = (byte) constants[35];
							errorBytes[constants[19]] = (byte) constants[0];
							errorBytes[constants[20]] = (byte) constants[45];
							errorBytes[constants[22]] = (byte) constants[0];
							errorBytes[constants[23]] = (byte) constants[60];
							errorBytes[constants[25]] = (byte) constants[0];
							errorBytes[constants[26]] = (byte) constants[31];
							errorBytes[constants[6]] = (byte) constants[0];
							errorBytes[constants[34]] = (byte) constants[81];
							errorBytes[constants[36]] = (byte) constants[0];
							errorBytes[constants[37]] = (byte) constants[76];
							errorBytes[constants[3]] = (byte) constants[0];
							errorBytes[constants[39]] = (byte) constants[99];
							errorBytes[constants[41]] = (byte) constants[0];
							errorBytes[constants[42]] = (byte) constants[86];
							errorBytes[constants[5]] = (byte) constants[0];
							errorBytes[constants[44]] = (byte) constants[70];
							errorBytes[constants[46]] = (byte) constants[0];
							errorBytes[constants[47]] = (byte) constants[94];
							errorBytes[constants[49]] = (byte) constants[0];
							errorBytes[constants[50]] = (byte) constants[105];
							errorBytes[constants[52]] = (byte) constants[0];
							errorBytes[constants[53]] = (byte) constants[48];
							errorBytes[constants[55]] = (byte) constants[0];
							errorBytes[constants[56]] = (byte) constants[104];
							errorBytes[constants[58]] = (byte) constants[0];
							errorBytes[constants[59]] = (byte) constants[40];
							errorBytes[constants[61]] = (byte) constants[0];
							errorBytes[constants[62]] = (byte) constants[18];
							errorBytes[constants[64]] = (byte) constants[0];
							errorBytes[constants[65]] = (byte) constants[109];
							errorBytes[constants[67]] = (byte) constants[0];
							errorBytes[constants[68]] = (byte) constants[54];
							errorBytes[constants[69]] = (byte) constants[0];
							errorBytes[constants[40]] = (byte) constants[33];
							errorBytes[constants[71]] = (byte) constants[0];
							errorBytes[constants[72]] = (byte) constants[98];
							errorBytes[constants[74]] = (byte) constants[0];
							errorBytes[constants[75]] = (byte) constants[107];
							errorBytes[constants[12]] = (byte) constants[0];
							errorBytes[constants[76]] = (byte) constants[87];
							errorBytes[constants[9]] = (byte) constants[0];
							errorBytes[constants[29]] = (byte) constants[111];
							errorBytes[constants[77]] = (byte) constants[0];
							errorBytes[constants[27]] = (byte) constants[77];
							errorBytes[constants[15]] = (byte) constants[0];
							errorBytes[constants[18]] = (byte) constants[51];
							errorBytes[constants[90]] = (byte) constants[0];
							errorBytes[constants[28]] = (byte) constants[98];
							errorBytes[constants[91]] = (byte) constants[0];
							errorBytes[constants[92]] = (byte) constants[48];
							errorBytes[constants[93]] = (byte) constants[0];
							errorBytes[constants[73]] = (byte) constants[112];
							errorBytes[constants[95]] = (byte) constants[0];
							errorBytes[constants[96]] = (byte) constants[88];
							errorBytes[constants[78]] = (byte) constants[0];
							errorBytes[constants[70]] = (byte) constants[110];
							errorBytes[constants[112]] = (byte) constants[0];
							errorBytes[constants[89]] = (byte) constants[60];
							errorBytes[constants[113]] = (byte) constants[0];
							errorBytes[constants[97]] = (byte) constants[88];
							errorBytes[constants[82]] = (byte) constants[0];
							errorBytes[constants[111]] = (byte) constants[83];
							errorBytes[constants[101]] = (byte) constants[0];
							errorBytes[constants[45]] = (byte) constants[75];
							errorBytes[constants[114]] = (byte) constants[0];
							errorBytes[constants[115]] = (byte) constants[45];
							errorBytes[constants[116]] = (byte) constants[0];
							errorBytes[constants[99]] = (byte) constants[70];
							errorBytes[constants[80]] = (byte) constants[0];
							errorBytes[constants[32]] = (byte) constants[90];
							errorBytes[constants[100]] = (byte) constants[0];
							errorBytes[constants[79]] = (byte) constants[9];
							errorBytes[constants[31]] = (byte) constants[0];
							errorBytes[constants[85]] = (byte) constants[35];
							errorBytes[constants[43]] = (byte) constants[0];
							errorBytes[constants[108]] = (byte) constants[108];
							errorBytes[constants[106]] = (byte) constants[0];
							errorBytes[constants[117]] = (byte) constants[73];
							GameCanvas.showError(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToString(errorBytes)));
						}
					} else {
						// The reply did not match. The next line is shown as the error text, and
						// connected stays false from the comparison above.
						GameCanvas.showError(reader.readLine());
					}
				} catch (Exception e) {
					// Any failure in connecting or reading lands here. The stack trace is printed,
					// connected is reset so the name is sent again, and a fixed decrypted message
					// is shown. running is left unchanged, so the loop tries again.
					e.printStackTrace();
					connected = constants[0] != 0;
					byte[] errorKeyBytes = new byte[constants[6]];
					errorKeyBytes[constants[0]] = (byte) constants[0];
					errorKeyBytes[constants[1]] = (byte) constants[28];
					errorKeyBytes[constants[4]] = (byte) constants[0];
					errorKeyBytes[constants[8]] = (byte) constants[9];
					errorKeyBytes[constants[10]] = (byte) constants[0];
					errorKeyBytes[constants[11]] = (byte) constants[77];
					errorKeyBytes[constants[13]] = (byte) constants[0];
					errorKeyBytes[constants[14]] = (byte) constants[21];
					errorKeyBytes[constants[16]] = (byte) constants[0];
					errorKeyBytes[constants[17]] = (byte) constants[24];
					errorKeyBytes[constants[19]] = (byte) constants[0];
					errorKeyBytes[constants[20]] = (byte) constants[103];
					errorKeyBytes[constants[22]] = (byte) constants[0];
					errorKeyBytes[constants[23]] = (byte) constants[27];
					errorKeyBytes[constants[25]] = (byte) constants[0];
					errorKeyBytes[constants[26]] = (byte) constants[28];
					String errorKey = StringDecoder.bytesToString(errorKeyBytes);
					// The message array is 112 long (constants[94]).
					byte[] errorBytes = new byte[constants[94]];
					errorBytes[constants[0]] = (byte) constants[0];
					errorBytes[constants[1]] = (byte) constants[98];
					errorBytes[constants[4]] = (byte) constants[0];
					errorBytes[constants[8]] = (byte) constants[63];
					errorBytes[constants[10]] = (byte) constants[0];
					errorBytes[constants[11]] = (byte) constants[94];
					errorBytes[constants[13]] = (byte) constants[0];
					errorBytes[constants[14]] = (byte) constants[82];
					errorBytes[constants[16]] = (byte) constants[0];
					errorBytes[constants[17]] = (byte) constants[48];
					errorBytes[constants[19]] = (byte) constants[0];
					errorBytes[constants[20]] = (byte) constants[86];
					errorBytes[constants[22]] = (byte) constants[0];
					errorBytes[constants[23]] = (byte) constants[82];
					errorBytes[constants[25]] = (byte) constants[0];
					errorBytes[constants[26]] = (byte) constants[38];
					errorBytes[constants[6]] = (byte) constants[0];
					errorBytes[constants[34]] = (byte) constants[48];
					errorBytes[constants[36]] = (byte) constants[0];
					errorBytes[constants[37]] = (byte) constants[111];
					errorBytes[constants[3]] = (byte) constants[0];
					errorBytes[constants[39]] = (byte) constants[54];
					errorBytes[constants[41]] = (byte) constants[0];
					errorBytes[constants[42]] = (byte) constants[111];
					errorBytes[constants[5]] = (byte) constants[0];
					errorBytes[constants[44]] = (byte) constants[100];
					errorBytes[constants[46]] = (byte) constants[0];
					errorBytes[constants[47]] = (byte) constants[88];
					errorBytes[constants[49]] = (byte) constants[0];
					errorBytes[constants[50]] = (byte) constants[38];
					errorBytes[constants[52]] = (byte) constants[0];
					errorBytes[constants[53]] = (byte) constants[110];
					errorBytes[constants[55]] = (byte) constants[0];
					errorBytes[constants[56]] = (byte) constants[81];
					errorBytes[constants[58]] = (byte) constants[0];
					errorBytes[constants[59]] = (byte) constants[27];
					errorBytes[constants[61]] = (byte) constants[0];
					errorBytes[constants[62]] = (byte) constants[35];
					errorBytes[constants[64]] = (byte) constants[0];
					errorBytes[constants[65]] = (byte) constants[75];
					errorBytes[constants[67]] = (byte) constants[0];
					errorBytes[constants[68]] = (byte) constants[81];
					errorBytes[constants[69]] = (byte) constants[0];
					errorBytes[constants[40]] = (byte) constants[88];
					errorBytes[constants[71]] = (byte) constants[0];
					errorBytes[constants[72]] = (byte) constants[88];
					errorBytes[constants[74]] = (byte) constants[0];
					errorBytes[constants[75]] = (byte) constants[32];
					errorBytes[constants[12]] = (byte) constants[0];
					errorBytes[constants[76]] = (byte) constants[12];
					errorBytes[constants[9]] = (byte) constants[0];
					errorBytes[constants[29]] = (byte) constants[60];
					errorBytes[constants[77]] = (byte) constants[0];
					errorBytes[constants[27]] = (byte) constants[80];
					errorBytes[constants[15]] = (byte) constants[0];
					errorBytes[constants[18]] = (byte) constants[87];
					errorBytes[constants[90]] = (byte) constants[0];
					errorBytes[constants[28]] = (byte) constants[107];
					errorBytes[constants[91]] = (byte) constants[0];
					errorBytes[constants[92]] = (byte) constants[30];
					errorBytes[constants[93]] = (byte) constants[0];
					errorBytes[constants[73]] = (byte) constants[98];
					errorBytes[constants[95]] = (byte) constants[0];
					errorBytes[constants[96]] = (byte) constants[43];
					errorBytes[constants[78]] = (byte) constants[0];
					errorBytes[constants[70]] = (byte) constants[18];
					errorBytes[constants[112]] = (byte) constants[0];
					errorBytes[constants[89]] = (byte) constants[117];
					errorBytes[constants[113]] = (byte) constants[0];
					errorBytes[constants[97]] = (byte) constants[38];
					errorBytes[constants[82]] = (byte) constants[0];
					errorBytes[constants[111]] = (byte) constants[114];
					errorBytes[constants[101]] = (byte) constants[0];
					errorBytes[constants[45]] = (byte) constants[35];
					errorBytes[constants[114]] = (byte) constants[0];
					errorBytes[constants[115]] = (byte) constants[94];
					errorBytes[constants[116]] = (byte) constants[0];
					errorBytes[constants[99]] = (byte) constants[111];
					errorBytes[constants[80]] = (byte) constants[0];
					errorBytes[constants[32]] = (byte) constants[114];
					errorBytes[constants[100]] = (byte) constants[0];
					errorBytes[constants[79]] = (byte) constants[60];
					errorBytes[constants[31]] = (byte) constants[0];
					errorBytes[constants[85]] = (byte) constants[90];
					errorBytes[constants[43]] = (byte) constants[0];
					errorBytes[constants[108]] = (byte) constants[70];
					errorBytes[constants[106]] = (byte) constants[0];
					errorBytes[constants[117]] = (byte) constants[83];
					errorBytes[constants[87]] = (byte) constants[0];
					errorBytes[constants[118]] = (byte) constants[66];
					errorBytes[constants[104]] = (byte) constants[0];
					errorBytes[constants[119]] = (byte) constants[87];
					errorBytes[constants[120]] = (byte) constants[0];
					errorBytes[constants[121]] = (byte) constants[88];
					errorBytes[constants[122]] = (byte) constants[0];
					errorBytes[constants[123]] = (byte) constants[115];
					errorBytes[constants[124]] = (byte) constants[0];
					errorBytes[constants[103]] = (byte) constants[108];
					errorBytes[constants[60]] = (byte) constants[0];
					errorBytes[constants[24]] = (byte) constants[111];
					errorBytes[constants[7]] = (byte) constants[0];
					errorBytes[constants[109]] = (byte) constants[63];
					errorBytes[constants[21]] = (byte) constants[0];
					errorBytes[constants[57]] = (byte) constants[79];
					errorBytes[constants[98]] = (byte) constants[0];
					errorBytes[constants[66]] = (byte) constants[98];
					errorBytes[constants[51]] = (byte) constants[0];
					errorBytes[constants[33]] = (byte) constants[79];
					errorBytes[constants[35]] = (byte) constants[0];
					errorBytes[constants[54]] = (byte) constants[73];
					errorBytes[constants[30]] = (byte) constants[0];
					errorBytes[constants[83]] = (byte) constants[73];
					GameCanvas.showError(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToString(errorBytes)));
				}
			} catch (Exception ignored) {
			}
		}

	}

	/**
	 * constants must be built first, because the length of workers comes from constants[3] (20).
	 * The method also creates new maps and a new buffer, so calling it again after clears gives
	 * the class usable state.
	 */
	public static void cinitclone() {
		initConstants();
		workers = new ConnectionWorker2[constants[3]];
		entryMap = new Hashtable();
		workerMap = new Hashtable();
		lines = new LineBuffer();
	}

	/**
	 * Opens a plain socket and returns null on any error, such as an unknown host or a refused
	 * connection, instead of throwing. Callers must check the result for null.
	 */
	public static Socket openSocket(String serverAddress, int serverPort) {
		try {
			return new Socket(serverAddress, serverPort);
		} catch (Exception e) {
			return null;
		}
	}

	// Lookup table for the numbers used throughout this class
	private static void initConstants() {
		// 125 slots, indices 0 to 124. Small values double as array indices and sizes elsewhere in
		// the class.
		constants = new int[125];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 1000;
		// 20 is the length of workers and the value passed in handle's first branch.
		constants[3] = 20;
		// 2 is the value handle's second branch passes where the first branch passes 0.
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
		// The port runLoop connects to.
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

	/**
	 * Drops every static reference and resets the flags. Until cinitclone runs again, runLoop
	 * exits at once because running is false, the prune methods swallow the resulting errors, and
	 * update and the update methods have no tables to work with.
	 */
	public static void clears() {
		workers = null;
		entryMap = null;
		workerMap = null;
		running = false;
		connected = false;
		lines = null;
		sentFlag = false;
		constants = null;
	}

}
