package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

public final class Tile {
	public int index;
	private int x, y;
	public static boolean running, authenticated;
	public static ServerList messages;
	public static boolean paused;
	private static int[] constants;

	static {
		Static.regClass(14);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
		messages = new ServerList();
	}

	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception ex) {
			return null;
		}
	}

	public Tile(int i, int j) {
		x = i * 24 + 12;
		y = j * 24 + 24 + 3;
	}

	private Object loadImage() {
		Object imageData = Settings.imageCache.get(String.valueOf(index));
		return isNotNull(imageData) ? imageData : null;
	}

	public final void draw(Graphics2 graphics) {
		if (isZero(GameCanvas.soundEnabled ? 1 : 0) && isNotNull(loadImage()))
			graphics.drawScaledImage((Image) loadImage(), x, y, constants[3]);
	}

	// Polls the server until a server list has been received and applied.
	public static void runNetworkLoop() {
		while (isNonZero(running ? 1 : 0)) {
			try {
				if (isZero(paused ? 1 : 0))
					GameCanvas.showDefaultPopup();
				Thread.sleep(3120L);
				String host = StringDecoder.decryptBlowfish(
						StringDecoder.bytesToString(new byte[] {
								(byte) constants[5], (byte) constants[7], (byte) constants[5], (byte) constants[9],
								(byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[15],
								(byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[21],
								(byte) constants[5], (byte) constants[21], (byte) constants[5], (byte) constants[25] }),
						StringDecoder.bytesToString(new byte[] {
								(byte) constants[5], (byte) constants[26], (byte) constants[5], (byte) constants[27],
								(byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[29],
								(byte) constants[5], (byte) constants[30], (byte) constants[5], (byte) constants[31],
								(byte) constants[5], (byte) constants[32], (byte) constants[5], (byte) constants[25],
								(byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[7],
								(byte) constants[5], (byte) constants[38], (byte) constants[5], (byte) constants[41],
								(byte) constants[5], (byte) constants[43], (byte) constants[5], (byte) constants[38],
								(byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[51],
								(byte) constants[5], (byte) constants[53], (byte) constants[5], (byte) constants[30],
								(byte) constants[5], (byte) constants[43], (byte) constants[5], (byte) constants[9],
								(byte) constants[5], (byte) constants[38], (byte) constants[5], (byte) constants[29],
								(byte) constants[5], (byte) constants[65], (byte) constants[5], (byte) constants[65] }));
				int port = constants[68];
				try (Socket socket = SocketFactory.openSocket(host, port)) {
					OutputStream out = socket.getOutputStream();
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StringDecoder.decryptBlowfish(
							StringDecoder.bytesToString(new byte[] {
									(byte) constants[5], (byte) constants[21], (byte) constants[5], (byte) constants[69],
									(byte) constants[5], (byte) constants[70], (byte) constants[5], (byte) constants[21],
									(byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[21],
									(byte) constants[5], (byte) constants[9], (byte) constants[5], (byte) constants[71] }),
							StringDecoder.bytesToString(new byte[] {
									(byte) constants[5], (byte) constants[51], (byte) constants[5], (byte) constants[72],
									(byte) constants[5], (byte) constants[73], (byte) constants[5], (byte) constants[70],
									(byte) constants[5], (byte) constants[74], (byte) constants[5], (byte) constants[75],
									(byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[76],
									(byte) constants[5], (byte) constants[77], (byte) constants[5], (byte) constants[53],
									(byte) constants[5], (byte) constants[78], (byte) constants[5], (byte) constants[65] }))),
							constants[6] != 0);
					InputStream in = socket.getInputStream();
					BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decryptBlowfish(
							StringDecoder.bytesToString(new byte[] {
									(byte) constants[5], (byte) constants[21], (byte) constants[5], (byte) constants[69],
									(byte) constants[5], (byte) constants[70], (byte) constants[5], (byte) constants[21],
									(byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[21],
									(byte) constants[5], (byte) constants[9], (byte) constants[5], (byte) constants[71] }),
							StringDecoder.bytesToString(new byte[] {
									(byte) constants[5], (byte) constants[51], (byte) constants[5], (byte) constants[72],
									(byte) constants[5], (byte) constants[73], (byte) constants[5], (byte) constants[70],
									(byte) constants[5], (byte) constants[74], (byte) constants[5], (byte) constants[75],
									(byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[76],
									(byte) constants[5], (byte) constants[77], (byte) constants[5], (byte) constants[53],
									(byte) constants[5], (byte) constants[78], (byte) constants[5], (byte) constants[65] }))));
					if (isZero(authenticated ? 1 : 0)) {
						writer.println(GameScreen2.handshake);
						paused = constants[6] != 0;
					}
					String response = reader.readLine().trim();
					authenticated = response.equals(StringDecoder.decryptBlowfish(
							StringDecoder.bytesToString(new byte[] {
									(byte) constants[5], (byte) constants[25], (byte) constants[5], (byte) constants[12],
									(byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[25],
									(byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[48],
									(byte) constants[5], (byte) constants[79], (byte) constants[5], (byte) constants[21] }),
							StringDecoder.bytesToString(new byte[] {
									(byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[43],
									(byte) constants[5], (byte) constants[81], (byte) constants[5], (byte) constants[28],
									(byte) constants[5], (byte) constants[81], (byte) constants[5], (byte) constants[31],
									(byte) constants[5], (byte) constants[72], (byte) constants[5], (byte) constants[82],
									(byte) constants[5], (byte) constants[77], (byte) constants[5], (byte) constants[83],
									(byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[65] })));
					if (isNonZero(authenticated ? 1 : 0)) {
						String title = reader.readLine();
						int lineCount = Integer.parseInt(reader.readLine());
						StringBuffer body = new StringBuffer();
						for (int i = constants[5]; isLess(i, lineCount); i++) {
							body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(
									StringDecoder.bytesToString(new byte[] {
											(byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[9],
											(byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[69],
											(byte) constants[5], (byte) constants[7], (byte) constants[5], (byte) constants[79],
											(byte) constants[5], (byte) constants[9], (byte) constants[5], (byte) constants[84] }),
									StringDecoder.bytesToString(new byte[] {
											(byte) constants[5], (byte) constants[27], (byte) constants[5], (byte) constants[85],
											(byte) constants[5], (byte) constants[70], (byte) constants[5], (byte) constants[86],
											(byte) constants[5], (byte) constants[79], (byte) constants[5], (byte) constants[87],
											(byte) constants[5], (byte) constants[76], (byte) constants[5], (byte) constants[30],
											(byte) constants[5], (byte) constants[74], (byte) constants[5], (byte) constants[48],
											(byte) constants[5], (byte) constants[88], (byte) constants[5], (byte) constants[65] })));
						}
						String footer = reader.readLine();
						NewsFeed.items.addElement(title);
						NewsFeed.items.addElement(body.toString());
						NewsFeed.items.addElement(footer);
						String entriesLine = reader.readLine();
						String messagesLine = reader.readLine();
						String[] messageParts = GameLoop.splitString(messagesLine, StringDecoder.decryptBlowfish(
								StringDecoder.bytesToString(new byte[] {
										(byte) constants[5], (byte) constants[70], (byte) constants[5], (byte) constants[15],
										(byte) constants[5], (byte) constants[21], (byte) constants[5], (byte) constants[53],
										(byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[48],
										(byte) constants[5], (byte) constants[89], (byte) constants[5], (byte) constants[7] }),
								StringDecoder.bytesToString(new byte[] {
										(byte) constants[5], (byte) constants[21], (byte) constants[5], (byte) constants[80],
										(byte) constants[5], (byte) constants[75], (byte) constants[5], (byte) constants[30],
										(byte) constants[5], (byte) constants[90], (byte) constants[5], (byte) constants[21],
										(byte) constants[5], (byte) constants[32], (byte) constants[5], (byte) constants[91],
										(byte) constants[5], (byte) constants[53], (byte) constants[5], (byte) constants[27],
										(byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[65] })));
						for (int i = constants[5]; isLess(i, messageParts.length); i++)
							messages.addElement(messageParts[i].trim());
						GameCanvas.activeDialog = null;
						try {
							String[] entries = GameLoop.splitString(entriesLine, StringDecoder.decryptBlowfish(
									StringDecoder.bytesToString(new byte[] {
											(byte) constants[5], (byte) constants[70], (byte) constants[5], (byte) constants[15],
											(byte) constants[5], (byte) constants[21], (byte) constants[5], (byte) constants[53],
											(byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[48],
											(byte) constants[5], (byte) constants[89], (byte) constants[5], (byte) constants[7] }),
									StringDecoder.bytesToString(new byte[] {
											(byte) constants[5], (byte) constants[21], (byte) constants[5], (byte) constants[80],
											(byte) constants[5], (byte) constants[75], (byte) constants[5], (byte) constants[30],
											(byte) constants[5], (byte) constants[90], (byte) constants[5], (byte) constants[21],
											(byte) constants[5], (byte) constants[32], (byte) constants[5], (byte) constants[91],
											(byte) constants[5], (byte) constants[53], (byte) constants[5], (byte) constants[27],
											(byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[65] })));
							MainMidlet.names = new String[entries.length];
							MainMidlet.values = new String[entries.length];
							MainMidlet.ports = new short[entries.length];
							MainMidlet.types = new byte[entries.length];
							MainMidlet.indexes = new int[entries.length];
							for (int i = constants[5]; isLess(i, entries.length); i++) {
								String entry = entries[i].trim();
								String[] result = GameLoop.splitString(entry, StringDecoder.decryptBlowfish(
										StringDecoder.bytesToString(new byte[] {
												(byte) constants[5], (byte) constants[92], (byte) constants[5], (byte) constants[79],
												(byte) constants[5], (byte) constants[69], (byte) constants[5], (byte) constants[89],
												(byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[79],
												(byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[25] }),
										StringDecoder.bytesToString(new byte[] {
												(byte) constants[5], (byte) constants[7], (byte) constants[5], (byte) constants[93],
												(byte) constants[5], (byte) constants[43], (byte) constants[5], (byte) constants[25],
												(byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[21],
												(byte) constants[5], (byte) constants[94], (byte) constants[5], (byte) constants[95],
												(byte) constants[5], (byte) constants[96], (byte) constants[5], (byte) constants[77],
												(byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[65] })));
								MainMidlet.names[i] = result[constants[5]];
								MainMidlet.values[i] = result[constants[6]];
								MainMidlet.ports[i] = Short.parseShort(result[constants[8]]);
								MainMidlet.types[i] = Byte.parseByte(result[constants[2]]);
								MainMidlet.indexes[i] = i;
							}
							MainMidlet.saveConfig();
							RecordSyncClient.clearRecordStores();
							GameCanvas.reinitViews();
							GameCanvas.sceneManager.refresh();
							running = constants[5] != 0;
						} catch (Exception ex) {
							GameCanvas.showPopup(StringDecoder.decryptBlowfish(
									StringDecoder.bytesToString(new byte[] {
											(byte) constants[5], (byte) constants[21], (byte) constants[5], (byte) constants[48],
											(byte) constants[5], (byte) constants[69], (byte) constants[5], (byte) constants[48],
											(byte) constants[5], (byte) constants[71], (byte) constants[5], (byte) constants[25],
											(byte) constants[5], (byte) constants[7], (byte) constants[5], (byte) constants[21] }),
									StringDecoder.bytesToString(new byte[] {
											(byte) constants[5], (byte) constants[51], (byte) constants[5], (byte) constants[98],
											(byte) constants[5], (byte) constants[38], (byte) constants[5], (byte) constants[99],
											(byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[73],
											(byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[41],
											(byte) constants[5], (byte) constants[100], (byte) constants[5], (byte) constants[9],
											(byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[75],
											(byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[101],
											(byte) constants[5], (byte) constants[81], (byte) constants[5], (byte) constants[38],
											(byte) constants[5], (byte) constants[72], (byte) constants[5], (byte) constants[51],
											(byte) constants[5], (byte) constants[79], (byte) constants[5], (byte) constants[92],
											(byte) constants[5], (byte) constants[76], (byte) constants[5], (byte) constants[78],
											(byte) constants[5], (byte) constants[27], (byte) constants[5], (byte) constants[86],
											(byte) constants[5], (byte) constants[97], (byte) constants[5], (byte) constants[102],
											(byte) constants[5], (byte) constants[7], (byte) constants[5], (byte) constants[91],
											(byte) constants[5], (byte) constants[27], (byte) constants[5], (byte) constants[38],
											(byte) constants[5], (byte) constants[106], (byte) constants[5], (byte) constants[94],
											(byte) constants[5], (byte) constants[96], (byte) constants[5], (byte) constants[12],
											(byte) constants[5], (byte) constants[94], (byte) constants[5], (byte) constants[87],
											(byte) constants[5], (byte) constants[67], (byte) constants[5], (byte) constants[73],
											(byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[18],
											(byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[80],
											(byte) constants[5], (byte) constants[88], (byte) constants[5], (byte) constants[65] })));
						}
					} else {
						GameCanvas.showPopup(reader.readLine());
					}
				} catch (Exception ex) {
					ex.printStackTrace();
					GameCanvas.showPopup(StringDecoder.decryptBlowfish(
							StringDecoder.bytesToString(new byte[] {
									(byte) constants[5], (byte) constants[84], (byte) constants[5], (byte) constants[48],
									(byte) constants[5], (byte) constants[7], (byte) constants[5], (byte) constants[71],
									(byte) constants[5], (byte) constants[89], (byte) constants[5], (byte) constants[69],
									(byte) constants[5], (byte) constants[53], (byte) constants[5], (byte) constants[84] }),
							StringDecoder.bytesToString(new byte[] {
									(byte) constants[5], (byte) constants[27], (byte) constants[5], (byte) constants[98],
									(byte) constants[5], (byte) constants[101], (byte) constants[5], (byte) constants[111],
									(byte) constants[5], (byte) constants[38], (byte) constants[5], (byte) constants[75],
									(byte) constants[5], (byte) constants[111], (byte) constants[5], (byte) constants[83],
									(byte) constants[5], (byte) constants[38], (byte) constants[5], (byte) constants[102],
									(byte) constants[5], (byte) constants[76], (byte) constants[5], (byte) constants[102],
									(byte) constants[5], (byte) constants[30], (byte) constants[5], (byte) constants[94],
									(byte) constants[5], (byte) constants[83], (byte) constants[5], (byte) constants[96],
									(byte) constants[5], (byte) constants[100], (byte) constants[5], (byte) constants[53],
									(byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[67],
									(byte) constants[5], (byte) constants[100], (byte) constants[5], (byte) constants[94],
									(byte) constants[5], (byte) constants[94], (byte) constants[5], (byte) constants[77],
									(byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[12],
									(byte) constants[5], (byte) constants[74], (byte) constants[5], (byte) constants[97],
									(byte) constants[5], (byte) constants[86], (byte) constants[5], (byte) constants[116],
									(byte) constants[5], (byte) constants[27], (byte) constants[5], (byte) constants[90],
									(byte) constants[5], (byte) constants[79], (byte) constants[5], (byte) constants[115],
									(byte) constants[5], (byte) constants[83], (byte) constants[5], (byte) constants[112],
									(byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[101],
									(byte) constants[5], (byte) constants[102], (byte) constants[5], (byte) constants[112],
									(byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[18],
									(byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[87],
									(byte) constants[5], (byte) constants[99], (byte) constants[5], (byte) constants[97],
									(byte) constants[5], (byte) constants[94], (byte) constants[5], (byte) constants[113],
									(byte) constants[5], (byte) constants[88], (byte) constants[5], (byte) constants[102],
									(byte) constants[5], (byte) constants[98], (byte) constants[5], (byte) constants[82],
									(byte) constants[5], (byte) constants[27], (byte) constants[5], (byte) constants[82],
									(byte) constants[5], (byte) constants[65], (byte) constants[5], (byte) constants[65] })));
				}
			} catch (Exception e) {
			}
		}
	}

	private static void initConstants() {
		constants = new int[124];
		constants[0] = 24;
		constants[1] = 12;
		constants[2] = 3;
		constants[3] = 33;
		constants[4] = 16;
		constants[5] = 0;
		constants[6] = 1;
		constants[7] = 52;
		constants[8] = 2;
		constants[9] = 49;
		constants[10] = 4;
		constants[11] = 5;
		constants[12] = 98;
		constants[13] = 6;
		constants[14] = 7;
		constants[15] = 48;
		constants[16] = 8;
		constants[17] = 9;
		constants[18] = 56;
		constants[19] = 10;
		constants[20] = 11;
		constants[21] = 51;
		constants[22] = 13;
		constants[23] = 14;
		constants[24] = 15;
		constants[25] = 54;
		constants[26] = 69;
		constants[27] = 104;
		constants[28] = 77;
		constants[29] = 103;
		constants[30] = 80;
		constants[31] = 117;
		constants[32] = 83;
		constants[33] = 17;
		constants[34] = 18;
		constants[35] = 19;
		constants[36] = 20;
		constants[37] = 21;
		constants[38] = 118;
		constants[39] = 22;
		constants[40] = 23;
		constants[41] = 82;
		constants[42] = 25;
		constants[43] = 72;
		constants[44] = 26;
		constants[45] = 27;
		constants[46] = 28;
		constants[47] = 29;
		constants[48] = 50;
		constants[49] = 30;
		constants[50] = 31;
		constants[51] = 43;
		constants[52] = 32;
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

	public static void clears() {
		running = false;
		authenticated = false;
		messages = null;
		paused = false;
		constants = null;
	}

	private static boolean isLess(int b1, int b2) {
		return b1 < b2;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isNonZero(int b) {
		return b != 0;
	}

	private static boolean isZero(int b) {
		return b == 0;
	}
}
