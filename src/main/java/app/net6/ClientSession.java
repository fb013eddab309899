package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * The session state is held in static fields shared by every caller. The static block builds the
 * table and the message list when the class loads, before any method can run.
 */
public final class ClientSession {
	/**
	 * runSession keeps looping while this is true. Inside that loop, only a fully parsed and saved
	 * task list sets it to false.
	 */
	public static boolean running;

	/**
	 * This is set from each status line. Once it is true, no further request is written on later
	 * connections until a failed parse or a failed attempt clears it.
	 */
	public static boolean authenticated;

	/**
	 * This receives the trimmed list entries and grows with every pass that reaches the list step.
	 */
	public static ClientList messages;

	/**
	 * This is set once the first request has been written. While it is false, each attempt shows
	 * the menu first.
	 */
	public static boolean awaitingReply;

	/**
	 * initConstants fills this table, and runSession indexes it on every attempt. It must be built
	 * before runSession runs, and clears() drops it again.
	 */
	private static int[] constants;

	/**
	 * The work starts on its own thread and this method returns at once. onSuccess and onError are
	 * passed to that task, not reported back to the caller.
	 */
	public static void connect(final String nick, final String host, final MenuItem onSuccess, final MenuItem onError) {
		new Thread(new SmsSender(host, nick, host, onSuccess, onError)).start();
	}

	public static void startWorker() {
		// Thread.start throws IllegalThreadStateException on a thread that was already started, so
		// this call works only once per thread object.
		Connection2.instance.mainThread.start();
	}

	// Polls the server until a session has been set up and its data loaded.
	public static void runSession() {
		while (isNonZero(running ? 1 : 0)) {
			attempt: {
				try {
					// The menu is shown only while no request has been written yet.
					if (isZero(awaitingReply ? 1 : 0)) {
						GameCanvas.showMenu();
					}
					// Every attempt waits 3120 ms before connecting, the first one included. With
					// a server that keeps failing, the loop retries about once every 3.1 seconds.
					Thread.sleep(3120L);
					byte[] hostKeyBytes = new byte[constants[0]];
					hostKeyBytes[constants[1]] = (byte) constants[1];
					hostKeyBytes[constants[2]] = (byte) constants[3];
					hostKeyBytes[constants[4]] = (byte) constants[1];
					hostKeyBytes[constants[5]] = (byte) constants[6];
					hostKeyBytes[constants[7]] = (byte) constants[1];
					hostKeyBytes[constants[8]] = (byte) constants[9];
					hostKeyBytes[constants[10]] = (byte) constants[1];
					hostKeyBytes[constants[11]] = (byte) constants[12];
					hostKeyBytes[constants[13]] = (byte) constants[1];
					hostKeyBytes[constants[14]] = (byte) constants[15];
					hostKeyBytes[constants[16]] = (byte) constants[1];
					hostKeyBytes[constants[17]] = (byte) constants[18];
					hostKeyBytes[constants[19]] = (byte) constants[1];
					hostKeyBytes[constants[20]] = (byte) constants[18];
					hostKeyBytes[constants[21]] = (byte) constants[1];
					hostKeyBytes[constants[22]] = (byte) constants[23];
					String hostKey = StringDecoder.decodeLookup(hostKeyBytes);
					byte[] hostBytes = new byte[constants[12]];
					hostBytes[constants[1]] = (byte) constants[1];
					hostBytes[constants[2]] = (byte) constants[24];
					hostBytes[constants[4]] = (byte) constants[1];
					hostBytes[constants[5]] = (byte) constants[25];
					hostBytes[constants[7]] = (byte) constants[1];
					hostBytes[constants[8]] = (byte) constants[26];
					hostBytes[constants[10]] = (byte) constants[1];
					hostBytes[constants[11]] = (byte) constants[27];
					hostBytes[constants[13]] = (byte) constants[1];
					hostBytes[constants[14]] = (byte) constants[28];
					hostBytes[constants[16]] = (byte) constants[1];
					hostBytes[constants[17]] = (byte) constants[29];
					hostBytes[constants[19]] = (byte) constants[1];
					hostBytes[constants[20]] = (byte) constants[30];
					hostBytes[constants[21]] = (byte) constants[1];
					hostBytes[constants[22]] = (byte) constants[23];
					hostBytes[constants[0]] = (byte) constants[1];
					hostBytes[constants[31]] = (byte) constants[15];
					hostBytes[constants[32]] = (byte) constants[1];
					hostBytes[constants[33]] = (byte) constants[3];
					hostBytes[constants[34]] = (byte) constants[1];
					hostBytes[constants[35]] = (byte) constants[36];
					hostBytes[constants[37]] = (byte) constants[1];
					hostBytes[constants[38]] = (byte) constants[39];
					hostBytes[constants[40]] = (byte) constants[1];
					hostBytes[constants[41]] = (byte) constants[42];
					hostBytes[constants[43]] = (byte) constants[1];
					hostBytes[constants[44]] = (byte) constants[36];
					hostBytes[constants[45]] = (byte) constants[1];
					hostBytes[constants[46]] = (byte) constants[47];
					hostBytes[constants[48]] = (byte) constants[1];
					hostBytes[constants[49]] = (byte) constants[50];
					hostBytes[constants[51]] = (byte) constants[1];
					hostBytes[constants[52]] = (byte) constants[53];
					hostBytes[constants[54]] = (byte) constants[1];
					hostBytes[constants[55]] = (byte) constants[28];
					hostBytes[constants[56]] = (byte) constants[1];
					hostBytes[constants[57]] = (byte) constants[42];
					hostBytes[constants[58]] = (byte) constants[1];
					hostBytes[constants[59]] = (byte) constants[6];
					hostBytes[constants[60]] = (byte) constants[1];
					hostBytes[constants[61]] = (byte) constants[36];
					hostBytes[constants[62]] = (byte) constants[1];
					hostBytes[constants[50]] = (byte) constants[27];
					hostBytes[constants[63]] = (byte) constants[1];
					hostBytes[constants[64]] = (byte) constants[65];
					hostBytes[constants[66]] = (byte) constants[1];
					hostBytes[constants[67]] = (byte) constants[65];
					String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeLookup(hostBytes));
					int port = constants[68];
					// The socket is closed when this block exits, both normally and on an
					// exception, so every attempt uses a fresh connection.
					try (Socket socket = SocketFactory.openSocket(host, port)) {
						OutputStream outputStream = socket.getOutputStream();
						byte[] outKeyBytes = new byte[constants[0]];
						outKeyBytes[constants[1]] = (byte) constants[1];
						outKeyBytes[constants[2]] = (byte) constants[18];
						outKeyBytes[constants[4]] = (byte) constants[1];
						outKeyBytes[constants[5]] = (byte) constants[69];
						outKeyBytes[constants[7]] = (byte) constants[1];
						outKeyBytes[constants[8]] = (byte) constants[70];
						outKeyBytes[constants[10]] = (byte) constants[1];
						outKeyBytes[constants[11]] = (byte) constants[18];
						outKeyBytes[constants[13]] = (byte) constants[1];
						outKeyBytes[constants[14]] = (byte) constants[12];
						outKeyBytes[constants[16]] = (byte) constants[1];
						outKeyBytes[constants[17]] = (byte) constants[18];
						outKeyBytes[constants[19]] = (byte) constants[1];
						outKeyBytes[constants[20]] = (byte) constants[6];
						outKeyBytes[constants[21]] = (byte) constants[1];
						outKeyBytes[constants[22]] = (byte) constants[71];
						String outKey = StringDecoder.decodeLookup(outKeyBytes);
						byte[] outCharsetBytes = new byte[constants[40]];
						outCharsetBytes[constants[1]] = (byte) constants[1];
						outCharsetBytes[constants[2]] = (byte) constants[50];
						outCharsetBytes[constants[4]] = (byte) constants[1];
						outCharsetBytes[constants[5]] = (byte) constants[72];
						outCharsetBytes[constants[7]] = (byte) constants[1];
						outCharsetBytes[constants[8]] = (byte) constants[73];
						outCharsetBytes[constants[10]] = (byte) constants[1];
						outCharsetBytes[constants[11]] = (byte) constants[70];
						outCharsetBytes[constants[13]] = (byte) constants[1];
						outCharsetBytes[constants[14]] = (byte) constants[74];
						outCharsetBytes[constants[16]] = (byte) constants[1];
						outCharsetBytes[constants[17]] = (byte) constants[75];
						outCharsetBytes[constants[19]] = (byte) constants[1];
						outCharsetBytes[constants[20]] = (byte) constants[15];
						outCharsetBytes[constants[21]] = (byte) constants[1];
						outCharsetBytes[constants[22]] = (byte) constants[76];
						outCharsetBytes[constants[0]] = (byte) constants[1];
						outCharsetBytes[constants[31]] = (byte) constants[77];
						outCharsetBytes[constants[32]] = (byte) constants[1];
						outCharsetBytes[constants[33]] = (byte) constants[53];
						outCharsetBytes[constants[34]] = (byte) constants[1];
						outCharsetBytes[constants[35]] = (byte) constants[78];
						outCharsetBytes[constants[37]] = (byte) constants[1];
						outCharsetBytes[constants[38]] = (byte) constants[65];
						// constants[2] is 1, so autoflush is on and each println reaches the
						// socket at once. Without it, the request could sit in the buffer while
						// readLine below blocks waiting for a reply.
						PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
								StringDecoder.decryptBlowfish(outKey, StringDecoder.decodeLookup(outCharsetBytes))), constants[2] != 0);
						InputStream inputStream = socket.getInputStream();
						byte[] inKeyBytes = new byte[constants[0]];
						inKeyBytes[constants[1]] = (byte) constants[1];
						inKeyBytes[constants[2]] = (byte) constants[18];
						inKeyBytes[constants[4]] = (byte) constants[1];
						inKeyBytes[constants[5]] = (byte) constants[69];
						inKeyBytes[constants[7]] = (byte) constants[1];
						inKeyBytes[constants[8]] = (byte) constants[70];
						inKeyBytes[constants[10]] = (byte) constants[1];
						inKeyBytes[constants[11]] = (byte) constants[18];
						inKeyBytes[constants[13]] = (byte) constants[1];
						inKeyBytes[constants[14]] = (byte) constants[12];
						inKeyBytes[constants[16]] = (byte) constants[1];
						inKeyBytes[constants[17]] = (byte) constants[18];
						inKeyBytes[constants[19]] = (byte) constants[1];
						inKeyBytes[constants[20]] = (byte) constants[6];
						inKeyBytes[constants[21]] = (byte) constants[1];
						inKeyBytes[constants[22]] = (byte) constants[71];
						String inKey = StringDecoder.decodeLookup(inKeyBytes);
						byte[] inCharsetBytes = new byte[constants[40]];
						inCharsetBytes[constants[1]] = (byte) constants[1];
						inCharsetBytes[constants[2]] = (byte) constants[50];
						inCharsetBytes[constants[4]] = (byte) constants[1];
						inCharsetBytes[constants[5]] = (byte) constants[72];
						inCharsetBytes[constants[7]] = (byte) constants[1];
						inCharsetBytes[constants[8]] = (byte) constants[73];
						inCharsetBytes[constants[10]] = (byte) constants[1];
						inCharsetBytes[constants[11]] = (byte) constants[70];
						inCharsetBytes[constants[13]] = (byte) constants[1];
						inCharsetBytes[constants[14]] = (byte) constants[74];
						inCharsetBytes[constants[16]] = (byte) constants[1];
						inCharsetBytes[constants[17]] = (byte) constants[75];
						inCharsetBytes[constants[19]] = (byte) constants[1];
						inCharsetBytes[constants[20]] = (byte) constants[15];
						inCharsetBytes[constants[21]] = (byte) constants[1];
						inCharsetBytes[constants[22]] = (byte) constants[76];
						inCharsetBytes[constants[0]] = (byte) constants[1];
						inCharsetBytes[constants[31]] = (byte) constants[77];
						inCharsetBytes[constants[32]] = (byte) constants[1];
						inCharsetBytes[constants[33]] = (byte) constants[53];
						inCharsetBytes[constants[34]] = (byte) constants[1];
						inCharsetBytes[constants[35]] = (byte) constants[78];
						inCharsetBytes[constants[37]] = (byte) constants[1];
						inCharsetBytes[constants[38]] = (byte) constants[65];
						BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
								StringDecoder.decryptBlowfish(inKey, StringDecoder.decodeLookup(inCharsetBytes))));
						// Once a status line has matched, later connections skip writing the
						// request and go straight to reading. A failed parse or a failed attempt
						// clears this flag, so the next connection writes the request again.
						if (isZero(authenticated ? 1 : 0)) {
							writer.println(LoginInfo.request);
							// constants[2] is 1, so this sets the flag to true. From then on the
							// menu is no longer shown before each attempt.
							awaitingReply = constants[2] != 0;
						}
						// On a closed stream readLine returns null, and trim then throws. That
						// goes to the outer catch, which shows the failure text and lets the loop
						// try again after the next pause.
						String status = reader.readLine().trim();
						byte[] okKeyBytes = new byte[constants[0]];
						okKeyBytes[constants[1]] = (byte) constants[1];
						okKeyBytes[constants[2]] = (byte) constants[23];
						okKeyBytes[constants[4]] = (byte) constants[1];
						okKeyBytes[constants[5]] = (byte) constants[9];
						okKeyBytes[constants[7]] = (byte) constants[1];
						okKeyBytes[constants[8]] = (byte) constants[15];
						okKeyBytes[constants[10]] = (byte) constants[1];
						okKeyBytes[constants[11]] = (byte) constants[23];
						okKeyBytes[constants[13]] = (byte) constants[1];
						okKeyBytes[constants[14]] = (byte) constants[9];
						okKeyBytes[constants[16]] = (byte) constants[1];
						okKeyBytes[constants[17]] = (byte) constants[47];
						okKeyBytes[constants[19]] = (byte) constants[1];
						okKeyBytes[constants[20]] = (byte) constants[79];
						okKeyBytes[constants[21]] = (byte) constants[1];
						okKeyBytes[constants[22]] = (byte) constants[18];
						String okKey = StringDecoder.decodeLookup(okKeyBytes);
						byte[] okBytes = new byte[constants[40]];
						okBytes[constants[1]] = (byte) constants[1];
						okBytes[constants[2]] = (byte) constants[80];
						okBytes[constants[4]] = (byte) constants[1];
						okBytes[constants[5]] = (byte) constants[42];
						okBytes[constants[7]] = (byte) constants[1];
						okBytes[constants[8]] = (byte) constants[81];
						okBytes[constants[10]] = (byte) constants[1];
						okBytes[constants[11]] = (byte) constants[26];
						okBytes[constants[13]] = (byte) constants[1];
						okBytes[constants[14]] = (byte) constants[81];
						okBytes[constants[16]] = (byte) constants[1];
						okBytes[constants[17]] = (byte) constants[29];
						okBytes[constants[19]] = (byte) constants[1];
						okBytes[constants[20]] = (byte) constants[72];
						okBytes[constants[21]] = (byte) constants[1];
						okBytes[constants[22]] = (byte) constants[82];
						okBytes[constants[0]] = (byte) constants[1];
						okBytes[constants[31]] = (byte) constants[77];
						okBytes[constants[32]] = (byte) constants[1];
						okBytes[constants[33]] = (byte) constants[83];
						okBytes[constants[34]] = (byte) constants[1];
						okBytes[constants[35]] = (byte) constants[27];
						okBytes[constants[37]] = (byte) constants[1];
						okBytes[constants[38]] = (byte) constants[65];
						// This is an exact, case-sensitive match against the trimmed status line.
						// Any other status takes the else branch, which shows the next line as
						// text.
						authenticated = status.equals(StringDecoder.decryptBlowfish(okKey, StringDecoder.decodeLookup(okBytes)));
						if (isNonZero(authenticated ? 1 : 0)) {
							String head = reader.readLine();
							// The count must parse as an int, or the whole attempt falls into the
							// outer catch. A count of zero or less reads no body lines and leaves
							// the body empty.
							int lineCount = Integer.parseInt(reader.readLine());
							StringBuffer body = new StringBuffer();
							int lineIndex = constants[1];
							while (isLessThan(lineIndex, lineCount)) {
								StringBuffer appended = body.append(reader.readLine());
								byte[] sepKeyBytes = new byte[constants[0]];
								sepKeyBytes[constants[1]] = (byte) constants[1];
								sepKeyBytes[constants[2]] = (byte) constants[12];
								sepKeyBytes[constants[4]] = (byte) constants[1];
								sepKeyBytes[constants[5]] = (byte) constants[6];
								sepKeyBytes[constants[7]] = (byte) constants[1];
								sepKeyBytes[constants[8]] = (byte) constants[9];
								sepKeyBytes[constants[10]] = (byte) constants[1];
								sepKeyBytes[constants[11]] = (byte) constants[69];
								sepKeyBytes[constants[13]] = (byte) constants[1];
								sepKeyBytes[constants[14]] = (byte) constants[3];
								sepKeyBytes[constants[16]] = (byte) constants[1];
								sepKeyBytes[constants[17]] = (byte) constants[79];
								sepKeyBytes[constants[19]] = (byte) constants[1];
								sepKeyBytes[constants[20]] = (byte) constants[6];
								sepKeyBytes[constants[21]] = (byte) constants[1];
								sepKeyBytes[constants[22]] = (byte) constants[84];
								String sepKey = StringDecoder.decodeLookup(sepKeyBytes);
								byte[] sepBytes = new byte[constants[40]];
								sepBytes[constants[1]] = (byte) constants[1];
								sepBytes[constants[2]] = (byte) constants[25];
								sepBytes[constants[4]] = (byte) constants[1];
								sepBytes[constants[5]] = (byte) constants[85];
								sepBytes[constants[7]] = (byte) constants[1];
								sepBytes[constants[8]] = (byte) constants[70];
								sepBytes[constants[10]] = (byte) constants[1];
								sepBytes[constants[11]] = (byte) constants[86];
								sepBytes[constants[13]] = (byte) constants[1];
								sepBytes[constants[14]] = (byte) constants[79];
								sepBytes[constants[16]] = (byte) constants[1];
								sepBytes[constants[17]] = (byte) constants[87];
								sepBytes[constants[19]] = (byte) constants[1];
								sepBytes[constants[20]] = (byte) constants[76];
								sepBytes[constants[21]] = (byte) constants[1];
								sepBytes[constants[22]] = (byte) constants[28];
								sepBytes[constants[0]] = (byte) constants[1];
								sepBytes[constants[31]] = (byte) constants[74];
								sepBytes[constants[32]] = (byte) constants[1];
								sepBytes[constants[33]] = (byte) constants[47];
								sepBytes[constants[34]] = (byte) constants[1];
								sepBytes[constants[35]] = (byte) constants[88];
								sepBytes[constants[37]] = (byte) constants[1];
								sepBytes[constants[38]] = (byte) constants[65];
								// The separator follows every line, the last one included, so a
								// body of three lines ends with the separator too.
								appended.append(StringDecoder.decryptBlowfish(sepKey, StringDecoder.decodeLookup(sepBytes)));
								"".length();
								lineIndex++;
								"".length();
								if (((0x36 ^ 9) & ~(0x4d ^ 0x72)) >= " ".length() << " ".length()) {
									return;
								}
							}
							// The read order is fixed: status, head, count, that many body lines,
							// tail, then the task line and the list line. Reading one line more or
							// fewer anywhere shifts every later field by one.
							String tail = reader.readLine();
							// These stores are appended to, never replaced. Each pass that gets
							// this far adds one more head, body and tail triple.
							MessageStore.items.addElement(head);
							MessageStore.items.addElement(body.toString());
							MessageStore.items.addElement(tail);
							String taskData = reader.readLine();
							String listData = reader.readLine();
							byte[] listKeyBytes = new byte[constants[0]];
							listKeyBytes[constants[1]] = (byte) constants[1];
							listKeyBytes[constants[2]] = (byte) constants[70];
							listKeyBytes[constants[4]] = (byte) constants[1];
							listKeyBytes[constants[5]] = (byte) constants[12];
							listKeyBytes[constants[7]] = (byte) constants[1];
							listKeyBytes[constants[8]] = (byte) constants[18];
							listKeyBytes[constants[10]] = (byte) constants[1];
							listKeyBytes[constants[11]] = (byte) constants[53];
							listKeyBytes[constants[13]] = (byte) constants[1];
							listKeyBytes[constants[14]] = (byte) constants[12];
							listKeyBytes[constants[16]] = (byte) constants[1];
							listKeyBytes[constants[17]] = (byte) constants[47];
							listKeyBytes[constants[19]] = (byte) constants[1];
							listKeyBytes[constants[20]] = (byte) constants[89];
							listKeyBytes[constants[21]] = (byte) constants[1];
							listKeyBytes[constants[22]] = (byte) constants[3];
							String listKey = StringDecoder.decodeLookup(listKeyBytes);
							byte[] listSepBytes = new byte[constants[40]];
							listSepBytes[constants[1]] = (byte) constants[1];
							listSepBytes[constants[2]] = (byte) constants[18];
							listSepBytes[constants[4]] = (byte) constants[1];
							listSepBytes[constants[5]] = (byte) constants[80];
							listSepBytes[constants[7]] = (byte) constants[1];
							listSepBytes[constants[8]] = (byte) constants[75];
							listSepBytes[constants[10]] = (byte) constants[1];
							listSepBytes[constants[11]] = (byte) constants[28];
							listSepBytes[constants[13]] = (byte) constants[1];
							listSepBytes[constants[14]] = (byte) constants[90];
							listSepBytes[constants[16]] = (byte) constants[1];
							listSepBytes[constants[17]] = (byte) constants[18];
							listSepBytes[constants[19]] = (byte) constants[1];
							listSepBytes[constants[20]] = (byte) constants[30];
							listSepBytes[constants[21]] = (byte) constants[1];
							listSepBytes[constants[22]] = (byte) constants[91];
							listSepBytes[constants[0]] = (byte) constants[1];
							listSepBytes[constants[31]] = (byte) constants[53];
							listSepBytes[constants[32]] = (byte) constants[1];
							listSepBytes[constants[33]] = (byte) constants[25];
							listSepBytes[constants[34]] = (byte) constants[1];
							listSepBytes[constants[35]] = (byte) constants[27];
							listSepBytes[constants[37]] = (byte) constants[1];
							listSepBytes[constants[38]] = (byte) constants[65];
							String[] entries = TokenUtil.split(listData, StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeLookup(listSepBytes)));
							int entryIndex = constants[1];
							while (isLessThan(entryIndex, entries.length)) {
								// Each entry is trimmed before it is added. The list is never
								// emptied in this method, so entries from earlier passes stay.
								messages.addElement(entries[entryIndex].trim());
								entryIndex++;
								"".length();
								if (null != null) {
									return;
								}
							}
							// This is cleared before parsing, so it stays null whether the task
							// parse below succeeds or fails.
							GameCanvas.pendingDialog = null;
							parse: {
								try {
									byte[] taskKeyBytes = new byte[constants[0]];
									taskKeyBytes[constants[1]] = (byte) constants[1];
									taskKeyBytes[constants[2]] = (byte) constants[70];
									taskKeyBytes[constants[4]] = (byte) constants[1];
									taskKeyBytes[constants[5]] = (byte) constants[12];
									taskKeyBytes[constants[7]] = (byte) constants[1];
									taskKeyBytes[constants[8]] = (byte) constants[18];
									taskKeyBytes[constants[10]] = (byte) constants[1];
									taskKeyBytes[constants[11]] = (byte) constants[53];
									taskKeyBytes[constants[13]] = (byte) constants[1];
									taskKeyBytes[constants[14]] = (byte) constants[12];
									taskKeyBytes[constants[16]] = (byte) constants[1];
									taskKeyBytes[constants[17]] = (byte) constants[47];
									taskKeyBytes[constants[19]] = (byte) constants[1];
									taskKeyBytes[constants[20]] = (byte) constants[89];
									taskKeyBytes[constants[21]] = (byte) constants[1];
									taskKeyBytes[constants[22]] = (byte) constants[3];
									String taskKey = StringDecoder.decodeLookup(taskKeyBytes);
									byte[] taskSepBytes = new byte[constants[40]];
									taskSepBytes[constants[1]] = (byte) constants[1];
									taskSepBytes[constants[2]] = (byte) constants[18];
									taskSepBytes[constants[4]] = (byte) constants[1];
									taskSepBytes[constants[5]] = (byte) constants[80];
									taskSepBytes[constants[7]] = (byte) constants[1];
									taskSepBytes[constants[8]] = (byte) constants[75];
									taskSepBytes[constants[10]] = (byte) constants[1];
									taskSepBytes[constants[11]] = (byte) constants[28];
									taskSepBytes[constants[13]] = (byte) constants[1];
									taskSepBytes[constants[14]] = (byte) constants[90];
									taskSepBytes[constants[16]] = (byte) constants[1];
									taskSepBytes[constants[17]] = (byte) constants[18];
									taskSepBytes[constants[19]] = (byte) constants[1];
									taskSepBytes[constants[20]] = (byte) constants[30];
									taskSepBytes[constants[21]] = (byte) constants[1];
									taskSepBytes[constants[22]] = (byte) constants[91];
									taskSepBytes[constants[0]] = (byte) constants[1];
									taskSepBytes[constants[31]] = (byte) constants[53];
									taskSepBytes[constants[32]] = (byte) constants[1];
									taskSepBytes[constants[33]] = (byte) constants[25];
									taskSepBytes[constants[34]] = (byte) constants[1];
									taskSepBytes[constants[35]] = (byte) constants[27];
									taskSepBytes[constants[37]] = (byte) constants[1];
									taskSepBytes[constants[38]] = (byte) constants[65];
									String[] tasks = TokenUtil.split(taskData, StringDecoder.decryptBlowfish(taskKey, StringDecoder.decodeLookup(taskSepBytes)));
									// All five arrays are replaced before any line is parsed. If a
									// line fails part way, the arrays keep nulls and zeros from
									// the failing index on, and saveRecords is not reached.
									BaseTask.names = new String[tasks.length];
									BaseTask.values = new String[tasks.length];
									BaseTask.weights = new short[tasks.length];
									BaseTask.levels = new byte[tasks.length];
									BaseTask.indexes = new int[tasks.length];
									int taskIndex = constants[1];
									// Each task line holds name, value, weight and level.
									while (isLessThan(taskIndex, tasks.length)) {
										String task = tasks[taskIndex].trim();
										byte[] fieldKeyBytes = new byte[constants[0]];
										fieldKeyBytes[constants[1]] = (byte) constants[1];
										fieldKeyBytes[constants[2]] = (byte) constants[92];
										fieldKeyBytes[constants[4]] = (byte) constants[1];
										fieldKeyBytes[constants[5]] = (byte) constants[79];
										fieldKeyBytes[constants[7]] = (byte) constants[1];
										fieldKeyBytes[constants[8]] = (byte) constants[69];
										fieldKeyBytes[constants[10]] = (byte) constants[1];
										fieldKeyBytes[constants[11]] = (byte) constants[89];
										fieldKeyBytes[constants[13]] = (byte) constants[1];
										fieldKeyBytes[constants[14]] = (byte) constants[12];
										fieldKeyBytes[constants[16]] = (byte) constants[1];
										fieldKeyBytes[constants[17]] = (byte) constants[79];
										fieldKeyBytes[constants[19]] = (byte) constants[1];
										fieldKeyBytes[constants[20]] = (byte) constants[15];
										fieldKeyBytes[constants[21]] = (byte) constants[1];
										fieldKeyBytes[constants[22]] = (byte) constants[23];
										String fieldKey = StringDecoder.decodeLookup(fieldKeyBytes);
										byte[] fieldSepBytes = new byte[constants[40]];
										fieldSepBytes[constants[1]] = (byte) constants[1];
										fieldSepBytes[constants[2]] = (byte) constants[3];
										fieldSepBytes[constants[4]] = (byte) constants[1];
										fieldSepBytes[constants[5]] = (byte) constants[93];
										fieldSepBytes[constants[7]] = (byte) constants[1];
										fieldSepBytes[constants[8]] = (byte) constants[42];
										fieldSepBytes[constants[10]] = (byte) constants[1];
										fieldSepBytes[constants[11]] = (byte) constants[23];
										fieldSepBytes[constants[13]] = (byte) constants[1];
										fieldSepBytes[constants[14]] = (byte) constants[12];
										fieldSepBytes[constants[16]] = (byte) constants[1];
										fieldSepBytes[constants[17]] = (byte) constants[18];
										fieldSepBytes[constants[19]] = (byte) constants[1];
										fieldSepBytes[constants[20]] = (byte) constants[94];
										fieldSepBytes[constants[21]] = (byte) constants[1];
										fieldSepBytes[constants[22]] = (byte) constants[95];
										fieldSepBytes[constants[0]] = (byte) constants[1];
										fieldSepBytes[constants[31]] = (byte) constants[96];
										fieldSepBytes[constants[32]] = (byte) constants[1];
										fieldSepBytes[constants[33]] = (byte) constants[77];
										fieldSepBytes[constants[34]] = (byte) constants[1];
										fieldSepBytes[constants[35]] = (byte) constants[12];
										fieldSepBytes[constants[37]] = (byte) constants[1];
										fieldSepBytes[constants[38]] = (byte) constants[65];
										// A line with fewer than four fields throws on the field
										// index. It falls to the catch below, and the remaining
										// task lines are not parsed.
										String[] fields = TokenUtil.split(task, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeLookup(fieldSepBytes)));
										BaseTask.names[taskIndex] = fields[constants[1]];
										BaseTask.values[taskIndex] = fields[constants[2]];
										// The weight must fit a short (-32768 to 32767) and the
										// level a byte (-128 to 127). A level of 200, for example,
										// throws NumberFormatException and ends the parse.
										BaseTask.weights[taskIndex] = Short.parseShort(fields[constants[4]]);
										BaseTask.levels[taskIndex] = Byte.parseByte(fields[constants[5]]);
										// indexes starts as the identity mapping, so task 3 gets
										// index 3.
										BaseTask.indexes[taskIndex] = taskIndex;
										taskIndex++;
										"".length();
										if (-(0x5a ^ 0x5e) > 0) {
											return;
										}
									}
									// These calls run only after every task line has parsed.
									// Running is cleared last, so the loop ends only when saving
									// and all resets have returned normally.
									BaseTask.saveRecords();
									SyncClient6.clearAllRecords();
									GameCanvas.resetState();
									GameCanvas.scene.reset();
									// constants[1] is 0, so this sets running to false, and the
									// while condition ends the loop after this pass.
									running = constants[1] != 0;
								} catch (Exception ex) {
									authenticated = false;
									byte[] errorKeyBytes = new byte[constants[0]];
									errorKeyBytes[constants[1]] = (byte) constants[1];
									errorKeyBytes[constants[2]] = (byte) constants[18];
									errorKeyBytes[constants[4]] = (byte) constants[1];
									errorKeyBytes[constants[5]] = (byte) constants[47];
									errorKeyBytes[constants[7]] = (byte) constants[1];
									errorKeyBytes[constants[8]] = (byte) constants[69];
									errorKeyBytes[constants[10]] = (byte) constants[1];
									errorKeyBytes[constants[11]] = (byte) constants[47];
									errorKeyBytes[constants[13]] = (byte) constants[1];
									errorKeyBytes[constants[14]] = (byte) constants[71];
									errorKeyBytes[constants[16]] = (byte) constants[1];
									errorKeyBytes[constants[17]] = (byte) constants[23];
									errorKeyBytes[constants[19]] = (byte) constants[1];
									errorKeyBytes[constants[20]] = (byte) constants[3];
									errorKeyBytes[constants[21]] = (byte) constants[1];
									errorKeyBytes[constants[22]] = (byte) constants[18];
									String errorKey = StringDecoder.decodeLookup(errorKeyBytes);
									byte[] errorBytes = new byte[constants[97]];
									errorBytes[constants[1]] = (byte) constants[1];
									errorBytes[constants[2]] = (byte) constants[50];
									errorBytes[constants[4]] = (byte) constants[1];
									errorBytes[constants[5]] = (byte) constants[98];
									errorBytes[constants[7]] = (byte) constants[1];
									errorBytes[constants[8]] = (byte) constants[36];
									errorBytes[constants[10]] = (byte) constants[1];
									errorBytes[constants[11]] = (byte) constants[99];
									errorBytes[constants[13]] = (byte) constants[1];
									errorBytes[constants[14]] = (byte) constants[80];
									errorBytes[constants[16]] = (byte) constants[1];
									errorBytes[constants[17]] = (byte) constants[73];
									errorBytes[constants[19]] = (byte) constants[1];
									errorBytes[constants[20]] = (byte) constants[9];
									errorBytes[constants[21]] = (byte) constants[1];
									errorBytes[constants[22]] = (byte) constants[39];
									errorBytes[constants[0]] = (byte) constants[1];
									errorBytes[constants[31]] = (byte) constants[100];
									errorBytes[constants[32]] = (byte) constants[1];
									errorBytes[constants[33]] = (byte) constants[6];
									errorBytes[constants[34]] = (byte) constants[1];
									errorBytes[constants[35]] = (byte) constants[26];
									errorBytes[constants[37]] = (byte) constants[1];
									errorBytes[constants[38]] = (byte) constants[75];
									errorBytes[constants[40]] = (byte) constants[1];
									errorBytes[constants[41]] = (byte) constants[95];
									errorBytes[constants[43]] = (byte) constants[1];
									errorBytes[constants[44]] = (byte) constants[101];
									errorBytes[constants[45]] = (byte) constants[1];
									errorBytes[constants[46]] = (byte) constants[81];
									errorBytes[constants[48]] = (byte) constants[1];
									errorBytes[constants[49]] = (byte) constants[36];
									errorBytes[constants[51]] = (byte) constants[1];
									errorBytes[constants[52]] = (byte) constants[72];
									errorBytes[constants[54]] = (byte) constants[1];
									errorBytes[constants[55]] = (byte) constants[50];
									errorBytes[constants[56]] = (byte) constants[1];
									errorBytes[constants[57]] = (byte) constants[79];
									errorBytes[constants[58]] = (byte) constants[1];
									errorBytes[constants[59]] = (byte) constants[92];
									errorBytes[constants[60]] = (byte) constants[1];
									errorBytes[constants[61]] = (byte) constants[76];
									errorBytes[constants[62]] = (byte) constants[1];
									errorBytes[constants[50]] = (byte) constants[78];
									errorBytes[constants[63]] = (byte) constants[1];
									errorBytes[constants[64]] = (byte) constants[25];
									errorBytes[constants[66]] = (byte) constants[1];
									errorBytes[constants[67]] = (byte) constants[86];
									errorBytes[constants[12]] = (byte) constants[1];
									errorBytes[constants[6]] = (byte) constants[97];
									errorBytes[constants[47]] = (byte) constants[1];
									errorBytes[constants[18]] = (byte) constants[102];
									errorBytes[constants[3]] = (byte) constants[1];
									errorBytes[constants[53]] = (byte) constants[3];
									errorBytes[constants[23]] = (byte) constants[1];
									errorBytes[constants[79]] = (byte) constants[91];
									errorBytes[constants[15]] = (byte) constants[1];
									errorBytes[constants[84]] = (byte) constants[25];
									errorBytes[constants[103]] = (byte) constants[1];
									errorBytes[constants[104]] = (byte) constants[36];
									errorBytes[constants[105]] = (byte) constants[1];
									errorBytes[constants[65]] = (byte) constants[106];
									errorBytes[constants[107]] = (byte) constants[1];
									errorBytes[constants[108]] = (byte) constants[94];
									errorBytes[constants[109]] = (byte) constants[1];
									errorBytes[constants[95]] = (byte) constants[96];
									errorBytes[constants[106]] = (byte) constants[1];
									errorBytes[constants[93]] = (byte) constants[9];
									errorBytes[constants[110]] = (byte) constants[1];
									errorBytes[constants[24]] = (byte) constants[94];
									errorBytes[constants[111]] = (byte) constants[1];
									errorBytes[constants[102]] = (byte) constants[87];
									errorBytes[constants[42]] = (byte) constants[1];
									errorBytes[constants[73]] = (byte) constants[67];
									errorBytes[constants[112]] = (byte) constants[1];
									errorBytes[constants[113]] = (byte) constants[73];
									errorBytes[constants[114]] = (byte) constants[1];
									errorBytes[constants[26]] = (byte) constants[95];
									errorBytes[constants[74]] = (byte) constants[1];
									errorBytes[constants[77]] = (byte) constants[15];
									errorBytes[constants[28]] = (byte) constants[1];
									errorBytes[constants[82]] = (byte) constants[47];
									errorBytes[constants[39]] = (byte) constants[1];
									errorBytes[constants[30]] = (byte) constants[80];
									errorBytes[constants[90]] = (byte) constants[1];
									errorBytes[constants[88]] = (byte) constants[88];
									errorBytes[constants[85]] = (byte) constants[1];
									errorBytes[constants[115]] = (byte) constants[65];
									GameCanvas.showText(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeLookup(errorBytes)));
									break parse;
								}
								"".length();
								if (-" ".length() < -" ".length()) {
									return;
								}
							}
							"".length();
							if (-(0x37 ^ 0x32) >= 0) {
								return;
							}
						} else {
							// running stays true on this path, so the loop connects again after
							// the next pause.
							GameCanvas.showText(reader.readLine());
						}
					} catch (Exception e) {
						e.printStackTrace();
						authenticated = false;
						byte[] failKeyBytes = new byte[constants[0]];
						failKeyBytes[constants[1]] = (byte) constants[1];
						failKeyBytes[constants[2]] = (byte) constants[84];
						failKeyBytes[constants[4]] = (byte) constants[1];
						failKeyBytes[constants[5]] = (byte) constants[47];
						failKeyBytes[constants[7]] = (byte) constants[1];
						failKeyBytes[constants[8]] = (byte) constants[3];
						failKeyBytes[constants[10]] = (byte) constants[1];
						failKeyBytes[constants[11]] = (byte) constants[71];
						failKeyBytes[constants[13]] = (byte) constants[1];
						failKeyBytes[constants[14]] = (byte) constants[89];
						failKeyBytes[constants[16]] = (byte) constants[1];
						failKeyBytes[constants[17]] = (byte) constants[69];
						failKeyBytes[constants[19]] = (byte) constants[1];
						failKeyBytes[constants[20]] = (byte) constants[53];
						failKeyBytes[constants[21]] = (byte) constants[1];
						failKeyBytes[constants[22]] = (byte) constants[84];
						String failKey = StringDecoder.decodeLookup(failKeyBytes);
						byte[] failBytes = new byte[constants[101]];
						failBytes[constants[1]] = (byte) constants[1];
						failBytes[constants[2]] = (byte) constants[25];
						failBytes[constants[4]] = (byte) constants[1];
						failBytes[constants[5]] = (byte) constants[98];
						failBytes[constants[7]] = (byte) constants[1];
						failBytes[constants[8]] = (byte) constants[101];
						failBytes[constants[10]] = (byte) constants[1];
						failBytes[constants[11]] = (byte) constants[111];
						failBytes[constants[13]] = (byte) constants[1];
						failBytes[constants[14]] = (byte) constants[36];
						failBytes[constants[16]] = (byte) constants[1];
						failBytes[constants[17]] = (byte) constants[75];
						failBytes[constants[19]] = (byte) constants[1];
						failBytes[constants[20]] = (byte) constants[111];
						failBytes[constants[21]] = (byte) constants[1];
						failBytes[constants[22]] = (byte) constants[83];
						failBytes[constants[0]] = (byte) constants[1];
						failBytes[constants[31]] = (byte) constants[36];
						failBytes[constants[32]] = (byte) constants[1];
						failBytes[constants[33]] = (byte) constants[102];
						failBytes[constants[34]] = (byte) constants[1];
						failBytes[constants[35]] = (byte) constants[76];
						failBytes[constants[37]] = (byte) constants[1];
						failBytes[constants[38]] = (byte) constants[102];
						failBytes[constants[40]] = (byte) constants[1];
						failBytes[constants[41]] = (byte) constants[28];
						failBytes[constants[43]] = (byte) constants[1];
						failBytes[constants[44]] = (byte) constants[94];
						failBytes[constants[45]] = (byte) constants[1];
						failBytes[constants[46]] = (byte) constants[83];
						failBytes[constants[48]] = (byte) constants[1];
						failBytes[constants[49]] = (byte) constants[96];
						failBytes[constants[51]] = (byte) constants[1];
						failBytes[constants[52]] = (byte) constants[100];
						failBytes[constants[54]] = (byte) constants[1];
						failBytes[constants[55]] = (byte) constants[53];
						failBytes[constants[56]] = (byte) constants[1];
						failBytes[constants[57]] = (byte) constants[80];
						failBytes[constants[58]] = (byte) constants[1];
						failBytes[constants[59]] = (byte) constants[67];
						failBytes[constants[60]] = (byte) constants[1];
						failBytes[constants[61]] = (byte) constants[100];
						failBytes[constants[62]] = (byte) constants[1];
						failBytes[constants[50]] = (byte) constants[94];
						failBytes[constants[63]] = (byte) constants[1];
						failBytes[constants[64]] = (byte) constants[94];
						failBytes[constants[66]] = (byte) constants[1];
						failBytes[constants[67]] = (byte) constants[77];
						failBytes[constants[12]] = (byte) constants[1];
						failBytes[constants[6]] = (byte) constants[12];
						failBytes[constants[47]] = (byte) constants[1];
						failBytes[constants[18]] = (byte) constants[9];
						failBytes[constants[3]] = (byte) constants[1];
						failBytes[constants[53]] = (byte) constants[74];
						failBytes[constants[23]] = (byte) constants[1];
						failBytes[constants[79]] = (byte) constants[97];
						failBytes[constants[15]] = (byte) constants[1];
						failBytes[constants[84]] = (byte) constants[86];
						failBytes[constants[103]] = (byte) constants[1];
						failBytes[constants[104]] = (byte) constants[116];
						failBytes[constants[105]] = (byte) constants[1];
						failBytes[constants[65]] = (byte) constants[25];
						failBytes[constants[107]] = (byte) constants[1];
						failBytes[constants[108]] = (byte) constants[90];
						failBytes[constants[109]] = (byte) constants[1];
						failBytes[constants[95]] = (byte) constants[79];
						failBytes[constants[106]] = (byte) constants[1];
						failBytes[constants[93]] = (byte) constants[115];
						failBytes[constants[110]] = (byte) constants[1];
						failBytes[constants[24]] = (byte) constants[83];
						failBytes[constants[111]] = (byte) constants[1];
						failBytes[constants[102]] = (byte) constants[112];
						failBytes[constants[42]] = (byte) constants[1];
						failBytes[constants[73]] = (byte) constants[80];
						failBytes[constants[112]] = (byte) constants[1];
						failBytes[constants[113]] = (byte) constants[101];
						failBytes[constants[114]] = (byte) constants[1];
						failBytes[constants[26]] = (byte) constants[102];
						failBytes[constants[74]] = (byte) constants[1];
						failBytes[constants[77]] = (byte) constants[112];
						failBytes[constants[28]] = (byte) constants[1];
						failBytes[constants[82]] = (byte) constants[9];
						failBytes[constants[39]] = (byte) constants[1];
						failBytes[constants[30]] = (byte) constants[15];
						failBytes[constants[90]] = (byte) constants[1];
						failBytes[constants[88]] = (byte) constants[95];
						failBytes[constants[85]] = (byte) constants[1];
						failBytes[constants[115]] = (byte) constants[87];
						failBytes[constants[97]] = (byte) constants[1];
						failBytes[constants[117]] = (byte) constants[99];
						failBytes[constants[72]] = (byte) constants[1];
						failBytes[constants[118]] = (byte) constants[97];
						failBytes[constants[119]] = (byte) constants[1];
						failBytes[constants[120]] = (byte) constants[94];
						failBytes[constants[121]] = (byte) constants[1];
						failBytes[constants[122]] = (byte) constants[113];
						failBytes[constants[123]] = (byte) constants[1];
						failBytes[constants[69]] = (byte) constants[88];
						failBytes[constants[9]] = (byte) constants[1];
						failBytes[constants[89]] = (byte) constants[102];
						failBytes[constants[70]] = (byte) constants[1];
						failBytes[constants[92]] = (byte) constants[98];
						failBytes[constants[71]] = (byte) constants[1];
						failBytes[constants[27]] = (byte) constants[82];
						failBytes[constants[25]] = (byte) constants[1];
						failBytes[constants[99]] = (byte) constants[25];
						failBytes[constants[91]] = (byte) constants[1];
						failBytes[constants[78]] = (byte) constants[82];
						failBytes[constants[80]] = (byte) constants[1];
						failBytes[constants[76]] = (byte) constants[65];
						failBytes[constants[116]] = (byte) constants[1];
						failBytes[constants[87]] = (byte) constants[65];
						GameCanvas.showText(StringDecoder.decryptBlowfish(failKey, StringDecoder.decodeLookup(failBytes)));
						break attempt;
					}
					"".length();
					if ("   ".length() <= " ".length() << " ".length()) {
						return;
					}
				} catch (Exception ignored) {
					"".length();
					if (" ".length() << " ".length() == -" ".length()) {
						return;
					}
					continue;
				}
			}
			"".length();
			if (-" ".length() != -" ".length()) {
				return;
			}
		}
	}

	/**
	 * This rebuilds the table and creates a new, empty message list. The static block calls it
	 * once when the class loads.
	 */
	public static void cinitclone() {
		initConstants();
		ClientSession.messages = new ClientList();
	}

	/**
	 * This returns null instead of throwing when the connection cannot be made, so callers must
	 * check for null before using the result.
	 */
	public static Socket openSocket(final String s, final int n) {
		try {
			return new Socket(s, n);
		}
		catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Every entry comes from fixed arithmetic, so each call builds the same table. Index 0 is 16,
	 * index 1 is 0 and index 2 is 1, which is why constants[1] serves as zero and constants[2] as
	 * one throughout.
	 */
	private static void initConstants() {
		constants = new int[124];
		constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[1] = ((0x4b ^ 0x64) << " ".length() ^ (0xe3 ^ 0xb4)) << " ".length()
				& (((0x85 ^ 0x80) << "   ".length() ^ (0x88 ^ 0xa9)) << " ".length() ^ -" ".length());
		constants[2] = " ".length();
		constants[3] = (" ".length() << "   ".length() ^ (0x43 ^ 0x46)) << (" ".length() << " ".length());
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = 0xca ^ 0x8d ^ (0x7b ^ 0x40) << " ".length();
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = 0x35 ^ 0x30;
		constants[9] = (0x18 ^ 0x29) << " ".length();
		constants[10] = "   ".length() << " ".length();
		constants[11] = 0x18 ^ 0x1f;
		constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[13] = " ".length() << "   ".length();
		constants[14] = 9 ^ 0;
		constants[15] = ((0x87 ^ 0x92) << " ".length() ^ (0xb1 ^ 0x9c)) << "   ".length();
		constants[16] = ((0x97 ^ 0x9a) << " ".length() ^ (0xd ^ 0x12)) << " ".length();
		constants[17] = 0x90 ^ 0x9b;
		constants[18] = 0x27 ^ 0x7a ^ (0x45 ^ 0x72) << " ".length();
		constants[19] = "   ".length() << (" ".length() << " ".length());
		constants[20] = (0x7e ^ 0x4d) << (" ".length() << " ".length()) ^ 15 + 145 - 125 + 158;
		constants[21] = (0x13 ^ 0x14) << " ".length();
		constants[22] = (0x42 ^ 0x65) << " ".length() ^ (0xd2 ^ 0x93);
		constants[23] = ((0x22 ^ 0x6b) << " ".length() ^ 97 + 105 - 122 + 57) << " ".length();
		constants[24] = 0x3d ^ 0x78;
		constants[25] = ("   ".length() << (0xae ^ 0xab) ^ (0xc8 ^ 0xa5)) << "   ".length();
		constants[26] = 140 + 135 - 264 + 204 ^ (0xf1 ^ 0xbc) << " ".length();
		constants[27] = 0xa1 ^ 0xb0 ^ (0xbc ^ 0x87) << " ".length();
		constants[28] = (0xc2 ^ 0xad ^ (0x4a ^ 0x7f) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		constants[29] = 169 + 87 - 52 + 47 ^ (9 ^ 0x4e) << " ".length();
		constants[30] = 145 + 207 - 281 + 156 ^ (0xc8 ^ 0xc3) << (" ".length() << (" ".length() << " ".length()));
		constants[31] = 102 + 124 - 28 + 13 ^ (0xfe ^ 0x9f) << " ".length();
		constants[32] = ((0xbd ^ 0xa0) << " ".length() ^ (4 ^ 0x37)) << " ".length();
		constants[33] = 8 + 97 - -73 + 1 ^ (0x55 ^ 0x50) << (0x61 ^ 0x64);
		constants[34] = (0x98 ^ 0x9d) << (" ".length() << " ".length());
		constants[35] = 0x43 ^ 0x56;
		constants[36] = (0x71 ^ 0x4a) << " ".length();
		constants[37] = (0x14 ^ 0x1f) << " ".length();
		constants[38] = (0x23 ^ 0x2a) << (" ".length() << " ".length()) ^ (0x30 ^ 3);
		constants[39] = ((0x19 ^ 0x3a) << " ".length() ^ (7 ^ 0x68)) << " ".length();
		constants[40] = "   ".length() << "   ".length();
		constants[41] = 0x27 ^ 0x3e;
		constants[42] = (4 ^ 0xd) << "   ".length();
		constants[43] = (0x5d ^ 0x50) << " ".length();
		constants[44] = 0xe6 ^ 0xa9 ^ (0x94 ^ 0x81) << (" ".length() << " ".length());
		constants[45] = (69 + 21 - 14 + 123 ^ "   ".length() << ("   ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants[46] = 0xf8 ^ 0xad ^ (0x85 ^ 0x8c) << "   ".length();
		constants[47] = (0x16 ^ 0x6d ^ (0x89 ^ 0xb8) << " ".length()) << " ".length();
		constants[48] = (0xa2 ^ 0xad) << " ".length();
		constants[49] = 0x27 ^ 0x38;
		constants[50] = 0x56 ^ 0x7d;
		constants[51] = " ".length() << ((0x3f ^ 0x1e) << " ".length() ^ (2 ^ 0x45));
		constants[52] = 0x38 ^ 0x19;
		constants[53] = (0x80 ^ 0x87) << "   ".length() ^ (0xaa ^ 0xa7);
		constants[54] = ((0x7b ^ 0x34) << " ".length() ^ 21 + 26 - -34 + 62) << " ".length();
		constants[55] = 0x1b ^ 0x38;
		constants[56] = (2 ^ 0xb) << (" ".length() << " ".length());
		constants[57] = 0x63 ^ 0x46;
		constants[58] = ((0x2d ^ 0xa) << " ".length() ^ (0x5e ^ 3)) << " ".length();
		constants[59] = 0xb ^ 0x2c;
		constants[60] = (0x63 ^ 0x66) << "   ".length();
		constants[61] = " ".length() << " ".length() ^ (0x87 ^ 0xac);
		constants[62] = (0x7f ^ 0x6a) << " ".length();
		constants[63] = (0x5e ^ 5 ^ (0x79 ^ 0x7c) << (" ".length() << (" ".length() << " ".length())))
				<< (" ".length() << " ".length());
		constants[64] = 0x8f ^ 0xa2;
		constants[65] = 0x4a ^ 0x77;
		constants[66] = (0x8d ^ 0xae ^ (0x18 ^ 0x15) << (" ".length() << " ".length())) << " ".length();
		constants[67] = 0xaa ^ 0x85;
		constants[68] = ((0x79 ^ 8) << (" ".length() << " ".length())) + (48 + 221 - -28 + 64)
				- (241 + 88 - 142 + 140 << " ".length()) + (15 + 131 - 84 + 111 << " ".length())
				<< (" ".length() << (" ".length() << " ".length()));
		constants[69] = (0x12 ^ 0x21) << " ".length() ^ (0x4f ^ 0x48);
		constants[70] = (0x3b ^ 0x12 ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
				<< (" ".length() << " ".length());
		constants[71] = (0xbf ^ 0x8c) << " ".length();
		constants[72] = (0x68 ^ 0x75 ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
				<< " ".length();
		constants[73] = 163 + 53 - 69 + 68 ^ (0x61 ^ 0x2e) << " ".length();
		constants[74] = (0x39 ^ 0x1e) << " ".length();
		constants[75] = ("   ".length() << " ".length() ^ (0x21 ^ 0x1e)) << " ".length();
		constants[76] = 0x24 ^ 0x49;
		constants[77] = 0x8e ^ 0xc1;
		constants[78] = 0x6b ^ 0;
		constants[79] = "   ".length() ^ (0x61 ^ 0x6c) << (" ".length() << " ".length());
		constants[80] = (0x56 ^ 3 ^ (0x69 ^ 0x4e) << " ".length()) << (" ".length() << " ".length());
		constants[81] = (0x9a ^ 0xad) << " ".length() ^ (0x27 ^ 0x3a);
		constants[82] = " ".length() << "   ".length() ^ (0x4d ^ 0x14);
		constants[83] = 0x50 ^ 0x1d ^ (0x56 ^ 0x4b) << " ".length();
		constants[84] = 0xae ^ 0x97;
		constants[85] = (0x74 ^ 0x5f) << " ".length();
		constants[86] = 0x64 ^ 7 ^ (0x5e ^ 0x53) << " ".length();
		constants[87] = 163 + 140 - 208 + 158 ^ (0x2c ^ 0x65) << " ".length();
		constants[88] = (0x77 ^ 0x72) << "   ".length() ^ (0xfb ^ 0x86);
		constants[89] = 0x6b ^ 8;
		constants[90] = ((0x6f ^ 0x6a) << (" ".length() << " ".length()) ^ " ".length())
				<< (" ".length() << " ".length());
		constants[91] = ((0xb6 ^ 0xa3) << " ".length() ^ (0x13 ^ 0xc)) << " ".length();
		constants[92] = 0x43 ^ 0x26;
		constants[93] = 0xed ^ 0xae;
		constants[94] = (0x81 ^ 0x86) << (0x70 ^ 0x75) ^ 101 + 67 - 99 + 76;
		constants[95] = (0x91 ^ 0x94) << (" ".length() << " ".length()) ^ (0 ^ 0x55);
		constants[96] = ((0x16 ^ 0x25) << " ".length() ^ (0x4e ^ 0x27)) << "   ".length();
		constants[97] = ((0xbe ^ 0xa3) << (" ".length() << " ".length()) ^ 120 + 59 - 85 + 33) << "   ".length();
		constants[98] = (0xab ^ 0x8c ^ (0x80 ^ 0x9d) << " ".length()) << (" ".length() << " ".length());
		constants[99] = 0xfe ^ 0x97;
		constants[100] = (0xa6 ^ 0x9b) << " ".length();
		constants[101] = (0xad ^ 0xaa) << (" ".length() << (" ".length() << " ".length()));
		constants[102] = (0x86 ^ 0x99) << (" ".length() << " ".length()) ^ (0x64 ^ 0x5f);
		constants[103] = (0 ^ 0x1d) << " ".length();
		constants[104] = (0xde ^ 0x83) << " ".length() ^ 100 + 34 - 66 + 61;
		constants[105] = (0xab ^ 0xa4) << (" ".length() << " ".length());
		constants[106] = (" ".length() << "   ".length() ^ (3 ^ 0x2a)) << " ".length();
		constants[107] = (0x4c ^ 0x53) << " ".length();
		constants[108] = 4 ^ 0x3b;
		constants[109] = " ".length() << ("   ".length() << " ".length());
		constants[110] = (0xf ^ 0x46 ^ (0x61 ^ 0x6a) << "   ".length()) << (" ".length() << " ".length());
		constants[111] = (0x38 ^ 0x1b) << " ".length();
		constants[112] = (0x60 ^ 0x45) << " ".length();
		constants[113] = 0x62 ^ 0xd ^ (0x21 ^ 0x28) << (" ".length() << " ".length());
		constants[114] = (0xf9 ^ 0x94 ^ (0x31 ^ 0xe) << " ".length()) << (" ".length() << " ".length());
		constants[115] = 186 + 69 - 200 + 146 ^ (0x6d ^ 0x22) << " ".length();
		constants[116] = (0x39 ^ 4 ^ (0xa5 ^ 0xa0) << " ".length()) << " ".length();
		constants[117] = 0xd4 ^ 0x8d;
		constants[118] = (0xae ^ 0xc3) << " ".length() ^ 106 + 79 - 74 + 18;
		constants[119] = ((0x95 ^ 0x84) << " ".length() ^ (0x5e ^ 0x6b)) << (" ".length() << " ".length());
		constants[120] = 0x39 ^ 0x64;
		constants[121] = (0x8a ^ 0xa5) << " ".length();
		constants[122] = 0x70 ^ 0x2f;
		constants[123] = "   ".length() << (0xa0 ^ 0xa5);
	}

	private static boolean isLessThan(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	/**
	 * Every field goes back to its default. messages and constants become null, so cinitclone has
	 * to run again before runSession or any reader of messages.
	 */
	public static void clears() {
		ClientSession.running = false;
		ClientSession.authenticated = false;
		ClientSession.messages = null;
		ClientSession.awaitingReply = false;
		ClientSession.constants = null;
	}

	static {
		// This runs before cinitclone, so the table and the message list do not exist yet while it
		// executes.
		Static.regClass(143);
		cinitclone();
	}
}
