package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class SyncClient implements Runnable {
    public static int[] retryDelays;
    public static boolean running;
    public static boolean handshakeOk;
    public static ServerList pending;
    public static boolean requestSent;
    private static int[] constants;

    static {
        Static.regClass(115);
        initStatics();
    }

    SyncClient() {
        if (retryDelays[0] == constants[1]) {
            retryDelays[constants[2]] = Client3.nextRandom(constants[3]) + constants[4];
        }
    }

    @Override
    public void run() {
        do {
            try {
                GameCanvas.showExit();
                SocketClient9.getInstance().shutdown();
                SocketFactory.sleep(retryDelays[constants[2]] * 1000L);
                GameCanvas.showScreen(constants[4]);
                NetworkSender.getInstance().sendCredentials(
                        GameScreen3.primaryText, GameScreen3.secondaryText,
                        StringCipher.blowfishDecrypt(
                                StringCipher.pairsToString(new byte[]{
                                        (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[9],
                                        (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[14],
                                        (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[6],
                                        (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[21]}),
                                StringCipher.pairsToString(new byte[]{
                                        (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[26],
                                        (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[28],
                                        (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[30],
                                        (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[32],
                                        (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[36],
                                        (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[41]})));
                SocketFactory.delay(1000 * 10L);
                NetworkSender.getInstance().sendStringAction(MainMenuScreen.selectedName);
                SocketFactory.delay(1000 * 5L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        while (isNonZero(SocketFactory.enabled ? 1 : 0) && !isSame(GameCanvas.currentScene, World.targetScene));
    }

    public static void syncLoop() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                if (isZero(requestSent ? 1 : 0)) {
                    GameCanvas.showExit();
                }
                Thread.sleep(3120L);
                String hostKey = StringCipher.pairsToString(new byte[]{
                        (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[9],
                        (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[36],
                        (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[44],
                        (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[11]});
                String hostData = StringCipher.pairsToString(new byte[]{
                        (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[46],
                        (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[28],
                        (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[47],
                        (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[11],
                        (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[17],
                        (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[50],
                        (byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[49],
                        (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[59],
                        (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[31],
                        (byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[9],
                        (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[28],
                        (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[41]});
                String SYNC_HOST = StringCipher.blowfishDecrypt(hostKey, hostData);
                int SYNC_PORT = constants[75];

                try (Socket socket = SocketFactory.openSocket(SYNC_HOST, SYNC_PORT)) {
                    OutputStream output = socket.getOutputStream();
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringCipher.blowfishDecrypt(
                            StringCipher.pairsToString(new byte[]{
                                    (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[76],
                                    (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[44],
                                    (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[44],
                                    (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[78]}),
                            StringCipher.pairsToString(new byte[]{
                                    (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[79],
                                    (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[77],
                                    (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[25],
                                    (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[82],
                                    (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[6],
                                    (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[41]}))),
                            constants[2] != 0
                    );

                    InputStream input = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            input, StringCipher.blowfishDecrypt(
                            StringCipher.pairsToString(new byte[]{
                                    (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[76],
                                    (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[44],
                                    (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[44],
                                    (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[78]}),
                            StringCipher.pairsToString(new byte[]{
                                    (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[79],
                                    (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[77],
                                    (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[25],
                                    (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[82],
                                    (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[6],
                                    (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[41]}))));

                    if (isZero(handshakeOk ? 1 : 0)) {
                        writer.println(GameScreen2.handshake);
                        requestSent = constants[2] != 0;
                    }
                    String sController = reader.readLine();
                    sController = sController.trim();
                    handshakeOk = sController.equals(
                            StringCipher.blowfishDecrypt(
                                    StringCipher.pairsToString(new byte[]{
                                            (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[42],
                                            (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[11],
                                            (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[21],
                                            (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[44]}),
                                    StringCipher.pairsToString(new byte[]{
                                            (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[52],
                                            (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[26],
                                            (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[47],
                                            (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[87],
                                            (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[88],
                                            (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[41]})));
                    if (isNonZero(handshakeOk ? 1 : 0)) {
                        String syncServerName = reader.readLine();
                        int totalLines = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();

                        for (int i = constants[0]; isLess(i, totalLines); i++) {
                            buffer.append(reader.readLine());
                            buffer.append(StringCipher.blowfishDecrypt(
                                    StringCipher.pairsToString(new byte[]{
                                            (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[9],
                                            (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[76],
                                            (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[27],
                                            (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[14]}),
                                    StringCipher.pairsToString(new byte[]{
                                            (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[89],
                                            (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[32],
                                            (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[90],
                                            (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[31],
                                            (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[21],
                                            (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[41]})));
                        }
                        String sSerial = reader.readLine();
                        SplashScreen.responseLines.addElement(syncServerName);
                        SplashScreen.responseLines.addElement(buffer.toString());
                        SplashScreen.responseLines.addElement(sSerial);
                        String urls = reader.readLine();
                        String names = reader.readLine();
                        String[] namesArray = AppCommand.splitString(names,
                                StringCipher.blowfishDecrypt(
                                        StringCipher.pairsToString(new byte[]{
                                                (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[36],
                                                (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[6],
                                                (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[21],
                                                (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[17]}),
                                        StringCipher.pairsToString(new byte[]{
                                                (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[85],
                                                (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[31],
                                                (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[44],
                                                (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[94],
                                                (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[46],
                                                (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[41]})));

                        for (int i = constants[0]; isLess(i, namesArray.length); i++) {
                            pending.addElement(namesArray[i].trim());
                        }
                        GameCanvas.activeWidget = null;
                        try {
                            String[] addressesArray = AppCommand.splitString(
                                    urls, StringCipher.blowfishDecrypt(
                                            StringCipher.pairsToString(new byte[]{
                                                    (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[36],
                                                    (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[6],
                                                    (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[21],
                                                    (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[17]}),
                                            StringCipher.pairsToString(new byte[]{
                                                    (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[85],
                                                    (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[31],
                                                    (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[44],
                                                    (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[94],
                                                    (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[46],
                                                    (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[41]}))
                            );
                            MainApp.names = new String[addressesArray.length];
                            MainApp.urls = new String[addressesArray.length];
                            MainApp.ports = new short[addressesArray.length];
                            MainApp.types = new byte[addressesArray.length];
                            MainApp.indexes = new int[addressesArray.length];
                            for (int i = constants[0]; isLess(i, addressesArray.length); i++) {
                                // Each row holds name, url, port and type
                                String[] rowItems = AppCommand.splitString(addressesArray[i].trim(),
                                        StringCipher.blowfishDecrypt(
                                                StringCipher.pairsToString(new byte[]{
                                                        (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[27],
                                                        (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[92],
                                                        (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[27],
                                                        (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[11]}),
                                                StringCipher.pairsToString(new byte[]{
                                                        (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[96],
                                                        (byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[11],
                                                        (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[44],
                                                        (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[98],
                                                        (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[83],
                                                        (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[41]}))
                                );
                                MainApp.names[i] = rowItems[constants[0]];
                                MainApp.urls[i] = rowItems[constants[2]];
                                MainApp.ports[i] = Short.parseShort(rowItems[constants[7]]);
                                MainApp.types[i] = Byte.parseByte(rowItems[constants[8]]);
                                MainApp.indexes[i] = i;
                            }
                            MainApp.saveEntries();
                            RecordClient.resetStores();
                            GameCanvas.resetGame();
                            GameCanvas.gameState.refresh();
                            running = constants[0] != 0;
                        } catch (Exception e) {
                            GameCanvas.showStatus(StringCipher.blowfishDecrypt(
                                    StringCipher.pairsToString(new byte[]{
                                            (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[21],
                                            (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[21],
                                            (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[11],
                                            (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[44]}),
                                    StringCipher.pairsToString(new byte[]{
                                            (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[101],
                                            (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[102],
                                            (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[80],
                                            (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[50],
                                            (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[9],
                                            (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[25],
                                            (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[104],
                                            (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[49],
                                            (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[59],
                                            (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[95],
                                            (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[84],
                                            (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[32],
                                            (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[105],
                                            (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[94],
                                            (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[49],
                                            (byte) constants[0], (byte) constants[109], (byte) constants[0], (byte) constants[97],
                                            (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[42],
                                            (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[90],
                                            (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[80],
                                            (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[43],
                                            (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[85],
                                            (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[41]})));
                        }
                    } else {
                        GameCanvas.showStatus(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GameCanvas.showStatus(StringCipher.blowfishDecrypt(
                            StringCipher.pairsToString(new byte[]{
                                    (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[21],
                                    (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[78],
                                    (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[76],
                                    (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[14]}),
                            StringCipher.pairsToString(new byte[]{
                                    (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[101],
                                    (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[113],
                                    (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[25],
                                    (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[88],
                                    (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[105],
                                    (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[105],
                                    (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[97],
                                    (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[99],
                                    (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[6],
                                    (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[74],
                                    (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[97],
                                    (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[83],
                                    (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[42],
                                    (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[100],
                                    (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[117],
                                    (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[93],
                                    (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[116],
                                    (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[114],
                                    (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[104],
                                    (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[114],
                                    (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[43],
                                    (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[90],
                                    (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[100],
                                    (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[115],
                                    (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[105],
                                    (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[87],
                                    (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[87],
                                    (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[41]})));
                }
            } catch (Exception e) {
                // retried on the next pass of the loop
            }
        }
    }

    public static void initStatics() {
        initConstants();
        retryDelays = new int[constants[7]];
        pending = new ServerList();
    }

    public static Socket connect(String host, int port) {
        Socket connection;
        try {
            connection = new Socket(host, port);
        } catch (Exception e) {
            connection = null;
        }
        return connection;
    }

    private static void initConstants() {
        constants = new int[125];
        constants[0] = ((190 ^ 131) << 1 ^ 57 ^ 94) & ((49 ^ 20) << 1 ^ 17 ^ 70 ^ -1);
        constants[1] = -1;
        constants[2] = 1;
        constants[3] = ((1 ^ 38) << (1 << 1) ^ 80 + 66 - 131 + 138) << 1;
        constants[4] = 54 ^ 51;
        constants[5] = 1 << (1 << (1 << 1));
        constants[6] = 71 ^ 114;
        constants[7] = 1 << 1;
        constants[8] = 3;
        constants[9] = (184 ^ 161) << 1 ^ 3;
        constants[10] = 1 << (1 << 1);
        constants[11] = ((20 ^ 91) << 1 ^ 126 + 117 - 182 + 72) << 1;
        constants[12] = 3 << 1;
        constants[13] = 127 + 31 - 72 + 55 ^ (82 ^ 23) << 1;
        constants[14] = (51 + 30 - 72 + 118 << 1) ^ (158 + 9 - 94 + 126);
        constants[15] = (1 << 3);
        constants[16] = 177 ^ 190 ^ (3 << 1);
        constants[17] = (31 ^ 20 ^ 3 << 1) << (1 << 1);
        constants[18] = 148 ^ 159;
        constants[19] = 3 << (1 << 1);
        constants[20] = (37 ^ 112) << 1 ^ 138 + 71 - 177 + 135;
        constants[21] = (80 ^ 73) << 1;
        constants[22] = (35 ^ 36) << 1;
        constants[23] = 140 ^ 131;
        constants[24] = 3 << 3;
        constants[25] = (114 ^ 75) << 1;
        constants[26] = 143 ^ 194;
        constants[27] = 218 ^ 151 ^ ((146 ^ 175) << 1);
        constants[28] = 57 ^ 94;
        constants[29] = ((100 + 167 - 236 + 146 ^ (9 ^ 88) << 1) << (1 << 1));
        constants[30] = (59 ^ 42) << (1 << 1);
        constants[31] = (128 ^ 133) << (1 << (1 << 1));
        constants[32] = 219 ^ 162;
        constants[33] = 3 ^ 18;
        constants[34] = (15 + 56 - 43 + 113 ^ (127 ^ 94) << (1 << 1)) << 1;
        constants[35] = (66 ^ 87) << 1 ^ (71 ^ 126);
        constants[36] = 3 << (1 << (1 << 1));
        constants[37] = (48 ^ 53) << (1 << 1);
        constants[38] = 86 ^ 67;
        constants[39] = (56 + 43 - 37 + 73 ^ (55 ^ 20) << (1 << 1)) << 1;
        constants[40] = 79 ^ 24 ^ 1 << (3 << 1);
        constants[41] = (69 ^ 92) << (1 << 1) ^ (111 ^ 54);
        constants[42] = (20 ^ 37) << 1;
        constants[43] = (86 ^ 81) << 3;
        constants[44] = (191 ^ 172) << 1 ^ (107 ^ 126);
        constants[45] = 52 ^ 113;
        constants[46] = (47 ^ 24 ^ (72 ^ 85) << 1) << 3;
        constants[47] = 212 ^ 161;
        constants[48] = 23 ^ 18 ^ (122 ^ 81) << 1;
        constants[49] = (47 ^ 20) << 1;
        constants[50] = (42 ^ 35 ^ 1 << (40 ^ 45)) << 1;
        constants[51] = 39 ^ 62;
        constants[52] = ((3 << 1 ^ (92 ^ 83)) << 3);
        constants[53] = ((60 ^ 31) << 1 ^ (220 ^ 151)) << 1;
        constants[54] = 7 ^ 28;
        constants[55] = (167 ^ 160) << (1 << 1);
        constants[56] = 12 ^ 17;
        constants[57] = (129 + 65 - 81 + 46 ^ (88 ^ 81) << (1 << (1 << 1))) << 1;
        constants[58] = (159 ^ 162) << 1 ^ (19 ^ 118);
        constants[59] = 129 ^ 170;
        constants[60] = 1 << (203 ^ 186 ^ (220 ^ 193) << (1 << 1));
        constants[61] = 171 + 80 - 202 + 134 ^ (53 ^ 126) << 1;
        constants[62] = ((207 ^ 194) << 1 ^ (4 ^ 15)) << 1;
        constants[63] = 175 ^ 140;
        constants[64] = (89 ^ 112 ^ 1 << (132 ^ 129)) << (1 << 1);
        constants[65] = 118 ^ 83;
        constants[66] = ((16 ^ 37) << 1 ^ (2 ^ 123)) << 1;
        constants[67] = 45 ^ 10;
        constants[68] = (6 ^ 3) << 3;
        constants[69] = 46 ^ 7;
        constants[70] = (49 ^ 36) << 1;
        constants[71] = ((150 ^ 147) << (1 << (1 << 1)) ^ (108 ^ 55)) << (1 << 1);
        constants[72] = 239 ^ 194;
        constants[73] = (76 ^ 11 ^ (34 ^ 39) << (1 << (1 << 1))) << 1;
        constants[74] = 1 << (1 << 1) ^ (102 ^ 77);
        constants[75] = 257 + 187 - 223 + 66 + ((222 ^ 187) << 1) - (91 + 159 - 213 + 152)
                + (52 + 134 - 119 + 138) << (1 << (1 << 1));
        constants[76] = 74 ^ 83 ^ ((95 ^ 80) << 3);
        constants[77] = ((150 ^ 157) << (1 << (1 << 1)) ^ (70 + 36 - 79 + 142)) << (1 << 1);
        constants[78] = (62 ^ 13) << 1;
        constants[79] = ((51 ^ 12) << 1 ^ (149 ^ 198)) << 1;
        constants[80] = 56 ^ 101 ^ (38 ^ 35) << (1 << 1);
        constants[81] = (171 ^ 140) << 1;
        constants[82] = 55 ^ 90;
        constants[83] = 150 ^ 137 ^ ((94 ^ 91) << (1 << (1 << 1)));
        constants[84] = 104 ^ 3;
        constants[85] = (31 ^ 4) << (1 << 1);
        constants[86] = 124 ^ 15;
        constants[87] = 57 ^ 6 ^ ((138 ^ 189) << 1);
        constants[88] = 73 ^ 62;
        constants[89] = ((171 ^ 182) << 1 ^ (161 ^ 176)) << 1;
        constants[90] = (35 ^ 70) << 1 ^ 29 + 143 - 135 + 128;
        constants[91] = 39 ^ 114;
        constants[92] = 217 ^ 186;
        constants[93] = ((31 ^ 80) << 1 ^ 96 + 72 - 68 + 39) << (1 << 1);
        constants[94] = ((55 ^ 50) << (93 ^ 88) ^ (99 + 59 - 52 + 43)) << 1;
        constants[95] = 52 ^ 81;
        constants[96] = 65 ^ 108 ^ (109 ^ 90) << 1;
        constants[97] = 99 + 11 - 84 + 189 ^ (195 ^ 144) << 1;
        constants[98] = 214 ^ 151;
        constants[99] = ((120 ^ 105) << (1 << 1) ^ (104 ^ 35)) << 3;
        constants[100] = (17 ^ 52 ^ (33 ^ 54) << 1) << 3;
        constants[101] = (191 ^ 162) << (1 << 1);
        constants[102] = (73 ^ 38) << 1 ^ 37 + 135 - -6 + 5;
        constants[103] = (126 ^ 67) << 1;
        constants[104] = (214 ^ 155 ^ (43 ^ 14) << 1) << (1 << (1 << 1));
        constants[105] = 76 + 112 - 81 + 94 ^ (86 ^ 17) << 1;
        constants[106] = (147 ^ 142) << 1;
        constants[107] = 123 ^ 74 ^ (137 ^ 140) << 1;
        constants[108] = (154 ^ 149) << (1 << 1);
        constants[109] = (120 ^ 89) << 1;
        constants[110] = (3 << 1 ^ (94 ^ 71)) << 1;
        constants[111] = (145 ^ 136) << (1 << 1) ^ (103 ^ 60);
        constants[112] = 1 << (3 << 1);
        constants[113] = (172 ^ 143) << 1;
        constants[114] = (158 ^ 187) << 1;
        constants[115] = 54 ^ 125;
        constants[116] = 146 ^ 197;
        constants[117] = (30 ^ 41) << 1;
        constants[118] = 100 + 80 - 98 + 117 ^ (34 ^ 109) << 1;
        constants[119] = 110 ^ 53;
        constants[120] = (26 ^ 13) << (1 << 1);
        constants[121] = 94 ^ 3;
        constants[122] = (56 ^ 17 ^ 3 << 1) << 1;
        constants[123] = 6 ^ 89;
        constants[124] = 3 << (198 ^ 133 ^ (107 ^ 72) << 1);
    }

    private static boolean isEqual(int left, int right) {return left == right;}

    private static boolean isLess(int left, int right) {return left < right;}

    private static boolean isSame(Object left, Object right) {
        return left == right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void clears() {
        retryDelays = null;
        running = false;
        handshakeOk = false;
        pending = null;
        requestSent = false;
        constants = null;
    }
}
