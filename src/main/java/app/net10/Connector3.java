package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class Connector3 extends GameController {

    public static boolean running;

    public static boolean authenticated;
    public static ChatClient3 lines;
    public static boolean greeted;
    private static int[] constants;
    static {
        Static.regClass(132);
        initStatics();
    }
    @Override
    public final void onTick() {

        GameCanvas.initScreens();
        NetworkCanvas.getInstance().enter();
    }
    public static void pollServer() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                if (isZero(greeted ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }

                Thread.sleep(3120L);

                String hostName = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[22] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[66] }));

                int port = constants[69];

                try (Socket socket = SocketFactory.openSocket(hostName, port)) {
                    OutputStream outputStream = socket.getOutputStream();

                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[72] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[66] }))), constants[2] != 0);

                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                    StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[72] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[66] }))));

                    if (isZero(authenticated ? 1 : 0)) {
                        writer.println(ConnectScreen2.serverAddress);
                        greeted = constants[2] != 0;
                    }
                    String reply = reader.readLine().trim();
                    authenticated = reply
                            .equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[70] }),
                                    StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[66] })));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String title = reader.readLine();
                        int count = Integer.parseInt(reader.readLine());
                        StringBuffer text = new StringBuffer();
                        for (int i = constants[1]; isLess(i, count); i++) {

                            String textLine = reader.readLine();
                            if (textLine == null) {
                                break;
                            }
                            text.append(textLine).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[47] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[66] })));
                        }

                        String extra = reader.readLine();
                        NetworkCanvas.messages.addElement(title);
                        NetworkCanvas.messages.addElement(text.toString());
                        NetworkCanvas.messages.addElement(extra);

                        String valuesLine = reader.readLine();
                        String namesLine = reader.readLine();

                        String[] names = NetworkClient5.split(
                                namesLine,
                                StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[17] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[66] })));
                        for (int index = constants[1]; isLess(index, names.length); index++) {

                            lines.addElement(names[index]
                                    .trim());
                        }

                        GameCanvas.activeMenu = null;
                        try {
                            String[] values = NetworkClient5.split(
                                    valuesLine,
                                    StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[17] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[66] })));

                            AppMidlet.recordNames = new String[values.length];
                            AppMidlet.recordValues = new String[values.length];
                            AppMidlet.recordShorts = new short[values.length];
                            AppMidlet.recordBytes = new byte[values.length];
                            AppMidlet.recordInts = new int[values.length];

                            for (int recordIndex = constants[1]; isLess(recordIndex, values.length); recordIndex++) {
                                String rawLine = values[recordIndex]
                                        .trim();

                                String[] parts = NetworkClient5.split(
                                        rawLine,
                                        StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[81] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[66] })));

                                AppMidlet.recordNames[recordIndex] = parts[constants[1]];
                                AppMidlet.recordValues[recordIndex] = parts[constants[2]];
                                AppMidlet.recordShorts[recordIndex] = Short.parseShort(parts[constants[4]]);
                                AppMidlet.recordBytes[recordIndex] = Byte.parseByte(parts[constants[5]]);
                                AppMidlet.recordInts[recordIndex] = recordIndex;
                            }

                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            running = constants[1] != 0;
                        } catch (Exception e) {
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[70] }),
                                    StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[66] })));

                        }
                    } else {

                        GameCanvas.showAlert(

                                reader
                                        .readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    GameCanvas.showAlert(

                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[47] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[66] })));

                }
            } catch (Exception e) {
                // a failed pass is ignored; the loop simply tries again
            }
        }
    }
    public static void initStatics() {

        initTable();
        lines = new ChatClient3();
    }

    public static Socket openSocket(final String hostName, final int port) {
        try {

            return new Socket(hostName, port);

        } catch (Exception e) {

            return null;
        }
    }

    private static void initTable() {

        constants = new int[124];
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = (0x9E ^ 0xAB ^ (" ".length() << (" ".length() << (" ".length() << " ".length())))) << (" ".length() << " ".length()) & ((0xF7 ^ 0xDC ^ (0x68 ^ 0x6D) << (" ".length() << " ".length())) << " ".length() << " ".length() ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = 50;
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 98;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0xC2 ^ 0xC7;
        constants[9] = "   ".length() << " ".length();
        constants[10] = 7;
        constants[11] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0x76 ^ 0x7F;
        constants[14] = 53;
        constants[15] = 10;
        constants[16] = 11;
        constants[17] = (0x2D ^ 0x20) << (" ".length() << " ".length());
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 13;
        constants[20] = 14;
        constants[21] = 0xC2 ^ 0xCD;
        constants[22] = 97;
        constants[23] = 0x7E ^ 0x11;
        constants[24] = 106;
        constants[25] = ((0x66 ^ 0x73) << " ".length() ^ (0x7A ^ 0x75)) << " ".length();
        constants[26] = (0x7C ^ 0x6D) << (" ".length() << " ".length());
        constants[27] = 118;
        constants[28] = 0xAC ^ 0xBD;
        constants[29] = 122;
        constants[30] = 18;
        constants[31] = 19;
        constants[32] = 117;
        constants[33] = ((0x46 ^ 0x75) << " ".length() ^ (0x4E ^ 0x2D)) << (" ".length() << " ".length());
        constants[34] = 21;
        constants[35] = ((0x2C ^ 0x39) << (" ".length() << " ".length()) ^ (0x13 ^ 0x4C)) << "   ".length();
        constants[36] = 22;
        constants[37] = 0x6C ^ 0x7B;
        constants[38] = "   ".length() << "   ".length();
        constants[39] = 25;
        constants[40] = 71;
        constants[41] = 26;
        constants[42] = 27;
        constants[43] = (0x40 ^ 0x47) << (" ".length() << " ".length());
        constants[44] = 0xAC ^ 0xB1;
        constants[45] = 30;
        constants[46] = 0xE ^ 0x11;
        constants[47] = 57;
        constants[48] = " ".length() << (0xBD ^ 0xB8);
        constants[49] = 33;
        constants[50] = (0x28 ^ 0x39) << " ".length();
        constants[51] = 35;
        constants[52] = 86;
        constants[53] = (0x16 ^ 0x1F) << (" ".length() << " ".length());
        constants[54] = 37;
        constants[55] = 0x8C ^ 0xBD;
        constants[56] = 38;
        constants[57] = 39;
        constants[58] = 101;
        constants[59] = (0x3E ^ 0x6D ^ (0x6A ^ 0x41) << " ".length()) << "   ".length();
        constants[60] = 41;
        constants[61] = 42;
        constants[62] = 43;
        constants[63] = 0x58 ^ 0x3F;
        constants[64] = 44;
        constants[65] = 45;
        constants[66] = 61;
        constants[67] = (0x23 ^ 0x34) << " ".length();
        constants[68] = 47;
        constants[69] = 6666;
        constants[70] = 51;
        constants[71] = (0x21 ^ 0x38) << (" ".length() << " ".length());
        constants[72] = 102;
        constants[73] = 90;
        constants[74] = 73;
        constants[75] = 78;
        constants[76] = 114;
        constants[77] = 56;
        constants[78] = 109;
        constants[79] = 79;
        constants[80] = 107;
        constants[81] = 54;
        constants[82] = (0x85 ^ 0x96) << (" ".length() << " ".length()) ^ 0x43 ^ 0x38;
        constants[83] = (0xDE ^ 0xC5) << (" ".length() << " ".length());
        constants[84] = ((0x9E ^ 0xA7) << " ".length() ^ (0xC4 ^ 0xBF)) << "   ".length();
        constants[85] = 115;
        constants[86] = 77;
        constants[87] = 0x64 ^ 0x35;
        constants[88] = 119;
        constants[89] = 104;
        constants[90] = 0x63 ^ 0x1A;
        constants[91] = 80;
        constants[92] = 85;
        constants[93] = 99;
        constants[94] = 84;
        constants[95] = 83;
        constants[96] = 67;
        constants[97] = 113;
        constants[98] = 65;
        constants[99] = 120;
        constants[100] = 116;
        constants[101] = 105;
        constants[102] = 82;
        constants[103] = 112;
        constants[104] = 58;
        constants[105] = 59;
        constants[106] = 60;
        constants[107] = 66;
        constants[108] = 62;
        constants[109] = 63;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = 69;
        constants[112] = 70;
        constants[113] = 75;
        constants[114] = 76;
        constants[115] = 87;
        constants[116] = 110;
        constants[117] = 89;
        constants[118] = 91;
        constants[119] = (0xE ^ 0x19) << (" ".length() << " ".length());
        constants[120] = 93;
        constants[121] = 94;
        constants[122] = 0x27 ^ 0x78;
        constants[123] = 96;
    }

    private static boolean isLess(final int left, final int right) {
        return left < right;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }
    public static void clears() {

        running = false;
        authenticated = false;
        lines = null;
        greeted = false;

        constants = null;
    }
}
