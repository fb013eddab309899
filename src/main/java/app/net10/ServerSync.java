/*
 * Runs a repeating server check and a task that keeps a position. The static runLoop polls in a
 * loop. Each pass waits, opens a socket to a host and port taken from StringDecoder and the
 * constants table, and sends ConnectScreen2.serverAddress until the server's first reply matches
 * an expected string. It then reads message lines into NetworkCanvas.messages, split values into
 * lines, and record entries into the parallel AppMidlet arrays, enters the lobby screen and clears
 * running. As a BaseTask, an instance records a map, zone and coordinates in capturePosition; in
 * update it finishes, travels back to that map or heads for the saved session position. Nearly
 * every method indexes the shared constants table, so fillConstants, run through initStatics at
 * class load, must come before them, and clears empties the table again.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class ServerSync extends BaseTask
{
	/**
	 * Class initialisation registers the class with Static.regClass and then builds the constants
	 * table and the lines list, so both exist before any instance or static method of this class
	 * can run.
	 */
	static
	{
		Static.regClass(7);
		// initStatics fills constants; update, toString and the body of runLoop all index that
		// array, so without this call their first constants read would throw NullPointerException.
		initStatics();
	}

	/**
	 * Calls the base reset first, then records the current map, sub-map and coordinates. update
	 * later compares against these values and travels back to them.
	 */
	public final void capturePosition()
	{
		// The base reset comes first so the four fields below are written after it within this
		// call; a caller that wants update to steer back to this spot must call this before the
		// task is updated.
		super.reset();
		// The values are copied as plain ints, so later changes to Settings.mapId, Settings.zoneId
		// or the session position do not move the target that update compares with.
		this.mapId = Settings.mapId;
		this.zoneId = Settings.zoneId;
		// x and y are used only as the destination handed to goToMap; update never compares them
		// with the live position.
		this.x = Session.current().posX;
		this.y = Session.current().posY;
	}

	/**
	 * Each call ends in one of four outcomes: finish the task, do nothing, travel back to the
	 * captured map and zone, or set a new target from the saved session position.
	 */
	@Override
	public final void update()
	{
		// Once the position is reached, the task completes only while Session.busy is set. If it is
		// reached but not busy, this call does nothing.
		if (isNonZero(isBusy(Session.current())?1:0))
		{
			// With isBusy true, Session.busy decides the outcome: set finishes the task, clear
			// falls out of both ifs with no action, so a later call checks again.
			if (isNonZero(Session.busy?1:0))
			{
				// constants[0] is 1 (the length of a one-space string), so finish receives true,
				// and return stops the method straight after.
				this.finish(constants[0] != 0);
				return;
			}
		}
		else
		{
			// Only map and zone are compared; the captured x and y take no part in this test.
			// Example: captured map 5, zone 2, live map 5, zone 3, Session.busy set: intEquals(5,
			// 5) holds but notEquals(2, 3) is true, so the task travels back with goToMap(5, 2, x,
			// y).
			if (isNonZero(Session.busy?1:0) && (!intEquals(this.mapId, Settings.mapId) || notEquals(this.zoneId, Settings.zoneId)))
			{
				// The return keeps this call from also replacing the target further down while
				// travel is under way.
				this.goToMap(this.mapId, this.zoneId, this.x, this.y);
				return;
			}
			// Reached when Session.busy is clear or the live map and zone already match the
			// captured ones. constants[1] is -1 (a negated one-space length), so assign gets -1
			// together with the result of locate for Session.savedMapId, savedX and savedY.
			this.assign(constants[1], this.locate(Session.savedMapId, Session.savedX, Session.savedY));
			// setMode receives the same -1 that was just passed to assign.
			this.setMode(constants[1]);
		}
	}

	/**
	 * Both branches return BaseTask.spriteAt at the position of the from session; the condition
	 * only decides whether handleStep runs first. The first and to parameters are not read here.
	 */
	@Override
	protected final Actor pickSprite(Session from, int first, int second, Session to, boolean flag)
	{
		// entityLists is indexed by Settings.mapId, so that id must be a valid index whenever
		// connected2 is set, or this throws before size is read; the && skips the lookup when
		// connected2 is false.
		if (isNonZero(NetworkClient3.connected2?1:0) && isPositive(NetworkClient3.entityLists[Settings.mapId].size()))
		{
			// handleStep gets second and flag before the sprite lookup, so anything it changes is
			// already in place when spriteAt runs.
			handleStep(second, flag);
			return BaseTask.spriteAt(from.posX, from.posY);
		}
		else
		{
			// Without a connection or with no entities on the current map, handleStep is skipped
			// but the same sprite lookup happens.
			return BaseTask.spriteAt(from.posX, from.posY);
		}
	}

	/**
	 * The returned text is built only from the constants table and StringDecoder, so it is the
	 * same for every instance and ignores the captured position. The first array is decoded into a
	 * key, and the second is decoded and then decrypted with it.
	 */
	@Override
	public final String toString()
	{
		// constants[2] is 16 (1 shifted left by 1 shifted left by 2), so this array has slots 0 to
		// 15; each assignment below writes one slot, with both the index and the value taken from
		// constants.
		byte[] bytes = new byte[constants[2]];
		bytes[constants[3]] = (byte)constants[3];
		bytes[constants[0]] = (byte)constants[4];
		bytes[constants[5]] = (byte)constants[3];
		bytes[constants[6]] = (byte)constants[7];
		bytes[constants[8]] = (byte)constants[3];
		bytes[constants[9]] = (byte)constants[7];
		bytes[constants[10]] = (byte)constants[3];
		bytes[constants[11]] = (byte)constants[12];
		bytes[constants[13]] = (byte)constants[3];
		bytes[constants[14]] = (byte)constants[15];
		bytes[constants[16]] = (byte)constants[3];
		bytes[constants[17]] = (byte)constants[4];
		bytes[constants[18]] = (byte)constants[3];
		bytes[constants[19]] = (byte)constants[20];
		bytes[constants[21]] = (byte)constants[3];
		bytes[constants[22]] = (byte)constants[20];
		// decodeBytePairs turns the filled array into the key string used by the decryptBlowfish
		// call at the end of the method.
		String key = StringDecoder.decodeBytePairs(bytes);
		// constants[23] is 48 (3 shifted left by 4); this second, larger array holds the data that
		// the key decrypts.
		bytes = new byte[constants[23]];
		bytes[constants[3]] = (byte)constants[3];
		bytes[constants[0]] = (byte)constants[12];
		bytes[constants[5]] = (byte)constants[3];
		bytes[constants[6]] = (byte)constants[24];
		bytes[constants[8]] = (byte)constants[3];
		bytes[constants[9]] = (byte)constants[7];
		bytes[constants[10]] = (byte)constants[3];
		bytes[constants[11]] = (byte)constants[25];
		bytes[constants[13]] = (byte)constants[3];
		bytes[constants[14]] = (byte)constants[26];
		bytes[constants[16]] = (byte)constants[3];
		bytes[constants[17]] = (byte)constants[27];
		bytes[constants[18]] = (byte)constants[3];
		bytes[constants[19]] = (byte)constants[28];
		bytes[constants[21]] = (byte)constants[3];
		bytes[constants[22]] = (byte)constants[4];
		bytes[constants[2]] = (byte)constants[3];
		bytes[constants[29]] = (byte)constants[30];
		bytes[constants[31]] = (byte)constants[3];
		bytes[constants[32]] = (byte)constants[33];
		bytes[constants[34]] = (byte)constants[3];
		bytes[constants[35]] = (byte)constants[36];
		bytes[constants[37]] = (byte)constants[3];
		bytes[constants[38]] = (byte)constants[39];
		bytes[constants[40]] = (byte)constants[3];
		bytes[constants[41]] = (byte)constants[42];
		bytes[constants[43]] = (byte)constants[3];
		bytes[constants[44]] = (byte)constants[45];
		bytes[constants[46]] = (byte)constants[3];
		bytes[constants[47]] = (byte)constants[48];
		bytes[constants[49]] = (byte)constants[3];
		bytes[constants[50]] = (byte)constants[39];
		bytes[constants[51]] = (byte)constants[3];
		bytes[constants[52]] = (byte)constants[53];
		bytes[constants[54]] = (byte)constants[3];
		bytes[constants[55]] = (byte)constants[56];
		bytes[constants[57]] = (byte)constants[3];
		bytes[constants[58]] = (byte)constants[59];
		bytes[constants[60]] = (byte)constants[3];
		bytes[constants[61]] = (byte)constants[62];
		bytes[constants[63]] = (byte)constants[3];
		bytes[constants[64]] = (byte)constants[36];
		bytes[constants[65]] = (byte)constants[3];
		bytes[constants[26]] = (byte)constants[66];
		bytes[constants[67]] = (byte)constants[3];
		bytes[constants[68]] = (byte)constants[69];
		bytes[constants[70]] = (byte)constants[3];
		bytes[constants[71]] = (byte)constants[69];
		// The data array goes through decodeBytePairs just like the key before decryption, so both
		// inputs to decryptBlowfish are decoded strings.
		return StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(bytes));
	}

	/**
	 * Blocks the calling thread until running is cleared. Each pass sleeps, opens a fresh socket,
	 * runs one exchange and closes it. Only a complete record load clears running, so any failure
	 * along the way leads to another pass.
	 */
	public static void runLoop()
	{
		// polls the server until the item table has been loaded
		while (isNonZero(running?1:0))
		{
			try
			{
				// reconnect turns true once the address has been sent, so the waiting screen is
				// shown on each pass until then and not afterwards, unless clears sets reconnect
				// back to false.
				if (isZero(ServerSync.reconnect ? 1 : 0))
				{
					GameCanvas.showWaiting();
				}
				// The 3120 ms pause comes before every attempt, including the first. An interrupt
				// here throws InterruptedException, which the outermost catch absorbs, so the loop
				// carries on.
				Thread.sleep(3120L);
				// The host name is rebuilt on every pass: a 16-slot array is decoded into a key,
				// then a 48-slot array is decoded and decrypted with that key.
				byte[] bytes = new byte[constants[2]];
				bytes[constants[3]] = (byte)constants[3];
				bytes[constants[0]] = (byte)constants[72];
				bytes[constants[5]] = (byte)constants[3];
				bytes[constants[6]] = (byte)constants[73];
				bytes[constants[8]] = (byte)constants[3];
				bytes[constants[9]] = (byte)constants[53];
				bytes[constants[10]] = (byte)constants[3];
				bytes[constants[11]] = (byte)constants[23];
				bytes[constants[13]] = (byte)constants[3];
				bytes[constants[14]] = (byte)constants[74];
				bytes[constants[16]] = (byte)constants[3];
				bytes[constants[17]] = (byte)constants[75];
				bytes[constants[18]] = (byte)constants[3];
				bytes[constants[19]] = (byte)constants[75];
				bytes[constants[21]] = (byte)constants[3];
				bytes[constants[22]] = (byte)constants[39];
				String text = StringDecoder.decodeBytePairs(bytes);
				bytes = new byte[constants[23]];
				bytes[constants[3]] = (byte)constants[3];
				bytes[constants[0]] = (byte)constants[76];
				bytes[constants[5]] = (byte)constants[3];
				bytes[constants[6]] = (byte)constants[77];
				bytes[constants[8]] = (byte)constants[3];
				bytes[constants[9]] = (byte)constants[78];
				bytes[constants[10]] = (byte)constants[3];
				bytes[constants[11]] = (byte)constants[27];
				bytes[constants[13]] = (byte)constants[3];
				bytes[constants[14]] = (byte)constants[79];
				bytes[constants[16]] = (byte)constants[3];
				bytes[constants[17]] = (byte)constants[80];
				bytes[constants[18]] = (byte)constants[3];
				bytes[constants[19]] = (byte)constants[81];
				bytes[constants[21]] = (byte)constants[3];
				bytes[constants[22]] = (byte)constants[39];
				bytes[constants[2]] = (byte)constants[3];
				bytes[constants[29]] = (byte)constants[74];
				bytes[constants[31]] = (byte)constants[3];
				bytes[constants[32]] = (byte)constants[72];
				bytes[constants[34]] = (byte)constants[3];
				bytes[constants[35]] = (byte)constants[56];
				bytes[constants[37]] = (byte)constants[3];
				bytes[constants[38]] = (byte)constants[30];
				bytes[constants[40]] = (byte)constants[3];
				bytes[constants[41]] = (byte)constants[82];
				bytes[constants[43]] = (byte)constants[3];
				bytes[constants[44]] = (byte)constants[56];
				bytes[constants[46]] = (byte)constants[3];
				bytes[constants[47]] = (byte)constants[83];
				bytes[constants[49]] = (byte)constants[3];
				bytes[constants[50]] = (byte)constants[26];
				bytes[constants[51]] = (byte)constants[3];
				bytes[constants[52]] = (byte)constants[15];
				bytes[constants[54]] = (byte)constants[3];
				bytes[constants[55]] = (byte)constants[79];
				bytes[constants[57]] = (byte)constants[3];
				bytes[constants[58]] = (byte)constants[82];
				bytes[constants[60]] = (byte)constants[3];
				bytes[constants[61]] = (byte)constants[73];
				bytes[constants[63]] = (byte)constants[3];
				bytes[constants[64]] = (byte)constants[56];
				bytes[constants[65]] = (byte)constants[3];
				bytes[constants[26]] = (byte)constants[27];
				bytes[constants[67]] = (byte)constants[3];
				bytes[constants[68]] = (byte)constants[69];
				bytes[constants[70]] = (byte)constants[3];
				bytes[constants[71]] = (byte)constants[69];
				// host is only the decrypted text; the connection itself is made by
				// SocketFactory.openSocket below.
				String host = StringDecoder.decryptBlowfish(text, StringDecoder.decodeBytePairs(bytes));
				// The port comes straight from the constants table and is the same on every pass.
				int port = constants[84];
				try
				{
					// If opening the socket throws, control jumps to the catch after this block,
					// which prints the stack trace and shows an alert; the loop then sleeps and
					// tries again.
					Socket socket = SocketFactory.openSocket(host, port);
					// failure records any Throwable from the exchange so the finally block can
					// attach a close error to it as suppressed instead of replacing it.
					Throwable failure = null;
					try
					{
						// The charset name for the writer is decrypted from a 16-slot key array
						// and a 24-slot data array; constants[40] is 24 (3 shifted left by 3).
						bytes = new byte[constants[2]];
						bytes[constants[3]] = (byte)constants[3];
						bytes[constants[0]] = (byte)constants[75];
						bytes[constants[5]] = (byte)constants[3];
						bytes[constants[6]] = (byte)constants[4];
						bytes[constants[8]] = (byte)constants[3];
						bytes[constants[9]] = (byte)constants[20];
						bytes[constants[10]] = (byte)constants[3];
						bytes[constants[11]] = (byte)constants[75];
						bytes[constants[13]] = (byte)constants[3];
						bytes[constants[14]] = (byte)constants[23];
						bytes[constants[16]] = (byte)constants[3];
						bytes[constants[17]] = (byte)constants[75];
						bytes[constants[18]] = (byte)constants[3];
						bytes[constants[19]] = (byte)constants[73];
						bytes[constants[21]] = (byte)constants[3];
						bytes[constants[22]] = (byte)constants[85];
						text = StringDecoder.decodeBytePairs(bytes);
						bytes = new byte[constants[40]];
						bytes[constants[3]] = (byte)constants[3];
						bytes[constants[0]] = (byte)constants[26];
						bytes[constants[5]] = (byte)constants[3];
						bytes[constants[6]] = (byte)constants[86];
						bytes[constants[8]] = (byte)constants[3];
						bytes[constants[9]] = (byte)constants[87];
						bytes[constants[10]] = (byte)constants[3];
						bytes[constants[11]] = (byte)constants[20];
						bytes[constants[13]] = (byte)constants[3];
						bytes[constants[14]] = (byte)constants[59];
						bytes[constants[16]] = (byte)constants[3];
						bytes[constants[17]] = (byte)constants[88];
						bytes[constants[18]] = (byte)constants[3];
						bytes[constants[19]] = (byte)constants[74];
						bytes[constants[21]] = (byte)constants[3];
						bytes[constants[22]] = (byte)constants[89];
						bytes[constants[2]] = (byte)constants[3];
						bytes[constants[29]] = (byte)constants[48];
						bytes[constants[31]] = (byte)constants[3];
						bytes[constants[32]] = (byte)constants[15];
						bytes[constants[34]] = (byte)constants[3];
						bytes[constants[35]] = (byte)constants[36];
						bytes[constants[37]] = (byte)constants[3];
						bytes[constants[38]] = (byte)constants[69];
						// The third PrintWriter argument, constants[0] != 0, is true, so autoflush
						// is on and println sends the address at once instead of leaving it
						// buffered while the reader below blocks for a reply.
						PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringDecoder.decryptBlowfish(text, StringDecoder.decodeBytePairs(bytes))), constants[0] != 0);
						// The reader's charset is rebuilt from the same two arrays as the
						// writer's, so input and output use one encoding.
						bytes = new byte[constants[2]];
						bytes[constants[3]] = (byte)constants[3];
						bytes[constants[0]] = (byte)constants[75];
						bytes[constants[5]] = (byte)constants[3];
						bytes[constants[6]] = (byte)constants[4];
						bytes[constants[8]] = (byte)constants[3];
						bytes[constants[9]] = (byte)constants[20];
						bytes[constants[10]] = (byte)constants[3];
						bytes[constants[11]] = (byte)constants[75];
						bytes[constants[13]] = (byte)constants[3];
						bytes[constants[14]] = (byte)constants[23];
						bytes[constants[16]] = (byte)constants[3];
						bytes[constants[17]] = (byte)constants[75];
						bytes[constants[18]] = (byte)constants[3];
						bytes[constants[19]] = (byte)constants[73];
						bytes[constants[21]] = (byte)constants[3];
						bytes[constants[22]] = (byte)constants[85];
						text = StringDecoder.decodeBytePairs(bytes);
						bytes = new byte[constants[40]];
						bytes[constants[3]] = (byte)constants[3];
						bytes[constants[0]] = (byte)constants[26];
						bytes[constants[5]] = (byte)constants[3];
						bytes[constants[6]] = (byte)constants[86];
						bytes[constants[8]] = (byte)constants[3];
						bytes[constants[9]] = (byte)constants[87];
						bytes[constants[10]] = (byte)constants[3];
						bytes[constants[11]] = (byte)constants[20];
						bytes[constants[13]] = (byte)constants[3];
						bytes[constants[14]] = (byte)constants[59];
						bytes[constants[16]] = (byte)constants[3];
						bytes[constants[17]] = (byte)constants[88];
						bytes[constants[18]] = (byte)constants[3];
						bytes[constants[19]] = (byte)constants[74];
						bytes[constants[21]] = (byte)constants[3];
						bytes[constants[22]] = (byte)constants[89];
						bytes[constants[2]] = (byte)constants[3];
						bytes[constants[29]] = (byte)constants[48];
						bytes[constants[31]] = (byte)constants[3];
						bytes[constants[32]] = (byte)constants[15];
						bytes[constants[34]] = (byte)constants[3];
						bytes[constants[35]] = (byte)constants[36];
						bytes[constants[37]] = (byte)constants[3];
						bytes[constants[38]] = (byte)constants[69];
						BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(text, StringDecoder.decodeBytePairs(bytes))));
						// The address is sent only while verified is false; after a successful
						// check, later passes skip it and go straight to reading the server's
						// first line.
						if (isZero(ServerSync.verified?1:0))
						{
							// ConnectScreen2.serverAddress goes out as one line, the request the
							// server answers with the line read below.
							writer.println(ConnectScreen2.serverAddress);
							// Setting reconnect straight after sending stops showWaiting on the
							// following passes, whether or not the reply then verifies.
							ServerSync.reconnect = constants[0] != 0;
						}
						// readLine blocks until a line arrives; at end of stream it returns null
						// and trim throws NullPointerException, which the outer catch turns into
						// the generic alert.
						String line = reader.readLine();
						line = line.trim();
						// The expected reply is decrypted from two arrays built the same way as
						// the host name: a 16-slot key and a 24-slot data array.
						bytes = new byte[constants[2]];
						bytes[constants[3]] = (byte)constants[3];
						bytes[constants[0]] = (byte)constants[39];
						bytes[constants[5]] = (byte)constants[3];
						bytes[constants[6]] = (byte)constants[53];
						bytes[constants[8]] = (byte)constants[3];
						bytes[constants[9]] = (byte)constants[74];
						bytes[constants[10]] = (byte)constants[3];
						bytes[constants[11]] = (byte)constants[39];
						bytes[constants[13]] = (byte)constants[3];
						bytes[constants[14]] = (byte)constants[53];
						bytes[constants[16]] = (byte)constants[3];
						bytes[constants[17]] = (byte)constants[83];
						bytes[constants[18]] = (byte)constants[3];
						bytes[constants[19]] = (byte)constants[90];
						bytes[constants[21]] = (byte)constants[3];
						bytes[constants[22]] = (byte)constants[75];
						text = StringDecoder.decodeBytePairs(bytes);
						bytes = new byte[constants[40]];
						bytes[constants[3]] = (byte)constants[3];
						bytes[constants[0]] = (byte)constants[91];
						bytes[constants[5]] = (byte)constants[3];
						bytes[constants[6]] = (byte)constants[82];
						bytes[constants[8]] = (byte)constants[3];
						bytes[constants[9]] = (byte)constants[92];
						bytes[constants[10]] = (byte)constants[3];
						bytes[constants[11]] = (byte)constants[78];
						bytes[constants[13]] = (byte)constants[3];
						bytes[constants[14]] = (byte)constants[92];
						bytes[constants[16]] = (byte)constants[3];
						bytes[constants[17]] = (byte)constants[80];
						bytes[constants[18]] = (byte)constants[3];
						bytes[constants[19]] = (byte)constants[86];
						bytes[constants[21]] = (byte)constants[3];
						bytes[constants[22]] = (byte)constants[66];
						bytes[constants[2]] = (byte)constants[3];
						bytes[constants[29]] = (byte)constants[48];
						bytes[constants[31]] = (byte)constants[3];
						bytes[constants[32]] = (byte)constants[62];
						bytes[constants[34]] = (byte)constants[3];
						bytes[constants[35]] = (byte)constants[27];
						bytes[constants[37]] = (byte)constants[3];
						bytes[constants[38]] = (byte)constants[69];
						// equals is case-sensitive and compares the trimmed reply, so leading or
						// trailing spaces from the server do not matter, but any other difference
						// leaves verified false.
						ServerSync.verified = (line.equals(StringDecoder.decryptBlowfish(text, StringDecoder.decodeBytePairs(bytes))));

						// A verified reply must be followed, in order, by a record block line, a
						// row count, that many rows, a trailing line, a second block line and a
						// line of values. Each readLine takes the next line, so a missing line
						// shifts every later field.
						if (isNonZero(ServerSync.verified?1:0))
						{
							// This first block line is held back and only added to
							// NetworkCanvas.messages after the rows are read.
							String block = reader.readLine();
							line = reader.readLine();
							// parseInt throws NumberFormatException on a count that is not a
							// number; that escapes to the outer catch, shows the generic alert,
							// and the pass repeats.
							int count = Integer.parseInt(line);
							StringBuffer buffer = new StringBuffer();

							// constants[3] is 0, so rows are read from 0 up to count minus 1; a
							// count of 0 or less leaves the buffer empty.
							for (int row = constants[3]; isLessThan(row, count); ++row)
							{
								line = reader.readLine();
								// A row read as null at end of stream is appended as the text null
								// rather than failing.
								buffer.append(line);
								// After each row the same separator text is decrypted again and
								// appended, so the buffer ends with a separator. Example: count 2
								// with rows a and b gives a, separator, b, separator.
								bytes = new byte[constants[2]];
								bytes[constants[3]] = (byte)constants[3];
								bytes[constants[0]] = (byte)constants[23];
								bytes[constants[5]] = (byte)constants[3];
								bytes[constants[6]] = (byte)constants[73];
								bytes[constants[8]] = (byte)constants[3];
								bytes[constants[9]] = (byte)constants[53];
								bytes[constants[10]] = (byte)constants[3];
								bytes[constants[11]] = (byte)constants[4];
								bytes[constants[13]] = (byte)constants[3];
								bytes[constants[14]] = (byte)constants[72];
								bytes[constants[16]] = (byte)constants[3];
								bytes[constants[17]] = (byte)constants[90];
								bytes[constants[18]] = (byte)constants[3];
								bytes[constants[19]] = (byte)constants[73];
								bytes[constants[21]] = (byte)constants[3];
								bytes[constants[22]] = (byte)constants[93];
								text = StringDecoder.decodeBytePairs(bytes);
								bytes = new byte[constants[40]];
								bytes[constants[3]] = (byte)constants[3];
								bytes[constants[0]] = (byte)constants[77];
								bytes[constants[5]] = (byte)constants[3];
								bytes[constants[6]] = (byte)constants[24];
								bytes[constants[8]] = (byte)constants[3];
								bytes[constants[9]] = (byte)constants[20];
								bytes[constants[10]] = (byte)constants[3];
								bytes[constants[11]] = (byte)constants[94];
								bytes[constants[13]] = (byte)constants[3];
								bytes[constants[14]] = (byte)constants[90];
								bytes[constants[16]] = (byte)constants[3];
								bytes[constants[17]] = (byte)constants[33];
								bytes[constants[18]] = (byte)constants[3];
								bytes[constants[19]] = (byte)constants[89];
								bytes[constants[21]] = (byte)constants[3];
								bytes[constants[22]] = (byte)constants[79];
								bytes[constants[2]] = (byte)constants[3];
								bytes[constants[29]] = (byte)constants[59];
								bytes[constants[31]] = (byte)constants[3];
								bytes[constants[32]] = (byte)constants[83];
								bytes[constants[34]] = (byte)constants[3];
								bytes[constants[35]] = (byte)constants[95];
								bytes[constants[37]] = (byte)constants[3];
								bytes[constants[38]] = (byte)constants[69];
								text = StringDecoder.decryptBlowfish(text, StringDecoder.decodeBytePairs(bytes));
								buffer.append(text);
							}

							// The trailing line is read before the three message entries are
							// added, so it becomes the third of them.
							text = reader.readLine();
							// Three entries are added in a fixed order: the block line, the joined
							// rows, then the trailing line. Readers of NetworkCanvas.messages depend on
							// this order.
							NetworkCanvas.messages.addElement(block);
							// All rows and separators go in as one entry, however many rows were
							// read.
							NetworkCanvas.messages.addElement(buffer.toString());
							NetworkCanvas.messages.addElement(text);
							// block is reused for the second block line, which holds the record
							// entries parsed further down, while line holds the values split next.
							block = reader.readLine();
							line = reader.readLine();
							// The delimiter for NetworkClient5.split is decrypted here; the same
							// two arrays are rebuilt inside the try below to split block with the
							// same delimiter.
							bytes = new byte[constants[2]];
							bytes[constants[3]] = (byte)constants[3];
							bytes[constants[0]] = (byte)constants[20];
							bytes[constants[5]] = (byte)constants[3];
							bytes[constants[6]] = (byte)constants[23];
							bytes[constants[8]] = (byte)constants[3];
							bytes[constants[9]] = (byte)constants[75];
							bytes[constants[10]] = (byte)constants[3];
							bytes[constants[11]] = (byte)constants[15];
							bytes[constants[13]] = (byte)constants[3];
							bytes[constants[14]] = (byte)constants[23];
							bytes[constants[16]] = (byte)constants[3];
							bytes[constants[17]] = (byte)constants[83];
							bytes[constants[18]] = (byte)constants[3];
							bytes[constants[19]] = (byte)constants[7];
							bytes[constants[21]] = (byte)constants[3];
							bytes[constants[22]] = (byte)constants[72];
							text = StringDecoder.decodeBytePairs(bytes);
							bytes = new byte[constants[40]];
							bytes[constants[3]] = (byte)constants[3];
							bytes[constants[0]] = (byte)constants[75];
							bytes[constants[5]] = (byte)constants[3];
							bytes[constants[6]] = (byte)constants[91];
							bytes[constants[8]] = (byte)constants[3];
							bytes[constants[9]] = (byte)constants[88];
							bytes[constants[10]] = (byte)constants[3];
							bytes[constants[11]] = (byte)constants[79];
							bytes[constants[13]] = (byte)constants[3];
							bytes[constants[14]] = (byte)constants[96];
							bytes[constants[16]] = (byte)constants[3];
							bytes[constants[17]] = (byte)constants[75];
							bytes[constants[18]] = (byte)constants[3];
							bytes[constants[19]] = (byte)constants[81];
							bytes[constants[21]] = (byte)constants[3];
							bytes[constants[22]] = (byte)constants[45];
							bytes[constants[2]] = (byte)constants[3];
							bytes[constants[29]] = (byte)constants[15];
							bytes[constants[31]] = (byte)constants[3];
							bytes[constants[32]] = (byte)constants[77];
							bytes[constants[34]] = (byte)constants[3];
							bytes[constants[35]] = (byte)constants[27];
							bytes[constants[37]] = (byte)constants[3];
							bytes[constants[38]] = (byte)constants[69];
							String[] parts = NetworkClient5.split(line, StringDecoder.decryptBlowfish(text, StringDecoder.decodeBytePairs(bytes)));

							// count is reused as the index; each piece is trimmed and passed to
							// lines.addElement in the order split returns them.
							for (count = constants[3]; isLessThan(count, parts.length); ++count)
							{
								text = parts[count];
								text = text.trim();
								lines.addElement(text);
							}

							// The active menu is cleared after the values are stored and before
							// the record load, whether or not that load succeeds.
							GameCanvas.activeMenu = null;

							// Any exception from here to the end of the record loop goes to the
							// handler below, which shows an alert; running stays set, so the next
							// pass starts the exchange again.
							try
							{
								bytes = new byte[constants[2]];
								bytes[constants[3]] = (byte)constants[3];
								bytes[constants[0]] = (byte)constants[20];
								bytes[constants[5]] = (byte)constants[3];
								bytes[constants[6]] = (byte)constants[23];
								bytes[constants[8]] = (byte)constants[3];
								bytes[constants[9]] = (byte)constants[75];
								bytes[constants[10]] = (byte)constants[3];
								bytes[constants[11]] = (byte)constants[15];
								bytes[constants[13]] = (byte)constants[3];
								bytes[constants[14]] = (byte)constants[23];
								bytes[constants[16]] = (byte)constants[3];
								bytes[constants[17]] = (byte)constants[83];
								bytes[constants[18]] = (byte)constants[3];
								bytes[constants[19]] = (byte)constants[7];
								bytes[constants[21]] = (byte)constants[3];
								bytes[constants[22]] = (byte)constants[72];
								text = StringDecoder.decodeBytePairs(bytes);
								bytes = new byte[constants[40]];
								bytes[constants[3]] = (byte)constants[3];
								bytes[constants[0]] = (byte)constants[75];
								bytes[constants[5]] = (byte)constants[3];
								bytes[constants[6]] = (byte)constants[91];
								bytes[constants[8]] = (byte)constants[3];
								bytes[constants[9]] = (byte)constants[88];
								bytes[constants[10]] = (byte)constants[3];
								bytes[constants[11]] = (byte)constants[79];
								bytes[constants[13]] = (byte)constants[3];
								bytes[constants[14]] = (byte)constants[96];
								bytes[constants[16]] = (byte)constants[3];
								bytes[constants[17]] = (byte)constants[75];
								bytes[constants[18]] = (byte)constants[3];
								bytes[constants[19]] = (byte)constants[81];
								bytes[constants[21]] = (byte)constants[3];
								bytes[constants[22]] = (byte)constants[45];
								bytes[constants[2]] = (byte)constants[3];
								bytes[constants[29]] = (byte)constants[15];
								bytes[constants[31]] = (byte)constants[3];
								bytes[constants[32]] = (byte)constants[77];
								bytes[constants[34]] = (byte)constants[3];
								bytes[constants[35]] = (byte)constants[27];
								bytes[constants[37]] = (byte)constants[3];
								bytes[constants[38]] = (byte)constants[69];
								// block is split with the same delimiter as the values line, and
								// the number of pieces sets the length of all five record arrays.
								parts = NetworkClient5.split(block, StringDecoder.decryptBlowfish(text, StringDecoder.decodeBytePairs(bytes)));
								// The five arrays are parallel: index i in each describes the same
								// entry. They are assigned to AppMidlet before any entry is
								// parsed, so a failure part-way leaves them allocated with only
								// the earlier slots filled.
								AppMidlet.recordNames = new String[parts.length];
								AppMidlet.recordValues = new String[parts.length];
								AppMidlet.recordShorts = new short[parts.length];
								AppMidlet.recordBytes = new byte[parts.length];
								AppMidlet.recordInts = new int[parts.length];
								count = constants[3];

								// The exit test sits at the top of the loop, so with zero parts
								// the code goes straight to saving and entering the lobby.
								while (true)
								{
									if (!isLessThan(count, parts.length))
									{
										// Runs once every entry has been parsed: records are
										// saved, stores purged, screens rebuilt and the lobby
										// entered, in that order, and only then is running
										// cleared.
										AppMidlet.saveRecords();
										RecordStoreClient.purgeStores();
										GameCanvas.initScreens();
										GameCanvas.lobbyScreen.enter();
										// constants[3] is 0, so running becomes false and the
										// while loop ends after this pass closes the socket.
										running = constants[3] != 0;
										break;
									}

									// Each entry is trimmed and then split by a second delimiter,
									// decrypted below from its own pair of arrays.
									String entry = parts[count];
									entry = entry.trim();
									bytes = new byte[constants[2]];
									bytes[constants[3]] = (byte)constants[3];
									bytes[constants[0]] = (byte)constants[12];
									bytes[constants[5]] = (byte)constants[3];
									bytes[constants[6]] = (byte)constants[90];
									bytes[constants[8]] = (byte)constants[3];
									bytes[constants[9]] = (byte)constants[4];
									bytes[constants[10]] = (byte)constants[3];
									bytes[constants[11]] = (byte)constants[7];
									bytes[constants[13]] = (byte)constants[3];
									bytes[constants[14]] = (byte)constants[23];
									bytes[constants[16]] = (byte)constants[3];
									bytes[constants[17]] = (byte)constants[90];
									bytes[constants[18]] = (byte)constants[3];
									bytes[constants[19]] = (byte)constants[74];
									bytes[constants[21]] = (byte)constants[3];
									bytes[constants[22]] = (byte)constants[39];
									String entryKey = StringDecoder.decodeBytePairs(bytes);
									bytes = new byte[constants[40]];
									bytes[constants[3]] = (byte)constants[3];
									bytes[constants[0]] = (byte)constants[72];
									bytes[constants[5]] = (byte)constants[3];
									bytes[constants[6]] = (byte)constants[97];
									bytes[constants[8]] = (byte)constants[3];
									bytes[constants[9]] = (byte)constants[82];
									bytes[constants[10]] = (byte)constants[3];
									bytes[constants[11]] = (byte)constants[39];
									bytes[constants[13]] = (byte)constants[3];
									bytes[constants[14]] = (byte)constants[23];
									bytes[constants[16]] = (byte)constants[3];
									bytes[constants[17]] = (byte)constants[75];
									bytes[constants[18]] = (byte)constants[3];
									bytes[constants[19]] = (byte)constants[98];
									bytes[constants[21]] = (byte)constants[3];
									bytes[constants[22]] = (byte)constants[99];
									bytes[constants[2]] = (byte)constants[3];
									bytes[constants[29]] = (byte)constants[100];
									bytes[constants[31]] = (byte)constants[3];
									bytes[constants[32]] = (byte)constants[48];
									bytes[constants[34]] = (byte)constants[3];
									bytes[constants[35]] = (byte)constants[23];
									bytes[constants[37]] = (byte)constants[3];
									bytes[constants[38]] = (byte)constants[69];
									// fields must hold at least four values; with fewer, the index
									// read throws and the catch below shows the alert.
									String[] fields = NetworkClient5.split(entry, StringDecoder.decryptBlowfish(entryKey, StringDecoder.decodeBytePairs(bytes)));
									AppMidlet.recordNames[count] = fields[constants[3]];
									AppMidlet.recordValues[count] = fields[constants[0]];
									// parseShort and parseByte throw NumberFormatException for
									// text outside -32768 to 32767 and -128 to 127, which also
									// ends the load through the catch below.
									AppMidlet.recordShorts[count] = Short.parseShort(fields[constants[5]]);
									AppMidlet.recordBytes[count] = Byte.parseByte(fields[constants[6]]);
									// recordInts stores only the entry's own position, so
									// recordInts[i] equals i.
									AppMidlet.recordInts[count] = count;
									++count;
								}
							}
							catch (Exception itemsError)
							{
								// The alert text is decrypted from a 16-slot key and an 88-slot
								// data array; constants[101] is 11 shifted left by 3.
								bytes = new byte[constants[2]];
								bytes[constants[3]] = (byte)constants[3];
								bytes[constants[0]] = (byte)constants[75];
								bytes[constants[5]] = (byte)constants[3];
								bytes[constants[6]] = (byte)constants[83];
								bytes[constants[8]] = (byte)constants[3];
								bytes[constants[9]] = (byte)constants[4];
								bytes[constants[10]] = (byte)constants[3];
								bytes[constants[11]] = (byte)constants[83];
								bytes[constants[13]] = (byte)constants[3];
								bytes[constants[14]] = (byte)constants[85];
								bytes[constants[16]] = (byte)constants[3];
								bytes[constants[17]] = (byte)constants[39];
								bytes[constants[18]] = (byte)constants[3];
								bytes[constants[19]] = (byte)constants[72];
								bytes[constants[21]] = (byte)constants[3];
								bytes[constants[22]] = (byte)constants[75];
								text = StringDecoder.decodeBytePairs(bytes);
								bytes = new byte[constants[101]];
								bytes[constants[3]] = (byte)constants[3];
								bytes[constants[0]] = (byte)constants[26];
								bytes[constants[5]] = (byte)constants[3];
								bytes[constants[6]] = (byte)constants[102];
								bytes[constants[8]] = (byte)constants[3];
								bytes[constants[9]] = (byte)constants[56];
								bytes[constants[10]] = (byte)constants[3];
								bytes[constants[11]] = (byte)constants[103];
								bytes[constants[13]] = (byte)constants[3];
								bytes[constants[14]] = (byte)constants[91];
								bytes[constants[16]] = (byte)constants[3];
								bytes[constants[17]] = (byte)constants[87];
								bytes[constants[18]] = (byte)constants[3];
								bytes[constants[19]] = (byte)constants[53];
								bytes[constants[21]] = (byte)constants[3];
								bytes[constants[22]] = (byte)constants[30];
								bytes[constants[2]] = (byte)constants[3];
								bytes[constants[29]] = (byte)constants[28];
								bytes[constants[31]] = (byte)constants[3];
								bytes[constants[32]] = (byte)constants[73];
								bytes[constants[34]] = (byte)constants[3];
								bytes[constants[35]] = (byte)constants[78];
								bytes[constants[37]] = (byte)constants[3];
								bytes[constants[38]] = (byte)constants[88];
								bytes[constants[40]] = (byte)constants[3];
								bytes[constants[41]] = (byte)constants[99];
								bytes[constants[43]] = (byte)constants[3];
								bytes[constants[44]] = (byte)constants[25];
								bytes[constants[46]] = (byte)constants[3];
								bytes[constants[47]] = (byte)constants[92];
								bytes[constants[49]] = (byte)constants[3];
								bytes[constants[50]] = (byte)constants[56];
								bytes[constants[51]] = (byte)constants[3];
								bytes[constants[52]] = (byte)constants[86];
								bytes[constants[54]] = (byte)constants[3];
								bytes[constants[55]] = (byte)constants[26];
								bytes[constants[57]] = (byte)constants[3];
								bytes[constants[58]] = (byte)constants[90];
								bytes[constants[60]] = (byte)constants[3];
								bytes[constants[61]] = (byte)constants[12];
								bytes[constants[63]] = (byte)constants[3];
								bytes[constants[64]] = (byte)constants[89];
								bytes[constants[65]] = (byte)constants[3];
								bytes[constants[26]] = (byte)constants[36];
								bytes[constants[67]] = (byte)constants[3];
								bytes[constants[68]] = (byte)constants[77];
								bytes[constants[70]] = (byte)constants[3];
								bytes[constants[71]] = (byte)constants[94];
								bytes[constants[23]] = (byte)constants[3];
								bytes[constants[73]] = (byte)constants[101];
								bytes[constants[83]] = (byte)constants[3];
								bytes[constants[75]] = (byte)constants[104];
								bytes[constants[72]] = (byte)constants[3];
								bytes[constants[15]] = (byte)constants[72];
								bytes[constants[39]] = (byte)constants[3];
								bytes[constants[90]] = (byte)constants[45];
								bytes[constants[74]] = (byte)constants[3];
								bytes[constants[93]] = (byte)constants[77];
								bytes[constants[105]] = (byte)constants[3];
								bytes[constants[106]] = (byte)constants[56];
								bytes[constants[107]] = (byte)constants[3];
								bytes[constants[69]] = (byte)constants[108];
								bytes[constants[109]] = (byte)constants[3];
								bytes[constants[110]] = (byte)constants[98];
								bytes[constants[111]] = (byte)constants[3];
								bytes[constants[99]] = (byte)constants[100];
								bytes[constants[108]] = (byte)constants[3];
								bytes[constants[97]] = (byte)constants[53];
								bytes[constants[112]] = (byte)constants[3];
								bytes[constants[76]] = (byte)constants[98];
								bytes[constants[42]] = (byte)constants[3];
								bytes[constants[104]] = (byte)constants[33];
								bytes[constants[82]] = (byte)constants[3];
								bytes[constants[87]] = (byte)constants[71];
								bytes[constants[113]] = (byte)constants[3];
								bytes[constants[114]] = (byte)constants[87];
								bytes[constants[115]] = (byte)constants[3];
								bytes[constants[78]] = (byte)constants[99];
								bytes[constants[59]] = (byte)constants[3];
								bytes[constants[48]] = (byte)constants[74];
								bytes[constants[79]] = (byte)constants[3];
								bytes[constants[66]] = (byte)constants[83];
								bytes[constants[30]] = (byte)constants[3];
								bytes[constants[81]] = (byte)constants[91];
								bytes[constants[96]] = (byte)constants[3];
								bytes[constants[95]] = (byte)constants[95];
								bytes[constants[24]] = (byte)constants[3];
								bytes[constants[116]] = (byte)constants[69];
								text = StringDecoder.decryptBlowfish(text, StringDecoder.decodeBytePairs(bytes));
								// After this alert the pass ends normally and the socket closes;
								// verified stays true, so the next pass skips sending the address.
								GameCanvas.showAlert(text);
							}
						}
						else
						{
							// On a failed check the next line from the server is shown as the
							// alert; verified stays false, so the next pass sends the address
							// again.
							GameCanvas.showAlert(reader.readLine());
						}
					}
					catch (Throwable thrown)
					{
						// Storing the Throwable before rethrowing tells finally that the exchange
						// failed; the rethrow reaches the catch below if it is an Exception, while
						// an Error also passes the outermost catch and ends runLoop.
						failure = thrown;
						throw thrown;
					}
					finally
					{
						// The socket is closed on both paths; the null check covers a null result
						// from SocketFactory.openSocket.
						if (isNotNull(socket))
						{
							if (isNotNull(failure))
							{
								try
								{
									// An exception from close is attached to the first failure as
									// suppressed, so the original cause is the one rethrown.
									socket.close();
								}
								catch (Throwable closeError)
								{
									failure.addSuppressed(closeError);
								}
							}
							else
							{
								// With no earlier failure, an exception from close propagates to
								// the catch below like any other connection error.
								socket.close();
							}
						}

					}
				}
				catch (Exception error)
				{
					// The stack trace goes to standard error; then the message is decrypted from a
					// 16-slot key and a 112-slot data array (constants[25] is 7 shifted left by 4)
					// and shown.
					error.printStackTrace();
					byte[] errorBytes = new byte[constants[2]];
					errorBytes[constants[3]] = (byte)constants[3];
					errorBytes[constants[0]] = (byte)constants[93];
					errorBytes[constants[5]] = (byte)constants[3];
					errorBytes[constants[6]] = (byte)constants[83];
					errorBytes[constants[8]] = (byte)constants[3];
					errorBytes[constants[9]] = (byte)constants[72];
					errorBytes[constants[10]] = (byte)constants[3];
					errorBytes[constants[11]] = (byte)constants[85];
					errorBytes[constants[13]] = (byte)constants[3];
					errorBytes[constants[14]] = (byte)constants[7];
					errorBytes[constants[16]] = (byte)constants[3];
					errorBytes[constants[17]] = (byte)constants[4];
					errorBytes[constants[18]] = (byte)constants[3];
					errorBytes[constants[19]] = (byte)constants[15];
					errorBytes[constants[21]] = (byte)constants[3];
					errorBytes[constants[22]] = (byte)constants[93];
					String message = StringDecoder.decodeBytePairs(errorBytes);
					errorBytes = new byte[constants[25]];
					errorBytes[constants[3]] = (byte)constants[3];
					errorBytes[constants[0]] = (byte)constants[77];
					errorBytes[constants[5]] = (byte)constants[3];
					errorBytes[constants[6]] = (byte)constants[102];
					errorBytes[constants[8]] = (byte)constants[3];
					errorBytes[constants[9]] = (byte)constants[25];
					errorBytes[constants[10]] = (byte)constants[3];
					errorBytes[constants[11]] = (byte)constants[42];
					errorBytes[constants[13]] = (byte)constants[3];
					errorBytes[constants[14]] = (byte)constants[56];
					errorBytes[constants[16]] = (byte)constants[3];
					errorBytes[constants[17]] = (byte)constants[88];
					errorBytes[constants[18]] = (byte)constants[3];
					errorBytes[constants[19]] = (byte)constants[42];
					errorBytes[constants[21]] = (byte)constants[3];
					errorBytes[constants[22]] = (byte)constants[62];
					errorBytes[constants[2]] = (byte)constants[3];
					errorBytes[constants[29]] = (byte)constants[56];
					errorBytes[constants[31]] = (byte)constants[3];
					errorBytes[constants[32]] = (byte)constants[104];
					errorBytes[constants[34]] = (byte)constants[3];
					errorBytes[constants[35]] = (byte)constants[89];
					errorBytes[constants[37]] = (byte)constants[3];
					errorBytes[constants[38]] = (byte)constants[104];
					errorBytes[constants[40]] = (byte)constants[3];
					errorBytes[constants[41]] = (byte)constants[79];
					errorBytes[constants[43]] = (byte)constants[3];
					errorBytes[constants[44]] = (byte)constants[98];
					errorBytes[constants[46]] = (byte)constants[3];
					errorBytes[constants[47]] = (byte)constants[62];
					errorBytes[constants[49]] = (byte)constants[3];
					errorBytes[constants[50]] = (byte)constants[100];
					errorBytes[constants[51]] = (byte)constants[3];
					errorBytes[constants[52]] = (byte)constants[28];
					errorBytes[constants[54]] = (byte)constants[3];
					errorBytes[constants[55]] = (byte)constants[15];
					errorBytes[constants[57]] = (byte)constants[3];
					errorBytes[constants[58]] = (byte)constants[91];
					errorBytes[constants[60]] = (byte)constants[3];
					errorBytes[constants[61]] = (byte)constants[71];
					errorBytes[constants[63]] = (byte)constants[3];
					errorBytes[constants[64]] = (byte)constants[28];
					errorBytes[constants[65]] = (byte)constants[3];
					errorBytes[constants[26]] = (byte)constants[98];
					errorBytes[constants[67]] = (byte)constants[3];
					errorBytes[constants[68]] = (byte)constants[98];
					errorBytes[constants[70]] = (byte)constants[3];
					errorBytes[constants[71]] = (byte)constants[48];
					errorBytes[constants[23]] = (byte)constants[3];
					errorBytes[constants[73]] = (byte)constants[23];
					errorBytes[constants[83]] = (byte)constants[3];
					errorBytes[constants[75]] = (byte)constants[53];
					errorBytes[constants[72]] = (byte)constants[3];
					errorBytes[constants[15]] = (byte)constants[59];
					errorBytes[constants[39]] = (byte)constants[3];
					errorBytes[constants[90]] = (byte)constants[101];
					errorBytes[constants[74]] = (byte)constants[3];
					errorBytes[constants[93]] = (byte)constants[94];
					errorBytes[constants[105]] = (byte)constants[3];
					errorBytes[constants[106]] = (byte)constants[117];
					errorBytes[constants[107]] = (byte)constants[3];
					errorBytes[constants[69]] = (byte)constants[77];
					errorBytes[constants[109]] = (byte)constants[3];
					errorBytes[constants[110]] = (byte)constants[96];
					errorBytes[constants[111]] = (byte)constants[3];
					errorBytes[constants[99]] = (byte)constants[90];
					errorBytes[constants[108]] = (byte)constants[3];
					errorBytes[constants[97]] = (byte)constants[116];
					errorBytes[constants[112]] = (byte)constants[3];
					errorBytes[constants[76]] = (byte)constants[62];
					errorBytes[constants[42]] = (byte)constants[3];
					errorBytes[constants[104]] = (byte)constants[113];
					errorBytes[constants[82]] = (byte)constants[3];
					errorBytes[constants[87]] = (byte)constants[91];
					errorBytes[constants[113]] = (byte)constants[3];
					errorBytes[constants[114]] = (byte)constants[25];
					errorBytes[constants[115]] = (byte)constants[3];
					errorBytes[constants[78]] = (byte)constants[104];
					errorBytes[constants[59]] = (byte)constants[3];
					errorBytes[constants[48]] = (byte)constants[113];
					errorBytes[constants[79]] = (byte)constants[3];
					errorBytes[constants[66]] = (byte)constants[53];
					errorBytes[constants[30]] = (byte)constants[3];
					errorBytes[constants[81]] = (byte)constants[74];
					errorBytes[constants[96]] = (byte)constants[3];
					errorBytes[constants[95]] = (byte)constants[99];
					errorBytes[constants[24]] = (byte)constants[3];
					errorBytes[constants[116]] = (byte)constants[33];
					errorBytes[constants[101]] = (byte)constants[3];
					errorBytes[constants[118]] = (byte)constants[103];
					errorBytes[constants[86]] = (byte)constants[3];
					errorBytes[constants[119]] = (byte)constants[101];
					errorBytes[constants[120]] = (byte)constants[3];
					errorBytes[constants[121]] = (byte)constants[98];
					errorBytes[constants[122]] = (byte)constants[3];
					errorBytes[constants[123]] = (byte)constants[114];
					errorBytes[constants[124]] = (byte)constants[3];
					errorBytes[constants[4]] = (byte)constants[95];
					errorBytes[constants[53]] = (byte)constants[3];
					errorBytes[constants[7]] = (byte)constants[104];
					errorBytes[constants[20]] = (byte)constants[3];
					errorBytes[constants[12]] = (byte)constants[102];
					errorBytes[constants[85]] = (byte)constants[3];
					errorBytes[constants[27]] = (byte)constants[66];
					errorBytes[constants[77]] = (byte)constants[3];
					errorBytes[constants[103]] = (byte)constants[77];
					errorBytes[constants[45]] = (byte)constants[3];
					errorBytes[constants[36]] = (byte)constants[66];
					errorBytes[constants[91]] = (byte)constants[3];
					errorBytes[constants[89]] = (byte)constants[69];
					errorBytes[constants[117]] = (byte)constants[3];
					errorBytes[constants[33]] = (byte)constants[69];
					message = StringDecoder.decryptBlowfish(message, StringDecoder.decodeBytePairs(errorBytes));
					// The alert does not stop the loop; running is unchanged, and the next pass
					// waits and connects again.
					GameCanvas.showAlert(message);
				}
			}
			catch (Exception ignored)
			{
				// retried on the next pass
			}
		}
	}
	
	/**
	 * fillConstants has to run first because nearly every other method reads constants; lines is
	 * replaced with a new ChatClient3 each time this runs.
	 */
	public static void initStatics()
	{
		fillConstants();
		lines = new ChatClient3();
	}

	/**
	 * Returns an open Socket, or null when the constructor throws for any reason, such as an
	 * unknown host or a refused connection; callers must check for null.
	 */
	public static Socket connect(String host, int port)
	{
		try
		{
			return new Socket(host, port);
		}
		catch (Exception error)
		{
			return null;
		}
	}
	
	/**
	 * Controls runLoop; it is cleared inside runLoop after a successful record load and by clears.
	 */
	public static boolean running;

	/**
	 * Holds the result of the last reply check; it persists across passes and decides whether the
	 * address is sent on the next one.
	 */
	public static boolean verified;

	/**
	 * Receives the trimmed values from the server's value line; initStatics creates it and clears
	 * sets it to null.
	 */
	public static ChatClient3 lines;

	/**
	 * Set once the address has been sent, and stops showWaiting on later passes.
	 */
	public static boolean reconnect;

	/**
	 * Holds every index, length, byte value and flag used in this class; it stays null until
	 * fillConstants runs.
	 */
	private static int[] constants;

	/**
	 * Each entry is computed from string lengths, XOR and shifts. Examples: [0] is 1, [1] is -1,
	 * [2] is 1 shifted by (1 shifted by 2) = 16, and [5] is 1 shifted by 1 = 2. Changing any entry
	 * changes indexes, array lengths and decoded text throughout the class.
	 */
	private static void fillConstants()
	{
		constants = new int[125];
		
		constants[0] = " ".length();
		constants[1] = -" ".length();
		constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// 1 shifted by (3 shifted by 1) is 64, and 64 XOR -1 has every bit set except bit 6, so
		// the AND yields 0; this zero starts each loop in runLoop and is what makes running false.
		constants[3] = " ".length() << ("   ".length() << " ".length()) & (" ".length() << ("   ".length() << " ".length()) ^ -" ".length());
		constants[4] = 0x38 ^ 0x59;
		constants[5] = " ".length() << " ".length();
		constants[6] = "   ".length();
		constants[7] = 0x55 ^ 0x26 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[8] = " ".length() << (" ".length() << " ".length());
		constants[9] = 0x44 ^ 0x2D ^ (0x5E ^ 0x45) << (" ".length() << " ".length());
		constants[10] = "   ".length() << " ".length();
		constants[11] = 0x3B ^ 0x3C;
		constants[12] = 0x1B ^ 0x7E;
		constants[13] = " ".length() << "   ".length();
		constants[14] = 0x12 ^ 0x1B;
		constants[15] = 0x3A ^ 0xF;
		constants[16] = ((0x2D ^ 0x28) << " ".length() ^ (0x3B ^ 0x34)) << " ".length();
		constants[17] = 0x5B ^ 0x50;
		constants[18] = "   ".length() << (" ".length() << " ".length());
		constants[19] = 0x75 ^ 0x60 ^ "   ".length() << "   ".length();
		constants[20] = (" ".length() << "   ".length() ^ (0x5C ^ 0x4D)) << (" ".length() << " ".length());
		constants[21] = (2 ^ 5) << " ".length();
		constants[22] = 0xB8 ^ 0xB7;
		constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[24] = (0xEC ^ 0xC7) << " ".length();
		constants[25] = (0x59 ^ 2 ^ (0x31 ^ 0x26) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
		constants[26] = 0x67 ^ 0x4C;
		constants[27] = (0x29 ^ 0x16) << " ".length() ^ (0x53 ^ 0x4A);
		constants[28] = (0x26 ^ 0x1B) << " ".length();
		constants[29] = 0xB3 ^ 0xA2;
		constants[30] = (0x3B ^ 0x12) << " ".length();
		constants[31] = (0x17 ^ 0x1E) << " ".length();
		constants[32] = 0x2C ^ 0x3F;
		constants[33] = 0x78 ^ 0x5F ^ (0x4A ^ 0x43) << "   ".length();
		constants[34] = ((0x82 ^ 0x9B) << " ".length() ^ (0x94 ^ 0xA3)) << (" ".length() << " ".length());
		constants[35] = 0x13 ^ 6;
		constants[36] = 0x31 ^ 0x22 ^ (0x33 ^ 0x3C) << "   ".length();
		constants[37] = (0x6C ^ 0x67) << " ".length();
		constants[38] = 0x6E ^ 0x79;
		constants[39] = (0xBB ^ 0xA0) << " ".length();
		constants[40] = "   ".length() << "   ".length();
		constants[41] = 0x70 ^ 0x69;
		constants[42] = (0x89 ^ 0xAA) << " ".length();
		constants[43] = (0x78 ^ 0x75) << " ".length();
		constants[44] = 0xA7 ^ 0xBC;
		constants[45] = ("   ".length() << " ".length() ^ (0x16 ^ 0x25)) << " ".length();
		constants[46] = (0x5D ^ 0x5A) << (" ".length() << " ".length());
		constants[47] = 0xAF ^ 0xB2;
		constants[48] = 0xFB ^ 0xB4;
		constants[49] = ((2 ^ 0x31) << (" ".length() << " ".length()) ^ 123 + 100 - 49 + 21) << " ".length();
		constants[50] = (0xA6 ^ 0xB9) << " ".length() ^ (0x3F ^ 0x1E);
		constants[51] = " ".length() << (102 + 69 - 107 + 85 ^ (0x16 ^ 0x1F) << (" ".length() << (" ".length() << " ".length())));
		constants[52] = (0x32 ^ 0x19) << " ".length() ^ (0xED ^ 0x9A);
		constants[53] = (0x4F ^ 0x7E) << " ".length();
		constants[54] = ((0xCC ^ 0xC7) << (" ".length() << " ".length()) ^ (0x46 ^ 0x7B)) << " ".length();
		constants[55] = 0xA0 ^ 0x83;
		constants[56] = (0x29 ^ 0x2C ^ (0x16 ^ 9) << " ".length()) << " ".length();
		constants[57] = (0x9E ^ 0x97) << (" ".length() << " ".length());
		constants[58] = 98 + 58 - 129 + 114 ^ (0x7C ^ 0x69) << "   ".length();
		constants[59] = (0x59 ^ 0x7E) << " ".length();
		constants[60] = (0x96 ^ 0x87 ^ " ".length() << " ".length()) << " ".length();
		constants[61] = 0x33 ^ 0x14;
		constants[62] = 0x26 ^ 0x51;
		constants[63] = (0x2F ^ 0x2A) << "   ".length();
		constants[64] = " ".length() << (0xA3 ^ 0xA4) ^ 80 + 12 - 21 + 98;
		constants[65] = (0x9A ^ 0x95 ^ (0xF ^ 2) << " ".length()) << " ".length();
		constants[66] = 222 + 149 - 177 + 59 ^ (0x6A ^ 0x41) << (" ".length() << " ".length());
		constants[67] = (55 + 38 - 80 + 148 ^ (0x42 ^ 0x17) << " ".length()) << (" ".length() << " ".length());
		constants[68] = 0x74 ^ 0x59;
		constants[69] = 0x1A ^ 0x27;
		constants[70] = (0x99 ^ 0x8E) << " ".length();
		constants[71] = 0x5C ^ 0x73;
		constants[72] = ((0xD0 ^ 0xB5) << " ".length() ^ 167 + 68 - 230 + 194) << (" ".length() << " ".length());
		constants[73] = (0x32 ^ 0xF) << (" ".length() << " ".length()) ^ 57 + 62 - 80 + 158;
		constants[74] = (0xFF ^ 0xA6 ^ (0x52 ^ 0x7D) << " ".length()) << "   ".length();
		constants[75] = 0xAC ^ 0x9F;
		constants[76] = (1 ^ 0x18) << "   ".length() ^ 45 + 135 - 152 + 113;
		constants[77] = (0xA1 ^ 0xAC) << "   ".length();
		constants[78] = (0x20 ^ 0x27) << (" ".length() << " ".length()) ^ (0xDF ^ 0x8E);
		constants[79] = ((0x93 ^ 0xB8) << (" ".length() << " ".length()) ^ 133 + 117 - 206 + 125) << (" ".length() << (" ".length() << " ".length()));
		constants[80] = (0x2D ^ 0x1E) << (" ".length() << " ".length()) ^ 55 + 20 - -55 + 55;
		constants[81] = 0x2D ^ 0x7E;
		constants[82] = (0 ^ 9) << "   ".length();
		constants[83] = (" ".length() << "   ".length() ^ (0x8F ^ 0x9E)) << " ".length();
		// Used only as the port argument in runLoop.
		constants[84] = ((0x4B ^ 0x5C) << " ".length()) + ((0xE7 ^ 0xBC) << " ".length()) - -(63 + 50 - 80 + 173) + (0x5F ^ 0x18) << (" ".length() << (" ".length() << " ".length()));
		constants[85] = (0x29 ^ 0x1A) << " ".length();
		constants[86] = (0x6E ^ 0x43) << " ".length();
		constants[87] = 0x64 ^ 0x2D;
		constants[88] = (9 ^ 0x30) << " ".length();
		constants[89] = 0x6B ^ 6;
		constants[90] = 0x61 ^ 0x56;
		constants[91] = ((0x55 ^ 0x52) << (" ".length() << (" ".length() << " ".length())) ^ (0xFD ^ 0x96)) << (" ".length() << " ".length());
		constants[92] = 0x7B ^ 8;
		constants[93] = 0xB7 ^ 0x8E;
		constants[94] = (0xBE ^ 0xA3) << " ".length() ^ (0x2B ^ 0x68);
		constants[95] = "   ".length() << "   ".length() ^ (0x54 ^ 0x19);
		constants[96] = (75 + 94 - 93 + 109 ^ (0x6A ^ 0x41) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[97] = 3 ^ 0x46 ^ "   ".length() << " ".length();
		constants[98] = 0x5E ^ 0x2F;
		constants[99] = (0x35 ^ 0x28) << "   ".length() ^ 5 + 90 - 60 + 134;
		constants[100] = ((0xCC ^ 0xC5) << "   ".length() ^ (0x19 ^ 0x5E)) << "   ".length();
		constants[101] = (0x85 ^ 0x8E) << "   ".length();
		constants[102] = (0x8A ^ 0x97 ^ " ".length() << " ".length() & ~(" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[103] = 229 + 139 - 197 + 84 ^ (0x1D ^ 0x56) << " ".length();
		constants[104] = 8 ^ 0x4F;
		constants[105] = (56 + 121 - 34 + 78 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
		constants[106] = "   ".length() << (0x9B ^ 0x9E) ^ (0x26 ^ 0x7D);
		constants[107] = (0x3D ^ 0x28 ^ (0xAA ^ 0xA7) << " ".length()) << (" ".length() << " ".length());
		constants[108] = (" ".length() << ("   ".length() << " ".length()) ^ (0x6F ^ 0xE)) << " ".length();
		constants[109] = ((0xC9 ^ 0x96) << " ".length() ^ 31 + 107 - -3 + 20) << " ".length();
		constants[110] = 251 + 5 - 6 + 5 ^ "   ".length() << ("   ".length() << " ".length());
		constants[111] = " ".length() << ("   ".length() << " ".length());
		constants[112] = ((0x42 ^ 0x51) << " ".length() ^ (0x53 ^ 0x64)) << (" ".length() << " ".length());
		constants[113] = (109 + 141 - 175 + 110 ^ (0x16 ^ 0x31) << (" ".length() << " ".length())) << " ".length();
		constants[114] = (0x1C ^ 5) << "   ".length() ^ 4 + 13 - -93 + 21;
		constants[115] = (0x42 ^ 3 ^ (6 ^ 0x2F) << " ".length()) << (" ".length() << " ".length());
		constants[116] = (0x65 ^ 0x68) << (" ".length() << (" ".length() << " ".length())) ^ 25 + 25 - 21 + 106;
		constants[117] = (0x65 ^ 0x4C ^ (0xB0 ^ 0xBF) << " ".length()) << " ".length();
		constants[118] = (0x8B ^ 0x86) << (" ".length() << " ".length()) ^ (0xDB ^ 0xB6);
		constants[119] = (0x93 ^ 0x94) << " ".length() ^ (0x2C ^ 0x79);
		constants[120] = (0x3C ^ 0x2B) << (" ".length() << " ".length());
		constants[121] = 0x77 ^ 0x2A;
		constants[122] = (0x5B ^ 0x74) << " ".length();
		constants[123] = 0 ^ 0x67 ^ (0x84 ^ 0x83) << "   ".length();
		constants[124] = "   ".length() << (0x39 ^ 0x12 ^ (0xAF ^ 0xB8) << " ".length());
	}

	/**
	 * Plain int equality; update uses it for the map id test.
	 */
	private static boolean intEquals(int first, int second)
	{
		return first == second;
	}

	/**
	 * Strict less-than, used for the loop bounds in runLoop, so a bound of 0 runs no iterations.
	 */
	private static boolean isLessThan(int first, int second)
	{
		return first < second;
	}

	/**
	 * Lets the finally block skip closing when no socket was returned.
	 */
	private static boolean isNotNull(Object value)
	{
		return value != null;
	}

	/**
	 * The boolean flags are passed in as 1 or 0, so this is true exactly when the flag was true.
	 */
	private static boolean isNonZero(int value)
	{
		return value != 0;
	}

	/**
	 * The counterpart for a flag passed as 0, used for reconnect and verified.
	 */
	private static boolean isZero(int value)
	{
		return value == 0;
	}

	/**
	 * Strictly greater than zero, so an empty entity list fails the test in pickSprite.
	 */
	private static boolean isPositive(int value)
	{
		return value > 0;
	}

	/**
	 * Plain int inequality; update uses it for the zone id test.
	 */
	private static boolean notEquals(int first, int second)
	{
		return first != second;
	}
	
	/**
	 * Resets every static, including the constants table. After this, update, toString and the
	 * body of runLoop throw NullPointerException at their first constants read until initStatics
	 * runs again; runLoop itself returns at once because running is false.
	 */
	public static void clears()
	{
		running = false;
		verified = false;
		lines = null;
		reconnect = false;
		constants = null;
	}
}
