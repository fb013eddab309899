package app.net5;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Midlet entry point. It also holds the shared state for the item sync loop, the static constant
 * table and helpers that read resources and save the item list.
 */
public class MainApp extends MIDlet {
	public static byte appVersion;
	public static int keyLength;
	public static String baseUrl;
	public static MainApp instance;
	private static int[] constants;
	public static byte flags;
	/**
	 * Parallel arrays indexed by item position: entry i of each describes the same item. saveItems
	 * walks itemNames.length, so the other four must be at least that long.
	 */
	public static String[] itemNames;
	public static String[] itemValues;
	public static short[] itemSizes;
	public static byte[] itemTypes;
	public static int[] itemIds;
	/**
	 * Keeps syncLoop going. It is set to false only after an item list has been parsed and saved,
	 * or by clears().
	 */
	public static boolean running;
	/**
	 * Result of the last server check. It is recomputed on every connection, so a mismatch sends
	 * the greeting again on the next pass.
	 */
	public static boolean authOk;
	public static MessageList list;
	/**
	 * Becomes true once the greeting has been written. Until then syncLoop opens the quit dialog
	 * on every pass.
	 */
	public static boolean pending;

	/**
	 * The static initializer has already filled constants, so the reads below are safe here.
	 */
	public MainApp() {
		GameCanvas.instance = new GameCanvas();
		Session2.getInstance().setListener(Hasher.create());
		instance = this;
		new GameScreen2().start13();
		// constants[0] is 0, so the counter starts from zero.
		NetworkClient.counter = constants[0];
		GameScreen2.currentScreen = new ConnectionLoader();
	}

	@Override
	protected void startApp() {
		Display.getDisplay(this).setCurrent(GameCanvas.instance);
	}

	@Override
	protected void pauseApp() {
	}

	@Override
	protected void destroyApp(boolean unconditional) {
	}

	/**
	 * Ends the midlet. notifyDestroyed does not call destroyApp, so any cleanup has to happen
	 * before it.
	 */
	public final void exitApp() {
		// constants[0] != 0 is false, so this clears the flag.
		GameScreen2.running70 = (constants[0] != 0);
		System.gc();
		notifyDestroyed();
	}

	/**
	 * Hands the URL to the platform, then ends the midlet. An empty URL does nothing.
	 */
	public static void openUrl(String url) {
		// The length is 0 only when url is non-empty, so the request is skipped for "". A null url
		// throws here.
		if (isZero((url.equals("") ? " " : "").length())) {
			try {
				// The midlet is destroyed right after the request is accepted. If the request
				// throws, the app keeps running and the error is only printed.
				instance.platformRequest(url);
				"".length();
				instance.notifyDestroyed();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns the resource text, or "" when it cannot be read.
	 */
	public static String readResource(String resourceName) {
		Class<?> cls = "".getClass();
		StringBuilder sb = new StringBuilder();
		// The path is a decrypted prefix followed by resourceName, looked up through String's
		// Class. A decryption failure here is outside the try and propagates to the caller.
		InputStream in = cls.getResourceAsStream(String.valueOf(sb.append(StringDecryptor
				.decryptBlowfish(
						StringDecryptor.bytesToChars(new byte[] {
								(byte) constants[0], (byte) constants[3],
								(byte) constants[0], (byte) constants[6],
								(byte) constants[0], (byte) constants[9],
								(byte) constants[0], (byte) constants[12],
								(byte) constants[0], (byte) constants[15],
								(byte) constants[0], (byte) constants[6],
								(byte) constants[0], (byte) constants[20],
								(byte) constants[0], (byte) constants[23] }),
						StringDecryptor.bytesToChars(new byte[] {
								(byte) constants[0], (byte) constants[25],
								(byte) constants[0], (byte) constants[26],
								(byte) constants[0], (byte) constants[27],
								(byte) constants[0], (byte) constants[28],
								(byte) constants[0], (byte) constants[29],
								(byte) constants[0], (byte) constants[23],
								(byte) constants[0], (byte) constants[30],
								(byte) constants[0], (byte) constants[31],
								(byte) constants[0], (byte) constants[33],
								(byte) constants[0], (byte) constants[36],
								(byte) constants[0], (byte) constants[39],
								(byte) constants[0], (byte) constants[42] })))
				.append(resourceName)));
		// A missing resource leaves in null, so available() throws and the method returns "".
		try {
			byte[] data = new byte[in.available()];
			in.read(data);
			"".length();
			String encryptedPart = StringDecryptor.bytesToChars(new byte[] {
					(byte) constants[0], (byte) constants[43],
					(byte) constants[0], (byte) constants[6],
					(byte) constants[0], (byte) constants[15],
					(byte) constants[0], (byte) constants[43],
					(byte) constants[0], (byte) constants[44],
					(byte) constants[0], (byte) constants[43],
					(byte) constants[0], (byte) constants[45],
					(byte) constants[0], (byte) constants[46] });
			// The charset name is decrypted. An unsupported name throws and also ends in "".
			return new String(data,
					StringDecryptor.decryptBlowfish(
							encryptedPart,
							StringDecryptor.bytesToChars(new byte[] {
									(byte) constants[0], (byte) constants[27],
									(byte) constants[0], (byte) constants[47],
									(byte) constants[0], (byte) constants[48],
									(byte) constants[0], (byte) constants[15],
									(byte) constants[0], (byte) constants[49],
									(byte) constants[0], (byte) constants[31],
									(byte) constants[0], (byte) constants[3],
									(byte) constants[0], (byte) constants[29],
									(byte) constants[0], (byte) constants[50],
									(byte) constants[0], (byte) constants[9],
									(byte) constants[0], (byte) constants[51],
									(byte) constants[0], (byte) constants[42] })));
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Serialises the item arrays and stores them as one record. Any failure is printed and nothing
	 * further happens.
	 */
	public static void saveItems() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(bos);
		try {
			// Only the low 8 bits of the count are written. With 256 items the stored count is 0
			// and with 300 it is 44, while all the entries still follow.
			dos.writeByte(itemNames.length);
			for (int i = constants[0]; isLess(i, itemNames.length); i++) {
				// Per item the layout is UTF name, UTF value, short size, byte type, int id. A
				// reader must use the same order. A null name or value makes writeUTF throw, and
				// then no record is stored.
				dos.writeUTF(itemNames[i]);
				dos.writeUTF(itemValues[i]);
				dos.writeShort(itemSizes[i]);
				dos.writeByte(itemTypes[i]);
				dos.writeInt(itemIds[i]);
				"".length();
				if (null != null)
					break;
			}
			// The bytes are taken before dos.close(). DataOutputStream writes straight through to
			// bos, so nothing is lost by that order.
			RecordStorage.writeRecord(StringDecryptor.decryptBlowfish(
					StringDecryptor.bytesToChars(new byte[] {
							(byte) constants[0], (byte) constants[44],
							(byte) constants[0], (byte) constants[6],
							(byte) constants[0], (byte) constants[20],
							(byte) constants[0], (byte) constants[46],
							(byte) constants[0], (byte) constants[6],
							(byte) constants[0], (byte) constants[15],
							(byte) constants[0], (byte) constants[43],
							(byte) constants[0], (byte) constants[43] }),
					StringDecryptor.bytesToChars(new byte[] {
							(byte) constants[0], (byte) constants[52],
							(byte) constants[0], (byte) constants[53],
							(byte) constants[0], (byte) constants[54],
							(byte) constants[0], (byte) constants[51],
							(byte) constants[0], (byte) constants[55],
							(byte) constants[0], (byte) constants[47],
							(byte) constants[0], (byte) constants[25],
							(byte) constants[0], (byte) constants[9],
							(byte) constants[0], (byte) constants[23],
							(byte) constants[0], (byte) constants[48],
							(byte) constants[0], (byte) constants[56],
							(byte) constants[0], (byte) constants[42] })),
					bos.toByteArray());
			dos.close();
			// Reached only when the record write returned without throwing.
			LobbyScreen.randomShape();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the response body, "" for an empty body, or null on any failure. Callers tell
	 * failure from an empty reply by null.
	 */
	private static String fetchUrl(String endpoint) {
		String response = "";
		InputStream is = null;
		HttpConnection hc = null;
		try {
			hc = (HttpConnection) Connector.open(endpoint);
			// constants[57] evaluates to 200, so any status other than HTTP OK is a failure.
			if (notEqual(hc.getResponseCode(), constants[57])) {
				// This is caught below, so the caller only sees null and not the server message.
				throw new IOException(hc.getResponseMessage());
			}
			is = hc.openInputStream();
			// The reader is created but the body is read byte by byte from the raw stream
			new InputStreamReader(is,
					StringDecryptor.decryptBlowfish(
							StringDecryptor.bytesToChars(new byte[] {
									(byte) constants[0], (byte) constants[9],
									(byte) constants[0], (byte) constants[33],
									(byte) constants[0], (byte) constants[46],
									(byte) constants[0], (byte) constants[45],
									(byte) constants[0], (byte) constants[46],
									(byte) constants[0], (byte) constants[6],
									(byte) constants[0], (byte) constants[3],
									(byte) constants[0], (byte) constants[15] }),
							StringDecryptor.bytesToChars(new byte[] {
									(byte) constants[0], (byte) constants[48],
									(byte) constants[0], (byte) constants[55],
									(byte) constants[0], (byte) constants[58],
									(byte) constants[0], (byte) constants[43],
									(byte) constants[0], (byte) constants[59],
									(byte) constants[0], (byte) constants[56],
									(byte) constants[0], (byte) constants[46],
									(byte) constants[0], (byte) constants[60],
									(byte) constants[0], (byte) constants[44],
									(byte) constants[0], (byte) constants[47],
									(byte) constants[0], (byte) constants[61],
									(byte) constants[0], (byte) constants[42] })));
			int ch;
			"".length();
			// constants[62] is -1, the end-of-stream value of read().
			while (notEqual(ch = is.read(), constants[62])) {
				// Each byte becomes one char without decoding. For example, byte 0xC3 becomes
				// U+00C3, so multi-byte text arrives split into separate chars.
				response += (char) ch;
				"".length();
				if (" ".length() << " ".length()
						- " ".length() << " ".length()
						- " ".length() << "   ".length() << " ".length()
						- " ".length() - " ".length() > 0) {
					return null;
				}
			}
		} catch (Exception e) {
			return null;
		}
		"".length();
		if (-" ".length() > 0) {
			return null;
		}
		return response;
	}

	// Polls the server every few seconds until the item list has been received and saved.
	public static void syncLoop() {
		while (isNonZero(running ? 1 : 0)) {
			// Anything thrown outside the socket block, such as an interrupted sleep or a
			// decryption failure, is swallowed by the outer handler and the loop goes round again.
			// Errors are not caught and end the loop.
			try {
				if (isZero(pending ? 1 : 0)) {
					// This repeats on every pass until a greeting has been written.
					GameScreen2.openQuitDialog();
				}
				// The wait comes before each attempt, so even the first contact starts about 3.1
				// seconds after the loop begins.
				Thread.sleep(3120L);
				String hostname = StringDecryptor.decryptBlowfish(
						StringDecryptor.bytesToChars(new byte[] {
								(byte) constants[0], (byte) constants[63],
								(byte) constants[0], (byte) constants[45],
								(byte) constants[0], (byte) constants[20],
								(byte) constants[0], (byte) constants[44],
								(byte) constants[0], (byte) constants[3],
								(byte) constants[0], (byte) constants[43],
								(byte) constants[0], (byte) constants[43],
								(byte) constants[0], (byte) constants[64] }),
						StringDecryptor.bytesToChars(new byte[] {
								(byte) constants[0], (byte) constants[39],
								(byte) constants[0], (byte) constants[65],
								(byte) constants[0], (byte) constants[53],
								(byte) constants[0], (byte) constants[52],
								(byte) constants[0], (byte) constants[66],
								(byte) constants[0], (byte) constants[67],
								(byte) constants[0], (byte) constants[68],
								(byte) constants[0], (byte) constants[64],
								(byte) constants[0], (byte) constants[3],
								(byte) constants[0], (byte) constants[63],
								(byte) constants[0], (byte) constants[30],
								(byte) constants[0], (byte) constants[69],
								(byte) constants[0], (byte) constants[71],
								(byte) constants[0], (byte) constants[30],
								(byte) constants[0], (byte) constants[23],
								(byte) constants[0], (byte) constants[27],
								(byte) constants[0], (byte) constants[9],
								(byte) constants[0], (byte) constants[66],
								(byte) constants[0], (byte) constants[71],
								(byte) constants[0], (byte) constants[45],
								(byte) constants[0], (byte) constants[30],
								(byte) constants[0], (byte) constants[52],
								(byte) constants[0], (byte) constants[42],
								(byte) constants[0], (byte) constants[42] }));
				try {
					Socket socket = SocketFactory.create(hostname,
							constants[93]);
					// Records the error from the body so a failure while closing can be attached
					// to it rather than replace it.
					Throwable primaryError = null;
					try {
						OutputStream rawOutput = socket.getOutputStream();
						// constants[2] is 1, so autoFlush is on. println then sends the greeting
						// at once, before the blocking readLine below.
						PrintWriter writer = new PrintWriter(
								new OutputStreamWriter(
										rawOutput,
										StringDecryptor.decryptBlowfish(
												StringDecryptor.bytesToChars(new byte[] {
														(byte) constants[0], (byte) constants[43],
														(byte) constants[0], (byte) constants[6],
														(byte) constants[0], (byte) constants[15],
														(byte) constants[0], (byte) constants[43],
														(byte) constants[0], (byte) constants[44],
														(byte) constants[0], (byte) constants[43],
														(byte) constants[0], (byte) constants[45],
														(byte) constants[0], (byte) constants[46] }),
												StringDecryptor.bytesToChars(new byte[] {
														(byte) constants[0], (byte) constants[27],
														(byte) constants[0], (byte) constants[47],
														(byte) constants[0], (byte) constants[48],
														(byte) constants[0], (byte) constants[15],
														(byte) constants[0], (byte) constants[49],
														(byte) constants[0], (byte) constants[31],
														(byte) constants[0], (byte) constants[3],
														(byte) constants[0], (byte) constants[29],
														(byte) constants[0], (byte) constants[50],
														(byte) constants[0], (byte) constants[9],
														(byte) constants[0], (byte) constants[51],
														(byte) constants[0], (byte) constants[42] }))),
								constants[2] != 0);
						InputStream rawInput = socket.getInputStream();
						BufferedReader reader = new BufferedReader(
								new InputStreamReader(
										rawInput,
										StringDecryptor.decryptBlowfish(
												StringDecryptor.bytesToChars(new byte[] {
														(byte) constants[0], (byte) constants[43],
														(byte) constants[0], (byte) constants[6],
														(byte) constants[0], (byte) constants[15],
														(byte) constants[0], (byte) constants[43],
														(byte) constants[0], (byte) constants[44],
														(byte) constants[0], (byte) constants[43],
														(byte) constants[0], (byte) constants[45],
														(byte) constants[0], (byte) constants[46] }),
												StringDecryptor.bytesToChars(new byte[] {
														(byte) constants[0], (byte) constants[27],
														(byte) constants[0], (byte) constants[47],
														(byte) constants[0], (byte) constants[48],
														(byte) constants[0], (byte) constants[15],
														(byte) constants[0], (byte) constants[49],
														(byte) constants[0], (byte) constants[31],
														(byte) constants[0], (byte) constants[3],
														(byte) constants[0], (byte) constants[29],
														(byte) constants[0], (byte) constants[50],
														(byte) constants[0], (byte) constants[9],
														(byte) constants[0], (byte) constants[51],
														(byte) constants[0], (byte) constants[42] }))));
						// Once the server has accepted a connection, later passes skip the
						// greeting and go straight to reading.
						if (isZero(authOk ? 1 : 0)) {
							writer.println(Messages.greeting);
							pending = constants[2] != 0;
						}
						// Blocks until the server sends a line. At end of stream readLine returns
						// null, trim throws, and the pass is reported as a connection error.
						String authResponse = reader.readLine().trim();
						// A mismatch sets authOk back to false, so the next pass sends the
						// greeting again.
						authOk = authResponse.equals(StringDecryptor.decryptBlowfish(
								StringDecryptor.bytesToChars(new byte[] {
										(byte) constants[0], (byte) constants[64],
										(byte) constants[0], (byte) constants[20],
										(byte) constants[0], (byte) constants[3],
										(byte) constants[0], (byte) constants[64],
										(byte) constants[0], (byte) constants[20],
										(byte) constants[0], (byte) constants[23],
										(byte) constants[0], (byte) constants[94],
										(byte) constants[0], (byte) constants[43] }),
								StringDecryptor.bytesToChars(new byte[] {
										(byte) constants[0], (byte) constants[55],
										(byte) constants[0], (byte) constants[71],
										(byte) constants[0], (byte) constants[95],
										(byte) constants[0], (byte) constants[53],
										(byte) constants[0], (byte) constants[95],
										(byte) constants[0], (byte) constants[67],
										(byte) constants[0], (byte) constants[47],
										(byte) constants[0], (byte) constants[96],
										(byte) constants[0], (byte) constants[50],
										(byte) constants[0], (byte) constants[61],
										(byte) constants[0], (byte) constants[52],
										(byte) constants[0], (byte) constants[42] })));
						// After acceptance the server must send, in order: task line, message
						// count, that many message lines, encoded line, lobbyEncoded, lobbyData.
						if (isNonZero(authOk ? 1 : 0)) {
							String taskData = reader.readLine();
							// A count that is not a number throws and is handled as a connection
							// error. A count of zero or less reads no message lines.
							int messageCount = Integer.parseInt(reader
									.readLine());
							StringBuffer messages = new StringBuffer();
							for (int i = constants[0]; isLess(i, messageCount); i++) {
								messages.append(reader.readLine());
								// A fixed decrypted suffix is added after every message line,
								// including the last.
								messages.append(StringDecryptor.decryptBlowfish(
										StringDecryptor.bytesToChars(new byte[] {
												(byte) constants[0], (byte) constants[44],
												(byte) constants[0], (byte) constants[45],
												(byte) constants[0], (byte) constants[20],
												(byte) constants[0], (byte) constants[6],
												(byte) constants[0], (byte) constants[63],
												(byte) constants[0], (byte) constants[94],
												(byte) constants[0], (byte) constants[45],
												(byte) constants[0], (byte) constants[97] }),
										StringDecryptor.bytesToChars(new byte[] {
												(byte) constants[0], (byte) constants[65],
												(byte) constants[0], (byte) constants[98],
												(byte) constants[0], (byte) constants[15],
												(byte) constants[0], (byte) constants[25],
												(byte) constants[0], (byte) constants[94],
												(byte) constants[0], (byte) constants[99],
												(byte) constants[0], (byte) constants[29],
												(byte) constants[0], (byte) constants[66],
												(byte) constants[0], (byte) constants[49],
												(byte) constants[0], (byte) constants[23],
												(byte) constants[0], (byte) constants[60],
												(byte) constants[0], (byte) constants[42] })));
								"".length();
								if ("   ".length() <= ((0x62 ^ 0x67) << (" ".length() << " ".length())
										& ~((0x3e ^ 0x3b) << (" ".length() << " ".length())))) {
									return;
								}
							}
							String encodedLine = reader.readLine();
							// Results.entries receives three entries per accepted pass in this
							// order. Nothing clears it first, so a retried pass appends another
							// three.
							Results.entries.addElement(taskData);
							Results.entries.addElement(messages.toString());
							Results.entries.addElement(encodedLine);
							// lobbyEncoded arrives before lobbyData on the wire, although it is
							// parsed after it.
							String lobbyEncoded = reader.readLine();
							String lobbyData = reader.readLine();
							String[] lobbyEntries = StringSplitter.splitString(lobbyData,
									StringDecryptor.decryptBlowfish(
											StringDecryptor.bytesToChars(new byte[] {
													(byte) constants[0], (byte) constants[15],
													(byte) constants[0], (byte) constants[44],
													(byte) constants[0], (byte) constants[43],
													(byte) constants[0], (byte) constants[9],
													(byte) constants[0], (byte) constants[44],
													(byte) constants[0], (byte) constants[23],
													(byte) constants[0], (byte) constants[33],
													(byte) constants[0], (byte) constants[63] }),
											StringDecryptor.bytesToChars(new byte[] {
													(byte) constants[0], (byte) constants[43],
													(byte) constants[0], (byte) constants[55],
													(byte) constants[0], (byte) constants[31],
													(byte) constants[0], (byte) constants[66],
													(byte) constants[0], (byte) constants[36],
													(byte) constants[0], (byte) constants[43],
													(byte) constants[0], (byte) constants[68],
													(byte) constants[0], (byte) constants[100],
													(byte) constants[0], (byte) constants[9],
													(byte) constants[0], (byte) constants[65],
													(byte) constants[0], (byte) constants[52],
													(byte) constants[0], (byte) constants[42] })));
							for (int j = constants[0]; isLess(j,
									lobbyEntries.length); j++) {
								// Entries are trimmed and appended to the existing list. A retry
								// after a later failure adds the same entries again.
								list.addElement(lobbyEntries[j].trim());
								"".length();
								if (" ".length() << "   ".length()
										- " ".length() - " ".length() << (" "
											.length() << " ".length()) < (" "
											.length() << ("   ".length() - " "
											.length() - " ".length()))) {
									return;
								}
							}
							GameScreen2.activeMenu = null;
							try {
								String[] entries = StringSplitter.splitString(lobbyEncoded,
										StringDecryptor.decryptBlowfish(
												StringDecryptor.bytesToChars(new byte[] {
														(byte) constants[0], (byte) constants[15],
														(byte) constants[0], (byte) constants[44],
														(byte) constants[0], (byte) constants[43],
														(byte) constants[0], (byte) constants[9],
														(byte) constants[0], (byte) constants[44],
														(byte) constants[0], (byte) constants[23],
														(byte) constants[0], (byte) constants[33],
														(byte) constants[0], (byte) constants[63] }),
												StringDecryptor.bytesToChars(new byte[] {
														(byte) constants[0], (byte) constants[43],
														(byte) constants[0], (byte) constants[55],
														(byte) constants[0], (byte) constants[31],
														(byte) constants[0], (byte) constants[66],
														(byte) constants[0], (byte) constants[36],
														(byte) constants[0], (byte) constants[43],
														(byte) constants[0], (byte) constants[68],
														(byte) constants[0], (byte) constants[100],
														(byte) constants[0], (byte) constants[9],
														(byte) constants[0], (byte) constants[65],
														(byte) constants[0], (byte) constants[52],
														(byte) constants[0], (byte) constants[42] })));
								// The old arrays are dropped before parsing. A failure partway
								// leaves these new arrays partly filled, and the old ones are not
								// restored.
								itemNames = new String[entries.length];
								itemValues = new String[entries.length];
								itemSizes = new short[entries.length];
								itemTypes = new byte[entries.length];
								itemIds = new int[entries.length];
								for (int k = constants[0]; isLess(k,
										entries.length); k++) {
									// Each entry needs at least four fields: name, value, size,
									// type. Extra fields are ignored. Fewer fields throw an index
									// error, which leads to the info dialog below.
									String[] fields = StringSplitter.splitString(
											entries[k].trim(),
											StringDecryptor.decryptBlowfish(
													StringDecryptor.bytesToChars(new byte[] {
															(byte) constants[0], (byte) constants[12],
															(byte) constants[0], (byte) constants[94],
															(byte) constants[0], (byte) constants[6],
															(byte) constants[0], (byte) constants[33],
															(byte) constants[0], (byte) constants[44],
															(byte) constants[0], (byte) constants[94],
															(byte) constants[0], (byte) constants[3],
															(byte) constants[0], (byte) constants[64] }),
													StringDecryptor.bytesToChars(new byte[] {
															(byte) constants[0], (byte) constants[63],
															(byte) constants[0], (byte) constants[101],
															(byte) constants[0], (byte) constants[71],
															(byte) constants[0], (byte) constants[64],
															(byte) constants[0], (byte) constants[44],
															(byte) constants[0], (byte) constants[43],
															(byte) constants[0], (byte) constants[59],
															(byte) constants[0], (byte) constants[102],
															(byte) constants[0], (byte) constants[103],
															(byte) constants[0], (byte) constants[50],
															(byte) constants[0], (byte) constants[44],
															(byte) constants[0], (byte) constants[42] })));
									itemNames[k] = fields[constants[0]];
									itemValues[k] = fields[constants[2]];
									// The size must fit a short (-32768..32767) and the type must
									// fit a byte (-128..127). An out-of-range value throws
									// NumberFormatException and leads to the info dialog.
									itemSizes[k] = Short
											.parseShort(fields[constants[4]]);
									itemTypes[k] = Byte
											.parseByte(fields[constants[5]]);
									// The id is the entry's position in this list, not a value
									// sent by the server.
									itemIds[k] = k;
									"".length();
									if (null != null)
										return;
								}
								// saveItems handles its own exceptions, so a failed save does not
								// stop the steps below or the end of the loop.
								saveItems();
								RecordStorage.purgeRecords();
								GameScreen2.initScreens();
								GameScreen2.titleState.refresh();
								// This is the only place the loop ends after a successful sync.
								running = constants[0] != 0;
							} catch (Exception e) {
								// running stays true, so the whole exchange is retried after the
								// next wait. authOk is already true, so no greeting is sent on
								// that retry.
								GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(
										StringDecryptor.bytesToChars(new byte[] {
												(byte) constants[0], (byte) constants[43],
												(byte) constants[0], (byte) constants[23],
												(byte) constants[0], (byte) constants[6],
												(byte) constants[0], (byte) constants[23],
												(byte) constants[0], (byte) constants[46],
												(byte) constants[0], (byte) constants[64],
												(byte) constants[0], (byte) constants[63],
												(byte) constants[0], (byte) constants[43] }),
										StringDecryptor.bytesToChars(new byte[] {
												(byte) constants[0], (byte) constants[27],
												(byte) constants[0], (byte) constants[104],
												(byte) constants[0], (byte) constants[30],
												(byte) constants[0], (byte) constants[105],
												(byte) constants[0], (byte) constants[55],
												(byte) constants[0], (byte) constants[48],
												(byte) constants[0], (byte) constants[20],
												(byte) constants[0], (byte) constants[69],
												(byte) constants[0], (byte) constants[106],
												(byte) constants[0], (byte) constants[45],
												(byte) constants[0], (byte) constants[53],
												(byte) constants[0], (byte) constants[31],
												(byte) constants[0], (byte) constants[102],
												(byte) constants[0], (byte) constants[107],
												(byte) constants[0], (byte) constants[95],
												(byte) constants[0], (byte) constants[30],
												(byte) constants[0], (byte) constants[47],
												(byte) constants[0], (byte) constants[27],
												(byte) constants[0], (byte) constants[94],
												(byte) constants[0], (byte) constants[12],
												(byte) constants[0], (byte) constants[29],
												(byte) constants[0], (byte) constants[51],
												(byte) constants[0], (byte) constants[65],
												(byte) constants[0], (byte) constants[25],
												(byte) constants[0], (byte) constants[26],
												(byte) constants[0], (byte) constants[108],
												(byte) constants[0], (byte) constants[63],
												(byte) constants[0], (byte) constants[100],
												(byte) constants[0], (byte) constants[65],
												(byte) constants[0], (byte) constants[30],
												(byte) constants[0], (byte) constants[112],
												(byte) constants[0], (byte) constants[59],
												(byte) constants[0], (byte) constants[103],
												(byte) constants[0], (byte) constants[20],
												(byte) constants[0], (byte) constants[59],
												(byte) constants[0], (byte) constants[99],
												(byte) constants[0], (byte) constants[92],
												(byte) constants[0], (byte) constants[48],
												(byte) constants[0], (byte) constants[102],
												(byte) constants[0], (byte) constants[3],
												(byte) constants[0], (byte) constants[23],
												(byte) constants[0], (byte) constants[55],
												(byte) constants[0], (byte) constants[60],
												(byte) constants[0], (byte) constants[42] })));
							}
						} else {
							// The server sends its reason on the next line. That line is shown as
							// the dialog text.
							GameScreen2.openInfoDialog(reader.readLine());
						}
						"".length();
						if (((0xa3 ^ 0x84) << " ".length() & ~((0x47 ^ 0x60) << " ".length()))
								>= " ".length() << (" ".length() << " ".length())) {
							return;
						}
					} catch (Throwable rawOutput) {
						// The original error is rethrown after the socket is closed in finally.
						primaryError = rawOutput;
						throw rawOutput;
					} finally {
						// A null socket skips closing. The error from using it still reaches the
						// handler below.
						if (isNotNull(socket)) {
							if (isNotNull(primaryError)) {
								try {
									socket.close();
								} catch (Throwable rawInput) {
									// A close failure is attached to the original error so the
									// first cause is kept.
									primaryError.addSuppressed(rawInput);
									"".length();
									if ("   ".length() <= -" ".length()) {
										return;
									}
								}
							} else {
								socket.close();
							}
						}
					}
				} catch (Exception e) {
					// A connection or protocol failure shows a fixed message. running is
					// unchanged, so the loop tries again after the next wait.
					e.printStackTrace();
					GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(
							StringDecryptor.bytesToChars(new byte[] {
									(byte) constants[0], (byte) constants[97],
									(byte) constants[0], (byte) constants[23],
									(byte) constants[0], (byte) constants[63],
									(byte) constants[0], (byte) constants[46],
									(byte) constants[0], (byte) constants[33],
									(byte) constants[0], (byte) constants[6],
									(byte) constants[0], (byte) constants[9],
									(byte) constants[0], (byte) constants[97] }),
							StringDecryptor.bytesToChars(new byte[] {
									(byte) constants[0], (byte) constants[65],
									(byte) constants[0], (byte) constants[104],
									(byte) constants[0], (byte) constants[107],
									(byte) constants[0], (byte) constants[117],
									(byte) constants[0], (byte) constants[30],
									(byte) constants[0], (byte) constants[31],
									(byte) constants[0], (byte) constants[117],
									(byte) constants[0], (byte) constants[61],
									(byte) constants[0], (byte) constants[30],
									(byte) constants[0], (byte) constants[108],
									(byte) constants[0], (byte) constants[29],
									(byte) constants[0], (byte) constants[108],
									(byte) constants[0], (byte) constants[66],
									(byte) constants[0], (byte) constants[59],
									(byte) constants[0], (byte) constants[61],
									(byte) constants[0], (byte) constants[103],
									(byte) constants[0], (byte) constants[106],
									(byte) constants[0], (byte) constants[9],
									(byte) constants[0], (byte) constants[55],
									(byte) constants[0], (byte) constants[92],
									(byte) constants[0], (byte) constants[106],
									(byte) constants[0], (byte) constants[59],
									(byte) constants[0], (byte) constants[59],
									(byte) constants[0], (byte) constants[50],
									(byte) constants[0], (byte) constants[44],
									(byte) constants[0], (byte) constants[20],
									(byte) constants[0], (byte) constants[49],
									(byte) constants[0], (byte) constants[26],
									(byte) constants[0], (byte) constants[25],
									(byte) constants[0], (byte) constants[119],
									(byte) constants[0], (byte) constants[65],
									(byte) constants[0], (byte) constants[36],
									(byte) constants[0], (byte) constants[94],
									(byte) constants[0], (byte) constants[118],
									(byte) constants[0], (byte) constants[61],
									(byte) constants[0], (byte) constants[28],
									(byte) constants[0], (byte) constants[55],
									(byte) constants[0], (byte) constants[107],
									(byte) constants[0], (byte) constants[108],
									(byte) constants[0], (byte) constants[28],
									(byte) constants[0], (byte) constants[20],
									(byte) constants[0], (byte) constants[3],
									(byte) constants[0], (byte) constants[102],
									(byte) constants[0], (byte) constants[99],
									(byte) constants[0], (byte) constants[105],
									(byte) constants[0], (byte) constants[26],
									(byte) constants[0], (byte) constants[59],
									(byte) constants[0], (byte) constants[58],
									(byte) constants[0], (byte) constants[60],
									(byte) constants[0], (byte) constants[108],
									(byte) constants[0], (byte) constants[104],
									(byte) constants[0], (byte) constants[96],
									(byte) constants[0], (byte) constants[65],
									(byte) constants[0], (byte) constants[96],
									(byte) constants[0], (byte) constants[42],
									(byte) constants[0], (byte) constants[42] })));
				}
				"".length();
				if (-"   ".length() > 0) {
					return;
				}
			} catch (Exception ex) {
				"".length();
				if ("   ".length() <= 0) {
					return;
				}
			}
		}
	}

	/**
	 * Fills the constant table first, because every assignment after it reads from it.
	 */
	public static void initStatics() {
		initConstants();
		appVersion = (byte) constants[2];
		// keyLength is taken from the last slot, so the table must have at least 127 entries.
		keyLength = constants[126];
		baseUrl = "";
		flags = (byte) constants[0];
		list = new MessageList();
	}

	/**
	 * Returns null on any failure instead of throwing. Callers must check for null.
	 */
	public static Socket openSocket(String host, int port) {
		Socket socket;
		try {
			socket = new Socket(host, port);
		} catch (Exception e) {
			return null;
		}
		return socket;
	}

	// Fills the table of integer constants used by the rest of this class.
	private static void initConstants() {
		// Sized for indexes 0 to 126. Values relied on elsewhere in this class: [0] is 0, [2] is
		// 1, [4] is 2, [5] is 3, [57] is 200 and [62] is -1.
		constants = new int[127];
		constants[0] = (0x4e ^ 0x43) & ~(0x4f ^ 0x42);
		constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[2] = " ".length();
		constants[3] = (0x96 ^ 0x91) << "   ".length();
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = 0x42 ^ 0x23;
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = 0x46 ^ 0x43;
		constants[9] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb3 ^ 0xb6);
		constants[10] = "   ".length() << " ".length();
		constants[11] = 0x72 ^ 0x75;
		constants[12] = 0x1e ^ 0x63 ^ "   ".length() << "   ".length();
		constants[13] = " ".length() << "   ".length();
		constants[14] = (0x75 ^ 0x6e) << " ".length() ^ (0x7c ^ 0x43);
		constants[15] = (71 + 146 - 96 + 62 ^ (0x4b ^ 0x1c) << " ".length()) << (" ".length() << " ".length());
		constants[16] = (0x7f ^ 0x7a) << " ".length();
		constants[17] = 0x40 ^ 0x4b;
		constants[18] = "   ".length() << (" ".length() << " ".length());
		constants[19] = 0xac ^ 0xa1;
		constants[20] = (0xa5 ^ 0xb2 ^ (0xb7 ^ 0xa4) << " ".length()) << " ".length();
		constants[21] = ((0xb3 ^ 0x96) << (" ".length() << " ".length()) ^ 99 + 125 - 139 + 62) << " ".length();
		constants[22] = 0x6f ^ 0xe ^ (0x1b ^ 0x2c) << " ".length();
		constants[23] = (0x90 ^ 0x89) << " ".length();
		constants[24] = "   ".length() << "   ".length();
		constants[25] = 0xc6 ^ 0xbf;
		constants[26] = ((1 ^ 0xc) << " ".length() ^ (0x4a ^ 0x5b)) << "   ".length();
		constants[27] = 0x45 ^ 0x6e;
		constants[28] = (0x6c ^ 0x2f ^ (0xb ^ 0x38) << " ".length()) << " ".length();
		constants[29] = (0xc1 ^ 0xc4) << (" ".length() << " ".length()) ^ (0x54 ^ 0x2d);
		constants[30] = ((7 ^ 0x2c) << " ".length() ^ (0x28 ^ 0x45)) << " ".length();
		constants[31] = ((0x7c ^ 0x63) << " ".length() ^ (0x85 ^ 0x82)) << " ".length();
		constants[32] = 23 + 49 - -38 + 43 ^ (0x51 ^ 0x40) << "   ".length();
		constants[33] = (0x3d ^ 0x38) << (0x12 ^ 0x17) ^ 72 + 72 - 47 + 98;
		constants[34] = (0xa6 ^ 0xaf) << " ".length();
		constants[35] = (0x7d ^ 0x52) << " ".length() ^ (0x36 ^ 0x7b);
		constants[36] = (0x2e ^ 0x4b ^ (0x22 ^ 0x25) << (" ".length() << (" ".length() << " ".length()))) << (" "
				.length() << " ".length());
		constants[37] = ("   ".length() << " ".length() ^ "   ".length()) << (" ".length() << " ".length());
		constants[38] = (0xf6 ^ 0xa3) << " ".length() ^ 20 + 77 - 66 + 160;
		constants[39] = 0x82 ^ 0xc7;
		constants[40] = (" ".length() << (" ".length() << " ".length()) ^ (6 ^ 9)) << " ".length();
		constants[41] = (0xc6 ^ 0x85) << " ".length() ^ 115 + 141 - 186 + 75;
		constants[42] = 0x27 ^ 0x1a;
		constants[43] = (0x4a ^ 0x7b) << " ".length() ^ (0x48 ^ 0x19);
		constants[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[45] = 0x48 ^ 0x79;
		constants[46] = (0xa1 ^ 0x80 ^ (0x80 ^ 0x89) << " ".length()) << " ".length();
		constants[47] = (0x40 ^ 0x6d) << " ".length();
		constants[48] = 0x3c ^ 0x75;
		constants[49] = (0x7c ^ 0x5b) << " ".length();
		constants[50] = 0xcb ^ 0x84;
		constants[51] = 0xdc ^ 0xb7;
		constants[52] = 187 + 159 - 210 + 67 ^ (0xa3 ^ 0x88) << (" ".length() << " ".length());
		constants[53] = " ".length() ^ (0x41 ^ 0x52) << (" ".length() << " ".length());
		constants[54] = (6 ^ 0x15) << (" ".length() << " ".length());
		constants[55] = ((0x4a ^ 0x5d) << "   ".length() ^ 156 + 68 - 214 + 153) << (" ".length() << " ".length());
		constants[56] = 0xd3 ^ 0x8a;
		constants[57] = ((0x74 ^ 0x2d) << " ".length() ^ 128 + 29 - 105 + 119) << "   ".length();
		constants[58] = 0 + 0 - -30 + 223 ^ (0x6e ^ 0x35) << " ".length();
		constants[59] = 0x7a ^ 0xf ^ " ".length() << (" ".length() << " ".length());
		constants[60] = 0x20 ^ 0x75;
		constants[61] = 0xf3 ^ 0x84;
		constants[62] = -" ".length();
		constants[63] = (0x83 ^ 0x8e) << (" ".length() << " ".length());
		constants[64] = (0x94 ^ 0x8f) << " ".length();
		constants[65] = (0x6 ^ 0xb) << "   ".length();
		constants[66] = (0x8c ^ 0x89) << (" ".length() << (" ".length() << " ".length()));
		constants[67] = 0xea ^ 0x85 ^ (0x19 ^ 0x14) << " ".length();
		constants[68] = 19 + 84 - 37 + 81 ^ "   ".length() << ("   ".length() << " ".length());
		constants[69] = ((0x60 ^ 0x43) << (" ".length() << " ".length()) ^ 97 + 85 - 102 + 85) << " ".length();
		constants[70] = 0x64 ^ 0x7d;
		constants[71] = (0x65 ^ 0x6c) << "   ".length();
		constants[72] = ((0x47 ^ 0x6e) << (" ".length() << " ".length()) ^ 40 + 86 - 74 + 117) << " ".length();
		constants[73] = (0x49 ^ 0x64) << " ".length() ^ (0x26 ^ 0x67);
		constants[74] = ((0xe ^ 0x11) << (" ".length() << " ".length()) ^ (0xcf ^ 0xb4)) << (" ".length() << " ".length());
		constants[75] = (0x10 ^ 0x37) << " ".length() ^ (0xe2 ^ 0xb1);
		constants[76] = (0x57 ^ 0x58) << " ".length();
		constants[77] = 0x30 ^ 0x2f;
		constants[78] = " ".length() << (0xba ^ 0xbf);
		constants[79] = 0xd3 ^ 0xa4 ^ (0x6b ^ 0x40) << " ".length();
		constants[80] = ("   ".length() ^ (0x24 ^ 0x2d) << " ".length()) << " ".length();
		constants[81] = (0x31 ^ 0x2c) << (" ".length() << " ".length()) ^ (0x5f ^ 8);
		constants[82] = (0x74 ^ 0x7d) << (" ".length() << " ".length());
		constants[83] = (0x3a ^ 0x2b) << "   ".length() ^ 144 + 93 - 80 + 16;
		constants[84] = (0x14 ^ 7) << " ".length();
		constants[85] = 183 + 140 - 253 + 115 ^ (0x16 ^ 0x59) << " ".length();
		constants[86] = (0xed ^ 0xc2 ^ (0x3f ^ 0x2a) << " ".length()) << "   ".length();
		constants[87] = 0xe3 ^ 0xc2 ^ " ".length() << "   ".length();
		constants[88] = (0x6a ^ 0x7f) << " ".length();
		constants[89] = (0x4c ^ 0x47) << (" ".length() << " ".length());
		constants[90] = 0x33 ^ 0x1e;
		constants[91] = (0x45 ^ 0x5e ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
		constants[92] = 127 + 30 - 41 + 45 ^ (8 ^ 0x4f) << " ".length();
		constants[93] = (0x80 ^ 0x9f) + (" ".length() << ("   ".length() << " ".length())) - -(0x42 ^ 0x4b)
				+ (181 + 76 - 62 + 206) << (" ".length() << (" ".length() << " ".length()));
		constants[94] = 98 + 136 - 195 + 112 ^ (0x95 ^ 0x90) << (0x2a ^ 0x2f);
		constants[95] = 0xf4 ^ 0x87;
		constants[96] = (0x13 ^ 0x18) << (" ".length() << " ".length()) ^ (0x18 ^ 0x65);
		constants[97] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2a ^ "   ".length());
		constants[98] = (75 + 100 - 115 + 127 ^ (0xb4 ^ 0xbd) << (" ".length() << (" ".length() << " ".length())))
				<< " ".length();
		constants[99] = (0x70 ^ 0x65) << (" ".length() << " ".length()) ^ (0x35 ^ 0xe);
		constants[100] = (0x4f ^ 0x7a) << " ".length();
		constants[101] = (0x74 ^ 0x57) << " ".length() ^ (0x8c ^ 0x89);
		constants[102] = (0x6c ^ 0x49) << " ".length() ^ (0x20 ^ 0x2b);
		constants[103] = (0xa7 ^ 0xa8) << "   ".length();
		constants[104] = (0xaf ^ 0xb2) << (" ".length() << " ".length());
		constants[105] = 0x29 ^ 0x40 ^ (0xe ^ 0x3d) & ~(0x20 ^ 0x13);
		constants[106] = (0xa0 ^ 0x9d) << " ".length();
		constants[107] = ((0xf9 ^ 0xc4) << " ".length() ^ (0xed ^ 0x90))
				<< (" ".length() << (" ".length() << " ".length()));
		constants[108] = 0x9e ^ 0xa5 ^ (0x7c ^ 0x63) << (" ".length() << " ".length());
		constants[109] = ((0xb7 ^ 0xa0) << (" ".length() << " ".length()) ^ (0xde ^ 0x9f)) << " ".length();
		constants[110] = 0x46 ^ 0x7d;
		constants[111] = (0xb0 ^ 0xbf) << (" ".length() << " ".length());
		constants[112] = (0x1d ^ 0x3c) << " ".length();
		constants[113] = (0x47 ^ 0x58) << " ".length();
		constants[114] = 0 ^ 0x3f;
		constants[115] = " ".length() << ("   ".length() << " ".length());
		constants[116] = (0x6 ^ 0x17) << (" ".length() << " ".length());
		constants[117] = (0x2f ^ 0x4a ^ (0xb8 ^ 0x9b) << " ".length()) << " ".length();
		constants[118] = 0x6c ^ 0x3b;
		constants[119] = (0x7b ^ 0x54 ^ "   ".length() << "   ".length()) << " ".length();
		constants[120] = 0xc7 ^ 0x9c;
		constants[121] = (0x72 ^ 0x65) << (" ".length() << " ".length());
		constants[122] = 0x79 ^ 0x24;
		constants[123] = (0x42 ^ 0x6d) << " ".length();
		constants[124] = (0x15 ^ 0x2a) << " ".length() ^ (0x3e ^ 0x1f);
		constants[125] = "   ".length() << ((1 ^ 0x3c) << " ".length() ^ 61 + 82 - 49 + 33);
		constants[126] = 35 + 16 - -1029 + 405 + (68 + 546 - 572 + 689 << (" ".length() << " ".length()))
				- ((0x69 ^ 2) << (0xc3 ^ 0xc6)) + (1231 + 875 - 1067 + 274 << " ".length())
				<< (" ".length() << " ".length());
	}

	private static boolean isLess(int paramInt1, int paramInt2) {
		return paramInt1 < paramInt2;
	}

	private static boolean isNotNull(Object paramObject) {
		return paramObject != null;
	}

	private static boolean isNonZero(int paramInt) {
		return paramInt != 0;
	}

	private static boolean isZero(int paramInt) {
		return paramInt == 0;
	}

	private static boolean notEqual(int paramInt1, int paramInt2) {
		return paramInt1 != paramInt2;
	}

	/**
	 * Resets every static to its default, including constants. Until initStatics runs again, any
	 * method that reads constants throws NullPointerException.
	 */
	public static void clears() {
		appVersion = 0;
		keyLength = 0;
		baseUrl = null;
		instance = null;
		flags = 0;
		itemNames = null;
		itemValues = null;
		itemSizes = null;
		itemTypes = null;
		itemIds = null;
		running = false;
		authOk = false;
		list = null;
		pending = false;
		constants = null;
	}

	static {
		Static.regClass(100);
		// The static initializer runs before the constructor, so the constructor and startApp can
		// rely on constants and list.
		initStatics();
	}
}
