/*
 * Repeatedly connects to a server on port 8080 while running is true, sends ChatScreen.handshake,
 * and reads a status line; on the accepted status it reads text, date and location lines into
 * MainCanvas.lines4, fills messages from a split links line and rebuilds the parallel ServerList
 * arrays, then stops the loop. The static flags running, loggedIn and sent carry state between
 * passes and are shared with other classes. A failure while talking to the server clears loggedIn,
 * shows a notice, and the loop tries again. Nothing here sets running to true, so a caller must do
 * so before run.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class SocketClient5 {

	public int posX;
	public int posY;
	public byte mode;
	public byte kind = 0;
	/**
	 * Neither level nor kind is assigned anywhere in this class, so they keep these starting
	 * values unless outside code changes them.
	 */
	public short level = -1;
	public static boolean running;
	public static boolean loggedIn;
	public static MessageList messages;
	public static boolean sent;

	public SocketClient5() {
	}

	public SocketClient5(int i, int j) {
		posX = i;
		posY = j;
	}

	/**
	 * Narrowing to byte keeps only the low 8 bits, so mode_ 300 is stored as 44.
	 */
	public SocketClient5(int i, int j, int mode_) {
		posX = i;
		posY = j;
		mode = (byte) mode_;
	}

	// Polls the server until the server list has been received.
	public static void run() {
		while (running) {
			try {
				// GameScreen.showInfo is called on each pass until the handshake has gone out
				// once, since sent is set right after it is written and only clears resets it.
				if (!sent)
					GameScreen.showInfo();
				// The 3120 ms pause comes before every attempt, including the first, so even a
				// successful login waits about three seconds.
				Thread.sleep(3120L);
				String s = StringDecoder.decryptBlowfish(
						StringDecoder.decodeBytes(new byte[] { 0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54 }),
						StringDecoder.decodeBytes(new byte[] { 0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54,
								0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49,
								0, 118, 0, 103, 0, 61, 0, 61 }));
				// Try-with-resources closes the socket at the end of each pass, whether the pass
				// succeeds or throws.
				try (Socket socket = NetUtil.openSocket(s, 8080)) {
					// Autoflush makes println push the handshake out at once, before the blocking
					// readLine below waits for the reply.
					PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(),
							StringDecoder.decryptBlowfish(
									StringDecoder.decodeBytes(new byte[] { 0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102 }),
									StringDecoder.decodeBytes(new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109,
											0, 79, 0, 53, 0, 107, 0, 61 }))),
							true);
					BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(),
							StringDecoder.decryptBlowfish(
									StringDecoder.decodeBytes(new byte[] { 0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102 }),
									StringDecoder.decodeBytes(new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109,
											0, 79, 0, 53, 0, 107, 0, 61 }))));
					// The handshake is written only while loggedIn is false. A pass that fails
					// after a successful login clears loggedIn in its handler, so the next pass
					// sends the handshake again.
					if (!loggedIn) {
						out.println(ChatScreen.handshake);
						sent = true;
					}
					// At end of stream readLine returns null, so trim throws and the pass falls to
					// the handler that clears loggedIn.
					String line = in.readLine().trim();
					loggedIn = line.equals(StringDecoder.decryptBlowfish(
							StringDecoder.decodeBytes(new byte[] { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }),
							StringDecoder.decodeBytes(new byte[] { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81,
									0, 79, 0, 119, 0, 103, 0, 61 })));
					if (loggedIn) {
						String messageText = in.readLine();

						// The count line says how many date lines follow, and each is appended
						// with a separator after it. A count of 0 gives an empty date string, and
						// a non-number throws to the outer handler.
						int count = Integer.parseInt(in.readLine());
						StringBuffer messageDate = new StringBuffer();
						for (int i = 0; i < count; i++)
							messageDate.append(in.readLine()).append(StringDecoder.decryptBlowfish(
									StringDecoder.decodeBytes(new byte[] { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }),
									StringDecoder.decodeBytes(new byte[] { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80,
											0, 78, 0, 50, 0, 85, 0, 61 })));
						String messageLocation = in.readLine();

						MainCanvas.lines4.addElement(messageText);
						MainCanvas.lines4.addElement(messageDate.toString());
						MainCanvas.lines4.addElement(messageLocation);
						String serverText = in.readLine();
						String serverLinks = in.readLine();
						String[] sL = TextUtil.split(serverLinks, StringDecoder.decryptBlowfish(
								StringDecoder.decodeBytes(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }),
								StringDecoder.decodeBytes(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
										0, 53, 0, 104, 0, 103, 0, 61 })));
						// The links are appended before the server list is parsed, so a pass whose
						// parsing fails has already added them and the retry adds them again.
						for (int i = 0; i < sL.length; i++)
							messages.addElement(sL[i].trim());
						GameScreen.overlay = null;
						try {
							String[] iN = TextUtil.split(serverText, StringDecoder.decryptBlowfish(
									StringDecoder.decodeBytes(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }),
									StringDecoder.decodeBytes(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
											0, 53, 0, 104, 0, 103, 0, 61 })));
							// The five arrays are parallel, and each slot holds the name, value,
							// port, kind and its own index as id. A record must split into at
							// least four fields, or fields[3] throws. A port field of "8080"
							// parses to 8080, and one above 32767 throws NumberFormatException.
							// Either error lands in the catch below.
							ServerList.names = new String[iN.length];
							ServerList.values = new String[iN.length];
							ServerList.ports = new short[iN.length];
							ServerList.kinds = new byte[iN.length];
							ServerList.ids = new int[iN.length];
							for (int index = 0; index < iN.length; index++) {
								String line2 = iN[index].trim();
								String[] fields = TextUtil.split(line2, StringDecoder.decryptBlowfish(
										StringDecoder.decodeBytes(new byte[] { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }),
										StringDecoder.decodeBytes(new byte[] { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65,
												0, 120, 0, 79, 0, 48, 0, 61 })));
								ServerList.names[index] = fields[0];
								ServerList.values[index] = fields[1];
								ServerList.ports[index] = Short.parseShort(fields[2]);
								ServerList.kinds[index] = Byte.parseByte(fields[3]);
								ServerList.ids[index] = index;
							}
							// These steps run only after every record has parsed. running is
							// cleared last, so the loop ends after this pass.
							ServerList.saveConfig();
							RecordSync.initRecords();
							GameScreen.reloadLayout();
							GameScreen.shop.refresh();
							running = false;
						} catch (Exception e) {
							loggedIn = false;
							GameScreen.showNotice(StringDecoder.decryptBlowfish(
									StringDecoder.decodeBytes(new byte[] { 0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51 }),
									StringDecoder.decodeBytes(new byte[] { 0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82,
											0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101,
											0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113,
											0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61 })));
						}
					} else
						GameScreen.showNotice(in.readLine());
				} catch (Exception e) {
					loggedIn = false;
					e.printStackTrace();
					GameScreen.showNotice(StringDecoder.decryptBlowfish(
							StringDecoder.decodeBytes(new byte[] { 0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57 }),
							StringDecoder.decodeBytes(new byte[] { 0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119,
									0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47,
									0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84,
									0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111,
									0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61 })));
				}
			} catch (Exception ex) {
				// retried on the next pass
			}
		}
	}

	/**
	 * Replaces messages with an empty MessageList. The static initializer calls it so that
	 * messages exists before run appends to it.
	 */
	public static void cinitclone() {
		messages = new MessageList();
	}

	/**
	 * Returns null instead of throwing when the connection cannot be made, so callers must check
	 * the result.
	 */
	public static Socket connect(String serverIP, int port) {
		try {
			return new Socket(serverIP, port);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Clearing running stops run after its current pass. messages stays null until cinitclone runs
	 * again.
	 */
	public static void clears() {
		running = false;
		loggedIn = false;
		messages = null;
		sent = false;
	}

	static {
		Static.regClass(97);
		cinitclone();
	}

}
