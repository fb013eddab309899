package app.net5;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ServerInfo {

	public int major;
	public int minor;
	public int kind;
	public String name;
	public String label;
	public int revision;
	public int build;
	public static boolean running;
	public static boolean authenticated;
	public static ServerList messages;
	public static boolean dirty;
	static private int[] constants;
	static {
		Static.regClass(26);
		initStatics();
	}

	public ServerInfo(final byte kind, final int major, final int minor, final String name, final String label,
			final int revision, final int build) {
		this.major = major;
		this.minor = minor;
		this.kind = kind;
		this.name = name;
		this.label = label;
		this.revision = revision;
		this.build = build;
	}

	public static void runClient() {
		while (isNonZero(ServerInfo.running ? 1 : 0)) {
			try {
				if (isZero(ServerInfo.dirty ? 1 : 0)) {
					GameScreen2.openQuitDialog();
				}
				Thread.sleep(1560 * 2);
				final String hostKey = StringCodec.decodeBytes(new byte[] { (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23] });
				final String host = StringCodec.decodeWithKey(hostKey, StringCodec.decodeBytes(new byte[] { (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65] }));
				final int port = constants[68];
				try (Socket socket = NetUtil.openSocket(host, port)) {
					final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringCodec.decodeWithKey(StringCodec.decodeBytes(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] }), StringCodec.decodeBytes(new byte[] { (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }))), constants[2] != 0);
					final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringCodec.decodeWithKey(StringCodec.decodeBytes(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] }), StringCodec.decodeBytes(new byte[] { (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }))));
					if (isZero(ServerInfo.authenticated ? 1 : 0)) {
						printWriter.println(GameScreen3.serverAddress);
						ServerInfo.dirty = (constants[2] != 0);
					}
					final String reply = bufferedReader.readLine().trim();
					ServerInfo.authenticated = reply.equals(StringCodec.decodeWithKey(StringCodec.decodeBytes(new byte[] { (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18] }), StringCodec.decodeBytes(new byte[] { (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
					if (isNonZero(ServerInfo.authenticated ? 1 : 0)) {
						final String line = bufferedReader.readLine();
						final int lineCount = Integer.parseInt(bufferedReader.readLine());
						final StringBuffer sb = new StringBuffer();
						int i = constants[1];
						while (isLess(i, lineCount)) {
							final String part = bufferedReader.readLine();
							if (!isNotNull(part)) {
								break;
							}
							sb.append(part);
							sb.append(StringCodec.decodeWithKey(StringCodec.decodeBytes(new byte[] { (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84] }), StringCodec.decodeBytes(new byte[] { (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] })));
							i++;
						}
						final String line2 = bufferedReader.readLine();
						ServerData.entries.addElement(line);
						ServerData.entries.addElement(sb.toString());
						ServerData.entries.addElement(line2);
						final String itemLine = bufferedReader.readLine();
						final String messageLine = bufferedReader.readLine();
						final String[] array = TextUtil.split(messageLine, StringCodec.decodeWithKey(StringCodec.decodeBytes(new byte[] { (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] }), StringCodec.decodeBytes(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
						int j = constants[1];
						while (isLess(j, array.length)) {
							ServerInfo.messages.addElement(array[j].trim());
							j++;
						}
						GameScreen2.activeMenu = null;
						try {
							final String[] items = TextUtil.split(itemLine, StringCodec.decodeWithKey(StringCodec.decodeBytes(new byte[] { (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] }), StringCodec.decodeBytes(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
							MainApp.itemNames = new String[items.length];
							MainApp.itemValues = new String[items.length];
							MainApp.itemSizes = new short[items.length];
							MainApp.itemTypes = new byte[items.length];
							MainApp.itemIds = new int[items.length];
							int k = constants[1];
							while (isLess(k, items.length)) {
								final String item = items[k].trim();
								final String[] fields = TextUtil.split(item, StringCodec.decodeWithKey(StringCodec.decodeBytes(new byte[] { (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23] }), StringCodec.decodeBytes(new byte[] { (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65] })));
								MainApp.itemNames[k] = fields[constants[1]];
								MainApp.itemValues[k] = fields[constants[2]];
								MainApp.itemSizes[k] = Short.parseShort(fields[constants[4]]);
								MainApp.itemTypes[k] = Byte.parseByte(fields[constants[5]]);
								MainApp.itemIds[k] = k;
								k++;
							}
							MainApp.saveItems();
							NetworkClient6.purgeRecords();
							GameScreen2.initScreens();
							GameScreen2.titleState.refresh();
							ServerInfo.running = (constants[1] != 0);
						} catch (Exception ex) {
							GameScreen2.openInfoDialog(StringCodec.decodeWithKey(StringCodec.decodeBytes(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18] }), StringCodec.decodeBytes(new byte[] { (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] })));
						}
					} else {
						GameScreen2.openInfoDialog(bufferedReader.readLine());
					}
				} catch (Exception ex2) {
					ex2.printStackTrace();
					GameScreen2.openInfoDialog(StringCodec.decodeWithKey(StringCodec.decodeBytes(new byte[] { (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84] }), StringCodec.decodeBytes(new byte[] { (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65] })));
				}
			} catch (Exception ex) {
				// errors are ignored; the next pass retries
			}
		}
	}

	public static void initStatics() {
		initConstants();
		ServerInfo.messages = new ServerList();
	}

	public static Socket openSocket(final String s, final int n) {
		try {
			return new Socket(s, n);
		}
		catch (Exception ex) {
			return null;
		}
	}

	private static void initConstants() {
		constants = new int[124];
		constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[1] = "   ".length() << (0xc7 ^ 0xc2) & ~("   ".length() << (0x5b ^ 0x5e));
		constants[2] = " ".length();
		constants[3] = (0xae ^ 0xa3) << (" ".length() << " ".length());
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = 0x2c ^ 0x1d;
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = 115 + 63 - 129 + 90 ^ (1 ^ 0x46) << " ".length();
		constants[9] = (0x16 ^ 0x59 ^ (0x71 ^ 0x4e) << " ".length()) << " ".length();
		constants[10] = "   ".length() << " ".length();
		constants[11] = (0x58 ^ 0x53) << " ".length() ^ (0x93 ^ 0x82);
		constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[13] = " ".length() << "   ".length();
		constants[14] = 0x74 ^ 0x7d;
		constants[15] = (0x92 ^ 0x95) << "   ".length();
		constants[16] = (0x6b ^ 0x6e) << " ".length();
		constants[17] = 9 ^ 2;
		constants[18] = 0x9e ^ 0xad;
		constants[19] = "   ".length() << (" ".length() << " ".length());
		constants[20] = 9 ^ 4;
		constants[21] = (0xa8 ^ 0x8d ^ (0x8f ^ 0x9e) << " ".length()) << " ".length();
		constants[22] = 0x2c ^ 0x23;
		constants[23] = (0x1d ^ 0x68 ^ (2 ^ 0x35) << " ".length()) << " ".length();
		constants[24] = 0x52 ^ 0x5b ^ (0xd5 ^ 0xc6) << (" ".length() << " ".length());
		constants[25] = (0xcb ^ 0xc6) << "   ".length();
		constants[26] = 4 ^ 0x4d ^ " ".length() << (" ".length() << " ".length());
		constants[27] = 0xd ^ 0x6a;
		constants[28] = (0x7b ^ 0x7e) << (" ".length() << (" ".length() << " ".length()));
		constants[29] = 0x15 ^ 0x60;
		constants[30] = 0xd5 ^ 0xbe ^ (0xbb ^ 0xbc) << "   ".length();
		constants[31] = 0xbe ^ 0xaf;
		constants[32] = ((0xa9 ^ 0xac) << (" ".length() << (" ".length() << " ".length())) ^ (0xf6 ^ 0xaf)) << " ".length();
		constants[33] = (0x52 ^ 0x4b) << " ".length() ^ (0x37 ^ 0x16);
		constants[34] = (0xb3 ^ 0xb6) << (" ".length() << " ".length());
		constants[35] = (0x53 ^ 0x40) << "   ".length() ^ 95 + 108 - 170 + 108;
		constants[36] = ((0xdb ^ 0x94) << " ".length() ^ 9 + 9 - -65 + 82) << " ".length();
		constants[37] = (0xa2 ^ 0xa9) << " ".length();
		constants[38] = 0x2a ^ 0x3d;
		constants[39] = (14 + 22 - -22 + 93 ^ (0xdf ^ 0x80) << " ".length()) << " ".length();
		constants[40] = "   ".length() << "   ".length();
		constants[41] = (0x70 ^ 0x6f) << (" ".length() << " ".length()) ^ (0xe7 ^ 0x82);
		constants[42] = (33 + 9 - -93 + 68 ^ (0x55 ^ 0x34) << " ".length()) << "   ".length();
		constants[43] = (0x34 ^ 0x39) << " ".length();
		constants[44] = 64 + 49 - 31 + 87 ^ (0xe8 ^ 0xb1) << " ".length();
		constants[45] = ((0x6a ^ 0x6f) << (" ".length() << " ".length()) ^ (0x39 ^ 0x2a)) << (" ".length() << " ".length());
		constants[46] = 0x99 ^ 0x88 ^ "   ".length() << (" ".length() << " ".length());
		constants[47] = (0xa5 ^ 0xbc) << " ".length();
		constants[48] = (0x5e ^ 0x1f ^ (0x7d ^ 0x5a) << " ".length()) << " ".length();
		constants[49] = 0x66 ^ 0x37 ^ (0x17 ^ 0x30) << " ".length();
		constants[50] = 0xfe ^ 0x95 ^ " ".length() << ("   ".length() << " ".length());
		constants[51] = " ".length() << (0x12 ^ 0x17);
		constants[52] = 0x66 ^ 1 ^ (0x3e ^ 0x1d) << " ".length();
		constants[53] = 0x8a ^ 0xbf;
		constants[54] = (0x65 ^ 0x74) << " ".length();
		constants[55] = 0x82 ^ 0xa1;
		constants[56] = (0x59 ^ 0x50) << (" ".length() << " ".length());
		constants[57] = (0xfc ^ 0xb7) << " ".length() ^ 67 + 119 - 27 + 20;
		constants[58] = (0x60 ^ 0x73) << " ".length();
		constants[59] = 149 + 84 - 159 + 95 ^ (0x71 ^ 0x36) << " ".length();
		constants[60] = (0x6d ^ 0x68) << "   ".length();
		constants[61] = 0x94 ^ 0xbd;
		constants[62] = (0x15 ^ 0) << " ".length();
		constants[63] = ((0x96 ^ 0xbd) << " ".length() ^ (0x12 ^ 0x4f)) << (" ".length() << " ".length());
		constants[64] = 0xec ^ 0xc1;
		constants[65] = 0x48 ^ 0x75;
		constants[66] = (0x5f ^ 0x48) << " ".length();
		constants[67] = 0x97 ^ 0xb8;
		constants[68] = 92 + 316 - 326 + 423 << (" ".length() << (" ".length() << " ".length()));
		constants[69] = 0xc3 ^ 0xa2;
		constants[70] = (" ".length() << (0x9c ^ 0x99) ^ (0x56 ^ 0x6f)) << (" ".length() << " ".length());
		constants[71] = ((0xe1 ^ 0xbc) << " ".length() ^ 38 + 89 - 16 + 26) << " ".length();
		constants[72] = (0x36 ^ 0x15 ^ (0x1a ^ 0x1d) << " ".length()) << " ".length();
		constants[73] = 0x71 ^ 0x38;
		constants[74] = (0x6c ^ 0x4b) << " ".length();
		constants[75] = ((0x84 ^ 0xa7) << (" ".length() << " ".length()) ^ 66 + 71 - 38 + 82) << " ".length();
		constants[76] = (0x9c ^ 0x95) << " ".length() ^ 76 + 123 - 191 + 119;
		constants[77] = 0x3f ^ 0x70;
		constants[78] = 5 ^ 0x6e;
		constants[79] = 0x96 ^ 0x8b ^ (0x24 ^ 0x31) << " ".length();
		constants[80] = (0x66 ^ 0x7d) << (" ".length() << " ".length());
		constants[81] = (0xe0 ^ 0x89) << " ".length() ^ 77 + 123 - 120 + 81;
		constants[82] = 0x70 ^ 0x21;
		constants[83] = (0xf2 ^ 0x81) << " ".length() ^ 112 + 47 - 59 + 45;
		constants[84] = 0x9c ^ 0x81 ^ (2 ^ 0xb) << (" ".length() << " ".length());
		constants[85] = (0xec ^ 0xc7) << " ".length();
		constants[86] = 0xf0 ^ 0x89;
		constants[87] = 0xfa ^ 0x95;
		constants[88] = (0x5b ^ 0x66) << " ".length() ^ (0xbb ^ 0x94);
		constants[89] = 0xf6 ^ 0x95;
		constants[90] = ((0xe ^ 0x1b) << " ".length() ^ (0x34 ^ 0xb)) << (" ".length() << " ".length());
		constants[91] = (0x7d ^ 0x48) << " ".length();
		constants[92] = 0x71 ^ 0x32 ^ (0x25 ^ 0x36) << " ".length();
		constants[93] = (0x92 ^ 0x8d) << " ".length() ^ (0xff ^ 0x82);
		constants[94] = (0x93 ^ 0x94) << " ".length() ^ 72 + 39 - 42 + 58;
		constants[95] = 0x16 ^ 0x57;
		constants[96] = ((0xb2 ^ 0xa3) << (" ".length() << " ".length()) ^ (0x8d ^ 0xc6)) << "   ".length();
		constants[97] = (0x61 ^ 0x6a) << "   ".length();
		constants[98] = (0xad ^ 0x98 ^ (0xa1 ^ 0xa4) << "   ".length()) << (" ".length() << " ".length());
		constants[99] = 0xf ^ 0x66;
		constants[100] = (0x13 ^ 0x2e) << " ".length();
		constants[101] = (0x52 ^ 0x55) << (" ".length() << (" ".length() << " ".length()));
		constants[102] = 0x78 ^ 0x3f;
		constants[103] = (0xbd ^ 0xa0) << " ".length();
		constants[104] = 0xa ^ 0x31;
		constants[105] = (0x4c ^ 0x43) << (" ".length() << " ".length());
		constants[106] = (5 ^ 0x24) << " ".length();
		constants[107] = (" ".length() << " ".length() ^ (0xd ^ 0x10)) << " ".length();
		constants[108] = (0xf1 ^ 0xbc) << " ".length() ^ 111 + 8 - 21 + 67;
		constants[109] = " ".length() << ("   ".length() << " ".length());
		constants[110] = (0xb8 ^ 0xa9) << (" ".length() << " ".length());
		constants[111] = (0x29 ^ 0xa) << " ".length();
		constants[112] = ((0x5a ^ 0x75) << (" ".length() << " ".length()) ^ 23 + 67 - -5 + 58) << " ".length();
		constants[113] = (0x93 ^ 0x9a) << (" ".length() << " ".length()) ^ (0x6d ^ 2);
		constants[114] = (94 + 1 - 58 + 110 ^ " ".length() << (0x7f ^ 0x78)) << (" ".length() << " ".length());
		constants[115] = 0xd8 ^ 0x8f;
		constants[116] = (33 + 37 - -1 + 114 ^ (0xd0 ^ 0x97) << " ".length()) << " ".length();
		constants[117] = (0x5f ^ 0x56) << "   ".length() ^ (0xb5 ^ 0xa4);
		constants[118] = 0x36 ^ 0x3f ^ (0x22 ^ 0xb) << " ".length();
		constants[119] = ((0x3c ^ 0x27) << " ".length() ^ (0x3d ^ 0x1c)) << (" ".length() << " ".length());
		constants[120] = (0xc ^ 0x3f) << " ".length() ^ (0x78 ^ 0x43);
		constants[121] = (0x98 ^ 0xb7) << " ".length();
		constants[122] = (0xc6 ^ 0xab) << " ".length() ^ 103 + 62 - 58 + 26;
		constants[123] = "   ".length() << (0x19 ^ 0 ^ (0x63 ^ 0x64) << (" ".length() << " ".length()));
	}
	
	private static boolean isLess(final int n, final int n2) {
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
	
	public static void clears() {
		ServerInfo.running = false;
		ServerInfo.authenticated = false;
		ServerInfo.messages = null;
		ServerInfo.dirty = false;
		ServerInfo.constants = null;
	}
}
