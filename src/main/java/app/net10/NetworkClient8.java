/*
 * Runs a background loop that repeatedly connects to a server and loads startup data for the
 * client. Each pass sleeps, decrypts a host name and two charset names from pool values, and opens
 * a socket. While not yet authenticated it writes the server address line, then compares the first
 * reply line with a decrypted token. On a match it reads a text block, a record list and a message
 * list, fills the AppMidlet record arrays and two message lists, saves the records and enters the
 * lobby, which ends the loop. Every step reads the static constantPool filled by initConstants.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class NetworkClient8 {
	
	/**
	 * Index into slotTable.entries that getSlotValue reads, so it must stay within that array's
	 * bounds whenever getSlotValue is called.
	 */
	public int slotIndex;
	public Actor session;
	public Session state;
	/**
	 * Table that getSlotValue indexes with slotIndex; it must be assigned before that call or the
	 * read throws a NullPointerException.
	 */
	public ServerLink6 slotTable;
	public boolean connected;
	/**
	 * Controls the run loop: run repeats while this is true, and only a fully completed load (or
	 * clears) sets it false, so any failure leaves the loop retrying.
	 */
	public static boolean running;
	/**
	 * Recomputed on every pass from the server's status line, so a non-matching reply clears it
	 * and the next pass sends the server address again; while true, the address line is not
	 * resent.
	 */
	public static boolean authenticated;
	/**
	 * Collects the trimmed parts of the server's message list line; cinitclone creates it and
	 * clears sets it to null, so run must not reach the message step after clears.
	 */
	public static ChatClient3 messages;
	/**
	 * Becomes true after the address line is first written and, outside clears, is never reset, so
	 * the waiting screen is requested only on passes before that first send.
	 */
	public static boolean sentHello;
	// Values used to assemble the encoded byte arrays
	private static int[] constantPool;
	
	static {
		Static.regClass(121);
		// Must run in the static initializer because every step of run reads constantPool, which
		// stays null until initConstants inside cinitclone allocates and fills it.
		cinitclone();
	}
	
	
	/**
	 * Follows slotTable.entries[slotIndex].template and returns its level; a null table, entry or
	 * template throws NullPointerException, and an out-of-range slotIndex throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final int getSlotValue() {
		return this.slotTable.entries[this.slotIndex].template.level;
	}
	
	/**
	 * Blocking loop meant for its own thread: each pass is one connection attempt, and the loop
	 * ends only once a load completes and sets running to false; connection failures show an alert
	 * and retry after the next sleep.
	 */
	public static void run() {
		// The boolean is turned into 1 or 0 so the isNonZero helper can test it; the loop
		// condition is evaluated fresh each pass, so another thread clearing running stops the
		// loop after the current pass.
		while (isNonZero(running ? 1 : 0)) {
			try {
				// Only passes before the address line has been sent ask the canvas for its waiting
				// display.
				if (isZero(sentHello ? 1 : 0)) {
					GameCanvas.showWaiting();
				}
				// Waits 3120 ms before every attempt, the first included, which spaces retries by
				// at least that much; an interrupt lands in the outermost catch and the loop
				// simply continues.
				Thread.sleep(3120);
				// The key and the cipher text are both rebuilt from constantPool entries on every
				// pass, so changing any pool value used here changes the host that decryptBlowfish
				// yields.
				final String hostKey = StringDecoder.decodeBytePairs(new byte[] { 
				(byte) constantPool[1], (byte) constantPool[3], (byte) constantPool[1], (byte) constantPool[6], (byte) constantPool[1], (byte) constantPool[9], (byte) constantPool[1], (byte) constantPool[12],
				(byte) constantPool[1], (byte) constantPool[15], (byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[23], });
				final String hostData = StringDecoder.decodeBytePairs(new byte[] { 
				(byte) constantPool[1], (byte) constantPool[24], (byte) constantPool[1], (byte) constantPool[25], (byte) constantPool[1], (byte) constantPool[26], (byte) constantPool[1], (byte) constantPool[27],
				(byte) constantPool[1], (byte) constantPool[28], (byte) constantPool[1], (byte) constantPool[29], (byte) constantPool[1], (byte) constantPool[30], (byte) constantPool[1], (byte) constantPool[23],
				(byte) constantPool[1], (byte) constantPool[15], (byte) constantPool[1], (byte) constantPool[3], (byte) constantPool[1], (byte) constantPool[36], (byte) constantPool[1], (byte) constantPool[39],
				(byte) constantPool[1], (byte) constantPool[42], (byte) constantPool[1], (byte) constantPool[36], (byte) constantPool[1], (byte) constantPool[47], (byte) constantPool[1], (byte) constantPool[50],
				(byte) constantPool[1], (byte) constantPool[53], (byte) constantPool[1], (byte) constantPool[28], (byte) constantPool[1], (byte) constantPool[42], (byte) constantPool[1], (byte) constantPool[6],
				(byte) constantPool[1], (byte) constantPool[36], (byte) constantPool[1], (byte) constantPool[27], (byte) constantPool[1], (byte) constantPool[65], (byte) constantPool[1], (byte) constantPool[65], });
				final String host = StringDecoder.decryptBlowfish(hostKey, hostData);
				// Reads the port from pool entry 68, which initConstants sets to 8080.
				final int port = constantPool[68];
				try {
					// Any failure while opening the socket is caught by the Exception handler
					// further down, which prints the trace and shows the connection alert.
					final Socket socket = SocketFactory.openSocket(host, port);
					// Holds the first failure of the body so the finally block can attach a close
					// failure to it as suppressed rather than letting the close error replace it.
					Throwable primary = null;
					try {
						final OutputStream outputStream = socket.getOutputStream();
						// Built from exactly the same byte arrays as readerCharset, so requests
						// and replies use one and the same character encoding.
						final String writerCharset = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
						(byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[69], (byte) constantPool[1], (byte) constantPool[70], (byte) constantPool[1], (byte) constantPool[18],
						(byte) constantPool[1], (byte) constantPool[12], (byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[6], (byte) constantPool[1], (byte) constantPool[71], }), StringDecoder.decodeBytePairs(new byte[] { 
						(byte) constantPool[1], (byte) constantPool[50], (byte) constantPool[1], (byte) constantPool[72], (byte) constantPool[1], (byte) constantPool[73], (byte) constantPool[1], (byte) constantPool[70],
						(byte) constantPool[1], (byte) constantPool[74], (byte) constantPool[1], (byte) constantPool[75], (byte) constantPool[1], (byte) constantPool[15], (byte) constantPool[1], (byte) constantPool[76],
						(byte) constantPool[1], (byte) constantPool[77], (byte) constantPool[1], (byte) constantPool[53], (byte) constantPool[1], (byte) constantPool[78], (byte) constantPool[1], (byte) constantPool[65], }));
						// constantPool[2] is 1, so autoflush is on; each println is pushed to the
						// socket at once, which matters because the code then blocks in readLine
						// waiting for the server's answer.
						final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, writerCharset), constantPool[2] != 0);
						final InputStream inputStream = socket.getInputStream();
						final String readerCharset = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
						(byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[69], (byte) constantPool[1], (byte) constantPool[70], (byte) constantPool[1], (byte) constantPool[18],
						(byte) constantPool[1], (byte) constantPool[12], (byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[6], (byte) constantPool[1], (byte) constantPool[71], }), StringDecoder.decodeBytePairs(new byte[] { 
						(byte) constantPool[1], (byte) constantPool[50], (byte) constantPool[1], (byte) constantPool[72], (byte) constantPool[1], (byte) constantPool[73], (byte) constantPool[1], (byte) constantPool[70],
						(byte) constantPool[1], (byte) constantPool[74], (byte) constantPool[1], (byte) constantPool[75], (byte) constantPool[1], (byte) constantPool[15], (byte) constantPool[1], (byte) constantPool[76],
						(byte) constantPool[1], (byte) constantPool[77], (byte) constantPool[1], (byte) constantPool[53], (byte) constantPool[1], (byte) constantPool[78], (byte) constantPool[1], (byte) constantPool[65], }));
						final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, readerCharset));
						// Only an unauthenticated client introduces itself; after a matching
						// status the flag stays true, so later passes go straight to reading.
						if (isZero(NetworkClient8.authenticated ? 1 : 0)) {
							printWriter.println(ConnectScreen2.serverAddress);
							NetworkClient8.sentHello = (constantPool[2] != 0);
						}
						// A closed stream makes readLine return null and trim throw
						// NullPointerException, which reaches the outer Exception handler and
						// shows the connection alert.
						final String status = bufferedReader.readLine().trim();
						NetworkClient8.authenticated = status.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 
						(byte) constantPool[1], (byte) constantPool[23], (byte) constantPool[1], (byte) constantPool[9], (byte) constantPool[1], (byte) constantPool[15], (byte) constantPool[1], (byte) constantPool[23],
						(byte) constantPool[1], (byte) constantPool[9], (byte) constantPool[1], (byte) constantPool[47], (byte) constantPool[1], (byte) constantPool[79], (byte) constantPool[1], (byte) constantPool[18], }), StringDecoder.decodeBytePairs(new byte[] {
						(byte) constantPool[1], (byte) constantPool[80], (byte) constantPool[1], (byte) constantPool[42], (byte) constantPool[1], (byte) constantPool[81], (byte) constantPool[1], (byte) constantPool[26],
						(byte) constantPool[1], (byte) constantPool[81], (byte) constantPool[1], (byte) constantPool[29], (byte) constantPool[1], (byte) constantPool[72], (byte) constantPool[1], (byte) constantPool[82],
						(byte) constantPool[1], (byte) constantPool[77], (byte) constantPool[1], (byte) constantPool[83], (byte) constantPool[1], (byte) constantPool[27], (byte) constantPool[1], (byte) constantPool[65], })));
						// Matching status: the server is expected to send, in this order, a header
						// line, a line count, that many lines, a footer, a record list line and a
						// message list line.
						if (isNonZero(NetworkClient8.authenticated ? 1 : 0)) {
							final String header = bufferedReader.readLine();
							// Parsed outside the load try block, so a non-numeric count raises
							// NumberFormatException that is handled as a connection failure, not a
							// load failure.
							final int lineCount = Integer.parseInt(bufferedReader.readLine());
							final StringBuffer sb = new StringBuffer();
							// Starts at constantPool[1], which is 0; for a count of 3 with lines
							// a, b, c the buffer becomes a+S+b+S+c+S, where S is the decrypted
							// separator appended after every line, including the last; a count of
							// 0 or less yields an empty string.
							int i = constantPool[1];
							while (isLess(i, lineCount)) {
								sb.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 
								(byte) constantPool[1], (byte) constantPool[12], (byte) constantPool[1], (byte) constantPool[6], (byte) constantPool[1], (byte) constantPool[9], (byte) constantPool[1], (byte) constantPool[69],
								(byte) constantPool[1], (byte) constantPool[3], (byte) constantPool[1], (byte) constantPool[79], (byte) constantPool[1], (byte) constantPool[6], (byte) constantPool[1], (byte) constantPool[84], }), StringDecoder.decodeBytePairs(new byte[] {
								(byte) constantPool[1], (byte) constantPool[25], (byte) constantPool[1], (byte) constantPool[85], (byte) constantPool[1], (byte) constantPool[70], (byte) constantPool[1], (byte) constantPool[86],
								(byte) constantPool[1], (byte) constantPool[79], (byte) constantPool[1], (byte) constantPool[87], (byte) constantPool[1], (byte) constantPool[76], (byte) constantPool[1], (byte) constantPool[28],
								(byte) constantPool[1], (byte) constantPool[74], (byte) constantPool[1], (byte) constantPool[47], (byte) constantPool[1], (byte) constantPool[88], (byte) constantPool[1], (byte) constantPool[65], })));
								++i;
							}
							// The header, joined block and footer go to NetworkCanvas.messages, a
							// different list from this class's messages, which receives the split
							// message list instead.
							final String footer = bufferedReader.readLine();
							NetworkCanvas.messages.addElement(header);
							NetworkCanvas.messages.addElement(sb.toString());
							NetworkCanvas.messages.addElement(footer);
							final String recordList = bufferedReader.readLine();
							final String messageList = bufferedReader.readLine();
							// Splits the whole message list line with a separator decrypted from
							// the same byte arrays as recordSeparator, so both lists use the same
							// delimiter.
							final String[] messageParts = NetworkClient5.split(messageList, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
							(byte) constantPool[1], (byte) constantPool[70], (byte) constantPool[1], (byte) constantPool[12], (byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[53],
							(byte) constantPool[1], (byte) constantPool[12], (byte) constantPool[1], (byte) constantPool[47], (byte) constantPool[1], (byte) constantPool[89], (byte) constantPool[1], (byte) constantPool[3], }), StringDecoder.decodeBytePairs(new byte[] {
							(byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[80], (byte) constantPool[1], (byte) constantPool[75], (byte) constantPool[1], (byte) constantPool[28],
							(byte) constantPool[1], (byte) constantPool[90], (byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[30], (byte) constantPool[1], (byte) constantPool[91],
							(byte) constantPool[1], (byte) constantPool[53], (byte) constantPool[1], (byte) constantPool[25], (byte) constantPool[1], (byte) constantPool[27], (byte) constantPool[1], (byte) constantPool[65], })));
							// Parts are trimmed before they are stored, so whitespace around each
							// delimiter is dropped.
							for (int j = constantPool[1]; isLess(j, messageParts.length); ++j) {
								NetworkClient8.messages.addElement(messageParts[j].trim());
							}
							// Clears the active menu before loading, so it stays cleared even when
							// the load fails and an alert is shown.
							GameCanvas.activeMenu = null;
							// Assigned only in the catch below, which is the only place it is
							// read.
							final String loadError;
							try {
								final String recordSeparator = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
								(byte) constantPool[1], (byte) constantPool[70], (byte) constantPool[1], (byte) constantPool[12], (byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[53],
								(byte) constantPool[1], (byte) constantPool[12], (byte) constantPool[1], (byte) constantPool[47], (byte) constantPool[1], (byte) constantPool[89], (byte) constantPool[1], (byte) constantPool[3], }), StringDecoder.decodeBytePairs(new byte[] { 
								(byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[80], (byte) constantPool[1], (byte) constantPool[75], (byte) constantPool[1], (byte) constantPool[28],
								(byte) constantPool[1], (byte) constantPool[90], (byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[30], (byte) constantPool[1], (byte) constantPool[91],
								(byte) constantPool[1], (byte) constantPool[53], (byte) constantPool[1], (byte) constantPool[25], (byte) constantPool[1], (byte) constantPool[27], (byte) constantPool[1], (byte) constantPool[65], }));
								// Splits the record list line with the same delimiter as the
								// message list line.
								final String[] records = NetworkClient5.split(recordList, recordSeparator);
								// All five arrays are replaced with new ones sized to the record
								// count before any record is parsed; if one record fails, the
								// arrays keep only the entries filled before it and the rest stay
								// null or zero.
								AppMidlet.recordNames = new String[records.length];
								AppMidlet.recordValues = new String[records.length];
								AppMidlet.recordShorts = new short[records.length];
								AppMidlet.recordBytes = new byte[records.length];
								AppMidlet.recordInts = new int[records.length];
								for (int k = constantPool[1]; isLess(k, records.length); ++k) {
									final String fieldSeparator = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
									(byte) constantPool[1], (byte) constantPool[92], (byte) constantPool[1], (byte) constantPool[79], (byte) constantPool[1], (byte) constantPool[69], (byte) constantPool[1], (byte) constantPool[89],
									(byte) constantPool[1], (byte) constantPool[12], (byte) constantPool[1], (byte) constantPool[79], (byte) constantPool[1], (byte) constantPool[15], (byte) constantPool[1], (byte) constantPool[23], }), StringDecoder.decodeBytePairs(new byte[] {
									(byte) constantPool[1], (byte) constantPool[3], (byte) constantPool[1], (byte) constantPool[93], (byte) constantPool[1], (byte) constantPool[42], (byte) constantPool[1], (byte) constantPool[23],
									(byte) constantPool[1], (byte) constantPool[12], (byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[94], (byte) constantPool[1], (byte) constantPool[95],
									(byte) constantPool[1], (byte) constantPool[96], (byte) constantPool[1], (byte) constantPool[77], (byte) constantPool[1], (byte) constantPool[12], (byte) constantPool[1], (byte) constantPool[65], }));
									// Each record is trimmed and split into fields; for fields [n,
									// v, 12, 3] this stores name n, value v, short 12 and byte 3
									// at position k, and a record with fewer than four fields
									// throws ArrayIndexOutOfBoundsException, handled as a load
									// failure.
									final String[] fields = NetworkClient5.split(records[k].trim(), fieldSeparator);
									AppMidlet.recordNames[k] = fields[constantPool[1]];
									AppMidlet.recordValues[k] = fields[constantPool[2]];
									// The indexes come from constantPool[4] and constantPool[5],
									// which are 2 and 3; Short.parseShort accepts -32768 to 32767
									// and Byte.parseByte -128 to 127, and anything else throws
									// NumberFormatException.
									AppMidlet.recordShorts[k] = Short.parseShort(fields[constantPool[4]]);
									AppMidlet.recordBytes[k] = Byte.parseByte(fields[constantPool[5]]);
									// Stores each record's own position k, so recordInts is 0, 1,
									// 2 and so on, in list order.
									AppMidlet.recordInts[k] = k;
								}
								// Saving, purging stores, building screens and entering the lobby
								// happen in this order before running is cleared, so a failure in
								// any of them keeps the loop alive and the next pass reconnects
								// and reloads.
								AppMidlet.saveRecords();
								RecordStoreClient.purgeStores();
								GameCanvas.initScreens();
								GameCanvas.lobbyScreen.enter();
								// constantPool[1] is 0, so this sets running to false and the loop
								// ends after this pass.
								NetworkClient8.running = (constantPool[1] != 0);
							}
							catch (Exception ex) {
								// Built only when the load fails; after the alert, running is
								// still true, so the loop reconnects after the next sleep.
								loadError = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 
								(byte) constantPool[1], (byte) constantPool[18], (byte) constantPool[1], (byte) constantPool[47], (byte) constantPool[1], (byte) constantPool[69], (byte) constantPool[1], (byte) constantPool[47],
								(byte) constantPool[1], (byte) constantPool[71], (byte) constantPool[1], (byte) constantPool[23], (byte) constantPool[1], (byte) constantPool[3], (byte) constantPool[1], (byte) constantPool[18], }), StringDecoder.decodeBytePairs(new byte[] { 
								(byte) constantPool[1], (byte) constantPool[50], (byte) constantPool[1], (byte) constantPool[98], (byte) constantPool[1], (byte) constantPool[36], (byte) constantPool[1], (byte) constantPool[99],
								(byte) constantPool[1], (byte) constantPool[80], (byte) constantPool[1], (byte) constantPool[73], (byte) constantPool[1], (byte) constantPool[9], (byte) constantPool[1], (byte) constantPool[39],
								(byte) constantPool[1], (byte) constantPool[100], (byte) constantPool[1], (byte) constantPool[6], (byte) constantPool[1], (byte) constantPool[26], (byte) constantPool[1], (byte) constantPool[75],
								(byte) constantPool[1], (byte) constantPool[95], (byte) constantPool[1], (byte) constantPool[101], (byte) constantPool[1], (byte) constantPool[81], (byte) constantPool[1], (byte) constantPool[36],
								(byte) constantPool[1], (byte) constantPool[72], (byte) constantPool[1], (byte) constantPool[50], (byte) constantPool[1], (byte) constantPool[79], (byte) constantPool[1], (byte) constantPool[92],
								(byte) constantPool[1], (byte) constantPool[76], (byte) constantPool[1], (byte) constantPool[78], (byte) constantPool[1], (byte) constantPool[25], (byte) constantPool[1], (byte) constantPool[86],
								(byte) constantPool[1], (byte) constantPool[97], (byte) constantPool[1], (byte) constantPool[102], (byte) constantPool[1], (byte) constantPool[3], (byte) constantPool[1], (byte) constantPool[91],
								(byte) constantPool[1], (byte) constantPool[25], (byte) constantPool[1], (byte) constantPool[36], (byte) constantPool[1], (byte) constantPool[106], (byte) constantPool[1], (byte) constantPool[94],
								(byte) constantPool[1], (byte) constantPool[96], (byte) constantPool[1], (byte) constantPool[9], (byte) constantPool[1], (byte) constantPool[94], (byte) constantPool[1], (byte) constantPool[87],
								(byte) constantPool[1], (byte) constantPool[67], (byte) constantPool[1], (byte) constantPool[73], (byte) constantPool[1], (byte) constantPool[95], (byte) constantPool[1], (byte) constantPool[15],
								(byte) constantPool[1], (byte) constantPool[47], (byte) constantPool[1], (byte) constantPool[80], (byte) constantPool[1], (byte) constantPool[88], (byte) constantPool[1], (byte) constantPool[65], }));
								GameCanvas.showAlert(loadError);
							}
						}
						else {
							// Non-matching status: the next line the server sends is shown as the
							// alert text; if the stream has ended, readLine returns null and that
							// null is passed on.
							GameCanvas.showAlert(bufferedReader.readLine());
						}
					}
					catch (Throwable thrown) {
						// Records the body's failure before rethrowing, so the finally block can
						// see it was not a normal exit.
						primary = thrown;
						throw thrown;
					}
					finally {
						// Close the socket, keeping a close failure as suppressed when the body already failed
						if (isNotNull(socket)) {
							// A close failure after a body failure is attached to that failure as
							// suppressed, so the original exception is the one that propagates to
							// the outer handler.
							if (isNotNull(primary)) {
								try {
									socket.close();
								}
								catch (Throwable closeError) {
									primary.addSuppressed(closeError);
								}
							}
							else {
								// On a normal exit a close failure propagates itself and is
								// handled as a connection failure by the outer catch.
								socket.close();
							}
						}
					}
				}
				catch (Exception ex2) {
					// Every Exception from opening, writing, reading or closing ends up here: the
					// stack trace is printed, an alert is shown, and the loop retries after its
					// next sleep.
					ex2.printStackTrace();
					final String connectError = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 
					(byte) constantPool[1], (byte) constantPool[84], (byte) constantPool[1], (byte) constantPool[47], (byte) constantPool[1], (byte) constantPool[3], (byte) constantPool[1], (byte) constantPool[71],
					(byte) constantPool[1], (byte) constantPool[89], (byte) constantPool[1], (byte) constantPool[69], (byte) constantPool[1], (byte) constantPool[53], (byte) constantPool[1], (byte) constantPool[84], }), StringDecoder.decodeBytePairs(new byte[] {
					(byte) constantPool[1], (byte) constantPool[25], (byte) constantPool[1], (byte) constantPool[98], (byte) constantPool[1], (byte) constantPool[101], (byte) constantPool[1], (byte) constantPool[111],
					(byte) constantPool[1], (byte) constantPool[36], (byte) constantPool[1], (byte) constantPool[75], (byte) constantPool[1], (byte) constantPool[111], (byte) constantPool[1], (byte) constantPool[83],
					(byte) constantPool[1], (byte) constantPool[36], (byte) constantPool[1], (byte) constantPool[102], (byte) constantPool[1], (byte) constantPool[76], (byte) constantPool[1], (byte) constantPool[102],
					(byte) constantPool[1], (byte) constantPool[28], (byte) constantPool[1], (byte) constantPool[94], (byte) constantPool[1], (byte) constantPool[83], (byte) constantPool[1], (byte) constantPool[96],
					(byte) constantPool[1], (byte) constantPool[100], (byte) constantPool[1], (byte) constantPool[53], (byte) constantPool[1], (byte) constantPool[80], (byte) constantPool[1], (byte) constantPool[67],
					(byte) constantPool[1], (byte) constantPool[100], (byte) constantPool[1], (byte) constantPool[94], (byte) constantPool[1], (byte) constantPool[94], (byte) constantPool[1], (byte) constantPool[77],
					(byte) constantPool[1], (byte) constantPool[12], (byte) constantPool[1], (byte) constantPool[9], (byte) constantPool[1], (byte) constantPool[74], (byte) constantPool[1], (byte) constantPool[97],
					(byte) constantPool[1], (byte) constantPool[86], (byte) constantPool[1], (byte) constantPool[116], (byte) constantPool[1], (byte) constantPool[25], (byte) constantPool[1], (byte) constantPool[90],
					(byte) constantPool[1], (byte) constantPool[79], (byte) constantPool[1], (byte) constantPool[115], (byte) constantPool[1], (byte) constantPool[83], (byte) constantPool[1], (byte) constantPool[112],
					(byte) constantPool[1], (byte) constantPool[80], (byte) constantPool[1], (byte) constantPool[101], (byte) constantPool[1], (byte) constantPool[102], (byte) constantPool[1], (byte) constantPool[112],
					(byte) constantPool[1], (byte) constantPool[9], (byte) constantPool[1], (byte) constantPool[15], (byte) constantPool[1], (byte) constantPool[95], (byte) constantPool[1], (byte) constantPool[87],
					(byte) constantPool[1], (byte) constantPool[99], (byte) constantPool[1], (byte) constantPool[97], (byte) constantPool[1], (byte) constantPool[94], (byte) constantPool[1], (byte) constantPool[113],
					(byte) constantPool[1], (byte) constantPool[88], (byte) constantPool[1], (byte) constantPool[102], (byte) constantPool[1], (byte) constantPool[98], (byte) constantPool[1], (byte) constantPool[82],
					(byte) constantPool[1], (byte) constantPool[25], (byte) constantPool[1], (byte) constantPool[82], (byte) constantPool[1], (byte) constantPool[65], (byte) constantPool[1], (byte) constantPool[65], }));
					GameCanvas.showAlert(connectError);
				}
			}
			catch (Exception ex3) {
				// retried on the next pass of the loop
			}
		}
	}
	
	/**
	 * Fills constantPool first, then creates a fresh messages list; after clears this must be
	 * called again before run can rely on either.
	 */
	public static void cinitclone() {
		initConstants();
		NetworkClient8.messages = new ChatClient3();
	}
	
	/**
	 * Opens a plain socket and returns null instead of throwing on any failure, so callers must
	 * check for null before using the result.
	 */
	public static Socket connect(final String host, final int port) {
		try {
			return new Socket(host, port);
		}
		catch (Exception ex) {
			return null;
		}
	}
	
	/**
	 * Allocates 124 entries: index 1 holds 0 and index 2 holds 1, used as the zero start, the
	 * boolean flags and field index 0; indexes 4 and 5 hold the field indexes 2 and 3, index 68
	 * holds the port, and the rest feed the byte arrays run decodes.
	 */
	private static void initConstants() {
		NetworkClient8.constantPool = new int[124];
		NetworkClient8.constantPool[0] = 16;
		NetworkClient8.constantPool[1] = 0;
		NetworkClient8.constantPool[2] = 1;
		NetworkClient8.constantPool[3] = 52;
		NetworkClient8.constantPool[4] = 2;
		NetworkClient8.constantPool[5] = 3;
		NetworkClient8.constantPool[6] = 49;
		NetworkClient8.constantPool[7] = 4;
		NetworkClient8.constantPool[8] = 5;
		NetworkClient8.constantPool[9] = 98;
		NetworkClient8.constantPool[10] = 6;
		NetworkClient8.constantPool[11] = 7;
		NetworkClient8.constantPool[12] = 48;
		NetworkClient8.constantPool[13] = 8;
		NetworkClient8.constantPool[14] = 9;
		NetworkClient8.constantPool[15] = 56;
		NetworkClient8.constantPool[16] = 10;
		NetworkClient8.constantPool[17] = 11;
		NetworkClient8.constantPool[18] = 51;
		NetworkClient8.constantPool[19] = 12;
		NetworkClient8.constantPool[20] = 13;
		NetworkClient8.constantPool[21] = 14;
		NetworkClient8.constantPool[22] = 15;
		NetworkClient8.constantPool[23] = 54;
		NetworkClient8.constantPool[24] = 69;
		NetworkClient8.constantPool[25] = 104;
		NetworkClient8.constantPool[26] = 77;
		NetworkClient8.constantPool[27] = 103;
		NetworkClient8.constantPool[28] = 80;
		NetworkClient8.constantPool[29] = 117;
		NetworkClient8.constantPool[30] = 83;
		NetworkClient8.constantPool[31] = 17;
		NetworkClient8.constantPool[32] = 18;
		NetworkClient8.constantPool[33] = 19;
		NetworkClient8.constantPool[34] = 20;
		NetworkClient8.constantPool[35] = 21;
		NetworkClient8.constantPool[36] = 118;
		NetworkClient8.constantPool[37] = 22;
		NetworkClient8.constantPool[38] = 23;
		NetworkClient8.constantPool[39] = 82;
		NetworkClient8.constantPool[40] = 24;
		NetworkClient8.constantPool[41] = 25;
		NetworkClient8.constantPool[42] = 72;
		NetworkClient8.constantPool[43] = 26;
		NetworkClient8.constantPool[44] = 27;
		NetworkClient8.constantPool[45] = 28;
		NetworkClient8.constantPool[46] = 29;
		NetworkClient8.constantPool[47] = 50;
		NetworkClient8.constantPool[48] = 30;
		NetworkClient8.constantPool[49] = 31;
		NetworkClient8.constantPool[50] = 43;
		NetworkClient8.constantPool[51] = 32;
		NetworkClient8.constantPool[52] = 33;
		NetworkClient8.constantPool[53] = 53;
		NetworkClient8.constantPool[54] = 34;
		NetworkClient8.constantPool[55] = 35;
		NetworkClient8.constantPool[56] = 36;
		NetworkClient8.constantPool[57] = 37;
		NetworkClient8.constantPool[58] = 38;
		NetworkClient8.constantPool[59] = 39;
		NetworkClient8.constantPool[60] = 40;
		NetworkClient8.constantPool[61] = 41;
		NetworkClient8.constantPool[62] = 42;
		NetworkClient8.constantPool[63] = 44;
		NetworkClient8.constantPool[64] = 45;
		NetworkClient8.constantPool[65] = 61;
		NetworkClient8.constantPool[66] = 46;
		NetworkClient8.constantPool[67] = 47;
		NetworkClient8.constantPool[68] = 8080;
		NetworkClient8.constantPool[69] = 97;
		NetworkClient8.constantPool[70] = 100;
		NetworkClient8.constantPool[71] = 102;
		NetworkClient8.constantPool[72] = 90;
		NetworkClient8.constantPool[73] = 73;
		NetworkClient8.constantPool[74] = 78;
		NetworkClient8.constantPool[75] = 114;
		NetworkClient8.constantPool[76] = 109;
		NetworkClient8.constantPool[77] = 79;
		NetworkClient8.constantPool[78] = 107;
		NetworkClient8.constantPool[79] = 55;
		NetworkClient8.constantPool[80] = 108;
		NetworkClient8.constantPool[81] = 115;
		NetworkClient8.constantPool[82] = 81;
		NetworkClient8.constantPool[83] = 119;
		NetworkClient8.constantPool[84] = 57;
		NetworkClient8.constantPool[85] = 86;
		NetworkClient8.constantPool[86] = 121;
		NetworkClient8.constantPool[87] = 111;
		NetworkClient8.constantPool[88] = 85;
		NetworkClient8.constantPool[89] = 99;
		NetworkClient8.constantPool[90] = 84;
		NetworkClient8.constantPool[91] = 106;
		NetworkClient8.constantPool[92] = 101;
		NetworkClient8.constantPool[93] = 67;
		NetworkClient8.constantPool[94] = 113;
		NetworkClient8.constantPool[95] = 65;
		NetworkClient8.constantPool[96] = 120;
		NetworkClient8.constantPool[97] = 88;
		NetworkClient8.constantPool[98] = 116;
		NetworkClient8.constantPool[99] = 105;
		NetworkClient8.constantPool[100] = 122;
		NetworkClient8.constantPool[101] = 112;
		NetworkClient8.constantPool[102] = 71;
		NetworkClient8.constantPool[103] = 58;
		NetworkClient8.constantPool[104] = 59;
		NetworkClient8.constantPool[105] = 60;
		NetworkClient8.constantPool[106] = 66;
		NetworkClient8.constantPool[107] = 62;
		NetworkClient8.constantPool[108] = 63;
		NetworkClient8.constantPool[109] = 64;
		NetworkClient8.constantPool[110] = 68;
		NetworkClient8.constantPool[111] = 70;
		NetworkClient8.constantPool[112] = 74;
		NetworkClient8.constantPool[113] = 75;
		NetworkClient8.constantPool[114] = 76;
		NetworkClient8.constantPool[115] = 87;
		NetworkClient8.constantPool[116] = 110;
		NetworkClient8.constantPool[117] = 89;
		NetworkClient8.constantPool[118] = 91;
		NetworkClient8.constantPool[119] = 92;
		NetworkClient8.constantPool[120] = 93;
		NetworkClient8.constantPool[121] = 94;
		NetworkClient8.constantPool[122] = 95;
		NetworkClient8.constantPool[123] = 96;
	}
	
    /**
     * Strict comparison used for loop bounds, so a bound of 0 runs no iterations.
     */
    private static boolean isLess(final int a, final int b) {
        return a < b;       
    }
	
    /**
     * Reference check used by the socket cleanup in run.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;   
    }
	
    /**
     * Used with booleans mapped to 1 or 0, so it is true exactly when the flag was true.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;      
    }
	
    /**
     * Used with booleans mapped to 1 or 0, so it is true exactly when the flag was false.
     */
    private static boolean isZero(final int a) {
        return a == 0;      
    }
	
	/**
	 * Resets all four static flags and lists and drops constantPool; nothing here refills the pool
	 * or the list, so cinitclone has to run again before run is restarted.
	 */
	public static void clears() {
		NetworkClient8.running = false;
		NetworkClient8.authenticated = false;
		NetworkClient8.messages = null;
		NetworkClient8.sentHello = false;
		NetworkClient8.constantPool = null;
	}
	
}
