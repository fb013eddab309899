/*
 * Runs a client-side connect loop that, while running is true, waits about three seconds, connects
 * to a server on the port held in constants[68], sends the stored server address and checks the
 * reply line against an expected token. On a match it reads a fixed sequence of lines. A message
 * block goes to NetworkCanvas.messages, a queue list is appended to pending, and an entry list is
 * parsed into the parallel record arrays of AppMidlet, which are then saved before the screens are
 * rebuilt and the loop stops. A failure shows an alert and the loop tries again. All state is
 * static: the static initializer fills the constants table and pending, and clears resets both.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class SocketClient7 {
	public short level;

	public byte tag;

	public byte mode;

	/**
	 * Loop flag for runLoop, which returns at once while it is false. A completed record load sets
	 * it false, and so does clears.
	 */
	public static boolean running = false;

	/**
	 * Set for each connection from the reply line. It is true only when the trimmed reply equals
	 * the decrypted expected token.
	 */
	public static boolean authenticated = false;

	/**
	 * Receives each trimmed queue item from a successful pass. initStatics creates it and clears
	 * sets it to null, so initStatics must run again before another pass can append to it.
	 */
	public static ChatClient3 pending;

	/**
	 * Once true, runLoop stops calling GameCanvas.showWaiting at the top of each pass. Only clears
	 * sets it back to false.
	 */
	public static boolean handshakeSent = false;
	/**
	 * Filled by initConstants with 124 entries. This class reads only index 68.
	 */
	private static int[] constants;
	

	static {
		Static.regClass(30);
		// Runs once when the class loads, so constants and pending exist before runLoop first
		// reads them.
		initStatics();
	}

	/**
	 * Blocks the calling thread until a pass loads the records or running is cleared. Each pass
	 * opens and closes its own socket.
	 */
	public static void runLoop() {
		while (running) {
			try {
				if (!handshakeSent) {
					GameCanvas.showWaiting();
				}
				// The pause comes before every attempt, including the first, so retries after a
				// failure or a rejection are spaced about 3.1 seconds apart.
				Thread.sleep(
						3120L);
				String hostKey = StringDecoder.decodeBytePairs( new byte[] { 0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54, });
				String hostData = StringDecoder.decodeBytePairs( new byte[] { 0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61, });
				String host = StringDecoder.decryptBlowfish(hostKey, hostData);
				// Reads the port from the constants table, so initConstants must have run before
				// this line.
				int port = constants[68];

				try {
					Socket socket = SocketFactory.openSocket(host, port);
					Throwable primary = null;

					try {
						OutputStream outputStream = socket.getOutputStream();
						String writerKey = StringDecoder.decodeBytePairs(
								new byte[] { 
									0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102, });
						String writerData = StringDecoder.decodeBytePairs( new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61, });
						// Autoflush is on, so the println of the handshake goes out at once
						// without an explicit flush. The reader below uses the same decrypted
						// encoding name, built from identical byte pairs.
						PrintWriter writer = new PrintWriter(
								new OutputStreamWriter(outputStream,
										StringDecoder.decryptBlowfish(writerKey, writerData)),
								true);
						InputStream input = socket.getInputStream();
						String socketKey = StringDecoder.decodeBytePairs(
								new byte[] { 
									0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102, });
						String socketValue = StringDecoder.decodeBytePairs( new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61, });
						BufferedReader in = new BufferedReader(new InputStreamReader(
								input,
								StringDecoder.decryptBlowfish(socketKey,
										socketValue)));
						// A new connection is not yet authenticated, so the handshake is sent on it.
						authenticated = false;
						if (!authenticated) {
							writer.println(ConnectScreen2.serverAddress);
							handshakeSent = true;
						}

						// Blocks until the server sends a full line or closes the stream.
						String response = in.readLine();
						authenticated = response.trim().equals(
								StringDecoder.decryptBlowfish(
										StringDecoder.decodeBytePairs( new byte[] { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51, }), 
										StringDecoder.decodeBytePairs( new byte[] { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61, })));

						if (authenticated) {
							// The reads below must match the server's order: header, line count,
							// that many text lines, footer, entry list, queue list.
							String header = in.readLine();
							// A count that is not a number throws NumberFormatException, which
							// reaches the outer catch and shows the connection alert.
							int lineCount = Integer.parseInt(in.readLine());
							StringBuffer body = new StringBuffer();

							// Each line is followed by the decrypted suffix, the last line
							// included. With lineCount 2 and lines A and B, the body is A, suffix,
							// B, suffix. A count of zero leaves the body empty.
							for (int i = 0; i < lineCount; ++i) {
								body.append(in.readLine()).append(
										StringDecoder.decryptBlowfish(
												StringDecoder.decodeBytePairs( new byte[] { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57, }), 
												StringDecoder.decodeBytePairs( new byte[] { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61, }))) ;
							}

							String footer = in.readLine();
							// Header, body and footer are added as three separate elements, in
							// that order.
							NetworkCanvas.messages.addElement(header);
							NetworkCanvas.messages.addElement(body.toString());
							NetworkCanvas.messages.addElement(footer);
							String entryList = in.readLine();
							String queueList = in.readLine();
							// Each piece is trimmed before it goes into pending.
							String[] queueItems = NetworkClient5.split(queueList,
									StringDecoder.decryptBlowfish(
											StringDecoder.decodeBytePairs( new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52, }), 
											StringDecoder.decodeBytePairs( new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61, }))) ;

							for (int i = 0; i < queueItems.length; ++i) {
								pending.addElement(
										queueItems[i].trim());
							}

							GameCanvas.activeMenu = null;

							try {
								String separatorKey = StringDecoder.decodeBytePairs( new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52, });
								String separatorData = StringDecoder.decodeBytePairs( new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61, });
								String separator = StringDecoder.decryptBlowfish(separatorKey, separatorData);
								// Split with the same decrypted separator as the queue list, since
								// the byte pairs are identical.
								String[] entries = NetworkClient5.split(entryList,
										separator);
								// These five arrays are parallel: index i in each one describes
								// the same entry.
								AppMidlet.recordNames = new String[entries.length];
								AppMidlet.recordValues = new String[entries.length];
								AppMidlet.recordShorts = new short[entries.length];
								AppMidlet.recordBytes = new byte[entries.length];
								AppMidlet.recordInts = new int[entries.length];

								// each entry holds four fields: name, description, value, type
								for (int i = 0; i < entries.length; ++i) {
									String entry = entries[i]
											.trim();
									String fieldSeparator = StringDecoder.decryptBlowfish(
											StringDecoder.decodeBytePairs( new byte[] { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54, }), 
											StringDecoder.decodeBytePairs( new byte[] { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61, }));
									// An entry with fewer than four fields throws
									// ArrayIndexOutOfBoundsException here or on the lines below,
									// and the parseError handler turns it into an alert.
									String[] fields = NetworkClient5.split(entry, fieldSeparator);
									AppMidlet.recordNames[i] = fields[0];
									AppMidlet.recordValues[i] = fields[1];
									// Short.parseShort accepts only -32768 to 32767 and
									// Byte.parseByte only -128 to 127. Text outside those ranges,
									// or text that is not a number, also ends in the parseError
									// alert.
									AppMidlet.recordShorts[i] = Short.parseShort(fields[2]);
									AppMidlet.recordBytes[i] = Byte.parseByte(fields[3]);
									// Stores the entry's position in the received list, so the
									// first entry gets 0.
									AppMidlet.recordInts[i] = i;
								}

								// Saving, purging stores, rebuilding screens and entering the
								// lobby happen only after every entry has parsed. If any of these
								// steps throws, running stays true and the loop reconnects on its
								// next pass.
								AppMidlet.saveRecords();
								RecordStoreClient.purgeStores();
								GameCanvas.initScreens();
								GameCanvas.lobbyScreen.enter();
								running = false;
							} catch (Exception parseError) {
								// Running is left unchanged here, so the loop retries the whole
								// exchange after the next pause.
								GameCanvas.showAlert(
										StringDecoder.decryptBlowfish(
												StringDecoder.decodeBytePairs( new byte[] { 0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51, }), 
												StringDecoder.decodeBytePairs( new byte[] { 0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61, })));
							}
						} else {
							// On a rejected reply, the server's next line becomes the alert text.
							// The loop keeps running and reconnects on its next pass.
							GameCanvas.showAlert(in.readLine());
						}
					} catch (Throwable t) {
						// Keeping the first failure lets the finally block attach any close error
						// to it as suppressed, so the close error does not replace it.
						primary = t;
						throw t;
					} finally {
						if (socket != null) {
							if (primary != null) {
								try {
									socket.close();
								} catch (Throwable suppressed) {
									primary.addSuppressed(suppressed);
								}
							} else {
								socket.close();
							}
						}

					}
				} catch (Exception e) {
					// Catches failures from connecting, stream setup and the reads, along with
					// errors rethrown by the inner block. It logs the trace and shows a fixed
					// alert, and then the loop continues.
					e.printStackTrace();
					GameCanvas.showAlert(
							StringDecoder.decryptBlowfish(
									StringDecoder.decodeBytePairs( new byte[] { 0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57, }), 
									StringDecoder.decodeBytePairs( new byte[] { 0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61, }))) ;
				}
			} catch (Exception e) {
				// ignored; the loop tries again on its next pass
			}
		}

	}

	/**
	 * Must run before runLoop, because it fills constants and creates pending. clears undoes both,
	 * so call this again after clears.
	 */
	public static void initStatics() {
		initConstants();

		pending = new ChatClient3();
	}

	/**
	 * Returns null when the connection cannot be made, without throwing, so callers must check the
	 * result.
	 */
	public static Socket openSocket(String address, int port) {
		try {
			return new Socket(address, port);
		} catch (Exception e) {
			return null;
		}
	}

	// table of small integers; entry 68 is the server port
	private static void initConstants() {
		constants = new int[124];
		constants[0] = 16;
		constants[1] = 0;
		constants[2] = 1;
		constants[3] = 52;
		constants[4] = 2;
		constants[5] = 3;
		constants[6] = 49;
		constants[7] = 4;
		constants[8] = 5;
		constants[9] = 98;
		constants[10] = 6;
		constants[11] = 7;
		constants[12] = 48;
		constants[13] = 8;
		constants[14] = 9;
		constants[15] = 56;
		constants[16] = 10;
		constants[17] = 11;
		constants[18] = 51;
		constants[19] = 12;
		constants[20] = 13;
		constants[21] = 14;
		constants[22] = 15;
		constants[23] = 54;
		constants[24] = 69;
		constants[25] = 104;
		constants[26] = 77;
		constants[27] = 103;
		constants[28] = 80;
		constants[29] = 117;
		constants[30] = 83;
		constants[31] = 17;
		constants[32] = 18;
		constants[33] = 19;
		constants[34] = 20;
		constants[35] = 21;
		constants[36] = 118;
		constants[37] = 22;
		constants[38] = 23;
		constants[39] = 82;
		constants[40] = 24;
		constants[41] = 25;
		constants[42] = 72;
		constants[43] = 26;
		constants[44] = 27;
		constants[45] = 28;
		constants[46] = 29;
		constants[47] = 50;
		constants[48] = 30;
		constants[49] = 31;
		constants[50] = 43;
		constants[51] = 32;
		constants[52] = 33;
		constants[53] = 53;
		constants[54] = 34;
		constants[55] = 35;
		constants[56] = 36;
		constants[57] = 37;
		constants[58] = 38;
		constants[59] = 39;
		constants[60] = 40;
		constants[61] = 41;
		constants[62] = 42;
		constants[63] = 44;
		constants[64] = 45;
		constants[65] = 61;
		constants[66] = 46;
		constants[67] = 47;
		constants[68] = 8080;
		constants[69] = 97;
		constants[70] = 100;
		constants[71] = 102;
		constants[72] = 90;
		constants[73] = 73;
		constants[74] = 78;
		constants[75] = 114;
		constants[76] = 109;
		constants[77] = 79;
		constants[78] = 107;
		constants[79] = 55;
		constants[80] = 108;
		constants[81] = 115;
		constants[82] = 81;
		constants[83] = 119;
		constants[84] = 57;
		constants[85] = 86;
		constants[86] = 121;
		constants[87] = 111;
		constants[88] = 85;
		constants[89] = 99;
		constants[90] = 84;
		constants[91] = 106;
		constants[92] = 101;
		constants[93] = 67;
		constants[94] = 113;
		constants[95] = 65;
		constants[96] = 120;
		constants[97] = 88;
		constants[98] = 116;
		constants[99] = 105;
		constants[100] = 122;
		constants[101] = 112;
		constants[102] = 71;
		constants[103] = 58;
		constants[104] = 59;
		constants[105] = 60;
		constants[106] = 66;
		constants[107] = 62;
		constants[108] = 63;
		constants[109] = 64;
		constants[110] = 68;
		constants[111] = 70;
		constants[112] = 74;
		constants[113] = 75;
		constants[114] = 76;
		constants[115] = 87;
		constants[116] = 110;
		constants[117] = 89;
		constants[118] = 91;
		constants[119] = 92;
		constants[120] = 93;
		constants[121] = 94;
		constants[122] = 95;
		constants[123] = 96;
	}

	/**
	 * Resets every static to its default and drops the constants table. With running false, a
	 * runLoop in progress ends after its current pass.
	 */
	public static void clears() {
		running = false;
		authenticated = false;
		pending = null;
		handshakeSent = false;
		
		constants = null;
	}
}
