package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class Client {

    private static int[] constants;

    public static boolean running;
    public static boolean authenticated;
    public static ChatClient3 entries;
    public static boolean greeted;

    static {
        Static.regClass(147);
        cinitclone();
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static void initConstants() {
        constants = new int[124];
        constants[0] = '\u0010';
        constants[1] = '\u0000';
        constants[2] = '\u0001';
        constants[3] = '4';
        constants[4] = '\u0002';
        constants[5] = '\u0003';
        constants[6] = '1';
        constants[7] = '\u0004';
        constants[8] = '\u0005';
        constants[9] = 'b';
        constants[10] = '\u0006';
        constants[11] = '\u0007';
        constants[12] = '0';
        constants[13] = '\b';
        constants[14] = '\t';
        constants[15] = '8';
        constants[16] = '\n';
        constants[17] = '\u000b';
        constants[18] = '3';
        constants[19] = '\f';
        constants[20] = '\r';
        constants[21] = '\u000e';
        constants[22] = '\u000f';
        constants[23] = '6';
        constants[24] = 'E';
        constants[25] = 'h';
        constants[26] = 'M';
        constants[27] = 'g';
        constants[28] = 'P';
        constants[29] = 'u';
        constants[30] = 'S';
        constants[31] = '\u0011';
        constants[32] = '\u0012';
        constants[33] = '\u0013';
        constants[34] = '\u0014';
        constants[35] = '\u0015';
        constants[36] = 'v';
        constants[37] = '\u0016';
        constants[38] = '\u0017';
        constants[39] = 'R';
        constants[40] = '\u0018';
        constants[41] = '\u0019';
        constants[42] = 'H';
        constants[43] = '\u001a';
        constants[44] = '\u001b';
        constants[45] = '\u001c';
        constants[46] = '\u001d';
        constants[47] = '2';
        constants[48] = '\u001e';
        constants[49] = '\u001f';
        constants[50] = '+';
        constants[51] = ' ';
        constants[52] = '!';
        constants[53] = '5';
        constants[54] = '"';
        constants[55] = '#';
        constants[56] = '$';
        constants[57] = '%';
        constants[58] = '&';
        constants[59] = '\'';
        constants[60] = '(';
        constants[61] = ')';
        constants[62] = '*';
        constants[63] = ',';
        constants[64] = '-';
        constants[65] = '=';
        constants[66] = '.';
        constants[67] = '/';
        constants[68] = 8080;
        constants[69] = 'a';
        constants[70] = 'd';
        constants[71] = 'f';
        constants[72] = 'Z';
        constants[73] = 'I';
        constants[74] = 'N';
        constants[75] = 'r';
        constants[76] = 'm';
        constants[77] = 'O';
        constants[78] = 'k';
        constants[79] = '7';
        constants[80] = 'l';
        constants[81] = 's';
        constants[82] = 'Q';
        constants[83] = 'w';
        constants[84] = '9';
        constants[85] = 'V';
        constants[86] = 'y';
        constants[87] = 'o';
        constants[88] = 'U';
        constants[89] = 'c';
        constants[90] = 'T';
        constants[91] = 'j';
        constants[92] = 'e';
        constants[93] = 'C';
        constants[94] = 'q';
        constants[95] = 'A';
        constants[96] = 'x';
        constants[97] = 'X';
        constants[98] = 't';
        constants[99] = 'i';
        constants[100] = 'z';
        constants[101] = 'p';
        constants[102] = 'G';
        constants[103] = ':';
        constants[104] = ';';
        constants[105] = '<';
        constants[106] = 'B';
        constants[107] = '>';
        constants[108] = '?';
        constants[109] = '@';
        constants[110] = 'D';
        constants[111] = 'F';
        constants[112] = 'J';
        constants[113] = 'K';
        constants[114] = 'L';
        constants[115] = 'W';
        constants[116] = 'n';
        constants[117] = 'Y';
        constants[118] = '[';
        constants[119] = '\\';
        constants[120] = ']';
        constants[121] = '^';
        constants[122] = '_';
        constants[123] = '`';
    }

    // Polls the server until the message and record lists have been received.
    public static void runLoop() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                if (isZero(greeted ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }

                Thread.sleep(3120L);
                String addressPart = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[23]});
                String address = StringDecoder.decryptBlowfish(addressPart, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[65]}));
                int port = constants[68];

                try {
                    Socket socket = SocketFactory.openSocket(address, port);
                    Throwable primary = null;

                    try {
                        OutputStream output = socket.getOutputStream();
                        String writerPart = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[71]});
                        String writerData = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[65]});
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(writerPart, writerData)), constants[2] != 0);
                        InputStream input = socket.getInputStream();
                        String readerPart = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[71]});
                        String readerData = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[65]});
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(readerPart, readerData)));
                        if (isZero(authenticated ? 1 : 0)) {
                            writer.println(ConnectScreen2.serverAddress);
                            greeted = constants[2] != 0;
                        }

                        String reply = reader.readLine().trim();
                        String replyPart = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[18]});
                        String replyData = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]});
                        authenticated = reply.equals(StringDecoder.decryptBlowfish(replyPart, replyData));
                        if (isNonZero(authenticated ? 1 : 0)) {
                            String header = reader.readLine();
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();

                            for (int i = constants[1]; isLess(i, lineCount); ++i) {
                                body.append(reader.readLine());
                                String linePart = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[84]});
                                String lineData = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[65]});
                                body.append(StringDecoder.decryptBlowfish(linePart, lineData));
                            }

                            String footer = reader.readLine();
                            String recordList = reader.readLine();
                            String entryList = reader.readLine();
                            String listPart = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[3]});
                            String listData = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]});

                            String[] entryParts = NetworkClient5.split(entryList, StringDecoder.decryptBlowfish(listPart, listData));
                            entries = new ChatClient3();
                            for (int j = constants[1]; isLess(j, entryParts.length); ++j) {
                                entries.addElement(entryParts[j].trim());
                            }

                            GameCanvas.activeMenu = null;

                            try {
                                String recordListPart = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[3]});
                                String recordListData = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]});
                                String[] records = NetworkClient5.split(recordList, StringDecoder.decryptBlowfish(recordListPart, recordListData));
                                AppMidlet.recordNames = new String[records.length];
                                AppMidlet.recordValues = new String[records.length];
                                AppMidlet.recordShorts = new short[records.length];
                                AppMidlet.recordBytes = new byte[records.length];
                                AppMidlet.recordInts = new int[records.length];

                                for (int index = constants[1]; isLess(index, records.length); ++index) {
                                    String record = records[index].trim();
                                    String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[65]})));
                                    AppMidlet.recordNames[index] = fields[constants[1]];
                                    AppMidlet.recordValues[index] = fields[constants[2]];
                                    AppMidlet.recordShorts[index] = Short.parseShort(fields[constants[4]]);
                                    AppMidlet.recordBytes[index] = Byte.parseByte(fields[constants[5]]);
                                    AppMidlet.recordInts[index] = index;
                                }

                                AppMidlet.saveRecords();
                                RecordStoreClient.purgeStores();
                                GameCanvas.initScreens();
                                GameCanvas.lobbyScreen.enter();
                                NetworkCanvas.messages.addElement(header);
                                NetworkCanvas.messages.addElement(body.toString());
                                NetworkCanvas.messages.addElement(footer);
                                running = constants[1] != 0;
                            } catch (Exception loadError) {
                                String loadErrorPart = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[18]});
                                String loadErrorData = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[65]});
                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(loadErrorPart, loadErrorData));
                                authenticated = constants[1] != 0;
                            }
                        } else {
                            GameCanvas.showAlert(reader.readLine());
                        }
                    } catch (Throwable failure) {
                        primary = failure;
                        throw failure;
                    } finally {
                        if (isNotNull(socket)) {
                            if (isNotNull(primary)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    primary.addSuppressed(closeError);
                                }
                            } else {
                                socket.close();
                            }
                        }
                    }
                } catch (Exception connectError) {
                    connectError.printStackTrace();
                    String connectErrorPart = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[84]});
                    String connectErrorData = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[115], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[65]});
                    String connectErrorMessage = StringDecoder.decryptBlowfish(connectErrorPart, connectErrorData);
                    GameCanvas.showAlert(connectErrorMessage);
                }
            } catch (Exception ignored) {
                continue;
            }
        }
    }

    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    public static void cinitclone() {
        initConstants();
        entries = new ChatClient3();
    }

    public static void clears() {
        running = false;
        authenticated = false;
        entries = null;
        greeted = false;
        constants = null;
    }
}
